/*
 * Gives typed references to the fragment_main_workbench layout: a RelativeLayout root holding two
 * TextViews, a FloatingActionButton, a TabLayout and a ViewPager2. inflate turns the layout into
 * views and hands the tree to bind. bind resolves the five children by id in declaration order and
 * throws NullPointerException naming the first one that is absent. getRoot returns the
 * RelativeLayout.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMainWorkbenchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so EditText-specific methods need a cast by the caller.
   */
  @NonNull
  public final TextView etWbSearch;

  @NonNull
  public final FloatingActionButton fabWbScan;

  @NonNull
  public final TabLayout tabWbTab;

  @NonNull
  public final TextView tvWbMkt;

  @NonNull
  public final ViewPager2 vpWbVp;

  private FragmentMainWorkbenchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etWbSearch, @NonNull FloatingActionButton fabWbScan,
      @NonNull TabLayout tabWbTab, @NonNull TextView tvWbMkt, @NonNull ViewPager2 vpWbVp) {
    this.rootView = rootView;
    this.etWbSearch = etWbSearch;
    this.fabWbScan = fabWbScan;
    this.tabWbTab = tabWbTab;
    this.tvWbMkt = tvWbMkt;
    this.vpWbVp = vpWbVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. A non-null parent only lends layout parameters before
    // the optional addView.
    View root = inflater.inflate(R.layout.fragment_main_workbench, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkbenchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Example: with et_wb_search, fab_wb_scan and tab_wb_tab present but tv_wb_mkt missing, the
    // first three checks pass. The fourth breaks with id = R.id.tv_wb_mkt, and vp_wb_vp is never
    // examined.
    missingId: {
      id = R.id.et_wb_search;
      TextView etWbSearch = ViewBindings.findChildViewById(rootView, id);
      if (etWbSearch == null) {
        break missingId;
      }

      id = R.id.fab_wb_scan;
      FloatingActionButton fabWbScan = ViewBindings.findChildViewById(rootView, id);
      if (fabWbScan == null) {
        break missingId;
      }

      id = R.id.tab_wb_tab;
      TabLayout tabWbTab = ViewBindings.findChildViewById(rootView, id);
      if (tabWbTab == null) {
        break missingId;
      }

      id = R.id.tv_wb_mkt;
      TextView tvWbMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvWbMkt == null) {
        break missingId;
      }

      id = R.id.vp_wb_vp;
      ViewPager2 vpWbVp = ViewBindings.findChildViewById(rootView, id);
      if (vpWbVp == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found, so a wrong root
      // type shows up as ClassCastException, not the missing-view message.
      return new FragmentMainWorkbenchBinding((RelativeLayout) rootView, etWbSearch, fabWbScan,
          tabWbTab, tvWbMkt, vpWbVp);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
