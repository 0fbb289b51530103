package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for ShapeView's ShapeView (com.hjq.shape) (not served): a plain View; its shape comes from the background the layout gives it.
 */
public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    /**
     * The shape attributes are not read here, unlike ShapeView, which draws them.
     */
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
