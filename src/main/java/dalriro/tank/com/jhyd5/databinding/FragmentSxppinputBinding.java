/*
 * Gives typed access to the views of the fragment_sxppinput layout. inflate builds the tree from
 * that layout, bind looks up ten required children by id and throws on the first one absent, and
 * the private constructor only stores what bind found. The root is a ConstraintLayout returned
 * unchanged by getRoot, and no field changes after construction.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentSxppinputBinding implements ViewBinding {
  /**
   * Held privately for getRoot; bind fills it by casting whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is set once, by bind, after a non-null lookup, so none is null
   * on a constructed binding.
   */
  @NonNull
  public final ImageButton acivSxppInputBack;

  @NonNull
  public final Button btnSxppInputSubmit;

  @NonNull
  public final Button btnSxppInputSubmitAudit;

  @NonNull
  public final ClearEditText etSxppAddCode;

  @NonNull
  public final LinearLayout llSxppInputSearch;

  @NonNull
  public final LinearLayout llSxppInputSubmit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxppInputList;

  @NonNull
  public final TextView tvSxppAddSearch;

  @NonNull
  public final TextView tvSxppInputMkt;

  /**
   * Only bind calls this, after confirming every view exists, so no argument is checked here.
   */
  private FragmentSxppinputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton acivSxppInputBack, @NonNull Button btnSxppInputSubmit,
      @NonNull Button btnSxppInputSubmitAudit, @NonNull ClearEditText etSxppAddCode,
      @NonNull LinearLayout llSxppInputSearch, @NonNull LinearLayout llSxppInputSubmit,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSxppInputList,
      @NonNull TextView tvSxppAddSearch, @NonNull TextView tvSxppInputMkt) {
    this.rootView = rootView;
    this.acivSxppInputBack = acivSxppInputBack;
    this.btnSxppInputSubmit = btnSxppInputSubmit;
    this.btnSxppInputSubmitAudit = btnSxppInputSubmitAudit;
    this.etSxppAddCode = etSxppAddCode;
    this.llSxppInputSearch = llSxppInputSearch;
    this.llSxppInputSubmit = llSxppInputSubmit;
    this.rlLayout = rlLayout;
    this.rvSxppInputList = rvSxppInputList;
    this.tvSxppAddSearch = tvSxppAddSearch;
    this.tvSxppInputMkt = tvSxppInputMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSxppinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSxppinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root itself; parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sxppinput, parent, false);
    // A true flag with a null parent would reach parent.addView, so callers attaching must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSxppinputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup, so breaking out on the first null leaves id
      // naming exactly that view; later lookups are never attempted.
      id = R.id.aciv_sxpp_input_back;
      ImageButton acivSxppInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxppInputBack == null) {
        break missingId;
      }

      id = R.id.btn_sxpp_input_submit;
      Button btnSxppInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSxppInputSubmit == null) {
        break missingId;
      }

      id = R.id.btn_sxpp_input_submit_audit;
      Button btnSxppInputSubmitAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnSxppInputSubmitAudit == null) {
        break missingId;
      }

      id = R.id.et_sxpp_add_code;
      // The lookup's result takes the type of the variable it is assigned to, so a view with this
      // id of another class fails here with ClassCastException rather than with the missing-view
      // error.
      ClearEditText etSxppAddCode = ViewBindings.findChildViewById(rootView, id);
      if (etSxppAddCode == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_input_search;
      LinearLayout llSxppInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSxppInputSearch == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_input_submit;
      LinearLayout llSxppInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSxppInputSubmit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxpp_input_list;
      RecyclerView rvSxppInputList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxppInputList == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_add_search;
      TextView tvSxppAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppAddSearch == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_input_mkt;
      TextView tvSxppInputMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppInputMkt == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the ConstraintLayout cast fails if bind
      // is given a root of another type.
      return new FragmentSxppinputBinding((ConstraintLayout) rootView, acivSxppInputBack,
          btnSxppInputSubmit, btnSxppInputSubmitAudit, etSxppAddCode, llSxppInputSearch,
          llSxppInputSubmit, rlLayout, rvSxppInputList, tvSxppAddSearch, tvSxppInputMkt);
    }
    // Builds the message from the resource name of the first missing id, then reports it by
    // throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
