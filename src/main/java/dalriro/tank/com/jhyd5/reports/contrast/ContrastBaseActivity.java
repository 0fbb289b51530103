/*
 * Runs a dated two-store comparison of sales, margin and traffic. onCreate binds the views, the
 * back button, pull-to-refresh and the today/yesterday tabs, then calls initHeader before the
 * first load, so subclasses can set stores, category and date first. load posts the userid, both
 * store codes, the day and an optional catid to the subclass endpoint, parses the returned data
 * array into Row objects and hands them to render. render rebuilds the list with the swapped-in
 * store first when swapped is set, and adds a totals line on top. Subclasses supply the endpoint,
 * the parameters, the header, the layout and the row-tap action.
 */
package dalriro.tank.com.jhyd5.reports.contrast;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.PostFormBuilder;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.DateUtils;

import okhttp3.Call;

/**
 * 新版门店销售对比的公共页：两店（A/B）按日期对比销售、毛利、客流，逐级下钻（大类→柜组→类别）。
 * 子类给出接口、两店、类别参数与页头；本类负责查询、对调 A/B 与绘制行。
 */
public abstract class ContrastBaseActivity extends AppCompatActivity {

    /** 对比接口的公共地址，子类的 endpoint() 接在后面 */
    private static final String BASE_URL = "http://api.report-host.example:10186/jhyd/workflow/";

    /**
     * Opened from the jhmob5 file in onCreate; load sends its userid entry, or an empty string
     * when that entry is absent.
     */
    protected SharedPreferences pref;
    /** 对比日期 yyyy-MM-dd，默认今天 */
    protected String day;
    /** true 时 B 店显示在前 */
    protected boolean swapped = false;
    /**
     * Replaced as a whole on each successful load; render reads only this list, so toggling
     * swapped redraws without a new query.
     */
    protected List<Row> rows = new ArrayList<>();

    private SwipeRefreshLayout srl_contrast;
    private LinearLayout ll_rows;
    private TextView tv_day_today, tv_day_yest;

    /** 一行对比：编码、名称与两店的销售、毛利、客流 */
    public static class Row {
        /**
         * Shown in parentheses after name on each line.
         */
        public String id;
        public String name;
        /**
         * Store A's sales, margin and traffic as decimal text; the "0" defaults let fields missing
         * from the JSON still parse as BigDecimal in render, but any non-numeric sales or margin
         * text would throw there.
         */
        public String axs = "0", aml = "0", akl = "0";
        /**
         * Store B's counterparts, with the same defaults and the same numeric-text rule.
         */
        public String bxs = "0", bml = "0", bkl = "0";
    }

    /**
     * Path appended to the shared base address for this level's query.
     */
    protected abstract String endpoint();

    /**
     * This value and mktB are sent as mkta and mktb on every load, so they must be ready before
     * onCreate's first load, that is, by the end of initHeader.
     */
    protected abstract String mktA();

    protected abstract String mktB();

    /**
     * A null return leaves the catid parameter out of the request entirely.
     */
    protected abstract String catidParam();

    /**
     * Called after the views are bound and day is set to today, but before the first load, so it
     * can replace day and fill in the values that load sends.
     */
    protected abstract void initHeader();

    /**
     * Receives the tapped row; the totals line has no tap action.
     */
    protected abstract void onRowClick(Row row);

    /**
     * The layout must contain srl_contrast, ll_rows, tv_day_today, tv_day_yest and iv_back,
     * because onCreate looks each one up.
     */
    protected abstract int layoutRes();

