/*
 * Shared base for bill-entry fragments. onCreate opens the jhmob5 preferences and registers the
 * scan launcher. onViewCreated binds the totals views, lets the subclass bind its controls, then
 * afterViewInit restores the saved group, loads memo history and sends two requests for person and
 * store info. The store response either blocks the user with a finish-only dialog or sets depInfo
 * and asks the subclass to check drafts. The back and group-switch dialogs both read gdlist and
 * shouldConfirmExit.
 */
package dalriro.tank.com.jhyd5.workflow.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMRESOURCE;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.workflow.FlowChartActivity;
import dalriro.tank.com.jhyd5.workflow.entity.fwUserDepInfo;

import okhttp3.Call;

/**
 * 泛微流程单据录入 Fragment 的公共部分：
 * 门店/人员信息加载、柜组选择、扫码、返回确认、流程图、备注历史、签名与加密、进度与提示。
 * 子类提供布局、柜组配置、商品列表、草稿和提交逻辑。
 *
 * @param <T> 单据明细（商品）类型
 */
public abstract class BaseBillInputFragment<T> extends Fragment {

    /**
     * This number also fixes the preference slots that are read and cleared: prefix + 0 through
     * prefix + 4.
     */
    private static final int MAX_MEMO_HISTORY = 5; // 最多保存5条备注历史

    protected Context context;
    protected SharedPreferences pref;
    protected fwUserDepInfo depInfo;
    protected HRMRESOURCE hrmresource;
    /**
     * Subclasses fill this list; whether it is empty decides if back and group switching ask for
     * confirmation first.
     */
    protected List<T> gdlist = new ArrayList<>();
    protected RecyclerView rvBillList;
    protected TextView tvTotalSl;
    protected TextView tvTotalJe;
    protected String choseGz;
    protected String choseGzName;
    protected List<String> memoHistory = new ArrayList<>();
    /**
     * With a non-empty list, back still asks for confirmation even when this flag is false.
     */
    protected boolean shouldConfirmExit = false;

    private ProgressDialog mProgress;
    /**
     * Stays null until setupCategorySelector runs; afterViewInit checks for null, while
     * switchCategory is only reachable from that selector's dialog.
     */
    private TextView categoryView;
    private ActivityResultLauncher<Intent> scanLauncher;

    // ===== 子类配置 =====

    protected abstract int getLayoutId();

    protected abstract String getWorkFlowID();

    protected abstract String[] getGzNameArray();

    protected abstract String[] getGzIdArray();

    protected abstract String getDefaultGzId();

    protected abstract String getDefaultGzName();

    protected abstract String getGzPrefKey();

    protected abstract String getGzNamePrefKey();

    protected abstract String getMemoPrefKeyPrefix();

    /** 绑定子类控件（rvBillList 在此赋值） */
    protected abstract void initBillView(View view);

    /** 扫码得到的条码 */
    protected abstract void onScanResult(String result);

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createGoodsAdapter();

    protected abstract void showList();

    protected abstract void updateTotalAmounts();

    protected abstract void submitBillByFW(String memo);

    /** 单据明细校验，通过返回 null，否则返回提示 */
    protected abstract String validateBillBeforeSubmit();

    protected abstract void autoSaveDraft();

    protected abstract void markDraftSubmitted();

    protected abstract void checkUnsubmittedAndPrompt();

    // ===== 钩子 =====

    /** 门店信息加载完成（主线程） */
    protected void onMktInfoLoaded(fwUserDepInfo info) {
    }

    /** 商品列表被清空或改变后 */
    protected void onListUpdated() {
    }

    /** 切换柜组前：清空已录入的商品 */
    protected void onCategorySwitching(String oldGzId, String newGzId) {
        // The default clears the list, drops the exit flag and redraws; an override that skips
        // super keeps the entered goods.
        gdlist.clear();
        shouldConfirmExit = false;
        showList();
    }

    /** 控件绑定后：恢复柜组选择、加载备注历史、人员和门店信息 */
    protected void afterViewInit(View view) {
        // The last chosen group comes from preferences; on first use the subclass defaults apply.
        choseGz = pref.getString(getGzPrefKey(), getDefaultGzId());
        choseGzName = pref.getString(getGzNamePrefKey(), getDefaultGzName());
        if (categoryView != null) {
            categoryView.setText(choseGzName);
        }
        // Memo history loads synchronously, but the two requests run in parallel and may answer in
        // any order, which is why validateBeforeSubmit checks both results.
        loadMemoHistory();
        getPersonInfobyFW();
        getFWMktInfobyUserid();
    }

