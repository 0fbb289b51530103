/*
 * Each test opens one store-query screen as the manager, runs its 查询 button, checks the rows the
 * server returns and then one input the screen must refuse. fromTile chains the shared login
 * helper, the main screen and a tile click; pickDate drives a date picker; text and waitForToast
 * read views and toasts. ReportsPath.texts gives the list contents that the assertions match as
 * "|"-separated cell texts. Local checks (dates out of order, short or empty barcode, no store)
 * are read at once, while server replies need LoginActivityTest.waitFor because they arrive off
 * the main thread.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/** The store-query screens of a manager (stores 101-103) list what the stand-in server holds for their input. */
@RunWith(RobolectricTestRunner.class)
public class PsztActivityTest {

    /** Logs in, clicks the tile of the workbench's 门店查询 page and builds the screen it starts. */
    private static <T extends Activity> T fromTile(int tile, Class<T> screen) throws InterruptedException {
        // Starts from a full login, so the preferences the screens read (user, stores) are the
        // ones the login saved.
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // the workbench's first page, 门店查询, is what the main screen shows
        JhydMainUI host = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The tile id is a view on the main screen's first page; clicking it only records the
        // start intent.
        host.findViewById(tile).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        // Fails fast if the tile opens a different screen, before that screen is built.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void pickDate(View view, LocalDate date) {
        view.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based while LocalDate's run 1 to 12, hence the minus one: 15
        // March becomes updateDate(year, 2, 15).
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button hands the date to the screen's listener, which writes it into the
        // clicked view.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView; an EditText qualifies because it
        // extends TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Waits for this exact text, so an earlier toast with other text does not end the wait.
        LoginActivityTest.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Repeated as an assertion because waitFor returns silently when its time runs out.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveryStatusListsTodaysDeliveriesOfTheStoreAndRefusesAStartAfterTheEnd() throws InterruptedException {
        PsztActivity pszt = fromTile(R.id.Mod_bill_psstatus, PsztActivity.class);
        // The store field starts on the user's first store, with code and name joined.
        assertEquals("101一号店", text(pszt, R.id.tv_pszt_mkt));
        pszt.findViewById(R.id.btn_pszt_cha).performClick();
        ListView list = pszt.findViewById(R.id.lv_pszt_show);
        // The adapter is set only once the reply has been handled, so its presence marks the end
        // of the query.
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        String rows = ReportsPath.texts(list);
        // Delivery dates in the reply follow the current day, so the expected row is built from
        // today's date.
        String today = LocalDate.now().toString();
        // Passing rows as the message prints the whole list when the row is missing.
        assertTrue(rows, rows.contains("2002000510013|" + today + "|总部配送中心|PS10100031|1|48|48|0|" + today + "|48|YH10100012|已发货|统配|可乐|101一号店|"));
        assertTrue(rows, rows.contains("|雪碧|") && rows.contains("|待发货|"));

        // A start one day after today comes after the end date, which is left at its default, and
        // must trip the local date check.
        pickDate(pszt.findViewById(R.id.tv_pszt_sdate), LocalDate.now().plusDays(1));
        pszt.findViewById(R.id.btn_pszt_cha).performClick();
        // No wait here: the date check toasts before any request is sent.
        assertEquals("起始日期不能大于结束日期！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionsDueListThoseOfTheChosenStoreEndedByTheDayAndAnEarlierDayGetsTheServersMessage() throws InterruptedException {
        CxdqActivity cxdq = fromTile(R.id.Mod_pop_terminate, CxdqActivity.class);
        // The department field starts on its whole-store value.
        assertEquals("全店", text(cxdq, R.id.tv_cxdq_mfid));
        cxdq.findViewById(R.id.btn_cxdq_cha).performClick();
        ListView list = cxdq.findViewById(R.id.lv_cxdq_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        String rows = ReportsPath.texts(list);
        // The promotion end dates lie one and three days before today, both before the default
        // day, so both are listed.
        assertTrue(rows, rows.contains("P2604饮品第二件半价|2002000510013|可乐|2.5|3|" + LocalDate.now().minusDays(1) + "|"));
        assertTrue(rows, rows.contains("P2605洗护周|2003000210019|薄荷牙膏|9.9|12.9|" + LocalDate.now().minusDays(3) + "|"));

        cxdq.findViewById(R.id.tv_cxdq_mkt).performClick();
        // Chooses the store in the open select dialog by part of its name.
        ReportsPath.pickStore("三号店");
        cxdq.findViewById(R.id.btn_cxdq_cha).performClick();
        // Waits on the count rather than the adapter, because the adapter already exists from the
        // first query.
        LoginActivityTest.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(ReportsPath.texts(list).startsWith("P2605洗护周|"));

        // Five days back is before both end dates, so nothing is due and the server answers with
        // its message instead of rows.
        pickDate(cxdq.findViewById(R.id.et_cxdq_date), LocalDate.now().minusDays(5));
        cxdq.findViewById(R.id.btn_cxdq_cha).performClick();
        waitForToast("没有到期未处理的促销");
    }

    @Test
    public void priceChangesListTodaysChangesOfTheStoreAndACounterWithoutGetsTheServersMessage() throws InterruptedException {
        JrtjActivity jrtj = fromTile(R.id.Mod_pricechangebybase, JrtjActivity.class);
        jrtj.findViewById(R.id.btn_jrtj_cha).performClick();
        RecyclerView list = jrtj.findViewById(R.id.lv_jrtj_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);

        // A RecyclerView adapter reports its size through getItemCount, not getCount.
        assertEquals(2, list.getAdapter().getItemCount());
        String rows = ReportsPath.texts(list);
        assertTrue(rows, rows.contains("0220|9.5|8.9|2002000110015|1|"));
        assertTrue(rows, rows.contains("0331|39.9|36.9|2003000110012|2|"));

        Spinner counter = jrtj.findViewById(R.id.sp_jrtj_gz);
        // Picks the third entry; the next assertion pins it to 0112蔬菜, so a reordered list fails
        // there rather than at the toast.
        counter.setSelection(2);
        assertEquals("0112蔬菜", counter.getSelectedItem());
        jrtj.findViewById(R.id.btn_jrtj_cha).performClick();
        waitForToast("这天没有调价商品");
    }

    @Test
    public void stockAndCostListTheGoodsStockByStoreAndRefuseAShortBarcode() throws InterruptedException {
        gdkcandjj stock = fromTile(R.id.Mod_report_goodskcjj, gdkcandjj.class);
        EditText barcode = stock.findViewById(R.id.et_gdkcjj_barcode);
        // A full 13-digit barcode, long enough to pass the local check.
        barcode.setText("2002000710017");
        stock.findViewById(R.id.btn_gdkcjj_cha).performClick();
        RecyclerView list = stock.findViewById(R.id.rv_gdkcjj_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);

        assertEquals("编码：200071  条码：2002000710017", text(stock, R.id.tv_gdkcjj_goodsdetail1));
        assertEquals("商品名称：柠檬苏打水  进价：3.1", text(stock, R.id.tv_gdkcjj_goodsdetail2));
        assertEquals(2, list.getAdapter().getItemCount());
        // Two store rows in view order; 74.4 = 24 × 3.1 and 37.2 = 12 × 3.1, each stock quantity
        // times the cost price shown above.
        assertEquals("74.4|24|101|一号店|正常|37.2|12|102|二号店|正常|", ReportsPath.texts(list));

        // Three digits are refused locally, so the toast is read without waiting.
        barcode.setText("123");
        stock.findViewById(R.id.btn_gdkcjj_cha).performClick();
        assertEquals("条码错误！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replenishmentShowsTheGoodsDeliveriesToTheStoreAndRefusesAnEmptyBarcode() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // its callers (old home page, old workbench) start it with no extras, and neither is reachable
        Goodsbhdetail bh = Robolectric.buildActivity(Goodsbhdetail.class, new Intent()).setup().get();
        // With an empty intent, the store shown comes from what the login saved.
        assertEquals("101一号店", text(bh, R.id.tv_mkt_bhc));

        // The barcode field is still empty here.
        bh.findViewById(R.id.btn_cha_bhc).performClick();
        assertEquals("条码错误！", ShadowToast.getTextOfLatestToast());

        ((EditText) bh.findViewById(R.id.et_barcode_bhc)).setText("2002000510013");
        bh.findViewById(R.id.btn_cha_bhc).performClick();
        // Waits specifically for an android.app.AlertDialog; the policy dialog from the login is
        // the androidx kind, so only the result dialog ends the wait.
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title joins the goods name and its current stock, here negative.
        assertEquals("可乐  库存：-2", shadowOf(dialog).getTitle().toString());
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // Each list item is one delivery on three lines: order number and status, review and ship
        // dates, then planned, shipped and received quantities.
        assertEquals("PS10100031  已发货\n审核：" + LocalDate.now() + "  发货：" + LocalDate.now() + "\n计划：48  已发：48  已收：0",
                dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals("PS10100027  已收货\n审核：" + LocalDate.now().minusDays(3) + "  发货：" + LocalDate.now().minusDays(2) + "\n计划：24  已发：24  已收：24",
                dialog.getListView().getAdapter().getItem(1).toString());
    }

    @Test
    public void queryWithoutAStoreIsRefused() {
        // a user with no stores: the login keeps an empty store list
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000001").putString("usermkt", "").commit();
        // The commit() above writes synchronously, so the screen, built with no intent, reads the
        // empty store list as it is created.
        PsztActivity pszt = Robolectric.buildActivity(PsztActivity.class).setup().get();
        assertEquals("", text(pszt, R.id.tv_pszt_mkt));

        pszt.findViewById(R.id.btn_pszt_cha).performClick();
        // The store check runs before any request, so the toast is read at once.
        assertEquals("请选择门店！", ShadowToast.getTextOfLatestToast());
    }
}
