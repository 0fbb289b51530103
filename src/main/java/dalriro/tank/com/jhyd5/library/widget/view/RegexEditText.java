/*
 * Plain AppCompatEditText subclass; its two constructors only forward their arguments and no
 * method is overridden.
 */
package dalriro.tank.com.jhyd5.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（input_dialog 中使用），输入类型由布局属性决定
 */
public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
