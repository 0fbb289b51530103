/*
 * Holds typed references to eight required views of the fragment_giftprint layout, rooted at a
 * RelativeLayout. The inflate overloads produce the tree and pass its root to bind, which resolves
 * each child by id in order and then calls the private constructor. A missing child makes bind
 * throw a NullPointerException that names the id.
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

public final class FragmentGiftprintBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout after the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintGiftBack;

  @NonNull
  public final ClearEditText etGiftprintInputcode;

  /**
   * ivGiftprintByscan is a plain ImageView while acivPrintGiftBack is an AppCompatImageView; bind
   * assigns each lookup to exactly these types.
   */
  @NonNull
  public final ImageView ivGiftprintByscan;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvGiftPrintlist;

  @NonNull
  public final TextView tvGiftprintInputcha;

  @NonNull
  public final TextView tvGiftprintMkt;

  /**
   * Called only by bind once all eight views are known to be non-null; it copies references and
   * nothing else.
   */
  private FragmentGiftprintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintGiftBack, @NonNull ClearEditText etGiftprintInputcode,
      @NonNull ImageView ivGiftprintByscan, @NonNull LinearLayout llInputcode,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvGiftPrintlist,
      @NonNull TextView tvGiftprintInputcha, @NonNull TextView tvGiftprintMkt) {
    this.rootView = rootView;
    this.acivPrintGiftBack = acivPrintGiftBack;
    this.etGiftprintInputcode = etGiftprintInputcode;
    this.ivGiftprintByscan = ivGiftprintByscan;
    this.llInputcode = llInputcode;
    this.rlLayout = rlLayout;
    this.rvGiftPrintlist = rvGiftPrintlist;
    this.tvGiftprintInputcha = tvGiftprintInputcha;
    this.tvGiftprintMkt = tvGiftprintMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_giftprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftprintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block runs only if no lookup breaks out; any break falls
    // through to the throw after it.
    missingId: {
      id = R.id.aciv_print_gift_back;
      AppCompatImageView acivPrintGiftBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintGiftBack == null) {
        break missingId;
      }

      id = R.id.et_giftprint_inputcode;
      ClearEditText etGiftprintInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etGiftprintInputcode == null) {
        break missingId;
      }

      id = R.id.iv_giftprint_byscan;
      ImageView ivGiftprintByscan = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftprintByscan == null) {
        break missingId;
      }

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_gift_printlist;
      RecyclerView rvGiftPrintlist = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftPrintlist == null) {
        break missingId;
      }

      id = R.id.tv_giftprint_inputcha;
      TextView tvGiftprintInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftprintInputcha == null) {
        break missingId;
      }

      id = R.id.tv_giftprint_mkt;
      TextView tvGiftprintMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftprintMkt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException at this point.
      return new FragmentGiftprintBinding((RelativeLayout) rootView, acivPrintGiftBack,
          etGiftprintInputcode, ivGiftprintByscan, llInputcode, rlLayout, rvGiftPrintlist,
          tvGiftprintInputcha, tvGiftprintMkt);
    }
    // id names the lookup that broke out; getResourceName expands it to the package:type/entry
    // form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
