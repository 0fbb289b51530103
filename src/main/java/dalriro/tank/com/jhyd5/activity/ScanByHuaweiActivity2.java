/*
 * Runs a camera barcode-scanning screen built on the HMS RemoteView. Each decoded code, whether
 * from the camera or from a gallery image, goes to a backend request chosen by scan_flag and by
 * the code's type and length. Goods lookups, shortage and depth registration, report-document
 * lookups and receipt lookups send signed parameters through OkHttpUtils, most of them
 * AES-encrypted, and answer with dialogs. Scanning is paused with onPause as soon as a code is
 * handled, and the dialog and error paths call onResume to restart it. A goods dialog can start a
 * Bluetooth label print: permissions and GPS are checked first, then PrintUtil pulls pages through
 * buffer callbacks that fill jsonList and infoList.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.entity.sbbyscanDetail;
import dalriro.tank.com.jhyd5.activity.entity.sbbyscanGdprice;
import dalriro.tank.com.jhyd5.activity.entity.sbbyscanHead;
import dalriro.tank.com.jhyd5.activity.entity.scanPrintBean;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.entity.bhRecordBean;
import dalriro.tank.com.jhyd5.entity.bhdepRecordBean;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogFragment;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.bean.JHM_GIFTDETAIL;
import dalriro.tank.com.jhyd5.print.bean.JHM_GIFTHEAD2;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.PictureUtil;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanByHuaweiActivity2 extends AppCompatActivity {
    private static final int REQUEST_CODE_DEFINE = 0x111;
    public static final int REQUEST_CODE_PHOTO = 0x1113;
    public static final String SCAN_RESULT = "scanResult";
    private static final String TAG = "DefinedActivity";
    // 打印机错误码对应的提示信息
    private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        ERROR_MESSAGES.put(1, "");
        ERROR_MESSAGES.put(2, "");
        ERROR_MESSAGES.put(3, "");
        ERROR_MESSAGES.put(4, "");
        ERROR_MESSAGES.put(5, "");
        ERROR_MESSAGES.put(6, "");
        ERROR_MESSAGES.put(7, "");
        ERROR_MESSAGES.put(8, "");
        ERROR_MESSAGES.put(9, "");
        ERROR_MESSAGES.put(10, "\u6ca1\u6709\u68c0\u6d4b\u5230\u6253\u5370\u5934");
        ERROR_MESSAGES.put(11, "\u73af\u5883\u6e29\u5ea6\u8fc7\u4f4e");
        ERROR_MESSAGES.put(12, "\u6253\u5370\u5934\u672a\u9501\u7d27");
        ERROR_MESSAGES.put(13, "\u672a\u68c0\u6d4b\u5230\u78b3\u5e26");
        ERROR_MESSAGES.put(14, "\u4e0d\u5339\u914d\u7684\u78b3\u5e26");
        ERROR_MESSAGES.put(15, "");
        ERROR_MESSAGES.put(16, "\u4e0d\u652f\u6301\u7684\u7eb8\u5f20\u7c7b\u578b");
        ERROR_MESSAGES.put(17, "");
        ERROR_MESSAGES.put(18, "");
        ERROR_MESSAGES.put(19, "");
        ERROR_MESSAGES.put(20, "");
        ERROR_MESSAGES.put(21, "");
        ERROR_MESSAGES.put(22, "");
        ERROR_MESSAGES.put(23, "\u6253\u5370\u673a\u8fde\u63a5\u65ad\u5f00");
        ERROR_MESSAGES.put(24, "");
        ERROR_MESSAGES.put(25, "");
        ERROR_MESSAGES.put(26, "");
        ERROR_MESSAGES.put(27, "");
        ERROR_MESSAGES.put(28, "");
        ERROR_MESSAGES.put(29, "RFID\u6807\u7b7e\u672a\u8fdb\u884c\u5199\u5165\u64cd\u4f5c");
        ERROR_MESSAGES.put(30, "\u4e0d\u652f\u6301\u6d53\u5ea6\u8bbe\u7f6e");
        ERROR_MESSAGES.put(31, "\u4e0d\u652f\u6301\u7684\u6253\u5370\u6a21\u5f0f");
    }

    private ImageView backBtn;
    private ImageView flushBtn;
    private ImageView imgBtn;
    private RemoteView remoteView;
    private FrameLayout frameLayout;
    /**
     * The first three characters of capture_scan_mktid's text serve as the market id in every
     * request of this class. capture_scan_hand is the manual-entry button whose action depends on
     * scan_flag, and et_capture_barcode holds the typed code.
     */
    private TextView capture_scan_mktid, capture_scan_hand;
    private EditText et_capture_barcode;
    private SegmentedGroup sg_scan_choseflag;
    /**
     * Holds userid, UserRole and UserName, the comma-separated usermkt list, and mkt_mychose, the
     * last market picked in choseMKT.
     */
    private SharedPreferences pref;
    private Context context;
    /**
     * Screen size in pixels, read once in onCreate and used only to centre the scan box.
     */
    int mScreenWidth;
    int mScreenHeight;
    int count = 0;
    // 扫描区域大小，单位dp
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Index 0 is shown right after the torch is switched on and index 1 right after it is switched
     * off; see setFlashOperation.
     */
    private int[] img = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};
    //主界面加载进度条
    private CatLoadingView mView;
    //打印加载进度框
    private MyDialogLoadingFragment fragment;
    //定义扫码标志
    String scan_flag="scan";
    //定义全局打印参数
    private Float printMultiple;
    /**
     * printMode and printDensity are passed to startPrintJob in printGdBarcode. pageCount and
     * quantity are the page and copy totals of the running job: onProgress compares against them
     * to end the job, and onBufferFree uses pageCount to stop feeding pages.
     */
    private int printMode=1;
    private int printDensity=3;
    private int pageCount;
    private int quantity;
    /**
     * Per-page label JSON and matching print-parameter JSON. Index i of both lists belongs to page
     * i, and generatePrintDataIfNeeded commits slices of the two lists by the same indices.
     */
    private ArrayList<String> jsonList;
    private ArrayList<String> infoList;
    /**
     * Set from the print callbacks. Once either flag is true, onBufferFree stops generating and
     * committing pages for the current job.
     */
    private boolean isError;
    private boolean isCancel;
    /**
     * Number of pages already generated and committed in the current job. It is reset to 0 at each
     * job start so it matches the freshly emptied lists used for slicing.
     */
    private int generatedPrintDataPageCount = 0;
    /**
     * Print data held while the permission request is open. handleAllPermissionsGranted consumes
     * and clears it once GPS is on.
     */
    private scanPrintBean pendingPrintBean = null;
    /**
     * Resets print state during onCreate: empty lists, zero pages, one copy and no error or cancel
     * flag. printGdBarcode repeats most of these steps at the start of each job, so this call only
     * prepares the first state.
     */
    private void initPrint(){
        //初始化打印数据
        initPrintData();
        //设置页数
        pageCount = 0;
        //设置份数
        quantity = 1;
        isError = false;
        isCancel = false;
    }
    /***************************************
     * 获取小票明细信息
     * **********************************/
    private void getGiftDetail(String code,String mktid) {
        // Posts the scanned receipt code with the user id and market. A successful reply is parsed
        // into a JHM_GIFTHEAD2 and shown. A parse miss or a failed reply shows a toast and calls
        // onResume so the paused scanner restarts.
        String userid = pref.getString("userid", null);
        OkHttpUtils.post().url("")
                .addParams("giftid", code)
                .addParams("userid", userid).addParams("mktid", mktid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only restarts scanning; no message is shown to the
                        // user.
                        onResume();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        CommonResponse rs = JSON.parseObject(response, CommonResponse.class);
                        if (rs.isSuccess()) {
                            String str = rs.getData().toString();
                            String codeString = null;
                            try {
                                // The payload text is turned back into its ISO-8859-1 bytes and
                                // decoded again with the given charset name before JSON parsing.
                                // An unsupported charset is rethrown unchecked as a
                                // RuntimeException.
                                codeString = new String(str.getBytes("ISO-8859-1"), "");
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            JHM_GIFTHEAD2 gh = JSON.parseObject(codeString, JHM_GIFTHEAD2.class);

                            if (gh != null) {
                                showGiftList(gh);
                            } else {
                                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                                onResume();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                            onResume();
                        }
                    }
                });
    }
    /***************************************
     * 显示小票明细信息
     * **********************************/
    public void showGiftList(JHM_GIFTHEAD2 gifthead2) {
        System.out.println(JSON.toJSONString(gifthead2));
        // Builds one dialog row per detail line and sums the line totals with BigDecimal. Example:
        // totals "12.345" and "3" add to 15.345, which setScale rounds HALF_UP to 15.35. A
        // non-numeric total is caught and adds nothing to the sum.
        List<JHM_GIFTDETAIL> list = gifthead2.getDlist();
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder goodsInfo = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            JHM_GIFTDETAIL gd = list.get(i);
            try {
                total = total.add(new BigDecimal(gd.getGdtotal()));
            } catch (NumberFormatException e) {
                // 处理非数字字符串异常，这里只是简单地忽略它
            }
            // Each row ends in a newline followed by ";", so the later split on ";" yields one
            // item per row. For two rows the text "a\n;b\n;" becomes ["a\n", "b\n"], because split
            // drops the trailing empty string.
            goodsInfo.append(gd.getGdrownum() + "" + gd.getGdgdname() + "" + gd.getGdbarcode() + "" +
                    gd.getGdnum() + "" + gd.getGdprice() + "" + gd.getGdtotal() + "\n;");
        }
        total = total.setScale(2, RoundingMode.HALF_UP);
        String str = total.toString();
        String[] item = goodsInfo.toString().split(";");
        // 展示数据
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so it closes only through a list item or a button, and
        // each of them calls onResume to restart scanning.
        builder.setCancelable(false);
        builder.setTitle(gifthead2.getGhmktid() + "" + gifthead2.getGhname());
        builder.setItems(item, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        // The rounded total appears in the negative button's label rather than in the list.
        builder.setNegativeButton("" + str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        builder.show();
    }

    /**
     * Looks up a report document by its scanned code. The parameter map is serialized to JSON,
     * AES-encrypted to a hex string and posted as the single field str, so the server receives one
     * opaque value.
     */
    private void getHjdtInfo(String str, int codetype) {
        showProgress("");
        final String u_id = pref.getString("userid", null);
        String urole=pref.getString("UserRole", null);
        // The market id is the first three characters of the selected market label, the same rule
        // used by every request in this class.
        String mkt = capture_scan_mktid.getText().toString().substring(0, 3);
        long s = System.currentTimeMillis();
        String timesamp = String.valueOf(s);
        // The signature is the MD5 of user id, a fixed string, timestamp, market and scanned code,
        // concatenated in that order. The same timestamp is sent as timesamp, so both refer to the
        // same instant.
        String signature = Md5Util.md5Diagest(u_id + "ROUTE_SALT_PLACEHOLDER" + timesamp + mkt + str);
        Map<String, String> param = new HashMap<String, String>();
        param.put("mktid", mkt);
        param.put("userid", u_id);
        param.put("userrole",urole);
        param.put("sbid", str);
        param.put("codetype", codetype + "");
        param.put("timesamp", timesamp);
        param.put("signature", signature);
        String paramsToJson = JSON.toJSONString(param);
        //使用AES对JSON数据进行加密
        AES aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(paramsToJson);
        OkHttpUtils.post().url("").addParams("str", encryptHex).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error handling is posted to the UI thread and skipped once the activity
                        // is finishing or destroyed, so no progress dismissal, resume or toast
                        // runs against an activity that is going away.
                        ScanByHuaweiActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                stopProgress();
                                onResume();
                                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        stopProgress();
                        // The reply is ";"-separated. On "success", parts 1 to 3 are the head,
                        // detail and price JSON arrays handed to showSBdetail. Otherwise part 1 is
                        // the message, shown in a non-cancelable dialog whose only button
                        // dismisses it and restarts scanning.
                        String[] s = response.split(";");
                        if (s.length > 1) {
                            if (s[0].equals("success")) {
                                showSBdetail(s[1], s[2],s[3]);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ScanByHuaweiActivity2.this);
                                builder.setTitle("");
                                builder.setMessage(s[1]);
                                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        onResume();
                                    }
                                });
                                final AlertDialog dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        }
                    }
                });
    }

    /******************************
     * 显示汇报单据信息
     */
    public void showSBdetail(String headjson, String detailjson,String lljson) {
        // Shows one report document: the first head record fills the two title lines, and the
        // detail rows are listed in a two-column grid inside a non-cancelable dialog.
        System.out.println(headjson);
        System.out.println(detailjson);
        System.out.println(lljson);
        List<sbbyscanHead> sbhead = JSON.parseArray(headjson, sbbyscanHead.class);
        List<sbbyscanDetail> sbdetail = JSON.parseArray(detailjson, sbbyscanDetail.class);
        List<sbbyscanGdprice>sbdetail_ll=JSON.parseArray(lljson,sbbyscanGdprice.class);
        // Only the first head record is used; any further head records are ignored.
        sbbyscanHead scanhead=sbhead.get(0);
        // 展示数据
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view_6 = LayoutInflater.from(this).inflate(R.layout.dia_scan_hjdtinfo, null, false);
        builder.setView(view_6);
        Dialog Maindialog = builder.create();
        Maindialog.setCancelable(false);
        TextView tv_scan_dia_close = (TextView) view_6.findViewById(R.id.tv_scan_dia_close);
        /**单据头显示*/
        TextView tv_scan_dia_title1 = (TextView) view_6.findViewById(R.id.tv_scan_dia_title1);
        tv_scan_dia_title1.setText(scanhead.getSBMARKET() + "" + scanhead.getCATCNAME() + "-" + scanhead.getSBTYPENAME()
                + "" + scanhead.getSBNO());
        /*******单据基本信息******************/
        TextView tv_scan_dia_title2 = (TextView) view_6.findViewById(R.id.tv_scan_dia_title2);
        // The summary line combines the head's budget, charge and period sales figures with the
        // number of detail rows.
        tv_scan_dia_title2.setText("" + scanhead.getSDBUDGET() + "" + scanhead.getSBCHARGE() + "" + sbdetail.size()
                + "" + scanhead.getJTHJXSSR() + "" + scanhead.getJTHJXSSL() + "" + scanhead.getJTHJXSML()
                + "" + scanhead.getZTHJXSSR() + "" + scanhead.getZTHJXSSL() + "" + scanhead.getZTHJXSML());
        /******************匹配零售价格*********************/
         for(int i=0;i<sbdetail.size();i++){
             sbbyscanDetail sbdtail=sbdetail.get(i);
             List<sbbyscanGdprice>tlist=new ArrayList<>();
             for(int j=0;j<sbdetail_ll.size();j++){
                 if(sbdetail_ll.get(j).getPGGDID().equals(sbdtail.getSBGGDID())){
                     tlist.add(sbdetail_ll.get(j));
                 }
             }
             sbdtail.setPlist(tlist);
         }

        // 商品详情
        RecyclerView rv_scan_dia_list = (RecyclerView) view_6.findViewById(R.id.rv_scan_dia_list);
        // The adapter reads plist while binding, so the matching loop above must run before the
        // adapter is created and attached.
        sbscanAdapter salist_adapter = new sbscanAdapter(R.layout.item_sbscan_gdinfo, sbdetail);
        rv_scan_dia_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_scan_dia_list.setAdapter(salist_adapter);
        // 关闭
        tv_scan_dia_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning is resumed before the dialog is dismissed. The dialog is not
                // cancelable, so this close text is its only exit.
                onResume();
                Maindialog.dismiss();
            }
        });

        Maindialog.show();
    }
    /**
     * Manual goods lookup. Trimmed input shorter than 6 characters only shows a toast; anything
     * longer is queried with the code type "hand".
     */
    public void getBarcodebyhand() {
        String barcode = et_capture_barcode.getText().toString().trim();
        if (barcode.length() < 6) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        } else {
            getGoodsDetail(barcode, capture_scan_mktid.getText().toString().substring(0, 3), "hand");
        }
    }
    /**
     * 合理缺货提交方法
     */
    public void deppracommit(String barcode, String mktid) {
        // Checks a barcode before depth registration. The request is a plain GET signed with the
        // MD5 of barcode, user id, market and user id again. The reply is ";"-separated, with a
        // JSON object in part 1.
        showProgress("");
        final String u_id = pref.getString("userid", null);
        String signature = Md5Util.md5Diagest(barcode + u_id + mktid + u_id);
        OkHttpUtils.get().url("")
                .addParams("barcode", barcode)
                .addParams("", mktid)
                .addParams("userid", u_id)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ScanByHuaweiActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                stopProgress();
                                onResume();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        stopProgress();
                        String[] s = response.split(";");
                        if(s.length>1){
                            // Only a trimmed "SUCCESS" prefix counts here. The JSON flag then
                            // decides between opening the depth dialog with gdid and goodsname and
                            // showing a not-found toast that restarts scanning.
                            if(s[0].trim().equals("SUCCESS")){
                                try {
                                    JSONObject jsonObject = new JSONObject(s[1]);
                                    String flag = jsonObject.getString("flag");
                                    if (flag.trim().equals("")) {
                                        showDepCommitDia(mktid, jsonObject.getString("gdid").trim(),jsonObject.getString("goodsname").trim());
                                    }else{
                                        Toast.makeText(getApplicationContext(),"系统没有此商品，请检查输入条码是否正确！",Toast.LENGTH_SHORT).show();
                                        onResume();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                Toast.makeText(getApplicationContext(),s[1],Toast.LENGTH_SHORT).show();
                                onResume();
                            }
                        }else{
                            // A reply without any ";" separator counts as a failed query and
                            // restarts scanning.
                            Toast.makeText(getApplicationContext(),"错误，无法查询！",Toast.LENGTH_SHORT).show();
                            onResume();
                        }
                    }
                });
    }
    /**
     * 缺货提交方法
     */
    public void pracommit(String barcode, String mktid) {
        // Same lookup flow as deppracommit. A found item opens showCommitDia with the stocking
        // values taken from the JSON object: display layers, faces, safety days, and maximum and
        // minimum depth.
        showProgress("");
        final String u_id = pref.getString("userid", null);
        String signature = Md5Util.md5Diagest(barcode + u_id + mktid + u_id);
        OkHttpUtils.get().url("")
                .addParams("barcode", barcode)
                .addParams("", mktid)
                .addParams("userid", u_id)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ScanByHuaweiActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // As in the other requests, error handling is skipped once the
                                // activity is finishing or destroyed.
                                stopProgress();
                                onResume();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        stopProgress();
                        String[] s = response.split(";");
                        if(s.length>1){
                            if(s[0].trim().equals("SUCCESS")){
                                try {
                                    JSONObject jsonObject = new JSONObject(s[1]);
                                    String flag = jsonObject.getString("flag");
                                    if (flag.trim().equals("")) {
                                        showCommitDia(mktid, jsonObject.getString("gdid").trim(),jsonObject.getString("goodsname").trim(),jsonObject.getString(""),
                                                jsonObject.getString("faces"),jsonObject.getString("addcl"),jsonObject.getString(""),jsonObject.getString("maxdep"),
                                                jsonObject.getString("mindep"));
                                    }else{
                                        Toast.makeText(getApplicationContext(),"系统没有此商品，请检查输入条码是否正确！",Toast.LENGTH_SHORT).show();
                                        onResume();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                Toast.makeText(getApplicationContext(),s[1],Toast.LENGTH_SHORT).show();
                                onResume();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(),"错误，无法查询！",Toast.LENGTH_SHORT).show();
                            onResume();
                        }
                    }
                });
    }
    /***********************************************
     *显示合理缺登对话框
     * ********************************************/
    public void showDepCommitDia(String mkt,String gdid,String gname) {
        // Builds the depth registration dialog for one item. It has a button that lists earlier
        // registrations and a commit button that sends the entered depth. Cancel dismisses the
        // dialog and restarts scanning.
        String u_id = pref.getString("userid", null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dia_view = LayoutInflater.from(this).inflate(R.layout.dia_pradepcommit_panel, null, false);
        builder.setView(dia_view);
        final Dialog dialog = builder.create();
        TextView tv_dia_deppracommit_gdinfo = (TextView) dia_view.findViewById(R.id.tv_dia_deppracommit_gdinfo);
        TextView tv_dia_deppracommit_record = (TextView) dia_view.findViewById(R.id.tv_dia_deppracommit_record);
        AutoCompleteTextView actv_dia_deppracommit_dep=(AutoCompleteTextView) dia_view.findViewById(R.id.actv_dia_deppracommit_dep);
        tv_dia_deppracommit_gdinfo.setText(mkt+""+gname+"("+gdid+")");
        TextView tv_dia_deppracommit_cancel = (TextView) dia_view.findViewById(R.id.tv_dia_deppracommit_cancel);
        TextView tv_dia_deppracommit_commit = (TextView) dia_view.findViewById(R.id.tv_dia_deppracommit_commit);
        tv_dia_deppracommit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        tv_dia_deppracommit_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress("");
                String u_id = pref.getString("userid", null);
                //查询合理缺货登记记录
                String signature = Md5Util.md5Diagest(gdid + u_id + mkt + u_id);
                // The record query is signed with gdid, user id, market and user id again. On
                // "success", part 1 is a JSON array passed to showDepBhRecord; otherwise part 1 is
                // toasted and the registration dialog stays open.
                OkHttpUtils.get().url("")
                        .addParams("barcode", gdid)
                        .addParams("userid", u_id)
                        .addParams("barcode", gdid)
                        .addParams("mktid", mkt)
                        .addParams("signature", signature)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                onResume();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                String[] s = response.split(";");
                                if(s.length>1){
                                    if(s[0].trim().equals("success")){
                                        showDepBhRecord(s[1]);
                                    }else{
                                        Toast.makeText(getApplicationContext(),s[1],Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }
        });
        tv_dia_deppracommit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String u_id = pref.getString("userid", null);

                String depth = actv_dia_deppracommit_dep.getText().toString().trim();

                // An empty depth stops the commit before any progress dialog or request is
                // started.
                if (depth.length() < 1) {
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                String u_name=pref.getString("UserName",null);
                long s = System.currentTimeMillis();
                String timesamp = String.valueOf(s);
                showProgress("");
                String urole=pref.getString("UserRole",null);
                // The signature covers gdid, user id, market and timestamp. The whole parameter
                // map, including role and depth, is AES-encrypted and sent as str.
                String signature = Md5Util.md5Diagest(gdid + u_id + mkt + timesamp);
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", u_id);
                params.put("username", u_name);
                params.put("mktid", mkt);
                /*这里添加用户权限*/
                params.put("urole",urole);
                params.put("gdid", gdid);
                params.put("depth", depth);
                params.put("timesamp", timesamp);
                params.put("signature", signature);
                String jsonStr = JSON.toJSONString(params);
                AES aes = SecureUtil.aes(new byte[]{});
                String jsonStr_en = aes.encryptHex(jsonStr);
                OkHttpUtils.get().url("")
                        .addParams("str", jsonStr_en)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                onResume();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                String[] s = response.split(";");
                                // The server message is toasted for every reply that has a
                                // separator. Only "success" clears the manual barcode field,
                                // closes the dialog and restarts scanning, so a failed commit
                                // leaves the dialog open for correction.
                                if (s.length > 1) {
                                    Toast.makeText(getApplicationContext(), s[1], Toast.LENGTH_SHORT).show();
                                    if(s[0].trim().equals("success")){
                                        et_capture_barcode.setText("");
                                        dialog.dismiss();
                                        onResume();
                                    }
                                }

                            }
                        });
            }
        });

        dialog.show();
    }

    /*****************************************
     * 显示缺货登记面板
     * ***********************************/
    public void showCommitDia(String mkt, String gdid, String gname, String goodsunit, String pin_num, String sen_num, String safe_unit,String maxdepth, String mindepth) {
        // Builds the shortage registration dialog. Server values prefill the fields, and which
        // fields, labels and buttons appear depends on the user's account and on safe_unit.
        String u_id = pref.getString("userid", null);
        // 展示面板
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dia_view = LayoutInflater.from(this).inflate(R.layout.dia_pracommit_panel, null, false);
        builder.setView(dia_view);
        final Dialog dialog = builder.create();
        TextView tv_dia_pracommit_gdinfo = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_gdinfo);
        TextView tv_dia_pracommit_pmcs_title = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_pmcs_title);
        TextView tv_dia_pracommit_faces_title = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_faces_title);
        TextView tv_dia_pracommit_addisl_title = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_addisl_title);
        TextView tv_dia_pracommit_record = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_record);
        tv_dia_pracommit_gdinfo.setText(mkt + "" + gname + "(" + gdid + ")");
        AutoCompleteTextView actv_dia_pracommit_pmcs = (AutoCompleteTextView) dia_view.findViewById(R.id.actv_dia_pracommit_pmcs);//排面层数
        AutoCompleteTextView actv_dia_pracommit_faces = (AutoCompleteTextView) dia_view.findViewById(R.id.actv_dia_pracommit_faces);//排面正面数
        AutoCompleteTextView actv_dia_pracommit_addisl = (AutoCompleteTextView) dia_view.findViewById(R.id.actv_dia_pracommit_addisl);//缺货安全库存天数
        TextInputLayout til_dia_pracommit_min_depth = (TextInputLayout) dia_view.findViewById(R.id.til_dia_pracommit_min_depth);//最小深度布局
        TextInputLayout til_dia_pracommit_max_depth = (TextInputLayout) dia_view.findViewById(R.id.til_dia_pracommit_max_depth);//最大深度布局
        EditText et_dia_pracommit_min_depth = (EditText) dia_view.findViewById(R.id.et_dia_pracommit_min_depth);
        EditText et_dia_pracommit_max_depth = (EditText) dia_view.findViewById(R.id.et_dia_pracommit_max_depth);
        //添加缺货提交深度功能开放

        // 创建一个 HashMap 对象，并将键值对放入其中
        Map<String, Boolean> bm = new HashMap<>();
        // Account ids allowed to edit minimum and maximum depth. Only when the current user id is
        // a key of this map are the two depth fields shown and prefilled from the server values.
        bm.put("", true);
        bm.put("", true);
        bm.put("", true);
        bm.put("", true);
        bm.put("", true);
        //用户在这里判断账号是否存在对应map集合当中去
        if(bm.containsKey(u_id)){
            //添加布局最大深度布局和最小深度布局显示
            til_dia_pracommit_min_depth.setVisibility(View.VISIBLE);
            til_dia_pracommit_max_depth.setVisibility(View.VISIBLE);
            et_dia_pracommit_min_depth.setText(mindepth);
            et_dia_pracommit_max_depth.setText(maxdepth);
        }else{
            til_dia_pracommit_min_depth.setVisibility(View.GONE);
            til_dia_pracommit_max_depth.setVisibility(View.GONE);
        }
        // safe_unit picks one of two layouts. The first labels layers and faces as required and
        // shows the record button wired to showAutoBhRecord. The other relabels the third field as
        // safety stock days and hides the record button.
        if (safe_unit.equals("")) {
            tv_dia_pracommit_pmcs_title.setText("排面货架层数(必填)");
            tv_dia_pracommit_faces_title.setText("单层排面正面数(必填)");
            tv_dia_pracommit_addisl_title.setText("");
            //查看单品缺货汇报记录
            tv_dia_pracommit_record.setVisibility(View.VISIBLE);
            tv_dia_pracommit_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress("");
                    String u_id = pref.getString("userid", null);
                    //查询缺货登记记录
                    String signature = Md5Util.md5Diagest(gdid + u_id + mkt + u_id);
                    OkHttpUtils.get().url("")
                            .addParams("barcode", gdid)
                            .addParams("userid", u_id)
                            .addParams("barcode", gdid)
                            .addParams("mktid", mkt)
                            .addParams("signature", signature)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                    onResume();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    String[] s = response.split(";");
                                    if (s.length > 1) {
                                        // Success is checked in lower case here; on failure part 1
                                        // is toasted and the registration dialog stays open.
                                        if (s[0].trim().equals("success")) {
                                            showAutoBhRecord(s[1]);
                                        } else {
                                            Toast.makeText(getApplicationContext(), s[1], Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
            });
        } else {
            tv_dia_pracommit_pmcs_title.setText("");
            tv_dia_pracommit_faces_title.setText("");
            tv_dia_pracommit_addisl_title.setText("安全库存天数");
            //隐藏单品缺货汇报记录
            tv_dia_pracommit_record.setVisibility(View.GONE);
        }

        String pmcs = goodsunit;//包装规格转过来的是排面层数
        String faces = pin_num;//综合深度过来的是正面数
        String addsl = sen_num;//标准库存天数转过来的是安全库存天数
        // The literal text "null" is replaced by an empty field, so it is never offered as a value
        // to edit or submit.
        if (pmcs.equals("null")) {
            actv_dia_pracommit_pmcs.setText("");
        } else {
            actv_dia_pracommit_pmcs.setText(pmcs);
        }
        if (faces.equals("null")) {
            actv_dia_pracommit_faces.setText("");
        } else {
            actv_dia_pracommit_faces.setText(faces);
        }
        if (addsl.equals("null")) {
            actv_dia_pracommit_addisl.setText("");
        } else {
            actv_dia_pracommit_addisl.setText(addsl);
        }
        TextView tv_dia_pracommit_cancel = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_cancel);
        TextView tv_dia_pracommit_commit = (TextView) dia_view.findViewById(R.id.tv_dia_pracommit_commit);
        tv_dia_pracommit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        tv_dia_pracommit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String u_id = pref.getString("userid", null);
                String u_name=pref.getString("UserName",null);
                String pinmian = actv_dia_pracommit_pmcs.getText().toString();
                String faces = actv_dia_pracommit_faces.getText().toString();
                String addsl = actv_dia_pracommit_addisl.getText().toString();
                //添加最小深度最大深度上传
                String mindepth=et_dia_pracommit_min_depth.getText().toString();
                String maxdepth=et_dia_pracommit_max_depth.getText().toString();
                //判断排面层数
                if (pinmian.length() > 0) {
                    if(Integer.parseInt(pinmian)<1){
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                if (faces.length() > 0) {
                    if(Integer.parseInt(faces)<1){
                        Toast.makeText(getApplicationContext(), "请输入排面正面数！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                showProgress("");
                String urole=pref.getString("UserRole",null);
                // The digest covers gdid, layers, user id, faces, market, safety days and user id
                // again, in that order. Changing the order or the fields included changes the
                // signature.
                String signature = Md5Util.md5Diagest(gdid + pinmian + u_id + faces + mkt + addsl + u_id);
                OkHttpUtils.get().url("")
                        .addParams("barcode", gdid)
                        .addParams("userid", u_id)
                        .addParams("username", u_name)
                        .addParams("mktid", mkt)
                        .addParams("", pinmian)
                        .addParams("faces", faces)
                        .addParams("addsl", addsl)
                        .addParams("urole",urole)
                        .addParams("mindepth",mindepth)
                        .addParams("maxdepth",maxdepth)
                        .addParams("signature", signature)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                onResume();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                String[] s = response.split(";");
                                // Success here is the upper-case "SUCCESS". Only then is the
                                // barcode field cleared, the dialog closed and scanning resumed;
                                // otherwise the toasted message leaves the dialog open.
                                if (s.length > 1) {
                                    Toast.makeText(getApplicationContext(), s[1], Toast.LENGTH_SHORT).show();
                                    if(s[0].trim().equals("SUCCESS")){
                                        et_capture_barcode.setText("");
                                        dialog.dismiss();
                                        onResume();
                                    }
                                }
                            }
                        });
            }
        });

        dialog.show();
    }
    /*********************
     * 显示合理缺货登记信息
     *****************************/
    private void showDepBhRecord(String jsondatas) {
        // Parses the record array and lists depth, creator and time per row in a vertical list
        // with dividers. The dialog is cancelable and does not restart scanning, since the
        // registration dialog below it stays open.
        List<bhdepRecordBean> slist = JSON.parseArray(jsondatas, bhdepRecordBean.class);
        // 展示面板
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dia_view = LayoutInflater.from(this).inflate(R.layout.dia_autobh_deprecord, null, false);
        builder.setView(dia_view);
        final Dialog dialog = builder.create();

        RecyclerView rv_dia_autobhdep_recordlist = (RecyclerView) dia_view.findViewById(R.id.rv_dia_autobhdep_recordlist);
        depAdapter depAdapter = new depAdapter(R.layout.item_autobh_deprecord_detail, slist);
        rv_dia_autobhdep_recordlist.setLayoutManager(new LinearLayoutManager(this));
        rv_dia_autobhdep_recordlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_dia_autobhdep_recordlist.setAdapter(depAdapter);
        dialog.show();
    }
    /**************未合理缺货时显示缺货记录************************/
    private void showAutoBhRecord(String jsondata) {
        // Same pattern for shortage records: layers, faces, safety days, time and user per row,
        // shown above the still-open registration dialog.
        List<bhRecordBean> slist = JSON.parseArray(jsondata, bhRecordBean.class);
        // 展示面板
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dia_view = LayoutInflater.from(this).inflate(R.layout.dia_autobh_recorddetail, null, false);
        builder.setView(dia_view);
        final Dialog dialog = builder.create();

        RecyclerView rv_dia_autobh_recordlist = (RecyclerView) dia_view.findViewById(R.id.rv_dia_autobh_recordlist);
        autoAdapter autoAdapter = new autoAdapter(R.layout.item_autobh_record_detail, slist);
        rv_dia_autobh_recordlist.setLayoutManager(new LinearLayoutManager(this));
        rv_dia_autobh_recordlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_dia_autobh_recordlist.setAdapter(autoAdapter);
        dialog.show();
    }

    /**
     * Central goods lookup used by camera scans, manual entry and report rows. codetype records
     * how the code was obtained: the numeric scan type, "hand", or "128".
     */
    private void getGoodsDetail(String barcode, String mktid, String codetype) {
        System.out.println(codetype + "");
        showProgress("");
        String u_id = pref.getString("userid", null);
        String urole=pref.getString("UserRole",null);
        long t = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        // Digest order is user id, fixed string, market, timestamp, code type and barcode. The
        // same timestamp goes out as timesamp, and the whole map is AES-encrypted into str.
        String signature = Md5Util.md5Diagest(u_id + "ROUTE_SALT_PLACEHOLDER" + mktid + t + codetype + barcode);
        params.put("mktid", mktid);
        params.put("userid", u_id);
        params.put("role",urole);
        params.put("barcode", barcode);
        params.put("codetype", codetype);
        params.put("timesamp", t + "");
        params.put("signature", signature);
        String jsonStr = JSON.toJSONString(params);
        //使用AES对JSON数据进行加密
        AES aes = SecureUtil.aes(new byte[]{});
        String jsonStr_en = aes.encryptHex(jsonStr);
        System.out.println("");
        System.out.println(jsonStr_en);
        OkHttpUtils.get().url("")
                .addParams("str", jsonStr_en)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        onResume();
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        // This endpoint separates parts with "#". Part 1 is the ";"-separated
                        // message text, and the optional part 2 is the print JSON; when part 2 is
                        // missing an empty string is passed on.
                        String[] s = response.split("#");

                        if (s.length > 1 && s[0].equals("success")) {
                            showMess(s[1], s.length > 2 ? s[2] : "",mktid);
                        } else if (s.length > 1) {
                            Toast.makeText(getApplicationContext(), s[1], Toast.LENGTH_SHORT).show();
                            onResume();
                        }
                        // Progress stops after the dialog or toast has been shown, on the success
                        // path and the failure path alike.
                        stopProgress();
                    }
                });
    }

    /**
     * Shows the goods message, one list item per ";"-separated part, in a non-cancelable dialog.
     * Print and sync buttons are added only when the print JSON parses to a bean, so a reply
     * without print data offers only the list and the close button.
     */
    public void showMess(String mess, String jsonstring,String mktid) {
        System.out.println(mess);
        System.out.println("printInfo:" + jsonstring);
        String[] item = mess.split(";");
        // 展示数据
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        //获取要打印的数据解析成实体类
        scanPrintBean sb = JSON.parseObject(jsonstring, scanPrintBean.class);

        if (sb != null) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Printing goes through the permission request first, and the bean waits in
                    // pendingPrintBean until permission is granted.
                    permissionRequest(sb);

                }
            });
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Sync uses the goods id from the print bean rather than the scanned code,
                    // together with the market id used for the lookup.
                    syncGdInfo(sb.getGdid(), mktid);
                }
            });
        }
        builder.show();
    }

    /*****************************
     * 同步商品资料
     * **************************/
    private void syncGdInfo(String gdid, String mktid) {
        // Asks the server to sync one item's data. The request is signed with user id, fixed
        // string, market, timestamp and gdid, and the AES-encrypted map is sent as str. Any
        // "#"-separated reply toasts part 1, and scanning resumes after both replies and errors.
        System.out.println("同步商品资料" + gdid + "<--->" + mktid);
        showProgress("");
        String u_id = pref.getString("userid", null);
        String role=pref.getString("UserRole",null);
        long t = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        String signature = Md5Util.md5Diagest(u_id + "ROUTE_SALT_PLACEHOLDER" + mktid + t +  gdid);
        params.put("mktid", mktid);
        params.put("userid", u_id);

        params.put("barcode", gdid);
        params.put("timesamp", t + "");
        params.put("signature", signature);
        String jsonStr = JSON.toJSONString(params);
        //使用AES对JSON数据进行加密
        AES aes = SecureUtil.aes(new byte[]{});
        String jsonStr_en = aes.encryptHex(jsonStr);
        System.out.println("");
        System.out.println(jsonStr_en);
        OkHttpUtils.get().url("")
                .addParams("str", jsonStr_en)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        onResume();
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        String[] s = response.split("#");
                        if (s.length > 1) {
                            Toast.makeText(getApplicationContext(), s[1], Toast.LENGTH_SHORT).show();
                        }
                        stopProgress();
                        onResume();
                    }
                });

    }
    /**
     * 打印条码 每次完成初始化
     *
     * @param pages  页数
     * @param copies 份数
     * @param sb     打印数据
     */
    private void printGdBarcode(int pages, int copies, scanPrintBean sb) {
        // A connection status of 0 starts the job. Any other value shows a toast and opens
        // ConnectPrintActivity instead of printing.
        if (PrintUtil.isConnection() == 0) {
            fragment = new MyDialogLoadingFragment("");
            fragment.show(getSupportFragmentManager(), "PRINT");
            isError = false;
            isCancel = false;
            //初始化打印数据
            initPrintData();
            // Lists, counter and totals are reset before startPrintJob, because onBufferFree reads
            // pageCount and generatedPrintDataPageCount and slices the lists starting from index
            // 0.
            generatedPrintDataPageCount = 0;
            this.pageCount = pages;
            this.quantity = copies;
            // The total print count is pages times copies. The permission path calls this with 1
            // and 1, so it prints one label.
            PrintUtil.getInstance().setTotalPrintQuantity(pages * copies);
            PrintUtil.getInstance().startPrintJob(printDensity, 1, printMode, new PrintCallback() {
                @Override
                public void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> hashMap) {
                    String printProgressInfo = "打印进度:已打印到第" + pageIndex + "" + quantityIndex + "";
                    runOnUiThread(() -> fragment.setStateStr(printProgressInfo));
                    // The job ends when the reported page and copy indices equal pageCount and
                    // quantity, for example the report (1, 1) when both totals are 1. Progress
                    // text is posted with runOnUiThread before that check.
                    if (pageIndex == pageCount && quantityIndex == quantity) {
                        PrintUtil.getInstance().endPrintJob();
                        handlePrintResult(fragment, "");
                    }
                }

                @Override
                public void onError(int printerSN, int errorCode) {
                    // An error sets the flag so no further pages are generated, then dismisses the
                    // loading dialog and shows the result toast.
                    isError = true;
                    handlePrintResult(fragment, "");
                }

                @Override
                public void onCancelJob(boolean b) {
                    // Cancelling only sets the flag; onBufferFree checks it and stops feeding
                    // pages.
                    isCancel = true;
                }

                @Override
                public void onBufferFree(int pageIndex, int buffSize) {
                    // Pages are fed only while no error or cancel is flagged and the buffer's page
                    // index has not passed pageCount.
                    if (!isError && !isCancel && pageIndex <= pageCount) {
                        //缓存区有空闲时补充打印数据
                        generatePrintDataIfNeeded(buffSize, sb);
                    }
                }

                @Override
                public void onError(int i) {
                }
            });
        } else {
            Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ConnectPrintActivity.class));
        }
    }

    /**
     * UI work is posted with runOnUiThread, as in onProgress, so this method can be called
     * directly from the print callbacks. The dialog is dismissed if present and the message is
     * toasted.
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String message) {
        runOnUiThread(() -> {
            if (fragment != null) fragment.dismiss();
            Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        });
    }

    private void generatePrintDataIfNeeded(int buffSize, scanPrintBean sb) {
        // Generates and commits at most as many pages as the buffer has room for. Example:
        // pageCount 5, 2 pages already generated, buffSize 2 gives addPageCount = min(3, 2) = 2.
        // Pages 2 and 3 are drawn, sublist(2, 4) of both lists is committed, and the counter
        // becomes 4.
        if (generatedPrintDataPageCount < pageCount) {
            //计算需要新加入多少页数据到缓存
            //需要新加入的页数
            int addPageCount = pageCount - generatedPrintDataPageCount;
            //判断可加入的页数是否大于需要的页数
            addPageCount = Math.min(addPageCount, buffSize);
            // Generation appends to the lists, so the sublist indices match the counter only
            // because initPrintData emptied both lists at job start.
            generateMultiPagePrintData(generatedPrintDataPageCount, generatedPrintDataPageCount + addPageCount, sb);
            PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + addPageCount), infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + addPageCount));
            //更新已经生成的页数
            generatedPrintDataPageCount += addPageCount;
        }
    }

    /**
     * Draws one 50 by 30 mm label per page index: the goods name with its id as text and the
     * barcode below it. Each page appends one label JSON to jsonList and one parameter JSON to
     * infoList, so the two lists always grow together.
     */
    private void generateMultiPagePrintData(int fromPageIndex, int toPageIndex, scanPrintBean sb) {
        for (int i = fromPageIndex; i < toPageIndex; i++) {
            //画空白标签，宽度50mm,高度30mm
            PrintUtil.getInstance().drawEmptyLabel(50.0f, 30.0f, 0, "");
            //设置字体样式，绘制文字
            PrintUtil.getInstance().drawLabelText(2.0f, 11.0f, 43.0f, 7.0f, sb.getGdname() + "(" + sb.getGdid() + ")", "", 3.5f, 0, 0, 1, 6, 0.0f, 1.0f, new boolean[]{false, false, false, false});
            PrintUtil.getInstance().drawLabelBarCode(8.0f, 19.0f, 32.0f, 8.0f, 20, sb.getBarcode(), 5.0f, 0, 2.5f, 0);
            //打印任务数据
            byte[] data = PrintUtil.getInstance().generateLabelJson();
            String labelStr = new String(data);
            jsonList.add(labelStr);
            //打印参数
            String labelParam = "{  \"printerImageProcessingInfo\": {    \"orientation\":0,   \"margin\": [      0,      0,      0,      0    ],    " + "\"printQuantity\": " + quantity + ",    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":50.0,   \"height\":30.0," + "\"printMultiple\":" + printMultiple + "}}";
            infoList.add(labelParam);
        }
    }

    /**
     * 初始化打印json数据，每次新开始一个新的打印时调用
     */
    private void initPrintData() {
        // Fresh lists are created rather than cleared, so page indices for the new job start again
        // at 0.
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    /**************************************
     * 打开权限
     *
     * @param sb
     */
    private void permissionRequest(scanPrintBean sb) {
        // 保存打印数据，等待权限请求成功后使用
        pendingPrintBean = sb;
        
        // Requests Bluetooth scan and connect plus coarse and fine location, with a purpose
        // dialog. Only the granted callback continues to printing, so a refusal leaves
        // pendingPrintBean set until the next request overwrites it.
        PermissionHelper.requestWithPurpose(this, new IPermission[]{
                        PermissionLists.getBluetoothScanPermission(),
                        PermissionLists.getBluetoothConnectPermission(),
                        PermissionLists.getAccessCoarseLocationPermission(),
                        PermissionLists.getAccessFineLocationPermission()
                },
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        handleAllPermissionsGranted();
                    }
                });
    }

    /**
     * 处理权限请求结果
     *
     * @param all     是否全部同意
     * @param granted 同意的权限列表
     * @param denied  拒绝的权限列表
     */
    private void handlePermissionResult(boolean all, List<String> granted, List<String> denied) {
        // When everything is granted, this takes the same GPS check as the helper's callback.
        // Otherwise the denied list is toasted on the UI thread.
        if (all) {
            handleAllPermissionsGranted();
        } else {
            runOnUiThread(() -> showPermissionFailedToast(denied));
        }
    }

    private void handleAllPermissionsGranted() {
        // Without GPS the dialog is shown and pendingPrintBean is kept, so printing waits for a
        // later successful permission pass. With GPS, one label is printed and the bean is
        // cleared, even when printGdBarcode opens ConnectPrintActivity because no printer is
        // connected.
        if (!isGpsEnabled(context)) {
            runOnUiThread(this::showGpsEnableDialog);
        } else {
            // 使用保存的打印数据执行打印
            if (pendingPrintBean != null) {
                printGdBarcode(1, 1, pendingPrintBean);
                pendingPrintBean = null; // 清空保存的数据
            }
        }
    }

    private void showPermissionFailedToast(List<String> denied) {
        Toast.makeText(getApplicationContext(), "权限打开失败" + denied, Toast.LENGTH_SHORT).show();
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location does not count as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showGpsEnableDialog() {
        MyDialogFragment tipDialog = new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1);
        tipDialog.show(getSupportFragmentManager(), "GPS");
    }

    public void choseMKT() {
        // Lists the comma-separated markets from usermkt in a search dialog. The choice updates
        // the label used as market id and is saved with commit, synchronously, as mkt_mychose so
        // the next onCreate preselects it.
        String allmkt = pref.getString("usermkt", null);
        String[] mkt_id = allmkt.split(",");
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mkt_id.length; i++) {
            data.add(mkt_id[i]);
        }
        SerachSelectDialog.Builder alertDialog = new SerachSelectDialog.Builder(this);
        alertDialog.setListData(data);
        alertDialog.setTitle("");
        alertDialog.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selectedStr) {
                capture_scan_mktid.setText(selectedStr.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", selectedStr.trim());
                editor.commit();
            }
        });
        alertDialog.show().setDialogWindowAttr(0.8, 0.9, this);
    }

    //处理扫描结果
    private void processScanResult(HmsScan result){
        // Routes a decoded code by scan_flag. In "scan" mode, codes of 6 characters or fewer are
        // ignored and scanning resumes. The commit and depcommit modes pass the whole value on
        // without length or type checks. Any other flag value does a goods lookup with code type
        // "128".
        switch (scan_flag){
            case "scan":{
                if (result.getOriginalValue().length() > 6) {
                    System.out.println("扫到的类型：" + result.getScanType());
                    //判断扫码类型
                    if (result.getScanType() == HmsScan.CODE128_SCAN_TYPE || result.getScanType() == HmsScan.CODE39_SCAN_TYPE ||
                            result.getScanType() == HmsScan.EAN13_SCAN_TYPE || result.getScanType() == HmsScan.EAN8_SCAN_TYPE) {
                        getGoodsDetail(result.getOriginalValue(), capture_scan_mktid.getText().toString().substring(0, 3), result.getScanType() + "");
                    } else if (result.getOriginalValue().matches("")) {
                        System.out.println("扫描到的类型：" + result.getScanType());
                        System.out.println("扫描到的内容：" + result.getOriginalValue());
                        // Other codes that match the pattern are split by length. A trimmed length
                        // of 10 is a report document, a length of 32 a receipt id, and anything
                        // else is read as a goods code taken from characters 1 to 6. Example:
                        // "A1234567XYZ" becomes "123456".
                        if(result.getOriginalValue().trim().length()==10){
                            getHjdtInfo(result.getOriginalValue(), result.getScanType());
                        }else if(result.getOriginalValue().length()==32){
                            //查询小票明细信息
                            getGiftDetail(result.getOriginalValue(),capture_scan_mktid.getText().toString().substring(0, 3));
                        }else{
                            String barcodestr=result.getOriginalValue().substring(1,7);
                            getGoodsDetail(barcodestr, capture_scan_mktid.getText().toString().substring(0, 3), result.getScanType() + "");
                        }
                    } else {
                        System.out.println("扫到了二维码");
                        System.out.println("扫描到的内容：" + result.getOriginalValue());
                        // Codes that are neither a goods type nor a pattern match are only logged,
                        // and then scanning resumes.
                        onResume();
                    }
                } else {
                    onResume();
                }

                break;
            }
            case "commit":{//商品缺货提交
                String barcode = result.getOriginalValue();
                pracommit(barcode, capture_scan_mktid.getText().toString().substring(0, 3));
                break;
            }
            case "depcommit":{//商品合理缺货提交
                String barcode = result.getOriginalValue();
                deppracommit(barcode, capture_scan_mktid.getText().toString().substring(0, 3));
                break;
            }
            default:{
                getGoodsDetail(result.getOriginalValue(), capture_scan_mktid.getText().toString().substring(0, 3), "128");
                break;
            }
        }
    }

    /**
     * Wires the gallery button. If the storage permission is already granted, the album opens at
     * once. Otherwise an explanation dialog comes first, and its confirm button starts the
     * XXPermissions request.
     */
    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn2);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取适合的权限
                IPermission[] permissions = getStoragePermissions();
                
                if (XXPermissions.isGrantedPermissions(ScanByHuaweiActivity2.this, permissions)) {
                    // 已有权限，直接打开相册
                    openAlbumForScan();
                } else {
                    // 显示权限说明对话框
                    new AlertDialog.Builder(ScanByHuaweiActivity2.this)
                            .setTitle(R.string.permission_purpose_album_scan_title)
                            .setMessage(R.string.permission_purpose_album_scan_message)
                            .setCancelable(false)
                            .setPositiveButton("", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                // 请求权限
                                XXPermissions.with(ScanByHuaweiActivity2.this)
                                        .permissions(permissions)
                                        .interceptor(new PermissionInterceptor())
                                        .description(new PermissionDescription())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                                // If any permission is denied, the flow ends here
                                                // without opening the album.
                                                if (!deniedList.isEmpty()) {
                                                    return;
                                                }
                                                // 权限获取成功，打开相册
                                                openAlbumForScan();
                                            }
                                        });
                            })
                            .setNegativeButton("", (dialogInterface, i) -> dialogInterface.dismiss())
                            .create().show();
                }
            }
        });
    }

    /**
     * 打开相册选择图片进行扫码
     */
    private void openAlbumForScan() {
        // Lets the user pick exactly one image, resolves it to a file path, decodes it to a Bitmap
        // and runs the HMS photo-mode decoder. The first non-empty result pauses the camera and
        // goes through processScanResult, the same path as a live scan.
        PictureSelector.create(ScanByHuaweiActivity2.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // 获取选择的图片路径
                            String imagePath = media.getPath();
                            if (imagePath != null) {
                                // 处理content:// URI：先尝试获取真实文件路径
                                String realPath = PictureUtil.getFileRealPath(ScanByHuaweiActivity2.this, imagePath);
                                if (realPath != null) {
                                    imagePath = realPath;
                                }
                                Bitmap scanBitmap = BitmapFactory.decodeFile(imagePath);
                                if (scanBitmap != null) {
                                    // 使用HMS扫码SDK解析
                                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ScanByHuaweiActivity2.this, scanBitmap,
                                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                                        // Pausing first matches the live-scan callback, since
                                        // processScanResult's dialogs and error paths call
                                        // onResume to restart the camera.
                                        onPause();
                                        // 使用统一的处理方法显示扫码结果
                                        processScanResult(hmsScans[0]);
                                    } else {
                                        Toast.makeText(ScanByHuaweiActivity2.this, "", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ScanByHuaweiActivity2.this, "无法加载图片", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消选择，不做处理
                    }
                });
    }

    /**
     * 获取存储权限列表
     */
    private IPermission[] getStoragePermissions() {
        // Either branch returns a one-element array, and that array is used both for the granted
        // check and for the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 READ_MEDIA_IMAGES
            return new IPermission[]{
                    PermissionLists.getReadMediaImagesPermission()
            };
        } else {
            // Android 12 及以下使用 WRITE_EXTERNAL_STORAGE
            return new IPermission[]{
                    PermissionLists.getWriteExternalStoragePermission()
            };
        }
    }

    /**
     * Toggles the torch. When it is on, switchLight turns it off and the off icon is shown;
     * otherwise it turns on and the on icon is shown. flushBtn must already be found in onCreate
     * before this runs.
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }
        });
    }

    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img2);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan_by_huawei2);
        frameLayout = findViewById(R.id.rim2);
        context = this;
        pref = getSharedPreferences("", MODE_PRIVATE);
        float mDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 设置扫描区域，以屏幕中心为中心
        Rect rect = new Rect();
        // Centres a square scan box of SCAN_FRAME_SIZE dp on the screen. Example: density 3.0 on a
        // 1080 by 2340 screen gives halfFrameSize 360, so left 180, right 900, top 810 and bottom
        // 1530.
        int halfFrameSize = (int) (mDensity * SCAN_FRAME_SIZE) / 2;
        rect.left = mScreenWidth / 2 - halfFrameSize;
        rect.right = mScreenWidth / 2 + halfFrameSize;
        rect.top = mScreenHeight / 2 - halfFrameSize;
        rect.bottom = mScreenHeight / 2 + halfFrameSize;

        // The bounding box is the centred square computed above; the view is built with this
        // activity as its context.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();


        // 手电筒
        flushBtn = findViewById(R.id.flush_btn2);
        // The torch button is only ever made visible here and is never hidden again.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });


        // Add the callback for scanning.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first non-empty result is used. The view is paused at once so the
                // lookup and its dialog run without the camera still scanning.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    onPause();
                    processScanResult(result[0]);
                }
            }
        });


        // 加载生命周期回调。
        remoteView.onCreate(savedInstanceState);
        // 将view添加到布局
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // RemoteView.onCreate receives the saved state before the view is added. The lifecycle
        // overrides below forward every later stage to it.
        frameLayout.addView(remoteView, params);
        // Each setup call finds its own button, except setFlashOperation, which relies on flushBtn
        // found above.
        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();
        // 市场修改
        String mkt_mychose = pref.getString("mkt_mychose", "");
        String mkt_id = pref.getString("usermkt", null);
        String[] mkt_list = mkt_id.split(",");
        capture_scan_mktid = findViewById(R.id.capture_scan_mktid2);
        // A saved market choice takes precedence; otherwise the first entry of the comma-separated
        // usermkt list is shown.
        if (mkt_mychose.equals("")) {
            capture_scan_mktid.setText(mkt_list[0]);

        } else {
            capture_scan_mktid.setText(mkt_mychose);

        }
        capture_scan_mktid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseMKT();
            }
        });
        capture_scan_hand = findViewById(R.id.capture_scan_hand2);
        et_capture_barcode = findViewById(R.id.et_capture_barcode2);
        // The manual button dispatches by scan_flag like a scan does: goods lookup, shortage
        // registration or depth registration, each needing at least 6 trimmed characters.
        capture_scan_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scan_flag.equals("scan")) {//商品资料查询
                    getBarcodebyhand();
                }
                if(scan_flag.equals("commit")){//商品缺货提交
                    String barcode = et_capture_barcode.getText().toString().trim();
                    if (barcode.length() < 6) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    } else {
                        pracommit(barcode, capture_scan_mktid.getText().toString().substring(0, 3));
                    }
                }
                if(scan_flag.equals("depcommit")){//商品合理缺货提交
                    String barcode = et_capture_barcode.getText().toString().trim();
                    if (barcode.length() < 6) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    } else {
                        deppracommit(barcode, capture_scan_mktid.getText().toString().substring(0, 3));
                    }
                }
            }
        });

        sg_scan_choseflag=(SegmentedGroup)findViewById(R.id.sg_scan_choseflag2);
        sg_scan_choseflag.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switches the mode that processScanResult and the manual button read. An unknown
                // checked id falls back to "scan".
                switch (sg_scan_choseflag.getCheckedRadioButtonId()){
                    case R.id.rb_scan_barcodescan:{
                        scan_flag="scan";
                        capture_scan_hand.setText("");
                        break;
                    }
                    case R.id.rb_scan_commit:{
                        scan_flag="commit";
                        capture_scan_hand.setText("");
                        break;
                    }
                    case R.id.rb_scan_dep_commit:{
                        scan_flag="depcommit";
                        capture_scan_hand.setText("");
                        break;
                    } default:{
                        scan_flag="scan";
                        break;
                    }
                }
            }
        });
        // initPrint runs last, so the print lists exist before any goods dialog can start a job.
        initPrint();

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override forwards to remoteView after the superclass call.
        // processScanResult and the dialogs also call onPause and onResume directly to stop and
        // restart scanning.
        remoteView.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }
    /***************************
     * 主界面加载进度条
     ***************************************/
    private void showProgress(String str) {
        // Creates a fresh CatLoadingView on each call and replaces mView, so stopProgress can only
        // dismiss the latest one. commitAllowingStateLoss allows the dialog to be added after
        // state is saved, and any other failure is caught and printed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            mView = new CatLoadingView();
            mView.setText(str);
            mView.setCancelable(false);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(mView, "");
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopProgress() {
        // Dismisses only when the current view is attached and not already being removed, and does
        // nothing once the activity is finishing or destroyed.
        if (mView != null && mView.isAdded() && !mView.isRemoving()) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            mView.dismissAllowingStateLoss();
        }
    }

    /**
     * Binds one report detail row: a number based on position, the name, the barcode with the
     * goods id, stock and period sales figures, and the prices from the plist set in showSBdetail.
     */
    class sbscanAdapter extends BaseQuickAdapter<sbbyscanDetail, BaseViewHolder> {

        public sbscanAdapter(int layoutResId, @Nullable List<sbbyscanDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sbbyscanDetail item) {
            String gdid_code = "" + item.getGBBARCODE() + "" + item.getSBGGDID();
            // The row number is the adapter position plus 1, so the first row shows 1.
            helper.setText(R.id.tv_sbscan_item_xh, (helper.getAbsoluteAdapterPosition() + 1) + "");
            helper.setText(R.id.tv_sbscan_item_gdname, item.getGBCNAME() );
            helper.setText(R.id.tv_sbscan_item_code, gdid_code);
            helper.setText(R.id.tv_sbscan_item_kcsl, item.getKCSL());
            helper.setText(R.id.tv_sbscan_item_kcje, item.getKCJE());
            helper.setText(R.id.tv_sbscan_item_kxts, item.getKXTS());
            helper.setText(R.id.tv_sbscan_item_jtxs, item.getJTXSSR());
            helper.setText(R.id.tv_sbscan_item_jtxl, item.getJTXSSL());
            helper.setText(R.id.tv_sbscan_item_jtml, item.getJTXSML());
            helper.setText(R.id.tv_sbscan_item_ztxs, item.getZTXSSR());
            helper.setText(R.id.tv_sbscan_item_ztxl, item.getZTXSSL());
            helper.setText(R.id.tv_sbscan_item_ztml, item.getZTXSML());
            helper.setText(R.id.tv_sbscan_item_qtxs, item.getQTXSSR());
            helper.setText(R.id.tv_sbscan_item_qtxl, item.getQTXSSL());
            helper.setText(R.id.tv_sbscan_item_qtml, item.getQTXSML());
            LinearLayout line_sbscan_item = (LinearLayout) helper.getView(R.id.ll_sbscan_item_layout);
            TextView tv_item_price = (TextView) helper.getView(R.id.tv_sbscan_item_price);
            TextView tv_item_popprice=(TextView)helper.getView(R.id.tv_sbscan_item_popprice);

            // Every price row adds its price and unit to the retail text. Rows whose PGISPOP
            // matches the marker also add their new price to the promotion text. A trimmed
            // promotion text longer than 3 characters is shown; otherwise a no-promotion message
            // replaces it.
            List<sbbyscanGdprice> p=item.getPlist();String price = "";String pop_price="";
            for (int i = 0; i < p.size(); i++) {
                    sbbyscanGdprice sp = p.get(i);
                    price = price + sp.getPGSJ() + "" + sp.getPGUNIT() + " ";
                    if (sp.getPGISPOP().equals("")) {
                        pop_price = pop_price + sp.getPPINEWSJ() + "" + sp.getPGUNIT() + " ";
                    }
            }
            //添加促销价和零售价信息展示

            if (pop_price.trim().length()>3) {
                tv_item_price.setText("" + price);
                tv_item_popprice.setText("" + pop_price);
            }else{
                tv_item_price.setText("" + price);
                tv_item_popprice.setText("促销价:" + "无促销价！");
            }

            line_sbscan_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row looks up that item's barcode with code type "128", the same
                    // request a camera scan makes.
                    getGoodsDetail(item.getGBBARCODE(), capture_scan_mktid.getText().toString().substring(0, 3), "128");
                }
            });
        }
    }

    /*****************
     * 合理缺货登记记录
     ********************************/
    class depAdapter extends BaseQuickAdapter<bhdepRecordBean, BaseViewHolder> {
        public depAdapter(int layoutResId, @Nullable List<bhdepRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, bhdepRecordBean item) {
            // Shows the depth, creator name and creation time of one depth registration.
            helper.setText(R.id.tv_item_autobhdep_depth, item.getGddeepth());
            helper.setText(R.id.tv_item_autobhdep_name, item.getCreatebyname());
            helper.setText(R.id.tv_item_autobhdep_time, item.getCreatetime());


        }
    }

    /***********************
     * 未合理缺货登记记录
     ********************************/
    class autoAdapter extends BaseQuickAdapter<bhRecordBean, BaseViewHolder> {
        public autoAdapter(int layoutResId, @Nullable List<bhRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, bhRecordBean item) {
            // Shows the layers, faces, safety days, time and user name of one shortage
            // registration.
            helper.setText(R.id.tv_item_autobh_pmcs, item.getBHPMCS());
            helper.setText(R.id.tv_item_autobh_faces, item.getBHFACES());
            helper.setText(R.id.tv_item_autobh_addsl, item.getBHADDSL());
            helper.setText(R.id.tv_item_autobh_time, item.getBHTIME());
            helper.setText(R.id.tv_item_autobh_user, item.getBHUSERNAME());


        }
    }
}
