/*
 * Shows a yearly goods-tracking report fetched from a report server. On start it loads the year
 * stages to fill a stage spinner and prefill the date range. The user then picks dates, area,
 * channel and category code, and doSearch fetches a list of goods or categories for that filter.
 * Tapping a row fetches a per-store breakdown, which is shown in a dialog with totals. The filter
 * lives in the fields gettype, chuorgui and areaid and in the date text views, and each request
 * reads them when it is sent. Each request is a signed HTTP GET whose plain-text reply is split on
 * semicolons.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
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

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.YearStage;
import dalriro.tank.com.jhyd5.reports.entity.gyearEntity;
import dalriro.tank.com.jhyd5.reports.entity.ygoodstrack;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;
import dalriro.tank.com.jhyd5.widget.CalendarViewDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the yearly goods report; it holds the current filter in fields so that both the main
 * search and the row-click detail request can read them at send time.
 */
public class Year_goodstrack extends AppCompatActivity {
    private SegmentedGroup sg_gyear_channel;
    private LinearLayout ll_gyear_bottom;
    private Switch switch_gyear_chuorguizu;
    private TextView tv_gyear_hjinfo;
    /**
     * Year stages in the order the server returned them; the index in this list equals the
     * position in the stage spinner, which onItemSelected relies on.
     */
    List<YearStage> ysl = new ArrayList<>();
    /**
     * Sent and signed as gettype; the segmented group switches it between "goods" and "cat".
     */
    private String gettype = "goods";
    /**
     * Starts as "01", the code of the first item the channel spinner shows, so a search without
     * touching the spinner still matches the visible choice.
     */
    private String chuorgui = "01";
    /**
     * Starts as "1", the first entry of arr_areaid, matching the area spinner's initial item.
     */
    private String areaid = "1";
    private TextView tv_gyear_end;
    private TextView tv_gyear_endinfo;
    private RecyclerView rv_gyear_detail;
    private LinearLayout ll_ygend;
    private LinearLayout ll_ygstart;
    private Spinner Sp_gyear_area;
    private Spinner Sp_gyear_chuorgui;
    private Spinner Sp_gyear_stage;
    private TextView tv_gyear_search;
    private TextView tv_gyear_start;
    private TextView tv_gyear_startinfo;

