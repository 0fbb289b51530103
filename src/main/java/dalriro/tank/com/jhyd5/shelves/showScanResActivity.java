/*
 * Shows the result of a shelf scan that was passed in as a JSON string extra. The extra is parsed
 * into a header object. The header's title text goes to the main info label, and the shelf id of
 * the first goods entry goes to the top title. All goods entries are listed in a two-column grid,
 * where the inner adapter binds each entry's fields to one cell.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.shelves.entity.scan_shelves_goodshead;
import dalriro.tank.com.jhyd5.shelves.entity.scan_shelves_goodsinfo;

public class showScanResActivity extends AppCompatActivity {

    private RecyclerView rv_shelves_scan_list;
    private TextView tv_shelves_scan_maininfo,tv_shelves_scan_toptitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_scan_res);
        initView();
    }


    private void initView(){
        // The extra must hold JSON in the form of scan_shelves_goodshead. If it does not, sgh
        // cannot supply the title used below.
        String data = getIntent().getStringExtra("shelves_scan_result");
        scan_shelves_goodshead sgh = JSONObject.parseObject(data,scan_shelves_goodshead.class);

        rv_shelves_scan_list =(RecyclerView)this.findViewById(R.id.rv_shelves_scan_list);
        tv_shelves_scan_maininfo=(TextView)this.findViewById(R.id.tv_shelves_scan_maininfo);
        tv_shelves_scan_toptitle=(TextView)this.findViewById(R.id.tv_shelves_scan_toptitle);
        tv_shelves_scan_maininfo.setText(sgh.getTitlestr());

        List<scan_shelves_goodsinfo> sgiList = sgh.getgList();
        // The top title is set only when at least one goods entry exists. With an empty or missing
        // list, it keeps the layout's text.
        if (sgiList != null && !sgiList.isEmpty()) {
            scan_shelves_goodsinfo sgi0 = sgiList.get(0);
            tv_shelves_scan_toptitle.setText(sgi0.getSheselfid());
        }

        GridLayoutManager manager = new GridLayoutManager(this,2);
        // The same list, which may be null, is handed to the adapter. One grid cell is built per
        // entry in item_shelves_scan_detail.
        sgAdapter adapter = new sgAdapter(R.layout.item_shelves_scan_detail,sgiList);
        rv_shelves_scan_list.setLayoutManager(manager);
        rv_shelves_scan_list.setAdapter(adapter);
    }



    public void shelves_scan_back(View view){
        finish();
    }

    /**
     * Of its three constructors, only the layout-plus-list one is used here. convert is called
     * once for each visible cell with that cell's entry.
     */
    class sgAdapter extends BaseQuickAdapter<scan_shelves_goodsinfo, BaseViewHolder> {

        public sgAdapter(int layoutResId, @Nullable List<scan_shelves_goodsinfo> data) {
            super(layoutResId, data);
        }

        public sgAdapter(@Nullable List<scan_shelves_goodsinfo> data) {
            super(data);
        }

        public sgAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, scan_shelves_goodsinfo item) {
            // Copies eight text fields of the entry into the matching views of the cell. Nothing
            // is formatted or checked first.
            helper.setText(R.id.tv_shelves_scan_detail_gdname,item.getGdname());
            helper.setText(R.id.tv_shelves_scan_detail_barcode,item.getBarcode());
            helper.setText(R.id.tv_shelves_scan_detail_gdid,item.getGdid());
            helper.setText(R.id.tv_shelves_scan_detail_mfname,item.getMfname());
            helper.setText(R.id.tv_shelves_scan_detail_pgsj,item.getPgsj());
            helper.setText(R.id.tv_shelves_scan_detail_popsj,item.getPopsj());
            helper.setText(R.id.tv_shelves_scan_detail_kxts,item.getKxts());
            helper.setText(R.id.tv_shelves_scan_detail_oteherinfo,item.getOtherinfo());
        }
    }
}
