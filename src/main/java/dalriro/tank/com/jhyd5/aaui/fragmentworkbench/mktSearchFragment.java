/*
 * Shows six query entries, each a row with a lock icon gated by checkPermission on a module key of
 * the same name, and each opening its own activity. initView finds all twelve views, runs the six
 * permission checks, then attaches listeners that share a single Intent. Every listener calls
 * setClass before startActivity, so the latest tap decides the target, and nothing else carries
 * over between entries because no extras are set.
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
import dalriro.tank.com.jhyd5.activity.CxdqActivity;
import dalriro.tank.com.jhyd5.activity.FkccxActivity;
import dalriro.tank.com.jhyd5.activity.JrtjActivity;
import dalriro.tank.com.jhyd5.activity.PsztActivity;
import dalriro.tank.com.jhyd5.activity.XpbdxActivity;
import dalriro.tank.com.jhyd5.activity.gdkcandjj;

public class mktSearchFragment extends baseFragment {
    private LinearLayout Mod_bill_psstatus;
    private LinearLayout Mod_pop_terminate;
    private LinearLayout Mod_pricechangebybase;
    private LinearLayout Mod_goodsnosale;
    private LinearLayout Mod_negative_stock;
    private LinearLayout Mod_report_goodskcjj;

    private ImageView Mod_bill_psstatus_lock;         //配送状态查询
    private ImageView mod_pop_terminate_lock;   //促销到期未处理
    private ImageView Mod_pricechangebybase_lock;    //基准数据调价
    private ImageView Mod_goodsnosale_lock ;   //限品不动销
    private ImageView Mod_negative_stock_lock;    //负库存查询
    /**
     * Lock icon for the Mod_report_goodskcjj row, which opens gdkcandjj.
     */
    private ImageView Mod_report_goodskcjj_lock ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_mkt_search, container, false);
        initView(view);
        return view;
    }
    public void initView(View view){
        Intent intent = new Intent();
        Mod_bill_psstatus = view.findViewById(R.id.Mod_bill_psstatus);
        Mod_pop_terminate = view.findViewById(R.id.Mod_pop_terminate);
        Mod_pricechangebybase = view.findViewById(R.id.Mod_pricechangebybase);
        Mod_goodsnosale = view.findViewById(R.id.Mod_goodsnosale);
        Mod_negative_stock = view.findViewById(R.id.Mod_negative_stock);
        Mod_report_goodskcjj = view.findViewById(R.id.Mod_report_goodskcjj);
        Mod_bill_psstatus_lock = view.findViewById(R.id.Mod_bill_psstatus_lock);
        // The field and view id start with lowercase mod, while the permission key passed below is
        // Mod_pop_terminate; they are paired only through that checkPermission call.
        mod_pop_terminate_lock = view.findViewById(R.id.mod_pop_terminate_lock);
        Mod_pricechangebybase_lock = view.findViewById(R.id.Mod_pricechangebybase_lock);
        Mod_goodsnosale_lock = view.findViewById(R.id.Mod_goodsnosale_lock );
        Mod_negative_stock_lock = view.findViewById(R.id.Mod_negative_stock_lock);
        Mod_report_goodskcjj_lock = view.findViewById(R.id.Mod_report_goodskcjj_lock );
        // The order of these six checks does not matter, since each touches only its own row and
        // icon. Any missing key leaves that row disabled and showing ic_lock.
        checkPermission("Mod_bill_psstatus",Mod_bill_psstatus,Mod_bill_psstatus_lock);
        checkPermission("Mod_pop_terminate",Mod_pop_terminate,mod_pop_terminate_lock);
        checkPermission("Mod_pricechangebybase",Mod_pricechangebybase,Mod_pricechangebybase_lock);
        checkPermission("Mod_goodsnosale",Mod_goodsnosale,Mod_goodsnosale_lock);
        checkPermission("Mod_negative_stock",Mod_negative_stock,Mod_negative_stock_lock);
        checkPermission("Mod_report_goodskcjj",Mod_report_goodskcjj,Mod_report_goodskcjj_lock);

        //配送状态查询
        Mod_bill_psstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared Intent is retargeted on every tap, and the component set here stays
                // until another listener overwrites it.
                intent.setClass(getActivity(), PsztActivity.class);
                startActivity(intent);
            }
        });

        //到期未处理促销
        Mod_pop_terminate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CxdqActivity; the permission key for this row is Mod_pop_terminate.
                intent.setClass(getActivity(), CxdqActivity.class);
                
                startActivity(intent);
                
            }
        });

        //跳转到今日调价界面
        Mod_pricechangebybase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated by Mod_pricechangebybase; opens JrtjActivity.
                intent.setClass(getActivity(), JrtjActivity.class);
                startActivity(intent);
            }
        });

        //跳转到限品的不动销界面
        Mod_goodsnosale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated by Mod_goodsnosale, so a disabled row never reaches this handler from a
                // tap.
                intent.setClass(getActivity(), XpbdxActivity.class);
                startActivity(intent);
            }
        });


        //负库存查询
        Mod_negative_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated by Mod_negative_stock; opens FkccxActivity.
                intent.setClass(getActivity(), FkccxActivity.class);
                startActivity(intent);
            }
        });

        Mod_report_goodskcjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gdkcandjj is imported from the activity package and is started the same way as
                // the other targets.
                intent.setClass(getActivity(), gdkcandjj.class);
                startActivity(intent);
            }
        });

    }

}
