/*
 * Builds the "other" workbench tab, whose two tiles must each get a permission payload from a
 * server before their module opens. initView wires the tiles to mt_identify and cdll_identify.
 * Both methods read the stored userid and build a JSON map with it and the current millisecond
 * time. They then AES-encrypt the map to hex and send it as the single parameter str through
 * OkHttpUtils. The asynchronous callback splits the reply on ';'. On a "success" status it commits
 * the payload to SharedPreferences, and only then starts the module's activity.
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

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.cdll.cdllActivity;
import dalriro.tank.com.jhyd5.moutai.MoutaiMainActivity;
import dalriro.tank.com.jhyd5.moutai.entity.mtPowResp;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class workOtherFragment extends Fragment {
    private LinearLayout mod_chengde;
    private LinearLayout mod_moutai;
    /**
     * Reassigned at the start of each identify call from the current activity.
     */
    private SharedPreferences pref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_other, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        mod_chengde = (LinearLayout) view.findViewById(R.id.Mod_chengde);
        mod_moutai = (LinearLayout) view.findViewById(R.id.Mod_moutai);
        mod_chengde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cdll_identify();
            }
        });
        mod_moutai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mt_identify();
            }
        });
    }


    //茅台鉴权
    public void mt_identify() {
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        // A missing userid is sent as an empty string; the request still goes out.
        String userId = pref.getString("userid", "");
        // Milliseconds since the epoch, as a decimal string; it is sent under the key timesamp.
        String time = String.valueOf(System.currentTimeMillis());


        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("timesamp", time);

        // fastjson turns the map into a JSON object string, which is then encrypted and
        // hex-encoded so it can travel as a plain request parameter.
        String msg = JSON.toJSONString(map);
        AES aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(msg);
        // 获取接口数据
        String url = "";
        OkHttpUtils.get().url(url).addParams("str", encryptHex).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The reply can arrive after the fragment has been detached, when getActivity()
                // would be null, so the callback stops early.
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isAdded()) return;
                // Only the first two segments count: "success;{...}" gives status "success" and
                // payload "{...}", and anything after a second ';' is ignored. A reply without ';'
                // has length 1, and this method then does nothing at all.
                String spStr[] = response.split(";");
                if (spStr.length > 1) {

                    if (spStr[0].trim().equals("success")) {
                        mtPowResp resp = JSON.parseObject(spStr[1], mtPowResp.class);
                        // A failure can arrive inside a success reply: when minfo is "err",
                        // mdetail is shown and the module is not opened.
                        if(resp.getMinfo().equals("err")){
                            Toast.makeText(getActivity(), resp.getMdetail(), Toast.LENGTH_LONG).show();
                        }else {
                            SharedPreferences.Editor prefeEditor = getActivity().getSharedPreferences("", Context.MODE_PRIVATE).edit();
                            // The parsed response is re-serialised and stored under
                            // moutai_user_powder. commit writes synchronously, so the value is
                            // persisted before startActivity runs.
                            prefeEditor.putString("moutai_user_powder", JSONObject.toJSONString(resp));
                            prefeEditor.commit();
                            Intent intent = new Intent();
                            intent.setClass(getActivity(),MoutaiMainActivity.class);
                            startActivity(intent);
                        }

                    } else {
                        // For any other status, the second segment is shown as the message text.
                        Toast.makeText(getActivity(), spStr[1], Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    // cdll 鉴权
    public void cdll_identify() {
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        String userId = pref.getString("userid", "");
        String time = String.valueOf(System.currentTimeMillis());
        // The signature digests userId, a fixed string and the same time value sent in the map, so
        // it is tied to this request's timestamp.
        String sign = Md5Util.md5Diagest(userId + "SIGN_SALT_PLACEHOLDER" + time);
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("timesamp", time);
        map.put("signature", sign);
        String msg = JSON.toJSONString(map);
        AES aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(msg);
        // 获取接口数据
        String url = "";
        // Unlike mt_identify, this call is a POST, and its status check below compares without
        // trimming whitespace.
        OkHttpUtils.post().url(url).addParams("str", encryptHex).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println(response);
                if (!isAdded()) return;
                String[] spStr = response.split(";");
                if (spStr.length > 1) {

                    if (spStr[0].equals("success")) {
                        SharedPreferences.Editor prefeEditor = getActivity().getSharedPreferences("", Context.MODE_PRIVATE).edit();
                        // The second segment is stored as raw text, without parsing, under
                        // cdll_user_powder.
                        prefeEditor.putString("cdll_user_powder", spStr[1]);
                        prefeEditor.commit();
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), cdllActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), spStr[1], Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A reply without ';', for example an empty body, makes the user see a toast
                    // saying the module is unavailable for now; mt_identify stays silent in this
                    // case.
                    Toast.makeText(getActivity(), "此模块暂不可用!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
