/*
 * Process-wide draft store for pal bills built on BillDraftDbHelper: the public methods forward
 * their arguments to the base class's insert, update, delete and query helpers, and read() adds
 * the gzid and gzname columns to each draft row.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

import dalriro.tank.com.jhyd5.workflow.entity.BillDraftDbHelper;

/**
 * 损溢单离线草稿（单例），按用户、门店、单据类别查找。
 */
public class PalLocalDbHelper extends BillDraftDbHelper<palGoodsInfo, PalLocalDbHelper.PalDraftBill> {

    /**
     * Lazily created in the synchronized getInstance, so concurrent first calls still yield one
     * instance.
     */
    private static PalLocalDbHelper instance;

    public static class PalDraftBill extends BillDraftDbHelper.Draft<palGoodsInfo> {
        public String gzid;
        public String gzname;
    }

    private PalLocalDbHelper(Context context) {
        // The key array names the three lookup columns; the trailing column names match, one for
        // one, the order of values saveDraft passes to insert.
        super(context, "pal", palGoodsInfo.class, new String[]{"userid", "mktid", "djlb"},
                "userid", "mktid", "mktname", "djlb", "gzid", "gzname");
    }

    public static synchronized PalLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to whatever Activity or
            // short-lived context the first caller passed.
            instance = new PalLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    //新建草稿，返回草稿ID（失败为-1）
    public long saveDraft(String userid, String mktid, String mktname, String djlb,
                          String gzid, String gzname, List<palGoodsInfo> gdlist) {
        return insert(gdlist, userid, mktid, mktname, djlb, gzid, gzname);
    }

    //更新草稿的柜组和商品
    public void updateDraft(long id, String gzid, String gzname, List<palGoodsInfo> gdlist) {
        update(id, gdlist, gzid, gzname);
    }

    //删除该用户在该门店、该单据类别下所有未提交的草稿
    public void deleteUnsubmitted(String userid, String mktid, String djlb) {
        deleteUnsubmittedBy(userid, mktid, djlb);
    }

    //未提交的草稿，最新的在前
    public List<PalDraftBill> getUnsubmittedDrafts(String userid, String mktid, String djlb) {
        return drafts(userid, mktid, djlb);
    }

    @Override
    protected PalDraftBill read(Cursor c) {
        PalDraftBill d = new PalDraftBill();
        d.gzid = text(c, "gzid");
        d.gzname = text(c, "gzname");
        return d;
    }
}
