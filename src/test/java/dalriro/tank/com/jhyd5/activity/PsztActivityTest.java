package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.fragmentworkbench.mktSearchFragment;

/** The store-query tiles of a manager open their screens, which show the user's store. */
@RunWith(RobolectricTestRunner.class)
public class PsztActivityTest {

    @Test
    public void queryTilesOpenTheirScreensOnTheUsersStore() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new mktSearchFragment()).commitNow();

        int[] tiles = {R.id.Mod_bill_psstatus, R.id.Mod_pop_terminate, R.id.Mod_pricechangebybase};
        Class<?>[] screens = {PsztActivity.class, CxdqActivity.class, JrtjActivity.class};
        int[] stores = {R.id.tv_pszt_mkt, R.id.tv_cxdq_mkt, R.id.tv_jrtj_mkt};
        for (int i = 0; i < tiles.length; i++) {
            host.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertEquals("101一号店", ((TextView) screen.findViewById(stores[i])).getText().toString());
        }
        host.findViewById(R.id.Mod_report_goodskcjj).performClick();
        Intent stock = shadowOf(host).getNextStartedActivity();
        assertEquals(gdkcandjj.class.getName(), stock.getComponent().getClassName());
        Robolectric.buildActivity(gdkcandjj.class, stock).setup();
    }
}
