/*
 * Handles app storage paths. getFileByPath turns a null or blank path into null, and the directory
 * and delete helpers treat that as failure.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件与目录工具类。
 */
public class FileUtils {

    /**
     * 应用可写的外部存储根目录（不可用时为应用私有目录）
     */
    public static String getSDCardPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal storage when there is no external files directory or shared
        // storage is not mounted.
        if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 目录存在或创建成功时返回 true
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null) {
            return false;
        }
        // An existing plain file at the path gives false; otherwise mkdirs also creates missing
        // parent directories.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 判断目录是否存在，不存在就创建
     */
    public static void existsorCreate(String dirPath) {
        // Drops the boolean result of createOrExistsDir.
        createOrExistsDir(dirPath);
    }

    /**
     * 路径对应的文件，路径为空时返回 null
     */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /**
     * 文件名（含扩展名）
     */
    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    /**
     * 删除文件，文件不存在也视为成功
     */
    public static boolean deleteFile(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null) {
            return false;
        }
        // A path to a directory returns false, since only plain files are deleted.
        return !file.exists() || (file.isFile() && file.delete());
    }
}
