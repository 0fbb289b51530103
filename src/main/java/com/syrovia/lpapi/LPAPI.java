/*
 * Holds one RFCOMM socket to a label printer, the connection state reported for it, and a white
 * bitmap page that startJob sizes and drawBitmap fills, with millimetres scaled by the printer's
 * DPI. openPrinterByAddress closes any earlier link before it connects. Every state change and
 * print result reaches the Callback through a post to the main-thread handler, so callbacks arrive
 * after the call that caused them returns. The synchronized methods share the socket, address and
 * page, while state is volatile so the unsynchronized getters can read it without the lock.
 */
package com.syrovia.lpapi;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.syrovia.bluetooth.BluetoothUtils2;
import com.syrovia.printer.IDzPrinter;
import com.syrovia.view.MainHandler;

import java.io.IOException;

/**
 * Printer API of the Detong label printers: opens the printer's Bluetooth link, lays out one job
 * page at a time and reports connection and print results to its Callback on the main thread.
 * The printer's page encoding is not part of this library, so a committed page is reported as
 * failed (PrintFailReason.Unsupported) instead of being sent.
 */
@SuppressLint("MissingPermission")
public class LPAPI {

    /**
     * Connection and print events.
     */
    public interface Callback {
        void onStateChange(IDzPrinter.PrinterAddress address, IDzPrinter.PrinterState state);

        void onPrintProgress(IDzPrinter.PrinterAddress address, Object job, IDzPrinter.PrintProgress progress, Object info);

        void onProgressInfo(IDzPrinter.ProgressInfo info, Object value);

        void onPrinterDiscovery(IDzPrinter.PrinterAddress address, IDzPrinter.PrinterInfo info);
    }

    public static final class Factory {
        public static LPAPI createInstance(Callback callback) {
            return new LPAPI(callback);
        }
    }

    /** 打印机最大打印宽度，单位毫米 */
    private static final int DEFAULT_WIDTH_MM = 48;

    private final Callback callback;
    private volatile IDzPrinter.PrinterState state = IDzPrinter.PrinterState.Disconnected;
    /**
     * The printer of the current or last link; setState reads it to tag each callback, and
     * closePrinter does not clear it.
     */
    private IDzPrinter.PrinterAddress address;
    private BluetoothSocket socket;
    private final IDzPrinter.PrinterInfo printerInfo = new IDzPrinter.PrinterInfo();
    /**
     * Null until startJob, and null again after endJob or cancel; drawBitmap does nothing while it
     * is null.
     */
    private Bitmap page;

    private LPAPI(Callback callback) {
        this.callback = callback;
    }

