/*
 * Collects the lines of a goods transfer bill between two counter groups of one store, then files
 * the bill as a request on the OA workflow server. Lines come from a server lookup of typed or
 * scanned codes, from a single pick in the recent-transfer panel, from a multi-select import, or
 * from a restored local draft. Every change to the line list goes through showList, which rebuilds
 * the list view, recomputes the totals and saves the draft. The person record and store record
 * load in parallel when the view is built, and the store record's arrival triggers the draft
 * check. The goods lookups, draft saving and submission are all gated on those records, and
 * several requests take the store id from the first three characters of the store label.
 * Submission validates the quantities, asks for a memo and a reviewer, posts the main and detail
 * data, marks the draft submitted and closes the activity.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bsxdb;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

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
import dalriro.tank.com.jhyd5.utils.TabbedHelpDialog;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.workflow.FlowChartActivity;
import dalriro.tank.com.jhyd5.workflow.entity.GWReviewer;
import dalriro.tank.com.jhyd5.workflow.entity.fwUserDepInfo;

import okhttp3.Call;

/**
 * 商品调拨-单据录入Fragment（泛微版本）
 */
public class fw_sxdbinputFragment extends Fragment {
    /**
     * Preferences opened in onCreate. They hold the login userid read by every request, the
     * remembered counter group choices, and the memo history keys.
     */
    private SharedPreferences pref;
    /**
     * Progress dialog shown during network calls. showProgress replaces this reference on each
     * call, so stopProgress cancels only the dialog opened most recently.
     */
    private ProgressDialog mProgress;
    
    /**
     * Person record filled by getPersonInfobyFW. submitSxdbBill_byfw refuses to run while it is
     * null, because it supplies the department, subcompany, person id and mobile fields.
     */
    private HRMRESOURCE hrmresource;
    /**
     * Store record filled by getFWMktInfobyUserid. Goods lookups, recent-goods loads, draft
     * saving, the draft check and submission all check it for null before doing anything.
     */
    private fwUserDepInfo depInfo;

    private HRMDEPARTMENT hrmdepartment;

    private String mktlist="";
    /**
     * The default out id is the first entry of the full id list built in initView. The matching
     * name is filled only by a menu choice, a cached preference or a draft restore.
     */
    private String gz_out="0110",gz_outname="";
    /**
     * The default in id is the second entry of the full id list, so the out and in defaults differ
     * on a first run.
     */
    private String gz_in="0120",gz_inname="";
    /**
     * Bill lines shared by the list adapter, the totals, the duplicate check, the draft store and
     * the submit payload. After changing it, call showList so the view, totals and draft stay in
     * step.
     */
    private List<sxdb_gditem> gdlist=new ArrayList<>();
    private RecyclerView rv_sxdb_bill_list;
    private ImageButton aciv_sxdb_new_back;
    private TextView tv_sxdb_new_mkt,sp_sxdb_new_gz_out,sp_sxdb_new_gz_in,sp_sxdb_new_addrows,tv_sxdb_new_workflowpic;
    private TextView tv_sxdb_total_sl, tv_sxdb_total_je;
    private LinearLayout ll_sxdb_new_gz_out,ll_sxdb_new_gz_in;
    private TextView tv_sxdb_fw_submitandaudit;
    //泛微请求工作流配置
    private String workFlowID = "47521";
    
    // 最近调拨商品相关
    private BaseQuickAdapter<RecentTransferGoods, BaseViewHolder> recentGoodsAdapter;
    /**
     * Backing list for the single-pick panel inside the entry dialog. loadRecentGoods clears and
     * refills it on each successful load.
     */
    private List<RecentTransferGoods> recentGoodsList = new ArrayList<>();

    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Launcher registered in onCreate. Its result callback opens the entry dialog with the scanned
     * code pre-filled.
     */
    private ActivityResultLauncher<Intent> scanLauncher;
    
    // 备注历史相关
    private static final String KEY_MEMO_HISTORY_PREFIX = "sxdb_memo_history_";
    /**
     * Memo history is stored under the prefix followed by the indexes 0 to 4, with index 0 the
     * most recent entry.
     */
    private static final int MAX_MEMO_HISTORY = 5; // 最多保存5条备注历史
    /**
     * In-memory copy of the memo history, newest first. The memo dialog's adapter displays this
     * same list object.
     */
    private List<String> memoHistory = new ArrayList<>();
    
    // 草稿自动保存相关
    private SxdbLocalDbHelper localDb;
    /**
     * Id of the local draft row that mirrors gdlist. When it is positive, autoSaveDraft updates
     * that row. When it is -1, the next non-empty save inserts a new row and stores the new id
     * here.
     */
    private long currentDraftId = -1; // 当前正在编辑的草稿ID，-1表示新建
    /**
     * Set to true only after a draft restore. Cleared when a counter group switch empties the list
     * and after a successful submit. The back button also asks for confirmation whenever gdlist is
     * non-empty, whatever this flag holds.
     */
    private boolean shouldConfirmExit = false; // 是否需要退出确认
    
    // 检测到未提交弹窗（防止重复弹出）
    private android.app.AlertDialog unsubmittedDraftDialog = null;
    
    // 审核人员相关
    private List<GWReviewer> reviewerList = new ArrayList<>();  // 审核人员列表
    /**
     * The reviewer picked in the memo dialog's spinner. It is reset to null every time the dialog
     * opens, so a choice from an earlier dialog never carries over.
     */
    private GWReviewer selectedReviewer = null;  // 当前选中的审核人员
    /**
     * Records the action passed to showCommitDialog. The submit path itself receives the action as
     * a parameter.
     */
    private String currentIssh = "0";  // 当前提交动作类型

    /**
     * Creates the fragment with no arguments bundle; all state is built in onCreate and initView.
     */
    public static fw_sxdbinputFragment newInstance() {
        fw_sxdbinputFragment fragment = new fw_sxdbinputFragment();
        return fragment;
    }

