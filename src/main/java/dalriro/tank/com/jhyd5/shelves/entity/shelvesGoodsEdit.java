/*
 * Runs a screen for editing the goods on one shelf. It takes the shelf id and store id from the
 * launching intent, loads the shelf's current goods and header over HTTP, and shows the goods in a
 * two-column grid. A code that is typed (at least 6 characters) or scanned with the camera is
 * looked up, the matches appear in a pick list, and the chosen item is sent to be added to the
 * shelf. Each grid card can be taken down or deleted after confirmation. Every request carries the
 * stored user id, a millisecond timestamp and an MD5 signature over those plus request fields, and
 * the list, add and delete replies all rebuild the grid.
 */
package dalriro.tank.com.jhyd5.shelves.entity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telbevex.dialog.builder.ListDialogBuilder;
import cn.telbevex.dialog.core.DialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is held in fields set by initView; the network callbacks read those fields back, so
 * initView must run before any request is sent.
 */
public class shelvesGoodsEdit extends AppCompatActivity {

    /**
     * All four endpoints reply with plain text of the form status;payload[;extra], which each
     * callback splits on semicolons.
     */
    private static final String Shelves_getShelvesGoodsinOnce = "http://api.shelves.example:9196/app/Shelves_getShelvesGoodsinOnce";
    private static final String Shelves_getgoodsbase = "http://api.shelves.example:9196/app/Shelves_getgoodsbase";
    private static final String Shelves_goods_add = "http://api.shelves.example:9196/app/Shelves_goods_add";
    private static final String Shelves_goods_del = "http://api.shelves.example:9196/app/Shelves_goods_del";

    private Context ctx;
    private SharedPreferences pref;

    /**
     * Both ids are overwritten in initView by getStringExtra, which yields null when the extra is
     * absent, so these empty defaults do not survive.
     */
    private String shelvesid = "";
    private String shelvesmktid = "";

    private TextView tv_shelves_goods_mkt;                    //店铺
    private TextView tv_shelves_goods_title;                  //货架编码
    private TextView tv_shelves_goods_mfname;                 //名称

    private FloatingActionButton fab_shelves_goods_scan;      //扫码
    private Button btn_shelves_goods_rearch;                  //查询
    private EditText et_shelves_goods_goods;                  //货号

    private RecyclerView rv_shelves_goods_add;

    private CatLoadingView mView;

