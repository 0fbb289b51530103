package dalriro.tank.com.jhyd5.mktbill.pal.newui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityBpalBinding;
import dalriro.tank.com.jhyd5.mktbill.pal.newui.ui.billCommit2.bpalCommit;

/**
 * bPal 模块的宿主 Activity，负责管理 bottomNavigationView 与其子页面的切换。
 *
 * <ul>
 *   <li>isWaitingForConfirmation：弹窗期间防止重复点击</li>
 *   <li>lastSelectedItemId：记录上次选中的 item，取消时恢复选中状态</li>
 *   <li>currentDialog：保留对话框引用，页面切换时自动关闭</li>
 *   <li>onActivityResult 只转发给 NavHostFragment</li>
 * </ul>
 */
public class bPalActivity extends AppCompatActivity {

    private ActivityBpalBinding binding;
    private NavController navController; // 保存 navController 引用

    /**
     * 是否正在等待弹窗确认。
     *
     * <p>用于防止用户在弹窗显示期间再次点击底部导航，
     * 避免触发多个弹窗或导航逻辑冲突。
     */
    private boolean isWaitingForConfirmation = false;

    /**
     * 上一次选中的项 ID。
     *
     * <p>用于监听 Fragment 真正切换完成后，同步锁定底部导航状态。
     * 同时在用户点击「取消」时，将选中状态恢复到此项，避免图标停留在错误位置。
     */
    private int lastSelectedItemId = -1;

    /**
     * 当前显示的确认弹窗。
     *
     * <p>保留引用以便在页面切换时自动关闭，避免弹窗残留。
     */
    private AlertDialog currentDialog = null;

    /**
     * 初始化底部导航栏。
     *
     * <p>在 Activity 创建时执行以下初始化：</p>
     * <ol>
     *   <li>获取 NavController 并绑定到底部导航</li>
     *   <li>注册 Fragment 目的地切换监听器，同步底部导航选中状态并解锁控制</li>
     *   <li>绑定底部导航项选中事件，执行防重复检查后转发给 NavController</li>
     * </ol>
     *
     * @param savedInstanceState Activity 的状态快照
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBpalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_bpal_view);

        // 顶级目标配置
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_pal_commit2,
                R.id.navigation_pal_research
        ).build();

        // 1. 获取 NavController 并绑定到底部导航
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_bpal);

        // 初始化 lastSelectedItemId，防止第一次无响应
        lastSelectedItemId = binding.navBpalView.getSelectedItemId();



        // 2. 监听 Fragment 真正切换完成的回调
        // 只有在这里执行成功，才解锁点击锁 (isWaitingForConfirmation)
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Any completed navigation clears the click lock, including one started by
            // NavigationUI's own handling, so the lock can never outlive the page change it waits
            // on.
            isWaitingForConfirmation = false;
            // 同步更新选中ID，确保状态一致
            lastSelectedItemId = destination.getId();
            // 页面已真正切换，关闭并清除对话框引用
            if (currentDialog != null && currentDialog.isShowing()) {
                // A dialog that is still open after the destination changed no longer matches the
                // visible page; it is dismissed and the reference is dropped, so the next check
                // does not see it as showing.
                currentDialog.dismiss();
                currentDialog = null;
            }
        });

        // This must run before setOnItemSelectedListener below, because setupWithNavController
        // installs its own item listener and the later call replaces it. The custom listener
        // therefore has to call onNavDestinationSelected itself.
        NavigationUI.setupWithNavController(binding.navBpalView, navController);

        binding.navBpalView.setOnItemSelectedListener(item -> {
            // 【拦截1】如果正在切换，直接返回（防连点）
            if (isWaitingForConfirmation) return false;

            // 【拦截2】如果点击的是当前项，直接返回（消除不必要的弹窗）
            if (item.getItemId() == lastSelectedItemId) {
                // Returning false on reselect keeps a tap on the current tab from opening the exit
                // dialog or rebuilding the page.
                return false;
            }

            // 【拦截3】检查是否需要弹窗
            if (checkAndHandleBpalFragmentExit(item)) {
                // 锁住状态，防止弹窗期间被乱点
                isWaitingForConfirmation = true;
                // The lock is set only after the dialog is shown. Each dialog button clears it,
                // and so does the destination listener.
                return false; // 返回 false 让 Navigation 以为“还没点中”，底部栏不会乱动
            }

            // 【拦截4】正常切换（无需弹窗的路径）
            // 更新 lastSelectedItemId，确保 bPalActivity 和 Fragment 状态同步
            lastSelectedItemId = item.getItemId();
            // lastSelectedItemId is set before navigation, so it still changes even when
            // onNavDestinationSelected returns false and the bar stays on the old tab; the
            // destination listener corrects it only if navigation actually happens.
            return NavigationUI.onNavDestinationSelected(item, navController);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("bPalActivity", "===== bPalActivity.onActivityResult 被调用 =====");
        Log.d("bPalActivity", "requestCode: " + requestCode + ", resultCode: " + resultCode);

        // 只将结果转发给 NavHostFragment，不手动转发给所有子 Fragment
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bpal);
        Log.d("bPalActivity", "navHostFragment: " + (navHostFragment != null ? "存在" : "null"));
        if (navHostFragment != null) {
            Log.d("bPalActivity", "开始转发给Fragment");
            // Results reach child pages only if the NavHostFragment passes them on to its own
            // children; this activity forwards to nothing else.
            navHostFragment.onActivityResult(requestCode, resultCode, data);
            Log.d("bPalActivity", "转发完成");
        } else {
            Log.e("bPalActivity", "错误：navHostFragment 为 null，无法转发！");
        }

    }


    /**
     * 核心拦截逻辑：检查并处理 BpalFragment 退出确认。
     *
     * <p><b>判断标准：</b>
     * <ul>
     *   <li>当前页面是 bpalCommit，且有录入数据（hasData() = true）→ 弹窗</li>
     *   <li>其他情况一律放行</li>
     * </ul>
     *
     * @param item 用户点击的底部导航项，用于取消弹窗后恢复选中状态
     * @return true 表示需要弹窗拦截（不跳转），false 表示可以正常跳转
     */
    private boolean checkAndHandleBpalFragmentExit(MenuItem item) {
        // The current page is null whenever the host holds no children, and null is not an
        // instance of bpalCommit, so the tap is let through.
        Fragment current = getCurrentFragment(navController);

        if (current instanceof bpalCommit) {
            bpalCommit bpalFragment = (bpalCommit) current;
            // 有录入数据时弹窗拦截，用户选择「取消」则不跳转，选择「确定」则继续
            if (bpalFragment.hasData()) {
                showExitConfirmDialog(bpalFragment, item);
                return true;
            }
        }

        return false;
    }

