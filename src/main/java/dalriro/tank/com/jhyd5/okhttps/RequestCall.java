/*
 * Builds the request at execute time, optionally derives a client with its own timeouts, and
 * enqueues the call. Every onError and onResponse goes through MAIN, so both run on the main
 * thread, while parseNetworkResponse runs on okhttp's worker thread.
 */
package dalriro.tank.com.jhyd5.okhttps;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次请求：可设超时，execute 时在 OkHttpClient 上排队发送。
 * 地址无效、网络失败或非 2xx 状态都回调 onError。
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpRequestBuilder<?> builder;
    /**
     * Each timeout is in milliseconds. Zero, the default, keeps the shared client's value for that
     * timeout.
     */
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        final Request request;
        try {
            request = builder.buildRequest();
        } catch (RuntimeException e) {
            // No Call exists yet, so onError gets null for it here.
            MAIN.post(() -> callback.onError(null, e, 0));
            return;
        }
        OkHttpClient client = OkHttpUtils.getClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            // newBuilder copies the shared client's settings and shares its connection pool and
            // dispatcher, so only this call sees the new timeouts. For example, connTimeOut(5000)
            // alone gives a 5 second connect timeout and leaves read and write unchanged.
            OkHttpClient.Builder cb = client.newBuilder();
            if (connTimeOut > 0) cb.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) cb.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) cb.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = cb.build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed once parsing ends, so parseNetworkResponse must read all
                // it needs from the body before returning.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A status outside 2xx, for example 404, becomes an IOException, so it
                        // reaches onError instead of being parsed.
                        throw new IOException("request failed, response's code is : " + r.code());
                    }
                    T result = callback.parseNetworkResponse(r, 0);
                    MAIN.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
