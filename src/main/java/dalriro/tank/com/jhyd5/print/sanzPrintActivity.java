/*
 * Prints reduced-price shelf labels on a connected label printer. A scanned 18- or 28-digit code
 * is split into goods id, price in hundredths, weight and, for 28 digits, a production-date
 * suffix; the goods id is looked up on the server and the shelf life is checked. A dialog then
 * lets the user apply a discount and choose a copy count. Printing runs as an SDK job whose buffer
 * callback generates and commits page data; the new price is written back into a barcode or QR
 * code. Codes printed here are remembered so rescanning one asks before discounting it again.
 */
package dalriro.tank.com.jhyd5.print;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.bean.sanzGoods;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.zxing.StrToBrCode;

import okhttp3.Call;

/**
 * Holds one label job at a time in its fields: the page and quantity targets, the generated-page
 * counter, the JSON lists and the error and cancel flags are all shared by printLabel and its SDK
 * callback.
 */
public class sanzPrintActivity  extends AppCompatActivity {
    private SharedPreferences pref;
    private Context context;
    /**
     * Comma-separated store list read from preferences; initView uses it for the default store and
     * chosemkt splits it again to fill the picker.
     */
    private String mktlist="";
    private AppCompatImageView aciv_print_sanz_back;
    private TextView tv_print_connect_status;
    private TextView tv_print_sanz_byhand;
    private TextView tv_print_sanz_mkt;
    private ImageView iv_sanzprint_qrcode;
    private FloatingActionButton fab_print_sanz_byscan;

    /**
     * Request code for the scan activity; onActivityResult drops any result that comes back with a
     * different code.
     */
    private static final int REQUEST_CODE_DEFINE = 0x111;

