/*
 * Stand-in for the app's back-end servers: the staff circle (圈子): posts with tags and pictures, the tag
 * list, deleting one's own post, and the uploaded pictures under :9196/acmemob/ and /files/.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CircleArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        for (Object o : d.arr("circles")) {
            JSONObject c = (JSONObject) o;
            c.put("date", d.day(c.getLongValue("day")).toString());
        }
        s.on(9196, "/service/getTagList", r -> Res.json(d.arr("tags")));
        s.on(9196, "/app/GetCircleDetail", r -> {
            JSONObject q = JSON.parseObject(r.p("reqinfo"));
            if (q == null) {
                return Res.json(new JSONArray());
            }
            List<JSONObject> all = new ArrayList<>();
            for (Object o : d.arr("circles")) {
                JSONObject c = (JSONObject) o;
                boolean mine = "Y".equals(q.getString("circle_mine"));
                String tag = q.getString("tagid");
                if ((!mine || c.getString("userid").equals(q.getString("userid"))) && (tag == null || tag.isEmpty() || tag.equals(c.getString("tagid")))) {
                    all.add(c);
                }
            }
            all.sort((a, b) -> (b.getString("date") + b.getString("time")).compareTo(a.getString("date") + a.getString("time")));
            int n = q.getIntValue("getnumber");
            int from = n > 20 ? n - 10 : 0;
            JSONArray out = new JSONArray();
            for (int i = from; i < Math.min(n, all.size()); i++) {
                JSONObject c = all.get(i);
                JSONObject tag = d.find("tags", "TAGID", c.getString("tagid"));
                out.add(HomeArea.row("CDBILLNO", c.get("billno"), "CDCONTENT", c.get("content"), "CDCOMMITDATE", c.get("date"),
                        "CDCOMMITTIME", c.get("time"), "UURL", HomeArea.head(d, c.getString("userid")), "CDMKTID", c.get("mkt"),
                        "CDMKTNAME", d.storeName(c.getString("mkt")), "CDPHOTOADRESS", c.get("photos"), "CDTAGID", c.get("tagid"),
                        "CDTAGCONT", tag == null ? "" : tag.get("TAGCONT"), "CDUSERID", c.get("userid"),
                        "CDUSERNAME", LoginArea.sysUser(d.user(c.getString("userid"))).get("nickName")));
            }
            return Res.json(out);
        });
        s.on(9196, "/service/CircleCommitNoPhoto", r -> post(d, r, r.p("photolist")));
        s.on(9196, "/service/UploadCircleImage", r -> {
            List<String> paths = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String path = "circle/" + d.next() + "_" + r.fileNames.get(f.getKey());
                d.uploads.put(path, f.getValue());
                paths.add(path);
            }
            if (paths.isEmpty()) {
                return Res.text("ERROR,没有收到图片");
            }
            return post(d, r, String.join(";", paths));
        });
        s.on(9196, "/app/DelCircle", r -> {
            JSONObject c = d.find("circles", "billno", r.p("billno"));
            if (c == null) {
                return Res.text("ERROR,该圈子不存在");
            }
            if (!c.getString("userid").equals(r.p("userid"))) {
                return Res.text("ERROR,只能删除自己发布的圈子");
            }
            d.arr("circles").remove(c);
            return Res.text("SUCCESS,删除成功");
        });
        StubServer.Handler file = r -> {
            String path = r.path.substring(r.path.indexOf('/', 1) + 1);
            byte[] b = d.uploads.get(path);
            return b == null ? Res.status(404, "not found") : Res.bytes(MineArea.type(path), b);
        };
        s.on(9196, "/acmemob/*", file);
        s.on(9196, "/files/*", file);
    }

    private static Res post(Data d, Req r, String photos) {
        JSONObject u = d.user(r.p("userid"));
        if (u == null || !r.has("circont")) {
            return Res.text("ERROR," + (u == null ? "用户不存在" : "内容不能为空"));
        }
        JSONObject c = new JSONObject(true);
        c.put("billno", "Q" + d.next());
        c.put("userid", r.p("userid"));
        c.put("mkt", r.has("mktid") ? r.p("mktid") : u.getJSONArray("mkts").getString(0));
        c.put("tagid", r.p("tagid"));
        c.put("content", r.p("circont"));
        c.put("photos", photos);
        c.put("date", d.today().toString());
        c.put("time", HomeArea.now().substring(11));
        d.arr("circles").add(c);
        return Res.text("SUCCESS,发布成功");
    }
}
