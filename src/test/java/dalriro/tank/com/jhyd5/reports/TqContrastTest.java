/*
 * Drives the same-period contrast from the reports hub: it sets the current start two days back
 * and the comparison start 366 days back, searches, then checks both period totals and one store's
 * row.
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

/** Same-period contrast: the two days before today against the same weekdays a year before, store by store and in total. */
@RunWith(RobolectricTestRunner.class)
public class TqContrastTest {

    @Test
    public void twoDaysAgainstTheSameDaysLastYear() throws InterruptedException {
        TqContrastActivity tq = ReportsPath.openFromHub(R.id.cv_reportmain_tqdb, TqContrastActivity.class);
        LocalDate today = LocalDate.now();
        tq.findViewById(R.id.ll_bqstart).performClick();
        ReportsPath.pickDate(today.minusDays(2));
        tq.findViewById(R.id.ll_tqstart).performClick();
        ReportsPath.pickDate(today.minusDays(366));
        // Only the current-period start label is read back here.
        assertEquals(today.minusDays(2).toString(), ((TextView) tq.findViewById(R.id.tv_constrast_bqstart)).getText().toString());

        tq.findViewById(R.id.tv_constrast_search).performClick();
        TextView bq = tq.findViewById(R.id.tv_constrast_subbq);
        // Both totals are filled after an asynchronous query, so an empty total means the answer
        // has not come yet.
        LoginActivityTest.waitFor(() -> bq.getText().length() > 0);

        // stores 101-103, the days -2 and -1 against -366 and -365 of the data file
        assertEquals("26102.98", bq.getText().toString());
        assertEquals("19654.35", ((TextView) tq.findViewById(R.id.tv_constrast_subtq)).getText().toString());
        String rows = ReportsPath.texts(tq.findViewById(R.id.rv_tq_contrast_list));
        // Fields are store, current sales, comparison sales, their difference and that difference
        // as a percentage of the comparison: 12713.14 − 7965.96 = 4747.18, and 4747.18 / 7965.96 ≈
        // 59.59%.
        assertTrue(rows, rows.contains("101一号店|12713.14|7965.96|4747.18|59.59"));
    }
}
