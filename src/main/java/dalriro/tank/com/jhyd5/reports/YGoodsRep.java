/*
 * Shows a yearly goods report: the user picks a search type in a segmented group, enters an id and
 * taps query, and doQuery posts a signed, AES-encrypted request whose reply goes to showMainList
 * and fills the main RecyclerView. Tapping a row's card calls getMktDetail with that goods id, and
 * its reply passes through transtolist into rows for the dialog built in showDia. The field bywhat
 * carries the chosen search type from the segmented listener into each query, and pref supplies
 * the user id for both requests. Every request first opens a loading view through showProgress,
 * and both of its callbacks close it through stopProgress, which depends on mView having been set.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.ygdiashowentity;
import dalriro.tank.com.jhyd5.reports.entity.yginfoentity;
import dalriro.tank.com.jhyd5.reports.entity.yginfohead;
import dalriro.tank.com.jhyd5.reports.entity.ygmktdetail;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;

import okhttp3.Call;

public class YGoodsRep extends AppCompatActivity {


    private EditText et_gyear_queryid;
    private SegmentedGroup sg_gyear_channel;
    private TextView tv_cdll_rep_query;
    /**
     * Holds the loading view most recently created by showProgress; stopProgress dismisses this
     * instance, and it stays null until the first request starts.
     */
    private CatLoadingView mView;
    //搜索类型
    String bywhat = "goods";
    private RecyclerView rv_gyear_detail;
    private TextView tv_gyear_hjinfo;
    //SharedPreferences
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UNSPECIFIED leaves the choice of orientation to the system instead of locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_ygoods_rep);
        pref = getSharedPreferences("",MODE_PRIVATE);
        //读取SharedPreferences中 UserName 和 ...
        pref = getSharedPreferences("",MODE_PRIVATE);
        // The watermark text below joins the two stored strings directly, so a value missing from
        // preferences appears there as the text "null".
        String str_uname = pref.getString("UserName",null);
        String str_ucname = pref.getString("",null);
        //构建Watermark
        Watermark.getInstance().show(this,(str_uname+str_ucname));
        // initView must run after setContentView, because it looks up views in that layout; run
        // earlier, findViewById would return null.
        initView();
    }

    /**
     * 自定义方法 initView
     */
    public void initView(){
        //控件初始化
        sg_gyear_channel = (SegmentedGroup)findViewById(R.id.sg_gyear_channel);
        et_gyear_queryid = (EditText) findViewById(R.id.et_gyear_queryid);
        tv_cdll_rep_query = (TextView) findViewById(R.id.tv_cdll_rep_query);
        rv_gyear_detail = (RecyclerView) findViewById(R.id.rv_gyear_detail);
        tv_gyear_hjinfo = (TextView) findViewById(R.id.tv_gyear_hjinfo);
        //逻辑
        //sg切换时标记搜索类型
        sg_gyear_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the input hint and the search type that doQuery will send; an id
                // outside the three cases leaves both unchanged.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_gyear_cat:
                        et_gyear_queryid.setHint("");
                        bywhat = "";
                        break;
                    case R.id.rb_gyear_mkt:
                        et_gyear_queryid.setHint("");
                        bywhat = "";
                        break;
                    case R.id.rb_gyear_goods:
                        et_gyear_queryid.setHint("");
                        bywhat = "goods";
                        break;
                }
            }
        });
        //查询按钮
        tv_cdll_rep_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doQuery();
            }
        });
    }

    /**
     * 自定义 网路请求 方法
     */
    public void doQuery(){
        // The loading view appears before the input is read, and both ways out of the request,
        // error or response, dismiss it.
        showProgress();
        //数据
        String str_queryid = et_gyear_queryid.getText().toString().trim();
        // Milliseconds since the epoch; the same string goes into the signature and into the
        // timesamp field.
        String str_timesamp = String.valueOf(System.currentTimeMillis());
        // Read from preferences on every query; if absent it is null and joins the signed string
        // as the text "null".
        String str_userid = pref.getString("userid",null);
        //整理数据
        String str_md5onum = str_userid+"SIGN_SALT_PLACEHOLDER"+str_timesamp+str_queryid;
        String str_sign = Md5Util.md5Diagest(str_md5onum);
        //数据入参
        Map<String,String> map = new HashMap<String,String>();
        map.put("userid",str_userid);
        map.put("queryid",str_queryid);
        map.put("searchby",bywhat);
        map.put("timesamp",str_timesamp);
        map.put("signature",str_sign);
        String ss = JSON.toJSONString(map);
        //AES加密
        AES aes = SecureUtil.aes(new byte[]{});
        String str = aes.encryptHex(ss);
        System.out.println("http://mobile-reports.example:9196/api/reports_year_maingoodsinfo");
        // Connect, read and write timeouts are each 200000 ms, that is 200 seconds; getMktDetail
        // sets none and keeps the builder's defaults.
        OkHttpUtils.post().url("http://mobile-reports.example:9196/api/reports_year_maingoodsinfo").addParams("str",str)
                .build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading view is dismissed before the toast, so the screen can be
                        // used again after a failure.
                        stopProgress();
                        Toast.makeText(
                                YGoodsRep.this.getApplicationContext(),
                                "",
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);
                        // The reply is a status and a payload split on semicolons: "success;{...}"
                        // gives rep[0] "success" and rep[1] the JSON, and with any other status
                        // rep[1] is shown as the message.
                        String[] rep = response.split(";");
                        if(rep[0].equals("success")){
                            showMainList(rep[1]);
                        } else {
                            Toast.makeText(
                                    YGoodsRep.this.getApplicationContext(),
                                    rep[1],
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                });
    }

    /**
     * 自定义显示主数据方法
     */
    public void showMainList(String str){
        System.out.println(str);
        // The head object carries both the report totals and the row list dlist.
        yginfohead head = JSON.parseObject(str,yginfohead.class);
        // The eighteen totals, three for the whole and three each for now, one, two, three and
        // four, are appended back to back with no separators into one text.
        StringBuilder stringBuilder = new StringBuilder()
                .append(head.getXszj())
                .append(head.getMlzj())
                .append(head.getXlzj())
                .append(head.getOnexshj())
                .append(head.getOnemlhj())
                .append(head.getOnexlhj())
                .append(head.getTwoxshj())
                .append(head.getTwomlhj())
                .append(head.getTwoxlhj())
                .append(head.getThreexshj())
                .append(head.getThreemlhj())
                .append(head.getThreexlhj())
                .append(head.getFourxshj())
                .append(head.getFourmlhj())
                .append(head.getFourxlhj())
                .append(head.getNowxshj())
                .append(head.getNowmlhj())
                .append(head.getNowxlhj());
        tv_gyear_hjinfo.setText(stringBuilder.toString());
        List<yginfoentity> dlist = head.getDlist();
        // A new adapter and layout manager are made for each result, so they replace any earlier
        // list instead of adding to it.
        mainAdapter adapter = new mainAdapter(R.layout.item_yeargoods_mainitem,dlist);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_gyear_detail.setLayoutManager(manager);
        rv_gyear_detail.setAdapter(adapter);
    }

    /**
     * Uses the same signing and encryption as doQuery, but is keyed on one goods id sent as gdid
     * and sends no searchby field; it is called from a card click in mainAdapter.
     */
    public void getMktDetail(String str){
        showProgress();
        //数据类
        String str_gdid = str;
        //整理数据
        String str_timesamp = String.valueOf(System.currentTimeMillis());
        String str_userid = pref.getString("userid",null);
        String str_md5onum = str_userid+"SIGN_SALT_PLACEHOLDER"+str_timesamp+str_gdid;
        String str_sign = Md5Util.md5Diagest(str_md5onum);
        //整理入参
        Map<String,String> map = new HashMap<String,String>();
        map.put("userid",str_userid);
        map.put("gdid",str_gdid);
        map.put("timesamp",str_timesamp);
        map.put("signature",str_sign);
        String ss = JSON.toJSONString(map);
        AES aes = SecureUtil.aes(new byte[]{});
        String str_aes = aes.encryptHex(ss);
        String url = "";
        System.out.println(url);
        OkHttpUtils.post().url(url).addParams("str",str_aes)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                Toast.makeText(
                        YGoodsRep.this.getApplicationContext(),
                        "",
                        Toast.LENGTH_SHORT
                ).show();
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                System.out.println(response);
                // Same status;payload format as doQuery; on success the payload is a JSON array
                // that is parsed into market detail rows and handed to showDia.
                String[] rep = response.split(";");
                if(rep[0].equals("success")){
                    List<ygmktdetail> dlist = JSON.parseArray(rep[1],ygmktdetail.class);
                    showDia(dlist);
                } else {
                    Toast.makeText(
                            YGoodsRep.this.getApplicationContext(),
                            rep[1],
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });
    }

    /**
     * 自定义展示数据方法
     */
    public void showDia(List<ygmktdetail> dlist){
        AlertDialog.Builder diaBulder = new AlertDialog.Builder(this);
        // Inflated with a null parent because AlertDialog.Builder attaches the view itself through
        // setView.
        View dia_layout = LayoutInflater.from(this).inflate(R.layout.dia_yg_mktdetail,null,false);
        diaBulder.setView(dia_layout);
        // Declared final so the close listener below can dismiss this dialog.
        final Dialog Maindialog = diaBulder.create();
        AppCompatImageView actv_dia_yg_close = (AppCompatImageView) dia_layout.findViewById(R.id.actv_dia_yg_close);
        SegmentedGroup sg_dia_yg_channel = (SegmentedGroup) dia_layout.findViewById(R.id.sg_dia_yg_channel);
        RecyclerView rv_dia_yg_detail = (RecyclerView) dia_layout.findViewById(R.id.rv_dia_yg_detail);
        actv_dia_yg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Maindialog.dismiss();
            }
        });
        // The first list is filled before any segment is chosen, using the same transtolist call
        // the listener uses.
        diaAdapter adapter = new diaAdapter(R.layout.item_yg_mktdetail,transtolist(dlist,""));
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_dia_yg_detail.setLayoutManager(llm);
        rv_dia_yg_detail.setAdapter(adapter);
        // Each checked segment builds a fresh adapter from the dlist passed into this call, so
        // switching never sends a new request; the same layout manager llm is set again each time.
        sg_dia_yg_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_dia_yg_xs:
                        diaAdapter xsadp = new diaAdapter(R.layout.item_yg_mktdetail,transtolist(dlist,""));
                        rv_dia_yg_detail.setLayoutManager(llm);
                        rv_dia_yg_detail.setAdapter(xsadp);
                        break;
                    case R.id.rb_dia_yg_ml:
                        diaAdapter xladp = new diaAdapter(R.layout.item_yg_mktdetail,transtolist(dlist,""));
                        rv_dia_yg_detail.setLayoutManager(llm);
                        rv_dia_yg_detail.setAdapter(xladp);
                        break;
                    case R.id.rb_dia_yg_xl:
                        diaAdapter mladp = new diaAdapter(R.layout.item_yg_mktdetail,transtolist(dlist,""));
                        rv_dia_yg_detail.setLayoutManager(llm);
                        rv_dia_yg_detail.setAdapter(mladp);
                        break;
                }
            }
        });
        Maindialog.show();
    }

    /**
     * 统一封装方法
     */
    public List<ygdiashowentity> transtolist(List<ygmktdetail> orgdata,String type){
        // Builds one display row per market row, in the same order; an empty list in gives an
        // empty list out.
        List<ygdiashowentity> tranlist = new ArrayList<ygdiashowentity>();
        for (int i = 0; i < orgdata.size(); i++) {
            ygmktdetail mktdetail = orgdata.get(i);
            ygdiashowentity trane = new ygdiashowentity();
            trane.setMkt(mktdetail.getMkt());
            // Market name and stock are copied whatever the type.
            trane.setStock(mktdetail.getYgstock());
            // Each of the three blocks copies one group of six values into now, all and one to
            // four when type meets its condition; when more than one block matches, the later
            // block overwrites the earlier values, and when none matches those six fields stay
            // unset.
            if(type.equals("")){
                trane.setNow(mktdetail.getYgxsnow());
                trane.setAll(mktdetail.getYgallsales());
                trane.setOne(mktdetail.getYgxsone());
                trane.setTwo(mktdetail.getYgxstwo());
                trane.setThree(mktdetail.getYgxsthree());
                trane.setFour(mktdetail.getYgxsfour());
            }
            if(type.equals("")){
                trane.setNow(mktdetail.getYgmlnow());
                trane.setAll(mktdetail.getYgallml());
                trane.setOne(mktdetail.getYgmlone());
                trane.setTwo(mktdetail.getYgmltwo());
                trane.setThree(mktdetail.getYgmlthree());
                trane.setFour(mktdetail.getYgmlfour());
            }
            if(type.equals("")){
                trane.setNow(mktdetail.getYgxlnow());
                trane.setAll(mktdetail.getYgallxl());
                trane.setOne(mktdetail.getYgxlone());
                trane.setTwo(mktdetail.getYgxltwo());
                trane.setThree(mktdetail.getYgxlthree());
                trane.setFour(mktdetail.getYgxlfour());
            }
            tranlist.add(trane);
        }
        return tranlist;
    }

    /**
     * 自定义Adapter
     */
    class mainAdapter extends BaseQuickAdapter<yginfoentity, BaseViewHolder>{

        public mainAdapter(int layoutResId, List<yginfoentity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final yginfoentity item) {
            // The row number is the layout position counted from one: the first row, at position
            // 0, shows "1".
            helper.setText(R.id.tv_ygmainitem_xh,(helper.getLayoutPosition()+1)+"");
            // Goods id, barcode and category code are joined with no separator.
            StringBuilder infostr = new StringBuilder()
                    .append(item.getYGGDID())
                    .append(item.getYGBARCODE())
                    .append(item.getYGCATCODE());
            helper.setText(R.id.tv_ygmainitem_gdinfo,infostr.toString());
            helper.setText(R.id.tv_ygmainitem_gdname,item.getYGGDNAME());
            // The goods totals are joined into one text, and only the last value, the distribution
            // centre stock, carries a label.
            StringBuilder hjstringBuilder = new StringBuilder()
                    .append(item.getALLXS())
                    .append(item.getALLXL())
                    .append(item.getALLML())
                    .append(item.getALLMLL())
                    .append(item.getALLSTOCK())
                    .append("怀化配送中心库存："+item.getPSKCSL());
            helper.setText(R.id.tv_ygmainitem_hjinfo,hjstringBuilder.toString());
            helper.setText(R.id.tv_ygmainitem_nowxs,item.getNOWXS());
            helper.setText(R.id.tv_ygmainitem_nowml,item.getNOWML());
            helper.setText(R.id.tv_ygmainitem_nowmll,item.getNOWMLL());
            helper.setText(R.id.tv_ygmainitem_nowxl,item.getNOWXL());
            helper.setText(R.id.tv_ygmainitem_onexs,item.getONEXS());
            helper.setText(R.id.tv_ygmainitem_oneml,item.getONEML());
            helper.setText(R.id.tv_ygmainitem_onemll,item.getONEMLL());
            helper.setText(R.id.tv_ygmainitem_onexl,item.getONEXL());
            helper.setText(R.id.tv_ygmainitem_twoxs,item.getTWOXS());
            helper.setText(R.id.tv_ygmainitem_twoml,item.getTWOML());
            helper.setText(R.id.tv_ygmainitem_twomll,item.getTWOMLL());
            helper.setText(R.id.tv_ygmainitem_twoxl,item.getTWOXL());
            helper.setText(R.id.tv_ygmainitem_threexs,item.getTHREEXS());
            helper.setText(R.id.tv_ygmainitem_threeml,item.getTHREEML());
            helper.setText(R.id.tv_ygmainitem_threemll,item.getTHREEMLL());
            helper.setText(R.id.tv_ygmainitem_threexl,item.getTHREEXL());
            helper.setText(R.id.tv_ygmainitem_fourxs,item.getFOURXS());
            helper.setText(R.id.tv_ygmainitem_fourml,item.getFOURML());
            helper.setText(R.id.tv_ygmainitem_fourmll,item.getFOURMLL());
            helper.setText(R.id.tv_ygmainitem_fourxl,item.getFOURXL());
            // The whole card is the click target; the listener uses this row's item, which is why
            // item is declared final.
            CardView cardView = (CardView) helper.getView(R.id.cv_ygmainitem_main);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the per-market detail for this goods id through a second request.
                    getMktDetail(item.getYGGDID());
                }
            });
        }
    }

    /**
     * Binds the rows made by transtolist, showing market, stock, now and one to four; the all
     * value that transtolist sets is not shown here.
     */
    class diaAdapter extends BaseQuickAdapter<ygdiashowentity, BaseViewHolder>{

        public diaAdapter(int layoutResId, List<ygdiashowentity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ygdiashowentity item) {
            helper.setText(R.id.tv_ygdiaitem_mkt,item.getMkt());
            helper.setText(R.id.tv_ygdiaitem_stock,item.getStock());
            helper.setText(R.id.tv_ygdiaitem_now,item.getNow());
            helper.setText(R.id.tv_ygdiaitem_one,item.getOne());
            helper.setText(R.id.tv_ygdiaitem_two,item.getTwo());
            helper.setText(R.id.tv_ygdiaitem_three,item.getThree());
            helper.setText(R.id.tv_ygdiaitem_four,item.getFour());
        }
    }

    /**
     * 返回按钮
     */
    public void yeargoods_back(View view){
        // Takes a View so it has the form a layout onClick handler needs; all it does is close
        // this activity.
        finish();
    }

    //显示进度条
    private void showProgress(){
        // 创建实例
        mView = new CatLoadingView();
        // 设置提示文字，设置不可取消，点击其他区域不能取消
        mView.setText("数据玩命加载中…");
        // Not cancelable, so the user cannot dismiss it, and only stopProgress closes it.
        mView.setCancelable(false);
        // 界面显示
        mView.show(getSupportFragmentManager(), "");
    }

    //停止进度条
    private void stopProgress(){
        // Dismisses the instance stored by the latest showProgress; called before any
        // showProgress, mView would still be null.
        mView.dismiss();
    }
}
