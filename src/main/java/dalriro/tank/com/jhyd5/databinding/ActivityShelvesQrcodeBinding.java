/*
 * Wraps the activity_shelves_qrcode layout so callers reach its root ConstraintLayout and its two
 * ImageViews through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child by ID in a fixed order, then
 * either returns a fully populated instance or throws with the first ID it could not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShelvesQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShelvesBack;

  @NonNull
  public final ImageView ivShelvesQrcode;

  private ActivityShelvesQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShelvesBack, @NonNull ImageView ivShelvesQrcode) {
    this.rootView = rootView;
    this.ivShelvesBack = ivShelvesBack;
    this.ivShelvesQrcode = ivShelvesQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so the parent only supplies layout parameters
    // for the root; attaching happens below, which means a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_shelves_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null; that is the ID the exception below reports.
    missingId: {
      id = R.id.iv_shelves_back;
      ImageView ivShelvesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShelvesBack == null) {
        break missingId;
      }

      id = R.id.iv_shelves_qrcode;
      ImageView ivShelvesQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShelvesQrcode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here rather than at the later lookups.
      return new ActivityShelvesQrcodeBinding((ConstraintLayout) rootView, ivShelvesBack,
          ivShelvesQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
