package com.roger.catloadinglibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Stands in for CatLoadingView (com.roger.catloadinglibrary, not served): a loading dialog
 * fragment showing a spinner above a line of text.
 */
public class CatLoadingView extends DialogFragment {
    private String text;
    private TextView textView;

    public CatLoadingView() {
    }

    public void setText(String str) {
        text = str;
        if (textView != null) {
            textView.setText(str);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        // A plain ProgressBar stands here where the library's CatLoadingView shows its animated
        // cat.
        box.addView(new ProgressBar(requireContext()));
        textView = new TextView(requireContext());
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, pad / 2, 0, 0);
        textView.setText(text);
        box.addView(textView);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
