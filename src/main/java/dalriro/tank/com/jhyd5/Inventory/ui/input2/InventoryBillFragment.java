/*
 * Runs one stock-count bill from creation to submission, keeping every bill head and its item rows
 * in a local database so unfinished work survives restarts. Creating a bill is a chain of steps:
 * location permission, a device fix, a server lookup of nearby stores, a store choice, a typed
 * position, then a server-supplied count date, after which newBill saves the head. Items come from
 * a camera scan, a typed code or a name search; each one goes through a server lookup and a
 * quantity dialog before addToList stores a detail row and refreshList reloads the list from the
 * database. Commit joins all barcodes and quantities into comma lists and posts them, then marks
 * the head submitted. The fields inv_bill, shouldConfirmExit, isSubmitting and isFragmentChanging
 * carry state across these callbacks, and needConfirmExit guards every exit path so that a bill
 * with rows is never left without a prompt.
 */
package dalriro.tank.com.jhyd5.Inventory.ui.input2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.Inventory.db.InventoryLocalDbHelper;
import dalriro.tank.com.jhyd5.Inventory.entity.JHM_BCHECKDETAIL;
import dalriro.tank.com.jhyd5.Inventory.entity.JHM_BCHECKHEAD;
import dalriro.tank.com.jhyd5.Inventory.entity.goodsmkt_postion;
import dalriro.tank.com.jhyd5.Inventory.entity.inv_posgoods;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.ICallback;
import dalriro.tank.com.jhyd5.utils.LocationBean;
import dalriro.tank.com.jhyd5.utils.LocationUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the counting screen. Every dialog and network callback here reads or replaces the shared
 * inv_bill field, so the callers that open entry dialogs rely on a bill being open first.
 */
public class InventoryBillFragment extends Fragment {

    private InventoryBillViewModel mViewModel;

    /**
     * tv_inv_frag_tips shows the store id and tv_inv_frag_invdate the chosen count date. The scan,
     * manual-entry, name-search and commit views are made visible only once a bill is open, and
     * resetInventoryBill hides them again.
     */
    private TextView tv_inv_input_mypostion,
            tv_inv_frag_commit, tv_inv_input_add, tv_inv_frag_tips, tv_inv_frag_invdate, tv_inv_frag_hand, tv_inv_frag_scan, tv_inv_frag_byname;
    private RecyclerView rv_inv_frag_list;
    // 工具

    private InventoryLocalDbHelper localDb;

    /**
     * The back arrow in the screen's own toolbar. It goes through the same confirm-or-clean-up
     * logic as onBackPressed.
     */
    private AppCompatImageView aciv_inv_input_back;
    private AppCompatImageView aciv_inv_bill_help;
    private RelativeLayout rl_inv_frag_billdetail;
    /**
     * Source of userid, UserName and invent_last_mktid for every request and query in this class.
     * newBill writes the store id back into it.
     */
    private SharedPreferences pref;

    /**
     * Built later in initView than the touch listener that uses it. This is fine because no touch
     * can arrive before initView returns.
     */
    private GestureDetector gestureDetector;
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Set only from the fix taken in getPositionPermission, just before the nearby-store request.
     */
    String latitude = "", longitude = "";

    /**
     * Request code given to the scan activity. onActivityResult ignores any other code.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * The bill being edited. Null means no bill is open. newBill and continueInputBill set it;
     * resetInventoryBill and cleanupEmptyBill clear it. Its bchuid is the key for all detail
     * queries.
     */
    private JHM_BCHECKHEAD inv_bill = null;
    // 跟踪盘点单据是否有内容，用于退出时的确认检查
    private boolean shouldConfirmExit = false;
    /**
     * One-shot pass used by onFragmentChanging. It is set when the user confirms leaving, and the
     * next change request consumes and clears it.
     */
    private boolean isFragmentChanging = false;

    // 未提交单据对话框引用，用于生命周期管理
    private AlertDialog unsubmittedBillDialog = null;

    // 提交状态控制，防止重复提交
    private boolean isSubmitting = false;
    /**
     * Pending 30-second timeout posted on the commit button. restoreSubmitButton removes it so
     * that it cannot fire after a request has already finished.
     */
    private Runnable submitTimeoutRunnable;

    /**
     * Plain factory with no arguments. The fragment reads all of its context from preferences and
     * the local database.
     */
    public static InventoryBillFragment newInstance() {
        return new InventoryBillFragment();
    }

    /**
     * Inflates the layout and hands it to initView. initView wires the listeners and may
     * immediately show the unsubmitted-bill dialog.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_bill, container, false);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        initView(view);

        return view;
    }

    /**
     * Fragment 视图销毁时的清理工作
     */
    @Override
    public void onDestroyView() {
        // When the view goes away, a bill head that never got a row is deleted from the local
        // database. Otherwise empty heads would pile up and be offered again as unsubmitted bills.
        super.onDestroyView();
        cleanupEmptyBill();
    }

