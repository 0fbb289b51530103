/*
 * Turns the activity_sxsd_new layout into eight required views under a ConstraintLayout root. The
 * views are a back image, a button, an edit field, two relative layouts, a list and two text
 * views. inflate builds the view tree and passes it to bind. bind looks the ids up one after
 * another and constructs the binding only after all eight are found. A single absent id stops the
 * search and raises an exception that names it.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySxsdNewBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnSxsdnewRearch;

  @NonNull
  public final EditText etSxsdnewGoods;

  @NonNull
  public final RelativeLayout rlBottomSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxsdnewList;

  @NonNull
  public final TextView tvSxsdnewChosemkt;

  @NonNull
  public final TextView tvSxsdnewImport;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ActivitySxsdNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Button btnSxsdnewRearch,
      @NonNull EditText etSxsdnewGoods, @NonNull RelativeLayout rlBottomSearch,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSxsdnewList,
      @NonNull TextView tvSxsdnewChosemkt, @NonNull TextView tvSxsdnewImport) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSxsdnewRearch = btnSxsdnewRearch;
    this.etSxsdnewGoods = etSxsdnewGoods;
    this.rlBottomSearch = rlBottomSearch;
    this.rlLayout = rlLayout;
    this.rvSxsdnewList = rvSxsdnewList;
    this.tvSxsdnewChosemkt = tvSxsdnewChosemkt;
    this.tvSxsdnewImport = tvSxsdnewImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxsdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxsdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at the inflater. When attaching is asked for, it happens through
    // addView, so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sxsd_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxsdNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so a break always names the view whose lookup
    // returned null. Views after it are never searched.
    missingId: {
      id = R.id.backIv;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup. A
      // leaf root therefore fails at this first check.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_sxsdnew_rearch;
      Button btnSxsdnewRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSxsdnewRearch == null) {
        break missingId;
      }

      id = R.id.et_sxsdnew_goods;
      EditText etSxsdnewGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSxsdnewGoods == null) {
        break missingId;
      }

      id = R.id.rl_bottom_search;
      RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxsdnew_list;
      RecyclerView rvSxsdnewList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxsdnewList == null) {
        break missingId;
      }

      id = R.id.tv_sxsdnew_chosemkt;
      TextView tvSxsdnewChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsdnewChosemkt == null) {
        break missingId;
      }

      id = R.id.tv_sxsdnew_import;
      TextView tvSxsdnewImport = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsdnewImport == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. The root must also be a ConstraintLayout,
      // or the cast fails.
      return new ActivitySxsdNewBinding((ConstraintLayout) rootView, backIv, btnSxsdnewRearch,
          etSxsdnewGoods, rlBottomSearch, rlLayout, rvSxsdnewList, tvSxsdnewChosemkt,
          tvSxsdnewImport);
    }
    // Gives a readable resource name in the message instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
