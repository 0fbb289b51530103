/*
 * Message dialog built on UiDialogBuilder: the message view is inserted under the title, and the
 * base's button handlers dismiss the dialog before calling onConfirm or onCancel here, which
 * forward to the optional listener.
 */
package dalriro.tank.com.jhyd5.library.demo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import dalriro.tank.com.jhyd5.databinding.MessageDialogBinding;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;

/**
 * 消息对话框：标题、消息和取消/确定按钮，点击按钮后关闭并通知监听
 */
public final class MessageDialog {

    public static final class Builder extends UiDialogBuilder<Builder> {

        private final MessageDialogBinding content;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            content = MessageDialogBinding.inflate(LayoutInflater.from(context));
            // Runs after inflation so the message view is placed below the shared title view.
            setCustomView(content.getRoot());
        }

        public Builder setMessage(CharSequence text) {
            content.tvMessageMessage.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (listener != null) {
                // getDialog() still returns the just-dismissed dialog, so the listener can inspect
                // it though it is no longer showing.
                listener.onConfirm(getDialog());
            }
        }

        @Override
        protected void onCancel() {
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /** 点击确定 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
