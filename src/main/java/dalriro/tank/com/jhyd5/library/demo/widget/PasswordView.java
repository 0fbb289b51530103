/*
 * Draws an outline box split into six equal cells, recomputed from the current size on each draw;
 * it holds no entered text.
 */
package dalriro.tank.com.jhyd5.library.demo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支付密码框：一行六个格子
 */
public class PasswordView extends View {

    private static final int COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // Stroke scales with height with a 1-pixel floor: 90 pixels high gives 3, 20 pixels high
        // gives 1.
        float stroke = Math.max(1f, getHeight() / 30f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFF999999);
        canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        // Five inner lines at cell × i; a 600-pixel width puts them at 100, 200, 300, 400 and 500.
        for (int i = 1; i < COUNT; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), paint);
        }
    }
}
