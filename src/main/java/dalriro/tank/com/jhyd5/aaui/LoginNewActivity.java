/*
 * Runs a login screen. It restores remembered credentials from the "jhmob5" preferences file and
 * may log in automatically; otherwise it waits for the sign-in button. A successful login runs
 * three requests in a fixed chain: doLogin posts the credentials, chargeLoginInfo stores the
 * returned token and calls getUserInfo, and getUserInfo fills userPostsMap before calling
 * getUserMenu, which reads that map to pick the next screen. Each step writes its results into the
 * same preferences file, and any failure brings the form back. Three dialogs ask for a user id,
 * sign it with an MD5 digest and open a password or unbind screen, while showjitang fills the date
 * header and a cached line of text.
 */
package dalriro.tank.com.jhyd5.aaui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.domain.Children;
import dalriro.tank.com.jhyd5.aaui.domain.SysMenu;
import dalriro.tank.com.jhyd5.aaui.domain.SysPost;
import dalriro.tank.com.jhyd5.aaui.domain.userMods;
import dalriro.tank.com.jhyd5.activity.BaseActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.entity.AjaxResult;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.PostFormBuilder;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.user.PwdForgotActivity;
import dalriro.tank.com.jhyd5.user.UnlockorPwdActivity;
import dalriro.tank.com.jhyd5.utils.AppUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.ParticleView;

import okhttp3.Call;

/**
 * Screen state lives in the view fields and the preferences file. userPostsMap is the only
 * in-memory value handed from one asynchronous callback to the next; the token is passed along as
 * a method argument instead.
 */
