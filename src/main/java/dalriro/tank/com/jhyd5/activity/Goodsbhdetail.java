package dalriro.tank.com.jhyd5.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGoodsbhdetailBinding;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

/**
 * 补货查询（旧首页 rl_sycx_bh / Mod_report_bhcx）：门店，输入或扫描条码。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示门店和条码的输入、扫描。
 */
public class Goodsbhdetail extends AppCompatActivity {
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    private ActivityGoodsbhdetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityGoodsbhdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mktid = pref.getString("mkt_mychose", "null");
        binding.tvMktBhc.setText(mktid.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mktid);
        binding.backIv.setOnClickListener(v -> finish());
        //扫码，条码填入输入框
        binding.btnScanBarcodeBhc.setOnClickListener(v -> PermissionHelper.requestWithPurpose(Goodsbhdetail.this,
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
                binding.etBarcodeBhc.setText(obj.getOriginalValue());
            }
        }
    }
}
