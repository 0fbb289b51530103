/*
 * Binds the activity_flow_chart layout, whose root is a LinearLayout, to its back image and its
 * WebView. The inflate methods produce the root and delegate to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one missing, so the returned instance
 * always holds both views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityFlowChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlowchartBack;

    @NonNull
    public final WebView wvFlowChart;

    private ActivityFlowChartBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFlowchartBack, @NonNull WebView wvFlowChart) {
        this.rootView = rootView;
        this.ivFlowchartBack = ivFlowchartBack;
        this.wvFlowChart = wvFlowChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlowChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params. Attaching is done by the flag check
        // below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_flow_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlowChartBinding bind(@NonNull View rootView) {
        int id;
        // The back image is looked up first. If both ids are absent the error names
        // iv_flowchart_back, because the break happens before wv_flow_chart is searched.
        missingId: {
            id = R.id.iv_flowchart_back;
            ImageView ivFlowchartBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFlowchartBack == null) {
                break missingId;
            }

            id = R.id.wv_flow_chart;
            WebView wvFlowChart = ViewBindings.findChildViewById(rootView, id);
            if (wvFlowChart == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityFlowChartBinding((LinearLayout) rootView, ivFlowchartBack,
                    wvFlowChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
