/*
 * Gives typed access to the views of the activity_hsx_ps_head4 layout as fields, so callers do not
 * repeat id lookups. Both inflate overloads build the layout and hand its root to bind. bind
 * resolves all eight required children by id and only then calls the private constructor. It can
 * also wrap a view that was inflated elsewhere. A layout that lacks any of those ids, or whose
 * root is not a ConstraintLayout, fails inside bind rather than at the first use of a field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

public final class ActivityHsxPsHead4Binding implements ViewBinding {
  /**
   * The view that was handed to bind, exposed only through getRoot. When inflate attaches it, this
   * is the same object that was added to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnHsxhead4Cha;

  @NonNull
  public final ExpandableListView elHsxhead4List;

  @NonNull
  public final TextView etHsxhead4Date;

  @NonNull
  public final LinearLayout llHsxhead4Codereach;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvHsxhead4Gz;

  @NonNull
  public final TextView tvHsxhead4Mkt;

  /**
   * Only bind reaches this, and only after every lookup succeeded, so no field of a constructed
   * instance is ever null.
   */
  private ActivityHsxPsHead4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnHsxhead4Cha,
      @NonNull ExpandableListView elHsxhead4List, @NonNull TextView etHsxhead4Date,
      @NonNull LinearLayout llHsxhead4Codereach, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvHsxhead4Gz, @NonNull TextView tvHsxhead4Mkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnHsxhead4Cha = btnHsxhead4Cha;
    this.elHsxhead4List = elHsxhead4List;
    this.etHsxhead4Date = etHsxhead4Date;
    this.llHsxhead4Codereach = llHsxhead4Codereach;
    this.rlLayout = rlLayout;
    this.tvHsxhead4Gz = tvHsxhead4Gz;
    this.tvHsxhead4Mkt = tvHsxhead4Mkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsxPsHead4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must place
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsxPsHead4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build matching layout params, while attaching
    // is left to addView below. That is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hsx_ps_head4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsxPsHead4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if backIv and
    // btn_hsxhead4_cha are found but el_hsxhead4_list is not, id stays R.id.el_hsxhead4_list and
    // the remaining five lookups never run.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_hsxhead4_cha;
      TextView btnHsxhead4Cha = ViewBindings.findChildViewById(rootView, id);
      if (btnHsxhead4Cha == null) {
        break missingId;
      }

      id = R.id.el_hsxhead4_list;
      ExpandableListView elHsxhead4List = ViewBindings.findChildViewById(rootView, id);
      if (elHsxhead4List == null) {
        break missingId;
      }

      id = R.id.et_hsxhead4_date;
      TextView etHsxhead4Date = ViewBindings.findChildViewById(rootView, id);
      if (etHsxhead4Date == null) {
        break missingId;
      }

      id = R.id.ll_hsxhead4_codereach;
      LinearLayout llHsxhead4Codereach = ViewBindings.findChildViewById(rootView, id);
      if (llHsxhead4Codereach == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_hsxhead4_gz;
      TextView tvHsxhead4Gz = ViewBindings.findChildViewById(rootView, id);
      if (tvHsxhead4Gz == null) {
        break missingId;
      }

      id = R.id.tv_hsxhead4_mkt;
      TextView tvHsxhead4Mkt = ViewBindings.findChildViewById(rootView, id);
      if (tvHsxhead4Mkt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ActivityHsxPsHead4Binding((ConstraintLayout) rootView, backIv, btnHsxhead4Cha,
          elHsxhead4List, etHsxhead4Date, llHsxhead4Codereach, rlLayout, tvHsxhead4Gz,
          tvHsxhead4Mkt);
    }
    // id is assigned before each search, so it still names the failed lookup. getResourceName
    // turns that number into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
