/*
 * Keeps a per-bill print history as one delimited string in a key-value store, where each entry
 * holds the last print time and a running copy count. Every read parses the whole string into an
 * insertion-ordered map keyed by trimmed bill number. markPrinted is the only writer: it bumps the
 * count, stamps the time, drops entries that are too old or have unreadable times, and writes the
 * whole string back. The store is injected, so AndroidStore or an in-memory map can back it.
 */
package dalriro.tank.com.jhyd5.mktbill.ps;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 已打印单据号的记录仓库。
 *
 * 只存「单据号 + 最近一次打印时间 + 累计份数」这一块东西，不碰单据本身。
 *
 * 一份打印记录 = 一个单据号 + 最近一次打印时间 + 累计打印份数，存在 printConfiguration。
 * 打印后同时更新时间与份数（累计 +1）；超过 {@value RETENTION_DAYS} 天的记录自动丢弃。
 *
 * 【存储格式】psPrinted = "单据号|时间|份数;单据号|时间|份数;..."（分号分隔）
 */
public class PrintedBillStore {

    /** 共享偏好里报损打印记录的键名 */
    static final String KEY = "psPrinted";

    /** SharedPreferences 文件名 */
    public static final String PREF_NAME = "printConfiguration";

    /** 打印记录保留天数，超过则丢弃 */
    static final long RETENTION_DAYS = 60;

    /** 时间格式：形如 2026-07-05 14:30:25 */
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 86,400,000 ms; multiplied by RETENTION_DAYS the cutoff is 5,184,000,000 ms.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 键值存储抽象接口。
     *
     * 把存取和具体 SharedPreferences 解耦，既是为了测试（内存替身），
     * 也是让本类不被 Android 框架绑死。
     */
    public interface KeyValueStore {
        /**
         * Returns null when the key was never written; records() treats that like an empty string.
         */
        String get(String key);

        /**
         * Replaces the whole value; markPrinted writes the complete serialized history each time.
         */
        void put(String key, String value);
    }

    /**
     * KeyValueStore 的 Android 实现，基于 SharedPreferences。
     */
    public static class AndroidStore implements KeyValueStore {
        private final SharedPreferences pref;

        public AndroidStore(Context context) {
            pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }

        @Override
        public String get(String key) {
            return pref.getString(key, null);
        }

        @Override
        public void put(String key, String value) {
            // apply() updates the in-memory preferences at once and saves to disk in the
            // background, so a get right after put sees the new value.
            pref.edit().putString(key, value).apply();
        }
    }

    private final KeyValueStore store;

    public PrintedBillStore(KeyValueStore store) {
        this.store = store;
    }

    /** 这张单据是不是打印过 */
    public boolean isPrinted(String billNo) {
        return countOf(billNo) > 0;
    }

    /** 这张单据一共打印过几份（没打印过返回 0） */
    public int countOf(String billNo) {
        // A missing bill number gives 0, and so does a stored count that is not a number.
        String[] record = records().get(trim(billNo));
        return record == null ? 0 : toInt(record[1]);
    }

    /**
     * 这张单据的打印标记文字：打印过返回 「已打×N MM-DD」，没打过返回空串。
     *
     * N 是累计打印份数，MM-DD 是最近一次打印时间的月日。
     * 例如打过 2 份、最近一次在 7 月 5 日打印：「已打×2 07-05」
     */
    public String badge(String billNo) {
        String[] record = records().get(trim(billNo));
        if (record == null) {
            return "";
        }
        int count = toInt(record[1]);
        // A stored count that is zero, negative or unparsable produces no badge even when an entry
        // exists.
        if (count <= 0) {
            return "";
        }
        return "已打×" + count + " " + shortDate(record[0]);
    }

    /**
     * 打印成功后调用：记下这张单据刚刚被打印过。
     *
     * 已存在则累加份数（N+1）并刷新时间；不存在则首次记为 1 份。
     * 顺手把过期记录（超过 {@value RETENTION_DAYS} 天）一起清掉，避免记录无限膨胀。
     *
     * @param now 本次打印时间（毫秒时间戳），由调用方取当前时间传入，便于测试
     */
    public void markPrinted(String billNo, long now) {
        String no = trim(billNo);
        // Null or blank bill numbers are ignored, so no entry with an empty key is ever written.
        if (no.isEmpty()) {
            return;
        }
        Map<String, String[]> all = records();
        String[] old = all.get(no);
        // An existing entry whose count cannot be parsed restarts at 1 (0 + 1). Putting an
        // existing key keeps its original position in the LinkedHashMap, so serialized order
        // follows the first print.
        int count = old == null ? 1 : toInt(old[1]) + 1;
        all.put(no, new String[]{format(now), String.valueOf(count)});
        // evict：过期清理——移除超过 RETENTION_DAYS 天的旧记录，避免无限膨胀，一并写回
        store.put(KEY, serialize(evict(all, now)));
    }

    /** 干掉超过保留天数的记录，只留还没过期的 */
    static Map<String, String[]> evict(Map<String, String[]> records, long now) {
        Map<String, String[]> fresh = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : records.entrySet()) {
            long printedAt = parseTime(e.getValue()[0]);
            // 时间解析失败（-1）当作无效丢弃；超过保留期的过期记录丢弃，其余保留
            if (printedAt < 0 || now - printedAt > RETENTION_DAYS * DAY_MILLIS) {
                continue;
            }
            fresh.put(e.getKey(), e.getValue());
        }
        return fresh;
    }

    private Map<String, String[]> records() {
        Map<String, String[]> map = new LinkedHashMap<>();
        String raw = store.get(KEY);
        if (raw == null || raw.trim().isEmpty()) {
            return map;
        }
        // Parts without exactly three pipe-separated fields, or with a blank bill number, are
        // skipped; when a bill number repeats, the later part's values win.
        for (String part : raw.split(";")) {
            String[] seg = part.split("\\|");
            if (seg.length == 3 && !seg[0].trim().isEmpty()) {
                // [0]=时间文字, [1]=份数文字
                map.put(seg[0].trim(), new String[]{seg[1].trim(), seg[2].trim()});
            }
        }
        return map;
    }

    static String serialize(Map<String, String[]> records) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String[]> e : records.entrySet()) {
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(e.getKey()).append("|").append(e.getValue()[0]).append("|").append(e.getValue()[1]);
        }
        return sb.toString();
    }

    static String format(long now) {
        // A new SimpleDateFormat per call avoids sharing one instance, which is not thread-safe;
        // the device's default time zone is used.
        return new SimpleDateFormat(TIME_PATTERN).format(new Date(now));
    }

    static long parseTime(String value) {
        if (value == null || value.trim().isEmpty()) {
            return -1;
        }
        try {
            // Null and blank are caught before parsing; ParseException and
            // IllegalArgumentException both map to -1.
            return new SimpleDateFormat(TIME_PATTERN).parse(value.trim()).getTime();
        } catch (ParseException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** 「2026-07-05 14:30:25」→「07-05」 */
    static String shortDate(String time) {
        if (time == null || time.length() < 10) {
            return "";
        }
        // For a value in yyyy-MM-dd HH:mm:ss form, indexes 5 through 9 are the MM-dd part.
        return time.substring(5, 10);
    }

    static int toInt(String value) {
        try {
            // Catching Exception also covers a null value, which fails at trim().
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String trim(String billNo) {
        return billNo == null ? "" : billNo.trim();
    }
}
