/*
 * Rebuilds its whole content on each setTableData: a bold title line, then a TableLayout of
 * TextView cells whose one-pixel margins over the grey table background draw the grid lines.
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bin.david.form.data.table.MapTableData;

/**
 * Stands in for SmartTable (com.bin.david.form, not served): shows a MapTableData as a scrollable
 * grid under its title, one header row with the column names, then one row per map.
 */
public class SmartTable<T> extends ScrollView {
    private final LinearLayout content;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(content);
        addView(horizontal);
    }

    public void setTableData(MapTableData tableData) {
        content.removeAllViews();
        TextView title = cell(tableData.getTableName(), true);
        title.setGravity(Gravity.START);
        content.addView(title);
        TableLayout table = new TableLayout(getContext());
        table.setBackgroundColor(Color.LTGRAY);
        TableRow header = new TableRow(getContext());
        for (String column : tableData.getColumns()) {
            header.addView(cell(column, true), params());
        }
        table.addView(header);
        for (int r = 0; r < tableData.getRowCount(); r++) {
            TableRow row = new TableRow(getContext());
            for (String column : tableData.getColumns()) {
                row.addView(cell(tableData.getValue(r, column), false), params());
            }
            table.addView(row);
        }
        content.addView(table);
    }

    private TableRow.LayoutParams params() {
        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.setMargins(1, 1, 1, 1);
        return params;
    }

    private TextView cell(String text, boolean bold) {
        TextView tv = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(bold ? 0xFFE3F2FD : Color.WHITE);
        tv.setTextColor(Color.BLACK);
        tv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        tv.setText(text);
        return tv;
    }
}
