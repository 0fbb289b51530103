/*
 * Shows a user's past price submissions, each with market, time, goods, barcode, and two prices
 * with their difference. Every row registers its delete button with BaseQuickAdapter's child-click
 * mechanism. The button is shown only on rows whose operator id matches the local user.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.sdhistroyEntity;

public class sdhistoryAdapter extends BaseQuickAdapter<sdhistroyEntity ,BaseViewHolder> {
    private Context ctx;
    /**
     * Set only by the three constructors that take it. convert compares each row's operator id
     * against it.
     */
    private String local_userid;

    public sdhistoryAdapter(int layoutResId, List<sdhistroyEntity> data,Context ctx,String local_userid) {
        super(layoutResId, data);
        this.ctx=ctx;
        this.local_userid=local_userid;
    }

    public sdhistoryAdapter(List<sdhistroyEntity> data,Context ctx,String local_userid) {
        super(data);
        this.ctx=ctx;
        this.local_userid=local_userid;
    }

    public sdhistoryAdapter(int layoutResId,Context ctx,String local_userid) {
        super(layoutResId);
        this.ctx=ctx;
        this.local_userid=local_userid;
    }

    public sdhistoryAdapter(int layoutResId, List<sdhistroyEntity> data) {
        super(layoutResId, data);
    }

    public sdhistoryAdapter(List<sdhistroyEntity> data) {
        super(data);
    }

    public sdhistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper,  sdhistroyEntity item) {
        helper.setText(R.id.tv_sdhistory_mkt,item.getMkt());
        helper.setText(R.id.tv_sdhistory_committime,item.getTime());
        helper.setText(R.id.tv_sdhistory_goodsname,item.getGoodsname());
        helper.setText(R.id.tv_sdhistory_barcode,item.getBarcode());
        helper.setText(R.id.tv_sdhistory_sdj,item.getSdj());
        helper.setText(R.id.tv_sdhistory_ssj,item.getSsj());
        helper.setText(R.id.tv_sdhistory_sjbet,item.getSjbet());
        // The click is registered on every row, even where the button is then hidden.
        helper.addOnClickListener(R.id.tv_sdhistory_del);
        // only the user who made the entry may delete it
        if(!local_userid.equals(item.getSxvoperid())){
            helper.getView(R.id.tv_sdhistory_del).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_sdhistory_del).setVisibility(View.VISIBLE);
        }
    }
}
