/*
 * Goods stock lookup screen: the barcode field can be typed or filled by scanning. The query
 * button trims the code, rejects codes shorter than six characters, and then requests the stock
 * rows through getRows.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONObject;

import dalriro.tank.com.jhyd5.databinding.ActivityGdkcandjjBinding;

/**
 * 商品库存和进价（工作台 Mod_report_goodskcjj）：输入或扫描条码，列出各门店的库存。
 */
public class gdkcandjj extends QueryScreenActivity {
    private ActivityGdkcandjjBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGdkcandjjBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        scanInto(binding.btnGdkcjjScan, binding.etGdkcjjBarcode);
        binding.btnGdkcjjCha.setOnClickListener(v -> getDetail(binding.etGdkcjjBarcode.getText().toString().trim()));
    }

    public void getDetail(String barcode) {
        // The length check runs before any request, so input such as "12345" shows only the toast.
        if (barcode.length() < 6) {
            Toast.makeText(getApplicationContext(), "条码错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        getRows("http://shop.example:9196/app/getgdkcjjlist", rows -> {
            // The first row supplies the goods header; the whole list, first row included, is then
            // given to GoodskcActivity.stockRows to serve as the list adapter.
            JSONObject goods = rows.get(0);
            binding.tvGdkcjjGoodsdetail1.setText("编码：" + goods.optString("GDID") + "  条码：" + goods.optString("BARCODE"));
            binding.tvGdkcjjGoodsdetail2.setText("商品名称：" + goods.optString("GDNAME") + "  进价：" + goods.optString("JJ"));
            binding.rvGdkcjjList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvGdkcjjList.setAdapter(GoodskcActivity.stockRows(rows));
        }, "barcode", barcode);
    }
}
