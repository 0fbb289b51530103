/*
 * Bottom menu built on BaseDialog.Builder: the builder inflates a list and a cancel button, holds
 * the items in its own list and feeds them to an inner RecyclerView adapter. A row click goes
 * through select(), which dismisses first when autoDismiss is set and then passes the dialog,
 * position and item to the listener; the cancel button follows the same order with onCancel.
 */
package dalriro.tank.com.jhyd5.library.demo.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.MenuDialogBinding;
import dalriro.tank.com.jhyd5.databinding.MenuItemBinding;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;

/**
 * 菜单选择对话框：默认从底部弹出，列出各项，点选某项或取消后通知监听
 */
public final class MenuDialog {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final MenuDialogBinding binding;
        // The builder's own copy of the items: setList replaces its contents, so later adds or
        // removes on the caller's list do not reach the menu.
        private final List<Object> data = new ArrayList<>();
        private OnListener listener;
        private boolean autoDismiss = true;

        public Builder(Context context) {
            super(context);
            // Bottom gravity also makes BaseDialog stretch the window to full width when shown,
            // unless setGravity is called again.
            setGravity(Gravity.BOTTOM);
            binding = MenuDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            binding.rvMenuList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvMenuList.setAdapter(new MenuAdapter());
            binding.tvMenuCancel.setText(R.string.common_cancel);
            binding.tvMenuCancel.setOnClickListener(v -> {
                if (autoDismiss) {
                    // dismiss leaves the builder's dialog field set, so getDialog() below still
                    // hands the listener the dismissed dialog.
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        public Builder setList(List data) {
            this.data.clear();
            this.data.addAll(data);
            // A full refresh is used because the divider of the previous last row depends on the
            // list size.
            binding.rvMenuList.getAdapter().notifyDataSetChanged();
            return this;
        }

        // Convenience overload; Arrays.asList wraps the varargs array and the overload above
        // copies its items.
        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /** 取消按钮的文字，null 表示不显示 */
        public Builder setCancel(CharSequence text) {
            binding.tvMenuCancel.setText(text);
            return this;
        }

        /** 选择或取消后是否自动关闭 */
        public Builder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        private void select(int position) {
            if (autoDismiss) {
                dismiss();
            }
            if (listener != null) {
                // The item is passed as stored, so a String list yields the chosen String and any
                // other list its element object.
                listener.onSelected(getDialog(), position, data.get(position));
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {

            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                // String.valueOf shows each item's toString(), and a null item as the text "null".
                holder.item.tvMenuText.setText(String.valueOf(data.get(position)));
                // 最后一项不画分割线
                holder.item.vMenuLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
                // The position is read at click time rather than captured at bind time, so it
                // stays correct if rows move without a rebind.
                holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }

            final class Holder extends RecyclerView.ViewHolder {
                final MenuItemBinding item;

                Holder(MenuItemBinding item) {
                    super(item.getRoot());
                    this.item = item;
                }
            }
        }
    }

    public interface OnListener<T> {

        /** 选中某一项 */
        void onSelected(BaseDialog dialog, int position, T data);

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
