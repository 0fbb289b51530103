/*
 * Binds each of the user's own submitted sales records to a row that shows name, barcode,
 * quantity, amount and submit time, and exposes a delete icon on each row as a child click.
 */
package dalriro.tank.com.jhyd5.reports.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.entity.myonnetcommitEntity;

public class OnnetMyCommitAdapter extends BaseQuickAdapter<myonnetcommitEntity,BaseViewHolder> {
    public OnnetMyCommitAdapter(int layoutResId, List<myonnetcommitEntity> data) {
        super(layoutResId, data);
    }
    public OnnetMyCommitAdapter(List<myonnetcommitEntity> data) {
        super(data);
    }
    public OnnetMyCommitAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Runs for every bound row. Registering the delete icon here sends its taps, with the row
     * position, to whatever item-child click listener is set on the adapter. No removal happens in
     * this class.
     */
    @Override
    protected void convert(BaseViewHolder helper, myonnetcommitEntity item) {
        helper.setText(R.id.tv_item_onnet_mycommit_gdname,"品名:"+item.getNdgoodname());
        helper.setText(R.id.tv_item_onnet_mycommit_barcode,"条码:"+item.getNdgoodcode());
        helper.setText(R.id.tv_item_onnet_mycommit_xssl,"售出数量:"+item.getNdsalenum());
        helper.setText(R.id.tv_item_onnet_mycommit_total,"合计金额:"+item.getNdamount());
        helper.setText(R.id.tv_item_onnet_mycommit_time,"提交时间:"+item.getNdtime());
        //添加删除
        helper.addOnClickListener(R.id.iv_item_onnet_mycommit_del);
    }
}
