/*
 * Gives typed access to the item_yg_mktdetail layout: a LinearLayout root with seven TextViews.
 * Both inflate overloads end in bind, which looks up each child by resource id. It constructs the
 * holder only when all seven are found, so callers read the public fields without null checks. An
 * absent view makes bind throw a NullPointerException naming its id.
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
 * The constructor is private, so instances come only from bind, and every field is final for the
 * holder's lifetime.
 */
public final class ItemYgMktdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYgdiaitemFour;

  @NonNull
  public final TextView tvYgdiaitemMkt;

  @NonNull
  public final TextView tvYgdiaitemNow;

  @NonNull
  public final TextView tvYgdiaitemOne;

  @NonNull
  public final TextView tvYgdiaitemStock;

  @NonNull
  public final TextView tvYgdiaitemThree;

  @NonNull
  public final TextView tvYgdiaitemTwo;

  private ItemYgMktdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYgdiaitemFour,
      @NonNull TextView tvYgdiaitemMkt, @NonNull TextView tvYgdiaitemNow,
      @NonNull TextView tvYgdiaitemOne, @NonNull TextView tvYgdiaitemStock,
      @NonNull TextView tvYgdiaitemThree, @NonNull TextView tvYgdiaitemTwo) {
    this.rootView = rootView;
    this.tvYgdiaitemFour = tvYgdiaitemFour;
    this.tvYgdiaitemMkt = tvYgdiaitemMkt;
    this.tvYgdiaitemNow = tvYgdiaitemNow;
    this.tvYgdiaitemOne = tvYgdiaitemOne;
    this.tvYgdiaitemStock = tvYgdiaitemStock;
    this.tvYgdiaitemThree = tvYgdiaitemThree;
    this.tvYgdiaitemTwo = tvYgdiaitemTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYgMktdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYgMktdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens through addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_yg_mktdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYgMktdetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // Lookups run in the order four, mkt, now, one, stock, three, two, so with several missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.tv_ygdiaitem_four;
      TextView tvYgdiaitemFour = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemFour == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_mkt;
      TextView tvYgdiaitemMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemMkt == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_now;
      TextView tvYgdiaitemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemNow == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_one;
      TextView tvYgdiaitemOne = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemOne == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_stock;
      TextView tvYgdiaitemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemStock == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_three;
      TextView tvYgdiaitemThree = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemThree == null) {
        break missingId;
      }

      id = R.id.tv_ygdiaitem_two;
      TextView tvYgdiaitemTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvYgdiaitemTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemYgMktdetailBinding((LinearLayout) rootView, tvYgdiaitemFour, tvYgdiaitemMkt,
          tvYgdiaitemNow, tvYgdiaitemOne, tvYgdiaitemStock, tvYgdiaitemThree, tvYgdiaitemTwo);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_ygdiaitem_now
    // is reported by name, not number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
