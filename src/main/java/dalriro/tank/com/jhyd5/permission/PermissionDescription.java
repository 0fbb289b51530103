package dalriro.tank.com.jhyd5.permission;

import com.hjq.permissions.OnPermissionDescription;

/**
 * 权限说明，随每次 XXPermissions 请求传入。
 * 用途说明弹框由 {@link PermissionHelper} 在发起请求前显示，这里不另加行为。
 */
public final class PermissionDescription implements OnPermissionDescription {
}
