/*
 * Draws a circle outline with a filled triangle inside, sized from the smaller side of the view on
 * every draw.
 */
package dalriro.tank.com.jhyd5.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放按钮：圆圈内画一个向右的三角形
 */
public class PlayButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public PlayButton(Context context) {
        super(context);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves room for the stroke of width size/20: a 100-pixel view gives radius 45
        // and stroke 5, so the outer edge at 47.5 stays inside 50.
        float r = size / 2f - size / 20f;
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 20f);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        float t = r / 2f;
        triangle.reset();
        // With t at half the radius, such as 22.5, the left corners sit 13.5 left of center and
        // the tip 22.5 right of it.
        triangle.moveTo(cx - t * 0.6f, cy - t);
        triangle.lineTo(cx + t, cy);
        triangle.lineTo(cx - t * 0.6f, cy + t);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
