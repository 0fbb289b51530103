/*
 * Parses JSON with fastjson, walks every nested object and array, and deletes keys whose
 * lowercased name is in PERSONAL_KEYS, then serializes the result again. strip returns null for
 * text that fails to parse or parses to a bare value.
 */
package dalriro.tank.com.jhyd5.reports;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 发给 AI 分析前去掉数据中的人员信息（工号、姓名、电话等字段）。
 */
public class AiPrivacy {

    /**
     * Keys are lowercased before lookup, so 'UserId' and 'USERID' both match; entries here must be
     * lowercase to match anything.
     */
    private static final Set<String> PERSONAL_KEYS = new HashSet<>(Arrays.asList(
            "userid", "uid", "bpduid", "username", "lastname", "createby", "createbyname",
            "mobile", "tel", "phone", "idcard", "email", "address"));

    /**
     * 去掉人员字段后的 JSON；不是合法 JSON 时返回 null
     */
    public static String strip(String json) {
        Object data;
        try {
            data = JSON.parse(json);
        } catch (Exception e) {
            return null;
        }
        // A bare string or number has no fields to strip, so it is rejected like invalid input.
        if (!(data instanceof JSONObject) && !(data instanceof JSONArray)) {
            return null;
        }
        removePersonal(data);
        return JSON.toJSONString(data);
    }

    private static void removePersonal(Object node) {
        if (node instanceof JSONObject) {
            JSONObject obj = (JSONObject) node;
            obj.keySet().removeIf(key -> PERSONAL_KEYS.contains(key.toLowerCase()));
            for (Object value : obj.values()) {
                removePersonal(value);
            }
        } else if (node instanceof JSONArray) {
            for (Object value : (JSONArray) node) {
                removePersonal(value);
            }
        }
    }
}
