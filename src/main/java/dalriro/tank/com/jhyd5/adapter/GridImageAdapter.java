/*
 * RecyclerView grid of picked LocalMedia items, plus one trailing add cell while the list holds
 * fewer than selectMax items. The add cell calls onAddPicClickListener; each media cell shows a
 * Glide thumbnail or an audio placeholder, a duration badge, a delete button, and an upload
 * progress overlay. Deleting removes the item from the list, notifies RecyclerView and then the
 * delete listener. Upload progress is written by updateUploadProgress and read back by
 * getUploadProgress through each item's duration value, which onBindViewHolder also formats for
 * the badge.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add cell and TYPE_PICTURE a media cell; both inflate the same layout
     * and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;
    /**
     * Once the list holds this many items, the add cell is no longer counted.
     */
    private int selectMax = 9;

    /**
     * 删除图片的回调接口
     */
    public interface onDelPicClickListener {
        void onDelPicClick(int position);
    }

    private onDelPicClickListener mOnDelPicClickListener;

    public void setOnDelPicClickListener(onDelPicClickListener mOnDelPicClickListener) {
        this.mOnDelPicClickListener = mOnDelPicClickListener;
    }


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Copies the given items into the adapter's own list, so images must not be null; context and
     * the add listener stay null.
     */
    public GridImageAdapter(Context context, List<LocalMedia> images) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(images);
    }

    /**
     * The cast holds only while list is an ArrayList; after setList with any other List type it
     * throws ClassCastException.
     */
    public ArrayList<LocalMedia> getData() {
        return (ArrayList<LocalMedia>) list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself without copying and sends no notification, so the caller
     * must refresh the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * E.g. 3 items with selectMax 9 give 4 cells, the last being the add cell; 9 items give 9
     * cells and no add cell.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout llDel;
        TextView tvDuration;
        ProgressBar pbUploadProgress;
        TextView tvUploadProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            llDel = itemView.findViewById(R.id.ll_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            pbUploadProgress = itemView.findViewById(R.id.pb_upload_progress);
            tvUploadProgress = itemView.findViewById(R.id.tv_upload_progress);
        }


    }

    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so the add cell is the one right after the last item;
        // when the list is full that position lies beyond the item count and every cell is a
        // picture.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
       int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.addimg_1x);
            // Only the first constructor sets the add listener.
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell lines up
            // with media cells.
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            holder.llDel.setOnClickListener(v -> {
                // The position is read at click time because earlier removals shift indices;
                // NO_POSITION, meaning the holder is no longer bound to an adapter position, is
                // skipped.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds every cell from the removed index to the end so their contents
                    // reflect the new order, e.g. removing index 1 of 4 leaves 3 items and
                    // refreshes positions 1 to 3.
                    notifyItemRangeChanged(index, list.size());
                    if (mOnDelPicClickListener != null) {
                        mOnDelPicClickListener.onDelPicClick(index);
                    }
                }
            });

            LocalMedia localMedia = list.get(position);
            String pictureType;
            // Prefers getPath and falls back to getAvailablePath only when that is null or empty.
            String availablePath = localMedia.getPath();
            if (availablePath == null || availablePath.isEmpty()) {
                availablePath = localMedia.getAvailablePath();
            }
            Log.i( "原图地址::" , availablePath);
            pictureType = localMedia.getMimeType();
            // The MIME prefix decides the kind; a null MIME type counts as neither video nor
            // audio, so the badge is hidden.
            boolean eqVideo = pictureType != null && pictureType.startsWith("video");
            boolean eqAudio = pictureType != null && pictureType.startsWith("audio");
            long duration = localMedia.getDuration();
            holder.tvDuration.setVisibility(eqVideo ? View.VISIBLE : View.GONE);
            if (eqAudio) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_icon, 0, 0, 0);
            }
            holder.tvDuration.setText(formatDuration(duration));

            if (eqAudio) {
                holder.mImg.setImageResource(R.drawable.ps_ic_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6);
                Glide.with(holder.itemView.getContext())
                        .load(availablePath)
                        .apply(options)
                        .into(holder.mImg);
            }

            holder.pbUploadProgress.setVisibility(View.GONE);
            holder.tvUploadProgress.setVisibility(View.GONE);
            // The value stored by updateUploadProgress: 1 to 99 shows bar and text, e.g. 45 shows
            // "45%"; 0 or anything at or above 100 hides both, so a media duration such as 12000
            // ms also hides the overlay.
            int uploadProgress = getUploadProgress(position);
            if (uploadProgress > 0 && uploadProgress < 100) {
                holder.pbUploadProgress.setVisibility(View.VISIBLE);
                holder.pbUploadProgress.setProgress(uploadProgress);
                holder.tvUploadProgress.setVisibility(View.VISIBLE);
                holder.tvUploadProgress.setText(uploadProgress + "%");
            } else if (uploadProgress >= 100) {
                holder.pbUploadProgress.setVisibility(View.GONE);
                holder.tvUploadProgress.setVisibility(View.GONE);
            }

            // Only cells bound after setOnItemClickListener get the click listener; cells bound
            // earlier have none until they are rebound.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {

        this.mItemClickListener = mItemClickListener;

    }

    public interface OnItemClickListener {

        void onItemClick(int position, View v);

    }

    /**
     * 格式化时长
     *
     * @param duration 毫秒
     * @return 格式化后的时间字符串
     */
    private String formatDuration(long duration) {
        if (duration <= 0) return "00:00";

        // Integer division drops partial seconds and minutes are not capped, e.g. 125000 gives
        // "02:05", 999 gives "00:00" and 3600000 gives "60:00".
        long totalSeconds = duration / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    // 添加支持上传进度显示的方法
    public void updateUploadProgress(int position, int progress, boolean isError) {
        // Out-of-range positions are ignored; the rebind requested by notifyItemChanged runs on a
        // later layout pass, so it sees the progress set just after.
        if (position >= 0 && position < list.size()) {
            // 刷新对应位置的项目
            notifyItemChanged(position);
            // 借用LocalMedia的duration字段存储进度
            list.get(position).setDuration(progress);
        }
    }

    // 获取指定位置的上传进度
    public int getUploadProgress(int position) {
        // Returns 0 for out-of-range positions, which onBindViewHolder treats as no upload in
        // progress.
        if (position >= 0 && position < list.size()) {
            return (int) list.get(position).getDuration();
        }
        return 0;
    }
}
