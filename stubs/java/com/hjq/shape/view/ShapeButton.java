package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stands in for ShapeView's ShapeButton (com.hjq.shape) (not served): a Button; its shape comes from the background the layout gives it.
 */
public class ShapeButton extends Button {

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * The shape attributes are not read here, unlike ShapeView, which draws them.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
