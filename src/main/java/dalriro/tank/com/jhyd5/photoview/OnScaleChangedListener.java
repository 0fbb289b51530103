/*
 * Callback receiving a scale factor together with its focus point.
 */
package dalriro.tank.com.jhyd5.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
