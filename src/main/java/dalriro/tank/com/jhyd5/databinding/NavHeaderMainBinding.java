/*
 * Binds the nav_header_main layout: a LinearLayout root holding a CircleImageView and five text
 * views. inflate builds the tree and passes it to bind. bind looks up the six children in a fixed
 * order and either returns a binding with every field set or throws, naming the first absent ID.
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
import dalriro.tank.com.jhyd5.widget.CircleImageView;

@SuppressWarnings("all")
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view with ID iv_user_head must be of that class or
   * a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvUserDep;

  @NonNull
  public final TextView tvUserEnddate;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTel;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUserHead,
      @NonNull TextView tvUserDep, @NonNull TextView tvUserEnddate, @NonNull TextView tvUserJob,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTel) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvUserDep = tvUserDep;
    this.tvUserEnddate = tvUserEnddate;
    this.tvUserJob = tvUserJob;
    this.tvUserName = tvUserName;
    this.tvUserTel = tvUserTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order matters for the error: with both iv_user_head and tv_user_tel absent, the exception
      // names iv_user_head and the later lookups never run.
      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_dep;
      TextView tvUserDep = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDep == null) {
        break missingId;
      }

      id = R.id.tv_user_enddate;
      TextView tvUserEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEnddate == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      TextView tvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only once all six children were found.
      return new NavHeaderMainBinding((LinearLayout) rootView, ivUserHead, tvUserDep,
          tvUserEnddate, tvUserJob, tvUserName, tvUserTel);
    }
    // Converts the int held in id to its full package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
