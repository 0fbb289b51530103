/*
 * Lets the floating action button be dragged inside its parent while keeping normal taps. Touch
 * down records the start point. A move past the system touch slop switches into dragging, and the
 * button then moves by the finger's change. After a drag the up event is swallowed, so no click
 * fires.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮：按住拖动改变位置（不出父布局），未拖动时按点击处理
 */
public class DragFloatActionButton extends FloatingActionButton {

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen coordinates are used because the button moves under the finger, which would shift
        // view-relative coordinates.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) {
                    dragging = true;
                    // Clears the pressed state set on touch down so the button does not stay
                    // highlighted while it moves.
                    setPressed(false);
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // The position is clamped to the parent. With parent width 1080, button width
                    // 168 and x at 950, a 100 px move gives min(1050, 912) = 912.
                    float nx = Math.max(0, Math.min(getX() + x - lastX, parent.getWidth() - getWidth()));
                    float ny = Math.max(0, Math.min(getY() + y - lastY, parent.getHeight() - getHeight()));
                    setX(nx);
                    setY(ny);
                }
                lastX = x;
                lastY = y;
                if (dragging) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setPressed(false);
                    // Returning here without calling super stops the click from being performed.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
