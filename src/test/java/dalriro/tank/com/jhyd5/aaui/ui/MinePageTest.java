/*
 * A Robolectric test logs in, opens the mine tab of the main screen and types a personal sign. It
 * then leaves through the back key and the exit dialog, and destroys the main activity before the
 * save can answer. The test passes when the update toast still appears and the user info kept in
 * shared preferences holds the new sign.
 */
package dalriro.tank.com.jhyd5.aaui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** The mine tab of the main screen, after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Test
    public void signTypedJustBeforeLeavingTheAppIsSavedWithoutACrash() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        // The main screen is built from the intent the login starts, once the login reply has
        // come.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<JhydMainUI> main = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup();
        JhydMainUI ui = main.get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_mainui_view)).setSelectedItemId(R.id.navigation_mine);
        ShadowLooper.idleMainLooper();

        EditText sign = ui.findViewById(R.id.et_mine_sign);
        // Focus comes first, then text, as when a user types into the field.
        sign.requestFocus();
        sign.setText("周末照常营业");
        // back, and "确定" in the exit dialog: the page goes while the sign is still being saved
        ui.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Destroying the activity here makes the save reply arrive after the page is gone, which
        // is the case this test covers.
        main.pause().stop().destroy();
        LoginActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("更新成功！", ShadowToast.getTextOfLatestToast());
        // User info is kept as text under "ruoyi_userinfo" in the "jhmob5" preferences, and the
        // new sign must be part of it.
        String kept = ui.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("ruoyi_userinfo", "");
        assertTrue(kept, kept.contains("周末照常营业"));
    }
}
