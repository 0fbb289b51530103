/*
 * Fetches and lists stock rows for one store and a set of department codes from a server. InitView
 * fills the store label from the comma-separated "usermkt" preference and wires three clicks: the
 * store label opens choseMKT (only when more than one store is stored), the department label opens
 * choseMFID, and the query button runs getInfo. The two pickers only change shared state, namely
 * the store label text and mfid_chose, which getInfo later reads to build a signed GET request. A
 * reply shaped "success;<json array>" goes to showMessage, which binds the rows to the list view;
 * any other status shows the reply's second part as a toast.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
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
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//按门店和课别查询商品库存列表的界面
public class FkccxActivity extends AppCompatActivity {

    private TextView tv_fkccx_mkt;
    private TextView tv_fkccx_mfid;
    private TextView btn_fkccx_cha;
    private ListView lv_fkccx_list;
    private CatLoadingView mView;
    /**
     * Opened in InitView, so getInfo and choseMKT depend on InitView having run first.
     */
    SharedPreferences pref;
    Context mContext;
    List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
    /**
     * Each comma-separated entry starts with a four-character department code followed by a label;
     * choseMFID shows whole entries but sends only the first four characters.
     */
    String mfidlist="0111鱼部,0112蔬菜,0114肉部,0116日配,0117水果,0220液体,0221清洁,0222干性,0331家用,0332文具,0333休闲,0334家电,0336非季";
    /**
     * Department filter sent as the mfid parameter: "all" when nothing is chosen, otherwise codes
     * joined by commas, e.g. "0114,0111".
     */
    String mfid_chose="all";
    /**
     * Labels of the chosen entries joined by commas, shown on the department label.
     */
    String chosemfidstr="";
    private ListView lv_cxdq_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_fkccx);
        mContext = this;

        InitView();

    }

    public void InitView() {
        tv_fkccx_mkt = (TextView) findViewById(R.id.tv_fkccx_mkt);
        tv_fkccx_mfid = (TextView) findViewById(R.id.tv_fkccx_mfid);
        btn_fkccx_cha = (TextView) findViewById(R.id.btn_fkccx_cha);
        pref = getSharedPreferences("jhmob5", AppCompatActivity.MODE_PRIVATE);
        String mkl = pref.getString("usermkt", null);
        // The stored store list is split on commas and its first entry is shown by default;
        // getInfo later takes the first three characters of whatever this label shows as the store
        // id.
        String[] mkls = mkl.split(",");
        tv_fkccx_mkt.setText(mkls[0].trim());
        // With a single store there is nothing to choose, so no picker is attached.
        if (mkls.length > 1) {
            tv_fkccx_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMKT();
                }
            });
        }

        // This label text corresponds to the "all" default held in mfid_chose.
        tv_fkccx_mfid.setText("全店");
        tv_fkccx_mfid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseMFID();
            }
        });

        btn_fkccx_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo();
            }
        });

    }

    public void getInfo() {
        // The overlay opened here is closed in both onError and onResponse.
        showProgress();
        String userid = pref.getString("userid", null);
        // Store id is the first three characters of the label, e.g. "123 North" gives "123"; a
        // label shorter than three characters makes substring throw.
        String mktid = tv_fkccx_mkt.getText().toString().substring(0, 3);

        System.out.println(mfid_chose);
        // MD5 digest of userid, a fixed string constant, the store id and the department filter,
        // concatenated in that order; the same store id and filter are sent as plain parameters,
        // so both must stay in step.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + mktid+mfid_chose);

        OkHttpUtils
                .get()
                .url("http://shop.example:9196/app/getfkclist")
                .addParams("mktid", mktid)
                .addParams("mfid", mfid_chose)
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "服务好像出了点问题，请重试！", Toast.LENGTH_SHORT).show();
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // The reply is read as "status;payload". Only the text between the first
                        // and second semicolon is parsed, and a reply without any semicolon is
                        // ignored, leaving the old list in place.
                        String[] reps = response.split(";");
                        if (reps.length > 1) {
                            if (reps[0].trim().equals("success")) {
                                showMessage(reps[1]);
                            } else {
                                // For a non-success status, the second part is shown as message
                                // text.
                                Toast.makeText(getApplication(), reps[1], Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                });

    }

    /**
     * Builds one map per JSON object, copying six upper-case fields into lower-case keys. A new
     * adapter replaces the previous one on each query. A malformed array or any missing field
     * raises JSONException, which is only printed, so the list keeps its previous contents.
     */
    public void showMessage(String mest) {
        try {
            List<Map<String, Object>> listems = new ArrayList<Map<String, Object>>();
            JSONArray array = new JSONArray(mest);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                Map<String, Object> listem = new HashMap<String, Object>();
                listem.put("gstgdid", obj.getString("GSTGDID"));
                listem.put("gbbarcode", obj.getString("GBBARCODE"));
                listem.put("gbcname", obj.getString("GBCNAME"));
                listem.put("gstmfid", obj.getString("GSTMFID"));
                listem.put("kcsl", obj.getString("KCSL"));
                listem.put("kcje", obj.getString("KCJE"));
                listems.add(listem);
            }



            // The from-keys and to-view ids are paired by position, so both arrays must keep the
            // same order and length.
            SimpleAdapter adapter = new SimpleAdapter(this,
                    listems,//填充数据集
                    R.layout.item_fkccx_goods,
                    new String[]{"gstgdid", "gbbarcode", "gbcname",
                            "gstmfid", "kcsl", "kcje"},
                    new int[]{R.id.tv_item_fkccx_gdid,
                            R.id.tv_item_fkccx_barcode, R.id.tv_item_fkccx_goodsname,
                            R.id.tv_item_fkccx_mfid, R.id.tv_item_fkccx_kcsl,
                            R.id.tv_item_fkccx_kcje
                    }
            );

            lv_fkccx_list=(ListView)findViewById(R.id.lv_fkccx_list);
            lv_fkccx_list.setAdapter(adapter);
            // Makes the header row visible once results are bound.
            findViewById(R.id.rr_cxdq_title2).setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a multi-choice dialog over mfidlist; selections live only in the local check array
     * until the positive button rebuilds mfid_chose and chosemfidstr from scratch.
     */
    public void choseMFID(){
        final String[] items =mfidlist.split(",");
        // One flag per mfidlist entry, so its length must equal the entry count (13). All flags
        // start unchecked each time the dialog opens, so earlier choices are not pre-selected.
        final boolean[] check={false,false,false,false,false,false,false,false,false,false,false,false,false};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMultiChoiceItems(items, check, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    check[which]=true;
                } else {
                    check[which]=false;
                }
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both strings are reset so that each confirmation replaces the previous selection
                // instead of adding to it.
                chosemfidstr="";
                mfid_chose="";
                for(int i=0;i<check.length;i++)
                    if(check[i]){
                        // Each chosen entry is prepended with a trailing comma, so results come
                        // out in reverse list order: choosing entries 0 and 2 gives mfid_chose
                        // "0114,0111," before trimming.
                        chosemfidstr=items[i]+","+chosemfidstr;
                        mfid_chose=items[i].substring(0,4)+","+mfid_chose;
                    }
                // When no entry is chosen, the filter falls back to the whole-store value.
                if(chosemfidstr.trim().length()<1)
                {
                     mfid_chose="all";
                    tv_fkccx_mfid.setText("全店");
                }
                else {
                    // Strips the trailing comma left by the prepend loop, e.g. "0114,0111,"
                    // becomes "0114,0111".
                    chosemfidstr=chosemfidstr.substring(0,chosemfidstr.length()-1);
                    tv_fkccx_mfid.setText(chosemfidstr);
                    mfid_chose=mfid_chose.substring(0,mfid_chose.length()-1);
                }

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Re-reads the stored store list and offers it in a searchable picker; the picked text,
     * trimmed, becomes the store label that getInfo takes its three-character id from.
     */
    public void choseMKT() {


        List<String> chosegoodslist = new ArrayList<String>();
        String mktid = pref.getString("usermkt", null);
        String[] mktids = mktid.split(",");
        for (int i = 0; i < mktids.length; i++) {
            chosegoodslist.add(mktids[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(chosegoodslist);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String text) {
                tv_fkccx_mkt.setText(text.trim());

            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, this);

    }



    /**
     * A new overlay is created on each call and stored in mView, so stopProgress can dismiss only
     * the latest one.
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
                // Dismissal is skipped once the activity is finishing or destroyed; any other
                // failure is printed, not rethrown.
                if (!isFinishing() && !isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public with a single View parameter, matching the signature of a click handler bound from
     * layout XML.
     */
    public void fkccx_back(View v){
        finish();
    }
}
