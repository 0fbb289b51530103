/*
 * Wraps the yesterday-report layout, whose root RelativeLayout is the only view this binding
 * exposes. Both inflate overloads build the view tree and end in bind, which is also the entry
 * point for a tree inflated elsewhere.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktSalesReportsYesterdayBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout constraintLayout;

    private FragmentMktSalesReportsYesterdayBinding(RelativeLayout rootView, RelativeLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSalesReportsYesterdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSalesReportsYesterdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach forced to false gives the root the parent's
        // layout params; it is added to the parent only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_mkt_sales_reports_yesterday, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSalesReportsYesterdayBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");
        // The root serves as constraintLayout, so a root that is not a RelativeLayout fails here
        // with ClassCastException.
        RelativeLayout constraintLayout = (RelativeLayout)rootView;
        return new FragmentMktSalesReportsYesterdayBinding((RelativeLayout)rootView, constraintLayout);
    }
}
