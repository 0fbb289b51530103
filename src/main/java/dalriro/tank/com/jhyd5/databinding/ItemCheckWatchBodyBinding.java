/*
 * Holds typed references to the five TextViews of the item_check_watch_body layout, whose root is
 * a FrameLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * view inflated elsewhere. bind looks up the children by resource id in a fixed order and builds
 * the binding only after all five are found. The first one missing stops the search and throws a
 * NullPointerException naming that id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Generated ViewBinding for {@code item_check_watch_body.xml}.
 */
public final class ItemCheckWatchBodyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWatchItemBodyCompletime;

  @NonNull
  public final TextView tvWatchItemBodyCont;

  @NonNull
  public final TextView tvWatchItemBodyDescribe;

  @NonNull
  public final TextView tvWatchItemBodyImpler;

  @NonNull
  public final TextView tvWatchItemBodyManager;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemCheckWatchBodyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvWatchItemBodyCompletime, @NonNull TextView tvWatchItemBodyCont,
      @NonNull TextView tvWatchItemBodyDescribe, @NonNull TextView tvWatchItemBodyImpler,
      @NonNull TextView tvWatchItemBodyManager) {
    this.rootView = rootView;
    this.tvWatchItemBodyCompletime = tvWatchItemBodyCompletime;
    this.tvWatchItemBodyCont = tvWatchItemBodyCont;
    this.tvWatchItemBodyDescribe = tvWatchItemBodyDescribe;
    this.tvWatchItemBodyImpler = tvWatchItemBodyImpler;
    this.tvWatchItemBodyManager = tvWatchItemBodyManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckWatchBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckWatchBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root stays the inflated layout instead of the
    // parent. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_watch_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckWatchBodyBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.tv_watch_item_body_completime;
      TextView tvWatchItemBodyCompletime = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemBodyCompletime == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_body_cont;
      TextView tvWatchItemBodyCont = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemBodyCont == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_body_describe;
      TextView tvWatchItemBodyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemBodyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_body_impler;
      TextView tvWatchItemBodyImpler = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemBodyImpler == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_body_manager;
      TextView tvWatchItemBodyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemBodyManager == null) {
        break missingId;
      }

      return new ItemCheckWatchBodyBinding((FrameLayout) rootView, tvWatchItemBodyCompletime,
          tvWatchItemBodyCont, tvWatchItemBodyDescribe, tvWatchItemBodyImpler,
          tvWatchItemBodyManager);
    }
    // Example: if only tv_watch_item_body_cont is absent, the completime lookup passes and the
    // cont lookup breaks with id still set to R.id.tv_watch_item_body_cont. The message then ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
