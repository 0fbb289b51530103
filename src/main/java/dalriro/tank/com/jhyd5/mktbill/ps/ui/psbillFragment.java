/*
 * Shows the distribution receipt bills (BALLOTHEAD, each holding BALLOTDETAIL goods lines) for a
 * chosen store, date, group and status, and lets the user record received quantities and print
 * bills. The query button builds a signed parameter map, AES-encrypts its JSON into one "str" form
 * field and posts it. A successful CommonResponse's data is parsed by showList into a
 * psbillListAdapter, and each bill row nests a psitemAdapter for its goods lines. Printing goes
 * through showPrintPicker to BillPrintPickerDialog and then PsBillPrinter, which marks each
 * printed bill in PrintedBillStore and refreshes the list so its badge appears. initView must run
 * first, because it sets context, pref, printer and printedStore, which every later method uses.
 */
package dalriro.tank.com.jhyd5.mktbill.ps.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.mktbill.ps.PrintedBillStore;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillPrinter;
import dalriro.tank.com.jhyd5.mktbill.ps.PsBillTicketFormatter;
import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTDETAIL;
import dalriro.tank.com.jhyd5.mktbill.ps.entity.BALLOTHEAD;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class psbillFragment extends Fragment {

    private RecyclerView rv_psbill_list;
    private AppCompatImageView ac_psbill_back;

    private TextView tv_psbill_mkt;
    private TextView tv_psbill_date;
    private EditText et_psbill_gdname;
    /**
     * Starts as "all", so a query sent before the spinner reports a selection carries the same
     * value as the spinner's first entry; the listener then overwrites it with GZ_IDS[position].
     */
    private Spinner sp_psbill_gz; private String choseGz = "all";
    private Spinner sp_psbill_status; private String choseStatus="all";
    private TextView btn_psbill_cha;
    private TextView btn_psbill_printall;

    /**
     * Comma-separated store list read from the "usermkt" preference; initView and chosemkt both
     * split it on commas to get the selectable stores.
     */
    private String mktlist = "";
    private ProgressDialog mProgress;
    private Context context;
    private SharedPreferences pref;
    /**
     * Replaced by showList on each successful query and read by the print-all button, so print-all
     * works on the latest result, or on this empty list before any query has succeeded.
     */
    private List<BALLOTHEAD> dataList = new ArrayList<>();
    private psbillListAdapter listAdapter;

    private PsBillPrinter printer;
    private PrintedBillStore printedStore;

    /**
     * Display names for the group spinner, index-aligned with GZ_IDS (25 entries each); position i
     * in the spinner selects GZ_IDS[i], so both arrays must be edited together.
     */
    private static final String[] GZ_NAMES = new String[]{
            "","","","","","","","","",
            "","","","","","","","",
            "","","","","","","",""
    };
    /**
     * Group ids sent as "mfid"; entry 0 is "all", matching the default of choseGz.
     */
    private static final String[] GZ_IDS =new String []{
            "all","0110","0120","0121","0122","0123","0111","0112","0113",
            "0114","0116","0117","0220","0221","0222","0223","0331","0332",
            "0333","0334","0335","0336","","0115","0118"
    };


    /**
     * Inflates the bill list layout and wires every widget through initView before returning the
     * view, so all fields are set by the time the fragment is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ps_billlist,container,false);
        initView(inflate);

        return inflate;
    }

    public void initView(View view) {
        context = getActivity();
        // Supplies the saved store list, user id, user name and the last chosen store used
        // throughout this fragment.
        pref =  context.getSharedPreferences("", Context.MODE_PRIVATE);

        ac_psbill_back = view.findViewById(R.id.ac_psbill_back);

        tv_psbill_mkt = view.findViewById(R.id.tv_psbill_mkt);
        rv_psbill_list = view.findViewById(R.id.rv_psbill_list);
        ac_psbill_back = view.findViewById(R.id.ac_psbill_back);
        sp_psbill_gz = view.findViewById(R.id.sp_psbill_gz);
        sp_psbill_status = view.findViewById(R.id.sp_psbill_status);
        tv_psbill_date = view.findViewById(R.id.tv_psbill_date);
        btn_psbill_cha = view.findViewById(R.id.btn_psbill_cha);
        et_psbill_gdname = view.findViewById(R.id.et_psbill_gdname);
        btn_psbill_printall = view.findViewById(R.id.btn_psbill_printall);

        // 打印器 + 本地已打印状态库
        printer = new PsBillPrinter(this);
        // The store is built on the application instance rather than the activity, and is later
        // queried by bill number for each row's printed badge.
        printedStore = new PrintedBillStore(
                new PrintedBillStore.AndroidStore(MyApplication.getInstance()));

        //全部打印
        btn_psbill_printall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current dataList with preselectUnprinted false, unlike the per-row
                // print button, which preselects unprinted bills.
                showPrintPicker(dataList, false);
            }
        });

        //查询按钮点击
        btn_psbill_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads store, date, group, goods name and status at click time, so changing a
                // filter has no effect until the button is pressed again.
                getPSBillList();
            }
        });

        //后退按钮点击
        ac_psbill_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        //设置门店
        mktlist = pref.getString("usermkt", null);

        // With no saved choice, the first entry of the comma-separated list becomes the displayed
        // store.
        String [] mktlistie = mktlist.split(",");

        // "null" is used as the default, so an absent "mkt_mychose" key and the literal text
        // "null" both fall back to the first store.
        String mychose = pref.getString("mkt_mychose","null");
        if (mychose.equals("null")) {
            tv_psbill_mkt.setText(mktlistie[0]);
        } else {
            tv_psbill_mkt.setText(mychose);
        }
        tv_psbill_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        //设置日期
        Calendar instancel = Calendar.getInstance();
        // Today's date, formatted yyyy-MM-dd, is the default query date until the date picker
        // changes it.
        instancel.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String saledate = sdf.format(instancel.getTime());
        tv_psbill_date.setText(saledate);
        tv_psbill_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseedate();
            }
        });

        //设置供组
        ArrayAdapter<String> gzadapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_drop_down_shape, GZ_NAMES);
        sp_psbill_gz.setAdapter(gzadapter);
        sp_psbill_gz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the group id; for example, position 1 sends "0110".
                choseGz = GZ_IDS[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //设置单据状态
        String [] statusstrarry = new String[]{"","","",""};
        // Status ids aligned by index with the four spinner entries; choseStatus keeps "all" until
        // the spinner reports a selection.
        String [] statusidarr = new String[]{"","","",""};
        ArrayAdapter<String> statusadapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_drop_down_shape, statusstrarry);
        sp_psbill_status.setAdapter(statusadapter);
        sp_psbill_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                choseStatus = statusidarr[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * 读取配送收货单
     */
    public void getPSBillList() {
        // Both callbacks below call stopProgress, so the dialog closes on success, on error and on
        // an empty response.
        showProgress();
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature is the MD5 of userid, a fixed middle string and the timestamp, and the
        // same timestamp is sent as "timesamp", so each signature travels with the value it was
        // built from.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SECRET_PLACEHOLDER" + timesamp);

        Map<String, String> map = new HashMap<>();
        // The store id is the first three characters of the displayed store text, so store entries
        // are expected to start with a three-character code.
        map.put("mktid", tv_psbill_mkt.getText().toString().trim().substring(0, 3));
        map.put("userid", userid);
        map.put("date",tv_psbill_date.getText().toString().trim());
        map.put("mfid",choseGz);
        map.put("gdname", et_psbill_gdname.getText().toString().trim());
        map.put("status",choseStatus);
        map.put("psflag","1");
        map.put("timesamp", timesamp);
        map.put("signature", signature);

        String jsonparam = JSON.toJSONString(map);
        // The whole map is serialized to JSON and AES-encrypted to a hex string, which becomes the
        // single "str" form field.
        String Xjsonparam = SecureUtil.aes(new byte[]{}).encryptHex(jsonparam);

        OkHttpUtils.post()
                .url("")
                .addParams("str", Xjsonparam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        rv_psbill_list.setVisibility(View.GONE);
                        showToast(context, "" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String badata = "";
                        // A list is shown only when the body is non-empty, parses to a
                        // CommonResponse, reports success and has non-null data; every other case
                        // hides the list and shows a message.
                        if (response != null && !response.isEmpty()) {
                            try {
                                CommonResponse ballresponse = JSON.parseObject(response, CommonResponse.class);
                                if (ballresponse != null && ballresponse.isSuccess() && ballresponse.getData() != null) {
                                    rv_psbill_list.setVisibility(View.VISIBLE);
                                    // The data object's toString is handed to showList, which
                                    // parses it as a JSON array of BALLOTHEAD.
                                    badata = ballresponse.getData().toString();
                                    showList(badata);
                                } else {
                                    rv_psbill_list.setVisibility(View.GONE);
                                    // Uses the server's message when parsing produced an object;
                                    // if parsing returned null, it uses a fixed text.
                                    showToast(context, ballresponse != null ? ballresponse.getMessage() : "\u6ca1\u6709\u8bfb\u53d6\u5230\u6570\u636e\uff01");
                                }
                            } catch (Exception e) {
                                // A parse or rendering exception shows a toast and leaves the
                                // list's visibility as it was.
                                showToast(context, "");
                            }
                        } else {
                            showToast(context, "\u6ca1\u6709\u8bfb\u53d6\u5230\u6570\u636e\uff01");
                            rv_psbill_list.setVisibility(View.GONE);
                        }
                    }
                });
    }
    private void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    //配送单列表：
    public void showList(String bilistjsonstr) {

        // Stores the parsed list in dataList, so print-all and the rows share the same objects,
        // then resets each bill's isopen flag and builds a new adapter for every query.
        List<BALLOTHEAD> balllist = JSON.parseArray(bilistjsonstr, BALLOTHEAD.class);
        dataList = balllist;
        //设置列表为闭合状态：(配送单展开标记)
        for (int z=0;z<balllist.size();z++) {
            balllist.get(z).setIsopen("");
        }
        //顶部列表：
        listAdapter = new psbillListAdapter(R.layout.item_psbill_head, balllist);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_psbill_list.setLayoutManager(manager);
        rv_psbill_list.setAdapter(listAdapter);

    }

    /**
     * 打印配送单：弹出打印选择面板（可选纸宽），
     * 确认后用打印器打印并记录已打印状态。
     */
    private void showPrintPicker(List<BALLOTHEAD> bills, boolean preselectUnprinted) {
        // getActivity returns null once the fragment is detached; the method then returns without
        // opening the picker.
        final FragmentActivity activity = getActivity();
        if (activity == null) return;
        final SharedPreferences prefs =
                MyApplication.getInstance().getSharedPreferences("printConfiguration",
                        Context.MODE_PRIVATE);
        // Paper width is kept in the "printConfiguration" preferences with a default of 50, and
        // the picker opens on that value.
        int pw = prefs.getInt("billPaperWidth", 50);
        final String mktname = tv_psbill_mkt.getText().toString().trim();
        BillPrintPickerDialog.show(activity, bills, PsBillTicketFormatter.BillType.PS,
                printedStore, pw, preselectUnprinted,
                new BillPrintPickerDialog.Callback() {
                    @Override
                    public void onConfirm(List<BALLOTHEAD> selected, int paperWidthMm) {
                        // Saves the confirmed width, so the next picker opens on the width used
                        // last.
                        prefs.edit().putInt("billPaperWidth",
                                paperWidthMm).apply();
                        // The printer calls onPrinted once per bill; each call records the bill
                        // number with the current time and redraws the list so the printed badge
                        // from printedStore shows up.
                        printer.print(selected, mktname, PsBillTicketFormatter.BillType.PS,
                                paperWidthMm, new PsBillPrinter.OnPrinted() {
                                    @Override
                                    public void onPrinted(BALLOTHEAD b) {
                                        printedStore.markPrinted(b.getBahbillno(),
                                                System.currentTimeMillis());
                                        if (listAdapter != null) listAdapter.notifyDataSetChanged();
                                    }
                                });
                    }
                });
    }

    /**
     * 配送商品收货记录
     */
    public void commitRecord(BALLOTDETAIL ballotdetail, TextView tvb) {

        // Uses the same signing and AES wrapping as getPSBillList. The caller has already set shsl
        // on ballotdetail, so the serialized "billdetail" carries the entered quantity.
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(userid + "SIGN_SECRET_PLACEHOLDER" + timesamp);

        Map<String, String> map = new HashMap<>();
        map.put("mktid", tv_psbill_mkt.getText().toString().trim().substring(0, 3));
        map.put("userid", userid);
        map.put("username", username);
        map.put("billdetail", JSON.toJSONString(ballotdetail));
        map.put("timesamp", timesamp);
        map.put("signature", signature);

        String jsonparam = JSON.toJSONString(map);
        jsonparam = SecureUtil.aes(new byte[]{}).encryptHex(jsonparam);

        OkHttpUtils.post()
                .url("http://billserver.example:10186/jhyd/workflow/erp/ps_commitgoodsrecord")
                .addParams("str", jsonparam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(context, "" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        if (response!= null && !response.isEmpty()) {
                            try {
                                CommonResponse ballresponse = JSON.parseObject(response, CommonResponse.class);
                                // A body that parses to null shows a one-second auto-closing
                                // dialog and stops there.
                                if (ballresponse == null) {
                                    showAutoDismissDialog(1000, "", "");
                                    return;
                                }
                                // On success, the TextView passed by the goods row, its remark
                                // view, is made visible and filled with the user name, user id and
                                // the current time from DateUtil.now().
                                if (ballresponse.isSuccess()) {
                                    tvb.setVisibility(View.VISIBLE);
                                    tvb.setText(username + "" + userid+""+ DateUtil.now());
                                }
                                // The dialog text prefers the response data as text and falls back
                                // to the server message when data is null or empty.
                                String message = ballresponse.getData() == null ? "":ballresponse.getData().toString();
                                message = message.isEmpty()?ballresponse.getMessage():message;
                                showAutoDismissDialog(1000, "", message);
                            } catch (Exception e) {
                                showToast(context, "");
                            }
                        } else {
                            showToast(context, "\u6ca1\u6709\u8bfb\u53d6\u5230\u6570\u636e\uff01");
                        }
                    }
                });



    }

    /**
     * 单据列表适配器：
     */
    class psbillListAdapter extends BaseQuickAdapter<BALLOTHEAD, BaseViewHolder> {

        public psbillListAdapter(int layoutResId, List<BALLOTHEAD> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BALLOTHEAD item) {
            // Row numbers are one-based: adapter position 0 is shown as 1.
            helper.setText(R.id.tv_psbitem_xh,helper.getAbsoluteAdapterPosition()+1+"");
            //单据标志 以及改变一些其他状态：
            helper.setText(R.id.tv_psbitem_bahbillno, item.getBahbillno());
            helper.setText(R.id.tv_psbitem_status, item.getBahflagdetail());
            // Combines shipped quantity, shipped amount and the number of goods lines into one
            // summary text.
            helper.setText(R.id.tv_psbitem_slje,"" + item.getFhsl() + "" + item.getFhje() + "" + item.getDlist().size());
            List<BALLOTDETAIL> dlist = item.getDlist();
            String gdstr = "";
            // With three or more lines, only the first three names are joined, followed by the
            // total count; for example, lines A to E give "A,B,C" with 5. Otherwise all names are
            // joined.
            if (dlist.size()>2) {
                for(int z=0;z<3;z++) {gdstr = gdstr+dlist.get(z).getBadname()+",";}
                gdstr = gdstr.substring(0, gdstr.length() - 1) + "" + dlist.size() + "";
            } else {
                for(int z=0;z<dlist.size();z++) {gdstr = gdstr+dlist.get(z).getBadname()+",";}
                // Math.max keeps the substring end at 0 when dlist is empty and gdstr is still "",
                // so no trailing comma is removed.
                gdstr = gdstr.substring(0, Math.max(gdstr.length() - 1, 0)) + "" + dlist.size() + "";
            }

            helper.setText(R.id.tv_psbitem_gdstr,gdstr);
            helper.setText(R.id.tv_psbitem_remark,item.getBahmemo());

            TextView  tv_psbitem_lookmore = helper.getView(R.id.tv_psbitem_lookmore);

            TextView tv_close = helper.getView(R.id.tv_dia_psbill_close);

            LinearLayout ll_psbitem_detail =  helper.getView(R.id.ll_psbitem_detail);

            // Expands or collapses the detail panel depending on the item's isopen value, and
            // stores the new value on the item itself.
            tv_psbitem_lookmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.getIsopen().equals("")) {
                        tv_psbitem_lookmore.setText("");
                        ll_psbitem_detail.setVisibility(View.VISIBLE);
                        item.setIsopen("");
                    } else {
                        tv_psbitem_lookmore.setText("");
                        ll_psbitem_detail.setVisibility(View.GONE);
                        item.setIsopen("");
                    }
                }
            });

            // Closing always hides the panel and resets the label and the isopen value, whatever
            // the current state.
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_psbitem_detail.setVisibility(View.GONE);
                    tv_psbitem_lookmore.setText("");
                    item.setIsopen("");
                }
            });

            //单张单据打印按钮——弹出打印选择面板
            ImageView iv_psbitem_print= helper.getView(R.id.iv_psbitem_print);
            // Wraps the single bill in a one-element list and asks the picker to preselect
            // unprinted bills.
            iv_psbitem_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    java.util.List<BALLOTHEAD> one = new java.util.ArrayList<>();
                    one.add(item);
                    showPrintPicker(one, true);
                }
            });

            //已打印角章
            TextView tvpp = helper.getView(R.id.tv_psbitem_printed);
            // The badge text comes from printedStore by bill number; an empty badge hides the
            // view, so bills never printed show no mark.
            String badge = printedStore.badge(item.getBahbillno());
            tvpp.setText(badge);
            tvpp.setVisibility(badge.isEmpty() ? View.GONE : View.VISIBLE);


            RecyclerView rv_dia_psbill_billlist = helper.getView(R.id.rv_dia_psbill_billlist);

            // A new goods adapter and layout manager are set on every bind, so the nested list
            // always shows the bound bill's dlist.
            psitemAdapter psitemadapter = new psitemAdapter(R.layout.item_psbill_billdetail, item.getDlist());
            rv_dia_psbill_billlist.setLayoutManager(new LinearLayoutManager(context));
            rv_dia_psbill_billlist.setAdapter(psitemadapter);
        }
    }

    /**
     * 商品ITEM适配器
     */
    class psitemAdapter extends BaseQuickAdapter<BALLOTDETAIL, BaseViewHolder> {

        public psitemAdapter(int layoutResId, List<BALLOTDETAIL> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BALLOTDETAIL item) {
            // Row number, name, barcode with goods id, shipped quantity with unit, and unit price
            // with amount are built from the BALLOTDETAIL fields.
            helper.setText(R.id.tv_item_psbill_rowno, item.getBadrowno() + "");
            helper.setText(R.id.tv_item_psbill_gdname, item.getBadname());
            helper.setText(R.id.tv_item_psbill_code, "" + item.getBadbarcode() + "" + item.getBadgdid());
            helper.setText(R.id.tv_item_psbill_fhsl, "" + item.getBadfhsl() + item.getBadunit() + "" + item.getBadhsjj() + "" + item.getBadhsjjje() + "");
            EditText et_item_psbill_shsl = helper.getView(R.id.et_item_psbill_shsl);
            // Pre-fills the receive field with any quantity already stored on the item.
            et_item_psbill_shsl.setText(item.getShsl());

            TextView tv_item_psbill_remark = helper.getView(R.id.tv_item_psbill_remark);
            // A non-empty operator means a receipt was already recorded; the remark then shows
            // that operator and time, otherwise it is hidden.
            if (item.getOpr().length()>0)  {
                tv_item_psbill_remark.setVisibility(View.VISIBLE);
                tv_item_psbill_remark.setText(item.getOpr() + "" + item.getOprtime());
            } else {
                tv_item_psbill_remark.setVisibility(View.GONE);
            }
            //这里有个点击事件 记录当前商品的收货数量
            TextView tv_item_psbill_record = helper.getView(R.id.tv_item_psbill_record);

            tv_item_psbill_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Empty input is rejected before any parsing.
                  String snumstr =  et_item_psbill_shsl.getText().toString().trim();
                  if (snumstr.equals("")) {
                      showToast(context,"");
                      return;
                  }
                  //检查：
                    double snum =0;
                    double fnum = 0;
                  try {
                      // A received quantity that does not parse as a number is rejected with a
                      // toast.
                      snum = Double.parseDouble(snumstr);
                  } catch (NumberFormatException e) {
                      showToast(context,"\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57\uff01");
                      return;
                  }
                    // The shipped quantity badfhsl is stored as text, so it is trimmed and parsed
                    // too; if it is not numeric, the record is refused.
                    String fhsl = item.getBadfhsl().trim();
                    try {
                        fnum = Double.parseDouble(fhsl);
                    } catch (NumberFormatException e) {
                        showToast(context,"");
                        return;
                    }
                    // Only quantities up to the shipped amount are accepted: shipped "10" accepts
                    // "10" but rejects "12". shsl is set on the item before commitRecord
                    // serializes it.
                    if (snum<=fnum) {
                        item.setShsl(snumstr);
                        commitRecord(item, tv_item_psbill_remark);
                    } else {
                        showToast(context,"\u6536\u8d27\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e\u53d1\u8d27\u6570\u91cf\uff01");
                        return;
                    }
                }
            });
        }
    }

    private void choseedate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年月日时分秒
        // The picker's month is zero-based; onDateSet adds 1 to it before building the text.
        int month = cal.get(Calendar.MONTH);//获取到的月份是从0开始计数
        int day = cal.get(Calendar.DAY_OF_MONTH);
        //创建日期选择控件
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Builds unpadded text such as "Y-3-5" from month 2 and day 5; parsing it and
                // formatting again with yyyy-MM-dd pads it to "Y-03-05", the form used by the
                // default date.
                String dateString = year + "-" + (month + 1) + "-" + dayOfMonth;
                Date date = null;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = sdf.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                String saledate = sdf.format(date);
                tv_psbill_date.setText(saledate);
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Shows a non-cancelable dialog that a CountDownTimer dismisses once millis have elapsed; the
     * one-second tick does nothing, so only onFinish matters.
     */
    private void showAutoDismissDialog(long millis, String i, String string) {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(i)
                .setMessage(string)
                .setCancelable(false)
                .create();
        dialog.show();

        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        }.start();
    }

    private void chosemkt() {
        // Splits the field into a local list of the same name, which shadows the field inside this
        // method.
        String [] mktlistie = mktlist.split(",");
        List<String> mktlist = new ArrayList<>();
        for (int i=0;i<mktlistie.length;i++) {
            mktlist.add(mktlistie[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(mktlist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String itemObj) {
                tv_psbill_mkt.setText(itemObj.trim());
                SharedPreferences.Editor editor = pref.edit();
                // Saves the choice under "mkt_mychose", which initView reads next time; commit
                // writes it synchronously.
                editor.putString("mkt_mychose",itemObj.trim());
                editor.commit();
            }
        });
        // Shows the dialog and passes the factors 0.8 and 0.9 with the activity to
        // setDialogWindowAttr.
        builder.show().setDialogWindowAttr(0.8,0.9,getActivity());
    }

    @Override
    public void onResume() {
        // When the fragment returns to the foreground, the printer is asked to send any pending
        // content if it is connected; the null check covers a resume before initView has run.
        super.onResume();
        // 回到前台时，若打印机已连接则发送待打印内容
        if (printer != null) printer.resumePendingIfConnected();
    }

    private void showProgress() {
        // The progress dialog is cancelable, so the user can dismiss it before the request
        // finishes.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        // Relies on showProgress having run first, because mProgress is null until then.
        mProgress.cancel();
    }
}
