/*
 * Holds typed references to the eleven required views of the fragment_giftinput layout, whose root
 * is a RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind finds
 * each child by id in a fixed order, then builds the binding through the private constructor. A
 * missing child stops bind with a NullPointerException naming its id, so no binding with a null
 * field is returned.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentGiftinputBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot is its only reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * acivPrintGiftAddBack and ivPrintGiftAddCommit are AppCompatImageView while ivGiftaddByscan is
   * a plain ImageView; each field's type is the one its lookup result is assigned to in bind.
   */
  @NonNull
  public final AppCompatImageView acivPrintGiftAddBack;

  @NonNull
  public final ClearEditText etGiftaddInputcode;

  @NonNull
  public final ImageView ivGiftaddByscan;

  @NonNull
  public final AppCompatImageView ivPrintGiftAddCommit;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final RelativeLayout rlGiftaddPrintlistBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvGiftaddPrintlist;

  @NonNull
  public final TextView tvGiftaddInputcha;

  @NonNull
  public final TextView tvGiftaddMkt;

  @NonNull
  public final TextView tvGiftaddPrintlistTotal;

  /**
   * Reachable only from bind, after every argument has been null-checked; it stores the references
   * and does no other work.
   */
  private FragmentGiftinputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintGiftAddBack, @NonNull ClearEditText etGiftaddInputcode,
      @NonNull ImageView ivGiftaddByscan, @NonNull AppCompatImageView ivPrintGiftAddCommit,
      @NonNull LinearLayout llInputcode, @NonNull RelativeLayout rlGiftaddPrintlistBottom,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvGiftaddPrintlist,
      @NonNull TextView tvGiftaddInputcha, @NonNull TextView tvGiftaddMkt,
      @NonNull TextView tvGiftaddPrintlistTotal) {
    this.rootView = rootView;
    this.acivPrintGiftAddBack = acivPrintGiftAddBack;
    this.etGiftaddInputcode = etGiftaddInputcode;
    this.ivGiftaddByscan = ivGiftaddByscan;
    this.ivPrintGiftAddCommit = ivPrintGiftAddCommit;
    this.llInputcode = llInputcode;
    this.rlGiftaddPrintlistBottom = rlGiftaddPrintlistBottom;
    this.rlLayout = rlLayout;
    this.rvGiftaddPrintlist = rvGiftaddPrintlist;
    this.tvGiftaddInputcha = tvGiftaddInputcha;
    this.tvGiftaddMkt = tvGiftaddMkt;
    this.tvGiftaddPrintlistTotal = tvGiftaddPrintlistTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftinputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while inflate
    // still returns the layout's root; attaching happens next, only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_giftinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftinputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All eleven lookups must succeed for the return at the end of this block to run; any break
    // skips it and goes to the throw.
    missingId: {
      id = R.id.aciv_print_gift_add_back;
      AppCompatImageView acivPrintGiftAddBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintGiftAddBack == null) {
        break missingId;
      }

      id = R.id.et_giftadd_inputcode;
      ClearEditText etGiftaddInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etGiftaddInputcode == null) {
        break missingId;
      }

      id = R.id.iv_giftadd_byscan;
      ImageView ivGiftaddByscan = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftaddByscan == null) {
        break missingId;
      }

      id = R.id.iv_print_gift_add_commit;
      AppCompatImageView ivPrintGiftAddCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintGiftAddCommit == null) {
        break missingId;
      }

      // ll_inputcode and rl_layout resolve under this rootView only, so views with the same id
      // names in another layout are never picked up.
      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.rl_giftadd_printlist_bottom;
      RelativeLayout rlGiftaddPrintlistBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftaddPrintlistBottom == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_giftadd_printlist;
      RecyclerView rvGiftaddPrintlist = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftaddPrintlist == null) {
        break missingId;
      }

      id = R.id.tv_giftadd_inputcha;
      TextView tvGiftaddInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftaddInputcha == null) {
        break missingId;
      }

      id = R.id.tv_giftadd_mkt;
      TextView tvGiftaddMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftaddMkt == null) {
        break missingId;
      }

      id = R.id.tv_giftadd_printlist_total;
      TextView tvGiftaddPrintlistTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftaddPrintlistTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, which bind
      // never checks before this point.
      return new FragmentGiftinputBinding((RelativeLayout) rootView, acivPrintGiftAddBack,
          etGiftaddInputcode, ivGiftaddByscan, ivPrintGiftAddCommit, llInputcode,
          rlGiftaddPrintlistBottom, rlLayout, rvGiftaddPrintlist, tvGiftaddInputcha, tvGiftaddMkt,
          tvGiftaddPrintlistTotal);
    }
    // Only reached after a break; id still holds the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
