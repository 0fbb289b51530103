/*
 * Hands out a fresh builder per call and one lazily created OkHttpClient that every RequestCall
 * starts from.
 */
package dalriro.tank.com.jhyd5.okhttps;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：get()/post()/postString() 生成构建器，build() 得到 RequestCall，execute(callback) 异步发送，
 * 回调在主线程执行。
 */
public class OkHttpUtils {
    private static OkHttpClient client;

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * Synchronized, so concurrent first calls cannot create two clients. Per-call timeouts derive
     * new clients from this one instead of changing it.
     */
    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
