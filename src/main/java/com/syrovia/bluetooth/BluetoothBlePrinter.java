/*
 * Runs a BLE printer link as a hierarchical state machine. handleMessage receives the current
 * state in what and the event in arg1, and hands each child state to a step helper. Connecting
 * runs CONNECT_GATT, DISCOVER_SERVICES, ENABLE_DESCRIPTORS and REQUEST_MTU in that order and ends
 * in READY_IDLE; the first three fall back to STATE_DISCONNECTED when their timers expire.
 * GattCallback drops events from a detached gatt and wraps the rest for onDataReceived, except MTU
 * results, which it posts straight to the machine. write splits a buffer into packetSize chunks
 * sent without response, with one further buffer queued behind it, and reports through
 * onWriteResult.
 */
package com.syrovia.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.syrovia.common.AppContext;
import com.syrovia.common.BarcodeContent;
import com.syrovia.common.HexUtils;
import com.syrovia.common.Logger;
import com.syrovia.common.PrinterBase;
import com.syrovia.common.StringUtils;
import com.syrovia.data.DataPacket;
import com.syrovia.printer.IDzPrinter;
import com.syrovia.view.MainHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙BLE打印机
 */
public abstract class BluetoothBlePrinter extends PrinterBase {
	public static final Logger LOG = Logger.get("Printer.BluetoothBLE");

	/**
	 * Each callback first checks isCurrentGatt, so events from a BluetoothGatt that disconnect has
	 * already detached are dropped.
	 */
	public final class GattCallback extends BluetoothGattCallback {

		public GattCallback() {
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			super.onCharacteristicChanged(gatt, characteristic);
			if (isCurrentGatt(gatt)) {
				byte[] dataReceived = characteristic.getValue();
				// Null or empty notifications are ignored, so onDataReceived never sees a
				// zero-length payload.
				if ((dataReceived != null) && (dataReceived.length > 0)) {
					if (LOG.isVerboseEnabled()) {
						LOG.verbose("MyBluetoothGattCallback.onCharacteristicChanged(" + gatt.getDevice() + ", " + dataReceived.length + ")");
					}

					onDataReceived(new CharacteristicChangedEvent(this, gatt, dataReceived));
				}
			}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicWrite(gatt, characteristic, status);
			if (isCurrentGatt(gatt)) {
				if (LOG.isVerboseEnabled())
					LOG.verbose("MyBluetoothGattCallback.onCharacteristicWrite(" + gatt.getDevice() + ", " + status + ")");

				onDataReceived(new CharacteristicWriteEvent(this, gatt, status));
			}
		}

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			super.onConnectionStateChange(gatt, status, newState);
			if (isCurrentGatt(gatt)) {
				if (LOG.isDebugEnabled())
					LOG.debug("MyBluetoothGattCallback.onConnectionStateChange(" + gatt.getDevice() + ", " + status + ", " + newState + ")");

				onDataReceived(new ConnectionStateEvent(this, gatt, status, newState));
			}
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			super.onDescriptorWrite(gatt, descriptor, status);
			if (isCurrentGatt(gatt)) {
				if (LOG.isDebugEnabled())
					LOG.debug("MyBluetoothGattCallback.onDescriptorWrite(" + gatt.getDevice() + ", " + status + ")");

				onDataReceived(new DescriptorWriteEvent(this, gatt, status));
			}
		}

