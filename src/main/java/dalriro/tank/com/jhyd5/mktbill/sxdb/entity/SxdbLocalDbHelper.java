package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 生鲜调拨单离线草稿（单例）。状态 W=未提交，Y=已提交；商品列表以 JSON 文本保存。
 */
public class SxdbLocalDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "sxdb_draft.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_BILL = "sxdb_bill";

    private static final String COL_ID = "id";
    private static final String COL_USERID = "userid";
    private static final String COL_MKTID = "mktid";
    private static final String COL_MKTNAME = "mktname";
    private static final String COL_GZOUTID = "gzoutid";
    private static final String COL_GZOUTNAME = "gzoutname";
    private static final String COL_GZINID = "gzinid";
    private static final String COL_GZINNAME = "gzinname";
    private static final String COL_GDLIST = "gdlist";
    private static final String COL_STATUS = "status";
    private static final String COL_CREATE_TIME = "create_time";

    private static SxdbLocalDbHelper instance;

    /**
     * 一张未提交的草稿。gdlist 解析失败时为 null。
     */
    public static class SxdbDraftBill {
        public long id;
        public String gzOutId;
        public String gzOutName;
        public String gzInId;
        public String gzInName;
        public long createTime;
        public List<sxdb_gditem> gdlist;
    }

    private SxdbLocalDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SxdbLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SxdbLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_BILL + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_USERID + " TEXT NOT NULL, "
                + COL_MKTID + " TEXT NOT NULL, "
                + COL_MKTNAME + " TEXT, "
                + COL_GZOUTID + " TEXT, "
                + COL_GZOUTNAME + " TEXT, "
                + COL_GZINID + " TEXT, "
                + COL_GZINNAME + " TEXT, "
                + COL_GDLIST + " TEXT, "
                + COL_STATUS + " TEXT DEFAULT 'W', "
                + COL_CREATE_TIME + " INTEGER NOT NULL"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL);
        onCreate(db);
    }

    //新建草稿，返回草稿ID（失败为-1）
    public long saveDraft(String userid, String mktid, String mktname, String gzOutId, String gzOutName,
                          String gzInId, String gzInName, List<sxdb_gditem> gdlist) {
        ContentValues cv = new ContentValues();
        cv.put(COL_USERID, userid);
        cv.put(COL_MKTID, mktid);
        cv.put(COL_MKTNAME, mktname);
        cv.put(COL_GZOUTID, gzOutId);
        cv.put(COL_GZOUTNAME, gzOutName);
        cv.put(COL_GZINID, gzInId);
        cv.put(COL_GZINNAME, gzInName);
        cv.put(COL_GDLIST, JSON.toJSONString(gdlist));
        cv.put(COL_STATUS, "W");
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        return getWritableDatabase().insert(TABLE_BILL, null, cv);
    }

    //更新草稿的调出、调入柜组和商品
    public void updateDraft(long id, String gzOutId, String gzOutName, String gzInId, String gzInName,
                            List<sxdb_gditem> gdlist) {
        ContentValues cv = new ContentValues();
        cv.put(COL_GZOUTID, gzOutId);
        cv.put(COL_GZOUTNAME, gzOutName);
        cv.put(COL_GZINID, gzInId);
        cv.put(COL_GZINNAME, gzInName);
        cv.put(COL_GDLIST, JSON.toJSONString(gdlist));
        getWritableDatabase().update(TABLE_BILL, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void markSubmitted(long id) {
        ContentValues cv = new ContentValues();
        cv.put(COL_STATUS, "Y");
        getWritableDatabase().update(TABLE_BILL, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void deleteDraft(long id) {
        getWritableDatabase().delete(TABLE_BILL, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    //删除该用户在该门店所有未提交的草稿
    public void deleteUnsubmitted(String userid, String mktid) {
        getWritableDatabase().delete(TABLE_BILL,
                COL_USERID + "=? AND " + COL_MKTID + "=? AND " + COL_STATUS + "='W'",
                new String[]{userid, mktid});
    }

    //未提交的草稿，最新的在前
    public List<SxdbDraftBill> getUnsubmittedDrafts(String userid, String mktid) {
        List<SxdbDraftBill> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE_BILL, null,
                COL_USERID + "=? AND " + COL_MKTID + "=? AND " + COL_STATUS + "='W'",
                new String[]{userid, mktid}, null, null, COL_CREATE_TIME + " DESC, " + COL_ID + " DESC")) {
            while (c.moveToNext()) {
                SxdbDraftBill d = new SxdbDraftBill();
                d.id = c.getLong(c.getColumnIndexOrThrow(COL_ID));
                d.gzOutId = c.getString(c.getColumnIndexOrThrow(COL_GZOUTID));
                d.gzOutName = c.getString(c.getColumnIndexOrThrow(COL_GZOUTNAME));
                d.gzInId = c.getString(c.getColumnIndexOrThrow(COL_GZINID));
                d.gzInName = c.getString(c.getColumnIndexOrThrow(COL_GZINNAME));
                d.createTime = c.getLong(c.getColumnIndexOrThrow(COL_CREATE_TIME));
                try {
                    d.gdlist = JSON.parseArray(c.getString(c.getColumnIndexOrThrow(COL_GDLIST)), sxdb_gditem.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(d);
            }
        }
        return list;
    }
}
