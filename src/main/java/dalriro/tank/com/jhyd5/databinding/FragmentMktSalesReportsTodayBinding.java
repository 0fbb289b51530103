/*
 * Binds the today-sales layout, a LinearLayout root holding a RecyclerView and two TextViews.
 * inflate builds the tree and passes it to bind, which looks each child up by ID and returns a
 * binding only when all three are found. When a lookup fails, bind throws a NullPointerException
 * naming the first missing ID instead of returning a partial binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktSalesReportsTodayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout constraintLayout;

    public final RecyclerView rvMktsalestodayInfo;

    public final TextView tvMktsalestodayMkt;

    public final TextView tvMktsalestodayOther;

    private FragmentMktSalesReportsTodayBinding(LinearLayout rootView, LinearLayout constraintLayout, RecyclerView rvMktsalestodayInfo, TextView tvMktsalestodayMkt, TextView tvMktsalestodayOther) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.rvMktsalestodayInfo = rvMktsalestodayInfo;
        this.tvMktsalestodayMkt = tvMktsalestodayMkt;
        this.tvMktsalestodayOther = tvMktsalestodayOther;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSalesReportsTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSalesReportsTodayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; the root joins the parent
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mkt_sales_reports_today, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSalesReportsTodayBinding bind(View rootView) {
        int i;
        // The root doubles as constraintLayout; a root that is not a LinearLayout fails this cast
        // before any child lookup runs.
        LinearLayout constraintLayout = (LinearLayout)rootView;
        // Lookups run in a fixed order and i records the ID of the first one that returns null, so
        // the error names exactly one view. Example: if the RecyclerView is found but
        // tv_mktsalestoday_mkt is not, i becomes that ID and tv_mktsalestoday_other is never
        // searched.
        RecyclerView rvMktsalestodayInfo = ViewBindings.findChildViewById(rootView, R.id.rv_mktsalestoday_info);
        if (rvMktsalestodayInfo != null) {
            TextView tvMktsalestodayMkt = ViewBindings.findChildViewById(rootView, R.id.tv_mktsalestoday_mkt);
            if (tvMktsalestodayMkt != null) {
                TextView tvMktsalestodayOther = ViewBindings.findChildViewById(rootView, R.id.tv_mktsalestoday_other);
                if (tvMktsalestodayOther != null)
                    return new FragmentMktSalesReportsTodayBinding((LinearLayout)rootView, constraintLayout, rvMktsalestodayInfo, tvMktsalestodayMkt, tvMktsalestodayOther);
                i = R.id.tv_mktsalestoday_other;
            } else {
                i = R.id.tv_mktsalestoday_mkt;
            }
        } else {
            i = R.id.rv_mktsalestoday_info;
        }
        // Turns the numeric ID into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
