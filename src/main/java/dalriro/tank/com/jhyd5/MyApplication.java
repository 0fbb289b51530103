/*
 * Keeps the running Application in a static field for global access, and sets up the process-wide
 * Picasso and ImageLoader instances when the process starts.
 */
package dalriro.tank.com.jhyd5;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;

/** 应用入口：供全局取得 Context，并初始化各页面共用的 ImageLoader 与 Picasso。 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            // Picasso 的全局实例一个进程只能设一次
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        }
        // Assigned after the Picasso check, which relies on the field still being null on the
        // first call.
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
