/*
 * Broadcast receiver whose onReceive does nothing with any intent it is delivered.
 */
package dalriro.tank.com.jhyd5.activity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
