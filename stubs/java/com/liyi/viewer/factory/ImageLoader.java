package com.liyi.viewer.factory;

import android.widget.ImageView;

/**
 * Stands in for ImageViewer's ImageLoader (com.liyi.viewer, not served): loads the image source of
 * one page into its ImageView.
 */
public interface ImageLoader {
    void displayImage(int position, Object src, ImageView imageView);
}
