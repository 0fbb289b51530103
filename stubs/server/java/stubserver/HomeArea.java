/*
 * Stand-in for the app's back-end servers: the home modules (suggestions and their answers, messages with
 * the admins, version history, password change of the old pages, monthly income, staff ranking).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class HomeArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        StubServer.Handler commitSuggestion = r -> {
            if (d.user(r.p("userid")) == null || !r.has("suggestion")) {
                return Res.text("ERROR");
            }
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(d.next()));
            o.put("userid", r.p("userid"));
            o.put("question", r.p("suggestion"));
            o.put("date", now());
            o.put("ansid", "");
            o.put("answer", "");
            o.put("ansdate", "");
            d.arr("suggestions").add(o);
            return Res.text("SUCCESS");
        };
        s.on(9196, "/api/commitsuggestion", commitSuggestion);
        s.on(9196, "/app/commitsuggestion", commitSuggestion);
        s.on(9196, "/app/getusersuggestion", r -> {
            JSONArray out = new JSONArray();
            for (Object o : d.arr("suggestions")) {
                JSONObject g = (JSONObject) o;
                if (g.getString("userid").equals(r.p("userid"))) {
                    out.add(row("SUGID", g.get("id"), "SUGQUEID", g.get("userid"), "SUGQUESTION", g.get("question"),
                            "SUGQUEDATE", g.get("date"), "SUGANSID", g.get("ansid"), "SUGANSWER", g.get("answer"),
                            "SUGANSDATE", g.get("ansdate")));
                }
            }
            return Res.json(out);
        });
        s.on(9196, "/app/getAdminList", r -> {
            if (d.user(r.p("userid")) == null) {
                return Res.text("err");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("admins")) {
                JSONObject a = (JSONObject) o;
                List<JSONObject> talk = talk(d, r.p("userid"), a.getString("userid"));
                JSONObject last = talk.isEmpty() ? null : talk.get(talk.size() - 1);
                out.add(row("SMSURL", a.get("headurl"), "SMSID", a.get("userid"), "SMSNAME", a.get("name"),
                        "SMSDATE", last == null ? "" : last.get("date"), "SMSCONTENT", last == null ? "" : last.get("content")));
            }
            return Res.json(out);
        });
        s.on(9196, "/service/getMsgContent", r -> {
            if (d.user(r.p("userid")) == null) {
                return Res.text("err");
            }
            JSONArray out = new JSONArray();
            for (JSONObject m : talk(d, r.p("userid"), r.p("quetoid"))) {
                out.add(row("SCONTENT", m.get("content"), "UURL", head(d, m.getString("from")), "SQUETOID", m.get("to"),
                        "OTHERURL", head(d, m.getString("to")), "SMSGID", m.get("from"), "SQUEDATE", m.get("date")));
            }
            return Res.json(out);
        });
        s.on(9196, "/service/msgCommit", r -> {
            if (d.user(r.p("userid")) == null || !r.has("message") || !r.has("otherid")) {
                return Res.text("err");
            }
            JSONObject m = new JSONObject(true);
            m.put("from", r.p("userid"));
            m.put("to", r.p("otherid"));
            m.put("date", now());
            m.put("content", r.p("message"));
            d.arr("messages").add(m);
            return Res.text("SUCCESS");
        });
        StubServer.Handler versions = r -> {
            JSONArray out = new JSONArray();
            JSONArray v = d.arr("versions");
            for (int i = v.size() - 1; i >= 0; i--) {
                JSONObject o = v.getJSONObject(i);
                out.add(row("JVRNUM", o.get("jvrnum"), "JVRDATE", o.get("jvrdate"), "JVRINFO", o.get("jvrinfo")));
            }
            return Res.text("ok#" + out.toJSONString());
        };
        s.on(9196, "/api/getVersionInfoTimeLine", versions);
        s.on(9196, "/service/getVersionInfoTimeLine", versions);
        s.on(9196, "/app/jhmchangepwd", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null) {
                return Res.text("101:用户不存在！");
            }
            if (!u.getString("password").equals(r.params.get("oldpwd"))) {
                return Res.text("101:原密码错误！");
            }
            if (!r.has("newpwd")) {
                return Res.text("101:新密码不能为空！");
            }
            u.put("password", r.p("newpwd"));
            return Res.text("100:密码修改成功！");
        });
        s.on(9196, "/service/HRincome", r -> {
            JSONObject months = d.root.getJSONObject("income").getJSONObject(r.p("hr_acc"));
            String month = r.p("hr_month").matches("\\d{1,2}") ? String.format("%02d", Integer.parseInt(r.p("hr_month"))) : "";
            JSONArray items = months == null ? null : months.getJSONArray(r.p("hr_year") + "-" + month);
            if (items == null) {
                return Res.text("NOMESSAGE");
            }
            BigDecimal total = BigDecimal.ZERO;
            List<String> money = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Object o : items) {
                JSONArray it = (JSONArray) o;
                total = total.add(it.getBigDecimal(1));
                names.add(it.getString(0));
                money.add(Data.num(it.getBigDecimal(1)));
            }
            return Res.text(Data.num(total) + ";" + String.join(",", money) + ";" + String.join(",", names));
        });
        s.on(9196, "/api/getUserPm", r -> {
            List<JSONObject> users = new ArrayList<>();
            for (Object o : d.arr("users")) {
                users.add((JSONObject) o);
            }
            users.sort((a, b) -> b.getBigDecimal("userAchieve").compareTo(a.getBigDecimal("userAchieve")));
            int to = r.p("getnum").matches("\\d+") ? Integer.parseInt(r.p("getnum")) : 50;
            JSONArray out = new JSONArray();
            for (int i = Math.max(0, to - 50); i < Math.min(to, users.size()); i++) {
                JSONObject u = users.get(i);
                int score = u.getIntValue("userAchieve");
                out.add(row("RN", String.valueOf(i + 1), "USERID", u.get("userid"), "UNAME", u.get("nickName"),
                        "POSITION", u.get("userJob"), "UNUMBER", String.valueOf(score), "UURL", head(d, u.getString("userid")),
                        "ACHIEVE", score >= 90 ? "金牌员工" : score >= 80 ? "银牌员工" : score >= 60 ? "铜牌员工" : "新人"));
            }
            return Res.json(out);
        });
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** A JSON object of key/value pairs; null values become "". */
    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return o;
    }

    static String head(Data d, String userid) {
        JSONObject u = d.user(userid);
        JSONObject a = d.find("admins", "userid", userid);
        String h = u != null ? u.getString("userHeadurl") : a != null ? a.getString("headurl") : null;
        return h == null ? "" : h;
    }

    /** The messages between two people, oldest first. */
    static List<JSONObject> talk(Data d, String a, String b) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.arr("messages")) {
            JSONObject m = (JSONObject) o;
            if ((m.getString("from").equals(a) && m.getString("to").equals(b)) || (m.getString("from").equals(b) && m.getString("to").equals(a))) {
                out.add(m);
            }
        }
        out.sort((x, y) -> x.getString("date").compareTo(y.getString("date")));
        return out;
    }
}
