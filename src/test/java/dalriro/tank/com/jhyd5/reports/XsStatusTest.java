/*
 * Tests the sales ranking report opened from the reports hub. The first test queries and checks
 * the company total and the order of the store rows. The other two empty the category table after
 * its one download and tap a category or department field. They check that an updating toast comes
 * first and that the picker opens once the table is filled again.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.SPUtils;

/** Sales position: the stores ranked by yesterday's sales, with the company totals. */
@RunWith(RobolectricTestRunner.class)
public class XsStatusTest {

    @Test
    public void storesRankedByYesterdaysSales() throws InterruptedException {
        XsStatusActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_xspm, XsStatusActivity.class);
        report.findViewById(R.id.tv_status_mkt).performClick();
        TextView total = report.findViewById(R.id.tv_status_xshj);
        // The total is written asynchronously, so the test polls until the field is no longer
        // empty.
        LoginActivityTest.waitFor(() -> total.getText().length() > 0);

        // 101's 7395.76 is more than half of this 14524.65 total, so no other store can outsell
        // it, and it must lead the ranking.
        assertEquals("14524.65", total.getText().toString());
        RecyclerView rows = report.findViewById(R.id.lv_status_detaila);
        // Called so the rows are laid out before getChildAt reads them.
        ReportsPath.texts(rows);
        assertEquals("101一号店", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_status_mkt)).getText().toString());
        assertEquals("7395.76", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_status_xssr)).getText().toString());
        assertEquals("102二号店", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_item_status_mkt)).getText().toString());
        assertTrue(ReportsPath.texts(report.findViewById(R.id.tv_status_title1)).contains("销售"));
    }

    @Test
    public void categoryTappedWhileTheCategoryTableIsEmptySaysItIsUpdatingThenOpens() throws InterruptedException {
        // no categories on the phone when the screen opens (not the first visit: one download), and none at the tap
        FinalDb db = FinalDb.create(RuntimeEnvironment.getApplication(), "jhmob.db");
        db.deleteAll(Cat4to8.class);
        // With the first-visit flag false and an empty table, opening the screen downloads the
        // categories once, as the leading comment states.
        SPUtils.put(RuntimeEnvironment.getApplication(), "XsStatusisFirst", false);
        XsStatusActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_xspm, XsStatusActivity.class);
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        // After the download has landed, the table is emptied again so it is empty at the tap.
        db.deleteAll(Cat4to8.class);
        // Resetting makes the toast count below count only toasts from this tap.
        ShadowToast.reset();
        report.findViewById(R.id.tv_status_catid).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("更新类别信息中……", ShadowToast.getTextOfLatestToast());

        // once the categories have landed, the picker opens
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        Dialog before = ShadowDialog.getLatestDialog();
        // The tap is repeated until a dialog other than the earlier one is shown, since the picker
        // can open only once the table is filled.
        LoginActivityTest.waitFor(() -> {
            report.findViewById(R.id.tv_status_catid).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        assertNotSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void departmentTappedWhileTheCategoryTableIsEmptySaysItIsUpdatingThenOpens() throws InterruptedException {
        // not the first visit: the empty table brings one download, which has landed before the categories go
        SPUtils.put(RuntimeEnvironment.getApplication(), "XsStatusisFirst", false);
        XsStatusActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_xspm, XsStatusActivity.class);
        FinalDb db = FinalDb.create(report, "jhmob.db");
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        db.deleteAll(Cat4to8.class);
        ShadowToast.reset();
        report.findViewById(R.id.tv_status_mfid).performClick();

        // Checked right after the click with no wait, so this tap must show the toast at once.
        assertEquals("更新类别信息中……", ShadowToast.getTextOfLatestToast());
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        Dialog before = ShadowDialog.getLatestDialog();
        // One tap is enough here because the table was filled by the wait above.
        report.findViewById(R.id.tv_status_mfid).performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
    }
}
