/*
 * Binds the six child views of the fragment_price_head layout, whose root is a RelativeLayout,
 * into final fields. Both inflate overloads inflate that layout and pass its root to bind, which
 * also accepts a root inflated elsewhere. bind resolves the ids in order and builds the object
 * only if all of them are found; the first missing one stops it with an exception that names the
 * id. The refresh container and the list inside it are bound as separate fields.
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

/**
 * Each field is set once by the private constructor and never changes afterwards.
 */
public final class FragmentPriceHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPriceHeadBack;

  @NonNull
  public final AppCompatImageView acivPriceHeadExp;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPriceHeadGdlist;

  @NonNull
  public final SwipeRefreshLayout srPriceHeadGdlist;

  @NonNull
  public final TextView tvPriceHeadMkt;

  /**
   * Only bind calls this, after every lookup has returned a view, so all six fields are non-null.
   */
  private FragmentPriceHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPriceHeadBack,
      @NonNull AppCompatImageView acivPriceHeadExp, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvPriceHeadGdlist, @NonNull SwipeRefreshLayout srPriceHeadGdlist,
      @NonNull TextView tvPriceHeadMkt) {
    this.rootView = rootView;
    this.acivPriceHeadBack = acivPriceHeadBack;
    this.acivPriceHeadExp = acivPriceHeadExp;
    this.rlLayout = rlLayout;
    this.rvPriceHeadGdlist = rvPriceHeadGdlist;
    this.srPriceHeadGdlist = srPriceHeadGdlist;
    this.tvPriceHeadMkt = tvPriceHeadMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is done by addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check breaks out of this labeled block, and id then still holds the id that
    // failed.
    missingId: {
      id = R.id.aciv_price_head_back;
      AppCompatImageView acivPriceHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPriceHeadBack == null) {
        break missingId;
      }

      id = R.id.aciv_price_head_exp;
      AppCompatImageView acivPriceHeadExp = ViewBindings.findChildViewById(rootView, id);
      if (acivPriceHeadExp == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_price_head_gdlist;
      RecyclerView rvPriceHeadGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceHeadGdlist == null) {
        break missingId;
      }

      id = R.id.sr_price_head_gdlist;
      // The view with this id must be a SwipeRefreshLayout or a subclass, or the assignment throws
      // ClassCastException.
      SwipeRefreshLayout srPriceHeadGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srPriceHeadGdlist == null) {
        break missingId;
      }

      id = R.id.tv_price_head_mkt;
      TextView tvPriceHeadMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadMkt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even when every child has been
      // found.
      return new FragmentPriceHeadBinding((RelativeLayout) rootView, acivPriceHeadBack,
          acivPriceHeadExp, rlLayout, rvPriceHeadGdlist, srPriceHeadGdlist, tvPriceHeadMkt);
    }
    // Example: if the first two lookups succeed and rl_layout is missing, id equals R.id.rl_layout
    // here, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
