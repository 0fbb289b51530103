package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityCxdqBinding;

/**
 * 到期未处理促销（工作台 Mod_pop_terminate）：门店和日期。
 */
public class CxdqActivity extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCxdqBinding binding = ActivityCxdqBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvCxdqMkt);
        showToday(binding.etCxdqDate);
    }
}
