package dalriro.tank.com.jhyd5.photoview;

import android.view.MotionEvent;

/**
 * Fires only at minimum scale, so a fling on a zoomed image goes to panning instead. Return true
 * to consume the event.
 */
public interface OnSingleFlingListener {

    /**
     * A callback to receive a notification of a single-finger fling gesture.
     * This will be invoked only if the current scale is equals to the minimum scale
     *
     * @param e1        The first down motion event that started the fling.
     * @param e2        The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *                  along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *                  along the y axis.
     * @return True if the event is consumed. False otherwise.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
