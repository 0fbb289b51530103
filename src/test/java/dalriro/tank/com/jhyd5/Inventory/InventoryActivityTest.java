package dalriro.tank.com.jhyd5.Inventory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.rollinventory.RollInventoryTest;

/**
 * Stocktaking (全盘点) from its workbench tile: a new bill starts at the store the phone stands in.
 * The next step (the store's count dates) is sent with an empty AES key and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {

    @Test
    public void newBillOffersTheStoreWhereThePhoneIs() throws InterruptedException {
        Intent started = RollInventoryTest.startedByTile(R.id.Mod_inventory);
        assertEquals(InventoryActivity.class.getName(), started.getComponent().getClassName());
        InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class, started).setup().get();

        // The location must be in place before the tap, because the store is looked up when the
        // bill is started.
        phoneBy101();
        inventory.findViewById(R.id.tv_inv_input_add).performClick();
        // The store lookup finishes asynchronously before the dialog appears.
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        LinearLayout message = (LinearLayout) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        // The store name and the question are the first child's text, split by a newline.
        assertEquals("101一号店\n是否新增单据？", ((TextView) message.getChildAt(0)).getText().toString());
    }

    /** Lets the app locate the phone and puts it a few dozen metres from 一号店 (a fix fresh enough to be taken at once). */
    public static void phoneBy101() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Without an enabled provider the last known location is not handed out.
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(34.7003);
        here.setLongitude(113.6004);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the location
        // is fresh by either measure.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }
}
