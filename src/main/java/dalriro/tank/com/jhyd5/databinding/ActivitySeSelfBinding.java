/*
 * Binds the activity_se_self layout to typed view references. inflate builds the view tree from
 * the layout resource, may add it to a parent, and then hands the root to bind. bind looks up
 * twenty-three child views by id and wraps them, with the root, in one object whose fields never
 * change. Callers reach each widget through the public final fields and the root through getRoot.
 * An instance exists only when every listed view was found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySeSelfBinding implements ViewBinding {
  /**
   * Top of the inflated tree, held privately and returned by getRoot; it is typed RelativeLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSdselfBack;

  @NonNull
  public final EditText etSdselfBarcode;

  @NonNull
  public final AutoCompleteTextView etSdselfRemark;

  @NonNull
  public final AutoCompleteTextView etSdselfSdprice;

  @NonNull
  public final RadioButton rbSdselfA;

  @NonNull
  public final RadioButton rbSdselfB;

  @NonNull
  public final RadioButton rbSdselfC;

  @NonNull
  public final RadioButton rbSdselfD;

  @NonNull
  public final RadioButton rbSdselfMarket;

  @NonNull
  public final RadioButton rbSdselfNet;

  @NonNull
  public final RadioButton rbSdselfOther;

  @NonNull
  public final RadioButton rbSdselfS;

  @NonNull
  public final RadioButton rbSdselfStore;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSdselfAddphoto;

  @NonNull
  public final SegmentedGroup sgSdselfQuality;

  @NonNull
  public final SegmentedGroup sgSdselfSource;

  @NonNull
  public final TextView tvSdselfCommit;

  @NonNull
  public final TextView tvSdselfGddetail;

  @NonNull
  public final TextView tvSdselfGz;

  @NonNull
  public final TextView tvSdselfMkt;

  @NonNull
  public final TextView tvSdselfSou;

  @NonNull
  public final TextView tvSdselfUnit;

  /**
   * Private, so bind is the only path to an instance, and bind passes a non-null view for every
   * parameter; the fields are final and are never reassigned after this runs.
   */
  private ActivitySeSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSdselfBack, @NonNull EditText etSdselfBarcode,
      @NonNull AutoCompleteTextView etSdselfRemark, @NonNull AutoCompleteTextView etSdselfSdprice,
      @NonNull RadioButton rbSdselfA, @NonNull RadioButton rbSdselfB, @NonNull RadioButton rbSdselfC,
      @NonNull RadioButton rbSdselfD, @NonNull RadioButton rbSdselfMarket,
      @NonNull RadioButton rbSdselfNet, @NonNull RadioButton rbSdselfOther,
      @NonNull RadioButton rbSdselfS, @NonNull RadioButton rbSdselfStore,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSdselfAddphoto,
      @NonNull SegmentedGroup sgSdselfQuality, @NonNull SegmentedGroup sgSdselfSource,
      @NonNull TextView tvSdselfCommit, @NonNull TextView tvSdselfGddetail,
      @NonNull TextView tvSdselfGz, @NonNull TextView tvSdselfMkt, @NonNull TextView tvSdselfSou,
      @NonNull TextView tvSdselfUnit) {
    this.rootView = rootView;
    this.acivSdselfBack = acivSdselfBack;
    this.etSdselfBarcode = etSdselfBarcode;
    this.etSdselfRemark = etSdselfRemark;
    this.etSdselfSdprice = etSdselfSdprice;
    this.rbSdselfA = rbSdselfA;
    this.rbSdselfB = rbSdselfB;
    this.rbSdselfC = rbSdselfC;
    this.rbSdselfD = rbSdselfD;
    this.rbSdselfMarket = rbSdselfMarket;
    this.rbSdselfNet = rbSdselfNet;
    this.rbSdselfOther = rbSdselfOther;
    this.rbSdselfS = rbSdselfS;
    this.rbSdselfStore = rbSdselfStore;
    this.rlLayout = rlLayout;
    this.rvSdselfAddphoto = rvSdselfAddphoto;
    this.sgSdselfQuality = sgSdselfQuality;
    this.sgSdselfSource = sgSdselfSource;
    this.tvSdselfCommit = tvSdselfCommit;
    this.tvSdselfGddetail = tvSdselfGddetail;
    this.tvSdselfGz = tvSdselfGz;
    this.tvSdselfMkt = tvSdselfMkt;
    this.tvSdselfSou = tvSdselfSou;
    this.tvSdselfUnit = tvSdselfUnit;
  }

  /**
   * Returns the stored root, the same instance on every call; all the public fields point to views
   * inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySeSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies matching layout params here.
    View root = inflater.inflate(R.layout.activity_se_self, parent, false);
    // Attachment is done by hand after inflation, and with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout without one of the required ids fails at once,
    // not later at a field access.
    return bind(root);
  }

  /**
   * Wraps an already inflated view; rootView must be a RelativeLayout that contains every required
   * id, or a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static ActivitySeSelfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, which skips the return and
    // falls through to the error path with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.aciv_sdself_back;
      AppCompatImageView acivSdselfBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSdselfBack == null) {
        break missingId;
      }

      id = R.id.et_sdself_barcode;
      EditText etSdselfBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etSdselfBarcode == null) {
        break missingId;
      }

      id = R.id.et_sdself_remark;
      AutoCompleteTextView etSdselfRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSdselfRemark == null) {
        break missingId;
      }

      id = R.id.et_sdself_sdprice;
      AutoCompleteTextView etSdselfSdprice = ViewBindings.findChildViewById(rootView, id);
      if (etSdselfSdprice == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the earliest one is
      // reported; with both rb_sdself_a and tv_sdself_unit absent, the message names rb_sdself_a.
      id = R.id.rb_sdself_a;
      RadioButton rbSdselfA = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfA == null) {
        break missingId;
      }

      id = R.id.rb_sdself_b;
      RadioButton rbSdselfB = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfB == null) {
        break missingId;
      }

      id = R.id.rb_sdself_c;
      RadioButton rbSdselfC = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfC == null) {
        break missingId;
      }

      id = R.id.rb_sdself_d;
      RadioButton rbSdselfD = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfD == null) {
        break missingId;
      }

      id = R.id.rb_sdself_market;
      RadioButton rbSdselfMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfMarket == null) {
        break missingId;
      }

      id = R.id.rb_sdself_net;
      RadioButton rbSdselfNet = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfNet == null) {
        break missingId;
      }

      id = R.id.rb_sdself_other;
      RadioButton rbSdselfOther = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfOther == null) {
        break missingId;
      }

      id = R.id.rb_sdself_s;
      RadioButton rbSdselfS = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfS == null) {
        break missingId;
      }

      id = R.id.rb_sdself_store;
      RadioButton rbSdselfStore = ViewBindings.findChildViewById(rootView, id);
      if (rbSdselfStore == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sdself_addphoto;
      RecyclerView rvSdselfAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSdselfAddphoto == null) {
        break missingId;
      }

      id = R.id.sg_sdself_quality;
      SegmentedGroup sgSdselfQuality = ViewBindings.findChildViewById(rootView, id);
      if (sgSdselfQuality == null) {
        break missingId;
      }

      id = R.id.sg_sdself_source;
      SegmentedGroup sgSdselfSource = ViewBindings.findChildViewById(rootView, id);
      if (sgSdselfSource == null) {
        break missingId;
      }

      id = R.id.tv_sdself_commit;
      TextView tvSdselfCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfCommit == null) {
        break missingId;
      }

      id = R.id.tv_sdself_gddetail;
      TextView tvSdselfGddetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfGddetail == null) {
        break missingId;
      }

      id = R.id.tv_sdself_gz;
      TextView tvSdselfGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfGz == null) {
        break missingId;
      }

      id = R.id.tv_sdself_mkt;
      TextView tvSdselfMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfMkt == null) {
        break missingId;
      }

      id = R.id.tv_sdself_sou;
      TextView tvSdselfSou = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfSou == null) {
        break missingId;
      }

      id = R.id.tv_sdself_unit;
      TextView tvSdselfUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSdselfUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every argument is non-null; the
      // cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySeSelfBinding((RelativeLayout) rootView, acivSdselfBack, etSdselfBarcode,
          etSdselfRemark, etSdselfSdprice, rbSdselfA, rbSdselfB, rbSdselfC, rbSdselfD,
          rbSdselfMarket, rbSdselfNet, rbSdselfOther, rbSdselfS, rbSdselfStore, rlLayout,
          rvSdselfAddphoto, sgSdselfQuality, sgSdselfSource, tvSdselfCommit, tvSdselfGddetail,
          tvSdselfGz, tvSdselfMkt, tvSdselfSou, tvSdselfUnit);
    }
    // Turns the integer id into its full resource name, in the form package:type/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate get either a binding with
    // every field filled or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
