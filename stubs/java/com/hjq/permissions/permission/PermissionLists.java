package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Stands in for XXPermissions' PermissionLists (com.hjq.permissions, not served): the permissions
 * the app asks for.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    private static IPermission of(final String name, final int fromAndroidVersion) {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return name;
            }

            @Override
            public int getFromAndroidVersion() {
                return fromAndroidVersion;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static IPermission getCameraPermission() {
        return of(Manifest.permission.CAMERA, 23);
    }

    public static IPermission getAccessFineLocationPermission() {
        return of(Manifest.permission.ACCESS_FINE_LOCATION, 23);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return of(Manifest.permission.ACCESS_COARSE_LOCATION, 23);
    }

    public static IPermission getBluetoothConnectPermission() {
        return of(Manifest.permission.BLUETOOTH_CONNECT, 31);
    }

    public static IPermission getBluetoothScanPermission() {
        return of(Manifest.permission.BLUETOOTH_SCAN, 31);
    }

    public static IPermission getReadMediaImagesPermission() {
        return of(Manifest.permission.READ_MEDIA_IMAGES, 33);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return of(Manifest.permission.WRITE_EXTERNAL_STORAGE, 23);
    }
}
