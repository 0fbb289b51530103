/*
 * Query screen for delivery status. The store, a start and end date, and an optional barcode and
 * goods name are sent to the delivery service. Each returned row fills one recycled list item with
 * its slip, quantity, date and state fields. The date range is checked before the store, and
 * nothing is sent when either check fails.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import org.json.JSONObject;

import dalriro.tank.com.jhyd5.databinding.ActivityPsztBinding;
import dalriro.tank.com.jhyd5.databinding.PsztCatItemBinding;

/**
 * 配送状态查询（工作台 Mod_bill_psstatus）：门店、起止日期、条码或商品名称。
 */
public class PsztActivity extends QueryScreenActivity {
    private ActivityPsztBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPsztBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvPsztMkt);
        showToday(binding.tvPsztSdate, binding.tvPsztEdate);
        pickDate(binding.tvPsztSdate, binding.tvPsztEdate);
        binding.btnPsztCha.setOnClickListener(v -> getInfo());
    }

    public void getInfo() {
        String sdate = binding.tvPsztSdate.getText().toString();
        String edate = binding.tvPsztEdate.getText().toString();
        // Dates are compared as text, which matches date order only while both use the same
        // fixed-width, year-first format. A start after the end stops the query with a toast.
        if (sdate.compareTo(edate) > 0) {
            Toast.makeText(this, "起始日期不能大于结束日期！", Toast.LENGTH_SHORT).show();
            return;
        }
        String mktid = storeId(binding.tvPsztMkt);
        // Skipped when storeId yields null, after the date check has passed.
        if (mktid == null) {
            return;
        }
        getRows("http://shop.example:9196/app/getpsztlist", rows ->
                binding.lvPsztShow.setAdapter(new ArrayAdapter<JSONObject>(this, 0, rows) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Reuses the recycled item view when one is given and inflates only for
                        // new rows; every field is then overwritten.
                        PsztCatItemBinding row = convertView == null
                                ? PsztCatItemBinding.inflate(getLayoutInflater(), parent, false) : PsztCatItemBinding.bind(convertView);
                        JSONObject item = getItem(position);
                        row.tvPsztCatMkt.setText(item.optString("MKT"));
                        row.tvPsztCatBarcode.setText(item.optString("BARCODE"));
                        row.tvPsztCatGoodsname.setText(item.optString("GOODSNAME"));
                        row.tvPsztCatFhbillno.setText(item.optString("FHBILLNO"));
                        row.tvPsztCatFnum.setText(item.optString("FNUM"));
                        row.tvPsztCatFsrcnum.setText(item.optString("FSRCNUM"));
                        row.tvPsztCatFqty.setText(item.optString("FQTY"));
                        row.tvPsztCatFplanqty.setText(item.optString("FPLANQTY"));
                        row.tvPsztCatFshipqty.setText(item.optString("FSHIPQTY"));
                        row.tvPsztCatFrealqty.setText(item.optString("FREALQTY"));
                        row.tvPsztCatFshipdate.setText(item.optString("FSHIPDATE"));
                        row.tvPsztCatFstat2.setText(item.optString("FSTAT"));
                        row.tvPsztCatFwlfs2.setText(item.optString("FWLFS"));
                        row.tvPsztCatBfhsource2.setText(item.optString("BFHSOURCE"));
                        row.tvPsztCatBfhauditdate.setText(item.optString("BFHAUDITDATE"));
                        return row.getRoot();
                    }
                }),
                "mktid", mktid,
                "sdate", sdate, "edate", edate,
                "barcode", binding.etPsztBarcode.getText().toString().trim(),
                "goodsname", binding.etPsztGoodsname.getText().toString().trim());
    }
}
