/*
 * Shows a sortable sales report across all stores. It loads the report over HTTP, parses the
 * payload into an allmkthead, fills a RecyclerView with one row per store and shows the totals
 * above it. Each of the four header taps sets the sort column, flips the direction and reloads
 * through getres. getres signs the request and shows a blocking loading dialog until a callback
 * dismisses it. The fields orderby and bywhere carry the sort state into every request, and the
 * SharedPreferences supply the user id and the watermark text.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.adapter.allmktEntity;
import dalriro.tank.com.jhyd5.reports.adapter.allmkthead;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;

import okhttp3.Call;

public class report_allmktsales_Activity extends AppCompatActivity {

    /**
     * Opened in onCreate before any request is made. getres reads userid from it, so it must be
     * set before initView triggers the first load.
     */
    private SharedPreferences pref;
    private CatLoadingView mView;
    private TextView tv_allmkt_subxs,tv_allmkt_subml,tv_allmkt_subkl,tv_allmkt_subkdj,tv_allmkt_orderby_xs,
            tv_allmkt_orderby_ml,tv_allmkt_orderby_kl,tv_allmkt_orderby_kd;
    private RecyclerView rv_allmkt_detail;
    /**
     * Holds either an empty string or desc, and every header tap flips it no matter which column
     * was tapped. For example, tapping the smdxse header gives smdxse with desc, and then tapping
     * the smdml header gives smdml with an empty direction, not a fresh desc.
     */
    private String orderby = "";
    /**
     * The sort column sent with the first load, before any header is tapped.
     */
    private String bywhere = "mktname";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//不指定屏幕方向
        setContentView(R.layout.activity_report_allmktsales_);
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);// PRIVATE表示这个数据仅仅自己的程序可读
        // getString returns null when a key is absent, and the concatenation then puts the text
        // null into the watermark.
        String userName = pref.getString("UserName", null);
        String tel = pref.getString("Tel", null);
        Watermark.getInstance().show(report_allmktsales_Activity.this,userName+tel);

        initView();
    }
    public void initView(){
        rv_allmkt_detail = (RecyclerView) findViewById(R.id.rv_allmkt_detail);
        tv_allmkt_subxs = (TextView) findViewById(R.id.tv_allmkt_subxs);
        tv_allmkt_subml = (TextView) findViewById(R.id.tv_allmkt_subml);
        tv_allmkt_subkl = (TextView) findViewById(R.id.tv_allmkt_subkl);
        tv_allmkt_subkdj = (TextView) findViewById(R.id.tv_allmkt_subkdj);

        tv_allmkt_orderby_xs = (TextView) findViewById(R.id.tv_allmkt_orderby_xs);
        tv_allmkt_orderby_ml = (TextView) findViewById(R.id.tv_allmkt_orderby_ml);
        tv_allmkt_orderby_kl = (TextView) findViewById(R.id.tv_allmkt_orderby_kl);
        tv_allmkt_orderby_kd = (TextView) findViewById(R.id.tv_allmkt_orderby_kd);
        // The four header listeners differ only in the column name they store in bywhere.
        tv_allmkt_orderby_xs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bywhere = "smdxse"; //如果正排则反排，如果反排则正排
                if (orderby.equals("desc")){
                    orderby = "";
                }else {
                    orderby = "desc";
                }
                getres();
            }
        });
        tv_allmkt_orderby_kl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bywhere = "smdkll"; //如果正排则反排，如果反排则正排
                if (orderby.equals("desc")){
                    orderby = "";
                }else {
                    orderby = "desc";
                }
                getres();
            }
        });
        tv_allmkt_orderby_ml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bywhere = "smdml"; //如果正排则反排，如果反排则正排
                if (orderby.equals("desc")){
                    orderby = "";
                }else {
                    orderby = "desc";
                }
                getres();
            }
        });
        tv_allmkt_orderby_kd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bywhere = "smdkdj"; //如果正排则反排，如果反排则正排
                if (orderby.equals("desc")){
                    orderby = "";
                }else {
                    orderby = "desc";
                }
                getres();
            }
        });

        // The first load runs after the views and listeners are set up, using the default column
        // and an empty direction.
        getres();
    }

    public void getres(){
        //进入页面加载数据
        final String m_url = "http://reports.example:9186/jhyd/api/getAllMktSaleInTimeOrderBy";
        // Every call creates a new dialog and stores it in mView. Both callbacks call
        // stopProgress, which dismisses the dialog currently held in mView.
        showProgress("数据玩命加载中……");
        String mnumber = pref.getString("userid", null);
        //get当前时间戳
        long timeN = System.currentTimeMillis();
        // The millisecond timestamp goes into the MD5 signature together with the user id and a
        // fixed string. It is also sent in the timesamp parameter, so both values travel in the
        // same request.
        String timestamp = String.valueOf(timeN);
        //对用户id+盐值+时间戳进行md5签名
        String signature = Md5Util.md5Diagest(mnumber+"SIGN_SALT_PLACEHOLDER"+timestamp);
        // The parameter names, including the spelling timesamp, are the keys the request sends.
        // The 200000 ms timeouts allow up to 200 seconds each for connect, read and write.
        OkHttpUtils.get()
                .url(m_url)
                .addParams("timesamp",timestamp)
                .addParams("orderby",orderby)
                .addParams("bywhere",bywhere)
                .addParams("signature",signature)
                .addParams("userid",mnumber)
                .build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(new dalriro.tank.com.jhyd5.okhttps.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        //string数组分解
                        String[] array = response.split(";");
                        // The body is split on semicolons. A first part of success shows the list.
                        // Any other first part is treated as a refusal whose second part is the
                        // message. A body with no semicolon gives a length of one and shows the
                        // incomplete-data toast.
                        if (array.length > 1) {//正常范围内
                            //判断第一个
                            if(array[0].equals("success")){
                                //显示list
                                showlist(array[1]);
                            }else {//拒绝
                                Toast.makeText(getApplication(), array[1], Toast.LENGTH_SHORT).show();
                            }
                        }else{//range error
                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void showlist(String response){
        System.out.println(response);
        allmkthead allmkthead = JSONObject.parseObject(response, allmkthead.class);
        // A new adapter and layout manager are built on each load, so every reload replaces the
        // whole list.
        allmktAdapter myadapter = new allmktAdapter(R.layout.item_allmkt_info,allmkthead.getMktlist());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_allmkt_detail.setLayoutManager(layoutManager);
        //划线，只添加一次
        if (rv_allmkt_detail.getItemDecorationCount() == 0) {
            // Without the count check, each reload would add another divider decoration and the
            // lines would be drawn again on top of each other.
            rv_allmkt_detail.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        }
        rv_allmkt_detail.setAdapter(myadapter);

        tv_allmkt_subxs.setText(allmkthead.getTotalxse());
        tv_allmkt_subml.setText(allmkthead.getTotalml());
        tv_allmkt_subkl.setText(allmkthead.getTotalkll());
        tv_allmkt_subkdj.setText(allmkthead.getPjkdj());
    }

    /**
     * Inner row binder. Its layout item_allmkt_info must contain the six tv_allmkt_* ids set in
     * convert.
     */
    class allmktAdapter extends BaseQuickAdapter<allmktEntity,BaseViewHolder>{
        public allmktAdapter(int layoutResId, List<allmktEntity> data) {
            super(layoutResId, data);
        }
        public allmktAdapter(List<allmktEntity> data) {
            super(data);
        }
        public allmktAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, allmktEntity item) {
            helper.setText(R.id.tv_allmkt_name,item.getMktname());
            helper.setText(R.id.tv_allmkt_xs,item.getSmdxse());
            helper.setText(R.id.tv_allmkt_ml,item.getSmdml());
            helper.setText(R.id.tv_allmkt_kl,item.getSmdkll());
            helper.setText(R.id.tv_allmkt_kdj,item.getSmdkdj());
            helper.setText(R.id.tv_allmkt_time,item.getSmdtime());


        }
    }



    //显示加载框
    private void showProgress(String message){
        mView = new CatLoadingView();
        mView.setText(message);
        // Not cancelable, so the dialog stays open until a response or error callback dismisses
        // it.
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(),"");
    }
    //取消加载框
    private void stopProgress(){
        mView.dismiss();
    }


    /**
     * Takes a View so it can serve as a click handler, and it only closes the activity.
     */
    public void allmktsale_back(View v){
        finish();
    }
}
