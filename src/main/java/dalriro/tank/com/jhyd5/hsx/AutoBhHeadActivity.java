/*
 * Shows a per-item summary list fetched from the server for today or yesterday, and lets the user
 * open per-market detail rows, edit an item's package spec, share the data as plain text, or pass
 * an item on to HsxMschActivity. onCreate reads the mode extra and calls initView, which wires the
 * date switch and triggers getRes. getRes fetches a "status;payload" reply and hands the JSON
 * payload to showlist, which builds mdddtotal rows for mdddAdapter and keeps them in list_share
 * for mdddhz_share. Row clicks in mdddAdapter either request detail rows and open showDiaInGdid,
 * or start HsxMschActivity, depending on hsx_billorbuy. Each request carries userid, a millisecond
 * timestamp and a signature built from them, and showProgress/stopProgress bracket the list and
 * detail loads.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hsx.entity.mddddetail;
import dalriro.tank.com.jhyd5.hsx.entity.mdddtotal;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoBhHeadActivity extends AppCompatActivity {

    private RecyclerView rv_mdddhz_list;
    private Switch switch_mdddhz_yesterday;
    /**
     * Refers only to the most recent loading view: each showProgress call replaces it, so
     * stopProgress dismisses that latest one.
     */
    private CatLoadingView mView;
    /**
     * Date string in yyyy-MM-dd pattern, sent as datestr by getRes and by the detail request.
     * initView sets it to today and the switch moves it between today and yesterday, so a detail
     * request uses whatever day is current when the row is tapped.
     */
    String cha_date = "";
    private SharedPreferences pref;
    private TextView tv_mdddhz_title;
    /**
     * Rows last parsed by showlist, read by mdddhz_share. It is reset to empty when the server
     * reports a non-success status, but left as it was on a network error or a JSON parse failure.
     */
    List<mdddtotal> list_share = new ArrayList<>();
    /**
     * Replaced in onCreate by the launching intent's extra. "buy" retitles the screen; on a row
     * click only "bill" opens the detail dialog, and every other value opens HsxMschActivity.
     */
    String hsx_billorbuy="bill";

    //补货审单的数据需要共享一下，先把数据存起来吧！

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_auto_bh_head);

        // The stored userid is read again from here before each request rather than kept in a
        // field.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        hsx_billorbuy= getIntent().getStringExtra("hsx_billorbuy");
        tv_mdddhz_title=(TextView)findViewById(R.id.tv_mdddhz_title);
        if (hsx_billorbuy.equals("buy")){
            tv_mdddhz_title.setText("买手采货");
        }

        // initView both looks up views and fires the first load, so it must follow setContentView
        // and the pref and mode setup above.
        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        //获得控件
        switch_mdddhz_yesterday = (Switch) findViewById(R.id.switch_mdddhz_yesterday);
        rv_mdddhz_list = (RecyclerView) findViewById(R.id.rv_mdddhz_list);

        //初始化
        cha_date = DateUtils.getCurrentDate("yyyy-MM-dd");
        //设置监听
        switch_mdddhz_yesterday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle reloads the list for the new day; a later detail request reads the
                // same cha_date.
                if (isChecked){
                    //当我选中的时候
                    cha_date = DateUtils.getYesterdayDate("yyyy-MM-dd");
                    getRes();

                }else {
                    //当我没选中的时候
                    cha_date = DateUtils.getCurrentDate("yyyy-MM-dd");
                    getRes();

                }
            }
        });
        // Initial load. Later loads come only from the switch or from a successful spec save.
        getRes();

    }



    /**
     * Fetches the summary list for cha_date. The signature input is userid, salt, timestamp and
     * date concatenated in that order, e.g. userid u1, timestamp 123 and date D give u1 + salt +
     * 123 + D. The same values also go out as separate params, so keep the two in step when
     * changing either.
     */
    private void getRes() {
        showProgress("数据玩命加载中……");
        //吧数据放进去，然后进行数据的刷新
        String userid = pref.getString("userid", null);
        // Millisecond timestamp, made fresh per request and used both as a param and inside the
        // signature.
        String timesamp =String.valueOf(System.currentTimeMillis());
        //对数据进行签名
        String signature = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timesamp+cha_date);


        //访问连接
        OkHttpUtils.get()
                .url("http://api.server.example:9196/app/getAutoBhsx")
                .addParams("datestr",cha_date)
                .addParams("timesamp",timesamp)
                .addParams("signature",signature)
                .addParams("userid",userid)
                .build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        //打印看一下
                        System.out.println(response);
                        // The reply is "status;payload". E.g. "success;[...]" shows the list;
                        // "fail;msg" hides it, clears list_share and toasts msg; a reply with no
                        // ';' gives one element and the incomplete-data toast. Java's split drops
                        // trailing empty strings, so "success;" also gives length 1.
                        String []array=response.split(";");
                        if (array.length<=1){
                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();

                        }else {
                            if (!array[0].equals("success")){
                                // Hiding the list does not clear its adapter, so the old rows stay
                                // attached but invisible until a later success.
                                rv_mdddhz_list.setVisibility(View.GONE);
                                list_share=new ArrayList<>();
                                Toast.makeText(getApplication(), array[1], Toast.LENGTH_SHORT).show();
                            }else {
                                rv_mdddhz_list.setVisibility(View.VISIBLE);
                                showlist(array[1]);
                            }
                        }



                    }
                });



    }

    /**
     * 设置列表
     */
    private void showlist(String res){
        try {
            // Each element must carry all twelve keys. getString throws on a missing key, and the
            // catch then abandons the whole rebuild, so the previous adapter and list_share stay
            // in place.
            JSONArray rootarray = new JSONArray(res);
            List<mdddtotal>list = new ArrayList<>();
            for (int ii = 0; ii < rootarray.length(); ii++) {
                JSONObject ob = (JSONObject) rootarray.get(ii);
                mdddtotal mdddtotal = new mdddtotal();

                String bhcatid= ob.getString("BHCATID");
                mdddtotal.setBhcatid(bhcatid);
                String bhcatname= ob.getString("BHCATNAME");
                mdddtotal.setBhcatname(bhcatname);
                String bhdate= ob.getString("BHDATE");
                mdddtotal.setBhdate(bhdate);
                String bhgdbar= ob.getString("BHGDBAR");
                mdddtotal.setBhgdbar(bhgdbar);
                String bhgdid= ob.getString("BHGDID");
                mdddtotal.setBhgdid(bhgdid);
                String bhgdname= ob.getString("BHGDNAME");
                mdddtotal.setBhgdname(bhgdname);
                String bhgdspec= ob.getString("BHGDSPEC");
                mdddtotal.setBhgdspec(bhgdspec);
                String bhgdunit= ob.getString("BHGDUNIT");
                mdddtotal.setBhgdunit(bhgdunit);
                String bhsl= ob.getString("BHSL");
                mdddtotal.setBhsl(bhsl);
                String operid= ob.getString("OPERID");
                mdddtotal.setOperid(operid);
                String bhtotjs= ob.getString("BHTOTJS");
                mdddtotal.setBhtotjs(bhtotjs);
                String bhjspec= ob.getString("BHJSPEC");
                mdddtotal.setBhjspec(bhjspec);
                list.add(mdddtotal);
            }
            // Either branch leaves list_share holding an ArrayList of the parsed rows; an empty
            // array payload gives an empty list.
            if (list.size()>0){
                list_share=list;
            }else {
                list_share=new ArrayList<>();
            }
            // A new adapter and layout manager are built on every load instead of updating the
            // existing adapter's data.
            mdddAdapter adapter =new mdddAdapter(R.layout.item_mddd_total,list);
            LinearLayoutManager lm =new LinearLayoutManager(this);
            rv_mdddhz_list.setLayoutManager(lm);
            rv_mdddhz_list.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
            rv_mdddhz_list.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //对数据进行处理
    class mdddAdapter extends BaseQuickAdapter<mdddtotal, BaseViewHolder>{
        public mdddAdapter(int layoutResId, List<mdddtotal> data) {
            super(layoutResId, data);
        }

        public mdddAdapter(List<mdddtotal> data) {
            super(data);
        }

        public mdddAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * BaseQuickAdapter calls convert for each bound row, so the click listeners below are set
         * again on every bind and capture that row's item.
         */
        @Override
        protected void convert(BaseViewHolder helper, mdddtotal item) {
            helper.setText(R.id.tv_mddd_goodsname,item.getBhgdname());
            helper.setText(R.id.tv_mddd_gdid,item.getBhgdid());
            helper.setText(R.id.tv_mddd_barcode,item.getBhgdbar());
            helper.setText(R.id.tv_mddd_catname,item.getBhcatname());
            helper.setText(R.id.tv_mddd_catid,item.getBhcatid());


            //包装规格的设置
            helper.setText(R.id.tv_mddd_jspec,item.getBhjspec().equals("")?"无":item.getBhjspec());
            //单品件数的设置
            helper.setText(R.id.tv_mddd_js,item.getBhtotjs().equals("")?"无":item.getBhtotjs());

            //应货数量的设置
            helper.setText(R.id.tv_mddd_yhsl,item.getBhsl()+item.getBhgdunit());

            helper.getView(R.id.tv_mddd_jspec).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //输入每件包含的数量
                    AlertDialog.Builder dialog=new AlertDialog.Builder(AutoBhHeadActivity.this);
                    final View oldview= LayoutInflater.from(AutoBhHeadActivity.this).inflate(R.layout.dialog_sxbutobh_jspec,null);
                    dialog.setTitle("请输入件规格");
                    dialog.setView(oldview);
                    dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read inside the positive button, so the value typed before
                            // confirming is the one used.
                            String jspec=((EditText)oldview.findViewById(R.id.et_sxbutobh_jspec)).getText().toString().trim();
                            String userid = pref.getString("userid", null);
                            String timesamp =String.valueOf(System.currentTimeMillis());
                            String gdid=item.getBhgdid();
                            // An empty trimmed input only toasts. The AlertDialog button still
                            // closes the dialog, so the user must tap the cell again to retry.
                            if (jspec.length()<1){
                                Toast.makeText(getApplicationContext(), "请输入每件包含的数量！", Toast.LENGTH_SHORT).show();
                            }else {
                                //对数据进行签名
                                String signature = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timesamp+jspec+gdid);
                                //访问服务器保存件规格
                                OkHttpUtils.get().url("http://api.server.example:9196/app/autobh_savesxbuyspec").
                                        addParams("userid",userid)
                                        .addParams("spec",jspec)
                                        .addParams("gdid",gdid)
                                        .addParams("timesamp",timesamp)
                                        .addParams("signature",signature)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                // Same "status;payload" reply as getRes, but the
                                                // payload text is toasted on both success and
                                                // failure.
                                                String []array=response.split(";");
                                                if (array.length<2){
                                                    Toast.makeText(getApplicationContext(), "未知错误！", Toast.LENGTH_SHORT).show();
                                                }else {
                                                    if (!array[0].equals("success")){
                                                        Toast.makeText(getApplicationContext(), array[1], Toast.LENGTH_SHORT).show();
                                                    }else {
                                                        Toast.makeText(getApplicationContext(), array[1], Toast.LENGTH_SHORT).show();
                                                        //成功就刷新一下吧！（页面已离开就不刷新了）
                                                        if (!isFinishing() && !isDestroyed()){
                                                            getRes();
                                                        }
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // Back presses and outside taps do not close the dialog, so it ends only
                    // through its two buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });

            // The whole row reacts by mode: "bill" fetches this item's per-market rows for the
            // current cha_date; any other value opens HsxMschActivity.
            helper.getView(R.id.ll_item_mddd_total).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hsx_billorbuy.equals("bill")){
                        showProgress("数据玩命加载中……");
                        //吧数据放进去，然后进行数据的刷新
                        String userid = pref.getString("userid", null);
                        String timesamp =String.valueOf(System.currentTimeMillis());
                        //得到商品的gdid
                        String gdid = item.getBhgdid();
                        //对数据进行签名
                        String signature = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timesamp+cha_date+gdid);


                        //访问连接
                        OkHttpUtils.get()
                                .url("http://api.server.example:9196/app/getAutoBhsxDetail")
                                .addParams("datestr",cha_date)
                                .addParams("gdid",gdid)
                                .addParams("timesamp",timesamp)
                                .addParams("signature",signature)
                                .addParams("userid",userid)
                                .build()
                                .connTimeOut(200000)
                                .readTimeOut(200000)
                                .writeTimeOut(200000)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        stopProgress();
                                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        stopProgress();
                                        // Only a success reply reaches showDiaInGdid; the summary
                                        // list and list_share are left untouched either way.
                                        String []array=response.split(";");
                                        if (array.length<=1){
                                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();

                                        }else {
                                            if (!array[0].equals("success")){
                                                Toast.makeText(getApplication(), array[1], Toast.LENGTH_SHORT).show();
                                            }else {

                                                //打开一个对话框，供人审核呈现
                                                showDiaInGdid(array[1],item.getBhgdname(),item.getBhgdid());
                                            }
                                        }

                                    }
                                });


                    }else {
                        //如果是买手采货，点击商品时进入采货界面
                        Intent intent=new Intent();
                        intent.putExtra("hsx_billorbuy","buy");
                        // The row is serialized with fastjson and passed under msch_buy_goods
                        // together with mode "buy", so the target screen receives a JSON text form
                        // of the item rather than the object itself.
                        String itemv = com.alibaba.fastjson.JSONObject.toJSONString(item);
                        intent.putExtra("msch_buy_goods",itemv);
                        intent.setClass(getApplicationContext(), HsxMschActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 点击总数列表项目触发dialog对话框
     * @param res
     */
    public void showDiaInGdid(String res, final String gdname, final String gdid) {
        // Builds the dialog from the detail JSON array. It is created before its views are filled;
        // the filled views still appear because the dialog holds the inflated layout.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View auto_dialog=inflater.inflate(R.layout.dia_mddd_detail,null,false);
        dialog.setView(auto_dialog);
        final Dialog auto_dia = dialog.create();

        RecyclerView rv_rv_dia_mddd_detail_list=(RecyclerView)auto_dialog.findViewById(R.id.rv_dia_mddd_detail_list);
        TextView tv_dia_mddd_gdname=(TextView)auto_dialog.findViewById(R.id.tv_dia_mddd_gdname);
        ImageView iv_dia_dia_mddd_close=(ImageView)auto_dialog.findViewById(R.id.iv_dia_dia_mddd_close);
        ImageView iv_dia_dia_mddd_share=(ImageView)auto_dialog.findViewById(R.id.iv_dia_dia_mddd_share);
        tv_dia_mddd_gdname.setText(gdname);
        //拿到这些数据以后改造成数组,然后进行列表呈现吧！
        final List<mddddetail>list=new ArrayList<>();
        // Each object needs all nineteen keys. If getString throws partway, rows parsed before the
        // failure stay in list and remain reachable by the share icon, but no adapter is set.
        try {
            //创建原始的json对象
            JSONArray rootarray=new JSONArray(res);
            for (int i=0;i<rootarray.length();i++){
                JSONObject  ob=(JSONObject) rootarray.get(i);
                mddddetail mddddetail = new mddddetail();
                String bhmfid=ob.getString("BHMFID");
                mddddetail.setBhmfid(bhmfid);
                String bhsl=ob.getString("BHSL");
                mddddetail.setBhsl(bhsl);
                String bhdate=ob.getString("BHDATE");
                mddddetail.setBhdate(bhdate);
                String bhmktname=ob.getString("BHMKTNAME");
                mddddetail.setBhmktname(bhmktname);
                String bhgdspec=ob.getString("BHGDSPEC");
                mddddetail.setBhgdspec(bhgdspec);
                String bhsjje=ob.getString("BHSJJE");
                mddddetail.setBhsjje(bhsjje);
                String bhprice=ob.getString("BHPRICE");
                mddddetail.setBhprice(bhprice);
                String bhmktoper=ob.getString("BHMKTOPER");
                mddddetail.setBhmktoper(bhmktoper);
                String bhgdid=ob.getString("BHGDID");
                mddddetail.setBhgdid(bhgdid);
                String bhcatid=ob.getString("BHCATID");
                mddddetail.setBhcatid(bhcatid);
                String bhgdbar=ob.getString("BHGDBAR");
                mddddetail.setBhgdbar(bhgdbar);
                String bhcatname=ob.getString("BHCATNAME");
                mddddetail.setBhcatname(bhcatname);
                String bhmktid=ob.getString("BHMKTID");
                mddddetail.setBhmktid(bhmktid);
                String bhdhdate=ob.getString("BHDHDATE");
                mddddetail.setBhdhdate(bhdhdate);
                String bhwlfs=ob.getString("BHWLFS");
                mddddetail.setBhwlfs(bhwlfs);
                String bhgdname=ob.getString("BHGDNAME");
                mddddetail.setBhgdname(bhgdname);
                String bhgdunit=ob.getString("BHGDUNIT");
                mddddetail.setBhgdunit(bhgdunit);
                String bhgfc=ob.getString("BHGFC");
                mddddetail.setBhgfc(bhgfc);
                String operid=ob.getString("OPERID");
                mddddetail.setOperid(operid);
                list.add(mddddetail);
            }

            //得到列表数据以后实现与recyclerview的交互
            detailAdapter adapter=new detailAdapter(R.layout.item_mddd_detail,list);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            rv_rv_dia_mddd_detail_list.setLayoutManager(layoutManager);
            rv_rv_dia_mddd_detail_list.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
            rv_rv_dia_mddd_detail_list.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //然后是dialog框的点击关闭
        iv_dia_dia_mddd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auto_dia.dismiss();
            }
        });
        //然后是dialog里面的信息进行分享出去
        iv_dia_dia_mddd_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size()<1){
                    Toast.makeText(getApplicationContext(), "没有可分享的数据！", Toast.LENGTH_SHORT).show();
                }else {
                    //有数据，我要进行分享的
                    StringBuilder info=new StringBuilder();
                    // The text is gdid and gdname joined, then one line per market: id and name, a
                    // comma, quantity and unit, a comma, then the BHPRICE value followed by 件.
                    // E.g. gdid 7, name A and one market 3/M with 5 kg and price 2 give "7A", then
                    // "3M,5kg,2件"; trim removes the final newline.
                    info.append(gdid+gdname+"\n");
                    for (int i=0;i<list.size();i++){
                        mddddetail mddddetail=list.get(i);
                        info.append(mddddetail.getBhmktid()+mddddetail.getBhmktname()+","+mddddetail.getBhsl()+mddddetail.getBhgdunit()+","+mddddetail.getBhprice()+"件\n");
                    }

                    // ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
                    // plain text.
                    Intent intent=new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,info.toString().trim());
                    startActivity(Intent.createChooser(intent, "门店补货数量信息"));
                }
            }
        });

        auto_dia.show();
    }

    /**
     * 明细列表的适配器
     */
    class detailAdapter extends BaseQuickAdapter<mddddetail, BaseViewHolder>{

        public detailAdapter(int layoutResId, List<mddddetail> data) {
            super(layoutResId, data);
        }

        public detailAdapter(List<mddddetail> data) {
            super(data);
        }

        public detailAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * The market id and name are concatenated without a separator, and the count cell shows
         * BHPRICE, the same field the share text marks with 件.
         */
        @Override
        protected void convert(BaseViewHolder helper, mddddetail item) {
            helper.setText(R.id.tv_mddd_detail_mktname,item.getBhmktid()+item.getBhmktname());
            helper.setText(R.id.tv_mddd_detail_bhsl,item.getBhsl()+item.getBhgdunit());
            helper.setText(R.id.tv_mddd_detail_bhjs,item.getBhprice());
        }
    }


    /**
     * 补货单的合计分享功能
     * @param view
     */
    public void mdddhz_share(View view) {
        // Takes a View argument that is never read. Builds one "gdid,name,quantityunit" line per
        // row of list_share, e.g. 1, A, 2 and kg give "1,A,2kg"; trim removes the last newline
        // before sharing.
        if (list_share.size()>0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list_share.size(); i++) {
                mdddtotal mdddtotal = list_share.get(i);
                String gdid=mdddtotal.getBhgdid();
                String gdname=mdddtotal.getBhgdname();
                String sl=mdddtotal.getBhsl();
                String unit=mdddtotal.getBhgdunit();
                builder.append(gdid+","+gdname+","+sl+unit+"\n");
            }
            // Each row adds at least ",,\n", so a single row whose fields are all empty gives
            // length 3 and nothing is sent, while any non-empty field pushes the length past 3.
            if (builder.toString().length() > 3){
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,builder.toString().trim());
                startActivity(Intent.createChooser(intent, "采购报价信息"));
            }
        }else {
            Toast.makeText(getApplicationContext(), "没有数据可以分享！", Toast.LENGTH_SHORT).show();
        }

    }


    /*
     *显示进度条
     */
    private void showProgress(String string) {
        // A new view is made on every call, so mView then points only at the newest one.
        mView = new CatLoadingView();
        mView.setText(string);
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /*
     *隐藏进度条
     */
    private void stopProgress() {
        if (mView != null) {
            try {
                // The dismiss is skipped once the activity is finishing or destroyed, and any
                // exception from it is caught and printed, because network callbacks can arrive
                // after the screen has gone.
                if (!isFinishing() && !isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 退出功能
     * @param view
     */
    public void mddd_back(View view) {
        // Ends the screen; like mdddhz_share it takes a View argument that is not read.
        finish();
    }
}
