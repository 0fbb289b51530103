/*
 * Binds the mtjxc_fragment layout: a ConstraintLayout root plus twelve child views looked up by
 * ID, namely an image view, three LinearLayouts, a RelativeLayout, a RecyclerView and six text
 * views. inflate builds the tree and passes it to bind. bind finds each child in a fixed order and
 * either returns a binding with every field set or throws, so no field of a returned binding is
 * ever null.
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

@SuppressWarnings("all")
public final class MtjxcFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after all twelve lookups
   * succeed, so a root of another type fails late with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivMtMtjxcBack;

  @NonNull
  public final LinearLayout llMtJxcBottom;

  @NonNull
  public final LinearLayout llMtJxcTitle;

  @NonNull
  public final LinearLayout llMtJxcTitle2;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMtjxcDetail;

  @NonNull
  public final TextView tvMtJxcEnddate;

  @NonNull
  public final TextView tvMtJxcStartdate;

  @NonNull
  public final TextView tvMtJxcTotalCk;

  @NonNull
  public final TextView tvMtJxcTotalGj;

  @NonNull
  public final TextView tvMtJxcTotalRk;

  @NonNull
  public final TextView tvMtJxcTotalXl;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private MtjxcFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivMtMtjxcBack, @NonNull LinearLayout llMtJxcBottom,
      @NonNull LinearLayout llMtJxcTitle, @NonNull LinearLayout llMtJxcTitle2,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvMtjxcDetail,
      @NonNull TextView tvMtJxcEnddate, @NonNull TextView tvMtJxcStartdate,
      @NonNull TextView tvMtJxcTotalCk, @NonNull TextView tvMtJxcTotalGj,
      @NonNull TextView tvMtJxcTotalRk, @NonNull TextView tvMtJxcTotalXl) {
    this.rootView = rootView;
    this.acivMtMtjxcBack = acivMtMtjxcBack;
    this.llMtJxcBottom = llMtJxcBottom;
    this.llMtJxcTitle = llMtJxcTitle;
    this.llMtJxcTitle2 = llMtJxcTitle2;
    this.rlLayout = rlLayout;
    this.rvMtjxcDetail = rvMtjxcDetail;
    this.tvMtJxcEnddate = tvMtJxcEnddate;
    this.tvMtJxcStartdate = tvMtJxcStartdate;
    this.tvMtJxcTotalCk = tvMtJxcTotalCk;
    this.tvMtJxcTotalGj = tvMtJxcTotalGj;
    this.tvMtJxcTotalRk = tvMtJxcTotalRk;
    this.tvMtJxcTotalXl = tvMtJxcTotalXl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtjxcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtjxcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mtjxc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtjxcFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both aciv_mt_mtjxc_back and
      // ll_mt_jxc_bottom are absent, the exception names aciv_mt_mtjxc_back and no later lookup
      // runs.
      id = R.id.aciv_mt_mtjxc_back;
      // findChildViewById searches the descendants of rootView for the ID, and the view type is
      // taken from the assignment, so an ID that belongs to a widget of another class throws
      // ClassCastException here rather than being reported as missing.
      AppCompatImageView acivMtMtjxcBack = ViewBindings.findChildViewById(rootView, id);
      if (acivMtMtjxcBack == null) {
        break missingId;
      }

      id = R.id.ll_mt_jxc_bottom;
      LinearLayout llMtJxcBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMtJxcBottom == null) {
        break missingId;
      }

      id = R.id.ll_mt_jxc_title;
      LinearLayout llMtJxcTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMtJxcTitle == null) {
        break missingId;
      }

      id = R.id.ll_mt_jxc_title2;
      LinearLayout llMtJxcTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llMtJxcTitle2 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_mtjxc_detail;
      RecyclerView rvMtjxcDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMtjxcDetail == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_enddate;
      TextView tvMtJxcEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcEnddate == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_startdate;
      TextView tvMtJxcStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcStartdate == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_total_ck;
      TextView tvMtJxcTotalCk = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcTotalCk == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_total_gj;
      TextView tvMtJxcTotalGj = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcTotalGj == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_total_rk;
      TextView tvMtJxcTotalRk = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcTotalRk == null) {
        break missingId;
      }

      id = R.id.tv_mt_jxc_total_xl;
      TextView tvMtJxcTotalXl = ViewBindings.findChildViewById(rootView, id);
      if (tvMtJxcTotalXl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new MtjxcFragmentBinding((ConstraintLayout) rootView, acivMtMtjxcBack, llMtJxcBottom,
          llMtJxcTitle, llMtJxcTitle2, rlLayout, rvMtjxcDetail, tvMtJxcEnddate, tvMtJxcStartdate,
          tvMtJxcTotalCk, tvMtJxcTotalGj, tvMtJxcTotalRk, tvMtJxcTotalXl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
