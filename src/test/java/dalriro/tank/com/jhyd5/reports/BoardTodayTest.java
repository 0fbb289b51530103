package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;

/** The board's today page of the first store: each big category today against the same day a year ago. */
@RunWith(RobolectricTestRunner.class)
public class BoardTodayTest {

    @Test
    public void categoriesOfTheStoreTodayAgainstLastYear() throws InterruptedException {
        JhydMainUI ui = ReportsPath.boardAfterLogin();
        View list = ui.findViewById(R.id.rv_mktsales_list);
        // The first category text marks the list as filled.
        ReportsPath.waitForText(list, "生鲜");

        // All shown text is passed as the failure message so a miss shows what was there.
        String shown = ReportsPath.texts(list);
        assertTrue(shown, shown.contains("1029.29"));
        assertTrue(shown, shown.contains("1252.2"));
        assertTrue(shown, shown.contains("食杂"));
        assertTrue(shown, shown.contains("5877.1"));
    }
}
