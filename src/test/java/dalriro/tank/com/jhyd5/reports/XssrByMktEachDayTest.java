/*
 * Two tests on the per-store day report opened from the hub. One queries and checks today's totals
 * of the first store; the other taps the favourite heart twice and reads the local database after
 * each tap.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.XssrFavorMktEntity;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** One store's day: today's totals of the first store. */
@RunWith(RobolectricTestRunner.class)
public class XssrByMktEachDayTest {

    @Test
    public void todayOfTheFirstStore() throws InterruptedException {
        XssrByMktEachDayActivity report = ReportsPath.openFromHub(R.id.iv_goto_XssrByMktEachDayActivity, XssrByMktEachDayActivity.class);
        report.findViewById(R.id.btn_xssrbymkt_cha).performClick();
        TextView detail = report.findViewById(R.id.tv_xssrbymkt_detail);
        // The detail is filled asynchronously and begins with the store code once the answer is
        // shown.
        LoginActivityTest.waitFor(() -> detail.getText().toString().startsWith("101"));

        // 毛利率 is 毛利 over 销售: 2127.44 / 7911.69 ≈ 26.89%; 客单价 is 销售 over 客流: 7911.69 / 530 ≈ 14.93.
        assertTrue(detail.getText().toString(), detail.getText().toString().startsWith("101一号店 " + LocalDate.now()
                + "\n销售:7911.69 毛利:2127.44 毛利率:26.89%\n客流:530 客单价:14.93\n08:00 销售:168.36 客流:10"));
    }

    @Test
    public void secondTapOnTheHeartTakesTheStoreOutOfTheFavourites() throws InterruptedException {
        XssrByMktEachDayActivity report = ReportsPath.openFromHub(R.id.iv_goto_XssrByMktEachDayActivity, XssrByMktEachDayActivity.class);
        // Opening the same database file lets the test count the favourite rows the taps write.
        FinalDb db = FinalDb.create(report, "jhmob.db");
        report.findViewById(R.id.aiv_xssr_mkt_isfavor).performClick();
        assertEquals(1, db.findAll(XssrFavorMktEntity.class).size());

        // The heart toggles: the first tap stores one row and the second removes it again.
        report.findViewById(R.id.aiv_xssr_mkt_isfavor).performClick();
        assertTrue(db.findAll(XssrFavorMktEntity.class).isEmpty());
    }
}
