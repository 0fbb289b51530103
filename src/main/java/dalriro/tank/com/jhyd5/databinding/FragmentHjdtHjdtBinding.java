/*
 * Holds typed references to the seven views of the fragment_hjdt_hjdt layout so callers can reach
 * them without their own id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each view by id and builds the holder, and it can also be called directly on a
 * view already inflated from this layout. bind throws unless the root is a RelativeLayout and
 * every looked-up view is present.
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

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

/**
 * All fields are final and set only by the private constructor, so an instance can come only from
 * bind or the inflate overloads.
 */
public final class FragmentHjdtHjdtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivHjdtHjdtBack;

  @NonNull
  public final DragFloatActionButton btnHjdtHjdtScan;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvHjdtHjdtHjlist;

  @NonNull
  public final SwipeRefreshLayout srHjdtHjdtHjlist;

  @NonNull
  public final TextView tvHjdtHjdtAddnew;

  @NonNull
  public final TextView tvHjdtHjdtMkt;

  private FragmentHjdtHjdtBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivHjdtHjdtBack, @NonNull DragFloatActionButton btnHjdtHjdtScan,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvHjdtHjdtHjlist,
      @NonNull SwipeRefreshLayout srHjdtHjdtHjlist, @NonNull TextView tvHjdtHjdtAddnew,
      @NonNull TextView tvHjdtHjdtMkt) {
    this.rootView = rootView;
    this.acivHjdtHjdtBack = acivHjdtHjdtBack;
    this.btnHjdtHjdtScan = btnHjdtHjdtScan;
    this.rlLayout = rlLayout;
    this.rvHjdtHjdtHjlist = rvHjdtHjdtHjlist;
    this.srHjdtHjdtHjlist = srHjdtHjdtHjlist;
    this.tvHjdtHjdtAddnew = tvHjdtHjdtAddnew;
    this.tvHjdtHjdtMkt = tvHjdtHjdtMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHjdtHjdtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHjdtHjdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the root itself
    // is returned; the addView below does any attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hjdt_hjdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHjdtHjdtBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view; lookups run in
    // alphabetical order of id name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.aciv_hjdt_hjdt_back;
      AppCompatImageView acivHjdtHjdtBack = ViewBindings.findChildViewById(rootView, id);
      if (acivHjdtHjdtBack == null) {
        break missingId;
      }

      id = R.id.btn_hjdt_hjdt_scan;
      DragFloatActionButton btnHjdtHjdtScan = ViewBindings.findChildViewById(rootView, id);
      if (btnHjdtHjdtScan == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_hjdt_hjdt_hjlist;
      RecyclerView rvHjdtHjdtHjlist = ViewBindings.findChildViewById(rootView, id);
      if (rvHjdtHjdtHjlist == null) {
        break missingId;
      }

      id = R.id.sr_hjdt_hjdt_hjlist;
      SwipeRefreshLayout srHjdtHjdtHjlist = ViewBindings.findChildViewById(rootView, id);
      if (srHjdtHjdtHjlist == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_addnew;
      TextView tvHjdtHjdtAddnew = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtAddnew == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_hjdt_mkt;
      TextView tvHjdtHjdtMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtHjdtMkt == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException here, and only after every lookup has passed.
      return new FragmentHjdtHjdtBinding((RelativeLayout) rootView, acivHjdtHjdtBack,
          btnHjdtHjdtScan, rlLayout, rvHjdtHjdtHjlist, srHjdtHjdtHjlist, tvHjdtHjdtAddnew,
          tvHjdtHjdtMkt);
    }
    // getResourceName gives a name of the form package:type/entry, so if tv_hjdt_hjdt_mkt is
    // absent the message ends with id/tv_hjdt_hjdt_mkt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
