/*
 * Reuses the parent's login flow on a different layout by intercepting the parent's setContentView
 * and findViewById calls.
 */
package dalriro.tank.com.jhyd5.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.LoginNewActivity;

/**
 * 登录页（布局 activity_login）：登录流程即 LoginNewActivity 的流程，只换布局。
 * 账号框为 actv_userid；此布局没有“自动登录”和“返回旧版”，对应控件不显示在页面上，
 * 自动登录沿用配置中已保存的选择。
 */
public class LoginActivity extends LoginNewActivity {
    private CheckBox cb_autologin;
    private TextView tv_login_jumpold;

    @Override
    public void setContentView(int layoutResID) {
        // Only activity_login_new is swapped; any other layout passes through unchanged.
        super.setContentView(layoutResID == R.layout.activity_login_new ? R.layout.activity_login : layoutResID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (id == R.id.et_userid) {
            // The parent's user-id field is served by actv_userid from this layout.
            return super.findViewById(R.id.actv_userid);
        }
        if (id == R.id.cb_autologin) {
            if (cb_autologin == null) {
                // Created once and never added to the window, so repeated lookups get the same
                // invisible view and the parent's calls on it do not fail.
                cb_autologin = new CheckBox(this);
            }
            return (T) cb_autologin;
        }
        if (id == R.id.tv_login_jumpold) {
            if (tv_login_jumpold == null) {
                tv_login_jumpold = new TextView(this);
            }
            return (T) tv_login_jumpold;
        }
        return super.findViewById(id);
    }
}
