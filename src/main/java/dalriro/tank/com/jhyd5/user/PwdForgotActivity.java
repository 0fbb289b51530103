/*
 * Lets a user reset a forgotten password with an SMS code. The intent supplies a user id and phone
 * number. One button requests a code and starts a two-minute countdown that locks that button. A
 * successful code request stores the server's timestamp in timec, and the reset step needs that
 * value and signs it with the code and new password. A loading dialog covers the reset request and
 * either callback dismisses it; a success reply shows a non-cancelable dialog whose button closes
 * the activity.
 */
package dalriro.tank.com.jhyd5.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.roger.catloadinglibrary.CatLoadingView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.AjaxResult;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class PwdForgotActivity extends AppCompatActivity {
    private TextView tv_forgot_mobilenum;
    private TextView btn_forgot_getyz;//取证码
    private TimeCount time;
    private Button btn_forgot_commitver;//确认验证码
    private EditText et_forgot_vercode;//验证码
    private EditText et_forgot_newpwd;//新密码

    /**
     * Timestamp taken from the third comma-separated field of a successful code-request reply; it
     * stays empty until then, and the commit button refuses to proceed while it is empty.
     */
    String timec ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pwd_forgot);
        initView();
    }

    public void initView(){
        Intent intent = getIntent();
        // Both extras are trimmed at once, so the activity needs forgotuserid and userphone in its
        // intent; they are kept as finals for use inside the click listener.
        final String forgotuserid = intent.getStringExtra("forgotuserid").trim();
        final String userphone = intent.getStringExtra("userphone").trim();
        tv_forgot_mobilenum = (TextView) findViewById(R.id.tv_forgot_mobilenum);
        tv_forgot_mobilenum.setText("我们将发送验证短信到这个号码：\n"+userphone+"\n如电话号码不正确，请联系信息部进行修改！");
        btn_forgot_getyz = (TextView) findViewById(R.id.btn_forgot_getyz);
        // Two minutes in total, ticking once a second.
        time = new TimeCount(120000, 1000);
        btn_forgot_getyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent, so the button is locked whether
                // or not the request succeeds.
                time.start();//开始计时倒数
                //获取验证码
                String md5S = forgotuserid+"SIGN_SALT_PLACEHOLDER"+userphone.trim();//md5(userid+salt+userphone)
                String signature = Md5Util.md5Diagest(md5S);
                System.out.println(signature);
                OkHttpUtils.get().url("http://www.service.example:9186/jhyd/api/sendForgetMsg")
                        .addParams("userid", forgotuserid)
                        .addParams("userphone", userphone)
                        .addParams("signature", signature)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is plain text split on commas: field 0 is the status word,
                        // field 1 the message to show, and on "success" field 2 is the timestamp
                        // kept in timec; e.g. "success,sent,12345" toasts "sent" and sets timec to
                        // "12345".
                        String [] ss = response.split(",");
                        if (ss.length>1){
                            String str= ss[0].trim();
                            if (str.equals("success")){
                                Toast.makeText(getApplicationContext(),ss[1],Toast.LENGTH_SHORT).show();
                                timec = ss[2];
                            }else{
                                Toast.makeText(getApplicationContext(),ss[1],Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // A reply with no comma at all is shown as a generic unknown-error
                            // toast.
                            Toast.makeText(getApplicationContext(),"未知错误！",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        et_forgot_vercode = (EditText) findViewById(R.id.et_forgot_vercode);
        et_forgot_newpwd = (EditText) findViewById(R.id.et_forgot_newpwd);
        btn_forgot_commitver = (Button) findViewById(R.id.btn_forgot_commitver);
        btn_forgot_commitver.setOnClickListener(new View.OnClickListener() {//确定重新设置密码按钮
            @Override
            public void onClick(View v) {
                final String vercode = et_forgot_vercode.getText().toString().trim();
                final String newpwd = et_forgot_newpwd.getText().toString().trim();
                // Checks run in order: a code must have been requested (timec non-empty), the
                // trimmed code must be exactly 4 characters, and the trimmed password at least 3;
                // only then is the reset sent.
                if (timec.length()<1){
                    Toast.makeText(getApplicationContext(),"您尚未获取验证码！",Toast.LENGTH_SHORT).show();
                }else if (vercode.length()!=4){
                    Toast.makeText(getApplicationContext(),"请输入正确的验证码！",Toast.LENGTH_SHORT).show();
                }else if (newpwd.length()<3){
                    Toast.makeText(getApplicationContext(),"请填写不小于3位的密码！",Toast.LENGTH_SHORT).show();
                }else{
                    NewPwdCommit(vercode,newpwd);
                }
            }
        });
    }

    //倒计时类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_forgot_getyz.setBackgroundColor(Color.parseColor("#969696"));
            btn_forgot_getyz.setClickable(false);
            // Integer division truncates, e.g. 119500 ms remaining shows 119.
            btn_forgot_getyz.setText((millisUntilFinished / 1000) + "秒后重新发送");
        }
        @Override
        public void onFinish() {
            btn_forgot_getyz.setText("重新获取验证码");
            btn_forgot_getyz.setClickable(true);
            btn_forgot_getyz.setBackgroundColor(Color.parseColor("#436EEE"));
        }
    }

    /**
     * Reset variant that sends the phone (re-read from the intent), code and new password without
     * a signature and parses the reply as JSON into AjaxResult; success shows the server's msg in
     * a dialog that closes the activity, otherwise msg is toasted.
     */
    public void doChangePwd(String code,String newpwd){
        Intent intent = getIntent();
        String phone = intent.getStringExtra("userphone").trim();
        //向服务器申请修改密码
        OkHttpUtils.get().url("http://www.service.example:10186/jhyd/app/user/appChangePwdByForgetMsg")
                .addParams("tel", phone)
                .addParams("code", code)
                .addParams("newpwd", newpwd)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PwdForgotActivity.this,"数据读取失败！",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {
                System.out.println("修改密码后返回--->"+response);
                System.out.println("修改密码后id--->"+id);
                // Because msg is joined to an empty string, a null value prints as the text "null"
                // instead of throwing.
                AjaxResult result = JSON.parseObject(response,AjaxResult.class);
                if(result.isSuccess()){
                    new AlertDialog.Builder(PwdForgotActivity.this)
                            .setMessage(""+result.get("msg"))
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false).create().show();
                }else{
                    Toast.makeText(PwdForgotActivity.this,""+result.get("msg"),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Signed reset: shows the loading dialog, then sends user id, timestamp, code, new password
     * and signature; it depends on timec having been set by a successful code request.
     */
    public void NewPwdCommit(final String vercode, final String newpwd){
        showProgress();
        Intent intent = getIntent();
        String userid = intent.getStringExtra("forgotuserid").trim();
        // Signature order is user id, salt, code, timestamp, then the new password, with the new
        // password not trimmed here because the caller already trimmed it.
        String signature = Md5Util.md5Diagest(userid.trim()+"SIGN_SALT_PLACEHOLDER"+vercode.trim()+timec.trim()+newpwd);
        OkHttpUtils.get().url("http://www.service.example:9186/jhyd/api/ChangePWDbymobile")
                .addParams("userid", userid)
                .addParams("timesamp", timec)
                .addParams("vertifycode", vercode)
                .addParams("signature", signature)
                .addParams("newpwd", newpwd)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                Toast.makeText(PwdForgotActivity.this,"数据读取失败！",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // The loading dialog is dismissed before parsing, so it closes whatever the reply
                // holds.
                stopProgress();
                String [] ss = response.split(",");
                // Only a "success" status opens the dialog; a reply with a comma but another
                // status shows nothing, and a reply with no comma is toasted as is.
                if (ss.length >1){
                    String str = ss[0];
                    if (str.trim().equals("success")){
                        new AlertDialog.Builder(PwdForgotActivity.this)
                                .setMessage(ss[1].trim())
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false).create().show();
                    }
                }else{
                    Toast.makeText(PwdForgotActivity.this,ss[0],Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Loading dialog shared by showProgress and stopProgress; stopProgress dismisses the last
     * instance created, so showProgress must have run first.
     */
    private CatLoadingView mView;
    /**
     * Each call builds a new dialog that the user can cancel and replaces mView with it.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }
    private void stopProgress() {
        mView.dismiss();
    }

}
