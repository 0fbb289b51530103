/*
 * Loading indicator View that draws three coloured dots in a centred row and makes each one hop
 * upward in turn. One repeating ValueAnimator writes per-dot vertical offsets into the shared
 * offsets array and calls invalidate, and onDraw reads that array. The animator starts when the
 * view gets a size or becomes visible and stops when it is hidden or detached. startAnimation
 * stops any previous animator first, so only one runs at a time.
 */
package dalriro.tank.com.jhyd5.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 三个彩色小球跳动加载指示器。
 */
public class BouncingDotsView extends View {

    private static final long CYCLE_MS = 1200L;
    /**
     * Each dot's bounce starts this much later than the previous dot's within the 1200 ms cycle.
     */
    private static final long STAGGER_MS = 150L;
    private static final int DOT_COUNT = 3;
    private static final int[] DOT_COLORS = {
            0xFF3B82F6,
            0xFF60A5FA,
            0xFF93C5FD};

    private Paint paint;
    private ValueAnimator animator;
    private float dotRadius;
    private float dotSpacing;
    private float[] offsets = new float[DOT_COUNT];

    public BouncingDotsView(Context context) {
        super(context);
        init();
    }

    public BouncingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BouncingDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        dotRadius = dp(5);
        dotSpacing = dp(8);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Dot centres are 2 * radius + spacing apart, and stepping back half the row's span
        // centres the row: with 5 dp radius and 8 dp spacing the step is 18 dp and the first dot
        // sits 18 dp left of centre.
        float startX = centerX - (dotRadius * 2 + dotSpacing) * (DOT_COUNT - 1) / 2f;

        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(DOT_COLORS[i]);
            float cx = startX + i * (dotRadius * 2 + dotSpacing);
            // The offset is subtracted because screen y grows downward, so a positive offset
            // raises the dot.
            float cy = centerY - offsets[i];
            canvas.drawCircle(cx, cy, dotRadius, paint);
        }
    }

    private void startAnimation() {
        stopAnimation();
        // The animated value runs from 0 to 1200 over 1200 ms and serves as a cycle time in ms,
        // but the accelerate-decelerate interpolator makes it advance slowly near the start and
        // end of each cycle.
        animator = ValueAnimator.ofFloat(0f, CYCLE_MS);
        animator.setDuration(CYCLE_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            for (int i = 0; i < DOT_COUNT; i++) {
                // Adding CYCLE_MS before % keeps the phase non-negative, because Java's % keeps
                // the sign of the dividend: at t = 100 the third dot gets (100 - 300 + 1200) %
                // 1200 = 1000, a phase of about 0.83, so it rests.
                float phase = ((t - i * STAGGER_MS + CYCLE_MS) % CYCLE_MS) / CYCLE_MS;
                float bounce;
                // In the first quarter of the phase the dot rises on a sine from 0 to 1, in the
                // second it falls on a cosine back to 0, and for the remaining half it stays at
                // rest.
                if (phase < 0.25f) {
                    bounce = (float) Math.sin(phase / 0.25f * Math.PI / 2);
                } else if (phase < 0.5f) {
                    bounce = (float) Math.cos((phase - 0.25f) / 0.25f * Math.PI / 2);
                } else {
                    bounce = 0f;
                }
                offsets[i] = bounce * dp(10);
            }
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // A running animator is left alone so that its cycle is not reset.
            if (animator == null || !animator.isRunning()) {
                startAnimation();
            }
        } else {
            stopAnimation();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
