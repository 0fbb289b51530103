/*
 * Drives the rolling count screen, mostly through the workbench login path. Helpers log the clerk
 * in, select the 商品盘点 tab, click a tile and return the intent it started; others switch the bottom
 * navigation and type codes into the hand-entry dialog. The tests add goods by barcode and by
 * goods code, commit a bill and query it back, and commit from the page by position. They also
 * check refusals for an unknown code and an empty count, and close the screen while a query is
 * pending. Dialogs are read as the latest one shown, so each read must follow the click that opens
 * it.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.Inventory.InventoryActivityTest;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUInoReports;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.rollinventory.ui.rollInventoryActivity;

/** Rolling count (滚动盘点) from the workbench tile: goods typed in, counted, committed and found again. */
@RunWith(RobolectricTestRunner.class)
public class RollInventoryTest {

    /** Lays a list out so that its rows exist, as on a screen. */
    public static void layout(View v) {
        // Exact 1080×1920 specs give the view a size without a window, so its adapter binds rows
        // that getChildAt can reach.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Finds the navigation host fragment and returns the page its child manager marks as primary,
     * which is the destination on show.
     */
    static Fragment shownPage(rollInventoryActivity roll) {
        return roll.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_roll_inventory)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a tab of the rolling count and returns its page. */
    static View tab(rollInventoryActivity roll, int item) {
        ((BottomNavigationView) roll.findViewById(R.id.nav_roll_view)).setSelectedItemId(item);
        // Idling lets the navigation change finish before the page is read; requireView then
        // throws if the page has no view.
        ShadowLooper.idleMainLooper();
        return shownPage(roll).requireView();
    }

    /** Types a code into the 手动添加 dialog that the page's button opens and adds it. */
    static void typeCode(View page, int hand, String code) {
        // The dialog's custom view is the code field itself, hence the cast below.
        page.findViewById(hand).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Logs the store clerk in and clicks a tile of the workbench page "商品盘点"; returns what it starts. */
    public static Intent startedByTile(int tile) throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000002", "abc123");
        // The login's started intent is passed to the workbench, so it is built as it would be
        // after a real login.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUInoReports ui = Robolectric.buildActivity(JhydMainUInoReports.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        TabLayout tabs = ui.findViewById(R.id.tab_wb_tab);
        // Tabs are matched by text, so their order does not matter.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("商品盘点".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Idling lets the selected tab's page be created before its tile is looked up.
        ShadowLooper.idleMainLooper();
        ui.findViewById(tile).performClick();
        // Only the intent is returned; each caller builds the activity from it.
        return shadowOf(ui).getNextStartedActivity();
    }

    @Test
    public void twoTypedGoodsAreCountedCommittedAndFoundInTheQuery() throws InterruptedException {
        Intent started = startedByTile(R.id.Mod_goodsroll);
        assertEquals(rollInventoryActivity.class.getName(), started.getComponent().getClassName());
        rollInventoryActivity roll = Robolectric.buildActivity(rollInventoryActivity.class, started).setup().get();
        View page = tab(roll, R.id.navigation_roll_input);
        assertEquals("101一号店", ((TextView) page.findViewById(R.id.tv_roll_input_mkt)).getText().toString());
        RecyclerView list = page.findViewById(R.id.lv_add_goodslist);

        typeCode(page, R.id.tv_roll_frag_hand, "2001000410019");   // 原味酸奶 by its barcode
        // The adapter is set only on the first add, so it is checked for null before its count.
        LoginActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A goods code is accepted too; the commit dialog lists this good under its barcode
        // 2003000310016.
        typeCode(page, R.id.tv_roll_frag_hand, "300031");          // 卷筒纸 by its goods code
        LoginActivityTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The rows exist only after layout, which the count edit below needs.
        layout(list);
        ((EditText) list.getChildAt(1).findViewById(R.id.et_item_GoodsNum)).setText("3");

        page.findViewById(R.id.tv_roll_frag_commit).performClick();
        AlertDialog commit = (AlertDialog) ShadowDialog.getLatestDialog();
        String detail = ((TextView) commit.findViewById(R.id.tv_inv_bill_commit_billdetail)).getText().toString();
        // Each line reads index、(barcode)name:【count unit】; the yoghurt keeps the count of 1 it
        // was added with.
        assertTrue(detail, detail.contains("1、(2001000410019)原味酸奶:【1盒】"));
        assertTrue(detail, detail.contains("2、(2003000310016)卷筒纸:【3提】"));
        ((EditText) commit.findViewById(R.id.et_inv_bill_commit_position)).setText("C05货架");
        commit.findViewById(R.id.tv_inv_bill_commit_commit).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("盘点单R101\\d+提交成功"));
        // A successful commit hides the input list.
        assertEquals(View.GONE, list.getVisibility());

        View query = tab(roll, R.id.navigation_roll_cha);
        ((EditText) query.findViewById(R.id.et_inventory_barcode)).setText("2003000310016");
        query.findViewById(R.id.btn_inventory_cha).performClick();
        TextView count = query.findViewById(R.id.tv_roll_cha_count);
        LoginActivityTest.waitFor(() -> count.getText().length() > 0);
        // Exactly one record under that barcode shows the count and the position typed at commit
        // were stored.
        assertEquals("共查询到 1 条滚盘记录", count.getText().toString());
        RecyclerView rows = query.findViewById(R.id.rv_mine_inventorymanage);
        layout(rows);
        assertEquals("C05货架", ((TextView) rows.getChildAt(0).findViewById(R.id.item_roll_memo)).getText().toString());
        // The count comes back with its unit, as 3 提.
        assertEquals("3 提", ((TextView) rows.getChildAt(0).findViewById(R.id.item_roll_inputnum)).getText().toString());
    }

