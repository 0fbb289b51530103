/*
 * Looks up a product by a typed or scanned barcode and prints shelf price labels for it on a
 * connected label printer. A lookup posts a signed, AES-encrypted JSON request. The reply is split
 * into a status and a JSON array: one match opens an editable confirm dialog, and any other count
 * opens a chooser first. Template 4 uses getPopGoods with printPriceInfo records, and the other
 * templates use getWjqGoods with zcspPriceInfo records. The template and its paperType live in
 * fields that are restored from preferences and read again when pages are drawn. printLabel resets
 * the job state, and the printer SDK callbacks then pull page data through
 * generatePrintDataIfNeeded as buffer space frees.
 */
package dalriro.tank.com.jhyd5.print.xhq.ui.wjq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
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
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogFragment;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.bean.popGdDetail;
import dalriro.tank.com.jhyd5.print.bean.popGdHead;
import dalriro.tank.com.jhyd5.print.bean.printPriceInfo;
import dalriro.tank.com.jhyd5.print.bean.printXhqListEntity;
import dalriro.tank.com.jhyd5.print.bean.zcspPriceInfo;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class wjqPrintFragment extends Fragment {

    /**
     * Activity context taken in initView and used for the preferences, toasts and the GPS check.
     */
    private Context context;
    private TextView tv_print_pop_mkt, tv_wjqprint_inputcha;
    private EditText et_wjqprint_inputcode;
    private FloatingActionButton fab_print_pop_byscan;
    /**
     * Preferences opened in initView, holding the market list, last market, last template, user id
     * and saved dialog values; every lookup and the label drawing read them, so initView must run
     * first.
     */
    private SharedPreferences pref;
    private AppCompatImageView aciv_print_pop_back;
    /**
     * Comma-separated markets read from the usermkt preference; its first entry is the default
     * market, and chosemkt offers all of them.
     */
    private String mktlist = "";

    private List<printXhqListEntity> printList = new ArrayList();

    /*----------------------------------------打印参数设置开始---------------------------------------*/
    private ArrayList<String> jsonList, infoList;
    /**
     * Paper type passed to startPrintJob: 1 for template 0 and 2 for templates 1 to 4, always set
     * together with templete in initView and in the radio listener.
     */
    private int paperType = 1;
    /**
     * Print mode and density are passed unchanged to startPrintJob for every job.
     */
    private int printMode = 1;
    private int printDensity = 3;
    /**
     * Job counters: pageCount pages are printed quantity times each, and
     * generatedPrintDataPageCount counts the pages already drawn and committed, which is also the
     * index of the next unused entry in jsonList and infoList.
     */
    private int pageCount, quantity, generatedPrintDataPageCount = 0;
    /**
     * Written into each page's image processing JSON; onResume reloads it from preferences, with
     * 8.0 when unset.
     */
    private Float printMultiple;
    /**
     * Set by the SDK error and cancel callbacks; once either is true, onBufferFree stops producing
     * page data. Both are cleared at the start of each job.
     */
    private boolean isError, isCancel;
    /*----------------------------------------打印参数设置结束---------------------------------------*/
    private int templete = 0;// 0:简易 1：通用 2：贵州 3：会员 4：拥军
    private RadioGroup radio_group_templete;//选择模板
    private static final int REQUEST_CODE_DEFINE = 0x111;         // 自定义扫码界面
    /**
     * Created for each job in printLabel and dismissed by handlePrintResult; onProgress writes the
     * status text into it.
     */
    private MyDialogLoadingFragment fragment;//载入转圈


    public wjqPrintFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout and hands the root to initView, which binds views, restores state and
     * may start a lookup at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_wjqprint, container, false);
        initView(root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the next printed page uses the latest stored multiple; 8.0 is
        // the default when none is stored.
        printMultiple = pref.getFloat("printMultiple", 8.0f);

    }


    /**
     * 初始化页面
     */
    public void initView(View root) {
        // getActivity must be non-null here, since it becomes the context for the preferences and
        // for all later toasts and dialogs.
        context = getActivity();//获取上下文
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        tv_print_pop_mkt = root.findViewById(R.id.tv_print_pop_mkt);
        aciv_print_pop_back = root.findViewById(R.id.aciv_print_pop_back);
        tv_wjqprint_inputcha = root.findViewById(R.id.tv_wjqprint_inputcha);
        et_wjqprint_inputcode = root.findViewById(R.id.et_wjqprint_inputcode);
        radio_group_templete = root.findViewById(R.id.radio_group_templete);
        fab_print_pop_byscan = root.findViewById(R.id.fab_xhqprintbylist_byscan);
        // usermkt must already be stored: a missing value returns null, and the split below would
        // then throw.
        mktlist = pref.getString("usermkt", null);
        String[] mktarry = mktlist.split(",");
        //默认市场
        String mkt = pref.getString("mkt_mychose", "null");
        if (mkt.equals("null")) {
            tv_print_pop_mkt.setText(mktarry[0]);
        } else {
            tv_print_pop_mkt.setText(mkt);
        }
        //选择模板
        int wjq_templete = pref.getInt("wjq_templete_last", 0);
        templete = wjq_templete;
        switch (wjq_templete) {
            case 1:
                radio_group_templete.check(R.id.radio_option_common);
                paperType = 2;
                break;
            case 2:
                radio_group_templete.check(R.id.radio_option_guizhou);
                paperType = 2;
                break;
            case 3:
                radio_group_templete.check(R.id.radio_option_huiyuan);
                paperType = 2;
                break;
            case 4:
                radio_group_templete.check(R.id.radio_option_army);
                paperType = 2;
                break;
            case 0:
            default:
                radio_group_templete.check(R.id.radio_option_simple);
                paperType = 1;
                break;
        }
        // Each selection updates templete and paperType together and saves templete, which
        // initView restores next time. An id outside the switch leaves both fields as they were
        // but still saves the current templete.
        radio_group_templete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_option_simple:
                        templete = 0;
                        paperType = 1;
                        break;
                    case R.id.radio_option_common:
                        templete = 1;
                        paperType = 2;
                        break;
                    case R.id.radio_option_guizhou:
                        templete = 2;
                        paperType = 2;
                        break;
                    case R.id.radio_option_huiyuan:
                        templete = 3;
                        paperType = 2;
                        break;
                    case R.id.radio_option_army:
                        templete = 4;
                        paperType = 2;
                        break;
                }
                pref.edit().putInt("wjq_templete_last", templete).commit();
            }
        });

        // Opens the searchable market picker; the choice supplies the mktid prefix of later
        // lookups.
        tv_print_pop_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        tv_wjqprint_inputcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes shorter than 6 characters are rejected with a toast before any request is
                // sent.
                if (et_wjqprint_inputcode.getText().toString().length() < 6) {
                    Toast.makeText(context, "请输入正确的条码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Template 4 queries getPopGoods, which yields printPriceInfo data; every
                    // other template queries getWjqGoods, which yields zcspPriceInfo data. A typed
                    // code is sent with scantype "hand".
                    if (templete == 4) {
                        getPopGoods(et_wjqprint_inputcode.getText().toString(), "hand");
                    } else {
                        getWjqGoods(et_wjqprint_inputcode.getText().toString(), "hand");
                    }

                }
            }
        });

        aciv_print_pop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes the hosting activity, not only this fragment.
                getActivity().finish();
            }
        });

        fab_print_pop_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner activity starts only after camera permission is granted; its result
                // returns to onActivityResult with REQUEST_CODE_DEFINE.
                PermissionHelper.requestWithPurpose(wjqPrintFragment.this.getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                // 此处作空防护处理
                                if (wjqPrintFragment.this.getActivity() == null) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_DEFINE);
                            }
                        }, PermissionLists.getCameraPermission());
            }
        });


        // Resets the job fields and creates the page lists, so both exist before any print.
        initPrint();


        // A caller can pass a code in print_code to look it up at once, and "aaa" is the default
        // meaning none was passed. getArguments must not return null. This runs after the template
        // restore, so the saved template picks the lookup.
        String code = getArguments().getString("print_code", "aaa");
        getArguments().getString("print_mktid", "aaa");
        if (!code.equals("aaa")) {
            if (templete == 4) {
                getPopGoods(code, "hand");
            } else {
                getWjqGoods(code, "hand");
            }
            // The passed code is also placed in the input box, so the query button can send it
            // again.
            et_wjqprint_inputcode.setText(code);
        }


    }


    /**
     * 扫码返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for REQUEST_CODE_DEFINE are handled; the HmsScan stored under
        // scanResult carries the raw value and the scan type.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_DEFINE) {
            HmsScan obj = (HmsScan) data.getParcelableExtra("scanResult");
            if (obj != null) {
                System.out.println("obj.getScanType()--->" + obj.getScanType());
                String result = obj.getOriginalValue();
                int scantype = obj.getScanType();
                // Scan type 1 only shows a toast and starts no lookup. Any other type sends the
                // raw value with the type number as scantype, so a scanned code is told apart from
                // a typed one, which sends "hand".
                if (scantype == 1) {
                    Toast.makeText(getActivity(), "扫到二维码啦！", Toast.LENGTH_SHORT).show();
                    System.out.println("11111111111111111111111");
                } else if (templete == 4) {
                    getPopGoods(result, scantype + "");
                    System.out.println("2222222222222222222222");
                } else {
                    getWjqGoods(result, scantype + "");
                    System.out.println("3333333333333333333333333");
                }
            }
        }

    }

    /**
     * 获取商品---POP
     */
    public void getPopGoods(String code, String scantype) {
        System.out.println(templete + "");
        String url = "";

        // The signature is the MD5 of the user id, a fixed string and the millisecond timestamp;
        // the same userid and timesamp values go into the request, so the receiver can recompute
        // it.
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String mm = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp);

        Map<String, Object> map = new HashMap<>();
        // mktid is the first three characters of the shown market text, so that text must have at
        // least three characters or substring throws; for example, "101 Central" sends "101".
        map.put("mktid", tv_print_pop_mkt.getText().toString().trim().substring(0, 3));
        map.put("userid", userid);
        map.put("code", code);
        map.put("scantype", scantype);
        map.put("timesamp", timesamp);
        map.put("signature", mm);

        // fastjson serialises the map, hutool's aes builds an AES cipher from the key array, and
        // encryptHex returns the ciphertext as a hex string. That string is the only form field
        // sent, named str.
        String json = JSON.toJSONString(map);
        byte[] key = {};
        SymmetricCrypto aes = SecureUtil.aes(key);
        String str = aes.encryptHex(json);

        // The request runs asynchronously; onResponse receives the whole body as one string.
        OkHttpUtils.post().url(url)
                .addParams("str", str)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                System.out.println(response);
                // The body has the form status;payload. A body without a semicolon is ignored. A
                // status of "success" means the payload is a JSON array of popGdHead; any other
                // status shows the payload as a toast. Only ss[1] is read, so any text after a
                // second semicolon is dropped.
                String[] ss = response.split(";");
                if (ss.length > 1) {
                    if (ss[0].equals("success")) {
                        System.out.println(ss[1]);
                        List<popGdHead> list = JSON.parseArray(ss[1], popGdHead.class);
                        // Exactly one match opens the print dialog directly. Zero or several go to
                        // the chooser, which for an empty array lists no items.
                        if (list.size() == 1) {
                            popGdHead head = list.get(0);
                            // Only the head fields and the first promotion detail are copied. A
                            // head without details leaves the start, end, discount and new price
                            // unset, and showPopGoodsDia then falls back to today's dates.
                            printPriceInfo info = new printPriceInfo();
                            info.setPGCNAME(head.getGdname());
                            info.setPGBARCODE(head.getBarcode());
                            info.setPGSJ(head.getPgsj());
                            info.setPGUNIT(head.getUnit());
                            List<popGdDetail> dl = head.getDlist();
                            if (dl != null && dl.size() > 0) {
                                popGdDetail de = dl.get(0);
                                info.setPPISTARTDATE(de.getPpistartdate());
                                info.setZK(de.getZk());
                                info.setPPINEWSJ(de.getPpinewsj());
                                info.setPPIENDDATE(de.getPpienddate());
                            }
                            showPopGoodsDia(info);
                        } else {
                            showChoseList(list);

                        }


                    } else {
                        Toast.makeText(getActivity(), ss[1], Toast.LENGTH_SHORT).show();
                    }
                }

            }

            // Network and HTTP failures end here with no toast and no retry.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Shows one line per match built from the name, barcode, price and unit. Tapping a line copies
     * that head and its first detail into a printPriceInfo, the same way the single-match path in
     * getPopGoods does.
     */
    public void showChoseList(List<popGdHead> list) {
        String[] itemname = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String pop = "";
            // For the items this branch covers, getDlist must hold at least one detail, because
            // get(0) is read for the new price.
            if (list.get(i).getIspop().equals("")) {
                pop = pop + list.get(i).getDlist().get(0).getPpinewsj() + "" + list.get(i).getUnit();
            }
            itemname[i] = "" + list.get(i).getGdname() + "" + list.get(i).getBarcode() + "" + list.get(i).getPgsj() + "" + list.get(i).getUnit() + pop + "";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setItems(itemname, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        popGdHead head = list.get(which);
                        printPriceInfo info = new printPriceInfo();
                        info.setPGCNAME(head.getGdname());
                        info.setPGBARCODE(head.getBarcode());
                        info.setPGSJ(head.getPgsj());
                        info.setPGUNIT(head.getUnit());
                        List<popGdDetail> dl = head.getDlist();
                        if (dl != null && dl.size() > 0) {
                            popGdDetail de = dl.get(0);
                            info.setPPISTARTDATE(de.getPpistartdate());
                            info.setZK(de.getZk());
                            info.setPPINEWSJ(de.getPpinewsj());
                            info.setPPIENDDATE(de.getPpienddate());
                        }
                        showPopGoodsDia(info);
                    }
                }).create().show();
    }

    /**
     * 获取商品弹窗--POP
     */
    public void showPopGoodsDia(printPriceInfo info) {
        // Dialog for the template-4 label. Fields start from info, missing dates fall back to
        // today, and the print button validates every field before printing one page count times.
        // Editing the new price recomputes the discount through MyTextWatcher.
        System.out.println("" + info == null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dia_print_pop_byhand, null, false);
        builder.setView(view);
        final Dialog Maindialog = builder.create();
        // Today's date in yyyy.MM.dd, the same pattern that chosesdate writes, so typed defaults
        // and picked dates look alike.
        String curDate = DateUtils.getCurrentDate("yyyy.MM.dd");
        EditText et_dia_print_pop_gdname = view.findViewById(R.id.et_dia_print_pop_gdname);
        EditText et_dia_print_pop_barcode = view.findViewById(R.id.et_dia_print_pop_barcode);
        EditText et_dia_print_pop_start = view.findViewById(R.id.et_dia_print_pop_start);
        EditText et_dia_print_pop_end = view.findViewById(R.id.et_dia_print_pop_end);
        EditText et_dia_print_pop_gdsj = view.findViewById(R.id.et_dia_print_pop_gdsj);
        EditText et_dia_print_pop_newsj = view.findViewById(R.id.et_dia_print_pop_newsj);
        EditText et_dia_print_pop_zk = view.findViewById(R.id.et_dia_print_pop_zk);
        EditText et_dia_print_pop_count = view.findViewById(R.id.et_dia_print_pop_count);
        TextView tv_dia_print_pop_close = view.findViewById(R.id.tv_dia_print_pop_close);
        TextView tv_dia_print_pop_print = view.findViewById(R.id.tv_dia_print_pop_print);
        TextView et_dia_print_pop_newsjlabel = view.findViewById(R.id.et_dia_print_pop_newsjlabel);
        if (templete == 4) {
            et_dia_print_pop_newsjlabel.setText("");
        }
        et_dia_print_pop_start.setText(curDate);
        et_dia_print_pop_end.setText(curDate);
        if (info != null) {
            et_dia_print_pop_gdname.setText(info.getPGCNAME());
            et_dia_print_pop_barcode.setText(info.getPGBARCODE());
            et_dia_print_pop_start.setText(info.getPPISTARTDATE());
            et_dia_print_pop_end.setText(info.getPPIENDDATE());
            et_dia_print_pop_gdsj.setText(info.getPGSJ());
            et_dia_print_pop_newsj.setText(info.getPPINEWSJ());
            et_dia_print_pop_zk.setText(info.getZK());
            // When both prices are present, the discount is recomputed from them and replaces the
            // zk value just copied from the server.
            if (info.getPGSJ() != null && info.getPPINEWSJ() != null && info.getPGSJ().length() > 0 && info.getPPINEWSJ().length() > 0) {
                jisuanzk(et_dia_print_pop_gdsj, et_dia_print_pop_newsj, et_dia_print_pop_zk);
            }

        }
        // setText with a null date leaves the box empty, so these checks restore today's date for
        // a missing start or end.
        if (et_dia_print_pop_start.getText().toString().length() < 1) {
            et_dia_print_pop_start.setText(curDate);
        }
        if (et_dia_print_pop_end.getText().toString().length() < 1) {
            et_dia_print_pop_end.setText(curDate);
        }
        // The watcher is attached only when an original price is present. It caps the new price at
        // that original price (the max argument), allows 2 decimals and 6 characters in total, and
        // recomputes the discount after each edit. parseDouble throws if the price box holds a
        // non-number.
        if (et_dia_print_pop_gdsj.getText().toString().length() > 0) {
            MyTextWatcher newsjwatcher = new MyTextWatcher(et_dia_print_pop_newsj, 2, 6, 2, Double.parseDouble(et_dia_print_pop_gdsj.getText().toString()), et_dia_print_pop_gdsj, et_dia_print_pop_zk);
            et_dia_print_pop_newsj.addTextChangedListener(newsjwatcher);
        }

        et_dia_print_pop_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosesdate(et_dia_print_pop_start);
            }
        });

        et_dia_print_pop_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosesdate(et_dia_print_pop_end);
            }
        });

        tv_dia_print_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Maindialog.dismiss();
            }
        });
        // Checks run in the order count, name, barcode, sale price, new price, discount; the first
        // failure shows its toast and stops. A count of 0 or less is rejected, and the count box
        // must hold digits or parseInt throws.
        tv_dia_print_pop_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String gdname = et_dia_print_pop_gdname.getText().toString();
                String barcode = et_dia_print_pop_barcode.getText().toString();
                String start = et_dia_print_pop_start.getText().toString();
                String end = et_dia_print_pop_end.getText().toString();
                String gdsj = et_dia_print_pop_gdsj.getText().toString();
                String newsj = et_dia_print_pop_newsj.getText().toString();
                String zk = et_dia_print_pop_zk.getText().toString();
                String sCount = et_dia_print_pop_count.getText().toString();
                if (sCount.length() < 1) {
                    Toast.makeText(getActivity(), "打印张数不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                int count = Integer.parseInt(sCount);
                if (count < 1) {
                    Toast.makeText(getActivity(), "打印张数不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (gdname.length() < 1) {
                    Toast.makeText(getActivity(), "商品名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (barcode.length() < 1) {
                    Toast.makeText(getActivity(), "条码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (gdsj.length() < 1) {
                    Toast.makeText(getActivity(), "售价不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (newsj.length() < 1) {
                    Toast.makeText(getActivity(), "拥军价不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (zk.length() < 1) {
                    Toast.makeText(getActivity(), "折扣不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }


                // A fresh printPriceInfo is built from the edited fields, so the dialog's values
                // win over the server's. The template-4 drawing branch accepts only this type.
                printPriceInfo info = new printPriceInfo();
                info.setZK(zk);
                info.setPGSJ(gdsj);
                info.setPPINEWSJ(newsj);
                info.setPGCNAME(gdname);
                info.setPPIENDDATE(end);
                info.setPPISTARTDATE(start);
                info.setPGBARCODE(barcode);


                // One page printed count times: printLabel sets the job total to 1 × count, e.g. 3
                // labels for a count of 3.
                printLabel(1, count, info);


            }
        });
        Maindialog.show();

    }

    /**
     * 计算折扣
     */
    public void jisuanzk(EditText gdsj, EditText newsj, EditText zk) {
        // Discount on a ten-point scale, new price divided by original price times 10. Both boxes
        // must hold numbers or parseDouble throws NumberFormatException. An original price of 0
        // gives an infinite or NaN ratio, which new BigDecimal rejects with an exception.
        if (gdsj.getText().toString().trim().length() > 0 && newsj.getText().toString().trim().length() > 0) {

            double ysj = Double.parseDouble(gdsj.getText().toString().trim());

            double nsj = Double.parseDouble(newsj.getText().toString().trim());

            double zhe = nsj / ysj * 10.0;

            // Rounds up to two decimals: the value is cut with RoundingMode.DOWN, and 0.01 is
            // added when the cut removed anything. For example, 2.00 against 3.00 gives 6.666…,
            // cut to 6.66, then 6.67. The result is passed through String.format into zk.
            BigDecimal b = new BigDecimal(zhe);
            BigDecimal bignsj = new BigDecimal(zhe);
            BigDecimal bighalfunit = bignsj.setScale(2, RoundingMode.DOWN);
            // 折扣保留两位小数，有余数则进一位
            zk.setText(String.format("", b.compareTo(bighalfunit) > 0 ? bighalfunit.add(BigDecimal.valueOf(0.01)) : bighalfunit));


        }


    }

    /**
     * 获取商品
     */
    public void getWjqGoods(String code, String scantype) {
        // Sends the same signed, encrypted request as getPopGoods, but the payload is parsed as
        // zcspPriceInfo records for templates 0 to 3.
        String url = "";

        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String mm = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp);

        Map<String, Object> map = new HashMap<>();
        map.put("mktid", tv_print_pop_mkt.getText().toString().trim().substring(0, 3));
        map.put("userid", userid);
        map.put("code", code);
        map.put("scantype", scantype);
        map.put("timesamp", timesamp);
        map.put("signature", mm);

        String json = JSON.toJSONString(map);
        byte[] key = {};
        SymmetricCrypto aes = SecureUtil.aes(key);
        String str = aes.encryptHex(json);

        OkHttpUtils.post().url(url)
                .addParams("str", str)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                System.out.println(response);
                // Uses the same status;payload format as getPopGoods: one record opens the confirm
                // dialog, zero or several open the chooser, and a non-success status shows the
                // payload as a toast.
                String[] ss = response.split(";");
                if (ss.length > 1) {
                    if (ss[0].equals("success")) {
                        System.out.println(ss[1]);
                        List<zcspPriceInfo> list = JSON.parseArray(ss[1], zcspPriceInfo.class);
                        if (list.size() == 1) {
                            showPrintbyHandDia(list.get(0));
                        } else {
                            showChoseGd(list);
                        }


                    } else {
                        Toast.makeText(getActivity(), ss[1], Toast.LENGTH_SHORT).show();
                    }
                }

            }

            // Failures here also end without a toast or a retry.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

    }

    /**
     * One list line per record, built from the name, goods id, barcode, price, unit and member
     * price; a tap opens the confirm dialog for that record.
     */
    public void showChoseGd(List<zcspPriceInfo> list) {

        String[] itemname = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            itemname[i] = "" + list.get(i).getPgcname() + "" + list.get(i).getPggdid() + "" + list.get(i).getPgbarcode() + "" + list.get(i).getPgsj() + "" + list.get(i).getPgunit() + "" + list.get(i).getPghyj() + "" + list.get(i).getPgunit() + "";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setItems(itemname, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        showPrintbyHandDia(list.get(which));
                    }
                }).create().show();
    }


    /**
     * 商品详情确认弹窗
     */
    public void showPrintbyHandDia(zcspPriceInfo info) {
        // Confirm dialog for templates 0 to 3. Fields start from info and stay editable. Printing
        // writes the edited values back into the same info object before printLabel draws it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dia_print_wjq_confirm, null, false);
        builder.setView(view);
        final Dialog Maindialog = builder.create();
        EditText et_dia_print_wjq_gdname = view.findViewById(R.id.et_dia_print_wjq_gdname);
        EditText et_dia_print_wjq_barcode = view.findViewById(R.id.et_dia_print_wjq_barcode);
        EditText et_dia_print_wjq_gdid = view.findViewById(R.id.et_dia_print_wjq_gdid);
        EditText et_dia_print_wjq_price = view.findViewById(R.id.et_dia_print_wjq_price);
        EditText et_dia_print_wjq_hyj = view.findViewById(R.id.et_dia_print_wjq_hyj);
        EditText et_dia_print_pop_unit = view.findViewById(R.id.et_dia_print_pop_unit);
        EditText et_dia_print_pop_spec = view.findViewById(R.id.et_dia_print_pop_spec);
        EditText et_dia_print_wjq_cd = view.findViewById(R.id.et_dia_print_wjq_cd);
        EditText et_dia_print_wjq_wjy = view.findViewById(R.id.et_dia_print_wjq_wjy);
        EditText et_dia_print_wjq_jbdh = view.findViewById(R.id.et_dia_print_wjq_jbdh);
        EditText et_dia_print_wjq_level = view.findViewById(R.id.et_dia_print_wjq_level);
        // A value saved in preferences by an earlier print pre-fills jbdh; "null" marks that
        // nothing was saved.
        String rfiljbdh = pref.getString("", "null");
        if (!rfiljbdh.equals("null")) {
            et_dia_print_wjq_jbdh.setText(rfiljbdh);
        }

        EditText et_dia_print_wjq_count = view.findViewById(R.id.et_dia_print_wjq_count);


        TextView tv_dia_print_wjq_close = view.findViewById(R.id.tv_dia_print_wjq_close);
        TextView tv_dia_print_pop_print = view.findViewById(R.id.tv_dia_print_pop_print);

        if (info != null) {
            //商品名：去掉规格
            et_dia_print_wjq_gdname.setText(removeCharsFromA(info.getPgcname(), info.getGbspec()));
            et_dia_print_wjq_barcode.setText(info.getPgbarcode());
            et_dia_print_wjq_gdid.setText(info.getPggdid());
            et_dia_print_wjq_price.setText(info.getPgsj());
            et_dia_print_pop_unit.setText(info.getPgunit());
            et_dia_print_pop_spec.setText(info.getGbspec());
            et_dia_print_wjq_cd.setText(info.getCdcname());
            et_dia_print_wjq_wjy.setText(info.getLpvalue());
            // getPghyj must not be null here, since equals is called on it; the else branch shows
            // the sale price in the member price box.
            if (!info.getPghyj().equals("")) {
                et_dia_print_wjq_hyj.setText(info.getPghyj());
            } else {
                et_dia_print_wjq_hyj.setText(info.getPgsj());
            }


        }

        tv_dia_print_wjq_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Maindialog.dismiss();
            }
        });
        tv_dia_print_pop_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bluetooth scan and connect plus coarse and fine location must be granted before
                // the count is read and the job starts. If the activity is gone when the grant
                // arrives, nothing happens.
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_bluetooth_print_title,
                        R.string.permission_purpose_bluetooth_print_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                if (getActivity() == null) { // 此处作空防护
                                    return;
                                }
                                String sCount = et_dia_print_wjq_count.getText().toString();
                                if (sCount.length() < 1) {
                                    Toast.makeText(getActivity(), "打印张数不能为空！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                int count = Integer.parseInt(sCount);
                                if (count < 1) {
                                    Toast.makeText(getActivity(), "打印张数不能为0", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // jbdh and unit from the dialog are written to preferences with
                                // commit, which writes synchronously, before the label data is
                                // built.
                                String jbdh = et_dia_print_wjq_jbdh.getText().toString();
                                String unit = et_dia_print_pop_unit.getText().toString();
                                SharedPreferences.Editor edit = pref.edit();
                                edit.putString("", jbdh);
                                edit.putString("", unit);
                                edit.commit();

                                // Edited fields overwrite info, so the label shows what the user
                                // confirmed rather than the server values; level and jbdh come
                                // only from the dialog.
                                info.setJbdh(jbdh);
                                info.setPgcname(et_dia_print_wjq_gdname.getText().toString());
                                info.setPgbarcode(et_dia_print_wjq_barcode.getText().toString());
                                info.setPggdid(et_dia_print_wjq_gdid.getText().toString());
                                info.setPgsj(et_dia_print_wjq_price.getText().toString());
                                info.setPgunit(et_dia_print_pop_unit.getText().toString());
                                info.setGbspec(et_dia_print_pop_spec.getText().toString());
                                info.setCdcname(et_dia_print_wjq_cd.getText().toString());
                                info.setGdlevel(et_dia_print_wjq_level.getText().toString());
                                info.setWjycode(et_dia_print_wjq_wjy.getText().toString());
                                info.setPghyj(et_dia_print_wjq_hyj.getText().toString());

                                // One page printed count times, as in the template-4 dialog.
                                printLabel(1, count, info);

                            }
                        },
                        // 蓝牙打印机所需权限
                        PermissionLists.getBluetoothScanPermission(),
                        PermissionLists.getBluetoothConnectPermission(),
                        PermissionLists.getAccessCoarseLocationPermission(),
                        PermissionLists.getAccessFineLocationPermission());

            }
        });
        Maindialog.show();

    }

    /**
     * ********************************* 开始打印流程 *******************************************
     */

    /**
     * 打印
     *
     * @param pageCount 页码
     * @param quantity  单页打印数量
     * @param dat       打印数据
     */
    private void printLabel(int pageCount, int quantity, Object dat) {

        // obj is captured by the callbacks, so every onBufferFree call draws from the same data.
        Object obj = dat;
        // isConnection returning 0 is the connected case. Any other value shows a toast and opens
        // ConnectPrintActivity without starting a job.
        if (PrintUtil.isConnection() == 0) {
            fragment = new MyDialogLoadingFragment("");
            fragment.show(getParentFragmentManager(), "PRINT");
            // 初始化标签模板和数据
            isError = false;
            // Flags and lists are reset before startPrintJob, so this job's callbacks see none of
            // the previous job's data or errors. List indices restart at 0 to match
            // generatedPrintDataPageCount.
            isCancel = false;
            initPrintData();
            // 打印数据生成条件
            generatedPrintDataPageCount = 0;
            this.pageCount = pageCount;
            this.quantity = quantity;
            // The SDK is told the total number of labels, pages times copies: with pageCount 1 and
            // quantity 3, it expects 3.
            PrintUtil.getInstance().setTotalPrintQuantity(this.pageCount * this.quantity);
            // From here the job runs through callbacks: onBufferFree asks for page data,
            // onProgress reports each printed label, and onError and onCancelJob stop data
            // production.
            PrintUtil.getInstance().startPrintJob(printDensity, paperType, printMode, new PrintCallback() {
                // This single-argument error callback has an empty body; errors that carry a page
                // number go to onError(page, errorCode).
                @Override
                public void onError(int i) {

                }

                @Override
                public void onProgress(int page, int printIndex, HashMap<String, Object> extraData) {
                    // The status text is set through runOnUiThread and is skipped when the
                    // fragment no longer has an activity.
                    String msg = "打印进度:已打印到第" + page + "" + printIndex + "";
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> {
                        fragment.setStateStr(msg);
                    });

                    // The job ends when the last page reports its last copy. With pageCount 1 and
                    // quantity 3, the call with page 1 and printIndex 3 runs endPrintJob and
                    // closes the loading dialog.
                    if (page == wjqPrintFragment.this.pageCount && printIndex == wjqPrintFragment.this.quantity) {
                        PrintUtil.getInstance().endPrintJob();
                        handlePrintResult(fragment, "");
                    }

                }

                @Override
                public void onError(int page, int errorCode) {
                    // An error marks the job, so onBufferFree produces no more data, and then
                    // closes the loading dialog.
                    isError = true;
                    handlePrintResult(fragment, "");
                }

                @Override
                public void onCancelJob(boolean b) {
                    // A cancel only sets the flag, which stops further data production in
                    // onBufferFree.
                    isCancel = true;
                }


                @Override
                public void onBufferFree(int page, int nBufferRemain) {

                    // Nothing is produced after an error or a cancel, or for a page number beyond
                    // the job's pageCount.
                    if (isError || isCancel) {
                        return;
                    }

                    if (page > wjqPrintFragment.this.pageCount) {
                        return;
                    }

                    // nBufferRemain is the number of pages the SDK buffer can take now;
                    // generatePrintDataIfNeeded never produces more than that.
                    generatePrintDataIfNeeded(nBufferRemain, obj);

                }

            });
        } else {
            // 提示：打印机未连接或连接断开，即Toast提示后跳转连接页面
            Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), ConnectPrintActivity.class));
        }
    }

    /**
     * 处理打印结果并关闭加载动画
     *
     * @param fragment      加载动画
     * @param resultMessage 打印结果消息
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String resultMessage) {

        // The activity is checked before posting and again inside the posted block, because it can
        // finish in between; the dismiss and the toast only run on a live activity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, which a late printer callback can cause; an exception from dismissing is only
            // logged.
            if (fragment != null && fragment.isAdded()) {
                try {
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(MyApplication.getInstance(), resultMessage, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 生成打印数据，不超过缓冲区剩余可用张数
     */
    private void generatePrintDataIfNeeded(int nBufferRemain, Object dat) {
        // Draws and commits no more pages than the buffer has room for, and no more than remain.
        // With pageCount 1, nothing generated and nBufferRemain 4, nums is 1: page 0 is drawn and
        // entries 0 to 1 exclusive are committed. Later calls see the counter equal to pageCount
        // and do nothing.
        if (generatedPrintDataPageCount < pageCount) {
            // With nBufferRemain 0, nums is 0: nothing is drawn, empty sublists are committed, and
            // the counter stays put.
            int remaining = pageCount - generatedPrintDataPageCount;
            // The subList ranges rely on the lists holding exactly generatedPrintDataPageCount
            // entries before this step. printLabel's reset and the one-entry-per-page drawing keep
            // that true, so the committed range is exactly the pages just drawn.
            int availableSpace = nBufferRemain;
            // 计算可以生成的页数
            int nums = Math.min(remaining, availableSpace);
            // 生成多页标签打印数据
            generateMultiPagePrintData(generatedPrintDataPageCount, generatedPrintDataPageCount + nums, dat);
            // 提交数据到SDK
            PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + nums),
                    infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + nums));
            // 更新已生成的打印数据张数
            generatedPrintDataPageCount += nums;
        }
    }


    /**
     * 生成多页标签打印数据
     *
     * @param startIndex 起始索引
     * @param endIndex   结束索引
     */
    private void generateMultiPagePrintData(int startIndex, int endIndex, Object dl) {
        // Draws one label per index in [startIndex, endIndex). Each label's JSON is appended to
        // jsonList and its print settings to infoList, keeping one entry per page in each list.
        // The index is not used in the drawing, so every page shows the same data dl.
        for (int j = startIndex; j < endIndex; j++) {
            // 标签纸张尺寸设置
            float width;
            float height;
            int orientation;
            // Template 0 uses a 50 by 30 label at orientation 0; templates 1 to 4 use 75 by 40
            // rotated 180. This matches paperType 1 and 2, which are chosen together with the
            // template.
            if (templete == 0) {
                width = 50;
                height = 30;
                orientation = 0;
            } else {
                width = 75;
                height = 40;
                orientation = 180;
            }
            float lineHeight = (height - 2) / 2;
            // Every text below uses font style 6. Each page then starts from a new empty label of
            // the chosen size, and the draw calls add to it until generateLabelJson reads it out.
            int fontStyle = 6;
            // 绘制空标签:清空图片打印矩阵
            PrintUtil.getInstance().drawEmptyLabel(width, height, orientation, "");
            System.out.println("templete--->" + templete);
            System.out.println("width--->" + width);
            System.out.println("height--->" + height);
            System.out.println("orientation--->" + orientation);

            System.out.println("lineHeight--->" + lineHeight);
            // Prices are formatted with two fixed decimals, so 12.5 becomes 12.50 and 3 becomes
            // 3.00. Each price getter must hold a decimal number, or parseDouble throws inside the
            // SDK callback.
            DecimalFormat df = new DecimalFormat("#####0.00");
            if (templete == 0) {
                // Templates 0 to 3 draw only for zcspPriceInfo data; for any other type the label
                // stays empty but is still added to both lists.
                if (dl instanceof zcspPriceInfo) {
                    zcspPriceInfo info = (zcspPriceInfo) dl;
                    // Small layout: the name at the top left, the price large and bold on the
                    // right, and the barcode below.
                    PrintUtil.getInstance().drawLabelText(2, 2, 20, 8, info.getPgcname(), "", 4.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(22, 3, 4, 5, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(26, 1, 24, 10, df.format(Double.parseDouble(info.getPgsj())), "", 9, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelBarCode(8, 14, 30, 12, 20, info.getPgbarcode(), 5, 0, 2.5f, 0);//绘制条形码
                }
            }
            if (templete == 1) {
                if (dl instanceof zcspPriceInfo) {
                    zcspPriceInfo info = (zcspPriceInfo) dl;
                    // Name across the top and barcode on the left. Below them, in small text, come
                    // the unit with spcs, the spec, the goods id, and the origin with wjycode. The
                    // sale price sits large and bold on the right, with jbdh at the bottom right.
                    PrintUtil.getInstance().drawLabelText(4, 10, 60, 4.5f, info.getPgcname(), "", 4.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelBarCode(4, 15, 20, 6, 20, info.getPgbarcode(), 5, 0, 2.5f, 0);//绘制条形码
                    PrintUtil.getInstance().drawLabelText(4, 20.8f, 25, 3.2f, "" + info.getPgunit() + " " + info.getSpcs(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 24, 25, 3.2f, "" + info.getGbspec(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 27.2f, 20, 3.2f, "" + info.getPggdid(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 30.5f, 25, 3.2f, "" + info.getCdcname() + "" + info.getWjycode(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelText(30, 13, 45, 15, df.format(Double.parseDouble(info.getPgsj())), "", 14.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(70, 25, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    PrintUtil.getInstance().drawLabelText(34, 30.5f, 38, 4, info.getJbdh(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                }
            }

            if (templete == 2) {
                if (dl instanceof zcspPriceInfo) {
                    zcspPriceInfo info = (zcspPriceInfo) dl;
                    // Same layout as template 1, with smaller detail text, a leading text before
                    // the name, spcs on its own line, and the spec followed by gdlevel.
                    PrintUtil.getInstance().drawLabelText(4, 10.5f, 10, 4, "", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(11, 10, 60, 4.5f, info.getPgcname(), "", 4.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelBarCode(4, 15, 20, 6, 20, info.getPgbarcode(), 5, 0, 2.5f, 0);//绘制条形码

                    PrintUtil.getInstance().drawLabelText(4, 20.5f, 25, 2.7f, info.getSpcs(), "", 2.6f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 23.2f, 20, 2.7f, "" + info.getPgunit(), "", 2.6f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 25.9f, 24, 2.7f, "" + info.getGbspec() + "" + info.getGdlevel(), "", 2.8f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelText(4, 28.6f, 20, 2.7f, "" + info.getPggdid(), "", 2.6f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 31.3f, 25, 2.7f, "" + info.getCdcname() + "" + info.getWjycode(), "", 2.6f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelText(30, 13, 45, 15, df.format(Double.parseDouble(info.getPgsj())), "", 14.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(70, 25, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    PrintUtil.getInstance().drawLabelText(34, 30.5f, 38, 4, info.getJbdh(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                }
            }
            if (templete == 3) {
                if (dl instanceof zcspPriceInfo) {
                    zcspPriceInfo info = (zcspPriceInfo) dl;
                    // Two-price layout: the sale price at y 14 and the member price pghyj at y 23,
                    // both bold at size 8, with the detail lines on the left as in template 1.
                    PrintUtil.getInstance().drawLabelText(4, 10, 60, 4.5f, info.getPgcname(), "", 4.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelBarCode(4, 15, 20, 6, 20, info.getPgbarcode(), 5, 0, 2.5f, 0);//绘制条形码
                    PrintUtil.getInstance().drawLabelText(4, 20.8f, 25, 3.2f, "" + info.getPgunit() + " " + info.getSpcs(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 24, 25, 3.2f, "" + info.getGbspec(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 27.2f, 20, 3.2f, "" + info.getPggdid(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 30.5f, 25, 3.2f, "" + info.getCdcname() + "" + info.getWjycode(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字


                    PrintUtil.getInstance().drawLabelText(26, 17, 10, 4, "", "", 3.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(37, 14, 40, 9, df.format(Double.parseDouble(info.getPgsj())), "", 8, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字
                    // A price above 1000 moves the text after it from x 65 to 70, where the wider
                    // number needs room; the member price below follows the same rule.
                    if (Double.parseDouble(info.getPgsj()) > 1000) {
                        PrintUtil.getInstance().drawLabelText(70, 17, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    } else {
                        PrintUtil.getInstance().drawLabelText(65, 17, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    }


                    PrintUtil.getInstance().drawLabelText(26, 26, 10, 4, "", "", 3.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    // getPghyj must hold a decimal number here, or parseDouble throws.
                    PrintUtil.getInstance().drawLabelText(37, 23, 40, 9, df.format(Double.parseDouble(info.getPghyj())), "", 8, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字
                    if (Double.parseDouble(info.getPghyj()) > 1000) {
                        PrintUtil.getInstance().drawLabelText(70, 26, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    } else {
                        PrintUtil.getInstance().drawLabelText(65, 26, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    }

                    PrintUtil.getInstance().drawLabelText(34, 30.5f, 38, 4, info.getJbdh(), "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字

                }

            }

            if (templete == 4) {


                System.out.println("选择了什么模板：" + templete);
                // Template 4 draws only for printPriceInfo data; any other type is logged and
                // leaves the label empty.
                if (dl instanceof printPriceInfo) {

                    // jyy is read from preferences and printed at the bottom right, where the
                    // other templates print jbdh.
                    String jyy = pref.getString("", "");
                    printPriceInfo info = (printPriceInfo) dl;

                    PrintUtil.getInstance().drawLabelText(4, 10, 60, 4.5f, info.getPGCNAME(), "", 4.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(4, 15, 16, 3, "", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    // The original price goes small above the barcode; the new price is drawn
                    // large and bold on the right further down.
                    PrintUtil.getInstance().drawLabelText(6, 18, 19.5f, 5, df.format(Double.parseDouble(info.getPGSJ())), "", 5, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelBarCode(4, 23, 20, 6, 20, info.getPGBARCODE(), 5, 0, 2.5f, 0);//绘制条形码

                    // The ten-point discount is printed as a percentage: zk 8.5 becomes 85.00%.
                    PrintUtil.getInstance().drawLabelText(6, 30, 20, 3, "" + df.format(Double.parseDouble(info.getZK()) * 10) + "%", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                    PrintUtil.getInstance().drawLabelText(30, 15, 4, 3, "", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    PrintUtil.getInstance().drawLabelText(30, 18, 4, 3, "", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    PrintUtil.getInstance().drawLabelText(30, 21, 4, 3, "", "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});
                    PrintUtil.getInstance().drawLabelText(33, 13, 42, 15, df.format(Double.parseDouble(info.getPPINEWSJ())), "", 14.5f, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{true, false, false, false});//绘制文字

                    PrintUtil.getInstance().drawLabelText(70, 25, 4, 4, "", "", 4, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});

                    PrintUtil.getInstance().drawLabelText(34, 30.5f, 38, 4, jyy, "", 3, 0, 0, 1, fontStyle, 0.0f, 1, new boolean[]{false, false, false, false});//绘制文字
                } else {
                    System.out.println("对象类型不对");
                }

            }

            // 生成标签JSON数据
            byte[] generate = PrintUtil.getInstance().generateLabelJson();
            // 构造JSON数据
            String jsonGenerate = new String(generate);
            // 存储JSON数据
            jsonList.add(jsonGenerate);

            /* 标签图片处理信息设置 */
            String info = "{" +
                    "  \"printerImageProcessingInfo\": {" +
                    "    \"orientation\":" + orientation + "," +
                    "   \"margin\": [" +
                    "      0," +
                    "      0," +
                    "      0," +
                    "      0" +
                    "    ]," +
                    "    \"printQuantity\": " + quantity + "," +
                    "    \"horizontalOffset\": 0," +
                    "    \"verticalOffset\": 0," +
                    "    \"width\":" + width + "," +
                    "   \"height\":" + height + "," +
                    "\"printMultiple\":" + printMultiple + ""
                    + "}}";
            // One settings JSON per page, built in the same loop as the label JSON, so both lists
            // stay index-aligned. It carries this label's orientation, width and height, zero
            // margins and offsets, printQuantity equal to quantity, and printMultiple. Template 1
            // with quantity 3 yields orientation 180, width 75.0, height 40.0 and printQuantity 3.
            infoList.add(info);

        }

    }

    /**
     * ********************************* 结束打印流程 *******************************************
     */

    /**
     * 打印参数初始化
     */
    private void initPrint() {
        // Sets the idle state once from initView: empty lists, no pages, one copy, and no error or
        // cancel. printLabel overwrites all of these for each job.
        initPrintData();
        pageCount = 0;
        quantity = 1;
        isError = false;
        isCancel = false;

    }

    /**
     * 初始化存放数据集合
     */
    private void initPrintData() {
        // Fresh, empty lists, so the page indices of each job start at 0 and match
        // generatedPrintDataPageCount.
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    /**
     * 申请权限
     */
    private void permissionRequest() {

        // Requests the Bluetooth and location permissions with an explanation; once they are
        // granted, handleAllPermissionsGranted checks GPS.
        PermissionHelper.requestWithPurpose(getActivity(),
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        // 处理GPS检查逻辑
                        handleAllPermissionsGranted();
                    }
                },
                // 蓝牙打印机所需权限
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
        );
    }


    private void showPermissionFailedToast(List<IPermission> failedPermissions) {
        // The failed permissions are appended to the toast text.
        Toast.makeText(getActivity(), "权限打开失败" + failedPermissions, Toast.LENGTH_SHORT).show();
    }

    /**
     * 所有打印权限被允许后的操作
     */
    private void handleAllPermissionsGranted() {
        // Only the GPS check follows the grant. When GPS is off, a dialog asking to enable it is
        // posted to the UI thread. getActivity must be non-null here.
        if (!isGpsEnabled(context)) {
            // 提示开启GPS的对话框
            getActivity().runOnUiThread(this::showGpsEnableDialog);
        }
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when the GPS provider is enabled in the system location settings.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 显示GPS开启对话框
     */
    private void showGpsEnableDialog() {
        // Shown through the parent fragment manager under the tag GPS; its text warns that
        // Bluetooth search may fail while GPS is off.
        new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1)
                .show(getParentFragmentManager(), "GPS");

    }

    /**
     * 选择市场
     */
    private void chosemkt() {
        // Offers every market from the usermkt list; the local mktlist shadows the field of the
        // same name. The trimmed choice is shown and saved as mkt_mychose. initView reads it next
        // time, and its first three characters become mktid.
        final String[] mkts = mktlist.split(",");
        List<String> mktlist = new ArrayList<>();
        for (int i = 0; i < mkts.length; i++) {
            mktlist.add(mkts[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(mktlist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String choice) {
                tv_print_pop_mkt.setText(choice.trim());
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose", choice.trim());
                edit.commit();

            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    /**
     * 选择日期
     */
    private void chosesdate(EditText et) {
        // The picker opens on today's date; the chosen date is written into et in yyyy.MM.dd.
        Calendar curDate = Calendar.getInstance();
        int year = curDate.get(Calendar.YEAR);
        int month = curDate.get(Calendar.MONTH);
        int day = curDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override

            public void onDateSet(DatePicker view, int year, int month, int day) {
                /**
                 * month加一是因为month以0开始
                 */
                String dateString = year + "." + (month + 1) + "." + day;
                Date date = null;
                // Parsing and formatting again pads month and day to two digits: a month of 3 and
                // a day of 5 in the built string become 03 and 05.
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                try {
                    date = format.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd");
                String bandate = format2.format(date);

                et.setText(bandate);


            }

        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Removes every occurrence of b from a with String.replace. If either argument is null, a
     * comes back unchanged, and an empty b also leaves a unchanged.
     */
    private static String removeCharsFromA(String a, String b) {
        if (a != null && b != null) {
            return a.replace(b, "");
        }
        return a; // 如果 a 或 b 为 null，则返回原字符串 a
    }


    /**
     * 内置错误信息
     */
    private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<Integer, String>() {{
        // Messages keyed by printer error codes 1 to 31, filled once by an instance initializer in
        // an anonymous HashMap subclass.
        put(1, "");
        put(2, "");
        put(3, "");
        put(4, "");
        put(5, "");
        put(6, "");
        put(7, "");
        put(8, "");
        put(9, "");
        put(10, "没有检测到打印头");
        put(11, "环境温度过低");
        put(12, "打印头未锁紧");
        put(13, "未检测到碳带");
        put(14, "不匹配的碳带");
        put(15, "");
        put(16, "不支持的纸张类型");
        put(17, "");
        put(18, "");
        put(19, "");
        put(20, "");
        put(21, "");
        put(22, "");
        put(23, "打印机连接断开");
        put(24, "");
        put(25, "");
        put(26, "");
        put(27, "");
        put(28, "");
        put(29, "RFID标签未进行写入操作");
        put(30, "不支持浓度设置");
        put(31, "不支持的打印模式");
    }};


    /**
     * Keeps a price EditText numeric while the user types. It caps the value at max, limits the
     * length and the decimals, and normalises a leading point or zero. After every edit it
     * recomputes the discount into zk from oldsj and the edited box, using the enclosing
     * fragment's jisuanzk.
     */
    public class MyTextWatcher implements TextWatcher {
        private static final String Period = ".";
        private static final String Zero = "0";
        private static final int DEFAULT_DECIMAL_DIGITS = 2;//默认小数位数

        private EditText editText = null;
        private int totalDigits;//总长度
        private int decimalDigits;//小数点几位

        /**
         * Bounds for the typed value; -1 in either one turns off the max cap in onTextChanged.
         */
        private double min;
        private double max;

        /**
         * Original-price and discount boxes, passed to jisuanzk after each edit.
         */
        private EditText oldsj;
        private EditText zk;

        /**
         * editText must be non-null and both digit counts above 0, or a RuntimeException is thrown
         * at construction.
         */
        MyTextWatcher(EditText editText, int decimalDigits, int totalDigits, double min, double max, EditText oldsj, EditText zk) {
            if (editText == null) {
                throw new RuntimeException("editText can not be null");
            }
            this.editText = editText;
            if (totalDigits <= 0) {
                throw new RuntimeException("");
            }
            if (decimalDigits <= 0) {
                throw new RuntimeException("小数位数必须大于0");
            }
            this.totalDigits = totalDigits;
            this.decimalDigits = decimalDigits;

            this.min = min;
            this.max = max;

            this.oldsj = oldsj;
            this.zk = zk;


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 文本改变的时候对最大值进行判断，超出则赋为最大值
            if (start >= 0 && min != -1 && max != -1) {
                // Applies only when both bounds are set. Text that is not a number, such as an
                // empty box or a lone point, is skipped. A value above max is replaced by max:
                // with max 12.5, typing 13 makes the text 12.5. setText re-enters the watcher, and
                // return skips the rest.
                try {
                    double textValue = Double.parseDouble(s.toString());
                    if (textValue > max) {
                        editText.setText(String.valueOf(max));
                        return;
                    } else if (textValue < min) {
                        String.valueOf(min);
                    }
                } catch (NumberFormatException e) {

                }
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String temp = s.toString();
                // The watcher removes itself before the s.replace calls below and adds itself back
                // afterwards, so its own edits do not call it again recursively.
                editText.removeTextChangedListener(this);
                // The length filter caps the text at totalDigits characters, point included: with
                // 6, 123.45 fits and a seventh character is refused.
                InputFilter[] i = {new InputFilter.LengthFilter(totalDigits)}; // 限制总长度
                editText.setFilters(i);
                if (temp.contains(Period)) {
                    // Digits beyond decimalDigits after the point are cut: with 2, 3.456 becomes
                    // 3.45.
                    if (temp.length() - 1 - temp.indexOf(Period) > decimalDigits) {
                        temp = temp.substring(0, temp.indexOf(Period)
                                + (decimalDigits + 1));// 在小数点后+1
                        s.replace(0, s.length(), temp.trim());
                    }

                }
                // A lone point becomes 0. so the box starts with a digit.
                if (temp.trim().equals(Period)) {
                    temp = Zero + temp;
                    s.replace(0, s.length(), temp.trim());
                }
                // A leading zero not followed by a point collapses the whole text to 0, so 05
                // becomes 0 while 0.5 is kept.
                if (temp.startsWith(Zero)) {
                    if (temp.trim().length() > 1) {
                        if (!temp.substring(1, 2).equals(Period)) {
                            s.replace(0, s.length(), Zero);
                        }
                    }
                }
                editText.addTextChangedListener(this);
                // The discount is recomputed after every accepted edit; an exception thrown there
                // is caught below and only logged.
                jisuanzk(oldsj, editText, zk);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
