/*
 * Hosts the main screen: it inflates the bound layout, links the bottom navigation bar to the
 * navigation host, and catches the back key to ask before closing. One shared click listener
 * serves both dialog buttons, and only the positive one finishes the activity.
 */
package dalriro.tank.com.jhyd5.aaui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.JhydMainUiBinding;

public class JhydMainUI extends AppCompatActivity {

    private JhydMainUiBinding binding;

    //声明一个SharedPreferences
    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding root must be set as content before findViewById and findNavController run,
        // since both look up views inside that layout.
        binding = JhydMainUiBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        //设置底部tab切换
        BottomNavigationView navView = findViewById(R.id.nav_mainui_view);
        prefs = this.getSharedPreferences("jhmob5", Activity.MODE_PRIVATE);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_workbench, R.id.navigation_board, R.id.navigation_more,R.id.navigation_mine)
                .build();
        // navController与view绑定
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_jhyd_main_ui);
        // After this, tapping a tab navigates to the destination with the same id, and navigating
        // elsewhere updates the selected tab.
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
        // Every key code, back included, returns false, so the key is reported as not consumed;
        // for back the dialog is shown first.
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
        // setButton and setButton2 register the positive and negative buttons; both share
        // listener, so which is the only way to tell them apart.
        AlertDialog isExit = new AlertDialog.Builder(this).create();
        isExit.setTitle("系统提示");
        isExit.setMessage("确定要退出系统吗？");
        isExit.setButton("确定", listener);
        isExit.setButton2("取消", listener);
        isExit.show();
    }

    /**
     * As a field initializer it exists before any dialog is built; 确定 yields BUTTON_POSITIVE and
     * finishes the activity, while 取消 falls to default.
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
