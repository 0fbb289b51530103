/*
 * Binds the views of the fragment_bpalbyfw layout to typed final fields, so callers reach each one
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up thirteen child views by id in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. Once every view is found, the private
 * constructor stores them together with the root, which getRoot returns. Callers may also call
 * bind on a tree they inflated themselves, as long as its root is a LinearLayout.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentBpalbyfwBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with the LinearLayout type
   * that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton acivPalNewBack;

  /**
   * ClearEditText is a widget from this project's library package. If the view under this id is of
   * another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText etPalNewCode;

  @NonNull
  public final ImageButton ibPalNewScan;

  @NonNull
  public final LinearLayout llPalNewSearch;

  @NonNull
  public final LinearLayout llPalNewSubmit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPalNewList;

  @NonNull
  public final TextView spPalNewGz;

  @NonNull
  public final TextView tvPalNewDjlb;

  @NonNull
  public final TextView tvPalNewMkt;

  @NonNull
  public final TextView tvPalNewSearch;

  @NonNull
  public final TextView tvPalNewSubmit;

  @NonNull
  public final TextView tvPalNewSubmitandaudit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fields are non-null
   * from construction on.
   */
  private FragmentBpalbyfwBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivPalNewBack, @NonNull ClearEditText etPalNewCode,
      @NonNull ImageButton ibPalNewScan, @NonNull LinearLayout llPalNewSearch,
      @NonNull LinearLayout llPalNewSubmit, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvPalNewList, @NonNull TextView spPalNewGz,
      @NonNull TextView tvPalNewDjlb, @NonNull TextView tvPalNewMkt,
      @NonNull TextView tvPalNewSearch, @NonNull TextView tvPalNewSubmit,
      @NonNull TextView tvPalNewSubmitandaudit) {
    this.rootView = rootView;
    this.acivPalNewBack = acivPalNewBack;
    this.etPalNewCode = etPalNewCode;
    this.ibPalNewScan = ibPalNewScan;
    this.llPalNewSearch = llPalNewSearch;
    this.llPalNewSubmit = llPalNewSubmit;
    this.rlLayout = rlLayout;
    this.rvPalNewList = rvPalNewList;
    this.spPalNewGz = spPalNewGz;
    this.tvPalNewDjlb = tvPalNewDjlb;
    this.tvPalNewMkt = tvPalNewMkt;
    this.tvPalNewSearch = tvPalNewSearch;
    this.tvPalNewSubmit = tvPalNewSubmit;
    this.tvPalNewSubmitandaudit = tvPalNewSubmitandaudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpalbyfwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpalbyfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout parameters for the root
    // without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bpalbyfw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBpalbyfwBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first id with no view is the one reported.
      // For example, if only et_pal_new_code is absent, the check for it breaks out while id still
      // holds R.id.et_pal_new_code.
      id = R.id.aciv_pal_new_back;
      ImageButton acivPalNewBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPalNewBack == null) {
        break missingId;
      }

      id = R.id.et_pal_new_code;
      ClearEditText etPalNewCode = ViewBindings.findChildViewById(rootView, id);
      if (etPalNewCode == null) {
        break missingId;
      }

      id = R.id.ib_pal_new_scan;
      ImageButton ibPalNewScan = ViewBindings.findChildViewById(rootView, id);
      if (ibPalNewScan == null) {
        break missingId;
      }

      id = R.id.ll_pal_new_search;
      LinearLayout llPalNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPalNewSearch == null) {
        break missingId;
      }

      id = R.id.ll_pal_new_submit;
      LinearLayout llPalNewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llPalNewSubmit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_pal_new_list;
      RecyclerView rvPalNewList = ViewBindings.findChildViewById(rootView, id);
      if (rvPalNewList == null) {
        break missingId;
      }

      id = R.id.sp_pal_new_gz;
      TextView spPalNewGz = ViewBindings.findChildViewById(rootView, id);
      if (spPalNewGz == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_djlb;
      TextView tvPalNewDjlb = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewDjlb == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_mkt;
      TextView tvPalNewMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewMkt == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_search;
      TextView tvPalNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSearch == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_submit;
      TextView tvPalNewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmit == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_submitandaudit;
      TextView tvPalNewSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmitandaudit == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing view is reported
      // before a root of the wrong type would throw ClassCastException.
      return new FragmentBpalbyfwBinding((LinearLayout) rootView, acivPalNewBack, etPalNewCode,
          ibPalNewScan, llPalNewSearch, llPalNewSubmit, rlLayout, rvPalNewList, spPalNewGz,
          tvPalNewDjlb, tvPalNewMkt, tvPalNewSearch, tvPalNewSubmit, tvPalNewSubmitandaudit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
