/*
 * Fills one list row per submitted sales record by writing the goods name, barcode, quantity sold,
 * total amount, time and submitter into six TextViews, each after a fixed Chinese label.
 */
package dalriro.tank.com.jhyd5.reports.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.entity.myonnetcommitEntity;

public class OnnetAllCommitAdapter extends BaseQuickAdapter<myonnetcommitEntity,BaseViewHolder> {
    public OnnetAllCommitAdapter(int layoutResId, List<myonnetcommitEntity> data) {
        super(layoutResId, data);
    }
    public OnnetAllCommitAdapter(List<myonnetcommitEntity> data) {
        super(data);
    }
    public OnnetAllCommitAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * BaseQuickAdapter calls this for every row it binds. Values are joined to their labels by
     * string concatenation, so a null field shows as the text null. The layout given to the
     * constructor must contain all six ids.
     */
    @Override
    protected void convert(BaseViewHolder helper, myonnetcommitEntity item) {
        helper.setText(R.id.tv_item_onnet_commit_gdname,"品名:"+item.getNdgoodname());
        helper.setText(R.id.tv_item_onnet_commit_barcode,"条码:"+item.getNdgoodcode());
        helper.setText(R.id.tv_item_onnet_commit_xssl,"售出数量:"+item.getNdsalenum());
        helper.setText(R.id.tv_item_onnet_commit_total,"合计金额:"+item.getNdamount());
        helper.setText(R.id.tv_item_onnet_commit_time,"时间:"+item.getNdtime());
        helper.setText(R.id.tv_item_onnet_commit_person,"提交人:"+item.getNdopername());

    }
}
