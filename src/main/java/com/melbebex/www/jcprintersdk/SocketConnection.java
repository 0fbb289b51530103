/*
 * Manages a TCP link to a Wi-Fi printer. connect opens a socket to host and port with an 8000 ms
 * timeout and keeps its streams. isConnected and isAvailable report whether the link is usable,
 * and close releases the streams and socket. The socket is static and shared by every instance,
 * while each instance keeps its own stream fields.
 */
package com.melbebex.www.jcprintersdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * wifi打印连接，socket连接管理类
 */
public class SocketConnection extends PrinterConnection {
    public static final String TAG = "f";
    public final String host;
    public final int port;
    /**
     * Shared by all instances, so close on any instance nulls it for all of them.
     */
    public static Socket socket = null;
    public final int timeout;
    public InputStream inputStream;
    public OutputStream outputStream;


    public SocketConnection(String host, int port) {
        this.host = host;
        this.port = port;
        timeout = 8000;
    }

    @Override
    public boolean isAvailable(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled() && isConnected();

    }

    @Override
    public boolean connect() {
        PrintSdkLog.logInfo(TAG, "createSocket", "创建socket");
        // A socket is made only when none is usable. If the shared socket is already open and
        // connected, this returns false and leaves this instance's streams unchanged.
        if (socket == null || socket.isClosed() || !socket.isConnected()) {
            socket = new Socket();
            try {
                // Binding to null picks an ephemeral local port and address, and no-delay sends
                // small command packets at once.
                socket.bind(null);
                socket.setTcpNoDelay(true);
                socket.connect(new InetSocketAddress(host, port), timeout);

                if (!socket.isConnected()) {
                    return false;
                }
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();

            } catch (IOException e) {
                // The exception is only printed. A fresh instance still has null streams, so false
                // is returned.
                e.printStackTrace();
            }
            return outputStream != null && inputStream != null;
        }
        return false;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public boolean isConnected() {
        if (socket != null
                && socket.isConnected()
                && outputStream != null
                && inputStream != null) {
            try {
                // Read only as a probe: it throws SocketException once the socket is closed, and
                // that counts as disconnected.
                socket.getKeepAlive();
            } catch (SocketException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    public Socket getSocket() {
        return socket;
    }

    @Override
    public void close() {
        PrintSdkLog.logInfo(TAG, "closeSocket", "销毁socket");
        try {
            // Each field is nulled after closing so that isConnected then returns false. An
            // IOException from one close skips the closes after it.
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
