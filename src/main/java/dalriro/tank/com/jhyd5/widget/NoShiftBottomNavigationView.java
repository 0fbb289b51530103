/*
 * Sets labeled mode in both constructors, so the navigation view starts with a label on every item
 * whether it is built in code or from XML.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * 不位移的底部导航：每一项都显示文字，选中时各项不移动
 */
public class NoShiftBottomNavigationView extends BottomNavigationView {

    public NoShiftBottomNavigationView(Context context) {
        super(context);
        setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    public NoShiftBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }
}
