/*
 * Robolectric tests of the fresh-produce screens. Before each test a login runs and
 * HSXMainActivity is built; a screen is then opened by tapping a menu tile and building its
 * activity from the intent the tile starts. The helpers pick an entry in the latest list dialog,
 * lay out a RecyclerView so a row's view exists, and read an adapter's data, giving an empty list
 * while no adapter is set. Server replies arrive asynchronously, so each test waits for a list,
 * dialog or toast with LoginActivityTest.waitFor before asserting.
 */
package dalriro.tank.com.jhyd5.hsx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.PsChildBean3;
import dalriro.tank.com.jhyd5.entity.PsFatherBean2;
import dalriro.tank.com.jhyd5.hsx.entity.cgbjGoodsEntity;
import dalriro.tank.com.jhyd5.hsx.entity.mdddtotal;
import dalriro.tank.com.jhyd5.hsx.entity.sxgoodsshquality;

/**
 * The fresh-produce menu (nothing in the app starts it: the host opens it after a login): quality reports, market
 * price surveys, the stores' orders of the day and the buyer's purchase quotes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HsxTest {

    /**
     * Rebuilt before every test by loginAndOpenFreshMenu, so each test starts from a new menu.
     */
    private HSXMainActivity menu;

    @Before
    public void loginAndOpenFreshMenu() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        // The menu is built only after the login reply has arrived, which the started intent
        // marks.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        menu = Robolectric.buildActivity(HSXMainActivity.class).setup().get();
    }

    /** Taps a tile of the fresh menu and opens the screen it starts. */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        menu.findViewById(tile).performClick();
        // Building from the started intent carries the tile's extras. That is how
        // AutoBhHeadActivity opens either as the store orders or as the buyer screen, depending on
        // the tile.
        return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first view showing the text is tapped; if none is found, get(0) throws.
        found.get(0).performClick();
    }

    /** Picks an entry of the list dialog the screen shows. */
    private static void pick(int which) throws InterruptedException {
        // The list dialog appears after a search reply, so the wait is for a showing appcompat
        // AlertDialog, not for any dialog.
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, which, which);
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A layout 4000 pixels high binds many rows at once, so a holder exists for later
        // positions too. A row beyond that height has no holder, and itemView then throws.
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> data(RecyclerView rv) {
        // Before the reply the adapter is null, and the empty list keeps the wait conditions from
        // failing.
        return rv.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<E, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void qualityReportShowsInMyReports() throws InterruptedException {
        SXzlsbActivity report = open(R.id.rl_hsx_zlsb, SXzlsbActivity.class);
        assertEquals("101一号店", ((TextView) report.findViewById(R.id.tv_sxzlsb_mkt)).getText().toString());
        ((EditText) report.findViewById(R.id.et_sxzlsb_goods)).setText("苹果");
        report.findViewById(R.id.btn_sxzlsb_rearch).performClick();
        // The first match for "苹果" is chosen, and its name and barcode fill the goods line.
        pick(0);
        assertEquals("红富士苹果\n条码：2001000210015", ((TextView) report.findViewById(R.id.tv_sxzlsb_goodsinfo)).getText().toString());
        ((RadioButton) report.findViewById(R.id.rb_sxzlsb_notgood)).setChecked(true);
        ((EditText) report.findViewById(R.id.et_sxzlsb_content)).setText("果皮有碰伤");
        report.findViewById(R.id.tv_sxzlsb_commit).performClick();
        LoginActivityTest.waitFor(report::isFinishing);
        assertEquals("质量上报成功", ShadowToast.getTextOfLatestToast());

        clickText(report, "我的上报");
        mySxzlsbActivity mine = Robolectric.buildActivity(mySxzlsbActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_mysxzlsb_detail);
        LoginActivityTest.waitFor(() -> !data(list).isEmpty());
        sxgoodsshquality q = (sxgoodsshquality) data(list).get(0);
        assertEquals("2001000210015", q.getXsqgdid());
        assertEquals("红富士苹果", q.getXsqgoodsname());
        // The not-good radio button shows in the row as " 质量:欠佳", with its leading space.
        assertEquals(" 质量:欠佳", text(row(list, 0), R.id.tv_myszlsb_item_quality));
        assertEquals("门店:101一号店", text(row(list, 0), R.id.tv_myszlsb_item_mkt));
    }

    @Test
    public void marketSurveyPriceShowsInMyHistory() throws InterruptedException {
        SxsdNewActivity survey = open(R.id.rl_hsx_sxsd, SxsdNewActivity.class);
        RecyclerView list = survey.findViewById(R.id.rv_sxsdnew_list);
        // the store's goods surveyed in the last week are listed for a new price
        LoginActivityTest.waitFor(() -> list.getAdapter() != null);
        assertEquals("红富士苹果", text(row(list, 0), R.id.tv_sdnew_goodsname));

        ((EditText) survey.findViewById(R.id.et_sxsdnew_goods)).setText("香蕉");
        survey.findViewById(R.id.btn_sxsdnew_rearch).performClick();
        pick(0);
        // The searched goods is added after the row already listed, at position 1.
        View banana = row(list, 1);
        assertEquals("香蕉", text(banana, R.id.tv_sdnew_goodsname));
        ((EditText) banana.findViewById(R.id.et_sdnew_price)).setText("5.5");
        banana.findViewById(R.id.tv_sdnew_commit).performClick();
        // The toast gives the number of goods submitted, here one.
        LoginActivityTest.waitFor(() -> "提交成功1个商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功1个商品", ShadowToast.getTextOfLatestToast());

        clickText(survey, "我的市调");
        SxsdHistoryActivity history = Robolectric.buildActivity(SxsdHistoryActivity.class, shadowOf(survey).getNextStartedActivity()).setup().get();
        RecyclerView done = history.findViewById(R.id.rv_sxsdhistory_detail);
        LoginActivityTest.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() > 0);
        // The new survey is the last row of the history.
        View last = row(done, done.getAdapter().getItemCount() - 1);
        assertEquals("香蕉", text(last, R.id.tv_sdhistory_goodsname));
        assertEquals("5.5", text(last, R.id.tv_sdhistory_sdj));
        assertEquals("6.98", text(last, R.id.tv_sdhistory_ssj));
        // The third value is the first minus the second: 5.5 - 6.98 = -1.48.
        assertEquals("-1.48", text(last, R.id.tv_sdhistory_sjbet));
    }

    @Test
    public void storeOrdersTotalPerGoodsAndCaseSpecCountsCases() throws InterruptedException {
        AutoBhHeadActivity orders = open(R.id.rl_hsx_mddd, AutoBhHeadActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_mdddhz_list);
        LoginActivityTest.waitFor(() -> !data(list).isEmpty());
        List<mdddtotal> goods = data(list);
        assertEquals("大白菜", goods.get(0).getBhgdname());
        assertEquals("50", goods.get(0).getBhsl());
        // Cabbage: 50 ordered at 10 a case, the spec the next test enters again, gives 5 cases.
        assertEquals("5", goods.get(0).getBhtotjs());

        // one goods line opens the stores that ordered it
        row(list, 0).findViewById(R.id.ll_item_mddd_total).performClick();
        // The store detail opens in a dialog after a reply, so the wait is for its list view.
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dia_mddd_detail_list) != null);
        RecyclerView stores = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dia_mddd_detail_list);
        assertEquals("101一号店", text(row(stores, 0), R.id.tv_mddd_detail_mktname));
        assertEquals("30公斤", text(row(stores, 0), R.id.tv_mddd_detail_bhsl));
        assertEquals("102二号店", text(row(stores, 1), R.id.tv_mddd_detail_mktname));
        // Dismissing the detail dialog makes the spec dialog the latest one for the steps below.
        ShadowDialog.getLatestDialog().dismiss();

        // pork has no case spec yet: an empty spec is refused, 5 kg a case gives 3 cases for 15 kg
        View pork = row(list, 2);
        assertEquals("无", text(pork, R.id.tv_mddd_js));
        pork.findViewById(R.id.tv_mddd_jspec).performClick();
        android.app.AlertDialog spec = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        spec.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming with an empty field only shows this toast.
        assertEquals("请输入每件包含的数量！", ShadowToast.getTextOfLatestToast());
        // A new spec dialog is opened from the row for the second try.
        row(list, 2).findViewById(R.id.tv_mddd_jspec).performClick();
        spec = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_sxbutobh_jspec)).setText("5");
        spec.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is on the adapter data, which changes once the save replies.
        LoginActivityTest.waitFor(() -> "3".equals(((mdddtotal) data(list).get(2)).getBhtotjs()));
        assertEquals("3", text(row(list, 2), R.id.tv_mddd_js));
    }

    @Test
    public void caseSpecSavedAfterTheOrdersAreLeftDoesNotCrash() throws InterruptedException {
        menu.findViewById(R.id.rl_hsx_mddd).performClick();
        ActivityController<AutoBhHeadActivity> orders = Robolectric.buildActivity(AutoBhHeadActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        RecyclerView list = orders.get().findViewById(R.id.rv_mdddhz_list);
        LoginActivityTest.waitFor(() -> !data(list).isEmpty());

        // cabbage's 10 kg a case is entered again, and the screen is left before the reply
        row(list, 0).findViewById(R.id.tv_mddd_jspec).performClick();
        android.app.AlertDialog spec = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_sxbutobh_jspec)).setText("10");
        spec.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity is destroyed right after the confirm, so the reply comes to a screen that
        // is gone; the toast must still show.
        orders.pause().stop().destroy();
        LoginActivityTest.waitFor(() -> "件规格已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("件规格已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyerOpensAnOrderedGoods() throws InterruptedException {
        AutoBhHeadActivity buy = open(R.id.rl_hsx_msch, AutoBhHeadActivity.class);
        // The same activity class, opened from the buyer tile, shows the buyer title.
        assertEquals("买手采货", ((TextView) buy.findViewById(R.id.tv_mdddhz_title)).getText().toString());
        RecyclerView list = buy.findViewById(R.id.rv_mdddhz_list);
        LoginActivityTest.waitFor(() -> !data(list).isEmpty());

        // On the buyer screen, tapping a goods line starts HsxMschActivity instead of opening the
        // store dialog.
        row(list, 1).findViewById(R.id.ll_item_mddd_total).performClick();
        HsxMschActivity line = Robolectric.buildActivity(HsxMschActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        assertEquals("红富士苹果(100021) 单位：公斤", ((TextView) line.findViewById(R.id.tv_msch_goods)).getText().toString());
        // 60 kg at 12 kg a case gives 5 cases.
        assertEquals("60公斤  (5件)  规格：12公斤/件", ((TextView) line.findViewById(R.id.tv_msch_yhqk)).getText().toString());
    }

    @Test
    public void purchaseQuoteIsKeptForToday() throws InterruptedException {
        AutoBhCgbjActivity quote = open(R.id.rl_hsx_cgbj, AutoBhCgbjActivity.class);
        EditText search = quote.findViewById(R.id.et_cgbj_goods);
        search.setText("10001");
        quote.findViewById(R.id.btn_cgbj_rearch).performClick();
        // A five-digit code is refused before any search, so the toast is read at once.
        assertEquals("请输入6位商品代码！", ShadowToast.getTextOfLatestToast());

        search.setText("100012");
        quote.findViewById(R.id.btn_cgbj_rearch).performClick();
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dia_cgbj_goods_list) != null);
        Dialog found = ShadowDialog.getLatestDialog();
        RecyclerView goods = found.findViewById(R.id.rv_dia_cgbj_goods_list);
        assertEquals("上海青", text(row(goods, 0), R.id.tv_cgbj_item_gname));
        // Tapping the found goods adds it as the last line of the quote list, which is why the
        // line is read at the end.
        row(goods, 0).findViewById(R.id.ll_item_cgbj_item_area).performClick();

        RecyclerView list = quote.findViewById(R.id.rv_cgbj_list);
        View line = row(list, data(list).size() - 1);
        assertEquals("上海青", text(line, R.id.tv_cgbj_price_gname));
        ((EditText) line.findViewById(R.id.et_cgbj_price_price)).setText("3.2");
        line.findViewById(R.id.tv_cgbj_price_commit).performClick();
        // The toast names the goods whose quote was saved.
        LoginActivityTest.waitFor(() -> "上海青报价已保存".equals(ShadowToast.getTextOfLatestToast()));

        // opened again, today's quotes of this buyer come back with their prices
        AutoBhCgbjActivity again = open(R.id.rl_hsx_cgbj, AutoBhCgbjActivity.class);
        RecyclerView kept = again.findViewById(R.id.rv_cgbj_list);
        LoginActivityTest.waitFor(() -> !data(kept).isEmpty());
        // The quote just saved is the last entry, with its goods code and price.
        cgbjGoodsEntity last = (cgbjGoodsEntity) data(kept).get(data(kept).size() - 1);
        assertEquals("100012", last.getGbid());
        assertEquals("3.2", last.getCgbjprice());
    }

    @Test
    public void quotePriceThatIsNoNumberIsAskedForAgain() throws InterruptedException {
        AutoBhCgbjActivity quote = open(R.id.rl_hsx_cgbj, AutoBhCgbjActivity.class);
        ((EditText) quote.findViewById(R.id.et_cgbj_goods)).setText("100012");
        quote.findViewById(R.id.btn_cgbj_rearch).performClick();
        LoginActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dia_cgbj_goods_list) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dia_cgbj_goods_list), 0).findViewById(R.id.ll_item_cgbj_item_area).performClick();

        RecyclerView list = quote.findViewById(R.id.rv_cgbj_list);
        View line = row(list, data(list).size() - 1);
        ((EditText) line.findViewById(R.id.et_cgbj_price_price)).setText(".");
        // A lone "." is no price, so the commit asks again with a toast, which is read at once
        // without waiting.
        line.findViewById(R.id.tv_cgbj_price_commit).performClick();
        assertEquals("请输入价格！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveryBillsOfTheStoreComeFromYesterdaysOrders() throws InterruptedException {
        // The bills screen is built without an intent, straight after the login.
        HsxPsHead4Activity bills = Robolectric.buildActivity(HsxPsHead4Activity.class).setup().get();
        assertEquals("101一号店", ((TextView) bills.findViewById(R.id.tv_hsxhead4_mkt)).getText().toString());
        bills.findViewById(R.id.btn_hsxhead4_cha).performClick();
        ExpandableListView list = bills.findViewById(R.id.el_hsxhead4_list);
        // The wait is for the adapter and at least one group, both set by the reply.
        LoginActivityTest.waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);

        ExpandableListAdapter shown = list.getExpandableListAdapter();
        // Groups are bills and their children are goods lines; the second line of the first bill
        // carries an amount of 28.8.
        assertEquals(2, shown.getGroupCount());
        PsFatherBean2 veg = (PsFatherBean2) shown.getGroup(0);
        assertEquals("蔬菜", veg.getLhgz());
        assertEquals("发货审核", veg.getFlag());
        PsChildBean3 line = (PsChildBean3) shown.getChild(0, 0);
        assertEquals("上海青", line.getGoodsname());
        assertEquals("8", line.getLhsl());
        assertEquals("28.8", ((PsChildBean3) shown.getChild(0, 1)).getLhje());
    }
}
