/*
 * Shows the main screen variant with three top-level destinations (workbench, more, mine) instead
 * of four. It sets the layout resource directly, wires the bottom bar to its own navigation host,
 * and asks for confirmation when back is pressed.
 */
package dalriro.tank.com.jhyd5.aaui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public class JhydMainUInoReports extends AppCompatActivity {

    //声明一个SharedPreferences
    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the two id lookups below, because both search this
        // layout; the ids carry the noreports suffix and differ from the four-tab screen.
        setContentView(R.layout.jhyd_main_ui_noreports);

        //设置底部tab切换
        BottomNavigationView navView = findViewById(R.id.nav_mainui_view_noreports);
        prefs = this.getSharedPreferences("jhmob5", Activity.MODE_PRIVATE);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_workbench, R.id.navigation_more,R.id.navigation_mine)
                .build();
        // navController与view绑定
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_jhyd_main_ui_noreports);
        NavigationUI.setupWithNavController(navView, navController);
    }

    /**
     * 设置返回键功能
     * @param keydode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keydode, KeyEvent event) {
        // All keys return false, so none is reported as consumed; back also opens the exit dialog.
        switch(keydode)
        {
            case KeyEvent.KEYCODE_BACK:
                exit_settings();
                break;
        }
        return false;
    }
    //退出APP提示对话框的实现
    public void exit_settings() {
        // Positive (确定) and negative (取消) buttons share listener, which branches on the which
        // value.
        AlertDialog isExit = new AlertDialog.Builder(this).create();
        isExit.setTitle("系统提示");
        isExit.setMessage("确定要退出系统吗？");
        isExit.setButton("确定", listener);
        isExit.setButton2("取消", listener);
        isExit.show();
    }

    /**
     * Only BUTTON_POSITIVE finishes the activity; the negative button reaches default and leaves
     * the activity running.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

}
