package dalriro.tank.com.jhyd5.permission;

import com.hjq.permissions.OnPermissionInterceptor;

/**
 * 权限请求拦截器，随每次 XXPermissions 请求传入。
 * 拒绝后的处理（提示、跳转设置页）由调用方在 OnPermissionCallback 里完成，这里不另加行为。
 */
public final class PermissionInterceptor implements OnPermissionInterceptor {
}
