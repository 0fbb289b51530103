/*
 * Shows every online sale recorded for one store, with who entered each. onCreate picks the store
 * from preferences, displays it, and sends a single request with the first three characters of
 * that store as mktid plus the current time in milliseconds, so each request URL differs. The text
 * reply is split on semicolons, its second field is parsed as a JSON array whose upper-case keys
 * are copied into myonnetcommitEntity objects, and the list goes to OnnetAllCommitAdapter.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.adapter.OnnetAllCommitAdapter;
import dalriro.tank.com.jhyd5.reports.entity.myonnetcommitEntity;

import okhttp3.Call;

/**
 * 线上销售明细“更多”：本门店所有人提交的线上销售明细（带提交人）。
 */
public class OnnetMoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_onnet_more);
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // The string null marks that no store was chosen; the first entry of the comma-separated
        // usermkt list is used instead.
        String mkt = pref.getString("mkt_mychose", "null");
        if (mkt.equals("null")) {
            mkt = pref.getString("usermkt", "").split(",")[0];
        }
        ((TextView) findViewById(R.id.tv_onnet_more_mkt)).setText(mkt);
        RecyclerView rv_onnet_more_list = findViewById(R.id.rv_onnet_more_list);
        rv_onnet_more_list.setLayoutManager(new LinearLayoutManager(this));
        //不带提交人，取门店全部提交
        OkHttpUtils.get().url("http://sales.example:9196/service/net_getMygood")
                .addParams("mktid", mkt.trim().substring(0, 3))
                .addParams("timesamp", String.valueOf(System.currentTimeMillis()))
                .build().execute(new StringCallback() {
                    // Failures are ignored, and the list simply stays empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The status before the first semicolon is not checked; any reply with a
                        // second field is parsed, and one without leaves the list empty.
                        String[] strs = response.split(";");
                        if (strs.length > 1) {
                            List<myonnetcommitEntity> list = new ArrayList<>();
                            for (JSONObject o : JSON.parseArray(strs[1], JSONObject.class)) {
                                // Copies six upper-case keys one-for-one into the entity; a
                                // missing key leaves its field null.
                                myonnetcommitEntity entity = new myonnetcommitEntity();
                                entity.setNdgoodname(o.getString("NDGOODNAME"));
                                entity.setNdgoodcode(o.getString("NDGOODCODE"));
                                entity.setNdsalenum(o.getString("NDSALENUM"));
                                entity.setNdamount(o.getString("NDAMOUNT"));
                                entity.setNdtime(o.getString("NDTIME"));
                                entity.setNdopername(o.getString("NDOPERNAME"));
                                list.add(entity);
                            }
                            rv_onnet_more_list.setAdapter(new OnnetAllCommitAdapter(R.layout.item_onnet_commit, list));
                        }
                    }
                });
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute calls; it only
     * closes the screen.
     */
    public void onnetmore_back(View view) {
        finish();
    }
}
