/*
 * Checks the main screen after a real login. Every test starts from mainScreenAfterLogin, which
 * logs in through LoginActivityTest and returns the intent the login activity started; that intent
 * then builds the main activity. One test steps through the bottom navigation and checks which
 * fragment the nav host shows. Another logs in a user whose login leads to JhydMainUInoReports and
 * checks which workbench tiles are enabled. The third opens the last workbench tab and checks
 * where each print tile leads.
 */
package dalriro.tank.com.jhyd5.aaui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.fragmentboard.BoardFragment;
import dalriro.tank.com.jhyd5.aaui.fragmentworkbench.WorkbenchFragment;
import dalriro.tank.com.jhyd5.aaui.ui.mineFragment;
import dalriro.tank.com.jhyd5.activity.LabelPrintActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.fragment.workbench.workOtherFragment;
import dalriro.tank.com.jhyd5.print.PrintBaseActivity;
import dalriro.tank.com.jhyd5.print.gift.giftPrintActivity;
import dalriro.tank.com.jhyd5.print.sanzPrintActivity;
import dalriro.tank.com.jhyd5.print.xhq.PrintXhqActivity;

/** After a login the main screen opens each bottom tab. */
@RunWith(RobolectricTestRunner.class)
public class JhydMainUITest {

    /**
     * Which activity the intent names depends on the user, so callers check or build it
     * themselves.
     */
    private static Intent mainScreenAfterLogin(String user, String password) throws InterruptedException {
        LoginActivity login = LoginActivityTest.login(user, password);
        // waitFor polls because the login reply arrives off the main thread. peek only looks, and
        // the following get takes the intent off the queue.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void eachBottomTabOpensItsPage() throws InterruptedException {
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, mainScreenAfterLogin("10000001", "123456")).setup().get();

        BottomNavigationView nav = ui.findViewById(R.id.nav_mainui_view);
        NavHostFragment host = (NavHostFragment) ui.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_jhyd_main_ui);
        // tabs and pages are parallel arrays matched by index, so a new tab needs an entry in
        // both.
        int[] tabs = {R.id.navigation_workbench, R.id.navigation_board, R.id.navigation_more, R.id.navigation_mine};
        Class<?>[] pages = {WorkbenchFragment.class, BoardFragment.class, workOtherFragment.class, mineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Idling lets the navigation transaction commit before the primary fragment is read.
            ShadowLooper.idleMainLooper();
            // The nav host marks its current destination as the primary navigation fragment of its
            // child manager, so this is the page the tab switched to.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(pages[i], shown.getClass());
            // isShown is true only if the view and every ancestor are visible and attached, so a
            // page left hidden fails even when its class matches.
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void userWithoutReportPostsGetsWorkbenchTilesOfHisMenusOnly() throws InterruptedException {
        // Same credentials path with another user. The login picks the no-reports main screen for
        // this user, which the next line pins down.
        Intent main = mainScreenAfterLogin("10000002", "abc123");
        assertEquals(JhydMainUInoReports.class.getName(), main.getComponent().getClassName());
        JhydMainUInoReports ui = Robolectric.buildActivity(JhydMainUInoReports.class, main).setup().get();
        ShadowLooper.idleMainLooper();

        // first workbench page: negative stock is in this user's menus, delivery status is not
        assertTrue(ui.findViewById(R.id.Mod_negative_stock).isEnabled());
        // A disabled tile shows that the main screen enables tiles per menu rather than for every
        // user.
        assertFalse(ui.findViewById(R.id.Mod_bill_psstatus).isEnabled());
    }

    @Test
    public void workbenchPrintTabTilesOpenThePrintScreens() throws InterruptedException {
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, mainScreenAfterLogin("10000001", "123456")).setup().get();
        TabLayout tabs = ui.findViewById(R.id.tab_wb_tab);
        // The print tiles are expected on the last tab, so the index is taken from the tab count.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        ShadowLooper.idleMainLooper();

        // tiles and screens are parallel arrays matched by index; PrintBaseActivity is checked by
        // its exact class name.
        int[] tiles = {R.id.Mod_print_wjq, R.id.Mod_print_sanz, R.id.Mod_print_shiza, R.id.Mod_print_future, R.id.Mod_print_gift};
        Class<?>[] screens = {PrintXhqActivity.class, sanzPrintActivity.class, PrintBaseActivity.class,
                LabelPrintActivity.class, giftPrintActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            ui.findViewById(tiles[i]).performClick();
            // getNextStartedActivity takes each intent off the queue, so every iteration sees only
            // the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
