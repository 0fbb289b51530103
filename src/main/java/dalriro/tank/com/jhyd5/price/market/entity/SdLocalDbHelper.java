/*
 * Keeps drafts in a local SQLite table, one row per saved entry keyed by an auto-increment id,
 * with status 'W' until markSubmitted sets it to 'Y'. A single shared instance from getInstance
 * opens the database. saveDraft inserts a row, getUnsubmittedDraft finds the newest 'W' row for a
 * userid, taskid and gdid triple, and updateDraft rewrites the editable fields and refreshes the
 * timestamp. deleteOldDrafts, also reached through cleanExpiredDrafts, drops 'W' rows older than
 * two days; in this class, 'Y' rows are removed only by deleteDraft or a schema upgrade.
 */
package dalriro.tank.com.jhyd5.price.market.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SdLocalDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "sd_draft.db";
    /**
     * Raising this number makes onUpgrade drop the table and every row in it, submitted or not.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_BILL = "sd_bill";

    public static final String COL_ID = "id";
    public static final String COL_USERID = "userid";
    public static final String COL_TASKID = "taskid";
    public static final String COL_MKTID = "mktid";
    public static final String COL_GDID = "gdid";
    public static final String COL_BARCODE = "barcode";
    public static final String COL_GDNAME = "gdname";
    public static final String COL_SDGDPRICE = "sdgdprice";
    public static final String COL_GDSOURCE = "gdsource";
    public static final String COL_GDQUALITY = "gdquality";
    public static final String COL_SDREMARK = "sdremark";
    public static final String COL_IMAGE_PATHS = "image_paths";
    public static final String COL_IMAGE_URLS = "image_urls";
    public static final String COL_IMAGE_STATUS = "image_status";
    public static final String COL_STATUS = "status";
    public static final String COL_CREATE_TIME = "create_time";

    /**
     * Created once per process on first use; it holds the application context, so the singleton
     * does not keep an activity alive.
     */
    private static SdLocalDbHelper instance;

    private SdLocalDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized SdLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SdLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Status defaults to 'W' when an insert leaves it out, and create_time is NOT NULL, so
        // every insert must supply a millisecond timestamp.
        db.execSQL("CREATE TABLE " + TABLE_BILL + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_USERID + " TEXT NOT NULL, "
                + COL_TASKID + " TEXT NOT NULL, "
                + COL_MKTID + " TEXT NOT NULL, "
                + COL_GDID + " TEXT NOT NULL, "
                + COL_BARCODE + " TEXT, "
                + COL_GDNAME + " TEXT, "
                + COL_SDGDPRICE + " TEXT, "
                + COL_GDSOURCE + " TEXT, "
                + COL_GDQUALITY + " TEXT, "
                + COL_SDREMARK + " TEXT, "
                + COL_IMAGE_PATHS + " TEXT, "
                + COL_IMAGE_URLS + " TEXT, "
                + COL_IMAGE_STATUS + " TEXT, "
                + COL_STATUS + " TEXT DEFAULT 'W', "
                + COL_CREATE_TIME + " INTEGER NOT NULL"
                + ")");
        // 索引
        db.execSQL("CREATE INDEX idx_sd_userid ON " + TABLE_BILL + "(" + COL_USERID + ")");
        // The indexes cover the columns filtered by getUnsubmittedDraft and deleteOldDrafts.
        db.execSQL("CREATE INDEX idx_sd_taskid ON " + TABLE_BILL + "(" + COL_TASKID + ")");
        db.execSQL("CREATE INDEX idx_sd_status ON " + TABLE_BILL + "(" + COL_STATUS + ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Upgrading discards all rows rather than migrating them, then rebuilds the schema and
        // indexes through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL);
        onCreate(db);
    }

    //创建草稿
    public long saveDraft(String userid, String taskid, String mktid, String gdid, String barcode,
                      String gdname, String sdgdprice, String gdsource, String gdquality, String sdremark,
                      String imagePaths, String imageUrls, String imageStatus){

        // Returns the new row id, or -1 when the insert fails, for example when userid, taskid,
        // mktid or gdid is null, because those columns are NOT NULL.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_USERID, userid);
        cv.put(COL_TASKID, taskid);
        cv.put(COL_MKTID, mktid);
        cv.put(COL_GDID, gdid);
        cv.put(COL_BARCODE, barcode);
        cv.put(COL_GDNAME, gdname);
        cv.put(COL_SDGDPRICE, sdgdprice);
        cv.put(COL_GDSOURCE, gdsource);
        cv.put(COL_GDQUALITY, gdquality);
        cv.put(COL_SDREMARK, sdremark);
        cv.put(COL_IMAGE_PATHS, imagePaths);
        cv.put(COL_IMAGE_URLS, imageUrls);
        cv.put(COL_IMAGE_STATUS, imageStatus);
        cv.put(COL_STATUS, "W");
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());
        return db.insert(TABLE_BILL, null, cv);
    }

    //更新草稿信息
    public void updateDraft(long id, String sdgdprice, String gdsource, String gdquality, String sdremark,
                            String imagePaths, String imageUrls, String imageStatus){
        // Only the editable fields are written; ids, barcode, gdname and status keep their saved
        // values. An id with no matching row updates nothing and raises no error.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_SDGDPRICE, sdgdprice);
        cv.put(COL_GDSOURCE, gdsource);
        cv.put(COL_GDQUALITY, gdquality);
        cv.put(COL_SDREMARK, sdremark);
        cv.put(COL_IMAGE_PATHS, imagePaths);
        cv.put(COL_IMAGE_URLS, imageUrls);
        cv.put(COL_IMAGE_STATUS, imageStatus);
        // Resetting create_time restarts the two-day expiry, so a draft edited now survives
        // deleteOldDrafts for two more days.
        cv.put(COL_CREATE_TIME, System.currentTimeMillis());  // 刷新时间——不立刻删
        db.update(TABLE_BILL, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Setting 'Y' takes the row out of getUnsubmittedDraft results and out of the age-based
     * cleanup.
     */
    public void markSubmitted(long id){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_STATUS, "Y");
        db.update(TABLE_BILL, cv, COL_ID + "=?", new String[]{String.valueOf(id)});
    }
    //物理删除，立刻执行不留记录
    public void deleteDraft(long id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_BILL, COL_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void deleteOldDrafts() {
        SQLiteDatabase db = getWritableDatabase();
        // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, computed in long arithmetic because of the
        // cast. For example, at now = 1,000,000,000,000 the cutoff is 999,827,200,000, and 'W'
        // rows created before it are deleted.
        long twoDaysAgo = System.currentTimeMillis() - ((long) 2 * 24 * 60 * 60 * 1000);

        db.delete(TABLE_BILL,
                COL_STATUS + "='W' AND "
                        + COL_CREATE_TIME + "<?",
                new String[]{String.valueOf(twoDaysAgo)});
    }

    /**
     * The caller owns the returned cursor and must close it. It holds at most one row, the newest
     * by create_time, or no rows when no 'W' draft matches. A null argument throws rather than
     * matching NULL.
     */
    public Cursor getUnsubmittedDraft(String userid, String taskid, String gdid){
        SQLiteDatabase db = getReadableDatabase();
        return db.query(TABLE_BILL, null,
                COL_USERID + "=? AND "
                        + COL_TASKID + "=? AND "
                        + COL_GDID + "=? AND "
                        + COL_STATUS + "='W'",
                new String[]{userid, taskid, gdid},
                null, null,
                COL_CREATE_TIME + " DESC",  // 最新的在最前
                "1");  // 只取1条
    }

    /**
     * Same effect as deleteOldDrafts, under a second name.
     */
    public void cleanExpiredDrafts(){
        deleteOldDrafts();
    }
}
