/*
 * Tests the promotion input fragment: a shared helper hosts it in a bare activity and fills it
 * with one goods record, and each test then works the screen through clicks. The first test drives
 * the time dialog's wheel lists to set the start time. The second enters a promotion price above
 * the goods' price and checks that the submit is refused.
 */
package dalriro.tank.com.jhyd5.price.pop.ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.price.pop.entity.popGoodsInfo;

/** A promotion's start time is picked in the time dialog (seconds ignored) and written as HH:mm. */
@RunWith(RobolectricTestRunner.class)
public class popinputFragmentTest {

    /**
     * Selects a value in one wheel of the time dialog by clicking the row at the given adapter
     * position, so position 8 in the hour list means hour 8.
     */
    private static void pick(RecyclerView column, int position) {
        column.scrollToPosition(position);
        // Scrolling only queues the change, so the main looper must run before the row exists;
        // without it findViewHolderForAdapterPosition returns null and the click throws.
        shadowOf(Looper.getMainLooper()).idle();
        column.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Each test gets a new host activity, so the fragment never carries state from an earlier
     * test.
     */
    private static popinputFragment milkShown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commit writes synchronously, so the store value is stored before the fragment is added
        // and reads it.
        host.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("usermkt", "001 东门店").commit();
        popinputFragment fragment = new popinputFragment();
        // commitNow runs the transaction at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the goods query's answer (its request address and key are scrubbed in the sources)
        popGoodsInfo goods = new popGoodsInfo();
        goods.setPGCNAME("鲜牛奶");
        // The 5.00 here is the price that the second test's promotion price of 6 goes above.
        goods.setPGSJ("5.00");
        goods.setPGUNIT("盒");
        fragment.showBillDetail(goods);
        return fragment;
    }

    @Test
    public void pickedTimeReachesTheStartTimeField() {
        popinputFragment fragment = milkShown();
        TextView start = fragment.requireView().findViewById(R.id.tv_pop_input_starttime);
        // Before any pick the field shows midnight.
        assertEquals("00:00", start.getText().toString());

        start.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's lists are filled and laid out only after the looper runs, and the
        // visibility check and picks below need that.
        shadowOf(Looper.getMainLooper()).idle();
        // The seconds column is hidden, so only hour and minute feed the result and the text has
        // no seconds part.
        assertEquals(View.GONE, dialog.findViewById(R.id.rv_time_second).getVisibility());
        pick(dialog.findViewById(R.id.rv_time_hour), 8);
        // Hour position 8 and minute position 5 give "08:05" below, each padded to two digits.
        pick(dialog.findViewById(R.id.rv_time_minute), 5);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();

        assertEquals("08:05", start.getText().toString());
        // Confirming also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoPriceAboveTheShelfPriceIsNotSubmitted() {
        popinputFragment fragment = milkShown();
        ((EditText) fragment.requireView().findViewById(R.id.et_pop_input_popprice)).setText("6");
        fragment.requireView().findViewById(R.id.btn_pop_input_submit).performClick();

        // 6 is greater than the 5.00 set in milkShown, so the submit stops at this toast.
        assertEquals("请输入有效的促销价！", ShadowToast.getTextOfLatestToast());
    }
}
