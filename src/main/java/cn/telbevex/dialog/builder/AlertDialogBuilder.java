/*
 * Gives DialogBuilder's shared setter chain a builder that always passes type code 1.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;

import cn.telbevex.dialog.core.DialogBuilder;

public class AlertDialogBuilder extends DialogBuilder<AlertDialogBuilder> {

    public AlertDialogBuilder(Context context) {
        super(context, 1);
    }
}
