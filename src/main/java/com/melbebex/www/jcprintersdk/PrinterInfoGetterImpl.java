/*
 * Answers printer status queries over the given streams. Each supported query sends a fixed
 * command through DataSend, usually drops the echoed command head with
 * DataCheck.parseContainHeadData, and parses the rest with a DataCheck method. String results use
 * "-3" for an unsupported query, "-2" when the reply holds the error marker and "-1" when
 * stripping the head yields null. Several queries read version numbers cached in
 * JCPrinter.printerInfo, so those must be filled in first; the remaining methods return fixed
 * not-supported or empty values without touching the streams.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.LogBean;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 旧接口打印机状态 查询接口实现
 */
public class PrinterInfoGetterImpl implements PrinterInfoGetter {
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {

        // Below software version 2 the printer is not asked at all; from version 5 on,
        // checkPrinterSn gets false, below that true.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2) {
            return "-3";
        } else {
            byte[] temp = PrinterCommands.CMD_GET_SN;
            //首先发送查询指令，并获取打印机返回的数据
            byte[] checkPrinterElectricity = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, temp, callback, false);
            // The not-supported marker is matched against the raw reply, before the head is
            // removed.
            if (DataCheck.isContainData(checkPrinterElectricity, PrinterCommands.RESP_NOT_SUPPORTED)) {
                return "-3";
            }
            //去除返回数据的头部
            checkPrinterElectricity = DataCheck.parseContainHeadData(checkPrinterElectricity, temp);
            if (null == checkPrinterElectricity) {
                return "-1";
            }
            //检测并解析硬件返回的数据
            return JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 5 ? DataCheck.checkPrinterSn(checkPrinterElectricity, false) : DataCheck.checkPrinterSn(checkPrinterElectricity, true);
        }
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {

        // Gated on the hardware version, whereas the serial number and information queries use the
        // software version.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 4.01) {
            return "-3";
        } else {
            byte[] temp = PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS;
            //首先发送查询指令，并获取打印机返回的数据
            byte[] checkPrinterElectricity = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, temp, 13, callback, false);
            if (DataCheck.isContainData(checkPrinterElectricity, PrinterCommands.RESP_NOT_SUPPORTED)) {
                return "-3";
            }
            // An error marker gives "-2", kept apart from "-3" so callers can tell a refused query
            // from an unsupported one.
            if (DataCheck.isContainData(checkPrinterElectricity, PrinterCommands.RESP_ERROR)) {
                return "-2";
            }
            //去除返回数据的头部
            checkPrinterElectricity = DataCheck.parseContainHeadData(checkPrinterElectricity, temp);
            if (null == checkPrinterElectricity) {
                return "-1";
            }
            //检测并解析硬件返回的数据
            return DataCheck.checkPrinterMacAddress(checkPrinterElectricity);
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // No version gate: the software version is requested on every call and parsed with the
        // flag false.
        byte[] temp = PrinterCommands.CMD_GET_SOFTWARE_VERSION;
        //首先发送查询指令，并获取打印机返回的数据
        byte[] checkPrinterElectricity = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, temp, 9, callback, false);
        if (DataCheck.isContainData(checkPrinterElectricity, PrinterCommands.RESP_NOT_SUPPORTED)) {
            return "-3";
        }
        //去除返回数据的头部
        checkPrinterElectricity = DataCheck.parseContainHeadData(checkPrinterElectricity, temp);
        if (null == checkPrinterElectricity) {
            return "-1";
        }
        //检测并解析硬件返回的数据
        return DataCheck.checkPrinterSoftWareVersion(checkPrinterElectricity, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Unlike the software query, there is no not-supported check, so any reply goes straight
        // to head stripping.
        byte[] temp = PrinterCommands.CMD_GET_HARDWARE_VERSION;
        //首先发送查询硬件的指令，并且获取对应的硬件版本号数据
        byte[] checkPrinterElectricity = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, temp, 9, callback, false);
        //去除返回数据的头部
        checkPrinterElectricity = DataCheck.parseContainHeadData(checkPrinterElectricity, temp);
        if (null == checkPrinterElectricity) {
            return "-1";
        }
        //检测并解析硬件返回的数据
        return DataCheck.checkPrinterHardWareVersion(checkPrinterElectricity, false);
    }

    /**
     * The raw reply goes to checkPrinterInfo with no head stripping or support check; the language
     * and auto-shutdown queries follow the same pattern with a different first argument.
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //首先发送查询指令，并获取打印机返回的数据
        byte[] checkPrinterElectricity = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_ELECTRICITY, 8, callback, false);
        //检测并解析硬件返回的数据
        return DataCheck.checkPrinterInfo(9, checkPrinterElectricity);
    }

    /**
     * DataSend both sends and parses here, so its int is returned as is; getLabelType works the
     * same way.
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //发送查询浓度的指令并返回结果
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_QUERY_DENSITY, 8, callback, false);
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //首先发送查询指令，并获取打印机返回的数据
        byte[] checkPrinterLanguage = DataSend.printerLanguageGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_LANGUAGE, 8, callback, false);
        //检测并解析硬件返回的数据
        return DataCheck.checkPrinterInfo(5, checkPrinterLanguage);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed -3 with no I/O; volume, network state and test page do the same, and Wi-Fi config
        // returns "-3".
        return -3;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //发送查询标签类型的指令并返回结果
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_LABEL_TYPE, 8, callback, false);
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // This query passes true as the last DataSend argument where the others pass false, and a
        // null from head stripping is passed on to checkAreaCode without a -1 short-circuit.
        byte[] temp = PrinterCommands.CMD_GET_AREA_CODE;
        //首先发送查询硬件的指令，并且获取对应的地区值数据
        byte[] checkPrinterElectricity = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, temp, 9, callback, true);
        //去除返回数据的头部
        checkPrinterElectricity = DataCheck.parseContainHeadData(checkPrinterElectricity, temp);
        //检测并解析硬件返回的数据
        return DataCheck.checkAreaCode(checkPrinterElectricity);

    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getTestPage(OutputStream outputStream, InputStream inputStream) {
        return -3;
    }

    @Override
    public String getWifiConfig(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return "-3";
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] temp = PrinterCommands.CMD_GET_AUTO_SHUTDOWN_TIME;
        //首先发送查询指令，并获取打印机返回的数据
        byte[] checkPrinterElectricity = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, temp, 8, callback, false);
        //检测并解析硬件返回的数据
        return DataCheck.checkPrinterInfo(6, checkPrinterElectricity);
    }

    @Override
    public int getDeviceVoice(OutputStream outputStream, InputStream inputStream) {
        // The reply head is matched against CMD_SET_OFFSET_PREFIX, and a missing head gives -1
        // before checkVoice parses the value.
        byte[] temp = PrinterCommands.CMD_SET_OFFSET_PREFIX;
        //首先发送查询指令，并获取打印机返回的数据
        byte[] deviceVoice = DataSend.getDeviceVoiceSend(outputStream, inputStream);
        //去除返回数据的头部
        deviceVoice = DataCheck.parseContainHeadData(deviceVoice, temp);
        if (deviceVoice == null) {
            return -1;
        }
        //检测并解析硬件返回的数据
        return DataCheck.checkVoice(deviceVoice);
    }

    @Override
    public int getBluetoothVoice(OutputStream outputStream, InputStream inputStream) {
        // Same steps as getDeviceVoice, with CMD_SET_MODE_PREFIX as the head.
        byte[] temp = PrinterCommands.CMD_SET_MODE_PREFIX;
        //首先发送查询指令，并获取打印机返回的数据
        byte[] bluetoothVoice = DataSend.getBluetoothVoiceSend(outputStream, inputStream);
        //去除返回数据的头部
        bluetoothVoice = DataCheck.parseContainHeadData(bluetoothVoice, temp);
        if (bluetoothVoice == null) {
            return -1;
        }
        //检测并解析硬件返回的数据
        return DataCheck.checkVoice(bluetoothVoice);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Always reports mode 1 without asking the printer.
        return 1;
    }

    @Override
    public LogBean getPrinterLog(OutputStream outputStream, InputStream inputStream) {
        // An empty LogBean; no log query is sent.
        return new LogBean();
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }


    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Each key is present with -3, so callers reading these names get a value rather than
        // null.
        HashMap<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("RfidDefaultState", -3);
        hashMap.put("RfidReadTotalNumber", -3);
        hashMap.put("RfidReadSuccessNumber", -3);
        return hashMap;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // An empty history list with status -3.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> result = new HashMap<>(2);
        result.put("rfidHistoryMetresStatusCode", -3);
        result.put("rfidHistoryMetres", list);
        return result;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Gated on software version 4.01 or later; older firmware gets a PrinterInfo with the
        // support flag -3, and not-supported or error replies set it to -3 or -2.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 4.01) {
            PrinterInfo printerInfo = new PrinterInfo();
            byte[] temp = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
            if (DataCheck.isContainData(temp, PrinterCommands.RESP_NOT_SUPPORTED)) {
                printerInfo.setIsSupportGetPrinterInfo(-3);
                return printerInfo;
            }
            if (DataCheck.isContainData(temp, PrinterCommands.RESP_ERROR)) {
                printerInfo.setIsSupportGetPrinterInfo(-2);
                return printerInfo;
            }
            return DataCheck.checkPrinterInformation(temp, false);
        } else {
            PrinterInfo printerInfo = new PrinterInfo();
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
    }

    /**
     * 获取打印机 RFID 耗材多用信息
     *
     * @param outputStream output stream
     * @param inputStream  input stream
     * @param callback     callback
     * @return rfid
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String typeMaterial) {
        // Placeholder map built without I/O: text keys empty, numeric keys -3.
        HashMap<String, Object> hashMap = new HashMap<>(7);
        hashMap.put("RfidUuid", "");
        hashMap.put("RfidBarCode", "");
        hashMap.put("RfidBatchSerialNumber", "");
        hashMap.put("RfidAllPaperMetres", -3);
        hashMap.put("RfidUsedPaperMetres", -3);
        hashMap.put("RfidConsumablesType", -3);
        hashMap.put("RfidDefaultState", -3);
        return hashMap;
    }


    /**
     * 旧接口 统一返回List格式
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String typeMaterial) {
        // Wraps the single placeholder map in a one-element list.
        List<HashMap<String, Object>> hashMapList = new ArrayList<>();
        HashMap<String, Object> hashMap = getPrinterRfidParameter(outputStream, inputStream, callback, typeMaterial);
        hashMapList.add(hashMap);
        return hashMapList;
    }
}
