/*
 * Drives a RecyclerView of label goods. Each row shows a 1-based serial number, the name, the
 * barcode and an editable print count. Edits to the count are written straight into the row's
 * LabelEntity by a TextWatcher kept in the EditText's tag, so a recycled view only ever carries
 * the watcher of the row it currently shows. A long press opens a confirm dialog whose positive
 * button removes the entity and refreshes the rows after it. The list passed in is kept by
 * reference, so every removal or insertion here also changes the caller's list.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.LabelEntity;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    /**
     * Shared with the caller: remove, add, change and the delete dialog all change this list in
     * place.
     */
    private List<LabelEntity> mDataSet;
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsname,barcode,xh;
        public EditText num;
        public RelativeLayout relativelayout_label_goodsitem;

        public ViewHolder(View view) {
            super(view);
            goodsname = view.findViewById(R.id.tv_label_goodsname);
            barcode = view.findViewById(R.id.tv_label_barcode);
            xh=view.findViewById(R.id.tv_label_xuhao);
            num = view.findViewById(R.id.et_label_num);
            relativelayout_label_goodsitem =view.findViewById(R.id.relativelayout_label_goodsitem);
        }
    }

    public LabelAdapter(Context context, List<LabelEntity> data) {
        this.mContext = context;
        this.mDataSet = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The serial shown is the position plus one, so position 0 displays "1".
        final String s = (position + 1) + "";
        final LabelEntity entity = mDataSet.get(position);
        holder.goodsname.setText(entity.getGoodsname());
        holder.barcode.setText(entity.getBarcode());
        holder.xh.setText(s);

        // The tag holds the watcher from this holder's previous bind, and that watcher writes into
        // the previous entity. It must be detached before setText, or filling in this row would
        // copy its count into the old entity.
        if (holder.num.getTag() instanceof TextWatcher) {
            holder.num.removeTextChangedListener((TextWatcher) holder.num.getTag());
        }
        // Filled before the new watcher is attached, so loading the stored value does not pass
        // back through setPrintnum.
        holder.num.setText(entity.getPrintnum());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole field into the entity, so an emptied field stores an
                // empty string.
                entity.setPrintnum(holder.num.getText().toString());
            }
        };

        holder.num.addTextChangedListener(textWatcher);
        // Kept so the next bind of this holder can find and detach it.
        holder.num.setTag(textWatcher);
        holder.relativelayout_label_goodsitem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("是否确认删除\""+entity.getGoodsname()+"\"?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Removes by the holder's current adapter position, read when the delete
                        // is confirmed, so earlier inserts or deletes do not shift the target row.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mDataSet.remove(pos);
                        notifyItemRemoved(pos);
                        // Rebinds the rows from pos onward so their serial numbers move down.
                        // Deleting position 1 of three rows makes the last row show "2" instead of
                        // "3".
                        notifyItemRangeChanged(pos, mDataSet.size());
                        // entity was captured at bind time, so its name is still available after
                        // it has left the list.
                        Toast.makeText(mContext,"\""+entity.getGoodsname()+"\"" +"已被删除",Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    /**
     * Like List.remove, this throws IndexOutOfBoundsException for a position outside 0 to size-1.
     * Only the removed item is notified.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void add(LabelEntity entity, int position) {
        mDataSet.add(position, entity);
        notifyItemInserted(position);
    }

    /**
     * The rebind from notifyItemChanged reloads the EditText with str, and the old watcher is
     * detached first.
     */
    public void change(String str, int position) {
        mDataSet.get(position).setPrintnum(str);
        notifyItemChanged(position);
    }

    /**
     * Swaps the backing list without notifying. The caller has to trigger a refresh, such as
     * notifyDataSetChanged, before the view shows the new list.
     */
    public void setDate(List<LabelEntity> datas) {
        this.mDataSet = datas;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
