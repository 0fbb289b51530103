/*
 * Turns AI analysis text into a column of TextViews. renderSegments splits the text into lines,
 * skips blank ones, makes lines starting with # into bold 16sp headings, and hands the rest to
 * addPlainText as 14sp dark-grey body text. showDialog builds a padded vertical LinearLayout,
 * fills it through renderSegments and wraps it in a ScrollView inside an AlertDialog with one
 * close button, so long results scroll.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * AI 分析结果的展示：按段落排版到 LinearLayout，或用弹窗显示。
 * 结果文本中以 # 开头的行作为小标题，其余行为正文。
 */
public class AiDialogHelper {

    /**
     * 追加一段正文
     */
    public static void addPlainText(LinearLayout container, Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(Color.DKGRAY);
        tv.setLineSpacing(0, 1.2f);
        tv.setPadding(0, 6, 0, 6);
        container.addView(tv);
    }

    /**
     * 清空容器后按行排版：# 开头为小标题，空行跳过
     */
    public static void renderSegments(LinearLayout container, Context context, String content) {
        // Clearing first means a second call replaces the earlier result instead of appending to
        // it; null content leaves the container empty.
        container.removeAllViews();
        if (content == null) {
            return;
        }
        for (String line : content.split("\n")) {
            String text = line.trim();
            if (text.isEmpty()) {
                continue;
            }
            if (text.startsWith("#")) {
                TextView title = new TextView(context);
                // Removes every leading # and the spaces after it, so '## Sales trend' becomes
                // 'Sales trend'; a line of only '#' gives an empty heading.
                title.setText(text.replaceFirst("^#+\\s*", ""));
                title.setTextSize(16);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextColor(Color.BLACK);
                title.setPadding(0, 16, 0, 4);
                container.addView(title);
            } else {
                addPlainText(container, context, text);
            }
        }
    }

    /**
     * 弹窗显示分析结果
     */
    public static void showDialog(Context context, String title, String content) {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 2.0 pad is 32, giving 32px at the sides and 16px at
        // top and bottom.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad / 2, pad, pad / 2);
        renderSegments(body, context, content);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(body);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton("关闭", null)
                .show();
    }
}
