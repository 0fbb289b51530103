/*
 * Reports zero items, so a RecyclerView using it never asks for a holder and shows nothing;
 * onCreateViewHolder returns null.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SuggestAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
