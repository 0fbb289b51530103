/*
 * Signs in before every test, builds the old MainActivity and reaches each page by running a
 * drawer menu action. page triggers the menu item, idles the looper and returns the fragment now
 * in frame_main_content, using the platform FragmentManager because these pages are android.app
 * fragments. The tests cover the drawer header, sending a suggestion and a chat message, refusing
 * an empty suggestion and a wrong current password, a month's income, the about list and
 * refetching messages after the month turns. Replies arrive asynchronously, so each network check
 * polls with LoginActivityTest.waitFor.
 */
package dalriro.tank.com.jhyd5.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.activity.MainActivity;

/**
 * The pages of the old drawer main screen after a login. A fresh start of that screen opens the home page, which
 * stops at its empty database name (HomepageFragment.InitView: FinalDb.create(getActivity(), "")) before any empty
 * AES key; these tests open the screen as Android re-creates it
 * (with a saved state, so no home page is added) and go to each page through the drawer menu.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMainDrawerTest {

    private MainActivity main;

    @Before
    public void loginAndOpenOldMainScreen() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // setup(Bundle) passes the bundle as savedInstanceState; it counts as a re-creation
        // because it is non-null, not because of anything it holds.
        main = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
    }

    private android.app.Fragment page(int item) {
        ((NavigationView) main.findViewById(R.id.nav_main_view)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
        // Returns whatever fragment the container holds, so the caller's cast fails if the item
        // opened a different page.
        return main.getFragmentManager().findFragmentById(R.id.frame_main_content);
    }

    @Test
    public void drawerHeaderShowsTheLoggedInUser() {
        NavigationView nav = main.findViewById(R.id.nav_main_view);
        assertEquals("王建国", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("电话:13800000001", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_user_tel)).getText().toString());
    }

    @Test
    public void suggestionSentShowsInMyList() throws InterruptedException {
        SuggestFragment2 sug = (SuggestFragment2) page(R.id.nav_main_suggest);
        RecyclerView list = sug.getView().findViewById(R.id.sug2_rv_suggestion);
        // The page first lists earlier suggestions from the server; waiting for them keeps the
        // count below from being taken too early.
        LoginActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Count before sending, so the new entry is expected at index before.
        int before = list.getAdapter().getItemCount();

        ((EditText) sug.getView().findViewById(R.id.sug2_sugcontent)).setText("希望增加夜班排班表");
        sug.getView().findViewById(R.id.sug2_tvSend).performClick();
        LoginActivityTest.waitFor(() -> list.getAdapter().getItemCount() == before + 1);

        assertEquals(before + 1, list.getAdapter().getItemCount());
        // The sent text is expected at the end of the fragment's list.
        assertEquals("希望增加夜班排班表", sug.listitems.get(before).getSugquestion());
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) sug.getView().findViewById(R.id.sug2_sugcontent)).getText().toString());
    }

    @Test
    public void emptySuggestionIsNotSent() {
        SuggestFragment2 sug = (SuggestFragment2) page(R.id.nav_main_suggest);
        sug.getView().findViewById(R.id.sug2_tvSend).performClick();
        // An empty input is checked locally, so the toast is there without waiting.
        assertEquals("亲，您还啥都没说呢！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageToAnAdminShowsInTheTalk() throws InterruptedException {
        MsgHeadFragment heads = (MsgHeadFragment) page(R.id.nav_main_msg);
        RecyclerView list = heads.getView().findViewById(R.id.rv_msg_head);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // RecyclerView creates view holders only after measure and layout, which nothing triggers
        // here, so the list is sized by hand before position 0 is asked for.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_msgh_item).performClick();

        // The click on a conversation head starts MsgDetailActivity from the host activity.
        MsgDetailActivity talk = Robolectric.buildActivity(MsgDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("信息部 周工", ((TextView) talk.findViewById(R.id.tv_msgd_title_username)).getText().toString());
        RecyclerView chat = talk.findViewById(R.id.sug2_rv_suggestion);
        LoginActivityTest.waitFor(() -> chat.getAdapter() != null);
        int before = chat.getAdapter().getItemCount();

        ((EditText) talk.findViewById(R.id.sug2_sugcontent)).setText("收到，谢谢");
        talk.findViewById(R.id.sug2_tvSend).performClick();
        LoginActivityTest.waitFor(() -> chat.getAdapter().getItemCount() == before + 1);
        chat.measure(0, 0);
        // A tall layout, so that the row at index before is laid out and has a view holder.
        chat.layout(0, 0, 1080, 4000);
        assertEquals("收到，谢谢", ((TextView) chat.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.tv_msgd_content)).getText().toString());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() throws InterruptedException {
        PasswordFragment pwd = (PasswordFragment) page(R.id.nav_main_password);
        assertEquals("10000001", ((EditText) pwd.getView().findViewById(R.id.changepwd_userid)).getText().toString());
        ((EditText) pwd.getView().findViewById(R.id.changepwd_oldpwd_edit)).setText("654321");
        ((EditText) pwd.getView().findViewById(R.id.changepwd_newpwd_edit)).setText("112233");
        ((EditText) pwd.getView().findViewById(R.id.changepwd_pwdagain_edit)).setText("112233");
        // The current password is checked by the server, so the toast arrives later.
        pwd.getView().findViewById(R.id.btnConfirm).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("原密码错误！", ShadowToast.getTextOfLatestToast());
        // An android.app.AlertDialog, which the androidx policy dialog from the login is not, so
        // this must be a dialog the page itself opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void incomeOfAMonthListsItsItems() throws InterruptedException {
        IncomeFragment income = (IncomeFragment) page(R.id.nav_main_income);
        ((TextView) income.getView().findViewById(R.id.et_hrdate_start)).setText("2026-10");
        income.getView().findViewById(R.id.btn_hrincome_cha).performClick();
        // Looked up on the activity, since the fragment's views are part of its hierarchy.
        ListView items = main.findViewById(R.id.lv_hrincome_show);
        LoginActivityTest.waitFor(() -> items.getAdapter() != null);

        assertEquals("6080", ((TextView) main.findViewById(R.id.tv_hrincome_ss)).getText().toString());
        assertEquals(4, items.getAdapter().getCount());
        // Each income row is a map with "name" and "money" keys; item 1 is the second row.
        assertEquals("绩效奖金", ((Map<?, ?>) items.getAdapter().getItem(1)).get("name"));
        assertEquals("1800", ((Map<?, ?>) items.getAdapter().getItem(1)).get("money"));
    }

    @Test
    public void aboutListsTheVersionsNewestFirst() throws InterruptedException {
        AboutFragment about = (AboutFragment) page(R.id.nav_main_about);
        RecyclerView versions = about.getView().findViewById(R.id.rv_about_info);
        LoginActivityTest.waitFor(() -> versions.getAdapter() != null);

        assertEquals(3, versions.getAdapter().getItemCount());
        versions.measure(0, 0);
        versions.layout(0, 0, 1080, 4000);
        // Version and date are joined in one text on the first, newest row.
        assertEquals("版本号：5.2.0   更新日期：2026-11-28",
                ((TextView) versions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVersionTime)).getText().toString());
    }

    @Test
    public void messagesAreFetchedAgainAfterTheMonthTurned() throws InterruptedException {
        // the page was last opened late on the last day of a month
        main.getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit().putString("msgholdtime", "31235959").commit();
        // With that stored time, the page must fetch again rather than keep what it held; two
        // heads coming back shows the request ran.
        MsgHeadFragment heads = (MsgHeadFragment) page(R.id.nav_main_msg);
        RecyclerView list = heads.getView().findViewById(R.id.rv_msg_head);
        LoginActivityTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
