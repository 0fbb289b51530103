/*
 * Holds the fifteen TextViews of one pszt_cat_item row, under a LinearLayout root, as final
 * fields, so a caller can fill the row without repeated lookups. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id in a fixed order and either returns a
 * complete instance or throws NullPointerException naming the first id it could not find. The
 * class keeps no other state, and each instance refers only to views under the single root it was
 * bound from.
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

public final class PsztCatItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and kept private, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields are public, final and non-null, so callers read and set text on them
   * directly.
   */
  @NonNull
  public final TextView tvPsztCatBarcode;

  @NonNull
  public final TextView tvPsztCatBfhauditdate;

  @NonNull
  public final TextView tvPsztCatBfhsource2;

  @NonNull
  public final TextView tvPsztCatFhbillno;

  @NonNull
  public final TextView tvPsztCatFnum;

  @NonNull
  public final TextView tvPsztCatFplanqty;

  @NonNull
  public final TextView tvPsztCatFqty;

  @NonNull
  public final TextView tvPsztCatFrealqty;

  @NonNull
  public final TextView tvPsztCatFshipdate;

  @NonNull
  public final TextView tvPsztCatFshipqty;

  @NonNull
  public final TextView tvPsztCatFsrcnum;

  @NonNull
  public final TextView tvPsztCatFstat2;

  @NonNull
  public final TextView tvPsztCatFwlfs2;

  @NonNull
  public final TextView tvPsztCatGoodsname;

  @NonNull
  public final TextView tvPsztCatMkt;

  /**
   * Private, so an instance exists only after bind has found all fifteen views. The argument order
   * must match the call in bind: every argument has the same type, so a swap would still compile.
   */
  private PsztCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPsztCatBarcode,
      @NonNull TextView tvPsztCatBfhauditdate, @NonNull TextView tvPsztCatBfhsource2,
      @NonNull TextView tvPsztCatFhbillno, @NonNull TextView tvPsztCatFnum,
      @NonNull TextView tvPsztCatFplanqty, @NonNull TextView tvPsztCatFqty,
      @NonNull TextView tvPsztCatFrealqty, @NonNull TextView tvPsztCatFshipdate,
      @NonNull TextView tvPsztCatFshipqty, @NonNull TextView tvPsztCatFsrcnum,
      @NonNull TextView tvPsztCatFstat2, @NonNull TextView tvPsztCatFwlfs2,
      @NonNull TextView tvPsztCatGoodsname, @NonNull TextView tvPsztCatMkt) {
    this.rootView = rootView;
    this.tvPsztCatBarcode = tvPsztCatBarcode;
    this.tvPsztCatBfhauditdate = tvPsztCatBfhauditdate;
    this.tvPsztCatBfhsource2 = tvPsztCatBfhsource2;
    this.tvPsztCatFhbillno = tvPsztCatFhbillno;
    this.tvPsztCatFnum = tvPsztCatFnum;
    this.tvPsztCatFplanqty = tvPsztCatFplanqty;
    this.tvPsztCatFqty = tvPsztCatFqty;
    this.tvPsztCatFrealqty = tvPsztCatFrealqty;
    this.tvPsztCatFshipdate = tvPsztCatFshipdate;
    this.tvPsztCatFshipqty = tvPsztCatFshipqty;
    this.tvPsztCatFsrcnum = tvPsztCatFsrcnum;
    this.tvPsztCatFstat2 = tvPsztCatFstat2;
    this.tvPsztCatFwlfs2 = tvPsztCatFwlfs2;
    this.tvPsztCatGoodsname = tvPsztCatGoodsname;
    this.tvPsztCatMkt = tvPsztCatMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so no container is used to build the root's layout params and nothing
   * is attached.
   */
  @NonNull
  public static PsztCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsztCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false, so parent only supplies layout params; the add is
    // done separately below.
    View root = inflater.inflate(R.layout.pszt_cat_item, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsztCatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // failing view's id for the error message below.
    missingId: {
      // The order of lookups decides what is reported: if tv_pszt_cat_fnum and tv_pszt_cat_mkt are
      // both absent, fnum is checked fifth and mkt fifteenth, so fnum is named.
      id = R.id.tv_pszt_cat_barcode;
      TextView tvPsztCatBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatBarcode == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_bfhauditdate;
      TextView tvPsztCatBfhauditdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatBfhauditdate == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_bfhsource2;
      TextView tvPsztCatBfhsource2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatBfhsource2 == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fhbillno;
      TextView tvPsztCatFhbillno = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFhbillno == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fnum;
      TextView tvPsztCatFnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFnum == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fplanqty;
      TextView tvPsztCatFplanqty = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFplanqty == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fqty;
      TextView tvPsztCatFqty = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFqty == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_frealqty;
      TextView tvPsztCatFrealqty = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFrealqty == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fshipdate;
      TextView tvPsztCatFshipdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFshipdate == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fshipqty;
      TextView tvPsztCatFshipqty = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFshipqty == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fsrcnum;
      TextView tvPsztCatFsrcnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFsrcnum == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fstat2;
      TextView tvPsztCatFstat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFstat2 == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_fwlfs2;
      TextView tvPsztCatFwlfs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatFwlfs2 == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_goodsname;
      TextView tvPsztCatGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_pszt_cat_mkt;
      TextView tvPsztCatMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztCatMkt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PsztCatItemBinding((LinearLayout) rootView, tvPsztCatBarcode,
          tvPsztCatBfhauditdate, tvPsztCatBfhsource2, tvPsztCatFhbillno, tvPsztCatFnum,
          tvPsztCatFplanqty, tvPsztCatFqty, tvPsztCatFrealqty, tvPsztCatFshipdate,
          tvPsztCatFshipqty, tvPsztCatFsrcnum, tvPsztCatFstat2, tvPsztCatFwlfs2, tvPsztCatGoodsname,
          tvPsztCatMkt);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/name,
    // for the message; a NullPointerException then marks the absent required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
