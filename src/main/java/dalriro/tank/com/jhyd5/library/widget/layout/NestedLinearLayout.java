/*
 * LinearLayout that turns on nested scrolling in both constructors, so it is enabled whether
 * created in code or inflated from XML.
 */
package dalriro.tank.com.jhyd5.library.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 支持嵌套滚动的线性布局（widget_status_layout 的根布局）
 */
public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
