/*
 * Drives a label printer over Bluetooth or a Wi-Fi socket. JCPrinter picks a driver either from
 * the Bluetooth device name or from the printer's handshake replies, keeps the session and model
 * state, and forwards setting and query commands to that driver. Its inner PrintQueue buffers
 * pages and feeds them to the driver's print task on a single worker executor. A caller connects
 * first with connectBluetooth or connectWifi, which sets the static printerType, the driver and a
 * heartbeat; it then runs startJob, commitData or commitBitmapData, and endPrintJob or
 * cancelPrintJob, with printState gating each step. Command exchanges clear the shared PrintFlag
 * and set it again once the reply is read.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syrovia.lpapi.LPAPI;
import com.syrovia.printer.IDzPrinter;
import com.melbebex.www.jcprintersdk.PrinterCommands;
import com.melbebex.www.jcprintersdk.XinbeiPrinterDriver;
import com.melbebex.www.jcprintersdk.SerialPrinterDriver;
import com.melbebex.www.jcprintersdk.PrinterConnection;
import com.melbebex.www.jcprintersdk.PrinterFactoryBase;
import com.melbebex.www.jcprintersdk.PrinterFactoryV6;
import com.melbebex.www.jcprintersdk.BluetoothConnection;
import com.melbebex.www.jcprintersdk.PrinterFactoryV4;
import com.melbebex.www.jcprintersdk.SocketConnection;
import com.melbebex.www.jcprintersdk.PrinterTypeFactory;
import com.melbebex.www.jcprintersdk.PrintTaskFactory;
import com.melbebex.www.jcprintersdk.PrintFlag;
import com.melbebex.www.jcprintersdk.PrinterDeviceProvider;
import com.melbebex.www.jcprintersdk.HeartbeatThread;
import com.melbebex.www.jcprintersdk.XinbeiPrintTask;
import com.melbebex.www.jcprintersdk.LowVersionPrinterFactory;
import com.melbebex.www.jcprintersdk.BitmapPrintJob;
import com.melbebex.www.jcprintersdk.PrinterFactoryV3;
import com.melbebex.www.jcprintersdk.PrinterFactoryV1;
import com.melbebex.www.jcprintersdk.PrintSdkLog;
import com.melbebex.www.jcprintersdk.DetongPrintTask;
import com.melbebex.www.jcprintersdk.PrinterFactoryV9;
import com.melbebex.www.jcprintersdk.PrinterFactory;
import com.melbebex.www.jcprintersdk.PrinterInfoProvider;
import com.melbebex.www.jcprintersdk.BasePrinterTask;
import com.melbebex.www.jcprintersdk.PrinterComponentFactory;
import com.melbebex.www.jcprintersdk.PrinterSdkProvider;
import com.melbebex.www.jcprintersdk.PrintPageItem;
import com.melbebex.www.jcprintersdk.PrinterFactoryV12;
import com.melbebex.www.jcprintersdk.PrinterFactoryV2;
import com.melbebex.www.jcprintersdk.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.GenericPrinterFactory;
import com.melbebex.www.jcprintersdk.ProtocolV4PrinterTask;
import com.melbebex.www.jcprintersdk.PrinterFactory2;
import com.melbebex.www.jcprintersdk.ProtocolV4PrinterTask2;
import com.melbebex.www.jcprintersdk.PrinterFactory3;
import com.melbebex.www.jcprintersdk.PrinterFeatureFactory;
import com.melbebex.www.jcprintersdk.ExtendedPrinterFeatures;
import com.melbebex.www.jcprintersdk.PrinterFactoryV10;
import com.melbebex.www.jcprintersdk.PrinterComponentFactory2;
import com.melbebex.www.jcprintersdk.PrinterTypeFactory2;
import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.util.ByteResolveUtil;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;
import com.melbebex.www.jcprintersdk.util.FileUtil;
import com.melbebex.www.jcprintersdk.util.RfidDataUtil;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.util.WifiSupport;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one printer session. printerType, printerInfo, connectType and heartbeatTask are static,
 * so every instance shares the current model, the cached info and the heartbeat thread.
 */
public class JCPrinter {

    //初始化  start
    public Callback callback;
    public Application application;
    /**
     * Set to 0 by connectBluetooth and to 1 by connectWifi. It is read by getConnectType,
     * configureBluetoothNetwork and the driver choice for base type 4864.
     */
    public static int connectType = 0;
    /**
     * Stream connection used by every command path except types 99, 52993 and 53249, which talk
     * through their own driver objects. It is volatile because the heartbeat and print threads
     * read it.
     */
    public volatile PrinterConnection connection;
    /**
     * Model-specific driver that supplies the info getter, the info setter and the print task. It
     * is null until a connect step succeeds, and closeConnection nulls it again.
     */
    public volatile PrinterFactoryBase printerDriver;
    /**
     * Parsed from the printer's config reply only for protocol version 4 and above.
     * isRfidSupported reads its rfidSupport flags, and resetState clears it.
     */
    public ConfigBean configBean;

    //初始化  end

    //状态相关  start
    public volatile int supportColor = 0;

    //缓存
    public String deviceAddress = "";
    public volatile String deviceName = "";
    /**
     * -1 means no model is known. The handshake sets it from queryPrinterType, the name-matched
     * Bluetooth paths set it to 99, 52993 or 53249, and createPrinterDriver may rewrite it to a
     * family's representative value.
     */
    public static volatile int printerType = -1;
    /**
     * Cache for version strings and capability flags. A version of "-1" or "-2" means it has not
     * been read, and refreshData clears the cache on each new connection.
     */
    public static PrinterInfo printerInfo = new PrinterInfo();

    /**
     * Only one heartbeat is tracked. Starting a new one replaces this reference, and close and
     * closeConnection stop it and set it to null.
     */
    public static HeartbeatThread heartbeatTask;
    //状态相关  end

    //打印业务  start
    public PrintCallback printCallback;

    /**
     * Job state. 0 means no job, startJob sets 1, endPrint and cancelPrint set 3, and the error
     * callback sets 4 while it cancels. The push loop waits while the state is 2, and commitData
     * accepts states 1 and 2.
     */
    public volatile int printState = 0;
    /**
     * Last label type given to setLabelType or startJob. PrintQueue.commitData passes it to the
     * driver when it builds each page.
     */
    public int labelType;

    /**
     * Main-thread handler, used only to delay the lifecycle-callback removal in
     * keepConnectionInBackground.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last successful Bluetooth handshake. A reconnect to the same address within 3000
     * ms of it may reuse the live connection.
     */
    public long lastConnectTime = 0;

    /**
     * Single-thread executor that runs the current job's page loop. startPrint and
     * waitDataCommitNew replace it; endPrint, cancelPrint and the error callback shut it down.
     */
    public ExecutorService executor = null;
    public final PrintQueue printQueue = new PrintQueue();

    /**
     * Font folder under the app's external files directory. initFontFiles fills it, and
     * initImageProcessing uses it as the default.
     */
    public String fontPath = "";
    //打印业务  end

    public final Handler callbackHandler;

    /**
     * Only stores the callback. application stays null until initFontFiles runs, and connectWifi,
     * isConnectReady and the Bluetooth receiver registration all depend on it.
     */
    public JCPrinter(Callback callback) {
        this.callback = callback;
        this.callbackHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Closes a Bluetooth stream connection when the adapter turns off. The receiver unregisters
     * itself first, so a single state-off broadcast is handled only once.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                // Only the state-off change is acted on. Discovery-start and ACL-disconnect
                // broadcasts, which registerBluetoothReceiver also subscribes to, fall through
                // without effect.
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)
                        && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                    context.unregisterReceiver(bluetoothReceiver);
                    //关闭蓝牙时候close掉连接
                    if (connection != null && getConnectType() == 0) {
                        connection.close();
                    }
                    PrintSdkLog.logError("JCPrinter", "onReceive", "收到关闭蓝牙广播");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns -3 for types 99, 52993 and 53249, and -1 when there is no driver or no ready
     * connection. Otherwise it returns the driver setter's result. PrintFlag is cleared only for
     * the request and reply exchange.
     */
    public int setPrintMode(int printMode) {
        if (isSpecialModel()) {
            return -3;
        }
        if (this.printerDriver == null || !this.isConnectReady()) {
            return -1;
        }
        PrintFlag.getInstance().setEnabled(false);
        int result = this.printerDriver.getPrinterInfoSetter().setPrintMode(printMode,
                this.connection.getOutputStream(),
                this.connection.getInputStream(),
                this.callback);
        PrintFlag.getInstance().setEnabled(true);
        return result;
    }

    public void resetPrintState() {
        this.printState = 0;
    }

    /**
     * Picks the teardown that matches the current printerType. Every branch ends in resetState, so
     * printerType is -1 afterwards and deviceAddress is empty.
     */
    public final void resetConnection() {
        this.deviceAddress = "";
        if (printerType == 99) {
            this.closeDetongPrinter();
        } else if (printerType == 52993) {
            this.closeSerialPrinter();
        } else if (printerType == 53249) {
            this.closeXinbeiPrinter();
        } else {
            this.closeConnection();
        }
    }

