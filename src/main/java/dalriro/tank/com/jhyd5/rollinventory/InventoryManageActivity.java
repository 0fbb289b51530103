/*
 * Lists roll-count bills for a chosen date, store and optional barcode, and opens
 * InventoryUpdateActivity for the tapped bill. At startup the date field is set to today and the
 * store field to the first entry of the comma-separated "usermkt" preference. Tapping the date, or
 * the store when there are two or more stores, opens a picker that rewrites that field. The query
 * button runs getinventorylist, which saves the three-character store code as
 * "inventoryupdatemkt", fetches a JSON array from the server and lets show() rebuild listitems and
 * the ListView adapter. A tap saves the bill number and memo to the "jhmob5" preferences, empties
 * the local InventoryUpdate table and opens the update screen; a long press confirms, sends a
 * delete request and reruns the query.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import dalriro.tank.com.jhyd5.entity.InventoryUpdate;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryManageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener{

    private TextView et_pdrq_date;
    private EditText et_inventory_barcode;
    private TextView btn_inventory_cha;
    private TextView tv_inventory_chosemkt;
    private ListView show;
    private SharedPreferences pref;
    private CatLoadingView mView;
    /**
     * Rows of the current query, one map per bill keyed "brhbillno", "brhprdate", "oaname",
     * "brhmemo" and "brdjs". The adapter built in show() wraps this same list, so a ListView
     * position indexes it directly in both click handlers.
     */
    List<Map<String,Object>> listitems=new ArrayList<Map<String, Object>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_inventory_manage);
        InitView();
    }

    /**
     * Wires every view once from onCreate. The click handlers set up here read listitems and the
     * shared preferences later, when the user acts.
     */
    public void InitView() {
        pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        et_inventory_barcode=((EditText)findViewById(R.id.et_inventory_barcode));
        //显示当前日期
        et_pdrq_date = ((TextView) findViewById(R.id.et_pdrq_date));
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date(System.currentTimeMillis()));
        // The text is zero-padded year-month-day; showDialog1 rewrites it in the same pattern, and
        // getinventorylist sends it unchanged as "pdrq".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date_now = sdf.format(cl.getTime());
        et_pdrq_date.setText(date_now);
        et_pdrq_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        //门店选择
        tv_inventory_chosemkt=(TextView)findViewById(R.id.tv_inventory_chosemkt);//选择门店
        btn_inventory_cha=(TextView)findViewById(R.id.btn_inventory_cha);//查询
        btn_inventory_cha.setOnClickListener(this);
        // "usermkt" is a comma-separated store list that must already be saved, since trim() is
        // called on it directly; for example "101 East,102 West" splits into two entries and "101
        // East" is shown first.
        String mktstr = pref.getString("usermkt", null);
        String[] mkts=mktstr.trim().split(",");
        // With a single store the text view gets no click listener, so the store cannot be
        // changed; with two or more, onClick routes taps to choseMKT.
        if(mkts.length<2) {
            tv_inventory_chosemkt.setText(mkts[0].trim());
        }else {
            tv_inventory_chosemkt.setText(mkts[0].trim());
            tv_inventory_chosemkt.setOnClickListener(this);//选择
        }

        show=((ListView)findViewById(R.id.lv_inventorymanage));
      show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
              // The position maps straight into listitems because the adapter was built on that
              // list.
              Map<String,Object> item=listitems.get(position);
              String brhbillno=(String) item.get("brhbillno");
              String brhmemo=(String) item.get("brhmemo");
                 //保存盘点信息
              SharedPreferences.Editor editor = pref.edit();
              // InventoryUpdateActivity.getshow reads "inventorybillno" and "inventorymemo" back
              // and trims them again.
              editor.putString("inventorybillno", brhbillno.trim());
              editor.putString("inventorymemo", brhmemo.trim());
              // commit() writes synchronously, so the values are stored before the next activity
              // starts and reads them.
              editor.commit();
             //清空商品库
              FinalDb db = FinalDb.create(InventoryManageActivity.this,"jhmob.db");
              // Emptying the local table here means the update screen's show() begins from an
              // empty table; otherwise the rows it downloads would be added to those of the
              // previous bill.
              db.deleteAll(InventoryUpdate.class);
              //跳转到更新页面
              Intent intent=new Intent();
              intent.setClass(InventoryManageActivity.this, InventoryUpdateActivity.class);
              startActivity(intent);
          }
      });
        //                                长按删除
        show.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
               Map<String,Object> item=listitems.get(position);
               final String brhbillno=(String) item.get("brhbillno");
               String brhmemo=(String) item.get("brhmemo");
                // "inventoryupdatemkt" is written by getinventorylist, the only code shown that
                // fills listitems, so a row can be long-pressed only after a query has stored it.
                final String mkt=pref.getString("inventoryupdatemkt", null).trim();
                //弹出对话框
                final AlertDialog.Builder builder = new AlertDialog.Builder(InventoryManageActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否确认删除位置于\""+brhmemo+"\"的滚盘单?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //访问服务器
                        showProgress();
                        // The bill number and store code are captured as finals when the dialog is
                        // built, so the request deletes the row that was long-pressed even if the
                        // list changes before the user confirms.
                        OkHttpUtils.get()
                                .url("http://rollinventory-server.example:9196/jhmob/delrollbill")
                                .addParams("billno", brhbillno)
                                .addParams("mkt", mkt)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        stopProgress();
                                        Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                                    }
                                    @Override
                                    public void onResponse(String response, int id) {
                                        stopProgress();
                                        // The server's reply text is shown as it is, and the list
                                        // is then queried again so the deleted bill disappears.
                                        Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
                                        //再次提交查询
                                        getinventorylist();
                                    }
                                });


                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                           dialog.dismiss();
                    }
                });
                builder.create().show();
                return true;
            }
        });
    }
    //返回
    public void intory_back(View view) {
        finish();
    }
    //DatePickerDialog
    private void showDialog1() {
        // The picker opens on today's date rather than the date currently in the field.
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH);
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added; day and month are not padded
                // here.
                String month = String.valueOf(monthOfYear + 1);
                String new1 = year + "-" + month + "-" + dayOfMonth;
                //字符串-日期
                DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // The pattern also accepts unpadded fields, so a string such as "…-3-7"
                    // parses, and the format below pads it to "…-03-07", matching the startup
                    // text.
                    date = fmt.parse(new1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //日期-字符串
                String now1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // If parsing had failed, date would still be null when it reaches the formatter
                // above.
                et_pdrq_date.setText(now1);
            }
        }, nowYear, nowMonth, nowDay);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_inventory_cha:
                getinventorylist();
                break;
            case R.id.tv_inventory_chosemkt:
                choseMKT();
                break;
        }
    }

    /**
     * Runs one query with the current date, store and barcode fields, and is also called again
     * after a delete. The list is emptied first and rows arrive later through show().
     */
    public void getinventorylist() {
        // Clearing and notifying before the request removes old rows from the screen while the new
        // query is in flight.
        listitems.clear();
        if (show.getAdapter() instanceof SimpleAdapter) {
            ((SimpleAdapter) show.getAdapter()).notifyDataSetChanged();
        }
        String pdrq=et_pdrq_date.getText().toString().trim();
        String mkt=tv_inventory_chosemkt.getText().toString().trim();
        String barcode=et_inventory_barcode.getText().toString().trim();
        SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid =sp.getString("userid",null);
        // Only the first three characters of the store text go to the server; for "101 East" that
        // is "101". The text needs at least three characters.
        mkt=mkt.substring(0, 3);
        //保存滚盘商品list门店
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("inventoryupdatemkt", mkt);
        // Saving the code lets the long-press delete and InventoryUpdateActivity send the same
        // store without reading the text view.
        editor.commit();
        //业务处理
        showProgress();
        OkHttpUtils.get()
                .url("http://rollinventory-server.example:9196/jhmob/getrollinventorylist")
                .addParams("pdrq", pdrq)
                .addParams("mkt", mkt)
                .addParams("userid", userid)
                .addParams("barcode", barcode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // show() runs before the spinner is dismissed. Any JSONException is
                        // handled inside show(), so stopProgress still runs.
                        show(response);
                        stopProgress();
                    }
                });
    }

    /**
     * Turns the server's JSON array into listitems rows and binds a new SimpleAdapter. The
     * uppercase JSON keys are copied to lowercase map keys, and those are the from-keys the
     * adapter binds to the row's text views.
     */
    private void show(String response) {
      try {
            // 以json格式解析data
            JSONArray array = new JSONArray(response);
            // An empty array still gets an adapter over the emptied listitems, so the list shows
            // no rows, along with a toast.
            if(array.length()<1) {
                Toast.makeText(getApplicationContext(), "未查到数据！", Toast.LENGTH_SHORT).show();
                //清空显示数据
                ListView show=((ListView)findViewById(R.id.lv_inventorymanage));
                SimpleAdapter adapter = new SimpleAdapter(InventoryManageActivity.this, listitems, R.layout.inventorymanage_cat_item,
                        new String[]{"brhbillno", "brhprdate","oaname","brhmemo","brdjs" }, new int[] { R.id.tv_inven_cat_no, R.id.tv_inven_cat_date,R.id.tv_inven_cat_inputor
                        ,R.id.tv_inven_cat_posi,R.id.tv_inven_cat_num});
                show.setAdapter(adapter);
            }else {
                // Rows are appended to listitems, which getinventorylist emptied before the
                // request.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    Map<String, Object> m = new HashMap<String, Object>();
                    // item.get throws JSONException when a key is missing; the catch below then
                    // logs it, and rows added before that point stay in listitems without a new
                    // adapter.
                    m.put("brhmemo",item.get("BRHMEMO"));
                    m.put("oaname",item.get("OANAME"));
                    m.put("brhprdate",item.get("BRHPRDATE"));
                    m.put("brhbillno",item.get("BRHBILLNO"));
                    m.put("brdjs",item.get("BRDJS"));
                    listitems.add(m);
                }
                SimpleAdapter adapter = new SimpleAdapter(InventoryManageActivity.this, listitems, R.layout.inventorymanage_cat_item,
                        new String[]{"brhbillno", "brhprdate","oaname","brhmemo","brdjs" }, new int[] { R.id.tv_inven_cat_no, R.id.tv_inven_cat_date,R.id.tv_inven_cat_inputor
                        ,R.id.tv_inven_cat_posi,R.id.tv_inven_cat_num});
                ListView   show=((ListView)findViewById(R.id.lv_inventorymanage));
                show.setAdapter(adapter);
            }
        }catch (JSONException e) {
          e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    /**
     * Offers every store from "usermkt" in a searchable dialog; the choice only changes the text
     * view, and getinventorylist reads it on the next query.
     */
    public void choseMKT() {
        String mktstr = pref.getString("usermkt", null);
        // Unlike InitView the entries are not trimmed here; the picked one is trimmed when shown.
        String[] usermkt=mktstr.split(",");
        List<String> listData=new ArrayList<String>();
        for (int i = 0; i < usermkt.length; i++) {
            listData.add(usermkt[i]);
        }
        //创建对话建造者对象
        final SerachSelectDialog.Builder dialogBuilder=new SerachSelectDialog.Builder(this);
        //传递列表参数
        dialogBuilder.setListData(listData);
        //传递Title
        dialogBuilder.setTitle("请选择门店");
        //选择门店
        dialogBuilder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
               // The trimmed entry is what getinventorylist later cuts to its first three
               // characters.
               tv_inventory_chosemkt.setText(item.trim());
            }
        });
        //创建对话框
        SerachSelectDialog mSearchListDialog=dialogBuilder.show();
        //重设尺寸
        mSearchListDialog.setDialogWindowAttr(0.8, 0.9, this);
    }

    /**
     * A new spinner is created for each request and stored in mView, so stopProgress dismisses the
     * one shown most recently.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");// 设置提示文字
        mView.setCancelable(true);// 是否可以按回退键取消
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Every network callback calls this once, on error and on response alike.
     */
    private void stopProgress() {
        mView.dismiss();
    }
}
