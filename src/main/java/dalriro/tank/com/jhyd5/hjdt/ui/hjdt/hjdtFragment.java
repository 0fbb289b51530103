/*
 * Shows a pull-to-refresh list of display records for one selected market, each with its order
 * rows. The user can add, edit or cancel a record, or show and share a QR code for it. initView
 * reads the user's comma-separated market list from preferences, sets the market label, wires the
 * buttons and starts the first load. Every load goes through gethjlist, which signs and
 * AES-encrypts the query and passes the parsed reply to showList. The market label text is shared
 * state: gethjlist and hjdtcancel both take its first three characters as the market id, so
 * chosemkt updates the label before it reloads.
 */
package dalriro.tank.com.jhyd5.hjdt.ui.hjdt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.hjdt.addhjdtActivity;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackbase;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackgdinfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.zxing.QRCodeUtil;

import okhttp3.Call;

/**
 * onCreateView calls initView before it returns the view, so pref and every view field are set
 * before onResume, onActivityResult or any request reads them.
 */
public class hjdtFragment extends Fragment {

    private AppCompatImageView aciv_hjdt_hjdt_back;
    private TextView tv_hjdt_hjdt_mkt;
    private RecyclerView rv_hjdt_hjdt_hjlist;
    private TextView tv_hjdt_hjdt_addnew;
    private SwipeRefreshLayout sr_hjdt_hjdt_hjlist;
    private DragFloatActionButton btn_hjdt_hjdt_scan;
    /**
     * Comma-separated market list loaded from the usermkt preference in initView; chosemkt splits
     * it again each time the picker opens.
     */
    private String mktlist = "";
    private SharedPreferences pref;
    private ProgressDialog mProgress;

