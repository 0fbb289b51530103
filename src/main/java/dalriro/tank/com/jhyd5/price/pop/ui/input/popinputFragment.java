/*
 * Lets a user set a promotional price for one product at a chosen market. The user types or scans
 * a code, the matching goods are fetched from the server, and a form is filled in for promotion
 * price, discount, theme and date range before it is submitted. Every server call builds a
 * parameter map with market id, user id, timestamp and an MD5 signature, serializes it to JSON,
 * AES-encrypts it to hex and posts it as the single field "str". Each reply is split on ";" into a
 * status and a payload. initView wires the controls that need no product, queryGoods and
 * onActivityResult pass goods to showChoseGd or showBillDetail, and showBillDetail binds the form
 * listeners to the selected goods. Shared state is the view fields plus choseTheme, popPriceValid
 * and mktlist, which the listeners read at submit or calculation time.
 */
package dalriro.tank.com.jhyd5.price.pop.ui.input;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.TimeDialog;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsBatch;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.price.pop.entity.popGoodsInfo;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * Covers both the lookup stage and the form stage: the form lives in sv_pop_input, which
 * showBillDetail makes visible and which is hidden again once a submit reply is confirmed.
 */
public class popinputFragment extends Fragment {

    /**
     * Taken from the hosting activity in initView and used for toasts and dialogs, so it is only
     * set once the view has been created.
     */
    private Context context;
    private SharedPreferences pref;
    private ImageView aciv_pop_input_back;
    private ImageView iv_pop_input_mustknow;
    private TextView tv_pop_input_mkt;
    private EditText et_pop_input_code;
    private TextView tv_pop_input_add;
    private TextView tv_pop_input_name;
    private TextView tv_pop_input_barcode;
    private TextView tv_pop_input_price;
    private TextView tv_pop_input_cg;
    /**
     * Comma-separated market list read from preferences under "usermkt"; chosemkt splits it again
     * each time the chooser opens.
     */
    private String mktlist = "";
    private ImageView iv_pop_input_byscan;
    /**
     * Ties the scan activity launch to its result; onActivityResult ignores any other request
     * code.
     */
    private static final int REQUEST_CODE_DEFINE = 273;
    private ScrollView sv_pop_input;
    private TextView tv_pop_input_unit;
    private EditText et_pop_input_popprice;
    private EditText et_pop_input_discount;
    private TextView tv_pop_input_startdate;
    private TextView tv_pop_input_starttime;
    private TextView tv_pop_input_enddate;
    private TextView tv_pop_input_endtime;
    private Button btn_pop_input_submit;
    private TextView tv_pop_input_theme;
    private TextView tv_pop_input_lastbatch;
    private TextView tv_pop_input_calculate;
    private TextInputEditText tv_pop_input_oldjj;
    private TextInputEditText et_pop_input_newjj;
    private RelativeLayout rl_pop_input_lastbatch;
    private ImageView iv_pop_input_calculate;
    /**
     * Holds the most recently shown progress dialog. stopProgress cancels whatever this refers to,
     * so each showProgress is paired with one stopProgress in the request callbacks.
     */
    private ProgressDialog mProgress;
    private LinearLayout ll_pop_input_now;
    private TextView tv_pop_input_nowpopinfo;

    /**
     * Theme id sent on submit. It starts as "0002", the first entry of the theme id array in
     * showBillDetail, and is replaced when the user picks a theme.
     */
    private String choseTheme = "0002";
    /**
     * Set by the promotion price watcher after each non-empty edit; the submit handler refuses to
     * send while it is false.
     */
    private boolean popPriceValid = false;


