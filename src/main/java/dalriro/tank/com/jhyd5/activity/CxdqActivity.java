/*
 * Query screen for expired promotions: the store, counter choice and date picked here are sent to
 * the promotion service. Each returned row becomes one line of a SimpleAdapter list. The counter
 * choice lives in mfid_chose, which the dialog sets and getInfo reads.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityCxdqBinding;

/**
 * 到期未处理促销（工作台 Mod_pop_terminate）：门店、柜组和日期，列出到这天已到期的促销。
 */
public class CxdqActivity extends QueryScreenActivity {
    private ActivityCxdqBinding binding;
    /**
     * Defaults to "all" to match the "全店" label set in onCreate.
     */
    String mfid_chose = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCxdqBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvCxdqMkt);
        showToday(binding.etCxdqDate);
        pickDate(binding.etCxdqDate);
        binding.tvCxdqMfid.setText("全店");
        binding.tvCxdqMfid.setOnClickListener(v -> choseMFID());
        binding.btnCxdqCha.setOnClickListener(v -> getInfo());
    }

    public void choseMFID() {
        // Index 0 is the whole-store entry and the rest come from the comma-separated COUNTERS, so
        // which == 0 means all counters.
        final String[] items = ("全店," + COUNTERS).split(",");
        new AlertDialog.Builder(this).setSingleChoiceItems(items, 0, (dialog, which) -> {
            // Every other entry begins with a four-character counter id, e.g. an entry "1201xx"
            // sends "1201".
            mfid_chose = which == 0 ? "all" : items[which].substring(0, 4);
            binding.tvCxdqMfid.setText(items[which]);
            dialog.dismiss();
        }).create().show();
    }

    public void getInfo() {
        String mktid = storeId(binding.tvCxdqMkt);
        // No request is made when storeId yields null.
        if (mktid == null) {
            return;
        }
        getRows("http://shop.example:9196/app/getcxdqlist", rows -> {
                    List<Map<String, Object>> listems = new ArrayList<>();
                    for (JSONObject obj : rows) {
                        Map<String, Object> listem = new HashMap<>();
                        // Promotion id and theme are joined into one column.
                        listem.put("popid", obj.optString("POPID") + obj.optString("THEME"));
                        listem.put("barcode", obj.optString("BARCODE"));
                        listem.put("gbcname", obj.optString("GBCNAME"));
                        listem.put("popsj", obj.optString("POPSJ"));
                        listem.put("sj", obj.optString("SJ"));
                        listem.put("edate", obj.optString("EDATE"));
                        listems.add(listem);
                    }
                    // The key array and the view-id array pair up by index, so they must stay in
                    // the same order.
                    binding.lvCxdqList.setAdapter(new SimpleAdapter(this, listems, R.layout.item_cxdq_goods,
                            new String[]{"popid", "barcode", "gbcname", "popsj", "sj", "edate"},
                            new int[]{R.id.tv_item_cxdq_popid, R.id.tv_item_cxdq_barcode, R.id.tv_item_cxdq_goodsname,
                                    R.id.tv_item_cxdq_popsj, R.id.tv_item_cxdq_sj, R.id.tv_item_cxdq_edate}));
                },
                "mktid", mktid,
                "mfid", mfid_chose, "date", binding.etCxdqDate.getText().toString());
    }
}
