/*
 * Click listener that holds a fragment, a layout, three text views, a recycler view, three edit
 * texts and a dialog, all fixed at construction. On each click it passes them in that order,
 * followed by the clicked view, to a static method of fw_sxdbinputFragment.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bsxdb;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class fw_sxdbinputFragment$$ExternalSyntheticLambda22 implements View.OnClickListener {
    /**
     * Each field is set once in the constructor, in parameter order.
     */
    public final fw_sxdbinputFragment f$0;
    public final LinearLayout f$1;
    public final TextView f$2;
    public final RecyclerView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final EditText f$6;
    public final EditText f$7;
    public final EditText f$8;
    public final Dialog f$9;

    public fw_sxdbinputFragment$$ExternalSyntheticLambda22(fw_sxdbinputFragment fragment, LinearLayout layout, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, EditText editText, EditText editText2, EditText editText3, Dialog dialog) {
        this.f$0 = fragment;
        this.f$1 = layout;
        this.f$2 = textView;
        this.f$3 = recyclerView;
        this.f$4 = textView2;
        this.f$5 = textView3;
        this.f$6 = editText;
        this.f$7 = editText2;
        this.f$8 = editText3;
        this.f$9 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the ten stored values, and the listener adds no logic
        // of its own.
        fw_sxdbinputFragment.$r8$lambda$nRE_w0zYRkTObB7HOCm4lG9Aaog(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, view);
    }
}
