/*
 * Store floor-efficiency ranking screen: both date fields start at today and open a date picker.
 * The query button checks that the start is not after the end. getInfo then sends the range
 * through the shared getRows request and shows each returned row in the list.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import org.json.JSONObject;

import dalriro.tank.com.jhyd5.databinding.ActivityPxpmBinding;
import dalriro.tank.com.jhyd5.databinding.PxpmCatItem2Binding;

/**
 * 坪效排名（报表 pxpm）：起止日期内各门店每平方米的销售额和毛利额，按销售坪效排名。
 */
public class PxpmActivity extends QueryScreenActivity {

    private ActivityPxpmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPxpmBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showToday(binding.etPxdateStart, binding.etPxdateTerminus);
        pickDate(binding.etPxdateStart, binding.etPxdateTerminus);
        binding.btnPxpmCha.setOnClickListener(v -> {
            String sdate = binding.etPxdateStart.getText().toString();
            String edate = binding.etPxdateTerminus.getText().toString();
            // Plain string comparison is enough because both fields hold zero-padded
            // year-month-day text, which sorts in the same order as the dates themselves.
            if (sdate.compareTo(edate) > 0) {
                Toast.makeText(this, "起始日期不能大于结束日期！", Toast.LENGTH_SHORT).show();
            } else {
                getInfo(sdate, edate);
            }
        });
    }

    public void getInfo(String sdate, String edate) {
        // Layout resource 0 is never used because getView inflates its own row binding; each
        // successful query sets a new adapter in place of the old one.
        getRows("http://sales.example:9196/service/getpxpmlist", rows -> binding.lvPxpm.setAdapter(new ArrayAdapter<JSONObject>(this, 0, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are rebound instead of inflated again, and optString turns any
                // missing JSON key into empty text.
                PxpmCatItem2Binding row = convertView == null ? PxpmCatItem2Binding.inflate(getLayoutInflater(), parent, false)
                        : PxpmCatItem2Binding.bind(convertView);
                JSONObject item = getItem(position);
                row.tvPxpmCatNo.setText(item.optString("NO"));
                row.tvPxpmCatMkt.setText(item.optString("MKT"));
                row.tvPxpmCatXspx.setText(item.optString("XSPX"));
                row.tvPxpmCatMlpx.setText(item.optString("MLPX"));
                row.tvPxpmCatArea.setText(item.optString("AREA"));
                return row.getRoot();
            }
        }), "sdate", sdate, "edate", edate);
    }
}
