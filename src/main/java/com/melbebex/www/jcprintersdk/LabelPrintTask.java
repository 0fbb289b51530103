/*
 * Drives a label printer with a 672-pixel maximum width and a scale of 11.81 pixels per mm.
 * generatePageData enforces top and bottom margins of at least 1.5 mm before delegating.
 * sendPageInfo strips blank leading and trailing rows and sends page start, size, raster data and
 * end page. waitProgress polls page-number replies, consumes copies from pageTask, advances
 * through pendingPages, remaps printer errors and times out after too many ticks. All steps skip
 * or stop when printState is 0, 3 or 4.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LabelPrintTask extends ProtocolV3PrinterTask {
    public static LabelPrintTask instance;
    public static final String TAG = "g4";

    public static LabelPrintTask getInstance() {
        if (instance == null) {
            synchronized (LabelPrintTask.class) {
                if (instance == null) {
                    instance = new LabelPrintTask();
                }
            }
        }
        return instance;
    }

    /**
     * Uses mode 1 when a row is at least maxPacketSize wide, otherwise the remaining copy count. A
     * non-zero send result becomes 5642. Holding sendDataLock keeps other senders from
     * interleaving with the size command.
     */
    public void sendPageData(PrintJobData pageData, int printWidth, int bitmapOffset, int totalPages) {
        int mode = pageData.columns >= maxPacketSize ? 1 : totalPages;
        synchronized (DataSend.sendDataLock) {
            int result = DataSend.sendPageSize(printWidth, pageData.rows, mode, bitmapOffset, false, outputStream, inputStream, printCallback);
            if (result != 0) {
                throw new JCPrinter.PrinterException(5642);
            }
        }
    }

    @Override
    public void sendPageInfo(final PrintPageItem pageItem) {
        PrintJobData pageData;
        synchronized (stateLock) {
            DebugLogger.logDebug(TAG, "sendPageInfo", "获得printLock锁");
            // Returns without sending anything when the state is 0, 3 or 4.
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                DebugLogger.logDebug(TAG, "sendPageInfo", "state： " + printState.get());
                return;
            }

            PrintJobData data = (PrintJobData) pageItem.tag;
            byte[] dataData = data.data;
            int dataRows = data.rows;

            int leading = BitmapConverter.countLeadingBlankRows(dataData, dataRows);
            int trailing = BitmapConverter.countTrailingBlankRows(dataData, dataRows);
            int dataColumns = data.columns;
            int width = dataColumns - leading - trailing;

            // Equality means every column counted as trailing blank, so the page is empty. In that
            // case a fixed 36-wide, 30-row blank raster is sent with no leading offset.
            if (dataColumns == trailing) {
                // 整页空白时发送一页固定尺寸的空数据
                List<Byte> row = BitmapConverter.buildEmptyPacket(36, (byte) 0, (byte) 00);
                List<List<Byte>> rows = new ArrayList<>();
                rows.add(row);

                List<List<List<Byte>>> all = new ArrayList<>();
                all.add(rows);
                pageData = BitmapConverter.toRasterData(all);
                width = 36;
                pageData.columns = 36;
                pageData.rows = 30;
                leading = 0;
            } else {
                pageData = createPageData(dataData, dataRows, dataColumns, true, true);
                pageData.columns = width;
            }
            sendPageStart();
            // The offset is the leading blank count but never less than the pixel count for 1.5
            // mm. The page item's remaining copies become the mode argument.
            sendPageData(pageData, width, Math.max(leading, mm2Pix(1.5)), pageItem.remain);
        }

        // Raster data is sent outside stateLock. The state is then checked again, so a state
        // change during the transfer skips the end-page command.
        sendPrintData(pageData);
        synchronized (stateLock) {
            if (printState.get() != 0 && printState.get() != 3 && printState.get() != 4) {
                sendEndPage();
            } else {
                DebugLogger.logDebug(TAG, "sendPageInfo", "state： " + printState.get());
            }
        }
    }

    @Override
    public Object generatePageData(int index, byte[] grayData, int paperSize, int grayWidth, int top, int start, int bottom, int grayOffset, int rotation) {
        // Margins arrive in mm, are raised to at least 1.5 mm, and are passed on as pixels.
        int marginTopPx = mm2Pix(Math.max((double) top, 1.5D));
        int marginBottomPx = mm2Pix(Math.max((double) bottom, 1.5D));
        return super.generatePageData(index, grayData, paperSize, grayWidth, marginTopPx, start, marginBottomPx, grayOffset, rotation);
    }

    @Override
    public synchronized boolean waitProgress(boolean timerOpen) {
        // Returns true when there is nothing to wait for. Later, false means keep polling and true
        // means the job ended with an error.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }
        DebugLogger.logDebug(TAG, "waitProgress", "开始发送数据a3：" + printState.get());
        // A null reply is reported as 5632. Thirty zero bytes count as an empty reply, and the
        // fifth consecutive empty reply reports 5632 and returns true. Any other reply resets the
        // count.
        byte[] response = DataSend.printWaitPageNumber(outputStream, inputStream);
        if (response == null) {
            PrinterCommands.jobActive = true;
            handleException(new JCPrinter.PrinterException(5632));
        } else if (Arrays.equals(response, new byte[30])) {
            this.emptyCount++;
            DebugLogger.logDebug(TAG, "waitProgress", "emptyCount:" + this.emptyCount);
            if (this.emptyCount >= 5) {
                PrinterCommands.jobActive = true;
                handleException(new JCPrinter.PrinterException(5632));
                return true;
            }
        } else {
            emptyCount = 0;
        }
        // Checked again because the handlers above may have changed the state.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }
        int index;
        //判断包头
        index = DataResolveUtil.getByteIndexOf(response, PrinterCommands.CMD_PREFIX_Q1);
        if (index != -1) {
            try {
                if (response[index] == (byte) 0x55 &&
                        response[index + 1] == (byte) 0x55 &&
                        response[index + 2] == (byte) 0xb3) {

                    byte prefixLen = response[index + 3];
                    //数据包是否完成
                    if (response[index + prefixLen + 5] != (byte) 0xaa || response[index + prefixLen + 6] != (byte) 0xaa) {
                        DebugLogger.logDebug(TAG, "waitProgress", "包不完整：" + ByteUtil.toHexLog(response));
                        if (printState.get() == 1) {
                            if (timerOpen) {
                                waitTimeoutCount++;
                            }
                        }
                        return false;
                    }

                    //解析sparePacket信息
                    if (response.length >= 8 + index) {
                        // The free packet count is big-endian in bytes 8 and 9 after the header.
                        sparePacket = ByteUtil.byte2int(response[index + 8]) << 8;
                        sparePacket += ByteUtil.byte2int(response[index + 9]);
                        DebugLogger.logDebug(TAG, "waitProgress", "sparePacket is " + sparePacket);
                    }
                    if (response.length >= 6 + index) {
                        // The page number is big-endian in bytes 4 and 5. A change in byte 6 also
                        // resets the timeout, so a printer reporting movement is not timed out.
                        int page = (response[index + 4] << 8);//高8位
                        page += ByteUtil.byte2int(response[index + 5]);//低8位
                        int stoppedPoint = ByteUtil.byte2int(response[index + 6]);
                        if (stoppedPoint != lastStatusPage) {
                            lastStatusPage = stoppedPoint;
                            waitTimeoutCount = 0;
                        }
                        if (page != lastPage) {
                            waitTimeoutCount = 0;
                            DebugLogger.logInfo(TAG, "waitProgress", "page:" + page + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(response));
                            // The difference is the number of copies printed since the last reply.
                            // For example, lastPage 3 and page 5 consume two copies, decrement
                            // totalQuantityOfPrints twice and send two progress callbacks.
                            int progress = page - lastPage;
                            lastPage = page;
                            DebugLogger.logInfo(TAG, "waitProgress", "   设置lastPage:" + lastPage);
                            if (pageTask != null) {
                                for (int i = 0; i < progress && pageTask != null; i++) {
                                    pageTask.consumeOne();
                                    //每打印一页，总页数-1
                                    totalQuantityOfPrints--;
                                    DebugLogger.logInfo(TAG, "waitProgress", "pagePrintTask:" + pageTask.toString());
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    HashMap<String, Object> extras = new HashMap<>();
                                    extras.put("time", 0);
                                    fillResultMap(extras, response, index, prefixLen);
                                    notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), extras);
                                    // A finished item is removed under stateLock, and the next
                                    // pending item becomes current. With none left, pageTask
                                    // becomes null and the loop stops.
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
                    if (response.length >= 11 + index) {
                        pauseState = response[11];
                    }
                    if (response.length >= 10 + index) {
                        // A positive byte 10 is a printer error, shifted into the high byte and
                        // remapped through reportException.
                        if (response[10 + index] > 0) {
                            JCPrinter.PrinterException exception = new JCPrinter.PrinterException((response[10 + index] << 8));
                            reportException(exception);
                            return true;
                        }
                    }
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
        //判断包头
        index = DataResolveUtil.getByteIndexOf(response, PrinterCommands.CMD_PREFIX_S1);
        if (index != -1 && response.length > 4 + index) {
            // A status packet starting 0x55 0x55 0xdb reports byte 4 shifted as an error directly,
            // without the reportException remapping.
            if (response[index] == 0x55 &&
                    response[index + 1] == 0x55 &&
                    response[index + 2] == (byte) 0xdb) {
                handleException(new JCPrinter.PrinterException((response[4 + index] << 8)));
                return true;
            }
        }
        // Reached even after a valid progress packet. A page change resets the count to 0, so
        // ticks pile up only while no progress arrives.
        if (printState.get() == 1) {
            if (timerOpen) {
                waitTimeoutCount++;
            }
        }
        // The timeout limit is maxTimeoutCount, counted in calls to this method with the timer on.
        if (waitTimeoutCount <= maxTimeoutCount) {
            return false;
        }
        DebugLogger.logDebug(TAG, "waitProgressAlways", "超时抛出异常：");
        // Marks the job active before throwing 5644, so the timeout ends the job.
        PrinterCommands.jobActive = true;
        throw new JCPrinter.PrinterException(5644);
    }

    @Override
    public void reportException(JCPrinter.PrinterException exception) {
        int errorCode = exception.errorCode;
        // Rewrites 3584 to 3328, 3840 to 3072 and 2560 to 5120; any other code is passed on
        // unchanged.
        if (errorCode == 3584) {
            exception.errorCode = 3328;
        } else if (errorCode == 3840) {
            exception.errorCode = 3072;
        } else if (errorCode == 2560) {
            exception.errorCode = 5120;
        }
        handleException(exception);
    }

    @Override
    public PrintJobData createPageData(byte[] data, int width, int height, boolean compression, boolean bitmap) {
        // Packs the raster using the inherited packetSize, with rows limited to 672 pixels.
        return BitmapConverter.buildRaster(data, width, height, packetSize, getMaxPrintWidth(), compression, bitmap);
    }

    //获取边距
    @Override
    public int[] computeMarginPixels(final int areaX, final int areaWidth, final double marginLeft, final double marginRight) {
        // Margins are truncated to whole mm (2.9 becomes 2) before trimming. A negative result is
        // clamped to 0, and the returned array puts it in the second and fourth places.
        int cutWidth = BitmapFileUtils.getTrimming(areaWidth, (int) marginLeft, (int) marginRight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,
                getMaxPrintWidth());
        if (cutWidth <= 0) {
            cutWidth = 0;
        }
        return new int[]{0, cutWidth, 0, cutWidth};
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }

    @Override
    public int getMaxPrintWidth() {
        return 672;
    }

}
