/*
 * Runs a bottom navigation bar bound to a NavController and guards against leaving the input
 * screen while it holds data. Every item tap goes through a custom listener. Navigation proceeds
 * only if the tapped item differs from the recorded one and the displayed fragment is not a
 * fw_sxppinputFragment reporting data. Otherwise a non-cancelable dialog decides, and further taps
 * are refused until one of its buttons is pressed. The waiting flag, the last item id and the
 * dialog are shared state, which the destination-changed listener resets after each completed
 * navigation.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bsxpp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityBsxppFwBinding;

public class bsxppActivity_FW extends AppCompatActivity {

    private ActivityBsxppFwBinding binding; // ViewBinding 实例
    private NavController navController;

    // 导航状态管理变量
    private boolean isWaitingForConfirmation = false;
    /**
     * Stays -1 only until onCreate reads the menu's initial selection; it is later compared with
     * both menu item ids and destination ids, which NavigationUI treats as the same ids.
     */
    private int lastSelectedItemId = -1;
    /**
     * Kept so a stale dialog can be dismissed when another is shown or a destination change
     * happens.
     */
    private AlertDialog currentDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用 ViewBinding 初始化布局
        binding = ActivityBsxppFwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_sxpp_view);

        // 定义 Top-Level 目标，这些目标将不显示返回按钮
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_sxpp_input,
                R.id.navigation_sxpp_look

        ).build();

        // 获取 NavController
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_sxpp);

        // 初始化选中状态为当前菜单项
        lastSelectedItemId = binding.navSxppView.getSelectedItemId();

        // 监听导航目的地变化，同步选中状态
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // 每次导航成功后，重置等待状态
            isWaitingForConfirmation = false;

            // 记录当前选中项的ID，以正确处理下一次点击
            lastSelectedItemId = destination.getId();

            // 关闭可能遗留的弹窗
            if (currentDialog != null && currentDialog.isShowing()) {
                // Clearing the reference after dismissing keeps later isShowing checks from
                // touching a closed dialog.
                currentDialog.dismiss();
                currentDialog = null;
            }
        });

        // 使用 NavigationUI 处理底部导航栏
        NavigationUI.setupWithNavController(binding.navSxppView, navController);

        // 自定义底部导航栏点击监听
        binding.navSxppView.setOnItemSelectedListener(item -> {
            // While a dialog is pending, returning false leaves the highlighted item unchanged and
            // starts no navigation.
            if (isWaitingForConfirmation) {
                // 如果正在等待用户确认，阻止所有新的导航尝试
                return false;
            }

            // A tap on the already recorded item falls through to return false, so re-selecting
            // the current tab does nothing.
            if (item.getItemId() != lastSelectedItemId) {

                if (checkAndHandleFragmentExit(item)) {
                    // The dialog is already showing at this point; the flag blocks other taps
                    // until a button or a destination change clears it.
                    isWaitingForConfirmation = true;
                    return false;
                }

                // 更新状态并允许导航
                lastSelectedItemId = item.getItemId();
                // Returns true only when NavController accepted the navigation, which also marks
                // the tapped item as selected.
                return NavigationUI.onNavDestinationSelected(item, navController);
            }

            // 阻止重复点击当前项，不要触发导航
            return false;
        });
    }

    /**
     * 检查当前 Fragment 是否有数据且即将离开。
     */
    private boolean checkAndHandleFragmentExit(MenuItem selectedItem) {
        // 使用本类的 getCurrentFragment 方法，确保找到正确的Fragment
        Fragment currentFragment = getCurrentFragment(navController);

        // 检查当前 Fragment 是否是 fw_sxppinputFragment (生鲜拼盘录入页)
        if (currentFragment instanceof fw_sxppinputFragment) {
            // 安全地将 Fragment 类型转换为具体的类型
            fw_sxppinputFragment inputFragment = (fw_sxppinputFragment) currentFragment;

            // 询问用户是否确认离开
            if (inputFragment.hasData()) { // 注意: fw_sxppinputFragment 必须有 public boolean hasData() 方法
                // 拦截导航，弹出确认框
                showExitConfirmDialog(inputFragment, selectedItem);
                // True means the tap was intercepted and the dialog now owns the decision.
                return true; // 阻断导航，等待对话框响应
            }
        }
        // Any other fragment, or an input fragment without data, lets the caller navigate straight
        // away.
        return false;
    }

    /**
     * 弹出确认对话框。
     */
    private void showExitConfirmDialog(fw_sxppinputFragment fragment, final MenuItem selectedItem) {

        // Closes any earlier dialog so that only one confirmation is visible at a time.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        currentDialog = new AlertDialog.Builder(this)
                .setTitle("确认切换")
                .setMessage("您正在录入生鲜拼盘商品，确定要切换吗？")
                .setPositiveButton("确定", (dialog, which) -> {

                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    // Navigates only after confirmation; lastSelectedItemId changes only if
                    // navigation succeeded.
                    if (NavigationUI.onNavDestinationSelected(selectedItem, navController)) {
                        // 确保导航完成后保存新状态
                        lastSelectedItemId = selectedItem.getItemId();
                    }

                })
                .setNegativeButton("取消", (dialog, which) -> {

                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    // 恢复底部导航栏的选中项
                    binding.navSxppView.post(() -> {
                        // Posted so that the selection is re-applied after the current click
                        // handling has finished.
                        binding.navSxppView.setSelectedItemId(lastSelectedItemId);
                    });

                })
                .setCancelable(false)
                .show();
    }

    /**
     * 处理手机返回键。
     */
    @Override
    public void onBackPressed() {
        // Only delegates, so back navigation is not routed through the data check.
        super.onBackPressed();
    }

    /**
     * 获取当前 NavHostFragment 中显示的 Fragment。
     */
    private Fragment getCurrentFragment(NavController navController) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment navHostFragment = fragmentManager.findFragmentById(R.id.nav_host_fragment_activity_sxpp);

            if (navHostFragment != null) {
                List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
                if (!fragments.isEmpty()) {
                    // The first child of the nav host's fragment manager is taken as the displayed
                    // destination.
                    return fragments.get(0);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and ends in null, which the caller treats as "no input
            // fragment".
            e.printStackTrace();
        }
        return null;
    }
}
