/*
 * Drives a RecyclerView of goods price rows. Each row shows a 1-based serial number, the name, the
 * value of getSdgdid, a unit label and an editable price. Price edits go through a TextWatcher,
 * kept in the EditText's tag, which stores the text in the row's sdEntity unless it is empty or
 * starts with a dot. A long press opens a confirm dialog that deletes the row. The list is kept by
 * reference, so the dialog and the add, change and remove methods all change the caller's list.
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
import dalriro.tank.com.jhyd5.entity.sdEntity;

public class SDAdapter extends RecyclerView.Adapter<SDAdapter.ViewHolder> {
    /**
     * Shared with the caller and changed in place by the delete dialog and by remove, add and
     * change.
     */
    private List<sdEntity> mDataSet;
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsname,barcode,xh,unit;
        public EditText price;
        public RelativeLayout relativelayout_sd_goodsitem;

        public ViewHolder(View view) {
            super(view);
            goodsname = view.findViewById(R.id.tv_sd_goodsname);
            barcode = view.findViewById(R.id.tv_sd_barcode);
            xh=view.findViewById(R.id.tv_sd_xuhao);
            price = view.findViewById(R.id.et_sd_price);
            unit=view.findViewById(R.id.tv_sd_unit);
            relativelayout_sd_goodsitem =view.findViewById(R.id.relativelayout_sd_goodsitem);
        }
    }

    public SDAdapter(Context context, List<sdEntity> data) {
        this.mContext = context;
        this.mDataSet = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sd_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The serial shown is the position plus one, so position 0 displays "1".
        final String s = (position + 1) + "";
        final sdEntity entity = mDataSet.get(position);
        holder.goodsname.setText(entity.getSdname());
        holder.barcode.setText(entity.getSdgdid());
        holder.xh.setText(s);
        // The unit is compared after trimming and lower-casing. "kg" or " KG " shows "元/斤", while
        // "box" shows "元/box".
        if(entity.getSdunit().trim().toLowerCase().equals("kg")){
            holder.unit.setText("元/斤");
        }else{
            holder.unit.setText("元/"+entity.getSdunit());
        }

        // The tag holds the watcher bound to the previous entity. It must be detached before
        // setText, or loading this row's price would be written into that entity.
        if (holder.price.getTag() instanceof TextWatcher) {
            holder.price.removeTextChangedListener((TextWatcher) holder.price.getTag());
        }
        // Set before the new watcher is attached, so loading the stored price does not go back
        // through setSdprice.
        holder.price.setText(entity.getSdprice());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newspri=holder.price.getText().toString();
                // Empty text, or text starting with a dot, only shows a toast and leaves the
                // previous price in the entity. So clearing the field keeps the old price, and
                // ".5" is rejected while "0.5" is stored. Any other text is stored as typed.
                if(newspri.length()<1||newspri.substring(0,1).equals(".")){
                    Toast.makeText(mContext,"价格输入错误，请检查！",Toast.LENGTH_SHORT).show();
                }else{
                    entity.setSdprice(holder.price.getText().toString());
                }

            }
        };

        holder.price.addTextChangedListener(textWatcher);
        // Kept so the next bind of this holder can detach it.
        holder.price.setTag(textWatcher);
        holder.relativelayout_sd_goodsitem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("是否确认删除\""+entity.getSdname()+"\"?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mDataSet.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds the rows from position onward so their serial numbers move down
                        // by one.
                        notifyItemRangeChanged(position, mDataSet.size());
                        // entity was captured at bind time, so its name is still available after
                        // it has left the list.
                        Toast.makeText(mContext,"\""+entity.getSdname()+"\"" +"已被删除",Toast.LENGTH_LONG).show();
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

    public void add(sdEntity entity, int position) {
        mDataSet.add(position, entity);
        notifyItemInserted(position);
    }

    /**
     * Sets the price directly, without the empty or leading-dot check the watcher applies. The
     * rebind then shows str in the field.
     */
    public void change(String str, int position) {
        mDataSet.get(position).setSdprice(str);
        notifyItemChanged(position);
    }

    /**
     * Swaps the backing list without notifying. The caller has to trigger a refresh before the
     * view shows the new list.
     */
    public void setDate(List<sdEntity> datas) {
        this.mDataSet = datas;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
