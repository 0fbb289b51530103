/*
 * A callback with one method for a result and one for a failure; the caller decides which runs and
 * on which thread.
 */
package dalriro.tank.com.jhyd5.utils;

/**
 * 异步结果回调。
 */
public interface ICallback<T> {

    void onResult(T result);

    void onError(Throwable e);
}
