/*
 * Lists nearby classic or dual-mode Bluetooth devices whose name starts with a prefix, lets the
 * user pair or connect one, and shows the connected device in a separate panel with a disconnect
 * action. The broadcast receiver fills blueDeviceList during discovery and updates the bond state
 * of the tapped row through itemPosition. Pairing and connecting run as tasks on a single-thread
 * executor, and their results are posted back with runOnUiThread. A successful connect moves the
 * device from the list into the panel and writes print settings chosen from its name. The device
 * is saved to the activity's preferences on destroy and shown again on the next create when
 * PrintUtil.isConnection() returns 0.
 */
package dalriro.tank.com.jhyd5.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.permission.PermissionLists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityConnectPrintBinding;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.adapter.BlueDeviceAdapter;
import dalriro.tank.com.jhyd5.print.bean.BlueDeviceInfo;
import dalriro.tank.com.jhyd5.print.utils.BluetoothUtils;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;

public class ConnectPrintActivity extends AppCompatActivity {
    private static final String TAG = "ConnectActivity";
    private static final String USER_DEFINED = "自定义";
    /**
     * Application context from MyApplication; the shared "printConfiguration" preferences are
     * opened through it rather than through the activity.
     */
    private Context context;
    /**
     * Loading dialog shown while pairing or connecting; a new one is created for each attempt and
     * assigned here before it is dismissed.
     */
    private MyDialogLoadingFragment fragment;
    private ActivityConnectPrintBinding bind;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Rows shown by the adapter, which holds this same list instance, so every change needs a
     * matching notify call; the connected device is removed from it while it is shown in the
     * panel.
     */
    private List<BlueDeviceInfo> blueDeviceList;
    private BlueDeviceAdapter blueDeviceAdapter;
    private BlueDeviceAdapter.OnItemClickListener itemClickListener;
    /**
     * Names already listed in the current scan; add returns false for a repeated name, so a second
     * device with the same name but another address is not listed.
     */
    private Set<String> deviceList;
    private ExecutorService executorService;
    /**
     * Name prefix a found device must start with; an empty prefix accepts any device that reports
     * a name.
     */
    private String printNameStart = "";
    /**
     * Index of the last tapped row, or -1 when none; bond-state broadcasts update the row at this
     * index.
     */
    private int itemPosition;
    /**
     * Device shown in the connected panel, or null when nothing is shown there; onDestroy saves it
     * for the next launch.
     */
    private BlueDeviceInfo lastConnectedDevice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityConnectPrintBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    private void init() {
        context = MyApplication.getInstance();
        bind.spinKit.setVisibility(View.GONE);
        //获取本地蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        deviceList = new HashSet<>();
        blueDeviceList = new ArrayList<>();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // From API 33 the export flag is passed explicitly; older versions use the two-argument
        // form. The receiver is unregistered in onDestroy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver,intentFilter,Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(receiver, intentFilter);
        }
        //设置适配器
        blueDeviceAdapter = new BlueDeviceAdapter(blueDeviceList);
        bind.rvDeviceList.setAdapter(blueDeviceAdapter);
        bind.rvDeviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //创建线程池
        ThreadFactory namedThreadFactory = runnable -> {
            Thread thread = new Thread(runnable);
            thread.setName("connect_activity_pool_%d");
            return thread;
        };
        // One core thread and one maximum thread, so submitted tasks run one at a time in submit
        // order: the restore check, pairing, connecting and the save in onDestroy never overlap. A
        // queue of 1024 tasks is bounded, and AbortPolicy throws RejectedExecutionException once
        // it is full.
        executorService = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1024),
                namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        initEvent();
    }
    //初始化各种监听事件
    @SuppressLint("MissingPermission")
    private void initEvent() {
        printNameStart = "B3S";
        // Stops any discovery still running from an earlier scan before the UI is set up.
        mBluetoothAdapter.cancelDiscovery();
        bind.spinKit.setVisibility(View.GONE);
        // Reads the saved device and connection state on the worker thread; views are touched only
        // inside runOnUiThread.
        executorService.submit(() -> {
            Log.d(TAG, "打印机连接状态: " + PrintUtil.isConnection());
            SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
            String deviceName = sharedPreferences.getString("deviceName", "");
            String deviceHardwareAddress = sharedPreferences.getString("deviceHardwareAddress", "");
            // Falls back to BOND_BONDED when nothing was saved.
            int connectState = sharedPreferences.getInt("connectState", BluetoothDevice.BOND_BONDED);
            //检查是否已连接打印机
            if (PrintUtil.isConnection() == 0) {
                runOnUiThread(() -> {
                    //存在存储则更新数据
                    if (!deviceName.isEmpty()) {
                        lastConnectedDevice = new BlueDeviceInfo(deviceName, deviceHardwareAddress, connectState);
                        bind.tvConnected.setVisibility(View.VISIBLE);
                        bind.tvName.setText(lastConnectedDevice.getDeviceName());
                        bind.tvAddress.setText(lastConnectedDevice.getDeviceHardwareAddress());
                        bind.tvStatus.setText("断开");
                        bind.clConnected.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        itemClickListener = (position) -> {
            itemPosition = position;
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
            // The row's bond state picks the action: BOND_NONE starts pairing and BOND_BONDED
            // connects. Any other state, such as BOND_BONDING, does nothing.
            int connectState = blueDeviceList.get(position).getConnectState();
            BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(blueDeviceList.get(position).getDeviceHardwareAddress());
            switch (connectState) {
                case BluetoothDevice.BOND_NONE:
                    executorService.submit(() -> {
                        runOnUiThread(() -> {
                            bind.spinKit.setVisibility(View.GONE);
                            fragment = new MyDialogLoadingFragment("配对中");
                            fragment.show(getSupportFragmentManager(), "pairing");
                        });
                        Log.d(TAG, "配对: 开始");
                        boolean createBond = false;
                        try {
                            // The result is only logged; the row is updated later from
                            // ACTION_BOND_STATE_CHANGED using itemPosition, and the dialog is
                            // closed when the pairing request broadcast arrives.
                            createBond = BluetoothUtils.createBond(remoteDevice);
                        } catch (Exception e) {
                            Log.d(TAG, "闪退日志" + e.getMessage());
                        }
                        Log.d(TAG, "配对: 进行中:" + createBond);
                    });
                    break;
                case BluetoothDevice.BOND_BONDED:
                    executorService.submit(() -> {
                        runOnUiThread(() -> {
                            bind.spinKit.setVisibility(View.GONE);
                            fragment = new MyDialogLoadingFragment("连接中");
                            fragment.show(getSupportFragmentManager(), "CONNECT");
                        });
                        BlueDeviceInfo info = blueDeviceList.get(position);
                        // Blocks the worker thread until the attempt ends; the messages below
                        // treat 0 as success, -1 as failure and -2 as an unsupported model.
                        int connect = PrintUtil.connectBluetoothPrinter(info.getDeviceHardwareAddress());
                        runOnUiThread(() -> {
                            Log.d(TAG, "initEvent: " + position);
                            String message = "";
                            switch (connect) {
                                case 0:
                                    message = "连接成功";
                                    // On success the device leaves the list for the panel, and
                                    // itemPosition is reset so that later bond broadcasts do not
                                    // update a row whose index has shifted.
                                    lastConnectedDevice = blueDeviceList.get(position);
                                    lastConnectedDevice.setConnectState(13);
                                    blueDeviceList.remove(position);
                                    itemPosition = -1;
                                    SharedPreferences.Editor printConfigurationEdit = context.getSharedPreferences("printConfiguration", MODE_PRIVATE).edit();
                                    // Example: a device named "T7-A1" matches and gets mode 2,
                                    // density 8 and multiple 11.81f; a "B3S…" device does not
                                    // match and gets mode 1, density 3 and multiple 8f.
                                    if (info.getDeviceName().matches("^(B32|Z401|B50|T6|T7|T8).*")) {
                                        printConfigurationEdit.putInt("printMode", 2);
                                        printConfigurationEdit.putInt("printDensity", 8);
                                        printConfigurationEdit.putFloat("printMultiple", 11.81f);
                                    } else {
                                        printConfigurationEdit.putInt("printMode", 1);
                                        printConfigurationEdit.putInt("printDensity", 3);
                                        printConfigurationEdit.putFloat("printMultiple", 8f);
                                    }
                                    printConfigurationEdit.apply();
                                    break;
                                case -1:
                                    message = "连接失败";
                                    break;
                                case -2:
                                    message = "不支持的机型";
                                    break;
                            }
                            // The loading dialog is closed for every outcome, including failure.
                            fragment.dismiss();
                            // Only a successful connect refreshes the panel and reports the row
                            // removed.
                            if (connect == 0) {
                                blueDeviceAdapter.notifyItemRemoved(position);
                                bind.tvConnected.setVisibility(View.VISIBLE);
                                bind.tvName.setText(lastConnectedDevice.getDeviceName());
                                bind.tvAddress.setText(lastConnectedDevice.getDeviceHardwareAddress());
                                bind.tvStatus.setText("断开");
                                bind.clConnected.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        });
                    });
                    break;
            }
        };
        // Disconnects, then restores the print settings used for non-matching names. It puts the
        // panel's device back at the end of the list as BOND_BONDED so that it can be tapped to
        // connect again.
        bind.tvStatus.setOnClickListener(v -> {
            PrintUtil.close();
            SharedPreferences.Editor printConfigurationEdit = context.getSharedPreferences("printConfiguration", MODE_PRIVATE).edit();
            printConfigurationEdit.putInt("printMode", 1);
            printConfigurationEdit.putInt("printDensity", 3);
            printConfigurationEdit.putFloat("printMultiple", 8f);
            printConfigurationEdit.apply();
            if (lastConnectedDevice != null) {
                lastConnectedDevice.setConnectState(BluetoothDevice.BOND_BONDED);
                blueDeviceList.add(lastConnectedDevice);
            }
            runOnUiThread(() -> {
                bind.tvConnected.setVisibility(View.GONE);
                bind.clConnected.setVisibility(View.GONE);
                // The item was appended, so an insertion at the last index is reported.
                blueDeviceAdapter.notifyItemInserted(blueDeviceList.size() - 1);
            });
            // Cleared after the row is re-added, so a second tap finds null and adds no duplicate
            // row.
            lastConnectedDevice = null;
        });
        blueDeviceAdapter.setOnClickListener(itemClickListener);
        // Search requires Bluetooth to be on, then the permissions, then GPS, and only then starts
        // discovery.
        bind.clSearch.setOnClickListener(v -> {
            //判断蓝牙是否开启
            if (!mBluetoothAdapter.isEnabled()) {
                runOnUiThread(() -> Toast.makeText(this, "蓝牙未开启", Toast.LENGTH_SHORT).show());
            } else {
                permissionRequest();
            }
        });
    }

    /**
     * Registered on the activity, so onReceive runs on the main thread and can change the list and
     * views directly.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                Log.v(TAG, "测试:搜索中");
                BluetoothDevice extra = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (extra != null) {
                    String deviceName = extra.getName();
                    String deviceHardwareAddress = extra.getAddress();
                    int bondState = extra.getBondState();
                    // Only classic or dual-mode devices are kept; low-energy-only devices are
                    // skipped.
                    boolean isPrinter = extra.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC || extra.getType() == BluetoothDevice.DEVICE_TYPE_DUAL;

                    Log.d(TAG, "测试:打印机名称- " + deviceName + "，设备地址:" + deviceHardwareAddress + "，设备类型:" + extra.getType());
                    boolean b = false;
                    if (printNameStart.isEmpty()) {
                        b = deviceName != null;
                    } else if (deviceName != null) {
                        b = deviceName.startsWith(printNameStart);
                    }
                    // Because of short-circuit evaluation, a name is recorded in deviceList only
                    // when the type and prefix checks pass, so a rejected device does not block a
                    // later one with the same name.
                    if (isPrinter && b && deviceList.add(deviceName)) {
                        blueDeviceList.add(new BlueDeviceInfo(deviceName, deviceHardwareAddress, bondState));
                        // The new item's index is size()-1 after the add.
                        blueDeviceAdapter.notifyItemInserted(blueDeviceList.size() - 1);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.v(TAG, "测试:开始搜索");
                bind.spinKit.setVisibility(View.VISIBLE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.v(TAG, "测试:搜索结束");
                bind.spinKit.setVisibility(View.GONE);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Uses -1 if the broadcast carries no bond state extra.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                Log.d(TAG, "测试:配对状态改变: " + state);
                // Broadcasts that arrive while no row is tapped (-1) are ignored.
                if (itemPosition != -1) {
                    blueDeviceList.get(itemPosition).setConnectState(state);
                    blueDeviceAdapter.notifyItemChanged(itemPosition);
                }
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                // The "pairing" loading dialog is closed once the system pairing request arrives.
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        }


    };

    @SuppressLint("MissingPermission")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Runs on the executor after unregistering, so it follows any connect task still queued;
        // the saved values are read back in initEvent on the next launch.
        executorService.submit(() -> {
            //检查是否已连接打印机
            if (PrintUtil.isConnection() == 0) {
                SharedPreferences.Editor edit = getPreferences(MODE_PRIVATE).edit();
                edit.putString("deviceName", lastConnectedDevice.getDeviceName());
                edit.putString("deviceHardwareAddress", lastConnectedDevice.getDeviceHardwareAddress());
                edit.putInt("connectState", lastConnectedDevice.getConnectState());
                edit.apply();
            }
        });
    }

    /**
     * Returns whether the GPS location provider is enabled.
     */
    public boolean isGpsOPen() {
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks for the Bluetooth scan, Bluetooth connect and both location permissions with an
     * explanation; discovery continues only through onGranted.
     */
    private void permissionRequest() {
        PermissionHelper.requestWithPurpose(
                this,
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        handleAllPermissionsGranted();
                    }
                },
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
        );
    }

    // 处理所有权限已授予的逻辑
    @SuppressLint("MissingPermission")
    private void handleAllPermissionsGranted() {
        // With GPS off, a dialog with eventType 1 offers the location settings, and discovery is
        // not started.
        if (!isGpsOPen()) {
            runOnUiThread(() -> {
                MyDialogFragment dialogFragment = new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1);
                dialogFragment.show(getSupportFragmentManager(), "GPS");
            });
            return;
        }
        startBluetoothDiscovery();
    }

    // 启动蓝牙搜索
    @SuppressLint("MissingPermission")
    private void startBluetoothDiscovery() {
        // Each scan starts from an empty list, an empty name set and no tapped row.
        itemPosition = -1;
        deviceList.clear();
        blueDeviceList.clear();
        runOnUiThread(() -> {
            blueDeviceAdapter.notifyDataSetChanged();
            bind.spinKit.setVisibility(View.VISIBLE);
        });

        // If a scan is already running, it is cancelled, the calling thread sleeps 1000 ms and a
        // new scan starts; if cancelDiscovery returns false, no new scan is started.
        if (mBluetoothAdapter.isDiscovering()) {
            if (mBluetoothAdapter.cancelDiscovery()) {
                try {
                    Thread.sleep(1000);
                    mBluetoothAdapter.startDiscovery();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            mBluetoothAdapter.startDiscovery();
        }
    }



    /**
     * Closes the activity; the View parameter is not used, and the signature fits a click handler
     * set in a layout.
     */
    public void Connectprintback(View view) {
        finish();

    }

}
