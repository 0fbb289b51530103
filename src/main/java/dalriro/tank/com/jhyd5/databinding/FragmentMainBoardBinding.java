/*
 * Gives typed access to the TabLayout and ViewPager2 of the fragment_main_board layout, beneath a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up both children by
 * id and throws NullPointerException at the first one it can't find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMainBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBoardTab;

  @NonNull
  public final ViewPager2 vpBoardVp;

  private FragmentMainBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabBoardTab, @NonNull ViewPager2 vpBoardVp) {
    this.rootView = rootView;
    this.tabBoardTab = tabBoardTab;
    this.vpBoardVp = vpBoardVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a given parent only lends layout parameters until the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_main_board, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Example: if tab_board_tab exists but vp_board_vp does not, id ends as R.id.vp_board_vp. The
    // thrown message is then "Missing required view with ID: " followed by
    // dalriro.tank.com.jhyd5:id/vp_board_vp.
    missingId: {
      id = R.id.tab_board_tab;
      TabLayout tabBoardTab = ViewBindings.findChildViewById(rootView, id);
      if (tabBoardTab == null) {
        break missingId;
      }

      id = R.id.vp_board_vp;
      ViewPager2 vpBoardVp = ViewBindings.findChildViewById(rootView, id);
      if (vpBoardVp == null) {
        break missingId;
      }

      return new FragmentMainBoardBinding((LinearLayout) rootView, tabBoardTab, vpBoardVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
