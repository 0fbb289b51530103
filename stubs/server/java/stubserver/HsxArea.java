/*
 * Stand-in for the app's back-end servers: the fresh-produce (生鲜) module: goods quality reports with
 * photos, market price surveys, the stores' fresh orders of a day (totals, per store, case specs),
 * the buyers' purchase quotes and the delivery bills made from the orders. Data under "hsx" in the
 * data file; what the app posts is kept in memory and shows in the next query.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HsxArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        JSONObject hsx = d.root.getJSONObject("hsx");
        for (String list : new String[]{"orders", "quality", "surveys", "buyprices"}) {
            for (Object o : hsx.getJSONArray(list)) {
                JSONObject j = (JSONObject) o;
                j.put("date", d.day(j.getLongValue("day")).toString());
            }
        }

        // ---- quality reports (质量上报) ----
        s.on(9196, "/jhmob/getsxzlsbgoods", r -> {
            JSONArray byCode = new JSONArray();
            JSONArray byName = new JSONArray();
            for (JSONObject g : fresh(d)) {
                JSONObject row = HomeArea.row("BARCODE", g.get("barcode"), "GOODSNAME", g.get("name"), "UNIT", g.get("unit"));
                if (r.p("info").equals(g.getString("gdid")) || r.p("info").equals(g.getString("barcode"))) {
                    byCode.add(row);
                } else if (!r.p("info").isEmpty() && g.getString("name").contains(r.p("info"))) {
                    byName.add(row);
                }
            }
            return Res.text("success;" + byCode.toJSONString() + ";" + byName.toJSONString());
        });
        s.on(9196, "/jhmob/sxzlsbnopic", r -> quality(d, hsx, r, new JSONArray()));
        s.on(9196, "/jhmob/sxzlsbinpic", r -> {
            JSONArray pics = new JSONArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String path = "sxzlsb/" + r.p("billno") + "/" + r.fileNames.get(f.getKey());
                d.uploads.put(path, f.getValue());
                pics.add(path);
            }
            return quality(d, hsx, r, pics);
        });
        s.on(9196, "/mobile/getmysxzlsb", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject q : between(hsx.getJSONArray("quality"), d.date(r.p("startdate")), d.date(r.p("enddate")))) {
                if (q.getString("mkt").equals(r.p("mktid")) && ("total".equals(r.p("chanel")) || q.getString("userid").equals(r.p("userid")))) {
                    JSONArray pics = new JSONArray();
                    for (Object p : q.getJSONArray("pics")) {
                        pics.add(HomeArea.row("sxqpbillno", q.get("billno"), "sxqbpicurl", p));
                    }
                    out.add(HomeArea.row("uname", name(d, q.getString("userid")), "xsqbillno", q.get("billno"), "xsqflag", q.get("flag"),
                            "xsqgdid", q.get("barcode"), "xsqgoodsname", q.get("goodsname"), "xsqmarket", q.getString("mkt") + d.storeName(q.getString("mkt")),
                            "xsqperson", q.get("userid"), "xsqtime", q.getString("date") + " " + q.getString("time"), "piclist", pics));
                }
            }
            return out.isEmpty() ? Res.text("nodata;所选日期没有质量上报记录") : Res.text("success", out);
        });
        s.on(9196, "/mobile/sxzlsb/*", r -> {
            byte[] b = d.uploads.get(r.path.substring("/mobile/".length()));
            return b == null ? Res.status(404, "not found") : Res.bytes(MineArea.type(r.path), b);
        });

        // ---- market price survey (市调) ----
        StubServer.Handler sdGoods = r -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : fresh(d)) {
                if (!r.p("info").isEmpty() && (g.getString("name").contains(r.p("info")) || r.p("info").equals(g.getString("gdid")))) {
                    out.add(HomeArea.row("PGGDID", g.get("gdid"), "PGCNAME", g.get("name"), "PGUNIT", g.get("unit")));
                }
            }
            return Res.text("success", out);
        };
        s.on(9196, "/service/generateSdGoods", sdGoods);
        s.on(9196, "/app/generateSdGoods", sdGoods);
        s.on(9196, "/app/SXSDCommit", r -> {
            String[] gdids = r.p("goodslist").split(",");
            String[] prices = r.p("pricelist").split(",");
            if (d.user(r.p("userid")) == null || d.store(r.p("mktid")) == null) {
                return Res.text("fail;用户或门店不存在");
            }
            if (gdids.length != prices.length || r.p("goodslist").isEmpty()) {
                return Res.text("fail;商品与价格数量不一致");
            }
            for (int i = 0; i < gdids.length; i++) {
                if (d.goods(gdids[i]) == null || !prices[i].matches("\\d+(\\.\\d+)?")) {
                    return Res.text("fail;第" + (i + 1) + "个商品或价格有误");
                }
            }
            for (int i = 0; i < gdids.length; i++) {
                JSONObject sv = new JSONObject(true);
                sv.put("date", d.today().toString());
                sv.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                sv.put("userid", r.p("userid"));
                sv.put("mkt", r.p("mktid"));
                sv.put("gdid", gdids[i]);
                sv.put("price", new BigDecimal(prices[i]));
                sv.put("sdlx", r.p("sdlx"));
                hsx.getJSONArray("surveys").add(sv);
            }
            return Res.text("ok;提交成功" + gdids.length + "个商品");
        });
        s.on(9196, "/service/getsdhistory", r -> {
            Map<String, JSONObject> goods = new LinkedHashMap<>();
            for (JSONObject sv : between(hsx.getJSONArray("surveys"), d.date(r.p("importdate")), d.today())) {
                JSONObject g = d.goods(sv.getString("gdid"));
                if (sv.getString("mkt").equals(r.p("mktid"))) {
                    goods.put(g.getString("gdid"), HomeArea.row("SXVMARKET", sv.getString("mkt") + d.storeName(sv.getString("mkt")),
                            "SXVGDID", g.get("gdid"), "SXVUNIT", g.get("unit"), "SXVNAME", g.get("name")));
                }
            }
            return goods.isEmpty() ? Res.text("nodata;没有可导入的市调商品") : Res.text("success", new JSONArray(new ArrayList<>(goods.values())));
        });
        s.on(9196, "/api/getmysdhistory", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sv : between(hsx.getJSONArray("surveys"), d.date(r.p("sdate")), d.date(r.p("edate")))) {
                if (sv.getString("mkt").equals(r.p("mktid")) && ("total".equals(r.p("chanel")) || sv.getString("userid").equals(r.p("userid")))) {
                    JSONObject g = d.goods(sv.getString("gdid"));
                    out.add(HomeArea.row("SXVGDID", g.get("gdid"), "SXVNAME", g.get("name"), "MFCNAME", sv.getString("mkt") + d.storeName(sv.getString("mkt")),
                            "SXVPRICE", Data.num(sv.getBigDecimal("price")), "SXVPRICEBET", Data.num(sv.getBigDecimal("price").subtract(g.getBigDecimal("price"))),
                            "SXVMKTPRICE", Data.num(g.getBigDecimal("price")), "SXVTIME", sv.getString("date") + " " + sv.getString("time"),
                            "SXVOPERID", sv.get("userid")));
                }
            }
            return out.isEmpty() ? Res.text("nodata;没有市调记录") : Res.text("success", out);
        });
        s.on(9196, "/api/DelSXSDRecord", r -> {
            for (Object o : hsx.getJSONArray("surveys")) {
                JSONObject sv = (JSONObject) o;
                if (sv.getString("gdid").equals(r.p("gdid")) && sv.getString("mkt").equals(r.p("mkt"))
                        && (sv.getString("date") + " " + sv.getString("time")).equals(r.p("time"))) {
                    if (!sv.getString("userid").equals(r.p("userid"))) {
                        return Res.text("fail;只能删除自己的市调记录");
                    }
                    hsx.getJSONArray("surveys").remove(sv);
                    return Res.text("success;删除成功");
                }
            }
            return Res.text("fail;该记录不存在");
        });

        // ---- stores' fresh orders (门店订单 / 买手采货) ----
        s.on(9196, "/app/getAutoBhsx", r -> {
            Map<String, BigDecimal> total = new LinkedHashMap<>();
            for (JSONObject o : between(hsx.getJSONArray("orders"), d.date(r.p("datestr")), d.date(r.p("datestr")))) {
                total.merge(o.getString("gdid"), o.getBigDecimal("qty"), BigDecimal::add);
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, BigDecimal> t : total.entrySet()) {
                JSONObject g = d.goods(t.getKey());
                String spec = hsx.getJSONObject("specs").getString(t.getKey());
                out.add(HomeArea.row("BHCATID", g.get("catid"), "BHCATNAME", d.catName(g.getString("catid")), "BHDATE", r.p("datestr"),
                        "BHGDBAR", g.get("barcode"), "BHGDID", g.get("gdid"), "BHGDNAME", g.get("name"), "BHGDSPEC", g.get("spec"),
                        "BHGDUNIT", g.get("unit"), "BHSL", Data.num(t.getValue()), "OPERID", r.p("userid"),
                        "BHTOTJS", cases(t.getValue(), spec), "BHJSPEC", spec == null ? "" : spec));
            }
            return out.isEmpty() ? Res.text("nodata;" + r.p("datestr") + "没有门店订单") : Res.text("success", out);
        });
        s.on(9196, "/app/getAutoBhsxDetail", r -> {
            JSONObject g = d.goods(r.p("gdid"));
            String spec = hsx.getJSONObject("specs").getString(r.p("gdid"));
            JSONArray out = new JSONArray();
            for (JSONObject o : between(hsx.getJSONArray("orders"), d.date(r.p("datestr")), d.date(r.p("datestr")))) {
                if (o.getString("gdid").equals(r.p("gdid"))) {
                    out.add(HomeArea.row("BHMFID", o.getString("mkt") + g.getString("mfid"), "BHSL", Data.num(o.getBigDecimal("qty")),
                            "BHDATE", o.get("date"), "BHMKTNAME", d.storeName(o.getString("mkt")), "BHGDSPEC", g.get("spec"),
                            "BHSJJE", Data.num(o.getBigDecimal("qty").multiply(g.getBigDecimal("price"))), "BHPRICE", cases(o.getBigDecimal("qty"), spec),
                            "BHMKTOPER", name(d, o.getString("oper")), "BHGDID", g.get("gdid"), "BHCATID", g.get("catid"), "BHGDBAR", g.get("barcode"),
                            "BHCATNAME", d.catName(g.getString("catid")), "BHMKTID", o.get("mkt"), "BHDHDATE", d.date(o.getString("date")).plusDays(1).toString(),
                            "BHWLFS", "统配", "BHGDNAME", g.get("name"), "BHGDUNIT", g.get("unit"), "BHGFC", g.get("supname"), "OPERID", o.get("oper")));
                }
            }
            return g == null || out.isEmpty() ? Res.text("nodata;该商品没有门店订单") : Res.text("success", out);
        });
        s.on(9196, "/app/autobh_savesxbuyspec", r -> {
            if (d.goods(r.p("gdid")) == null || !r.p("spec").matches("\\d+(\\.\\d+)?") || new BigDecimal(r.p("spec")).signum() <= 0) {
                return Res.text("fail;件规格有误");
            }
            hsx.getJSONObject("specs").put(r.p("gdid"), r.p("spec"));
            return Res.text("success;件规格已保存");
        });

        // ---- buyers' purchase quotes (采购报价) ----
        s.on(9196, "/app/getCgdjGoods", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : fresh(d)) {
                if ("0".equals(r.p("getflag")) ? r.p("info").equals(g.getString("gdid")) : !r.p("info").isEmpty() && g.getString("name").contains(r.p("info"))) {
                    out.add(HomeArea.row("CATCNAME", d.catName(g.getString("catid")), "GBBARCODE", g.get("barcode"), "GBCATCODE", g.get("catid"),
                            "GBCNAME", g.get("name"), "GBID", g.get("gdid"), "GBUNIT", g.get("unit")));
                }
            }
            return out.isEmpty() ? Res.text("nodata;没有查到生鲜商品") : Res.text("success", out);
        });
        s.on(9196, "/app/getcgbjhistory", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : between(hsx.getJSONArray("buyprices"), d.today(), d.today())) {
                JSONObject g = d.goods(p.getString("gdid"));
                if (p.getString("userid").equals(r.p("userid"))) {
                    out.add(HomeArea.row("ABXBCATNAME", d.catName(g.getString("catid")), "ABXBGDID", g.get("gdid"), "ABXBCATID", g.get("catid"),
                            "ABXBCNAME", g.get("name"), "ABXBUNIT", g.get("unit"), "ABXBPRICE", Data.num(p.getBigDecimal("price"))));
                }
            }
            return Res.text("success", out);
        });
        s.on(9196, "/app/autobh_savesxbuyprice", r -> buyPrice(d, hsx, r.p("userid"), r.p("gdid"), r.p("price"))
                ? Res.text("success;" + r.p("gdname") + "报价已保存") : Res.text("fail;商品或价格有误"));
        s.on(9196, "/app/autobh_savesxbuyprice_all", r -> {
            JSONArray list = JSON.parseArray(r.p("str"));
            int n = 0;
            for (int i = 0; list != null && i < list.size(); i++) {
                n += buyPrice(d, hsx, r.p("userid"), list.getJSONObject(i).getString("gbid"), list.getJSONObject(i).getString("cgbjprice")) ? 1 : 0;
            }
            return Res.text("success;已保存" + n + "个商品的报价");
        });

        // ---- delivery bills of the orders (配送单: delivered the day after the order) ----
        s.on(9196, "/app/getPsBillAndGoods", r -> {
            LocalDate day = d.date(r.p("date"));
            Map<String, List<JSONObject>> bills = new LinkedHashMap<>();
            for (JSONObject o : between(hsx.getJSONArray("orders"), day.minusDays(1), day.minusDays(1))) {
                String gz = d.goods(o.getString("gdid")).getString("mfid");
                if (o.getString("mkt").equals(r.p("mktid")) && ("all".equals(r.p("mfid")) || gz.equals(r.p("mfid")))) {
                    bills.computeIfAbsent(gz, k -> new ArrayList<>()).add(o);
                }
            }
            if (d.user(r.p("userid")) == null || bills.isEmpty()) {
                return Res.text("err;" + day + "没有配送单");
            }
            List<String> lines = new ArrayList<>();
            List<String> heads = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> b : bills.entrySet()) {
                String billno = "PS" + day.toString().replace("-", "") + r.p("mktid") + b.getKey();
                int row = 0;
                for (JSONObject o : b.getValue()) {
                    JSONObject g = d.goods(o.getString("gdid"));
                    lines.add(String.join(",", billno, r.p("mktid") + b.getKey(), g.getString("name"), g.getString("gdid"), Data.num(o.getBigDecimal("qty")),
                            Data.num(o.getBigDecimal("qty").multiply(g.getBigDecimal("cost"))), Data.num(g.getBigDecimal("cost")), String.valueOf(++row)));
                }
                heads.add(String.join(",", billno, r.p("mktid") + b.getKey(), d.counterName(b.getKey()), day.toString(), day.isBefore(d.today()) ? "Y" : "S"));
            }
            return Res.text("ok;" + String.join("!", lines) + ";" + String.join("!", heads));
        });
    }

    /** Fresh goods: those of the fresh counters (categories 01…). */
    private static List<JSONObject> fresh(Data d) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.arr("goods")) {
            if (((JSONObject) o).getString("catid").startsWith("01")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** Records whose date lies from..to. */
    private static List<JSONObject> between(JSONArray list, LocalDate from, LocalDate to) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list) {
            LocalDate day = LocalDate.parse(((JSONObject) o).getString("date"));
            if (!day.isBefore(from) && !day.isAfter(to)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static String name(Data d, String userid) {
        JSONObject u = d.user(userid);
        return u == null ? userid : LoginArea.sysUser(u).getString("nickName");
    }

    /** Cases of a quantity at a case spec, rounded up; "" without a spec. */
    private static String cases(BigDecimal qty, String spec) {
        return spec == null ? "" : qty.divide(new BigDecimal(spec), 0, RoundingMode.CEILING).toPlainString();
    }

    private static Res quality(Data d, JSONObject hsx, Req r, JSONArray pics) {
        if (d.user(r.p("userid")) == null || d.store(r.p("mktid")) == null) {
            return Res.text("fail;用户或门店不存在");
        }
        if (r.p("barcode").isEmpty()) {
            return Res.text("fail;请先选择商品");
        }
        JSONObject q = new JSONObject(true);
        q.put("billno", r.p("billno"));
        q.put("date", d.today().toString());
        q.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        q.put("userid", r.p("userid"));
        q.put("mkt", r.p("mktid"));
        q.put("barcode", r.p("barcode"));
        q.put("goodsname", r.p("goodsname"));
        q.put("flag", r.p("shflag"));
        q.put("content", r.p("content"));
        q.put("pics", pics);
        hsx.getJSONArray("quality").add(q);
        return Res.text("success;质量上报成功");
    }

    private static boolean buyPrice(Data d, JSONObject hsx, String userid, String gdid, String price) {
        if (d.user(userid) == null || d.goods(gdid) == null || price == null || !price.matches("\\d+(\\.\\d+)?") || new BigDecimal(price).signum() <= 0) {
            return false;
        }
        JSONArray all = hsx.getJSONArray("buyprices");
        all.removeIf(o -> ((JSONObject) o).getString("userid").equals(userid) && ((JSONObject) o).getString("gdid").equals(gdid)
                && ((JSONObject) o).getString("date").equals(d.today().toString()));
        JSONObject p = new JSONObject(true);
        p.put("date", d.today().toString());
        p.put("userid", userid);
        p.put("gdid", gdid);
        p.put("price", new BigDecimal(price));
        all.add(p);
        return true;
    }
}
