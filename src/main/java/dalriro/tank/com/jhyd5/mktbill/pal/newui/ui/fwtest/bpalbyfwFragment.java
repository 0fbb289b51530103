/*
 * Lets a user build a list of goods by scanning or typing barcodes, pick a market and a counter
 * group, set a quantity and a batch for each item, and submit the list as a new OA workflow
 * request. initView binds the views, restores the last market and counter group from
 * SharedPreferences, and starts three independent asynchronous loads: memo suggestions, the OA
 * person record and the OA department record. Goods arrive through getPalGdInfo into the shared
 * gdlist, which the list adapter edits in place and submitPalBill_byfw reads to build the main and
 * detail payloads. The submit path needs both OA records to have arrived first. The market label's
 * first three characters are used as the market id everywhere.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.newui.ui.fwtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMDEPARTMENT;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.HRMRESOURCE;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsBatch;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsInfo;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palMemo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.FWtokenUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * @description 报盘Fragment
 */
public class bpalbyfwFragment extends Fragment {

    /**
     * 扫描二维码
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    /**
     * 全局属性
     */
    private Context context;
    /**
     * Preferences store opened in initView; it supplies the user id and market list and keeps the
     * last market and counter group across sessions.
     */
    private SharedPreferences pref;
    /**
     * Holds only the most recently shown progress dialog, which stopProgress cancels; stopProgress
     * needs showProgress to have run first.
     */
    private ProgressDialog mProgress;
    /**
     * Set true when a scanned item is added, and cleared after a successful submit or when the
     * last item is deleted.
     */
    private boolean shouldConfirmExit = false;

    /**
     * Read from preferences in initView; only "1" and "2" change labels, and the raw value is sent
     * with goods lookups and the memo query.
     */
    private String pal_djlb;//订单类别
    /**
     * Comma-separated market entries from the usermkt preference; the first entry is the default
     * market and chosemkt lists all of them.
     */
    private String mktlist = "";//可用市场列表
    /**
     * Default counter group id; it equals the first entry of gzidarr and is overwritten in
     * initView from the saved choice.
     */
    private String choseGz = "0110";
    /**
     * Sent as a main-table field on submit and saved to preferences whenever the user picks a
     * group.
     */
    private String choseGzName = "";
    /**
     * Memo suggestions shown in the submit dialog; getMemoList either replaces this list or
     * appends to it once its response arrives.
     */
    private List<palMemo> palMemos2 = new ArrayList<>();
    private List<palMemo> palMemos = new ArrayList<>();
    /**
     * Filled asynchronously by getPersonInfobyFW; submit is refused while it is null because its
     * department, company, mobile and id become main-table fields.
     */
    private HRMRESOURCE hrmresource;//OA用户信息
    private HRMDEPARTMENT hrmdepartment;//OA部门信息

    /**
     * 视图控件
     */
    private ImageButton aciv_pal_new_back;//返回键
    private TextView tv_pal_new_djlb;//订单类别
    /**
     * Shows one market entry; substring(0, 3) gives the market id and substring(3) gives the
     * business-type text, so the entry must be at least three characters long.
     */
    private TextView tv_pal_new_mkt;//市场ID


    private TextView sp_pal_new_gz;//柜组选择

    /**
     * Holds a typed barcode; a search needs at least six characters, and the field is cleared
     * after a successful lookup.
     */
    private EditText et_pal_new_code;//条码扫描框
    private ImageButton ib_pal_new_scan;//扫描按钮
    private TextView tv_pal_new_search;//搜索按钮
    private RecyclerView rv_pal_new_list;//列表


    private TextView tv_pal_new_submit;//提交按钮

    /**
     * 列表相关
     */
    //商品信息列表
    private List<palGoodsInfo> gdlist = new ArrayList<>();

    /**
     * Inflates the layout and hands the root to initView, which wires every control before the
     * view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bpalbyfw, container, false);
        initView(view);
        return view;
    }

    /**
     * 初始化视图
     *
     * @param view 当前fragment view碎片
     */
    public void initView(View view) {
        // The host activity serves as context for preferences, dialogs and toasts, so initView
        // must run while the fragment is attached.
        context = getActivity();
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);

