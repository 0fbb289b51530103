/*
 * Stand-in for the app's back-end servers: the report screens — the reports main page (today against the
 * same day of an earlier year for one store, report permissions), all stores' sales of today, goods and
 * category rankings, store-against-store and year-on-year contrasts, sales position, sales trend, the
 * benchmark store comparison, the floor-area ranking, the category tree and names, category rankings of the stores,
 * and the online sales the stores enter — all computed from the sales days, goods, stores, floor areas and online
 * sales of the data file and what the app posts.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import dalriro.tank.com.jhyd5.utils.LunarCalendar;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

public class ReportsArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        mainPage(s, d);
        rankings(s, d);
        contrasts(s, d);
        yearOnYear(s, d);
        online(s, d);
    }

    // ---- the reports main page, all stores today, permissions, categories ----

    private static void mainPage(StubServer s, Data d) {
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
            for (String mkt : stores(d)) {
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
        // the counters with their 8-digit categories (ReportMain.goCat hands the answer to CatActivity)
        s.on(9196, "/service/getcatname", r -> {
            JSONArray out = new JSONArray();
            for (Object o : d.arr("counters")) {
                JSONObject gz = (JSONObject) o;
                JSONArray list = new JSONArray();
                for (Object c : d.arr("categories")) {
                    JSONObject cat = (JSONObject) c;
                    if (cat.getIntValue("catclass") == 4 && cat.getString("catid").startsWith(gz.getString("gzid"))) {
                        list.add(HomeArea.row("catid", cat.get("catid"), "catname", cat.get("catcname")));
                    }
                }
                out.add(HomeArea.row("gzid", gz.get("gzid"), "gzname", gz.get("gzname"), "cats", list));
            }
            return Res.text("success", out);
        });
        // the stores ranked by yesterday's sales of one category (CatActivity)
        s.on(9196, "/service/getcatlist", r -> {
            LocalDate day = d.today().minusDays(1);
            List<Object[]> rows = new ArrayList<>();
            for (String mkt : stores(d)) {
                BigDecimal xs = BoardArea.sum(filter(d.sales(day, mkt), r.p("catid")))[0];
                if (xs.signum() > 0) {
                    rows.add(new Object[]{mkt, xs});
                }
            }
            if (!r.has("catid") || rows.isEmpty()) {
                return Res.text("err;昨日该类别没有销售");
            }
            rows.sort((a, b) -> ((BigDecimal) b[1]).compareTo((BigDecimal) a[1]));
            JSONArray out = new JSONArray();
            for (Object[] row : rows) {
                out.add(HomeArea.row("NO", String.valueOf(out.size() + 1), "MKT", row[0] + d.storeName((String) row[0]),
                        "SCORE", Data.num((BigDecimal) row[1])));
            }
            return Res.text("success", out);
        });
    }

    // ---- goods and store rankings ----

    private static void rankings(StubServer s, Data d) {
        // 单品排行: today (or yesterday) over all stores or one store / counter, by goods or by category
        s.on(9186, "/app/api/getGoodsTop100", r -> {
            LocalDate day = r.p("day").equals("yesterday") ? d.today().minusDays(1) : d.today();
            boolean byCat = r.p("goodsorcat").equals("cat");
            int len = r.p("catlength").matches("\\d+") ? Math.min(Integer.parseInt(r.p("catlength")), 8) : 4;
            Map<String, BigDecimal[]> all = new LinkedHashMap<>();
            for (String mkt : stores(d)) {
                if (r.has("mktid") && !r.p("mktid").equals("all") && !r.p("mktid").equals(mkt)) {
                    continue;
                }
                for (Data.Line l : d.sales(day, mkt)) {
                    if (r.has("gzid") && !r.p("gzid").equals("all") && !l.goods.getString("mfid").equals(r.p("gzid"))) {
                        continue;
                    }
                    add(all, byCat ? l.catid(len) : l.goods.getString("gdid"), l);
                }
            }
            int col = r.p("bywhat").equals("xssl") ? 0 : r.p("bywhat").equals("hsml") ? 3 : 1;
            List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(all.entrySet());
            Comparator<Map.Entry<String, BigDecimal[]>> c = Comparator.comparing(e -> e.getValue()[col]);
            rows.sort(r.p("orderby").equals("asc") ? c : c.reversed());
            JSONArray out = new JSONArray();
            for (Map.Entry<String, BigDecimal[]> e : rows.subList(0, Math.min(100, rows.size()))) {
                BigDecimal[] a = e.getValue();
                String name = byCat ? d.catName(e.getKey()) : d.goods(e.getKey()).getString("name");
                out.add(HomeArea.row("排名", String.valueOf(out.size() + 1), "商品编码", e.getKey(), "商品名称", name,
                        "销售数量", Data.num(a[0]), "销售金额", Data.num(a[1]), "毛利", Data.num(a[3]), "毛利率", Data.pct(a[3], a[1])));
            }
            return Res.commonOk(out);
        });
        // 坪效排名: stores with a floor area ranked by sales per square metre of a date range, with margin per square metre
        s.on(9196, "/service/getpxpmlist", r -> {
            if (d.user(r.p("userid")) == null) {
                return Res.text("err;用户不存在");
            }
            JSONObject areas = d.root.getJSONObject("floorareas");
            List<Object[]> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String mkt : areas.keySet()) {
                BigDecimal[] sum = BoardArea.sum(range(d, mkt, d.date(r.p("sdate")), d.date(r.p("edate"))));
                BigDecimal area = areas.getBigDecimal(mkt);
                rows.add(new Object[]{mkt, Data.div(sum[0], area), Data.div(sum[1], area), area});
                total = total.add(sum[0]);
            }
            if (total.signum() == 0) {
                return Res.text("err;所选期间没有销售");
            }
            rows.sort((a, b) -> ((BigDecimal) b[1]).compareTo((BigDecimal) a[1]));
            JSONArray out = new JSONArray();
            for (Object[] row : rows) {
                out.add(HomeArea.row("NO", String.valueOf(out.size() + 1), "MKT", row[0] + d.storeName((String) row[0]),
                        "XSPX", Data.num((BigDecimal) row[1]), "MLPX", Data.num((BigDecimal) row[2]), "AREA", Data.num((BigDecimal) row[3])));
            }
            return Res.text("success", out);
        });
        // 销售地位: stores ranked by sales of a date range, all goods or one category prefix
        s.on(9186, "/api/XssrStatus3", r -> {
            if (d.user(r.p("userid")) == null) {
                return Res.text("err;用户不存在");
            }
            LocalDate sd = d.date(r.p("sdate"));
            LocalDate ed = d.date(r.p("edate"));
            if (sd.isAfter(ed)) {
                return Res.text("err;起始日期不能晚于截止日期");
            }
            String flag = r.p("flag");
            String cat = flag.equals("chu") || flag.equals("mfid") || flag.equals("catid") ? r.p("info") : "";
            List<Object[]> rows = new ArrayList<>();
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (String mkt : stores(d)) {
                List<Data.Line> lines = filter(range(d, mkt, sd, ed), cat);
                BigDecimal[] sum = BoardArea.sum(lines);
                BigDecimal kl = cat.isEmpty() ? traffic(d, mkt, sd, ed) : sum[2];
                if (sum[0].signum() > 0) {
                    rows.add(new Object[]{mkt, sum, kl});
                    total[0] = total[0].add(sum[0]);
                    total[1] = total[1].add(sum[1]);
                    total[2] = total[2].add(kl);
                }
            }
            if (rows.isEmpty()) {
                return Res.text("err;所选期间没有销售");
            }
            rows.sort((a, b) -> ((BigDecimal[]) b[1])[0].compareTo(((BigDecimal[]) a[1])[0]));
            JSONArray out = new JSONArray();
            for (Object[] row : rows) {
                String mkt = (String) row[0];
                BigDecimal[] sum = (BigDecimal[]) row[1];
                out.add(HomeArea.row("MKTID", mkt, "MFCNAME", d.storeName(mkt), "TRUE_MFCNAME", d.store(mkt).getString("mftruename"),
                        "XSSR", Data.num(sum[0]), "XSMLL", Data.pct(sum[1], sum[0]), "XSZB", Data.pct(sum[0], total[0]),
                        "MDKD", Data.num(Data.div(sum[0], (BigDecimal) row[2]))));
            }
            JSONArray bottom = new JSONArray();
            bottom.add(HomeArea.row("HJXS", Data.num(total[0]), "HJML", Data.num(total[1]), "HJKL", Data.num(total[2]),
                    "PJKD", Data.num(Data.div(total[0], total[2]))));
            return Res.text("success;" + out.toJSONString() + ";" + bottom.toJSONString() + ";销售;毛利率%;占比%;客单价");
        });
        // the best-selling goods of one store in the ranking's range and category
        s.on(9186, "/api/XssrStatus2_thenext_top", r -> {
            String cat = r.p("thenextinfo").equals("mkt") ? "" : r.p("thenext");
            Map<String, BigDecimal[]> goods = new LinkedHashMap<>();
            for (Data.Line l : filter(range(d, r.p("mktid"), d.date(r.p("sdate")), d.date(r.p("edate"))), cat)) {
                add(goods, l.goods.getString("gdid"), l);
            }
            List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(goods.entrySet());
            rows.sort((a, b) -> b.getValue()[1].compareTo(a.getValue()[1]));
            JSONArray out = new JSONArray();
            for (Map.Entry<String, BigDecimal[]> e : rows.subList(0, Math.min(20, rows.size()))) {
                JSONObject g = d.goods(e.getKey());
                BigDecimal[] a = e.getValue();
                out.add(HomeArea.row("JGLGDID", e.getKey(), "JGLCNAME", g.get("name"), "JGLBARCODE", g.get("barcode"),
                        "XSSR", Data.num(a[1]), "XSSL", Data.num(a[0]), "PJSJ", Data.num(Data.div(a[1], a[0])),
                        "HSML", Data.num(a[3]), "MLL", Data.pct(a[3], a[1])));
            }
            return Res.text("success", out);
        });
        // 销售趋势: each store's sales of the last ts days against the ts days before, with its ranks
        s.on(9196, "/app/MktSaleTrend", r -> {
            if (!r.p("ts").matches("[1-9]\\d{0,2}")) {
                return Res.text("err;请输入正确天数");
            }
            int ts = Integer.parseInt(r.p("ts"));
            LocalDate ze = d.today().minusDays(1);
            LocalDate zs = ze.minusDays(ts - 1);
            LocalDate qe = zs.minusDays(1);
            LocalDate qs = qe.minusDays(ts - 1);
            List<String> mkts = new ArrayList<>();
            for (String m : r.p("mktarr").split(",")) {
                if (d.store(m.trim()) != null) {
                    mkts.add(m.trim());
                }
            }
            if (mkts.isEmpty()) {
                mkts = stores(d);
            }
            Map<String, Integer> zr = ranks(mkts, m -> BoardArea.sum(range(d, m, zs, ze))[0]);
            Map<String, Integer> qr = ranks(mkts, m -> BoardArea.sum(range(d, m, qs, qe))[0]);
            JSONArray out = new JSONArray();
            mkts.sort(Comparator.comparing(zr::get));
            for (String m : mkts) {
                LocalDate mon = ze.withDayOfMonth(1);
                LocalDate year = ze.withDayOfYear(1);
                out.add(HomeArea.row("SMDMKTID", m, "MFCNAME", d.storeName(m), "TRUE_MFCNAME", d.store(m).getString("mftruename"),
                        "PMBET", String.valueOf(qr.get(m) - zr.get(m)),
                        "ZRXSE", Data.num(BoardArea.sum(range(d, m, zs, ze))[0]), "ZRPM", String.valueOf(zr.get(m)),
                        "QRXSE", Data.num(BoardArea.sum(range(d, m, qs, qe))[0]), "QRPM", String.valueOf(qr.get(m)),
                        "MON_XSE", Data.num(BoardArea.sum(range(d, m, mon, ze))[0]), "MON_TS", String.valueOf(salesDays(d, m, mon, ze)),
                        "YEAR_XSE", Data.num(BoardArea.sum(range(d, m, year, ze))[0]), "YEAR_TS", String.valueOf(salesDays(d, m, year, ze)),
                        "ZDSJA", ze.toString(), "ZDSJB", zs.toString(), "QDSJA", qe.toString(), "QDSJB", qs.toString()));
            }
            return Res.text("success", out);
        });
        // one store's day as text: totals and each hour
        s.on(9196, "/app/mktsalesbyday5", r -> {
            String mkt = r.p("mkt");
            LocalDate day = d.date(r.p("lookday"));
            List<Data.Line> lines = d.sales(day, mkt);
            if (lines.isEmpty()) {
                return Res.text(mkt + d.storeName(mkt) + " " + day + " 无销售记录");
            }
            BigDecimal[] sum = BoardArea.sum(lines);
            BigDecimal kl = BoardArea.customers(d, day, mkt);
            StringBuilder sb = new StringBuilder(mkt + d.storeName(mkt) + " " + day + "\n销售:" + Data.num(sum[0]) + " 毛利:"
                    + Data.num(sum[1]) + " 毛利率:" + Data.pct(sum[1], sum[0]) + "%\n客流:" + Data.num(kl) + " 客单价:"
                    + Data.num(Data.div(sum[0], kl)));
            Map<Integer, BigDecimal> hours = new TreeMap<>();
            for (Data.Line l : lines) {
                hours.merge(l.hour, l.amount, BigDecimal::add);
            }
            Map<Integer, Integer> traffic = d.traffic(day, mkt);
            hours.forEach((h, xs) -> sb.append(String.format("\n%02d:00 销售:%s 客流:%d", h, Data.num(xs), traffic.getOrDefault(h, 0))));
            return Res.text(sb.toString());
        });
        // 8 位类别昨日销售: the goods of a category in all stores yesterday
        s.on(9196, "/api/CatXSYesterday", r -> {
            String cat = r.p("cat8").equals("all") ? r.p("cat6") : r.p("cat8");
            LocalDate day = d.today().minusDays(1);
            Map<String, BigDecimal[]> goods = new LinkedHashMap<>();
            for (String mkt : stores(d)) {
                for (Data.Line l : filter(d.sales(day, mkt), cat)) {
                    add(goods, l.goods.getString("gdid"), l);
                }
            }
            if (cat.isEmpty() || goods.isEmpty()) {
                return Res.text("err:该类别昨日没有销售");
            }
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
            goods.values().forEach(a -> {
                total[0] = total[0].add(a[1]);
                total[1] = total[1].add(a[3]);
            });
            List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(goods.entrySet());
            rows.sort((a, b) -> b.getValue()[1].compareTo(a.getValue()[1]));
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : rows) {
                JSONObject g = d.goods(e.getKey());
                BigDecimal[] a = e.getValue();
                out.add(String.join(",", e.getKey(), g.getString("barcode"), g.getString("name"), Data.num(a[0]), Data.num(a[1]),
                        Data.num(a[3]), Data.num(total[0]), Data.num(total[1]), Data.pct(a[1], total[0]), Data.pct(a[3], total[1]),
                        Data.pct(a[3], a[1])));
            }
            return Res.text("ok:" + String.join(";", out));
        });
        // one goods yesterday, store by store
        s.on(9196, "/svc/GoodsXSYesterday", r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            if (g == null) {
                return Res.text("err:商品不存在");
            }
            List<String> out = new ArrayList<>();
            for (String mkt : stores(d)) {
                Map<String, BigDecimal[]> goods = new LinkedHashMap<>();
                for (Data.Line l : d.sales(d.today().minusDays(1), mkt)) {
                    if (l.goods == g) {
                        add(goods, mkt, l);
                    }
                }
                for (BigDecimal[] a : goods.values()) {
                    out.add(String.join(",", mkt, d.storeName(mkt), g.getString("unit"), Data.num(a[0]), Data.num(a[1]),
                            Data.num(a[3]), Data.pct(a[3], a[1])));
                }
            }
            return Res.text(out.isEmpty() ? "err:该商品昨日没有销售" : "ok:" + String.join(";", out));
        });
    }

    // ---- one store against another ----

    private static void contrasts(StubServer s, Data d) {
        // 新版门店销售对比: a day of two stores by big category, a category by counter, a counter by category
        StubServer.Handler byDay = r -> {
            String a = r.p("mkta");
            String b = r.p("mktb");
            if (d.store(a) == null || d.store(b) == null) {
                return Res.common(500, "门店不存在", null);
            }
            String cat = r.path.endsWith("getTwoMktXSByDay") ? "" : r.p("catid");
            int len = cat.isEmpty() ? 2 : cat.length() < 4 ? 4 : 8;
            LocalDate day = d.date(r.p("day"));
            Map<String, List<Data.Line>> ga = BoardArea.byCat(filter(d.sales(day, a), cat), len);
            Map<String, List<Data.Line>> gb = BoardArea.byCat(filter(d.sales(day, b), cat), len);
            TreeSet<String> ids = new TreeSet<>(ga.keySet());
            ids.addAll(gb.keySet());
            JSONArray out = new JSONArray();
            for (String id : ids) {
                BigDecimal[] x = BoardArea.sum(ga.getOrDefault(id, new ArrayList<>()));
                BigDecimal[] y = BoardArea.sum(gb.getOrDefault(id, new ArrayList<>()));
                out.add(HomeArea.row("id", id, "name", d.catName(id), "axs", Data.num(x[0]), "aml", Data.num(x[1]), "akl", Data.num(x[2]),
                        "bxs", Data.num(y[0]), "bml", Data.num(y[1]), "bkl", Data.num(y[2])));
            }
            return Res.commonOk(out);
        };
        s.on(10186, "/jhyd/workflow/mktcontrast/getTwoMktXSByDay", byDay);
        s.on(10186, "/jhyd/workflow/mktcontrast/getTwoCatXSByDay", byDay);
        // 两店类别实时销售对比 (old): today's sales of two stores in the categories one level below catid, as
        // "ok:<rows of A>:<rows of B>:<categories>"; a row is "catid,name,sales,% of the store,% of catid,margin,
        // average receipt,customers,margin %", a category "catid,name"
        s.on(9196, "/service/ConTwoCatXSByDay", r -> {
            String cat = r.p("catid");
            String[] mkts = {r.p("mkta"), r.p("mktb")};
            String[] rows = new String[2];
            Map<String, String> cats = new TreeMap<>();
            for (int i = 0; i < 2; i++) {
                List<Data.Line> all = d.sales(d.today(), mkts[i]);
                List<Data.Line> inCat = filter(all, cat);
                BigDecimal total = BoardArea.sum(all)[0];
                BigDecimal catTotal = BoardArea.sum(inCat)[0];
                List<String> out = new ArrayList<>();
                for (Map.Entry<String, List<Data.Line>> e : BoardArea.byCat(inCat, Math.min(cat.length() + 2, 8)).entrySet()) {
                    BigDecimal[] x = BoardArea.sum(e.getValue());
                    cats.put(e.getKey(), d.catName(e.getKey()));
                    out.add(String.join(",", e.getKey(), d.catName(e.getKey()), Data.num(x[0]), Data.pct(x[0], total), Data.pct(x[0], catTotal),
                            Data.num(x[1]), Data.num(Data.div(x[0], x[2])), Data.num(x[2]), Data.pct(x[1], x[0])));
                }
                rows[i] = String.join(";", out);
            }
            if (cats.isEmpty()) {
                return Res.text("err:该类别今日没有销售");
            }
            List<String> names = new ArrayList<>();
            cats.forEach((id, name) -> names.add(id + "," + name));
            return Res.text("ok:" + rows[0] + ":" + rows[1] + ":" + String.join(";", names));
        });
        // 标杆门店: the stores that sold most of a category in the range
        s.on(9196, "/app/getStandCat8MktList", r -> {
            LocalDate sd = d.date(r.p("sdate"));
            LocalDate ed = d.date(r.p("edate"));
            List<String> mkts = new ArrayList<>();
            Map<String, BigDecimal> xs = new HashMap<>();
            for (String mkt : stores(d)) {
                xs.put(mkt, BoardArea.sum(filter(range(d, mkt, sd, ed), r.p("catid")))[0]);
                if (xs.get(mkt).signum() > 0) {
                    mkts.add(mkt);
                }
            }
            if (!r.has("catid") || mkts.isEmpty()) {
                return Res.text("err;该类别在所选期间没有销售");
            }
            Map<String, Integer> rank = ranks(mkts, xs::get);
            mkts.sort(Comparator.comparing(rank::get));
            JSONArray out = new JSONArray();
            for (String m : mkts) {
                out.add(HomeArea.row("JGLMARKET", m, "JGLMKTNAME", d.storeName(m), "XSSR", Data.num(xs.get(m))));
            }
            return Res.text("success", out);
        });
        // an 8-digit category's goods in the benchmark store (A) against another store (B)
        s.on(9196, "/app/concat8goodsinday", r -> {
            LocalDate sd = d.date(r.p("sdate"));
            LocalDate ed = d.date(r.p("edate"));
            if (sd.isAfter(ed)) {
                return Res.text("err;开始日期不能晚于结束日期");
            }
            Map<String, BigDecimal[]> ga = new LinkedHashMap<>();
            Map<String, BigDecimal[]> gb = new LinkedHashMap<>();
            filter(range(d, r.p("mkta"), sd, ed), r.p("catid")).forEach(l -> add(ga, l.goods.getString("gdid"), l));
            filter(range(d, r.p("mktb"), sd, ed), r.p("catid")).forEach(l -> add(gb, l.goods.getString("gdid"), l));
            TreeSet<String> ids = new TreeSet<>(ga.keySet());
            ids.addAll(gb.keySet());
            JSONArray out = new JSONArray();
            BigDecimal[] t = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (String id : ids) {
                BigDecimal[] x = ga.getOrDefault(id, zero());
                BigDecimal[] y = gb.getOrDefault(id, zero());
                JSONObject g = d.goods(id);
                out.add(HomeArea.row("ABARCODE", g.get("barcode"), "AGOODSNAME", g.get("name"), "AXSSR", Data.num(x[1]), "AHSML", Data.num(x[3]),
                        "BXSSR", Data.num(y[1]), "BHSML", Data.num(y[3])));
                t[0] = t[0].add(x[1]);
                t[1] = t[1].add(x[3]);
                t[2] = t[2].add(y[1]);
                t[3] = t[3].add(y[3]);
            }
            JSONArray total = new JSONArray();
            total.add(HomeArea.row("AXSSR", Data.num(t[0]), "AHSML", Data.num(t[1]), "BXSSR", Data.num(t[2]), "BHSML", Data.num(t[3])));
            return Res.text("success;" + out.toJSONString() + ";" + total.toJSONString());
        });
        // 物价对比: the prices of an 8-digit category's goods in two stores today
        s.on(9196, "/app/ConTwoMktWJXX", r -> {
            if (!r.has("catid")) {
                return Res.text("err;请先选择类别");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("goods")) {
                JSONObject g = (JSONObject) o;
                if (!g.getString("catid").startsWith(r.p("catid"))) {
                    continue;
                }
                JSONObject row = HomeArea.row("gdid", g.get("gdid"), "barcode", g.get("barcode"), "goodsname", g.get("name"), "unit", g.get("unit"));
                String[] side = {"a", "b"};
                for (String x : side) {
                    String mkt = r.p("mkt" + x);
                    JSONObject stock = d.root.getJSONObject("stock").getJSONObject(mkt);
                    boolean sells = stock != null && stock.containsKey(g.getString("gdid"));
                    JSONObject pop = sells ? d.promotion(mkt, g.getString("gdid"), d.today()) : null;
                    row.put(x + "mktid", mkt + d.storeName(mkt));
                    row.put(x + "mktsj", sells ? Data.num(g.getBigDecimal("price")) : "0");
                    row.put(x + "mkthyj", sells ? Data.num(g.getBigDecimal("hyj")) : "0");
                    row.put(x + "mktpopsj", pop == null ? "0" : Data.num(pop.getBigDecimal("price")));
                    row.put(x + "mktpoptimeinfo", pop == null ? "" : d.day(pop.getLongValue("start")) + "至" + d.day(pop.getLongValue("end")));
                }
                row.put("sjbet", Data.num(new BigDecimal(row.getString("amktsj")).subtract(new BigDecimal(row.getString("bmktsj")))));
                out.add(row);
            }
            return Res.text("success", out);
        });
        // 标杆店对比: each counter of a store against the store that sells most in it, then down to goods
        s.on(9186, "/jhyd/api/topinmkt_bymktid", r -> {
            LocalDate[] p = period(d, r);
            String mkt = r.p("mktid");
            Map<String, BigDecimal> totals = new LinkedHashMap<>();
            for (String m : stores(d)) {
                totals.put(m, BoardArea.sum(range(d, m, p[0], p[1]))[0]);
            }
            Map<String, Integer> storeRank = ranks(stores(d), totals::get);
            JSONArray out = new JSONArray();
            for (Map.Entry<String, List<Data.Line>> e : BoardArea.byCat(range(d, mkt, p[0], p[1]), 4).entrySet()) {
                String gz = e.getKey();
                Map<String, BigDecimal> inGz = new LinkedHashMap<>();
                for (String m : stores(d)) {
                    inGz.put(m, BoardArea.sum(filter(range(d, m, p[0], p[1]), gz))[0]);
                }
                Map<String, Integer> rank = ranks(stores(d), inGz::get);
                String top = first(rank);
                BigDecimal[] mine = BoardArea.sum(e.getValue());
                BigDecimal[] best = BoardArea.sum(filter(range(d, top, p[0], p[1]), gz));
                JSONObject o = new JSONObject(true);
                o.put("JGLMARKET", mkt);
                o.put("JGLMFID", gz);
                o.put("CLEAN_JGLMFID", gz);
                o.put("JGLMFIDNAME", d.catName(gz));
                o.put("XSSR", round(mine[0]));
                o.put("HSML", round(mine[1]));
                o.put("CABINET_RATIO", new BigDecimal(Data.pct(mine[0], totals.get(mkt))));
                o.put("XSSR_RANK", rank.get(mkt));
                o.put("TOP_STORE", top);
                o.put("TOP_XSSR", round(best[0]));
                o.put("TOP_HSML", round(best[1]));
                o.put("TOP_STORE_RATIO", new BigDecimal(Data.pct(best[0], totals.get(top))));
                o.put("XSSR_DIFF", Data.num(best[0].subtract(mine[0])));
                o.put("MARKET_TOTAL_SALES", Data.num(totals.get(mkt)));
                o.put("MARKET_RANK_IN_COMPANY", String.valueOf(storeRank.get(mkt)));
                out.add(o);
            }
            out.sort((a, b) -> ((JSONObject) b).getBigDecimal("XSSR").compareTo(((JSONObject) a).getBigDecimal("XSSR")));
            return Res.commonOk(out);
        });
        s.on(9186, "/jhyd/api/topinmkt_bymfid", r -> Res.commonOk(catCompare(d, r, r.p("mktid"), r.p("topmktid"), 6)));
        s.on(9186, "/jhyd/api/topinmkt_bycat6", r -> Res.commonOk(catCompare(d, r, r.p("mktid"), null, 8)));
        s.on(9186, "/jhyd/api/topinmkt_bycat8", r -> {
            LocalDate[] p = period(d, r);
            String mine = r.p("mymfid").length() > 3 ? r.p("mymfid").substring(0, 3) : "";
            String top = r.p("topmfid").length() > 3 ? r.p("topmfid").substring(0, 3) : "";
            Map<String, BigDecimal[]> ga = new LinkedHashMap<>();
            Map<String, BigDecimal[]> gb = new LinkedHashMap<>();
            filter(range(d, mine, p[0], p[1]), r.p("catid")).forEach(l -> add(ga, l.goods.getString("gdid"), l));
            filter(range(d, top, p[0], p[1]), r.p("catid")).forEach(l -> add(gb, l.goods.getString("gdid"), l));
            BigDecimal ta = BigDecimal.ZERO;
            BigDecimal tb = BigDecimal.ZERO;
            for (BigDecimal[] a : ga.values()) {
                ta = ta.add(a[1]);
            }
            for (BigDecimal[] a : gb.values()) {
                tb = tb.add(a[1]);
            }
            TreeSet<String> ids = new TreeSet<>(ga.keySet());
            ids.addAll(gb.keySet());
            JSONArray out = new JSONArray();
            for (String id : ids) {
                BigDecimal[] x = ga.getOrDefault(id, zero());
                BigDecimal[] y = gb.getOrDefault(id, zero());
                out.add(HomeArea.row("CATID", id, "CATCNAME", d.goods(id).get("name"), "MYCATID", r.p("catid"), "TOPCATID", r.p("catid"),
                        "XSSR", Data.num(x[1]), "HSML", Data.num(x[3]), "ZDB", Data.pct(x[1], ta),
                        "TOPXSSR", Data.num(y[1]), "TOPHSML", Data.num(y[3]), "TOPZDB", Data.pct(y[1], tb),
                        "DIFF_XSSR", Data.num(y[1].subtract(x[1]))));
            }
            return Res.commonOk(out);
        });
    }

    /** The sub-categories (len digits) of a category in a store against a benchmark store (given, or the best of each row). */
    private static JSONArray catCompare(Data d, Req r, String mkt, String top, int len) {
        LocalDate[] p = period(d, r);
        String cat = r.p("catid");
        Map<String, List<Data.Line>> mine = BoardArea.byCat(filter(range(d, mkt, p[0], p[1]), cat), len);
        BigDecimal total = BoardArea.sum(filter(range(d, mkt, p[0], p[1]), cat))[0];
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<Data.Line>> e : mine.entrySet()) {
            String id = e.getKey();
            Map<String, Integer> rank = ranks(stores(d), m -> BoardArea.sum(filter(range(d, m, p[0], p[1]), id))[0]);
            String first = top != null ? top : first(rank);
            BigDecimal[] x = BoardArea.sum(e.getValue());
            BigDecimal[] y = BoardArea.sum(filter(range(d, first, p[0], p[1]), id));
            BigDecimal firstTotal = BoardArea.sum(filter(range(d, first, p[0], p[1]), cat))[0];
            JSONObject o = new JSONObject(true);
            o.put("MKTID", mkt);
            o.put("CATID", id);
            o.put("CATCNAME", d.catName(id));
            o.put("XSSR", round(x[0]));
            o.put("HSML", round(x[1]));
            o.put("ZDB", new BigDecimal(Data.pct(x[0], total)));
            o.put("COMPANY_RANK", rank.get(mkt));
            o.put("FIRST_MKTID", first);
            o.put("FIRST_XSSR", round(y[0]));
            o.put("FIRST_HSML", round(y[1]));
            o.put("FIRST_STORE_ZDB", new BigDecimal(Data.pct(y[0], firstTotal)));
            o.put("XSSR_DIFF", round(y[0].subtract(x[0])));
            out.add(o);
        }
        return out;
    }

    /** istoday=Y: today only; otherwise sdate..edate. */
    private static LocalDate[] period(Data d, Req r) {
        return r.p("istoday").equals("Y") ? new LocalDate[]{d.today(), d.today()}
                : new LocalDate[]{d.date(r.p("sdate")), d.date(r.p("edate"))};
    }

    // ---- this period against the same period of an earlier year ----

    private static void yearOnYear(StubServer s, Data d) {
        // the stages of the year goods tracking: dates, and their lunar dates
        s.on(9196, "/app/getYearStageInfo", r -> {
            if (d.user(r.p("userid")) == null) {
                return Res.text("err;用户校验失败");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("yearstages")) {
                JSONObject st = (JSONObject) o;
                LocalDate start = d.day(st.getLongValue("start"));
                LocalDate end = d.day(st.getLongValue("end"));
                out.add(HomeArea.row("YGDYEAR", String.valueOf(start.getYear()), "YGDSTAGEID", st.get("stageid"), "YGDSTAGEINFO", st.get("info"),
                        "YGDSTARTDATE", start.toString(), "YGDENDDATE", end.toString(),
                        "YGDSTARTLUNAR", LunarCalendar.solarToLunar(start.toString(), true), "YGDENDLUNAR", LunarCalendar.solarToLunar(end.toString(), true)));
            }
            return Res.text("success", out);
        });
        // the regions a same-period query may leave out: "codes;names"
        s.on(9196, "/service/getTQContrastExcludeCondition", r -> {
            Map<String, String> areas = areas(d, "qyacode", "qyaname");
            return Res.text(String.join(",", areas.keySet()) + ";" + String.join(",", areas.values()));
        });
        // 同期对比 by store or by region, of sales, margin, customers or the average receipt
        s.on(9196, "/service/report_TQContrast2", r -> {
            LocalDate[] p = tqDates(d, r);
            if (p == null) {
                return Res.text("err;开始日期不能晚于结束日期");
            }
            List<String> excluded = List.of(r.p("exclude_str").split(","));
            boolean byArea = r.p("mktorarea").equals("area");
            Map<String, List<String>> groups = new TreeMap<>();
            for (String mkt : comparable(d, r, p)) {
                JSONObject st = d.store(mkt);
                if (!excluded.contains(st.getString("qyacode"))) {
                    groups.computeIfAbsent(byArea ? st.getString("qyacode") : mkt, k -> new ArrayList<>()).add(mkt);
                }
            }
            JSONArray list = new JSONArray();
            BigDecimal[] total = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (Map.Entry<String, List<String>> g : groups.entrySet()) {
                BigDecimal[] v = figures(d, g.getValue(), p);
                for (int i = 0; i < 6; i++) {
                    total[i] = total[i].add(v[i]);
                }
                String name = byArea ? d.store(g.getValue().get(0)).getString("qyaname") : g.getKey() + d.storeName(g.getKey());
                list.add(tqRow(g.getKey(), name, v, r.p("getflag"), false));
            }
            JSONObject t = tqRow("", "", total, r.p("getflag"), false);
            JSONObject head = HomeArea.row("totalbq", t.get("bq"), "totaltq", t.get("tq"), "totalce", t.get("ce"), "totalzzl", t.get("zzl"),
                    "isshow", list.isEmpty() ? "N" : "Y");
            head.put("list", list);
            return Res.text("success", head);
        });
        // one region's stores
        s.on(9196, "/service/report_TQContrastinArea", r -> {
            LocalDate[] p = tqDates(d, r);
            if (p == null) {
                return Res.text("err;开始日期不能晚于结束日期");
            }
            JSONArray out = new JSONArray();
            for (String mkt : comparable(d, r, p)) {
                if (d.store(mkt).getString("qyacode").equals(r.p("areaid"))) {
                    out.add(tqRow(mkt, mkt + d.storeName(mkt), figures(d, List.of(mkt), p), r.p("getflag"), true));
                }
            }
            return Res.text("success", out);
        });
        // 品类同期对比: categories of the chosen length, sales and margin, this period against the same one before
        s.on(9196, "/service/report_TQContrastCat", r -> {
            LocalDate[] p = tqDates(d, r);
            if (p == null) {
                return Res.text("err;开始日期不能晚于结束日期");
            }
            int len = r.p("catlength").matches("\\d+") ? Math.min(Integer.parseInt(r.p("catlength")), 8) : 4;
            Map<String, BigDecimal[]> cats = new TreeMap<>();
            for (String mkt : comparable(d, r, p)) {
                if (!r.p("areaid").equals("all") && r.has("areaid") && !d.store(mkt).getString("qyacode").equals(r.p("areaid"))) {
                    continue;
                }
                for (int i = 0; i < 2; i++) {
                    for (Data.Line l : range(d, mkt, p[2 * i], p[2 * i + 1])) {
                        if (r.p("gzid").equals("all") || !r.has("gzid") || l.goods.getString("mfid").equals(r.p("gzid"))) {
                            BigDecimal[] a = cats.computeIfAbsent(l.catid(len), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                            a[2 * i] = a[2 * i].add(l.amount);
                            a[2 * i + 1] = a[2 * i + 1].add(l.amount.subtract(l.cost));
                        }
                    }
                }
            }
            JSONArray out = new JSONArray();
            cats.forEach((id, a) -> out.add(HomeArea.row("acatid", id, "catcname", d.catName(id),
                    "bqxssr", Data.num(a[0]), "tqxssr", Data.num(a[2]), "xsce", Data.num(a[0].subtract(a[2])), "xszzl", Data.pct(a[0].subtract(a[2]), a[2]),
                    "bqhsml", Data.num(a[1]), "tqhsml", Data.num(a[3]), "mlce", Data.num(a[1].subtract(a[3])), "mlzzl", Data.pct(a[1].subtract(a[3]), a[3]))));
            return Res.text("success", out);
        });
    }

    /** bqstart..bqend, tqstart..tqend; null when a start is after its end. */
    private static LocalDate[] tqDates(Data d, Req r) {
        LocalDate[] p = {d.date(r.p("bqstart")), d.date(r.p("bqend")), d.date(r.p("tqstart")), d.date(r.p("tqend"))};
        return p[0].isAfter(p[1]) || p[2].isAfter(p[3]) ? null : p;
    }

    /** All stores, or with iskb=Y only those that sold in both periods (comparable stores). */
    private static List<String> comparable(Data d, Req r, LocalDate[] p) {
        List<String> out = new ArrayList<>();
        for (String mkt : stores(d)) {
            if (!r.p("iskb").equals("Y") || !range(d, mkt, p[0], p[1]).isEmpty() && !range(d, mkt, p[2], p[3]).isEmpty()) {
                out.add(mkt);
            }
        }
        return out;
    }

    /** {bq sales, bq margin, bq customers, tq sales, tq margin, tq customers} of some stores. */
    private static BigDecimal[] figures(Data d, List<String> mkts, LocalDate[] p) {
        BigDecimal[] v = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (String mkt : mkts) {
            for (int i = 0; i < 2; i++) {
                BigDecimal[] sum = BoardArea.sum(range(d, mkt, p[2 * i], p[2 * i + 1]));
                v[3 * i] = v[3 * i].add(sum[0]);
                v[3 * i + 1] = v[3 * i + 1].add(sum[1]);
                v[3 * i + 2] = v[3 * i + 2].add(traffic(d, mkt, p[2 * i], p[2 * i + 1]));
            }
        }
        return v;
    }

    private static JSONObject tqRow(String id, String name, BigDecimal[] v, String flag, boolean upper) {
        BigDecimal bq;
        BigDecimal tq;
        switch (flag) {
            case "ml":
                bq = v[1];
                tq = v[4];
                break;
            case "kl":
                bq = v[2];
                tq = v[5];
                break;
            case "kdj":
                bq = Data.div(v[0], v[2]);
                tq = Data.div(v[3], v[5]);
                break;
            default:
                bq = v[0];
                tq = v[3];
        }
        String[] k = upper ? new String[]{"CONID", "CONNAME", "BQ", "TQ", "CE", "ZZL"} : new String[]{"conid", "conname", "bq", "tq", "ce", "zzl"};
        return HomeArea.row(k[0], id, k[1], name, k[2], Data.num(bq), k[3], Data.num(tq), k[4], Data.num(bq.subtract(tq)),
                k[5], Data.pct(bq.subtract(tq), tq));
    }

    // ---- online sales: each store's daily totals by channel, and goods details ----

    private static void online(StubServer s, Data d) {
        List<JSONObject> net = d.list("netsales");
        for (Object o : d.arr("netsales")) {
            JSONArray a = (JSONArray) o;
            net.add(HomeArea.row("date", d.day(a.getLongValue(0)).toString(), "mkt", a.getString(1), "channel", a.getString(2),
                    "xssr", a.getBigDecimal(3), "orders", a.getBigDecimal(4)));
        }
        List<JSONObject> details = d.list("netcommits");
        for (Object o : d.arr("netcommits")) {
            JSONObject c = (JSONObject) o;
            details.add(detail(d, c.getString("mkt"), c.getString("userid"), c.getString("username"), c.getString("gdname"), c.getString("gdcode"),
                    c.getString("qty"), c.getString("amount"), d.day(c.getLongValue("day")).toString(), c.getString("time"), c.getString("identify")));
        }
        // 线上销售排名 by store or by area, all channels or one
        s.on(9196, "/mob/NetXsStatus", r -> {
            LocalDate sd = d.date(r.p("startdate"));
            LocalDate ed = d.date(r.p("enddate"));
            if (sd.isAfter(ed)) {
                return Res.text("err;开始日期不能晚于结束日期");
            }
            boolean byArea = r.p("mktorarea").equals("area");
            Map<String, BigDecimal[]> groups = new TreeMap<>();
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject n : net) {
                LocalDate day = LocalDate.parse(n.getString("date"));
                JSONObject st = d.store(n.getString("mkt"));
                if (day.isBefore(sd) || day.isAfter(ed) || st == null
                        || !r.p("channel").equals("total") && !r.p("channel").equals(n.getString("channel"))
                        || !r.p("areaid").equals("total") && r.has("areaid") && !r.p("areaid").equals(st.getString("qybcode"))) {
                    continue;
                }
                BigDecimal[] a = groups.computeIfAbsent(byArea ? st.getString("qybcode") : n.getString("mkt"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                a[0] = a[0].add(n.getBigDecimal("xssr"));
                a[1] = a[1].add(n.getBigDecimal("orders"));
                total[0] = total[0].add(n.getBigDecimal("xssr"));
                total[1] = total[1].add(n.getBigDecimal("orders"));
            }
            List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(groups.entrySet());
            rows.sort((a, b) -> b.getValue()[0].compareTo(a.getValue()[0]));
            JSONArray out = new JSONArray();
            for (Map.Entry<String, BigDecimal[]> e : rows) {
                BigDecimal[] a = e.getValue();
                String name = byArea ? areas(d, "qybcode", "qybname").get(e.getKey()) : d.storeName(e.getKey());
                String truename = byArea ? name : d.store(e.getKey()).getString("mftruename");
                out.add(HomeArea.row("NETMKTID", e.getKey(), "MFCNAME", name, "TRUE_MFNAME", truename, "NETXSSR", Data.num(a[0]),
                        "NETAMOUNT", Data.num(a[1]), "KDJ", Data.num(Data.div(a[0], a[1])), "XSZB", Data.pct(a[0], total[0])));
            }
            JSONArray sum = new JSONArray();
            sum.add(HomeArea.row("SUMNETXSSR", Data.num(total[0]), "PERNETAMOUNT", Data.num(total[1]), "PERKDJ", Data.num(Data.div(total[0], total[1]))));
            return Res.text("success;" + out.toJSONString() + ";" + sum.toJSONString());
        });
        // a store's online sales of a day, entered by hand
        s.on(9196, "/mob/NetXsCommit", r -> {
            if (d.user(r.p("userid")) == null || d.store(r.p("mktid")) == null) {
                return Res.text("err;用户或门店不存在");
            }
            if (!r.p("netxssr").matches("\\d+(\\.\\d+)?") || !r.p("netamount").matches("\\d+")) {
                return Res.text("err;销售收入或订单数量格式不正确");
            }
            net.add(HomeArea.row("date", d.date(r.p("netdate")).toString(), "mkt", r.p("mktid"), "channel", r.p("identify"),
                    "xssr", new BigDecimal(r.p("netxssr")), "orders", new BigDecimal(r.p("netamount"))));
            return Res.text("success;提交成功");
        });
        // 线上销售明细: goods sold online, entered by the staff of a store
        s.on(9196, "/service/NetXsDetailCommit", r -> {
            if (d.user(r.p("userid")) == null || d.store(r.p("mktid")) == null) {
                return Res.text("err;用户或门店不存在");
            }
            if (!r.p("salesnum").matches("\\d+(\\.\\d+)?") || !r.p("amount").matches("\\d+(\\.\\d+)?")) {
                return Res.text("err;销售数量或金额格式不正确");
            }
            String name = r.has("username") ? r.p("username") : d.user(r.p("userid")).getString("nickName");
            details.add(detail(d, r.p("mktid"), r.p("userid"), name, r.p("gdname"), r.p("gdcode"), r.p("salesnum"), r.p("amount"),
                    d.today().toString(), LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), ""));
            return Res.text("success;提交成功");
        });
        // a store's details, of one user when userid is given, newest first
        s.on(9196, "/service/net_getMygood", r -> {
            JSONArray out = new JSONArray();
            for (int i = details.size() - 1; i >= 0; i--) {
                JSONObject c = details.get(i);
                if (c.getString("NDMKTID").equals(r.p("mktid")) && (!r.has("userid") || c.getString("NDOPERID").equals(r.p("userid")))) {
                    out.add(c);
                }
            }
            return Res.text("success", out);
        });
        s.on(9196, "/service/Net_delMygood", r -> {
            for (JSONObject c : details) {
                if (c.getString("NDSEQID").equals(r.p("ndseqid"))) {
                    if (!c.getString("NDOPERID").equals(r.p("userid"))) {
                        return Res.text("err;只能删除自己提交的数据");
                    }
                    details.remove(c);
                    return Res.text("success;删除成功");
                }
            }
            return Res.text("err;数据不存在");
        });
    }

    private static JSONObject detail(Data d, String mkt, String userid, String username, String gdname, String gdcode, String qty,
                                     String amount, String date, String time, String identify) {
        return HomeArea.row("NDSEQID", String.valueOf(d.next()), "NDMKTID", mkt, "NDOPERID", userid, "NDOPERNAME", username,
                "NDGOODNAME", gdname, "NDGOODCODE", gdcode, "NDSALENUM", qty, "NDAMOUNT", amount, "NDDATE", date, "NDTIME", time,
                "NDIDENTIFY", identify);
    }

    // ---- shared ----

    static List<String> stores(Data d) {
        List<String> out = new ArrayList<>();
        for (Object o : d.arr("stores")) {
            out.add(((JSONObject) o).getString("mfcode"));
        }
        return out;
    }

    /** code → name of the stores' regions (qyacode/qyaname or qybcode/qybname). */
    private static Map<String, String> areas(Data d, String code, String name) {
        Map<String, String> out = new TreeMap<>();
        for (Object o : d.arr("stores")) {
            out.put(((JSONObject) o).getString(code), ((JSONObject) o).getString(name));
        }
        return out;
    }

    /** The sales lines of a store over a range of days (at most 400). */
    static List<Data.Line> range(Data d, String mkt, LocalDate from, LocalDate to) {
        List<Data.Line> out = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(from.plusDays(400)); day = day.plusDays(1)) {
            out.addAll(d.sales(day, mkt));
        }
        return out;
    }

    private static BigDecimal traffic(Data d, String mkt, LocalDate from, LocalDate to) {
        BigDecimal n = BigDecimal.ZERO;
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(from.plusDays(400)); day = day.plusDays(1)) {
            n = n.add(BoardArea.customers(d, day, mkt));
        }
        return n;
    }

    private static int salesDays(Data d, String mkt, LocalDate from, LocalDate to) {
        int n = 0;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            n += d.sales(day, mkt).isEmpty() ? 0 : 1;
        }
        return n;
    }

    /** The lines whose category starts with the prefix ("" = all). */
    static List<Data.Line> filter(List<Data.Line> lines, String cat) {
        List<Data.Line> out = new ArrayList<>();
        for (Data.Line l : lines) {
            if (l.goods.getString("catid").startsWith(cat)) {
                out.add(l);
            }
        }
        return out;
    }

    /** A figure as a number of two decimals at most. */
    private static BigDecimal round(BigDecimal b) {
        return new BigDecimal(Data.num(b));
    }

    private static BigDecimal[] zero() {
        return new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
    }

    /** Adds a line to its key: {qty, amount, cost, margin}. */
    private static void add(Map<String, BigDecimal[]> m, String key, Data.Line l) {
        BigDecimal[] a = m.computeIfAbsent(key, k -> zero());
        a[0] = a[0].add(l.qty);
        a[1] = a[1].add(l.amount);
        a[2] = a[2].add(l.cost);
        a[3] = a[3].add(l.amount.subtract(l.cost));
    }

    /** 1-based ranks by a value, highest first (equal values: lower code first). */
    private static Map<String, Integer> ranks(List<String> keys, Function<String, BigDecimal> value) {
        List<String> sorted = new ArrayList<>(keys);
        Map<String, BigDecimal> v = new LinkedHashMap<>();
        for (String k : keys) {
            v.put(k, value.apply(k));
        }
        sorted.sort((a, b) -> v.get(b).compareTo(v.get(a)) != 0 ? v.get(b).compareTo(v.get(a)) : a.compareTo(b));
        Map<String, Integer> out = new LinkedHashMap<>();
        for (int i = 0; i < sorted.size(); i++) {
            out.put(sorted.get(i), i + 1);
        }
        return out;
    }

    private static String first(Map<String, Integer> ranks) {
        return ranks.keySet().iterator().next();
    }
}
