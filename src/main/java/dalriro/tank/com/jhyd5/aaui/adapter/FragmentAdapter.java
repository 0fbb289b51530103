/*
 * Feeds a ViewPager2 from a fixed list of fragments, returning each by position and reporting the
 * list size as the page count.
 */
package dalriro.tank.com.jhyd5.aaui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;

    public FragmentAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        // The list reference is kept, not copied, so later changes to it alter the count.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment createFragment(int position) {
        if (fragmentList == null) {
            return null;
        } else {
            return fragmentList.get(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero pages, so the pager requests no positions.
        if (fragmentList == null) {
            return 0;
        } else {
            return fragmentList.size();
        }
    }
}
