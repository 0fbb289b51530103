/*
 * Listens on UDP port 9999 on a single background thread, parses each announcement into a
 * PrinterDevice and reports it through ScanCallback. search first closes the socket left by an
 * earlier scan and replaces the thread pool, then starts a new receive loop. Inside one scan, each
 * IP is handled at most once. onFinish runs when the loop ends or when the socket cannot be set
 * up.
 */
package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;
import com.melbebex.www.jcprintersdk.callback.ScanCallback;
import com.melbebex.www.jcprintersdk.PrintSdkLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Udp Search Printer Utils
 */
public class UdpUtil {


    /**
     * This is one worker with an unbounded queue, so DiscardPolicy only applies after shutdown,
     * when execute silently drops the task.
     */
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
    /**
     * DatagramSocket
     */
    public static DatagramSocket sendDs = null;

    /**
     * Closing the socket makes any further receive calls in the earlier scan fail at once, so its
     * loop ends quickly. A new pool is built because a shut-down executor rejects new tasks.
     */
    private static void closePreviousResources() {
        if (null != sendDs) {
            sendDs.close();
        }
        threadPool.shutdownNow();
        threadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
    }

    private static DatagramSocket createAndBindDatagramSocket() throws SocketException {
        // The socket is created unbound because SO_REUSEADDR has to be set before bind to take
        // effect, which lets port 9999 be bound again while an earlier socket is still being
        // released.
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(9999));
        return socket;
    }

    private static void processDeviceData(String result, String ip, ScanCallback listener) {
        // 各字段以两位十六进制长度开头，后接字段内容
        int nameLengthNum = Integer.parseInt(result.substring(9, 11), 16);
        String deviceName = result.substring(11, 11 + nameLengthNum);
        // After the name (chars 11 to 10+n), two chars are skipped, then the port length sits at
        // n+13..n+14. For example, with n=4, the port length is at 17–18 and the port starts at
        // 19.
        int portStart = nameLengthNum + 15;
        int portLengthNum = Integer.parseInt(result.substring(nameLengthNum + 13, portStart), 16);
        // The port is parsed as hex, so "1F90" gives 8080.
        int port = Integer.parseInt(result.substring(portStart, portStart + portLengthNum), 16);
        int connNumLengthStart = portStart + (portLengthNum + 2);
        int connNumStart = connNumLengthStart + 2;
        // Two chars after the port comes a two-hex-digit length, followed by that many hex digits
        // holding the connection count.
        int connNum = Integer.parseInt(result.substring(connNumStart, Integer.parseInt(result.substring(connNumLengthStart, connNumStart), 16) + connNumStart), 16);

        PrinterDevice device = new PrinterDevice();
        device.setDeviceIp(ip);
        device.setDeviceName(deviceName);
        device.port = port;
        device.connNum = connNum;
        device.setDeviceAddress(ip);
        PrintSdkLog.logInfo("UdpUtil", "search", "回调ip:" + ip + "   connNum:" + device.connNum);
        // The callback runs on the pool thread, not on the caller of search.
        listener.onScan(device);
    }

    private static void processReceivedPacket(DatagramPacket dp, ScanCallback listener, List<String> ipList) {
        SocketAddress socketAddress = dp.getSocketAddress();
        if (socketAddress instanceof InetSocketAddress) {
            InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;
            // getHostString gives the address text without a reverse DNS lookup.
            String ip = inetSocketAddress.getHostString();

            // The IP is recorded before parsing, so a printer that answers several times is
            // reported once, and a malformed first reply also stops later replies from that IP
            // being parsed in this scan.
            if (!ipList.contains(ip)) {
                ipList.add(ip);
                // Only the received length is decoded, using the platform default charset.
                String result = new String(dp.getData(), 0, dp.getLength());
                PrintSdkLog.logInfo("UdpUtil", "search", "--------------------------------" + result + "   ip:" + ip);
                try {
                    processDeviceData(result, ip, listener);
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    PrintSdkLog.logInfo("UdpUtil", "search", "数据格式错误   ip:" + ip);
                }
            }
        }
    }

    private static void receiveAndProcessPackets(DatagramSocket ds, ScanCallback listener, int times, List<String> ipList) throws SocketException {
        // Datagrams longer than 80 bytes are cut to 80 bytes.
        byte[] buf = new byte[80];
        DatagramPacket dp = new DatagramPacket(buf, buf.length);
        // A receive with no data throws SocketTimeoutException after 2 seconds; the catch below
        // handles it as an IOException, and it still counts as an attempt.
        ds.setSoTimeout(2000);
        int i = 0;
        // This makes times+1 attempts, so a totalCount of 5 waits up to about 12 seconds when
        // nothing arrives; a negative count makes none.
        while (i <= times) {
            i++;
            try {
                ds.receive(dp);
                processReceivedPacket(dp, listener, ipList);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ds.disconnect();
        ds.close();
    }

    /**
     * 搜索对应设备
     *
     * @param listener   listener
     * @param totalCount 次数
     */
    public static void search(final ScanCallback listener, final int totalCount) {
        //关闭可能存在的socket资源和线程池
        closePreviousResources();

        // search returns immediately, and the scan runs on the single pool thread.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The socket is kept in the static field so the next search can close it.
                    sendDs = createAndBindDatagramSocket();
                    List<String> ipList = new ArrayList<String>();
                    receiveAndProcessPackets(sendDs, listener, totalCount, ipList);
                } catch (SocketException e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so onFinish is called even when binding to 9999 fails.
                    listener.onFinish();
                }
            }
        });
    }
}
