/*
 * Shows a list of goods records for a chosen market and counter group, fetched from a server and
 * optionally filtered by a scanned barcode, and prints price labels for them on a connected label
 * printer. initView wires the views, reads the user and market from shared preferences, requests
 * Bluetooth and location permissions, resets print state and loads the list. Every reload goes
 * through getGoodsInfo, which posts a signed, encrypted JSON payload and passes a success payload
 * to showList. Printing starts from a list card: printLabel opens a print job, and the printer's
 * buffer-free callbacks drive generatePrintDataIfNeeded, which renders pages into jsonList and
 * infoList and commits slices of them. Print mode, density and multiple are reloaded in onResume
 * and feed both the job and each page's image-processing JSON.
 */
package dalriro.tank.com.jhyd5.print.shizha.zjprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogFragment;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.bean.printGdInfo;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.zxing.StrToBrCode;

import okhttp3.Call;

public class PrintprintFragment extends Fragment {
    private static final String TAG = "BluePrintActivity";
    /**
     * Table from integer code to message text, filled once by the static block below when the
     * class is loaded.
     */
    private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();
    private AppCompatImageView aciv_print_print_back;
    private TextView tv_print_connect_status;
    private TextView tv_print_connect_scan;
    private TextView tv_print_connect_mf;
    private TextView tv_print_print_mkt;
    private RecyclerView rv_print_gdlist;
    private SwipeRefreshLayout sr_print_gdlist;
    private SharedPreferences pref;
    /**
     * Comma-separated market list read from the "usermkt" preference; initView and chosemkt both
     * split it on commas to get the selectable entries.
     */
    private String mktlist="";
    /**
     * Counter group id sent as "gzid"; starts as "all" and is replaced by an entry of the gzid
     * array when a menu item is picked.
     */
    private String choseGz="all";
    /**
     * Set to the host activity in initView and used later by the GPS check after permissions are
     * granted.
     */
    private Context context;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_print_print, container, false);
        initView(view);
        return view;
    }
    static {
        // Keys run from 1 to 31 with one entry each; several codes map to empty text.
        ERROR_MESSAGES.put(1, "");
        ERROR_MESSAGES.put(2, "");
        ERROR_MESSAGES.put(3, "");
        ERROR_MESSAGES.put(4, "");
        ERROR_MESSAGES.put(5, "");
        ERROR_MESSAGES.put(6, "");
        ERROR_MESSAGES.put(7, "");
        ERROR_MESSAGES.put(8, "");
        ERROR_MESSAGES.put(9, "");
        ERROR_MESSAGES.put(10, "没有检测到打印头");
        ERROR_MESSAGES.put(11, "环境温度过低");
        ERROR_MESSAGES.put(12, "打印头未锁紧");
        ERROR_MESSAGES.put(13, "未检测到碳带");
        ERROR_MESSAGES.put(14, "不匹配的碳带");
        ERROR_MESSAGES.put(15, "");
        ERROR_MESSAGES.put(16, "不支持的纸张类型");
        ERROR_MESSAGES.put(17, "");
        ERROR_MESSAGES.put(18, "");
        ERROR_MESSAGES.put(19, "");
        ERROR_MESSAGES.put(20, "");
        ERROR_MESSAGES.put(21, "");
        ERROR_MESSAGES.put(22, "");
        ERROR_MESSAGES.put(23, "打印机连接断开");
        ERROR_MESSAGES.put(24, "");
        ERROR_MESSAGES.put(25, "");
        ERROR_MESSAGES.put(26, "");
        ERROR_MESSAGES.put(27, "");
        ERROR_MESSAGES.put(28, "");
        ERROR_MESSAGES.put(29, "RFID标签未进行写入操作");
        ERROR_MESSAGES.put(30, "不支持浓度设置");
        ERROR_MESSAGES.put(31, "不支持的打印模式");
    }



    /**
     * Hides the list, builds a request map (market id, group id, user id, role, barcode,
     * timestamp, signature), serializes it with fastjson, AES-encrypts it to hex and posts it as
     * the form field "str". An empty barcode asks for the unfiltered list. The response is split
     * on ';' and a leading "success" hands the second part to showList; both callbacks stop the
     * refresh spinner.
     */
    public void getGoodsInfo(String barcode){
        // The list stays hidden until a success response calls showList, so a failed or
        // unsuccessful request leaves it hidden.
        rv_print_gdlist.setVisibility(View.GONE);
        String userid=pref.getString("userid",null);
        String userRole=pref.getString("UserRole",null);
        // One millisecond timestamp string goes into both the signature input and the "timesamp"
        // field, so the two values always match.
        String timesamp=String.valueOf(System.currentTimeMillis());
        String signature= Md5Util.md5Diagest(userid+"SIGNATURE_SALT"+timesamp);
        Map<String,String>jsonMap=new HashMap<>();
        // The market id is the first three characters of the trimmed label text, so the label must
        // hold at least three characters. Example: label "A01 East" gives mktid "A01".
        jsonMap.put("mktid",tv_print_print_mkt.getText().toString().trim().substring(0,3));
        jsonMap.put("gzid",choseGz);
        jsonMap.put("userid",userid);
        jsonMap.put("userrole",userRole);
        jsonMap.put("code",barcode);
        jsonMap.put("timesamp",timesamp);
        jsonMap.put("signature",signature);
        String jsonStr=JSON.toJSONString(jsonMap);
        // The hex string of the encrypted JSON is what gets sent; the plain JSON never leaves the
        // device.
        String sendjsonStr= SecureUtil.aes(new byte[]{}).encryptHex(jsonStr);
        OkHttpUtils
                .post()
                .url("")
                .addParams("str",sendjsonStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Only the spinner is reset here; the list keeps the GONE state set at the
                        // start of the request.
                        sr_print_gdlist.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        sr_print_gdlist.setRefreshing(false);
                        // Example: "success;[{...}]" splits into "success" and the JSON array
                        // text, and that text is what showList parses.
                        String[]resps=response.split(";");
                        if (resps[0].equals("success")){
                            showList(resps[1]);
                        }else {
                            rv_print_gdlist.setVisibility(View.GONE);
                        }

                    }
                });
    }
    public void showList(String json){
        System.out.println(json);
        // Each array element becomes one printGdInfo; a new adapter and layout manager replace the
        // previous ones on every successful load.
        List<printGdInfo> gdinfoList= JSON.parseArray(json,printGdInfo.class);
        printAdapter adapter=new printAdapter(R.layout.item_print_gdinfo2,gdinfoList);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        rv_print_gdlist.setLayoutManager(manager);
        rv_print_gdlist.setAdapter(adapter);
        rv_print_gdlist.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs once per created view: binds views, restores the chosen market, sets the printer status
     * label, wires the refresh, scan, group and back handlers, then requests permissions, resets
     * print state and starts the first load.
     */
    public void initView(View view){
        context=getActivity();
        // These preferences supply the user id, role, market list and last chosen market used
        // throughout the fragment.
        pref=getActivity().getSharedPreferences("",Context.MODE_PRIVATE);
        aciv_print_print_back=(AppCompatImageView)view.findViewById(R.id.aciv_print_print_back);
        tv_print_print_mkt=(TextView)view.findViewById(R.id.tv_print_print_mkt);
        tv_print_connect_status=(TextView)view.findViewById(R.id.tv_print_connect_status);
        tv_print_connect_scan=(TextView)view.findViewById(R.id.tv_print_connect_scan);
        tv_print_connect_mf=(TextView)view.findViewById(R.id.tv_print_connect_mf);
        sr_print_gdlist=(SwipeRefreshLayout)view.findViewById(R.id.sr_print_gdlist);
        rv_print_gdlist=(RecyclerView)view.findViewById(R.id.rv_print_gdlist);
        aciv_print_print_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The "usermkt" entry must be present, because the value is split right away.
        mktlist=pref.getString("usermkt",null);
        String[]mktlistArray=mktlist.split(",");
        // The literal "null" is the default marking that no market was chosen yet; in that case
        // the first market in the list is shown. Example: usermkt "A01 East,B02 West" with no
        // saved choice shows "A01 East".
        String nowMkt=pref.getString("mkt_mychose","null");
        if (nowMkt.equals("null")){
            tv_print_print_mkt.setText(mktlistArray[0]);
        }else {
            tv_print_print_mkt.setText(nowMkt);
        }
        tv_print_print_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        // isConnection returns 0 when connected; onResume repeats this same check so the label
        // updates after returning from ConnectPrintActivity.
        int pPrinterConnStatus = PrintUtil.isConnection();
        if(pPrinterConnStatus != 0){
            tv_print_connect_status.setText("");
            tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.app_color_theme_2));
        }else {
            tv_print_connect_status.setText("打印机已连接");
            tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.cicle_commit_tv_color));
        }
        tv_print_connect_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PrintprintFragment.this.getActivity(),ConnectPrintActivity.class);
                startActivity(intent);
            }
        });
        // The spinner is shown before the first load, and getGoodsInfo at the end of initView
        // turns it off when the request finishes.
        sr_print_gdlist.setRefreshing(true);
        sr_print_gdlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_print_gdlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with an empty barcode, which drops any scan filter.
                getGoodsInfo("");
            }
        });
        tv_print_connect_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The scan activity starts only after camera permission is granted; its result
                // returns through onActivityResult under REQUEST_CODE_DEFINE.
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent =new Intent(getContext(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_DEFINE);

                            }
                        },
                        PermissionLists.getCameraPermission());
            }
        });
        // Display labels and gzid are parallel arrays, so the menu position picks both. Example:
        // position 2 sets choseGz to "0220", and position 0 sets "all".
        String[] gz={"","","","","","",""};
        String[]gzid={"all","0116","0220","0222","0112","0117","0113"};
        List<String>gzlist= Arrays.asList(gz);
        tv_print_connect_mf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuDialog.Builder(getActivity())
                        .setList(gzlist)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // The selected group replaces the filter and the list reloads
                                // right away with no barcode.
                                choseGz=gzid[position];
                                tv_print_connect_mf.setText(string);
                                getGoodsInfo("");
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        // Permissions are requested first; initPrint then resets the job state before the first
        // list load.
        permissionRequest();
        initPrint();
        getGoodsInfo("");


    }


    /**
     * Request code that ties the scan activity's result back to this fragment in onActivityResult.
     */
    private static final int REQUEST_CODE_DEFINE=0X111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the request code is checked, so data is
        // read only for a successful scan.
        if(resultCode!= Activity.RESULT_OK)return;
        if(requestCode==REQUEST_CODE_DEFINE){
            // The scan activity returns its result under the "scanResult" extra; its original
            // value becomes the barcode filter for a new load.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if(obj!=null){
                getGoodsInfo(obj.getOriginalValue());
            }
        }
    }

    /**
     * Clears the page lists and sets zero pages, one copy and no error or cancel flag, so no
     * callback state carries over from an earlier job.
     */
    private void initPrint() {
        initPrintData();
        pageCount=0;
        quantity=1; isError=false; isCancel=false;
    }
    /**
     * 已生成的总打印列表数据
     */
    private ArrayList<String> jsonList;
    /**
     * 表示图片打印数据的列表数据
     */
    private ArrayList<String> infoList;

    private boolean isError;      // 打印错误退出标记
    private boolean isCancel;     // 任务取消（取消标记位）
    private int pageCount;          // 总页数
    /**
     * Read from the "printConfiguration" preferences in onResume and written into every page's
     * info JSON.
     */
    private Float printMultiple;     // 打印倍数
    private int quantity;           // 每页份数
    /**
     * Loading dialog of the current job; the progress callback updates its text and
     * handlePrintResult dismisses it.
     */
    private MyDialogLoadingFragment fragment;
    /**
     * When the printer is connected, it shows the loading dialog, resets the flags, lists and
     * generated-page counter, sets the total copies to pageCount times quantity and starts a job
     * with the current density and mode. Page data is not built here; it is produced on demand in
     * onBufferFree. When the printer is not connected, it shows a toast and opens
     * ConnectPrintActivity.
     */
    private void printLabel(int pageCount,int quantity,printGdInfo pg) {
        int pPrinterConnStatus = PrintUtil.isConnection();
        if (pPrinterConnStatus == 0) {
            fragment = new MyDialogLoadingFragment("");
            fragment.show(getParentFragmentManager(), "PRINT");
            isError = false; isCancel = false;
            initPrintData();                                     // 初始化打印数据，清空打印数据列表
            generatedPrintDataPageCount = 0;                    // 已生成的打印数据页数，初始化为0
            this.pageCount = pageCount;                         // 设定总页数
            this.quantity = quantity;                           // 设定每页的份数
            // Example: the card dialog calls this with pageCount 1 and quantity 3, giving a total
            // of 3.
            PrintUtil.getInstance().setTotalPrintQuantity(pageCount * quantity);
            Log.d(TAG, printDensity + "" + printMode);
            PrintUtil.getInstance().startPrintJob(printDensity, 1, printMode, new PrintCallback() {
                @Override
                public void onProgress(int page, int quantity, HashMap<String, Object> hashMap) {
                    String text = "打印进度:已打印到第" + page + "" + quantity + "";
                    Log.d(TAG, text);
                    Activity activity = getActivity();
                    // The activity may be gone by the time a progress callback fires, so the text
                    // update is posted only when it still exists.
                    if (activity != null) activity.runOnUiThread(()->{
                        // 执行界面修改相关操作
                        fragment.setStateStr(text);
                    });

                    // The job counts as finished when the reported page and copy reach the
                    // requested totals. Example: with pageCount 1 and quantity 3 it ends on
                    // onProgress(1, 3); endPrintJob is then called and the dialog dismissed.
                    if(page == PrintprintFragment.this.pageCount && quantity == PrintprintFragment.this.quantity){
                        Log.d(TAG, "");
                        if(PrintUtil.getInstance().endPrintJob()){
                            Log.d(TAG, "结束打印成功");
                        }else{
                            Log.d(TAG, "");
                        }
                        handlePrintResult(fragment, "");
                    }
                }

                @Override
                public void onError(int errorCode, int totalPages) {
                    Log.d(TAG, "" );
                    // Setting isError makes later onBufferFree calls return early, so no more page
                    // data is committed after a failure.
                    isError = true;
                    handlePrintResult(fragment,"");
                }

                @Override
                public void onCancelJob(boolean isCancel) {
                    Log.d(TAG, "onCancelJob: "+ isCancel);
                    // The parameter shadows the field, so the outer instance is named to set the
                    // field; any cancel callback marks the job cancelled.
                    PrintprintFragment.this.isCancel = true;           // 任务取消完成回调
                }

                @Override
                public void onBufferFree(int copys, int quantity) {
                    // No data is produced after an error or cancel, or when the reported copy
                    // index is beyond the page count.
                    if(isError || isCancel || copys > PrintprintFragment.this.pageCount){
                        return;
                    }
                    Log.d(TAG, ""+PrintprintFragment.this.pageCount+PrintprintFragment.this.generatedPrintDataPageCount+quantity);
                    // The quantity reported by the buffer callback limits how many pages are
                    // produced in this call.
                    generatePrintDataIfNeeded(quantity,pg);
                }

                @Override
                public void onError(int errorCode) {
                }
            });

        }else{
            Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), ConnectPrintActivity.class);
            startActivity(intent);
        }
    }
    /**
     * @param fragment 打印中的加载对话框
     * @param toastMessage 需要展示的消息
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String toastMessage) {
        // The activity is checked again inside the runnable because it may finish between posting
        // and running. dismissAllowingStateLoss still works after state has been saved, and any
        // exception from it is caught so the toast still shows.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            getActivity().runOnUiThread(() -> {
                // 确保在UI线程中安全地dismiss
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (fragment != null) {
                        try {
                            fragment.dismissAllowingStateLoss();
                        } catch (Exception e) {
                            // 捕获可能的异常
                            e.printStackTrace();
                        }
                    }
                    Toast.makeText(MyApplication.getInstance(), toastMessage, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * These defaults hold until onResume replaces them with the stored print settings.
     */
    private int printMode = 1;   /// 打印模式
    private int printDensity = 3; /// 设置打印浓度
    private int generatedPrintDataPageCount = 0;        // 已生成的打印数据页数


    /**
     * Produces the next batch of size min(remaining pages, quantity), renders those pages and
     * commits the matching slices of both lists, then advances the counter. Example: pageCount 1,
     * generated 0, quantity 5 gives a batch of 1; pages 0..1 are rendered and sublist(0,1) is
     * committed; later calls do nothing because generated equals pageCount. List index equals page
     * index only because printLabel cleared the lists when the job started.
     */
    private void generatePrintDataIfNeeded(int quantity,printGdInfo pg) {
        if (generatedPrintDataPageCount < pageCount) {
            int generateSize = Math.min(pageCount - generatedPrintDataPageCount, quantity);
            generateMultiPagePrintData(generatedPrintDataPageCount,
                    generatedPrintDataPageCount + generateSize,pg);
            // Both sublists cover the same index range, so each label JSON is paired with its own
            // info JSON.
            PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + generateSize),
                    infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + generateSize));
            generatedPrintDataPageCount += generateSize;
        }
    }

    /**
     * Fresh lists replace the old ones, so earlier jobs' pages are not reused and indices restart
     * at zero.
     */
    private void initPrintData() {
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    /**
     * For each index in [page, next) it draws one 50 by 30 label for the record: several text
     * items (discount ratio, old price, formatted new price, name with unit, date range, fixed
     * captions) and a one-dimensional barcode of GDPBARCODE. It then appends the generated label
     * JSON to jsonList and a matching info JSON to infoList. The index is not used in drawing, so
     * every page of a record is identical.
     */
    private void generateMultiPagePrintData(int page, int next,printGdInfo pg) {
        for (int i = page; i < next; i++) {
            PrintUtil.getInstance().drawEmptyLabel(50,30,0,"");

            // The "0.00" pattern always prints two decimals. Example: "12.5" is printed as
            // "12.50".
            DecimalFormat df2  = new DecimalFormat("0.00");

            PrintUtil.getInstance().drawLabelText(
                    9,1.3f,30f,3f,""
                    ,"",3f,0,0,1,6,0,
                    1,new boolean[]{false,false,false,false});

            PrintUtil.getInstance().drawLabelText(2,4.5f,12f,5f,
                    pg.getGDPZKBL()+"","",4f,0,0,1,6,0,1,new boolean[]{true,false,false,false});
            PrintUtil.getInstance().drawLabelText(2,9,16f,4f,
                    pg.getGDPOLDPRICE()+"","",4f,0,0,1,6,0,1,new boolean[]{false,false,false,false});

            PrintUtil.getInstance().drawLabelText(
                    19,9,8f,4f,""
                    ,"",4f,0,0,1,6,0,
                    1,new boolean[]{false,false,false,false});

            // The new price must parse as a double before formatting, and it is drawn with the
            // largest size values on the label.
            PrintUtil.getInstance().drawLabelText(
                    27,3f,22f,9f,df2.format(Double.parseDouble(pg.getGDPNEWPRICE()))
                    ,"",9f,0,0,1,1,0,
                    1,new boolean[]{true,false,false,false});

            PrintUtil.getInstance().drawLabelText(2,13,40f,3f,
                    pg.getGDPENAME()+"("+pg.getGDPUNIT()+")","",3f,0,0,1,6,0,1,new boolean[]{false,false,false,false});

            PrintUtil.getInstance().drawLabelText(2,16.5f,35f,3f,
                    pg.getGDPBEGINDATE()+"-"+pg.getGDPENDDATE(),"",3f,0,0,1,6,0,1,new boolean[]{false,false,false,false});

            PrintUtil.getInstance().drawLabelBarCode(10,19.5f,30f,8f,20,pg.getGDPBARCODE(),
                    2.5f,0,2.5f,0); // 一维码
            // The label JSON is taken from what was drawn since drawEmptyLabel, and its bytes are
            // decoded with the platform default charset.
            byte[] bytes = PrintUtil.getInstance().generateLabelJson();
            String labelJson = new String(bytes);
            jsonList.add(labelJson);

            // printQuantity takes the per-page copy count from the field, and width and height
            // repeat the 50 by 30 canvas size. Example: quantity 3 and multiple 8.0 produce
            // "printQuantity": 3 and "printMultiple":8.0.
            String infoJson = "{" +
                    "  \"printerImageProcessingInfo\": {" +
                    "    \"orientation\":0," +
                    "   \"margin\": [" +
                    "      0," +
                    "      0," +
                    "      0," +
                    "      0" +
                    "    ]," +
                    "    \"printQuantity\": " + quantity + "," +
                    "    \"horizontalOffset\": 0," +
                    "    \"verticalOffset\": 0," +
                    "    \"width\":" + 50.0f + "," +
                    "   \"height\":" + 30.0f + "" +
                    ",\"printMultiple\":"+printMultiple+"}}";
            infoList.add(infoJson);
        }
    }
    // 申请蓝牙打印所需权限
    private void permissionRequest(){
        // Requests Bluetooth scan and connect plus coarse and fine location together; only when
        // all are granted does it go on to the GPS check.
        PermissionHelper.requestWithPurpose(getActivity(),
                R.string.permission_purpose_bluetooth_print_title, R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        handleAllPermissionsGranted();
                    }
                },
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
        );

    }
    /**
     * The failed permission list is appended to the message through its toString.
     */
    private void showPermissionFailedToast(List<IPermission> failedPermissions) {
        Toast.makeText(getActivity(), "权限打开失败"+failedPermissions, Toast.LENGTH_SHORT).show();
    }
    /*
    权限通过后检测GPS是否开启
     */
    private void handleAllPermissionsGranted() {
        // The dialog is posted to the UI thread because the grant callback's thread is not fixed
        // here; it is shown only when the GPS provider is off.
        if (!isGpsEnabled(context)) {
            getActivity().runOnUiThread(() -> showGpsEnableDialog());
        }
    }
    /**
     * Reports whether the system GPS provider is enabled.
     */
    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    private void showGpsEnableDialog() {
        MyDialogFragment dialogFragment=new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索",1);
        dialogFragment.show(getParentFragmentManager(),"GPS");
    }

    /**
     * Print settings are read again on every resume, with defaults of mode 1, density 3 and
     * multiple 8.0, so values changed elsewhere apply to the next job. The status label is
     * refreshed for the same reason.
     */
    @Override
    public void onResume() {
        super.onResume();
        String printConfiguration="printConfiguration";
        SharedPreferences spCongigPrint=getActivity().getSharedPreferences(printConfiguration,Context.MODE_PRIVATE);
        printMode=spCongigPrint.getInt("printMode",1);
        printDensity=spCongigPrint.getInt("printDensity",3);
        printMultiple=spCongigPrint.getFloat("printMultiple",8.0F);

        //在resume中也显示出联机状态
        int pPrinterConnStatus = PrintUtil.isConnection();
        if(pPrinterConnStatus != 0){
            tv_print_connect_status.setText("");
            tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.app_color_theme_2));
        }else {
            tv_print_connect_status.setText("打印机已连接");
            tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.cicle_commit_tv_color));
        }

    }
    /**
     * Splits the stored market list into a list for a searchable dialog sized by the factors 0.8
     * and 0.9. A selection is trimmed, shown, saved as "mkt_mychose" and followed by a reload.
     */
    private void chosemkt(){
        String[] mktlistarray=mktlist.split(",");
        List<String>mktnamelist=new ArrayList<>();
        for (int i=0;i<mktlistarray.length;i++){
            mktnamelist.add(mktlistarray[i]);
        }
        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(getContext());
        builder.setListData(mktnamelist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mktname) {
                tv_print_print_mkt.setText(mktname.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose",mktname.trim());
                // commit writes the choice at once, so the next initView restores it through
                // "mkt_mychose".
                editor.commit();
                getGoodsInfo("");
            }
        });
        builder.show().setDialogWindowAttr(0.8,0.9,getActivity());
    }

    /**
     * Binds each goods record to a list row and opens a print-count dialog when the row's card is
     * clicked.
     */
    class printAdapter extends BaseQuickAdapter<printGdInfo, BaseViewHolder>{

        public printAdapter(int layoutResId, @Nullable List<printGdInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, printGdInfo item) {
            helper.setText(R.id.tv_item_print_gdname,item.getGDPENAME()+"("+item.getGDPUNIT()+")");
            helper.setText(R.id.tv_item_print_zkl,item.getGDPZKBL()+"");
            helper.setText(R.id.tv_item_print_date,item.getGDPBEGINDATE()+"-"+item.getGDPENDDATE());
            helper.setText(R.id.tv_item_print_oldprice,item.getGDPOLDPRICE()+"");
            DecimalFormat df2  = new DecimalFormat("0.00");
            helper.setText(R.id.tv_item_print_newprice,df2.format(Double.parseDouble(item.getGDPNEWPRICE())));
            helper.setText(R.id.tv_item_print_code,item.getGDPBARCODE());
            ImageView imageView=(ImageView)helper.getView(R.id.iv_item_print_qrcode);
            CardView cardView=(CardView)helper.getView(R.id.cv_item_print_print);
            // The barcode bitmap is regenerated on every bind from the record's barcode text.
            Bitmap bitmap= StrToBrCode.getBarCodeWithoutPadding(20,30,18,item.getGDPBARCODE());
            imageView.setImageBitmap(bitmap);
            // Clearing the listener matters because rows are recycled and could still hold the
            // listener of a printable record.
            if (item.getISCAN().equals("")){
                Toast.makeText(getContext(),"根据设定，您没有权限可以打印！",Toast.LENGTH_SHORT).show();
                cardView.setOnClickListener(null);
            }else {
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The permission flag is checked again at click time before the dialog is
                        // built.
                        if (item.getISCAN().equals("")){
                            Toast.makeText(getContext(),"根据设定，您没有权限可以打印！",Toast.LENGTH_SHORT).show();
                        }else {
                            AlertDialog.Builder customADBuilder=new AlertDialog.Builder(getActivity());
                            View customView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_print_ensure,null,false);
                            customADBuilder.setView(customView);
                            Dialog Maindialog=customADBuilder.create();
                            TextView tv=(TextView)customView.findViewById(R.id.tv_dia_print_gdinfo);
                            EditText et_dia_print_num=(EditText)customView.findViewById(R.id.et_dia_print_num);
                            // The dialog starts with one copy.
                            et_dia_print_num.setText("1");
                            Button btn_dia_print_close=(Button)customView.findViewById(R.id.btn_dia_print_close);
                            Button btn_dia_print_submit=(Button)customView.findViewById(R.id.btn_dia_print_submit);
                            String infotext=item.getGDPENAME();
                            tv.setText(infotext);
                            btn_dia_print_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Maindialog.dismiss();

                                }
                            });
                            btn_dia_print_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Empty input only shows a toast; non-empty text must parse as
                                    // an integer, and values below 1 are rejected.
                                    if (et_dia_print_num.getText().toString().length()>0){
                                        int pageNum=Integer.parseInt(et_dia_print_num.getText().toString());

                                        if (pageNum<1){
                                            Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                                        }else {
                                            // Prints one page with pageNum copies, closes the
                                            // dialog, then reports the barcode and count to the
                                            // server using the same signing and encryption as
                                            // getGoodsInfo; the response is ignored.
                                            printLabel(1,pageNum,item);
                                            Maindialog.dismiss();
                                            String userid = pref.getString("userid", null);
                                            String timesamp = String.valueOf(System.currentTimeMillis());
                                            String signature= Md5Util.md5Diagest(userid+"SIGNATURE_SALT"+timesamp);
                                            Map<String,String>jsonMap=new HashMap<>();
                                            jsonMap.put("mktid",tv_print_print_mkt.getText().toString().trim().substring(0,3));
                                            jsonMap.put("userid",userid);
                                            jsonMap.put("barcode", item.getGDPBARCODE());
                                            jsonMap.put("",""+pageNum);
                                            jsonMap.put("timesamp",timesamp);
                                            jsonMap.put("signature",signature);
                                            String jsonStr=JSON.toJSONString(jsonMap);
                                            String sendjsonStr= SecureUtil.aes(new byte[]{}).encryptHex(jsonStr);
                                            OkHttpUtils
                                                    .post()
                                                    .url("")
                                                    .addParams("str",sendjsonStr)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int i) {
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int i) {

                                                        }
                                                    });
                                        }
                                    }else {
                                        Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            Maindialog.show();
                        }
                    }
                });
            }
        }
    }

}
