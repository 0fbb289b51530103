/*
 * Builds a list dialog on the shared dialog builder. The setters only store the items, the list
 * style and the listeners; the onCreate hook turns them into list rows when create or show runs. A
 * tap closes the dialog, then reports the position and its item, then passes the raw click on.
 */
package cn.telbevex.dialog.builder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 列表对话框：列出选项，点选一项后关闭，并把位置和选项交给监听
 */
public class ListDialogBuilder extends OtherDialogBuilder<ListDialogBuilder> {

    /**
     * Starts empty, so a dialog built without setChoiceItems shows no rows.
     */
    private String[] choiceItems = new String[0];
    private int choiceType;
    private OnChoiceListener<String> onChoiceListener;
    private DialogInterface.OnClickListener onChoiceClickListener;

    public ListDialogBuilder(Context context) {
        // Type 2 is not 1, so the inherited create adds no cancel button.
        super(context, 2);
    }

    public ListDialogBuilder setChoiceItems(String[] items) {
        this.choiceItems = items;
        return self();
    }

    /** 0：普通列表，点选即关闭；其他：单选列表（带圆点） */
    public ListDialogBuilder setChoiceType(int choiceType) {
        this.choiceType = choiceType;
        return self();
    }

    public ListDialogBuilder setOnChoiceListener(OnChoiceListener<String> listener) {
        this.onChoiceListener = listener;
        return self();
    }

    public ListDialogBuilder setOnChoiceClickListener(DialogInterface.OnClickListener listener) {
        this.onChoiceClickListener = listener;
        return self();
    }

    @Override
    protected AlertDialog.Builder onCreate(AlertDialog.Builder builder) {
        DialogInterface.OnClickListener click = (dialog, which) -> {
            // The dialog is dismissed before either listener runs, so both see a closed dialog.
            dialog.dismiss();
            if (onChoiceListener != null) {
                onChoiceListener.onChoiceItem(which, choiceItems[which]);
            }
            if (onChoiceClickListener != null) {
                onChoiceClickListener.onClick(dialog, which);
            }
        };
        // Any type other than 0 gives a single-choice list; -1 means no row is checked at first.
        return choiceType == 0 ? builder.setItems(choiceItems, click)
                : builder.setSingleChoiceItems(choiceItems, -1, click);
    }

    public interface OnChoiceListener<T> {
        void onChoiceItem(int position, T item);
    }
}
