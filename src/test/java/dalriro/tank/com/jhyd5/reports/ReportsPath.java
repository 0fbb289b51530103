package dalriro.tank.com.jhyd5.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haibin.calendarview.CalendarView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.JhydMainUI;
import dalriro.tank.com.jhyd5.activity.LoginActivity;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** The way the app reaches its reports (log in, board tab, the today page's button to the report hub) and a user's taps on them. */
public class ReportsPath {

    /** Logs in as the store manager 10000001 (stores 101-103) and opens the board tab of the main screen. */
    public static JhydMainUI boardAfterLogin() throws InterruptedException {
        return boardAfterLogin("10000001", "123456");
    }

    /** Logs in as the user and opens the board tab of the main screen. */
    public static JhydMainUI boardAfterLogin(String user, String password) throws InterruptedException {
        LoginActivity login = LoginActivityTest.login(user, password);
        LoginActivityTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        JhydMainUI ui = Robolectric.buildActivity(JhydMainUI.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_mainui_view)).setSelectedItemId(R.id.navigation_board);
        ShadowLooper.idleMainLooper();
        return ui;
    }

    /** The report hub, opened from the board's today page. */
    public static NewReportMain2 hub() throws InterruptedException {
        return hub("10000001", "123456");
    }

    /** The report hub of the user, opened from the board's today page. */
    public static NewReportMain2 hub(String user, String password) throws InterruptedException {
        JhydMainUI ui = boardAfterLogin(user, password);
        ui.findViewById(R.id.iv_mktsales_tovs).performClick();
        return next(NewReportMain2.class);
    }

    /** Clicks a view of the hub and builds the report it starts. */
    public static <T extends Activity> T openFromHub(int card, Class<T> cls) throws InterruptedException {
        hub().findViewById(card).performClick();
        return next(cls);
    }

    /** Builds the activity the app just started (waiting for it), which must be of the given class. */
    public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        LoginActivityTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("started " + intent + ", expected " + cls.getName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the view tree shows the text. */
    public static void waitForText(View v, String text) throws InterruptedException {
        LoginActivityTest.waitFor(() -> texts(v).contains(text));
    }

    /** All texts the view tree shows, laid out first so that lists make their rows. */
    public static String texts(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Clicks the (first) view in the tree that shows exactly this text. */
    public static void click(View v, String text) {
        View hit = find(v, text);
        if (hit == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(v));
        }
        hit.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** In the store search dialog that is open: types the text and picks the first store found. */
    public static void pickStore(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchView)).setText(text);
        ((ListView) dialog.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /** In the calendar dialog that is open: swipes to the month of the date and taps its day. */
    public static void pickDate(LocalDate date) {
        CalendarView cv = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CalendarView.class);
        cv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cv.layout(0, 0, 700, cv.getMeasuredHeight());
        String[] ym = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_calendar_month)).getText().toString().split("月");
        String[] yy = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_calendar_year)).getText().toString().split("年");
        LocalDate month = LocalDate.of(Integer.parseInt(yy[0]), Integer.parseInt(ym[0]), 1);
        while (!month.equals(date.withDayOfMonth(1))) {
            boolean forward = month.isBefore(date);
            swipe(cv, forward ? 600 : 100, forward ? 100 : 600);
            month = forward ? month.plusMonths(1) : month.minusMonths(1);
        }
        float row = cv.getMeasuredHeight() / 7f;
        float cell = 700 / 7f;
        int lead = (date.withDayOfMonth(1).getDayOfWeek().getValue() - 1) % 7;
        int index = lead + date.getDayOfMonth() - 1;
        tap(cv, cell * (index % 7 + 0.5f), row * (index / 7 + 1.5f));
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), cls);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
