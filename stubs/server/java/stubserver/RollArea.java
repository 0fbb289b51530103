/*
 * Stand-in for the app's back-end servers: rolling stock counts (滚动盘点): goods look-up by barcode, the
 * count date of a store, count bills sent from the phone (directly, by a fetched bill number, or saved
 * locally first), and the bill lists, details, changes and deletions. Bills are kept in memory.
 * Also the stores near a position, where a stocktaking bill (全盘点) starts.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RollArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        List<JSONObject> bills = d.list("rollbills");
        for (Object o : d.arr("rollbills")) {
            JSONObject b = (JSONObject) o;
            JSONArray rows = new JSONArray();
            for (Object r : b.getJSONArray("rows")) {
                rows.add(row(rows.size() + 1, d.goods(((JSONArray) r).getString(0)), ((JSONArray) r).getBigDecimal(1)));
            }
            JSONObject bill = bill(b.getString("billno"), b.getString("mkt"), b.getString("memo"), d.day(b.getLongValue("day")).toString(),
                    b.getString("inputor"), rows);
            bills.add(bill);
        }
        s.on(9196, "/app/iscan", r -> {
            String mkt = r.p("inventorymkt").length() >= 3 ? r.p("inventorymkt").substring(0, 3) : "";
            Long off = d.root.getJSONObject("inventorydates").getLong(mkt);
            return Res.text(off == null ? "ERROR" : "OK," + d.day(off));
        });
        StubServer.Handler goods = r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            JSONObject o = new JSONObject(true);
            o.put("flag", g == null ? "NO" : "OK");
            if (g != null) {
                o.put("barcode", g.get("barcode"));
                o.put("gdid", g.get("gdid"));
                o.put("goodsname", g.get("name"));
                o.put("gbunit", g.get("unit"));
            }
            return Res.json(o);
        };
        s.on(9196, "/app/getgoodsbase", goods);
        s.on(9196, "/app/getpdgoods", goods);
        s.on(9196, "/app/rollinventorycommit2", r -> {
            Object rows = rows(d, r.p("goodslist"), r.p("pdsllist"));
            if (rows instanceof String || d.user(r.p("userid")) == null) {
                return Res.text("ERROR;" + (rows instanceof String ? rows : "用户不存在"));
            }
            JSONObject b = bill("R" + r.p("mkt") + d.next(), r.p("mkt"), r.p("memo"), d.today().toString(), r.p("userid"), (JSONArray) rows);
            bills.add(b);
            return Res.text("SUCCESS;盘点单" + b.getString("billno") + "提交成功");
        });
        s.on(9196, "/mobile/getinventorybillno", r -> Res.text("R" + r.p("mkt") + d.next()));
        s.on(9196, "/mobile/rollinventorycommit", r -> {
            Object rows = rows(d, r.p("goodslist"), r.p("pdsllist"));
            if (rows instanceof String || !r.has("billno") || find(bills, r.p("billno")) != null) {
                return Res.text("ERROR," + (rows instanceof String ? rows : "单号无效或已提交"));
            }
            bills.add(bill(r.p("billno"), r.p("mkt"), r.p("memo"), d.today().toString(), r.p("userid"), (JSONArray) rows));
            return Res.text("SUCCESS,盘点单" + r.p("billno") + "提交成功");
        });
        s.on(9196, "/mobile/localrollcommit", r -> {
            for (JSONObject b : bills) {
                if (r.p("billno").equals(b.getString("localno")) && b.getString("mkt").equals(r.p("mkt"))) {
                    return Res.text(b.getString("billno") + ",AGAIN,该单据已提交过，单号" + b.getString("billno"));
                }
            }
            Object rows = rows(d, r.p("goodslist"), r.p("pdsllist"));
            if (rows instanceof String) {
                return Res.text("0,ERROR," + rows);
            }
            JSONObject b = bill("R" + r.p("mkt") + d.next(), r.p("mkt"), r.p("memo"),
                    r.has("pdrq") ? d.date(r.p("pdrq").replace('/', '-')).toString() : d.today().toString(), r.p("userid"), (JSONArray) rows);
            b.put("localno", r.p("billno"));
            bills.add(b);
            return Res.text(b.getString("billno") + ",SUCCESS,提交成功，单号" + b.getString("billno"));
        });
        // stocktaking (全盘点): the stores within 2 km of the phone's position, nearest first
        s.on(9186, "/jhyd/api/getmktbyposition", r -> {
            double lat = Double.parseDouble(r.p("latitude")), lng = Double.parseDouble(r.p("longitude"));
            List<JSONObject> near = new ArrayList<>();
            for (Object o : d.arr("stores")) {
                JSONObject m = (JSONObject) o;
                double dy = Math.toRadians(m.getDoubleValue("latitude") - lat) * 6371000;
                double dx = Math.toRadians(m.getDoubleValue("longitude") - lng) * 6371000 * Math.cos(Math.toRadians(lat));
                long metres = Math.round(Math.hypot(dx, dy));
                if (metres <= 2000) {
                    near.add(HomeArea.row("mktid", m.get("mfcode"), "mktname", m.get("mfcname"), "mktadress", m.get("mktadress"),
                            "distince", metres + "米", "metres", metres));
                }
            }
            near.sort((a, b) -> Long.compare(a.getLongValue("metres"), b.getLongValue("metres")));
            return Res.common(200, near.isEmpty() ? "附近没有门店" : "查询成功", near);
        });
        s.on(9196, "/jhmob/getrollinventorylist", r -> heads(d, bills, r, r.p("userid")));
        s.on(9196, "/jhmob/getallrollbilllist", r -> heads(d, bills, r, ""));
        s.on(9196, "/jhmob/delrollbill", r -> {
            JSONObject b = find(bills, r.p("billno"));
            if (b == null) {
                return Res.text("单据不存在！");
            }
            bills.remove(b);
            return Res.text("单据" + r.p("billno") + "已删除！");
        });
        s.on(9196, "/jhmob/getrollbilldetail", r -> {
            JSONObject b = find(bills, r.p("billno"));
            JSONArray out = new JSONArray();
            if (b != null) {
                for (Object o : b.getJSONArray("rows")) {
                    JSONObject w = (JSONObject) o;
                    out.add(HomeArea.row("BRDROWNO", String.valueOf(w.get("rowno")), "BRDBARCODE", w.get("barcode"), "BRDNAME", w.get("name"), "BRDJS", Data.num(w.getBigDecimal("sl"))));
                }
            }
            return Res.json(out);
        });
        s.on(9196, "/jhmob/rollinventoryupdate", r -> {
            JSONObject b = find(bills, r.p("billno"));
            Object rows = rows(d, r.p("goodslist"), r.p("pdsllist"));
            if (b == null || rows instanceof String) {
                return Res.text("ERROR," + (b == null ? "单据不存在" : rows));
            }
            b.put("rows", rows);
            return Res.text("SUCCESS,单据" + r.p("billno") + "修改成功");
        });
        s.on(10186, "/jhyd/roll/getrollinventorylist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : bills) {
                if (!match(b, r, r.p("chauserid"))) {
                    continue;
                }
                JSONObject inputor = d.user(b.getString("inputor"));
                for (Object o : b.getJSONArray("rows")) {
                    JSONObject w = (JSONObject) o;
                    if (r.has("barcode") && !w.getString("barcode").startsWith(r.p("barcode")) && !w.getString("gdid").equals(r.p("barcode"))) {
                        continue;
                    }
                    out.add(HomeArea.row("BRHBILLNO", b.get("billno"), "BRHMARKET", b.get("mkt"), "BRHMEMO", b.get("memo"),
                            "BRHPRDATE", b.get("date"), "INPUTOR", b.get("inputor"), "OAGH", b.get("inputor"),
                            "INPUTORNAME", inputor == null ? "" : inputor.get("nickName"), "BRDROWNO", String.valueOf(w.get("rowno")),
                            "BRDGDID", w.get("gdid"), "BRDBARCODE", w.get("barcode"), "BRDNAME", w.get("name"), "BRDUNIT", w.get("unit"),
                            "BRDSL", Data.num(w.getBigDecimal("sl")),
                            "BRDSJJE", Data.num(w.getBigDecimal("sl").multiply(d.goods(w.getString("gdid")).getBigDecimal("price")))));
                }
            }
            return Res.common(200, out.isEmpty() ? "没有查到相关数据" : "查询成功", out.isEmpty() ? null : out);
        });
        s.on(10186, "/jhyd/roll/rollBillUpdate", r -> {
            JSONObject w = rowOf(bills, r);
            if (w.containsKey("error")) {
                return Res.common(500, w.getString("error"), null);
            }
            if (!r.p("newpdsl").matches("\\d+(\\.\\d+)?")) {
                return Res.common(500, "盘点数量不正确", null);
            }
            w.put("sl", new BigDecimal(r.p("newpdsl")));
            return Res.common(200, "修改成功", "商品" + w.getString("name") + "数量已改为" + r.p("newpdsl"));
        });
        s.on(10186, "/jhyd/roll/rollBillDel", r -> {
            JSONObject w = rowOf(bills, r);
            if (w.containsKey("error")) {
                return Res.common(500, w.getString("error"), null);
            }
            JSONObject b = find(bills, r.p("billno"));
            b.getJSONArray("rows").remove(w);
            if (b.getJSONArray("rows").isEmpty()) {
                bills.remove(b);
            }
            return Res.common(200, "删除成功", "商品" + w.getString("name") + "已从单据" + r.p("billno") + "删除");
        });
    }

    static JSONObject bill(String billno, String mkt, String memo, String date, String inputor, JSONArray rows) {
        JSONObject b = new JSONObject(true);
        b.put("billno", billno);
        b.put("mkt", mkt);
        b.put("memo", memo);
        b.put("date", date);
        b.put("inputor", inputor);
        b.put("rows", rows);
        return b;
    }

    static JSONObject row(int rowno, JSONObject g, BigDecimal sl) {
        JSONObject w = new JSONObject(true);
        w.put("rowno", rowno);
        w.put("gdid", g.getString("gdid"));
        w.put("barcode", g.getString("barcode"));
        w.put("name", g.getString("name"));
        w.put("unit", g.getString("unit"));
        w.put("sl", sl);
        return w;
    }

    /** Rows from comma lists of barcodes and counts, or the error text. */
    static Object rows(Data d, String codes, String counts) {
        String[] c = codes.split(",");
        String[] n = counts.split(",");
        if (codes.isEmpty() || c.length != n.length) {
            return "商品与数量不符";
        }
        JSONArray rows = new JSONArray();
        for (int i = 0; i < c.length; i++) {
            JSONObject g = d.goodsByCode(c[i].trim());
            if (g == null) {
                return "条码" + c[i] + "不存在";
            }
            if (!n[i].trim().matches("\\d+(\\.\\d+)?")) {
                return "数量" + n[i] + "不正确";
            }
            rows.add(row(i + 1, g, new BigDecimal(n[i].trim())));
        }
        return rows;
    }

    static JSONObject find(List<JSONObject> bills, String billno) {
        for (JSONObject b : bills) {
            if (b.getString("billno").equals(billno)) {
                return b;
            }
        }
        return null;
    }

    static boolean match(JSONObject b, Req r, String inputor) {
        return b.getString("mkt").equals(r.p("mkt")) && (!r.has("pdrq") || b.getString("date").equals(r.p("pdrq")))
                && (inputor.isEmpty() || b.getString("inputor").equals(inputor));
    }

    /** Bill heads of a store and day (of one inputor unless empty), optionally holding a barcode. */
    static Res heads(Data d, List<JSONObject> bills, Req r, String inputor) {
        JSONArray out = new JSONArray();
        for (JSONObject b : bills) {
            if (!match(b, r, inputor)) {
                continue;
            }
            boolean has = !r.has("barcode");
            for (Object o : b.getJSONArray("rows")) {
                has |= ((JSONObject) o).getString("barcode").startsWith(r.p("barcode"));
            }
            JSONObject u = d.user(b.getString("inputor"));
            if (has) {
                out.add(HomeArea.row("BRHBILLNO", b.get("billno"), "BRHPRDATE", b.get("date"), "OANAME", u == null ? b.get("inputor") : u.get("nickName"),
                        "BRHMEMO", b.get("memo"), "BRDJS", String.valueOf(b.getJSONArray("rows").size())));
            }
        }
        return Res.json(out);
    }

    /** The bill row a change names, or {error} when it is missing or not the user's. */
    static JSONObject rowOf(List<JSONObject> bills, Req r) {
        JSONObject b = find(bills, r.p("billno"));
        if (b == null) {
            return HomeArea.row("error", "单据不存在");
        }
        if (!b.getString("inputor").equals(r.p("userid"))) {
            return HomeArea.row("error", "只能修改自己录入的单据");
        }
        for (Object o : b.getJSONArray("rows")) {
            JSONObject w = (JSONObject) o;
            if (String.valueOf(w.get("rowno")).equals(r.p("brdrowno"))) {
                return w;
            }
        }
        return HomeArea.row("error", "单据中没有该商品");
    }
}
