/*
 * Shows a top-sales table built entirely from an intent extra, over a background watermarked with
 * the user's name and phone number from SharedPreferences. A help dialog explains what the table
 * contains.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

public class TopsaleActivity extends AppCompatActivity {
    Context mContext;
    private SharedPreferences pref;
    private ListView lv_show;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_topsale);

        //将背景设置成水印色
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String username = pref.getString("UserName",null);
        String usertel=pref.getString("Tel",null);
        // The watermark text is name followed by phone; either one missing appears as "null" in
        // the concatenation.
        findViewById(R.id.ll_activity_topsale).setBackground(new WaterMarkBg(username+usertel));

        mContext = this;

        Intent intent = getIntent();
        String val = intent.getStringExtra("topinfo");
        // "topinfo" must hold four ";"-separated sections (codes, names, XSSR values, XSSL
        // values), each a ","-separated list aligned by index. For example,
        // "A1,A2;Shirt,Hat;100,50;3,1" yields two rows. A missing extra or fewer than four
        // sections throws here.
        String[] vals = val.split(";");
        String CODE = vals[0];
        String NAME = vals[1];
        String XSSR = vals[2];
        String XSSL = vals[3];
        String[] CODES = CODE.split(",");
        String[] NAMES = NAME.split(",");
        String[] XSSRS = XSSR.split(",");
        String[] XSSLS = XSSL.split(",");
        List<Map<String,String>> list = new ArrayList<>();
        // CODES sets the row count, so each of the other three lists needs at least as many items,
        // or indexing throws.
        for (int i = 0; i < CODES.length; i++) {
            Map<String,String> map = new HashMap<>();
            map.put("code", CODES[i].trim());
            map.put("name", NAMES[i].trim());
            map.put("xssr", XSSRS[i].trim());
            map.put("xssl", XSSLS[i].trim());
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this,list,R.layout.topsale_cat_item,
                new String[]{"code","name","xssr","xssl"},new int[]{R.id.tv_topsale_code,R.id.tv_topsale_name,R.id.tv_topsale_xssr,R.id.tv_topsale_xssl});
        lv_show = (ListView) this.findViewById(R.id.lv_topsale);
        lv_show.setAdapter(adapter);
    }

    /**
     * 返回按钮
     * @param view
     */
    public void topsale_back(View view) {
        finish();
    }


    /**
     * 说明
     * @param view
     */
    public void topsale_wenhao(View view) {
        AlertDialog.Builder builder=new AlertDialog.Builder(TopsaleActivity.this);
        builder.setTitle("说明");
        builder.setMessage("1、数据来源于业务报表；\n2、如查询门店，则显示每个柜组top5销售，如查询柜组，则显示相应柜组top20商品销售。");
        AlertDialog dialog=builder.create();
        dialog.show();
    }
}
