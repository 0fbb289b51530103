/*
 * Builds and submits a goods bill of the type held in pal_djlb to a workflow service. The user
 * picks a workgroup, adds goods by typed or scanned code, sets each quantity and batch, then
 * submits with a required memo. initView wires the controls and starts three independent requests.
 * They fill the memo suggestions, the staff record hrmresource and the market record depInfo;
 * submission is refused until both records have arrived, and the market response also starts the
 * check for unfinished local drafts. gdlist is the one shared item list: palGoodsAdapter renders
 * it, the quantity and batch dialogs change its entries, and each showList() call recomputes the
 * totals and saves the list as the draft tracked by currentDraftId. For bill type "1", stock is
 * checked when goods are added, when quantities are edited and at submission, and a successful
 * submission marks the draft submitted and empties the list.
 */
package dalriro.tank.com.jhyd5.workflow.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMRESOURCE;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.PalLocalDbHelper;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsBatch;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsInfo;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palMemo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.TabbedHelpDialog;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.workflow.entity.fwUserDepInfo;

/**
 * 商品报损单 (BPAL - Goods Breakage/Spoilage Report)
 *
 * 功能说明：
 * 此Activity允许用户创建各工作流部门的不同类型的商品相关单据。
 * 'djlb'值定义了单据的类型。
  */
public class bpalbyfwActivity extends AppCompatActivity {

    // UI控件
    private EditText et_pal_new_code;        // 商品条码/编码输入框
    /**
     * aciv_pal_new_back closes the screen; ib_pal_new_scan opens the camera scanner, first asking
     * for the camera permission when it is not yet held.
     */
    private ImageButton aciv_pal_new_back, ib_pal_new_scan; // 返回按钮，扫码按钮
    /**
     * sp_pal_new_gz is a TextView used as a picker that opens a MenuDialog of workgroups.
     * tv_pal_new_mkt holds the market code immediately followed by the market name, and
     * getPalGdInfo and submitPalBill_byfw cut the first three characters back out as the market
     * code, so the format of this label matters.
     */
    private TextView tv_pal_new_djlb, tv_pal_new_mkt, sp_pal_new_gz, tv_pal_new_search, tv_pal_new_workflowpic, tv_pal_new_help, tv_pal_total_sl, tv_pal_total_je; // 单据类别，市场，工作组（部门），搜索按钮，流程图按钮，帮助按钮，合计数量，合计金额
    /**
     * Read once in initView. "1" turns on the stock checks, and the value is also sent with goods
     * and memo lookups, used as part of the draft key and written into the submitted header.
     */
    private String pal_djlb;       // 单据类别（djlb）
    /**
     * Rendered by palGoodsAdapter over gdlist; the adapter is created lazily in showList and
     * created again whenever gdAdapter has been set back to null.
     */
    private RecyclerView rv_pal_new_list;   // 用于显示商品列表的RecyclerView
    /**
     * Sent as mfid in goods lookups and stored in drafts and in the bill header. The default
     * equals the first id of the picker, and initView replaces it with the saved choice. Whether
     * choseGz is in a fixed id list decides if over-stock quantities are blocked outright or only
     * confirmed.
     */
    private String choseGz = "0110";        // 当前选择的工作组ID
    /**
     * choseGzName is the display name paired with choseGz; it is saved with it, stored in drafts
     * and used in the submission title.
     */
    private String choseGzName = "",mktlist = ""; // 当前选择工作组的名称，市场编码列表

    // 业务备注
    private List<palMemo> palMemos2 = new ArrayList<>();
    private List<palMemo> palMemos = new ArrayList<>();

    // 常量和数据
    private static final int REQUEST_CODE_SCAN_ONE = 1; // 扫码请求码
    /**
     * Source of the user id, the bill type, the saved workgroup choice and the last memo used by
     * this screen.
     */
    private SharedPreferences pref;          // 用于存储键值对的SharedPreferences
    /**
     * Filled asynchronously by getPersonInfobyFW and stays null if that request fails, which keeps
     * showCommitDialog from going on to submission.
     */
    private HRMRESOURCE hrmresource;         // 存储成员信息的对象
    /**
     * Filled asynchronously by getFWMktInfobyUserid; while it is null, drafts are neither saved
     * nor looked up and submission is refused.
     */
    private fwUserDepInfo depInfo;           // 存储部门信息的对象
    /**
     * Entries are changed in place by the quantity and batch dialogs, and the list itself is
     * cleared and refilled rather than reassigned, so the adapter and the draft code always see
     * the same instance.
     */
    private List<palGoodsInfo> gdlist = new ArrayList<>(); // 用于存储商品信息的列表

    // 适配器和对话框
    private palGoodsAdapter gdAdapter;       // 用于显示商品的适配器
    /**
     * Set by showProgress and cancelled by stopProgress; each lookup replaces the reference with a
     * new dialog.
     */
    private ProgressDialog mProgress;        // 加载进度对话框

    // 离线草稿支持
    private PalLocalDbHelper localDb;        // 离线草稿数据库
    /**
     * Row id of the local draft that mirrors gdlist. autoSaveDraft creates a row while this is not
     * positive and updates that row otherwise, and deleting, submitting or emptying the list sets
     * it back to -1.
     */
    private long currentDraftId = -1;        // 当前恢复的草稿ID，-1表示无草稿
    // 缓存当前打开的未提交草稿列表弹窗，用于二次操作时关闭
    private AlertDialog unsubmittedDraftDialog = null;

    // 泛微流程ID
    private String workFlowID = "39521";


