package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityPxpmBinding;

/**
 * 坪效排名（报表 pxpm）：起止日期。
 */
public class PxpmActivity extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPxpmBinding binding = ActivityPxpmBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showToday(binding.etPxdateStart, binding.etPxdateTerminus);
    }
}
