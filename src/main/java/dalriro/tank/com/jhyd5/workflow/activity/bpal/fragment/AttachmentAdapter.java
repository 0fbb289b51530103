/*
 * Shows local image files, given as path strings, as thumbnails in a RecyclerView, one
 * item_attachment_preview row per path. Binding first checks the file on disk. A missing file gets
 * the bg_et drawable and no tap handling. An existing file is loaded by Glide with center crop,
 * using bg_et as placeholder and error image. Thumbnail and delete taps pass the bound position to
 * whichever listener was set through the setters; with no listener set, taps do nothing.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import dalriro.tank.com.jhyd5.R;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

    /**
     * The caller's list is kept as passed, not copied, so the caller must call a notify method
     * after changing it for the rows to match.
     */
    private List<String> imagePaths;
    private OnItemClickListener clickListener;
    private OnDeleteListener deleteListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public AttachmentAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment_preview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = imagePaths.get(position);
        Log.d("AttachmentAdapter", "加载图片 position: " + position + ", path: " + path);

        // 检查文件是否存在
        File file = new File(path);
        // Clearing the view in Glide cancels any load still pending from this recycled holder's
        // earlier row, so that load cannot later replace the placeholder. The click listeners are
        // removed for the same reason, so taps on a missing file do nothing.
        if (!file.exists()) {
            Log.e("AttachmentAdapter", "文件不存在: " + path);
            Glide.with(holder.itemView.getContext()).clear(holder.ivThumb);
            holder.ivThumb.setImageResource(R.drawable.bg_et);
            holder.ivThumb.setOnClickListener(null);
            holder.ivDelete.setOnClickListener(null);
            return;
        }

        // 使用 Glide 加载图片
        Glide.with(holder.itemView.getContext())
                .load(file)
                .centerCrop()
                .placeholder(R.drawable.bg_et)
                .error(R.drawable.bg_et)
                .into(holder.ivThumb);

        Log.d("AttachmentAdapter", "Glide加载请求已发出");

        // The position is fixed when the row is bound, so listeners receive the index this row had
        // at its last bind.
        holder.ivThumb.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position);
            }
        });

        holder.ivDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        ImageView ivDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_attachment_thumb);
            ivDelete = itemView.findViewById(R.id.iv_delete_attachment);
        }
    }
}
