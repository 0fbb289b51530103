/*
 * Shows local image paths in a RecyclerView, inflating one adapter_image row per item and loading
 * each path as a File through Glide. The list starts null and is only ever replaced as a whole by
 * refresh, which then redraws every row.
 */
package dalriro.tank.com.jhyd5.imageselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;

/**
 * 描述：图片列表适配器
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> mImages;

    public ImageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the stored list itself, so changes made through it alter what the adapter shows, but
     * only after a notify call.
     */
    public ArrayList<String> getImages() {
        return mImages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String path = mImages.get(position);
        Glide.with(mContext).load(new File(path)).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        // Reports zero while no list has been set, which keeps onBindViewHolder from indexing a
        // null list before the first refresh.
        return mImages == null ? 0 : mImages.size();
    }

    public void refresh(ArrayList<String> images) {
        mImages = images;
        notifyDataSetChanged();
    }

    /**
     * Looks up the ImageView once per created row, so each later bind reuses it instead of
     * searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }

    }

}
