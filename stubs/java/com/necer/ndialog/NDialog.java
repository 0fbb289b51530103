package com.necer.ndialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stands in for NDialog (com.necer.ndialog, not served): a choice dialog listing text items; a tap
 * on an item closes it and reports the item's text and index.
 */
public class NDialog {
    private final Context context;
    private String[] items = new String[0];
    private int itemGravity = Gravity.CENTER;
    private int itemColor = Color.BLACK;
    private int itemHeigh = 45;
    private int itemSize = 15;
    private int dividerHeigh = 1;
    private int dividerColor = Color.LTGRAY;
    private boolean hasDivider = true;
    private ListAdapter adapter;
    private OnChoiceListener onChoiceListener;

    public NDialog(Context context) {
        this.context = context;
    }

    public interface OnChoiceListener {
        void onClick(String text, int which);
    }

    public NDialog setItems(String[] items) {
        this.items = items;
        return this;
    }

    public NDialog setItemGravity(int itemGravity) {
        this.itemGravity = itemGravity;
        return this;
    }

    public NDialog setItemColor(int itemColor) {
        this.itemColor = itemColor;
        return this;
    }

    /** Item height in dp. */
    public NDialog setItemHeigh(int itemHeigh) {
        this.itemHeigh = itemHeigh;
        return this;
    }

    /** Item text size in sp. */
    public NDialog setItemSize(int itemSize) {
        this.itemSize = itemSize;
        return this;
    }

    public NDialog setDividerHeigh(int dividerHeigh) {
        this.dividerHeigh = dividerHeigh;
        return this;
    }

    public NDialog setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public NDialog setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
        return this;
    }

    /** A list adapter used in place of the items; null keeps the items. */
    public NDialog setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public NDialog setOnChoiceListener(OnChoiceListener onChoiceListener) {
        this.onChoiceListener = onChoiceListener;
        return this;
    }

    /** The choice dialog (type 300, the one the app asks for). */
    public AlertDialog create(int type) {
        // The type argument is ignored here and every call builds the item list, whereas NDialog
        // builds a different dialog, such as a confirm or input dialog, for its other types.
        final float density = context.getResources().getDisplayMetrics().density;
        ListView listView = new ListView(context);
        if (hasDivider) {
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(dividerHeigh);
        } else {
            listView.setDivider(null);
        }
        listView.setAdapter(adapter != null ? adapter
                : new ArrayAdapter<String>(context, 0, items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                        tv.setLayoutParams(new AbsListView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) (itemHeigh * density)));
                        tv.setGravity(itemGravity | Gravity.CENTER_VERTICAL);
                        tv.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
                        tv.setTextColor(itemColor);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemSize);
                        tv.setText(getItem(position));
                        return tv;
                    }
                });
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(listView).create();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (onChoiceListener != null) {
                Object item = parent.getItemAtPosition(position);
                onChoiceListener.onClick(item == null ? null : item.toString(), position);
            }
        });
        return dialog;
    }
}
