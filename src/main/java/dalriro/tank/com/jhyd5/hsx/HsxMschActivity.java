/*
 * Shows one goods record that arrives as JSON in the "msch_buy_goods" intent extra. initView
 * parses it with fastjson into mdddtotal and fills two text views, one with name, id and unit and
 * one with quantity, piece count and pieces' spec, and msch_back closes the screen.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hsx.entity.mdddtotal;

public class HsxMschActivity extends AppCompatActivity {

    mdddtotal mt;

    private TextView tv_msch_goods;
    private TextView tv_msch_jmz;
    private TextView tv_msch_yhqk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //固定竖屏
        setContentView(R.layout.activity_hsx_msch);
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        String mj = intent.getStringExtra("msch_buy_goods");
        System.out.println(mj);
        // The parsed record is kept in mt, and every text built below reads from it, so a missing
        // or malformed extra leaves nothing to display.
        mt = JSONObject.parseObject(mj,mdddtotal.class);
        tv_msch_goods = findViewById(R.id.tv_msch_goods);
        tv_msch_yhqk = findViewById(R.id.tv_msch_yhqk);
        tv_msch_goods.setText(mt.getBhgdname()+"("+mt.getBhgdid()+") 单位："+mt.getBhgdunit());
        // The unit is repeated after the quantity and again in the spec, giving a line of the form
        // quantity+unit, piece count in brackets, then unit per piece.
        tv_msch_yhqk.setText(mt.getBhsl()+mt.getBhgdunit()+"  ("+mt.getBhtotjs()+"件)  规格："+mt.getBhjspec()+mt.getBhgdunit()+"/件");
    }


    public void msch_back(View view) {
        finish();
    }
}
