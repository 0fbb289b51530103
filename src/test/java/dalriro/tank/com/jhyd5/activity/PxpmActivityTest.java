/*
 * Logs in as a user with the floor-area report right through ReportsPath.hub and opens the pxpm
 * card. It then checks that a start date after the end date is refused locally, and that a range
 * from yesterday returns the stores ranked by sales per square metre. pick drives the date picker
 * just as the other report tests do.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.ReportsPath;

/** The report hub's floor-area card (for a user with that report right): stores ranked by sales per square metre of the chosen days. */
@RunWith(RobolectricTestRunner.class)
public class PxpmActivityTest {

    @Test
    public void storesRankedBySalesPerSquareMetreOfTheChosenDays() throws InterruptedException {
        ReportsPath.hub("10000005", "555555").findViewById(R.id.cv_reportmain_pxpm).performClick();
        PxpmActivity screen = ReportsPath.next(PxpmActivity.class);
        TextView start = screen.findViewById(R.id.et_pxdate_start);

        // Tomorrow as the start, with the end left at its default, must be refused before any
        // request is sent.
        pick(start, LocalDate.now().plusDays(1));
        screen.findViewById(R.id.btn_pxpm_cha).performClick();
        assertEquals("起始日期不能大于结束日期！", ShadowToast.getTextOfLatestToast());

        pick(start, LocalDate.now().minusDays(1));
        screen.findViewById(R.id.btn_pxpm_cha).performClick();
        // Waits until a known store name shows in the list, which marks the reply as handled; the
        // rows are expected in descending sales per m², 4.78, 3.65 and then 3.15.
        ReportsPath.waitForText(screen.findViewById(R.id.lv_pxpm), "102二号店");

        // area | store | margin per m² | no. | sales per m²
        assertEquals("3200|101一号店|1.28|1|4.78|1800|103三号店|0.99|2|3.65|2600|102二号店|0.89|3|3.15|",
                ReportsPath.texts(screen.findViewById(R.id.lv_pxpm)));
    }

    private static void pick(TextView date, LocalDate day) {
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in the picker, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
