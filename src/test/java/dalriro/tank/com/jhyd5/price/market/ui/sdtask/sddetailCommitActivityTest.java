/*
 * Tests the market survey commit screen two ways: a full run from the workbench tile through the
 * task list, the photo picker, the upload, the commit and the refreshed counts, and a direct open
 * with a fixed task to check the empty-price refusal. Network steps are awaited with
 * LoginActivityTest.waitFor, which polls a condition, so each assertion runs only after its
 * response has been applied. The picker's static last-tap time is cleared around every test and
 * the device clock is moved forward before the photo tap, so the tap is not dropped as a repeat.
 */
package dalriro.tank.com.jhyd5.price.market.ui.sdtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;
import dalriro.tank.com.jhyd5.price.market.MarketSurveyActivity;
import dalriro.tank.com.jhyd5.rollinventory.RollInventoryTest;

/**
 * Market survey from the workbench tile: a task of the store's list is surveyed, its picture uploaded, the price
 * committed and the server's result polled; the task then counts the survey.
 */
@RunWith(RobolectricTestRunner.class)
public class sddetailCommitActivityTest {

    /** The picker keeps the time of its last tap in a static field, which outlives a test: start each test from none. */
    @Before
    @After
    public void forgetLastPickerTap() throws Exception {
        // The field is private, so it is reached by reflection.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The receiver is null because the field is static; zero means the last tap counts as time
        // zero.
        last.setLong(null, 0L);
    }

    private static sddetailCommitActivity open() {
        // The screen reads userid from jhmob5 when it starts, so it is written synchronously
        // first.
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000001").commit();
        // The task is passed as a JSON string in the sdtask_goods extra, standing where the task
        // list would pass the chosen task.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), sddetailCommitActivity.class)
                .putExtra("sdtask_goods", "{\"taskid\":\"T1\",\"mktid\":\"101\",\"gdid\":\"100021\","
                        + "\"barcode\":\"2001000210015\",\"gdname\":\"红富士苹果\",\"unit\":\"公斤\"}");
        return Robolectric.buildActivity(sddetailCommitActivity.class, intent).setup().get();
    }

    /** Logs in and opens 工作台 → 营运管理 → 市场调查; returns the survey screen. */
    private static ActivityController<MarketSurveyActivity> openFromTile() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        TabLayout tabs = ui.findViewById(R.id.tab_wb_tab);
        // Picks the tab by its label rather than its position; every tab with that label is
        // selected.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("营运管理".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Runs the tab change so the survey tile is attached before the click.
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.Mod_marketsurvey).performClick();
        // Returns the controller rather than the activity so the test can later pause and resume
        // the screen.
        return Robolectric.buildActivity(MarketSurveyActivity.class, shadowOf(ui).getNextStartedActivity()).setup();
    }

    @Test
    public void taskFromTheTileIsSurveyedWithAPictureAndCommitted() throws Exception {
        ActivityController<MarketSurveyActivity> survey = openFromTile();
        View page = survey.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_market_survey)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals("101一号店", ((TextView) page.findViewById(R.id.tv_sdtask_mkt)).getText().toString());
        RecyclerView tasks = page.findViewById(R.id.rv_sdtask_list);
        // The adapter is set only once the store's task list arrives, so it is awaited before
        // counting.
        LoginActivityTest.waitFor(() -> tasks.getAdapter() != null);
        assertEquals(2, tasks.getAdapter().getItemCount());   // the store's two running tasks
        // The list is laid out so getChildAt has attached rows to return.
        RollInventoryTest.layout(tasks);
        View apple = tasks.getChildAt(0);
        assertTrue(((TextView) apple.findViewById(R.id.tv_sdtask_item_gdinfo)).getText().toString().startsWith("红富士苹果"));
        // Before the commit, both today's and the total survey counts are zero.
        assertEquals("今日已调0次，共调0次", ((TextView) apple.findViewById(R.id.tv_sdtask_item_tjcs)).getText().toString());
        // The row click starts the commit screen, whose Intent is taken from the survey activity
        // below.
        apple.performClick();

        // Granted before the screen starts so the picker does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        sddetailCommitActivity activity = Robolectric.buildActivity(sddetailCommitActivity.class,
                shadowOf(survey.get()).getNextStartedActivity()).setup().get();
        RecyclerView photos = activity.findViewById(R.id.rv_sddetail_addphoto);
        // Width exactly 1080 and height at most 1920, then a layout, so the first photo cell has a
        // bound view holder to click.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, 600);
        // the picker ignores a tap within 600 ms of its last one: let a second pass on the device clock
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();

        // the user picks one photo in the gallery the picker opened
        File photo = new File(activity.getCacheDir(), "apple.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 48 JPEG is written so the upload has a readable file at the picked
            // path.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Stands in for the gallery by calling the result listener the picker registered, with the
        // one picked photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        GridImageAdapter adapter = (GridImageAdapter) photos.getAdapter();
        // Progress 100 for the first photo marks its upload as finished, so the commit that
        // follows can send it.
        LoginActivityTest.waitFor(() -> adapter.getUploadProgress(0) == 100);

        ((EditText) activity.findViewById(R.id.et_sddetail_sdprice)).setText("9.5");
        activity.findViewById(R.id.tv_sddetail_commit).performClick();
        // The screen finishes only after the server accepts the commit, so this waits for the
        // finish.
        LoginActivityTest.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // back on the task list, the task counts the commit the server took
        RecyclerView.Adapter<?> before = tasks.getAdapter();
        survey.pause().resume();
        LoginActivityTest.waitFor(() -> tasks.getAdapter() != before);
        RollInventoryTest.layout(tasks);
        // After one commit, today's count and the total count both read one.
        assertEquals("今日已调1次，共调1次", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_sdtask_item_tjcs)).getText().toString());
    }

    @Test
    public void emptyPriceIsRefused() {
        sddetailCommitActivity activity = open();
        // The price field is left empty, so the commit stops at the toast and the screen stays
        // open.
        activity.findViewById(R.id.tv_sddetail_commit).performClick();

        assertEquals("请输入市调价格", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
