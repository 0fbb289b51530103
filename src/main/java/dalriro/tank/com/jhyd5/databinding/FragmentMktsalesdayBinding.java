/*
 * Builds a typed holder for the views of the fragment_mktsalesday layout, whose root is a
 * FrameLayout. The two inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up twenty-four required child views by id and hands them to the private
 * constructor. If any of those views is not found, bind stops there and throws a
 * NullPointerException naming the missing id, so a caller gets either a binding with every field
 * set or no binding at all.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_mktsalesday}.
 */
public final class FragmentMktsalesdayBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to FrameLayout. getRoot returns it, and it is not
   * one of the public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMktsalesTimeMore;

  @NonNull
  public final ImageView ivMktsalesTovs;

  @NonNull
  public final LinearLayout llMktsalesTimetitle;

  @NonNull
  public final LinearLayout llReportmain2Tqset;

  @NonNull
  public final RecyclerView rvMktTimesalesList;

  @NonNull
  public final RecyclerView rvMktsalesList;

  @NonNull
  public final SwipeRefreshLayout srMktsalesFresh;

  @NonNull
  public final TextView tvMktsalesBqdate;

  @NonNull
  public final TextView tvMktsalesBqinlunar;

  @NonNull
  public final TextView tvMktsalesBqinweek;

  @NonNull
  public final TextView tvMktsalesKlbetTitle;

  @NonNull
  public final TextView tvMktsalesKlpersent;

  @NonNull
  public final TextView tvMktsalesMkt;

  @NonNull
  public final TextView tvMktsalesMlbetTitle;

  @NonNull
  public final TextView tvMktsalesMlpersent;

  /**
   * Typed as ImageView to match the type bind looks it up as, even though its name starts with tv
   * like the TextView fields.
   */
  @NonNull
  public final ImageView tvMktsalesTqdateset;

  @NonNull
  public final TextView tvMktsalesTqindate;

  @NonNull
  public final TextView tvMktsalesTqinlunar;

  @NonNull
  public final TextView tvMktsalesTqinweek;

  @NonNull
  public final TextView tvMktsalesXsbetTitle;

  @NonNull
  public final TextView tvMktsalesXspersent;

  @NonNull
  public final ProgressBar wpMktsalesKlbet;

  @NonNull
  public final ProgressBar wpMktsalesMlbet;

  @NonNull
  public final ProgressBar wpMktsalesXsbet;

  /**
   * Private, so instances come from bind, which has already checked every argument for null. The
   * constructor stores the arguments without further checks.
   */
  private FragmentMktsalesdayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMktsalesTimeMore, @NonNull ImageView ivMktsalesTovs,
      @NonNull LinearLayout llMktsalesTimetitle, @NonNull LinearLayout llReportmain2Tqset,
      @NonNull RecyclerView rvMktTimesalesList, @NonNull RecyclerView rvMktsalesList,
      @NonNull SwipeRefreshLayout srMktsalesFresh, @NonNull TextView tvMktsalesBqdate,
      @NonNull TextView tvMktsalesBqinlunar, @NonNull TextView tvMktsalesBqinweek,
      @NonNull TextView tvMktsalesKlbetTitle, @NonNull TextView tvMktsalesKlpersent,
      @NonNull TextView tvMktsalesMkt, @NonNull TextView tvMktsalesMlbetTitle,
      @NonNull TextView tvMktsalesMlpersent, @NonNull ImageView tvMktsalesTqdateset,
      @NonNull TextView tvMktsalesTqindate, @NonNull TextView tvMktsalesTqinlunar,
      @NonNull TextView tvMktsalesTqinweek, @NonNull TextView tvMktsalesXsbetTitle,
      @NonNull TextView tvMktsalesXspersent, @NonNull ProgressBar wpMktsalesKlbet,
      @NonNull ProgressBar wpMktsalesMlbet, @NonNull ProgressBar wpMktsalesXsbet) {
    this.rootView = rootView;
    this.ivMktsalesTimeMore = ivMktsalesTimeMore;
    this.ivMktsalesTovs = ivMktsalesTovs;
    this.llMktsalesTimetitle = llMktsalesTimetitle;
    this.llReportmain2Tqset = llReportmain2Tqset;
    this.rvMktTimesalesList = rvMktTimesalesList;
    this.rvMktsalesList = rvMktsalesList;
    this.srMktsalesFresh = srMktsalesFresh;
    this.tvMktsalesBqdate = tvMktsalesBqdate;
    this.tvMktsalesBqinlunar = tvMktsalesBqinlunar;
    this.tvMktsalesBqinweek = tvMktsalesBqinweek;
    this.tvMktsalesKlbetTitle = tvMktsalesKlbetTitle;
    this.tvMktsalesKlpersent = tvMktsalesKlpersent;
    this.tvMktsalesMkt = tvMktsalesMkt;
    this.tvMktsalesMlbetTitle = tvMktsalesMlbetTitle;
    this.tvMktsalesMlpersent = tvMktsalesMlpersent;
    this.tvMktsalesTqdateset = tvMktsalesTqdateset;
    this.tvMktsalesTqindate = tvMktsalesTqindate;
    this.tvMktsalesTqinlunar = tvMktsalesTqinlunar;
    this.tvMktsalesTqinweek = tvMktsalesTqinweek;
    this.tvMktsalesXsbetTitle = tvMktsalesXsbetTitle;
    this.tvMktsalesXspersent = tvMktsalesXspersent;
    this.wpMktsalesKlbet = wpMktsalesKlbet;
    this.wpMktsalesMlbet = wpMktsalesMlbet;
    this.wpMktsalesXsbet = wpMktsalesXsbet;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout and returns the same view object that bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and any layout parameters a container
   * would supply are not built. This is equivalent to calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static FragmentMktsalesdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMktsalesdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the layout's own root, and bind needs the FrameLayout root. The parent is still passed
    // so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.fragment_mktsalesday, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Adding by hand after inflation puts the new root at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and returns a binding only when all twenty-four are present.
   * rootView must also be a FrameLayout, or the cast in the final return throws ClassCastException
   * after the lookups have succeeded.
   */
  @NonNull
  public static FragmentMktsalesdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found. The first missing view ends the search,
    // so later views are neither checked nor reported.
    missingId: {
      id = R.id.iv_mktsales_time_more;
      ImageView ivMktsalesTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMktsalesTimeMore == null) {
        break missingId;
      }

      id = R.id.iv_mktsales_tovs;
      ImageView ivMktsalesTovs = ViewBindings.findChildViewById(rootView, id);
      if (ivMktsalesTovs == null) {
        break missingId;
      }

      id = R.id.ll_mktsales_timetitle;
      LinearLayout llMktsalesTimetitle = ViewBindings.findChildViewById(rootView, id);
      if (llMktsalesTimetitle == null) {
        break missingId;
      }

      id = R.id.ll_reportmain2_tqset;
      LinearLayout llReportmain2Tqset = ViewBindings.findChildViewById(rootView, id);
      if (llReportmain2Tqset == null) {
        break missingId;
      }

      id = R.id.rv_mkt_timesales_list;
      RecyclerView rvMktTimesalesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMktTimesalesList == null) {
        break missingId;
      }

      id = R.id.rv_mktsales_list;
      RecyclerView rvMktsalesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMktsalesList == null) {
        break missingId;
      }

      id = R.id.sr_mktsales_fresh;
      SwipeRefreshLayout srMktsalesFresh = ViewBindings.findChildViewById(rootView, id);
      if (srMktsalesFresh == null) {
        break missingId;
      }

      // Worked case: if tv_mktsales_bqdate is absent, the seven lookups above succeed, id is set
      // to R.id.tv_mktsales_bqdate, the null check breaks out, and the exception message ends with
      // that id's resource name.
      id = R.id.tv_mktsales_bqdate;
      TextView tvMktsalesBqdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesBqdate == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_bqinlunar;
      TextView tvMktsalesBqinlunar = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesBqinlunar == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_bqinweek;
      TextView tvMktsalesBqinweek = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesBqinweek == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_klbet_title;
      TextView tvMktsalesKlbetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesKlbetTitle == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_klpersent;
      TextView tvMktsalesKlpersent = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesKlpersent == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_mkt;
      TextView tvMktsalesMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesMkt == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_mlbet_title;
      TextView tvMktsalesMlbetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesMlbetTitle == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_mlpersent;
      TextView tvMktsalesMlpersent = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesMlpersent == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_tqdateset;
      ImageView tvMktsalesTqdateset = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesTqdateset == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_tqindate;
      TextView tvMktsalesTqindate = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesTqindate == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_tqinlunar;
      TextView tvMktsalesTqinlunar = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesTqinlunar == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_tqinweek;
      TextView tvMktsalesTqinweek = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesTqinweek == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_xsbet_title;
      TextView tvMktsalesXsbetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesXsbetTitle == null) {
        break missingId;
      }

      id = R.id.tv_mktsales_xspersent;
      TextView tvMktsalesXspersent = ViewBindings.findChildViewById(rootView, id);
      if (tvMktsalesXspersent == null) {
        break missingId;
      }

      id = R.id.wp_mktsales_klbet;
      ProgressBar wpMktsalesKlbet = ViewBindings.findChildViewById(rootView, id);
      if (wpMktsalesKlbet == null) {
        break missingId;
      }

      id = R.id.wp_mktsales_mlbet;
      ProgressBar wpMktsalesMlbet = ViewBindings.findChildViewById(rootView, id);
      if (wpMktsalesMlbet == null) {
        break missingId;
      }

      id = R.id.wp_mktsales_xsbet;
      ProgressBar wpMktsalesXsbet = ViewBindings.findChildViewById(rootView, id);
      if (wpMktsalesXsbet == null) {
        break missingId;
      }

      // Reached when all twenty-four lookups returned views. The argument order must match the
      // constructor's parameter order, because neighbouring parameters often share a type, so a
      // swap would still compile.
      return new FragmentMktsalesdayBinding((FrameLayout) rootView, ivMktsalesTimeMore,
          ivMktsalesTovs, llMktsalesTimetitle, llReportmain2Tqset, rvMktTimesalesList,
          rvMktsalesList, srMktsalesFresh, tvMktsalesBqdate, tvMktsalesBqinlunar,
          tvMktsalesBqinweek, tvMktsalesKlbetTitle, tvMktsalesKlpersent, tvMktsalesMkt,
          tvMktsalesMlbetTitle, tvMktsalesMlpersent, tvMktsalesTqdateset, tvMktsalesTqindate,
          tvMktsalesTqinlunar, tvMktsalesTqinweek, tvMktsalesXsbetTitle, tvMktsalesXspersent,
          wpMktsalesKlbet, wpMktsalesMlbet, wpMktsalesXsbet);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows an entry such as tv_mktsales_mkt rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
