/*
 * Stand-in for the app's back-end servers: login, user info and menus, forgotten password and device
 * unlock by texted code, and the store list the welcome screens load.
 * Texts are not sent anywhere: each code is kept in an outbox that tests read at
 * http://127.0.0.1:<port>/stubserver/sms?tel=<phone> (direct, not through the proxy).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginArea implements StubServer.Area {
    static final String BOUND = "已被其他机器绑定，无法登录";

    /** phone → {code, userid, timesamp, purpose} of the last text sent. */
    private final Map<String, JSONObject> sent = new LinkedHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        s.on(10186, "/jhyd/base/encouragement", r -> {
            if (!r.has("tankkey")) {
                return Res.ajax(500, "非法请求");
            }
            JSONArray list = d.arr("encouragements");
            return Res.ajax(200, list.getString(d.today().getDayOfYear() % list.size()));
        });
        s.on(10186, "/jhyd/app/user/applogin", r -> login(d, r));
        s.on(10186, "/jhyd/app/user/getInfo", r -> {
            JSONObject u = d.tokenUser(r);
            return u == null ? Res.unauthorized() : Res.ajaxOk("user", sysUser(u), "version", d.root.get("version"),
                    "posts", posts(d, u), "mkts", mkts(d, u));
        });
        s.on(10186, "/jhyd/app/user/getUserMenus", r -> {
            JSONObject u = d.tokenUser(r);
            return u == null ? Res.unauthorized() : Res.ajaxOk("data", menus(d, u));
        });
        s.on(10186, "/jhyd/app/user/getUserTelbyID", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (!r.has("signature")) {
                return Res.ajax(500, "非法请求");
            }
            return u == null ? Res.ajax(500, "工号不存在") : Res.ajax(200, u.getString("phonenumber"));
        });
        s.on(9186, "/jhyd/api/getUserTelNumber", r -> {
            JSONObject u = d.user(r.p("userid"));
            return Res.text(u == null ? "err:工号不存在" : "ok:" + u.getString("phonenumber"));
        });
        s.on(9186, "/jhyd/api/sendForgetMsg", r -> sendCode(d, r, "forget"));
        s.on(9186, "/jhyd/api/sendUnlockMsg", r -> sendCode(d, r, "unlock"));
        s.on(9186, "/jhyd/api/ChangePWDbymobile", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null || !codeOk(u.getString("phonenumber"), r.p("vertifycode"), r.p("timesamp"), "forget")) {
                return Res.text("验证码错误或已失效！");
            }
            if (r.p("newpwd").length() < 3) {
                return Res.text("密码不能少于3位！");
            }
            u.put("password", r.p("newpwd"));
            sent.remove(u.getString("phonenumber"));
            return Res.text("success,密码修改成功，请使用新密码登录！");
        });
        s.on(9186, "/jhyd/api/Dounlockbymobile", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null || !codeOk(u.getString("phonenumber"), r.p("vertifycode"), r.p("timesamp"), "unlock")) {
                return Res.text("fail,验证码错误或已失效！");
            }
            u.put("device", "");
            sent.remove(u.getString("phonenumber"));
            return Res.text("success,解绑成功，请重新登录！");
        });
        s.on(10186, "/jhyd/app/user/appChangePwdByForgetMsg", r -> {
            JSONObject u = d.find("users", "phonenumber", r.p("tel"));
            if (u == null || !codeOk(r.p("tel"), r.p("code"), null, "forget")) {
                return Res.ajax(500, "验证码错误或已失效");
            }
            if (r.p("newpwd").length() < 3) {
                return Res.ajax(500, "密码不能少于3位");
            }
            u.put("password", r.p("newpwd"));
            sent.remove(r.p("tel"));
            return Res.ajax(200, "密码修改成功，请使用新密码登录");
        });
        s.on(10186, "/jhyd/app/user/accountUnlockbyMsg", r -> {
            JSONObject u = d.find("users", "phonenumber", r.p("tel"));
            if (u == null || !codeOk(r.p("tel"), r.p("code"), null, "unlock")) {
                return Res.ajax(500, "验证码错误或已失效");
            }
            u.put("device", "");
            sent.remove(r.p("tel"));
            return Res.ajax(200, "解绑成功，请重新登录");
        });
        s.on(0, "/stubserver/sms", r -> {
            JSONObject m = sent.get(r.p("tel"));
            return m == null ? Res.status(404, "no text sent to " + r.p("tel")) : Res.json(m);
        });
        // the store list of the welcome screens
        s.on(9186, "/app/api/getallmkt2", r -> r.has("signature") ? Res.commonOk(d.arr("stores")) : Res.common(500, "非法请求", null));
        s.on(10186, "/app/base/getallmkt", r -> Res.ajaxOk("data", d.arr("stores")));
        s.on(9186, "/app/api/getgzidnamelist", r -> {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Object o : d.arr("counters")) {
                ids.add(((JSONObject) o).getString("gzid"));
                names.add(((JSONObject) o).getString("gzname"));
            }
            return Res.text("success;" + String.join(",", ids) + ";" + String.join(",", names));
        });
    }

    private Res login(Data d, Req r) {
        JSONObject u = d.user(r.p("userid"));
        if (u == null) {
            return Res.ajax(500, "用户不存在");
        }
        if (!u.getString("password").equals(r.params.get("password"))) {
            return Res.ajax(500, "密码错误");
        }
        String device = u.getString("device");
        if (device != null && !device.isEmpty() && !device.equals(r.p("localtoken"))) {
            return Res.ajax(500, BOUND);
        }
        return Res.ajaxOk("token", d.issueToken(u.getString("userid")));
    }

    private Res sendCode(Data d, Req r, String purpose) {
        JSONObject u = d.user(r.p("userid"));
        if (u == null) {
            return Res.text("err,工号不存在！");
        }
        if (!u.getString("phonenumber").equals(r.p("userphone")) || !r.has("signature")) {
            return Res.text("err,手机号码与工号不符！");
        }
        JSONObject m = new JSONObject(true);
        m.put("userid", u.getString("userid"));
        m.put("tel", r.p("userphone"));
        m.put("code", String.format("%04d", random.nextInt(10000)));
        m.put("timesamp", String.valueOf(System.currentTimeMillis()));
        m.put("purpose", purpose);
        sent.put(r.p("userphone"), m);
        return Res.text("success,验证码已发送，请注意查收短信," + m.getString("timesamp"));
    }

    private boolean codeOk(String tel, String code, String timesamp, String purpose) {
        JSONObject m = sent.get(tel);
        return m != null && m.getString("code").equals(code) && m.getString("purpose").equals(purpose)
                && (timesamp == null || m.getString("timesamp").equals(timesamp))
                && System.currentTimeMillis() - m.getLongValue("timesamp") < 10 * 60 * 1000;
    }

    /** The SysUser shape the app keeps as ruoyi_userinfo. */
    static JSONObject sysUser(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("username", u.getString("userid"));
        for (String k : new String[]{"nickName", "phonenumber", "userJob", "userFulldept", "userLevel", "userDuedate",
                "userAchieve", "userHeadurl", "userFsurl", "userSign"}) {
            o.put(k, u.get(k));
        }
        return o;
    }

    static JSONArray posts(Data d, JSONObject u) {
        JSONArray out = new JSONArray();
        for (Object code : u.getJSONArray("posts")) {
            JSONObject p = d.find("posts", "postCode", (String) code);
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    /** {"101":"一号店",…} of the user's stores. */
    static JSONObject mkts(Data d, JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (Object m : u.getJSONArray("mkts")) {
            o.put((String) m, d.storeName((String) m));
        }
        return o;
    }

    static boolean hasMenu(JSONObject u, String mod) {
        Object m = u.get("menus");
        return "*".equals(m) || (m instanceof JSONArray && ((JSONArray) m).contains(mod));
    }

    /** RuoYi routers: parent menus with the children (Mod_* modules) the user may open. */
    static JSONArray menus(Data d, JSONObject u) {
        JSONArray out = new JSONArray();
        for (Object o : d.arr("menus")) {
            JSONObject m = (JSONObject) o;
            JSONArray children = new JSONArray();
            for (Object c : m.getJSONArray("children")) {
                JSONArray kv = (JSONArray) c;
                if (hasMenu(u, kv.getString(0))) {
                    children.add(route(kv.getString(0), kv.getString(1), kv.getString(0)));
                }
            }
            if (!children.isEmpty()) {
                JSONObject p = route(m.getString("name"), m.getString("title"), "Layout");
                p.put("alwaysShow", true);
                p.put("children", children);
                out.add(p);
            }
        }
        return out;
    }

    private static JSONObject route(String name, String title, String component) {
        JSONObject o = new JSONObject(true);
        o.put("name", name);
        o.put("path", "/" + name.toLowerCase());
        o.put("hidden", false);
        o.put("component", component);
        JSONObject meta = new JSONObject(true);
        meta.put("title", title);
        meta.put("icon", "");
        meta.put("noCache", false);
        o.put("meta", meta);
        return o;
    }
}
