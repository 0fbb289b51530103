/*
 * Gives typed, non-null access to the fourteen child views of the fragment_price_adjust layout,
 * with a RelativeLayout root. The two inflate overloads inflate the layout and pass its root to
 * bind, and bind may also be called on a root that was inflated elsewhere. bind resolves each id
 * in a fixed order, and the first one it cannot find aborts construction with an exception naming
 * that id. The text inputs come in three different classes, so each lookup also requires the view
 * to match the declared field type.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Holds only references; it keeps no state of its own beyond the views bind located.
 */
public final class FragmentPriceAdjustBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, typed as RelativeLayout because bind casts
   * it that way.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPriceAdjustBack;

  @NonNull
  public final ClearEditText etPriceAdjustBarcode;

  @NonNull
  public final AutoCompleteTextView etPriceAdjustBzqts;

  @NonNull
  public final EditText etPriceAdjustNewprice;

  @NonNull
  public final FloatingActionButton fabPriceAdjustScan;

  @NonNull
  public final ImageView ivPriceAdjustHelp;

  @NonNull
  public final LinearLayout llPriceAdjustNext;

  @NonNull
  public final LinearLayout llPriceAdjustTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPriceAdjustMslist;

  @NonNull
  public final TextView tvPriceAdjustCha;

  @NonNull
  public final TextView tvPriceAdjustCommit;

  @NonNull
  public final TextView tvPriceAdjustGdinfo;

  @NonNull
  public final TextView tvPriceAdjustMkt;

  /**
   * Private: bind calls it only after all fourteen lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentPriceAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPriceAdjustBack,
      @NonNull ClearEditText etPriceAdjustBarcode, @NonNull AutoCompleteTextView etPriceAdjustBzqts,
      @NonNull EditText etPriceAdjustNewprice, @NonNull FloatingActionButton fabPriceAdjustScan,
      @NonNull ImageView ivPriceAdjustHelp, @NonNull LinearLayout llPriceAdjustNext,
      @NonNull LinearLayout llPriceAdjustTitle, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvPriceAdjustMslist, @NonNull TextView tvPriceAdjustCha,
      @NonNull TextView tvPriceAdjustCommit, @NonNull TextView tvPriceAdjustGdinfo,
      @NonNull TextView tvPriceAdjustMkt) {
    this.rootView = rootView;
    this.acivPriceAdjustBack = acivPriceAdjustBack;
    this.etPriceAdjustBarcode = etPriceAdjustBarcode;
    this.etPriceAdjustBzqts = etPriceAdjustBzqts;
    this.etPriceAdjustNewprice = etPriceAdjustNewprice;
    this.fabPriceAdjustScan = fabPriceAdjustScan;
    this.ivPriceAdjustHelp = ivPriceAdjustHelp;
    this.llPriceAdjustNext = llPriceAdjustNext;
    this.llPriceAdjustTitle = llPriceAdjustTitle;
    this.rlLayout = rlLayout;
    this.rvPriceAdjustMslist = rvPriceAdjustMslist;
    this.tvPriceAdjustCha = tvPriceAdjustCha;
    this.tvPriceAdjustCommit = tvPriceAdjustCommit;
    this.tvPriceAdjustGdinfo = tvPriceAdjustGdinfo;
    this.tvPriceAdjustMkt = tvPriceAdjustMkt;
  }

  /**
   * Returns the same root view that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the result is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentPriceAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root rather than the
    // parent. When attachToParent is true, the root is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_price_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentPriceAdjustBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a failed check it carries the id that was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path; the success path
    // returns from inside it.
    missingId: {
      id = R.id.aciv_price_adjust_back;
      AppCompatImageView acivPriceAdjustBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPriceAdjustBack == null) {
        break missingId;
      }

      id = R.id.et_price_adjust_barcode;
      ClearEditText etPriceAdjustBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etPriceAdjustBarcode == null) {
        break missingId;
      }

      id = R.id.et_price_adjust_bzqts;
      // The field is declared AutoCompleteTextView, so a view with this id of a plainer class such
      // as EditText fails here with ClassCastException.
      AutoCompleteTextView etPriceAdjustBzqts = ViewBindings.findChildViewById(rootView, id);
      if (etPriceAdjustBzqts == null) {
        break missingId;
      }

      id = R.id.et_price_adjust_newprice;
      // Declared as EditText, so any EditText subclass with this id satisfies the lookup.
      EditText etPriceAdjustNewprice = ViewBindings.findChildViewById(rootView, id);
      if (etPriceAdjustNewprice == null) {
        break missingId;
      }

      id = R.id.fab_price_adjust_scan;
      // Requires a Material FloatingActionButton with this id; a plain ImageView would fail the
      // cast here.
      FloatingActionButton fabPriceAdjustScan = ViewBindings.findChildViewById(rootView, id);
      if (fabPriceAdjustScan == null) {
        break missingId;
      }

      id = R.id.iv_price_adjust_help;
      ImageView ivPriceAdjustHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceAdjustHelp == null) {
        break missingId;
      }

      id = R.id.ll_price_adjust_next;
      LinearLayout llPriceAdjustNext = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAdjustNext == null) {
        break missingId;
      }

      id = R.id.ll_price_adjust_title;
      LinearLayout llPriceAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAdjustTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_price_adjust_mslist;
      RecyclerView rvPriceAdjustMslist = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceAdjustMslist == null) {
        break missingId;
      }

      id = R.id.tv_price_adjust_cha;
      TextView tvPriceAdjustCha = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdjustCha == null) {
        break missingId;
      }

      id = R.id.tv_price_adjust_commit;
      TextView tvPriceAdjustCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdjustCommit == null) {
        break missingId;
      }

      id = R.id.tv_price_adjust_gdinfo;
      TextView tvPriceAdjustGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdjustGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_price_adjust_mkt;
      TextView tvPriceAdjustMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdjustMkt == null) {
        break missingId;
      }

      // Reached only when all fourteen views are present; the RelativeLayout cast still throws if
      // the layout root has a different class.
      return new FragmentPriceAdjustBinding((RelativeLayout) rootView, acivPriceAdjustBack,
          etPriceAdjustBarcode, etPriceAdjustBzqts, etPriceAdjustNewprice, fabPriceAdjustScan,
          ivPriceAdjustHelp, llPriceAdjustNext, llPriceAdjustTitle, rlLayout, rvPriceAdjustMslist,
          tvPriceAdjustCha, tvPriceAdjustCommit, tvPriceAdjustGdinfo, tvPriceAdjustMkt);
    }
    // Example: if the first three lookups succeed and et_price_adjust_newprice is absent, the
    // fourth check breaks with id holding that value, the later ten lookups never run, and
    // getResourceName yields its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: failure always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
