package com.liyi.viewer.listener;

import android.view.View;

/**
 * Stands in for ImageViewer's OnViewLongClickListener (com.liyi.viewer, not served): a long press
 * on a page.
 */
public interface OnViewLongClickListener {
    boolean onViewLongClick(int position, View view);
}
