package dalriro.tank.com.jhyd5.permission;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

/**
 * <p>弹窗/菜单与 Activity 状态相关的工具方法，避免在页面销毁后操作窗口导致闪退。</p>
 *
 * <h3>使用方式</h3>
 * <ul>
 *   <li><b>PopupWindow</b>：show 之后调用
 *       {@link #bindPopupWindowLifecycle(Activity, PopupWindow)}。</li>
 *   <li><b>Dialog</b>：{@link #bindDialogLifecycle(Activity, Dialog)} 当前不做任何处理。</li>
 * </ul>
 *
 * <h3>安全关闭工具方法</h3>
 * <p>用 {@link #safeDismissPopupWindow(PopupWindow)}、{@link #safeDismissDialog(Dialog)} 替代直接 dismiss，
 * 防止在页面已销毁/非显示状态下仍手动关闭导致闪退。</p>
 */
public final class WindowLifecycleManager {

    // ==================== PopupWindow ====================

    /**
     * 检查 Activity 当前状态：页面已销毁或正在结束时，若弹窗仍在显示则立即关闭。
     *
     * @param activity 当前页面（通常为 this，即 Activity）
     * @param window   要检查的 PopupWindow
     */
    public static void bindPopupWindowLifecycle(Activity activity, PopupWindow window) {
        // A destroyed activity returns early, so the finishing check below applies only to
        // activities that are still alive.
        if (activity.isDestroyed()) {
            if (window.isShowing()) {
                window.dismiss();
            }
            return;
        }
        // Dismiss only while the window is showing; a popup that is already hidden is left alone.
        if (activity.isFinishing() && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * Dialog 与 Activity 生命周期绑定的入口，不再进行自动化管理，当前不做任何处理。
     *
     * @param activity 当前页面
     * @param dialog   Dialog
     */
    public static void bindDialogLifecycle(Activity activity, Dialog dialog) {
        // Intentionally empty; calling it has no effect on the dialog.
        return;
    }

    // ==================== 安全关闭（避免页面销毁后仍手动关窗导致闪退） ====================

    /**
     * 安全关闭 PopupWindow。
     * <p>窗口为 null 或未显示时直接返回；dismiss 抛出的异常被忽略。</p>
     *
     * @param window 要关闭的 PopupWindow，可为 null
     */
    public static void safeDismissPopupWindow(PopupWindow window) {
        if (window == null) {
            return;
        }
        // Skipping a hidden window avoids a dismiss call whose window may already be detached.
        if (!window.isShowing()) {
            return;
        }
        // Any exception from dismiss is swallowed, so callers never learn whether the close
        // succeeded.
        try {
            window.dismiss();
        } catch (Exception e) {
            // 防止 Activity 已销毁等情况下 dismiss 抛异常导致闪退
        }
    }

    /**
     * 安全关闭 Dialog。
     * <p>弹窗为 null 或未显示时直接返回；dismiss 抛出的异常被忽略。</p>
     *
     * @param dialog 要关闭的 Dialog，可为 null
     */
    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // Same early exit as the popup case: a hidden dialog is never dismissed again.
        if (!dialog.isShowing()) {
            return;
        }
        // Exceptions are swallowed here as well; the dialog may still be showing after this
        // returns.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // 防止 Activity 已销毁等情况下 dismiss 抛异常导致闪退
        }
    }

}