    /**
     * Inflates the layout and hands the root to initView before returning it, so every view field
     * is bound by the time the fragment is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_popinput, container, false);
        initView(root);
        return root;
    }

    /**
     * Binds all views, hooks up the controls that do not depend on a selected product (back, scan,
     * manual lookup, market chooser, help icon) and sets the initial market label.
     */
    public void initView(View view){
        context = getActivity();
        // These preferences supply userid, usermkt and mkt_mychose, which the request methods and
        // the market chooser read later.
        pref = context.getSharedPreferences("", Activity.MODE_PRIVATE);

        aciv_pop_input_back = view.findViewById(R.id.aciv_pop_input_back);
        iv_pop_input_mustknow = view.findViewById(R.id.iv_pop_input_mustknow);
        tv_pop_input_mkt = view.findViewById(R.id.tv_pop_input_mkt);
        et_pop_input_code = view.findViewById(R.id.et_pop_input_code);
        tv_pop_input_add = view.findViewById(R.id.tv_pop_input_add);
        tv_pop_input_name = view.findViewById(R.id.tv_pop_input_name);
        tv_pop_input_barcode = view.findViewById(R.id.tv_pop_input_barcode);
        tv_pop_input_price = view.findViewById(R.id.tv_pop_input_price);
        tv_pop_input_cg = view.findViewById(R.id.tv_pop_input_cg);
        sv_pop_input = view.findViewById(R.id.sv_pop_input);
        tv_pop_input_unit = view.findViewById(R.id.tv_pop_input_unit);
        iv_pop_input_byscan = view.findViewById(R.id.iv_pop_input_byscan);
        et_pop_input_popprice = view.findViewById(R.id.et_pop_input_popprice);
        et_pop_input_discount = view.findViewById(R.id.et_pop_input_discount);
        tv_pop_input_startdate = view.findViewById(R.id.tv_pop_input_startdate);
        tv_pop_input_startdate = view.findViewById(R.id.tv_pop_input_startdate);
        tv_pop_input_starttime = view.findViewById(R.id.tv_pop_input_starttime);
        tv_pop_input_enddate = view.findViewById(R.id.tv_pop_input_enddate);
        tv_pop_input_endtime = view.findViewById(R.id.tv_pop_input_endtime);
        btn_pop_input_submit = view.findViewById(R.id.btn_pop_input_submit);
        tv_pop_input_theme = view.findViewById(R.id.tv_pop_input_theme);
        tv_pop_input_lastbatch = view.findViewById(R.id.tv_pop_input_lastbatch);
        tv_pop_input_calculate = view.findViewById(R.id.tv_pop_input_calculate);
        tv_pop_input_oldjj = view.findViewById(R.id.tv_pop_input_oldjj);
        et_pop_input_newjj = view.findViewById(R.id.et_pop_input_newjj);
        rl_pop_input_lastbatch = view.findViewById(R.id.rl_pop_input_lastbatch);
        iv_pop_input_calculate = view.findViewById(R.id.iv_pop_input_calculate);
        ll_pop_input_now = view.findViewById(R.id.ll_pop_input_now);
        tv_pop_input_nowpopinfo = view.findViewById(R.id.tv_pop_input_nowpopinfo);



        // Back finishes the hosting activity as a whole, not only this fragment.
        aciv_pop_input_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Scanning needs the camera, so the scan activity is launched only from the granted
        // callback; its result returns through onActivityResult with REQUEST_CODE_DEFINE.
        iv_pop_input_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent2 = new Intent(getActivity(),ScanByHuaweiActivity.class);
                                startActivityForResult(intent2,REQUEST_CODE_DEFINE);
                            }
                        }, PermissionLists.getCameraPermission());
            }
        });

        // Manual lookup: an empty code field only shows a toast, and any non-empty text is passed
        // unchanged to queryGoods.
        tv_pop_input_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(et_pop_input_code.getText().toString().length()<1){
                    Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
                }else{
                    queryGoods(et_pop_input_code.getText().toString());
                }
            }
        });

        // A saved choice under mkt_mychose wins. The literal string "null" is the default, so when
        // no choice is saved the label falls back to the first list entry. Example: usermkt "001
        // A,002 B" with nothing saved shows "001 A".
        mktlist = pref.getString("usermkt",null);
        String[] mktarr = mktlist.split(",");
        String mkt = pref.getString("mkt_mychose","null");
        if (mkt.equals("null")){
            tv_pop_input_mkt.setText(mktarr[0]);
        }else{
            tv_pop_input_mkt.setText(mkt);
        }

        // chosemkt both updates the label and stores the choice for the next start.
        tv_pop_input_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        // The help icon shows a message dialog with only a confirm button; confirming just closes
        // it.
        iv_pop_input_mustknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getActivity())
                        // 标题可以不用填写
                        .setTitle("")
                        .setMessage("")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        // 设置 null 表示不显示取消按钮
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

    }

    /**
     * Looks up goods by code for the current market and routes the result. Exactly one match goes
     * straight to showBillDetail, several matches go to showChoseGd so the user can pick, and zero
     * matches do nothing.
     */
    private void queryGoods(String bar){
        // The progress dialog opened here is closed in both onError and onResponse.
        showProgress();
        String userid = pref.getString("userid",null);
        // The market id is the first three characters of the displayed label, so "001 A" sends
        // "001". The submit handler and getZxjj derive it the same way.
        String mktid = tv_pop_input_mkt.getText().toString().trim().substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature covers user id, a fixed string, timestamp and market id in this order. The
        // same concatenation is repeated in the submit handler and getZxjj, so change all three
        // together.
        String asparam = userid+"SIGN_SALT_PLACEHOLDER"+timesamp+mktid;
        String signature = Md5Util.md5Diagest(asparam);
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("mktid",mktid);
        paramMap.put("userid",userid);
        paramMap.put("code",bar);
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",signature);
        String jsstr = JSON.toJSONString(paramMap);
        // The JSON parameters are AES-encrypted into a hex string, which becomes the only form
        // field "str" posted below.
        String encryStr = SecureUtil.aes(new byte[]{}).encryptHex(jsstr);

        OkHttpUtils
                .post()
                .url("")
                .addParams("str",encryStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // Replies are "status;payload" and only the first two segments are read; a
                        // reply with no ";" is ignored. On "success" the payload is a JSON array
                        // of goods, and any other status shows the payload as a toast.
                        String[] dealMsg = response.split(";");
                        if (dealMsg.length>1){
                            if (dealMsg[0].trim().equals("success")){
                                List<popGoodsInfo> rlist = JSON.parseArray(dealMsg[1],popGoodsInfo.class);
                                if (rlist.size()>0){
                                    if (rlist.size()==1){
                                        showBillDetail(rlist.get(0));
                                    }else {
                                        showChoseGd(rlist);
                                    }
                                }
                            }else{
                                Toast.makeText(getContext(),dealMsg[1],Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * Builds one display line per matched goods item and shows them in a list dialog. The tapped
     * index maps straight back into gdlist, so the label array must stay in the same order as the
     * list.
     */
    public void showChoseGd(List<popGoodsInfo> gdlist){
        String[] gdarr = new String[gdlist.size()];
        for (int g=0;g<gdlist.size();g++){
            String pp = gdlist.get(g).getPPINEWSJ();
            String popinfo = "";
            // Current promotion details are added to a label only when that item has a non-blank
            // promotion price.
            if (pp!=null&&!pp.trim().isEmpty()){
                // A price sent as ".5" is shown as "0.5"; showBillDetail pads the same way.
                if (pp.startsWith(".")){
                    pp = "0"+pp;
                }
                String sdate = gdlist.get(g).getPPISTARTDATE();
                String stime = gdlist.get(g).getPPISTARTTIME();
                String edate = gdlist.get(g).getPPIENDDATE();
                String etime = gdlist.get(g).getPPIENDTIME();
                popinfo = ""+pp+ ""+gdlist.get(g).getPGUNIT() +""+sdate+" "+stime+""+edate+" "+etime;
            }
            gdarr[g] = ""+gdlist.get(g).getPGCNAME()+""
                    +gdlist.get(g).getPGBARCODE()+""+gdlist.get(g).getPGMFID()+gdlist.get(g).getCATCNAME()+""
                    +gdlist.get(g).getPGSJ()+""+gdlist.get(g).getPGUNIT()+popinfo+"";
        }

        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle("")
                .setItems(gdarr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped row's position selects the goods from gdlist and opens the
                        // form for it.
                        popGoodsInfo popGoodsInfo = gdlist.get(which);
                        showBillDetail(popGoodsInfo);
                    }
                }).create().show();

    }

    /**
     * Fills the form for one goods item and binds the form listeners so they capture this item,
     * its original sale price and the theme arrays. The form controls therefore only act after
     * this has run for some item.
     */
    public void showBillDetail(popGoodsInfo pi){
        System.out.println("");
        sv_pop_input.setVisibility(View.VISIBLE);
        // The batch-cost panel starts hidden for each new item and is opened by
        // iv_pop_input_calculate.
        rl_pop_input_lastbatch.setVisibility(View.GONE);
        //添加商品 adddetail
        tv_pop_input_name.setText(pi.getPGCNAME());
        tv_pop_input_barcode.setText(pi.getPGBARCODE());
        tv_pop_input_cg.setText(pi.getPGMFID()+pi.getCATCNAME());
        tv_pop_input_price.setText(pi.getPGSJ()+""+pi.getPGUNIT());
        tv_pop_input_unit.setText(""+pi.getPGUNIT());


        // The current-promotion block is shown only when the goods already carry a non-blank
        // promotion price; otherwise it is hidden so the previous item's details do not linger.
        if (pi.getPPINEWSJ()!=null&&!pi.getPPINEWSJ().trim().isEmpty()){//当前有pop信息
            ll_pop_input_now.setVisibility(View.VISIBLE);
            String pp = pi.getPPINEWSJ();
            if (pp.startsWith(".")){
                pp = "0"+pp;
            }
            //1962.36	箱 2022-11-07 00:00	2022-11-10 18:29
            String sdate = pi.getPPISTARTDATE();
            String stime = pi.getPPISTARTTIME();
            String edate = pi.getPPIENDDATE();
            String etime = pi.getPPIENDTIME();

            String popinfo = ""+pp+ ""+pi.getPGUNIT() +" ("+sdate+" "+stime+""+edate+" "+etime+")";
            tv_pop_input_nowpopinfo.setText(popinfo);
        }else{
            ll_pop_input_now.setVisibility(View.GONE);
        }


        // Resets the form for the new item: promotion price cleared, code field cleared for the
        // next lookup, and discount set to "100", the upper bound the discount watcher enforces.
        et_pop_input_popprice.setText("");
        et_pop_input_code.setText("");
        et_pop_input_discount.setText("100");
        // thnames and thidarr are parallel arrays. The menu shows thnames and the selected
        // position picks the id from thidarr, so both must keep the same length and order.
        String[] thnames = {"","","","","","","",""};
        String[] thidarr = {"0002","0001","0004","0003","0005","0006","0007","0008"};
        List<String> themelist = Arrays.asList(thnames);
        tv_pop_input_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuDialog.Builder(getActivity())
                        .setGravity(Gravity.CENTER)
                        .setList(themelist)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                choseTheme = thidarr[position];
                                tv_pop_input_theme.setText(data);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

        // The original sale price is parsed once here and captured by the price watcher as the
        // upper limit for the promotion price. A non-numeric PGSJ throws NumberFormatException at
        // this point.
        double originalPrice = Double.parseDouble(pi.getPGSJ());


        et_pop_input_popprice.addTextChangedListener(new TextWatcher() {
            private String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Checks the promotion price on every edit: it must parse, be above zero, not exceed
            // the original price and have at most two decimals. The result is stored in
            // popPriceValid and selects the normal or error background.
            @Override
            public void afterTextChanged(Editable s) {
                String priceText = et_pop_input_popprice.getText().toString();

                if (!priceText.isEmpty()) {
                    boolean isValid = true;

                    try {
                        double price = Double.parseDouble(priceText);

                        // 检查是否为0或负数
                        if (price <= 0) {
                            isValid = false;
                            Toast.makeText(context, "\u4ef7\u683c\u4e0d\u80fd\u4e3a0\u6216\u8d1f\u6570", Toast.LENGTH_SHORT).show();
                        } else if (price > originalPrice) { // 检查是否能大于原价
                            isValid = false;
                            Toast.makeText(context, "\u4ef7\u683c\u4e0d\u80fd\u5927\u4e8e\u539f\u4ef7", Toast.LENGTH_SHORT).show();
                        }

                        // 检查小数位是否能大于两位
                        if (isValid && priceText.contains(".")) {
                            String[] parts = priceText.split("\\.");
                            if (parts.length > 1) {
                                if (parts[1].length() > 2) {
                                    isValid = false;
                                    Toast.makeText(context, "\u5c0f\u6570\u4f4d\u4e0d\u80fd\u8d85\u8fc7\u4e24\u4f4d", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    } catch (NumberFormatException e) {
                        isValid = false;
                        Toast.makeText(context, "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57", Toast.LENGTH_SHORT).show();
                    }

                    // Only non-empty text updates popPriceValid. The submit handler tests for an
                    // empty field first, so an empty price never reaches the validity test.
                    popPriceValid = isValid;
                    if (isValid) {
                        // 输入有效
                        et_pop_input_popprice.setBackgroundResource(R.drawable.shape_edit_focus);
                    } else {
                        // 输入错误
                        et_pop_input_popprice.setBackgroundResource(R.drawable.shape_edit_focus_err);
                    }
                } else {
                    // 如果priceText为空
                    et_pop_input_popprice.setBackgroundResource(R.drawable.shape_edit_focus_err);
                }
            }
        });


        et_pop_input_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Caps the discount percentage at 100. Writing "100" back triggers this watcher again,
            // but 100 is not above 100, so it stops after one more pass. Clearing bad text also
            // triggers it again with an empty string, which is skipped.
            @Override
            public void afterTextChanged(Editable s) {
                String discount = et_pop_input_discount.getText().toString();
                if (!discount.isEmpty()) {
                    try {
                        double val = Double.parseDouble(discount);
                        if (val > 100) {
                            Toast.makeText(context, "\u6298\u6263\u767e\u5206\u6bd4\u4e0d\u80fd\u5927\u4e8e100%", Toast.LENGTH_SHORT).show();
                            et_pop_input_discount.setText("100");
                            // Moves the cursor to the end of the reset text so further typing
                            // appends.
                            et_pop_input_discount.setSelection(et_pop_input_discount.getText().length());
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57", Toast.LENGTH_SHORT).show();
                        et_pop_input_discount.setText("");
                    }
                }
            }
        });

        // The default promotion window is all of today, 00:00 to 23:59; each of the four fields
        // opens its own picker.
        String currentdate = DateUtils.getCurrentDate("yyyy-MM-dd");
        tv_pop_input_startdate.setText(currentdate);
        tv_pop_input_starttime.setText("00:00");
        tv_pop_input_enddate.setText(currentdate);
        tv_pop_input_endtime.setText("23:59");

        tv_pop_input_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePopDate(tv_pop_input_startdate);
            }
        });

        tv_pop_input_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePopTime(tv_pop_input_starttime);
            }
        });

        tv_pop_input_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePopDate(tv_pop_input_enddate);
            }
        });

        tv_pop_input_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePopTime(tv_pop_input_endtime);
            }
        });


        // calculate reads the promotion price, the old batch cost and the new cost, and fills in
        // the discount field.
        tv_pop_input_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(pi);
            }
        });

        iv_pop_input_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the batch-cost panel that was hidden when the item was loaded.
                rl_pop_input_lastbatch.setVisibility(View.VISIBLE);
            }
        });

        tv_pop_input_lastbatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("");
                // Fetches this item's batches so the user can pick one as the old cost.
                getZxjj(pi);
            }
        });


        // Submit checks run in order and stop at the first failure: empty price, invalid price,
        // empty start date, empty end date, end date before start date. Only when all pass is the
        // request sent.
        btn_pop_input_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pp = et_pop_input_popprice.getText().toString();
                Calendar sdate = Calendar.getInstance();


                if (pp.length()<1){
                    Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
                }else if (!popPriceValid){
                    Toast.makeText(context,"\u8bf7\u8f93\u5165\u6709\u6548\u7684\u4fc3\u9500\u4ef7\uff01",Toast.LENGTH_SHORT).show();
                }else if (tv_pop_input_startdate.getText().toString().length()<1){
                    Toast.makeText(context,"\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4\uff01",Toast.LENGTH_SHORT).show();
                }else if (tv_pop_input_enddate.getText().toString().length()<1){
                    Toast.makeText(context,"\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4\uff01",Toast.LENGTH_SHORT).show();
                }else if (!isEndTimeAfterStartTime()){
                    Toast.makeText(context,"\u7ed3\u675f\u65e5\u671f\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65e5\u671f\uff01",Toast.LENGTH_SHORT).show();
                }
                else{
                    showProgress();
                    String userid = pref.getString("userid",null);
                    // Market id and signature are derived as in queryGoods.
                    String mktid = tv_pop_input_mkt.getText().toString().trim().substring(0,3);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    String asparam = userid+"SIGN_SALT_PLACEHOLDER"+timesamp+mktid;
                    String signature = Md5Util.md5Diagest(asparam);
                    Map<String,String> paramMap = new HashMap<>();
                    paramMap.put("mktid",mktid);
                    paramMap.put("userid",userid);
                    // The sent fields include the chosen theme id, the goods id and barcode of the
                    // captured item, the entered price and discount, and the four date and time
                    // strings as shown on screen.
                    paramMap.put("theme",choseTheme);
                    paramMap.put("gdid",pi.getPGGDID());
                    paramMap.put("barcode",pi.getPGBARCODE());
                    paramMap.put("",et_pop_input_popprice.getText().toString());
                    paramMap.put("",et_pop_input_discount.getText().toString());
                    paramMap.put("sdate",tv_pop_input_startdate.getText().toString());
                    paramMap.put("stime",tv_pop_input_starttime.getText().toString());
                    paramMap.put("edate",tv_pop_input_enddate.getText().toString());
                    paramMap.put("etime",tv_pop_input_endtime.getText().toString());
                    paramMap.put("timesamp",timesamp);
                    paramMap.put("signature",signature);
                    String jsstr = JSON.toJSONString(paramMap);
                    String encryStr = SecureUtil.aes(new byte[]{}).encryptHex(jsstr);
                    OkHttpUtils
                            .post()
                            .url("")
                            .addParams("str",encryStr)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    // Any reply with at least two segments is shown in a dialog,
                                    // whatever its status. Confirming hides the form so the next
                                    // lookup starts fresh. A reply with no ";" leaves the form
                                    // open and shows no message.
                                    String[] dealMsg = response.split(";");
                                    if (dealMsg.length>1){
                                        new MessageDialog.Builder(getActivity())
                                                .setTitle("")
                                                .setMessage(dealMsg[1])
                                                .setConfirm("")
                                                .setCancel(null)
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        sv_pop_input.setVisibility(View.GONE);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            });
                }

            }
        });


    }

    /**
     * Requests the batch list for one goods item at the current market and passes it to
     * showBatchDia. Unlike the other requests it shows no progress dialog, and request errors
     * produce no message.
     */
    public void getZxjj(popGoodsInfo gdinfo){
        String userid = pref.getString("userid",null);
        String mktid = tv_pop_input_mkt.getText().toString().trim().substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String asparam = userid+"SIGN_SALT_PLACEHOLDER"+timesamp+mktid;
        String signature = Md5Util.md5Diagest(asparam);
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("mktid",mktid);
        paramMap.put("userid",userid);
        paramMap.put("gdid",gdinfo.getPGGDID());
        paramMap.put("timesamp",timesamp);
        paramMap.put("signature",signature);
        String jsstr = JSON.toJSONString(paramMap);
        String encryStr = SecureUtil.aes(new byte[]{}).encryptHex(jsstr);
        OkHttpUtils
                .post()
                .url("")
                .addParams("str",encryStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] dealMsg = response.split(";");
                        if (dealMsg.length>1){
                            if (dealMsg[0].trim().equals("success")){
                                // On success the payload is parsed as an array of batch records;
                                // any other status is shown as a toast.
                                List<palGoodsBatch> rlist = JSON.parseArray(dealMsg[1],palGoodsBatch.class);

                                showBatchDia(rlist);
                            }else{
                                Toast.makeText(getActivity(),dealMsg[1],Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * Shows the batches in a RecyclerView inside a dialog. Tapping a row copies that batch's
     * BTHSHSJ value into the old-cost field read by calculate, then closes the dialog.
     */
    private void showBatchDia(List<palGoodsBatch> dlist){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        // 绑定布局
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dia_pal_chose_batch, null,false);
        builder.setView(view2);
        // 弹窗
        Dialog dialog = builder.create();
        RecyclerView rv_dia_pal_chose_batch = (RecyclerView)view2.findViewById(R.id.rv_dia_pal_chose_batch);
        batchAdapter batchAdapter = new batchAdapter(R.layout.item_spinner_pal_batch, dlist);
        rv_dia_pal_chose_batch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_dia_pal_chose_batch.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        rv_dia_pal_chose_batch.setAdapter(batchAdapter);
        //RecyclerView的适配器的点击事件
        batchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes dlist directly, which lines up because the adapter
                // was built from the same list.
                palGoodsBatch palGoodsBatch = dlist.get(position);
                tv_pop_input_oldjj.setText(palGoodsBatch.getBTHSHSJ());
                dialog.dismiss();
            }
        });
        dialog.show();

    }



    /**
     * Binds one batch record per row: BTSEQ, BTHSHSJ and BTHSSL go into the row's three text
     * fields.
     */
    class batchAdapter extends BaseQuickAdapter<palGoodsBatch, BaseViewHolder> {

        public batchAdapter( int layoutResId, List<palGoodsBatch> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsBatch item) {
            helper.setText(R.id.tv_item_spinner_pal_batch_ph, item.getBTSEQ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcjj, item.getBTHSHSJ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcsl, item.getBTHSSL());
            //supplier
            if (!item.getBTSEQ().equals("0")){
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "["+item.getBTSUPID()+"]"+item.getSBCNAME());
            }

        }
    }

    /**
     * Derives a discount from the promotion price and the cost change: discount = 1 - (oldCost -
     * newCost) / (salePrice - promoPrice), kept between 0 and 1 and written as a percentage. All
     * three input fields must be filled, and a parse failure shows a toast and leaves the discount
     * unchanged.
     */
    public void calculate(popGoodsInfo pi) {
        String ppText = et_pop_input_popprice.getText().toString().trim();
        String oldJJText = tv_pop_input_oldjj.getText().toString().trim();
        String newJJText = et_pop_input_newjj.getText().toString().trim();

        if (ppText.equals("")) {
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (oldJJText.equals("")) {
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (newJJText.equals("")) {
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            double pp = Double.parseDouble(pi.getPGSJ());
            double pop = Double.parseDouble(ppText);
            double oldJJ = Double.parseDouble(oldJJText);
            double newJJ = Double.parseDouble(newJJText);

            // Example: sale price 10, promotion 8, old cost 6, new cost 5 give 1 / 2, so discount
            // is 1 - 0.5 = 0.5.
            double zhd = (oldJJ - newJJ);
            double ncpj =( pp - pop);
            // This raw value is clamped next into 0..1. A cost rise makes the ratio negative and
            // the value above 1, which becomes 1. A cost drop larger than the price drop gives a
            // negative value, which becomes 0.
            double discount =1- zhd/ncpj;

            // 保证discount合法
             discount = Math.min(1.0, discount);
            discount = Math.max(0.0, discount);

            // The value is scaled by 100 before formatting, so 0.5 becomes 50.
            String discountStr = String.format(Locale.getDefault(), "", discount * 100);
            et_pop_input_discount.setText(discountStr);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57", Toast.LENGTH_SHORT).show();
        }
    }



    // 结束日期不早于开始日期
    private boolean isEndTimeAfterStartTime() {
        // Compares only the two date fields as yyyy-MM-dd; the time fields play no part. Equal
        // dates pass, and a parse failure returns false, which keeps the submit blocked.
        String s1 = tv_pop_input_startdate.getText().toString();
        String s2 = tv_pop_input_enddate.getText().toString();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date1 = sdf.parse(s1);
            Date date2 = sdf.parse(s2);

            if (date2.equals(date1) || date2.after(date1)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Opens a time picker without seconds and writes the choice as zero-padded HH:mm. Example:
     * hour 9 and minute 5 become "09:05", the same shape as the "00:00" and "23:59" defaults.
     */
    private void chosePopTime(TextView textView){
        new TimeDialog.Builder(context)
                // 标题可以不用填写
                .setTitle(getString(R.string.time_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                // 忽略秒
                .setIgnoreSecond()
                .setListener(new TimeDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                       String min = minute < 10 ? "0" + minute : String.valueOf(minute);
                       if (hour<10){
                           textView.setText("0"+hour+":"+min);
                       }else{
                           textView.setText(hour+":"+min);
                       }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Opens a date picker preset to the current date and writes the picked date into the given
     * field as yyyy-MM-dd.
     */
    private void chosePopDate(TextView textView){
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    //指定一个日期
                String dateStr = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                // The picker's month is zero-based and the built string is unpadded, so month
                // index 2 and day 7 give "-3-7". Parsing and reformatting with yyyy-MM-dd pads
                // this to "-03-07", the form isEndTimeAfterStartTime parses.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;

                try {
                    date = sdf.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String	dstr=formatter.format(date);
                textView.setText(dstr);
            }
        }, year, month, day);
        datePickerDialog.show();
    }



    /**
     * Handles the scan result; only RESULT_OK together with REQUEST_CODE_DEFINE is processed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_DEFINE) {
            return;
        }
        HmsScan obj = data.getParcelableExtra("scanResult");
        if (obj != null) {
            System.out.println("obj.getScanType()--->"+obj.getScanType());
            String result = obj.getOriginalValue();
            // 扫描类型 1 为二维码
            if (obj.getScanType() == 1){
                Toast.makeText(getActivity(),"\u626b\u5230\u4e8c\u7ef4\u7801\u5566\uff01",Toast.LENGTH_SHORT).show();
            }else{
                // Codes longer than 12 characters are cut to their first 12 before lookup, so
                // "6901234567892" is sent as "690123456789"; shorter codes are sent whole.
                if(result.length()>12){
                    queryGoods(result.substring(0,12));
                }else{
                    queryGoods(result);
                }
            }

        }

    }

    /**
     * Shows the markets from mktlist in a searchable dialog. The selection replaces the label and
     * is committed to mkt_mychose, which initView reads on the next start. Because the market id
     * comes from the label, the selection also changes what later requests send.
     */
    private void chosemkt(){

        String[] str = mktlist.split(",");
        List<String> smklist = new ArrayList<>();
        for (int i=0;i<str.length;i++){
            smklist.add(str[i]);
        }



        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(smklist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String str) {
                tv_pop_input_mkt.setText(str.trim());
                SharedPreferences.Editor psel = pref.edit();
                psel.putString("mkt_mychose",str.trim());
                // commit writes synchronously, so the choice is stored as soon as the selection is
                // made.
                psel.commit();
            }
        });
        SerachSelectDialog sdia = builder.show();
        sdia.setDialogWindowAttr(0.8, 0.9, getActivity());

    }

    /**
     * Each call creates a new cancelable dialog and overwrites mProgress, so the user can dismiss
     * it with back while the request keeps running.
     */
    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(), "",
                "");
        mProgress.setCancelable(true);
    }

    /**
     * Cancels the dialog currently held in mProgress.
     */
    private void stopProgress() {
        mProgress.cancel();
    }



}
