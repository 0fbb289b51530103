/*
 * Logs in, switches the main screen's bottom bar to the mine page, clicks its version-history
 * entry and builds the VersionActivity that click started. It waits for the list adapter, which
 * appears once the reply is handled, then reads the BaseQuickAdapter's data list directly, so no
 * layout pass is needed. The assertions check the count and that the entries run from newest to
 * oldest.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.entity.VersionAboutEntity;

/** The mine page's "version history" opens the timeline of the app's versions, newest first. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Test
    public void minePageOpensTheVersionTimeline() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_mainui_view)).setSelectedItemId(R.id.navigation_mine);
        // Lets the page switch attach the mine page's views before they are looked up.
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.tv_mine_versionview).performClick();

        VersionActivity versions = Robolectric.buildActivity(VersionActivity.class, shadowOf(ui).getNextStartedActivity()).setup().get();
        RecyclerView list = versions.findViewById(R.id.rv_about_info);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        // Unchecked because the adapter's type arguments are erased at runtime.
        @SuppressWarnings("unchecked")
        List<VersionAboutEntity> shown = ((BaseQuickAdapter<VersionAboutEntity, ?>) list.getAdapter()).getData();
        assertEquals(3, shown.size());
        assertEquals("5.2.0", shown.get(0).getJVRNUM());
        assertEquals("首页看板增加负库存查询", shown.get(0).getJVRINFO());
        assertEquals("5.0.0", shown.get(2).getJVRNUM());
    }
}
