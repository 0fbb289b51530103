/*
 * A screen for adding a new document for the store whose id arrives in the launching intent, with
 * a title built from a document-type code kept in shared preferences. The user enters a product
 * code by typing it or by scanning it. Scanning first asks for camera permission through
 * PermissionHelper and then opens ScanByHuaweiActivity. The value that comes back is written into
 * the code field by onActivityResult. The search button only checks how long the entered code is.
 */
package dalriro.tank.com.jhyd5.mktbill.pal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

public class palAddActivityNew extends AppCompatActivity {

    private ImageButton aciv_pal_add_back,ib_pal_add_scan;
    private String pal_mktid,pal_djlb;
    private TextView tv_pal_add_djlb,tv_pal_add_search;
    private EditText et_pal_add_code;
    private ProgressDialog mProgress;
    private SharedPreferences pref;
    private String choseGz = "0110";
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pal_add);
        // pal_mktid has to be read before initView runs, because the title built there uses it; if
        // the extra is absent, string concatenation puts "null" at the start of the title.
        pal_mktid = getIntent().getStringExtra("pal_mktid");
        initView();
    }

    public void initView(){
        pref  = getSharedPreferences("jhmob5", 0);
        aciv_pal_add_back = this.findViewById(R.id.aciv_pal_add_back);
        ib_pal_add_scan = this.findViewById(R.id.ib_pal_add_scan);
        tv_pal_add_djlb = this.findViewById(R.id.tv_pal_add_djlb);
        tv_pal_add_search = this.findViewById(R.id.tv_pal_add_search);
        et_pal_add_code = this.findViewById(R.id.et_pal_add_code);

        // The default "" lets the equals checks run even when the key was never stored. Any value
        // other than "1" or "2" leaves palType empty, so the title has no type word; for example,
        // "2" selects the second label.
        pal_djlb =  pref.getString("pal_djlb","");
        String palType = "";
        if(pal_djlb.equals("1"))
            palType = "报损";
        if(pal_djlb.equals("2"))
            palType = "报溢";
        tv_pal_add_djlb.setText(pal_mktid + "店-新增"+palType+"单据");

        aciv_pal_add_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_pal_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry shorter than six characters, such as a five-digit code, shows a toast
                // asking for a valid barcode.
                if (et_pal_add_code.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(),"请输入正确的商品条码",Toast.LENGTH_SHORT).show();
                }
            }
        });

        ib_pal_add_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is started only inside the granted callback, so if camera permission
                // is denied the scan screen never opens.
                PermissionHelper.requestWithPurpose(
                    palAddActivityNew.this,
                    R.string.permission_purpose_camera_scan_title,
                    R.string.permission_purpose_camera_scan_message,
                    new PermissionHelper.OnGrantedCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                            // The scan result comes back under REQUEST_CODE_SCAN_ONE to
                            // onActivityResult, which fills the scanned code into the code field.
                            startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                        }
                    },
                    PermissionLists.getCameraPermission()
                );
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns here without changing the code field.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The result is read as the HmsScan parcelable under "scanResult", and its original
            // value is the decoded text as scanned.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (null != obj) {
                et_pal_add_code.setText(obj.getOriginalValue());
            }
        }
    }

    private void showProgress() {
        // The dialog can be dismissed with back. It is stored in mProgress so that stopProgress
        // can cancel it, which means showProgress has to be called first.
        mProgress = ProgressDialog.show(this, "", "数据读取中，请稍候……");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        mProgress.cancel();
    }

}
