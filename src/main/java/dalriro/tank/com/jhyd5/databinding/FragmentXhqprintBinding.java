/*
 * Binds the views of the fragment_xhqprint layout: a RelativeLayout root holding an
 * AppCompatImageView, a Material FloatingActionButton, a LinearLayout, a nested RelativeLayout and
 * four TextViews. inflate creates the tree and passes it to bind. bind finds the eight children by
 * ID in declared order and only then builds the instance; otherwise it throws a
 * NullPointerException naming the first missing ID. bind looks up rlLayout by ID like the other
 * children, while it takes the root returned by getRoot by casting.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;

public final class FragmentXhqprintBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the bound view to that type; a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintPopBack;

  @NonNull
  public final FloatingActionButton fabPrintPopByscan;

  @NonNull
  public final LinearLayout llPrintTop;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPrintConnectStatus;

  @NonNull
  public final TextView tvPrintPopByhand;

  @NonNull
  public final TextView tvPrintPopCs;

  @NonNull
  public final TextView tvPrintPopMkt;

  /**
   * Private; bind supplies all eight views after its null checks.
   */
  private FragmentXhqprintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintPopBack,
      @NonNull FloatingActionButton fabPrintPopByscan, @NonNull LinearLayout llPrintTop,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvPrintConnectStatus,
      @NonNull TextView tvPrintPopByhand, @NonNull TextView tvPrintPopCs,
      @NonNull TextView tvPrintPopMkt) {
    this.rootView = rootView;
    this.acivPrintPopBack = acivPrintPopBack;
    this.fabPrintPopByscan = fabPrintPopByscan;
    this.llPrintTop = llPrintTop;
    this.rlLayout = rlLayout;
    this.tvPrintConnectStatus = tvPrintConnectStatus;
    this.tvPrintPopByhand = tvPrintPopByhand;
    this.tvPrintPopCs = tvPrintPopCs;
    this.tvPrintPopMkt = tvPrintPopMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXhqprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXhqprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so it returns the layout's own
    // root. When the flag is true, addView below attaches the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_xhqprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXhqprintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // A null from any lookup breaks out of the block with id set to that lookup's ID. If, say,
    // tv_print_pop_cs is absent, the message names it and tv_print_pop_mkt is never checked.
    missingId: {
      id = R.id.aciv_print_pop_back;
      AppCompatImageView acivPrintPopBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintPopBack == null) {
        break missingId;
      }

      id = R.id.fab_print_pop_byscan;
      FloatingActionButton fabPrintPopByscan = ViewBindings.findChildViewById(rootView, id);
      if (fabPrintPopByscan == null) {
        break missingId;
      }

      id = R.id.ll_print_top;
      LinearLayout llPrintTop = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTop == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_print_connect_status;
      TextView tvPrintConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_print_pop_byhand;
      TextView tvPrintPopByhand = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPopByhand == null) {
        break missingId;
      }

      id = R.id.tv_print_pop_cs;
      TextView tvPrintPopCs = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPopCs == null) {
        break missingId;
      }

      id = R.id.tv_print_pop_mkt;
      TextView tvPrintPopMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPopMkt == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new FragmentXhqprintBinding((RelativeLayout) rootView, acivPrintPopBack,
          fabPrintPopByscan, llPrintTop, rlLayout, tvPrintConnectStatus, tvPrintPopByhand,
          tvPrintPopCs, tvPrintPopMkt);
    }
    // Maps the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
