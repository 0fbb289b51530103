package com.hjq.permissions;

/**
 * Stands in for XXPermissions' OnPermissionDescription (com.hjq.permissions, not served): the type
 * a request's description has; the stand-in request calls nothing on it.
 */
public interface OnPermissionDescription {
}
