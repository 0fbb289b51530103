/*
 * Holds typed, non-null references to the ten child views of the fragment_pt_billlist layout plus
 * its LinearLayout root. Callers get an instance from inflate, which builds the tree and delegates
 * to bind, or call bind directly on a tree that already exists. bind checks every required id in a
 * fixed order and constructs the object only when none is missing. A failed lookup ends binding
 * with a NullPointerException whose message carries the resource name of the first absent id.
 * After construction nothing changes, because every field is final.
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

public final class FragmentPtBilllistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acPtbillBack;

  @NonNull
  public final TextView btnPtbillCha;

  @NonNull
  public final TextView btnPtbillPrintall;

  @NonNull
  public final ClearEditText etPtbillGdname;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPtbillList;

  @NonNull
  public final Spinner spPtbillGz;

  @NonNull
  public final Spinner spPtbillStatus;

  @NonNull
  public final TextView tvPtbillDate;

  @NonNull
  public final TextView tvPtbillMkt;

  /**
   * Reachable only from bind, so every field is guaranteed non-null once an instance exists.
   */
  private FragmentPtBilllistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acPtbillBack, @NonNull TextView btnPtbillCha,
      @NonNull TextView btnPtbillPrintall, @NonNull ClearEditText etPtbillGdname,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPtbillList,
      @NonNull Spinner spPtbillGz, @NonNull Spinner spPtbillStatus, @NonNull TextView tvPtbillDate,
      @NonNull TextView tvPtbillMkt) {
    this.rootView = rootView;
    this.acPtbillBack = acPtbillBack;
    this.btnPtbillCha = btnPtbillCha;
    this.btnPtbillPrintall = btnPtbillPrintall;
    this.etPtbillGdname = etPtbillGdname;
    this.rlLayout = rlLayout;
    this.rvPtbillList = rvPtbillList;
    this.spPtbillGz = spPtbillGz;
    this.spPtbillStatus = spPtbillStatus;
    this.tvPtbillDate = tvPtbillDate;
    this.tvPtbillMkt = tvPtbillMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtBilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree. Without a parent, no layout params come from a container, and
    // the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtBilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root, which bind needs. When a
    // parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pt_billlist, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attaching with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtBilllistBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each step stores the id first and then searches below rootView. The order of these steps
      // decides which missing view the error names.
      id = R.id.ac_ptbill_back;
      AppCompatImageView acPtbillBack = ViewBindings.findChildViewById(rootView, id);
      if (acPtbillBack == null) {
        break missingId;
      }

      id = R.id.btn_ptbill_cha;
      TextView btnPtbillCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPtbillCha == null) {
        break missingId;
      }

      id = R.id.btn_ptbill_printall;
      TextView btnPtbillPrintall = ViewBindings.findChildViewById(rootView, id);
      if (btnPtbillPrintall == null) {
        break missingId;
      }

      id = R.id.et_ptbill_gdname;
      ClearEditText etPtbillGdname = ViewBindings.findChildViewById(rootView, id);
      if (etPtbillGdname == null) {
        break missingId;
      }

      // R.id.rl_layout is one app-wide constant shared with other layouts, but the search is
      // confined to this rootView's subtree.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_ptbill_list;
      RecyclerView rvPtbillList = ViewBindings.findChildViewById(rootView, id);
      if (rvPtbillList == null) {
        break missingId;
      }

      id = R.id.sp_ptbill_gz;
      Spinner spPtbillGz = ViewBindings.findChildViewById(rootView, id);
      if (spPtbillGz == null) {
        break missingId;
      }

      id = R.id.sp_ptbill_status;
      Spinner spPtbillStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPtbillStatus == null) {
        break missingId;
      }

      id = R.id.tv_ptbill_date;
      TextView tvPtbillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPtbillDate == null) {
        break missingId;
      }

      id = R.id.tv_ptbill_mkt;
      TextView tvPtbillMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPtbillMkt == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when all ten
      // children were found.
      return new FragmentPtBilllistBinding((LinearLayout) rootView, acPtbillBack, btnPtbillCha,
          btnPtbillPrintall, etPtbillGdname, rlLayout, rvPtbillList, spPtbillGz, spPtbillStatus,
          tvPtbillDate, tvPtbillMkt);
    }
    // Example: with both btn_ptbill_cha and tv_ptbill_mkt absent, the break happens at
    // btn_ptbill_cha. Only that name, in package:id/btn_ptbill_cha form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
