/*
 * Connects the activity_shelves_add layout to sixteen typed view fields under a ConstraintLayout
 * root. The inflate overloads create the tree and may attach it to a parent, and both end in bind.
 * bind resolves each id in a fixed order and builds the binding only when all of them resolve. If
 * any id is absent, bind throws a NullPointerException carrying that view's resource name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShelvesAddBinding implements ViewBinding {
  /**
   * Holds the layout's top view; bind casts its argument to ConstraintLayout before storing it
   * here, so a different root class fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final CheckBox cbSheaddIscost;

  @NonNull
  public final EditText edtSheaddBh;

  @NonNull
  public final EditText edtSheaddCost;

  @NonNull
  public final EditText edtSheaddCostremark;

  @NonNull
  public final EditText edtSheaddMetra;

  @NonNull
  public final EditText edtSheaddPosition;

  @NonNull
  public final EditText edtSheaddRemark;

  @NonNull
  public final LinearLayout llSheaddCost;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvSheaddCommit;

  @NonNull
  public final TextView tvSheaddEnddate;

  @NonNull
  public final TextView tvSheaddGz;

  @NonNull
  public final TextView tvSheaddMkt;

  @NonNull
  public final TextView tvSheaddStartdate;

  @NonNull
  public final TextView tvShelvesMainMkt;

  /**
   * Only bind calls this, after checking each view for null, so every public field of a
   * constructed binding refers to a real view.
   */
  private ActivityShelvesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull CheckBox cbSheaddIscost,
      @NonNull EditText edtSheaddBh, @NonNull EditText edtSheaddCost,
      @NonNull EditText edtSheaddCostremark, @NonNull EditText edtSheaddMetra,
      @NonNull EditText edtSheaddPosition, @NonNull EditText edtSheaddRemark,
      @NonNull LinearLayout llSheaddCost, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvSheaddCommit, @NonNull TextView tvSheaddEnddate,
      @NonNull TextView tvSheaddGz, @NonNull TextView tvSheaddMkt,
      @NonNull TextView tvSheaddStartdate, @NonNull TextView tvShelvesMainMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cbSheaddIscost = cbSheaddIscost;
    this.edtSheaddBh = edtSheaddBh;
    this.edtSheaddCost = edtSheaddCost;
    this.edtSheaddCostremark = edtSheaddCostremark;
    this.edtSheaddMetra = edtSheaddMetra;
    this.edtSheaddPosition = edtSheaddPosition;
    this.edtSheaddRemark = edtSheaddRemark;
    this.llSheaddCost = llSheaddCost;
    this.rlLayout = rlLayout;
    this.tvSheaddCommit = tvSheaddCommit;
    this.tvSheaddEnddate = tvSheaddEnddate;
    this.tvSheaddGz = tvSheaddGz;
    this.tvSheaddMkt = tvSheaddMkt;
    this.tvSheaddStartdate = tvSheaddStartdate;
    this.tvShelvesMainMkt = tvShelvesMainMkt;
  }

  /**
   * Gives callers the root that bind received, unchanged, so it can be placed on screen or into a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; adding the view to the parent is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_shelves_add, parent, false);
    // attachToParent true with a null parent fails on addView, so callers that attach must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Either returns a binding with all sixteen views resolved or throws; it never returns a partly
   * filled binding.
   */
  @NonNull
  public static ActivityShelvesAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call and reaches the
    // error code below with id set to the failed view.
    missingId: {
      // Each id is stored before its lookup, and that is what lets the error path report which
      // view was absent.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cb_sheadd_iscost;
      CheckBox cbSheaddIscost = ViewBindings.findChildViewById(rootView, id);
      if (cbSheaddIscost == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_bh;
      EditText edtSheaddBh = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddBh == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_cost;
      EditText edtSheaddCost = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddCost == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_costremark;
      EditText edtSheaddCostremark = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddCostremark == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_metra;
      EditText edtSheaddMetra = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddMetra == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_position;
      EditText edtSheaddPosition = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddPosition == null) {
        break missingId;
      }

      id = R.id.edt_sheadd_remark;
      EditText edtSheaddRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtSheaddRemark == null) {
        break missingId;
      }

      // The order of these checks decides which absent view is reported; if both ll_sheadd_cost
      // and tv_sheadd_commit were absent, ll_sheadd_cost would be named, since it is checked
      // first.
      id = R.id.ll_sheadd_cost;
      LinearLayout llSheaddCost = ViewBindings.findChildViewById(rootView, id);
      if (llSheaddCost == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_sheadd_commit;
      TextView tvSheaddCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSheaddCommit == null) {
        break missingId;
      }

      id = R.id.tv_sheadd_enddate;
      TextView tvSheaddEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSheaddEnddate == null) {
        break missingId;
      }

      id = R.id.tv_sheadd_gz;
      TextView tvSheaddGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSheaddGz == null) {
        break missingId;
      }

      id = R.id.tv_sheadd_mkt;
      TextView tvSheaddMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSheaddMkt == null) {
        break missingId;
      }

      id = R.id.tv_sheadd_startdate;
      TextView tvSheaddStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSheaddStartdate == null) {
        break missingId;
      }

      id = R.id.tv_shelves_main_mkt;
      TextView tvShelvesMainMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesMainMkt == null) {
        break missingId;
      }

      // Runs only after every check above passed; a root that is not a ConstraintLayout raises
      // ClassCastException at this cast.
      return new ActivityShelvesAddBinding((ConstraintLayout) rootView, backIv, cbSheaddIscost,
          edtSheaddBh, edtSheaddCost, edtSheaddCostremark, edtSheaddMetra, edtSheaddPosition,
          edtSheaddRemark, llSheaddCost, rlLayout, tvSheaddCommit, tvSheaddEnddate, tvSheaddGz,
          tvSheaddMkt, tvSheaddStartdate, tvShelvesMainMkt);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
