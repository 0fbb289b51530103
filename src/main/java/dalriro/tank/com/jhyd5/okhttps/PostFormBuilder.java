/*
 * Collects text params and files, then picks the body at build time. With no file added it sends a
 * url-encoded form. Otherwise it sends a multipart/form-data body with the params first and the
 * files after them, in the order they were added.
 */
package dalriro.tank.com.jhyd5.okhttps;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Request;

/** POST 表单；带文件时为 multipart。 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Runs parallel to fileList: entry i holds the form field name and the file name for file i.
     * addFile is the only writer, which keeps both lists the same length.
     */
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> fileList = new ArrayList<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileNames.add(new String[]{name, filename});
        fileList.add(file);
        return this;
    }

    /** files 的键为文件名，全部以同一字段名 key 上传。 */
    public PostFormBuilder files(String key, Map<String, File> files) {
        for (Map.Entry<String, File> e : files.entrySet()) {
            addFile(key, e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        if (fileList.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (int i = 0; i < fileList.size(); i++) {
                String filename = fileNames.get(i)[1];
                // Guesses the type from the file name's extension. A name the guess does not
                // recognize, such as one with no extension, is sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(filename);
                MediaType mt = MediaType.parse(type == null ? "application/octet-stream" : type);
                // The File is not read here; okhttp reads its bytes only when the request body is
                // written, so the file must still exist then.
                mb.addFormDataPart(fileNames.get(i)[0], filename, RequestBody.create(mt, fileList.get(i)));
            }
            body = mb.build();
        }
        return requestBuilder().url(url).post(body).build();
    }
}
