/*
 * Fetches the app's version timeline from the API and lists each entry's date, number and notes in
 * a RecyclerView. initView sends a GET signed with an MD5 of user id, a fixed salt and the
 * timestamp. The response handler accepts only bodies of the form "ok#<JSON array>". It passes the
 * array to doVersion, which builds the adapter and attaches it.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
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

public class VersionActivity extends AppCompatActivity {
    VersionAboutAdapter vaa;
    private RecyclerView rv_about_info;

    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_version);
        initView();
    }

    private void initView() {
        rv_about_info = findViewById(R.id.rv_about_info);
        sp = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String userid = sp.getString("userid", null);

        String timesamp = String.valueOf(System.currentTimeMillis());
        // Unlike the rank requests, the signature has no page count: it hashes userid, salt and
        // timestamp only.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp);

        OkHttpUtils
                .get()
                .url("http://www.rankserver.example:9196/api/" + "getVersionInfoTimeLine")
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Expects a status word and a payload joined by "#". For example,
                        // "ok#[...]" gives temp[0] "ok" and temp[1] "[...]". Anything else,
                        // including a body with no "#", is ignored.
                        String[] temp = response.split("#");
                        if (temp.length > 1) {
                            if (temp[0].equals("ok")) {
                                System.out.println(temp[1]);
                                doVersion(temp[1]);
                            }
                        }
                    }

                });
    }

    /**
     * Parses the array into entities, each needing JVRDATE, JVRINFO and JVRNUM. The layout manager
     * and adapter are set only here, so the RecyclerView has neither until a valid response
     * arrives. A JSONException leaves any previous adapter in place.
     */
    public void doVersion(String msg) {
        try {

            List<VersionAboutEntity> listdata = new ArrayList<>();
            JSONArray ja = new JSONArray(msg);
            for (int i = 0; i < ja.length(); i++) {
                VersionAboutEntity va = new VersionAboutEntity();
                JSONObject temp = (JSONObject) ja.get(i);
                va.setJVRDATE(temp.getString("JVRDATE"));
                va.setJVRINFO(temp.getString("JVRINFO"));
                va.setJVRNUM(temp.getString("JVRNUM"));
                listdata.add(va);
            }
            vaa = new VersionAboutAdapter(R.layout.item_about_version, listdata);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv_about_info.setLayoutManager(manager);
            rv_about_info.setAdapter(vaa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 返回按钮
     *
     * @param view
     */
    public void versionabout_back(View view) {
        finish();
    }


}
