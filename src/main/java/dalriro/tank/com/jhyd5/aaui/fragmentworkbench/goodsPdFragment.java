/*
 * Shows two entries that open InventoryActivity and rollInventoryActivity, each enabled or locked
 * by checkPermission on its module key. Both click listeners reuse one Intent from initView and
 * call setClass before every start, so each tap points it at its own activity.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentworkbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dalriro.tank.com.jhyd5.Inventory.InventoryActivity;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.rollinventory.ui.rollInventoryActivity;

public class goodsPdFragment extends baseFragment {

    private LinearLayout Mod_goodsroll;
    private LinearLayout Mod_inventory;
    private ImageView  Mod_inventory_lock;
    private ImageView Mod_goodsroll_lock ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_goodspd, container, false);
        initView(view);
        return view;
    }

    public void initView(View view){
        Intent intent = new Intent();
        Mod_inventory  = view.findViewById(R.id.Mod_inventory);
        Mod_inventory_lock = view.findViewById(R.id.Mod_inventory_lock);
        Mod_goodsroll_lock = view.findViewById(R.id.Mod_goodsroll_lock);
        Mod_goodsroll = view.findViewById(R.id.Mod_goodsroll);
        // The rows and their lock icons must be found before these calls, because checkPermission
        // sets the enabled state and background on them directly.
        checkPermission("Mod_goodsroll",Mod_goodsroll,Mod_goodsroll_lock);
        checkPermission("Mod_inventory",Mod_inventory,Mod_inventory_lock);
        Mod_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动盘点
                intent.setClass(getActivity(), InventoryActivity.class);
                startActivity(intent);
            }
        });

        Mod_goodsroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClass replaces whatever component the other listener left on the shared
                // Intent, so a tap here after one on Mod_inventory still opens
                // rollInventoryActivity.
                intent.setClass(getActivity(), rollInventoryActivity.class);
                startActivity(intent);
            }
        });

    }



}
