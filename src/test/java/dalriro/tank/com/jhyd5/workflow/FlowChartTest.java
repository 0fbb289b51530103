/*
 * Drives the fresh-platter bill screen's flow-chart button: open() stores a user id in the jhmob5
 * preferences and builds the activity, and after the click each test polls with
 * LoginActivityTest.waitFor, since the answer arrives asynchronously. A known user leads to
 * FlowChartActivity, while a user unknown to the OA gets two toasts and starts nothing.
 */
package dalriro.tank.com.jhyd5.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.LoginActivityTest;
import dalriro.tank.com.jhyd5.workflow.activity.bsxpp.bsxppActivity_FW;

/** The OA flow chart of the fresh-platter bill (生鲜拼盘, workflow 48521), asked of the OA and shown in the chart screen. */
@RunWith(RobolectricTestRunner.class)
public class FlowChartTest {

    /**
     * The id is committed before setup() runs the activity's lifecycle, so it is in place from
     * onCreate on.
     */
    static bsxppActivity_FW open(String userid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit()
                .putString("userid", userid).commit();
        return Robolectric.buildActivity(bsxppActivity_FW.class).setup().get();
    }

    @Test
    public void chartOfThePlatterWorkflowOpensInTheChartScreen() throws InterruptedException {
        bsxppActivity_FW platter = open("10000001");
        platter.findViewById(R.id.tv_sxpp_new_workflowpic).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // takes it.
        LoginActivityTest.waitFor(() -> shadowOf(platter).peekNextStartedActivity() != null);

        Intent started = shadowOf(platter).getNextStartedActivity();
        assertEquals(FlowChartActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent, extras included, starts the chart activity built here.
        FlowChartActivity chart = Robolectric.buildActivity(FlowChartActivity.class, started).setup().get();
        WebView web = chart.findViewById(R.id.wv_flow_chart);
        // The workflow id 48521 must reach the URL the WebView loads.
        assertEquals("http://oa.example:8078/workflow/chart?workflowid=48521", shadowOf(web).getLastLoadedUrl());
        chart.findViewById(R.id.iv_flowchart_back).performClick();
        assertTrue(chart.isFinishing());
    }

    @Test
    public void userWithoutOaAccountMayNotSeeTheChart() throws InterruptedException {
        bsxppActivity_FW platter = open("10000004");
        platter.findViewById(R.id.tv_sxpp_new_workflowpic).performClick();
        LoginActivityTest.waitFor(() -> ShadowToast.showedToast("无权限查看该流程图"));

        assertTrue(ShadowToast.showedToast("无权限查看该流程图"));
        assertTrue(ShadowToast.showedToast("OA系统中没有该人员信息"));
        // A denied user must not be sent to any other screen.
        assertNull(shadowOf(platter).getNextStartedActivity());
    }
}
