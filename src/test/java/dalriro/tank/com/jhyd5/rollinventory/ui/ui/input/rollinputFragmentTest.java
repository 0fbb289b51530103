/*
 * Hosts the fragment under android.R.id.content in a bare AppCompatActivity built by Robolectric,
 * clicks its help icon and inspects the newest dialog through ShadowDialog, so the test runs
 * without a device.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui.ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dalriro.tank.com.jhyd5.R;

/** The rolling-count help opens a message dialog with only a confirm button, which closes it. */
@RunWith(RobolectricTestRunner.class)
public class rollinputFragmentTest {

    @Test
    public void helpMessageShowsAndConfirmCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The store entry is committed synchronously before the fragment is created, so it is
        // already in the jhmob5 preferences when the fragment attaches.
        host.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit().putString("usermkt", "001 东门店").commit();
        rollinputFragment fragment = new rollinputFragment();
        // commitNow runs the transaction at once, so requireView() below already has a view to
        // search.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.requireView().findViewById(R.id.iv_roll_input_help).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("说明", ((TextView) dialog.findViewById(R.id.tv_ui_title)).getText().toString());
        assertEquals("提交滚盘单据需要工号在门店的富基系统中有工号并且工号未过期！",
                ((TextView) dialog.findViewById(R.id.tv_message_message)).getText().toString());
        // GONE, not INVISIBLE: the dialog must offer the confirm button alone.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_ui_cancel).getVisibility());
        dialog.findViewById(R.id.tv_ui_confirm).performClick();

        assertFalse(dialog.isShowing());
    }
}
