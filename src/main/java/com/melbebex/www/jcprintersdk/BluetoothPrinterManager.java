/*
 * Manages one Bluetooth link to a barcode printer and the objects built on it. connectBluetooth
 * closes any previous link and opens a new one. It then builds a dispatcher whose owner becomes
 * the shared static stateHolder and reads the print-method provider from that holder. After that
 * it prepares a Looper, creates the print task from stateHolder and connection, and registers a
 * receiver that reports loss of the link through the callback. setPrintMode and getPrintMethodCode
 * rely on a completed connection, since they use connection and barcodeProvider.
 */
package com.melbebex.www.jcprintersdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.snbc.sdk.barcode.enumeration.InstructionType;
import com.snbc.sdk.barcode.enumeration.PrintMethod;

import java.io.IOException;

public class BluetoothPrinterManager extends PrinterFactoryBase {

    public Context context;
    /**
     * Static, so every instance shares it; each successful connect replaces it, and prepareLooper
     * reads it when building the print task.
     */
    public static PrintStateHolder stateHolder;
    public BarcodePrintMethodProvider barcodeProvider;
    public BluetoothConnection connection = null;
    public Callback callback;
    public PrintStateHolder.Dispatcher dispatcher = null;
    public BarcodePrintTask printTask;
    /**
     * Address of the device from the last connect attempt; the receiver uses it to ignore
     * disconnects of other devices.
     */
    private String connectedAddress;

    public BluetoothPrinterManager(Context context, Callback callback) {
        this.callback = callback;
        this.context = context;
    }


    /**
     * 关闭打印机蓝牙连接
     */
    public void closeConnection(){
        // Errors from close are only printed, so a failing close never blocks a reconnect.
        if (connection != null) {
            try {
                connection.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取打印机状态参数 直接热敏模式0 热转印模式1 异常-1
     */
    public int getPrintMethodCode() {
        try {
            // Any method other than DirectThermal maps to 1. If barcodeProvider is still null
            // because no connect has succeeded, the exception lands in the catch and -1 is
            // returned.
            return barcodeProvider.getPrintMethod() == PrintMethod.DirectThermal ? 0 : 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 声明Looper并创建打印任务
     */
    public final void prepareLooper() {
        try {
            // Looper.prepare throws if the thread already has a Looper, hence the check.
            if (null == Looper.myLooper()) {
                Looper.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally so the print task is built even if Looper setup fails. It
            // captures the current stateHolder and connection, so it must run after
            // connectBluetooth has set them.
            printTask = new BarcodePrintTask(stateHolder, connection);
        }
    }

    /**
     * 注册打印机断开连接广播
     */
    public final void registerDisconnectReceiver() {
        // 注册打印机断开连接广播接收者
        IntentFilter discFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        discFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        discFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver unregisters itself on the first disconnect it acts on, so it has to be
        // registered again after each connect, as connectBluetooth does.
        context.registerReceiver(disconnectReceiver, discFilter);
    }


    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return null;
    }

    /**
     * 打印机断开连接广播接收者
     */
    public BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();
            if (null == action) {
                return;
            }
            // 打印机蓝牙连接断开
            if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice disconnected = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A missing device extra is treated as this printer's disconnect. A disconnect
                // from any other address is ignored; the comparison is case-insensitive.
                if (null != disconnected && !disconnected.getAddress().equalsIgnoreCase(connectedAddress)) {
                    return;
                }
                // 解注册断开连接广播接收者
                ctx.unregisterReceiver(disconnectReceiver);
                callback.onDisConnect();
            }
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // The -1 default means a missing extra never matches STATE_OFF.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_OFF) {
                    // 解注册断开连接广播接收者
                    ctx.unregisterReceiver(disconnectReceiver);
                    callback.onDisConnect();
                }
            }
        }
    };

    /**
     * 蓝牙连接
     *
     * @param macAddress
     */
    public boolean connectBluetooth(String macAddress) {
        // getRemoteDevice rejects a malformed address with IllegalArgumentException, and that
        // happens before the old link is closed.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
        closeConnection();
        connectedAddress = device.getAddress();
        connection = new BluetoothConnection(BluetoothAdapter.getDefaultAdapter(), macAddress);
        connection.setEncoding("UTF-8");
        try {
            connection.open();
            // The state holder comes from the dispatcher after the protocol and instruction type
            // are set. It is initialised and its status loaded before the print-method provider is
            // read from it.
            dispatcher = new PrintStateHolder.Dispatcher();
            dispatcher.setProtocol(connection);
            dispatcher.setInstructionType(InstructionType.BPLZ);
            stateHolder = dispatcher.getOwner();
            stateHolder.init();
            stateHolder.loadStatus();

            barcodeProvider = stateHolder.getEndTask();
            stateHolder.completeInit();
            // The timeout is applied only after setup is done.
            connection.setTimeout(2000);
            // Without a callback the method falls through and returns false. In that case no
            // Looper, print task or receiver is set up, although the link stays open.
            if (null != callback) {
                prepareLooper();
                registerDisconnectReceiver();
                // The second argument is always 0 here.
                callback.onConnectSuccess(device.getAddress(), 0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught. On that error the half-open link is closed and the
            // callback, if any, gets onDisConnect.
            closeConnection();
            if (null != callback) {
                callback.onDisConnect();
            }
        }
        return false;
    }

    /**
     * 设置打印模式
     *
     * @param printMode 1:直接热敏 2:热转印
     */
    public boolean setPrintMode(int printMode) {
        // Any printMode other than 1 or 2 keeps "D" and is written without the already-set check.
        String modeDes = "D";
        if (printMode == 2) {
            modeDes = "T";
            // The write is skipped when the printer already reports thermal transfer (code 1). A
            // -1 from getPrintMethodCode never matches, so the command is sent in that case.
            if (getPrintMethodCode() == 1) {
                return true;
            }
        } else if (printMode == 1) {
            if (getPrintMethodCode() == 0) {
                return true;
            }
        }

        try {
            // Sends the ^MT command with D or T inside a ^XA...^XZ block, then waits 200 ms before
            // reporting success.
            connection.write(String.format("^XA^MT%s^XZ\r\n", modeDes));
            Thread.sleep(200);
            return true;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
