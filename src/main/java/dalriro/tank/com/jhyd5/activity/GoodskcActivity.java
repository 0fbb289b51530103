package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityGoodskcBinding;

/**
 * 全市库存（旧首页 rl_sygj_qskc / Mod_report_qskc）：输入或扫描条码。
 */
public class GoodskcActivity extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoodskcBinding binding = ActivityGoodskcBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        scanInto(binding.btnGoodskcScan, binding.etGoodskcBarcode);
    }
}
