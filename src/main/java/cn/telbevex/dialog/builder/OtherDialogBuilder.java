/*
 * Adds nothing of its own and passes the caller's type number to the shared builder unchanged.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;

import cn.telbevex.dialog.core.DialogBuilder;

/**
 * 不属于核心几类（消息、提示、进度）的对话框构造器的父类
 */
public class OtherDialogBuilder<T extends OtherDialogBuilder<T>> extends DialogBuilder<T> {

    public OtherDialogBuilder(Context context, int type) {
        super(context, type);
    }
}
