/*
 * A ViewPager that catches the IllegalArgumentException its touch interception can throw and
 * answers "not intercepted" instead, so the gesture goes on to the child view and the app does not
 * crash.
 */
package dalriro.tank.com.jhyd5.Circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的ViewPager：图片缩放时多指触摸可能让ViewPager抛出IllegalArgumentException，这里吞掉该异常
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
