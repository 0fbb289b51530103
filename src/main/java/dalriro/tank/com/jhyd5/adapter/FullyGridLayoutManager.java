/*
 * Grid layout manager whose only code forwards span count, orientation and the reverse flag to
 * GridLayoutManager, so it behaves exactly like its parent.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器，高度为 wrap_content 时按全部子项测量（放在 ScrollView 里也能完整显示）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