    // ===== 生命周期 =====

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result launcher has to be registered here, before the fragment is started, as the
        // Activity Result API requires.
        context = requireContext();
        pref = context.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result carrying data and a non-null scanResult reaches onScanResult; a
            // cancelled scan is ignored.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                HmsScan scan = result.getData().getParcelableExtra("scanResult");
                if (scan != null) {
                    onScanResult(scan.getOriginalValue());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 合计栏：布局中没有时为 null
        tvTotalSl = view.findViewById(R.id.tv_sxpp_total_sl);
        tvTotalJe = view.findViewById(R.id.tv_sxpp_total_je);
        // afterViewInit can only show the restored group name if initBillView has already called
        // setupCategorySelector, so this order matters.
        initBillView(view);
        afterViewInit(view);
    }

    // ===== 公共控件行为 =====

    /** 返回：有录入数据时先确认（草稿已自动保存） */
    protected void setupBackButton(ImageButton back) {
        back.setOnClickListener(v -> {
            // Finishes at once only when nothing has been entered and the flag is clear; otherwise
            // the user must confirm.
            if (!shouldConfirmExit && gdlist.isEmpty()) {
                requireActivity().finish();
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("退出将清空录入的数据，确定要退出吗？")
                    .setPositiveButton("确定", (dialog, which) -> requireActivity().finish())
                    .setNegativeButton("取消", null)
                    .show();
        });
    }

    /** 柜组选择：已录入商品时切换需确认，选择存入共享参数 */
    protected void setupCategorySelector(TextView selector) {
        categoryView = selector;
        selector.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle("请选择柜组")
                .setItems(getGzNameArray(), (dialog, which) -> {
                    // The same index reads both arrays, so getGzIdArray and getGzNameArray must
                    // match in length and order.
                    String newId = getGzIdArray()[which];
                    String newName = getGzNameArray()[which];
                    // Choosing the current group again does nothing.
                    if (newId.equals(choseGz)) {
                        return;
                    }
                    if (gdlist.isEmpty()) {
                        switchCategory(newId, newName);
                        return;
                    }
                    new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + newName + "」吗？")
                            .setPositiveButton("确定", (d, w) -> switchCategory(newId, newName))
                            .setNegativeButton("取消", null)
                            .show();
                })
                .show());
    }

    private void switchCategory(String newId, String newName) {
        // The hook sees the old id before choseGz is overwritten. Both id and name are then saved,
        // so the next afterViewInit restores them, and onListUpdated runs last, after the list was
        // cleared.
        onCategorySwitching(choseGz, newId);
        choseGz = newId;
        choseGzName = newName;
        categoryView.setText(newName);
        pref.edit().putString(getGzPrefKey(), newId).putString(getGzNamePrefKey(), newName).apply();
        onListUpdated();
    }

    /** 申请相机权限后打开扫码页，结果回到 onScanResult */
    protected void startScan() {
        // The launch is passed as a callback, so the scanner opens only when PermissionHelper
        // invokes it.
        PermissionHelper.requestWithPurpose(requireActivity(),
                R.string.permission_purpose_camera_scan_title,
                R.string.permission_purpose_camera_scan_message,
                () -> scanLauncher.launch(new Intent(context, ScanByHuaweiActivity.class)),
                PermissionLists.getCameraPermission());
    }

    /** 提交前校验：门店、人员信息已加载，再校验单据明细 */
    protected String validateBeforeSubmit() {
        // Returns the first failing message, checking store, then person, then the bill; null
        // means every check passed.
        if (depInfo == null) {
            return "门店信息未加载，请稍后再试";
        }
        if (hrmresource == null) {
            return "人员信息未加载，请稍后再试";
        }
        return validateBillBeforeSubmit();
    }

    // ===== 泛微信息 =====

    /** 查询泛微系统中当前用户的人员信息 */
    private void getPersonInfobyFW() {
        OkHttpUtils.post()
                .url("http://oa.example:10186/jhyd/workflow/getFWPersonInfo")
                .addParams("userid", getUserId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success only sets a field, so it does not switch threads; on failure the
                        // server message is shown on the UI thread, and the "" + turns a null
                        // message into the text null.
                        CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                        if (baseResponse.isSuccess()) {
                            hrmresource = JSON.parseObject(baseResponse.getData().toString(), HRMRESOURCE.class);
                        } else {
                            requireActivity().runOnUiThread(() -> showToast("" + baseResponse.getMessage()));
                        }
                    }
                });
    }

    /** 查询泛微系统中当前用户的门店信息，加载后检查未提交的草稿 */
    private void getFWMktInfobyUserid() {
        OkHttpUtils.post()
                .url("")
                .addParams("userid", getUserId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                        if (!baseResponse.isSuccess()) {
                            requireActivity().runOnUiThread(() -> showToast("" + baseResponse.getMessage()));
                            return;
                        }
                        // Parsing happens on the callback thread, and all UI work and state
                        // changes follow inside runOnUiThread.
                        fwUserDepInfo info = JSON.parseObject(baseResponse.getData().toString(), fwUserDepInfo.class);
                        requireActivity().runOnUiThread(() -> {
                            // A null or blank store id shows a non-cancelable dialog whose only
                            // button finishes the activity, so depInfo stays null and the draft
                            // check never runs.
                            if (info.getMktid() == null || info.getMktid().trim().isEmpty()) {
                                new AlertDialog.Builder(context)
                                        .setTitle("提示")
                                        .setMessage("您的账号未在OA系统中配置门店信息，请联系管理员配置后再使用！")
                                        .setPositiveButton("确定", (dialog, which) -> requireActivity().finish())
                                        .setCancelable(false)
                                        .show();
                                return;
                            }
                            // depInfo is set before the hooks run, so onMktInfoLoaded and
                            // checkUnsubmittedAndPrompt can rely on it.
                            depInfo = info;
                            onMktInfoLoaded(info);
                            checkUnsubmittedAndPrompt();
                        });
                    }
                });
    }

    /** 查询泛微流程图地址并用内置浏览器打开 */
    protected void fetchFlowChart(TextView trigger) {
        // Disabled to stop repeated taps; both the error path and the response path enable it
        // again.
        trigger.setEnabled(false);
        OkHttpUtils.get()
                .url("http://oa.example:10186/jhyd/workflow/getWorkflowChartById")
                .addParams("workflowid", getWorkFlowID())
                .addParams("userid", getUserId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requireActivity().runOnUiThread(() -> {
                            trigger.setEnabled(true);
                            showToast("流程图获取失败");
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            trigger.setEnabled(true);
                            JSONObject json = JSON.parseObject(response);
                            // A null body gives a null code. NO_PERMISSION has its own message,
                            // while any other non-SUCCESS code, a missing data object or an empty
                            // chartUrl all end in the empty-address toast; e.g. code FAIL gives
                            // data null, chartUrl null, then that toast.
                            String code = json == null ? null : json.getString("code");
                            if ("NO_PERMISSION".equals(code)) {
                                showToast("无权限查看该流程图");
                                return;
                            }
                            JSONObject data = "SUCCESS".equals(code) ? json.getJSONObject("data") : null;
                            String chartUrl = data == null ? null : data.getString("chartUrl");
                            if (chartUrl == null || chartUrl.isEmpty()) {
                                showToast("流程图地址为空");
                                return;
                            }
                            Intent intent = new Intent(context, FlowChartActivity.class);
                            intent.putExtra("chart_url", chartUrl);
                            startActivity(intent);
                        });
                    }
                });
    }

    // ===== 备注历史 =====

    private void loadMemoHistory() {
        // Reads the slots in order and skips missing or empty ones, so gaps between stored slots
        // close up in the list.
        memoHistory.clear();
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            String memo = pref.getString(getMemoPrefKeyPrefix() + i, null);
            if (memo != null && !memo.isEmpty()) {
                memoHistory.add(memo);
            }
        }
    }

    /** 保存备注到历史，最新的靠前，最多保留5条 */
    protected void saveMemoToHistory(String memo) {
        // Removing first moves a repeated memo to the front instead of listing it twice; e.g.
        // [a,b,c,d,e] saving c gives [c,a,b,d,e], and saving f gives [f,a,b,c,d,e], trimmed to
        // [f,a,b,c,d].
        memoHistory.remove(memo);
        memoHistory.add(0, memo);
        while (memoHistory.size() > MAX_MEMO_HISTORY) {
            memoHistory.remove(memoHistory.size() - 1);
        }
        SharedPreferences.Editor editor = pref.edit();
        // All slots are cleared before rewriting, so a shorter list leaves no stale entries; a
        // single apply commits both the removals and the puts.
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            editor.remove(getMemoPrefKeyPrefix() + i);
        }
        for (int i = 0; i < memoHistory.size(); i++) {
            editor.putString(getMemoPrefKeyPrefix() + i, memoHistory.get(i));
        }
        editor.apply();
    }

    // ===== 请求参数 =====

    protected String getUserId() {
        // Returns an empty string when no userid has been stored.
        return pref.getString("userid", "");
    }

    protected String getTimesamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** 签名：md5(userid + 盐值 + 各参数依次拼接) */
    protected String generateSignature(String[] params) {
        // Joins the userid, the fixed salt and each parameter in array order with no separators,
        // so changing the parameter order changes the signature.
        StringBuilder sb = new StringBuilder(getUserId()).append("SIGN_SALT_PLACEHOLDER");
        for (String p : params) {
            sb.append(p);
        }
        return Md5Util.md5Diagest(sb.toString());
    }

    /** 请求参数转 json 后 AES 加密 */
    protected String encryptAES(Map<String, Object> params) {
        // The parameters are serialized to JSON with fastjson, encrypted with hutool AES, and
        // returned as a hex string.
        return SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(params));
    }

    // ===== 提示 =====

    protected void showProgress() {
        // Each call replaces the reference, so stopProgress cancels only the latest dialog.
        mProgress = ProgressDialog.show(context, "", "请稍候……");
        mProgress.setCancelable(true);
    }

    protected void stopProgress() {
        // The null check lets stopProgress be called before showProgress ever ran.
        if (mProgress != null) {
            mProgress.cancel();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
