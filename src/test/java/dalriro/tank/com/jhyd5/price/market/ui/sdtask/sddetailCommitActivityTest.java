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

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;

/** A market survey of one goods: its picture is uploaded, then the price is committed and the server's result polled. */
@RunWith(RobolectricTestRunner.class)
public class sddetailCommitActivityTest {

    /** The picker keeps the time of its last tap in a static field, which outlives a test: start each test from none. */
    @Before
    @After
    public void forgetLastPickerTap() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static sddetailCommitActivity open() {
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", "10000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), sddetailCommitActivity.class)
                .putExtra("sdtask_goods", "{\"taskid\":\"T1\",\"mktid\":\"101\",\"gdid\":\"100021\","
                        + "\"barcode\":\"2001000210015\",\"gdname\":\"红富士苹果\",\"unit\":\"公斤\"}");
        return Robolectric.buildActivity(sddetailCommitActivity.class, intent).setup().get();
    }

    @Test
    public void surveyWithPictureIsCommitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        sddetailCommitActivity activity = open();
        RecyclerView photos = activity.findViewById(R.id.rv_sddetail_addphoto);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, 600);
        // the picker ignores a tap within 600 ms of its last one: let a second pass on the device clock
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();

        // the user picks one photo in the gallery the picker opened
        File photo = new File(activity.getCacheDir(), "apple.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        GridImageAdapter adapter = (GridImageAdapter) photos.getAdapter();
        LoginActivityTest.waitFor(() -> adapter.getUploadProgress(0) == 100);

        ((EditText) activity.findViewById(R.id.et_sddetail_sdprice)).setText("9.5");
        activity.findViewById(R.id.tv_sddetail_commit).performClick();
        LoginActivityTest.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPriceIsRefused() {
        sddetailCommitActivity activity = open();
        activity.findViewById(R.id.tv_sddetail_commit).performClick();

        assertEquals("请输入市调价格", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
