/*
 * Robolectric tests of the staff circle screens, reached the way a user gets there: login, the
 * mine tab of the main screen, then its "my circle" row. The helper returns the intent that row
 * starts, and each test builds CircleShowActivity from it, or CircleCommitActivity through the
 * "新建" button. The tests check four things: only the user's own posts are listed, a post with a
 * tag and a picked photo can be read back, a delete after a second page still lets later pages
 * load, and an empty post is refused. Replies arrive asynchronously, so the tests wait with
 * LoginActivityTest.waitFor before asserting.
 */
package dalriro.tank.com.jhyd5.Circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.entity.CircleDetailEntity;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/** The staff circle from the mine page: a post with a photo shows in "my circle"; an empty post is refused; after a delete the later posts still load. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** Logs in, opens the mine tab of the main screen and taps "my circle"; returns the intent it starts. */
    private static Intent myCircleFromMinePage() throws InterruptedException {
        return myCircleFromMinePage("10000001", "123456");
    }

    private static Intent myCircleFromMinePage(String user, String password) throws InterruptedException {
        LoginActivity login = LoginActivityTest.login(user, password);
        // The main screen starts only after the login reply, so the test waits for the started
        // intent before building it.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_mainui_view)).setSelectedItemId(R.id.navigation_mine);
        // Running the main looper lets the mine tab's views be created before ll_mine_circle is
        // looked up.
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.ll_mine_circle).performClick();
        // The intent is returned rather than started, so a caller can build the circle screen from
        // it more than once, as postWithPhotoShowsInMyCircle does.
        return shadowOf(ui).getNextStartedActivity();
    }

    private static CircleCommitActivity newPost(Intent myCircle) {
        CircleShowActivity show = Robolectric.buildActivity(CircleShowActivity.class, myCircle).setup().get();
        ArrayList<View> button = new ArrayList<>();
        show.getWindow().getDecorView().findViewsWithText(button, "新建", View.FIND_VIEWS_WITH_TEXT);
        // The first view showing "新建" is tapped; if none is found, get(0) throws.
        button.get(0).performClick();
        return Robolectric.buildActivity(CircleCommitActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<CircleDetailEntity> shown(CircleShowActivity show) {
        RecyclerView list = show.findViewById(R.id.rv_cicle_show_list);
        // The adapter is read again on each call, so a waitFor condition sees the data after every
        // load.
        return ((BaseQuickAdapter<CircleDetailEntity, ?>) list.getAdapter()).getData();
    }

    @Test
    public void myCircleListsMyPosts() throws Exception {
        CircleShowActivity show = Robolectric.buildActivity(CircleShowActivity.class, myCircleFromMinePage()).setup().get();
        View list = show.findViewById(R.id.rv_cicle_show_list);
        // The rows come from the server, so the test waits until this post's text appears before
        // reading them.
        ReportsPath.waitForText(list, "饮料端架新陈列，大家看看效果");

        String rows = ReportsPath.texts(list);
        assertTrue(rows, rows.contains("101一号店|商品陈列展示|10:20|饮料端架新陈列，大家看看效果|王建国"));
        // Posts of other users must be absent from my circle.
        assertFalse(rows, rows.contains("早班理货完成"));
    }

    @Test
    public void postWithPhotoShowsInMyCircle() throws Exception {
        Intent myCircle = myCircleFromMinePage();
        assertEquals("Y", myCircle.getStringExtra("circle_mine"));
        CircleCommitActivity commit = newPost(myCircle);

        ((EditText) commit.findViewById(R.id.et_cicle_content)).setText("冷柜新到的草莓，请看陈列");
        commit.findViewById(R.id.ll_circle_tag).performClick();
        // Item 3 of the tag dialog is the display tag, as the label checked next shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        assertEquals("商品陈列展示", ((android.widget.TextView) commit.findViewById(R.id.tv_circle_tag)).getText().toString());

        // the album: grant reading pictures, tap the add cell and pick one photo in the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView cells = commit.findViewById(R.id.rv_cicle_addphoto);
        cells.getChildAt(0).findViewById(R.id.fiv).performClick();
        File photo = new File(commit.getCacheDir(), "strawberry.jpg");
        // A small file is written to the cache so the picked path exists when the post is
        // uploaded.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        // After the tap on the add cell, the selector's result listener is called directly with
        // this one file, as if it had been chosen in the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        commit.findViewById(R.id.tv_cicle_commit).performClick();
        // Publishing is asynchronous; the test waits until the screen finishes, then checks the
        // success toast.
        LoginActivityTest.waitFor(commit::isFinishing);
        assertTrue(commit.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // open "my circle" again: the new post is first, with its tag and its uploaded photo
        CircleShowActivity show = Robolectric.buildActivity(CircleShowActivity.class, myCircle).setup().get();
        // The list is empty until its first page arrives.
        LoginActivityTest.waitFor(() -> !shown(show).isEmpty());
        CircleDetailEntity post = shown(show).get(0);
        assertEquals("冷柜新到的草莓，请看陈列", post.getCdcontent());
        assertEquals("商品陈列展示", post.getCdtagcont());
        assertEquals("10000001", post.getCduserid());
        assertTrue(post.getCdphoto(), post.getCdphoto().endsWith("strawberry.jpg"));
        for (CircleDetailEntity e : shown(show)) {
            assertEquals("10000001", e.getCduserid());
        }
    }

    /** Scrolls to the load-more row at the end of the list and lets its four-second delay pass. */
    private static void loadMore(CircleShowActivity show) {
        RecyclerView list = show.findViewById(R.id.rv_cicle_show_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    @Test
    public void deletingAPostAfterLoadingMoreKeepsTheLaterPostsLoadable() throws Exception {
        for (int i = 1; i <= 24; i++) {
            // Each request publishes a post without a photo for user 10000002, so that user has
            // more posts than one page of 20 holds.
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.example:9196/service/CircleCommitNoPhoto?userid=10000002&mktid=101&tagid=99&photolist=&circont=post" + i).openConnection();
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        }
        CircleShowActivity show = Robolectric.buildActivity(CircleShowActivity.class, myCircleFromMinePage("10000002", "abc123")).setup().get();
        LoginActivityTest.waitFor(() -> shown(show).size() == 20);
        loadMore(show);
        // 20 and then 25: one page of 20, then five more from the next load.
        LoginActivityTest.waitFor(() -> shown(show).size() == 25);
        assertEquals(25, shown(show).size());

        // delete the newest post: the list is read again from its first page
        RecyclerView list = show.findViewById(R.id.rv_cicle_show_list);
        list.scrollToPosition(0);
        // Laying out again after the scroll binds position 0, so its view holder and delete icon
        // exist.
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_circle_show_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the delete the list is replaced by a fresh first page of 20, not cut down to 24.
        LoginActivityTest.waitFor(() -> shown(show).size() == 20);
        assertEquals(20, shown(show).size());

        // the four posts after the first page still come when scrolling on
        loadMore(show);
        // The next load must bring the remaining four, 24 in all: 25 posts minus the deleted one.
        LoginActivityTest.waitFor(() -> shown(show).size() == 24);
        assertEquals(24, shown(show).size());
    }

    @Test
    public void emptyPostWithoutPhotoIsRefused() throws Exception {
        CircleCommitActivity commit = newPost(myCircleFromMinePage());

        commit.findViewById(R.id.tv_cicle_commit).performClick();
        ShadowLooper.idleMainLooper();

        // The refusal shows after one pass of the main looper, without waiting for any reply.
        assertEquals("您还啥都没说呢！", ShadowToast.getTextOfLatestToast());
        assertFalse(commit.isFinishing());
        // The commit button stays clickable, so the user can try again.
        assertTrue(commit.findViewById(R.id.tv_cicle_commit).isClickable());
    }
}
