/*
 * Lets a user look up a product by typed or scanned barcode for a chosen market, review its
 * details and attached scales, and submit a new price. A lookup (getDetail) and a commit
 * (newPriceCommit) both build a signed parameter map, serialize it with fastjson, AES-encrypt it
 * to hex with Hutool and post it as the single form field "str". On a successful lookup, show
 * parses the reply into the shared field pg and decides which panels, scale list and tjcc value
 * apply. The commit button then reads pg and the inputs, confirms through a dialog and calls
 * newPriceCommit, whose reply may replace pg and redraw the scales. Because pg is replaced by
 * every lookup and set to null on a market change, a lookup must succeed before a commit.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.ui.Adjust;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.databinding.FragmentPriceAdjustBinding;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.price.priceadjust.DecimalInputTextWatcher;
import dalriro.tank.com.jhyd5.price.priceadjust.entity.price_gdinfo2;
import dalriro.tank.com.jhyd5.price.priceadjust.entity.price_mtscale;
import dalriro.tank.com.jhyd5.utils.DeviceUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class PriceAdjustFragment extends Fragment {

    /**
     * Inflated in onCreateView and set to null in onDestroyView; the views below are still found
     * by id on its root rather than through the binding.
     */
    private FragmentPriceAdjustBinding binding;
    /**
     * Opened once in onCreateView; supplies userid, UserName and the comma-separated usermkt list,
     * and stores the user's market choice under mkt_mychose.
     */
    private SharedPreferences pref; // 定义SharedPreferences对象

    private TextView tv_price_adjust_mkt; // 市场名称
    private TextView tv_price_adjust_cha; // 查询按钮
    private TextView tv_price_adjust_gdinfo;// 商品详细信息
    private AppCompatImageView aciv_price_adjust_back; // 返回按钮
    private FloatingActionButton fab_price_adjust_scan; // 浮动扫描按钮
    private EditText et_price_adjust_barcode; // 条码输入框
    private EditText et_price_adjust_newprice; // 新价格输入
    private LinearLayout ll_price_adjust_next; // 主体，见到商品信息时显示
    private RecyclerView rv_price_adjust_mslist; // 秤列表
    private TextView tv_price_adjust_commit; // 提交按钮
    private LinearLayout ll_price_adjust_title; // 秤列表标题
    private AutoCompleteTextView et_price_adjust_bzqts; // 保质期
    private ImageView iv_price_adjust_help;

    /**
     * Passed to startActivityForResult for the scan screen; onActivityResult returns early for any
     * other request code.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private static final int REQUEST_CODE_DEFINE = 273;

    /**
     * Assigned by show() on each lookup; when it is not empty the commit button asks a single
     * confirmation and skips counting selected scales.
     */
    private String tjcc = "";

    /**
     * Replaced on every showProgress call; stopProgress cancels only the dialog currently stored
     * here.
     */
    private ProgressDialog mProgress;

    /**
     * Product from the latest lookup, read by the commit button and by newPriceCommit; replaced by
     * show(), by a four-part commit reply, and set to null when the market changes.
     */
    price_gdinfo2 pg = new price_gdinfo2(); // 当前商品信息

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        PriceAdjustViewModel dashboardViewModel =
                new ViewModelProvider(this).get(PriceAdjustViewModel.class);

        binding = FragmentPriceAdjustBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Every preference read and write in this fragment goes through this one instance.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE); // 实例化sp对象
        tv_price_adjust_mkt = root.findViewById(R.id.tv_price_adjust_mkt);
        tv_price_adjust_cha = root.findViewById(R.id.tv_price_adjust_cha);
        tv_price_adjust_gdinfo = root.findViewById(R.id.tv_price_adjust_gdinfo);
        aciv_price_adjust_back = root.findViewById(R.id.aciv_price_adjust_back);
        fab_price_adjust_scan = root.findViewById(R.id.fab_price_adjust_scan);
        et_price_adjust_barcode = root.findViewById(R.id.et_price_adjust_barcode);
        et_price_adjust_newprice = root.findViewById(R.id.et_price_adjust_newprice);
        ll_price_adjust_next = root.findViewById(R.id.ll_price_adjust_next);
        rv_price_adjust_mslist = root.findViewById(R.id.rv_price_adjust_mslist);
        tv_price_adjust_commit = root.findViewById(R.id.tv_price_adjust_commit);
        ll_price_adjust_title = root.findViewById(R.id.ll_price_adjust_title);
        et_price_adjust_bzqts = root.findViewById(R.id.et_price_adjust_bzqts);
        iv_price_adjust_help = root.findViewById(R.id.iv_price_adjust_help);

        // 帮助说明
        iv_price_adjust_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
                builder.setTitle("")
                        .setMessage("此调价功能需要工号在门店的富基系统中拥有审核“例外售价永久变动单”的权限！")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                            }
                        }).show();
            }
        });

        // 保质期监听
        et_price_adjust_bzqts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view rather than s; both hold the same text once the edit is applied.
                String bzq = et_price_adjust_bzqts.getText().toString();

                // Empty text only shows a toast and leaves pg's earlier shelf-life value in place;
                // show() sets this field after replacing pg, so the listener writes the same value
                // back into the new pg.
                if (bzq.length() < 1) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                } else {
                    pg.setBzq(bzq);
                }
            }
        });

        // 给输入框添加限制只能输入小数点后两位
        et_price_adjust_newprice.addTextChangedListener(new DecimalInputTextWatcher(et_price_adjust_newprice, 6, 2));

        // 浮动扫描按钮
        fab_price_adjust_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan screen starts only inside onGranted, after the camera permission is
                // granted through the purpose dialog.
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getContext(), ScanByHuaweiActivity.class);
                                // Started from the fragment, not the activity, so the result is
                                // delivered to this fragment's onActivityResult.
                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        },
                        PermissionLists.getCameraPermission());
            }
        });

        // 返回键
        aciv_price_adjust_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        // 读取缓存中的市场ID
        String mkt_mychose = pref.getString("mkt_mychose", "");
        // Read with a null default, so the split below needs the usermkt key to be present.
        String usermkt = pref.getString("usermkt", null);
        // A value with no comma yields a one-element array holding the whole string.
        String[] usermktarray = usermkt.split(",");
        if (mkt_mychose.equals("")) {
            tv_price_adjust_mkt.setText(usermktarray[0]);
        } else {
            tv_price_adjust_mkt.setText(mkt_mychose);
        }

        // 选择市场
        tv_price_adjust_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseMKT();
            }
        });

        // 条码查询
        tv_price_adjust_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed barcodes shorter than six characters after trimming are refused with a
                // toast; scanned codes reach getDetail without this length check.
                String barcode = et_price_adjust_barcode.getText().toString().trim();

                if (barcode.length() < 6) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                } else {
                    getDetail(barcode);
                }
            }
        });

        // 提交
        tv_price_adjust_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured here so the dialog callbacks below commit the price that was in the
                // field when the button was tapped.
                String newprice = et_price_adjust_newprice.getText().toString();

                // Both the new price and the shelf life must be non-empty before any dialog is
                // shown.
                if (newprice.length() < 1) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

                String bzqts = et_price_adjust_bzqts.getText().toString();
                if (bzqts.length() < 1) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A product with a barcode exists only after a successful lookup; otherwise the
                // toast at the end of this branch is all that happens.
                if (pg.getBarcode() != null) {

                    // With tjcc set, one confirmation leads straight to newPriceCommit and the
                    // scale selection is not examined.
                    if (!tjcc.equals("")) {
                        final AlertDialog.Builder normalDialog =
                                new AlertDialog.Builder(getContext());
                        normalDialog.setTitle("");
                        normalDialog.setMessage("是否修改此价格?");
                        normalDialog.setPositiveButton("",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        newPriceCommit(newprice);
                                    }
                                });
                        normalDialog.setNegativeButton("",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        // 显示
                        normalDialog.create().show();

                        return;
                    }

                    // The loop guard also covers a null scale list, which leaves the selection
                    // empty and leads to the no-scale dialog.
                    List<price_mtscale> mslist = pg.getMslist();
                    List<price_mtscale> schoselist = new ArrayList<>(); // 选中的秤

                    for (int i = 0; mslist != null && i < mslist.size(); i++) {
                        price_mtscale item = mslist.get(i);

                        // Collects scales whose ischose flag equals the value that convert()
                        // treats as checked.
                        if (item.getIschose().equals("")) {
                            schoselist.add(item);
                        }
                    }

                    // Both dialogs end in the same newPriceCommit call; the chosen scales reach
                    // the server only through the ischose flags inside pg's JSON.
                    if (schoselist.size() < 1) {
                        final AlertDialog.Builder normalDialog =
                                new AlertDialog.Builder(getContext());
                        normalDialog.setTitle("");
                        normalDialog.setMessage("您尚未选中任何秤，是否仅调价不传秤?");
                        normalDialog.setPositiveButton("",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        newPriceCommit(newprice);
                                    }
                                });
                        // Empty listener: the negative button only dismisses the dialog.
                        normalDialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // 显示
                        normalDialog.create().show();
                    } else {
                        final AlertDialog.Builder normalDialog =
                                new AlertDialog.Builder(getContext());
                        normalDialog.setTitle("");
                        normalDialog.setMessage("");
                        normalDialog.setPositiveButton("",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        newPriceCommit(newprice);
                                    }
                                });
                        // Empty listener: the negative button only dismisses the dialog.
                        normalDialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // 显示
                        normalDialog.create().show();
                    }
                } else {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return root;
    }

    // 执行提交
    public void newPriceCommit(String newprice) {
        // 展示进度条
        showProgress();

        // Must run before the signature is built, because the signed string ends with
        // pg.getNewpgsj().
        pg.setNewpgsj(newprice);
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        // The market id comes from the product's pgmfid, not from the market label; for "101xyz"
        // it is "101", and a trimmed value shorter than three characters throws before any request
        // is sent.
        String mktid = pg.getPgmfid().trim().substring(0, 3);
        // Millisecond time sent both as a parameter and inside the signed string, so the server
        // can match the two.
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Concatenation order is userid, fixed text, timestamp, mktid, barcode, new price; for
        // userid "u1", timestamp "123", mktid "101", barcode "690123" and price "9.90" the input
        // is "u1" + fixed text + "1231016901239.90", and the server has to rebuild the same order.
        String mydata = userid + "SIGNATURE_SALT_PLACEHOLDER" + timesamp + mktid + pg.getBarcode() + pg.getNewpgsj();
        String signature = Md5Util.md5Diagest(mydata);
        // For example "mobile_Acme_X1", built from the device manufacturer and model.
        String way = "mobile_" + DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel();
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("username", username);
        params.put("way", way);
        // The whole product, with scale flags and shelf life, is nested as a JSON string; null
        // strings are written as empty and null lists as [], so the server always gets every
        // field.
        params.put("", JSON.toJSONString(pg, SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullListAsEmpty));
        params.put("mktid", mktid);
        params.put("timesamp", timesamp);
        params.put("signature", signature);
        // The outer map is serialized again, so the nested product JSON ends up as an escaped
        // string inside it.
        String newparams = JSON.toJSONString(params);

        AES aes = SecureUtil.aes(new byte[]{});
        // The request body carries only this hex ciphertext; no parameter travels in plain form.
        String str = aes.encryptHex(newparams);

        // Connect, read and write timeouts are 200000 ms (200 s) each, while getDetail keeps the
        // library defaults.
        OkHttpUtils
                .post()
                .url("http://price-server.example:10196/price_change_commit2")
                .addParams("str", str)
                .build()
                .connTimeOut(200000l)
                .readTimeOut(200000l)
                .writeTimeOut(200000l)
                .execute(new StringCallback() {

                    // The progress dialog is stopped first; the toast is posted only while the
                    // activity is alive, and through runOnUiThread because the callback thread is
                    // not assumed to be the main one.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 停止进度条
                        stopProgress();

                        if (getActivity() == null || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        // Prints the raw reply to standard output before it is parsed.
                        System.out.println("----------------------------------------------------------");
                        System.out.println("" + response);
                        System.out.println("----------------------------------------------------------");

                        // 停止进度条
                        stopProgress();

                        if (getActivity() == null || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String str = response;
                                        // The reply is split on ";": status, message, new price
                                        // and an optional product JSON; for "SUCCESS;Done;9.90"
                                        // pg's price becomes "9.90", "Done" is toasted and pg is
                                        // kept, while a SUCCESS reply with only two parts throws
                                        // at strary[2] and the catch shows the generic toast.
                                        String[] strary = str.split(";");
                                        if (strary.length > 1) {
                                            if (strary[0].equals("SUCCESS")) {
                                                pg.setNewpgsj(strary[2]);
                                                Toast.makeText(getActivity(), strary[1], Toast.LENGTH_SHORT).show();
                                                if (strary.length == 4) {
                                                    // With a fourth part, pg is replaced by the server's
                                                    // copy, which carries per-scale results that
                                                    // convert() shows; that JSON cannot contain ";" or
                                                    // the split would cut it.
                                                    pg = JSONObject.parseObject(strary[3], price_gdinfo2.class);
                                                    // An empty or missing scale list leaves the adapter
                                                    // that is already on screen untouched.
                                                    if (pg.getMslist() != null && pg.getMslist().size() > 0) {
                                                        showScaleList(pg.getMslist());
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), strary[1], Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        }
                    }
                });
    }

    // 显示秤列表
    public void showScaleList(List<price_mtscale> slist) {
        ll_price_adjust_title.setVisibility(View.VISIBLE);

        slAdapter sa = new slAdapter(R.layout.item_price_scalelist, slist);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rv_price_adjust_mslist.setLayoutManager(llm);
        rv_price_adjust_mslist.setAdapter(sa);
    }

    /**
     * Non-static inner class so convert() can reach the fragment's getResources().
     */
    class slAdapter extends BaseQuickAdapter<price_mtscale, BaseViewHolder> {

        public slAdapter(int layoutResId, List<price_mtscale> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final price_mtscale item) {
            // Recycled rows keep the listener from their previous item, so it is replaced here
            // before setChecked below; in the other order the old listener would fire and write
            // into the previous item.
            final CheckBox ischose = helper.getView(R.id.cb_price_scaleitem_ischose); // 是否选中

            // 滚动鼠标和点击状态都会引发监听事件
            ischose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The checkbox writes straight into the bound price_mtscale, which is
                        // where the commit button later reads ischose.
                        item.setIschose("");
                    } else {
                        item.setIschose("");
                    }
                }
            });

            // The checkbox mirrors the stored flag; because the new listener is already attached,
            // this call writes the flag again for the current item.
            if (item.getIschose().equals("")) {
                ischose.setChecked(true);
            } else {
                ischose.setChecked(false);
            }

            LinearLayout layout = helper.getView(R.id.ll_price_scaleitem_layout);
            // Rows alternate colours by layout position: positions 0, 2, 4 get bg, positions 1, 3,
            // 5 get button_text_color.
            if (helper.getLayoutPosition() % 2 == 0) { // 偶数
                layout.setBackgroundColor(getResources().getColor(R.color.bg));
            } else { // 奇数
                layout.setBackgroundColor(
                        getResources().getColor(R.color.button_text_color));
            }

            // 秤号
            helper.setText(R.id.tv_price_scaleitem_scaleid, item.getDsscaleid());
            // 所属柜组
            helper.setText(R.id.tv_price_scaleitem_gzid, item.getGzname());
            //IP地址
            helper.setText(R.id.tv_price_scaleitem_ip, item.getDsipaddr());
            //秤类型
            helper.setText(R.id.tv_price_scaleitem_type, item.getDstype());

            TextView tv_price_scaleitem_state = helper.getView(R.id.tv_price_scaleitem_state);

            // Only selected scales get a status whose colour depends on issuccess, which arrives
            // through the product JSON of a commit reply; unselected rows get plain status text.
            if (item.getIschose().equals("")) {

                if (item.getIssuccess().equals("")) {
                    tv_price_scaleitem_state.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                    helper.setText(R.id.tv_price_scaleitem_state, "");
                } else if (!item.getIssuccess().equals("")) {
                    tv_price_scaleitem_state.setTextColor(getResources().getColor(R.color.app_color_theme_1));
                    helper.setText(R.id.tv_price_scaleitem_state, "");
                } else {
                    helper.setText(R.id.tv_price_scaleitem_state, "");
                }
            } else {
                helper.setText(R.id.tv_price_scaleitem_state, "");
            }
        }
    }

    // 扫描条码返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the host activity and other fragments still see the result.
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan launched with REQUEST_CODE_SCAN_ONE continues; cancellations and
        // other requests stop here.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_SCAN_ONE) {
            return;
        }

        // The scan screen returns an HmsScan parcelable under "scanResult"; its original value
        // goes to getDetail as is.
        HmsScan hmsScan = data.getParcelableExtra("scanResult");
        if (hmsScan != null) {
            String barccode = hmsScan.getOriginalValue();
            getDetail(barccode);
        }
    }

    // 通过条码查询信息
    public void getDetail(String barcode) {
        // The old product and panel are cleared before the request, so a failed lookup leaves
        // nothing from an earlier product on screen or in pg.
        pg = new price_gdinfo2();
        ll_price_adjust_next.setVisibility(View.GONE);

        // 展示进度条
        showProgress();
        String userid = pref.getString("userid", null);
        // Market id is the first three characters of the trimmed label, so a label shorter than
        // three characters throws here.
        String mktid = tv_price_adjust_mkt.getText().toString().trim().substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Same signing scheme as newPriceCommit, ending with the barcode instead of barcode and
        // price.
        String mydata = userid + "SIGNATURE_SALT_PLACEHOLDER" + timesamp + mktid + barcode;
        String signature = Md5Util.md5Diagest(mydata);

        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("barcode", barcode);
        params.put("mktid", mktid);
        params.put("timesamp", timesamp);
        params.put("signature", signature);
        String newparams = JSON.toJSONString(params);

        AES aes = SecureUtil.aes(new byte[]{});
        String str = aes.encryptHex(newparams);

        // Prints the endpoint to standard output before the request.
        System.out.println("http://price-server.example:10196/price_change_getgdinfo2");

        OkHttpUtils
                .post()
                .url("http://price-server.example:10196/price_change_getgdinfo2")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 停止进度条
                        stopProgress();

                        if (getActivity() == null || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        System.out.println("---------------------------------------------------------");
                        System.out.println(response);
                        System.out.println("---------------------------------------------------------");

                        // 停止进度条
                        stopProgress();

                        // The progress dialog is already stopped above; parsing and UI updates
                        // happen only while the activity is alive.
                        if (getActivity() == null || getActivity().isFinishing()
                                || getActivity().isDestroyed()) {
                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String str = response;
                                        String[] strary = str.split(";");
                                        if (strary.length > 1) {
                                            // On success show() handles the payload in strary[1],
                                            // then both inputs are cleared so the next barcode
                                            // starts fresh; the shelf-life field keeps the value
                                            // show() set.
                                            if (strary[0].equals("SUCCESS")) {
                                                show(strary[1]);
                                                et_price_adjust_barcode.setText("");
                                                et_price_adjust_newprice.setText("");
                                            } else {
                                                // On any other status the second part is shown as
                                                // the server's message.
                                                Toast.makeText(getActivity(), strary[1], Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        }
                    }
                });
    }

    // 信息显示
    public void show(String response) {
        System.out.println(response);

        // Replaces pg with the parsed product; every later branch reads this new object.
        pg = JSONObject.parseObject(response, price_gdinfo2.class);

        System.out.println("电子秤数量：" + (pg.getMslist() == null ? 0 : pg.getMslist().size()));

        // Compares sjadjust with the value meaning adjustment is allowed; anything else is a list
        // of refusal reasons.
        if (pg.getSjadjust().equals("")) { // 允许调价
            tv_price_adjust_gdinfo.setText(pg.getShowInfo());

            ll_price_adjust_next.setVisibility(View.VISIBLE);

            // Setting this triggers the shelf-life watcher, which stores the same value back into
            // pg.
            et_price_adjust_bzqts.setText(pg.getBzq());

            // Three scale cases: no list, a non-empty list shown in the RecyclerView, and an empty
            // list; each sets the commit label and tjcc, and only the second shows the list and
            // its header.
            if (pg.getMslist() == null) {
                tv_price_adjust_commit.setText("");
                rv_price_adjust_mslist.setVisibility(View.GONE); // 隐藏秤列表
                ll_price_adjust_title.setVisibility(View.GONE);
                tjcc = "";
            } else if (pg.getMslist().size() > 0) {
                tv_price_adjust_commit.setText("");
                tjcc = "";

                showScaleList(pg.getMslist());
                rv_price_adjust_mslist.setVisibility(View.VISIBLE); // 显示秤列表
                ll_price_adjust_title.setVisibility(View.VISIBLE);

            } else {
                tjcc = "";
                tv_price_adjust_commit.setText("");
                rv_price_adjust_mslist.setVisibility(View.GONE); // 隐藏秤列表
                ll_price_adjust_title.setVisibility(View.GONE);
            }

        } else {
            ll_price_adjust_next.setVisibility(View.GONE);

            // Each ";"-separated reason is numbered on its own line: "a;b" adds "\n1a" and "\n2b"
            // after the product info.
            String[] ss = pg.getSjadjust().split(";");
            StringBuilder sb = new StringBuilder();
            sb.append(pg.getShowInfo() + "\n此商品不能手机调价，原因为：");
            for (int i = 0; i < ss.length; i++) {
                sb.append("\n" + (i + 1) + "" + ss[i]);
            }

            tv_price_adjust_gdinfo.setText(sb.toString());
        }
    }

    // 选择市场
    public void choseMKT() {
        String usermkt = pref.getString("usermkt", null);
        String[] usermktarray = usermkt.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < usermktarray.length; i++) {
            list.add(usermktarray[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                tv_price_adjust_mkt.setText(item.trim());

                // The loaded product belongs to the old market, so pg is discarded and the panel
                // hidden until a new lookup.
                pg = null;
                ll_price_adjust_next.setVisibility(View.GONE);

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", item.trim());
                // commit() writes synchronously, so the saved choice is on disk before the
                // listener returns.
                editor.commit();
            }
        });
        // The fractions 0.80 and 0.9 are passed to setDialogWindowAttr to size the dialog window
        // against the activity.
        builder.show().setDialogWindowAttr(0.80, 0.9, getActivity());
    }


    // 展示进度条
    private void showProgress() {
        // A new dialog is created on every call.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        // The user can dismiss the dialog; the request keeps running and its callback still calls
        // stopProgress.
        mProgress.setCancelable(true);
    }

    // 停止进度条
    private void stopProgress() {
        if (mProgress != null) {
            // The dialog is cancelled only while the activity is alive; any exception from cancel
            // is printed and ignored.
            if (getActivity() == null || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
            } else {
                try {
                    mProgress.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here with the view.
        binding = null;
    }
}
