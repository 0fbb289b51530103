package dalriro.tank.com.jhyd5.print.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth helpers of the print screens.
 */
public class BluetoothUtils {

    /**
     * Starts pairing with the printer. Only the start is reported here; the result arrives as
     * BluetoothDevice.ACTION_BOND_STATE_CHANGED.
     */
    @SuppressLint("MissingPermission")
    public static boolean createBond(BluetoothDevice device) {
        // The permission lint check is suppressed, so the caller must already hold the Bluetooth
        // permission before this call.
        return device.createBond();
    }
}
