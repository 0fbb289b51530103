/*
 * Ties the generic draft store to sxppGoodsInfo goods. Drafts are matched on userid and mktid, and
 * each row carries userid, mktid, mktname, gzid and gzname. The public methods forward to the base
 * class in that column order.
 */
package dalriro.tank.com.jhyd5.workflow.entity;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;

/**
 * 生鲜拼盘单离线草稿（单例），按用户、门店查找。
 */
public class SxppLocalDbHelper extends BillDraftDbHelper<sxppGoodsInfo, SxppLocalDbHelper.SxppDraftBill> {

    private static SxppLocalDbHelper instance;

    public static class SxppDraftBill extends BillDraftDbHelper.Draft<sxppGoodsInfo> {
        public String gzid;
        public String gzname;
    }

    private SxppLocalDbHelper(Context context) {
        super(context, "sxpp", sxppGoodsInfo.class, new String[]{"userid", "mktid"},
                "userid", "mktid", "mktname", "gzid", "gzname");
    }

    public static synchronized SxppLocalDbHelper getInstance(Context context) {
        if (instance == null) {
            // Holds the application context rather than the caller's, and synchronized ensures
            // concurrent first calls create one instance.
            instance = new SxppLocalDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    //新建草稿，返回草稿ID（失败为-1）
    public long saveDraft(String userid, String mktid, String mktname, String gzid,
                          String gzname, List<sxppGoodsInfo> gdlist) {
        return insert(gdlist, userid, mktid, mktname, gzid, gzname);
    }

    //更新草稿的柜组和商品
    public void updateDraft(long id, String gzid, String gzname, List<sxppGoodsInfo> gdlist) {
        // gzid and gzname are the last two cols, so update rewrites exactly those two columns plus
        // the goods.
        update(id, gdlist, gzid, gzname);
    }

    //删除该用户在该门店所有未提交的草稿
    public void deleteUnsubmitted(String userid, String mktid) {
        deleteUnsubmittedBy(userid, mktid);
    }

    //未提交的草稿，最新的在前
    public List<SxppDraftBill> getUnsubmittedDrafts(String userid, String mktid) {
        return drafts(userid, mktid);
    }

    @Override
    protected SxppDraftBill read(Cursor c) {
        // Fills only this bill's own columns; drafts then sets the id, creation time and goods.
        SxppDraftBill d = new SxppDraftBill();
        d.gzid = text(c, "gzid");
        d.gzname = text(c, "gzname");
        return d;
    }
}
