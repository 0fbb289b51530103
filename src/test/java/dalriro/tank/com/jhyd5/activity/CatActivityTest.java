/*
 * Logs in, sets aside the main-screen intent, builds ReportMain directly and calls goCat, then
 * takes the started CatActivity through ReportsPath.next. It checks the refusal when no category
 * is chosen, then picks a counter, lets the category spinner refill, queries, and compares the
 * list's texts flattened with "|".
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.ReportMain;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/**
 * The category page, opened by ReportMain.goCat with the server's counters and categories (ReportMain itself
 * is started by nothing, so the test builds it): stores ranked by yesterday's sales of the chosen category.
 */
@RunWith(RobolectricTestRunner.class)
public class CatActivityTest {

    @Test
    public void storesRankedByYesterdaysSalesOfTheChosenCategory() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The main-screen intent is taken off the login's queue; the screen itself is not needed
        // here.
        shadowOf(login).getNextStartedActivity();
        Robolectric.buildActivity(ReportMain.class).setup().get().goCat();
        CatActivity screen = ReportsPath.next(CatActivity.class);

        // Querying before choosing a category must be refused with a toast, not sent.
        screen.findViewById(R.id.btn_cat_cha).performClick();
        assertEquals("请选择类别！", ShadowToast.getTextOfLatestToast());

        Spinner gz = screen.findViewById(R.id.sp_cat_gz);
        assertEquals("0220休闲食品", gz.getItemAtPosition(5));
        gz.setSelection(5);
        // Idling lets the counter spinner's selection listener fill the category spinner before it
        // is read.
        ShadowLooper.idleMainLooper();
        Spinner lb = screen.findViewById(R.id.sp_cat_lb);
        assertEquals(2, lb.getCount());
        assertEquals("02200101夹心饼干", lb.getSelectedItem());
        screen.findViewById(R.id.btn_cat_cha).performClick();
        // The query answers asynchronously, so the test waits until a row with the last expected
        // store appears.
        ReportsPath.waitForText(screen.findViewById(R.id.lv_cat_detail), "103三号店");

        // Each row contributes three texts, each followed by "|", giving two stores in the order
        // the screen lists them.
        assertEquals("102二号店|1|230.3|103三号店|2|195.8|", ReportsPath.texts(screen.findViewById(R.id.lv_cat_detail)));
    }
}
