/*
 * Wraps the dialog_split_gddep layout in typed fields: two text inputs, a RecyclerView, three text
 * views and two nested LinearLayouts. inflate and bind share one path. inflate builds the view
 * tree and hands its root to bind. bind finds each child by id in declaration order and passes
 * them all to the private constructor. If any id is absent, no binding is made and an exception
 * names the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitGddepBinding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot; it must be a LinearLayout because bind casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiaSplitSupGddepMktid;

  @NonNull
  public final EditText etDiaSplitSupGddepSupid;

  /**
   * Set from the cast root view, not from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final LinearLayout llDiaSplitGddepGddeploy;

  /**
   * Uses R.id.ll_dia_split_gdinfo, the same id constant as in other split dialogs; the lookup only
   * searches below this root, so it finds this layout's copy.
   */
  @NonNull
  public final LinearLayout llDiaSplitGdinfo;

  @NonNull
  public final RecyclerView rvDiaSplitGddepGdlist;

  @NonNull
  public final TextView tvDiaSplitGddepGdinfo;

  @NonNull
  public final TextView tvDiaSplitSupGddepAdd;

  @NonNull
  public final TextView tvDiaSplitTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogSplitGddepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiaSplitSupGddepMktid, @NonNull EditText etDiaSplitSupGddepSupid,
      @NonNull LinearLayout layoutDiaPm1234, @NonNull LinearLayout llDiaSplitGddepGddeploy,
      @NonNull LinearLayout llDiaSplitGdinfo, @NonNull RecyclerView rvDiaSplitGddepGdlist,
      @NonNull TextView tvDiaSplitGddepGdinfo, @NonNull TextView tvDiaSplitSupGddepAdd,
      @NonNull TextView tvDiaSplitTitle) {
    this.rootView = rootView;
    this.etDiaSplitSupGddepMktid = etDiaSplitSupGddepMktid;
    this.etDiaSplitSupGddepSupid = etDiaSplitSupGddepSupid;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.llDiaSplitGddepGddeploy = llDiaSplitGddepGddeploy;
    this.llDiaSplitGdinfo = llDiaSplitGdinfo;
    this.rvDiaSplitGddepGdlist = rvDiaSplitGddepGdlist;
    this.tvDiaSplitGddepGdinfo = tvDiaSplitGddepGdinfo;
    this.tvDiaSplitSupGddepAdd = tvDiaSplitSupGddepAdd;
    this.tvDiaSplitTitle = tvDiaSplitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitGddepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitGddepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; attachment, if wanted,
    // happens on the next lines with the root itself.
    View root = inflater.inflate(R.layout.dialog_split_gddep, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitGddepBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // The checks run top to bottom; the first null stops the block, leaving id on that view for
    // the error text below.
    missingId: {
      id = R.id.et_dia_split_sup_gddep_mktid;
      EditText etDiaSplitSupGddepMktid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitSupGddepMktid == null) {
        break missingId;
      }

      id = R.id.et_dia_split_sup_gddep_supid;
      EditText etDiaSplitSupGddepSupid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitSupGddepSupid == null) {
        break missingId;
      }

      // No lookup, so no id is recorded; a root of another type fails this cast with
      // ClassCastException instead of the missing-view message.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.ll_dia_split_gddep_gddeploy;
      LinearLayout llDiaSplitGddepGddeploy = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSplitGddepGddeploy == null) {
        break missingId;
      }

      id = R.id.ll_dia_split_gdinfo;
      LinearLayout llDiaSplitGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSplitGdinfo == null) {
        break missingId;
      }

      id = R.id.rv_dia_split_gddep_gdlist;
      RecyclerView rvDiaSplitGddepGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaSplitGddepGdlist == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_gddep_gdinfo;
      TextView tvDiaSplitGddepGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitGddepGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_sup_gddep_add;
      TextView tvDiaSplitSupGddepAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitSupGddepAdd == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_title;
      TextView tvDiaSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here, so the constructor gets ten non-null views.
      return new DialogSplitGddepBinding((LinearLayout) rootView, etDiaSplitSupGddepMktid,
          etDiaSplitSupGddepSupid, layoutDiaPm1234, llDiaSplitGddepGddeploy, llDiaSplitGdinfo,
          rvDiaSplitGddepGdlist, tvDiaSplitGddepGdinfo, tvDiaSplitSupGddepAdd, tvDiaSplitTitle);
    }
    // Converts the numeric id left by the failed check into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
