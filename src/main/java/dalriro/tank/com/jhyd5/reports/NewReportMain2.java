/*
 * Runs a reports hub screen that shows one chosen store's sales and gross margin for today against
 * a comparison date as two wave gauges, and opens report screens when cards are tapped, some only
 * after a server permission check. getDateByMkt builds a signed GET request from the store code in
 * the favourite-store label and the stored day gap, and initPanView turns a "success;json" reply
 * into gauge values and date labels. State is shared through the "jhmob5" preferences (favourite
 * store, day gap, notice open count) and through the label texts themselves. initView must run
 * before getDateByMkt, since the request reads the favourite-store label that initView fills.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.PxpmActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.contrast.SaleInTimeContrastNewActivity;
import dalriro.tank.com.jhyd5.reports.entity.tqBetEntity;
import dalriro.tank.com.jhyd5.reports.mktreports.TopSaleInMktActivity;
import dalriro.tank.com.jhyd5.reports.mktreports.mktSalesReportsNewActivity;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.StatusBarUtil;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.widget.WaveProgress;

import okhttp3.Call;

/**
 * Implementing View.OnClickListener lets one onClick route most cards by view id; the date row,
 * reset link, favourite label and store shortcuts get their own anonymous listeners instead.
 */
public class NewReportMain2 extends AppCompatActivity implements View.OnClickListener{
    private CardView cv_reportmain_mdxsdb, cv_reportmain_lbsjdb, cv_reportmain_xspm, cv_reportmain_pxpm,
            cv_reportmain_tqdb, cv_reportmain_newsales, cv_reportmain_salestrend, cv_reportmain_topinmkt, cv_reportmain_goodstop, cv_reportmain_xls, cv_reportmain_myshot;
    private TextView tv_reportmain_look8wlb, tv_reportmain_looklbxs, tv_reportmain_tqcat, tv_reportmain_info;
    private TextView tv_reportmain_myfavmkt, tv_reportmain_tqindate, tv_reportmain_tqinweek, tv_reportmain_tqinlunar;
    private TextView tv_reportmain_bqindate, tv_reportmain_bqinweek, tv_reportmain_bqinlunar;
    private TextView tv_reportmain_renew;
    private ImageView iv_reportmain_all, iv_goto_XssrByMktEachDayActivity, iv_goto_XssrByMktEachDayActivity_new;
    private LinearLayout ll_reportmain2_mktprogress,ll_reportmain2_tqset;
    private WaveProgress pb_reportmain_circleml, pb_reportmain_circlexs;
    private Context ctx;
    private CatLoadingView mView;
    private SharedPreferences pref;
    public FinalDb db;
    /**
     * mktlist holds the comma-separated store list saved under "usermkt"; each entry is shown
     * as-is in the picker, and getDateByMkt keeps only its first three characters as the store
     * code.
     */
    private String mktlist = "", xzlist = "";
    /**
     * Defaults to "N"; only the exact value "Y" from preferences reveals the comparison card and
     * the all-stores icon in initView.
     */
    private String VIP = "N";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_new_report_main2);

        //美化沉浸式导航栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);

        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        //应用版本选择
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // Read before initView because initView decides card visibility from it.
        VIP = pref.getString("VIPID", "N");

        ctx = this;
        String user_id = pref.getString("UserName", null);
        String user_tel = pref.getString("Tel", null);
        db = FinalDb.create(this, "jhmob.db");

        //初始化控件
        initView();
        // First load for the screen; onResume also calls getDateByMkt, so a fresh start sends the
        // request twice.
        getDateByMkt();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so a day gap or favourite store
        // changed elsewhere is picked up.
        getDateByMkt();
    }

    private void initView() {
        // Yields null when "usermkt" was never saved.
        mktlist = pref.getString("usermkt", null);

        pb_reportmain_circlexs = (WaveProgress) findViewById(R.id.pb_reportmain_circlexs);
        pb_reportmain_circleml = (WaveProgress) findViewById(R.id.pb_reportmain_circleml);
        tv_reportmain_myfavmkt = (TextView) findViewById(R.id.tv_reportmain_myfavmkt);
        tv_reportmain_tqindate = (TextView) findViewById(R.id.tv_reportmain_tqindate);
        tv_reportmain_tqinweek = (TextView) findViewById(R.id.tv_reportmain_tqinweek);
        tv_reportmain_tqinlunar = (TextView) findViewById(R.id.tv_reportmain_tqinlunar);
        tv_reportmain_bqindate = (TextView) findViewById(R.id.tv_reportmain_bqindate);
        tv_reportmain_bqinweek = (TextView) findViewById(R.id.tv_reportmain_bqinweek);
        tv_reportmain_bqinlunar = (TextView) findViewById(R.id.tv_reportmain_bqinlunar);
        ll_reportmain2_tqset = (LinearLayout) findViewById(R.id.ll_reportmain2_tqset);
        tv_reportmain_renew = (TextView) findViewById(R.id.tv_reportmain_renew);
        tv_reportmain_info = (TextView) findViewById(R.id.tv_reportmain_info);
        iv_goto_XssrByMktEachDayActivity = (ImageView) findViewById(R.id.iv_goto_XssrByMktEachDayActivity);
        iv_goto_XssrByMktEachDayActivity_new = (ImageView) findViewById(R.id.iv_goto_XssrByMktEachDayActivity_new);
        ll_reportmain2_mktprogress = (LinearLayout) findViewById(R.id.ll_reportmain2_mktprogress);


        cv_reportmain_tqdb = (CardView) findViewById(R.id.cv_reportmain_tqdb);
        iv_reportmain_all = (ImageView) findViewById(R.id.iv_reportmain_all);
        //区分版本判断是否可用
        if (VIP.equals("Y")) {
            cv_reportmain_tqdb.setVisibility(View.VISIBLE);
            iv_reportmain_all.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_reportmain_tqdb).setVisibility(View.VISIBLE);
        }


        iv_reportmain_all.setOnClickListener(this);
        cv_reportmain_tqdb.setOnClickListener(this);
        cv_reportmain_mdxsdb = (CardView) findViewById(R.id.cv_reportmain_mdxsdb);
        cv_reportmain_mdxsdb.setOnClickListener(this);
        cv_reportmain_xspm = (CardView) findViewById(R.id.cv_reportmain_xspm);
        cv_reportmain_lbsjdb = (CardView) findViewById(R.id.cv_reportmain_lbsjdb);
        cv_reportmain_lbsjdb.setOnClickListener(this);
        cv_reportmain_xspm = (CardView) findViewById(R.id.cv_reportmain_xspm);
        cv_reportmain_xspm.setOnClickListener(this);
        cv_reportmain_pxpm = (CardView) findViewById(R.id.cv_reportmain_pxpm);
        cv_reportmain_pxpm.setOnClickListener(this);
        cv_reportmain_newsales = (CardView) findViewById(R.id.cv_reportmain_newsales);
        cv_reportmain_newsales.setOnClickListener(this);
        cv_reportmain_salestrend = (CardView) findViewById(R.id.cv_reportmain_salestrend);
        cv_reportmain_salestrend.setOnClickListener(this);
        tv_reportmain_look8wlb = (TextView) findViewById(R.id.tv_reportmain_look8wlb);
        tv_reportmain_look8wlb.setOnClickListener(this);
        tv_reportmain_looklbxs = (TextView) findViewById(R.id.tv_reportmain_looklbxs);
        tv_reportmain_looklbxs.setOnClickListener(this);
        cv_reportmain_topinmkt = (CardView) findViewById(R.id.cv_reportmain_topinmkt);
        cv_reportmain_topinmkt.setOnClickListener(this);


        cv_reportmain_goodstop = (CardView) findViewById(R.id.cv_reportmain_goodstop);
        cv_reportmain_goodstop.setOnClickListener(this);

        tv_reportmain_tqcat = (TextView) findViewById(R.id.tv_reportmain_tqcat);
        tv_reportmain_tqcat.setOnClickListener(this);


        cv_reportmain_xls = (CardView) findViewById(R.id.cv_reportmain_xls);
        cv_reportmain_xls.setOnClickListener(this);

        cv_reportmain_myshot = (CardView) findViewById(R.id.cv_reportmain_myshot);
        cv_reportmain_myshot.setOnClickListener(this);




        // Tapping the comparison-date row opens the calendar picker that sets a new day gap.
        ll_reportmain2_tqset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTQDate();
            }
        });
        tv_reportmain_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting stores "365" as the gap, so the next request asks for the date 365
                // days before today.
                String my_chose_betweenday = "365";
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("my_chose_betweenday", my_chose_betweenday);
                editor.commit();
                getDateByMkt();
                Toast.makeText(ctx, "同期间隔天数已重置到365天！", Toast.LENGTH_SHORT).show();
            }
        });

        // "nothing" marks that no favourite was ever chosen; the first entry of mktlist is shown
        // as a default and the picker opens at once so the user can replace it.
        String my_Favourite_mkt = pref.getString("my_Favourite_Mkt", "nothing");
        if (my_Favourite_mkt.equals("nothing")) {
            String[] mkt = mktlist.split(",");
            String mktcodename = mkt[0];
            tv_reportmain_myfavmkt.setText(mktcodename);
            choseFavoutiteMkt();
        } else {
            tv_reportmain_myfavmkt.setText(my_Favourite_mkt);
        }

        tv_reportmain_myfavmkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseFavoutiteMkt();
            }
        });

        //跳转到门店销售kdj表现
        iv_goto_XssrByMktEachDayActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportMain2.this, XssrByMktEachDayActivity.class);
                startActivity(intent);
            }
        });

        iv_goto_XssrByMktEachDayActivity_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportMain2.this, mktSalesReportsNewActivity.class);
                startActivity(intent);
            }
        });

        ll_reportmain2_mktprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReportMain2.this, mktSalesReportsNewActivity.class);
                startActivity(intent);
            }
        });



        // Runs last so the notice dialog appears over a fully built screen.
        checkAndShowNoticeDialog();

    }
    private void checkAndShowNoticeDialog() {
        // The counter lets the notice show on the first three opens: stored values 0, 1 and 2 pass
        // the check and are raised to 1, 2 and 3, after which the dialog stops appearing.
        int openCount = pref.getInt("reportsmain_open_count", 0);
        if (openCount < 3) {
            openCount++;
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("reportsmain_open_count", openCount);
            editor.commit();
            showNoticeDialog();
        }
    }

    /**
     * Builds a notice that cannot be dismissed by back or outside taps; its two buttons stay
     * hidden and disabled until a six-second countdown ends.
     */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_notice, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_notice_content);
        TextView tvCountdown = dialogView.findViewById(R.id.tv_dialog_notice_countdown);
        TextView btnAcknowledge = dialogView.findViewById(R.id.btn_dialog_notice_acknowledge);
        TextView btnDisagree = dialogView.findViewById(R.id.btn_dialog_notice_disagree);

        btnAcknowledge.setVisibility(View.GONE);
        btnDisagree.setVisibility(View.GONE);

        tvContent.setText("因汇总数据的生成与明细数据存在时间差，【实时数据】在不同报表中的展现可能【存在误差】，请您知悉！");
        btnAcknowledge.setEnabled(false);
        btnDisagree.setEnabled(false);

        // Counts down 6000 ms in 1000 ms steps; integer division drops the remainder, so 4300 ms
        // left shows as 4 seconds.
        CountDownTimer timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                tvCountdown.setText(seconds + "秒后可操作");

            }

            @Override
            public void onFinish() {
                // On finish the countdown text goes away and both buttons become visible, enabled
                // and coloured, which is the only way to leave the dialog.
                tvCountdown.setVisibility(View.GONE);


                btnAcknowledge.setVisibility(View.VISIBLE);
                btnDisagree.setVisibility(View.VISIBLE);


                btnAcknowledge.setEnabled(true);
                btnDisagree.setEnabled(true);


                btnAcknowledge.setBackgroundColor(getResources().getColor(R.color.success_green));
                btnAcknowledge.setTextColor(getResources().getColor(android.R.color.white));
                btnDisagree.setBackgroundColor(getResources().getColor(R.color.app_color_theme_2));
                btnDisagree.setTextColor(getResources().getColor(android.R.color.white));

            }
        };

        btnAcknowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Disagreeing resets the open counter to 0, so the notice shows again on the next three
        // opens, and closes this screen.
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("reportsmain_open_count", 0);
                editor.commit();
                finish();
                dialog.dismiss();

            }
        });

        dialog.show();
        timer.start();
    }





    /**
     * Opens a month calendar positioned on the current comparison date; a user tap stores the
     * absolute day gap between the current-period date and the picked date, then reloads the
     * gauges.
     */
    private void setTQDate() {
        View calendarDialog = LayoutInflater.from(ctx).inflate(R.layout.calendarview, null, false);
        AlertDialog.Builder builder_cal = new AlertDialog.Builder(ctx);
        builder_cal.setView(calendarDialog);
        AlertDialog dialog_cal = builder_cal.create();
        //天历控制件
        CalendarView calendarView = (CalendarView) calendarDialog.findViewById(R.id.calendarView);
        //标题年节点
        TextView tv_calendar_year = (TextView) calendarDialog.findViewById(R.id.tv_calendar_year);
        //标题月节点
        TextView tv_calendar_month = (TextView) calendarDialog.findViewById(R.id.tv_calendar_month);
        calendarView.setWeekStarWithMon();

        //默认选中日启动定位
        String tqdate = tv_reportmain_tqindate.getText().toString().trim();
        // Expects the label in yyyy-MM-dd form, as filled by initPanView, so the split yields
        // year, month and day in that order.
        String[] tqadatearr = tqdate.split("-");
        tv_calendar_year.setText(tqadatearr[0] + "年");
        tv_calendar_month.setText(tqadatearr[1] + "月");
        calendarView.scrollToCalendar(Integer.parseInt(tqadatearr[0]), Integer.parseInt(tqadatearr[1]), Integer.parseInt(tqadatearr[2]));
        //创建监听器，获取所选
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps are handled; selections with isClick false leave the labels and
                // stored gap untouched.
                if (isClick) {
                    String selyear = calendar.getYear() + "";
                    int selmcount = calendar.getMonth();
                    // Month and day are zero-padded, e.g. 3 becomes "03", so the string is
                    // yyyy-MM-dd for DateUtils and DateUtil.parse.
                    String selmonth = selmcount < 10 ? "0" + selmcount : selmcount + "";
                    int selday = calendar.getDay();
                    String daysel = selday < 10 ? "0" + selday : selday + "";
                    String seldate = selyear + "-" + selmonth + "-" + daysel;
                    String selweek = DateUtils.dateToWeek(seldate);
                    String sellunar = null;
                    try {
                        sellunar = LunarCalendar.solarToLunar2(seldate, true);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                    tv_reportmain_tqindate.setText(seldate);
                    tv_reportmain_tqinweek.setText(selweek);
                    tv_reportmain_tqinlunar.setText(sellunar);


                    String bqdate = tv_reportmain_bqindate.getText().toString();
                    DateTime dateTime_bq = DateUtil.parse(bqdate);
                    String tqdate = tv_reportmain_tqindate.getText().toString();
                    DateTime dateTime_tq = DateUtil.parse(tqdate);
                    // The gap is measured from the current-period label to the newly picked date
                    // in whole days.
                    long betweenday = DateUtil.between(dateTime_bq, dateTime_tq, DateUnit.DAY);


                    System.out.println("本期：" + bqdate);
                    System.out.println("同期：" + tqdate);
                    System.out.println("相隔天数：" + betweenday);

                    // Taking the absolute value makes the order irrelevant: a picked date 30 days
                    // before or after the current-period date both store 30, and getDateByMkt
                    // always subtracts the gap from today.
                    betweenday = Math.abs(betweenday);

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("my_chose_betweenday", betweenday + "");
                    editor.commit();

                    // Reloading lets the server recompute both periods and overwrite the date
                    // labels with its own values.
                    getDateByMkt();
                    dialog_cal.dismiss();
                }
            }
        });
        //绑定月份改变监听，刷新年月控件
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_calendar_year.setText(year + "年");
                tv_calendar_month.setText(month + "月");
            }
        });



        dialog_cal.show();

    }

    //按我关注的门店获取当日数据
    private void getDateByMkt() {

        // The store code is the first three characters of the label, e.g. "001 Central" gives
        // "001", so every favourite entry must be at least three characters long.
        String mktcode = tv_reportmain_myfavmkt.getText().toString().trim();
        mktcode = mktcode.substring(0, 3);

        String userid = pref.getString("userid", null);
        String betweenday = "";

        //获取相隔天数
        String betweendaystr = pref.getString("my_chose_betweenday","");
        if (!betweendaystr.equals("")){
            String bqdate = DateUtils.getCurrentDate("yyyy-MM-dd");
            int betweenDayI = 365;
            try {
                betweenDayI = Integer.parseInt(betweendaystr);
            } catch (NumberFormatException e) {

            }
            // The comparison date is today minus the gap, e.g. a gap of 7 gives the date one week
            // before today; it is not based on the current-period label.
            betweenday = DateUtils.getSpecifiedDayAfter(bqdate, "yyyy-MM-dd", -betweenDayI);
        }

        long nowtime = System.currentTimeMillis();
        String ts = String.valueOf(nowtime);
        // The signature is the MD5 of userid, a fixed string, the timestamp, the store code and
        // today's date; all parts except the fixed string travel in the request so the server can
        // rebuild and compare it.
        String sercretStr = userid + "YOUR_SIGN_SALT" + ts + mktcode + DateUtils.getCurrentDate("yyyy-MM-dd");
        sercretStr = Md5Util.md5Diagest(sercretStr);

        // Parameter names such as "timesamp" and "sercret" are sent exactly as spelled here and
        // must match what the server reads.
        OkHttpUtils.get().url("http://appserver.example:9196/mobile/report_getNewMainTQinfo2").addParams("userid", userid).addParams("mktid", mktcode).addParams("betweenday", betweenday).addParams("timesamp", ts).addParams("sercret", sercretStr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure only shows a toast; gauges and labels keep their previous
                // values.
                Toast.makeText(getApplication(), "连接服务器失败，请重新尝试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {

                System.out.println(response);
                // The reply is read as "status;payload": "success;{...}" goes to initPanView, any
                // other status shows the payload as a toast, and a reply that does not split into
                // exactly two parts is ignored.
                String[] resparr = response.split(";");
                //判断返回值是否有效
                if (resparr.length == 2) {
                    if (resparr[0].trim().equals("success")) {
                        initPanView(resparr[1].trim());
                    } else {
                        Toast.makeText(getApplicationContext(), resparr[1], Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Parses the comparison entity whose amounts arrive as strings, turns them into doubles and
     * sets both gauges plus the info text and date labels.
     */
    private void initPanView(String jsonstr) {
        tqBetEntity tqentity = JSONObject.parseObject(jsonstr, tqBetEntity.class);
        double jtxs = Double.parseDouble(tqentity.getJtxs());
        double tqxs = Double.parseDouble(tqentity.getTqxs());
        double jtml = Double.parseDouble(tqentity.getJtml());
        double tqml = Double.parseDouble(tqentity.getTqml());

        float xspro = 0;
        float mlpro = 0;

        //销售进度
        if (tqentity.getTqxs().trim().equals("0")){
            xspro = 100;
        }else {
            if (tqentity.getJtxs().trim().equals("0"))
                xspro = 0;
            else
                xspro = (float) (jtxs / tqxs * 100);
        }
        //毛利进度
        if (tqentity.getTqml().trim().equals("0"))
            mlpro = 100;
        else {
            if (tqentity.getJtml().trim().equals("0"))
                mlpro = 0;
            else
                mlpro = (float) (jtml / tqml * 100);
        }
        // Values above 100 are passed on unchanged, e.g. 1200 against 1000 gives 120.
        pb_reportmain_circlexs.setValue(xspro);
        System.out.println("销售进度："+xspro);
        pb_reportmain_circleml.setValue(mlpro);

        tv_reportmain_info.setText("jrxs："+tqentity.getJtxs()+" ml："+tqentity.getJtml()+" kdj："+tqentity.getJtkdj()+"\n"+
                "tqxs："+tqentity.getTqxs()+" ml："+tqentity.getTqml()+" kdj："+tqentity.getTqkdj());
        // These server dates overwrite the labels; setTQDate later reads the comparison and
        // current-period dates back from them.
        tv_reportmain_tqindate.setText(tqentity.getTqdate());
        tv_reportmain_tqinweek.setText(tqentity.getTqweek());
        tv_reportmain_tqinlunar.setText(tqentity.getTqlunar());

        tv_reportmain_bqindate.setText(tqentity.getJtdate());
        tv_reportmain_bqinweek.setText(tqentity.getJtweek());
        tv_reportmain_bqinlunar.setText(tqentity.getJtlunar());

    }

    /**
     * Lists every entry of mktlist in a searchable picker; the chosen entry is trimmed, saved as
     * the favourite, shown in the label and used for an immediate reload.
     */
    private void choseFavoutiteMkt() {
        String[] mkt = mktlist.split(",");
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < mkt.length; i++) {
            dataList.add(mkt[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(NewReportMain2.this);
        builder.setListData(dataList);
        builder.setTitle("选择我关注的门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String str) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("my_Favourite_Mkt", str.trim());
                editor.commit();
                tv_reportmain_myfavmkt.setText(str.trim());
                getDateByMkt();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, this);


    }


    /**
     * @param menuInfo 调用报表权限校验接口,检查对应的菜单是否可用
     * @param menuCls  菜单类
     */
    public void getReportsAccess(String menuInfo, Class menuCls) {
        String userid = pref.getString("userid", null);
        // POSTs userid and the menu id; only a reply whose data field equals "success" opens
        // menuCls, any other reply shows its message, and network errors are dropped without
        // feedback.
        OkHttpUtils.post().url("http://appserver.example:9186/app/api/reportPermissionValidation").addParams("userid", userid).addParams("menuid", menuInfo).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                System.out.println(response);

                CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                if (commonResponse.getData().equals("success")) {
                    Intent intent = new Intent(getApplicationContext(), menuCls);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), commonResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Routes card taps by view id: some screens open directly, others go through getReportsAccess
     * with a menu id and only open once the server allows it.
     */
    @Override
    public void onClick(View v) {
        String userrole = pref.getString("UserRole", "").trim();
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_reportmain_all:
                intent = new Intent(this, report_allmktsales_Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_reportmain_tqcat:
                // The category link and the comparison card both check the "tqdb" permission but
                // open different screens.
                getReportsAccess("tqdb", CatTQActivity.class);
                break;
            case R.id.cv_reportmain_tqdb:
                getReportsAccess("tqdb", TqContrastActivity.class);
                break;
            case R.id.cv_reportmain_mdxsdb:
                intent = new Intent(this, SaleInTimeContrastNewActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_reportmain_lbsjdb:
                intent = new Intent(this, SjContrastActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_reportmain_xspm:
                getReportsAccess("xsstatus", XsStatusActivity.class);
                break;
            case R.id.cv_reportmain_newsales:
                intent = new Intent(this, XsStatusOnNetActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reportmain_look8wlb:
                intent = new Intent(this, ChoseDayConCat8.class);
                startActivity(intent);
                break;
            case R.id.tv_reportmain_looklbxs:
                intent = new Intent(this, Cat8SaleDetail.class);
                startActivity(intent);
                break;
            case R.id.cv_reportmain_topinmkt:
                getReportsAccess("mkttop", TopSaleInMktActivity.class);
                break;
            case R.id.cv_reportmain_goodstop:
                intent = new Intent(this, GoodsRankRealTime.class);
                startActivity(intent);
                break;
            case R.id.cv_reportmain_pxpm:
                getReportsAccess("pxpm", PxpmActivity.class);
                break;
            case R.id.cv_reportmain_salestrend:
                getReportsAccess("salestrend", MktSaleTrend.class);
                break;
        }
    }
}
