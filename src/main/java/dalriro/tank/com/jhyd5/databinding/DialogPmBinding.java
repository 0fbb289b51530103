/*
 * Binds the dialog_pm layout: a LinearLayout root, also exposed as layoutDiaPm12345, containing
 * one ListView. inflate builds the tree, and bind resolves the ListView, throwing with its
 * resource name when it is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogPmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiaPm12345;

  @NonNull
  public final ListView lvPmDia;

  private DialogPmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiaPm12345, @NonNull ListView lvPmDia) {
    this.rootView = rootView;
    // Holds the same reference as rootView, since bind casts the root to obtain it.
    this.layoutDiaPm12345 = layoutDiaPm12345;
    this.lvPmDia = lvPmDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attach is always false here so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    LinearLayout layoutDiaPm12345 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lv_pm_dia;
      ListView lvPmDia = ViewBindings.findChildViewById(rootView, id);
      if (lvPmDia == null) {
        break missingId;
      }

      // The root and the layoutDiaPm12345 argument are the same view.
      return new DialogPmBinding((LinearLayout) rootView, layoutDiaPm12345, lvPmDia);
    }
    // Reached only when the ListView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
