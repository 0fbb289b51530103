package dalriro.tank.com.jhyd5.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.print.xhq.PrintXhqActivity;
import dalriro.tank.com.jhyd5.print.xhq.ui.wjq.wjqPrintFragment;

/**
 * The price-tag host opens on its page with the first store, turns away a code shorter than six
 * digits, and keeps the chosen label template for the next visit. (A full code is looked up with an
 * empty key in the sources, so printing stops there.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrintXhqActivityTest {

    @Test
    public void opensOnItsPageChecksTheCodeAndKeepsTheTemplate() {
        // the page reads the user's stores from the preference file whose name is hidden in the sources
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("usermkt", "101 东门店,102 西门店").commit();
        PrintXhqActivity screen = open();
        assertEquals("101 东门店", ((TextView) screen.findViewById(R.id.tv_print_pop_mkt)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_wjqprint_inputcode)).setText("12345");
        screen.findViewById(R.id.tv_wjqprint_inputcha).performClick();
        assertEquals("请输入正确的条码", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.radio_option_huiyuan).performClick();
        assertTrue(((RadioButton) open().findViewById(R.id.radio_option_huiyuan)).isChecked());
    }

    @Test
    public void printingATagTypedByHandWithNoCountAsksForTheCount() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("usermkt", "101 东门店").commit();
        PrintXhqActivity screen = open();
        wjqPrintFragment page = (wjqPrintFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_print_xhq).getChildFragmentManager().getFragments().get(0);
        page.showPopGoodsDia(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dia_print_pop_count)).setText("");
        dialog.findViewById(R.id.tv_dia_print_pop_print).performClick();
        assertEquals("打印张数不能为空！", ShadowToast.getTextOfLatestToast());
    }

    private static PrintXhqActivity open() {
        return Robolectric.buildActivity(PrintXhqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrintXhqActivity.class)).setup().get();
    }
}
