/*
 * Binds the item_check_mkt_main layout, a FrameLayout root holding a CardView, a LinearLayout and
 * three TextViews. The inflate methods hand the new tree to bind, which finds each of the five
 * children by id in a fixed order. Nesting depth does not matter, because each child of rootView
 * is searched through its whole subtree. The first absent id ends the block and becomes the
 * NullPointerException message.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCheckMktMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCheckmktitemBack;

  @NonNull
  public final LinearLayout llMktItemMainCont;

  @NonNull
  public final TextView tvMktItemMainContent;

  @NonNull
  public final TextView tvMktItemMainEndtime;

  @NonNull
  public final TextView tvMktItemMainStarttime;

  /**
   * The constructor is private, so every instance comes from bind with all five views checked.
   */
  private ItemCheckMktMainBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvCheckmktitemBack, @NonNull LinearLayout llMktItemMainCont,
      @NonNull TextView tvMktItemMainContent, @NonNull TextView tvMktItemMainEndtime,
      @NonNull TextView tvMktItemMainStarttime) {
    this.rootView = rootView;
    this.cvCheckmktitemBack = cvCheckmktitemBack;
    this.llMktItemMainCont = llMktItemMainCont;
    this.tvMktItemMainContent = tvMktItemMainContent;
    this.tvMktItemMainEndtime = tvMktItemMainEndtime;
    this.tvMktItemMainStarttime = tvMktItemMainStarttime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMktMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMktMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the inflater's return value. The parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_check_mkt_main, parent, false);
    // This step attaches the view only on request. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMktMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CardView is checked first, so if several children are missing, its id is the one
      // reported.
      id = R.id.cv_checkmktitem_back;
      CardView cvCheckmktitemBack = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckmktitemBack == null) {
        break missingId;
      }

      id = R.id.ll_mkt_item_main_cont;
      LinearLayout llMktItemMainCont = ViewBindings.findChildViewById(rootView, id);
      if (llMktItemMainCont == null) {
        break missingId;
      }

      id = R.id.tv_mkt_item_main_content;
      TextView tvMktItemMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMktItemMainContent == null) {
        break missingId;
      }

      id = R.id.tv_mkt_item_main_endtime;
      TextView tvMktItemMainEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvMktItemMainEndtime == null) {
        break missingId;
      }

      id = R.id.tv_mkt_item_main_starttime;
      TextView tvMktItemMainStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvMktItemMainStarttime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups pass.
      return new ItemCheckMktMainBinding((FrameLayout) rootView, cvCheckmktitemBack,
          llMktItemMainCont, tvMktItemMainContent, tvMktItemMainEndtime, tvMktItemMainStarttime);
    }
    // Example: if the card and the LinearLayout are present but tv_mkt_item_main_content is
    // absent, id holds that content id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
