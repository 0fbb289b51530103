/*
 * Wraps status_item, whose root is an AppCompatTextView exposed again as tvStatusText. Both
 * inflate overloads inflate detached, attach on request, and call bind, which checks for null and
 * casts.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvStatusText;

  private StatusItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvStatusText) {
    this.rootView = rootView;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only with attachToParent false; with true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // The casts below let null through, so this check turns a null root into an immediate
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView or a subclass; a plain TextView root throws
    // ClassCastException here.
    AppCompatTextView tvStatusText = (AppCompatTextView) rootView;

    return new StatusItemBinding((AppCompatTextView) rootView, tvStatusText);
  }
}