public class LoginNewActivity extends BaseActivity {
    private ParticleView pv_login;
    private CheckBox cb_rember, cb_autologin;
    private TextView tv_login_forgot, tv_login_showday, tv_login_showmonth, tv_login_jitang;
    private EditText et_userid, et_password;
    private Button login_sign_in_button;
    private RelativeLayout empty_cart_view;
    private ScrollView login_form;
    private ProgressBar login_progress;
    private TextView tv_login_jumpold;
    private LinearLayout ll_login_toptitle;
    private int shortAnimTime = 200;
    SharedPreferences prefs;
    /**
     * Maps post code to post. getUserInfo fills it and getUserMenu reads it to choose the main
     * screen. It is only ever added to, so posts from an earlier attempt in the same activity
     * instance stay in it.
     */
    private Map<String, SysPost> userPostsMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        // Every read and write in this class uses this one private preferences file, so the
        // credentials, flags, token and cached text are all shared through it.
        prefs = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        initView();
    }

    public void initView() {
        pv_login = (ParticleView) findViewById(R.id.pv_login);
        cb_rember = (CheckBox) findViewById(R.id.cb_rember);
        cb_autologin = (CheckBox) findViewById(R.id.cb_autologin);
        tv_login_forgot = (TextView) findViewById(R.id.tv_login_forgot);
        tv_login_showday = (TextView) findViewById(R.id.tv_login_showday);
        tv_login_showmonth = (TextView) findViewById(R.id.tv_login_showmonth);
        tv_login_jitang = (TextView) findViewById(R.id.tv_login_jitang);
        et_userid = (EditText) findViewById(R.id.et_userid);
        et_password = (EditText) findViewById(R.id.et_password);
        login_sign_in_button = (Button) findViewById(R.id.login_sign_in_button);
        empty_cart_view = (RelativeLayout) findViewById(R.id.empty_cart_view);
        login_progress = (ProgressBar) findViewById(R.id.login_progress);
        login_form = (ScrollView) findViewById(R.id.login_form);
        ll_login_toptitle = (LinearLayout) findViewById(R.id.ll_login_toptitle);
        tv_login_jumpold=(TextView)findViewById(R.id.tv_login_jumpold);
        // The particle animation spells out the version name. When it ends, only a fade transition
        // is set and no screen is started.
        pv_login.setParticleText(getVersionName());
        pv_login.startAnim();
        pv_login.setOnParticleAnimListener(new ParticleView.ParticleAnimListener() {
            @Override
            public void onAnimationEnd() {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        cb_rember = (CheckBox) findViewById(R.id.cb_rember);
        SharedPreferences prefs = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        // The fields are filled only when remember is set. A missing stored value gives null, and
        // setText with null leaves the field empty.
        boolean bisrember = prefs.getBoolean("isrember", false);
        String suserid = prefs.getString("userid", null);
        String spwd = prefs.getString("userpwd", null);
        if (bisrember) {
            cb_rember.setChecked(true);
            et_userid.setText(suserid);
            et_password.setText(spwd);
        } else {
            cb_rember.setChecked(false);
        }
        cb_rember.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling remember either way removes the stored id and password, because
                // putString with null removes the key, and records the new flag. chargeLoginInfo
                // writes the credentials again on the next successful login.
                SharedPreferences.Editor prefeditor = prefs.edit();
                prefeditor.putString("userid", null);
                prefeditor.putString("userpwd", null);
                prefeditor.putBoolean("isrember", isChecked);
                prefeditor.commit();
            }
        });
        // Auto-login needs the flag and two non-empty fields. Only the remember branch above fills
        // those fields, so with remember off a saved auto-login flag just ticks the box and waits
        // for a manual sign-in.
        boolean bisautologin = prefs.getBoolean("isautologin", false);
        if (bisautologin) {
            cb_autologin.setChecked(true);
            boolean bcandologin = ((et_userid.getText().length() > 0) & (et_password.getText().length() > 0));
            if (bcandologin) {
                doLogin();
            }
        } else {
            cb_autologin.setChecked(false);
        }
        cb_autologin.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor prefeditor = prefs.edit();
                prefeditor.putBoolean("isautologin", isChecked);
                prefeditor.commit();
            }
        });
        login_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field needs at least one character before a request goes out. The text is
                // sent untrimmed, though chargeLoginInfo saves it trimmed.
                if (et_userid.getText().length() < 1) {
                    toastShort("请输入账号");
                    return;
                }
                if (et_password.getText().length() < 1) {
                    toastShort("请输入密码");
                    return;
                }
                doLogin();
            }
        });
        tv_login_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgot();
            }
        });
        tv_login_jumpold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginActivity and finishes this screen, so pressing back there does not
                // return here.
                Intent intent=new Intent();
                intent.setClass(LoginNewActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Runs after the optional auto-login call. Both requests are asynchronous, so the header
        // text can arrive while login is still in progress.
        showjitang();
    }

    /**
     * Hides the form behind the progress bar and posts the form fields to the login endpoint. Only
     * the error path restores the form here; the success path hands the raw body to
     * chargeLoginInfo, which decides whether the chain goes on.
     */
    private void doLogin() {
        showProgress(true);
        // localtoken is whatever was stored under macadress. If nothing was stored, it is null and
        // goes into the map as null.
        String mac = prefs.getString("macadress", null);
        String url = "http://www.mobile-service.example:10186/jhyd/app/user/applogin";
        System.out.println("url-->" + url);
        Map<String, String> params = new HashMap<>();
        params.put("userid", et_userid.getText().toString());
        params.put("password", et_password.getText().toString());
        params.put("localtoken", mac);
        params.put("appver", AppUtils.getVersionName(getApplicationContext()));

        ((PostFormBuilder) OkHttpUtils.post().url(url)).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showProgress(false);
                // The toast shows the callback id and the exception text. The form was already
                // brought back, so the user can retry at once.
                Toast.makeText(getApplicationContext(), "数据读取失败！errid:" + i + ",errinfo:" + e.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int i) {
                chargeLoginInfo(response);
            }
        });
    }

    /**
     * Parses the login reply with fastjson into AjaxResult. On success it saves the trimmed id and
     * password, the token and both checkbox states in one commit, then continues with getUserInfo
     * using the same token.
     */
    private void chargeLoginInfo(String res) {
        AjaxResult ajaxResult = JSON.parseObject(res, AjaxResult.class);
        if (ajaxResult.isSuccess()) {
            SharedPreferences.Editor prefeditor = getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit();
            prefeditor.putString("userid", et_userid.getText().toString().trim());
            prefeditor.putString("userpwd", et_password.getText().toString().trim());
            // Concatenating with an empty string turns a missing token into the text null. That
            // text is what would be saved and passed on as the token.
            prefeditor.putString("token", ajaxResult.get("token") + "");
            if (cb_rember.isChecked()) {
                prefeditor.putBoolean("isrember", true);
            } else {
                prefeditor.putBoolean("isrember", false);
            }
            if (cb_autologin.isChecked()) {
                prefeditor.putBoolean("isautologin", true);
            } else {
                prefeditor.putBoolean("isautologin", false);
            }
            // commit writes synchronously, so the token and flags are stored before getUserInfo
            // sends its request.
            prefeditor.commit();
            getUserInfo(ajaxResult.get("token") + "");

        } else {
            showProgress(false);
            toastLong(ajaxResult.get("msg") + "");
            // Only this exact server text, saying the account is bound to another device, opens
            // the dialog. Any other failure stops after the toast.
            if (ajaxResult.get("msg").equals("已被其他机器绑定，无法登录")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(ajaxResult.get("msg") + "");
                // The positive button starts the unbind flow in showUnlockLogin and the negative
                // one only closes the dialog. setCancelable(false) stops back or an outside tap
                // from dismissing it.
                builder.setPositiveButton("自助解绑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showUnlockLogin();

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /**
     * Fetches the menu tree, sending the token as the raw Authorization header. It flattens the
     * children of each top-level menu into userMods entries and stores them twice: as an ordered
     * list and as a map keyed by child name. It must run after getUserInfo has filled
     * userPostsMap, because the screen it opens depends on that map.
     */
    public void getUserMenu(String token) {
        String url = "http://www.mobile-service.example:10186/jhyd/app/user/getUserMenus";
        OkHttpUtils.get().url(url).addHeader("Authorization", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                System.out.println(e.toString());
                Toast.makeText(getApplicationContext(), "数据读取失败！errid:" + i + ",errinfo:" + e.toString(), Toast.LENGTH_LONG).show();
                showProgress(false);
            }

            @Override
            public void onResponse(String response, int i) {
                AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                if (ajaxResult.isSuccess()) {
                    List<userMods> userModsList = new ArrayList<>();
                    Map<String ,userMods> userModsMap=new HashMap<>();
                    List<SysMenu> sysMenuList = JSON.parseArray(ajaxResult.get("data").toString(), SysMenu.class);
                    // Only second-level children become modules, and a top-level menu adds nothing
                    // itself. Example: menus with children a, b and c give a list of three and a
                    // map of three. If two children share a name, the list keeps both and the map
                    // keeps the later one.
                    for (int ix = 0; ix < sysMenuList.size(); ix++) {
                        List<Children> childrenList = sysMenuList.get(ix).getChildren();
                        for (int iy = 0; iy < childrenList.size(); iy++) {
                            userMods userMod = new userMods();
                            userMod.setModuleId(childrenList.get(iy).getName());
                            userMod.setModuleName(childrenList.get(iy).getMeta().getTitle());
                            userModsList.add(userMod);
                            userModsMap.put(childrenList.get(iy).getName(),userMod);
                        }
                    }
                    SharedPreferences.Editor prefeditor = prefs.edit();
                    prefeditor.putString("ruoyi_usermenu", JSON.toJSONString(userModsList));
                    prefeditor.putString("ruoyi_usermenumap", JSON.toJSONString(userModsMap));
                    prefeditor.commit();
                    System.out.println("用户岗位信息："+JSON.toJSONString(userPostsMap));
                    // Holding any of these three post codes opens JhydMainUI, and every other user
                    // gets JhydMainUInoReports. Both branches finish this activity, so back does
                    // not return to the login screen.
                    if ((userPostsMap.containsKey("reports_mktintime")) || (userPostsMap.containsKey("reports_allmktintime")) || (userPostsMap.containsKey("reports_history"))) {
                        Intent intent = new Intent(getApplicationContext(), JhydMainUI.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), JhydMainUInoReports.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    showProgress(false);
                    toastLong(ajaxResult.get("msg") + "");
                }

            }
        });
        login_progress.setVisibility(View.GONE);
    }

    /**
     * Loads the profile with the token. It goes on to getUserMenu only when the reply succeeds and
     * carries a non-empty posts array. Posts are keyed by post code in userPostsMap, and the user
     * object, version, posts and sorted market list are committed before the menu request starts.
     */
    public void getUserInfo(String token) {
        String url = "http://www.mobile-service.example:10186/jhyd/app/user/getInfo";

        OkHttpUtils.get().url(url).addHeader("Authorization", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showProgress(false);
                Toast.makeText(getApplicationContext(), "数据读取失败！errid:" + i + ",errinfo:" + e.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int i) {
                System.out.println("用户信息：" + response);
                AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                if (ajaxResult.isSuccess()) {
                    //岗位判断
                    JSONArray userPostsJSONArray = (JSONArray) ajaxResult.get("posts");
                    // A missing posts key gives null, which this check treats the same as an empty
                    // array.
                    if ((userPostsJSONArray != null) && (userPostsJSONArray.size() > 0)) {
                        List<SysPost> userPostList = userPostsJSONArray.toJavaList(SysPost.class);
                        for (int ix = 0; ix < userPostList.size(); ix++) {
                            userPostsMap.put(userPostList.get(ix).getPostCode(), userPostList.get(ix));
                        }
                        // A missing mkts value becomes the text null, which sortUserMkt turns into
                        // an empty string because it does not start with a brace.
                        String mktslist = ajaxResult.get("mkts") + "";
                        SharedPreferences.Editor prefeditor = prefs.edit();
                        prefeditor.putString("ruoyi_userinfo", JSON.toJSONString(ajaxResult.get("user")));
                        prefeditor.putString("ruoyi_version", JSON.toJSONString(ajaxResult.get("version")));
                        prefeditor.putString("ruoyi_posts", JSON.toJSONString(userPostsMap));
                        prefeditor.putString("ruoyi_mkts", sortUserMkt(mktslist));
                        // The same sorted string is stored under both ruoyi_mkts and usermkt.
                        prefeditor.putString("usermkt", sortUserMkt(mktslist));
                        JSONObject user = (JSONObject) ajaxResult.get("user");
                        // The three profile fields are copied under the short keys UserName, Tel
                        // and Achieve. An absent field gives null from getString, and that removes
                        // the key on commit.
                        prefeditor.putString("UserName", user.getString("nickName"));
                        prefeditor.putString("Tel", user.getString("phonenumber"));
                        prefeditor.putString("Achieve", user.getString("userAchieve"));
                        prefeditor.commit();
                        //查看菜单
                        getUserMenu(token);
                    } else {
                        // A user with no posts cannot go on: the chain stops here and the form
                        // comes back.
                        Toast.makeText(getApplicationContext(), "您尚未配置岗位，请联系管理员！", Toast.LENGTH_SHORT).show();
                        showProgress(false);
                    }
                } else {
                    showProgress(false);
                    toastLong(ajaxResult.get("msg") + "");
                }
            }
        });

    }

    /**
     * Turns flat JSON-object text with integer keys into a comma-joined list sorted by key,
     * writing each key straight before its value with no separator. Example: {"3":"b","1":"a"} is
     * stripped to "3":"b","1":"a", split into two pairs, parsed to keys 3 and 1, ordered by the
     * TreeMap and returned as 1a,3b.
     */
    public String sortUserMkt(String mktlist) {
        // Any text that does not start with a brace, or is shorter than three characters such as
        // {}, returns an empty string without parsing.
        if (!mktlist.startsWith("{") || mktlist.length() < 3) {
            return "";
        }
        String mkts = mktlist.substring(1, mktlist.length() - 1);
        // Splitting on every comma and colon cuts any value that contains either character. A key
        // that is not an integer makes parseInt throw, and a repeated key keeps the value seen
        // last.
        String[] ss = mkts.split(",");
        Map<Integer, String> mktsmap = new TreeMap<>();
        for (String s : ss) {
            String[] sss = s.split(":");
            int snum = Integer.parseInt(sss[0].trim().replaceAll("\"", ""));
            String sday = sss[1].trim().replaceAll("\"", "");
            mktsmap.put(snum, sday);
        }
        StringBuilder sbmkts = new StringBuilder();
        for (Map.Entry<Integer, String> sm : mktsmap.entrySet()) {
            if (sbmkts.length() > 0)
                sbmkts.append(",");
            sbmkts.append(sm.getKey());
            sbmkts.append(sm.getValue());
        }
        return sbmkts.toString();
    }


    /**
     * Asks for a user id in a dialog that cannot be cancelled, rejects ids shorter than eight
     * characters, and sends the id with an MD5 signature of the id plus a fixed suffix. A
     * successful AjaxResult carries the phone number in msg, which is passed with the id to
     * PwdForgotActivity; any other reply shows msg.
     */
    public void showForgotRuoyi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_unlock_auto, null);
        builder.setTitle("请输入您的工号");
        builder.setView(dialogView);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userid = ((EditText) dialogView.findViewById(R.id.et_userid_unlock)).getText().toString().trim();
                // The builder's button has already dismissed the dialog, so after a too-short id
                // the user must open it again.
                if (userid.length() < 8) {
                    Toast.makeText(getApplicationContext(), "请输入正确的工号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT");
                OkHttpUtils.get().url("http://www.mobile-service.example:10186/jhyd/app/user/getUserTelbyID").addParams("userid", userid).addParams("signature", signature).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                        if (ajaxResult.isSuccess()) {
                            Intent intent = new Intent();
                            intent.setClass(LoginNewActivity.this, PwdForgotActivity.class);
                            intent.putExtra("userphone", ajaxResult.get("msg") + "");
                            intent.putExtra("forgotuserid", userid);
                            startActivity(intent);

                        } else {
                            toastShort(ajaxResult.get("msg") + "");
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Same id check and signature as showForgotRuoyi, but against a different endpoint that
     * replies with plain text instead of JSON. This is the version the forgot link opens.
     */
    public void showForgot() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_unlock_auto, null);
        builder.setTitle("请输入您的工号");
        builder.setView(dialogView);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userid = ((EditText) dialogView.findViewById(R.id.et_userid_unlock)).getText().toString().trim();
                if (userid.length() < 8) {
                    Toast.makeText(getApplicationContext(), "请输入正确的工号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT");
                OkHttpUtils.get().url("http://www.mobile-service.example:9186/jhyd/api/getUserTelNumber").addParams("userid", userid).addParams("signature", signature).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // The reply is split on colons. ok followed by a colon and the phone opens
                        // PwdForgotActivity with the second part as the phone. Any other first
                        // part shows the second part as a message, and a reply with no colon shows
                        // a generic error. Text after a second colon is dropped, so a:b:c shows
                        // only b.
                        String[] ss = response.split(":");
                        if (ss.length < 2) {
                            Toast.makeText(getApplicationContext(), "未知错误！", Toast.LENGTH_SHORT).show();
                        } else {
                            if (ss[0].equals("ok")) {
                                Intent intent = new Intent();
                                intent.setClass(LoginNewActivity.this, PwdForgotActivity.class);
                                intent.putExtra("userphone", ss[1]);
                                intent.putExtra("forgotuserid", userid);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getApplicationContext(), ss[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 解绑登录
     */
    public void showUnlockLogin() {
        // Reached from the binding-refusal dialog. It uses the same id check and signed lookup as
        // showForgotRuoyi, but on success it hands the phone number from msg to showSendMessage
        // instead of opening the password screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_unlock_auto, null);
        builder.setTitle("请输入");
        builder.setView(dialogView);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userid = ((EditText) dialogView.findViewById(R.id.et_userid_unlock)).getText().toString().trim();
                if (userid.length() < 8) {
                    Toast.makeText(getApplicationContext(), "请输入正确的工号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT");
                OkHttpUtils.get().url("http://www.mobile-service.example:10186/jhyd/app/user/getUserTelbyID").addParams("userid", userid).addParams("signature", signature).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                        if (ajaxResult.isSuccess()) {
                            showSendMessage(ajaxResult.get("msg") + "", userid);
                        } else {
                            toastShort(ajaxResult.get("msg") + "");
                        }
                    }
                });


            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens UnlockorPwdActivity with the phone under userphone and the id under unlockuserid, a
     * different extra name from the forgotuserid that the password screens use. This activity
     * stays open beneath it.
     */
    private void showSendMessage(String userphone, String userid) {
        Intent intent = new Intent();
        intent.setClass(LoginNewActivity.this, UnlockorPwdActivity.class);
        intent.putExtra("userphone", userphone);
        intent.putExtra("unlockuserid", userid);
        startActivity(intent);
    }

    /**
     * When show is true, swaps the title and form for the progress bar; when false, swaps them
     * back. Visibility is set at once and again in each onAnimationEnd, so the views end in the
     * requested state once the fade finishes. animTime is the platform's short animation duration.
     */
    private void showProgress(final boolean show) {
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        ll_login_toptitle.setVisibility(show ? View.GONE : View.VISIBLE);
        login_form.setVisibility(show ? View.GONE : View.VISIBLE);
        login_form.animate().setDuration(animTime).alpha(show ? 0.0f : 1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                login_form.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
        login_progress.setVisibility(show ? View.VISIBLE : View.GONE);
        login_progress.animate().setDuration(animTime).alpha(show ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                login_progress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showjitang() {
        tv_login_showday = (TextView) findViewById(R.id.tv_login_showday);
        tv_login_showmonth = (TextView) findViewById(R.id.tv_login_showmonth);
        tv_login_jitang = (TextView) findViewById(R.id.tv_login_jitang);
        // Fills the date header from the device clock: the English month abbreviation with a
        // trailing dot, and the day of the month without padding, so the 5th shows 5.
        DateFormat df = new SimpleDateFormat("MMM", Locale.ENGLISH);
        tv_login_showmonth.setText(df.format(new Date()) + ".");
        Calendar today = Calendar.getInstance();
        int ntoday = today.get(Calendar.DATE);
        tv_login_showday.setText(ntoday + "");

        // The default no marks an empty cache, so the view keeps its layout text until something
        // has been stored. A stored text that is exactly no is treated the same way.
        String softToday = prefs.getString("encouragement", "no");
        if (!softToday.equals("no"))
            tv_login_jitang.setText(softToday);
        // Failures are ignored, so the cached line stays. A successful reply replaces the shown
        // text and overwrites the cache for the next launch.
        OkHttpUtils.get().url("http://www.mobile-service.example:10186/jhyd/base/encouragement").addParams("tankkey", "sadf").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                AjaxResult ajaxResult = JSON.parseObject(response, AjaxResult.class);
                if (ajaxResult.isSuccess()) {
                    tv_login_jitang.setText(ajaxResult.get("msg") + "");
                    SharedPreferences.Editor prefeditor = prefs.edit();
                    prefeditor.putString("encouragement", ajaxResult.get("msg") + "");
                    prefeditor.commit();
                }
            }
        });
    }
}
