/*
 * Exercises the old rolling count screen. It seeds the preferences, empties the local
 * InventoryGoods table, types two codes, changes a count, destroys the screen and rebuilds it to
 * show the list was kept. It then previews and sends the bill, and checks that the screen started
 * afterwards has an empty list. Each step reads what the one before left in the database file, so
 * their order matters.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.InventoryGoods;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** Old rolling count: the typed goods are kept in the phone's database until the bill is sent. */
@RunWith(RobolectricTestRunner.class)
public class Addgoods2ListTest {

    /**
     * Opens the hand-entry dialog, puts the code into its view and confirms; the dialog is read as
     * the latest one shown, so nothing else may open one between the click and the read.
     */
    private static void typeCode(Addgoods2List screen, String code) {
        screen.findViewById(R.id.btn_add_shou).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void countsSurviveReopeningAndLeaveTheListWhenSent() throws InterruptedException {
        // what the home page's store choice leaves before it opens the screen
        Context app = RuntimeEnvironment.getApplication();
        // Written with commit so the values are on disk before the screen is built and reads them.
        app.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000002").putString("inventorymktbychose", "101一号店").commit();
        // Emptying the table first keeps rows left by another run from raising the counts checked
        // below.
        FinalDb.create(app, "jhmob.db").deleteAll(InventoryGoods.class);

        ActivityController<Addgoods2List> first = Robolectric.buildActivity(Addgoods2List.class).setup();
        ListView list = first.get().findViewById(R.id.lv_add_goodslist);
        typeCode(first.get(), "2002000110015");   // 巧克力夹心饼干
        // Each add is awaited through the adapter count, since lookups finish asynchronously.
        LoginActivityTest.waitFor(() -> list.getAdapter().getCount() == 1);
        typeCode(first.get(), "200021");          // 原味薯片
        LoginActivityTest.waitFor(() -> list.getAdapter().getCount() == 2);
        // A ListView creates its rows only when laid out, so getChildAt(1) needs this first.
        RollInventoryTest.layout(list);
        ((EditText) list.getChildAt(1).findViewById(R.id.et_item_GoodsNum)).setText("5");
        // The first screen is destroyed before a new one is built, so the list and the typed 5
        // below must come back from storage.
        first.pause().stop().destroy();

        Addgoods2List again = Robolectric.buildActivity(Addgoods2List.class).setup().get();
        ListView kept = again.findViewById(R.id.lv_add_goodslist);
        assertEquals(2, kept.getAdapter().getCount());
        RollInventoryTest.layout(kept);
        assertEquals("原味薯片", ((TextView) kept.getChildAt(1).findViewById(R.id.tv_item_GoodsName)).getText().toString());
        assertEquals("5", ((TextView) kept.getChildAt(1).findViewById(R.id.et_item_GoodsNum)).getText().toString());

        // The review button starts the preview; its intent is handed to a new Preview_Inventory.
        again.findViewById(R.id.btn_add_review).performClick();
        Preview_Inventory preview = Robolectric.buildActivity(Preview_Inventory.class, shadowOf(again).getNextStartedActivity())
                .setup().get();
        ((EditText) preview.findViewById(R.id.et_inventory_shelves)).setText("D02");
        // Submitting opens a confirm dialog, whose positive button sends the bill.
        preview.findViewById(R.id.btn_inventorysubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast carries the bill number: R, the store code 101, then digits.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("盘点单R101\\d+提交成功"));
        // Sending finishes the list screen, and the preview starts a fresh one whose empty list
        // shows the sent goods were cleared from the database.
        assertTrue(again.isFinishing());
        Intent fresh = shadowOf(preview).getNextStartedActivity();
        Addgoods2List emptied = Robolectric.buildActivity(Addgoods2List.class, fresh).setup().get();
        assertEquals(0, ((ListView) emptied.findViewById(R.id.lv_add_goodslist)).getAdapter().getCount());
    }
}
