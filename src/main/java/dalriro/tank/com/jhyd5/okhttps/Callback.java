/*
 * Splits handling in two: parseNetworkResponse turns the raw response into T, then onError or
 * onResponse gets the outcome. RequestCall passes id 0 to each.
 */
package dalriro.tank.com.jhyd5.okhttps;

import okhttp3.Call;
import okhttp3.Response;

/** 回调基类：parseNetworkResponse 在网络线程执行，onError/onResponse 在主线程执行。 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
