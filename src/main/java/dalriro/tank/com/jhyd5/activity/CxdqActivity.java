package dalriro.tank.com.jhyd5.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalriro.tank.com.jhyd5.databinding.ActivityCxdqBinding;

/**
 * 到期未处理促销（工作台 Mod_pop_terminate）：门店和日期。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示这些查询条件。
 */
public class CxdqActivity extends AppCompatActivity {

    private ActivityCxdqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityCxdqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mktid = pref.getString("mkt_mychose", "null");
        binding.tvCxdqMkt.setText(mktid.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mktid);
        binding.etCxdqDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        binding.backIv.setOnClickListener(v -> finish());
    }
}
