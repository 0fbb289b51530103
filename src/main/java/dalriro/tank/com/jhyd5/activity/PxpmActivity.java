package dalriro.tank.com.jhyd5.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.databinding.ActivityPxpmBinding;
import dalriro.tank.com.jhyd5.databinding.PxpmCatItem2Binding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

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
        binding.etPxdateStart.setOnClickListener(v -> choseDate(binding.etPxdateStart));
        binding.etPxdateTerminus.setOnClickListener(v -> choseDate(binding.etPxdateTerminus));
        binding.btnPxpmCha.setOnClickListener(v -> {
            String sdate = binding.etPxdateStart.getText().toString();
            String edate = binding.etPxdateTerminus.getText().toString();
            if (sdate.compareTo(edate) > 0) {
                Toast.makeText(this, "起始日期不能大于结束日期！", Toast.LENGTH_SHORT).show();
            } else {
                getInfo(sdate, edate);
            }
        });
    }

    private void choseDate(TextView view) {
        String[] ymd = view.getText().toString().split("-");
        new DatePickerDialog(this, (picker, year, month, day) -> view.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2])).show();
    }

    public void getInfo(String sdate, String edate) {
        OkHttpUtils.get()
                .url("http://sales.example:9196/service/getpxpmlist")
                .addParams("userid", getSharedPreferences("jhmob5", MODE_PRIVATE).getString("userid", null))
                .addParams("sdate", sdate)
                .addParams("edate", edate)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "数据读取失败,请稍候再试！", Toast.LENGTH_SHORT).show();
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
            binding.lvPxpm.setAdapter(new ArrayAdapter<JSONObject>(this, 0, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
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
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
