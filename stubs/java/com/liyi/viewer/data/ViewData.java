package com.liyi.viewer.data;

/**
 * Stands in for ImageViewer's ViewData (com.liyi.viewer, not served): the size of one image as the
 * caller learns it.
 */
public class ViewData {
    private float imageWidth;
    private float imageHeight;

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }
}
