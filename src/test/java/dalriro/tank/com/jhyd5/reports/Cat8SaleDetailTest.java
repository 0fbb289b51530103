/*
 * Tests the category sales report opened from the reports hub: it waits for the category table to
 * reach the local database, chooses a department in the list dialog, and queries. One test follows
 * a goods row into its store-by-store report. The other picks a department with no 6-digit
 * categories and checks that it is rejected.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** A category's goods yesterday in all stores, then one goods store by store. */
@RunWith(RobolectricTestRunner.class)
public class Cat8SaleDetailTest {

    @Test
    public void categoryGoodsYesterdayThenOneGoodsByStore() throws InterruptedException {
        Cat8SaleDetail report = ReportsPath.openFromHub(R.id.tv_reportmain_looklbxs, Cat8SaleDetail.class);
        // The department and category choices come from the Cat4to8 rows in this database, so the
        // dialog is opened only after the download has filled the table.
        FinalDb db = FinalDb.create(report, "jhmob.db");
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());

        report.findViewById(R.id.tv_xscat_cat4).performClick();
        // Picks the department at position 2; the screen then fills the 6-digit category field,
        // checked on the next line.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 0);
        assertEquals("011201叶菜", ((TextView) report.findViewById(R.id.tv_xscat_cat6)).getText().toString());
        report.findViewById(R.id.tv_xscat_cha).performClick();
        ListView rows = report.findViewById(R.id.lv_catxs_detaila);
        // The query runs asynchronously, and an adapter appears only once its rows have arrived.
        LoginActivityTest.waitFor(() -> rows.getAdapter() != null);

        assertEquals("011201叶菜全司销售:451.08毛利:177.38", ((TextView) report.findViewById(R.id.tv_xscat_info)).getText().toString());
        String shown = ReportsPath.texts(rows);
        // The joined text is also the failure message, so a failed check prints what the list
        // showed.
        assertTrue(shown, shown.contains("大白菜,  销量:54.57\n收入:162.62 毛利:64.39"));

        // Tapping the first row opens the goods' per-store report.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Cat8GoodsSaleMkt goods = ReportsPath.next(Cat8GoodsSaleMkt.class);
        ListView stores = goods.findViewById(R.id.lv_goodsxs_detail);
        LoginActivityTest.waitFor(() -> stores.getAdapter() != null);
        String byStore = ReportsPath.texts(stores);
        // The margin is profit over sales, rounded to one place: 39.61 / 100.04 = 0.3959, shown as
        // 39.6.
        assertTrue(byStore, byStore.contains("销量:33.57公斤 销售:100.04 毛利:39.61 毛利率:39.6|102二号店|"));
    }

    @Test
    public void departmentWithoutSixDigitCategoriesKeepsThePage() throws InterruptedException {
        Cat8SaleDetail report = ReportsPath.openFromHub(R.id.tv_reportmain_looklbxs, Cat8SaleDetail.class);
        FinalDb db = FinalDb.create(report, "jhmob.db");
        LoginActivityTest.waitFor(() -> !db.findAll(Cat4to8.class).isEmpty());

        // 0110熟食部, the first department of the list, has no 6-digit categories in the downloaded table
        report.findViewById(R.id.tv_xscat_cat4).performClick();
        // The screen shows a toast, and the 6-digit category field keeps what it showed before, so
        // the department choice does not take effect.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);

        assertEquals("该柜组没有6位类别，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertEquals("011000冷食", ((TextView) report.findViewById(R.id.tv_xscat_cat6)).getText().toString());
    }
}
