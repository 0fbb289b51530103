/*
 * Opens the store goods query with login data seeded directly into the jhmob5 preferences instead
 * of logging in, then checks three behaviours. A typed barcode yields one row with price and
 * stock, an empty search shows a toast and runs no query, and switching search modes changes the
 * input type and hint.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;

/** The goods query of a store (old home "查询商品档案"): a typed barcode finds the goods with its price and stock. */
@RunWith(RobolectricTestRunner.class)
public class GoodqueryinmktActivityTest {

    /** Opens the screen with the user and stores the login leaves in jhmob5. */
    private static GoodqueryinmktActivity open() {
        // commit writes synchronously, so the user and comma-separated store list are in place
        // before the activity's onCreate reads them. The first entry becomes the default store
        // checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000001").putString("usermkt", "101一号店,102二号店,103三号店").commit();
        return Robolectric.buildActivity(GoodqueryinmktActivity.class).setup().get();
    }

    /**
     * Reads a TextView's text inside one list row by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void typedBarcodeShowsPriceAndStockOfTheStore() throws InterruptedException {
        GoodqueryinmktActivity activity = open();
        assertEquals("101一号店", ((TextView) activity.findViewById(R.id.btn_goodsquery_mkt)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_goodsquery_goods)).setText("2002000310019");
        activity.findViewById(R.id.btn_goodsquery_rearch).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_goodsquery_list);
        // The search answers asynchronously; the adapter appears only once results arrive.
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only during layout. Without an explicit measure and
        // layout, findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("东北大米", text(row, R.id.tv_goodsqueryinmkt_goodsname));
        assertEquals("39.9元/袋", text(row, R.id.tv_goodsqueryinmkt_sj));
        assertEquals("37.9元/袋", text(row, R.id.tv_goodsqueryinmkt_hyj));
        assertEquals("库存:30", text(row, R.id.tv_goodsqueryinmkt_kcsl));
        assertEquals("金额:915", text(row, R.id.tv_goodsqueryinmkt_kcje));
    }

    @Test
    public void emptyInputIsRefusedWithoutAQuery() {
        GoodqueryinmktActivity activity = open();
        // Searching with the box left empty must be refused.
        activity.findViewById(R.id.btn_goodsquery_rearch).performClick();

        assertEquals("请输入要搜索的商品名称！", ShadowToast.getTextOfLatestToast());
        // A null adapter shows that no query was made, since results are what set it.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_goodsquery_list)).getAdapter());
    }

    @Test
    public void nameSearchAfterCategorySearchTakesText() {
        GoodqueryinmktActivity activity = open();
        EditText input = activity.findViewById(R.id.et_goodsquery_goods);
        activity.findViewById(R.id.rb_search_cat).performClick();
        // Masking with TYPE_MASK_CLASS compares only the input class and ignores variation and
        // flags.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType() & InputType.TYPE_MASK_CLASS);

        // Switching back to name search must restore both the text input class and the name hint.
        activity.findViewById(R.id.rb_search_name).performClick();
        assertEquals("商品名称搜索……", input.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT, input.getInputType() & InputType.TYPE_MASK_CLASS);
    }
}
