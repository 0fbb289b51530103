/*
 * Translucent Drawable that tiles the logo text over its whole bounds in rows tilted 30 degrees
 * about the centre, with no background fill. A null logo is stored as "", and draw then paints
 * nothing, as it also does when the bounds have no area.
 */
package dalriro.tank.com.jhyd5.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 全屏水印叠加层。
 */
public class WaterMarkOverlay extends Drawable {

    private final String logo;
    private final Paint paint = new Paint();

    public WaterMarkOverlay(String logo) {
        this.logo = logo == null ? "" : logo;
        // The low alpha keeps the text mostly transparent, which matches the TRANSLUCENT opacity
        // that getOpacity reports.
        paint.setColor(Color.parseColor("#1F000000"));
        paint.setAntiAlias(true);
        paint.setTextSize(46);
    }

    @Override
    public void draw(Canvas canvas) {
        if (logo.isEmpty()) return;
        int width = getBounds().right;
        int height = getBounds().bottom;
        if (width <= 0 || height <= 0) {
            return;
        }

        canvas.save();
        canvas.rotate(-30f, width / 2f, height / 2f);

        float textWidth = paint.measureText(logo);
        int stepY = height / 6;
        if (stepY <= 0) {
            stepY = 120;
        }

        int index = 0;
        // Rows run from -height to 2 * height and columns from -width to 2 * width, so the grid
        // still reaches every corner of the bounds after it is rotated about the centre.
        for (int y = -height; y <= height * 2; y += stepY) {
            // Alternate rows shift by one text width so that the rows are staggered.
            float fromX = -width + (index++ % 2) * textWidth;
            for (float x = fromX; x < width * 2; x += textWidth * 2) {
                canvas.drawText(logo, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
