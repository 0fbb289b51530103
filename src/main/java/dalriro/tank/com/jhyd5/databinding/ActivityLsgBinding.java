/*
 * Binds the five views of the activity_lsg layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and passes it to bind, and bind can also be called on a tree that
 * already exists. bind looks the views up by id in field order. It returns a binding only when all
 * five are present, otherwise it throws an exception that names the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityLsgBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Because bind casts the root to LinearLayout, the layout's root
   * must be that type, or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivmainPqdyPqdy2;

  @NonNull
  public final ImageView ivmainPqdyXhq;

  @NonNull
  public final RelativeLayout rlBqdyFjbjq;

  @NonNull
  public final RelativeLayout rlBqdyXhq;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * The constructor is private, so only bind creates instances, and it does so after all five
   * views have been found.
   */
  private ActivityLsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivmainPqdyPqdy2,
      @NonNull ImageView ivmainPqdyXhq, @NonNull RelativeLayout rlBqdyFjbjq,
      @NonNull RelativeLayout rlBqdyXhq, @NonNull RelativeLayout rlLayoutXssr) {
    this.rootView = rootView;
    this.ivmainPqdyPqdy2 = ivmainPqdyPqdy2;
    this.ivmainPqdyXhq = ivmainPqdyXhq;
    this.rlBqdyFjbjq = rlBqdyFjbjq;
    this.rlBqdyXhq = rlBqdyXhq;
    this.rlLayoutXssr = rlLayoutXssr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root itself. When attachToParent is
    // true, the addView below does the attaching, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if both image views and rl_bqdy_fjbjq are found but rl_bqdy_xhq is not, id holds
    // R.id.rl_bqdy_xhq at the break, rl_layout_xssr is never checked, and the exception names
    // rl_bqdy_xhq.
    missingId: {
      id = R.id.ivmain_pqdy_pqdy2;
      ImageView ivmainPqdyPqdy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivmainPqdyPqdy2 == null) {
        break missingId;
      }

      id = R.id.ivmain_pqdy_xhq;
      ImageView ivmainPqdyXhq = ViewBindings.findChildViewById(rootView, id);
      if (ivmainPqdyXhq == null) {
        break missingId;
      }

      id = R.id.rl_bqdy_fjbjq;
      RelativeLayout rlBqdyFjbjq = ViewBindings.findChildViewById(rootView, id);
      if (rlBqdyFjbjq == null) {
        break missingId;
      }

      id = R.id.rl_bqdy_xhq;
      RelativeLayout rlBqdyXhq = ViewBindings.findChildViewById(rootView, id);
      if (rlBqdyXhq == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      return new ActivityLsgBinding((LinearLayout) rootView, ivmainPqdyPqdy2, ivmainPqdyXhq,
          rlBqdyFjbjq, rlBqdyXhq, rlLayoutXssr);
    }
    // This code runs only after a break. id is assigned before every break, so it always refers to
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
