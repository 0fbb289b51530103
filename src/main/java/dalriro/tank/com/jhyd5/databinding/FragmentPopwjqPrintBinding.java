/*
 * Binds the sixteen child views of the fragment_popwjq_print layout, whose root is a
 * RelativeLayout, into final public fields. Both inflate overloads inflate that layout and hand
 * the root to bind, which is also the entry point for a root that was inflated elsewhere. bind
 * checks the ids one at a time in a fixed order and stops at the first one it cannot find,
 * reporting that id by name in a NullPointerException. An object is built only when all lookups
 * succeed, so holders of a binding can use any field without a null check.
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

/**
 * Every field is final and assigned once, so a binding always reflects the views found when bind
 * ran.
 */
public final class FragmentPopwjqPrintBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which is why bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintPopBack;

  @NonNull
  public final ClearEditText etPopwjqInputcode;

  @NonNull
  public final FloatingActionButton fabPopwjqByscan;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llWjqprintSm;

  /**
   * The group and its three radio buttons are bound as separate fields; bind only checks that each
   * id exists somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupTemplete;

  @NonNull
  public final RadioButton radioOptionCommon;

  @NonNull
  public final RadioButton radioOptionHyxhq;

  @NonNull
  public final RadioButton radioOptionXhq;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPopwjqByhand;

  @NonNull
  public final TextView tvPopwjqInputcha;

  @NonNull
  public final TextView tvPrintPopwjqMkt;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPopwjqPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintPopBack, @NonNull ClearEditText etPopwjqInputcode,
      @NonNull FloatingActionButton fabPopwjqByscan, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull LinearLayout llInputcode,
      @NonNull LinearLayout llWjqprintSm, @NonNull RadioGroup radioGroupTemplete,
      @NonNull RadioButton radioOptionCommon, @NonNull RadioButton radioOptionHyxhq,
      @NonNull RadioButton radioOptionXhq, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvPopwjqByhand, @NonNull TextView tvPopwjqInputcha,
      @NonNull TextView tvPrintPopwjqMkt) {
    this.rootView = rootView;
    this.acivPrintPopBack = acivPrintPopBack;
    this.etPopwjqInputcode = etPopwjqInputcode;
    this.fabPopwjqByscan = fabPopwjqByscan;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.llInputcode = llInputcode;
    this.llWjqprintSm = llWjqprintSm;
    this.radioGroupTemplete = radioGroupTemplete;
    this.radioOptionCommon = radioOptionCommon;
    this.radioOptionHyxhq = radioOptionHyxhq;
    this.radioOptionXhq = radioOptionXhq;
    this.rlLayout = rlLayout;
    this.tvPopwjqByhand = tvPopwjqByhand;
    this.tvPopwjqInputcha = tvPopwjqInputcha;
    this.tvPrintPopwjqMkt = tvPrintPopwjqMkt;
  }

  /**
   * Returns the inflated root itself, the view a fragment or activity would hand to the framework
   * as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static FragmentPopwjqPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopwjqPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and is told not to attach; addView below
    // does the attaching when asked, so bind sees the layout root and not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_popwjq_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopwjqPrintBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the view whose check failed when control
    // leaves the block early.
    int id;
    // Each null check breaks out of this labeled block; normal completion ends in the return
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.aciv_print_pop_back;
      AppCompatImageView acivPrintPopBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintPopBack == null) {
        break missingId;
      }

      id = R.id.et_popwjq_inputcode;
      ClearEditText etPopwjqInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etPopwjqInputcode == null) {
        break missingId;
      }

      id = R.id.fab_popwjq_byscan;
      // The view with this id must be a Material FloatingActionButton or a subclass, or this
      // assignment throws ClassCastException.
      FloatingActionButton fabPopwjqByscan = ViewBindings.findChildViewById(rootView, id);
      if (fabPopwjqByscan == null) {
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

      id = R.id.radio_group_templete;
      RadioGroup radioGroupTemplete = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemplete == null) {
        break missingId;
      }

      id = R.id.radio_option_common;
      RadioButton radioOptionCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_hyxhq;
      RadioButton radioOptionHyxhq = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionHyxhq == null) {
        break missingId;
      }

      id = R.id.radio_option_xhq;
      RadioButton radioOptionXhq = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionXhq == null) {
        break missingId;
      }

      // Searched below the root like the other ids, so this is a separate RelativeLayout inside
      // the layout rather than the root view.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_popwjq_byhand;
      TextView tvPopwjqByhand = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwjqByhand == null) {
        break missingId;
      }

      id = R.id.tv_popwjq_inputcha;
      TextView tvPopwjqInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwjqInputcha == null) {
        break missingId;
      }

      id = R.id.tv_print_popwjq_mkt;
      TextView tvPrintPopwjqMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPopwjqMkt == null) {
        break missingId;
      }

      // Every one of the sixteen views is non-null here; the cast of rootView is the last check
      // and throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPopwjqPrintBinding((RelativeLayout) rootView, acivPrintPopBack,
          etPopwjqInputcode, fabPopwjqByscan, icon1, icon2, icon3, llInputcode, llWjqprintSm,
          radioGroupTemplete, radioOptionCommon, radioOptionHyxhq, radioOptionXhq, rlLayout,
          tvPopwjqByhand, tvPopwjqInputcha, tvPrintPopwjqMkt);
    }
    // Example: if the first eight lookups succeed and radio_group_templete is absent, the
    // remaining seven never run and the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so a layout lacking any bound view fails at bind time,
    // not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
