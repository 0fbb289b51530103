/*
 * Looks up goods by a typed or scanned code for the chosen store, lets the user pick one, then
 * takes a new price, a discount ratio and an end date and submits the markdown. Lookup and submit
 * both put the user id, a timestamp and an MD5 signature into a map, turn it into JSON with
 * fastjson, AES-encrypt it to hex with hutool and POST it as the single form field "str". Replies
 * are split on ';', with "success" expected in the first field. The picked goods are kept in pg,
 * which both price/discount conversions and the submit path read. The price box and the discount
 * box update each other through two watchers that share isSyncing, so a value written by one side
 * does not trigger the reverse calculation.
 */
package dalriro.tank.com.jhyd5.print.shizha.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.bean.ppgoods;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class PrintinputFragment extends Fragment {

    private Context context;
    private EditText et_print_inputcode,et_print_inputnewprice,et_print_inputnewzk;
    /**
     * Holds usermkt (the comma-separated store list), mkt_mychose (the last store picked), userid
     * and UserName.
     */
    private SharedPreferences pref;
    private TextView tv_print_input_mkt,tv_print_inputenddate,tv_print_inputcha,tv_print_inputscan,tv_print_inputgdinfo,tv_print_inputcommit;
    private ImageView iv_print_input_help;
    private AppCompatImageView aciv_print_input_back;
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Request code passed to the scan activity and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_DEFINE = 0x111;
    /**
     * Raw comma-separated store list; initView and chosemkt each split it again.
     */
    private String mktlist = "";
    /**
     * Goods picked in showChoselist; stays null until the first pick, and both conversion methods
     * return early while it is null.
     */
    ppgoods pg = null;
    private LinearLayout ll_print_input_layout;

    /**
     * Rebuilt on every goods pick because its upper bound is that goods' price; the old one is
     * removed first so only one stays attached.
     */
    private MyTextWatcher    newPriceWatcher = null;
    private TextWatcher      zkWatcher       = null;
    /**
     * Set while one box is written from the other, so the other box's watcher skips its reverse
     * calculation instead of looping.
     */
    private boolean          isSyncing       = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public PrintinputFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_print_input, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Runs from onCreateView on the freshly inflated layout, so every findViewById here resolves
     * against this fragment's own view tree.
     */
    public void initView(View view){
        context = getActivity();
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);

        // 返回
        aciv_print_input_back    = view.findViewById(R.id.aciv_print_input_back);

        tv_print_input_mkt = (TextView)view.findViewById(R.id.tv_print_input_mkt);
        tv_print_inputenddate = (TextView)view.findViewById(R.id.tv_print_inputenddate);
        et_print_inputcode = (EditText)view.findViewById(R.id.et_print_inputcode);
        et_print_inputnewprice = (EditText)view.findViewById(R.id.et_print_inputnewprice);
        tv_print_inputcha = (TextView)view.findViewById(R.id.tv_print_inputcha);
        tv_print_inputscan = (TextView)view.findViewById(R.id.tv_print_inputscan);

        tv_print_inputgdinfo = (TextView)view.findViewById(R.id.tv_print_inputgdinfo);
        et_print_inputnewzk = (EditText)view.findViewById(R.id.et_print_inputnewzk);

        ll_print_input_layout = (LinearLayout)view.findViewById(R.id.ll_print_input_layout);
        tv_print_inputcommit = (TextView)view.findViewById(R.id.tv_print_inputcommit);

        iv_print_input_help = (ImageView)view.findViewById(R.id.iv_print_input_help);

        // ★ 双向联动：折扣输入框监听（折扣 → 新售价）
        setupZkWatcher();



        iv_print_input_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getActivity())
                        // 标题可以不用填写
                        .setTitle("")
                        // 内容必须要填写
                        .setMessage("录入折价商品需要工号在门店的富基系统中拥有审核促销单据的权限！")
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


        aciv_print_input_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The string "null" is the sentinel for no saved store choice, and in that case the first
        // entry of usermkt is shown; split needs usermkt to be present.
        mktlist = pref.getString("usermkt",null);
        String[] str = mktlist.split(",");
        String mktshow = pref.getString("mkt_mychose", "null");
        if (mktshow.equals("null")) {
            tv_print_input_mkt.setText(str[0]);
        }else{
            tv_print_input_mkt.setText(mktshow);
        }

        tv_print_input_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        /**
         * 获取系统当前时间，以此来设置默认的截止日期
         */
        Calendar calendar = Calendar.getInstance();
        // The end date defaults to today in yyyy-MM-dd, the same format choseDate writes and the
        // submit sends.
        calendar.setTime(new Date(System.currentTimeMillis()));


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = formatter.format(calendar.getTime());
        tv_print_inputenddate.setText(dateStr);
        tv_print_inputenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseDate();
            }
        });


        tv_print_inputcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes shorter than six characters after trimming are not sent; scanned codes
                // come in through onActivityResult and skip this check.
                String code = et_print_inputcode.getText().toString().trim();
                if (code.length() < 6) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                } else {
                    chaGoodsList(code);
                }
            }
        });


        // 扫描
        tv_print_inputscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is asked for first; only when it is granted does the
                // scanner start, and its result comes back in onActivityResult.
                PermissionHelper.requestWithPurpose(
                        getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_DEFINE);
                            }
                        },
                        PermissionLists.getCameraPermission()
                );
            }
        });

        // 提交
        tv_print_inputcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both boxes must be non-empty before the discount is checked again.
                if (et_print_inputnewprice.getText().toString().trim().length() < 1) {
                    Toast.makeText(getActivity(), "新售价不能为空！", Toast.LENGTH_SHORT).show();
                } else if (et_print_inputnewzk.getText().toString().trim().length() < 1) {
                    Toast.makeText(getActivity(), "折扣比例不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // 折扣 → 新售价（反向计算，会弹出防呆提示）
                    DiscountPriceCalculator.Result r0 =
                            DiscountPriceCalculator.reverse(et_print_inputnewzk.getText().toString().trim(), pg.getPGSJ());
                    if (r0.kind != DiscountPriceCalculator.Kind.OK) {
                        String msg = (r0.kind == DiscountPriceCalculator.Kind.REJECTED)
                                ? r0.message
                                : "折扣比例无效，请输入0到1之间的小数！";
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    } else {
                        String userid = pref.getString("userid",null);
                        String username = pref.getString("UserName",null);
                        String times = String.valueOf(System.currentTimeMillis());
                        // The store id is the first three characters of the shown store text, so
                        // each store entry must have at least three characters or substring
                        // throws.
                        String mktid = tv_print_input_mkt.getText().toString().trim().substring(0,3);
                        String gdid = pg.getPGGDID();
                        String bcode = pg.getPGBARCODE();
                        String newprice = et_print_inputnewprice.getText().toString().trim();
                        String yhzk = et_print_inputnewzk.getText().toString().trim();
                        String enddate = tv_print_inputenddate.getText().toString().trim();
                        // The signature covers userid, a constant, mktid, gdid, newprice and
                        // enddate joined in that order; changing the order or any value changes
                        // the digest.
                        String sign = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + mktid + gdid + newprice + enddate);

                        Map map = new HashMap();
                        map.put("mktid", mktid);
                        map.put("userid", userid);
                        map.put("username", username);
                        map.put("gdid", gdid);
                        map.put("barcode", bcode);
                        map.put("newprice", newprice);
                        map.put("", yhzk);
                        map.put("enddate", enddate);
                        map.put("timesamp", times);
                        map.put("signature", sign);

                        //输出json字符串
                        String jsonStr = JSON.toJSONString(map);

                        // hutool's AES helper built from the given key bytes; encryptHex returns
                        // the ciphertext as a hex string, which is sent as "str".
                        SymmetricCrypto sc = SecureUtil.aes(new byte[]{});
                        String str1 = sc.encryptHex(jsonStr);

                        // 上传任务
                        String url = "";
                        // The reply is expected to be "status;message".
                        OkHttpUtils.post().url(url).addParams("str", str1).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(getContext(), "未找到数据！", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // On success the goods block is hidden and the code box cleared,
                                // so the next markdown has to start with a new lookup. A failure
                                // reply without a second field shows the whole response instead.
                                String[] str = response.split(";");
                                if (str[0].equals("success")) {
                                    ll_print_input_layout.setVisibility(View.GONE);
                                    et_print_inputcode.setText("");
                                    Toast.makeText(getContext(), str[1], Toast.LENGTH_SHORT).show(); //结果显示
                                } else {
                                    Toast.makeText(getContext(), str.length > 1 ? str[1] : response, Toast.LENGTH_SHORT).show(); //错误显示
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Results other than RESULT_OK are dropped. The scanner returns an HmsScan under "scanResult",
     * and its raw value goes to the same lookup as a typed code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        if ((requestCode == REQUEST_CODE_DEFINE)) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                String code = obj.getOriginalValue();
                chaGoodsList(code);
            }


        }
    }

    /**
     * Price to discount: the discount is the new price divided by the goods' price, so 8 over 10
     * gives 0.8. It is called under isSyncing from MyTextWatcher, so the write to the discount box
     * does not feed back. A value that is not a number throws NumberFormatException, which that
     * caller catches.
     */
    public void jisuanzk(){
        if (pg != null) {
            String newprice = et_print_inputnewprice.getText().toString().trim();
            if (newprice.length() > 0){
                double d = Double.parseDouble(newprice) / Double.parseDouble(pg.getPGSJ());
                et_print_inputnewzk.setText(String.format("",d));
            }else{
                System.out.println("还没录入新售价！");
            }
        }else{
            System.out.println("还没获取到商品资料！");
        }
    }


    //折扣 TextWatcher 初始化（折扣 → 新售价）
    private void setupZkWatcher() {
        zkWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (isSyncing) return;
                jisuanNewPriceByZk();
            }
        };
        et_print_inputnewzk.addTextChangedListener(zkWatcher);
    }

    //折扣 → 新售价（反向计算，含防呆）
    public void jisuanNewPriceByZk() {
        if (pg == null) return;
        DiscountPriceCalculator.Result r =
                DiscountPriceCalculator.reverse(et_print_inputnewzk.getText().toString(), pg.getPGSJ());
        isSyncing = true;
        try {
            if (r.kind == DiscountPriceCalculator.Kind.OK) {
                et_print_inputnewzk.setError(null);
                et_print_inputnewprice.setText(r.price);
                et_print_inputnewprice.setError(null);
            } else if (r.kind == DiscountPriceCalculator.Kind.REJECTED) {
                et_print_inputnewprice.setText("");
                et_print_inputnewzk.setError(r.message);
            }
        } finally { isSyncing = false; }
    }

    /**
     * Shapes price input: it caps the length, cuts extra decimals, fixes a bare '.' and a leading
     * zero, and limits values above max. It then recalculates the discount. Passing -1 for both
     * min and max turns off the range check.
     */
    public class MyTextWatcher implements TextWatcher {

        private static final String Zero = "0";
        private static final String Period = ".";

        private EditText editText;
        private int totalDigits;
        private int decimalDigits;
        private double min, max;

        private static final int DEFAULT_DECIMAL_DIGITS = 2;

        /**
         * The arguments are decimal places, total length, min and max. A null box or a
         * non-positive digit count throws at once, so a badly built watcher is never attached.
         */
        MyTextWatcher(EditText editText, int decimal_digits, int total_Digits, double min_value, double max_value) {
            if (editText == null) {
                throw new RuntimeException("editText can not be null");
            } else {
                this.editText = editText;
                if (total_Digits <= 0) {
                    throw new RuntimeException("");
                } else if (decimal_digits <= 0) {
                    throw new RuntimeException("小数位数必须大于0");
                } else {
                    this.totalDigits = total_Digits;
                    this.decimalDigits = decimal_digits;
                    this.min = min_value;
                    this.max = max_value;
                }
            }
        }

        /**
         * Applies only when both bounds are set. A number above max is replaced with the text of
         * max, so with max 12.5 typing 13 becomes "12.5". Text that is not a number is left for
         * afterTextChanged.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (start >= 0) {
                if (this.min != -1.0D && this.max != -1.0D) {
                    try {
                        double input = Double.parseDouble(s.toString());
                        if (input > this.max) {
                            editText.setText(String.valueOf(this.max));
                        } else if (input < this.min) {
                            String.valueOf(this.min);
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }

        /**
         * The watcher detaches itself before its own replace calls so they do not run it again,
         * and reattaches in finally even if one throws. The length filter is set again on each
         * edit and replaces any other filters on the box.
         */
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            try {
                this.editText.removeTextChangedListener((TextWatcher)this);
                this.editText.setFilters(new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(this.totalDigits))});
                // Cuts extra decimals: with two decimal places, "3.456" has the dot at index 1 and
                // three digits after it, so it is cut to substring(0, 4), giving "3.45".
                if (text.contains(".") && text.length() - 1 - text.indexOf(".") > this.decimalDigits) {
                    text = text.substring(0, text.indexOf(".") + this.decimalDigits + 1);
                    s.replace(0, s.length(), text.trim());
                }

                // A lone "." becomes "0." so the text can still parse as a number.
                if (text.trim().equals(".")) {
                    text = "0" + text;
                    s.replace(0, s.length(), text.trim());
                }

                // A leading zero not followed by '.' collapses the text to "0", so "05" becomes
                // "0" while "0.5" is kept.
                if (text.startsWith("0") && text.trim().length() > 1 && !text.substring(1, 2).equals(".")) {
                    s.replace(0, s.length(), "0");
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.editText.addTextChangedListener((TextWatcher)this);
            }
            // ✅ 同步刷新折扣（只在不在同步时触发，避免和反向写法打架）
            if (!isSyncing) {
                isSyncing = true;
                try {
                    jisuanzk();      // 价格 → 折扣（原逻辑）
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    isSyncing = false;
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    }

    /**
     * The lookup signature covers only userid, the constant and the timestamp, unlike the submit.
     * The store id is cut to three characters the same way.
     */
    public void chaGoodsList(String code){
        String userid = pref.getString("userid",null);
        String times = String.valueOf(System.currentTimeMillis());
        String sign = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + times);

        Map map = new HashMap();
        map.put("mktid", tv_print_input_mkt.getText().toString().trim().substring(0,3));
        map.put("userid", userid);
        map.put("code", code);
        map.put("timesamp", times);
        map.put("signature", sign);

        //输出json字符串
        String jsonStr = JSON.toJSONString(map);

        SymmetricCrypto sc= SecureUtil.aes(new byte[]{});
        String str1 = sc.encryptHex(jsonStr);

        // 上传任务
        String url = "";
        OkHttpUtils.post().url(url).addParams("str", str1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), "未找到数据！", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                // A "success" reply carries a JSON array of goods in its second field. Any other
                // first field, or a network error, shows the same not-found toast.
                String[] str = response.split(";");
                if (str[0].equals("success")) {
                    showChoselist(str[1]);;
                }else{
                    Toast.makeText(getContext(), "未找到数据！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * fastjson turns the array into ppgoods. Each list label joins name, id, barcode, price and
     * unit, and an empty array opens a dialog with no rows.
     */
    public void showChoselist(String response){
        List<ppgoods> list = JSON.parseArray(response, ppgoods.class);
        final String[] items = new String[list.size()];
        for(int i=0; i<list.size(); i++){
            items[i] = "" + list.get(i).getPGCNAME() + "" + list.get(i).getPGGDID() + "" + list.get(i).getPGBARCODE() + "" + list.get(i).getPGSJ() + "" + list.get(i).getPGUNIT() + "";
        }

        new AlertDialog.Builder(getActivity()).setTitle("")//设置对话框标题
                .setItems(items, new DialogInterface.OnClickListener() {//设置一个下拉的列表选择项
                    public void onClick(DialogInterface dialog, int which) {

                        // The picked goods become pg, the goods details are shown and the entry
                        // block is made visible.
                        pg = null;
                        pg = list.get(which);
                        tv_print_inputgdinfo.setText(pg.getPGCNAME() + "" + pg.getPGSJ()+"" + pg.getPGUNIT());
                        ll_print_input_layout.setVisibility(View.VISIBLE);

                        // ★ 防止旧监听残留计算
                        if (newPriceWatcher != null) {
                            et_print_inputnewprice.removeTextChangedListener(newPriceWatcher);
                        }
                        // 清空，避免脏数据
                        isSyncing = true;
                        try {
                            et_print_inputnewprice.setText("");
                            et_print_inputnewzk.setText("");
                            et_print_inputnewprice.setError(null);
                            et_print_inputnewzk.setError(null);
                        } finally {
                            isSyncing = false;
                        }

                        // ★ 重新绑定详版 MyTextWatcher（新价 ↔ 折扣 双向）
                        newPriceWatcher = new MyTextWatcher(et_print_inputnewprice, 2, 6, 2, Double.parseDouble(pg.getPGSJ()));
                        et_print_inputnewprice.addTextChangedListener(newPriceWatcher);
                    }
                }).create().show();


    }


    /**
     * 选择日期
     */
    private void choseDate() {
        /**
         * 获取系统当前时间，以此来设置日期选择器的默认显示日期
         */
        Calendar calendar = Calendar.getInstance();

        // The picker always opens on today, not on the end date currently shown.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Date date = null;

                        // DatePicker months start at zero, hence month+1. The string has no zero
                        // padding, so month 2 and day 5 give "-3-5", which parsing and formatting
                        // turn into "-03-05".
                        String str=year+"-"+(month+1)+"-"+day;

                        DateFormat    sdf= new SimpleDateFormat("yyyy-MM-dd");
                        try {

                            date=sdf.parse(str);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = formatter.format(date);
                        tv_print_inputenddate.setText(dateStr);
                    }
                }, year, month, day);
        dialog.show();
    }


    private void chosemkt(){
        // The split entries are copied into a list because the search dialog takes a List.
        final String[] str = mktlist.split(",");
        final List<String> stringList = new ArrayList<>();
        for(int i=0; i<(str.length); i++) {
            stringList.add(str[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(stringList);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(final String entity) {
                // The trimmed entry is both shown and saved as mkt_mychose, so initView brings it
                // back next time; commit writes it to storage before returning.
                tv_print_input_mkt.setText(entity.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", entity.trim());
                editor.commit();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());//这里是设置显示的宽高X,Y（按比例）
    }

}
