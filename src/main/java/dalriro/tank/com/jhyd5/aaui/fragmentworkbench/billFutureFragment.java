/*
 * Shows three bill entries, each gated by checkPermission: one opens billPsActivity and two both
 * open bPalActivity. The two bPalActivity entries differ only in the pal_djlb value they write to
 * the shared preferences just before starting it, 1 for the losses entry and 2 for the overflow
 * entry. That stored value is the only thing that tells the two launches apart.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentworkbench;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.pal.newui.bPalActivity;
import dalriro.tank.com.jhyd5.mktbill.ps.billPsActivity;

//未来事项
public class billFutureFragment extends baseFragment {


    private LinearLayout Mod_bill_pspt;
    private LinearLayout Mod_goods_losses;
    private LinearLayout Mod_goods_overflow;
    private ImageView Mod_bill_pspt_lock   ;
    private ImageView Mod_goods_losses_lock  ;
    private ImageView Mod_goods_overflow_lock ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_bill_future, container, false);
        initView(view);
        return view;
    }


    public void initView(View view){
        Intent intent = new Intent();
        // One editor, taken from the pref loaded in baseFragment.onCreate, is shared by both
        // bPalActivity listeners below, and each click rewrites the same key.
        SharedPreferences.Editor edit =pref.edit();
        Mod_bill_pspt = view.findViewById(R.id.Mod_bill_pspt);
        Mod_goods_losses = view.findViewById(R.id.Mod_goods_losses);
        Mod_goods_overflow = view.findViewById(R.id.Mod_goods_overflow);
        Mod_bill_pspt_lock = view.findViewById(R.id.Mod_bill_pspt_lock);
        Mod_goods_losses_lock = view.findViewById(R.id.Mod_goods_losses_lock);
        Mod_goods_overflow_lock = view.findViewById(R.id.Mod_goods_overflow_lock);
        checkPermission("Mod_bill_pspt",Mod_bill_pspt,Mod_bill_pspt_lock);
        checkPermission("Mod_goods_losses",Mod_goods_losses,Mod_goods_losses_lock);
        checkPermission("Mod_goods_overflow",Mod_goods_overflow,Mod_goods_overflow_lock);

        //配送凭条
        Mod_bill_pspt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //配送凭条
                Intent intent = new Intent(getActivity(), billPsActivity.class);
                startActivity(intent);
            }
        });

        Mod_goods_losses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转报损修改单据列表
                edit.putString("pal_djlb","1");
                // commit writes synchronously, so pal_djlb is already stored before startActivity
                // runs; apply would save in the background instead.
                edit.commit();
                intent.setClass(getActivity(), bPalActivity.class);
                startActivity(intent);
            }
        });

        Mod_goods_overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转报溢修改单据列表
                edit.putString("pal_djlb","2");
                // Same sequence as the losses entry, with the value 2 instead of 1.
                edit.commit();
                intent.setClass(getActivity(), bPalActivity.class);
                startActivity(intent);
            }
        });

    }
}
