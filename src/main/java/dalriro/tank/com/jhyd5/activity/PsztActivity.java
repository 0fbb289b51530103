package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityPsztBinding;

/**
 * 配送状态查询（工作台 Mod_bill_psstatus）：门店、起止日期、条码或商品名称。
 */
public class PsztActivity extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPsztBinding binding = ActivityPsztBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvPsztMkt);
        showToday(binding.tvPsztSdate, binding.tvPsztEdate);
    }
}
