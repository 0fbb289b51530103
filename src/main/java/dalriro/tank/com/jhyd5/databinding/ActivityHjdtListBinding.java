/*
 * Holds typed references to the eleven required child views of the activity_hjdt_list layout,
 * among them a RecyclerView, a SwipeRefreshLayout, a Spinner and a DragFloatActionButton. inflate
 * builds the tree and hands its root to bind. bind searches for each id under that root in field
 * order and either returns an instance or throws a NullPointerException naming the first id not
 * found. The private constructor only stores what bind found, so all fields are final and
 * non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

public final class ActivityHjdtListBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivHjdtHjdtBack;

  @NonNull
  public final DragFloatActionButton btnHjdtHjdtScan;

  @NonNull
  public final LinearLayout llHjdtHjdtMenu;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvHjdtHjdtHjlist;

  @NonNull
  public final Spinner spHjdtHjdtChosegz;

  @NonNull
  public final SwipeRefreshLayout srHjdtHjdtHjlist;

  @NonNull
  public final TextView tvHjdtHjdtAddnew;

  @NonNull
  public final TextView tvHjdtHjdtAllinfo;

  @NonNull
  public final TextView tvHjdtHjdtAllinfohide;

  @NonNull
  public final TextView tvHjdtHjdtMkt;

  /**
   * Private; bind is the only caller, so each argument has already been null-checked.
   */
  private ActivityHjdtListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivHjdtHjdtBack,
      @NonNull DragFloatActionButton btnHjdtHjdtScan, @NonNull LinearLayout llHjdtHjdtMenu,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvHjdtHjdtHjlist,
      @NonNull Spinner spHjdtHjdtChosegz, @NonNull SwipeRefreshLayout srHjdtHjdtHjlist,
      @NonNull TextView tvHjdtHjdtAddnew, @NonNull TextView tvHjdtHjdtAllinfo,
      @NonNull TextView tvHjdtHjdtAllinfohide, @NonNull TextView tvHjdtHjdtMkt) {
    this.rootView = rootView;
    this.acivHjdtHjdtBack = acivHjdtHjdtBack;
    this.btnHjdtHjdtScan = btnHjdtHjdtScan;
    this.llHjdtHjdtMenu = llHjdtHjdtMenu;
    this.rlLayout = rlLayout;
    this.rvHjdtHjdtHjlist = rvHjdtHjdtHjlist;
    this.spHjdtHjdtChosegz = spHjdtHjdtChosegz;
    this.srHjdtHjdtHjlist = srHjdtHjdtHjlist;
    this.tvHjdtHjdtAddnew = tvHjdtHjdtAddnew;
    this.tvHjdtHjdtAllinfo = tvHjdtHjdtAllinfo;
    this.tvHjdtHjdtAllinfohide = tvHjdtHjdtAllinfohide;
    this.tvHjdtHjdtMkt = tvHjdtHjdtMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHjdtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHjdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach, so attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_hjdt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHjdtListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if aciv_hjdt_hjdt_back, btn_hjdt_hjdt_scan and ll_hjdt_hjdt_menu are found but
      // rl_layout is not, id is R.id.rl_layout at the break and the seven lookups after it are
      // skipped.
      id = R.id.aciv_hjdt_hjdt_back;
      AppCompatImageView acivHjdtHjdtBack = ViewBindings.findChildViewById(rootView, id);
      if (acivHjdtHjdtBack == null) {
        break missingId;
      }

      id = R.id.btn_hjdt_hjdt_scan;
      // findChildViewById is generic and takes its result type from this variable, so a view with
      // this id of another class fails with ClassCastException here, not with the missing-view
      // error.
      DragFloatActionButton btnHjdtHjdtScan = ViewBindings.findChildViewById(rootView, id);
      if (btnHjdtHjdtScan == null) {
        break missingId;
      }

      id = R.id.ll_hjdt_hjdt_menu;
      LinearLayout llHjdtHjdtMenu = ViewBindings.findChildViewById(rootView, id);
      if (llHjdtHjdtMenu == null) {
        break missingId;
      }

      // rl_layout is an id that other layouts in this package also use; the search is limited to
      // this root, so those views do not interfere.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_hjdt_hjdt_hjlist;
      RecyclerView rvHjdtHjdtHjlist = ViewBindings.findChildViewById(rootView, id);
      if (rvHjdtHjdtHjlist == null) {
        break missingId;
      }

      id = R.id.sp_hjdt_hjdt_chosegz;
      Spinner spHjdtHjdtChosegz = ViewBindings.findChildViewById(rootView, id);
      if (spHjdtHjdtChosegz == null) {
        break missingId;
      }

      id = R.id.sr_hjdt_hjdt_hjlist;
      SwipeRefreshLayout srHjdtHjdtHjlist = ViewBindings.findChildViewById(rootView, id);
      if (srHjdtHjdtHjlist == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_addnew;
      TextView tvHjdtHjdtAddnew = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtAddnew == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_allinfo;
      TextView tvHjdtHjdtAllinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtAllinfo == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_allinfohide;
      TextView tvHjdtHjdtAllinfohide = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtAllinfohide == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_mkt;
      TextView tvHjdtHjdtMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtMkt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null.
      return new ActivityHjdtListBinding((RelativeLayout) rootView, acivHjdtHjdtBack,
          btnHjdtHjdtScan, llHjdtHjdtMenu, rlLayout, rvHjdtHjdtHjlist, spHjdtHjdtChosegz,
          srHjdtHjdtHjlist, tvHjdtHjdtAddnew, tvHjdtHjdtAllinfo, tvHjdtHjdtAllinfohide,
          tvHjdtHjdtMkt);
    }
    // Only reachable through a break, so id names the failing view; the message is the fixed
    // prefix followed by the package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
