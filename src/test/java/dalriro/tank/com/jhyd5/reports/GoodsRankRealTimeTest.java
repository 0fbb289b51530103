/*
 * Opens today's goods ranking from the hub and checks the first two goods for all stores. It then
 * picks another store in the spinner and searches again.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dalriro.tank.com.jhyd5.R;

/** Goods ranking of today: all stores by sales, then one store. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRankRealTimeTest {

    @Test
    public void goodsRankedByTodaysSales() throws InterruptedException {
        GoodsRankRealTime report = ReportsPath.openFromHub(R.id.cv_reportmain_goodstop, GoodsRankRealTime.class);
        ReportsPath.waitForText(report.findViewById(R.id.rv_goodsrank_list), "浓香型白酒");
        String rows = ReportsPath.texts(report.findViewById(R.id.rv_goodsrank_list));
        // startsWith fixes the first row completely, and the second only up to its code and first
        // figure.
        assertTrue(rows, rows.startsWith("1.浓香型白酒\n200061|3456|27|972|28.13%|2.压榨花生油\n200041|3204|"));

        ((Spinner) report.findViewById(R.id.sp_goodsrank_chosemkt)).setSelection(2);
        // Idles the looper so the spinner's selection has been delivered before the search reads
        // it.
        ShadowLooper.idleMainLooper();
        report.findViewById(R.id.tv_goodsrank_search).performClick();
        ReportsPath.waitForText(report.findViewById(R.id.rv_goodsrank_list), "1.东北大米");
    }
}
