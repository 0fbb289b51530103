/*
 * A dialog with a title, a list, a search field and a close button. The Builder collects the
 * items, title and listener. show inflates the layout, binds an adapter and wires the handlers.
 * Typing or pressing the search button filters the visible items, and tapping one closes the
 * dialog and passes the tapped text on.
 */
package dalriro.tank.com.jhyd5.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.DialogSelectSearchBinding;

/**
 * 可搜索的单选列表对话框：输入关键字筛选列表，点选一项后关闭并把该项交给监听
 */
public class SerachSelectDialog extends AppCompatDialog {

    public SerachSelectDialog(Context context) {
        super(context);
    }

    /**
     * 按屏幕比例设置对话框的宽和高，须在 show 之后调用
     */
    public void setDialogWindowAttr(double widthRatio, double heightRatio, Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // For example, 0.9 and 0.6 on a 1080×2340 screen give a 972×1404 px window. The casts
        // truncate.
        getWindow().setLayout((int) (dm.widthPixels * widthRatio), (int) (dm.heightPixels * heightRatio));
    }

    public static class Builder {

        private final Context context;
        private final List<String> listData = new ArrayList<>();
        private String title;
        private OnSelectedListiner selectedListiner;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListData(List<String> listData) {
            this.listData.clear();
            // Copies the given list, so later changes to the caller's list do not reach the
            // dialog.
            this.listData.addAll(listData);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectedListiner(OnSelectedListiner selectedListiner) {
            this.selectedListiner = selectedListiner;
            return this;
        }

        public SerachSelectDialog show() {
            SerachSelectDialog dialog = new SerachSelectDialog(context);
            DialogSelectSearchBinding binding = DialogSelectSearchBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.tvDialogSelectTitle.setText(title);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.list_cell_select_single,
                    R.id.tv_select_info, new ArrayList<>(listData));
            binding.listview.setAdapter(adapter);
            binding.listview.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                if (selectedListiner != null) {
                    // Reads the item from the adapter, so the position refers to the filtered
                    // list.
                    selectedListiner.onSelected(adapter.getItem(position));
                }
            });
            // The button repeats the filter that the text watcher already runs on every edit.
            binding.btnDialogSelectSearch.setOnClickListener(v -> filter(adapter, binding.searchView.getText()));
            binding.searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    filter(adapter, s);
                }
            });
            binding.imbDialogSelectClose.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            return dialog;
        }

        /** 只留下包含关键字的项（不分大小写），关键字为空时显示全部 */
        private void filter(ArrayAdapter<String> adapter, CharSequence key) {
            // The key is trimmed and lower-cased, so "  Ab " matches both "CAB" and "abc". An
            // empty key matches every item, since every string contains "".
            String k = key == null ? "" : key.toString().trim().toLowerCase();
            adapter.clear();
            for (String item : listData) {
                if (item.toLowerCase().contains(k)) {
                    adapter.add(item);
                }
            }
        }

        public interface OnSelectedListiner {
            void onSelected(String item);
        }
    }
}
