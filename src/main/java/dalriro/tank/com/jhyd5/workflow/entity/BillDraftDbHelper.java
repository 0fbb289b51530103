/*
 * Generic SQLite store for offline bill drafts. A subclass supplies a base name, the goods class,
 * the columns drafts are matched on and its own text columns. insert and update write those
 * columns plus the goods as JSON. drafts returns unsubmitted rows newest first, letting the
 * subclass's read build each object before the shared id, time and goods are filled in. Rows leave
 * the draft list through markSubmitted or deletion by id or by key values.
 */
package dalriro.tank.com.jhyd5.workflow.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据离线草稿（损溢、生鲜调拨、生鲜拼盘）的共用部分：库 name_draft.db，表 name_bill，一行一张单据。
 * 状态 W=未提交，Y=已提交；商品列表以 JSON 文本保存。
 */
public abstract class BillDraftDbHelper<G, D extends BillDraftDbHelper.Draft<G>> extends SQLiteOpenHelper {

    private static final String COL_ID = "id";
    private static final String COL_GDLIST = "gdlist";
    private static final String COL_STATUS = "status";
    private static final String COL_CREATE_TIME = "create_time";

    /**
     * 一张未提交的草稿。gdlist 解析失败时为 null。
     */
    public static class Draft<G> {
        public long id;
        public long createTime;
        public List<G> gdlist;
    }

    private final String table;
    private final Class<G> goodsClass;
    private final String[] keys;   // 查草稿的条件列
    private final String[] cols;   // userid、mktid（必填），再是本单据的文本列

    protected BillDraftDbHelper(Context context, String name, Class<G> goodsClass, String[] keys, String... cols) {
        // Schema version 1; raising it runs onUpgrade, which drops the table and loses every
        // stored draft.
        super(context, name + "_draft.db", null, 1);
        this.table = name + "_bill";
        this.goodsClass = goodsClass;
        this.keys = keys;
        this.cols = cols;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The first two cols always become NOT NULL whatever their names; e.g. userid, mktid,
        // mktname, gzid, gzname give two NOT NULL text columns, three nullable ones, then gdlist,
        // status defaulting to W and a required create_time.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ");
        for (int i = 0; i < cols.length; i++) {
            sql.append(cols[i]).append(i < 2 ? " TEXT NOT NULL, " : " TEXT, ");
        }
        db.execSQL(sql + COL_GDLIST + " TEXT, " + COL_STATUS + " TEXT DEFAULT 'W', "
                + COL_CREATE_TIME + " INTEGER NOT NULL" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    //新建草稿，values 依次对应 cols，返回草稿ID（失败为-1）
    protected long insert(List<G> gdlist, String... values) {
        ContentValues cv = new ContentValues();
        // values are matched to cols by position, so a call must pass at least as many values as
        // there are cols.
        for (int i = 0; i < cols.length; i++) {
            cv.put(cols[i], values[i]);
        }
        cv.put(COL_GDLIST, JSON.toJSONString(gdlist));
        cv.put(COL_STATUS, "W");
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        return getWritableDatabase().insert(table, null, cv);
    }

    //更新 cols 的最后几列（values）和商品
    protected void update(long id, List<G> gdlist, String... values) {
        ContentValues cv = new ContentValues();
        // values fill the tail of cols; with five cols and two values, values[0] goes to cols[3]
        // and values[1] to cols[4], while the leading columns, status and create time stay
        // unchanged.
        for (int i = 0; i < values.length; i++) {
            cv.put(cols[cols.length - values.length + i], values[i]);
        }
        cv.put(COL_GDLIST, JSON.toJSONString(gdlist));
        getWritableDatabase().update(table, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void markSubmitted(long id) {
        ContentValues cv = new ContentValues();
        cv.put(COL_STATUS, "Y");
        getWritableDatabase().update(table, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void deleteDraft(long id) {
        getWritableDatabase().delete(table, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * With keys userid and mktid this builds "userid=? AND mktid=? AND status='W'", so callers
     * must pass one value per key, in key order.
     */
    private String unsubmitted() {
        StringBuilder where = new StringBuilder();
        for (String key : keys) {
            where.append(key).append("=? AND ");
        }
        return where + COL_STATUS + "='W'";
    }

    //删除 keys 取这些值的所有未提交草稿
    protected void deleteUnsubmittedBy(String... keyValues) {
        getWritableDatabase().delete(table, unsubmitted(), keyValues);
    }

    //keys 取这些值的未提交草稿，最新的在前
    protected List<D> drafts(String... keyValues) {
        List<D> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(table, null, unsubmitted(), keyValues,
                null, null, COL_CREATE_TIME + " DESC, " + COL_ID + " DESC")) {
            while (c.moveToNext()) {
                D d = read(c);
                d.id = c.getLong(c.getColumnIndexOrThrow(COL_ID));
                d.createTime = c.getLong(c.getColumnIndexOrThrow(COL_CREATE_TIME));
                // If the goods JSON fails to parse, gdlist stays null but the draft is still
                // returned.
                try {
                    d.gdlist = JSON.parseArray(text(c, COL_GDLIST), goodsClass);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(d);
            }
        }
        return list;
    }

    /**
     * 新建一张草稿，填入本单据自己的列。
     */
    protected abstract D read(Cursor c);

    protected static String text(Cursor c, String col) {
        return c.getString(c.getColumnIndexOrThrow(col));
    }
}
