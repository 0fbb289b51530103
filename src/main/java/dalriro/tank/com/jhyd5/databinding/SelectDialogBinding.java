/*
 * Wraps the select_dialog layout, whose root view is itself a RecyclerView. No child lookups are
 * needed, so bind never reports a missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  public final RecyclerView rvSelectList;

  private SelectDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would pass the casts below
    // and leave null in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView rvSelectList = (RecyclerView) rootView;

    return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
  }
}
