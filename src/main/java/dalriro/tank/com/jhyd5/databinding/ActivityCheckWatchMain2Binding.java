/*
 * Binds the views of the activity_check_watch_main2 layout to typed final fields, giving callers
 * direct access without repeated lookups. Both inflate overloads inflate the layout and pass the
 * root to bind, the only path to the private constructor. bind checks eight child IDs in order and
 * throws a NullPointerException naming the first absent one, so a returned binding holds no null
 * views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding object for the layout {@code activity_check_watch_main2.xml}.
 */
public final class ActivityCheckWatchMain2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type comes from the cast in bind, so the layout's root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvWatchmainMainbill;

  @NonNull
  public final TextView tvCheckpartshowTitle;

  @NonNull
  public final TextView tvWatchmainArea;

  @NonNull
  public final TextView tvWatchmainDate;

  @NonNull
  public final TextView tvWatchmainMkt;

  /**
   * Private, so only bind creates instances, and only with views it has already checked for null;
   * arguments are positional and mostly TextView, so the order here must match bind's call.
   */
  private ActivityCheckWatchMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvWatchmainMainbill,
      @NonNull TextView tvCheckpartshowTitle, @NonNull TextView tvWatchmainArea,
      @NonNull TextView tvWatchmainDate, @NonNull TextView tvWatchmainMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llTitle = llTitle;
    this.rlLayout = rlLayout;
    this.rvWatchmainMainbill = rvWatchmainMainbill;
    this.tvCheckpartshowTitle = tvCheckpartshowTitle;
    this.tvWatchmainArea = tvWatchmainArea;
    this.tvWatchmainDate = tvWatchmainDate;
    this.tvWatchmainMkt = tvWatchmainMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the root's layout_ attributes yield no layout params
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityCheckWatchMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWatchMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's root rather than parent, the view bind
    // must search; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_check_watch_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. If ll_title is absent, the block is left with
   * id equal to R.id.ll_title, the exception names it, and rl_layout and later IDs are never
   * searched.
   */
  @NonNull
  public static ActivityCheckWatchMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the shared throw after this block; the success path returns
    // inside it, so reaching the end means a view was missing.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_watchmain_mainbill;
      RecyclerView rvWatchmainMainbill = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchmainMainbill == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_title;
      TextView tvCheckpartshowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowTitle == null) {
        break missingId;
      }

      id = R.id.tv_watchmain_area;
      TextView tvWatchmainArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchmainArea == null) {
        break missingId;
      }

      id = R.id.tv_watchmain_date;
      TextView tvWatchmainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchmainDate == null) {
        break missingId;
      }

      id = R.id.tv_watchmain_mkt;
      TextView tvWatchmainMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchmainMkt == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing view is reported
      // before a root of the wrong type is.
      return new ActivityCheckWatchMain2Binding((RelativeLayout) rootView, backIv, llTitle,
          rlLayout, rvWatchmainMainbill, tvCheckpartshowTitle, tvWatchmainArea, tvWatchmainDate,
          tvWatchmainMkt);
    }
    // id still holds the ID whose lookup returned null; getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
