/*
 * Hosts three inventory tabs in a bottom navigation bar tied to a Navigation Component host
 * fragment, and guards tab switches and the back key for the bill entry screen. The item listener
 * refuses a tab change while a confirmation dialog is pending or when the tapped tab is already
 * current. Otherwise it asks each hosted InventoryBillFragment whether leaving needs confirmation.
 * If one does, a dialog appears whose OK performs the navigation and whose Cancel restores the old
 * tab. Two fields carry this state across callbacks, isWaitingForConfirmation and
 * lastSelectedItemId, and the destination-change listener resets both on every completed
 * navigation.
 */
package dalriro.tank.com.jhyd5.Inventory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import dalriro.tank.com.jhyd5.Inventory.ui.input2.InventoryBillFragment;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityInventoryBinding;

public class InventoryActivity extends AppCompatActivity {
    public boolean isHandlingCancel = false;

    public ActivityInventoryBinding binding;

    private NavController navController;
    private NavHostFragment navHostFragment;
    /**
     * True from the moment a confirmation dialog is shown until OK, Cancel or a completed
     * navigation clears it; while it is true, tab taps and the back key are ignored.
     */
    private boolean isWaitingForConfirmation = false;
    /**
     * Menu item id of the tab treated as current. It is set from both item ids and destination
     * ids, so the two must match for the equality checks to work.
     */
    private int lastSelectedItemId = -1;
    /**
     * The single confirmation dialog, kept so a newer dialog or a finished navigation can dismiss
     * it.
     */
    private AlertDialog currentDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_inventory_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_inventory_bill,
                R.id.navigation_inventory_bymkt,
                R.id.navigation_inventory_all
        ).build();

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_inventory);
        navController = navHostFragment.getNavController();
        lastSelectedItemId = binding.navInventoryView.getSelectedItemId(); // 获取初始选中的ID

        // Runs after every navigation, including those started through NavigationUI, so the flag
        // and lastSelectedItemId always match the screen actually shown.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // 导航完成时，重置等待标志并确保lastSelectedItemId是最新的
            isWaitingForConfirmation = false;
            lastSelectedItemId = destination.getId(); // 更新为当前实际显示的页面ID
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        });

        NavigationUI.setupWithNavController(binding.navInventoryView, navController);
        // Set after setupWithNavController, so it replaces the listener that call installed.
        // Returning false leaves the highlighted tab unchanged.
        binding.navInventoryView.setOnItemSelectedListener(item -> {
            if (isWaitingForConfirmation || item.getItemId() == lastSelectedItemId) {
                return false;
            }
            // The dialog is already on screen when this returns true; the flag then stays raised
            // until one of its buttons is pressed.
            if (checkAndHandleInventoryFragmentExit(item)) {
                isWaitingForConfirmation = true;
                return false;
            }
            lastSelectedItemId = item.getItemId();
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    // 检查当前显示的 Fragment 是否需要确认退出
    private boolean checkAndHandleInventoryFragmentExit(MenuItem item) {
        // With no hosted fragments there is nothing to ask, so the switch goes ahead unconfirmed.
        if (navHostFragment == null || navHostFragment.getChildFragmentManager().getFragments().size() <= 0) {
            return false; // 不需要确认退出
        }

        // 获取当前 Fragment
        @SuppressLint("RestrictedApi")
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        // 检查当前是否显示的是InventoryBillFragment
        for (Fragment fragment : fragments) {
            // Each hosted InventoryBillFragment is checked, and the first one that needs
            // confirmation opens the dialog. Returning true tells the caller to hold the switch.
            if (fragment instanceof InventoryBillFragment) {
                InventoryBillFragment billFragment = (InventoryBillFragment) fragment;
                if (billFragment.needConfirmExit()) {
                    // 显示确认对话框
                    showExitConfirmDialog(billFragment, item); // 传递 Fragment 实例
                    return true;
                }
            }
        }
        return false;
    }

    // 显示切换确认对话框
    private void showExitConfirmDialog(InventoryBillFragment fragment, MenuItem item) {
        // 如果已有对话框显示，先关闭
        if (currentDialog != null && currentDialog.isShowing()) {
            // Dismissing the previous dialog first keeps at most one dialog on screen.
            currentDialog.dismiss();
        }

        // The dialog is not cancelable, so it ends only through OK or Cancel, and each of those
        // clears the waiting flag.
        currentDialog = new AlertDialog.Builder(this)
                .setTitle("确认切换")
                .setMessage("您正在录入盘点商品，确定要切换吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // 用户确定切换，执行切换操作
                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    // 执行导航切换
                    boolean handled = NavigationUI.onNavDestinationSelected(item, navController);

                    if (handled) {
                        // 更新记录的选中项ID
                        lastSelectedItemId = item.getItemId();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 用户取消切换，恢复原选中项
                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    // 使用post确保在下一帧恢复选中状态
                    binding.navInventoryView.post(() -> {
                        // This call passes back through the item listener, which rejects it
                        // because the id equals lastSelectedItemId, so no navigation is triggered.
                        binding.navInventoryView.setSelectedItemId(lastSelectedItemId);
                    });
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onBackPressed() {
        // 如果正在等待确认，忽略返回键
        if (isWaitingForConfirmation) {
            // The back key is swallowed while the non-cancelable dialog is pending.
            return;
        }

        // 获取当前 Fragment
        if (navHostFragment == null || navHostFragment.getChildFragmentManager().getFragments().size() <= 0) {
            super.onBackPressed();
            return;
        }
        @SuppressLint("RestrictedApi")
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        // 检查 Fragment 是否处理了返回事件
        for (Fragment fragment : fragments) {
            if (fragment instanceof InventoryBillFragment) {
                InventoryBillFragment billFragment = (InventoryBillFragment) fragment;
                // A bill fragment that returns true has consumed the back press, so the default
                // Activity handling is skipped.
                if (billFragment.onBackPressed()) {
                    return; // Fragment 已处理
                }
            }
        }
        // 如果 Fragment 未处理，则执行 Activity 默认行为
        super.onBackPressed();
    }

}