    /**
     * Opens the link to the printer; returns false when it cannot be reached.
     */
    public synchronized boolean openPrinterByAddress(IDzPrinter.PrinterAddress printerAddress) {
        // Closing first reports Disconnected for a link that is still open, so switching printers
        // while Connected posts Disconnected, Connecting, then Connected.
        closePrinter();
        address = printerAddress;
        setState(IDzPrinter.PrinterState.Connecting);
        try {
            // connect blocks the calling thread, with the lock held, until the link opens or
            // fails; a null default adapter or a malformed MAC shows up as a RuntimeException
            // caught below.
            BluetoothSocket newSocket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printerAddress.macAddress)
                    .createRfcommSocketToServiceRecord(BluetoothUtils2.SPP_UUID);
            newSocket.connect();
            // socket is set only after connect succeeds, so after a failed attempt it stays null
            // and the state returns to Disconnected.
            socket = newSocket;
        } catch (IOException | RuntimeException e) {
            setState(IDzPrinter.PrinterState.Disconnected);
            return false;
        }
        String name = BluetoothUtils2.getDeviceName(printerAddress.macAddress);
        BluetoothUtils2.ParsedAddress parsed = new BluetoothUtils2.ParsedAddress();
        // The DPI comes from parsing the device name; when it stays 0 or below, startJob and
        // drawBitmap fall back to 203 dpi.
        BluetoothUtils2.parseAddressInfo(name, parsed);
        printerInfo.deviceName = name;
        printerInfo.deviceAddress = printerAddress.macAddress;
        printerInfo.deviceDPI = parsed.dpi;
        printerInfo.deviceWidth = DEFAULT_WIDTH_MM;
        setState(IDzPrinter.PrinterState.Connected);
        return true;
    }

    public synchronized void closePrinter() {
        if (socket != null) {
            BluetoothUtils2.closeSocket(socket);
            socket = null;
            setState(IDzPrinter.PrinterState.Disconnected);
        }
    }

    /**
     * Only Connected counts as opened; Connecting and Connected2 return false.
     */
    public boolean isPrinterOpened() {
        return state == IDzPrinter.PrinterState.Connected;
    }

    public IDzPrinter.PrinterState getPrinterState() {
        return state;
    }

    public IDzPrinter.PrinterInfo getPrinterInfo() {
        return printerInfo;
    }

    private void setState(final IDzPrinter.PrinterState newState) {
        // Repeated states are dropped, so the Callback hears only real changes.
        if (state == newState) {
            return;
        }
        state = newState;
        // The address is captured now, so the posted callback names the printer of this change
        // even if a later open replaces the field first.
        final IDzPrinter.PrinterAddress current = address;
        MainHandler.get().post(new Runnable() {
            @Override
            public void run() {
                callback.onStateChange(current, newState);
            }
        });
    }

    /**
     * Starts a page of the given size in millimetres at the printer's resolution.
     */
    public synchronized void startJob(int widthMm, int heightMm, int orientation) {
        // At 203 dpi this gives 203 / 25.4 ≈ 7.99 dots per mm, so a 48 x 30 mm page becomes 384 x
        // 240 pixels; Math.max keeps a zero or negative size at 1 pixel.
        float dotsPerMm = (printerInfo.deviceDPI > 0 ? printerInfo.deviceDPI : 203) / 25.4f;
        page = Bitmap.createBitmap(Math.max(1, Math.round(widthMm * dotsPerMm)), Math.max(1, Math.round(heightMm * dotsPerMm)), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is transparent, so it is erased to white to serve as a blank
        // label.
        page.eraseColor(Color.WHITE);
    }

    /**
     * Draws the bitmap into the page at x, y with size width x height, in millimetres.
     */
    public synchronized void drawBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        if (page == null || bitmap == null) {
            return;
        }
        float dotsPerMm = (printerInfo.deviceDPI > 0 ? printerInfo.deviceDPI : 203) / 25.4f;
        // Both corners are converted separately and the whole source bitmap is scaled into the
        // rectangle; at 203 dpi, x = 2 with width = 10 spans pixels 16 to 96.
        new Canvas(page).drawBitmap(bitmap, null, new Rect(Math.round(x * dotsPerMm), Math.round(y * dotsPerMm),
                Math.round((x + width) * dotsPerMm), Math.round((y + height) * dotsPerMm)), null);
    }

    public synchronized void commitJobWithParam(final Bundle param) {
        final IDzPrinter.PrinterAddress current = address;
        // With an open link and a started page the reason is Unsupported, otherwise it is
        // Disconnected; either way the page is kept until endJob or cancel.
        final Object reason = isPrinterOpened() && page != null
                ? IDzPrinter.PrintFailReason.Unsupported : IDzPrinter.PrintFailReason.Disconnected;
        MainHandler.get().post(new Runnable() {
            @Override
            public void run() {
                // The Bundle is passed as the job object, so the listener can match the result to
                // the commit that caused it.
                callback.onPrintProgress(current, param, IDzPrinter.PrintProgress.Failed, reason);
            }
        });
    }

    public synchronized void endJob() {
        page = null;
    }

    public synchronized void cancel() {
        page = null;
    }
}
