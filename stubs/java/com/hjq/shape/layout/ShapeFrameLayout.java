package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for ShapeView's ShapeFrameLayout (com.hjq.shape) (not served): a FrameLayout; its shape comes from the background the layout gives it.
 */
public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * The shape attributes are not read here, unlike ShapeView, which draws them.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
