/*
 * Stand-in for the app's back-end servers: the answer shapes the app's callers parse
 * (RuoYi AjaxResult {code,msg,…}, CommonResponse {code,message,data}, plain "status;payload" texts, JSON).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;

public class Res {
    final int status;
    final String contentType;
    final byte[] body;

    private Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Res status(int status, String text) {
        return new Res(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Res text(String text) {
        return status(200, text);
    }

    public static Res json(Object o) {
        String s = o instanceof String ? (String) o
                : JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        return new Res(200, "application/json;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Res bytes(String contentType, byte[] b) {
        return new Res(200, contentType, b);
    }

    /** "success;<json>" style answers. */
    public static Res text(String status, Object payload) {
        return text(status + ";" + (payload instanceof String ? payload
                : JSON.toJSONString(payload, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)));
    }

    /** RuoYi AjaxResult: {code, msg}; add fields with {@link #ajax(int, String, Object...)}. */
    public static JSONObject ajaxBody(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    /** AjaxResult with extra key/value pairs. */
    public static Res ajax(int code, String msg, Object... kv) {
        JSONObject o = ajaxBody(code, msg);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return json(o);
    }

    public static Res ajaxOk(Object... kv) {
        return ajax(200, "操作成功", kv);
    }

    /** AjaxResult code 401: the callers send the user back to login. */
    public static Res unauthorized() {
        return ajax(401, "登录状态已过期，请重新登录");
    }

    /** CommonResponse {code, message, data}. */
    public static Res common(int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return json(o);
    }

    public static Res commonOk(Object data) {
        return common(200, "操作成功", data);
    }
}
