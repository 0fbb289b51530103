/*
 * Wraps the fragment_mtanalysis layout, whose root is a ConstraintLayout, in a holder with nine
 * public child views. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind looks each child up by id in a fixed order and, once all are found, hands them to the
 * private constructor. The first id with no matching view ends the search and is reported by name
 * in a NullPointerException, so no partly filled binding is returned.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout {@code R.layout.fragment_mtanalysis}.
 */
public final class FragmentMtanalysisBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, typed as ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivMtAnalysisBack;

  @NonNull
  public final EditText etMtAnalysisWlcode;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvMtanalysisDetail;

  @NonNull
  public final TextView tvMtAnalysisCha;

  @NonNull
  public final TextView tvMtAnalysisEnddate;

  @NonNull
  public final TextView tvMtAnalysisMkt;

  @NonNull
  public final TextView tvMtAnalysisMy;

  @NonNull
  public final TextView tvMtAnalysisStartdate;

  /**
   * Private, so instances come from bind, after it has checked every argument for null.
   */
  private FragmentMtanalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivMtAnalysisBack, @NonNull EditText etMtAnalysisWlcode,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvMtanalysisDetail,
      @NonNull TextView tvMtAnalysisCha, @NonNull TextView tvMtAnalysisEnddate,
      @NonNull TextView tvMtAnalysisMkt, @NonNull TextView tvMtAnalysisMy,
      @NonNull TextView tvMtAnalysisStartdate) {
    this.rootView = rootView;
    this.acivMtAnalysisBack = acivMtAnalysisBack;
    this.etMtAnalysisWlcode = etMtAnalysisWlcode;
    this.rlLayout = rlLayout;
    this.rvMtanalysisDetail = rvMtanalysisDetail;
    this.tvMtAnalysisCha = tvMtAnalysisCha;
    this.tvMtAnalysisEnddate = tvMtAnalysisEnddate;
    this.tvMtAnalysisMkt = tvMtAnalysisMkt;
    this.tvMtAnalysisMy = tvMtAnalysisMy;
    this.tvMtAnalysisStartdate = tvMtAnalysisStartdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtanalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own ConstraintLayout
    // root, which bind casts. The parent, when given, still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_mtanalysis, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtanalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Worked case: if et_mt_analysis_wlcode is missing, the back-image lookup succeeds, id becomes
    // R.id.et_mt_analysis_wlcode, and the break skips the return. The throw below then reports
    // that id, and rl_layout and later ids are never looked up.
    missingId: {
      id = R.id.aciv_mt_analysis_back;
      AppCompatImageView acivMtAnalysisBack = ViewBindings.findChildViewById(rootView, id);
      if (acivMtAnalysisBack == null) {
        break missingId;
      }

      id = R.id.et_mt_analysis_wlcode;
      EditText etMtAnalysisWlcode = ViewBindings.findChildViewById(rootView, id);
      if (etMtAnalysisWlcode == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_mtanalysis_detail;
      RecyclerView rvMtanalysisDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMtanalysisDetail == null) {
        break missingId;
      }

      id = R.id.tv_mt_analysis_cha;
      TextView tvMtAnalysisCha = ViewBindings.findChildViewById(rootView, id);
      if (tvMtAnalysisCha == null) {
        break missingId;
      }

      id = R.id.tv_mt_analysis_enddate;
      TextView tvMtAnalysisEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtAnalysisEnddate == null) {
        break missingId;
      }

      id = R.id.tv_mt_analysis_mkt;
      TextView tvMtAnalysisMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMtAnalysisMkt == null) {
        break missingId;
      }

      id = R.id.tv_mt_analysis_my;
      TextView tvMtAnalysisMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMtAnalysisMy == null) {
        break missingId;
      }

      id = R.id.tv_mt_analysis_startdate;
      TextView tvMtAnalysisStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtAnalysisStartdate == null) {
        break missingId;
      }

      // The cast runs after all nine lookups, so a root of the wrong type whose children are all
      // present fails here with ClassCastException.
      return new FragmentMtanalysisBinding((ConstraintLayout) rootView, acivMtAnalysisBack,
          etMtAnalysisWlcode, rlLayout, rvMtanalysisDetail, tvMtAnalysisCha, tvMtAnalysisEnddate,
          tvMtAnalysisMkt, tvMtAnalysisMy, tvMtAnalysisStartdate);
    }
    // The message joins the fixed prefix with the resource name of the failed id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
