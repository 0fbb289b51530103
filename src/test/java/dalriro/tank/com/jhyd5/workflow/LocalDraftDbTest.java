/*
 * Exercises the three local draft stores, each reached through getInstance with the Robolectric
 * application, by saving goods lists as drafts, reading them back per user and store, and checking
 * that submitting, deleting or updating a draft changes what the unsubmitted query returns. The
 * stored goods are read back field by field to show they survive the round trip.
 */
package dalriro.tank.com.jhyd5.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import dalriro.tank.com.jhyd5.mktbill.pal.entity.PalLocalDbHelper;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsInfo;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.SxdbLocalDbHelper;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.sxdb_gditem;
import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;
import dalriro.tank.com.jhyd5.workflow.entity.SxppLocalDbHelper;

/** 单据草稿：保存后按用户/门店（损溢还按单据类别）取回，提交或作废后不再出现。 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDraftDbTest {

    @Test
    public void palDraftsAreKeptPerBillTypeUntilSubmitted() {
        PalLocalDbHelper db = PalLocalDbHelper.getInstance(RuntimeEnvironment.getApplication());
        palGoodsInfo g = new palGoodsInfo();
        g.setPGCNAME("苹果");
        g.setJRSL("2.5");
        // saveDraft returns the new draft's id; after user and store code come the store name,
        // bill type, counter code and counter name.
        long loss = db.saveDraft("u1", "001", "一店", "1", "0117", "水果部", Arrays.asList(g));
        long over = db.saveDraft("u1", "001", "一店", "2", "0114", "肉部", Arrays.asList(g));

        // Filtering on type 1 leaves out the type 2 draft of the same user and store.
        List<PalLocalDbHelper.PalDraftBill> drafts = db.getUnsubmittedDrafts("u1", "001", "1");
        assertEquals(1, drafts.size());
        assertEquals(loss, drafts.get(0).id);
        assertEquals("水果部", drafts.get(0).gzname);
        assertEquals("苹果", drafts.get(0).gdlist.get(0).getPGCNAME());
        assertEquals("2.5", drafts.get(0).gdlist.get(0).getJRSL());
        // Another user sees none of u1's drafts.
        assertTrue(db.getUnsubmittedDrafts("u2", "001", "1").isEmpty());

        db.markSubmitted(loss);
        assertTrue(db.getUnsubmittedDrafts("u1", "001", "1").isEmpty());
        // Marking one draft submitted leaves the draft of the other type untouched.
        assertEquals(over, db.getUnsubmittedDrafts("u1", "001", "2").get(0).id);
    }

    @Test
    public void sxdbDraftUpdateReplacesCountersAndGoods() {
        SxdbLocalDbHelper db = SxdbLocalDbHelper.getInstance(RuntimeEnvironment.getApplication());
        sxdb_gditem a = new sxdb_gditem();
        a.setOutname("香蕉");
        // The sxdb draft carries two counters, first the out counter, then the in counter, before
        // the goods.
        long id = db.saveDraft("u1", "001", "一店", "0110", "蔬菜", "0117", "水果部", Arrays.asList(a));
        sxdb_gditem b = new sxdb_gditem();
        b.setOutname("橙子");
        b.setSl("3");
        // The update sets the out counter to 0114 and replaces the goods with both items instead
        // of appending, which would have given three.
        db.updateDraft(id, "0114", "肉部", "0117", "水果部", Arrays.asList(a, b));

        SxdbLocalDbHelper.SxdbDraftBill d = db.getUnsubmittedDrafts("u1", "001").get(0);
        assertEquals("0114", d.gzOutId);
        assertEquals("肉部", d.gzOutName);
        assertEquals(2, d.gdlist.size());
        assertEquals("3", d.gdlist.get(1).getSl());

        db.deleteDraft(id);
        assertTrue(db.getUnsubmittedDrafts("u1", "001").isEmpty());
    }

    @Test
    public void sxppDraftKeepsEnteredQuantityAndDeleteUnsubmittedSparesOtherStores() {
        SxppLocalDbHelper db = SxppLocalDbHelper.getInstance(RuntimeEnvironment.getApplication());
        sxppGoodsInfo g = new sxppGoodsInfo();
        g.setPGGDID("100234");
        g.setSXPPNUM("4");
        db.saveDraft("u1", "001", "一店", "0117", "水果部", Arrays.asList(g));
        db.saveDraft("u1", "002", "二店", "0117", "水果部", Arrays.asList(g));

        assertEquals("4", db.getUnsubmittedDrafts("u1", "001").get(0).gdlist.get(0).getSXPPNUM());

        // Deletion is scoped to user and store: the draft of store 002 stays.
        db.deleteUnsubmitted("u1", "001");
        assertTrue(db.getUnsubmittedDrafts("u1", "001").isEmpty());
        assertEquals(1, db.getUnsubmittedDrafts("u1", "002").size());
    }
}
