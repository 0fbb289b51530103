/*
 * Holds one Bluetooth printer entry; the name and address are fixed by the constructor, and only
 * connectState can be changed afterwards.
 */
package dalriro.tank.com.jhyd5.print.bean;

/**
 * 蓝牙打印机：名称、地址及连接（配对）状态。
 */
public class BlueDeviceInfo {

    private String deviceName;
    private String deviceHardwareAddress;
    /**
     * A plain int with no range check; the caller chooses what each value stands for.
     */
    private int connectState;

    public BlueDeviceInfo(String deviceName, String deviceHardwareAddress, int connectState) {
        this.deviceName = deviceName;
        this.deviceHardwareAddress = deviceHardwareAddress;
        this.connectState = connectState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceHardwareAddress() {
        return deviceHardwareAddress;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }
}
