/*
 * Shows a scrollable feed of posts fetched from the GetCircleDetail endpoint, with
 * pull-to-refresh, paged load-more, deletion of the user's own posts and a button to open the
 * compose screen. onCreate runs initView, then initAdapter, then getCircleDetail: the views, the
 * adapter and the stored userid must exist before the first response arrives. getCircleDetail
 * always asks for 20 items and replaces the list through addDate. getMoreDetail asks for a growing
 * count and appends the result. The counters TOTAL_COUNTER and mCurrentCounter decide when
 * load-more stops.
 */
package dalriro.tank.com.jhyd5.Circle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liyi.viewer.widget.ImageViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.CicleDetailAdapter;
import dalriro.tank.com.jhyd5.entity.CircleDetailEntity;
import dalriro.tank.com.jhyd5.entity.CircleTagEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  显示朋友圈内容

     接收的参数：
     circle_mine：查看他人还是自己

     每项朋友圈读取的字段：
     1，CDBILLNO
     2，CDCONTENT
     3，CDCOMMITDATE、CDCOMMITTIME
     4，CDPHOTOADRESS
     5，CDMKTID
     6，CDMKTNAME
     7，CDTAGID
     8，CDTAGCONT
     9, CDUSERID
     10 CDUSERNAME
     11 UURL

 */
public class CircleShowActivity extends AppCompatActivity {
    private RecyclerView rv_cicle_show_list;
    private SwipeRefreshLayout srl_cicle_show_swipeLayout;
    /**
     * Full-screen image viewer from the layout, handed to the adapter so that tapping a photo in a
     * row can open it.
     */
    private ImageViewer imageViewer;

    SharedPreferences pref;
    /**
     * Comma-joined tag ids and their display texts, built in initView from the local table or from
     * built-in defaults; the two strings are built item by item so their positions line up.
     */
    String tagidlist="";
    String tagcontlist="";
    String tagid="";
    /**
     * Item count sent to the server on load-more; it is reset to 20 on refresh or delete and grows
     * by 10 on each getMoreDetail call, giving 30, 40 and so on.
     */
    int getnumber=20;
    private CicleDetailAdapter adapter ;//朋友圈  第一次装配器
    public FinalDb db;

    int TOTAL_COUNTER = 0;//数据总条数，在getcircledetail时赋值，如果加载新的数据，需要将值累加
    /**
     * Read by the delayed load-more check to decide between fetching the next page and reporting a
     * failure.
     */
    boolean isErr=true;//网络加载是否出现错误
    int mCurrentCounter = 0;//每次加载数据之前，赋值为当前recyclerview中的数据条数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏显示
        setContentView(R.layout.activity_circle_show);
        // Must be set before initAdapter, which reads the stored userid from it.
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        initView();//初始化窗口组件
        initAdapter();//初始绑定adapter

