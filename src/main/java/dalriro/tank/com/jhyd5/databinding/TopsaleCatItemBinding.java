/*
 * Binds one topsale_cat_item tree, a LinearLayout root with four TextViews, to final fields for
 * use by whatever fills the row. bind resolves the four children in the order code, name, xssl,
 * xssr. A missing one throws a NullPointerException naming it, so a constructed binding never
 * holds a null view. The inflate overloads build the tree and hand it to bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class TopsaleCatItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so any other root type raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopsaleCode;

  @NonNull
  public final TextView tvTopsaleName;

  @NonNull
  public final TextView tvTopsaleXssl;

  @NonNull
  public final TextView tvTopsaleXssr;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private TopsaleCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopsaleCode,
      @NonNull TextView tvTopsaleName, @NonNull TextView tvTopsaleXssl,
      @NonNull TextView tvTopsaleXssr) {
    this.rootView = rootView;
    this.tvTopsaleCode = tvTopsaleCode;
    this.tvTopsaleName = tvTopsaleName;
    this.tvTopsaleXssl = tvTopsaleXssl;
    this.tvTopsaleXssr = tvTopsaleXssr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopsaleCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopsaleCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if parent is set it only contributes layout params. Manual
    // attaching follows so that root stays the row's own top view.
    View root = inflater.inflate(R.layout.topsale_cat_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopsaleCatItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When tv_topsale_xssl is absent, code and name have already
    // resolved, the break leaves id at tv_topsale_xssl, and tv_topsale_xssr is never searched.
    missingId: {
      id = R.id.tv_topsale_code;
      TextView tvTopsaleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsaleCode == null) {
        break missingId;
      }

      id = R.id.tv_topsale_name;
      TextView tvTopsaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsaleName == null) {
        break missingId;
      }

      id = R.id.tv_topsale_xssl;
      TextView tvTopsaleXssl = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsaleXssl == null) {
        break missingId;
      }

      id = R.id.tv_topsale_xssr;
      TextView tvTopsaleXssr = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsaleXssr == null) {
        break missingId;
      }

      return new TopsaleCatItemBinding((LinearLayout) rootView, tvTopsaleCode, tvTopsaleName,
          tvTopsaleXssl, tvTopsaleXssr);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
