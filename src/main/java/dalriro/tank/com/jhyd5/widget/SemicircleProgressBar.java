/*
 * Draws a gray upper half ring, a colored arc over it for the progress, the progress number inside
 * the ring and a caption below it. The ring is sized on each draw from the view size so that the
 * caption row fits underneath.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆进度条：上半圆弧按进度(0-100)填色，弧内显示百分比，下方显示说明文字
 */
public class SemicircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String text = "";

    public SemicircleProgressBar(Context context) {
        super(context);
        init();
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFE5E7EB);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF3B82F6);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /** 文字与进度弧同色 */
    public void setTextColor(int color) {
        textPaint.setColor(color);
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float stroke = Math.min(w, h) / 10f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        // 半圆占上部，留出底部一行说明文字
        float textSize = Math.max(h / 8f, 1f);
        // For a 300×200 view: stroke 20, caption size 25, radius min(150, 160) − 20 = 130 and
        // center y 150. A view too small for the caption leaves r at or below 0, and then nothing
        // is drawn.
        float r = Math.min(w / 2f, h - textSize * 1.6f) - stroke;
        if (r <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = stroke + r;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        // Angles start at 180, the left end, and run clockwise over the top, so 50 sweeps 90
        // degrees up to the top. Values outside 0..100 are clamped for the arc only; the text
        // below shows the raw number.
        float sweep = 180f * Math.max(0, Math.min(progress, 100)) / 100f;
        if (sweep > 0) {
            canvas.drawArc(oval, 180, sweep, false, arcPaint);
        }
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(r / 2.5f);
        canvas.drawText(progress + "%", cx, cy - r / 6f, textPaint);
        // Bold is switched off again because the same paint draws the caption next.
        textPaint.setFakeBoldText(false);
        textPaint.setTextSize(textSize);
        canvas.drawText(text, cx, cy + textSize * 1.3f, textPaint);
    }
}
