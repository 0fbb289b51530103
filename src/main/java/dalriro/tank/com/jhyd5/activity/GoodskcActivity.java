/*
 * Queries one barcode across all stores. The trimmed input is checked, and the stock service
 * returns one row per store. The first row fills the two goods header lines, and every row goes
 * into the list through stockRows. stockRows is static, so it builds its adapter only from the
 * rows it is given.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.json.JSONObject;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGoodskcBinding;
import dalriro.tank.com.jhyd5.databinding.GoodskcCatItemBinding;

/**
 * 全市库存（旧首页 rl_sygj_qskc / Mod_report_qskc）：输入或扫描条码，列出该商品各门店的库存。
 */
public class GoodskcActivity extends QueryScreenActivity {

    private ActivityGoodskcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodskcBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        scanInto(binding.btnGoodskcScan, binding.etGoodskcBarcode);
        binding.btnGoodskcCha.setOnClickListener(v -> {
            String barcode = binding.etGoodskcBarcode.getText().toString().trim();
            // Only an empty field is rejected here; no minimum length is enforced.
            if (barcode.length() < 1) {
                Toast.makeText(this, "请输入商品条码！", Toast.LENGTH_SHORT).show();
            } else {
                getInfo(barcode);
            }
        });
    }

    public void getInfo(String barcode) {
        getRows("http://shop.example:9196/app/getgoodskclist", rows -> {
            // Each row carries the goods fields as well as the per-store figures, so the header is
            // read from the first one.
            JSONObject goods = rows.get(0);
            binding.tvGoodskcGoodsdetail1.setText("编码：" + goods.optString("GDID") + "  条码：" + goods.optString("BARCODE"));
            binding.tvGoodskcGoodsdetail2.setText("名称：" + goods.optString("GDNAME") + "  规格：" + goods.optString("SPEC"));
            // A new layout manager and adapter are set on every query, replacing the previous
            // result.
            binding.lvGoodskc.setLayoutManager(new LinearLayoutManager(this));
            binding.lvGoodskc.setAdapter(stockRows(rows));
        }, "barcode", barcode);
    }

    //各门店库存行：门店、名称、数量、金额、状态
    static BaseQuickAdapter<JSONObject, BaseViewHolder> stockRows(List<JSONObject> rows) {
        return new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.goodskc_cat_item, rows) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // The binding is taken from the holder's existing item view, which
                // BaseQuickAdapter inflated from goodskc_cat_item. Every field is set on each
                // bind, so recycled rows show no stale values.
                GoodskcCatItemBinding row = GoodskcCatItemBinding.bind(helper.itemView);
                row.tvGoodskcCatMkt.setText(item.optString("MKT"));
                row.tvGoodskcCatName.setText(item.optString("MKTNAME"));
                row.tvGoodskcCatKcsl.setText(item.optString("KCSL"));
                row.tvGoodskcCatKcje.setText(item.optString("KCJE"));
                row.tvGoodskcCatStatus.setText(item.optString("STATUS"));
            }
        };
    }
}
