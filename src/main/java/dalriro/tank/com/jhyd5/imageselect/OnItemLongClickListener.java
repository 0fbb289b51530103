/*
 * Callback for a long press on a RecyclerView row, passing its holder, its position and the
 * pressed view.
 */
package dalriro.tank.com.jhyd5.imageselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：RecyclerView item长按监听
 */
public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);

}
