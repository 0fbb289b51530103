/*
 * Builds the workbench screen: the chosen store name sits on top, and a six-page swipeable pager
 * sits below with a tab strip whose labels come from a matching title array. The store text is
 * read from the shared preferences. The page fragments are handed to FragmentAdapter together with
 * the hosting activity.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentworkbench;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.adapter.FragmentAdapter;
import dalriro.tank.com.jhyd5.fragment.workbench.workPrintFragment;

/**
 * 工作台：上方显示当前门店，下方分页为各功能页，页内磁贴按用户菜单（Mod_*）开放；打印页沿用旧工作台的打印磁贴。
 */
public class WorkbenchFragment extends baseFragment {
    private TextView tv_wb_mkt;
    private TabLayout tab_wb_tab;
    private ViewPager2 vp_wb_vp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_workbench, container, false);
        tv_wb_mkt = view.findViewById(R.id.tv_wb_mkt);
        tab_wb_tab = view.findViewById(R.id.tab_wb_tab);
        vp_wb_vp = view.findViewById(R.id.vp_wb_vp);
        // The default "null" is a text marker, not a Java null. When it comes back, the first
        // comma-separated entry of ruoyi_mkts is shown instead, e.g. "A,B" shows "A". An empty
        // ruoyi_mkts shows empty text.
        String mychose = pref.getString("mkt_mychose", "null");
        tv_wb_mkt.setText(mychose.equals("null") ? pref.getString("ruoyi_mkts", "").split(",")[0] : mychose);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new mktSearchFragment());
        fragmentList.add(new billFutureFragment());
        fragmentList.add(new goodsPdFragment());
        fragmentList.add(new adjustPriceFragment());
        fragmentList.add(new operManageFragment());
        fragmentList.add(new workPrintFragment());
        // Titles are looked up by pager position, so they must keep the same order and count as
        // fragmentList; a seventh page without a title would throw on titles[6].
        final String[] titles = {"门店查询", "未来事项", "商品盘点", "调价管理", "营运管理", "标签打印"};
        vp_wb_vp.setAdapter(new FragmentAdapter(getActivity(), fragmentList));
        // attach() needs the pager adapter to be set already, which is why it comes after
        // setAdapter.
        new TabLayoutMediator(tab_wb_tab, vp_wb_vp, (tab, position) -> tab.setText(titles[position])).attach();
        return view;
    }
}
