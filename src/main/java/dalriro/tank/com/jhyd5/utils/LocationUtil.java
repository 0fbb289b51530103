/*
 * Gets one position fix and turns it into an address, reporting through an ICallback. getLocation
 * picks a provider and asks LocationManagerCompat for the current location on the main executor.
 * resolveAddress then runs the Geocoder on a new thread and posts the result back to the main
 * thread. Failures before the fix reach onError, while a failed address lookup still gives
 * onResult with an empty address.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.List;
import java.util.Locale;

import dalriro.tank.com.jhyd5.MyApplication;

/**
 * 单次定位：取当前位置并反查地址，结果在主线程回调（调用前须已获得定位权限）。
 */
public class LocationUtil {

    public static void getLocation(ICallback<LocationBean> callback) {
        Context context = MyApplication.getInstance();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network is preferred and GPS is chosen only when network is off; if GPS is off too, the
        // check below reports the error.
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (!lm.isProviderEnabled(provider)) {
            callback.onError(new IllegalStateException("定位服务未开启"));
            return;
        }
        try {
            // With a null CancellationSignal the request cannot be cancelled. Without location
            // permission the call throws SecurityException, which is caught below.
            LocationManagerCompat.getCurrentLocation(lm, provider, (CancellationSignal) null,
                    ContextCompat.getMainExecutor(context), location -> {
                        // A null location means no fix could be obtained.
                        if (location == null) {
                            callback.onError(new IllegalStateException("定位失败"));
                        } else {
                            resolveAddress(context, location, callback);
                        }
                    });
        } catch (SecurityException e) {
            callback.onError(e);
        }
    }

    // 地址反查要联网，放到子线程，结果回到主线程
    private static void resolveAddress(Context context, Location location, ICallback<LocationBean> callback) {
        // Bound to the main looper, so the result is delivered on the main thread whichever thread
        // called in.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String address = "";
            try {
                List<Address> list = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // getMaxAddressLineIndex is -1 when the address has no lines, so this check keeps
                // getAddressLine(0) from reading a missing line.
                if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                    address = list.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LocationBean bean = new LocationBean(location.getLatitude(), location.getLongitude(), address);
            main.post(() -> callback.onResult(bean));
        }).start();
    }
}
