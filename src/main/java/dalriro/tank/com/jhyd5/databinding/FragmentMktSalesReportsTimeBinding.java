/*
 * Wraps the time-report layout, whose root RelativeLayout is the only view this binding exposes.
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

public final class FragmentMktSalesReportsTimeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout constraintLayout;

    private FragmentMktSalesReportsTimeBinding(RelativeLayout rootView, RelativeLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSalesReportsTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSalesReportsTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attach forced to false;
        // the root is added manually when attachToParent is true, so a null parent is allowed only
        // when that flag is false.
        View root = inflater.inflate(R.layout.fragment_mkt_sales_reports_time, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSalesReportsTimeBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");
        // constraintLayout is the root itself rather than a looked-up child, so a
        // non-RelativeLayout root fails this cast.
        RelativeLayout constraintLayout = (RelativeLayout)rootView;
        return new FragmentMktSalesReportsTimeBinding((RelativeLayout)rootView, constraintLayout);
    }
}
