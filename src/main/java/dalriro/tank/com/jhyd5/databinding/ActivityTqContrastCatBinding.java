/*
 * Holds typed references to the views of the activity_tq_contrast_cat layout so callers skip
 * repeated id lookups. A caller either uses inflate, which builds the view tree from the layout
 * and passes it to bind, or calls bind on a tree it already has. bind looks up five required
 * children by id in a fixed order and stops at the first one that is absent. The finished object
 * keeps the root and those children in final fields.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTqContrastCatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvMkttqList;

  @NonNull
  public final TextView tvMkttqInfo;

  @NonNull
  public final TextView tvMkttqMktid;

  private ActivityTqContrastCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvMkttqList, @NonNull TextView tvMkttqInfo,
      @NonNull TextView tvMkttqMktid) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvMkttqList = rvMkttqList;
    this.tvMkttqInfo = tvMkttqInfo;
    this.tvMkttqMktid = tvMkttqMktid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTqContrastCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets default layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTqContrastCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // rather than the new view; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tq_contrast_cat, parent, false);
    // If attachToParent is true but parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTqContrastCatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was missing.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_mkttq_list;
      RecyclerView rvMkttqList = ViewBindings.findChildViewById(rootView, id);
      if (rvMkttqList == null) {
        break missingId;
      }

      id = R.id.tv_mkttq_info;
      TextView tvMkttqInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMkttqInfo == null) {
        break missingId;
      }

      id = R.id.tv_mkttq_mktid;
      TextView tvMkttqMktid = ViewBindings.findChildViewById(rootView, id);
      if (tvMkttqMktid == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ActivityTqContrastCatBinding((ConstraintLayout) rootView, backIv, rlLayoutXssr,
          rvMkttqList, tvMkttqInfo, tvMkttqMktid);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_mkttq_info
    // gives a message ending in id/tv_mkttq_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
