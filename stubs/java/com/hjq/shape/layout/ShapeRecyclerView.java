package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for ShapeView's ShapeRecyclerView (com.hjq.shape) (not served): a RecyclerView; its shape comes from the background the layout gives it.
 */
public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    /**
     * The shape attributes are not read here, unlike ShapeView, which draws them.
     */
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
