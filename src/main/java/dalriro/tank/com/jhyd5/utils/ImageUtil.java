/*
 * Saves a bitmap as a JPEG through MediaStore. It inserts an entry, streams the compressed image
 * into it, and deletes the entry again if any step fails.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 图片保存到系统相册。
 */
public class ImageUtil {

    /**
     * 把图片以 JPEG 存入相册（Pictures 目录），成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is set only on Android Q and later, where the column exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the highest JPEG setting. A null stream or a failed compress
                // falls through to the cleanup below.
                if (os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every failure after a successful insert, so no empty gallery entry is left.
        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
        return false;
    }
}
