/*
 * Overlays an activity's content with a full-size transparent layer whose background drawable
 * tiles rotated text. One shared instance holds the text, color, size and rotation. The chained
 * setters change it, and show reads it, converts the size from sp to pixels and copies the values
 * into a new drawable. Settings therefore carry over to later show calls until changed, while a
 * drawable already shown keeps the values it was given.
 */
package dalriro.tank.com.jhyd5.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面水印：在 Activity 内容之上铺一层不拦截触摸的斜向文字。
 * 用法：Watermark.getInstance().setText(..).setTextColor(..).setTextSize(..).setRotation(..).show(activity)
 */
public class Watermark {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static Watermark sInstance;

    private String mText = "";
    private int mTextColor = 0x1F000000;
    private float mTextSize = 18;   // sp
    private float mRotation = -30;  // 度

    private Watermark() {
    }

    public static Watermark getInstance() {
        if (sInstance == null) {
            sInstance = new Watermark();
        }
        return sInstance;
    }

    public Watermark setText(String text) {
        // null is stored as an empty string, which makes the drawable draw nothing.
        mText = text == null ? "" : text;
        return this;
    }

    public Watermark setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public Watermark setTextSize(float size) {
        mTextSize = size;
        return this;
    }

    public Watermark setRotation(float degrees) {
        mRotation = degrees;
        return this;
    }

    public void show(Activity activity, String text) {
        setText(text);
        show(activity);
    }

    public void show(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSize,
                activity.getResources().getDisplayMetrics());
        layer.setBackground(new WatermarkDrawable(mText, mTextColor, px, mRotation));
        // Each call adds another layer on top of the content view, and earlier layers stay in
        // place.
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WatermarkDrawable extends Drawable {
        private final String text;
        private final float rotation;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WatermarkDrawable(String text, int color, float textSize, float rotation) {
            this.text = text;
            this.rotation = rotation;
            paint.setColor(color);
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            if (text.isEmpty() || width <= 0 || height <= 0) {
                return;
            }
            canvas.save();
            // Rotates about the center of the bounds so the pattern tilts around the middle of the
            // page.
            canvas.rotate(rotation, width / 2f, height / 2f);
            float textWidth = paint.measureText(text);
            // Rows are six text sizes apart. For example, 18 sp at density 3 is 54 px, so rows are
            // 324 px apart.
            float stepY = paint.getTextSize() * 6;
            int row = 0;
            // 旋转后仍覆盖四角：行列都铺到画布外
            for (float y = -height; y <= height * 2; y += stepY) {
                // Every second row starts one text width further right, which staggers words on
                // neighbouring rows. Within a row each word is followed by a gap of one text
                // width.
                float fromX = -width + (row++ % 2) * textWidth;
                for (float x = fromX; x < width * 2; x += textWidth * 2) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Replaces the alpha part of the configured text color.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
