/*
 * Builds a fresh-produce platter bill for one store and category, and submits it as a workflow
 * request. Goods enter the shared list gdlist from a typed or scanned code, or from a chosen
 * subset of the previous day's audited summary. Quantities are typed into each list row. Every
 * add, delete, import and quantity edit redraws the list through showList and writes gdlist to a
 * local draft table; currentDraftId tracks which draft row is being edited. On entry,
 * checkUnsubmittedAndPrompt offers to restore or void stored drafts. A successful submission marks
 * the draft submitted, clears the list and closes the activity. Lookups post a signed parameter
 * map passed through encryptAES, then switch to the UI thread before touching views or the list.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bsxpp;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.TabbedHelpDialog;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.workflow.base.BaseBillInputFragment;
import dalriro.tank.com.jhyd5.workflow.entity.SxppLocalDbHelper;
import dalriro.tank.com.jhyd5.workflow.entity.fwUserDepInfo;

import okhttp3.Call;

/**
 * 生鲜拼盘录入Fragment
 * 继承BaseBillInputFragment，保留生鲜拼盘特有逻辑
 *
 * 特有功能：
 * - 本地草稿持久化
 * - 导入昨日拼盘数据
 * - 流程标题动态生成
 * - 表单与明细建单逻辑
 * - 带历史备注的提交弹窗
 */
public class fw_sxppinputFragment extends BaseBillInputFragment<sxppGoodsInfo> {

    // ===== 界面 =====
    private ImageButton aciv_sxpp_input_back;
    /**
     * Holds the store id immediately followed by the store name (see onMktInfoLoaded). Every
     * request builder takes its first three characters as the store id, and the submission title
     * uses the rest as the store name.
     */
    private TextView tv_sxpp_input_mkt;
    /**
     * Shows the name of the chosen category; restoreFromDraft overwrites it with the draft's
     * category name.
     */
    private TextView sp_sxpp_gz;
    private EditText et_sxpp_add_code;
    private ImageButton ib_sxpp_new_scan;
    private TextView tv_sxpp_add_search;
    private LinearLayout ll_sxpp_input_submit;
    private Button btn_sxpp_input_submit;

    private TextView tv_sxpp_new_workflowpic;
    private AppCompatImageView aciv_sxpp_input_help;
    private TextView tv_sxpp_import_yesterday;

    /**
     * Holds the result of the most recent quantity edit in any row: each row's text watcher sets
     * it false when that field becomes empty and true otherwise. The submit button refuses to
     * continue while it is false.
     */
    boolean numisok = true;

    // 本地草稿存储
    private SxppLocalDbHelper localDb;
    /**
     * Kept as a field so the per-draft buttons built inside the multi-draft prompt can dismiss the
     * dialog that contains them.
     */
    private AlertDialog unsubmittedDraftDialog;
    /**
     * A positive value is the row id returned by localDb.saveDraft. Every path that empties the
     * list, switches category or submits deletes or marks that row, then resets the id to -1 so
     * the next save inserts a new draft.
     */
    private long currentDraftId = -1; // 当前加载的草稿ID，-1表示为新草稿

    // 草稿延迟保存
    private final Handler draftSaveHandler = new Handler(Looper.getMainLooper());
    /**
     * At most one delayed save is outstanding. Both autoSaveDraft and the row text watcher cancel
     * it first, so a burst of keystrokes collapses into a single save 1.5 s after the last one.
     */
    private Runnable pendingDraftSave;

    /**
     * Sent as the workflowId form parameter in submitBillByFW; it holds the same value that
     * getWorkFlowID returns.
     */
    private String workFlowID = "48521";

