/*
 * Base activity for screens that share one preference file, short and long toasts, a single
 * blocking progress dialog and a form POST helper. doNetwork shows the dialog when asked and sends
 * the request through OkHttpUtils. It closes the dialog in whichever callback fires, then hands
 * the body or the exception to the caller's NetworkCallback.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.AppUtils;

import okhttp3.Call;

/**
 * 页面基类：pref 为 "jhmob5" 配置文件，提供提示、加载框和表单请求 doNetwork。
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so subclasses may read it only after calling super.onCreate.
     */
    public SharedPreferences pref;
    private ProgressDialog progressDialog;

    /** doNetwork 的结果回调（主线程）。 */
    public interface NetworkCallback {
        void onSuccess(String response);

        void onError(Exception e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
    }

    public void toastShort(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public String getVersionName() {
        return AppUtils.getVersionName(getApplicationContext());
    }

    public void showProgress(String msg) {
        // Closing any earlier dialog first keeps at most one on screen. The new one is
        // indeterminate and cannot be cancelled by the user, so it stays until stopProgress.
        stopProgress();
        progressDialog = ProgressDialog.show(this, null, msg, true, false);
    }

    public void stopProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next showProgress starts fresh.
        progressDialog = null;
    }

    /** 以表单 POST 发送 params；showLoading 为真时请求期间显示 loadingText。 */
    public void doNetwork(String url, Map<String, String> params, final NetworkCallback callback,
                          final boolean showLoading, String loadingText) {
        if (showLoading) {
            showProgress(loadingText);
        }
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is closed before the caller's callback runs, so that callback may
                // call showProgress again without its dialog being dismissed here.
                if (showLoading) {
                    stopProgress();
                }
                callback.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (showLoading) {
                    stopProgress();
                }
                callback.onSuccess(response);
            }
        });
    }
}
