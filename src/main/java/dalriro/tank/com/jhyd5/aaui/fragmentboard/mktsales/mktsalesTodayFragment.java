/*
 * Shows one store's sales for today next to the same figures for an earlier comparison date, on a
 * swipe-to-refresh screen with three ratio bars, an hourly table and a category grid. onCreateView
 * binds the widgets, then initView reads the "jhmob5" SharedPreferences for the store list, the
 * chosen store and the day offset, fills both date headers and calls getDateByMkt. getDateByMkt
 * sends one GET request with user id, token, a three-character store id and the comparison date; a
 * successful reply feeds initProgress, initTimesMX and initLbMX, while code 401 sends the user to
 * LoginActivity. Picking another store or comparison date writes the choice back to preferences
 * and fetches again. Each category card can open a top-goods dialog or a negative-stock dialog,
 * each through its own request.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentboard.mktsales;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.domain.FkcGoods;
import dalriro.tank.com.jhyd5.aaui.domain.SalemktdayLb;
import dalriro.tank.com.jhyd5.aaui.domain.Saletimemx;
import dalriro.tank.com.jhyd5.aaui.domain.TopSalesGoods;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.entity.AjaxResult;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.tqBetEntity;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class mktsalesTodayFragment extends Fragment {

    private TextView tv_mktsales_tqinlunar;
    private TextView tv_mktsales_bqinlunar;
    private TextView tv_mktsales_tqinweek;
    private TextView tv_mktsales_bqinweek;
    private TextView tv_mktsales_tqindate;
    private TextView tv_mktsales_bqdate;
    private ProgressBar wp_mktsales_klbet;
    private ProgressBar wp_mktsales_mlbet;
    private ProgressBar wp_mktsales_xsbet;
    private ImageView tv_mktsales_tqdateset;
    private TextView tv_mktsales_mlpersent;
    private TextView tv_mktsales_klpersent;
    private TextView tv_mktsales_xspersent;
    private TextView tv_mktsales_mkt;
    private TextView tv_mktsales_klbet_title;
    private TextView tv_mktsales_mlbet_title;
    private TextView tv_mktsales_xsbet_title;
    private RecyclerView rv_mkt_timesales_list;
    /**
     * Loaded in initView; every request reads userid and token from it, so no method that touches
     * pref may run before initView.
     */
    private SharedPreferences pref;
    private RecyclerView rv_mktsales_list;
    private ImageView iv_mktsales_time_more;
    private LinearLayout ll_mktsales_timetitle;
    private SwipeRefreshLayout sr_mktsales_fresh;
    private ImageView iv_mktsales_tovs;

    /**
     * Comma-separated store list from the "ruoyi_mkts" preference; initView shows its first entry
     * by default and chosemkt offers every entry in the picker.
     */
    String ruoyi_mkts;
    /**
     * Day offset as text, default "365", read once in initView to place the first comparison date;
     * getDateByMkt reads the preference again instead of this field.
     */
    String tq_betweenDay;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       // attachToRoot is false because the fragment manager attaches the returned view itself.
       View view = inflater.inflate(R.layout.fragment_mktsalesday, container, false);

        // findView must come first, because initView uses the bound fields and starts the first
        // fetch.
        findView(view);
        initView(view);
        return view;
    }

    /**
     * Caches each widget from fragment_mktsalesday; every later method uses these fields instead
     * of looking the views up again.
     */
    public void findView(View v){
        tv_mktsales_mkt = v.findViewById(R.id.tv_mktsales_mkt);

        tv_mktsales_bqdate = v.findViewById(R.id.tv_mktsales_bqdate);
        tv_mktsales_bqinweek = v.findViewById(R.id.tv_mktsales_bqinweek);
        tv_mktsales_bqinlunar = v.findViewById(R.id.tv_mktsales_bqinlunar);

        tv_mktsales_tqindate = v.findViewById(R.id.tv_mktsales_tqindate);
        tv_mktsales_tqinweek = v.findViewById(R.id.tv_mktsales_tqinweek);
        tv_mktsales_tqinlunar = v.findViewById(R.id.tv_mktsales_tqinlunar);

        tv_mktsales_tqdateset = v.findViewById(R.id.tv_mktsales_tqdateset );

        tv_mktsales_klbet_title = v.findViewById(R.id.tv_mktsales_klbet_title);
        tv_mktsales_xsbet_title = v.findViewById(R.id.tv_mktsales_xsbet_title);
        tv_mktsales_mlbet_title = v.findViewById(R.id.tv_mktsales_mlbet_title);

        wp_mktsales_xsbet = v.findViewById(R.id.wp_mktsales_xsbet);
        wp_mktsales_mlbet = v.findViewById(R.id.wp_mktsales_mlbet);
        wp_mktsales_klbet = v.findViewById(R.id.wp_mktsales_klbet);

        rv_mktsales_list  = v.findViewById(R.id.rv_mktsales_list);
        rv_mkt_timesales_list = v.findViewById(R.id.rv_mkt_timesales_list);
        tv_mktsales_xspersent = v.findViewById(R.id.tv_mktsales_xspersent);
        tv_mktsales_mlpersent = v.findViewById(R.id.tv_mktsales_mlpersent);
        tv_mktsales_klpersent = v.findViewById(R.id.tv_mktsales_klpersent);
        iv_mktsales_time_more = v.findViewById(R.id.iv_mktsales_time_more);
        ll_mktsales_timetitle = v.findViewById(R.id.ll_mktsales_timetitle);
        sr_mktsales_fresh = v.findViewById(R.id.sr_mktsales_fresh);
        iv_mktsales_tovs = v.findViewById(R.id.iv_mktsales_tovs);
    }

    /**
     * Fills the two date headers and the store label, wires the click and refresh listeners, then
     * starts the first fetch; needs an attached activity for getSharedPreferences.
     */
    public void initView(View v){
        pref = getActivity().getSharedPreferences("jhmob5", MODE_PRIVATE);

        ruoyi_mkts = pref.getString("ruoyi_mkts","");

        // With the default 365, the comparison date starts 365 days before today until setTQDate
        // stores another offset.
        tq_betweenDay = pref.getString("tq_betweenDay", "365");
        //获取本期日期
        String bqdate = DateUtil.today();
        // DateUtil.today gives a yyyy-MM-dd string; setTQDate later parses this text back, so the
        // header must keep that format.
        tv_mktsales_bqdate.setText(bqdate);
        tv_mktsales_bqinweek.setText(DateUtils.dateToWeek(bqdate));
        // The checked exception from the lunar conversion is rethrown unchecked, so a failure here
        // ends view creation instead of leaving the field blank.
        try {
            tv_mktsales_bqinlunar.setText(LunarCalendar.solarToLunar2(bqdate,true));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        //获取同期日期

        String tqdate = DateUtils.getSpecifiedDayBefore(bqdate,"yyyy-MM-dd",Integer.parseInt(tq_betweenDay));

        // tqdate is bqdate moved back by tq_betweenDay days; Integer.parseInt throws if the
        // preference holds anything but a whole number, and setTQDate only ever writes a day
        // count.
        tv_mktsales_tqindate.setText(tqdate);
        tv_mktsales_tqinweek.setText(DateUtils.dateToWeek(tqdate));
        try {
            tv_mktsales_tqinlunar.setText(LunarCalendar.solarToLunar2(tqdate,true));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        //同期日期修改事件
        tv_mktsales_tqdateset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the calendar dialog; a pick there rewrites the offset preference and
                // refetches.
                setTQDate();
            }
        });

        // Before any choice is saved, split[0] (the first store in the list) becomes the label.
        String[] split = ruoyi_mkts.split(",");
        // The literal string "null" is the default that marks "no store chosen yet", so it is
        // compared as text.
        String mkt_mymkt = pref.getString("mkt_mychose","null");
        if(mkt_mymkt.equals("null")){
            tv_mktsales_mkt.setText(split[0]);
        }else {
            tv_mktsales_mkt.setText(mkt_mymkt);
        }

        tv_mktsales_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store picker, which updates this label; every request later takes the
                // store id from this label's text.
                chosemkt();
            }
        });

        //下拉刷新
        sr_mktsales_fresh.setRefreshing(true);
        // The spinner was already turned on above, so it shows until the first fetch below
        // answers.
        sr_mktsales_fresh.setColorSchemeColors(Color.rgb(254, 109, 75));
        // A pull runs the same fetch as startup; both callbacks of getDateByMkt turn the spinner
        // off.
        sr_mktsales_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDateByMkt();
            }
        });
        iv_mktsales_tovs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the NewReportMain2 activity; this screen stays on the back stack.
                startActivity(new Intent(getActivity(), dalriro.tank.com.jhyd5.reports.NewReportMain2.class));
            }
        });
        // The first load; the screen's sections are filled only when this request succeeds.
        getDateByMkt();
    }
    //根据门店和日期 获取数据
    private void getDateByMkt(){
        // The store id is the first three characters of the label, whether the label came from
        // ruoyi_mkts or from the picker.
        String mktid = tv_mktsales_mkt.getText().toString().trim().substring(0, 3);
        String userid = pref.getString("userid", null);
        // Read from preferences again, not from the field, because setTQDate commits a new offset
        // just before calling this method.
        String tq_betweenDay = pref.getString("tq_betweenDay", "365");
        String token = pref.getString("token", null);
        String betweenday = "";
        // The server gets the comparison date itself, not the offset: with "365" it is the date
        // 365 days before today in yyyy-MM-dd; an empty offset sends an empty string.
        if(!tq_betweenDay.equals("")){
            String currentDate = DateUtils.getCurrentDate("yyyy-MM-dd");
            betweenday = DateUtils.getSpecifiedDayAfter(currentDate, "yyyy-MM-dd", -Integer.parseInt(tq_betweenDay));
        }

        // The stored token goes into the Authorization header exactly as saved at login.
        OkHttpUtils.get().url("http://reports-server.example:10186/jhyd/app/reports/getMkttodayandtqSales")
                .addParams("userid",userid)
                .addHeader("Authorization",token)
                .addParams("mktid", mktid)
                .addParams("betweenday",betweenday)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed connection only clears the spinner and shows a toast; the
                        // sections keep their last data.
                        sr_mktsales_fresh.setRefreshing(false);
                        Toast.makeText(getActivity(),"连接服务器失败，请重新尝试！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The spinner is cleared before parsing, so it stops whatever the reply
                        // contains.
                        sr_mktsales_fresh.setRefreshing(false);
                        System.out.println(response);
                        Log.v("mktsalesDayFragment", response);
                        // Each section comes back as a JSON value under its own key and is turned
                        // into text again with toString, so each init method parses its own JSON
                        // string.
                        AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                        if (ajaxResult.isSuccess()){
                            //初始化进度条显示
                            initProgress(ajaxResult.get("betinfo").toString());
                            //初始化时间列表数据
                            initTimesMX(ajaxResult.get("timemx").toString());
                            //初始化大类列表
                            initLbMX(ajaxResult.get("lbmx").toString());
                        }else {
                            // On failure the server's msg is shown; code 401 also opens
                            // LoginActivity and finishes the host activity, so that activity
                            // leaves the back stack.
                            Toast.makeText(getActivity(),ajaxResult.get("msg").toString(),Toast.LENGTH_SHORT).show();
                            if(ajaxResult.get("code").toString().equals("401")){
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }

                    }
                });
    }
    //初始化大类明细
    private void initLbMX(String lbmx) {
        // An empty list leaves the grid untouched, so it keeps whatever it showed before this
        // refresh.
        List<SalemktdayLb> salemktdayLbs = JSON.parseArray(lbmx, SalemktdayLb.class);
        if (salemktdayLbs.size()>0){
            // A new two-column layout manager and adapter are built on every successful refresh
            // and replace the old ones.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rv_mktsales_list.setLayoutManager(gridLayoutManager);
            lbmxAdapter lbmxAdapter = new lbmxAdapter(R.layout.item_mktsales_lbsale, salemktdayLbs);
            rv_mktsales_list.setAdapter(lbmxAdapter);
            rv_mktsales_list.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Binds one SalemktdayLb per card: a label column and two value columns that line up row by
     * row through their newlines.
     */
    class lbmxAdapter extends BaseQuickAdapter<SalemktdayLb, BaseViewHolder> {

        public lbmxAdapter(int layoutResId, @Nullable List<SalemktdayLb> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SalemktdayLb salemktdayLb) {
            holder.setText(R.id.tv_item_mktsales_lbsale_time,salemktdayLb.getCatcname());
            // The label column starts with an empty line, so its six labels line up under the
            // header word that starts each value column.
            holder.setText(R.id.tv_item_mktsales_lbsale_title,"\n销售:\n占比:\n毛利:\n占比:\n客流:\n客单:");
            // The six values must stay in the label order; the two ratio values get a "%" suffix
            // and the others are shown as received.
            holder.setText(R.id.tv_item_mktsales_lbsale_bqinfo,"本期"+"\n"+
                    salemktdayLb.getBqxs()+"\n"
                    + salemktdayLb.getBqxszb()+"%"+"\n"
                    + salemktdayLb.getBqml()+"\n"
                    + salemktdayLb.getBqmlzb()+"%"+"\n"
                    + salemktdayLb.getBqkl()+"\n"
                    + salemktdayLb.getBqkdj());

            // Same six fields as the column above, taken from the tq getters instead of the bq
            // ones.
            holder.setText(R.id.tv_item_mktsales_lbsale_tqinfo,"同期:\n"+
                    salemktdayLb.getTqxs()+"\n"
                    + salemktdayLb.getTqxszb()+"%"+"\n"
                    + salemktdayLb.getTqml()+"\n"
                    + salemktdayLb.getTqmlzb()+"%"+"\n"
                    + salemktdayLb.getTqkl()+"\n"
                    + salemktdayLb.getTqkdj());

            // The two icons on each card start separate requests for this card's category.
            ImageView iv_item_mktsales_lbsale_topgoods = (ImageView)holder.getView(R.id.iv_item_mktsales_lbsale_topgoods);
            ImageView iv_item_mktsales_lbsale_fkc = (ImageView)holder.getView(R.id.iv_item_mktsales_lbsale_fkc);

            //优秀商品
            iv_item_mktsales_lbsale_topgoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store id is read at click time, so a card tapped after a store change
                    // asks about the store now on the label.
                    String mktid = tv_mktsales_mkt.getText().toString().trim().substring(0, 3);
                    String userid = pref.getString("userid", null);
                    String token = pref.getString("token", null);

                    // Asks for the category's top goods with the literal "sysdate" as day and the
                    // card's getSmdlbid as lbid; this request does not touch the refresh spinner.
                    OkHttpUtils.get().url("http://reports-server.example:10186/jhyd/app/reports/getMktTopGoodsSales")
                            .addParams("userid",userid)
                            .addHeader("Authorization",token)
                            .addParams("mktid", mktid)
                            .addParams("day","sysdate")
                            .addParams("lbid",salemktdayLb.getSmdlbid())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                    Toast.makeText(getActivity(),"连接服务器失败，请重新尝试！",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {

                                        // Same reply handling as the main fetch: success opens the
                                        // dialog from the "topgoods" key, and a 401 code returns
                                        // to login.
                                        AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                                        if (ajaxResult.isSuccess()){
                                            showTopGoodsDia(ajaxResult.get("topgoods").toString(),salemktdayLb);
                                        }else {
                                            Toast.makeText(getActivity(),ajaxResult.get("msg").toString(),Toast.LENGTH_SHORT).show();
                                            if(ajaxResult.get("code").toString().equals("401")){
                                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(intent);
                                                getActivity().finish();
                                            }
                                        }

                                }
                            });

                }
            });
            //负库存商品
            iv_item_mktsales_lbsale_fkc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative-stock request is a separate method because its dialog calls it
                    // again after a new threshold is saved.
                    getFkc(salemktdayLb);
                }
            });
        }
    }

    /**
     * Sends the stored negativeSet threshold with the store and category; the server's echo of the
     * threshold goes to the dialog together with the goods list.
     */
    public void getFkc(SalemktdayLb salemktdayLb) {
        String mktid = tv_mktsales_mkt.getText().toString().trim().substring(0, 3);
        String userid = pref.getString("userid", null);
        // When no threshold has been saved yet, "-1" is sent.
        String negativeSet = pref.getString("negativeSet", "-1");

        String token = pref.getString("token", null);

        OkHttpUtils.get().url("http://reports-server.example:10186/jhyd/app/reports/getMktNegativeStock")
                .addParams("userid",userid)
                .addHeader("Authorization",token)
                .addParams("mktid", mktid)
                .addParams("negativeSet",negativeSet)
                .addParams("lbid",salemktdayLb.getSmdlbid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Toast.makeText(getActivity(),"连接服务器失败，请重新尝试！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                        if (ajaxResult.isSuccess()){
                            // The dialog's field shows the negativeSet value returned by the
                            // server, not the one read from preferences.
                            showFkcGoodsDia(ajaxResult.get("negativegoods").toString(),ajaxResult.get("negativeSet").toString(),salemktdayLb);
                        }else {
                            Toast.makeText(getActivity(),ajaxResult.get("msg").toString(),Toast.LENGTH_SHORT).show();
                            if(ajaxResult.get("code").toString().equals("401")){
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    }
                });

    }

    //负库存商品明细
    public void showFkcGoodsDia(String topgoods,String negativeSet, SalemktdayLb salemktdayLb) {
        // Prints the raw goods JSON to standard output before parsing.
        System.out.println("负库存："+topgoods);

        // Parsed straight into the adapter's data; an empty array gives an empty list in the
        // dialog.
        List<FkcGoods> fkcGoods = JSON.parseArray(topgoods, FkcGoods.class);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View diaview = LayoutInflater.from(getActivity()).inflate(R.layout.dia_mkt_fkcgoods, null, false);
        builder.setView(diaview);
        // The dialog is created once here; both click listeners below close over this same
        // instance.
        Dialog dialog = builder.create();
        //找到view 返回按钮
        ImageView iv_dia_fkc_close = diaview.findViewById(R.id.iv_dia_fkc_close);
        RecyclerView rv_dia_fkc_list = diaview.findViewById(R.id.rv_dia_fkc_list);
        EditText et_dia_fkc_set = diaview.findViewById(R.id.et_dia_fkc_set);
        TextView tv_dia_fkc_name= diaview.findViewById(R.id.tv_dia_fkc_name);
        TextView tv_dia_fkc_setandlook= diaview.findViewById(R.id.tv_dia_fkc_setandlook);
        //绑定数据
        tv_dia_fkc_name.setText(salemktdayLb.getCatcname());
        // Prefilled with the threshold the server echoed, so the user edits the value the list was
        // built with.
        et_dia_fkc_set.setText(negativeSet);

        // Rows are numbered by position in fkcAdapter, so they keep the server's order.
        fkcAdapter fkcAdapter = new fkcAdapter(R.layout.item_mktfkc_goodsdetail, fkcGoods);
        rv_dia_fkc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_dia_fkc_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rv_dia_fkc_list.setAdapter(fkcAdapter);

        //设置点击事件
        tv_dia_fkc_setandlook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改负库存设置
                String trim = et_dia_fkc_set.getText().toString().trim();
                // An empty field only shows a toast and keeps the dialog open.
                if(trim.equals("")){
                    Toast.makeText(getActivity(),"请输入负库存数量设置！",Toast.LENGTH_SHORT).show();
                }else {
                    // Accepts an optional minus sign followed by digits: "-5" and "0" pass, "1.5"
                    // and "+3" do not.
                    if(trim.matches("-?\\d+")){
                        //修改pref
                        pref.edit().putString("negativeSet",trim).apply();
                        // apply updates the in-memory preferences at once, so this new request
                        // already reads the new threshold; its reply opens a fresh dialog while
                        // this one closes.
                        getFkc(salemktdayLb);
                        dialog.dismiss();
                    }else {
                        Toast.makeText(getActivity(),"请输入有效的数字！",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //返回按钮事件绑定
        iv_dia_fkc_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; no preference or request is touched.
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    //优秀商品
    public void showTopGoodsDia(String topgoods, SalemktdayLb salemktdayLb) {
        // Builds a list dialog like the negative-stock one, but from the "topgoods" JSON and with
        // no editable field.
        List<TopSalesGoods> topSalesGoods = JSON.parseArray(topgoods, TopSalesGoods.class);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View diaview = LayoutInflater.from(getActivity()).inflate(R.layout.dia_xsstatus_detailinmkt2, null, false);
        builder.setView(diaview);
        Dialog dialog = builder.create();
        //找到view 返回按钮
        ImageView iv_dia_xsdw_close = diaview.findViewById(R.id.iv_dia_xsdw_close);
        RecyclerView rv_dia_xsdw_list = diaview.findViewById(R.id.rv_dia_xsdw_list);
        TextView tv_dia_xsdw_name= diaview.findViewById(R.id.tv_dia_xsdw_name);
        //绑定数据
        tv_dia_xsdw_name.setText(salemktdayLb.getCatcname());
        // Rows appear in the order the server sent them, numbered by detailAdapter.
        detailAdapter detailAdapter = new detailAdapter(R.layout.item_xsdw_topdetail2, topSalesGoods);
        rv_dia_xsdw_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_dia_xsdw_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rv_dia_xsdw_list.setAdapter(detailAdapter);
        //点击返回事件
        iv_dia_xsdw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * One row per FkcGoods: name, barcode, stock quantity, stock amount and a row number.
     */
    class fkcAdapter extends BaseQuickAdapter<FkcGoods, BaseViewHolder> {

        public fkcAdapter(int layoutResId, @Nullable List<FkcGoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, FkcGoods fkcGoods) {
            holder.setText(R.id.tv_item_fkc_name, fkcGoods.getGbcname());
            holder.setText(R.id.tv_item_fkc_code, fkcGoods.getGbbarcode());
            holder.setText(R.id.tv_item_fkc_kcsl, fkcGoods.getKcsl());
            holder.setText(R.id.tv_item_fkc_kcje, fkcGoods.getKcje());
            // The row number is the absolute adapter position plus one, so the first row shows
            // "1".
            holder.setText(R.id.tv_item_fkc_xh, holder.getAbsoluteAdapterPosition() + 1 + "");
        }
    }

    /**
     * Each cell stacks two fields on separate lines; the row number is the layout position plus
     * one followed by "、".
     */
    class detailAdapter extends BaseQuickAdapter< TopSalesGoods, BaseViewHolder> {

        public detailAdapter(int layoutResId, @Nullable List<TopSalesGoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopSalesGoods overSalemkt) {
            holder.setText(R.id.item_tv_xsdw_detail_xh, holder.getLayoutPosition() + 1 + "、");
            holder.setText(R.id.item_tv_xsdw_detail_name, overSalemkt.getGBCNAME() + "\n" + overSalemkt.getJGLGDID());
            holder.setText(R.id.item_tv_xsdw_detail_xssr, overSalemkt.getSGLXSSR() + "\n" + overSalemkt.getSGLSL());
            holder.setText(R.id.item_tv_xsdw_detail_pjsj, overSalemkt.getPJSJ() + "\n" + overSalemkt.getKCSL());
            holder.setText(R.id.item_tv_xsdw_detail_ml, overSalemkt.getHSML() + "\n" + overSalemkt.getMLL());
            holder.setText(R.id.item_tv_xsdw_detail_zrxssr, overSalemkt.getZRXSSR() + "\n" + overSalemkt.getZRSL());
            holder.setText(R.id.item_tv_xsdw_detail_zrml, overSalemkt.getZRML() + "\n" + overSalemkt.getZRMLL());
            // The last cell shows a single value behind a "均价:" label instead of two stacked
            // lines.
            holder.setText(R.id.item_tv_xsdw_detail_zrpjsj, "均价:" + overSalemkt.getZRPJSJ());
        }
    }


    /**
     * Turns one text field into a number for the totals: null, blank or unparseable text gives
     * ZERO, and unparseable text is also written to standard error; " 12.50 " gives 12.50 and
     * "abc" gives 0.
     */
    private static BigDecimal parseToBigDecimal(String str) {
        // 检查是否为null或空字符串
        if (str == null || str.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }

        try {
            // 直接尝试转换
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            // 转换失败，返回零值并记录日志
            System.err.println("Invalid number format: " + str);
            return BigDecimal.ZERO;
        }
    }
    /**
     * Parses the hourly rows, appends a computed totals row and shows them in a collapsible list.
     */
    private void initTimesMX(String timemx) {
        String s = null;

        try {
            // Takes the text's ISO-8859-1 bytes and reads them back as GBK before parsing; the
            // checked encoding exception is rethrown unchecked.
            s = new String(timemx.getBytes("ISO-8859-1"),"gbk");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // The parsed list is changed later by appending the totals row, so it is also the
        // adapter's backing list.
        List<Saletimemx> saletimemxes = JSON.parseArray(s, Saletimemx.class);

        // With no rows nothing is shown and the collapse listener is not set.
        if (saletimemxes.size()>0){
            //总计
            BigDecimal bqkll_sum = BigDecimal.ZERO;
            BigDecimal bqjyje_sum = BigDecimal.ZERO;
            BigDecimal tqkll_sum = BigDecimal.ZERO;
            BigDecimal tqjyje_sum = BigDecimal.ZERO;

            // 计算客流和交易金额总和
            for (Saletimemx notice : saletimemxes) {
                // Null entries add nothing to the sums but stay in the list.
                if (notice == null) continue;

                // 安全地转换字符串为BigDecimal
                bqkll_sum = bqkll_sum.add(parseToBigDecimal(notice.getBqkll()));
                bqjyje_sum = bqjyje_sum.add(parseToBigDecimal(notice.getBqjyje()));
                tqkll_sum = tqkll_sum.add(parseToBigDecimal(notice.getTqkll()));
                tqjyje_sum = tqjyje_sum.add(parseToBigDecimal(notice.getTqjyje()));
            }

            //添加末尾总计
            Saletimemx saletimemx = new Saletimemx();
            // The totals row is labeled "合计" and is appended last, so it shows at the bottom of
            // the table.
            saletimemx.setPtstime("合计");
            saletimemx.setBqkll(bqkll_sum.toString());
            saletimemx.setBqjyje(bqjyje_sum.toString());
            saletimemx.setTqkll(tqkll_sum.toString());
            saletimemx.setTqjyje(tqjyje_sum.toString());
            // 避免除零错误
            if (bqkll_sum.compareTo(BigDecimal.ZERO) == 0) {
                // A zero total count sets the per-count value to "0" instead of dividing.
                saletimemx.setBqkdj("0");
            } else {
                // Total amount divided by total count, kept to 2 decimals with half-up rounding:
                // 1000 over 3 gives 333.33.
                saletimemx.setBqkdj(""+bqjyje_sum.divide(bqkll_sum, 2, BigDecimal.ROUND_HALF_UP));
            }

            if (tqkll_sum.compareTo(BigDecimal.ZERO) == 0) {
                saletimemx.setTqkdj("0");
            } else {
                // Same rule for the tq side: 500 over 0 would give "0", and 500 over 4 gives
                // 125.00.
                saletimemx.setTqkdj(""+tqjyje_sum.divide(tqkll_sum, 2, BigDecimal.ROUND_HALF_UP));
            }
            // The totals row goes into the parsed list itself.
            saletimemxes.add(saletimemx);

            //初始化列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // A new layout manager and adapter are set on every refresh that returns rows.
            rv_mkt_timesales_list.setLayoutManager(linearLayoutManager);

            timemxAdapter timemxAdapter = new timemxAdapter(R.layout.item_mktsales_timesale, saletimemxes);
            rv_mkt_timesales_list.setAdapter(timemxAdapter);
            rv_mkt_timesales_list.setVisibility(View.VISIBLE);
            // Each successful refresh shows the list, its title row and the toggle icon again, so
            // the table is expanded again after every refresh.
            iv_mktsales_time_more.setVisibility(View.VISIBLE);
            ll_mktsales_timetitle.setVisibility(View.VISIBLE);

            //向下箭头图标点击事件
            iv_mktsales_time_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断折叠展开
                    if(rv_mkt_timesales_list.getVisibility() == View.VISIBLE){
                        // Collapsing hides the list and its title and shows the expand_less icon;
                        // expanding brings both back with expand_more.
                        rv_mkt_timesales_list.setVisibility(View.GONE);
                        ll_mktsales_timetitle.setVisibility(View.GONE);
                        iv_mktsales_time_more.setBackground(getResources().getDrawable(R.drawable.ic_baseline_expand_less_24));
                    }else{
                        rv_mkt_timesales_list.setVisibility(View.VISIBLE);
                        ll_mktsales_timetitle.setVisibility(View.VISIBLE);
                        iv_mktsales_time_more.setBackground(getResources().getDrawable(R.drawable.ic_baseline_expand_more_24));
                    }

                }
            });

        }
    }

    /**
     * Each cell shows the bq value on the first line and the tq value on the second, for amount,
     * count and per-count value.
     */
    class timemxAdapter extends BaseQuickAdapter<Saletimemx,BaseViewHolder>{

        public timemxAdapter(int layoutResId, @Nullable List<Saletimemx> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Saletimemx saletimemx) {
           holder.setText(R.id.tv_item_mktsales_timesale_time,saletimemx.getPtstime());
           holder.setText(R.id.tv_item_mktsales_timesale_xsinfo,saletimemx.getBqjyje()+"\n"+saletimemx.getTqjyje());
           holder.setText(R.id.tv_item_mktsales_timesale_klinfo,saletimemx.getBqkll()+"\n"+saletimemx.getTqkll());
           holder.setText(R.id.tv_item_mktsales_timesale_kdjinfo,saletimemx.getBqkdj()+"\n"+saletimemx.getTqkdj());
        }
    }
    /**
     * Fills the three ratio bars, their percent labels and their titles from the "betinfo" object.
     */
    private void initProgress(String betinfo)  {

        // The six values arrive as strings and may be null or empty.
        tqBetEntity tqBetEntity1 = JSONObject.parseObject(betinfo, tqBetEntity.class);


        String jtxsbet = tqBetEntity1.getJtxs() ;
        String tqxsbet = tqBetEntity1.getTqxs() ;
        String jtmlbet = tqBetEntity1.getJtml() ;
        String tqmlbet = tqBetEntity1.getTqml() ;
        String jtklbet = tqBetEntity1.getJtkll() ;
        String tqklbet = tqBetEntity1.getTqkll() ;


        // 安全地解析数值，处理可能的 null 或空字符串
        if (jtxsbet != null && !jtxsbet.isEmpty()) {
            Double.parseDouble(jtxsbet);
        }
        if (tqxsbet != null && !tqxsbet.isEmpty()) {
            Double.parseDouble(tqxsbet);
        }
        if (jtmlbet != null && !jtmlbet.isEmpty()) {
            Double.parseDouble(jtmlbet);
        }
        if (tqmlbet != null && !tqmlbet.isEmpty()) {
            Double.parseDouble(tqmlbet);
        }
        if (jtklbet != null && !jtklbet.isEmpty()) {
            Double.parseDouble(jtklbet);
        }
        if (tqklbet != null && !tqklbet.isEmpty()) {
            Double.parseDouble(tqklbet);
        }

        //计算占比
        float xsint;
        // Sales percentage: a tq value of exactly "0" gives 100, then a jt value of "0" gives 0,
        // otherwise jt/tq*100 cut to a whole number; "850" over "1000" gives 85, and null or
        // unparseable text gives 0.
        if(tqxsbet != null && tqxsbet.trim().equals("0")){
            xsint = 100;
        }else if(jtxsbet != null && jtxsbet.trim().equals("0")){
            xsint = 0 ;
        }else {
            if(tqxsbet != null && jtxsbet != null){
                try {
                    double jt = Double.parseDouble(jtxsbet);
                    double tq = Double.parseDouble(tqxsbet);
                    Double tmp = (jt / tq) * 100;
                    xsint = tmp.intValue();
                } catch (NumberFormatException e) {
                    xsint = 0 ;
                }
            }else{
                xsint = 0 ;
            }

        }

        // Margin percentage follows the same order of checks as sales: tq "0" first, then jt "0",
        // then the truncated ratio.
        float mlint;
        if(tqmlbet != null && tqmlbet.trim().equals("0")){
            mlint = 100;
        }else if(jtmlbet != null && jtmlbet.trim().equals("0")){
            mlint = 0 ;
        }else {
            if(tqmlbet != null && jtmlbet != null){
                try {
                    double jt = Double.parseDouble(jtmlbet);
                    double tq = Double.parseDouble(tqmlbet);
                    Double temp = (jt / tq) * 100;
                    mlint = temp.intValue();
                } catch (NumberFormatException e) {
                    mlint = 0 ;
                }

            }else{
                mlint = 0 ;
            }
        }

        // The count percentage uses the same rule; "1200" over "1000" gives 120, and ProgressBar
        // limits the shown progress to its maximum.
        float klint;
        if(tqklbet != null && tqklbet.trim().equals("0")){
            klint = 100;
        }else if(jtklbet != null && jtklbet.trim().equals("0")){
            klint = 0 ;
        }else {
            if(tqklbet != null && jtklbet != null){
                try {
                    double jt = Double.parseDouble(jtklbet);
                    double tq = Double.parseDouble(tqklbet);
                    Double tk = (jt / tq) * 100;
                    klint = tk.intValue();

                } catch (NumberFormatException e) {
                    klint = 0 ;
                }

            }else{
                klint = 0 ;
            }
        }

        // Blank values become "0" only for the title text; the percentages above are already
        // computed.
        if(jtxsbet == null || jtxsbet.trim().isEmpty()){
            jtxsbet = "0";
        }
        if(tqxsbet == null || tqxsbet.trim().isEmpty()){
            tqxsbet = "0";
        }
        if(jtmlbet == null || jtmlbet.trim().isEmpty()){
            jtmlbet = "0";
        }
        if(tqmlbet == null || tqmlbet.trim().isEmpty()){
            tqmlbet = "0";
        }
        if(jtklbet == null || jtklbet.trim().isEmpty()){
            jtklbet = "0";
        }
        if(tqklbet == null || tqklbet.trim().isEmpty()){
            tqklbet = "0";
        }

        //设置列表文本显示
        //销售
        tv_mktsales_xsbet_title.setText("销售占比:"+ "\n"+"本期:"+jtxsbet+"\n" +"同期:"+tqxsbet);
        // Writes the sales pair to standard output too.
        System.out.println("销售占比: "+"本期:"+jtxsbet+" 同期:"+tqxsbet);
        //毛利
        tv_mktsales_mlbet_title.setText("毛利占比:"+ "\n"+"本期:"+jtmlbet+"\n" +"同期:"+tqmlbet);
        //客流
        tv_mktsales_klbet_title.setText("客流占比:"+ "\n"+"本期:"+jtklbet+"\n" +"同期:"+tqklbet);
        //进度条进度显示
        wp_mktsales_xsbet.setProgress((int) xsint);
        // The float percentages are cast to int for the bars.
        wp_mktsales_mlbet.setProgress((int) mlint);
        wp_mktsales_klbet.setProgress((int) klint);
        //百分比进度显示
        tv_mktsales_xspersent.setText(xsint+"%");
        // The labels concatenate the float, so 85 shows as "85.0%".
        tv_mktsales_mlpersent.setText(mlint+"%");
        tv_mktsales_klpersent.setText(klint+"%");

    }
    /**
     * Opens a calendar dialog at the current comparison date; a clicked day becomes the new
     * comparison date and its day offset.
     */
    private void setTQDate(){
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.calendarview, null, false);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // The year and month text views above the calendar are updated by hand, both at start and
        // on each month change.
        CalendarView calendarView = (CalendarView)inflate.findViewById(R.id.calendarView);
        TextView tv_calendar_year = (TextView) inflate.findViewById(R.id.tv_calendar_year);
        TextView tv_calendar_month = (TextView)inflate.findViewById(R.id.tv_calendar_month);
        //星期一作为起始
        calendarView.setWeekStarWithMon();
        //通过切割与赋值
        String dateselected = tv_mktsales_tqindate.getText().toString().trim();
        // The header text must be yyyy-MM-dd, because its three parts are parsed as year, month
        // and day to scroll the calendar.
        String[] split_selecteddate = dateselected.split("-");

        tv_calendar_year.setText(split_selecteddate[0]+"年");
        tv_calendar_month.setText(split_selecteddate[1]+"月");
        calendarView.scrollToCalendar(Integer.parseInt(split_selecteddate[0]),Integer.parseInt(split_selecteddate[1]),Integer.parseInt(split_selecteddate[2]));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Dates outside the calendar's range are ignored.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only selections reported as clicks change anything.
                if(isClick){
                    //年份赋值
                    String year = calendar.getYear()+"";
                    //月份赋值
                    String month = "";
                    // Month and day are padded to two digits, so 3 becomes "03" and the text
                    // matches yyyy-MM-dd for the later parsing.
                    if(calendar.getMonth() < 10){
                        month = "0" + calendar.getMonth();
                    }else {
                        month = calendar.getMonth()+"";
                    }
                    //day赋值
                    String day = "";
                    if(calendar.getDay() < 10){
                        day = "0" + calendar.getDay();
                    }else {
                        day = calendar.getDay()+"";
                    }
                    //完整比较日期
                    String date = year + "-" +month + "-" + day;
                    // The weekday and lunar texts are computed before any header changes; a lunar
                    // failure is rethrown and leaves all three headers unchanged.
                    String week = DateUtils.dateToWeek(date);

                    String lunar = null;
                    try {
                        lunar = LunarCalendar.solarToLunar2(date,true);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                    tv_mktsales_tqindate.setText(date);
                    tv_mktsales_tqinweek.setText(week);
                    tv_mktsales_tqinlunar.setText(lunar);

                    //同期日期修改后之后，计算变动相差天数
                    String bqdatestring = tv_mktsales_bqdate.getText().toString();
                    DateTime begin = DateUtil.parse(bqdatestring);
                    String tqdatestring = tv_mktsales_tqindate.getText().toString();
                    DateTime end = DateUtil.parse(tqdatestring);
                    // The whole-day count between today and the clicked date; a date 7 days before
                    // today gives 7.
                    long between = DateUtil.between(begin, end, DateUnit.DAY);//相差的天数
                    System.out.println("本期："+bqdatestring);
                    System.out.println("同期："+tqdatestring);
                    System.out.println("相隔天数："+between);

                    //本地存储相差天数变量的变化
                    SharedPreferences.Editor edit = pref.edit();
                    // commit writes synchronously, so getDateByMkt, which reads the preference,
                    // already sees the new offset.
                    edit.putString("tq_betweenDay",between+"");
                    edit.commit();
                    //刷新页面
                    getDateByMkt();
                    // The dialog closes right after the request is sent; the answer arrives later
                    // through getDateByMkt's callbacks.
                    alertDialog.dismiss();
                }

            }
        });

        //月份变换监听
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header in step when the user swipes to another month.
                tv_calendar_year.setText(year+"年");
                tv_calendar_month.setText(month+"月");
            }
        });
        alertDialog.show();
    }

    /**
     * Lets the user pick a store from ruoyi_mkts; the pick is saved and the data fetched again.
     */
    private void chosemkt(){
        //门店全部用逗号进行分割
        String[] split = ruoyi_mkts.split(",");
        List<String> mktlist = new ArrayList<>();
        // Each comma-separated entry becomes one picker item, in the stored order.
        for(int i = 0 ;i < split.length ;i++){
            mktlist.add(split[i]);
        }

        SerachSelectDialog.Builder builder1 = new SerachSelectDialog.Builder(getActivity());
        builder1.setListData(mktlist);
        builder1.setTitle("选择门店");
        builder1.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String textSelected) {

                // The trimmed pick becomes the label, and its first three characters become the
                // store id for later requests.
                tv_mktsales_mkt.setText(textSelected.trim());
                SharedPreferences.Editor edit = pref.edit();
                // Saved under "mkt_mychose", so initView shows this store the next time the
                // fragment is created.
                edit.putString("mkt_mychose",textSelected.trim());
                edit.commit();
                //刷新功能
                getDateByMkt();
            }
        });

        // Shows the dialog, then calls setDialogWindowAttr on the returned object with 0.8, 0.9
        // and the activity.
        builder1.show().setDialogWindowAttr(0.8,0.9,getActivity());

    }
}
