/*
 * Shows the lines of one roll-count bill, lets the user edit each counted quantity, and sends them
 * back to the server. On start, getshow reads the bill number, memo, user and store that
 * InventoryManageActivity saved in the "jhmob5" preferences, fetches the bill's lines and hands
 * them to show(), which saves each one into the local InventoryUpdate table. The ListView is then
 * bound to UpdateAdapter over the rows read back from that table. Editing a quantity field updates
 * both the row object and the table through MyTextWatcher. The submit button runs
 * inventoryUpdateCommit, which reads the table again, so only values already written there are
 * sent.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.InventoryUpdate;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryUpdateActivity extends AppCompatActivity implements AdapterView.OnItemClickListener ,View.OnClickListener{

    private TextView tv_inventoryupdate_title;
    private TextView btn_inventory_update;
    private ListView lv_inventoryupdate;
    private SharedPreferences pref;
    /**
     * Local database file "jhmob.db", shared with InventoryManageActivity, which empties the
     * InventoryUpdate table before opening this screen.
     */
    public FinalDb db;
    private CatLoadingView mView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_inventory_update);
        InitView();
    }

    public void InitView() {
        // The database handle must be set before getshow, because the response handler saves rows
        // through it.
        db = FinalDb.create(this,"jhmob.db");
        pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        btn_inventory_update =findViewById(R.id.btn_inventory_update);
        btn_inventory_update.setOnClickListener(this);
        lv_inventoryupdate=findViewById(R.id.lv_inventorymanage);
        getshow();
    }
    //返回
    public void intoryupdate_back(View view) {
        finish();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_inventory_update://提交
                 inventoryUpdateCommit();
                 break;
        }
    }

    /**
     * Sends every stored line as three parallel comma-joined lists. Entry i of goodslist, pdsllist
     * and rowlist belongs to the same row.
     */
    public void inventoryUpdateCommit() {
        lv_inventoryupdate=findViewById(R.id.lv_inventoryupdate);
        StringBuilder goodslist = new StringBuilder();
        StringBuilder pdsllist = new StringBuilder();
        StringBuilder rowlist = new StringBuilder();
        // Reading from the table rather than the adapter picks up every quantity MyTextWatcher has
        // written.
        List<InventoryUpdate> goodslist1=db.findAll(InventoryUpdate.class);
        // Each value gets a trailing comma; for rows (A, 2, 1) and (B, 5, 2) the lists become
        // "A,B,", "2,5," and "1,2,". trim() leaves the trailing commas in place.
        for (int i = 0; i < goodslist1.size(); i++) {
            InventoryUpdate goods = goodslist1.get(i);
            goodslist.append(goods.getBarcode() + ",");
            pdsllist.append(goods.getNum() + ",");
            rowlist.append(goods.getXh() + ",");
        }
        SharedPreferences sp = (pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE));
        String userid =sp.getString("userid",null);
        // Both preferences must already be saved by InventoryManageActivity, since trim() is
        // called on them directly.
        String billno =(pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE)).getString("inventorybillno", null).trim();
        String mkt =(pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE)).getString("inventoryupdatemkt", null).trim();

        showProgress();
        OkHttpUtils.get()
                .url("http://rollinventory-server.example:9196/jhmob/rollinventoryupdate")
                .addParams("billno",billno )
                .addParams("mkt",mkt )
                .addParams("userid", userid)
                .addParams("goodslist", goodslist.toString().trim())
                .addParams("pdsllist", pdsllist.toString().trim())
                .addParams("rowlist",rowlist.toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is expected as "TITLE,message"; at least one comma is needed,
                        // or arg[1] does not exist.
                        String[] arg=response.split(",");
                        String title = arg[0].trim();
                        String message =arg[1].trim();
                        // Only the exact title "SUCCESS" makes the dialog's button close this
                        // screen and return to the bill list; any other title shows the message
                        // and stays.
                        if (title.equals("SUCCESS")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(InventoryUpdateActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(message);
                            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//返回到盘点计单列表
                                       InventoryUpdateActivity.this.finish();
                                }
                            });
                            builder.show();
                        }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(InventoryUpdateActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(message);
                            builder.setPositiveButton("朕知道了", null);
                            builder.show();
                        }
                        // The spinner is dismissed only after the dialog is built.
                        stopProgress();
                    }
                });
    }

    //获取页面标题
    private void getshow() {
        // Every value read here must already be saved, since each one is trimmed directly; the
        // title shows the bill number and the shelf memo.
        SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = sp.getString("userid",null).trim();
        String billno = getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("inventorybillno", null).trim();
        String memo = getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("inventorymemo", null).trim();
        String mkt = getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("inventoryupdatemkt", null).trim();
        tv_inventoryupdate_title=(TextView)findViewById(R.id.tv_inventoryupdate_title);
        tv_inventoryupdate_title.setText("盘点单号:"+billno+"  盘点货架:"+memo);
        showProgress();
        OkHttpUtils.get()
                .url("http://rollinventory-server.example:9196/jhmob/getrollbilldetail")
                .addParams("billno", billno)
                .addParams("userid",userid)
                .addParams("mkt",mkt)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        //查看response
                        show(response);
                        System.out.println("billinfo:"+response);
                        stopProgress();
                    }
                });
    }

    /**
     * Saves each JSON line into the local table and then binds the list to every row of that
     * table. Each field is stored as text, including the quantity "BRDJS" and the row number
     * "BRDROWNO".
     */
    public void show(String response) {
        try {
            // 以json格式解析data
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = (JSONObject) array.get(i);
                InventoryUpdate updategoods=new InventoryUpdate();
                String bardbarcode=item.get("BRDBARCODE").toString();
                updategoods.setBarcode(bardbarcode);
                updategoods.setGoodsname(item.get("BRDNAME").toString());
                updategoods.setNum(item.get("BRDJS").toString());
                updategoods.setXh(item.get("BRDROWNO").toString());
                // db.save adds rows; the table was emptied before this screen opened, so it holds
                // only this bill's lines.
                db.save(updategoods);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //列表显示
        List<InventoryUpdate> goodslist=db.findAll(InventoryUpdate.class);
        // The adapter's list holds the objects returned by findAll, and MyTextWatcher updates
        // those objects before writing each one back with db.update.
        UpdateAdapter adapter = new UpdateAdapter(this, goodslist);
        lv_inventoryupdate=(ListView)findViewById(R.id.lv_inventoryupdate);
        lv_inventoryupdate.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    //自定义Adapter
    private class UpdateAdapter extends BaseAdapter {
        /**
         * Rows shown; index positions match ListView positions because getItemId returns the
         * position.
         */
        private List<InventoryUpdate> goodslist = null;
        public Map<String, String> editorValue = new HashMap<String, String>();
        private LayoutInflater mInflater;
        /**
         * Position of the quantity field last touched, or -1 before any touch; getView gives that
         * row focus again after the list redraws.
         */
        private Integer index = -1;
        UpdateAdapter(Context context,List<InventoryUpdate> goodslist){
            this.goodslist=goodslist;
            mInflater = LayoutInflater.from(context);
            init();
        }
        private void init() {
            editorValue.clear();
        }
        //定义并实例化各个对象
        private final class ViewHolder {
            public TextView tvBarcode;
            public TextView tvGoodsName;
            public EditText etNum;
            public TextView tvXH;
        }

        public int getCount() {
            return goodslist.size();
        }

        @Override
        public Object getItem(int i) {
            return goodslist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused: a new row inflates and wires its views once, while a recycled row
            // only has its position tag refreshed before the values are filled in.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                //convertView与row的定义
                convertView = mInflater.inflate(R.layout.inventoryupdate_cat_item, null);
                holder = new ViewHolder();
                holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_name);
                holder.tvBarcode = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_barcode);
                holder.etNum = (EditText) convertView.findViewById(R.id.tv_inupdate_cat_pdsl);
                holder.tvXH = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_xh);
                // The position tag on the quantity field tells the touch listener and
                // MyTextWatcher which row the field currently shows.
                holder.etNum.setTag(position);
                // 为编辑框添加触摸事件监听器
                holder.etNum
                        .setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Only the finger-up event records the row, and returning false
                                // leaves the touch to the EditText so it still gains focus and the
                                // cursor.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    index = (Integer) v.getTag();
                                }
                                return false;
                            }
                        });
                // 为编辑框添加文本改变监听器
                holder.etNum.addTextChangedListener(new MyTextWatcher(holder));
                // The holder is kept on the row view so a recycled view gets its fields back
                // without new lookups.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // A recycled field keeps its watcher but now shows another row, so the tag must be
                // reset first or edits would go to the old position.
                holder.etNum.setTag(position);
            }
            //各个对象的赋值
            String barcode = goodslist.get(position).getBarcode();
            if(barcode!=null)
                holder.tvBarcode.setText(barcode);
            String goodsname = goodslist.get(position).getGoodsname();
            if(goodsname!=null)
                holder.tvGoodsName.setText(goodsname);
            String rownum=goodslist.get(position).getXh();
            if(rownum!=null){
                holder.tvXH.setText(rownum);
            }
            String num = goodslist.get(position).getNum();
            //显示盘点数量，为空时显示0
            if (num != null&&!"".equals(num)) {
                // setText also fires MyTextWatcher, which writes the same value back to this row
                // in the table.
                holder.etNum.setText(num.toString());
            } else {
                // An empty or missing quantity is shown as "0", and through the watcher "0" is
                // then saved for that row.
                holder.etNum.setText("0");
            }
            // Focus is cleared on every bound row and set again only on the last touched position,
            // so a recycled field does not keep focus for a row it no longer shows.
            holder.etNum.clearFocus();
            if (index != -1 && index == position) {
                // 最后触摸的行重新获取焦点
                holder.etNum.requestFocus();
            }
            return convertView;
        }

        // 定义文本改变监听器
        private class MyTextWatcher implements TextWatcher {
            /**
             * One watcher per inflated row view; it reads the row from the holder's tag each time,
             * not from the position at creation.
             */
            private ViewHolder mHolder = null;

            public MyTextWatcher(ViewHolder holder) {
                this.mHolder = holder;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field only shows a hint toast; nothing is saved, so the row keeps its
                // previous quantity in the list and in the table.
                if(s==null||"".equals(s.toString())) {
                    //提示输入正确的盘点数量
                    Toast.makeText(InventoryUpdateActivity.this, "请输入正确盘点数量！",Toast.LENGTH_SHORT).show();
                    return;
                }
                // 取当前编辑行的位置
                int position = (Integer) mHolder.etNum.getTag();
                // The tag, not the creation position, picks the row, since the view may have been
                // reused for another line.
                InventoryUpdate prd_edit = goodslist.get(position);
                // The trimmed text is stored as is, without a numeric check, and db.update writes
                // it so the next commit sends it.
                prd_edit.setNum(s.toString().trim());
                //更新
                db.update(prd_edit);
            }
        }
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

    private void stopProgress() {
        mView.dismiss();
    }
}
