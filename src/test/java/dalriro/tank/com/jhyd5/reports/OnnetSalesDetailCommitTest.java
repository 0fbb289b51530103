/*
 * Goes from the hub's online sales card, through the 添加 button and its dialog, to the entry screen
 * and submits one goods line. It checks the line in the user's own list, then in the store's full
 * list reached through 更多. The user's list must also hold the user's earlier line and no line of
 * another submitter. The full list holds the lines of both submitters.
 */
package dalriro.tank.com.jhyd5.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;

/** Online sales details: a goods line entered for the store shows in the user's list and among all the store's lines. */
@RunWith(RobolectricTestRunner.class)
public class OnnetSalesDetailCommitTest {

    @Test
    public void enteredLineShowsInMyListAndInTheStoresList() throws InterruptedException {
        XsStatusOnNetActivity online = ReportsPath.openFromHub(R.id.cv_reportmain_newsales, XsStatusOnNetActivity.class);
        ReportsPath.click(online.getWindow().getDecorView(), "添加");
        // The 添加 tap opens a dialog whose detail button starts the entry screen that next then
        // builds.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_net_dia_detail).performClick();
        OnnetSalesDetailCommitActivity commit = ReportsPath.next(OnnetSalesDetailCommitActivity.class);

        ((EditText) commit.findViewById(R.id.et_net_commit_gdname)).setText("草莓酸奶");
        ((EditText) commit.findViewById(R.id.et_net_commit_gdcode)).setText("2001000420018");
        ((EditText) commit.findViewById(R.id.et_net_commit_salesnum)).setText("6");
        ((EditText) commit.findViewById(R.id.et_net_commit_amount)).setText("35.4");
        commit.findViewById(R.id.tv_net_commit_commit).performClick();
        // Any toast ends the wait. The assert then requires the success text, so a failure message
        // shows up in the test error.
        LoginActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ReportsPath.waitForText(commit.findViewById(R.id.rv_net_commit_list), "草莓酸奶");
        String mine = ReportsPath.texts(commit.findViewById(R.id.rv_net_commit_list));
        // 可乐 is another of this user's lines, and 原味酸奶 is a line from another submitter, so the
        // list must hold only this user's lines.
        assertTrue(mine, mine.contains("可乐") && !mine.contains("原味酸奶"));

        ReportsPath.click(commit.getWindow().getDecorView(), "更多");
        OnnetMoreActivity more = ReportsPath.next(OnnetMoreActivity.class);
        ReportsPath.waitForText(more.findViewById(R.id.rv_onnet_more_list), "品名:草莓酸奶");
        String all = ReportsPath.texts(more.findViewById(R.id.rv_onnet_more_list));
        // The typed fields come back in this order, each followed by the | that texts appends.
        assertTrue(all, all.contains("品名:草莓酸奶|条码:2001000420018|售出数量:6|合计金额:35.4|"));
        // The full list holds lines from more than one submitter.
        assertTrue(all, all.contains("提交人:王建国") && all.contains("品名:原味酸奶") && all.contains("提交人:赵明"));
    }
}
