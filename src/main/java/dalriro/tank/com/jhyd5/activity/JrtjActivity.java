/*
 * Query screen for price changes made from base data. Store, date and counter are collected and
 * sent to the price change service. The rows are shown in a RecyclerView through BaseQuickAdapter,
 * one line per changed item with its old and new price.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.json.JSONObject;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityJrtjBinding;
import dalriro.tank.com.jhyd5.databinding.ItemJrtjCatBinding;

/**
 * 今日调价（工作台 Mod_pricechangebybase，基准数据调价）：门店、日期和柜组。
 */
public class JrtjActivity extends QueryScreenActivity {
    private ActivityJrtjBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJrtjBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvJrtjMkt);
        showToday(binding.etJrtjDate);
        pickDate(binding.etJrtjDate);
        // Position 0 is the all-counters entry; the others come from the comma-separated COUNTERS.
        binding.spJrtjGz.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_drop_down_shape, ("全部柜组," + COUNTERS).split(",")));
        binding.btnJrtjCha.setOnClickListener(v -> getInfo());
    }

    public void getInfo() {
        String mktid = storeId(binding.tvJrtjMkt);
        // Stops before any request when storeId yields null.
        if (mktid == null) {
            return;
        }
        // Sends "all" for position 0; otherwise it sends the first four characters of the entry as
        // the counter id.
        String gz = binding.spJrtjGz.getSelectedItemPosition() == 0 ? "all" : binding.spJrtjGz.getSelectedItem().toString().substring(0, 4);
        getRows("http://shop.example:9196/app/getjrtjlist", rows -> {
                    // The layout manager and adapter are replaced on each query.
                    binding.lvJrtjList.setLayoutManager(new LinearLayoutManager(this));
                    binding.lvJrtjList.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_jrtj_cat, rows) {
                        @Override
                        protected void convert(BaseViewHolder helper, JSONObject item) {
                            // Every field is set on each bind so recycled rows do not keep earlier
                            // values.
                            ItemJrtjCatBinding row = ItemJrtjCatBinding.bind(helper.itemView);
                            row.tvJrtjCatXh.setText(item.optString("XH"));
                            row.tvJrtjCatTm.setText(item.optString("BARCODE"));
                            row.tvJrtjCatGz.setText(item.optString("GZ"));
                            row.tvJrtjCatOldsj.setText(item.optString("OLDSJ"));
                            row.tvJrtjCatSj.setText(item.optString("SJ"));
                        }
                    });
                },
                "mktid", mktid,
                "date", binding.etJrtjDate.getText().toString(), "mfid", gz);
    }
}
