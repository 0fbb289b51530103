package dalriro.tank.com.jhyd5.photoview;

import android.widget.ImageView;

/**
 * The complement of OnPhotoTapListener: it fires for taps that land outside the drawable.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * The outside of the photo has been tapped
     * 
     * @param imageView - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
