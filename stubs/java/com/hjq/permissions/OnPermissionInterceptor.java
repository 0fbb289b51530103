package com.hjq.permissions;

/**
 * Stands in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions, not served): the type
 * a request's interceptor has; the stand-in request calls nothing on it.
 */
public interface OnPermissionInterceptor {
}
