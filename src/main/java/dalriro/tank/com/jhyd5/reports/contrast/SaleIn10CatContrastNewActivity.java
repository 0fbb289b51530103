/*
 * Third level of the new comparison. initHeader reads the stores, category, display names and an
 * optional day from the launching intent and fills in the header. Queries then go to the two-store
 * category endpoint with that catid, and tapping a row does nothing.
 */
package dalriro.tank.com.jhyd5.reports.contrast;

import android.view.View;
import android.widget.TextView;

import dalriro.tank.com.jhyd5.R;

/**
 * 门店类别销售对比第三级（柜组→10 位类别），最后一级，不再下钻
 */
public class SaleIn10CatContrastNewActivity extends ContrastBaseActivity {

    /**
     * These three fields are filled from intent extras in initHeader and stay null until then; the
     * base class reads them only after that point.
     */
    private String mkta;
    private String mktb;
    private String catid;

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

    /**
     * Runs before the first load, so a day passed in the intent replaces today for the first
     * query.
     */
    @Override
    protected void initHeader() {
        mkta = getIntent().getStringExtra("mkta");
        mktb = getIntent().getStringExtra("mktb");
        catid = getIntent().getStringExtra("catid");
        String catname = getIntent().getStringExtra("catname");
        String mktAName = getIntent().getStringExtra("mktAName");
        String mktBName = getIntent().getStringExtra("mktBName");
        String pDay = getIntent().getStringExtra("day");
        if (pDay != null) day = pDay;

        ((TextView) findViewById(R.id.tv_title)).setText(catname + " · 类别对比");
        findViewById(R.id.ll_crumb).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_crumb1)).setText(getIntent().getStringExtra("pcatname"));
        ((TextView) findViewById(R.id.tv_crumb2)).setText(catname + "(" + catid + ")");
        ((TextView) findViewById(R.id.tv_mkt_a)).setText("A " + (mktAName != null ? mktAName : mkta));
        ((TextView) findViewById(R.id.tv_mkt_b)).setText("B " + (mktBName != null ? mktBName : mktb));
        TextView query = findViewById(R.id.tv_query);
        query.setText("刷新");
        // Swapping only redraws the current rows and does not query again.
        findViewById(R.id.tv_swap).setOnClickListener(v -> {
            swapped = !swapped;
            render();
        });
        // The refresh button reloads with the spinner shown.
        query.setOnClickListener(v -> load(true));
    }

    /**
     * Left empty because this level has no deeper page.
     */
    @Override
    protected void onRowClick(Row row) {
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_sale_in10_cat_contrast_new;
    }
}
