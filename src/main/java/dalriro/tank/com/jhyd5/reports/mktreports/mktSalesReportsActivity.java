/*
 * Shows one store's daily sales dashboard. onCreate draws a user watermark and calls initView,
 * which wires the widgets, fills the current and comparison dates and starts getMktSalesInfo. Each
 * server request signs its parameters with an MD5 digest, AES-encrypts the JSON to hex, posts it
 * as field str and expects a reply shaped status;payload. A successful store reply replaces the
 * shared field mi, and show() spreads it over the summary cards, bar chart, group, hourly and
 * top-goods lists, and budget gauges. Budgets, custom targets, the comparison gap, the favourite
 * store and group thresholds live in SharedPreferences under keys built from the store label's
 * first three characters.
 */
package dalriro.tank.com.jhyd5.reports.mktreports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.roger.catloadinglibrary.CatLoadingView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.contrast.SaleInTimeContrastNewActivity;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.gzxsinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.mktsalesinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.mkttopgoods;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.salemktday;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.timexsinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.unperEntity;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.unusualgoods;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;
import dalriro.tank.com.jhyd5.widget.BarChartView;
import dalriro.tank.com.jhyd5.widget.SemicircleProgressBar;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * The selected store exists only as the text of tv_mktsalestoday_mkt. Every request and every
 * preference key re-reads that text, so switching stores means setting the label first, as
 * choseMKT does, and then refetching.
 */
public class mktSalesReportsActivity extends AppCompatActivity {
    /**
     * Opened in onCreate before initView. Every read and write on this screen goes through this
     * one private file, so it must be assigned before any listener can fire.
     */
    private SharedPreferences pref;
    private LinearLayout ll_mktsalestoday_all;
    private TextView tv_mktsalestoday_mkt;//门店（默认就在当前登录的门店，可以在门店清单只再选择）
    private SemicircleProgressBar pb_mktsalestoday_xsdc;//销售达成进度
    private SemicircleProgressBar pb_mktsalestoday_mldc;//毛利达成进度
    private TextView tv_reportmain_bqindate;//公历日期
    private TextView tv_reportmain_bqinweek;//星期几
    private TextView tv_reportmain_bqinlunar;//农历
    private TextView tv_reportmain_tqindate;//公历日期
    private TextView tv_reportmain_tqinweek;//星期几
    private TextView tv_reportmain_tqinlunar;//农历
    private TextView tv_reportmain_renew;//默认时间
    private TextView tv_mktsalestoday_attention;//注意
    private LinearLayout ll_mktsalestoday_tqset;//设置同期日期
    private LinearLayout ll_mktsalestoday_weekinfo;//柜组清单表头
    private LinearLayout ll_mktsalestoday_timetitle;//分时目的
    private ImageView iv_mktsalestoday_help;//帮助设置
    private TextView tv_mktsalestoday_budgetset;//设定预算
    private TextView tv_mktsalestoday_today_xs;//第二、三行-今日销售
    private TextView tv_mktsalestoday_today_xszt;
    private TextView tv_mktsalestoday_today_xshb;
    private TextView tv_mktsalestoday_today_xstb;
    private TextView tv_mktsalestoday_today_ml;//第二、三行-今日毛利
    private TextView tv_mktsalestoday_today_mlzt;
    private TextView tv_mktsalestoday_today_mlhb;
    private TextView tv_mktsalestoday_today_mltb;
    private TextView tv_mktsalestoday_today_kl;//第二、三行-今日客流
    private TextView tv_mktsalestoday_today_klzt;
    private TextView tv_mktsalestoday_today_klhb;
    private TextView tv_mktsalestoday_today_kltb;

    private TextView tv_mktsalestoday_weekinfo_look;//第五行-柜组信息
    private TextView tv_mktsalestoday_daynum;//第六行-本月销售天数
    private BarChartView bcv_mktsalestoday_weekinfo;//第七行-柱状图-近7天柜组信息
    private LinearLayout cv_mktsalestoday_todayxs;//第七行-柱状图点击销售-销售
    private LinearLayout cv_mktsalestoday_todayml;//第七行-柱状图点击毛利
    private LinearLayout cv_mktsalestoday_todaykl;//第七行-柱状图点击客流
    private LinearLayout cv_mktsalestoday_todaykdj;//第七行-柱状图点击客单价
    private RecyclerView rv_mktsalestoday_today_cgxmdm;//第八行-采购组柜别清单
    private RecyclerView rv_mktsalestoday_today_sdmd;//第九行-分时目的
    private RecyclerView rv_mktsalestoday_today_top;//第十行-TOP
    private TextView tv_mktsalestoday_gotomktbet;//第十一行-下钻对比报表
    private TextView tv_mktsalestoday_timeinfo_look;//第九行-分时目的-信息
    private Spinner sp_mktsalestoday_time;//第九行-分时目的-SP
    private Spinner sp_mktsalestoday_top_gz;//第十行-TOP-SP
    private TextView tv_mktsalestoday_today_kdj;//第二、三行-今日客单价
    private TextView tv_mktsalestoday_today_kdjzt;
    private TextView tv_mktsalestoday_today_kdjhb;
    private TextView tv_mktsalestoday_today_kdjtb;

    private TextView tv_mktsalestoday_topinfo_look;//第十行-TOP-信息
    private LinearLayout ll_mktsalestoday_topinfo;//第十行-TOP

    private TextView tv_mktsalestoday_descri;//第一行-描述
    /**
     * Set to this in onCreate. Toasts, dialogs, adapters and layout managers created later inside
     * callbacks use it.
     */
    private Context ctx;

    /**
     * Holds only the dialog from the most recent showProgress call, and stopProgress dismisses
     * that instance. Each showProgress therefore needs its own matching stopProgress.
     */
    private CatLoadingView mView;
    //记录门店的总销售和客流等信息
    mktsalesinfo mi = new mktsalesinfo();

    private String zhushow = "";
    /**
     * Comma-separated store labels read from the usermkt preference in initView. The first entry
     * is the default store and choseMKT offers every entry. The value is split without a null
     * check, so the preference must exist.
     */
    String mktlist = "";

    // 柜组名称数组（与gzidarr一一对应）
    String[] gzarr = {"", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "", "",
            ""};

    /**
     * Group ids kept parallel to gzarr: both arrays hold 26 entries and index 0 is all, meaning
     * the whole store. Spinner positions index both arrays directly, so an id added here needs a
     * label at the same index in gzarr, or names and ids drift apart.
     */
    String[] gzidarr = {"all", "0110", "0120", "0121", "0122", "0123",
            "0111", "0112", "0113", "0114", "0116", "0117", "0199",
            "0220", "0221", "0222", "0223", "0299",
            "0331", "0332", "0333", "0334", "0335", "0336", "0399",
            "0663"};

    /**
     * These colours are read once in onCreate. In the gauges, colorTheme2 marks text that has a
     * target and colorAccent marks text without one.
     */
    private int colorAccent;
    private int colorTheme2;

    private TextView tv_mktsalestoday_custom_target_setting;//设置自定义时间目标
    private SemicircleProgressBar pb_mktsalestoday_custom_xsdc;//第二行自定义时间销售进度
    private SemicircleProgressBar pb_mktsalestoday_custom_mldc;//第二行自定义时间毛利进度
    private TextView tv_mktsalestoday_custom_target_num;//第二行自定义时间数
    /**
     * getColorForDataType picks the bar colour from these fields. Orange is for sales, success
     * green for profit, teal for traffic and the helper background colour for average ticket; any
     * unknown type falls back to orange.
     */
    private int colorFuzhuOrange;
    private TextView tv_mktsalestoday_unusual_look;//第十一行-异常商品-信息
    private RecyclerView rv_mktsalestoday_unusual_goods;//第十一行-异常商品-清单
    private LinearLayout ll_mktsalestoday_unusual;//第十一行外层
    private Spinner sp_mktsalestoday_unusual_percent;//第十一行清单
    private TextView tv_mktsalestoday_unusual_percent_set;//第十一行-异常商品-百分比设置
    private CheckBox cb_mktsalestoday_unusual_yesterday;//昨日（不选就是今天）
    private int colorSuccessGreen;
    private int colorTeal200;
    private int colorHelperSquareAlphaBackground;

    /**
     * Becomes true only after the first expand starts a load, and choseMKT clears it. While it is
     * false, spinner choices and the yesterday checkbox only change their own state.
     */
    private boolean hasLoadedUnusualGoods = false; // 标记是否已加载异常柜组数据

