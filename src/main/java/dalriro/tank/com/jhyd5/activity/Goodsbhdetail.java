package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityGoodsbhdetailBinding;

/**
 * 补货查询（旧首页 rl_sycx_bh / Mod_report_bhcx）：门店，输入或扫描条码。
 */
public class Goodsbhdetail extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoodsbhdetailBinding binding = ActivityGoodsbhdetailBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        showStore(binding.tvMktBhc);
        scanInto(binding.btnScanBarcodeBhc, binding.etBarcodeBhc);
    }
}
