/*
 * Builds the board screen as a ViewPager2 of report fragments with matching TabLayout tabs, one
 * for each report key found in userPostsMap, which it inherits from baseFragment.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.adapter.FragmentAdapter;
import dalriro.tank.com.jhyd5.aaui.fragmentboard.mktsales.mktsalesFragment;
import dalriro.tank.com.jhyd5.aaui.fragmentworkbench.baseFragment;

/**
 * 看板：按用户岗位显示报表页——reports_mktintime 门店实时，reports_allmktintime 全部门店，reports_history 历史。
 */
public class BoardFragment extends baseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_board, container, false);
        TabLayout tab_board_tab = view.findViewById(R.id.tab_board_tab);
        ViewPager2 vp_board_vp = view.findViewById(R.id.vp_board_vp);

        // The two lists are filled in step, so pager page i and tab i show the same report;
        // changing one without the other mislabels tabs or breaks titles.get.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Tab order comes from the order of these checks, not from the map; a user with none of
        // the keys gets an empty pager and no tabs.
        if (userPostsMap.containsKey("reports_mktintime")) {
            fragmentList.add(new mktsalesFragment());
            titles.add("门店实时");
        }
        if (userPostsMap.containsKey("reports_allmktintime")) {
            fragmentList.add(new allmktsalesFragment());
            titles.add("全部门店");
        }
        if (userPostsMap.containsKey("reports_history")) {
            fragmentList.add(new allmkthistoryFragment());
            titles.add("历史");
        }
        vp_board_vp.setAdapter(new FragmentAdapter(getActivity(), fragmentList));
        // attach creates one tab per adapter item and asks the lambda for each title by position.
        new TabLayoutMediator(tab_board_tab, vp_board_vp, (tab, position) -> tab.setText(titles.get(position))).attach();
        return view;
    }
}