    /**
     * 显示退出确认弹窗（通用方法）。
     *
     * <p><b>开发者说明：</b>此方法不涉及任何业务逻辑，只负责弹窗展示和回调处理。
     * 裁决逻辑由调用方通过对 Fragment 的查询来完成，保持关注点分离。</p>
     *
     * <p><b>用户操作与行为：</b>
     * <ul>
     *   <li>「确定」→ 跳转到目标页面 + 解锁点击锁</li>
     *   <li>「取消」→ 不跳转 + 恢复底部栏选中状态 + 解锁点击锁</li>
     * </ul>
     *
     * <p>弹窗不可取消（setCancelable(false)），防止用户在跳转过程中误关闭。</p>
     *
     * @param fragment 触发弹窗的 Fragment
     * @param item     用户点击的底部导航项，用于跳转和恢复选中状态
     */
    private void showExitConfirmDialog(bpalCommit fragment, MenuItem item) {
        // 关闭之前残留的弹窗
        if (currentDialog != null && currentDialog.isShowing()) {
            // The old dialog is dismissed but its reference is overwritten right below, so only
            // one dialog is tracked at a time.
            currentDialog.dismiss();
        }

        currentDialog = new AlertDialog.Builder(this)
                .setTitle("确认切换")
                .setMessage("您正在录入报损商品，确定要切换吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    isWaitingForConfirmation = false;
                    currentDialog = null;
                    // The selected ID is updated only when navigation succeeds; on failure the bar
                    // keeps the previous tab.
                    if (NavigationUI.onNavDestinationSelected(item, navController)) {
                        // 确定后立即更新选中ID
                        lastSelectedItemId = item.getItemId();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 重置锁定
                    isWaitingForConfirmation = false;
                    // The post delays the reselect until the current click handling finishes, so
                    // the old tab is reselected after the bar's own state update. The reselect
                    // goes through the custom listener, which returns false early because the ID
                    // equals lastSelectedItemId.
                    currentDialog = null;
                    // 【关键】延迟恢复图标，确保 UI 刷新完毕
                    binding.navBpalView.post(() ->
                            binding.navBpalView.setSelectedItemId(lastSelectedItemId)
                    );
                })
                .setCancelable(false)   // 弹窗不可点击外部取消
                .show();
    }

    /**
     * Activity 级返回键拦截。
     *
     * <p><b>触发时机：</b>用户点击系统返回键（物理键或手势）时，在 Activity 层级拦截。
     *
     * <p><b>判断逻辑：</b>
     * <ul>
     *   <li>当前页面是 bpalCommit 且有录入数据 → 弹窗，不跳转</li>
     *   <li>用户点「确定」→ 关闭 Activity，退出 bPal 模块</li>
     *   <li>用户点「取消」→ 不退出，继续留在当前页面</li>
     *   <li>其他情况 → 正常执行返回</li>
     * </ul>
     */
    @Override
    public void onBackPressed() {
        // While the tab-switch dialog is open, back does nothing at all, not even the default
        // back.
        if (isWaitingForConfirmation) return; // 防重复弹窗
        Fragment current = getCurrentFragment(navController);
        if (current instanceof bpalCommit) {
            bpalCommit bp = (bpalCommit) current;
            if (bp.hasData()) {
                // This dialog is not stored in currentDialog and does not set the lock, so
                // pressing back again while it is open shows a second copy.
                new AlertDialog.Builder(this)
                        .setTitle("确认退出")
                        .setMessage("您正在录入报损商品，确定要退出吗？")
                        .setPositiveButton("确定", (dialog, which) -> finish()) // 结束当前 Activity
                        .setNegativeButton("取消", null)
                        .show();
                return; // 拦截 back 行为，不执行默认返回
            }
        }
        super.onBackPressed(); // 正常返回
    }

    /**
     * 获取 NavHost 中的当前 Fragment。
     *
     * <p>从 NavHostFragment 的 ChildFragmentManager 获取真正的当前 Fragment。
     *
     * <p><b>使用场景：</b>
     * <ul>
     *   <li>检测当前页面是否为 bpalCommit（用于退出拦截）</li>
     *   <li>判断当前页面是否有录入数据（用于弹窗决策）</li>
     * </ul>
     *
     * @param navController 导航控制器（未使用）
     * @return 当前显示的 Fragment 实例，获取失败时返回 null
     */
    private Fragment getCurrentFragment(NavController navController) {
        try {
            // navController 参数保留但此处未直接使用，改用 Activity 的 FragmentManager
            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bpal);
            if (navHostFragment != null) {
                // 取 ChildFragmentManager 中的第一个 Fragment
                java.util.List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
                if (!fragments.isEmpty()) {
                    // Index 0 is taken as the visible page, which assumes the nav host keeps a
                    // single child fragment.
                    return fragments.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
