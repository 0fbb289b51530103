/*
 * Drives the real login flow under Robolectric and reports whether the user gets in. login builds
 * the welcome screen, accepts its policy dialog, follows the intent it starts into LoginActivity,
 * fills the two fields and clicks sign-in. waitFor then polls until the asynchronous reply has
 * been posted to the main looper. Both helpers are public static and reused by the other screen
 * tests, so their order matters: login returns before any reply arrives, and callers must waitFor
 * a started activity or a toast before asserting.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;

/** Login on the screen the welcome page opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Idles the main looper until the condition holds; okhttp answers on its own threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Thirty-second cap: if the condition never holds, the loop ends without failing, and the
        // caller's next assertion reports the problem instead of the test hanging.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Runs the tasks the network callbacks posted to the main thread; without it, a
            // condition that depends on UI state could never become true.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle after the loop, so anything posted alongside the awaited change has run
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the app from the welcome page (agreeing to the policy), logs in as user/password and returns the screen. */
    public static LoginActivity login(String user, String password) {
        // setup() runs create, start, resume and visible, which is when the welcome screen shows
        // its policy dialog; the latest dialog is taken to be that one.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's handler finish, so the intent to the login screen has been
        // recorded.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent from the queue, so a second call would return
        // the following one or null.
        Intent toLogin = shadowOf(welcome).getNextStartedActivity();
        // Built from the welcome screen's own intent, so any extras it carries reach
        // LoginActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.actv_userid)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Only sends the request; the answer comes back later from the network thread, which is
        // why callers wait.
        login.findViewById(R.id.login_sign_in_button).performClick();
        return login;
    }

    @Test
    public void goodPasswordOpensMainScreenWithReports() throws InterruptedException {
        LoginActivity login = login("10000001", "123456");
        // peek leaves the intent queued for the getNextStartedActivity call below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(JhydMainUI.class.getName(), next.getComponent().getClassName());
        // The login screen must close itself once it has handed over to the main screen.
        assertTrue(login.isFinishing());
        // The menu map is saved as one string in the jhmob5 preferences; the "" default makes
        // contains fail rather than throw if nothing was saved.
        String menus = login.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("ruoyi_usermenumap", "");
        assertTrue(menus.contains("Mod_inventory"));
    }

    @Test
    public void rankHeaderShowsTheNameAndAchievementTheLoginKept() throws InterruptedException {
        LoginActivity login = login("10000001", "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The main screen is built from the login's own intent, so it sees whatever the login
        // passed on.
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_mainui_view)).setSelectedItemId(R.id.navigation_mine);
        // Lets the bottom-bar page switch complete before its views are looked up.
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.ll_mine_rank).performClick();
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, shadowOf(ui).getNextStartedActivity()).setup().get();

        assertEquals("王建国", ((TextView) rank.findViewById(R.id.tv_rank_myname)).getText().toString());
        assertEquals("98", ((TextView) rank.findViewById(R.id.tv_rank_myachieve)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws InterruptedException {
        LoginActivity login = login("10000001", "wrong");
        // Any toast ends the wait; the next assertion then checks that it carries the server's
        // text.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // null means the failed login started no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
