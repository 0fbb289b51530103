/*
 * Holds typed references to the back icon, the inner RelativeLayout and the menu RecyclerView from
 * the activity_prcie_base layout. inflate creates the view tree and passes it to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only when all three are
 * found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityPrcieBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPriceBaseMenulist;

  private ActivityPrcieBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvPriceBaseMenulist) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlLayout = rlLayout;
    this.rvPriceBaseMenulist = rvPriceBaseMenulist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrcieBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrcieBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params built by that
    // parent; the addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prcie_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrcieBaseBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so when a lookup returns null and breaks out
    // of the labelled block, the message below names exactly the missing view; for example, it
    // names rl_layout if backIv was found but rl_layout was not.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_price_base_menulist;
      RecyclerView rvPriceBaseMenulist = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceBaseMenulist == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPrcieBaseBinding((RelativeLayout) rootView, backIv, rlLayout,
          rvPriceBaseMenulist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
