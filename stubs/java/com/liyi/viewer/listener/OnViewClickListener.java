package com.liyi.viewer.listener;

import android.view.View;

/**
 * Stands in for ImageViewer's OnViewClickListener (com.liyi.viewer, not served): a tap on a page;
 * returning true keeps the viewer open.
 */
public interface OnViewClickListener {
    boolean onViewClick(int position, View view, float x, float y);
}
