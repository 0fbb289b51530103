/*
 * Draws a full gray ring, then a colored arc clockwise from 12 o'clock for the progress
 * percentage, then centered text. The text and the arc are kept separately: setProgress sets both,
 * while setPercentText replaces only the text until the next setProgress.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按进度(0-100)画出彩色圆弧，中间显示百分比文字
 */
public class RingProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private String percentText = "0%";

    public RingProgressView(Context context) {
        super(context);
        init();
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0xFFE5E7EB);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFF3B82F6);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(0xFF333333);
    }

    /** 设置进度（百分数），文字随之显示为整数百分比；超过100时圆弧画满 */
    public void setProgress(float progress) {
        this.progress = progress;
        // Rounded, e.g. 66.6 shows "67%".
        this.percentText = Math.round(progress) + "%";
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** 替换中间的文字（如无预算时显示"--"） */
    public void setPercentText(String text) {
        this.percentText = text;
        invalidate();
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // For a 200×100 view: size 100, stroke 10 and radius 45, so the outer edge of the stroke
        // touches the shorter sides.
        float stroke = size / 10f;
        trackPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Clamped to 0..100. A value of 25 gives a 90 degree sweep, negative values draw no arc,
        // and 150 draws a full ring.
        float sweep = 360f * Math.max(0f, Math.min(progress, 100f)) / 100f;
        if (sweep > 0) {
            canvas.drawArc(oval, -90, sweep, false, ringPaint);
        }
        textPaint.setTextSize(size / 5f);
        // Subtracting half of ascent plus descent centers the text vertically on cy. The text size
        // is a fifth of the ring size.
        canvas.drawText(percentText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
