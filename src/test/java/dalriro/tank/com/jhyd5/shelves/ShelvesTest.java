/*
 * Robolectric tests that drive the shelves pages the way a user would. Each test logs in through
 * LoginActivityTest, then builds each next page from the intent the previous page started, so the
 * extras that page set are kept. Answers that arrive later are awaited with
 * LoginActivityTest.waitFor on a condition over the views. Lists are laid out with
 * RollInventoryTest.layout before their rows are read.
 */
package dalriro.tank.com.jhyd5.shelves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.rollinventory.RollInventoryTest;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesGoodsEdit;

/** Shelf management: a new shelf gets goods and is found again by its number. */
@RunWith(RobolectricTestRunner.class)
public class ShelvesTest {

    /** Logs in as 10000002 and opens the shelves main page once its counts and the user's rights are in. */
    private static shelvesMainActivity shelvesMain() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000002", "abc123");
        // The main page is built only after the login page has started its next activity, which
        // the test takes as the sign that the login went through.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shelvesMainActivity main = Robolectric.buildActivity(shelvesMainActivity.class).setup().get();
        TextView records = main.findViewById(R.id.tv_shelves_main_shenum);
        // The record count and the "shelves_user_powder" entry in the "jhmob5" preferences must
        // both be present before the page is handed to a test, so clicks on its entries start from
        // a loaded page.
        LoginActivityTest.waitFor(() -> records.getText().length() > 0
                && main.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).contains("shelves_user_powder"));
        return main;
    }

    @Test
    public void newShelfWithGoodsIsFoundAgainByItsNumber() throws InterruptedException {
        shelvesMainActivity main = shelvesMain();
        TextView records = main.findViewById(R.id.tv_shelves_main_shenum);
        // The shelf count before E09 is added; it changes whenever the shelf data behind the page
        // changes.
        assertEquals("记录：3", records.getText().toString());

        main.findViewById(R.id.ll_shelves_main_addshelves).performClick();
        // Passing the intent that the main page started keeps whatever extras it put on it for the
        // add page.
        shelvesAddActivity add = Robolectric.buildActivity(shelvesAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edt_sheadd_bh)).setText("E09");
        ((EditText) add.findViewById(R.id.edt_sheadd_metra)).setText("1.8");
        ((EditText) add.findViewById(R.id.edt_sheadd_position)).setText("收银台旁");
        add.findViewById(R.id.tv_sheadd_commit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The add page finishes once the save is answered; the toast is read only after that, so
        // it is the one the save produced.
        LoginActivityTest.waitFor(add::isFinishing);
        assertEquals("货架E09添加成功", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.ll_shelves_main_goods).performClick();
        shelvesGoodsActivity goods = Robolectric.buildActivity(shelvesGoodsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        LoginActivityTest.waitFor(() -> goods.findViewById(R.id.rv_shelves_goodslist) != null
                && ((RecyclerView) goods.findViewById(R.id.rv_shelves_goodslist)).getAdapter() != null);
        // 25 rounds of 20 ms, about 500 ms, with the main looper drained each time, so both list
        // answers are shown before the search; a later answer could otherwise replace the searched
        // list.
        for (int i = 0; i < 25; i++) {          // the page asks for its list twice (create and resume)
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        RecyclerView shelves = goods.findViewById(R.id.rv_shelves_goodslist);
        ((EditText) goods.findViewById(R.id.et_shelves_goods_selfid)).setText("E09");
        goods.findViewById(R.id.tv_shelves_goods_rearch).performClick();
        // Only E09 matches the typed number, so a single row shows that the search answer has been
        // applied.
        LoginActivityTest.waitFor(() -> shelves.getAdapter().getItemCount() == 1);
        // Rows exist as children only after a layout pass, and getChildAt(0) below relies on it.
        RollInventoryTest.layout(shelves);
        // A newly created shelf shows this placeholder in place of a goods list.
        assertEquals("暂未添加任何商品！", ((TextView) shelves.getChildAt(0).findViewById(R.id.tv_shelvesgoods_item_gdlist)).getText().toString());

        shelves.getChildAt(0).findViewById(R.id.iv_shelvesgoods_item_look).performClick();
        // The edit page is built from the intent the row's look button started, so it gets the
        // chosen shelf; its title is filled later, hence the wait for non-empty text.
        shelvesGoodsEdit edit = Robolectric.buildActivity(shelvesGoodsEdit.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        TextView number = edit.findViewById(R.id.tv_shelves_goods_title);
        LoginActivityTest.waitFor(() -> number.getText().length() > 0);
        assertEquals("E09", number.getText().toString());
        ((EditText) edit.findViewById(R.id.et_shelves_goods_goods)).setText("2002000520012");
        edit.findViewById(R.id.btn_shelves_goods_rearch).performClick();
        // The goods search answers with an androidx AlertDialog; waiting on that class keeps the
        // earlier framework dialog from being taken for it.
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each choice gives the name, a second line and the code, one per line; only the start of
        // the first one is checked.
        assertTrue(choice.getListView().getAdapter().getItem(0).toString().startsWith("雪碧\n干性\n代码：200052"));
        choice.getListView().performItemClick(null, 0, 0);
        RecyclerView placed = edit.findViewById(R.id.rv_shelves_goods_add);
        LoginActivityTest.waitFor(() -> placed.getAdapter() != null && placed.getAdapter().getItemCount() == 1);
        edit.findViewById(R.id.backIv).performClick();

        // The goods page sets a new adapter for each search answer, so a different adapter object
        // shows that the repeated search has come back.
        RecyclerView.Adapter<?> before = shelves.getAdapter();
        goods.findViewById(R.id.tv_shelves_goods_rearch).performClick();
        LoginActivityTest.waitFor(() -> shelves.getAdapter() != before);
        RollInventoryTest.layout(shelves);
        // The row's goods list ends each name with a line break, so one goods gives its name
        // followed by "\n".
        assertEquals("雪碧\n", ((TextView) shelves.getChildAt(0).findViewById(R.id.tv_shelvesgoods_item_gdlist)).getText().toString());
        assertEquals("位置:收银台旁", ((TextView) shelves.getChildAt(0).findViewById(R.id.tv_shelvesgoods_item_posinfo)).getText().toString());
    }

    @Test
    public void aShelfOpenedForEditingDoesNotLendItsFieldsToAnotherShelfAfterScrolling() throws InterruptedException {
        shelvesMainActivity main = shelvesMain();

        main.findViewById(R.id.ll_shelves_main_shelves).performClick();
        shelvesBaseActivity base = Robolectric.buildActivity(shelvesBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = base.findViewById(R.id.rv_shelves_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        // The index of the last shelf is read before the list is shrunk.
        int last = list.getAdapter().getItemCount() - 1;
        list.setItemViewCacheSize(0);           // a list longer than the screen: rows scrolled away are reused at once
        // A list 200 pixels high holds a single row, as the next assertion checks. With a view
        // cache of 0, the row put into edit mode must be reused for another shelf once it is
        // scrolled away.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.iv_shelves_item_edit).performClick();
        // This shelf number is the text that must not appear on the reused row.
        String opened = ((EditText) list.getChildAt(0).findViewById(R.id.et_shelves_item_id)).getText().toString();
        assertTrue(opened.length() > 0);

        // Scrolling far past the end stops at the last row, so the last position is laid out in a
        // recycled view.
        list.scrollBy(0, 100000);
        View row = list.getLayoutManager().findViewByPosition(last);
        // The reused row must show the plain id text rather than the first shelf's edit mode, and
        // its edit field must not carry the first shelf's number.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_shelves_item_id).getVisibility());
        assertNotEquals(opened, ((EditText) row.findViewById(R.id.et_shelves_item_id)).getText().toString());
    }

    @Test
    public void sharingAShelfQrCodeOffersTheImageToOtherApps() throws InterruptedException {
        shelvesMainActivity main = shelvesMain();

        main.findViewById(R.id.ll_shelves_main_shelves).performClick();
        shelvesBaseActivity base = Robolectric.buildActivity(shelvesBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = base.findViewById(R.id.rv_shelves_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        RollInventoryTest.layout(list);
        list.getChildAt(0).findViewById(R.id.iv_shelves_item_qrcode).performClick();
        shelvesQrcodeActivity qr = Robolectric.buildActivity(shelvesQrcodeActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        // A long press on the code image opens a list dialog; item 1, its second entry, is the one
        // that shares the image.
        qr.findViewById(R.id.iv_shelves_qrcode).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        // The page wraps its send intent in a chooser, so the test unwraps EXTRA_INTENT and checks
        // only that an image stream is attached.
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
