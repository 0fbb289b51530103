/*
 * Holds typed references to the views of the activity_h_s_x_main layout so callers need no view
 * lookups or casts of their own. inflate builds the view tree and hands its root to bind. bind
 * looks up each of twelve required child ids under that root and either builds an instance or
 * throws, naming the first id it could not find. Every field is final and set once by the private
 * constructor, and getRoot returns the inflated ConstraintLayout root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityHSXMainBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout only after all child lookups
   * pass, so a layout with another root type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null because bind checks every lookup before it calls the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ImageView ll111HsxZlsb;

  @NonNull
  public final ImageView ll112HsxBhcx;

  @NonNull
  public final ImageView ll112HsxCgbj;

  @NonNull
  public final ImageView ll112HsxSxsd;

  @NonNull
  public final ImageView ll112HsxXxxx;

  @NonNull
  public final RelativeLayout rlHsxCgbj;

  @NonNull
  public final RelativeLayout rlHsxMddd;

  @NonNull
  public final RelativeLayout rlHsxMsch;

  @NonNull
  public final RelativeLayout rlHsxSxsd;

  @NonNull
  public final RelativeLayout rlHsxZlsb;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already passed its null check.
   */
  private ActivityHSXMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ImageView ll111HsxZlsb,
      @NonNull ImageView ll112HsxBhcx, @NonNull ImageView ll112HsxCgbj,
      @NonNull ImageView ll112HsxSxsd, @NonNull ImageView ll112HsxXxxx,
      @NonNull RelativeLayout rlHsxCgbj, @NonNull RelativeLayout rlHsxMddd,
      @NonNull RelativeLayout rlHsxMsch, @NonNull RelativeLayout rlHsxSxsd,
      @NonNull RelativeLayout rlHsxZlsb, @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ll111HsxZlsb = ll111HsxZlsb;
    this.ll112HsxBhcx = ll112HsxBhcx;
    this.ll112HsxCgbj = ll112HsxCgbj;
    this.ll112HsxSxsd = ll112HsxSxsd;
    this.ll112HsxXxxx = ll112HsxXxxx;
    this.rlHsxCgbj = rlHsxCgbj;
    this.rlHsxMddd = rlHsxMddd;
    this.rlHsxMsch = rlHsxMsch;
    this.rlHsxSxsd = rlHsxSxsd;
    this.rlHsxZlsb = rlHsxZlsb;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHSXMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHSXMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only lets the inflater build matching layout
    // params, and attaching is done by addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_h_s_x_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHSXMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if backIv is found but ll111_hsx_zlsb is not, id holds
      // R.id.ll111_hsx_zlsb at the break and the remaining ten views are never searched.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll111_hsx_zlsb;
      ImageView ll111HsxZlsb = ViewBindings.findChildViewById(rootView, id);
      if (ll111HsxZlsb == null) {
        break missingId;
      }

      id = R.id.ll112_hsx_bhcx;
      ImageView ll112HsxBhcx = ViewBindings.findChildViewById(rootView, id);
      if (ll112HsxBhcx == null) {
        break missingId;
      }

      id = R.id.ll112_hsx_cgbj;
      ImageView ll112HsxCgbj = ViewBindings.findChildViewById(rootView, id);
      if (ll112HsxCgbj == null) {
        break missingId;
      }

      id = R.id.ll112_hsx_sxsd;
      ImageView ll112HsxSxsd = ViewBindings.findChildViewById(rootView, id);
      if (ll112HsxSxsd == null) {
        break missingId;
      }

      id = R.id.ll112_hsx_xxxx;
      ImageView ll112HsxXxxx = ViewBindings.findChildViewById(rootView, id);
      if (ll112HsxXxxx == null) {
        break missingId;
      }

      id = R.id.rl_hsx_cgbj;
      RelativeLayout rlHsxCgbj = ViewBindings.findChildViewById(rootView, id);
      if (rlHsxCgbj == null) {
        break missingId;
      }

      id = R.id.rl_hsx_mddd;
      RelativeLayout rlHsxMddd = ViewBindings.findChildViewById(rootView, id);
      if (rlHsxMddd == null) {
        break missingId;
      }

      id = R.id.rl_hsx_msch;
      RelativeLayout rlHsxMsch = ViewBindings.findChildViewById(rootView, id);
      if (rlHsxMsch == null) {
        break missingId;
      }

      id = R.id.rl_hsx_sxsd;
      RelativeLayout rlHsxSxsd = ViewBindings.findChildViewById(rootView, id);
      if (rlHsxSxsd == null) {
        break missingId;
      }

      id = R.id.rl_hsx_zlsb;
      RelativeLayout rlHsxZlsb = ViewBindings.findChildViewById(rootView, id);
      if (rlHsxZlsb == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null.
      return new ActivityHSXMainBinding((ConstraintLayout) rootView, backIv, ll111HsxZlsb,
          ll112HsxBhcx, ll112HsxCgbj, ll112HsxSxsd, ll112HsxXxxx, rlHsxCgbj, rlHsxMddd, rlHsxMsch,
          rlHsxSxsd, rlHsxZlsb, rlLayout);
    }
    // Reached only through a break, so id is the failing id; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
