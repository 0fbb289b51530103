/*
 * Binds the views of the activity_cat_t_q layout to typed final fields, so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate the layout and hand the resulting root to
 * bind. bind looks up all 26 required children by id and only then calls the private constructor,
 * so a binding object never exists with a null field. Callers may also call bind directly on a
 * view inflated elsewhere. The root must be a ConstraintLayout, since bind casts it, and getRoot
 * returns that same view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public final class ActivityCatTQBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the view it receives to that type.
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
  public final LinearLayout llCattqContrastDatearea;

  @NonNull
  public final LinearLayout llTqContrastChoseitem;

  @NonNull
  public final LinearLayout llTqend;

  @NonNull
  public final LinearLayout llTqstart;

  /**
   * The four radio buttons are kept as independent fields; nothing in this class groups them or
   * records which one is checked.
   */
  @NonNull
  public final RadioButton rbCattqCat10;

  @NonNull
  public final RadioButton rbCattqCat4;

  @NonNull
  public final RadioButton rbCattqCat6;

  @NonNull
  public final RadioButton rbCattqCat8;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvTqcatList;

  @NonNull
  public final SegmentedGroup sgCattqChannel;

  @NonNull
  public final Spinner spCattqArea;

  @NonNull
  public final Spinner spCattqChosegz;

  @NonNull
  public final Switch switchCattqKb;

  @NonNull
  public final TextView tvConstrastBqend;

  @NonNull
  public final TextView tvConstrastBqendinfo;

  @NonNull
  public final TextView tvConstrastBqstart;

  @NonNull
  public final TextView tvConstrastBqstartinfo;

  @NonNull
  public final TextView tvConstrastTqend;

  @NonNull
  public final TextView tvConstrastTqendinfo;

  @NonNull
  public final TextView tvConstrastTqstart;

  @NonNull
  public final TextView tvConstrastTqstartinfo;

  @NonNull
  public final TextView tvTqcatSearch;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it; the arguments map one to one onto fields, in the same order bind passes them.
   */
  private ActivityCatTQBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llBqend,
      @NonNull LinearLayout llBqstart, @NonNull LinearLayout llCattqContrastDatearea,
      @NonNull LinearLayout llTqContrastChoseitem, @NonNull LinearLayout llTqend,
      @NonNull LinearLayout llTqstart, @NonNull RadioButton rbCattqCat10,
      @NonNull RadioButton rbCattqCat4, @NonNull RadioButton rbCattqCat6,
      @NonNull RadioButton rbCattqCat8, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvTqcatList, @NonNull SegmentedGroup sgCattqChannel,
      @NonNull Spinner spCattqArea, @NonNull Spinner spCattqChosegz, @NonNull Switch switchCattqKb,
      @NonNull TextView tvConstrastBqend, @NonNull TextView tvConstrastBqendinfo,
      @NonNull TextView tvConstrastBqstart, @NonNull TextView tvConstrastBqstartinfo,
      @NonNull TextView tvConstrastTqend, @NonNull TextView tvConstrastTqendinfo,
      @NonNull TextView tvConstrastTqstart, @NonNull TextView tvConstrastTqstartinfo,
      @NonNull TextView tvTqcatSearch) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llBqend = llBqend;
    this.llBqstart = llBqstart;
    this.llCattqContrastDatearea = llCattqContrastDatearea;
    this.llTqContrastChoseitem = llTqContrastChoseitem;
    this.llTqend = llTqend;
    this.llTqstart = llTqstart;
    this.rbCattqCat10 = rbCattqCat10;
    this.rbCattqCat4 = rbCattqCat4;
    this.rbCattqCat6 = rbCattqCat6;
    this.rbCattqCat8 = rbCattqCat8;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvTqcatList = rvTqcatList;
    this.sgCattqChannel = sgCattqChannel;
    this.spCattqArea = spCattqArea;
    this.spCattqChosegz = spCattqChosegz;
    this.switchCattqKb = switchCattqKb;
    this.tvConstrastBqend = tvConstrastBqend;
    this.tvConstrastBqendinfo = tvConstrastBqendinfo;
    this.tvConstrastBqstart = tvConstrastBqstart;
    this.tvConstrastBqstartinfo = tvConstrastBqstartinfo;
    this.tvConstrastTqend = tvConstrastTqend;
    this.tvConstrastTqendinfo = tvConstrastTqendinfo;
    this.tvConstrastTqstart = tvConstrastTqstart;
    this.tvConstrastTqstartinfo = tvConstrastTqstartinfo;
    this.tvTqcatSearch = tvTqcatSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, the exact view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCatTQBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params generated by a parent
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attaching later lets the root pick up layout params
   * generated by parent. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCatTQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than the
    // parent, and attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_cat_t_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCatTQBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is named in the exception.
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

      id = R.id.ll_cattq_contrast_datearea;
      LinearLayout llCattqContrastDatearea = ViewBindings.findChildViewById(rootView, id);
      if (llCattqContrastDatearea == null) {
        break missingId;
      }

      id = R.id.ll_tq_contrast_choseitem;
      LinearLayout llTqContrastChoseitem = ViewBindings.findChildViewById(rootView, id);
      if (llTqContrastChoseitem == null) {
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

      id = R.id.rb_cattq_cat10;
      RadioButton rbCattqCat10 = ViewBindings.findChildViewById(rootView, id);
      if (rbCattqCat10 == null) {
        break missingId;
      }

      id = R.id.rb_cattq_cat4;
      RadioButton rbCattqCat4 = ViewBindings.findChildViewById(rootView, id);
      if (rbCattqCat4 == null) {
        break missingId;
      }

      id = R.id.rb_cattq_cat6;
      RadioButton rbCattqCat6 = ViewBindings.findChildViewById(rootView, id);
      if (rbCattqCat6 == null) {
        break missingId;
      }

      id = R.id.rb_cattq_cat8;
      RadioButton rbCattqCat8 = ViewBindings.findChildViewById(rootView, id);
      if (rbCattqCat8 == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_tqcat_list;
      RecyclerView rvTqcatList = ViewBindings.findChildViewById(rootView, id);
      if (rvTqcatList == null) {
        break missingId;
      }

      id = R.id.sg_cattq_channel;
      SegmentedGroup sgCattqChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgCattqChannel == null) {
        break missingId;
      }

      id = R.id.sp_cattq_area;
      Spinner spCattqArea = ViewBindings.findChildViewById(rootView, id);
      if (spCattqArea == null) {
        break missingId;
      }

      id = R.id.sp_cattq_chosegz;
      Spinner spCattqChosegz = ViewBindings.findChildViewById(rootView, id);
      if (spCattqChosegz == null) {
        break missingId;
      }

      id = R.id.switch_cattq_kb;
      Switch switchCattqKb = ViewBindings.findChildViewById(rootView, id);
      if (switchCattqKb == null) {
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

      id = R.id.tv_tqcat_search;
      TextView tvTqcatSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTqcatSearch == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if the
      // layout's root view is not a ConstraintLayout.
      return new ActivityCatTQBinding((ConstraintLayout) rootView, backIv, llBqend, llBqstart,
          llCattqContrastDatearea, llTqContrastChoseitem, llTqend, llTqstart, rbCattqCat10,
          rbCattqCat4, rbCattqCat6, rbCattqCat8, rlLayoutXssr, rvTqcatList, sgCattqChannel,
          spCattqArea, spCattqChosegz, switchCattqKb, tvConstrastBqend, tvConstrastBqendinfo,
          tvConstrastBqstart, tvConstrastBqstartinfo, tvConstrastTqend, tvConstrastTqendinfo,
          tvConstrastTqstart, tvConstrastTqstartinfo, tvTqcatSearch);
    }
    // Example: if ll_tqend is absent, the five lookups before it succeed, id equals R.id.ll_tqend
    // when the break happens, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
