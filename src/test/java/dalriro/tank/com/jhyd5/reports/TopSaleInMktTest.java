package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.reports.mktreports.TopSaleInMktActivity;

/** The store's counters yesterday against the store that sells most in each counter. */
@RunWith(RobolectricTestRunner.class)
public class TopSaleInMktTest {

    @Test
    public void countersOfTheStoreAgainstTheirBenchmarkStores() throws InterruptedException {
        TopSaleInMktActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_topinmkt, TopSaleInMktActivity.class);
        report.findViewById(R.id.tv_topinmkt_search).performClick();
        TextView sales = report.findViewById(R.id.tv_store_sales);
        LoginActivityTest.waitFor(() -> sales.getText().toString().startsWith("¥"));

        assertEquals("¥7395.76", sales.getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_company_rank)).getText().toString());
        String rows = ReportsPath.texts(report.findViewById(R.id.rv_topinmkt_detail));
        // 肉部 sells most in 102 (1397.46), behind it 101 sold 897.31
        assertTrue(rows, rows.contains("肉部(0114)|全司排名:2|"));
        assertTrue(rows, rows.contains("标杆店:102|销售:1397.46|"));
        assertTrue(rows, rows.contains("本店落后标杆店 ¥500.15"));
    }
}
