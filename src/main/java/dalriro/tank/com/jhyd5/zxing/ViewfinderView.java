/*
 * Draws a scan overlay over the whole view. A centred square 70% of the shorter side stays clear,
 * everything around it is dimmed, and the square gets a thin white outline and thick green corner
 * marks. All geometry is recomputed from the current size on each draw, so the view needs no
 * layout state.
 */
package dalriro.tank.com.jhyd5.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：中间方形扫描区外为半透明遮罩，扫描区画边框和四角标记
 */
public class ViewfinderView extends View {

    /**
     * One Paint serves every shape. Each block below sets style and colour itself because settings
     * from the previous block carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Example: a 1080×1920 view gives side 756, left 162, top 582, right 918, bottom 1338.
        float side = Math.min(w, h) * 0.7f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        float right = left + side;
        float bottom = top + side;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The four dim bands do not overlap: top and bottom span the full width, while left and
        // right cover only the rows between top and bottom. This keeps the translucent colour from
        // doubling at the corners.
        canvas.drawRect(0, 0, w, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, w, bottom, paint);
        canvas.drawRect(0, bottom, w, h, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(0xFF00C853);
        paint.setStyle(Paint.Style.FILL);
        // Corner bars are a tenth of the side long and a sixtieth thick. For side 756 that is 75.6
        // by 12.6.
        float len = side / 10f;
        float t = side / 60f;
        // Each corner gets a horizontal and a vertical bar meeting at the frame's corner point,
        // both drawn inside the frame.
        canvas.drawRect(left, top, left + len, top + t, paint);
        canvas.drawRect(left, top, left + t, top + len, paint);
        canvas.drawRect(right - len, top, right, top + t, paint);
        canvas.drawRect(right - t, top, right, top + len, paint);
        canvas.drawRect(left, bottom - t, left + len, bottom, paint);
        canvas.drawRect(left, bottom - len, left + t, bottom, paint);
        canvas.drawRect(right - len, bottom - t, right, bottom, paint);
        canvas.drawRect(right - t, bottom - len, right, bottom, paint);
    }
}
