/*
 * Shows the version history timeline. When the view is created, the fragment reads the stored user
 * id and sends a GET request signed with an MD5 of the id, a fixed string and the current
 * millisecond time. On a reply of the form "ok#<json array>", doVersion turns each array entry
 * into a VersionAboutEntity and binds the list to a vertical RecyclerView. The request is
 * asynchronous, so the list appears only after the callback runs. An error, a reply not starting
 * with "ok", or a JSON parse failure leaves the RecyclerView without an adapter.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.VersionAboutAdapter;
import dalriro.tank.com.jhyd5.entity.VersionAboutEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RecyclerView rv_about_info;
    SharedPreferences sp;
    VersionAboutAdapter vaa;


    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment;
     * arguments come through newInstance instead.
     */
    public AboutFragment() {

    }

    /**
     * Puts both strings into the arguments bundle rather than fields, so they survive recreation
     * and onCreate can restore them into mParam1 and mParam2.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is absent when the fragment was built with the bare constructor; both fields
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        initView(view);
        return view;
    }
    /**
     * View is final because the async callback passes it on to doVersion, which needs its context
     * for the layout manager.
     */
    public void initView(final View view) {
        rv_about_info=view.findViewById(R.id.rv_about_info);
        //获取用户信息
        sp = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid=sp.getString("userid",null);

        //获取版本更新记录
        String currenttimemillis=String.valueOf(System.currentTimeMillis());
        // The signed text is userid, the fixed string and the timestamp joined without separators;
        // the same timestamp is also sent as timesamp so both sides hash identical input.
        String str1=userid+"YOUR_SIGN_SALT"+currenttimemillis;
        String md5=Md5Util.md5Diagest(str1);
        OkHttpUtils
                .get().url("http://app.server.example:9196/service/getVersionInfoTimeLine")
                .addParams("timesamp", currenttimemillis)
                .addParams("signature", md5)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is split on '#', so "ok#[...]" gives ["ok", "[...]"]; the
                        // payload is parsed only when there are at least two parts and the first
                        // is exactly "ok".
                        String[] lis=response.split("#");
                        if(lis.length>1){
                            if(lis[0].equals("ok")){
                                //请求成功 汇总信息
                                doVersion(lis[1],view);
                            }

                        }
                    }
                });

    }

    //汇总Version结果
    public void doVersion(String result,View view){
        try {
            // Every element must be an object with string keys JVRDATE, JVRINFO and JVRNUM; a
            // missing key throws JSONException, which is caught below, and then nothing is bound.
            List<VersionAboutEntity> vl=new ArrayList<>();
            JSONArray jsonArray=new JSONArray(result);
            for (int i=0;i<jsonArray.length();i++){
                VersionAboutEntity vae=new VersionAboutEntity();
                JSONObject jj= (JSONObject) jsonArray.get(i);
                vae.setJVRDATE(jj.getString("JVRDATE"));
                vae.setJVRINFO(jj.getString("JVRINFO"));
                vae.setJVRNUM(jj.getString("JVRNUM"));
                vl.add(vae);
            }
            // Each call creates a new adapter and layout manager, replacing whatever the
            // RecyclerView held; rows keep the server's order and use item_about_version.
            vaa=new VersionAboutAdapter(R.layout.item_about_version,vl);
            RecyclerView.LayoutManager lm=new LinearLayoutManager(view.getContext());
            rv_about_info.setLayoutManager(lm);
            rv_about_info.setAdapter(vaa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
