/*
 * Recognises Bluetooth printers by their device names, and wraps common BluetoothAdapter and
 * BluetoothDevice calls so that failures return null, an empty string, false or BOND_NONE instead
 * of throwing. Most name-based queries go through parseAddress. It first checks a configured
 * printer name list, then validates the suffix after the last '-' by pattern, prefix filter and
 * check digit, and otherwise hands the name to LegacyAddressParser. Two lazily built static maps
 * are shared by every call and loaded from ResourceReader on first use: the printer name list and
 * the prefix filter. Pairing and PIN setting call hidden device methods by reflection.
 */
package com.syrovia.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.syrovia.common.StringUtils;
import com.syrovia.common.Logger;
import com.syrovia.printer.DzPrinter;
import com.syrovia.printer.IDzPrinter;
import com.syrovia.printer.PrinterConfigKeys;
import com.syrovia.view.ResourceReader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 蓝牙相关的工具方法，包括根据蓝牙设备名称识别打印机、解析其蓝牙连接类型等。<br>
 * 调用{@link #parseAddressInfo(String, ParsedAddress)}函数可以将蓝牙设备名称中的打印机信息解析出来。
 */
public class BluetoothUtils2 {

    private static Logger logger = Logger.getLogger("Bluetooth.Utils");

    /*SPP 标准通信协议 UUID*/
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**打印机蓝牙连接类型*/
    public static enum ConnectionType {
        None,       // 非打印机
        /**
         * Returned only when the whole name is in the configured name list; no suffix parsing is
         * done for it.
         */
        LSPP,       // 在打印机名称列表中的打印机
        SPP,        // 仅以SPP方式连接的打印机
        BLE,        // 仅以BLE方式连接的打印机
        Dual,       // 同时支持SPP和BLE连接的打印机
    }

    /**打印机名称解析后包含的打印机信息*/
    public static final class ParsedAddress implements Cloneable
    {
        public String       serial = "0000";

        /**标志值*/
        public short        flags = -26215;

        /**打印机蓝牙连接类型*/
        public ConnectionType connectionType;

        /**打印机选项*/
        public int          options = 0;

        /**打印机分辨率，单位DPI*/
        public int          dpi = 203;

        /**名称中序列号前的前缀字符串*/
        public String       prefix;

        public short        reserved = 0;

        /**复制一份本解析信息的自身再返回，返回的解析信息与自身完全一样。*/
        private ParsedAddress cloneSelf() {
            // Object.clone gives a shallow field-by-field copy; the enum and String fields are
            // shared, which is harmless because both are immutable.
            try {
                return (ParsedAddress) super.clone() ;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**获取本解析信息的flags是否有值*/
        public final boolean hasFlags() { return flags != 0; }

        /**复制一份本解析信息的自身再返回，返回的解析信息与自身完全一样。*/
        @Override
        public final Object clone() {
            return cloneSelf();
        }

    }

    /**
     * Normalized printer names from the PRINTER_NAMES resource, built once on the first
     * isInPrinterList call.
     */
    private static HashMap<String, Boolean> printerNameMap = null;
    /**
     * Prefix filter from the ADDRESS_FILTER resource: TRUE allows a prefix, FALSE blocks it; stays
     * null until loadFilterConfig runs.
     */
    private static HashMap<String, Boolean> addressFilterMap = null;
    /**
     * True when the filter holds at least one allowing entry, so that prefixes not listed are
     * rejected.
     */
    private static boolean hasWhitelist = false;

    /**
     * 此方法用于获得系统蓝牙配对中的蓝牙打印机列表。
     *
     * @return 已配对打印机的列表。
     */
    public static Set<BluetoothDevice> getPrinterDevices() {
        // getBondedDevices returns an empty set rather than throwing when there is no adapter or
        // the call fails.
        Set<BluetoothDevice> devices = getBondedDevices();
        Set<BluetoothDevice> printers = new HashSet<BluetoothDevice>();
        if (devices != null) {
            for (BluetoothDevice device : devices) {
                // Each device is judged only by its name, through getConnectionType and
                // parseAddress.
                if (isPrinter(device)) {
                    printers.add(device);
                }
            }
        }
        return printers;
    }

    /**
     * 根据蓝牙地址获取设备名称，失败时返回空字符串。
     */
    public static String getDeviceName(String addr) {
        return getDeviceName(BluetoothAdapter.getDefaultAdapter(), addr);
    }

    private static Set<BluetoothDevice> getBondedDevices() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                return adapter.getBondedDevices();
            }
        } catch (Throwable e) {
            logger.debug("BluetoothUtils.getBondedDevices() failed for %s", e.toString());
        }
        return new HashSet<BluetoothDevice>();
    }

    /**
     * 根据蓝牙地址获取配对状态，失败时返回{@link BluetoothDevice#BOND_NONE}。
     */
    public static int getBondState(String addr) {
        return getBondState(BluetoothAdapter.getDefaultAdapter(), addr);
    }

    /**
     * 将蓝牙设备名称中最后一个'-'及其之后的部分去掉。
     *
     * @param name 原始的蓝牙设备名称。
     * @return 去掉'-'后缀部分的名称。
     */
    public static String stripNameSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            // 空字符串，直接返回
            return name;
        }
        // The dash must be past index 0, so a name that starts with its only '-' is returned
        // unchanged; e.g. "Printer-AB12" becomes "Printer".
        int dash = name.lastIndexOf('-');
        if (dash > 0) {
            // 去除后缀字符串
            name = name.substring(0, dash);
        }
        return name;
    }

    /**
     * 根据打印机名称获取其打印机蓝牙连接类型。
     *
     * @param name 打印机显示名称或蓝牙设备名称。
     * @return 打印机蓝牙连接类型。
     */
    public static ConnectionType parseConnectionType(String name) {
        return parseAddress(name, true, null);
    }

    /**
     * 根据名称判断其是否为打印机蓝牙。
     *
     * @param name 蓝牙设备名称或打印机显示名称。
     * @return 返回true表示其为打印机蓝牙设备，false则不是。
     */
    public static boolean isRecognizedName(String name) {
        return parseAddress(name, true, null) != ConnectionType.None;
    }

    /**
     * 根据蓝牙设备名称、显示名称、或MAC地址在现有打印机列表中查找打印机。
     *
     * @param name 蓝牙设备名称、显示名称、或MAC地址。
     * @return 打印机地址对象。
     */
    public static IDzPrinter.PrinterAddress findPrinter(String name) {
        IDzPrinter.PrinterAddress ret = null;
        List<IDzPrinter.PrinterAddress> printers = IDzPrinter.Factory.getAllPrinters();
        if (printers == null || TextUtils.isEmpty(name)) {
            return ret;
        }

        // A ':' after the first character marks the input as a MAC address, which is compared
        // case-insensitively against macAddress only.
        if (name.indexOf(':') > 0) {
            for (IDzPrinter.PrinterAddress address : printers) {
                if (name.equalsIgnoreCase(address.macAddress)) {
                    ret = address;
                    break;
                }
            }
        } else {
            // Each token is tried in turn, and the inner break leaves only the printer loop, so a
            // match for a later token replaces a match for an earlier one.
            for (String token : StringUtils.split(name)) {
                if (TextUtils.isEmpty(token)) {
                    continue;
                }
                for (IDzPrinter.PrinterAddress address : printers) {
                    if (   token.equalsIgnoreCase(address.shownName)
                            || token.equalsIgnoreCase(BluetoothUtils2.stripNameSuffix(address.shownName))) {
                        ret = address;
                        break;
                    }
                }
            }
        }
        return ret;
    }

    private static boolean isInPrinterList(String name) {
        // The map is filled into a local and published in one assignment, so a reader never sees a
        // half-built map.
        if (printerNameMap == null) {
            synchronized (BluetoothUtils2.class) {
                HashMap<String, Boolean> map = new HashMap<String, Boolean>();
                String[] lines = StringUtils.split(ResourceReader.getString(PrinterConfigKeys.PRINTER_NAMES));
                if (lines != null) {
                    for (String str : lines) {
                        str = StringUtils.nonNull(str).trim();
                        if (TextUtils.isEmpty(str)) {
                            continue;
                        }
                        // Keys are normalized here and lookups normalize their argument too, so
                        // both sides are compared in the same form.
                        str = StringUtils.normalize(str);
                        map.put(str, Boolean.TRUE);
                    }
                }
                printerNameMap = map;
            }
        }
        return printerNameMap.containsKey(StringUtils.normalize(name));
    }

    private static boolean isAllowedType(String prefix) {
        if (addressFilterMap == null) {
            loadFilterConfig(ResourceReader.getString(PrinterConfigKeys.ADDRESS_FILTER));
        }
        // With no filter configured, every prefix, including none, is allowed.
        if (addressFilterMap.isEmpty()) {
            return true;
        } else if (TextUtils.isEmpty(prefix)) {
            // Once any filter exists, a name without a prefix is rejected; this also turns off the
            // LSPP path, which passes "".
            return false;
        } else if ("D".equals(prefix) || "O".equals(prefix)) {
            // "D" and "O" pass even if the filter lists them with '-'.
            return true;
        } else if (addressFilterMap.containsKey(prefix)) {
            return addressFilterMap.get(prefix);
        } else {
            // A prefix not listed passes only when the filter has no allowing entries; e.g. with
            // only "-AB", "CD" passes, but adding "+EF" rejects it.
            return !hasWhitelist;
        }
    }

    private static synchronized void loadFilterConfig(String config) {
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        // Reset before parsing, because a later call rebuilds the whole filter.
        hasWhitelist = false;
        String[] lines = StringUtils.split(config);
        if (lines != null) {
            for (String str : lines) {
                // Each line is normalized before its first character is read as an operator.
                str = StringUtils.normalize(StringUtils.nonNull(str).trim());
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                char op = str.charAt(0);
                switch (op) {
                    case '+':
                        // "+X" allows X and turns on whitelist mode; a lone "+" is skipped.
                        str = str.substring(1).trim();
                        if (!TextUtils.isEmpty(str)) {
                            map.put(str, Boolean.TRUE);
                            hasWhitelist = true;
                        }
                        break;
                    case '-':
                        // "-X" blocks X without turning on whitelist mode.
                        str = str.substring(1).trim();
                        if (!TextUtils.isEmpty(str)) {
                            map.put(str, Boolean.FALSE);
                        }
                        break;
                    default:
                        // A line without an operator counts as "+line".
                        map.put(str, Boolean.TRUE);
                        hasWhitelist = true;
                        break;
                }
            }
        }
        addressFilterMap = map;
    }

    private static String getDeviceName(BluetoothAdapter adapter, String addr) {
        try {
            BluetoothDevice device = getRemoteDevice(adapter, addr);
            return (device == null ? "" : device.getName());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 此方法用于与指定蓝牙设备建立配对关系。
     *
     * @param device 蓝牙设备。
     * @return 返回true表示正确建立了配对关系，否则不是。
     */
    public static boolean createBond(BluetoothDevice device) {
        try {
            // createBond is looked up on the runtime class, and any reflection or invocation
            // failure gives false.
            Method method = device.getClass().getMethod("createBond");
            return (Boolean) method.invoke(device);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据蓝牙设备信息判断其是否为打印机蓝牙。
     *
     * @param device 蓝牙设备信息。
     * @return 返回true表示其为打印机蓝牙设备，false则不是。
     */
    public static boolean isPrinter(BluetoothDevice device) {
        return getConnectionType(device) != ConnectionType.None;
    }

    /**
     * 根据蓝牙设备信息获取打印机连接类型。
     *
     * @param device 蓝牙设备信息。
     * @return 打印机连接类型。
     */
    public static IDzPrinter.AddressType getAddressType(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        // Any other type, including DEVICE_TYPE_UNKNOWN, is treated as SPP.
        switch (device.getType()) {
            case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                return IDzPrinter.AddressType.SPP;
            case BluetoothDevice.DEVICE_TYPE_DUAL:
                return IDzPrinter.AddressType.DUAL;
            case BluetoothDevice.DEVICE_TYPE_LE:
                return IDzPrinter.AddressType.BLE;
            default:
                return IDzPrinter.AddressType.SPP;
        }
    }

    /**
     * 根据蓝牙设备信息获取其打印机蓝牙连接类型。
     *
     * @param device 蓝牙设备信息。
     * @return 打印机蓝牙连接类型。
     */
    public static ConnectionType getConnectionType(BluetoothDevice device) {
        if (device == null) {
            return ConnectionType.None;
        }
        return parseAddress(device.getName(), true, null);
    }

    /**
     * 根据对方的蓝牙地址返回设备对象。
     *
     * @param deviceAddress 对方设备的蓝牙地址。
     * @return 返回指定地址的蓝牙设备对象，返回null表示获取失败。
     */
    public static BluetoothDevice getRemoteDevice(String deviceAddress) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return (adapter != null ? getRemoteDevice(adapter, deviceAddress) : null);
        } catch (Throwable e) {
            logger.debug("BluetoothUtils.getRemoteDevice(%s) failed for %s", deviceAddress, e.toString());
        }
        return null;
    }

    /**
     * 根据打印机名称获取打印机连接类型。
     *
     * @param name 打印机显示名称或蓝牙设备名称。
     * @return 打印机连接类型。
     */
    public static IDzPrinter.AddressType getAddressTypeByName(String name) {
        switch (parseAddress(name, true, null)) {
            case LSPP:
            case SPP:
                return IDzPrinter.AddressType.SPP;
            case BLE:
                return IDzPrinter.AddressType.BLE;
            case Dual:
                return IDzPrinter.AddressType.DUAL;
            case None:
            default:
                return null;
        }

    }

    /**
     * 根据对方的蓝牙地址返回设备对象。
     *
     * @param adapter 蓝牙适配器。
     * @param deviceAddress 对方设备的蓝牙地址。
     * @return 返回指定地址的蓝牙设备对象，返回null表示获取失败。
     */
    public static BluetoothDevice getRemoteDevice(BluetoothAdapter adapter, String deviceAddress) {
        if (adapter == null) {
            return null;
        }
        try {
            // Exceptions from getRemoteDevice, such as one for a malformed address, are logged and
            // turned into null.
            return adapter.getRemoteDevice(deviceAddress);
        } catch (Throwable e) {
            logger.debug("BluetoothUtils.getRemoteDevice(.., %s) failed for %s", deviceAddress, e.toString());
        }
        return null;
    }

    /**
     * 此方法用于停止蓝牙设备的搜索。
     */
    public static void cancelDiscovery() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 此方法用于获得蓝牙设备的MAC地址。
     *
     * @param device 蓝牙设备。
     * @return 蓝牙设备MAC地址。
     */
    public static String getAddress(BluetoothDevice device) {
        if (device == null) return null;
        try {
            return StringUtils.normalize(device.getAddress());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * 将系统的蓝牙设备对象转换为打印机地址对象。
     *
     * @param device 系统蓝牙设备对象。
     * @return 返回的打印机地址对象，返回null表示非打印机设备。
     */
    public static IDzPrinter.PrinterAddress toPrinterAddress(BluetoothDevice device) {
        if (getConnectionType(device) != ConnectionType.None) {
            // The name is parsed a second time to turn the connection type into an AddressType.
            return new IDzPrinter.PrinterAddress(device.getName(), device.getAddress(), getAddressTypeByName(device.getName()));
        }
        return null;
    }

    /**
     * 此方法用于设置一个蓝牙配对密码。
     *
     * @param device 蓝牙设备
     * @param pinCode 配对密码
     * @return 返回true表示设置成功。
     */
    public static boolean setPin(BluetoothDevice device, String pinCode) {
        try {
            // A null pinCode throws inside the try and returns false.
            return setPinBytes(device, pinCode.getBytes("UTF-8"));
        } catch (Throwable t) {
            return false;
        }
    }

    private static boolean setPinBytes(BluetoothDevice device, byte[] bytes) {
        try {
            // setPin(byte[]) is looked up by reflection on the runtime class; any failure returns
            // false.
            Method setPin = device.getClass().getMethod("setPin", byte[].class);
            return (Boolean) setPin.invoke(device, new Object[]{bytes});
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    private static int getBondState(BluetoothAdapter adapter, String addr) {
        try {
            BluetoothDevice device = getRemoteDevice(adapter, addr);
            return (device == null) ? BluetoothDevice.BOND_NONE : device.getBondState();
        } catch (Throwable e) {
            return BluetoothDevice.BOND_NONE;
        }
    }

    /**
     * 此方法用于关闭外部创建的{@link BluetoothSocket}。
     *
     * @param socket 套接字。
     */
    public static void closeSocket(BluetoothSocket socket) {
        if (socket != null) {
            try {
                // Each close has its own try, so a failure on one stream does not stop the others
                // or the socket from closing.
                socket.getInputStream().close();
            } catch (Throwable e) {}
            try {
                socket.getOutputStream().close();
            } catch (Throwable e) {}
            try {
                socket.close();
            } catch (Throwable e) {}
        }
    }

    /**
     * 此方法用于检测打印机名称是否为可识别的打印机，并解析其中的打印机信息。
     *
     * @param shownName 打印机显示名称。
     * @param info 用于存放识别出的打印机信息。
     * @return 打印机连接类型。
     */
    public static ConnectionType parseAddressInfo(String shownName, ParsedAddress info) {
        return parseAddress(shownName, true, info);
    }

    /**
     * The allow argument is never read here. Results land in addr only on the suffix path; on the
     * legacy path addr goes to LegacyAddressParser.
     */
    private static ConnectionType parseAddress(String shownName, boolean allow, ParsedAddress addr)
    {
        if (TextUtils.isEmpty(shownName)) {
            return ConnectionType.None;
        }

        // isAllowedType("") is true only when no filter is configured, so the name list matters
        // only then.
        if (DzPrinter.isLsppEnabled() && isInPrinterList(shownName) && isAllowedType("")) {
            // 该打印机名称在打印机名称列表里
            return ConnectionType.LSPP;
        }

        String prefix = "";
        int dash = shownName.lastIndexOf('-');
        // The part after the last '-' must have at least 8 characters; e.g. a dash at index 3
        // needs a name of length 12 or more.
        if (dash <= 0 || dash + 8 >= shownName.length()) {
            // 不是合法的打印机名称
            return LegacyAddressParser.parseLegacyAddress(shownName, addr);
        }

        String str = shownName.substring(dash + 1);
        // Up to two capital letters as a prefix, 4–5 digits, 2–3 digits or capitals, then 2
        // digits; without its prefix this leaves 8–10 characters.
        if (!Pattern.matches("^[A-Z]{0,2}[0-9]{4,5}[0-9A-Z]{2,3}[0-9]{2}$", str)) {
            // 不是合法的打印机名称
            return LegacyAddressParser.parseLegacyAddress(str, addr);
        }

        // Tested on the suffix before any prefix is removed; an all-digit suffix never has a
        // prefix.
        boolean isNumeric     = TextUtils.isDigitsOnly(str);    // 是否完全是数字
        int     prefixVerify  = 0;

        // Under the pattern, a non-digit second character means a two-letter prefix; otherwise a
        // non-digit first character means a one-letter prefix.
        if (!Character.isDigit(str.charAt(1))) {
            // 有两位前缀
            prefix    = str.substring(0, 2);
            str       = str.substring(2);
            // The prefix letters add their char codes, times 11 and 13 or times 17, to the check
            // sum.
            prefixVerify = 11 * prefix.charAt(0) + 13 * prefix.charAt(1);
        } else if (!Character.isDigit(str.charAt(0))) {
            // 有一位前缀
            prefix    = str.substring(0, 1);
            str       = str.substring(1);
            prefixVerify  = 17 * prefix.charAt(0);
        }

        if (str.length() < 8 || !isAllowedType(prefix)) {
            // 无法识别，则去到旧的识别方式进行识别
            return LegacyAddressParser.parseLegacyAddress(str, addr);
        }

        // 不足9位的纯数字名称且第四个字符为0时，不进行校验
        if (!isNumeric || str.length() >= 9 || str.charAt(3) != '0') {
            // 验证打印机名称是否匹配
            int sum;
            // Digit values get weights 2, 3 and 5 at positions 0–2. Position 3 holds the check
            // character and is skipped. From position 4 on, even positions weigh 7 and odd ones 9.
            // E.g. "12345678": 2+6+15+35+54+49+72 = 233.
            if (isNumeric) {
                sum = prefixVerify
                        + (((str.charAt(0) - 48) << 1)
                        + ((str.charAt(1) - 48) * 3)
                        + ((str.charAt(2) - 48) * 5));
                for (int i = 4; i < str.length(); ++i) {
                    sum += (str.charAt(i) - 48) * ((i&1) == 0 ? 7 : 9);
                }

            } else {
                // Same weights, but applied to char codes because the string has letters.
                sum = prefixVerify
                        + ((str.charAt(0) << 1)
                        + (str.charAt(1) * 3)
                        + (str.charAt(2) * 5));
                for (int i = 4; i < str.length(); ++i) {
                    sum += str.charAt(i) * ((i&1) == 0 ? 7 : 9);
                }
            }

            // sum % 10 picks a character from the table, and it must equal the fourth character;
            // e.g. a sum of 233 picks index 3.
            if ("5682904137".charAt(sum % 10) != str.charAt(3)) {
                // 无法识别，则去到旧的识别方式进行识别
                return LegacyAddressParser.parseLegacyAddress(str, addr);
            }
        }

        // Characters 1–2, read as a number from 00 to 99, choose the type: 0–19 SPP, 20–39 Dual,
        // 40–59 BLE, and 60 or more go to the legacy parser; e.g. "12345678" gives 23/20 = 1,
        // Dual.
        int index = Integer.parseInt(str.substring(1, 3)) / 20;
        ConnectionType ret = ConnectionType.None;
        switch (index) {
            case 0:     // SPP
                ret = ConnectionType.SPP;
                break;
            case 1:     // Dual
                ret = ConnectionType.Dual;
                break;
            case 2:     // BLE
                ret = ConnectionType.BLE;
                break;
            default:
                return LegacyAddressParser.parseLegacyAddress(str, addr);
        }

        if (addr != null) {
            // Measured after prefix removal, so an 8-character body, or a letter in its fifth
            // position, falls back to the default DPI.
            if (str.length() < 9 || !Character.isDigit(str.charAt(4))) {
                addr.options &= ~0x1000;
                if (TextUtils.isEmpty(prefix)) {
                    // 无前缀，默认为203DPI
                    addr.dpi = 203;
                } else {
                    // 有前缀，默认为300DPI
                    addr.dpi = 300;
                }
            } else {
                // 第五个字符为数字时，其决定选项位0x1000及打印机DPI
                int v = (str.charAt(4) - '0');
                // Fifth digits 5–9 set option bit 0x1000, and digit % 5 chooses the DPI; e.g. '7'
                // sets the bit and 7 % 5 = 2 gives 203 DPI.
                if (v >= 5) {
                    addr.options |= 0x1000;
                } else {
                    addr.options &= ~0x1000;
                }
                switch (v % 5) {
                    case 0:
                        addr.dpi = 360;
                        break;
                    case 1:
                        addr.dpi = 180;
                        break;
                    case 2:
                        addr.dpi = 203;
                        break;
                    case 3:
                        addr.dpi = 300;
                        break;
                    case 4:
                        addr.dpi = 600;
                        break;
                }
            }
            addr.connectionType = ret;
            addr.prefix = prefix;
        }

        return ret;
    }
}