    /**
     * Packs the two strings into the fragment arguments under the keys "param1" and "param2".
     */
    public static fw_sxppinputFragment newInstance(String param1, String param2) {
        fw_sxppinputFragment fragment = new fw_sxppinputFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only when the list exists and has at least one row; a null list counts as no data.
     */
    public boolean hasData() {
        return gdlist != null && !gdlist.isEmpty();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fw_sxppinput;
    }

    @Override
    protected String getWorkFlowID() {
        return "48521";
    }

    @Override
    protected String[] getGzNameArray() {
        // The name and id arrays are parallel by index: "水果部" pairs with "0117" and "肉部" with
        // "0114". The default id and name match index 0. The same id strings select the
        // receiving-side goods in the getReceive* helpers.
        return new String[]{"水果部", "肉部"};
    }

    @Override
    protected String[] getGzIdArray() {
        return new String[]{"0117", "0114"};
    }

    @Override
    protected String getDefaultGzId() {
        return "0117";
    }

    @Override
    protected String getDefaultGzName() {
        return "水果部";
    }

    @Override
    protected String getGzPrefKey() {
        // The three preference keys keep this screen's category choice and memo history apart from
        // other bill screens.
        return "sxpp_gzid_mychose";
    }

    @Override
    protected String getGzNamePrefKey() {
        return "sxpp_gzname_mychose";
    }

    @Override
    protected String getMemoPrefKeyPrefix() {
        return "sxpp_memo_history_";
    }

    // ===== 钩子方法覆盖 =====

    @Override
    protected void afterViewInit(View view) {
        // 初始化本地草稿数据库（在super之前）
        localDb = SxppLocalDbHelper.getInstance(context);
        // localDb is assigned on the line above, before super.afterViewInit runs. Any draft hook
        // in this class reached during base initialisation therefore finds it non-null.
        super.afterViewInit(view);
    }

    @Override
    protected void onMktInfoLoaded(fwUserDepInfo info) {
        // Store id and name are joined with no separator. The fixed-width id prefix is what the
        // substring(0, 3) calls elsewhere rely on.
        tv_sxpp_input_mkt.setText(info.getMktid() + info.getMktname());
    }

    @Override
    protected void onListUpdated() {
        // Any list change reported by the base class is persisted to the local draft at once.
        autoSaveDraft();
    }

    @Override
    protected String validateBillBeforeSubmit() {
        // Returns the first problem as a message with a 1-based row number, or null when every row
        // passes. For example, "" gives the empty message, "0" or "-2" gives the
        // must-be-greater-than-zero message, "abc" gives the format message, and "1.5" passes.
        if (gdlist.size() < 1) {
            return "请输入商品信息！";
        }
        for (int i = 0; i < gdlist.size(); i++) {
            String num = gdlist.get(i).getSXPPNUM();
            if (num == null || num.trim().isEmpty()) {
                return "第" + (i + 1) + "行数量不能为空";
            }
            try {
                double val = Double.parseDouble(num);
                if (val <= 0) {
                    return "第" + (i + 1) + "行数量必须大于0";
                }
            } catch (NumberFormatException e) {
                return "第" + (i + 1) + "行数量格式不正确";
            }
        }
        return null;
    }

    /**
     * 分类切换前的清理：删除原草稿
     */
    @Override
    protected void onCategorySwitching(String oldGzId, String newGzId) {
        // The old category's draft row is deleted so the draft table never holds a list filed
        // under the wrong category; the next save inserts a fresh draft.
        super.onCategorySwitching(oldGzId, newGzId);
        if (currentDraftId > 0) {
            localDb.deleteDraft(currentDraftId);
            currentDraftId = -1;
        }
    }

    @Override
    protected void initBillView(View view) {
        // 绑定拼盘特有控件
        aciv_sxpp_input_back = view.findViewById(R.id.aciv_sxpp_input_back);
        tv_sxpp_input_mkt = view.findViewById(R.id.tv_sxpp_input_mkt);
        sp_sxpp_gz = view.findViewById(R.id.sp_sxpp_gz);
        et_sxpp_add_code = view.findViewById(R.id.et_sxpp_add_code);
        ib_sxpp_new_scan = view.findViewById(R.id.ib_sxpp_new_scan);
        tv_sxpp_add_search = view.findViewById(R.id.tv_sxpp_add_search);
        // The shared list view is bound here from this layout's own id, so every later list
        // operation uses this screen's RecyclerView.
        rvBillList = view.findViewById(R.id.rv_sxpp_input_list);
        ll_sxpp_input_submit = view.findViewById(R.id.ll_sxpp_input_submit);
        btn_sxpp_input_submit = view.findViewById(R.id.btn_sxpp_input_submit);
        tv_sxpp_new_workflowpic = view.findViewById(R.id.tv_sxpp_new_workflowpic);
        aciv_sxpp_input_help = view.findViewById(R.id.aciv_sxpp_input_help);

        // 返回按钮
        setupBackButton(aciv_sxpp_input_back);
        // 分类选择器
        setupCategorySelector(sp_sxpp_gz);

        // 导入昨日数据
        tv_sxpp_import_yesterday = view.findViewById(R.id.tv_sxpp_import_yesterday);
        // The import and help buttons are null-checked, so a layout without them still works; the
        // scan and search views are used without a check.
        if (tv_sxpp_import_yesterday != null) {
            tv_sxpp_import_yesterday.setOnClickListener(v -> importYesterdayData());
        }

        // 帮助按钮
        if (aciv_sxpp_input_help != null) {
            aciv_sxpp_input_help.setOnClickListener(v -> showHelpDialog());
        }

        // 流程图
        if (tv_sxpp_new_workflowpic != null) {
            tv_sxpp_new_workflowpic.setOnClickListener(v -> fetchFlowChart(tv_sxpp_new_workflowpic));
        }

        // 扫码
        ib_sxpp_new_scan.setOnClickListener(v -> startScan());

        // 搜索添加
        tv_sxpp_add_search.setOnClickListener(v -> {
            // The same trimmed text that passes the empty check is the text sent to queryGoods.
            if (et_sxpp_add_code.getText().toString().trim().equals("")) {
                showToast("请输入商品信息！");
            } else {
                queryGoods(et_sxpp_add_code.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onScanResult(String result) {
        // A scan result both fills the search box and triggers the lookup, so no extra tap on
        // search is needed.
        et_sxpp_add_code.setText(result);
        queryGoods(result);
    }

    // ===== 导入昨日数据功能 =====

    /**
     * 导入昨日拼盘数据入口
     */
    private void importYesterdayData() {
        // Importing needs the store id, so it stops here until the department info and its store
        // id have loaded.
        if (depInfo == null || depInfo.getMktid() == null) {
            showToast("门店信息未加载，请稍后再试");
            return;
        }
        doImportYesterdayData();
    }

    /**
     * 执行导入昨日数据
     */
    private void doImportYesterdayData() {
        showProgress();
        // The signature covers only the timestamp and store id; the user, category and payload
        // travel inside the encrypted map.
        String mktID = tv_sxpp_input_mkt.getText().toString().trim().substring(0, 3);
        String sxpp_timesamp = getTimesamp();
        String signParam = generateSignature(new String[]{sxpp_timesamp, mktID});

        Map<String, Object> map = new HashMap<>();
        map.put("userid", getUserId());
        map.put("mktid", mktID);
        map.put("gzid", choseGz);
        map.put("timestamp", sxpp_timesamp);
        map.put("signature", signParam);

        String params = encryptAES(map);

        // The whole request is the single form field "str" holding the encrypted map.
        OkHttpUtils.post()
                .url("http://app-server.example:10186/jhyd/workflow/erp/sxpp_getYesterdaySummary")
                .addParams("str", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        // Network callbacks may arrive off the main thread, so toasts and list
                        // work are posted to the UI thread.
                        requireActivity().runOnUiThread(() ->
                                showToast("导入失败：" + e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println("昨日汇总响应: " + response);
                        requireActivity().runOnUiThread(() ->
                                handleYesterdayResponse(response));
                    }
                });
    }

    /**
     * 处理昨日汇总响应
     */
    private void handleYesterdayResponse(String response) {
        // Only code 200 with a non-empty "list" leads to the selection dialog. The summary date
        // from "date" appears both in the no-data toast and in the dialog title.
        try {
            JSONObject json = JSON.parseObject(response);
            int code = json.getIntValue("code");
            if (code == 200) {
                JSONObject data = json.getJSONObject("data");
                if (data == null) {
                    showToast("无数据");
                    return;
                }

                int billCount = data.getIntValue("billCount");
                data.getIntValue("goodsCount");
                String date = data.getString("date");
                JSONArray goodsList = data.getJSONArray("list");

                if (goodsList == null || goodsList.isEmpty()) {
                    showToast(date + " 无已审核单据");
                    return;
                }

                showYesterdayGoodsSelectDialog(goodsList, date, billCount);
            } else {
                // For any other code the server's "message" is shown, falling back to a generic
                // failure text when it is absent.
                String msg = json.getString("message");
                showToast(msg != null ? msg : "查询失败");
            }
        } catch (Exception e) {
            showToast("响应解析失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 显示昨日数据多选对话框
     */
    private void showYesterdayGoodsSelectDialog(JSONArray goodsList, String date, int billCount) {
        // Copies the rows into a plain list so the adapter, checkedStates and the import button
        // all use the same indexes.
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            items.add(goodsList.getJSONObject(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("昨日已审核数据（" + date + "，共" + billCount + "单）");

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, 0, 0, 0);

        LinearLayout selectAllLayout = new LinearLayout(context);
        selectAllLayout.setOrientation(LinearLayout.HORIZONTAL);
        selectAllLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);
        selectAllLayout.setPadding(30, 16, 30, 16);

        CheckBox cbSelectAll = new CheckBox(context);
        cbSelectAll.setText("全选 (" + items.size() + "种商品)");
        cbSelectAll.setTextSize(14);
        selectAllLayout.addView(cbSelectAll);
        layout.addView(selectAllLayout);

        View divider = new View(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2));
        divider.setBackgroundColor(0xFFE0E0E0);
        layout.addView(divider);

        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Fixes the list height at 400 dp converted to pixels; at density 2.0 that is 800 px, so
        // long lists scroll inside the dialog.
        int maxHeight = (int) (400 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams rvParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, maxHeight);
        rv.setLayoutParams(rvParams);
        layout.addView(rv);

        // Selection lives in this array rather than in the checkboxes, because RecyclerView reuses
        // row views; row i of items is selected when checkedStates[i] is true.
        boolean[] checkedStates = new boolean[items.size()];

        // A one-element array lets the row listeners, created before the select-all listener
        // exists, reattach that listener later while still capturing an effectively final
        // variable.
        CompoundButton.OnCheckedChangeListener[] selectAllListener = new CompoundButton.OnCheckedChangeListener[1];
        BaseQuickAdapter<JSONObject, BaseViewHolder> adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(
                R.layout.item_yesterday_goods_select, items) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                String gdName = item.getString("bxdfname");
                holder.setText(R.id.tv_yesterday_goods_name, gdName != null ? gdName : "");
                String barcode = item.getString("bxdfbarcode");
                holder.setText(R.id.tv_yesterday_goods_barcode, "条码: " + (barcode != null ? barcode : ""));
                String qty = item.getString("zsl");
                String amt = item.getString("zje");
                Integer ds = item.getInteger("ds");
                String unit = item.getString("bxdfunit");
                String unitStr = unit != null ? unit : "";
                holder.setText(R.id.tv_yesterday_goods_sl, "数量: " + qty + unitStr + (ds != null ? " (" + ds + "单)" : ""));
                holder.setText(R.id.tv_yesterday_goods_je, "金额: ¥" + amt);

                CheckBox cb = holder.getView(R.id.cb_yesterday_goods);
                // This position indexes checkedStates and is captured by the row's listener below.
                int pos = holder.getAbsoluteAdapterPosition();

                // The listener is cleared before setChecked. Otherwise, binding a reused checkbox
                // would fire the listener left from its previous row and overwrite that row's
                // state.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(checkedStates[pos]);
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    checkedStates[pos] = isChecked;
                    // After any row change, select-all is ticked only if every entry is true. Its
                    // listener is detached while it is set, so the update does not write that
                    // value back into every row.
                    boolean allChecked = true;
                    for (boolean s : checkedStates) {
                        if (!s) { allChecked = false; break; }
                    }
                    cbSelectAll.setOnCheckedChangeListener(null);
                    cbSelectAll.setChecked(allChecked);
                    cbSelectAll.setOnCheckedChangeListener(selectAllListener[0]);
                });

                // Tapping anywhere on the row flips the checkbox, which runs the row listener
                // above.
                holder.itemView.setOnClickListener(v -> {
                    cb.setChecked(!cb.isChecked());
                });
            }
        };

        rv.setAdapter(adapter);

        // Select-all writes the same value into every entry and rebinds all rows so the visible
        // checkboxes follow.
        selectAllListener[0] = (btnView, isChecked) -> {
            for (int i = 0; i < checkedStates.length; i++) checkedStates[i] = isChecked;
            adapter.notifyDataSetChanged();
        };
        cbSelectAll.setOnCheckedChangeListener(selectAllListener[0]);

        builder.setView(layout);
        // A null listener here, replaced after show() below, keeps the dialog open when the user
        // taps import with nothing selected; getButton only returns the button once the dialog is
        // shown.
        builder.setPositiveButton("导入选中", null);
        builder.setNegativeButton("取消", null);

        AlertDialog dialog = builder.create();

        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Selected rows are gathered in list order, which is also the order in which they are
            // later added to gdlist.
            List<JSONObject> selectedItems = new ArrayList<>();
            for (int i = 0; i < checkedStates.length; i++) {
                if (checkedStates[i]) selectedItems.add(items.get(i));
            }

            if (selectedItems.isEmpty()) {
                showToast("请至少选择一件商品");
                return;
            }

            dialog.dismiss();
            doImportYesterdayGoods(selectedItems);
        });
    }

    /**
     * 根据商品列表数据导入拼盘
     */
    private void doImportYesterdayGoods(List<JSONObject> goodsList) {
        // Collects the "bxdfgdid" value of each selected row; rows with a missing or empty value
        // are left out without notice.
        List<String> barcodes = new ArrayList<>();
        for (JSONObject goods : goodsList) {
            String gdid = goods.getString("bxdfgdid");
            if (gdid != null && !gdid.isEmpty()) {
                barcodes.add(gdid);
            }
        }

        // If no selected row carried that field, no batch request is made.
        if (barcodes.isEmpty()) {
            showToast("未获取到商品代码");
            return;
        }

        batchQueryAndImportGoods(barcodes);
    }

    /**
     * 批量查询商品信息并导入
     */
    private void batchQueryAndImportGoods(List<String> barcodes) {
        // Unlike the single lookup, this request sends the whole list of codes under "codes".
        showProgress();
        String mktID = tv_sxpp_input_mkt.getText().toString().trim().substring(0, 3);
        String sxpp_timesamp = getTimesamp();
        String signParam = generateSignature(new String[]{sxpp_timesamp, mktID});

        Map<String, Object> map = new HashMap<>();
        map.put("userid", getUserId());
        map.put("mktid", mktID);
        map.put("gzid", choseGz);
        map.put("codes", barcodes);
        map.put("timestamp", sxpp_timesamp);
        map.put("signature", signParam);

        String params = encryptAES(map);

        OkHttpUtils.post()
                .url("http://app-server.example:10186/jhyd/workflow/erp/sxpp_getBatchGdinfo")
                .addParams("str", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        requireActivity().runOnUiThread(() ->
                                showToast("批量查询失败：" + e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JSONObject json = JSON.parseObject(response);
                                int code = json.getIntValue("code");
                                if (code == 200) {
                                    JSONArray data = json.getJSONArray("data");
                                    if (data == null || data.isEmpty()) {
                                        showToast("批量查询无数据");
                                        return;
                                    }

                                    List<sxppGoodsInfo> newGoodsList = JSON.parseArray(
                                            data.toJSONString(), sxppGoodsInfo.class);

                                    // Each returned item is indexed under both its goods id and
                                    // its barcode, so a requested code finds it whichever one it
                                    // is; an item without either key cannot be matched.
                                    Map<String, sxppGoodsInfo> goodsMap = new HashMap<>();
                                    for (sxppGoodsInfo g : newGoodsList) {
                                        if (g.getPGGDID() != null) {
                                            goodsMap.put(g.getPGGDID(), g);
                                        }
                                        if (g.getPGBARCODE() != null) {
                                            goodsMap.put(g.getPGBARCODE(), g);
                                        }
                                    }

                                    int addedCount = 0;
                                    List<Integer> existingPositions = new ArrayList<>();
                                    // Walks the requested codes in dialog order so imported rows
                                    // keep that order; a code the server did not return is
                                    // skipped.
                                    for (String barcode : barcodes) {
                                        sxppGoodsInfo goods = goodsMap.get(barcode);
                                        if (goods == null) continue;

                                        boolean exists = false;
                                        // Uses the same duplicate rule as showBillDetail: a row
                                        // already in the list with the same goods id or the same
                                        // barcode.
                                        for (int i = 0; i < gdlist.size(); i++) {
                                            sxppGoodsInfo existing = gdlist.get(i);
                                            if ((existing.getPGGDID() != null && existing.getPGGDID().equals(goods.getPGGDID())) ||
                                                    (existing.getPGBARCODE() != null && existing.getPGBARCODE().equals(goods.getPGBARCODE()))) {
                                                exists = true;
                                                existingPositions.add(i);
                                                break;
                                            }
                                        }

                                        if (!exists) {
                                            // Imported rows start with an empty quantity, so the
                                            // submit checks require the user to fill in each one.
                                            goods.setSXPPNUM("");
                                            gdlist.add(goods);
                                            addedCount++;
                                        }
                                    }

                                    // For example, 5 requested codes with 3 new and 2 already
                                    // listed give "成功导入 3 种商品（2 种已存在已跳过）", and the 2 existing rows
                                    // are highlighted.
                                    if (addedCount > 0) {
                                        showList();
                                        autoSaveDraft();
                                        String msg = "成功导入 " + addedCount + " 种商品";
                                        if (!existingPositions.isEmpty()) {
                                            msg += "（" + existingPositions.size() + " 种已存在已跳过）";
                                        }
                                        showToast(msg);
                                    } else if (!existingPositions.isEmpty()) {
                                        showToast("所选商品均已存在于列表中");
                                    } else {
                                        showToast("未查询到商品信息");
                                    }

                                    // Scrolls to the first duplicate, then waits 500 ms for layout
                                    // before flashing each duplicate. A duplicate whose row is not
                                    // attached returns no holder and is not flashed.
                                    if (!existingPositions.isEmpty()) {
                                        int firstPosition = existingPositions.get(0);
                                        rvBillList.scrollToPosition(firstPosition);
                                        rvBillList.postDelayed(() -> {
                                            for (int pos : existingPositions) {
                                                RecyclerView.ViewHolder vh = rvBillList.findViewHolderForAdapterPosition(pos);
                                                if (vh != null && vh.itemView != null) {
                                                    // Animates the row background from white to gold and
                                                    // back over 800 ms; a repeat count of 3 plays it
                                                    // four times in all.
                                                    ObjectAnimator flash = ObjectAnimator.ofObject(
                                                            vh.itemView, "backgroundColor",
                                                            new ArgbEvaluator(),
                                                            0xFFFFFFFF, 0xFFFFD700, 0xFFFFFFFF);
                                                    flash.setDuration(800);
                                                    flash.setRepeatCount(3);
                                                    flash.start();
                                                }
                                            }
                                        }, 500);
                                    }
                                } else {
                                    String msg = json.getString("message");
                                    showToast(msg != null ? msg : "批量查询失败");
                                }
                            } catch (Exception e) {
                                showToast("响应解析失败：" + e.getMessage());
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    // ===== 商品查询和添加 =====

    public void queryGoods(String barcode) {
        // Only department info is checked here; the store id is still taken from the store text
        // view below.
        if (depInfo == null) {
            showToast("门店信息未加载，请稍后再试");
            return;
        }
        showProgress();
        String mktID = tv_sxpp_input_mkt.getText().toString().trim().substring(0, 3);
        String sxpp_timesamp = getTimesamp();
        String signParam = generateSignature(new String[]{sxpp_timesamp, mktID});

        Map<String, Object> map = new HashMap<>();
        map.put("mktid", mktID);
        map.put("gzid", choseGz);
        map.put("userid", getUserId());
        map.put("code", barcode);
        map.put("timesamp", sxpp_timesamp);
        map.put("signature", signParam);

        String params = encryptAES(map);

        OkHttpUtils.post()
                .url("http://app-server.example:10186/jhyd/workflow/erp/sxpp_getgdinfo")
                .addParams("str", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed lookup only hides the progress indicator; no message is shown.
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("SxppInputFragment", response);
                        stopProgress();
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JSONObject json = JSON.parseObject(response);
                                // This endpoint reports success with a boolean "success" field,
                                // unlike the batch endpoints, which use "code" 200.
                                Boolean success = json.getBoolean("success");
                                if (success != null && success) {
                                    JSONArray array = json.getJSONArray("data");
                                    List<sxppGoodsInfo> dataList = JSON.parseArray(
                                            array.toJSONString(), sxppGoodsInfo.class);
                                    // No match shows a toast, exactly one match is added at once,
                                    // and several matches open a chooser.
                                    if (dataList == null || dataList.isEmpty()) {
                                        showToast("未找到商品");
                                    } else if (dataList.size() == 1) {
                                        showBillDetail(dataList.get(0));
                                    } else {
                                        showChoseGd(dataList);
                                    }
                                } else {
                                    String msg = json.getString("message");
                                    showToast(msg != null ? msg : "查询失败");
                                }
                            } catch (Exception e) {
                                showToast("响应解析失败");
                            }
                        });
                    }
                });
    }

    public void showChoseGd(List<sxppGoodsInfo> dataList) {
        // Builds one multi-line label per candidate, in list order, so the tapped index maps
        // straight back to dataList.
        String[] testData1 = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            testData1[i] = "品名：" + dataList.get(i).getPGCNAME() + "\n"
                    + "商品条码：" + dataList.get(i).getPGBARCODE() + "\n"
                    + "柜组:" + dataList.get(i).getPGMFID() + dataList.get(i).getCATCNAME() + "\n"
                    + "售价:" + dataList.get(i).getPGSJ() + "元/" + dataList.get(i).getPGUNIT() + "\n"
                    + "------------------\n";
        }
        new AlertDialog.Builder(context)
                .setTitle("请选择商品")
                .setItems(testData1, (dialog, which) -> showBillDetail(dataList.get(which)))
                .create()
                .show();
    }

