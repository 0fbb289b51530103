/*
 * Builder-based base for dialogs: a subclass builder supplies a content view and options, then
 * show() creates a BaseDialog, applies them and sizes its window by gravity. The builder keeps the
 * last shown dialog so dismiss() and subclass listeners can reach it.
 */
package dalriro.tank.com.jhyd5.library.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框基类；各对话框由其 Builder 设置内容、位置后创建显示
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * The self-referencing type parameter lets setters return the subclass builder type through
     * unchecked casts of this, so chained calls keep the subclass methods.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private boolean canceledOnTouchOutside = true;
        /**
         * Null until show() runs; each show() replaces it with a new dialog.
         */
        private BaseDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        protected void setContentView(View view) {
            contentView = view;
        }

        /** 对话框在屏幕中的位置，如 Gravity.CENTER、Gravity.BOTTOM */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public BaseDialog show() {
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // 底部弹出时占满宽度，居中时占屏幕宽度的85%
                int width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
                // Height wraps content; on a 1080-pixel-wide display a centered dialog gets 918
                // pixels (1080 × 0.85, truncated by the cast) while a bottom one fills the width.
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(gravity);
            }
            return dialog;
        }

        /**
         * Does nothing before show(); afterwards it dismisses only the most recently shown dialog.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        protected BaseDialog getDialog() {
            return dialog;
        }
    }
}
