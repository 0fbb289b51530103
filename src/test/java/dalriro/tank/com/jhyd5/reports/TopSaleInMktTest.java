/*
 * Tests the report of the store's counters against the store that sells most in each counter. The
 * first test runs the search and checks the store totals and one counter row. The second drills
 * from the counter row through two nested category dialogs to the goods list, each opened dialog
 * found by polling the latest dialog.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.reports.mktreports.TopSaleInMktActivity;

/** The store's counters yesterday against the store that sells most in each counter. */
@RunWith(RobolectricTestRunner.class)
public class TopSaleInMktTest {

    @Test
    public void countersOfTheStoreAgainstTheirBenchmarkStores() throws InterruptedException {
        TopSaleInMktActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_topinmkt, TopSaleInMktActivity.class);
        report.findViewById(R.id.tv_topinmkt_search).performClick();
        TextView sales = report.findViewById(R.id.tv_store_sales);
        // The totals are filled asynchronously; the ¥ prefix marks that they have arrived.
        LoginActivityTest.waitFor(() -> sales.getText().toString().startsWith("¥"));

        assertEquals("¥7395.76", sales.getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_company_rank)).getText().toString());
        String rows = ReportsPath.texts(report.findViewById(R.id.rv_topinmkt_detail));
        // 肉部 sells most in 102 (1397.46), behind it 101 sold 897.31
        assertTrue(rows, rows.contains("肉部(0114)|全司排名:2|"));
        assertTrue(rows, rows.contains("标杆店:102|销售:1397.46|"));
        // The gap is the benchmark's sales minus this store's: 1397.46 - 897.31 = 500.15.
        assertTrue(rows, rows.contains("本店落后标杆店 ¥500.15"));
    }

    @Test
    public void goodsOfACategoryAgainstTheBenchmarkStore() throws InterruptedException {
        TopSaleInMktActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_topinmkt, TopSaleInMktActivity.class);
        report.findViewById(R.id.tv_topinmkt_search).performClick();
        RecyclerView groups = report.findViewById(R.id.rv_topinmkt_detail);
        ReportsPath.waitForText(groups, "肉部(0114)");
        // Only rows already laid out are children, so the counter row must be on screen to be
        // clicked.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (ReportsPath.texts(groups.getChildAt(i)).contains("肉部(0114)")) {
                groups.getChildAt(i).findViewById(R.id.ll_item_cabinet_info).performClick();
            }
        }
        // The first category dialog has no earlier list to skip, so null is passed.
        RecyclerView cats6 = openedList(R.id.rv_cat_compare, null);
        cats6.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cat_compare).performClick();
        // The 8-digit dialog uses the same list id, so the 6-digit list is passed to keep the wait
        // from returning it again.
        RecyclerView cats8 = openedList(R.id.rv_cat_compare, cats6);
        cats8.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cat_compare).performClick();
        RecyclerView goods = openedList(R.id.rv_cat_compare_data, null);

        // 鲜猪肉 in 101 against 102: each goods' profit in 102 (45.77 + 333.61 = the category's 379.38 there)
        String rows = ReportsPath.texts(goods);
        // The share is of sales: 235.04 / (235.04 + 662.27 = 897.31) = 26.19%, and 897.31 is this
        // store's counter total in the first test.
        assertTrue(rows, rows.contains("猪前腿肉(100031)||毛利:64.02|占比:26.19%|销售:235.04|🟢 领先: ¥67.00|标杆店数据|毛利:45.77|"));
        assertTrue(rows, rows.contains("猪肋排(100032)||毛利:179.71|占比:73.81%|销售:662.27|🔴 落后: ¥567.15|标杆店数据|毛利:333.61|"));
    }

    /** Waits for the dialog whose list (other than the given one) holds rows; returns that list, laid out. */
    private static RecyclerView openedList(int id, RecyclerView other) throws InterruptedException {
        // A one-element array lets the lambda hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        LoginActivityTest.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            list[0] = d == null ? null : d.findViewById(id);
            // The list must have an adapter, so the wait ends only when the dialog's rows have
            // loaded, not when it merely opens.
            return list[0] != null && list[0] != other && list[0].getAdapter() != null;
        });
        // Called only for its layout effect; the text it returns is dropped.
        ReportsPath.texts(list[0]);
        return list[0];
    }
}
