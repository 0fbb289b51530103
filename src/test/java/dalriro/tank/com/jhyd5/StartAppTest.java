/*
 * Walks the app from its launcher entry to the main screen under native graphics so real pixels
 * are rendered. start() builds whichever activity an intent names, runs it through setup and makes
 * it visible. screenshot() renders that activity's decor view to a PNG under target. Each step's
 * intent is taken from the previous activity's shadow, so the steps must run in this order.
 */
package dalriro.tank.com.jhyd5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/**
 * The start: opens the launcher activity named by the manifest as Android's launcher would, agrees to the privacy
 * prompt, logs in with a user of the stand-in server's data file and reaches the main screen, saving what each step
 * shows as target/start-*.png (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * Idling the main looper first lets pending layout and posted work finish, so the picture
     * shows the settled screen.
     */
    private static void screenshot(Activity activity, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The decor view only has a size because start() made the activity visible; a zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs does nothing if target already exists, and later runs overwrite the same file
        // names.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The class is resolved from the intent's component name. asSubclass throws ClassCastException
     * if that class is not an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void launcherLeadsThroughLoginToTheMainScreen() throws Exception {
        // getLaunchIntentForPackage resolves the activity the manifest marks as MAIN/LAUNCHER and
        // returns null if there is none, hence the assertion.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity welcome = start(launch);
        screenshot(welcome, "welcome");

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Activity login = start(shadowOf(welcome).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.actv_userid)).setText("10000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        screenshot(login, "login");

        login.findViewById(R.id.login_sign_in_button).performClick();
        // Login finishes asynchronously, so waitFor polls with peekNextStartedActivity, which
        // leaves the intent in place. getNextStartedActivity then takes it.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = start(shadowOf(login).getNextStartedActivity());
        // The check compares exact classes, so a login that opens another main-screen class fails
        // here.
        assertEquals(JhydMainUI.class, main.getClass());
        screenshot(main, "main");
    }
}
