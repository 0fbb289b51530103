/*
 * Reaches the report hub through ReportsPath.hub, which logs in and taps the board's button to the
 * hub. The first test waits for the summary line and checks the favourite store and the today and
 * year-ago figures. It also checks that each lunar label equals LunarCalendar.solarToLunar2 of the
 * solar date shown beside it. The second test taps a card the user has no right to and expects the
 * refusal toast and no started activity.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;

/** The report hub opened from the board: the favourite store today against the same day a year ago; cards gated by report rights. */
@RunWith(RobolectricTestRunner.class)
public class NewReportMain2Test {

    @Test
    public void hubShowsTheFirstStoreTodayAgainstTheSameDayLastYear() throws Exception {
        NewReportMain2 hub = ReportsPath.hub();
        TextView info = hub.findViewById(R.id.tv_reportmain_info);
        // The info text starts with jrxs only once the figures have come.
        LoginActivityTest.waitFor(() -> info.getText().toString().startsWith("jrxs"));

        assertEquals("101一号店", ((TextView) hub.findViewById(R.id.tv_reportmain_myfavmkt)).getText().toString());
        assertEquals("jrxs：7911.69 ml：2127.44 kdj：14.93\ntqxs：3593.4 ml：1049.22 kdj：8.19", info.getText().toString());
        String today = ((TextView) hub.findViewById(R.id.tv_reportmain_bqindate)).getText().toString();
        String yearAgo = ((TextView) hub.findViewById(R.id.tv_reportmain_tqindate)).getText().toString();
        // The lunar labels are compared with the conversion of the solar dates the hub displays,
        // so the test holds on whatever day it runs.
        assertEquals(LunarCalendar.solarToLunar2(today, true), ((TextView) hub.findViewById(R.id.tv_reportmain_bqinlunar)).getText().toString());
        assertEquals(LunarCalendar.solarToLunar2(yearAgo, true), ((TextView) hub.findViewById(R.id.tv_reportmain_tqinlunar)).getText().toString());
    }

    @Test
    public void cardOfAReportTheUserHasNoRightToShowsTheServersAnswer() throws InterruptedException {
        NewReportMain2 hub = ReportsPath.hub();
        hub.findViewById(R.id.cv_reportmain_pxpm).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("您没有该报表的权限，请联系管理员", ShadowToast.getTextOfLatestToast());
        // Nothing started means the refusal kept the report from opening.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
