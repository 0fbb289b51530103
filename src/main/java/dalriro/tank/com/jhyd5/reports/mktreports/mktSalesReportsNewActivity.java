/*
 * Android screen that shows one store's sales report, with a bottom bar switching between
 * overview, cabinet groups, top goods, loss or overflow, unusual goods and an AI analysis panel.
 * onCreate calls initView, which binds the views and wires the listeners, checks AI permission,
 * opens the overview tab and calls getMktSalesInfo; show() then spreads the parsed result in mi
 * over the KPI cards, budget rings, week and hour charts, group grid and goods list. The goods,
 * loss and unusual tabs load lazily in switchTab through their own signed, AES-hex-encoded POSTs,
 * keeping their rows in list fields that the render methods filter and sort, and that
 * collectAiData serialises for the AI endpoint. Every request takes the store id as the first
 * three characters of tv_new_mkt's text, and SharedPreferences hold the budgets, thresholds and
 * comparison-day offset. A single tracked loading dialog is shared by all requests through
 * showProgress and stopProgress.
 */
package dalriro.tank.com.jhyd5.reports.mktreports;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.roger.catloadinglibrary.CatLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.AiDialogHelper;
import dalriro.tank.com.jhyd5.reports.AiPrivacy;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.gzxsinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.mktsalesinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.mkttopgoods;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.paldamagegoods;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.salemktday;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.timexsinfo;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.unusualgoods;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;
import dalriro.tank.com.jhyd5.widget.BarChartView;
import dalriro.tank.com.jhyd5.widget.RingProgressView;

import okhttp3.Call;

public class mktSalesReportsNewActivity extends AppCompatActivity {

    private Context ctx;
    private SharedPreferences pref;
    private CatLoadingView mView;
    /**
     * The only loading dialog the screen tracks; showProgress dismisses any earlier one before
     * creating a new one, and stopProgress nulls it, so at most one is referenced at a time.
     */
    private Dialog mLoadingDialog;
    /**
     * Resolved once in onCreate; colorSuccess marks rises and overflow figures, colorDanger marks
     * falls, low margin rates and loss figures.
     */
    private int colorAccent;
    private int colorDanger;
    private int colorSuccess;
    private int colorTheme2;
    private TextView tv_new_mkt,tv_new_date,tv_new_budget_xs,tv_new_budget_ml,tv_new_budgetset;
    private TextView tv_new_daynum, tv_new_tqdate, tv_wm_xs, tv_wm_ml, tv_wm_kl, tv_wm_kdj;
    private TextView tv_ai_refresh;
    private View ll_budget_hint;
    private View ind_ai;
    private TextView tv_new_xs_today, tv_new_xs_yest, tv_new_xs_hb, tv_new_xs_tb;
    private TextView tv_new_ml_today, tv_new_ml_yest, tv_new_ml_hb, tv_new_ml_tb;
    private TextView tv_new_kl_today, tv_new_kl_yest, tv_new_kl_hb, tv_new_kl_tb;
    private TextView tv_new_kdj_today, tv_new_kdj_yest, tv_new_kdj_hb, tv_new_kdj_tb;
    private TextView tv_ct_xs_today, tv_ct_xs_yest, tv_ct_xs_hb, tv_ct_xs_tb;
    private TextView tv_ct_ml_today, tv_ct_ml_yest, tv_ct_ml_hb, tv_ct_ml_tb;
    private TextView tv_ct_kl_today, tv_ct_kl_yest, tv_ct_kl_hb, tv_ct_kl_tb;
    private TextView tv_ct_kdj_today, tv_ct_kdj_yest, tv_ct_kdj_hb, tv_ct_kdj_tb;
    private TextView tv_tab_overview, tv_tab_gz, tv_tab_goods, tv_tab_damage, tv_tab_unusual, tv_tab_ai;
    private TextView tv_sort_sales, tv_sort_profit, tv_sort_rate, tv_sort_kl, tv_seg_top, tv_seg_time;
    private TextView tv_tm_xs, tv_tm_sl, tv_tm_kdj;
    private TextView tv_loss_damage, tv_loss_overflow, tv_loss_amount, tv_loss_items, tv_loss_qtysum;
    private TextView tv_loss_amount_lbl, tv_loss_qty_lbl;
    private TextView tv_loss_sort_qty, tv_loss_sort_amt, tv_loss_day_yest, tv_loss_day_today, tv_loss_date;
    /**
     * Sort key for the loss list: renderLossList sorts by hsjj only for the key set by the amount
     * header, and by bpdsl for "qty" or any other key.
     */
    private String lossSortKey = "qty";
    private boolean lossSortDesc = true;
    /**
     * Day flag sent as the "day" parameter of the loss request; renderLossList labels "0" as
     * today's date and every other value as yesterday's (offset -1).
     */
    private String lossDay = "1";
    /**
     * Loss group filter titles rebuilt from the loaded rows, with a leading entry at index 0 that
     * means no filter; lossGzCounts holds the row count per title for the picker.
     */
    private List<String> lossGzOptions = new ArrayList<>();
    private Map<String, Integer> lossGzCounts = new HashMap<>();
    private TextView tv_goods_sort_xs, tv_goods_sort_sl, tv_goods_sort_ml, tv_goods_date, tv_goods_day_today, tv_goods_day_yest;
    /**
     * Either "today" or "yesterday"; sent as the "day" parameter and included in the top-goods
     * signature, and picks the date label offset in renderGoods.
     */
    private String topDay = "today";
    /**
     * Unfiltered top-goods rows for the current store; an empty list makes switchTab(2) request
     * them again, and choseMKT empties it so a store change reloads.
     */
    private List<mkttopgoods> topList = new ArrayList<>();
    private String goodsSortKey = "";
    private boolean goodsSortDesc = true;
    private RingProgressView pb_new_xs, pb_new_ml;
    private int weekMetric = 0; // 0销售 1毛利 2客流 3客单价
    /**
     * Becomes true only after the AI tab's own analysis succeeds, so re-entering tab 5 shows the
     * earlier result; choseMKT resets it to force a new analysis for the new store.
     */
    private boolean aiLoaded = false;
    /**
     * Starts false and stays false until the permission response lists "mkt_report"; it gates the
     * AI tab, the card buttons and aiAnalyzeCurrent.
     */
    private boolean aiGranted = false;
    private LinearLayout ll_ai_result;
    private TextView tv_ai_overview, tv_ai_gz, tv_ai_goods, tv_ai_loss, tv_ai_unusual;
    private View card_week;
    private BarChartView bcv_new_week, bcv_new_time;
    private LinearLayout ll_week_detail;
    private RecyclerView rv_new_gz, rv_new_goods, rv_new_loss, rv_new_unusual;
    private TextView tv_gz_goods,tv_gz_loss,tv_gz_unusual,tv_gz_compare;
    private CheckBox cb_new_unusual_yesterday;
    private TextView tv_unusual_percent;
    // 商品排行的柜组选中索引（0=全部）
    private int goodsGzPos = 0;
    // 损耗的柜组选中索引
    private int lossGzPos = 0;
    // 异动货物的柜组选中索引与日期
    private int unusualGzPos = 0;
    /**
     * Passed verbatim as the "day" parameter of the unusual-goods request; "sysdate" is the today
     * chip and "sysdate-1" the yesterday chip.
     */
    private String unusualDay = "sysdate";
    private List<gzxsinfo> gzSortedCache = new ArrayList<>(); // 柜组当前排序结果，供 AI 使用
    private List<paldamagegoods> lastLossList = new ArrayList<>(); // 损耗当前展示列表，供 AI 使用
    private List<unusualgoods> lastUnusualList = new ArrayList<>(); // 异动当前展示列表，供 AI 使用
    private String unusualSortKey = "";
    /**
     * Starts ascending, but setUnusualSort switches to descending on the first tap of any new key.
     */
    private boolean unusualSortDesc = false;
    private TextView tv_badge_damage, tv_badge_unusual;
    private View ind_overview, ind_gz, ind_goods, ind_damage, ind_unusual;
    private TextView tv_week_toggle, tv_kpi_weeklink;
    private View panel_overview, panel_gz, panel_goods, panel_damage, panel_unusual, panel_ai;
    private TextView tv_unusual_day_today, tv_unusual_day_yest;
    private TextView tv_unusual_sort_xs, tv_unusual_sort_sl, tv_unusual_sort_ml, tv_unusual_sort_mll;
    private TextView tv_budget_xs_amt, tv_budget_ml_amt;
    private LinearLayout ll_new_all, ll_new_date_wrap;
    private ImageView iv_new_help, iv_new_renew;

    /**
     * Latest parsed sales summary; it starts as an empty object rather than null, so
     * collectAiData's getToday_xs null check is what keeps the AI from sending an unloaded
     * summary.
     */
    private mktsalesinfo mi=new mktsalesinfo();

    /**
     * Comma-separated store entries from the "usermkt" preference; the first entry is the default
     * store and each entry's first three characters are its id.
     */
    private String mktlist="";
    private int currentTab = 0;

    private int timeMetric = 0; // 0销售 1笔数 2客单价
    private String gzSortKey = "sales"; // sales | profit | rate
    private boolean gzSortDesc = true;

    private int goodsSegment = 0;
    private String lossMode = "1"; // 1损耗 2报溢
    /**
     * Full loss or overflow rows for the current mode and day, each with gzname already filled;
     * renderLossList filters and sorts a copy, never this list.
     */
    private List<paldamagegoods> lossAllList = new ArrayList<>();
    // 柜组名与柜组 id 按下标一一对应
    String [] gzarr={
            "","","","","","",
            "","","","","","",
            "","","","",
            "","","","","","",
            "",""};
    /**
     * Group ids paired by index with gzarr; both arrays hold 24 entries and must stay aligned
     * because pickers, filters and threshold keys all share one index. Index 0, "all", means no
     * filter in filterTopByGz and gives the store-wide threshold key in unusualPercentKey.
     */
    String [] gzidarr={
            "all","0110","0120","0121","0122","0123",
            "0111","0112","0113","0114","0116","0117",
            "0220","0221","0222","0331","0332","0333",
            "0334","0335","0336","","0115","0118"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is locked before the layout is set, and prefs are loaded before initView
        // because initView reads the store list and the user id from them.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mkt_sales_reports_new);
        pref = this.getSharedPreferences("", Context.MODE_PRIVATE);
        ctx=mktSalesReportsNewActivity.this;
        colorAccent = getResources().getColor(R.color.colorAccent);
        colorTheme2 = getResources().getColor(R.color.app_color_theme_2);
        colorSuccess = getResources().getColor(R.color.success_green);
        colorDanger = getResources().getColor(R.color.app_color_theme_1);
        //添加水印
        String uname=pref.getString("UserName",null);
        String uid=pref.getString("",null);
        // The watermark text is built from two preference values and is drawn over the whole
        // activity.
        Watermark.getInstance().setText(uname + uid).setTextColor(0x80EBC79E).setTextSize(18.0f).setRotation(-25).show(this);
        initView();
    }