    /**
     * The today and yesterday tabs reset day and reload without the spinner, while a pull-down
     * reloads with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(layoutRes());
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        day = DateUtils.getCurrentDate("yyyy-MM-dd");
        srl_contrast = findViewById(R.id.srl_contrast);
        ll_rows = findViewById(R.id.ll_rows);
        tv_day_today = findViewById(R.id.tv_day_today);
        tv_day_yest = findViewById(R.id.tv_day_yest);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        srl_contrast.setOnRefreshListener(() -> load(true));
        tv_day_today.setText("今日");
        tv_day_yest.setText("昨日");
        tv_day_today.setOnClickListener(v -> {
            day = DateUtils.getCurrentDate("yyyy-MM-dd");
            load(false);
        });
        tv_day_yest.setOnClickListener(v -> {
            day = DateUtils.getYesterdayDate("yyyy-MM-dd");
            load(false);
        });
        initHeader();
        load(false);
    }

    /** 按当前两店、类别与日期查询；refresh 为下拉或“刷新”时显示刷新圈 */
    protected void load(boolean refresh) {
        // Starts or clears the spinner to match the caller; both callbacks clear it again when the
        // request ends.
        srl_contrast.setRefreshing(refresh);
        showDay();
        PostFormBuilder builder = OkHttpUtils.post().url(BASE_URL + endpoint())
                .addParams("userid", pref.getString("userid", ""))
                .addParams("mkta", mktA())
                .addParams("mktb", mktB())
                .addParams("day", day);
        // Without a category, the request carries only the user, the two stores and the day.
        if (catidParam() != null) {
            builder.addParams("catid", catidParam());
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                srl_contrast.setRefreshing(false);
                Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                srl_contrast.setRefreshing(false);
                // A code other than 200 shows the server message and leaves the old rows on
                // screen.
                JSONObject res = JSON.parseObject(response);
                if (res.getIntValue("code") != 200) {
                    Toast.makeText(getApplicationContext(), res.getString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Maps the data array onto Row by field name; fields missing from an element keep
                // their "0" defaults.
                rows = JSON.parseArray(res.getString("data"), Row.class);
                render();
            }
        });
    }

    /**
     * Colours the today tab red when day equals today's date; any other date, including one passed
     * in by a subclass, turns the yesterday tab red instead.
     */
    private void showDay() {
        boolean today = day.equals(DateUtils.getCurrentDate("yyyy-MM-dd"));
        tv_day_today.setTextColor(today ? Color.RED : Color.GRAY);
        tv_day_yest.setTextColor(today ? Color.GRAY : Color.RED);
    }

    /** 逐行绘制两店对比，swapped 时 B 店在前；差额为前店减后店 */
    protected void render() {
        // Clears old views so that redraws after a swap or a reload do not pile up.
        ll_rows.removeAllViews();
        // Totals in the order first-store sales, second-store sales, first-store margin,
        // second-store margin; traffic is not summed.
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Row row : rows) {
            // first is the store shown first, B when swapped and A otherwise; each array holds
            // sales, margin and traffic in that order.
            String[] first = swapped ? new String[]{row.bxs, row.bml, row.bkl} : new String[]{row.axs, row.aml, row.akl};
            String[] second = swapped ? new String[]{row.axs, row.aml, row.akl} : new String[]{row.bxs, row.bml, row.bkl};
            total[0] = total[0].add(new BigDecimal(first[0]));
            total[1] = total[1].add(new BigDecimal(second[0]));
            total[2] = total[2].add(new BigDecimal(first[1]));
            total[3] = total[3].add(new BigDecimal(second[1]));
            ll_rows.addView(line(row.name + "(" + row.id + ")", first, second, () -> onRowClick(row)));
        }
        // The totals line is inserted at index 0, above the rows, with null traffic so side leaves
        // it out and no tap action. Example: A sales of 100 and 50 against B sales of 80 and 90
        // give totals of 150 and 170 and a difference of -20, shown in red.
        ll_rows.addView(line("合计", new String[]{total[0].toPlainString(), total[2].toPlainString(), null},
                new String[]{total[1].toPlainString(), total[3].toPlainString(), null}, null), 0);
    }

    private TextView line(String title, String[] first, String[] second, Runnable click) {
        String[] names = swapped ? new String[]{"B", "A"} : new String[]{"A", "B"};
        // The difference is the first store's sales minus the second's, so swapping flips its
        // sign; a negative value turns the whole line red.
        BigDecimal diff = new BigDecimal(first[0]).subtract(new BigDecimal(second[0]));
        TextView tv = new TextView(this);
        tv.setPadding(16, 12, 16, 12);
        tv.setText(title + "\n" + side(names[0], first) + "\n" + side(names[1], second) + "\n销售差额:" + diff.toPlainString());
        if (diff.signum() < 0) {
            tv.setTextColor(Color.RED);
        }
        if (click != null) {
            tv.setOnClickListener(v -> click.run());
        }
        return tv;
    }

    /**
     * Formats one store's part; a null third value drops the traffic label.
     */
    private static String side(String name, String[] v) {
        return name + " 销售:" + v[0] + " 毛利:" + v[1] + (v[2] == null ? "" : " 客流:" + v[2]);
    }
}
