/*
 * Opens the category contrast report and searches at the 4-digit level. It checks two categories'
 * current, year-ago and difference figures, then switches to 8-digit categories and searches
 * again.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;

/** Same-period contrast by category: yesterday against the same weekday a year before, 4-digit and 8-digit categories. */
@RunWith(RobolectricTestRunner.class)
public class CatTQTest {

    @Test
    public void yesterdayAgainstLastYearByCategory() throws InterruptedException {
        CatTQActivity report = ReportsPath.openFromHub(R.id.tv_reportmain_tqcat, CatTQActivity.class);
        report.findViewById(R.id.tv_tqcat_search).performClick();
        ReportsPath.waitForText(report.findViewById(R.id.rv_tqcat_list), "0112 蔬菜");

        String rows = ReportsPath.texts(report.findViewById(R.id.rv_tqcat_list));
        // texts puts a | after each text view. The difference is 本期 minus 同期, for example 451.08 −
        // 258.3 = 192.78.
        assertTrue(rows, rows.contains("0112 蔬菜|销售\n本期:451.08\n同期:258.3\n差额:192.78"));
        assertTrue(rows, rows.contains("0114 肉部|销售\n本期:2917.02\n同期:932.85\n差额:1984.16"));

        report.findViewById(R.id.rb_cattq_cat8).performClick();
        // The search is tapped again after switching the level, so the 8-digit rows come from a
        // fresh search.
        report.findViewById(R.id.tv_tqcat_search).performClick();
        ReportsPath.waitForText(report.findViewById(R.id.rv_tqcat_list), "01120101 叶菜类");
    }
}
