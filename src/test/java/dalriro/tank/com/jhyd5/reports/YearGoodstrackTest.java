/*
 * Logs in, then builds the year goods tracking screen without an intent and checks its stage
 * spinner and the start and end dates shown for the chosen stage.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** The year goods tracking, which nothing in the app starts: opened after a login, it offers the stages of the year. */
@RunWith(RobolectricTestRunner.class)
public class YearGoodstrackTest {

    @Test
    public void stagesOfTheYearWithTheCurrentOneChosen() throws InterruptedException {
        LoginActivity login = LoginActivityTest.login("10000001", "123456");
        // Waiting until login has started its next screen means the login answer has been handled
        // before the report is built.
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Year_goodstrack report = Robolectric.buildActivity(Year_goodstrack.class).setup().get();
        Spinner stages = report.findViewById(R.id.Sp_gyear_stage);
        // The spinner gets its adapter only after the stages arrive, so it is the signal that
        // loading is done.
        LoginActivityTest.waitFor(() -> stages.getAdapter() != null);

        assertEquals(2, stages.getAdapter().getCount());
        assertEquals("第一阶段", stages.getSelectedItem());
        // The chosen stage runs from ten days before today to nineteen days after, so today lies
        // inside it.
        assertEquals(LocalDate.now().minusDays(10).toString(), ((TextView) report.findViewById(R.id.tv_gyear_start)).getText().toString());
        assertEquals(LocalDate.now().plusDays(19).toString(), ((TextView) report.findViewById(R.id.tv_gyear_end)).getText().toString());
    }
}
