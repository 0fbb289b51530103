/*
 * Shows the receiving stock for one market and lets the user switch market, look up a logistics
 * code and confirm receipt of a bill. onCreateView reads the user record and the saved market
 * choice from SharedPreferences, puts the market into tv_mt_stock_mkt, and loads the list with
 * getMtStock. The three requests (code lookup, list load, receipt confirmation) are built the same
 * way. Each takes an MD5 signature over userid, a fixed salt, one key field and a millisecond
 * timestamp, packs the fields into a map, serializes it to JSON, AES-encrypts it to hex and sends
 * it as the single GET parameter "str". The fields pref, mktlist and the market label's text are
 * shared by all these methods, so the label must be filled before getMtStock runs.
 */
package dalriro.tank.com.jhyd5.moutai.ui.stock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.moutai.adapter.MtStockAdapter;
import dalriro.tank.com.jhyd5.moutai.entity.mtPowResp;
import dalriro.tank.com.jhyd5.moutai.entity.mtshdetail;
import dalriro.tank.com.jhyd5.moutai.entity.mtshhead;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class mtStockFragment extends Fragment {

    /**
     * Its text is observed in onCreateView, but the observer does nothing with the value.
     */
    private mtstockViewModel homeViewModel;
    private SharedPreferences pref;
    private AppCompatImageView aciv_mt_stock_back;
    private AppCompatImageView aciv_mt_stock_query;
    private RecyclerView rv_mtstock_detail;
    private TextView tv_mt_stock_mkt;
    MtStockAdapter adapter;
    /**
     * Comma-separated market list taken from the stored user record; chosemkt splits it again each
     * time the chooser opens.
     */
    private String mktlist = "";
    /**
     * Replaced in onCreateView by the object parsed from preferences.
     */
    mtPowResp mpr = new mtPowResp();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(mtstockViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mtstock, container, false);
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        aciv_mt_stock_back =(AppCompatImageView)root.findViewById(R.id.aciv_mt_stock_back);
        aciv_mt_stock_query =(AppCompatImageView)root.findViewById(R.id.aciv_mt_stock_query);
        rv_mtstock_detail =(RecyclerView)root.findViewById(R.id.rv_mtstock_detail);
        tv_mt_stock_mkt=(TextView)root.findViewById(R.id.tv_mt_stock_mkt);
        // Every request method later reads userid (and for receipts UserName) from this store, and
        // the market choice is saved back to it.
        pref = getActivity().getSharedPreferences("",Context.MODE_PRIVATE);
        String moutai_user_powder = pref.getString("moutai_user_powder",null);
        // The stored JSON user record is mapped onto mtPowResp; its mrecmkt field supplies the
        // market list, e.g. "A01 East,B02 West" splits into two entries.
        mpr = JSONObject.parseObject(moutai_user_powder,mtPowResp.class);
        mktlist=mpr.getMrecmkt();
        String[] mktlists = mktlist.split(",");
        // The literal text "null" is the default when no market was ever chosen, so the first
        // market in the list is shown instead.
        String mkt_chose=pref.getString("mkt_mychose","null");
        if(mkt_chose.equals("null")){
            tv_mt_stock_mkt.setText(mktlists[0]);
        }else{
            tv_mt_stock_mkt.setText(mkt_chose);
        }
        // The chooser saves the picked market and reloads the list.
        tv_mt_stock_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出对话框
                chosemkt();
            }
        });
        aciv_mt_stock_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        aciv_mt_stock_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
                  输入物流码，查询物流信息
                 */
                showQueryDia(root);
            }
        });
        // Must run after the label text is set, because getMtStock takes the market id from that
        // label.
        getMtStock();
        return root;
    }



    /**
     * Input is limited to digits; codes shorter than 10 characters only raise a toast, and longer
     * ones go to wlcodeQuery.
     */
    public void showQueryDia(View view){
        final EditText et = new EditText(this.getActivity());
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setBackground(getResources().getDrawable(R.drawable.shape_corner_dia_et));
        et.setFocusable(true);
        et.setHint("");
        AlertDialog.Builder ad = new AlertDialog.Builder(this.getActivity());
        ad.setTitle("").setView(et);
        ad.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String wlcode = et.getText().toString().trim();
                if(wlcode.length()<10){
                    Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                }else{
                    wlcodeQuery(wlcode);
                }
            }
        });
        ad.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        ad.show();
    }


    /**
     * The signature covers userid, salt, wlcode and timestamp in that order. If userid is absent
     * from preferences, string concatenation inserts the text "null" into the signed text.
     */
    public void wlcodeQuery(String wlcode){
        String userid = pref.getString("userid",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String cryp_text = userid+"SIGN_SALT_PLACEHOLDER"+wlcode+timesamp;
        String md5 = Md5Util.md5Diagest(cryp_text);

        Map<String,String> map = new HashMap<>();
        map.put("timesamp",timesamp);
        map.put("wlcode",wlcode);
        map.put("userid",userid);
        map.put("signature",md5);
        String jsonstrg = JSON.toJSONString(map);
        // All three request methods build their AES instance from the same key bytes and
        // hex-encode the cipher text, so the server decodes every "str" parameter the same way.
        AES aes = SecureUtil.aes(new byte[]{});
        String enss = aes.encryptHex(jsonstrg);

        OkHttpUtils.get()
                .url("")
                .addParams("str", enss)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(),"",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw server reply is shown unparsed in a dialog.
                        new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage(response)
                                .setPositiveButton("",null)
                                .show();

                    }
                });


    }

    /**
     * The market id is the first three characters of the label, e.g. "A01 East" becomes "A01". The
     * label must therefore hold at least three characters, or substring throws.
     */
    public void getMtStock(){
        String sysmkt=tv_mt_stock_mkt.getText().toString().trim();
        String mtmkt = sysmkt.substring(0,3);
        String userid = pref.getString("userid",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String cryp_text = userid+"SIGN_SALT_PLACEHOLDER"+mtmkt+timesamp;
        String md5 = Md5Util.md5Diagest(cryp_text);

        // signed parameters are sent AES-encrypted as one hex string
        Map<String,String> map = new HashMap<>();
        map.put("timesamp",timesamp);
        map.put("mktid",mtmkt);
        map.put("userid",userid);
        map.put("signature",md5);
        String jsonstrg = JSON.toJSONString(map);
        AES aes = SecureUtil.aes(new byte[]{});
        String enss = aes.encryptHex(jsonstrg);

        OkHttpUtils.get()
                .url("")
                .addParams("str", enss)
                .build()
                .execute(new StringCallback() {
                    // On a network failure nothing changes and the list already on screen stays as
                    // it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Replies have the form "status;payload". For example, "success;[...]"
                        // shows the list, "err;message" toasts the message, any other status with
                        // a payload toasts it and hides the list, and a reply with no ';' gives a
                        // generic toast.
                        String[] res = response.split(";");
                        if(res.length>1){
                            if(res[0].equals("success")){
                                rv_mtstock_detail.setVisibility(View.VISIBLE);
                                showResult(res[1]);
                            }else{
                                Toast.makeText(getContext(),res[1],Toast.LENGTH_SHORT).show();
                                if (res[0].equals("err")){
                                    Toast.makeText(getContext(),res[1],Toast.LENGTH_SHORT).show();
                                }else{
                                    rv_mtstock_detail.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Parses a JSON array of bill heads, each carrying an "mtdlist" field of detail rows, into
     * mtshhead objects with their mtshdetail lists, then binds them to a fresh adapter. getString
     * throws JSONException for a missing key. That aborts the whole parse, so the catch leaves the
     * previous list on screen.
     */
    public void showResult(String serres){
        try {
            JSONArray ja = new JSONArray(serres);
            List<mtshhead> mthlist = new ArrayList<>();
            for(int i=0;i<ja.length();i++){
                mtshhead mhead = new mtshhead();
                org.json.JSONObject jb = (org.json.JSONObject)ja.get(i);
                mhead.setMthbillno(jb.getString(""));
                mhead.setMthdate(jb.getString("mthdate"));
                mhead.setMthfhgfc(jb.getString(""));
                mhead.setMthshmkt(jb.getString(""));
                // The detail list is read as text and parsed a second time as its own JSON array.
                String fjb = jb.getString("mtdlist");
                JSONArray mtdjbr = new JSONArray(fjb);

                List<mtshdetail> mtsddlist = new ArrayList<>();
                for(int j=0;j<mtdjbr.length();j++){
                    org.json.JSONObject jc = (org.json.JSONObject)mtdjbr.get(j);
                    mtshdetail md = new mtshdetail();
                    md.setMtdbarcode(jc.getString("mtdbarcode"));
                    md.setMtdbillno(jc.getString(""));
                    md.setMtdfdname(jc.getString(""));
                    md.setMtdgdid(jc.getString(""));
                    md.setMtdspec(jc.getString(""));
                    md.setMtdunit(jc.getString("mtdunit"));
                    md.setMtdwlcode(jc.getString(""));
                    md.setMtdscpc(jc.getString(""));
                    md.setMtdscrq(jc.getString(""));
                    mtsddlist.add(md);
                }
                mhead.setMtdlist(mtsddlist);
                mthlist.add(mhead);
            }
            // Read once here and captured by the click listener, so a confirmation uses the values
            // that were current when the list was built.
            final String userid= pref.getString("userid",null);
            final String UserName = pref.getString("UserName",null);
            // A new adapter is created on every load and replaces the previous one when it is set
            // on the RecyclerView.
            adapter=new MtStockAdapter(R.layout.item_moutai_stock,mthlist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rv_mtstock_detail.setLayoutManager(linearLayoutManager);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Only taps on the confirm-receipt view inside a row open the confirmation
                    // dialog.
                    if(view.getId()==R.id.tv_item_moutai_stock_qrsh){
                        AlertDialog.Builder song_dialog=new AlertDialog.Builder(getContext());
                        song_dialog.setTitle("");
                        song_dialog.setMessage("是否确认收货？");
                        song_dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                System.out.println(""+UserName+""+userid+""+mthlist.get(position).getMthbillno());
                                String timesamp = String.valueOf(System.currentTimeMillis());
                                // The signature covers only userid, salt, bill number and
                                // timestamp. The mktid and username fields also sent in the map
                                // are not part of the signed text.
                                String cryp_text = userid+"SIGN_SALT_PLACEHOLDER"+mthlist.get(position).getMthbillno()+timesamp;
                                String md5 = Md5Util.md5Diagest(cryp_text);

                                Map<String,String> map = new HashMap<>();
                                map.put("timesamp",timesamp);
                                // The market sent here is the bill head's own mthshmkt, not the
                                // market shown in the label.
                                map.put("mktid",mthlist.get(position).getMthshmkt());
                                map.put("userid",userid);
                                map.put("username",UserName);
                                map.put("billno",mthlist.get(position).getMthbillno());//收货单号，提取信息后封装
                                map.put("signature",md5);
                                String jsonstrg = JSON.toJSONString(map);

                                AES aes = SecureUtil.aes(new byte[]{});
                                String enss = aes.encryptHex(jsonstrg);

                                OkHttpUtils
                                        .get()
                                        .url("")
                                        .addParams("str",enss)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                String[] res = response.split(";");
                                                if(res.length>1){
                                                    if(res[0].equals("success")){
                                                        // On success the current market's list is reloaded,
                                                        // which rebuilds the adapter from the server's new
                                                        // state.
                                                        getMtStock();
                                                    }else{
                                                        Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                                                    }
                                                }else{
                                                    Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        });
                        song_dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog msadialog=song_dialog.create();
                        msadialog.show();
                    }
                }
            });
            rv_mtstock_detail.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the choice list from mktlist on every call, so the entries always match the stored
     * user record.
     */
    public void chosemkt(){
        String [] mktlists = mktlist.split(",");
        final List<String> ds = new ArrayList<>();
        for(int i=0;i<mktlists.length;i++){
            ds.add(mktlists[i]);
        }
        SerachSelectDialog.Builder ssdb = new SerachSelectDialog.Builder(getContext());
        ssdb.setListData(ds);
        ssdb.setTitle("");
        ssdb.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                // The trimmed selection becomes the label text, which getMtStock then cuts to its
                // first three characters.
                tv_mt_stock_mkt.setText(item.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose",item.trim());
                // commit writes synchronously, so the choice is stored before the reload, and the
                // next onCreateView shows it instead of the first market.
                editor.commit();
                getMtStock();
            }
        });
        ssdb.show().setDialogWindowAttr(0.8, 0.9, getActivity());

    }

}