        getCircleDetail();//了解获取朋友圈内容
    }

    public void initView(){
        // Opened before the tag query below, which reads CircleTagEntity rows from this database.
        db = FinalDb.create(this, "jhmob.db");//获取数据库实例
        imageViewer = findViewById(R.id.circle_show_imageviewer);
        rv_cicle_show_list = findViewById(R.id.rv_cicle_show_list);
        srl_cicle_show_swipeLayout = findViewById(R.id.srl_cicle_show_swipeLayout);
        rv_cicle_show_list.setLayoutManager(new LinearLayoutManager(this));
        //设置分隔线
        rv_cicle_show_list.addItemDecoration(new DividerItemDecoration(CircleShowActivity.this,DividerItemDecoration.VERTICAL));

        //创建标签，本地没有保存标签时给个默认值；如果本地已经保存了标签，就使用本地的
        List<CircleTagEntity> cticlalist=db.findAll(CircleTagEntity.class);
        // With no saved tags, seven built-in id and label pairs are used.
        if(cticlalist.size()<1){
            tagidlist="01,02,03,04,05,06,99";
            tagcontlist="来货质量反馈,来货单据错误,商品质检报告,商品陈列展示,门店报损商品,无聊发个圈儿,其他";
        }
        else{
            StringBuilder stb = new StringBuilder();
            StringBuilder stb1 = new StringBuilder();
            for(int i=0;i<cticlalist.size();i++){//组成标签id
                CircleTagEntity ctl=cticlalist.get(i);
                stb.append(ctl.getTagid()+",");
                stb1.append(ctl.getTagcont()+",");
            }
            // The list is non-empty in this branch, so each builder ends with one trailing comma,
            // and that comma is removed here.
            stb.delete(stb.length() - 1, stb.length());
            stb1.delete(stb1.length()-1,stb1.length());
            // A leading empty-quotes id paired with a leading "标签" label is added, so saved ids
            // 01,02 become '',01,02.
            tagidlist="'',"+stb.toString();
            tagcontlist="标签,"+stb1.toString();
        }

            //下拉刷新
            srl_cicle_show_swipeLayout.setRefreshing(true);
            srl_cicle_show_swipeLayout.setColorSchemeColors(Color.rgb(47,223,189));
            srl_cicle_show_swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh resets paging to the first page before reloading, as a delete
                    // does.
                    getnumber=20;
                    mCurrentCounter=0;
                    getCircleDetail();
                }
            });

    }


    /**
     * 初始绑定adapter
     */
    private void initAdapter() {
        // Final so the child-click listener can compare each post's author with it; it is null if
        // no userid was ever saved.
        final String userid = pref.getString("userid", null);
        adapter = new CicleDetailAdapter(this,imageViewer,userid);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Called by the adapter when the list is scrolled to the bottom; the decision is postponed
        // by 4000 ms through postDelayed on the RecyclerView.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rv_cicle_show_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("isErr:"+isErr);
                        // mCurrentCounter still holds the size from before the last fetch while
                        // TOTAL_COUNTER is that size plus the last response's length. The end is
                        // therefore reached only after a fetch returns an empty array: for
                        // example, 20 shown and 0 returned gives 20 >= 20.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            System.out.println("数据全部加载完毕!");
                            adapter.loadMoreEnd();
                            Toast.makeText(CircleShowActivity.this,"数据全部加载完毕！",Toast.LENGTH_LONG).show();
                        } else {
                            if(isErr) {
                                // Records the current row count before fetching, so getMoreDetail
                                // can add the new response length to it.
                                mCurrentCounter = adapter.getData().size();
                                getMoreDetail();
                            }else {//未获取成功数据
                                isErr=true;
                                Toast.makeText(CircleShowActivity.this,"数据读取数据失败！",Toast.LENGTH_LONG).show();
                                adapter.loadMoreFail();
                            }
                        }

                    }
                }, 4000);
            }
        }, rv_cicle_show_list);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's entity is found by its adapter position.
                CircleDetailEntity entity = ((List<CircleDetailEntity>) adapter.getData()).get(position);
                // Only the author's own posts offer deletion; taps on other posts do nothing.
                if(entity.getCduserid().equals(userid)){//该条信息是本人发的，询问是否删除，删除对应记录
                    isdelCircle(userid,entity.getCdbillno());
                }
            }
        });

        rv_cicle_show_list.setAdapter(adapter);
    }

    /**
     * 删除对应的记录
     * @param userid
     * @param billno
     */
    private void isdelCircle(final String userid,final String billno){
        // Asks for confirmation first; the request is sent only when "删除" is pressed, and "不了"
        // just closes the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您要删除这条圈子吗？");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Paging is reset here because the callbacks below reload the first page with
                // getCircleDetail.
                getnumber=20;//删除后重新从第一页读取，同下拉刷新
                mCurrentCounter=0;
                //删除数据
                String timesamp = String.valueOf(System.currentTimeMillis());//发送时间戳
                // The delete signature is the MD5 of userid, token, timestamp and billno joined in
                // that order; the list requests leave billno out.
                String signature = Md5Util.md5Diagest(userid + "SIGN_TOKEN_PLACEHOLDER" + timesamp+billno);//验证
                OkHttpUtils
                        .get()
                        .url("http://app-server.example:9196/app/DelCircle")
                        .addParams("userid", userid)
                        .addParams("billno", billno)
                        .addParams("timesamp", timesamp)
                        .addParams("signature", signature)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(getApplicationContext(),"处理失败！",Toast.LENGTH_LONG).show();
                                getCircleDetail();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The reply is treated as comma-separated, and its second field is
                                // shown as the message only when there is one.
                                String[] strs=response.split(",");
                                if(strs.length>1){
                                    Toast.makeText(getApplicationContext(),strs[1],Toast.LENGTH_LONG).show();
                                }
                                // The first page is reloaded whatever the reply says, so the list
                                // matches the server after an attempt.
                                getCircleDetail();
                            }
                        });

            }
        });

        builder.setNegativeButton("不了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * 添加更多数据
     */
    public void getMoreDetail(){
        System.out.println("开始获取更多数据！");
        // Grows the requested count before the request is built, so the first load-more asks for
        // 30.
        getnumber=getnumber+10;
        // Same rule as getCircleDetail: a missing circle_mine extra becomes "N".
        String circle_mine = getIntent().getStringExtra("circle_mine");//是否只查看自己
        if(circle_mine==null){
            circle_mine="N";//全部查询出来（不是只查自己）
        }
        //组装userid参数
        String userid=pref.getString("userid",null);
        //组装签名
        String timesamp = String.valueOf(System.currentTimeMillis());//发送时间戳
        String token = "SIGN_TOKEN_PLACEHOLDER";
        // MD5 of userid, token and timestamp concatenated; a null userid becomes the text "null"
        // in the concatenation.
        String signature = Md5Util.md5Diagest(userid + token + timesamp);//验证
        //JSON对象
        Map<String, String> signMap = new HashMap<>();
        signMap.put("userid", userid);
        signMap.put("mktid", "");
        signMap.put("timesamp", timesamp);
        signMap.put("signature", signature);

        signMap.put("tagid",tagid);
        signMap.put("date","");
        // getnumber is the only request field that differs from getCircleDetail, which always
        // sends "20".
        signMap.put("getnumber",getnumber+"");
        signMap.put("circle_mine",circle_mine);

        JSONObject jsonObject = new JSONObject(signMap);
        String reqinfo = jsonObject.toString();

        OkHttpUtils
                .get()
                .url("http://app-server.example:9196/app/GetCircleDetail")
                .addParams("reqinfo",reqinfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clears any spinner and shows the adapter's load-more failure state so
                        // the user can retry.
                        srl_cicle_show_swipeLayout.setRefreshing(false);
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        List<CircleDetailEntity> cdlist=new ArrayList<>();

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Adds this response's length to the row count captured before the
                            // fetch; the load-more check compares against this sum.
                            TOTAL_COUNTER =mCurrentCounter+jsonArray.length();
                            System.out.println("网络读取到的数据条数："+jsonArray.length());
                            for(int i=0;i<jsonArray.length();i++){
                                CircleDetailEntity cde= new CircleDetailEntity();
                                JSONObject jo = (JSONObject) jsonArray.get(i);
                                cde.setCdbillno(jo.getString("CDBILLNO"));
                                cde.setCdcontent(jo.getString("CDCONTENT"));
                                cde.setCddate(jo.getString("CDCOMMITDATE"));
                                cde.setCdheadurl(jo.getString("UURL"));
                                cde.setCdmktid(jo.getString("CDMKTID"));
                                cde.setCdmktname(jo.getString("CDMKTNAME"));
                                cde.setCdphoto(jo.getString("CDPHOTOADRESS"));
                                cde.setCdtagid(jo.getString("CDTAGID"));
                                cde.setCdtagcont(jo.getString("CDTAGCONT"));
                                cde.setCduserid(jo.getString("CDUSERID"));
                                cde.setCdusername(jo.getString("CDUSERNAME"));
                                cde.setCdtime(jo.getString("CDCOMMITTIME"));
                                cdlist.add(cde);
                            }
                            // Appends to the rows already shown instead of replacing them, unlike
                            // addDate.
                            adapter.addData(cdlist);
                            adapter.setEnableLoadMore(true);//打开
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when parsing throws, so the footer leaves its loading state;
                        // the data and TOTAL_COUNTER then stay as they were if the error hit
                        // before they were set.
                        adapter.loadMoreComplete();


                    }
                });


    }

    /**
     * 查询获取，刚开始进来的数据
     */
    public void getCircleDetail(){
        String circle_mine = getIntent().getStringExtra("circle_mine");//是否只查看自己
        if(circle_mine==null){
            circle_mine="N";//全部查询出来（不是只查自己）
        }
        //组装userid参数
        String userid=pref.getString("userid",null);
        //组装签名
        String timesamp = String.valueOf(System.currentTimeMillis());//发送时间戳
        String token = "SIGN_TOKEN_PLACEHOLDER";
        String signature = Md5Util.md5Diagest(userid + token + timesamp);//验证
        //JSON对象
        Map<String, String> signMap = new HashMap<>();
        signMap.put("userid", userid);
        signMap.put("mktid", "");
        signMap.put("timesamp", timesamp);
        signMap.put("signature", signature);

        signMap.put("tagid",tagid);
        signMap.put("date","");
        signMap.put("circle_mine",circle_mine);
        // The initial and refresh queries always ask for 20 items, whatever getnumber holds.
        signMap.put("getnumber","20");

        JSONObject jsonObject = new JSONObject(signMap);
        String reqinfo = jsonObject.toString();

        OkHttpUtils
                .get()
                .url("http://app-server.example:9196/app/GetCircleDetail")
                .addParams("reqinfo",reqinfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the spinner is cleared; the list keeps its
                        // current rows.
                        srl_cicle_show_swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        srl_cicle_show_swipeLayout.setRefreshing(false);
                        // Trims the response before parsing because addDate passes the text
                        // straight to JSONArray.
                        String res = response.trim();
                        addDate(res);

                    }
                });

    }

    /**
     * Parses a JSON array of posts into entities and replaces the adapter's whole list;
     * getCircleDetail calls it for first loads, refreshes and reloads after delete.
     */
    public void addDate(String res){
        List<CircleDetailEntity> cdlist=new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(res);
            // A full reload sets the total to this response's length, not to a running sum.
            TOTAL_COUNTER =jsonArray.length();
            for(int i=0;i<jsonArray.length();i++){
                CircleDetailEntity cde= new CircleDetailEntity();
                // Each element must be an object holding all twelve keys; getString throws on a
                // missing key, and the catch then leaves the list unchanged.
                JSONObject jo = (JSONObject) jsonArray.get(i);
                cde.setCdbillno(jo.getString("CDBILLNO"));
                cde.setCdcontent(jo.getString("CDCONTENT"));
                cde.setCddate(jo.getString("CDCOMMITDATE"));
                cde.setCdheadurl(jo.getString("UURL"));
                cde.setCdmktid(jo.getString("CDMKTID"));
                cde.setCdmktname(jo.getString("CDMKTNAME"));
                cde.setCdphoto(jo.getString("CDPHOTOADRESS"));
                cde.setCdtagid(jo.getString("CDTAGID"));
                cde.setCdtagcont(jo.getString("CDTAGCONT"));
                cde.setCduserid(jo.getString("CDUSERID"));
                cde.setCdusername(jo.getString("CDUSERNAME"));
                cde.setCdtime(jo.getString("CDCOMMITTIME"));
                cdlist.add(cde);
            }
            // Replaces any earlier rows; the load-more paging that follows builds on this list.
            adapter.setNewData(cdlist);
            // Load-more is switched on again after a reload, since loadMoreEnd may have closed it.
            adapter.setEnableLoadMore(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *返回键
     * @param view
     */
    public void circleshow_back(View view){
        // Called from the layout's back control; closes the screen with no result.
        finish();
    }


    /**
     * 发布新内容页面
     * @param view
     */
    public void circleshow_new(View view){
        // Opens the compose screen; nothing here reloads the feed on return, so new posts appear
        // after a refresh.
        Intent intent = new Intent(CircleShowActivity.this,CircleCommitActivity.class);
        startActivity(intent);
    }


}
