/*
 * Connects the flow-chart dialog layout to code: a close icon and a WebView. bind requires both
 * and looks up the icon first, so if both are absent the exception names iv_chart_close. inflate
 * produces the tree from its layout resource and passes it straight to bind.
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

/**
 * 流程图对话框绑定类
 */
public final class DialogFlowChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChartClose;

  /**
   * Only stored here; this binding applies no settings or content to the WebView.
   */
  @NonNull
  public final WebView wvFlowChart;

  private DialogFlowChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChartClose,
      @NonNull WebView wvFlowChart) {
    this.rootView = rootView;
    this.ivChartClose = ivChartClose;
    this.wvFlowChart = wvFlowChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if asked for,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flow_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_chart_close;
      ImageView ivChartClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChartClose == null) {
        break missingId;
      }

      id = R.id.wv_flow_chart;
      WebView wvFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (wvFlowChart == null) {
        break missingId;
      }

      return new DialogFlowChartBinding((LinearLayout) rootView, ivChartClose, wvFlowChart);
    }
    // id holds wv_flow_chart's id here only when the icon was found but the WebView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
