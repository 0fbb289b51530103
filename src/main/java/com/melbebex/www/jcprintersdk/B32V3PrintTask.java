/*
 * Drives a print job through two entry points: sendPageInfo writes one page's commands, and
 * waitProgress is polled to request progress and parse the framed reply. The reply is turned into
 * consumed copies, progress callbacks, spare-packet counts, pause state and errors. Both methods
 * do nothing while the shared printState is 0, 3 or 4. They take stateLock around command bursts
 * and pendingPages edits. Error bytes from the printer become codes that reportException remaps
 * before handleException runs.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * b32 第三版本协议
 */
public class B32V3PrintTask extends ProtocolV3PrinterTask {
    public static B32V3PrintTask instance;

    /**
     * The null test is repeated inside the class lock, so callers racing on the first call still
     * build only one shared task.
     */
    public static B32V3PrintTask getInstance() {
        if (instance == null) {
            synchronized (B32V3PrintTask.class) {
                if (instance == null) {
                    instance = new B32V3PrintTask();
                }
            }
        }
        return instance;
    }


    /**
     * A status of -3 throws PrinterException 5120, which leaves the method because only
     * IOException is caught. A status of 0 logs success. Any other status, or an IOException, only
     * logs failure and returns normally.
     */
    public final void sendWriteRfid(byte[] rfidWriteBytes) {
        PrintSdkLog.logDebug("B32V3PrintTask", "sendWriteRFID", ByteUtil.toHexLog(rfidWriteBytes));
        int status;
        try {
            status = DataSend.sendWriteRFID(rfidWriteBytes, outputStream, inputStream, printCallback);
            if (status == -3) {
                throw new JCPrinter.PrinterException(5120);
            }
            if (status == 0) {
                PrintSdkLog.logDebug("B32V3PrintTask", "sendWriteRFID", "success");
                return;
            }
        } catch (IOException e) {

        }
        PrintSdkLog.logDebug("B32V3PrintTask", "sendWriteRFID", "fail");
    }
    @Override
    public void sendPageInfo(PrintPageItem page) {
        // While the page is started and sized the lock stops waitProgress from editing
        // pendingPages at the same time. A page that arrives in state 0, 3 or 4 sends nothing.
        synchronized (stateLock) {
            PrintSdkLog.logDebug("B32V3PrintTask", "sendPageInfo", "获得printLock锁");
            if (printState.get() == 0 || printState.get() == 3 ||
                printState.get() == 4
            ) {
                PrintSdkLog.logDebug("B32V3PrintTask", "sendPageInfo", "state： " + printState.get());
                //未开始打印，已暂停，发送数据异常则不发送任何指令
                return;
            }
            sendPageStart();
            sendPageSize(page);
            byte[] rfidWriteBytes = page.data;
            // The RFID payload travels in page.data and is written only for printer types 2050 and
            // 2052 when it is non-empty.
            if(rfidWriteBytes != null && rfidWriteBytes.length > 0){
                if (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType) {
                    sendWriteRfid(rfidWriteBytes);
                }

            }
        }
        // Image data goes out without the lock, so state is read again afterwards. If it moved to
        // 0, 3 or 4 in the meantime, no end-page command is sent.
        sendPrintData((PrintJobData) page.tag);
        synchronized (stateLock) {
            if (printState.get() != 0 && printState.get() != 3 &&
                printState.get() != 4) {
                sendEndPage();
            } else {
                PrintSdkLog.logDebug("B32V3PrintTask", "sendPageInfo", "state： " + printState.get());
                //未开始打印，已暂停，发送数据异常则不发送任何指令
                return;
            }
        }
    }

