/*
 * Hosts the sxdb input and look screens behind a bottom navigation bar, and guards against leaving
 * the input screen while it holds entered data. Tab taps go through a custom selection listener
 * that refuses repeats. When the current fragment is an sxdbinputFragment whose hasData() is true,
 * the listener holds the switch behind a confirm dialog. Three fields link the listener, the
 * dialog buttons and the destination-change callback: the waiting flag, the last selected item id
 * and the open dialog. Back presses apply the same data check before finishing.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bsxdb;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityBsxdbFwBinding;
import dalriro.tank.com.jhyd5.mktbill.sxdb.ui.sxdbinputFragment;

public class bsxdbActivity_FW extends AppCompatActivity {

    private ActivityBsxdbFwBinding binding;
    private NavController navController;
    /**
     * True only while the tab-switch dialog is open; while set, it blocks tab taps and back
     * presses.
     */
    private boolean isWaitingForConfirmation = false;
    private int lastSelectedItemId = -1;
    private androidx.appcompat.app.AlertDialog currentDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBsxdbFwBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        BottomNavigationView navView = findViewById(R.id.nav_bpal_view);

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_sxdb_input,
                R.id.navigation_sxdb_look
        ).build();

        navController = Navigation.findNavController(bsxdbActivity_FW.this, R.id.nav_host_fragment_activity_sxdb);
        lastSelectedItemId = binding.navSxdbView.getSelectedItemId();

        // Every completed navigation, including one confirmed through the dialog, clears the
        // waiting flag, records the destination id as the current tab and dismisses any tracked
        // dialog.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            isWaitingForConfirmation = false;
            lastSelectedItemId = destination.getId();
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        });

        // The listener set below replaces the item-selected listener that this call installs. This
        // order is required, because with the calls reversed NavigationUI's own listener would
        // handle taps and skip the data check.
        NavigationUI.setupWithNavController(binding.navSxdbView, navController);

        // Returning false leaves the bar's selection unchanged, so a refused or deferred tap does
        // not move the highlight.
        binding.navSxdbView.setOnItemSelectedListener(item -> {
            if (isWaitingForConfirmation) {
                return false;
            }

            if (item.getItemId() == lastSelectedItemId) {
                return false;
            }

            // Example: on the input screen with data entered, tapping the look tab shows the
            // dialog, sets the flag and returns false. Later taps are ignored until a button is
            // pressed.
            if (checkAndHandleBpalFragmentExit(item)) {
                isWaitingForConfirmation = true;
                return false;
            } else {
                lastSelectedItemId = item.getItemId();
                return NavigationUI.onNavDestinationSelected(item, navController);
            }
        });
    }

    private boolean checkAndHandleBpalFragmentExit(MenuItem item) {
        Fragment currentFragment = getCurrentFragment(navController);
        if (currentFragment instanceof sxdbinputFragment) {
            sxdbinputFragment fragment = (sxdbinputFragment) currentFragment;
            if (fragment.hasData()) {
                showExitConfirmDialog(fragment, item);
                return true;
            }
        }
        return false;
    }

    private void showExitConfirmDialog(sxdbinputFragment fragment, MenuItem item) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        // Not cancelable, so only the buttons close it, and each button clears the waiting flag.
        currentDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("确认切换")
                .setMessage("您正在录入调拨商品，确定要切换吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    boolean success = NavigationUI.onNavDestinationSelected(item, navController);
                    if (success) {
                        lastSelectedItemId = item.getItemId();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    isWaitingForConfirmation = false;
                    currentDialog = null;

                    // Re-applies the remembered tab after the dialog callback returns. Because
                    // that id equals lastSelectedItemId, the selection listener returns false and
                    // no navigation happens.
                    binding.navSxdbView.post(() -> {
                        binding.navSxdbView.setSelectedItemId(lastSelectedItemId);
                    });
                })
                .setCancelable(false)
                .show();
    }

    /**
     * This exit dialog is not stored in currentDialog and does not set the waiting flag.
     */
    @Override
    public void onBackPressed() {
        if (isWaitingForConfirmation) {
            return;
        }

        Fragment currentFragment = getCurrentFragment(navController);

        if (currentFragment instanceof sxdbinputFragment) {
            sxdbinputFragment fragment = (sxdbinputFragment) currentFragment;
            if (fragment.hasData()) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("确认退出")
                        .setMessage("您正在录入调拨商品，确定要退出吗？")
                        .setPositiveButton("确定", (dialog, which) -> finish())
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Treats the nav host's first child fragment as the visible screen. Returns null when the host
     * is missing, has no children or the lookup throws.
     */
    private Fragment getCurrentFragment(NavController navController) {
        try {
            Fragment navHostFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_sxdb);
            if (navHostFragment != null) {
                List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
                if (!fragments.isEmpty()) {
                    return fragments.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
