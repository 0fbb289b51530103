/*
 * Time picker on UiDialogBuilder with three RecyclerView columns, each driven by its own
 * PickerAdapter whose selected index is the column's current value. The constructor seeds every
 * column from the current clock and scrolls to it; row clicks update only that adapter's field. On
 * confirm the three selected values are read straight from the adapters and passed to the
 * listener.
 */
package dalriro.tank.com.jhyd5.library.demo.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import dalriro.tank.com.jhyd5.databinding.PickerItemBinding;
import dalriro.tank.com.jhyd5.databinding.TimeDialogBinding;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;

/**
 * 时间选择对话框：时、分、秒三列，点选各列的值后按确定交给监听；默认选中当前时间
 */
public final class TimeDialog {

    public static final class Builder extends UiDialogBuilder<Builder> {

        /**
         * Counts fix the ranges: hours 0 to 23, minutes and seconds 0 to 59, since a row's
         * position is its value.
         */
        private final PickerAdapter hourAdapter = new PickerAdapter(24);
        private final PickerAdapter minuteAdapter = new PickerAdapter(60);
        private final PickerAdapter secondAdapter = new PickerAdapter(60);
        private final TimeDialogBinding content;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            content = TimeDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(content.getRoot());
            // Calendar.getInstance() reads the current time in the default time zone, so a
            // 14:05:09 clock preselects 14, 5 and 9.
            Calendar now = Calendar.getInstance();
            bind(content.rvTimeHour, hourAdapter, now.get(Calendar.HOUR_OF_DAY));
            bind(content.rvTimeMinute, minuteAdapter, now.get(Calendar.MINUTE));
            bind(content.rvTimeSecond, secondAdapter, now.get(Calendar.SECOND));
        }

        private void bind(RecyclerView list, PickerAdapter adapter, int selected) {
            // The index is set before the adapter is attached so the first bind already highlights
            // it.
            adapter.selected = selected;
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
            // Brings the preselected row into view; without it a late value such as 45 minutes
            // could start off-screen.
            list.scrollToPosition(selected);
        }

        /** 不选秒，秒固定为 0 */
        public Builder setIgnoreSecond() {
            content.rvTimeSecond.setVisibility(View.GONE);
            // With the column hidden, onConfirm reports 0 seconds.
            secondAdapter.selected = 0;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected void onConfirm() {
            if (listener != null) {
                // Reads the adapters' fields directly, so the values are the rows last clicked, or
                // the preselected ones.
                listener.onSelected(getDialog(), hourAdapter.selected, minuteAdapter.selected, secondAdapter.selected);
            }
        }

        @Override
        protected void onCancel() {
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    /** 一列数值 0..count-1，点击某一行即选中，选中行加粗并变色 */
    private static final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

        private final int count;
        private int selected;

        PickerAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            boolean on = position == selected;
            // Pads single digits: position 7 shows "07", position 12 shows "12".
            holder.item.tvPickerName.setText(position < 10 ? "0" + position : String.valueOf(position));
            holder.item.tvPickerName.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            holder.item.tvPickerName.setTextColor(on ? 0xFF1E88E5 : 0xFF666666);
            holder.itemView.setOnClickListener(v -> {
                // The old index is kept so both the previously highlighted row and the new one are
                // rebound; moving from 5 to 9 refreshes rows 5 and 9 only.
                int old = selected;
                selected = holder.getBindingAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final PickerItemBinding item;

            Holder(PickerItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    public interface OnListener {

        /** 选择完时间后回调 */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