    /**
     * Order matters here. pref and the colour fields are filled before initView, because initView
     * reads both and immediately starts the first network request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mkt_sales_reports);
        // All preference keys used by this activity live in this single file, opened in private
        // mode.
        pref =getSharedPreferences("", MODE_PRIVATE);
        //从资源文件中获取颜色值
        ctx = this;
        colorAccent = getResources().getColor(R.color.colorAccent);
        colorTheme2 = getResources().getColor(R.color.app_color_theme_2);
        colorFuzhuOrange = getResources().getColor(R.color.app_color_fuzhuorange);
        colorSuccessGreen = getResources().getColor(R.color.success_green);
        colorTeal200 = getResources().getColor(R.color.teal_200);
        colorHelperSquareAlphaBackground = getResources().getColor(R.color.colorHelper_square_alpha_background);
        // The watermark text is the stored user name joined to a second stored value. A missing
        // value is appended as the literal text null by string concatenation.
        String UserName = pref.getString("UserName", null);
        String more = pref.getString("", null);
        //拼接用户信息
        String info = UserName+more;
        Watermark.getInstance()
                .setText(info)
                .setTextColor(0x80EBC79E)
                .setTextSize(18)
                .setRotation(-25)
                .show(this);
        initView();
    }

    /**
     * Runs once from onCreate. It binds views, fills today's date and the comparison date, picks
     * the store label, attaches click and selection listeners, collapses the optional panels and
     * installs the anomaly spinner adapter. It then fetches store data and restores the
     * custom-target gauges. The store label must be set before the last two steps, since both cut
     * its first three characters.
     */
    public void initView() {
        mktlist = pref.getString("usermkt", null);
        ll_mktsalestoday_all = findViewById(R.id.ll_mktsalestoday_all);
        tv_mktsalestoday_mkt = findViewById(R.id.tv_mktsalestoday_mkt);

        pb_mktsalestoday_xsdc = findViewById(R.id.pb_mktsalestoday_xsdc);
        pb_mktsalestoday_mldc = findViewById(R.id.pb_mktsalestoday_mldc);
        tv_reportmain_bqindate =findViewById(R.id.tv_reportmain_bqindate);
        tv_reportmain_bqinweek =findViewById(R.id.tv_reportmain_bqinweek);
        tv_reportmain_bqinlunar=findViewById(R.id.tv_reportmain_bqinlunar);
        tv_reportmain_tqindate =findViewById(R.id.tv_reportmain_tqindate);
        tv_reportmain_tqinweek =findViewById(R.id.tv_reportmain_tqinweek);
        tv_reportmain_tqinlunar=findViewById(R.id.tv_reportmain_tqinlunar);
        tv_reportmain_renew =findViewById(R.id.tv_reportmain_renew);
        tv_mktsalestoday_attention=findViewById(R.id.tv_mktsalestoday_attention);//注意
        ll_mktsalestoday_tqset=findViewById(R.id.ll_mktsalestoday_tqset);//他期设置
        ll_mktsalestoday_weekinfo=findViewById(R.id.ll_mktsalestoday_weekinfo);//第五行-柜组信息
        ll_mktsalestoday_timetitle=findViewById(R.id.ll_mktsalestoday_timetitle);//分时目的
        iv_mktsalestoday_help=findViewById(R.id.iv_mktsalestoday_help);//帮助
        tv_mktsalestoday_budgetset=findViewById(R.id.tv_mktsalestoday_budgetset);//预算设置

        tv_mktsalestoday_today_xs = findViewById(R.id.tv_mktsalestoday_today_xs);
        tv_mktsalestoday_today_xszt = findViewById(R.id.tv_mktsalestoday_today_xszt);
        tv_mktsalestoday_today_xshb = findViewById(R.id.tv_mktsalestoday_today_xshb);
        tv_mktsalestoday_today_xstb = findViewById(R.id.tv_mktsalestoday_today_xstb);
        tv_mktsalestoday_today_ml = findViewById(R.id.tv_mktsalestoday_today_ml);
        tv_mktsalestoday_today_mlzt = findViewById(R.id.tv_mktsalestoday_today_mlzt);
        tv_mktsalestoday_today_mlhb = findViewById(R.id.tv_mktsalestoday_today_mlhb);
        tv_mktsalestoday_today_mltb = findViewById(R.id.tv_mktsalestoday_today_mltb);
        tv_mktsalestoday_today_kl = findViewById(R.id.tv_mktsalestoday_today_kl);
        tv_mktsalestoday_today_klzt = findViewById(R.id.tv_mktsalestoday_today_klzt);
        tv_mktsalestoday_today_klhb = findViewById(R.id.tv_mktsalestoday_today_klhb);
        tv_mktsalestoday_today_kltb = findViewById(R.id.tv_mktsalestoday_today_kltb);

        tv_mktsalestoday_weekinfo_look = findViewById(R.id.tv_mktsalestoday_weekinfo_look);
        tv_mktsalestoday_daynum =findViewById(R.id.tv_mktsalestoday_daynum);
        bcv_mktsalestoday_weekinfo=findViewById(R.id.bcv_mktsalestoday_weekinfo);//7行-近7天柜销售
        cv_mktsalestoday_todayxs=findViewById(R.id.cv_mktsalestoday_todayxs);//点击销售
        cv_mktsalestoday_todayml=findViewById(R.id.cv_mktsalestoday_todayml);//点击毛利
        cv_mktsalestoday_todaykl=findViewById(R.id.cv_mktsalestoday_todaykl);//点击客流
        cv_mktsalestoday_todaykdj=findViewById(R.id.cv_mktsalestoday_todaykdj);//点击客单价

        rv_mktsalestoday_today_cgxmdm=findViewById(R.id.rv_mktsalestoday_today_cgxmdm);//柜组清单
        rv_mktsalestoday_today_sdmd=findViewById(R.id.rv_mktsalestoday_today_sdmd);//分时目的清单
        rv_mktsalestoday_today_top=findViewById(R.id.rv_mktsalestoday_today_top);//TOP清单

        tv_mktsalestoday_gotomktbet=findViewById(R.id.tv_mktsalestoday_gotomktbet);//点击进入对比报表
        tv_mktsalestoday_timeinfo_look=findViewById(R.id.tv_mktsalestoday_timeinfo_look);//分时目的
        sp_mktsalestoday_time=findViewById(R.id.sp_mktsalestoday_time);//分时目的-SP
        sp_mktsalestoday_top_gz=findViewById(R.id.sp_mktsalestoday_top_gz);//TOP-SP
        cv_mktsalestoday_todaykdj=findViewById(R.id.cv_mktsalestoday_todaykdj);//今日客单价
        tv_mktsalestoday_today_kdj=findViewById(R.id.tv_mktsalestoday_today_kdj);//今日客单价
        tv_mktsalestoday_today_kdjzt=findViewById(R.id.tv_mktsalestoday_today_kdjzt);
        tv_mktsalestoday_today_kdjhb=findViewById(R.id.tv_mktsalestoday_today_kdjhb);
        tv_mktsalestoday_today_kdjtb=findViewById(R.id.tv_mktsalestoday_today_kdjtb);
        tv_mktsalestoday_topinfo_look=findViewById(R.id.tv_mktsalestoday_topinfo_look);//TOP信息
        ll_mktsalestoday_topinfo=findViewById(R.id.ll_mktsalestoday_topinfo);//TOP
        tv_mktsalestoday_descri = findViewById(R.id.tv_mktsalestoday_descri);

        sp_mktsalestoday_unusual_percent=findViewById(R.id.sp_mktsalestoday_unusual_percent);//异常清单-SP
        tv_mktsalestoday_unusual_look = findViewById(R.id.tv_mktsalestoday_unusual_look);//第十一行-异常商品-信息
        rv_mktsalestoday_unusual_goods = findViewById(R.id.rv_mktsalestoday_unusual_goods);//第十一行-异常商品-清单
        tv_mktsalestoday_unusual_percent_set = findViewById(R.id.tv_mktsalestoday_unusual_percent_set);//第十一行-异常商品-百分比设置
        ll_mktsalestoday_unusual=findViewById(R.id.ll_mktsalestoday_unusual);//第十一行外层
        cb_mktsalestoday_unusual_yesterday=findViewById(R.id.cb_mktsalestoday_unusual_yesterday);//昨日复选框

        //自定义时间
        tv_mktsalestoday_custom_target_setting=findViewById(R.id.tv_mktsalestoday_custom_target_setting);//第二行-设置
        pb_mktsalestoday_custom_xsdc=findViewById(R.id.pb_mktsalestoday_custom_xsdc);//第二行-销售达成进度
        pb_mktsalestoday_custom_mldc=findViewById(R.id.pb_mktsalestoday_custom_mldc);//第二行-毛利达成进度
        tv_mktsalestoday_custom_target_num=findViewById(R.id.tv_mktsalestoday_custom_target_num);//第二行-目标

        iv_mktsalestoday_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fixed three-step help text with only a confirm button. Confirming just
                // closes the dialog.
                new MessageDialog.Builder(ctx)
                        .setMessage("1、用户自行填写月度预算；\n2、系统自动进行计算；\n3、点击右边的“设定”填写预算。")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        tv_mktsalestoday_budgetset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBudgetSettingDialog();
            }
        });

        //本期
        String bqdate = DateUtils.getCurrentDate("yyyy-MM-dd");
        // The current-period block shows today as yyyy-MM-dd with its weekday and lunar date. A
        // lunar conversion failure is rethrown as a RuntimeException, which stops the screen from
        // opening.
        String bqweek = DateUtils.dateToWeek(bqdate);
        String bqlunar = "";
        try {
            bqlunar = LunarCalendar.solarToLunar2(bqdate,true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        tv_reportmain_bqindate.setText(bqdate);
        tv_reportmain_bqinweek.setText(bqweek);
        tv_reportmain_bqinlunar.setText(bqlunar);

        //同期
        String value_betweenday = pref.getString("my_chose_betweenday", "365");
        // The comparison gap defaults to 365 days. A blank stored value is treated the same as a
        // missing one.
        if (value_betweenday==null || value_betweenday.trim().isEmpty()) {
            value_betweenday = "365";
        }
        int numberOfDaysAgo = 365;
        // A non-numeric gap also falls back to 365. For a stored value of 30, the comparison date
        // becomes today minus 30 days.
        try {
            numberOfDaysAgo = Integer.parseInt(value_betweenday);
        }catch (NumberFormatException e) {
            numberOfDaysAgo = 365;
        }
        // The offset is negated, so the comparison day always lies before today by the stored
        // number of days.
        String specifiedDate = DateUtils.getSpecifiedDayAfter(bqdate,"yyyy-MM-dd",-numberOfDaysAgo);
        String tqweek = DateUtils.dateToWeek(specifiedDate);
        String tqlunar = "";
        try {
            tqlunar = LunarCalendar.solarToLunar2(specifiedDate,true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        tv_reportmain_tqindate.setText(specifiedDate);
        tv_reportmain_tqinweek.setText(tqweek);
        tv_reportmain_tqinlunar.setText(tqlunar);

        //准备门店清单
        String[] valuemktArr = mktlist.split(",");
        String value_FavouriteMkt = pref.getString("my_Favourite_Mkt", "null");
        // The first configured store is shown by default. A saved favourite replaces it whenever
        // it is anything other than the text null, which is the read default. The first entry is
        // trimmed, but the favourite is shown as stored.
        tv_mktsalestoday_mkt.setText(valuemktArr[0].trim());
        if (!value_FavouriteMkt.equals("null")) {
            tv_mktsalestoday_mkt.setText(value_FavouriteMkt);
        }
        // Store switching is offered only when mktlist holds more than one entry. With a single
        // store the label gets no click listener.
        if (valuemktArr.length>1) {
            tv_mktsalestoday_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseMKT();
                }
            });
        }

        ll_mktsalestoday_tqset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTQDate();
            }
        });

        tv_mktsalestoday_unusual_percent_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnusualPercents();
            }
        });


        //重置同期默认时间
        tv_reportmain_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the gap to 365 and commits synchronously, because getMktSalesInfo
                // re-reads it from preferences. The comparison date is recomputed from the
                // displayed current date rather than a fresh clock. A lunar failure here leaves
                // the lunar label blank instead of throwing.
                SharedPreferences.Editor editor= pref.edit();
                editor.putString("my_chose_betweenday", "365");
                editor.commit();
                Toast.makeText(ctx, "同期天数间隔已重置为365天！", Toast.LENGTH_SHORT).show();
                String bqdate = DateUtils.getSpecifiedDayAfter(tv_reportmain_bqindate.getText().toString(),"yyyy-MM-dd",-365);
                String bqweek = DateUtils.dateToWeek(bqdate);
                String bqlunar = "";
                try {
                    bqlunar = LunarCalendar.solarToLunar2(bqdate,true);
                } catch (Exception e) {

                }
                tv_reportmain_tqindate.setText(bqdate);
                tv_reportmain_tqinweek.setText(bqweek);
                tv_reportmain_tqinlunar.setText(bqlunar);
                getMktSalesInfo();
            }
        });

        //分时目的
        tv_mktsalestoday_timeinfo_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTimeDetails();
            }
        });

        //展开收缩柜组清单
        tv_mktsalestoday_weekinfo_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCabinetGroupDetails();
            }
        });

        //TOP开关
        tv_mktsalestoday_topinfo_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTopDetails();
            }
        });

        //异常清单展开收缩开关（懒加载：首次展开时才加载数据）
        tv_mktsalestoday_unusual_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleUnusualGoodsDetails();
            }
        });

        // 昨日复选框监听（仅在已加载数据且清单展开时重新加载）
        cb_mktsalestoday_unusual_yesterday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 仅当用户已展开过异常柜组清单时，才根据复选框重新加载数据
                if (hasLoadedUnusualGoods && rv_mktsalestoday_unusual_goods.getVisibility() == View.VISIBLE) {
                    loadDataForSelectedCabinet();
                }
                // 若清单未展开，仅更新复选框状态，不执行任何接口请求
            }
        });

        //自定义时间目标设置
        tv_mktsalestoday_custom_target_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomTargetSettingDialog();
            }
        });

        //柜组信息和分时目的、TOP清单默认不展开
        rv_mktsalestoday_today_cgxmdm.setVisibility(View.GONE);
        // Every optional panel starts collapsed. The toggle methods test the RecyclerView for
        // GONE, so these initial visibilities decide what the first tap does.
        ll_mktsalestoday_weekinfo.setVisibility(View.GONE);
        tv_mktsalestoday_weekinfo_look.setText("");
        rv_mktsalestoday_today_sdmd.setVisibility(View.GONE);
        ll_mktsalestoday_timetitle.setVisibility(View.GONE);
        tv_mktsalestoday_timeinfo_look.setText("");
        rv_mktsalestoday_today_top.setVisibility(View.GONE);
        ll_mktsalestoday_topinfo.setVisibility(View.GONE);
        tv_mktsalestoday_topinfo_look.setText("");

        // 默认不加载异常柜组清单，简单提示
        rv_mktsalestoday_unusual_goods.setVisibility(View.GONE);
        tv_mktsalestoday_unusual_look.setText("");

        //下拉清单（每项显示柜组名称和异常百分比）
        ArrayAdapter<String> ad_unusualspiner = new ArrayAdapter<String>(ctx, R.layout.simple_spinner_dropdown_item, gzarr) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_fuzhublue)); // 设置文字颜色
                // Each drop-down row shows the group name plus the stored anomaly threshold for
                // the current store, so labels change with the store and after saving. With store
                // prefix 101 and group 0110 the key is 1010110_unusal_percents. The all entry uses
                // 101_unusal_percents, and an unset key shows 15.
                String mktid = tv_mktsalestoday_mkt.getText().toString().trim();
                mktid = mktid.substring(0, 3);
                String gzid = gzidarr[position];
                String spname = mktid + gzid + "_unusal_percents";
                if (gzid.equals("all")) {
                    spname = mktid + "_unusal_percents";
                }
                String value = pref.getString(spname, "15");
                tv.setText(gzarr[position] + " <=" + value + "%");
                return tv;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_fuzhublue)); // 设置文字颜色
                // Uses the same label rule as the drop-down rows. Applying it to the collapsed
                // view means the selected item also shows its current threshold.
                String mktid = tv_mktsalestoday_mkt.getText().toString().trim();
                mktid = mktid.substring(0, 3);
                String gzid = gzidarr[position];
                String spname = mktid + gzid + "_unusal_percents";
                if (gzid.equals("all")) {
                    spname = mktid + "_unusal_percents";
                }
                String value = pref.getString(spname, "15");
                tv.setText(gzarr[position] + " <=" + value + "%");
                return tv;
            }

            @Override
            public int getCount() {
                // The count follows gzarr. That array must stay the same length as gzidarr,
                // because the position indexes both.
                return gzarr != null ? gzarr.length : 0;
            }
        };
        ad_unusualspiner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_mktsalestoday_unusual_percent.setAdapter(ad_unusualspiner);
        // 设置Spinner点击事件监听器（选择柜组时加载对应异常商品）
        sp_mktsalestoday_unusual_percent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android delivers a first selection callback after setAdapter. Until the list has
                // been expanded once, the flag is false, so that callback and any later choice
                // only move the selection.
                if (hasLoadedUnusualGoods) {
                    loadDataForSelectedCabinet();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //初始化控件后获取数据
        getMktSalesInfo();

        //自定义时间目标-显示进度
        String iscustomtarget = pref.getString("custom_target_isok_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
        String custom_target_start_date = pref.getString("custom_target_start_date_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
        String custom_target_end_date = pref.getString("custom_target_end_date_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
        if(iscustomtarget.equals("")) {
            updateCustomTargetProgressBars();

            //修改标题内容
            if (custom_target_start_date.length()<=10 || custom_target_end_date.length()<=10) {

            } else {
                // The range label uses only the first ten characters of each stored date, the
                // yyyy-MM-dd part. Dates of ten characters or fewer leave the label unchanged.
                String labelStart = custom_target_start_date.substring(0,10);
                String labelEnd = custom_target_end_date.substring(0,10);
                String dateFormat = "(%s"+""+"%s)";
                String combinedLabel = String.format(dateFormat, labelStart, labelEnd);
                tv_mktsalestoday_custom_target_num.setText(combinedLabel);
            }
        }else{
            //进度条隐藏
            tv_mktsalestoday_custom_target_num.setText("");
            pb_mktsalestoday_custom_xsdc.setVisibility(View.GONE);
            pb_mktsalestoday_custom_mldc.setVisibility(View.GONE);
        }
    }

    /** 切换异常商品清单显示（首次展开时加载Spinner选中柜组数据） */
    private void toggleUnusualGoodsDetails() {
        // Expanding shows the list and loads it only the first time. Later expands show the rows
        // already bound; after that, reloads come only from the spinner or the yesterday checkbox.
        if (rv_mktsalestoday_unusual_goods.getVisibility() == View.GONE) {
            // 展开清单：显示RecyclerView
            rv_mktsalestoday_unusual_goods.setVisibility(View.VISIBLE);
            tv_mktsalestoday_unusual_look.setText("");
            ll_mktsalestoday_unusual.setVisibility(View.VISIBLE);
            // 首次展开时懒加载：加载选中柜组数据
            if (!hasLoadedUnusualGoods) {
                loadDataForSelectedCabinet();
                // The flag is set as soon as the request is issued. Later expands do not request
                // again, whatever the outcome of this one.
                hasLoadedUnusualGoods = true;
            }
        } else {
            // 收起清单
            rv_mktsalestoday_unusual_goods.setVisibility(View.GONE);
            ll_mktsalestoday_unusual.setVisibility(View.GONE);
            tv_mktsalestoday_unusual_look.setText("");
        }
    }

    /** 加载Spinner当前选中柜组的异常商品数据 */
    private void loadDataForSelectedCabinet() {
        // Maps the spinner position through gzidarr to a group id and a threshold key, then asks
        // for today or yesterday. A position of -1 (no selection) or one past the array returns
        // without a request. Example: position 0 with the checkbox ticked sends gzid all, the
        // store-wide threshold (15 if unset) and day sysdate-1.
        int selectedPosition = sp_mktsalestoday_unusual_percent.getSelectedItemPosition();
        // 校验Spinner选中位置有效性
        if (selectedPosition < 0 || selectedPosition >= gzidarr.length) {
            return;
        }
        String gzid = gzidarr[selectedPosition];
        String mktid = tv_mktsalestoday_mkt.getText().toString().trim().substring(0, 3);
        String spname = mktid + gzid + "_unusal_percents";
        if (gzid.equals("all")) {
            spname = mktid + "_unusal_percents";
        }
        String percentValue = pref.getString(spname, "15");
        if (cb_mktsalestoday_unusual_yesterday.isChecked()) {
            getMktUnusualGoods(mktid,gzid,percentValue, "sysdate-1");
        } else {
            getMktUnusualGoods(mktid,gzid,percentValue, "sysdate");
        }
    }

    /**
     * 获取门店异常商品清单
     */
    public void getMktUnusualGoods(String mktid,String gzid,String percent, String day) {
        // Requests the store's anomaly goods for one group, threshold and day marker. The loading
        // dialog is shown first and dismissed in both callbacks. On success the panel is shown and
        // filled. On a server error message or a network failure the panel is hidden.
        System.out.println("getMktUnusualGoods mktid="+mktid+" gzid="+gzid+" percent="+percent);
        showProgress("数据读取中……");
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature is the MD5 of user id, a fixed salt, the timestamp, percent, gzid and day,
        // concatenated in that order. Changing the order or the fields changes the digest.
        String signature = userid+"SIGN_SALT"+timesamp+percent+gzid+day;
        signature = Md5Util.md5Diagest(signature);

        Map<String, String> params = new HashMap<>();
        params.put("userid",userid);
        params.put("mktid",mktid);
        params.put("gzid",gzid);
        params.put("day",day);
        params.put("percent",percent);
        params.put("timesamp",timesamp);
        params.put("signature",signature);
        //加密
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        // The parameter map is serialized to JSON, AES-encrypted and hex-encoded. That hex string
        // is the only field posted.
        String encryptHex = aes.encryptHex(JSON.toJSONString(params));
        //OkHttps请求体
        OkHttpUtils
                .post()
                .url("")
                .addParams("str", encryptHex)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure hides the whole anomaly panel. It stays hidden until a
                        // later load succeeds.
                        ll_mktsalestoday_unusual.setVisibility(View.GONE);
                        rv_mktsalestoday_unusual_goods.setVisibility(View.GONE);
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println("response---->" + response);
                        // The reply is split on semicolons: part 0 is the status and part 1 is the
                        // payload or error text. A reply with no semicolon is ignored once the
                        // loading dialog closes, leaving the panel unchanged.
                        String[] res = response.split(";");
                        if (res.length > 1) {
                            if (res[0].trim().equals("success")) {
                                ll_mktsalestoday_unusual.setVisibility(View.VISIBLE);
                                rv_mktsalestoday_unusual_goods.setVisibility(View.VISIBLE);
                                showUnusualGoods(res[1]);
                            } else {
                                Toast.makeText(ctx, res[1], Toast.LENGTH_SHORT).show();
                                ll_mktsalestoday_unusual.setVisibility(View.GONE);
                                rv_mktsalestoday_unusual_goods.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    /**
     * Parses the payload as a JSON array of unusualgoods and binds a fresh adapter. That adapter
     * numbers rows by position.
     */
    public void showUnusualGoods(String str) {
        List<unusualgoods> ug = JSON.parseArray(str,unusualgoods.class);
        unusualAdapter unusualAdapter = new unusualAdapter(R.layout.item_report_unusual, ug);
        rv_mktsalestoday_unusual_goods.setLayoutManager(new LinearLayoutManager(ctx));
        rv_mktsalestoday_unusual_goods.setAdapter(unusualAdapter);
        rv_mktsalestoday_unusual_goods.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
    }
    /**
     * 获取门店统计数据
     */
    public void getMktSalesInfo() {
        // Fetches today's figures for the store shown in the label, together with the comparison
        // gap from preferences. The gap is read here, so callers that change it must write the
        // preference first. Success shows the whole report and passes the payload to show(). An
        // error reply or a network failure hides the report.
        showProgress("疯狂获取数据中...");
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String mktid = tv_mktsalestoday_mkt.getText().toString().trim();
        // The store id is the first three characters of the trimmed label. A label shorter than
        // three characters makes substring throw.
        mktid=mktid.substring(0,3);

        //上期同间隔
        String day = pref.getString("my_chose_betweenday","365");

        // Signed as the MD5 of user id, salt, timestamp and gap, concatenated in that order.
        String signature = userid+"SIGN_SALT"+timesamp+day;
        signature = Md5Util.md5Diagest(signature);

        Map<String, String> params = new HashMap<>();
        params.put("userid",userid);
        params.put("", day);
        // The day field is fixed to today. The comparison day reaches the server only through the
        // gap value.
        params.put("day","today");
        params.put("mktid",mktid);
        params.put("timesamp",timesamp);
        params.put("signature",signature);
        //加密
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(JSON.toJSONString(params));
        //OkHttps请求体
        OkHttpUtils
                .post()
                .url("http://reports.example:9196/mobile/getmktsalesinfobyday")
                .addParams("str", encryptHex)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ctx, "", Toast.LENGTH_SHORT).show();
                        ll_mktsalestoday_all.setVisibility(View.GONE);
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println("response---->" + response);
                        String[] res = response.split(";");
                        if (res.length > 1) {
                            if (res[0].trim().equals("success")) {
                                ll_mktsalestoday_all.setVisibility(View.VISIBLE);
                                show(res[1]);
                            } else {
                                Toast.makeText(ctx, res[1], Toast.LENGTH_SHORT).show();
                                ll_mktsalestoday_all.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    /**
     * 显示"异常商品百分比设置"弹窗
     */
    public void showUnusualPercents() {
        // Opens an editable list of the 26 per-group thresholds for the current store. Rows are
        // built from preferences into new unperEntity objects, and row watchers change only those
        // objects, so Cancel discards the edits. Save writes back every row, including unchanged
        // ones, refreshes the spinner labels and closes the dialog.
        String mktid = tv_mktsalestoday_mkt.getText().toString().trim();
        mktid = mktid.substring(0, 3);
        // 1. 加载弹窗布局
        View DialogView = LayoutInflater.from(this).inflate(R.layout.dialog_unusual_percent_setting, null);
        // 2. 构建柜组数据清单（供RecyclerView展示）
        List<unperEntity> ents = new ArrayList<>();
        // Uses the same key rule as the spinner labels: the store prefix plus the group id, or the
        // store prefix alone for all, with 15 as the default.
        for (int i = 0; i < gzidarr.length; i++) {
            String spname = mktid + gzidarr[i] +"_unusal_percents";
            if (gzidarr[i].equals("all")) {
                spname = mktid + "_unusal_percents";
            }
            String value = pref.getString(spname, "15");
            unperEntity ent = new unperEntity();
            ent.setUnper(value);
            ent.setUnperName(gzarr[i]);
            ent.setUnperId(gzidarr[i]);
            ents.add(ent);
        }

        // 3. 初始化弹窗控件
        RecyclerView rv_percent_list = DialogView.findViewById(R.id.rv_unusual_percent_list);
        TextView btnCancel = DialogView.findViewById(R.id.tv_dia_unusal_setting_cancel);
        TextView btnSave = DialogView.findViewById(R.id.tv_dia_unusal_setting_save);

        // 4. 创建弹窗实例
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog)
                .setView(DialogView)
                .create();
        // 设置弹窗背景透明（避免自定义圆角超出边界）
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // 5. 初始化RecyclerView清单
        UnusualPercentAdapter adapter = new UnusualPercentAdapter(R.layout.item_unusual_percent_setting, ents);
        rv_percent_list.setLayoutManager(new LinearLayoutManager(this));
        rv_percent_list.setAdapter(adapter);

        // 6. 绑定弹窗按钮点击事件
        // 取消按钮：关闭弹窗
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // 保存按钮：保存百分比设置
        btnSave.setOnClickListener(v -> {
            SharedPreferences.Editor editor = pref.edit();
            // The store prefix is read again from the label at save time.
            String mktid1 = tv_mktsalestoday_mkt.getText().toString().trim();
            mktid1 = mktid1.substring(0, 3);
            // 1. 逐个柜组写入百分比
            List<unperEntity> ents1 = adapter.getData();
            for (unperEntity item : ents1) {
                String spname = mktid1 + item.getUnperId() +"_unusal_percents";
                if (item.getUnperId().equals("all")) {
                    spname = mktid1 + "_unusal_percents";
                }
                String percent = item.getUnper();
                editor.putString(spname, percent);
            }

            // 2. 异步提交所有百分比数据
            editor.apply();
            Toast.makeText(ctx, "", Toast.LENGTH_SHORT).show();
            // The spinner labels read preferences on every getView, so notifying the adapter is
            // enough to show the new thresholds. apply() has already updated the in-memory values,
            // so that rebind sees them.
            refreshUnusualPercentSpinner();
            dialog.dismiss();
        });

        // 7. 显示弹窗
        dialog.show();
        // 解决弹窗获取焦点问题
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window opens with the keyboard hidden and resizes when the keyboard appears, so the
        // list and buttons stay reachable while typing.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** 刷新异常商品下拉清单数据（保存设置后调用） */
    private void refreshUnusualPercentSpinner() {
        // Re-renders the existing anomaly spinner adapter. The cast holds because initView
        // installs an ArrayAdapter, and a null adapter is skipped.
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) sp_mktsalestoday_unusual_percent.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //显示自定义时间目标设置对话框
    private void showCustomTargetSettingDialog() {
        // 1. 加载弹窗布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_custom_target_setting, null);

        // 2. 初始化弹窗控件
        TextView et_start_date = dialogView.findViewById(R.id.tv_dia_custom_target_start_date); // 起始日期
        TextView et_end_date = dialogView.findViewById(R.id.tv_dia_custom_target_end_date);     // 结束日期
        EditText et_sales_target = dialogView.findViewById(R.id.et_dia_custom_target_sales);    // 销售目标（元）
        EditText et_gross_profit_target = dialogView.findViewById(R.id.et_dia_custom_target_profit); // 毛利目标（元）
        SmartTextView btn_destory= dialogView.findViewById(R.id.tv_dia_custom_target_destory);   //清除目标
        SmartTextView btn_confirm = dialogView.findViewById(R.id.tv_dia_custom_target_confirm); // 确认按钮

        // 3. 初始化默认值（从SharedPreferences读取保存的数据，或设置默认值）
        String mktid = tv_mktsalestoday_mkt.getText().toString().trim().substring(0, 3); // 截取门店前3位（门店ID）

        // The fields are prefilled from the per-store custom_target_* keys, and missing dates fall
        // back to today. Any stored date longer than one character must have at least ten, because
        // substring(0, 10) is taken from it.
        String defaultStartDate = pref.getString("custom_target_start_date_"+mktid, "");
        String defaultEndDate = pref.getString("custom_target_end_date_"+mktid, "");
        String defaultSalesTarget = pref.getString("custom_target_sales_"+mktid, "");
        String defaultProfitTarget = pref.getString("custom_target_profit_"+mktid, "");

        String currentDate = DateUtils.getCurrentDate("yyyy-MM-dd");
        String curdate;
        if (defaultStartDate.length()>1) {
            curdate = defaultStartDate.substring(0,10);
            et_start_date.setText(DateUtils.getDateStr(curdate,"yyyy-MM-dd"));
        } else {
            curdate = currentDate.substring(0,10);
            et_start_date.setText(DateUtils.getDateStr(curdate,"yyyy-MM-dd"));
        }

        if (defaultEndDate.length() > 1) {
            curdate = defaultEndDate.substring(0,10);
            et_end_date.setText(DateUtils.getDateStr(curdate,"yyyy-MM-dd"));
        } else {
            curdate = currentDate.substring(0,10);
            et_end_date.setText(DateUtils.getDateStr(curdate,"yyyy-MM-dd"));
        }
        if (!defaultSalesTarget.isEmpty()) {
            et_sales_target.setText(defaultSalesTarget);
        }
        if (!defaultProfitTarget.isEmpty()) {
            et_gross_profit_target.setText(defaultProfitTarget);
        }

        // 4. 创建并显示对话框
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog)
                .setView(dialogView)
                .create();
        // 设置弹窗背景透明（避免自定义圆角超出边界）
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // 5. 日期选择器的点击事件（弹出日期选择对话框）
        et_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first ten characters of the field go to the calendar. The calendar
                // splits them on dashes into year, month and day.
                setDateAndLoar(et_start_date.getText().toString().substring(0,10), et_start_date);
            }
        });

        et_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateAndLoar(et_end_date.getText().toString().substring(0,10), et_end_date);
            }
        });

        //清除自定义时间目标
        btn_destory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing blanks all five keys for this store and hides both gauges. The range
                // label is left as it is.
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("custom_target_start_date_"+mktid, "");
                editor.putString("custom_target_end_date_"+mktid, "");
                editor.putString("custom_target_sales_"+mktid, "");
                editor.putString("custom_target_profit_"+mktid, "");
                editor.putString("custom_target_isok_"+mktid, "");
                editor.apply();
                pb_mktsalestoday_custom_xsdc.setVisibility(View.GONE);
                pb_mktsalestoday_custom_mldc.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        // 6. 确认按钮的点击事件（处理输入逻辑）
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取用户输入
                String startDate = (et_start_date != null) ? et_start_date.getText().toString().trim() : "";
                String endDate = (et_end_date != null) ? et_end_date.getText().toString().trim() : "";
                String salesTarget = (et_sales_target != null) ? et_sales_target.getText().toString().trim() : "";
                String grossProfitTarget = (et_gross_profit_target != null) ? et_gross_profit_target.getText().toString().trim() : "";

                // 输入校验
                if (startDate.isEmpty() || endDate.isEmpty()) {
                    Toast.makeText(mktSalesReportsActivity.this, "请选择开始和结束日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 校验日期合法性
                try {
                    // parse reads a leading yyyy-MM-dd and ignores any text after it, so longer
                    // display strings still validate. Equal start and end dates pass the check.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date start = sdf.parse(startDate);
                    Date end = sdf.parse(endDate);
                    if (end.before(start)) {
                        Toast.makeText(mktSalesReportsActivity.this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    Toast.makeText(mktSalesReportsActivity.this, "日期格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 校验目标值（至少输入一个）
                if (salesTarget.isEmpty() && grossProfitTarget.isEmpty()) {
                    Toast.makeText(mktSalesReportsActivity.this, "", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 校验数值有效性（避免非数字输入）
                try {
                    if (!salesTarget.isEmpty()) {
                        // Examples: 0 or -5 is rejected as not above zero, 12a fails parsing and
                        // shows the invalid-number toast, and 5000.5 passes.
                        double target = Double.parseDouble(salesTarget);
                        if (target <= 0) {
                            Toast.makeText(mktSalesReportsActivity.this, "销售目标必须为大于0的数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (!grossProfitTarget.isEmpty()) {
                        double target = Double.parseDouble(grossProfitTarget);
                        if (target <= 0) {
                            Toast.makeText(mktSalesReportsActivity.this, "毛利目标必须为大于0的数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(mktSalesReportsActivity.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 7. 保存输入数据到SharedPreferences（使用唯一键区分门店）
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("custom_target_start_date_"+mktid, startDate);
                editor.putString("custom_target_end_date_"+mktid, endDate);
                editor.putString("custom_target_sales_"+mktid, salesTarget);
                editor.putString("custom_target_profit_"+mktid, grossProfitTarget);
                editor.putString("custom_target_isok_"+mktid, "");
                editor.apply();

                // 关闭对话框
                dialog.dismiss();

                // The submission runs in the background and both callbacks are empty. The local
                // save and the gauge refresh do not wait for it or depend on its result.
                OkHttpUtils.get().url("http://reports.example:9186/app/api/submitUserStoreTarget")
                        .addParams("userid", pref.getString("userid", ""))
                        .addParams("username", pref.getString("UserName", ""))
                        .addParams("mktid", tv_mktsalestoday_mkt.getText().toString().substring(0, 3))
                        .addParams("salestarget", salesTarget)
                        .addParams("mltarget", grossProfitTarget)
                        .addParams("sdate",startDate)
                        .addParams("edate", endDate)
                        .addParams("remark", "")
                        .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                            }
                        });
                // 刷新进度并提示用户
                updateCustomTargetProgressBars();
                Toast.makeText(mktSalesReportsActivity.this, "自定义目标设置已保存", Toast.LENGTH_SHORT).show();
            }
        });

        // 显示对话框
        dialog.show();

        // 优化对话框宽度（适配不同屏幕尺寸）
        Window window = dialog.getWindow();
        // The width is set after show(), when the window has its attributes. At 0.8 of a
        // 1080-pixel screen, the dialog is 864 pixels wide.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度为屏幕的80%
        window.setAttributes(lp);
    }

    /**
     * Fills the top-goods list from mi. The id all shows the server order unchanged. Any other id
     * keeps goods whose jglmfid characters 3 to 6 equal the group id, then orders them by rank. A
     * null or empty list changes nothing, so the previous rows remain.
     */
    public void showTopSalesByID (String queryID) {
        if (mi.getTopsalelist()!=null) {
            if (mi.getTopsalelist().size()>0) {
                if (queryID.equals("all")) {
                    topxsAdapter topxsAdapter = new topxsAdapter(R.layout.item_report_topsales, mi.getTopsalelist());
                    rv_mktsalestoday_today_top.setLayoutManager(new LinearLayoutManager(ctx));
                    rv_mktsalestoday_today_top.setAdapter(topxsAdapter);
                    rv_mktsalestoday_today_top.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
                } else {
                    List<mkttopgoods> filteredList = new ArrayList<>();
                    for (mkttopgoods temp : mi.getTopsalelist()) {
                        String temNum = temp.getJglmfid();
                        // Codes shorter than seven characters cannot hold the group segment and
                        // are skipped. A code whose characters 3 to 6 read 0110 matches group
                        // 0110.
                        if (temNum==null || temNum.length()<7) continue;
                        if (queryID.equals(temNum.substring(3,7))) {
                            filteredList.add(temp);
                        }
                    }
                    // 按 rn 从小到大排序（rn 是字符串类型）
                    Collections.sort(filteredList, new Comparator<mkttopgoods>() {
                        @Override
                        public int compare(mkttopgoods o1, mkttopgoods o2) {
                            // 若 rn 是可转换为数字的字符串，先转 int 比较
                            try {
                                // Ranks compare as integers when both parse, so 2 sorts before 10.
                                // If either fails to parse, that pair falls back to string order,
                                // where 10 would sort before 2.
                                int rn1 = Integer.parseInt(o1.getRn());
                                int rn2 = Integer.parseInt(o2.getRn());
                                return Integer.compare(rn1, rn2); // 从小到大
                            } catch (Exception e) {
                                // 若 rn 不是纯数字（如 "2-3"），则按字符串比较
                                return o1.getRn().compareTo(o2.getRn());
                            }
                        }
                    });
                    //显示分组内清单
                    topxsAdapter topxsAdapter = new topxsAdapter(R.layout.item_report_topsales, filteredList);
                    rv_mktsalestoday_today_top.setLayoutManager(new LinearLayoutManager(ctx));
                    rv_mktsalestoday_today_top.setAdapter(topxsAdapter);
                    rv_mktsalestoday_today_top.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
                }
            }
        }
    }

    /**
     * Fills the hourly list. The id all shows the store-wide timemktlist. Any other id filters the
     * per-group timegzlist by lbid and sorts by the number at the start of the period text.
     */
    public void showTimeSalesByID(String queryID) {
        if (mi.getTimegzlist()!=null) {
            if (mi.getTimegzlist().size()>0) {
                if (queryID.equals("all")) {
                    timexsAdapter timexsAdapter = new timexsAdapter(R.layout.item_report_timesales, mi.getTimemktlist());
                    rv_mktsalestoday_today_sdmd.setLayoutManager(new LinearLayoutManager(ctx));
                    rv_mktsalestoday_today_sdmd.setAdapter(timexsAdapter);
                    rv_mktsalestoday_today_sdmd.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
                } else {
                    List<timexsinfo>  filteredList = new ArrayList<>();
                    for (timexsinfo temp : mi.getTimegzlist()) {
                        if (queryID.equals(temp.getLbid())) {
                            filteredList.add(temp);
                        }
                    }
                    // 按时段从小到大排序（时段是字符串类型）
                    Collections.sort(filteredList, new Comparator<timexsinfo>() {
                        @Override
                        public int compare(timexsinfo o1, timexsinfo o2) {
                            String timeStr1 = o1.getPtstime();
                            String timeStr2 = o2.getPtstime();
                            // 尝试提取数字部分进行比较
                            try {
                                int num1 = extractNumber(timeStr1);
                                int num2 = extractNumber(timeStr2);
                                return Integer.compare(num1, num2); // 从小到大
                            } catch (Exception e) {
                                // 数字比较失败时按字符串比较
                                return timeStr1.compareTo(timeStr2);
                            }
                        }
                        // 辅助方法：提取字符串开头的数字部分
                        private int extractNumber(String timeStr) {
                            // Reads digits from the start up to the first non-digit: 09:00-10:00
                            // gives 9 and 14点 gives 14. Null, empty or text starting with a
                            // non-digit gives 0, so such periods sort first.
                            if (timeStr == null || timeStr.isEmpty()) {
                                return 0;
                            }
                            StringBuilder numStr = new StringBuilder();
                            for (int i = 0; i < timeStr.length(); i++) {
                                char c = timeStr.charAt(i);
                                if (Character.isDigit(c)) {
                                    numStr.append(c);
                                } else {
                                    break; // 遇到非数字字符就停止
                                }
                            }
                            return numStr.length() > 0 ? Integer.parseInt(numStr.toString()) : 0;
                        }
                    });
                    //显示分组内清单
                    timexsAdapter timexsAdapter = new timexsAdapter(R.layout.item_report_timesales, filteredList);
                    rv_mktsalestoday_today_sdmd.setLayoutManager(new LinearLayoutManager(ctx));
                    rv_mktsalestoday_today_sdmd.setAdapter(timexsAdapter);
                    rv_mktsalestoday_today_sdmd.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
                }
            }
        }
    }

    /**
     * Replaces mi with the parsed payload and redraws everything derived from it. It runs after
     * every successful getMktSalesInfo, so adapters, spinner adapters and listeners are rebuilt
     * each time. The spinners' first selection callback then shows position 0, which is all.
     */
    public void show(String str) {
        System.out.println(str);
        mi = JSON.parseObject(str, mktsalesinfo.class);
        //重置弹框提醒
        if ("".equals(mi.getAttention())) {
            tv_mktsalestoday_attention.setVisibility(View.GONE);
        } else {
            tv_mktsalestoday_attention.setVisibility(View.VISIBLE);
            tv_mktsalestoday_attention.setText(mi.getAttention());
        }

        //计算本月销售天数
        int totalDays = DateUtils.getCurrentMonthDays();
        // The day count is shown as sales days over the days in the current month, for example
        // 18/31. The label is left unchanged when the server omits the count.
        if (mi.getDaynum() != null) {
            tv_mktsalestoday_daynum.setText("本月产生销售天数:"+mi.getDaynum()+"/"+totalDays);
        }

        tv_mktsalestoday_descri.setText(""+mi.getMktid()+mi.getMktname()+""+mi.getSourcetime());
        // The gauges need mi's monthly totals, so they are redrawn only after mi has been
        // replaced.
        updateBudgetProgressBars();
        tv_mktsalestoday_gotomktbet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent005 = new Intent(ctx, SaleInTimeContrastNewActivity.class);
                startActivity(intent005);
            }
        });

        tv_mktsalestoday_today_xs.setText(""+mi.getToday_xs());
        tv_mktsalestoday_today_xszt.setText(""+mi.getYesterday_xs());
        tv_mktsalestoday_today_xshb.setText(""+mi.getHb_xs());
        tv_mktsalestoday_today_xstb.setText(""+mi.getTq_xs());

        // Profit cells append the margin in brackets, for example 1200(18.5%).
        tv_mktsalestoday_today_ml.setText(mi.getToday_ml()+"("+mi.getToday_mll()+"%)");
        tv_mktsalestoday_today_mltb.setText(mi.getTq_ml()+"("+mi.getTq_mll()+"%)");
        tv_mktsalestoday_today_mlzt.setText(mi.getYesterday_ml()+"("+mi.getYesterday_mll()+"%)");
        tv_mktsalestoday_today_mlhb.setText(mi.getHb_ml()+"("+ mi.getHb_mll()+"%)");

        tv_mktsalestoday_today_kl.setText(mi.getToday_kl());
        tv_mktsalestoday_today_klzt.setText(mi.getYesterday_kl());
        tv_mktsalestoday_today_klhb.setText(mi.getHb_kl());
        tv_mktsalestoday_today_kltb.setText(mi.getTq_kl());

        tv_mktsalestoday_today_kdj.setText(mi.getToday_kdj());
        tv_mktsalestoday_today_kdjzt.setText(mi.getYesterday_kdj());
        tv_mktsalestoday_today_kdjhb.setText(mi.getHb_kdj());
        tv_mktsalestoday_today_kdjtb.setText(mi.getTq_kdj());

        // 首次加载默认显示销售数据
        setupBarChart("sales");

        // 设置点击事件
        cv_mktsalestoday_todayxs.setOnClickListener(v -> setupBarChart("sales"));
        // Each summary card redraws the same chart with its own metric and colour.
        cv_mktsalestoday_todayml.setOnClickListener(v -> setupBarChart("profit"));
        cv_mktsalestoday_todaykl.setOnClickListener(v -> setupBarChart("traffic"));
        cv_mktsalestoday_todaykdj.setOnClickListener(v -> setupBarChart("price"));

        // The group and hourly lists are rebound only when present. A null list leaves the
        // previous adapter in place.
        if (mi.getGzxslist()!=null) {
            salegzAdapter salegzAdapter = new salegzAdapter(R.layout.item_report_mktsales, mi.getGzxslist());
            rv_mktsalestoday_today_cgxmdm.setLayoutManager(new LinearLayoutManager(ctx));
            rv_mktsalestoday_today_cgxmdm.setAdapter(salegzAdapter);
            rv_mktsalestoday_today_cgxmdm.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        }

        if (mi.getTimemktlist()!=null) {
            timexsAdapter timexsAdapter = new timexsAdapter(R.layout.item_report_timesales, mi.getTimemktlist());
            rv_mktsalestoday_today_sdmd.setLayoutManager(new LinearLayoutManager(ctx));
            rv_mktsalestoday_today_sdmd.setAdapter(timexsAdapter);
            rv_mktsalestoday_today_sdmd.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        }

        //下拉清单
        ArrayAdapter<String> ad_spinner = new ArrayAdapter<String>(ctx, R.layout.simple_spinner_dropdown_item, gzarr) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_fuzhublue)); // 设置文字颜色
                return tv;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_fuzhublue)); // 设置文字颜色
                return tv;
            }
        };
        ad_spinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item); // 设置下拉清单项布局
        sp_mktsalestoday_time.setAdapter(ad_spinner);
        sp_mktsalestoday_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position maps straight into gzidarr, so position 0 selects all.
                    showTimeSalesByID(gzidarr[i]);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
        });

        // Both spinners share one adapter over gzarr; only their listeners differ.
        sp_mktsalestoday_top_gz.setAdapter(ad_spinner);
        sp_mktsalestoday_top_gz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showTopSalesByID(gzidarr[i]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The top list first receives the full server list. The spinner's selection then replaces
        // it with a filtered list when a group is chosen.
        if (mi.getTopsalelist()!=null) {
            topxsAdapter topxsAdapter = new topxsAdapter(R.layout.item_report_topsales, mi.getTopsalelist());
            rv_mktsalestoday_today_top.setLayoutManager(new LinearLayoutManager(ctx));
            rv_mktsalestoday_today_top.setAdapter(topxsAdapter);
            rv_mktsalestoday_today_top.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Turns each day in mi's week list into one bar. The bar value is the chosen metric parsed as
     * a float, and its label is the day's date. The type must be sales, profit, traffic or price;
     * any other leaves every value at 0. A non-numeric metric makes parseFloat throw.
     */
    private void setupBarChart(String type) {
        List<BarChartView.BarEntry> entries = new ArrayList<>();
        List<salemktday> smdlist = mi.getWeekinfolist();

        for (int i = 0; i < smdlist.size(); i++) {
            float value = 0;
            switch (type) {
                case "sales":
                    value = Float.parseFloat(smdlist.get(i).getSmdxse());
                    break;
                case "profit":
                    value = Float.parseFloat(smdlist.get(i).getSmdml());
                    break;
                case "traffic":
                    value = Float.parseFloat(smdlist.get(i).getSmdkll());
                    break;
                case "price":
                    value = Float.parseFloat(smdlist.get(i).getSmdkdj());
                    break;
            }
            entries.add(new BarChartView.BarEntry(value, smdlist.get(i).getSmddate()));
        }

        // 根据不同类型设置不同的柱形图颜色
        int barColor = getColorForDataType(type);
        bcv_mktsalestoday_weekinfo.setBarColor(barColor);

        bcv_mktsalestoday_weekinfo.setData(entries);
        bcv_mktsalestoday_weekinfo.setTitle(getTitleForDataType(type));
    }

    private int getColorForDataType(String type) {
        switch (type) {
            case "sales": // 销售数据
                return colorFuzhuOrange;
            case "profit": // 毛利
                return colorSuccessGreen;
            case "traffic": // 客流
                return colorTeal200;
            case "price": // 客单价
                return colorHelperSquareAlphaBackground;
            default:
                return colorFuzhuOrange;
        }
    }

    private String getTitleForDataType(String type) {
        switch (type) {
            case "profit":
                return "";
            case "traffic":
                return "";
            case "price":
                return "";
            default:
                return "";
        }
    }

    // 预算设置功能实现
    private void showBudgetSettingDialog() {
        // 加载自定义弹窗布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_mktbudget_setting, null);
        // Edits the current month's sales and profit budgets for the store. Keys are built when
        // the dialog opens, so a save lands on the month and store shown at that moment. Confirm
        // stores the trimmed text unchecked, sends it to the server in the background and redraws
        // the monthly gauges.
        ClearEditText etSalesBudget = dialogView.findViewById(R.id.et_dia_mktbudget_setting_xsys);
        ClearEditText etGrossProfitBudget = dialogView.findViewById(R.id.et_dia_mktbudget_setting_ml);
        SmartTextView btnCancel = dialogView.findViewById(R.id.tv_dia_dzc_setting_cancel);
        SmartTextView btnConfirm = dialogView.findViewById(R.id.tv_dia_dzc_setting_confirm);

        // 显示之前保存的预算值
        String budgetSalesKey = buildBudgetKey("");
        String budgetProfitKey = buildBudgetKey("mlbudget_");

        String savedSalesBudget = pref.getString(budgetSalesKey, "");
        String savedProfitBudget = pref.getString(budgetProfitKey, "");
        etSalesBudget.setText(savedSalesBudget);
        etGrossProfitBudget.setText(savedProfitBudget);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog)
                .setView(dialogView)
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // 点击确定保存
        btnConfirm.setOnClickListener(v -> {
            String salesBudget = etSalesBudget.getText().toString().trim();
            String profitBudget = etGrossProfitBudget.getText().toString().trim();

            // 保存预算值（按当前年月保存）
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(budgetSalesKey, salesBudget);
            editor.putString(budgetProfitKey, profitBudget);
            editor.apply();

            String userid = pref.getString("userid","");
            String username = pref.getString("UserName","");

            //保存到云端
            OkHttpUtils
                    .get()
                    .url("http://reports.example:9186/app/api/submitUserStoreBudget")
                    .addParams("userid",userid)
                    .addParams("username",username)
                    .addParams("mktid",tv_mktsalestoday_mkt.getText().toString().substring(0,3))
                    .addParams("salesbudget",salesBudget)
                    .addParams("mlbudget",profitBudget)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                        }
                    });
            dialog.dismiss();
            // The gauges re-read the keys just written. apply() has already updated the in-memory
            // values, so the new budgets show immediately.
            updateBudgetProgressBars();
            Toast.makeText(mktSalesReportsActivity.this, "预算设置已保存", Toast.LENGTH_SHORT).show();
        });

        dialog.show();
    }

    // 构建按年月和门店区分的预算key
    private String buildBudgetKey(String prefix) {
        // A key combines a prefix, the current yyyyMM and the store prefix, for example mlbudget_
        // + yyyyMM + 101 for profit; the sales key has no prefix. Because the month is part of the
        // key, each calendar month starts with no budget.
        String ym = DateUtils.getCurrentDate("yyyyMM");
        String mktid = tv_mktsalestoday_mkt.getText().toString().substring(0,3);
        return prefix + ym + mktid;
    }

    // 更新预算进度条（销售/毛利进度）
    private void updateBudgetProgressBars() {
        //月销售预算
        String budgetSalesKey = buildBudgetKey("");
        //月毛利预算
        String budgetProfitKey = buildBudgetKey("mlbudget_");
        // 读取销售/毛利预算
        String budgetSales = pref.getString(budgetSalesKey, "");
        String budgetProfit = pref.getString(budgetProfitKey, "");

        // Both monthly gauges compare the saved budget with mi's month-to-date totals. mi must
        // therefore hold a parsed report, and before the first reply it is an empty mktsalesinfo.
        updateProgressBar(pb_mktsalestoday_xsdc, budgetSales, mi.getMonth_total_xs(),  "",colorTheme2);
        updateProgressBar(pb_mktsalestoday_mldc, budgetProfit, mi.getMonth_total_ml(),  "",colorTheme2);
    }

    // 更新自定义时间目标进度条
    private void updateCustomTargetProgressBars() {
        // Reads the store's saved targets and date range and asks the server for the actual
        // figures in that period. Dates count as set only when longer than ten characters, and
        // only their first ten are sent. A missing or empty target becomes 0, which later shows
        // that gauge as unset. Otherwise a toast asks for a valid period.
        String mktid = tv_mktsalestoday_mkt.getText().toString().trim();
        mktid = mktid.substring(0, 3);
        // 读取自定义目标
        String salesTarget = pref.getString("custom_target_sales_"+mktid, "0");
        String profitTarget = pref.getString("custom_target_profit_"+mktid, "0");

        String startDate =pref.getString("custom_target_start_date_"+mktid, "");
        String endDate =pref.getString("custom_target_end_date_"+mktid, "");

        // Both date lengths are always evaluated with the non-short-circuit &. Either short date
        // makes the result false.
        boolean isok = startDate.length()>10 & endDate.length()>10;
        if (isok) {
            getCustomPeriodData(startDate.substring(0,10),endDate.substring(0,10),mktid,
                    Double.parseDouble(salesTarget.isEmpty() ? "0" : salesTarget),
                    Double.parseDouble(profitTarget.isEmpty() ? "0" : profitTarget));
        } else {
            Toast.makeText(this, "请选择正确的时间段", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the range label first, then posts the signed, encrypted request. On success, the first
     * row of the returned list supplies actual sales and profit; a missing row or key leaves that
     * actual at 0. Any parsing exception is caught and printed, leaving the gauges as they were.
     */
    private void getCustomPeriodData(String startDate,String endDate,String mktid,double salesTargetN,double profitTargetN) {
        String labelStart = startDate.substring(0,10);
        String labelEnd = endDate.substring(0,10);
        String dateFormat = "(%s"+""+"%s)";
        String combinedLabel = String.format(dateFormat, labelStart, labelEnd);
        tv_mktsalestoday_custom_target_num.setText(combinedLabel);

        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Signed as the MD5 of user id, salt, timestamp, start, end and store id, concatenated in
        // that order.
        String signature = userid+"SIGN_SALT"+timesamp+startDate+endDate+mktid;
        signature = Md5Util.md5Diagest(signature);

        Map<String, String> params = new HashMap<>();
        params.put("userid",userid);
        params.put("mktid",mktid);
        params.put("startdate",startDate);
        params.put("enddate",endDate);
        params.put("timesamp",timesamp);
        params.put("signature",signature);
        //加密
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(JSON.toJSONString(params));
        //OkHttps请求体
        OkHttpUtils
                .post()
                .url("http://reports.example:9196/mobile/getmktcustomperioddata")
                .addParams("str", encryptHex)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ctx, "无法获取自定义时间段数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            String[] res = response.split(";");
                            if (res.length > 1) {
                                if (res[0].trim().equals("success")) {
                                    List<Map> customdata = JSON.parseObject(res[1],List.class);
                                    double customtargetxs = 0;
                                    double custometargetml = 0;
                                    if (customdata != null && !customdata.isEmpty()) {
                                        Map<String, Object> usedata = customdata.get(0);
                                        // 提取销售
                                        if (usedata.containsKey("")) {
                                            Object xsObj = usedata.get("");
                                            customtargetxs = Double.parseDouble(xsObj.toString());
                                        }
                                        // 提取毛利
                                        if (usedata.containsKey("")) {
                                            Object mlObj = usedata.get("");
                                            custometargetml = Double.parseDouble(mlObj.toString());
                                        }
                                    }
                                    // 自动更新两个进度条
                                    updateCustomProgressBar(
                                            pb_mktsalestoday_custom_xsdc,
                                            salesTargetN,
                                            customtargetxs,
                                            "",
                                            colorTheme2,
                                            colorAccent
                                    );

                                    updateCustomProgressBar(
                                            pb_mktsalestoday_custom_mldc,
                                            profitTargetN,
                                            custometargetml,
                                            "",
                                            colorTheme2,
                                            colorAccent
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    // 自定义目标进度条
    private void updateCustomProgressBar(SemicircleProgressBar progressBar,
                                         double targetValue, // 目标值（自定义设定）
                                         double actualValue, // 实际值（时间段内累计）
                                         String unit,
                                         int normalColor,
                                         int zeroTargetColor) {
        // Both custom gauges are made visible, whichever bar this call updates. Progress is actual
        // × 100 / target, truncated and capped at 100: 12000 against 10000 gives 120, shown as
        // 100, and 2500 against 10000 gives 25. A target of 0 or less shows an empty gauge in
        // zeroTargetColor.
        pb_mktsalestoday_custom_xsdc.setVisibility(View.VISIBLE);
        pb_mktsalestoday_custom_mldc.setVisibility(View.VISIBLE);
        // 处理目标未设置（目标为0）的情况
        if (targetValue <= 0) {
            progressBar.setText("");
            progressBar.setProgress(0);
            progressBar.setTextColor(zeroTargetColor);
            return;
        }

        // 计算进度百分比
        int progress = (int) (actualValue * 100 / targetValue);
        // 限制最大为100%（避免超目标显示>100%）
        progress = Math.min(progress, 100);

        // 自动更新UI（目标 + 实际 + 进度条）
        String tip = unit + String.format("", targetValue) + "" + String.format("", actualValue);
        progressBar.setTextColor(normalColor);
        progressBar.setText(tip);
        progressBar.setProgress(progress);
    }

    // 更新进度条
    private void updateProgressBar(SemicircleProgressBar progressBar,
                                   String targetValue,
                                   String currentValue,
                                   String unit,
                                   int colorTheme2) {
        // A target that is empty or exactly the text 0 shows an empty gauge in the accent colour.
        // Otherwise progress is current × 100 / target with no cap: 50000 against 200000 gives 25.
        // A null current counts as 0. The colorTheme2 parameter hides the field of the same name,
        // so the caller's colour is used.
        if ("".equals(targetValue) || "0".equals(targetValue)) {
            progressBar.setText("");
            progressBar.setProgress(0);
            progressBar.setTextColor(colorAccent);
            return;
        }
        //若有预算，文字显示为颜色1
        progressBar.setTextColor(colorTheme2);
        progressBar.setText(unit+targetValue+""+currentValue);
        progressBar.setProgress((int) (Double.parseDouble(currentValue == null ? "0" : currentValue)*100/Double.parseDouble(targetValue)));
    }

    //展开收缩柜组清单
    private void toggleCabinetGroupDetails() {
        // Each toggle keys off its RecyclerView's visibility and moves the header row with it. The
        // list and its header therefore always share one state.
        if (rv_mktsalestoday_today_cgxmdm.getVisibility()==View.GONE) {
            rv_mktsalestoday_today_cgxmdm.setVisibility(View.VISIBLE);
            ll_mktsalestoday_weekinfo.setVisibility(View.VISIBLE);
            tv_mktsalestoday_weekinfo_look.setText("");
        } else {
            rv_mktsalestoday_today_cgxmdm.setVisibility(View.GONE);
            ll_mktsalestoday_weekinfo.setVisibility(View.GONE);
            tv_mktsalestoday_weekinfo_look.setText("");
        }
    }

    //展开收缩分时目的
    private void toggleTimeDetails() {
        if (rv_mktsalestoday_today_sdmd.getVisibility()==View.GONE) {
            rv_mktsalestoday_today_sdmd.setVisibility(View.VISIBLE);
            ll_mktsalestoday_timetitle.setVisibility(View.VISIBLE);
            tv_mktsalestoday_timeinfo_look.setText("");
        } else {
            rv_mktsalestoday_today_sdmd.setVisibility(View.GONE);
            ll_mktsalestoday_timetitle.setVisibility(View.GONE);
            tv_mktsalestoday_timeinfo_look.setText("");
        }
    }

    //展开收缩TOP清单
    private void toggleTopDetails() {
        if (rv_mktsalestoday_today_top.getVisibility()==View.GONE) {
            rv_mktsalestoday_today_top.setVisibility(View.VISIBLE);
            ll_mktsalestoday_topinfo.setVisibility(View.VISIBLE);
            tv_mktsalestoday_topinfo_look.setText("");
        } else {
            rv_mktsalestoday_today_top.setVisibility(View.GONE);
            ll_mktsalestoday_topinfo.setVisibility(View.GONE);
            tv_mktsalestoday_topinfo_look.setText("");
        }
    }

    /**
     * Each group row stacks four values per metric, one per line, in the order bq, zr, hb, tq. The
     * name line shows the group name with the store id and group id in brackets.
     */
    class salegzAdapter extends BaseQuickAdapter<gzxsinfo, BaseViewHolder> {
        public salegzAdapter(int layoutResId, List<gzxsinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, gzxsinfo item) {
            //柜组名称
            helper.setText(R.id.tv_item_mktsales_name, item.getMfcname()+"\n"+"("+item.getSmdmktid()+item.getSmdlbid()+")");
            //本期、昨日、环比、同期各占一行
            helper.setText(R.id.tv_item_mktsales_kdj, item.getBqkdj()+"\n"+item.getZrkdj()+"\n"+item.getHbkdj()+"\n"+item.getTqkdj());
            helper.setText(R.id.tv_item_mktsales_xssr, item.getBqxse()+"\n"+item.getZrxse()+"\n"+item.getHbxse()+"\n"+item.getTqxse());
            helper.setText(R.id.tv_item_mktsales_ml, item.getBqml()+"\n"+item.getZrml()+"\n"+item.getHbml()+"\n"+item.getTqml());
            helper.setText(R.id.tv_item_mktsales_kl, item.getBqkll()+"\n"+item.getZrkll()+"\n"+item.getHbkll()+"\n"+item.getTqkll());
            helper.setText(R.id.tv_item_mktsales_mll, item.getBqmll()+"%"+"\n"+item.getZrmll()+"%"+"\n"+item.getHbmll()+"%"+"\n"+item.getTqmll()+"%");

        }
    }

    /**
     * Each hourly row shows the ptshour value and the zrhour value, separated by a slash, for
     * count, amount and average.
     */
    class timexsAdapter extends BaseQuickAdapter<timexsinfo, BaseViewHolder> {
        public timexsAdapter(int layoutResId, List<timexsinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, timexsinfo item) {
            helper.setText(R.id.tv_item_mktsales_time, item.getPtstime());
            helper.setText(R.id.tv_item_mktsales_timenum, item.getPtshournum()+" / "+item.getZrhournum());
            helper.setText(R.id.tv_item_mktsales_timemoney, item.getPtshourmoney()+" / "+item.getZrhourmoney());
            helper.setText(R.id.tv_item_mktsales_timekdj, item.getPtshouravr()+" / "+item.getZrhouravr());
        }
    }

    class topxsAdapter extends BaseQuickAdapter<mkttopgoods, BaseViewHolder> {
        public topxsAdapter(int layoutResId, List<mkttopgoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, mkttopgoods item) {
            // The margin rate is hsml / sglxssr × 100: 30 over 120 gives 25. It is computed only
            // when sales are non-null and not 0 or 0.00, and otherwise stays 0.00. Parse or format
            // failures are swallowed so the row still binds.
            String xsscl_num = "0.00";
            try {
                if (item.getSglxssr()!=null) {
                    if (!item.getSglxssr().equals("0") && !item.getSglxssr().equals("0.00")) {
                        xsscl_num = String.format("",Double.parseDouble(item.getHsml())/Double.parseDouble(item.getSglxssr())*100);
                    }
                }
            } catch (Exception e) {

            }
            helper.setText(R.id.tv_item_mktsales_topname, item.getGbcname());
            helper.setText(R.id.tv_item_mktsales_topxssr, item.getSglxssr());
            helper.setText(R.id.tv_item_mktsales_topxssl, item.getSglsl()+item.getUnit());
            helper.setText(R.id.tv_item_mktsales_topxsml, item.getHsml()+"\n"+ xsscl_num+"%");
            helper.setText(R.id.tv_item_mktsales_topbl, ""+item.getXsslbl()+""+item.getMlbl()+"%");
        }
    }

    // 选择门店
    public void choseMKT() {
        // Offers every store in mktlist in a searchable dialog. Picking one sets the label, saves
        // it as the favourite, resets the anomaly panel, refetches the report and restores that
        // store's custom-target block. The label is set first because every later step reads the
        // store prefix from it.
        String[] mktlistarr = mktlist.split(",");
        List<String> selectlist = new ArrayList<>();
        for (int i = 0; i < mktlistarr.length; i++) {
            selectlist.add(mktlistarr[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(selectlist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selected) {
                String xzmkt = selected;
                tv_mktsalestoday_mkt.setText(xzmkt.trim());

                SharedPreferences.Editor editor= pref.edit();
                // The untrimmed selection is committed as the favourite, and initView shows it as
                // stored on the next launch.
                editor.putString("my_Favourite_Mkt", xzmkt);
                editor.commit();

                // Clearing the flag and hiding the list makes the next expand load data for the
                // new store instead of showing the old store's rows.
                hasLoadedUnusualGoods = false;
                rv_mktsalestoday_unusual_goods.setVisibility(View.GONE);
                tv_mktsalestoday_unusual_look.setText("");
                refreshUnusualPercentSpinner();

                getMktSalesInfo();

                //自定义时间目标-显示进度
                String iscustomtarget = pref.getString("custom_target_isok_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
                String custom_target_start_date = pref.getString("custom_target_start_date_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
                String custom_target_end_date = pref.getString("custom_target_end_date_"+tv_mktsalestoday_mkt.getText().toString().trim().substring(0,3), "");
                if(iscustomtarget.equals("")) {
                    updateCustomTargetProgressBars();

                    //修改标题内容
                    if (custom_target_start_date.length()<=10 || custom_target_end_date.length()<=10) {

                    } else {
                        String labelStart = custom_target_start_date.substring(0,10);
                        String labelEnd = custom_target_end_date.substring(0,10);
                        String dateFormat = "(%s"+""+"%s)";
                        String combinedLabel = String.format(dateFormat, labelStart, labelEnd);
                        tv_mktsalestoday_custom_target_num.setText(combinedLabel);
                    }
                }else{
                    //进度条隐藏
                    tv_mktsalestoday_custom_target_num.setText("");
                    pb_mktsalestoday_custom_xsdc.setVisibility(View.GONE);
                    pb_mktsalestoday_custom_mldc.setVisibility(View.GONE);
                }
            }
        });
        //设置弹窗宽高比例
        SerachSelectDialog dialog = builder.show();
        // The dialog is sized to 0.8 and 0.9 of the screen through its own helper.
        double percent1 = 0.8;
        double percent2 = 0.9;
        dialog.setDialogWindowAttr(percent1, percent2, this);
    }

    //选择日期
    private String setDateAndLoar(String choted_sysdate, TextView tv_update) {
        //AlertDialog.Builder对话框
        View vdate = LayoutInflater.from(ctx).inflate(R.layout.calendarview, null, false);
        // Shows a month calendar positioned on the given yyyy-MM-dd date. A day click writes the
        // picked date, zero-padded (month 3 and day 5 become 03 and 05), through
        // DateUtils.getDateStr into tv_update and closes the dialog. show() does not block, so the
        // returned string is the input date, not the choice.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(vdate);
        AlertDialog dialog = builder.create();
        //日历控件
        CalendarView calendarView = vdate.findViewById(R.id.calendarView);
        TextView tv_calendar_year = vdate.findViewById(R.id.tv_calendar_year);
        TextView tv_calendar_month = vdate.findViewById(R.id.tv_calendar_month);
        calendarView.setWeekStarWithMon();//设置周起始为周一

        String[] ymarr = choted_sysdate.split("-");
        tv_calendar_year.setText(ymarr[0]+"");
        tv_calendar_month.setText(ymarr[1]+"");
        // The input must split into three numeric parts; otherwise parseInt or the array access
        // throws.
        calendarView.scrollToCalendar(Integer.parseInt(ymarr[0]), Integer.parseInt(ymarr[1]), Integer.parseInt(ymarr[2]));
        //监听日历选择变化
        StringBuilder selectedDate = new StringBuilder(choted_sysdate);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // 处理超出范围的日期选择
            }
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // 处理日期选择事件
                if (isClick) {
                    String year = ""+calendar.getYear();
                    String month = calendar.getMonth()<10 ? "0"+calendar.getMonth() : ""+calendar.getMonth();
                    String day = calendar.getDay()<10 ? "0"+calendar.getDay() : ""+calendar.getDay();
                    selectedDate.replace(0,selectedDate.length(),year+"-"+month+"-"+day);
                    tv_update.setText(DateUtils.getDateStr(selectedDate.toString(),"yyyy-MM-dd"));
                    dialog.dismiss();
                }
            }
        });
        //监听日历月份变化
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_calendar_year.setText(year+"");
                // Month changes only update the header labels. No date is picked until a day is
                // clicked.
                tv_calendar_month.setText(month+"");
            }
        });
        dialog.show();
        return selectedDate.toString();
    }

    //选择同期日期
    private void setTQDate() {
        //AlertDialog.Builder对话框
        View vdate = LayoutInflater.from(ctx).inflate(R.layout.calendarview, null, false);
        // Lets the user pick the comparison day directly. The chosen day updates the three
        // comparison labels, its gap from the displayed current date is stored, and the report is
        // refetched. The gap is made positive, and anything above 500 becomes 365: a day 400 days
        // earlier stores 400, one 600 days earlier stores 365. The commit precedes
        // getMktSalesInfo, which reads the gap.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(vdate);
        AlertDialog dialog = builder.create();
        //日历控件
        CalendarView calendarView = vdate.findViewById(R.id.calendarView);
        TextView tv_calendar_year = vdate.findViewById(R.id.tv_calendar_year);
        TextView tv_calendar_month = vdate.findViewById(R.id.tv_calendar_month);
        calendarView.setWeekStarWithMon();//设置周起始为周一
        // The calendar opens on the comparison date currently shown, which must be in yyyy-MM-dd
        // form.
        String tqdate = tv_reportmain_tqindate.getText().toString().trim();
        String[] ymarr = tqdate.split("-");
        tv_calendar_year.setText(ymarr[0]+"");
        tv_calendar_month.setText(ymarr[1]+"");
        calendarView.scrollToCalendar(Integer.parseInt(ymarr[0]), Integer.parseInt(ymarr[1]), Integer.parseInt(ymarr[2]));
        //监听日历选择变化
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // 处理超出范围的日期选择
            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // 处理日期选择事件
                if (isClick) {
                    String year = ""+calendar.getYear();
                    String month = calendar.getMonth()<10 ? "0"+calendar.getMonth() : ""+calendar.getMonth();
                    String day = calendar.getDay()<10 ? "0"+calendar.getDay() : ""+calendar.getDay();
                    String newdate = year+"-"+month+"-"+day;

                    String tqweek = DateUtils.dateToWeek(newdate);
                    String tqlunar = "";
                    try {
                        tqlunar = LunarCalendar.solarToLunar2(newdate,true);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    tv_reportmain_tqindate.setText(newdate);
                    tv_reportmain_tqinweek.setText(tqweek);
                    tv_reportmain_tqinlunar.setText(tqlunar);
                    //将两天的相隔天数缓存
                    Date tempstart = DateUtil.parse(tv_reportmain_bqindate.getText().toString());
                    Date tempend = DateUtil.parse(tv_reportmain_tqindate.getText().toString());
                    long fd = DateUtil.between(tempstart,tempend, DateUnit.DAY);
                    if (fd<0) {
                        fd = Math.abs(fd);
                    }
                    if (fd>500) fd=365;
                    SharedPreferences.Editor editor= pref.edit();
                    editor.putString("my_chose_betweenday", String.valueOf(fd));
                    editor.commit();

                    getMktSalesInfo();
                    dialog.dismiss();
                }
            }
        });
        //监听日历月份变化
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_calendar_year.setText(year+"");
                tv_calendar_month.setText(month+"");
            }
        });
        dialog.show();
    }

    /**
     * Has the single View-parameter signature that an XML onClick attribute requires. It finishes
     * the activity.
     */
    public void mktssxssr_back(View view) {
        finish();
    }

    //显示对话框
    private void showProgress(String msg) {
        // Creates a new non-cancelable loading dialog on every call and keeps only the newest one
        // in mView.
        mView = new CatLoadingView();
        mView.setText(msg);
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }
    //取消对话框
    private void stopProgress() {
        // Dismisses whatever mView holds. Calling this before any showProgress would meet a null
        // field.
        mView.dismiss();
    }

    class unusualAdapter extends BaseQuickAdapter<unusualgoods, BaseViewHolder> {
        public unusualAdapter(int layoutResId, List<unusualgoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, unusualgoods item) {
            // The row number is the adapter position plus one, so the first row shows 1.
            helper.setText(R.id.tv_item_mktsales_xh, String.valueOf(helper.getAbsoluteAdapterPosition()+1));
            helper.setText(R.id.tv_item_mktsales_topname, item.getGBCNAME());
            helper.setText(R.id.tv_item_mktsales_topxssr, item.getSGLXSSR());
            helper.setText(R.id.tv_item_mktsales_topxssl, item.getSGLSL());
            helper.setText(R.id.tv_item_mktsales_topxsml, item.getHSML());
            helper.setText(R.id.tv_item_mktsales_topbl, item.getMLL());
        }
    }

    /** 异常商品百分比设置清单适配器 */
    class UnusualPercentAdapter extends BaseQuickAdapter<unperEntity, BaseViewHolder> {
        public UnusualPercentAdapter(int layoutResId, List<unperEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, unperEntity item) {
            helper.setText(R.id.tv_group_name, item.getUnperName());
            EditText et_percent = helper.getView(R.id.et_percent_value);
            // A recycled row keeps the previous item's watcher in the view tag. Removing it before
            // setText means filling the field neither fires it nor writes into the wrong entity.
            // The new watcher is then stored in the tag for the next bind.
            Object oldWatcher = et_percent.getTag();
            if (oldWatcher instanceof TextWatcher) {
                et_percent.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            et_percent.setText(item.getUnper());
            TextWatcher newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = s.toString().trim();
                    // An emptied field stores 15, the same default the preference reads use, while
                    // the field itself stays empty on screen.
                    if (input.isEmpty()) {
                        input = "15";
                    }
                    item.setUnper(input);
                }
            };
            et_percent.addTextChangedListener(newWatcher);
            et_percent.setTag(newWatcher);
            et_percent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

}
