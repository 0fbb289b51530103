package dalriro.tank.com.jhyd5.photoview;

/**
 * Package-private, so only classes inside the photoview package can implement it.
 */
interface OnGestureListener {

    /**
     * @param x       drag distance x
     * @param y       drag distance y
     */
    void onDrag(float x, float y);

    /**
     * @param startX pos x
     * @param startY pos y
     * @param velocityX velocity x
     * @param velocityY velocity y
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    /**
     * @param scaleFactor scale factor
     * @param focusX focus x
     * @param focusY focus y
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
