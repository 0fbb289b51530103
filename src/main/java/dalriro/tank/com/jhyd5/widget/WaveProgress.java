/*
 * Draws a round progress gauge. setValue stores a percentage and redraws. onDraw rebuilds the
 * circle and water paths on every frame, fills the water clipped to the circle, strokes the
 * outline, then centres the formatted value. The paints and paths are fields reused on every draw.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波进度球：圆内的水面高度按百分比(0-100)升降，水面为正弦波，中间显示百分比
 */
public class WaveProgress extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();
    private float value;

    public WaveProgress(Context context) {
        super(context);
        init();
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(0xFF3B82F6);
        wavePaint.setColor(0xFF60A5FA);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(0xFF1F2937);
    }

    /** 设置进度值（百分数），超过100时水面满格，文字照实显示 */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side less 2 px, so a view with zero width or height gives
        // r <= 0 and draws nothing.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - 2f;
        if (r <= 0) {
            return;
        }
        circlePath.reset();
        circlePath.addCircle(cx, cy, r, Path.Direction.CW);
        // Level is clamped to 0..1, so waterY runs from the bottom (cy + r) to the top (cy - r);
        // e.g. cy = 100, r = 100, value 25 gives level 0.25 and waterY = 100 + 100 - 50 = 150.
        float level = Math.max(0f, Math.min(value, 100f)) / 100f;
        float waterY = cy + r - 2 * r * level;
        // The wave only ripples while partly filled; empty and full water surfaces are flat lines.
        float amplitude = level > 0f && level < 1f ? r / 12f : 0f;
        wavePath.reset();
        wavePath.moveTo(cx - r, cy + r);
        // Samples every 2 px across the diameter, and the angle spans 0 to 4π, so two full sine
        // periods cross the circle; the last sample can stop short of cx + r, which is why the
        // path is then drawn to the bottom-right corner.
        for (float x = cx - r; x <= cx + r; x += 2f) {
            double angle = (x - (cx - r)) / (2 * r) * 4 * Math.PI;
            wavePath.lineTo(x, waterY + (float) (amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(cx + r, cy + r);
        wavePath.close();
        // The clip makes the wave polygon show only inside the circle; restore removes the clip
        // before the outline and text are drawn.
        canvas.save();
        canvas.clipPath(circlePath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        circlePaint.setStrokeWidth(size / 40f);
        canvas.drawCircle(cx, cy, r, circlePaint);
        textPaint.setTextSize(size / 5f);
        String text = String.format("%.1f%%", value);
        // Moving the baseline by half of (descent + ascent) centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
