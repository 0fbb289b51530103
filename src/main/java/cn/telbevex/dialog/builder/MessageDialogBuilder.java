/*
 * Gives DialogBuilder's shared setter chain a builder that always passes type code 0.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;

import cn.telbevex.dialog.core.DialogBuilder;

public class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {
    public MessageDialogBuilder(Context context) {
        super(context, 0);
    }
}
