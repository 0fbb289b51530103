/*
 * Looks up replenishment slips for one barcode at the chosen store and shows them in a dialog. The
 * input is checked, the store id is read, and the rows come back through getRows. The dialog title
 * uses the first row's goods name and stock, and each row becomes one three-line entry.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONObject;

import dalriro.tank.com.jhyd5.databinding.ActivityGoodsbhdetailBinding;

/**
 * 补货查询（旧首页 rl_sycx_bh / Mod_report_bhcx）：门店，输入或扫描条码，弹出该商品到本店的配送补货单。
 */
public class Goodsbhdetail extends QueryScreenActivity {
    private ActivityGoodsbhdetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsbhdetailBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvMktBhc);
        scanInto(binding.btnScanBarcodeBhc, binding.etBarcodeBhc);
        binding.btnChaBhc.setOnClickListener(v -> getDetail(binding.etBarcodeBhc.getText().toString().trim()));
    }

    public void getDetail(String barcode) {
        // The caller has already trimmed the barcode, so anything under six characters after
        // trimming is rejected without a request.
        if (barcode.length() < 6) {
            Toast.makeText(getApplicationContext(), "条码错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        String mktid = storeId(binding.tvMktBhc);
        if (mktid == null) {
            return;
        }
        getRows("http://shop.example:9196/app/getgoodsbhdetail", rows -> {
                    String[] items = new String[rows.size()];
                    for (int i = 0; i < items.length; i++) {
                        JSONObject obj = rows.get(i);
                        // Each entry shows slip number and status on the first line, audit and
                        // ship dates on the second, and planned, shipped and received quantities
                        // on the third.
                        items[i] = obj.optString("FHBILLNO") + "  " + obj.optString("FSTAT") + "\n审核：" + obj.optString("BFHAUDITDATE")
                                + "  发货：" + obj.optString("FSHIPDATE") + "\n计划：" + obj.optString("FPLANQTY")
                                + "  已发：" + obj.optString("FSHIPQTY") + "  已收：" + obj.optString("FREALQTY");
                    }
                    // The entries have no click listener; the dialog is closed with its 关闭 button.
                    new AlertDialog.Builder(this)
                            .setTitle(rows.get(0).optString("GOODSNAME") + "  库存：" + rows.get(0).optString("KCSL"))
                            .setItems(items, null)
                            .setPositiveButton("关闭", null)
                            .show();
                },
                "mktid", mktid, "barcode", barcode);
    }
}
