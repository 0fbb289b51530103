package dalriro.tank.com.jhyd5.photoview;

/**
 * dx and dy are per-event deltas, not the total distance since the drag started.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the Drawable is being dragged by a user.
     *
     * @param dx - The change of the coordinates in the x-direction
     * @param dy - The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);
}
