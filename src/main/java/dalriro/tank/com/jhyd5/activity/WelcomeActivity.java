/*
 * Gates entry to the login screen on privacy-policy consent, and on every start also fetches the
 * market list from the server and caches it. onCreate opens the "jhmob5" preferences file and the
 * local database, starts the market request, binds the views and then calls init. When "isAgree"
 * is stored as true, init forwards straight to LoginActivity. Otherwise it plays the particle
 * animation and then reveals a consent checkbox and button. In both cases checkFirstLaunch can
 * also raise a consent dialog. The market response is flattened into comma-separated strings in
 * preferences and, on a worker thread, rewritten into the goodsmkt table in one transaction.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Random;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.entity.goodsmkt;
import dalriro.tank.com.jhyd5.entity.goodsmkt_db;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.widget.ParticleView;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends AppCompatActivity {
    protected static final String TAG = "WelcomeActivity";
    /**
     * Local database opened in onCreate; saveMktToDbInner writes to it from a worker thread.
     */
    public FinalDb db;

    private ParticleView pv_welcome;
    private Context mContext;
    private Button btn_welcome_touse;
    private CheckBox cb_welcome_agree;
    private TextView tv_welcome_policy;
    private LinearLayout ll_welcome_policy;
    /**
     * The "jhmob5" file: holds the consent flags read by init and checkFirstLaunch, and the market
     * strings written by getallmkt and getgzidlist.
     */
    private SharedPreferences prefs;
    private SPUtils sp;
    private boolean shouldShowPrivacyDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置竖屏显示
        setContentView(R.layout.activity_welcome);
        mContext = this;
        prefs = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        db = FinalDb.create(this, "jhmob.db");
        // Issued before findView and init, so the market fetch starts even when init immediately
        // forwards to LoginActivity.
        getallmkt();
        findView();
        init();
    }

    public void toast(CharSequence c) {
        Toast.makeText(getApplicationContext(), c, Toast.LENGTH_SHORT).show();
    }

    private void findView() {
        pv_welcome = findViewById(R.id.pv_welcomeaaa);
        btn_welcome_touse = findViewById(R.id.btn_welcome_touse);
        cb_welcome_agree = findViewById(R.id.cb_welcome_agree);
        tv_welcome_policy = findViewById(R.id.tv_welcome_policy);
        ll_welcome_policy = findViewById(R.id.ll_welcome_policy);
        // Tapping the policy text opens privacyActivity without finishing this screen, so going
        // back returns here.
        tv_welcome_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, privacyActivity.class); // 跳转页面
                startActivity(intent);
            }
        });

    }

    private void init() {
// 已同意隐私政策，不再显示该 Activity，直接跳转至登录页
        boolean isAgree = prefs.getBoolean("isAgree", false); // 默认为不同意
        if (isAgree) {
            Intent intent = new Intent(mContext, LoginActivity.class); // 跳转页面
            startActivity(intent);
            finish(); // 关闭欢迎页
        }
// 未同意隐私政策，播放动画后显示同意选项
        else {
            // First-run work: requests a home-screen shortcut and stores a freshly generated
            // "macadress" value before the animation starts.
            installtodesk();
            getMAC(this);

            pv_welcome.startAnim();
            pv_welcome.setOnParticleAnimListener(new ParticleView.ParticleAnimListener() {
                // Runs once the particle animation finishes; the 500 ms pause comes before the
                // consent button and policy row are made visible.
                @Override
                public void onAnimationEnd() {
                    WelcomeActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    btn_welcome_touse.setVisibility(View.VISIBLE);
                    ll_welcome_policy.setVisibility(View.VISIBLE);

                    // Every toggle is persisted through SPUtils and drives the button: checked
                    // gives a green "start using" label, unchecked gives the "reject and exit"
                    // label.
                    cb_welcome_agree.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        SPUtils.put(mContext, "isAgree", isChecked);
                        if(isChecked){
                            btn_welcome_touse.setBackgroundColor(getResources().getColor(R.color.success_green));
                            btn_welcome_touse.setText("开始使用");
                        }else{
                            btn_welcome_touse.setBackgroundColor(getResources().getColor(R.color.app_color_description));
                            btn_welcome_touse.setText("拒绝并退出");
                        }
                    });
                    btn_welcome_touse.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Reads the checkbox at click time rather than any stored flag:
                            // checked opens LoginActivity, unchecked shows a toast and closes this
                            // activity without opening another screen.
                            Boolean ischeckYs = cb_welcome_agree.isChecked();
                            if(ischeckYs){
                                Intent intent = new Intent(mContext, LoginActivity.class); // 跳转页面
                                startActivity(intent);
                                finish(); // 关闭欢迎页
                            }else{
                                // 弹出的是底部Toast提示
                                WelcomeActivity.this.toast("您需要同意隐私政策才能使用本应用！");
                                WelcomeActivity.this.finish();
                            }
                        }
                    });
                }

            });
        }
