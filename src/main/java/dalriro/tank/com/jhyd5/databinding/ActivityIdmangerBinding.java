/*
 * Binds the seven required views of the activity_idmanger layout to public final fields of one
 * holder. inflate creates the layout and defers to bind, and bind can also wrap an existing view.
 * bind looks each view up by id under the root, stops at the first one that is absent, and reports
 * it by resource name in a NullPointerException. The holder is built only when every lookup has
 * succeeded.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class ActivityIdmangerBinding implements ViewBinding {
  /**
   * The root view passed to bind, reachable only through getRoot. It is the view to install as the
   * screen content or to add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ClearEditText etIdmangerUserid;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvIdmangerCha;

  @NonNull
  public final TextView tvIdmangerDelay;

  @NonNull
  public final TextView tvIdmangerInfo;

  @NonNull
  public final TextView tvIdmangerUnlock;

  /**
   * Private so that instances come only from bind, which guarantees all seven views and the root
   * are non-null.
   */
  private ActivityIdmangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ClearEditText etIdmangerUserid,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvIdmangerCha,
      @NonNull TextView tvIdmangerDelay, @NonNull TextView tvIdmangerInfo,
      @NonNull TextView tvIdmangerUnlock) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etIdmangerUserid = etIdmangerUserid;
    this.rlLayout = rlLayout;
    this.tvIdmangerCha = tvIdmangerCha;
    this.tvIdmangerDelay = tvIdmangerDelay;
    this.tvIdmangerInfo = tvIdmangerInfo;
    this.tvIdmangerUnlock = tvIdmangerUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdmangerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed here, and attaching is done by hand afterwards. A true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_idmanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdmangerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // For example, if backIv exists but et_idmanger_userid is missing, the second check breaks
    // out, id equals R.id.et_idmanger_userid, and the lookups for rl_layout and the four text
    // views are skipped.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et_idmanger_userid;
      ClearEditText etIdmangerUserid = ViewBindings.findChildViewById(rootView, id);
      if (etIdmangerUserid == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_idmanger_cha;
      TextView tvIdmangerCha = ViewBindings.findChildViewById(rootView, id);
      if (tvIdmangerCha == null) {
        break missingId;
      }

      id = R.id.tv_idmanger_delay;
      TextView tvIdmangerDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvIdmangerDelay == null) {
        break missingId;
      }

      id = R.id.tv_idmanger_info;
      TextView tvIdmangerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdmangerInfo == null) {
        break missingId;
      }

      id = R.id.tv_idmanger_unlock;
      TextView tvIdmangerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvIdmangerUnlock == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root handed to bind to
      // be a ConstraintLayout.
      return new ActivityIdmangerBinding((ConstraintLayout) rootView, backIv, etIdmangerUserid,
          rlLayout, tvIdmangerCha, tvIdmangerDelay, tvIdmangerInfo, tvIdmangerUnlock);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
