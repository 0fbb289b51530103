/*
 * Starts the image preview with three picture paths and a start index passed as extras. It checks
 * that the position label shows the 1-based page over the total, then pages to the last picture
 * and checks the label follows.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import dalriro.tank.com.jhyd5.R;

/** A bill's attachment pictures open at the tapped one and page through with their position shown. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void opensAtTheTappedPictureAndPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        // The extra keys "image_paths" and "current_position" are what the activity reads. The
        // paths are never loaded before the assertions.
        intent.putStringArrayListExtra("image_paths", new ArrayList<>(Arrays.asList(
                "http://server.example:9196/files/a.jpg", "http://server.example:9196/files/b.jpg", "http://server.example:9196/files/c.jpg")));
        intent.putExtra("current_position", 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        TextView position = activity.findViewById(R.id.tv_preview_position);
        // Index 1 of three pictures is shown 1-based as "2/3".
        assertEquals("2/3", position.getText().toString());

        ((ViewPager2) activity.findViewById(R.id.vp_image_preview)).setCurrentItem(2);
        // Idling lets the pager's page-change callback run and update the label after
        // setCurrentItem.
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", position.getText().toString());
    }
}
