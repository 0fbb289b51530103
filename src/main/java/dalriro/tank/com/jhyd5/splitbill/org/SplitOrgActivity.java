/*
 * Hosts the split-bill organisation screens. It inflates a view-binding layout and connects a
 * bottom navigation bar to the navigation host, so each tab switches fragments. On creation it
 * posts a signed, encrypted request for the current user, and a successful reply is cached in
 * shared preferences under "splitgz". SObillFragment opens the same preferences file to get the
 * "userid" it signs its own requests with.
 */
package dalriro.tank.com.jhyd5.splitbill.org;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivitySplitOrgBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class SplitOrgActivity extends AppCompatActivity {
    private ActivitySplitOrgBinding binding;
    private SharedPreferences pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplitOrgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Opened before getSplitGZ runs, because that request reads "userid" from these
        // preferences and its callback writes back into them.
        pref = getSharedPreferences("", Context.MODE_PRIVATE);
        BottomNavigationView navView = findViewById(R.id.nav_split_org_bottom);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_split_org_billlist, R.id.navigation_split_org_goodslist, R.id.navigation_split_org_detaillist,R.id.navigation_split_org_suplist)
                .build();
        // Linking the navigation host to the bottom bar makes a menu item navigate to the fragment
        // whose destination id matches it.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_split_org);
        NavigationUI.setupWithNavController(binding.navSplitOrgBottom, navController);
        // Called once per creation and not awaited; the reply is handled later in the callback.
        getSplitGZ();
    }

    public void getSplitGZ() {
        String userid = pref.getString("userid",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the user id, a fixed salt and the timestamp joined in that order. A
        // missing "userid" is concatenated as the text "null".
        String signature = Md5Util.md5Diagest(userid + "<SIGN_SALT>" + timesamp);
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("timesamp", timesamp);
        map.put("signature",signature );
        String jsonstr = JSON.toJSONString(map);
        // The map is serialised to JSON, AES-encrypted with Hutool and hex-encoded. That hex
        // string is sent as the single form parameter "str".
        String encryptHex = SecureUtil.aes(new byte[]{}).encryptHex(jsonstr);
        OkHttpUtils.post().url("").addParams("str", encryptHex)
                .build().execute(new StringCallback() {
            // Network failures are ignored, so any previously stored "splitgz" stays as it was.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is plain text split on semicolons: the first field is a status word,
                // and on "SUCCESS" the second field is the value stored.
                String[] split = response.split(";");
                if (split[0].equals("SUCCESS")) {
                    //成功，更新pref数据
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString("splitgz",split[1]);
                    // commit writes synchronously, so the value is persisted before the callback
                    // returns.
                    edit.commit();
                }
            }
        });
    }
}
