/*
 * Drives the bills page of the main screen under Robolectric: tapTile logs in, opens the main UI,
 * turns its pager to the second page, taps a tile and returns the Intent that tile started, and
 * each test builds that activity from the Intent. The loss test checks the entry screen's bill
 * type, store label, refusal of an empty submit and switch to the query tab; the delivery test
 * checks the slip screen's store and date. tapTile writes the user and stores into a second
 * preference file after the tap, which works because the started activity is only created later by
 * the test.
 */
package dalriro.tank.com.jhyd5.mktbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.mktbill.pal.newui.bPalActivity;
import dalriro.tank.com.jhyd5.mktbill.pal.newui.ui.billCommit2.bpalCommit;
import dalriro.tank.com.jhyd5.mktbill.ps.billPsActivity;
import dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment.bpalBilllistFragment;

/**
 * The bill tiles of the workbench (未来事项): loss bills and delivery slips open from their tiles.
 * Adding goods stops at the scrubbed AES key of the goods look-up, so only the checks before it are seen.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTilesTest {

    /** Logs in as the store manager and taps a tile of the bills page; returns the screen the tile starts. */
    static Intent tapTile(int tile) throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        // Login finishes asynchronously, so this polls until the login activity has queued the
        // main screen's Intent; peek leaves it in place for getNextStartedActivity on the next
        // line.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((ViewPager2) ui.findViewById(R.id.vp_wb_vp)).setCurrentItem(1, false);
        // Runs the queued page change so the bills page and its tiles are attached before the
        // click.
        ShadowLooper.idleMainLooper();
        ui.findViewById(tile).performClick();
        // the bill pages read the user's stores from the preference file whose name is hidden in the sources
        SharedPreferences login5 = ui.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        // commit writes synchronously, so both values are in place before the caller builds the
        // started activity.
        ui.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("userid", login5.getString("userid", "")).putString("usermkt", login5.getString("usermkt", "")).commit();
        // Returns null if the tap started nothing, which makes the callers fail at getComponent.
        return shadowOf(ui).getNextStartedActivity();
    }

    /**
     * The nav host's child fragment manager holds the destinations, and its primary navigation
     * fragment is the page currently shown.
     */
    static Fragment shownPage(bPalActivity pal) {
        return pal.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_bpal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void lossTileOpensTheEntryWhichRefusesABillWithoutGoods() throws InterruptedException {
        Intent started = tapTile(R.id.Mod_goods_losses);
        assertEquals(bPalActivity.class.getName(), started.getComponent().getClassName());
        bPalActivity pal = Robolectric.buildActivity(bPalActivity.class, started).setup().get();
        // The tile records the bill type in jhmob5 before starting the entry screen.
        assertEquals("1", pal.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).getString("pal_djlb", ""));
        assertTrue(shownPage(pal) instanceof bpalCommit);
        // The store label shows the first entry of the copied usermkt.
        assertEquals("101一号店", ((TextView) pal.findViewById(R.id.tv_pal_new_mkt)).getText().toString());

        // With no goods entered, submit stops at the toast below.
        pal.findViewById(R.id.tv_pal_new_submit).performClick();
        assertEquals("没有可提交的商品数据", ShadowToast.getTextOfLatestToast());

        // nothing entered: the query tab opens without asking
        ((BottomNavigationView) pal.findViewById(R.id.nav_bpal_view)).setSelectedItemId(R.id.navigation_pal_research);
        // Lets the navigation transaction run before the shown page is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(shownPage(pal) instanceof bpalBilllistFragment);
        assertEquals("101一号店", ((TextView) pal.findViewById(R.id.tv_pal_bill_mkt)).getText().toString());
    }

    @Test
    public void deliveryTileOpensTodaysSlipsOfTheFirstStore() throws InterruptedException {
        Intent started = tapTile(R.id.Mod_bill_pspt);
        assertEquals(billPsActivity.class.getName(), started.getComponent().getClassName());
        billPsActivity ps = Robolectric.buildActivity(billPsActivity.class, started).setup().get();

        assertEquals("101一号店", ((TextView) ps.findViewById(R.id.tv_psbill_mkt)).getText().toString());
        // LocalDate.toString is ISO yyyy-MM-dd, so this passes only if the label uses that form
        // for the same day.
        assertEquals(LocalDate.now().toString(), ((TextView) ps.findViewById(R.id.tv_psbill_date)).getText().toString());
    }
}
