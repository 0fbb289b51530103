/*
 * Binds the activity_sxsd layout: a ConstraintLayout root holding a back image, a search Button,
 * an EditText, two RelativeLayouts and a RecyclerView for results. Callers inflate through either
 * overload or pass an existing root to bind. bind looks up all six children in a fixed order
 * before constructing the object, so no field of a returned binding is null. A missing child
 * raises a NullPointerException that names the first absent ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySxsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnSdRearch;

  @NonNull
  public final EditText etSxsdGoods;

  @NonNull
  public final RelativeLayout rlBottomSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView searchResultsList;

  private ActivitySxsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Button btnSdRearch,
      @NonNull EditText etSxsdGoods, @NonNull RelativeLayout rlBottomSearch,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView searchResultsList) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSdRearch = btnSdRearch;
    this.etSxsdGoods = etSxsdGoods;
    this.rlBottomSearch = rlBottomSearch;
    this.rlLayout = rlLayout;
    this.searchResultsList = searchResultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets false for attachment, so the parent only supplies layout parameters;
    // addView below attaches the root and fails if attachToParent is true while the parent is
    // null.
    View root = inflater.inflate(R.layout.activity_sxsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxsdBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and the first null result breaks out with that ID. For
    // example, if btn_sd_rearch is missing, backIv has already been found, id holds the button's
    // ID, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_sd_rearch;
      Button btnSdRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSdRearch == null) {
        break missingId;
      }

      id = R.id.et_sxsd_goods;
      EditText etSxsdGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSxsdGoods == null) {
        break missingId;
      }

      id = R.id.rl_bottom_search;
      RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSearch == null) {
        break missingId;
      }

      // rl_layout and backIv are IDs shared with other bindings here; the search is limited to
      // this rootView, so only this layout's views are matched.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // Declared as RecyclerView, so a view with this ID of another class fails with
      // ClassCastException on assignment instead of taking the missing-ID path.
      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and it still requires the root to be a
      // ConstraintLayout.
      return new ActivitySxsdBinding((ConstraintLayout) rootView, backIv, btnSdRearch, etSxsdGoods,
          rlBottomSearch, rlLayout, searchResultsList);
    }
    // Turns the stored numeric ID into its "package:id/entry" name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
