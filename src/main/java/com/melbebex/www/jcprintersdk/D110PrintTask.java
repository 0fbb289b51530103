/*
 * Runs the per-page print cycle on top of D11PrintTask and shares printState and lock with it.
 * printPage starts the job when the state is 0. In state 1 it sends status, page start, size, copy
 * count, data and end page under lock, then stays in waitProgressResponse2 until the page item is
 * finished or the state leaves 1. Each poll goes through checkAbnormalResponse, which either
 * throws for an abnormal reply or returns a printed count. cancelJob sets state 3, waits for the
 * end-page reply, and wakes the thread blocked on lock. Exceptions set state 4.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * D110打印机 功能 打印操作相关
 */
public class D110PrintTask extends D11PrintTask {

    /**
     * Stores into the static field inherited from D11PrintTask. Once that field is filled, this
     * returns whatever object is already there, even if it was created through another
     * getInstance.
     */
    public static D11PrintTask getInstance() {
        if (D11PrintTask.instance == null) {
            synchronized (D110PrintTask.class) {
                if (D11PrintTask.instance == null) {
                    D11PrintTask.instance = new D110PrintTask();
                }
            }
        }
        return D11PrintTask.instance;
    }

    @Override
    public int checkAbnormalResponse(InputStream inputStream) {
        try {
            // Blocks for at most about 1000 polls of 10 ms, unless the state is 4 or the state is
            // 2 with nothing to read. The buffer sized from available() can therefore be empty.
            waitForStream(inputStream, 0, 0);
            byte[] checkResponse = new byte[inputStream.available()];
            DataSend.readData(inputStream, checkResponse);
            // 遍历异常码
            for (int i = 1; i <= 8; i++) {
                // Patterns 1 to 8 are tested in order, and the first match wins. It marks the job
                // active, sets state 4 and throws the index shifted into the high byte; for
                // example, i = 3 gives 768.
                byte[] bytes = DataGenerator.generateAbnormalResponse(i);
                if (DataCheck.isContainData(checkResponse, bytes)) {
                    PrinterCommands.jobActive = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            // A positive result tells waitProgressResponse2 that a copy finished.
            return parsePrintQuantity(checkResponse);
        } catch (IOException e) {
            // Stream failures become 5632.
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * 发送取消任务指令后，需等待结束页码返回
     */
    @Override
    public boolean cancelJob(OutputStream os, InputStream inputStream, PrintCallback callback) {
        DebugLogger.logDebug("b3", "cancelJob", "begin");
        boolean result;
        try {
            synchronized (lock) {
                // 中断
                printState.set(3);
                DataSend.sCancelJob = true;
                try {
                    // Any failure while waiting for the end page becomes 5632. The notify still
                    // runs, so printPage blocked in lock.wait is released either way.
                    result = endPrintWaitPage(os, inputStream);
                } catch (Exception e) {
                    DebugLogger.logDebug("D110PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                } finally {
                    lock.notify();
                }
                // State 0 is set only when the end-page wait returned normally.
                printState.set(0);
            }
        } finally {
            // The outer finally always clears the ignored errors and pageTask and re-enables the
            // state holder, even when cancelling throws, so heartbeat polling resumes.
            DataProcess.setIgnoredErrors(new byte[]{});
            pageTask = null;
            PrinterStateHolder.getInstance().setEnabled(true);
            DebugLogger.logDebug("b3", "cancelJob", "end");
        }
        return result;
    }

    /**
     * 每一页打印线程
     */
    @Override
    public void printPage() {
        DebugLogger.logDebug("b3", "printPage", "begin");
        try {
            // Disabling the holder makes the heartbeat loops skip their requests while this page
            // is sent. Error code 10 is ignored until cancelJob resets the list.
            PrinterStateHolder.getInstance().setEnabled(false);
            DataProcess.setIgnoredErrors(new byte[]{10});
            // 启动作业
            if (printState.get() == 0) {
                sendStartJob();
            }
            // 发送打印信息
            if (printState.get() == 1) {
                synchronized (lock) {
                    // 发送当前打印状态
                    this.checkPrintStatus();
                    // 发送页标识
                    this.sendPageStart();
                    this.sendPageSize(printData);
                    sendPrintTimes(pageTask.remain);
                    // 发送打印数据
                    sendPrintData(printData);
                    // 发送结束页
                    sendEndPage();
                    // Returns only when the page item is finished, pageTask is cleared, or the
                    // state is no longer 1.
                    waitProgressResponse2();
                    if (printState.get() == 2 || printState.get() == 3) {
                        try {
                            lock.wait(10L);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (JCPrinter.PrinterException e) {
            // 记录异常发生时的状态
            printState.set(4);
            // Setting state 4 before handleException also stops any polling loop, which tests for
            // state 1.
            handleException(e);
        } finally {
            synchronized (lock) {
                // Wakes every thread waiting on lock, including a cancelJob caller, whether the
                // page succeeded or failed.
                lock.notifyAll();
            }
            DebugLogger.logDebug("b3", "printPage", "end");
        }
    }

    /**
     * Each round holds lock only for one check, then waits 10 ms, which releases the monitor.
     * Without that release, cancelJob could not acquire lock while the page is in progress.
     */
    private void waitProgressResponse2() {
        DebugLogger.logDebug("b3", "waitProgressResponse", "begin");
        while (pageTask != null && !pageTask.isFinished() && printState.get() == 1) {
            synchronized (lock) {
                int code = checkAbnormalResponse(inputStream);
                if (code > 0) {
                    DebugLogger.logDebug("g3", "waitProgressResponse", "收到页码后，剩余张数：" + pageTask.remain);
                    // One positive reply counts exactly one copy. The progress callback reports
                    // the page index and the running printed total.
                    pageTask.consumeOne();
                    DebugLogger.logDebug("b3", "waitProgressResponse", "onProgress:" + pageTask.getPrintedQuantity());
                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                }
                try {
                    lock.wait(10L);
                } catch (InterruptedException e) {
                    //被中断
                    Thread.currentThread().interrupt();
                }
            }
        }
        PrintPageItem task = pageTask;
        DebugLogger.logDebug("b3", "waitProgressResponse", "剩余张数：" + (task == null ? 0 : task.remain) + "  当前份数:" + (printQuantity) + " 当前页数:" + (pageIndex));
        DebugLogger.logDebug("b3", "waitProgressResponse", "end");
    }

    // 等待输入流有数据，超过约 1000 次轮询仍无数据则超时
    private void waitForStream(InputStream stream, int count, int available) throws IOException {
        // Exits as soon as data is available, immediately in state 4, or in state 2 when no data
        // is waiting. The PrinterException is not caught by the InterruptedException handler, so
        // it ends the wait after about 10 s of 10 ms sleeps. Interrupts are swallowed and polling
        // continues.
        while (available == 0) {
            int state = printState.get();
            if (state == 4) {
                break;
            }
            available = stream.available();
            if (available == 0 && state == 2) {
                break;
            }
            count++;
            try {
                if (count > 1000) {
                    throw new JCPrinter.PrinterException(5644);
                }
                Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
        }
    }
}
