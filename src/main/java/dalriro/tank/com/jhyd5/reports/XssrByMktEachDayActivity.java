/*
 * Shows one store's sales summary for a single day, fetched from a server and displayed as raw
 * text. The user picks a store from the comma-separated list saved in shared preferences, or from
 * favourites kept in a local database table keyed by a three-character store id. The user also
 * picks a day (today, yesterday or one week back), then presses the query button to send a GET
 * request. The request carries the store id, the user id and the day string. initView must run
 * first, because it sets the database, the store list and the default day that every later call
 * reads, and the heart icon is refreshed wherever the selected store changes.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.XssrFavorMktEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * The activity is its own click listener, so the query button registered in initView is routed
 * through onClick to chaxs.
 */
public class XssrByMktEachDayActivity extends AppCompatActivity implements View.OnClickListener{
    //顶部：切换门店文本框
    private TextView tv_xssrbymkt_mkt;
    //顶部右边：选择喜欢的门店控件
    private AppCompatImageView aiv_xssr_favor;
    //中上部：显示日期选择控件，日期只支持今天、昨天、上周
    private SegmentedGroup sg_xssrbymkt_day;
    //大区域：查询结果文本框
    private TextView tv_xssrbymkt_detail;
    //查询按钮
    private TextView btn_xssrbymkt_cha;
    /**
     * Holds the logged-in user's name, phone, user id, allowed store list and the store remembered
     * by the search dialog.
     */
    private SharedPreferences pref;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    //是否喜爱按钮
    private AppCompatImageView aiv_xssr_mkt_isfavor;
    //可以查询的门店列表
    String mktlist = "";
    /**
     * Local table of favourite stores; each row holds a three-character id, the full label and the
     * flag Y.
     */
    public FinalDb db;
    /**
     * Sent as the lookday parameter in yyyyMMdd form; it starts as today and changes only when the
     * day selector changes.
     */
    String day = "";//请求查询的时间
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_xssr_by_mkt_each_day);
        //设置背景水印
        pref = getSharedPreferences("jhmob5",MODE_PRIVATE);
        String username = pref.getString("UserName",null);
        String mob = pref.getString("Tel",null);
        // The watermark text is the user name followed directly by the phone number read just
        // above.
        findViewById(R.id.rl_xssrbymkteachday).setBackground(new WaterMarkBg(username+mob));
        // Kept so the favourites dialog can be built with an activity context from inside
        // listeners.
        mContext = XssrByMktEachDayActivity.this;
        initView();
    }

    private CatLoadingView mView;

    public void initView(){
        // 初始化数据库
        db = FinalDb.create(this,"jhmob.db");//自定义数据库名字
        //默认查询日期为今天，格式为yyyyMMdd
        day = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        tv_xssrbymkt_mkt = (TextView)findViewById(R.id.tv_xssrbymkt_mkt);
        aiv_xssr_favor = (AppCompatImageView) findViewById(R.id.aiv_xssr_favor);
        tv_xssrbymkt_detail = (TextView)findViewById(R.id.tv_xssrbymkt_detail);
        btn_xssrbymkt_cha = (TextView)findViewById(R.id.btn_xssrbymkt_cha);
        // Expected to look like several store labels joined by commas, each label beginning with
        // its three-character id.
        mktlist = pref.getString("usermkt",null);
        String[] mkts = mktlist.split(",");
        // The string "null" is used as a sentinel for a missing preference, so the comparison
        // below works without a null check.
        String default_mktid = pref.getString("my_Favourite_Mkt","null");
        //默认情况下，显示就是第一家门店
        tv_xssrbymkt_mkt.setText(mkts[0].trim());
        // A store remembered by the search dialog in choseMKT overrides the first store in the
        // list.
        if (!default_mktid.equals("null")){
            tv_xssrbymkt_mkt.setText(default_mktid);
        }
        // With only one allowed store the label stays unclickable, since there is nothing else to
        // choose.
        if (mkts.length > 1){
            tv_xssrbymkt_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMKT();
                }
            });
        }
        //查询按钮点击事件
        btn_xssrbymkt_cha.setOnClickListener(this);
        sg_xssrbymkt_day = findViewById(R.id.sg_xssrbymkt_day);
        sg_xssrbymkt_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
                Date date=new Date(System.currentTimeMillis());
                // Only day is updated here; no request is sent until the query button is pressed.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_xssrbymkt_today:
                        day = sdf.format(date);
                        break;
                    case R.id.rb_xssrbymkt_yesterday:
                        // One day is 60*1000*60*24 = 86,400,000 ms, subtracted from the current
                        // time to land on yesterday's date.
                        Date ydt=new Date(System.currentTimeMillis()-(60*1000*60*24));
                        day = sdf.format(ydt);
                        break;
                    case R.id.rb_xssrbymkt_lastweek:
                        // Seven days is 604,800,000 ms, which still fits in an int, so the product
                        // does not wrap before the subtraction.
                        Date lastweek=new Date(System.currentTimeMillis()-(60*1000*60*24*7));
                        day = sdf.format(lastweek);
                        break;
                    default:
                        break;
                }
            }
        });
        //收藏按钮：添加或取消常用门店
        aiv_xssr_mkt_isfavor = (AppCompatImageView) findViewById(R.id.aiv_xssr_mkt_isfavor);
        aiv_xssr_mkt_isfavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrdel();
            }
        });
        // Stale favourites are purged first, so the heart state checked next reflects only stores
        // the user may still query.
        checkFavor();
        String mktname = tv_xssrbymkt_mkt.getText().toString().trim();
        // The store id is the label's first three characters; a label starting with 012 gives the
        // id 012.
        String mktid = mktname.substring(0,3);
        List<XssrFavorMktEntity> xmlist = db.findAllByWhere(XssrFavorMktEntity.class,"mktid='"+mktid+"'");
        if (xmlist.size()>0){
            aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_full);
        }else {
            aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_empty);
        }

        aiv_xssr_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseFavorMkt();
            }
        });
    }

    //添加到常用店铺，或者取消常用店铺
    public void addOrdel(){
        String temp_mktname = tv_xssrbymkt_mkt.getText().toString().trim();
        // Works on whatever store label is showing, so the toggle always follows the current
        // selection.
        String temp_mktid = temp_mktname.substring(0,3);
        //选中店为非常用门店，加数据库=====选中店为常用门店，删数据库
        List<XssrFavorMktEntity> list = db.findAllByWhere(XssrFavorMktEntity.class,"mktid='"+temp_mktid+"'");
        // A matching row means the store is already a favourite, so this press removes it;
        // otherwise a new row is saved.
        if (list.size()>0){
            //已经是常用门店
            db.deleteByWhere(XssrFavorMktEntity.class,"mktid='"+temp_mktid+"'");
            aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_empty);
        }else {
            XssrFavorMktEntity xssrFavorMktEntity = new XssrFavorMktEntity();
            xssrFavorMktEntity.setMktid(temp_mktid);
            xssrFavorMktEntity.setMktname(temp_mktname);
            xssrFavorMktEntity.setFavor("Y");
            // The full label is stored too, because choseFavorMkt lists favourites by name rather
            // than by id.
            db.save(xssrFavorMktEntity);
            aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_full);
        }
    }


    //查询销售日结记录，
    public void zycha(String mktname){
        // Same request as chaxs, but the store label comes from the argument and is written back
        // into the store field on success.
        String mktid = mktname.trim().substring(0,3);
        showProgress();
        String userid = pref.getString("userid",null);
        OkHttpUtils
                .get()
                .url("http://www.sales-portal.example:9196/app/mktsalesbyday5")
                .addParams("appid","YOUR_APP_ID")
                .addParams("mkt",mktid)
                .addParams("userid",userid)
                .addParams("lookday",day)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        tv_xssrbymkt_mkt.setText(mktname);
                        tv_xssrbymkt_detail.setText(response);
                        stopProgress();
                    }
                });
    }
    //1、点击查询按钮会请求服务器2、返回的数据会直接呈现在屏幕上
    public void chaxs(View view) {
        // Reads the store from the label and the day from the field at press time, so both must be
        // chosen beforehand.
        showProgress();
        String temp_mktname = tv_xssrbymkt_mkt.getText().toString().trim();
        String temp_mktid = temp_mktname.substring(0,3);
        String userid = pref.getString("userid",null);
        OkHttpUtils
                .get()
                .url("http://www.sales-portal.example:9196/app/mktsalesbyday5")
                .addParams("appid","YOUR_APP_ID")
                .addParams("mkt",temp_mktid)
                .addParams("userid",userid)
                .addParams("lookday",day)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The server response is shown as-is; no parsing or formatting happens
                        // here.
                        tv_xssrbymkt_detail.setText(response);
                        stopProgress();
                    }
                });
    }

    //删除不在可查询门店中的常用门店
    public void checkFavor(){
        //在数据库中取出所有常用的店
        List<XssrFavorMktEntity> buffer = db.findAll(XssrFavorMktEntity.class);
        //如果没有就返回
        if (buffer.size() < 1){
            return;
        }else {
            //如果可查找的门店里含有那它在mkts中，否则就删除
            String[] mkts = mktlist.split(",");
            // Each favourite is kept only if its id matches the first three characters of some
            // allowed store; for allowed ids 001 and 002, a favourite 003 is deleted.
            for (int i=0 ; i<buffer.size() ; i++){
                XssrFavorMktEntity current = buffer.get(i);
                String flag = "N";
                //在查询门店权限中，判断当前的是否在权限之内
                for (int j=0 ; j<mkts.length ; j++){
                    // The loop keeps scanning after a match; flag only flips from N to Y, so extra
                    // matches change nothing.
                    if (mkts[j].substring(0,3).equals(current.getMktid())){
                        flag = "Y";
                    }
                }
                //如果不在权限内，判为非法
                if (flag.equals("N")){
                    db.delete(current);
                }
            }
        }
    }

    //选择喜爱的门店,弹出一个选择对话框
    public void choseFavorMkt(){
        // Final so the click listener below can read the same list it was built from.
        final List<XssrFavorMktEntity> list = db.findAll(XssrFavorMktEntity.class);
        if (list.size()<1){
            Toast.makeText(getApplicationContext(),"您尚未收藏任何门店！",Toast.LENGTH_SHORT).show();
        }else {
            StringBuilder buffer = new StringBuilder();
            for (int i=0 ; i<list.size() ; i++){
                buffer.append(list.get(i).getMktname()+",");
            }
            // Drops the trailing comma left by the loop, so splitting yields exactly one item per
            // favourite.
            buffer.delete(buffer.length()-1,buffer.length());
            final String[] items = buffer.toString().trim().split(",");
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            int entry = 0 ;
            // Entry 0 pre-selects the first favourite in the list, even if a different store is
            // currently showing.
            builder.setSingleChoiceItems(items,entry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_xssrbymkt_mkt.setText(items[which].trim());
                    SharedPreferences.Editor editor = pref.edit();//获取编辑器
                    // Saved under a different key from the one initView reads, so this choice does
                    // not become the next default store.
                    editor.putString("XssrByMktEachDayActivity_lastmkt",items[which].trim());
                    editor.commit();
                    String mkt = items[which].trim();
                    String mktid = mkt.substring(0,3);
                    List<XssrFavorMktEntity> temp = db.findAllByWhere(XssrFavorMktEntity.class,"mktid='"+mktid+"'");
                    // The heart is recomputed from the database rather than assumed full, since
                    // the chosen label's id is looked up again.
                    if (temp.size()>0){
                        aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_full);
                    }else {
                        aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_empty);
                    }
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    //对话框方式的搜索过滤选择列表
    public void choseMKT(){
        // Every allowed store is offered, each label untrimmed as it appears in the saved list.
        final String[] mkts = mktlist.split(",");
        final List<String> input = new ArrayList<>();
        for (int i=0 ; i<mkts.length ; i++ ){
            input.add(mkts[i]);
        }
        SerachSelectDialog.Builder bulider = new SerachSelectDialog.Builder(this);
        bulider.setListData(input);
        bulider.setTitle("请选择门店");
        bulider.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mktname) {
                tv_xssrbymkt_mkt.setText(mktname.trim());
                SharedPreferences.Editor editor = pref.edit();//获取编辑器
                // This key is the one initView reads, so the store picked here becomes the default
                // next time the screen opens.
                editor.putString("my_Favourite_Mkt",mktname);
                editor.commit();
                String mktid = mktname.trim().substring(0,3);
                // Same id lookup as elsewhere: the first three characters of the chosen label
                // decide whether the heart shows full.
                List<XssrFavorMktEntity> temp = db.findAllByWhere(XssrFavorMktEntity.class,"mktid='"+mktid+"'");
                if (temp.size() > 0){
                    aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_full);
                }else{
                    aiv_xssr_mkt_isfavor.setBackgroundResource(R.mipmap.ico_heart_empty);
                }
            }
        });
        bulider.show().setDialogWindowAttr(0.8,0.9,this);
    }

    //返回上一级Activity
    public void ssxssr_back(View view){
        finish();
    }

    /**
     * 显示对话框
     */
    private void showProgress() {
        // A new loading view is created for every request; stopProgress dismisses whichever one
        // was created last.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        // Not cancelable, so the user cannot dismiss it while a request is pending; only the
        // request callbacks close it.
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(),"");
    }
    /**
     * 隐藏对话框
     */
    private void stopProgress() {
        // Both the success and error callbacks call this, so the loading view always closes once a
        // request finishes either way.
        mView.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the query button is wired to this listener; any other view passed in is ignored.
        if (v.getId() == R.id.btn_xssrbymkt_cha){
            chaxs(v);
        }
    }
}