    /**
     * Binds views, fills the date and store headers and wires every listener, then ends in a fixed
     * order: hide the AI entries, ask the server for AI permission, show the overview tab, and
     * load the sales summary. It needs the "usermkt" preference to be present, since mktlist.split
     * would throw on null.
     */
    public void initView(){
        mktlist=pref.getString("usermkt",null);
        tv_new_mkt=(TextView)findViewById(R.id.tv_new_mkt);
        tv_new_date=(TextView)findViewById(R.id.tv_new_date);
        tv_new_budget_xs=(TextView)findViewById(R.id.tv_new_budget_xs);
        tv_new_budget_ml=(TextView)findViewById(R.id.tv_new_budget_ml);
        tv_new_daynum=(TextView)findViewById(R.id.tv_new_daynum);
        tv_new_budgetset = (TextView)findViewById(R.id.tv_new_budgetset);
        ll_budget_hint = findViewById(R.id.ll_budget_hint);

        tv_new_xs_today=(TextView)findViewById(R.id.tv_new_xs_today);
        tv_new_xs_yest=(TextView)findViewById(R.id.tv_new_xs_yest);
        tv_new_xs_hb=(TextView)findViewById(R.id.tv_new_xs_hb);
        tv_new_xs_tb=(TextView)findViewById(R.id.tv_new_xs_tb);
        tv_new_ml_today=(TextView)findViewById(R.id.tv_new_ml_today);
        tv_new_ml_yest=(TextView)findViewById(R.id.tv_new_ml_yest);
        tv_new_ml_hb=(TextView)findViewById(R.id.tv_new_ml_hb);
        tv_new_ml_tb=(TextView)findViewById(R.id.tv_new_ml_tb);
        tv_new_kl_today=(TextView)findViewById(R.id.tv_new_kl_today);
        tv_new_kl_yest=(TextView)findViewById(R.id.tv_new_kl_yest);
        tv_new_kl_hb=(TextView)findViewById(R.id.tv_new_kl_hb);
        tv_new_kl_tb=(TextView)findViewById(R.id.tv_new_kl_tb);
        tv_new_kdj_today=(TextView)findViewById(R.id.tv_new_kdj_today);
        tv_new_kdj_yest=(TextView)findViewById(R.id.tv_new_kdj_yest);
        tv_new_kdj_hb=(TextView)findViewById(R.id.tv_new_kdj_hb);
        tv_new_kdj_tb=(TextView)findViewById(R.id.tv_new_kdj_tb);

        tv_ct_xs_today=(TextView)findViewById(R.id.tv_ct_xs_today);
        tv_ct_xs_yest=(TextView)findViewById(R.id.tv_ct_xs_yest);
        tv_ct_xs_hb=(TextView)findViewById(R.id.tv_ct_xs_hb);
        tv_ct_xs_tb=(TextView)findViewById(R.id.tv_ct_xs_tb);
        tv_ct_ml_today=(TextView)findViewById(R.id.tv_ct_ml_today);
        tv_ct_ml_yest=(TextView)findViewById(R.id.tv_ct_ml_yest);
        tv_ct_ml_hb=(TextView)findViewById(R.id.tv_ct_ml_hb);
        tv_ct_ml_tb=(TextView)findViewById(R.id.tv_ct_ml_tb);
        tv_ct_kl_today=(TextView)findViewById(R.id.tv_ct_kl_today);
        tv_ct_kl_yest=(TextView)findViewById(R.id.tv_ct_kl_yest);
        tv_ct_kl_hb=(TextView)findViewById(R.id.tv_ct_kl_hb);
        tv_ct_kl_tb=(TextView)findViewById(R.id.tv_ct_kl_tb);
        tv_ct_kdj_today=(TextView)findViewById(R.id.tv_ct_kdj_today);
        tv_ct_kdj_yest=(TextView)findViewById(R.id.tv_ct_kdj_yest);
        tv_ct_kdj_hb=(TextView)findViewById(R.id.tv_ct_kdj_hb);
        tv_ct_kdj_tb=(TextView)findViewById(R.id.tv_ct_kdj_tb);

        tv_tab_overview=(TextView)findViewById(R.id.tv_tab_overview);
        tv_tab_gz=(TextView)findViewById(R.id.tv_tab_gz);
        tv_tab_goods=(TextView)findViewById(R.id.tv_tab_goods);
        tv_tab_damage=(TextView)findViewById(R.id.tv_tab_damage);
        tv_tab_unusual=(TextView)findViewById(R.id.tv_tab_unusual);
        tv_sort_sales=(TextView)findViewById(R.id.tv_sort_sales);
        tv_sort_profit=(TextView)findViewById(R.id.tv_sort_profit);
        tv_sort_rate=(TextView)findViewById(R.id.tv_sort_rate);
        tv_sort_kl=(TextView)findViewById(R.id.tv_sort_kl);
        tv_seg_top=null;
        tv_seg_time=null;
        tv_tm_xs=(TextView)findViewById(R.id.tv_tm_xs);
        tv_tm_sl=(TextView)findViewById(R.id.tv_tm_sl);
        tv_tm_kdj=(TextView)findViewById(R.id.tv_tm_kdj);
        tv_loss_damage=(TextView)findViewById(R.id.tv_loss_damage);
        tv_loss_overflow=(TextView)findViewById(R.id.tv_loss_overflow);
        tv_loss_amount=(TextView)findViewById(R.id.tv_loss_amount);
        tv_loss_amount_lbl=(TextView)findViewById(R.id.tv_loss_amount_lbl);
        tv_loss_items=(TextView)findViewById(R.id.tv_loss_items);
        tv_loss_qtysum=(TextView)findViewById(R.id.tv_loss_qtysum);
        tv_loss_qty_lbl=(TextView)findViewById(R.id.tv_loss_qty_lbl);
        tv_loss_date=(TextView)findViewById(R.id.tv_loss_date);
        tv_loss_sort_qty=(TextView)findViewById(R.id.tv_loss_sort_qty);
        tv_loss_sort_amt=(TextView)findViewById(R.id.tv_loss_sort_amt);
        tv_loss_day_yest=(TextView)findViewById(R.id.tv_loss_day_yest);
        tv_loss_day_today=(TextView)findViewById(R.id.tv_loss_day_today);
        tv_goods_date=(TextView)findViewById(R.id.tv_goods_date);
        tv_goods_day_today=(TextView)findViewById(R.id.tv_goods_day_today);
        tv_goods_day_yest=(TextView)findViewById(R.id.tv_goods_day_yest);
        tv_goods_sort_xs=(TextView)findViewById(R.id.tv_goods_sort_xs);
        tv_goods_sort_sl=(TextView)findViewById(R.id.tv_goods_sort_sl);
        tv_goods_sort_ml=(TextView)findViewById(R.id.tv_goods_sort_ml);
        // 损耗柜组选项先放首项；日期 chip 按默认值赋色
        lossGzOptions.add("");
        // Colours the chips from the defaults: the loss day starts on yesterday and the goods day
        // on today.
        updateLossDayChips();
        updateGoodsDayChips();

        pb_new_xs=(RingProgressView)findViewById(R.id.pb_new_xs);
        pb_new_ml=(RingProgressView)findViewById(R.id.pb_new_ml);
        tv_budget_xs_amt=(TextView)findViewById(R.id.tv_budget_xs_amt);
        tv_budget_ml_amt=(TextView)findViewById(R.id.tv_budget_ml_amt);

        // 底栏 tab 角标与指示条
        tv_badge_damage=(TextView)findViewById(R.id.tv_badge_damage);
        tv_badge_unusual=(TextView)findViewById(R.id.tv_badge_unusual);
        ind_overview=findViewById(R.id.ind_overview);
        ind_gz=findViewById(R.id.ind_gz);
        ind_goods=findViewById(R.id.ind_goods);
        ind_damage=findViewById(R.id.ind_damage);
        ind_unusual=findViewById(R.id.ind_unusual);
        tv_week_toggle=(TextView)findViewById(R.id.tv_week_toggle);
        tv_kpi_weeklink=(TextView)findViewById(R.id.tv_kpi_weeklink);
        tv_gz_compare=(TextView)findViewById(R.id.tv_gz_compare);
        card_week=findViewById(R.id.card_week);
        ll_week_detail=(LinearLayout)findViewById(R.id.ll_week_detail);
        ll_new_date_wrap=(LinearLayout)findViewById(R.id.ll_new_date_wrap);
        tv_new_tqdate=(TextView)findViewById(R.id.tv_new_tqdate);
        tv_wm_xs=(TextView)findViewById(R.id.tv_wm_xs);
        tv_wm_ml=(TextView)findViewById(R.id.tv_wm_ml);
        tv_wm_kl=(TextView)findViewById(R.id.tv_wm_kl);
        tv_wm_kdj=(TextView)findViewById(R.id.tv_wm_kdj);
        // AI 智能分析
        tv_tab_ai=(TextView)findViewById(R.id.tv_tab_ai);
        ind_ai=findViewById(R.id.ind_ai);
        panel_ai=findViewById(R.id.panel_ai);
        ll_ai_result=(LinearLayout)findViewById(R.id.ll_ai_result);
        tv_ai_refresh=(TextView)findViewById(R.id.tv_ai_refresh);
        tv_ai_overview=(TextView)findViewById(R.id.tv_ai_overview);
        tv_ai_gz=(TextView)findViewById(R.id.tv_ai_gz);
        tv_ai_goods=(TextView)findViewById(R.id.tv_ai_goods);
        tv_ai_loss=(TextView)findViewById(R.id.tv_ai_loss);
        tv_ai_unusual=(TextView)findViewById(R.id.tv_ai_unusual);

        bcv_new_week=(BarChartView)findViewById(R.id.bcv_new_week);
        bcv_new_time=(BarChartView)findViewById(R.id.bcv_new_time);
        rv_new_gz=(RecyclerView)findViewById(R.id.rv_new_gz);
        rv_new_goods=(RecyclerView)findViewById(R.id.rv_new_goods);
        rv_new_loss=(RecyclerView)findViewById(R.id.rv_new_loss);
        rv_new_unusual=(RecyclerView)findViewById(R.id.rv_new_unusual);
        tv_gz_goods = (TextView)findViewById(R.id.tv_gz_goods);
        tv_gz_loss = (TextView)findViewById(R.id.tv_gz_loss);
        tv_gz_unusual = (TextView)findViewById(R.id.tv_gz_unusual);
        cb_new_unusual_yesterday = null;
        tv_unusual_percent=(TextView)findViewById(R.id.tv_unusual_percent);
        tv_unusual_day_today=(TextView)findViewById(R.id.tv_unusual_day_today);
        tv_unusual_day_yest=(TextView)findViewById(R.id.tv_unusual_day_yest);
        tv_unusual_sort_xs=(TextView)findViewById(R.id.tv_unusual_sort_xs);
        tv_unusual_sort_sl=(TextView)findViewById(R.id.tv_unusual_sort_sl);
        tv_unusual_sort_ml=(TextView)findViewById(R.id.tv_unusual_sort_ml);
        tv_unusual_sort_mll=(TextView)findViewById(R.id.tv_unusual_sort_mll);
        updateUnusualDayChips();
        panel_overview=findViewById(R.id.panel_overview);
        panel_gz=findViewById(R.id.panel_gz);
        panel_goods=findViewById(R.id.panel_goods);
        panel_damage=findViewById(R.id.panel_damage);
        panel_unusual=findViewById(R.id.panel_unusual);

        ll_new_all=(LinearLayout)findViewById(R.id.ll_new_all);
        iv_new_help=(ImageView)findViewById(R.id.iv_new_help);
        iv_new_renew=(ImageView)findViewById(R.id.iv_new_renew);

        //日期同期日期柜组门店
        String date=DateUtils.getCurrentDate("yyyy-MM-dd");
        // Dropping the first five characters turns yyyy-MM-dd into MM-dd for the header.
        String d1=date.substring(5);
        tv_new_date.setText(d1+" "+DateUtils.dateToWeek(date).replace("","")+" "+lunarOf(date));
        ll_new_date_wrap.setOnClickListener(v -> setTQDate());
        // Shows the comparison date, which is today minus the day offset stored in
        // my_chose_betweenday (365 by default).
        updateTqDateDisplay();

        String []mktarr=mktlist.split(",");
        String cmykt=pref.getString("my_Favourite_Mkt","null");
        tv_new_mkt.setText(mktarr[0].trim());
        // getString returns the literal "null" when no favourite was saved, so only a saved
        // favourite replaces the first store.
        if(!cmykt.equals("null")){
            tv_new_mkt.setText(cmykt);
        }
        // The store picker is wired only when the user has more than one store; with a single
        // store the header is not clickable.
        if(mktarr.length>1)tv_new_mkt.setOnClickListener(v -> { choseMKT(); });

        // 底栏 tab 切换
        tv_tab_overview.setOnClickListener(v -> switchTab(0));
        tv_tab_gz.setOnClickListener(v -> switchTab(1));
        tv_tab_goods.setOnClickListener(v -> switchTab(2));
        tv_tab_damage.setOnClickListener(v -> switchTab(3));
        tv_tab_unusual.setOnClickListener(v -> switchTab(4));
        tv_sort_sales.setOnClickListener(v -> setGzSort("sales"));
        tv_sort_profit.setOnClickListener(v -> setGzSort("profit"));
        tv_sort_rate.setOnClickListener(v -> setGzSort("rate"));
        tv_sort_kl.setOnClickListener(v -> setGzSort(""));
        tv_tm_xs.setOnClickListener(v -> setTimeMetric(0));
        tv_tm_sl.setOnClickListener(v -> setTimeMetric(1));
        tv_tm_kdj.setOnClickListener(v -> setTimeMetric(2));
        tv_loss_damage.setOnClickListener(v -> setLossMode("1"));
        tv_loss_overflow.setOnClickListener(v -> setLossMode("2"));
        tv_new_budgetset.setOnClickListener(v -> showBudgetSettingDialog());
        ll_budget_hint.setOnClickListener(v -> showBudgetSettingDialog());
        iv_new_help.setOnClickListener(v -> new AlertDialog.Builder(ctx).setMessage("1、用户自行填写月度预算；\n2、系统自动进行计算；\n3、点击右边的“设定”填写预算。").setPositiveButton("",null).show());
        iv_new_renew.setOnClickListener(v -> getMktSalesInfo());
        tv_week_toggle.setOnClickListener(v -> toggleWeekDetail());
        // Expands the week table when it isn't VISIBLE (0), then scrolls the overview panel to the
        // week card; the cast requires panel_overview to be a NestedScrollView in the layout.
        tv_kpi_weeklink.setOnClickListener(v -> { if(ll_week_detail.getVisibility()!=0) toggleWeekDetail(); ((androidx.core.widget.NestedScrollView)panel_overview).smoothScrollTo(0, card_week.getTop()); });
        tv_wm_xs.setOnClickListener(v -> setWeekMetric(0));
        tv_wm_ml.setOnClickListener(v -> setWeekMetric(1));
        tv_wm_kl.setOnClickListener(v -> setWeekMetric(2));
        tv_wm_kdj.setOnClickListener(v -> setWeekMetric(3));
        // AI：Tab 入口 + 刷新 + 总览 + 柜组 + 商品 + 损耗 + 异动货物
        tv_tab_ai.setOnClickListener(v -> switchTab(5));
        // Opens the separate time-contrast report screen; nothing is passed to it.
        tv_gz_compare.setOnClickListener(v -> startActivity(new android.content.Intent(ctx, dalriro.tank.com.jhyd5.reports.contrast.SaleInTimeContrastNewActivity.class)));
        // The refresh button uses the same report type as the AI tab's first entry, so its result
        // replaces the content of ll_ai_result instead of opening a dialog.
        tv_ai_refresh.setOnClickListener(v -> aiAnalyzeCurrent(""));
        tv_ai_overview.setOnClickListener(v -> aiAnalyzeCurrent("mkt_overview"));
        tv_ai_gz.setOnClickListener(v -> aiAnalyzeCurrent("gz_report"));
        tv_ai_goods.setOnClickListener(v -> aiAnalyzeCurrent("goods_report"));
        tv_ai_loss.setOnClickListener(v -> aiAnalyzeCurrent("loss_report"));
        tv_ai_unusual.setOnClickListener(v -> aiAnalyzeCurrent("unusual_report"));

        // 三个柜组弹窗入口的初始文字
        setGzTriggerText(tv_gz_goods, gzarr[goodsGzPos]);
        setGzTriggerText(tv_gz_loss, "");
        setGzTriggerText(tv_gz_unusual, gzarr[unusualGzPos]);

        // 柜组弹窗：选中后更新入口文字并重绘或重新加载
        tv_gz_goods.setOnClickListener(v -> showCabinetPicker(java.util.Arrays.asList(gzarr), null, goodsGzPos, newPos -> { goodsGzPos = newPos; setGzTriggerText(tv_gz_goods, gzarr[goodsGzPos]); renderGoods(); }));
        // The loss picker also filters locally, reading the title from lossGzOptions, which is
        // rebuilt after each loss load.
        tv_gz_loss.setOnClickListener(v -> showCabinetPicker(lossGzOptions, lossGzCounts, lossGzPos, newPos -> { lossGzPos = newPos; setGzTriggerText(tv_gz_loss, lossGzOptions.get(lossGzPos)); renderLossList(); }));
        // The unusual picker reloads from the server, because the group id and its threshold are
        // request parameters.
        tv_gz_unusual.setOnClickListener(v -> showCabinetPicker(java.util.Arrays.asList(gzarr), null, unusualGzPos, newPos -> { unusualGzPos = newPos; setGzTriggerText(tv_gz_unusual, gzarr[unusualGzPos]); loadDataForSelectedCabinet(); }));
        // 损耗/商品：表头排序 + 今日/昨日 chip
        tv_loss_sort_qty.setOnClickListener(v -> setLossSort("qty"));
        tv_loss_sort_amt.setOnClickListener(v -> setLossSort(""));
        tv_loss_day_yest.setOnClickListener(v -> setLossDay("1"));
        tv_loss_day_today.setOnClickListener(v -> setLossDay("0"));
        tv_goods_day_today.setOnClickListener(v -> setGoodsDay("today"));
        tv_goods_day_yest.setOnClickListener(v -> setGoodsDay("yesterday"));
        tv_goods_sort_xs.setOnClickListener(v -> setGoodsSort(""));
        tv_goods_sort_sl.setOnClickListener(v -> setGoodsSort(""));
        tv_goods_sort_ml.setOnClickListener(v -> setGoodsSort(""));
        // 异动货物：阈值弹窗 / 今日昨日 / 四指标排序
        tv_unusual_percent.setOnClickListener(v -> showPercentDialog());
        tv_unusual_day_today.setOnClickListener(v -> setUnusualDay("sysdate"));
        tv_unusual_day_yest.setOnClickListener(v -> setUnusualDay("sysdate-1"));
        tv_unusual_sort_xs.setOnClickListener(v -> setUnusualSort(""));
        tv_unusual_sort_sl.setOnClickListener(v -> setUnusualSort(""));
        tv_unusual_sort_ml.setOnClickListener(v -> setUnusualSort(""));
        tv_unusual_sort_mll.setOnClickListener(v -> setUnusualSort(""));

        // 按权限显隐 AI 入口，默认打开总览 Tab 并加载数据
        applyAiCapability();
        checkAiPermission();
        switchTab(0);
        getMktSalesInfo();
    }
    public void mktnew_back(View v){
        finish();
    }

