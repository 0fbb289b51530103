/*
 * Shows a portrait-only menu of two cards in a two-column grid, where each card opens another
 * activity. onCreate locks the orientation, inflates the layout and calls initView. initView
 * builds the fixed pbItem list and binds it through the inner adapter. The adapter's convert fills
 * each card and starts the class stored in its item on click.
 */
package dalriro.tank.com.jhyd5.price;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.price.entity.pbItem;
import dalriro.tank.com.jhyd5.price.market.MarketSurveyActivity;
import dalriro.tank.com.jhyd5.price.priceadjust.PriceMainActivity;

public class PrcieBaseActivity extends AppCompatActivity {

    private RecyclerView rv_price_base_menulist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_prcie_base);
        initView();
    }

    public void initView(){
        List<pbItem> plist = new ArrayList<>();
        // Each entry holds a heading, a detail line, a mipmap id and the Activity class the card
        // launches; list order is grid order.
        pbItem pbItem1 = new pbItem("长期","长期售价调整，商品传称", R.mipmap.ic_main_price, PriceMainActivity.class);
        pbItem pbItem2 = new pbItem("售价市调","市售价调查",R.mipmap.ic_main_xdbg, MarketSurveyActivity.class);
        plist.add(pbItem1);
        plist.add(pbItem2);
        //列表初始化
        rv_price_base_menulist = (RecyclerView)findViewById(R.id.rv_price_base_menulist);
        adapter madapter = new adapter(R.layout.item_price_basemain,plist);
        // A span count of 2 puts both entries in one row; a third entry would wrap to a second
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        rv_price_base_menulist.setLayoutManager(gridLayoutManager);
        rv_price_base_menulist.setAdapter(madapter);
    }


    /**
     * Its signature is the one an XML android:onClick handler needs; it only finishes the page.
     */
    public void price_base_back(View view){
        finish();
    }

    /******************************************************初始化菜单列表************************************************************************/

    class adapter extends BaseQuickAdapter<pbItem, BaseViewHolder>{
        public adapter(int layoutID,List<pbItem> plist){
            super(layoutID,plist);
        }

        @Override
        protected void convert(BaseViewHolder helper,final pbItem item) {
            helper.setText(R.id.tv_pb_deschead,item.getDeschead());
            helper.setText(R.id.tv_pb_descdetail,item.getDescdetail());
            // The icon id is set as the view's background, not as an image source.
            helper.setBackgroundRes(R.id.iv_pb_image,item.getIcourl());
            //关联单击事件
            CardView cv_pb_cardview = helper.getView(R.id.cv_pb_cardview);
            // Rebinding a recycled holder replaces this listener, which captures the current row's
            // item so the click opens the matching class.
            cv_pb_cardview.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    Intent itt = new Intent(PrcieBaseActivity.this,item.getClassurl());
                    startActivity(itt);
                }
            });
        }
    }

}
