/*
 * Provides typed fields for the item_contrast_ingoods layout, a LinearLayout root holding five
 * TextViews and a nested LinearLayout. Both inflate overloads end in bind, which can also create a
 * binding for a view inflated elsewhere. bind looks up the six children by id in a fixed order and
 * returns a binding only if every one is present. The first absent id aborts with a
 * NullPointerException naming it, and because the fields are final a binding keeps pointing at the
 * views found at bind time.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Generated ViewBinding for {@code item_contrast_ingoods.xml}.
 */
public final class ItemContrastIngoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contrastItemBet;

  @NonNull
  public final TextView contrastItemTvDesca;

  @NonNull
  public final TextView contrastItemTvDescb;

  @NonNull
  public final TextView contrastItemTvNamea;

  @NonNull
  public final TextView contrastItemTvNameb;

  /**
   * A nested LinearLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ItemContrastIngoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contrastItemBet, @NonNull TextView contrastItemTvDesca,
      @NonNull TextView contrastItemTvDescb, @NonNull TextView contrastItemTvNamea,
      @NonNull TextView contrastItemTvNameb, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.contrastItemBet = contrastItemBet;
    this.contrastItemTvDesca = contrastItemTvDesca;
    this.contrastItemTvDescb = contrastItemTvDescb;
    this.contrastItemTvNamea = contrastItemTvNamea;
    this.contrastItemTvNameb = contrastItemTvNameb;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastIngoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastIngoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false so the call returns the inflated root. Adding it to parent afterwards still
    // lets bind receive that root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contrast_ingoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastIngoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup skip the constructor and fall through to the error
    // path.
    missingId: {
      id = R.id.contrast_item_bet;
      TextView contrastItemBet = ViewBindings.findChildViewById(rootView, id);
      if (contrastItemBet == null) {
        break missingId;
      }

      id = R.id.contrast_item_tvDesca;
      TextView contrastItemTvDesca = ViewBindings.findChildViewById(rootView, id);
      if (contrastItemTvDesca == null) {
        break missingId;
      }

      id = R.id.contrast_item_tvDescb;
      TextView contrastItemTvDescb = ViewBindings.findChildViewById(rootView, id);
      if (contrastItemTvDescb == null) {
        break missingId;
      }

      id = R.id.contrast_item_tvNamea;
      TextView contrastItemTvNamea = ViewBindings.findChildViewById(rootView, id);
      if (contrastItemTvNamea == null) {
        break missingId;
      }

      id = R.id.contrast_item_tvNameb;
      TextView contrastItemTvNameb = ViewBindings.findChildViewById(rootView, id);
      if (contrastItemTvNameb == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new ItemContrastIngoodsBinding((LinearLayout) rootView, contrastItemBet,
          contrastItemTvDesca, contrastItemTvDescb, contrastItemTvNamea, contrastItemTvNameb,
          llTop);
    }
    // Example: if contrast_item_tvDescb is the first missing view, the bet and tvDesca checks pass
    // and the third breaks. The message then ends with the tvDescb resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
