/*
 * Shows a bottom sheet for choosing bills to print and a paper width, with a live estimate of
 * paper length. show keeps the choice in a one-slot width array and a flag per bill, indexed like
 * the source list, and every listener and the adapter share both. Each toggle, bulk action or
 * width change rewrites them, then updateSummary rebuilds the selection through pick and asks the
 * ticket formatter for a new estimate. Confirm passes the chosen bills and the width to the
 * callback.
 */
package dalriro.tank.com.jhyd5.mktbill.ps.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.ps.PrintedBillStore;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillTicketFormatter;
import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTHEAD;

/**
 * 底部面板：勾选要打印的单据、选纸宽、预估打印长度。
 */
public class BillPrintPickerDialog {

    /**
     * Receives the selected bills in source order and the paper width, 50 or 75, once the user
     * confirms a non-empty choice.
     */
    public interface Callback {
        void onConfirm(List<BALLOTHEAD> bills, int paperMm);
    }

    /**
     * Returns quietly if the activity is null or finishing, and with a toast if the list is null
     * or empty, so the dialog is only built for at least one bill.
     */
    public static void show(Activity act, List<BALLOTHEAD> src, PsBillTicketFormatter.BillType type,
                            PrintedBillStore store, int paperMm, boolean singleMode, Callback cb) {
        if (act == null || act.isFinishing()) return;
        if (src == null || src.isEmpty()) {
            Toast.makeText(act, "请先查询到单据", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dlg = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar);
        View root = LayoutInflater.from(act).inflate(R.layout.dia_bill_print_picker, null);
        dlg.setContentView(root);
        Window w = dlg.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent);
        w.setDimAmount(0.4f);
        // Height is three quarters of the screen. -1 makes the width match the parent, and bottom
        // gravity anchors the sheet to the lower edge.
        int h = (int) (act.getResources().getDisplayMetrics().heightPixels * 0.75f);
        w.setLayout(-1, h);
        w.setGravity(Gravity.BOTTOM);

        // One-element arrays let the lambdas below change the width. Any width other than 75
        // becomes 50.
        final int[] width = new int[]{paperMm == 75 ? 75 : 50};
        final boolean[] sel = new boolean[src.size()];
        // Example: for three bills where only the second is printed, list mode gives {true, false,
        // true}, while single mode selects them all.
        for (int i = 0; i < src.size(); i++) sel[i] = singleMode || !store.isPrinted(src.get(i).getBahbillno());

        TextView tv_title = root.findViewById(R.id.tv_pick_title);
        TextView tv_w50 = root.findViewById(R.id.tv_pick_w50);
        TextView tv_w75 = root.findViewById(R.id.tv_pick_w75);
        TextView tv_summary = root.findViewById(R.id.tv_pick_summary);
        TextView tv_all = root.findViewById(R.id.tv_pick_all);
        TextView tv_invert = root.findViewById(R.id.tv_pick_invert);
        TextView tv_confirm = root.findViewById(R.id.tv_pick_confirm);
        RecyclerView rv = root.findViewById(R.id.rv_pick_list);

        tv_title.setText(singleMode ? "打印单据" : "选择要打印的单据");
        if (singleMode) { tv_all.setVisibility(View.GONE); tv_invert.setVisibility(View.GONE); }

        PickerAdapter adapter = new PickerAdapter(src, sel, store, singleMode);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, pos) -> {
            // Rows cannot be toggled in single mode. Otherwise the flag flips, only that row is
            // redrawn and the totals are recomputed.
            if (singleMode) return;
            sel[pos] = !sel[pos];
            adapter.notifyItemChanged(pos);
            updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        });

        View.OnClickListener w50Click = v -> {
            width[0] = 50;
            styleWidthPills(tv_w50, tv_w75, width[0]);
            updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        };
        tv_w50.setOnClickListener(w50Click);
        tv_w75.setOnClickListener(v -> {
            width[0] = 75;
            styleWidthPills(tv_w50, tv_w75, width[0]);
            updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        });
        styleWidthPills(tv_w50, tv_w75, width[0]);

        tv_all.setOnClickListener(v -> {
            for (int i = 0; i < sel.length; i++) sel[i] = true;
            // Bulk changes touch every row, so the whole list is rebound.
            adapter.notifyDataSetChanged();
            updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        });
        tv_invert.setOnClickListener(v -> {
            // Example: inverting {true, false, true} gives {false, true, false}.
            for (int i = 0; i < sel.length; i++) sel[i] = !sel[i];
            adapter.notifyDataSetChanged();
            updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        });

        root.findViewById(R.id.tv_pick_close).setOnClickListener(v -> dlg.dismiss());
        root.findViewById(R.id.tv_pick_cancel).setOnClickListener(v -> dlg.dismiss());
        tv_confirm.setOnClickListener(v -> {
            List<BALLOTHEAD> chosen = pick(src, sel);
            // An empty selection keeps the dialog open. Otherwise the dialog is dismissed before
            // the callback runs.
            if (chosen.isEmpty()) { Toast.makeText(act, "请至少选择一张单据", Toast.LENGTH_SHORT).show(); return; }
            dlg.dismiss();
            cb.onConfirm(chosen, width[0]);
        });

        // Fills in the summary and button label for the initial selection before the dialog
        // appears.
        updateSummary(tv_summary, tv_confirm, src, sel, width[0], type, singleMode);
        dlg.show();
    }

    /**
     * Copies the flagged bills into a new list in source order. The flags array must be at least
     * as long as the list.
     */
    private static List<BALLOTHEAD> pick(List<BALLOTHEAD> src, boolean[] sel) {
        List<BALLOTHEAD> out = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) if (sel[i]) out.add(src.get(i));
        return out;
    }

    /**
     * Exactly one pill gets the selected background, and the text colours swap to match, depending
     * on whether the width is 75.
     */
    private static void styleWidthPills(TextView w50, TextView w75, int width) {
        boolean is75 = width == 75;
        w50.setBackgroundResource(is75 ? R.drawable.bg_gz_chip : R.drawable.bg_gz_chip_sel);
        w50.setTextColor(is75 ? 0xFF374151 : 0xFFFFFFFF);
        w75.setBackgroundResource(is75 ? R.drawable.bg_gz_chip_sel : R.drawable.bg_gz_chip);
        w75.setTextColor(is75 ? 0xFFFFFFFF : 0xFF374151);
    }

    /**
     * Builds a fresh selection and a formatter for the current width on every call to get the
     * estimated metres.
     */
    private static void updateSummary(TextView summary, TextView confirm, List<BALLOTHEAD> src,
                                      boolean[] sel, int width,
                                      PsBillTicketFormatter.BillType type, boolean singleMode) {
        List<BALLOTHEAD> chosen = pick(src, sel);
        float meters = new PsBillTicketFormatter(width).estimatePaperMeters(chosen, type);
        if (singleMode) {
            // Single mode counts the detail lines of the first chosen bill. The count is zero when
            // nothing is chosen or its list is null.
            summary.setText(String.format("本单 %d 种商品 · 预计打印约 %.1f 米",
                    chosen.isEmpty() || chosen.get(0).getDlist() == null ? 0 : chosen.get(0).getDlist().size(), meters));
        } else {
            summary.setText(String.format("共 %d 张 · 已选 %d 张 · 预计打印约 %.1f 米", src.size(), chosen.size(), meters));
        }
        // The button shows a count only for a non-empty list-mode selection, for example 打印 2 张
        // with two bills chosen.
        confirm.setText(singleMode || chosen.isEmpty() ? "打印" : "打印 " + chosen.size() + " 张");
    }

    /**
     * Binds each bill row. It holds the same flags array as the dialog, so flag changes show after
     * a notify call.
     */
    private static class PickerAdapter extends BaseQuickAdapter<BALLOTHEAD, BaseViewHolder> {
        private final boolean[] sel;
        private final PrintedBillStore store;
        private final boolean singleMode;

        PickerAdapter(List<BALLOTHEAD> data, boolean[] sel, PrintedBillStore store, boolean singleMode) {
            super(R.layout.item_bill_print_pick, data);
            this.sel = sel;
            this.store = store;
            this.singleMode = singleMode;
        }

        @Override
        protected void convert(BaseViewHolder h, BALLOTHEAD item) {
            // The row position indexes the flags. A position outside the array leaves the row
            // unbound.
            int idx = h.getAbsoluteAdapterPosition();
            if (idx < 0 || idx >= sel.length) return;
            CheckBox cb = h.getView(R.id.cb_pick);
            cb.setVisibility(singleMode ? View.GONE : View.VISIBLE);
            // Clears any listener left on a recycled checkbox, so setting its state from the flags
            // does not trigger it.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(sel[idx]);

            h.setText(R.id.tv_pick_xh, (idx + 1) + "、");
            h.setText(R.id.tv_pick_billno, item.getBahbillno());
            int cnt = item.getDlist() == null ? 0 : item.getDlist().size();
            h.setText(R.id.tv_pick_info, String.format("%s · %d种 ¥%s",
                    printed(item.getBahflagdetail()), cnt, nvl(item.getFhje())));

            TextView tv_printed = h.getView(R.id.tv_pick_printed);
            String b = store.badge(item.getBahbillno());
            tv_printed.setText(b);
            // An empty badge hides the printed marker.
            tv_printed.setVisibility(b.isEmpty() ? View.GONE : View.VISIBLE);
        }

        private static String printed(String s) {
            return s == null || s.trim().isEmpty() ? "状态未知" : s.trim();
        }

        /**
         * Turns a null amount into an empty string so the row never shows the word null.
         */
        private static String nvl(String s) { return s == null ? "" : s; }
    }
}
