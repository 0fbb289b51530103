/*
 * Holds typed references to the views of the activity_report_allmktsales_ layout. A caller gets an
 * instance from inflate, which builds the view tree and passes its root to bind, or calls bind
 * directly on a tree inflated elsewhere. bind looks up thirteen child views by id in a fixed
 * order. It then either hands them all to the private constructor or throws on the first one that
 * is missing. Every field is final and set once, so an instance always reflects the tree it was
 * bound to, and getRoot returns the ConstraintLayout at the top of that tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityReportAllmktsalesBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which gives callers its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llAllmktShowsub;

  @NonNull
  public final LinearLayout llAllmktTitle;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * Bound exactly as found; this class sets no adapter or layout manager on the RecyclerView, so
   * the caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvAllmktDetail;

  /**
   * The four tvAllmktOrderby fields and the four tvAllmktSub fields are plain TextView references;
   * the binding sets no text or listeners on any of them.
   */
  @NonNull
  public final TextView tvAllmktOrderbyKd;

  @NonNull
  public final TextView tvAllmktOrderbyKl;

  @NonNull
  public final TextView tvAllmktOrderbyMl;

  @NonNull
  public final TextView tvAllmktOrderbyXs;

  @NonNull
  public final TextView tvAllmktSubkdj;

  @NonNull
  public final TextView tvAllmktSubkl;

  @NonNull
  public final TextView tvAllmktSubml;

  @NonNull
  public final TextView tvAllmktSubxs;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityReportAllmktsalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llAllmktShowsub,
      @NonNull LinearLayout llAllmktTitle, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvAllmktDetail, @NonNull TextView tvAllmktOrderbyKd,
      @NonNull TextView tvAllmktOrderbyKl, @NonNull TextView tvAllmktOrderbyMl,
      @NonNull TextView tvAllmktOrderbyXs, @NonNull TextView tvAllmktSubkdj,
      @NonNull TextView tvAllmktSubkl, @NonNull TextView tvAllmktSubml,
      @NonNull TextView tvAllmktSubxs) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llAllmktShowsub = llAllmktShowsub;
    this.llAllmktTitle = llAllmktTitle;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvAllmktDetail = rvAllmktDetail;
    this.tvAllmktOrderbyKd = tvAllmktOrderbyKd;
    this.tvAllmktOrderbyKl = tvAllmktOrderbyKl;
    this.tvAllmktOrderbyMl = tvAllmktOrderbyMl;
    this.tvAllmktOrderbyXs = tvAllmktOrderbyXs;
    this.tvAllmktSubkdj = tvAllmktSubkdj;
    this.tvAllmktSubkl = tvAllmktSubkl;
    this.tvAllmktSubml = tvAllmktSubml;
    this.tvAllmktSubxs = tvAllmktSubxs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityReportAllmktsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets the root take layout params
   * suited to parent, while attaching stays under this method's control. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityReportAllmktsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_allmktsales_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportAllmktsalesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Example: if backIv is found but ll_allmkt_showsub is not, id still holds
    // R.id.ll_allmkt_showsub when the break fires. The exception then names that view, and none of
    // the later ids are looked up.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_allmkt_showsub;
      LinearLayout llAllmktShowsub = ViewBindings.findChildViewById(rootView, id);
      if (llAllmktShowsub == null) {
        break missingId;
      }

      id = R.id.ll_allmkt_title;
      LinearLayout llAllmktTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAllmktTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_allmkt_detail;
      RecyclerView rvAllmktDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAllmktDetail == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_orderby_kd;
      TextView tvAllmktOrderbyKd = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktOrderbyKd == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_orderby_kl;
      TextView tvAllmktOrderbyKl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktOrderbyKl == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_orderby_ml;
      TextView tvAllmktOrderbyMl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktOrderbyMl == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_orderby_xs;
      TextView tvAllmktOrderbyXs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktOrderbyXs == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_subkdj;
      TextView tvAllmktSubkdj = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktSubkdj == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_subkl;
      TextView tvAllmktSubkl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktSubkl == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_subml;
      TextView tvAllmktSubml = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktSubml == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_subxs;
      TextView tvAllmktSubxs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktSubxs == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityReportAllmktsalesBinding((ConstraintLayout) rootView, backIv,
          llAllmktShowsub, llAllmktTitle, rlLayoutXssr, rvAllmktDetail, tvAllmktOrderbyKd,
          tvAllmktOrderbyKl, tvAllmktOrderbyMl, tvAllmktOrderbyXs, tvAllmktSubkdj, tvAllmktSubkl,
          tvAllmktSubml, tvAllmktSubxs);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the name; no partly bound instance
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
