/*
 * Gives typed access to the views of the item_cdll_reps_mktitem_gddetail layout, which has a
 * LinearLayout root and five TextViews. Both inflate paths create the view tree and pass it to
 * bind. bind looks up every required child by id in a fixed order and builds the binding only when
 * all five are found. The first missing child ends the lookup with a NullPointerException that
 * names its id, so a returned binding never has a null field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCdllRepsMktitemGddetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCdllRepsMktitemCode;

  @NonNull
  public final TextView tvCdllRepsMktitemFhjs;

  @NonNull
  public final TextView tvCdllRepsMktitemFhsl;

  @NonNull
  public final TextView tvCdllRepsMktitemMktname;

  @NonNull
  public final TextView tvCdllRepsMktitemPscs;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every field has
   * passed its null check there.
   */
  private ItemCdllRepsMktitemGddetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCdllRepsMktitemCode, @NonNull TextView tvCdllRepsMktitemFhjs,
      @NonNull TextView tvCdllRepsMktitemFhsl, @NonNull TextView tvCdllRepsMktitemMktname,
      @NonNull TextView tvCdllRepsMktitemPscs) {
    this.rootView = rootView;
    this.tvCdllRepsMktitemCode = tvCdllRepsMktitemCode;
    this.tvCdllRepsMktitemFhjs = tvCdllRepsMktitemFhjs;
    this.tvCdllRepsMktitemFhsl = tvCdllRepsMktitemFhsl;
    this.tvCdllRepsMktitemMktname = tvCdllRepsMktitemMktname;
    this.tvCdllRepsMktitemPscs = tvCdllRepsMktitemPscs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdllRepsMktitemGddetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdllRepsMktitemGddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent. The parent only supplies layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_cdll_reps_mktitem_gddetail, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException. Callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdllRepsMktitemGddetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block early and skips the return. At that point id
    // holds the last id tried, which is the one reported below.
    missingId: {
      id = R.id.tv_cdll_reps_mktitem_code;
      TextView tvCdllRepsMktitemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepsMktitemCode == null) {
        break missingId;
      }

      id = R.id.tv_cdll_reps_mktitem_fhjs;
      TextView tvCdllRepsMktitemFhjs = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepsMktitemFhjs == null) {
        break missingId;
      }

      id = R.id.tv_cdll_reps_mktitem_fhsl;
      TextView tvCdllRepsMktitemFhsl = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepsMktitemFhsl == null) {
        break missingId;
      }

      id = R.id.tv_cdll_reps_mktitem_mktname;
      TextView tvCdllRepsMktitemMktname = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepsMktitemMktname == null) {
        break missingId;
      }

      id = R.id.tv_cdll_reps_mktitem_pscs;
      TextView tvCdllRepsMktitemPscs = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepsMktitemPscs == null) {
        break missingId;
      }

      return new ItemCdllRepsMktitemGddetailBinding((LinearLayout) rootView,
          tvCdllRepsMktitemCode, tvCdllRepsMktitemFhjs, tvCdllRepsMktitemFhsl,
          tvCdllRepsMktitemMktname, tvCdllRepsMktitemPscs);
    }
    // Example: if the code, fhjs and fhsl views are found but the mktname view is not, id still
    // holds tv_cdll_reps_mktitem_mktname. getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