    @Override
    public synchronized boolean waitProgress(boolean allowTimeoutCheck) {
        if (printState.get() == 0 || printState.get() == 3 ||
            printState.get() == 4) {
            //未开始打印，已暂停，发送数据异常则不发送任何指令
            return true;
        }
       PrintSdkLog.logDebug("B32V3PrintTask", "waitProgress", "开始发送数据a3");


        // 发送进度请求指令
        byte[] response = DataSend.printWaitPageNumber(outputStream, inputStream);

        // 无响应时直接上报异常；连续 5 次全零响应同样上报异常
        if (response == null) {
            PrinterCommands.jobActive = true;
            handleException(new JCPrinter.PrinterException(5632));
        } else {
            // Only a 30-byte all-zero reply matches. Any other non-null reply resets emptyCount,
            // so five empty replies must come in a row before the error is raised.
            byte[] temp = new byte[30];

            if (Arrays.equals(response, temp)) {
                emptyCount++;
                PrintSdkLog.logDebug("B32V3PrintTask", "waitProgress", "emptyCount:" + emptyCount);
                if (emptyCount >= 5) {
                    PrinterCommands.jobActive = true;
                    handleException(new JCPrinter.PrinterException(5632));
                    return true;
                }
            } else {
                emptyCount = 0;
            }

        }
        if (printState.get() == 0 || printState.get() == 3 ||
            printState.get() == 4) {
            return false;
        }

        // The frame is 0x55 0x55 0xB3, a length byte at index+3, the payload, then a tail of 0xAA
        // 0xAA. A short reply throws IndexOutOfBoundsException, which the catch below absorbs, and
        // parsing falls through to the S1 check.
        int index = DataResolveUtil.getByteIndexOf(response, PrinterCommands.CMD_PREFIX_Q1);
        try {
            if (index != -1 && response[index] == 0x55 && response[index + 1] == 0x55 && response[index + 2] == (byte) 0xB3) {
                // The tail sits at index+len+5 and index+len+6. For example, with index 0 and len
                // 10 the tail must be bytes 15 and 16.
                byte data = response[index + 3];

                // 包尾校验
                if (response[index + data + 5] != (byte) 0xAA || response[index + data + 6] != (byte) 0xAA) {
                    PrintSdkLog.logDebug("B32V3PrintTask", "waitProgress", "包不完整：" + ByteUtil.toHexLog(response));
                    if(printState.get() == 1 && allowTimeoutCheck){
                        waitTimeoutCount++;
                    }
                    return false;
                }

                if (response.length >= index + 8) {
                    // Big-endian from bytes index+8 and index+9, so 0x01 and 0x20 give 288.
                    sparePacket = ByteUtil.byte2int(response[index + 8]) << 8;
                    sparePacket += ByteUtil.byte2int(response[index + 9]);
                    PrintSdkLog.logDebug("B32V3PrintTask", "waitProgress", "sparePacket is " + sparePacket);
                }

                if (response.length >= index + 6) {

                    // The page counter is the high byte at index+4 and the low byte at index+5, so
                    // 0x00 and 0x07 give 7.
                    int nowPage = (response[index + 4] << 8) + ByteUtil.byte2int(response[index + 5]);
                    int nowStatus = ByteUtil.byte2int(response[index + 6]);

                    if (nowStatus != lastStatusPage) {
                        //查询一段时间发现打印机状态改变， 重置超时判断次数
                        lastStatusPage = nowStatus;
                        waitTimeoutCount = 0;
                    }

                    if (nowPage != lastPage) {
                        waitTimeoutCount = 0;
                        PrintSdkLog.logInfo("B32V3PrintTask", "waitProgress", "page:" + nowPage + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(response));
                        // The difference from lastPage is the number of copies finished since the
                        // last poll. For example, lastPage 3 and nowPage 5 consume two copies and
                        // send two notifications.
                        int increaseAmount = nowPage - lastPage;
                        lastPage = nowPage;
                        PrintSdkLog.logInfo("B32V3PrintTask", "waitProgress", "   设置lastPage:" + lastPage);
                        if (pageTask != null) {
                            // pageTask is rechecked on each pass because a finished task is
                            // replaced by the next pending page, or by null, mid-loop.
                            for (int i = 0; i < increaseAmount && pageTask != null; i++) {
                                pageTask.consumeOne();
                                totalQuantityOfPrints--;
                                PrintSdkLog.logInfo("B32V3PrintTask", "waitProgress", "pagePrintTask:" + pageTask.toString());
                                SystemClock.sleep(10L);
                                HashMap<String, Object> args = new HashMap<>();

                                args.put("time", 0);
                                //rfid标签返回
                                if (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType) {
                                    // The tag length is at index+12 and the tag follows it. A
                                    // length of 4 copies bytes index+13 to index+16, and the
                                    // length check keeps that copy inside the array.
                                    byte rfidLength = response[index + 12];

                                    if (rfidLength > 0 && response.length > index + 12 + rfidLength + 1) {

                                        //截取rfid
                                        byte[] copyBytePacketRfid = Arrays.copyOfRange(response, index + 12 + 1, index + 12 + rfidLength + 1);
                                        String rfid = ByteUtil.convertRFIDBytesToString(copyBytePacketRfid);
                                        PrintSdkLog.logInfo("B32V3PrintTask", "waitProgress", "   rfids:" + rfid);
                                        if (!TextUtils.isEmpty(rfid)) {
                                            args.put("rfid", rfid);
                                            // scaleY 成员变量用作碳带使用
                                            args.put("carbonUsed", ((PrintJobData) pageTask.tag).scaleY);
                                        }
                                    }
                                }
                                fillResultMap(args, response, index, data);

                                notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), args);
                                // A finished task leaves pendingPages under stateLock, and the
                                // next pending page, if any, becomes pageTask.
                                if (pageTask.isFinished()) {
                                    synchronized (stateLock) {
                                        pendingPages.remove(pageTask);
                                        if (pendingPages.size() > 0) {
                                            pageTask = pendingPages.get(0);
                                        } else {
                                            if (pageTask != null) {
                                                pageTask = null;
                                            }
                                            if (pendingPages.size() > 0) {
                                                pageTask = pendingPages.get(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

                if (response.length >= index + 11) {
                    pauseState = response[index + 11];
                }

                //异常和 暂停
                if (response.length >= index + 10 && response[index + 10] > 0) {
                    // The error byte is shifted left eight bits and then remapped, so 0x0E gives
                    // 3584, which is reported as 3328.
                    reportException(new JCPrinter.PrinterException(response[index + 10] << 8));
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException ignore) {
        }

        // A separate error frame, 0x55 0x55 0xDB, goes to handleException without the remapping.
        index = DataResolveUtil.getByteIndexOf(response, PrinterCommands.CMD_PREFIX_S1);
        if (index != -1 && response.length > index + 4 && response[index] == 0x55 &&
            response[index + 1] == 0x55 && response[index + 2] == (byte) 0xDB) {
            handleException(new JCPrinter.PrinterException(response[index + 4] << 8));
            return true;
        }

        if(printState.get() == 1 && allowTimeoutCheck){
            waitTimeoutCount++;
        }

        //判断超时时间
        if(waitTimeoutCount > maxTimeoutCount){
            PrintSdkLog.logDebug("B32V3PrintTask", "waitProgressAlways", "超时抛出异常：");
            PrinterCommands.jobActive = true;
            throw new JCPrinter.PrinterException(5644);
        }
        return false;
    }

    @Override
    public void reportException(JCPrinter.PrinterException e) {
        if (e.errorCode == 4352) {
            e.errorCode = 3840;
        } else if (e.errorCode == 3584) {
            e.errorCode = 3328;
        } else if (e.errorCode == 3840) {
            e.errorCode = 3072;
        } else if (e.errorCode == 2560) {
            e.errorCode = 5120;
        }
        handleException(e);
    }

    @Override
    public int[] computeMarginPixels(int orientation, int rightSide, double topSide, double bottomSide) {
        int marginPixels = BitmapFileUtils.getTrimming(rightSide, (int) topSide, (int) bottomSide, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (marginPixels > 0) {
            return new int[]{mm2Pix(this.getScale(orientation)), marginPixels, mm2Pix(this.getScale(orientation)), marginPixels};
        } else {
            return new int[]{mm2Pix(this.getScale(orientation)), 0, mm2Pix(this.getScale(orientation)), 0};
        }
    }

    @Override
    public void fillResultMap(HashMap resultMap, byte[] response, int index, int data) {
    }

    @Override
    public int getMaxPrintWidth() {
        return 864;
    }

    public double getScale(int orientation) {
        return orientation == 2 ? 1 : 0;
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }
}
