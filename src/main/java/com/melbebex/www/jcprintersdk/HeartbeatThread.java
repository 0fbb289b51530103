/*
 * Polls a printer connection on a background thread and calls onDisConnect when the link looks
 * lost. run works only if the printer is connected when it starts. It then picks heartBeatLoop
 * when version is at least 3 or the connection type is outside five listed codes, otherwise
 * listenSocketConnection. Both loops loop only while running is true. The constructor never sets
 * it, so setRunning(true) must come before start or the thread ends at once. Both loops do nothing
 * while PrinterStateHolder is disabled, which print tasks do during a page.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.IOException;
import java.util.Arrays;

public class HeartbeatThread extends Thread {
    //连续无有效心跳返回的次数
    public int noResponseCount = 0;
    public Callback callback;
    public PrinterConnection printer;
    public boolean running;
    /**
     * Heartbeat request bytes. Its first two and last two bytes also serve as the expected header
     * and trailer of every valid reply.
     */
    public byte[] requestData;
    /**
     * Together with version, decides which loop run uses: 256, 257, 258, 260 and 262 take
     * listenSocketConnection when version is below 3.
     */
    public int connectionType;

    public int version;

    public void setRunning(boolean running) {
        this.running = running;
    }

    public HeartbeatThread(PrinterConnection connection, Callback callback, byte[] requestData, int connectionType, int protocolVersionInt, int version) {
        this.callback = callback;
        this.printer = connection;
        this.requestData = requestData;
        this.connectionType = connectionType;
        this.version = version;
    }

    public final void listenSocketConnection() throws InterruptedException {
        while (running) {// 读取数据
            // While disabled, the loop continues immediately without the 2 s sleep, re-checking
            // until printing re-enables the holder.
            if (!PrinterStateHolder.getInstance().isEnabled()) {
                continue;
            }
            //已断开连接
            if (!printer.isConnected()) {
                running = false;
                DebugLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
                callback.onDisConnect();
                break;
            }
            try {
                byte[] buffer = DataSend.getConnectData(printer.getOutputStream(), printer.getInputStream());
                //没有数据返回连不上,有数据连接成功
                boolean haveData = false;
                int len = buffer.length;
                // Any non-zero byte counts as a reply. An empty or all-zero buffer counts as no
                // reply.
                for (int i = 0; i < len; i++) {
                    //连接成功或重新连接成功
                    if (buffer[i] != 0x00) {
                        haveData = true;
                        break;
                    }
                }
                if (!haveData) {
                    running = false;
                    DebugLogger.logDebug("h0", "listenSocketConnection", "onDisConnect for no response");
                    callback.onDisConnect();
                }
            } catch (JCPrinter.PrinterException e) {
                // With a null callback the exception is ignored and polling goes on.
                if (callback != null) {
                    running = false;
                    DebugLogger.logDebug("h0", "listenSocketConnection", "onDisConnect for exception");
                    callback.onDisConnect();
                }
            }
            //隔两秒发读心跳
            Thread.sleep(2000);
        }
    }

    @Override
    public void run() {
        // If the printer is already disconnected here, the thread ends without calling any
        // callback.
        if (printer.isConnected()) {
            sendHeartBeat(callback);
        }
    }

    public final void sendHeartBeat(Callback callback) {
        try {
            if (version >= 3) {
                heartBeatLoop(callback);
            } else {
                if (connectionType != 256
                        && connectionType != 260
                        && connectionType != 262
                        && connectionType != 257
                        && connectionType != 258
                        ) {
                    heartBeatLoop(callback);
                } else {
                    listenSocketConnection();
                }
            }
            running = true;
        } catch (IOException | InterruptedException e) {
            running = false;
            DebugLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
            callback.onDisConnect();
        } catch (Exception e) {
            DebugLogger.logInfo("HeartbeatThread", "createHeartBeatSocket:", "exception:" + (e.getMessage()));
            running = false;
            callback.onDisConnect();
        }
    }

    public boolean isRunning() {
        return this.running;
    }


    public final void heartBeatLoop(Callback callback) throws IOException, InterruptedException {
        while (running) {
            if (PrinterStateHolder.getInstance().isEnabled()) {
                //已断开连接
                if (!printer.isConnected()) {
                    running = false;
                    DebugLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
                    callback.onDisConnect();
                    break;
                }
                // The reply is compared with 40 zero bytes. An all-zero reply is treated as length
                // 0, so nothing is parsed.
                byte[] emptyBuffer = new byte[40];
                byte resultMessage[] = new byte[40];
                byte receiveMessage[] = DataSend.repeatRequestAndTimeoutProcessingForHeart(printer.getOutputStream(), printer.getInputStream(), resultMessage, requestData);
                boolean isMatched = false;
                int receiveRealLength = receiveMessage.length;
                if (Arrays.equals(receiveMessage, emptyBuffer)) {
                    receiveRealLength = 0;
                }
                // Tries every offset as a packet start. The command is at i+2, the body length at
                // i+3, and the trailer at i+length+5 and i+length+6. For example, a body length of
                // 4 at offset 0 needs at least 11 bytes, with the trailer at bytes 9 and 10.
                for (int i = 0; i < receiveRealLength; i++) {
                    //长度不对
                    if (i + 3 >= receiveRealLength) {
                        break;
                    }
                    //结尾不对
                    int bodyLength = receiveMessage[i + 3];
                    if (i + bodyLength + 3 + 3 >= receiveRealLength) {
                        break;
                    }
                    // 包头和包尾不正确
                    if (requestData[0] != receiveMessage[i] || requestData[1] != receiveMessage[i + 1]
                            || (requestData[requestData.length - 1] != receiveMessage[i + bodyLength + 6])
                            || (requestData[requestData.length - 2] != receiveMessage[i + bodyLength + 5])
                    ) {
                        continue;
                    }
                    //重新赋值连接超时为0
                    noResponseCount = 0;
                    // Replies with command 0xdd or 0xd9 are parsed as advanced device data, and
                    // 0xc4 clears lastFreeOrBusy. Any other command still counts as a valid
                    // heartbeat.
                    if (receiveMessage[i + 2] == (byte) 0xdd) {
                        //解析设备高级信息
                        DataCheck.parsePrinterAdvancedData(connectionType, i, receiveMessage, callback);
                    } else if (receiveMessage[i + 2] == (byte) 0xc4) {
                        if (HeartStatus.lastFreeOrBusy != 0) {
                            HeartStatus.lastFreeOrBusy = 0;
                        }
                    } else if (receiveMessage[i + 2] == (byte) 0xd9) {
                        //解析V4设备高级信息
                        DataCheck.parsePrinterAdvancedDataV4(receiveMessage, callback);
                    }
                    isMatched = true;
                }

                // A non-zero but unparseable reply resets the counter and sleeps an extra 2 s. The
                // counter then becomes 1, so such replies never lead to a disconnect.
                if (!isMatched) {
                    if (!Arrays.equals(receiveMessage, emptyBuffer)) {
                        for (byte b : receiveMessage) {
                            //有数据但包不正确，线程休眠2S
                            if (b != 0) {
                                noResponseCount = 0;
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                }
                                break;
                            }
                        }
                    }
                    //连续五次没有有效返回视为断开
                    if (noResponseCount == 5) {
                        running = false;
                        DebugLogger.logInfo("HeartbeatThread", "sendHeartBeat", "SDK-功能测试-心跳断开");
                        this.callback.onDisConnect();
                    }
                    noResponseCount++;
                }
            }
            // 挂起2s
            Thread.sleep(2000);
        }
    }

}
