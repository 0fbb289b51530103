/*
 * Binds the activity_sale_in_time_contrast layout to typed references for nine required child
 * views under a ConstraintLayout root. inflate builds the tree from the layout resource and passes
 * the root to bind. bind looks each child up by id in a fixed order and either constructs the
 * binding with all of them or throws, naming the first id it could not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySaleInTimeContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * This is typed as plain View, so any view class under contrast_xian is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View contrastXian;

  @NonNull
  public final ListView lvXscontrastDetaila;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * This is declared as a LinearLayout, so the view under rl_layout_xssr2 must be a LinearLayout
   * or a subclass, while the one under rl_layout_xssr must be a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlLayoutXssr2;

  @NonNull
  public final RelativeLayout rlXssrbytwomkteachday;

  @NonNull
  public final TextView tvXscontrastCha;

  @NonNull
  public final TextView tvXscontrastMkta;

  @NonNull
  public final TextView tvXscontrastMktb;

  private ActivitySaleInTimeContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull View contrastXian,
      @NonNull ListView lvXscontrastDetaila, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull LinearLayout rlLayoutXssr2, @NonNull RelativeLayout rlXssrbytwomkteachday,
      @NonNull TextView tvXscontrastCha, @NonNull TextView tvXscontrastMkta,
      @NonNull TextView tvXscontrastMktb) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contrastXian = contrastXian;
    this.lvXscontrastDetaila = lvXscontrastDetaila;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rlLayoutXssr2 = rlLayoutXssr2;
    this.rlXssrbytwomkteachday = rlXssrbytwomkteachday;
    this.tvXscontrastCha = tvXscontrastCha;
    this.tvXscontrastMkta = tvXscontrastMkta;
    this.tvXscontrastMktb = tvXscontrastMktb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleInTimeContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInTimeContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes the root's layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sale_in_time_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInTimeContrastBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written. id is set before each search, so at a break it still
    // names the view that was not found.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.contrast_xian;
      // There is no narrower type, so only absence can fail this lookup. The other assignments can
      // also throw ClassCastException when the view's class does not match.
      View contrastXian = ViewBindings.findChildViewById(rootView, id);
      if (contrastXian == null) {
        break missingId;
      }

      id = R.id.lv_xscontrast_detaila;
      ListView lvXscontrastDetaila = ViewBindings.findChildViewById(rootView, id);
      if (lvXscontrastDetaila == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr2;
      LinearLayout rlLayoutXssr2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr2 == null) {
        break missingId;
      }

      id = R.id.rl_xssrbytwomkteachday;
      RelativeLayout rlXssrbytwomkteachday = ViewBindings.findChildViewById(rootView, id);
      if (rlXssrbytwomkteachday == null) {
        break missingId;
      }

      id = R.id.tv_xscontrast_cha;
      TextView tvXscontrastCha = ViewBindings.findChildViewById(rootView, id);
      if (tvXscontrastCha == null) {
        break missingId;
      }

      id = R.id.tv_xscontrast_mkta;
      TextView tvXscontrastMkta = ViewBindings.findChildViewById(rootView, id);
      if (tvXscontrastMkta == null) {
        break missingId;
      }

      id = R.id.tv_xscontrast_mktb;
      TextView tvXscontrastMktb = ViewBindings.findChildViewById(rootView, id);
      if (tvXscontrastMktb == null) {
        break missingId;
      }

      // All nine views were found by this point. The cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySaleInTimeContrastBinding((ConstraintLayout) rootView, backIv,
          contrastXian, lvXscontrastDetaila, rlLayoutXssr, rlLayoutXssr2, rlXssrbytwomkteachday,
          tvXscontrastCha, tvXscontrastMkta, tvXscontrastMktb);
    }
    // For example, when backIv exists but contrast_xian does not, the break leaves id at
    // R.id.contrast_xian, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
