/*
 * Wraps the month-report layout, whose root RelativeLayout is the only view this binding exposes.
 * Both inflate overloads build the view tree and end in bind, which is also the entry point for a
 * tree inflated elsewhere.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktSalesReportsMonthBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout constraintLayout;

    private FragmentMktSalesReportsMonthBinding(RelativeLayout rootView, RelativeLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSalesReportsMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSalesReportsMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater give the root the
        // parent's layout params; the root is added by hand only when attachToParent is true, and
        // that case requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mkt_sales_reports_month, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSalesReportsMonthBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");
        // The root and constraintLayout are the same object; a root of any other view type fails
        // this cast with ClassCastException.
        RelativeLayout constraintLayout = (RelativeLayout)rootView;
        return new FragmentMktSalesReportsMonthBinding((RelativeLayout)rootView, constraintLayout);
    }
}
