/*
 * Lets the logged-in user change the password. The user id from shared preferences is displayed,
 * the three entered fields are checked, and a request with the old and new password goes to the
 * server. A progress dialog stays up while the request runs. The reply, in the form code:message,
 * decides whether the new password is stored under "userpwd" and which dialog is shown.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

public class PasswordFragment extends Fragment {
    private Button btn_commit;
    private EditText et_oldpwd;
    private EditText et_newpwd;
    private EditText et_pwdagain;
    private EditText changepwd_userid;
    /**
     * Created by showProgress and closed by stopProgress from either network callback.
     */
    private ProgressDialog mProgress;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_password, container, false);
        initview(view);
        return view;
    }


    //数据初始化
    public void initview(View view) {
        SharedPreferences pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = pref.getString("userid", null);
        changepwd_userid = view.findViewById(R.id.changepwd_userid);
        // The id is only displayed here; the request reads it again from preferences, not from
        // this field.
        changepwd_userid.setText(userid);
        btn_commit = view.findViewById(R.id.btnConfirm);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root view is captured so the fields can be looked up on each click.
                changepwd_commit(view);
            }
        });
    }

    //提交修改密码资料
    public void changepwd_commit(View view) {
        // These lookups assign et_newpwd, which isCommit reads again when the reply arrives, so
        // isCommit relies on this method having run first.
        et_oldpwd = view.findViewById(R.id.changepwd_oldpwd_edit);
        et_newpwd = view.findViewById(R.id.changepwd_newpwd_edit);
        et_pwdagain = view.findViewById(R.id.changepwd_pwdagain_edit);
        String oldpwd = et_oldpwd.getText().toString().trim();
        String newpwd = et_newpwd.getText().toString().trim();
        String newpwdagain = et_pwdagain.getText().toString().trim();
        // The fields are trimmed first, so input made only of spaces counts as empty.
        boolean right = isright(oldpwd, newpwd, newpwdagain);
        if (right) {
            SharedPreferences pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
            String userid = pref.getString("userid", null);
            showProgress();
            OkHttpUtils
                    .get()
                    .url("http://www.appserver.example:9196/app/jhmchangepwd")
                    .addParams("userid", userid)
                    .addParams("oldpwd", oldpwd)
                    .addParams("newpwd", newpwd)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            System.out.println("onErrorid--->" + id);
                            // The dialog is closed before the activity check because stopProgress
                            // makes its own check.
                            stopProgress();
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), "数据读取失败！", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("onResponseid--->" + id);
                            isCommit(response);
                            // isCommit runs before the progress dialog closes, so its dialogs
                            // appear while that dialog is still up.
                            stopProgress();
                        }
                    });


        }
    }

    //判断资料完整性
    public boolean isright(String oldpwd, String newpwd, String newpwdagain) {
        // Checks stop at the first failure and show one toast: an empty old password, then an
        // empty new password, then a mismatch between the two new entries.
        if (oldpwd.length() < 1) {
            Toast.makeText(getActivity(), "请输入您现在的密码！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newpwd.length() < 1) {
            Toast.makeText(getActivity(), "请输入您的新密码！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!newpwdagain.equals(newpwd)) {
            Toast.makeText(getActivity(), "两次输入的新密码不一致！", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    //判断服务器是否返回提交成功
    public void isCommit(String str) {
        if (getActivity() == null) {
            return;
        }
        // Splits the reply on colons, e.g. "100:done" gives code "100" and message "done"; any
        // text after a second colon is dropped.
        String[] getResult = str.split(":");
        final String code = getResult[0];
        String message = getResult[1];
        // Re-read from the field, which still holds what was submitted unless the user edited it
        // while waiting.
        final String newpwd = et_newpwd.getText().toString().trim();
        // Code 100 means success: the new password replaces the stored one and is shown in a
        // dialog.
        if (code.equals("100")) {
            SharedPreferences pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = pref.edit();
            e.putString("userpwd", newpwd);
            e.commit();
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(message + "您的新密码是：“" + newpwd + "”,请牢记！")
                    .setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        // Code 101 shows the server's message in both a dialog and a toast; any other code shows
        // nothing.
        if (code.equals("101")) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("朕知道了", null)
                    .show();
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }

    }



    //等待进度条方法************************************
    private void showProgress() {
        // Returns a dialog that is already showing; the empty string is its title.
        mProgress = ProgressDialog.show(getActivity(), "", "数据提交中，请稍候……");
    }

    private void stopProgress() {
        //获取activity状态
        if (mProgress != null && getActivity() != null && !getActivity().isFinishing()&& !getActivity().isDestroyed())
            try {
                mProgress.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
