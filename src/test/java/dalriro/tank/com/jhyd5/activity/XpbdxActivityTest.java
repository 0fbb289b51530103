/*
 * Opens the no-sale goods screen from its tile on the main screen after a login and picks store
 * 102 in the select dialog. It then checks that a day count of 0 is refused locally and that 30
 * days returns one unsold item. ReportsPath.pickStore and waitForText carry the dialog and wait
 * handling that the other report tests share.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/** The no-sale goods tile: store picked in the searchable select dialog, all departments, the days typed, its 查询. */
@RunWith(RobolectricTestRunner.class)
public class XpbdxActivityTest {

    @Test
    public void queryListsTheNewGoodsThatDidNotSellInTheChosenStore() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // the workbench's first page, 门店查询, is what the main screen shows
        JhydMainUI host = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        host.findViewById(R.id.Mod_goodsnosale).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        XpbdxActivity screen = Robolectric.buildActivity(XpbdxActivity.class, started).setup().get();
        // No department is chosen, so the field still shows its label.
        assertEquals("部门", ((TextView) screen.findViewById(R.id.tv_xpbdx_bm)).getText().toString());

        TextView mkt = screen.findViewById(R.id.tv_xpbdx_mkt);
        mkt.performClick();
        // Matches the store by part of its name; the field then shows code and name together.
        ReportsPath.pickStore("二号");
        assertEquals("102二号店", mkt.getText().toString());

        EditText day = screen.findViewById(R.id.et_xpbdx_day);
        // the typed-in field has the focus (Robolectric keeps an activity's current focus only when told)
        shadowOf(screen).setCurrentFocus(day);
        // 0 is not greater than zero, so the check toasts before any request.
        day.setText("0");
        screen.findViewById(R.id.btn_xpbdx_cha).performClick();
        assertEquals("日期数必须是大于零的整数！", ShadowToast.getTextOfLatestToast());

        day.setText("30");
        screen.findViewById(R.id.btn_xpbdx_cha).performClick();
        // Waits until goods code 200071 appears, which marks the reply as handled.
        ReportsPath.waitForText(screen.findViewById(R.id.lv_xpbdx_show), "200071");

        // Exactly one row comes back, and its name is checked below.
        assertEquals(1, ((ListView) screen.findViewById(R.id.lv_xpbdx_show)).getAdapter().getCount());
        assertTrue(ReportsPath.texts(screen.findViewById(R.id.lv_xpbdx_show)).contains("柠檬苏打水"));
    }
}
