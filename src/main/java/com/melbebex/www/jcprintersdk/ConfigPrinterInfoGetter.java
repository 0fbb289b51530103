/*
 * Answers printer capability and state queries, deciding some of them from flag strings in the
 * ConfigBean given to setConfigBean and getting the rest by sending a command through DataSend
 * over the supplied streams and decoding the reply with DataCheck. Flags are read one character at
 * a time by position: printerModel at 0 and 1, voiceSupport at 0, styleSupport at 2, and
 * rfidSupport at 0 and 1. A gated method falls back to a fixed result while configBean is null or
 * its flag string is empty, so setConfigBean has to run before those queries. Most methods share
 * one set of failure codes: -3 when the printer answers "not supported" or a flag is '0', -2 for
 * an unknown command, and -1 when no usable reply comes back. The String-returning methods give
 * these codes as text, such as "-3".
 */
package com.melbebex.www.jcprintersdk;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.bean.LogBean;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;
import com.melbebex.www.jcprintersdk.util.RfidDataUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 从配置文件获取机型能力
 */
public class ConfigPrinterInfoGetter implements PrinterInfoGetter {
    /**
     * Capability flags from the configuration file. A null value makes every config-gated query
     * return its fallback. Besides setConfigBean, the field is public and can be assigned
     * directly.
     */
    public ConfigBean configBean;

    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
    }

    /**
     * Reads only configBean and sends nothing. Position 0 takes priority over position 1: "11"
     * gives 1, "01" gives 2, and "00", an empty string or a null bean give 1.
     */
    @Override
    public int getPrintMode(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        if (configBean == null || TextUtils.isEmpty(configBean.printerModel)) {
            return 1;
        } else {
            if (configBean.printerModel.charAt(0) == '1') {
                return 1;
            } else if (configBean.printerModel.charAt(1) == '1') {
                return 2;
            } else {
                return 1;
            }
        }
    }


    /**
     * Gated on voiceSupport[0]: the query goes out only when that character is not '0'. The reply
     * is cut down to the data after the CMD_SET_OFFSET_PREFIX head before checkVoice decodes it.
     */
    @Override
    public int getDeviceVoice(OutputStream mmOutStream, InputStream mmInStream) {
        if (configBean == null || TextUtils.isEmpty(configBean.voiceSupport)) {
            return -1;
        } else if (configBean.voiceSupport.charAt(0) == '0') {
            return -3;
        }
        byte[] bytes = DataSend.getDeviceVoiceSend(mmOutStream, mmInStream);
        bytes = DataCheck.parseContainHeadData(bytes, PrinterCommands.CMD_SET_OFFSET_PREFIX);
        if (bytes == null) {
            return -1;
        }
        // 获取语音播报是否开启
        return DataCheck.checkVoice(bytes);
    }

    /**
     * Uses the same voiceSupport[0] gate as getDeviceVoice, but sends a different query and strips
     * the reply with CMD_SET_MODE_PREFIX instead.
     */
    @Override
    public int getBluetoothVoice(OutputStream mmOutStream, InputStream mmInStream) {
        if (configBean == null || TextUtils.isEmpty(configBean.voiceSupport)) {
            return -1;
        } else if (configBean.voiceSupport.charAt(0) == '0') {
            return -3;
        }
        byte[] bytes = DataSend.getBluetoothVoiceSend(mmOutStream, mmInStream);
        bytes = DataCheck.parseContainHeadData(bytes, PrinterCommands.CMD_SET_MODE_PREFIX);
        if (bytes == null) {
            return -1;
        }
        // 获取蓝牙连接是否开启
        return DataCheck.checkVoice(bytes);
    }

    /**
     * Not gated by configBean. The reply goes to checkPrinterInfo with first argument 6, where the
     * language query passes 5 and the electricity query passes 9.
     */
    @Override
    public int getAutoShutDownTime(
            OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] bytes = DataSend.printerAutoShutDownTimeGetterInstructionSend(
                mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_AUTO_SHUTDOWN_TIME, 8,
                callback, false);
        return DataCheck.checkPrinterInfo(6, bytes);
    }

    /**
     * testPageMaxTime is a window in seconds: a value of 5 keeps polling for up to 5000 ms. A
     * value of 0 means no test page support.
     */
    @Override
    public int getTestPage(OutputStream mmOutStream, InputStream mmInStream) {
        if (configBean == null) {
            return -1;
        }
        //检查测试页状态
        if(configBean.testPageMaxTime==0){
            return -3;
        }
        long startTime = System.currentTimeMillis();
        int backCode = 0;
        // Each pass sends a fresh query. Only -2, 0 or 1 end the loop early. Any other code keeps
        // it polling, and the last code seen is returned once the window closes. A negative
        // testPageMaxTime skips the loop and returns the initial 0.
        while (System.currentTimeMillis() - startTime < (configBean.testPageMaxTime * 1000)) {
            backCode = DataSend.getTestPage(mmOutStream, mmInStream);
            if (backCode == -2 || backCode == 0 || backCode == 1) {
                return backCode;
            }
        }
        return backCode;
    }

    @Override
    public LogBean getPrinterLog(OutputStream mmOutStream, InputStream mmInStream) {
        return DataSend.getPrinterLog(mmOutStream, mmInStream);
    }

    /**
     * "Not supported" is checked before "unknown command", so a reply that contains both patterns
     * gives -3. On the normal path the PrinterInfo made at the top is dropped, and the object
     * built by checkPrinterInformation is returned instead.
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        PrinterInfo obj = new PrinterInfo();
        byte[] printerInformation = DataSend.getPrinterInformation(mmOutStream, mmInStream, callback, false);
        if (DataCheck.isContainData(printerInformation, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {  //打印机不支持获取打印机信息
            obj.setIsSupportGetPrinterInfo(-3);
            return obj;
        } else if (DataCheck.isContainData(printerInformation, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {  //指令不存在
            obj.setIsSupportGetPrinterInfo(-2);
            return obj;
        }
        PrinterInfo o = DataCheck.checkPrinterInformation(printerInformation, false);
        return o;
    }

    /**
     * Follows the pattern shared by the version, serial-number and Bluetooth-address queries. The
     * reply is first checked for the two error patterns. It is then cut down to the data after the
     * same command bytes that were sent, and the result is "-1" when that head is not found.
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] firmwareVersion = DataSend.printerHardWareVersionGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_HARDWARE_VERSION, 9, callback, false);
        if (DataCheck.isContainData(firmwareVersion, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {  //打印机不支持获取打印机硬件信息
            return -3 + "";
        } else if (DataCheck.isContainData(firmwareVersion, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {  //指令不存在
            return -2 + "";
        }
        firmwareVersion = DataCheck.parseContainHeadData(firmwareVersion, PrinterCommands.CMD_GET_HARDWARE_VERSION);
        if (firmwareVersion == null) {
            return -1 + "";
        }
        String l = DataCheck.checkPrinterHardWareVersion(firmwareVersion, false);
        return l;
    }

    /**
     * Same flow as the hardware version query, using CMD_GET_SOFTWARE_VERSION both to send the
     * query and to strip the reply head.
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] softwareVersion = DataSend.printerSoftWareVersionGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_SOFTWARE_VERSION, 9, callback, false);
        if (DataCheck.isContainData(softwareVersion, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {  //打印机不支持获取打印机软件信息
            return -3 + "";
        } else if (DataCheck.isContainData(softwareVersion, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {  //指令不存在
            return -2 + "";
        }
        softwareVersion = DataCheck.parseContainHeadData(softwareVersion, PrinterCommands.CMD_GET_SOFTWARE_VERSION);
        if (softwareVersion == null) {
            return -1 + "";
        }
        String l = DataCheck.checkPrinterSoftWareVersion(softwareVersion, false);
        return l;
    }

    /**
     * The code from DataSend is returned as it is, with no error-pattern checks and no head
     * stripping.
     */
    @Override
    public int getLabelType(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_LABEL_TYPE, 8, callback, false);
    }

    @Override
    public String getPrinterSn(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // One prefix variable is used both to send the query and to strip the reply, so the two
        // can't drift apart.
        byte[] prefix = PrinterCommands.CMD_GET_SN;
        byte[] printerSn = DataSend.printerSnGetterInstructionSend(mmOutStream, mmInStream,
                prefix, callback, false);
        if (DataCheck.isContainData(printerSn, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {
            return -3 + "";
        } else if (DataCheck.isContainData(printerSn, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {  //指令不存在
            return -2 + "";
        }
        printerSn = DataCheck.parseContainHeadData(printerSn, prefix);
        if (printerSn == null) {
            return -1 + "";
        }
        String s = DataCheck.checkPrinterSnStr(printerSn);
        return s;
    }

    /**
     * Like the auto-shutdown query, but decoded with first argument 5.
     */
    @Override
    public int getPrinterLanguage(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] bytes = DataSend.printerLanguageGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_LANGUAGE, 8, callback, false);
        return DataCheck.checkPrinterInfo(5, bytes);
    }

    /**
     * Same flow as the serial-number query, with the count 13 passed to DataSend.
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] prefix = PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS;
        byte[] printerMacAddress = DataSend.getPrinterBluetoothAddress(mmOutStream, mmInStream,
                prefix, 13, callback, false);
        if (DataCheck.isContainData(printerMacAddress, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {
            return -3 + "";
        } else if (DataCheck.isContainData(printerMacAddress, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {  //指令不存在
            return -2 + "";
        }
        printerMacAddress = DataCheck.parseContainHeadData(printerMacAddress, prefix);
        if (printerMacAddress == null) {
            return -1 + "";
        }
        String m = DataCheck.checkPrinterMacAddress(printerMacAddress);
        return m;
    }

    /**
     * Gated on styleSupport[2], the third flag character.
     */
    @Override
    public String getWifiConfig(final OutputStream mmOutStream, final InputStream mmInStream, final Callback callback) {
        if (configBean == null || TextUtils.isEmpty(configBean.styleSupport)) {
            return -1 + "";
        } else if (configBean.styleSupport.charAt(2) == '0') {
            return -3 + "";
        }
        byte[] requestByte = DataSend.getConfigurationWifi(mmOutStream, mmInStream);
        String wifiName = -1 + "";
        // The byte 3 places after the WIFI_CONFIG_HEAD match gives the name length, and the name
        // bytes follow it. With the head at index 10 and a length byte of 5, the name is bytes 14
        // to 18, which needs a reply at least 19 bytes long.
        int j = DataResolveUtil.getByteIndexOf(requestByte, PrinterCommands.WIFI_CONFIG_HEAD);
        // The j + 3 bound keeps the length read inside the array. If the head is missing or the
        // reply is too short, the "-1" set above is returned.
        if (j != -1 && j + 3 < requestByte.length) {
            // The length comes from a signed byte, so stored values from 0x80 to 0xFF read as
            // negative and fail the wifiLength > 1 test below.
            int wifiLength = requestByte[j + 3];
            int count = wifiLength;
            // A length of 0 or 1, or a name running past the end of the reply, leaves the result
            // at "-1". The String is decoded with the platform default charset.
            if (wifiLength > 1 && j + 4 + count <= requestByte.length)
                wifiName = new String(requestByte, j + 4, count);
        }
        return wifiName;
    }

    @Override
    public int getPrinterDensity(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // Returns the code from DataSend directly, with no extra checks, as the speed query also
        // does.
        return DataSend.printerDensityGetterInstructionSend(mmOutStream, mmInStream, PrinterCommands.CMD_GET_DENSITY, 8, callback, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(mmOutStream, mmInStream, PrinterCommands.CMD_GET_SPEED, 8, callback, false);
    }

    @Override
    public int getAreaCode(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] areaCodeBytes = DataSend.printerAreaGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_AREA_CODE, 9, callback, false);
        // The head is stripped with the same command bytes that were sent, and the result goes
        // straight to checkAreaCode, including the case where no head was found.
        return DataCheck.checkAreaCode(DataCheck.parseContainHeadData(areaCodeBytes, PrinterCommands.CMD_GET_AREA_CODE));
    }

    @Override
    public int getPrinterElectricity(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // The state holder is switched off around this query and switched back on, as in
        // getPrinterRfidSuccessTimes.
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] electricity = DataSend.printerElectricityGetterInstructionSend(mmOutStream, mmInStream,
                PrinterCommands.CMD_GET_ELECTRICITY, 8, callback, false);
        PrinterStateHolder.getInstance().setEnabled(true);
        // Decoding starts only after the state holder has been turned back on, using first
        // argument 9.
        return DataCheck.checkPrinterInfo(9, electricity);
    }

    @Override
    public int getPrinterNetworkState(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // Fixed answer with no I/O: this getter always reports network state as not supported.
        return -3;
    }

    /**
     * No configuration gives default parameters built with true. Both rfidSupport[0] and
     * rfidSupport[1] equal to '0' give defaults built with false. Any other flag pair queries the
     * printer. The sn argument is not read.
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(
            OutputStream mmOutStream, InputStream mmInStream, Callback callback, String sn) {
        if (configBean == null || TextUtils.isEmpty(configBean.rfidSupport)) {
            return RfidDataUtil.getDefaultRfidParam(true);
        } else if (configBean.rfidSupport.charAt(0) == '0' && configBean.rfidSupport.charAt(1) == '0') {
            return RfidDataUtil.getDefaultRfidParam(false);
        }
        byte[] rfidParams = DataSend.printerRFIDInfoGetterInstructionSend(mmOutStream, mmInStream, callback, false);
        HashMap<String, Object> obj = DataCheck.checkPrinterRfidParameter(rfidParams);
        return obj;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(
            OutputStream mmOutStream, InputStream mmInStream, Callback callback, String sn) {
        // The list always has two entries for the fallback cases and for "11". Mixed flags such as
        // "10" or "01" give a single entry from the first RFID query.
        List<HashMap<String, Object>> result = new ArrayList<>();
        if (configBean == null || TextUtils.isEmpty(configBean.rfidSupport)) {
            // 没有配置文件，或者配置的RFID支持串为空
            result.add(RfidDataUtil.getDefaultRfidParam(true));
            result.add(RfidDataUtil.getDefaultRfidParam(true));
        } else if (configBean.rfidSupport.charAt(0) == '0' && configBean.rfidSupport.charAt(1) == '0') {
            result.add(RfidDataUtil.getDefaultRfidParam(false));
            result.add(RfidDataUtil.getDefaultRfidParam(false));
        } else if (configBean.rfidSupport.charAt(0) == '1' && configBean.rfidSupport.charAt(1) == '1') {
            // The first slot goes through getPrinterRfidParameter, whose config checks pass here
            // because the flags are not both '0'. The second slot comes from a separate DataSend
            // query.
            result.add(getPrinterRfidParameter(mmOutStream, mmInStream, callback, sn));
            HashMap<String, Object> rfid2Obj = DataCheck.checkPrinterRfidParameter2(DataSend.printerRFID2InfoGetterInstructionSend(mmOutStream, mmInStream, callback, false));
            // Only when RfidDefaultState is 0 are the second slot's metre counts scaled by 10: a
            // stored 12 becomes 120. Keys that are absent are left out.
            if (rfid2Obj.containsKey("RfidDefaultState") && ((int) rfid2Obj.get("RfidDefaultState") == 0)) {
                if (rfid2Obj.containsKey("RfidAllPaperMetres")) {
                    rfid2Obj.put("RfidAllPaperMetres", (int) (rfid2Obj.get("RfidAllPaperMetres")) * 10);
                }
                if (rfid2Obj.containsKey("RfidUsedPaperMetres")) {
                    rfid2Obj.put("RfidUsedPaperMetres", (int) (rfid2Obj.get("RfidUsedPaperMetres")) * 10);
                }
            }
            result.add(rfid2Obj);
        } else {
            result.add(getPrinterRfidParameter(mmOutStream, mmInStream, callback, sn));
        }
        return result;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(
            OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // The state holder is off only for the send. The reply is decoded after it is turned back
        // on.
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] bytes = DataSend.getPrinterRfidSuccessTimes(mmOutStream, mmInStream, callback, false);
        PrinterStateHolder.getInstance().setEnabled(true);
        HashMap<String, Object> hashMap = DataCheck.getPrinterRfidSuccessTimes(bytes);
        return hashMap;
    }

    @Override
    public boolean isSupportSetMaterial() {
        // Fixed capability answers with no I/O and no config lookup.
        return false;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public int getVolumeLevel(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        // Always -3 with no I/O. Volume is answered by PrinterVolumeGetter, not here.
        return -3;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Reads the static JCPrinter.printerInfo rather than configBean.
        return JCPrinter.printerInfo.isPrinterSupportWriteRfid();
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        List<PrintingHistoryData> list = new ArrayList<>();
        // The result always carries two keys: "rfidHistoryMetresStatusCode" and the
        // "rfidHistoryMetres" list. The list stays empty on every path except a successful parse.
        HashMap<String, Object> hashMap = new HashMap<>(2);
        byte[] bytes = DataSend.printerPrintingHistorySend(mmOutStream, mmInStream, callback, false);
        //指令不存在
        if (DataCheck.isContainData(bytes, PrinterCommands.RESPONSE_UNKNOWN_COMMAND)) {
            hashMap.put("rfidHistoryMetresStatusCode", -2);
            hashMap.put("rfidHistoryMetres", list);
            return hashMap;
        }
        //不支持
        if (DataCheck.isContainData(bytes, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {
            hashMap.put("rfidHistoryMetresStatusCode", -3);
            hashMap.put("rfidHistoryMetres", list);
            return hashMap;
        }
        //打印机未反写
        if (bytes.length > 0) {
            list = DataCheck.printingHistoryData(bytes, callback, false);
            hashMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
        }

        hashMap.put("rfidHistoryMetres", list);

        return hashMap;
    }
}
