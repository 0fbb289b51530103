/*
 * Drives the gift box screen under Robolectric. The helpers log in and switch the bottom
 * navigation between the input and print pages. They look up goods codes into the input list,
 * commit them as a named box, and find that box's row on the print page. Each test then acts on
 * what a user sees there: the row's summary, the copy-count dialog or the delete confirmation. The
 * tests poll with LoginActivityTest.waitFor until the screen's state changes. The box id is read
 * from the commit toast, so commit must run before a test can check a printed QR code against it.
 */
package dalriro.tank.com.jhyd5.print.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.print.FakePrinter;
import dalriro.tank.com.jhyd5.print.bean.JHM_GIFTHEAD2;
import dalriro.tank.com.jhyd5.print.sanzPrintActivityTest;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

/** A gift box put together on the input page is listed on the print page and prints its label with the box's QR code. */
@RunWith(RobolectricTestRunner.class)
public class giftPrintActivityTest {

    /**
     * Runs after each test, including those that never connect a printer, so PrintUtil's static
     * connection is closed before the next test starts.
     */
    @After
    public void disconnect() {
        PrintUtil.close();
    }

    @Test
    public void committedBoxIsListedAndPrintsItsQrCode() throws Exception {
        giftPrintActivity screen = open();
        // Two goods codes go into the box. The returned ghid is the commit toast's text after 礼盒号,
        // which the QR check below compares against.
        String ghid = commit(screen, "中秋礼盒", "2002000410016", "200061");
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", "DC:0D:30:00:12:34");
        // The printer is paired under this address, and the same address is then connected; the
        // test requires 0 as the result.
        assertEquals(0, PrintUtil.connectBluetoothPrinter("DC:0D:30:00:12:34"));

        View row = row(screen, "中秋礼盒");
        // The summary names the box's goods and gives their count and price; the count 2 matches
        // the two codes committed above.
        assertEquals("压榨花生油,浓香型白酒……等2种商品，售价:217元",
                ((TextView) row.findViewById(R.id.tv_item_gift_printinfo_overview)).getText().toString());
        // Tapping the card opens an input dialog for the number of copies, which ShadowAlertDialog
        // returns as the latest dialog shown.
        row.findViewById(R.id.cv_item_gift_printinfo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("2");
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();

        // The page count is read only after the success toast, so every copy has been sent by
        // then.
        LoginActivityTest.waitFor(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, printer.pages.size());
        // Two copies give two pages. The second page is decoded, so the check covers a copy after
        // the first, not only the first.
        assertEquals(ghid, sanzPrintActivityTest.decode(printer.pages.get(1), BarcodeFormat.QR_CODE));
    }

    @Test
    public void codeNotGivenForBoxesShowsTheServersMessage() throws Exception {
        giftPrintActivity screen = open();
        // This test stays on the input page and never commits, so no box id or printer is
        // involved.
        tab(screen, R.id.navigation_gift_input);
        ((EditText) screen.findViewById(R.id.et_giftadd_inputcode)).setText("2003000310016");
        screen.findViewById(R.id.tv_giftadd_inputcha).performClick();

        LoginActivityTest.waitFor(() -> ShadowToast.showedToast("未找到礼盒商品：2003000310016"));
        assertTrue(ShadowToast.showedToast("未找到礼盒商品：2003000310016"));
        // A code the server refuses must leave the goods list empty, so there is nothing to
        // commit.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_giftadd_printlist)).getAdapter().getItemCount());
    }

    @Test
    public void deletingOwnBoxTakesItOffTheList() throws Exception {
        giftPrintActivity screen = open();
        String ghid = commit(screen, "春节礼盒", "100021");
        RecyclerView list = screen.findViewById(R.id.rv_gift_printlist);
        View row = row(screen, "春节礼盒");
        // The old adapter is kept so the wait below can see the reload. After the delete, the list
        // either gets a new adapter or is hidden, and either one ends the wait.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // The trash icon asks first. That dialog is an androidx AlertDialog, which
        // ShadowAlertDialog does not return, so it is fetched through ShadowDialog and its
        // positive button pressed.
        row.findViewById(R.id.iv_item_gift_printinfo_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        LoginActivityTest.waitFor(() -> list.getAdapter() != before || list.getVisibility() != View.VISIBLE);
        assertTrue(ShadowToast.showedToast("删除成功"));
        // A hidden list has nothing to check; otherwise no remaining box may carry the deleted
        // ghid.
        assertTrue(list.getVisibility() != View.VISIBLE || ((BaseQuickAdapter<JHM_GIFTHEAD2, ?>) list.getAdapter()).getData()
                .stream().noneMatch(b -> b.getGhid().equals(ghid)));
    }

    @Test
    public void copyCountWithAZeroCanBeTyped() throws Exception {
        giftPrintActivity screen = open();
        commit(screen, "端午礼盒", "100021");
        row(screen, "端午礼盒").findViewById(R.id.cv_item_gift_printinfo).performClick();
        EditText count = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_dialog_input);
        // The 0 is appended to the text already there, so the expected 10 means the field starts
        // with 1 and the typed 0 must be kept.
        count.getText().append("0");

        assertEquals("10", count.getText().toString());
    }

    @Test
    public void goodsAddedAfterACommitAreListed() throws Exception {
        giftPrintActivity screen = open();
        tab(screen, R.id.navigation_gift_input);
        RecyclerView goods = screen.findViewById(R.id.rv_giftadd_printlist);
        ((EditText) screen.findViewById(R.id.et_giftadd_inputcode)).setText("100021");
        screen.findViewById(R.id.tv_giftadd_inputcha).performClick();
        LoginActivityTest.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.iv_print_gift_add_commit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("元宵礼盒");
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        // From here the input page holds a committed box. The second code's search must bring the
        // list back, and the assert below checks that it is shown again, not left hidden.
        LoginActivityTest.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提交成功"));

        ((EditText) screen.findViewById(R.id.et_giftadd_inputcode)).setText("200061");
        screen.findViewById(R.id.tv_giftadd_inputcha).performClick();
        LoginActivityTest.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, goods.getVisibility());
    }

