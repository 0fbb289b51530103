/*
 * Custom View that draws one vertical bar per BarEntry, an optional lighter bar behind it for a
 * comparison value, the value, date and weekday under each bar, and a red line at the mean.
 * setData stores the list and computes the mean that onDraw reads, while setTitle and setBarColor
 * change the next draw and call invalidate. Bars are scaled so that the largest value or
 * comparison value fills the chart height. Title and bar colour can also come from XML attributes
 * read in init.
 */
package dalriro.tank.com.jhyd5.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dalriro.tank.com.jhyd5.R;

/**
 * 自定义柱状图View
 */
public class BarChartView extends View {

    public static class BarEntry {
        public float value;
        public String date;
        /**
         * Any negative compareValue means no comparison bar, because onDraw tests >= 0.
         */
        public float compareValue = -1f; // -1 表示无对比数据

        public BarEntry(float value, String date) {
            this.value = value;
            this.date = date;
        }

        public BarEntry(float value, String date, float compareValue) {
            this.value = value;
            this.date = date;
            this.compareValue = compareValue;
        }
    }

    private Paint barPaint;
    private Paint comparePaint;
    private Paint textPaint;
    private Paint titlePaint;
    private Paint valuePaint;
    private Paint datePaint;
    private Paint averageLinePaint;
    private Paint averageTextPaint;
    private List<BarEntry> dataList = new ArrayList<>();
    private String titleText = "";
    private float averageValue;
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public BarChartView(Context context) {
        super(context);
        init(null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 初始化柱状图画笔
        barPaint = new Paint();
        barPaint.setColor(0xFF2196F3); // 蓝色
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);

        // 初始化对比柱状图画笔（浅色）
        comparePaint = new Paint();
        comparePaint.setColor(0x30000000); // 浅黑色
        comparePaint.setStyle(Paint.Style.FILL);
        comparePaint.setAntiAlias(true);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setColor(0xFF888888);
        textPaint.setTextSize(30);
        textPaint.setAntiAlias(true);

        // 初始化标题画笔
        titlePaint = new Paint();
        titlePaint.setColor(0xFF000000);
        titlePaint.setTextSize(40);
        titlePaint.setAntiAlias(true);

        // 初始化数值画笔
        valuePaint = new Paint();
        valuePaint.setColor(0xFFFFFFFF);
        valuePaint.setTextSize(24);
        valuePaint.setAntiAlias(true);

        // 初始化日期画笔
        datePaint = new Paint();
        datePaint.setColor(0xFF000000);
        datePaint.setTextSize(20);
        datePaint.setAntiAlias(true);

        // 初始化平均线画笔
        averageLinePaint = new Paint();
        averageLinePaint.setColor(0xFFFF0000); // 红色
        averageLinePaint.setStyle(Paint.Style.STROKE);
        averageLinePaint.setStrokeWidth(3);
        averageLinePaint.setAntiAlias(true);

        // 初始化平均线文字画笔
        averageTextPaint = new Paint();
        averageTextPaint.setColor(0xFFFF0000); // 红色
        averageTextPaint.setTextSize(28);
        averageTextPaint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BarChartView);
            // getString returns null when the attribute is absent, which is why onDraw checks
            // titleText for null.
            titleText = typedArray.getString(R.styleable.BarChartView_chartTitle);
            int barColor = typedArray.getColor(R.styleable.BarChartView_barColor, 0xFF2196F3);
            barPaint.setColor(barColor);
            typedArray.recycle();
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<BarEntry> data) {
        // The list is kept by reference, so later edits to it show on the next redraw but do not
        // update averageValue.
        this.dataList = data;
        // 计算平均值
        if (data != null && !data.isEmpty()) {
            float sum = 0;
            for (BarEntry entry : dataList) {
                sum += entry.value;
            }
            averageValue = sum / dataList.size();
        }
        invalidate();
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.titleText = title;
        invalidate();
    }

    /**
     * 根据日期计算星期几
     */
    private String getWeekDay(String dateStr) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(dateStr));
            String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            // Calendar numbers Sunday as 1, so subtracting 1 indexes the array from 周日. A date
            // that fails to parse gives an empty label instead of an exception.
            return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // 绘制标题
        if (titleText != null && !titleText.isEmpty()) {
            canvas.drawText(titleText, 20, 40, titlePaint);
        }

        // 绘制平均值文字（右上角）
        String avgText = "平均: " + decimalFormat.format(averageValue);
        float avgTextWidth = averageTextPaint.measureText(avgText);
        float avgTextY = 40;
        // The average label is right-aligned 20 px from the right edge, on the same baseline as
        // the title.
        canvas.drawText(avgText, width - avgTextWidth - 20, avgTextY, averageTextPaint);

        // 绘制图表区域
        int chartLeft = 50;
        // For a 600 x 400 view the plot spans x 50 to 550, its baseline is at y 280 and bars can
        // reach 230 px, so a full bar tops out at y 50, below the title row.
        int chartRight = width - 50;
        int chartBottom = height - 120; // 底部留出日期和星期几的空间
        int chartWidth = chartRight - chartLeft; // chartWidth = width - 100
        int chartHeight = height - 170; // 顶部留出标题和平均值文字的空间

        // 计算最大值
        float maxValue = 0;
        boolean hasCompareData = false;

        // maxValue starts at 0 and takes the largest value or non-negative comparison value, so
        // the tallest bar of either kind is exactly chartHeight.
        for (BarEntry entry : dataList) {
            if (entry.value > maxValue) {
                maxValue = entry.value;
            }
            if (entry.compareValue >= 0) {
                hasCompareData = true;
                if (entry.compareValue > maxValue) {
                    maxValue = entry.compareValue;
                }
            }
        }

        maxValue = maxValue * 1.0f;
        float average = averageValue;

        // 计算柱状图宽度和间距
        float barWidth = chartWidth / (float)dataList.size();
        float spacing = barWidth * 0.1f;
        float actualBarWidth = barWidth - spacing;

        // 绘制柱状图
        for (int i = 0; i < dataList.size(); i++) {
            BarEntry entry = dataList.get(i);
            float barHeight = entry.value / maxValue * chartHeight;

            // 计算当前柱状图的X坐标
            float left = chartLeft + i * barWidth + spacing / 2;
            float top = chartBottom - barHeight;
            float right = left + actualBarWidth;
            float bottom = chartBottom;

            // 绘制对比柱状图（浅色）
            if (hasCompareData && entry.compareValue >= 0) {
                float compareHeight = entry.compareValue / maxValue * chartHeight;
                float compareTop = chartBottom - compareHeight;
                canvas.drawRect(left, compareTop, right, bottom, comparePaint);
            }

            // 绘制主柱状图
            canvas.drawRect(left, top, right, bottom, barPaint);

            // 绘制数值（在柱子底部）
            String valueText = decimalFormat.format(entry.value);
            float valueTextWidth = valuePaint.measureText(valueText);
            float valueTextX = left + (actualBarWidth - valueTextWidth) / 2;
            // The value text goes 10 px above the baseline, inside the bar, in white.
            float valueTextY = bottom - 10;
            canvas.drawText(valueText, valueTextX, valueTextY, valuePaint);

            // 绘制日期
            String dateText = entry.date;
            // The date and weekday lines sit 30 px and 55 px below the baseline, inside the 120 px
            // bottom margin.
            String weekDayText = getWeekDay(entry.date);
            float dateTextWidth = datePaint.measureText(dateText);
            float dateTextX = left + (actualBarWidth - dateTextWidth) / 2;
            float dateTextY = chartBottom + 30;
            canvas.drawText(dateText, dateTextX, dateTextY, datePaint);

            // 绘制星期几
            float weekDayTextWidth = datePaint.measureText(weekDayText);
            float weekDayTextX = left + (actualBarWidth - weekDayTextWidth) / 2;
            float weekDayTextY = chartBottom + 55;
            canvas.drawText(weekDayText, weekDayTextX, weekDayTextY, datePaint);
        }

        // 绘制平均线（从图表左侧到右侧）
        float averageY = chartBottom - (average / maxValue* chartHeight);
        canvas.drawLine(chartLeft, averageY, chartRight, averageY, averageLinePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 600;
        int height = 400;

        // EXACTLY takes the parent's size, AT_MOST caps the 600 x 400 default at the limit, and
        // UNSPECIFIED keeps the default.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * 设置柱状图颜色
     *
     * @param color 颜色值
     */
    public void setBarColor(int color) {
        if (barPaint != null) {
            barPaint.setColor(color);
            invalidate();
        }
    }

    /**
     * 设置数据并指定柱状图颜色
     *
     * @param data      数据列表
     * @param barColor  柱状图颜色
     */
    public void setData(List<BarEntry> data, int barColor) {
        // The data is set first and the colour second; both calls invalidate, so the redraw shows
        // both changes.
        setData(data);
        setBarColor(barColor);
    }
}
