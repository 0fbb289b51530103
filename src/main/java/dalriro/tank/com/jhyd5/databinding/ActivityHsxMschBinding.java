/*
 * Holds typed references to the seventeen required child views of the activity_hsx_msch layout:
 * twelve AutoCompleteTextView inputs, two AppCompatImageViews, two TextViews and a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind searches for each id under that root
 * in field order and stops at the first one missing, throwing a NullPointerException that names
 * it. Otherwise it hands all seventeen views and the root to the private constructor, whose final
 * fields keep them for the life of the binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityHsxMschBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind only after all seventeen lookups pass; a different root class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Like the other eleven AutoCompleteTextView fields, this is set from a generic lookup whose
   * result is cast to this type, so a view with this id of another class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final AutoCompleteTextView etMschBuyerjj;

  @NonNull
  public final AutoCompleteTextView etMschBuyje;

  @NonNull
  public final AutoCompleteTextView etMschBuyjz;

  @NonNull
  public final AutoCompleteTextView etMschCharge;

  @NonNull
  public final AutoCompleteTextView etMschJmz;

  @NonNull
  public final AutoCompleteTextView etMschLastjj;

  @NonNull
  public final AutoCompleteTextView etMschMzprice;

  @NonNull
  public final AutoCompleteTextView etMschPrice;

  @NonNull
  public final AutoCompleteTextView etMschSelldh;

  @NonNull
  public final AutoCompleteTextView etMschSeller;

  @NonNull
  public final AutoCompleteTextView etMschSupid;

  @NonNull
  public final AutoCompleteTextView etMschSuptel;

  @NonNull
  public final AppCompatImageView fenxiang;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvMschGoods;

  @NonNull
  public final TextView tvMschYhqk;

  /**
   * Private; reachable only from bind, after every argument has passed its null check.
   */
  private ActivityHsxMschBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AutoCompleteTextView etMschBuyerjj,
      @NonNull AutoCompleteTextView etMschBuyje, @NonNull AutoCompleteTextView etMschBuyjz,
      @NonNull AutoCompleteTextView etMschCharge, @NonNull AutoCompleteTextView etMschJmz,
      @NonNull AutoCompleteTextView etMschLastjj, @NonNull AutoCompleteTextView etMschMzprice,
      @NonNull AutoCompleteTextView etMschPrice, @NonNull AutoCompleteTextView etMschSelldh,
      @NonNull AutoCompleteTextView etMschSeller, @NonNull AutoCompleteTextView etMschSupid,
      @NonNull AutoCompleteTextView etMschSuptel, @NonNull AppCompatImageView fenxiang,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvMschGoods, @NonNull TextView tvMschYhqk) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etMschBuyerjj = etMschBuyerjj;
    this.etMschBuyje = etMschBuyje;
    this.etMschBuyjz = etMschBuyjz;
    this.etMschCharge = etMschCharge;
    this.etMschJmz = etMschJmz;
    this.etMschLastjj = etMschLastjj;
    this.etMschMzprice = etMschMzprice;
    this.etMschPrice = etMschPrice;
    this.etMschSelldh = etMschSelldh;
    this.etMschSeller = etMschSeller;
    this.etMschSupid = etMschSupid;
    this.etMschSuptel = etMschSuptel;
    this.fenxiang = fenxiang;
    this.rlLayout = rlLayout;
    this.tvMschGoods = tvMschGoods;
    this.tvMschYhqk = tvMschYhqk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsxMschBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsxMschBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout params; attaching happens in addView below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hsx_msch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported after the attach above has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityHsxMschBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // backIv uses the same id as the back view in ActivityHSXMainBinding; lookups are confined
      // to this root, so the two layouts do not clash.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Example: if backIv is found but et_msch_buyerjj is missing, id is R.id.et_msch_buyerjj at
      // the break, its name goes into the message and the fifteen later lookups never run.
      id = R.id.et_msch_buyerjj;
      AutoCompleteTextView etMschBuyerjj = ViewBindings.findChildViewById(rootView, id);
      if (etMschBuyerjj == null) {
        break missingId;
      }

      id = R.id.et_msch_buyje;
      AutoCompleteTextView etMschBuyje = ViewBindings.findChildViewById(rootView, id);
      if (etMschBuyje == null) {
        break missingId;
      }

      id = R.id.et_msch_buyjz;
      AutoCompleteTextView etMschBuyjz = ViewBindings.findChildViewById(rootView, id);
      if (etMschBuyjz == null) {
        break missingId;
      }

      id = R.id.et_msch_charge;
      AutoCompleteTextView etMschCharge = ViewBindings.findChildViewById(rootView, id);
      if (etMschCharge == null) {
        break missingId;
      }

      id = R.id.et_msch_jmz;
      AutoCompleteTextView etMschJmz = ViewBindings.findChildViewById(rootView, id);
      if (etMschJmz == null) {
        break missingId;
      }

      id = R.id.et_msch_lastjj;
      AutoCompleteTextView etMschLastjj = ViewBindings.findChildViewById(rootView, id);
      if (etMschLastjj == null) {
        break missingId;
      }

      id = R.id.et_msch_mzprice;
      AutoCompleteTextView etMschMzprice = ViewBindings.findChildViewById(rootView, id);
      if (etMschMzprice == null) {
        break missingId;
      }

      id = R.id.et_msch_price;
      AutoCompleteTextView etMschPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMschPrice == null) {
        break missingId;
      }

      id = R.id.et_msch_selldh;
      AutoCompleteTextView etMschSelldh = ViewBindings.findChildViewById(rootView, id);
      if (etMschSelldh == null) {
        break missingId;
      }

      id = R.id.et_msch_seller;
      AutoCompleteTextView etMschSeller = ViewBindings.findChildViewById(rootView, id);
      if (etMschSeller == null) {
        break missingId;
      }

      id = R.id.et_msch_supid;
      AutoCompleteTextView etMschSupid = ViewBindings.findChildViewById(rootView, id);
      if (etMschSupid == null) {
        break missingId;
      }

      id = R.id.et_msch_suptel;
      AutoCompleteTextView etMschSuptel = ViewBindings.findChildViewById(rootView, id);
      if (etMschSuptel == null) {
        break missingId;
      }

      // fenxiang is the second AppCompatImageView; its lookup follows all twelve input fields, so
      // it is reported missing only if they are all present.
      id = R.id.fenxiang;
      AppCompatImageView fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_msch_goods;
      TextView tvMschGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMschGoods == null) {
        break missingId;
      }

      id = R.id.tv_msch_yhqk;
      TextView tvMschYhqk = ViewBindings.findChildViewById(rootView, id);
      if (tvMschYhqk == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityHsxMschBinding((ConstraintLayout) rootView, backIv, etMschBuyerjj,
          etMschBuyje, etMschBuyjz, etMschCharge, etMschJmz, etMschLastjj, etMschMzprice,
          etMschPrice, etMschSelldh, etMschSeller, etMschSupid, etMschSuptel, fenxiang, rlLayout,
          tvMschGoods, tvMschYhqk);
    }
    // Reached only through a break, so id is always assigned and names the failing view;
    // getResourceName yields its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
