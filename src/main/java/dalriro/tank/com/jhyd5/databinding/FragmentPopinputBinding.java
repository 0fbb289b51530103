/*
 * Binds the child views of the fragment_popinput layout into one object, so callers reach each
 * child through a typed final field instead of looking it up by id. Callers either call inflate,
 * which builds the view tree from the layout and hands it to bind, or call bind directly on a tree
 * they already have. bind looks up all thirty-two child ids in a fixed order, stops at the first
 * one it cannot find and throws. The private constructor runs only when every lookup succeeds, so
 * a returned binding never holds a null child field. The object keeps no other state; getRoot
 * returns the LinearLayout at the top of the tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentPopinputBinding implements ViewBinding {
  /**
   * Top of the tree. It is private, so callers reach it only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivPopInputBack;

  @NonNull
  public final Button btnPopInputSubmit;

  @NonNull
  public final ClearEditText etPopInputCode;

  @NonNull
  public final EditText etPopInputDiscount;

  @NonNull
  public final TextInputEditText etPopInputNewjj;

  @NonNull
  public final EditText etPopInputPopprice;

  @NonNull
  public final ImageView ivPopInputByscan;

  @NonNull
  public final ImageView ivPopInputCalculate;

  @NonNull
  public final ImageView ivPopInputMustknow;

  /**
   * The same ll_inputcode id is also looked up by FragmentPopqueryBinding, since R ids are shared
   * across layouts; each binding searches only the tree it was given, so the two never see each
   * other's view.
   */
  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llPopInputNow;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlPopInputLastbatch;

  @NonNull
  public final ScrollView svPopInput;

  @NonNull
  public final TextInputLayout tilPopInputNewjj;

  @NonNull
  public final TextInputLayout tilPopInputOldjj;

  @NonNull
  public final TextView tvPopInputAdd;

  @NonNull
  public final TextView tvPopInputBarcode;

  @NonNull
  public final TextView tvPopInputCalculate;

  @NonNull
  public final TextView tvPopInputCg;

  @NonNull
  public final TextView tvPopInputEnddate;

  @NonNull
  public final TextView tvPopInputEndtime;

  @NonNull
  public final TextView tvPopInputLastbatch;

  @NonNull
  public final TextView tvPopInputMkt;

  @NonNull
  public final TextView tvPopInputName;

  @NonNull
  public final TextView tvPopInputNowpopinfo;

  /**
   * This field is typed TextInputEditText, unlike the other tv fields, so edit-text methods can be
   * called on it directly without a cast.
   */
  @NonNull
  public final TextInputEditText tvPopInputOldjj;

  @NonNull
  public final TextView tvPopInputPrice;

  @NonNull
  public final TextView tvPopInputStartdate;

  @NonNull
  public final TextView tvPopInputStarttime;

  @NonNull
  public final TextView tvPopInputTheme;

  @NonNull
  public final TextView tvPopInputUnit;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after each
   * argument has been checked for null. It only stores the references, with no further lookups or
   * checks.
   */
  private FragmentPopinputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivPopInputBack, @NonNull Button btnPopInputSubmit,
      @NonNull ClearEditText etPopInputCode, @NonNull EditText etPopInputDiscount,
      @NonNull TextInputEditText etPopInputNewjj, @NonNull EditText etPopInputPopprice,
      @NonNull ImageView ivPopInputByscan, @NonNull ImageView ivPopInputCalculate,
      @NonNull ImageView ivPopInputMustknow, @NonNull LinearLayout llInputcode,
      @NonNull LinearLayout llPopInputNow, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlPopInputLastbatch, @NonNull ScrollView svPopInput,
      @NonNull TextInputLayout tilPopInputNewjj, @NonNull TextInputLayout tilPopInputOldjj,
      @NonNull TextView tvPopInputAdd, @NonNull TextView tvPopInputBarcode,
      @NonNull TextView tvPopInputCalculate, @NonNull TextView tvPopInputCg,
      @NonNull TextView tvPopInputEnddate, @NonNull TextView tvPopInputEndtime,
      @NonNull TextView tvPopInputLastbatch, @NonNull TextView tvPopInputMkt,
      @NonNull TextView tvPopInputName, @NonNull TextView tvPopInputNowpopinfo,
      @NonNull TextInputEditText tvPopInputOldjj, @NonNull TextView tvPopInputPrice,
      @NonNull TextView tvPopInputStartdate, @NonNull TextView tvPopInputStarttime,
      @NonNull TextView tvPopInputTheme, @NonNull TextView tvPopInputUnit) {
    this.rootView = rootView;
    this.acivPopInputBack = acivPopInputBack;
    this.btnPopInputSubmit = btnPopInputSubmit;
    this.etPopInputCode = etPopInputCode;
    this.etPopInputDiscount = etPopInputDiscount;
    this.etPopInputNewjj = etPopInputNewjj;
    this.etPopInputPopprice = etPopInputPopprice;
    this.ivPopInputByscan = ivPopInputByscan;
    this.ivPopInputCalculate = ivPopInputCalculate;
    this.ivPopInputMustknow = ivPopInputMustknow;
    this.llInputcode = llInputcode;
    this.llPopInputNow = llPopInputNow;
    this.rlLayout = rlLayout;
    this.rlPopInputLastbatch = rlPopInputLastbatch;
    this.svPopInput = svPopInput;
    this.tilPopInputNewjj = tilPopInputNewjj;
    this.tilPopInputOldjj = tilPopInputOldjj;
    this.tvPopInputAdd = tvPopInputAdd;
    this.tvPopInputBarcode = tvPopInputBarcode;
    this.tvPopInputCalculate = tvPopInputCalculate;
    this.tvPopInputCg = tvPopInputCg;
    this.tvPopInputEnddate = tvPopInputEnddate;
    this.tvPopInputEndtime = tvPopInputEndtime;
    this.tvPopInputLastbatch = tvPopInputLastbatch;
    this.tvPopInputMkt = tvPopInputMkt;
    this.tvPopInputName = tvPopInputName;
    this.tvPopInputNowpopinfo = tvPopInputNowpopinfo;
    this.tvPopInputOldjj = tvPopInputOldjj;
    this.tvPopInputPrice = tvPopInputPrice;
    this.tvPopInputStartdate = tvPopInputStartdate;
    this.tvPopInputStarttime = tvPopInputStarttime;
    this.tvPopInputTheme = tvPopInputTheme;
    this.tvPopInputUnit = tvPopInputUnit;
  }

  /**
   * Returns the view that bind was given, already cast to LinearLayout. No work is redone, so
   * every call yields the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are therefore not resolved against any
   * container, and the returned tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPopinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from parent without attaching it. The inflater therefore returns the layout's own
    // root rather than parent, which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_popinput, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, inflated here or elsewhere. Lookups go through
   * ViewBindings.findChildViewById, which searches the views below rootView rather than matching
   * rootView itself. The root must also be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentPopinputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // failed. The checks run in field order, so when several views are absent only the first is
    // reported. For example, if both rl_layout and sv_pop_input are missing, the message names
    // rl_layout.
    missingId: {
      id = R.id.aciv_pop_input_back;
      // findChildViewById is generic, so the found View is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of breaking out to the missing-view error.
      AppCompatImageView acivPopInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPopInputBack == null) {
        break missingId;
      }

      id = R.id.btn_pop_input_submit;
      Button btnPopInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPopInputSubmit == null) {
        break missingId;
      }

      id = R.id.et_pop_input_code;
      // The same cast applies to the app's ClearEditText type. The layout must declare that class,
      // or a subclass of it, under et_pop_input_code.
      ClearEditText etPopInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etPopInputCode == null) {
        break missingId;
      }

      id = R.id.et_pop_input_discount;
      EditText etPopInputDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etPopInputDiscount == null) {
        break missingId;
      }

      id = R.id.et_pop_input_newjj;
      TextInputEditText etPopInputNewjj = ViewBindings.findChildViewById(rootView, id);
      if (etPopInputNewjj == null) {
        break missingId;
      }

      id = R.id.et_pop_input_popprice;
      EditText etPopInputPopprice = ViewBindings.findChildViewById(rootView, id);
      if (etPopInputPopprice == null) {
        break missingId;
      }

      id = R.id.iv_pop_input_byscan;
      ImageView ivPopInputByscan = ViewBindings.findChildViewById(rootView, id);
      if (ivPopInputByscan == null) {
        break missingId;
      }

      id = R.id.iv_pop_input_calculate;
      ImageView ivPopInputCalculate = ViewBindings.findChildViewById(rootView, id);
      if (ivPopInputCalculate == null) {
        break missingId;
      }

      id = R.id.iv_pop_input_mustknow;
      ImageView ivPopInputMustknow = ViewBindings.findChildViewById(rootView, id);
      if (ivPopInputMustknow == null) {
        break missingId;
      }

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.ll_pop_input_now;
      LinearLayout llPopInputNow = ViewBindings.findChildViewById(rootView, id);
      if (llPopInputNow == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_pop_input_lastbatch;
      RelativeLayout rlPopInputLastbatch = ViewBindings.findChildViewById(rootView, id);
      if (rlPopInputLastbatch == null) {
        break missingId;
      }

      id = R.id.sv_pop_input;
      ScrollView svPopInput = ViewBindings.findChildViewById(rootView, id);
      if (svPopInput == null) {
        break missingId;
      }

      id = R.id.til_pop_input_newjj;
      TextInputLayout tilPopInputNewjj = ViewBindings.findChildViewById(rootView, id);
      if (tilPopInputNewjj == null) {
        break missingId;
      }

      id = R.id.til_pop_input_oldjj;
      TextInputLayout tilPopInputOldjj = ViewBindings.findChildViewById(rootView, id);
      if (tilPopInputOldjj == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_add;
      TextView tvPopInputAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputAdd == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_barcode;
      TextView tvPopInputBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputBarcode == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_calculate;
      TextView tvPopInputCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputCalculate == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_cg;
      TextView tvPopInputCg = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputCg == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_enddate;
      TextView tvPopInputEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputEnddate == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_endtime;
      TextView tvPopInputEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputEndtime == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_lastbatch;
      TextView tvPopInputLastbatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputLastbatch == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_mkt;
      TextView tvPopInputMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputMkt == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_name;
      TextView tvPopInputName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputName == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_nowpopinfo;
      TextView tvPopInputNowpopinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputNowpopinfo == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_oldjj;
      // The view under tv_pop_input_oldjj must be a TextInputEditText; a plain TextView there
      // would fail the cast on this line.
      TextInputEditText tvPopInputOldjj = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputOldjj == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_price;
      TextView tvPopInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputPrice == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_startdate;
      TextView tvPopInputStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputStartdate == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_starttime;
      TextView tvPopInputStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputStarttime == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_theme;
      TextView tvPopInputTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputTheme == null) {
        break missingId;
      }

      id = R.id.tv_pop_input_unit;
      // This is the last of the thirty-two checks; passing it means every local handed to the
      // constructor below is non-null.
      TextView tvPopInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopInputUnit == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the root of fragment_popinput is
      // a LinearLayout and throws ClassCastException otherwise.
      return new FragmentPopinputBinding((LinearLayout) rootView, acivPopInputBack,
          btnPopInputSubmit, etPopInputCode, etPopInputDiscount, etPopInputNewjj, etPopInputPopprice,
          ivPopInputByscan, ivPopInputCalculate, ivPopInputMustknow, llInputcode, llPopInputNow,
          rlLayout, rlPopInputLastbatch, svPopInput, tilPopInputNewjj, tilPopInputOldjj, tvPopInputAdd,
          tvPopInputBarcode, tvPopInputCalculate, tvPopInputCg, tvPopInputEnddate, tvPopInputEndtime,
          tvPopInputLastbatch, tvPopInputMkt, tvPopInputName, tvPopInputNowpopinfo, tvPopInputOldjj,
          tvPopInputPrice, tvPopInputStartdate, tvPopInputStarttime, tvPopInputTheme,
          tvPopInputUnit);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, e.g. id/tv_pop_input_unit, so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned. A caller that wants to recover from a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