        //nav栏
        aciv_pal_new_back = view.findViewById(R.id.aciv_pal_new_back);
        tv_pal_new_djlb = view.findViewById(R.id.tv_pal_new_djlb);
        tv_pal_new_mkt = view.findViewById(R.id.tv_pal_new_mkt);
        sp_pal_new_gz = view.findViewById(R.id.sp_pal_new_gz);
        et_pal_new_code = view.findViewById(R.id.et_pal_new_code);
        ib_pal_new_scan = view.findViewById(R.id.ib_pal_new_scan);
        tv_pal_new_search = view.findViewById(R.id.tv_pal_new_search);
        rv_pal_new_list = view.findViewById(R.id.rv_pal_new_list);
        tv_pal_new_submit = view.findViewById(R.id.tv_pal_new_submit);
        // Submission is checked in order: the list must be non-empty, both OA records must be
        // loaded, and every item needs a positive quantity; only then does the memo dialog open.
        if (tv_pal_new_submit != null) {
            tv_pal_new_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 检查列表是否为空
                    if (gdlist == null || gdlist.isEmpty()) {
                        Toast.makeText(getActivity(), "没有可提交的商品数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // These records come from separate network calls that may still be pending or
                    // may have failed quietly, and submitPalBill_byfw dereferences both.
                    if (hrmresource == null || hrmdepartment == null) {
                        Toast.makeText(getActivity(), "门店或人员信息未加载，请退出后重新进入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 检查列表中是否填写数量
                    boolean isValid = true;
                    String gdName = "";
                    // Stops at the first failing item, so with quantities 2, 0 and 5 the second
                    // item's name is the one reported.
                    for (palGoodsInfo goods : gdlist) {
                        if (goods.getPalsl() == null || goods.getPalsl() <= 0) {
                            isValid = false;
                            gdName = goods.getPGCNAME(); // 获取商品名称
                            break;
                        }
                    }
                    if (!isValid) {
                        Toast.makeText(getActivity(), "" + gdName + "", Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        LayoutInflater inflater = LayoutInflater.from(requireContext());

                        View dialogView = inflater.inflate(R.layout.dia_bpal_commit_byfw, null);
                        builder.setView(dialogView);

                        EditText et_pal_new_memo = dialogView.findViewById(R.id.et_pal_new_memo);
                        RecyclerView rv_pal_new_chosememo = dialogView.findViewById(R.id.rv_pal_new_chosememo);
                        TextView tv_pal_new_submitandaudit = dialogView.findViewById(R.id.tv_pal_new_submitandaudit);
                        ImageView iv_pal_gdinfo_close = dialogView.findViewById(R.id.iv_pal_gdinfo_close);

                        // Memo suggestions are laid out in a two-column vertical staggered grid.
                        rv_pal_new_chosememo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        memoAdapter memoadapter = new memoAdapter(R.layout.item_pal_chosememo, palMemos2);
                        rv_pal_new_chosememo.setAdapter(memoadapter);
                        // Captured so the click handler reads the same list the adapter displays,
                        // even if getMemoList later points palMemos2 at a new list.
                        List<palMemo> finalPalMemos = palMemos2;

                        // 设置点击监听器
                        memoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Tapping a suggestion replaces the memo box's whole text rather
                                // than appending to it.
                                et_pal_new_memo.setText(finalPalMemos.get(position).getBPAL_MEMO());
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();

                        // 提交并审核按钮
                        tv_pal_new_submitandaudit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A memo is required after trimming; the request is then sent with
                                // an empty issh and the dialog closes at once, without waiting for
                                // the server reply.
                                String memo = et_pal_new_memo.getText().toString().trim();
                                if (memo.isEmpty()) {
                                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                } else {
                                    submitPalBill_byfw(memo, "");//报盘
                                    dialog.dismiss();
                                }
                            }
                        });

                        // 关闭按钮
                        iv_pal_gdinfo_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });
        }
        //返回键
        aciv_pal_new_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation is asked only when goods are entered; either way the host activity
                // is finished, so the entered goods are lost.
                if (gdlist != null && !gdlist.isEmpty()) {
                    new AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("退出将清空录入的数据，确定要退出吗？")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                } else {
                    getActivity().finish();
                }
            }
        });


        //订单类别
        pal_djlb = pref.getString("", "");
        // Values other than "1" or "2" leave the label as inflated.
        if (pal_djlb.equals("1")) {
            tv_pal_new_djlb.setText("");
        }
        if (pal_djlb.equals("2")) {
            tv_pal_new_djlb.setText("");
        }

        //可用市场
        mktlist = pref.getString("usermkt", null);
        // The usermkt preference must be set before this screen opens; the first split entry
        // serves as the default market.
        String[] mkten = mktlist.split(",");
        //上次选择的市场
        String mktid = pref.getString("mkt_mychose", "null");
        // The literal "null" is the absence marker for these preferences, so no stored choice
        // means the first entry of the list is used.
        if (mktid.equals("null")) {
            tv_pal_new_mkt.setText(mkten[0]);
        } else {
            tv_pal_new_mkt.setText(mktid);
        }
        tv_pal_new_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        //搜索商品
        tv_pal_new_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is counted on the raw text, so "12345" is rejected and "123456" triggers
                // a lookup.
                if (et_pal_new_code.getText().toString().length() < 6) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                } else {
                    getPalGdInfo(et_pal_new_code.getText().toString());
                }
            }
        });

        //点击扫描
        ib_pal_new_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested with an explanation first; the scanner starts
                // only after it is granted, and its result returns through onActivityResult under
                // REQUEST_CODE_SCAN_ONE.
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        },
                        PermissionLists.getCameraPermission());
            }
        });

        //柜组名称与编号
        String[] gzarr = new String[]{"", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "",
                ""};
        // Parallel to gzarr: each holds 22 entries, and the same index gives a group's display
        // name and its id.
        String[] gzidarr = new String[]{"0110", "0120", "0121", "0122", "0123", "0111", "0112", "0113", "0114", "0116", "0117",
                "0220", "0221", "0222", "0331", "0332", "0333", "0334", "0336", "", "0115", "0118"};
        // The saved id and name are restored together, since the selection handler below always
        // writes the two as a pair.
        String gzid = pref.getString("bpal_gzid_mychose", "null");
        String gzname = pref.getString("bpal_gzname_mychose", "null");

        if (gzid.equals("null")) {
            choseGz = gzidarr[0];
            choseGzName = gzidarr[0];
            sp_pal_new_gz.setText(gzarr[0]);
        } else {
            choseGz = gzid;
            choseGzName = gzname;
            sp_pal_new_gz.setText(gzname);
        }
        sp_pal_new_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An index from the dialog picks both arrays, and the choice is
                                // written with commit, which is synchronous, so the next visit
                                // restores it.
                                choseGz = gzidarr[which];
                                choseGzName = gzarr[which];
                                sp_pal_new_gz.setText(gzarr[which]);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("bpal_gzid_mychose", gzidarr[which]);
                                editor.putString("bpal_gzname_mychose", gzarr[which]);
                                editor.commit();
                                dialog.dismiss();
                            }
                        })
                        .show();


            }
        });


        //获取OA备注信息
        getMemoList();

        //初始化里面需要用到的用户信息
        //获取人员信息
        getPersonInfobyFW();

        //初始化市场信息
        getMktInfobyFW();


    }

    /**
     * @description 通过泛微获取OA用户信息
     */
    public void getPersonInfobyFW() {
        // Posts the stored user id; on success the response data is turned back into a string and
        // parsed into the OA person record. Network errors are ignored, which leaves hrmresource
        // null and keeps submit blocked.
        String userid = pref.getString("userid", null);

        OkHttpUtils.post()
                .url("http://api.example:9186/app/api/workflow/getPersonInfo")
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("获取泛微人员信息: " + response);
                        // A response that is not success shows the server message and leaves the
                        // previous record in place.
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse.isSuccess()) {
                            String data = commonResponse.getData().toString();
                            hrmresource = JSON.parseObject(data, HRMRESOURCE.class);
                        } else {
                            Toast.makeText(getActivity(), "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @description 获取市场信息
     */
    public void getMktInfobyFW() {
        // The department is looked up by market id; for a label "A01 East" the value sent is
        // "A01".
        String mktid = tv_pal_new_mkt.getText().toString().substring(0, 3);
        OkHttpUtils.post()
                .url("http://api.example:9186/app/api/workflow/getDepartmentInfo")
                .addParams("mktid", mktid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse.isSuccess()) {
                            String data = commonResponse.getData().toString();
                            hrmdepartment = JSON.parseObject(data, HRMDEPARTMENT.class);
                        } else {
                            Toast.makeText(getActivity(), "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * @description 提交报盘单到OA
     */
    private void submitPalBill_byfw(String memo, String issh) {
        // Builds the OA request from the entered goods, then posts it; requires hrmresource,
        // hrmdepartment and a market label of at least three characters.
        String userid = pref.getString("userid", null);
        // This time-derived number is both a main-table field and the workflow requestName.
        String gzlj = "" + TankUtils.getlNumbyTime();
        String mktjxr = hrmresource.getDepartmentid().toString();
        String ywlxid = hrmresource.getSubcompanyid1().toString();
        String timesamp = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        String sjhm = hrmresource.getMobile().toString();
        // The part of the market label after the first three characters is sent as the business
        // type.
        String bpal_ywlx = tv_pal_new_mkt.getText().toString().substring(3);
        String mktid = tv_pal_new_mkt.getText().toString().substring(0, 3);
        String yxqz = hrmdepartment.getId().toString();
        int yxq = 0;
        //主表
        Map<String, String> map = new HashMap<>();
        // Main-table values are collected here and then copied out in keyyz order further down.
        map.put("", mktjxr);
        map.put("", ywlxid);
        map.put("", gzlj);
        map.put("", timesamp);
        map.put("", sjhm);
        map.put("", hrmresource.getId().toString());
        map.put("", memo);
        map.put("", bpal_ywlx);
        map.put("", "");
        map.put("", yxq + "");
        map.put("", mktid);
        map.put("", mktid);
        map.put("", yxqz);//部门编号
        map.put("", choseGz);
        map.put("", choseGzName);

        List<Map<String, Object>> listdtl = new ArrayList<>();
        JSONArray detailArray = new JSONArray();
        // Running total of the rounded line amounts, added to the main fields after the loop.
        double h_je = 0.00;//合计金额
        //明细表
        for (palGoodsInfo gd : gdlist) {
            // Only items with a positive quantity become detail records; submit has already
            // refused lists holding any other kind.
            if (gd.getPalsl() != null && gd.getPalsl() > 0) {
                Map<String, Object> dtlmap = new HashMap<>();
                dtlmap.put("gdid", gd.getPGGDID());
                dtlmap.put("uid", gd.getPGUID());
                dtlmap.put("", gd.getPalsl());
                dtlmap.put("batchseq", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTSEQ() : "");
                dtlmap.put("supid", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTSUPID() : "");
                dtlmap.put("wmid", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTWMID() : "");
                listdtl.add(dtlmap);

                // 批次进价，解析失败按0处理，保留两位小数
                String jjStr = gd.getChoseBatch() != null ? gd.getChoseBatch().getBTHSHSJ() : "0";
                double parsedJj = 0.0;
                try {
                    parsedJj = Double.parseDouble(jjStr);
                } catch (Exception e) {
                }
                // The price is rounded to cents before it is multiplied, so the amount uses the
                // rounded price: 3.456 becomes 3.46, and with quantity 2.5 the amount is 8.65.
                double bh_jj = Math.round(parsedJj * 100.0) / 100.0;
                double bh_slf = gd.getPalsl();
                double bh_je = Math.round(bh_jj * bh_slf * 100.0) / 100.0;

                JSONArray fieldArray = new JSONArray();
                h_je += bh_je;

// barcode
                JSONObject barcode = new JSONObject();
                barcode.put("fieldName", "");
                // When the item has no barcode, its goods id is sent in the barcode field.
                String barcodetpd = gd.getPGBARCODE() != null ? gd.getPGBARCODE() : gd.getPGGDID();
                barcode.put("fieldValue", barcodetpd);

// sl
                JSONObject sl = new JSONObject();
                sl.put("fieldName", "");
                // The quantity is cast to int, which truncates toward zero, so 2.5 is sent as "2".
                sl.put("fieldValue", String.valueOf((int) bh_slf));

// je
                JSONObject je = new JSONObject();
                je.put("fieldName", "");
                je.put("fieldValue", bh_je);

// cname
                JSONObject cname = new JSONObject();
                cname.put("fieldName", "");
                cname.put("fieldValue", gd.getPGCNAME() != null ? gd.getPGCNAME() : "");

// gdid
                JSONObject gdid = new JSONObject();
                gdid.put("fieldName", "");
                gdid.put("fieldValue", gd.getPGGDID() != null ? gd.getPGGDID() : "");

// gg
                JSONObject gg = new JSONObject();
                gg.put("fieldName", "gg");
                gg.put("fieldValue", gd.getGBSPEC() != null ? gd.getGBSPEC() : "");

// lb
                JSONObject lb = new JSONObject();
                lb.put("fieldName", "");
                lb.put("fieldValue", gd.getPGCATID() != null ? gd.getPGCATID() : "");

// unit
                JSONObject inbiz = new JSONObject();
                inbiz.put("fieldName", "");
                inbiz.put("fieldValue", gd.getPGUNIT() != null ? gd.getPGUNIT() : "");

// num
                JSONObject num = new JSONObject();
                num.put("fieldName", "");
                // Every detail record carries the constant "00" here.
                num.put("fieldValue", "00");

// batch id
                JSONObject batch = new JSONObject();
                batch.put("fieldName", "");
                batch.put("fieldValue", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTSEQ() : "");

// batch name
                JSONObject batch_name = new JSONObject();
                batch_name.put("fieldName", "");
                batch_name.put("fieldValue", gd.getChoseBatch() != null ? gd.getChoseBatch().getSBCNAME() : "");

// price
                JSONObject jj = new JSONObject();
                jj.put("fieldName", "jj");
                jj.put("fieldValue", Double.valueOf(bh_jj));

                // The fields are added in a fixed order, and each detail record is one object
                // holding this field array.
                fieldArray.add(barcode);
                fieldArray.add(sl);
                fieldArray.add(je);
                fieldArray.add(cname);
                fieldArray.add(gdid);
                fieldArray.add(gg);
                fieldArray.add(lb);
                fieldArray.add(inbiz);
                fieldArray.add(num);
                fieldArray.add(batch);
                fieldArray.add(batch_name);
                fieldArray.add(jj);

// Add the field array to the main array
                JSONObject recordObject = new JSONObject();
                // Every record is sent with recordOrder 0.
                recordObject.put("recordOrder", 0);
                recordObject.put("workflowRequestTableFields", fieldArray);

                detailArray.add(recordObject);

            }
        }
        map.put("", String.format("", h_je));
        //定义主表字段
        JSONArray mainDataArray = new JSONArray();
        // 逐个添加字段到流程对象中
        String[] keyyz = {"", "", "", "", "", "", "", "", "", "", "", "", "",
                "", ""};
        // One fieldName/fieldValue object is emitted per key in keyyz order, and any key the map
        // lacks is sent with an empty value.
        for (String key : keyyz) {
            JSONObject field = new JSONObject();
            field.put("fieldName", key);
            field.put("fieldValue", map.get(key) != null ? map.get(key) : "");
            mainDataArray.add(field);
        }
        // 转换为 JSON 字符串
        String mainDataStr = mainDataArray.toString();
        // 创建包含 JSON 数据的对象
        JSONObject dataObject = new JSONObject();
        try {
            // The detail records are wrapped under this table name inside a one-element array,
            // which is sent as detailData.
            dataObject.put("tableDBName", "formtable_main_342_dt1");
            dataObject.put("workflowRequestTableRecords", detailArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 将 JSON 对象转换为数组并转换为 JSON 字符串
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(dataObject);
        String detailData = jsonArray.toString();


        System.out.println("mainDataStr: " + mainDataStr);

        System.out.println("detailData: " + detailData);

        // Posts user id, main data, detail data, the fixed workflow id and the time-based request
        // name; the response is read as JSON with a code field.
        OkHttpUtils.post()
                .url("http://api.example:9186/app/api/workflow/doCreateRequest")
                .addParams("userid", userid)
                .addParams("mainData", mainDataStr)
                .addParams("detailData", detailData)
                .addParams("workflowId", "39521")//流程ID
                .addParams("requestName", gzlj)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("" + response);
                        JSONObject result;
                        try {
                            // On "SUCCESS" the request id from data is shown and the list is
                            // cleared and redrawn. Any other code shows errMsg. A body that cannot
                            // be parsed, or one with no data object, falls into the catch and
                            // shows a generic toast.
                            result = JSON.parseObject(response);
                            //获取请求返回的状态码
                            String code = result.getString("code");
                            //是否成功
                            if ("SUCCESS".equals(code)) {
                                Object reqid = result.getJSONObject("data").get("requestid");
                                String requestid = reqid != null ? reqid.toString() : "";
                                // 创建自定义 Toast
                                Toast toast = Toast.makeText(getActivity(), "" + requestid, Toast.LENGTH_LONG);
                                // 设置 Toast 显示在屏幕中间
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // The list is cleared only after the server confirms, so a failed
                                // submit keeps the goods for another try.
                                gdlist.clear();
                                shouldConfirmExit = false;
                                //刷新列表
                                showList();
                            } else {
                                String message = result.getString("errMsg");
                                // 创建自定义 Toast
                                Toast toast = Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG);
                                // 设置 Toast 显示在屏幕中间
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } catch (Exception e) {
                            // 创建自定义 Toast
                            Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
                            // 设置 Toast 显示在屏幕中间
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Second submit path. It signs the request with an MD5 of the user id, a constant string and
     * the current millisecond timestamp, AES-encrypts the JSON payload to hex, and on success also
     * queries the created workflow request.
     */
    private void submitPalBill(String memo, String issh) {
        showProgress();
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        String mktid = tv_pal_new_mkt.getText().toString().trim().substring(0, 3);
        String gzid = choseGz;
        String djlb = pal_djlb;
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The timestamp is sent as timesamp next to the signature, so the signature can be
        // recomputed from the values in the payload.
        String signstr = Md5Util.md5Diagest(userid + "YOUR_SIGN_SALT" + timestamp);

        Map<String, Object> map = new HashMap<>();
        map.put("mktid", mktid);
        map.put("mfid", gzid);
        map.put("", djlb);
        map.put("userid", userid);
        map.put("username", username);
        map.put("issh", issh);
        map.put("memo", memo);
        map.put("timesamp", timestamp);
        map.put("signature", signstr);

        List<Map<String, Object>> spmaplist = new ArrayList<>();
        for (palGoodsInfo gd : gdlist) {
            if (gd.getPalsl() != null && gd.getPalsl() > 0) {
                Map<String, Object> spmap = new HashMap<>();
                spmap.put("gdid", gd.getPGGDID());
                spmap.put("uid", gd.getPGUID());
                spmap.put("", gd.getPalsl());
                spmap.put("batchseq", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTSEQ() : "");
                spmap.put("supid", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTSUPID() : "");
                spmap.put("wmid", gd.getChoseBatch() != null ? gd.getChoseBatch().getBTWMID() : "");
                spmaplist.add(spmap);
            }
        }
        //商品信息
        String shplist = JSON.toJSONString(spmaplist);
        map.put("goodsList", shplist);
        //将MAP转为JSON字符串
        String sendstr = JSON.toJSONString(map);
        // Hutool AES encrypts the whole serialized map, and the hex ciphertext is the only
        // parameter posted, as str.
        SymmetricCrypto aesfirst = SecureUtil.aes(new byte[]{});
        String keyFirst = aesfirst.encryptHex(sendstr);
        OkHttpUtils.post()
                .url("")
                .addParams("str", keyFirst)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println("" + response);
                        JSONObject result;
                        try {
                            result = JSON.parseObject(response);
                            //获取请求返回的状态码
                            String code = result.getString("code");
                            //是否成功
                            if ("SUCCESS".equals(code)) {
                                Object reqid = result.getJSONObject("data").get("requestid");
                                String requestid = reqid != null ? reqid.toString() : "";
                                // 创建自定义 Toast
                                Toast toast = Toast.makeText(getActivity(), "" + requestid, Toast.LENGTH_LONG);
                                // 设置 Toast 显示在屏幕中间
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                // Runs after the toast and before the list is cleared; it needs
                                // hrmresource to be loaded.
                                showSecondDialog(requestid);
                                gdlist.clear();
                                shouldConfirmExit = false;
                                //刷新列表
                                showList();
                            } else {
                                String message = result.getString("errMsg");
                                // 创建自定义 Toast
                                Toast toast = Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG);
                                // 设置 Toast 显示在屏幕中间
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } catch (Exception e) {
                            // 创建自定义 Toast
                            Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
                            // 设置 Toast 显示在屏幕中间
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            e.printStackTrace();
                        }
                    }
                });
    }

    //查询流程请求信息
    public void showSecondDialog(String reqid) {
        // Looks up the created workflow request by id through FWtokenUtils.doRequest as a GET,
        // authenticating as the OA user's id; the result is only printed.
        Map<String, String> flow = new HashMap<>();
        flow.put("requestid", reqid);

        //根据requestid查询流程
        String result = FWtokenUtils.doRequest(hrmresource.getId().toString(),
                "http://oa.example:8078/api/workflow/paService/getWorkflowRequest", "GET", flow);
        System.out.println("" + result);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (gdlist != null) {
            if (!gdlist.isEmpty()) {
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * True when at least one item is in the list.
     */
    public boolean hasData() {
        // 根据业务逻辑返回是否有数据
        return gdlist != null && !gdlist.isEmpty();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cancelled or failed scans are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner activity returns an HmsScan under "scanResult", and its original value
            // goes through the same lookup as a typed barcode.
            HmsScan obj = resultIntent.getParcelableExtra("scanResult");
            if (obj != null) {
                getPalGdInfo(obj.getOriginalValue());
            }
        }
    }

    /**
     * @param barcode
     * @description 通过扫描/搜索获取商品信息
     */
    public void getPalGdInfo(String barcode) {
        // Sends market id, user id, counter group, barcode and order category, signed with MD5 and
        // AES-encrypted like submitPalBill; a network error only closes the progress dialog.
        showProgress();
        String userid = pref.getString("userid", null);

        String mktid = tv_pal_new_mkt.getText().toString().trim().substring(0, 3);
        String gzid = choseGz;
        String djlb = pal_djlb;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signstr = Md5Util.md5Diagest(userid + "YOUR_SIGN_SALT" + timestamp);

        Map<String, String> map = new HashMap<>();
        map.put("mktid", mktid);
        map.put("userid", userid);
        map.put("mfid", gzid);
        map.put("barcode", barcode);
        map.put("", djlb);
        map.put("timesamp", timestamp);
        map.put("signature", signstr);
        String sendstr = JSON.toJSONString(map);
        SymmetricCrypto aesfirst = SecureUtil.aes(new byte[]{});
        String keyFirst = aesfirst.encryptHex(sendstr);
        OkHttpUtils.post()
                .url("")
                .addParams("str", keyFirst)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // The reply is plain text of the form status;payload, and a first part of
                        // "success" means the second part holds a JSON array of goods.
                        String[] responseinfo = response.split(";");
                        if (responseinfo[0].equals("success")) {
                            et_pal_new_code.setText("");
                            System.out.println(response);
                            List<palGoodsInfo> tempgdlist = JSON.parseArray(responseinfo[1], palGoodsInfo.class);
                            // Only a result with exactly one match is added; zero or several
                            // matches clear the input and add nothing, without any message.
                            if (tempgdlist.size() == 1) {
                                palGoodsInfo gd = tempgdlist.get(0);
                                for (palGoodsInfo f : gdlist) {
                                    // An item counts as a duplicate if either its goods id or its
                                    // barcode matches one already listed, so the same goods id
                                    // with a new barcode is still rejected.
                                    if (f.getPGGDID().equals(gd.getPGGDID()) || f.getPGBARCODE().equals(gd.getPGBARCODE())) {
                                        Toast.makeText(getActivity(), "该商品已存在列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                gdlist.add(gd);
                                showList();
                                shouldConfirmExit = true;
                            }
                        } else {
                            Toast.makeText(getActivity(), responseinfo[1], Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a new adapter over gdlist on every call instead of notifying the old one, then
     * scrolls toward the end so a newly added item comes into view.
     */
    private void showList() {
        palGoodsAdapter palGoodsAdapter = new palGoodsAdapter(R.layout.item_bpal_gdinfo, gdlist);
        rv_pal_new_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_pal_new_list.setAdapter(palGoodsAdapter);
        rv_pal_new_list.smoothScrollToPosition(gdlist.size());
    }

    //获取常用备注
    public void getMemoList() {
        // Fetches memo suggestions for the current order category; failures are ignored and leave
        // the suggestion list unchanged.
        OkHttpUtils.post()
                .url("")
                .addParams("", pal_djlb)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Uses the same status;payload text format as the goods lookup.
                        String[] responseinfo = response.split(";");
                        if (responseinfo[0].equals("success")) {
                            List<palMemo> list = JSON.parseArray(responseinfo[1], palMemo.class);
                            String lastmemo = pref.getString("bpal_last_memo", "null");
                            // With no stored last memo, the server list replaces palMemos2.
                            // Otherwise the last memo is appended first and the server list after
                            // it, so it shows as the first suggestion.
                            if (lastmemo.equals("null")) {
                                palMemos2 = list;
                            } else {
                                palMemo p = new palMemo();
                                p.setBPAL_MEMO(lastmemo);
                                palMemos2.add(p);
                                for (int i = 0; i < list.size(); i++) {
                                    palMemos2.add(list.get(i));
                                }

                            }

                        }
                    }
                });
    }

    /**
     * 数量输入弹窗
     */
    private void showQuantityInputDialog(palGoodsInfo res, TextView textView) {
        // Edits one item's quantity in a dialog, writing the value into the item and straight into
        // the row's TextView without rebuilding the list.
        System.out.println("res:" + res);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View dialogView = inflater.inflate(R.layout.dia_inv_pdsl_input, null, false);
        builder.setView(dialogView);
        Dialog Maindialog = builder.create();

        // 初始化视图
        EditText et_dia_inv_pdsl = dialogView.findViewById(R.id.et_dia_inv_pdsl);
        Button btn_dia_inv_sure = dialogView.findViewById(R.id.btn_dia_inv_sure);

        // 设置当前值
        if (res.getPalsl() != null && res.getPalsl() > 0) {
            // An existing positive quantity is prefilled in display form with the cursor at the
            // end, while an unset quantity leaves the field empty.
            String formattedValue = formatDecimalValue(res.getPalsl());
            et_dia_inv_pdsl.setText(formattedValue);
            et_dia_inv_pdsl.setSelection(formattedValue.length());
        }

        // 确定按钮点击事件
        btn_dia_inv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text, non-numeric text and negative values are rejected. Zero is accepted
                // here, but submit will then refuse the list until that item gets a positive
                // quantity.
                String inputText = et_dia_inv_pdsl.getText().toString().trim();
                if (!inputText.isEmpty()) {
                    try {
                        double quantity = Double.parseDouble(inputText);
                        if (quantity < 0) {
                            Toast.makeText(requireContext(), "数量不能为负数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 检查小数位数
                        if (inputText.contains(".")) {
                            // Only the text after the point is counted, so "1.23" passes and
                            // "1.234" is rejected.
                            String[] parts = inputText.split("\\.");
                            if (parts.length > 1 && parts[1].length() > 2) {
                                Toast.makeText(requireContext(), "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // 设置数量到商品对象
                        res.setPalsl(quantity);

                        // 更新界面显示
                        String displayText = formatDecimalValue(quantity);
                        // The same formatting as the list row keeps the row's text consistent
                        // after the list is rebuilt.
                        textView.setText(displayText);
                        Maindialog.dismiss();
                    } catch (NumberFormatException e) {
                        Toast.makeText(requireContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Maindialog.show();

        // 当对话框显示时，请求焦点并显示键盘
        et_dia_inv_pdsl.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the field's queue so focus and the keyboard request happen after the
                // dialog window has been shown.
                et_dia_inv_pdsl.requestFocus();
                // 确保键盘可以显示
                Maindialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et_dia_inv_pdsl, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    //格式化数量显示
    private String formatDecimalValue(double value) {
        // Whole numbers are shown without decimals, so 3.0 becomes "3"; other values are formatted
        // and lose one trailing zero if present.
        if (value == Math.floor(value)) {
            return String.valueOf((int) value);
        } else {
            String formatted = String.format("", value);
            return formatted.endsWith("0") ? formatted.substring(0, formatted.length() - 1) : formatted;
        }
    }

    /**
     * @description 选择批次
     * @param: data
     * @param: textView
     */
    private void showBatchDia(palGoodsInfo data, TextView textView) {
        // Lists the item's batches; picking one stores it on the item, which later supplies the
        // price, batch and supplier fields on submit.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dia_pal_chose_batch, null, false);
        builder.setView(dialogView);
        Dialog Maindialog = builder.create();
        RecyclerView rv_dia_pal_chose_batch = dialogView.findViewById(R.id.rv_dia_pal_chose_batch);
        batchAdapter batchadapter = new batchAdapter(R.layout.item_spinner_pal_batch, data.getDlist());

        rv_dia_pal_chose_batch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_dia_pal_chose_batch.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rv_dia_pal_chose_batch.setAdapter(batchadapter);
        batchadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked position indexes the same list the adapter was built with.
                palGoodsBatch res = data.getDlist().get(i);
                data.setChoseBatch(res);
                // Batch "0" is labelled by its sequence alone, while other batches add supplier
                // name and id, in the same format as the list row.
                if (res.getBTSEQ().equals("0")) {
                    textView.setText(res.getBTSEQ());
                } else {
                    textView.setText(res.getBTSEQ() + "  " + res.getSBCNAME() + "[" + res.getBTSUPID() +
                            "]");
                }
                Maindialog.dismiss();
            }
        });
        Maindialog.show();
    }

    /**
     * 显示进度弹窗
     */
    private void showProgress() {
        // Cancelable, so the user can dismiss it before the request finishes; the callbacks still
        // call stopProgress afterwards.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true); // 允许用户取消
    }

    private void stopProgress() {
        // Cancels whichever dialog showProgress stored last.
        mProgress.cancel();
    }

    private void chosemkt() {
        // Every entry of the stored market list is offered in the searchable selection dialog.
        String[] mktidarr = mktlist.split(",");
        List<String> list = new ArrayList<>();
        for (int m = 0; m < mktidarr.length; m++) {
            list.add(mktidarr[m]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                // The chosen entry is trimmed before it is shown and saved, so later substring
                // calls see the id at the start.
                tv_pal_new_mkt.setText(item.trim());

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", item.trim());
                editor.commit();

                // Goods looked up under the old market are cleared. The department record is reset
                // and refetched, so submit stays blocked until the new market's department
                // arrives.
                gdlist.clear();
                showList();

                //刷新市场人员信息
                hrmdepartment = null;
                getMktInfobyFW();
            }
        });
        //取消或点击Item消失
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }


    /**
     * @description 商品列表
     */
    class palGoodsAdapter extends BaseQuickAdapter<palGoodsInfo, BaseViewHolder> {
        public palGoodsAdapter(int layoutResId, List<palGoodsInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsInfo item) {
            // Rows are numbered from 1 by adapter position, and each row shows stock, received
            // amount, barcode, unit and price, each followed by the unit.
            helper.setText(R.id.tv_pal_gdinfo_xh, helper.getAbsoluteAdapterPosition() + 1 + "");
            helper.setText(R.id.tv_pal_gdinfo_name, item.getPGCNAME());
            // Stock count and unit are joined with no separator between them.
            helper.setText(R.id.tv_pal_gdinfo_kcinfo, "" + item.getKCSL() + item.getPGUNIT());
            String suffix = "";
            if (pal_djlb.equals("1")) {
                suffix = "";
            }
            if (pal_djlb.equals("2")) {
                suffix = "";
            }
            helper.setText(R.id.tv_pal_gdinfo_mount, suffix + item.getJRSL() + item.getPGUNIT());
            helper.setText(R.id.tv_pal_gdinfo_barcode, item.getPGGDID() + " (" + item.getPGBARCODE() + ")");
            helper.setText(R.id.tv_pal_gdinfo_unit, item.getPGUNIT());
            helper.setText(R.id.tv_pal_gdinfo_price, "" + item.getPGSJ() + "" + item.getPGUNIT());

            TextView tv_pal_gdinfo_batch = helper.getView(R.id.tv_pal_gdinfo_batch);
            TextView et_pal_add_mount = helper.getView(R.id.et_pal_add_mount);

            // The batch label is set only when a batch has been chosen for the item.
            if (item.getChoseBatch() != null) {
                if (item.getChoseBatch().getBTSEQ().equals("0")) {
                    tv_pal_gdinfo_batch.setText(item.getChoseBatch().getBTSEQ());
                } else {
                    tv_pal_gdinfo_batch.setText(item.getChoseBatch().getBTSEQ() + "  " +
                            item.getChoseBatch().getSBCNAME() + "[" + item.getChoseBatch().getBTSUPID() + "]");
                }

            }
            // Click handlers are bound again on each bind, so they always refer to the item
            // currently shown in this row.
            tv_pal_gdinfo_batch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBatchDia(item, tv_pal_gdinfo_batch);
                }
            });

            ImageView iv_pal_gdinfo_close = helper.getView(R.id.iv_pal_gdinfo_close);
            iv_pal_gdinfo_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("确定要删除这个商品吗？")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The item is removed by object identity, and the list is
                                    // rebuilt so row numbers shift to close the gap.
                                    gdlist.remove(item);
                                    if (gdlist.isEmpty()) {
                                        shouldConfirmExit = false;
                                    }
                                    showList();
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                }
            });

            // 显示数量
            if (item.getPalsl() != null && item.getPalsl() > 0) {
                // Quantities that are unset or not positive show as an empty field.
                String formattedValue = formatDecimalValue(item.getPalsl());
                et_pal_add_mount.setText(formattedValue);
            } else {
                et_pal_add_mount.setText("");
            }

            // 输入框点击事件
            et_pal_add_mount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity dialog updates this row's field directly once a valid value is
                    // entered.
                    showQuantityInputDialog(item, et_pal_add_mount);
                }
            });
        }
    }

    /**
     * Shows the text of each memo suggestion in the submit dialog's grid.
     */
    class memoAdapter extends BaseQuickAdapter<palMemo, BaseViewHolder> {

        public memoAdapter(int layoutResId, List<palMemo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palMemo item) {
            // Only the memo text is bound; the dialog's click handler copies it into the memo box.
            helper.setText(R.id.tv_bpal_item_momo, item.getBPAL_MEMO());
        }
    }

    /**
     * Binds one batch row with its sequence, price and stock count.
     */
    class batchAdapter extends BaseQuickAdapter<palGoodsBatch, BaseViewHolder> {

        public batchAdapter(int layoutResId, List<palGoodsBatch> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsBatch item) {
            helper.setText(R.id.tv_item_spinner_pal_batch_ph, item.getBTSEQ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcjj, item.getBTHSHSJ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcsl, item.getBTHSSL());
            // Supplier id and name are shown only for batches whose sequence is not "0".
            if (!item.getBTSEQ().equals("0")) {
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "[" + item.getBTSUPID() + "]" + item.getSBCNAME());
            }
        }
    }
}
