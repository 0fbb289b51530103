/*
 * Opens the new two-store contrast from the reports hub, sets store B by name and queries. It then
 * follows a click from a category row to that category's counters, and from a counter row to its
 * categories, checking the row texts at each level. Each deeper screen is taken with
 * ReportsPath.next right after the row click, so the steps must keep this order.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.contrast.SaleIn10CatContrastNewActivity;
import dalriro.tank.com.jhyd5.reports.contrast.SaleInCatContrastNewActivity;
import dalriro.tank.com.jhyd5.reports.contrast.SaleInTimeContrastNewActivity;

/** Two stores' sales of today: by big category, then a category's counters, then a counter's categories. */
@RunWith(RobolectricTestRunner.class)
public class SaleInContrastNewTest {

    @Test
    public void twoStoresTodayDrilledDownFromCategoryToCounter() throws InterruptedException {
        SaleInTimeContrastNewActivity top = ReportsPath.openFromHub(R.id.cv_reportmain_mdxsdb, SaleInTimeContrastNewActivity.class);
        top.findViewById(R.id.tv_mkt_b).performClick();
        ReportsPath.pickStore("解放路");
        assertEquals("102解放路店", ((TextView) top.findViewById(R.id.tv_mkt_b)).getText().toString());
        top.findViewById(R.id.tv_query).performClick();
        LinearLayout rows = top.findViewById(R.id.ll_rows);
        // The answer arrives asynchronously; waiting for B's sales keeps the asserts from reading
        // an unfilled list.
        ReportsPath.waitForText(rows, "B 销售:631.52");

        // Row 0 holds the total, so the first category is row 1; the difference is A minus B:
        // 1029.29 − 631.52 = 397.77.
        assertEquals("生鲜(01)\nA 销售:1029.29 毛利:311.64 客流:83\nB 销售:631.52 毛利:205.79 客流:63\n销售差额:397.77",
                ((TextView) rows.getChildAt(1)).getText().toString());
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("合计\nA 销售:7911.69 毛利:2127.44\nB 销售:4311.62"));

        // Swapping puts B's line first in the same row, as the next assert checks.
        top.findViewById(R.id.tv_swap).performClick();
        assertTrue(((TextView) rows.getChildAt(1)).getText().toString().startsWith("生鲜(01)\nB 销售:631.52"));

        rows.getChildAt(1).performClick();
        SaleInCatContrastNewActivity counters = ReportsPath.next(SaleInCatContrastNewActivity.class);
        LinearLayout counterRows = counters.findViewById(R.id.ll_rows);
        ReportsPath.waitForText(counterRows, "蔬菜(0112)");
        // The difference goes negative when B sells more: 37.12 − 156.62 = −119.50.
        assertEquals("蔬菜(0112)\nA 销售:37.12 毛利:14.76 客流:12\nB 销售:156.62 毛利:61.73 客流:22\n销售差额:-119.50",
                ((TextView) counterRows.getChildAt(1)).getText().toString());

        counterRows.getChildAt(1).performClick();
        SaleIn10CatContrastNewActivity cats = ReportsPath.next(SaleIn10CatContrastNewActivity.class);
        ReportsPath.waitForText(cats.findViewById(R.id.ll_rows), "叶菜类(01120101)\nA 销售:37.12");
        // The first crumb keeps the name of the big category the drill-down started from.
        assertEquals("生鲜", ((TextView) cats.findViewById(R.id.tv_crumb1)).getText().toString());
    }
}
