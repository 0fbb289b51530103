/*
 * Binds the views of the activity_check_watch_main layout to typed final fields. Both inflate
 * overloads feed the inflated root to bind, the only caller of the private constructor. bind
 * searches nine child IDs in order and throws a NullPointerException naming the first absent one.
 * It takes container from the root itself rather than from a lookup, so rootView and container
 * hold the same object in every binding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding object for the layout {@code activity_check_watch_main.xml}.
 */
public final class ActivityCheckWatchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final BottomNavigationView bnvCheckwatchMenu;

  /**
   * Always the same object as rootView, because bind assigns both from the one root it was given.
   */
  @NonNull
  public final RelativeLayout container;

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
  public final TextView tvWatchmainEnddate;

  /**
   * Private, so every instance comes from bind with views it has already checked for null;
   * rootView and container arrive as the same object, and argument order must match bind's
   * positional call.
   */
  private ActivityCheckWatchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull BottomNavigationView bnvCheckwatchMenu,
      @NonNull RelativeLayout container, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvWatchmainMainbill,
      @NonNull TextView tvCheckpartshowTitle, @NonNull TextView tvWatchmainArea,
      @NonNull TextView tvWatchmainDate, @NonNull TextView tvWatchmainEnddate) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bnvCheckwatchMenu = bnvCheckwatchMenu;
    this.container = container;
    this.llTitle = llTitle;
    this.rlLayout = rlLayout;
    this.rvWatchmainMainbill = rvWatchmainMainbill;
    this.tvCheckpartshowTitle = tvCheckpartshowTitle;
    this.tvWatchmainArea = tvWatchmainArea;
    this.tvWatchmainDate = tvWatchmainDate;
    this.tvWatchmainEnddate = tvWatchmainEnddate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the root's layout_ attributes yield no layout params
    // and the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than parent, which is
    // what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_check_watch_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child and returns a binding only when all are present. If
   * bnv_checkwatch_menu is missing, the break leaves id equal to R.id.bnv_checkwatch_menu, which
   * the exception then names.
   */
  @NonNull
  public static ActivityCheckWatchMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null result breaks to the single throw after the block; success returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bnv_checkwatch_menu;
      BottomNavigationView bnvCheckwatchMenu = ViewBindings.findChildViewById(rootView, id);
      if (bnvCheckwatchMenu == null) {
        break missingId;
      }

      // The root view itself carries the container ID.
      RelativeLayout container = (RelativeLayout) rootView;

      // The container step performs no lookup and does not touch id, yet its cast runs after only
      // two lookups; a root that is not a RelativeLayout throws ClassCastException there, before
      // any later view is checked.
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

      id = R.id.tv_watchmain_enddate;
      TextView tvWatchmainEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchmainEnddate == null) {
        break missingId;
      }

      // The cast repeats the one made for container, so both constructor arguments receive the
      // same root object.
      return new ActivityCheckWatchMainBinding((RelativeLayout) rootView, backIv, bnvCheckwatchMenu,
          container, llTitle, rlLayout, rvWatchmainMainbill, tvCheckpartshowTitle, tvWatchmainArea,
          tvWatchmainDate, tvWatchmainEnddate);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
