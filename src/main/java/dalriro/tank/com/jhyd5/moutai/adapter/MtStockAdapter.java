/*
 * Turns each shipment header into one list row: its time and warehouse go on two labels, and its
 * detail lines become one text block numbered from 1. One child view in the row is also registered
 * for clicks.
 */
package dalriro.tank.com.jhyd5.moutai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.moutai.entity.mtshdetail;
import dalriro.tank.com.jhyd5.moutai.entity.mtshhead;

public class MtStockAdapter extends BaseQuickAdapter<mtshhead, BaseViewHolder> {
    public MtStockAdapter(int layoutResId, @Nullable List<mtshhead> data) {
        super(layoutResId, data);
    }

    public MtStockAdapter(@Nullable List<mtshhead> data) {
        super(data);
    }

    public MtStockAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, mtshhead item) {
        helper.setText(R.id.tv_item_moutai_stock_fhtime,"发货时间："+item.getMthdate());
        helper.setText(R.id.tv_item_moutai_stock_fhck,"发货仓库："+item.getMthfhgfc());
        StringBuilder sb = new StringBuilder();
        // The detail list must not be null, since size() is called on it here.
        List<mtshdetail> mtdlist = item.getMtdlist();
        for (int i=0;i<mtdlist.size();i++){
            int j = i+1;
            mtshdetail obj = mtdlist.get(i);
            sb.append(j+"、"+"商品："+obj.getMtdfdname()+"  "
                    +"物流码："+obj.getMtdwlcode()+"\n"+"生产批次："+obj.getMtdscpc()
                    +"  "+"生产日期："+obj.getMtdscrq()+"\n\n");
        }
        // Every entry ends in two newline characters, so trimming one character leaves a single
        // trailing newline. For example, two details give text ending in two newlines, and one is
        // removed. An empty list yields an empty string, which is left as is.
        String str = sb.toString();
        // drop the last trailing newline
        helper.setText(R.id.tv_item_moutai_stock_wlcode,str.isEmpty()?str:str.substring(0,str.length()-1));
        // Lets taps on this view reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_item_moutai_stock_qrsh);
    }
}
