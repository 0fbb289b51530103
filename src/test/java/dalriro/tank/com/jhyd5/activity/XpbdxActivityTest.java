package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dalriro.tank.com.jhyd5.R;

/** The no-sale goods screen picks its store in the searchable select dialog (issue 4 group 2). */
@RunWith(RobolectricTestRunner.class)
public class XpbdxActivityTest {

    @Test
    public void storeFoundBySearchIsShownOnTheScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("usermkt", "001 东门店,002 西门店,003 南门店").commit();
        XpbdxActivity activity = Robolectric.buildActivity(XpbdxActivity.class).setup().get();
        TextView mkt = activity.findViewById(R.id.tv_xpbdx_mkt);
        assertEquals("001 东门店", mkt.getText().toString());

        mkt.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchView)).setText("西");
        ListView list = dialog.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        assertEquals("002 西门店", mkt.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
