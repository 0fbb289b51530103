/*
 * Reads the whole body into one String on the network thread. The text is decoded with the
 * response's charset, or UTF-8 when none is given.
 */
package dalriro.tank.com.jhyd5.okhttps;

import okhttp3.Response;

/** 响应体按文本交给 onResponse。 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
