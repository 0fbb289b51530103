/*
 * Launches WelcomeActivity with a launcher intent and checks its first-run policy dialog. Agreeing
 * starts LoginActivity and finishes the welcome screen, the agreement is kept for the next launch,
 * and refusing finishes without starting anything. A third test checks that the launch fills the
 * goodsmkt table in the local jhmob.db and that the row count matches the comma-separated store
 * list saved in the jhmob5 preferences. launch and privacyDialog are the shared steps; the dialog
 * is the latest one Robolectric recorded.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dalriro.tank.com.jhyd5.entity.goodsmkt;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

/** The launcher activity asks for the privacy policy on first launch. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private WelcomeActivity launch() {
        // Same action, category and component as a tap on the home-screen icon.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("dalriro.tank.com.jhyd5", WelcomeActivity.class.getName());
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    private AlertDialog privacyDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails early if no dialog is open, for example when the agreement was already stored.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchShowsPrivacyPromptAndAgreeingOpensLogin() {
        WelcomeActivity welcome = launch();
        privacyDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's handler start the next screen and finish before the checks.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // agreed once: the next launch goes straight to the login screen without asking again
        WelcomeActivity again = launch();
        // No dialog is clicked here; Robolectric resets app state between tests, so the stored
        // agreement carries over only inside this test.
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        WelcomeActivity welcome = launch();
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void launchKeepsTheStoreListForReports() throws InterruptedException {
        WelcomeActivity welcome = launch();
        FinalDb db = FinalDb.create(welcome, "jhmob.db");
        // The store list is loaded in the background, so the table is polled until it has rows.
        LoginActivityTest.waitFor(() -> db.findAll(goodsmkt.class).size() > 0);

        String stores = welcome.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("allmktforlist", "");
        // One row per comma-separated entry: a list of three entries must match three rows.
        assertEquals(stores.split(",").length, db.findAll(goodsmkt.class).size());
        // The first three characters of the list are taken as a store code, and exactly one row
        // must carry it as mfcode.
        assertEquals(1, db.findAllByWhere(goodsmkt.class, "mfcode='" + stores.substring(0, 3) + "'").size());
    }
}