    /**
     * Opens the preferences, takes the draft database helper and registers the scan launcher.
     * registerForActivityResult must be called before the fragment is started, which is why the
     * registration sits here and not in a click handler.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every preference key this fragment reads or writes lives in this one private file.
        pref = requireContext().getSharedPreferences("", Context.MODE_PRIVATE);
        
        // 初始化草稿数据库
        localDb = SxdbLocalDbHelper.getInstance(requireContext());
        
        // 初始化扫码启动器
        scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result carrying data is handled. The scan result is read as an
                // HmsScan parcel under the extra key scanResult, and its original value is the raw
                // decoded text.
                if (result.getResultCode() == requireActivity().RESULT_OK && result.getData() != null) {
                    HmsScan scanResult = result.getData().getParcelableExtra("scanResult");
                    if (scanResult != null) {
                        String barcode = scanResult.getOriginalValue();
                        // The scanned text becomes the out code of a new entry dialog. The in code
                        // and quantity are still typed by hand, and the normal confirm checks
                        // still apply.
                        showInputDialogWithBarcode(barcode);
                    }
                }
            }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; all views are wired afterwards in onViewCreated through
        // initView.
        View view = inflater.inflate(R.layout.fragment_fw_sxdbinput, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the views, sets the listeners, restores the cached counter groups and starts the
        // person and store requests.
        initView(view);

    }


    /**
     * Runs once per view creation. It ends by firing the two identity requests and loading the
     * memo history, so every listener set above must already be in place before any response can
     * arrive.
     */
    public void initView(View view) {
        //找到返回按钮并设置点击弹出提示对话框 ，点击确定关闭当前页面,点击取消则关闭提示框界面不动
        aciv_sxdb_new_back=view.findViewById(R.id.aciv_sxdb_new_back);
        tv_sxdb_new_mkt = view.findViewById(R.id.tv_sxdb_new_mkt);
        
        //初始化柜组选择控件
        sp_sxdb_new_gz_out = view.findViewById(R.id.sp_sxdb_new_gz_out);
        sp_sxdb_new_gz_in = view.findViewById(R.id.sp_sxdb_new_gz_in);
        sp_sxdb_new_addrows=view.findViewById(R.id.sp_sxdb_new_addrows);
        
        //柜组选择区域
        ll_sxdb_new_gz_out = view.findViewById(R.id.ll_sxdb_new_gz_out);
        ll_sxdb_new_gz_in = view.findViewById(R.id.ll_sxdb_new_gz_in);

        rv_sxdb_bill_list = view.findViewById(R.id.rv_sxdb_bill_list);
        tv_sxdb_fw_submitandaudit = view.findViewById(R.id.tv_sxdb_fw_submitandaudit);

        // 初始化合计统计区域
        tv_sxdb_total_sl = view.findViewById(R.id.tv_sxdb_total_sl);
        tv_sxdb_total_je = view.findViewById(R.id.tv_sxdb_total_je);

        // 初始化泛微请求流程查看
        tv_sxdb_new_workflowpic = view.findViewById(R.id.tv_sxdb_new_workflowpic);
        
        // 导入最近调拨商品按钮
        TextView tv_sxdb_import_recent = view.findViewById(R.id.tv_sxdb_import_recent);
        
        // 操作说明按钮
        TextView tv_sxdb_new_help = view.findViewById(R.id.tv_sxdb_new_help);
        

        if (tv_sxdb_new_workflowpic != null) {
            tv_sxdb_new_workflowpic.setOnClickListener(v->fetchFlowChart());
        }
        //点击返回按钮
        aciv_sxdb_new_back.setOnClickListener(v -> {
            // Counts as unsaved work either a restored draft or any line in the list. With
            // neither, the back button closes at once without a dialog.
            boolean hasData = shouldConfirmExit || (gdlist != null && !gdlist.isEmpty());

            // A blank bill closes the activity straight away. Lines already entered remain in the
            // local draft because showList saved them.
            if (!hasData) {
                // 空白状态直接退出
                requireActivity().finish();
                return;
            }

            // 有数据时显示确认对话框
            new android.app.AlertDialog.Builder(requireContext())
                    .setTitle("")
                    .setMessage("退出将清空录入的数据，确定要退出吗？")
                    .setPositiveButton("", (dialog, which) -> {
                        // 确认退出，草稿已自动保存
                        requireActivity().finish();
                    })
                    .setNegativeButton("", null)
                    .show();
        });
        // 完整柜组列表（共23个）
        String[] gzarr = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // 柜组id，与柜组名称一一对应
        String[] gzidarr= new String[]{"0110","0120","0121","0122","0123","0111","0112","0113","0114","0116","0117","0220","0221","0222","0331","0332","0333","0334","0335","0336","","0115","0118"};
        System.out.println("");
        System.out.println("");

        // 下拉列表显示文字：名称 (id)
        String[] gzDisplayArr = new String[gzarr.length];
        // Builds each display entry as name + " (" + id + ")" from the two parallel arrays. The
        // name array, the id array and this display array must stay index-aligned, because menu
        // positions are mapped back into the raw arrays.
        for (int i = 0; i < gzarr.length; i++) {
            gzDisplayArr[i] = gzarr[i] + " (" + gzidarr[i] + ")";
        }

        // 调入柜组可选的柜组id
        String[] inGzIdArr = new String[]{"0110","0120","0121","0122","0123","0111","0112","0113","0114","0116","0117"};
        // Keeps only the ids allowed as the in group, in the order of inGzIdArr. Each id is looked
        // up in the full id array, and the first match supplies the name, the display text and the
        // id. For example, 0111 is found at full index 5, so the name, display text and id at
        // index 5 are copied. An allowed id that is absent from the full array is dropped.
        List<String> filteredInGzList = new ArrayList<String>();
        List<String> filteredInGzDisplayList = new ArrayList<String>();
        List<String> filteredInGzIdList = new ArrayList<String>();
        for (int i = 0; i < inGzIdArr.length; i++) {
            String gzId = inGzIdArr[i];
            for (int j = 0; j < gzidarr.length; j++) {
                if (gzidarr[j].equals(gzId)) {
                    filteredInGzList.add(gzarr[j]);
                    filteredInGzDisplayList.add(gzDisplayArr[j]);
                    filteredInGzIdList.add(gzidarr[j]);
                    break;
                }
            }
        }
        // Converted to final arrays so the in-picker lambda can capture them. Menu positions in
        // that picker index these filtered arrays, not the full ones.
        final String[] filteredInGzArr = filteredInGzList.toArray(new String[0]);
        final String[] filteredInGzDisplayArr = filteredInGzDisplayList.toArray(new String[0]);
        final String[] filteredInGzIdArr = filteredInGzIdList.toArray(new String[0]);
        // The out picker lists the full display array. The returned position indexes gzidarr and
        // gzarr directly, because the three arrays are aligned.
        sp_sxdb_new_gz_out.setOnClickListener(v -> {
            new MenuDialog.Builder(requireContext()).setList(gzDisplayArr)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            String selectedGzId = gzidarr[position];
                            String selectedGzName = gzarr[position];
                            // Every line carries the counter groups it was looked up under, so
                            // moving to a different group with lines present asks for confirmation
                            // first and clears the list. Picking the same group, or picking with
                            // an empty list, takes the else branch.
                            if (!selectedGzId.equals(gz_out) && gdlist != null && !gdlist.isEmpty()) {
                                // 切换柜组，清空已录入的商品
                                new AlertDialog.Builder(requireContext())
                                        .setTitle("")
                                        .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + selectedGzName + "")
                                        .setPositiveButton("", (dialog1, which) -> {
                                            // Runs only on confirmation. It applies the new group,
                                            // saves it, then clears the lines. showList then finds
                                            // an empty list, so autoSaveDraft deletes the current
                                            // draft row if one exists.
                                            gz_out = selectedGzId;
                                            gz_outname = selectedGzName;
                                            sp_sxdb_new_gz_out.setText(selectedGzName);

                                            // 存入共享参数
                                            SharedPreferences.Editor editor = pref.edit();
                                            editor.putString("sxdb_gzid_out_mychose", selectedGzId);
                                            editor.putString("sxdb_gzname_out_mychose", selectedGzName);
                                            // commit writes synchronously, so the new choice is on
                                            // disk before the list is cleared.
                                            editor.commit();

                                            // 清空商品列表
                                            gdlist.clear();
                                            shouldConfirmExit = false;
                                            showList(false);
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                            } else {
                                // 没有数据或选择相同柜组，直接切换
                                gz_out = selectedGzId;
                                gz_outname = selectedGzName;
                                sp_sxdb_new_gz_out.setText(selectedGzName);

                                // 存入共享参数
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("sxdb_gzid_out_mychose", selectedGzId);
                                editor.putString("sxdb_gzname_out_mychose", selectedGzName);
                                editor.commit();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });

        // Same flow as the out picker, but restricted to the filtered in-group arrays. Here the
        // position indexes filteredInGzIdArr and filteredInGzArr.
        sp_sxdb_new_gz_in.setOnClickListener(v -> {
            new MenuDialog.Builder(requireContext()).setList(filteredInGzDisplayArr)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            String selectedGzId = filteredInGzIdArr[position];
                            String selectedGzName = filteredInGzArr[position];
                            // A change of in group also clears the lines after confirmation, for
                            // the same reason as the out side: every line carries the group it was
                            // looked up under.
                            if (!selectedGzId.equals(gz_in) && gdlist != null && !gdlist.isEmpty()) {
                                // 切换柜组，清空已录入的商品
                                new AlertDialog.Builder(requireContext())
                                        .setTitle("")
                                        .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + selectedGzName + "")
                                        .setPositiveButton("", (dialog1, which) -> {
                                            // Applies the chosen in group, stores both id and name
                                            // under the in keys, and clears the lines. The draft
                                            // is then removed through showList and autoSaveDraft.
                                            gz_in = selectedGzId;
                                            gz_inname = selectedGzName;
                                            sp_sxdb_new_gz_in.setText(selectedGzName);

                                            // 存入共享参数
                                            SharedPreferences.Editor editor = pref.edit();
                                            editor.putString("sxdb_gzid_in_mychose", selectedGzId);
                                            editor.putString("sxdb_gzname_in_mychose", selectedGzName);
                                            editor.commit();

                                            // 清空商品列表
                                            gdlist.clear();
                                            shouldConfirmExit = false;
                                            showList(false);
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                            } else {
                                // 没有数据或选择相同柜组，直接切换
                                gz_in = selectedGzId;
                                gz_inname = selectedGzName;
                                sp_sxdb_new_gz_in.setText(selectedGzName);

                                // 存入共享参数
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("sxdb_gzid_in_mychose", selectedGzId);
                                editor.putString("sxdb_gzname_in_mychose", selectedGzName);
                                editor.commit();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
        // 读取上次选择的调出柜组
        String cachedGzOutId = pref.getString("sxdb_gzid_out_mychose", "null");
        String cachedGzOutName = pref.getString("sxdb_gzname_out_mychose", "null");
        if (!cachedGzOutId.equals("null")) {
            gz_out = cachedGzOutId;
            gz_outname = cachedGzOutName;
            // With no cached out group, only the label is set. gz_out keeps its field default,
            // which is the id at index 0 of the full array, so label and id agree.
            sp_sxdb_new_gz_out.setText(gz_outname);
        } else {
            // 首次进入：使用完整柜组列表的第一个柜组
            sp_sxdb_new_gz_out.setText(gzarr[0]);
        }

        // 读取上次选择的调入柜组
        String cachedGzInId = pref.getString("sxdb_gzid_in_mychose", "null");
        String cachedGzInName = pref.getString("sxdb_gzname_in_mychose", "null");
        // Restores the last chosen in group so repeated bills between the same pair need no
        // re-selection.
        if (!cachedGzInId.equals("null")) {
            gz_in = cachedGzInId;
            gz_inname = cachedGzInName;
            sp_sxdb_new_gz_in.setText(gz_inname);
        } else {
            // 首次进入：使用完整柜组列表的第二个柜组
            sp_sxdb_new_gz_in.setText(gzarr[1]);
        }

        //调拨商品数量新增按钮
        sp_sxdb_new_addrows.setOnClickListener(v->{
            // Opens the manual entry dialog with no pre-filled code.
            showInputDialog();
        });
        
        // 导入最近调拨商品按钮点击事件
        if (tv_sxdb_import_recent != null) {
            tv_sxdb_import_recent.setOnClickListener(v->{
                // Opens the multi-select import of recent transfers for the current out and in
                // groups.
                showImportRecentGoodsDialog();
            });
        }

        // 操作说明按钮点击事件
        if (tv_sxdb_new_help != null) {
            tv_sxdb_new_help.setOnClickListener(v->{
                // The help button is optional in the layout, hence the null check above.
                showHelpDialog();
            });
        }

        //提交审核按钮
        tv_sxdb_fw_submitandaudit.setOnClickListener(v->{
            // Starts validation. The memo and reviewer dialog opens only if every line has a
            // positive numeric quantity.
            showCommitDialog("");
        });
        // The two requests run independently, and either may finish first. Only the store
        // request's success path goes on to the draft check, and submission needs both records to
        // be present.
        getPersonInfobyFW();
        getFWMktInfobyUserid();
        
        // 加载历史备注
        loadMemoHistory();

    }


    /**
     * 查询泛微系统中当前用户的门店信息
     */
    public void getFWMktInfobyUserid(){
        // The login userid comes from the shared preferences file. Every request in this fragment
        // sends it.
        String userid = pref.getString("userid", null);

        OkHttpUtils
                .post()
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
                        // The response is parsed into the shared wrapper, and its data is parsed
                        // again as the store record. Parse failures and a missing wrapper are not
                        // caught here.
                        CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                        if (baseResponse.isSuccess()) {
                            depInfo = JSON.parseObject(baseResponse.getData().toString(),fwUserDepInfo.class);
                            // 检查mktid是否为空
                            if(depInfo.getMktid() == null || depInfo.getMktid().trim().isEmpty()) {
                                requireActivity().runOnUiThread(() -> {
                                    new AlertDialog.Builder(requireContext())
                                            .setTitle("")
                                            .setMessage("您的账号未在OA系统中配置门店信息，请联系管理员配置后再使用！")
                                            .setPositiveButton("", (dialog, which) -> {
                                                // 关闭当前页面
                                                requireActivity().finish();
                                            })
                                            .setCancelable(false)
                                            .show();
                                });
                                return;
                            }
                            // The label is the store id followed directly by the store name, for
                            // example 101 and "North" give "101North". Goods lookups and
                            // submission take substring(0, 3) of this label as the store id, so
                            // this format is a contract.
                            requireActivity().runOnUiThread(()->{
                                tv_sxdb_new_mkt.setText(depInfo.getMktid() + depInfo.getMktname());
                                // 门店信息加载完成后，检查是否有未提交的草稿
                                checkUnsubmittedAndPrompt();
                            });
                        } else {
                            // A failure reported by the server shows its message; depInfo stays
                            // null, which blocks lookups and submission.
                            requireActivity().runOnUiThread(()->{
                                Toast.makeText(requireContext(),""+baseResponse.getMessage(),Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                });
    }


    //查询泛微流程图地址
    private void fetchFlowChart(){
        // The button is disabled while the query is in flight so repeated taps do not open several
        // viewers. Both callbacks enable it again.
        String userid = pref.getString("userid", null);
        tv_sxdb_new_workflowpic.setEnabled(false);

        OkHttpUtils.get()
                .url("http://oa.example:10186/jhyd/workflow/getWorkflowChartById")
                .addParams("workflowid", workFlowID)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure re-enables the button and shows a toast.
                        requireActivity().runOnUiThread(() -> {
                            tv_sxdb_new_workflowpic.setEnabled(true);
                            Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        // All parsing and UI work happens inside runOnUiThread, and a single catch
                        // covers it.
                        requireActivity().runOnUiThread(() -> {
                            tv_sxdb_new_workflowpic.setEnabled(true);
                            try {
                                // 尝试解析响应
                                com.alibaba.fastjson.JSONObject jsonResponse = com.alibaba.fastjson.JSON.parseObject(response);

                                // 检查是否为空
                                if (jsonResponse == null) {
                                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                String code = jsonResponse.getString("code");

                                // 检查是否有权限
                                if ("NO_PERMISSION".equals(code)) {
                                    Toast.makeText(requireContext(), "无权限查看该流程图", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // 检查是否成功
                                if ("SUCCESS".equals(code)) {
                                    // 获取 data 对象
                                    com.alibaba.fastjson.JSONObject dataObject = jsonResponse.getJSONObject("data");
                                    String chartUrl = null;

                                    // 从 data 中获取 chartUrl
                                    if (dataObject != null) {
                                        chartUrl = dataObject.getString("chartUrl");
                                    }

                                    if (chartUrl == null || chartUrl.isEmpty()) {
                                        Toast.makeText(requireContext(), "流程图地址为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // 确保URL完整
                                    if (!chartUrl.startsWith("http")) {
                                        chartUrl = "" + chartUrl;
                                    }

                                    // 打开内置浏览器
                                    Intent intent = new Intent(requireContext(), FlowChartActivity.class);
                                    intent.putExtra("chart_url", chartUrl);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                });
    }

    /**
     * 校验商品数据后显示提交面板,所有单据都必须选择审核人
     */
    private void showCommitDialog(String issh) {
        // 1. 验证列表是否为空
        if (gdlist == null||gdlist.isEmpty()) {
            Toast.makeText(requireContext(), "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 2. 验证每个商品的调拨数量
        for (int i = 0; i < gdlist.size(); i++) {
            sxdb_gditem item = gdlist.get(i);
            if (item.getSl() == null || item.getSl().trim().isEmpty()) {
                Toast.makeText(requireContext(), "" + (i + 1) + "行商品数量不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                double sl = Double.parseDouble(item.getSl());
                if (sl <= 0) {
                    Toast.makeText(requireContext(), "" + (i + 1) + "行商品数量必须大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(requireContext(), "" + (i + 1) + "行商品数量格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        
        // 保存当前提交动作
        currentIssh = issh;
        
        // 显示备注输入Dialog
        showMemoInputDialog(issh);
    }

    /**
     * 显示备注输入Dialog，同时选择审核人
     */
    private void showMemoInputDialog(String issh) {
        // A plain AlertDialog holding a memo box, the memo history chips and the reviewer spinner.
        // The spinner is filled asynchronously after the dialog opens.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dia_sxdb_memo_input, null);
        builder.setView(view);
        
        EditText et_sxdb_memo = view.findViewById(R.id.et_sxdb_memo);
        RecyclerView rv_sxdb_memo_history = view.findViewById(R.id.rv_sxdb_memo_history);
        TextView tv_sxdb_memo_submit = view.findViewById(R.id.tv_sxdb_memo_submit);
        ImageView iv_sxdb_memo_close = view.findViewById(R.id.iv_sxdb_memo_close);
        
        // 审核人选择相关控件
        Spinner sp_sxdb_reviewer = view.findViewById(R.id.sp_sxdb_reviewer);
        TextView tv_sxdb_reviewer_loading = view.findViewById(R.id.tv_sxdb_reviewer_loading);
        LinearLayout ll_reviewer_container = view.findViewById(R.id.ll_reviewer_container);
        
        // 重置选中的审核人
        selectedReviewer = null;
        
        // 设置历史备注列表（瀑布流布局，左右排列）
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical staggered columns, so short memos sit side by side.
        rv_sxdb_memo_history.setLayoutManager(layoutManager);
        // The adapter is given memoHistory itself. Click positions therefore index that list
        // directly.
        MemoHistoryAdapter adapter = new MemoHistoryAdapter(R.layout.item_sxdb_memo_history, memoHistory);
        rv_sxdb_memo_history.setAdapter(adapter);
        
        // 点击历史备注项，填充到输入框
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // A tapped memo replaces the input text, and the cursor moves to its end so the user
            // can keep typing.
            String selectedMemo = memoHistory.get(position);
            et_sxdb_memo.setText(selectedMemo);
            et_sxdb_memo.setSelection(selectedMemo.length()); // 光标移到末尾
        });
        
        // 如果历史备注为空，隐藏标题
        if (memoHistory.isEmpty()) {
            // With no stored memos, both the list and its title are hidden.
            rv_sxdb_memo_history.setVisibility(View.GONE);
            view.findViewById(R.id.tv_memo_history_title).setVisibility(View.GONE);
        }
        
        // 加载审核人列表到Spinner
        loadReviewerListToSpinner(sp_sxdb_reviewer, tv_sxdb_reviewer_loading);
        
        // The reviewer request started just above may still be running when the dialog appears.
        // The submit handler therefore checks reviewerList and selectedReviewer at click time, not
        // at build time.
        AlertDialog dialog = builder.create();
        dialog.show();
        
        // 提交按钮
        tv_sxdb_memo_submit.setOnClickListener(v -> {
            // Checks run in order: a reviewer list must exist, then a reviewer must be picked.
            // Only after both pass is a non-blank memo added to the history and the request sent.
            String memo = et_sxdb_memo.getText().toString().trim();
            
            // 验证审核人必选
            if (reviewerList == null || reviewerList.isEmpty()) {
                // reviewerList keeps the result of the last successful load, and is replaced when
                // a new load parses.
                Toast.makeText(requireContext(), "暂无审核人员数据，无法提交", Toast.LENGTH_SHORT).show();
                return;
            }
            
            if (selectedReviewer == null) {
                // With no reviewer picked, the spinner area flashes and shakes, and the dialog
                // stays open.
                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                highlightReviewerContainer(ll_reviewer_container);
                return;
            }
            
            // 备注可以为空，但如果有内容则保存到历史
            if (!memo.isEmpty()) {
                // A blank memo is allowed, but it is not added to the history.
                saveMemoToHistory(memo);
            }
            
            // 继续提交流程
            String reviewerId = String.valueOf(selectedReviewer.getId());
            submitSxdbBill_byfw(issh, memo, reviewerId);
            
            // The dialog closes as soon as the request is sent; success and failure are reported
            // later by the submit callbacks.
            dialog.dismiss();
        });
        
        // 关闭按钮
        iv_sxdb_memo_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * 高亮审核人选择容器，引导用户注意
     */
    private void highlightReviewerContainer(LinearLayout container) {
        // Draws attention to the reviewer area with a background flash on its second child and a
        // horizontal shake of the whole container.
        if (container == null) return;
        
        // 停止之前的动画
        container.clearAnimation();
        
        // 获取 Spinner（第二个子元素）
        View spinnerContainer = container.getChildAt(1);
        if (spinnerContainer == null) {
            spinnerContainer = container;
        }
        
        // 保存原始背景
        final Drawable originalBackground = spinnerContainer.getBackground();
        
        // 创建闪烁动画（背景色变化）
        ObjectAnimator flashAnimator = ObjectAnimator.ofObject(
            spinnerContainer,
            "backgroundColor",
            new ArgbEvaluator(),
            0x00000000,  // 透明
            0x40FF6B6B,  // 红色高亮
            0x00000000   // 透明
        );
        // With 2 repeats there are 3 passes of 600 ms, 1800 ms in all. Each pass goes from
        // transparent to translucent red and back. Animating backgroundColor replaces the view's
        // drawable, which is why the original drawable is kept.
        flashAnimator.setDuration(600);
        flashAnimator.setRepeatCount(2); // 闪烁2次
        flashAnimator.setRepeatMode(ValueAnimator.REVERSE);
        
        // 动画结束后恢复原始背景
        final View finalSpinnerContainer = spinnerContainer;
        // The saved drawable is put back on both end and cancel, so an interrupted flash does not
        // leave a flat colour behind.
        flashAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            
            @Override
            public void onAnimationEnd(Animator animation) {
                finalSpinnerContainer.setBackground(originalBackground);
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
                finalSpinnerContainer.setBackground(originalBackground);
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        
        // The flash starts first, and the shake below runs at the same time.
        flashAnimator.start();
        
        // 同时抖动动画，吸引注意
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(container, "translationX",
            0, -10, 10, -8, 8, -5, 5, -3, 3, 0);
        // Pixel offsets shrink from 10 to 0. One reverse repeat plays the sequence twice, 1600 ms
        // in total.
        shakeAnimator.setDuration(800);
        shakeAnimator.setRepeatCount(1);
        shakeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        shakeAnimator.start();
    }

    /**
     * 加载审核人列表到Spinner
     */
    private void loadReviewerListToSpinner(Spinner spReviewer, TextView tvLoading) {
        // The loading label is shown until a response arrives. An error keeps it visible, and a
        // response hides it.
        tvLoading.setVisibility(View.VISIBLE);
        tvLoading.setText("加载审核人员中...");
        
        String userid = pref.getString("userid", null);
        
        OkHttpUtils.post()
                .url("http://oa.example:10186/jhyd/workflow/getGWReviewersByUserid")
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the label stays visible in red. The spinner, reviewerList and
                        // selectedReviewer are left unchanged.
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setText("");
                            tvLoading.setTextColor(0xFFFF0000);
                        });
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setVisibility(View.GONE);
                            
                            try {
                                // data is re-serialized and then parsed as a reviewer array, so
                                // the wrapper's data type does not matter.
                                CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                                if (baseResponse.isSuccess()) {
                                    String data = JSON.toJSONString(baseResponse.getData());
                                    reviewerList = JSON.parseArray(data, GWReviewer.class);
                                    
                                    if (reviewerList != null && !reviewerList.isEmpty()) {
                                        // 构建Spinner数据，第一项是提示（显示时有缩进）
                                        List<String> displayList = new ArrayList<>();
                                        // Index 0 is a prompt, and reviewers occupy indexes 1 to
                                        // n. For example, with 3 reviewers the spinner has 4 rows,
                                        // and picking row 2 selects reviewerList.get(1).
                                        displayList.add("  " + "请选择审核人员");  // 提示项带缩进
                                        
                                        for (GWReviewer reviewer : reviewerList) {
                                            // Each row shows the reviewer's last name followed by
                                            // the login id in brackets, with leading spaces
                                            // matching the prompt's indent.
                                            String displayText = "  " + reviewer.getLastname() + "  (" + reviewer.getLoginid() + ")";
                                            displayList.add(displayText);
                                        }
                                        
                                        // 创建自定义ArrayAdapter，支持不同样式
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), 
                                                R.layout.item_sxdb_reviewer_spinner, displayList) {
                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                // The cast requires the row layout's root to be a
                                                // TextView, which is also what ArrayAdapter expects
                                                // when no text view id is given.
                                                View view = super.getView(position, convertView, parent);
                                                TextView tv = (TextView) view;
                                                // 提示项使用灰色文字
                                                if (position == 0) {
                                                    // Grey marks the prompt row; real reviewers use the
                                                    // primary text colour.
                                                    tv.setTextColor(0xFF999999);  // 灰色
                                                } else {
                                                    tv.setTextColor(getResources().getColor(R.color.text_primary));
                                                }
                                                return view;
                                            }
                                        };
                                        // The dropdown uses the same row layout, so the open list
                                        // matches the closed spinner.
                                        adapter.setDropDownViewResource(R.layout.item_sxdb_reviewer_spinner);
                                        spReviewer.setAdapter(adapter);
                                        
                                        // 默认选择第一项（提示项）
                                        spReviewer.setSelection(0);
                                        selectedReviewer = null;
                                        
                                        // 设置选择监听器
                                        spReviewer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Spinner reports the initial selection as well.
                                                // Position 0 maps to null, so that first report
                                                // never picks a reviewer.
                                                if (position == 0) {
                                                    // 选择了提示项，清空选中的审核人
                                                    selectedReviewer = null;
                                                } else {
                                                    // position-1 是因为第一项是提示
                                                    selectedReviewer = reviewerList.get(position - 1);
                                                }
                                            }
                                            
                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                                selectedReviewer = null;
                                            }
                                        });
                                    } else {
                                        // An empty list disables the spinner. The submit handler
                                        // then stops at its reviewer-list check.
                                        List<String> emptyList = new ArrayList<>();
                                        emptyList.add("暂无审核人员");
                                        spReviewer.setAdapter(new ArrayAdapter<>(requireContext(), 
                                                android.R.layout.simple_spinner_item, emptyList));
                                        spReviewer.setEnabled(false);
                                    }
                                } else {
                                    // A server failure also leaves a disabled single-row spinner
                                    // and no selection.
                                    List<String> emptyList = new ArrayList<>();
                                    emptyList.add("");
                                    spReviewer.setAdapter(new ArrayAdapter<>(requireContext(), 
                                            android.R.layout.simple_spinner_item, emptyList));
                                    spReviewer.setEnabled(false);
                                }
                            } catch (Exception e) {
                                // Any parse or binding exception is printed, and the spinner is
                                // disabled the same way.
                                e.printStackTrace();
                                List<String> emptyList = new ArrayList<>();
                                emptyList.add("");
                                spReviewer.setAdapter(new ArrayAdapter<>(requireContext(), 
                                        android.R.layout.simple_spinner_item, emptyList));
                                spReviewer.setEnabled(false);
                            }
                        });
                    }
                });
    }

    // 加载备注历史
    private void loadMemoHistory() {
        // Reads keys 0 to 4 and skips missing or blank values, so gaps close up. For example,
        // stored keys 0 and 2 yield a two-item list.
        memoHistory.clear();
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            String memo = pref.getString(KEY_MEMO_HISTORY_PREFIX + i, null);
            if (memo != null && !memo.isEmpty()) {
                memoHistory.add(memo);
            }
        }
    }
    
    // 保存备注到历史（实现近期最新选择靠前）
    private void saveMemoToHistory(String memo) {
        // 如果已存在相同的，先删除
        memoHistory.remove(memo);
        
        // 添加到开头（最新的靠前）
        memoHistory.add(0, memo);
        
        // 只保留最近的 MAX_MEMO_HISTORY 条
        while (memoHistory.size() > MAX_MEMO_HISTORY) {
            // Duplicates move to the front rather than repeat. For example, with [a,b,c,d,e],
            // saving c gives [c,a,b,d,e]; saving f then gives [f,c,a,b,d,e], and the loop drops e.
            memoHistory.remove(memoHistory.size() - 1);
        }
        
        // 保存到SharedPreferences
        SharedPreferences.Editor editor = pref.edit();
        
        // 先清除所有旧的历史
        for (int i = 0; i < MAX_MEMO_HISTORY; i++) {
            // All five keys are cleared before writing, so the stored keys always mirror the
            // in-memory list exactly.
            editor.remove(KEY_MEMO_HISTORY_PREFIX + i);
        }
        
        // 保存最新的备注历史
        for (int i = 0; i < memoHistory.size(); i++) {
            // Index order is newest first, matching what loadMemoHistory expects.
            editor.putString(KEY_MEMO_HISTORY_PREFIX + i, memoHistory.get(i));
        }
        
        // 使用apply()异步保存
        editor.apply();
    }

    /*上传单据-泛微系统-审核人id用的
     * 主表以及子表组成mainData，detailData上传到泛微系统
     * */
    private void submitSxdbBill_byfw(String issh,String memo,String userid){

        // Repeats the empty-list check, since this method is also a direct entry point.
        if (gdlist == null||gdlist.isEmpty()) {
            Toast.makeText(requireContext(), "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both identity records must have loaded, because the main fields are built from them.
        if (depInfo == null || hrmresource == null) {
            Toast.makeText(requireContext(), "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress dialog stays up until either callback calls stopProgress.
        showProgress();

        // The request is sent under the login userid, while the userid parameter of this method
        // holds the reviewer id.
        String loginuserId = pref.getString("userid", null);
        // The value from TankUtils is used twice: as a main field and as a field of every detail
        // row.
        String curOaTime = TankUtils.getlNumbyTime();
        // Rounds the price to cents, multiplies by the quantity, then rounds the product to cents.
        // This is the same arithmetic as updateTotalAmounts, so the total in the request name
        // matches the screen. For example, price 12.345 and quantity 3 give 12.35 × 3 = 37.05.
        double totalje = 0;
        for(sxdb_gditem i:gdlist){
            try{
                if(i.getPgsj() != null && !i.getPgsj().isEmpty() && i.getSl() != null && !i.getSl().isEmpty()) {
                    // Lines with a blank or non-numeric price or quantity add nothing to the
                    // total.
                    totalje += Math.round(Math.round(Double.parseDouble(i.getPgsj()) * 100d) / 100d * Double.parseDouble(i.getSl()) * 100d) / 100d;
                }
            }catch(NumberFormatException e){
                // 忽略无效的价格或数量
            }
        }
        // The title joins the store name, the out and in group names, and totalje passed through
        // String.format.
        String requestName = ""+depInfo.getMktname() + "-" + gz_outname + "" + gz_inname + "" + String.format("", totalje) + ")";

        // The department, subcompany and mobile fields fall back to empty text when the person
        // record lacks them.
        String createId = hrmresource.getDepartmentid() != null ? hrmresource.getDepartmentid().toString() : "";
        String bshsubcompanyid1 = hrmresource.getSubcompanyid1() != null ? hrmresource.getSubcompanyid1().toString() : "";
        // 使用 HUtool 获取当前时间并格式化
        String input_time = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm");
        String fwusermobile = hrmresource.getMobile() != null ? hrmresource.getMobile().toString() : "";
        tv_sxdb_new_mkt.getText().toString().substring(3);
        // The store id is the first three characters of the label set by getFWMktInfobyUserid.
        String bshmktid = tv_sxdb_new_mkt.getText().toString().substring(0, 3);
        // Collects main-table values by field name. Only the names listed in fieldOrder below are
        // sent.
        Map<String, String> mainFields = new HashMap<>();

        // 构建主表字段映射
        mainFields.put("", createId);
        mainFields.put("", bshsubcompanyid1);
        mainFields.put("", hrmresource.getId().toString());
        mainFields.put("", requestName);
        mainFields.put("", curOaTime);
        mainFields.put("", fwusermobile);
        mainFields.put("", userid);
        mainFields.put("bshmarket", bshmktid);           // 门店号
        mainFields.put("bshzddate", input_time);        // 单据时间
        mainFields.put("inputrq", input_time);           // 创建时间
        mainFields.put("inputor", depInfo.getLastname());              // 录入人
        mainFields.put("bshmemo", memo);            // 备注
        mainFields.put("bshsource", "");
        mainFields.put("", "1");
        mainFields.put("bshflag", "");
        mainFields.put("", depInfo.getMktid() + gz_out);
        // Combined id of the store and the counter group. For example, store 101 with in group
        // 0120 gives 1010120; the line above builds the out side the same way.
        mainFields.put("bshshmfid", depInfo.getMktid() + gz_in);             //  门店号+调入柜组

        // 构建明细数据
        com.alibaba.fastjson.JSONArray detailArray = new com.alibaba.fastjson.JSONArray();
        // Row numbers start at 1 and count up in list order.
        int rowno = 1;  // 行号从1开始

        // Each line becomes eleven name/value objects. Null values are sent as empty text, except
        // the quantity, which falls back to "0". Both unit fields take the same unit value.
        for (sxdb_gditem item : gdlist) {
            // 创建明细记录对象
            com.alibaba.fastjson.JSONArray tableFields = new com.alibaba.fastjson.JSONArray();

            JSONObject field1 = new JSONObject();
            field1.put("fieldName", "");
            field1.put("fieldValue", item.getOutgdid() != null ? item.getOutgdid() : "");
            JSONObject field2 = new JSONObject();
            field2.put("fieldName", "bsdfbarcode");
            field2.put("fieldValue", item.getOutbarcode() != null ? item.getOutbarcode() : "");
            JSONObject field3 = new JSONObject();
            field3.put("fieldName", "");
            field3.put("fieldValue", item.getOutname() != null ? item.getOutname() : "");
            JSONObject field4 = new JSONObject();
            field4.put("fieldName", "bsdfunit");
            field4.put("fieldValue", item.getUnit() != null ? item.getUnit() : "");
            JSONObject field5 = new JSONObject();
            field5.put("fieldName", "");
            field5.put("fieldValue", item.getIngdid() != null ? item.getIngdid() : "");
            JSONObject field6 = new JSONObject();
            field6.put("fieldName", "bsdsbarcode");
            field6.put("fieldValue", item.getInbarcode() != null ? item.getInbarcode() : "");
            JSONObject field7 = new JSONObject();
            field7.put("fieldName", "bsdsname");
            field7.put("fieldValue", item.getInname() != null ? item.getInname() : "");
            JSONObject field8 = new JSONObject();
            field8.put("fieldName", "bsdsunit");
            field8.put("fieldValue", item.getUnit() != null ? item.getUnit() : "");
            JSONObject field9 = new JSONObject();
            field9.put("fieldName", "");
            field9.put("fieldValue", item.getSl() != null ? item.getSl() : "0");
            JSONObject field10 = new JSONObject();
            field10.put("fieldName", "");
            field10.put("fieldValue", curOaTime);
            JSONObject field11 = new JSONObject();
            field11.put("fieldName", "bsdrowno");
            field11.put("fieldValue", String.valueOf(rowno));


            // 添加字段到表格
            tableFields.add(field1);
            tableFields.add(field2);
            tableFields.add(field3);
            tableFields.add(field4);
            tableFields.add(field5);
            tableFields.add(field6);
            tableFields.add(field7);
            tableFields.add(field8);
            tableFields.add(field9);
            tableFields.add(field10);
            tableFields.add(field11);

            // Each detail record pairs a record order of "0" with its field array, in the
            // structure the creation call reads.
            JSONObject record = new JSONObject();
            record.put("recordOrder", "0");
            record.put("workflowRequestTableFields", tableFields);
            detailArray.add(record);
            rowno++;
        }


        // 构建mainData参数（17个字段）
        com.alibaba.fastjson.JSONArray mainDataArray = new com.alibaba.fastjson.JSONArray();

        // 按照特定顺序传递主表字段
        String[] fieldOrder = new String[]{"", "", "", "", "", "", "", "", "",
                                          "", "", "",
                                           "", "", "", "", ""};

        // mainData follows fieldOrder, not the map, so the order and the set of names sent come
        // from that array. A name missing from mainFields is sent with an empty value.
        for (String fieldName : fieldOrder) {
            JSONObject fieldObj = new JSONObject();
            fieldObj.put("fieldName", fieldName);
            fieldObj.put("fieldValue", mainFields.get(fieldName) != null ? mainFields.get(fieldName).toString() : "");
            mainDataArray.add(fieldObj);
        }

        String mainData = mainDataArray.toString();
        
        // 构建detailData参数（格式要求：List<Dt1>）
        com.alibaba.fastjson.JSONObject detailDataDt1 = new com.alibaba.fastjson.JSONObject();
        // The detail data is a one-element list whose single entry names the detail table and
        // holds every row record.
        detailDataDt1.put("tableDBName", "formtable_main_361_dt1");
        detailDataDt1.put("workflowRequestTableRecords", detailArray);
        
        com.alibaba.fastjson.JSONArray detailDataList = new com.alibaba.fastjson.JSONArray();
        detailDataList.add(detailDataDt1);
        String detailData = detailDataList.toString();
        
        System.out.println("商品调拨主表数据: " + mainData);
        System.out.println("" + detailData);
        
        // 传递关键参数：mainData（主表），detailData（明细表）
        OkHttpUtils.post()
                .url("http://oa.example:10186/jhyd/workflow/doCreateRequest")
                .addParams("userid", loginuserId)
                .addParams("mainData", mainData)
                .addParams("detailData", detailData)
                .addParams("workflowId", workFlowID)
                .addParams("requestName", requestName)
                .build()
                .execute(new StringCallback() {
                    // On failure the exception message is shown. The lines, the draft and
                    // currentDraftId are left as they were, so the user can retry.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        requireActivity().runOnUiThread(() -> {
                            Toast.makeText(requireContext(), ""+ e.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is closed before the response is parsed, so a parse
                        // failure does not leave it showing.
                        stopProgress();
                        System.out.println("" + response);
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JSONObject jsonResponse = JSON.parseObject(response);
                                String responseCode = jsonResponse.getString("code");

                                // Success is read from the code field, and the new request id
                                // comes from data.requestid.
                                if ("SUCCESS".equals(responseCode)) {
                                    JSONObject dataJson = jsonResponse.getJSONObject("data");
                                    Object requestidObj = dataJson.get("requestid");
                                    String requestid = requestidObj != null ? requestidObj.toString() : "";

                                    // 居中显示提交结果
                                    Toast toast = Toast.makeText(requireContext(), "" + requestid, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    // 标记草稿为已提交
                                    markDraftSubmitted();
                                    // 清空列表
                                    gdlist.clear();
                                    // The emptied list resets the totals, and shouldConfirmExit is
                                    // cleared just below so leaving needs no confirmation.
                                    showList(false);
                                    // 标记为已提交，退出时不需要确认
                                    shouldConfirmExit = false;
                                    // 延迟1.5秒后退出页面，让用户看到提示
                                    new Handler().postDelayed(() -> {
                                        // The 1.5 s delay leaves the centred long toast on screen
                                        // before the activity closes.
                                        requireActivity().finish();
                                    }, 1500);
                                } else {
                                    // 优先显示errMsg，没有时显示message
                                    String errorMsg = jsonResponse.getString("errMsg");
                                    // errMsg is preferred, and message is used when errMsg is
                                    // blank.
                                    if (errorMsg == null || errorMsg.isEmpty()) {
                                        errorMsg = jsonResponse.getString("message");
                                    }
                                    
                                    Toast toast = Toast.makeText(requireContext(), "" + (errorMsg == null ? "" : errorMsg), Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } catch (Exception e) {
                                // 解析响应失败
                                Toast toast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT);
                                // A response that cannot be parsed gets a centred short toast. The
                                // bill stays intact for another try.
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }


    /**
     * 查询泛微系统中当前用户的人员信息
     */
    public void getPersonInfobyFW(){
        // Loads the person record needed for the submit main fields. Nothing waits for it except
        // the null check in submitSxdbBill_byfw.
        String userid = pref.getString("userid", null);

        OkHttpUtils
                .post()
                .url("http://oa.example:10186/jhyd/workflow/getFWPersonInfo")
                .addParams("userid",userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("获取泛微人员信息: " + response);
                        CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                        if (baseResponse.isSuccess()) {
                            // Only the success path sets hrmresource. A network error is ignored,
                            // so submission later reports that the records are missing.
                            hrmresource = JSON.parseObject(baseResponse.getData().toString(),HRMRESOURCE.class);
                        } else {
                            requireActivity().runOnUiThread(()->{
                                Toast.makeText(requireContext(),""+baseResponse.getMessage(),Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                });
    }

    /**
     * 显示商品录入对话框
     */
    private void showInputDialog() {
        // Manual entry is the scan entry with no pre-filled code.
        showInputDialogWithBarcode(null);
    }
    
    /**
     * 显示商品录入对话框（带预设条码）
     * @param barcode 预设的条码（可为 null）
     */
    private void showInputDialogWithBarcode(String barcode) {
        // A fresh dialog is built on every call, so field contents never carry over between
        // entries.
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dia_sxdb_gdinput);
        
        // 设置弹窗宽度为屏幕宽度的95%
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 95% of the screen. For example, a 1080 px wide display gives 1026 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            window.setAttributes(params);
        }

        // 获取弹窗组件
        TextView tv_outstr = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_outstr);
        EditText et_outcode = dialog.findViewById(R.id.et_dia_sxdb_gdinput_outcode);
        TextView tv_instr = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_instr);
        EditText et_incode = dialog.findViewById(R.id.et_dia_sxdb_gdinput_incode);
        EditText et_sl = dialog.findViewById(R.id.et_dia_sxdb_gdinput_sl);
        TextView tv_tips = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_tips);
        ImageView iv_close = dialog.findViewById(R.id.iv_dia_sxdb_gdinput_close);
        TextView tv_confirm = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_confirm);
        
        // 最近商品相关组件
        TextView tv_recent_goods = dialog.findViewById(R.id.tv_dia_sxdb_gdinput_recent);
        LinearLayout ll_recent_goods = dialog.findViewById(R.id.ll_recent_goods_container);
        androidx.recyclerview.widget.RecyclerView rv_recent_goods = dialog.findViewById(R.id.rv_recent_goods_list);
        TextView tv_recent_goods_close = dialog.findViewById(R.id.tv_recent_goods_close);
        TextView tv_recent_goods_loading = dialog.findViewById(R.id.tv_recent_goods_loading);
        TextView tv_recent_goods_empty = dialog.findViewById(R.id.tv_recent_goods_empty);

        // 获取柜组名称
        tv_outstr.setText(""+gz_outname);
        // The labels show the group names at the moment the dialog opens.
        tv_instr.setText(""+gz_inname);
        
        // 如果有预设条码，自动填充到 outcode 输入框
        if (barcode != null) {
            // A scanned code fills only the out code; the in code and quantity still need input.
            et_outcode.setText(barcode);
        }

        // 关闭按钮
        iv_close.setOnClickListener(v -> dialog.dismiss());
        
        // 查看最近调拨商品按钮
        tv_recent_goods.setOnClickListener(v -> {
            System.out.println("点击了查看最近调拨商品按钮");
            // 切换列表显示/隐藏
            if (ll_recent_goods.getVisibility() == View.VISIBLE) {
                System.out.println("收起商品列表");
                ll_recent_goods.setVisibility(View.GONE);
                tv_recent_goods.setText("📋 查看最近调拨商品");
            } else {
                System.out.println("展开商品列表，开始加载数据");
                ll_recent_goods.setVisibility(View.VISIBLE);
                tv_recent_goods.setText("📋 收起最近调拨商品");
                // 加载最近调拨商品数据
                loadRecentGoods(gz_out, gz_in, rv_recent_goods, tv_recent_goods_loading, tv_recent_goods_empty, et_outcode, et_incode, et_sl, dialog);
            }
        });
        
        // 关闭最近商品列表按钮
        tv_recent_goods_close.setOnClickListener(v -> {
            // The panel's own close button collapses it and resets the toggle text.
            ll_recent_goods.setVisibility(View.GONE);
            tv_recent_goods.setText("📋 查看最近调拨商品");
        });

        // 确认按钮
        tv_confirm.setOnClickListener(v -> {
            // Checks run in order: out code present and at least 6 characters, in code present and
            // at least 6 characters, then quantity present. For example, "12345" is refused.
            // Passing all of them starts the server lookup.
            String outCode = et_outcode.getText().toString().trim();
            String inCode = et_incode.getText().toString().trim();
            String sl = et_sl.getText().toString().trim();
            // 输入校验
            tv_tips.setText("正在查询商品信息...");

            if (outCode.isEmpty()) {
                tv_tips.setText("");
                return;
            }

            // 校验调出商品条码或代码长度（不低于6位）
            if (outCode.length() < 6) {
                // A 6-character minimum applies to whatever was typed, whether a barcode or an
                // item code.
                tv_tips.setText("调出商品条码或代码长度不能小于6位！");
                return;
            }

            if (inCode.isEmpty()) {
                tv_tips.setText("");
                return;
            }

            // 校验调入商品条码或代码长度（不低于6位）
            if (inCode.length() < 6) {
                // The in code has the same minimum.
                tv_tips.setText("调入商品条码或代码长度不能小于6位！");
                return;
            }

            if (sl.isEmpty()) {
                tv_tips.setText("");
                return;
            }

            // The tip stays until the lookup callback replaces it or dismisses the dialog.
            tv_tips.setText("正在查询商品信息...");
            
            // 调用接口获取商品信息
            getGoodsInfo(gz_out, gz_in, outCode, inCode, sl, dialog,tv_tips);
        });

        // Shown after all listeners are set, so no tap can arrive before wiring is complete.
        dialog.show();
    }

    /**
     * 获取商品信息
     * @param outMfId 调出柜组ID
     * @param inMfId  调入柜组ID
     * @param outcode 调出商品条码/代码
     * @param incode  调入商品条码/代码
     * @param sl      调拨数量
     * @param dialog  对话框
     */
    private void getGoodsInfo(String outMfId, String inMfId, String outcode, String incode, String sl, Dialog dialog,TextView tv) {
        // Without the store record the lookup cannot be signed or scoped, so the dialog stays open
        // showing why.
        if (depInfo == null) {
            Toast.makeText(requireContext(), "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
            tv.setText("门店或人员信息未加载，请退出后重新进入");
            return;
        }
        // The progress dialog closes in both callbacks.
        showProgress();

        // 获取用户ID
        String useridstr = pref.getString("userid", null);
        
        // 第一步：从 tv_sxdb_new_mkt 获取门店ID
        // 格式为 "3位门店ID + 门店名称"
        String mktdsptext = tv_sxdb_new_mkt.getText().toString().trim();
        // Assumes the label is at least three characters long; it is filled from the store
        // record's id.
        String mktid = mktdsptext.substring(0,3); // 提取前3位门店ID
        
        // Milliseconds since the epoch. It is both sent and used in the signature, which lets the
        // server check freshness.
        String timesamp = String.valueOf(System.currentTimeMillis());
        
        // 第二步：基于门店ID生成签名
        // 签名算法：md5(userid + salt + timesamp + mktid)
        String salt = "SIGN_SALT_PLACEHOLDER"; // 固定盐值
        // The MD5 input is userid, fixed salt, timestamp and store id concatenated in that order.
        // The server must rebuild the same string, so the order and the values here must match
        // what is sent.
        String signature = Md5Util.md5Diagest(useridstr + salt + timesamp + mktid);

        // 第三步：构建请求参数
        Map<String, String> params = new HashMap<>();
        // These parameters are not posted as form fields. They are serialized to JSON and
        // encrypted below.
        params.put("mktid", mktid);
        params.put("userid", useridstr);
        params.put("outmfid", outMfId);
        params.put("outcode", outcode);
        params.put("inmfid", inMfId);
        params.put("incode", incode);
        params.put("", sl);
        params.put("timesamp", timesamp);
        params.put("signature", signature);

        // 第四步：转成json并AES加密
        String jsonStr = JSON.toJSONString(params);
        // Hutool builds an AES cipher from the given key bytes, and encryptHex returns the
        // ciphertext as a hex string, sent as the single str field.
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptedStr = aes.encryptHex(jsonStr);

        // 使用OkHttpUtils发送请求
        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptedStr)
                .build()
                .execute(new StringCallback() {
                    // A network error only closes the progress dialog. The entry dialog stays open
                    // with its last tip.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        stopProgress();
                        
                        // Every outcome of the lookup is handled on the UI thread, since each one
                        // touches the dialog, the tip or the list.
                        requireActivity().runOnUiThread(() -> {
                            try {
                                CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                                
                                // A successful lookup yields a complete line, including names,
                                // units, price, stock and the server's echo of the quantity.
                                if (baseResponse.isSuccess()) {
                                    // 解析商品数据
                                    sxdb_gditem goodsItem = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), 
                                            sxdb_gditem.class);

                                    // 校验调出库存数量
                                    String outStock = goodsItem.getOutStock();
                                    // Stock checks run only when a stock value is present and
                                    // numeric. Stock of 0 or less is refused. A quantity above the
                                    // stock is refused: stock 5 with quantity 8 is rejected, while
                                    // quantity 5 passes because the test is strictly greater than.
                                    if (outStock != null && !outStock.isEmpty()) {
                                        try {
                                            double stockQty = Double.parseDouble(outStock);
                                            // 如果调出库存量小于等于0，则不允许加入列表
                                            if (stockQty <= 0) {
                                                String errorMsg = "" + goodsItem.getOutname() + "】调出库存不足，当前库存: " + outStock + " " + goodsItem.getUnit();
                                                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                                                tv.setText(errorMsg);
                                                return;
                                            }
                                            
                                            // 调拨数量不能大于调出库存量
                                            String slStr = goodsItem.getSl();
                                            if (slStr != null && !slStr.isEmpty()) {
                                                double sl = Double.parseDouble(slStr);
                                                if (sl > stockQty) {
                                                    String errorMsg = "调拨数量不能大于调出库存！\n当前库存: " + outStock + " " + goodsItem.getUnit() + "\n请输入不超过库存的数量";
                                                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                                                    tv.setText(errorMsg);
                                                    return;
                                                }
                                            }
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            // 库存数字格式错误，跳过校验继续处理
                                        }
                                    }

                                    // 重复校验：检查是否已存在相同的商品组合
                                    int duplicateIndex = checkDuplicateGoods(goodsItem);
                                    if (duplicateIndex >= 0) {
                                        // 商品组合已存在，提示用户并高亮显示
                                        Toast.makeText(requireContext(), "该商品组合已存在列表中，请勿重复添加", Toast.LENGTH_SHORT).show();

                                        // 关闭对话框
                                        dialog.dismiss();

                                        // 滚动到已存在的商品位置并高亮提示
                                        highlightDuplicateItem(duplicateIndex);
                                    } else {
                                        // 关闭对话框刷新显示
                                        dialog.dismiss();
                                        
                                        // 添加商品到列表
                                        gdlist.add(goodsItem);
                                        showList(true); // 滚动到最后一条商品

                                    }

                                } else {
                                    // A server failure keeps the dialog open, showing the message
                                    // both as a toast and in the tip line.
                                    String msg = baseResponse.getMessage() != null ? baseResponse.getMessage() : "";
                                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                                    tv.setText(msg);
                                }
                            } catch (Exception e) {
                                // Parse or binding errors show a toast and leave the dialog open.
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }
    
    /**
     * 加载最近调拨商品数据
     * @param outMfId 调出柜组ID（可为null表示所有）
     * @param inMfId 调入柜组ID（可为null表示所有）
     * @param rvRecentGoods 商品列表RecyclerView
     * @param tvLoading 加载提示
     * @param tvEmpty 空列表提示
     * @param etSL 数量输入框
     * @param dialog 主对话框
     */
    private void loadRecentGoods(String outMfId, String inMfId, androidx.recyclerview.widget.RecyclerView rvRecentGoods, 
                                  TextView tvLoading, TextView tvEmpty, EditText etOutCode, EditText etInCode, EditText etSL, Dialog dialog) {
        // 显示加载提示
        tvLoading.setVisibility(View.VISIBLE);
        // The loading label is shown while the list and empty label are hidden until the response
        // decides which one to show.
        tvEmpty.setVisibility(View.GONE);
        rvRecentGoods.setVisibility(View.GONE);
        // Without the store record no request is made, and the reason appears in the empty label.
        if (depInfo == null) {
            tvLoading.setVisibility(View.GONE);
            tvEmpty.setText("门店或人员信息未加载，请退出后重新进入");
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // 获取用户ID和生成签名
        String useridstr = pref.getString("userid", null);
        String mktdsptext = tv_sxdb_new_mkt.getText().toString().trim();
        String mktid = mktdsptext.substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        
        // 签名算法：md5(userid + salt + timesamp + mktid)
        String salt = "SIGN_SALT_PLACEHOLDER";
        String signature = Md5Util.md5Diagest(useridstr + salt + timesamp + mktid);

        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        params.put("userid", useridstr);
        params.put("mktid", mktid);
        // A null group is sent as "all". The entry dialog passes the current fields, which start
        // from non-null defaults.
        params.put("outmfid", outMfId != null ? outMfId : "all");
        params.put("inmfid", inMfId != null ? inMfId : "all");
        params.put("timestamp", timesamp);
        params.put("signature", signature);

        // 转成json并AES加密
        String jsonStr = JSON.toJSONString(params);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptedStr = aes.encryptHex(jsonStr);

        // 使用OkHttpUtils发送POST请求
        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptedStr.trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setVisibility(View.GONE);
                            tvEmpty.setText("" + e.getMessage());
                            tvEmpty.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setVisibility(View.GONE);

                            try {
                                JSONObject jsonResponse = JSON.parseObject(response);
                                int code = jsonResponse.getIntValue("code");

                                // This endpoint's result is judged by a numeric code of 200 rather
                                // than by the shared response wrapper.
                                if (code == 200) {
                                    // 解析data数组
                                    JSONArray dataArray = jsonResponse.getJSONArray("data");
                                    
                                    if (dataArray != null && dataArray.size() > 0) {
                                        // 清空原有数据
                                        recentGoodsList.clear();
                                        
                                        // 填充数据
                                        for (int i = 0; i < dataArray.size(); i++) {
                                            JSONObject goodsJson = dataArray.getJSONObject(i);
                                            RecentTransferGoods goods = JSON.toJavaObject(goodsJson, RecentTransferGoods.class);
                                            recentGoodsList.add(goods);
                                        }

                                        // 设置RecyclerView
                                        rvRecentGoods.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        recentGoodsAdapter = new BaseQuickAdapter<RecentTransferGoods, BaseViewHolder>(
                                                R.layout.item_recent_transfer_goods, recentGoodsList) {
                                            @Override
                                            protected void convert(BaseViewHolder holder, RecentTransferGoods item) {
                                                holder.setText(R.id.tv_recent_goods_name, item.getName());
                                                holder.setText(R.id.tv_recent_goods_code, "" + item.getGdid());
                                                holder.setText(R.id.tv_recent_goods_barcode, "" + item.getBarcode());
                                                holder.setText(R.id.tv_recent_goods_spec, "" + (item.getSpec() != null ? item.getSpec() : "-"));
                                                holder.setText(R.id.tv_recent_goods_unit, "" + (item.getUnit() != null ? item.getUnit() : "-"));
                                                holder.setText(R.id.tv_recent_in_goods_name, "" + (item.getInName() != null ? item.getInName() : "-"));

                                                // 点击填充商品代码和数量
                                                holder.setOnClickListener(R.id.tv_recent_goods_select, v -> {
                                                    // 填充调出商品代码
                                                    etOutCode.setText(item.getGdid());
                                                    // 填充调入商品代码
                                                    etInCode.setText(item.getInGdid());
                                                    // 填充数量
                                                    etSL.setText("1");
                                                    // 焦点移到数量输入框
                                                    etSL.requestFocus();
                                                    Toast.makeText(requireContext(), "" + item.getName(), Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        };
                                        rvRecentGoods.setAdapter(recentGoodsAdapter);
                                        
                                        rvRecentGoods.setVisibility(View.VISIBLE);
                                        tvEmpty.setVisibility(View.GONE);
                                    } else {
                                        // 空列表
                                        rvRecentGoods.setVisibility(View.GONE);
                                        // An empty result names the two groups in the empty label.
                                        tvEmpty.setText("" + gz_outname + "" + gz_inname + "的最近调拨商品");
                                        tvEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // 接口返回错误
                                    String message = jsonResponse.getString("message");
                                    // A non-200 code shows the server's message in the empty
                                    // label.
                                    tvEmpty.setText("" + message);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Parse errors are printed and leave the empty label visible.
                                tvEmpty.setText("");
                                tvEmpty.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }
    
    /**
     * 显示导入最近调拨商品弹窗
     * 从接口获取数据，展示商品列表供多选，用户勾选后点击"确定"按钮批量导入
     */
    private void showImportRecentGoodsDialog() {
        // Guards the import against unset groups; the fields start with defaults, so this only
        // trips if they were cleared.
        if (gz_out == null || gz_in == null) {
            Toast.makeText(requireContext(), "请先选择调出和调入柜组", Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dia_sxdb_import_recent_goods, null, false);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // The no-title feature has to be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 获取组件
        RecyclerView rv_recent_import_list = dialogView.findViewById(R.id.rv_dia_sxdb_import_recent_list);
        TextView tv_loading = dialogView.findViewById(R.id.tv_dia_sxdb_import_recent_loading);
        TextView tv_empty = dialogView.findViewById(R.id.tv_dia_sxdb_import_recent_empty);
        Button btn_sure = dialogView.findViewById(R.id.btn_dia_sxdb_import_recent_sure);
        Button btn_cancel = dialogView.findViewById(R.id.btn_dia_sxdb_import_recent_cancel);
        CheckBox cb_select_all = dialogView.findViewById(R.id.cb_select_all);
        TextView tv_selected_count = dialogView.findViewById(R.id.tv_selected_count);

        // 用于存储列表数据
        List<RecentTransferGoods> selectedGoodsList = new ArrayList<>();
        // A one-element array lets the callback publish the loaded list to the listeners below. It
        // stays null until a load succeeds, so select-all does nothing before then.
        List<RecentTransferGoods>[] allGoodsList = new List[1]; // 使用数组来在匿名内部类中修改

        // 加载最近调拨商品数据
        loadRecentGoodsForImport(gz_out, gz_in, rv_recent_import_list, tv_loading, tv_empty,
                selectedGoodsList, allGoodsList, cb_select_all, tv_selected_count);

        // 全选/取消全选
        cb_select_all.setOnClickListener(v -> {
            if (allGoodsList[0] != null) {
                if (cb_select_all.isChecked()) {
                    // 全选
                    selectedGoodsList.clear();
                    // Select-all copies every loaded item into the selection. Rebinding then lets
                    // each row's checkbox read its state from the selection list.
                    selectedGoodsList.addAll(allGoodsList[0]);
                } else {
                    // 取消全选
                    selectedGoodsList.clear();
                }
                // 刷新列表
                if (rv_recent_import_list.getAdapter() != null) {
                    // Rows take their checked state from selectedGoodsList during binding, so a
                    // full rebind updates every visible checkbox.
                    rv_recent_import_list.getAdapter().notifyDataSetChanged();
                }
                updateSelectedCount(tv_selected_count, selectedGoodsList.size(), allGoodsList[0].size());
            }
        });

        // 确认按钮
        btn_sure.setOnClickListener(v -> {
            // Nothing is sent with an empty selection, and the dialog stays open.
            if (selectedGoodsList.isEmpty()) {
                Toast.makeText(requireContext(), "请选择要导入的商品", Toast.LENGTH_SHORT).show();
                return;
            }
            // 拿到多选的商品列表后，经接口校验后导入
            checkAndImportGoods(selectedGoodsList, dialog);
        });

        // 取消按钮
        btn_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        
        // 固定弹窗尺寸
        if (dialog.getWindow() != null) {
            // The size is set after show, because the dialog window applies its own layout when it
            // is shown. Width is 90% and height 70%, so a 1080 × 2400 screen gives 972 × 1680.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * 校验最近调拨商品，然后循环添加符合条件的商品到列表
     * 1. 调用校验接口校验商品信息
     * 2. 校验通过的商品，检查是否重复，不重复则批量添加到列表
     */
    private void checkAndImportGoods(List<RecentTransferGoods> selectedGoodsList, AlertDialog importDialog) {
        // The progress dialog covers the whole validation round trip.
        showProgress();
        
        // 获取用户ID和mktid
        String useridstr = pref.getString("userid", null);
        String mktdsptext = tv_sxdb_new_mkt.getText().toString().trim();
        String mktid = mktdsptext.substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        
        // 生成签名
        String salt = "SIGN_SALT_PLACEHOLDER";
        String signature = Md5Util.md5Diagest(useridstr + salt + timesamp + mktid);
        
        // 构建商品列表
        List<Map<String, String>> goodslist = new java.util.ArrayList<>();
        // Each selected pair is sent by its barcodes, each with a fixed quantity of 1.
        for (RecentTransferGoods item : selectedGoodsList) {
            Map<String, String> goodsMap = new HashMap<>();
            goodsMap.put("outcode", item.getBarcode()); // 调出商品条码
            goodsMap.put("incode", item.getInBarcode()); // 调入商品条码
            goodsMap.put("", "1");
            goodslist.add(goodsMap);
        }

        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("userid", useridstr);
        params.put("mktid", mktid);
        params.put("outmfid", gz_out);
        params.put("inmfid", gz_in);
        params.put("goodsList", goodslist);
        // The timestamp travels as a number here, parsed from the same text that went into the
        // signature.
        params.put("timestamp", Long.parseLong(timesamp));
        params.put("signature", signature);

        // AES加密
        String jsonStr = JSON.toJSONString(params);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptedStr = aes.encryptHex(jsonStr);

        // 调用校验接口
        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptedStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure closes the import dialog as well; the selection is
                        // discarded.
                        requireActivity().runOnUiThread(() -> {
                            stopProgress();
                            Toast.makeText(requireContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            importDialog.dismiss();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            stopProgress();

                            try {
                                CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                                if (baseResponse.isSuccess()) {
                                    // The validation result lists accepted items in successList
                                    // and rejected entries in errorList.
                                    JSONObject dataJson = JSON.parseObject(JSON.toJSONString(baseResponse.getData()));
                                    JSONArray successArray = dataJson.getJSONArray("successList");
                                    JSONArray errorArray = dataJson.getJSONArray("errorList");
                                    dataJson.getIntValue("successCount");
                                    int errorCount = dataJson.getIntValue("errorCount");

                                    int validAddCount = 0;
                                    int duplicateCount = 0;
                                    int invalidStockCount = 0;
                                    List<String> invalidItems = new ArrayList<>();
                                    List<String> errorItems = new ArrayList<>();

                                    // 循环处理校验通过的商品
                                    if (successArray != null && successArray.size() > 0) {
                                        // Accepted items are filtered again locally. Stock of 0 or
                                        // less is counted and recorded with its item name and
                                        // stock, and that item is skipped.
                                        for (int i = 0; i < successArray.size(); i++) {
                                            JSONObject goodsJson = successArray.getJSONObject(i);
                                            sxdb_gditem item = JSON.toJavaObject(goodsJson, sxdb_gditem.class);

                                            // 库存校验：大于0才能添加
                                            String outStock = item.getOutStock();
                                            if (outStock != null && !outStock.isEmpty()) {
                                                double stockQty = Double.parseDouble(outStock);
                                                if (stockQty <= 0) {
                                                    invalidStockCount++;
                                                    invalidItems.add(item.getOutname() + "" + outStock + ")");
                                                    continue;
                                                }
                                            }
                                            
                                            // 设置门店编号和柜组信息
                                            item.setMktid(mktid);
                                            item.setOutmfid(gz_out);
                                            item.setInmfid(gz_in);

                                            // 从最近调拨列表获取HSJJ作为商品价格（按调出/调入商品代码找回所选商品：不存在的商品进了errorList，序号对不上）
                                            String hsjjValue = null;
                                            // The first selected pair whose out and in item codes
                                            // both match supplies the price. Objects.equals treats
                                            // two nulls as equal.
                                            for (RecentTransferGoods recentItem : selectedGoodsList) {
                                                if (java.util.Objects.equals(recentItem.getGdid(), item.getOutgdid())
                                                        && java.util.Objects.equals(recentItem.getInGdid(), item.getIngdid())) {
                                                    hsjjValue = recentItem.getHsjj();
                                                    break;
                                                }
                                            }
                                            // The recent-transfer price fills both price fields,
                                            // and a missing price becomes "0" in both.
                                            if (hsjjValue != null && !hsjjValue.isEmpty()) {
                                                item.setHsjj(hsjjValue);
                                                item.setPgsj(hsjjValue); // 价格也使用HSJJ
                                            } else {
                                                // HSJJ为空时，使用0作为默认值
                                                item.setHsjj("0");
                                                item.setPgsj("0");
                                            }

                                            // 重复校验
                                            int duplicateIndex = checkDuplicateGoods(item);
                                            if (duplicateIndex >= 0) {
                                                duplicateCount++;
                                                continue;
                                            }

                                            // 添加到列表
                                            gdlist.add(item);
                                            // validAddCount counts only lines actually added,
                                            // after the stock and duplicate filters.
                                            validAddCount++;
                                        }
                                    }
                                    
                                    // 处理错误列表（商品不存在）
                                    if (errorArray != null && errorArray.size() > 0) {
                                        // The error count is taken from the array length, and each
                                        // entry is stored as text for the summary.
                                        for (int i = 0; i < errorArray.size(); i++) {
                                            errorItems.add(errorArray.getString(i));
                                        }
                                        errorCount = errorArray.size();
                                    }
                                    
                                    // 刷新列表
                                    showList(true);

                                    // 显示导入结果
                                    showImportResultWithErrors(validAddCount, duplicateCount, invalidStockCount, 
                                            invalidItems, errorCount, errorItems);
                                    
                                    // 关闭弹窗
                                    importDialog.dismiss();
                                } else {
                                    // A failure from the server closes the dialog and shows its
                                    // message; gdlist is unchanged.
                                    Toast.makeText(requireContext(), ""+baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    importDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse errors close the dialog after the toast.
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                                importDialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 显示导入结果（支持库存不足的详细提示）
     */
    private void showImportResult(int addCount, int duplicateCount, int invalidStockCount, List<String> invalidItems) {
        if (invalidStockCount == 0 && duplicateCount == 0) {
            Toast.makeText(requireContext(), "" + addCount + "", Toast.LENGTH_SHORT).show();
        } else if (invalidStockCount == 0) {
            Toast.makeText(requireContext(), "" + addCount + "" + duplicateCount + "件重复已跳过", Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder message = new StringBuilder();
            message.append(addCount).append("");
            
            if (duplicateCount > 0) {
                message.append(duplicateCount).append(" 件重复已跳过\n");
            }
            
            message.append(invalidStockCount).append("");
            // 最多显示前5条库存不足的商品
            int showCount = Math.min(5, invalidItems.size());
            for (int i = 0; i < showCount; i++) {
                message.append("").append(invalidItems.get(i)).append("\n");
            }
            if (invalidItems.size() > 5) {
                message.append("").append(invalidItems.size()).append("");
            }
            
            new AlertDialog.Builder(requireContext())
                    .setTitle("")
                    .setMessage(message.toString())
                    .setPositiveButton("", null)
                    .show();
        }
    }

    /**
     * 显示导入结果（支持库存不足和不存在商品的详细提示）
     */
    private void showImportResultWithErrors(int addCount, int duplicateCount, int invalidStockCount, 
                                           List<String> invalidItems, int errorCount, List<String> errorItems) {
        // A clean import gets a short toast. Any skipped, short-stock or missing item switches to
        // a dialog that lists up to three names per category plus the full count. For example,
        // five short-stock items show three names and the number 5.
        if (invalidStockCount == 0 && duplicateCount == 0 && errorCount == 0) {
            Toast.makeText(requireContext(), "" + addCount + "", Toast.LENGTH_SHORT).show();
        } else {
            // 有问题时显示详细信息
            StringBuilder message = new StringBuilder();
            message.append(addCount).append("");
            
            if (duplicateCount > 0) {
                message.append(duplicateCount).append(" 件重复已跳过\n");
            }
            
            if (invalidStockCount > 0) {
                message.append(invalidStockCount).append("");
                // 最多显示前3条库存不足的商品
                int showCount = Math.min(3, invalidItems.size());
                for (int i = 0; i < showCount; i++) {
                    message.append("").append(invalidItems.get(i)).append("\n");
                }
                if (invalidItems.size() > 3) {
                    message.append("").append(invalidItems.size()).append("");
                }
            }
            
            if (errorCount > 0) {
                message.append(errorCount).append("");
                // 最多显示前3条不存在的商品
                int showCount = Math.min(3, errorItems.size());
                for (int i = 0; i < showCount; i++) {
                    message.append("").append(errorItems.get(i)).append("\n");
                }
                if (errorItems.size() > 3) {
                    message.append("").append(errorItems.size()).append("");
                }
            }
            
            new AlertDialog.Builder(requireContext())
                    .setTitle("")
                    .setMessage(message.toString())
                    .setPositiveButton("", null)
                    .show();
        }
    }

    /**
     * 更新已选商品数量显示
     */
    private void updateSelectedCount(TextView tv_selected_count, int selectedCount, int totalCount) {
        // Shows the number selected out of the total loaded.
        tv_selected_count.setText("" + selectedCount + "/" + totalCount + "");
    }

    /**
     * 更新全选复选框状态
     */
    private void updateSelectAllState(CheckBox cb_select_all, int selectedCount, int totalCount) {
        // The box is ticked only when every item is selected. A partial selection shows it
        // unticked, so the next tap on it selects all.
        if (totalCount == 0) {
            cb_select_all.setChecked(false);
        } else if (selectedCount == 0) {
            cb_select_all.setChecked(false);
        } else if (selectedCount == totalCount) {
            cb_select_all.setChecked(true);
        } else {
            // 部分选中
            cb_select_all.setChecked(false);
        }
    }

    /**
     * 加载最近调拨商品数据（支持多选）
     */
    private void loadRecentGoodsForImport(String outMfId, String inMfId, androidx.recyclerview.widget.RecyclerView rvRecentGoods,
                                  TextView tvLoading, TextView tvEmpty, List<RecentTransferGoods> selectedGoodsList,
                                  List<RecentTransferGoods>[] allGoodsList, CheckBox cb_select_all, TextView tv_selected_count) {
        // 显示加载提示
        tvLoading.setVisibility(View.VISIBLE);
        // Same request as loadRecentGoods, but the rows are selectable, and the loaded list is
        // handed back through allGoodsList.
        tvEmpty.setVisibility(View.GONE);
        rvRecentGoods.setVisibility(View.GONE);
        // Without the store record nothing is loaded. allGoodsList stays null, so select-all
        // remains inert.
        if (depInfo == null) {
            tvLoading.setVisibility(View.GONE);
            tvEmpty.setText("门店或人员信息未加载，请退出后重新进入");
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        // 获取用户ID和生成签名
        String useridstr = pref.getString("userid", null);
        String mktdsptext = tv_sxdb_new_mkt.getText().toString().trim();
        String mktid = mktdsptext.substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());

        // 签名算法：md5(userid + salt + timesamp + mktid)
        String salt = "SIGN_SALT_PLACEHOLDER";
        String signature = Md5Util.md5Diagest(useridstr + salt + timesamp + mktid);

        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        params.put("userid", useridstr);
        params.put("mktid", mktid);
        params.put("outmfid", outMfId != null ? outMfId : "all");
        // A null group is sent as "all"; the import dialog passes the current fields.
        params.put("inmfid", inMfId != null ? inMfId : "all");
        params.put("timestamp", timesamp);
        params.put("signature", signature);

        // 转成json并AES加密
        String jsonStr = JSON.toJSONString(params);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptedStr = aes.encryptHex(jsonStr);

        // 使用OkHttpUtils发送POST请求
        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptedStr.trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setVisibility(View.GONE);
                            tvEmpty.setText("" + e.getMessage());
                            tvEmpty.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            tvLoading.setVisibility(View.GONE);

                            try {
                                JSONObject jsonResponse = JSON.parseObject(response);
                                int code = jsonResponse.getIntValue("code");

                                // A code of 200 is required before the data array is read.
                                if (code == 200) {
                                    System.out.println(""+response);
                                    // 解析data数组
                                    JSONArray dataArray = jsonResponse.getJSONArray("data");

                                    if (dataArray != null && dataArray.size() > 0) {
                                        // 转换为List并保存在allGoodsList
                                        List<RecentTransferGoods> goodsList = new java.util.ArrayList<>();
                                        for (int i = 0; i < dataArray.size(); i++) {
                                            goodsList.add(JSON.toJavaObject(dataArray.getJSONObject(i), RecentTransferGoods.class));
                                        }
                                        // Published so select-all and the counter can reach the
                                        // loaded list. This is the same list object the adapter
                                        // displays.
                                        allGoodsList[0] = goodsList;

                                        // 设置RecyclerView
                                        rvRecentGoods.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        BaseQuickAdapter<RecentTransferGoods, BaseViewHolder> adapter = 
                                                new BaseQuickAdapter<RecentTransferGoods, BaseViewHolder>(
                                                        R.layout.item_recent_transfer_goods_selectable, goodsList) {
                                                    @Override
                                                    protected void convert(BaseViewHolder holder, RecentTransferGoods item) {
                                                        holder.setText(R.id.tv_recent_goods_name, item.getName());
                                                        holder.setText(R.id.tv_recent_goods_code, "" + item.getGdid());
                                                        holder.setText(R.id.tv_recent_goods_barcode, "" + item.getBarcode());
                                                        holder.setText(R.id.tv_recent_goods_spec, "" + (item.getSpec() != null ? item.getSpec() : "-"));
                                                        holder.setText(R.id.tv_recent_goods_unit, "" + (item.getUnit() != null ? item.getUnit() : "-"));
                                                        
                                                        // 显示SL（如果后台提供了sl字段）
                                                        String sl = item.getSl();
                                                        // The quantity column shows the server's value, or
                                                        // nothing when none is given.
                                                        if (sl != null && !sl.isEmpty()) {
                                                            holder.setText(R.id.tv_recent_goods_sl, "" + sl);
                                                        } else {
                                                            // 如果没有SL字段，显示为空
                                                            holder.setText(R.id.tv_recent_goods_sl, "");
                                                        }
                                                        
                                                        holder.setText(R.id.tv_recent_in_goods_name, "" + (item.getInName() != null ? item.getInName() : "-"));
                                                        // 显示调入商品代码
                                                        holder.setText(R.id.tv_recent_in_goods_code, "" + (item.getInGdid() != null ? item.getInGdid() : "-"));
                                                        // 显示调入商品条码
                                                        holder.setText(R.id.tv_recent_in_goods_barcode, "" + (item.getInBarcode() != null ? item.getInBarcode() : "-"));

                                                        // 设置复选框选中状态
                                                        CheckBox cbSelect = holder.getView(R.id.cb_recent_goods_select);
                                                        // selectedGoodsList only ever holds instances taken
                                                        // from this goodsList, through row taps or
                                                        // select-all, so the membership test finds them
                                                        // whichever equality the class uses.
                                                        cbSelect.setChecked(selectedGoodsList.contains(item));
                                                        
                                                        // 点击整行切换选择状态
                                                        holder.itemView.setOnClickListener(v -> {
                                                            // Tapping anywhere on the row toggles membership and
                                                            // the checkbox together. The header box and the
                                                            // counter are then recomputed from the new size.
                                                            if (selectedGoodsList.contains(item)) {
                                                                selectedGoodsList.remove(item);
                                                                cbSelect.setChecked(false);
                                                            } else {
                                                                selectedGoodsList.add(item);
                                                                cbSelect.setChecked(true);
                                                            }
                                                            // 更新全选复选框状态和已选数量
                                                            updateSelectAllState(cb_select_all, selectedGoodsList.size(), goodsList.size());
                                                            updateSelectedCount(tv_selected_count, selectedGoodsList.size(), goodsList.size());
                                                        });
                                                    }
                                                };
                                        // The adapter is recreated on each load, bound to the list
                                        // that allGoodsList now holds.
                                        rvRecentGoods.setAdapter(adapter);

                                        rvRecentGoods.setVisibility(View.VISIBLE);
                                        tvEmpty.setVisibility(View.GONE);
                                        
                                        // 更新已选数量显示
                                        updateSelectedCount(tv_selected_count, selectedGoodsList.size(), goodsList.size());
                                    } else {
                                        // 空列表
                                        rvRecentGoods.setVisibility(View.GONE);
                                        // An empty result names both groups in the empty label.
                                        tvEmpty.setText("" + gz_outname + "" + gz_inname + "的最近调拨商品");
                                        tvEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    String message = jsonResponse.getString("message");
                                    // A non-200 code shows the server's message.
                                    tvEmpty.setText("" + message);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Parse errors leave the empty label visible and print the stack
                                // trace.
                                tvEmpty.setText("");
                                tvEmpty.setVisibility(View.VISIBLE);
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }
    
    private void showHelpDialog() {
        // 使用通用的分Tab帮助弹窗组件
        TabbedHelpDialog.show(requireContext(), "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "");
    }
    
    /**
     * 显示商品列表
     */
    private void showList() {
        // Plain refresh without scrolling to the end.
        showList(false);
    }
    
    /**
     * 显示商品列表（带滚动控制）
     * @param scrollToBottom 是否滚动到底部（新增商品时）
     */
    private void showList(boolean scrollToBottom) {
        // 保存当前滚动位置
        int firstVisibleItemPosition = 0;
        // The current scroll position is captured first, because a new layout manager and a new
        // adapter are installed on every call.
        if (rv_sxdb_bill_list.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_sxdb_bill_list.getLayoutManager();
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        }

        // 创建适配器
        rv_sxdb_bill_list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // After the rebuild, scrollToBottom smooth-scrolls to the last line. Otherwise an earlier
        // first-visible position is restored when it is still inside the list. For example,
        // position 7 with 5 remaining lines is not restored. Totals and the draft save follow on
        // every call.
        sxdbgdAdapter adapter = new sxdbgdAdapter(R.layout.item_sxdb_gdinfo, gdlist);
        rv_sxdb_bill_list.setAdapter(adapter);

        // 恢复滚动位置
        if (scrollToBottom && gdlist.size() > 0) {
            // 滚动到最底部，显示新添加的商品
            rv_sxdb_bill_list.smoothScrollToPosition(gdlist.size() - 1);
        } else if (firstVisibleItemPosition > 0 && firstVisibleItemPosition < gdlist.size()) {
            // 恢复到之前的位置（删除或修改列表项时）
            rv_sxdb_bill_list.scrollToPosition(firstVisibleItemPosition);
        }
        
        // 更新合计统计
        updateTotalAmounts();
        
        // 自动保存草稿（列表刷新时同步保存）
        autoSaveDraft();
    }
    
    /**
     * 更新合计统计（总数量和总金额）
     */
    private void updateTotalAmounts() {
        // Sums quantity and amount across all lines. A line whose price is missing still adds its
        // quantity, and non-numeric values are skipped.
        double totalSL = 0.0;  // 总调拨数量
        double totalJE = 0.0;  // 总调拨金额
        
        for (sxdb_gditem item : gdlist) {
            // 累加调拨数量
            try {
                if (item.getSl() != null && !item.getSl().isEmpty()) {
                    totalSL += Double.parseDouble(item.getSl());
                }
            } catch (NumberFormatException e) {
                // 忽略无效数量
            }
            
            // 累加调拨金额（单价 * 数量）
            try {
                if (item.getPgsj() != null && !item.getPgsj().isEmpty() && 
                    item.getSl() != null && !item.getSl().isEmpty()) {
                    // The price is rounded to cents before multiplying, and the product is rounded
                    // again, matching the submit total. For example, price 9.999 and quantity 2
                    // give 10.00 × 2 = 20.00.
                    double price = Math.round(Double.parseDouble(item.getPgsj()) * 100d) / 100d;
                    double qty = Double.parseDouble(item.getSl());
                    totalJE += Math.round(price * qty * 100d) / 100d;
                }
            } catch (NumberFormatException e) {
                // 忽略无效价格或数量
            }
        }
        
        // 更新 UI
        if (tv_sxdb_total_sl != null) {
            // The views are optional in the layout, hence the null checks.
            tv_sxdb_total_sl.setText("" + String.format("", totalSL));
        }
        
        if (tv_sxdb_total_je != null) {
            tv_sxdb_total_je.setText("" + String.format("", totalJE));
        }
    }

    /**
     * 检查商品是否重复
     * @param newItem 待添加的新商品
     * @return 如果重复返回该商品在列表中的索引，否则返回 -1
     */
    private int checkDuplicateGoods(sxdb_gditem newItem) {
        // A line counts as a duplicate only when the out group, in group, out item and in item all
        // match. The same items under a different in group are a separate line. The index of the
        // first match is returned for highlighting.
        for (int i = 0; i < gdlist.size(); i++) {
            sxdb_gditem existItem = gdlist.get(i);
            
            // 比较所有关键字段，如果完全一致则视为重复
            if (existItem.getOutmfid().equals(newItem.getOutmfid()) &&
                existItem.getInmfid().equals(newItem.getInmfid()) &&
                existItem.getOutgdid().equals(newItem.getOutgdid()) &&
                existItem.getIngdid().equals(newItem.getIngdid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 高亮显示重复的商品项
     * @param position 重复项的位置
     */
    private void highlightDuplicateItem(int position) {
        // 滚动到该位置
        rv_sxdb_bill_list.scrollToPosition(position);
        
        // 延迟闪烁高亮效果，确保滚动完成
        rv_sxdb_bill_list.postDelayed(() -> {
            // The 300 ms delay lets the scroll lay out the target row. If the row still has no
            // view holder, nothing flashes.
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = 
                rv_sxdb_bill_list.findViewHolderForAdapterPosition(position);
            
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                
                // 简单的高亮效果：改变背景色
                CardView cv_item = itemView.findViewById(R.id.cv_sxdb_gdinfo_card);
                
                // 使用 ObjectAnimator 创建闪烁效果
                ObjectAnimator colorAnimator = ObjectAnimator.ofObject(
                    cv_item != null ? cv_item : itemView,
                    "backgroundColor",
                    new ArgbEvaluator(),
                    0xFFFFFFFF,  // 白色
                    0xFFFFD700,  // 金色
                    0xFFFFFFFF   // 回到白色
                );
                
                // Four passes of 800 ms from white through gold to white. The card is animated
                // when present, otherwise the whole row.
                colorAnimator.setDuration(800);
                colorAnimator.setRepeatCount(3);
                colorAnimator.start();
            }
        }, 300);
    }

    /**
     * 显示调拨数量输入对话框
     * @param item 要修改数量的商品项
     */
    private void showQuantityInputDialog(sxdb_gditem item) {
        // 创建 Dialog
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireContext());
        // Edits the quantity of an existing line in place, then refreshes through showList.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dia_inv_pdsl_input, null, false);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        
        // 获取输入框和按钮
        EditText et_sl = dialogView.findViewById(R.id.et_dia_inv_pdsl);
        
        // 设置当前数量
        if (item.getSl() != null) {
            // The cursor is moved to the end after layout, so typing appends to the current value.
            et_sl.setText(item.getSl());
            et_sl.post(() -> et_sl.setSelection(et_sl.getText().length()));
        }
        
        Button btn_sure = dialogView.findViewById(R.id.btn_dia_inv_sure);
        
        // 确定按钮点击事件
        btn_sure.setOnClickListener(v -> {
            String sl = et_sl.getText().toString().trim();
            
            // Checks run in order: not blank, numeric, not negative, at most two decimals, not
            // above stock. Zero passes here, but showCommitDialog refuses it at submit.
            if (sl.isEmpty()) {
                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 验证调拨数量是否为有效数字（不小于0，可以是整数或小数）
            try {
                double quantity = Double.parseDouble(sl);
                if (quantity < 0) {
                    Toast.makeText(requireContext(), "数量不能为负数", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 验证小数格式（最多两位小数）
                if (sl.contains(".")) {
                    // Only the part after the first dot is measured. "1.234" is refused, "1.23"
                    // passes, and "3." splits to one part and passes.
                    String[] parts = sl.split("\\.");
                    if (parts.length > 1 && parts[1].length() > 2) {
                        Toast.makeText(requireContext(), "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                
                // 验证调拨数量不能大于调出库存
                String outStock = item.getOutStock();
                // A non-numeric stock value skips the stock check.
                if (outStock != null && !outStock.isEmpty()) {
                    try {
                        double stockQty = Double.parseDouble(outStock);
                        if (quantity > stockQty) {
                            String errorMsg = "调拨数量不能大于调出库存！\n当前库存: " + outStock + " " + item.getUnit();
                            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // 库存数字格式错误，跳过校验继续处理
                    }
                }
                
                // 更新商品数量
                item.setSl(String.valueOf(quantity));
                
                // 关闭对话框并刷新列表
                dialog.dismiss();
                // showList refreshes the totals and saves the draft with the new quantity.
                showList(false);
                
            } catch (NumberFormatException e) {
                Toast.makeText(requireContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
            }
        });
        
        // 显示对话框
        dialog.show();
        
        // 自动唤出键盘
        et_sl.post(() -> {
            // The keyboard is requested after the dialog is attached, since focus and the soft
            // input mode need a live window.
            et_sl.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(et_sl, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
    
    /**
     * 格式化小数值：去除尾部的0
     */
    private String formatDecimalValue(double value) {
        if (value == Math.floor(value)) {
            return String.valueOf((int) value);
        } else {
            String str = String.format("", value);
            // 去除尾部的0
            if (str.endsWith("0")) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        }
    }

    // 显示请稍后
    private void showProgress() {
        // Each call opens a new cancelable dialog and overwrites the field.
        mProgress = ProgressDialog.show(requireContext(), "", "");
        mProgress.setCancelable(true);
    }

    // 停止请稍后
    private void stopProgress() {
        // Safe to call before any dialog was shown, thanks to the null check.
        if (mProgress != null) {
            mProgress.cancel();
        }
    }

    /**
     * 自动保存草稿（列表刷新时同步调用）
     * - 有商品数据：保存草稿
     * - 无商品数据：如果之前有草稿，删除它
     */
    private void autoSaveDraft() {
        // 需要门店信息才能保存草稿
        if (depInfo == null) {
            // Drafts are keyed by userid and store id, so without the store record or the userid
            // nothing is saved.
            return;
        }
        
        String userId = pref.getString("userid", null);
        if (userId == null) {
            return;
        }
        
        // The store id comes from the store record here, not from the label.
        String mktId = depInfo.getMktid();
        
        if (gdlist == null || gdlist.isEmpty()) {
            // 列表被清空，如果之前有草稿则删除
            if (currentDraftId > 0) {
                // An emptied list removes the draft row it mirrored and resets the id, so the next
                // line starts a new draft.
                localDb.deleteDraft(currentDraftId);
                currentDraftId = -1;
            }
        } else {
            // 有商品数据，保存草稿
            if (currentDraftId > 0) {
                // 更新现有草稿
                localDb.updateDraft(currentDraftId, gz_out, gz_outname, gz_in, gz_inname, gdlist);
            } else {
                // 新建草稿
                currentDraftId = localDb.saveDraft(userId, mktId, depInfo.getMktname(),
                        gz_out, gz_outname, gz_in, gz_inname, gdlist);
            }
        }
    }
    
    /**
     * 标记草稿为已提交（提交成功后调用）
     */
    private void markDraftSubmitted() {
        // A known draft row is marked submitted and detached. Without one, every unsubmitted draft
        // of this user and store is deleted instead.
        if (currentDraftId > 0) {
            localDb.markSubmitted(currentDraftId);
            currentDraftId = -1;
        } else if (depInfo != null) {
            // 如果没有当前草稿ID，删除该门店所有未提交草稿
            String userId = pref.getString("userid", null);
            if (userId != null) {
                localDb.deleteUnsubmitted(userId, depInfo.getMktid());
            }
        }
    }
    
    /**
     * 检查未提交的草稿并提示恢复
     * 在门店信息加载完成后调用
     */
    private void checkUnsubmittedAndPrompt() {
        // Runs after the store record loads and again after a draft dialog's cancel or delete.
        if (depInfo == null) {
            return;
        }
        
        String userId = pref.getString("userid", null);
        if (userId == null) {
            return;
        }
        
        // Drafts are fetched per user and store; submitted ones are not returned here.
        List<SxdbLocalDbHelper.SxdbDraftBill> unsubmitted =
                localDb.getUnsubmittedDrafts(userId, depInfo.getMktid());

        if (unsubmitted == null || unsubmitted.isEmpty()) {
            return;
        }

        // 过滤掉空草稿
        List<SxdbLocalDbHelper.SxdbDraftBill> nonEmptyDrafts = new ArrayList<>();
        // Drafts with no lines are deleted on sight, so they never reach the prompt.
        for (SxdbLocalDbHelper.SxdbDraftBill draft : unsubmitted) {
            if (draft.gdlist != null && !draft.gdlist.isEmpty()) {
                nonEmptyDrafts.add(draft);
            } else {
                // 删除空草稿
                localDb.deleteDraft(draft.id);
            }
        }

        if (nonEmptyDrafts.isEmpty()) {
            return;
        }

        // A single draft gets a non-cancelable dialog. The positive button restores it, the
        // negative one asks before deleting, and the neutral one only closes.
        if (nonEmptyDrafts.size() == 1) {
            // 只有一个草稿，直接提示
            SxdbLocalDbHelper.SxdbDraftBill draft = nonEmptyDrafts.get(0);

            // 构建商品名称摘要
            StringBuilder goodsSummary = new StringBuilder();
            // The summary lists up to three out-item names; longer drafts get a trailing marker.
            int count = Math.min(3, draft.gdlist.size());
            for (int i = 0; i < count; i++) {
                if (i > 0) goodsSummary.append("");
                String goodsName = draft.gdlist.get(i).getOutname();
                goodsSummary.append(goodsName != null ? goodsName : "");
            }
            if (draft.gdlist.size() > 3) {
                goodsSummary.append("");
            }

            // Converts the draft's creation time into relative text for the prompt.
            String timeStr = formatDraftTime(draft.createTime);
            String message = "" + draft.gzOutName +
                    "" + draft.gzInName +
                    "" + timeStr +
                    "" + draft.gdlist.size() + "" + goodsSummary + "";

            new android.app.AlertDialog.Builder(requireContext())
                    .setTitle("检测到未提交的商品调拨单")
                    .setMessage(message)
                    .setPositiveButton("", (dialog, which) -> {
                        restoreFromDraft(draft);
                    })
                    .setNegativeButton("", (dialog, which) -> {
                        // 作废草稿，先确认
                        dialog.dismiss();
                        // Declining the delete reopens the draft prompt through a fresh database
                        // read.
                        new android.app.AlertDialog.Builder(requireContext())
                                .setTitle("")
                                .setMessage("确定要作废该单据吗？此操作不可恢复！")
                                .setPositiveButton("", (confirmDialog, w) -> {
                                    // Deletion is confirmed by a toast. No further check runs,
                                    // because this branch handled the only draft.
                                    localDb.deleteDraft(draft.id);
                                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                                })
                                .setNegativeButton("", (confirmDialog, w) -> {
                                    // 重新显示草稿弹窗
                                    checkUnsubmittedAndPrompt();
                                })
                                .show();
                    })
                    .setNeutralButton("", null)
                    .setCancelable(false)
                    .show();
        } else {
            // 多个草稿，显示列表供选择
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireContext());
            // Several drafts are listed in a scrollable column, each with its own restore and
            // delete buttons.
            builder.setTitle("" + nonEmptyDrafts.size() + "");

            // 创建自定义视图
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(30, 30, 30, 30);

            // Each entry repeats the single-draft summary: group names, time, line count and up to
            // three item names.
            for (int i = 0; i < nonEmptyDrafts.size(); i++) {
                SxdbLocalDbHelper.SxdbDraftBill draft = nonEmptyDrafts.get(i);

                // 草稿信息
                TextView tvDraft = new TextView(requireContext());
                tvDraft.setTextSize(16);
                tvDraft.setPadding(0, 10, 0, 10);

                // 构建商品名称摘要
                StringBuilder goodsSummary = new StringBuilder();
                int count = Math.min(3, draft.gdlist.size());
                for (int j = 0; j < count; j++) {
                    if (j > 0) goodsSummary.append("");
                    String goodsName = draft.gdlist.get(j).getOutname();
                    goodsSummary.append(goodsName != null ? goodsName : "");
                }
                if (draft.gdlist.size() > 3) {
                    goodsSummary.append("");
                }

                String timeStr = formatDraftTime(draft.createTime);
                tvDraft.setText("" + draft.gzOutName +
                        "" + draft.gzInName +
                        "" + timeStr +
                        "" + draft.gdlist.size() + "" + goodsSummary);
                tvDraft.setTextColor(getResources().getColor(android.R.color.black));

                // 按钮容器
                LinearLayout btnLayout = new LinearLayout(requireContext());
                btnLayout.setOrientation(LinearLayout.HORIZONTAL);

                // 恢复按钮
                Button btnRestore = new Button(requireContext());
                btnRestore.setText("");
                btnRestore.setTextColor(getResources().getColor(R.color.success_green));
                btnRestore.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // Restoring starts the async stock check and then closes the list dialog through
                // the stored reference.
                btnRestore.setOnClickListener(v -> {
                    restoreFromDraft(draft);
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        unsubmittedDraftDialog.dismiss();
                    }
                });

                // 作废按钮
                Button btnDelete = new Button(requireContext());
                btnDelete.setText("");
                btnDelete.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                btnDelete.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // The list closes before the confirmation appears. After a delete, a 300 ms
                // delayed recheck rebuilds the list from the database, while declining rebuilds it
                // at once.
                btnDelete.setOnClickListener(v -> {
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        unsubmittedDraftDialog.dismiss();
                    }
                    // 作废草稿，弹出确认对话框
                    new android.app.AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("确定要作废该单据吗？此操作不可恢复！")
                            .setPositiveButton("", (confirmDialog, w) -> {
                                localDb.deleteDraft(draft.id);
                                // 延迟后重新检查，避免对话框状态冲突
                                rv_sxdb_bill_list.postDelayed(() -> {
                                    checkUnsubmittedAndPrompt();
                                }, 300);
                            })
                            .setNegativeButton("", (confirmDialog, w) -> {
                                // 取消后重新显示多草稿弹窗
                                checkUnsubmittedAndPrompt();
                            })
                            .show();
                });

                btnLayout.addView(btnRestore);
                btnLayout.addView(btnDelete);

                layout.addView(tvDraft);
                layout.addView(btnLayout);

                // 分隔线
                if (i < nonEmptyDrafts.size() - 1) {
                    // Dividers go only between entries, not after the last one.
                    View divider = new View(requireContext());
                    divider.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 2));
                    divider.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                    layout.addView(divider);
                }
            }

            // The scroll view keeps long draft lists reachable inside the dialog.
            ScrollView scrollView = new ScrollView(requireContext());
            scrollView.addView(layout);
            builder.setView(scrollView);
            builder.setNeutralButton("", (dialog, which) -> dialog.dismiss());
            builder.setNegativeButton("", null);
            // Kept in the field so the per-draft buttons can dismiss it.
            unsubmittedDraftDialog = builder.create();
            unsubmittedDraftDialog.show();
        }
    }
    
    /**
     * 从草稿恢复数据
     * 需要校验库存，移除库存不足或库存为0的商品
     */
    private void restoreFromDraft(SxdbLocalDbHelper.SxdbDraftBill draft) {
        // 设置当前草稿ID
        currentDraftId = draft.id;

        // 先恢复柜组信息
        gz_out = draft.gzOutId;
        // currentDraftId is already set, so later saves update this draft row. The groups are
        // restored from the draft but not written back to preferences.
        gz_outname = draft.gzOutName;
        gz_in = draft.gzInId;
        gz_inname = draft.gzInName;

        // 更新柜组显示
        sp_sxdb_new_gz_out.setText(draft.gzOutName);
        // The labels are updated before the stock check so the screen matches the draft's groups
        // at once.
        sp_sxdb_new_gz_in.setText(draft.gzInName);

        // 调用库存校验接口
        checkDraftStockAndRestore(draft);
    }
    
    /**
     * 校验草稿商品库存并恢复
     */
    private void checkDraftStockAndRestore(SxdbLocalDbHelper.SxdbDraftBill draft) {
        // Re-validates the draft lines against current stock and rebuilds gdlist from the server's
        // view of each item.
        showProgress();
        
        // 获取用户ID和生成签名
        String useridstr = pref.getString("userid", null);
        String mktdsptext = tv_sxdb_new_mkt.getText().toString().trim();
        String mktid = mktdsptext.substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        
        // 签名算法：md5(userid + salt + timesamp + mktid)
        String salt = "SIGN_SALT_PLACEHOLDER";
        String signature = Md5Util.md5Diagest(useridstr + salt + timesamp + mktid);
        
        // 清空当前列表
        gdlist.clear();
        
        // 构建商品条码列表用于校验
        List<Map<String, String>> goodslist = new ArrayList<>();
        // Unlike the import, each pair is sent with its saved draft quantity.
        for (sxdb_gditem item : draft.gdlist) {
            Map<String, String> goodsMap = new HashMap<>();
            goodsMap.put("outcode", item.getOutbarcode());
            goodsMap.put("incode", item.getInbarcode());
            goodsMap.put("", item.getSl());
            goodslist.add(goodsMap);
        }
        
        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("userid", useridstr);
        params.put("mktid", mktid);
        params.put("outmfid", draft.gzOutId);
        params.put("inmfid", draft.gzInId);
        params.put("goodsList", goodslist);
        // Sent as a number, the same as in the import request.
        params.put("timestamp", Long.parseLong(timesamp));
        params.put("signature", signature);
        
        // AES加密
        String jsonStr = JSON.toJSONString(params);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptedStr = aes.encryptHex(jsonStr);
        
        // 调用校验接口
        OkHttpUtils.post()
                .url("")
                .addParams("str", encryptedStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure gdlist is already empty, while the draft row and
                        // currentDraftId are untouched.
                        requireActivity().runOnUiThread(() -> {
                            stopProgress();
                            Toast.makeText(requireContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        requireActivity().runOnUiThread(() -> {
                            stopProgress();
                            
                            try {
                                CommonResponse baseResponse = JSON.parseObject(response, CommonResponse.class);
                                
                                if (baseResponse.isSuccess()) {
                                    JSONObject dataJson = JSON.parseObject(JSON.toJSONString(baseResponse.getData()));
                                    JSONArray successArray = dataJson.getJSONArray("successList");
                                    
                                    int validCount = 0;
                                    int invalidCount = 0;
                                    List<String> invalidItems = new ArrayList<>();
                                    
                                    // 处理校验通过的商品
                                    if (successArray != null && successArray.size() > 0) {
                                        // An item whose stock is numeric is kept only if its stock
                                        // is positive and covers the draft quantity. For example,
                                        // stock 4 against a draft quantity of 5 removes the line.
                                        // Items without a stock value are kept unchecked.
                                        for (int i = 0; i < successArray.size(); i++) {
                                            JSONObject goodsJson = successArray.getJSONObject(i);
                                            sxdb_gditem item = JSON.toJavaObject(goodsJson, sxdb_gditem.class);
                                            
                                            // 库存校验：库存为0或小于草稿调拨数量的商品移除
                                            String outStock = item.getOutStock();
                                            if (outStock != null && !outStock.isEmpty()) {
                                                double stockQty = Double.parseDouble(outStock);
                                                // 按调出/调入商品代码找回草稿行：不存在的商品不在successList中，序号对不上
                                                sxdb_gditem draftItem = null;
                                                for (sxdb_gditem d : draft.gdlist) {
                                                    if (java.util.Objects.equals(d.getOutgdid(), item.getOutgdid())
                                                            && java.util.Objects.equals(d.getIngdid(), item.getIngdid())) {
                                                        draftItem = d;
                                                        break;
                                                    }
                                                }
                                                double sl = Double.parseDouble(draftItem.getSl());
                                                if (stockQty <= 0 || sl > stockQty) {
                                                    invalidCount++;
                                                    invalidItems.add(draftItem.getOutname() + "" + outStock + ")");
                                                    continue;
                                                }
                                            }
                                            
                                            // The server's item is added, so names, prices and
                                            // stock reflect current data rather than the saved
                                            // copy.
                                            gdlist.add(item);
                                            validCount++;
                                        }
                                    }

                                    // 草稿恢复后设置退出确认标志
                                    shouldConfirmExit = true;

                                    // 刷新列表
                                    showList(false);

                                    // 显示校验结果
                                    showDraftRestoreResult(validCount, invalidCount, invalidItems);
                                } else {
                                    // A server failure shows its message; gdlist stays empty.
                                    Toast.makeText(requireContext(), ""+baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }
    
    /**
     * 显示草稿恢复结果
     */
    private void showDraftRestoreResult(int validCount, int invalidCount, List<String> invalidItems) {
        // A full restore gets a toast. Removed lines produce a dialog listing up to three of them
        // plus the total count.
        if (invalidCount == 0) {
            Toast.makeText(requireContext(), "" + validCount + "", Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder message = new StringBuilder();
            message.append("").append(validCount).append("");
            message.append(invalidCount).append(" 件商品库存不足，已移除：\n");
            
            int showCount = Math.min(3, invalidItems.size());
            for (int i = 0; i < showCount; i++) {
                message.append("").append(invalidItems.get(i)).append("\n");
            }
            if (invalidItems.size() > 3) {
                message.append("").append(invalidItems.size()).append("");
            }
            
            new android.app.AlertDialog.Builder(requireContext())
                    .setTitle("草稿恢复完成")
                    .setMessage(message.toString())
                    .setPositiveButton("", null)
                    .show();
        }
    }
    
    /**
     * 格式化草稿时间
     */
    private String formatDraftTime(long timestamp) {
        // Non-positive times give an empty result.
        if (timestamp <= 0) return "";
        
        long now = System.currentTimeMillis();
        long diff = now - timestamp;
        
        // Under one minute counts as just now.
        if (diff < 60 * 1000) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000) {
            // Whole minutes by integer division, so 150000 ms gives 2.
            return (diff / (60 * 1000)) + "";
        } else if (isSameDay(timestamp, now)) {
            return "" + DateFormat.format("", timestamp);
        } else if (isSameDay(timestamp, now - 24 * 60 * 60 * 1000)) {
            // The same-day test is run against a point 24 hours before now to detect yesterday.
            return "" + DateFormat.format("", timestamp);
        } else {
            return DateFormat.format("", timestamp).toString();
        }
    }
    
    /**
     * 判断是否为同一天
     */
    private boolean isSameDay(long time1, long time2) {
        // Two times fall on the same day when their year and day-of-year match in the default time
        // zone.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
               cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 商品调拨列表
     */

    class sxdbgdAdapter extends BaseQuickAdapter<sxdb_gditem, BaseViewHolder> {
        /**
         * Binds one bill line per row and wires the delete and quantity-edit actions, both of
         * which change gdlist.
         */
        public sxdbgdAdapter(int layoutResId, @Nullable List<sxdb_gditem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sxdb_gditem item) {
            // 1. 调出商品名称
            helper.setText(R.id.tv_item_sxdb_gdinfo_out_name, item.getOutname());
            // 2. 调入商品名称
            helper.setText(R.id.tv_item_sxdb_gdinfo_in_name, item.getInname());
            // 3. 调出商品条码(代码)
            helper.setText(R.id.tv_item_sxdb_gdinfo_out_barcode, "" + item.getOutbarcode() + "(" + item.getOutgdid() + ")");
            // 4. 调入商品条码(代码)
            helper.setText(R.id.tv_item_sxdb_gdinfo_in_barcode, "" + item.getInbarcode() + "(" + item.getIngdid() + ")");
            // 5. 调拨数量
            String outStock = item.getOutStock();
            // The quantity text also opens the edit dialog, wired below.
            helper.setText(R.id.tv_item_sxdb_gdinfo_sl, item.getSl());

            // 6. 单位
            helper.setText(R.id.tv_item_sxdb_gdinfo_unit, item.getUnit());

            // 7. 调出库存 - 没库存显示红色，有库存显示深灰色
            double stockValue = 0;
            // Stock that parses as 0 or less turns red. Positive or non-numeric stock uses the
            // secondary colour, and missing stock shows a dash.
            if (outStock != null && !outStock.isEmpty()) {
                try {
                    stockValue = Double.parseDouble(outStock);
                    helper.setText(R.id.tv_item_sxdb_gdinfo_stock, String.format("", stockValue));
                    helper.setText(R.id.tv_item_sxdb_gdinfo_stock_unit, item.getUnit());

                    // 根据库存量判断是否有库存
                    if (stockValue <= 0) {
                        helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock, getResources().getColor(R.color.error_red)); // 红色
                        helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock_unit, getResources().getColor(R.color.error_red)); // 单位也显示红色
                    } else {
                        // 有库存：深灰色
                        helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock, getResources().getColor(R.color.text_secondary)); // 深灰色
                        helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock_unit, getResources().getColor(R.color.text_secondary)); // 单位也显示深灰色
                    }
                } catch (NumberFormatException e) {
                    helper.setText(R.id.tv_item_sxdb_gdinfo_stock, outStock);
                    helper.setText(R.id.tv_item_sxdb_gdinfo_stock_unit, item.getUnit());
                    helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock, getResources().getColor(R.color.text_secondary));
                    helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock_unit, getResources().getColor(R.color.text_secondary));
                }
            } else {
                // 无库存信息：深灰色
                helper.setText(R.id.tv_item_sxdb_gdinfo_stock, "-");
                helper.setText(R.id.tv_item_sxdb_gdinfo_stock_unit, "");
                helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock, getResources().getColor(R.color.text_secondary));
                helper.setTextColor(R.id.tv_item_sxdb_gdinfo_stock_unit, getResources().getColor(R.color.text_secondary));
            }

            // 8. 调拨价格 - 显示 pgsj
            double pgsjValue = 0;
            // A missing or non-numeric price shows 0.00 and counts as zero in the subtotal.
            if (item.getPgsj() != null && !item.getPgsj().isEmpty()) {
                try {
                    pgsjValue = Double.parseDouble(item.getPgsj());
                    helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, String.format("", pgsjValue));
                } catch (NumberFormatException e) {
                    helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, "0.00");
                }
            } else {
                helper.setText(R.id.tv_item_sxdb_gdinfo_pgsj, "0.00");
            }

            // 9. 小计 - 显示调拨金额 = 调拨价格 * 数量
            double slValue = 0;
            if (item.getSl() != null && !item.getSl().isEmpty()) {
                try {
                    slValue = Double.parseDouble(item.getSl());
                } catch (NumberFormatException e) {
                    // 忽略解析错误
                }
            }
            // The row subtotal multiplies the parsed price by the parsed quantity, with no
            // rounding step.
            double allmount = pgsjValue * slValue;
            helper.setText(R.id.tv_item_sxdb_gdinfo_xj, String.format("", allmount));

            // 10. 关闭按钮点击事件
            ImageView ivClose = helper.getView(R.id.iv_item_sxdb_gdinfo_close);
            // 11. 数量点击事件（修改调拨数量）
            TextView tvSl = helper.getView(R.id.tv_item_sxdb_gdinfo_sl);
            
            // Deletion asks first. The line is removed by identity, an emptied list drops its
            // draft row, and showList refreshes and saves.
            ivClose.setOnClickListener(v -> {
                // 显示确认对话框
                new AlertDialog.Builder(requireContext())
                        .setTitle("")
                        .setMessage("确定要删除这条调拨商品记录吗？")
                        .setPositiveButton("", (dialog, which) -> {
                            // 确定删除
                            gdlist.remove(item);
                            // 如果删除后列表为空，删除草稿
                            if (gdlist.isEmpty() && currentDraftId > 0) {
                                // The draft row is deleted and the id reset, so a later line
                                // starts a fresh draft.
                                localDb.deleteDraft(currentDraftId);
                                currentDraftId = -1;
                            }
                            showList(false);
                            // 同步保存草稿
                            autoSaveDraft();
                        })
                        .setNegativeButton("", null)
                        .show();
            });
            
            // 调拨数量点击事件
            tvSl.setOnClickListener(v -> {
                // Opens the editor for this line, and the change is written into the same item
                // object.
                showQuantityInputDialog(item);
            });
        }
    }

    /**
     * 历史备注适配器
     */
    class MemoHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Displays the memo history strings, one per item.
         */
        public MemoHistoryAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String memo) {
            // Each item shows a single stored memo.
            helper.setText(R.id.tv_memo_history_item, memo);
        }
    }
}