    /**
     * Holds only the most recently shown loading dialog; stopProgress dismisses this one.
     */
    private CatLoadingView mView;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the screen follow device rotation instead of a fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//解锁横竖屏切换限制
        setContentView(R.layout.activity_year_goodstrack);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);

        //获取用户名和手机号用于显示
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mName = pref.getString("UserName", null);
        String mTel = pref.getString("Tel", null);
        // Concatenates user name and phone for the watermark; a missing preference makes Java
        // concatenation print "null" for that part.
        Watermark.getInstance().show(this, mName + mTel);

        // The stage request is asynchronous, and its handler initBASE writes to views that
        // initView assigns, so the views must be bound before that reply is handled.
        getYearStageInfo();
        initView();
    }

    /**
     * Binds all views and installs the listeners that keep gettype, areaid and chuorgui in step
     * with the controls; nothing is fetched here.
     */
    public void initView() {
        ll_gyear_bottom = (LinearLayout) findViewById(R.id.ll_gyear_bottom);

        tv_gyear_start = (TextView) findViewById(R.id.tv_gyear_start);
        tv_gyear_startinfo = (TextView) findViewById(R.id.tv_gyear_startinfo);
        tv_gyear_end = (TextView) findViewById(R.id.tv_gyear_end);
        tv_gyear_endinfo = (TextView) findViewById(R.id.tv_gyear_endinfo);
        Sp_gyear_stage = (Spinner) findViewById(R.id.Sp_gyear_stage);
        Sp_gyear_chuorgui = (Spinner) findViewById(R.id.Sp_gyear_chuorgui);
        Sp_gyear_area = (Spinner) findViewById(R.id.Sp_gyear_area);
        ll_ygstart = (LinearLayout) findViewById(R.id.ll_ygstart);
        ll_ygend = (LinearLayout) findViewById(R.id.ll_ygend);
        rv_gyear_detail = (RecyclerView) findViewById(R.id.rv_gyear_detail);

        tv_gyear_hjinfo = (TextView) findViewById(R.id.tv_gyear_hjinfo);

        // 日历小控件的使用，核心方法
        ll_ygstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date picker, which writes the chosen date into tv_gyear_start and its
                // extra text into tv_gyear_startinfo; doSearch later reads tv_gyear_start as
                // startdate.
                CalendarViewDialog.showDialog(Year_goodstrack.this, tv_gyear_start, tv_gyear_startinfo);
            }
        });
        ll_ygend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarViewDialog.showDialog(Year_goodstrack.this, tv_gyear_end, tv_gyear_endinfo);
            }
        });
        tv_gyear_search = (TextView) findViewById(R.id.tv_gyear_search);
        tv_gyear_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });
        sg_gyear_channel = (SegmentedGroup) findViewById(R.id.sg_gyear_channel);
        sg_gyear_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group; ids other than the two buttons leave
                // gettype unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_gyear_cat:
                        gettype = "cat";
                        break;
                    case R.id.rb_gyear_goods:
                        gettype = "goods";
                        break;
                }
            }
        });
        // 显示区域内容
        String[] arr_area = {"湖南区", "贵州区", "重庆区", "长沙区", "黔西南", "鲜天下", "全部"};
        // Parallel to arr_area by index, so both arrays must stay the same length and order; for
        // example position 3 ("长沙区") maps to "7", not "4".
        String[] arr_areaid = {"1", "2", "3", "7", "4", "6", "all"};
        ArrayAdapter<String> aa_area = new ArrayAdapter(this, R.layout.spinner_drop_down_shape, arr_area);
        aa_area.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        Sp_gyear_area.setAdapter(aa_area);
        Sp_gyear_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the id; the next search or row click sends it.
                areaid = arr_areaid[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 显示出入固内容-初始化
        String[] arr_chuorgui = {"生鲜", "食杂", "非食", "全部"};
        // Codes for the four channel labels above, matched by index: position 2 ("非食") gives "03".
        String[] arr_chuidforgui = {"01", "02", "03", "all"};
        String[] arr_gzorgui = {"熟食", "水吧", "日料", "餐饮", "面点", "鱼部", "蔬菜", "面包", "肉部", "日配", "水果", "液体", "清洁用品", "干性食品", "家用百货", "文具音像", "休闲", "家电", "非季", "全部"};
        // Codes for the 20 labels in arr_gzorgui, again matched by index, with "all" last as in
        // every other list here.
        String[] arr_chuidforguiforgz = {"0110", "0120", "0121", "0122", "0123", "0111", "0112", "0113", "0114", "0116", "0117", "0220", "0221", "0222", "0331", "0332", "0333", "0334", "0336", "all"};
        ArrayAdapter<String> aa_chuorgui = new ArrayAdapter(this, R.layout.spinner_drop_down_shape, arr_chuorgui);
        aa_chuorgui.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        Sp_gyear_chuorgui.setAdapter(aa_chuorgui);
        Sp_gyear_chuorgui.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Used only until the switch is first toggled, which replaces both the adapter and
                // this listener.
                chuorgui = arr_chuidforgui[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        switch_gyear_chuorguizu = (Switch) findViewById(R.id.switch_gyear_chuorguizu);
        switch_gyear_chuorguizu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String[] hintArr;
                String[] hint_chuarr;
                // Checked shows the four channel-level choices, and unchecked shows the 20 finer
                // group codes; the layout's initial switch state is not set here.
                if (isChecked) {
                    hintArr = arr_chuorgui;
                    hint_chuarr = arr_chuidforgui;
                } else {
                    hintArr = arr_gzorgui;
                    hint_chuarr = arr_chuidforguiforgz;
                }
                // A new adapter and listener are installed together so that positions index the
                // array that is now displayed; keeping the old listener would read the wrong
                // array.
                ArrayAdapter<String> aa_chuorgui = new ArrayAdapter<String>(Year_goodstrack.this, R.layout.spinner_drop_down_shape, hintArr);
                aa_chuorgui.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                Sp_gyear_chuorgui.setAdapter(aa_chuorgui);
                Sp_gyear_chuorgui.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // hint_chuarr is captured by this listener, so each toggle binds its own
                        // array.
                        chuorgui = hint_chuarr[position];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * 功    能：查询结果。
     */
    public void doSearch() {
        // Shows the loading dialog; both callbacks below call stopProgress.
        showProgress("数据玩命加载中……");
        String sendid = pref.getString("userid", null);
        String startdate = tv_gyear_start.getText().toString().trim();
        String enddate = tv_gyear_end.getText().toString().trim();
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signed string is user id, a fixed string, the timestamp, both dates and gettype in
        // that order; chuorgui and areaid are sent but not part of it, so the server must build
        // the same string to verify.
        String temp = sendid + "SIGN_SALT_PLACEHOLDER" + timesamp + startdate + enddate + gettype;
        String sercret = Md5Util.md5Diagest(temp);
        String url = "http://reports.example:9196/app/getYGoodstrackAll";
        OkHttpUtils.get().url(url)
                .addParams("startdate", startdate)
                .addParams("enddate", enddate)
                .addParams("gettype", gettype)
                .addParams("chuorgui", chuorgui)
                .addParams("areaid", areaid)
                .addParams("timesamp", timesamp)
                .addParams("signature", sercret)
                .addParams("userid", sendid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);

                        Log.e("res", response);
                        // The reply is "status;payload[;totals]", so a JSON payload that itself
                        // contains a semicolon would be cut at that point.
                        String[] res_arr = response.split(";");
                        // A single part, such as an empty reply or one with no semicolon, gives
                        // the "incomplete" toast instead of the index error that res_arr[1] would
                        // throw.
                        if (res_arr.length > 1) {
                            if (res_arr[0].equals("success")) {
                                // The third part is optional: "success;[...]" shows the list with
                                // an empty totals line, and "success;[...];X" puts X in
                                // tv_gyear_hjinfo.
                                showMain2(res_arr[1], res_arr.length > 2 ? res_arr[2] : "");
                            } else {
                                // For non-success replies, the second part is taken as the message
                                // to show.
                                Toast.makeText(getApplication(), res_arr[1], Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 功    能：单品数据主显示页面的数据生成。
     */
    public void showMain2(String str, String hjstr) {
        // The bottom bar and totals text are set before parsing, so they still update when the
        // JSON fails to parse.
        ll_gyear_bottom.setVisibility(View.VISIBLE);
        tv_gyear_hjinfo.setText(hjstr);
        try {
            // Each search builds a fresh list, adapter and layout manager; on a JSON error the
            // exception is only printed and the previous list stays on screen.
            JSONArray MainArrays = new JSONArray(str);
            List<ygoodstrack> yl = new ArrayList<>();
            for (int i = 0; i < MainArrays.length(); i++) {
                JSONObject eachone = (JSONObject) MainArrays.get(i);
                ygoodstrack yo = new ygoodstrack();
                // getString throws JSONException if a key is missing, which ends the loop and
                // skips the adapter swap below.
                yo.setJninfo(eachone.getString("jninfo"));
                yo.setKcinfo(eachone.getString("kcinfo"));
                yo.setTqinfo(eachone.getString("tqinfo"));
                yo.setYgcode(eachone.getString("ygcode"));
                yo.setYgname(eachone.getString("ygname"));
                yl.add(yo);
            }
            ygdAdapter ya = new ygdAdapter(R.layout.item_gyear_maininfo, yl);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_gyear_detail.setLayoutManager(mLayoutManager);
            rv_gyear_detail.setAdapter(ya);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功    能：点击对话框显示方法。
     */
    public void showDia(String str, String name, String code) {
        // Parses per-store rows, sums eight numeric columns while building the rows, and shows
        // both in a dialog; name and code only fill the title.
        List<gyearEntity> yearDetailInfo = new ArrayList<>();
        // The running totals start at zero, so an empty array shows "0.00" for each total amount.
        Double all_jnxs = 0.0;
        Double all_jnxl = 0.0;
        Double all_qnxs = 0.0;
        Double all_qnxl = 0.0;
        Double all_kcsl = 0.0;
        Double all_kcje = 0.0;
        Double all_jnml = 0.0;
        Double all_qnml = 0.0;
        try {
            JSONArray mainArr = new JSONArray(str);
            for (int i = 0; i < mainArr.length(); i++) {
                JSONObject obj = (JSONObject) mainArr.get(i);
                gyearEntity ge = new gyearEntity();
                ge.setGdcode(obj.getString("GDCODE"));
                ge.setKcsl(obj.getString("KCSL"));
                // Each number is parsed from its string form, so the server must send numeric text
                // here; the row itself keeps the original string for display.
                all_kcsl += Double.parseDouble(obj.getString("KCSL"));
                ge.setGdname(obj.getString("GDNAME"));
                ge.setJnml(obj.getString("JNML"));
                all_jnml += Double.parseDouble(obj.getString("JNML"));
                ge.setJnmll(obj.getString("JNMLL"));
                ge.setJnsr(obj.getString("JNXS"));
                all_jnxs += Double.parseDouble(obj.getString("JNXS"));
                ge.setJnxl(obj.getString("JNXL"));
                all_jnxl += Double.parseDouble(obj.getString("JNXL"));
                ge.setKcje(obj.getString("KCJE"));
                all_kcje += Double.parseDouble(obj.getString("KCJE"));
                ge.setQnml(obj.getString("QNML"));
                all_qnml += Double.parseDouble(obj.getString("QNML"));
                ge.setQnmll(obj.getString("QNMLL"));
                ge.setQnsr(obj.getString("QNXS"));
                all_qnxs += Double.parseDouble(obj.getString("QNXS"));
                ge.setQnxl(obj.getString("QNXL"));
                all_qnxl += Double.parseDouble(obj.getString("QNXL"));
                // A JSON error partway through keeps the rows and totals gathered so far, and the
                // dialog still opens with them.
                yearDetailInfo.add(ge);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null parent means the dialog supplies the layout parameters; the view is built fresh
        // for each tap.
        View view = LayoutInflater.from(this).inflate(R.layout.dia_gyear_detailinmkt, null, false);
        builder.setView(view);
        final Dialog dia = builder.create();
        final RecyclerView rv_dia = (RecyclerView) view.findViewById(R.id.rv_dia_detailinmkt_list);
        TextView tv_dia_name = (TextView) view.findViewById(R.id.tv_dia_detailinmkt_name);
        ImageView iv_dia = (ImageView) view.findViewById(R.id.iv_dia_detailinmkt_close);
        tv_dia_name.setText(code + "\n" + name);
        TextView tv_jnxs = (TextView) view.findViewById(R.id.tv_gyear_dia_total_jnxs);
        TextView tv_jnxl = (TextView) view.findViewById(R.id.tv_gyear_dia_total_jnxl);
        TextView tv_qnxs = (TextView) view.findViewById(R.id.tv_gyear_dia_total_qnxs);
        TextView tv_qnxl = (TextView) view.findViewById(R.id.tv_gyear_dia_total_qnxl);
        TextView tv_jnml = (TextView) view.findViewById(R.id.tv_gyear_dia_total_jnml);
        TextView tv_jnmll = (TextView) view.findViewById(R.id.tv_gyear_dia_total_jnmll);
        TextView tv_qnml = (TextView) view.findViewById(R.id.tv_gyear_dia_total_qnml);
        TextView tv_qnmll = (TextView) view.findViewById(R.id.tv_gyear_dia_total_qnmll);
        TextView tv_kcsl = (TextView) view.findViewById(R.id.tv_gyear_dia_total_kcsl);
        TextView tv_kcje = (TextView) view.findViewById(R.id.tv_gyear_dia_total_kcje);
        // Totals are shown in units of ten thousand with two decimals: 123456 becomes "12.35".
        tv_jnxs.setText(String.format("%.2f", all_jnxs / 10000));
        tv_jnxl.setText(String.format("%.2f", all_jnxl / 10000));
        tv_qnxs.setText("" + String.format("%.2f", all_qnxs / 10000));
        tv_qnxl.setText("" + String.format("%.2f", all_qnxl / 10000));
        tv_jnml.setText("" + String.format("%.2f", all_jnml / 10000));
        // The margin rate is the summed margin over the summed sales, times 100, not an average of
        // the row rates; a margin of 2500 on sales of 10000 shows "25.00". With zero sales the
        // division gives NaN or Infinity, which is printed as such.
        tv_jnmll.setText(String.format("%.2f", all_jnml / all_jnxs * 100));
        tv_qnml.setText("" + String.format("%.2f", all_qnml / 10000));
        tv_qnmll.setText(String.format("%.2f", all_qnml / all_qnxs * 100));
        tv_kcsl.setText("" + String.format("%.2f", all_kcsl / 10000));
        tv_kcje.setText("" + String.format("%.2f", all_kcje / 10000));


        detailAdapter OriAdapter = new detailAdapter(R.layout.item_gyear_detail, yearDetailInfo);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_dia.setLayoutManager(mLayoutManager);
        // The decoration is added to the newly inflated RecyclerView, so it appears once per
        // dialog.
        rv_dia.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_dia.setAdapter(OriAdapter);
        // The close icon is the dismiss path provided here; the dialog is not stored, so each tap
        // makes a new one.
        iv_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * 功    能：获取某年阶段信息。
     */
    public void getYearStageInfo() {
        // The stage request signs only user id, the fixed string and the timestamp, and sends the
        // hash under the name "sercret" instead of "signature".
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String temp = userid + "SIGN_SALT_PLACEHOLDER" + timesamp;
        String sercret = Md5Util.md5Diagest(temp);
        String url = "http://reports.example:9196/app/getYearStageInfo";
        OkHttpUtils.get().url(url)
                .addParams("userid", userid)
                .addParams("timesamp", timesamp)
                .addParams("sercret", sercret)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "连接服务器失败，请重新尝试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);

                        String[] resArr = response.split(";");
                        // Exactly two parts are required; any other count, including an empty
                        // reply, is ignored without a message.
                        if (resArr.length == 2) {
                            if (resArr[0].trim().equals("success")) {
                                // Trimming both parts tolerates spaces or newlines around the
                                // semicolon.
                                initBASE(resArr[1].trim());
                            } else {
                                Toast.makeText(getApplicationContext(), resArr[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Fills ysl, prefills the date fields from the stage that contains today, and builds the stage
     * spinner from the stage descriptions.
     */
    public void initBASE(String str) {
        try {
            JSONArray stageArr = new JSONArray(str);
            for (int i = 0; i < stageArr.length(); i++) {
                JSONObject obj = (JSONObject) stageArr.get(i);
                YearStage ys = new YearStage();
                ys.setYgdenddate(obj.getString("YGDENDDATE"));
                ys.setYgdendlunar(obj.getString("YGDENDLUNAR"));
                ys.setYgdstageid(obj.getString("YGDSTAGEID"));
                ys.setYgdstageinfo(obj.getString("YGDSTAGEINFO"));
                ys.setYgdstartdate(obj.getString("YGDSTARTDATE"));
                ys.setYgdstartlunar(obj.getString("YGDSTARTLUNAR"));
                ys.setYgdyear(obj.getString("YGDYEAR"));
                // Stages are appended and never cleared, so a second call would double the list.
                ysl.add(ys);
                // If several stages contain today, the last one in the array sets the dates.
                if (isEffectiveDate(obj.getString("YGDSTARTDATE"), obj.getString("YGDENDDATE"))) {
                    tv_gyear_start.setText(ys.getYgdstartdate());
                    tv_gyear_startinfo.setText(ys.getYgdstartlunar());
                    tv_gyear_end.setText(ys.getYgdenddate());
                    tv_gyear_endinfo.setText(ys.getYgdendlunar());
                    CalendarViewDialog.putLunarInTv(tv_gyear_start, tv_gyear_startinfo);
                    CalendarViewDialog.putLunarInTv(tv_gyear_end, tv_gyear_endinfo);
                }
            }
            // The spinner text comes from ysl, which keeps the positions aligned with
            // ysl.get(position) below.
            String[] stage_single_arr = new String[ysl.size()];
            for (int i = 0; i < ysl.size(); i++) {
                stage_single_arr[i] = ysl.get(i).getYgdstageinfo();
            }
            ArrayAdapter<String> aa_stage = new ArrayAdapter(this, R.layout.spinner_drop_down_shape, stage_single_arr);
            aa_stage.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            Sp_gyear_stage.setAdapter(aa_stage);
            Sp_gyear_stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a stage overwrites any dates picked by hand in the calendar
                    // dialogs.
                    YearStage item = ysl.get(position);
                    tv_gyear_start.setText(item.getYgdstartdate());
                    tv_gyear_startinfo.setText(item.getYgdstartlunar());
                    tv_gyear_end.setText(item.getYgdenddate());
                    tv_gyear_endinfo.setText(item.getYgdendlunar());
                    CalendarViewDialog.putLunarInTv(tv_gyear_start, tv_gyear_startinfo);
                    CalendarViewDialog.putLunarInTv(tv_gyear_end, tv_gyear_endinfo);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***
     * 判断当前时间是否在给定时间段内
     */
    public static boolean isEffectiveDate(String start, String end) {
        // Stays false when either string fails to parse, so a bad date never prefills the fields.
        boolean isEffectiveDate = false;
        // Parsed dates fall at midnight, and both checks are strict, so on the start day after
        // midnight the result is true, while on the end day itself it is false.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = df.parse(start);
            Date endDate = df.parse(end);
            Date nowTime = new Date();
            if (nowTime.after(startDate) && nowTime.before(endDate)) {
                isEffectiveDate = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isEffectiveDate;
    }

    /**
     * Binds one list row per good or category and makes each row card fetch that item's per-store
     * breakdown.
     */
    class ygdAdapter extends BaseQuickAdapter<ygoodstrack, BaseViewHolder> {
        public ygdAdapter(int layoutResId, List<ygoodstrack> data) {
            super(layoutResId, data);
        }

        public ygdAdapter(List<ygoodstrack> data) {
            super(data);
        }

        public ygdAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ygoodstrack item) {

            // The row number is the adapter position plus one, so the first row reads "1
            // name(code)".
            helper.setText(R.id.tv_gyear_item_gdinfo, (helper.getAdapterPosition() + 1) +
                    "   " + item.getYgname() + "(" + item.getYgcode() + ")");
            helper.setText(R.id.tv_gyear_item_bqinfo, item.getJninfo());
            helper.setText(R.id.tv_gyear_item_tqinfo, item.getTqinfo());
            helper.setText(R.id.tv_gyear_item_kcinfo, item.getKcinfo());
            // 单品大框点击事件
            helper.getView(R.id.cv_gyear_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each tap creates a new loading dialog and reads the current dates and area,
                    // not the values used for the list.
                    showProgress("数据玩命加载中……");
                    String sendid = pref.getString("userid", null);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    String startdate = tv_gyear_start.getText().toString().trim();
                    String enddate = tv_gyear_end.getText().toString().trim();
                    // This signature uses the item code in place of gettype, after the same user
                    // id, fixed string, timestamp and dates.
                    String temp = sendid + "SIGN_SALT_PLACEHOLDER" + timesamp + startdate + enddate + item.getYgcode();
                    String sercret = Md5Util.md5Diagest(temp);
                    String url = "http://reports.example:9196/app/getYGoodsSaleByInfo";
                    OkHttpUtils.get().url(url)
                            .addParams("userid", sendid)
                            .addParams("goodsorcat", item.getYgcode())
                            .addParams("startdate", startdate)
                            .addParams("areaid", areaid)
                            .addParams("enddate", enddate)
                            .addParams("timesamp", timesamp)
                            .addParams("signature", sercret)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                                    // The loading dialog is dismissed on failure as well as on
                                    // success, so the spinner does not stay up.
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    String[] arr = response.split(";");
                                    if (arr.length > 1) {
                                        if (arr[0].trim().equals("success")) {
                                            // Only the JSON array part is passed on; any third
                                            // part of the reply is ignored here.
                                            showDia(arr[1], item.getYgname(), item.getYgcode());
                                        } else {
                                            Toast.makeText(getApplication(), arr[1], Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * 单品数据明细
     */
    class detailAdapter extends BaseQuickAdapter<gyearEntity, BaseViewHolder> {
        public detailAdapter(int layoutResId, List<gyearEntity> data) {
            super(layoutResId, data);
        }

        public detailAdapter(List<gyearEntity> data) {
            super(data);
        }

        public detailAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, gyearEntity item) {
            helper.setText(R.id.tv_gyear_name, item.getGdname());
            // The sales column uses the field set from JNXS in showDia.
            helper.setText(R.id.tv_gyear_jnxs, item.getJnsr());
            helper.setText(R.id.tv_gyear_jnxl, item.getJnxl());
            helper.setText(R.id.tv_gyear_qnxs, item.getQnsr());
            helper.setText(R.id.tv_gyear_qnxl, item.getQnxl());
            helper.setText(R.id.tv_gyear_jnml, item.getJnml());
            helper.setText(R.id.tv_gyear_jnmll, item.getJnmll());
            helper.setText(R.id.tv_gyear_qnml, item.getQnml());
            helper.setText(R.id.tv_gyear_qnmll, item.getQnmll());
            helper.setText(R.id.tv_gyear_kcsl, item.getKcsl());
            helper.setText(R.id.tv_gyear_kcje, item.getKcje());
        }
    }

    private void showProgress(String msg) {
        // A new loading view is made each call and replaces the previous reference, and the empty
        // tag is used for the fragment transaction.
        mView = new CatLoadingView();
        mView.setText(msg);
        // Cancelable means the user can dismiss it before the reply arrives; stopProgress then
        // dismisses it again.
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }


    /**
     * Closes the screen; the View parameter matches the signature Android needs for a click
     * handler named in an XML onClick attribute.
     */
    public void yeargoods_back(View view) {
        finish();
    }
}
