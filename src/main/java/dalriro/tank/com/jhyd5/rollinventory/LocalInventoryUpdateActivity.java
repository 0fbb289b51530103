/*
 * Shows one locally stored roll inventory count bill, lets the user edit the counted quantity of
 * each line, and then submit the bill to the server or delete it. The bill number, shelf memo,
 * store and count date come from the "jhmob5" shared preferences, and the detail rows whose
 * dlocalnum equals that bill number are loaded from the local FinalDb database into a ListView.
 * Each quantity edit is written straight back to the database by a text watcher, so submitting
 * rereads the rows from the database instead of from the adapter. Submit and delete both end by
 * finishing the manage screen's static instance, starting a fresh manage screen and finishing this
 * one.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import dalriro.tank.com.jhyd5.entity.InventoryDetail;
import dalriro.tank.com.jhyd5.entity.InventroyHead;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

import okhttp3.Call;

public class LocalInventoryUpdateActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,View.OnClickListener {
    private ListView lv_inventoryupdate;
    private TextView tv_inventoryupdate_title;
    private SharedPreferences pref;
    private TextView btn_localinventory_delete,btn_localinventory_commit;
    /**
     * Opened in InitView on "jhmob.db"; it must exist before getshow runs, because getshow and
     * every dialog action query through it.
     */
    public FinalDb db;
    /**
     * Replaced by a new loading dialog on each showProgress call; stopProgress dismisses whichever
     * one was created last, so it relies on showProgress having run first.
     */
    private CatLoadingView mView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to come before setContentView, because Android does not allow
        // window features to be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_local_inventory_update);
        InitView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    /**
     * The order matters: db and pref are set up first, because getshow reads both of them right
     * away to fill the title and the list.
     */
    public void InitView() {
        db = FinalDb.create(this, "jhmob.db");
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        btn_localinventory_commit = (TextView) findViewById(R.id.btn_localinventory_commit);
        btn_localinventory_commit.setOnClickListener(this);
        btn_localinventory_delete = (TextView) findViewById(R.id.btn_localinventory_delete);
        btn_localinventory_delete.setOnClickListener(this);
        // getshow later replaces this reference with the lv_localinventoryupdate list, and that
        // list is the one that receives the adapter.
        lv_inventoryupdate = (ListView) findViewById(R.id.lv_inventorymanage);
        getshow();
    }
    /**
     * Takes a View so that it matches the click handler signature, and simply closes this screen
     * without saving anything.
     */
    public void local_invent_back(View v) {
        finish();
    }
    @Override
    public void onClick(View view) {
        // Neither button acts right away; each one only opens a confirmation dialog, and the real
        // work runs in that dialog's positive button.
        switch (view.getId()){
            case R.id.btn_localinventory_commit:
                //弹出提示框
                inventoryUpdateCommit();
                break;
            case R.id.btn_localinventory_delete:
                //弹出提示对话框
                inventoryUpdateDelete();
                break;
            default:
                break;
        }
    }

    /**
     * On confirm it disables the submit button, gathers the bill fields and detail rows, and sends
     * them with a GET request; the server reply decides whether local rows are marked as submitted
     * or the button is enabled again.
     */
    public void inventoryUpdateCommit(){
        AlertDialog.Builder localBuild = new AlertDialog.Builder(LocalInventoryUpdateActivity.this);
        localBuild.setTitle("提示");
        localBuild.setMessage("是否确认提交此盘点单？");
        localBuild.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //禁用提交按钮
                btn_localinventory_commit.setEnabled(false);
                //获取xml中的内容
                pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
                // Each preference value is trimmed before use; these keys hold the bill that the
                // manage screen selected.
                String userid = pref.getString("userid", null).trim();
                String billno = pref.getString("localinventorybillno", null).trim();
                String memo = pref.getString("localinventorymemo", null).trim();
                String mkt = pref.getString("localinventorymkt", null).trim();
                String pddate = pref.getString("localinventorypddate", null).trim();
                //从数据表中获取文件，拼接
                StringBuilder goodslist = new StringBuilder();
                StringBuilder pdsllist = new StringBuilder();
                // Barcodes and quantities are appended in the same loop, so the n-th barcode in
                // goodslist pairs with the n-th quantity in pdsllist.
                List<InventoryDetail> list = db.findAllByWhere(InventoryDetail.class, "dlocalnum='" + billno + "'");
                for (int j = 0; j < list.size(); j++) {
                    InventoryDetail inventoryDetail = list.get(j);
                    // Example: rows (A, 3) and (B, 5) give goodslist "A,B," and pdsllist "3,5,";
                    // the trim calls below strip only whitespace, so the trailing commas are sent
                    // too.
                    goodslist.append(inventoryDetail.getDbarcode()+ ",");
                    pdsllist.append(inventoryDetail.getDgpdsl()+ ",");
                }
                // The loading dialog opens before the request, and each callback branch dismisses
                // it again.
                showProgress();
                //调用提交方法
                OkHttpUtils.get()
                        .url("http://server.example:9196/mobile/localrollcommit")
                        .addParams("billno",billno)
                        .addParams("mkt",mkt)
                        .addParams("userid",userid)
                        .addParams("goodslist",goodslist.toString().trim())
                        .addParams("pdsllist",pdsllist.toString().trim())
                        .addParams("memo",memo)
                        .addParams("pdrq",pddate)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                //返回数据失败
                                stopProgress();
                                // Enabling the button again after a network failure lets the user
                                // retry the same bill.
                                btn_localinventory_commit.setEnabled(true);
                                Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                //获取返回值
                                String[] strInfos = response.split(",");
                                // The reply is read as comma-separated fields: the network bill
                                // number, a status flag, and a message. For example,
                                // "N1,SUCCESS,done" sets netnum to N1 and shows "done".
                                String netnum = strInfos[0].trim();
                                String infoString = strInfos[1].trim();
                                String messageInfo = strInfos[2].trim();
                                //根据"服务器返回的标志"判断下一步程序
                                if (infoString.equals("SUCCESS")){
                                    {
                                        System.out.println("SUCCESS");
                                        //1.返回数据成功，将返回的网络单号返写到本地
                                        //盘点详情表中返写
                                        List<InventoryDetail> list = db.findAllByWhere(InventoryDetail.class, "dlocalnum='" +billno + "'");
                                        for (int i = 0; i < list.size(); i++) {
                                            InventoryDetail inventoryDetail = list.get(i);
                                            inventoryDetail.setDnetnum(netnum);
                                            db.update(inventoryDetail);
                                        }
                                        //抬头表中返写
                                        List<InventroyHead> list2 = db.findAllByWhere(InventroyHead.class, "localnum='" + billno + "'");
                                        for (int a = 0; a < list2.size(); a++) {
                                            InventroyHead inventroyHead = list2.get(a);
                                            inventroyHead.setNetnum(netnum);
                                            System.out.println("是");
                                            inventroyHead.setFlag("是");
                                            db.update(inventroyHead);
                                        }
                                        //2.弹出服务器返回的提示信息
                                        Toast.makeText(getApplicationContext(), messageInfo, Toast.LENGTH_LONG).show();
                                        //3.finish此页面，重新打开滚盘单据管理页面
                                        LocalInventoryManageActivity.instance.finish();
                                        Intent intent1 = new Intent();
                                        intent1.setClass(LocalInventoryUpdateActivity.this, LocalInventoryManageActivity.class);
                                        startActivity(intent1);
                                        LocalInventoryUpdateActivity.this.finish();
                                    }
                                }else if (infoString.equals("AGAIN")){
                                    //返回数据成功，将返回的网络单号返写到本地
                                    {
                                        System.out.println("AGAIN");
                                        //抬头表中返写
                                        List<InventroyHead> list2 = db.findAllByWhere(InventroyHead.class, "localnum='" + billno + "'");
                                        for (int a = 0; a < list2.size(); a++) {
                                            InventroyHead inventroyHead = list2.get(a);
                                            inventroyHead.setNetnum(netnum);
                                            System.out.println("又是");
                                            inventroyHead.setFlag("是");
                                            db.update(inventroyHead);
                                        }
                                        //finish当前页面，重新返回到滚盘单据管理页面，并弹出服务器返回的提示信息
                                        LocalInventoryManageActivity.instance.finish();
                                        Intent intent1 = new Intent();
                                        intent1.setClass(LocalInventoryUpdateActivity.this, LocalInventoryManageActivity.class);
                                        startActivity(intent1);
                                        LocalInventoryUpdateActivity.this.finish();
                                        // The toast uses the application context, so it still
                                        // shows after this activity has finished.
                                        Toast.makeText(getApplicationContext(), messageInfo, Toast.LENGTH_LONG).show();
                                    }
                                }else {
                                    //ERROR
                                    //其他错误
                                    System.out.println("ERROR");
                                    //1.原始页面点提交按钮可点击-别禁用
                                    btn_localinventory_commit.setEnabled(true);
                                    //2.弹出服务器返回的异常信息
                                    Toast.makeText(getApplicationContext(), messageInfo, Toast.LENGTH_LONG).show();
                                }
                                // Runs after each of the three branches, so the loading dialog
                                // closes no matter what status the server returned.
                                stopProgress();
                            }
                        });

            }
        });
        localBuild.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog2=localBuild.create();
        dialog2.show();

    }

    /**
     * The bill number is read once, before the dialog is built, and kept final so that the
     * anonymous confirm listener can use it.
     */
    public void inventoryUpdateDelete(){
        //从文件中取出此单号
        final String billno = pref.getString("localinventorybillno", null).trim();
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(LocalInventoryUpdateActivity.this);
        localBuilder.setTitle("提示").setMessage("是否确认删除此盘点单?");
        localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                paramDialogInterface.dismiss();
                //删除数据库中相应的数据
                //从明细表中，抬头表中删除数据
                List<InventoryDetail> list3 = db.findAllByWhere(InventoryDetail.class, "dlocalnum='" + billno + "'");//明细表
                List<InventroyHead> list4 = db.findAllByWhere(InventroyHead.class, "localnum='" + billno + "'");//抬头表
                for (int j = 0; j < list3.size(); j++) {
                    InventoryDetail inventoryDetail = list3.get(j);
                    db.delete(inventoryDetail);
                }
                for (int k = 0; k < list4.size(); k++) {
                    InventroyHead inventroyHead = list4.get(k);
                    db.delete(inventroyHead);
                }
                Toast.makeText(LocalInventoryUpdateActivity.this,"此盘点单已被删除",Toast.LENGTH_LONG).show();
                // Same exit sequence as a successful submit: close the old manage screen, open a
                // new one so that it no longer lists this bill, and close this screen.
                LocalInventoryManageActivity.instance.finish();
                Intent intent = new Intent();
                intent.setClass(LocalInventoryUpdateActivity.this,LocalInventoryManageActivity.class);
                startActivity(intent);
                LocalInventoryUpdateActivity.this.finish();
            }
        });
        localBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                paramDialogInterface.dismiss();
            }
        });
        AlertDialog dialog = localBuilder.create();
        dialog.show();
    }

    /**
     * Builds the two-line title from the saved bill fields and binds the bill's detail rows to the
     * list; the row list passed to the adapter is the one its watchers later edit and save.
     */
    private void getshow(){
        //获取pref中保存的单号和仓库
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String userid = pref.getString("userid", null).trim();
        String billnoString = pref.getString("localinventorybillno",null ).trim();
        String memoString = pref.getString("localinventorymemo", null).trim();
        String mktString = pref.getString("localinventorymkt",null).trim();
        String pddateString = pref.getString("localinventorypddate",null).trim();
        tv_inventoryupdate_title = (TextView)findViewById(R.id.tv_localinventoryupdate_title);
        tv_inventoryupdate_title.setText("本地单号:"+ billnoString + "  盘点货架:"+memoString + "\n滚盘门店："+mktString+"  盘点日期："+pddateString);
        //数据表加载   ListView的item展示
        List<InventoryDetail> goodslist = db.findAllByWhere(InventoryDetail.class, "dlocalnum='" + billnoString + "'");
        UpdateAdapter updateAdapter = new UpdateAdapter(LocalInventoryUpdateActivity.this,goodslist);
        lv_inventoryupdate = (ListView) findViewById(R.id.lv_localinventoryupdate);
        lv_inventoryupdate.setAdapter(updateAdapter);
    }

    /**
     * Binds InventoryDetail rows to editable rows and keeps each row's quantity in step with the
     * database as the user types.
     */
    private class UpdateAdapter extends BaseAdapter {
        private List<InventoryDetail> goodslist;
        private LayoutInflater mInflater;
        public Map<String, String> editorValue = new HashMap<>();
        /**
         * Position of the quantity field the user last touched, or -1 if none; getView uses it to
         * give that field focus again after a redraw.
         */
        private Integer index = -1;
        UpdateAdapter(Context context,List<InventoryDetail> goodslist) {
            this.goodslist = goodslist;
            mInflater = LayoutInflater.from(context);
            init();
        }
        @Override
        public int getCount() {
            //返回listview 的元素个数
            return goodslist.size();
        }

        @Override
        public Object getItem(int position) {
            return goodslist.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        private void init() {
            editorValue.clear();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.inventoryupdate_cat_item, null);
                holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_name);
                holder.tvBarcode = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_barcode);
                holder.etNum = (EditText) convertView.findViewById(R.id.tv_inupdate_cat_pdsl);
                holder.tvXH = (TextView) convertView.findViewById(R.id.tv_inupdate_cat_xh);
                // The row position is stored in the field's tag and not captured by the listeners,
                // because a recycled view shows a different row; the reuse branch below sets the
                // tag again.
                holder.etNum.setTag(Integer.valueOf(position));
                //记录被点击的输入框位置，用于恢复焦点
                holder.etNum.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            // The position is recorded on finger up, and returning false lets the
                            // EditText still handle the touch for focus and cursor placement.
                            index = (Integer) view.getTag();
                        }
                        return false;
                    }
                });
                //定义自己的内部类
                class MyTextWatcher implements TextWatcher {
                    public MyTextWatcher(ViewHolder mHolder) {
                        this.mHolder = mHolder;
                    }
                    private ViewHolder mHolder;
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    //自己处理对每个EditText的addTextListener
                    @Override
                    public void afterTextChanged(Editable editable) {
                        //无网络情况下，输入数量改变监听，直接更改数据库
                        if ((editable == null) || ("".equals(editable.toString()))) {
                            // An emptied field only triggers the warning; the database keeps the
                            // previous quantity for that row.
                            Toast.makeText(getApplicationContext(), "请输入正确的盘点数量！", Toast.LENGTH_LONG).show();
                        } else {
                            // The position comes from the tag at the moment of the edit, so the
                            // change goes to the row this recycled view now shows.
                            int pos = (Integer) mHolder.etNum.getTag();
                            InventoryDetail inventrydtl = goodslist.get(pos);
                            inventrydtl.setDgpdsl(editable.toString().trim());
                            // The quantity is saved as trimmed text; with no network the database
                            // is the only place an edit is kept until the bill is submitted.
                            db.update(inventrydtl);
                        }
                    }
                }
                holder.etNum.addTextChangedListener(new MyTextWatcher(holder));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // This has to happen before setText below, because setText fires the watcher, and
                // the watcher reads this tag to choose which row to update.
                holder.etNum.setTag(Integer.valueOf(position));

            }
            //为holder填充数据
            String barcode= goodslist.get(position).getDbarcode();
            if(barcode!=null){
                holder.tvBarcode.setText(barcode);
            }
            String goodsname = goodslist.get(position).getDgname();
            if (goodsname != null){
                holder.tvGoodsName.setText(goodsname);
            }
            String serial_num = goodslist.get(position).getDrownum()+"";
            if (serial_num != null) {
                // The number shown is the list position plus one, so rows are numbered 1, 2, 3 in
                // display order whatever their drownum is.
                holder.tvXH.setText(""+(position + 1));
            }
            //保证edittext获取或者重画页面时候的数据连贯性
            String etString = goodslist.get(position).getDgpdsl();
            if (etString == null||"".equals(etString)) {
                // Binding a row with no saved quantity shows "0", and because the watcher fires on
                // setText, "0" is also written to that row in the database.
                holder.etNum.setText("0");
            }else{
                holder.etNum.setText(etString.toString());
            }
            // Focus is cleared on every bound row and given back only to the last touched
            // position, so the field being edited keeps its focus through list redraws.
            holder.etNum.clearFocus();
            if (index != -1 && index == position) {
                holder.etNum.requestFocus();
            }
            return convertView;
        }
    }

    /**
     * Holds the four child views of one row so that getView does not look them up again when it
     * reuses a view.
     */
    private final class ViewHolder {
        public TextView tvGoodsName;
        public TextView tvBarcode;
        //盘点数量
        public EditText etNum;
        //序列号
        public TextView tvXH;

    }

    //显示加载框
    private void showProgress() {
        // A new dialog is made on every call; it is cancelable, so the user can close it while the
        // request keeps running.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }
    //隐藏加载框
    private void stopProgress() {
        // Closes only the dialog most recently made by showProgress.
        mView.dismiss();
    }
}
