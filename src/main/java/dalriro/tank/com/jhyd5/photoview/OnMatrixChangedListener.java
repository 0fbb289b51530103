package dalriro.tank.com.jhyd5.photoview;

import android.graphics.RectF;

/**
 * Receives the drawable's new on-screen bounds after any matrix change, whether caused by layout
 * or by zooming.
 */
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     * 
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(final RectF rect);
}
