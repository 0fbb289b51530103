/*
 * Opens a calendar dialog for picking the date in a date text field. The field's yyyy-MM-dd text
 * chooses the starting month and day. A tap on a day writes the new date back and fills the info
 * field through putLunarInTv. A header shows the year and month currently on screen as the user
 * pages.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import dalriro.tank.com.jhyd5.databinding.CalendarviewBinding;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;

/**
 * 日历选日期的弹窗：打开时定位到日期文本框里的日期，点选一天后写回 yyyy-MM-dd，并在说明文本框写入"农历,星期"
 */
public class CalendarViewDialog {

    public static void showDialog(Context context, TextView tvDate, TextView tvInfo) {
        CalendarviewBinding binding = CalendarviewBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        CalendarView calendarView = binding.calendarView;
        //星期一作为起始
        calendarView.setWeekStarWithMon();
        java.util.Calendar now = java.util.Calendar.getInstance();
        int year = now.get(java.util.Calendar.YEAR);
        // java.util.Calendar months are zero-based, so 1 is added to get months 1 to 12.
        int month = now.get(java.util.Calendar.MONTH) + 1;
        int day = now.get(java.util.Calendar.DAY_OF_MONTH);
        String[] ymd = tvDate.getText().toString().trim().split("-");
        // The fields are parsed in order, so a partial success mixes values: for "2024-xx" the
        // year is 2024 while month and day stay at today. Missing parts raise an index exception,
        // which is caught as well.
        try {
            year = Integer.parseInt(ymd[0]);
            month = Integer.parseInt(ymd[1]);
            day = Integer.parseInt(ymd[2]);
        } catch (RuntimeException e) {
            // 文本不是日期时停在今天
        }
        binding.tvCalendarYear.setText(year + "年");
        binding.tvCalendarMonth.setText(month + "月");
        calendarView.scrollToCalendar(year, month, day);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections not flagged as clicks are ignored, so only a tap writes back and
                // closes the dialog.
                if (isClick) {
                    // Zero-padded: 2024, 3, 5 becomes "2024-03-05".
                    String date = String.format("%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    tvDate.setText(date);
                    putLunarInTv(tvDate, tvInfo);
                    dialog.dismiss();
                }
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.tvCalendarYear.setText(year + "年");
                binding.tvCalendarMonth.setText(month + "月");
            }
        });
        dialog.show();
    }

    /** 按 tv 中的 yyyy-MM-dd 日期，在 tvInfo 写入"农历,星期"；农历换算失败时农历部分为空 */
    public static void putLunarInTv(TextView tv, TextView tvInfo) {
        String date = tv.getText().toString().trim();
        String lunar = "";
        try {
            lunar = LunarCalendar.solarToLunar(date, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the lunar conversion throws, the info text starts with the comma.
        tvInfo.setText(lunar + "," + DateUtils.dateToWeek(date));
    }
}
