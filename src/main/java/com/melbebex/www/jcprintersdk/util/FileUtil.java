/*
 * Copies one file bundled in the app's assets to a folder on disk, streaming it in 8 KB chunks. An
 * existing file of that name is overwritten.
 */
package com.melbebex.www.jcprintersdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies assets/assetDir/fileName to destDir/fileName. Returns false when the asset is missing
     * or the copy fails.
     */
    public static boolean copyAssetFile(Context context, String assetDir, String fileName, String destDir) {
        // Try-with-resources closes both streams on every path. A missing destination folder also
        // throws IOException here and so ends as false.
        try (InputStream in = context.getAssets().open(assetDir + "/" + fileName);
             OutputStream out = new FileOutputStream(new File(destDir, fileName))) {
            byte[] buffer = new byte[8192];
            int read;
            // A read may return fewer bytes than the buffer holds, so only the count read is
            // written. -1 marks the end.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
