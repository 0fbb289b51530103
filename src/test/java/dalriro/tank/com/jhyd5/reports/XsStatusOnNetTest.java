/*
 * Opens the online-sales report from the reports hub, waits for its summary line and checks the
 * store order in the detail list. It then adds an entry through the 添加 dialog and re-runs the
 * query by confirming the end-date picker at its preset date, so the entry's amounts show in the
 * new totals.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** Online sales: the stores ranked by yesterday's online sales; a store's entry for today shows once today is in the range. */
@RunWith(RobolectricTestRunner.class)
public class XsStatusOnNetTest {

    @Test
    public void onlineSalesRankedAndAnEntryCountsInTheNextQuery() throws InterruptedException {
        XsStatusOnNetActivity report = ReportsPath.openFromHub(R.id.cv_reportmain_newsales, XsStatusOnNetActivity.class);
        TextView sum = report.findViewById(R.id.tv_onnet_sumtotal);
        // The summary holds hj only once the answer has been shown.
        LoginActivityTest.waitFor(() -> sum.getText().toString().contains("hj"));
        assertEquals(" hj：7407.9  kl：366  kdj：20.24", sum.getText().toString());
        String rows = ReportsPath.texts(report.findViewById(R.id.rv_onnet_detail));
        // Comparing positions in the joined row text checks the order 101, then 102, then 105.
        assertTrue(rows, rows.indexOf("101一号店") < rows.indexOf("102二号店") && rows.indexOf("102二号店") < rows.indexOf("105五号店"));

        ReportsPath.click(report.getWindow().getDecorView(), "添加");
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.edt_net_dia_xssr)).setText("500");
        ((EditText) entry.findViewById(R.id.edt_net_dia_amount)).setText("20");
        entry.findViewById(R.id.btn_net_dia_confirm).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The success toast is waited for before the new query, so the entry is in place when the
        // report asks again.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Confirming the picker without changing its date is enough to start another query.
        report.findViewById(R.id.tv_onnet_enddate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivityTest.waitFor(() -> sum.getText().toString().contains("7907.9"));
        // The entry adds to the totals: 7407.9 + 500 = 7907.9 and 366 + 20 = 386, and kdj is hj
        // over kl: 7407.9 / 366 ≈ 20.24 before, 7907.9 / 386 ≈ 20.49 after.
        assertEquals(" hj：7907.9  kl：386  kdj：20.49", sum.getText().toString());
    }
}
