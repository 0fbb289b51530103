package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stands in for BGARefreshLayout's BGAStickinessRefreshViewHolder (cn.bingoogolapple.refreshlayout;
 * only a support-library build is served): the look of the pull-to-refresh indicator. Its colour
 * tints the spinner; the spinner draws itself, so the rotate image is not shown.
 */
public class BGAStickinessRefreshViewHolder {
    int stickinessColorRes;

    /**
     * isLoadingMoreEnabled is ignored in this stub.
     */
    public BGAStickinessRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
    }

    public void setStickinessColor(int stickinessColorRes) {
        this.stickinessColorRes = stickinessColorRes;
    }

    /**
     * Empty in this stub, unlike the library, which shows the image while refreshing.
     */
    public void setRotateImage(int rotateImageRes) {
    }
}
