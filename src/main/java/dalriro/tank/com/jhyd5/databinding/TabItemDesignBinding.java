/*
 * Binds one tab_item_design tree, a RelativeLayout root holding a ShapeTextView and a plain View,
 * to typed final fields. Inflating and binding are split: the inflate overloads only create the
 * views, and bind does the lookups and fails fast if either child is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import dalriro.tank.com.jhyd5.R;

public final class TabItemDesignBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout; any other root type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabDesignTitle;

  @NonNull
  public final View vTabDesignLine;

  private TabItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is set, so the returned view is this layout's
    // root rather than the parent, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then line, and id always names the one being tried. If the title is
    // missing, the break happens at once and the line is never searched.
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View vTabDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      return new TabItemDesignBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
    }
    // Only reached when a lookup returned null; id still holds that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
