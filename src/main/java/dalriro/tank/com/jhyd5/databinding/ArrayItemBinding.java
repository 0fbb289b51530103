/*
 * The array_item layout is a single TextView, so bind performs no child lookup. The root and the
 * field TextView refer to the same view object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ArrayItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView TextView;

  private ArrayItemBinding(@NonNull TextView rootView, @NonNull TextView TextView) {
    this.rootView = rootView;
    this.TextView = TextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.array_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrayItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so a null root is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a TextView.
    TextView TextView = (TextView) rootView;

    return new ArrayItemBinding((TextView) rootView, TextView);
  }
}
