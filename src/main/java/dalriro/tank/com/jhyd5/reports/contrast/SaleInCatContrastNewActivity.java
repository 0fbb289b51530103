/*
 * Second-level comparison screen. It reads two store codes, a category id and name, optional store
 * display names and a day from the launching Intent, and shows them in the header. Through its
 * overrides it hands the endpoint path, the category id and the store codes to the inherited
 * ContrastBaseActivity. Tapping a row starts SaleIn10CatContrastNewActivity with the same stores
 * and day, the row's id and name as the new category, and this screen's category name as pcatname.
 */
package dalriro.tank.com.jhyd5.reports.contrast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import dalriro.tank.com.jhyd5.R;

/**
 * 门店大类销售对比（输入大类：查询下属小类）
 */
public class SaleInCatContrastNewActivity extends ContrastBaseActivity {

    /**
     * Store codes are copied from the Intent in initHeader, and mktA and mktB return them
     * unchanged, so both stay null until initHeader has run.
     */
    private String mkta;
    private String mktb;

    private String catid;
    private String catname;
    /**
     * Display names are optional. When one is absent the header falls back to the raw code, but
     * the null name is still forwarded on drill-down.
     */
    private String mktAName;
    private String mktBName;

    @Override
    protected String endpoint() {
        return "mktcontrast/getTwoCatXSByDay";
    }

    @Override
    protected String catidParam() {
        return catid;
    }

    @Override
    protected String mktA() {
        return mkta;
    }

    @Override
    protected String mktB() {
        return mktb;
    }

    @Override
    protected void initHeader() {
        Intent intent = getIntent();
        mkta = intent.getStringExtra("mkta");
        mktb = intent.getStringExtra("mktb");
        catid = intent.getStringExtra("catid");
        catname = intent.getStringExtra("catname");
        mktAName = intent.getStringExtra("mktAName");
        mktBName = intent.getStringExtra("mktBName");
        String pDay = intent.getStringExtra("day");
        // Only a non-null extra replaces the inherited day, so a launch without "day" keeps
        // whatever value day already held.
        if (pDay != null) day = pDay;

        ((TextView) findViewById(R.id.tv_title)).setText(catname + " · 柜组对比");

        // 子页面展示面包屑
        findViewById(R.id.ll_crumb).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_crumb2)).setText(catname + "(" + catid + ")");
        TextView a = findViewById(R.id.tv_mkt_a);
        TextView b = findViewById(R.id.tv_mkt_b);
        // Example: mktAName "001 East" shows "A 001 East"; with no name and mkta "001" it shows "A
        // 001".
        a.setText("A " + (mktAName != null ? mktAName : mkta));
        b.setText("B " + (mktBName != null ? mktBName : mktb));

        TextView query = findViewById(R.id.tv_query);
        query.setText("刷新");
        // Swap only flips the inherited swapped flag and calls render, without calling load.
        findViewById(R.id.tv_swap).setOnClickListener(v -> {
            swapped = !swapped;
            render();
        });
        // Unlike the first-level screen, the query button here is relabelled and passes true to
        // load.
        query.setOnClickListener(v -> load(true));
        ((TextView) findViewById(R.id.tv_hint)).setText("点击行下钻查看 10 位类别对比 | 左右滑动查看更多列");
    }

    @Override
    protected void onRowClick(Row row) {
        // The row id becomes the next screen's catid and the current catname travels as pcatname,
        // so each drill-down level carries its parent's name.
        Intent i = new Intent(this, SaleIn10CatContrastNewActivity.class);
        i.putExtra("mkta", mkta);
        i.putExtra("mktb", mktb);
        i.putExtra("catid", row.id);
        i.putExtra("catname", row.name);
        i.putExtra("pcatname", catname);
        i.putExtra("mktAName", mktAName);
        i.putExtra("mktBName", mktBName);
        i.putExtra("day", day);
        startActivity(i);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_sale_in_cat_contrast_new;
    }
}
