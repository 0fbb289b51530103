/*
 * Shows attachments as thumbnails in a RecyclerView, each with an upload-status overlay. Each bind
 * loads a preview with Glide from the first usable source, then sets the progress bar and status
 * label from the attachment's status. Upload code drives the overlay through updateProgress, which
 * writes progress and status into the shared attachment object and rebinds that one row. Thumbnail
 * and delete taps report the bound position to optional listeners.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment.bpalCommitFragment.LocalAttachment;

/**
 * 附件适配器 V2 - 支持状态和进度（使用fileUrl）
 */
public class AttachmentAdapterV2 extends RecyclerView.Adapter<AttachmentAdapterV2.ViewHolder> {

    /**
     * The list is held as passed, and updateProgress changes its elements in place, so the
     * caller's LocalAttachment objects carry the new status too.
     */
    private List<LocalAttachment> attachments;
    private OnItemClickListener clickListener;
    private OnDeleteListener deleteListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public AttachmentAdapterV2(List<LocalAttachment> attachments) {
        this.attachments = attachments;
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
        // The source is tried in order: thumbnailPath if that file exists, then originalPath if
        // that file exists, then fileUrl. For example, if the thumbnail file was deleted but the
        // original file exists, the original is loaded. If both files are absent and fileUrl is
        // null, no load is started.
        LocalAttachment attachment = attachments.get(position);

        // 加载缩略图或原图（优先使用缩略图）
        if (attachment.thumbnailPath != null && new File(attachment.thumbnailPath).exists()) {
            // 使用本地缩略图预览
            Glide.with(holder.itemView.getContext())
                    .load(new File(attachment.thumbnailPath))
                    .centerCrop()
                    .placeholder(R.drawable.bg_et)
                    .error(R.drawable.bg_et)
                    .into(holder.ivThumb);
        } else if (attachment.originalPath != null && new File(attachment.originalPath).exists()) {
            // 使用本地原图预览
            Glide.with(holder.itemView.getContext())
                    .load(new File(attachment.originalPath))
                    .centerCrop()
                    .placeholder(R.drawable.bg_et)
                    .error(R.drawable.bg_et)
                    .into(holder.ivThumb);
        } else if (attachment.fileUrl != null) {
            // 使用fileUrl加载（从服务器）
            Glide.with(holder.itemView.getContext())
                    .load(attachment.fileUrl)
                    .centerCrop()
                    .placeholder(R.drawable.bg_et)
                    .error(R.drawable.bg_et)
                    .into(holder.ivThumb);
        }

        // 更新上传状态UI
        updateUploadStatusUI(holder, attachment);

        // Both listeners get the position as bound, and nothing happens if no listener is set.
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

    /**
     * 更新上传状态 UI
     */
    private void updateUploadStatusUI(ViewHolder holder, LocalAttachment attachment) {
        // Each status sets the visibility of both the bar and the label, because a recycled holder
        // may still show another row's state. For example, UPLOADING with uploadProgress 45 gives
        // a bar at 45 and the label "45%" on blue.
        switch (attachment.status) {
            case PENDING:
                // 待上传状态
                holder.pbUpload.setProgress(0);
                holder.pbUpload.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("待上传");
                holder.tvStatus.setBackgroundResource(R.color.orange_500);
                break;

            case UPLOADING:
                // 上传中状态
                holder.pbUpload.setProgress(attachment.uploadProgress);
                holder.pbUpload.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(attachment.uploadProgress + "%");
                holder.tvStatus.setBackgroundResource(R.color.blue_500);
                break;

            // SUCCESS hides both views, so a finished row shows only the image.
            case SUCCESS:
                // 上传成功，隐藏进度条和状态
                holder.pbUpload.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);
                break;

            // FAILED empties the bar to 0 like PENDING and differs only in its "重试" label and red
            // background.
            case FAILED:
                // 上传失败状态
                holder.pbUpload.setProgress(0);
                holder.pbUpload.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("重试");
                holder.tvStatus.setBackgroundResource(R.color.red_500);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 更新指定位置的上传进度
     */
    public void updateProgress(int position, int progress, LocalAttachment.UploadStatus status) {
        // Positions outside 0..size-1, such as -1 or size, are ignored without error. Otherwise
        // the attachment is changed first, and notifyItemChanged then rebinds just that row, where
        // updateUploadStatusUI reads the new values.
        if (position >= 0 && position < attachments.size()) {
            LocalAttachment attachment = attachments.get(position);
            attachment.uploadProgress = progress;
            attachment.status = status;
            notifyItemChanged(position);
        }
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        ImageView ivDelete;
        ProgressBar pbUpload;
        TextView tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_attachment_thumb);
            ivDelete = itemView.findViewById(R.id.iv_delete_attachment);
            pbUpload = itemView.findViewById(R.id.pb_upload_progress);
            tvStatus = itemView.findViewById(R.id.tv_upload_status);
        }
    }
}
