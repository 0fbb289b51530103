/*
 * Tests the price contrast of two stores for one 8-digit category. The first test turns the first
 * wheel of the category picker, picks the second store and checks the goods rows, including a
 * goods that store has no price for. The second test empties the category table and opens the
 * screen once with the server out of reach. It then checks that the next visit still downloads the
 * categories.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.okhttps.Offline;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** Price contrast of two stores for an 8-digit category: each goods' prices, and the goods one store does not sell. */
@RunWith(RobolectricTestRunner.class)
public class SjContrastTest {

    @Test
    public void pricesOfACategoryInTwoStores() throws InterruptedException {
        SjContrastActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_lbsjdb, SjContrastActivity.class);
        FinalDb db = FinalDb.create(report, "jhmob.db");
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        Dialog before = ShadowDialog.getLatestDialog();
        // The tap is repeated until a new dialog replaces the one seen before, since the picker
        // may not open on an early tap.
        LoginActivityTest.waitFor(() -> {
            report.findViewById(R.id.tv_sjcontrast_cat8).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // 干性 / 饮料 / 碳酸饮料
        NumberPicker[] wheels = new NumberPicker[3];
        // collect fills the array in depth-first order, so wheels[0] is the first NumberPicker in
        // the dialog's view tree.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels, new int[1]);
        wheels[0].setValue(6);
        ReportsPath.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        report.findViewById(R.id.tv_sjcontrast_bmkt).performClick();
        // The compared store is 103, which is the store without the goods in the second check
        // below.
        ReportsPath.pickStore("103");
        report.findViewById(R.id.tv_sjcontrast_cha).performClick();
        // Results arrive asynchronously; the test waits for a goods name it knows before reading
        // all rows.
        ReportsPath.waitForText(report.findViewById(R.id.rv_sjcontrast_list), "柠檬苏打水");

        String rows = ReportsPath.texts(report.findViewById(R.id.rv_sjcontrast_list));
        assertTrue(rows, rows.contains("可乐|条码：2002000510013| 代码：200051|101一号店|售价:3/瓶|会员价:2.8/瓶|促销价:无"));
        // A goods sold in 101 but not priced in 103 gets this row for 103 instead of prices.
        assertTrue(rows, rows.contains("103三号店|门店无此商品物价信息"));
    }

    @Test
    public void categoriesThatFailedToDownloadOnTheFirstVisitComeOnTheNext() throws Exception {
        // a phone without categories (the test JVM keeps the database of earlier tests)
        FinalDb db = FinalDb.create(RuntimeEnvironment.getApplication(), "jhmob.db");
        // The database survives across tests in the same JVM, so the test empties it to start like
        // a fresh phone.
        db.deleteAll(Cat4to8.class);
        NewReportMain2 hub = ReportsPath.hub();
        hub.findViewById(R.id.cv_reportmain_lbsjdb).performClick();
        // The test goes offline only after the hub's start request is recorded and before
        // ReportsPath.next builds the screen, so the first category request is the one that fails.
        LoginActivityTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // the server is out of reach while the first visit asks for the categories
        String online = Offline.start();
        try {
            ReportsPath.next(SjContrastActivity.class).finish();
            // Waits until the dispatcher has no running call, so the failed request is over before
            // the proxy port is restored and cannot reach the server late.
            LoginActivityTest.waitFor(Offline::settled);
        } finally {
            // Restoring the port in finally keeps later tests online even if the first visit
            // throws.
            Offline.end(online);
        }

        hub.findViewById(R.id.cv_reportmain_lbsjdb).performClick();
        ReportsPath.next(SjContrastActivity.class);
        // Only the second visit can have filled the table, since the first one failed offline.
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        assertFalse(db.findAll(Cat4to8.class).isEmpty());
    }

    /**
     * Fills out with NumberPickers in view-tree order; the count sits in a one-element array so
     * every level of the recursion advances the same index.
     */
    private static void collect(android.view.View v, NumberPicker[] out, int[] n) {
        // The NumberPicker check comes first because a NumberPicker is itself a ViewGroup; testing
        // it first stops the recursion from going into the picker's own children. Once out is
        // full, any further pickers are skipped.
        if (v instanceof NumberPicker && n[0] < out.length) {
            out[n[0]++] = (NumberPicker) v;
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out, n);
            }
        }
    }
}
