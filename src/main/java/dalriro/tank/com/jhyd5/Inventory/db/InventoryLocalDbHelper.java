/*
 * Stores inventory count bills on the device in SQLite through one shared helper. The head table
 * is keyed by bill UID, and each detail row points to its head through bcdhuid. The two save
 * methods write heads as drafts with status W, updating first and inserting when no row matched;
 * markHeadSubmitted later switches a head to Y. The list queries return only W heads for one input
 * user and source, most recently saved first, and fill each head with its detail rows by a second
 * query ordered by seqid. Detail lines are added, given new quantities and deleted one by one
 * through their seqid.
 */
package dalriro.tank.com.jhyd5.Inventory.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.Inventory.entity.JHM_BCHECKDETAIL;
import dalriro.tank.com.jhyd5.Inventory.entity.JHM_BCHECKHEAD;

/**
 * 盘点模块本地数据库（单例）
 * 两张表：inv_bill_head（盘点单头）、inv_bill_detail（盘点单明细）
 * 单据状态：W=暂存（未提交）  Y=已提交
 */
public class InventoryLocalDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "inventory_local.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, passing its
     * stored version as oldVersion.
     */
    private static final int DB_VERSION = 3;
    /**
     * Created lazily by getInstance and then shared by every caller for the life of the process.
     */
    private static InventoryLocalDbHelper instance;

    private static final String TABLE_HEAD = "inv_bill_head";
    private static final String TABLE_DETAIL = "inv_bill_detail";

    private static final String COL_BCHUID = "bchuid";
    private static final String COL_BCHBILLNO = "bchbillno";
    private static final String COL_BCHMARKET = "bchmarket";
    private static final String COL_BCHMKTNAME = "bchmktname";
    private static final String COL_BCHPDDATE = "bchpddate";
    private static final String COL_BCHMEMO = "bchmemo";
    private static final String COL_BCHSTATUS = "bchstatus";
    private static final String COL_BCHMFID = "bchmfid";
    private static final String COL_BCHMFNAME = "bchmfname";

    private static final String COL_SEQID = "seqid";
    private static final String COL_BCDHUID = "bcdhuid";
    private static final String COL_BCDBILLNO = "bcdbillno";
    private static final String COL_BCDBARCODE = "bcdbarcode";
    private static final String COL_BCDGDID = "bcdgdid";
    private static final String COL_BCDNAME = "bcdname";
    private static final String COL_BCDUNIT = "bcdunit";
    private static final String COL_BCDSL = "bcdsl";
    private static final String COL_BCDJS = "bcdjs";
    private static final String COL_BCDMFID = "bcdmfid";
    private static final String COL_BCDMFNAME = "bcdmfname";

    private static final String COL_INPUTID = "inputid";
    private static final String COL_INPUTNAME = "inputname";
    private static final String COL_CREATE_TIME = "create_time";
    private static final String COL_SOURCE = "source";

    /**
     * Synchronized, so two threads calling at once cannot build two helpers. The application
     * context is stored so that the static instance holds no Activity.
     */
    public static synchronized InventoryLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InventoryLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private InventoryLocalDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Heads are keyed by bchuid, so saving the same UID again updates the row. New rows
        // default to status W and source 'bill'.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HEAD + " ("
                + COL_BCHUID + " TEXT PRIMARY KEY,"
                + COL_BCHBILLNO + " TEXT,"
                + COL_BCHMARKET + " TEXT,"
                + COL_BCHMKTNAME + " TEXT,"
                + COL_BCHPDDATE + " TEXT,"
                + COL_BCHMEMO + " TEXT,"
                + COL_BCHSTATUS + " TEXT DEFAULT 'W',"
                + COL_INPUTID + " TEXT,"
                + COL_INPUTNAME + " TEXT,"
                + COL_CREATE_TIME + " INTEGER,"
                + COL_BCHMFID + " TEXT,"
                + COL_BCHMFNAME + " TEXT,"
                + COL_SOURCE + " TEXT DEFAULT 'bill'" // 默认为 bill
                + ")");

        // seqid is an AUTOINCREMENT integer key, so new ids keep rising and are not reused after
        // deletes; both quantities default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DETAIL + " ("
                + COL_SEQID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COL_BCDHUID + " TEXT,"
                + COL_BCDBILLNO + " TEXT,"
                + COL_BCDBARCODE + " TEXT,"
                + COL_BCDGDID + " TEXT,"
                + COL_BCDNAME + " TEXT,"
                + COL_BCDUNIT + " TEXT,"
                + COL_BCDSL + " REAL DEFAULT 0,"
                + COL_BCDJS + " REAL DEFAULT 0,"
                + COL_BCDMFID + " TEXT,"
                + COL_BCDMFNAME + " TEXT"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 添加 source 列
        if (oldVersion < 3) {
            // A failing ALTER, for instance when the column is already present, is printed and
            // skipped so the upgrade continues.
            try {
                db.execSQL("ALTER TABLE " + TABLE_HEAD + " ADD COLUMN " + COL_SOURCE + " TEXT DEFAULT 'bill'");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (oldVersion < 2) {
            // Drops every local bill, drafts included, before rebuilding the schema.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_HEAD);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_DETAIL);
            onCreate(db);
        }
    }

    // ======================== 头表操作 ========================

    /**
     * 保存或更新盘点单头（保存时状态为 W 暂存）
     */
    public void saveHead(JHM_BCHECKHEAD head, String inputId, String inputName) {
        // An existing row is updated in place, so columns not put here (bchmfid, bchmfname,
        // source) keep their values; a new row gets null or their defaults, so source becomes
        // 'bill'. Status is always reset to W.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCHUID, head.getBchuid());
        cv.put(COL_BCHBILLNO, head.getBchbillno());
        cv.put(COL_BCHMARKET, head.getBchmarket());
        cv.put(COL_BCHMKTNAME, head.getBchmktname());
        cv.put(COL_BCHMEMO, head.getBchmemo());
        cv.put(COL_BCHSTATUS, "W");
        cv.put(COL_INPUTID, inputId);
        cv.put(COL_INPUTNAME, inputName);
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        // 盘点日期非空时才写入
        if (head.getBchpddate() != null && !head.getBchpddate().isEmpty())
            cv.put(COL_BCHPDDATE, head.getBchpddate());
        // The date is left out when the head's date is null or empty, so an existing row keeps its
        // date and a new row has null.
        if (db.update(TABLE_HEAD, cv, COL_BCHUID + "=?", new String[]{head.getBchuid()}) == 0)
            db.insert(TABLE_HEAD, null, cv);
    }

    /**
     * 保存或更新盘点单头（含盘点日期字符串）
     * @param source 为空时默认为 "bill"
     */
    public void saveHeadWithDateStr(JHM_BCHECKHEAD head, String pdDateStr, String inputId, String inputName, String source) {
        // Unlike saveHead, this always writes the date, even when it is null, and also writes
        // source, so an existing row's date and source are replaced. Refreshing create_time moves
        // the bill to the top of the newest-first lists.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCHUID, head.getBchuid());
        cv.put(COL_BCHBILLNO, head.getBchbillno());
        cv.put(COL_BCHMARKET, head.getBchmarket());
        cv.put(COL_BCHMKTNAME, head.getBchmktname());
        cv.put(COL_BCHPDDATE, pdDateStr);
        cv.put(COL_BCHMEMO, head.getBchmemo());
        cv.put(COL_BCHSTATUS, "W");
        cv.put(COL_INPUTID, inputId);
        cv.put(COL_INPUTNAME, inputName);
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        // Example: a null source is stored as 'bill', while an empty string is stored unchanged.
        cv.put(COL_SOURCE, source != null ? source : "bill");
        if (db.update(TABLE_HEAD, cv, COL_BCHUID + "=?", new String[]{head.getBchuid()}) == 0)
            db.insert(TABLE_HEAD, null, cv);
    }

    /**
     * 更新单头厂商信息
     */
    public void updateHeadMfid(String bchuid, String mfid, String mfname) {
        // Changes an existing head only; when no row has this bchuid, the update touches zero rows
        // and nothing is inserted.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCHMFID, mfid);
        cv.put(COL_BCHMFNAME, mfname);
        db.update(TABLE_HEAD, cv, COL_BCHUID + "=?", new String[]{bchuid});
    }

    /**
     * 更新单头盘点日期字符串
     */
    public void updateHeadPdrq(String bchuid, String pdDateStr) {
        // Like updateHeadMfid, this changes only an existing row, and a null date string clears
        // the stored date.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCHPDDATE, pdDateStr);
        db.update(TABLE_HEAD, cv, COL_BCHUID + "=?", new String[]{bchuid});
    }

    /**
     * 标记单头为已提交（Y）
     */
    public void markHeadSubmitted(String bchuid) {
        // Once a head is Y, it no longer matches either unsubmitted-bill query, but its head and
        // detail rows stay stored.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCHSTATUS, "Y");
        db.update(TABLE_HEAD, cv, COL_BCHUID + "=?", new String[]{bchuid});
    }

    /**
     * 删除单头及其所有明细
     */
    public void deleteHead(String bchuid) {
        // Two separate deletes keyed on the same UID, so detail rows for that UID are removed even
        // when no head row exists.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_HEAD, COL_BCHUID + "=?", new String[]{bchuid});
        db.delete(TABLE_DETAIL, COL_BCDHUID + "=?", new String[]{bchuid});
    }

    /**
     * 查询当前用户指定门店的未提交单据列表（含明细）
     * 按 source 筛选
     */
    public List<JHM_BCHECKHEAD> getUnsubmittedBills(String inputId, String marketId, String source) {
        System.out.println("查询当前用户指定门店的未提交单据列表（含明细） ");
        System.out.println("userid: " + inputId + ", mktid: " + marketId + ", source: " + source);
        // The ordering uses create_time, which every save refreshes, so the most recently saved
        // drafts come first.
        SQLiteDatabase db = getReadableDatabase();
        List<JHM_BCHECKHEAD> result = new ArrayList<>();
        // 增加 source 筛选
        Cursor c = db.query(TABLE_HEAD, null,
                COL_BCHSTATUS + "=? AND " + COL_INPUTID + "=? AND " + COL_BCHMARKET + "=? AND " + COL_SOURCE + "=?",
                new String[]{"W", inputId, marketId, source}, null, null, COL_CREATE_TIME + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                JHM_BCHECKHEAD head = cursorToHead(c);
                // Each head costs one extra detail query, so the work grows with the number of
                // drafts found.
                head.setdList(getDetailsByBchuid(head.getBchuid()));
                result.add(head);
            }
            c.close();
        }
        return result;
    }

    /**
     * 查询当前用户所有门店的未提交单据列表（含明细，按 source 筛选）
     */
    public List<JHM_BCHECKHEAD> getAllUnsubmittedBills(String inputId, String source) {
        SQLiteDatabase db = getReadableDatabase();
        List<JHM_BCHECKHEAD> result = new ArrayList<>();
        // Same filter as getUnsubmittedBills minus the market condition, so drafts from every
        // market are returned.
        Cursor c = db.query(TABLE_HEAD, null,
                COL_BCHSTATUS + "=? AND " + COL_INPUTID + "=? AND " + COL_SOURCE + "=?",
                new String[]{"W", inputId, source}, null, null, COL_CREATE_TIME + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                JHM_BCHECKHEAD head = cursorToHead(c);
                head.setdList(getDetailsByBchuid(head.getBchuid()));
                result.add(head);
            }
            c.close();
        }
        return result;
    }

    /**
     * 根据单头UID查询单头（含明细列表）
     */
    public JHM_BCHECKHEAD getHeadByUid(String bchuid) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.query(TABLE_HEAD, null,
                COL_BCHUID + "=?", new String[]{bchuid}, null, null, null);
        // moveToFirst returns false on an empty result, so an unknown UID gives null. The cursor
        // is closed before getDetailsByBchuid opens its own.
        if (c != null && c.moveToFirst()) {
            JHM_BCHECKHEAD head = cursorToHead(c);
            c.close();
            head.setdList(getDetailsByBchuid(bchuid));
            return head;
        }
        if (c != null) c.close();
        return null;
    }

    // ======================== 明细表操作 ========================

    /**
     * 添加盘点明细行（返回seqid）
     */
    public long addDetail(JHM_BCHECKDETAIL detail) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = detailToContentValues(detail);
        // seqid is an INTEGER PRIMARY KEY, so the row id returned by insert is the new seqid;
        // insert returns -1 when the row could not be written.
        return db.insert(TABLE_DETAIL, null, cv);
    }

    /**
     * 更新盘点明细行数量
     */
    public void updateDetailQty(long seqid, double sl, double js) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_BCDSL, sl);
        cv.put(COL_BCDJS, js);
        // Both quantities are overwritten together on the single row with this seqid.
        db.update(TABLE_DETAIL, cv, COL_SEQID + "=?", new String[]{String.valueOf(seqid)});
    }

    /**
     * 删除盘点明细行
     */
    public void deleteDetail(long seqid) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_DETAIL, COL_SEQID + "=?", new String[]{String.valueOf(seqid)});
    }

    /**
     * 查询某单头的所有明细
     */
    public List<JHM_BCHECKDETAIL> getDetailsByBchuid(String bchuid) {
        SQLiteDatabase db = getReadableDatabase();
        List<JHM_BCHECKDETAIL> result = new ArrayList<>();
        Cursor c = db.query(TABLE_DETAIL, null,
                COL_BCDHUID + "=?", new String[]{bchuid}, null, null, COL_SEQID + " ASC");
        if (c != null) {
            while (c.moveToNext()) {
                result.add(cursorToDetail(c));
            }
            c.close();
        }
        return result;
    }

    // ======================== 内部工具 ========================

    private JHM_BCHECKHEAD cursorToHead(Cursor c) {
        JHM_BCHECKHEAD head = new JHM_BCHECKHEAD();
        head.setBchuid(getString(c, COL_BCHUID));
        head.setBchbillno(getString(c, COL_BCHBILLNO));
        head.setBchmarket(getString(c, COL_BCHMARKET));
        head.setBchmktname(getString(c, COL_BCHMKTNAME));
        head.setBchmemo(getString(c, COL_BCHMEMO));
        head.setBchstatus(getString(c, COL_BCHSTATUS));
        head.setInputid(getString(c, COL_INPUTID));
        head.setInputname(getString(c, COL_INPUTNAME));
        head.setBchmfid(getString(c, COL_BCHMFID));
        String pdDate = getString(c, COL_BCHPDDATE);
        // A null or empty stored date leaves the entity's date unset rather than assigning an
        // empty string.
        if (pdDate != null && !pdDate.isEmpty()) head.setBchpddate(pdDate);
        return head;
    }

    private JHM_BCHECKDETAIL cursorToDetail(Cursor c) {
        JHM_BCHECKDETAIL d = new JHM_BCHECKDETAIL();
        // The seqid is carried onto the entity so later updateDetailQty or deleteDetail calls can
        // address this exact row.
        d.setBcdseqid(getLong(c, COL_SEQID));
        d.setBcdhuid(getString(c, COL_BCDHUID));
        d.setBcdbillno(getString(c, COL_BCDBILLNO));
        d.setBcdbarcode(getString(c, COL_BCDBARCODE));
        d.setBcdgdid(getString(c, COL_BCDGDID));
        d.setBcdname(getString(c, COL_BCDNAME));
        d.setBcdunit(getString(c, COL_BCDUNIT));
        d.setBcdsl(getDouble(c, COL_BCDSL));
        d.setBcdjs(getDouble(c, COL_BCDJS));
        d.setBcdmfid(getString(c, COL_BCDMFID));
        d.setBcdmfname(getString(c, COL_BCDMFNAME));
        return d;
    }

    private ContentValues detailToContentValues(JHM_BCHECKDETAIL d) {
        // seqid is left out so SQLite assigns it on insert.
        ContentValues cv = new ContentValues();
        cv.put(COL_BCDHUID, d.getBcdhuid());
        cv.put(COL_BCDBILLNO, d.getBcdbillno());
        cv.put(COL_BCDBARCODE, d.getBcdbarcode());
        cv.put(COL_BCDGDID, d.getBcdgdid());
        cv.put(COL_BCDNAME, d.getBcdname());
        cv.put(COL_BCDUNIT, d.getBcdunit());
        // Null quantities are stored as 0.0, matching the column defaults.
        cv.put(COL_BCDSL, d.getBcdsl() != null ? d.getBcdsl() : 0.0);
        cv.put(COL_BCDJS, d.getBcdjs() != null ? d.getBcdjs() : 0.0);
        cv.put(COL_BCDMFID, d.getBcdmfid());
        cv.put(COL_BCDMFNAME, d.getBcdmfname());
        return cv;
    }

    private String getString(Cursor c, String col) {
        int idx = c.getColumnIndex(col);
        // getColumnIndex returns -1 for a column the cursor lacks; that yields null here and 0 in
        // the two helpers below, rather than an exception.
        return idx >= 0 ? c.getString(idx) : null;
    }

    private double getDouble(Cursor c, String col) {
        int idx = c.getColumnIndex(col);
        return idx >= 0 ? c.getDouble(idx) : 0.0;
    }

    private long getLong(Cursor c, String col) {
        int idx = c.getColumnIndex(col);
        return idx >= 0 ? c.getLong(idx) : 0L;
    }
}
