/*
 * Lists the user's bill heads for one chosen market and lets the user submit a bill after a
 * confirm dialog. initView reads the user's markets and last choice from SharedPreferences, wires
 * the picker, segments and back button, then loads the list. Each request signs its fields with an
 * MD5 digest, puts them in a map, AES-encrypts the map's JSON as hex and posts it as "str". The
 * reply is split on ';' into a status and a payload. A successful list reply goes to showBilllist,
 * which binds billAdapter; its rows call commitshbill, which reloads the list on success.
 */
package dalriro.tank.com.jhyd5.szbh.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.szbh.entity.szbhbilldetail;
import dalriro.tank.com.jhyd5.szbh.entity.szbhbillhead;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class mine_szbh_fragment extends Fragment {
    /**
     * Assigned in initView, so initView must run before any request, since every request reads
     * userid from it.
     */
    private SharedPreferences pref;
    /**
     * Each showProgress replaces this, so stopProgress cancels only the latest dialog.
     */
    private ProgressDialog mProgress;
    private AppCompatImageView aciv_szbh_mine_back;
    private SegmentedGroup sg_szbh_mine_channel;
    /**
     * Goes into both the signature and the request map of getMyBillList.
     */
    private String fhflag = "";
    private TextView tv_szbh_mine_chosemkt;
    private RecyclerView rv_szbh_mine_blist;
    /**
     * The comma-separated market list saved under "usermkt", shared by initView and chosemkt.
     */
    private String mktlist = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_szbh, container, false);
        initView(view);
        return view;
    }

    public void initView(View v) {
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_szbh_mine_back = v.findViewById(R.id.aciv_szbh_mine_back);
        sg_szbh_mine_channel = v.findViewById(R.id.sg_szbh_mine_channel);
        tv_szbh_mine_chosemkt = v.findViewById(R.id.tv_szbh_mine_chosemkt);
        rv_szbh_mine_blist = v.findViewById(R.id.rv_szbh_mine_blist);
        // This needs "usermkt" to be stored already: with the null default, split would throw. For
        // example "101A,202B" gives m[0] = "101A".
        mktlist = pref.getString("usermkt", null);
        String[] m = mktlist.split(",");
        // The literal "null" is both the default and the test, so a missing saved choice falls
        // back to the first market.
        String ms = pref.getString("mkt_mychose", "null");
        if (ms.equals("null")) {
            tv_szbh_mine_chosemkt.setText(m[0]);
        } else {
            tv_szbh_mine_chosemkt.setText(ms);
        }

        tv_szbh_mine_chosemkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });
        sg_szbh_mine_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both segments set fhflag the same way and reload, and any other id does nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_szbh_mine_wsh:
                        fhflag = "";
                        getMyBillList();
                        break;
                    case R.id.rb_szbh_mine_ysh:
                        fhflag = "";
                        getMyBillList();
                        break;
                    default:
                }
            }
        });
        aciv_szbh_mine_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        // This runs last because getMyBillList reads the market text set above.
        getMyBillList();
    }

    public void getMyBillList() {
        showProgress();
        String userid = pref.getString("userid", null);
        long timestamp = System.currentTimeMillis();
        String timesamp = String.valueOf(timestamp);
        // The market id is the first three characters of the shown text, so "101A" gives "101".
        // Text shorter than three characters throws StringIndexOutOfBoundsException.
        String mktid = tv_szbh_mine_chosemkt.getText().toString().trim().substring(0, 3);
        // The digest covers userid, the constant, the timestamp, mktid and fhflag, joined in that
        // order, and the same values go into the map.
        String md5 = Md5Util.md5Diagest(userid + "SIGNATURE_SALT_PLACEHOLDER" + timesamp + mktid + fhflag);
        Map<String, String> map = new HashMap();
        map.put("userid", userid);
        map.put("", fhflag);
        map.put("mktid", mktid);
        map.put("timesamp", timesamp);
        map.put("signature", md5);
        String keys = "";
        AES aes = SecureUtil.aes(keys.getBytes());
        // fastjson turns the map into JSON, and encryptHex returns the AES ciphertext as a hex
        // string. HashMap gives no fixed key order in that JSON.
        String jm = aes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils
                .post()
                .url("")
                .addParams("str", jm)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close the progress dialog first, so a failed request does
                        // not leave it up.
                        stopProgress();
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);
                        // This expects "status;payload". For example "success;[{...}]" gives
                        // sss[1] = "[{...}]", and only the text up to the next ';' reaches
                        // showBilllist.
                        String[] sss = response.split(";");
                        if (sss[0].equals("success")) {
                            showBilllist(sss[1]);
                        } else {
                            Toast.makeText(getContext(), sss[1], Toast.LENGTH_SHORT).show();
                            // The list is hidden on failure so rows from an earlier load are not
                            // left showing.
                            rv_szbh_mine_blist.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void showBilllist(String list) {
        // An empty JSON array hides the list. Each call builds a new adapter and layout manager
        // rather than updating the old ones.
        List<szbhbillhead> bhlist = JSON.parseArray(list, szbhbillhead.class);
        if (bhlist.size() > 0) {
            rv_szbh_mine_blist.setVisibility(View.VISIBLE);
            billAdapter adapter = new billAdapter(R.layout.item_szbh_orderbill, bhlist);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
            rv_szbh_mine_blist.setLayoutManager(layoutManager2);
            rv_szbh_mine_blist.setAdapter(adapter);
        } else {
            rv_szbh_mine_blist.setVisibility(View.GONE);
        }
    }

    /**
     * The request runs only when the user confirms, and the negative button just closes the
     * dialog. The signature covers shBillno but not inputor, though both are sent.
     */
    private void commitshbill(String shBillno, String inputor) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("");
        dialog.setMessage("");
        dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showProgress();
                String userid = pref.getString("userid", null);
                long timestamp = System.currentTimeMillis();
                String timesamp = String.valueOf(timestamp);
                String mktid = tv_szbh_mine_chosemkt.getText().toString().trim().substring(0, 3);
                String md5 = Md5Util.md5Diagest(userid + "SIGNATURE_SALT_PLACEHOLDER" + timesamp + mktid + shBillno);
                Map<String, String> map = new HashMap();
                map.put("userid", userid);
                map.put("billno", shBillno);
                map.put("mktid", mktid);
                map.put("inputor", inputor);
                map.put("timesamp", timesamp);
                map.put("signature", md5);
                String keys = "";
                AES aes = SecureUtil.aes(keys.getBytes());
                String jm = aes.encryptHex(JSON.toJSONString(map));
                OkHttpUtils
                        .post()
                        .url("")
                        .addParams("str", jm)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                System.out.println(response);
                                String[] sss = response.split(";");
                                if (sss[0].equals("success")) {
                                    Toast.makeText(getContext(), sss[1], Toast.LENGTH_SHORT).show();
                                    // Reloading after success refreshes each row's flag, icon and
                                    // click handler.
                                    getMyBillList();
                                } else {
                                    Toast.makeText(getContext(), sss[1], Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create().show();
    }

    private void chosemkt() {
        // Splits the same saved list used in initView into the choices for the search dialog.
        String[] se = mktlist.split(",");
        List<String> us = new ArrayList<>();
        for (int i = 0; i < se.length; i++) {
            String s = se[i];
            us.add(s);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(us);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mkt) {
                tv_szbh_mine_chosemkt.setText(mkt.trim());
                SharedPreferences.Editor editor = pref.edit();
                // commit writes the choice at once, so the next initView shows this market instead
                // of the first one.
                editor.putString("mkt_mychose", mkt.trim());
                editor.commit();
                // The list reloads for the new market, because the request reads mktid from the
                // text just set.
                getMyBillList();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(), "", "");
        // A cancelable dialog can be closed with back while the request still runs, and its
        // callback still fires later.
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        mProgress.cancel();
    }

    /**
     * This is an inner class so that rows can call commitshbill and the fragment's getResources.
     */
    class billAdapter extends BaseQuickAdapter<szbhbillhead, BaseViewHolder> {
        public billAdapter(int layoutResId, @Nullable List<szbhbillhead> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, szbhbillhead item) {
            helper.setText(R.id.tv_item_szbh_billno, item.getBfhbillno());
            helper.setText(R.id.tv_item_szbh_headinfo, "要货门店柜组:" + item.getBfhbhmfid() + "\n发货仓库柜组:" + item.getBfhmmfid() + "" + item.getBfhzddate());
            List<szbhbilldetail> dlist = item.getDlist();
            String si = "";
            // Each detail adds its 1-based number and name, then a newline, an indent, the goods
            // id, the quantity and unit, and a newline. Two details give "1…\n      …\n2…\n
            // …\n".
            for (int i = 0; i < dlist.size(); i++) {
                szbhbilldetail b = dlist.get(i);
                si = si + (i + 1) + "" + b.getBfdname() + "\n      " + b.getBfdgdid() + "" + b.getBfdbhsl() + b.getBfddhunit() + "\n";
            }
            // This drops the last newline. Math.max keeps an empty si at substring(0, 0).
            helper.setText(R.id.tv_item_szbh_detailinfo, si.substring(0, Math.max(si.length() - 1, 0)));
            AppCompatImageButton iv_item_szbh_sh = helper.getView(R.id.iv_item_szbh_sh);
            // Rows are recycled, so the old listener is cleared first; a reused row must not keep
            // another bill's submit action.
            iv_item_szbh_sh.setOnClickListener(null);
            if (item.getBfhflag().equals("")) {
                iv_item_szbh_sh.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_ysh, null));
            }
            // This check runs after the icon check above, so when both match, this icon and the
            // submit click are what remain. Only rows that match it can start commitshbill.
            if (item.getBfhflag().equals("")) {
                iv_item_szbh_sh.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_dsh, null));
                iv_item_szbh_sh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitshbill(item.getBfhbillno(), item.getInputor());
                    }
                });
            }
        }
    }
}
