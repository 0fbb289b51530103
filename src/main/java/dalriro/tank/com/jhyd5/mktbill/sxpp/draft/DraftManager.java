/*
 * Keeps one JSON draft of goods info per market in the private shared preferences file jhmob5,
 * under a key made from draft_sxpp_ plus the market id.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.draft;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;

public class DraftManager {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public DraftManager(Context context) {
        sp = context.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    // 保存草稿（带市场号）
    public void saveDraft(String mktid, List<sxppGoodsInfo> list) {
        // An empty or null list writes nothing and leaves any earlier draft for that market in
        // place; clearDraft is what drops it.
        if (list == null || list.isEmpty()) return;
        // Market 001 gives key draft_sxpp_001; a null market id gives draft_sxpp_null through
        // string concatenation.
        String key = "draft_sxpp_" + mktid;
        String json = JSON.toJSONString(list);
        editor.putString(key, json);
        editor.apply();
    }

    // 加载草稿（根据市场号）
    public List<sxppGoodsInfo> loadDraft(String mktid) {
        String key = "draft_sxpp_" + mktid;
        String json = sp.getString(key, null);
        if (json != null) {
            return JSON.parseArray(json, sxppGoodsInfo.class);
        }
        // A missing draft yields a new empty list rather than null.
        return new ArrayList<>();
    }

    // 清除草稿（根据市场号）
    public void clearDraft(String mktid) {
        String key = "draft_sxpp_" + mktid;
        editor.remove(key);
        editor.apply();
    }

    // 判断是否存在草稿
    public boolean hasDraft(String mktid) {
        String key = "draft_sxpp_" + mktid;
        return sp.contains(key);
    }


}
