/*
 * Wraps the fragment_msg_head layout, whose root view is a BGARefreshLayout holding a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind casts the root and
 * looks up the list by id, throwing a NullPointerException that names the id if the list is
 * absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_msg_head}.
 */
public final class FragmentMsgHeadBinding implements ViewBinding {
  @NonNull
  private final BGARefreshLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final BGARefreshLayout rlModulenameRefresh;

  @NonNull
  public final RecyclerView rvMsgHead;

  private FragmentMsgHeadBinding(@NonNull BGARefreshLayout rootView,
      @NonNull BGARefreshLayout rlModulenameRefresh, @NonNull RecyclerView rvMsgHead) {
    this.rootView = rootView;
    this.rlModulenameRefresh = rlModulenameRefresh;
    this.rvMsgHead = rvMsgHead;
  }

  @Override
  @NonNull
  public BGARefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgHeadBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; only the list has to be looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a BGARefreshLayout fails with
      // ClassCastException instead of the missing-view exception.
      BGARefreshLayout rlModulenameRefresh = (BGARefreshLayout) rootView;

      id = R.id.rv_msg_head;
      RecyclerView rvMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgHead == null) {
        break missingId;
      }

      return new FragmentMsgHeadBinding((BGARefreshLayout) rootView, rlModulenameRefresh,
          rvMsgHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