    /**
     * 根据 aiGranted 统一显隐 AI 入口：底栏 Tab 项的父容器与各卡片 AI 按钮；无权限时隐藏 panel_ai。
     */
    private void applyAiCapability() {
        int vis = aiGranted ? View.VISIBLE : View.GONE;
        // 底栏 AI tab 随权限显隐：直接管其父容器
        View tabRoot = (View) tv_tab_ai.getParent();
        if (tabRoot != null) tabRoot.setVisibility(vis);
        // 各卡片 AI 入口：随权限显隐
        tv_ai_overview.setVisibility(vis);
        tv_ai_gz.setVisibility(vis);
        tv_ai_goods.setVisibility(vis);
        tv_ai_loss.setVisibility(vis);
        tv_ai_unusual.setVisibility(vis);
        // 未授权时强制隐藏 AI 面板
        if (!aiGranted) {
            panel_ai.setVisibility(View.GONE);
        }
    }

    /** 查询当前用户是否有 AI 分析权限 */
    private void checkAiPermission() {
        String userid = pref.getString("userid", null);
        // Without a stored user id no request is made, so aiGranted stays false and the AI entries
        // stay hidden.
        if (userid == null || userid.isEmpty()) return;
        String tms = String.valueOf(System.currentTimeMillis());
        // The MD5 signature covers the user id, a fixed salt string and the millisecond timestamp,
        // concatenated in that order.
        String sig = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + tms);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userid", userid);
        paramMap.put("timesamp", tms);
        paramMap.put("signature", sig);
        // The parameter map is serialised with fastjson, AES-encrypted with hutool and
        // hex-encoded, then sent as the single form field "str", the same envelope as the other
        // POSTs here.
        String jsonparm = cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(paramMap));
        OkHttpUtils.post()
                .url("http://api.report-host.example:10186/jhyd/workflow/mktreport/aiPermission")
                .addParams("str", jsonparm)
                .build().execute(new StringCallback() {
                    @Override public void onResponse(String response, int id) {
                        try {
                            JSONObject jo = JSON.parseObject(response);
                            if (jo != null && jo.getBooleanValue("success")) {
                                JSONArray arr = jo.getJSONArray("data");
                                // Permission is granted only when the data array contains
                                // "mkt_report"; a false success flag or a parse exception leaves
                                // aiGranted unchanged.
                                final boolean granted = arr != null && arr.contains("mkt_report");
                                // The flag is set and the views updated on the UI thread because
                                // applyAiCapability changes view visibility.
                                runOnUiThread(() -> { aiGranted = granted; applyAiCapability(); });
                            }
                        } catch (Exception ignore) {}
                    }
                    @Override public void onError(Call call, Exception e, int id) {
                        // 网络异常：保持默认不放行
                    }
                });
    }

    /**
     * Shows exactly one of six panels and indicators and restyles every tab label, then loads data
     * when needed: goods and loss only while their lists are empty, unusual goods on every entry,
     * and AI analysis only until one succeeds. A loss load that returned no rows therefore runs
     * again on the next entry to tab 3.
     */
    private void switchTab(int index){
        // 无权限时拦截 AI Tab，防止手动切入空白面板
        if (index == 5 && !aiGranted) return;
        currentTab = index;
        panel_overview.setVisibility(index==0?View.VISIBLE:View.GONE);
        panel_gz.setVisibility(index==1?View.VISIBLE:View.GONE);
        panel_goods.setVisibility(index==2?View.VISIBLE:View.GONE);
        panel_damage.setVisibility(index==3?View.VISIBLE:View.GONE);
        panel_unusual.setVisibility(index==4?View.VISIBLE:View.GONE);
        setTabStyle(tv_tab_overview, index==0);
        setTabStyle(tv_tab_gz, index==1);
        setTabStyle(tv_tab_goods, index==2);
        setTabStyle(tv_tab_damage, index==3);
        setTabStyle(tv_tab_unusual, index==4);
        // 底栏指示条
        ind_overview.setVisibility(index==0?View.VISIBLE:View.GONE);
        ind_gz.setVisibility(index==1?View.VISIBLE:View.GONE);
        ind_goods.setVisibility(index==2?View.VISIBLE:View.GONE);
        ind_damage.setVisibility(index==3?View.VISIBLE:View.GONE);
        ind_unusual.setVisibility(index==4?View.VISIBLE:View.GONE);
        // AI Tab：显隐面板与指示条，文字色由 setTabStyle 跟随
        panel_ai.setVisibility(index==5?View.VISIBLE:View.GONE);
        setTabStyle(tv_tab_ai, index==5);
        ind_ai.setVisibility(index==5?View.VISIBLE:View.GONE);
        // 商品Tab在尚无数据时请求热销排行
        if(index==2 && topList.isEmpty()){
            requestTopGoods();
        }
        // 损耗Tab在尚无数据时加载
        if(index==3 && lossAllList.isEmpty()){
            loadDamage();
        }
        // 异动Tab：按当前柜组与日期加载
        if(index==4){
            // Unlike goods and loss, this always reloads, so the list follows the current group,
            // threshold and day.
            loadDataForSelectedCabinet();
        }
        // AI Tab 首次切入时自动分析；已有结果则不再重复拉取
        if(index==5 && !aiLoaded){
            aiAnalyzeCurrent("");
        }
    }

    /**
     * 设置底栏 Tab 的选中态：文字色、粗体与图标着色。
     */
    private void setTabStyle(TextView tab, boolean selected){
        // 激活=白，非激活=半透明白
        int tabColor = selected ? 0xFFFFFFFF : 0xC7FFFFFF;
        tab.setTextColor(tabColor);
        tab.getPaint().setFakeBoldText(selected);
        // 图标着色跟随文字色
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            tab.setCompoundDrawableTintList(android.content.res.ColorStateList.valueOf(tabColor));
        }
    }

    /**
     * The local gzarr shadows the group-name field and holds the trimmed store entries; `which`
     * indexes both that array and the re-split mktlist, so the chosen entry's id is always its
     * first three characters.
     */
    private void choseMKT(){
        String []gzarr=gzStoreArray();
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setItems(gzarr, (dialog, which) -> {
            String []gzs=mktlist.split(",");
            tv_new_mkt.setText(gzs[which].trim());
            // Saving the choice as my_Favourite_Mkt makes initView open on this store next time.
            pref.edit().putString("my_Favourite_Mkt",tv_new_mkt.getText().toString()).apply();
            // 换店后丢弃旧门店的商品/损耗/异动与 AI 结果，当前在这三个 Tab 时按新门店重新加载
            topList=new ArrayList<>();
            lossAllList=new ArrayList<>();
            lastLossList=new ArrayList<>();
            lastUnusualList=new ArrayList<>();
            aiLoaded=false;
            getMktSalesInfo();
            // Re-running switchTab only for tabs 2–4 triggers their reload right away; other tabs
            // reload when next opened.
            if(currentTab>=2 && currentTab<=4){
                switchTab(currentTab);
            }
        });
        builder.show();
    }
    /**
     * Splits mktlist and trims each entry so the picker shows store entries without surrounding
     * spaces.
     */
    private String []gzStoreArray(){
        String []gzs=mktlist.split(",");
        for (int i=0;i<gzs.length;i++){
            gzs[i]=gzs[i].trim();
        }
        return gzs;
    }

    /**
     * Loads the store's daily summary: the day is fixed to "today", and the comparison offset from
     * my_chose_betweenday (default "365") is both sent and appended to the signature. A successful
     * response shows the content container and goes to show(); any other response only shows a
     * toast.
     */
    public void getMktSalesInfo(){
        showProgress("疯狂获取数据中...");
        String SIGN_SALT="SIGN_SALT_PLACEHOLDER";

        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String chosemkt=tv_new_mkt.getText().toString().trim();
        // Requires the store text to have at least three characters, otherwise substring throws.
        String mktid=chosemkt.substring(0,3);
        String day="today";
        String betweenday = pref.getString("my_chose_betweenday", "365");
        String sign=Md5Util.md5Diagest(userid+SIGN_SALT+timesamp+betweenday);
        Map<String,Object> paramMap = new HashMap<String, Object>();
        paramMap.put("userid",userid);
        paramMap.put("",betweenday);
        paramMap.put("day",day);
        paramMap.put("mktid",mktid);
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",sign);
        String jsonparm=cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(paramMap));

        OkHttpUtils.post() .url("http://api.report-host.example:10186/jhyd/workflow/mktreport/getMktSalesInfoByDay")
                .addParams("str",jsonparm)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        // A failed request hides the whole content area, so old figures are not
                        // left on screen.
                        ll_new_all.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        CommonResponse jo= JSON.parseObject(response, CommonResponse.class);
                        if(jo != null && jo.isSuccess() && jo.getData() != null) {
                            ll_new_all.setVisibility(View.VISIBLE);
                            // The data object is turned back into a JSON string because show()
                            // parses it again into mktsalesinfo.
                            show(jo.getData().toString());
                        }else{
                            Toast.makeText(ctx,"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Replaces mi, then fills the screen in order: budget rings (which need the month totals), the
     * KPI rows, both charts, the group grid (which also refreshes the AI cache) and the goods list
     * re-rendered from the current topList. Loss and unusual data are not touched here.
     */
    public void show(String rs){
        mi=JSON.parseObject(rs, mktsalesinfo.class);
        // The day count is written only when present; a null keeps the previous text.
        if(mi.getDaynum()!=null){ tv_new_daynum.setText(""+mi.getDaynum()+""); }

        updateBudget();

        // KPI 对比区：上行 今日/同期/环比/同比
        setKpi(tv_new_xs_today,tv_new_xs_yest,tv_new_xs_hb,tv_new_xs_tb,mi.getToday_xs(),mi.getYesterday_xs(),mi.getHb_xs(),mi.getTq_xs());
        setKpi(tv_new_ml_today,tv_new_ml_yest,tv_new_ml_hb,tv_new_ml_tb,mi.getToday_ml(),mi.getYesterday_ml(),mi.getHb_ml(),mi.getTq_ml());
        setKpi(tv_new_kl_today,tv_new_kl_yest,tv_new_kl_hb,tv_new_kl_tb,mi.getToday_kl(),mi.getYesterday_kl(),mi.getHb_kl(),mi.getTq_kl());
        setKpi(tv_new_kdj_today,tv_new_kdj_yest,tv_new_kdj_hb,tv_new_kdj_tb,mi.getToday_kdj(),mi.getYesterday_kdj(),mi.getHb_kdj(),mi.getTq_kdj());
        // KPI 对比区：下行 4 列并置
        setContrast(tv_ct_xs_today,tv_ct_xs_yest,tv_ct_xs_hb,tv_ct_xs_tb,mi.getToday_xs(),mi.getYesterday_xs(),mi.getHb_xs(),mi.getTq_xs());
        setContrast(tv_ct_ml_today,tv_ct_ml_yest,tv_ct_ml_hb,tv_ct_ml_tb,mi.getToday_ml(),mi.getYesterday_ml(),mi.getHb_ml(),mi.getTq_ml());
        setContrast(tv_ct_kl_today,tv_ct_kl_yest,tv_ct_kl_hb,tv_ct_kl_tb,mi.getToday_kl(),mi.getYesterday_kl(),mi.getHb_kl(),mi.getTq_kl());
        setContrast(tv_ct_kdj_today,tv_ct_kdj_yest,tv_ct_kdj_hb,tv_ct_kdj_tb,mi.getToday_kdj(),mi.getYesterday_kdj(),mi.getHb_kdj(),mi.getTq_kdj());

        setupWeekChart();
        setupTimeChart();
        renderGz();
        renderGoods();

    }

    /** 填充 KPI 卡片：今日值、同期值与环比/同比 */
    private void setKpi(TextView vToday, TextView vYest, TextView vHb, TextView vTb, String today, String yest, String hb, String tq){
        vToday.setText(fmt(today));
        vYest.setText(""+fmt(yest));
        String s1=changeRate(today,hb);
        String s2=changeRate(today,tq);
        // 环比/同比：写值并着色
        vHb.setText(""+s1);
        vHb.setTextColor(ratioColor(s1));
        vTb.setText(""+s2);
        vTb.setTextColor(ratioColor(s2));
    }

    /** 填充下行对比 4 列：今日 / 昨日 / 环比 / 同比 */
    private void setContrast(TextView vToday, TextView vYest, TextView vHb, TextView vTb, String today, String yest, String hb, String tq){
        vToday.setText(fmt(today));
        vYest.setText(fmt(yest));
        String s1=changeRate(today, hb);
        String s2=changeRate(today, tq);
        vHb.setText(s1);
        vHb.setTextColor(ratioColor(s1));
        vTb.setText(s2);
        vTb.setTextColor(ratioColor(s2));
    }

    /**
     * Formats with grouping and two decimals, so "1234.5" becomes "1,234.50"; text that isn't a
     * number is returned unchanged and null becomes "-".
     */
    private String fmt(String v){
        try { return new java.text.DecimalFormat("#,##0.00").format(Double.parseDouble(v)); }
        catch (Exception e){ return v==null?"-":v; }
    }

    /** 比率：current 相对 previous 的变化；基数为 0 或非数时返回 "--" */
    private String changeRate(String current, String previous){
        try {
            double c=Double.parseDouble(current);
            double p=Double.parseDouble(previous);
            if(p==0) return "--";
            double pct=(c-p)/p*100;
            String s= pct>=0?"":"";
            return s+String.format("", Math.abs(pct));
        } catch (Exception e){ return "--"; }
    }

    /**
     * Only null is replaced with "-"; empty or non-numeric text passes through.
     */
    private String safe(String v){
        return v==null ? "-" : v;
    }

    /** KPI 变动值着色：正→成功色，负→危险色，其他→次要文字色 */
    private int ratioColor(String ratio){
        // A null rate gets the neutral grey 0xFF6B7280.
        if(ratio==null) return 0xFF6B7280;
        if(ratio.startsWith("") || ratio.startsWith("+")) return colorSuccess;
        if(ratio.startsWith("") || ratio.startsWith("-")) return colorDanger;
        return 0xFF6B7280;
    }

    /**
     * Reads the sales and margin budgets for this month and store, draws both rings and the
     * percentage labels against the month totals in mi, and shows the hint card only when both
     * budgets are unset.
     */
    private void updateBudget(){
        String bv=pref.getString(buildBudgetKey(""),"");
        String bm=pref.getString(buildBudgetKey("mlbudget_"),"");
        updateRing(pb_new_xs,bv,mi.getMonth_total_xs(), 0xFFF59E0B,tv_budget_xs_amt);
        updateRing(pb_new_ml,bm,mi.getMonth_total_ml(), 0xFF10B981,tv_budget_ml_amt);
        tv_new_budget_xs.setText(""+pct(bv, mi.getMonth_total_xs()));
        tv_new_budget_ml.setText(""+pct(bm, mi.getMonth_total_ml()));
        // 两项预算均未填写时展示提示卡，引导用户点击"设定"
        boolean unset=isBudgetUnset(bv)&&isBudgetUnset(bm);
        ll_budget_hint.setVisibility(unset?View.VISIBLE:View.GONE);
    }

    /** 判断预算是否未设定（空串、非数或不大于 0 均视为未设定） */
    private boolean isBudgetUnset(String s){
        if(s==null||s.isEmpty()) return true;
        // "0", "-3" and "abc" all count as unset, as does an empty string; only a positive number
        // counts as a set budget.
        try { return Double.parseDouble(s)<=0; } catch (Exception e){ return true; }
    }

    /**
     * The key is prefix + yyyyMM + store id, so a store whose text starts with "101" gets prefix,
     * then the month, then "101"; a budget saved one month is not found the next because the month
     * part changes.
     */
    private String buildBudgetKey(String prefix){
        String ym= DateUtils.getCurrentDate("yyyyMM");
        String mkt=tv_new_mkt.getText().toString().substring(0,3);
        return prefix+ym+mkt;
    }

    /**
     * Gives actual×100/budget: budget 50000 and actual 12500 give 25. A budget of zero or less, or
     * any non-numeric input, gives "--"; the budget is checked before the actual is parsed.
     */
    private String pct(String budget, String actual){
        try {
            double b=Double.parseDouble(budget);
            if(b<=0) return "--";
            double a=Double.parseDouble(actual);
            return String.format("", a*100/b);
        } catch(Exception e){ return "--"; }
    }

    /**
     * With a budget of 50000 and actual 12500 the ring gets 25.0; the value isn't capped, so an
     * actual above the budget yields more than 100. A missing or non-positive budget resets the
     * ring to 0 and "--".
     */
    private void updateRing(RingProgressView ring, String budget, String actual, int ringColor, TextView tvAmt){
        ring.setRingColor(ringColor);
        double b=0;
        try { b=Double.parseDouble(budget); } catch(Exception ignore){}
        if(b<=0){
            ring.setProgress(0);
            ring.setPercentText("--");
            tvAmt.setText("");
        } else {
            double a=0;
            try { a=Double.parseDouble(actual); } catch(Exception ignore){}
            ring.setProgress((float)(a*100/b));
            tvAmt.setText(fmt(actual)+" / "+fmt(budget));
        }
    }

    /**
     * Builds one bar per day from mi's week list, with the value picked by weekMetric (any value
     * other than 1–3 uses sales), and rebuilds the detail table so it matches the chart.
     */
    private void setupWeekChart(){
        if(mi.getWeekinfolist()==null) return;
        List<BarChartView.BarEntry> data=new ArrayList<>();
        for(salemktday d:mi.getWeekinfolist()){
            float v;
            switch(weekMetric){
                case 1: v=parseFloat(d.getSmdml()); break;
                case 2: v=parseFloat(d.getSmdkll()); break;
                case 3: v=parseFloat(d.getSmdkdj()); break;
                default: v=parseFloat(d.getSmdxse());
            }
            data.add(new BarChartView.BarEntry(v, d.getSmddate()));
        }
        bcv_new_week.setBarColor(0xFF3B82F6);
        bcv_new_week.setData(data);
        // 同步填充明细表格：每天一行
        buildWeekDetail();
    }

    /**
     * Only re-renders from mi; no request is made when the metric changes.
     */
    private void setWeekMetric(int m){
        weekMetric=m;
        setWmStyle(tv_wm_xs, m==0);
        setWmStyle(tv_wm_ml, m==1);
        setWmStyle(tv_wm_kl, m==2);
        setWmStyle(tv_wm_kdj, m==3);
        setupWeekChart();
    }

    /**
     * Shared by the week and hour metric chips: the selected chip is dark blue with white text,
     * the others white with grey text.
     */
    private void setWmStyle(TextView tv, boolean on){
        tv.setBackgroundColor(on ? 0xFF1D4ED8 : 0xFFFFFFFF);
        tv.setTextColor(on ? 0xFFFFFFFF : 0xFF6B7280);
    }

    /**
     * Each hour bar carries the current value and the value of the compared day (the zr fields) as
     * its third argument, chosen by timeMetric, with any other value using amounts.
     */
    private void setupTimeChart(){
        if(mi.getTimemktlist()==null) return;
        List<BarChartView.BarEntry> data=new ArrayList<>();
        for(timexsinfo t:mi.getTimemktlist()){
            float cur, prev;
            switch(timeMetric){
                case 1: cur=parseFloat(t.getPtshournum()); prev=parseFloat(t.getZrhournum()); break;
                case 2: cur=parseFloat(t.getPtshouravr()); prev=parseFloat(t.getZrhouravr()); break;
                default: cur=parseFloat(t.getPtshourmoney()); prev=parseFloat(t.getZrhourmoney());
            }
            data.add(new BarChartView.BarEntry(cur, t.getPtstime(), prev));
        }
        bcv_new_time.setBarColor(0xFF60A5FA);
        bcv_new_time.setData(data);
    }

    /**
     * Null or non-numeric input gives 0, so missing values draw as zero-height bars and sort as
     * zero.
     */
    private float parseFloat(String v){
        try { return Float.parseFloat(v); } catch(Exception e){ return 0; }
    }

    /**
     * Tapping the active key flips the direction, while a new key starts descending; the chips and
     * the grid are redrawn from mi without a request.
     */
    private void setGzSort(String key){
        if(this.gzSortKey.equals(key)) gzSortDesc=!gzSortDesc;
        else { this.gzSortKey=key; gzSortDesc=true; }
        updateSortChips();
        renderGz();
    }

    private void updateSortChips(){
        setSortChip(tv_sort_sales,"sales","");
        setSortChip(tv_sort_profit,"profit","");
        setSortChip(tv_sort_rate,"rate","");
        setSortChip(tv_sort_kl,"","");
    }

    /**
     * The active chip is marked by gzSortKey equality alone, and the direction only changes its
     * label.
     */
    private void setSortChip(TextView tv, String key, String label){
        boolean on=gzSortKey.equals(key);
        tv.setText(label+(on?(gzSortDesc?"":""):""));
        tv.setBackgroundColor(on ? 0xFF1D4ED8 : 0xFFFFFFFF);
        tv.setTextColor(on ? 0xFFFFFFFF : 0xFF6B7280);
    }

    /**
     * Sorts a copy so mi's list keeps the server order, stores that sorted copy for the AI, and
     * rebuilds the grid's layout manager and adapter on every call.
     */
    private void renderGz(){
        if(mi.getGzxslist()==null) return;
        List<gzxsinfo> list=new ArrayList<>(mi.getGzxslist());
        Collections.sort(list,(a,b)->{
            double va=gzVal(a), vb=gzVal(b);
            // Descending order is made by swapping the compared values rather than by reversing
            // afterwards.
            return gzSortDesc? Double.compare(vb,va): Double.compare(va,vb);
        });
        gzSortedCache = list;
        rv_new_gz.setLayoutManager(new GridLayoutManager(ctx,2));
        rv_new_gz.setAdapter(new gzCardAdapter(R.layout.item_new_gzcard, list));
    }

    /**
     * Any key without its own case, including unknown ones, sorts by sales (bqxse).
     */
    private double gzVal(gzxsinfo g){
        switch(gzSortKey){
            case "profit": return parseFloat(g.getBqml());
            case "rate": return parseFloat(g.getBqmll());
            case "kl": return parseFloat(g.getBqkll());
            default: return parseFloat(g.getBqxse());
        }
    }

    /** 柜组毛利率分段着色：<15 危险色 / <25 琥珀色 / 其余成功色 */
    private int ratioColorByRate(String rate){
        try {
            double r=Double.parseDouble(rate);
            return r<15 ? colorDanger : r<25 ? 0xFFD97706 : colorSuccess;
        } catch(Exception e){ return 0xFF6B7280; }
    }

    /** 变化百分比：正值带 + 号；基数 0 或非数返回 0.0% */
    private String calcPct(String cur, String old){
        try {
            double c=Double.parseDouble(cur);
            double o=Double.parseDouble(old);
            if(o==0) return "0.0%";
            double pct=(c-o)/o*100;
            String sign=pct>0?"+":"";
            return sign+String.format("", pct);
        } catch(Exception e){ return "0.0%"; }
    }

    /**
     * Same pattern as setWeekMetric: restyle the chips, then redraw the hour chart from mi.
     */
    private void setTimeMetric(int m){
        timeMetric=m;
        setWmStyle(tv_tm_xs, m==0);
        setWmStyle(tv_tm_sl, m==1);
        setWmStyle(tv_tm_kdj, m==2);
        setupTimeChart();
    }

    /**
     * 渲染商品排行列表：按柜组筛选、按当前排序键排序，更新日期标签与表头。
     */
    private void renderGoods(){
        // filterTopByGz returns topList itself when no group is selected, so the copy here keeps
        // the sort from reordering topList.
        List<mkttopgoods> all=new ArrayList<>(filterTopByGz(topList,goodsGzPos));
        Collections.sort(all,(a,b)->{
            double va,vb;
            if(!goodsSortKey.equals("")){
                if(!goodsSortKey.equals("")){
                    va=parseD(a.getSglxssr()); vb=parseD(b.getSglxssr());
                } else {
                    va=parseD(a.getSglsl()); vb=parseD(b.getSglsl());
                }
            } else {
                va=parseD(a.getHsml()); vb=parseD(b.getHsml());
            }
            return goodsSortDesc? Double.compare(vb,va): Double.compare(va,vb);
        });
        // 日期偏移 0=今日 / -1=昨日
        int offset = "yesterday".equals(topDay) ? -1 : 0;
        // DateUtils adds the offset in days to today's date, so the yesterday chip shows the
        // previous calendar day.
        String dt = DateUtils.getSpecifiedDayAfter(DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", offset);
        // 日期与星期
        tv_goods_date.setText(("yesterday".equals(topDay) ? "" : "") + dt.substring(5) + " " + DateUtils.dateToWeek(dt).replace("",""));
        updateGoodsSortHeaders();
        rv_new_goods.setLayoutManager(new LinearLayoutManager(ctx));
        rv_new_goods.setAdapter(new topxsAdapter(R.layout.item_report_topsales, all));
    }

    /**
     * Sorting is local to the already loaded rows; no request is made.
     */
    private void setGoodsSort(String key){
        if(goodsSortKey.equals(key)) goodsSortDesc=!goodsSortDesc;
        else { goodsSortKey=key; goodsSortDesc=true; }
        renderGoods();
    }

    private void updateGoodsSortHeaders(){
        boolean xsOn="".equals(goodsSortKey);
        boolean qtyOn="".equals(goodsSortKey);
        boolean mlOn="".equals(goodsSortKey);
        tv_goods_sort_xs.setText(""+(xsOn?(goodsSortDesc?"":""):""));
        tv_goods_sort_xs.setTextColor(xsOn? 0xFF3B82F6 : 0xFF9CA3AF);
        tv_goods_sort_xs.getPaint().setFakeBoldText(xsOn);
        tv_goods_sort_sl.setText(""+(qtyOn?(goodsSortDesc?"":""):""));
        tv_goods_sort_sl.setTextColor(qtyOn? 0xFF3B82F6 : 0xFF9CA3AF);
        tv_goods_sort_sl.getPaint().setFakeBoldText(qtyOn);
        tv_goods_sort_ml.setText(""+(mlOn?(goodsSortDesc?"":""):""));
        tv_goods_sort_ml.setTextColor(mlOn? 0xFF3B82F6 : 0xFF9CA3AF);
        tv_goods_sort_ml.getPaint().setFakeBoldText(mlOn);
    }

    /**
     * 请求热销商品排行，按 topDay 切换今日 / 昨日。
     */
    private void requestTopGoods(){
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String mktid=tv_new_mkt.getText().toString().trim().substring(0,3);
        String sign=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+topDay);
        Map<String,Object> paramMap=new HashMap<>();
        paramMap.put("userid",userid);
        paramMap.put("mktid",mktid);
        paramMap.put("day",topDay);
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",sign);
        String jsonparm=cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(paramMap));
        showProgress("");
        OkHttpUtils.post().url("http://api.report-host.example:10186/jhyd/workflow/mktreport/getMktTopGoodsByDay")
            .addParams("str",jsonparm).build().execute(new StringCallback(){
                @Override public void onError(Call call, Exception e, int id){
                    runOnUiThread(() -> { stopProgress(); renderGoods(); });
                }
                @Override public void onResponse(String response, int id){
                    List<mkttopgoods> list=new ArrayList<>();
                    try {
                        CommonResponse jo=JSON.parseObject(response, CommonResponse.class);
                        // A null response object throws here and is caught, leaving the empty
                        // list.
                        if(jo.isSuccess() && jo.getData()!=null){
                            list=JSON.parseArray(jo.getData().toString(), mkttopgoods.class);
                        }
                    } catch(Exception ignore){}
                    // topList is assigned on the callback thread; the render that reads it runs
                    // afterwards on the UI thread.
                    topList=list;
                    runOnUiThread(() -> { stopProgress(); renderGoods(); });
                }
            });
    }

    /**
     * Tapping the already active day does nothing, which avoids a duplicate request.
     */
    private void setGoodsDay(String day){
        if(topDay.equals(day)) return;
        topDay=day;
        updateGoodsDayChips();
        requestTopGoods();
    }

    private void updateGoodsDayChips(){
        boolean today="today".equals(topDay);
        tv_goods_day_today.setBackgroundColor(today? 0xFF1D4ED8 : 0xFFF3F4F6);
        tv_goods_day_today.setTextColor(today? 0xFFFFFFFF : 0xFF6B7280);
        tv_goods_day_yest.setBackgroundColor(today? 0xFFF3F4F6 : 0xFF1D4ED8);
        tv_goods_day_yest.setTextColor(today? 0xFF6B7280 : 0xFFFFFFFF);
    }

    /**
     * 按柜组筛选：gzid 与柜组 id 相等或以其结尾，或柜组名相同；索引 0 不筛选
     */
    private List<mkttopgoods> filterTopByGz(List<mkttopgoods> list, int gzIdx){
        if(gzIdx<=0) return list;
        String suffix=gzidarr[gzIdx];
        String gzName=gzarr[gzIdx];
        List<mkttopgoods> out=new ArrayList<>();
        for(mkttopgoods g:list){
            String gz=g.getJglmfid();
            // A null jglmfid never matches by id but can still match by name.
            boolean idMatch = gz!=null && (gz.equals(suffix) || gz.endsWith(suffix));
            boolean nameMatch = gzName.equals(g.getMfcname());
            if(idMatch || nameMatch) out.add(g);
        }
        return out;
    }

    /**
     * Restyles both chips and their labels for the mode, then reloads; unlike the day setters
     * there's no same-value guard, so tapping the active mode reloads too.
     */
    private void setLossMode(String mode){
        lossMode=mode;
        boolean dm="1".equals(mode);
        // 损耗激活为红色系、报溢激活为绿色系
        tv_loss_damage.setBackgroundColor(dm? 0xFFFEE2E2 : 0x00000000);
        tv_loss_damage.setTextColor(dm? 0xFF991B1B : 0xFF6B7280);
        tv_loss_damage.getPaint().setFakeBoldText(dm);
        tv_loss_overflow.setBackgroundColor(!dm? 0xFFD1FAE5 : 0x00000000);
        tv_loss_overflow.setTextColor(!dm? 0xFF065F46 : 0xFF6B7280);
        tv_loss_overflow.getPaint().setFakeBoldText(!dm);
        // 按模式切换金额与数量标签
        tv_loss_amount_lbl.setText(dm? "" : "");
        tv_loss_qty_lbl.setText(dm? "":"");
        // 模式切换后重新拉取数据
        loadDamage();
    }

    /** 清空并重新拉取当前模式的损耗/报溢数据 */
    private void loadDamage(){
        lossAllList.clear();
        showProgress("");
        requestDamageAll();
    }

    /**
     * 损耗 Tab：一次拉取当前模式与日期下的损耗/报溢数据；柜组选项由前端按 gzname 生成
     */
    private void requestDamageAll(){
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String mktid=tv_new_mkt.getText().toString().trim().substring(0,3);
        String sign=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp);
        Map<String,Object> paramMap=new HashMap<>();
        paramMap.put("userid",userid);
        paramMap.put("mktid",mktid);
        paramMap.put("",lossMode);
        paramMap.put("day",lossDay);
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",sign);
        String jsonparm=cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(paramMap));
        OkHttpUtils.post().url("http://api.report-host.example:10186/jhyd/workflow/erp/getYesterdayDamageGoodsListAll")
            .addParams("str",jsonparm).build().execute(new StringCallback(){
                @Override public void onError(Call call, Exception e, int id){
                    // On error the options are rebuilt from the list cleared by loadDamage, so the
                    // tab shows no rows and a zero badge.
                    runOnUiThread(() -> { stopProgress(); rebuildLossGzOptions(); renderLossList(); });
                }
                @Override public void onResponse(String response, int id){
                    List<paldamagegoods> all=new ArrayList<>();
                    try {
                        CommonResponse jo=JSON.parseObject(response, CommonResponse.class);
                        if(jo.isSuccess() && jo.getData()!=null){
                            all=JSON.parseArray(jo.getData().toString(), paldamagegoods.class);
                        }
                    } catch(Exception ignore){}
                    // 预先由 gzid 映射出柜组名，供柜组筛选使用
                    for (paldamagegoods p : all) {
                        p.setGzname(gzNameById(p.getGzid()));
                    }
                    lossAllList=all;
                    runOnUiThread(() -> { stopProgress(); rebuildLossGzOptions(); renderLossList(); });
                }
            });
    }

    /** gzid → 柜组名；未命中原样返回 */
    private String gzNameById(String gzid){
        if(gzid==null) return "";
        for(int i=0;i<gzidarr.length;i++){
            if(gzidarr[i].equals(gzid)) return gzarr[i];
        }
        return gzid;
    }

    /**
     * 渲染损耗/报溢列表：按 lossGzPos 过滤柜组（0=全部），按 lossSortKey 排序，并刷新角标、合计与日期标签
     */
    private void renderLossList(){
        String sel = (lossGzPos<=0 || lossGzPos>=lossGzOptions.size()) ? null : lossGzOptions.get(lossGzPos);
        List<paldamagegoods> filtered=new ArrayList<>();
        for(paldamagegoods p : lossAllList){
            if(sel!=null && !sel.equals(p.getGzname())) continue;
            filtered.add(p);
        }
        Collections.sort(filtered,(a,b)->{
            double va = "".equals(lossSortKey)? parseD(a.getHsjj()): parseD(a.getBpdsl());
            double vb = "".equals(lossSortKey)? parseD(b.getHsjj()): parseD(b.getBpdsl());
            return lossSortDesc? Double.compare(vb,va): Double.compare(va,vb);
        });
        // The AI loss report is built from this filtered, sorted list, not from lossAllList.
        lastLossList = filtered;
        // 角标显示过滤后条数
        tv_badge_damage.setText(String.valueOf(filtered.size()));
        // The tab badge counts only the rows left after the group filter and hides at zero.
        tv_badge_damage.setVisibility(filtered.size()>0? View.VISIBLE: View.GONE);
        // Totals go through parseD, so non-numeric amounts or quantities count as 0.
        double sumAmt=0, sumQty=0;
        for(paldamagegoods p : filtered){ sumAmt+=parseD(p.getHsjj()); sumQty+=parseD(p.getBpdsl()); }
        boolean dm="1".equals(lossMode);
        tv_loss_amount.setText(String.format("", sumAmt));
        // 金额与数量按当前 lossMode 着色：损耗危险色 / 报溢成功色
        tv_loss_amount.setTextColor(dm? colorDanger : colorSuccess);
        tv_loss_items.setText(String.valueOf(filtered.size()));
        tv_loss_qtysum.setText(String.format("", sumQty));
        tv_loss_qtysum.setTextColor(dm? colorDanger : colorSuccess);
        // "0" means today; every other lossDay value labels yesterday.
        int offset = "0".equals(lossDay) ? 0 : -1;
        String dt = DateUtils.getSpecifiedDayAfter(DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", offset);
        tv_loss_date.setText(("0".equals(lossDay) ? "" : "") + dt.substring(5) + " " + DateUtils.dateToWeek(dt).replace("",""));
        updateLossSortHeaders();
        rv_new_loss.setLayoutManager(new LinearLayoutManager(ctx));
        rv_new_loss.setAdapter(new lossAdapter(R.layout.item_new_loss, filtered));
    }

    /** 损耗排序切换：再次点击当前列翻转方向，点新列从降序开始 */
    private void setLossSort(String key){
        if(lossSortKey.equals(key)) lossSortDesc=!lossSortDesc;
        else { lossSortKey=key; lossSortDesc=true; }
        renderLossList();
    }

    /** 损耗表头的排序状态 */
    private void updateLossSortHeaders(){
        boolean qtyOn="qty".equals(lossSortKey);
        boolean amtOn="".equals(lossSortKey);
        tv_loss_sort_qty.setText(""+(qtyOn?(lossSortDesc?"":""):""));
        tv_loss_sort_qty.setTextColor(qtyOn? 0xFF3B82F6 : 0xFF9CA3AF);
        tv_loss_sort_qty.getPaint().setFakeBoldText(qtyOn);
        tv_loss_sort_amt.setText(""+(amtOn?(lossSortDesc?"":""):""));
        tv_loss_sort_amt.setTextColor(amtOn? 0xFF3B82F6 : 0xFF9CA3AF);
        tv_loss_sort_amt.getPaint().setFakeBoldText(amtOn);
    }

    /**
     * 从当前 lossAllList 动态提取柜组名列表（按出现顺序去重，首项为全部），counts 用于弹窗每项计数
     */
    private void rebuildLossGzOptions(){
        lossGzOptions.clear();
        lossGzCounts.clear();
        lossGzOptions.add("");
        lossGzCounts.put("", lossAllList.size());
        for(paldamagegoods p : lossAllList){
            String gz = p.getGzname();
            if(gz==null || gz.isEmpty()) continue;
            if(!lossGzOptions.contains(gz)) lossGzOptions.add(gz);
            lossGzCounts.put(gz, lossGzCounts.containsKey(gz)? lossGzCounts.get(gz)+1 : 1);
        }
        if(lossGzPos>=lossGzOptions.size()) lossGzPos=0;
        setGzTriggerText(tv_gz_loss, lossGzOptions.get(lossGzPos));
    }

    /**
     * 设置柜组弹窗入口文字
     */
    private void setGzTriggerText(TextView tv, String name){
        tv.setText(name+"");
    }

    /** 柜组弹窗选择回调 */
    private interface OnGzPicked { void onPicked(int newPos); }

    /**
     * 底部 4 列柜组网格弹窗，供商品、损耗、异动三处柜组入口使用；counts 可空
     */
    private void showCabinetPicker(List<String> sourceTitles, Map<String, Integer> counts, int initPos, OnGzPicked cb){
        Dialog dia = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        View dv = LayoutInflater.from(ctx).inflate(R.layout.dia_gz_picker, null);
        dia.setContentView(dv);
        dia.setCancelable(true);
        Window w = dia.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setDimAmount(0.4f);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.setGravity(Gravity.BOTTOM);

        RecyclerView rv = (RecyclerView)dv.findViewById(R.id.rv_gz_picker);
        rv.setLayoutManager(new GridLayoutManager(ctx, 4));
        // A one-element array so the anonymous adapter can read the selection; it keeps initPos
        // for the dialog's whole life.
        final int[] curSel = {initPos};
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gz_chip, sourceTitles) {
            @Override protected void convert(BaseViewHolder helper, String item) {
                int p = helper.getAdapterPosition();
                TextView tv = helper.getView(R.id.tv_gz_chip);
                Integer cnt = counts==null? null : counts.get(item);
                tv.setText(item + (cnt==null? "" : "\n"+cnt+""));
                boolean on = (p==curSel[0]);
                tv.setBackgroundResource(on? R.drawable.bg_gz_chip_sel : R.drawable.bg_gz_chip);
                tv.setTextColor(on? 0xFFFFFFFF : 0xFF374151);
                tv.getPaint().setFakeBoldText(on);
            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((ad, v, p) -> {
            dia.dismiss();
            cb.onPicked(p);
        });
        dv.findViewById(R.id.tv_gz_picker_close).setOnClickListener(v -> dia.dismiss());
        dia.show();
    }

    /**
     * A repeated tap on the active day is ignored; a change recolours the chips and reloads.
     */
    private void setLossDay(String day){
        if(lossDay.equals(day)) return;
        lossDay=day;
        updateLossDayChips();
        loadDamage();
    }

    private void updateLossDayChips(){
        boolean today="0".equals(lossDay);
        tv_loss_day_today.setBackgroundColor(today? 0xFF1D4ED8 : 0xFFF3F4F6);
        tv_loss_day_today.setTextColor(today? 0xFFFFFFFF : 0xFF6B7280);
        tv_loss_day_yest.setBackgroundColor(today? 0xFFF3F4F6 : 0xFF1D4ED8);
        tv_loss_day_yest.setTextColor(today? 0xFF6B7280 : 0xFFFFFFFF);
    }

    /**
     * Double counterpart of parseFloat: null or non-numeric gives 0.
     */
    private double parseD(String v){
        try { return Double.parseDouble(v); } catch(Exception e){ return 0; }
    }

    /**
     * 损耗 item 的数量格式化：整数不带小数，小数原样，空值为 "0"，非数原样返回
     */
    private String fmtNum(String v){
        if(v==null || v.trim().isEmpty()) return "0";
        try {
            double d = Double.parseDouble(v.trim());
            if (d == Math.floor(d) && !Double.isInfinite(d)) {
                return String.valueOf((long)d);
            }
            return String.valueOf(d);
        } catch (Exception e){
            return v;
        }
    }

    /** 根据当前选中柜组与日期加载异动列表；阈值从 shared prefs 读取（默认15） */
    private void loadDataForSelectedCabinet(){
        if(unusualGzPos<0||unusualGzPos>=gzidarr.length) return;
        String gzid=gzidarr[unusualGzPos];
        String mktid=tv_new_mkt.getText().toString().trim().substring(0,3);
        // 每柜组独立阈值 · 默认15
        String percent=pref.getString(unusualPercentKey(gzid),"15");
        // 刷新入口阈值显示
        tv_unusual_percent.setText(""+percent+"");
        getMktUnusualGoods(mktid,gzid,percent,unusualDay);
    }

    /** 每柜组独立阈值的 prefs key：{mkt}_unusal_percents 或 {mkt}{gzid}_unusal_percents */
    private String unusualPercentKey(String gzid){
        String mkt=tv_new_mkt.getText().toString().trim().substring(0,3);
        if("all".equals(gzid)) return mkt+"_unusal_percents";
        return mkt+gzid+"_unusal_percents";
    }

    /** 阈值入口 · 居中卡片 4 个快捷预设 + 自定义输入 + 保存 */
    private void showPercentDialog(){
        if(unusualGzPos<0||unusualGzPos>=gzidarr.length) return;
        String gzid=gzidarr[unusualGzPos];
        String gzname=gzarr[unusualGzPos];
        String cur=pref.getString(unusualPercentKey(gzid),"15");
        Dialog dia=new Dialog(ctx,android.R.style.Theme_Translucent_NoTitleBar);
        View dv=LayoutInflater.from(ctx).inflate(R.layout.dia_percent_setting,null);
        dia.setContentView(dv);
        dia.setCancelable(true);
        Window w=dia.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setDimAmount(0.45f);
        w.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        w.setGravity(Gravity.CENTER);
        // 屏宽 86% 居中
        android.view.WindowManager.LayoutParams lp=w.getAttributes();
        // Sizes the dialog to 86% of the screen width.
        lp.width=(int)(getResources().getDisplayMetrics().widthPixels*0.86f);
        ((TextView)dv.findViewById(R.id.tv_pct_gz)).setText(gzname);
        EditText et=(EditText)dv.findViewById(R.id.et_pct);
        et.setText(cur);
        et.setSelection(et.getText().length());
        // 4 个快捷预设按钮
        int[] btnIds={R.id.tv_pct_p5,R.id.tv_pct_p10,R.id.tv_pct_p15,R.id.tv_pct_p20};
        String[] preVals={"5","10","15","20"};
        for(int i=0;i<btnIds.length;i++){
            // A final copy per iteration is needed so each button's lambda captures its own preset
            // value.
            final String v=preVals[i];
            dv.findViewById(btnIds[i]).setOnClickListener(x->{et.setText(v); et.setSelection(et.getText().length());});
        }
        dv.findViewById(R.id.tv_pct_cancel).setOnClickListener(x->dia.dismiss());
        dv.findViewById(R.id.tv_pct_save).setOnClickListener(x->{
            String nv=et.getText().toString().trim();
            try {
                double d=Double.parseDouble(nv);
                if (d<=0||d>=100){ Toast.makeText(ctx,"阈值需为 0-100 之间的数字",Toast.LENGTH_SHORT).show(); return; }
                pref.edit().putString(unusualPercentKey(gzid),nv).apply();
                dia.dismiss();
                loadDataForSelectedCabinet();
            }catch(Exception e){ Toast.makeText(ctx,"请输入有效数字",Toast.LENGTH_SHORT).show(); }
        });
        dia.show();
    }

    /**
     * Same-day taps are ignored; a change recolours the chips and reloads for the current group.
     */
    private void setUnusualDay(String day){
        if(unusualDay.equals(day)) return;
        unusualDay=day;
        updateUnusualDayChips();
        loadDataForSelectedCabinet();
    }

    private void updateUnusualDayChips(){
        boolean today="sysdate".equals(unusualDay);
        tv_unusual_day_today.setBackgroundColor(today? 0xFF1D4ED8 : 0xFFF3F4F6);
        tv_unusual_day_today.setTextColor(today? 0xFFFFFFFF : 0xFF6B7280);
        tv_unusual_day_yest.setBackgroundColor(today? 0xFFF3F4F6 : 0xFF1D4ED8);
        tv_unusual_day_yest.setTextColor(today? 0xFF6B7280 : 0xFFFFFFFF);
    }

    /** 异动Tab 渲染：按当前 unusualSortKey 排序并刷新表头 */
    private void renderUnusual(){
        List<unusualgoods> sorted = new ArrayList<>(lastUnusualList);
        java.util.Collections.sort(sorted, (a,b)->{
            double va, vb;
            switch(unusualSortKey){
                case "xs": va=parseD(a.getSGLXSSR()); vb=parseD(b.getSGLXSSR()); break;
                case "sl": va=parseD(a.getSGLSL());   vb=parseD(b.getSGLSL());   break;
                case "ml": va=parseD(a.getHSML());    vb=parseD(b.getHSML());    break;
                default:   va=parseD(a.getMLL());      vb=parseD(b.getMLL());     break;
            }
            return unusualSortDesc? Double.compare(vb, va): Double.compare(va, vb);
        });
        updateUnusualSortHeaders();
        rv_new_unusual.setLayoutManager(new LinearLayoutManager(ctx));
        rv_new_unusual.setAdapter(new unusualAdapter(R.layout.item_report_unusual, sorted));
    }

    /** 异动排序切换：相同键翻转、新键从降序开始；只重绘不重拉 */
    private void setUnusualSort(String key){
        if(unusualSortKey.equals(key)) unusualSortDesc=!unusualSortDesc;
        else { unusualSortKey=key; unusualSortDesc=true; }
        renderUnusual();
    }

    private void updateUnusualSortHeaders(){
        boolean xsOn="".equals(unusualSortKey);
        boolean slOn="".equals(unusualSortKey);
        boolean mlOn="".equals(unusualSortKey);
        boolean yjOn="".equals(unusualSortKey);
        tv_unusual_sort_xs.setText(""+(xsOn?(unusualSortDesc?"":""):"")); tv_unusual_sort_xs.setTextColor(xsOn? 0xFF3B82F6 : 0xFF9CA3AF); tv_unusual_sort_xs.getPaint().setFakeBoldText(xsOn);
        tv_unusual_sort_sl.setText(""+(slOn?(unusualSortDesc?"":""):"")); tv_unusual_sort_sl.setTextColor(slOn? 0xFF3B82F6 : 0xFF9CA3AF); tv_unusual_sort_sl.getPaint().setFakeBoldText(slOn);
        tv_unusual_sort_ml.setText(""+(mlOn?(unusualSortDesc?"":""):"")); tv_unusual_sort_ml.setTextColor(mlOn? 0xFF3B82F6 : 0xFF9CA3AF); tv_unusual_sort_ml.getPaint().setFakeBoldText(mlOn);
        tv_unusual_sort_mll.setText(""+(yjOn?(unusualSortDesc?"":""):"")); tv_unusual_sort_mll.setTextColor(yjOn? 0xFF3B82F6 : 0xFF9CA3AF); tv_unusual_sort_mll.getPaint().setFakeBoldText(yjOn);
    }

    /**
     * 按门店、柜组、阈值与日期加载异动货物
     */
    public void getMktUnusualGoods(String mktid,String gzid,String percent,String day){
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String sign=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+percent+gzid+day);
        Map<String,Object> paramMap=new HashMap<String,Object>();
        paramMap.put("userid",userid);
        paramMap.put("mktid",mktid);
        paramMap.put("gzid",gzid);
        paramMap.put("day",day);
        paramMap.put("percent",percent);
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",sign);
        String jsonparm=cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(paramMap));
        showProgress("");
        OkHttpUtils.post().url("http://api.report-host.example:10186/jhyd/workflow/mktreport/getMktUnusualGoodsInfoByGz")
                .addParams("str",jsonparm)
                .build().execute(new StringCallback(){
                    @Override public void onError(Call call, Exception e, int id){
                        runOnUiThread(() -> stopProgress());
                    }
                    @Override public void onResponse(String response, int id){
                        CommonResponse jo=JSON.parseObject(response, CommonResponse.class);
                        List<unusualgoods> list = (jo != null && jo.isSuccess() && jo.getData() != null)
                                ? JSON.parseArray(jo.getData().toString(), unusualgoods.class)
                                : new ArrayList<>();
                        runOnUiThread(() -> {
                            stopProgress();
                            lastUnusualList = list;
                            tv_badge_unusual.setText(String.valueOf(list.size()));
                            tv_badge_unusual.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                            renderUnusual();
                        });
                    }
                });
    }

    /**
     * Opens a calendar at the current comparison date; a tapped date is saved as its absolute
     * distance in days from today. A date 730 days back exceeds 500 and is stored as 365. The
     * label is then refreshed and the summary reloaded, and the dialog closes even if parsing
     * fails.
     */
    private void setTQDate(){
        View dv= LayoutInflater.from(ctx).inflate(R.layout.calendarview, null, false);
        AlertDialog sd = new AlertDialog.Builder(ctx).setView(dv).create();
        CalendarView calendarView = dv.findViewById(R.id.calendarView);
        TextView cyear = dv.findViewById(R.id.tv_calendar_year);
        TextView cmonth = dv.findViewById(R.id.tv_calendar_month);
        calendarView.setWeekStarWithMon();

        String bqdate= DateUtils.getCurrentDate("yyyy-MM-dd");
        String beween=pref.getString("my_chose_betweenday","365");
        int nbetween=365;
        try {nbetween=Integer.parseInt(beween);}catch(Exception e){}
        String tqdate= DateUtils.getSpecifiedDayAfter(bqdate, "yyyy-MM-dd", -nbetween);
        String []tses=tqdate.split("-");
        cyear.setText(tses[0]+"");
        cmonth.setText(tses[1]+"");
        int ty=Integer.parseInt(tses[0]);
        int tm=Integer.parseInt(tses[1]);
        int td=Integer.parseInt(tses[2]);
        calendarView.scrollToCalendar(ty, tm, td);

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a user tap saves; selections not caused by a click are ignored.
                if(!isClick) return;
                // Month 3 and day 7 become "03" and "07", giving yyyy-03-07 to match the
                // yyyy-MM-dd parser.
                String smo=calendar.getMonth()<10?("0"+calendar.getMonth()):(""+calendar.getMonth());
                String sdd=calendar.getDay()<10?("0"+calendar.getDay()):(""+calendar.getDay());
                String sday=calendar.getYear()+"-"+smo+"-"+sdd;
                try {
                    SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd");
                    long mytime=myFmt.parse(bqdate).getTime();
                    long day=myFmt.parse(sday).getTime();
                    // The difference in milliseconds is divided by 86,400,000 and truncated; since
                    // it's made absolute, a future date also yields a positive offset, which is
                    // then counted back from today.
                    long days=Math.abs((mytime-day)/(1000 * 60 *60 *24));
                    if(days>500)days=365;
                    pref.edit().putString("my_chose_betweenday",String.valueOf(days)).apply();
                    Toast.makeText(ctx,"同期日期已设为 "+sday+""+days+"",Toast.LENGTH_SHORT).show();
                    updateTqDateDisplay();
                    getMktSalesInfo();
                }catch (Exception e){}
                sd.dismiss();
            }
        });
        calendarView.setOnMonthChangeListener((year, month) -> {
            cyear.setText(year+"");
            cmonth.setText(month+"");
        });
        sd.show();
    }

    /**
     * Uses the same default of 365 as setTQDate when the preference is missing or not an integer.
     */
    private void updateTqDateDisplay(){
        String bqdate=DateUtils.getCurrentDate("yyyy-MM-dd");
        String beween=pref.getString("my_chose_betweenday","365");
        int nbetween=365;
        try {nbetween=Integer.parseInt(beween);}catch(Exception e){}
        String tqdate=DateUtils.getSpecifiedDayAfter(bqdate,"yyyy-MM-dd", -nbetween);
        String l=lunarOf(tqdate);
        tv_new_tqdate.setText(""+tqdate.substring(5)+" "+DateUtils.dateToWeek(tqdate).replace("","")+" "+l);
    }

    /** 计算农历字符串，失败返回空串（不阻塞主流程） */
    private String lunarOf(String dateStr){
        try { return LunarCalendar.solarToLunar(dateStr,true); }
        catch(Exception e){ return ""; }
    }

    /** 切换一周明细表展开/收起 */
    private void toggleWeekDetail(){
        boolean collapsed = ll_week_detail.getVisibility()==View.GONE;
        ll_week_detail.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        tv_week_toggle.setText(collapsed ? "" : "");
    }

    /** 构建一周详细表格 header + N 行数据 */
    private void buildWeekDetail(){
        ll_week_detail.removeAllViews();
        if(mi.getWeekinfolist()==null) return;
        ll_week_detail.addView(weekRow("","","","","","", true));
        for(salemktday d:mi.getWeekinfolist()){
            String mmdd = d.getSmddate()==null ? "-" : (d.getSmddate().length()>5 ? d.getSmddate().substring(5) : d.getSmddate());
            ll_week_detail.addView(weekRow(mmdd, fmt(d.getSmdxse()), fmt(d.getSmdml()), d.getSmdmll()+"%", fmt(d.getSmdkll()), fmt(d.getSmdkdj()), false));
        }
    }

    /**
     * All six cells get zero width and fixed weights, so columns line up across the header and
     * every data row whatever the text length; the first column is left-aligned and the rest
     * centered.
     */
    private View weekRow(String c1, String c2, String c3, String c4, String c5, String c6, boolean header){
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp2(4), 0, dp2(4));
        String[] cells={c1,c2,c3,c4,c5,c6};
        float[] weights={1.1f,1.3f,1.1f,1.0f,1.0f,1.0f};
        for(int i=0;i<cells.length;i++){
            TextView t = new TextView(ctx);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weights[i]);
            t.setLayoutParams(p);
            t.setText(cells[i]);
            t.setTextSize(9);
            t.setTextColor(header? 0xFF6B7280 : (i==0? 0xFF111827 : 0xFF374151));
            if(header) t.getPaint().setFakeBoldText(true);
            if(i>0) t.setGravity(Gravity.CENTER);
            row.addView(t);
        }
        return row;
    }

    /**
     * Rounds to the nearest pixel: 4dp at density 2.75 is 11.0, plus 0.5, truncated to 11.
     */
    private int dp2(float dp){
        return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Non-cancelable, so it stays until a callback calls stopProgress; each request's success and
     * error paths here end by calling it.
     */
    private void showProgress(String tishi){
        stopProgress();
        mLoadingDialog= new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.dia_loading);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        TextView tvText = mLoadingDialog.findViewById(R.id.tv_loading_text);
        if (tvText != null) tvText.setText(tishi);
        Window window = mLoadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.4f);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        mLoadingDialog.show();
    }
    /**
     * Dismiss exceptions are swallowed and the field is cleared, so later calls do nothing.
     */
    private void stopProgress() {
        if (mLoadingDialog != null) {
            try { mLoadingDialog.dismiss(); } catch (Exception ignore) {}
            mLoadingDialog = null;
        }
    }

    /**
     * Binds one group card: sales, the zr sales, profit, the margin rate coloured by
     * ratioColorByRate, traffic and average ticket, plus three sales changes against tq, hb and zr
     * from calcPct.
     */
    class gzCardAdapter extends BaseQuickAdapter<gzxsinfo, BaseViewHolder> {
        public gzCardAdapter(int layoutResId, List<gzxsinfo> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, gzxsinfo item) {
            helper.setText(R.id.tv_gzcard_name, item.getMfcname());
            helper.setText(R.id.tv_gzcard_sales, safe(item.getBqxse()));
            helper.setText(R.id.tv_gzcard_sales_zr, ""+safe(item.getZrxse()));
            helper.setText(R.id.tv_gzcard_profit, safe(item.getBqml()));
            TextView tvRate = helper.getView(R.id.tv_gzcard_rate);
            tvRate.setText(safe(item.getBqmll())+"%");
            tvRate.setTextColor(ratioColorByRate(item.getBqmll()));
            helper.setText(R.id.tv_gzcard_klkdj,
                safe(item.getBqkll())+" / "+safe(item.getBqkdj()));
            // 柜组销售相对 tq / hb / zr 的三项变化，按正负着色
            TextView tbTv=helper.getView(R.id.tv_gzcard_tb);
            TextView hbTv=helper.getView(R.id.tv_gzcard_hb);
            TextView zrTv=helper.getView(R.id.tv_gzcard_zr);
            String tb=calcPct(item.getBqxse(), item.getTqxse());
            String hb=calcPct(item.getBqxse(), item.getHbxse());
            String zr=calcPct(item.getBqxse(), item.getZrxse());
            tbTv.setText(""+tb); tbTv.setTextColor(ratioColor(tb));
            hbTv.setText(""+hb); hbTv.setTextColor(ratioColor(hb));
            zrTv.setText(""+zr); zrTv.setTextColor(ratioColor(zr));
        }
    }

    /**
     * Binds one top-goods row; the margin rate is profit×100/sales, so sales 200 and profit 50
     * give 25, while sales of zero or less, or non-numeric values, keep "0.00".
     */
    class topxsAdapter extends BaseQuickAdapter<mkttopgoods, BaseViewHolder> {
        public topxsAdapter(int layoutResId, List<mkttopgoods> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, mkttopgoods item) {
            // 毛利率 = 毛利 / 销售 × 100，追加在毛利下一行
            String gpct="0.00";
            try {
                double xse=Double.parseDouble(item.getSglxssr());
                double ml=Double.parseDouble(item.getHsml());
                if(xse>0) gpct=String.format("", ml*100/xse);
            }catch(Exception ignore){}
            helper.setText(R.id.tv_item_mktsales_topname, item.getGbcname());
            helper.setText(R.id.tv_item_mktsales_topxssr, item.getSglxssr());
            helper.setText(R.id.tv_item_mktsales_topxssl, item.getSglsl()+item.getUnit());
            helper.setText(R.id.tv_item_mktsales_topxsml, item.getHsml()+"\n"+gpct+"%");
            helper.setText(R.id.tv_item_mktsales_topbl, ""+item.getXsslbl()+""+item.getMlbl()+"%");
        }
    }

    /**
     * Binds one loss row: the spec line joins the non-empty group name, spec and unit; the amount
     * colour follows lossMode at bind time.
     */
    class lossAdapter extends BaseQuickAdapter<paldamagegoods, BaseViewHolder> {
        public lossAdapter(int layoutResId, List<paldamagegoods> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, paldamagegoods item) {
            helper.setText(R.id.tv_loss_name, safe(item.getBpdname()));
            // 规格行：柜组名、规格、单位依次拼接
            StringBuilder spec=new StringBuilder();
            if(item.getGzname()!=null && !item.getGzname().isEmpty()) spec.append(item.getGzname());
            if(item.getBpdspec()!=null && !item.getBpdspec().isEmpty()){ if(spec.length()>0) spec.append(""); spec.append(item.getBpdspec()); }
            if(item.getBpdunit()!=null && !item.getBpdunit().isEmpty()){ if(spec.length()>0) spec.append(""); spec.append(item.getBpdunit()); }
            helper.setText(R.id.tv_loss_spec, spec.toString());
            helper.setText(R.id.tv_loss_qty, fmtNum(item.getBpdsl()));
            TextView tvAmt=helper.getView(R.id.tv_loss_amount);
            tvAmt.setText(fmtNum(item.getHsjj()));
            tvAmt.setTextColor("1".equals(lossMode)? colorDanger : colorSuccess);
        }
    }

    /**
     * The serial number is the adapter position plus one, so it follows the current sorted order.
     */
    class unusualAdapter extends BaseQuickAdapter<unusualgoods, BaseViewHolder> {
        public unusualAdapter(int layoutResId, List<unusualgoods> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, unusualgoods item) {
            helper.setText(R.id.tv_item_mktsales_xh, String.valueOf(helper.getAdapterPosition()+1));
            helper.setText(R.id.tv_item_mktsales_topname, item.getGBCNAME());
            helper.setText(R.id.tv_item_mktsales_topxssr, item.getSGLXSSR());
            helper.setText(R.id.tv_item_mktsales_topxssl, item.getSGLSL());
            helper.setText(R.id.tv_item_mktsales_topxsml, item.getHSML());
            helper.setText(R.id.tv_item_mktsales_topbl, item.getMLL());
        }
    }

    /**
     * 预算设置弹窗，使用 dia_mktbudget_setting 布局。
     * 保存后：写入当前月+门店的本地预算 key，并异步提交到后端（结果不处理）。
     */
    private void showBudgetSettingDialog(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dia_mktbudget_setting, null);
        ClearEditText xsysEt = contentView.findViewById(R.id.et_dia_mktbudget_setting_xsys);
        ClearEditText mlEt = contentView.findViewById(R.id.et_dia_mktbudget_setting_ml);
        SmartTextView cancelTv = contentView.findViewById(R.id.tv_dia_dzc_setting_cancel);
        SmartTextView confirmTv = contentView.findViewById(R.id.tv_dia_dzc_setting_confirm);
        // 回显当前月+门店已保存的预算
        String keyXs = buildBudgetKey("");
        String keyMl = buildBudgetKey("mlbudget_");
        xsysEt.setText(pref.getString(keyXs, ""));
        mlEt.setText(pref.getString(keyMl, ""));
        AlertDialog sd = new AlertDialog.Builder(this, R.style.alert_dialog)
                .setView(contentView).create();
        if(sd.getWindow()!=null) sd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancelTv.setOnClickListener(v -> sd.dismiss());
        confirmTv.setOnClickListener(v -> {
            String xsVal = xsysEt.getText().toString().trim();
            String mlVal = mlEt.getText().toString().trim();
            // 非空时须为大于 0 的数字；空串视为未设定
            boolean xsOk = validBudget(xsVal);
            boolean mlOk = validBudget(mlVal);
            if(!xsOk || !mlOk){
                Toast.makeText(ctx,"预算必须为大于 0 的数字（留空表示未设定）",Toast.LENGTH_SHORT).show();
                return;
            }
            // 写入本地预算
            pref.edit().putString(keyXs, xsVal).putString(keyMl, mlVal).apply();
            // 异步提交到后端，结果不处理
            String userid = pref.getString("userid","");
            String username = pref.getString("UserName","");
            String muid = tv_new_mkt.getText().toString().substring(0,3);
            OkHttpUtils.get().url("http://api.report-host.example:9186/jhyd/api/submitUserStoreBudget")
                .addParams("userid", userid)
                .addParams("username", username)
                .addParams("mktid", muid)
                .addParams("salesbudget", xsVal)
                .addParams("mlbudget", mlVal)
                .build().execute(new StringCallback(){
                    @Override public void onError(Call call, Exception e, int id){}
                    @Override public void onResponse(String response, int id){}
                });
            sd.dismiss();
            updateBudget(); // 刷新预算环
            Toast.makeText(ctx,"预算设置已保存",Toast.LENGTH_SHORT).show();
        });
        sd.show();
    }

    /** 预算数字校验：null/空 → true（视为清空）；其余须 > 0 */
    private boolean validBudget(String s){
        if(s == null || s.isEmpty()) return true;
        try {
            double v = Double.parseDouble(s);
            return v > 0;
        }catch(Exception ignore){
            return false;
        }
    }

    /**
     * AI 分析入口：type 为空时分析总览全部数据，否则按指定报表类型
     */
    private void aiAnalyzeCurrent(String currentType){
        if(!aiGranted) return; // 双保险：UI 已屏蔽入口，函数层再挡一次
        String data = collectAiData(currentType);
        if(data==null || data.isEmpty()){
            Toast.makeText(ctx,"当前页暂无可分析数据",Toast.LENGTH_SHORT).show();
            return;
        }
        requestAiAnalysis(currentType, data);
    }

    /**
     * 按类型收集 AI 分析数据；type 为空时收集总览数据及损耗、异动列表；无数据返回 null
     */
    private String collectAiData(String type){
        switch(type){
            case "mkt_overview":
                // A summary that hasn't loaded yet has no today_xs, which stops the overview from
                // being sent.
                if(mi==null||mi.getToday_xs()==null) return null;
                com.alibaba.fastjson.JSONObject ov=com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(mi));
                // 总览剔除柜组列表与热销列表
                ov.remove("gzxslist"); ov.remove("topsalelist");
                return ov.toJSONString();
            case "gz_report":
                if(gzSortedCache.isEmpty()) return null;
                com.alibaba.fastjson.JSONObject gj=new com.alibaba.fastjson.JSONObject();
                gj.put("sort", gzSortKey);
                gj.put("list", gzSortedCache);
                return gj.toJSONString();
            case "goods_report":
                if(topList.isEmpty()) return null;
                com.alibaba.fastjson.JSONObject gd=new com.alibaba.fastjson.JSONObject();
                gd.put("segment", "");
                gd.put("day", topDay);
                gd.put("", gzarr[goodsGzPos]);
                gd.put("list", filterTopByGz(topList, goodsGzPos));
                return gd.toJSONString();
            case "loss_report":
                if(lastLossList.isEmpty()) return null;
                double lss=0, lsq=0;
                // Totals are computed from lastLossList, so they match the figures on screen for
                // the current filter.
                for(paldamagegoods lp : lastLossList){ lss+=parseD(lp.getHsjj()); lsq+=parseD(lp.getBpdsl()); }
                com.alibaba.fastjson.JSONObject ll=new com.alibaba.fastjson.JSONObject();
                ll.put("mode", "1".equals(lossMode)? "":"");
                // Guards the index in case the options shrank, sending a fallback value when it is
                // out of range.
                ll.put("", lossGzPos<lossGzOptions.size()? lossGzOptions.get(lossGzPos): "");
                com.alibaba.fastjson.JSONObject lsum=new com.alibaba.fastjson.JSONObject();
                lsum.put("amount", String.format("", lss));
                lsum.put("items", lastLossList.size());
                lsum.put("qty", String.format("", lsq));
                ll.put("summary", lsum);
                ll.put("list", lastLossList);
                return ll.toJSONString();
            case "unusual_report":
                if(lastUnusualList.isEmpty()) return null;
                com.alibaba.fastjson.JSONObject uu=new com.alibaba.fastjson.JSONObject();
                uu.put("", gzarr[unusualGzPos]);
                uu.put("day", "sysdate-1".equals(unusualDay)? "": "");
                uu.put("list", lastUnusualList);
                return uu.toJSONString();
            default:
                if(mi==null||mi.getToday_xs()==null) return null;
                com.alibaba.fastjson.JSONObject root=com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(mi));
                root.put("loss_list", lastLossList);
                root.put("unusual_list", lastUnusualList);
                return root.toJSONString();
        }
    }

    /**
     * 构造 AI 请求参数：userid+mktid+reportType+dataJson，附 timesamp+signature
     */
    private void requestAiAnalysis(String type, String data){
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String mktid=tv_new_mkt.getText().toString().trim().substring(0,3);
        String sign=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+type);
        String cleanData=AiPrivacy.strip(data);
        if(cleanData==null){ Toast.makeText(ctx,"",Toast.LENGTH_SHORT).show(); return; }
        Map<String,Object> param=new HashMap<String,Object>();
        param.put("userid",userid);
        param.put("mktid",mktid);
        param.put("reportType",type);
        param.put("dataJson",cleanData);
        param.put("timesamp",timesamp);
        param.put("signature",sign);
        String jsonparm=cn.hutool.crypto.SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(param));
        showProgress("");
        OkHttpUtils.post()
                .url("http://api.report-host.example:10186/jhyd/workflow/mktreport/aiAnalysis")
                .addParams("str",jsonparm)
                .build().execute(new StringCallback(){
                    @Override public void onError(Call call, Exception e, int id){
                        runOnUiThread(() -> {
                            stopProgress();
                            // AI Tab 失败时显示占位文本，其余入口失败时 toast
                            if("".equals(type)){
                                ll_ai_result.removeAllViews();
                                AiDialogHelper.addPlainText(ll_ai_result, ctx, "");
                            } else {
                                Toast.makeText(ctx,"",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    @Override public void onResponse(String response, int id){
                        CommonResponse jo=JSON.parseObject(response, CommonResponse.class);
                        runOnUiThread(() -> {
                            stopProgress();
                            if(jo!=null && jo.isSuccess() && jo.getData()!=null){
                                if("".equals(type)){
                                    aiLoaded = true;
                                    AiDialogHelper.renderSegments(ll_ai_result, ctx, jo.getData().toString());
                                } else {
                                    AiDialogHelper.showDialog(ctx, typeDesc(type), jo.getData().toString());
                                }
                            } else {
                                if("".equals(type)){
                                    ll_ai_result.removeAllViews();
                                    AiDialogHelper.addPlainText(ll_ai_result, ctx, "");
                                } else {
                                    Toast.makeText(ctx,"",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Maps each card report type to its dialog title; unknown types fall through to the default.
     */
    private String typeDesc(String type){
        switch(type){
            case "gz_report": return "";
            case "goods_report": return "";
            case "loss_report": return "";
            case "unusual_report": return "";
            case "mkt_overview": return "";
            default: return "";
        }
    }

}
