package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGoodskcBinding;
import dalriro.tank.com.jhyd5.databinding.GoodskcCatItemBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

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
            if (barcode.length() < 1) {
                Toast.makeText(this, "请输入商品条码！", Toast.LENGTH_SHORT).show();
            } else {
                getInfo(barcode);
            }
        });
    }

    public void getInfo(String barcode) {
        OkHttpUtils.get()
                .url("http://shop.example:9196/app/getgoodskclist")
                .addParams("barcode", barcode)
                .addParams("userid", getSharedPreferences("jhmob5", MODE_PRIVATE).getString("userid", null))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "服务好像出了点问题，请重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] reps = response.split(";");
                        if (reps.length > 1) {
                            if (reps[0].trim().equals("success")) {
                                showMessage(reps[1]);
                            } else {
                                Toast.makeText(getApplication(), reps[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    public void showMessage(String mest) {
        try {
            List<JSONObject> rows = new ArrayList<>();
            JSONArray array = new JSONArray(mest);
            for (int i = 0; i < array.length(); i++) {
                rows.add(array.getJSONObject(i));
            }
            JSONObject goods = rows.get(0);
            binding.tvGoodskcGoodsdetail1.setText("编码：" + goods.getString("GDID") + "  条码：" + goods.getString("BARCODE"));
            binding.tvGoodskcGoodsdetail2.setText("名称：" + goods.getString("GDNAME") + "  规格：" + goods.getString("SPEC"));
            binding.lvGoodskc.setLayoutManager(new LinearLayoutManager(this));
            binding.lvGoodskc.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.goodskc_cat_item, rows) {
                @Override
                protected void convert(BaseViewHolder helper, JSONObject item) {
                    GoodskcCatItemBinding row = GoodskcCatItemBinding.bind(helper.itemView);
                    row.tvGoodskcCatMkt.setText(item.optString("MKTID"));
                    row.tvGoodskcCatName.setText(item.optString("MKTNAME"));
                    row.tvGoodskcCatKcsl.setText(item.optString("KCSL"));
                    row.tvGoodskcCatKcje.setText(item.optString("KCJE"));
                    row.tvGoodskcCatStatus.setText(item.optString("STATUS"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