    // 打印机错误码对应的提示信息
    private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        // Codes run without gaps from 1 to 31; Map.get returns null for any other code.
        ERROR_MESSAGES.put(1, "盒盖打开");
        ERROR_MESSAGES.put(2, "缺纸");
        ERROR_MESSAGES.put(3, "电量不足");
        ERROR_MESSAGES.put(4, "电池异常");
        ERROR_MESSAGES.put(5, "手动停止");
        ERROR_MESSAGES.put(6, "数据错误");
        ERROR_MESSAGES.put(7, "温度过高");
        ERROR_MESSAGES.put(8, "出纸异常");
        ERROR_MESSAGES.put(9, "正在打印");
        ERROR_MESSAGES.put(10, "没有检测到打印头");
        ERROR_MESSAGES.put(11, "环境温度过低");
        ERROR_MESSAGES.put(12, "打印头未锁紧");
        ERROR_MESSAGES.put(13, "未检测到碳带");
        ERROR_MESSAGES.put(14, "不匹配的碳带");
        ERROR_MESSAGES.put(15, "用完的碳带");
        ERROR_MESSAGES.put(16, "不支持的纸张类型");
        ERROR_MESSAGES.put(17, "纸张类型设置失败");
        ERROR_MESSAGES.put(18, "打印模式设置失败");
        ERROR_MESSAGES.put(19, "设置浓度失败");
        ERROR_MESSAGES.put(20, "写入rfid失败");
        ERROR_MESSAGES.put(21, "边距设置失败");
        ERROR_MESSAGES.put(22, "通讯异常");
        ERROR_MESSAGES.put(23, "打印机连接断开");
        ERROR_MESSAGES.put(24, "画板参数错误");
        ERROR_MESSAGES.put(25, "旋转角度错误");
        ERROR_MESSAGES.put(26, "json参数错误");
        ERROR_MESSAGES.put(27, "出纸异常(B3S)");
        ERROR_MESSAGES.put(28, "检查纸张类型");
        ERROR_MESSAGES.put(29, "RFID标签未进行写入操作");
        ERROR_MESSAGES.put(30, "不支持浓度设置");
        ERROR_MESSAGES.put(31, "不支持的打印模式");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed before the layout is set, so the screen is built only in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sanz_print);

        initView();

    }

    @SuppressLint("SetTextI18n")
    public void initView() {

        context=this;
        // Preferences file shared with the rest of the app: user id, store list, chosen store and
        // the last discount used here all live in it.
        pref = getApplicationContext().getSharedPreferences("jhmob5", 0);
        tv_print_sanz_mkt=findViewById(R.id.tv_print_sanz_mkt);
        aciv_print_sanz_back=findViewById(R.id.aciv_print_sanz_back);
        tv_print_connect_status=findViewById(R.id.tv_print_connect_status);
        tv_print_sanz_byhand=findViewById(R.id.tv_print_sanz_byhand);
        iv_sanzprint_qrcode=findViewById(R.id.iv_sanzprint_qrcode);
        fab_print_sanz_byscan=findViewById(R.id.fab_print_sanz_byscan);
        // The header barcode is built from a fixed digit string and does not change with scans or
        // prints.
        Bitmap qrBitmap = StrToBrCode.getBarCodeWithoutPadding(250,280,28, "123123123123123123");
        iv_sanzprint_qrcode.setImageBitmap(qrBitmap);



        // Expects "usermkt" to have been stored before this screen opens; the split runs on it
        // directly, and the first entry becomes the default store.
        mktlist = this.pref.getString("usermkt", null );
        String[] mktlista=mktlist.split(",");
        // The literal "null" is the default meaning no store was ever picked; once chosemkt stores
        // a choice, that choice wins over the first list entry.
        String mkt_mychose=(this.pref.getString("mkt_mychose","null"));
        if (mkt_mychose.equals("null")){
            tv_print_sanz_mkt.setText(mktlista[0]);
        }else{
            tv_print_sanz_mkt.setText(mkt_mychose);
        }
        tv_print_sanz_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chosemkt();
            }
        });

        aciv_print_sanz_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        tv_print_connect_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(), ConnectPrintActivity.class );
                startActivity(intent);
            }
        });
        // Bluetooth and location permissions are requested on open; initPrint then sets up empty
        // page lists and counters, and printLabel resets all of them again for each job.
        permissionRequest();
        initPrint();
        tv_print_sanz_byhand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Manual entry builds a fixed goods record; the price "01500" uses the same
                // five-digit hundredths format as a scanned price, so the dialog shows it as 15.0.
                sanzGoods gd=new sanzGoods();
                gd.setWeight("10000");
                gd.setBarcode("5040831234567");
                gd.setGdid("504083");
                gd.setUnit("提");
        	    gd.setPrice("01500");
                gd.setOldprice("01500");
                gd.setDzcm("Y");
                gd.setGdname("可口可乐2L+芬达2L");

                // A six-digit date string with an empty full suffix makes the dialog show a date
                // line, and the label takes the QR branch with only the 17-digit text as its
                // content.
                showPrintDia(gd, "250418","");

            }
        });

        fab_print_sanz_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only after camera permission is granted; its result returns
                // through onActivityResult with REQUEST_CODE_DEFINE.
                PermissionHelper.requestWithPurpose(sanzPrintActivity.this,
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent2 = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent2, REQUEST_CODE_DEFINE);
                            }
                        },
                        PermissionLists.getCameraPermission()
                );
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a foreign request code ends here before the intent data is touched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != REQUEST_CODE_DEFINE) {
            return;
        }

        // The extra key must match what the scan activity puts in its result; a missing extra
        // gives null and the method does nothing.
        HmsScan obj = data.getParcelableExtra("scanResult");
        if (obj != null) {
            String barcode = obj.getOriginalValue();
            obj.getScanType();
            System.out.println("barcode--->"+barcode);

            // The digits-only check runs before the length check, so the substrings cut later are
            // always numeric.
            if(!isNumeric(barcode)) {
                Toast.makeText(this, "条码必须为纯数字！",Toast.LENGTH_SHORT).show();
                return;
            }

            // 18 digits is the barcode form and 28 digits is the QR form that
            // generateMultiPagePrintData writes; anything else is rejected.
            if(barcode.length() != 18 && barcode.length() != 28){
                Toast.makeText(this, "仅支持18位或28位条码！", Toast.LENGTH_SHORT).show();
                return;
            }
            // 检查是否已经打印过该条码
            if (printedBarcodes.contains(barcode)) {
                // The match is on the exact string added while generating pages, and the set lives
                // only in this activity instance. Cancelling leaves the scan unprocessed.
                new MessageDialog.Builder(this)
                        .setTitle("请注意")
                        .setMessage("该条码是刚打印的减价签，确认要在折后价基础上继续打折吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                processScannedBarcode(barcode);  // 用户确认后调用处理函数
                            }

                        }).show();
            } else {
                processScannedBarcode(barcode);  // 未打印过，直接调用
            }

        }
    }
    /**
     * Digit 0 is skipped. Digits 1–6 are the goods id, 7–11 the price and 12–16 the weight; in an
     * 18-digit code digit 17 is the check digit and is dropped. In a 28-digit code 17–22 are the
     * date and 17–27 the full suffix, e.g. "2"+"504083"+"01500"+"10000"+11 more digits.
     */
    private void processScannedBarcode(String barcode) {
        if (barcode.length() == 18) {
            getGoodsDetail(barcode.substring(1, 7), barcode.substring(7,12), barcode.substring(12, 17), "", ""); // EAN18

        } else {
            getGoodsDetail(barcode.substring(1, 7), barcode.substring(7,12), barcode.substring(12,17),barcode.substring(17,23), barcode.substring(17, 28)); // EAN28

        }
    }





    /**
     * 判断字符串是否为纯数字
     *
     * @param input 待检查的字符串
     * @return 如果字符串是纯数字，返回 true；否则返回 false
     */
    public static boolean isNumeric(String input) {
        // 检查是否为 null、为空或包含非数字字符
        return input != null && !input.isEmpty() && input.matches("\\d+");
    }


    /**
     * The server answer is plain text "status;payload". On success the payload is a JSON array of
     * goods, and the first entry is combined with the values taken from the scanned code.
     */
    private void getGoodsDetail(String gdid,String pgsj,String pgsl,String scrq,String scrqfull){
        String userid = pref.getString("userid", null);
        String mkt= tv_print_sanz_mkt.getText().toString();
        // The store code is the first three characters of the shown store, so every store entry
        // must be at least three characters long.
        OkHttpUtils
                .get()//
                .url("http://server.example:9196/service/getDZCgoodsinfo")//
                .addParams("barcode", gdid)
                .addParams("mkt", mkt.substring(0,3))
                .addParams("userid", userid)
                .build()//
                .execute(new StringCallback() {
                    // A network failure is ignored; no message is shown and no dialog opens.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        // Only a reply that splits into exactly two parts is handled; a payload
                        // containing another ';' or a bare status does nothing.
                        String s[]=response.split(";");
                        if(s.length==2){
                            if(s[0].equals("success")){
                                List<sanzGoods> orderDetail = JSON.parseArray(s[1], sanzGoods.class);
                                sanzGoods gd=orderDetail.get(0);
                                // A date is present only on the 28-digit path; 18-digit scans skip
                                // the shelf-life check.
                                if(scrq.length()>1){

                                    if(checkBZQ(gd,scrq)){
                                        // The scanned price replaces the server price and also
                                        // becomes the old price, so discounts apply to the price
                                        // on the scanned label. Rescanning a printed label
                                        // therefore discounts the already reduced price.
                                        gd.setPrice(pgsj);
                                        gd.setWeight(pgsl);
                                        gd.setOldprice(pgsj);
                                        showPrintDia(gd, scrq,scrqfull);
                                    }else{

                                        // Expired goods, or goods whose shelf life cannot be
                                        // checked, get a confirm-only notice and no print dialog.
                                        new MessageDialog.Builder(sanzPrintActivity.this)
                                                .setTitle("请注意")
                                                .setMessage("商品已过期，无法销售！")
                                                .setConfirm(getString(R.string.common_confirm))
                                                .setCancel(null).setListener(new MessageDialog.OnListener() {
                                                        @Override
                                                        public void onConfirm(BaseDialog dialog) {
                                                        }
                                                    }).show();
                                    }

                                }else{
                                    // Same price override as the dated path, with empty date
                                    // strings so the label later takes the barcode branch.
                                    gd.setPrice(pgsj);
                                    gd.setOldprice(pgsj);
                                    gd.setWeight(pgsl);
                                    showPrintDia(gd,"","");
                                }

                            }else{
                                Toast.makeText(getApplicationContext(),s[1],Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * Returns true only when today lies between the production date and that date plus the
     * shelf-life days. A missing shelf life, an unparseable date or a future production date gives
     * false; a non-integer day count makes Integer.parseInt throw.
     */
    public boolean checkBZQ(sanzGoods gd,String sdate){
        String bzq=gd.getPgbzqts();
        System.out.println("保质期天数--->"+bzq);
        System.out.println("生产日期--->"+sdate);
        if (bzq != null && !bzq.isEmpty()) {
            int shelfLifeDays = Integer.parseInt(bzq);
            // "yy" resolves two-digit years relative to the current time. The parser is lenient by
            // default, so an out-of-range month or day rolls over instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
            Date productionDate;
            try {
                productionDate = sdf.parse(sdate);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;  // 解析失败
            }
            Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(productionDate);
            // The date parses to midnight; with 10 days the expiry is midnight ten days later, so
            // a check made later that same tenth day already counts as expired.
            calendar.add(Calendar.DAY_OF_YEAR, shelfLifeDays);
            Date expirationDate = calendar.getTime();
            System.out.println("是否过期："+(!currentDate.before(productionDate) && !currentDate.after(expirationDate)));
            // Both ends are inclusive, because before() and after() are strict comparisons.
            return !currentDate.before(productionDate) && !currentDate.after(expirationDate);
        } else {
            return false;  // 保质期数据无效
        }
    }





    @SuppressLint("SetTextI18n")
    public void showPrintDia(sanzGoods gd,String scrq,String scrqfull){

        // One dialog is built per goods record. Its listeners capture gd and the date strings, and
        // the print button later writes the chosen price and name back into gd.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//自定义AlertDialog
        LayoutInflater inflater = LayoutInflater.from(this);//获取layoutinflater实例
        View mView = inflater.inflate(R.layout.dia_print_sanz_gdinfo, null, false);//获得dialog的view
        builder.setView(mView);
        Dialog Maindialog = builder.create();//获得dialog
        EditText et_dia_print_sanz_gdname = mView.findViewById(R.id.et_dia_print_sanz_gdname);
        EditText et_dia_print_sanz_gdid = mView.findViewById(R.id.et_dia_print_sanz_gdid);
        EditText et_dia_print_sanz_gdsj = mView.findViewById(R.id.et_dia_print_sanz_gdsj);
        EditText et_dia_print_sanz_count = mView.findViewById(R.id.et_dia_print_sanz_count);
        EditText et_dia_print_sanz_zk = mView.findViewById(R.id.et_dia_print_sanz_zk);
        TextView tv_dia_print_sanz_close = mView.findViewById(R.id.tv_dia_print_sanz_close);
        TextView tv_dia_print_sanz_print = mView.findViewById(R.id.tv_dia_print_sanz_print);
        TextView tv_dia_print_sanz_jszk = mView.findViewById(R.id.tv_dia_print_sanz_jszk);
        TextView tv_dia_print_sanz_oldsj = mView.findViewById(R.id.tv_dia_print_sanz_oldsj);
        TextView tv_dia_print_sanz_scrq= mView.findViewById(R.id.tv_dia_print_sanz_scrq);

        // A one-character or empty date hides the line; only the six-digit date shows.
        if(scrq.length()>1){
            tv_dia_print_sanz_scrq.setText("生产日期："+scrq);
        }else {
            tv_dia_print_sanz_scrq.setVisibility(View.GONE);
        }

        // Old price in units, e.g. "01500" gives "15.0"; the print button reads this text as the
        // baseline for the 50% warning and the label's old price.
        tv_dia_print_sanz_oldsj.setText(convertToPrice(gd.getPrice()));
        // Two decimals, six characters, clamp above 999; the watcher is attached before setText so
        // the initial price also passes through it.
        et_dia_print_sanz_gdsj.addTextChangedListener(new MyTextWatcher(et_dia_print_sanz_gdsj,2,6,0,999));
        if (gd!=null){
            et_dia_print_sanz_gdname.setText(gd.getGdname());
            et_dia_print_sanz_gdid.setText(gd.getGdid());
            et_dia_print_sanz_gdsj.setText(convertToPrice(gd.getPrice()));        }

        // The last discount that was applied is restored into the discount field for every new
        // dialog.
        String sanz_zk_last = pref.getString("sanz_zk_last", "");
        et_dia_print_sanz_zk.setText(sanz_zk_last);
        if (sanz_zk_last.length()>0){
            double numericValue = 0;
            try {
                numericValue = Double.parseDouble(sanz_zk_last);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Only a saved discount from 1 to 10 is applied on open; a saved value below 1 stays
            // in the field without changing the price.
            if(numericValue>=1 && numericValue<=10){

                // Old price is in hundredths and the discount is on a scale of ten, so 1500 × 8 /
                // 1000 = 12.00 for an 8 discount on 15.00.
                Double xsj= (Double.parseDouble(gd.getOldprice())*numericValue)/1000;
                System.out.println("oldprice1--->"+gd.getOldprice());
                System.out.println("xsj--->"+String.format("%.2f", xsj));
                et_dia_print_sanz_gdsj.setText(String.format("%.2f", xsj));
            }
        }

        tv_dia_print_sanz_jszk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is rejected when empty, non-numeric, above 10 or exactly 0, in that
                // order, each with its own message.
                String sZk=et_dia_print_sanz_zk.getText().toString();
                if(sZk.length()<1){
                    Toast.makeText(getApplicationContext(),"折扣不能为空！",Toast.LENGTH_SHORT).show();
                    return;
                }
                double zk;
                try {
                    zk = Double.parseDouble(sZk);
                }catch(NumberFormatException e){
                    Toast.makeText(getApplicationContext(),"折扣格式不正确！",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(zk>10){
                    Toast.makeText(getApplicationContext(),"折扣不能大于10！",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(zk==0){
                    Toast.makeText(getApplicationContext(),"折扣不能等于0！",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The price is always computed from the old price, not from the current field, so
                // pressing the button again does not compound the discount. The discount is saved
                // only when it is actually applied.
                Runnable applyZk = () -> {
                    Double xsj= (Double.parseDouble(gd.getOldprice())*zk)/1000;
                    System.out.println("oldprice2--->"+gd.getOldprice());
                    System.out.println("xsj--->"+String.format("%.2f", xsj));
                    et_dia_print_sanz_gdsj.setText(String.format("%.2f", xsj));
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString("sanz_zk_last", sZk);
                    edit.commit();
                };

                // Values below 1 need confirmation; 0.5 shows "5%" and yields 1500 × 0.5 / 1000 =
                // 0.75.
                if(zk<1){
                    new MessageDialog.Builder(sanzPrintActivity.this)
                            .setTitle("请注意")
                            .setMessage("当前输入为" + sZk + "折，折后价仅为原价的" + new DecimalFormat("0.#").format(zk * 10) + "%，确定按此折扣计算吗？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    applyZk.run();
                                }
                            }).show();
                }else{

                    applyZk.run();
                }

            }
        });

        tv_dia_print_sanz_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Maindialog.dismiss();
            }
        });

        tv_dia_print_sanz_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: price present, price above 0, count present, count at least
                // 1. The watcher keeps the price field numeric; a lone "." becomes "0.", which
                // parses as 0 and is rejected.
                String sXsj=et_dia_print_sanz_gdsj.getText().toString();
                String  sCount=et_dia_print_sanz_count.getText().toString();
                if(sXsj.length()<1){
                    Toast.makeText(getApplicationContext(),"售价不能为空！",Toast.LENGTH_SHORT).show();
                }else{

                    if(Double.parseDouble(sXsj)>0){
                        if(sCount.length()<1){
                            Toast.makeText(getApplicationContext(),"打印数量不能为空！",Toast.LENGTH_SHORT).show();
                        }else{
                            int count = Integer.parseInt(sCount);
                            if(count<1){
                                Toast.makeText(getApplicationContext(),"打印数量不能为0！",Toast.LENGTH_SHORT).show();
                            }else{
                                // Read before the lambda is built so the old price is fixed at the
                                // moment print is pressed.
                                String strOldPrice = tv_dia_print_sanz_oldsj.getText().toString();

                                // gd's price becomes the typed decimal string, which
                                // generateMultiPagePrintData converts back to five digits. The job
                                // has one page with count copies.
                                Runnable doPrint = () -> {
                                    System.out.println("录入的价格是："+sXsj);
                                    gd.setPrice(sXsj);
                                    gd.setGdname(et_dia_print_sanz_gdname.getText().toString());
                                    printLabel(1,count, gd,  scrq,scrqfull,strOldPrice);
                                };

                                double oldPrice = 0;
                                try {
                                    oldPrice = Double.parseDouble(strOldPrice);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();  // 处理解析失败的情况
                                }

                                // Old price 15.0 and new price 7.00 asks first, since 7.00 < 7.5;
                                // an unparseable or zero old price skips the check.
                                if (oldPrice > 0 && Double.parseDouble(sXsj) < oldPrice * 0.5) {
                                    new MessageDialog.Builder(sanzPrintActivity.this)
                                            .setTitle("请注意")
                                            .setMessage("原价￥" + strOldPrice + "，折后价￥" + sXsj + "，已低于5折，确认打印吗？")
                                            .setConfirm(getString(R.string.common_confirm))
                                            .setCancel(getString(R.string.common_cancel))
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    doPrint.run();
                                                }
                                            }).show();
                                } else {
                                    doPrint.run();
                                }
                            }
                        } }else{
                        Toast.makeText(getApplicationContext(),"售价不能为0！",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // All listeners are set before show, so the first tap already sees them.
        Maindialog.show();

    }


    /**
     * Hundredths to units without fixed decimals: "01500" gives "15.0" and "01550" gives "15.5". A
     * non-integer input makes Integer.parseInt throw.
     */
    public	String convertToPrice(String num){
        double v = Integer.parseInt(num) / 100.0;
        return	v+"";
    }


    /**
     * Left-pads the integer part to three digits and right-pads the decimals to two: "12.5" gives
     * "01250" and "15.0" gives "01500". Longer parts are not cut, so "1234.5" gives six digits.
     */
    public String convertToFiveDigits(String price) {
        System.out.println("传入的价格数："+price);
        // 验证输入是否为数字
        if (price == null || price.isEmpty() || !price.matches("\\d+(\\.\\d+)?")) {
            throw new IllegalArgumentException("Invalid input: must be a numeric string");
        }

        String integerPart;
        String decimalPart;

        // 分离小数点前后的部分
        String[] parts = price.split("\\.");
        integerPart = parts[0];
        decimalPart = parts.length > 1 ? parts[1] : "00";

        // 确保整数部分至少3位，不足补0
        while (integerPart.length() < 3) {
            integerPart = "0" + integerPart;
        }

        // 确保小数部分至少2位，不足补0
        while (decimalPart.length() < 2) {
            decimalPart = decimalPart + "0";
        }

        // 合并整数部分和小数部分
        String result = integerPart + decimalPart;

        System.out.println("价格转换5位数："+integerPart + decimalPart);
        // The result is five digits only while the integer part is at most three digits and there
        // are at most two decimals; the price field's watcher keeps typed prices in that range.
        return result;
    }








    /**
     * Print settings are read again on every resume, so values stored while this screen was paused
     * apply to the next job. Connection status 0 means connected.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences printConfiguration = getSharedPreferences("printConfiguration", MODE_PRIVATE);
        printMode=printConfiguration.getInt("printMode", 1);
        printDensity=printConfiguration.getInt("printDensity", 3);
        printMultiple=printConfiguration.getFloat("printMultiple", 8);
        int connectionStatus = PrintUtil.isConnection(); // 获取连接状态
          if(connectionStatus !=0){
              tv_print_connect_status.setText("未连接打印机");
              tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.app_color_theme_2));
          }else{
              tv_print_connect_status.setText("打印机已连接");
              tv_print_connect_status.setBackgroundColor(getResources().getColor(R.color.cicle_commit_tv_color));
          }
    }


    /**
     * Density and mode are passed to startPrintJob; printMultiple goes into each page's info JSON.
     */
    private int printMode = 1;
    private int printDensity = 3;
    private Float printMultiple;
    /**
     * Targets of the current job; onProgress compares against them to detect the last page and
     * copy.
     */
    private int pageCount;
    private int quantity;
    private ArrayList<String> jsonList;
    private ArrayList<String> infoList;
    /**
     * Pages already generated and committed in the current job; it indexes into jsonList and
     * infoList.
     */
    private int generatedPrintDataPageCount = 0;
    private MyDialogLoadingFragment fragment;
    /**
     * Set by the SDK callbacks; once either is true, onBufferFree stops producing pages.
     */
    private boolean isError;
    private boolean isCancel;

    /**
     * Initial empty state so the fields are never null before the first job.
     */
    private void initPrint(){
        initPrintData();
        pageCount = 0;
        quantity = 1;
        isError = false;
        isCancel = false;
    }


    /**
     * Codes printed in this activity instance, in the exact form a later scan returns. The
     * synchronized wrapper puts each add and contains call under one lock.
     */
    private final Set<String> printedBarcodes = Collections.synchronizedSet(new HashSet<>());

    /**
     * Without a connection it opens the connect screen and stops. Otherwise it shows a progress
     * dialog, resets job state and starts an SDK job; pages are produced only when the SDK reports
     * free buffer.
     */
    private void printLabel(int pageCount,int quantity,sanzGoods gd,String scrq,String scrqfull,String oldprice) {
        if (PrintUtil.isConnection() != 0) {
			Toast.makeText(MyApplication.getInstance(), "未连接打印机", Toast.LENGTH_SHORT).show();
			Intent intent=new Intent(getApplicationContext(), ConnectPrintActivity.class );
            startActivity(intent);
            return;
        } else{
			fragment = new MyDialogLoadingFragment("打印中");
			fragment.show(getSupportFragmentManager(), "PRINT");
        }

        // State is reset before startPrintJob, because the callbacks may fire as soon as the job
        // starts.
        isError = false;
        isCancel = false;
        initPrintData();
        generatedPrintDataPageCount = 0;
        this.pageCount = pageCount;
        this.quantity = quantity;
        // With one page and count copies the total equals the entered count.
        PrintUtil.getInstance().setTotalPrintQuantity(pageCount * quantity);

        PrintUtil.getInstance().startPrintJob(printDensity, 1, printMode, new PrintCallback() {
            // Callback parameters page and quantity shadow the fields, so the targets are read
            // through sanzPrintActivity.this. The dialog text changes on the UI thread.
            @Override
            public void onProgress(int page, int quantity, HashMap<String, Object> taskInfo) {
                String stateStr = "打印进度:已打印到第" + page + "页,第" + quantity + "份";
                sanzPrintActivity.this.runOnUiThread(() -> {
                    sanzPrintActivity.this.fragment.setStateStr(stateStr);
                });
                // The job ends and success is reported only when the last page and the last copy
                // are both reached.
                if (page == sanzPrintActivity.this.pageCount && quantity == sanzPrintActivity.this.quantity) {
                    PrintUtil.getInstance().endPrintJob();
                    handlePrintResult(sanzPrintActivity.this.fragment, "打印成功");
                }
            }

            @Override
            public void onError(int code) {

            }

            // Any page error blocks further page generation and closes the progress dialog with an
            // error message.
            @Override
            public void onError(int code, int page) {
                sanzPrintActivity.this.isError = true;
                handlePrintResult(sanzPrintActivity.this.fragment, "发生错误！");
            }

            @Override
            public void onCancelJob(boolean finished) {
                sanzPrintActivity.this.isCancel = true;
            }

            // New page data is produced only while no error or cancel has been reported.
            @Override
            public void onBufferFree(int freeBufferNum, int totalBufferNum) {
                if (isError || isCancel) {
                    return;
                }

                // With one page, generation runs when at most one buffer slot is free, and
                // totalBufferNum is passed as the cap.
                if (freeBufferNum <= sanzPrintActivity.this.pageCount) {
                    generatePrintDataIfNeeded(totalBufferNum,gd,scrq,scrqfull,oldprice);
                }
            }
        });
    }

    /**
     * Runs on the UI thread and does nothing if the activity is finishing or gone, so no dialog or
     * toast touches a dead screen.
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String message) {
        sanzPrintActivity.this.runOnUiThread(() -> {
            if (sanzPrintActivity.this.isFinishing() || sanzPrintActivity.this.isDestroyed()) {
                return;
            }
            if (fragment != null) {
                try {
                    // Allows dismissal after the activity state has been saved, where a plain
                    // dismiss could throw.
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();

        });
    }

    /**
     * Produces at most the remaining pages, limited by the buffer number passed in. Data is
     * generated first so the sublists exist, the same range is committed, and only then does the
     * counter advance. Later calls return at the guard.
     */
    private void generatePrintDataIfNeeded(int freeBufferNum,sanzGoods gd,String scrq,String scrqfull,String oldprice) {
        if (sanzPrintActivity.this.generatedPrintDataPageCount >= sanzPrintActivity.this.pageCount) {
            return;
        }
        int remainingPages = sanzPrintActivity.this.pageCount - sanzPrintActivity.this.generatedPrintDataPageCount;
        // E.g. 1 page in the job, 0 generated, buffer number 5: min(1, 5) = 1, so page 0 is built
        // and committed and the counter becomes 1.
        int pageCount = Math.min(remainingPages, freeBufferNum);
        generateMultiPagePrintData(sanzPrintActivity.this.generatedPrintDataPageCount, sanzPrintActivity.this.generatedPrintDataPageCount + pageCount,gd,scrq,scrqfull,oldprice);
        PrintUtil.getInstance().commitData(jsonList.subList(sanzPrintActivity.this.generatedPrintDataPageCount, sanzPrintActivity.this.generatedPrintDataPageCount + pageCount), infoList.subList(sanzPrintActivity.this.generatedPrintDataPageCount, sanzPrintActivity.this.generatedPrintDataPageCount + pageCount));
        sanzPrintActivity.this.generatedPrintDataPageCount += pageCount;
    }


    /**
     * Appends one JSON page and one info entry per index from i up to pages. The lists must
     * already contain every earlier index, because the caller takes sublists by the same indices.
     */
    private void generateMultiPagePrintData(int i,int pages,sanzGoods gd,String scrq,String scrqfull, String oldprice) {
        for (; i < pages; i++) {
            // Each page starts as a blank 50 × 30 canvas, matching the width and height written
            // into the info JSON.
            PrintUtil.getInstance().drawEmptyLabel(50, 30, 0, "");

            DecimalFormat decimalFormat = new DecimalFormat("0.00");


            System.out.println("取出的价格："+gd.getPrice());

            String fivePgsj="";
            try {
                // A price that fails conversion is printed as "00000" in the code instead of
                // stopping the job.
                fivePgsj = convertToFiveDigits(gd.getPrice());
            } catch (Exception e) {
                System.err.println("价格转换失败: " + e.getMessage());
                fivePgsj="00000";
            }

            System.out.println("打印的价格："+fivePgsj);
            // "2", six-digit id, five-digit price and five-digit weight make 17 digits;
            // calculateEAN18Checksum appends the check digit so the barcode is 18 digits long.
            String text =  "2"+gd.getGdid()+fivePgsj+gd.getWeight();
            String chkstr=calculateEAN18Checksum(text);
            // 获取当前日期和时间 时间
            String current_Date = DateUtils.getCurrentDate("MM-dd HH:mm");
            // 计算折扣
            String	zk="N/A";
            try {
                // Five-digit hundredths against the old price in units: 1200 / 15.0 / 10 = 8.0,
                // shown as "8.0折".
                double sjprice = Double.parseDouble(fivePgsj);
                double ysprice = Double.parseDouble(oldprice);

                if (ysprice != 0) {
                    double zkk = (sjprice / ysprice) / 10;
                    System.out.println("折扣："+zkk);
                    DecimalFormat df = new DecimalFormat("0.0");
                    zk = df.format(zkk) + "折";
                } else {
                    // A zero old price prints "0.0折"; a parse failure leaves "N/A".
                    zk="0.0折";
                }
            } catch (NumberFormatException e) {
            }

            // The old-price line is drawn only when the old price parses; otherwise this stays
            // empty and is skipped.
            String	labelOldPrice="";
            try {
                double sjprice =Double.parseDouble(oldprice);
                labelOldPrice="原价:"+decimalFormat.format(sjprice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            // 标题
            PrintUtil.getInstance().drawLabelText(2, 1, 15, 3, "减价商品", "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            // Title, discount, currency sign and new price are drawn at the same positions in both
            // layouts; only the lower half differs by branch.
            PrintUtil.getInstance().drawLabelText(4,4, 18, 6.5f, zk, "宋体", 6.5f, 0, 0, 1, 6, 0, 1, new boolean[]{false,false, false, false});

            PrintUtil.getInstance().drawLabelText(22.5f, 4, 4, 6, " ￥ ", "宋体", 5, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
            PrintUtil.getInstance().drawLabelText(26.5f, 1.5f, 25, 9, decimalFormat.format(Double.parseDouble(gd.getPrice())), "宋体", 9, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});

            if(scrq.length()>1){
                // The QR content is the 17-digit text plus the 11-digit suffix, i.e. the 28-digit
                // form that processScannedBarcode accepts; it is stored before the page is
                // committed.
                String labelText=	text+scrqfull;
                System.out.println("qrcode--->"+labelText);
                // 将生成的条码添加到已打印集合

                printedBarcodes.add(labelText);
                PrintUtil.getInstance().drawLabelText(20, 12, 30, 3, gd.getGdname(), "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
                PrintUtil.getInstance().drawLabelText(20, 15.5f, 12, 3, gd.getGdid(), "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
                if(labelOldPrice.length()>0){
                    PrintUtil.getInstance().drawLabelText(33, 15.5f, 15, 3, labelOldPrice, "宋体", 2.5f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
                }
                PrintUtil.getInstance().drawLabelText( 20,19, 25, 3, "打印时间:"+current_Date, "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
                // The QR sits at the left, so name, id, old price and time shift right to x = 20.
                PrintUtil.getInstance().drawLabelQrCode((float) 2, (float) 12.5, 14, 14, labelText, 31, 0);
            }else {
                // Without a date, text starts at the left edge and the 18-digit code with its
                // check digit is stored and drawn as a barcode along the bottom.
                PrintUtil.getInstance().drawLabelText( 2, 12, 30, 3, gd.getGdname(), "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
                if(labelOldPrice.length()>0){
                    PrintUtil.getInstance().drawLabelText(33, 12, 15, 3, labelOldPrice, "宋体", 2.5f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
                }
                PrintUtil.getInstance().drawLabelText( 2, 15.5f, 12, 3, gd.getGdid(), "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});
                PrintUtil.getInstance().drawLabelText(20,15.5f, 25, 3, "打印时间:"+current_Date, "宋体", 3, 0, 0, 1, 6, 0, 1, new boolean[]{true,false, false, false});

                // 将生成的条码添加到已打印集合
                printedBarcodes.add(chkstr);
                PrintUtil.getInstance().drawLabelBarCode(8, 20, 32, 8, 20, chkstr, 3, 0, 2.5f, 0);
            }

            // The SDK's JSON for the canvas just drawn is decoded with the default charset.
            byte[] bytes = PrintUtil.getInstance().generateLabelJson();
            String json = new String(bytes);
            jsonList.add(json);
            // printQuantity is the job's copy count, so the printer repeats this page that many
            // times; printMultiple is inserted as the Float's text.
            String info = "{" +
                    "  \"printerImageProcessingInfo\": {" +
                    "    \"orientation\":" + 0 + "," +
                    "   \"margin\": [" +
                    "      0," +
                    "      0," +
                    "      0," +
                    "      0" +
                    "    ]," +
                    "    \"printQuantity\": " + quantity + "," +
                    "    \"horizontalOffset\": " + 0 + "," +
                    "    \"verticalOffset\": " + 0 + "," +
                    "    \"width\":" + 50f + "," +
                    "   \"height\":" + 30f + "," +
                    "\"printMultiple\":" + printMultiple + "," +
                    "  \"epc\": \"\"" +
                    "  }" +
                    "}";
            infoList.add(info);
        }
    }

    /**
     * 计算EAN18校验位
     * @param code 17位条码数字（字符串形式）
     * @return 完整的EAN18数字条码（18位）
     */
    public static String calculateEAN18Checksum(String code) {
        // Odd positions count as 1-based and are weighted 3. For "12345678901234567": odd sum 41 ×
        // 3 = 123, even sum 32, total 155, next ten 160, check digit 5. Length and digits are not
        // checked.
        int evenSum = 0; // 偶数位数字和
        int oddSum = 0;  // 奇数位数字和

        // 遍历17位数字，按位置累加
        for (int i = 0; i < code.length(); i++) {
            // Character.getNumericValue gives 0–9 for digits; any other character adds some other
            // value.
            int digit = Character.getNumericValue(code.charAt(i));
            if ((i + 1) % 2 == 0) { // 偶数位（2、4、6位）
                evenSum += digit;
            } else { // 奇数位（1、3、5位）
                oddSum += digit;
            }
        }

        // 计算总和：奇数位和×3 + 偶数位和
        int total = (oddSum * 3) + evenSum;

        // 计算校验位：向上取整到最近的10的倍数
        int checksum = (int) Math.ceil(total / 10.0) * 10 - total;

        // 返回完整的18位条码
        return code + checksum;
    }



    /**
     * 计算EAN28校验位
     * @param code 27位条码数字（字符串形式）
     * @return 完整的EAN28数字条码（28位）
     */
    public static String caluculateEAN28Checksum(String code) {
        // Unlike the 18-digit version, this one rejects anything but exactly 27 digits before
        // summing.
        if (code == null || code.length() != 27 || !code.matches("\\d+")) {
            throw new IllegalArgumentException("输入必须为27位纯数字字符串");
        }

        // Same weighting as the 18-digit method; a total that is already a multiple of ten, e.g.
        // 27 zeros, gives check digit 0.
        int evenSum = 0; // 偶数位数字和
        int oddSum = 0;  // 奇数位数字和

        // 遍历27位数字，按位置累加
        for (int i = 0; i < code.length(); i++) {
            int digit = Character.getNumericValue(code.charAt(i));
            if ((i + 1) % 2 == 0) { // 偶数位（2、4、6位）
                evenSum += digit;
            } else { // 奇数位（1、3、5位）
                oddSum += digit;
            }
        }

        // 计算总和：奇数位和×3 + 偶数位和
        int total = (oddSum * 3) + evenSum;

        // 计算校验位：向上取整到最近的10的倍数
        int checksum = (int) Math.ceil(total / 10.0) * 10 - total;

        // 返回完整的28位条码
        return code + checksum;
    }

    /**
     * Fresh lists for each job, so page indices restart at 0 and match
     * generatedPrintDataPageCount.
     */
    private void initPrintData() {
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    /**
     * Bluetooth scan and connect plus both location permissions are requested together; the GPS
     * check runs only after all of them are granted.
     */
    private void permissionRequest(){
                PermissionHelper.requestWithPurpose(sanzPrintActivity.this,
                        R.string.permission_purpose_bluetooth_print_title,
                        R.string.permission_purpose_bluetooth_print_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // 所有权限已授予，执行后续操作
                                handleAllPermissionsGranted();
                            }
                        },
                        PermissionLists.getBluetoothScanPermission(),
                        PermissionLists.getBluetoothConnectPermission(),
                        PermissionLists.getAccessCoarseLocationPermission(),
                        PermissionLists.getAccessFineLocationPermission()
                );

    }
    // 显示权限请求失败的提示
    private void showPermissionFailedToast(List<IPermission> permissions) {
        // The permission list is appended to the message through its toString.
        Toast.makeText(getApplicationContext(), "权限打开失败" + permissions, Toast.LENGTH_SHORT).show();
    }
    // 处理所有权限都已授予的情况
    private void handleAllPermissionsGranted() {
        // Only the GPS provider is checked, and the dialog is posted to the UI thread.
        if(!isGpsEnabled(context)){
            // 更新UI需要在主线程中执行
            runOnUiThread(this::showGpsEnableDialog);
        }
    }

    // 检查GPS是否开启
    public boolean isGpsEnabled(Context context) {
        // Uses the passed context's location service; network location does not count.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    // 显示对话框提示用户启用GPS
    private void showGpsEnableDialog() {
        new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1)
                .show(getSupportFragmentManager(), "GPS");
    }



    /**
     * Limits a numeric field to a given number of decimals and characters and clamps values above
     * max. Being an inner class, each instance holds its activity and writes back into its
     * EditText.
     */
    public class MyTextWatcher implements TextWatcher {
        private EditText editText = null;
        /** 默认小数点后保留位数 */
        private static final int DEFAULT_DECIMAL_DIGITS = 2;
        /** 小数点后保留位数 */
        private int decimalDigits = DEFAULT_DECIMAL_DIGITS;

        private int totalDigits;
        private double min;
        private double max;
        /** 小数点 */
        private static final String Period = ".";
        private static final String Zero =  "0";
        /**
         * 构造器
         *
         * @param editText   EditText控件
         * @param decimalDigits   期望小数点位数
         * @param totalDigits    总的数字位数
         * @param min 最小的数
         * @param max 最大的数
         */
        MyTextWatcher(EditText editText, int decimalDigits,int totalDigits,double min,double max) {
            super();
            // A null field, a total of zero or less, or decimals of zero or less fail at
            // construction.
            if (editText == null) {
                throw new RuntimeException("editText can not be null");
            }

            this.editText = editText;

            if(totalDigits <= 0){
                throw new RuntimeException("必须输入数字！");
            }

            if (decimalDigits <= 0) {
                throw new RuntimeException("小数位数必须大于0");
            }

            // min and max are stored; onTextChanged uses min only as the -1 sentinel, and max as
            // the clamp.
            this.totalDigits=totalDigits;
            this.decimalDigits=decimalDigits;
            this.min=min;
            this.max=max;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A min or max of -1 turns off the clamp.
            if(start<0 || min==-1 || max==-1)
                return;

            double code=0;
            try {
                code=Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                return;
            }

            // Values above max are replaced by String.valueOf(max); with 999 the text becomes
            // "999.0".
            if(code>max){
                editText.setText(String.valueOf(max));
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String text = s.toString();
                editText.removeTextChangedListener(this); // 如果调用了setText方法，又会执行afterTextChanged方法，死循环
                // The length filter counts characters, dot included, so six allows "999.99" but
                // not "1234.56".
                InputFilter[] forbiddenSpaceFilter = new InputFilter[] { new InputFilter.LengthFilter(totalDigits) };
                editText.setFilters(forbiddenSpaceFilter);
                // Counts digits after the dot and cuts the excess: "12.345" becomes "12.34".
                if (text.contains(".")&&s.length() - 1 - text.indexOf(".") > decimalDigits) {
                    text = text.substring(0, text.indexOf(".") + decimalDigits + 1);
                    s.replace(0, s.length(), text.trim());
                }

                // A lone "." becomes "0.".
                if (text.trim().equals(".")) {
                    text = "0" + text;
                    s.replace(0, s.length(), text.trim());
                }

                // A leading zero not followed by a dot collapses the whole text to "0", so "05"
                // becomes "0".
                if (text.startsWith("0") && text.trim().length() > 1) {
                    if (!text.substring(1, 2).equals(".")) {
                        s.replace(0, s.length(), "0");
                    }
                }

                // The watcher is added back after all edits, so replacements made here do not
                // trigger it again.
                editText.addTextChangedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }



    /**
     * Rebuilds the picker list from the stored comma list each time. The chosen entry is trimmed
     * before it is shown and saved, and it becomes the default the next time initView runs.
     */
    private void chosemkt() {

        String []mktlista=mktlist.split(",");
        List<String> data = new ArrayList<>();
        for(int i=0;i<mktlista.length;i++){
            data.add(mktlista[i]);
        }


        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(data);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String data) {//选中回调
                // The trimmed choice replaces the shown store, whose first three characters
                // getGoodsDetail sends as the store code.
                tv_print_sanz_mkt.setText(data.trim());
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose", data.trim());
                edit.commit();
            }
        });
        // setDialogWindowAttr is called on the result of show, so the size is applied to the
        // dialog after it is shown.
        builder.show()
                .setDialogWindowAttr(0.8, 0.9, this);


    }


}
