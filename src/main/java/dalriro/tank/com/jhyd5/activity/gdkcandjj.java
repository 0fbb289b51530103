package dalriro.tank.com.jhyd5.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGdkcandjjBinding;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

/**
 * 商品库存和进价（工作台 Mod_report_goodskcjj）：输入或扫描条码。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示条码的输入和扫描。
 */
public class gdkcandjj extends AppCompatActivity {
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    private ActivityGdkcandjjBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityGdkcandjjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        //扫码，条码填入输入框
        binding.btnGdkcjjScan.setOnClickListener(v -> PermissionHelper.requestWithPurpose(gdkcandjj.this,
                R.string.permission_purpose_camera_scan_title,
                R.string.permission_purpose_camera_scan_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(getApplicationContext(), ScanByHuaweiActivity.class), REQUEST_CODE_SCAN_ONE);
                    }
                },
                PermissionLists.getCameraPermission()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                binding.etGdkcjjBarcode.setText(obj.getOriginalValue());
            }
        }
    }
}
