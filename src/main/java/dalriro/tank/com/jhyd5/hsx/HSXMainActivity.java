/*
 * Portrait menu screen whose rows each open another screen when tapped. The store-replenishment
 * and buyer-purchase rows both open AutoBhHeadActivity and differ only by the "hsx_billorbuy"
 * extra, "bill" or "buy". onCreate fills the static preference field before initView wires the
 * rows, and choseSDSDMkt reads that field, so it must run after onCreate. choseSDSDMkt lists the
 * user's stores from a comma-separated preference in a search dialog, saves the pick and opens
 * SxsdActivity.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

public class HSXMainActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout rl_hsx_zlsb;
    private RelativeLayout rl_hsx_sxsd;
    private RelativeLayout rl_hsx_mddd;
    private RelativeLayout rl_hsx_cgbj;
    /**
     * Static, so every instance shares the last value set in onCreate; choseSDSDMkt depends on it
     * being set.
     */
    static SharedPreferences pref;
    private RelativeLayout rl_hsx_msch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_h_s_x_main);
        // Must run before any code that reads pref.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);

        initView();
    }

    private void initView() {
        //获得控件
        rl_hsx_zlsb = (RelativeLayout) findViewById(R.id.rl_hsx_zlsb);
        //给控件加监听
        rl_hsx_zlsb.setOnClickListener(this);
        // Each row wired here needs a matching case in onClick, or tapping it does nothing.
        rl_hsx_sxsd = (RelativeLayout) findViewById(R.id.rl_hsx_sxsd);
        rl_hsx_sxsd.setOnClickListener(this);
        rl_hsx_mddd = (RelativeLayout) findViewById(R.id.rl_hsx_mddd);
        rl_hsx_mddd.setOnClickListener(this);
        rl_hsx_cgbj = (RelativeLayout) findViewById(R.id.rl_hsx_cgbj);
        rl_hsx_cgbj.setOnClickListener(this);
        rl_hsx_msch=(RelativeLayout)findViewById(R.id.rl_hsx_msch);
        rl_hsx_msch.setOnClickListener(this);
    }

    /**
     * 退出前一个界面，回到主页
     * @param view
     */
    public void hsx_back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        //跳转到下一个界面
        Intent intent = new Intent();
        // One Intent serves every case; an id with no case leaves it unused and starts nothing.
        switch (v.getId()){
            case R.id.rl_hsx_zlsb:
                //如果是这个按钮的时候，那么要进入到这个界面

                intent.setClass(HSXMainActivity.this,SXzlsbActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_hsx_sxsd:
                //如果是这个按钮的时候，那么我要进入到这个商鲜数单借口中去
                intent.setClass(HSXMainActivity.this,SxsdNewActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_hsx_mddd:
                //门店补货单
                intent.putExtra("hsx_billorbuy","bill");
                intent.setClass(HSXMainActivity.this,AutoBhHeadActivity.class);
                startActivity(intent);




                break;

            case R.id.rl_hsx_cgbj:
                //采购报价
                intent.setClass(HSXMainActivity.this,AutoBhCgbjActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_hsx_msch:
                //如果是买手采货
                intent.putExtra("hsx_billorbuy","buy");
                intent.setClass(HSXMainActivity.this,AutoBhHeadActivity.class);
                startActivity(intent);


                break;
        }
    }


    /**
     * 选择市调门店
     */
    public void choseSDSDMkt() {
        // The stored value is split on commas, so "A,B,C" becomes three choices in stored order.
        final String []mkt=pref.getString("usermkt",null).split(",");
        List<String> list=new ArrayList<>();
        for (int i=0;i<mkt.length;i++){
            list.add(mkt[i]);
        }
        //新建对象
        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(this);
        //设置被选择的数据
        builder.setListData(list);
        //设置了标题
        builder.setTitle("请选择市调门店");
        //使用回调方法，点击那一项就执行方法
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String itemVal) {
                //然后得到被选中的东西以后我要放进sharedpreference去
                SharedPreferences.Editor editor = pref.edit();
                //存储
                editor.putString("mkt_mychose", itemVal);
                //提交
                editor.commit();
                //系统跳转
                Intent intent=new Intent();
                intent.setClass(getApplication(), SxsdActivity.class);
                startActivity(intent);
            }
        });
        //显示出来
        builder.show().setDialogWindowAttr(0.8,0.9,this);
    }
}
