/*
 * A fragment shows one store entry and lets the user pick another from a comma-separated list kept
 * in the "jhmob5" shared preferences. onCreateView inflates the layout and hands it to initView,
 * which reads the saved preferences, sets the label and wires both click listeners. Tapping the
 * label runs chosemkt, whose dialog choice updates the label and is saved under "mkt_mychose" so
 * it is shown on later visits.
 */
package dalriro.tank.com.jhyd5.hjdt.ui.reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

public class hjdtreportFragment extends Fragment {


    private ProgressDialog mProgress;
    private SharedPreferences pref;

    private AppCompatImageView aciv_hjdt_reports_back;

    private TextView tv_hjdt_reports_mkt;

    /**
     * Filled from "usermkt" in initView and split again by chosemkt, so chosemkt depends on
     * initView having run first.
     */
    private String mktlist="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_hjdt_reports, container, false);

        initView(root);


        return root;
    }

    public void initView(View view) {
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);


        aciv_hjdt_reports_back = (AppCompatImageView) view.findViewById(R.id.aciv_hjdt_reports_back);
        tv_hjdt_reports_mkt = (TextView) view.findViewById(R.id.tv_hjdt_reports_mkt);

        mktlist = pref.getString("usermkt", null);
        // For "A,B" this gives ["A","B"], and "A" is shown when no choice has been saved.
        String[] arr_mkt = mktlist.split(",");
        // The default is the literal text "null", so a missing key takes the first-entry branch.
        String ms = pref.getString("mkt_mychose", "null");
        if (ms.equals("null")) {
            tv_hjdt_reports_mkt.setText(arr_mkt[0]);
        } else {
            tv_hjdt_reports_mkt.setText(ms);
        }

        tv_hjdt_reports_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });
        aciv_hjdt_reports_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });


    }
    private void chosemkt() {

        String sr = mktlist;
        String[] mktl = sr.split(",");
        List<String> mlist =new ArrayList<String>();

        for (int i=0;i<mktl.length;i++){

            mlist.add(mktl[i]);
        }

        SerachSelectDialog.Builder alertdialogbuilder = new SerachSelectDialog.Builder(getContext());
        alertdialogbuilder.setListData(mlist);
        alertdialogbuilder.setTitle("选择门店");
        alertdialogbuilder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String str) {
                // Trimming turns an entry such as " B" into "B" for both the label and the stored
                // value, so the two always match.
                tv_hjdt_reports_mkt.setText(str.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", str.trim());
                // commit writes synchronously, so the choice is stored before the listener
                // returns.
                editor.commit();
            }
        });
        SerachSelectDialog dialog = alertdialogbuilder.show();
        dialog.setDialogWindowAttr(0.8, 0.9, getActivity());


    }
}
