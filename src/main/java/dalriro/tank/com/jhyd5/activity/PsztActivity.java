package dalriro.tank.com.jhyd5.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalriro.tank.com.jhyd5.databinding.ActivityPsztBinding;

/**
 * 配送状态查询（工作台 Mod_bill_psstatus）：门店、起止日期、条码或商品名称。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示这些查询条件。
 */
public class PsztActivity extends AppCompatActivity {

    private ActivityPsztBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityPsztBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String mktid = pref.getString("mkt_mychose", "null");
        binding.tvPsztMkt.setText(mktid.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mktid);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        binding.tvPsztSdate.setText(today);
        binding.tvPsztEdate.setText(today);
        binding.backIv.setOnClickListener(v -> finish());
    }
}
