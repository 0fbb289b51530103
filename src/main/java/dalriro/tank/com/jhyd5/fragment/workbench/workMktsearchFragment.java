/*
 * Builds the market-query tab of the workbench: onCreateView inflates the layout and passes it to
 * initView, which looks up nine tile layouts and attaches one click listener to each. All
 * listeners share a single Intent created in initView. Each listener calls setClass on that Intent
 * just before startActivity, so the target always matches the tile tapped. Three report tiles
 * first check the UserRole read once when the view is built, and show a toast instead of
 * navigating when it is missing or empty. The other six tiles open their screen with no check.
 */
package dalriro.tank.com.jhyd5.fragment.workbench;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.CxdqActivity;
import dalriro.tank.com.jhyd5.activity.FkccxActivity;
import dalriro.tank.com.jhyd5.activity.Goodsbhdetail;
import dalriro.tank.com.jhyd5.activity.GoodskcActivity;
import dalriro.tank.com.jhyd5.activity.JrtjActivity;
import dalriro.tank.com.jhyd5.activity.PsztActivity;
import dalriro.tank.com.jhyd5.activity.XpbdxActivity;
import dalriro.tank.com.jhyd5.activity.ZxjjActivity;
import dalriro.tank.com.jhyd5.activity.gdkcandjj;

public class workMktsearchFragment extends Fragment {
    // 市场查询
    private LinearLayout Mod_bill_psstatus;
    private LinearLayout Mod_pop_terminate;
    private LinearLayout Mod_pricechangebybase;
    private LinearLayout Mod_goodsnosale;
    private LinearLayout Mod_negative_stock;

    /**
     * The four report tiles: the first three are gated on the user role in initView, and
     * Mod_report_bhcx is not.
     */
    private LinearLayout Mod_report_goodskcjj, Mod_report_qskc, Mod_report_qsjj, Mod_report_bhcx;

    /**
     * Assigned in initView from getActivity(), so it only holds a value once the view has been
     * created.
     */
    private SharedPreferences pref;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would try to add it a second time.
        View view = inflater.inflate(R.layout.fragment_work_mktsearch,container,false);
        initView(view);

        return view;
    }

    public void initView(View view){
        // 市场查询
        Intent intent=new Intent();
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached to its activity.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences config = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefseditor=pref.edit();
        // Read once, when the view is built, and final so the anonymous listeners can capture it;
        // a role saved later is not seen by these listeners until the view is recreated.
        final String urole=config.getString("UserRole",null);
        Mod_bill_psstatus=(LinearLayout)view.findViewById(R.id.Mod_bill_psstatus);
        Mod_pop_terminate=(LinearLayout)view.findViewById(R.id.Mod_pop_terminate);
        Mod_pricechangebybase=(LinearLayout)view.findViewById(R.id.Mod_pricechangebybase);
        Mod_goodsnosale=(LinearLayout)view.findViewById(R.id.Mod_goodsnosale);
        Mod_negative_stock=(LinearLayout)view.findViewById(R.id.Mod_negative_stock);
        Mod_report_goodskcjj=(LinearLayout)view.findViewById(R.id.Mod_report_goodskcjj);
        Mod_report_qskc=(LinearLayout)view.findViewById(R.id.Mod_report_qskc);
        Mod_report_qsjj=(LinearLayout)view.findViewById(R.id.Mod_report_qsjj);
        Mod_report_bhcx=(LinearLayout)view.findViewById(R.id.Mod_report_bhcx);

        // The first five tiles navigate with no role check: each re-targets the shared Intent and
        // starts it.
        Mod_bill_psstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), PsztActivity.class);
                startActivity(intent);
            }
        });
        Mod_pop_terminate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), CxdqActivity.class);
                startActivity(intent);
            }
        });
        Mod_pricechangebybase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), JrtjActivity.class);
                startActivity(intent);
            }
        });
        Mod_goodsnosale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), XpbdxActivity.class);
                startActivity(intent);
            }
        });
        Mod_negative_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), FkccxActivity.class);
                startActivity(intent);
            }
        });
        Mod_report_goodskcjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null covers a missing key, which is the default passed to getString, and ""
                // covers an empty stored value. Either one blocks entry with a short toast telling
                // the user they have no permission to enter.
                if(urole == null || urole.equals("")){
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                }else {
                    intent.setClass(getActivity(), gdkcandjj.class);
                    startActivity(intent);
                }

            }
        });
        Mod_report_qskc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(urole == null || urole.equals("")){
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                }else {
                    intent.setClass(getActivity(), GoodskcActivity.class);
                    startActivity(intent);
                }
            }
        });
        Mod_report_qsjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(urole == null || urole.equals("")){
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                }else {
                    intent.setClass(getActivity(), ZxjjActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Like the five tiles above, this fourth report tile opens its screen without checking
        // urole.
        Mod_report_bhcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), Goodsbhdetail.class);
                startActivity(intent);
            }
        });
    }
}
