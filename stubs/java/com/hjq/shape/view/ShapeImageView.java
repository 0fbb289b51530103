package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stands in for ShapeView's ShapeImageView (com.hjq.shape) (not served): an ImageView; its shape comes from the background the layout gives it.
 */
public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    /**
     * The shape attributes are not read here, unlike ShapeView, which draws them.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
