/*
 * Shows the lines of one roll-inventory bill chosen on the previous screen. On creation it reads
 * the user id, bill number, shelf memo and store key from the "jhmob5" preferences and puts the
 * bill number and memo in the title. It then sends them to the detail endpoint behind a loading
 * dialog. The JSON array that comes back is turned into list rows.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllInventorybilldetail extends AppCompatActivity {


    private TextView tv_allinventory_title;
    private SharedPreferences pref;
    private CatLoadingView mView;
    private ListView lv_allinventorydetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);     //强制竖屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);   // 隐藏标题栏
        setContentView(R.layout.activity_all_inventorybilldetail);
        InitView();
    }

    public void InitView() {
        pref=getSharedPreferences("jhmob5",MODE_PRIVATE);
        // InventoryAllreach writes inventorybillno, inventorymemo and inventoryupdatemkt to the
        // same preferences before starting this screen, so all four keys are expected to be
        // present here.
        String UserId = pref.getString("userid",null).trim();
        String BILLNO  = pref.getString("inventorybillno",null).trim();
        String MEMO = pref.getString("inventorymemo",null).trim();
        String MKT = pref.getString("inventoryupdatemkt",null).trim();

        // 显示滚盘单号和盘点货架
        tv_allinventory_title =findViewById(R.id.tv_allinventory_title);
        tv_allinventory_title.setText("滚盘单号:"+BILLNO+"  盘点货架:"+MEMO);

        // The matching stopProgress runs in both callbacks, so the loading dialog closes whether
        // the request succeeds or fails.
        showProgress(); // 显示 “加载中”

        OkHttpUtils
                .get()
                .url("http://app-server.example:9196/jhmob/getrollbilldetail")
                .addParams("billno",BILLNO)
                .addParams("userid",UserId)
                .addParams("mkt",MKT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        stopProgress(); // 关闭等待画面
                        Toast.makeText(getApplicationContext(), "数据读取失败！",Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response,int id) {
                        // The rows are bound before the loading dialog is dismissed.
                        show(response);
                        stopProgress(); // 关闭等待画面
                    }

                });
    }
    // 加载滚盘明细
    public void show(String response){
        // A malformed body or a missing field throws JSONException from the JSONArray constructor
        // or from get. The exception is only printed, so no adapter is set and the list stays
        // empty.
        try{
            // 解析返回结果
            List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
            JSONArray jsonarray = new JSONArray(response);
            for(int i=0;i<jsonarray.length();i++){
                JSONObject json = (JSONObject)jsonarray.get(i);
                Map<String,Object> map = new HashMap<String,Object>();
                map.put("brdbarcode",json.get("BRDBARCODE"));
                map.put("brdname",json.get("BRDNAME"));
                map.put("brdjs",json.get("BRDJS"));
                map.put("brdrowno",json.get("BRDROWNO"));
                listitems.add(map);
            }
            // The from-keys and to-ids pair by position: row number, barcode, name and count go to
            // the four text views of the item layout.
            SimpleAdapter listitemadapter = new SimpleAdapter(
                    this,listitems,R.layout.inventoryall_cat_item,
                    new String[] {"brdrowno","brdbarcode","brdname","brdjs"},
                    new int[] {R.id.tv_all_cat_xh,R.id.tv_all_cat_barcode,R.id.tv_all_cat_name,R.id.tv_all_cat_num});
            //绑定ListView和adapter
            lv_allinventorydetail = (ListView) findViewById(R.id.lv_allinventorydetail);
            lv_allinventorydetail.setAdapter(listitemadapter);

        }catch(JSONException e){
            e.printStackTrace();
        }


    }

    // 返回按钮
    public void allintory_back(View view){
        finish();
    }

    // 显示加载中
    private void showProgress() {
        // A new dialog is created on every call and kept in mView, which is the one stopProgress
        // dismisses.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    // 关闭加载中
    private void stopProgress() {
        mView.dismiss();
    }
}
