package dalriro.tank.com.jhyd5.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dalriro.tank.com.jhyd5.databinding.ActivityCatBinding;

/**
 * 类别页面，由 ReportMain.goCat() 带着类别名称接口的返回内容（extra "cathead"）打开。
 * 该内容的格式和本页的查询在现有代码中没有出处，本页只显示页面本身。
 */
public class CatActivity extends AppCompatActivity {

    private ActivityCatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
    }
}
