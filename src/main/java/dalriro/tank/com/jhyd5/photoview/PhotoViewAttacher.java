/*
 * Composes three matrices. baseMatrix fits the drawable inside the padded view, suppMatrix
 * collects the zoom and pan, and drawMatrix, their product, is what the view shows. Each gesture
 * edits suppMatrix and calls apply, which rebuilds drawMatrix, shifts the drawable back into place
 * and pushes the result to the view. update rebuilds baseMatrix and clears suppMatrix; it runs at
 * construction and whenever the view's size changes.
 */
package dalriro.tank.com.jhyd5.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stands in for PhotoView's PhotoViewAttacher (com.github.chrisbanes.photoview, not served), beside
 * the listener interfaces this package already holds: makes an ImageView zoomable. The drawable is
 * fitted to the view, pinch or double tap zooms (1x to 3x), a drag pans, and a tap on the drawable
 * reaches the OnPhotoTapListener as fractions of its width and height.
 */
public class PhotoViewAttacher {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap window passes, so a double tap never also
                // reports a photo tap, and taps outside the drawable are ignored. Example: with
                // the drawable shown from x 100 to 500, a tap at x 300 reports 0.5.
                RectF rect = getDisplayRect();
                if (onPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    onPhotoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between the limits, keeping the tapped point fixed. Below 2.99 it scales
                // by 3/current, so 1.5 becomes 3; otherwise it scales by 1/current, so 3 returns
                // to 1.
                float scale = getScale() < MAX_SCALE - 0.01f ? MAX_SCALE / getScale() : MIN_SCALE / getScale();
                suppMatrix.postScale(scale, scale, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the old position minus the new one since the last
                // call, so negating them moves the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the resulting zoom and applies only the ratio needed to reach it.
                // Example: at 2.8 with a factor of 1.2, 3.36 clamps to 3, so the matrix scales by
                // about 1.07.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // Consuming every event means the ImageView's own touch handling, including any
            // OnClickListener set on it, never runs.
            return true;
        });
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Refits only when the width or height changed. This also catches the first layout,
            // because the constructor's update ran while the view still had size 0.
            if (r - l != or - ol || b - t != ob - ot) {
                update();
            }
        });
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    /** Fits the current drawable to the view again and resets the zoom; call after the image changes. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // Without a drawable, a laid-out view or a positive intrinsic size, baseMatrix stays the
        // identity and the drawable is drawn unscaled.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Only uniform scales and translations are applied to suppMatrix, so its x scale alone is
        // the current zoom, where 1 means fitted.
        return values[Matrix.MSCALE_X];
    }

    /** The drawable's bounds on screen, or null without a drawable. */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed drawable covering the view where it can, then shows it. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // A drawable narrower than the view is centered, and a wider one has any gap at its
            // left or right closed. Example: for a view 1000 wide, a rect from 300 to 900 gives dx
            // = 200 - 300 = -100, which places it at 200 to 800.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The shift goes into suppMatrix, so the next gesture starts from the corrected
            // position, and drawMatrix is rebuilt to include it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
