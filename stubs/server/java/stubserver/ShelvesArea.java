/*
 * Stand-in for the app's back-end servers: shelf management (货架管理): the user's rights, shelves of a
 * store and counter, the goods placed on each shelf, a shelf's scan view, and the display fees charged
 * per shelf. Shelves start from the data file; changes are kept in memory.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ShelvesArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        for (Object o : d.arr("shelves")) {
            JSONObject sh = (JSONObject) o;
            sh.put("createtime", d.day(sh.getLongValue("createday")) + " 09:00");
            JSONArray goods = new JSONArray();
            for (Object g : sh.getJSONArray("goods")) {
                goods.add(placed(d, d.goods(((JSONArray) g).getString(0)), sh.getString("createid"), d.day(((JSONArray) g).getLongValue(1))));
            }
            sh.put("goods", goods);
            JSONArray costs = new JSONArray();
            for (Object c : sh.getJSONArray("costs")) {
                JSONArray a = (JSONArray) c;
                costs.add(cost(d, sh, a.getBigDecimal(0), d.day(a.getLongValue(1)), d.day(a.getLongValue(2)), a.getString(3), sh.getString("createid")));
            }
            sh.put("costs", costs);
        }
        s.on(9196, "/app/shelves_getpowder", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null) {
                return Res.text("err;用户不存在，无法使用货架管理");
            }
            JSONArray rights = u.getJSONArray("shelves");
            if (rights.isEmpty()) {
                return Res.text("success;nodata");
            }
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Object o : d.arr("counters")) {
                ids.add(((JSONObject) o).getString("gzid"));
                names.add(((JSONObject) o).getString("gzname"));
            }
            JSONObject so = new JSONObject(true);
            so.put("mktlist", String.join(",", u.getJSONArray("mkts").toJavaList(String.class)));
            so.put("mflist", String.join(",", ids));
            so.put("allmflist", "all," + String.join(",", ids));
            so.put("allmfname", "全部," + String.join(",", names));
            so.put("costmfidlist", "all," + String.join(",", ids));
            so.put("costmfnamelist", "全部," + String.join(",", names));
            so.put("iscanedit", rights.contains("edit") ? "Y" : "N");
            so.put("iscancost", rights.contains("cost") ? "Y" : "N");
            return Res.text("success", so);
        });
        s.on(9196, "/app/Shelves_Recently", r -> {
            List<JSONObject> list = shelves(d, r.p("mktid"), "all");
            if (list.isEmpty()) {
                return Res.text("nodate;最近未添加");
            }
            JSONObject last = list.get(0);
            for (JSONObject sh : list) {
                if (sh.getString("createtime").compareTo(last.getString("createtime")) > 0) {
                    last = sh;
                }
            }
            return Res.text("success", new JSONArray(List.of(HomeArea.row("HJS", String.valueOf(list.size()),
                    "SHEMFNAME", d.counterName(last.getString("mfid")), "SHECREATETIME", last.get("createtime")))));
        });
        s.on(9196, "/mobile/Shelves_Add", r -> {
            JSONObject u = d.user(r.p("userid"));
            if (u == null || !u.getJSONArray("shelves").contains("edit")) {
                return Res.text("err;您没有添加货架的权限");
            }
            if (!r.has("hjbm") || !r.has("metra")) {
                return Res.text("err;货架编号和面积不能为空");
            }
            for (JSONObject sh : shelves(d, r.p("mktid"), "all")) {
                if (sh.getString("selfid").equals(r.p("hjbm"))) {
                    return Res.text("err;货架编号" + r.p("hjbm") + "已存在");
                }
            }
            JSONObject sh = new JSONObject(true);
            sh.put("sysid", "jhhj" + r.p("mktid") + d.next());
            sh.put("mkt", r.p("mktid"));
            sh.put("selfid", r.p("hjbm"));
            sh.put("mfid", r.p("gz"));
            sh.put("metra", r.p("metra"));
            sh.put("posinfo", r.p("position"));
            sh.put("remarks", r.p("remark"));
            sh.put("createid", r.p("userid"));
            sh.put("createtime", HomeArea.now());
            sh.put("side", "");
            sh.put("storey", "");
            sh.put("type", "1");
            sh.put("typename", "普通货架");
            sh.put("goods", new JSONArray());
            sh.put("costs", new JSONArray());
            if (r.p("iscost").equals("Y")) {
                if (!r.p("cost").matches("\\d+(\\.\\d+)?")) {
                    return Res.text("err;费用金额不正确");
                }
                sh.getJSONArray("costs").add(cost(d, sh, new BigDecimal(r.p("cost")), d.date(r.p("startdate")), d.date(r.p("enddate")),
                        r.p("costremark"), r.p("userid")));
            }
            d.arr("shelves").add(sh);
            return Res.text("success;货架" + r.p("hjbm") + "添加成功");
        });
        s.on(9196, "/service/Shelves_getlist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sh : shelves(d, r.p("mktid"), r.p("mfid"))) {
                out.add(head(d, sh));
            }
            return out.isEmpty() ? Res.text("nodate;暂无货架数据") : Res.text("success", out);
        });
        s.on(9196, "/service/Shelves_Del", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("sysid"));
            if (sh == null) {
                return Res.text("err;货架不存在");
            }
            if (!canEdit(d, r.p("userid"), sh)) {
                return Res.text("err;您没有删除该货架的权限");
            }
            d.arr("shelves").remove(sh);
            return Res.text("success;货架" + sh.getString("selfid") + "已删除");
        });
        s.on(9196, "/service/Shelves_Update", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("sysid"));
            if (sh == null) {
                return Res.text("err;货架不存在");
            }
            if (!canEdit(d, r.p("userid"), sh)) {
                return Res.text("err;您没有修改该货架的权限");
            }
            sh.put("selfid", r.p("selfid"));
            sh.put("metra", r.p("metra"));
            sh.put("posinfo", r.p("posinfo"));
            sh.put("remarks", r.p("remark"));
            return Res.text("success;货架" + r.p("selfid") + "修改成功");
        });
        s.on(9196, "/shelvesapp/Shelves_getgoodslist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sh : shelves(d, r.p("mktid"), r.p("mfid"))) {
                JSONObject g = d.goodsByCode(r.p("scancode"));
                if (!r.p("getflag").equals("GD") || (g != null && onShelf(sh, g.getString("gdid")) != null)) {
                    out.add(withGoods(d, sh));
                }
            }
            return out.isEmpty() ? Res.text("nodate;没有查到货架") : Res.text("success", out);
        });
        s.on(9196, "/shelvesapp/Shelves_goods_RearchBySelfid", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sh : shelves(d, r.p("mktid"), "all")) {
                if (r.has("selfid") && sh.getString("selfid").contains(r.p("selfid"))) {
                    out.add(withGoods(d, sh));
                }
            }
            return out.isEmpty() ? Res.text("nodate;没有编号含" + r.p("selfid") + "的货架") : Res.text("success", out);
        });
        s.on(9196, "/shelvesapp/Shelves_Scan", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shelvesid"));
            if (sh == null) {
                return Res.text("err;货架不存在");
            }
            if (sh.getJSONArray("goods").isEmpty()) {
                return Res.text("nodata;该货架尚未添加商品;" + sh.getString("mkt"));
            }
            JSONArray list = new JSONArray();
            for (Object o : sh.getJSONArray("goods")) {
                JSONObject g = d.goods(((JSONObject) o).getString("gdid"));
                JSONObject pop = d.promotion(sh.getString("mkt"), g.getString("gdid"), d.today());
                BigDecimal sold = BigDecimal.ZERO;
                for (Data.Line l : d.sales(d.today().minusDays(1), sh.getString("mkt"))) {
                    sold = l.goods.getString("gdid").equals(g.getString("gdid")) ? sold.add(l.qty) : sold;
                }
                BigDecimal kc = d.stock(sh.getString("mkt"), g.getString("gdid"));
                list.add(HomeArea.row("sheselfid", sh.get("selfid"), "gdid", g.get("gdid"), "barcode", g.get("barcode"), "gdname", g.get("name"),
                        "mfname", d.counterName(g.getString("mfid")), "pgsj", Data.num(g.getBigDecimal("price")),
                        "popsj", pop == null ? "无" : Data.num(pop.getBigDecimal("price")),
                        "kxts", sold.signum() == 0 ? "--" : Data.num(kc.divide(sold, 0, java.math.RoundingMode.DOWN)),
                        "otherinfo", "库存：" + Data.num(kc)));
            }
            JSONObject head = new JSONObject(true);
            head.put("titlestr", d.storeName(sh.getString("mkt")) + " " + sh.getString("posinfo") + " 共" + list.size() + "种商品");
            head.put("gList", list);
            return Res.text("success", head);
        });
        s.on(9196, "/app/Shelves_getShelvesGoodsinOnce", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shesysid"));
            if (sh == null) {
                return Res.text("err;货架不存在");
            }
            return Res.text("success;" + goodsRows(d, sh).toJSONString() + ";" + new JSONArray(List.of(head(d, sh))).toJSONString());
        });
        s.on(9196, "/app/Shelves_getgoodsbase", r -> {
            List<JSONObject> found = d.searchGoods(r.p("barcode"));
            JSONObject byCode = d.goodsByCode(r.p("barcode"));
            if (byCode != null && !found.contains(byCode)) {
                found.add(byCode);
            }
            JSONArray out = new JSONArray();
            for (JSONObject g : found) {
                out.add(HomeArea.row("PGMFID", g.get("mfid"), "MFCNAME", d.counterName(g.getString("mfid")), "PGBARCODE", g.get("barcode"),
                        "PGGDID", g.get("gdid"), "PGCNAME", g.get("name"), "GBCATCODE", g.get("catid"), "CATCNAME", d.catName(g.getString("catid")),
                        "PGUID", g.getString("gdid") + "01", "PGUNIT", g.get("unit"), "PGBZHL", "1", "GBSPEC", g.get("spec"),
                        "GBISBZQ", shelfLife(g), "GBBZYJTS", fresh(g) ? "1" : "30", "PGISMSU", g.getString("unit").equals("公斤") ? "Y" : "N"));
            }
            return out.isEmpty() ? Res.text("err;没有找到商品" + r.p("barcode")) : Res.text("success", out);
        });
        s.on(9196, "/app/Shelves_goods_add", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shesysid"));
            JSONObject g = d.goods(r.p("sggdid"));
            if (sh == null || g == null) {
                return Res.text("err;" + (sh == null ? "货架不存在" : "商品不存在"));
            }
            if (onShelf(sh, g.getString("gdid")) != null) {
                return Res.text("err;" + g.getString("name") + "已在该货架上");
            }
            JSONObject p = placed(d, g, r.p("userid"), d.today());
            p.put("quartnum", r.p("sgquartnum"));
            sh.getJSONArray("goods").add(p);
            return Res.text("success", goodsRows(d, sh));
        });
        s.on(9196, "/app/Shelves_goods_del", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shesysid"));
            JSONObject p = sh == null ? null : onShelf(sh, r.p("sggdid"));
            if (p == null) {
                return Res.text("err;该商品不在货架上");
            }
            sh.getJSONArray("goods").remove(p);
            return Res.text("success", goodsRows(d, sh));
        });
        s.on(9196, "/app/Shelves_getCostinfo", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sh : shelves(d, r.p("mktid"), r.p("mfid"))) {
                String flag = r.p("getflag");
                boolean keep = flag.equals("all") || flag.isEmpty();
                BigDecimal total = BigDecimal.ZERO;
                JSONArray cd = new JSONArray();
                for (Object o : sh.getJSONArray("costs")) {
                    JSONObject c = costRow(d, (JSONObject) o);
                    total = total.add(c.getBigDecimal("sccost"));
                    cd.add(c);
                    keep |= flag.equals("haved") || (flag.equals("ing") && c.getString("status").equals("ing"))
                            || (flag.equals("pre") && c.getString("status").equals("will"));
                }
                if (keep) {
                    JSONObject h = HomeArea.row("scsysid", sh.get("sysid"), "shecreateid", sh.get("createid"),
                            "shecreatename", name(d, sh.getString("createid")), "shemetra", sh.get("metra"), "shemfid", sh.get("mfid"),
                            "shemfname", d.counterName(sh.getString("mfid")), "shemktid", sh.get("mkt"), "sheposinfo", sh.get("posinfo"),
                            "sheremarks", sh.get("remarks"), "sheselfid", sh.get("selfid"), "totalcost", Data.num(total));
                    h.put("cdList", cd);
                    out.add(h);
                }
            }
            return out.isEmpty() ? Res.text("nodate;暂无收费数据") : Res.text("success", out);
        });
        s.on(9196, "/app/Shelves_getShelvesCostinOnce", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shesysid"));
            if (sh == null) {
                return Res.text("err;货架不存在");
            }
            JSONArray out = new JSONArray();
            for (Object o : sh.getJSONArray("costs")) {
                out.add(costRow(d, (JSONObject) o));
            }
            return Res.text("success", out);
        });
        s.on(9196, "/app/Shelves_Cost_AddCost", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("shesysid"));
            JSONObject u = d.user(r.p("userid"));
            if (sh == null || u == null || !u.getJSONArray("shelves").contains("cost")) {
                return Res.text("err;" + (sh == null ? "货架不存在" : "您没有维护收费的权限"));
            }
            if (!r.p("costnum").matches("\\d+(\\.\\d+)?")) {
                return Res.text("err;金额不正确");
            }
            LocalDate from = d.date(r.p("startdate"));
            LocalDate to = d.date(r.p("enddate"));
            if (to.isBefore(from)) {
                return Res.text("err;结束日期不能早于开始日期");
            }
            sh.getJSONArray("costs").add(cost(d, sh, new BigDecimal(r.p("costnum")), from, to, r.p("remark"), r.p("userid")));
            return Res.text("success;收费添加成功");
        });
        s.on(9196, "/app/Shelves_Cost_Del", r -> {
            JSONObject sh = d.find("shelves", "sysid", r.p("sysid"));
            JSONObject u = d.user(r.p("userid"));
            if (sh == null || u == null || !u.getJSONArray("shelves").contains("cost")) {
                return Res.text("err;" + (sh == null ? "货架不存在" : "您没有维护收费的权限"));
            }
            for (Object o : sh.getJSONArray("costs")) {
                if (((JSONObject) o).getString("costid").equals(r.p("costid"))) {
                    sh.getJSONArray("costs").remove(o);
                    return Res.text("success;收费记录已删除");
                }
            }
            return Res.text("err;收费记录不存在");
        });
    }

    static List<JSONObject> shelves(Data d, String mkt, String mfid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.arr("shelves")) {
            JSONObject sh = (JSONObject) o;
            if (sh.getString("mkt").equals(mkt) && (mfid.isEmpty() || mfid.equals("all") || sh.getString("mfid").equals(mfid))) {
                out.add(sh);
            }
        }
        return out;
    }

    static boolean canEdit(Data d, String userid, JSONObject sh) {
        JSONObject u = d.user(userid);
        return u != null && (sh.getString("createid").equals(userid) || u.getJSONArray("shelves").contains("edit"));
    }

    static String name(Data d, String userid) {
        JSONObject u = d.user(userid);
        return u == null ? userid : u.getString("nickName");
    }

    static boolean fresh(JSONObject g) {
        return g.getString("catid").startsWith("01");
    }

    static String shelfLife(JSONObject g) {
        return fresh(g) ? "3" : "365";
    }

    static JSONObject head(Data d, JSONObject sh) {
        return HomeArea.row("SHESYSID", sh.get("sysid"), "SHEMKTID", sh.get("mkt"), "SHESELFID", sh.get("selfid"), "SHEMFID", sh.get("mfid"),
                "SHEMFNAME", d.counterName(sh.getString("mfid")), "SHEMETRA", sh.get("metra"), "SHEPOSINFO", sh.get("posinfo"),
                "SHEREMARKS", sh.get("remarks"), "SHECREATEID", sh.get("createid"), "SHECREATENAME", name(d, sh.getString("createid")),
                "SHECREATETIME", sh.get("createtime"), "SHESIDE", sh.get("side"), "SHESTOREY", sh.get("storey"), "SHETYPE", sh.get("type"),
                "SHETYPENAME", sh.get("typename"));
    }

    /** A shelf with its goods, in the lower-case keys of the goods-on-shelves page. */
    static JSONObject withGoods(Data d, JSONObject sh) {
        JSONObject o = new JSONObject(true);
        head(d, sh).forEach((k, v) -> o.put(k.toLowerCase(), v));
        JSONArray gl = new JSONArray();
        for (Object p : sh.getJSONArray("goods")) {
            JSONObject w = (JSONObject) p;
            JSONObject g = d.goods(w.getString("gdid"));
            gl.add(HomeArea.row("sgsysid", sh.get("sysid"), "sggdid", g.get("gdid"), "sgbarcode", g.get("barcode"), "sggdname", g.get("name"),
                    "sgunit", g.get("unit"), "sgbzhl", "1", "sgguid", g.getString("gdid") + "01", "sgismsu", g.getString("unit").equals("公斤") ? "Y" : "N",
                    "sgquartnum", w.get("quartnum"), "sgisexist", "Y", "sgoperid", w.get("operid"), "sgopername", name(d, w.getString("operid")),
                    "sgregtime", w.get("regtime"), "sgputtime", w.get("regtime"), "sgundertime", "", "sgprodate", ""));
        }
        o.put("gdlist", gl);
        return o;
    }

    static JSONObject placed(Data d, JSONObject g, String operid, LocalDate day) {
        JSONObject p = new JSONObject(true);
        p.put("gdid", g.getString("gdid"));
        p.put("operid", operid);
        p.put("regtime", day.toString());
        p.put("quartnum", "1");
        return p;
    }

    static JSONObject onShelf(JSONObject sh, String gdid) {
        for (Object o : sh.getJSONArray("goods")) {
            if (((JSONObject) o).getString("gdid").equals(gdid)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The goods of a shelf in the upper-case keys of the shelf goods editor. */
    static JSONArray goodsRows(Data d, JSONObject sh) {
        JSONArray out = new JSONArray();
        for (Object o : sh.getJSONArray("goods")) {
            JSONObject w = (JSONObject) o;
            JSONObject g = d.goods(w.getString("gdid"));
            out.add(HomeArea.row("SHEMKTID", sh.get("mkt"), "SHESELFID", sh.get("selfid"), "SHEMFNAME", d.counterName(sh.getString("mfid")),
                    "SGGDID", g.get("gdid"), "SGBARCODE", g.get("barcode"), "SGGDNAME", g.get("name"), "SGUNIT", g.get("unit"),
                    "SGSPEC", g.get("spec"), "SGBZHL", "1", "SGGUID", g.getString("gdid") + "01", "SGISMSU", g.getString("unit").equals("公斤") ? "Y" : "N",
                    "SGQUARTNUM", w.get("quartnum"), "SGISBZQ", shelfLife(g), "SGCATCODE", g.get("catid"),
                    "SGCATNAME", d.catName(g.getString("catid")), "SGMFID", g.get("mfid"), "SGMFNAME", d.counterName(g.getString("mfid"))));
        }
        return out;
    }

    static JSONObject cost(Data d, JSONObject sh, BigDecimal amount, LocalDate from, LocalDate to, String remark, String operid) {
        JSONObject c = new JSONObject(true);
        c.put("costid", "C" + d.next());
        c.put("sysid", sh.getString("sysid"));
        c.put("cost", amount);
        c.put("start", from.toString());
        c.put("end", to.toString());
        c.put("remark", remark);
        c.put("operid", operid);
        c.put("created", d.today().toString());
        return c;
    }

    static JSONObject costRow(Data d, JSONObject c) {
        String today = d.today().toString();
        String status = c.getString("start").compareTo(today) > 0 ? "will" : c.getString("end").compareTo(today) < 0 ? "pass" : "ing";
        return HomeArea.row("scostid", c.get("costid"), "scsysid", c.get("sysid"), "sccost", Data.num(c.getBigDecimal("cost")),
                "scstartdate", c.get("start"), "scenddate", c.get("end"), "scremark", c.get("remark"), "scoperid", c.get("operid"),
                "scopername", name(d, c.getString("operid")), "sccreatdate", c.get("created"), "status", status);
    }
}