    /**
     * One request code is used by both scanner launches, and onActivityResult checks it to
     * recognise a scan result.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hjdt_hjdt, container, false);
        initView(view);
        return view;
    }

    /**
     * Binds the layout's views, settles which market the label shows, attaches every click and
     * refresh handler, and ends with the first unfiltered load, so the spinner switched on here is
     * cleared by that request.
     */
    public void initView(View view) {

        pref = getActivity().getSharedPreferences("", 0);
        aciv_hjdt_hjdt_back = view.findViewById(R.id.aciv_hjdt_hjdt_back);
        tv_hjdt_hjdt_mkt = view.findViewById(R.id.tv_hjdt_hjdt_mkt);
        rv_hjdt_hjdt_hjlist = view.findViewById(R.id.rv_hjdt_hjdt_hjlist);
        tv_hjdt_hjdt_addnew = view.findViewById(R.id.tv_hjdt_hjdt_addnew);
        sr_hjdt_hjdt_hjlist = view.findViewById(R.id.sr_hjdt_hjdt_hjlist);
        btn_hjdt_hjdt_scan = view.findViewById(R.id.btn_hjdt_hjdt_scan);

        mktlist = pref.getString("usermkt", null);
        // usermkt is expected to be a comma-separated list; for "A01 North,B02 South" mktl holds
        // two entries and mktl[0] is "A01 North".
        String[] mktl = mktlist.split(",");
        //获取当前选择状态的市场
        String currmkt = pref.getString("", "null");
        // When nothing is stored, the default string "null" is returned, so the first market is
        // shown and saved under mkt_mychose. commit writes synchronously, so the choice is saved
        // before the first request runs.
        if (currmkt.equals("null")) {//为空，就选择个人市场列表的第1个
            tv_hjdt_hjdt_mkt.setText(mktl[0]);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("mkt_mychose", mktl[0]);
            editor.commit();
        } else {//不为空，就显示已保存的选择
            tv_hjdt_hjdt_mkt.setText(currmkt);
        }
        tv_hjdt_hjdt_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出可以选择的市场list
                chosemkt();
            }
        });

        aciv_hjdt_hjdt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        tv_hjdt_hjdt_addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), addhjdtActivity.class);
                // addoredit tells addhjdtActivity to open in create mode; the row's adjust button
                // sends edit plus the record instead.
                intent.putExtra("addoredit", "add");
                startActivity(intent);
            }
        });
        //设置刷新控件:设置初始刷新状态，刷新颜色，下拉刷新事件
        sr_hjdt_hjdt_hjlist.setRefreshing(true);
        // The spinner starts on because initView ends with a load; gethjlist turns it off in both
        // onError and onResponse.
        sr_hjdt_hjdt_hjlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_hjdt_hjdt_hjlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull reloads without a scan filter, using the market currently shown on
                // the label.
                gethjlist("", "");
            }
        });
        btn_hjdt_hjdt_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With camera permission already granted, the scanner opens at once; otherwise the
                // purpose dialog below explains the need before the system request.
                if (XXPermissions.isGrantedPermissions(getActivity(), new IPermission[]{PermissionLists.getCameraPermission()})) {
                    // 跳转到拍照界面扫码
                    Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                } else {
                    // Not cancelable, so the user must choose; only the positive button goes on to
                    // the XXPermissions request, and the negative one just closes the dialog.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.permission_purpose_camera_scan_title))
                            .setMessage(getString(R.string.permission_purpose_camera_scan_message))
                            .setCancelable(false)
                            .setPositiveButton("", (dialog, which) -> {
                                dialog.dismiss();
                                XXPermissions.with(getActivity())
                                        .permission(PermissionLists.getCameraPermission())
                                        .interceptor(new PermissionInterceptor())
                                        .description(new PermissionDescription())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onResult(List<IPermission> granted, List<IPermission> denied) {
                                                // Any denied permission ends the flow with no
                                                // message; the scanner opens only when the whole
                                                // request was granted.
                                                if (!denied.isEmpty()) {
                                                    return;
                                                }
                                                // 跳转到拍照界面扫码
                                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                                            }
                                        });
                            })
                            .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                            .create().show();
                }
            }
        });
        // First load after all handlers are attached, so a pull during the request is handled
        // normally.
        gethjlist("", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and any other non-OK result are ignored before the request code is even
        // checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 拍照方式解析二维码
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner returns an HmsScan under the scanResult extra; a null object means there
            // is nothing to filter by, and the list stays as it is.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("hjdt_isneedFlash", "");
                editor.commit();
                // The decoded text becomes the code filter and the numeric scan type, turned into
                // a string, becomes codetype, so the server can narrow the list to the scanned
                // record.
                gethjlist(obj.getOriginalValue(), "" + obj.getScanType());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("");
        // Runs on every return to the fragment, for example after addhjdtActivity closes, and
        // reloads the unfiltered list when the stored hjdt_isneedFlash flag matches.
        String isneedflash = pref.getString("hjdt_isneedFlash", "");
        if (isneedflash.equals("")) {
            gethjlist("", "");
        }

    }

    //查询识别列表
    public void gethjlist(String mp, String mpbs) {
        // Turns the spinner on, builds a signed parameter map for the shown market and the
        // optional scan filter, encrypts it and sends one GET request. The reply is handed to
        // showList or shown as a toast.
        sr_hjdt_hjdt_hjlist.setRefreshing(true);
        String mkt = tv_hjdt_hjdt_mkt.getText().toString().trim();
        // The market id is the first three characters of the label, so the label must hold at
        // least three characters or substring throws; "A01 North" gives "A01".
        mkt = mkt.substring(0, 3);
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature is the MD5 of userid, the salt literal, the millisecond timestamp and the
        // market id, in that order. The same timestamp is sent as timesamp, so the server can
        // rebuild the string and compare.
        String md5_before = userid + "SIGN_SALT_PLACEHOLDER" + timesamp + "" + mkt;
        String sign = Md5Util.md5Diagest(md5_before);
        Map<String, String> stackhjlist = new HashMap<String, String>();
        stackhjlist.put("userid", userid);
        stackhjlist.put("mktid", mkt);
        stackhjlist.put("status", "");
        stackhjlist.put("code", mp);
        stackhjlist.put("codetype", mpbs);
        stackhjlist.put("timesamp", timesamp);
        stackhjlist.put("signature", sign);
        AES aes = SecureUtil.aes(new byte[]{});
        // The whole map is serialized to JSON with fastjson, AES-encrypted with Hutool and
        // hex-encoded, then sent as the single query parameter str.
        String outstr = aes.encryptHex(JSON.toJSONString(stackhjlist));
        OkHttpUtils.get().url("")
                .addParams("str", "" + outstr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only stops the spinner; the list keeps whatever rows it
                        // showed before.
                        sr_hjdt_hjdt_hjlist.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        sr_hjdt_hjdt_hjlist.setRefreshing(false);
                        // Replies are read as status;payload. "err;message" shows the message as a
                        // toast, any other status treats the second part as a JSON array of
                        // records, and a reply with no ';' changes nothing except the spinner.
                        String[] resarr = response.split(";");
                        if (resarr.length > 1) {
                            if (resarr[0].equals("err")) {
                                Toast.makeText(getActivity(), resarr[1], Toast.LENGTH_SHORT).show();
                            } else {
                                //展示出来
                                showList(resarr[1]);
                            }
                        }
                    }
                });
    }

    public void showList(String lstr) {
        // Builds a new adapter and layout manager on every load and replaces the previous ones, so
        // the list always shows exactly the last reply.
        List<hjdt_stackbase> hjdt_stack_bases = JSON.parseArray(lstr, hjdt_stackbase.class);
        hjdtAdapter ha = new hjdtAdapter(R.layout.item_hjdt_hjdt, hjdt_stack_bases);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_hjdt_hjdt_hjlist.setLayoutManager(linearLayoutManager);
        rv_hjdt_hjdt_hjlist.setAdapter(ha);
    }

    //主要adapter
    class hjdtAdapter extends BaseQuickAdapter<hjdt_stackbase, BaseViewHolder> {
        /**
         * The layout id goes straight to BaseQuickAdapter as the row layout, and the list holds
         * the parsed records shown as rows.
         */
        public hjdtAdapter(int openneedlockhistory_recyclerview_date, List<hjdt_stackbase> date) {
            super(openneedlockhistory_recyclerview_date, date);
        }

        /**
         * Binds one record per row. Listeners are set again on every bind, so a recycled row
         * always acts on the item it currently shows.
         */
        protected void convert(BaseViewHolder baseViewHolder, hjdt_stackbase item) {
            // The heading joins the type name, category name and record id.
            baseViewHolder.setText(R.id.tv_item_hjdt_hjdt_hjbh, item.getSbtypename() + " " + item.getCatcname() + "" + item.getSbid());
            baseViewHolder.setText(R.id.tv_item_hjdt_hjdt_str, "" + item.getSbspec() + "" + item.getSbareamix() + "" + item.getSbtotarea() + "" + item.getSpgs() + "" + item.getSbstarttime());
            //订单信息
            List<hjdt_stackgdinfo> gdinfolist = item.getGdinfolist();

            baseViewHolder.setText(R.id.tv_item_hjdt_hjdt_xsstr, "" + item.getJrxs() + "" + item.getJrxl());
            gdAdapter ga = new gdAdapter(R.layout.item_hjdt_gdinfo, gdinfolist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            ImageView iv_item_hjdt_hjdt_qrcode = baseViewHolder.getView(R.id.iv_item_hjdt_hjdt_qrcode);
            TextView tv_item_hjdt_hjdt_more = baseViewHolder.getView(R.id.tv_item_hjdt_hjdt_more);
            TextView tv_item_hjdt_hjdt_cancel = baseViewHolder.getView(R.id.tv_item_hjdt_hjdt_cancel);
            TextView tv_item_hjdt_hjdt_adjust = baseViewHolder.getView(R.id.tv_item_hjdt_hjdt_adjust);
            LinearLayout ll_item_hjdt_hjdt_layout = baseViewHolder.getView(R.id.ll_item_hjdt_hjdt_layout);

            ll_item_hjdt_hjdt_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            tv_item_hjdt_hjdt_adjust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), addhjdtActivity.class);
                    intent.putExtra("addoredit", "edit");
                    // The whole record goes along as JSON under editbase, so the edit screen can
                    // fill its fields without another request.
                    intent.putExtra("editbase", JSON.toJSONString(item));
                    startActivity(intent);
                }
            });
            tv_item_hjdt_hjdt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling needs confirmation; only the positive button sends the request,
                    // and the negative one does nothing more than close the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("");
                    builder.setMessage("是否撤销此陈列？");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The record's sbid identifies which display the server should cancel.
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
            tv_item_hjdt_hjdt_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //展开或者隐藏
                    if (item.getIsshow().equals("")) {
                        tv_item_hjdt_hjdt_more.setText("");
                        item.setIsshow("");
                    } else {
                        tv_item_hjdt_hjdt_more.setText("");
                        item.setIsshow("");
                    }
                }

            });
            iv_item_hjdt_hjdt_qrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //生成二维码图片和编码
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The QR dialog uses its own layout, inflated without a parent; createdia is
                    // kept so the close button can dismiss it.
                    final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dia_hjdt_qrcode, null, false);
                    builder.setView(inflate);
                    Dialog createdia = builder.create();
                    ImageView iv_hjdt_item_qrcode_image = inflate.findViewById(R.id.iv_hjdt_item_qrcode_image);
                    TextView tv_hjdt_item_qrcode_close = inflate.findViewById(R.id.tv_hjdt_item_qrcode_close);
                    TextView tv_hjdt_item_qrcode_share = inflate.findViewById(R.id.tv_hjdt_item_qrcode_share);
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                    //订单名称，找第一个
                    String zsorname = "";
                    List<hjdt_stackgdinfo> gdinfolist = item.getGdinfolist();
                    // The caption names the first order, with the order count added when there is
                    // more than one. With three orders whose first is "Tea", the text is "Tea"
                    // then "3"; with one order, just its name; with none or a null list, it stays
                    // empty.
                    if (gdinfolist != null && gdinfolist.size() > 1) {
                        zsorname = gdinfolist.get(0).getGbcname() + "" + gdinfolist.size() + "";
                    } else if (gdinfolist != null && gdinfolist.size() == 1) {
                        zsorname = gdinfolist.get(0).getGbcname();
                    }
                    System.out.println(zsorname);
                    // The code is built from the record's sbid together with the caption and the
                    // app logo, and the same bitmap is reused below for sharing.
                    Bitmap bitmap = QRCodeUtil.createImage(item.getSbid(), "" + item.getSbid(), zsorname, logo);
                    iv_hjdt_item_qrcode_image.setImageBitmap(bitmap);
                    tv_hjdt_item_qrcode_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createdia.dismiss();
                        }
                    });
                    tv_hjdt_item_qrcode_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sharing first stores the bitmap in the MediaStore image collection,
                            // which needs the storage permission checked here.
                            if (XXPermissions.isGrantedPermissions(getActivity(), new IPermission[]{PermissionLists.getWriteExternalStoragePermission()})) {
                                // insertImage returns the new image's content URI as a string, or
                                // null when the insert fails, which ends the share with a toast.
                                String saved = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                                if (saved == null) {
                                    Toast.makeText(getActivity(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Uri uri = Uri.parse(saved);
                                Intent share_int = new Intent();
                                share_int.setAction(Intent.ACTION_SEND);
                                share_int.setType("image/*");
                                share_int.putExtra(Intent.EXTRA_STREAM, uri);
                                Intent chooser = Intent.createChooser(share_int, "");
                                startActivity(chooser);
                            } else {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(getString(R.string.permission_purpose_camera_share_title))
                                        .setMessage(getString(R.string.permission_purpose_camera_share_message))
                                        .setCancelable(false)
                                        .setPositiveButton("", (dialog, which) -> {
                                            dialog.dismiss();
                                            XXPermissions.with(getActivity())
                                                    .permission(PermissionLists.getWriteExternalStoragePermission())
                                                    .interceptor(new PermissionInterceptor())
                                                    .description(new PermissionDescription())
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onResult(List<IPermission> granted, List<IPermission> denied) {
                                                            // As with the camera, any denial ends the flow with
                                                            // no message; only a full grant saves and shares the
                                                            // image.
                                                            if (!denied.isEmpty()) {
                                                                return;
                                                            }
                                                            String saved = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                                                            if (saved == null) {
                                                                Toast.makeText(getActivity(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            Uri uri = Uri.parse(saved);
                                                            Intent share_int = new Intent();
                                                            share_int.setAction(Intent.ACTION_SEND);
                                                            share_int.setType("image/*");
                                                            share_int.putExtra(Intent.EXTRA_STREAM, uri);
                                                            Intent chooser = Intent.createChooser(share_int, "");
                                                            startActivity(chooser);
                                                        }
                                                    });
                                        })
                                        .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                                        .create().show();
                            }

                        }
                    });
                    // The dialog is shown only after its close and share listeners are attached.
                    createdia.show();
                }
            });
        }
    }

    //副Adapter
    class gdAdapter extends BaseQuickAdapter<hjdt_stackgdinfo, BaseViewHolder> {

        /**
         * Nested adapter for a record's order rows, taking the row layout id and that record's
         * order list.
         */
        public gdAdapter(int layoutResId, List<hjdt_stackgdinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, hjdt_stackgdinfo item) {
            // The order name sits above its id in parentheses, for example "Tea" over "(1002)".
            // The other four cells show the order's sales amount, sales quantity, margin and stock
            // figures as the server sent them.
            baseViewHolder.setText(R.id.tv_item_hjdt_gdinfo_gdname, item.getGbcname() + "\n(" + item.getSbggdid() + ")");
            baseViewHolder.setText(R.id.tv_item_hjdt_gdinfo_xs, item.getGdxssr());
            baseViewHolder.setText(R.id.tv_item_hjdt_gdinfo_xl, item.getGdxssl());
            baseViewHolder.setText(R.id.tv_item_hjdt_gdinfo_ml, item.getGdxsml());
            baseViewHolder.setText(R.id.tv_item_hjdt_gdinfo_kcsl, item.getKcsl());

        }
    }

    /**
     * Sends a signed, encrypted cancel request for one record in the shown market. On a success
     * reply it reloads the list, so the cancelled record disappears.
     */
    public void hjdtcancel(String hjdtid) {
        //清除，发起清除请求，成功就刷新
        String mkt = tv_hjdt_hjdt_mkt.getText().toString().trim();
        // Same three-character market id rule as in gethjlist; a shorter label throws before any
        // request is sent.
        mkt = mkt.substring(0, 3);
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Unlike the list request, the signed string ends with the record id, so a signature
        // cannot be reused for another record.
        String md5_before = userid + "SIGN_SALT_PLACEHOLDER" + timesamp + mkt + hjdtid;
        String sign = Md5Util.md5Diagest(md5_before);

        Map<String, String> canceljson = new HashMap<String, String>();
        canceljson.put("userid", userid);
        canceljson.put("mktid", mkt);
        canceljson.put("username", username);
        canceljson.put("sbid", hjdtid);
        canceljson.put("timesamp", timesamp);
        canceljson.put("signature", sign);
        AES aes = SecureUtil.aes(new byte[]{});
        String outstr = aes.encryptHex(JSON.toJSONString(canceljson));
        // The reply is read in the same status;payload form as the list request; a network failure
        // is ignored here, with no message and no reload.
        OkHttpUtils.get().url("")
                .addParams("str", "" + outstr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        String[] resultstr = response.split(";");
                        if (resultstr.length > 1) {
                            // The server's message is shown whatever the status, and only a
                            // success reply triggers the reload.
                            Toast.makeText(getActivity(), resultstr[1], Toast.LENGTH_SHORT).show();
                            if (resultstr[0].equals("success")) {
                                gethjlist("", "");
                            }
                        }
                    }
                });
    }

    /**
     * Builds the picker's entries from the cached market list in its original order, and shows
     * them in a searchable selection dialog.
     */
    private void chosemkt() {
        String[] mktl = mktlist.split(",");
        List<String> marketlist = new ArrayList<>();
        for (int i = 0; i < mktl.length; i++) {
            marketlist.add(mktl[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(marketlist);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String txt) {
                // The trimmed choice becomes the label, so the next request takes its first three
                // characters as the market id. It is saved under mkt_mychose and the list reloads
                // at once for the new market.
                tv_hjdt_hjdt_mkt.setText(txt.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", txt.trim());
                editor.commit();
                gethjlist("", "");
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }
}
