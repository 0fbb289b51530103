/*
 * Hosts the scale settings fragment in a bare AppCompatActivity, with the preference values a
 * login would leave, and drives its dialogs through ShadowDialog.getLatestDialog. One test chooses
 * a store with no scales, accepts the offer to add one, saves the form and reads the new row back
 * from the list; the other finds store 101's existing scale and submits a three-part IP address to
 * get the refusal toast. submit fills number, counter and IP, picks the counter in the spinner by
 * its item text, then confirms both the form and the follow-up question.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.ui.Setting;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** The scale settings page of the price screen: a store's scales are listed, a new one is saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class longpriceSettingsFragmentTest {

    /** Shows the page with the user and stores the login leaves and the store the user last chose. */
    private static View open(String chosenMkt) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commit writes synchronously, so the fragment sees the user, stores and chosen store when
        // it is created.
        host.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit().putString("userid", "10000001")
                .putString("usermkt", "101一号店,102二号店,103三号店").putString("mkt_mychose", chosenMkt).commit();
        longpriceSettingsFragment fragment = new longpriceSettingsFragment();
        // commitNow creates the fragment's view at once, so requireView does not throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** The text of a message dialog ("" for other dialogs). */
    private static String message(Dialog d) {
        // A missing dialog and a dialog without the message view both give an empty string, so
        // waitFor keeps polling until a message dialog appears.
        TextView text = d == null ? null : d.findViewById(R.id.tv_message_message);
        return text == null ? "" : text.getText().toString();
    }

    private static String cell(RecyclerView list, int position, int id) {
        // A full-screen measure and layout binds the rows; otherwise
        // findViewHolderForAdapterPosition returns null and the cast line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Fills the scale dialog and confirms it twice (dialog, then "是否提交"). */
    private static void submit(String number, String counter, String ip) {
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_dia_dzc_setting_bh)).setText(number);
        ((EditText) form.findViewById(R.id.et_dia_dzc_setting_ip)).setText(ip);
        Spinner gz = form.findViewById(R.id.sp_dia_dzc_setting_gz);
        // Selects the counter whose spinner item equals the given text; when none matches, the
        // selection is left as it was.
        for (int i = 0; i < gz.getAdapter().getCount(); i++) {
            if (gz.getAdapter().getItem(i).equals(counter)) {
                gz.setSelection(i);
            }
        }
        form.findViewById(R.id.tv_dia_dzc_setting_confirm).performClick();
        // Confirming the form opens a question dialog, which is now the latest one.
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("是否提交此电子秤配置？", message(sure));
        sure.findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    public void scaleAddedToAStoreWithoutScalesIsListedAfterSaving() throws InterruptedException {
        View page = open("103三号店");
        // The offer to add a scale appears only after the store's scale list is fetched empty, so
        // it is awaited.
        LoginActivityTest.waitFor(() -> !message(ShadowDialog.getLatestDialog()).isEmpty());
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals("门店尚未添加电子秤配置，是否添加？", message(none));
        none.findViewById(R.id.tv_ui_confirm).performClick();

        submit("05", "蔬菜", "192.168.103.35");
        // Saving answers with a message dialog; its confirm closes it and the list then fills.
        LoginActivityTest.waitFor(() -> "保存成功".equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();

        RecyclerView list = page.findViewById(R.id.rv_longprice_setting_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        // Store 103 had no scales, so the saved one is the only row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("蔬菜", cell(list, 0, R.id.tv_dzc_item_mfid));
        assertEquals("05", cell(list, 0, R.id.tv_dzc_item_code));
        assertEquals("192.168.103.35", cell(list, 0, R.id.tv_dzc_item_ip));
    }

    @Test
    public void wrongIpAddressIsRefused() throws InterruptedException {
        View page = open("101一号店");
        RecyclerView list = page.findViewById(R.id.rv_longprice_setting_list);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        // Store 101 already has one scale, read from its first row.
        assertEquals("192.168.101.31", cell(list, 0, R.id.tv_dzc_item_ip));

        page.findViewById(R.id.btn_longprice_setting_add).performClick();
        // The IP has only three parts, so the form is refused after the final confirm.
        submit("03", "水果部", "192.168.101");

        assertEquals("请输入正确的IP地址", ShadowToast.getTextOfLatestToast());
    }
}