    @Test
    public void twoGoodsCountedAtTheStoreFoundByPositionAreCommitted() throws InterruptedException {
        Intent started = startedByTile(R.id.Mod_goodsroll);
        rollInventoryActivity roll = Robolectric.buildActivity(rollInventoryActivity.class, started).setup().get();
        View page = shownPage(roll).requireView();     // the page by position opens first
        // Called before the add button, whose tips then show 101一号店.
        InventoryActivityTest.phoneBy101();
        page.findViewById(R.id.tv_roll_locate_add).performClick();
        TextView store = page.findViewById(R.id.tv_roll_locate_tips);
        // The tips view becomes visible only once the store is filled in, so waiting on isShown
        // orders the read after it.
        LoginActivityTest.waitFor(store::isShown);
        assertEquals("101一号店", store.getText().toString());

        RecyclerView list = page.findViewById(R.id.rv_roll_locate_list);
        typeCode(page, R.id.tv_roll_locate_hand, "2002000520012");   // 雪碧
        LoginActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        typeCode(page, R.id.tv_roll_locate_hand, "300021");          // 薄荷牙膏
        LoginActivityTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        page.findViewById(R.id.tv_roll_locate_commit).performClick();
        AlertDialog commit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The commit dialog names the store the bill is counted for.
        assertEquals("滚盘门店:101一号店", ((TextView) commit.findViewById(R.id.tv_inv_bill_commit_tips)).getText().toString());
        ((EditText) commit.findViewById(R.id.et_inv_bill_commit_position)).setText("A02货架");
        commit.findViewById(R.id.tv_inv_bill_commit_commit).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("盘点单R101\\d+提交成功"));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void unknownBarcodeAndEmptyCountAreRefused() throws InterruptedException {
        // The screen is built without an intent here, so the user and usermkt it needs are written
        // straight into the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000002").putString("usermkt", "101一号店").commit();
        rollInventoryActivity roll = Robolectric.buildActivity(rollInventoryActivity.class).setup().get();
        View page = tab(roll, R.id.navigation_roll_input);
        RecyclerView list = page.findViewById(R.id.lv_add_goodslist);

        typeCode(page, R.id.tv_roll_frag_hand, "6901234567892");
        LoginActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unknown code is answered with a toast and adds nothing.
        assertEquals("系统没有此商品，请检查输入条码是否正确！", ShadowToast.getTextOfLatestToast());
        // No add has succeeded, so the list never got an adapter.
        assertEquals(null, list.getAdapter());

        typeCode(page, R.id.tv_roll_frag_hand, "2002000510013");
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        layout(list);
        ((EditText) list.getChildAt(0).findViewById(R.id.et_item_GoodsNum)).setText("");
        assertEquals("盘点数量输入错误，请检查！", ShadowToast.getTextOfLatestToast());
        // A commit with an empty count is refused with a separate message.
        page.findViewById(R.id.tv_roll_frag_commit).performClick();
        assertEquals("单据有误，请检查!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queryAnsweredAfterTheScreenIsLeftDoesNotCrash() throws InterruptedException {
        Intent started = startedByTile(R.id.Mod_goodsroll);
        // The controller is kept so the screen's lifecycle can be driven by hand below.
        ActivityController<rollInventoryActivity> controller = Robolectric.buildActivity(rollInventoryActivity.class, started).setup();
        View query = tab(controller.get(), R.id.navigation_roll_cha);
        query.findViewById(R.id.btn_inventory_cha).performClick();
        // The query click shows a progress dialog while the answer is pending.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The screen is destroyed before the answer arrives, so the late answer is handled after
        // the screen is gone.
        controller.pause().stop().destroy();

        // The test passes when the pending answer closes the dialog without throwing.
        LoginActivityTest.waitFor(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
    }
}
