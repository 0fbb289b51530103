/*
 * Shows two operations entries that open hjdtListActivity and MarketSurveyActivity. Each is
 * enabled and given a lock or unlock icon by checkPermission, using a module key equal to the view
 * name. Both listeners share one Intent built in initView and retarget it with setClass on each
 * tap.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentworkbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hjdt.hjdtListActivity;
import dalriro.tank.com.jhyd5.price.market.MarketSurveyActivity;

public class operManageFragment extends baseFragment {
    private LinearLayout Mod_shelves;     //货架调图
    private LinearLayout Mod_marketsurvey;      //市场调研
    private ImageView Mod_shelves_lock ;   //货架锁
    private ImageView Mod_marketsurvey_lock ; //市场调研锁
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_oper_manage, container, false);
        initView(view);
        return view;
    }
    public void initView(View view){
        // Created once per view build and captured by both listeners. It holds no extras, only the
        // component set by the most recent tap.
        Intent intent = new Intent();
        Mod_shelves = view.findViewById(R.id.Mod_shelves);
        Mod_marketsurvey = view.findViewById(R.id.Mod_marketsurvey);
        Mod_shelves_lock = view.findViewById(R.id.Mod_shelves_lock);
        Mod_marketsurvey_lock = view.findViewById(R.id.Mod_marketsurvey_lock);
        // Depends on userModsMap from baseFragment.onCreate. If it is null this throws
        // IllegalStateException and the view is never returned.
        checkPermission("Mod_shelves",Mod_shelves,Mod_shelves_lock);
        checkPermission("Mod_marketsurvey",Mod_marketsurvey,Mod_marketsurvey_lock);
        //跳转到货架调图
        Mod_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), hjdtListActivity.class);
                startActivity(intent);
            }
        });
        //跳转到市场调研
        Mod_marketsurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), MarketSurveyActivity.class);
                startActivity(intent);
            }
        });
    }

}
