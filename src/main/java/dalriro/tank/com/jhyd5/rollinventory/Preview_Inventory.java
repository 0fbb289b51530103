/*
 * Lists the goods counted so far (rows of InventoryGoods in the local "jhmob.db" database) and
 * lets the user either submit them to the store server or save them as a local inventory bill.
 * Submitting takes two steps: a GET fetches a bill number for the store code, then doCommit sends
 * the comma-joined barcodes and quantities under that number and parses a "STATE,info" reply.
 * Saving locally writes one InventoryDetail per goods row plus one InventroyHead, all sharing one
 * local number. Both success paths finish Addgoods2List through its static instance, clear
 * InventoryGoods and start a fresh Addgoods2List. Either action first requires a non-empty
 * shelf-position field, and the store code is the first three characters of the
 * "inventorymktbychose" preference.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.InventoryDetail;
import dalriro.tank.com.jhyd5.entity.InventoryGoods;
import dalriro.tank.com.jhyd5.entity.InventroyHead;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.InventoryUtils;

import okhttp3.Call;

public class Preview_Inventory extends AppCompatActivity {

    private TextView btn_inventorysubmit,btn_inventory_back,tv_inventory_mkt;
    public FinalDb db;
    /**
     * Holds the shelf position, which both commit and local save require to be non-empty and which
     * is sent or stored as the memo.
     */
    private EditText et_inventory_shelves;  //商品摆放位置
    private ListView lv_inventorydetail;
    private TextView btn_inventorysavelocal;
    /**
     * Each showProgress creates a new instance here, and stopProgress dismisses whichever instance
     * showProgress set last.
     */
    private CatLoadingView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_preview__inventory);

        initView();


    }

    /**
     * Shows the chosen store and binds every counted goods row to the list view.
     */
    public void initView(){
        btn_inventorysubmit = findViewById(R.id.btn_inventorysubmit);
        btn_inventory_back = findViewById(R.id.btn_inventory_back);
        tv_inventory_mkt = findViewById(R.id.tv_inventory_mkt);
        et_inventory_shelves = findViewById(R.id.et_inventory_shelves);

        SharedPreferences sp = getSharedPreferences("jhmob5",Context.MODE_PRIVATE);
        // The same preference key is read again by the commit and save paths, which keep only its
        // first three characters as the store code.
        String mktbychose = sp.getString("inventorymktbychose",null);
        tv_inventory_mkt.setText(mktbychose);

        db = FinalDb.create(Preview_Inventory.this,"jhmob.db");
        List<InventoryGoods> listgoods = db.findAll(InventoryGoods.class);

     // finish() only queues the close, so with an empty table the rest of this method still runs
     // and binds an empty list.
     if( listgoods.size()<1){
         Toast.makeText(this,"尚未盘入任何商品！",Toast.LENGTH_SHORT).show();
         finish();
     }

     List<Map<String, String>> listgoodsmap=new ArrayList<Map<String,String>>();
     for (int i = 0; i < listgoods.size(); i++) {
         InventoryGoods goods = listgoods.get(i);
         Map<String, String> map=new HashMap<String, String>();
         map.put("barcode",goods.getBarcode());
         map.put("bmcode",goods.getBmcode());
         map.put("goodsname",goods.getGoodsname());
         // Quantity and unit are joined with no separator, so a quantity of 5 with unit "箱" is
         // shown as "5箱".
         map.put("pdnum",goods.getNum()+goods.getGoodsunit());
         listgoodsmap.add(map);
     }
     // Only barcode, goodsname and pdnum are bound to the row views, so the bmcode entry in each
     // map is not displayed.
     SimpleAdapter simpleAdapter=new SimpleAdapter(
             this,
             listgoodsmap,
             R.layout.inventory_cat_item,
             new String[]{"barcode","goodsname","pdnum"},
             new int[]{R.id.tv_inventory_barcode,R.id.tv_inventory_goodsname,R.id.tv_inventory_num}
     );
     lv_inventorydetail = findViewById(R.id.lv_inventorygoods_list);
     lv_inventorydetail.setAdapter(simpleAdapter);
    }


    public void preview_commit(View v) {

        if (et_inventory_shelves.getText().toString().trim().length() < 1) {
            new AlertDialog.Builder(Preview_Inventory.this).setTitle("提示")
                    .setMessage("请输入商品所在位置！")
                    .setPositiveButton("朕知道了", null).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(Preview_Inventory.this);
            builder.setTitle("提示");
            builder.setMessage("是否确认提交此盘点单？");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {    //定义确定按钮的逻辑

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Submit stays disabled while the bill-number request and the commit are in
                    // flight, and it is re-enabled by every failure callback.
                    btn_inventorysubmit.setEnabled(false);
                    SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
                    // Sends only the first three characters of the stored store text, so "001
                    // Main" gives "001".
                    String mkt = sp.getString("inventorymktbychose", null).substring(0,3);
                    OkHttpUtils
                            .get()
                            .url("http://inventory.example:9196/mobile/getinventorybillno")
                            .addParams("mkt", mkt)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(getApplicationContext(), "连接门店失败，请重新再试！", Toast.LENGTH_LONG).show();
                                    btn_inventorysubmit.setEnabled(true);
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The trimmed response body is the bill number that doCommit
                                    // sends with the goods lists.
                                    doCommit(response.trim());
                                    System.out.println("盘点单号：" + response);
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
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public void preview_savelocal(View v) {

        if (et_inventory_shelves.getText().toString().trim().length() < 1) {
            new AlertDialog.Builder(Preview_Inventory.this).setTitle("提示")
                    .setMessage("请输入盘点商品所在位置！")
                    .setPositiveButton("朕知道了", null).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(Preview_Inventory.this);
            builder.setTitle("提示");
            builder.setMessage("是否确认保存此盘点单至本地？");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {    //定义确定按钮的逻辑

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The confirmed save runs synchronously on this click and makes no network
                    // call.
                    save2local();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    //保存至本地
    public void save2local(){
        String memo = et_inventory_shelves.getText().toString().trim();
        // One yyyy/MM/dd pattern formats both the count date on every detail row and the head's
        // input date.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy/MM/dd");
        System.out.println(dateFormat.format(new Date()));
        String pddate = dateFormat.format(new Date());

        SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = sp.getString("userid",null);
        System.out.println("用户工号:"+userid);
        String mkt = sp.getString("inventorymktbychose", null).substring(0,3);

        // This single local number is written to every detail row and to the head, and it is what
        // links them together.
        String localno = InventoryUtils.getLocalNum();

        //明细账
//        dlocalnum   表头单号
//        drownum 行号
//        dbarcode    条形码
//        dbm 编码
//        dgname  商品名称
//        dgpdsl  商品盘点数量
//        dgunit  商品单位
//        dpdrq   商品盘点日期
//        dmkt    盘点门店
        db = FinalDb.create(Preview_Inventory.this,"jhmob.db");
        List<InventoryGoods> listgoods = db.findAll(InventoryGoods.class);
        // Writes one detail per goods row and copies the stored row number instead of using the
        // loop index.
        for(int i=0;i<listgoods.size();i++){
            InventoryGoods goodsinfo = listgoods.get(i);

            InventoryDetail inventoryDetail = new InventoryDetail();
            inventoryDetail.setAdduser(userid);
            inventoryDetail.setDlocalnum(localno);
            inventoryDetail.setDrownum(goodsinfo.getRowno());
            inventoryDetail.setDbarcode(goodsinfo.getBarcode());
            inventoryDetail.setDbm(goodsinfo.getBmcode());
            inventoryDetail.setDgname(goodsinfo.getGoodsname());
            inventoryDetail.setDgpdsl(goodsinfo.getNum());
            inventoryDetail.setDgunit(goodsinfo.getGoodsunit());
            inventoryDetail.setDpdrq(pddate);
            inventoryDetail.setDmkt(mkt);
            db.save(inventoryDetail);
        }


        String inputdate = dateFormat.format(new Date());
        // The head is saved after all the details, with flag "否", the shelf text as memo and the
        // same store code.
        InventroyHead inventroyHead = new InventroyHead();
        inventroyHead.setFlag("否");
        inventroyHead.setInputdate(inputdate);
        inventroyHead.setLocalnum(localno);
        inventroyHead.setMemo(memo);
        inventroyHead.setPddate(pddate);
        inventroyHead.setPdmkt(mkt);
        db.save(inventroyHead);

        Toast.makeText(getApplicationContext(),"保存本地成功！",Toast.LENGTH_LONG).show();
        // Order of steps: close the existing list screen, empty the goods table, then open a fresh
        // list screen, so the new screen starts with no goods.
        Addgoods2List.instance.finish();
        db.deleteAll(InventoryGoods.class);
        Intent it=new Intent();
        it.setClass(Preview_Inventory.this,Addgoods2List.class);
        startActivity(it);
        finish();

    }

    /**
     * Sends every counted row in a single GET under the server-issued bill number, then clears
     * local goods only on a SUCCESS reply.
     */
    public void doCommit(String billnumber) {
        String memo = et_inventory_shelves.getText().toString().trim();
        SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = sp.getString("userid",null);
        String mkt = sp.getString("inventorymktbychose", null).substring(0,3);
        db = FinalDb.create(Preview_Inventory.this,"jhmob.db");
        List<InventoryGoods> listgoods = db.findAll(InventoryGoods.class);
        StringBuilder goodslist=new StringBuilder();
        StringBuilder pdsllist=new StringBuilder();
        // Builds two parallel lists whose positions match. For example, barcodes A and B with
        // quantities 3 and 5 give "A,B," and "3,5,". trim() removes only whitespace, so the
        // trailing comma stays.
        for(int i=0;i<listgoods.size();i++){
            InventoryGoods goodsinfo = listgoods.get(i);
            goodslist.append(goodsinfo.getBarcode()+",");
            pdsllist.append(goodsinfo.getNum()+",");
        }

        // Both callbacks below call stopProgress, so the loading view shown here is dismissed on
        // success, failure and error alike.
        showProgress();
        OkHttpUtils
                .get()
                .url("http://inventory.example:9196/mobile/rollinventorycommit")
                .addParams("userid", userid)
                .addParams("mkt",mkt)
                .addParams("memo",memo)
                .addParams("billno", billnumber)
                .addParams("goodslist",goodslist.toString().trim())
                .addParams("pdsllist",pdsllist.toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "数据提交失败！", Toast.LENGTH_LONG).show();
                        btn_inventorysubmit.setEnabled(true);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is read as "STATE,info". For example, "SUCCESS,提交成功" gives
                        // state SUCCESS and toast text 提交成功. With no comma, info is empty, and any
                        // text after a second comma is dropped.
                        String[] result = response.split((","));  //分割符
                        String state=result[0].trim();
                        String info = result.length > 1 ? result[1].trim() : "";
                        if (state.equals("SUCCESS")) {
                            Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
                            Addgoods2List.instance.finish();
                            FinalDb db=FinalDb.create(Preview_Inventory.this,"jhmob.db");
                            db.deleteAll(InventoryGoods.class);
                            Intent it=new Intent();
                            it.setClass(Preview_Inventory.this,Addgoods2List.class);
                            startActivity(it);
                            finish();
                        }else{
                            new AlertDialog.Builder(Preview_Inventory.this).setTitle("提示")
                                    .setMessage(info)
                                    .setPositiveButton("朕知道了", null).show();
                            btn_inventorysubmit.setEnabled(true);
                        }
                        stopProgress();

                    }
                });

    }



    /**
     *显示数据玩命加载中
     */
    private void showProgress() {
        mView=new CatLoadingView();
        mView.setText("数据玩命加载中…");
        // The loading view is cancelable, so the user can close it before the request finishes.
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     *停止数据玩命加载中
     */
    private void stopProgress() {
        mView.dismiss();
    }

    public void preview_invent_back(View v){
        // Going back leaves the goods table untouched, so the counted goods remain for the list
        // screen.
        finish();
    }
}
