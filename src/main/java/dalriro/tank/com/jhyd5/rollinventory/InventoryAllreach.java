/*
 * Finds roll-inventory bills for a chosen date, store and optional barcode, and opens the detail
 * screen for the one the user taps. The date field starts at today and can be changed with a date
 * picker. The store field starts at the first entry of the user's comma-separated store list. The
 * query button clears the shared listitems, saves the store key to preferences and sends a GET
 * request. The response is parsed into listitems and bound to the ListView. A tap on a row writes
 * that row's bill number and memo to the same preferences and starts AllInventorybilldetail, which
 * reads them back.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryAllreach extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    /**
     * The same list instance is cleared on each query, filled by show and read by position in the
     * row-click handler. Row positions therefore match the maps of the latest result.
     */
    List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();

    private SharedPreferences pref;

    private CatLoadingView mView;

    private TextView tv_inventoryreach_chosemkt;

    private ListView show;

    private TextView et_inventoryreach_pdrq;

    private TextView btn_inventoryreach_cha;

    private EditText et_inventoryreach_barcode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);     //强制竖屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);   // 隐藏标题栏
        setContentView(R.layout.activity_inventory_allreach);
        InitView();
    }

    public void InitView() {

        pref=getSharedPreferences("jhmob5",MODE_PRIVATE);
        // 获取界面控件
        this.et_inventoryreach_pdrq=(TextView)this.findViewById(R.id.et_inventoryreach_pdrq);
        this.et_inventoryreach_barcode=(EditText)findViewById(R.id.et_inventoryreach_barcode);
        // 默认盘点日期为当天
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // The date is zero-padded yyyy-MM-dd, the same form the picker callback writes and the
        // query sends as pdrq.
        SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd");
        String a=sim2.format(calendar.getTime());
        et_inventoryreach_pdrq.setText(a);
        // 监听修改日期监听
        et_inventoryreach_pdrq.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                showDialog1();
            }
        });
        // 默认门店 显示默认门店
        this.tv_inventoryreach_chosemkt=(TextView) findViewById(R.id.tv_inventoryreach_chosemkt);
        this.btn_inventoryreach_cha=(TextView)findViewById(R.id.btn_inventoryreach_cha);
        btn_inventoryreach_cha.setOnClickListener(this);
        // 获取用户拥有门店列表

        String UserMkt = pref.getString("usermkt",null).trim();
        // The store list is one comma-separated string. Its first entry is trimmed and shown as
        // the default.
        String[] MKTS=UserMkt.split(",");

        tv_inventoryreach_chosemkt.setText(MKTS[0].trim());
        // The chooser is wired only when there is more than one store. With a single store,
        // tapping the field does nothing.
        if(MKTS.length > 1) {
            tv_inventoryreach_chosemkt.setOnClickListener(this);
        }

        // 显示盘点任务列表
        show= (ListView)findViewById(R.id.lv_inventoryreach);
        //添加点击事件
        show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The casts assume the server returned these two fields as JSON strings.
                Map<String,Object> item = listitems.get(position);
                String brhbillno = (String) item.get("brhbillno");
                System.out.println("盘点单号："+brhbillno);
                String brhmemo = (String) item.get("brhmemo");
                System.out.println("盘点位置："+brhmemo);

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("inventorybillno",brhbillno.trim());
                editor.putString("inventorymemo",brhmemo.trim());
                // commit writes before returning, so the values are in place when the detail
                // activity reads them.
                editor.commit();

                Intent intent = new Intent();
                intent.setClass(InventoryAllreach.this,AllInventorybilldetail.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View view) {
        // A single handler serves both the store field and the query button, dispatching on the
        // view id.
        switch(view.getId()){
            case R.id.tv_inventoryreach_chosemkt:
                choseMKT();
                break;
            case R.id.btn_inventoryreach_cha:
                getallinventorylist(); // 查询盘点单号
                break;
            default:
                break;
        }
    }

    // 查询盘点列表
    public void getallinventorylist(){
        // 清空原先集合
        listitems.clear();
        // Clearing the list and notifying the existing adapter empties the visible rows while the
        // new request is pending. Otherwise rows from the previous query would stay on screen
        // until the response arrives.
        if (show.getAdapter() != null) {
            ((SimpleAdapter) show.getAdapter()).notifyDataSetChanged();
        }
        // 查找条件
        String PDRQ =  et_inventoryreach_pdrq.getText().toString().trim();
        String MKT =  tv_inventoryreach_chosemkt.getText().toString().trim();
        String BARCODE = et_inventoryreach_barcode.getText().toString().trim();
        SharedPreferences userpref = getSharedPreferences("jhmob5",MODE_PRIVATE);
        String UserId = userpref.getString("userid",null);
        // Only the first three characters of the shown store entry are sent and saved, so the
        // entry must be at least three characters long. The same value goes to inventoryupdatemkt,
        // which the detail screen sends as its mkt parameter.
        String mkt = MKT.substring(0,3); // 保留门店关键字
        // 保存更新门店
        pref=getSharedPreferences("jhmob5",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("inventoryupdatemkt",mkt);
        editor.commit();
        // Both callbacks dismiss this dialog, so it never stays open after the request ends.
        showProgress(); // 显示 “加载中”
        OkHttpUtils
                .get()
                .url("http://app-server.example:9196/jhmob/getallrollbilllist")
                .addParams("pdrq",PDRQ)
                .addParams("mkt",mkt)
                .addParams("userid",UserId)
                .addParams("barcode",BARCODE)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        stopProgress(); // 关闭等待画面
                        Toast.makeText(getApplicationContext(), "数据读取失败！",Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response,int id) {
                        show(response);
                        stopProgress(); // 关闭等待画面
                    }

                });

    }
    // 加载盘点清单
    private void show(String response){
        try{
            // 解析返回结果

            JSONArray jsonarray = new JSONArray(response);
            // An empty array shows a notice and leaves listitems empty, so the list cleared at the
            // start of the query stays blank.
            if(jsonarray.length() < 1){
                new AlertDialog.Builder(InventoryAllreach.this)
                        .setTitle("提示")
                        .setMessage("未查到数据！")
                        .setPositiveButton("朕知道了", null)
                        .show();
            } else{
                // json.get throws JSONException if any of the five fields is absent. The catch
                // below then stops the loop, and no new adapter is set for that response.
                for(int i=0;i<jsonarray.length();i++){
                    JSONObject json = (JSONObject)jsonarray.get(i);
                    Map<String,Object> map = new HashMap<String,Object>();
                    map.put("brhmemo",json.get("BRHMEMO"));
                    map.put("oaname",json.get("OANAME"));
                    map.put("brhprdate",json.get("BRHPRDATE"));
                    map.put("brhbillno",json.get("BRHBILLNO"));
                    map.put("brdjs",json.get("BRDJS"));
                    listitems.add(map);
                }
                // Each response builds a new adapter over the shared listitems. The from-keys and
                // to-ids pair by position.
                SimpleAdapter listitemadapter = new SimpleAdapter(
                        this,listitems,R.layout.allinventory_cat_item,
                        new String[] {"brhbillno","brhprdate","oaname","brhmemo","brdjs"},
                        new int[] {R.id.tv_invent_cat_no,R.id.tv_invent_cat_date,R.id.tv_invent_cat_inputor,R.id.tv_invent_cat_posi,R.id.tv_invent_cat_num}
                );
                //绑定ListView和adapter
                show = (ListView) findViewById(R.id.lv_inventoryreach);
                show.setAdapter(listitemadapter);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    // 门店选择
    public void choseMKT(){

        SharedPreferences userpref = getSharedPreferences("jhmob5",MODE_PRIVATE);
        // This reads the raw list again rather than reusing the trimmed value from InitView. Each
        // entry goes to the dialog as split, and the chosen result is trimmed before it is shown.
        String UserMkt = userpref.getString("usermkt",null);
        String[] MKTS=UserMkt.split(",");

        List<String> listShow = new ArrayList<String>();

        for(int i=0;i<MKTS.length;i++){
            listShow.add(MKTS[i]);
        }

        SerachSelectDialog.Builder builder1 = new SerachSelectDialog.Builder(this);
        builder1.setListData(listShow);//setListData设置列表listview数据
        builder1.setTitle("请选择门店");
        builder1.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String result) {
                tv_inventoryreach_chosemkt.setText(result.trim());
            }
        });
        SerachSelectDialog dialog1 = builder1.show();
        dialog1.setDialogWindowAttr(0.8, 0.9, this);//设置dialog宽和高，为所在activity宽和高的比例
    }

    // 选择盘点日期
    private void showDialog1() {
        // The picker always opens at today's date, not at the date currently shown in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog d = new DatePickerDialog(InventoryAllreach.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The callback month is zero-based, hence the plus one. The string has no zero
                // padding, so month 2 and day 7 come out as 2 and 7. Parsing it and formatting it
                // back yields the padded 02 and 07 form.
                String date = year+"-"+(month+1)+"-"+dayOfMonth;

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                Date CurrentTime = null;
                try {
                    CurrentTime = df.parse(date);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                //创建一个用于输出格式化的对象。
                SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd");

                String CurrentTime2 = sim2.format(CurrentTime);

                et_inventoryreach_pdrq.setText(CurrentTime2);
            }
        },year, month, day  );
        d.show();
    }

    // 返回按钮
    public void intoryreach_back(View view){
        finish();
    }


    // 显示加载中
    private void showProgress() {
        // Each call replaces mView, and stopProgress dismisses whichever dialog was created last.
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