// ---------------检查首次启动并显示隐私政策弹窗---------------
        checkFirstLaunch();
    }

    /**
     * A missing "is_first_launch" counts as true. Only the dialog's agree button sets it to false,
     * so declining or viewing the policy brings the dialog back on later launches. This runs after
     * both init branches, including after finish() has been called.
     */
    private void checkFirstLaunch() {
        if (prefs.getBoolean("is_first_launch", true)) {
            showPrivacyDia();
        }
    }

    private void showPrivacyDia() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("隐私政策");
        String message = "欢迎使用本软件！\n\n" +
                "我们发布了最新的隐私政策，在使用前，请您查看并同意我们的隐私政策，" +
                "了解我们如何收集、使用和保护您的个人信息。\n\n" +
                "您可以现在查阅，也可以随时在主页面中查阅。为了更好地保护您的个人信息和" +
                "隐私安全，请您在使用我们的服务前，仔细阅读并同意我们的隐私政策。";
        builder.setMessage(message);
        // Not cancelable by back or outside taps, so the dialog closes only through one of its
        // three buttons.
        builder.setCancelable(false);
        // Agreeing stores both flags, so later launches skip this dialog and init forwards
        // directly to LoginActivity.
        builder.setPositiveButton("同意", (di, i) -> {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isAgree", true); // 已同意隐私政策
            editor.putBoolean("is_first_launch", false);
            editor.apply();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        // Declining keeps "is_first_launch" true so the dialog reappears next time, then shows a
        // long toast and closes this activity.
        builder.setNegativeButton("拒绝", (di, i) -> {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isAgree", false); // 默认为不同意
            editor.putBoolean("is_first_launch", true);
            editor.apply();
            Toast.makeText(this, "您需要同意隐私政策才能使用本应用", Toast.LENGTH_LONG).show();
            finish();
        });
        // Viewing the policy resets consent to false and opens privacyActivity; this activity is
        // not finished, so it stays beneath the policy screen.
        builder.setNeutralButton("查看隐私政策", (di, i) -> {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isAgree", false); // 默认为不同意
            editor.putBoolean("is_first_launch", true);
            editor.apply();
            startActivity(new Intent(this, privacyActivity.class));
        });
        // The dialog's buttons only exist once it has been shown, so the colors are applied to the
        // dialog returned by show().
        AlertDialog dialog = builder.show();
// 个性化按钮的颜色，以使它更加耀眼、醒目
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.success_green));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * Builds a token from the current epoch milliseconds followed by three random digits 0–9,
     * stores it under "macadress" and returns it. For example, 1234567890123 with digits 4, 0 and
     * 7 gives "1234567890123407". Each call overwrites the previous value.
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
     * Requests all markets, sending the millisecond timestamp as "timesamp" and one MD5 digest
     * under both "signature" and "tankkey".
     */
    public void getallmkt() {
        // 获取当前系统时间，精确到ms
        long time = System.currentTimeMillis();
        // 将系统时间（字符串）进行MD5签名
        String sign = Md5Util.md5Diagest("SIGN_SALT_PLACEHOLDER" + time);
        String mURL = "http://api.example:9186/app/api/getallmkt2";
        OkHttpUtils
                .get()
                .url(mURL)
                .addParams("timesamp", time + "")
                .addParams("signature", sign)
                .addParams("tankkey", sign)
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored; cached preferences and database rows from an
                    // earlier run stay as they are.
                    @Override
                    public void onError(Call call, Exception e, int arg2) {
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        try {
                            // Each guard below returns without touching preferences or the
                            // database. An empty body, an unparsable envelope, missing data or an
                            // empty array all leave the previous cache in place.
                            if (response == null || response.trim().isEmpty()) {
                                System.err.println("getallmkt返回空数据");
                                return;
                            }
                            
                            CommonResponse R = JSON.parseObject(response, CommonResponse.class);
                            if (R == null) {
                                System.err.println("getallmkt解析失败，R为null");
                                return;
                            }
                            
                            if (R.isSuccess()) {
                                Object dataObj = R.getData();
                                if (dataObj == null) {
                                    System.err.println("getallmkt返回data为null");
                                    return;
                                }
                                
                                String s = dataObj.toString();
                                // The literal text "null" is treated the same as an empty data
                                // value.
                                if (s == null || s.trim().isEmpty() || s.equals("null")) {
                                    System.err.println("getallmkt返回data为空字符串");
                                    return;
                                }
                                
                                List<goodsmkt_db> L = JSON.parseArray(s, goodsmkt_db.class);
                                if (L == null || L.isEmpty()) {
                                    System.err.println("getallmkt解析数组为空");
                                    return;
                                }
                                
                                StringBuilder sb = new StringBuilder();
                                StringBuilder sb2 = new StringBuilder();
                                // Entries with a null mfcode are skipped and a null name adds an
                                // empty string, so an entry with code A1 and no name contributes
                                // "A1,". sb uses mfcname and sb2 uses mftruename for the same
                                // entries.
                                for (int j = 0; j < L.size(); j++) {
                                    goodsmkt_db L1 = L.get(j);
                                    if (L1 != null && L1.getMfcode() != null) {
                                        sb.append(L1.getMfcode());
                                        sb.append(L1.getMfcname() != null ? L1.getMfcname() : "");
                                        sb.append(",");

                                        sb2.append(L1.getMfcode());
                                        sb2.append(L1.getMftruename() != null ? L1.getMftruename() : "");
                                        sb2.append(",");
                                    }
                                }
                                
                                // Nothing is stored when every entry was skipped.
                                if (sb.length() == 0) {
                                    return;
                                }
                                
                                // Drops the trailing comma: entries ("A1", "North") and ("B2",
                                // "South") build "A1North,B2South," which becomes
                                // "A1North,B2South".
                                String SAllPlantStr = sb.toString().trim().substring(0, sb.length() - 1);
                                String SAllPlantStr_true = sb2.toString().trim().substring(0, sb2.length() - 1);
                                SharedPreferences.Editor editor = getSharedPreferences("jhmob5", MODE_PRIVATE).edit();
                                // The raw data text is kept under "allmktlist" next to the two
                                // flattened lists.
                                editor.putString("allmktlist", R.getData() + "");
                                editor.putString("allmktforlist", SAllPlantStr);
                                editor.putString("allmktforlist_true", SAllPlantStr_true);
                                editor.apply();

                                // The same array text feeds the database rewrite, which runs on
                                // its own thread.
                                savemkttodb(s);
                            } else {
                                // A non-success envelope shows the server's message as a toast.
                                WelcomeActivity.this.toast(R.getMessage());
                            }
                        } catch (Exception e) {
                            // Any parse or storage exception in this callback is only logged.
                            System.err.println("getallmkt解析异常: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Expects a semicolon-separated text reply of the form "success;ids;names". On success, the
     * second and third fields go to "gzidlist" and "gznamelist"; any other first field leaves
     * preferences unchanged.
     */
    public void getgzidlist() {
        // 获取当前系统时间，精确到ms
        long time = System.currentTimeMillis();
        // 将系统时间（字符串）进行MD5签名
        String sign = Md5Util.md5Diagest("SIGN_SALT_PLACEHOLDER" + time);
        String mURL = "http://api.example:9186/app/api/getgzidnamelist";
        OkHttpUtils
                .get()
                .url(mURL)
                .addParams("timesamp", time + "")
                .addParams("signature", sign)
                .addParams("tankkey", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int arg2) {
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        System.out.println("getgzidlist--->" + response.trim());
                        String[] s = response.trim().split(";");
                        if (s.length > 0) {
                            if (s[0].equals("success")) {
                                String R1 = s[1];
                                String R2 = s[2];
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("gzidlist", R1);
                                editor.putString("gznamelist", R2);
                                // commit writes synchronously, unlike the apply calls elsewhere in
                                // this class.
                                editor.commit();
                            }
                        }
                    }
                });
    }

    /**
     * @param res 门店JSON数组，在后台线程中以单个事务保存到本地数据库
     */
    public void savemkttodb(String res) {
        // A named worker thread does the delete-and-insert work off the caller's thread; the
        // caller does not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveMktToDbInner(res);
            }
        }, "savemkttodb").start();
    }

    private void saveMktToDbInner(String res) {
        try {
            JSONArray jsonArr = new JSONArray(res);
            // Arrays with fewer than 10 entries are ignored, so a reply of 9 markets leaves the
            // table with its old rows.
            if (jsonArr.length() < 10) {
                return;
            }
            // The delete and all inserts share one transaction. A missing key makes getString
            // throw a JSONException, which skips setTransactionSuccessful and is caught below;
            // endTransaction runs in finally on both paths.
            db.beginTransaction();
            try {
                db.deleteAll(goodsmkt.class);
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject jb = (JSONObject) jsonArr.get(i);
                    goodsmkt qie = new goodsmkt();
                    qie.setMfcode(jb.getString("mfcode"));
                    qie.setMfcname(jb.getString("mfcname"));
                    qie.setQyacode(jb.getString("qyacode"));
                    qie.setQyaname(jb.getString("qyaname"));
                    qie.setQybcode(jb.getString("qybcode"));
                    qie.setQybname(jb.getString("qybname"));
                    db.save(qie);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            System.out.println("门店落库完成，数量：" + jsonArr.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the launcher's INSTALL_SHORTCUT action for a shortcut that uses the app logo and
     * reopens WelcomeActivity. No reply comes back, so whether a shortcut appears depends on the
     * launcher.
     */
    private void installtodesk() {
        Intent addShortcutInstent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
//获得图标，使用app自己的图标
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.logo);
//设置启动 包名+目标类名
        Intent fooIntent = new Intent(this, WelcomeActivity.class);
//参数设置
        addShortcutInstent.putExtra("android.intent.extra.shortcut.NAME", "掌上助手5");//快捷方式的标题
        addShortcutInstent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
        addShortcutInstent.putExtra("android.intent.extra.shortcut.INTENT", fooIntent);//快捷方式的动作
        sendBroadcast(addShortcutInstent);
    }

}
