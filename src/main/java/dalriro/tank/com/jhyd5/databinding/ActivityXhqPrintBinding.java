/*
 * Wraps the print screen's inflated layout, a RelativeLayout root, and resolves its eight child
 * views by ID into typed, final fields. The inflate methods inflate the layout and hand the root
 * to bind. bind looks each ID up in order and either constructs the binding or throws with the
 * name of the first ID it could not find.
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

public final class ActivityXhqPrintBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintPopBack;

  @NonNull
  public final FloatingActionButton fabPrintPopByscan;

  @NonNull
  public final LinearLayout llPrintTop;

  /**
   * A second RelativeLayout, found under rl_layout among the root's descendants. It is a separate
   * view from rootView, even though both have the same type.
   */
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
   * Only bind calls this, after all eight lookups have returned non-null views, so every public
   * field of a built instance is non-null.
   */
  private ActivityXhqPrintBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityXhqPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXhqPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams suited to parent while
    // inflate still returns the layout's own root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_xhq_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXhqPrintBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Example: if fab_print_pop_byscan is absent, only the first lookup succeeds, id keeps that
      // ID, and the break skips the remaining six lookups.
      id = R.id.aciv_print_pop_back;
      AppCompatImageView acivPrintPopBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintPopBack == null) {
        break missingId;
      }

      id = R.id.fab_print_pop_byscan;
      // The found view must be a FloatingActionButton or subclass; otherwise the typed assignment
      // throws ClassCastException.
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

      // rootView is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityXhqPrintBinding((RelativeLayout) rootView, acivPrintPopBack,
          fabPrintPopByscan, llPrintTop, rlLayout, tvPrintConnectStatus, tvPrintPopByhand,
          tvPrintPopCs, tvPrintPopMkt);
    }
    // Reached only through a break, with id holding the first ID that was not found. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
