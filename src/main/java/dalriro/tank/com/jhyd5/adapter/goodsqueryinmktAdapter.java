/*
 * Shows a goods item's details in one store: counter, promotion period, name, barcode, id, prices
 * per unit, promotion price and stock quantity and value. Three constructors take a userrole and
 * three do not.
 */
package dalriro.tank.com.jhyd5.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.querygoodinmktEntity;

public class goodsqueryinmktAdapter extends BaseQuickAdapter<querygoodinmktEntity, BaseViewHolder> {
    /**
     * Set only by the constructors that take it. The others leave it null.
     */
    private String userrole;

    public goodsqueryinmktAdapter(int layoutResId, List<querygoodinmktEntity> data,String userrole) {
        super(layoutResId, data);
        this.userrole=userrole;
    }

    public goodsqueryinmktAdapter(List<querygoodinmktEntity> data,String userrole) {
        super(data);
        this.userrole=userrole;
    }

    public goodsqueryinmktAdapter(int layoutResId,String userrole) {
        super(layoutResId);
        this.userrole=userrole;
    }

    public goodsqueryinmktAdapter(int layoutResId, List<querygoodinmktEntity> data) {
        super(layoutResId, data);
    }

    public goodsqueryinmktAdapter(List<querygoodinmktEntity> data) {
        super(data);
    }

    public goodsqueryinmktAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, querygoodinmktEntity item) {
        helper.setText(R.id.tv_goodsqueryinmkt_gz,item.getGzid());
        helper.setText(R.id.tv_goodsqueryinmkt_popinfo,"促销期:"+item.getPoptimeinfo());
        helper.setText(R.id.tv_goodsqueryinmkt_goodsname,item.getGoodsname());
        helper.setText(R.id.tv_goodsqueryinmkt_barcode,item.getBarcode());
        helper.setText(R.id.tv_goodsqueryinmkt_gdid,item.getGdid());
        // Each price is shown as the value plus "元/" and the unit, so "5.5" with unit "个" shows
        // 5.5元/个.
        helper.setText(R.id.tv_goodsqueryinmkt_sj,item.getSj()+"元/"+item.getUnit());
        helper.setText(R.id.tv_goodsqueryinmkt_hyj,item.getHyj()+"元/"+item.getUnit());
        // "无" marks no promotion price and is shown without a unit. Any other value gets the unit
        // appended.
        if(item.getPopsj().equals("无")){
            helper.setText(R.id.tv_goodsqueryinmkt_popsj,item.getPopsj());
          }else{
            helper.setText(R.id.tv_goodsqueryinmkt_popsj,item.getPopsj()+"元/"+item.getUnit());
            }
        helper.setText(R.id.tv_goodsqueryinmkt_kcsl,"库存:"+item.getKcsl());
        helper.setText(R.id.tv_goodsqueryinmkt_kcje,"金额:"+item.getKcje());
        userrole.equals("SA");
    }
}
