/*
 * Builds a goods-transfer bill that moves goods between two counter groups of the user's store and
 * submits it as an approval workflow request. initView wires the screen, restores the last chosen
 * groups from preferences and starts two independent server lookups: person info fills
 * hrmresource, and store info fills depInfo and then checks for unfinished drafts. Each line is
 * looked up remotely through the input dialog and appended to gdlist. showList then redraws,
 * recomputes totals and saves the list as a local draft tracked by currentDraftId. Submission
 * validates quantities, asks for a memo, posts main and detail JSON, marks the draft submitted and
 * closes the screen.
 */
package dalriro.tank.com.jhyd5.workflow.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMDEPARTMENT;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMRESOURCE;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.RecentTransferGoods;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.SxdbLocalDbHelper;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.sxdb_gditem;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.workflow.FlowChartActivity;
import dalriro.tank.com.jhyd5.workflow.entity.fwUserDepInfo;

import okhttp3.Call;

public class bsxdbbyfwActivity extends AppCompatActivity {

    private ImageButton aciv_sxdb_new_back;
    private TextView tv_sxdb_new_mkt;
    private TextView sp_sxdb_new_gz_out;
    private TextView sp_sxdb_new_gz_in;
    private TextView sp_sxdb_new_addrows;
    private RecyclerView rv_sxdb_bill_list;
    private LinearLayout ll_sxdb_new_gz_out;
    private LinearLayout ll_sxdb_new_gz_in;
    private TextView tv_sxdb_fw_submitandaudit;
    private TextView tv_sxdb_total_sl;
    private TextView tv_sxdb_total_je;
    private TextView tv_sxdb_new_workflowpic;

    private String mktlist = "";
    /**
     * The default outgoing group id equals gzidarr[0], the entry whose name initView shows when no
     * saved choice exists.
     */
    private String gz_out = "0110";
    private String gz_outname = "";
    /**
     * The default incoming group id equals gzidarr[1], which pairs with gzarr[1] in the fallback
     * display.
     */
    private String gz_in = "0120";
    private String gz_inname = "";
    /**
     * Holds the bill lines in entry order. showList hands this same list object to every new
     * adapter, so row edits and deletions act on the bill directly.
     */
    private List<sxdb_gditem> gdlist = new ArrayList<>();
    /**
     * Sent both when fetching the flow chart and when creating the workflow request, so both calls
     * address the same workflow.
     */
    private String workFlowID = "47521";

    /**
     * Rebuilt from scratch on every successful recent-goods load rather than refreshed.
     */
    private BaseQuickAdapter<RecentTransferGoods, BaseViewHolder> recentGoodsAdapter;
    /**
     * Replaced on every showProgress call, so stopProgress only cancels the most recently shown
     * dialog.
     */
    private ProgressDialog mProgress;
    private HRMDEPARTMENT hrmdepartment;
    /**
     * Stays null until the person lookup succeeds. Submission refuses to run while it is null.
     */
    private HRMRESOURCE hrmresource;
    /**
     * Stays null until the store lookup succeeds. Goods lookup, recent goods, draft saving and
     * submission all check it first, because they need its store id.
     */
    private fwUserDepInfo depInfo;
    /**
     * onActivityResult acts only on results that come back with this request code.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X01;
    /**
     * Holds the logged-in user id, the saved group choices and the memo history slots.
     */
    private SharedPreferences pref;

    // 本地数据库相关
    private SxdbLocalDbHelper localDb;
    /**
     * A positive value is the row id of the draft this screen keeps updating. It is set by
     * saveDraft or by restoring a draft, and reset to -1 when the draft is deleted or submitted.
     */
    private long currentDraftId = -1; // 当前草稿ID
    /**
     * Set only when a draft is restored. It is cleared when a group switch empties the list and
     * after a successful submit.
     */
    private boolean shouldConfirmExit = false; // 是否需要确认退出

    // 最近调拨商品缓存
    private List<RecentTransferGoods> recentGoodsList = new ArrayList<>();

