/*
 * Plain AppCompatImageView subclass; its two constructors forward to the base class and nothing is
 * overridden, so it draws exactly like the base view.
 */
package dalriro.tank.com.jhyd5.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 相册条目图片（album_item 中使用）
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
