/*
 * Wraps the fragment_sxdbinput layout in a typed holder, so callers reach its fourteen required
 * child views through fields instead of repeated id lookups. Control runs from inflate to bind to
 * the private constructor. inflate builds the view tree, bind resolves each child by id and stops
 * at the first absent one, and the constructor only stores the results. Fields never change after
 * construction, and getRoot returns the same top-level LinearLayout that bind received.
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

public final class FragmentSxdbinputBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot; its declared
   * LinearLayout type is why bind casts the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field from here down is filled only by bind after a successful lookup, so a
   * constructed binding never holds a null view.
   */
  @NonNull
  public final ImageButton acivSxdbNewBack;

  @NonNull
  public final LinearLayout llSxdbNewGzIn;

  @NonNull
  public final LinearLayout llSxdbNewGzOut;

  @NonNull
  public final LinearLayout llSxdbNewSearch;

  @NonNull
  public final LinearLayout llSxdbNewSubmit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxdbBillList;

  @NonNull
  public final TextView spSxdbNewAddrows;

  @NonNull
  public final TextView spSxdbNewGzIn;

  @NonNull
  public final TextView spSxdbNewGzOut;

  @NonNull
  public final TextView tvPalNewSubmitandaudit;

  @NonNull
  public final TextView tvPalNewSubmitandsave;

  @NonNull
  public final TextView tvSxdbNewDjlb;

  @NonNull
  public final TextView tvSxdbNewMkt;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor does no checks of its own.
   */
  private FragmentSxdbinputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivSxdbNewBack, @NonNull LinearLayout llSxdbNewGzIn,
      @NonNull LinearLayout llSxdbNewGzOut, @NonNull LinearLayout llSxdbNewSearch,
      @NonNull LinearLayout llSxdbNewSubmit, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSxdbBillList, @NonNull TextView spSxdbNewAddrows,
      @NonNull TextView spSxdbNewGzIn, @NonNull TextView spSxdbNewGzOut,
      @NonNull TextView tvPalNewSubmitandaudit, @NonNull TextView tvPalNewSubmitandsave,
      @NonNull TextView tvSxdbNewDjlb, @NonNull TextView tvSxdbNewMkt) {
    this.rootView = rootView;
    this.acivSxdbNewBack = acivSxdbNewBack;
    this.llSxdbNewGzIn = llSxdbNewGzIn;
    this.llSxdbNewGzOut = llSxdbNewGzOut;
    this.llSxdbNewSearch = llSxdbNewSearch;
    this.llSxdbNewSubmit = llSxdbNewSubmit;
    this.rlLayout = rlLayout;
    this.rvSxdbBillList = rvSxdbBillList;
    this.spSxdbNewAddrows = spSxdbNewAddrows;
    this.spSxdbNewGzIn = spSxdbNewGzIn;
    this.spSxdbNewGzOut = spSxdbNewGzOut;
    this.tvPalNewSubmitandaudit = tvPalNewSubmitandaudit;
    this.tvPalNewSubmitandsave = tvPalNewSubmitandsave;
    this.tvSxdbNewDjlb = tvSxdbNewDjlb;
    this.tvSxdbNewMkt = tvSxdbNewMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSxdbinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented inflate: with a null parent the root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSxdbinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sxdbinput, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child view throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSxdbinputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and each one stores its id in id before searching. On the
      // first null result the break skips the constructor and leaves id pointing at that view. For
      // example, if ll_sxdb_new_gz_out is absent, the two earlier lookups succeed and the message
      // names ll_sxdb_new_gz_out.
      id = R.id.aciv_sxdb_new_back;
      ImageButton acivSxdbNewBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxdbNewBack == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_new_gz_in;
      LinearLayout llSxdbNewGzIn = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbNewGzIn == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_new_gz_out;
      LinearLayout llSxdbNewGzOut = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbNewGzOut == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_new_search;
      LinearLayout llSxdbNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbNewSearch == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_new_submit;
      LinearLayout llSxdbNewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbNewSubmit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxdb_bill_list;
      RecyclerView rvSxdbBillList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxdbBillList == null) {
        break missingId;
      }

      id = R.id.sp_sxdb_new_addrows;
      TextView spSxdbNewAddrows = ViewBindings.findChildViewById(rootView, id);
      if (spSxdbNewAddrows == null) {
        break missingId;
      }

      id = R.id.sp_sxdb_new_gz_in;
      TextView spSxdbNewGzIn = ViewBindings.findChildViewById(rootView, id);
      if (spSxdbNewGzIn == null) {
        break missingId;
      }

      id = R.id.sp_sxdb_new_gz_out;
      TextView spSxdbNewGzOut = ViewBindings.findChildViewById(rootView, id);
      if (spSxdbNewGzOut == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_submitandaudit;
      TextView tvPalNewSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmitandaudit == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_submitandsave;
      TextView tvPalNewSubmitandsave = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmitandsave == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_new_djlb;
      TextView tvSxdbNewDjlb = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbNewDjlb == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_new_mkt;
      TextView tvSxdbNewMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbNewMkt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, such as a root from another layout.
      return new FragmentSxdbinputBinding((LinearLayout) rootView, acivSxdbNewBack, llSxdbNewGzIn,
          llSxdbNewGzOut, llSxdbNewSearch, llSxdbNewSubmit, rlLayout, rvSxdbBillList,
          spSxdbNewAddrows, spSxdbNewGzIn, spSxdbNewGzOut, tvPalNewSubmitandaudit,
          tvPalNewSubmitandsave, tvSxdbNewDjlb, tvSxdbNewMkt);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
