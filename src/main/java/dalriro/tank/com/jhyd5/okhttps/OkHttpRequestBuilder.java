/*
 * Holds the state shared by the request builders. Each setter returns the concrete subtype through
 * T so that calls chain. build() wraps the builder in a RequestCall without creating the okhttp
 * Request yet.
 */
package dalriro.tank.com.jhyd5.okhttps;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * 各构建器的公共部分：地址、请求头、参数。
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        // Headers are keyed by name in a LinkedHashMap, so adding the same name twice keeps only
        // the later value.
        headers.put(key, val);
        return (T) this;
    }

    /** 生成 okhttp 请求；地址无效时抛出 IllegalArgumentException，由 RequestCall 转为 onError。 */
    protected abstract Request buildRequest();

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder();
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            hb.add(e.getKey(), e.getValue());
        }
        return builder.headers(hb.build());
    }

    /**
     * RequestCall keeps this builder and calls buildRequest only inside execute, so any change
     * made to the builder before execute still reaches the request.
     */
    public RequestCall build() {
        return new RequestCall(this);
    }
}
