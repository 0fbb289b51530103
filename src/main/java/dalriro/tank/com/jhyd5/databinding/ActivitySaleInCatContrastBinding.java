/*
 * Binds the activity_sale_in_cat_contrast layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up five required child views by id and casts the
 * root to ConstraintLayout. An instance exists only when every lookup succeeds; otherwise bind
 * throws, so callers get either all views or an exception.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySaleInCatContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ListView lvXscontrastCata;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RelativeLayout rlXssrbytwocateachday;

  @NonNull
  public final TextView tv8catInfo;

  private ActivitySaleInCatContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ListView lvXscontrastCata,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull RelativeLayout rlXssrbytwocateachday,
      @NonNull TextView tv8catInfo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lvXscontrastCata = lvXscontrastCata;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rlXssrbytwocateachday = rlXssrbytwocateachday;
    this.tv8catInfo = tv8catInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleInCatContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInCatContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_in_cat_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInCatContrastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id naming the first
    // view not found, and the lookups after it never run.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv_xscontrast_cata;
      ListView lvXscontrastCata = ViewBindings.findChildViewById(rootView, id);
      if (lvXscontrastCata == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rl_xssrbytwocateachday;
      RelativeLayout rlXssrbytwocateachday = ViewBindings.findChildViewById(rootView, id);
      if (rlXssrbytwocateachday == null) {
        break missingId;
      }

      id = R.id.tv_8cat_info;
      TextView tv8catInfo = ViewBindings.findChildViewById(rootView, id);
      if (tv8catInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. A child
      // of the wrong class under one of the ids fails the same way at its typed assignment above.
      return new ActivitySaleInCatContrastBinding((ConstraintLayout) rootView, backIv,
          lvXscontrastCata, rlLayoutXssr, rlXssrbytwocateachday, tv8catInfo);
    }
    // This is reached only through a break. For example, if backIv is found but lv_xscontrast_cata
    // is not, id still holds R.id.lv_xscontrast_cata, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
