/*
 * Builds a help dialog in code: a scrollable tab row above a scrolling text view, wrapped in an
 * AlertDialog with one dismiss button. The two public overloads only pack their arguments into
 * parallel title and body arrays and hand them to the private builder, which shows bodies[i] when
 * tab i is selected.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

/**
 * 分页签的帮助弹窗：每个页签一段说明，点页签切换下方的说明文字
 */
public class TabbedHelpDialog {

    /** 四个页签，依次传入各页签的标题和内容 */
    public static void show(Context context, String title, String tab1, String body1, String tab2, String body2,
                            String tab3, String body3, String tab4, String body4) {
        show(context, title, new String[]{tab1, tab2, tab3, tab4}, new String[]{body1, body2, body3, body4});
    }

    /** 六个步骤，页签名为"步骤1"至"步骤6" */
    public static void show(Context context, String title, String step1, String step2, String step3,
                            String step4, String step5, String step6) {
        show(context, title, new String[]{"步骤1", "步骤2", "步骤3", "步骤4", "步骤5", "步骤6"},
                new String[]{step1, step2, step3, step4, step5, step6});
    }

    private static void show(Context context, String title, String[] tabs, String[] bodies) {
        // Converts 16 dp to pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TabLayout tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TextView body = new TextView(context);
        body.setPadding(pad, pad, pad, pad);
        body.setLineSpacing(0, 1.3f);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabLayout);
        root.addView(scroll);
        // The tabs are added before the listener is attached, so adding them changes no text. That
        // is why the first body is set directly below.
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        body.setText(bodies[0]);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabs and bodies must be the same length, because tab positions index bodies
                // directly.
                body.setText(bodies[tab.getPosition()]);
                // Scrolls back to the top so a newly chosen text starts at its first line.
                scroll.scrollTo(0, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab leaves the text and the scroll position as they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(root)
                .setPositiveButton(R.string.iknow, null)
                .show();
    }
}
