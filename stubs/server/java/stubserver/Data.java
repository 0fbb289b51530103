/*
 * Stand-in for the app's back-end servers: the data file (stubs/server/data.json) and the state the app
 * posts while the server runs (tokens, texted codes, saved bills…), with the look-ups the areas share.
 * Sales days in the data file are offsets from today (0 = today, -1 = yesterday, -365 = a year ago).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Data {
    public final JSONObject root;
    /** token → userid of the logins made since the start. */
    final Map<String, String> tokens = new HashMap<>();
    /** Lists of what the app posted, by name ("suggestions", "rollbills", …). */
    private final Map<String, List<JSONObject>> lists = new HashMap<>();
    /** Files the app uploaded, by the path the server gave back. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private long seq = 5000;

    Data(JSONObject root) {
        this.root = root;
    }

    static Data load() throws IOException {
        String p = System.getProperty("stubserver.data");
        File f = p != null ? new File(p) : null;
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); f == null && d != null; d = d.getParentFile()) {
            File c = new File(d, "stubs/server/data.json");
            if (c.isFile()) {
                f = c;
            }
        }
        if (f == null) {
            throw new IOException("stubs/server/data.json not found from " + System.getProperty("user.dir"));
        }
        return new Data(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), "UTF-8"), Feature.OrderedField));
    }

    public JSONArray arr(String key) {
        return root.getJSONArray(key);
    }

    /** The named list of posted records (created empty). */
    public List<JSONObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A fresh number for bills and records. */
    public long next() {
        return ++seq;
    }

    // ---- users and tokens ----

    public JSONObject user(String userid) {
        return find("users", "userid", userid);
    }

    public String issueToken(String userid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userid);
        return t;
    }

    /** The user of the request's Authorization token, or null. */
    public JSONObject tokenUser(Req r) {
        String t = r.header("Authorization");
        if (t != null && t.startsWith("Bearer ")) {
            t = t.substring(7);
        }
        String userid = t == null ? null : tokens.get(t.trim());
        return userid == null ? null : user(userid);
    }

    // ---- stores, goods, categories ----

    public JSONObject store(String mfcode) {
        return find("stores", "mfcode", mfcode);
    }

    public String storeName(String mfcode) {
        JSONObject s = store(mfcode);
        return s == null ? "" : s.getString("mfcname");
    }

    public JSONObject goods(String gdid) {
        return find("goods", "gdid", gdid);
    }

    /** Goods by goods id or barcode (the scanners send 12 digits of a 13-digit barcode). */
    public JSONObject goodsByCode(String code) {
        JSONObject g = goods(code);
        if (g == null && code != null && code.length() == 12) {
            for (Object o : arr("goods")) {
                if (((JSONObject) o).getString("barcode").startsWith(code)) {
                    return (JSONObject) o;
                }
            }
        }
        return g != null ? g : find("goods", "barcode", code);
    }

    public JSONObject category(String catid) {
        return find("categories", "catid", catid);
    }

    public String catName(String catid) {
        JSONObject c = category(catid);
        return c == null ? "" : c.getString("catcname");
    }

    public String counterName(String gzid) {
        JSONObject c = find("counters", "gzid", gzid);
        return c == null ? "" : c.getString("gzname");
    }

    public JSONObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (Object o : arr(list)) {
            JSONObject j = (JSONObject) o;
            if (value.equals(j.getString(key))) {
                return j;
            }
        }
        return null;
    }

    /** Goods whose name contains the text, or whose id / barcode is the text. */
    public List<JSONObject> searchGoods(String text) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : arr("goods")) {
            JSONObject g = (JSONObject) o;
            if (!text.isEmpty() && (g.getString("name").contains(text) || text.equals(g.getString("gdid")) || text.equals(g.getString("barcode")))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The promotion of a goods in a store on a date, or null. */
    public JSONObject promotion(String mkt, String gdid, LocalDate day) {
        long off = ChronoUnit.DAYS.between(today(), day);
        for (Object o : arr("promotions")) {
            JSONObject p = (JSONObject) o;
            Object mkts = p.get("mkts");
            if (p.getString("gdid").equals(gdid) && ("*".equals(mkts) || ((JSONArray) mkts).contains(mkt))
                    && p.getLongValue("start") <= off && off <= p.getLongValue("end")) {
                return p;
            }
        }
        return null;
    }

    /** The date of a day offset of the data file. */
    public LocalDate day(long offset) {
        return today().plusDays(offset);
    }

    /** The last purchase [mkt, gdid, day offset, price] of a goods in a store, or null. */
    public JSONArray lastPurchase(String mkt, String gdid) {
        JSONArray last = null;
        for (Object o : arr("purchases")) {
            JSONArray p = (JSONArray) o;
            if (p.getString(0).equals(mkt) && p.getString(1).equals(gdid) && (last == null || p.getLongValue(2) > last.getLongValue(2))) {
                last = p;
            }
        }
        return last;
    }

    // ---- stock ----

    public BigDecimal stock(String mkt, String gdid) {
        JSONObject s = root.getJSONObject("stock").getJSONObject(mkt);
        return s == null || s.getBigDecimal(gdid) == null ? BigDecimal.ZERO : s.getBigDecimal(gdid);
    }

    public void setStock(String mkt, String gdid, BigDecimal qty) {
        JSONObject all = root.getJSONObject("stock");
        JSONObject s = all.getJSONObject(mkt);
        if (s == null) {
            s = new JSONObject(true);
            all.put(mkt, s);
        }
        s.put(gdid, qty);
    }

    // ---- sales ----

    /** One sales line of a day: hour, goods, quantity, receipts, amount and cost. */
    public static class Line {
        public int hour;
        public JSONObject goods;
        public BigDecimal qty;
        public int receipts;
        public BigDecimal amount;
        public BigDecimal cost;

        public String catid(int len) {
            String c = goods.getString("catid");
            return c.substring(0, Math.min(len, c.length()));
        }
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    /** yyyy-MM-dd (or yyyyMMdd) to a date; "sysdate", "" or junk → today. */
    public LocalDate date(String s) {
        try {
            if (s != null && s.matches("\\d{8}")) {
                return LocalDate.parse(s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6));
            }
            return s == null || s.length() < 10 ? today() : LocalDate.parse(s.substring(0, 10));
        } catch (DateTimeParseException e) {
            return today();
        }
    }

    private JSONObject day(LocalDate d, String mkt) {
        long off = ChronoUnit.DAYS.between(today(), d);
        for (Object o : arr("days")) {
            JSONObject j = (JSONObject) o;
            if (j.getLongValue("day") == off && j.getString("mkt").equals(mkt)) {
                return j;
            }
        }
        return null;
    }

    /** The sales lines of a store on a date (empty when the data file has none). */
    public List<Line> sales(LocalDate d, String mkt) {
        List<Line> out = new ArrayList<>();
        JSONObject day = day(d, mkt);
        if (day == null) {
            return out;
        }
        for (Object o : day.getJSONArray("lines")) {
            JSONArray a = (JSONArray) o;
            Line l = new Line();
            l.hour = a.getIntValue(0);
            l.goods = goods(a.getString(1));
            l.qty = a.getBigDecimal(2);
            l.receipts = a.getIntValue(3);
            l.amount = l.qty.multiply(l.goods.getBigDecimal("price"));
            l.cost = l.qty.multiply(l.goods.getBigDecimal("cost"));
            out.add(l);
        }
        return out;
    }

    /** Customers (receipts) of a store per hour on a date. */
    public Map<Integer, Integer> traffic(LocalDate d, String mkt) {
        Map<Integer, Integer> out = new java.util.TreeMap<>();
        JSONObject day = day(d, mkt);
        if (day != null) {
            for (Object o : day.getJSONArray("traffic")) {
                JSONArray a = (JSONArray) o;
                out.put(a.getIntValue(0), a.getIntValue(1));
            }
        }
        return out;
    }

    // ---- numbers ----

    /** Two decimals at most, no trailing zeros ("0" for zero), as the callers compare with "0". */
    public static String num(BigDecimal b) {
        if (b == null) {
            return "0";
        }
        BigDecimal r = b.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.signum() == 0 ? "0" : r.toPlainString();
    }

    public static BigDecimal div(BigDecimal a, BigDecimal b) {
        return b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, 4, RoundingMode.HALF_UP);
    }

    /** a / b as a percentage. */
    public static String pct(BigDecimal a, BigDecimal b) {
        return num(div(a, b).multiply(BigDecimal.valueOf(100)));
    }
}
