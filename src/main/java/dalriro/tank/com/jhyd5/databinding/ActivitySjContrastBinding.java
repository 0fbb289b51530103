/*
 * Binds the activity_sj_contrast layout, exposing a back image, a back RelativeLayout, two
 * containers named rl_layout_xssr and rl_layout_xssr1, a RecyclerView and four TextViews as typed
 * final fields. Inflation goes through inflate, and bind then resolves all nine children in
 * declaration order. A missing child stops the lookups and raises a NullPointerException that
 * names that ID. The class keeps no other state; once it is constructed, each field is a fixed
 * reference into one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySjContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * Unlike rlLayoutXssr, this field is typed as LinearLayout, so the layout element with this ID
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlLayoutXssr1;

  @NonNull
  public final RelativeLayout rlSjContrastBack;

  @NonNull
  public final RecyclerView rvSjcontrastList;

  @NonNull
  public final TextView tvSjcontrastAmkt;

  @NonNull
  public final TextView tvSjcontrastBmkt;

  @NonNull
  public final TextView tvSjcontrastCat8;

  @NonNull
  public final TextView tvSjcontrastCha;

  private ActivitySjContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull LinearLayout rlLayoutXssr1, @NonNull RelativeLayout rlSjContrastBack,
      @NonNull RecyclerView rvSjcontrastList, @NonNull TextView tvSjcontrastAmkt,
      @NonNull TextView tvSjcontrastBmkt, @NonNull TextView tvSjcontrastCat8,
      @NonNull TextView tvSjcontrastCha) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rlLayoutXssr1 = rlLayoutXssr1;
    this.rlSjContrastBack = rlSjContrastBack;
    this.rvSjcontrastList = rvSjcontrastList;
    this.tvSjcontrastAmkt = tvSjcontrastAmkt;
    this.tvSjcontrastBmkt = tvSjcontrastBmkt;
    this.tvSjcontrastCat8 = tvSjcontrastCat8;
    this.tvSjcontrastCha = tvSjcontrastCha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySjContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySjContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters during inflation; it is
    // attached to the root only through the addView call guarded below, so attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_sj_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySjContrastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; id always holds the ID currently being checked, so a
    // break reports exactly the first absent view and leaves the rest unchecked.
    missingId: {
      // R.id.backIv is the same constant that ActivitySxsdBinding looks up; the search is scoped
      // to this rootView, so the shared ID does not mix up the two layouts.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr1;
      // The generic return of findChildViewById is cast on assignment, so if the layout declares
      // this ID on a view that is not a LinearLayout, this line throws ClassCastException.
      LinearLayout rlLayoutXssr1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr1 == null) {
        break missingId;
      }

      id = R.id.rl_sj_contrast_back;
      RelativeLayout rlSjContrastBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSjContrastBack == null) {
        break missingId;
      }

      id = R.id.rv_sjcontrast_list;
      RecyclerView rvSjcontrastList = ViewBindings.findChildViewById(rootView, id);
      if (rvSjcontrastList == null) {
        break missingId;
      }

      id = R.id.tv_sjcontrast_amkt;
      TextView tvSjcontrastAmkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSjcontrastAmkt == null) {
        break missingId;
      }

      id = R.id.tv_sjcontrast_bmkt;
      TextView tvSjcontrastBmkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSjcontrastBmkt == null) {
        break missingId;
      }

      // A null from any of these lookups jumps straight to the error path with id set to that
      // view's ID; for example, a missing tv_sjcontrast_cat8 leaves tv_sjcontrast_cha unchecked.
      id = R.id.tv_sjcontrast_cat8;
      TextView tvSjcontrastCat8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSjcontrastCat8 == null) {
        break missingId;
      }

      id = R.id.tv_sjcontrast_cha;
      TextView tvSjcontrastCha = ViewBindings.findChildViewById(rootView, id);
      if (tvSjcontrastCha == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views, and only if the root itself is
      // a ConstraintLayout.
      return new ActivitySjContrastBinding((ConstraintLayout) rootView, backIv, rlLayoutXssr,
          rlLayoutXssr1, rlSjContrastBack, rvSjcontrastList, tvSjcontrastAmkt, tvSjcontrastBmkt,
          tvSjcontrastCat8, tvSjcontrastCha);
    }
    // This resolves the numeric ID back to its "package:id/entry" name so the thrown message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
