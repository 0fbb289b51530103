package dalriro.tank.com.jhyd5.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalriro.tank.com.jhyd5.databinding.ActivityJrtjBinding;

/**
 * 今日调价（工作台 Mod_pricechangebybase，基准数据调价）：门店和日期。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示这些查询条件。
 */
public class JrtjActivity extends AppCompatActivity {

    private ActivityJrtjBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityJrtjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mktid = pref.getString("mkt_mychose", "null");
        binding.tvJrtjMkt.setText(mktid.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mktid);
        binding.etJrtjDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        binding.backIv.setOnClickListener(v -> finish());
    }
}
