/*
 * Stand-in for the app's back-end servers: gift boxes (礼盒). The goods a box may hold (looked up by goods id,
 * barcode or a scale's 18-digit code), the boxes the stores commit, their list for the label print page and
 * deleting a box. The goods allowed in boxes are under "gift" in the data file; committed boxes are kept in memory.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class GiftArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        List<JSONObject> boxes = d.list("giftboxes");
        s.on(9186, "/jhyd/api/getGiftInfo", r -> {
            // a scale's code: 2, goods id, amount in fen (5), weight in g (5), check digit
            boolean scale = r.p("code").length() == 18;
            JSONObject g = d.goodsByCode(scale ? r.p("code").substring(1, 7) : r.p("code"));
            if (g == null || !d.root.getJSONObject("gift").getJSONArray("goods").contains(g.getString("gdid"))) {
                return Res.common(500, "未找到礼盒商品：" + r.p("code"), null);
            }
            String price = Data.num(g.getBigDecimal("price"));
            return Res.commonOk(gbk(HomeArea.row("gbid", g.get("gdid"), "gbbarcode", g.get("barcode"), "gbcname", g.get("name"),
                    "gbunit", g.get("unit"), "gbspec", g.get("spec"), "gbisdzcm", scale ? "Y" : "N", "gbprice", price,
                    "gbnum", "1", "gdtotal", price)));
        });
        s.on(9186, "/jhyd/api/giftBillCommit", r -> {
            JSONArray lines = JSON.parseArray(r.p("str"));
            if (d.user(r.p("userid")) == null || d.store(r.p("mktid")) == null || lines == null || lines.isEmpty()) {
                return Res.common(500, "用户、门店或商品有误", null);
            }
            String ghid = "LH" + r.p("mktid") + d.next();
            JSONArray dlist = new JSONArray();
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = lines.getJSONObject(i);
                JSONObject g = d.goods(l.getString("gbid"));
                if (g == null || l.getBigDecimal("gbnum").signum() <= 0 || l.getBigDecimal("gbprice").signum() <= 0) {
                    return Res.common(500, "第" + (i + 1) + "项商品有误", null);
                }
                dlist.add(HomeArea.row("gdrownum", i + 1, "gdid", ghid, "gdgdid", g.get("gdid"), "gdgdname", g.get("name"),
                        "gdbarcode", g.get("barcode"), "gdtranscode", l.get("transcode"), "gdnum", l.get("gbnum"),
                        "gdprice", l.get("gbprice"), "gdtotal", l.get("gdtotal"), "gdunit", g.get("unit"), "gdiddzcm", l.get("gbisdzcm")));
            }
            boxes.add(HomeArea.row("ghid", ghid, "ghmktid", r.p("mktid"), "ghname", r.p("giftname"), "ghcreateby", r.p("userid"),
                    "ghcreatetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "dlist", dlist));
            return Res.common(200, "提交成功，礼盒号" + ghid, ghid);
        });
        s.on(9186, "/api/getGiftList", r -> {
            String q = r.p("str");
            JSONArray out = new JSONArray();
            for (JSONObject b : boxes) {
                if (b.getString("ghmktid").equals(r.p("mktid")) && (q.isEmpty() || q.equals(b.getString("ghid"))
                        || b.getString("ghname").contains(q) || JSON.toJSONString(b.get("dlist")).contains("\"" + q + "\""))) {
                    out.add(b);
                }
            }
            return Res.commonOk(gbk(out));
        });
        s.on(9186, "/api/deleteGift", r -> {
            for (JSONObject b : boxes) {
                if (b.getString("ghid").equals(r.p("ghid"))) {
                    if (!b.getString("ghcreateby").equals(r.p("userid"))) {
                        return Res.common(500, "只能删除自己建的礼盒", "只能删除自己建的礼盒");
                    }
                    boxes.remove(b);
                    return Res.common(200, "删除成功", "删除成功");
                }
            }
            return Res.common(500, "礼盒不存在", "礼盒不存在");
        });
    }

    /** The app reads data as GBK bytes carried in a Latin-1 string: new String(data.getBytes("ISO-8859-1"), "gbk"). */
    static String gbk(Object o) {
        return new String(JSON.toJSONString(o).getBytes(Charset.forName("GBK")), StandardCharsets.ISO_8859_1);
    }
}
