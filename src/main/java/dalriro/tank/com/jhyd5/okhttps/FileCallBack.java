/*
 * Saves a response body to disk on the network thread and returns the resulting File, which
 * RequestCall then delivers to onResponse on the main thread.
 */
package dalriro.tank.com.jhyd5.okhttps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import dalriro.tank.com.jhyd5.MyApplication;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * 响应体写入文件 destFileDir/destFileName 后交给 onResponse；无参构造时写到应用缓存目录，
 * 文件名取请求参数 name，没有则取地址最后一段。
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack() {
        this(null, null);
    }

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir;
        String name = destFileName;
        if (destFileDir != null) {
            dir = new File(destFileDir);
        } else {
            dir = MyApplication.getInstance().getCacheDir();
        }
        if (name == null) {
            HttpUrl u = response.request().url();
            name = u.queryParameter("name");
            if (name == null) {
                name = u.pathSegments().get(u.pathSize() - 1);
            }
            // Keeps only the last path component, so a name such as a/b/c.pdf becomes c.pdf and
            // the file is created directly in dir.
            name = new File(name).getName();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // Copies in 8 KB chunks, so the whole body is never held in memory at once. Both streams
        // close even when a read or write throws, and that exception then reaches onError.
        // FileOutputStream overwrites any existing file of the same name.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }
}
