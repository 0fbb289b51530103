/*
 * Opens the all-stores sales report from the hub and waits until the company totals are filled in.
 * It then taps the sales column header and checks that the first row is the store with the highest
 * sales.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** All stores' sales of today, with the company totals, ordered by sales when the column is tapped. */
@RunWith(RobolectricTestRunner.class)
public class AllMktSalesTest {

    @Test
    public void allStoresTodayWithTotals() throws InterruptedException {
        report_allmktsales_Activity report = ReportsPath.openFromHub(R.id.iv_reportmain_all, report_allmktsales_Activity.class);
        TextView total = report.findViewById(R.id.tv_allmkt_subxs);
        // The total starts empty, so any text means the data has been shown.
        LoginActivityTest.waitFor(() -> total.getText().length() > 0);
        assertEquals("15531.47", total.getText().toString());
        assertEquals("4258.97", ((TextView) report.findViewById(R.id.tv_allmkt_subml)).getText().toString());

        report.findViewById(R.id.tv_allmkt_orderby_xs).performClick();
        RecyclerView rows = report.findViewById(R.id.rv_allmkt_detail);
        // The first row is read only after the top store's sales show, so the reorder from the tap
        // has been applied.
        ReportsPath.waitForText(rows, "7911.69");
        assertEquals("101一号店", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_allmkt_name)).getText().toString());
        assertEquals("7911.69", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_allmkt_xs)).getText().toString());
    }
}
