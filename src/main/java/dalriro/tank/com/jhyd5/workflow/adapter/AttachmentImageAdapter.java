/*
 * Shows a list of image URLs as RecyclerView items, each loaded by Glide into its ImageView. Each
 * item shows a progress bar until Glide reports either success or failure. A click on an item
 * passes its position and the whole URL list to an optional callback, so the receiver can open a
 * gallery starting at that image.
 */
package dalriro.tank.com.jhyd5.workflow.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;

/**
 * 图片附件 RecyclerView 适配器
 */
public class AttachmentImageAdapter extends RecyclerView.Adapter<AttachmentImageAdapter.ViewHolder> {

    private ArrayList<String> imageUrls;
    private OnImageClickListener listener;

    public interface OnImageClickListener {
        /**
         * Receives the shared list itself, so the receiver can page through every URL from the
         * clicked position.
         */
        void onImageClick(int position, ArrayList<String> allUrls);
    }

    public AttachmentImageAdapter(ArrayList<String> imageUrls, OnImageClickListener listener) {
        // The list is kept by reference; callers changing it afterwards must notify the adapter
        // themselves.
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imageUrl = imageUrls.get(position);
        // Captured at bind time, so a click reports the position the item had when it was last
        // bound.
        final int itemPosition = holder.getAdapterPosition(); // 获取最终的位置值

        // Reset on every bind because a recycled holder may still carry the hidden state from its
        // previous image.
        holder.pbLoading.setVisibility(View.VISIBLE);

        // Uses the view's context, so Glide ties the request to that context's lifecycle.
        Glide.with(holder.ivImage.getContext())
                .load(imageUrl)
                .error(android.R.color.darker_gray) // 失败占位符
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.pbLoading.setVisibility(View.GONE);
                        // Returning false lets Glide still apply the gray error drawable to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.pbLoading.setVisibility(View.GONE);
                        // False lets Glide put the drawable into the ImageView as usual.
                        return false;
                    }
                })
                .into(holder.ivImage);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // Skips clicks when no listener was given or the holder had no valid position at bind
            // time.
            if (listener != null && itemPosition != RecyclerView.NO_POSITION) {
                listener.onImageClick(itemPosition, imageUrls);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never called with it.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    /**
     * 内部 ViewHolder 实现
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder and reused across binds.
         */
        ImageView ivImage;
        ProgressBar pbLoading;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_attachment_image);
            pbLoading = itemView.findViewById(R.id.pb_attachment_loading);
        }
    }
}
