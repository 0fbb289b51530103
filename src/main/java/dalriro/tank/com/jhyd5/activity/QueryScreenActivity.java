package dalriro.tank.com.jhyd5.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

/**
 * 只显示查询条件的查询页共用的部分：竖屏、返回键、当前门店、今天的日期、扫码填条码。
 * 这些页的请求地址和返回格式在现有代码中没有出处。
 */
abstract class QueryScreenActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    private TextView barcode;

    //竖屏放上页面，返回键关闭本页
    protected void show(ViewBinding binding, View back) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(binding.getRoot());
        back.setOnClickListener(v -> finish());
    }

    //选过的门店，没选过用用户的第一个门店
    protected void showStore(TextView view) {
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mktid = pref.getString("mkt_mychose", "null");
        view.setText(mktid.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mktid);
    }

    protected void showToday(TextView... views) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (TextView view : views) {
            view.setText(today);
        }
    }

    //扫码，条码填入输入框
    protected void scanInto(View button, TextView barcode) {
        this.barcode = barcode;
        button.setOnClickListener(v -> PermissionHelper.requestWithPurpose(this,
                R.string.permission_purpose_camera_scan_title,
                R.string.permission_purpose_camera_scan_message,
                () -> startActivityForResult(new Intent(getApplicationContext(), ScanByHuaweiActivity.class), REQUEST_CODE_SCAN_ONE),
                PermissionLists.getCameraPermission()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                barcode.setText(obj.getOriginalValue());
            }
        }
    }
}
