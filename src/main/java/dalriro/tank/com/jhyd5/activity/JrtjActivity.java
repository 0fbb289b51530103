package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityJrtjBinding;

/**
 * 今日调价（工作台 Mod_pricechangebybase，基准数据调价）：门店和日期。
 */
public class JrtjActivity extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJrtjBinding binding = ActivityJrtjBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvJrtjMkt);
        showToday(binding.etJrtjDate);
    }
}
