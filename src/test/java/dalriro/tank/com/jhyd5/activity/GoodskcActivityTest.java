package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/**
 * City-wide stock of a goods by store. No reachable tile opens it (the old home's tile stops at a scrubbed
 * value, the old workbench page has no host), so it is opened as they open it: a plain intent.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodskcActivityTest {

    @Test
    public void barcodeListsTheGoodsStockInEachStoreThatKeepsIt() throws InterruptedException {
        // Only the preferences the login leaves are needed; the page it opens is not used.
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A plain explicit intent with no extras.
        GoodskcActivity screen = Robolectric.buildActivity(GoodskcActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodskcActivity.class)).setup().get();

        screen.findViewById(R.id.btn_goodskc_cha).performClick();
        // An empty barcode is refused before any request.
        assertEquals("请输入商品条码！", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_goodskc_barcode)).setText("2002000710017");
        screen.findViewById(R.id.btn_goodskc_cha).performClick();
        // "102" is the last row's store code, so waiting for it means both rows are shown.
        ReportsPath.waitForText(screen.findViewById(R.id.lv_goodskc), "102");

        String rows = ReportsPath.texts(screen.findViewById(R.id.lv_goodskc));
        // Each row reads amount|quantity|store code|store name|status. For example, 74.4 is 24 at
        // 3.1 and 37.2 is 12 at 3.1, the purchase price shown for this barcode.
        assertEquals("74.4|24|101|一号店|正常|37.2|12|102|二号店|正常|", rows);
        assertEquals("编码：200071  条码：2002000710017",
                ReportsPath.texts(screen.findViewById(R.id.tv_goodskc_goodsdetail1)).replace("|", ""));
        assertTrue(ReportsPath.texts(screen.findViewById(R.id.tv_goodskc_goodsdetail2)).contains("柠檬苏打水"));
    }
}