    /** Logs in and opens the gift screen as the print tile does (the gift input right is a pref nothing in the app writes). */
    private static giftPrintActivity open() throws InterruptedException {
        // The wait until login starts its next activity marks the login as finished before the
        // pref is written.
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // commit() rather than apply(), so the pref is written before the activity built next
        // reads it.
        login.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit().putString("permission_giftinput", "Y").commit();
        giftPrintActivity screen = Robolectric.buildActivity(giftPrintActivity.class).setup().get();
        RecyclerView boxes = screen.findViewById(R.id.rv_gift_printlist);
        // Returns once the box list has an adapter or any toast has come, so a failed load still
        // ends the wait.
        LoginActivityTest.waitFor(() -> boxes.getAdapter() != null || ShadowToast.getLatestToast() != null);
        return screen;
    }

    private static void tab(giftPrintActivity screen, int item) {
        ((BottomNavigationView) screen.findViewById(R.id.nav_gift_print_view)).setSelectedItemId(item);
        // Idles the main looper so the work the selection posts has run before the caller looks up
        // the page's views.
        ShadowLooper.idleMainLooper();
    }

    /** Adds the goods on the input page, commits them as a box of that name and returns the box id the server gave. */
    private static String commit(giftPrintActivity screen, String name, String... codes) throws InterruptedException {
        tab(screen, R.id.navigation_gift_input);
        RecyclerView goods = screen.findViewById(R.id.rv_giftadd_printlist);
        for (String code : codes) {
            // The count taken before each search lets the wait tell when this code's line has been
            // added, for a second or third code as well as the first.
            int before = goods.getAdapter().getItemCount();
            ((EditText) screen.findViewById(R.id.et_giftadd_inputcode)).setText(code);
            screen.findViewById(R.id.tv_giftadd_inputcha).performClick();
            LoginActivityTest.waitFor(() -> goods.getAdapter().getItemCount() > before);
        }
        screen.findViewById(R.id.iv_print_gift_add_commit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText(name);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        LoginActivityTest.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提交成功"));
        // The greedy .* drops everything up to and including the last 礼盒号; for example, a toast
        // "X礼盒号Y" yields "Y".
        String ghid = ShadowToast.getTextOfLatestToast().replaceAll(".*礼盒号", "");
        // The caller is left on the print page, where row looks for the box.
        tab(screen, R.id.navigation_gift_print);
        return ghid;
    }

    /** The print page's row of the named box, once the list has come. */
    private static View row(giftPrintActivity screen, String name) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_gift_printlist);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        // A RecyclerView has no children before a layout. Measuring and laying it out at 1080 by
        // 8000 makes it create rows up to that height, so a row below that is never found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_item_gift_printinfo_goodsname)).getText().toString())) {
                return row;
            }
        }
        // Only laid-out children are searched, so a name that is not shown ends here.
        throw new AssertionError(name + " not listed");
    }
}
