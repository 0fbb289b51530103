/*
 * Lists display entries for the selected market and account filter, and lets the user add, edit,
 * annotate, cancel, inspect, share and print QR labels for each entry. Every server call follows
 * the same path: read the user id from preferences and the market code from the market label, take
 * a millisecond timestamp, MD5-sign the values, serialize a map to JSON, AES-encrypt it to hex and
 * send it as the single "str" parameter. Each reply is split on ";": the first part is a status
 * word and the next parts carry a message or JSON. The preferences, the market label, choseGz and
 * the printing fields are shared by the list load, the row actions and the print callbacks.
 * Printing runs from the QR dialog through printBitmap, and the PrintUtil callbacks then drive the
 * job.
 */
package dalriro.tank.com.jhyd5.hjdt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackbase;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackgdinfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogFragment;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.zxing.QRCodeUtil;

import okhttp3.Call;

//新一代环架端头
public class hjdtListActivity extends AppCompatActivity {

    private static final String TAG="hjdtListActivity";
    /**
     * Together with the next two fields, this is overwritten from the "printConfiguration"
     * preferences on every onResume, so settings changed on another screen apply when the user
     * returns; printBitmap passes the mode and density to startPrintJob.
     */
    private int printMode;//打印模式 默认为1
    private int printDensity;//打印浓度 默认为3
    private Float printMultiple;//打印倍率 默认为8
    /**
     * Created inside runOnUiThread in printBitmap and read later by the printer callbacks, which
     * update its status text and dismiss it through handlePrintResult.
     */
    private MyDialogLoadingFragment fragment;//加载中的dialog
    /**
     * Set by onCancelJob and reset to false at the start of each print job in printBitmap.
     */
    private boolean isCancel;//作业是否已取消
    /**
     * Set by the printer's two-argument onError callback; onBufferFree checks it and stops
     * committing image data once it is true. It is reset at the start of each job.
     */
    private boolean isError;//作业状态是否已出错
    /**
     * pageCount and quantity are compared against the progress callback's page and copy counters
     * to decide when the job is finished; printBitmap sets both to 1 for a single label.
     */
    private int pageCount;//打印数据的总页数
    private int quantity;//打印份数
    /** 错误码与相对应的描述字符串 */
    private static final Map<Integer, String> ERROR_MESSAGES;
    static {
        // A static map filled once when the class loads, with one entry for each key from 1 to 31.
        ERROR_MESSAGES = new HashMap<>();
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
    /** 初始化打印相关信息 */
    private void initPrint() {
        // 初始化打印数据
        initPrintData();
        // 设置页数、份数、状态数据的初始值
        pageCount = 0;
        // Restores one copy and clears both status flags; printBitmap resets the same values again
        // before each job.
        quantity = 1;
        isError = false;
        isCancel = false;
    }
    /** 初始化打印数据列表 */
    private void initPrintData() {
        // Replaces both lists with new empty instances, so any data held from an earlier call is
        // dropped.
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }
    /**
     * Private preference store, read by every request for the user id, role and user name, and
     * also holding the chosen market and the scan flag.
     */
    private SharedPreferences pref;
    private SwipeRefreshLayout sr_hjdt_hjdt_hjlist;
    private AppCompatImageView aciv_hjdt_hjdt_back; // 返回按钮
    private TextView tv_hjdt_hjdt_mkt; // 场地
    private RecyclerView rv_hjdt_hjdt_hjlist; // 陈列列表
    private TextView tv_hjdt_hjdt_addnew; // 新增陈列
    private DragFloatActionButton btn_hjdt_hjdt_scan; // 扫码
    private Spinner sp_hjdt_hjdt_chosegz; // 选择公账
    private TextView tv_hjdt_hjdt_allinfo; // 顶部文字提醒
    /**
     * A comma-separated list of market labels from the "usermkt" preference; initView and chosemkt
     * both split it on commas.
     */
    private String mktlist="";//场地列表
    /**
     * The default "all" equals gzid[0], the first spinner position; gethjlist sends this value as
     * "chosegz".
     */
    private String choseGz="all";//选择的公账id
    private TextView tv_hjdt_hjdt_allinfohide;//顶部文字隐藏
    /**
     * Toggle state for the top summary line; only the hide label's click handler reads and
     * rewrites it.
     */
    private String allinfoshow="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hjdt_list);
        // initView wires all the views, loads the market choice, asks for Bluetooth and location
        // permissions, and resets the print state.
        initView();
    }
    /**
     * Request code that ties the scanner's result in onActivityResult to the launch from the scan
     * button.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    public void initView(){
        pref=getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_hjdt_hjdt_back=findViewById(R.id.aciv_hjdt_hjdt_back);
        tv_hjdt_hjdt_mkt=findViewById(R.id.tv_hjdt_hjdt_mkt);
        rv_hjdt_hjdt_hjlist=findViewById(R.id.rv_hjdt_hjdt_hjlist);
        tv_hjdt_hjdt_addnew=findViewById(R.id.tv_hjdt_hjdt_addnew);
        sr_hjdt_hjdt_hjlist=findViewById(R.id.sr_hjdt_hjdt_hjlist);
        btn_hjdt_hjdt_scan=findViewById(R.id.btn_hjdt_hjdt_scan);
        sp_hjdt_hjdt_chosegz=findViewById(R.id.sp_hjdt_hjdt_chosegz);
        tv_hjdt_hjdt_allinfo=findViewById(R.id.tv_hjdt_hjdt_allinfo);
        tv_hjdt_hjdt_allinfohide=findViewById(R.id.tv_hjdt_hjdt_allinfohide);
        // Switches the summary text between GONE and VISIBLE according to allinfoshow, and
        // rewrites the flag and the hide label in each branch.
        tv_hjdt_hjdt_allinfohide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allinfoshow.equals("")){
                    tv_hjdt_hjdt_allinfo.setVisibility(View.GONE);
                    allinfoshow="";
                    tv_hjdt_hjdt_allinfohide.setText("");
                }else {
                    tv_hjdt_hjdt_allinfo.setVisibility(View.VISIBLE);
                    allinfoshow="";
                    tv_hjdt_hjdt_allinfohide.setText("");
                }
            }
        });
        //选择公账的
        String[] xxh = {"", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", ""};
        // 公账的id
        String[] gzid={"all","0110","0120","0121","0122","0123",
                    "0111","0112","0113","0114","0116",
                     "0117","0220","0221","0222","0331",
                     "0332","0333","0334","0336"};
        // The spinner shows the xxh labels, and gzid holds the matching ids by index; both arrays
        // have 20 entries, so every position has an id.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_drop_down_shape,xxh);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp_hjdt_hjdt_chosegz.setAdapter(adapter);
        sp_hjdt_hjdt_chosegz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Maps the selected position to its account id, so position 0 gives "all" and
               // position 1 gives "0110", and then reloads the list with no scan code.
               choseGz=gzid[position];
                hjdtListActivity.this.gethjlist("","");
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // mktlist is split here right away, so the "usermkt" preference must be set before this
        // screen opens.
        mktlist=pref.getString("usermkt",null);
        String[] mktlas=mktlist.split(",");
        // The default is the literal string "null", not a Java null, and it marks that no market
        // has been chosen yet.
        String mktchosetext=pref.getString("mkt_mychose","null");
        // On the first visit, the first market in the list becomes the choice; for example "A01
        // North,B02 South" shows "A01 North". It is then persisted, so later visits show the
        // stored choice.
        if (mktchosetext.equals("null")){
            tv_hjdt_hjdt_mkt.setText(mktlas[0]);
            SharedPreferences.Editor editor=pref.edit();
            editor.putString("mkt_mychose",mktlas[0]);
            // commit writes the preference synchronously, so the choice is stored before any later
            // read of "mkt_mychose".
            editor.commit();
        }else {
            tv_hjdt_hjdt_mkt.setText(mktchosetext);
        }

        tv_hjdt_hjdt_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the searchable market picker; a selection updates the label, saves it and
                // reloads the list.
                chosemkt();
            }
        });
        aciv_hjdt_hjdt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_hjdt_hjdt_addnew .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(hjdtListActivity.this,addhjdtActivity.class);
                // The "add" mode tells addhjdtActivity to start a new entry; the row's edit action
                // opens the same screen with "edit" and the entry as JSON.
                intent.putExtra("addoredit","add");
                startActivity(intent);
            }
        });
        // Shows the refresh spinner right away; every gethjlist call turns it on again, and both
        // network callbacks turn it off.
        sr_hjdt_hjdt_hjlist.setRefreshing(true);
        sr_hjdt_hjdt_hjlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_hjdt_hjdt_hjlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hjdtListActivity.this.gethjlist("","");
            }
        });
        btn_hjdt_hjdt_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only after the camera permission is granted through
                // PermissionHelper's explanatory flow; the result comes back in onActivityResult
                // under REQUEST_CODE_SCAN_ONE.
                PermissionHelper.requestWithPurpose(
                        hjdtListActivity.this,
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(hjdtListActivity.this, ScanByHuaweiActivity.class);
                                hjdtListActivity.this.startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        },
                        PermissionLists.getCameraPermission()
                );
            }
        });
        // Bluetooth and location permissions are requested at startup so that printer discovery
        // can work later; initPrint then resets the print counters and flags.
        permissionRequest();
        initPrint();
    }
    /**
     * Obtain the scanning result.
     *
     * @param requestCode request code
     * @param resultCode result code
     * @param data data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scan request is used; cancelled or unrelated results
        // are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                HmsScan obj = data.getParcelableExtra("scanResult");
                if (obj != null) {
                    // Writes the flag that onResume checks before its own reload; onActivityResult
                    // runs before onResume when the scanner returns, so the flag is in place by
                    // the time onResume reads it.
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putString("hjdt_isneedFlash","");
                    editor.commit();
                    // Loads the list filtered by the scanned text, with the numeric scan type
                    // turned into a string for the "codetype" field.
                    this.gethjlist(obj.getOriginalValue(),obj.getScanType()+"");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the unfiltered list when the flag matches. A scan result sets the flag first and
        // then issues its own filtered request.
        if (pref.getString("hjdt_isneedFlash","").equals("")){
            this.gethjlist("","");
        }
        // Printer settings are read on every resume with defaults of mode 1, density 3 and
        // multiple 8 when nothing has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("printConfiguration", Context.MODE_PRIVATE);
        printMode = sharedPreferences.getInt("printMode", 1);
        printDensity = sharedPreferences.getInt("printDensity", 3);
        printMultiple = sharedPreferences.getFloat("printMultiple", 8);
    }
    private void permissionRequest(){
        // Asks for Bluetooth scan, Bluetooth connect, coarse location and fine location in one
        // request with an explanation; when granted, the GPS state is checked.
        PermissionHelper.requestWithPurpose(hjdtListActivity.this,
                new IPermission[]{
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
                }
        );
    }
    /**
     * Routes a permission result: full grant leads to the GPS check, and otherwise a toast lists
     * the denied permissions on the UI thread.
     */
    private void handlePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            handleAllPermissionsGranted();
        } else {
            runOnUiThread(() -> showPermissionFailedToast(deniedList));
        }
    }

    private void handleAllPermissionsGranted() {
        // A dialog is shown only when GPS is off; nothing happens when it is already on.
        if (!isGpsEnabled(getApplicationContext())) {
            runOnUiThread(this::showGpsEnableDialog);
        }
    }

    private void showPermissionFailedToast(List<String> deniedList) {
        Toast.makeText(getApplicationContext(), "权限打开失败" + deniedList, Toast.LENGTH_SHORT).show();
    }
    public boolean isGpsEnabled(Context context) {
        // Asks the system LocationManager whether the GPS provider is enabled.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showGpsEnableDialog() {
        // The dialog tells the user that Bluetooth search may fail while GPS is off; the 1 passed
        // with the message is handled inside MyDialogFragment.
        MyDialogFragment gpsDialog = new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1);
        gpsDialog.show(getSupportFragmentManager(), "GPS");
    }


    /**
     * 网络获取数据
     */
    private ArrayList<String>infoList;
    private ArrayList<String>jsonList;
    /**
     * Loads the entries for the current market and account filter. Empty code and codetype load
     * the full list, and a scan passes the scanned text and its type. The reply replaces the
     * RecyclerView's adapter through showList.
     */
    public void gethjlist(String code,String codetype){
        sr_hjdt_hjdt_hjlist.setRefreshing(true);
        // The market code is the first three characters of the trimmed label, so "A01 North" gives
        // "A01"; the label must have at least three characters.
        String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0,3);
        String userid=pref.getString("userid",null);
        String userrole=pref.getString("UserRole",null);
        String timesamp=System.currentTimeMillis()+"";
        // The signature is an MD5 of the user id, a fixed literal, the timestamp and the market
        // code joined in that order, for example userid "u1" and market "A01" give md5("u1" +
        // "SIGN_SALT" + t + "A01"). The row actions add the entry id before the market code.
        String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+""+mkt);
        Map<String,Object>map=new HashMap<String,Object>();
        map.put("userid",userid);
        map.put("mktid",mkt);
        map.put("status","");
        map.put("code",code);
        map.put("userrole",userrole);
        map.put("chosegz",choseGz);
        map.put("codetype",codetype);
        map.put("timesamp",timesamp);
        map.put("signature",signature);
        // The map becomes JSON, then hutool AES encrypts it into a hex string that fits in a
        // single query parameter.
        String str= JSON.toJSONString(map);
        byte[]key={};
        AES aes = SecureUtil.aes(key);
        String en=aes.encryptHex(str);
        OkHttpUtils.get()
                .url("")
                .addParams("str", en)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the spinner stops and the list is hidden, so stale
                        // rows are not left on screen.
                        sr_hjdt_hjdt_hjlist.setRefreshing(false);
                        rv_hjdt_hjdt_hjlist.setVisibility(View.GONE);
                        tv_hjdt_hjdt_allinfo.setText("");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        sr_hjdt_hjdt_hjlist.setRefreshing(false);
                        // The reply is split into status;payload;summary. For example "ok;[...];3
                        // items" makes "[...]" the list JSON and "3 items" the top text.
                        String[]phoneres= response.split(";");
                        // A reply with no ";" has one part and is ignored apart from stopping the
                        // spinner.
                        if (phoneres.length>1){
                            // An "err" status shows the server's message in a toast and hides the
                            // list.
                            if (phoneres[0].equals("err")){
                                Toast.makeText(hjdtListActivity.this,phoneres[1],Toast.LENGTH_SHORT).show();
                                rv_hjdt_hjdt_hjlist.setVisibility(View.GONE);
                                tv_hjdt_hjdt_allinfo.setText("");
                            }else {
                                rv_hjdt_hjdt_hjlist.setVisibility(View.VISIBLE);
                                // The success branch reads a third part, so a non-error reply must
                                // carry at least three parts.
                                tv_hjdt_hjdt_allinfo.setText(phoneres[2]);
                                showList(phoneres[1]);
                            }
                        }
                    }
                });
    }
    public void  showList(String json){
        // fastjson parses the array into entries; a new adapter and layout manager are set on
        // every load, so the rows always match the latest reply.
        List<hjdt_stackbase>list=JSON.parseArray(json, hjdt_stackbase.class);
        if (list.size()>0){
            rv_hjdt_hjdt_hjlist.setVisibility(View.VISIBLE);
            hjdtAdapter adapter=new hjdtAdapter(R.layout.item_hjdt_hjdt,list);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            rv_hjdt_hjdt_hjlist.setLayoutManager(layoutManager);
            rv_hjdt_hjdt_hjlist.setAdapter(adapter);
        }else {
            rv_hjdt_hjdt_hjlist.setVisibility(View.GONE);
            tv_hjdt_hjdt_allinfo.setText("");
        }
    }

    /**
     * Binds each entry to a row: it fills three text lines, shows or hides the management and
     * charge icons, and attaches the adjust, cancel, details and QR actions. Each action captures
     * its own item.
     */
    class hjdtAdapter extends BaseQuickAdapter<hjdt_stackbase, BaseViewHolder> {
        public hjdtAdapter(int layoutRes, List<hjdt_stackbase> data) {
            super(layoutRes, data);
        }
        @Override
        protected void convert(BaseViewHolder helper,hjdt_stackbase item){
            // The title joins the type name, category name and entry number with fixed separators.
            helper.setText(R.id.tv_item_hjdt_hjdt_hjbh,item.getSbtypename()+" "+item.getCatcname()+""+item.getSbno());
            helper.setText(R.id.tv_item_hjdt_hjdt_str,""+item.getSbspec()+""+item.getSbareamix()
            +""+item.getSbtotarea()+""+item.getSpgs()+""+item.getSbstarttime());
            // When the charge text is empty, the sales line leaves the charge out; otherwise the
            // charge goes right after the budget. Both forms then list the figures in the same
            // order.
            if (item.getSbcharge().length()<1){
                helper.setText(R.id.tv_item_hjdt_hjdt_xsstr,""+item.getSdbudget()+""
                        +item.getJrxs()+""+item.getJrxl()+""+item.getJrml()
                        +""+item.getZrxs()+""+item.getZrxl()
                        +""+item.getZrml()+""+item.getHjxs()
                        +""+item.getHjxl()+""+item.getHjml());
            }else {
                helper.setText(R.id.tv_item_hjdt_hjdt_xsstr,""+item.getSdbudget()
                        +""+item.getSbcharge()+""+item.getJrxs()+""+item.getJrxl()
                        +""+item.getJrml()+""+item.getZrxs()+""+item.getZrxl()
                        +""+item.getZrml()+""+item.getHjxs()+""+item.getHjxl()
                        +""+item.getHjml());
            }
            ImageView iv_qrcode=helper.getView(R.id.iv_item_hjdt_hjdt_qrcode);
            ImageView iv_charge=helper.getView(R.id.iv_item_hjdt_hjdt_charge);
            TextView tv_more=helper.getView(R.id.tv_item_hjdt_hjdt_more);
            TextView tv_moreandmore=helper.getView(R.id.tv_item_hjdt_hjdt_moreandmore);
            TextView tv_cancel=helper.getView(R.id.tv_item_hjdt_hjdt_cancel);
            TextView tv_adjust=helper.getView(R.id.tv_item_hjdt_hjdt_adjust);
            LinearLayout ll_itemlayout=helper.getView(R.id.ll_item_hjdt_hjdt_layout);
            // The management link appears or hides according to the item's manage flag; tapping it
            // opens showMoreDia for that item.
            if (item.getIsmanage().equals("")){
                tv_moreandmore.setVisibility(View.VISIBLE);
                tv_moreandmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMoreDia(item);
                    }
                });
            }else {
                tv_moreandmore.setVisibility(View.GONE);
            }
            // The charge icon shows only for a positive numeric charge: "12.5" shows it, while "0"
            // and an empty string hide it. A non-empty charge must parse as a double.
            if (item.getSbcharge().length()<1){
                iv_charge.setVisibility(View.GONE);
            }else {
                if (Double.parseDouble(item.getSbcharge())>0){
                    iv_charge.setVisibility(View.VISIBLE);
                }else {
                    iv_charge.setVisibility(View.GONE);
                }
            }
            // The whole-row click handler is attached with an empty body, so tapping a row does
            // nothing.
            ll_itemlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Fetches the entry's detail list and, if it has at least one item, attaches it to the
            // entry and opens addhjdtActivity in edit mode with the entry serialized as JSON.
            tv_adjust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    String userid=pref.getString("userid",null);
                    pref.getString("UserName",null);
                    String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0, 3);
                    String timesamp=System.currentTimeMillis()+"";
                    // Row requests sign the user id, literal, timestamp, entry id and market code
                    // in that order.
                    String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+item.getSbid()+mkt);
                    Map<String,Object> map=new HashMap<String,Object>();
                    map.put("mktid",mkt);
                    map.put("userid",userid);
                    map.put("sbid",item.getSbid());
                    map.put("timesamp",timesamp);
                    map.put("signature",signature);
                    String str= JSON.toJSONString(map);
                    byte[]key={};
                    AES aes = SecureUtil.aes(key);
                    String en=aes.encryptHex(str);
                    OkHttpUtils.post()
                            .url("")
                            .addParams("str",en)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                    Toast.makeText(hjdtListActivity.this.getApplicationContext(),"未找到数据！",Toast.LENGTH_SHORT).show();
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    String[]phoneres=response.split(";");
                                    // Only the "success" status is handled as data; any other
                                    // status shows the second part of the reply as a toast.
                                    if (phoneres[0].equals("success")){
                                        List<hjdt_stackgdinfo>list=JSON.parseArray(phoneres[1], hjdt_stackgdinfo.class);
                                        // An empty detail list does not open the editor and shows
                                        // a toast instead.
                                        if (list.size()>0){
                                            item.setGdinfolist(list);
                                            Intent intent=new Intent();
                                            intent.setClass(hjdtListActivity.this, addhjdtActivity.class);
                                            intent.putExtra("addoredit","edit");
                                            // The edit screen gets the whole entry, including the
                                            // detail list just attached, as a JSON string under
                                            // "editbase".
                                            intent.putExtra("editbase",JSON.toJSONString(item));
                                            startActivity(intent);
                                        }else {
                                            Toast.makeText(hjdtListActivity.this.getApplicationContext(),"",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(hjdtListActivity.this.getApplicationContext(),phoneres[1],Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
            // Asks for confirmation before hjdtCancel sends the cancel request; the negative
            // button only closes the dialog.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(hjdtListActivity.this);
                    builder.setTitle("");
                    builder.setMessage("是否撤销此陈列？");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            hjdtcancel(item.getSbid());
                        }
                    });
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            });
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里请求网络，然后显示公账明细。
                    if (item.getIsshow().equals("")){
                        // The item's show flag decides whether the detail request is sent. A
                        // successful reply opens showGDlistDia with the parsed list.
                        showProgress();
                        String userid=pref.getString("userid",null);
                        pref.getString("UserName",null);
                        String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0, 3);
                        String timesamp=System.currentTimeMillis()+"";
                        String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+item.getSbid()+mkt);
                        Map<String,Object> map=new HashMap<String,Object>();
                        map.put("mktid",mkt);
                        map.put("userid",userid);
                        map.put("sbid",item.getSbid());
                        map.put("timesamp",timesamp);
                        map.put("signature",signature);
                        String str= JSON.toJSONString(map);
                        byte[]key={};
                        AES aes = SecureUtil.aes(key);
                        String en=aes.encryptHex(str);
                        OkHttpUtils.post()
                                .url("")
                                .addParams("str",en)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        stopProgress();
                                        Toast.makeText(hjdtListActivity.this.getApplicationContext(),"未找到数据！",Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onResponse(String response, int id) {
                                        stopProgress();
                                        String[]phoneres=response.split(";");
                                        if (phoneres[0].equals("success")){
                                            List<hjdt_stackgdinfo>childlis=JSON.parseArray(phoneres[1], hjdt_stackgdinfo.class);
                                            showGDlistDia(item,childlis);
                                        }else {
                                            Toast.makeText(hjdtListActivity.this.getApplicationContext(),phoneres[1],Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        // The flag is rewritten as soon as the request is queued, before its reply
                        // arrives; both branches write the flag.
                        item.setIsshow("");
                    }else {
                        item.setIsshow("");
                    }
                }
            });
            // Fetches the entry's details, stores them on the item, and builds a QR dialog with
            // close, share and print actions.
            iv_qrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    String userid=pref.getString("userid",null);
                    String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0, 3);
                    String timesamp=System.currentTimeMillis()+"";
                    String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+item.getSbid()+mkt);
                    Map<String,Object>map=new HashMap<String,Object>();
                    map.put("mktid",mkt);
                    map.put("userid",userid);
                    map.put("sbid",item.getSbid());
                    map.put("timesamp",timesamp);
                    map.put("signature",signature);
                    String str= JSON.toJSONString(map);
                    byte[]key={};
                    AES aes = SecureUtil.aes(key);
                    String en=aes.encryptHex(str);
                    OkHttpUtils.post()
                            .url("")
                            .addParams("str",en)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                    Toast.makeText(hjdtListActivity.this.getApplicationContext(),"未找到数据！",Toast.LENGTH_SHORT).show();
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    String[]phoneres=response.split(";");
                                    if (phoneres[0].equals("success")){
                                        List<hjdt_stackgdinfo>list=JSON.parseArray(phoneres[1], hjdt_stackgdinfo.class);
                                        // The fetched list is stored on the item first, because
                                        // the caption below reads it back through getGdinfolist.
                                        item.setGdinfolist(list);
                                        AlertDialog.Builder builder=new AlertDialog.Builder(hjdtListActivity.this);
                                        View view= LayoutInflater.from(hjdtListActivity.this)
                                                .inflate(R.layout.dia_hjdt_qrcode,null,false);
                                        builder.setView(view);
                                        Dialog dialog=builder.create();
                                        ImageView imageView=view.findViewById(R.id.iv_hjdt_item_qrcode_image);
                                        TextView ll_close=view.findViewById(R.id.tv_hjdt_item_qrcode_close);
                                        TextView ll_share=view.findViewById(R.id.tv_hjdt_item_qrcode_share);
                                        TextView print=view.findViewById(R.id.tv_hjdt_item_qrcode_print);
                                        Bitmap logo= BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                                        List<hjdt_stackgdinfo>gdlist=item.getGdinfolist();
                                        String gbc="";
                                        // The caption depends on the number of detail entries.
                                        // With three entries whose first name is "Foo", it is
                                        // "Foo" joined with the count 3. With one entry it is just
                                        // that name, and with none or null it stays empty.
                                        if (gdlist!=null&&gdlist.size()>1){
                                            gbc=gdlist.get(0).getGbcname()+""+gdlist.size()+"";
                                        }else if (gdlist!=null&&gdlist.size()==1){
                                            gbc=gdlist.get(0).getGbcname();
                                        }
                                        String hjno="";
                                        // The label number falls back to the entry id when the
                                        // entry number is empty.
                                        if (item.getSbno().length()<1){
                                            hjno=item.getSbid();
                                        }else {
                                            hjno=item.getSbno();
                                        }
                                        // The QR encodes the entry's original id; the market code
                                        // plus the number and the caption are drawn with the logo
                                        // by QRCodeUtil.
                                        Bitmap qrcode=QRCodeUtil.createImage(item.getSborigid(),mkt+""+hjno,gbc,logo);
                                        imageView.setImageBitmap(qrcode);
                                        //打印
                                        print.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends the same bitmap shown in the dialog to the
                                                // printer.
                                                printBitmap(qrcode);
                                            }
                                        });
                                        ll_close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        ll_share.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sharing needs the external-storage write
                                                // permission. When it is already granted, the image
                                                // is saved and shared at once; otherwise an
                                                // explanation dialog offers to request it.
                                                if(XXPermissions.isGrantedPermissions(hjdtListActivity.this, new IPermission[]{
                                                        PermissionLists.getWriteExternalStoragePermission()
                                                })){
                                                    // insertImage returns the new image's content URI as
                                                    // a string, or null if the save fails. A null result
                                                    // stops here with a toast.
                                                    String saved = MediaStore.Images.Media.insertImage(getContentResolver(),qrcode, null,null);
                                                    if (saved == null) {
                                                        Toast.makeText(hjdtListActivity.this, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // The saved image's URI is sent with ACTION_SEND as
                                                    // an image stream, and a chooser lets the user pick
                                                    // the receiving app.
                                                    Uri uri= Uri.parse(saved);
                                                    Intent shareintent=new Intent();
                                                    shareintent.setAction(Intent.ACTION_SEND);//action  android.intent.action.send
                                                    shareintent.setType("image/*");
                                                    shareintent.putExtra(Intent.EXTRA_STREAM,uri);
                                                    Intent chooser=Intent.createChooser(shareintent,"");
                                                    startActivity(chooser);
                                                }else {
                                                    new AlertDialog.Builder(hjdtListActivity.this)
                                                            .setTitle(getString(R.string.permission_purpose_camera_share_title))
                                                            .setMessage(getString(R.string.permission_purpose_camera_share_message))
                                                            .setCancelable(false)
                                                            .setPositiveButton("", (dialogInterface, i) -> {
                                                                // The permission is requested again through
                                                                // XXPermissions with the app's interceptor and
                                                                // description; the callback repeats the
                                                                // save-and-share steps.
                                                                dialogInterface.dismiss();
                                                                // 重新申请权限并处理权限申请回调结果
                                                                XXPermissions.with(hjdtListActivity.this)
                                                                        // 申请单个权限
                                                                        .permission(PermissionLists.getWriteExternalStoragePermission())
                                                                        // 设置权限请求拦截器（局部设置）
                                                                        .interceptor(new PermissionInterceptor())
                                                                        .description(new PermissionDescription())
                                                                        // 设置权限申请回调监听
                                                                        .request(new OnPermissionCallback() {
                                                                            @Override
                                                                            public void onResult(List<IPermission> grantedList,
                                                                                                 List<IPermission> deniedList) {
                                                                                // If any permission was denied, nothing is saved or
                                                                                // shared.
                                                                                if (!deniedList.isEmpty()) {
                                                                                    // 请求权限失败
                                                                                    return;
                                                                                }
                                                                                // Same save-then-share steps as the granted branch
                                                                                // above, including the null check on the saved URI.
                                                                                String saved = MediaStore.Images.Media.insertImage(getContentResolver(),qrcode, null,null);
                                                                                if (saved == null) {
                                                                                    Toast.makeText(hjdtListActivity.this, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                                    return;
                                                                                }
                                                                                Uri uri= Uri.parse(saved);
                                                                                Intent intent=new Intent();
                                                                                intent.setAction(Intent.ACTION_SEND);//action  android.intent.action.send
                                                                                intent.setType("image/*");
                                                                                intent.putExtra(Intent.EXTRA_STREAM,uri);
                                                                                Intent chooser=Intent.createChooser(intent,"");
                                                                                startActivity(chooser);
                                                                            }
                                                                        });
                                                            })
                                                            .setNegativeButton("", (dialogInterface, i) -> {
                                                                // 用户不知晓，就不重新申请
                                                                dialogInterface.dismiss();
                                                            })
                                                            .create()
                                                            .show();
                                                }
                                                //调系统选分享的方式
                                            }
                                        });
                                        // The dialog is shown only after all handlers are wired,
                                        // and only for a successful reply.
                                        dialog.show();
                                    }else {
                                        Toast.makeText(hjdtListActivity.this.getApplicationContext(),phoneres[1],Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }
    }
    /**
     * Builds a dialog titled like the row title, with a divided list of the entry's details and a
     * close button; every call inflates a new view, so dividers never stack.
     */
    public void showGDlistDia(hjdt_stackbase itst,List<hjdt_stackgdinfo>list){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.dia_hjdt_gdlistdetail,null,false);
        builder.setView(view);
        Dialog dialog=builder.create();
        TextView tv_title=view.findViewById(R.id.tv_dia_hjdt_gddetail_hjinfo);
        ImageButton ibt_close=view.findViewById(R.id.btn_dia_hjdt_gddetail_close);
        tv_title.setText(itst.getSbtypename()+" "+itst.getCatcname()+""+itst.getSbno());
        RecyclerView rv_gd=view.findViewById(R.id.rv_dia_hjdt_gddetail_list);
        rv_gd.setVisibility(View.VISIBLE);
        gdAdapter adapter=new gdAdapter(R.layout.item_hjdt_gdinfo,list);
        rv_gd.setLayoutManager(new LinearLayoutManager(this));
        rv_gd.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        rv_gd.setAdapter(adapter);
        ibt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Binds one detail entry per row. Each text joins the entry's figure with the matching figure
     * from the previous day; the stock line shows quantity and amount on two lines.
     */
    class gdAdapter extends BaseQuickAdapter<hjdt_stackgdinfo, BaseViewHolder> {
        public gdAdapter(int layoutRes, List<hjdt_stackgdinfo> data) {
            super(layoutRes, data);
        }
        @Override
        protected void convert(BaseViewHolder helper,hjdt_stackgdinfo item){
            // The name is shown with the detail id in parentheses on the next line.
            helper.setText(R.id.tv_item_hjdt_gdinfo_gdname,item.getGbcname()+"\n("+item.getSbggdid()+")");
            helper.setText(R.id.tv_item_hjdt_gdinfo_xs,""+item.getGdxssr()+""+item.getZrxs());
            helper.setText(R.id.tv_item_hjdt_gdinfo_xl,""+item.getGdxssl()+""+item.getZrxl());
            helper.setText(R.id.tv_item_hjdt_gdinfo_ml,""+item.getGdxsml()+""+item.getZrml());
            helper.setText(R.id.tv_item_hjdt_gdinfo_kcsl,item.getKcsl()+"\n"+item.getKcje());
        }
    }
    /**
     * Opens an editable form with the entry's number, area, days, memo, charge and daily budget.
     * Help icons explain the fields, and the commit button posts the values and reloads the list
     * on success.
     */
    public void showMoreDia(hjdt_stackbase itst){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.dia_hjdt_moreandmore,null,false);
        builder.setView(view);
        Dialog dialog=builder.create();
        TextView title=view.findViewById(R.id.tv_dia_hjdt_more_title);
        TextView ll_close=view.findViewById(R.id.tv_dia_hjdt_more_close);
        TextView ll_commit=view.findViewById(R.id.tv_dia_hjdt_more_commit);
        ImageView days_wenhao=view.findViewById(R.id.iv_dia_hjdt_more_days_why);
        ImageView charge_wenhao=view.findViewById(R.id.iv_dia_hjdt_more_charge_why);
        EditText et_dia_hjdt_more_sbno=view.findViewById(R.id.et_dia_hjdt_more_sbno);
        EditText et_dia_hjdt_more_area=view.findViewById(R.id.et_dia_hjdt_more_area);
        EditText et_dia_hjdt_more_days=view.findViewById(R.id.et_dia_hjdt_more_days);
        EditText et_dia_hjdt_more_charge=view.findViewById(R.id.et_dia_hjdt_more_charge);
        EditText et_dia_hjdt_more_memo=view.findViewById(R.id.et_dia_hjdt_more_memo);
        EditText et_dia_hjdt_more_rxsys=view.findViewById(R.id.et_dia_hjdt_more_rxsys);
        ImageView iv_dia_hjdt_more_rxsys_why=view.findViewById(R.id.iv_dia_hjdt_more_rxsys_why);
        // Every field starts from the entry's current value, so unchanged fields are sent back as
        // they are.
        et_dia_hjdt_more_sbno.setText(itst.getSbno());
        et_dia_hjdt_more_area.setText(itst.getSbtotarea());
        et_dia_hjdt_more_days.setText(itst.getSbdays());
        et_dia_hjdt_more_memo.setText(itst.getSbmemo());
        et_dia_hjdt_more_charge.setText(itst.getSbcharge());
        et_dia_hjdt_more_rxsys.setText(itst.getSdbudget());
        LinearLayout ll_area=view.findViewById(R.id.ll_dia_hjdt_more_area);
        LinearLayout ll_mixian=view.findViewById(R.id.ll_dia_hjdt_more_mixian);
        TextView tv_dia_hjdt_more_mixian=view.findViewById(R.id.tv_dia_hjdt_more_mixian);
        // The three type checks run in sequence, so when more than one matches, the last one sets
        // the final visibility of the area and length rows.
        if (itst.getSbtype().equals("")){
            ll_area.setVisibility(View.VISIBLE);
            ll_mixian.setVisibility(View.GONE);
        }
        if (itst.getSbtype().equals("")){
            ll_area.setVisibility(View.GONE);
            ll_mixian.setVisibility(View.VISIBLE);
            tv_dia_hjdt_more_mixian.setText("");
        }
        if (itst.getSbtype().equals("")){
            ll_area.setVisibility(View.VISIBLE);
            ll_mixian.setVisibility(View.VISIBLE);
            tv_dia_hjdt_more_mixian.setText("端架延伸出的长度");
        }
        // The dialog title shows the entry id.
        title.setText(""+itst.getSbid());
        // This help icon and the two below each open an alert with text only; their positive
        // buttons just close it.
        iv_dia_hjdt_more_rxsys_why.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(hjdtListActivity.this);
                builder.setTitle("");
                builder.setMessage("请注意输入的是每日的销售预算！\n如预算不变，系统会按照前一天的预算来记录当天的预算。");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        days_wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(hjdtListActivity.this);
                builder.setTitle("");
                builder.setMessage("输入与供应商沟通达成的陈列天数。\n比如：陈列6个月，填的数量就是180。");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        charge_wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(hjdtListActivity.this);
                builder.setTitle("");
                builder.setMessage("输入收取供应商沟通达成的陈列费用，没有则无需输入。");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Collects the trimmed text of every field and posts it with the user name and entry id;
        // the dialog stays open unless the server answers "success".
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                String days=et_dia_hjdt_more_days.getText().toString().trim();
                String charge=et_dia_hjdt_more_charge.getText().toString().trim();
                String sbno=et_dia_hjdt_more_sbno.getText().toString().trim();
                String area=et_dia_hjdt_more_area.getText().toString().trim();
                String memo=et_dia_hjdt_more_memo.getText().toString().trim();
                String rxsys=et_dia_hjdt_more_rxsys.getText().toString().trim();
                String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0, 3);
                String userid=pref.getString("userid",null);
                String usernmae=pref.getString("UserName",null);
                String timesamp=System.currentTimeMillis()+"";
                // This signature covers the user id, literal, timestamp and market code only, with
                // no entry id, unlike the row requests.
                String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+mkt);
                Map<String,Object> map=new HashMap<String,Object>();
                map.put("mktid",mkt);
                map.put("userid",userid);
                map.put("username",usernmae);
                map.put("sbid",itst.getSbid());
                map.put("",rxsys);
                map.put("memo",memo);
                map.put("area",area);
                map.put("",sbno);
                map.put("charge",charge);
                map.put("days",days);
                map.put("timesamp",timesamp);
                map.put("signature",signature);
                String str= JSON.toJSONString(map);
                byte[]key={};
                AES aes = SecureUtil.aes(key);
                String en=aes.encryptHex(str);
                OkHttpUtils.post()
                        .url("")
                        .addParams("str",en)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                Toast.makeText(hjdtListActivity.this.getApplicationContext(),"未找到数据！",Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                String[] phoneres=response.split(";");
                                // On success the form closes and the list reloads with no scan
                                // code, so edited values appear.
                                if (phoneres[0].equals("success")){
                                    Toast.makeText(hjdtListActivity.this.getApplicationContext(),"",Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    hjdtListActivity.this.gethjlist("","");
                                }else {
                                    Toast.makeText(hjdtListActivity.this.getApplicationContext(),phoneres[1],Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        dialog.show();
    }
    /**
     * Sends the cancel request for one entry id, toasts the server's message, and reloads the list
     * when the status is "success".
     */
    public void hjdtcancel(String sbid){
        String mkt=tv_hjdt_hjdt_mkt.getText().toString().trim().substring(0, 3);
        String userid=pref.getString("userid",null);
        String usernmae=pref.getString("UserName",null);
        String timesamp=System.currentTimeMillis()+"";
        // The order here is market code then entry id, the reverse of the row requests.
        String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+mkt+sbid);
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("userid",userid);
        map.put("mktid",mkt);
        map.put("username",usernmae);
        map.put("sbid",sbid);
        map.put("timesamp",timesamp);
        map.put("signature",signature);
        String str= JSON.toJSONString(map);
        byte[]key={};
        AES aes = SecureUtil.aes(key);
        String en=aes.encryptHex(str);
        OkHttpUtils.get()
                .url("")
                .addParams("str",en)
                .build()
                .execute(new StringCallback() {
                    // Failures are not reported in this callback: no toast is shown and the list
                    // is not reloaded.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        String[]phoneres=response.split(";");
                        // A reply with at least two parts always shows its message, whatever the
                        // status is.
                        if (phoneres.length>1){
                            Toast.makeText(hjdtListActivity.this,phoneres[1],Toast.LENGTH_SHORT).show();
                            if (phoneres[0].equals("success")){
                                hjdtListActivity.this.gethjlist("","");
                            }
                        }
                    }
                });
    }
    //选择场地
    private void chosemkt(){
        // Builds the picker list from the same comma-separated mktlist used in initView, keeping
        // the list order.
        String[] mktarray = mktlist.split(",");
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < mktarray.length; i++) {
            list.add(mktarray[i]);
        }
        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(this);
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mkt) {
                // The chosen market is trimmed, shown and stored with a synchronous commit; the
                // list then reloads for the new market.
                tv_hjdt_hjdt_mkt.setText(mkt.trim());
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("mkt_mychose",mkt.trim());
                editor.commit();
               hjdtListActivity.this.gethjlist("","");
            }
        });
        // The dialog is shown, and its window attributes are then set with the two given ratios.
        builder.show().setDialogWindowAttr(0.8,0.9,this);
    }
    /**
     * 打印环架标签
     * @param bitmap
     */
    private void printBitmap(Bitmap bitmap) {
        // A non-zero connection state stops printing, shows a toast and opens ConnectPrintActivity
        // to pick a printer.
        int current = PrintUtil.isConnection();
        //若打印机未连接或未设置 则停止调用打印机并提给予示
        if (current != 0) {
            runOnUiThread(() -> Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT).show());
            startActivity(new Intent(getApplicationContext(), ConnectPrintActivity.class));
            return;
        }
        // 显示打印加载对话框
        runOnUiThread(() -> {
            // The loading dialog is created on the UI thread; the printer callbacks later update
            // and dismiss it through the fragment field.
            fragment = new MyDialogLoadingFragment("");
            fragment.show(getSupportFragmentManager(), "PRINT");
        });

        // The flags and counters are reset on every print, so an error or cancel from an earlier
        // job does not block this one.
        isError = false;
        isCancel = false;
        // 设置打印页数和份数
        pageCount = 1;
        quantity = 1;

        // A one-element array holds the count of generated pages, because the anonymous callback
        // can only capture effectively final locals. The total quantity is set before
        // startPrintJob begins the job with the stored density and mode.
        int[] generatedPrintDataPageCount = new int[1];
        // 开始任务前，设置总份数
        PrintUtil.getInstance().setTotalPrintQuantity(quantity);

        // 开始一个打印作业
        PrintUtil.getInstance().startPrintJob(printDensity,  2, printMode,new PrintCallback() {
            // Called as pages print; it updates the dialog text and ends the job once the last
            // page of the last copy is reported.
            @Override
            public void onProgress(int currentPage, int currentQuantity, HashMap<String, Object> extraData) {//打印进度回调接口
                // 根据打印当前进度的页数，来更新UI状态值。
                runOnUiThread(() -> fragment.setStateStr("打印进度:已打印到第"+currentPage+""+currentQuantity+""));
                // For a single label, pageCount and quantity are both 1, so the report (1, 1) ends
                // the job and closes the dialog.
                Log.d(TAG,"测试：打印进度:已打印到第" + ": " + currentPage);
                // 当打印完当前页后，根据页码和份数的值，决定是否停止打印
                if (currentPage == pageCount && currentQuantity == quantity) {

                    Log.d(TAG, "");
                    // 打印完成并获取打印任务状态码，可以从UI上给予相应打印结果飘条
                    if (PrintUtil.getInstance().endPrintJob()) {
                        // endPrintJob returns whether the job ended; both outcomes are only
                        // logged, and the dialog is closed either way.
                        Log.d(TAG, "结束打印成功");
                    } else {
                        Log.d(TAG, "");
                    }
                    // 标记为完成，并关闭dialogFragment
                    handlePrintResult(fragment, "");
                }
            }

            @Override
            public void onError(int errorCode, int status) {//打印机错误回调接口
                // Setting isError stops any further image commits in onBufferFree, and the dialog
                // is closed.
                isError = true;
                handlePrintResult(fragment, "");
            }

            @Override
            public void onCancelJob(boolean isSuccess) {
                // Only records the cancellation; the dialog is not closed here.
                isCancel = true;
            }

            @Override
            public void onBufferFree(int currentPage, int currentQuantity) {
                // 根据打印机缓冲区内的空白区域，大小值来决定，继续提交一页打印数据
                if (isError) {
                    // After an error, no more data is sent.
                    return;
                }
                // 如果当前页码大于总页码，说明已经全部提交完成，不需要再次调用commitPrintData方法
                if (currentPage > pageCount) {
                    // A page number past pageCount means every page has been sent; with pageCount
                    // 1, a report of page 2 returns here.
                    return;
                }
                // The counter starts at 0 and pageCount is 1, so 0 < 1 lets the label be
                // committed.
                if (generatedPrintDataPageCount[0] < pageCount) {

                    // Before committing, the bitmap is scaled to 400 by 350 with QRCodeUtil; a
                    // null bitmap commits nothing.
                    if (bitmap != null){
                        //这里压缩了一下图片
                        Bitmap resized=QRCodeUtil.resizeBitmap(bitmap,400,350);
                        PrintUtil.getInstance().commitImageData(0,resized,50,48,1,1,0,0,0,"");
                    }
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }
    /**
     * Wrapped in runOnUiThread so it can be called from the printer callbacks as well as from the
     * UI thread; it dismisses the dialog if one exists and shows the message.
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String errorMessage) {
        // 结束打印后，需要更新UI状态，关闭对话框
        runOnUiThread(() -> {
            if (fragment != null) {fragment.dismiss();}
            Toast.makeText(MyApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Holds the most recent dialog; each showProgress replaces it, so stopProgress cancels only
     * the latest one.
     */
    private ProgressDialog mProgress;//正在加载的等待动画
    /**显示加载中的动画*/
    private void showProgress(){
        // A new ProgressDialog is shown for each request, and setCancelable(true) lets the back
        // key close it.
        mProgress= ProgressDialog.show(this,"","");
        mProgress.setCancelable(true);
    }
    /**取消动画*/
    private void stopProgress(){
        // Called from both onError and onResponse of each request, so the dialog closes whether
        // the request succeeds or fails.
        mProgress.cancel();
    }


}
