/*
 * Stand-in for the app's back-end servers: the reports main page (today against the same day of an
 * earlier year for one store, report permissions), all stores' sales of today, the goods top list and
 * the category tree, computed from the sales days of the data file.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReportsArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        s.on(9196, "/mobile/report_getNewMainTQinfo2", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null || !r.has("sercret")) {
                return Res.text("err;用户校验失败");
            }
            if (!u.getJSONArray("mkts").contains(r.p("mktid"))) {
                return Res.text("err;您没有门店" + r.p("mktid") + "的查看权限");
            }
            LocalDate tq = r.has("betweenday") ? d.date(r.p("betweenday")) : d.today().minusDays(365);
            return Res.text("success", BoardArea.betinfo(d, r.p("mktid"), d.today(), tq));
        });
        s.on(9186, "/app/api/reportPermissionValidation", r -> {
            JSONObject u = d.user(r.p("userid"));
            boolean ok = u != null && u.getJSONArray("reports").contains(r.p("menuid"));
            return Res.common(200, ok ? "校验通过" : "您没有该报表的权限，请联系管理员", ok ? "success" : "fail");
        });
        s.on(9186, "/jhyd/api/getAllMktSaleInTimeOrderBy", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null || !u.getJSONArray("posts").contains("reports_allmktintime")) {
                return Res.text("err;您没有全店实时销售的查看权限");
            }
            List<JSONObject> rows = new ArrayList<>();
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (Object o : d.arr("stores")) {
                String mkt = ((JSONObject) o).getString("mfcode");
                List<Data.Line> lines = d.sales(d.today(), mkt);
                BigDecimal[] sum = BoardArea.sum(lines);
                BigDecimal kl = BoardArea.customers(d, d.today(), mkt);
                BigDecimal qty = BigDecimal.ZERO;
                int last = 0;
                for (Data.Line l : lines) {
                    qty = qty.add(l.qty);
                    last = Math.max(last, l.hour);
                }
                total[0] = total[0].add(sum[0]);
                total[1] = total[1].add(sum[1]);
                total[2] = total[2].add(kl);
                rows.add(HomeArea.row("smddate", d.today().toString(), "mktname", mkt + d.storeName(mkt), "smdxse", Data.num(sum[0]),
                        "smdml", Data.num(sum[1]), "smdmll", Data.pct(sum[1], sum[0]), "smdkll", Data.num(kl),
                        "smdkdj", Data.num(Data.div(sum[0], kl)), "smdxssl", Data.num(qty), "smdjdj", Data.num(Data.div(sum[0], qty)),
                        "smdtime", last == 0 ? "" : String.format("%02d:00", last)));
            }
            String by = r.p("bywhere");
            Comparator<JSONObject> c = by.equals("smdxse") || by.equals("smdkll") || by.equals("smdml") || by.equals("smdkdj")
                    ? Comparator.comparing(o -> o.getBigDecimal(by)) : Comparator.comparing(o -> o.getString("mktname"));
            rows.sort(r.p("orderby").equals("desc") ? c.reversed() : c);
            JSONObject head = new JSONObject(true);
            head.put("mktlist", rows);
            head.put("mktnum", String.valueOf(rows.size()));
            head.put("totalxse", Data.num(total[0]));
            head.put("totalml", Data.num(total[1]));
            head.put("totalkll", Data.num(total[2]));
            head.put("pjkdj", Data.num(Data.div(total[0], total[2])));
            return Res.text("success", head);
        });
        s.on(9186, "/app/api/getGoodsTop100", r -> {
            Map<String, BigDecimal[]> all = new LinkedHashMap<>();
            for (Object o : d.arr("stores")) {
                BoardArea.byGoods(d.sales(d.today(), ((JSONObject) o).getString("mfcode")), "").forEach((gdid, a) ->
                        all.merge(gdid, a, (x, y) -> new BigDecimal[]{x[0].add(y[0]), x[1].add(y[1]), x[2].add(y[2])}));
            }
            List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(all.entrySet());
            rows.sort((a, b) -> b.getValue()[1].compareTo(a.getValue()[1]));
            JSONArray out = new JSONArray();
            for (Map.Entry<String, BigDecimal[]> e : rows.subList(0, Math.min(100, rows.size()))) {
                JSONObject g = d.goods(e.getKey());
                BigDecimal[] a = e.getValue();
                out.add(HomeArea.row("排名", String.valueOf(out.size() + 1), "商品编码", g.get("gdid"), "商品名称", g.get("name"),
                        "销售数量", Data.num(a[0]), "销售金额", Data.num(a[1]), "毛利", Data.num(a[1].subtract(a[2]))));
            }
            return Res.commonOk(out);
        });
        StubServer.Handler cats = r -> {
            JSONArray out = new JSONArray();
            for (Object o : d.arr("categories")) {
                JSONObject c = (JSONObject) o;
                out.add(HomeArea.row("CATCODE", c.get("catid"), "CATCNAME", c.get("catcname"), "CATCLASS", c.getString("catclass")));
            }
            return Res.text("success", out);
        };
        s.on(9196, "/api/comGetAll428Cat", cats);
        s.on(9196, "/app/comGetAll428Cat", cats);
    }
}
