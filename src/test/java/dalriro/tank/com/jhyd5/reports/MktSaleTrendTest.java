/*
 * Opens the sales trend report from the hub and checks the seven-day range, the first store's
 * sales and rank, and the second store's.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;

/** Sales trend: the stores' sales of the last 7 days, ranked. */
@RunWith(RobolectricTestRunner.class)
public class MktSaleTrendTest {

    @Test
    public void lastSevenDaysRanked() throws InterruptedException {
        MktSaleTrend report = ReportsPath.openFromHub(R.id.cv_reportmain_salestrend, MktSaleTrend.class);
        ReportsPath.waitForText(report.findViewById(R.id.lv_trend_mkt_detail), "101一号店");
        String rows = ReportsPath.texts(report.findViewById(R.id.lv_trend_mkt_detail));
        LocalDate today = LocalDate.now();
        // The range is the seven days before today, with today left out, written in LocalDate's
        // ISO form yyyy-MM-dd.
        assertTrue(rows, rows.contains(today.minusDays(7) + "至" + today.minusDays(1) + " 销售：12713.14  排名：1"));
        assertTrue(rows, rows.contains(" 销售：7777.36  排名：2"));
    }
}
