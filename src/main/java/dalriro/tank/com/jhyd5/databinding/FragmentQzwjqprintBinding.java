/*
 * Binds the fragment_qzwjqprint layout, rooted at a RelativeLayout, to twenty-two required child
 * views. These are an image back control, a ClearEditText, two LinearLayouts, seven ImageViews, a
 * RadioGroup with six RadioButtons, a nested RelativeLayout and three TextViews. inflate creates
 * the tree and hands its root to bind. bind resolves each id in a fixed order and builds the
 * immutable binding through the private constructor only when every view is present. The first
 * missing id stops binding with a NullPointerException naming that resource entry, so a partly
 * matching layout never yields an object.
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

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentQzwjqprintBinding implements ViewBinding {
  /**
   * The bound root is kept private and returned from getRoot as a RelativeLayout. It is a
   * different view from rlLayout, which is found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintQzwjqBack;

  @NonNull
  public final ClearEditText etQzwjqInputcode;

  @NonNull
  public final ImageView fabQzwjqByscan;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llQzwjqSm;

  /**
   * The six icon fields are each required on their own. A layout with fewer than six such views
   * fails in bind at the first absent one, checked from icon1 to icon6.
   */
  @NonNull
  public final ImageView qzwjqIcon1;

  @NonNull
  public final ImageView qzwjqIcon2;

  @NonNull
  public final ImageView qzwjqIcon3;

  @NonNull
  public final ImageView qzwjqIcon4;

  @NonNull
  public final ImageView qzwjqIcon5;

  @NonNull
  public final ImageView qzwjqIcon6;

  /**
   * The group and the six RadioButtons below are looked up separately against rootView. The
   * binding does not record which buttons belong to which group, so checked-state handling is left
   * to callers.
   */
  @NonNull
  public final RadioGroup radioGroupQzwjqTemplete;

  @NonNull
  public final RadioButton radioOptionLevelfiveCommon;

  @NonNull
  public final RadioButton radioOptionLevelfourCommon;

  @NonNull
  public final RadioButton radioOptionLeveloneCommon;

  @NonNull
  public final RadioButton radioOptionLevelonePop;

  @NonNull
  public final RadioButton radioOptionLevelsixCommon;

  @NonNull
  public final RadioButton radioOptionLevelsixPop;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPrintQzwjqMkt;

  @NonNull
  public final TextView tvQzwjqInputcha;

  @NonNull
  public final TextView tvQzwjqPrintself;

  /**
   * Private, so bind is the sole creator, and it passes only references it has checked against
   * null. All twenty-three fields, including the root, are final and assigned exactly once.
   */
  private FragmentQzwjqprintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintQzwjqBack, @NonNull ClearEditText etQzwjqInputcode,
      @NonNull ImageView fabQzwjqByscan, @NonNull LinearLayout llInputcode,
      @NonNull LinearLayout llQzwjqSm, @NonNull ImageView qzwjqIcon1, @NonNull ImageView qzwjqIcon2,
      @NonNull ImageView qzwjqIcon3, @NonNull ImageView qzwjqIcon4, @NonNull ImageView qzwjqIcon5,
      @NonNull ImageView qzwjqIcon6, @NonNull RadioGroup radioGroupQzwjqTemplete,
      @NonNull RadioButton radioOptionLevelfiveCommon,
      @NonNull RadioButton radioOptionLevelfourCommon,
      @NonNull RadioButton radioOptionLeveloneCommon, @NonNull RadioButton radioOptionLevelonePop,
      @NonNull RadioButton radioOptionLevelsixCommon, @NonNull RadioButton radioOptionLevelsixPop,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvPrintQzwjqMkt,
      @NonNull TextView tvQzwjqInputcha, @NonNull TextView tvQzwjqPrintself) {
    this.rootView = rootView;
    this.acivPrintQzwjqBack = acivPrintQzwjqBack;
    this.etQzwjqInputcode = etQzwjqInputcode;
    this.fabQzwjqByscan = fabQzwjqByscan;
    this.llInputcode = llInputcode;
    this.llQzwjqSm = llQzwjqSm;
    this.qzwjqIcon1 = qzwjqIcon1;
    this.qzwjqIcon2 = qzwjqIcon2;
    this.qzwjqIcon3 = qzwjqIcon3;
    this.qzwjqIcon4 = qzwjqIcon4;
    this.qzwjqIcon5 = qzwjqIcon5;
    this.qzwjqIcon6 = qzwjqIcon6;
    this.radioGroupQzwjqTemplete = radioGroupQzwjqTemplete;
    this.radioOptionLevelfiveCommon = radioOptionLevelfiveCommon;
    this.radioOptionLevelfourCommon = radioOptionLevelfourCommon;
    this.radioOptionLeveloneCommon = radioOptionLeveloneCommon;
    this.radioOptionLevelonePop = radioOptionLevelonePop;
    this.radioOptionLevelsixCommon = radioOptionLevelsixCommon;
    this.radioOptionLevelsixPop = radioOptionLevelsixPop;
    this.rlLayout = rlLayout;
    this.tvPrintQzwjqMkt = tvPrintQzwjqMkt;
    this.tvQzwjqInputcha = tvQzwjqInputcha;
    this.tvQzwjqPrintself = tvQzwjqPrintself;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQzwjqprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no container layout params are applied and the root
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQzwjqprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the layout root rather than parent, which is the
    // view bind must receive. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_qzwjqprint, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQzwjqprintBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each step writes id before searching below rootView. When several views are missing, the
      // earliest step in this sequence is the one reported.
      id = R.id.aciv_print_qzwjq_back;
      AppCompatImageView acivPrintQzwjqBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintQzwjqBack == null) {
        break missingId;
      }

      id = R.id.et_qzwjq_inputcode;
      ClearEditText etQzwjqInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etQzwjqInputcode == null) {
        break missingId;
      }

      id = R.id.fab_qzwjq_byscan;
      ImageView fabQzwjqByscan = ViewBindings.findChildViewById(rootView, id);
      if (fabQzwjqByscan == null) {
        break missingId;
      }

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.ll_qzwjq_sm;
      LinearLayout llQzwjqSm = ViewBindings.findChildViewById(rootView, id);
      if (llQzwjqSm == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon1;
      ImageView qzwjqIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon1 == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon2;
      ImageView qzwjqIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon2 == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon3;
      ImageView qzwjqIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon3 == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon4;
      ImageView qzwjqIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon4 == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon5;
      ImageView qzwjqIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon5 == null) {
        break missingId;
      }

      id = R.id.qzwjq_icon6;
      ImageView qzwjqIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (qzwjqIcon6 == null) {
        break missingId;
      }

      // The group is bound before its options. A layout that lacks the group fails here even if
      // all six buttons exist.
      id = R.id.radio_group_qzwjq_templete;
      RadioGroup radioGroupQzwjqTemplete = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupQzwjqTemplete == null) {
        break missingId;
      }

      id = R.id.radio_option_levelfive_common;
      RadioButton radioOptionLevelfiveCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLevelfiveCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_levelfour_common;
      RadioButton radioOptionLevelfourCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLevelfourCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_levelone_common;
      RadioButton radioOptionLeveloneCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLeveloneCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_levelone_pop;
      RadioButton radioOptionLevelonePop = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLevelonePop == null) {
        break missingId;
      }

      id = R.id.radio_option_levelsix_common;
      RadioButton radioOptionLevelsixCommon = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLevelsixCommon == null) {
        break missingId;
      }

      id = R.id.radio_option_levelsix_pop;
      RadioButton radioOptionLevelsixPop = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionLevelsixPop == null) {
        break missingId;
      }

      // R.id.rl_layout is one app-wide id that other layouts also use, but the lookup only sees
      // views inside this rootView.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_print_qzwjq_mkt;
      TextView tvPrintQzwjqMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintQzwjqMkt == null) {
        break missingId;
      }

      id = R.id.tv_qzwjq_inputcha;
      TextView tvQzwjqInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvQzwjqInputcha == null) {
        break missingId;
      }

      id = R.id.tv_qzwjq_printself;
      TextView tvQzwjqPrintself = ViewBindings.findChildViewById(rootView, id);
      if (tvQzwjqPrintself == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. A root of any other type throws
      // ClassCastException here, after all twenty-two lookups have passed.
      return new FragmentQzwjqprintBinding((RelativeLayout) rootView, acivPrintQzwjqBack,
          etQzwjqInputcode, fabQzwjqByscan, llInputcode, llQzwjqSm, qzwjqIcon1, qzwjqIcon2,
          qzwjqIcon3, qzwjqIcon4, qzwjqIcon5, qzwjqIcon6, radioGroupQzwjqTemplete,
          radioOptionLevelfiveCommon, radioOptionLevelfourCommon, radioOptionLeveloneCommon,
          radioOptionLevelonePop, radioOptionLevelsixCommon, radioOptionLevelsixPop, rlLayout,
          tvPrintQzwjqMkt, tvQzwjqInputcha, tvQzwjqPrintself);
    }
    // Example: with both qzwjq_icon3 and tv_qzwjq_printself absent, binding stops at the
    // qzwjq_icon3 step. The message then ends with its name in package:id/qzwjq_icon3 form, and
    // the later missing view is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
