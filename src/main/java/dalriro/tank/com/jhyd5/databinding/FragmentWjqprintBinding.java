/*
 * Gives typed access to the fragment_wjqprint layout: a RelativeLayout root and nineteen required
 * child views, among them a RadioGroup and five RadioButtons. The inflate overloads build the tree
 * and hand it to bind. bind checks each ID in a fixed order and stops at the first that cannot be
 * found. A returned instance therefore always has every field set, and a failed bind reports
 * exactly one missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentWjqprintBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintPopBack;

  @NonNull
  public final ClearEditText etWjqprintInputcode;

  @NonNull
  public final FloatingActionButton fabXhqprintbylistByscan;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView iconSimple;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llWjqprintSm;

  /**
   * The group is looked up as a child view like any other. The radio buttons below are found
   * separately by their own IDs, not through this group.
   */
  @NonNull
  public final RadioGroup radioGroupTemplete;

  /**
   * Each of the five radio buttons is required. If any one is absent from the layout, bind throws.
   */
  @NonNull
  public final RadioButton radioOptionArmy;

  @NonNull
  public final RadioButton radioOptionCommon;

  @NonNull
  public final RadioButton radioOptionGuizhou;

  @NonNull
  public final RadioButton radioOptionHuiyuan;

  @NonNull
  public final RadioButton radioOptionSimple;

  /**
   * A child found by ID and distinct from rootView, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPrintPopMkt;

  @NonNull
  public final TextView tvWjqprintInputcha;

  /**
   * Private, and called only from bind once all nineteen lookups have returned non-null views. The
   * arguments arrive in the same order bind searched for them.
   */
  private FragmentWjqprintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintPopBack, @NonNull ClearEditText etWjqprintInputcode,
      @NonNull FloatingActionButton fabXhqprintbylistByscan, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView iconSimple, @NonNull LinearLayout llInputcode,
      @NonNull LinearLayout llWjqprintSm, @NonNull RadioGroup radioGroupTemplete,
      @NonNull RadioButton radioOptionArmy, @NonNull RadioButton radioOptionCommon,
      @NonNull RadioButton radioOptionGuizhou, @NonNull RadioButton radioOptionHuiyuan,
      @NonNull RadioButton radioOptionSimple, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvPrintPopMkt, @NonNull TextView tvWjqprintInputcha) {
    this.rootView = rootView;
    this.acivPrintPopBack = acivPrintPopBack;
    this.etWjqprintInputcode = etWjqprintInputcode;
    this.fabXhqprintbylistByscan = fabXhqprintbylistByscan;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.iconSimple = iconSimple;
    this.llInputcode = llInputcode;
    this.llWjqprintSm = llWjqprintSm;
    this.radioGroupTemplete = radioGroupTemplete;
    this.radioOptionArmy = radioOptionArmy;
    this.radioOptionCommon = radioOptionCommon;
    this.radioOptionGuizhou = radioOptionGuizhou;
    this.radioOptionHuiyuan = radioOptionHuiyuan;
    this.radioOptionSimple = radioOptionSimple;
    this.rlLayout = rlLayout;
    this.tvPrintPopMkt = tvPrintPopMkt;
    this.tvWjqprintInputcha = tvWjqprintInputcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWjqprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is created detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWjqprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns the layout's own root
    // rather than the parent. Attaching, when asked for, happens through addView next.
    View root = inflater.inflate(R.layout.fragment_wjqprint, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWjqprintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Assigning id before each lookup means that, when a lookup breaks out, id names the view that
    // was not found.
    missingId: {
      id = R.id.aciv_print_pop_back;
      // findChildViewById searches below rootView. The result is cast to the declared local type,
      // so a view of another class under this ID throws ClassCastException.
      AppCompatImageView acivPrintPopBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintPopBack == null) {
        break missingId;
      }

      id = R.id.et_wjqprint_inputcode;
      ClearEditText etWjqprintInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etWjqprintInputcode == null) {
        break missingId;
      }

      id = R.id.fab_xhqprintbylist_byscan;
      FloatingActionButton fabXhqprintbylistByscan = ViewBindings.findChildViewById(rootView, id);
      if (fabXhqprintbylistByscan == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_simple;
      ImageView iconSimple = ViewBindings.findChildViewById(rootView, id);
      if (iconSimple == null) {
        break missingId;
      }

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.ll_wjqprint_sm;
      LinearLayout llWjqprintSm = ViewBindings.findChildViewById(rootView, id);
      if (llWjqprintSm == null) {
        break missingId;
      }

      // The group is checked before its buttons. If both the group and a button are absent, the
      // group's ID is the one reported.
      id = R.id.radio_group_templete;
      RadioGroup radioGroupTemplete = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemplete == null) {
        break missingId;
      }

      id = R.id.radio_option_army;
      RadioButton radioOptionArmy = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionArmy == null) {
        break missingId;
      }

      id = R.id.radio_option_common;
      RadioButton radioOptionCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_guizhou;
      RadioButton radioOptionGuizhou = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionGuizhou == null) {
        break missingId;
      }

      id = R.id.radio_option_huiyuan;
      RadioButton radioOptionHuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionHuiyuan == null) {
        break missingId;
      }

      id = R.id.radio_option_simple;
      RadioButton radioOptionSimple = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionSimple == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_print_pop_mkt;
      TextView tvPrintPopMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPopMkt == null) {
        break missingId;
      }

      id = R.id.tv_wjqprint_inputcha;
      TextView tvWjqprintInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvWjqprintInputcha == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view exception.
      return new FragmentWjqprintBinding((RelativeLayout) rootView, acivPrintPopBack,
          etWjqprintInputcode, fabXhqprintbylistByscan, icon1, icon2, icon3, icon4, iconSimple,
          llInputcode, llWjqprintSm, radioGroupTemplete, radioOptionArmy, radioOptionCommon,
          radioOptionGuizhou, radioOptionHuiyuan, radioOptionSimple, rlLayout, tvPrintPopMkt,
          tvWjqprintInputcha);
    }
    // Reached only through a break. If icon1 through icon3 resolve but icon4 does not, id is
    // R.id.icon4, its resource name appears in the message, and the views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
