package dalriro.tank.com.jhyd5.photoview;

import android.widget.ImageView;

/**
 * x and y are fractions of the drawable's size, not pixels; for example, a tap in the centre gives
 * 0.5, 0.5.
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     * 
     * @param view - View the user tapped.
     * @param x - where the user tapped from the left of the Drawable, as percentage of the
     *            Drawable width.
     * @param y - where the user tapped from the top of the Drawable, as percentage of the
     *            Drawable height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
