/*
 * Builds the print tab of the workbench: onCreateView inflates the layout, and initView binds five
 * tiles, each opening a different print activity. One Intent created in initView is shared by all
 * five listeners. Each click calls setClass on it before startActivity, so the target always
 * matches the tile just tapped. No permission check or stored setting is involved.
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
import dalriro.tank.com.jhyd5.activity.LabelPrintActivity;
import dalriro.tank.com.jhyd5.print.PrintBaseActivity;
import dalriro.tank.com.jhyd5.print.gift.giftPrintActivity;
import dalriro.tank.com.jhyd5.print.sanzPrintActivity;
import dalriro.tank.com.jhyd5.print.xhq.PrintXhqActivity;

public class workPrintFragment extends Fragment {
    // 打印
    private LinearLayout Mod_print_wjq,Mod_print_sanz,Mod_print_shiza,Mod_print_future,Mod_print_gift;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_work_print,container,false);
        initView(view);

        return view;
    }

    public void initView(View view){
        // 打印
        Intent intent=new Intent();
        // The ids must exist in fragment_work_print: findViewById returns null otherwise, and the
        // setOnClickListener calls below would then throw.
        Mod_print_wjq=(LinearLayout)view.findViewById(R.id.Mod_print_wjq);
        Mod_print_sanz=(LinearLayout)view.findViewById(R.id.Mod_print_sanz);
        Mod_print_shiza=(LinearLayout)view.findViewById(R.id.Mod_print_shiza);
        Mod_print_future=(LinearLayout)view.findViewById(R.id.Mod_print_future);
        Mod_print_gift=(LinearLayout)view.findViewById(R.id.Mod_print_gift);
        Mod_print_wjq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), PrintXhqActivity.class);
                startActivity(intent);
            }
        });
        Mod_print_sanz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), sanzPrintActivity.class);
                startActivity(intent);
            }
        });
        // Tile ids and target classes do not match by name: Mod_print_shiza opens
        // PrintBaseActivity, and Mod_print_future below opens LabelPrintActivity.
        Mod_print_shiza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), PrintBaseActivity.class);
                startActivity(intent);
            }
        });
        Mod_print_future.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), LabelPrintActivity.class);
                startActivity(intent);
            }
        });
        Mod_print_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(getActivity(), giftPrintActivity.class);
                startActivity(intent);
            }
        });
    }
}
