/*
 * Runs an action only once runtime permissions are granted. If every given permission is already
 * granted, the callback runs at once. Otherwise a non-cancelable dialog explains the purpose, and
 * only its positive button leads on to doRequestPermission. That method asks through XXPermissions
 * and fires the callback only when the denied list comes back empty. No state is kept between
 * calls; the dialog and result listeners capture the activity, the permission array and the
 * callback.
 */
package dalriro.tank.com.jhyd5.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * <p>
 * 权限申请帮助类。
 * <p>
 * 对外暴露 {@link #requestWithPurpose} 的两个重载，内部统一处理「检查 → 弹框 → 授权」三步流程。
 *
 * <h3>使用方式</h3>
 * <pre>{@code
 * PermissionHelper.requestWithPurpose(this,
 *     R.string.perm_overstub_title,
 *     R.string.perm_overstub_message,
 *     () -> jump(StubOverMeetActivity.class),
 *     Permission.CAMERA);
 * }</pre>
 *
 * <h3>流程说明</h3>
 * <ol>
 *   <li>已全部授权 → 直接执行 {@link OnGrantedCallback#onGranted}</li>
 *   <li>未授权 → 弹出说明框，告知用途</li>
 *   <li>点「我知道了」→ 发起系统权限申请，通过 XXPermissions 处理结果：
 *       <ul>
 *         <li>全部授予 → 执行 {@link OnGrantedCallback#onGranted}</li>
 *         <li>存在拒绝 → 此处不回调</li>
 *       </ul>
 *   </li>
 *   <li>点「取消」→ 关闭对话框，不触发授权</li>
 * </ol>
 *
 * <h3>参数说明</h3>
 * <table>
 *   <tr><th>参数</th><th>类型</th><th>说明</th></tr>
 *   <tr><td>activity</td><td>Activity</td><td>调用方的 Activity</td></tr>
 *   <tr><td>titleResId</td><td>@StringRes</td><td>弹框标题</td></tr>
 *   <tr><td>messageResId</td><td>@StringRes</td><td>说明文字，告诉用户为什么需要此权限</td></tr>
 *   <tr><td>onGranted</td><td>OnGrantedCallback</td><td>授权成功后回调（函数式接口，可用 lambda）</td></tr>
 *   <tr><td>permissions</td><td>IPermission...</td><td>要申请的权限，支持传入一个或多个</td></tr>
 * </table>
 */
public final class PermissionHelper {

    // ──────────────────────────────────────────────
    //  对外入口
    // ──────────────────────────────────────────────

    /**
     * 权限申请入口。
     * <p>
     * 含义：「先给用户看用途 → 用户同意后发起系统权限 → 授权成功则回调」。
     *
     * @param activity      调用方 Activity（用于显示对话框与申请权限）
     * @param titleResId    弹框标题
     * @param messageResId  说明文字（告诉用户为什么需要此权限）
     * @param onGranted     授权成功后的回调
     * @param permissions   要申请的权限，支持一个或多个（例如 Permission.CAMERA、Permission.WRITE_EXTERNAL_STORAGE）
     */
    public static void requestWithPurpose(
            final Activity activity,
            @NonNull final IPermission[] permissions,
            @StringRes final int titleResId,
            @StringRes final int messageResId,
            @NonNull final OnGrantedCallback onGranted) {

        // When all listed permissions are already held, onGranted runs synchronously on the
        // caller's thread and no dialog appears; the return stops the dialog from also showing.
        if (XXPermissions.isGrantedPermissions(activity, permissions)) {
            onGranted.onGranted();
            return;
        }

        // From here the callback is deferred: it fires later through the dialog and the permission
        // result, or not at all.
        showPurposeDialog(activity, permissions, titleResId, messageResId, onGranted);
    }

    /**
     * 重载：使用可变参数，调用更简洁（{@code requestWithPurpose(activity, title, message, onGranted, Permission.CAMERA, Permission.CALL_PHONE)}）。
     */
    public static void requestWithPurpose(
            final Activity activity,
            @StringRes final int titleResId,
            @StringRes final int messageResId,
            @NonNull final OnGrantedCallback onGranted,
            @NonNull final IPermission... permissions) {
        // Parameters are reordered so the permissions can come last as varargs; calling with no
        // permissions forwards an empty array unchanged.
        requestWithPurpose(activity, permissions, titleResId, messageResId, onGranted);
    }

    // ──────────────────────────────────────────────
    //  内部实现
    // ──────────────────────────────────────────────

    /**
     * 弹窗说明权限用途，用户点「我知道了」后再发起系统权限申请。
     */
    private static void showPurposeDialog(
            final Activity activity,
            final IPermission[] permissions,
            @StringRes final int titleResId,
            @StringRes final int messageResId,
            @NonNull final OnGrantedCallback onGranted) {

        // Showing a window on a finishing or destroyed activity can fail, so the request is
        // dropped silently and onGranted is never called.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = activity instanceof AppCompatActivity
                ? new AlertDialog.Builder(activity)
                : new AlertDialog.Builder(activity);
        // setCancelable(false) keeps back-press and outside taps from closing the dialog, so the
        // user must pick one of the two buttons.
        builder.setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only this button reaches the real permission request, using the activity
                        // and array captured when the dialog was built.
                        doRequestPermission(activity, permissions, onGranted);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling makes no request and never invokes the callback, and the
                        // caller gets no notice either way.
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * 发起系统权限申请。全部授权成功才回调 {@code onGranted}。
     */
    private static void doRequestPermission(final Activity activity,
                                            final IPermission[] permissions,
                                            @NonNull final OnGrantedCallback onGranted) {
        // Every request made through this helper carries the same PermissionInterceptor and
        // PermissionDescription.
        XXPermissions.with(activity)
                .permissions(permissions)
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> granted, List<IPermission> denied) {
                        // Success means nothing was denied: with CAMERA granted and CALL_PHONE
                        // denied, denied holds one entry and onGranted is skipped, so partial
                        // grants never reach the caller.
                        if (denied.isEmpty()) {
                            onGranted.onGranted();
                        }
                    }
                });
    }

    // ──────────────────────────────────────────────
    //  授权成功回调接口
    // ──────────────────────────────────────────────

    /**
     * 授权成功回调。在权限授予（含已授权、申请后授予）后执行。
     */
    public interface OnGrantedCallback {
        /** 授权成功后执行的逻辑 */
        void onGranted();
    }
}
