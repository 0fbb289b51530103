/*
 * Binds the largest layout in this group: a RelativeLayout root with nineteen required
 * descendants. These include two AutoCompleteTextView inputs, nine RadioButtons, two
 * SegmentedGroup widgets, a RecyclerView, three TextViews, an AppCompatImageView and an inner
 * RelativeLayout. The inflate overloads build the tree from the layout resource and call bind.
 * bind checks every child by ID in a fixed alphabetical sequence, throws on the first absent one,
 * and otherwise passes all of them to the private constructor. Callers use getRoot for the view
 * hierarchy and the public fields to read or change the individual widgets.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivitySddetailCommitBinding implements ViewBinding {
  /**
   * Private root reference handed out by getRoot; bind casts it to RelativeLayout before it is
   * stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSdcommitBack;

  /**
   * The two AutoCompleteTextView fields are found by ID only; bind sets no adapter, text or
   * listeners on them.
   */
  @NonNull
  public final AutoCompleteTextView etSddetailRemark;

  @NonNull
  public final AutoCompleteTextView etSddetailSdprice;

  /**
   * The nine RadioButton fields are each looked up separately by their own ID. bind reads no
   * checked state and sets none.
   */
  @NonNull
  public final RadioButton rbSddetailA;

  @NonNull
  public final RadioButton rbSddetailB;

  @NonNull
  public final RadioButton rbSddetailC;

  @NonNull
  public final RadioButton rbSddetailD;

  @NonNull
  public final RadioButton rbSddetailMarket;

  @NonNull
  public final RadioButton rbSddetailNet;

  @NonNull
  public final RadioButton rbSddetailOther;

  @NonNull
  public final RadioButton rbSddetailS;

  @NonNull
  public final RadioButton rbSddetailStore;

  /**
   * Found by the ID name rl_layout, which ActivitySanzPrintBinding also looks up. R.id values are
   * shared by name across the app, so only the search scope of rootView keeps the two layouts'
   * views apart.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * bind only locates this RecyclerView; any layout manager or adapter must be attached by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvSddetailAddphoto;

  /**
   * The two SegmentedGroup fields are held as separate references. bind does not read or change
   * their selection.
   */
  @NonNull
  public final SegmentedGroup sgSddetailQuality;

  @NonNull
  public final SegmentedGroup sgSddetailSource;

  @NonNull
  public final TextView tvSddetailCommit;

  @NonNull
  public final TextView tvSddetailGddetail;

  @NonNull
  public final TextView tvSddetailUnit;

  /**
   * Parameters are positional, and several runs share a type (nine RadioButtons, two
   * SegmentedGroups, three TextViews). Swapping two arguments of the same type in the bind call
   * below would still compile but would point fields at the wrong widgets.
   */
  private ActivitySddetailCommitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSdcommitBack,
      @NonNull AutoCompleteTextView etSddetailRemark,
      @NonNull AutoCompleteTextView etSddetailSdprice, @NonNull RadioButton rbSddetailA,
      @NonNull RadioButton rbSddetailB, @NonNull RadioButton rbSddetailC,
      @NonNull RadioButton rbSddetailD, @NonNull RadioButton rbSddetailMarket,
      @NonNull RadioButton rbSddetailNet, @NonNull RadioButton rbSddetailOther,
      @NonNull RadioButton rbSddetailS, @NonNull RadioButton rbSddetailStore,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSddetailAddphoto,
      @NonNull SegmentedGroup sgSddetailQuality, @NonNull SegmentedGroup sgSddetailSource,
      @NonNull TextView tvSddetailCommit, @NonNull TextView tvSddetailGddetail,
      @NonNull TextView tvSddetailUnit) {
    this.rootView = rootView;
    this.acivSdcommitBack = acivSdcommitBack;
    this.etSddetailRemark = etSddetailRemark;
    this.etSddetailSdprice = etSddetailSdprice;
    this.rbSddetailA = rbSddetailA;
    this.rbSddetailB = rbSddetailB;
    this.rbSddetailC = rbSddetailC;
    this.rbSddetailD = rbSddetailD;
    this.rbSddetailMarket = rbSddetailMarket;
    this.rbSddetailNet = rbSddetailNet;
    this.rbSddetailOther = rbSddetailOther;
    this.rbSddetailS = rbSddetailS;
    this.rbSddetailStore = rbSddetailStore;
    this.rlLayout = rlLayout;
    this.rvSddetailAddphoto = rvSddetailAddphoto;
    this.sgSddetailQuality = sgSddetailQuality;
    this.sgSddetailSource = sgSddetailSource;
    this.tvSddetailCommit = tvSddetailCommit;
    this.tvSddetailGddetail = tvSddetailGddetail;
    this.tvSddetailUnit = tvSddetailUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySddetailCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root keeps whatever layout parameters the inflater can
    // give it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySddetailCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_sddetail_commit, parent, false);
    // When true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySddetailCommitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.aciv_sdcommit_back;
      // A null result breaks to the error path below. A view of an unexpected class under this ID
      // fails the implicit cast on assignment with a ClassCastException.
      AppCompatImageView acivSdcommitBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSdcommitBack == null) {
        break missingId;
      }

      id = R.id.et_sddetail_remark;
      AutoCompleteTextView etSddetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSddetailRemark == null) {
        break missingId;
      }

      id = R.id.et_sddetail_sdprice;
      AutoCompleteTextView etSddetailSdprice = ViewBindings.findChildViewById(rootView, id);
      if (etSddetailSdprice == null) {
        break missingId;
      }

      // The lookups run in the order of the field names, so when several views are absent, the
      // exception always names the earliest one in this sequence.
      id = R.id.rb_sddetail_a;
      RadioButton rbSddetailA = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailA == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_b;
      RadioButton rbSddetailB = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailB == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_c;
      RadioButton rbSddetailC = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailC == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_d;
      RadioButton rbSddetailD = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailD == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_market;
      RadioButton rbSddetailMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailMarket == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_net;
      RadioButton rbSddetailNet = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailNet == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_other;
      RadioButton rbSddetailOther = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailOther == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_s;
      RadioButton rbSddetailS = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailS == null) {
        break missingId;
      }

      id = R.id.rb_sddetail_store;
      RadioButton rbSddetailStore = ViewBindings.findChildViewById(rootView, id);
      if (rbSddetailStore == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sddetail_addphoto;
      RecyclerView rvSddetailAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSddetailAddphoto == null) {
        break missingId;
      }

      id = R.id.sg_sddetail_quality;
      SegmentedGroup sgSddetailQuality = ViewBindings.findChildViewById(rootView, id);
      if (sgSddetailQuality == null) {
        break missingId;
      }

      id = R.id.sg_sddetail_source;
      SegmentedGroup sgSddetailSource = ViewBindings.findChildViewById(rootView, id);
      if (sgSddetailSource == null) {
        break missingId;
      }

      id = R.id.tv_sddetail_commit;
      TextView tvSddetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSddetailCommit == null) {
        break missingId;
      }

      id = R.id.tv_sddetail_gddetail;
      TextView tvSddetailGddetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSddetailGddetail == null) {
        break missingId;
      }

      id = R.id.tv_sddetail_unit;
      TextView tvSddetailUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSddetailUnit == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views, so the constructor never receives
      // null. A root that is not a RelativeLayout fails the cast here.
      return new ActivitySddetailCommitBinding((RelativeLayout) rootView, acivSdcommitBack,
          etSddetailRemark, etSddetailSdprice, rbSddetailA, rbSddetailB, rbSddetailC, rbSddetailD,
          rbSddetailMarket, rbSddetailNet, rbSddetailOther, rbSddetailS, rbSddetailStore, rlLayout,
          rvSddetailAddphoto, sgSddetailQuality, sgSddetailSource, tvSddetailCommit,
          tvSddetailGddetail, tvSddetailUnit);
    }
    // After a break, id holds the last ID tried. For example, if only tv_sddetail_unit is absent,
    // all eighteen earlier lookups pass, id ends as R.id.tv_sddetail_unit, and the message ends
    // with its resource name in package:id/tv_sddetail_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