    // 当前显示的未提交提醒对话框（防止重复弹出）
    private AlertDialog unsubmittedDraftDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsxdbbyfw);
        // Preferences must be ready before initView, which reads the saved groups, the user id and
        // the memo history from them.
        pref = getSharedPreferences("", MODE_PRIVATE);
        // 初始化本地数据库
        localDb = SxdbLocalDbHelper.getInstance(this);
        initView();
    }

    /**
     * Finds the views and attaches the handlers. It then restores saved group choices, starts both
     * server lookups and loads memo history. Call it once, after setContentView.
     */
    public void initView(){
        aciv_sxdb_new_back = findViewById(R.id.aciv_sxdb_new_back);
        tv_sxdb_new_mkt = findViewById(R.id.tv_sxdb_new_mkt);
        sp_sxdb_new_gz_out = findViewById(R.id.sp_sxdb_new_gz_out);
        sp_sxdb_new_gz_in = findViewById(R.id.sp_sxdb_new_gz_in);
        sp_sxdb_new_addrows = findViewById(R.id.sp_sxdb_new_addrows);
        rv_sxdb_bill_list = findViewById(R.id.rv_sxdb_bill_list);
        ll_sxdb_new_gz_out = findViewById(R.id.ll_sxdb_new_gz_out);
        ll_sxdb_new_gz_in = findViewById(R.id.ll_sxdb_new_gz_in);
        tv_sxdb_fw_submitandaudit = findViewById(R.id.tv_sxdb_fw_submitandaudit);
        tv_sxdb_total_sl = findViewById(R.id.tv_sxdb_total_sl);
        tv_sxdb_total_je = findViewById(R.id.tv_sxdb_total_je);
        tv_sxdb_new_workflowpic = findViewById(R.id.tv_sxdb_new_workflowpic);
        // The flow-chart link is treated as optional, so its click handler is attached only when
        // the layout provides the view.
        if (tv_sxdb_new_workflowpic != null) {
            tv_sxdb_new_workflowpic.setOnClickListener(v -> fetchFlowChart());
        }
        // Uses the same exit rule as onBackPressed: confirm whenever lines exist or a draft was
        // restored, otherwise close at once.
        aciv_sxdb_new_back.setOnClickListener(view -> {
            // 如果已经修改过数据或者gdlist不为空，则提示用户确认退出
            if (shouldConfirmExit || (gdlist != null && !gdlist.isEmpty())) {
                new AlertDialog.Builder(bsxdbbyfwActivity.this)
                        .setTitle("")
                        .setMessage("退出将清空录入的数据，确定要退出吗？")
                        .setPositiveButton("", (dialog, which) -> {
                            finish();
                        })
                        .setNegativeButton("", null)
                        .show();
            } else {
                finish();
            }
        });

        // 初始化柜组下拉框
        String[] gzarr = {"", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "",
                "", ""};
        // Parallel to gzarr with 22 entries each. The menu position picks the display name from
        // gzarr and the id from gzidarr at the same index, so both arrays must stay in the same
        // order and length.
        String[] gzidarr = {"0110","0120","0121","0122","0123","0111",
                "0112","0113","0114","0116","0117","0220",
                "0221","0222","0331","0332","0333","0334","0336","","0115","0118"};

        // 创建用于显示的数组：商品柜名称 (商品柜id)
        String[] gzarrDisplay = new String[gzarr.length];
        // Each menu label joins a name with its id, so the id at index 0 appears as "<name>
        // (0110)".
        for (int i = 0; i < gzarr.length; i++) {
            gzarrDisplay[i] = gzarr[i] + " (" + gzidarr[i] + ")";
        }

        // 设置系统柜下拉框（调出）
        sp_sxdb_new_gz_out.setOnClickListener(v -> {
            // Opens the outgoing-group menu. A different group with lines already entered asks for
            // confirmation, because the entered lines belong to the old group.
            new MenuDialog.Builder(this)
                    .setList(gzarrDisplay)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            // Both values come from the same index, so the id and the name stay
                            // paired for switchGzOut and for the saved preferences.
                            String newGzId = gzidarr[position];
                            String newGzName = gzarr[position];

                            // 检查是否需要切换柜组
                            if (newGzId.equals(gz_out) || gdlist == null || gdlist.isEmpty()) {
                                // 没有变化或没有商品记录，直接切换
                                switchGzOut(newGzId, newGzName);
                            } else {
                                // 有商品记录且柜组有变化，需要确认
                                new AlertDialog.Builder(bsxdbbyfwActivity.this)
                                        .setTitle("")
                                        .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + newGzName + "")
                                        .setPositiveButton("", (dlg, which) -> {
                                            // The group is switched first, then the list is
                                            // cleared and redrawn. Because showList autosaves,
                                            // redrawing an empty list deletes the current draft
                                            // and resets currentDraftId.
                                            switchGzOut(newGzId, newGzName);
                                            // 切换柜组时清空商品记录
                                            gdlist.clear();
                                            // Once the list is empty, nothing is left to protect
                                            // on exit.
                                            shouldConfirmExit = false;
                                            showList();
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });

        // 设置系统柜下拉框（调入）
        sp_sxdb_new_gz_in.setOnClickListener(v -> {
            // Mirrors the outgoing picker for the incoming group, with the same confirm-and-clear
            // rule when lines exist.
            new MenuDialog.Builder(this)
                    .setList(gzarrDisplay)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            // Same index pairing as the outgoing picker, feeding switchGzIn.
                            String newGzId = gzidarr[position];
                            String newGzName = gzarr[position];

                            // 检查是否需要切换柜组
                            if (newGzId.equals(gz_in) || gdlist == null || gdlist.isEmpty()) {
                                // 没有变化或没有商品记录，直接切换
                                switchGzIn(newGzId, newGzName);
                            } else {
                                // 有商品记录且柜组有变化，需要确认
                                new AlertDialog.Builder(bsxdbbyfwActivity.this)
                                        .setTitle("")
                                        .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + newGzName + "")
                                        .setPositiveButton("", (dlg, which) -> {
                                            // Switching before clearing keeps the saved choice and
                                            // the draft handling in the same order as the outgoing
                                            // picker.
                                            switchGzIn(newGzId, newGzName);
                                            // 切换柜组时清空商品记录
                                            gdlist.clear();
                                            shouldConfirmExit = false;
                                            showList();
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });

        // 从SharedPreferences中读取初始化的系统柜
        String mychosogzid_out = pref.getString("sxdb_gzid_out_mychose", "null");
        // The literal string "null" is the default for a missing preference, so a saved choice is
        // detected by comparing with "null" rather than with a null reference.
        String mychosogzname_out = pref.getString("sxdb_gzname_out_mychose", "null");
        if(!mychosogzid_out.equals("null")){
            gz_out = mychosogzid_out;
            gz_outname = mychosogzname_out;
            sp_sxdb_new_gz_out.setText(gz_outname);
        }else{
            // With no saved choice, the label shows the first name, matching the default gz_out of
            // gzidarr[0].
            sp_sxdb_new_gz_out.setText(gzarr[0]);
        }
        String mychosogzid_in = pref.getString("sxdb_gzid_in_mychose", "null");
        String mychosogzname_in = pref.getString("sxdb_gzname_in_mychose", "null");
        if(!mychosogzid_in.equals("null")){
            gz_in = mychosogzid_in;
            gz_inname = mychosogzname_in;
            sp_sxdb_new_gz_in.setText(gz_inname);
        }else{
            // With no saved choice, the label shows the second name, matching the default gz_in of
            // gzidarr[1].
            sp_sxdb_new_gz_in.setText(gzarr[1]);
        }

        //添加单品
        sp_sxdb_new_addrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the line entry dialog with an empty barcode field.
                showInputDialog();
            }
        });

        //提交
        tv_sxdb_fw_submitandaudit.setOnClickListener(view -> {
            // Submission always goes through quantity validation and the memo dialog before any
            // request is sent.
            showCommitDialog("");
        });

        // The two lookups run independently and can finish in any order. Submission checks that
        // both results have arrived.
        getPersonInfobyFW();
        getFWMktInfobyUserid();

        // 加载历史备注
        loadMemoHistory();
    }

    //获取用户所属门店信息
    public void getFWMktInfobyUserid(){
        // Posts the user id. A successful response is parsed into depInfo, whose store id drives
        // the header text, the signatures, the drafts and the warehouse ids.
        String userid = pref.getString("userid",null);
        OkHttpUtils.post()
                .url("")
                .addParams("userid",userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        // The response is read as a generic envelope first, and its data part is
                        // parsed again into the concrete type.
                        CommonResponse<Object> commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if(commonResponse.isSuccess()){
                            // A store id that is null or blank after trimming blocks the screen
                            // with a dialog that cannot be dismissed and finishes the activity.
                            depInfo = JSON.parseObject(commonResponse.getData().toString(),fwUserDepInfo.class);

                            // 检查门店信息是否配置正确
                            if (depInfo.getMktid() == null || depInfo.getMktid().trim().isEmpty()) {
                                runOnUiThread(() -> {
                                    new AlertDialog.Builder(bsxdbbyfwActivity.this)
                                            .setTitle("")
                                            .setMessage("您的账号未在OA系统中配置门店信息，请联系管理员配置后再使用！")
                                            .setPositiveButton("", (dialog, which) -> {
                                                finish();
                                            })
                                            .setCancelable(false)
                                            .show();
                                });
                            } else {
                                // 门店信息有效，加载门店名称并检查未提交单据
                                runOnUiThread(()->{
                                    // Later code slices this text at index 3, so the first three
                                    // characters are read back as the store id and the rest as the
                                    // name. For example, id "101" and name "X" give "101X", read
                                    // back as "101".
                                    tv_sxdb_new_mkt.setText(depInfo.getMktid()+depInfo.getMktname());
                                    // 在异步回调中检查未提交单据
                                    checkUnsubmittedAndPrompt();
                                });
                            }
                        }else{
                            // Shows the server's failure message. depInfo stays null, so the
                            // features that depend on it keep refusing.
                            runOnUiThread(()->Toast.makeText(bsxdbbyfwActivity.this,""+commonResponse.getMessage(),Toast.LENGTH_SHORT).show());
                        }

                    }
                });
    }

    /**
     * 获取商品调拨流程图
     * 通过API获取流程图地址并跳转到FlowChartActivity显示
     */
    private void fetchFlowChart() {
        // Disables the link while the request is pending so repeated taps start no extra requests.
        // Both callbacks enable it again.
        String userid = pref.getString("userid", null);

        // 显示加载状态
        tv_sxdb_new_workflowpic.setEnabled(false);

        // Sends the workflow id and user id as GET parameters. The reply is expected to carry code
        // and data.chartUrl.
        OkHttpUtils.get()
                .url("http://oa.example:10186/jhyd/workflow/getWorkflowChartById")
                .addParams("workflowid", workFlowID)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        runOnUiThread(() -> {
                            tv_sxdb_new_workflowpic.setEnabled(true);
                            Toast.makeText(bsxdbbyfwActivity.this,
                                    "",
                                    Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        runOnUiThread(() -> {
                            tv_sxdb_new_workflowpic.setEnabled(true);

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // A body that parses to null is reported before any field is read.
                                if (jsonObject == null) {
                                    Toast.makeText(bsxdbbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                String code = jsonObject.getString("code");
                                // A permission refusal gets its own message. Any other code except
                                // SUCCESS gets the generic failure toast.
                                if ("NO_PERMISSION".equals(code)) {
                                    Toast.makeText(bsxdbbyfwActivity.this, "无权限查看该流程图", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (!"SUCCESS".equals(code)) {
                                    Toast.makeText(bsxdbbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // A missing data object is treated the same as an empty chart
                                // address.
                                JSONObject dataObj = jsonObject.getJSONObject("data");
                                String chartUrl = dataObj != null ? dataObj.getString("chartUrl") : null;
                                if (chartUrl == null || chartUrl.isEmpty()) {
                                    Toast.makeText(bsxdbbyfwActivity.this, "流程图地址为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (!chartUrl.startsWith("http")) {
                                    chartUrl = "" + chartUrl;
                                }

                                // FlowChartActivity receives the address under the "chart_url"
                                // extra.
                                Intent intent = new Intent(bsxdbbyfwActivity.this, FlowChartActivity.class);
                                intent.putExtra("chart_url", chartUrl);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(bsxdbbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    // ==================== 扫码功能 ====================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            // Reads the scan result under the "scanResult" key. Its original value is placed in
            // the outgoing code field of a fresh input dialog.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                // 扫码成功，获取条码值
                String barcode = obj.getOriginalValue();
                // 打开输入对话框并填入条码
                showInputDialogWithBarcode(barcode);
            }
        }
    }

    /**
     * Bounds both the load loop and the save loop, so the preference keys run from
     * sxdb_memo_history_0 to sxdb_memo_history_4.
     */
    private static final int MAX_MEMO_HISTORY = 5; // 最多保存的历史备注数量
    /**
     * Kept newest first. The memo dialog's adapter reads this same list, and a click looks up
     * entries by position in it.
     */
    private List<String> memoHistory = new ArrayList<>(); // 历史备注列表

    /**
     * Checks every line's quantity before showing the memo dialog, and stops at the first bad row.
     * Rows are reported 1-based, so a third line with quantity "abc" is reported as row 3 with the
     * format message.
     */
    private void showCommitDialog(String str_mainid) {
        if (gdlist == null || gdlist.isEmpty()) {
            Toast.makeText(bsxdbbyfwActivity.this, "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
            return;
        }

        // A quantity must be non-blank, parse as a double and be greater than zero. For example,
        // "0" and "-1" fail the positive check.
        for (int i = 0; i < gdlist.size(); i++) {
            sxdb_gditem item = gdlist.get(i);
            String sl = item.getSl();
            if (sl == null || sl.trim().isEmpty()) {
                Toast.makeText(
                        bsxdbbyfwActivity.this,
                        "" + (i + 1) + "行商品数量不能为空",
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }
            try {
                double num = Double.parseDouble(sl);
                if (num <= 0) {
                    Toast.makeText(
                            bsxdbbyfwActivity.this,
                            "" + (i + 1) + "行商品数量必须大于0",
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(
                        bsxdbbyfwActivity.this,
                        "" + (i + 1) + "行商品数量格式不正确",
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }
        }

        // 显示备注输入对话框
        showMemoInputDialog(str_mainid);
    }

    /**
     * 显示备注输入对话框
     */
    private void showMemoInputDialog(String str_mainid) {
        // Builds the memo dialog from a layout. Submission starts from its own submit text view,
        // not from AlertDialog buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(bsxdbbyfwActivity.this);
        View dialogView = LayoutInflater.from(bsxdbbyfwActivity.this).inflate(R.layout.dia_sxdb_memo_input, null);
        builder.setView(dialogView);

        EditText etMemo = dialogView.findViewById(R.id.et_sxdb_memo);
        RecyclerView rvHistory = dialogView.findViewById(R.id.rv_sxdb_memo_history);
        TextView tvSubmit = dialogView.findViewById(R.id.tv_sxdb_memo_submit);
        ImageView ivClose = dialogView.findViewById(R.id.iv_sxdb_memo_close);

        // 设置历史备注列表
        rvHistory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        MemoHistoryAdapter historyAdapter = new MemoHistoryAdapter(R.layout.item_sxdb_memo_history, memoHistory);
        rvHistory.setAdapter(historyAdapter);

        // 点击历史备注项，填充到输入框
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tapped entry replaces the current text, and the cursor moves to its end so the
            // user can keep typing.
            String selectedMemo = memoHistory.get(position);
            etMemo.setText(selectedMemo);
            etMemo.setSelection(selectedMemo.length()); // 光标移到末尾
        });

        // 如果没有历史记录，隐藏历史列表区域
        if (memoHistory.isEmpty()) {
            // The title view is hidden with the list so no empty heading is shown.
            rvHistory.setVisibility(View.GONE);
            dialogView.findViewById(R.id.tv_memo_history_title).setVisibility(View.GONE);
        }

        // Listeners are attached after show because they target views inside the inflated layout,
        // not dialog buttons.
        AlertDialog dialog = builder.create();
        dialog.show();

        // 提交按钮点击事件
        tvSubmit.setOnClickListener(view -> {
            // The memo is trimmed. An empty memo is still submitted but is not recorded in
            // history.
            String memo = etMemo.getText().toString().trim();
            // 保存备注到历史记录
            if (!memo.isEmpty()) {
                saveMemoToHistory(memo);
            }
            // 执行提交
            submitSxdbBill_byfw(str_mainid, memo);
            // The request runs asynchronously, so the dialog closes without waiting for its
            // result.
            dialog.dismiss();
        });

        // 关闭按钮点击事件
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * 加载历史备注
     */
    private void loadMemoHistory() {
        // Clearing first keeps repeated loads from duplicating entries.
        memoHistory.clear();
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            // Missing or empty slots are skipped, and the rest keep slot order, which
            // saveMemoToHistory writes newest first.
            String memo = pref.getString("sxdb_memo_history_" + i, null);
            if (memo != null && !memo.isEmpty()) {
                memoHistory.add(memo);
            }
        }
    }

    /**
     * 保存备注到历史记录
     */
    private void saveMemoToHistory(String memo) {
        // 移除已存在的相同备注（避免重复）
        memoHistory.remove(memo);

        // 添加到列表开头（最新）
        memoHistory.add(0, memo);

        // 只保留最新的MAX_MEMO_HISTORY条
        while (memoHistory.size() > MAX_MEMO_HISTORY) {
            // Trims from the tail after the new entry is put at the front. For example,
            // [A,B,C,D,E] plus F becomes [F,A,B,C,D], and saving C instead gives [C,A,B,D,E].
            memoHistory.remove(memoHistory.size() - 1);
        }

        // 保存到SharedPreferences
        SharedPreferences.Editor editor = pref.edit();
        // 先清除所有旧的
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            // All five slots are removed before rewriting, so a shorter list leaves no stale
            // entries in the higher slots.
            editor.remove("sxdb_memo_history_" + i);
        }
        // 再保存新的
        for (int i = 0; i < memoHistory.size(); i++) {
            // Slot i holds the i-th newest memo, the order loadMemoHistory reads back.
            editor.putString("sxdb_memo_history_" + i, memoHistory.get(i));
        }
        // apply writes the preferences asynchronously, and the in-memory list is already current
        // for the next dialog.
        editor.apply();
    }

    /**
     * 历史备注适配器
     */
    class MemoHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Binds each memo string to one text view, with memoHistory as the backing list.
         */
        public MemoHistoryAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Shows the memo text unchanged. Clicks are handled by the listener set in
            // showMemoInputDialog.
            helper.setText(R.id.tv_memo_history_item, item);
        }
    }

    /*
    * 提交调拨单到OA审批
    * */
    private void submitSxdbBill_byfw(String str_mainid, String memo) {
        // Checked again here because this method builds the request from gdlist directly.
        if (gdlist == null || gdlist.isEmpty()) {
            Toast.makeText(bsxdbbyfwActivity.this, "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both lookups from initView must have succeeded: depInfo supplies the store and the entry
        // person, and hrmresource supplies the department, company, id and mobile number.
        if (depInfo == null || hrmresource == null) {
            Toast.makeText(bsxdbbyfwActivity.this, "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every path after this point ends in a network callback, and both callbacks call
        // stopProgress.
        showProgress();

        // The same user id is sent with the request as the workflow creator.
        final String userId = pref.getString("userid", null);

        // 生成调拨单号
        final String billno = TankUtils.getlNumbyTime();

        // 计算总金额
        double totalAmount = 0.0;
        // Lines with a blank or unparsable price or quantity add nothing. For example, 3.5×2 plus
        // 10×1 gives 17.0. The total is used only in the request title.
        for (sxdb_gditem item : gdlist) {
            try {
                if (item.getPgsj() != null && !item.getPgsj().isEmpty() &&
                        item.getSl() != null && !item.getSl().isEmpty()) {
                    double price = Double.parseDouble(item.getPgsj());
                    double num = Double.parseDouble(item.getSl());
                    totalAmount += price * num;
                }
            } catch (NumberFormatException e) {
                // 忽略解析失败的项
            }
        }

        // 构建流程标题
        String requestName = "" + gz_outname + "" + gz_inname + "" +
                String.format("", totalAmount) + ")";

        // 获取人员信息
        String hrmcode = hrmresource.getDepartmentid() != null ? hrmresource.getDepartmentid().toString() : "";
        // Each person field is converted to a string, or left empty when null, so no null value
        // reaches the map.
        String hrmcompany = hrmresource.getSubcompanyid1() != null ? hrmresource.getSubcompanyid1().toString() : "";
        // One timestamp, formatted by hutool as year-month-day hour:minute, fills both the bill
        // date and the entry time.
        String currentdate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm");
        String prmobile = hrmresource.getMobile() != null ? hrmresource.getMobile().toString() : "";
        // The header text is split at index 3, so "101X" gives store id "101" and the remainder
        // "X".
        String mktdta = tv_sxdb_new_mkt.getText().toString().substring(3);
        String mktid = tv_sxdb_new_mkt.getText().toString().substring(0,3);

        // 构建主表数据
        Map<String, String> mainMap = new HashMap<>();
        mainMap.put("", hrmcode);
        mainMap.put("", hrmcompany);
        mainMap.put("", hrmresource.getId().toString());
        mainMap.put("", requestName);
        mainMap.put("", billno);
        mainMap.put("", prmobile);
        mainMap.put("bshmarket", mktid); // 申请人所属门店ID
        mainMap.put("bshzddate", currentdate); // 制单日期
        mainMap.put("inputrq", currentdate); // 录入日期时间
        mainMap.put("inputor", depInfo.getLastname()); // 录入人
        mainMap.put("bshmemo", memo);// 备注
        mainMap.put("bshsource", "");
        mainMap.put("", "1");
        mainMap.put("bshflag", "");
        // Warehouse ids join the store id and the group id, so store "101" with group "0110"
        // becomes "1010110".
        mainMap.put("", depInfo.getMktid()+gz_out); // 调出仓
        mainMap.put("bshshmfid", depInfo.getMktid()+gz_in); // 调入仓

        // 构建明细表数据
        JSONArray detailDataArray = new JSONArray();
        // Row numbers start at 1, and each detail record gets the next one.
        int rowIndex = 1;
        for (sxdb_gditem gdl : gdlist) {
            JSONArray detailItemArray = new JSONArray();

            // 逐项构建明细字段
            JSONObject item = null;

            // 调出商品编号
            item = new JSONObject();
            item.put("fieldName", "");
            // Null fields become empty strings in every detail entry, so each field name is always
            // present with a value.
            item.put("fieldValue", gdl.getOutgdid() != null ? gdl.getOutgdid() : "");
            detailItemArray.add(item);

            // 调出商品条码
            item = new JSONObject();
            item.put("fieldName", "bsdfbarcode");
            item.put("fieldValue", gdl.getOutbarcode() != null ? gdl.getOutbarcode() : "");
            detailItemArray.add(item);

            // 调出商品名称
            item = new JSONObject();
            item.put("fieldName", "");
            item.put("fieldValue", gdl.getOutname() != null ? gdl.getOutname() : "");
            detailItemArray.add(item);

            // 调出商品单位
            item = new JSONObject();
            item.put("fieldName", "bsdfunit");
            item.put("fieldValue", gdl.getUnit() != null ? gdl.getUnit() : "");
            detailItemArray.add(item);

            // 调入商品编号
            item = new JSONObject();
            item.put("fieldName", "");
            item.put("fieldValue", gdl.getIngdid() != null ? gdl.getIngdid() : "");
            detailItemArray.add(item);

            // 调入商品条码
            item = new JSONObject();
            item.put("fieldName", "bsdsbarcode");
            item.put("fieldValue", gdl.getInbarcode() != null ? gdl.getInbarcode() : "");
            detailItemArray.add(item);

            // 调入商品名称
            item = new JSONObject();
            item.put("fieldName", "bsdsname");
            item.put("fieldValue", gdl.getInname() != null ? gdl.getInname() : "");
            detailItemArray.add(item);

            // 调入商品单位
            item = new JSONObject();
            item.put("fieldName", "bsdsunit");
            item.put("fieldValue", gdl.getUnit() != null ? gdl.getUnit() : "");
            detailItemArray.add(item);

            // 调拨数量
            item = new JSONObject();
            item.put("fieldName", "");
            // A missing quantity is sent as "0" rather than empty.
            item.put("fieldValue", gdl.getSl() != null ? gdl.getSl() : "0");
            detailItemArray.add(item);

            // 调拨单号
            item = new JSONObject();
            item.put("fieldName", "");
            item.put("fieldValue", billno);
            detailItemArray.add(item);

            // 行标
            item = new JSONObject();
            item.put("fieldName", "bsdrowno");
            // The post-increment gives the first line "1", the second "2", and so on.
            item.put("fieldValue", String.valueOf(rowIndex++));
            detailItemArray.add(item);

            JSONObject detailRecord = new JSONObject();
            // Every detail record carries the same record order value, and each wraps its list of
            // name/value pairs.
            detailRecord.put("recordOrder", "0");
            detailRecord.put("workflowRequestTableFields", detailItemArray);

            detailDataArray.add(detailRecord);
        }

        // 构建主表数据数组
        JSONArray mainDataArray = new JSONArray();

        // 主表字段的顺序
        String[] mainFieldNames = {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };
        // The array order sets the order of main fields in the request. A name with no entry in
        // mainMap is sent with an empty value.
        for (String fieldName : mainFieldNames) {
            JSONObject field = new JSONObject();
            field.put("fieldName", fieldName);
            // Values are already strings, and toString only guards the lookup result.
            field.put("fieldValue", mainMap.get(fieldName) != null ? mainMap.get(fieldName).toString() : "");
            mainDataArray.add(field);
        }

        // Main fields are sent as a JSON array string in a form parameter, not as a JSON body.
        String mainData = mainDataArray.toString();

        // 构建整个明细表的数据结构
        JSONObject detailTableObj = new JSONObject();
        // The detail rows are wrapped in an object naming the target detail table, inside a
        // one-element array.
        detailTableObj.put("tableDBName", "formtable_main_361_dt1");
        detailTableObj.put("workflowRequestTableRecords", detailDataArray);

        // Even a single detail table goes inside an array, which matches the shape of detailData.
        JSONArray detailDataArrayForTable = new JSONArray();
        detailDataArrayForTable.add(detailTableObj);

        String detailData = detailDataArrayForTable.toString();

        System.out.println("商品调拨主表数据: " + mainData);
        System.out.println("" + detailData);

        // 调用接口
        OkHttpUtils.post()
                .url("http://oa.example:10186/jhyd/workflow/doCreateRequest")
                .addParams("userid", userId)
                .addParams("mainData", mainData)
                .addParams("detailData", detailData)
                .addParams("workflowId", workFlowID)
                .addParams("requestName", requestName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress dialog is dismissed before the failure is shown, so the
                        // user can edit and retry.
                        stopProgress();
                        runOnUiThread(() -> {
                            Toast.makeText(bsxdbbyfwActivity.this,
                                    "" + e.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is dismissed before parsing, so a parse failure
                        // cannot leave it on screen.
                        stopProgress();
                        System.out.println("" + response);

                        runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String code = jsonObject.getString("code");

                                // Success is the string code "SUCCESS". The request id is read
                                // from data.requestid and shown in a centred long toast.
                                if ("SUCCESS".equals(code)) {
                                    // 提交成功
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    // A missing request id is shown as empty text rather than
                                    // failing the success path.
                                    Object requestIdObj = dataObj.get("requestid");
                                    String requestIdStr = requestIdObj != null ? requestIdObj.toString() : "";

                                    Toast successToast = Toast.makeText(bsxdbbyfwActivity.this,
                                            "" + requestIdStr,
                                            Toast.LENGTH_LONG);
                                    successToast.setGravity(Gravity.CENTER, 0, 0);
                                    successToast.show();

                                    // 提交成功后,标记草稿为已提交
                                    markDraftSubmitted();

                                    // 清空gdlist
                                    gdlist.clear();
                                    // markDraftSubmitted has already reset currentDraftId to -1,
                                    // so this redraw's autosave finds an empty list and no draft
                                    // id and leaves the submitted row untouched. Clearing the list
                                    // first would delete the row instead.
                                    showList();

                                    // 不再需要退出确认
                                    shouldConfirmExit = false;

                                    // 1.5秒后关闭页面
                                    new android.os.Handler().postDelayed(() -> {
                                        // The delay leaves the success toast visible before the
                                        // activity closes.
                                        finish();
                                    }, 1500);

                                } else {
                                    // 提交失败
                                    String errMsg = jsonObject.getString("errMsg");
                                    // The error text comes from errMsg, or from message when
                                    // errMsg is missing or empty.
                                    if (errMsg == null || errMsg.isEmpty()) {
                                        errMsg = jsonObject.getString("message");
                                    }
                                    Toast failToast = Toast.makeText(bsxdbbyfwActivity.this,
                                            "" + (errMsg != null ? errMsg : ""),
                                            Toast.LENGTH_LONG);
                                    failToast.setGravity(Gravity.CENTER, 0, 0);
                                    failToast.show();
                                }

                            } catch (Exception e) {
                                Toast errorToast = Toast.makeText(bsxdbbyfwActivity.this, "", Toast.LENGTH_SHORT);
                                errorToast.setGravity(Gravity.CENTER, 0, 0);
                                errorToast.show();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }


    /*
    * 泛微端获取人员信息
    * */
    public void getPersonInfobyFW() {
        // Posts the user id and stores the parsed person record in hrmresource. Nothing on screen
        // changes on success.
        String userid = pref.getString("userid", null);
        OkHttpUtils.post()
                .url("http://oa.example:10186/jhyd/workflow/getFWPersonInfo")
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("获取泛微人员信息: " + response);
                        CommonResponse<Object> commonResponse = JSON.parseObject(response, CommonResponse.class);
                        // On failure, hrmresource stays null and the submit guard blocks later.
                        if (commonResponse.isSuccess()) {
                            hrmresource = JSON.parseObject(commonResponse.getData().toString(), HRMRESOURCE.class);
                        } else {
                            runOnUiThread(() -> Toast.makeText(bsxdbbyfwActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show());
                        }
                    }
                });
    }

    // ==================== 输入对话框方法 ====================

    /**
     * 显示输入对话框（不带条码参数）
     */
    private void showInputDialog() {
        // Passing null leaves the outgoing code field empty, unlike the scan path.
        showInputDialogWithBarcode(null);
    }

    /**
     * 显示输入对话框（带条码参数）
     */
    private void showInputDialogWithBarcode(String prefillBarcode) {
        // A fresh dialog is built on every call, so no typed values carry over between opens.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dia_sxdb_gdinput);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog width is set to 95% of the screen width, so 1080 px gives 1026 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            window.setAttributes(params);
        }

        // 绑定视图
        final TextView tvOutName = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_outstr);
        final EditText etOutCode = dialog.findViewById(R.id.et_dia_sxdb_gdinput_outcode);
        final TextView tvInName = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_instr);
        final EditText etInCode = dialog.findViewById(R.id.et_dia_sxdb_gdinput_incode);
        final EditText etSL = dialog.findViewById(R.id.et_dia_sxdb_gdinput_sl);
        final TextView tvTips = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_tips);
        final ImageView ivClose = dialog.findViewById(R.id.iv_dia_sxdb_gdinput_close);
        final TextView tvConfirm = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_confirm);

        // 最近商品相关控件
        final TextView tvRecent = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_recent);
        final LinearLayout llRecentContainer = dialog.findViewById(R.id.ll_recent_goods_container);
        final RecyclerView rvRecentList = dialog.findViewById(R.id.rv_recent_goods_list);
        final TextView tvRecentClose = dialog.findViewById(R.id.tv_recent_goods_close);
        final TextView tvRecentLoading = dialog.findViewById(R.id.tv_recent_goods_loading);
        final TextView tvRecentEmpty = dialog.findViewById(R.id.tv_recent_goods_empty);

        // 设置柜组名称
        tvOutName.setText("" + gz_outname);
        // Both labels show the group names current at the moment the dialog opens.
        tvInName.setText("" + gz_inname);

        // 如果有预填条码，填入调出商品条码框
        if (prefillBarcode != null) {
            // A scanned code goes only into the outgoing field. The incoming code must still be
            // entered.
            etOutCode.setText(prefillBarcode);
        }

        // 叉号关闭按钮
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // 查询最近调拨商品按钮点击事件
        tvRecent.setOnClickListener(v -> {
            System.out.println("点击了查看最近调拨商品按钮");
            // Toggles the recent-goods panel. Every expansion fetches the list again instead of
            // reusing earlier results.
            if (llRecentContainer.getVisibility() == View.VISIBLE) {
                // 收起布局
                System.out.println("收起商品列表");
                llRecentContainer.setVisibility(View.GONE);
                tvRecent.setText("📋 查看最近调拨商品");
            } else {
                // 展开布局并加载数据
                System.out.println("展开商品列表，开始加载数据");
                llRecentContainer.setVisibility(View.VISIBLE);
                tvRecent.setText("📋 收起最近调拨商品");
                // The current groups filter the server list. The dialog's fields are passed so
                // that picking a row can fill them.
                loadRecentGoods(gz_out, gz_in, rvRecentList, tvRecentLoading, tvRecentEmpty, etOutCode, etInCode, etSL, dialog);
            }
        });

        // 收起最近商品按钮
        tvRecentClose.setOnClickListener(v -> {
            llRecentContainer.setVisibility(View.GONE);
            tvRecent.setText("📋 查看最近调拨商品");
        });

        // 确定按钮点击事件
        tvConfirm.setOnClickListener(v -> {
            // Inputs are trimmed before validation and lookup.
            String outCode = etOutCode.getText().toString().trim();
            String inCode = etInCode.getText().toString().trim();
            String sl = etSL.getText().toString().trim();

            tvTips.setText("正在查询商品信息...");

            // 验证
            if (outCode.isEmpty()) {
                tvTips.setText("");
                return;
            }
            // Checks run in a fixed order: outgoing code present, at least six characters,
            // incoming code present, at least six characters, then quantity present. For example,
            // "12345" stops at the length message.
            if (outCode.length() < 6) {
                tvTips.setText("调出商品条码或代码长度不能小于6位！");
                return;
            }
            if (inCode.isEmpty()) {
                tvTips.setText("");
                return;
            }
            if (inCode.length() < 6) {
                tvTips.setText("调入商品条码或代码长度不能小于6位！");
                return;
            }
            if (sl.isEmpty()) {
                tvTips.setText("");
                return;
            }

            // Quantity is not parsed here. It is checked for format and sign only at submit time
            // or in the quantity editor.
            tvTips.setText("正在查询商品信息...");
            // 调用接口
            getGoodsInfo(gz_out, gz_in, outCode, inCode, sl, dialog, tvTips);
        });

        dialog.show();
    }

    // ==================== 核心业务方法 ====================

        private void getGoodsInfo(String outmfids, String inmfid, String outcode, String incode, String sl, Dialog dialog, TextView tv) {
        // Looks up one outgoing/incoming pair on the server and, on success, appends it to gdlist
        // and closes the input dialog. It needs depInfo because the store id enters the signature.
        if (depInfo == null) {
            Toast.makeText(bsxdbbyfwActivity.this, "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
            tv.setText("门店或人员信息未加载，请退出后重新进入");
            return;
        }
        showProgress();
        // 签名生成逻辑
        String userid = pref.getString("userid", null);
        // Reads the store id back from the first three characters of the header text written by
        // the store lookup.
        String mktid = tv_sxdb_new_mkt.getText().toString().trim().substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String secret = "SIGN_SECRET_PLACEHOLDER";
        // The signature input is userid, the secret, the millisecond timestamp and the store id,
        // concatenated in exactly that order and hashed by Md5Util.md5Diagest.
        String strforsign = userid + secret + timesamp + mktid;
        String signStr = Md5Util.md5Diagest(strforsign);

        // The timestamp and signature travel inside the same payload as the lookup fields.
        Map<String, String> mapForfw = new HashMap<>();
        mapForfw.put("mktid", mktid);
        mapForfw.put("userid", userid);
        mapForfw.put("outmfid", outmfids);
        mapForfw.put("outcode", outcode);
        mapForfw.put("inmfid", inmfid);
        mapForfw.put("incode", incode);
        mapForfw.put("", sl);
        mapForfw.put("timesamp", timesamp);
        mapForfw.put("signature", signStr);

        byte[] key1 = {};
        String mapToString = JSON.toJSONString(mapForfw);
        // The whole map is serialized to JSON, AES-encrypted with hutool and hex-encoded. It is
        // then sent as the single "str" parameter.
        String encryptHex = SecureUtil.aes(key1).encryptHex(mapToString);

        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptHex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the progress dialog is dismissed. The input dialog stays open with
                        // its values for another try.
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        // The progress dialog is dismissed before parsing, matching the submit
                        // callback.
                        stopProgress();
                        runOnUiThread(() -> {
                            try {
                                CommonResponse<Object> commonResponse = JSON.parseObject(response, CommonResponse.class);

                                if (commonResponse.isSuccess()) {
                                    // The generic data object is re-serialized and parsed into
                                    // sxdb_gditem, because the envelope was parsed without a
                                    // concrete data type.
                                    sxdb_gditem gditem = JSON.parseObject(JSON.toJSONString(commonResponse.getData()), sxdb_gditem.class);
                                    dialog.dismiss();
                                    // Appending and then calling showList scrolls to the new line,
                                    // updates the totals and autosaves the draft.
                                    gdlist.add(gditem);
                                    showList();
                                } else {
                                    String message = commonResponse.getMessage() != null ? commonResponse.getMessage() : "";
                                    Toast.makeText(
                                            bsxdbbyfwActivity.this,
                                            message,
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    // The failure text also goes into the dialog's tips line, so
                                    // it stays visible after the toast fades.
                                    tv.setText(message);
                                }
                            } catch (Exception e) {
                                Toast.makeText(bsxdbbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * 加载最近调拨商品列表
     * @param sourcegz 调出柜组ID
     * @param destinationgz 调入柜组ID
     * @param rvRecentList 最近商品列表RecyclerView
     * @param tvRecentLoading 加载中文本
     * @param tvRecentEmpty 无数据文本
     * @param etOutCode 调出商品条码输入框
     * @param etInCode 调入商品条码输入框
     * @param etSL 调拨数量输入框
     * @param dialog 对话框
     */
    private void loadRecentGoods(String sourcegz, String destinationgz,
                                 RecyclerView rvRecentList, TextView tvRecentLoading, TextView tvRecentEmpty,
                                 EditText etOutCode, EditText etInCode, EditText etSL, Dialog dialog) {
        // 显示加载中
        tvRecentLoading.setVisibility(View.VISIBLE);
        // Loading starts with only the loading label visible. Each outcome below reveals either
        // the list or the empty or error label.
        tvRecentEmpty.setVisibility(View.GONE);
        rvRecentList.setVisibility(View.GONE);
        // Without depInfo there is no store id to sign with, so the reason is shown in the empty
        // label and no request is sent.
        if (depInfo == null) {
            tvRecentLoading.setVisibility(View.GONE);
            tvRecentEmpty.setText("门店或人员信息未加载，请退出后重新进入");
            tvRecentEmpty.setVisibility(View.VISIBLE);
            return;
        }

        String userid = pref.getString("userid", null);
        String mktid = tv_sxdb_new_mkt.getText().toString().trim().substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String secret = "SIGN_SECRET_PLACEHOLDER";
        String strforsign = userid + secret + timesamp + mktid;
        String signStr = Md5Util.md5Diagest(strforsign);

        Map<String, String> mapForfw = new HashMap<>();
        mapForfw.put("userid", userid);
        mapForfw.put("mktid", mktid);
        // A null group is sent as "all".
        mapForfw.put("outmfid", sourcegz != null ? sourcegz : "all");
        mapForfw.put("inmfid", destinationgz != null ? destinationgz : "all");
        mapForfw.put("timesamp", timesamp);
        mapForfw.put("signature", signStr);

        byte[] key1 = {};
        String mapToString = JSON.toJSONString(mapForfw);
        String encryptHex = SecureUtil.aes(key1).encryptHex(mapToString);

        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptHex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        runOnUiThread(() -> {
                            tvRecentLoading.setVisibility(View.GONE);
                            tvRecentEmpty.setText("" + e.getMessage());
                            tvRecentEmpty.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        runOnUiThread(() -> {
                            tvRecentLoading.setVisibility(View.GONE);
                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // This endpoint reports success as numeric code 200, unlike the
                                // "SUCCESS" string code checked elsewhere.
                                if (jsonObject.getIntValue("code") == 200) {
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    if (dataArray != null && dataArray.size() > 0) {
                                        // 解析商品列表
                                        recentGoodsList.clear();
                                        // Each array element is converted to RecentTransferGoods.
                                        // The shared recentGoodsList was cleared first, so earlier
                                        // results do not pile up.
                                        for (int i = 0; i < dataArray.size(); i++) {
                                            JSONObject item = dataArray.getJSONObject(i);
                                            RecentTransferGoods goods = JSON.toJavaObject(item, RecentTransferGoods.class);
                                            recentGoodsList.add(goods);
                                        }

                                        // 设置RecyclerView
                                        rvRecentList.setLayoutManager(new LinearLayoutManager(bsxdbbyfwActivity.this));
                                        recentGoodsAdapter = new BaseQuickAdapter<RecentTransferGoods, BaseViewHolder>(
                                                R.layout.item_recent_transfer_goods, recentGoodsList) {
                                            @Override
                                            protected void convert(BaseViewHolder helper, RecentTransferGoods item) {
                                                helper.setText(R.id.tv_recent_goods_name, item.getName());
                                                helper.setText(R.id.tv_recent_goods_code, "" + item.getGdid());
                                                helper.setText(R.id.tv_recent_goods_barcode, "" + item.getBarcode());
                                                helper.setText(R.id.tv_recent_goods_spec, "" + (item.getSpec() != null ? item.getSpec() : "-"));
                                                helper.setText(R.id.tv_recent_goods_unit, "" + (item.getUnit() != null ? item.getUnit() : "-"));
                                                helper.setText(R.id.tv_recent_in_goods_name, "" + (item.getInName()!= null ? item.getInName() : "-"));

                                                // 点击事件
                                                helper.setOnClickListener(R.id.tv_recent_goods_select, v -> {
                                                    // 填充到输入框
                                                    etOutCode.setText(item.getGdid());
                                                    // Selecting a row fills the outgoing code with gdid,
                                                    // the incoming code with inGdid and the quantity
                                                    // with 1. The user must still press confirm to look
                                                    // the pair up.
                                                    etInCode.setText(item.getInGdid());
                                                    etSL.setText("1");
                                                    etSL.requestFocus();
                                                    Toast.makeText(bsxdbbyfwActivity.this,
                                                            "" + item.getName(),
                                                            Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        };
                                        // The list appears and the empty label hides only when at
                                        // least one item was parsed.
                                        rvRecentList.setAdapter(recentGoodsAdapter);
                                        rvRecentList.setVisibility(View.VISIBLE);
                                        tvRecentEmpty.setVisibility(View.GONE);
                                    } else {
                                        // 无数据
                                        rvRecentList.setVisibility(View.GONE);
                                        tvRecentEmpty.setText("暂无最近调拨商品");
                                        tvRecentEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Any code other than 200 shows the server's message in the
                                    // empty label.
                                    tvRecentEmpty.setText("" + jsonObject.getString("message"));
                                    tvRecentEmpty.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                tvRecentEmpty.setText("");
                                tvRecentEmpty.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    // ==================== RecyclerView 相关 ====================

    private void showList() {
        // A new layout manager and adapter are made on every call instead of notifying the old
        // adapter. Each call is the single refresh point after any change to gdlist.
        rv_sxdb_bill_list.setLayoutManager(new LinearLayoutManager(this));
        sxdbgdAdapter adapter = new sxdbgdAdapter(R.layout.item_sxdb_gdinfo, gdlist);
        rv_sxdb_bill_list.setAdapter(adapter);

        // 自动滚动到最底部（显示最新添加的条目）
        if (gdlist.size() > 0) {
            // Scrolls to the last index so a newly appended line is visible.
            rv_sxdb_bill_list.smoothScrollToPosition(gdlist.size() - 1);
        }

        // Totals, and then the draft save, follow every redraw, so the screen and the stored draft
        // match the list.
        updateTotalAmounts();

        // 自动保存草稿
        autoSaveDraft();
    }

    private void updateTotalAmounts() {
        // Sums quantities and price×quantity over all lines and writes both into the footer views.
        double totalQuantity = 0.0;
        double totalAmount = 0.0;

        for (sxdb_gditem item : gdlist) {
            // 计算总数量
            try {
                // Quantity and amount are parsed in separate blocks, so a bad price does not drop
                // a line's quantity. For example, quantity "2" with price "abc" adds 2 to the
                // quantity total and nothing to the amount.
                if (item.getSl() != null && !item.getSl().isEmpty()) {
                    totalQuantity += Double.parseDouble(item.getSl());
                }
            } catch (NumberFormatException e) {
                // 忽略解析失败的项
            }

            // 计算总金额（配送价 * 数量）
            try {
                // The amount needs both values present and parsable, matching the total computed
                // at submit time.
                if (item.getPgsj() != null && !item.getPgsj().isEmpty() &&
                        item.getSl() != null && !item.getSl().isEmpty()) {
                    double price = Double.parseDouble(item.getPgsj());
                    double quantity = Double.parseDouble(item.getSl());
                    totalAmount += price * quantity;
                }
            } catch (NumberFormatException e) {
                // 忽略解析失败的项
            }
        }

        // 更新UI
        if (tv_sxdb_total_sl != null) {
            // The null checks let a layout without the footer views still load.
            tv_sxdb_total_sl.setText("" + String.format("", totalQuantity));
        }
        if (tv_sxdb_total_je != null) {
            tv_sxdb_total_je.setText("" + String.format("", totalAmount));
        }
    }

    /**
     * Binds one bill line per row. It also gives each row a delete handler and a tap-to-edit
     * handler for the quantity.
     */
    class sxdbgdAdapter extends BaseQuickAdapter<sxdb_gditem, BaseViewHolder> {
        public sxdbgdAdapter(int layoutResId, List<sxdb_gditem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sxdb_gditem item) {
            // Each barcode is shown with its goods code in parentheses.
            helper.setText(R.id.tv_item_sxdb_gdinfo_out_name, item.getOutname());
            helper.setText(R.id.tv_item_sxdb_gdinfo_in_name, item.getInname());
            helper.setText(R.id.tv_item_sxdb_gdinfo_out_barcode, item.getOutbarcode() + "(" + item.getOutgdid() + ")");
            helper.setText(R.id.tv_item_sxdb_gdinfo_in_barcode, item.getInbarcode() + "(" + item.getIngdid() + ")");
            helper.setText(R.id.tv_item_sxdb_gdinfo_sl, item.getSl());
            helper.setText(R.id.tv_item_sxdb_gdinfo_unit, item.getUnit());

            // 安全处理配送价，避免空指针异常
            double pgsj = 0.0;
            // A missing or unparsable price is shown as "0.00" and counts as 0 in the line amount.
            if (item.getPgsj() != null && !item.getPgsj().isEmpty()) {
                try {
                    pgsj = Double.parseDouble(item.getPgsj());
                    helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, String.format("", pgsj));
                } catch (NumberFormatException e) {
                    // 如果转换失败，设置为0.00
                    helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, "0.00");
                }
            } else {
                helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, "0.00");
            }

            // 安全处理数量
            double sl = 0.0;
            if (item.getSl() != null && !item.getSl().isEmpty()) {
                try {
                    sl = Double.parseDouble(item.getSl());
                } catch (NumberFormatException e) {
                    // 如果转换失败，保持为0.0
                }
            }

            // 计算金额
            double lineamount = pgsj * sl;
            // The line amount is price×quantity, with 0 for any value that failed to parse, so a
            // bad field shows a zero amount.
            helper.setText(R.id.tv_item_sxdb_gdinfo_xj, String.format("", lineamount));

            // 获取控件
            ImageView closeIcon = helper.getView(R.id.iv_item_sxdb_gdinfo_close);
            TextView tvSl = helper.getView(R.id.tv_item_sxdb_gdinfo_sl);

            // 设置删除按钮点击事件
            closeIcon.setOnClickListener(v -> {
                new AlertDialog.Builder(bsxdbbyfwActivity.this)
                        .setTitle("")
                        .setMessage("确定要删除这条调拨商品记录吗？")
                        .setPositiveButton("", (dialog, which) -> {
                            // Removes this exact line object. An emptied list deletes its draft
                            // and resets the draft id before the redraw.
                            gdlist.remove(item);
                            // 如果列表为空，删除草稿
                            if (gdlist.isEmpty() && currentDraftId > 0) {
                                // Deleting here leaves no empty draft row for the next draft check
                                // to find.
                                localDb.deleteDraft(currentDraftId);
                                currentDraftId = -1;
                            }
                            showList();
                            autoSaveDraft();
                        })
                        .setNegativeButton("", null)
                        .show();
            });

            // 设置数量点击事件，弹出数量输入对话框
            tvSl.setOnClickListener(v -> {
                // Edits this line's quantity in place through the quantity dialog.
                showQuantityInputDialog(item);
            });
        }
    }


    /**
     * 显示数量输入对话框（参照盘点请输入盘点数量弹窗样式）
     */
    private void showQuantityInputDialog(sxdb_gditem item) {
        // Builds the quantity dialog from an inventory-count layout, reusing its field and button
        // ids.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_inv_pdsl_input, null, false);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // The field starts with the current quantity, when there is one.
        EditText etQuantity = dialogView.findViewById(R.id.et_dia_inv_pdsl);

        // 设置当前数量到输入框
        if (item.getSl() != null) {
            etQuantity.setText(item.getSl());
            // 光标移到末尾
            etQuantity.post(() -> etQuantity.setSelection(etQuantity.getText().length()));
        }

        Button btnSure = dialogView.findViewById(R.id.btn_dia_inv_sure);

        // 给按钮对象设置点击监听事件
        btnSure.setOnClickListener(view -> {
            String qtyStr = etQuantity.getText().toString().trim();

            // 验证数量
            if (qtyStr.isEmpty()) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // The parsed value is stored via ""+qty, so "2" is saved as "2.0" and "1.50" as
                // "1.5".
                double qty = Double.parseDouble(qtyStr);
                // Negatives are rejected but zero passes here. Zero is caught only later by the
                // submit validation.
                if (qty < 0) {
                    Toast.makeText(this, "数量不能为负数", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 验证小数位数（仅在包含小数点时验证）
                if (qtyStr.contains(".")) {
                    // Splitting on the dot allows at most two decimal places, so "1.25" passes and
                    // "1.234" is rejected.
                    String[] parts = qtyStr.split("\\.");
                    if (parts.length > 1 && parts[1].length() > 2) {
                        Toast.makeText(this, "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // 更新item的数量
                item.setSl("" + qty);

                // 关闭对话框
                dialog.dismiss();

                // 刷新列表
                showList();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
            }
        });

        // 显示对话框
        dialog.show();

        // 自动弹出键盘
        etQuantity.post(() -> {
            // Runs after the dialog is shown so the field can take focus and the soft keyboard
            // opens with the dialog.
            etQuantity.requestFocus();
            dialog.getWindow().setSoftInputMode(
                    android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            android.view.inputmethod.InputMethodManager imm =
                    (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etQuantity, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 格式化小数：整数时去掉小数部分，否则格式化后去掉末尾的一个0
     */
    private String formatDecimalValue(double value) {
        // 如果是整数，直接返回整数形式
        if (value == Math.floor(value)) {
            // A whole value is printed through an int cast, so 3.0 becomes "3".
            return String.valueOf((int) value);
        }
        // 否则格式化，并去掉末尾的一个0
        String result = String.format("", value);
        // Only one trailing zero is removed from the formatted text.
        if (result.endsWith("0")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    private void showProgress() {
        // The dialog can be cancelled by the user, so a stalled request does not lock the screen.
        mProgress = ProgressDialog.show(this, "", "");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        // Cancelling is skipped when no dialog has been shown yet.
        if (mProgress != null) {
            mProgress.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // 如果已经修改过数据或者gdlist不为空,则提示用户确认退出
        if (shouldConfirmExit || (gdlist != null && !gdlist.isEmpty())) {
            // Confirms before leaving when lines exist or a draft was restored. Otherwise the
            // default back handling runs.
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("退出将清空录入的数据，确定要退出吗？")
                    .setPositiveButton("", (dialog, which) -> {
                        finish();
                    })
                    .setNegativeButton("", null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    // ==================== 本地数据库相关方法 ====================

    /**
     * 自动保存草稿到数据库
     */
    private void autoSaveDraft() {
        // Keeps the local draft in step with gdlist. It needs depInfo and a user id, because
        // drafts are stored per user and store.
        if (depInfo == null) {
            return;
        }

        String userid = pref.getString("userid", null);
        if (userid == null) {
            return;
        }

        // The store id and name are written only when a new draft is created. Updates rewrite just
        // the groups and the lines.
        String mktid = depInfo.getMktid();

        // 如果gdlist为空,删除草稿
        if (gdlist == null || gdlist.isEmpty()) {
            // An empty list deletes the tracked draft, and with no draft id nothing is stored.
            if (currentDraftId > 0) {
                localDb.deleteDraft(currentDraftId);
                currentDraftId = -1;
            }
            return;
        }

        // 保存或更新草稿
        if (currentDraftId > 0) {
            // 更新现有草稿
            localDb.updateDraft(currentDraftId, gz_out, gz_outname, gz_in, gz_inname, gdlist);
        } else {
            // 保存新草稿
            currentDraftId = localDb.saveDraft(
                    userid, mktid, depInfo.getMktname(),
                    gz_out, gz_outname, gz_in, gz_inname, gdlist
            );
        }
    }

    /**
     * 提交成功后标记草稿为已提交
     */
    private void markDraftSubmitted() {
        // With a tracked draft, only that row is marked submitted. Without one, all unsubmitted
        // drafts for this user and store are deleted.
        if (currentDraftId > 0) {
            localDb.markSubmitted(currentDraftId);
            currentDraftId = -1;
        } else if (depInfo != null) {
            // This branch needs both depInfo and a user id to scope the delete.
            String userid = pref.getString("userid", null);
            if (userid != null) {
                // 删除未提交的草稿
                localDb.deleteUnsubmitted(userid, depInfo.getMktid());
            }
        }
    }

    /**
     * 检测并弹窗提示用户是否有未提交的商品调拨单
     * 注意：必须在getFWMktInfobyUserid() 异步回调完成后调用
     */
    private void checkUnsubmittedAndPrompt() {
        // Runs only after the store lookup because it needs depInfo's store id. Zero, one or
        // several drafts lead to no dialog, a restore/void/ignore dialog, or a scrolling chooser.
        if (depInfo == null) {
            return;
        }

        String userid = pref.getString("userid", null);
        if (userid == null) {
            return;
        }

        // Drafts are looked up by user id and store id together.
        String mktid = depInfo.getMktid();

        // 查询未提交的草稿
        List<SxdbLocalDbHelper.SxdbDraftBill> draftList =
                localDb.getUnsubmittedDrafts(userid, mktid);

        // Nothing is shown when there are no drafts.
        if (draftList == null || draftList.isEmpty()) {
            return;
        }

        // 删除gdlist为空的草稿，避免弹窗提醒
        List<SxdbLocalDbHelper.SxdbDraftBill> emptyDrafts = new ArrayList<>();
        // Empty drafts are collected first and removed afterwards, so draftList is not changed
        // while it is being iterated.
        for (SxdbLocalDbHelper.SxdbDraftBill draft : draftList) {
            if (draft.gdlist == null || draft.gdlist.isEmpty()) {
                emptyDrafts.add(draft);
            }
        }
        // Each empty draft is deleted from storage and from the in-memory list, so it never
        // triggers a prompt.
        for (SxdbLocalDbHelper.SxdbDraftBill emptyDraft : emptyDrafts) {
            localDb.deleteDraft(emptyDraft.id);
            draftList.remove(emptyDraft);
        }


        // 如果删除空草稿后列表为空，直接返回
        if (draftList.isEmpty()) {
            return;
        }
        // 如果只有一个草稿,弹窗提示恢复或作废
        if (draftList.size() == 1) {
            // The single-draft dialog cannot be dismissed by tapping outside, so the user must
            // choose one of its three buttons.
            SxdbLocalDbHelper.SxdbDraftBill draft = draftList.get(0);

            // 构建商品名称字符串（最多显示3个）
            StringBuilder nameStr = new StringBuilder();
            // At most three outgoing names are listed, so a five-line draft shows the first three
            // plus a suffix.
            int maxShow = Math.min(3, draft.gdlist.size());
            for (int i = 0; i < maxShow; i++) {
                if (i > 0) nameStr.append("");
                String outname = draft.gdlist.get(i).getOutname();
                nameStr.append(outname != null ? outname : "");
            }
            if (draft.gdlist.size() > 3) {
                nameStr.append("");
            }

            // 格式化创建时间
            String timeStr = formatDraftTime(draft.createTime);

            String message = "" + draft.gzOutName + "" + draft.gzInName + "" +
                    timeStr + "" + draft.gdlist.size() + "" +
                    nameStr + "";

            // Restoring hands the draft to restoreFromDraft, which makes it the tracked draft.
            new AlertDialog.Builder(this)
                    .setTitle("检测到未提交的商品调拨单")
                    .setMessage(message)
                    .setPositiveButton("", (dialog, which) -> {
                        restoreFromDraft(draft);
                    })
                    .setNegativeButton("", (dialog, which) -> {
                        // 作废前再次确认,避免误删
                        dialog.dismiss();
                        // Voiding asks again. Declining re-runs this check, which shows the
                        // restore prompt again.
                        new AlertDialog.Builder(this)
                                .setTitle("")
                                .setMessage("确定要作废该单据吗？此操作不可恢复！")
                                .setPositiveButton("", (dialog2, which2) -> {
                                    // Deletion is permanent, and the screen stays empty.
                                    localDb.deleteDraft(draft.id);
                                    Toast.makeText(this, "",
                                            Toast.LENGTH_SHORT).show();
                                })
                                .setNegativeButton("", (dialog2, which2) -> {
                                    // 取消删除,重新显示恢复提示
                                    checkUnsubmittedAndPrompt();
                                })
                                .show();
                    })
                    .setNeutralButton("", (dialog, which) -> {
                        // 什么都不做
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // 多个草稿,弹窗让用户选择
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The title includes the number of drafts found.
            builder.setTitle("" + draftList.size() + "");

            // 构建商品列表项
            LinearLayout mainLayout = new LinearLayout(this);
            // Each draft gets a text block and a row with equal-width restore and void buttons. A
            // divider separates drafts but does not follow the last one.
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setPadding(30, 30, 30, 30);

            for (int i = 0; i < draftList.size(); i++) {
                SxdbLocalDbHelper.SxdbDraftBill draft = draftList.get(i);

                // 文本显示
                TextView textView = new TextView(this);
                textView.setTextSize(16);
                textView.setPadding(0, 10, 0, 10);

                // 构建商品名称字符串（最多显示3个）
                StringBuilder nameStr = new StringBuilder();
                int maxShow = Math.min(3, draft.gdlist.size());
                for (int j = 0; j < maxShow; j++) {
                    if (j > 0) nameStr.append("");
                    String outname = draft.gdlist.get(j).getOutname();
                    nameStr.append(outname != null ? outname : "");
                }
                if (draft.gdlist.size() > 3) {
                    nameStr.append("");
                }

                // 格式化创建时间
                String timeStr = formatDraftTime(draft.createTime);

                String displayText = "" + draft.gzOutName + "" + draft.gzInName + "" +
                        timeStr + "" + draft.gdlist.size() + "" +
                        nameStr;
                textView.setText(displayText);
                textView.setTextColor(getResources().getColor(android.R.color.black));

                // 操作按钮行
                LinearLayout buttonLayout = new LinearLayout(this);
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

                Button btnRestore = new Button(this);
                btnRestore.setText("");
                btnRestore.setTextColor(getResources().getColor(R.color.success_green));
                btnRestore.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // Restores this draft, then closes the chooser through the stored dialog
                // reference.
                btnRestore.setOnClickListener(v -> {
                    // 恢复草稿
                    restoreFromDraft(draft);
                    // 关闭主对话框
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        unsubmittedDraftDialog.dismiss();
                    }
                });

                Button btnDelete = new Button(this);
                btnDelete.setText("");
                btnDelete.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                btnDelete.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // The chooser is closed before confirming, so only one dialog is on screen at a
                // time.
                btnDelete.setOnClickListener(v -> {
                    // 关闭主对话框
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        unsubmittedDraftDialog.dismiss();
                    }

                    // 作废前再次确认,避免误删
                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("确定要作废该单据吗？此操作不可恢复！")
                            .setPositiveButton("", (dialog, which) -> {
                                // The check re-runs after 300 ms and rebuilds the prompt from the
                                // remaining drafts, or shows nothing if none are left.
                                localDb.deleteDraft(draft.id);
                                // 延迟300ms后重新检查
                                rv_sxdb_bill_list.postDelayed(() -> checkUnsubmittedAndPrompt(), 300);
                            })
                            .setNegativeButton("", (dialog2, which) -> {
                                // 取消删除,重新显示恢复提示
                                checkUnsubmittedAndPrompt();
                            })
                            .show();
                });

                buttonLayout.addView(btnRestore);
                buttonLayout.addView(btnDelete);

                mainLayout.addView(textView);
                mainLayout.addView(buttonLayout);

                // 分隔线
                if (i < draftList.size() - 1) {
                    View divider = new View(this);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 2));
                    divider.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                    mainLayout.addView(divider);
                }
            }

            // 使用ScrollView包裹
            ScrollView scrollView = new ScrollView(this);
            scrollView.addView(mainLayout);

            builder.setView(scrollView);
            builder.setNeutralButton("", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setNegativeButton("", null);
            // Kept in a field so the per-draft buttons, created before this dialog exists, can
            // dismiss it.
            unsubmittedDraftDialog = builder.create();
            unsubmittedDraftDialog.show();
        }
    }

    /**
     * 从草稿恢复数据
     */
    private void restoreFromDraft(SxdbLocalDbHelper.SxdbDraftBill draft) {
        // 恢复草稿ID和柜组信息
        currentDraftId = draft.id;
        // Taking over the draft id makes later autosaves update this row instead of creating a new
        // one. The groups are restored from the draft, not from preferences.
        gz_out = draft.gzOutId;
        gz_outname = draft.gzOutName;
        gz_in = draft.gzInId;
        gz_inname = draft.gzInName;

        // 更新UI显示
        sp_sxdb_new_gz_out.setText(draft.gzOutName);
        sp_sxdb_new_gz_in.setText(draft.gzInName);

        // 恢复商品列表
        gdlist.clear();
        // Lines are copied into the existing gdlist rather than replacing it, so the field keeps
        // its list object.
        gdlist.addAll(draft.gdlist);
        // Exit confirmation is forced even if the user deletes every line afterwards.
        shouldConfirmExit = true;

        // 刷新列表
        showList();

        Toast.makeText(this,
                "" + draft.gdlist.size() + "",
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * 智能格式化草稿时间
     * 1. 小于1分钟: "刚刚"
     * 2. 小于1小时: 按分钟显示
     * 3. 同一天、昨天和更早分别按不同格式显示
     */
    private String formatDraftTime(long timestamp) {
        // A non-positive time gives early-return text instead of a relative time.
        if (timestamp <= 0) {
            return "";
        }

        // Differences are measured in milliseconds from the current clock.
        long now = System.currentTimeMillis();
        long diff = now - timestamp;

        // 1. 小于1分钟:刚刚
        if (diff < 60 * 1000) {
            return "刚刚";
        }

        // 2. 小于1小时:按分钟显示
        if (diff < 60 * 60 * 1000) {
            // Integer division truncates, so 125000 ms is shown as 2 minutes.
            long minutes = diff / (60 * 1000);
            return minutes + "";
        }

        // 判断是否同一天或昨天
        boolean isToday = isSameDay(timestamp, now);
        // Yesterday is found by moving now back 24 hours and comparing calendar days. For example,
        // 22:00 the previous day is yesterday when it is now 09:00.
        boolean isYesterday = isSameDay(timestamp, now - 24 * 60 * 60 * 1000);

        // 3. 同一天
        if (isToday) {
            // Times older than an hour are formatted per case: same day, yesterday or earlier.
            return "" + DateFormat.format("", timestamp);
        }

        // 4. 昨天
        if (isYesterday) {
            return "" + DateFormat.format("", timestamp);
        }

        // 5. 更早
        return DateFormat.format("", timestamp).toString();
    }

    /**
     * 判断两个时间戳是否是同一天
     */
    private boolean isSameDay(long timestamp1, long timestamp2) {
        // Compares year and day of year in the default time zone. The year check keeps, for
        // example, day 10 of two different years apart.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp1);
        cal2.setTimeInMillis(timestamp2);
        // Both parts must match.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 切换调出柜组
     */
    private void switchGzOut(String newGzId, String newGzName) {
        // Updates the field and the label together, then saves the choice so the next initView
        // restores it.
        gz_out = newGzId;
        gz_outname = newGzName;
        sp_sxdb_new_gz_out.setText(gz_outname);
        // 持久化存储新的系统柜信息
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("sxdb_gzid_out_mychose", newGzId);
        editor.putString("sxdb_gzname_out_mychose", newGzName);
        // commit writes synchronously, so the saved choice is in place before the method returns.
        editor.commit();
    }

    /**
     * 切换调入柜组
     */
    private void switchGzIn(String newGzId, String newGzName) {
        // Mirrors switchGzOut for the incoming group, under its own preference keys.
        gz_in = newGzId;
        gz_inname = newGzName;
        sp_sxdb_new_gz_in.setText(gz_inname);
        // 持久化存储新的系统柜信息
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("sxdb_gzid_in_mychose", newGzId);
        editor.putString("sxdb_gzname_in_mychose", newGzName);
        // A synchronous write, as in switchGzOut.
        editor.commit();
    }

}
