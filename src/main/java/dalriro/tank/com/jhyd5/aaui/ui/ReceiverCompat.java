/*
 * Static helpers that hand a receiver, filter and flag to the given activity's registerReceiver,
 * and build a notification channel, each returning the platform's result unchanged.
 */
package dalriro.tank.com.jhyd5.aaui.ui;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import dalriro.tank.com.jhyd5.activity.MainActivity;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;

/**
 广播注册兼容工具
 */
public final class ReceiverCompat {

    /**
     * Returns the current sticky broadcast matching the filter, or null if none; the flag carries
     * export settings such as RECEIVER_NOT_EXPORTED.
     */
    public static Intent registerReceiver(FragmentActivity main, BroadcastReceiver downloadReceiver, IntentFilter intentFilter, int flag) {
        return main.registerReceiver(downloadReceiver,intentFilter,flag);
    }

    public static Intent registerReceiver(ConnectPrintActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return activity.registerReceiver(receiver,intentFilter,flag);
    }

    public static Intent registerReceiver(MainActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return activity.registerReceiver(receiver,intentFilter,flag);
    }

    public static void reset() {
        // no-op
    }

    /**
     * The channel takes effect only once passed to NotificationManager.createNotificationChannel;
     * importance takes NotificationManager IMPORTANCE_ values.
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId,name,importance);
    }

}
