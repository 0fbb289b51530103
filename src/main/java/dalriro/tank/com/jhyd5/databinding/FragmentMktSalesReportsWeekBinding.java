/*
 * Wraps the week-report layout, whose root RelativeLayout is the only view this binding exposes.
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

public final class FragmentMktSalesReportsWeekBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout constraintLayout;

    private FragmentMktSalesReportsWeekBinding(RelativeLayout rootView, RelativeLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSalesReportsWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSalesReportsWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; the root is attached by hand
        // when attachToParent is true, which requires that parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_mkt_sales_reports_week, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSalesReportsWeekBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");
        // constraintLayout and the root are one object; any root type other than RelativeLayout
        // fails this cast.
        RelativeLayout constraintLayout = (RelativeLayout)rootView;
        return new FragmentMktSalesReportsWeekBinding((RelativeLayout)rootView, constraintLayout);
    }
}