    /**
     * Preferences and the local draft database are set up before initView, because initView reads
     * preferences at once and the market callback it starts goes on to the draft database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpalbyfw);
         // Initialize preferences
        pref = getSharedPreferences("", 0);
        // 初始化离线草稿数据库
        localDb = PalLocalDbHelper.getInstance(this);
        // 初始化视图
        initView();

    }

    /**
     * 初始化活动的视图和所有相关逻辑。
     * 设置监听器，填充下拉框，并获取初始数据。
     */
    public void initView() {
       // The help, flowchart, submit and total views are null-checked before use, so layouts
       // without them still work; the other views are used without a check and must exist in
       // activity_bpalbyfw.
       aciv_pal_new_back = (ImageButton) findViewById(R.id.aciv_pal_new_back);
       tv_pal_new_djlb = (TextView) findViewById(R.id.tv_pal_new_djlb);
       tv_pal_new_mkt = (TextView) findViewById(R.id.tv_pal_new_mkt);
       sp_pal_new_gz = (TextView) findViewById(R.id.sp_pal_new_gz);
       et_pal_new_code = (EditText) findViewById(R.id.et_pal_new_code);
       ib_pal_new_scan = (ImageButton) findViewById(R.id.ib_pal_new_scan);
       tv_pal_new_search = (TextView) findViewById(R.id.tv_pal_new_search);
       rv_pal_new_list  = (RecyclerView) findViewById(R.id.rv_pal_new_list);
       this.tv_pal_new_workflowpic = (TextView) findViewById(R.id.tv_pal_new_workflowpic);
       this.tv_pal_new_help = (TextView) findViewById(R.id.tv_pal_new_help);
       tv_pal_total_sl = (TextView) findViewById(R.id.tv_pal_total_sl);
       tv_pal_total_je = (TextView) findViewById(R.id.tv_pal_total_je);

       // Opens the process chart for workFlowID; fetchFlowChart keeps this button disabled while
       // its request is in flight.
       if (tv_pal_new_workflowpic != null) {
           tv_pal_new_workflowpic.setOnClickListener(v -> fetchFlowChart());
       }

       if (tv_pal_new_help != null) {
           tv_pal_new_help.setOnClickListener(v -> showHelpDialog());
       }



       // 提交单据按钮点击事件
       TextView submitButton = (TextView) findViewById(R.id.tv_pal_new_submitandaudit);
       // Submission starts with validation in showCommitDialog. It may pass through an over-stock
       // confirmation, then opens the memo dialog, and only that dialog calls submitPalBill_byfw.
       if (submitButton != null) {
           submitButton.setOnClickListener(v -> showCommitDialog());
       }

       // 设置返回按钮点击事件
        aciv_pal_new_back.setOnClickListener(v -> finish());
        // The bill type must be read here, before getMemoList runs at the end of this method,
        // because the memo request sends it. Values other than "1" and "2" leave the title label
        // as the layout set it.
        pal_djlb  = pref.getString("","");
        // 根据djlb设置标题
        if (pal_djlb.equals("1")) {

            tv_pal_new_djlb.setText("");
        }

        if (pal_djlb.equals("2")){

            tv_pal_new_djlb.setText("");
        }


        //手工输入条码，按确定键，开始查询
        tv_pal_new_search.setOnClickListener(view -> {
            //校验，条码如果小于6位的话，不开始查询
            int plen = et_pal_new_code.getText().toString().length();

           // Codes shorter than six characters are not looked up: a five-character entry only
           // raises a toast, while a six-character one goes to getPalGdInfo.
           if (plen<6){
               Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
           }else {
               // The typed text is sent exactly as entered, untrimmed.
               getPalGdInfo(et_pal_new_code.getText().toString());
           }
        });

        // 扫码按钮点击事件
        // 华为扫码
        ib_pal_new_scan.setOnClickListener(view -> {

            // 华为扫码
            if (XXPermissions.isGrantedPermissions(bpalbyfwActivity.this, PermissionLists.getCameraPermission())) {
                //华为扫码
                Intent intent1 = new Intent(bpalbyfwActivity.this, ScanByHuaweiActivity.class);
                // With the camera permission already held, the scanner opens directly; its result
                // comes back in onActivityResult under REQUEST_CODE_SCAN_ONE.
                startActivityForResult(intent1, REQUEST_CODE_SCAN_ONE);
            } else {
                // 使用AlertDialog包装Dialog
                new AlertDialog.Builder(bpalbyfwActivity.this)
                        .setTitle(getString(R.string.permission_purpose_camera_scan_title))
                        .setMessage(getString(R.string.permission_purpose_camera_scan_message))
                        .setCancelable(false)
                        .setPositiveButton("", (dialog, which) -> {
                            // The explanation dialog is closed before the permission request
                            // starts, so the two are not shown on top of each other;
                            // PermissionInterceptor and PermissionDescription are handed to that
                            // request.
                            dialog.dismiss();
                            XXPermissions.with(bpalbyfwActivity.this)
                                    .permission(PermissionLists.getCameraPermission())
                                    .interceptor(new PermissionInterceptor())
                                    .description(new PermissionDescription())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onResult(List<IPermission> granted, List<IPermission> denied) {
                                            // 有权限被拒绝
                                            if (!denied.isEmpty()) {
                                                // A permanently denied permission cannot be asked
                                                // for again, so the user is sent to the app's
                                                // permission settings; after an ordinary denial only
                                                // a toast is shown and the user can tap scan again.
                                                if (XXPermissions.isDoNotAskAgainPermissions(bpalbyfwActivity.this, denied)) {
                                                    Toast.makeText(bpalbyfwActivity.this, "已被永久拒绝授权,请手动授予权限", Toast.LENGTH_SHORT).show();
                                                    // 跳转到系统设置权限页面
                                                    XXPermissions.startPermissionActivity(bpalbyfwActivity.this, denied);
                                                } else {
                                                    Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                                }
                                                return;
                                            }

                                            // 相机权限已授予，启动扫码
                                            Intent ii = new Intent(bpalbyfwActivity.this, ScanByHuaweiActivity.class);
                                            // Reached only when nothing was denied, so the scanner
                                            // can use the camera.
                                            startActivityForResult(ii, REQUEST_CODE_SCAN_ONE);
                                        }
                                    });
                        })
                        .setNegativeButton("", (dialog, which) -> {
                            // Declining the explanation leaves the permission untouched and
                            // nothing else happens.
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }

        });

        // --- Spinner for Goods Group (Workgroup) ---
        // 定义工作组名称
        String[] gzarr    = {"","","","","","","","","","","","","","","","","","","","","",""};
        // 定义工作组ID (数据值)
        String[] gzidarr = {"0110","0120","0121","0122","0123","0111","0112","0113","0114","0116","0117","0220","0221","0222","0331","0332","0333","0334","0336","","0115","0118"};

        // 创建用于显示的组合数组
        String[] displayItems = new String[gzarr.length];
        // gzarr and gzidarr are parallel arrays of the same length, so menu position i maps to
        // both. Each label is the name followed by the id in brackets; for example, position 1
        // gives a label ending in " (0120)".
        for (int i = 0; i < gzarr.length; i++) {
            displayItems[i] = gzarr[i] + " (" + gzidarr[i] + ")";
        }

        // 从共享首选项中加载上次选择的工作组，默认为第一项
        String bpal_gzid = pref.getString("bpal_gzid_mychose","null");
        // The saved choice is kept under two preference keys, and the string "null" is their
        // default.
        String bpal_gzname = pref.getString("bpal_gzname_mychose","null");
        // With no saved id, the first workgroup of the arrays is used; otherwise the saved id and
        // name are taken as stored, without looking them up in gzidarr.
        if (bpal_gzid.equals("null")){
            choseGz = gzidarr[0];
            choseGzName = gzarr[0];
            sp_pal_new_gz.setText(choseGzName);
        }else{

            choseGz = bpal_gzid;
            choseGzName = bpal_gzname;
            sp_pal_new_gz.setText(bpal_gzname);
        }

        // 点击事件改为弹出MenuDialog
        sp_pal_new_gz.setOnClickListener(view -> {

            // The selected position gives both the new id and the new name. Picking a different
            // workgroup while goods are listed needs confirmation, because those goods were looked
            // up under the old workgroup id. Picking the same workgroup, or any workgroup with an
            // empty list, is applied at once.
            new MenuDialog.Builder(bpalbyfwActivity.this)
                    .setList(displayItems)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String item) {
                            // position is the index into displayItems, which has the same order as
                            // gzidarr and gzarr.
                            String newBpalgzid = gzidarr[position];
                            String newBpalgzname = gzarr[position];
                            // 工作组有变化且当前有商品数据时，切换需要确认并清空
                            if (!newBpalgzid.equals(choseGz) && gdlist != null && !gdlist.isEmpty()) {
                                // The message states how many goods will be cleared, taken from
                                // gdlist.size() at the moment of selection.
                                new AlertDialog.Builder(bpalbyfwActivity.this)
                                        .setTitle("")
                                        .setMessage("切换柜组将清空当前已录入的 " + gdlist.size() + " 件商品，确定要切换到「" + newBpalgzname + "")
                                        .setPositiveButton("", (d, w) -> {
                                            // On confirmation the choice is applied and saved,
                                            // then gdlist is cleared and the adapter dropped. The
                                            // showList call then finds an empty list, and its
                                            // autoSaveDraft deletes the current draft.
                                            choseGz = newBpalgzid;
                                            choseGzName = newBpalgzname;
                                            sp_pal_new_gz.setText(choseGzName);
                                            // 保存选择
                                            SharedPreferences.Editor edit = pref.edit();
                                            edit.putString("bpal_gzid_mychose", choseGz);
                                            edit.putString("bpal_gzname_mychose", choseGzName);
                                            // commit() writes the preferences synchronously, so
                                            // the new choice is stored before the list is cleared.
                                            edit.commit();
                                            // 清空商品列表
                                            gdlist.clear();
                                            // Dropping the adapter makes showList create a new one
                                            // over the emptied list.
                                            gdAdapter = null;
                                            shouldConfirmExit = false;
                                            showList();
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                            } else {
                                // No goods would be lost, so the new choice is applied and saved
                                // immediately.
                                choseGz = newBpalgzid;
                                choseGzName = newBpalgzname;
                                sp_pal_new_gz.setText(choseGzName);
                                SharedPreferences.Editor edit = pref.edit();
                                edit.putString("bpal_gzid_mychose", choseGz);
                                edit.putString("bpal_gzname_mychose", choseGzName);
                                edit.commit();
                            }
                        }

                        // Dismissing the menu keeps the current workgroup.
                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
       // 获取备注信息
       getMemoList();
       // 获取成员信息
       getPersonInfobyFW();
       // 获取门店信息
       getFWMktInfobyUserid();

    }

    // --- Core Logic ---

    /**
     * 显示提交单据确认对话框。
     * 验证商品数量及库存后，提交单据。
     */
    private void showCommitDialog(){
        // Checks run in order: list not empty, staff and market records loaded, each quantity
        // positive, then stock for bill type "1". The first failure stops with a toast or a
        // dialog.
        if (gdlist==null || gdlist.isEmpty()){
            Toast.makeText(bpalbyfwActivity.this, "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both records come from the requests started in initView, which are not retried, hence
        // the advice to leave and reopen the screen.
        if (depInfo == null || hrmresource == null){
            Toast.makeText(bpalbyfwActivity.this, "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查是否所有商品的报损数量都大于0
        boolean allcanpost = true;
        // Holds the name of the first item that fails the quantity check, for the toast.
        String noPostTitle = "";
        // Stops at the first item whose quantity is missing or not positive; with quantities 2, 0
        // and 3 the second item is named.
        for (palGoodsInfo pgi : gdlist) {
            if (pgi.getPalsl() == null || pgi.getPalsl() <= 0) {
                allcanpost = false;
                noPostTitle = pgi.getPGCNAME();
                break;
            }
        }
        if (!allcanpost ){
            Toast.makeText(bpalbyfwActivity.this, ""+ noPostTitle +"", Toast.LENGTH_SHORT).show();
            return;
        }

        // 报损单库存校验：列表中的柜组数量超过库存时直接阻止，其他柜组需弹窗确认
        if ("1".equals(pal_djlb)) {
            // Workgroups in this list may never go over stock. The same list is repeated in
            // getPalGdInfo, addGoodsToList and showQuantityInputDialog, and the copies must stay
            // the same.
            String[] damageGzIds = {"0220","0221","0222","0331","0332","0333","0334","0336"};
            boolean isDamageGz = false;
            for (String did : damageGzIds) {
                if (did.equals(choseGz)) {
                    isDamageGz = true;
                    break;
                }
            }

            // 遍历检查每个商品
            for (palGoodsInfo info : gdlist) {
                try {
                    // A stock value that is not a number makes the NumberFormatException skip this
                    // item, so only parsable stock is compared.
                    double kcsl = Double.parseDouble(info.getKCSL());
                    // For example, a quantity of 5 against stock of 3.5 exceeds it: listed
                    // workgroups stop here, and the others get a confirmation dialog.
                    if (info.getPalsl() != null && info.getPalsl() > kcsl) {
                        if (isDamageGz) {
                            // 列表中的柜组：直接阻止，不允许进入备注
                            Toast.makeText(bpalbyfwActivity.this,
                                    "" + info.getPGCNAME() + "】的报损数量超过库存（" + info.getKCSL() + info.getPGUNIT() + "",
                                    Toast.LENGTH_LONG).show();
                            // Returning keeps the memo dialog from opening, so the user has to
                            // lower the quantity first.
                            return;
                        } else {
                            // 其他柜组：弹窗确认超量
                            showOverStockConfirmDialog(info, null);
                            // Only the first over-stock item is confirmed. The null memo makes the
                            // confirmation open the memo dialog instead of submitting, and the
                            // remaining items are not checked again.
                            return;
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // 数量有效，进入备注输入对话框
        showMemoInputDialog(null);
    }

    /**
     * Posts the stored user id and, on a success response, parses the returned data into
     * hrmresource. The field is written directly in the callback, while toasts are posted to the
     * UI thread. Network errors are ignored and leave hrmresource null, which showCommitDialog
     * later reports.
     */
    public void getPersonInfobyFW(){
        // 通过接口获取成员信息
        // 当前用户的ERP ID
        String uerpid = pref.getString("userid",null);
        OkHttpUtils
                .post()
                .url("http://oa-gateway.example:10186/jhyd/workflow/getFWPersonInfo")
                .addParams("userid", uerpid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("获取泛微人员信息: "+response);
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                        if (commonResponse.isSuccess()) {
                            // getData() is turned back into text with toString and parsed again as
                            // HRMRESOURCE.
                            hrmresource = JSON.parseObject(commonResponse.getData().toString(), HRMRESOURCE.class);
                        } else {
                            // 处理错误
                            bpalbyfwActivity.this.runOnUiThread(() -> Toast.makeText(bpalbyfwActivity.this, ""+commonResponse.getMessage(), Toast.LENGTH_SHORT).show());
                        }

                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {

                    }

                });

    }

    // 获取当前操作的对应市场信息
    public void getFWMktInfobyUserid(){

        // Uses the same request shape as getPersonInfobyFW; the result decides whether this screen
        // can be used at all.
        String uerpid = pref.getString("userid",null);
        OkHttpUtils
                .post()
                .url("")
                .addParams("userid", uerpid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                        if (commonResponse.isSuccess()) {
                            // depInfo is assigned before the market id check, so an account
                            // without a market still leaves a non-null depInfo until the screen
                            // finishes.
                            depInfo = JSON.parseObject(commonResponse.getData().toString(),fwUserDepInfo.class);
                            // 检查获取的市场信息是否为空
                            if (depInfo.getMktid() == null || depInfo.getMktid().trim().isEmpty()) {
                                // A blank market id ends the screen: the dialog cannot be
                                // cancelled, and its only button calls finish().
                                bpalbyfwActivity.this.runOnUiThread(() -> {
                                    // 如果市场ID为空，提示用户并退出界面
                                    new AlertDialog.Builder(bpalbyfwActivity.this)
                                            .setTitle("")
                                            .setMessage("您的账号未在OA系统中配置门店信息，请联系管理员配置后再使用！")
                                            .setPositiveButton("", (dialog, which) -> bpalbyfwActivity.this.finish())
                                            .setCancelable(false)
                                            .show();
                                });
                                return;
                            }
                            // The label joins mktid and mktname with nothing between them, for
                            // example "101" and "North" give "101North"; later code recovers the
                            // code as the first three characters. The draft check is queued right
                            // after, because it needs depInfo for the market id.
                            bpalbyfwActivity.this.runOnUiThread(() -> {
                                // 如果市场ID有效，显示市场信息
                                tv_pal_new_mkt.setText(depInfo.getMktid()+depInfo.getMktname());
                            });
                            // 通过泛微获取的部门信息，校验是否有草稿数据未提交
                            bpalbyfwActivity.this.runOnUiThread(() -> checkUnsubmittedAndPrompt());
                        } else {
                           // A non-success response only shows its message. tv_pal_new_mkt and
                           // depInfo stay unset, so lookups and submission cannot work until the
                           // screen is reopened.
                           bpalbyfwActivity.this.runOnUiThread(() -> Toast.makeText(bpalbyfwActivity.this, ""+commonResponse.getMessage(), Toast.LENGTH_SHORT).show());
                        }
                    }
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 库存超量确认对话框，确认后直接提交（有备注时）或进入备注输入
     */
    private void showOverStockConfirmDialog(palGoodsInfo info, String memo) {
        // Confirming either submits directly with the given memo or, when memo is null, continues
        // to the memo dialog; cancelling abandons the submission. The only caller in this class,
        // showCommitDialog, passes null.
        new AlertDialog.Builder(bpalbyfwActivity.this)
                .setTitle("")
                .setMessage("" + info.getPGCNAME() +
                        "】的报损数量（" + info.getPalsl() + info.getPGUNIT() +
                        "）超过当前库存（" + info.getKCSL() + info.getPGUNIT() +
                        "")
                .setPositiveButton("", (dialog, which) -> {
                    if (memo != null) {
                        submitPalBill_byfw(memo);
                    } else {
                        showMemoInputDialog(null);
                    }
                })
                .setNegativeButton("", null)
                .show();
    }

    /**
     * 弹出备注输入对话框，用户填写备注后进入提交流程。
     * 如果 autoFillMemo 不为空，则预填备注内容。
     * 备注为必填项。
     */
    private void showMemoInputDialog(String autoFillMemo) {
        // Builds the memo dialog from dia_bpal_commit_byfw. autoFillMemo pre-fills the text, and
        // tapping a suggestion replaces whatever was typed.
        AlertDialog.Builder builder = new AlertDialog.Builder(bpalbyfwActivity.this);
        View dialogView = LayoutInflater.from(bpalbyfwActivity.this).inflate(R.layout.dia_bpal_commit_byfw, null);
        builder.setView(dialogView);

        EditText et_memo = dialogView.findViewById(R.id.et_pal_new_memo);
        RecyclerView rv_memo = dialogView.findViewById(R.id.rv_pal_new_chosememo);
        TextView btn_submit = dialogView.findViewById(R.id.tv_pal_new_submitandaudit);
        ImageView iv_close = dialogView.findViewById(R.id.iv_pal_gdinfo_close);

        if (autoFillMemo != null) {
            et_memo.setText(autoFillMemo);
        }

        // Suggestions are laid out in two staggered vertical columns.
        rv_memo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Bound to the palMemos2 list as it is at this moment. getMemoList assigns a new list when
        // its response arrives, so suggestions that load later appear the next time this dialog
        // opens.
        memoAdapter memoadapter = new memoAdapter(R.layout.item_pal_chosememo, palMemos2);
        rv_memo.setAdapter(memoadapter);
        // position indexes palMemos2, the same list the adapter was built on.
        memoadapter.setOnItemClickListener((adapter, view, position) -> {
            et_memo.setText(palMemos2.get(position).getBPAL_MEMO());
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        // The listener is attached after show(). A blank or whitespace-only memo is refused and
        // the dialog stays open.
        btn_submit.setOnClickListener(view -> {
            String memo = et_memo.getText().toString().trim();
            if (memo.isEmpty()) {
                Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request starts and the dialog closes without waiting for the answer; the result
            // is shown later as a toast.
            submitPalBill_byfw(memo);
            dialog.dismiss();
        });

        // Closing abandons the submission; the list and draft stay as they were.
        iv_close.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * 提交单报损据到泛微OA系统。
     * 1. 构建包含头部信息的 'mainData' JSON。
     * 2. 构建包含每个商品详情的 'detailData' JSON。
     * 3. 发送请求以创建流程。
     *
     * @param memo The memo content
     */
    private void submitPalBill_byfw(String memo) {
        // 获取当前登录用户id
        String userid = pref.getString("userid",null);
        // 获取系统唯一的id
        String unid = TankUtils.getlNumbyTime();

        // Both branches join the market name and the workgroup name with a hyphen; the rounded
        // total is appended to this title once the lines have been summed.
        String requestname = "";
        if ("1".equals(pal_djlb)) {
            requestname = "" + depInfo.getMktname() + "-" + choseGzName;
        } else {
            requestname = "" + depInfo.getMktname() + "-" + choseGzName;
        }
        // Header values come from hrmresource, depInfo and the market label, so both records must
        // be loaded, as showCommitDialog ensures. The label is split into its first three
        // characters (market code) and the rest (market name), matching how getFWMktInfobyUserid
        // wrote it: "101North" gives "101" and "North".
        String departmentid = hrmresource.getDepartmentid().toString();
        String subcompanyid1 = hrmresource.getSubcompanyid1().toString();
        // 获取当前日期
        String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        // 获取当前用户的手机号
        String haomaxw =  hrmresource.getMobile().toString();
        // 市场名称
        String mktname =tv_pal_new_mkt.getText().toString().substring(3);
        // 市场编码
        String mktid =tv_pal_new_mkt.getText().toString().substring(0,3);
        // 门店部门id
        String pghmktid = depInfo.getFwdepid();

        //================处理表格字段=======================
        Map<String,String>  stringMap = new HashMap<>();
        // Header values are stored here by form field name and read back later through mainfields,
        // so a value reaches the request only if its key also appears in mainfields.
        stringMap.put("", departmentid);
        stringMap.put("", subcompanyid1);
        stringMap.put("", date);
        stringMap.put("", haomaxw);
        stringMap.put("", hrmresource.getId().toString());
        stringMap.put("", memo);
        stringMap.put("", mktname);
        stringMap.put("", "0");
        stringMap.put("", mktid);
        stringMap.put("", mktid);
        stringMap.put("", pghmktid);
        stringMap.put("", choseGz);
        stringMap.put("", choseGzName);
        stringMap.put("inputor", userid);
        stringMap.put("", pal_djlb);
        stringMap.put("bphflag", "");
        stringMap.put("", unid);

        // 构建明细数据
        JSONArray jsonArray = new JSONArray();
        // Running sum of the rounded line amounts; it is written into the header and appended to
        // the title.
        double totalprice = 0;
        // Each item with a positive quantity becomes one detail record. showCommitDialog has
        // already rejected quantities that are not positive, so in practice every listed item is
        // sent.
        for (palGoodsInfo pgi:gdlist) {
            // 仅处理数量大于0的商品
            if (pgi.getPalsl()!=null && pgi.getPalsl() > 0){
                // The unit price is taken from the chosen batch; with no batch chosen it is "0",
                // so the line amount is 0.
                String price = pgi.getChoseBatch() != null ? pgi.getChoseBatch().getBTHSHSJ() : "0";
                double unitPrice = 0.0;
                // An unparsable price also becomes 0. Price and amount are each rounded to two
                // decimals: 3.456 becomes 3.46, and 3 units give 3.46 × 3 = 10.379999…, which
                // rounds to 10.38.
                try { unitPrice = Double.parseDouble(price); } catch (Exception ignored) {}
                // 商品单价
                double jjupdate = Math.round(unitPrice  * 100) / 100.0;
                // 商品数量
                double thsl = pgi.getPalsl();
                // 商品总价
                double bpdje = Math.round(jjupdate * thsl * 100) / 100.0;
                // Holds the field objects of this one record, each a {fieldName, fieldValue} pair.
                JSONArray sub_jsonArray = new JSONArray();
                // The rounded line amount, not an unrounded product, is added, so the total equals
                // the sum of the submitted line amounts.
                totalprice = totalprice + bpdje;
                JSONObject sub_jsonobj0 = new JSONObject();
                sub_jsonobj0.put("fieldName", "");
                // The barcode is used when present, with the goods id as the fallback.
                sub_jsonobj0.put("fieldValue", pgi.getPGBARCODE() != null ? pgi.getPGBARCODE() : pgi.getPGGDID());
                // 参数1：泛微字段名，参数2字段值"" (报损数量)
                JSONObject sub_jsonobj1 = new JSONObject();
                sub_jsonobj1.put("fieldName", "");
                sub_jsonobj1.put("fieldValue", String.valueOf(thsl));
                // 参数1：泛微字段名，参数2字段值"" (报损金额)
                JSONObject sub_jsonobj2 = new JSONObject();
                sub_jsonobj2.put("fieldName", "");
                sub_jsonobj2.put("fieldValue", bpdje);
                // 参数1：泛微字段名，参数2字段值"" (商品名称)
                JSONObject sub_jsonobj3 = new JSONObject();
                sub_jsonobj3.put("fieldName", "");
                sub_jsonobj3.put("fieldValue", pgi.getPGCNAME() != null ? pgi.getPGCNAME() : "");
                // 参数1：泛微字段名，参数2字段值"" (商品ID)
                JSONObject sub_jsonobj4 = new JSONObject();
                sub_jsonobj4.put("fieldName", "");
                sub_jsonobj4.put("fieldValue", pgi.getPGGDID() != null ? pgi.getPGGDID() : "");
                // 设置明细表 gg规格
                JSONObject sub_jsonobj5 = new JSONObject();
                sub_jsonobj5.put("fieldName","gg");
                sub_jsonobj5.put("fieldValue", pgi.getGBSPEC() != null ? pgi.getGBSPEC() : "");
                // 参数1：泛微字段名 catid 商品大类
                JSONObject sub_jsonobj6 = new JSONObject();
                sub_jsonobj6.put("fieldName", "");
                sub_jsonobj6.put("fieldValue", pgi.getPGCATID() != null ? pgi.getPGCATID() : "");
                // 参数1：泛微字段名，参数2字段值"" (单位)
                JSONObject sub_jsonobj7 = new JSONObject();
                sub_jsonobj7.put("fieldName", "");
                sub_jsonobj7.put("fieldValue", pgi.getPGUNIT() != null ? pgi.getPGUNIT() : "");
                // 参数1：泛微字段名 ,参数2：字段值"00"
                JSONObject sub_jsonobj8 = new JSONObject();
                sub_jsonobj8.put("fieldName", "");
                sub_jsonobj8.put("fieldValue", "00");
                // 参数1：泛微字段名 ,参数2：字段值""
                JSONObject bpdph = new JSONObject();
                bpdph.put("fieldName", "");
                // Batch number and supplier name also come from the chosen batch and are sent
                // empty when no batch is chosen.
                bpdph.put("fieldValue", pgi.getChoseBatch() != null ? pgi.getChoseBatch().getBTSEQ() : "");
                // 参数1：泛微字段名 ,参数2：字段值""
                JSONObject bpdgysmc = new JSONObject();
                bpdgysmc.put("fieldName", "");
                bpdgysmc.put("fieldValue", pgi.getChoseBatch() != null ? pgi.getChoseBatch().getSBCNAME() : "");
                // 参数1：泛微字段名 ,参数2：字段值""
                JSONObject bpdjj = new JSONObject();
                bpdjj.put("fieldName", "jj");
                bpdjj.put("fieldValue", jjupdate);

                // 参数1：泛微字段名 ,参数2：字段值""
                JSONObject bpduid = new JSONObject();
                bpduid.put("fieldName", "bpduid");
                bpduid.put("fieldValue", pgi.getPGUID() != null ? pgi.getPGUID() : "");
                // 参数1：泛微字段名 ,参数2：字段值""
                JSONObject bpdsupid = new JSONObject();
                bpdsupid.put("fieldName", "bpdsupid");
                bpdsupid.put("fieldValue", pgi.getChoseBatch() != null && pgi.getChoseBatch().getBTSUPID() != null ? pgi.getChoseBatch().getBTSUPID() : "");

                // 复制一份数量
                JSONObject pssl1 = new JSONObject();
                pssl1.put("fieldName", "");
                pssl1.put("fieldValue", String.valueOf(thsl));

                // All fifteen field objects are added to one record in a fixed order; the quantity
                // appears twice, as sub_jsonobj1 and as pssl1.
                sub_jsonArray.add(sub_jsonobj0);
                sub_jsonArray.add(sub_jsonobj1);
                sub_jsonArray.add(sub_jsonobj2);
                sub_jsonArray.add(sub_jsonobj3);
                sub_jsonArray.add(sub_jsonobj4);
                sub_jsonArray.add(sub_jsonobj5);
                sub_jsonArray.add(sub_jsonobj6);
                sub_jsonArray.add(sub_jsonobj7);
                sub_jsonArray.add(sub_jsonobj8);
                sub_jsonArray.add(bpdph);
                sub_jsonArray.add(bpdgysmc);
                sub_jsonArray.add(bpdjj);
                sub_jsonArray.add(bpduid);
                sub_jsonArray.add(bpdsupid);
                sub_jsonArray.add(pssl1);

                // Each record wraps its field array under workflowRequestTableFields.
                JSONObject fieldList = new JSONObject();
                // Every record is sent with recordOrder 0.
                fieldList.put("recordOrder",Integer.valueOf(0));
                fieldList.put("workflowRequestTableFields",sub_jsonArray);
                jsonArray.add(fieldList);
            }
        }

        // 格式化总金额字符串
        String jestring = String.format("", totalprice);
        // 将总金额添加到主表数据中
        stringMap.put("", jestring);

        //============拼接标题===================
        if ("1".equals(pal_djlb)) {
            requestname = "" + requestname + "" + String.format("", totalprice) + ")";
        } else {
            requestname = "" + requestname + "" + String.format("", totalprice) + ")";
        }

        // 将主表数据存入
        stringMap.put("", requestname);

        // mainfield是泛微数据库中的字段名
        String[] mainfields = {"", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "",};

        // Each main field name becomes a {fieldName, fieldValue} object, in the order of
        // mainfields.
        JSONArray jsonArray2 = new JSONArray();
        for (String field:mainfields) {
            JSONObject fieldJson = new JSONObject();
            fieldJson.put("fieldName", field);
            // 处理数值为null的情况
            String strValue = stringMap.get(field);
            fieldJson.put("fieldValue", strValue != null ? strValue : "");
            jsonArray2.add(fieldJson);
        }

        // 转换为Json字符串
        String mainDataStr = jsonArray2.toString();

        // The detail payload is an array holding one table object: tableDBName names the detail
        // table, and workflowRequestTableRecords carries the records built above.
        JSONObject jsonObject = new JSONObject();
        try {

            // 设置明细表表名
            jsonObject.put("tableDBName","formtable_main_342_dt1");
            jsonObject.put("workflowRequestTableRecords",jsonArray);
        }catch (Exception e) {
            e.printStackTrace();
        }

        JSONArray json = new JSONArray();
        // 将jsonObject添加到json中
        json.add(jsonObject);
        String detailData = json.toString();

        System.out.println("mainDataStr: "+mainDataStr);
        System.out.println("detailData: "+detailData);
        // 提交泛微创建流程
        OkHttpUtils
                .post()
                .url("http://oa-gateway.example:10186/jhyd/workflow/doCreateRequest")
                .addParams("userid", userid)
                .addParams("mainData", mainDataStr)
                .addParams("detailData", detailData)
                .addParams("workflowId", workFlowID)
                .addParams("requestName", requestname)
                .build()
                .execute(new StringCallback() {
                    // A network failure only shows the exception message; the list and draft are
                    // kept, so the user can submit again.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        bpalbyfwActivity.this.runOnUiThread(() -> {
                            Toast.makeText(bpalbyfwActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                        
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        // The response is handled on the UI thread because success changes the
                        // list and the adapter. Any parse failure, including a missing data
                        // object, falls into the catch and shows a generic toast.
                        bpalbyfwActivity.this.runOnUiThread(() -> {
                            try {
                                com.alibaba.fastjson.JSONObject jsres = JSON.parseObject(response);
                                String jscode = jsres.getString("code");
                                // 判断是否返回成功
                                if ("SUCCESS".equals(jscode)) {
                                    // requestid is read as a plain object and turned into text; if
                                    // it is absent the toast shows no id.
                                    com.alibaba.fastjson.JSONObject dataJo = jsres.getJSONObject("data");
                                    Object objreqid = dataJo.get("requestid");
                                    String strreqid = objreqid != null ? objreqid.toString() : "";
                                    Toast toast = Toast.makeText(bpalbyfwActivity.this, "" + strreqid, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    // 提交成功，标记草稿为已提交状态
                                    markDraftSubmitted();
                                    // 提交成功后，清空列表
                                    gdlist.clear();
                                    // markDraftSubmitted runs first and resets currentDraftId. The
                                    // autoSaveDraft started by showList on the now empty list
                                    // therefore has no draft to delete, and the submitted draft
                                    // row remains.
                                    gdAdapter = null;
                                    shouldConfirmExit = false;
                                    showList();
                                } else {
                                    // Any code other than SUCCESS shows errMsg and leaves the list
                                    // and draft untouched.
                                    String errMsg = jsres.getString("errMsg");
                                    Toast toast = Toast.makeText(bpalbyfwActivity.this, "" + errMsg, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } catch (Exception e) {
                                Toast toast = Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                e.printStackTrace();
                            }
                        });
                    }

                });
    }

    // --- Activity Lifecycle & Event Handling ---

    /**
     * 获取流程图地址并跳转 FlowChartActivity 显示。
     */
    private void fetchFlowChart() {
        // Requests the chart address for workFlowID with a GET and opens FlowChartActivity on it.
        String userId = pref.getString("userid", null);
        // The button stays disabled until one of the callbacks enables it again, so repeated taps
        // cannot start duplicate requests.
        tv_pal_new_workflowpic.setEnabled(false);
        OkHttpUtils
                .get()
                .url("http://oa-gateway.example:10186/jhyd/workflow/getWorkflowChartById")
                .addParams("workflowid", workFlowID)
                .addParams("userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Failure re-enables the button before showing the toast, so the user can
                        // try again.
                        bpalbyfwActivity.this.runOnUiThread(() -> {
                            tv_pal_new_workflowpic.setEnabled(true);
                            Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        bpalbyfwActivity.this.runOnUiThread(() -> {
                            // The button is re-enabled first, so every outcome below, including
                            // exceptions, leaves it usable.
                            tv_pal_new_workflowpic.setEnabled(true);
                            try {
                                com.alibaba.fastjson.JSONObject jsres = JSON.parseObject(response);
                                // jsres 为 null 时直接提示
                                if (jsres == null) {
                                    // A body that parses to null is reported with a toast and
                                    // nothing opens.
                                    Toast.makeText(bpalbyfwActivity.this, "",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String jscode = jsres.getString("code");
                                // The code decides the outcome: NO_PERMISSION and other failure
                                // codes show a message, and SUCCESS with a non-empty chartUrl
                                // opens the chart.
                                if ("NO_PERMISSION".equals(jscode)) {
                                    Toast.makeText(bpalbyfwActivity.this, "无权限查看该流程图",
                                            Toast.LENGTH_SHORT).show();
                                } else if ("SUCCESS".equals(jscode)) {
                                    com.alibaba.fastjson.JSONObject dataJo = jsres.getJSONObject("data");
                                    // A missing data object is treated like a missing address.
                                    String chartUrl = dataJo != null ? dataJo.getString("chartUrl") : null;
                                    if (chartUrl == null || chartUrl.isEmpty()) {
                                        Toast.makeText(bpalbyfwActivity.this, "流程图地址为空",
                                                Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // 相对路径补齐前缀
                                    String absoluteUrl = chartUrl;
                                    // An address that does not start with http is treated as
                                    // relative and gets a prefix; absolute addresses are used
                                    // unchanged.
                                    if (!absoluteUrl.startsWith("http")) {
                                        absoluteUrl = "" + chartUrl;
                                    }
                                    // 跳转 FlowChartActivity 显示流程图
                                    Intent flowchartIntent = new Intent(bpalbyfwActivity.this, dalriro.tank.com.jhyd5.workflow.FlowChartActivity.class);
                                    // FlowChartActivity receives the address in the chart_url
                                    // extra.
                                    flowchartIntent.putExtra("chart_url", absoluteUrl);
                                    bpalbyfwActivity.this.startActivity(flowchartIntent);
                                } else {
                                    // errMsg may be a non-empty string or a JSON object. An empty
                                    // object ("{}") or any other type keeps the initial text,
                                    // which is then shown.
                                    String errMsg = "";
                                    try {
                                        Object errMsgObj = jsres.get("errMsg");
                                        if (errMsgObj instanceof String && !((String) errMsgObj).isEmpty()) {
                                            errMsg = (String) errMsgObj;
                                        } else if (errMsgObj instanceof com.alibaba.fastjson.JSONObject) {
                                            String jsonText = errMsgObj.toString();
                                            if (!jsonText.equals("{}")) errMsg = jsonText;
                                        }
                                    } catch (Exception ignored) {}
                                    Toast.makeText(bpalbyfwActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * 处理扫码结果。
     * 扫码成功返回后，调用事件开始对扫码结果进行处理查询。
     *
     * @param requestCode 请求代码。预期为 REQUEST_CODE_SCAN_ONE。
     * @param resultCode  结果代码。预期为 RESULT_OK。
     * @param data        包含扫码结果的Intent。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_CODE_SCAN_ONE are handled; a cancelled scan does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner returns an HmsScan under scanResult, and its original value is used as
            // the barcode. Unlike typed codes, scanned codes have no six-character minimum.
            HmsScan obj = (HmsScan) data.getParcelableExtra("scanResult");
            if (obj != null) {
                // 拿到条码值后，开始进行查询
                getPalGdInfo(obj.getOriginalValue());
            }
        }

    }

    /**
     * 根据条码获取商品信息并处理查询结果。
     * 发送HTTP POST请求到后端API获取商品列表。
     *
     * @param gdbarcode 要查询的商品条码。
     */
    public void getPalGdInfo(String gdbarcode) {
        // Looks up goods by code for the current market and workgroup. A single match is added,
        // and several matches are offered for choice. Both callbacks close the progress dialog
        // shown here.
        showProgress();
        String userid = pref.getString("userid",null);
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        // 生成签名
        String signature = Md5Util.md5Diagest(userid+ "SIGN_SALT_PLACEHOLDER"+ currentTimeMillis);
        // The map holds the lookup parameters; it is sent encrypted rather than as separate form
        // fields.
        String url = "";
        Map<String,String>  stringMap = new HashMap<>();

        // The market code is cut from the market label, so the label must already hold the value
        // set by getFWMktInfobyUserid; a label shorter than three characters throws here.
        stringMap.put("mktid",tv_pal_new_mkt.getText().toString().trim().substring(0,3));
        stringMap.put("userid",userid);
        stringMap.put("mfid",choseGz);
        stringMap.put("barcode",gdbarcode);
        stringMap.put("", pal_djlb);
        // The timestamp and its MD5 signature, built from the user id, a fixed salt and this
        // timestamp, travel inside the encrypted payload, so each request carries a fresh pair.
        stringMap.put("timesamp",currentTimeMillis);
        stringMap.put("signature",signature);

        //拿到key
        byte[] key = {};
        // The whole parameter map is serialized to JSON, encrypted with hutool AES and sent
        // hex-encoded as the single str parameter.
        AES aes = SecureUtil.aes(key);
        //aes加密
        String jinakey = aes.encryptHex(JSON.toJSONString(stringMap));

        // StringCallBack
        OkHttpUtils
                .post()
                .url(url)
                .addParams("str",jinakey)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // On failure only the progress dialog closes; the typed code stays in the
                        // box so the user can retry.
                        bpalbyfwActivity.this.runOnUiThread(() -> stopProgress());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(""+response);
                        bpalbyfwActivity.this.runOnUiThread(() -> {
                            // The progress dialog closes before the result is handled, so the
                            // dialogs opened below are not hidden behind it.
                            stopProgress();
                            try {
                                CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                                // Success with data first clears the code box, then parses the
                                // data as a list of palGoodsInfo. An empty list adds nothing and
                                // shows no message.
                                if (commonResponse.isSuccess() && commonResponse.getData()!=null) {
                                    // 清空编码
                                    et_pal_new_code.setText("");
                                    // 处理多个商品
                                    List<palGoodsInfo> gdinfolists = JSON.parseArray(commonResponse.getData().toString(),palGoodsInfo.class);

                                    // Several matches, for example two goods sharing one code,
                                    // open showSelectGoodsDialog, whose choice goes through
                                    // addGoodsToList; one match is handled below with the same
                                    // rules.
                                    if (gdinfolists != null && gdinfolists.size() > 1) {
                                        // 有多个商品：弹出选择对话框
                                        showSelectGoodsDialog(gdinfolists);
                                    } else if (gdinfolists != null && gdinfolists.size() == 1) {
                                        // 只有一个商品：直接处理
                                        palGoodsInfo newbpi = gdinfolists.get(0);

                                        //查询当前的商品是不是已经在列表中
                                        boolean isexit = false;
                                        // -1 means not found; otherwise it holds the index of the
                                        // matching listed item.
                                        int exitPosition = -1;  // 保存已存在商品的位置
                                        for (int i = 0; i < gdlist.size(); i++) {
                                            palGoodsInfo pgoodsinfo = gdlist.get(i);
                                            // An item counts as already listed if its goods id or
                                            // its barcode equals that of a listed item. Listed
                                            // items need non-null values for both, because equals
                                            // is called on them.
                                            if (pgoodsinfo.getPGGDID().equals(newbpi.getPGGDID()) ||
                                                pgoodsinfo.getPGBARCODE().equals(newbpi.getPGBARCODE())) {
                                                isexit = true;
                                                exitPosition = i;
                                                break;
                                            }
                                        }

                                        if (isexit) {
                                            // 商品已存在：滚动到该位置并高亮提示
                                            Toast.makeText(bpalbyfwActivity.this, "该商品已存在列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                                            // The scroll is requested first and the highlight
                                            // delayed by 500 ms, giving the row time to be laid
                                            // out.
                                            rv_pal_new_list.scrollToPosition(exitPosition);
                                            // 延迟执行高亮动画，等待滚动完成
                                            final int pos = exitPosition;
                                            rv_pal_new_list.postDelayed(() -> {
                                                // If the row still has no view holder after the
                                                // delay, the highlight is skipped.
                                                RecyclerView.ViewHolder vh = rv_pal_new_list.findViewHolderForAdapterPosition(pos);
                                                if (vh != null) {
                                                    View itemView = vh.itemView;
                                                    // 查找 CardView 并高亮背景
                                                    CardView cardView = itemView.findViewById(R.id.cv_pal_gdinfo_card);
                                                    // The CardView is preferred so that the card's own
                                                    // background is animated; the whole row is used when
                                                    // the card is not found.
                                                    View targetView = cardView != null ? cardView : itemView;

                                                    // 创建背景色动画：白色 -> 金色 -> 白色
                                                    android.animation.ObjectAnimator bgAnim = android.animation.ObjectAnimator.ofObject(
                                                            targetView,
                                                            "backgroundColor",
                                                            new android.animation.ArgbEvaluator(),
                                                            0xFFFFFFFF,  // 白色
                                                            0xFFFFD700,  // 金色高亮
                                                            0xFFFFFFFF   // 恢复白色
                                                    );
                                                    // A duration of 800 ms with repeat count 3 plays the
                                                    // white-gold-white fade four times, about 3.2
                                                    // seconds in all.
                                                    bgAnim.setDuration(800);
                                                    bgAnim.setRepeatCount(3);
                                                    bgAnim.start();
                                                }
                                            }, 500);
                                        } else {
                                            // 报损单校验：库存不足时提示
                                            if ("1".equals(pal_djlb)) {
                                                // Stock that fails to parse stays 0.0 and is treated
                                                // as out of stock.
                                                double availableKcsl = 0.0;
                                                try {
                                                    availableKcsl = Double.parseDouble(newbpi.getKCSL());
                                                } catch (NumberFormatException ignored) {}

                                                // Only zero or negative stock is checked when
                                                // adding; quantities above stock are checked later,
                                                // when edited and at submission.
                                                if (availableKcsl <= 0) {
                                                    // 列表中的柜组直接阻止，其他柜组确认后放行
                                                    String[] damageGzIds = {"0220","0221","0222","0331","0332","0333","0334","0336"};
                                                    boolean isDamageGz = false;
                                                    for (String did : damageGzIds) {
                                                        if (did.equals(choseGz)) { isDamageGz = true; break; }
                                                    }
                                                    // In the listed workgroups an item without stock is
                                                    // refused and not added.
                                                    if (isDamageGz) {
                                                        // 库存为0不能报损
                                                        new AlertDialog.Builder(bpalbyfwActivity.this)
                                                                .setTitle("")
                                                                .setMessage("" + newbpi.getPGCNAME() + "】当前库存为 " + newbpi.getKCSL() + newbpi.getPGUNIT() + "，库存不足，无法进行报损。")
                                                                .setPositiveButton("", null)
                                                                .show();
                                                        // Returning here leaves the list as it was; only the
                                                        // information dialog remains.
                                                        return;
                                                    }
                                                    // 弹窗确认后继续添加
                                                    final palGoodsInfo overflowBpi = newbpi;
                                                    // In other workgroups the item is added only after
                                                    // confirmation; cancelling drops it.
                                                    new AlertDialog.Builder(bpalbyfwActivity.this)
                                                            .setTitle("")
                                                            .setMessage("" + newbpi.getPGCNAME() + "】当前库存为 " + newbpi.getKCSL() + newbpi.getPGUNIT() + "，库存不足，确定要添加吗？")
                                                            .setPositiveButton("", (d, w) -> {
                                                                // setTotalKCSL keeps the looked-up stock before any
                                                                // batch choice replaces KCSL, so picking the
                                                                // no-batch entry can restore it later.
                                                                overflowBpi.setTotalKCSL(overflowBpi.getKCSL());
                                                                gdlist.add(overflowBpi);
                                                                showList();
                                                                shouldConfirmExit = true;
                                                            })
                                                            .setNegativeButton("", null)
                                                            .show();
                                                    // Returning keeps the item from being added at once;
                                                    // only the confirmation's positive button adds it.
                                                    return;
                                                }
                                            }
                                            // 正常添加新商品到列表
                                            newbpi.setTotalKCSL(newbpi.getKCSL());
                                            // showList redraws, recomputes the totals and saves
                                            // the draft; the flag then records that the list holds
                                            // goods not yet submitted.
                                            gdlist.add(newbpi);
                                            showList();
                                            shouldConfirmExit = true;
                                        }

                                    }
                                }else {
                                    // A failure code, or success without data, shows the server's
                                    // message and keeps the typed code.
                                    Toast.makeText(bpalbyfwActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or adding, such as a null id during
                                // the duplicate check, shows a generic toast.
                                Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * 更新商品列表在RecyclerView中的显示。
     */
    private void showList() {
        /**
         * BaseQuickAdapter 刷新列表.
         */
        if(gdAdapter == null){
            // 将数据添加到适配器
            gdAdapter = new palGoodsAdapter(R.layout.item_bpal_gdinfo,gdlist);
            // The adapter and layout manager are created on the first call and after gdAdapter is
            // set to null; later calls refresh the whole list. The list then scrolls to its last
            // item (Math.max keeps the position at 0 for an empty list), and the totals and draft
            // are refreshed.
            rv_pal_new_list.setLayoutManager(new LinearLayoutManager(bpalbyfwActivity.this));
            rv_pal_new_list.setAdapter(gdAdapter);
        }else{
            // A full refresh is used because additions, removals and clears all go through this
            // method.
            gdAdapter.notifyDataSetChanged();
        }

        // 滚动到列表底部
        rv_pal_new_list.post(() -> rv_pal_new_list.smoothScrollToPosition(Math.max(gdlist.size() - 1, 0)));
        // 更新合计数量和合计金额
        updateTotalAmounts();
        // 商品数据变化时自动保存草稿
        autoSaveDraft();
    }

    /**
     * 更新合计数量和合计金额显示
     * 合计数量：所有商品报损数量之和
     * 合计金额：所有商品 (报损数量 × 单价) 之和
     */
    private void updateTotalAmounts() {
        // Sums quantity and quantity × PGSJ over items with a positive quantity. This displayed
        // amount uses PGSJ, while submitPalBill_byfw prices lines from the chosen batch and rounds
        // each line, so the two totals can differ.
        double totalQty = 0;
        double totalAmount = 0;

        for (palGoodsInfo pgi : gdlist) {
            // 只统计报损数量大于0的商品
            if (pgi.getPalsl() == null || pgi.getPalsl() <= 0) {
                // Items without a positive quantity add neither quantity nor amount.
                continue;
            }

            double qty = pgi.getPalsl();
            totalQty += qty;

            // 计算合计金额：报损数量 × 单价
            try {
                // A missing, empty or unparsable price adds nothing to the amount, but the
                // quantity still counts: quantities 2 and 3 with prices 1.5 and an unparsable one
                // give quantity 5 and amount 3.0.
                String priceStr = pgi.getPGSJ(); // 单价
                if (priceStr != null && !priceStr.isEmpty()) {
                    double price = Double.parseDouble(priceStr);
                    totalAmount += qty * price;
                }
            } catch (NumberFormatException e) {
                // 价格解析失败，跳过
            }
        }

        // 更新UI
        if (tv_pal_total_sl != null) {
            // Both labels are null-checked, so layouts without totals skip the update.
            tv_pal_total_sl.setText("" + String.format("", totalQty));
        }
        if (tv_pal_total_je != null) {
            tv_pal_total_je.setText("" + String.format("", totalAmount));
        }
    }

    /**
     * 更新商品列表显示并滚动到指定位置。
     * 用于手动录入数量后保持当前位置，避免跳回顶部。
     *
     * @param position 要滚动到的位置，-1表示滚动到底部
     */
    private void showList(int position) {
        // Same adapter handling as showList(), but keeps a chosen row in view instead of jumping
        // to the end; it saves the draft but does not recompute the totals.
        if(gdAdapter == null){
            gdAdapter = new palGoodsAdapter(R.layout.item_bpal_gdinfo,gdlist);
            rv_pal_new_list.setLayoutManager(new LinearLayoutManager(bpalbyfwActivity.this));
            rv_pal_new_list.setAdapter(gdAdapter);
        }else{
            gdAdapter.notifyDataSetChanged();
        }

        // Positions outside 0 to size − 1, such as -1, fall back to scrolling to the last row.
        if (position >= 0 && position < gdlist.size()) {
            // 滚动到指定商品（尽量居中显示）
            rv_pal_new_list.post(() -> {
                // This runs posted, after layout, so getHeight() returns the measured list height.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv_pal_new_list.getLayoutManager();
                if (layoutManager != null) {
                    int recyclerViewHeight = rv_pal_new_list.getHeight();
                    // The row height is estimated as 160 dp, converted to pixels with the screen
                    // density.
                    int itemHeightEstimate = (int) (160 * getResources().getDisplayMetrics().density);
                    // Centres the row: a 1200 px list at density 3 gives a 480 px row estimate and
                    // an offset of (1200 − 480) / 2 = 360 px, and the offset never drops below 0.
                    int offset = Math.max((recyclerViewHeight - itemHeightEstimate) / 2, 0);
                    layoutManager.scrollToPositionWithOffset(position, offset);
                }
            });
        } else {
            // 滚动到列表底部
            rv_pal_new_list.post(() -> rv_pal_new_list.smoothScrollToPosition(Math.max(gdlist.size() - 1, 0)));
        }
        // 商品数据变化时自动保存草稿
        autoSaveDraft();
    }

    // ================== 多商品选择 ==================

    /**
     * 显示商品选择对话框(自定义布局)，列出同PLU多个商品。
     * 每项显示商品名、条码和库存数量。
     */
    private void showSelectGoodsDialog(List<palGoodsInfo> goodsList) {
        // Builds a plain ListView in code and shows it inside an AlertDialog; each row is inflated
        // from item_select_goods_dialog.
        ListView listView = new ListView(bpalbyfwActivity.this);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setPadding(0, 4, 0, 4);
        listView.setBackgroundColor(Color.parseColor(""));

        // The adapter reads goodsList directly, so the row count and positions match the lookup
        // result.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() { return goodsList.size(); }
            @Override
            public Object getItem(int position) { return goodsList.get(position); }
            @Override
            public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused through convertView, and every text is set again on each bind,
                // so a reused row never shows another item's data.
                if (convertView == null) {
                    convertView = LayoutInflater.from(bpalbyfwActivity.this)
                            .inflate(R.layout.item_select_goods_dialog, parent, false);
                }
                palGoodsInfo info = goodsList.get(position);
                TextView tvName = convertView.findViewById(R.id.tv_select_goods_name);
                TextView tvBarcode = convertView.findViewById(R.id.tv_select_goods_barcode);
                TextView tvKcsl = convertView.findViewById(R.id.tv_select_goods_kcsl);

                // Name and specification are joined by two spaces, and stock is followed by its
                // unit; null parts become empty, and missing stock shows as 0.
                tvName.setText((info.getPGCNAME() != null ? info.getPGCNAME() : "")
                        + (info.getGBSPEC() != null ? "  " + info.getGBSPEC() : ""));
                tvBarcode.setText(info.getPGBARCODE() != null ? info.getPGBARCODE() : "");
                tvKcsl.setText((info.getKCSL() != null ? info.getKCSL() : "0")
                        + (info.getPGUNIT() != null ? info.getPGUNIT() : ""));
                return convertView;
            }
        });

        // Only a negative button is set; closing the dialog without a tap adds nothing.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(bpalbyfwActivity.this)
                .setTitle("")
                .setView(listView)
                .setNegativeButton("", null)
                .create();

        // A tap adds the goods through addGoodsToList, which applies the duplicate and stock
        // rules, then closes the dialog.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            palGoodsInfo selectedGoods = goodsList.get(position);
            addGoodsToList(selectedGoods);
            dialog.dismiss();
        });

        dialog.show();
    }
    /**
     * Adds one chosen item with the same rules as the single-match path in getPalGdInfo: a
     * duplicate is scrolled to and highlighted instead of added, and for bill type "1" an item
     * without stock is refused in the listed workgroups or added after confirmation elsewhere. The
     * highlight here waits 300 ms instead of 500 ms.
     */
    private void addGoodsToList(palGoodsInfo newbpi) {
        // 检查是否已在列表中
        int exitPosition = -1;
        // Same duplicate test as in getPalGdInfo: a match on goods id or on barcode; both values
        // must be non-null on listed items.
        for (int i = 0; i < gdlist.size(); i++) {
            palGoodsInfo pgoodsinfo = gdlist.get(i);
            if (pgoodsinfo.getPGGDID().equals(newbpi.getPGGDID()) ||
                pgoodsinfo.getPGBARCODE().equals(newbpi.getPGBARCODE())) {
                exitPosition = i;
                break;
            }
        }

        if (exitPosition >= 0) {
            // 商品已存在：滚动到该位置并高亮提示
            Toast.makeText(bpalbyfwActivity.this, "该商品已存在列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
            rv_pal_new_list.scrollToPosition(exitPosition);
            final int pos = exitPosition;
            // The delay gives the scroll time to lay out the row; without a view holder the
            // highlight is skipped.
            rv_pal_new_list.postDelayed(() -> {
                RecyclerView.ViewHolder vh = rv_pal_new_list.findViewHolderForAdapterPosition(pos);
                if (vh != null) {
                    View itemView = vh.itemView;
                    CardView cardView = itemView.findViewById(R.id.cv_pal_gdinfo_card);
                    View targetView = cardView != null ? cardView : itemView;
                    android.animation.ObjectAnimator bgAnim = android.animation.ObjectAnimator.ofObject(
                            targetView, "backgroundColor", new android.animation.ArgbEvaluator(),
                            0xFFFFFFFF, 0xFFFFD700, 0xFFFFFFFF
                    );
                    bgAnim.setDuration(800);
                    bgAnim.setRepeatCount(3);
                    bgAnim.start();
                }
            }, 300);
        } else {
            // 库存校验
            if ("1".equals(pal_djlb)) {
                // As in getPalGdInfo, stock that fails to parse counts as 0 and triggers the
                // out-of-stock check.
                double availableKcsl = 0.0;
                try { availableKcsl = Double.parseDouble(newbpi.getKCSL()); } catch (NumberFormatException ignored) {}
                if (availableKcsl <= 0) {
                    String[] damageGzIds = {"0220","0221","0222","0331","0332","0333","0334","0336"};
                    boolean isDamageGz = false;
                    for (String did : damageGzIds) {
                        if (did.equals(choseGz)) { isDamageGz = true; break; }
                    }
                    if (isDamageGz) {
                        new android.app.AlertDialog.Builder(bpalbyfwActivity.this)
                                .setTitle("")
                                .setMessage("" + newbpi.getPGCNAME() + "】当前库存为 " + newbpi.getKCSL() + newbpi.getPGUNIT() + "，库存不足，无法进行报损。")
                                .setPositiveButton("", null)
                                .show();
                        return;
                    }
                    // The item is added only from the confirmation's positive button; the return
                    // after it keeps it from being added twice.
                    final palGoodsInfo overflowBpi = newbpi;
                    new android.app.AlertDialog.Builder(bpalbyfwActivity.this)
                            .setTitle("")
                            .setMessage("" + newbpi.getPGCNAME() + "】当前库存为 " + newbpi.getKCSL() + newbpi.getPGUNIT() + "，库存不足，确定要添加吗？")
                            .setPositiveButton("", (d, w) -> {
                                overflowBpi.setTotalKCSL(overflowBpi.getKCSL());
                                gdlist.add(overflowBpi);
                                showList();
                                shouldConfirmExit = true;
                            })
                            .setNegativeButton("", null)
                            .show();
                    return;
                }
            }
            // TotalKCSL keeps the original stock so that choosing the no-batch entry in
            // showBatchDia can restore it.
            newbpi.setTotalKCSL(newbpi.getKCSL());
            gdlist.add(newbpi);
            showList();
            shouldConfirmExit = true;
        }
    }

    // 获取备注
    public void getMemoList(){
        // Asks for memo suggestions for the current bill type, encrypted the same way as the goods
        // lookup.
        Map<String,String> stringMap = new HashMap<>();
        stringMap.put("", pal_djlb);
        byte[] key = {};
        AES aes = SecureUtil.aes(key);

        String jinakey = aes.encryptHex(JSON.toJSONString(stringMap));

        OkHttpUtils.post()
                .url("")
                .addParams("str", jinakey)
                .build()
                .execute(new StringCallback() {
                    // Failures are only logged, so the memo dialog simply shows no suggestions.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        System.err.println("getMemoList error: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("getMemoList response: "+response);
                        try {
                            CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                            // Only code 200 counts as success here, whereas the other requests use
                            // isSuccess(); the data is serialized again and parsed as an array so
                            // each element's bpal_memo can be read.
                            if (commonResponse != null && commonResponse.getCode() == 200) {
                                // 解析成功
                                // 获取data数组
                                JSONArray dataArray = JSON.parseArray(JSON.toJSONString(commonResponse.getData()));

                                // 遍历JSONArray，解析每个元素
                                List<palMemo> palMemosList = new ArrayList<>();
                                // Each element becomes a palMemo holding only its text; a data
                                // array of two objects gives two suggestions.
                                for (int i = 0; i < dataArray.size(); i++) {
                                    JSONObject item = dataArray.getJSONObject(i);
                                    palMemo memo = new palMemo();
                                    memo.setBPAL_MEMO(item.getString("bpal_memo"));
                                    palMemosList.add(memo);
                                }

                                // "null" means no last memo is saved. When one is saved it comes
                                // first, ahead of the server's list, so three server memos plus
                                // the saved one give four suggestions.
                                String lastMemo = pref.getString("bpal_last_memo", "null");
                                if (lastMemo.equals("null")) {
                                    // 使用解析后的备注列表
                                    palMemos2 = palMemosList;
                                } else {
                                    // A new list is assigned instead of changing the old one, so a
                                    // memo dialog that is already open keeps the list it was built
                                    // with.
                                    palMemos2 = new ArrayList<>();
                                    palMemo memo = new palMemo();
                                    memo.setBPAL_MEMO(lastMemo);
                                    palMemos2.add(memo);
                                    palMemos2.addAll(palMemosList);
                                }
                            } else {
                                // 查询失败
                                String message = commonResponse != null ? commonResponse.getMessage() : "";
                                System.err.println("getMemoList failed: " + message);
                            }
                        } catch (Exception e) {
                            // 解析异常
                            System.err.println("getMemoList parse error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Edits an item's quantity in a small dialog and writes the result both to the item and to the
     * row view passed in. Input is refused if it is empty, not a number, negative or has more than
     * two decimals; zero is accepted here but later fails the submit check.
     */
    private void showQuantityInputDialog(palGoodsInfo item, TextView tv_pal_gdinfo_mount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bpalbyfwActivity.this);
        View dialogView = LayoutInflater.from(bpalbyfwActivity.this).inflate(R.layout.dia_inv_pdsl_input, null, false);
        builder.setView(dialogView);
        Dialog alertDialog = builder.create();
        EditText etQuantity = dialogView.findViewById(R.id.et_dia_inv_pdsl);

        // 如果商品已有数量，预填入输入框
        if (item.getPalsl() != null && item.getPalsl() > 0) {
            // A positive quantity already set is pre-filled without trailing zeros, and the cursor
            // is placed at its end.
            String quantityStr = formatDecimalValue(item.getPalsl());
            etQuantity.setText(quantityStr);
            etQuantity.setSelection(quantityStr.length());
        }

        Button btnConfirm = dialogView.findViewById(R.id.btn_dia_inv_sure);
        btnConfirm.setOnClickListener(view -> {
            // Surrounding spaces are trimmed before parsing, so " 2 " is read as 2.
            String quantityText = etQuantity.getText().toString().trim();
            if (!quantityText.isEmpty()) {
                try {
                    double quantity = Double.parseDouble(quantityText);
                    if (quantity < 0) {
                        Toast.makeText(bpalbyfwActivity.this, "数量不能为负数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 检查小数位数不超过两位
                    if (quantityText.contains(".")) {
                        // split takes a regular expression, so the dot is escaped: "1.234" splits
                        // into "1" and "234", three decimals, and is refused, while "1.23" passes.
                        String[] parts = quantityText.split("\\.");
                        if (parts.length > 1 && parts[1].length() > 2) {
                            Toast.makeText(bpalbyfwActivity.this, "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // 报损单校验：数量超过库存时，列表中的柜组直接阻止，其他柜组需确认
                    if ("1".equals(pal_djlb)) {
                        try {
                            // The over-stock check applies to bill type "1" only, and unparsable
                            // stock skips it.
                            double kcsl = Double.parseDouble(item.getKCSL());
                            if (quantity > kcsl) {
                                String[] damageGzIds = {"0220","0221","0222","0331","0332","0333","0334","0336"};
                                boolean isDamageGz = false;
                                for (String did : damageGzIds) {
                                    if (did.equals(choseGz)) { isDamageGz = true; break; }
                                }
                                // In the listed workgroups the value is refused and the input
                                // dialog stays open for correction.
                                if (isDamageGz) {
                                    Toast.makeText(bpalbyfwActivity.this,
                                            "" + item.getPGCNAME() + "】的报损数量不能超过当前库存（" + item.getKCSL() + item.getPGUNIT() + "",
                                            Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // 弹窗确认
                                final double finalQty = quantity;
                                // Elsewhere a second dialog asks for confirmation, and only
                                // confirming writes the quantity and closes the input dialog.
                                new AlertDialog.Builder(bpalbyfwActivity.this)
                                        .setTitle("")
                                        .setMessage("" + quantity + item.getPGUNIT() + "）超过当前库存（" + item.getKCSL() + item.getPGUNIT() + "")
                                        .setPositiveButton("", (d, w) -> {
                                            // finalQty is used because the lambda needs an
                                            // effectively final copy of the parsed value.
                                            item.setPalsl(finalQty);
                                            tv_pal_gdinfo_mount.setText(formatDecimalValue(finalQty));
                                            alertDialog.dismiss();
                                            showList();
                                        })
                                        .setNegativeButton("", null)
                                        .show();
                                // Returning leaves the quantity unchanged until the confirmation
                                // is answered.
                                return;
                            }
                        } catch (NumberFormatException ignored) {}
                    }
                    // A valid quantity within stock is written at once, followed by a full refresh
                    // that also recomputes the totals and saves the draft.
                    item.setPalsl(quantity);
                    tv_pal_gdinfo_mount.setText(formatDecimalValue(quantity));
                    alertDialog.dismiss();
                    showList();
                } catch (NumberFormatException e) {
                    Toast.makeText(bpalbyfwActivity.this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        });

        // 显示对话框并请求焦点
        alertDialog.show();
        // Posted so it runs once the dialog window exists. The window is told to keep the soft
        // keyboard visible, and the keyboard is also requested for the field directly.
        etQuantity.post(() -> {
            etQuantity.requestFocus();
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(etQuantity, InputMethodManager.SHOW_IMPLICIT);
        });
    }
    /**
     * Formats a quantity for display: a whole value such as 5.0 becomes "5" through an int cast,
     * and other values are formatted and lose one trailing zero character if they end with one.
     */
    private String formatDecimalValue(double value) {
        if (value == Math.floor(value)) {
            // Value is a whole number, display as integer
            return String.valueOf((int) value);
        } else {
            // Value has decimal part
            String formatted = String.format("", value);
            // Remove a trailing zero if present
            return formatted.endsWith("0") ? formatted.substring(0, formatted.length() - 1) : formatted;
        }
    }

    /**
     * Lists the item's batches from getDlist() and applies the tapped one. It becomes the chosen
     * batch, and the item's stock KCSL becomes that batch's quantity; the entry with sequence "0"
     * is the no-batch option, which restores the stock saved in TotalKCSL instead.
     */
    private void showBatchDia(palGoodsInfo bpi, TextView tv_pgi_dialog_batch) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bpalbyfwActivity.this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_pal_chose_batch, null, false);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv_dia_pal_chose_batch);



        // The dialog shows the same list instance the item holds, so position in the adapter
        // equals position in getDlist().
        batchAdapter batchAdapter = new batchAdapter(R.layout.item_spinner_pal_batch,bpi.getDlist());
        recyclerView.setLayoutManager(new LinearLayoutManager(bpalbyfwActivity.this));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(bpalbyfwActivity.this, DividerItemDecoration.VERTICAL)
        );
        recyclerView.setAdapter(batchAdapter);
        batchAdapter.setOnItemClickListener((adapter, view, position) -> {
            palGoodsBatch bpginfo = bpi.getDlist().get(position);
            // 记录关键内容：
            bpi.setChoseBatch(bpginfo);
            // The chosen batch also supplies the price, batch number and supplier sent at
            // submission, so changing it changes the submitted line amount.
            if ("0".equals(bpginfo.getBTSEQ())) {
                if (bpi.getTotalKCSL() != null) {
                    bpi.setKCSL(bpi.getTotalKCSL());
                }
            } else {
                bpi.setKCSL(bpginfo.getBTHSSL());
            }
            dialog.dismiss();
            // 通知只更新当前项，避免列表跳回顶部
            int pos = gdlist.indexOf(bpi);
            // Only the changed row is refreshed, so the list keeps its scroll position; indexOf
            // finds the item in gdlist with equals.
            if (gdAdapter != null && pos >= 0) {
                gdAdapter.notifyItemChanged(pos);
            }
            // 商品数据变化时自动保存草稿
            autoSaveDraft();
        });

        dialog.show();
    }


    // 显示Loading框
    private void showProgress() {
        //加载框可自定义
        mProgress = ProgressDialog.show(bpalbyfwActivity.this, "", "");
        //是否点击外部撤销
        mProgress.setCancelable(true);
    }

    // 关闭Loading框
    private void stopProgress() {
        if(mProgress!=null) {
            mProgress.cancel();
        }
    }

    // ================== Inner Classes / Adapters ==================

    /**
     * 显示商品批次选择的适配器。
     */
    class batchAdapter extends BaseQuickAdapter<palGoodsBatch,BaseViewHolder>{

        public batchAdapter(int layoutResId, @Nullable List<palGoodsBatch> data) {
            super(layoutResId, data);
        }

        /**
         * Sequence "0" marks the no-batch entry, whose number and supplier labels are cleared.
         * Other batches show their number and "[supplier id]name", and price and quantity are
         * shown on each row.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, palGoodsBatch item) {
            if ("0".equals(item.getBTSEQ())) {
                // 无批次选项
                helper.setText(R.id.tv_item_spinner_pal_batch_ph, "");
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "");
            } else {
                helper.setText(R.id.tv_item_spinner_pal_batch_ph, item.getBTSEQ());
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "["+ item.getBTSUPID() +"]"+item.getSBCNAME());
            }
            helper.setText(R.id.tv_item_spinner_pal_batch_kcjj, item.getBTHSHSJ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcsl,item.getBTHSSL());
        }
    }

    /**
     * 用于显示商品报名详细信息的的适配器
     */
    class palGoodsAdapter extends BaseQuickAdapter<palGoodsInfo, BaseViewHolder>{

        public palGoodsAdapter(int layoutResId, @Nullable List<palGoodsInfo> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one goods row and its actions: batch choice, deletion and quantity editing. The
         * listeners are set on each bind and capture the bound item, so a recycled row acts on the
         * entry it currently shows.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, palGoodsInfo item) {
            // 文本类处理
            helper.setText(R.id.tv_pal_gdinfo_xh, helper.getAbsoluteAdapterPosition()+1 + "");
            // The row number set just before is the 1-based adapter position, so the third row
            // shows 3.
            helper.setText(R.id.tv_pal_gdinfo_name,item.getPGCNAME());

            TextView recBatch = helper.getView(R.id.tv_pal_gdinfo_kcinfo);
            // Stock is shown with its unit; once a batch is chosen, KCSL holds that batch's
            // quantity.
            if (item.getChoseBatch() != null) {
                recBatch.setText("" + item.getKCSL() + item.getPGUNIT());
            } else {
                recBatch.setText("" + item.getKCSL() + item.getPGUNIT());
            }
            // 显示报损数量
            helper.setText(R.id.tv_pal_gdinfo_mount,
                    (pal_djlb.equals("1")?"":pal_djlb.equals("2")?"":"") + item.getJRSL() +item.getPGUNIT());

            // Shows the goods id with the barcode in brackets.
            helper.setText(R.id.tv_pal_gdinfo_barcode,item.getPGGDID() + " ("+ item.getPGBARCODE() +")");
            helper.setText(R.id.tv_pal_gdinfo_unit,item.getPGUNIT());
            // 单价
            helper.setText(R.id.tv_pal_gdinfo_price,""+ item.getPGSJ() + "" + item.getPGUNIT());

            TextView tv_pal_gdinfo_batch = helper.getView(R.id.tv_pal_gdinfo_batch);
            // Despite its name, this local refers to et_pal_add_mount, the view for the edited
            // quantity; the view with id tv_pal_gdinfo_mount above shows JRSL.
            TextView tv_pal_gdinfo_mount = helper.getView(R.id.et_pal_add_mount);

            // A chosen batch shows its number, supplier name and supplier id; the no-batch entry
            // and a missing choice show the same placeholder.
            if (item.getChoseBatch() != null) {
                if ("0".equals(item.getChoseBatch().getBTSEQ())) {
                    tv_pal_gdinfo_batch.setText("");
                } else {
                    tv_pal_gdinfo_batch.setText(item.getChoseBatch().getBTSEQ() + "  " + item.getChoseBatch().getSBCNAME() + "[" + item.getChoseBatch().getBTSUPID() + "]");
                }
            } else {
                tv_pal_gdinfo_batch.setText("");
            }

            // After a batch is chosen, showBatchDia refreshes this row through the adapter.
            tv_pal_gdinfo_batch.setOnClickListener(view -> showBatchDia(item, tv_pal_gdinfo_batch));

            // 删除按钮点击事件
            ImageView iv_pal_gdinfo_close = helper.getView(R.id.iv_pal_gdinfo_close);
            // Deletion asks for confirmation first; removing by object finds the item with equals.
            iv_pal_gdinfo_close.setOnClickListener(view -> {
                new AlertDialog.Builder(bpalbyfwActivity.this)
                        .setTitle("")
                        .setMessage("确定要删除这个商品吗？")
                        .setPositiveButton("", (dialog, which) -> {
                            gdlist.remove(item);
                            // 删除所有商品后，清除草稿
                            if (gdlist.isEmpty()) {
                                shouldConfirmExit = false;
                                // Removing the last item resets the exit flag and deletes the
                                // tracked draft at once, and showList then redraws the empty list.
                                if (currentDraftId > 0) {
                                    localDb.deleteDraft(currentDraftId);
                                    currentDraftId = -1;
                                }
                            }
                            showList();
                            // 商品数据变化时自动保存草稿
                            autoSaveDraft();
                        })
                        .setNegativeButton("", null)
                        .show();
            });

            // 显示已输入的数量
            if (item.getPalsl()!=null && item.getPalsl() > 0) {
                // A missing or zero quantity shows an empty box, so the user can see that nothing
                // has been entered yet.
                tv_pal_gdinfo_mount.setText(formatDecimalValue(item.getPalsl()));
            } else {
                tv_pal_gdinfo_mount.setText("");
            }
            // Tapping the quantity opens the input dialog, which writes back to this item and to
            // this view.
            tv_pal_gdinfo_mount.setOnClickListener(view -> {
                showQuantityInputDialog(item,tv_pal_gdinfo_mount);
            });



        }
    }

    /**
     * Shows each memo suggestion's text in item_pal_chosememo; taps are handled in
     * showMemoInputDialog, which fills the memo box.
     */
    class memoAdapter extends BaseQuickAdapter<palMemo,BaseViewHolder>{

        public memoAdapter(int layoutResId, @Nullable List<palMemo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, palMemo item) {
            helper.setText(R.id.tv_bpal_item_momo,item.getBPAL_MEMO());
        }
    }

    // ================== 离线草稿支持 ==================

    /**
     * 列表中有未提交商品数据时为 true
     */
    private boolean shouldConfirmExit = false;

    /**
     * 返回键处理：直接结束
     */
    @Override
    public void onBackPressed() {
        // Back closes the screen without a prompt. Each list change has already been saved as a
        // draft (once the market record is loaded), so the list can be restored on the next visit.
        finish();
    }

    /**
     * 自动保存草稿到本地数据库
     */
    private void autoSaveDraft() {
        // Nothing is saved until the market record and user id are known, because a draft is keyed
        // by user, market and bill type.
        if (depInfo == null) return;
        String userid = pref.getString("userid", null);
        if (userid == null) return;

        String mktid = depInfo.getMktid();
        if (gdlist == null || gdlist.isEmpty()) {
            // 列表为空，如果有草稿则删除
            if (currentDraftId > 0) {
                // An empty list leaves nothing to keep, so the tracked draft row is deleted and
                // the id reset.
                localDb.deleteDraft(currentDraftId);
                currentDraftId = -1;
            }
            return;
        }

        // An existing draft is updated with the workgroup and items only, since user, market and
        // bill type are set when the row is created; saveDraft's return value becomes the id for
        // later updates.
        if (currentDraftId > 0) {
            // 已有草稿，更新
            localDb.updateDraft(currentDraftId, choseGz, choseGzName, gdlist);
        } else {
            // 新建草稿
            currentDraftId = localDb.saveDraft(userid, mktid, depInfo.getMktname(), pal_djlb, choseGz, choseGzName, gdlist);
        }
    }

    /**
     * 提交成功后标记草稿为已提交状态
     */
    private void markDraftSubmitted() {
        // A tracked draft is kept but marked submitted rather than deleted, and tracking then
        // stops.
        if (currentDraftId > 0) {
            localDb.markSubmitted(currentDraftId);
            currentDraftId = -1;
        } else {
            // 没有恢复的草稿也提交了，清理未提交的草稿
            if (depInfo != null) {
                String userid = pref.getString("userid", null);
                if (userid != null) {
                    // Without a tracked draft, the unsubmitted drafts for this user, market and
                    // bill type are deleted.
                    localDb.deleteUnsubmitted(userid, depInfo.getMktid(), pal_djlb);
                }
            }
        }
    }

    /**
     * 检查是否有未提交的草稿，提示用户选择恢复或作废
     */
    private void checkUnsubmittedAndPrompt() {
        // Runs after the market record arrives and again after some discard choices; it needs the
        // user id and market id to find drafts.
        if (depInfo == null) return;
        String userid = pref.getString("userid", null);
        if (userid == null) return;

        // Drafts are looked up only for the current bill type, so drafts of the other type are not
        // offered here.
        List<PalLocalDbHelper.PalDraftBill> drafts = localDb.getUnsubmittedDrafts(userid, depInfo.getMktid(), pal_djlb);
        if (drafts == null || drafts.isEmpty()) return;

        // 自动清理空商品草稿：商品列表为null或空的草稿视为无效数据，静默删除
        List<PalLocalDbHelper.PalDraftBill> validDrafts = new java.util.ArrayList<>();
        // Drafts with no items are deleted silently and never offered.
        for (PalLocalDbHelper.PalDraftBill d : drafts) {
            if (d.gdlist == null || d.gdlist.isEmpty()) {
                localDb.deleteDraft(d.id);
            } else {
                validDrafts.add(d);
            }
        }
        drafts = validDrafts;
        if (drafts.isEmpty()) return;

        String dialogTitle = "1".equals(pal_djlb) ? "" : "";

        // 单个草稿直接提示，多个草稿显示列表让用户选择
        if (drafts.size() == 1) {
            // 单个草稿：直接提示
            PalLocalDbHelper.PalDraftBill draft = drafts.get(0);
            StringBuilder summary = new StringBuilder();
            // The summary names at most three items; a draft of five items shows the first three
            // names followed by a marker for the rest.
            int showCount = Math.min(3, draft.gdlist.size());
            for (int i = 0; i < showCount; i++) {
                if (i > 0) summary.append("");
                String name = draft.gdlist.get(i).getPGCNAME();
                summary.append(name != null ? name : "");
            }
            if (draft.gdlist.size() > 3) summary.append("");

            // createTime is shown relative to now by formatDraftTime.
            String timeStr = formatDraftTime(draft.createTime);
            String msg = "" + draft.gzname + "" + timeStr
                    + "" + draft.gdlist.size() + "" + summary + "";

            // With one draft, the dialog cannot be dismissed by tapping outside. Its three buttons
            // restore the draft, discard it after a second confirmation, or close the prompt until
            // the next visit.
            new AlertDialog.Builder(bpalbyfwActivity.this)
                    .setTitle("检测到未提交的" + dialogTitle + "")
                    .setMessage(msg)
                    .setPositiveButton("", (d, w) -> {
                        // Restoring replaces whatever gdlist held with the draft's items.
                        restoreFromDraft(draft);
                    })
                    .setNegativeButton("", (d, w) -> {
                        // 二次确认
                        d.dismiss();
                        // Discarding needs a second confirmation; backing out of it calls this
                        // method again, so the draft prompt appears once more.
                        new AlertDialog.Builder(bpalbyfwActivity.this)
                                .setTitle("")
                                .setMessage("确定要作废该单据吗？此操作不可恢复！")
                                .setPositiveButton("", (d2, w2) -> {
                                    // Deletion is immediate and not undoable, matching the warning
                                    // in the message.
                                    localDb.deleteDraft(draft.id);
                                    Toast.makeText(bpalbyfwActivity.this, "", Toast.LENGTH_SHORT).show();
                                })
                                .setNegativeButton("", (d2, w2) -> {
                                    // 选择延后处理，重新弹出 dialog（单草稿场景）
                                    checkUnsubmittedAndPrompt();
                                })
                                .show();
                    })
                    .setNeutralButton("", null)
                    .setCancelable(false)
                    .show();
        } else {
            // 多个草稿：列表选择
            AlertDialog.Builder builder = new AlertDialog.Builder(bpalbyfwActivity.this);
            // With several drafts, each one gets its own restore and discard buttons in a
            // scrolling list. The dialog is kept in unsubmittedDraftDialog so those buttons can
            // close it.
            builder.setTitle("" + drafts.size() + "" + dialogTitle + "");

            // 用滚动布局展示多个草稿
            android.widget.LinearLayout container = new android.widget.LinearLayout(bpalbyfwActivity.this);
            // Built in code because the number of entries depends on how many drafts were found.
            container.setOrientation(android.widget.LinearLayout.VERTICAL);
            container.setPadding(30, 30, 30, 30);

            // Each draft adds an info text, a button row and, between entries, a divider.
            for (int i = 0; i < drafts.size(); i++) {
                PalLocalDbHelper.PalDraftBill draft = drafts.get(i);

                // 草稿信息文字
                TextView tvInfo = new TextView(bpalbyfwActivity.this);
                tvInfo.setTextSize(16);
                tvInfo.setPadding(0, 10, 0, 10);
                StringBuilder sb = new StringBuilder();
                int showCount = Math.min(3, draft.gdlist.size());
                for (int j = 0; j < showCount; j++) {
                    if (j > 0) sb.append("");
                    String name = draft.gdlist.get(j).getPGCNAME();
                    sb.append(name != null ? name : "");
                }
                if (draft.gdlist.size() > 3) sb.append("");
                String timeStr = formatDraftTime(draft.createTime);
                tvInfo.setText("" + draft.gzname + "" + timeStr
                        + "" + draft.gdlist.size() + "" + sb.toString());
                tvInfo.setTextColor(getResources().getColor(android.R.color.black));

                // 恢复按钮
                android.widget.LinearLayout btnLayout = new android.widget.LinearLayout(bpalbyfwActivity.this);
                btnLayout.setOrientation(android.widget.LinearLayout.HORIZONTAL);

                Button btnRestore = new Button(bpalbyfwActivity.this);
                btnRestore.setText("");
                btnRestore.setTextColor(getResources().getColor(R.color.success_green));
                // A zero width with weight 1 gives the restore and discard buttons equal halves of
                // the row.
                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                btnRestore.setLayoutParams(btnParams);
                btnRestore.setOnClickListener(v -> {
                    restoreFromDraft(draft);
                    // The list closes after a restore, since only one draft can be loaded at a
                    // time.
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        unsubmittedDraftDialog.dismiss();
                    }
                });

                // 作废按钮
                Button btnDiscard = new Button(bpalbyfwActivity.this);
                btnDiscard.setText("");
                btnDiscard.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                LinearLayout.LayoutParams btnParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                btnDiscard.setLayoutParams(btnParams2);
                btnDiscard.setOnClickListener(v -> {
                    // 关闭当前列表弹窗，再弹二次确认（避免叠加）
                    if (unsubmittedDraftDialog != null && unsubmittedDraftDialog.isShowing()) {
                        // The list is closed before the confirmation opens, so the two dialogs are
                        // not stacked.
                        unsubmittedDraftDialog.dismiss();
                    }
                    new AlertDialog.Builder(bpalbyfwActivity.this)
                            .setTitle("")
                            .setMessage("确定要作废该单据吗？此操作不可恢复！")
                            .setPositiveButton("", (d2, w2) -> {
                                // After the delete, the check runs again 300 ms later and shows
                                // the remaining drafts, as the single-draft dialog or a shorter
                                // list.
                                localDb.deleteDraft(draft.id);
                                // 删除后重新校验，如果还有其他草稿继续弹
                                rv_pal_new_list.postDelayed(() -> checkUnsubmittedAndPrompt(), 300);
                            })
                            .setNegativeButton("", (d2, w2) -> {
                                // 选择延后处理，重新弹出列表弹窗
                                checkUnsubmittedAndPrompt();
                            })
                            .show();
                });

                btnLayout.addView(btnRestore);
                btnLayout.addView(btnDiscard);

                container.addView(tvInfo);
                container.addView(btnLayout);

                // 分隔线
                if (i < drafts.size() - 1) {
                    // Dividers go only between entries, so n drafts get n − 1 lines.
                    View divider = new View(bpalbyfwActivity.this);
                    LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    divider.setLayoutParams(dp);
                    divider.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                    container.addView(divider);
                }
            }

            // 包在ScrollView中
            ScrollView scrollView = new ScrollView(bpalbyfwActivity.this);
            scrollView.addView(container);
            builder.setView(scrollView);
            // The neutral and negative buttons both just close the list; the drafts stay and are
            // offered again on the next visit.
            builder.setNeutralButton("", (d, w) -> d.dismiss());
            builder.setNegativeButton("", null);

            unsubmittedDraftDialog = builder.create();
            unsubmittedDraftDialog.show();
        }
    }

    /**
     * 从草稿恢复数据
     */
    private void restoreFromDraft(PalLocalDbHelper.PalDraftBill draft) {
        // The draft's id becomes the tracked draft, so later saves update this row. Its workgroup
        // becomes the current one without being written to the saved-choice preferences.
        currentDraftId = draft.id;
        choseGz = draft.gzid;
        choseGzName = draft.gzname;
        sp_pal_new_gz.setText(choseGzName);
        // The items replace gdlist in place, keeping the same list instance.
        gdlist.clear();
        gdlist.addAll(draft.gdlist);
        // Dropping the adapter makes showList create it again, and the save inside showList
        // updates this same draft row.
        gdAdapter = null; // 强制重新创建适配器
        shouldConfirmExit = true;
        showList();
        Toast.makeText(bpalbyfwActivity.this, "" + draft.gdlist.size() + "", Toast.LENGTH_SHORT).show();
    }

    // ================== 帮助弹窗 ==================

    /**
     * 显示操作说明弹窗
     */
    private void showHelpDialog() {
        // Passes a title that depends on the bill type, plus six step texts, to TabbedHelpDialog.
        String stepTitle1Body = "";
        String stepTitle2Body = "";
        String stepTitle3Body = "";
        String stepTitle4Body = "";
        String stepTitle5Body = "";
        String stepTitle6Body = "";

        // 用TabbedHelpDialog统一渲染（6个步骤）
        TabbedHelpDialog.show(
                this,
                "" + ("1".equals(pal_djlb) ? "" : "") + "",
                stepTitle1Body,
                stepTitle2Body,
                stepTitle3Body,
                stepTitle4Body,
                stepTitle5Body,
                stepTitle6Body
        );
    }

    /**
     * 向滚动布局添加帮助说明段落（标题+内容+分隔线）
     */
    private void addHelpSection(LinearLayout container, String title, String content) {
        // 标题
        TextView tvTitle = new TextView(this);
        // Adds a bold title, a body with extra line spacing and a 1-pixel divider to the
        // container, in that order.
        tvTitle.setText(title);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(getResources().getColor(R.color.brand_blue));
        tvTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        tvTitle.setPadding(0, 15, 0, 8);
        container.addView(tvTitle);

        // 内容
        TextView tvContent = new TextView(this);
        tvContent.setText(content);
        tvContent.setTextSize(14);
        tvContent.setTextColor(getResources().getColor(android.R.color.black));
        tvContent.setLineSpacing(8, 1);
        tvContent.setPadding(10, 0, 0, 5);
        container.addView(tvContent);

        // 分隔线
        View divider = new View(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(lp);
        divider.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        container.addView(divider);
    }

    /**
     * 格式化草稿时间显示
     */
    private String formatDraftTime(long createTime) {
        // Zero or negative times give an empty string.
        if (createTime <= 0) return "";
        // diff is how long ago the draft was created, in milliseconds.
        long now = System.currentTimeMillis();
        long diff = now - createTime;

        // Under one minute a fixed text is returned.
        if (diff < 60 * 1000) return "刚刚";
        // Under one hour whole minutes are shown: 125 000 ms ago gives 125000 / 60000 = 2.
        if (diff < 60 * 60 * 1000) return (diff / (60 * 1000)) + "";
        // Older times are checked as the same calendar day, then yesterday, then anything earlier,
        // each with its own date format.
        if (isSameDay(createTime, now)) {
            long hours = diff / (60 * 60 * 1000);
            return "" + android.text.format.DateFormat.format("", createTime);
        }
        // Yesterday is the calendar day that contains now minus 24 hours.
        if (isSameDay(createTime, now - 24 * 60 * 60 * 1000)) {
            return "" + android.text.format.DateFormat.format("", createTime);
        }
        return android.text.format.DateFormat.format("", createTime).toString();
    }

    /**
     * 判断两个时间戳是否在同一天
     */
    private boolean isSameDay(long time1, long time2) {
        // Both calendars use the default time zone, so days split at local midnight.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        // Year and day-of-year together identify a day; 31 December and 1 January differ in both.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
