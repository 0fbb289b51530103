/*
 * Drawable that fills its bounds with a flat light colour and tiles the logo text over it in rows
 * tilted 30 degrees. draw saves the canvas, rotates it about the origin, draws staggered rows and
 * then restores, so the rotation does not carry over to later drawing.
 */
package dalriro.tank.com.jhyd5.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WaterMarkBg extends Drawable {
    private String logo;
    private Paint paint = new Paint();

    public WaterMarkBg(String logo) {

        this.logo = logo;

    }

    @Override
    public void draw(Canvas canvas) {

        int width = getBounds().right;

        int height = getBounds().bottom;

        canvas.drawColor(Color.parseColor("#F3F5F9"));

        paint.setColor(Color.parseColor("#FFD39B"));

        paint.setAntiAlias(true);

        paint.setTextSize(60);

        canvas.save(); //锁画布(为了保存之前的画布状态)

        //画布旋转之后 坐标系也随之旋转

        canvas.rotate(-30);

        float textWidth = paint.measureText(logo);

        // Six rows span the height; a view under 6 px tall would get a step of 0 and the loop
        // would never end, so 120 is used instead.
        int stepY = height / 6;

        if (stepY <= 0) {

            stepY = 120;

        }

        int index = 0;

        for (int positionY = height / 6; positionY <= height; positionY += stepY) {

            // Read as (index % 2) * textWidth: odd rows start one text width further right, so
            // with the 2 * textWidth step each row's text falls over the gaps of the row above.
            // Starting at -width covers the area the rotation swings into view.
            float fromX = -width + index++ % 2 * textWidth;  //每隔一行 X轴起始坐标增加一段偏移量

            for (float positionX = fromX; positionX < width; positionX += 2 * textWidth) {

                canvas.drawText(logo, positionX, positionY, paint);

            }

        }

        canvas.restore();//释放画布

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {

        return PixelFormat.UNKNOWN;

    }
}
