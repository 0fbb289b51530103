/*
 * Wraps the fragment_mtsales layout so callers reach its eighteen required child views through
 * typed final fields instead of repeated lookups. Both inflate methods turn the layout resource
 * into a view tree and pass its root to bind. bind finds each child by id and then either builds
 * the binding or throws, naming the first id it could not find. Instances come only from bind
 * through the private constructor, so every field is set and non-null for the binding's lifetime.
 * getRoot returns the LinearLayout at the top of the tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMtsalesBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is kept private and reached through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acMtSalesCommit;

  @NonNull
  public final AppCompatImageView acivMtSalesBack;

  /**
   * Declared as a plain TextView although its name starts like the EditText fields, so only
   * TextView methods are reachable here without a cast.
   */
  @NonNull
  public final TextView etMtSalesCustinfo;

  @NonNull
  public final EditText etMtSalesCustname;

  @NonNull
  public final EditText etMtSalesCusttel;

  /**
   * An AutoCompleteTextView, so besides plain text entry it can take an adapter of suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etMtSalesRemark;

  @NonNull
  public final EditText etMtSalesXssl;

  @NonNull
  public final LinearLayout llMtsalesSaletypespace;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * A Switch, so its on or off state is read with isChecked rather than from text.
   */
  @NonNull
  public final Switch swMtSalesIsrepurchase;

  @NonNull
  public final TextView tvMtSalesBarcode;

  @NonNull
  public final TextView tvMtSalesGoodsname;

  @NonNull
  public final TextView tvMtSalesMkt;

  /**
   * Typed as Spinner despite the tv prefix: its value is the selected adapter item, not text set
   * with setText.
   */
  @NonNull
  public final Spinner tvMtSalesSaletype;

  @NonNull
  public final TextView tvMtSalesScpc;

  @NonNull
  public final TextView tvMtSalesScrq;

  @NonNull
  public final TextView tvMtSalesStock;

  @NonNull
  public final TextView tvMtSalesWlcode;

  /**
   * Private, so bind is the only way to build a binding, and bind passes views only after checking
   * that each one is non-null.
   */
  private FragmentMtsalesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acMtSalesCommit, @NonNull AppCompatImageView acivMtSalesBack,
      @NonNull TextView etMtSalesCustinfo, @NonNull EditText etMtSalesCustname,
      @NonNull EditText etMtSalesCusttel, @NonNull AutoCompleteTextView etMtSalesRemark,
      @NonNull EditText etMtSalesXssl, @NonNull LinearLayout llMtsalesSaletypespace,
      @NonNull RelativeLayout rlLayout, @NonNull Switch swMtSalesIsrepurchase,
      @NonNull TextView tvMtSalesBarcode, @NonNull TextView tvMtSalesGoodsname,
      @NonNull TextView tvMtSalesMkt, @NonNull Spinner tvMtSalesSaletype,
      @NonNull TextView tvMtSalesScpc, @NonNull TextView tvMtSalesScrq,
      @NonNull TextView tvMtSalesStock, @NonNull TextView tvMtSalesWlcode) {
    this.rootView = rootView;
    this.acMtSalesCommit = acMtSalesCommit;
    this.acivMtSalesBack = acivMtSalesBack;
    this.etMtSalesCustinfo = etMtSalesCustinfo;
    this.etMtSalesCustname = etMtSalesCustname;
    this.etMtSalesCusttel = etMtSalesCusttel;
    this.etMtSalesRemark = etMtSalesRemark;
    this.etMtSalesXssl = etMtSalesXssl;
    this.llMtsalesSaletypespace = llMtsalesSaletypespace;
    this.rlLayout = rlLayout;
    this.swMtSalesIsrepurchase = swMtSalesIsrepurchase;
    this.tvMtSalesBarcode = tvMtSalesBarcode;
    this.tvMtSalesGoodsname = tvMtSalesGoodsname;
    this.tvMtSalesMkt = tvMtSalesMkt;
    this.tvMtSalesSaletype = tvMtSalesSaletype;
    this.tvMtSalesScpc = tvMtSalesScpc;
    this.tvMtSalesScrq = tvMtSalesScrq;
    this.tvMtSalesStock = tvMtSalesStock;
    this.tvMtSalesWlcode = tvMtSalesWlcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element have nothing to resolve
   * against. A caller that adds this root somewhere must supply layout params itself.
   */
  @NonNull
  public static FragmentMtsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attachToRoot. The parent then only supplies layout
    // params, and the returned view is the layout root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_mtsales, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen ids among rootView's children in a fixed order. The first lookup that
   * gives null ends the labelled block, so when several views are missing only the earliest in
   * this order is reported: a layout lacking both tv_mt_sales_barcode and tv_mt_sales_wlcode fails
   * naming the barcode id.
   */
  @NonNull
  public static FragmentMtsalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ac_mt_sales_commit;
      // The generic lookup takes its return type from the local variable. A view that has this id
      // but a different class therefore fails here with a ClassCastException instead of giving
      // null.
      AppCompatImageView acMtSalesCommit = ViewBindings.findChildViewById(rootView, id);
      if (acMtSalesCommit == null) {
        break missingId;
      }

      id = R.id.aciv_mt_sales_back;
      AppCompatImageView acivMtSalesBack = ViewBindings.findChildViewById(rootView, id);
      if (acivMtSalesBack == null) {
        break missingId;
      }

      id = R.id.et_mt_sales_custinfo;
      TextView etMtSalesCustinfo = ViewBindings.findChildViewById(rootView, id);
      if (etMtSalesCustinfo == null) {
        break missingId;
      }

      id = R.id.et_mt_sales_custname;
      EditText etMtSalesCustname = ViewBindings.findChildViewById(rootView, id);
      if (etMtSalesCustname == null) {
        break missingId;
      }

      id = R.id.et_mt_sales_custtel;
      EditText etMtSalesCusttel = ViewBindings.findChildViewById(rootView, id);
      if (etMtSalesCusttel == null) {
        break missingId;
      }

      id = R.id.et_mt_sales_remark;
      AutoCompleteTextView etMtSalesRemark = ViewBindings.findChildViewById(rootView, id);
      if (etMtSalesRemark == null) {
        break missingId;
      }

      id = R.id.et_mt_sales_xssl;
      EditText etMtSalesXssl = ViewBindings.findChildViewById(rootView, id);
      if (etMtSalesXssl == null) {
        break missingId;
      }

      id = R.id.ll_mtsales_saletypespace;
      LinearLayout llMtsalesSaletypespace = ViewBindings.findChildViewById(rootView, id);
      if (llMtsalesSaletypespace == null) {
        break missingId;
      }

      // rl_layout is also looked up by the other bindings; each searches only the tree it is
      // given, so the shared id does not mix views between layouts.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sw_mt_sales_isrepurchase;
      Switch swMtSalesIsrepurchase = ViewBindings.findChildViewById(rootView, id);
      if (swMtSalesIsrepurchase == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_barcode;
      TextView tvMtSalesBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesBarcode == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_goodsname;
      TextView tvMtSalesGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_mkt;
      TextView tvMtSalesMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesMkt == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_saletype;
      Spinner tvMtSalesSaletype = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesSaletype == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_scpc;
      TextView tvMtSalesScpc = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesScpc == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_scrq;
      TextView tvMtSalesScrq = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesScrq == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_stock;
      TextView tvMtSalesStock = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesStock == null) {
        break missingId;
      }

      id = R.id.tv_mt_sales_wlcode;
      TextView tvMtSalesWlcode = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSalesWlcode == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. A different root class
      // throws a ClassCastException even after all eighteen lookups have succeeded.
      return new FragmentMtsalesBinding((LinearLayout) rootView, acMtSalesCommit, acivMtSalesBack,
          etMtSalesCustinfo, etMtSalesCustname, etMtSalesCusttel, etMtSalesRemark, etMtSalesXssl,
          llMtsalesSaletypespace, rlLayout, swMtSalesIsrepurchase, tvMtSalesBarcode,
          tvMtSalesGoodsname, tvMtSalesMkt, tvMtSalesSaletype, tvMtSalesScpc, tvMtSalesScrq,
          tvMtSalesStock, tvMtSalesWlcode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/entry name, so the message shows which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
