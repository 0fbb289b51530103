/*
 * Stand-in for the app's back-end servers: goods look-ups of the store pages (negative stock, goods in a
 * store with price, promotion and stock, last purchase prices by store, new goods that don't sell,
 * deliveries, promotions due, price changes, a goods' stock and cost in every store), the
 * stores' electronic scales (dzc), market survey tasks and the survey commits with their pictures.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        s.on(9196, "/app/getfkclist", r -> {
            String mkt = r.p("mktid");
            List<String> counters = Arrays.asList(r.p("mfid").split(","));
            JSONArray out = new JSONArray();
            for (Object o : d.arr("goods")) {
                JSONObject g = (JSONObject) o;
                BigDecimal kc = d.stock(mkt, g.getString("gdid"));
                if (kc.signum() < 0 && (r.p("mfid").equals("all") || r.p("mfid").isEmpty() || counters.contains(g.getString("mfid")))) {
                    out.add(HomeArea.row("GSTGDID", g.get("gdid"), "GBBARCODE", g.get("barcode"), "GBCNAME", g.get("name"),
                            "GSTMFID", g.get("mfid"), "KCSL", Data.num(kc), "KCJE", Data.num(kc.multiply(g.getBigDecimal("cost")))));
                }
            }
            return out.isEmpty() ? Res.text("err;没有查到负库存商品") : Res.text("success", out);
        });
        s.on(9196, "/app/getgoodqueryinmktinfo2", r -> {
            String mkt = r.p("mktid");
            String q = r.p("queryinfo");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : d.arr("goods")) {
                JSONObject g = (JSONObject) o;
                boolean hit = r.p("queryflag").equals("cat") ? !q.isEmpty() && g.getString("catid").startsWith(q)
                        : r.p("queryflag").equals("supper") ? !q.isEmpty() && (q.equals(g.getString("supid")) || g.getString("supname").contains(q))
                        : d.searchGoods(q).contains(g);
                if (hit) {
                    found.add(g);
                }
            }
            JSONArray out = new JSONArray();
            for (JSONObject g : found) {
                JSONObject pop = d.promotion(mkt, g.getString("gdid"), d.today());
                BigDecimal kc = d.stock(mkt, g.getString("gdid"));
                out.add(HomeArea.row("gdid", g.get("gdid"), "barcode", g.get("barcode"), "goodsname", g.get("name"), "gzid", g.get("mfid"),
                        "unit", g.get("unit"), "sj", Data.num(g.getBigDecimal("price")), "hyj", Data.num(g.getBigDecimal("hyj")),
                        "ispop", pop == null ? "N" : "Y", "popsj", pop == null ? "无" : Data.num(pop.getBigDecimal("price")),
                        "poptimeinfo", pop == null ? "" : d.day(pop.getLongValue("start")) + "至" + d.day(pop.getLongValue("end")),
                        "kcsl", Data.num(kc), "kcje", Data.num(kc.multiply(g.getBigDecimal("cost")))));
            }
            return out.isEmpty() ? Res.text("err;没有查到相关商品") : Res.text("success", out);
        });
        s.on(9196, "/app/barcodedetail4", r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            if (g == null) {
                return Res.text("未查到该商品");
            }
            String mkt = r.p("mkt");
            JSONArray last = d.lastPurchase(mkt, g.getString("gdid"));
            JSONObject pop = d.promotion(mkt, g.getString("gdid"), d.today());
            return Res.text(String.join(";", "编码：" + g.getString("gdid"), "条码：" + g.getString("barcode"),
                    "名称：" + g.getString("name"), "规格：" + g.getString("spec") + "  单位：" + g.getString("unit"),
                    "柜组：" + g.getString("mfid") + d.counterName(g.getString("mfid")),
                    "售价：" + Data.num(g.getBigDecimal("price")) + "  会员价：" + Data.num(g.getBigDecimal("hyj")),
                    "促销价：" + (pop == null ? "无" : Data.num(pop.getBigDecimal("price"))),
                    "库存：" + Data.num(d.stock(mkt, g.getString("gdid"))),
                    "最近进价：" + (last == null ? "无" : Data.num(last.getBigDecimal(3)) + "（" + d.day(last.getLongValue(2)) + "）"),
                    "供应商：" + g.getString("supid") + g.getString("supname")));
        });
        s.on(9196, "/api/goodszxjj", r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            if (g == null) {
                return Res.text("nodata");
            }
            List<String> mkts = new ArrayList<>();
            List<String> sups = new ArrayList<>();
            List<String> names = new ArrayList<>();
            List<String> prices = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            for (Object o : d.arr("stores")) {
                String mkt = ((JSONObject) o).getString("mfcode");
                JSONArray last = d.lastPurchase(mkt, g.getString("gdid"));
                if (last != null) {
                    mkts.add(mkt + d.storeName(mkt));
                    sups.add(g.getString("supid"));
                    names.add(g.getString("supname"));
                    prices.add(Data.num(last.getBigDecimal(3)));
                    dates.add(d.day(last.getLongValue(2)).toString());
                }
            }
            if (mkts.isEmpty()) {
                return Res.text("nodata");
            }
            return Res.text(String.join(";", g.getString("gdid"), g.getString("name"), String.join(",", mkts), String.join(",", sups),
                    String.join(",", names), String.join(",", prices), String.join(",", dates), g.getString("barcode")));
        });
        StubServer.Handler newNoSale = r -> {
            String mkt = r.p("mkt");
            int days = r.p("day").matches("\\d+") ? Integer.parseInt(r.p("day")) : 0;
            List<String[]> rows = new ArrayList<>();
            for (Object o : d.arr("goods")) {
                JSONObject g = (JSONObject) o;
                long in = g.getLongValue("indate");
                if (in < -days || !g.getString("catid").startsWith(r.p("bm")) || soldSince(d, mkt, g.getString("gdid"), in)) {
                    continue;
                }
                BigDecimal kc = d.stock(mkt, g.getString("gdid"));
                rows.add(new String[]{g.getString("gdid"), g.getString("name"), Data.num(kc),
                        Data.num(kc.multiply(g.getBigDecimal("cost"))), d.day(in).toString()});
            }
            if (rows.isEmpty()) {
                return Res.text(" @ @ @ @ ");
            }
            StringBuilder sb = new StringBuilder();
            for (int c = 0; c < 5; c++) {
                List<String> col = new ArrayList<>();
                for (String[] row : rows) {
                    col.add(row[c]);
                }
                sb.append(c > 0 ? "@" : "").append(String.join(",", col));
            }
            return Res.text(sb.toString());
        };
        s.on(9196, "/api/xpbdxnobm", newNoSale);
        s.on(9196, "/api/xpbdxbybm", newNoSale);
        // the store query screens: deliveries, promotions due, price changes, stock by store, a goods' deliveries
        s.on(9196, "/app/getpsztlist", r -> {
            long from = ChronoUnit.DAYS.between(d.today(), d.date(r.p("sdate")));
            long to = ChronoUnit.DAYS.between(d.today(), d.date(r.p("edate")));
            JSONObject byCode = d.goodsByCode(r.p("barcode"));
            JSONArray out = new JSONArray();
            for (Object o : d.arr("deliveries")) {
                JSONObject b = (JSONObject) o;
                JSONObject g = d.goods(b.getString("gdid"));
                long day = b.getLongValue("auditday");
                if (b.getString("mkt").equals(r.p("mktid")) && from <= day && day <= to
                        && (!r.has("barcode") || g == byCode) && g.getString("name").contains(r.p("goodsname"))) {
                    out.add(delivery(d, b));
                }
            }
            return out.isEmpty() ? Res.text("err;没有查到配送记录") : Res.text("success", out);
        });
        s.on(9196, "/app/getgoodsbhdetail", r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            if (g == null) {
                return Res.text("err;没有这个商品");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("deliveries")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("mkt").equals(r.p("mktid")) && b.getString("gdid").equals(g.getString("gdid"))) {
                    JSONObject row = delivery(d, b);
                    row.put("KCSL", Data.num(d.stock(r.p("mktid"), g.getString("gdid"))));
                    out.add(row);
                }
            }
            return out.isEmpty() ? Res.text("err;该商品没有补货记录") : Res.text("success", out);
        });
        s.on(9196, "/app/getcxdqlist", r -> {
            long off = ChronoUnit.DAYS.between(d.today(), d.date(r.p("date")));
            JSONArray out = new JSONArray();
            for (Object o : d.arr("promotions")) {
                JSONObject p = (JSONObject) o;
                JSONObject g = d.goods(p.getString("gdid"));
                if (inStore(p, r.p("mktid")) && p.getLongValue("end") <= off && (r.p("mfid").equals("all") || r.p("mfid").equals(g.getString("mfid")))) {
                    out.add(HomeArea.row("POPID", p.get("popid"), "THEME", p.get("theme"), "BARCODE", g.get("barcode"), "GBCNAME", g.get("name"),
                            "POPSJ", Data.num(p.getBigDecimal("price")), "SJ", Data.num(g.getBigDecimal("price")), "EDATE", d.day(p.getLongValue("end")).toString()));
                }
            }
            return out.isEmpty() ? Res.text("err;没有到期未处理的促销") : Res.text("success", out);
        });
        s.on(9196, "/app/getjrtjlist", r -> {
            long off = ChronoUnit.DAYS.between(d.today(), d.date(r.p("date")));
            JSONArray out = new JSONArray();
            for (Object o : d.arr("pricechanges")) {
                JSONObject c = (JSONObject) o;
                JSONObject g = d.goods(c.getString("gdid"));
                if (c.getLongValue("day") == off && inStore(c, r.p("mktid")) && (r.p("mfid").equals("all") || r.p("mfid").equals(g.getString("mfid")))) {
                    out.add(HomeArea.row("XH", out.size() + 1, "BARCODE", g.get("barcode"), "GZ", g.get("mfid"),
                            "OLDSJ", Data.num(c.getBigDecimal("oldprice")), "SJ", Data.num(g.getBigDecimal("price"))));
                }
            }
            return out.isEmpty() ? Res.text("err;这天没有调价商品") : Res.text("success", out);
        });
        // a goods' stock and cost in every store that keeps it (gdkcandjj, and the city-wide stock GoodskcActivity)
        StubServer.Handler stockByStore = r -> {
            JSONObject g = d.goodsByCode(r.p("barcode"));
            if (g == null) {
                return Res.text("err;没有这个商品");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("stores")) {
                String mkt = ((JSONObject) o).getString("mfcode");
                JSONObject stock = d.root.getJSONObject("stock").getJSONObject(mkt);
                if (stock != null && stock.containsKey(g.getString("gdid"))) {
                    BigDecimal kc = d.stock(mkt, g.getString("gdid"));
                    out.add(HomeArea.row("GDID", g.get("gdid"), "BARCODE", g.get("barcode"), "GDNAME", g.get("name"), "SPEC", g.get("spec"),
                            "JJ", Data.num(g.getBigDecimal("cost")), "MKT", mkt, "MKTNAME", d.storeName(mkt), "KCSL", Data.num(kc),
                            "KCJE", Data.num(kc.multiply(g.getBigDecimal("cost"))), "STATUS", kc.signum() < 0 ? "负库存" : kc.signum() == 0 ? "无库存" : "正常"));
                }
            }
            return out.isEmpty() ? Res.text("err;各门店都没有该商品的库存") : Res.text("success", out);
        };
        s.on(9196, "/app/getgdkcjjlist", stockByStore);
        s.on(9196, "/app/getgoodskclist", stockByStore);

        // electronic scales of a store: JSON bodies in, CommonResponse out (failures carry their text in data)
        s.on(10196, "/dzc/getdzcbymktid", r -> {
            String mkt = JSON.parseObject(r.body).getString("dsmktid");
            JSONArray out = new JSONArray();
            for (Object o : d.arr("scales")) {
                if (((JSONObject) o).getString("dsmktid").equals(mkt)) {
                    out.add(o);
                }
            }
            return Res.commonOk(out);
        });
        s.on(10196, "/dzc/saveorupdate", r -> {
            JSONObject in = JSON.parseObject(r.body);
            JSONObject scale = in.containsKey("dsseqid") ? d.find("scales", "dsseqid", in.getString("dsseqid")) : null;
            if (in.containsKey("dsseqid") && scale == null) {
                return Res.common(500, "保存失败", "该电子秤配置已不存在");
            }
            if (d.store(in.getString("dsmktid")) == null || in.getString("dsscaleid").isEmpty()) {
                return Res.common(500, "保存失败", "门店或秤号不对");
            }
            if (scale == null) {
                scale = new JSONObject(true);
                scale.put("dsseqid", String.valueOf(d.next()));
                d.arr("scales").add(scale);
            }
            for (String k : new String[]{"dsmktid", "dsscaleid", "dsgzid", "dsipaddr", "dstype", "dsport"}) {
                scale.put(k, in.getString(k));
            }
            return Res.common(200, "保存成功", scale.getString("dsseqid"));
        });
        s.on(10196, "/dzc/remove", r -> {
            JSONObject scale = d.find("scales", "dsseqid", JSON.parseObject(r.body).getString("dsseqid"));
            if (scale == null) {
                return Res.common(500, "删除失败", "该电子秤配置已不存在");
            }
            d.arr("scales").remove(scale);
            return Res.common(200, "删除成功", null);
        });
        // the goods of a scale label (barcode = goods id): name and shelf life days, for the markdown label
        s.on(9196, "/service/getDZCgoodsinfo", r -> {
            JSONObject g = d.goods(r.p("barcode"));
            JSONObject z = d.find("dzcgoods", "gdid", r.p("barcode"));
            if (d.store(r.p("mkt")) == null) {
                return Res.text("err;没有这个门店");
            }
            if (g == null || z == null) {
                return Res.text("err;没有查到该散装商品");
            }
            return Res.text("success", Arrays.asList(HomeArea.row("gdid", g.get("gdid"), "gdname", g.get("name"),
                    "barcode", g.get("barcode"), "unit", g.get("unit"), "pgbzqts", z.get("pgbzqts"))));
        });

        // market survey tasks of a store running today (days as offsets from today), with its surveys of each task
        s.on(10186, "/jhyd/sd/sdTaskList", r -> {
            if (d.store(r.p("mktid")) == null) {
                return Res.ajax(500, "没有这个门店");
            }
            JSONArray out = new JSONArray();
            for (Object o : d.arr("surveytasks")) {
                JSONObject t = (JSONObject) o;
                Object mkts = t.get("mkts");
                if (("*".equals(mkts) || ((JSONArray) mkts).contains(r.p("mktid")))
                        && t.getLongValue("start") <= 0 && 0 <= t.getLongValue("end")) {
                    JSONObject g = d.goods(t.getString("gdid"));
                    int all = 0;
                    int today = 0;
                    for (JSONObject sd : d.list("surveys")) {
                        if (t.getString("taskid").equals(sd.getString("taskid")) && r.p("mktid").equals(sd.getString("sddmktid"))) {
                            all++;
                            today += d.today().toString().equals(sd.getString("sddate")) ? 1 : 0;
                        }
                    }
                    out.add(HomeArea.row("taskid", t.get("taskid"), "mktid", r.p("mktid"), "gdid", g.get("gdid"),
                            "barcode", g.get("barcode"), "gdname", g.get("name"), "spec", g.get("spec"), "unit", g.get("unit"),
                            "mfid", g.get("mfid"), "desc", t.get("desc"), "remarkes", t.get("remarkes"),
                            "sdate", d.day(t.getLongValue("start")).toString(), "edate", d.day(t.getLongValue("end")).toString(),
                            "ztjcs", String.valueOf(all), "jrtjcs", String.valueOf(today)));
                }
            }
            return Res.ajax(200, "操作成功", "data", out);
        });
        // market survey: pictures first, then the survey as JSON; the commit is checked and kept, its result polled
        s.on(10186, "/jhyd/sd/uploadPic", r -> {
            if (!r.files.containsKey("file")) {
                return Res.json(Res.ajaxBody(500, "err;没有收到图片"));
            }
            String path = "sd/" + r.p("mktid") + "/" + d.next() + "_" + r.fileNames.get("file");
            d.uploads.put(path, r.files.get("file"));
            JSONObject data = new JSONObject(true);
            data.put("url", path);
            return Res.ajax(200, "上传成功", "data", data);
        });
        s.on(10186, "/jhyd/sd/sdCommitAsync", r -> {
            JSONObject in = JSON.parseObject(r.body);
            JSONObject task = new JSONObject(true);
            task.put("taskId", "SD" + d.next());
            JSONObject g = d.goodsByCode(in.getString("barcode"));
            if (g == null || !in.getString("sdgdprice").matches("\\d+(\\.\\d{1,2})?")) {
                task.put("status", "error");
                task.put("message", g == null ? "err;没有这个商品" : "err;市调价格不对");
            } else if (in.getJSONArray("picUrls") == null || !d.uploads.keySet().containsAll(in.getJSONArray("picUrls").toJavaList(String.class))) {
                task.put("status", "error");
                task.put("message", "err;图片没有上传");
            } else {
                task.put("status", "success");
                JSONObject sd = new JSONObject(true);
                sd.put("taskid", in.getString("taskid"));
                sd.put("sddusrid", in.getString("userid"));
                sd.put("sddusrname", in.getString("username"));
                sd.put("sddate", d.today().toString());
                sd.put("sddsdprice", in.getString("sdgdprice"));
                sd.put("sddmktid", in.getString("mktid"));
                sd.put("sddgdid", g.getString("gdid"));
                sd.put("sddbarcode", g.getString("barcode"));
                sd.put("sddgdname", g.getString("name"));
                sd.put("sddgdunit", g.getString("unit"));
                sd.put("sddmktprice", Data.num(g.getBigDecimal("price")));
                sd.put("sddsource", in.getString("gdsource"));
                sd.put("sddquality", in.getString("gdquality"));
                sd.put("sddremarks", in.getString("sdremark"));
                sd.put("plist", in.getJSONArray("picUrls"));
                d.list("surveys").add(sd);
            }
            d.list("sdtasks").add(task);
            JSONObject data = new JSONObject(true);
            data.put("taskId", task.getString("taskId"));
            return Res.ajax(200, "已受理", "data", data);
        });
        s.on(10186, "/jhyd/sd/commitResult", r -> {
            for (JSONObject task : d.list("sdtasks")) {
                if (task.getString("taskId").equals(r.p("taskId"))) {
                    return Res.ajax(200, "操作成功", "data", task);
                }
            }
            return Res.ajax(404, "没有这个任务");
        });
    }

    /** Whether a promotion or price change ("mkts": "*" or a list) holds for the store. */
    static boolean inStore(JSONObject o, String mkt) {
        return "*".equals(o.get("mkts")) || o.getJSONArray("mkts").contains(mkt);
    }

    /** A delivery bill line of the data file as the delivery screens show it. */
    static JSONObject delivery(Data d, JSONObject b) {
        JSONObject g = d.goods(b.getString("gdid"));
        return HomeArea.row("MKT", b.getString("mkt") + d.storeName(b.getString("mkt")), "BARCODE", g.get("barcode"), "GOODSNAME", g.get("name"),
                "FHBILLNO", b.get("billno"), "FNUM", b.get("line"), "FSRCNUM", b.get("srcbill"), "FQTY", b.get("qty"),
                "FPLANQTY", b.get("planqty"), "FSHIPQTY", b.get("shipqty"), "FREALQTY", b.get("realqty"),
                "FSHIPDATE", b.get("shipday") == null ? "" : d.day(b.getLongValue("shipday")).toString(),
                "FSTAT", b.get("state"), "FWLFS", b.get("wlfs"), "BFHSOURCE", b.get("source"),
                "BFHAUDITDATE", d.day(b.getLongValue("auditday")).toString());
    }

    /** Whether a goods sold in the store on any sales day of the data file from the offset on. */
    static boolean soldSince(Data d, String mkt, String gdid, long offset) {
        for (long off = offset; off <= 0; off++) {
            LocalDate day = d.day(off);
            for (Data.Line l : d.sales(day, mkt)) {
                if (l.goods.getString("gdid").equals(gdid)) {
                    return true;
                }
            }
        }
        return false;
    }
}
