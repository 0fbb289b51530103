/*
 * First-level store comparison screen. The user picks stores A and B from a comma-separated list
 * kept in preferences, and each choice is saved back to preferences. The store codes sent to the
 * endpoint are cut from the front of each label. The swap and query buttons act through the
 * inherited swapped flag, render and load. Tapping a row opens SaleInCatContrastNewActivity with
 * both codes, both full labels, the row's id and name and the current day, and catidParam returns
 * null at this level.
 */
package dalriro.tank.com.jhyd5.reports.contrast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

/**
 * 新版门店销售对比查询(时间销售对比-第一级)
 */
public class SaleInTimeContrastNewActivity extends ContrastBaseActivity {

    private TextView tvMktA;
    private TextView tvMktB;
    /**
     * Holds the comma-separated store labels read from preferences in initHeader. It is null when
     * the key is missing, which makes choseMKT return without opening a dialog.
     */
    private String mktlist = "";

    @Override
    protected String endpoint() {
        return "mktcontrast/getTwoMktXSByDay";
    }

    @Override
    protected String mktA() {
        // The code is the first three characters of the trimmed label, e.g. "001 East" gives
        // "001", so the label must hold at least three characters.
        return tvMktA.getText().toString().trim().substring(0, 3);
    }

    @Override
    protected String mktB() {
        return tvMktB.getText().toString().trim().substring(0, 3);
    }

    @Override
    protected void initHeader() {
        ((TextView) findViewById(R.id.tv_title)).setText("门店实时销售对比");
        // 一级页：隐藏面包屑
        findViewById(R.id.ll_crumb).setVisibility(View.GONE);
        tvMktA = findViewById(R.id.tv_mkt_a);
        tvMktB = findViewById(R.id.tv_mkt_b);
        mktlist = pref.getString("allmktforlist_true", null);
        // Without a stored list the only entry is "---", which becomes the default label for both
        // stores.
        String[] mkts = new String[1];
        mkts[0] = "---";
        if (mktlist != null) mkts = mktlist.split(",");
        // "nothing" marks a store never chosen, and then the first list entry, trimmed, is shown
        // instead; e.g. list "001 East, 002 West" shows "001 East" for both A and B.
        String a = pref.getString("xscontrast_mkta", "nothing");
        String b = pref.getString("xscontrast_mktb", "nothing");
        tvMktA.setText(a.equals("nothing") ? mkts[0].trim() : a);
        tvMktB.setText(b.equals("nothing") ? mkts[0].trim() : b);
        tvMktA.setOnClickListener(v -> choseMKT(true));
        tvMktB.setOnClickListener(v -> choseMKT(false));
        findViewById(R.id.tv_swap).setOnClickListener(v -> {
            swapped = !swapped;
            render();
        });
        // Query passes false to load, while the second-level screen passes true.
        findViewById(R.id.tv_query).setOnClickListener(v -> load(false));
    }

    private void choseMKT(boolean isA) {
        if (mktlist == null) return;
        // Entries go to the dialog untrimmed; only the selected text is trimmed, before it is
        // shown and saved.
        String[] mkts = mktlist.split(",");
        List<String> caches = new ArrayList<>();
        for (String mkt : mkts) {
            caches.add(mkt);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(caches);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String info) {
                // A selection only changes the label and the saved preference; load is not called
                // until the query button is tapped.
                if (isA) {
                    tvMktA.setText(info.trim());
                    // Saving under the same key that initHeader reads makes this choice the
                    // default the next time the screen opens.
                    pref.edit().putString("xscontrast_mkta", info.trim()).apply();
                } else {
                    tvMktB.setText(info.trim());
                    pref.edit().putString("xscontrast_mktb", info.trim()).apply();
                }
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, this);
    }

    @Override
    protected void onRowClick(Row row) {
        Intent i = new Intent(this, SaleInCatContrastNewActivity.class);
        // Both the three-character codes and the full trimmed labels are passed, and the next
        // screen shows the labels and sends the codes.
        i.putExtra("mkta", mktA());
        i.putExtra("mktb", mktB());
        i.putExtra("catid", row.id);
        i.putExtra("catname", row.name);
        i.putExtra("mktAName", tvMktA.getText().toString().trim());
        i.putExtra("mktBName", tvMktB.getText().toString().trim());
        i.putExtra("day", day);
        startActivity(i);
    }

    @Override
    protected String catidParam() {
        // This level has no category, so it returns null; the child screen returns the catid it
        // receives.
        return null;
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_sale_in_time_contrast_new;
    }
}
