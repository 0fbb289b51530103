/*
 * Holds the views of the activity_chose_day_con_cat8 layout in one object, with a typed, non-null
 * field for each view ID. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required ID beneath that root and calls the private constructor only
 * after all of them are found. A returned binding therefore never holds a null view, and a missing
 * ID ends in an exception instead of a partial binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityChoseDayConCat8Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ListView lvConCat8;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * Typed LinearLayout, unlike rlLayoutXssr above. The view under rl_layout_xssr1 must really be a
   * LinearLayout, or the assignment in bind throws ClassCastException. The same holds for
   * rlLayoutXssr2 and rlLayoutXssr3.
   */
  @NonNull
  public final LinearLayout rlLayoutXssr1;

  @NonNull
  public final LinearLayout rlLayoutXssr2;

  @NonNull
  public final LinearLayout rlLayoutXssr3;

  @NonNull
  public final RelativeLayout rlXsCat8choseBack;

  @NonNull
  public final TextView tvCat8Cha;

  @NonNull
  public final TextView tvChoseCat8;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvInfoBet;

  @NonNull
  public final TextView tvInfoBetinfo;

  @NonNull
  public final TextView tvInfoGoods;

  @NonNull
  public final TextView tvInfoLook;

  @NonNull
  public final TextView tvInfoLookinfo;

  @NonNull
  public final TextView tvInfoStand;

  @NonNull
  public final TextView tvInfoStandinfo;

  @NonNull
  public final TextView tvMktLook;

  @NonNull
  public final TextView tvMktStand;

  private ActivityChoseDayConCat8Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ListView lvConCat8,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull LinearLayout rlLayoutXssr1,
      @NonNull LinearLayout rlLayoutXssr2, @NonNull LinearLayout rlLayoutXssr3,
      @NonNull RelativeLayout rlXsCat8choseBack, @NonNull TextView tvCat8Cha,
      @NonNull TextView tvChoseCat8, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvInfoBet, @NonNull TextView tvInfoBetinfo, @NonNull TextView tvInfoGoods,
      @NonNull TextView tvInfoLook, @NonNull TextView tvInfoLookinfo, @NonNull TextView tvInfoStand,
      @NonNull TextView tvInfoStandinfo, @NonNull TextView tvMktLook, @NonNull TextView tvMktStand) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lvConCat8 = lvConCat8;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rlLayoutXssr1 = rlLayoutXssr1;
    this.rlLayoutXssr2 = rlLayoutXssr2;
    this.rlLayoutXssr3 = rlLayoutXssr3;
    this.rlXsCat8choseBack = rlXsCat8choseBack;
    this.tvCat8Cha = tvCat8Cha;
    this.tvChoseCat8 = tvChoseCat8;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvInfoBet = tvInfoBet;
    this.tvInfoBetinfo = tvInfoBetinfo;
    this.tvInfoGoods = tvInfoGoods;
    this.tvInfoLook = tvInfoLook;
    this.tvInfoLookinfo = tvInfoLookinfo;
    this.tvInfoStand = tvInfoStand;
    this.tvInfoStandinfo = tvInfoStandinfo;
    this.tvMktLook = tvMktLook;
    this.tvMktStand = tvMktStand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityChoseDayConCat8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityChoseDayConCat8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params suited to parent, and the attaching is done just below. This way bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_chose_day_con_cat8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first one that is missing, so when several
   * are absent only the earliest in this order is reported. findChildViewById searches the views
   * below rootView.
   */
  @NonNull
  public static ActivityChoseDayConCat8Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup and never after it, so after any break it holds exactly
      // the ID whose lookup returned null.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv_con_cat8;
      ListView lvConCat8 = ViewBindings.findChildViewById(rootView, id);
      if (lvConCat8 == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr1;
      LinearLayout rlLayoutXssr1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr1 == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr2;
      LinearLayout rlLayoutXssr2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr2 == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr3;
      LinearLayout rlLayoutXssr3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr3 == null) {
        break missingId;
      }

      id = R.id.rl_xs_cat8chose_back;
      RelativeLayout rlXsCat8choseBack = ViewBindings.findChildViewById(rootView, id);
      if (rlXsCat8choseBack == null) {
        break missingId;
      }

      id = R.id.tv_cat8_cha;
      TextView tvCat8Cha = ViewBindings.findChildViewById(rootView, id);
      if (tvCat8Cha == null) {
        break missingId;
      }

      id = R.id.tv_chose_cat8;
      TextView tvChoseCat8 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseCat8 == null) {
        break missingId;
      }

      // Example: if the layout has no tv_date_end, this lookup returns null and control leaves the
      // block with id equal to R.id.tv_date_end. tv_date_start and the later IDs are never looked
      // up.
      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_info_bet;
      TextView tvInfoBet = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBet == null) {
        break missingId;
      }

      id = R.id.tv_info_betinfo;
      TextView tvInfoBetinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBetinfo == null) {
        break missingId;
      }

      id = R.id.tv_info_goods;
      TextView tvInfoGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGoods == null) {
        break missingId;
      }

      id = R.id.tv_info_look;
      TextView tvInfoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLook == null) {
        break missingId;
      }

      id = R.id.tv_info_lookinfo;
      TextView tvInfoLookinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLookinfo == null) {
        break missingId;
      }

      id = R.id.tv_info_stand;
      TextView tvInfoStand = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStand == null) {
        break missingId;
      }

      id = R.id.tv_info_standinfo;
      TextView tvInfoStandinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStandinfo == null) {
        break missingId;
      }

      id = R.id.tv_mkt_look;
      TextView tvMktLook = ViewBindings.findChildViewById(rootView, id);
      if (tvMktLook == null) {
        break missingId;
      }

      id = R.id.tv_mkt_stand;
      TextView tvMktStand = ViewBindings.findChildViewById(rootView, id);
      if (tvMktStand == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityChoseDayConCat8Binding((ConstraintLayout) rootView, backIv, lvConCat8,
          rlLayoutXssr, rlLayoutXssr1, rlLayoutXssr2, rlLayoutXssr3, rlXsCat8choseBack, tvCat8Cha,
          tvChoseCat8, tvDateEnd, tvDateStart, tvInfoBet, tvInfoBetinfo, tvInfoGoods, tvInfoLook,
          tvInfoLookinfo, tvInfoStand, tvInfoStandinfo, tvMktLook, tvMktStand);
    }
    // getResourceName gives the full name in package:id/entry form, so for the example above the
    // message ends in id/tv_date_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
