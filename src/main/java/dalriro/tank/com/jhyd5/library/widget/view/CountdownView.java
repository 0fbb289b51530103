/*
 * Text view subclass with no behaviour of its own; both constructors only forward to
 * AppCompatTextView, so it renders whatever text the layout gives.
 */
package dalriro.tank.com.jhyd5.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时文本按钮（safe_dialog 中的获取验证码按钮），显示布局给定的文字
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
