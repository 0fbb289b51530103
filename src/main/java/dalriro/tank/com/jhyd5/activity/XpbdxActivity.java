/*
 * Lists item records for one store, optionally narrowed to one department, using a day count the
 * user types. The store list comes from a comma-separated "usermkt" preference, and the first
 * entry is the default. A query shows the loading dialog and calls one of two endpoints, depending
 * on whether the department label still holds its placeholder. The reply is split into rows and
 * bound to the list; the loading dialog is closed in both the success and failure callbacks.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class XpbdxActivity extends AppCompatActivity {
    private ListView show;
    private EditText et_day;
    private TextView tv_xpbdx_bm;
    private TextView tv_xpbdx_mkt;
    private Button btn_cha;
    static ProgressDialog pd;
    Context mContext;
    private CatLoadingView mView;
    /**
     * Opened in onCreate and read again by choseMKT, so both see the same "jhmob5" preferences.
     */
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        setContentView(R.layout.activity_xpbdx);
        mContext=this;
        tv_xpbdx_bm = (TextView)findViewById(R.id.tv_xpbdx_bm);
        tv_xpbdx_mkt = (TextView)findViewById(R.id.tv_xpbdx_mkt);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // The first comma-separated entry is shown as the default store before the user picks
        // anything.
        String usermkt=pref.getString("usermkt",null);
        String [] stmarket =usermkt.split(",");
        tv_xpbdx_mkt.setText(stmarket[0].trim());
        // The picker is wired only when the preference holds two or more entries, so with a single
        // store the label cannot be clicked.
        if(stmarket.length>1) {
            tv_xpbdx_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseMKT();
                }
            });
        }
        tv_xpbdx_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseBM();
            }
        });
    }

    /**
     * The dialog preselects index 0, the placeholder, and picking it puts back the text that
     * xpbdx_cha reads as "no department filter".
     */
    public void choseBM() {
        final String[] bmitem = {"部门", "01生鲜", "02食杂", "03非食"};
        AlertDialog.Builder mapAlertDialog = new AlertDialog.Builder(mContext);
        mapAlertDialog.setSingleChoiceItems(bmitem, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_xpbdx_bm.setText(bmitem[which].trim());
                dialog.dismiss();
            }
        });
        mapAlertDialog.create().show();
    }
    /**
     * Reads the preference again rather than caching it, and offers every entry as an item in a
     * searchable list.
     */
    public void choseMKT() {
        String usermkt=pref.getString("usermkt",null);
        final String [] stmarket =usermkt.split(",");
        List<String> items = new ArrayList<>();
        for(int i = 0; i < stmarket.length; i++){
            items.add(stmarket[i]);
        }
        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(this);
        builder.setListData(items);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                // The chosen entry is trimmed before display because xpbdx_cha later slices its
                // first three characters.
                tv_xpbdx_mkt.setText(item.trim());
            }
        });
        SerachSelectDialog searchDialog = builder.show();
        searchDialog.setDialogWindowAttr(0.8,0.9,this);
    }

    /**
     * Takes a View so the layout can use it as a click handler; the views are looked up again on
     * each call.
     */
    public void xpbdx_cha(View v) {
        et_day=(EditText) findViewById(R.id.et_xpbdx_day);
        tv_xpbdx_bm = (TextView)findViewById(R.id.tv_xpbdx_bm);
        tv_xpbdx_mkt = (TextView)findViewById(R.id.tv_xpbdx_mkt);
        String day = et_day.getText().toString().trim();
        // Only an empty field and the exact text "0" are rejected here; any other text, such as
        // "00", is sent to the server unchanged.
        if (day.equals("0")||day.length()<1) {
            Toast.makeText(getApplicationContext(), "日期数必须是大于零的整数！", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
            String userid = pref.getString("userid", null);
            String bmzs = tv_xpbdx_bm.getText().toString().trim();
            // The untouched placeholder selects the endpoint without a department parameter.
            if (bmzs.equals("部门")) {
                // The store parameter is the first three characters of the displayed store entry.
                String mkt = tv_xpbdx_mkt.getText().toString().trim().substring(0, 3);
                showProgress();
                OkHttpUtils.get()
                        .url("http://mobile.example:9196/api/xpbdxnobm")
                        .addParams("userid",userid)
                        .addParams("day",day)
                        .addParams("mkt",mkt)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                Toast.makeText(getApplicationContext(),"数据读取失败！",Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                // The list is filled before the loading dialog is dismissed, so
                                // the dialog stays up until the rows are bound.
                                show(response);
                                stopProgress();
                            }
                        });
            } else {
                // The department parameter is the first two characters of the chosen label, so
                // "01生鲜" sends "01".
                String mkt = tv_xpbdx_mkt.getText().toString().trim().substring(0, 3);
                showProgress();
                OkHttpUtils.get()
                        .url("http://mobile.example:9196/api/xpbdxbybm")
                        .addParams("userid", userid)
                        .addParams("day", day)
                        .addParams("mkt", mkt)
                        .addParams("bm", bmzs.substring(0, 2))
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
    }
    /**
     * Hides the soft keyboard, then reads the reply as five '@'-separated fields (code, name, two
     * quantity columns, date), each a comma-separated list.
     */
    public void show(String a){
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // A limit of -1 keeps empty trailing fields, so indexes 0 to 4 stay aligned even when the
        // last list is blank.
        String[] codesup = a.split("@", -1);
        String code = codesup[0];
        String name = codesup[1];
        String kcldl = codesup[2];
        String kcsl = codesup[3];
        String dxrq = codesup[4];
        String[] stcode = code.split(",");
        String[] stname = name.split(",");
        String[] stkcldl = kcldl.split(",");
        String[] stkcsl = kcsl.split(",");
        String[] stdxrq = dxrq.split(",");
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // The row count comes from the code list, and every other list is read at the same index
        // i. For example, "A,B@n1,n2@…" yields two rows.
        for (int i = 0; i < stcode.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("code", stcode[i].trim());
            map.put("name", stname[i].trim());
            // The adapter binds by key, so the third field is shown in tv_xpbdx_kcsl and the
            // fourth in tv_xpbdx_kcje.
            map.put("kcsl",stkcldl[i].trim());
            map.put("kcje",stkcsl[i].trim());
            map.put("rq",stdxrq[i].trim());
            list.add(map);
        }
        show = (ListView)findViewById(R.id.lv_xpbdx_show);
        // Each new adapter replaces the rows from the previous query.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.xpbdx_cat_item, new String[]{"code", "name", "kcsl","kcje","rq"}, new int[]{R.id.tv_xpbdx_code, R.id.tv_xpbdx_name, R.id.tv_xpbdx_kcsl, R.id.tv_xpbdx_kcje, R.id.tv_xpbdx_rq});
        show.setAdapter(adapter);
    }

    public void xpbdx_back(View v){
        this.finish();
    }

    /**
     * Each call creates a new cancelable dialog and keeps only the latest one in mView, which
     * stopProgress closes.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }
    private void stopProgress() {
        if (mView != null) {
            try {
                // A reply can arrive after the user has left the screen, so the dialog is
                // dismissed only while the activity is still alive; any other dismiss failure is
                // printed instead of crashing.
                if (!isFinishing() && !isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
