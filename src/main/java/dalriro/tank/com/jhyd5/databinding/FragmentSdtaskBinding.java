/*
 * Binds the fragment_sdtask layout, a RelativeLayout root with seven required children including a
 * Material FloatingActionButton. inflate produces the tree and delegates to bind, which resolves
 * each child by id in declaration order and builds the instance only when none is missing. If one
 * is missing, it throws a NullPointerException with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;

public final class FragmentSdtaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSdtaskBack;

  /**
   * Typed as the Material FloatingActionButton, so the layout must use that class or a subclass
   * under fab_sdtask_self.
   */
  @NonNull
  public final FloatingActionButton fabSdtaskSelf;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSdtaskList;

  @NonNull
  public final SwipeRefreshLayout srlSdtaskRefresh;

  @NonNull
  public final TextView tvSdtaskGz;

  @NonNull
  public final TextView tvSdtaskMkt;

  /**
   * Only bind calls this, so all seven children are known to be non-null here.
   */
  private FragmentSdtaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSdtaskBack,
      @NonNull FloatingActionButton fabSdtaskSelf, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSdtaskList, @NonNull SwipeRefreshLayout srlSdtaskRefresh,
      @NonNull TextView tvSdtaskGz, @NonNull TextView tvSdtaskMkt) {
    this.rootView = rootView;
    this.acivSdtaskBack = acivSdtaskBack;
    this.fabSdtaskSelf = fabSdtaskSelf;
    this.rlLayout = rlLayout;
    this.rvSdtaskList = rvSdtaskList;
    this.srlSdtaskRefresh = srlSdtaskRefresh;
    this.tvSdtaskGz = tvSdtaskGz;
    this.tvSdtaskMkt = tvSdtaskMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-specific LayoutParams are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, when requested,
    // happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sdtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdtaskBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw below with id still set to the view that
    // failed, and only a full pass reaches the return.
    missingId: {
      id = R.id.aciv_sdtask_back;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent.
      AppCompatImageView acivSdtaskBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSdtaskBack == null) {
        break missingId;
      }

      id = R.id.fab_sdtask_self;
      FloatingActionButton fabSdtaskSelf = ViewBindings.findChildViewById(rootView, id);
      if (fabSdtaskSelf == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sdtask_list;
      RecyclerView rvSdtaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvSdtaskList == null) {
        break missingId;
      }

      id = R.id.srl_sdtask_refresh;
      SwipeRefreshLayout srlSdtaskRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSdtaskRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sdtask_gz;
      TextView tvSdtaskGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSdtaskGz == null) {
        break missingId;
      }

      id = R.id.tv_sdtask_mkt;
      TextView tvSdtaskMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSdtaskMkt == null) {
        break missingId;
      }

      return new FragmentSdtaskBinding((RelativeLayout) rootView, acivSdtaskBack, fabSdtaskSelf,
          rlLayout, rvSdtaskList, srlSdtaskRefresh, tvSdtaskGz, tvSdtaskMkt);
    }
    // If only tv_sdtask_mkt is absent, the six earlier lookups pass and the message names
    // id/tv_sdtask_mkt as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
