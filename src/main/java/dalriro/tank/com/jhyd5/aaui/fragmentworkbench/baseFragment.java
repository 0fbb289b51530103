/*
 * Base class for the workbench fragments. It loads the user info, the module map and the post map
 * from the jhmob5 preferences, and offers checkPermission, which gates a menu entry on that module
 * map. onCreate fills the shared public fields before any subclass onCreateView runs, so
 * subclasses can call checkPermission while building their views.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentworkbench;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.domain.SysPost;
import dalriro.tank.com.jhyd5.aaui.domain.SysUser;
import dalriro.tank.com.jhyd5.aaui.domain.userMods;

public class baseFragment extends Fragment {


    public SysUser sysUser;
    public Map<String, userMods> userModsMap;
    public SharedPreferences pref;
    public Map<String, SysPost> userPostsMap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userInfoJson = pref.getString("ruoyi_userinfo", "");
        String userMenuMapJson = pref.getString("ruoyi_usermenumap", "");
        String userPostJson = pref.getString("ruoyi_posts", "");
        sysUser = JSON.parseObject(userInfoJson, SysUser.class); // 使用 FastJSON 解析用户信息为 SysUser 对象
        userModsMap = JSON.parseObject(userMenuMapJson, Map.class); // 使用 FastJSON 解析菜单信息为 Map 对象
        userPostsMap =JSON.parseObject(userPostJson, new TypeReference<Map<String, SysPost>>() {});
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState); }

    public boolean checkPermission(String mod, View view, ImageView imageView) {
        // Guards against calls made before onCreate, or made when no usable module map was stored,
        // and fails fast instead of quietly disabling every entry.
        if (userModsMap == null) {
            throw new IllegalStateException("userModsMap is not initialized");
        }

        // Only the presence of the key counts, and any non-null value grants access. For example,
        // with Mod_inventory present the row is enabled and shows ic_unlock; with it absent the
        // row is disabled and shows ic_lock.
        boolean ret = userModsMap.get(mod) != null;
        view.setEnabled(ret);

        // 定义锁图标资源ID
        int lockResId = ret ? R.drawable.ic_unlock : R.drawable.ic_lock;

        // 获取drawable资源
        try
        {imageView.setBackground(this.getResources().getDrawable(lockResId));
        }catch (Resources.NotFoundException e) {
            // 异常处理，例如使用默认的锁图标资源
            Log.e("checkPermission", "Drawable resource not found", e);
            // Falls back to the locked icon. If that resource is also missing, the exception from
            // this call is not caught here.
            imageView.setBackground(this.getResources().getDrawable(R.drawable.ic_lock));
        }

        return ret;
    }
}
