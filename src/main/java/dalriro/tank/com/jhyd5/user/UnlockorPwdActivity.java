/*
 * Unlocks a user account with an SMS code. It reads the user id and phone from the intent and
 * requests a code while a two-minute countdown locks the request button. A successful reply stores
 * the server's timestamp in timec. The confirm button requires that timestamp and a 4-character
 * code, then sends a signed unlock request behind a loading dialog. The activity finishes when the
 * reply's status is "success".
 */
package dalriro.tank.com.jhyd5.user;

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

public class UnlockorPwdActivity extends AppCompatActivity {
    private TextView btn_unlock_getyz;//取证码
    private TimeCount time;
    private Button btn_unlock_commitver;//确认验证码
    private EditText et_unlock_vercode;

    private TextView tv_show_mobilenum;
    /**
     * Timestamp from the third comma-separated field of a successful code reply; while it is empty
     * the confirm button reports that no code was requested.
     */
    String timec ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_unlockor_pwd);
        initView();
    }

    public void initView(){
        Intent intent = getIntent();
        // Both extras are trimmed at once, so the intent must carry unlockuserid and userphone.
        final String unlockuserid = intent.getStringExtra("unlockuserid").trim();
        final String userphone = intent.getStringExtra("userphone").trim();
        tv_show_mobilenum = (TextView) findViewById(R.id.tv_show_mobilenum);
        tv_show_mobilenum.setText("我们将发送验证短信到这个号码：\n"+userphone+"\n如电话号码不正确，请联系信息部进行修改！");
        btn_unlock_getyz = (TextView) findViewById(R.id.btn_unlock_getyz);
        time = new TimeCount(120000, 1000);
        btn_unlock_getyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request, so the button stays locked even if the
                // request fails.
                time.start();//开始计时倒数
                //获取验证码
                String md5S = unlockuserid+"SIGN_SALT_PLACEHOLDER"+userphone.trim();//md5(userid+salt+userphone)
                String signature = Md5Util.md5Diagest(md5S);
                System.out.println(signature);
                OkHttpUtils.get().url("http://www.service.example:9186/jhyd/api/sendUnlockMsg")
                        .addParams("userid", unlockuserid)
                        .addParams("userphone", userphone)
                        .addParams("signature", signature)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Comma-separated reply: status word, message to toast and, on "success",
                        // the timestamp; e.g. "success,sent,12345" sets timec to "12345". A reply
                        // with no comma gives a generic unknown-error toast.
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
                            Toast.makeText(getApplicationContext(),"未知错误！",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        et_unlock_vercode = (EditText) findViewById(R.id.et_unlock_vercode);
        btn_unlock_commitver = (Button) findViewById(R.id.btn_unlock_commitver);
        btn_unlock_commitver.setOnClickListener(new View.OnClickListener() {//确定按钮
            @Override
            public void onClick(View v) {
                final String vercode = et_unlock_vercode.getText().toString().trim();
                // Checks run in order: a code must have been requested first, then the trimmed
                // code must be exactly 4 characters.
                if (timec.length()<1){
                    Toast.makeText(getApplicationContext(),"您尚未获取验证码！",Toast.LENGTH_SHORT).show();
                }else if (vercode.length()!=4){
                    Toast.makeText(getApplicationContext(),"请输入正确的验证码！",Toast.LENGTH_SHORT).show();
                }else{
                    VercodeCommit(vercode);//提交验证码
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
            btn_unlock_getyz.setBackgroundColor(Color.parseColor("#969696"));
            btn_unlock_getyz.setClickable(false);
            btn_unlock_getyz.setText((millisUntilFinished / 1000) + "秒后重新发送");
        }
        @Override
        public void onFinish() {
            btn_unlock_getyz.setText("重新获取验证码");
            btn_unlock_getyz.setClickable(true);
            btn_unlock_getyz.setBackgroundColor(Color.parseColor("#436EEE"));
        }
    }
    /**
     * Unsigned unlock variant that takes the phone from the caller, parses a JSON reply into
     * AjaxResult, always toasts its msg and finishes the activity on success.
     */
    public void doUnlock(String code ,String phone){
        //向服务器申请进行验证
        OkHttpUtils.get().url("http://www.service.example:10186/jhyd/app/user/accountUnlockbyMsg")
                .addParams("tel", phone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(UnlockorPwdActivity.this,"数据读取失败！",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {
                AjaxResult result = JSON.parseObject(response,AjaxResult.class);
                Toast.makeText(UnlockorPwdActivity.this,""+result.get("msg"),Toast.LENGTH_SHORT).show();
                if(result.isSuccess()){
                    finish();
                }
            }
        });
    }

    public void VercodeCommit(String vercode){
        showProgress();
        Intent intent = getIntent();
        String userid = intent.getStringExtra("unlockuserid").trim();
        // The signature is the MD5 of user id, salt, code and timestamp, with no password
        // involved, unlike the reset screen.
        String signature = Md5Util.md5Diagest(userid.trim()+"SIGN_SALT_PLACEHOLDER"+vercode.trim()+timec.trim());
        OkHttpUtils.get().url("http://www.service.example:9186/jhyd/api/Dounlockbymobile")
                .addParams("userid", userid)
                .addParams("timesamp", timec)
                .addParams("vertifycode", vercode)
                .addParams("signature", signature)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                Toast.makeText(UnlockorPwdActivity.this,"数据读取失败！",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // The message in field 1 is toasted for any status, but only "success" closes the
                // activity; a reply with no comma shows nothing.
                String [] ss = response.split(",");
                if (ss.length >1) {
                    Toast.makeText(UnlockorPwdActivity.this, ss[1], Toast.LENGTH_LONG).show();
                    if (ss[0].trim().equals("success")){
                        finish();
                    }
                }
                // The loading dialog is dismissed after the reply is handled.
                stopProgress();
            }
        });
    }

    /**
     * Loading dialog created by showProgress and dismissed by stopProgress, so a request must call
     * showProgress before either callback can dismiss it.
     */
    private CatLoadingView mView;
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
