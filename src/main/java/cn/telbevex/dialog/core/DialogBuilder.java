/*
 * Stores the title, message and positive-button listener from fluent setters and builds an
 * AlertDialog from them only when create or show is called. Subclasses add their content through
 * onCreate, and the self-typed generic lets each setter return the subclass type.
 */
package cn.telbevex.dialog.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.telbevex.dialog.builder.AlertDialogBuilder;
import cn.telbevex.dialog.builder.ListDialogBuilder;

/**
 * 各对话框构造器的基类：保存标题、消息和确定按钮监听，create/show 时做成对话框。
 * type 是子类各自传入的类型号（0 消息，1 提示，2 列表，6 底部，7 进度）：提示框(1)另带"取消"按钮。
 */
public class DialogBuilder<T extends DialogBuilder<T>> {

    protected final Context context;
    protected final int type;
    private CharSequence title;
    private CharSequence message;
    private DialogInterface.OnClickListener positiveListener;

    protected DialogBuilder(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static AlertDialogBuilder alertDialog(Context context) {
        return new AlertDialogBuilder(context);
    }

    public static ListDialogBuilder listDialog(Context context) {
        return new ListDialogBuilder(context);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return self();
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return self();
    }

    public T setOnPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return self();
    }

    /** 子类在此加入自己的内容（如列表项） */
    protected AlertDialog.Builder onCreate(AlertDialog.Builder builder) {
        return builder;
    }

    public Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // With no positive listener there are no buttons at all, so type 1 gets its cancel button
        // only alongside the confirm button.
        if (positiveListener != null) {
            builder.setPositiveButton("确定", positiveListener);
            if (type == 1) {
                builder.setNegativeButton("取消", null);
            }
        }
        // The hook runs after the title, message and buttons are set, so subclass content is added
        // on top of that setup.
        return onCreate(builder).create();
    }

    public Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }
}
