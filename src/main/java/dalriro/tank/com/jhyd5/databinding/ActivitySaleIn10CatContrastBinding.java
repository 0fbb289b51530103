/*
 * Binds the activity_sale_in10_cat_contrast layout under a ConstraintLayout root, exposing an
 * image view, a ListView, two RelativeLayouts and a TextView as final fields. inflate creates the
 * tree and delegates to bind. bind checks the five children by id in order and either returns a
 * complete instance or throws with the name of the first missing id. Callers take the view to show
 * from getRoot and use the fields to fill it.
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

public final class ActivitySaleIn10CatContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Bound as found; any adapter for this ListView has to be set by the caller.
   */
  @NonNull
  public final ListView lvXscontrast10cata;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * A separate RelativeLayout from rlLayoutXssr, found by its own id; the two are never merged or
   * compared here.
   */
  @NonNull
  public final RelativeLayout rlXssrbytwo10cateachday;

  @NonNull
  public final TextView tv10catInfo;

  private ActivitySaleIn10CatContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ListView lvXscontrast10cata,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull RelativeLayout rlXssrbytwo10cateachday,
      @NonNull TextView tv10catInfo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lvXscontrast10cata = lvXscontrast10cata;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rlXssrbytwo10cateachday = rlXssrbytwo10cateachday;
    this.tv10catInfo = tv10catInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and left detached, so the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySaleIn10CatContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleIn10CatContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the root is added at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_sale_in10_cat_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleIn10CatContrastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookup order is backIv, lv_xscontrast_10cata, rl_layout_xssr, rl_xssrbytwo10cateachday,
    // tv_10cat_info. For example, if only tv_10cat_info is absent, the four earlier views are all
    // found first and the message then names tv_10cat_info.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv_xscontrast_10cata;
      ListView lvXscontrast10cata = ViewBindings.findChildViewById(rootView, id);
      if (lvXscontrast10cata == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rl_xssrbytwo10cateachday;
      RelativeLayout rlXssrbytwo10cateachday = ViewBindings.findChildViewById(rootView, id);
      if (rlXssrbytwo10cateachday == null) {
        break missingId;
      }

      id = R.id.tv_10cat_info;
      TextView tv10catInfo = ViewBindings.findChildViewById(rootView, id);
      if (tv10catInfo == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, so the layout's root type and this class must
      // change together.
      return new ActivitySaleIn10CatContrastBinding((ConstraintLayout) rootView, backIv,
          lvXscontrast10cata, rlLayoutXssr, rlXssrbytwo10cateachday, tv10catInfo);
    }
    // id still holds the value set just before the failed lookup, so the resolved name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
