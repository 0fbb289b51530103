/*
 * Shared frame for titled dialogs with confirm and cancel buttons: the constructor sets the frame
 * as content, and subclasses insert their own view under the title and implement onConfirm and
 * onCancel.
 */
package dalriro.tank.com.jhyd5.library.demo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import dalriro.tank.com.jhyd5.databinding.UiDialogBinding;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;

/**
 * 带标题和取消/确定按钮的对话框（ui_dialog），内容放在标题下方；MessageDialog、TimeDialog 共用
 */
@SuppressWarnings("unchecked")
public abstract class UiDialogBuilder<B extends UiDialogBuilder<?>> extends BaseDialog.Builder<B> {

    protected final UiDialogBinding ui;

    protected UiDialogBuilder(Context context) {
        super(context);
        ui = UiDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(ui.getRoot());
        ui.tvUiConfirm.setOnClickListener(v -> {
            // Dismisses before the callback, so the subclass hook runs with the dialog already
            // closed.
            dismiss();
            onConfirm();
        });
        ui.tvUiCancel.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
    }

    /** 内容放在标题之下 */
    protected void setCustomView(View view) {
        // Inserts just after the title: if the title is child 0, the custom view lands at index 1,
        // ahead of any later children.
        ui.llUiContainer.addView(view, ui.llUiContainer.indexOfChild(ui.tvUiTitle) + 1);
    }

    /** 标题为空时不显示 */
    public B setTitle(CharSequence title) {
        ui.tvUiTitle.setText(title);
        return (B) this;
    }

    public B setConfirm(CharSequence text) {
        ui.tvUiConfirm.setText(text);
        return (B) this;
    }

    /** 设置 null 表示不显示取消按钮 */
    public B setCancel(CharSequence text) {
        ui.tvUiCancel.setText(text);
        // The divider is hidden for null or empty text and shown otherwise.
        ui.vUiLine.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return (B) this;
    }

    protected abstract void onConfirm();

    protected abstract void onCancel();
}
