/*
 * Reuses OtherDialogBuilder's setters, fixing the type code passed to it at 6.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;

public class BottomSheetDialogBuilder extends OtherDialogBuilder<BottomSheetDialogBuilder> {
    public BottomSheetDialogBuilder(Context context) {
        super(context, 6);
    }
}