    /**
     * Passed to startActivityForResult when the scanner opens; onActivityResult does not compare
     * it.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private static final int REQUEST_CODE_DEFINE = 273;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so rotation does not recreate the activity and drop the
        // loaded grid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_goods_edit);

        // The user id and user name read from this file feed every signature and request.
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        ctx = this;
        initView();

    }

    /**
     * Binds views, wires the scan and search buttons, then starts the first load of the shelf's
     * goods.
     */
    private void initView(){
        Intent intent = getIntent();
        shelvesmktid = intent.getStringExtra("shelves_goods_mktid");
        shelvesid = intent.getStringExtra("shelves_goods_shelvesid");

        tv_shelves_goods_mkt = findViewById(R.id.tv_shelves_goods_mkt);
        tv_shelves_goods_title = findViewById(R.id.tv_shelves_goods_title);
        tv_shelves_goods_mfname = findViewById(R.id.tv_shelves_goods_mfname);

        fab_shelves_goods_scan = findViewById(R.id.fab_shelves_goods_scan);
        btn_shelves_goods_rearch = findViewById(R.id.btn_shelves_goods_rearch);
        et_shelves_goods_goods = findViewById(R.id.et_shelves_goods_goods);
        rv_shelves_goods_add = findViewById(R.id.rv_shelves_goods_add);

        // Later lookups and adds take the first 3 characters of this label as the store id: an id
        // of "001" shows as "001店" and is read back as "001".
        tv_shelves_goods_mkt.setText(shelvesmktid+"店");

        fab_shelves_goods_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //找Android相关权限检查，尚未请求,则先请求
                PermissionHelper.requestWithPurpose(
                        shelvesGoodsEdit.this,
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(shelvesGoodsEdit.this.getApplicationContext(),ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        },
                        PermissionLists.getCameraPermission());

            }
        });

        btn_shelves_goods_rearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qrcode = et_shelves_goods_goods.getText().toString().trim();
                // Input shorter than 6 characters after trimming, such as "12345", is rejected
                // with a toast and no request is sent.
                if(qrcode.length() < 6){
                    Toast.makeText(getApplicationContext(),"请输入正确的条码或代码！",Toast.LENGTH_SHORT).show();
                }else{
                    getGoodsDetail(qrcode);
                }
            }
        });

        // Runs once per activity creation; afterwards the grid is rebuilt only from add and delete
        // replies.
        getShelvesGoodsinOnce(shelvesid);

    }

    /**
     * Loads the goods on shelf shesid and the shelf header. The signature is the MD5 of user id,
     * salt, timestamp and shelf id, in that order.
     */
    private void getShelvesGoodsinOnce(String shesid){
        String spuserid = pref.getString("userid",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String secret  = spuserid+"SIGN_SALT_PLACEHOLDER"+timesamp+shesid;
        secret = Md5Util.md5Diagest(secret);
        OkHttpUtils.get()
                .url(Shelves_getShelvesGoodsinOnce)
                .addParams("shesysid",shesid)
                .addParams("userid",spuserid)
                .addParams("timesamp",timesamp)
                .addParams("sercret",secret)
                .build()
                .execute(new StringCallback() {
                    // Network failures are ignored here, so the grid and header simply stay empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply with no semicolon gives one element and is dropped without a
                        // message.
                        String[] strResult = response.split(";");
                        if(strResult.length>1){
                            if(strResult[0].equals("success")){
                                // The grid is built before the header; the header part is
                                // optional, so "success;[...]" fills only the grid.
                                showList(strResult[1]);
                                if(strResult.length>2){
                                    showTitle(strResult[2]);
                                }
                            }else{
                                Toast.makeText(getApplicationContext(),strResult[1].trim(),Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    /**
     * Any OK result that carries a scanResult parcel is treated as a scan, whatever request code
     * started it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                String ping = obj.getOriginalValue();
                // Codes longer than 12 characters are cut to their first 12: "6901234567892"
                // becomes "690123456789", while shorter codes pass unchanged.
                ping = ping.length()>12?ping.substring(0,12):ping;
                getGoodsDetail(ping);
            }
        }
    }

    /**
     * Looks up catalog entries matching barcode in the store shown on screen and opens the pick
     * list on success. A progress overlay is shown first and must be dismissed on every path.
     */
    public void getGoodsDetail(String barcode){
        showProgress();
        String spuserid = pref.getString("userid",null);
        String barcodeText = tv_shelves_goods_mkt.getText().toString().trim();
        // Takes the store id from the label rather than the field, so a store id later changed by
        // showTitle is used here.
        barcodeText = barcodeText.substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Signed over user id, salt, timestamp, store id and barcode; the server is expected to
        // rebuild the same string.
        String secret  = spuserid+"SIGN_SALT_PLACEHOLDER"+timesamp+barcodeText+barcode;
        secret = Md5Util.md5Diagest(secret);
        OkHttpUtils.get()
                .url(Shelves_getgoodsbase)
                .addParams("barcode",barcode)
                .addParams("mktid",barcodeText)
                .addParams("userid",spuserid)
                .addParams("timesamp",timesamp)
                .addParams("sercret",secret)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error path posts its work to the UI thread and skips it once the
                        // activity is finishing or destroyed, so no dialog is dismissed on a dead
                        // screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(!isFinishing() && !isDestroyed()) {
                                    stopProgress();
                                    onResume();
                                    Toast.makeText(getApplicationContext(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] strResult = response.split(";");
                        if(strResult.length>1){
                            if(strResult[0].equals("success")){
                                showChose(strResult[1]);
                            }else{
                                Toast.makeText(getApplicationContext(),strResult[1].trim(),Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after the chooser opens or the toast shows, and also for a reply
                        // without a semicolon, so the overlay closes for every reply.
                        stopProgress();
                    }
                });
    }

    /**
     * Builds two parallel sequences from the JSON array: entry objects in list and display labels
     * in plusName. The dialog index picked by the user is used directly as the list index, so both
     * must stay the same length and order.
     */
    private void showChose(String strResult1){
        try {
            List<shelvesGoodsBase> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strResult1);
            StringBuffer plusName = new StringBuffer();
            for(int i = 0;i<jsonArray.length();i++){
                shelvesGoodsBase base = new shelvesGoodsBase();
                // getString throws JSONException on any missing key, and the catch below then
                // abandons the whole dialog, not just that entry.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                base.setPgmfid(jsonObject.getString("PGMFID"));
                base.setMfcname(jsonObject.getString("MFCNAME"));
                base.setPgbarcode(jsonObject.getString("PGBARCODE"));
                base.setPggdid(jsonObject.getString("PGGDID"));
                base.setPgcname(jsonObject.getString("PGCNAME"));
                base.setGbcatcode(jsonObject.getString("GBCATCODE"));
                base.setCatcname(jsonObject.getString("CATCNAME"));
                base.setPguid(jsonObject.getString("PGUID"));
                base.setPgunit(jsonObject.getString("PGUNIT"));
                base.setPgbzhl(jsonObject.getString("PGBZHL"));
                base.setGbspec(jsonObject.getString("GBSPEC"));
                base.setGbisbzq(jsonObject.getString("GBISBZQ"));
                base.setGbbzyjts(jsonObject.getString("GBBZYJTS"));
                base.setPgismsu(jsonObject.getString("PGISMSU"));
                String temp = jsonObject.getString("PGCNAME")+"\n";
                temp +=jsonObject.getString("MFCNAME")+"\n";
                temp +="代码："+jsonObject.getString("PGGDID")+"\n";
                temp +="条码："+jsonObject.getString("PGBARCODE")+"\n";
                temp +="规格："+jsonObject.getString("GBSPEC")+"   单位："+jsonObject.getString("PGUNIT")+"\n";
                // Semicolons are removed from each label before one is appended as a separator, so
                // the split below yields exactly one label per entry; a name "A;B" would otherwise
                // make two labels and shift every later index.
                temp = temp.replaceAll(";","");
                temp +=";";
                list.add(base);
                plusName.append(temp);
            }
            // split drops the trailing empty string left by the final separator, so two entries
            // give an array of length 2.
            String[] qqq = plusName.toString().split(";");
            DialogBuilder.listDialog(this)
                    .setChoiceItems(qqq)
                    .setChoiceType(0)
                    .setOnChoiceListener(new ListDialogBuilder.OnChoiceListener<String>() {
                        @Override
                        public void onChoiceItem(int i, String item) {

                        }
                    })
                    .setOnChoiceClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the row position, matching the list order built above.
                            System.out.println("选择了："+list.get(which).getPgcname());
                            add2shelves(list.get(which));

                        }
                    })
                    .show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every catalog field of the chosen entry to the add endpoint for the current shelf. On
     * success it clears the input box and rebuilds the grid from the returned list.
     */
    private void add2shelves(shelvesGoodsBase shelvesGoodsBase){
        String spuserid = pref.getString("userid",null);
        String spusername = pref.getString("UserName",null);
        String barcodeText = tv_shelves_goods_mkt.getText().toString().trim();
        // As in getGoodsDetail, the store id is the first 3 characters of the label text.
        barcodeText = barcodeText.substring(0,3);
        String shelvesidinput = shelvesid;
        String sgismsu = shelvesGoodsBase.getPgismsu();
        String sgunit = shelvesGoodsBase.getPgunit();
        String sggdid = shelvesGoodsBase.getPggdid();
        String sgbarcode = shelvesGoodsBase.getPgbarcode();
        String sggdname = shelvesGoodsBase.getPgcname();
        String sgguid = shelvesGoodsBase.getPguid();
        // The value stored by setGbbzyjts is sent under the name sgquartnum; showList reads
        // SGQUARTNUM back into the same field, so the value round-trips.
        String sgquartnum = shelvesGoodsBase.getGbbzyjts();
        String sgbzhl = shelvesGoodsBase.getPgbzhl();
        String sgspec = shelvesGoodsBase.getGbspec();
        String sgisbzq = shelvesGoodsBase.getGbisbzq();
        String mfid = shelvesGoodsBase.getPgmfid();
        String mfname = shelvesGoodsBase.getMfcname();
        String catname = shelvesGoodsBase.getCatcname();
        String catcode = shelvesGoodsBase.getGbcatcode();

        String timesamp = String.valueOf(System.currentTimeMillis());
        // Signed over user id, salt, timestamp, store id, shelf id, barcode and goods name in that
        // order; changing any of these fields or the order breaks the match on the server.
        String secret  = spuserid+"SIGN_SALT_PLACEHOLDER"+timesamp+barcodeText+shelvesidinput+sgbarcode+sggdname;
        secret = Md5Util.md5Diagest(secret);
        OkHttpUtils.get()
                .url(Shelves_goods_add)
                .addParams("userid",spuserid)
                .addParams("username",spusername)
                .addParams("mktid",barcodeText)
                .addParams("shesysid",shelvesidinput)
                .addParams("sgismsu",sgismsu)
                .addParams("sgunit",sgunit)
                .addParams("sggdid",sggdid)
                .addParams("sgbarcode",sgbarcode)
                .addParams("sggdname",sggdname)
                .addParams("sgguid",sgguid)
                .addParams("sgquartnum",sgquartnum)
                .addParams("sgbzhl",sgbzhl)
                .addParams("sgspec",sgspec)
                .addParams("sgisbzq",sgisbzq)
                .addParams("mfid",mfid)
                .addParams("mfcname",mfname)
                .addParams("catname",catname)
                .addParams("catcode",catcode)
                .addParams("timesamp",timesamp)
                .addParams("sercret",secret)
                .build()
                .execute(new StringCallback() {
                    // Add failures give the user no feedback.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("response:"+response);
                        String[] strResult = response.split(";");
                        if(strResult.length>1){
                            if(strResult[0].equals("success")){
                                et_shelves_goods_goods.setText("");
                                showList(strResult[1]);
                            }else{
                                // Unlike the list load, the server message is shown without
                                // trimming.
                                Toast.makeText(getApplicationContext(),strResult[1],Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    /**
     * Fills the header labels from a JSON array. Each element overwrites the same three labels, so
     * with several elements the last one wins, and an empty array leaves the labels as they were.
     */
    private void showTitle(String strResult){
        System.out.println("titleres:"+strResult);
        try {
            JSONArray jsonArray = new JSONArray(strResult);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Replaces the store label that was built from the intent, which changes the
                // 3-character store id later lookups and adds send.
                tv_shelves_goods_mkt.setText(jsonObject.getString("SHEMKTID")+"店");
                tv_shelves_goods_title.setText(jsonObject.getString("SHESELFID"));
                tv_shelves_goods_mfname.setText(jsonObject.getString("SHEMFNAME"));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps shelf rows (SG-prefixed keys) onto the same entry fields that catalog rows use, so the
     * adapter and the add and delete calls read both kinds alike. A new adapter replaces the old
     * one on each call, so the grid always shows exactly the latest returned list.
     */
    private void showList(String strResult) {
        try {
            List<shelvesGoodsBase> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strResult);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                shelvesGoodsBase base = new shelvesGoodsBase();

                // Any missing key throws, and the catch leaves the previous grid in place.
                base.setPgismsu(jsonObject.getString("SGISMSU"));
                base.setGbbzyjts(jsonObject.getString("SGQUARTNUM"));
                base.setGbisbzq(jsonObject.getString("SGISBZQ"));                //保质期
                base.setGbspec(jsonObject.getString("SGSPEC"));                  //规格
                base.setPgbzhl(jsonObject.getString("SGBZHL"));                  //包装含量
                base.setPgunit(jsonObject.getString("SGUNIT"));                  //单位
                base.setPguid(jsonObject.getString("SGGUID"));                   //UID
                base.setCatcname(jsonObject.getString("SGCATNAME"));             //种类名称
                base.setGbcatcode(jsonObject.getString("SGCATCODE"));            //种类代码
                base.setPgcname(jsonObject.getString("SGGDNAME"));               //商品名称
                base.setPggdid(jsonObject.getString("SGGDID"));                  //商品代码
                base.setPgbarcode(jsonObject.getString("SGBARCODE"));            //条形码
                base.setMfcname(jsonObject.getString("SGMFNAME"));
                base.setPgmfid(jsonObject.getString("SGMFID"));
                list.add(base);

            }
            // Two cards per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
            sgeAdapter sgeAdapter = new sgeAdapter(R.layout.item_shelves_goods_edit,list);
            rv_shelves_goods_add.setLayoutManager(gridLayoutManager);
            rv_shelves_goods_add.setAdapter(sgeAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one shelf entry per card and routes its two icon taps to DownorDel with the same
     * item, differing only in the flag.
     */
    class sgeAdapter extends BaseQuickAdapter<shelvesGoodsBase, BaseViewHolder> {

        /**
         * The only constructor this screen uses; the layout id supplies the card view.
         */
        public sgeAdapter(int layoutResId, @Nullable List<shelvesGoodsBase> data) {
            super(layoutResId, data);
        }

        public sgeAdapter(@Nullable List<shelvesGoodsBase> data) {
            super(data);
        }

        public sgeAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, final shelvesGoodsBase item) {
            helper.setText(R.id.tv_shelves_goods_edit_gdname,item.getPgcname());
            helper.setText(R.id.tv_shelves_goods_edit_barcode,"条码:"+item.getPgbarcode());
            helper.setText(R.id.tv_shelves_goods_edit_gdid,"代码:"+item.getPggdid());
            helper.setText(R.id.tv_shelves_goods_edit_spec,"规格:"+item.getGbspec());
            helper.setText(R.id.tv_shelves_goods_edit_unit,"单位:"+item.getPgunit());
            helper.setText(R.id.tv_shelves_goods_edit_bzhl,"包装含量:"+item.getPgbzhl());
            helper.setText(R.id.tv_shelves_goods_edit_mfcname,"柜组:"+item.getMfcname());
            helper.setText(R.id.tv_shelves_goods_edit_catname,"类别:"+item.getCatcname());

            helper.getView(R.id.iv_shelves_goods_edit_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownorDel("del",item);
                }
            });

            helper.getView(R.id.iv_shelves_goods_edit_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownorDel("down",item);
                }
            });

        }
    }

    /**
     * Asks for confirmation, then sends flag ("del" or "down") as delflag to the delete endpoint.
     * Any other flag leaves the message empty but still sends the request on confirm. On success
     * the grid is rebuilt from the returned list.
     */
    public void DownorDel(final String flag,final shelvesGoodsBase item){
        String message="";
        if(flag.equals("down")){
            message = "是否下架此商品？";
        }
        if(flag.equals("del")) {
            message = "是否删除此商品？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The button labelled to cancel is the positive button and only closes the dialog; the
        // request runs from the negative button.
        builder.setTitle("请确认")
                .setMessage(message)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String spuserid = pref.getString("userid",null);
                        String spusername = pref.getString("UserName",null);
                        String shelvesidinput = shelvesid;
                        String sggdid = item.getPggdid();
                        String sgbarcode = item.getPgbarcode();
                        String sggdname = item.getPgcname();
                        // This request takes the store id from the intent field, not from the
                        // label the other requests read.
                        String mktid = shelvesmktid;
                        String mfid = item.getPgmfid();
                        String mfcname = item.getMfcname();
                        String catcname = item.getCatcname();
                        String catcode = item.getGbcatcode();
                        String timesamp = String.valueOf(System.currentTimeMillis());
                        // Signed over user id, salt, timestamp, shelf id, barcode and store id;
                        // the field order differs from the add signature and must match what the
                        // server expects.
                        String secret  = spuserid+"SIGN_SALT_PLACEHOLDER"+timesamp+shelvesidinput+sgbarcode+mktid;
                        secret = Md5Util.md5Diagest(secret);
                        OkHttpUtils.get()
                                .url(Shelves_goods_del)
                                .addParams("userid",spuserid)
                                .addParams("username",spusername)
                                .addParams("shesysid",shelvesidinput)
                                .addParams("sggdid",sggdid)
                                .addParams("sgbarcode",sgbarcode)
                                .addParams("sggdname",sggdname)
                                .addParams("mktid",mktid)
                                .addParams("mfid",mfid)
                                .addParams("mfcname",mfcname)
                                .addParams("catname",catcname)
                                .addParams("catcode",catcode)
                                .addParams("delflag",flag)
                                .addParams("timesamp",timesamp)
                                .addParams("sercret",secret)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        String[] strResult = response.split(";");
                                        if(strResult.length>1){
                                            if(strResult[0].equals("success")){
                                                showList(strResult[1]);
                                            }else{
                                                Toast.makeText(getApplication(),strResult[1],Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    }
                                });

                    }
                }).create().show();


    }

    /**
     * Creates a new non-cancelable overlay on each call and keeps only the latest in mView, so
     * each call needs exactly one matching stopProgress.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(),"");

    }

    /**
     * Dismisses only the overlay from the latest showProgress, which must have run first or mView
     * is still null.
     */
    private void stopProgress() {
        mView.dismiss();
    }

    /**
     * Has the public single View-parameter form required of an android:onClick handler; it just
     * closes the screen.
     */
    public void shelvesgoods_back(View view){
        finish();
    }

}
