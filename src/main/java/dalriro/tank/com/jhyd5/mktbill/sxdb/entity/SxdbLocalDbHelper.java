/*
 * Keeps offline draft bills through the generic BillDraftDbHelper, adding four columns (gzoutid,
 * gzoutname, gzinid, gzinname) to userid, mktid and mktname. The constructor fixes the table name,
 * the item class, the key columns and the column list. The public methods forward to the inherited
 * insert, update, deleteUnsubmittedBy and drafts. read turns each cursor row back into a
 * SxdbDraftBill, and getInstance hands out one shared instance.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.entity;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

import dalriro.tank.com.jhyd5.workflow.entity.BillDraftDbHelper;

/**
 * 生鲜调拨单离线草稿（单例），按用户、门店查找。
 */
public class SxdbLocalDbHelper extends BillDraftDbHelper<sxdb_gditem, SxdbLocalDbHelper.SxdbDraftBill> {

    private static SxdbLocalDbHelper instance;

    public static class SxdbDraftBill extends BillDraftDbHelper.Draft<sxdb_gditem> {
        public String gzOutId;
        public String gzOutName;
        public String gzInId;
        public String gzInName;
    }

    private SxdbLocalDbHelper(Context context) {
        super(context, "sxdb", sxdb_gditem.class, new String[]{"userid", "mktid"},
                "userid", "mktid", "mktname", "gzoutid", "gzoutname", "gzinid", "gzinname");
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances. It keeps the
     * application context rather than the caller's, so the static field never holds on to an
     * Activity.
     */
    public static synchronized SxdbLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SxdbLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    //新建草稿，返回草稿ID（失败为-1）
    public long saveDraft(String userid, String mktid, String mktname, String gzOutId, String gzOutName,
                          String gzInId, String gzInName, List<sxdb_gditem> gdlist) {
        // The values follow the same order as the column names given to super in the constructor,
        // from userid through gzinname.
        return insert(gdlist, userid, mktid, mktname, gzOutId, gzOutName, gzInId, gzInName);
    }

    //更新草稿的调出、调入柜组和商品
    public void updateDraft(long id, String gzOutId, String gzOutName, String gzInId, String gzInName,
                            List<sxdb_gditem> gdlist) {
        update(id, gdlist, gzOutId, gzOutName, gzInId, gzInName);
    }

    //删除该用户在该门店所有未提交的草稿
    public void deleteUnsubmitted(String userid, String mktid) {
        deleteUnsubmittedBy(userid, mktid);
    }

    //未提交的草稿，最新的在前
    public List<SxdbDraftBill> getUnsubmittedDrafts(String userid, String mktid) {
        return drafts(userid, mktid);
    }

    @Override
    protected SxdbDraftBill read(Cursor c) {
        SxdbDraftBill d = new SxdbDraftBill();
        d.gzOutId = text(c, "gzoutid");
        d.gzOutName = text(c, "gzoutname");
        d.gzInId = text(c, "gzinid");
        d.gzInName = text(c, "gzinname");
        return d;
    }
}
