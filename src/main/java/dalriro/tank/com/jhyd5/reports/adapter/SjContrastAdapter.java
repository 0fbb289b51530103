/*
 * Renders one goods item as a price comparison row between store A and store B. Each side shows
 * its regular, member and promotion prices, followed by A-minus-B differences that are coloured by
 * whether they are zero. Prices arrive as strings, and the exact string 0 marks a missing price,
 * which makes a section show blank or placeholder text instead of being parsed.
 */
package dalriro.tank.com.jhyd5.reports.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.entity.WjxxConEntity;

public class SjContrastAdapter extends BaseQuickAdapter<WjxxConEntity,BaseViewHolder> {
    public SjContrastAdapter(int layoutResId, List<WjxxConEntity> data) {
        super(layoutResId, data);
    }
    public SjContrastAdapter(List<WjxxConEntity> data) {
        super(data);
    }
    public SjContrastAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Every view that one branch touches is also set in the other branch. RecyclerView reuses row
     * views, so a value or colour left over from an earlier item would otherwise show through.
     */
    @Override
    protected void convert(BaseViewHolder helper, WjxxConEntity item) {

        //传递数据
        helper.setText(R.id.tv_sjcontrast_goodsname,item.getGoodsname());
        helper.setText(R.id.tv_sjcontrast_barcode,"条码："+item.getBarcode());
        helper.setText(R.id.tv_sjcontrast_gdid," 代码："+item.getGdid());
        helper.setText(R.id.tv_sjcontrast_amktid,item.getAmktid());
        helper.setText(R.id.tv_sjcontrast_amktsj,"售价:"+item.getAmktsj()+"/"+item.getUnit());
        helper.setText(R.id.tv_sjcontrast_amkhyj,"会员价:"+item.getAmkthyj()+"/"+item.getUnit());
        //对促销价进行判定无:
        if(item.getAmktpopsj().equals("0")){//0
            // Only the exact string 0 counts as no promotion, so a value such as 0.00 takes the
            // else branch. The promotion difference is cleared here because it needs both
            // promotion prices.
            helper.setText(R.id.tv_sjcontrast_amkpopsj,"促销价:无");
            helper.setText(R.id.tv_sjcontrast_amkpopinfo,"");
            helper.setText(R.id.tv_sjcontrast_popsjbet,"");
        }else{
            helper.setText(R.id.tv_sjcontrast_amkpopsj,"促销价:"+item.getAmktpopsj()+"/"+item.getUnit());
            helper.setText(R.id.tv_sjcontrast_amkpopinfo,"促销时间:"+item.getAmktpoptimeinfo());
        }

        helper.setText(R.id.tv_sjcontrast_bmktid,item.getBmktid());
        if(item.getBmktsj().equals("0")){//0
            // Store B has no price for this goods item, so every B field and every difference is
            // blanked and nothing is parsed.
            helper.setText(R.id.tv_sjcontrast_bmktsj,"门店无此商品物价信息");
            helper.setText(R.id.tv_sjcontrast_bmkthyj,"");
            helper.setText(R.id.tv_sjcontrast_sjbet,"");
            helper.setText(R.id.tv_sjcontrast_hyjbet,"");
            helper.setText(R.id.tv_sjcontrast_popsjbet,"");
            helper.setText(R.id.tv_sjcontrast_bmktpopsj,"");
            helper.setText(R.id.tv_sjcontrast_bmktpopinfo,"");
        }else{
            helper.setText(R.id.tv_sjcontrast_bmktsj,"售价:"+item.getBmktsj()+"/"+item.getUnit());
            helper.setText(R.id.tv_sjcontrast_bmkthyj,"会员价:"+item.getBmkthyj()+"/"+item.getUnit());

            //进行售价会员价差价计算
            DecimalFormat df = new DecimalFormat("######0.00");
            // Both prices go through Double.parseDouble, which throws NumberFormatException on a
            // non-numeric string. For example, A 12.5 and B 10 give 2.5, which the pattern formats
            // as 2.50; A 9 and B 9.8 give -0.80.
            double sj_bet = Double.parseDouble(item.getAmktsj()) - Double.parseDouble(item.getBmktsj());
            double hyj_bet = Double.parseDouble(item.getAmkthyj()) - Double.parseDouble(item.getBmkthyj());
            helper.setText(R.id.tv_sjcontrast_sjbet,df.format(sj_bet));
            helper.setText(R.id.tv_sjcontrast_hyjbet,df.format(hyj_bet));
            //控制差值的颜色
            TextView tv_sj = helper.getView(R.id.tv_sjcontrast_sjbet);
            // Any non-zero difference, positive or negative, is shown in orange, and an exact zero
            // is shown in translucent black.
            if(sj_bet != 0){
                tv_sj.setTextColor(Color.parseColor("#FE6D4B"));
            }else{
                tv_sj.setTextColor(Color.parseColor("#cc000000"));
            }
            TextView tv_hyj = helper.getView(R.id.tv_sjcontrast_hyjbet);
            if(hyj_bet != 0){
                tv_hyj.setTextColor(Color.parseColor("#FE6D4B"));
            }else{
                tv_hyj.setTextColor(Color.parseColor("#cc000000"));
            }

            if(item.getBmktpopsj().equals("0")){//0
                helper.setText(R.id.tv_sjcontrast_bmktpopsj,"促销价:无");
                helper.setText(R.id.tv_sjcontrast_popsjbet,"");
                helper.setText(R.id.tv_sjcontrast_bmktpopinfo,"");
            }else{
                helper.setText(R.id.tv_sjcontrast_bmktpopsj,"促销价:"+item.getBmktpopsj()+"/"+item.getUnit());
                helper.setText(R.id.tv_sjcontrast_bmktpopinfo,"促销时间:"+item.getBmktpoptimeinfo());
                //对促销价也进行计算差值
                if(!item.getAmktpopsj().equals("0")){
                    // Reached only when both stores have a promotion price. If A has none, the
                    // first promotion check already cleared this difference and it stays empty.
                    double pop_bet = Double.parseDouble(item.getAmktpopsj()) - Double.parseDouble(item.getBmktpopsj());
                    helper.setText(R.id.tv_sjcontrast_popsjbet,df.format(pop_bet));
                    //控制差值的颜色
                    TextView tv_pop = helper.getView(R.id.tv_sjcontrast_popsjbet);
                    if(pop_bet != 0){
                        tv_pop.setTextColor(Color.parseColor("#FE6D4B"));
                    }else{
                        tv_pop.setTextColor(Color.parseColor("#cc000000"));
                    }
                }
            }

        }
    }
}
