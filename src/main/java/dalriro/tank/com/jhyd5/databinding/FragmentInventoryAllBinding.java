/*
 * Holds typed references to the sixteen views of the fragment_inventory_all layout, whose root is
 * a RelativeLayout. They include a ClearEditText, a FloatingActionButton, two LinearLayouts, a
 * RecyclerView and ten TextViews. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every view by id in alphabetical order of id name and builds the holder only
 * when all sixteen are found. At the first missing view it throws a NullPointerException naming
 * that view's resource, and a root of the wrong type fails at the final cast.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Instances are immutable view holders; every field is final and non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class FragmentInventoryAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivInvAllBack;

  @NonNull
  public final ClearEditText etInvAllBarcode;

  @NonNull
  public final FloatingActionButton fabInvAllScan;

  @NonNull
  public final LinearLayout llInvAllOption;

  @NonNull
  public final LinearLayout llInvAllOption2;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvInvAllList;

  @NonNull
  public final TextView tvInvAllCha;

  @NonNull
  public final TextView tvInvAllDate;

  @NonNull
  public final TextView tvInvAllGz;

  @NonNull
  public final TextView tvInvAllMkt;

  @NonNull
  public final TextView tvInvAllPerson;

  @NonNull
  public final TextView tvInvAllPosition;

  @NonNull
  public final TextView tvInvAllSjhj;

  @NonNull
  public final TextView tvInvAllSl;

  @NonNull
  public final TextView tvInvAllTime;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind; two adjacent parameters
   * of the same type, such as the TextViews, can be swapped without a compile error, so the order
   * must stay matched to the fields.
   */
  private FragmentInventoryAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivInvAllBack, @NonNull ClearEditText etInvAllBarcode,
      @NonNull FloatingActionButton fabInvAllScan, @NonNull LinearLayout llInvAllOption,
      @NonNull LinearLayout llInvAllOption2, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvInvAllList, @NonNull TextView tvInvAllCha,
      @NonNull TextView tvInvAllDate, @NonNull TextView tvInvAllGz, @NonNull TextView tvInvAllMkt,
      @NonNull TextView tvInvAllPerson, @NonNull TextView tvInvAllPosition,
      @NonNull TextView tvInvAllSjhj, @NonNull TextView tvInvAllSl, @NonNull TextView tvInvAllTime) {
    this.rootView = rootView;
    this.acivInvAllBack = acivInvAllBack;
    this.etInvAllBarcode = etInvAllBarcode;
    this.fabInvAllScan = fabInvAllScan;
    this.llInvAllOption = llInvAllOption;
    this.llInvAllOption2 = llInvAllOption2;
    this.rlLayout = rlLayout;
    this.rvInvAllList = rvInvAllList;
    this.tvInvAllCha = tvInvAllCha;
    this.tvInvAllDate = tvInvAllDate;
    this.tvInvAllGz = tvInvAllGz;
    this.tvInvAllMkt = tvInvAllMkt;
    this.tvInvAllPerson = tvInvAllPerson;
    this.tvInvAllPosition = tvInvAllPosition;
    this.tvInvAllSjhj = tvInvAllSjhj;
    this.tvInvAllSl = tvInvAllSl;
    this.tvInvAllTime = tvInvAllTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, so the
    // caller must set params or attach the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attaching is requested the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inventory_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryAllBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, and id then holds the first missing id in
    // alphabetical order; for example, if tv_inv_all_gz and tv_inv_all_sl are both absent, only
    // tv_inv_all_gz is reported.
    missingId: {
      id = R.id.aciv_inv_all_back;
      AppCompatImageView acivInvAllBack = ViewBindings.findChildViewById(rootView, id);
      if (acivInvAllBack == null) {
        break missingId;
      }

      id = R.id.et_inv_all_barcode;
      // The generic return of findChildViewById is checked only at this assignment, so a view
      // under this id that is not a ClearEditText throws ClassCastException here instead of being
      // treated as missing.
      ClearEditText etInvAllBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etInvAllBarcode == null) {
        break missingId;
      }

      id = R.id.fab_inv_all_scan;
      // The FloatingActionButton type comes from the Material Components library, so this layout
      // needs that library on the classpath.
      FloatingActionButton fabInvAllScan = ViewBindings.findChildViewById(rootView, id);
      if (fabInvAllScan == null) {
        break missingId;
      }

      id = R.id.ll_inv_all_option;
      LinearLayout llInvAllOption = ViewBindings.findChildViewById(rootView, id);
      if (llInvAllOption == null) {
        break missingId;
      }

      id = R.id.ll_inv_all_option2;
      LinearLayout llInvAllOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llInvAllOption2 == null) {
        break missingId;
      }

      // rl_layout is shared with other layouts, but the search starts from this rootView, so it
      // finds only the view inside this layout.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_inv_all_list;
      RecyclerView rvInvAllList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvAllList == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_cha;
      TextView tvInvAllCha = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllCha == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_date;
      TextView tvInvAllDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllDate == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_gz;
      TextView tvInvAllGz = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllGz == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_mkt;
      TextView tvInvAllMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllMkt == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_person;
      TextView tvInvAllPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllPerson == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_position;
      TextView tvInvAllPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllPosition == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_sjhj;
      TextView tvInvAllSjhj = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllSjhj == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_sl;
      TextView tvInvAllSl = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllSl == null) {
        break missingId;
      }

      id = R.id.tv_inv_all_time;
      TextView tvInvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAllTime == null) {
        break missingId;
      }

      // All sixteen lookups have passed here, but the cast still requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentInventoryAllBinding((RelativeLayout) rootView, acivInvAllBack,
          etInvAllBarcode, fabInvAllScan, llInvAllOption, llInvAllOption2, rlLayout, rvInvAllList,
          tvInvAllCha, tvInvAllDate, tvInvAllGz, tvInvAllMkt, tvInvAllPerson, tvInvAllPosition,
          tvInvAllSjhj, tvInvAllSl, tvInvAllTime);
    }
    // getResourceName returns package:type/entry; a missing et_inv_all_barcode gives a message
    // ending in id/et_inv_all_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
