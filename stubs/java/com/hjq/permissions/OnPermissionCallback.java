package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): receives the
 * granted and the denied permissions of one request.
 */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
