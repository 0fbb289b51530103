/*
 * Animates colored dots from random positions into the shape of a line of text. Dot targets are
 * found by drawing the text into an offscreen bitmap and sampling its opaque pixels. They are
 * rebuilt lazily in onDraw whenever the text or the size changes. startAnim drives progress from 0
 * to 1, each frame moves every dot between its start and its target, and the listener is told when
 * the run ends.
 */
package dalriro.tank.com.jhyd5.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粒子文字动画：散落的圆点聚拢成一行文字（默认为应用名，可用 setParticleText 设置），
 * 动画结束时回调 ParticleAnimListener.onAnimationEnd。
 */
public class ParticleView extends View {
    private static final long ANIM_TIME = 1500;
    /**
     * Grid spacing in pixels for sampling, and also the dot diameter.
     */
    private static final int STEP = 6;

    public interface ParticleAnimListener {
        void onAnimationEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String text;
    private ParticleAnimListener listener;
    /**
     * Starts at 1, so before startAnim runs the dots are already drawn in place as text.
     */
    private float progress = 1f;
    private float[] starts;
    private float[] targets;

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        paint.setColor(Color.rgb(33, 150, 243));
    }

    public void setParticleText(String text) {
        this.text = text == null ? "" : text;
        // Clearing targets makes the next onDraw rebuild the points, with new random starts.
        targets = null;
        invalidate();
    }

    public void setOnParticleAnimListener(ParticleAnimListener listener) {
        this.listener = listener;
    }

    public void startAnim() {
        // Progress runs from 0 to 1 over ANIM_TIME milliseconds, using the animator's default
        // easing.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_TIME);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        targets = null;
    }

    /** 把文字画到位图上，按 STEP 取样不透明的点作为粒子终点。 */
    private void buildParticles() {
        int w = getWidth();
        int h = getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint tp = new Paint(Paint.ANTI_ALIAS_FLAG);
        tp.setTextAlign(Paint.Align.CENTER);
        // The text size fits both the height and the width. For a 600×200 view and 4 characters it
        // is min(120, 135) = 120 px.
        tp.setTextSize(Math.min(h * 0.6f, w * 0.9f / Math.max(1, text.length())));
        // This baseline centers the text vertically, because ascent is negative.
        new Canvas(bmp).drawText(text, w / 2f, (h - tp.ascent() - tp.descent()) / 2f, tp);
        List<Float> pts = new ArrayList<>();
        for (int y = 0; y < h; y += STEP) {
            for (int x = 0; x < w; x += STEP) {
                // Keeps pixels that are more than half opaque. A 600×200 view is tested on a
                // 100×34 grid.
                if (Color.alpha(bmp.getPixel(x, y)) > 128) {
                    pts.add((float) x);
                    pts.add((float) y);
                }
            }
        }
        bmp.recycle();
        // Points are stored flat as x, y pairs. Empty text yields empty arrays, and then nothing
        // is drawn.
        targets = new float[pts.size()];
        starts = new float[pts.size()];
        for (int i = 0; i < pts.size(); i += 2) {
            targets[i] = pts.get(i);
            targets[i + 1] = pts.get(i + 1);
            // Each dot starts at a random point inside the view.
            starts[i] = random.nextFloat() * w;
            starts[i + 1] = random.nextFloat() * h;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (targets == null) {
            buildParticles();
        }
        for (int i = 0; i < targets.length; i += 2) {
            // Straight-line interpolation: at progress 0.5, a dot going from (0, 0) to (60, 30) is
            // drawn at (30, 15).
            float x = starts[i] + (targets[i] - starts[i]) * progress;
            float y = starts[i + 1] + (targets[i + 1] - starts[i + 1]) * progress;
            canvas.drawCircle(x, y, STEP / 2f, paint);
        }
    }
}