    public void showBillDetail(sxppGoodsInfo info) {
        // A goods item counts as already present when its goods id or its barcode equals that of
        // an existing row; the first such row is used.
        int existingPosition = -1;
        for (int i = 0; i < gdlist.size(); i++) {
            sxppGoodsInfo existing = gdlist.get(i);
            if ((existing.getPGGDID() != null && existing.getPGGDID().equals(info.getPGGDID())) ||
                    (existing.getPGBARCODE() != null && existing.getPGBARCODE().equals(info.getPGBARCODE()))) {
                existingPosition = i;
                break;
            }
        }

        if (existingPosition >= 0) {
            showToast("该商品已存在列表中，请勿重复添加");
            // A duplicate is not added. Instead the list scrolls to the existing row and flashes
            // it, as the batch import does.
            rvBillList.scrollToPosition(existingPosition);
            int pos = existingPosition;
            rvBillList.postDelayed(() -> {
                RecyclerView.ViewHolder vh = rvBillList.findViewHolderForAdapterPosition(pos);
                if (vh != null && vh.itemView != null) {
                    ObjectAnimator flash = ObjectAnimator.ofObject(
                            vh.itemView, "backgroundColor",
                            new ArgbEvaluator(),
                            0xFFFFFFFF, 0xFFFFD700, 0xFFFFFFFF);
                    flash.setDuration(800);
                    flash.setRepeatCount(3);
                    flash.start();
                }
            }, 500);
            return;
        }

        // The new row goes to the end of the list. showList rebuilds the adapter and scrolls
        // there, the draft is saved, and the search box is cleared for the next code.
        gdlist.add(info);
        showList();
        autoSaveDraft();
        et_sxpp_add_code.setText("");

        // Posted to the main looper so the appear animation runs after the rebuilt list has laid
        // out; if the last row is not attached yet, no animation runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rvBillList.getAdapter() != null && !gdlist.isEmpty()) {
                int newPosition = gdlist.size() - 1;
                RecyclerView.ViewHolder viewHolder = rvBillList.findViewHolderForAdapterPosition(newPosition);
                if (viewHolder != null && viewHolder.itemView != null) {
                    viewHolder.itemView.startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.item_appear));
                }
            }
        });
    }

    // ===== 列表管理 =====

    @Override
    protected BaseQuickAdapter<sxppGoodsInfo, BaseViewHolder> createGoodsAdapter() {
        // The adapter is built over gdlist itself, so deletes and edits made through it change the
        // fragment's list directly.
        return new sxppinputAdapter(R.layout.item_sxpp_goods, gdlist);
    }

    @Override
    protected void updateTotalAmounts() {
        // Only quantities that parse and are above zero count. For example, 1.5 at price 10 and 2
        // at price 3.2 give "3.50" and "21.40". A row whose quantity parses but whose price does
        // not adds to the quantity total only.
        double totalSl = 0;
        double totalJe = 0;
        for (sxppGoodsInfo g : gdlist) {
            String num = g.getSXPPNUM();
            if (num != null && !num.isEmpty()) {
                try {
                    double sl = Double.parseDouble(num);
                    if (sl > 0) {
                        totalSl += sl;
                        String priceStr = g.getKCHSJJ();
                        if (priceStr != null && !priceStr.isEmpty()) {
                            double price = Double.parseDouble(priceStr);
                            totalJe += price * sl;
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (tvTotalSl != null) {
            tvTotalSl.setText("数量合计: " + String.format("%.2f", totalSl));
        }
        if (tvTotalJe != null) {
            tvTotalJe.setText("金额合计: ¥" + String.format("%.2f", totalJe));
        }
    }

    @Override
    protected void showList() {
        Log.d("SxppDraft", "showList() called, gdlist.size=" + (gdlist != null ? gdlist.size() : 0));
        if (gdlist != null && !gdlist.isEmpty()) {
            rvBillList.setVisibility(View.VISIBLE);
            ll_sxpp_input_submit.setVisibility(View.VISIBLE);

            // Each call creates a new layout manager and adapter, so every row is rebound from
            // gdlist; this is how deletes and restores refresh the screen.
            rvBillList.setLayoutManager(new LinearLayoutManager(context));
            rvBillList.setHasFixedSize(true);
            rvBillList.setItemViewCacheSize(20);
            rvBillList.setAdapter(createGoodsAdapter());
            rvBillList.scrollToPosition(gdlist.size() - 1);

            // The submit handler is attached only when the list has rows, because the submit bar
            // is hidden otherwise.
            btn_sxpp_input_submit.setOnClickListener(v -> {
                // Visible field text is copied into gdlist first, so the checks below and the
                // submitted bill see what is on screen.
                collectEditTextValues();
                if (!numisok) {
                    showToast("数量输入错误，请检查！");
                    return;
                }
                String err = validateBeforeSubmit();
                if (err != null) {
                    showToast(err);
                    return;
                }
                showCommitDia();
            });
        } else {
            // With an empty list, the list view and submit bar are hidden and the adapter is
            // dropped, so no stale rows remain.
            rvBillList.setVisibility(View.GONE);
            rvBillList.setAdapter(null);
            ll_sxpp_input_submit.setVisibility(View.GONE);
        }
        updateTotalAmounts();
    }

    // ===== 提交建单 =====

    /**
     * 提交确认（带历史备注弹窗）
     */
    private void showCommitDia() {
        showWorkflowCommitDialog();
    }

    /**
     * 显示带历史备注的提交弹窗
     */
    private void showWorkflowCommitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dia_sxpp_memo_input, null);
        builder.setView(dialogView);

        EditText etMemo = dialogView.findViewById(R.id.et_sxpp_memo);
        RecyclerView rvHistory = dialogView.findViewById(R.id.rv_sxpp_memo_history);
        TextView tvSubmit = dialogView.findViewById(R.id.tv_sxpp_memo_submit);
        ImageView ivClose = dialogView.findViewById(R.id.iv_sxpp_memo_close);

        // Two columns in vertical orientation, since 1 is the vertical orientation constant.
        rvHistory.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        MemoHistoryAdapter historyAdapter = new MemoHistoryAdapter(R.layout.item_sxpp_memo_history, memoHistory);
        rvHistory.setAdapter(historyAdapter);

        // Tapping a past memo copies it into the input and moves the cursor to its end, so it can
        // be edited further.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            String selectedMemo = memoHistory.get(position);
            etMemo.setText(selectedMemo);
            etMemo.setSelection(selectedMemo.length());
        });

        // The history list and its title are hidden when no memo has been saved yet.
        if (memoHistory.isEmpty()) {
            rvHistory.setVisibility(View.GONE);
            dialogView.findViewById(R.id.tv_memo_history_title).setVisibility(View.GONE);
        }

        AlertDialog dialog = builder.create();
        dialog.show();

        // A non-empty memo is saved to history before submitting; an empty memo still submits, as
        // an empty memo field.
        tvSubmit.setOnClickListener(v -> {
            String memo = etMemo.getText().toString().trim();
            if (!memo.isEmpty()) {
                saveMemoToHistory(memo);
            }
            submitBillByFW(memo);
            dialog.dismiss();
        });

        ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 泛微建单提交（拼盘特有流程标题和表单逻辑）
     */
    @Override
    protected void submitBillByFW(String memo) {
        // Builds the title total, the main-table fields and one detail record per row, then posts
        // them with the workflow id. On success the draft is marked submitted and the activity
        // closes.
        showProgress();
        String timestamp = TankUtils.getlNumbyTime();
        double totalJe = 0;
        for (sxppGoodsInfo goods : gdlist) {
            try {
                String priceStr = goods.getKCHSJJ();
                if (priceStr != null && !priceStr.isEmpty()
                        && goods.getSXPPNUM() != null && !goods.getSXPPNUM().isEmpty()) {
                    // Title total: price rounded to 4 decimals, each line rounded to 2, then
                    // summed. For example, price 12.34567 at quantity 3 gives 12.3457, then
                    // 37.0371, then 37.04.
                    double price = Math.round(Double.parseDouble(priceStr) * 10000) / 10000.0;
                    double qty = Double.parseDouble(goods.getSXPPNUM());
                    totalJe += Math.round(price * qty * 100) / 100.0;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        String mktid = tv_sxpp_input_mkt.getText().toString().trim().substring(0, 3);
        // For store text "001Store" with the fruit category and that total, the title is
        // "【生鲜拼盘】Store-水果部(¥37.04)".
        String requestName = "【生鲜拼盘】" + tv_sxpp_input_mkt.getText().toString().trim().substring(3) + "-" + choseGzName + "(¥" + String.format("%.2f", totalJe) + ")";

        String bm = "";
        // Department, company and mobile fall back to empty strings when absent; the requester id
        // below is read with no null check.
        if (hrmresource.getDepartmentid() != null) {
            bm = hrmresource.getDepartmentid().toString();
        }
        String gs = "";
        if (hrmresource.getSubcompanyid1() != null) {
            gs = hrmresource.getSubcompanyid1().toString();
        }
        // The same timestamp string is used as the main bill number and as every detail row's bill
        // number, which ties the detail rows to the main record.
        String no = timestamp;
        // Entry time is the current time as "yyyy-MM-dd HH:mm"; it fills both inputrq and
        // bxhzddate.
        String inputrq = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm");

        String sjh = "";
        if (hrmresource.getMobile() != null) {
            sjh = hrmresource.getMobile().toString();
        }

        String lcbt = requestName;
        String sqrid = hrmresource.getId().toString();
        String xgfj = "";
        String isfwpassed = "";
        String sptgsj = "";
        String inputor = depInfo.getLastname();
        String auditdate = "";
        String auditor = "";
        String bxhbillno = timestamp;
        String bxhdjlb = "1";
        String bxhflag = "N";
        String bxhsource = "m";
        String bxhmarket = mktid;
        // Store id followed by category id, e.g. "001" and "0117" give "0010117".
        String bxhfhmfid = mktid + choseGz;
        String bxhshmfid = "";
        String bxhzddate = inputrq;
        String bxhmemo = memo;

        // Detail rows are numbered from 1 in list order.
        JSONArray bxdDetailArray = new JSONArray();
        int rowNo = 1;
        for (sxppGoodsInfo goods : gdlist) {
            JSONArray rowFields = new JSONArray();
            double hsjj = 0;
            double qty = 0;
            double hsjjje = 0;
            try {
                String priceStr = goods.getKCHSJJ();
                if (priceStr != null && !priceStr.isEmpty()) {
                    // Per row, the price is rounded to 4 decimals and the line amount to 4
                    // decimals. A missing or unparseable value leaves 0, so that row is sent with
                    // zero quantity or amount rather than being dropped.
                    hsjj = Math.round(Double.parseDouble(priceStr) * 10000) / 10000.0;
                }
                if (goods.getSXPPNUM() != null && !goods.getSXPPNUM().isEmpty()) {
                    qty = Double.parseDouble(goods.getSXPPNUM());
                }
                hsjjje = Math.round(hsjj * qty * 10000) / 10000.0;
            } catch (NumberFormatException ignored) {
            }

            addField(rowFields, "bxdbillno", timestamp);
            addField(rowFields, "bxdrowno", String.valueOf(rowNo));
            addField(rowFields, "bxdfgdid", nullToEmpty(goods.getPGGDID()));
            addField(rowFields, "bxdfbarcode", nullToEmpty(goods.getPGBARCODE()));
            addField(rowFields, "bxdfname", nullToEmpty(goods.getPGCNAME()));
            addField(rowFields, "bxdfspec", "");
            addField(rowFields, "bxdfcatid", nullToEmpty(goods.getPGCATID()));
            addField(rowFields, "bxdfppcode", nullToEmpty(goods.getPGPPCODE()));
            addField(rowFields, "bxdfjxtax", nullToEmpty(goods.getKCHSJJ()));
            addField(rowFields, "bxdfunit", nullToEmpty(goods.getPGUNIT()));

            // The receiving-side goods, category and tax depend only on the chosen category, so
            // every row of one bill carries the same values; the unit is always "kg".
            String receiveGdid = getReceiveGoodsId();
            String receiveBarcode = getReceiveBarcode();
            String receiveName = getReceiveGoodsName();
            String receiveCatid = getReceiveCategoryId();
            String receiveTax = getReceiveTaxRate();
            String receiveUnit = "kg";

            addField(rowFields, "bxdsgdid", receiveGdid);
            addField(rowFields, "bxdsbarcode", receiveBarcode);
            addField(rowFields, "bxdsname", receiveName);
            addField(rowFields, "bxdsspec", "");
            addField(rowFields, "bxdscatid", receiveCatid);
            addField(rowFields, "bxdsppcode", "100000");
            addField(rowFields, "bxdsjxtax", receiveTax);
            addField(rowFields, "bxdsunit", receiveUnit);
            addField(rowFields, "bxdhsjj", String.valueOf(hsjj));
            addField(rowFields, "bxdsl", String.valueOf(qty));
            addField(rowFields, "bxdhsjjje", String.format("%.4f", hsjjje));
            // Amount before tax is the line amount divided by one plus the receiving tax rate,
            // e.g. 113.0000 at "0.13" gives 100.0000; at "0" it is unchanged.
            addField(rowFields, "bxdbhsjjje", String.format("%.4f", hsjjje / (1 + Double.parseDouble(receiveTax))));

            // Each detail record wraps its field list together with a "recordOrder" of "0".
            JSONObject rowObj = new JSONObject();
            rowObj.put("recordOrder", "0");
            rowObj.put("workflowRequestTableFields", rowFields);
            bxdDetailArray.add(rowObj);
            rowNo++;
        }

        JSONObject tableObj = new JSONObject();
        // All rows go into a single detail table entry; detailData is an array holding that one
        // table.
        tableObj.put("tableDBName", "formtable_main_362_dt1");
        tableObj.put("workflowRequestTableRecords", bxdDetailArray);

        JSONArray detailArray = new JSONArray();
        detailArray.add(tableObj);

        JSONArray mainFields = new JSONArray();
        // Names and values are parallel by index, 22 each, and the loop runs over the names. A
        // name added without a matching value would run past the end of fieldValues; null values
        // are sent as "".
        String[] fieldNames = {"bm", "gs", "no", "sjh", "sqr", "xgfj", "lcbt", "isfwpassed", "sptgsj",
                "inputrq", "inputor", "auditdate", "auditor", "bxhbillno", "bxhdjlb", "bxhflag", "bxhsource",
                "bxhmarket", "bxhfhmfid", "bxhshmfid", "bxhzddate", "bzbxhmemo"};
        String[] fieldValues = {bm, gs, no, sjh, sqrid, xgfj, lcbt, isfwpassed, sptgsj, inputrq, inputor,
                auditdate, auditor, bxhbillno, bxhdjlb, bxhflag, bxhsource, bxhmarket, bxhfhmfid,
                bxhshmfid, bxhzddate, bxhmemo};
        for (int i = 0; i < fieldNames.length; i++) {
            addField(mainFields, fieldNames[i], fieldValues[i] != null ? fieldValues[i] : "");
        }

        // This request sends plain form parameters with JSON strings, without the encrypted "str"
        // wrapper that the lookups use.
        OkHttpUtils.post()
                .url("http://app-server.example:10186/jhyd/workflow/doCreateRequest")
                .addParams("userid", getUserId())
                .addParams("mainData", mainFields.toString())
                .addParams("detailData", detailArray.toString())
                .addParams("workflowId", workFlowID)
                .addParams("requestName", requestName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        requireActivity().runOnUiThread(() ->
                                showToast("提交失败: " + e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JSONObject result = JSON.parseObject(response);
                                String status = result.getString("code");
                                // Success is the string code "SUCCESS". The draft is marked
                                // submitted before the list is cleared, while currentDraftId still
                                // points at it. Exit confirmation is switched off before the
                                // activity is finished 1.5 s later, giving the toast time to show.
                                if ("SUCCESS".equals(status)) {
                                    JSONObject dataObj = result.getJSONObject("data");
                                    Object requestid = dataObj.get("requestid");
                                    String requestIdStr = requestid != null ? requestid.toString() : "";
                                    Toast.makeText(context, "提交成功，请等待审批！请求编号：" + requestIdStr, Toast.LENGTH_LONG).show();
                                    markDraftSubmitted();
                                    gdlist.clear();
                                    showList();
                                    shouldConfirmExit = false;
                                    new Handler().postDelayed(() -> requireActivity().finish(), 1500);
                                } else {
                                    // The error text comes from "errMsg", then "message", then a
                                    // generic text.
                                    String errMsg = result.getString("errMsg");
                                    if (errMsg == null || errMsg.isEmpty()) {
                                        errMsg = result.getString("message");
                                    }
                                    showToastLong("提交失败：" + (errMsg != null ? errMsg : "未知错误"));
                                }
                            } catch (Exception e) {
                                showToast("响应解析失败");
                            }
                        });
                    }
                });
    }

    /**
     * Every field is sent as an object with "fieldName" and "fieldValue", for both main and detail
     * tables.
     */
    private void addField(JSONArray array, String name, String value) {
        JSONObject field = new JSONObject();
        field.put("fieldName", name);
        field.put("fieldValue", value);
        array.add(field);
    }

    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Each receiving-side helper switches on choseGz: "0117" and "0114" get their own values, and
     * any other id gets "".
     */
    private String getReceiveGoodsId() {
        if ("0117".equals(choseGz)) return "718587";
        if ("0114".equals(choseGz)) return "405616";
        return "";
    }

    private String getReceiveBarcode() {
        if ("0117".equals(choseGz)) return "27185872";
        if ("0114".equals(choseGz)) return "24056168";
        return "";
    }

    private String getReceiveGoodsName() {
        if ("0117".equals(choseGz)) return "水果拼盘原材料";
        if ("0114".equals(choseGz)) return "配菜原材料";
        return "";
    }

    private String getReceiveCategoryId() {
        if ("0117".equals(choseGz)) return "0117000800";
        if ("0114".equals(choseGz)) return "0114060100";
        return "";
    }

    /**
     * The tax helper falls back to "0" rather than "", so the rate parse during submission always
     * has a number.
     */
    private String getReceiveTaxRate() {
        if ("0117".equals(choseGz)) return "0.13";
        if ("0114".equals(choseGz)) return "0";
        return "0";
    }

    // ===== 本地草稿持久化 =====

    @Override
    protected void autoSaveDraft() {
        // 取消待执行的延迟保存
        if (pendingDraftSave != null) {
            // A direct save makes any pending delayed save redundant, so it is cancelled here.
            draftSaveHandler.removeCallbacks(pendingDraftSave);
            pendingDraftSave = null;
        }

        // No draft is written until department info and a non-empty user id exist. An empty list
        // deletes the current draft instead of saving an empty one.
        if (depInfo == null) return;
        String userid = getUserId();
        if (userid.isEmpty()) return;
        String mktid = depInfo.getMktid();
        if (gdlist == null || gdlist.isEmpty()) {
            if (currentDraftId > 0) {
                localDb.deleteDraft(currentDraftId);
                currentDraftId = -1;
            }
            return;
        }

        Log.d("SxppDraft", "autoSaveDraft: gdlist[0].SXPPNUM=[" + gdlist.get(0).getSXPPNUM() + "] rvChildCount=" + (rvBillList != null ? rvBillList.getChildCount() : -1));

        // Always collect from visible EditText before saving
        collectEditTextValues();

        for (int i = 0; i < gdlist.size(); i++) {
            sxppGoodsInfo g = gdlist.get(i);
            Log.d("SxppDraft", "保存草稿[" + i + "] " + g.getPGCNAME() + " 数量=" + g.getSXPPNUM());
        }
        // The first save inserts a row and keeps its id; later saves update that row with the
        // current category and list.
        if (currentDraftId > 0) {
            localDb.updateDraft(currentDraftId, choseGz, choseGzName, gdlist);
        } else {
            currentDraftId = localDb.saveDraft(userid, mktid, depInfo.getMktname(), choseGz, choseGzName, gdlist);
        }
    }

    /**
     * Only rows currently attached to the RecyclerView are read, each mapped to its adapter
     * position. Rows scrolled off screen keep the values their text watchers last wrote, and a
     * child with no valid position is ignored.
     */
    private void collectEditTextValues() {
        if (rvBillList == null) {
            Log.d("SxppDraft", "collectEditTextValues: rvBillList==null");
            return;
        }
        int childCount = rvBillList.getChildCount();
        Log.d("SxppDraft", "collectEditTextValues: childCount=" + childCount + " gdlist.size=" + gdlist.size());
        for (int i = 0; i < childCount; i++) {
            View child = rvBillList.getChildAt(i);
            if (child == null) continue;
            EditText etNum = child.findViewById(R.id.et_item_GoodsNum);
            if (etNum == null) {
                Log.d("SxppDraft", "collectEditTextValues: child[" + i + "] etNum==null");
                continue;
            }
            int position = rvBillList.getChildAdapterPosition(child);
            String text = etNum.getText().toString();
            Log.d("SxppDraft", "collectEditTextValues: child[" + i + "] pos=" + position + " text=[" + text + "]");
            if (position >= 0 && position < gdlist.size()) {
                gdlist.get(position).setSXPPNUM(text);
            }
        }
    }

    @Override
    protected void markDraftSubmitted() {
        // With no tracked draft, every unsubmitted draft for this user and store is deleted, so no
        // stale prompt appears on the next visit.
        if (currentDraftId > 0) {
            localDb.markSubmitted(currentDraftId);
            currentDraftId = -1;
        } else if (depInfo != null) {
            String userid = getUserId();
            if (!userid.isEmpty()) {
                localDb.deleteUnsubmitted(userid, depInfo.getMktid());
            }
        }
    }

    @Override
    protected void checkUnsubmittedAndPrompt() {
        // Drafts are looked up per user and store. Empty drafts are deleted first, then zero, one
        // or several remaining drafts decide which prompt, if any, is shown.
        if (depInfo == null) return;
        String userid = getUserId();
        if (userid.isEmpty()) return;

        List<SxppLocalDbHelper.SxppDraftBill> drafts = localDb.getUnsubmittedDrafts(userid, depInfo.getMktid());
        if (drafts == null || drafts.isEmpty()) return;

        // 过滤空草稿并自动清理
        List<SxppLocalDbHelper.SxppDraftBill> emptyDrafts = new ArrayList<>();
        // Empty drafts are collected first and removed afterwards, because removing from drafts
        // while iterating over it would fail.
        for (SxppLocalDbHelper.SxppDraftBill d : drafts) {
            if (d.gdlist == null || d.gdlist.isEmpty()) {
                emptyDrafts.add(d);
            }
        }
        for (SxppLocalDbHelper.SxppDraftBill d : emptyDrafts) {
            localDb.deleteDraft(d.id);
            drafts.remove(d);
        }
        if (drafts.isEmpty()) return;

        // Exactly one draft gets a simple dialog that cannot be cancelled, with continue, void and
        // new-bill choices. "New bill" leaves the draft stored, so it is offered again next time.
        if (drafts.size() == 1) {
            // 单条未提交：弹窗提示
            SxppLocalDbHelper.SxppDraftBill draft = drafts.get(0);
            StringBuilder productNames = new StringBuilder();
            // Shows at most three product names joined by "、", and appends "…" when there are
            // more; five goods named A to E show "A、B、C…".
            int displayCount = Math.min(3, draft.gdlist.size());
            for (int i = 0; i < displayCount; i++) {
                if (i > 0) productNames.append("、");
                productNames.append(draft.gdlist.get(i).getPGCNAME() != null ? draft.gdlist.get(i).getPGCNAME() : "");
            }
            if (draft.gdlist.size() > 3) productNames.append("…");

            new AlertDialog.Builder(context)
                    .setTitle("检测到未提交的单据")
                    .setMessage("柜组：" + draft.gzname + "\n"
                            + "录入时间：" + formatDraftTime(draft.createTime) + "\n"
                            + "共 " + draft.gdlist.size() + " 件商品：" + productNames + "\n\n"
                            + "是否继续录入该单据？")
                    .setPositiveButton("继续录入", (dialog, which) -> {
                        restoreFromDraft(draft);
                    })
                    .setNegativeButton("此单作废", (dialog, which) -> {
                        // 确认作废
                        new AlertDialog.Builder(context)
                                .setTitle("确认作废")
                                .setMessage("确定要作废该单据吗？此操作不可恢复！")
                                .setPositiveButton("确定作废", (d, w) -> {
                                    // Voiding deletes only the draft row; the fragment's own list
                                    // and currentDraftId are not touched here.
                                    localDb.deleteDraft(draft.id);
                                    showToast("单据已作废");
                                })
                                .setNegativeButton("取消", (d, w) -> checkUnsubmittedAndPrompt())
                                .show();
                    })
                    .setNeutralButton("新建单据", null)
                    .setCancelable(false)
                    .show();
            return;
        }

        // 多条未提交
        AlertDialog.Builder multiBuilder = new AlertDialog.Builder(context);
        multiBuilder.setTitle("检测到 " + drafts.size() + " 笔未提交的单据");

        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(30, 30, 30, 30);

        for (int i = 0; i < drafts.size(); i++) {
            SxppLocalDbHelper.SxppDraftBill draft = drafts.get(i);

            TextView tvInfo = new TextView(context);
            tvInfo.setTextSize(16);
            tvInfo.setPadding(0, 10, 0, 10);
            StringBuilder productNames = new StringBuilder();
            int displayCount = Math.min(3, draft.gdlist.size());
            for (int j = 0; j < displayCount; j++) {
                if (j > 0) productNames.append("、");
                productNames.append(nullToEmpty(draft.gdlist.get(j).getPGCNAME()));
            }
            if (draft.gdlist.size() > 3) productNames.append("…");
            tvInfo.setText("柜组：" + draft.gzname + "\n"
                    + "录入时间：" + formatDraftTime(draft.createTime) + "\n"
                    + "共 " + draft.gdlist.size() + " 件商品：" + productNames);
            rootLayout.addView(tvInfo);

            LinearLayout btnLayout = new LinearLayout(context);
            btnLayout.setOrientation(LinearLayout.HORIZONTAL);

            Button btnContinue = new Button(context);
            btnContinue.setText("继续录入");
            btnContinue.setTextColor(context.getResources().getColor(R.color.success_green));
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            btnContinue.setLayoutParams(btnParams);
            // Restores the chosen draft, then closes the listing dialog.
            btnContinue.setOnClickListener(v -> {
                restoreFromDraft(draft);
                if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                    unsubmittedDraftDialog.dismiss();
                }
            });

            Button btnDiscard = new Button(context);
            btnDiscard.setText("此单作废");
            btnDiscard.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
            LinearLayout.LayoutParams discardParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            btnDiscard.setLayoutParams(discardParams);
            // The listing is closed before the confirmation appears. After a confirmed delete the
            // check runs again 300 ms later, so the list is rebuilt from the remaining drafts;
            // cancelling runs it again at once.
            btnDiscard.setOnClickListener(v -> {
                if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                    unsubmittedDraftDialog.dismiss();
                }
                new AlertDialog.Builder(context)
                        .setTitle("确认作废")
                        .setMessage("确定要作废该单据吗？此操作不可恢复！")
                        .setPositiveButton("确定作废", (d, w) -> {
                            localDb.deleteDraft(draft.id);
                            rvBillList.postDelayed(() -> checkUnsubmittedAndPrompt(), 300);
                        })
                        .setNegativeButton("取消", (d, w) -> checkUnsubmittedAndPrompt())
                        .show();
            });

            btnLayout.addView(btnContinue);
            btnLayout.addView(btnDiscard);
            rootLayout.addView(btnLayout);

            // Dividers are placed only between drafts, not after the last one.
            if (i < drafts.size() - 1) {
                View divider = new View(context);
                LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 2);
                divider.setLayoutParams(divParams);
                divider.setBackgroundColor(context.getResources().getColor(android.R.color.darker_gray));
                rootLayout.addView(divider);
            }
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rootLayout);

        multiBuilder.setView(scrollView);
        // Both bottom buttons just close the dialog and leave every draft stored.
        multiBuilder.setNeutralButton("新建单据", (dialog, which) -> dialog.dismiss());
        multiBuilder.setNegativeButton("关闭", null);

        unsubmittedDraftDialog = multiBuilder.create();
        unsubmittedDraftDialog.show();
    }

    /**
     * Adopts the draft's id, so later autosaves update that row, and its category, replacing the
     * current choice. The draft's goods are copied into the same gdlist object the adapter is
     * built on.
     */
    private void restoreFromDraft(SxppLocalDbHelper.SxppDraftBill draft) {
        currentDraftId = draft.id;
        choseGz = draft.gzid;
        choseGzName = draft.gzname;
        sp_sxpp_gz.setText(draft.gzname);
        gdlist.clear();
        gdlist.addAll(draft.gdlist);
        for (int i = 0; i < gdlist.size(); i++) {
            sxppGoodsInfo g = gdlist.get(i);
            Log.d("SxppDraft", "恢复草稿[" + i + "] " + g.getPGCNAME() + " 数量=" + g.getSXPPNUM());
        }
        // Exit confirmation is turned on, since the screen now holds unsubmitted rows.
        shouldConfirmExit = true;
        showList();
        showToast("已恢复 " + draft.gdlist.size() + " 件商品，请继续录入");
        // 恢复后异步刷新今日已审数量
        refreshTodayAuditSl();
    }

    /**
     * Asks the batch endpoint for each row's current "todayAuditSl" and updates only rows whose
     * value changed. Failures are ignored, so a restore never depends on this call.
     */
    private void refreshTodayAuditSl() {
        if (gdlist == null || gdlist.isEmpty()) return;

        List<String> codes = new ArrayList<>();
        for (sxppGoodsInfo goods : gdlist) {
            // Each row is identified by its goods id when present, otherwise by its barcode; a row
            // with neither is not queried.
            if (goods.getPGGDID() != null && !goods.getPGGDID().isEmpty()) {
                codes.add(goods.getPGGDID());
            } else if (goods.getPGBARCODE() != null && !goods.getPGBARCODE().isEmpty()) {
                codes.add(goods.getPGBARCODE());
            }
        }
        if (codes.isEmpty()) return;

        String mktID = tv_sxpp_input_mkt.getText().toString().trim().substring(0, 3);
        String timestamp = getTimesamp();
        String signParam = generateSignature(new String[]{timestamp, mktID});

        Map<String, Object> map = new HashMap<>();
        map.put("userid", getUserId());
        map.put("mktid", mktID);
        map.put("gzid", choseGz);
        map.put("codes", codes);
        map.put("timestamp", timestamp);
        map.put("signature", signParam);

        String params = encryptAES(map);

        OkHttpUtils.post()
                .url("http://app-server.example:10186/jhyd/workflow/erp/sxpp_getBatchGdinfo")
                .addParams("str", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 静默失败，不影响恢复草稿
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JSONObject json = JSON.parseObject(response);
                                int code = json.getIntValue("code");
                                if (code == 200) {
                                    JSONArray data = json.getJSONArray("data");
                                    if (data != null && !data.isEmpty()) {
                                        // Results are indexed under both the returned goods id and
                                        // barcode, matching how rows are looked up below.
                                        Map<String, String> auditMap = new HashMap<>();
                                        for (int i = 0; i < data.size(); i++) {
                                            JSONObject item = data.getJSONObject(i);
                                            String gdid = item.getString("pggdid");
                                            String barcode = item.getString("pgbarcode");
                                            String todaySl = item.getString("todayAuditSl");
                                            if (gdid != null) auditMap.put(gdid, todaySl);
                                            if (barcode != null) auditMap.put(barcode, todaySl);
                                        }
                                        boolean updated = false;
                                        for (sxppGoodsInfo goods : gdlist) {
                                            // Goods id is tried before barcode. Rows are redrawn
                                            // only if at least one value actually changed.
                                            String newSl = auditMap.get(goods.getPGGDID());
                                            if (newSl == null) newSl = auditMap.get(goods.getPGBARCODE());
                                            if (newSl != null && !newSl.equals(goods.getTodayAuditSl())) {
                                                goods.setTodayAuditSl(newSl);
                                                updated = true;
                                            }
                                        }
                                        if (updated) {
                                            if (rvBillList.getAdapter() != null) {
                                                rvBillList.getAdapter().notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // 静默失败
                            }
                        });
                    }
                });
    }

    /**
     * 格式化草稿录入时间（相对时间或完整时间）
     */
    private String formatDraftTime(long timestamp) {
        // Non-positive times show "未知". Under 1 minute shows "刚刚" and under 1 hour shows minutes,
        // e.g. 30 minutes gives "30分钟前". A time later today shows "今天 HH:mm", the previous
        // calendar day "昨天 HH:mm", and older times "MM-dd HH:mm". A time in the future also gives
        // "刚刚", since the difference is negative.
        if (timestamp <= 0) return "未知";

        long now = System.currentTimeMillis();
        long diff = now - timestamp;

        if (diff < 60000) {
            return "刚刚";
        } else if (diff < 3600000) {
            return (diff / 60000) + "分钟前";
        } else if (isSameDay(timestamp, now)) {
            return "今天 " + DateFormat.format("HH:mm", timestamp);
        } else if (isSameDay(timestamp, now - 86400000)) {
            // "Yesterday" is the calendar day containing the moment exactly 24 hours ago.
            return "昨天 " + DateFormat.format("HH:mm", timestamp);
        } else {
            return DateFormat.format("MM-dd HH:mm", timestamp).toString();
        }
    }

    /**
     * Two instants are the same day when year and day-of-year match in the default calendar and
     * time zone.
     */
    private boolean isSameDay(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    // ===== 帮助 =====

    private void showHelpDialog() {
        // Opens the help dialog with a title followed by four pairs of tab label and tab text.
        TabbedHelpDialog.show(context, "📖 生鲜拼盘使用帮助",
                "基本操作", "1. 选择柜组：点击左上角柜组按钮切换分类\n" +
                        "2. 录入商品：输入品名/条码/编码后点击「添加」\n" +
                        "3. 扫码录入：点击搜索框右侧扫码图标\n" +
                        "4. 修改数量：点击商品数量框修改拼盘数量\n" +
                        "5. 删除商品：点击商品行右侧删除按钮\n" +
                        "6. 提交申请：确认无误后点击底部「提交申请」",
                "导入昨日", "1. 点击「导入昨日已审核数据」按钮\n" +
                        "2. 系统自动查询昨日已审核的拼盘单据\n" +
                        "3. 弹出商品多选列表，支持全选或勾选\n" +
                        "4. 确认后导入选中商品和数量\n" +
                        "5. 已存在的商品自动跳过\n\n" +
                        "🏷️ 柜组选择\n• 水果部：水果类商品拼盘\n• 肉品部：肉品类商品拼盘\n• 切换柜组会清空当前商品列表",
                "提交与草稿", "📤 提交流程\n" +
                        "1. 点击「提交申请」按钮\n" +
                        "2. 填写备注（可从历史备注中选择）\n" +
                        "3. 确认后单据进入泛微流程审批\n" +
                        "4. 提交成功后商品列表自动清空\n\n" +
                        "💾 草稿保存\n" +
                        "• 自动保存：每次变动自动保存到本地\n" +
                        "• 恢复草稿：再次进入时提示恢复\n" +
                        "• 多笔草稿：支持保存多笔不同草稿",
                "注意事项", "• 提交前请确认门店信息正确\n" +
                        "• 商品数量必须大于0才能提交\n" +
                        "• 切换柜组会清空当前录入的商品列表\n" +
                        "• 提交后单据进入审批流程\n\n" +
                        "💡 技巧\n" +
                        "• 扫码录入最为快速，建议优先使用\n" +
                        "• 导入昨日数据适合批量录入常用商品\n" +
                        "• 备注支持历史记录，可快速选择\n" +
                        "• 数量支持小数输入（如0.5kg）");
    }

    // ===== 适配器 =====

    class sxppinputAdapter extends BaseQuickAdapter<sxppGoodsInfo, BaseViewHolder> {
        /**
         * The list passed in is gdlist, so row positions in this adapter are indexes into the
         * fragment's list.
         */
        public sxppinputAdapter(int layoutResId, List<sxppGoodsInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sxppGoodsInfo item) {
            // The absolute position gives the 1-based row number and decides the alternating
            // background.
            int position = helper.getAbsoluteAdapterPosition();
            helper.setText(R.id.tv_order_xuhao, "" + (position + 1));
            helper.setText(R.id.tv_item_GoodsName, item.getPGCNAME());
            helper.setText(R.id.tv_item_Barcode, item.getPGBARCODE());
            helper.setText(R.id.tv_item_Goodunit, item.getPGUNIT());
            // An absent or unparseable price is shown as "0.00" rather than failing the bind.
            String price = "0.00";
            if (item.getKCHSJJ() != null && !item.getKCHSJJ().isEmpty()) {
                try {
                    double p = Double.parseDouble(item.getKCHSJJ());
                    price = String.format("%.2f", p);
                } catch (NumberFormatException e) {
                    price = "0.00";
                }
            }
            helper.setText(R.id.tv_item_price, price);

            updateItemSubtotal(helper, item);

            TextView tvTodayAudit = helper.getView(R.id.tv_item_today_audit);
            String todaySl = item.getTodayAuditSl();
            // The today-audited line appears only for a non-empty value other than "0" and "0.00",
            // followed by the goods unit when one exists.
            if (todaySl != null && !todaySl.isEmpty() && !"0".equals(todaySl) && !"0.00".equals(todaySl)) {
                tvTodayAudit.setVisibility(View.VISIBLE);
                tvTodayAudit.setText("今日已审: " + todaySl + (item.getPGUNIT() != null ? item.getPGUNIT() : ""));
            } else {
                tvTodayAudit.setVisibility(View.GONE);
            }

            EditText etNum = helper.getView(R.id.et_item_GoodsNum);
            // The watcher from this view's previous binding, kept in the tag, is removed before
            // setText. Otherwise, filling in this row's quantity would write it into whichever
            // item the view showed before.
            if (etNum.getTag() instanceof TextWatcher) {
                etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
            }
            Log.d("SxppDraft", "convert绑定: pos=" + position + " " + item.getPGCNAME() + " SXPPNUM=[" + item.getSXPPNUM() + "]");
            etNum.setText(item.getSXPPNUM());

            ImageView ivDelete = helper.getView(R.id.iv_sxpp_goods_close);
            // The row position is read again at click time, and -1 means the row is no longer
            // bound.
            ivDelete.setOnClickListener(v -> {
                int pos = helper.getAbsoluteAdapterPosition();
                if (pos == -1) return;
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否删除第" + (pos + 1) + "行\"" + item.getPGCNAME() + "\"?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // The position was captured when the delete icon was tapped, so it is
                            // checked against the current size before removing.
                            if (pos < gdlist.size()) {
                                gdlist.remove(pos);
                                // Removing the last row also deletes the stored draft; showList
                                // then hides the empty list.
                                if (gdlist.isEmpty() && currentDraftId > 0) {
                                    localDb.deleteDraft(currentDraftId);
                                    currentDraftId = -1;
                                }
                                showList();
                                autoSaveDraft();
                                showToastLong("\"" + item.getPGCNAME() + "\"已被删除");
                            }
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            });

            RelativeLayout relativeLayout = helper.getView(R.id.relativelayout_goodsitem);
            // Even positions get the light blue background and odd positions the white one. The
            // watcher below restores the same choice after clearing the red error state.
            relativeLayout.setBackground(
                    context.getResources().getDrawable(
                            position % 2 == 0 ? R.drawable.radius_background_littleblue : R.drawable.radius_background_white));

            // Attached only after setText above, so binding a row never triggers a quantity save.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The binding position is read when the edit happens, so each edit updates the
                    // item currently shown in this row.
                    int position = helper.getBindingAdapterPosition();
                    Log.d("SxppDraft", "afterTextChanged: pos=" + position + " text=[" + s.toString() + "]");
                    if (position == -1 || position >= gdlist.size()) return;

                    sxppGoodsInfo good = gdlist.get(position);
                    String num = etNum.getText().toString();
                    good.setSXPPNUM(num);
                    // An emptied field marks the row red and schedules no save. Any other text
                    // updates the subtotal and totals, then restarts the 1500 ms delayed draft
                    // save.
                    if (num.isEmpty()) {
                        numisok = false;
                        relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.radius_background_littlered));
                    } else {
                        numisok = true;
                        relativeLayout.setBackground(
                                context.getResources().getDrawable(
                                        position % 2 == 0 ? R.drawable.radius_background_littleblue : R.drawable.radius_background_white));
                        updateItemSubtotal(helper, good);
                        updateTotalAmounts();
                        if (pendingDraftSave != null) {
                            draftSaveHandler.removeCallbacks(pendingDraftSave);
                        }
                        pendingDraftSave = () -> autoSaveDraft();
                        draftSaveHandler.postDelayed(pendingDraftSave, 1500);
                    }
                }
            };
            etNum.addTextChangedListener(textWatcher);
            etNum.setTag(textWatcher);
        }

        /**
         * Uses the unrounded price times quantity formatted to 2 decimals, e.g. 3.333 × 3 = 9.999,
         * shown as "10.00". A missing or unparseable value shows "0.00".
         */
        private void updateItemSubtotal(BaseViewHolder helper, sxppGoodsInfo item) {
            TextView tvSubtotal = helper.getView(R.id.tv_item_subtotal);
            if (tvSubtotal == null) return;
            double subtotal = 0;
            try {
                String priceStr = item.getKCHSJJ();
                if (priceStr != null && !priceStr.isEmpty() && item.getSXPPNUM() != null && !item.getSXPPNUM().isEmpty()) {
                    double price = Double.parseDouble(priceStr);
                    double qty = Double.parseDouble(item.getSXPPNUM());
                    subtotal = price * qty;
                }
            } catch (NumberFormatException ignored) {
            }
            tvSubtotal.setText("小计: " + String.format("%.2f", subtotal));
        }
    }

    /**
     * 历史备注列表适配器
     */
    class MemoHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Built over memoHistory, so the click handler in the memo dialog can index memoHistory
         * with the clicked position.
         */
        public MemoHistoryAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_memo_history_item, item);
        }
    }
}
