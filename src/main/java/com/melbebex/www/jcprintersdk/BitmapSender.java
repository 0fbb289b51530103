/*
 * Declares a two-step bitmap transfer: send the page height and width first, then the bitmap
 * itself with a rotation and an extra int argument.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapSender {
    void sendSize(int height, int width) throws IOException;
    void sendBitmap(int rotation, int reserved, Bitmap bitmap) throws IOException, InterruptedException;
}
