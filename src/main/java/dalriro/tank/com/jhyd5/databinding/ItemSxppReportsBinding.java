/*
 * Gives typed, final references to the views of the item_sxpp_reports layout under its FrameLayout
 * root: a CardView, an ImageView, a LinearLayout, a RecyclerView and nine TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up thirteen child ids in a
 * fixed order and builds the binding, or throws a NullPointerException naming the first missing
 * id. The binding only finds views, and the RecyclerView is returned as found, with no adapter or
 * layout manager set here.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSxppReportsBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike in the goods report binding, the card here is a child found by id, not the root itself.
   */
  @NonNull
  public final CardView cvItemSxppReportsLayout;

  @NonNull
  public final ImageView ivItemSxppReportsPrint;

  @NonNull
  public final LinearLayout llItemSxppDetailArea;

  /**
   * Handed back exactly as inflated. Any adapter or layout manager it needs must be set by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvItemSxppDetailList;

  @NonNull
  public final TextView tvItemSxppReportsBillno;

  @NonNull
  public final TextView tvItemSxppReportsExpand;

  @NonNull
  public final TextView tvItemSxppReportsHjje;

  @NonNull
  public final TextView tvItemSxppReportsHjsl;

  @NonNull
  public final TextView tvItemSxppReportsMemo;

  @NonNull
  public final TextView tvItemSxppReportsSpgs;

  @NonNull
  public final TextView tvItemSxppReportsStatus;

  @NonNull
  public final TextView tvItemSxppReportsTime;

  @NonNull
  public final TextView tvItemSxppReportsXh;

  /**
   * Private, so bind is the only source of instances. Every argument it receives has already
   * passed a null check there.
   */
  private ItemSxppReportsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvItemSxppReportsLayout, @NonNull ImageView ivItemSxppReportsPrint,
      @NonNull LinearLayout llItemSxppDetailArea, @NonNull RecyclerView rvItemSxppDetailList,
      @NonNull TextView tvItemSxppReportsBillno, @NonNull TextView tvItemSxppReportsExpand,
      @NonNull TextView tvItemSxppReportsHjje, @NonNull TextView tvItemSxppReportsHjsl,
      @NonNull TextView tvItemSxppReportsMemo, @NonNull TextView tvItemSxppReportsSpgs,
      @NonNull TextView tvItemSxppReportsStatus, @NonNull TextView tvItemSxppReportsTime,
      @NonNull TextView tvItemSxppReportsXh) {
    this.rootView = rootView;
    this.cvItemSxppReportsLayout = cvItemSxppReportsLayout;
    this.ivItemSxppReportsPrint = ivItemSxppReportsPrint;
    this.llItemSxppDetailArea = llItemSxppDetailArea;
    this.rvItemSxppDetailList = rvItemSxppDetailList;
    this.tvItemSxppReportsBillno = tvItemSxppReportsBillno;
    this.tvItemSxppReportsExpand = tvItemSxppReportsExpand;
    this.tvItemSxppReportsHjje = tvItemSxppReportsHjje;
    this.tvItemSxppReportsHjsl = tvItemSxppReportsHjsl;
    this.tvItemSxppReportsMemo = tvItemSxppReportsMemo;
    this.tvItemSxppReportsSpgs = tvItemSxppReportsSpgs;
    this.tvItemSxppReportsStatus = tvItemSxppReportsStatus;
    this.tvItemSxppReportsTime = tvItemSxppReportsTime;
    this.tvItemSxppReportsXh = tvItemSxppReportsXh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxppReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved, and nothing is
    // attached. The caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxppReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params, while false keeps the
    // return value as the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_sxpp_reports, parent, false);
    // Attaching happens only on request, and the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxppReportsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If, say, cv_item_sxpp_reports_layout
      // and tv_item_sxpp_reports_xh are both absent, only cv_item_sxpp_reports_layout is named in
      // the exception.
      id = R.id.cv_item_sxpp_reports_layout;
      CardView cvItemSxppReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvItemSxppReportsLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_sxpp_reports_print;
      ImageView ivItemSxppReportsPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSxppReportsPrint == null) {
        break missingId;
      }

      id = R.id.ll_item_sxpp_detail_area;
      LinearLayout llItemSxppDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (llItemSxppDetailArea == null) {
        break missingId;
      }

      // The result is assigned to a RecyclerView variable. If this id belongs to a view of another
      // class, the assignment throws ClassCastException rather than taking the break.
      id = R.id.rv_item_sxpp_detail_list;
      RecyclerView rvItemSxppDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSxppDetailList == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_billno;
      TextView tvItemSxppReportsBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsBillno == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_expand;
      TextView tvItemSxppReportsExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsExpand == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_hjje;
      TextView tvItemSxppReportsHjje = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsHjje == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_hjsl;
      TextView tvItemSxppReportsHjsl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsHjsl == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_memo;
      TextView tvItemSxppReportsMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsMemo == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_spgs;
      TextView tvItemSxppReportsSpgs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsSpgs == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_status;
      TextView tvItemSxppReportsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_time;
      TextView tvItemSxppReportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsTime == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_reports_xh;
      TextView tvItemSxppReportsXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppReportsXh == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The remaining failure is a root that is not a
      // FrameLayout, which throws ClassCastException at this cast.
      return new ItemSxppReportsBinding((FrameLayout) rootView, cvItemSxppReportsLayout,
          ivItemSxppReportsPrint, llItemSxppDetailArea, rvItemSxppDetailList,
          tvItemSxppReportsBillno, tvItemSxppReportsExpand, tvItemSxppReportsHjje,
          tvItemSxppReportsHjsl, tvItemSxppReportsMemo, tvItemSxppReportsSpgs,
          tvItemSxppReportsStatus, tvItemSxppReportsTime, tvItemSxppReportsXh);
    }
    // Reached only by a break. The id is turned into its package:type/name resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
