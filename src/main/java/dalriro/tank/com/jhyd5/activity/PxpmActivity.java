package dalriro.tank.com.jhyd5.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalriro.tank.com.jhyd5.databinding.ActivityPxpmBinding;

/**
 * 坪效排名（报表 pxpm）：起止日期。
 * 查询的请求地址和返回格式在现有代码中没有出处，本页只显示这些查询条件。
 */
public class PxpmActivity extends AppCompatActivity {

    private ActivityPxpmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityPxpmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        binding.etPxdateStart.setText(today);
        binding.etPxdateTerminus.setText(today);
        binding.backIv.setOnClickListener(v -> finish());
    }
}
