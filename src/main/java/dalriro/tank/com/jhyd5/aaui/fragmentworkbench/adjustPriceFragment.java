/*
 * Shows one price-adjustment entry whose availability depends on the stored permissions. initView
 * enables or disables the entry row and sets its lock icon through the inherited checkPermission,
 * then wires a click that opens PriceMainActivity.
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
import dalriro.tank.com.jhyd5.price.priceadjust.PriceMainActivity;

public class adjustPriceFragment extends baseFragment {
    private LinearLayout Mod_price_trans;
    private ImageView Mod_price_trans_lock ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_adjust_price, container, false);
        initView(view);
        return view;
    }

    public void initView(View view){
        Intent intent = new Intent();
        Mod_price_trans = view.findViewById(R.id.Mod_price_trans);
        Mod_price_trans_lock = view.findViewById(R.id.Mod_price_trans_lock);
        // This runs after baseFragment.onCreate has loaded userModsMap. A row disabled here does
        // not respond to taps, so the listener below only fires when the permission key is
        // present.
        checkPermission("Mod_price_trans",Mod_price_trans,Mod_price_trans_lock);
        Mod_price_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), PriceMainActivity.class);
                startActivity(intent);
            }
        });
    }
}
