package dalriro.tank.com.jhyd5.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGoodskcBinding;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

/**
 * 全市库存（旧首页 rl_sygj_qskc / Mod_report_qskc）：输入或扫描条码。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示条码的输入和扫描。
 */
public class GoodskcActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    private ActivityGoodskcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityGoodskcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        //扫码，条码填入输入框
        binding.btnGoodskcScan.setOnClickListener(v -> PermissionHelper.requestWithPurpose(GoodskcActivity.this,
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
                binding.etGoodskcBarcode.setText(obj.getOriginalValue());
            }
        }
    }
}
