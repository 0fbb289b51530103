/*
 * Collects query parameters in insertion order and, at build time, appends them after any query
 * already in the URL.
 */
package dalriro.tank.com.jhyd5.okhttps;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** GET：参数拼到查询串。 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // addQueryParameter percent-encodes each key and value, so callers pass raw text. A
            // key added twice already kept only its later value in the map.
            ub.addQueryParameter(e.getKey(), e.getValue());
        }
        return requestBuilder().url(ub.build()).get().build();
    }
}