    /**
     * Ready only when the driver is a SerialPrinterDriver that reports status 3. A driver of
     * another type, or a null driver, throws inside the try, and the method returns false.
     */
    public final boolean isStatusReady() {
        boolean result = false;
        try {
            result = ((SerialPrinterDriver) this.printerDriver).getStatus() == 3;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Casts the driver to PrinterFactory2, so it is meant for type 99. Any LPAPI state other than
     * Disconnected and Connecting counts as connected.
     */
    public final boolean isBluetoothConnected() {
        if (printerDriver == null) {
            return false;
        }
        IDzPrinter.PrinterState state = ((PrinterFactory2) (this.printerDriver)).getLpapi().getPrinterState();
        if (state == null) {
            return false;
        }
        return !state.equals(IDzPrinter.PrinterState.Disconnected) && !state.equals(IDzPrinter.PrinterState.Connecting);
    }

    /**
     * printState is reset to 0 in finally, even when endPrint returns false or throws.
     */
    public boolean endPrintJob() {
        try {
            if (this.printQueue == null) {
                return false;
            }

            return this.printQueue.endPrint();
        } finally {
            this.printState = 0;
        }
    }

    /**
     * Returns "-1" when the driver or connection is missing or the query throws, because the
     * exception is swallowed and the default value stays. The method is synchronized, so two Wi-Fi
     * config reads never overlap.
     */
    public synchronized String getWifiConfig() {
        String config = "-1";

        try {
            PrintFlag.getInstance().setEnabled(false);
            config = this.printerDriver.getPrinterInfoGetter().getWifiConfig(
                    this.connection.getOutputStream(),
                    this.connection.getInputStream(),
                    null
            );
        } catch (Exception e) {
        } finally {
            PrintFlag.getInstance().setEnabled(true);
        }

        return config;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Returns null while no connection exists. Callers such as startJob's probe write catch the
     * exception that follows from this.
     */
    public final InputStream getConnectionInput() {
        if (this.connection == null) {
            return null;
        } else {
            return this.connection.getInputStream();
        }
    }

    /**
     * Starts at 8. Type 99 replaces it with the task's print multiple, and a BasePrinterTask
     * replaces it with its pixel scale. Types 53249 and 52993 keep 8, and the labelled block lets
     * each case leave early with break live.
     */
    public float getPaperWidth() {
        float res = 8;
        live:
        {
            if (printerType == 99) {
                if (printerDriver instanceof PrinterFactory2) {
                    DetongPrintTask detongTask = (DetongPrintTask) ((PrinterFactory2) this.printerDriver).getPrintTask();
                    res = detongTask.getPrintMultiple();
                }
                break live;
            }
            if (printerType == 53249 || printerType == 52993) {
                break live;
            }
            if (this.printerDriver != null && this.printerDriver.getPrintTask() instanceof BasePrinterTask) {
                BasePrinterTask baseTask = (BasePrinterTask) this.printerDriver.getPrintTask();
                res = baseTask.getPixelScale();
            }

        }
        return res;
    }

    public final OutputStream getConnectionOutput() {
        if (this.connection == null) {
            return null;
        } else {
            return this.connection.getOutputStream();
        }
    }

    /**
     * Returns the cached version unless it is "-1" or "-2". Otherwise it re-reads the version,
     * from LPAPI for type 99 and from the printer for other types, and stores "-1" when it cannot.
     * Type 52993 always gets "-3".
     */
    public String getHardwareVersion() {
        if (printerType == 52993) {
            return "-3";
        } else {
            if (!this.printerInfo.getPrinterHardwareVersion().equals("-1") && !this.printerInfo.getPrinterHardwareVersion().equals("-2")) {
                return this.printerInfo.getPrinterHardwareVersion();
            } else {
                if (this.printerType == 99) {
                    // For type 99, getConnectStatus returns 0 only while LPAPI reports a connected
                    // state.
                    if (this.getConnectStatus() != 0) {
                        this.printerInfo.setPrinterHardwareVersion("-1");
                        return this.printerInfo.getPrinterHardwareVersion();
                    }

                    if (this.printerDriver == null) {
                        return "-1";
                    }

                    PrinterFactory2 detongDriver = (PrinterFactory2) this.printerDriver;
                    String deviceVersion = detongDriver.getLpapi().getPrinterInfo().deviceVersion;
                    if (!TextUtils.isEmpty(deviceVersion)) {
                        this.printerInfo.setPrinterHardwareVersion(deviceVersion);
                    } else {
                        this.printerInfo.setPrinterHardwareVersion("-1");
                        return this.printerInfo.getPrinterHardwareVersion();
                    }
                } else {
                    if (this.printerDriver == null || !this.isConnectReady()) {
                        this.printerInfo.setPrinterHardwareVersion("-1");
                        return this.printerInfo.getPrinterHardwareVersion();
                    }

                    PrintFlag.getInstance().setEnabled(false);
                    // One info query fills every field at once. An isSupportGetPrinterInfo of -3
                    // means that query is unsupported, so the hardware version is asked for on its
                    // own.
                    PrinterInfo info = this.queryPrinterInfo();
                    if (info.getIsSupportGetPrinterInfo() == -3) {
                        String hardwareVersion = this.printerDriver.getPrinterInfoGetter().getPrinterHardWareVersion(
                                this.connection.getOutputStream(),
                                this.connection.getInputStream(),
                                this.callback
                        );
                        this.printerInfo.setPrinterHardwareVersion(hardwareVersion);
                    } else {
                        this.printerInfo.setData(info);
                    }
                    PrintFlag.getInstance().setEnabled(true);
                }
                return this.printerInfo.getPrinterHardwareVersion();
            }
        }
    }

    /**
     * Requires a non-null driver and connection. Callers check isConnectReady before calling it.
     */
    public final PrinterInfo queryPrinterInfo() {
        return this.printerDriver.getPrinterInfoGetter().getPrinterInformation(
                this.connection.getOutputStream(),
                this.connection.getInputStream(),
                this.callback);
    }

    /**
     * Falls back to the RfidDataUtil defaults: with false for types 99, 52993 and 53249, and with
     * true when no driver or ready connection exists. The hardware version is read first because
     * the RFID query takes it as an argument. The query holds DataSend.sendDataLock, so it cannot
     * interleave with other sends that take that lock.
     */
    public HashMap getRfidParams() {
        PrintFlag.getInstance().setEnabled(false);
        HashMap params = new HashMap<>(7);
        if (this.isSpecialModel()) {
            params.putAll(RfidDataUtil.getDefaultRfidParam(false));
        } else {
            PrintFlag.getInstance().setEnabled(false);
            PrinterFactoryBase driver = this.printerDriver;
            if (driver != null && this.isConnectReady()) {
                this.getHardwareVersion();
                HashMap<String, Object> rfidParams;
                synchronized (DataSend.sendDataLock) {
                    rfidParams = driver.getPrinterInfoGetter().getPrinterRfidParameter(
                            this.connection.getOutputStream(),
                            this.connection.getInputStream(),
                            this.callback,
                            this.printerInfo.getPrinterHardwareVersion());
                }

                PrintFlag.getInstance().setEnabled(true);
                return rfidParams;
            }

            params.putAll(RfidDataUtil.getDefaultRfidParam(true));
        }

        PrintFlag.getInstance().setEnabled(true);
        return params;
    }

    /**
     * Follows the same caching rule as getHardwareVersion. "-1" and "-2" trigger a re-read, type
     * 52993 returns "-3", and a failed read stores "-1".
     */
    public String getSoftwareVersion() {
        if (printerType == 52993) {
            return "-3";
        }
        String softwareVersion = this.printerInfo.getPrinterSoftwareVersion();
        if (!softwareVersion.equals("-1") && !this.printerInfo.getPrinterSoftwareVersion().equals("-2")) {
            return this.printerInfo.getPrinterSoftwareVersion();
        }
        if (printerType == 99) {
            if (this.getConnectStatus() != 0) {
                this.printerInfo.setPrinterSoftwareVersion("-1");
                return this.printerInfo.getPrinterSoftwareVersion();
            }
            String detongVersion = ((PrinterFactory2) this.printerDriver).getLpapi().getPrinterInfo().softwareVersion;
            this.printerInfo.setPrinterSoftwareVersion(!TextUtils.isEmpty(detongVersion) ? detongVersion : "-1");
        } else if (this.printerDriver != null && this.isConnectReady()) {
            PrintFlag.getInstance().setEnabled(false);
            PrinterInfo info = this.queryPrinterInfo();
            if (info.getIsSupportGetPrinterInfo() == -3) {
                this.printerInfo.setPrinterSoftwareVersion(this.printerDriver.getPrinterInfoGetter().getPrinterSoftWareVersion(
                        this.connection.getOutputStream(),
                        this.connection.getInputStream(),
                        this.callback));
            } else {
                this.printerInfo.setData(info);
            }
            PrintFlag.getInstance().setEnabled(true);
        } else {
            this.printerInfo.setPrinterSoftwareVersion("-1");
        }
        return this.printerInfo.getPrinterSoftwareVersion();
    }

    /**
     * True for types 768 to 1023, because integer division by 256 keeps only the high byte. For
     * example, 775 / 256 = 3, so 775 is in this series.
     */
    public final boolean isNewSeries() {
        return printerType / 256 == 3;
    }

    /**
     * Returns 0 for connected and -1 otherwise. Stream printers send the connect instruction and
     * return DataSend's result as is.
     */
    public int getConnectStatus() {
        if (printerType == 99) {
            return !this.isBluetoothConnected() ? -1 : 0;
        } else if (printerType == 52993) {
            return !this.isStatusReady() ? -1 : 0;
        } else {
            return this.isConnectReady() ? DataSend.printerConnectInstructionSend(
                    this.connection.getOutputStream(),
                    this.connection.getInputStream(),
                    this.callback,
                    false
            ) : -1;
        }
    }

    /**
     * The connection must be open and have both streams. After that, the check defers to the
     * connection's availability test when an Application is set, otherwise to the heartbeat's
     * running flag, otherwise to whether the default Bluetooth adapter is on.
     */
    public final boolean isConnectReady() {
        if (this.connection == null) {
            return false;
        } else if (this.connection.isConnected() && this.connection.getOutputStream() != null && this.connection.getInputStream() != null) {
            if (this.application != null) {
                return this.connection.isAvailable(this.application);
            } else if (heartbeatTask != null) {
                return heartbeatTask.isRunning();
            } else {
                return BluetoothAdapter.getDefaultAdapter().isEnabled();
            }
        } else {
            PrintSdkLog.logInfo("JCPrinter", "isInitForConnectSuccess", "socket连接状态为未连接");
            return false;
        }
    }

    /**
     * Asks the driver whether RFID writing is supported, and returns false on any exception.
     * PrintQueue calls it for every page before it attaches an EPC.
     */
    public boolean isRfidWritable() {
        try {
            if (this.printerDriver != null && this.isConnectReady()) {
                return this.printerDriver.getPrinterInfoGetter().isPrinterSupportrWriteRfid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * For protocol-4 printers, the config flags decide support: the first two characters of
     * rfidSupport, one for each RFID slot. Older families either always support
     * RFID, or rely on the info query, or need hardware version 3.0 or later.
     */
    public boolean isRfidSupported() {
        if (this.printerDriver != null && this.printerDriver instanceof PrinterSdkProvider) {
            ConfigBean config = this.configBean;
            if (config != null && !TextUtils.isEmpty(config.rfidSupport)) {
                // For example, rfidSupport "01" returns true through its second character, and
                // "00" returns false.
                return config.rfidSupport.charAt(0) == '1' || config.rfidSupport.charAt(1) == '1';
            }
            return false;
        }
        // Types 512, 513 and 514 skip to the end, where support needs hardware version 3.0 or
        // above.
        if (printerType != 512 && printerType != 514 && printerType != 513) {
            // Types 768 to 1023, plus 2816, 4608 and 4096, report true unless a completed info
            // query (isSupportGetPrinterInfo of 0) stored a different answer.
            if (!this.isNewSeries() && printerType != 2816 && printerType != 4608 && printerType != 4096) {
                // Any type outside this list is treated as having no RFID.
                if (printerType != 1024 && printerType != 1792 && printerType != 3840 && printerType != 4352
                        && printerType != 3584 && printerType != 5120 && printerType != 1025 && printerType != 2049
                        && printerType != 2050 && printerType != 2051 && printerType != 2052 && printerType != 2304
                        && printerType != 2560 && printerType != 4864 && printerType != 4865) {
                    return false;
                }
                // A nonzero flag means the info has not been read or the query is unsupported. One
                // query is attempted, and if the flag is still nonzero afterwards, support is
                // assumed.
                if (this.printerInfo.getIsSupportGetPrinterInfo() != 0) {
                    if (this.printerDriver != null && !this.isConnectReady()) {
                        return false;
                    }

                    PrinterInfo info = this.queryPrinterInfo();
                    this.printerInfo.setData(info);
                }

                if (this.printerInfo.getIsSupportGetPrinterInfo() != 0) {
                    this.printerInfo.setSupportRfid(true);
                }

                return this.printerInfo.isSupportRfid();
            }
            if (this.printerInfo.getIsSupportGetPrinterInfo() == 0) {
                return this.printerInfo.isSupportRfid();
            }
            return true;
        }
        this.getHardwareVersion();
        return printerInfo.getPrinterHardwareVersionNumber() >= 3.0;
    }

    /**
     * These three model values use their own driver objects rather than the stream connection and
     * its command set.
     */
    public final boolean isSpecialModel() {
        return printerType == 99 || printerType == 52993 || printerType == 53249;
    }

    public static int getConnectType() {
        return connectType;
    }

    /**
     * Sends the model query with prefix CMD_PREFIX_W and length 8, extracts the reply framed by
     * that prefix, and decodes the model number from it. Returns -1 when no framed reply arrives.
     */
    public final int queryPrinterType(int connectType) {
        OutputStream outputStream = this.connection.getOutputStream();
        InputStream inputStream = this.connection.getInputStream();
        byte[] prefix = PrinterCommands.CMD_PREFIX_W;
        byte[] printerTypeInfo = DataCheck.parseContainHeadData(
                DataSend.printerTypeGetterInstructionSend(outputStream,
                        inputStream,
                        prefix,
                        8,
                        callback,
                        false),
                prefix
        );
        if (printerTypeInfo == null) {
            return -1;
        }
        return DataCheck.checkPrinterType(printerTypeInfo);
    }

    /**
     * Clears identity and cached model state but leaves the connection and driver fields as they
     * are. Each caller decides what to do with those.
     */
    public final void resetState() {
        this.deviceName = "";
        this.deviceAddress = "";
        this.printerInfo.refreshData();
        printerType = -1;
        this.supportColor = 0;
        configBean = null;
    }

    /**
     * Public teardown. It stops the heartbeat first, then closes in the way that matches the
     * model. The 52993 and stream paths report onDisConnect; the 99 and 53249 paths do not.
     */
    public void close() {
        PrintSdkLog.logInfo("JCPrinter", "close", "外部调用");
        this.deviceAddress = "";
        if (heartbeatTask != null) {
            heartbeatTask.setRunning(false);
            heartbeatTask = null;
        }

        if (printerType == 99) {
            if (this.printerDriver == null) {
                resetState();
                return;
            }

            PrintSdkLog.logInfo("JCPrinter", "close", "关闭德通打印机");
            if (((PrinterFactory2) this.printerDriver).getLpapi().isPrinterOpened()) {
                ((PrinterFactory2) this.printerDriver).getLpapi().closePrinter();
            }
            resetState();
        } else if (printerType == 52993) {
            try {
                ((SerialPrinterDriver) this.printerDriver).disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.resetState();
            this.callback.onDisConnect();
        } else if (printerType == 53249) {
            if (this.printerDriver == null) {
                resetState();
                return;
            }

            PrintSdkLog.logInfo("JCPrinter", "close", "关闭新北洋打印机");
            if (((XinbeiPrinterDriver) this.printerDriver).serialConnection != null) {
                try {
                    ((XinbeiPrinterDriver) this.printerDriver).serialConnection.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            resetState();
        } else if (this.connection == null) {
            resetState();
            this.callback.onDisConnect();
        } else {
            if (this.connection.isConnected()) {
                this.connection.close();
            }

            if (this.printerDriver != null) {
                this.printerDriver = null;
            }

            // clear values
            resetState();
            this.callback.onDisConnect();
        }
    }

    /**
     * Errors from the cast or from LPAPI are printed and ignored, so resetState still runs even
     * when the driver is null.
     */
    public final void closeDetongPrinter() {
        PrinterFactory2 detongDriver = (PrinterFactory2) this.printerDriver;

        try {
            LPAPI api = detongDriver.getLpapi();
            if (api.isPrinterOpened()) {
                detongDriver.setCallback((Callback) null);
                api.closePrinter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        resetState();
    }

    /**
     * Unlike close, this sends no onDisConnect, which makes it the quiet teardown used before a
     * new connection. The connection field is nulled only if it was still connected.
     */
    public final void closeConnection() {
        if (heartbeatTask != null) {
            heartbeatTask.setRunning(false);
            heartbeatTask = null;
        }

        if (connection != null && connection.isConnected()) {
            connection.close();
            connection = null;
        }

        if (printerDriver != null) {
            printerDriver = null;
        }

        // clear values
        resetState();
    }

    public final void closeXinbeiPrinter() {
        try {
            ((XinbeiPrinterDriver) printerDriver).disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        resetState();
    }

    public final void closeSerialPrinter() {
        try {
            ((SerialPrinterDriver) printerDriver).disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        resetState();
    }

    /**
     * Requires a non-null connection. It closes only the stream and clears cached info, keeping
     * printerType and the driver. It is used when the handshake rejects the printer.
     */
    public final void disconnectSocket() {
        if (!connection.isConnected()) return;

        connection.close();
        printerInfo.refreshData();

        callback.onDisConnect();
    }

    /**
     * Returns -3 on Wi-Fi connections (connectType 1), -1 on any exception, including a missing
     * driver, and otherwise the setter's result. PrintFlag is restored in finally on every path.
     */
    public synchronized int configureBluetoothNetwork(String ssid, String pwd) {
        try {
            if (connectType != 1) {
                PrintFlag.getInstance().setEnabled(false);
                int result = printerDriver.getPrinterInfoSetter().setBluetoothDistributionNetwork(ssid, pwd, connection.getOutputStream(),
                        connection.getInputStream(), null);
                return result;
            }
            return -3;
        } catch (Exception e) {
            return -1;
        } finally {
            PrintFlag.getInstance().setEnabled(true);
        }
    }

    /**
     * Types 99 and 52993 set the gap or label code directly on the print task. Other types need a
     * ready connection and return -1 without one. They read both versions first, because the
     * setter takes the software version, and send under DataSend.sendDataLock.
     */
    public final int setLabelType(int labelType) {
        this.labelType = labelType;
        if (printerType == 99) {
            DetongPrintTask result = (DetongPrintTask) this.printerDriver.getPrintTask();
            return result.setGapType(labelType);
        } else if (printerType == 52993) {
            BitmapPrintJob bitmapJob = (BitmapPrintJob) this.printerDriver.getPrintTask();
            return bitmapJob.setLabelTypeCode(labelType);
        } else {
            if (this.printerDriver != null && this.isConnectReady()) {
                PrintFlag.getInstance().setEnabled(false);
                this.getHardwareVersion();
                this.getSoftwareVersion();
                int result;
                synchronized (DataSend.sendDataLock) {
                    result = this.printerDriver.getPrinterInfoSetter().setLabelType(labelType,
                            printerInfo.getPrinterSoftwareVersion(),
                            connection.getOutputStream(),
                            connection.getInputStream(),
                            callback);
                }
                PrintFlag.getInstance().setEnabled(true);
                return result;
            } else {
                PrintFlag.getInstance().setEnabled(true);
                return -1;
            }

        }
    }

    /**
     * printState returns to 0 even when cancelPrint fails or throws.
     */
    public boolean cancelPrintJob() {
        try {
            if (printQueue == null) {
                return false;
            }
            return printQueue.cancelPrint();
        } finally {
            this.printState = 0;
        }
    }

    /**
     * Does nothing when there is no driver.
     */
    public void setTotalQuantity(int totalQuantity) {
        if (this.printerDriver != null) {
            this.printerDriver.getPrintTask().setTotalQuantityOfPrints(totalQuantity);
        }

    }

    /**
     * Chooses a driver from the Bluetooth device name. Names starting with T2 or BTP go to
     * XinbeiPrinterDriver (type 53249); matchCodeA names go to PrinterFactory2 and LPAPI (type
     * 99); matchSerialPrinter names go to SerialPrinterDriver (type 52993); matchCodeB names are
     * refused. All other names use a BluetoothConnection and the byte handshake. Returns 0 on
     * success and -1 otherwise.
     */
    public synchronized int connectBluetooth(String address) {
        connectType = 0;
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

        BluetoothDevice device = mAdapter.getRemoteDevice(address);

        // Discovery is cancelled before connecting, because an active scan slows down Bluetooth
        // connection attempts on Android.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        String deviceName = device.getName();

        // An empty name cannot be matched against any pattern, so the attempt fails and
        // onDisConnect is reported.
        if (TextUtils.isEmpty(deviceName)) {
            callback.onDisConnect();
            return -1;
        } else {
            //德通蓝牙开头
            boolean matchCodeA = Pattern.compile("^B[1]{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                    Pattern.compile("^B[5][0][a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                    Pattern.compile("^U\\d{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                    Pattern.compile("^[ST]\\d-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches() ||
                    Pattern.compile("^JC-M[9][0]-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
            //串口打印机
            boolean matchSerialPrinter = Pattern.compile("^B[3]_\\d{4,6}$", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
            //RF-BHS开头的蓝牙
            boolean matchCodeB = Pattern.compile("^RF-BHS", Pattern.CASE_INSENSITIVE).matcher(deviceName).matches();
            //T2、BTP开头的走新北洋驱动
            if (!deviceName.startsWith("T2") && !deviceName.startsWith("BTP") && !deviceName.startsWith("T2S")) {
                //德通
                if (matchCodeA) {
                    // Any previous session is torn down before the new driver is created.
                    resetConnection();
                    printerDriver = new PrinterFactory2(this.callback);
                    deviceAddress = address;
                    boolean result = ((PrinterFactory2) this.printerDriver).getLpapi().openPrinterByAddress(
                            new IDzPrinter.PrinterAddress(this.deviceAddress, IDzPrinter.AddressType.SPP));
                    // Schedules the delayed removal of the library's activity-lifecycle callback;
                    // see keepConnectionInBackground.
                    keepConnectionInBackground();
                    // printerType is set before the result check, so that resetConnection on the
                    // failure path routes to closeDetongPrinter.
                    printerType = 99;
                    if (result) {
                        printerType = 99;
                        this.deviceAddress = address;
                        this.deviceName = deviceName;
                        return 0;
                    } else {
                        printerDriver = null;
                        resetConnection();
                        return -1;
                    }
                } else if (matchSerialPrinter) {
                    boolean connectResult;
                    // When the current session reports connected, it is torn down first. Otherwise
                    // the new driver is created directly and printerType is set early.
                    if (this.getConnectStatus() == 0) {
                        resetConnection();
                        printerDriver = new SerialPrinterDriver(application);
                        connectResult = ((SerialPrinterDriver) printerDriver).connect(address);
                    } else {
                        printerDriver = new SerialPrinterDriver(application);
                        connectResult = ((SerialPrinterDriver) printerDriver).connect(address);
                        printerType = 52993;
                    }
                    if (connectResult) {
                        this.deviceAddress = address;
                        printerType = 52993;
                        this.deviceName = deviceName;
                        this.callback.onConnectSuccess(this.deviceAddress, connectType);
                        return 0;
                    } else {
                        printerDriver = null;
                        resetConnection();
                        return -1;
                    }
                } else if (matchCodeB) {
                    return -1;
                } else {
                    // True when the last successful handshake was less than 3000 ms ago. For
                    // example, a call 1500 ms later counts as a repeat, while one 3500 ms later
                    // does not.
                    boolean isRepeat = System.currentTimeMillis() - lastConnectTime < 3000;
                    //判断一下 当前地址和下一个地址 是否重复 如果重复&&心跳状态为true
                    if (this.deviceAddress != null && this.deviceAddress.equals(address) && connection != null && connection.isConnected() && isRepeat && heartbeatTask != null) {

                        // For a repeat request to the same, still-connected address, the method
                        // waits 2 s. It then returns 0 without reconnecting if the heartbeat is
                        // still running and PrintFlag is set.
                        try {
                            Thread.sleep(2000);

                            if (heartbeatTask.isRunning() && PrintFlag.getInstance().isEnabled()) {
                                PrintSdkLog.logInfo("JCPrinter", "openPrinterByAddress", "return 0");
                                return 0;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Otherwise it starts fresh. printerType is set to 256 before the handshake,
                    // and checkPrinterConnect replaces it with the queried model.
                    this.supportColor = 0;
                    resetConnection();
                    this.deviceAddress = address;
                    connection = new BluetoothConnection(address);
                    printerType = 256;
                    this.deviceName = deviceName;
                    if (connection.connect()) {
                        SystemClock.sleep(1000);
                        int result = this.checkPrinterConnect(0);
                        if (result == 0) {
                            lastConnectTime = System.currentTimeMillis();
                        }
                        // The state-off receiver is registered whenever an Application is known
                        // and the handshake ran, whatever its result.
                        if (application != null) {
                            registerBluetoothReceiver(application);
                        }
                        return result;
                    } else {
                        // A failed connect clears the cached state and reports onDisConnect, but
                        // the BluetoothConnection object stays in the field.
                        resetState();
                        callback.onDisConnect();
                        return -1;
                    }
                }
            } else {
                // The previous type is saved before teardown, so switching away from an earlier
                // 53249 session waits 1 s after closing it.
                deviceAddress = address;
                int lastPrinterType = printerType;
                this.resetConnection();
                if (lastPrinterType == 53249) {
                    SystemClock.sleep(1000L);
                }

                printerDriver = new XinbeiPrinterDriver(this.application, this.callback);
                this.deviceAddress = address;
                if (!((XinbeiPrinterDriver) this.printerDriver).connect(this.deviceAddress)) {
                    this.resetConnection();
                    return -1;
                } else {
                    printerType = 53249;
                    this.deviceAddress = address;
                    this.deviceName = deviceName;
                    return 0;
                }
            }
        }
    }

    /**
     * Subscribes to discovery start, ACL disconnect and adapter state changes, although onReceive
     * acts only on state-off.
     */
    public final void registerBluetoothReceiver(Application application) {
        IntentFilter filter = new IntentFilter(
                BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        application.registerReceiver(bluetoothReceiver, filter);

    }


    /**
     * With an empty projectPath, it initialises with the literal key "fontFamilyPath" and the
     * stored fontPath. Otherwise both arguments are passed through unchanged.
     */
    public int initImageProcessing(String fontPath, String projectPath) {
        if (TextUtils.isEmpty(projectPath)) {
            return JcImageSdkApi.initImageProcessingDefault("fontFamilyPath", this.fontPath);
        }

        return JcImageSdkApi.initImageProcessingDefault(fontPath, projectPath);
    }

    /**
     * Uses the same guard as setPrintMode: -3 for the three special types and -1 when the
     * connection is not ready.
     */
    public int setAutoShutdownTime(int time) {
        if (isSpecialModel()) {
            return -3;
        }

        if (this.printerDriver == null || !this.isConnectReady()) {
            return -1;
        }

        PrintFlag.getInstance().setEnabled(false);
        int result = this.printerDriver.getPrinterInfoSetter().setPrinterAutoShutDownTime(
                time,
                this.connection.getOutputStream(),
                this.connection.getInputStream(),
                this.callback
        );
        PrintFlag.getInstance().setEnabled(true);
        return result;
    }


    /**
     * Tears down any prior session, then opens a SocketConnection. Returns -1 when there is no
     * Application, the address is empty or Wi-Fi is off; otherwise it returns the result of
     * checkPrinterConnect(1).
     */
    public int connectWifi(String networkAddress, int port) {
        this.resetConnection();
        connectType = 1;
        this.deviceAddress = networkAddress;
        if (!TextUtils.isEmpty(networkAddress) && this.application != null) {
            SocketConnection connection = new SocketConnection(networkAddress, port);
            this.connection = connection;
            if (!WifiSupport.isOpenWifi(this.application)) {
                this.callback.onDisConnect();
                return -1;
            } else {
                if (connection.getSocket() != null && connection.getSocket().isConnected()) {
                    connection.close();
                }

                if (!connection.connect()) {
                    this.callback.onDisConnect();
                    return -1;
                } else {
                    int result = this.checkPrinterConnect(1);
                    return result;
                }
            }
        } else {
            this.callback.onDisConnect();
            return -1;
        }
    }

    /**
     * Handshake after a raw stream connects. It finds the protocol version from the connect reply,
     * queries the model, builds the driver, reads packet and config parameters from status data,
     * reports success and starts a heartbeat. Returns 0, -1 on failure, or -3 when the reply
     * starts with CMD_PREFIX_R00.
     */
    public final int checkPrinterConnect(int connectTypes) {
        int firstError = 0;
        int version = 0;
        try {
            if (!this.isConnectReady()) {
                this.callback.onDisConnect();
                printerType = -1;
                return -1;
            }
            byte[] connectData = DataSend.getConnectData(this.connection.getOutputStream(), this.connection.getInputStream());
            // The first command marker found in the connect reply sets the version:
            // CMD_SET_SPEED_B gives 0, CMD_SET_DENSITY_B gives 1 and CMD_SET_DENSITY_C gives 2.
            // CMD_CALIBRATE continues as version 0 with a deferred firmware error.
            if (DataCheck.isContainData(connectData, PrinterCommands.CMD_SET_SPEED_B)) {
                version = 0;
            } else if (DataCheck.isContainData(connectData, PrinterCommands.CMD_SET_DENSITY_B)) {
                version = 1;
            } else if (DataCheck.isContainData(connectData, PrinterCommands.CMD_SET_DENSITY_C)) {
                version = 2;
            } else if (DataCheck.isContainData(connectData, PrinterCommands.CMD_CALIBRATE)) {
                firstError = -4;
            } else if (DataCheck.isContainDataHead(connectData, PrinterCommands.CMD_PREFIX_R00, 8)) {
                firstError = -3;
            } else {
                firstError = -1;
            }

            // -4 does not stop the handshake; it only triggers onFirmErrors after a successful
            // connect.
            if (firstError != 0 && firstError != -4) {
                if (-1 == firstError) {
                    this.disconnectSocket();
                    return -1;
                } else {
                    PrintSdkLog.logInfo("JCPrinter", "checkPrinterConnect", "打印机忙碌-退出连接");
                    this.disconnectSocket();
                    return -3;
                }
            }

            printerType = this.queryPrinterType(connectTypes);
            if (printerType == -1) {
                this.disconnectSocket();
                return -1;
            }
            int index = -1;
            // Default 80-byte buffer for versions below 2; index stays -1 in that case.
            byte[] data = new byte[80];
            if (version >= 2) {
                data = DataSend.getPrinterStatusData(this.getConnectionOutput(), this.getConnectionInput());
                // Finds the status record header. data[index + 3] is its length byte, and a value
                // of 13 or more means the colour and protocol fields are present.
                index = DataResolveUtil.getByteIndexOf(data, new byte[]{85, 85, -75});
                if (index != -1 && data[index + 3] >= 13) {
                    this.supportColor = ByteResolveUtil.resolveSupportColor(data, index);
                    int protocolVersion = ByteResolveUtil.resolveProtocolVersion(data, index);
                    // A reported protocol version above 0 overrides the version taken from the
                    // connect reply. For example, 4 selects PrinterSdkProvider below.
                    if (protocolVersion > 0) {
                        version = protocolVersion;
                    }
                }
            }

            if (version >= 4) {
                printerDriver = new PrinterSdkProvider(version);
            } else {
                this.printerDriver = this.createPrinterDriver(connectTypes, version, this.callback);
            }

            // createPrinterDriver returns null for a model with no known base type, and the
            // session is then dropped.
            if (this.printerDriver == null) {
                this.resetConnection();
                this.callback.onDisConnect();
                return -1;
            }

            // For version 2 and above, the whole parameter block sits inside one try. Any
            // exception is only logged, and the connect still succeeds with whatever settings were
            // applied before the failure.
            if (version >= 2) {
                try {
                    if (printerType == 775 && this.printerDriver instanceof PrinterFactoryV4) {
                        String softwareVersion = this.getSoftwareVersion();
                        ((PrinterFactoryV4) this.printerDriver).setPrinterName(softwareVersion);
                    }

                    // The cast requires the print task to be a ProtocolV3PrinterTask; if it is
                    // not, the catch below swallows the exception.
                    ProtocolV3PrinterTask packetTask = (ProtocolV3PrinterTask) this.printerDriver.getPrintTask();
                    int lengthIndex = index + 3;
                    byte statusLength = data[lengthIndex];
                    if (index != -1) {
                        int singleColorCacheSize = ByteResolveUtil.resolveSingleColorMaxCacheSize(data, index);
                        int packetSize = ByteResolveUtil.resolvePacketSize(data, index);
                        packetTask.setPacketSizes(singleColorCacheSize, packetSize);
                        packetTask.onCodeReceived(this.supportColor);
                        // A length byte of 10 or more means the record also carries the send
                        // packet length and interval.
                        if (data[lengthIndex] >= 10) {
                            int sendPacketLength = ByteResolveUtil.resolveSendPacketLength(data, index);
                            int packetInterval = ByteResolveUtil.resolvePacketInterval(data, index);
                            packetTask.setSendParams(sendPacketLength, packetInterval);
                        }

                        // Colour printers also report a double-colour cache size, which
                        // ProtocolV4PrinterTask uses as its page width.
                        if (this.supportColor > 0) {
                            int doubleColorCacheSize = ByteResolveUtil.resolveDoubleColorMaxCacheSize(data, index);
                            if (this.printerDriver.getPrintTask() instanceof ProtocolV4PrinterTask) {
                                ((ProtocolV4PrinterTask) this.printerDriver.getPrintTask()).setPageWidth(doubleColorCacheSize);
                            }
                        }
                    }

                    // wifi连接时从状态数据中跳过两段变长字段后读取发包参数
                    if (connectTypes == 1 && statusLength > 15) {
                        // Worked layout: with firstLength 4 at index+20, the second length sits at
                        // index+25. With secondLength 6, paramIndex = index+19+4+1+6 = index+30.
                        // The packet length then comes from bytes index+32 (high) and index+33
                        // (low), so 2 and 0 give 512, and the interval is byte index+34.
                        int firstLengthIndex = index + 20;
                        int firstLength = ByteUtil.byte2int(data[firstLengthIndex]);
                        int secondLength = ByteUtil.byte2int(data[firstLengthIndex + firstLength + 1]);
                        int paramIndex = index + 19 + firstLength + 1 + secondLength;
                        int sendPacketLength = (ByteUtil.byte2int(data[paramIndex + 2]) << 8) + ByteUtil.byte2int(data[paramIndex + 3]);
                        int packetInterval = ByteUtil.byte2int(data[paramIndex + 4]);
                        packetTask.setSendParams(sendPacketLength, packetInterval);
                    }

                    // Protocol 4 and above must return a config record containing
                    // CMD_HEARTBEAT_SHORT. If the record is missing, or it does not parse into a
                    // ConfigBean, the connection is dropped.
                    if (version >= 4) {
                        byte[] bytesPrinterConfig = DataSend.getPrinterConfigData(this.getConnectionOutput(), this.getConnectionInput());
                        int configIndex = DataResolveUtil.getByteIndexOf(bytesPrinterConfig, PrinterCommands.CMD_HEARTBEAT_SHORT);
                        if (configIndex == -1) {
                            this.resetConnection();
                            this.callback.onDisConnect();
                            return -1;
                        }

                        if (this.printerDriver instanceof PrinterSdkProvider) {
                            this.configBean = ByteResolveUtil.resolvePrinterConfig(bytesPrinterConfig, configIndex);
                            if (this.configBean == null) {
                                this.resetConnection();
                                this.callback.onDisConnect();
                                return -1;
                            }

                            ((PrinterSdkProvider) this.printerDriver).applyConfig(this.configBean);
                        }
                    }
                } catch (Exception e) {
                    PrintSdkLog.logInfo("JCPrinter", "checkPrinterConnect", "set packet param error");
                }
            }

            // Clears cached info so the version getters re-read from the newly identified printer.
            this.printerInfo.refreshData();
            this.callback.onConnectSuccess(this.deviceAddress, connectType);
            // Version 3 and above heartbeat with CMD_PREFIX_V0 and pass the version. Older
            // printers go through startHeartbeat, which uses CMD_PREFIX_U0.
            if (version >= 3) {
                this.startHeartbeatTask(this.connection, this.callback, PrinterCommands.CMD_PREFIX_V0, printerType, connectTypes, version);
            } else {
                this.startHeartbeat(connectTypes, this.callback);
            }
            if (firstError == -4) {
                this.callback.onFirmErrors();
            }

            return 0;
        } catch (PrinterException e) {
            this.callback.onDisConnect();
            return -1;
        }
    }

    /**
     * Maps exact model numbers to drivers. Unknown numbers fall back by their high byte, and
     * printerType is rewritten to the family's representative model so that later checks see a
     * listed value. Returns null when neither an exact number nor a family matches.
     */
    public final PrinterFactoryBase createPrinterDriver(int connectTypes, int printerVersion, Callback callback) {
        switch (printerType) {
            case 775:
                return new PrinterFactoryV4(printerVersion);
            case 771:
            case 772:
            case 776:
                return new PrinterFactoryV6(printerVersion);
            case 4864:
                return new PrinterFactoryV10(printerVersion);
            case 4865:
                return new PrinterComponentFactory2(printerVersion);
            case 256:
            case 257:
            case 258:
                return new PrinterFactory(printerVersion);
            case 260:
            case 262:
                return new PrinterInfoProvider(printerVersion);
            case 1025:
                return new PrinterTypeFactory2(printerVersion);
            case 512:
            case 514:
            case 1536:
                return new GenericPrinterFactory(printerVersion);
            case 513:
                return new PrinterFactory3(printerVersion);
            case 1792:
                return new PrintTaskFactory(printerVersion);
            case 2304:
                return new PrinterFactoryV2(printerVersion);
            case 2560:
                return new PrinterFactoryV12(printerVersion);
            case 2816:
                return new PrinterFactoryV3(printerVersion);
            case 3584:
                return new PrinterDeviceProvider(printerVersion);
            case 3840:
                return new PrinterFeatureFactory(printerVersion);
            case 4096:
                return new LowVersionPrinterFactory(printerVersion);
            case 4352:
                return new ExtendedPrinterFeatures(printerVersion);
            case 4608:
                return new PrinterFactoryV1(printerVersion);
            case 5120:
                return new PrinterComponentFactory(printerVersion);
            case 768:
            case 769:
            case 770:
                return new PrinterTypeFactory(printerVersion);
            case 2049:
            case 2050:
            case 2051:
            case 2052:
                return new PrinterFactoryV9(printerVersion);
            default:
                break;
        }

        PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "conn", "走默认配置");
        // 未知型号按型号高位字节归类
        int baseType = printerType >> 8 << 8;
        // In family 768, protocol version 2 and above becomes 775, and older versions become 771.
        if (baseType == 768) {
            if (printerVersion >= 2) {
                printerType = 775;
                return new PrinterFactoryV4(printerVersion);
            }
            printerType = 771;
            return new PrinterFactoryV6(printerVersion);
        }
        // Family 256 splits the same way: version 2 and above becomes 260, and older versions
        // become 256.
        if (baseType == 256) {
            if (printerVersion >= 2) {
                printerType = 260;
                return new PrinterInfoProvider(printerVersion);
            }
            printerType = 256;
            return new PrinterFactory(printerVersion);
        }
        // Families 512 and 1536 share GenericPrinterFactory, and both are rewritten to 512.
        if (baseType == 512 || baseType == 1536) {
            printerType = 512;
            return new GenericPrinterFactory(printerVersion);
        }
        if (baseType == 1024) {
            printerType = 1025;
            return new PrinterTypeFactory2(printerVersion);
        }
        if (baseType == 1792) {
            printerType = 1792;
            return new PrintTaskFactory(printerVersion);
        }
        if (baseType == 2048) {
            printerType = 2049;
            return new PrinterFactoryV9(printerVersion);
        }
        if (baseType == 2304) {
            printerType = 2304;
            return new PrinterFactoryV2(printerVersion);
        }
        if (baseType == 2560) {
            printerType = 2560;
            return new PrinterFactoryV12(printerVersion);
        }
        if (baseType == 4096) {
            printerType = 4096;
            return new LowVersionPrinterFactory(printerVersion);
        }
        if (baseType == 2816) {
            printerType = 2816;
            return new PrinterFactoryV3(printerVersion);
        }
        if (baseType == 4608) {
            printerType = 4608;
            return new PrinterFactoryV1(printerVersion);
        }
        if (baseType == 3584) {
            printerType = 3584;
            return new PrinterDeviceProvider(printerVersion);
        }
        if (baseType == 5120) {
            printerType = 5120;
            return new PrinterComponentFactory(printerVersion);
        }
        if (baseType == 3840) {
            printerType = 3840;
            return new PrinterFeatureFactory(printerVersion);
        }
        if (baseType == 4352) {
            printerType = 4352;
            return new ExtendedPrinterFeatures(printerVersion);
        }
        if (baseType == 4864) {
            printerType = 4864;
            // Reads the static connectType. Wi-Fi gets PrinterComponentFactory2, and Bluetooth
            // gets PrinterFactoryV10.
            if (connectType == 1) {
                return new PrinterComponentFactory2(printerVersion);
            }
            return new PrinterFactoryV10(printerVersion);
        }
        return null;
    }

    /**
     * Starts a heartbeat only for the listed models, using CMD_PREFIX_U0 and version 0. Any other
     * model gets no heartbeat from this path.
     */
    public final void startHeartbeat(int conType, Callback callback) {
        switch (printerType) {
            case 256:
            case 257:
            case 258:
            case 260:
            case 262:
            case 512:
            case 513:
            case 514:
            case 768:
            case 769:
            case 770:
            case 771:
            case 772:
            case 775:
            case 776:
            case 1025:
            case 1536:
            case 1792:
            case 2049:
            case 2050:
            case 2051:
            case 2052:
            case 2304:
            case 2560:
            case 2816:
            case 3584:
            case 3840:
            case 4096:
            case 4352:
            case 4608:
            case 5120:
                this.startHeartbeatTask(this.connection, callback, PrinterCommands.CMD_PREFIX_U0, printerType, conType, 0);
                return;
            default:
                return;
        }
    }

    /**
     * Resets the shared HeartStatus, marks the new thread as running and sets PrintFlag before
     * handing the thread to ThreadUtil's single-thread pool.
     */
    public final void startHeartbeatTask(PrinterConnection connection, Callback callback, byte[] cmdHeartbeat, int printerType, int conType, int printerVersion) {
        if (heartbeatTask != null) {
            heartbeatTask = null;
        }


        PrinterCommands.heartStatus = new HeartStatus();
        heartbeatTask = new HeartbeatThread(connection, callback, cmdHeartbeat, printerType, conType, printerVersion);
        heartbeatTask.setRunning(true);
        PrintFlag.getInstance().setEnabled(true);
        ThreadUtil.getSingleThreadPool().execute(heartbeatTask);

    }


    /**
     * Prepares the printer and starts the queue. The order is: state check (must be 0, then set to
     * 1), label type, print mode, optional density, colour mode, then either the pull-based queue
     * (driver print mode 2 and above) or the push loop. Each fatal failure goes through
     * handleErrorCode, which resets printState to 0.
     */
    public void startJob(int density, int labelType, int printMode, boolean isAdjustDensity, int colors,
                         PrintCallback printCallback) {
        if (this.printerDriver == null) {
            // 5888 >> 8 = 23 is the code passed to onError.
            this.handleErrorCode(5888, printCallback);
            return;
        }
        PrintSdkLog.logInfo("JCPrinter", "startJob", "SDK测试-进入方法");
        PrintFlag.getInstance().setEnabled(false);
        PrintSdkLog.logInfo("JCPrinter", "startJob", "SDK测试-判断打印状态:" + this.printState);
        // A job already in progress is refused with 2304, which reaches onError as 9.
        if (this.printState != 0) {
            PrintSdkLog.logInfo("JCPrinter", "startJob", "failed to start job cause of wrong state:" + this.printState);
            this.handleErrorCode(2304, printCallback);
            return;
        }

        this.printState = 1;
        this.printCallback = printCallback;
        int result;
        if (printerType == 99) {
            this.labelType = labelType;
            DetongPrintTask detong = (DetongPrintTask) this.printerDriver.getPrintTask();
            result = detong.setGapType(labelType);
        } else if (printerType == 52993) {
            this.labelType = labelType;
            BitmapPrintJob bitmapJob = (BitmapPrintJob) this.printerDriver.getPrintTask();
            result = bitmapJob.setLabelTypeCode(labelType);
        } else if (printerType == 53249) {
            XinbeiPrintTask xinbeiTask = (XinbeiPrintTask) this.printerDriver.getPrintTask();
            result = xinbeiTask.setLabelType(labelType);
        } else {
            try {
                result = setLabelType(labelType);
            } catch (Exception e) {
                PrintSdkLog.logInfo("JCPrinter", "startJob", "SDK测试-判断打印状态:" + e.getMessage());
                this.handleErrorCode(5888, printCallback);
                return;
            }
            // -1 from setLabelType means the connection is not ready. A raw CMD_SET_OFFSET_A write
            // probes the stream. Either way the job ends: a failed write or a failed readiness
            // check gives 5888, and otherwise result stays -1 and the final branch reports 2304.
            if (result == -1) {
                try {
                    OutputStream out = this.getConnectionOutput();
                    out.write(PrinterCommands.CMD_SET_OFFSET_A);
                } catch (Exception e) {
                    this.handleErrorCode(5888, printCallback);
                    return;
                }

                if (!this.isConnectReady()) {
                    this.handleErrorCode(5888, printCallback);
                    return;
                }
            }
        }

        // Label results map to error codes: -4 gives 4352 (17), -3 gives 4096 (16), and -1 or -2
        // gives 2304 (9). Any other value continues.
        if (result == -4) {
            this.handleErrorCode(4352, printCallback);
        } else if (result == -3) {
            this.handleErrorCode(4096, printCallback);
        } else if (result != -2 && result != -1) {
            int modeResult;
            // Types 99 and 52993 skip the print mode. Type 53249 treats the mode as a print speed.
            if (printerType != 99 && printerType != 52993) {
                if (printerType != 53249) {
                    modeResult = this.setPrintMode(printMode);
                } else if (!((XinbeiPrinterDriver) this.printerDriver).setPrintSpeed(printMode)) {
                    modeResult = -1;
                } else {
                    modeResult = 0;
                }
            } else {
                modeResult = 0;
            }

            // Mode results map to error codes: -3 gives 7936 (31), -2 gives 2304 (9) and -1 gives
            // 4608 (18).
            if (modeResult == -3) {
                this.handleErrorCode(7936, printCallback);
            } else if (modeResult == -2) {
                this.handleErrorCode(2304, printCallback);
            } else if (modeResult == -1) {
                this.handleErrorCode(4608, printCallback);
            } else {
                PrintFlag.getInstance().setEnabled(false);
                if (isAdjustDensity) {
                    if (printerType == 99) {
                        ((DetongPrintTask) this.printerDriver.getPrintTask()).setPrintDensity(density);
                        result = 0;
                    } else if (printerType == 52993) {
                        ((SerialPrinterDriver) this.printerDriver).setDensity(density);
                        result = 0;
                    } else if (printerType == 53249) {
                        // Type 53249 accepts density 0 to 30. For example, 31 gives -3.
                        if (density >= 0 && density <= 30) {
                            result = ((XinbeiPrintTask) this.printerDriver.getPrintTask()).setDensity(density) ? 0 : -1;
                        } else {
                            result = -3;
                        }
                    } else {
                        result = this.printerDriver.getPrinterInfoSetter().setPrinterDensity(
                                this.printerInfo.getPrinterHardwareVersion(),
                                density,
                                this.connection.getOutputStream(),
                                this.connection.getInputStream(),
                                this.callback);
                    }
                } else {
                    result = 0;
                }

                // -4 and -3 report codes 19 and 30 with the current state, but the job still
                // starts. -1 and -2 abort the job.
                if (result == -4) {
                    printCallback.onError(19, this.printState);
                } else if (result == -3) {
                    printCallback.onError(30, this.printState);
                } else if (result == -2 || result == -1) {
                    this.handleErrorCode(2304, printCallback);
                    return;
                }

                int printPageMode = this.printerDriver.getPrintMode();
                if (this.printerDriver.getPrintTask() instanceof ProtocolV4PrinterTask) {
                    // A colour request (colors 1) is reduced to 0 when supportColor is 0.
                    if (this.supportColor == 0 && colors == 1) {
                        PrintSdkLog.logInfo("JCPrinter", "startJob", "不支持双色打印设置为单色打印color:" + colors);
                        colors = 0;
                    }

                    ((ProtocolV4PrinterTask) this.printerDriver.getPrintTask()).selectColorMode(colors);
                }

                if (this.printerDriver.getPrintTask() instanceof ProtocolV4PrinterTask2) {
                    // ProtocolV4PrinterTask2 takes its density from the first value of the
                    // getPrinterChinkHeight reply; a null reply leaves it unchanged.
                    int[] values = DataSend.getPrinterChinkHeight(this.getConnectionOutput(), this.getConnectionInput());
                    if (values != null) {
                        ((ProtocolV4PrinterTask2) this.printerDriver.getPrintTask()).setDensity(values[0]);
                    }
                }

                // Print mode 2 and above lets the print task request pages through
                // NeedDataCallBack. Lower modes use a loop that pushes queued pages.
                if (printPageMode >= 2) {
                    this.printQueue.waitDataCommitNew();
                } else {
                    this.printQueue.startPrint();
                    this.printQueue.startJob();
                }
            }
        } else {
            this.handleErrorCode(2304, printCallback);
        }
    }

    /**
     * Resets printState and posts onError(errorCode >> 8, 3) on the main thread; for example, 5888
     * becomes 23. A null callback is skipped.
     */
    public final void handleErrorCode(int errorCode, final PrintCallback printCallback) {
        PrintSdkLog.logErrorCode("JCPrinter", "handleErrorCode", errorCode);
        this.printState = 0;
        this.callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printCallback != null) {
                    printCallback.onError(errorCode >> 8, 3);
                }

            }
        });
    }

    /**
     * Accepts pages while printState is 1 or 2, and ignores empty lists. A size mismatch between
     * data and params, or a non-empty EPC list of a different size, reports 1541 >> 8 = 6 and
     * drops the batch. OR-ing the same code twice still gives 1541. The lists are copied to arrays
     * before queueing.
     */
    public void commitData(List<String> pageData, List<String> pageParams, List<String> rfidEpcs) {
        PrintSdkLog.logDebug("JCPrinter", "commitData", "print size " + pageData.size());
        if (this.printState == 2) {
            PrintSdkLog.logDebug("JCPrinter", "commitData", "点击了pause正在提交数据");
        } else if (this.printState != 1) {
            return;
        }

        int errorCode = 0;

        if (pageData.isEmpty() || pageParams.isEmpty()) {
            return;
        }

        if (pageData.size() != pageParams.size()) {
            errorCode |= 1541;
            if (this.printCallback != null) {
                this.printCallback.onError(errorCode >> 8, 0);
            }
        }

        if (!rfidEpcs.isEmpty() && pageData.size() != rfidEpcs.size()) {
            errorCode |= 1541;
            if (this.printCallback != null) {
                this.printCallback.onError(errorCode >> 8, 0);
            }

        }

        if (errorCode == 0) {
            String[] tmpPageData = (pageData.toArray(new String[]{}));
            String[] tmpPageParams = (pageParams.toArray(new String[]{}));
            String[] tmpRfidEpcs = (rfidEpcs.toArray(new String[]{}));
            printQueue.commitData(tmpPageData, tmpPageParams, tmpRfidEpcs);
        }
    }

    /**
     * Works only while printState is 1, so unlike commitData it rejects state 2. Null bitmaps are
     * ignored.
     */
    public void commitBitmapData(int mDipcmX, final Bitmap bitmap, float width, float height, int times,
                                 int mPrintQuality, int label, int mOffset, int density, String epc) {
        PrintSdkLog.logDebug("JCPrinter", "commitData", "");
        if (printState != 1) {
            return;
        }
        if (bitmap == null) return;
        printQueue.commitBitmap(mDipcmX, bitmap, width, height, times, mPrintQuality, label, mOffset, density, epc);
    }

    /**
     * Also stores the Application, which isConnectReady, connectWifi and the serial drivers use.
     * Returns false if the folder cannot be created or either asset copy fails. A null external
     * files directory throws and is turned into false by the catch.
     */
    public boolean initFontFiles(Application application) {
        if (application == null) return false;

        try {
            this.application = application;
            fontPath = application.getExternalFilesDir(null).getPath() + File.separator + "font";
            File fontDir = new File(fontPath);
            if (!fontDir.exists()) {
                boolean ret = fontDir.mkdir();
                if (!ret) {
                    return false;
                }
            }

            boolean res;
            res = FileUtil.copyAssetFile(application.getApplicationContext(), "font", "language.json", fontPath);
            if (!res) {
                return false;
            }

            res = FileUtil.copyAssetFile(application.getApplicationContext(), "font", "ZT001.ttf", fontPath);
            if (!res) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }


        return true;
    }

    /**
     * Carries a numeric error code. checkPrinterConnect and cancelPrint catch it.
     */
    public static class PrinterException extends RuntimeException {
        public int errorCode;

        public PrinterException(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Page buffer between the app and the driver's print task. Pages get increasing ids from
     * pageIdCounter, which is reset to 1 for each job. Free buffer space is signalled through
     * onBufferFree with the next id and the constant 4.
     */
    public class PrintQueue {
        public final LinkedBlockingDeque<PrintPageItem> taskQueue = new LinkedBlockingDeque<>();
        public final Object lock = new Object();
        public final AtomicInteger pageIdCounter = new AtomicInteger();
        /**
         * Forwards print-task events to the app's printCallback. The one-argument onError cancels
         * the job, stops the executor and posts onError(code >> 8, 3); the two-argument onError
         * does nothing.
         */
        public final PrintCallback innerCallback = new PrintCallback() {
            @Override
            public void onBufferFree(int freeBufferCount, int printPageMode) {
                printCallback.onBufferFree(freeBufferCount, printPageMode);
            }

            @Override
            public void onCancelJob(boolean success) {
                printCallback.onCancelJob(success);
            }

            @Override
            public void onError(int errorCode) {
                PrintSdkLog.logError(PrintQueue.class.getSimpleName(), "onError", "error code " + Integer.toHexString(errorCode));
                // printState is 4 during the cancel, so commitData's loop stops, and 0 once the
                // cancel returns.
                printState = 4;
                PrintQueue.this.cancelPrint();
                printState = 0;
                if (executor != null) {
                    // shutdownNow interrupts the worker, so a blocked poll or wait in it ends.
                    executor.shutdownNow();
                }
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        printCallback.onError(errorCode >> 8, 3);
                    }
                });
            }

            @Override
            public void onProgress(int current, int total, HashMap<String, Object> extraData) {
                printCallback.onProgress(current, total, extraData);
            }

            @Override
            public void onError(int errorCode, int printState) {
            }
        };

        /**
         * 提交bitmap打印数据
         */
        public void commitBitmap(int offset, Bitmap bitmap, float width, float height, int times, int printMode,
                                 int isHorizontal, int mOffset, int density, String epc) {
            if (bitmap == null) {
                return;
            }
            //根据打印机型号来处理Page数据
            Object bitmapData = printerDriver.getPrintTask().generatePageData(offset, bitmap, width, height, times, printMode, isHorizontal, mOffset, density);
            PrintPageItem task = new PrintPageItem(pageIdCounter.getAndAdd(1), bitmapData, times);
            // progress holds the page height, as it does in commitData.
            task.progress = height;
            // An EPC is attached only when the printer supports RFID writing. A malformed EPC
            // reports 1543 (code 6) and stops the commit.
            if (isRfidWritable() && null != epc && epc.length() != 0) {
                try {
                    PrintSdkLog.logDebug("JCPrinter", "commitData", "epc: " + epc);
                    task.data = ByteUtil.convertRFIDStringToBytes(epc);
                } catch (NumberFormatException e) {
                    innerCallback.onError(1543);
                    return;
                }
            }

            try {
                PrintSdkLog.logDebug("JCPrinter", "commitData", "printTask is " + task);
                taskQueue.add(task);
            } catch (Exception e) {
                PrintSdkLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
            }


        }


        /**
         * Push mode. It resets the ids, drops queued pages, wakes and stops any old worker, then
         * starts a new single-thread worker.
         */
        public void startPrint() {
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommit", "start waitDataCommit");
            pageIdCounter.set(1);
            taskQueue.clear();

            if (executor != null) {
                synchronized (lock) {
                    lock.notifyAll();
                }
                executor.shutdownNow();
                while (true) {//执行完成需要等待
                    if (!executor.isShutdown()) {
                        SystemClock.sleep(10);
                    } else {
                        break;
                    }
                }
            }
            // Each job gets a pool from ThreadUtil with a unique name.
            executor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());
            executor.execute((new Runnable() {
                @Override
                public void run() {
                    try {
                        // Loop: wait on lock while paused (state 2), exit on state 0 or 3, signal
                        // free space while four or fewer pages are waiting, then take a page with
                        // a 2 s timeout and retry on timeout.
                        while (!Thread.currentThread().isInterrupted()) {
                            if (printState == 2) {
                                synchronized (lock) {
                                    lock.wait();
                                }
                            }
                            PrintSdkLog.logInfo("JCPrinter", "startJob", "判断printState：" + printState);
                            if (printState == 0 || printState == 3) {
                                break;
                            }
                            synchronized (lock) {
                                if (taskQueue.size() <= 4 && printState != 3) {
                                    printCallback.onBufferFree(pageIdCounter.get(), 4);
                                }
                            }
                            PrintPageItem pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                            if (pagePrintTask == null) {
                                continue;
                            }
                            // 如果当前任务已经完成，则取出下一个任务进行处理。
                            while (pagePrintTask.isFinished()) {
                                pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                            }

                            // The print task may send only part of a page. An unfinished page goes
                            // back to the head of the queue, so it is resumed before newer pages.
                            printerDriver.getPrintTask().commitData(pagePrintTask, getSoftwareVersion(), getHardwareVersion());
                            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "execute", "commitData finish    pagePrintTask.isFinish():" + pagePrintTask.isFinished() + "taskSize:" + taskQueue.size());
                            // 如果当前任务没有完成，则将任务重新放回队列等待下次处理。
                            if (!pagePrintTask.isFinished()) {
                                taskQueue.addFirst(pagePrintTask);
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        executor = null;
                    }
                    PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommit#run", "exit print loop");

                }
            }));
        }

        /**
         * Pull mode. It does the same reset as startPrint, then registers a NeedDataCallBack so
         * the print task asks for pages, starts the job and runs task.printPage on the executor.
         * It returns early if the print task is not a ProtocolV3PrinterTask.
         */
        public void waitDataCommitNew() {
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew", "start waitDataCommitNew");

            pageIdCounter.set(1);
            taskQueue.clear();
            if (executor != null) {
                synchronized (lock) {
                    lock.notifyAll();
                }
                executor.shutdownNow();
                while (true) {//执行完成需要等待
                    if (!executor.isShutdown()) {
                        SystemClock.sleep(10);
                    } else {
                        break;
                    }
                }
            }
            executor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());

            final ProtocolV3PrinterTask task;
            try {
                task = (ProtocolV3PrinterTask) printerDriver.getPrintTask();
            } catch (Exception e) {
                return;
            }
            task.setNeedDataCallBack(new NeedDataCallBack() {
                // Pages that the task reported back through onError, kept sorted by page index.
                // need() resends them before it takes new pages from taskQueue.
                public ArrayList<PrintPageItem> pendingPages = new ArrayList<PrintPageItem>();

                @Override
                public void need() {
                    // Each request is queued on the job's single-thread executor.
                    executor.execute((new Runnable() {
                        @Override
                        public void run() {
                            if (taskQueue.size() <= 4 && printState != 3) {
                                printCallback.onBufferFree(pageIdCounter.get(), 4);
                            }
                            try {
                                PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "need()", "pageTaskQueue.size:" + taskQueue.size() + pendingPages.size());
                                PrintPageItem pagePrintTask;
                                if (pendingPages.size() > 0) {
                                    pagePrintTask = pendingPages.get(0);
                                    pendingPages.remove(0);
                                    task.sendPageData(pagePrintTask);
                                } else {
                                    // With no resends pending, this waits up to 2 s for a new
                                    // page; a null result is passed to sendPageData unchanged.
                                    pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                                    task.sendPageData(pagePrintTask);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "need()", "error:" + e.getMessage());
                            }
                        }

                    }));

                }

                @Override
                public synchronized void onError(ArrayList<PrintPageItem> pagePrintTasks) {
                    if (pagePrintTasks == null || pagePrintTasks.size() <= 0) {
                        return;
                    }

                    for (PrintPageItem pagePrintTask : pagePrintTasks) {
                        if (!pendingPages.contains(pagePrintTask)) {
                            pendingPages.add(pagePrintTask);
                            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "need()  onError", "pagePrintTask:" + pagePrintTask.toString());
                        }
                    }
                    Collections.sort(pendingPages, new Comparator<PrintPageItem>() {

                        @Override
                        public int compare(PrintPageItem pagePrintTask, PrintPageItem t1) {
                            // Orders pages by ascending page index.
                            return pagePrintTask.getPageIndex() < t1.getPageIndex() ? -1 : 1;
                        }
                    });
                }
            });
            // The job is started on the driver before printPage is scheduled.
            startJob();


            PrintSdkLog.logInfo("JCPrinter", "waitDataCommitNew", "outputStrem:" + task.inputStream + "    outputStrem2:" + ((BasePrinterTask) printerDriver.getPrintTask()).inputStream);

            executor.execute((new Runnable() {
                @Override
                public void run() {
                    try {
                        task.printPage();
                    } catch (Exception e) {
                        e.printStackTrace();
                        executor = null;
                        PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "Exception:" + e.getMessage());
                    }
                    PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "exit print loop");

                }
            }));
        }

        /**
         * Builds one PrintPageItem per page, with the quantity taken from its params. It stops
         * when printState becomes 3 or 4 or the driver is gone. Each params string must hold
         * printerImageProcessingInfo with integer width and height; otherwise 1540 (code 6)
         * cancels the job.
         */
        public void commitData(String[] pageData, String[] pageParams, String[] rfidEpcs) {
            PrintSdkLog.logDebug("JCPrinter", "commitData", "进入commitData " + pageData);
            if (pageData.length != pageParams.length) {
                return;
            }
            for (int index = 0; index < pageData.length && printState != 4 && printState != 3 && printerDriver != null; ++index) {
                Object printTask = printerDriver.getPrintTask().generatePageData(pageData[index], pageParams[index], labelType);
                PrintPageItem task = new PrintPageItem(pageIdCounter.getAndAdd(1), printTask, getPrintQuantity(pageParams[index]));

                try {
                    // getInt throws when width is missing, so that field is required even though
                    // its value is discarded.
                    JSONObject jsonNode = new JSONObject(pageParams[index]).getJSONObject("printerImageProcessingInfo");
                    //宽度未使用到
                    jsonNode.getInt("width");
                    //高度
                    task.progress = jsonNode.getInt("height");
                } catch (JSONException | NullPointerException e) {
                    innerCallback.onError(1540);
                    return;
                }
                // When rfidEpcs is not empty, it must be as long as pageData; JCPrinter.commitData
                // checks this before calling.
                if (isRfidWritable() && rfidEpcs.length != 0) {
                    try {
                        PrintSdkLog.logDebug("JCPrinter", "commitData", "epc: " + rfidEpcs[index]);
                        task.data = ByteUtil.convertRFIDStringToBytes(rfidEpcs[index]);
                    } catch (NumberFormatException e) {
                        innerCallback.onError(1543);
                        return;
                    }
                }

                try {
                    PrintSdkLog.logDebug("JCPrinter", "commitData", "printTask is " + task);
                    this.taskQueue.add(task);
                } catch (Exception e) {
                    PrintSdkLog.logException(PrintQueue.class.getSimpleName(), "commitData", e);
                }
            }
        }

        /**
         * Asks the print task to end the job, then sets state 3, stops the worker and reports
         * onCancelJob(true) whatever endJob returned. Without a driver, it reports code 23 and
         * onCancelJob(false).
         */
        public boolean endPrint() {
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "endPrint", "begin");
            boolean result = false;
            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                this.innerCallback.onCancelJob(false);
                return false;
            }

            result = printerDriver.getPrintTask().endJob(getConnectionOutput(), getConnectionInput(), this.innerCallback);
            // State 3 is set after endJob returns, so the push loop stops at its next check.
            printState = 3;

            ExecutorService executor1 = executor;
            if (null != executor1) {

                executor1.shutdownNow();
                while (true) {//执行完成需要等待
                    if (!executor1.isShutdown()) {
                        SystemClock.sleep(10);
                    } else {
                        break;
                    }
                }
            }
            executor = null;
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "endPrint", "end");
            this.innerCallback.onCancelJob(true);

            return result;

        }

        /**
         * Returns printQuantity from printerImageProcessingInfo, or 0 when parsing fails. For
         * example, {"printerImageProcessingInfo":{"printQuantity":3}} gives 3.
         */
        public final int getPrintQuantity(String params) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                JSONObject processingInfo = jsonObject.getJSONObject("printerImageProcessingInfo");
                return processingInfo.getInt("printQuantity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * The print task's startJob takes the input stream before the output stream, while endJob
         * and cancelJob take output first.
         */
        public void startJob() {
            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                return;
            }
            printerDriver.getPrintTask().startJob(this.innerCallback, getConnectionInput(), getConnectionOutput());
        }

        /**
         * Returns true at once if an end or cancel is already under way (state 3). Otherwise it
         * sets state 3 so the loops stop, asks the print task to cancel, resets the state to 0 and
         * reports onCancelJob with the result, then wakes a paused loop and stops the executor.
         */
        public boolean cancelPrint() {
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "begin");
            boolean result = false;
            if (printState == 3) {
                PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");
                return true;
            }

            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                this.innerCallback.onCancelJob(false);
                return false;
            }
            printState = 3;
            try {
                result = printerDriver.getPrintTask().cancelJob(getConnectionOutput(), getConnectionInput(), this.innerCallback);
            } catch (PrinterException e) {
                PrintSdkLog.logException("JCPrinter", "cancelPrint", e);
            } finally {
                printState = 0;
                this.innerCallback.onCancelJob(result);
            }
            synchronized (lock) {
                // Wakes a loop waiting on lock while paused, so it can see the new state and exit.
                lock.notify();
            }
            if (executor != null) {
                executor.shutdownNow();
                while (true) {//执行完成需要等待
                    if (!executor.isShutdown()) {
                        SystemClock.sleep(10);
                    } else {
                        break;
                    }
                }
            }
            executor = null;
            PrintSdkLog.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");


            return result;

        }
    }

    /**
     * After 1 s on the main thread, it finds the current Application through ActivityThread by
     * reflection. It then unregisters any activity-lifecycle callback whose canonical class name
     * equals the given string. Failures are only logged, and the method always returns true.
     */
    public final boolean keepConnectionInBackground() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    final Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, (Object[]) null);

                    // Reads Application's private mActivityLifecycleCallbacks field, so this
                    // depends on that field existing on the running platform.
                    Field mLoadedApkField = Class.forName("android.app.Application")
                            .getDeclaredField("mActivityLifecycleCallbacks");
                    mLoadedApkField.setAccessible(true);
                    ArrayList<Application.ActivityLifecycleCallbacks> callbackList =
                            (ArrayList<Application.ActivityLifecycleCallbacks>) mLoadedApkField.get(app);
                    for (Application.ActivityLifecycleCallbacks callback : callbackList) {
                        if (callback.getClass().getCanonicalName() != null) {
                            if (callback.getClass().getCanonicalName().equals("com.syrovia.common.c")) {
                                PrintSdkLog.logInfo("JCPrinter", "keepConnectionInBackground", "remove DETONG sdk activity lifecycle success");
                                app.unregisterActivityLifecycleCallbacks(callback);
                            }

                        }
                    }
                } catch (Exception e) {
                    PrintSdkLog.logInfo("JCPrinter", "keepConnectionInBackground", "remove DETONG sdk activity lifecycle failed " + e.getMessage());
                }
            }
        }, 1000);

        return true;
    }

}
