/*
 * Gives typed references to the views of the activity_check_part layout, whose root is a
 * RelativeLayout. Inflation goes through bind, which checks seven child ids in a fixed order and
 * throws a NullPointerException naming the first absent one. When all seven are present, bind
 * builds the binding. The container field is the root itself rather than a looked-up child, and
 * the bottom bar is a Material BottomNavigationView.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCheckPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Same object as rootView, taken from the cast root in bind instead of from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivCheckPartIshave;

  @NonNull
  public final BottomNavigationView navCheckpartBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCheckPart;

  @NonNull
  public final TextView tvCheckpartTit;

  @NonNull
  public final TextView tvCheckpartTitle;

  private ActivityCheckPartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView ivCheckPartIshave,
      @NonNull BottomNavigationView navCheckpartBottom, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCheckPart, @NonNull TextView tvCheckpartTit,
      @NonNull TextView tvCheckpartTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.container = container;
    this.ivCheckPartIshave = ivCheckPartIshave;
    this.navCheckpartBottom = navCheckpartBottom;
    this.rlLayout = rlLayout;
    this.rvCheckPart = rvCheckPart;
    this.tvCheckpartTit = tvCheckpartTit;
    this.tvCheckpartTitle = tvCheckpartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root only when asked, so bind always receives
    // the layout root. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_check_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPartBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Sets no id, so this step is never named in the error message. If the root is not a
      // RelativeLayout, it throws ClassCastException here, after backIv was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_check_part_ishave;
      AppCompatImageView ivCheckPartIshave = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPartIshave == null) {
        break missingId;
      }

      id = R.id.nav_checkpart_bottom;
      // The view with id nav_checkpart_bottom must be a BottomNavigationView; a different type
      // makes the assignment from the generic lookup fail with ClassCastException.
      BottomNavigationView navCheckpartBottom = ViewBindings.findChildViewById(rootView, id);
      if (navCheckpartBottom == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_check_part;
      RecyclerView rvCheckPart = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckPart == null) {
        break missingId;
      }

      id = R.id.tv_checkpart_tit;
      TextView tvCheckpartTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartTit == null) {
        break missingId;
      }

      id = R.id.tv_checkpart_title;
      TextView tvCheckpartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ActivityCheckPartBinding((RelativeLayout) rootView, backIv, container,
          ivCheckPartIshave, navCheckpartBottom, rlLayout, rvCheckPart, tvCheckpartTit,
          tvCheckpartTitle);
    }
    // Reached only via a break, with id still holding the failing lookup. For example, it holds
    // R.id.rv_check_part if the four lookups before it succeeded, and getResourceName turns that
    // id into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
