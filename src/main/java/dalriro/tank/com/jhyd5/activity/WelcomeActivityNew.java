/*
 * Runs a splash screen with no consent step. The first launch is detected by the absence of the
 * "isFirst" key; it then requests a home-screen shortcut, stores a generated "macadress" value,
 * writes the key and plays the particle animation before opening LoginNewActivity. Later launches
 * go straight there. onCreate sets the layout and calls initPermission, which opens the local
 * database and then runs findView and init in that order. getallmktbyruoyi fetches the market list
 * and only prints it.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Random;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.LoginNewActivity;
import dalriro.tank.com.jhyd5.entity.AjaxResult;
import dalriro.tank.com.jhyd5.entity.goodsmkt_ry;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.widget.ParticleView;

import okhttp3.Call;

public class WelcomeActivityNew extends AppCompatActivity {
    protected static final String TAG = "WelcomeActivity";
    public FinalDb db;

    private ParticleView pv_welcome;
    private Context mContext;

    private SPUtils sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置竖屏显示

        setContentView(R.layout.activity_welcome);
        mContext = this;

        initPermission();
    }

    public void initPermission() {
        this.db = FinalDb.create(this, "jhmob.db");

        findView();
        init();

    }

    public void toast(CharSequence c) {
        Toast.makeText(getApplicationContext(), c, Toast.LENGTH_SHORT).show();
    }

    private void findView() {
        pv_welcome = findViewById(R.id.pv_welcomeaaa);
    }

    private void init() {
        //判断是否是第一次开启应用
        boolean isMain = SPUtils.contains(mContext, "isFirst");
        //不是第一次启动，则直接进入登录页
        if (isMain) {
            startActivity(new Intent(mContext, LoginNewActivity.class));
            finish();
        } else {
            // 第一次进入就安装桌面快捷方式
            installtodesk();
            getMAC(this);
            // Written before the animation ends, so leaving during the animation still counts as
            // the first launch having happened.
            SPUtils.put(mContext, "isFirst", false);

            pv_welcome.startAnim();
            pv_welcome.setOnParticleAnimListener(new ParticleView.ParticleAnimListener() {
                @Override
                public void onAnimationEnd() {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    startActivity(intent);
                    WelcomeActivityNew.this.finish();
                    // The fade transition is requested right after finish, so it applies to the
                    // switch into the login screen.
                    WelcomeActivityNew.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }

            });

        }
        System.out.println(isMain);
    }

    /**
     * Same token scheme as in WelcomeActivity: 1234567890123 with digits 5, 5 and 1 gives
     * "1234567890123551", saved under "macadress" and replacing any earlier value.
     */
    private String getMAC(Context mContext) {
        Random rand=new Random();
        int rand1 = rand.nextInt(10);
        int rand2 = rand.nextInt(10);
        int rand3 = rand.nextInt(10);
        String s1 = String.valueOf(System.currentTimeMillis());
        String s2 = s1+rand1+rand2+rand3;
        SPUtils.put(mContext, "macadress", s2);
        return s2;
    }

    /**
     * Fetches the market list with no query parameters. On success it prints the count and each
     * market's mfcname; nothing is stored.
     */
    public void getallmktbyruoyi() {
        // 获取当前系统时间，精确到ms
        long time = System.currentTimeMillis();
        // 将系统时间（字符串）进行MD5签名
        String sign = Md5Util.md5Diagest("SIGN_SALT_PLACEHOLDER" + time);
        String mURL = "http://api.example:10186/app/base/getallmkt";
        OkHttpUtils
                .get()
                .url(mURL)
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored, and a non-success result produces no output.
                    @Override
                    public void onError(Call call, Exception e, int arg2) {
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        AjaxResult  ruoyiAjaxResult = JSON.parseObject(response, AjaxResult.class);
                        if (ruoyiAjaxResult.isSuccess()) {
                            System.out.println("获取所有市场成功");
                            // 对象data使用AjaxResult 中的 get("data") 可获取data 格式为Object
                            List<goodsmkt_ry> markets = JSON.parseArray(ruoyiAjaxResult.get("data").toString(), goodsmkt_ry.class);
                            System.out.println("list.size():"+markets.size());

                            for (int j = 0; j <markets.size() ; j++) {
                                System.out.println(markets.get(j).getMfcname());
                            }
                        }
                    }
                });
    }

    /**
     * Same shortcut broadcast as in WelcomeActivity, except that this shortcut reopens
     * WelcomeActivityNew.
     */
    private void installtodesk() {
        Intent addShortcutInstent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
//获得图标，使用app自己的图标
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.logo);
//设置启动 包名+目标类名
        Intent fooIntent = new Intent(this, WelcomeActivityNew.class);
//参数设置
        addShortcutInstent.putExtra("android.intent.extra.shortcut.NAME", "掌上助手5");//快捷方式的标题
        addShortcutInstent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
        addShortcutInstent.putExtra("android.intent.extra.shortcut.INTENT", fooIntent);//快捷方式的动作
        sendBroadcast(addShortcutInstent);
    }

}
