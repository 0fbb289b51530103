package com.hjq.permissions.permission.base;

/**
 * Stands in for XXPermissions' IPermission (com.hjq.permissions, not served): one Android runtime
 * permission, by its manifest name and the API level it first exists on (below that level it needs
 * no grant).
 */
public interface IPermission {
    String getPermissionName();

    int getFromAndroidVersion();
}
