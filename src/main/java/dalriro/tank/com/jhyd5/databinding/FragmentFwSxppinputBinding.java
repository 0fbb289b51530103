/*
 * Holds typed references to the seventeen views of the fragment_fw_sxppinput layout. inflate
 * produces the view tree and calls bind, which looks up each id in the order written and stops at
 * the first one not found. That id is reported by resource name in a NullPointerException;
 * otherwise bind casts the root to LinearLayout and builds the binding through the private
 * constructor. The rules on attaching, lookup order and field nullness match those of the sxdblook
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentFwSxppinputBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton acivSxppInputBack;

  @NonNull
  public final AppCompatImageView acivSxppInputHelp;

  @NonNull
  public final Button btnSxppInputSubmit;

  @NonNull
  public final ClearEditText etSxppAddCode;

  @NonNull
  public final ImageButton ibSxppNewScan;

  @NonNull
  public final LinearLayout llSxppInputSearch;

  @NonNull
  public final LinearLayout llSxppInputSubmit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxppInputList;

  /**
   * Declared as TextView, so the view under sp_sxpp_gz must be a TextView or a subclass of it; any
   * other type fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final TextView spSxppGz;

  @NonNull
  public final TextView tvSxppAddSearch;

  @NonNull
  public final TextView tvSxppImportYesterday;

  @NonNull
  public final TextView tvSxppInputMkt;

  @NonNull
  public final TextView tvSxppNewWorkflowpic;

  @NonNull
  public final TextView tvSxppTotalJe;

  @NonNull
  public final TextView tvSxppTotalSl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding, and it only runs once all seventeen
   * lookups have succeeded.
   */
  private FragmentFwSxppinputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivSxppInputBack, @NonNull AppCompatImageView acivSxppInputHelp,
      @NonNull Button btnSxppInputSubmit, @NonNull ClearEditText etSxppAddCode,
      @NonNull ImageButton ibSxppNewScan, @NonNull LinearLayout llSxppInputSearch,
      @NonNull LinearLayout llSxppInputSubmit, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSxppInputList, @NonNull TextView spSxppGz,
      @NonNull TextView tvSxppAddSearch, @NonNull TextView tvSxppImportYesterday,
      @NonNull TextView tvSxppInputMkt, @NonNull TextView tvSxppNewWorkflowpic,
      @NonNull TextView tvSxppTotalJe, @NonNull TextView tvSxppTotalSl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acivSxppInputBack = acivSxppInputBack;
    this.acivSxppInputHelp = acivSxppInputHelp;
    this.btnSxppInputSubmit = btnSxppInputSubmit;
    this.etSxppAddCode = etSxppAddCode;
    this.ibSxppNewScan = ibSxppNewScan;
    this.llSxppInputSearch = llSxppInputSearch;
    this.llSxppInputSubmit = llSxppInputSubmit;
    this.rlLayout = rlLayout;
    this.rvSxppInputList = rvSxppInputList;
    this.spSxppGz = spSxppGz;
    this.tvSxppAddSearch = tvSxppAddSearch;
    this.tvSxppImportYesterday = tvSxppImportYesterday;
    this.tvSxppInputMkt = tvSxppInputMkt;
    this.tvSxppNewWorkflowpic = tvSxppNewWorkflowpic;
    this.tvSxppTotalJe = tvSxppTotalJe;
    this.tvSxppTotalSl = tvSxppTotalSl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFwSxppinputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes become no LayoutParams; the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFwSxppinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; parent
    // only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_fw_sxppinput, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFwSxppinputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // Later ids are then never looked up.
    missingId: {
      id = R.id.aciv_sxpp_input_back;
      ImageButton acivSxppInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxppInputBack == null) {
        break missingId;
      }

      id = R.id.aciv_sxpp_input_help;
      AppCompatImageView acivSxppInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (acivSxppInputHelp == null) {
        break missingId;
      }

      id = R.id.btn_sxpp_input_submit;
      Button btnSxppInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSxppInputSubmit == null) {
        break missingId;
      }

      id = R.id.et_sxpp_add_code;
      ClearEditText etSxppAddCode = ViewBindings.findChildViewById(rootView, id);
      if (etSxppAddCode == null) {
        break missingId;
      }

      id = R.id.ib_sxpp_new_scan;
      ImageButton ibSxppNewScan = ViewBindings.findChildViewById(rootView, id);
      if (ibSxppNewScan == null) {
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

      // rl_layout is also an id in the sxdblook layout; each lookup searches only below this
      // rootView, so the shared name cannot reach a view of the other layout.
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

      id = R.id.sp_sxpp_gz;
      TextView spSxppGz = ViewBindings.findChildViewById(rootView, id);
      if (spSxppGz == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_add_search;
      TextView tvSxppAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppAddSearch == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_import_yesterday;
      TextView tvSxppImportYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppImportYesterday == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_input_mkt;
      TextView tvSxppInputMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppInputMkt == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_new_workflowpic;
      TextView tvSxppNewWorkflowpic = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppNewWorkflowpic == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_total_je;
      TextView tvSxppTotalJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppTotalJe == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_total_sl;
      TextView tvSxppTotalSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppTotalSl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFwSxppinputBinding((LinearLayout) rootView, acivSxppInputBack,
          acivSxppInputHelp, btnSxppInputSubmit, etSxppAddCode, ibSxppNewScan, llSxppInputSearch,
          llSxppInputSubmit, rlLayout, rvSxppInputList, spSxppGz, tvSxppAddSearch,
          tvSxppImportYesterday, tvSxppInputMkt, tvSxppNewWorkflowpic, tvSxppTotalJe, tvSxppTotalSl,
          tvTitle);
    }
    // The resource name in package:type/entry form identifies the failing entry in the message,
    // for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
