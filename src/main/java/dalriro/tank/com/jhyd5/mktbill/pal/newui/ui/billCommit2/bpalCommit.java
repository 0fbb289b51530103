/*
 * Builds a goods bill on screen and posts it to a server. The user picks a store and a category
 * code, adds goods by typing or scanning a barcode, and sets a quantity and an optional batch on
 * each row before submitting. The rows live in gdlist, which every adapter and callback reads and
 * changes directly; showList redraws the list after each change. Lookups and submission both put a
 * millisecond timestamp and an MD5 signature into a parameter map, AES-encrypt the map's JSON to
 * hex and post it as one "str" form field. initView must run first, because it loads pref,
 * pal_djlb and the store list that every request reads.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.newui.ui.billCommit2;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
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
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsBatch;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsInfo;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palMemo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * All screen state sits in this fragment's fields, and the three adapters are inner classes, so
 * they read pal_djlb and change gdlist without any hand-off.
 */
public class bpalCommit extends Fragment {
    /**
     * Assigned in initView and used for every read and write of user id, user name, store list,
     * saved choices and the last memo.
     */
    private SharedPreferences pref;
    /**
     * The hosting activity, captured in initView before pref is opened from it.
     */
    private Context context;
    /**
     * Holds only the latest dialog: each showProgress replaces the reference, and stopProgress
     * cancels whichever one was assigned last.
     */
    private ProgressDialog mProgress;

    //控件
    private TextView tv_pal_new_djlb;
    private TextView tv_pal_new_mkt;
    /**
     * A TextView used as a picker; a click opens a single-choice dialog over the category arrays
     * built in initView.
     */
    private TextView sp_pal_new_gz;
    private EditText et_pal_new_code;
    private ImageButton ib_pal_new_scan;
    private TextView tv_pal_new_search;
    private RecyclerView rv_pal_new_list;
    private TextView tv_pal_new_submit;
    private ImageButton aciv_pal_new_back;

    /**
     * Bill type read from pref. The values "1" and "2" change labels here and in the row adapter,
     * and the value is also sent with lookups, submission and the memo request.
     */
    private String pal_djlb;
    /**
     * Comma-separated store entries. The first three characters of the chosen entry become the
     * mktid sent to the server.
     */
    private String mktlist = "";
    /**
     * Category code sent as mfid. initView replaces it with the saved choice or, when none is
     * saved, with the first code in gzidarr.
     */
    private String choseGz = "0110";
    private String choseGzName = "";

    /**
     * Matched in onActivityResult to pick out results from the scanner activity.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    /**
     * Memo suggestions shown in the submit dialog. getMemoList fills this list asynchronously,
     * with the saved last memo first when one exists.
     */
    private List<palMemo> palMemos2 = new ArrayList<>();
    private List<palMemo> palMemos = new ArrayList<>();
    /**
     * Goods rows for the bill. Each adapter is built over this same list object, so additions,
     * removals and quantity edits show up once showList runs.
     */
    private List<palGoodsInfo> gdlist = new ArrayList<>();

