/*
 * The album_dialog layout is a single ShapeRecyclerView, so binding it needs no child lookup. The
 * root and rvAlbumList refer to the same view object, and inflate and bind only cast that view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;

import dalriro.tank.com.jhyd5.R;

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView rvAlbumList;

  private AlbumDialogBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView rvAlbumList) {
    this.rootView = rootView;
    this.rvAlbumList = rvAlbumList;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a binding with null fields would be built
    // and the error would surface only later, when those fields are used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a ShapeRecyclerView.
    ShapeRecyclerView rvAlbumList = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, rvAlbumList);
  }
}
