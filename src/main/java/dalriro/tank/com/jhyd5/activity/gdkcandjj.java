package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;

import dalriro.tank.com.jhyd5.databinding.ActivityGdkcandjjBinding;

/**
 * 商品库存和进价（工作台 Mod_report_goodskcjj）：输入或扫描条码。
 */
public class gdkcandjj extends QueryScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGdkcandjjBinding binding = ActivityGdkcandjjBinding.inflate(getLayoutInflater());
        show(binding, binding.backIv);
        scanInto(binding.btnGdkcjjScan, binding.etGdkcjjBarcode);
    }
}
