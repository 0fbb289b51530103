// Stand-in for the Zicox zpSDK Bluetooth printer (vendor jar, not served). The printer is a
// device: this holds the classic Bluetooth (SPP) link to it and the state the bundled code reads
// (3 = connected); the vendor's drawing protocol is not reproduced, so drawBitmap sends nothing.
package zpSDK.zpSDK;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.UUID;

public class zpBluetoothPrinter implements PrinterInterface {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;
    private int blackness = 3;

    public zpBluetoothPrinter(Context context) {
    }

    public boolean openPrinterSync(String mac) {
        try {
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return true;
        } catch (IOException | RuntimeException e) {
            socket = null;
            return false;
        }
    }

    public int getPrintersState() {
        return socket != null && socket.isConnected() ? 3 : 0;
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }

    public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotate, int mode) {
    }

    @Override
    public void settingblackness(int blackness) {
        this.blackness = blackness;
    }
}
