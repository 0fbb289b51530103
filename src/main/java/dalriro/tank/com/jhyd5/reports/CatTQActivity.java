/*
 * Lets the user pick a current period and a comparison period, a category code length, an area, a
 * counter group and a flag, then fetches a category-by-category comparison of sales and gross
 * margin and lists it. onCreate opens preferences before initView, which fills the four date views
 * and wires the pickers, segmented buttons, switch and spinners so that each control only writes
 * one field, then binds the search button to dosearch. dosearch reads those fields and the date
 * texts at the moment of the click, so nothing is sent until search is pressed, and its callback
 * rebuilds the list from the reply.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.goodsmkt;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.cattqEntity;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.widget.CalendarViewDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import okhttp3.Call;

/**
 * 品类同期对比：本期与同期两个日期段按 4/6/8/10 位品类对比销售与毛利，可按区域、柜组筛选。
 */
public class CatTQActivity extends AppCompatActivity {
    /**
     * Opened in onCreate before initView runs, since initView and dosearch both read stored
     * counter groups and the user id from it.
     */
    private SharedPreferences pref;
    private RecyclerView rv_tqcat_list;
    private TextView tv_constrast_bqstart, tv_constrast_bqstartinfo, tv_constrast_bqend, tv_constrast_bqendinfo;
    private TextView tv_constrast_tqstart, tv_constrast_tqstartinfo, tv_constrast_tqend, tv_constrast_tqendinfo;
    /**
     * Starts at 4 to match rb_cattq_cat4, which initView checks before attaching the listener, so
     * that initial choice never reaches the listener.
     */
    private String catlength = "4";
    /**
     * Starts at N and changes only when the switch is toggled.
     */
    private String iskb = "N";
    /**
     * Filled in step with the spinner labels, so a spinner position maps straight to an id; index
     * 0 is always the all entry.
     */
    private final List<String> areaids = new ArrayList<>();
    private final List<String> gzids = new ArrayList<>();
    private String areaid = "all";
    private String gzid = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cat_t_q);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        initView();
    }

    private void initView() {
        rv_tqcat_list = findViewById(R.id.rv_tqcat_list);
        tv_constrast_bqstart = findViewById(R.id.tv_constrast_bqstart);
        tv_constrast_bqstartinfo = findViewById(R.id.tv_constrast_bqstartinfo);
        tv_constrast_bqend = findViewById(R.id.tv_constrast_bqend);
        tv_constrast_bqendinfo = findViewById(R.id.tv_constrast_bqendinfo);
        tv_constrast_tqstart = findViewById(R.id.tv_constrast_tqstart);
        tv_constrast_tqstartinfo = findViewById(R.id.tv_constrast_tqstartinfo);
        tv_constrast_tqend = findViewById(R.id.tv_constrast_tqend);
        tv_constrast_tqendinfo = findViewById(R.id.tv_constrast_tqendinfo);
        //本期默认昨天，同期默认去年同星期
        String bqtime = DateUtils.getYesterdayDate("yyyy-MM-dd");
        // Keeps only the second ;-separated field of the helper's result and uses it as both start
        // and end of the comparison period.
        String tqtime = DateUtils.getYesterdayTQDateToWeek("yyyy-MM-dd").split(";")[1];
        tv_constrast_bqstart.setText(bqtime);
        tv_constrast_bqend.setText(bqtime);
        tv_constrast_tqstart.setText(tqtime);
        tv_constrast_tqend.setText(tqtime);
        // Each info view shows the lunar date and weekday of the date text beside it; the calendar
        // dialog is handed the same date and info pair for each field.
        putLunarInTv(tv_constrast_bqstart, tv_constrast_bqstartinfo);
        putLunarInTv(tv_constrast_bqend, tv_constrast_bqendinfo);
        putLunarInTv(tv_constrast_tqstart, tv_constrast_tqstartinfo);
        putLunarInTv(tv_constrast_tqend, tv_constrast_tqendinfo);
        findViewById(R.id.ll_bqstart).setOnClickListener(v -> CalendarViewDialog.showDialog(this, tv_constrast_bqstart, tv_constrast_bqstartinfo));
        findViewById(R.id.ll_bqend).setOnClickListener(v -> CalendarViewDialog.showDialog(this, tv_constrast_bqend, tv_constrast_bqendinfo));
        findViewById(R.id.ll_tqstart).setOnClickListener(v -> CalendarViewDialog.showDialog(this, tv_constrast_tqstart, tv_constrast_tqstartinfo));
        findViewById(R.id.ll_tqend).setOnClickListener(v -> CalendarViewDialog.showDialog(this, tv_constrast_tqend, tv_constrast_tqendinfo));
        findViewById(R.id.backIv).setOnClickListener(v -> finish());

        SegmentedGroup sg_cattq_channel = findViewById(R.id.sg_cattq_channel);
        sg_cattq_channel.check(R.id.rb_cattq_cat4);
        // Any id other than the four buttons leaves catlength unchanged.
        sg_cattq_channel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_cattq_cat4) catlength = "4";
            else if (checkedId == R.id.rb_cattq_cat6) catlength = "6";
            else if (checkedId == R.id.rb_cattq_cat8) catlength = "8";
            else if (checkedId == R.id.rb_cattq_cat10) catlength = "10";
        });
        ((Switch) findViewById(R.id.switch_cattq_kb)).setOnCheckedChangeListener((b, isChecked) -> iskb = isChecked ? "Y" : "N");

        //区域：门店资料中的区域；柜组：启动时缓存的柜组
        List<String> areanames = new ArrayList<>();
        // The all entry goes first, so an untouched spinner sends all.
        areaids.add("all");
        areanames.add("全部区域");
        for (goodsmkt mkt : FinalDb.create(this, "jhmob.db").findAll(goodsmkt.class)) {
            // Stores with no area code are skipped, and each code is added once with the name of
            // the first store that carries it.
            if (mkt.getQyacode() != null && !areaids.contains(mkt.getQyacode())) {
                areaids.add(mkt.getQyacode());
                areanames.add(mkt.getQyaname());
            }
        }
        List<String> gznames = new ArrayList<>();
        gzids.add("all");
        gznames.add("全部柜组");
        String gzidlist = pref.getString("gzidlist", "");
        // Ids and names are parallel comma lists; the loop stops at the shorter one, so ids
        // 'a,b,c' with names 'x,y' add only two groups. An empty id list leaves just the all
        // entry.
        if (!gzidlist.equals("")) {
            String[] names = pref.getString("gznamelist", "").split(",");
            String[] ids = gzidlist.split(",");
            for (int i = 0; i < ids.length && i < names.length; i++) {
                gzids.add(ids[i]);
                gznames.add(names[i]);
            }
        }
        // The callbacks look up ids by position, which relies on the label and id lists having the
        // same order and length.
        spinner(R.id.sp_cattq_area, areanames, position -> areaid = areaids.get(position));
        spinner(R.id.sp_cattq_chosegz, gznames, position -> gzid = gzids.get(position));

        findViewById(R.id.tv_tqcat_search).setOnClickListener(v -> dosearch());
    }

    /**
     * Lets spinner() pass the chosen position to a lambda that sets the right field.
     */
    private interface Chosen {
        void on(int position);
    }

    private void spinner(int id, List<String> items, Chosen chosen) {
        Spinner sp = findViewById(id);
        sp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chosen.on(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Dates come from the view texts rather than fields, so whatever was last written into those
     * views is what gets sent.
     */
    private void dosearch() {
        OkHttpUtils.get().url("http://reports.example:9196/service/report_TQContrastCat")
                .addParams("bqstart", tv_constrast_bqstart.getText().toString().trim())
                .addParams("bqend", tv_constrast_bqend.getText().toString().trim())
                .addParams("tqstart", tv_constrast_tqstart.getText().toString().trim())
                .addParams("tqend", tv_constrast_tqend.getText().toString().trim())
                .addParams("catlength", catlength)
                .addParams("areaid", areaid)
                .addParams("gzid", gzid)
                .addParams("iskb", iskb)
                .addParams("userid", pref.getString("userid", ""))
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is plain text of the form status;payload. For 'success;[...]'
                        // the payload is parsed as a JSON array of cattqEntity; for any other
                        // status the second field is shown, so 'fail;no data' shows 'no data'; a
                        // reply with no semicolon gives one field and the incomplete warning.
                        String[] responses = response.split(";");
                        if (responses.length < 2) {
                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();
                        } else if (!responses[0].equals("success")) {
                            Toast.makeText(getApplication(), responses[1], Toast.LENGTH_SHORT).show();
                        } else {
                            // Each successful search installs a new layout manager and adapter,
                            // replacing the previous result entirely.
                            rv_tqcat_list.setLayoutManager(new LinearLayoutManager(CatTQActivity.this));
                            rv_tqcat_list.setAdapter(new cattqAdapter(JSON.parseArray(responses[1], cattqEntity.class)));
                        }
                    }
                });
    }

    /**
     * Works from the text already in tv, so the date view must hold a yyyy-MM-dd string before
     * this is called.
     */
    public void putLunarInTv(TextView tv, TextView tv_lunarinfo) {
        String date = tv.getText().toString().trim();
        String lunarCalendar = "";
        try {
            // If conversion throws, the lunar part stays empty and the info view shows a leading
            // comma before the weekday.
            lunarCalendar = LunarCalendar.solarToLunar(date, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_lunarinfo.setText(lunarCalendar + "," + DateUtils.dateToWeek(date));
    }

    /**
     * Binds one cattqEntity to each row of item_cattq_maininfo.
     */
    class cattqAdapter extends BaseQuickAdapter<cattqEntity, BaseViewHolder> {
        cattqAdapter(List<cattqEntity> data) {
            super(R.layout.item_cattq_maininfo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, cattqEntity item) {
            // Shows the category code and name, then sales and margin blocks with current,
            // comparison, difference and growth; a % is appended to each growth value.
            helper.setText(R.id.tv_cattq_item_gdinfo, item.getAcatid() + " " + item.getCatcname());
            helper.setText(R.id.tv_cattq_item_xsinfo, "销售\n本期:" + item.getBqxssr() + "\n同期:" + item.getTqxssr()
                    + "\n差额:" + item.getXsce() + "\n增长率:" + item.getXszzl() + "%");
            helper.setText(R.id.tv_cat_item_mlinfo, "毛利\n本期:" + item.getBqhsml() + "\n同期:" + item.getTqhsml()
                    + "\n差额:" + item.getMlce() + "\n增长率:" + item.getMlzzl() + "%");
        }
    }
}
