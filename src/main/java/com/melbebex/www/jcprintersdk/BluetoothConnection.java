/*
 * Holds one RFCOMM socket to the device at a fixed address and exposes its streams to the print
 * code. connect wraps open and, on any failure, logs and closes. isConnected checks the socket and
 * both streams, so a partly set up connection reads as closed.
 */
package com.melbebex.www.jcprintersdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Classic Bluetooth link (serial port profile, RFCOMM) to a paired printer.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnection extends PrinterConnection {
    /**
     * The standard Serial Port Profile service UUID.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final BluetoothAdapter adapter;
    public final String address;
    /**
     * Volatile so other threads see the socket that open publishes or that close clears.
     */
    public volatile BluetoothSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    public BluetoothConnection(String address) {
        this(BluetoothAdapter.getDefaultAdapter(), address);
    }

    public BluetoothConnection(BluetoothAdapter adapter, String address) {
        this.adapter = adapter;
        this.address = address;
    }

    /**
     * Opens the RFCOMM socket; throws when the device cannot be reached.
     */
    public void open() throws IOException {
        if (adapter == null) {
            throw new IOException("no bluetooth adapter");
        }
        // An invalid address makes getRemoteDevice throw IllegalArgumentException, which connect
        // catches as a RuntimeException.
        BluetoothSocket newSocket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
        newSocket.connect();
        inputStream = newSocket.getInputStream();
        outputStream = newSocket.getOutputStream();
        // Published after both streams, so isConnected never sees a socket without its streams.
        socket = newSocket;
    }

    @Override
    public boolean connect() {
        try {
            open();
            return true;
        } catch (IOException | RuntimeException e) {
            PrintSdkLog.logError("BluetoothConnection", "connect", "connect failed: " + e.getMessage());
            // Clears the fields and closes any earlier socket, so isConnected reports false after
            // a failed attempt.
            close();
            return false;
        }
    }

    @Override
    public void close() {
        BluetoothSocket oldSocket = socket;
        // The fields are cleared before closing, so even a close that throws leaves the connection
        // reading as closed.
        socket = null;
        inputStream = null;
        outputStream = null;
        if (oldSocket != null) {
            try {
                oldSocket.close();
            } catch (IOException e) {
                PrintSdkLog.logError("BluetoothConnection", "close", e.getMessage());
            }
        }
    }

    @Override
    public boolean isConnected() {
        BluetoothSocket current = socket;
        return current != null && current.isConnected() && inputStream != null && outputStream != null;
    }

    @Override
    public boolean isAvailable(Context context) {
        // The context is not used; availability needs an enabled adapter and a live connection.
        return adapter != null && adapter.isEnabled() && isConnected();
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return outputStream;
    }
}
