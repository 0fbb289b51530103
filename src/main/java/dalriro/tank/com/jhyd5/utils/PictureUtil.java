/*
 * Turns a picture reference into a file path, shrinks and re-encodes that picture as a JPEG in the
 * JVM temp directory, and deletes such temp files afterwards. A typical flow calls
 * getFileRealPath, passes its result to bitmapToPath, and later hands the returned paths to
 * deleteImgTmp.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 图片工具类：取图片真实路径、压缩成上传用的临时文件、删除临时文件。
 */
public class PictureUtil {

    // 压缩后图片长边的最大像素
    private static final int MAX_SIDE = 1280;

    /**
     * content:// 或 file:// 地址转成文件路径；本身就是文件路径时原样返回；取不到时返回 null
     */
    public static String getFileRealPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return path;
        }
        // Asks the content resolver for the media DATA column. No row, no such column or any
        // exception all end in null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把图片按比例缩小并压缩成 JPEG 临时文件（文件名以用户工号开头），返回临时文件路径
     */
    public static String bitmapToPath(String filePath, String userid) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles the sample size until the long side fits. For 4000×3000 the checks see 4000,
        // then 2000, then 1000, so sample is 4 and the decode is about 1000×750. If the bounds
        // pass fails, both sizes are negative, the loop never runs and the null check below
        // throws.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + filePath);
        }
        File out = new File(System.getProperty("java.io.tmpdir"),
                userid + "_" + System.currentTimeMillis() + "_" + Math.abs(filePath.hashCode()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } finally {
            // The bitmap is released even when writing the file fails.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * 删除上传用的临时图片
     */
    public static void deleteImgTmp(List<String> paths) {
        for (String path : paths) {
            if (path != null) {
                // The result of delete is ignored, so files that are already gone are skipped
                // silently. The list itself must not be null.
                new File(path).delete();
            }
        }
    }
}
