/*
 * Gives typed access to the fragment_work_bench_base layout: a RelativeLayout root, a TextView, a
 * TabLayout and a ViewPager2. Both inflate overloads funnel into bind. bind looks up the three
 * children in order and either returns an instance with all of them set or throws for the first
 * one missing.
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

import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkBenchBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although its name starts with et, the field and its lookup use the TextView type. A view of a
   * subclass such as EditText would still be accepted under this ID.
   */
  @NonNull
  public final TextView etWbSearch;

  @NonNull
  public final TabLayout tabWbTab;

  @NonNull
  public final ViewPager2 vpWbVp;

  /**
   * Private, and called only from bind once all three views are found.
   */
  private FragmentWorkBenchBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView etWbSearch,
      @NonNull TabLayout tabWbTab, @NonNull ViewPager2 vpWbVp) {
    this.rootView = rootView;
    this.etWbSearch = etWbSearch;
    this.tabWbTab = tabWbTab;
    this.vpWbVp = vpWbVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_bench_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id holds the ID of the lookup in progress, so a break carries the missing ID out of the
    // block.
    missingId: {
      id = R.id.et_wb_search;
      TextView etWbSearch = ViewBindings.findChildViewById(rootView, id);
      if (etWbSearch == null) {
        break missingId;
      }

      id = R.id.tab_wb_tab;
      TabLayout tabWbTab = ViewBindings.findChildViewById(rootView, id);
      if (tabWbTab == null) {
        break missingId;
      }

      id = R.id.vp_wb_vp;
      ViewPager2 vpWbVp = ViewBindings.findChildViewById(rootView, id);
      if (vpWbVp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, but only
      // after all three children are found.
      return new FragmentWorkBenchBaseBinding((RelativeLayout) rootView, etWbSearch, tabWbTab,
          vpWbVp);
    }
    // For example, if et_wb_search and tab_wb_tab resolve but vp_wb_vp does not, id is
    // R.id.vp_wb_vp and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