    public void initView(View view) {
        // Opens the preferences store and the database helper before any listener that needs them
        // can run.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        localDb = InventoryLocalDbHelper.getInstance(getActivity());
        aciv_inv_input_back = view.findViewById(R.id.aciv_inv_input_back);
        aciv_inv_bill_help = view.findViewById(R.id.aciv_inv_bill_help);
        tv_inv_input_mypostion = view.findViewById(R.id.tv_inv_input_mypostion);
        tv_inv_frag_commit = view.findViewById(R.id.tv_inv_frag_commit);
        tv_inv_input_add = view.findViewById(R.id.tv_inv_input_add);
        tv_inv_frag_tips = view.findViewById(R.id.tv_inv_frag_tips);
        tv_inv_frag_invdate = view.findViewById(R.id.tv_inv_frag_invdate);
        tv_inv_frag_scan = view.findViewById(R.id.tv_inv_frag_scan);
        tv_inv_frag_hand = view.findViewById(R.id.tv_inv_frag_hand);
        tv_inv_frag_byname = view.findViewById(R.id.tv_inv_frag_byname);
        rv_inv_frag_list = view.findViewById(R.id.rv_inv_frag_list);
        rl_inv_frag_billdetail = view.findViewById(R.id.rl_inv_frag_billdetail);
        // Starting a new bill while the current one has rows only asks for confirmation. The old
        // bill stays in the local database, because nothing in this path deletes it, so it can be
        // resumed later from the unsubmitted list.
        tv_inv_input_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否有未提交的盘点数据
                if (needConfirmExit()) {
                    new android.app.AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("您当前有正在录入的商品信息，确定要新增单据吗？")
                            .setPositiveButton("", (dialog, which) -> {
                                getPositionPermission();
                            })
                            .setNegativeButton("", null)
                            .show();
                } else {
                    getPositionPermission();
                }
            }
        });

        // Commit counts rows in the database rather than the in-memory list, so rows saved by
        // addDetail are seen even if inv_bill's list is stale.
        tv_inv_frag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 检查是否有商品
                List<JHM_BCHECKDETAIL> list = null;
                if (inv_bill != null) {
                    list = localDb.getDetailsByBchuid(inv_bill.getBchuid());
                }
                // With no open bill the list stays null and the user only gets the "nothing to
                // submit" toast.
                if (list != null && !list.isEmpty()) {
                    new android.app.AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("确定要提交当前盘点单吗？提交后可在富基系统中进行修改。")
                            .setPositiveButton("", (dialog, which) -> {
                                commitInventoryBill();
                            })
                            .setNegativeButton("", null)
                            .show();
                } else {
                    Toast.makeText(getActivity(), "没有商品需要提交", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Back arrow: a bill with rows needs confirmation before the activity finishes. An empty
        // bill head is deleted first, so no empty record is left behind.
        aciv_inv_input_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否有未提交的盘点数据
                if (needConfirmExit()) {
                    // 有数据，二次确认
                    showExitConfirmDialog(() -> {
                        // The confirmed exit skips cleanupEmptyBill because the bill has rows and
                        // must remain for a later resume.
                        getActivity().finish();
                    });
                } else {
                    // 没有录入商品，清理创建的空单据
                    cleanupEmptyBill();
                    getActivity().finish();
                }
            }
        });

        aciv_inv_bill_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        // Returning true consumes every touch on the location label, so all events reach the
        // gesture detector and no other click handling happens on that view.
        tv_inv_input_mypostion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 将触摸事件传递给 GestureDetector
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // A double tap is consumed and does nothing. A single tap shows the current fix in a
        // dialog and offers to share it.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 实现点击事件
                PermissionHelper.requestWithPurpose(
                        getActivity(),
                        R.string.permission_purpose_location_title,
                        R.string.permission_purpose_location_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // The location lookup runs only after the fine-location permission
                                // is granted. The result and error callbacks use requireContext
                                // and getActivity, so they assume the fragment is still attached.
                                LocationUtil.getLocation(new ICallback<LocationBean>() {
                                    @Override
                                    public void onResult(LocationBean locationBean) {
                                        // The shown and shared text is the address followed by the
                                        // longitude and the latitude, joined with fixed label
                                        // strings.
                                        String res = "" + locationBean.getAddress() + "" + locationBean.getLongitude()
                                                + "" + locationBean.getLatitude();
                                        System.out.println(locationBean.getAddress());

                                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                                                .setTitle("").setMessage(res).setPositiveButton("", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Sends the same text through a plain-text share
                                                        // chooser, so any app that accepts text can receive
                                                        // it.
                                                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                                        sendIntent.setType("text/plain");
                                                        sendIntent.putExtra(Intent.EXTRA_TEXT, res);

                                                        // Intent的第二个参数是对话框上显示的标题
                                                        Intent shareIntent = Intent.createChooser(sendIntent, "");
                                                        startActivity(shareIntent);
                                                    }
                                                }).setNegativeButton("",
                                                        null);
                                        builder.create().show();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                        System.out.println("error : " + e);
                                    }
                                });
                            }
                        }, PermissionLists.getAccessFineLocationPermission());

                return true;
            }
        });
        // 检查是否有未提交的盘点单据
        checkUnsubmittedBill();
    }

    /**
     * 提交盘点单据到服务器
     */
    private void commitInventoryBill() {
        // 防重复提交
        if (isSubmitting) {
            // A second tap while a request is in flight returns here. Only restoreSubmitButton
            // clears the flag.
            return; // 正在提交中，忽略重复点击
        }

        // 1. 检查单据
        if (inv_bill == null) {
            // The bill is re-read from the database below, so the in-memory head serves only as
            // the key.
            Toast.makeText(getActivity(), "没有可提交的盘点单", Toast.LENGTH_SHORT).show();
            return;
        }
        // 从数据库获取完整单据（含商品明细）
        JHM_BCHECKHEAD completeBill = localDb.getHeadByUid(inv_bill.getBchuid());
        // A missing head, a null detail list or an empty one are all reported to the user the same
        // way.
        if (completeBill == null || completeBill.getdList() == null || completeBill.getdList().isEmpty()) {
            Toast.makeText(getActivity(), "没有商品需要提交", Toast.LENGTH_SHORT).show();
            return;
        }

        // 2. 准备商品数据（条码和数量用逗号分隔）
        List<JHM_BCHECKDETAIL> goodsList = completeBill.getdList();
        // The two lists are built in step, so the n-th barcode matches the n-th quantity. For
        // example, rows with barcodes A and B and quantities 5.0 and 2.5 produce "A,B" and
        // "5,2.5".
        StringBuilder barcodeStr = new StringBuilder();
        StringBuilder numStr = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            JHM_BCHECKDETAIL goods = goodsList.get(i);
            barcodeStr.append(goods.getBcdbarcode());
            // 数量：如果是整数，显示为整数；否则显示为小数
            String numValue;
            // A row with no quantity is sent as 0.
            double qty = (goods.getBcdsl() != null) ? goods.getBcdsl() : 0.0;
            // Whole numbers lose their ".0" suffix: 12.0 becomes "12", while 12.5 stays "12.5".
            if (qty == Math.floor(qty)) {
                // 整数：显示为整数
                numValue = String.valueOf((int) qty);
            } else {
                // 小数：显示为实际值
                numValue = String.valueOf(qty);
            }
            numStr.append(numValue);
            // A comma follows every entry except the last, so a single row produces one value with
            // no comma.
            if (i < goodsList.size() - 1) {
                barcodeStr.append(",");
                numStr.append(",");
            }
        }

        // 3. 获取用户信息
        String userid = pref.getString("userid", null);
        // The user name falls back to an empty value below. The user id is put into the map as
        // read, even when null.
        String username = pref.getString("UserName", null);

        // 4. 准备提交参数
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("username", username != null ? username : "");
        params.put("mktid", completeBill.getBchmarket());
        params.put("mfid", "0");
        params.put("goodslist", barcodeStr.toString());
        params.put("pdsllist", numStr.toString());
        params.put("", (completeBill.getBchpddate() != null) ? completeBill.getBchpddate() : "");
        params.put("memo", (completeBill.getBchmemo() != null) ? completeBill.getBchmemo() : "");
        params.put("", completeBill.getBchuid());
        System.out.println("" + JSON.toJSONString(params));

        // 禁用按钮，防止重复提交
        isSubmitting = true;
        // The button is disabled before the request starts so that taps made during the request
        // cannot start another one.
        tv_inv_frag_commit.setEnabled(false);
        tv_inv_frag_commit.setText("");

        // 设置30秒超时自动恢复按钮状态
        submitTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Checking isSubmitting makes a late firing harmless if the request already
                // finished and reset the flag.
                if (isSubmitting) {
                    restoreSubmitButton();
                    Toast.makeText(getActivity(), "提交超时，请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // 30000 ms is 30 seconds. After that the button comes back even if the server never
        // answers.
        tv_inv_frag_commit.postDelayed(submitTimeoutRunnable, 30000);

        // 5. 发送提交请求
        String encryptedParam = SecureUtil
                .aes(new byte[] {}).encryptHex(com.alibaba.fastjson.JSON.toJSONString(params));
        // The parameter map is serialized to JSON with fastjson, encrypted with hutool's AES
        // helper and hex-encoded, then sent as the single field str. The other inventory requests
        // in this class use the same scheme.
        OkHttpUtils
                .post()
                .url("http://app.example:10186/jhyd/inventory/inventbill_submit")
                .addParams("str", encryptedParam)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A transport failure re-enables the button and shows the exception
                        // message. The local bill is left unsubmitted so it can be retried.
                        restoreSubmitButton();
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        try {
                            CommonResponse result = com.alibaba.fastjson.JSON.parseObject(response,
                                    CommonResponse.class);
                            // Any response fastjson cannot parse throws into the catch block
                            // below, which also re-enables the button.
                            if (result.isSuccess()) {
                                // 提交成功，标记本地单据为已提交并清空界面
                                localDb.markHeadSubmitted(completeBill.getBchuid());
                                resetInventoryBill();
                                restoreSubmitButton();
                                Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                // 提交失败
                                restoreSubmitButton();
                                Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            restoreSubmitButton();
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 恢复提交按钮的初始状态：
     * 重置提交状态标志，使按钮重新可点击，并移除提交超时任务。
     * 在提交完成、失败或超时后调用。
     */
    private void restoreSubmitButton() {
        // Clearing the flag first lets a new commit start even if the view is gone.
        isSubmitting = false;
        if (tv_inv_frag_commit != null) {
            tv_inv_frag_commit.setEnabled(true);
            tv_inv_frag_commit.setText("");
        }
        // Removing the posted timeout stops the "submission timed out" toast from appearing after
        // a request that already succeeded or failed.
        if (submitTimeoutRunnable != null) {
            tv_inv_frag_commit.removeCallbacks(submitTimeoutRunnable);
            submitTimeoutRunnable = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan request is handled. Cancelled scans and other
        // request codes are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_SCAN_ONE)
            return;

        // 华为码之后的处理
        HmsScan obj = data.getParcelableExtra("scanResult");
        // The scanned raw value goes through the same lookup as a typed code.
        if (obj != null)
            getGoodsDetail(obj.getOriginalValue());

    }

    /**
     * 清理空的盘点单（没有录入商品的单据）
     * 用于点击新增或退出时，如果原单据没有录入商品，则从本地删除该空单据
     */
    private void cleanupEmptyBill() {
        if (inv_bill == null)
            return;
        // Emptiness is checked against the database rows. A bill whose in-memory list is empty but
        // whose rows were saved is therefore kept.
        List<JHM_BCHECKDETAIL> existingList = localDb.getDetailsByBchuid(inv_bill.getBchuid());
        if (existingList == null || existingList.isEmpty()) {
            // 原单据没有录入商品，删除该空单据
            localDb.deleteHead(inv_bill.getBchuid());
            // Clearing inv_bill after the delete stops later calls from querying a head that no
            // longer exists.
            inv_bill = null;
        }
    }

    /**
     * 清空当前盘点单据的所有状态,由commitInventoryBill调用
     */
    private void resetInventoryBill() {
        // Runs after a successful commit. It clears the bill reference and the exit flag and hides
        // every entry control, so the screen looks as it does before any bill is created.
        inv_bill = null;
        shouldConfirmExit = false;
        // The adapter is emptied rather than removed, so a later refreshList replaces it cleanly.
        if (rv_inv_frag_list.getAdapter() != null) {
            ((gdAdapter) rv_inv_frag_list.getAdapter()).setNewData(new ArrayList<>());
        }
        rv_inv_frag_list.setVisibility(View.GONE);
        tv_inv_frag_tips.setText("");
        tv_inv_frag_invdate.setText("");
        rl_inv_frag_billdetail.setVisibility(View.GONE);
        tv_inv_frag_commit.setVisibility(View.GONE);
        tv_inv_frag_scan.setVisibility(View.GONE);
        tv_inv_frag_hand.setVisibility(View.GONE);
        tv_inv_frag_byname.setVisibility(View.GONE);
        tv_inv_frag_commit.setText("");
        tv_inv_frag_commit.setEnabled(true);
    }

    /**
     * 检查当前用户是否有未提交的盘点单据
     */
    private void checkUnsubmittedBill() {
        // Called from initView and again after a discard, so it can show the dialog again with the
        // remaining bills.
        String userid = pref.getString("userid", null);
        String lastMktId = pref.getString("invent_last_mktid", null);
        // Without a logged-in user id there is nothing to query, and no dialog appears.
        if (userid == null || userid.isEmpty()) {
            return;
        }

        // 优先查询当前门店的未提交单据；如果没有市场上下文，查询所有未提交单据
        List<JHM_BCHECKHEAD> unsubmittedBills;
        // When a store was used before, only that store's unsubmitted bills are offered. Otherwise
        // every unsubmitted bill of the user is offered. The "bill" tag is the same one newBill
        // saves with.
        if (lastMktId != null && !lastMktId.isEmpty()) {
            unsubmittedBills = localDb.getUnsubmittedBills(userid, lastMktId, "bill");
        } else {
            unsubmittedBills = localDb.getAllUnsubmittedBills(userid, "bill");
        }
        if (unsubmittedBills != null && !unsubmittedBills.isEmpty()) {
            showUnsubmittedBillDialog(unsubmittedBills);
        }
    }

    /**
     * 显示未提交单据对话框，允许用户选择继续录入或作废。
     *
     * @param unsubmittedBills 未提交的单据列表
     */
    private void showUnsubmittedBillDialog(List<JHM_BCHECKHEAD> unsubmittedBills) {
        // Any exception while building the dialog is caught and turned into a toast, so a bad
        // record cannot crash the fragment.
        try {
            if (unsubmittedBills == null || unsubmittedBills.isEmpty()) {
                return;
            }

            // An already open copy is dismissed first, so at most one list dialog is tracked at a
            // time.
            if (unsubmittedBillDialog != null && unsubmittedBillDialog.isShowing()) {
                unsubmittedBillDialog.dismiss();
            }

            // 创建对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("检测到您有未提交单据\n可选择继续录入或作废");

            // 创建列表布局
            LinearLayout listLayout = new LinearLayout(getActivity());
            listLayout.setOrientation(LinearLayout.VERTICAL);
            listLayout.setPadding(30, 30, 30, 30);

            // 遍历未提交单据，构建用户界面
            for (int i = 0; i < unsubmittedBills.size(); i++) {
                final JHM_BCHECKHEAD bill = unsubmittedBills.get(i);
                // 显示单据信息
                TextView tvBillInfo = new TextView(getActivity());
                tvBillInfo.setTextSize(16);
                tvBillInfo.setPadding(0, 10, 0, 10);

                // 构建单据信息字符串
                String binmarket = (bill.getBchmarket() != null)
                        ? bill.getBchmarket() + bill.getBchmktname()
                        : "";
                // Null fields become empty text so that the info line never contains the word
                // "null".
                String memo = (bill.getBchmemo() != null) ? bill.getBchmemo() : "";
                // An empty date string is treated the same as a missing one.
                String invdate = (bill.getBchpddate() != null && !bill.getBchpddate().isEmpty())
                        ? bill.getBchpddate()
                        : "";

                // 构建商品列表字符串（优先输出数量，然后显示前几个商品）
                StringBuilder goodsListBuilder = new StringBuilder();
                // The item summary is the row count followed by at most three item names. For
                // example, 5 rows give the count, the first three names separated by ", " and then
                // "...". A row with a null name is skipped along with its separator.
                if (bill.getdList() != null && !bill.getdList().isEmpty()) {
                    int totalGoods = bill.getdList().size();
                    goodsListBuilder.append(totalGoods).append("");
                    // Math.min caps the preview, so a bill with two rows shows both names and no
                    // ellipsis.
                    int showCount = Math.min(3, totalGoods);
                    for (int j = 0; j < showCount; j++) {
                        JHM_BCHECKDETAIL goods = bill.getdList().get(j);
                        if (goods.getBcdname() != null) {
                            goodsListBuilder.append(goods.getBcdname());
                            if (j < showCount - 1) {
                                goodsListBuilder.append(", ");
                            }
                        }
                    }
                    if (totalGoods > 3) {
                        goodsListBuilder.append("...");
                    }
                } else {
                    goodsListBuilder.append("");
                }

                // All four parts are joined into one text block per bill.
                tvBillInfo.setText("" + binmarket +
                        "" + invdate +
                        "" + memo +
                        "" + goodsListBuilder.toString());
                tvBillInfo.setTextColor(getResources().getColor(android.R.color.black));

                // 按钮容器
                LinearLayout buttonLayout = new LinearLayout(getActivity());
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

                // 继续录入按钮
                Button btnContinue = new Button(getActivity());
                btnContinue.setText("");
                btnContinue.setTextColor(getResources().getColor(R.color.success_green));
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                btnContinue.setLayoutParams(buttonParams);
                // Each button captures its own bill through the final local variable, so a tap
                // resumes the bill shown beside it.
                btnContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continueInputBill(bill);
                        if (unsubmittedBillDialog != null && unsubmittedBillDialog.isShowing()) {
                            unsubmittedBillDialog.dismiss();
                        }
                    }
                });

                // 作废按钮
                Button btnDiscard = new Button(getActivity());
                btnDiscard.setText("");
                btnDiscard.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                LinearLayout.LayoutParams discardParams = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                btnDiscard.setLayoutParams(discardParams);
                // Discarding asks for confirmation first. The list dialog is closed right away
                // and, after a confirmed discard, rebuilt from the remaining bills.
                btnDiscard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDiscardBill(bill);
                        if (unsubmittedBillDialog != null && unsubmittedBillDialog.isShowing()) {
                            unsubmittedBillDialog.dismiss();
                        }
                    }
                });

                buttonLayout.addView(btnContinue);
                buttonLayout.addView(btnDiscard);

                // 添加到布局
                listLayout.addView(tvBillInfo);
                listLayout.addView(buttonLayout);

                // 如果不是最后一个，添加分隔线
                if (i < unsubmittedBills.size() - 1) {
                    View separator = new View(getActivity());
                    separator.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 2));
                    separator.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                    listLayout.addView(separator);
                }
            }

            // 将布局包装到ScrollView中
            ScrollView scrollView = new ScrollView(getActivity());
            scrollView.addView(listLayout);
            builder.setView(scrollView);

            // 添加取消按钮
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    unsubmittedBillDialog = null;
                }
            });

            unsubmittedBillDialog = builder.create();
            // Every way of closing the dialog (button, back key, outside tap) clears the tracked
            // reference, so the isShowing checks elsewhere never see a dialog that is already
            // gone.
            unsubmittedBillDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    unsubmittedBillDialog = null;
                }
            });
            unsubmittedBillDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 确认作废指定的盘点单据。
     *
     * @param bill 要作废的单据
     */
    private void confirmDiscardBill(JHM_BCHECKHEAD bill) {
        // The bill is deleted only when the user confirms. Cancelling just closes the prompt.
        new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("确定要作废该单据吗？此操作不可恢复！")
                .setPositiveButton("", (dialog, which) -> {
                    discardBillOnServer(bill);
                    dialog.dismiss();
                })
                .setNegativeButton("", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 从本地删除指定的盘点单据，并重新检查未提交单据。
     *
     * @param bill 要作废的单据
     */
    private void discardBillOnServer(JHM_BCHECKHEAD bill) {
        // Deletes the head from the local database only; no network request is made here. Then the
        // list is rebuilt, so if no bills are left, checkUnsubmittedBill shows nothing.
        localDb.deleteHead(bill.getBchuid());
        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
        if (unsubmittedBillDialog != null && unsubmittedBillDialog.isShowing()) {
            unsubmittedBillDialog.dismiss();
        }
        checkUnsubmittedBill();
    }

    /**
     * 继续录入指定的未提交单据。
     *
     * @param bill 要继续录入的单据
     */
    private void continueInputBill(JHM_BCHECKHEAD bill) {
        // The chosen record becomes the open bill. Its uid and billno are what new rows get linked
        // to in addToList.
        this.inv_bill = bill;

        // 恢复商品列表显示
        if (inv_bill.getdList() != null && !inv_bill.getdList().isEmpty()) {
            gdAdapter mAdapter = new gdAdapter(R.layout.item_invent_goodsitem, this.inv_bill.getdList());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rv_inv_frag_list.setLayoutManager(mLayoutManager);
            rv_inv_frag_list.setAdapter(mAdapter);
            rv_inv_frag_list.setVisibility(View.VISIBLE);
            shouldConfirmExit = true;
        }

        // 更新UI显示
        String mktid = (bill.getBchmarket() != null) ? bill.getBchmarket() : "";
        String invdate = (bill.getBchpddate() != null && !bill.getBchpddate().isEmpty())
                ? bill.getBchpddate()
                : "";
        // The tips line shows the store id.
        tv_inv_frag_tips.setText("" + mktid);
        tv_inv_frag_invdate.setText(invdate);
        rl_inv_frag_billdetail.setVisibility(View.VISIBLE);
        tv_inv_frag_commit.setVisibility(View.VISIBLE);
        tv_inv_frag_scan.setVisibility(View.VISIBLE);
        tv_inv_frag_hand.setVisibility(View.VISIBLE);
        tv_inv_frag_byname.setVisibility(View.VISIBLE);
        // Entry buttons need their listeners on this path too, because getInvDate, the other place
        // that wires them, is not called when resuming.
        addBtnListen();
    }

    /**
     * 创建一个新的盘点单据。保存盘点的门店信息、日期和备注信息到本地。
     *
     * @param mktid   门店id
     * @param invDate 盘点日期
     * @param mktname 门店名称
     * @param memo    备注信息
     */
    public void newBill(String mktid, String invDate, String mktname, String memo) {
        // The store id is saved so the next checkUnsubmittedBill limits its query to this store.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("invent_last_mktid", mktid).apply();
        editor.putString("", mktname).apply();
        editor.commit();
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        inv_bill = new JHM_BCHECKHEAD();
        // The uid from hutool's objectId is the key for every detail row and database call on this
        // bill. The billno is the creation time in milliseconds.
        inv_bill.setBchuid(cn.hutool.core.util.IdUtil.objectId());
        inv_bill.setBchbillno("" + System.currentTimeMillis());
        inv_bill.setBchmarket(mktid);
        inv_bill.setBchmktname(mktname);
        inv_bill.setBchmemo(memo);
        // Saves the head with the selected date string, the current user and the "bill" type.
        // checkUnsubmittedBill later queries by that same type.
        localDb.saveHeadWithDateStr(inv_bill, invDate, userid, username, "bill");

        rl_inv_frag_billdetail.setVisibility(View.VISIBLE);
        // 标记盘点单据已有内容，需要二次确认退出
        shouldConfirmExit = true;
        tv_inv_frag_scan.setVisibility(View.VISIBLE);
        tv_inv_frag_hand.setVisibility(View.VISIBLE);
        tv_inv_frag_byname.setVisibility(View.VISIBLE);
        tv_inv_frag_commit.setVisibility(View.VISIBLE);
    }

    private void addBtnListen() {
        // setOnClickListener replaces any earlier listener, so calling this method on each new
        // bill or resume does not stack handlers.
        tv_inv_frag_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.requestWithPurpose(
                        getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // The result comes back through onActivityResult with
                                // REQUEST_CODE_SCAN_ONE.
                                Intent i = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(i, REQUEST_CODE_SCAN_ONE);
                            }
                        }, PermissionLists.getCameraPermission()
                );
            }
        });

        tv_inv_frag_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chaByHand();
            }
        });
        tv_inv_frag_byname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryGoodsByName();
            }
        });
    }

    /**
     * 手动输入条码盘点
     */
    private void chaByHand() {

        // The numeric input type limits the soft keyboard to digits for barcodes and short codes.
        final EditText editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setBackground(getResources().getDrawable(R.drawable.dialog_input_bg));
        editText.setFocusable(true);
        editText.setHint("条码/代码/电子秤码");
        float fdp = getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding. At density 3.0, 5 dp gives 5*3+0.5 = 15.5, which
        // truncates to 15 px.
        int px = (int) (5 * fdp + 0.5f);
        editText.setPadding(px, px, px, px);

        // 设置左右边距
        int margin = (int) (15 * fdp + 0.5f); // 15dp 转换为 px
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, margin, 0);
        editText.setLayoutParams(layoutParams);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setTitle("")
                .setView(layout);
        dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String input = editText.getText().toString().trim();
                // Codes shorter than six characters are rejected before any request is sent.
                if (input.length() < 6) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                } else {

                    getGoodsDetail(input);
                }
            }
        });
        // The neutral button submits the code and then opens a fresh entry dialog, so several
        // codes can be typed in a row. The fresh dialog opens even when the code was rejected as
        // too short.
        dialog.setNeutralButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String input = editText.getText().toString().trim();
                if (input.length() < 6) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                } else {

                    getGoodsDetail(input);
                }
                chaByHand();
            }
        });
        dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.create().show();
        // Focus and keyboard are requested in a posted runnable so they run after the dialog
        // window is attached.
        editText.post(new Runnable() {
            @Override
            public void run() {
                // 设置光标获取焦点
                editText.requestFocus();

                // 显示软键盘
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Uses inv_bill's store id, so it must only be reached while a bill is open. The entry buttons
     * that lead here are wired only when a bill is opened or about to be created.
     */
    private void getGoodsDetail(String inputCode) {
        String userid = pref.getString("userid", null);
        Map<String, String> params = new HashMap<>();
        params.put("mktid", inv_bill.getBchmarket() + "");
        params.put("userid", userid);
        params.put("barcode", inputCode);
        String encryptedParam = SecureUtil
                .aes(new byte[] {}).encryptHex(com.alibaba.fastjson.JSON.toJSONString(params));
        OkHttpUtils
                .get()
                .url("http://app.example:10186/jhyd/inventory/getpdgoodsinfo")
                .addParams("str", encryptedParam)
                .build().execute(new StringCallback() {
                    // Network failures are dropped without feedback; the quantity dialog simply
                    // never appears.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        try {
                            JSONObject ret_j = new JSONObject(response);
                            // Only an explicit ERR flag on a successful reply stops the flow here.
                            // Failed replies and JSON errors still fall through to the quantity
                            // dialog, and addToList checks them again once a quantity is entered.
                            if (ret_j.optBoolean("success", false)) {
                                String data = ret_j.optString("data", "{}");
                                JSONObject js_data = new JSONObject(data);
                                String v_flag = js_data.optString("v_flag", "").trim();
                                if ("ERR".equals(v_flag)) {
                                    Toast.makeText(getActivity(), "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The raw reply text is passed along so addToList can rebuild the row from
                        // it after the quantity is known.
                        showInputNumDia(response);
                    }
                });
    }

    /**
     * Shared by the barcode lookup and the name search. Either way res has the same success and
     * data shape that addToList reads.
     */
    public void showInputNumDia(String res) {
        System.out.println("res:" + res);
        AlertDialog.Builder dia = new AlertDialog.Builder(getActivity());
        // The custom layout supplies both the quantity field and the confirm button. The dialog's
        // own button row is not used.
        View dia_view = LayoutInflater.from(getActivity()).inflate(R.layout.dia_inv_pdsl_input, null, false);
        dia.setView(dia_view);
        Dialog Maindialog = dia.create();

        final EditText et_dia_inv_pdsl = dia_view.findViewById(R.id.et_dia_inv_pdsl);
        // 让输入框获取焦点
        et_dia_inv_pdsl.setFocusable(true);
        et_dia_inv_pdsl.setFocusableInTouchMode(true);

        Button btn_dia_inv_sure = dia_view.findViewById(R.id.btn_dia_inv_sure);
        btn_dia_inv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pdsl = et_dia_inv_pdsl.getText().toString();
                // An empty field only shows a toast and leaves the dialog open.
                if (pdsl.length() < 1) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // 尝试解析数字
                        double pdslValue = Double.parseDouble(pdsl);

                        // 检查是否大于等于1000，触发二次确认
                        if (pdslValue >= 1000) {
                            // A count of 1000 or more needs a second, non-cancelable confirmation.
                            // For example, 1200 asks first, while 999.5 is added at once.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("")
                                    .setMessage("您输入的数量为 " + pdslValue + "")
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 用户确认，继续添加
                                            addToList(res, pdsl);
                                            // The quantity dialog closes only after the second
                                            // confirmation. Choosing cancel there keeps it open so
                                            // the number can be corrected.
                                            Maindialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            // 数量正常，直接添加
                            addToList(res, pdsl);
                            // The raw text, not the parsed double, is handed on. addToList parses
                            // it again.
                            Maindialog.dismiss();
                        }
                    } catch (NumberFormatException e) {
                        // Text that is not a number keeps the dialog open and shows a toast.
                        Toast.makeText(getActivity(), "请输入有效的数字！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Maindialog.show();
        // Posted so that the window exists when its soft-input mode is set and the keyboard is
        // requested.
        et_dia_inv_pdsl.post(new Runnable() {
            @Override
            public void run() {
                // 设置光标获取焦点
                et_dia_inv_pdsl.requestFocus();
                Maindialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // 显示软键盘
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(getContext().INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et_dia_inv_pdsl, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private void addToList(String resp, String pdsl) {
        System.out.println("res:" + resp);
        System.out.println("" + pdsl);

        try {
            // 解析响应JSON
            JSONObject respJson = new JSONObject(resp);
            // A failed lookup reply is reported here with the server's message, and no row is
            // saved.
            if (!respJson.optBoolean("success", false)) {
                Toast.makeText(getActivity(), respJson.optString("message", ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // getString throws if data is missing. That case and malformed data both end in the
            // JSONException handler below.
            String dataStr = respJson.getString("data");
            JSONObject obj = new JSONObject(dataStr);
            String v_flag = obj.optString("v_flag", "").trim();
            // Any non-empty v_flag is treated as "item not found" and goes to the else branch.
            if (v_flag.equals("")) {
                // 检查当前是否有盘点单据

                if (inv_bill == null) {
                    // A quantity entered after the bill was reset or cleaned up is dropped here.
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

                JHM_BCHECKDETAIL detail = new JHM_BCHECKDETAIL();
                // The detail row is linked to the head by its uid and billno, which is how
                // getDetailsByBchuid finds it later.
                detail.setBcdhuid(inv_bill.getBchuid());
                detail.setBcdbillno(inv_bill.getBchbillno());
                detail.setBcdbarcode(obj.optString("v_barcode"));
                detail.setBcdgdid(obj.optString("v_gbid"));
                detail.setBcdname(obj.optString(""));
                detail.setBcdunit(obj.optString("v_gbunit"));
                String mfid = obj.optString("v_mfid", "");
                String mfname = obj.optString("v_mfname", "");
                detail.setBcdmfid(mfid);
                detail.setBcdmfname(mfname);

                // pdsl 是 String 类型：转数值
                try {
                    // Both the counted quantity and the bcdjs field get the same value. If the
                    // text fails to parse, only the quantity is set, to 0.
                    Double qty = Double.parseDouble(pdsl);
                    detail.setBcdsl(qty);
                    detail.setBcdjs(qty);
                } catch (NumberFormatException e) {
                    detail.setBcdsl(0.0);
                }

                // The sequence id returned by the database is kept on the row. updateItemToServer
                // and deleteItemToServer depend on it.
                detail.setBcdseqid(localDb.addDetail(detail));

                if (inv_bill.getdList() == null) {
                    inv_bill.setdList(new ArrayList<>());
                }
                // The in-memory add is replaced straight away by refreshList, which reloads every
                // row of the bill from the database.
                inv_bill.getdList().add(detail);
                refreshList();
                // 标记盘点单据已有内容，需要二次确认退出
                shouldConfirmExit = true;
            } else {
                Toast.makeText(getActivity(), "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }

    private void addItemToServer(JHM_BCHECKDETAIL good) {
    }

    /**
     * 更新本地保存的商品数量
     */
    private void updateItemToServer(JHM_BCHECKDETAIL good) {
        // Rows never saved have no sequence id and are skipped. Null quantities are stored as 0.
        // Only the local database is written, with no network request.
        if (good.getBcdseqid() != null) {
            localDb.updateDetailQty(
                    good.getBcdseqid(),
                    good.getBcdsl() != null ? good.getBcdsl() : 0.0,
                    good.getBcdjs() != null ? good.getBcdjs() : 0.0);
        }
    }

    /**
     * The argument does not change the result; this only reloads the list from the database.
     */
    public void showList(String input) throws UnsupportedEncodingException {
        refreshList();
    }

    private void refreshList() {
        // The database is the source of truth: the rows are re-read and written back onto
        // inv_bill, and a new adapter is built on each call.
        if (inv_bill == null)
            return;
        List<JHM_BCHECKDETAIL> list = localDb.getDetailsByBchuid(inv_bill.getBchuid());
        inv_bill.setdList(list);
        rv_inv_frag_list.setVisibility(View.VISIBLE);
        gdAdapter mAdapter = new gdAdapter(R.layout.item_invent_goodsitem, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_inv_frag_list.setLayoutManager(mLayoutManager);
        rv_inv_frag_list.setAdapter(mAdapter);
        // Scrolls to the last row so a freshly added item is visible.
        if (list != null && !list.isEmpty())
            rv_inv_frag_list.scrollToPosition(list.size() - 1);
        // 标记盘点单据已有内容，需要二次确认退出
        shouldConfirmExit = true;
    }

    private void deleteItemToServer(JHM_BCHECKDETAIL good) {
        // Rows without a sequence id cannot be deleted, but the toast and refresh still run. After
        // the refresh the row numbers shift, because convert numbers rows by position.
        if (good.getBcdseqid() != null) {
            localDb.deleteDetail(good.getBcdseqid());
        }
        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
        refreshList();
    }

    /**
     * 显示数量输入对话框,含二次确认
     * 
     * @param item  商品明细
     * @param etNum 显示盘点数量的TextView
     */
    private void showQuantityInputDialog(JHM_BCHECKDETAIL item, TextView etNum) {
        // The dialog edits a row in place and receives the row's TextView so the new value can
        // show without rebuilding the list.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");

        final EditText input = new EditText(getActivity());
        input.setBackground(getResources().getDrawable(R.drawable.dialog_input_bg));
        // The decimal flag allows a point, but there is no signed flag; the negative check below
        // still guards pasted text.
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER |
                android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint("");
        // 如果已有数量则显示
        if (item.getBcdsl() != null && item.getBcdsl() > 0) {
            // 如果是整数，显示为整数；如果是小数，显示为去掉末尾零的小数
            Double qty = item.getBcdsl();
            // An existing whole quantity is shown without ".0": 7.0 appears as "7".
            if (qty == Math.floor(qty)) {
                // 整数：显示为整数
                input.setText(String.valueOf((int) (double) qty));
            } else {
                // 小数：显示为实际值，去掉末尾的零
                String qtyStr = String.format("", qty);
                // 去掉末尾零
                if (qtyStr.endsWith("0")) {
                    qtyStr = qtyStr.substring(0, qtyStr.length() - 1);
                }

                input.setText(qtyStr);
            }
        }

        // 设置左右边距
        float fdp = getActivity().getResources().getDisplayMetrics().density;
        // 15 dp converted to px with the same rounding as elsewhere; at density 2.0 that is 30 px.
        int margin = (int) (15 * fdp + 0.5f); // 15dp 转换为 px

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, margin, 0);
        input.setLayoutParams(layoutParams);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        builder.setView(layout);

        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String quantityStr = input.getText().toString().trim();
                // Clearing the field counts as entering zero: both quantity fields become 0, the
                // row shows "0" and the database is updated.
                if (!quantityStr.isEmpty()) {
                    try {
                        double quantity = Double.parseDouble(quantityStr);
                        // Both this return and the decimal-place return leave the row unchanged.
                        // The built-in positive button has already closed the dialog, so the user
                        // must open it again.
                        if (quantity < 0) {
                            Toast.makeText(getActivity(), "请输入大于等于 0 的数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 小数点后最多两位
                        if (quantityStr.contains(".")) {
                            // Only the digits after the point are counted. "12.345" splits into
                            // "12" and "345", and three digits are rejected; "12.5" passes.
                            String[] parts = quantityStr.split("\\.");
                            if (parts.length > 1 && parts[1].length() > 2) {
                                Toast.makeText(getActivity(), "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // 大于等于 1000 时二次确认
                        if (quantity >= 1000) {
                            // As with new items, 1000 or more needs confirmation. Cancelling here
                            // drops the edit, because the input dialog has already closed.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("")
                                    .setMessage("您修改的数量为 " + quantity + "")
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            doUpdateQuantity(quantity, etNum, item);
                                        }
                                    })
                                    .setNegativeButton("", (d, w) -> d.dismiss())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            doUpdateQuantity(quantity, etNum, item);
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // 用户清空输入时，等同于设置为0
                    item.setBcdsl(0.0);
                    item.setBcdjs(0.0);
                    etNum.setText("0");
                    updateItemToServer(item);
                }
            }
        });

        // Cancel leaves the row untouched.
        builder.setNegativeButton("", (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        dialog.show();
        input.requestFocus();
        // Forces the soft keyboard open together with the dialog.
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 确认修改数量后更新明细并保存到本地。
     *
     * @param quantity 修改后的数量
     * @param etNum    用于显示盘点数量的TextView
     * @param item     商品明细对象
     */
    private void doUpdateQuantity(double quantity, TextView etNum, JHM_BCHECKDETAIL item) {
        // Updates the row object, its visible number and the database without a list refresh, so
        // the list stays where it is.
        System.out.println("修改后的盘点数量是：" + quantity);
        // 总是更新UI（可能是新的数量，也可能是0）
        item.setBcdsl(quantity);
        item.setBcdjs(quantity);
        // Whole values show as integers, for example 3.0 appears as "3".
        if (quantity == Math.floor(quantity)) {
            // 整数：显示为整数
            etNum.setText(String.valueOf((int) quantity));
        } else {
            // 小数：显示为实际值，去掉末尾的零
            String qtyStr = String.format("", quantity);
            // 去掉末尾零
            if (qtyStr.endsWith("0")) {
                qtyStr = qtyStr.substring(0, qtyStr.length() - 1);
            }

            etNum.setText(qtyStr);
        }

        // 总是保存到本地（无论是0还是正数）
        updateItemToServer(item);
    }

    /**
     * 输入商品名称查询商品信息，构建了一个输入对话框，要求用户输入商品名称并发送网络请求。
     */
    public void queryGoodsByName() {
        // Free text is allowed, with no numeric input type, because names are searched here.
        final EditText editText = new EditText(getActivity());

        editText.setBackground(getResources().getDrawable(R.drawable.dialog_input_bg));
        editText.setFocusable(true);
        editText.setHint("");
        float fdp = getResources().getDisplayMetrics().density;
        int px = (int) (5 * fdp + 0.5f);
        editText.setPadding(px, px, px, px);

        // 设置左右边距
        int margin = (int) (15 * fdp + 0.5f); // 15dp 转换为 px
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, margin, 0);
        editText.setLayoutParams(layoutParams);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()).setTitle("")
                .setView(layout);
        dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String input = editText.getText().toString().trim();
                // Only an empty name is rejected; one character is enough to search.
                if (input.length() < 1) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                } else {

                    getGoodsDetailByName(input);
                }
            }
        });

        dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    public void getGoodsDetailByName(String gdname) {
        // Like the barcode lookup, it uses the open bill's store id and the same encrypted str
        // field.
        String gdcname = gdname;
        String userid = pref.getString("userid", null);
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("", gdcname);
        params.put("mktid", inv_bill.getBchmarket() + "");
        String encryptedParam = SecureUtil
                .aes(new byte[] {}).encryptHex(com.alibaba.fastjson.JSON.toJSONString(params));
        OkHttpUtils
                .get()
                .url("http://app.example:10186/jhyd/inventory/getposgoodsbyname")
                .addParams("str", encryptedParam)
                .build().execute(new StringCallback() {
                    // Failures are silent; no list appears.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        try {
                            CommonResponse result = com.alibaba.fastjson.JSON.parseObject(response,
                                    CommonResponse.class);
                            if (result.isSuccess()) {
                                // The data payload is turned back into text and parsed as an array
                                // of store goods. A parse failure ends in the catch block below.
                                String succ_data = result.getData().toString();
                                List<inv_posgoods> gplist = com.alibaba.fastjson.JSON.parseArray(succ_data,
                                        inv_posgoods.class);
                                if (gplist == null || gplist.isEmpty()) {
                                    Toast.makeText(getActivity(), "没有找到相关商品", Toast.LENGTH_SHORT).show();
                                } else {
                                    // With one or more matches the user picks an item before a
                                    // quantity is asked for.
                                    showChoseGoodsDia(gplist);
                                }
                            } else {
                                Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void showChoseGoodsDia(List<inv_posgoods> gdlist) {
        final List<inv_posgoods> gplist = gdlist;
        // One label per match, built in list order, so the index the dialog returns maps directly
        // back to gplist.
        final String[] optionStr = new String[gplist.size()];
        for (int i = 0; i < gplist.size(); i++) {
            inv_posgoods gp = gplist.get(i);
            optionStr[i] = "" + gp.getPGCNAME() + "" + gp.getPGGDID()
                    + "" + gp.getPGBARCODE() + "" + gp.getCATCNAME()
                    + "" + gp.getPGUNIT() + "";
        }
        new AlertDialog.Builder(getActivity()).setTitle("")
                .setItems(optionStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A reply is built by hand with the same success and data layout and v_
                        // field names as the barcode lookup, so showInputNumDia and addToList
                        // handle a picked item the same way as a scanned one.
                        inv_posgoods gp = gplist.get(which);
                        // 构造响应JSON字符串
                        try {
                            JSONObject jsonData = new JSONObject();
                            jsonData.put("v_flag", "");
                            jsonData.put("v_barcode", gp.getPGBARCODE());
                            jsonData.put("v_gbid", gp.getPGGDID());
                            jsonData.put("", gp.getPGCNAME());
                            jsonData.put("v_gbunit", gp.getPGUNIT());
                            jsonData.put("v_mfid", gp.getPGMFID() != null ? gp.getPGMFID() : "");
                            // The category name is stored under v_mfname, so rows added from a
                            // name search carry the category in the manufacturer-name field.
                            jsonData.put("v_mfname", gp.getCATCNAME() != null ? gp.getCATCNAME() : "");

                            JSONObject fullResponse = new JSONObject();
                            fullResponse.put("success", true);
                            fullResponse.put("code", 200);
                            fullResponse.put("message", "");
                            // data is stored as a JSON string, not a nested object, because
                            // addToList reads it with getString and parses it again.
                            fullResponse.put("data", jsonData.toString());

                            showInputNumDia(fullResponse.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).create().show();
    }

    /**
     * First step of the new-bill chain: permission, location fix, nearby-store request, then
     * either a store choice or addBill.
     */
    public void getPositionPermission() {
        PermissionHelper.requestWithPurpose(
                getActivity(),
                R.string.permission_purpose_location_title,
                R.string.permission_purpose_location_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        LocationUtil.getLocation(new ICallback<LocationBean>() {
                            @Override
                            public void onResult(LocationBean locationBean) {
                                // The fix is kept in the fields as well as sent, so the last
                                // coordinates stay available to the rest of the fragment.
                                latitude = String.valueOf(locationBean.getLatitude());
                                longitude = String.valueOf(locationBean.getLongitude());
                                // This request sends plain coordinate fields, not the encrypted
                                // str field used by the inventory calls.
                                OkHttpUtils
                                        .get()
                                        .url("http://app.example:9186/jhyd/api/getmktbyposition")
                                        .addParams("latitude", String.valueOf(locationBean.getLatitude()))
                                        .addParams("longitude", String.valueOf(locationBean.getLongitude()))
                                        .build().execute(new StringCallback() {
                                            // A failed store lookup is silent; no bill is started.
                                            @Override
                                            public void onError(Call call, Exception e, int i) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                CommonResponse result = com.alibaba.fastjson.JSON.parseObject(response,
                                                        CommonResponse.class);
                                                if (result.isSuccess()) {
                                                    String succ_data = result.getData().toString();
                                                    List<goodsmkt_postion> gplist = com.alibaba.fastjson.JSON
                                                            .parseArray(succ_data, goodsmkt_postion.class);
                                                    // One store goes straight to the confirm dialog,
                                                    // several open a picker, and an empty result shows
                                                    // the "no nearby store" toast.
                                                    if (gplist.size() > 0) {
                                                        if (gplist.size() == 1) {
                                                            // 只有一个门店，直接添加单据
                                                            goodsmkt_postion gp = gplist.get(0);
                                                            System.out.println(gp);
                                                            addBill(gp);
                                                        } else {
                                                            // 有多个门店，显示门店选择对话框
                                                            choseMkt(gplist);
                                                        }
                                                    } else {
                                                        Toast.makeText(getActivity(), "没有找到附近的门店", Toast.LENGTH_SHORT)
                                                                .show();
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Location errors are shown as a toast and logged; the chain stops
                                // there.
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                System.out.println("error : " + e);
                            }
                        });
                    }
                }, PermissionLists.getAccessFineLocationPermission()
        );
    }

    // 门店选择对话框
    public void choseMkt(List<goodsmkt_postion> gplist) {
        // Each label combines the store's id, name, address and distance in list order, so the
        // tapped index selects the matching store.
        final List<goodsmkt_postion> gdlist = gplist;
        final String[] optionStr = new String[gdlist.size()];
        for (int i = 0; i < gdlist.size(); i++) {
            goodsmkt_postion gp = gdlist.get(i);
            optionStr[i] = "" + gp.getMktid() + gp.getMktname() + ""
                    + gp.getMktadress() + ""
                    + gp.getDistince() + "";
        }
        new AlertDialog.Builder(getActivity()).setTitle("")
                .setItems(optionStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The pick leads to the same confirm dialog that a single-store result
                        // reaches directly.
                        goodsmkt_postion gp = gdlist.get(which);
                        // 用户选择了门店，添加单据
                        addBill(gp);
                    }
                }).create().show();
    }

    // 添加单据
    public void addBill(goodsmkt_postion gp) {
        // 创建包含门店信息和位置输入的消息布局
        LinearLayout msgLayout = new LinearLayout(getActivity());
        msgLayout.setOrientation(LinearLayout.VERTICAL);
        msgLayout.setPadding(50, 30, 50, 30);

        // 第一行：门店信息
        TextView tvMarketInfo = new TextView(getActivity());
        tvMarketInfo.setText("" + gp.getMktid() + gp.getMktname() +
                "\n是否新增单据？");
        tvMarketInfo.setTextSize(18);
        tvMarketInfo.setTextColor(Color.BLACK);
        msgLayout.addView(tvMarketInfo);

        // 添加间距
        View space = new View(getActivity());
        space.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 30));
        msgLayout.addView(space);

        // 提示文本
        TextView tvHint = new TextView(getActivity());
        tvHint.setText("");
        tvHint.setTextSize(15);
        tvHint.setTextColor(Color.RED);
        msgLayout.addView(tvHint);

        // 添加位置信息输入框
        final EditText etPosition = new EditText(getActivity());
        etPosition.setHint("");
        etPosition.setTextSize(15);
        etPosition.setBackground(getResources().getDrawable(R.drawable.dialog_input_bg));
        float fdp = getResources().getDisplayMetrics().density;
        // Converts 8 dp to px with a 0.8 round-up; at density 2.0 that is 16.8, which truncates to
        // 16 px.
        int px = (int) (8 * fdp + 0.8f);
        etPosition.setPadding(px, px, px, px);
        msgLayout.addView(etPosition);

        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setView(msgLayout);

        // A placeholder that only makes the button appear. Its real handler is attached after
        // show.
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 默认的按钮点击事件，在下面会重写
            }
        });

        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog's buttons exist only after show, which is why the positive handler is
        // replaced afterwards.
        final AlertDialog dialog = builder.show();

        // 重写确定按钮点击事件，以便在验证失败时不关闭对话框
        final AlertDialog[] dialogRef = { dialog };
        // A listener set directly on the button bypasses the dialog's automatic dismiss, so an
        // empty position keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String position = etPosition.getText().toString().trim();
                // A position is required; the entered text later becomes the bill's memo.
                if (position.isEmpty()) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return; // 阻止对话框关闭
                }

                dialogRef[0].dismiss();
                // The old list is hidden before a new bill starts, so rows of the previous bill do
                // not remain on screen.
                rv_inv_frag_list.setVisibility(View.GONE);

                // 继续获取盘点日期
                getInvDate(gp.getMktid(), gp.getMktname(), position);
            }
        });
    }

    /**
     * Last step before the head is saved: fetches the store's allowed count dates and lets the
     * user choose one.
     */
    private void getInvDate(String mktid, String mktname, String pdposition) {
        System.out.println("获取盘点日期时门店名称：" + mktname);
        System.out.println("获取盘点日期时url：http://app.example:10186/jhyd/inventory/getinvenDate");
        String userid = pref.getString("userid", null);
        Map<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("mktid", mktid + "");
        String encryptedParam = SecureUtil
                .aes(new byte[] {}).encryptHex(com.alibaba.fastjson.JSON.toJSONString(params));
        // Encrypted the same way as the other inventory requests.
        OkHttpUtils
                .get()
                .url("http://app.example:10186/jhyd/inventory/getinvenDate")
                .addParams("str", encryptedParam)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failure only shows a toast; no bill is created.
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        try {
                            CommonResponse result = com.alibaba.fastjson.JSON.parseObject(response,
                                    CommonResponse.class);
                            if (result.isSuccess()) {
                                // A null payload becomes empty text and falls into the "no count
                                // date set" branch.
                                String invdate = result.getData() != null ? result.getData().toString() : "";
                                // The payload is a comma list. "D1,D2" gives two menu entries,
                                // with D1 shown first and used as the default.
                                if (invdate.length() > 1) {
                                    // 有盘点日期，直接使用
                                    String[] dateStrs = invdate.split(",");
                                    tv_inv_frag_invdate.setText(dateStrs[0]);
                                    tv_inv_frag_tips.setText("" + mktid + mktname);
                                    List<String> dateList = new ArrayList<>();
                                    for (int i = 0; i < dateStrs.length; i++) {
                                        dateList.add(dateStrs[i]);
                                    }
                                    // Outside taps are disabled, so the dialog ends through a
                                    // selection or the cancel entry, and either one creates the
                                    // bill.
                                    new MenuDialog.Builder(getActivity())
                                            // 设置对话框居中显示
                                            .setGravity(Gravity.CENTER)
                                            .setCancel("" + dateStrs[0] + "")
                                            // 点击外部不关闭对话框
                                            .setCanceledOnTouchOutside(false)
                                            .setAutoDismiss(true)
                                            .setList(dateList)
                                            .setListener(new MenuDialog.OnListener<String>() {
                                                @Override
                                                public void onSelected(BaseDialog dialog, int position, String item) {
                                                    tv_inv_frag_invdate.setText(item);
                                                    // The typed position is saved as the bill's memo.
                                                    newBill(mktid, item, mktname, pdposition);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    // 用户选择了默认日期，直接添加单据
                                                    newBill(mktid, dateStrs[0], mktname, pdposition);
                                                }
                                            }).show();
                                    // The listeners are attached as soon as the menu opens. The
                                    // buttons only become visible once newBill runs.
                                    addBtnListen();
                                } else {
                                    Toast.makeText(getActivity(), "门店未设置盘点日，无法新增单据！", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds saved detail rows to list items. Delete and quantity edits call back into the
     * fragment's database methods.
     */
    class gdAdapter extends BaseQuickAdapter<JHM_BCHECKDETAIL, BaseViewHolder> {
        private int focusedPosition = -1; // 记录当前焦点位置

        public gdAdapter(int layoutResId, @Nullable List<JHM_BCHECKDETAIL> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final JHM_BCHECKDETAIL item) {
            // Row numbers are 1-based positions, so the first row shows 1.
            helper.setText(R.id.tv_order_xuhao, helper.getLayoutPosition() + 1 + "");
            helper.setText(R.id.tv_item_GoodsName, item.getBcdname());
            helper.setText(R.id.tv_item_Barcode, item.getBcdbarcode());
            // 显示厂家信息（优先显示名称，如果名称为空则显示ID）
            String mfInfo = "";
            // The manufacturer name is shown when present, otherwise the manufacturer id,
            // otherwise nothing.
            if (item.getBcdmfname() != null && !item.getBcdmfname().isEmpty()) {
                mfInfo = "" + item.getBcdmfname();
            } else if (item.getBcdmfid() != null && !item.getBcdmfid().isEmpty()) {
                mfInfo = "" + item.getBcdmfid();
            }
            helper.setText(R.id.tv_item_mfname, mfInfo);
            helper.setText(R.id.tv_item_Goodunit, item.getBcdunit());
            final TextView etNum = (TextView) helper.getView(R.id.et_item_GoodsNum);
            // 初始化数量显示
            // 如果数量为空，显示"0"；否则显示实际数量
            String numDisplay = "0";
            // A missing quantity shows as "0". A whole quantity shows without ".0", so 4.0 appears
            // as "4".
            if (item.getBcdsl() != null) {
                Double qty = item.getBcdsl();
                if (qty == Math.floor(qty)) {
                    // 整数：显示为整数
                    numDisplay = String.valueOf((int) (double) qty);
                } else {
                    // 小数：显示为实际值，去掉末尾的零
                    String qtyStr = String.format("", qty);
                    // 去掉末尾零
                    if (qtyStr.endsWith("0")) {
                        qtyStr = qtyStr.substring(0, qtyStr.length() - 1);
                    }

                    numDisplay = qtyStr;
                }
            }
            etNum.setText(numDisplay);

            // 设置列表项背景
            final RelativeLayout relative = ((RelativeLayout) helper.getView(R.id.relativelayout_goodsitem));
            // Backgrounds alternate by row number: row 1 (position 0) is white, row 2 is light
            // blue, and so on.
            if ((helper.getLayoutPosition() + 1) % 2 == 0) // 双数
            {
                relative.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue)); // 设置双行背景色
            } else// 单数
            {
                relative.setBackground(getResources().getDrawable(R.drawable.radius_background_white)); // 设置单行背景色
            }
            // Clears any long-click handler left on a recycled view.
            relative.setOnLongClickListener(null);

            // The position is captured at bind time and is used only in the text of the delete
            // prompt.
            final int position = helper.getLayoutPosition();

            // Deleting a row needs confirmation and then goes through deleteItemToServer, which
            // reloads the list.
            helper.getView(R.id.iv_item_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("");
                    builder.setMessage("" + (position + 1) +
                            "" + item.getBcdsl() + item.getBcdunit() +
                            "\"" + item.getBcdname() + "\"?");
                    builder.setPositiveButton("", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteItemToServer(item);
                        }
                    });
                    builder.setNegativeButton("", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

            // 设置点击事件 - 弹出输入框修改数量
            etNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the number opens the edit dialog for this row object and its
                    // TextView.
                    showQuantityInputDialog(item, etNum);
                }
            });
        }
    }

    /**
     * 是否需要二次确认
     * 
     * @return true 需要二次确认，false 不需要
     */
    public boolean needConfirmExit() {
        // Both conditions are needed: the flag and at least one saved row. A newly created bill
        // with no rows returns false, so it can be left and cleaned up.
        if (!shouldConfirmExit || inv_bill == null) {
            return false;
        }
        List<JHM_BCHECKDETAIL> list = localDb.getDetailsByBchuid(inv_bill.getBchuid());
        return list != null && !list.isEmpty();
    }

    /**
     * 展示二次确认弹窗
     * 
     * @param onConfirm 确认后的回调
     */
    private void showExitConfirmDialog(Runnable onConfirm) {
        // onConfirm runs only when the positive button is pressed; the negative button just closes
        // the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle("")
                .setMessage("您正在录入盘点商品，确定要退出吗？")
                .setPositiveButton("", (dialog, which) -> {
                    onConfirm.run();
                })
                .setNegativeButton("", null)
                .show();
    }

    /**
     * 处理返回键
     * 
     * @return true 表示拦截返回事件
     */
    public boolean onBackPressed() {
        // Returns true when the confirm dialog took over the back press. Returns false after
        // deleting an empty bill head, so the default back handling can continue.
        if (needConfirmExit()) {
            // 有数据，二次确认
            showExitConfirmDialog(() -> {
                // 确定退出，执行finish
                getActivity().finish();
            });
            return true; // 消费事件
        } else {
            // 没有录入商品，清理创建的空单据
            cleanupEmptyBill();
            return false; // 不消费，让系统执行默认行为
        }
    }

    /**
     * 处理离开页面
     * 
     * @return true 需要二次确认
     */
    public boolean onLeavePage() {
        // Confirming in this dialog does nothing beyond closing it. The return value only tells
        // the caller that a prompt was shown.
        if (needConfirmExit()) {
            // 有数据需要确认
            showExitConfirmDialog(() -> {
                // 确定离开，不需要特殊处理
            });
            return true; // 返回 true 表示显示了确认对话框
        }
        return false; // 不需要确认，直接离开
    }

    /**
     * 处理Fragment切换
     * 
     * @return true 需要二次确认
     */
    public boolean onFragmentChanging() {
        // Two-phase check: the first call shows the prompt and blocks the change, confirming sets
        // the pass flag, and the next call consumes the flag and allows the change.
        if (isFragmentChanging) {
            // 已确认切换，放行本次切换
            isFragmentChanging = false;
            return false;
        }
        if (needConfirmExit()) {
            // 有数据，需要二次确认
            showExitConfirmDialog(() -> {
                // 确定切换，标记为允许切换
                isFragmentChanging = true;
            });
            return true; // 阻止切换，等待用户确认
        }
        return false; // 无数据，直接允许切换
    }

    // ==================== 工具方法 ====================

    /**
     * 显示帮助对话框
     */
    private void showHelpDialog() {
        // Builds the help text from sections added in order into a scrollable layout.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        dialog.setTitle("📖 盘点单据使用帮助");

        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 30);

        // 1. 位置服务说明
        addHelpSection(
                layout,
                "📍 定位权限说明（重要）",
                "");

        // 2. 盘点单据说明
        addHelpSection(
                layout,
                "",
                "");

        // 3. 商品录入说明
        addHelpSection(
                layout,
                "🔍 商品录入方式",
                "");

        // 4. 本地保存说明
        addHelpSection(
                layout,
                "",
                "🔹 自动保存：录入的商品自动保存到本地，退出后再进入可继续编辑\n" +
                        "🔹 多单管理：支持同时录入多笔单据，进入时可选择继续哪一笔\n" +
                        "🔹 智能提示：未提交单据会在进入时自动提示");

        // 5. 注意事项
        addHelpSection(
                layout,
                "⚠️ 注意事项",
                "");

        addHelpSection(
                layout,
                "",
                "");

        // Scrolling keeps the help readable when the sections are taller than the screen.
        scrollView.addView(layout);
        dialog.setView(scrollView);

        dialog.setPositiveButton("", (d, w) -> d.dismiss());
        dialog.create().show();
    }

    /**
     * 添加帮助文档的一个章节
     * 
     * @param layout  父布局
     * @param title   章节标题
     * @param content 章节内容
     */
    private void addHelpSection(LinearLayout layout, String title, String content) {
        // 标题
        TextView tvTitle = new TextView(getActivity());
        // Each section is a bold title, a body text and a 1-pixel divider, added to the parent in
        // that order.
        tvTitle.setText(title);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(getResources().getColor(R.color.brand_blue));
        tvTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        tvTitle.setPadding(0, 15, 0, 8);
        layout.addView(tvTitle);

        // 内容
        TextView tvContent = new TextView(getActivity());
        tvContent.setText(content);
        tvContent.setTextSize(14);
        tvContent.setTextColor(getResources().getColor(android.R.color.black));
        tvContent.setLineSpacing(8, 1);
        tvContent.setPadding(10, 0, 0, 5);
        layout.addView(tvContent);

        // 分隔线
        View divider = new View(getActivity());
        // -1 is MATCH_PARENT, so the divider spans the full width at a height of 1 px.
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        divider.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        layout.addView(divider);
    }
}
