/*
 * Stand-in for the app's back-end servers: the home board of one store (today against the same day of an
 * earlier year, by hour and by big category; a category's best-selling goods; goods in negative stock),
 * computed from the sales days, goods and stock of the data file. Needs the login token.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import dalriro.tank.com.jhyd5.utils.LunarCalendar;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class BoardArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        s.on(10186, "/jhyd/app/reports/getMkttodayandtqSales", r -> {
            Res denied = check(d, r);
            if (denied != null) {
                return denied;
            }
            String mkt = r.p("mktid");
            LocalDate bq = d.today();
            LocalDate tq = r.has("betweenday") ? d.date(r.p("betweenday")) : bq.minusDays(365);
            return Res.ajaxOk("betinfo", betinfo(d, mkt, bq, tq), "timemx", timemx(d, mkt, bq, tq), "lbmx", lbmx(d, mkt, bq, tq));
        });
        s.on(10186, "/jhyd/app/reports/getMktTopGoodsSales", r -> {
            Res denied = check(d, r);
            if (denied != null) {
                return denied;
            }
            return Res.ajaxOk("topgoods", topGoods(d, r.p("mktid"), d.date(r.p("day")), r.p("lbid"), 20));
        });
        s.on(10186, "/jhyd/app/reports/getMktNegativeStock", r -> {
            Res denied = check(d, r);
            if (denied != null) {
                return denied;
            }
            String set = r.p("negativeSet").matches("-?\\d+") ? r.p("negativeSet") : "-1";
            return Res.ajaxOk("negativegoods", negativeStock(d, r.p("mktid"), r.p("lbid"), new BigDecimal(set)), "negativeSet", set);
        });
    }

    /** 401 without a valid token, 500 for a store the user may not see. */
    static Res check(Data d, Req r) {
        JSONObject u = d.tokenUser(r);
        if (u == null) {
            return Res.unauthorized();
        }
        if (!u.getJSONArray("mkts").contains(r.p("mktid"))) {
            return Res.ajax(500, "您没有门店" + r.p("mktid") + "的查看权限");
        }
        return null;
    }

    /** Sales, gross margin and customers of a set of lines: {xs, ml, kl}. */
    static BigDecimal[] sum(List<Data.Line> lines) {
        BigDecimal xs = BigDecimal.ZERO;
        BigDecimal ml = BigDecimal.ZERO;
        BigDecimal kl = BigDecimal.ZERO;
        for (Data.Line l : lines) {
            xs = xs.add(l.amount);
            ml = ml.add(l.amount.subtract(l.cost));
            kl = kl.add(BigDecimal.valueOf(l.receipts));
        }
        return new BigDecimal[]{xs, ml, kl};
    }

    static BigDecimal customers(Data d, LocalDate day, String mkt) {
        int n = 0;
        for (int v : d.traffic(day, mkt).values()) {
            n += v;
        }
        return BigDecimal.valueOf(n);
    }

    static String week(LocalDate day) {
        return day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    static JSONObject betinfo(Data d, String mkt, LocalDate bq, LocalDate tq) throws Exception {
        JSONObject o = new JSONObject(true);
        o.put("mktid", mkt);
        String[] pre = {"jt", "tq"};
        LocalDate[] days = {bq, tq};
        for (int i = 0; i < 2; i++) {
            BigDecimal[] s = sum(d.sales(days[i], mkt));
            BigDecimal kl = customers(d, days[i], mkt);
            o.put(pre[i] + "date", days[i].toString());
            o.put(pre[i] + "week", week(days[i]));
            o.put(pre[i] + "lunar", LunarCalendar.solarToLunar2(days[i].toString(), true));
            o.put(pre[i] + "xs", Data.num(s[0]));
            o.put(pre[i] + "ml", Data.num(s[1]));
            o.put(pre[i] + "mll", Data.pct(s[1], s[0]));
            o.put(pre[i] + "kll", Data.num(kl));
            o.put(pre[i] + "kdj", Data.num(Data.div(s[0], kl)));
        }
        return o;
    }

    static JSONArray timemx(Data d, String mkt, LocalDate bq, LocalDate tq) {
        Map<Integer, Integer> bqKl = d.traffic(bq, mkt);
        Map<Integer, Integer> tqKl = d.traffic(tq, mkt);
        Map<Integer, BigDecimal> bqXs = byHour(d.sales(bq, mkt));
        Map<Integer, BigDecimal> tqXs = byHour(d.sales(tq, mkt));
        TreeSet<Integer> hours = new TreeSet<>(bqKl.keySet());
        hours.addAll(tqKl.keySet());
        JSONArray out = new JSONArray();
        for (int h : hours) {
            JSONObject o = new JSONObject(true);
            o.put("ptsdate", bq.toString());
            o.put("ptsmktid", mkt);
            o.put("ptsmktname", d.storeName(mkt));
            o.put("ptstime", String.format("%02d:00", h));
            BigDecimal bk = BigDecimal.valueOf(bqKl.getOrDefault(h, 0));
            BigDecimal tk = BigDecimal.valueOf(tqKl.getOrDefault(h, 0));
            BigDecimal bx = bqXs.getOrDefault(h, BigDecimal.ZERO);
            BigDecimal tx = tqXs.getOrDefault(h, BigDecimal.ZERO);
            o.put("bqkll", Data.num(bk));
            o.put("bqjyje", Data.num(bx));
            o.put("bqkdj", Data.num(Data.div(bx, bk)));
            o.put("tqkll", Data.num(tk));
            o.put("tqjyje", Data.num(tx));
            o.put("tqkdj", Data.num(Data.div(tx, tk)));
            out.add(o);
        }
        return out;
    }

    private static Map<Integer, BigDecimal> byHour(List<Data.Line> lines) {
        Map<Integer, BigDecimal> m = new TreeMap<>();
        for (Data.Line l : lines) {
            m.merge(l.hour, l.amount, BigDecimal::add);
        }
        return m;
    }

    /** Lines grouped by the first len digits of their category. */
    static Map<String, List<Data.Line>> byCat(List<Data.Line> lines, int len) {
        Map<String, List<Data.Line>> m = new TreeMap<>();
        for (Data.Line l : lines) {
            m.computeIfAbsent(l.catid(len), k -> new ArrayList<>()).add(l);
        }
        return m;
    }

    static JSONArray lbmx(Data d, String mkt, LocalDate bq, LocalDate tq) {
        List<Data.Line> bqLines = d.sales(bq, mkt);
        List<Data.Line> tqLines = d.sales(tq, mkt);
        BigDecimal[] bqAll = sum(bqLines);
        BigDecimal[] tqAll = sum(tqLines);
        Map<String, List<Data.Line>> bqCat = byCat(bqLines, 2);
        Map<String, List<Data.Line>> tqCat = byCat(tqLines, 2);
        TreeSet<String> cats = new TreeSet<>(bqCat.keySet());
        cats.addAll(tqCat.keySet());
        JSONArray out = new JSONArray();
        for (String c : cats) {
            BigDecimal[] b = sum(bqCat.getOrDefault(c, new ArrayList<>()));
            BigDecimal[] t = sum(tqCat.getOrDefault(c, new ArrayList<>()));
            JSONObject o = new JSONObject(true);
            o.put("smddate", bq.toString());
            o.put("smdmktid", mkt);
            o.put("smdlbid", c);
            o.put("catcname", d.catName(c));
            o.put("bqxs", Data.num(b[0]));
            o.put("bqml", Data.num(b[1]));
            o.put("bqkl", Data.num(b[2]));
            o.put("bqkdj", Data.num(Data.div(b[0], b[2])));
            o.put("tqxs", Data.num(t[0]));
            o.put("tqml", Data.num(t[1]));
            o.put("tqkl", Data.num(t[2]));
            o.put("tqkdj", Data.num(Data.div(t[0], t[2])));
            o.put("bqxszb", Data.pct(b[0], bqAll[0]));
            o.put("bqmlzb", Data.pct(b[1], bqAll[1]));
            o.put("tqxszb", Data.pct(t[0], tqAll[0]));
            o.put("tqmlzb", Data.pct(t[1], tqAll[1]));
            out.add(o);
        }
        return out;
    }

    /** Per goods of a category prefix: {qty, amount, cost}. */
    static Map<String, BigDecimal[]> byGoods(List<Data.Line> lines, String catPrefix) {
        Map<String, BigDecimal[]> m = new LinkedHashMap<>();
        for (Data.Line l : lines) {
            if (!l.goods.getString("catid").startsWith(catPrefix)) {
                continue;
            }
            BigDecimal[] a = m.computeIfAbsent(l.goods.getString("gdid"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            a[0] = a[0].add(l.qty);
            a[1] = a[1].add(l.amount);
            a[2] = a[2].add(l.cost);
        }
        return m;
    }

    /** The best-selling goods of a category on a day, with the day before. */
    static JSONArray topGoods(Data d, String mkt, LocalDate day, String cat, int max) {
        Map<String, BigDecimal[]> today = byGoods(d.sales(day, mkt), cat);
        Map<String, BigDecimal[]> before = byGoods(d.sales(day.minusDays(1), mkt), cat);
        List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(today.entrySet());
        rows.sort((a, b) -> b.getValue()[1].compareTo(a.getValue()[1]));
        JSONArray out = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> e : rows.subList(0, Math.min(max, rows.size()))) {
            JSONObject g = d.goods(e.getKey());
            BigDecimal[] a = e.getValue();
            BigDecimal[] z = before.getOrDefault(e.getKey(), new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            JSONObject o = new JSONObject(true);
            o.put("JGLMARKET", mkt);
            o.put("JGLDATE", day.toString());
            o.put("JGLCATID", g.getString("catid"));
            o.put("JGLGDID", g.getString("gdid"));
            o.put("GBCNAME", g.getString("name"));
            o.put("HSJJ", Data.num(g.getBigDecimal("cost")));
            o.put("SGLSL", Data.num(a[0]));
            o.put("SGLXSSR", Data.num(a[1]));
            o.put("HSML", Data.num(a[1].subtract(a[2])));
            o.put("MLL", Data.pct(a[1].subtract(a[2]), a[1]));
            o.put("PJSJ", Data.num(Data.div(a[1], a[0])));
            o.put("KCSL", Data.num(d.stock(mkt, g.getString("gdid"))));
            o.put("ZRSL", Data.num(z[0]));
            o.put("ZRXSSR", Data.num(z[1]));
            o.put("ZRML", Data.num(z[1].subtract(z[2])));
            o.put("ZRMLL", Data.pct(z[1].subtract(z[2]), z[1]));
            o.put("ZRPJSJ", Data.num(Data.div(z[1], z[0])));
            out.add(o);
        }
        return out;
    }

    /** Goods of a category prefix whose stock in the store is at or below the set level, lowest first. */
    static JSONArray negativeStock(Data d, String mkt, String cat, BigDecimal level) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : d.arr("goods")) {
            JSONObject g = (JSONObject) o;
            BigDecimal kc = d.stock(mkt, g.getString("gdid"));
            if (g.getString("catid").startsWith(cat) && kc.compareTo(level) <= 0) {
                JSONObject f = new JSONObject(true);
                f.put("gstgdid", g.getString("gdid"));
                f.put("gbbarcode", g.getString("barcode"));
                f.put("gbcname", g.getString("name"));
                f.put("gstmfid", g.getString("mfid"));
                f.put("kcsl", Data.num(kc));
                f.put("kcje", Data.num(kc.multiply(g.getBigDecimal("cost"))));
                rows.add(f);
            }
        }
        rows.sort((a, b) -> a.getBigDecimal("kcsl").compareTo(b.getBigDecimal("kcsl")));
        return new JSONArray(new ArrayList<>(rows));
    }
}
