/*
 * Tests the printer connection screen with Robolectric's Bluetooth shadows: a device is announced
 * to the screen through an ACTION_FOUND broadcast and its list row is clicked. The connection
 * result comes back asynchronously, so tests poll through the shared waitFor. PrintUtil keeps the
 * connection state in static members that outlive a screen, so each test closes it afterwards. Two
 * tests recreate the activity to check that its dialog fragments come back by tag.
 */
package dalriro.tank.com.jhyd5.print;

import static dalriro.tank.com.jhyd5.print.sanzPrintActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

/** A printer found by the search is connected with one tap, and the print settings follow its model. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPrintActivityTest {
    /**
     * Both FakePrinter and getRemoteDevice take this address, so in each test they refer to the
     * same device.
     */
    private static final String ADDRESS = "DC:0D:30:00:56:78";

    /**
     * PrintUtil's connection state is static and would otherwise carry into the next test's
     * isConnection check.
     */
    @After
    public void disconnect() {
        PrintUtil.close();
    }

    @Test
    public void tappingAFoundPrinterConnectsIt() throws Exception {
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", ADDRESS);
        ConnectPrintActivity screen = Robolectric.buildActivity(ConnectPrintActivity.class).setup().get();
        tapFound(screen, printer.device);

        // The connection finishes off the test thread, so the test polls for the success toast
        // instead of asserting right away.
        waitFor(() -> "连接成功".equals(ShadowToast.getTextOfLatestToast()));
        // isConnection reports 0 for a live connection and -1 after a failure, as in the next
        // test.
        assertEquals(0, PrintUtil.isConnection());
        SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences("printConfiguration", Context.MODE_PRIVATE);
        // Each getInt or getFloat default is 0, so a key the screen never wrote fails these checks
        // instead of passing by accident.
        assertEquals(1, settings.getInt("printMode", 0));
        assertEquals(3, settings.getInt("printDensity", 0));
        assertEquals(8f, settings.getFloat("printMultiple", 0), 0f);
    }

    @Test
    public void printerThatDoesNotAnswerIsReportedAsNotConnected() throws Exception {
        // The device is set up like a usable printer (adapter on, name set, bonded), but no
        // FakePrinter stands behind it, so the connect attempt gets no answer.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(device).setName("B3S-P2L512345");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        ConnectPrintActivity screen = Robolectric.buildActivity(ConnectPrintActivity.class).setup().get();
        tapFound(screen, device);

        waitFor(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, PrintUtil.isConnection());
    }

    @Test
    public void bondChangeAfterConnectingKeepsThePrinterShown() throws Exception {
        FakePrinter printer = FakePrinter.pairedPrinter("B3S-P2L512345", ADDRESS);
        ConnectPrintActivity screen = Robolectric.buildActivity(ConnectPrintActivity.class).setup().get();
        tapFound(screen, printer.device);
        waitFor(() -> "连接成功".equals(ShadowToast.getTextOfLatestToast()));

        // The broadcast says the printer is bonded again after it is already connected; the name
        // row must still show it afterwards.
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        // Runs the main looper so the screen's receiver handles the broadcast before the name is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B3S-P2L512345", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void gpsHintIsShownAgainAfterTheScreenTurns() {
        // All scan and location permissions are granted and the adapter is on, so the search goes
        // as far as the GPS check, which finds the GPS provider off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<ConnectPrintActivity> controller = Robolectric.buildActivity(ConnectPrintActivity.class).setup();
        controller.get().findViewById(R.id.cl_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one, and controller.get() then returns
        // the new instance, so the hint must be restored by the fragment manager under its "GPS"
        // tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hint = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("GPS");
        assertEquals("请开启GPS，未开启可能导致无法正常进行蓝牙搜索",
                ((TextView) hint.requireDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void pairingDialogSurvivesTheScreenTurning() throws Exception {
        // Unlike the test above, no bond state is set here, and tapping the row leads to the
        // fragment tagged "pairing".
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(device).setName("B3S-P2L512345");
        ActivityController<ConnectPrintActivity> controller = Robolectric.buildActivity(ConnectPrintActivity.class).setup();
        tapFound(controller.get(), device);
        // The pairing fragment appears asynchronously, so the test polls for it before turning the
        // screen.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("pairing") != null);

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded on the restored instance shows it is attached to the new activity.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("pairing").isAdded());
    }

    /** The search reports the classic Bluetooth device, and its row is tapped. */
    private static void tapFound(ConnectPrintActivity screen, BluetoothDevice device) {
        // The search only reports the device as a classic Bluetooth device once its type is set.
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Delivers the broadcast so the screen adds the device to its list before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_device_list);
        // The test lays out the list at a fixed 1080 by 1920 size, since
        // findViewHolderForAdapterPosition returns null for a RecyclerView that has not been laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The found device is expected at position 0, the first row of the list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
