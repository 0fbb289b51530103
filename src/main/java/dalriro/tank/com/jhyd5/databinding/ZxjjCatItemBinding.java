/*
 * Binds the zxjj_cat_item layout, whose root is a LinearLayout holding four required TextViews.
 * inflate builds the view tree and passes it to bind. bind finds each TextView by id and either
 * returns a binding with all four set or throws, naming the first id that is absent.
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

public final class ZxjjCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZxjjJj;

  @NonNull
  public final TextView tvZxjjMkt;

  @NonNull
  public final TextView tvZxjjRq;

  @NonNull
  public final TextView tvZxjjSup;

  /**
   * Private, so only bind constructs it, after all four lookups have succeeded.
   */
  private ZxjjCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvZxjjJj,
      @NonNull TextView tvZxjjMkt, @NonNull TextView tvZxjjRq, @NonNull TextView tvZxjjSup) {
    this.rootView = rootView;
    this.tvZxjjJj = tvZxjjJj;
    this.tvZxjjMkt = tvZxjjMkt;
    this.tvZxjjRq = tvZxjjRq;
    this.tvZxjjSup = tvZxjjSup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxjjCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxjjCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxjj_cat_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxjjCatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order jj, mkt, rq, sup. If tv_zxjj_mkt is absent, id still holds
    // R.id.tv_zxjj_mkt when the block is left, and its resource name goes into the exception;
    // later ids are never checked.
    missingId: {
      id = R.id.tv_zxjj_jj;
      TextView tvZxjjJj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjJj == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_mkt;
      TextView tvZxjjMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjMkt == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_rq;
      TextView tvZxjjRq = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjRq == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_sup;
      TextView tvZxjjSup = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjSup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ZxjjCatItemBinding((LinearLayout) rootView, tvZxjjJj, tvZxjjMkt, tvZxjjRq,
          tvZxjjSup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
