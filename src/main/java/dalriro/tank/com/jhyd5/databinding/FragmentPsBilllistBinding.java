/*
 * Binds the views of the fragment_ps_billlist layout, whose root is a LinearLayout, to ten
 * non-null public fields so callers can reach them without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and calls
 * the private constructor only after all ten are found. The object holds no other state, and each
 * field is set once and never changes. If any view is absent, bind throws a NullPointerException
 * naming that id's resource entry rather than returning a partial binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentPsBilllistBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acPsbillBack;

  @NonNull
  public final TextView btnPsbillCha;

  @NonNull
  public final TextView btnPsbillPrintall;

  @NonNull
  public final ClearEditText etPsbillGdname;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPsbillList;

  @NonNull
  public final Spinner spPsbillGz;

  @NonNull
  public final Spinner spPsbillStatus;

  @NonNull
  public final TextView tvPsbillDate;

  @NonNull
  public final TextView tvPsbillMkt;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only lookups it has
   * already checked against null.
   */
  private FragmentPsBilllistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acPsbillBack, @NonNull TextView btnPsbillCha,
      @NonNull TextView btnPsbillPrintall, @NonNull ClearEditText etPsbillGdname,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPsbillList,
      @NonNull Spinner spPsbillGz, @NonNull Spinner spPsbillStatus, @NonNull TextView tvPsbillDate,
      @NonNull TextView tvPsbillMkt) {
    this.rootView = rootView;
    this.acPsbillBack = acPsbillBack;
    this.btnPsbillCha = btnPsbillCha;
    this.btnPsbillPrintall = btnPsbillPrintall;
    this.etPsbillGdname = etPsbillGdname;
    this.rlLayout = rlLayout;
    this.rvPsbillList = rvPsbillList;
    this.spPsbillGz = spPsbillGz;
    this.spPsbillStatus = spPsbillStatus;
    this.tvPsbillDate = tvPsbillDate;
    this.tvPsbillMkt = tvPsbillMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsBilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from a parent and stays
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsBilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root rather than parent.
    // Adding the root by hand afterwards lets bind work on that root in both cases.
    View root = inflater.inflate(R.layout.fragment_ps_billlist, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsBilllistBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ac_psbill_back;
      // Lookups search below rootView. Each id is written before its lookup, so a break leaves id
      // naming the view that failed.
      AppCompatImageView acPsbillBack = ViewBindings.findChildViewById(rootView, id);
      if (acPsbillBack == null) {
        break missingId;
      }

      id = R.id.btn_psbill_cha;
      TextView btnPsbillCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPsbillCha == null) {
        break missingId;
      }

      id = R.id.btn_psbill_printall;
      TextView btnPsbillPrintall = ViewBindings.findChildViewById(rootView, id);
      if (btnPsbillPrintall == null) {
        break missingId;
      }

      id = R.id.et_psbill_gdname;
      ClearEditText etPsbillGdname = ViewBindings.findChildViewById(rootView, id);
      if (etPsbillGdname == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_psbill_list;
      RecyclerView rvPsbillList = ViewBindings.findChildViewById(rootView, id);
      if (rvPsbillList == null) {
        break missingId;
      }

      id = R.id.sp_psbill_gz;
      Spinner spPsbillGz = ViewBindings.findChildViewById(rootView, id);
      if (spPsbillGz == null) {
        break missingId;
      }

      id = R.id.sp_psbill_status;
      Spinner spPsbillStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPsbillStatus == null) {
        break missingId;
      }

      id = R.id.tv_psbill_date;
      TextView tvPsbillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPsbillDate == null) {
        break missingId;
      }

      id = R.id.tv_psbill_mkt;
      TextView tvPsbillMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPsbillMkt == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root. Any other view type throws
      // ClassCastException here, even when all ten children exist.
      return new FragmentPsBilllistBinding((LinearLayout) rootView, acPsbillBack, btnPsbillCha,
          btnPsbillPrintall, etPsbillGdname, rlLayout, rvPsbillList, spPsbillGz, spPsbillStatus,
          tvPsbillDate, tvPsbillMkt);
    }
    // Example: if only tv_psbill_mkt is absent, the nine earlier lookups pass and id holds
    // R.id.tv_psbill_mkt. The message then ends with that entry's full name in
    // package:id/tv_psbill_mkt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
