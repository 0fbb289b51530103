/*
 * Logs in as a clerk, hosts mktSearchFragment in a bare AppCompatActivity and checks that tiles
 * are enabled according to that user's menus. It then follows the negative stock tile's intent
 * into FkccxActivity, runs its query and checks that every listed row has stock below zero. It
 * also checks one known row's name, quantity and amount.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.fragmentworkbench.mktSearchFragment;

/** The store-query tiles open as the user's menus allow; the negative stock tile lists the store's goods below zero. */
@RunWith(RobolectricTestRunner.class)
public class FkccxActivityTest {

    @Test
    public void negativeStockTileListsTheStoresGoodsBelowZero() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000002", "abc123");
        // The wait only ensures the login has completed; the started main-screen intent is never
        // used.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its tiles can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new mktSearchFragment()).commitNow();

        // this clerk's menus hold the negative stock query but not the delivery status query
        assertFalse(host.findViewById(R.id.Mod_bill_psstatus).isEnabled());
        // performClick returns true only when a click listener is attached, so an enabled tile
        // without a handler fails here.
        assertTrue(host.findViewById(R.id.Mod_negative_stock).performClick());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FkccxActivity.class.getName(), started.getComponent().getClassName());

        FkccxActivity fkccx = Robolectric.buildActivity(FkccxActivity.class, started).setup().get();
        // The store field starts on the user's first store, matching the login just made.
        assertEquals("101一号店", ((TextView) fkccx.findViewById(R.id.tv_fkccx_mkt)).getText().toString());
        fkccx.findViewById(R.id.btn_fkccx_cha).performClick();
        // The list's adapter is set once the query's answer arrives, which is what the wait polls
        // for.
        LoginActivityTest.waitFor(() -> ((ListView) fkccx.findViewById(R.id.lv_fkccx_list)).getAdapter() != null);

        ListView list = fkccx.findViewById(R.id.lv_fkccx_list);
        Map<?, ?> oil = null;
        // Every row is a Map of string values. parseDouble throws if kcsl is not numeric, and any
        // row at zero or above fails the assertion.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(i);
            assertTrue(Double.parseDouble((String) row.get("kcsl")) < 0);
            if ("200041".equals(row.get("gstgdid"))) {
                oil = row;
            }
        }
        // oil is only set when a row carries gstgdid 200041; otherwise it stays null and this line
        // throws.
        assertEquals("压榨花生油", oil.get("gbcname"));
        assertEquals("-6", oil.get("kcsl"));
        // The amount matches 71 per unit: -6 × 71 = -426.
        assertEquals("-426", oil.get("kcje"));
    }
}
