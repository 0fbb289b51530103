/*
 * Fills a counter spinner from the "cathead" extra and refills a category spinner whenever the
 * counter changes. On the query button it sends the first eight characters of the chosen category
 * to the category list service. The returned rows are shown in a list whose first three rows carry
 * a medal icon. The counters array is shared by onCreate and the selection listener, which maps
 * spinner positions back to it.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.databinding.ActivityCatBinding;
import dalriro.tank.com.jhyd5.databinding.CatItemBinding;

/**
 * 类别页面，由 ReportMain.goCat() 带着类别名称接口的返回内容（extra "cathead"：柜组及其8位类别）打开；
 * 选柜组、类别后查询各门店昨日该类别的销售排名。
 */
public class CatActivity extends QueryScreenActivity {

    private ActivityCatBinding binding;
    /**
     * Starts empty so the selection listener can read it even when the extra did not report
     * success.
     */
    private JSONArray counters = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        List<String> gz = new ArrayList<>();
        // Placeholder at position 0, so spinner position p matches counters[p - 1].
        gz.add("请选择柜组");
        // The extra is a status and a payload joined by ';', e.g. "success;[...]" gives head[0]
        // "success" and head[1] the counter JSON. Any other status shows head[1] as a toast when
        // it is present.
        String[] head = getIntent().getStringExtra("cathead").split(";");
        try {
            if (head[0].equals("success")) {
                counters = new JSONArray(head[1]);
                for (int i = 0; i < counters.length(); i++) {
                    gz.add(counters.getJSONObject(i).getString("gzid") + counters.getJSONObject(i).getString("gzname"));
                }
            } else if (head.length > 1) {
                Toast.makeText(this, head[1], Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.spCatGz.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, gz));
        binding.spCatGz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<String> lb = new ArrayList<>();
                // Choosing the placeholder leaves the category spinner empty, so its selected item
                // is null and the query button only shows a toast.
                JSONArray cats = position > 0 ? counters.optJSONObject(position - 1).optJSONArray("cats") : new JSONArray();
                for (int i = 0; i < cats.length(); i++) {
                    lb.add(cats.optJSONObject(i).optString("catid") + cats.optJSONObject(i).optString("catname"));
                }
                binding.spCatLb.setAdapter(new ArrayAdapter<>(CatActivity.this, android.R.layout.simple_spinner_item, lb));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.btnCatCha.setOnClickListener(v -> {
            Object lb = binding.spCatLb.getSelectedItem();
            if (lb == null) {
                Toast.makeText(this, "请选择类别！", Toast.LENGTH_SHORT).show();
            } else {
                // Category entries are catid followed by catname, so the first eight characters
                // are the id; an entry shorter than eight characters throws.
                getInfo(lb.toString().substring(0, 8));
            }
        });
    }

    public void getInfo(String catid) {
        getRows("http://sales.example:9196/service/getcatlist", rows -> binding.lvCatDetail.setAdapter(new ArrayAdapter<JSONObject>(this, 0, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CatItemBinding row = convertView == null ? CatItemBinding.inflate(getLayoutInflater(), parent, false)
                        : CatItemBinding.bind(convertView);
                JSONObject item = getItem(position);
                row.catNo.setText(item.optString("NO"));
                row.catMkt.setText(item.optString("MKT"));
                row.catScore.setText(item.optString("SCORE"));
                // Visibility is set both ways because recycled rows keep their last value.
                // INVISIBLE keeps the icon's space so the rows stay aligned.
                row.catMedal.setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
                return row.getRoot();
            }
        }), "catid", catid);
    }
}