    /**
     * Set when a good is added, and cleared after a successful submit or when the last row is
     * deleted.
     */
    private boolean shouldConfirmExit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view tree is fully wired by initView before it is handed back to the fragment
        // manager.
        View view = inflater.inflate(R.layout.fragment_bpal_commit2, container, false);
        initView(view);
        return view;
    }

    /**
     * Steps run in a fixed order: context and pref come first because everything after reads pref,
     * and pal_djlb is read before getMemoList at the end, which sends it.
     */
    public void initView(View v) {
        this.context = getActivity();
        pref = this.context.getSharedPreferences("", Context.MODE_PRIVATE);

        aciv_pal_new_back = v.findViewById(R.id.aciv_pal_new_back);

        tv_pal_new_djlb = v.findViewById(R.id.tv_pal_new_djlb);
        tv_pal_new_mkt = v.findViewById(R.id.tv_pal_new_mkt);
        sp_pal_new_gz = v.findViewById(R.id.sp_pal_new_gz);
        et_pal_new_code = v.findViewById(R.id.et_pal_new_code);
        ib_pal_new_scan = v.findViewById(R.id.ib_pal_new_scan);
        tv_pal_new_search = v.findViewById(R.id.tv_pal_new_search);
        rv_pal_new_list = v.findViewById(R.id.rv_pal_new_list);
        tv_pal_new_submit = v.findViewById(R.id.tv_pal_new_submit);

        if (tv_pal_new_submit != null) {
            tv_pal_new_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty list is stopped here, so no dialog opens and no request is made.
                    if (gdlist == null || gdlist.isEmpty()) {
                        //列表为空
                        Toast.makeText(getActivity(), "\u6ca1\u6709\u53ef\u63d0\u4ea4\u7684\u5546\u54c1\u6570\u636e", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Checks every row before the dialog opens, stopping at the first row with no
                    // quantity or a quantity of zero or less; that row's name goes into the toast.
                    boolean isOk = true;
                    String shouldIntputGdInfo = "";
                    for (palGoodsInfo selectedItem : gdlist) {
                        if (selectedItem.getPalsl() == null || selectedItem.getPalsl() <= 0) {
                            isOk = false;
                            shouldIntputGdInfo = selectedItem.getPGCNAME();
                            break;
                        }
                    }
                    if (!isOk) {
                        Toast.makeText(getActivity(), "" + shouldIntputGdInfo + "", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    View dialogView = inflater.inflate(R.layout.dia_bpal_commit, null);
                    builder.setView(dialogView);

                    EditText et_pal_new_memo = dialogView.findViewById(R.id.et_pal_new_memo);
                    RecyclerView rv_pal_new_chosememo = dialogView.findViewById(R.id.rv_pal_new_chosememo);
                    TextView tv_pal_new_submitandsave = dialogView.findViewById(R.id.tv_pal_new_submitandsave);
                    TextView tv_pal_new_submitandaudit = dialogView.findViewById(R.id.tv_pal_new_submitandaudit);
                    ImageView iv_pal_gdinfo_close = dialogView.findViewById(R.id.iv_pal_gdinfo_close);

                    // A two-column grid of memo suggestions. Tapping one copies its text into the
                    // memo box, where the user can still edit it.
                    rv_pal_new_chosememo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    memoAdapter mAdapter = new memoAdapter(R.layout.item_pal_chosememo, palMemos2);
                    rv_pal_new_chosememo.setAdapter(mAdapter);
                    // A local alias so the anonymous listener below can index the memo list.
                    List<palMemo> finalPalMemos = palMemos2;
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            String memo = finalPalMemos.get(position).getBPAL_MEMO();
                            et_pal_new_memo.setText(memo);
                        }
                    });

                    // The dialog is created and shown before the button listeners are attached,
                    // because those listeners capture it in order to dismiss it.
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    tv_pal_new_submitandsave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A blank memo (after trim) blocks submission. Otherwise submitPalBill
                            // starts and the dialog closes right away, without waiting for the
                            // server's reply.
                            String memo = et_pal_new_memo.getText().toString().trim();
                            if (memo.isEmpty()) {
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            //提交数据
                            submitPalBill(memo, "");
                            dialog.dismiss();
                        }
                    });

                    // Runs the same memo check and the same submitPalBill call as the save button
                    // above.
                    tv_pal_new_submitandaudit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String memo = et_pal_new_memo.getText().toString().trim();
                            if (memo.isEmpty()) {
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            //提交数据
                            submitPalBill(memo, "");
                            dialog.dismiss();
                        }
                    });


                    // Closes the dialog without submitting; the goods list stays as it was.
                    iv_pal_gdinfo_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                }
            });
        }

        // Asks for confirmation only when rows exist; confirming finishes the hosting activity,
        // and the entered rows go with it. With no rows the activity finishes at once.
        aciv_pal_new_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gdlist != null && !gdlist.isEmpty()) {
                    new AlertDialog.Builder(requireContext()).setTitle("").setMessage("\u9000\u51fa\u5c06\u6e05\u7a7a\u5f55\u5165\u7684\u6570\u636e\uff0c\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f").setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    }).setNegativeButton("", null).show();
                } else {
                    getActivity().finish();
                }
            }
        });

        // Only the bill types "1" and "2" set the label; any other value leaves the label as the
        // layout defines it.
        pal_djlb = pref.getString("", "");
        if (pal_djlb.equals("1")) {
            tv_pal_new_djlb.setText("");
        }
        if (pal_djlb.equals("2")) {
            tv_pal_new_djlb.setText("");
        }

        //选择门店
        mktlist = pref.getString("usermkt", null);
        // The first store entry is the default. For example, with "001 A,002 B" stored and nothing
        // saved, "001 A" is shown.
        String[] mktarr = mktlist.split(",");
        // The literal string "null" serves as the "nothing saved" default; the category and
        // last-memo preferences use the same sentinel.
        String mychosemkt = pref.getString("mkt_mychose", "null");
        if (mychosemkt.equals("null")) {
            tv_pal_new_mkt.setText(mktarr[0]);
        } else {
            tv_pal_new_mkt.setText(mychosemkt);
        }
        tv_pal_new_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        //手动搜索
        tv_pal_new_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes shorter than six characters are rejected before any request: "12345" only
                // shows a toast, while "123456" is looked up.
                String code = et_pal_new_code.getText().toString();
                if (code.length() < 6) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    getPalGdInfo(et_pal_new_code.getText().toString());
                }
            }
        });

        //扫一扫
        ib_pal_new_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested along with a purpose explanation. The scanner
                // starts only after the permission is granted, and its result comes back through
                // onActivityResult under REQUEST_CODE_SCAN_ONE.
                PermissionHelper.requestWithPurpose(getActivity(), R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message, new PermissionHelper.OnGrantedCallback() {

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                    }
                }, PermissionLists.getCameraPermission());
            }
        });


        //mfid选择
        String[] gzarr = {"", "", "", "", "", "", "", "", "", "", ""
                , "", "", "", "",
                "", "", "", "", "", "", "", ""};
        // A parallel array to gzarr: the label at index i belongs to the code at index i. Both
        // arrays hold 23 entries, and they must keep the same length and order.
        String[] gzidarr = {"0110", "0120", "0121", "0122", "0123", "0111", "0112", "0113", "0114", "0116", "0117",
                "0220", "0221", "0222", "0331", "0332", "0333", "0334", "0335", "0336", "", "0115", "0118"};

        // Restores the saved category id and label. With no saved value, the first code "0110" is
        // used and the first label is shown.
        String mychosegz = pref.getString("bpal_gzid_mychose", "null");
        String mychosegzname = pref.getString("bpal_gzname_mychose", "null");
        if (mychosegz.equals("null")) {
            choseGz = gzidarr[0];
            choseGzName = choseGz;
            sp_pal_new_gz.setText(gzarr[0]);
        } else {
            choseGz = mychosegz;
            choseGzName = mychosegzname;
            sp_pal_new_gz.setText(mychosegzname);
        }
        sp_pal_new_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No item is preselected (-1). Choosing one sets choseGz, updates the label and
                // saves both id and label with a synchronous commit, so the choice holds on the
                // next visit.
                new AlertDialog.Builder(getActivity()).setTitle("").setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choseGz = gzidarr[which];
                        sp_pal_new_gz.setText(gzarr[which]);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("bpal_gzid_mychose", gzidarr[which]);
                        editor.putString("bpal_gzname_mychose", gzarr[which]);
                        editor.commit();

                        dialog.dismiss();
                    }
                }).show();
            }
        });

        //备注列表
        getMemoList();
    }

    //提交
    private void submitPalBill(String memo, String isadt) {

        // The progress dialog opens before the request is built, and both callbacks close it.
        showProgress();

        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        // The store id is the first three characters of the displayed store text after trimming,
        // so entries must start with a three-character id; "001 Main" gives "001".
        String mktid = tv_pal_new_mkt.getText().toString().trim().substring(0, 3);
        String mfid = choseGz;
        String djlb = pal_djlb;

        // The signature is the MD5 of the user id, a fixed salt and this millisecond timestamp;
        // the same timestamp goes into the map beside it.
        String timesamp = String.valueOf(System.currentTimeMillis());
        String md5str = userid + "SIGN_SALT_PLACEHOLDER" + timesamp;
        String signature = Md5Util.md5Diagest(md5str);

        Map map = new HashMap();
        map.put("mktid", mktid);
        map.put("mfid", mfid);
        map.put("", djlb);
        map.put("userid", userid);
        map.put("username", username);
        map.put("issh", isadt);
        map.put("memo", memo);
        map.put("timesamp", timesamp);
        map.put("signature", signature);

        // Rows without a positive quantity are skipped. Rows with no chosen batch send empty
        // strings for batchseq, supid and wmid.
        List gdMPlist = new ArrayList<>();
        for (palGoodsInfo selectedItem : gdlist) {
            if (selectedItem.getPalsl() == null || selectedItem.getPalsl() <= 0) {
                continue;
            } else {
                //取数
                Map gdMap = new HashMap();
                gdMap.put("gdid", selectedItem.getPGGDID());
                gdMap.put("uid", selectedItem.getPGUID());
                gdMap.put("", selectedItem.getPalsl());
                gdMap.put("batchseq", (selectedItem.getChoseBatch() != null ? selectedItem.getChoseBatch().getBTSEQ() : ""));
                gdMap.put("supid", (selectedItem.getChoseBatch() != null ? selectedItem.getChoseBatch().getBTSUPID() : ""));
                gdMap.put("wmid", (selectedItem.getChoseBatch() != null ? selectedItem.getChoseBatch().getBTWMID() : ""));
                gdMPlist.add(gdMap);
            }
        }

        // The goods list is stored as a JSON string inside the map, so the outer JSON carries it
        // as a quoted string rather than as a nested array.
        map.put("goodsList", JSON.toJSONString(gdMPlist));

        // The whole map is serialized to JSON, AES-encrypted and hex-encoded; that single value
        // becomes the "str" form parameter.
        AES aes = SecureUtil.aes(new byte[]{});
        String aesenresult = aes.encryptHex(JSON.toJSONString(map));

        OkHttpUtils.post().url("").addParams("str", aesenresult).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                // On a network failure the rows stay as they are, so the user can submit again.
                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                System.out.println("" + response);
                try {
                    // The reply is parsed as a JSON CommonResponse, and its data field is shown
                    // either way. Only on success are the rows cleared and the now empty list
                    // redrawn. If parsing fails, a generic toast appears and the rows are kept.
                    CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                    if (commonResponse.isSuccess()) {
                        Toast toast = Toast.makeText(getActivity(), "" + commonResponse.getData(), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                        gdlist.clear();
                        shouldConfirmExit = false;

                        showList();
                    } else {
                        Toast toast = Toast.makeText(getActivity(), "" + commonResponse.getData(), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } catch (Exception e) {
                    Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        if (gdlist != null && !gdlist.isEmpty()) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // 判断是否有数据
    public boolean hasData() {
        // Returns true only when gdlist exists and holds at least one row; this is the same test
        // the back button uses.
        return gdlist != null && !gdlist.isEmpty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //点击的是扫一扫
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner activity returns its result as an HmsScan parcelable under "scanResult";
            // when it is absent, nothing happens.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj == null)
                return;

            //查询
            getPalGdInfo(obj.getOriginalValue());
        }
    }

    // 扫码后查询商品数据
    public void getPalGdInfo(String code) {
        // Uses the same signing and encryption as submitPalBill, and sends store, user, category,
        // barcode and bill type.
        showProgress();
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String md5str = userid + "SIGN_SALT_PLACEHOLDER" + timesamp;
        String signature = Md5Util.md5Diagest(md5str);

        Map map = new HashMap();
        String mktid = tv_pal_new_mkt.getText().toString().trim().substring(0, 3);
        map.put("mktid", mktid);
        map.put("userid", userid);
        map.put("mfid", choseGz);
        map.put("barcode", code);
        map.put("", pal_djlb);
        map.put("timesamp", timesamp);
        map.put("signature", signature);
        AES aes = SecureUtil.aes(new byte[]{});
        String aesenresult = aes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils.post().url("").addParams("str", aesenresult).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed lookup only closes the progress dialog and shows no message.
                stopProgress();
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                // The reply is text of the form "status;payload". For example, "success;[...]"
                // sends the JSON array in the second part to parsing, while any other status shows
                // the second part as the message.
                String[] r = response.split(";");
                if (r[0].equals("success")) {
                    // 清空编辑框
                    et_pal_new_code.setText("");

                    System.out.println(response);
                    List<palGoodsInfo> spec = JSON.parseArray(r[1], palGoodsInfo.class);
                    // Only a result with exactly one good adds a row; zero or several matches add
                    // nothing, although the input is still cleared.
                    if (spec.size() == 1) {
                        palGoodsInfo goodsInfo = spec.get(0);
                        boolean isrepeat = false;
                        // A good counts as a duplicate when its goods id or its barcode matches
                        // any existing row; duplicates are refused with a toast.
                        for (palGoodsInfo selectedItem : gdlist) {
                            if (selectedItem.getPGGDID().equals(goodsInfo.getPGGDID()) || selectedItem.getPGBARCODE().equals(goodsInfo.getPGBARCODE())) {
                                isrepeat = true;
                                break;
                            }
                        }
                        if (isrepeat) {
                            Toast.makeText(getActivity(), "\u8be5\u5546\u54c1\u5df2\u5b58\u5728\u5217\u8868\u4e2d\uff0c\u8bf7\u52ff\u91cd\u590d\u6dfb\u52a0", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        gdlist.add(goodsInfo);

                        showList();
                        shouldConfirmExit = true;
                    }
                } else {
                    Toast.makeText(getActivity(), r[1], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showList() {
        // A new adapter is built over the same gdlist on every call, so row numbers and listeners
        // are bound again from scratch.
        palGoodsAdapter mAdapter = new palGoodsAdapter(R.layout.item_bpal_gdinfo, gdlist);

        //列表
        rv_pal_new_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_pal_new_list.setAdapter(mAdapter);
        // Scrolls toward the end of the list, so a newly added row comes into view.
        rv_pal_new_list.smoothScrollToPosition(gdlist.size());
    }

    //获取备注列表
    public void getMemoList() {
        // Sends only the bill type, without signature or encryption. A failure is ignored, and the
        // submit dialog then shows whatever palMemos2 holds.
        OkHttpUtils.post().url("").addParams("", pal_djlb).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                String[] r = response.split(";");
                // The reply has the same "status;payload" form as the goods lookup.
                if (r[0].equals("success")) {
                    List<palMemo> memos = JSON.parseArray(r[1], palMemo.class);

                    String lastmemo = pref.getString("bpal_last_memo", "null");
                    if (lastmemo.equals("null")) {
                        // With no saved last memo, the server's list replaces the field; otherwise
                        // the saved memo is added first and the server memos follow it.
                        palMemos2 = memos;
                    } else {
                        palMemo lastm = new palMemo();
                        lastm.setBPAL_MEMO(lastmemo);
                        palMemos2.add(lastm);
                        for (int i = 0; i < memos.size(); i++) {
                            palMemos2.add(memos.get(i));
                        }
                    }
                }
            }
        });
    }


    //展示数量输入框
    private void showQuantityInputDialog(palGoodsInfo res, TextView sl) {
        //显示商品信息
        System.out.println("res:" + res);

        // The row's TextView is passed in so that only that row's text changes, without redrawing
        // the list.
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        LayoutInflater maininflater = LayoutInflater.from(requireContext());
        View maindialogview = maininflater.inflate(R.layout.dia_inv_pdsl_input, null, false);
        dialog.setView(maindialogview);

        final Dialog maindialog = dialog.create();

        EditText et_dia_inv_pdsl = maindialogview.findViewById(R.id.et_dia_inv_pdsl);
        //初始化数字
        if (res.getPalsl() != null && res.getPalsl() > 0) {
            String psc = formatDecimalValue(res.getPalsl());
            et_dia_inv_pdsl.setText(psc);
            et_dia_inv_pdsl.setSelection(psc.length()); // 光标置于末尾
        }

        Button btn_dia_inv_sure = maindialogview.findViewById(R.id.btn_dia_inv_sure);
        btn_dia_inv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts text that is non-empty, parses as a number, is not negative and has at
                // most two decimals. "3.45" and "0" pass, "3.456" and "-1" are rejected, and "3."
                // splits into one part and passes.
                String cginputS = et_dia_inv_pdsl.getText().toString().trim();

                //判断输入
                if (!cginputS.isEmpty()) {
                    try {
                        double inputCg = Double.parseDouble(cginputS);
                        //校验
                        if (inputCg < 0) {
                            // 提示数量不能为负数
                            Toast.makeText(requireContext(), "\u6570\u91cf\u4e0d\u80fd\u4e3a\u8d1f\u6570", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 判断小数点后位数是否超过两位
                        if (cginputS.contains(".")) {
                            String[] parts = cginputS.split("\\.");
                            if (parts.length > 1 && parts[1].length() > 2) {
                                // 提示小数点后最多只能输入两位
                                Toast.makeText(requireContext(), "\u5c0f\u6570\u70b9\u540e\u6700\u591a\u53ea\u80fd\u8f93\u5165\u4e24\u4f4d", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        //录入
                        res.setPalsl(inputCg);
                        String anum = formatDecimalValue(inputCg);
                        sl.setText(anum);
                        maindialog.dismiss();
                    } catch (NumberFormatException e) {
                        Toast.makeText(requireContext(), "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 显示对话框
        maindialog.show();

        // 请求焦点并弹出键盘，确保在对话框显示后执行
        et_dia_inv_pdsl.post(new Runnable() {
            @Override
            public void run() {
                et_dia_inv_pdsl.requestFocus();
                maindialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                // 显示软键盘
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et_dia_inv_pdsl, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    //截取有效的数量（整数去掉小数点）
    private String formatDecimalValue(double phsl) {
        // 如果是整数就去掉小数点
        if (phsl == Math.floor(phsl)) {
            return String.valueOf((int) phsl);
        } else {
            String formatted = String.format("", phsl);
            // 去掉末尾的0
            if (formatted.endsWith("0")) {
                return formatted.substring(0, formatted.length() - 1);
            }
            return formatted;
        }
    }

    //显示批次
    private void showBatchDia(palGoodsInfo res, TextView batch) {

        //启动dialog,供用户选择批次与供应商
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater maininflater = LayoutInflater.from(getActivity());
        View maindialogview = maininflater.inflate(R.layout.dia_pal_chose_batch, null, false);
        dialog.setView(maindialogview);

        final Dialog maindialog = dialog.create();
        final RecyclerView rv_dia_pal_chose_batch = maindialogview.findViewById(R.id.rv_dia_pal_chose_batch);

        // The batch list comes from the good's own dlist. Picking one stores it on the item, so
        // submitPalBill sends its seq, supplier and wmid.
        batchAdapter mAdapter = new batchAdapter(R.layout.item_spinner_pal_batch, res.getDlist());
        //列表
        rv_dia_pal_chose_batch.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        rv_dia_pal_chose_batch.addItemDecoration(divider);
        rv_dia_pal_chose_batch.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                palGoodsBatch pb = res.getDlist().get(position);
                res.setChoseBatch(pb);

                // A batch with seq "0" shows the seq alone. Any other batch shows seq, supplier
                // name and supplier id in brackets, for example "12  Name[S01]".
                if (pb.getBTSEQ().equals("0")) {
                    batch.setText(pb.getBTSEQ());
                } else {
                    batch.setText(pb.getBTSEQ() + "  " + pb.getSBCNAME() + "[" + pb.getBTSUPID() + "]");
                }

                maindialog.dismiss();
            }
        });

        maindialog.show();
    }

    private void showProgress() {
        // Cancelable, so the user can dismiss it with back; stopProgress later cancels the same
        // dialog.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        mProgress.cancel();
    }

    //=================================门店选择
    private void chosemkt() {
        // Each comma-separated entry becomes one choice in the searchable dialog.
        String[] mktarr = mktlist.split(",");
        List<String> mktlist2 = new ArrayList<>();
        for (int i = 0; i < mktarr.length; i++) {
            mktlist2.add(mktarr[i]);
        }

        SerachSelectDialog.Builder build = new SerachSelectDialog.Builder(getActivity());
        build.setListData(mktlist2);
        build.setTitle("");
        build.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selectedItem) {
                // The selection is trimmed, shown and saved. The rows are then cleared, because
                // their lookups were made for the previous store's mktid.
                tv_pal_new_mkt.setText(selectedItem.trim());

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", selectedItem.trim());
                editor.commit();

                //清空现有商品
                gdlist.clear();
                showList();
            }
        });
        build.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }


    //=================================商品列表
    class palGoodsAdapter extends BaseQuickAdapter<palGoodsInfo, BaseViewHolder> {

        public palGoodsAdapter(int layoutResId, List<palGoodsInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsInfo item) {
            TextView tv_pal_gdinfo_xh = helper.getView(R.id.tv_pal_gdinfo_xh);
            // The row number is 1-based and taken from the holder's adapter position.
            tv_pal_gdinfo_xh.setText((helper.getAbsoluteAdapterPosition() + 1) + "");
            TextView tv_pal_gdinfo_name = helper.getView(R.id.tv_pal_gdinfo_name);
            tv_pal_gdinfo_name.setText(item.getPGCNAME());

            TextView tv_pal_gdinfo_mount = helper.getView(R.id.tv_pal_gdinfo_mount);
            String jrmountstr = "";
            // The quantity label prefix depends on the bill type, in the same way as the header
            // label in initView.
            if (pal_djlb.equals("1")) {
                jrmountstr = "";
            }
            if (pal_djlb.equals("2")) {
                jrmountstr = "";
            }
            tv_pal_gdinfo_mount.setText("" + jrmountstr + item.getJRSL() + item.getPGUNIT());

            TextView tv_pal_gdinfo_barcode = helper.getView(R.id.tv_pal_gdinfo_barcode);
            tv_pal_gdinfo_barcode.setText(item.getPGGDID() + " (" + item.getPGBARCODE() + ")");

            TextView tv_pal_gdinfo_unit = helper.getView(R.id.tv_pal_gdinfo_unit);
            tv_pal_gdinfo_unit.setText(item.getPGUNIT());

            TextView tv_pal_gdinfo_price = helper.getView(R.id.tv_pal_gdinfo_price);
            tv_pal_gdinfo_price.setText("" + item.getPGSJ() + "" + item.getPGUNIT());
            TextView tv_pal_gdinfo_batch = helper.getView(R.id.tv_pal_gdinfo_batch);
            TextView et_pal_add_mount = helper.getView(R.id.et_pal_add_mount);

            // Batch text is written only when a batch has been chosen, using the same "0" rule as
            // showBatchDia.
            if (item.getChoseBatch() != null) {
                if (item.getChoseBatch().getBTSEQ().equals("0")) {
                    tv_pal_gdinfo_batch.setText(item.getChoseBatch().getBTSEQ());
                } else {
                    tv_pal_gdinfo_batch.setText(item.getChoseBatch().getBTSEQ() + "  " + item.getChoseBatch().getSBCNAME() + "[" + item.getChoseBatch().getBTSUPID() + "]");
                }
            }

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
                    // Deletion needs confirmation. The row is removed from gdlist, the exit flag
                    // is cleared once the list is empty, and the list is redrawn.
                    new AlertDialog.Builder(requireContext()).setTitle("").setMessage("\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u4e2a\u5546\u54c1\u5417\uff1f").setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            gdlist.remove(item);
                            if (gdlist.isEmpty()) {
                                shouldConfirmExit = false;
                            }

                            showList();
                        }
                    }).setNegativeButton("", null).show();
                }
            });

            // Shows the formatted quantity only when it is positive; otherwise the cell is blank
            // and awaits input.
            if (item.getPalsl() != null && item.getPalsl() > 0) {
                String anum = formatDecimalValue(item.getPalsl());
                et_pal_add_mount.setText(anum);
            } else {
                et_pal_add_mount.setText("");
            }

            et_pal_add_mount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the quantity dialog for this row's item and passes its cell so the new
                    // value can be written straight into it.
                    showQuantityInputDialog(item, et_pal_add_mount);
                }
            });
        }
    }

    //=================================备注记录
    class memoAdapter extends BaseQuickAdapter<palMemo, BaseViewHolder> {

        public memoAdapter(int layoutResId, List<palMemo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palMemo item) {
            // Each grid cell shows one memo's text; the submit dialog attaches the tap handling
            // that copies it into the memo box.
            helper.setText(R.id.tv_bpal_item_momo, item.getBPAL_MEMO());
        }
    }

    //=================================品批
    class batchAdapter extends BaseQuickAdapter<palGoodsBatch, BaseViewHolder> {

        public batchAdapter(int layoutResId, List<palGoodsBatch> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsBatch item) {
            // Each batch row shows seq, price and quantity. The supplier text is set only for
            // batches whose seq is not "0", matching how the row text treats them.
            helper.setText(R.id.tv_item_spinner_pal_batch_ph, item.getBTSEQ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcjj, item.getBTHSHSJ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcsl, item.getBTHSSL());
            if (!item.getBTSEQ().equals("0")) {
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "[" + item.getBTSUPID() + "]" + item.getSBCNAME());
            }
        }
    }

}
