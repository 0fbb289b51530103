/*
 * Hosts a two-page swipeable view with a tab strip above it. onCreateView first looks up the
 * TabLayout and ViewPager2 in initView. Then initDate builds the page list, wraps it in a
 * FragmentAdapter for the pager, and links the tabs to the pager through a TabLayoutMediator that
 * labels each tab from a fixed title array. The call order matters because initDate uses the pager
 * field that initView sets.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentboard.mktsales;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.adapter.FragmentAdapter;
import dalriro.tank.com.jhyd5.aaui.fragmentworkbench.baseFragment;

public class mktsalesFragment extends baseFragment {

    private TabLayout tab_wb_mktsales;
    private ViewPager2 vp_wb_mktsales;
    private List<Fragment> fragmentList;  //保存fragment的集合
    private FragmentAdapter fragmentAdapter;
    private SharedPreferences pref;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_mktsales, container, false);
        // This must run before initDate, which dereferences vp_wb_mktsales; with the two calls
        // swapped, setAdapter would throw a NullPointerException.
        initView(view);
        initDate();
        return view;
    }
    public void initDate(){
        fragmentList = new ArrayList<>();
        fragmentList.add(new mktsalesTodayFragment());
        fragmentList.add(new mktsalesYesterdayFragment());
        //创建适配器对象
        fragmentAdapter = new FragmentAdapter(getActivity(),fragmentList);
        vp_wb_mktsales.setAdapter(fragmentAdapter);
        //形参1：TabLayout
        //形参2：ViewPager2
        //形参3：处理小圆点对应选项卡上的文字
        final String[] titles = {"今日","近七日"};
        new TabLayoutMediator(tab_wb_mktsales,vp_wb_mktsales,new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
    public void initView(View view){
        pref = getActivity().getSharedPreferences("jhmob5",Context.MODE_PRIVATE);
        tab_wb_mktsales = view.findViewById(R.id.tab_wb_mktsales);
        vp_wb_mktsales = view.findViewById(R.id.vp_wb_mktsales);
    }

}
