/*
 * Text view that recomputes its visibility each time its text is set.
 */
package dalriro.tank.com.jhyd5.library.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 智能显示的文本：没有文字时自动隐藏，有文字时显示
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView's other setText overloads route through this one, so any text change updates
     * visibility; null or empty text gives GONE.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
