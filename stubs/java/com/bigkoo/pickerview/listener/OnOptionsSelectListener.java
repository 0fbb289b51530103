package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served):
 * receives the chosen index of each column when the picker is confirmed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