		@Override
		public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
			super.onMtuChanged(gatt, mtu, status);
			if (isCurrentGatt(gatt)) {
				if (LOG.isDebugEnabled())
					LOG.debug("MyBluetoothGattCallback.onMtuChanged(" + gatt.getDevice() + ", " + mtu + ", " + status + ")");

				// ATT writes spend 3 bytes on the header, so an MTU of 153 leaves 150 payload
				// bytes per packet. On failure packetSize keeps its previous value.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					packetSize = mtu - 3;
				}
				// The status is posted even on failure so that handleMtuStep can move on to the
				// next MTU step.
				sendMessage(MSG_MTU_CHANGED, status, null);
			}
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			super.onReadRemoteRssi(gatt, rssi, status);
			if (isCurrentGatt(gatt)) {
				if (LOG.isDebugEnabled())
					LOG.debug("MyBluetoothGattCallback.onReadRemoteRssi(" + gatt.getDevice() + ", " + rssi + ", " + status + ")");

				onDataReceived(new RssiReadEvent(this, gatt, status, rssi));
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			super.onServicesDiscovered(gatt, status);
			if (isCurrentGatt(gatt)) {
				if (LOG.isDebugEnabled())
					LOG.debug("MyBluetoothGattCallback.onServicesDiscovered(" + gatt.getDevice() + ", " + status + ")");

				onDataReceived(new ServicesDiscoveredEvent(this, gatt, status));
			}
		}

	}

	/**
	 * This is the standard Client Characteristic Configuration descriptor (0x2902).
	 * handleDescriptorStep writes it before a characteristic's other descriptors.
	 */
	private static UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

	/* 状态定义开始 : */

	/** 状态 : 未连接 */
	static final int STATE_DISCONNECTED = 0x01000000;
	/** 状态 : 连接过程（父状态） */
	static final int STATE_CONNECTING = 0x10000000;
	/** 状态 : 等待GATT连接 */
	static final int STATE_CONNECT_GATT = 0x10100000;
	/** 状态 : 发现服务 */
	static final int STATE_DISCOVER_SERVICES = 0x10200000;
	/** 状态 : 逐个写入特征描述 */
	static final int STATE_ENABLE_DESCRIPTORS = 0x10300000;
	/** 状态 : 设置MTU */
	static final int STATE_REQUEST_MTU = 0x10400000;
	/** 状态 : 已连接（父状态） */
	static final int STATE_CONNECTED = 0x20000000;
	/** 状态 : 就绪（父状态） */
	static final int STATE_READY = 0x20100000;
	/** 状态 : 就绪，空闲 */
	static final int STATE_READY_IDLE = 0x20100100;
	/** 状态 : 就绪，定时读取RSSI */
	static final int STATE_READY_RSSI = 0x20100400;
	/** 状态 : 数据写入（父状态） */
	static final int STATE_WRITING = 0x20200000;
	/** 状态 : 写入一个数据包 */
	static final int STATE_WRITE_PACKET = 0x20200100;
	/** 状态 : 等待数据包写入完成 */
	static final int STATE_WRITE_WAIT = 0x20200200;

	/* 状态定义结束 : */

	/* 消息定义开始 : */

	/** 消息 : 进入状态 */
	static final int MSG_ENTER = 0x7F0000F1;
	/** 消息 : 离开状态 */
	static final int MSG_EXIT = 0x7F0000F2;
	/** 消息 : startTimer定时到达 */
	static final int MSG_TIMER = 0x7F0000F3;
	/** 消息 : postNext延时到达 */
	static final int MSG_NEXT = 0x7F0000F4;
	/** 消息 : startStateTimer定时到达 */
	static final int MSG_STATE_TIMEOUT = 0x7F0000F6;

	/** 消息 : 连接状态改变 */
	static final int MSG_CONNECTION_STATE = 1;
	/** 消息 : 服务发现结束 */
	static final int MSG_SERVICES_DISCOVERED = 2;
	/** 消息 : 特征描述写入结束 */
	static final int MSG_DESCRIPTOR_WRITE = 3;
	/** 消息 : MTU改变 */
	static final int MSG_MTU_CHANGED = 4;
	/** 消息 : RSSI读取结束 */
	static final int MSG_RSSI_READ = 5;
	/** 消息 : 特征写入结束 */
	static final int MSG_CHARACTERISTIC_WRITE = 0x101;
	/** 消息 : 收到数据 */
	static final int MSG_DATA_RECEIVED = 0x102;
	/** 消息 : 数据写入请求 */
	static final int MSG_WRITE_REQUEST = 0x201;
	/** 消息 : 启用或取消通知 */
	static final int MSG_ENABLE_NOTIFY = 0x202;

	/* 消息定义结束 : */

	private static int[] MTU_STEPS = new int[] { 153, 63, 23 };
	/**
	 * Index into MTU_STEPS of the MTU being requested. Reaching 3 ends the search.
	 */
	private int mtuIndex;

	public final Context context;
	/**
	 * Bytes per characteristic write. The default of 20 is the default 23-byte MTU minus the
	 * 3-byte ATT header; onMtuChanged raises it.
	 */
	public int packetSize = 20;
	public BluetoothDevice device;
	/**
	 * gatt is replaced only under the instance lock, because isCurrentGatt compares against it
	 * from callback threads.
	 */
	public BluetoothGatt gatt;

	/**
	 * Notify-capable characteristics chosen by selectCharacteristics, with the write
	 * characteristic first when it can notify.
	 */
	private List<BluetoothGattCharacteristic> characteristics;
	/**
	 * Work queue for handleDescriptorStep, consumed from the front. It is null outside
	 * STATE_ENABLE_DESCRIPTORS.
	 */
	private List<BluetoothGattDescriptor> descriptors;
	/**
	 * Non-null only while the machine is in STATE_CONNECTED or one of its children; isReady uses
	 * it as the readiness flag.
	 */
	private StreamListener dispatcher;

	private BluetoothGattCharacteristic writeCharacteristic;

	// 排队等待写入的数据
	private byte[] pendingWriteData;
	/**
	 * Holds at most one buffer behind the active write; write rejects any further buffer.
	 */
	private int pendingWriteOffset;
	private int pendingWriteLength;

	// 当前正在写入的数据内容及发送游标
	private byte[] pendingData;
	/**
	 * writeOffset is the next byte to send and writeRemaining the count still unsent.
	 * handleWriteStep advances both after each accepted packet.
	 */
	private int writeOffset;
	private int writeRemaining;

	public BluetoothBlePrinter(Context context) {
		super("DzPrinter.BluetoothBLE");
		// A null context falls back to the application context.
		this.context = (context == null ? AppContext.getContext() : context);
		// The printer starts in STATE_DISCONNECTED, whose entry calls disconnect; that call does
		// nothing while gatt is null.
		gotoState(STATE_DISCONNECTED);
	}

	/**
	 * Waits up to 10 s for the GATT link. Once connected it asks for high connection priority (a
	 * failure there is tolerated) and starts service discovery; if discovery cannot start, the
	 * machine drops to STATE_DISCONNECTED.
	 */
	private int handleConnectStep(int what, int arg1) {
		switch (what) {
		case MSG_ENTER:
			startTimer(10000L);
			break;
		case MSG_EXIT:
			clearMessages();
			break;
		case MSG_TIMER:
			gotoState(STATE_DISCONNECTED);
			return 1;
		case MSG_CONNECTION_STATE: {
			// Other connection states are consumed here without a transition, so only the 10 s
			// timer ends the wait.
			if (arg1 == BluetoothGatt.STATE_CONNECTED) {
				try {
					gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
				} catch (Throwable e) {
					e.printStackTrace();
				}
				try {
					if (gatt.discoverServices()) {
						gotoState(STATE_DISCOVER_SERVICES);
						return 1;
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
				gotoState(STATE_DISCONNECTED);
			}
		}
			return 1;
		}
		return 0;
	}

	/**
	 * Reports Connected2 on entry and gives discovery 10 s. Success needs a GATT_SUCCESS status
	 * and a write characteristic found by selectCharacteristics.
	 */
	private int handleServiceStep(int what, int arg1) {
		switch (what) {
		case MSG_ENTER:
			onDeviceStateChanged(device, IDzPrinter.PrinterState.Connected2);
			startTimer(10000L);
			break;
		case MSG_EXIT:
			clearMessages();
			break;
		case MSG_TIMER:
			gotoState(STATE_DISCONNECTED);
			return 1;
		case MSG_SERVICES_DISCOVERED: {
			try {
				if (arg1 == BluetoothGatt.GATT_SUCCESS && selectCharacteristics(gatt.getServices())) {
					gotoState(STATE_ENABLE_DESCRIPTORS);
					return 1;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			gotoState(STATE_DISCONNECTED);
		}
			return 1;
		}
		return 0;
	}

	/**
	 * Enables notifications by writing ENABLE_NOTIFICATION_VALUE to each queued descriptor, one at
	 * a time. A write callback, or a 10 ms retry, pulls the next descriptor; an empty queue moves
	 * on to the MTU step.
	 */
	private int handleDescriptorStep(int what) {
		switch (what) {
		case MSG_ENTER: {
			// 构建需要启用Notify的描述列表：先放各特征的CLIENT_CONFIG描述，其余描述放在后面
			List<BluetoothGattDescriptor> desired = new ArrayList<BluetoothGattDescriptor>();
			descriptors = new ArrayList<BluetoothGattDescriptor>();
			for (BluetoothGattCharacteristic characteristic : characteristics) {
				List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
				BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
				if (descriptor != null) {
					descriptors.add(descriptor);
					desired.addAll(list);
					// desired should not contain CLIENT_CONFIG_UUID
					desired.remove(descriptor);
				} else {
					// 没有CLIENT_CONFIG描述的特征
					desired.addAll(list);
				}
			}
			descriptors.addAll(desired);
			// The 3 s timer is restarted after each accepted descriptor write, so it limits each
			// step rather than the whole list.
			startTimer(3000L);
			postNext(10L);
			return 0;
		}
		case MSG_EXIT:
			descriptors = null;
			clearMessages();
			stop();
			return 0;
		case MSG_TIMER:
			gotoState(STATE_DISCONNECTED);
			return 1;
		case MSG_NEXT:
		case MSG_DESCRIPTOR_WRITE: {
			// This branch is also reached at once when none of the chosen characteristics has any
			// descriptors.
			if (descriptors == null || descriptors.isEmpty()) {
				gotoState(STATE_REQUEST_MTU);
				return 1;
			}
			BluetoothGattDescriptor descriptor = descriptors.get(0);
			descriptors.remove(0);
			try {
				if (descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && gatt.writeDescriptor(descriptor)) {
					startTimer(3000L);
					return 1;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// A descriptor that cannot be set or written is skipped, and the next one is tried
			// after 10 ms.
			postNext(10L);
		}
			return 1;
		}
		return 0;
	}

	/**
	 * Sends one packet per pass. It first takes over any queued buffer and finishes successfully
	 * once nothing remains; otherwise it writes min(writeRemaining, packetSize) bytes and waits in
	 * STATE_WRITE_WAIT. Example: 45 bytes at packetSize 20 go out as 20, 20 and 5.
	 */
	private int handleWriteStep(int what) {
		switch (what) {
		case MSG_ENTER:
			startTimer(0L);
			break;
		case MSG_EXIT:
			clearMessages();
			break;
		case MSG_TIMER: {
			// The current buffer is done, so the queued buffer, if any, is promoted and the loop
			// resumes through a 1 ms timer.
			if (writeRemaining <= 0) {
				if (pendingWriteData != null) {
					// 开始发送排队中的数据
					pendingData = pendingWriteData;
					writeOffset = pendingWriteOffset;
					writeRemaining = pendingWriteLength;
					pendingWriteData = null;
					if (LOG.isInfoEnabled()) {
						LOG.info("BluetoothBLE.write(" + writeRemaining + ") for pending data");
					}

					startTimer(1L);
					return 1;
				}
				finishWrite(true);
				return 1;
			}
			try {
				int count = Math.min(writeRemaining, packetSize);
				byte[] data = null;
				// Bounds and int-overflow checks on the slice; the last packet is cut at the end
				// of pendingData.
				if ((pendingData != null) && (writeOffset >= 0) && (writeOffset + count >= 0) && (writeOffset < writeOffset + count) && (writeOffset < pendingData.length)) {
					int len = writeOffset + count;
					if (len > pendingData.length) {
						len = pendingData.length;
					}

					data = new byte[len - writeOffset];
					BarcodeContent.copy(data, 0, pendingData, writeOffset, len);
				}
				if (LOG.isDebugEnabled()) {
					LOG.debug("mBluetoothGatt.writeCharacteristic() count = " + count);
				}
				writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
				if (writeCharacteristic.setValue(data) && gatt.writeCharacteristic(writeCharacteristic)) {
					// The cursors advance only after the platform accepts the write, so a rejected
					// packet ends the whole write as failed.
					writeOffset += count;
					writeRemaining -= count;
					gotoState(STATE_WRITE_WAIT);
					return 1;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			finishWrite(false);
		}
			return 1;
		}
		return 0;
	}

	/**
	 * Polls the remote RSSI while notifications are on: 300 ms after each result, or 3 s after a
	 * refused request. A negative reading goes to onErrorCode, and a zero enable argument returns
	 * the machine to STATE_READY_IDLE.
	 */
	private int handleRssiStep(int what, int arg1, Object obj) {
		switch (what) {
		case MSG_ENTER:
			startTimer(10L);
			break;
		case MSG_EXIT:
			clearMessages();
			break;
		case MSG_TIMER:
			try {
				if (gatt.readRemoteRssi()) {
					return 1;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			startTimer(3000L);
			return 1;
		case MSG_ENABLE_NOTIFY:
			if (arg1 == 0) {
				gotoState(STATE_READY_IDLE);
			}
			break;
		case MSG_RSSI_READ: {
			if (arg1 == BluetoothGatt.GATT_SUCCESS && (obj instanceof Integer)) {
				int rssi = (Integer) obj;
				if (rssi < 0) {
					onErrorCode(rssi);
				}
			}
			startTimer(300L);
		}
			return 1;
		}
		return 0;
	}

	/**
	 * Requests MTU 153, then 63, then 23, allowing 3 s for each. A successful MTU change, or
	 * running out of steps, ends in STATE_READY_IDLE. Example: 153 fails and 63 is reported back,
	 * giving packetSize 60.
	 */
	private int handleMtuStep(int what, int arg1) {
		switch (what) {
		case MSG_ENTER:
			// LeMobile机型从第二档MTU开始尝试
			mtuIndex = StringUtils.contains(Build.MANUFACTURER, "LeMobile") ? 1 : 0;
			postNext(1L);
			return 0;
		case MSG_EXIT:
			clearMessages();
			stop();
			return 0;
		case MSG_TIMER:
		// Both the timeout and the MTU result fall through to the check below, which advances
		// mtuIndex unless the change succeeded.
		case MSG_MTU_CHANGED:
			break;
		case MSG_NEXT:
			try {
				// If the platform refuses a request, the remaining steps are skipped and the
				// machine goes straight to ready with the current packetSize.
				if (gatt.requestMtu(MTU_STEPS[mtuIndex])) {
					startTimer(3000L);
					return 1;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			gotoState(STATE_READY_IDLE);
			return 1;
		default:
			return 0;
		}
		// 设置成功，或者已尝试完所有MTU，则进入就绪状态；否则尝试下一档MTU
		if ((what == MSG_MTU_CHANGED && arg1 == BluetoothGatt.GATT_SUCCESS) || ++mtuIndex >= MTU_STEPS.length) {
			gotoState(STATE_READY_IDLE);
		} else {
			postNext(1L);
		}
		return 1;
	}

	/**
	 * True only between entering and leaving STATE_CONNECTED, since dispatcher is set and cleared
	 * there.
	 */
	private boolean isReady() {
		synchronized (this) {
			return dispatcher != null;
		}
	}

	/**
	 * Requires the connected state, the only time dispatcher exists.
	 */
	public final void addDataListener(StreamListener.GattSessionListener listener) {
		dispatcher.addListener(listener);
	}

	/**
	 * Returns true once the attempt has started, not when the link is up; the result arrives later
	 * through onDeviceStateChanged. Any existing link is torn down first.
	 */
	public final boolean connect(String address) {
		if (TextUtils.isEmpty(address) || !AppContext.isBluetoothEnabled()) {
			return false;
		}
		resetState();
		disconnect();
		try {
			BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
			if (bluetoothDevice == null) {
				return false;
			}
			// The state is set before ConnectTask runs on the main handler.
			gotoState(STATE_CONNECT_GATT);

			MainHandler.get().post(new ConnectTask(this, bluetoothDevice));
			return true;
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Detaches gatt under the lock first, so isCurrentGatt rejects further callbacks from it. The
	 * old gatt and device are then handed to DisconnectTask on the main handler.
	 */
	public final void disconnect() {
		BluetoothGatt oldGatt = gatt;
		if (oldGatt != null) {
			BluetoothDevice bluetoothDevice = device;
			synchronized (this) {
				device = null;
				gatt = null;
				writeCharacteristic = null;
				characteristics = null;
			}
			MainHandler.get().post(new DisconnectTask(this, oldGatt, bluetoothDevice));
		}
	}

	/**
	 * Starts a write when idle, or queues one buffer behind the active write. Returns false when
	 * the printer is not ready, when the queue slot is taken, or for null, empty or oversized
	 * input.
	 */
	public final synchronized boolean write(byte[] data, int position, int count) {
		if (data == null || count <= 0 || count > data.length) {
			return false;
		}
		if (!isReady()) {
			return false;
		}
		if (pendingData != null) {
			if (pendingWriteData != null) {
				return false;
			}
			pendingWriteData = data;
			pendingWriteOffset = 0;
			pendingWriteLength = count;
			if (LOG.isInfoEnabled()) {
				LOG.info("BluetoothBLE.write(" + count + ") is pending successfully");
			}
		} else {
			pendingData = data;
			writeOffset = 0;
			writeRemaining = count;
			// A zero result from sendMessage undoes the claim on pendingData, so a later write can
			// still start.
			if (sendMessage(MSG_WRITE_REQUEST, 0, null) == 0) {
				pendingData = null;
				return false;
			}
			if (LOG.isInfoEnabled()) {
				LOG.info("BluetoothBLE.write(" + count + ") is submitted successfully");
			}
		}
		return true;
	}

	/**
	 * Clears the active buffer before onWriteResult is called, then returns the machine to idle.
	 * Leaving STATE_WRITING also drops any queued buffer.
	 */
	private void finishWrite(boolean success) {
		pendingData = null;
		if (success) {
			LOG.info("BluetoothBLE.writeFinished() success.");
		} else {
			LOG.warn("BluetoothBLE.writeFinished() failed.");
		}
		onWriteResult(success);
		gotoState(STATE_READY_IDLE);
	}

	/**
	 * Turning notify on from STATE_READY starts RSSI polling; turning it off returns to idle.
	 */
	public final boolean enableNotify(boolean enable) {
		if (!isReady()) {
			return false;
		}
		return sendMessage(MSG_ENABLE_NOTIFY, enable ? 1 : 0, null) != 0;
	}

	/**
	 * Excludes standard Bluetooth SIG services (the base UUID with a 0000 prefix, or a short UUID
	 * from 1800 to 2AFF) and FFC0. Returns null when the service is excluded or has no
	 * characteristics.
	 */
	private static List<BluetoothGattCharacteristic> getUsableCharacteristics(BluetoothGattService service) {
		String uuid = StringUtils.normalizeUuid(service.getUuid().toString());

		// 排除蓝牙标准基础UUID的服务
		if (uuid.startsWith("0000") && uuid.endsWith("-0000-1000-8000-00805F9B34FB")) {
			return null;
		}
		// 排除FFC0服务
		if ("FFC0".equals(StringUtils.substring(uuid, 4, 8))) {
			return null;
		}
		// 排除短UUID的通用服务
		if (uuid.length() <= 4) {
			if ((uuid.compareTo("1800") >= 0) && (uuid.compareTo("2AFF") <= 0)) {
				return null;
			} else if ("FFC0".equals(uuid)) {
				return null;
			}
		}

		List<BluetoothGattCharacteristic> list = service.getCharacteristics();
		if (list == null || list.size() <= 0) {
			return null;
		}
		return list;
	}

	/**
	 * Picks the write characteristic in two passes. The first pass looks for one characteristic
	 * with both NOTIFY and WRITE_NO_RESPONSE whose notification can be enabled. Failing that, the
	 * second pass takes, per service, the first WRITE_NO_RESPONSE characteristic that shares the
	 * service with an enableable NOTIFY one.
	 */
	private boolean selectCharacteristics(List<BluetoothGattService> list) {
		if (list == null || list.size() <= 0) {
			return false;
		} else if (gatt == null) {
			return false;
		}
		// 找同时支持NOTIFY和无响应写入的特征
		for (BluetoothGattService bluetoothGattService : list) {
			if (writeCharacteristic != null) {
				break;
			}
			List<BluetoothGattCharacteristic> service = getUsableCharacteristics(bluetoothGattService);
			if (service == null) {
				continue;
			}
			for (BluetoothGattCharacteristic characteristic : service) {
				if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
					continue;
				} else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0) {
					continue;
				}
				try {
					// Enabling local notification is part of the test, so a characteristic the
					// platform refuses is passed over.
					if (gatt.setCharacteristicNotification(characteristic, true)) {
						writeCharacteristic = characteristic;
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// 同一服务中分别找无响应写入的特征和NOTIFY特征
		for (BluetoothGattService bluetoothGattService : list) {
			if (writeCharacteristic != null) {
				break;
			}
			List<BluetoothGattCharacteristic> service = getUsableCharacteristics(bluetoothGattService);
			if (service == null) {
				continue;
			}
			BluetoothGattCharacteristic characteristic = null;
			for (BluetoothGattCharacteristic next : service) {
				if ((next.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
					characteristic = next;
					break;
				}
			}
			if (characteristic == null) {
				continue;
			}
			for (BluetoothGattCharacteristic next : service) {
				if ((next.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
					try {
						if (gatt.setCharacteristicNotification(next, true)) {
							writeCharacteristic = characteristic;
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (writeCharacteristic == null) {
			return false;
		}

		// Collects every notify characteristic of the usable services, with the write
		// characteristic first.
		characteristics = new ArrayList<BluetoothGattCharacteristic>();

		if ((writeCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
			characteristics.add(writeCharacteristic);
		}
		for (BluetoothGattService service : list) {
			List<BluetoothGattCharacteristic> characteristic = getUsableCharacteristics(service);
			if (characteristic == null) {
				continue;
			}
			for (BluetoothGattCharacteristic next : characteristic) {
				if (next == writeCharacteristic) {
					continue;
				} else if ((next.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
					characteristics.add(next);
				}
			}
		}
		return !characteristics.isEmpty();
	}

	/**
	 * arg2 carries the event's own argument. Each case returns 1 when it handled the event and 0
	 * otherwise.
	 */
	@Override
	public final int handleMessage(int what, int arg1, int arg2, Object obj) {
		switch (what) {
		// Entering the disconnected state tears down any link.
		case STATE_DISCONNECTED:
			if (arg1 == MSG_ENTER) {
				disconnect();
			}
			break;
		case STATE_CONNECTING:
			switch (arg1) {
			// Whole-connection watchdog of 10 s from entering the connecting parent, on top of
			// each step's own timer.
			case MSG_STATE_TIMEOUT:
				gotoState(STATE_DISCONNECTED);
				return 1;
			case MSG_EXIT:
				onFinished();
				break;
			case MSG_ENTER:
				onDeviceStateChanged(device, IDzPrinter.PrinterState.Connecting);
				startStateTimer(10000L);
				break;
			}
			break;
		case STATE_CONNECT_GATT:
			return handleConnectStep(arg1, arg2);
		case STATE_DISCOVER_SERVICES:
			return handleServiceStep(arg1, arg2);
		case STATE_ENABLE_DESCRIPTORS:
			return handleDescriptorStep(arg1);
		case STATE_REQUEST_MTU:
			return handleMtuStep(arg1, arg2);

		case STATE_CONNECTED:
			return handleDataEvent(arg1, obj);

		case STATE_READY:
			switch (arg1) {
			case MSG_WRITE_REQUEST:
				gotoState(STATE_WRITE_PACKET);
				return 1;
			case MSG_ENABLE_NOTIFY:
				// A nonzero argument turns notify on and starts RSSI polling; turning it off is
				// handled in STATE_READY_RSSI.
				if (arg2 != 0) {
					gotoState(STATE_READY_RSSI);
				}
				return 1;
			}
			break;

		case STATE_READY_RSSI: {
			return handleRssiStep(arg1, arg2, obj);
		}

		case STATE_WRITING:
			switch (arg1) {
			case MSG_CHARACTERISTIC_WRITE:
				// A nonzero status on a packet write callback fails the whole write.
				if (pendingData != null && arg2 != 0) {
					finishWrite(false);
				}
				return 1;
			case MSG_STATE_TIMEOUT:
				finishWrite(false);
				return 1;
			case MSG_ENTER:
				// When at least two bytes remain, the second byte is logged as the command.
				if (LOG.isDebugEnabled()) {
					LOG.debug("mBluetoothGatt.writeCharacteristic() start " + writeRemaining
							+ (writeRemaining >= 2 ? ", command " + HexUtils.toHex(pendingData[writeOffset + 1], false) : ""));
				}
				// Allows 3 ms per byte plus 3 s for the whole write, so 1000 bytes get 6000 ms.
				startStateTimer((long) (writeRemaining * 3 + 3000));
				break;
			case MSG_EXIT:
				if (LOG.isDebugEnabled()) {
					LOG.debug("mBluetoothGatt.writeCharacteristic() finished.");
				}
				// Leaving the write states drops both the active and the queued buffer, so a
				// failed write also discards the queued one.
				pendingWriteData = null;
				pendingData = null;
				onFinished();
				break;
			}
			break;
		case STATE_WRITE_PACKET:
			return handleWriteStep(arg1);
		case STATE_WRITE_WAIT:
			switch (arg1) {
			case MSG_CHARACTERISTIC_WRITE:
				// 数据包写入成功后，短暂延时再发送下一包
				if (pendingData != null && arg2 == 0) {
					startTimer(packetSize <= 20 ? 4L : 2L);
				}
				break;
			case MSG_ENTER:
				// Per-packet watchdog of 3 ms per byte plus 2 s (2060 ms at 20 bytes). If no write
				// callback arrives, its expiry still moves on to the next packet.
				startTimer((long) (packetSize * 3 + 2000));
				break;
			case MSG_EXIT:
				clearMessages();
				break;
			case MSG_TIMER:
				gotoState(STATE_WRITE_PACKET);
				return 1;
			}
			break;
		}
		return 0;
	}

	/**
	 * Creates the listener dispatcher for the connected lifetime and reports Connected; received
	 * byte arrays are forwarded to it.
	 */
	private int handleDataEvent(int what, Object obj) {
		switch (what) {
		case MSG_ENTER:
			synchronized (this) {
				dispatcher = new GattSessionImpl(this);
			}
			onDeviceStateChanged(device, IDzPrinter.PrinterState.Connected);
			break;
		case MSG_EXIT:
			synchronized (this) {
				dispatcher = null;
			}
			break;
		case MSG_DATA_RECEIVED:
			dispatcher.onBytes((byte[]) obj);
			return 1;
		}
		return 0;
	}

	/**
	 * The comparison runs under the instance lock because gatt is replaced from other threads.
	 */
	public final boolean isCurrentGatt(BluetoothGatt gatt) {
		synchronized (this) {
			return (gatt == this.gatt);
		}
	}

	public abstract void onErrorCode(int errorCode);

	public abstract void onDeviceStateChanged(BluetoothDevice device, IDzPrinter.PrinterState state);

	public abstract void onDataReceived(DataPacket packet);

	public abstract void onTextReceived(String text);

	public abstract void onWriteResult(boolean success);
}
