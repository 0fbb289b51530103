/*
 * Wraps the views of the activity_tq_contrast layout: start and end date rows for two periods with
 * their labels, four radio buttons inside a SegmentedGroup, two switches, summary text views, a
 * search label, a line view and a RecyclerView list. Callers use the inflate overloads or bind,
 * then read views through the public final fields and getRoot. Every path ends in bind, which
 * resolves the views by resource id one after another and calls the private constructor only once
 * all of them are non-null. The first missing view stops the lookups and produces a
 * NullPointerException naming its id, so a binding never holds a null field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

/**
 * Fields are public and final and set only by the constructor, so a binding stays tied to the
 * single view tree passed to bind.
 */
public final class ActivityTqContrastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llBqend;

  @NonNull
  public final LinearLayout llBqstart;

  @NonNull
  public final LinearLayout llTqContrastChoseitem;

  @NonNull
  public final LinearLayout llTqContrastDatearea;

  @NonNull
  public final LinearLayout llTqContrastShowsub;

  @NonNull
  public final LinearLayout llTqContrastShowtitle;

  @NonNull
  public final LinearLayout llTqend;

  @NonNull
  public final LinearLayout llTqstart;

  @NonNull
  public final RadioButton rbConstrastKdj;

  @NonNull
  public final RadioButton rbConstrastKl;

  @NonNull
  public final RadioButton rbConstrastMl;

  @NonNull
  public final RadioButton rbConstrastXs;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvTqContrastList;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library; the view at sg_constrast_channel
   * must be of that class or a subclass.
   */
  @NonNull
  public final SegmentedGroup sgConstrastChannel;

  @NonNull
  public final Switch switchConstrastArea;

  @NonNull
  public final Switch switchConstrastKb;

  @NonNull
  public final TextView tvConstrastBqend;

  @NonNull
  public final TextView tvConstrastBqendinfo;

  @NonNull
  public final TextView tvConstrastBqstart;

  @NonNull
  public final TextView tvConstrastBqstartinfo;

  @NonNull
  public final TextView tvConstrastSearch;

  @NonNull
  public final TextView tvConstrastSubbq;

  @NonNull
  public final TextView tvConstrastSubce;

  @NonNull
  public final TextView tvConstrastSubtq;

  @NonNull
  public final TextView tvConstrastSubzzl;

  @NonNull
  public final TextView tvConstrastTqend;

  @NonNull
  public final TextView tvConstrastTqendinfo;

  @NonNull
  public final TextView tvConstrastTqstart;

  @NonNull
  public final TextView tvConstrastTqstartinfo;

  /**
   * Typed as TextView, so the view with id v_tq_contrast_line must be a TextView or subclass; a
   * plain View there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView vTqContrastLine;

  /**
   * Private; bind is the only caller and passes a verified non-null view for each of the 32
   * parameters, in the same order as the fields.
   */
  private ActivityTqContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llBqend,
      @NonNull LinearLayout llBqstart, @NonNull LinearLayout llTqContrastChoseitem,
      @NonNull LinearLayout llTqContrastDatearea, @NonNull LinearLayout llTqContrastShowsub,
      @NonNull LinearLayout llTqContrastShowtitle, @NonNull LinearLayout llTqend,
      @NonNull LinearLayout llTqstart, @NonNull RadioButton rbConstrastKdj,
      @NonNull RadioButton rbConstrastKl, @NonNull RadioButton rbConstrastMl,
      @NonNull RadioButton rbConstrastXs, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvTqContrastList, @NonNull SegmentedGroup sgConstrastChannel,
      @NonNull Switch switchConstrastArea, @NonNull Switch switchConstrastKb,
      @NonNull TextView tvConstrastBqend, @NonNull TextView tvConstrastBqendinfo,
      @NonNull TextView tvConstrastBqstart, @NonNull TextView tvConstrastBqstartinfo,
      @NonNull TextView tvConstrastSearch, @NonNull TextView tvConstrastSubbq,
      @NonNull TextView tvConstrastSubce, @NonNull TextView tvConstrastSubtq,
      @NonNull TextView tvConstrastSubzzl, @NonNull TextView tvConstrastTqend,
      @NonNull TextView tvConstrastTqendinfo, @NonNull TextView tvConstrastTqstart,
      @NonNull TextView tvConstrastTqstartinfo, @NonNull TextView vTqContrastLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llBqend = llBqend;
    this.llBqstart = llBqstart;
    this.llTqContrastChoseitem = llTqContrastChoseitem;
    this.llTqContrastDatearea = llTqContrastDatearea;
    this.llTqContrastShowsub = llTqContrastShowsub;
    this.llTqContrastShowtitle = llTqContrastShowtitle;
    this.llTqend = llTqend;
    this.llTqstart = llTqstart;
    this.rbConstrastKdj = rbConstrastKdj;
    this.rbConstrastKl = rbConstrastKl;
    this.rbConstrastMl = rbConstrastMl;
    this.rbConstrastXs = rbConstrastXs;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvTqContrastList = rvTqContrastList;
    this.sgConstrastChannel = sgConstrastChannel;
    this.switchConstrastArea = switchConstrastArea;
    this.switchConstrastKb = switchConstrastKb;
    this.tvConstrastBqend = tvConstrastBqend;
    this.tvConstrastBqendinfo = tvConstrastBqendinfo;
    this.tvConstrastBqstart = tvConstrastBqstart;
    this.tvConstrastBqstartinfo = tvConstrastBqstartinfo;
    this.tvConstrastSearch = tvConstrastSearch;
    this.tvConstrastSubbq = tvConstrastSubbq;
    this.tvConstrastSubce = tvConstrastSubce;
    this.tvConstrastSubtq = tvConstrastSubtq;
    this.tvConstrastSubzzl = tvConstrastSubzzl;
    this.tvConstrastTqend = tvConstrastTqend;
    this.tvConstrastTqendinfo = tvConstrastTqendinfo;
    this.tvConstrastTqstart = tvConstrastTqstart;
    this.tvConstrastTqstartinfo = tvConstrastTqstartinfo;
    this.vTqContrastLine = vTqContrastLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTqContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTqContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation; the parent, if given, only supplies layout params,
    // and adding the view is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_tq_contrast, parent, false);
    // With attachToParent true the caller must pass a parent, since a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate, so a view tree inflated elsewhere can also be wrapped by
    // calling bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityTqContrastBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, when
    // it identifies the missing view.
    int id;
    // Each step assigns id before the lookup and breaks on null; reaching the end of the block
    // means all 32 views exist, and any break skips the constructor entirely.
    missingId: {
      // Resource ids are shared across the app, so backIv resolves to the same R.id value used by
      // other layouts that declare a view with this id.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_bqend;
      LinearLayout llBqend = ViewBindings.findChildViewById(rootView, id);
      if (llBqend == null) {
        break missingId;
      }

      id = R.id.ll_bqstart;
      LinearLayout llBqstart = ViewBindings.findChildViewById(rootView, id);
      if (llBqstart == null) {
        break missingId;
      }

      id = R.id.ll_tq_contrast_choseitem;
      LinearLayout llTqContrastChoseitem = ViewBindings.findChildViewById(rootView, id);
      if (llTqContrastChoseitem == null) {
        break missingId;
      }

      id = R.id.ll_tq_contrast_datearea;
      LinearLayout llTqContrastDatearea = ViewBindings.findChildViewById(rootView, id);
      if (llTqContrastDatearea == null) {
        break missingId;
      }

      id = R.id.ll_tq_contrast_showsub;
      LinearLayout llTqContrastShowsub = ViewBindings.findChildViewById(rootView, id);
      if (llTqContrastShowsub == null) {
        break missingId;
      }

      id = R.id.ll_tq_contrast_showtitle;
      LinearLayout llTqContrastShowtitle = ViewBindings.findChildViewById(rootView, id);
      if (llTqContrastShowtitle == null) {
        break missingId;
      }

      id = R.id.ll_tqend;
      LinearLayout llTqend = ViewBindings.findChildViewById(rootView, id);
      if (llTqend == null) {
        break missingId;
      }

      id = R.id.ll_tqstart;
      LinearLayout llTqstart = ViewBindings.findChildViewById(rootView, id);
      if (llTqstart == null) {
        break missingId;
      }

      // The four radio buttons are looked up on their own by id, not through sgConstrastChannel,
      // and each must exist in the layout.
      id = R.id.rb_constrast_kdj;
      RadioButton rbConstrastKdj = ViewBindings.findChildViewById(rootView, id);
      if (rbConstrastKdj == null) {
        break missingId;
      }

      id = R.id.rb_constrast_kl;
      RadioButton rbConstrastKl = ViewBindings.findChildViewById(rootView, id);
      if (rbConstrastKl == null) {
        break missingId;
      }

      id = R.id.rb_constrast_ml;
      RadioButton rbConstrastMl = ViewBindings.findChildViewById(rootView, id);
      if (rbConstrastMl == null) {
        break missingId;
      }

      id = R.id.rb_constrast_xs;
      RadioButton rbConstrastXs = ViewBindings.findChildViewById(rootView, id);
      if (rbConstrastXs == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_tq_contrast_list;
      RecyclerView rvTqContrastList = ViewBindings.findChildViewById(rootView, id);
      if (rvTqContrastList == null) {
        break missingId;
      }

      // If this id refers to a view of another class, the implicit cast to SegmentedGroup throws
      // ClassCastException, not the missing-view error.
      id = R.id.sg_constrast_channel;
      SegmentedGroup sgConstrastChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgConstrastChannel == null) {
        break missingId;
      }

      // Both switches are android.widget.Switch, so views declared in the layout under these ids
      // must be that class or a subclass.
      id = R.id.switch_constrast_area;
      Switch switchConstrastArea = ViewBindings.findChildViewById(rootView, id);
      if (switchConstrastArea == null) {
        break missingId;
      }

      id = R.id.switch_constrast_kb;
      Switch switchConstrastKb = ViewBindings.findChildViewById(rootView, id);
      if (switchConstrastKb == null) {
        break missingId;
      }

      id = R.id.tv_constrast_bqend;
      TextView tvConstrastBqend = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastBqend == null) {
        break missingId;
      }

      id = R.id.tv_constrast_bqendinfo;
      TextView tvConstrastBqendinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastBqendinfo == null) {
        break missingId;
      }

      id = R.id.tv_constrast_bqstart;
      TextView tvConstrastBqstart = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastBqstart == null) {
        break missingId;
      }

      id = R.id.tv_constrast_bqstartinfo;
      TextView tvConstrastBqstartinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastBqstartinfo == null) {
        break missingId;
      }

      id = R.id.tv_constrast_search;
      TextView tvConstrastSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastSearch == null) {
        break missingId;
      }

      id = R.id.tv_constrast_subbq;
      TextView tvConstrastSubbq = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastSubbq == null) {
        break missingId;
      }

      id = R.id.tv_constrast_subce;
      TextView tvConstrastSubce = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastSubce == null) {
        break missingId;
      }

      id = R.id.tv_constrast_subtq;
      TextView tvConstrastSubtq = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastSubtq == null) {
        break missingId;
      }

      id = R.id.tv_constrast_subzzl;
      TextView tvConstrastSubzzl = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastSubzzl == null) {
        break missingId;
      }

      id = R.id.tv_constrast_tqend;
      TextView tvConstrastTqend = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastTqend == null) {
        break missingId;
      }

      id = R.id.tv_constrast_tqendinfo;
      TextView tvConstrastTqendinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastTqendinfo == null) {
        break missingId;
      }

      id = R.id.tv_constrast_tqstart;
      TextView tvConstrastTqstart = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastTqstart == null) {
        break missingId;
      }

      id = R.id.tv_constrast_tqstartinfo;
      TextView tvConstrastTqstartinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConstrastTqstartinfo == null) {
        break missingId;
      }

      // The last lookup; if only this view is absent, all earlier lookups have already run and id
      // holds R.id.v_tq_contrast_line at the break.
      id = R.id.v_tq_contrast_line;
      TextView vTqContrastLine = ViewBindings.findChildViewById(rootView, id);
      if (vTqContrastLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; arguments follow the
      // constructor's parameter order, which matches the order of the lookups.
      return new ActivityTqContrastBinding((ConstraintLayout) rootView, backIv, llBqend, llBqstart,
          llTqContrastChoseitem, llTqContrastDatearea, llTqContrastShowsub, llTqContrastShowtitle,
          llTqend, llTqstart, rbConstrastKdj, rbConstrastKl, rbConstrastMl, rbConstrastXs,
          rlLayoutXssr, rvTqContrastList, sgConstrastChannel, switchConstrastArea, switchConstrastKb,
          tvConstrastBqend, tvConstrastBqendinfo, tvConstrastBqstart, tvConstrastBqstartinfo,
          tvConstrastSearch, tvConstrastSubbq, tvConstrastSubce, tvConstrastSubtq, tvConstrastSubzzl,
          tvConstrastTqend, tvConstrastTqendinfo, tvConstrastTqstart, tvConstrastTqstartinfo,
          vTqContrastLine);
    }
    // Example: if ll_tqend is missing while the seven views before it exist, the eighth lookup
    // breaks, id is R.id.ll_tqend, and getResourceName returns a "<package>:id/ll_tqend" style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null return, so callers of inflate and bind either
    // get a full binding or fail at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
