/*
 * Binds the children of one inflated layout to typed final fields, so callers reach them without
 * looking each one up again. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up five required children in a fixed order and
 * stops at the first one that is absent, throwing with that child's resource name. When all five
 * are found it builds the instance through the private constructor, and getRoot hands back the
 * same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentSplitBookOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitBookOrderBack;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitBookOrderGdlist;

  @NonNull
  public final SwipeRefreshLayout srSplitBookOrderGdlist;

  @NonNull
  public final TextView tvSplitBookOrderGz;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentSplitBookOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSplitBookOrderBack, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSplitBookOrderGdlist,
      @NonNull SwipeRefreshLayout srSplitBookOrderGdlist, @NonNull TextView tvSplitBookOrderGz) {
    this.rootView = rootView;
    this.acivSplitBookOrderBack = acivSplitBookOrderBack;
    this.rlLayout = rlLayout;
    this.rvSplitBookOrderGdlist = rvSplitBookOrderGdlist;
    this.srSplitBookOrderGdlist = srSplitBookOrderGdlist;
    this.tvSplitBookOrderGz = tvSplitBookOrderGz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters for the root and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for layout
    // parameters. The explicit addView below does any attaching, so a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_book_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attach, so the fields point at the same view objects that now sit in the
    // parent's tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSplitBookOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child being searched
    // for. Only a complete set of five found views reaches the return inside the block.
    missingId: {
      id = R.id.aciv_split_book_order_back;
      AppCompatImageView acivSplitBookOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitBookOrderBack == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_split_book_order_gdlist;
      RecyclerView rvSplitBookOrderGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitBookOrderGdlist == null) {
        break missingId;
      }

      id = R.id.sr_split_book_order_gdlist;
      SwipeRefreshLayout srSplitBookOrderGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srSplitBookOrderGdlist == null) {
        break missingId;
      }

      id = R.id.tv_split_book_order_gz;
      TextView tvSplitBookOrderGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitBookOrderGz == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects a RelativeLayout root, and a root
      // of any other type fails here with a ClassCastException.
      return new FragmentSplitBookOrderBinding((RelativeLayout) rootView, acivSplitBookOrderBack,
          rlLayout, rvSplitBookOrderGdlist, srSplitBookOrderGdlist, tvSplitBookOrderGz);
    }
    // Reached only through a break, and it reports the first missing child in lookup order. For
    // example, if both the list and the text view were absent, only the list's name, ending in
    // id/rv_split_book_order_gdlist, would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
