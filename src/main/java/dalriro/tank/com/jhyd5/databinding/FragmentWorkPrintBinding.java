/*
 * Binds the fragment_work_print layout to five LinearLayout children and its FrameLayout root.
 * Both inflate overloads build the tree and hand its root to bind. bind looks up the five ids in
 * order and returns a binding only when all five are present. Otherwise it throws, naming the
 * first missing one.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkPrintBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the inflated root to that class.
   */
  private final FrameLayout rootView;

  public final LinearLayout ModPrintFuture;

  public final LinearLayout ModPrintGift;

  public final LinearLayout ModPrintSanz;

  public final LinearLayout ModPrintShiza;

  public final LinearLayout ModPrintWjq;

  private FragmentWorkPrintBinding(FrameLayout rootView, LinearLayout ModPrintFuture,
      LinearLayout ModPrintGift, LinearLayout ModPrintSanz, LinearLayout ModPrintShiza,
      LinearLayout ModPrintWjq) {
    this.rootView = rootView;
    this.ModPrintFuture = ModPrintFuture;
    this.ModPrintGift = ModPrintGift;
    this.ModPrintSanz = ModPrintSanz;
    this.ModPrintShiza = ModPrintShiza;
    this.ModPrintWjq = ModPrintWjq;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkPrintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkPrintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // attach, if requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_work_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkPrintBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed lookup. For
    // example, if only Mod_print_wjq is absent, four lookups succeed, and the fifth breaks with id
    // set to R.id.Mod_print_wjq.
    missingId: {
      id = R.id.Mod_print_future;
      LinearLayout ModPrintFuture = ViewBindings.findChildViewById(rootView, id);
      if (ModPrintFuture == null) {
        break missingId;
      }

      id = R.id.Mod_print_gift;
      LinearLayout ModPrintGift = ViewBindings.findChildViewById(rootView, id);
      if (ModPrintGift == null) {
        break missingId;
      }

      id = R.id.Mod_print_sanz;
      LinearLayout ModPrintSanz = ViewBindings.findChildViewById(rootView, id);
      if (ModPrintSanz == null) {
        break missingId;
      }

      id = R.id.Mod_print_shiza;
      LinearLayout ModPrintShiza = ViewBindings.findChildViewById(rootView, id);
      if (ModPrintShiza == null) {
        break missingId;
      }

      id = R.id.Mod_print_wjq;
      LinearLayout ModPrintWjq = ViewBindings.findChildViewById(rootView, id);
      if (ModPrintWjq == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentWorkPrintBinding((FrameLayout) rootView, ModPrintFuture, ModPrintGift,
          ModPrintSanz, ModPrintShiza, ModPrintWjq);
    }
    // getResourceName yields a package:id/name string for the failing id, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
