package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stands in for Android-SpinKit's SpinKitView (com.github.ybq.android.spinkit) (not served): an indeterminate loading spinner.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit style attributes are not read; ProgressBar draws its default spinner.
        super(context, attrs);
    }
}
