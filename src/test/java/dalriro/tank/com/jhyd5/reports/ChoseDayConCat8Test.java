/*
 * Tests the report that compares an 8-digit category in the benchmark store with the user's store.
 * After the category table has downloaded, the category picker is confirmed as opened, the screen
 * fills in the benchmark store, and the query fills the totals, the difference and the goods list.
 * The benchmark store is then picked again from its own list. A second test queries before
 * choosing a category.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** An 8-digit category yesterday: the store that sold most of it (benchmark) against the user's store, goods by goods. */
@RunWith(RobolectricTestRunner.class)
public class ChoseDayConCat8Test {

    @Test
    public void categoryOfTheBenchmarkStoreAgainstMyStore() throws InterruptedException {
        ChoseDayConCat8 report = ReportsPath.openFromHub(R.id.tv_reportmain_look8wlb, ChoseDayConCat8.class);
        FinalDb db = FinalDb.create(report, "jhmob.db");
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());
        // The tap is repeated until a dialog other than this one is the latest, since an early tap
        // may open nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        LoginActivityTest.waitFor(() -> {
            report.findViewById(R.id.tv_chose_cat8).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // the picker opens on the first categories: 蔬菜 / 叶菜 / 叶菜类
        ReportsPath.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView stand = report.findViewById(R.id.tv_mkt_stand);
        // The benchmark store is found asynchronously; the field leaves its placeholder text only
        // once the answer is in.
        LoginActivityTest.waitFor(() -> !stand.getText().toString().equals("标杆门店"));
        assertEquals("叶菜类", ((TextView) report.findViewById(R.id.tv_chose_cat8)).getText().toString());
        assertEquals("102二号店", stand.getText().toString());

        report.findViewById(R.id.tv_cat8_cha).performClick();
        TextView a = report.findViewById(R.id.tv_info_standinfo);
        // Polls until the totals come back from the query.
        LoginActivityTest.waitFor(() -> a.getText().toString().startsWith("总销售"));
        assertEquals("总销售:190.77", a.getText().toString());
        assertEquals("总销售:162.72", ((TextView) report.findViewById(R.id.tv_info_lookinfo)).getText().toString());
        // The difference is the user's store minus the benchmark: 162.72 - 190.77 = -28.05.
        assertEquals("-28.05", ((TextView) report.findViewById(R.id.tv_info_betinfo)).getText().toString());
        assertTrue(ReportsPath.texts(report.findViewById(R.id.lv_con_cat8)).contains("大白菜"));

        // the benchmark store picked again from its list, where each store shows its sales
        stand.performClick();
        // android.R.id.custom is the alert dialog's frame for a custom view, and the store
        // ListView is its first child.
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        ((ListView) list.getChildAt(0)).performItemClick(null, 0, 0);
        // Picking position 0 writes the store with its sales; 190.77 matches the benchmark total
        // above.
        assertEquals("102二号店 销售:190.77", stand.getText().toString());
        report.findViewById(R.id.tv_cat8_cha).performClick();
    }

    @Test
    public void queryWithoutCategoryAsksForOne() throws InterruptedException {
        ChoseDayConCat8 report = ReportsPath.openFromHub(R.id.tv_reportmain_look8wlb, ChoseDayConCat8.class);
        // No category has been chosen yet, so the query is refused.
        report.findViewById(R.id.tv_cat8_cha).performClick();

        assertEquals("请先选择类别！", ShadowToast.getTextOfLatestToast());
        // The benchmark info stays empty, which shows no result was written.
        assertEquals("", ((TextView) report.findViewById(R.id.tv_info_standinfo)).getText().toString());
    }
}
