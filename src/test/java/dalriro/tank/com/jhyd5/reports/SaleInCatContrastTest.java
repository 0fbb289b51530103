package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/**
 * Two stores' sales today in the categories of a big category (old contrast). Its only caller, SaleInTimeContrastActivity,
 * is started by nothing, so the report is opened after a login with the extras that caller passes.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleInCatContrastTest {

    @Test
    public void freshCategoriesOfTwoStoresToday() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleInCatContrastActivity.class)
                .putExtra("mkta", "101").putExtra("mktb", "102").putExtra("catid", "01");
        SaleInCatContrastActivity report = Robolectric.buildActivity(SaleInCatContrastActivity.class, intent).setup().get();
        View list = report.findViewById(R.id.lv_xscontrast_cata);
        ReportsPath.waitForText(list, "0114肉部");

        String rows = ReportsPath.texts(list);
        assertTrue(rows, rows.contains("0114肉部|销售:659.75\n毛利率:27.21%\n门店占比:8.34%\n柜组占比:64.1%\n客流:27\n客单:24.44|"
                + "0114肉部|销售:204.25\n毛利率:27.18%\n门店占比:4.74%\n柜组占比:32.34%\n客流:5\n客单:40.85|455.50|22.00"));
    }
}
