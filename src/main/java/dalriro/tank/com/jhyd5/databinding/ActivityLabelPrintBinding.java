/*
 * Collects the ten views of the activity_label_print layout, including the app's own
 * DragFloatActionButton and ClearEditText widgets and a Material TextInputLayout, into one object.
 * The inflate paths inflate the layout and route its root through bind. bind searches for each id
 * in turn and constructs the binding only after all ten are found. If any view is absent, the
 * search stops at that view and a NullPointerException carries its resource name, so no field is
 * ever null.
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

import com.google.android.material.textfield.TextInputLayout;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

public final class ActivityLabelPrintBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the same view bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * A custom widget type. The layout must declare this exact class, or a subclass of it, under
   * btn_label_scan for the lookup's assignment to succeed.
   */
  @NonNull
  public final DragFloatActionButton btnLabelScan;

  @NonNull
  public final ClearEditText etLabelSheftid;

  @NonNull
  public final LinearLayout llLableBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvLabelGoodslist;

  @NonNull
  public final TextInputLayout tilShieft;

  @NonNull
  public final TextView tvLabelByhand;

  @NonNull
  public final TextView tvLabelCommit;

  @NonNull
  public final TextView tvLabelMkt;

  /**
   * Private, so only bind can construct an instance, and only with lookups that all returned
   * non-null.
   */
  private ActivityLabelPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull DragFloatActionButton btnLabelScan,
      @NonNull ClearEditText etLabelSheftid, @NonNull LinearLayout llLableBottom,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvLabelGoodslist,
      @NonNull TextInputLayout tilShieft, @NonNull TextView tvLabelByhand,
      @NonNull TextView tvLabelCommit, @NonNull TextView tvLabelMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnLabelScan = btnLabelScan;
    this.etLabelSheftid = etLabelSheftid;
    this.llLableBottom = llLableBottom;
    this.rlLayout = rlLayout;
    this.rvLabelGoodslist = rvLabelGoodslist;
    this.tilShieft = tilShieft;
    this.tvLabelByhand = tvLabelByhand;
    this.tvLabelCommit = tvLabelCommit;
    this.tvLabelMkt = tvLabelMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes the root's layout
    // params. The explicit addView runs only when attachToParent is true, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_label_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return and reaches the error code with id set to the last
    // id tried. For example, if et_label_sheftid is missing, backIv and btn_label_scan were found,
    // id equals R.id.et_label_sheftid, and the seven later ids are not searched.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_label_scan;
      // findChildViewById returns its generic type unchecked, so a view of a different class under
      // this id fails here with ClassCastException instead of returning null.
      DragFloatActionButton btnLabelScan = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelScan == null) {
        break missingId;
      }

      id = R.id.et_label_sheftid;
      ClearEditText etLabelSheftid = ViewBindings.findChildViewById(rootView, id);
      if (etLabelSheftid == null) {
        break missingId;
      }

      id = R.id.ll_lable_bottom;
      LinearLayout llLableBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLableBottom == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_label_goodslist;
      RecyclerView rvLabelGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelGoodslist == null) {
        break missingId;
      }

      id = R.id.til_shieft;
      // The TextInputLayout type comes from the Material components library, so that dependency
      // must be on the classpath for this binding to load.
      TextInputLayout tilShieft = ViewBindings.findChildViewById(rootView, id);
      if (tilShieft == null) {
        break missingId;
      }

      id = R.id.tv_label_byhand;
      TextView tvLabelByhand = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelByhand == null) {
        break missingId;
      }

      id = R.id.tv_label_commit;
      TextView tvLabelCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCommit == null) {
        break missingId;
      }

      id = R.id.tv_label_mkt;
      TextView tvLabelMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMkt == null) {
        break missingId;
      }

      // All ten views are non-null at this point; they are passed in the order the constructor
      // declares.
      return new ActivityLabelPrintBinding((ConstraintLayout) rootView, backIv, btnLabelScan,
          etLabelSheftid, llLableBottom, rlLayout, rvLabelGoodslist, tilShieft, tvLabelByhand,
          tvLabelCommit, tvLabelMkt);
    }
    // The exception message names the view through getResourceName. An id missing from the
    // resource table would make that call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
