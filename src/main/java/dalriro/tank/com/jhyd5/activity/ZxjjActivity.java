/*
 * Looks up a product by barcode and lists a value per store for it. The barcode comes from the
 * text field, a camera scan result, or a "querygbid" extra on the launching intent. getDetail
 * checks the length, then sends the stored user id and the barcode to the server. show splits the
 * semicolon-separated reply into header text and per-store rows. The column headers stay hidden
 * until a reply has been parsed and its list bound.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;

import okhttp3.Call;

public class ZxjjActivity extends AppCompatActivity {
    private EditText et_barcode;
    private TextView cha;
    private ListView show;
    Context mContext;
    private CatLoadingView mView;
    private FloatingActionButton scan;
    private TextView goodsdetail1;
    private TextView goodsdetail2;
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Passed to the scan activity and checked in onActivityResult to recognise that activity's
     * reply.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private static final int REQUEST_CODE_DEFINE = 0x111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        setContentView(R.layout.activity_zxjj);
        initView();
        Intent intent=getIntent();
        String querygbid=intent.getStringExtra("querygbid");
        // An extra of five characters or fewer is ignored, matching the six-character minimum in
        // getDetail.
        if (querygbid != null && querygbid.length() > 5) {
            getDetail(querygbid.trim());
        }
    }
    private void initView() {
        // Headers stay hidden so an empty screen shows no column titles; show makes them visible
        // after filling the list.
        findViewById(R.id.tv_zxjj_mkt).setVisibility(View.GONE);
        findViewById(R.id.tv_zxjj_jhrq).setVisibility(View.GONE);
        findViewById(R.id.tv_zxjj_zxjj).setVisibility(View.GONE);
        findViewById(R.id.tv_zxjj_sup).setVisibility(View.GONE);
        cha=(TextView)findViewById(R.id.btn_zxjj_cha);
        mContext=this;
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when the button is clicked, so the latest typed text is used.
                et_barcode=(EditText) findViewById(R.id.et_zxjj_barcode);
                String barcode = et_barcode.getText().toString().trim();
                getDetail(barcode);
            }
        });
        //扫码
        scan= (FloatingActionButton) findViewById(R.id.btn_zxjj_scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan activity is started only after the camera permission is granted, and
                // the helper shows the purpose title and message when it asks.
                PermissionHelper.requestWithPurpose(ZxjjActivity.this,
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        },
                        PermissionLists.getCameraPermission());
            }
        });
    }
    /**
     * 实现扫码
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans, and replies to other request codes, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // The scan result is carried under the "scanResult" extra; a missing result is
                // skipped without a toast.
                HmsScan obj = data.getParcelableExtra("scanResult");
                if (obj != null) {
                    getDetail(obj.getOriginalValue());
                }
            }
        }
    }
    public void getDetail(String barcode){
        // Barcodes shorter than six characters are rejected here with a toast, and no request is
        // sent.
        if (barcode.length()<6) {
            Toast.makeText(getApplicationContext(), "条码错误！", Toast.LENGTH_SHORT).show();
        } else {
            showProgress();
            SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
            String userid = pref.getString("userid", null);
            OkHttpUtils.get()
                    .url("http://mobile.example:9196/api/goodszxjj")
                    .addParams("userid",userid)
                    .addParams("barcode",barcode)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            stopProgress();
                            Toast.makeText(getApplicationContext(),"数据读取失败！",Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            show(response);
                            stopProgress();
                        }
                    });
        }
    }
    public void show(String a){
        // A trimmed reply shorter than eight characters is treated as "no data found".
        if (a.trim().length()<8) {
            Toast.makeText(getApplicationContext(), "没有查到相关数据！", Toast.LENGTH_SHORT).show();
        } else {
            if(a.trim().equals("error")){
                Toast.makeText(getApplicationContext(), "啊哦！数据错误！", Toast.LENGTH_SHORT).show();
            } else{
                // Splitting with -1 keeps empty trailing fields, so a reply with eight or more
                // ';'-separated parts always has indexes 0 to 7. Field 0 is the code, 1 the name,
                // 2 to 6 the per-store lists and 7 the barcode.
                String[] code_shortname = a.split(";", -1);
                if (code_shortname.length < 8) {
                    Toast.makeText(getApplicationContext(), "啊哦！数据错误！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = code_shortname[0];
                String shortname = code_shortname[1];
                String barcode = code_shortname[7];
                goodsdetail1=(TextView)findViewById(R.id.tv_zxjj_goodsdetail1);
                goodsdetail2=(TextView)findViewById(R.id.tv_zxjj_goodsdetail2);
                goodsdetail1.setText("编码："+code+"  条码："+barcode);
                goodsdetail2.setText("商品名称："+shortname);
                String mktsall=code_shortname[2];
                String bmssall=code_shortname[3];
                String upssall=code_shortname[4];
                String rqsall=code_shortname[6];
                String jjsall=code_shortname[5];
                // This list is split without -1, so its trailing empty entries are dropped; the
                // other four lists keep theirs.
                String[] mkts=mktsall.split(",");
                String[] bmss=bmssall.split(",", -1);
                String[] upss=upssall.split(",", -1);
                String[] rqs=rqsall.split(",", -1);
                String[] jjs=jjsall.split(",", -1);
                List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                // The row count is the shortest of the five lists, so no index overruns. For
                // example, lists of lengths 3, 4, 4, 4 and 4 give 3 rows.
                int n = Math.min(Math.min(mkts.length, bmss.length), Math.min(upss.length, Math.min(rqs.length, jjs.length)));
                for (int i = 0; i < n; i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mkt", mkts[i].trim());
                    // The "sup" column joins the entries from fields 3 and 4 with no separator.
                    map.put("sup", bmss[i].trim()+upss[i].trim());
                    // Field 6 fills the "rq" column and field 5 fills "jj", which is the reverse
                    // of their order in the reply.
                    map.put("rq", rqs[i].trim());
                    map.put("jj", jjs[i].trim());
                    list.add(map);
                }
                SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.zxjj_cat_item, new String[]{"mkt", "sup", "rq", "jj"}, new int[]{R.id.tv_zxjj_mkt, R.id.tv_zxjj_sup, R.id.tv_zxjj_rq, R.id.tv_zxjj_jj});
                show = (ListView)findViewById(R.id.lv_zxjj);
                show.setAdapter(adapter);
                // The headers are shown only after the list is bound, so they appear together with
                // the data.
                findViewById(R.id.tv_zxjj_mkt).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_zxjj_jhrq).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_zxjj_zxjj).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_zxjj_sup).setVisibility(View.VISIBLE);
            }
        }
    }
    public void goodszxjj_back(View v){
        this.finish();
    }
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }
    /**
     * Callbacks can finish after the activity has closed, so the dialog is dismissed only while
     * the activity is alive, and dismiss errors are printed instead of being thrown.
     */
    private void stopProgress() {
        if (mView != null) {
            try {
                if (!isFinishing() && !isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Static, so it needs only a view. It takes the input service from that view's context and
     * hides the keyboard only when the input method reports itself active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
}
