/*
 * Hosts a navigation drawer whose items replace the platform fragment shown in frame_main_content
 * and set the toolbar title. onCreate inflates the layout and wires the toolbar and drawer toggle.
 * It fills the drawer header from the user JSON saved in the jhmob5 preferences. On first creation
 * it selects the home item by calling onNavigationItemSelected directly.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.alibaba.fastjson.JSON;
import com.google.android.material.navigation.NavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.domain.SysUser;
import dalriro.tank.com.jhyd5.databinding.ActivityMainBinding;
import dalriro.tank.com.jhyd5.databinding.AppBarMainBinding;
import dalriro.tank.com.jhyd5.databinding.NavHeaderMainBinding;
import dalriro.tank.com.jhyd5.fragment.AboutFragment;
import dalriro.tank.com.jhyd5.fragment.HomepageFragment;
import dalriro.tank.com.jhyd5.fragment.IncomeFragment;
import dalriro.tank.com.jhyd5.fragment.MsgHeadFragment;
import dalriro.tank.com.jhyd5.fragment.PasswordFragment;
import dalriro.tank.com.jhyd5.fragment.SuggestFragment2;

/**
 * 旧版主界面：侧滑菜单（nav_main_view，头部为用户信息）切换 首页 / 消息 / 意见建议 / 我的收入 / 修改密码 / 关于，
 * 页面放在 frame_main_content 中；打开时显示首页。
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityMainBinding binding;
    private AppBarMainBinding appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar layout is bound through the parent of the fab view, so fab must sit directly
        // in the app bar root.
        appBar = AppBarMainBinding.bind((View) findViewById(R.id.fab).getParent());
        setSupportActionBar(appBar.toolbar);
        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer. Calling
        // syncState after adding it matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navMainView.setNavigationItemSelectedListener(this);

        SysUser user = JSON.parseObject(getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("ruoyi_userinfo", ""), SysUser.class);
        // A null result from parsing leaves the header as laid out.
        if (user != null) {
            NavHeaderMainBinding header = NavHeaderMainBinding.bind(binding.navMainView.getHeaderView(0));
            header.tvUserName.setText(user.getNickName());
            header.tvUserJob.setText(user.getUserJob());
            header.tvUserDep.setText(user.getUserFulldept());
            header.tvUserTel.setText("电话:" + user.getPhonenumber());
            header.tvUserEnddate.setText("到期:" + user.getUserDuedate());
        }
        // This runs only on first creation; after recreation the fragment manager restores the
        // page that was shown, so it is not replaced here.
        if (savedInstanceState == null) {
            binding.navMainView.setCheckedItem(R.id.nav_main_home);
            onNavigationItemSelected(binding.navMainView.getMenu().findItem(R.id.nav_main_home));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment page;
        int id = item.getItemId();
        if (id == R.id.nav_main_msg) {
            page = new MsgHeadFragment();
        } else if (id == R.id.nav_main_suggest) {
            page = new SuggestFragment2();
        } else if (id == R.id.nav_main_income) {
            page = new IncomeFragment();
        } else if (id == R.id.nav_main_password) {
            page = new PasswordFragment();
        } else if (id == R.id.nav_main_about) {
            page = new AboutFragment();
        } else {
            page = new HomepageFragment();
        }
        // The pages are platform fragments, so the platform getFragmentManager is used. Each
        // selection builds a new instance, and without addToBackStack the back key does not step
        // through earlier pages.
        getFragmentManager().beginTransaction().replace(R.id.frame_main_content, page).commit();
        appBar.toolbar.setTitle(item.getTitle());
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
