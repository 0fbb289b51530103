package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** Sales position: the stores ranked by yesterday's sales, with the company totals. */
@RunWith(RobolectricTestRunner.class)
public class XsStatusTest {

    @Test
    public void storesRankedByYesterdaysSales() throws InterruptedException {
        XsStatusActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_xspm, XsStatusActivity.class);
        report.findViewById(R.id.tv_status_mkt).performClick();
        TextView total = report.findViewById(R.id.tv_status_xshj);
        LoginActivityTest.waitFor(() -> total.getText().length() > 0);

        assertEquals("14524.65", total.getText().toString());
        RecyclerView rows = report.findViewById(R.id.lv_status_detaila);
        ReportsPath.texts(rows);
        assertEquals("101一号店", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_status_mkt)).getText().toString());
        assertEquals("7395.76", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_status_xssr)).getText().toString());
        assertEquals("102二号店", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_item_status_mkt)).getText().toString());
        assertTrue(ReportsPath.texts(report.findViewById(R.id.tv_status_title1)).contains("销售"));
    }
}
