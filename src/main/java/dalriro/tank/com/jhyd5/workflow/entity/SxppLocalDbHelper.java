package dalriro.tank.com.jhyd5.workflow.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;

/**
 * 生鲜拼盘单离线草稿（单例）。状态 W=未提交，Y=已提交；商品列表以 JSON 文本保存。
 */
public class SxppLocalDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "sxpp_draft.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_BILL = "sxpp_bill";

    private static final String COL_ID = "id";
    private static final String COL_USERID = "userid";
    private static final String COL_MKTID = "mktid";
    private static final String COL_MKTNAME = "mktname";
    private static final String COL_GZID = "gzid";
    private static final String COL_GZNAME = "gzname";
    private static final String COL_GDLIST = "gdlist";
    private static final String COL_STATUS = "status";
    private static final String COL_CREATE_TIME = "create_time";

    private static SxppLocalDbHelper instance;

    /**
     * 一张未提交的草稿。gdlist 解析失败时为 null。
     */
    public static class SxppDraftBill {
        public long id;
        public String gzid;
        public String gzname;
        public long createTime;
        public List<sxppGoodsInfo> gdlist;
    }

    private SxppLocalDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SxppLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SxppLocalDbHelper(context.getApplicationContext());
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
                + COL_GZID + " TEXT, "
                + COL_GZNAME + " TEXT, "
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
    public long saveDraft(String userid, String mktid, String mktname, String gzid,
                          String gzname, List<sxppGoodsInfo> gdlist) {
        ContentValues cv = new ContentValues();
        cv.put(COL_USERID, userid);
        cv.put(COL_MKTID, mktid);
        cv.put(COL_MKTNAME, mktname);
        cv.put(COL_GZID, gzid);
        cv.put(COL_GZNAME, gzname);
        cv.put(COL_GDLIST, JSON.toJSONString(gdlist));
        cv.put(COL_STATUS, "W");
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        return getWritableDatabase().insert(TABLE_BILL, null, cv);
    }

    //更新草稿的柜组和商品
    public void updateDraft(long id, String gzid, String gzname, List<sxppGoodsInfo> gdlist) {
        ContentValues cv = new ContentValues();
        cv.put(COL_GZID, gzid);
        cv.put(COL_GZNAME, gzname);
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
    public List<SxppDraftBill> getUnsubmittedDrafts(String userid, String mktid) {
        List<SxppDraftBill> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE_BILL, null,
                COL_USERID + "=? AND " + COL_MKTID + "=? AND " + COL_STATUS + "='W'",
                new String[]{userid, mktid}, null, null, COL_CREATE_TIME + " DESC, " + COL_ID + " DESC")) {
            while (c.moveToNext()) {
                SxppDraftBill d = new SxppDraftBill();
                d.id = c.getLong(c.getColumnIndexOrThrow(COL_ID));
                d.gzid = c.getString(c.getColumnIndexOrThrow(COL_GZID));
                d.gzname = c.getString(c.getColumnIndexOrThrow(COL_GZNAME));
                d.createTime = c.getLong(c.getColumnIndexOrThrow(COL_CREATE_TIME));
                try {
                    d.gdlist = JSON.parseArray(c.getString(c.getColumnIndexOrThrow(COL_GDLIST)), sxppGoodsInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(d);
            }
        }
        return list;
    }
}
