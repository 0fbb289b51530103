/*
 * Builds the operations tab of the workbench, with two tiles: one opens hjdtListActivity and the
 * other MarketSurveyActivity. Both go through a single Intent that the listeners share and
 * re-target with setClass on each click.
 */
package dalriro.tank.com.jhyd5.fragment.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hjdt.hjdtListActivity;
import dalriro.tank.com.jhyd5.price.market.MarketSurveyActivity;

public class workYingyunFragment extends Fragment {
    // 营运
    private LinearLayout Mod_shelves,Mod_marketsurvey;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_work_yingyun,container,false);
        initView(view);

        return view;
    }

    public void initView(View view){
        // 营运
        Intent intent=new Intent();
        Mod_shelves=(LinearLayout)view.findViewById(R.id.Mod_shelves);
        Mod_marketsurvey = (LinearLayout)view.findViewById(R.id.Mod_marketsurvey);
        // Neither tile checks the user role, unlike the gated reports in the market-query tab.
        Mod_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), hjdtListActivity.class);
                startActivity(intent);
            }
        });
        Mod_marketsurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), MarketSurveyActivity.class);
                startActivity(intent);
            }
        });
    }
}
