/*
 * Runs a single Android screen that builds a bill moving goods from one counter group to another
 * inside one store, then submits it to a server. The store, the outgoing group and the incoming
 * group are picked first, and each goods row is added only after a server lookup returns it as
 * JSON. The rows live in gdlist, which showList renders and which billCommit,
 * showCommitConfirmationDialog and performBillCommit check, confirm and send, in that order. While
 * gdlist has rows, the group pickers refuse changes, and leaving or switching store asks first
 * because either one discards the rows. Both network calls build a parameter map with an MD5
 * signature and a timestamp, AES-encrypt its JSON as hex, post it as the single field "str", and
 * read a reply shaped as status;message.
 */
package dalriro.tank.com.jhyd5.mktbill.sxdb.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.sxdb.entity.sxdb_gditem;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class sxdbinputFragment extends Fragment {
        //门店
        private SharedPreferences pref;
        /**
         * Comma-separated store list read from the "usermkt" preference in initView; chosemkt
         * splits it again each time the picker opens.
         */
        private String mktlist = "";
        private TextView tv_sxdb_new_mkt;
        private Context context;
        private TextView sp_sxdb_new_gz_out;
        /**
         * Id of the outgoing group, taken from gzidarr; an empty value means nothing is picked
         * yet, and the add-rows button relies on that to decide which step comes next.
         */
        private String gz_out="";
        private String gz_outname="";
        private TextView sp_sxdb_new_gz_in;
        private String gz_in="";
        private String gz_inname="";
        private TextView sp_sxdb_new_addrows;
        private RecyclerView rv_sxdb_bill_list;
        /**
         * Rows of the bill in entry order, backing the adapter; a non-empty list locks both group
         * pickers and triggers the discard prompts.
         */
        private List<sxdb_gditem> gdlist = new ArrayList<>();
        /**
         * Holds only the latest dialog opened by showProgress; stopProgress cancels whichever one
         * is stored here.
         */
        private ProgressDialog mProgress;
        private LinearLayout ll_sxdb_new_gz_out;
        private LinearLayout ll_sxdb_new_gz_in;
        private TextView tv_pal_new_submitandsave;
        private TextView tv_pal_new_submitandaudit;
        private ImageButton aciv_sxdb_new_back;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // initView must run before any click can arrive, because every handler reads the
            // fields and preferences it sets up.
            View view = inflater.inflate(R.layout.fragment_sxdbinput, container, false);
            initView(view);
            return view;
        }
        public void initView(View view) {
            context = getActivity();
            pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
            aciv_sxdb_new_back = (ImageButton) view.findViewById(R.id.aciv_sxdb_new_back);
            tv_sxdb_new_mkt = (TextView) view.findViewById(R.id.tv_sxdb_new_mkt);
            sp_sxdb_new_gz_out = (TextView) view.findViewById(R.id.sp_sxdb_new_gz_out);
            sp_sxdb_new_gz_in = (TextView) view.findViewById(R.id.sp_sxdb_new_gz_in);
            sp_sxdb_new_addrows = (TextView) view.findViewById(R.id.sp_sxdb_new_addrows);
            rv_sxdb_bill_list = (RecyclerView) view.findViewById(R.id.rv_sxdb_bill_list);
            ll_sxdb_new_gz_out = (LinearLayout) view.findViewById(R.id.ll_sxdb_new_gz_out);
            ll_sxdb_new_gz_in = (LinearLayout) view.findViewById(R.id.ll_sxdb_new_gz_in);
            tv_pal_new_submitandsave = (TextView) view.findViewById(R.id.tv_pal_new_submitandsave);
            tv_pal_new_submitandaudit = (TextView) view.findViewById(R.id.tv_pal_new_submitandaudit);
            //aciv_sxdb_new_back实现点击事件返回
            aciv_sxdb_new_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt appears only when rows exist; with an empty list the host
                    // activity closes at once.
                    if (gdlist != null && !gdlist.isEmpty()){
                    // 弹出确认对话框，引导用户确认退出
                    new android.app.AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("退出将清空录入的数据，确定要退出吗？")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Finishing the activity drops gdlist; nothing has been sent
                                    // to the server at this point.
                                    getActivity().finish();
                                }
                            })
                            .setNegativeButton("", null)
                            .show();;}else{
                        getActivity().finish();
                    }
                }
            });
            //获取门店列表和门店选择
            mktlist = pref.getString("usermkt",null);
            // If the "mkt_mychose" preference is absent, the literal string "null" is returned and
            // the first store of the list is shown instead.
            String[] mkts = mktlist.split(",");
            String mychose = pref.getString("mkt_mychose","null");
            if ( mychose.equals("null")) {
                tv_sxdb_new_mkt.setText(mkts[0]);
            }else {
                tv_sxdb_new_mkt.setText(mychose);
            }
            //选择门店
            tv_sxdb_new_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gdlist != null && !gdlist.isEmpty()){
                    // 弹出确认对话框，引导用户确认切换门店
                    new android.app.AlertDialog.Builder(requireContext())
                            .setTitle("")
                            .setMessage("当前已有录入的数据，切换门店将清空当前数据，是否继续？")
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    chosemkt();
                                }
                            })
                            .setNegativeButton("", null)
                            .show();;}else{
                            chosemkt();
                    }
                }
            });

            //准备关联分柜
            String[] gzarr = new String[]{"","","","","","","","","","","","","","","","","","","","","",""};
            // gzidarr is parallel to gzarr, so the index chosen in a dialog picks both the shown
            // label and the id that is sent; the two arrays must keep the same length and order.
            String[] gzidarr = new String[]{"0110","0120","0121","0122","0123","0111","0112","0113","0114","0116","0117","0220","0221","0222","0331","0332","0333","0334","0336","","0115","0118"};

            ll_sxdb_new_gz_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Groups are fixed once a row exists, because each row was looked up against
                    // the groups chosen at that time.
                    if (gdlist.size() > 0 ){
                        Toast.makeText(context, "已录入数据，不允许改动柜组！", Toast.LENGTH_LONG).show();
                    }else{
                        new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择调出柜组").setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores the id for the request, the name for later use and the
                                // label on screen, then closes the picker.
                                gz_out = gzidarr[which];
                                gz_outname = gzarr[which];
                                sp_sxdb_new_gz_out.setText(gzarr[which]);
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
            ll_sxdb_new_gz_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gdlist.size() > 0 ){
                        Toast.makeText(context, "已录入数据，不允许改动柜组！", Toast.LENGTH_LONG).show();
                    }else{
                        new android.app.AlertDialog.Builder(getActivity()).setTitle("").setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                gz_in = gzidarr[which];
                                gz_inname =gzarr[which];
                                sp_sxdb_new_gz_in.setText(gzarr[which]);
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
            sp_sxdb_new_addrows.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap moves one step forward: the first tap picks the outgoing group if
                    // it is missing, the next picks the incoming group, and only when both are set
                    // does the entry dialog open. These two pickers set only the id and the label,
                    // not gz_outname or gz_inname.
                    if (gz_out.equals("")) {
                        //第1步:选取调出柜组
                        new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择调出柜组").setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                gz_out = gzidarr[which];
                                sp_sxdb_new_gz_out.setText(gzarr[which]);
                                dialog.dismiss();
                            }
                        }).show();
                    }else if (gz_in.equals("")) {
                        //第2步:选取调入柜组
                        new android.app.AlertDialog.Builder(getActivity()).setTitle("").setSingleChoiceItems(gzarr, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                gz_in = gzidarr[which];
                                sp_sxdb_new_gz_in.setText(gzarr[which]);
                                dialog.dismiss();
                            }
                        }).show();
                    }else{
                        //第3步:录入明细数据
                        showInputDialog();
                    };
                }
            });
            tv_pal_new_submitandsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The argument passes unchanged to the confirmation title choice and to the
                    // "issh" field of the submitted data.
                    billCommit("");
                }
            });
            tv_pal_new_submitandaudit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    billCommit("");
                }
            });

        }
        // 保存单据到后台
    private void billCommit(String issh) {
        // 检查数据有效性
        if (gdlist.size() < 1) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 检查所有商品数量是否为0
        for (int i = 0; i < gdlist.size(); i++) {
            sxdb_gditem item = gdlist.get(i);
            if (item.getSl() == null || item.getSl().trim().isEmpty()) {
                // The row number in the message is one-based; for example, a blank quantity at
                // index 2 reports row 3.
                Toast.makeText(context, ""+(i+1)+"行商品数量不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    // Zero passes the quantity dialog's check but is rejected here, so a row
                    // edited to 0 blocks submission until it is changed.
                    double quantity = Double.parseDouble(item.getSl());
                    if (quantity <= 0) {
                        Toast.makeText(context, ""+(i+1)+"行商品数量必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(context, ""+(i+1)+"行商品数量格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        
        if (gz_out.isEmpty() || gz_in.isEmpty()) {
            Toast.makeText(context, "请选择调出和调入柜组！", Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示二次确认对话框
        showCommitConfirmationDialog(issh);
    }
    
    /**
     * Shows a numbered summary with one block per row: the outgoing barcode and name, the quantity
     * with its unit, then the incoming barcode and name. Submission happens only from the confirm
     * button.
     */
    private void showCommitConfirmationDialog(String issh) {
        String title = issh.equals("") ? "" : "";
        
        // 构建商品列表信息
        StringBuilder gdlistStr = new StringBuilder();
        for (int item = 0;item < gdlist.size();item++){
            sxdb_gditem ingditem = gdlist.get(item);
            gdlistStr.append("\n"+(item+1)+""+ingditem.getOutbarcode() + ") " + ingditem.getOutname() + "" + ingditem.getSl() + ingditem.getUnit() + "" + ingditem.getInbarcode() + ") " + ingditem.getInname() + "\n");
        }
        
        AlertDialog.Builder commitDialog = new AlertDialog.Builder(getActivity());
        View commitView = LayoutInflater.from(getActivity()).inflate(R.layout.dia_sxdb_bill_commit, null, false);
        commitDialog.setView(commitView);
        // The dialog object is created from the builder so that the buttons in the custom view can
        // dismiss it directly.
        final Dialog dialog = commitDialog.create();
        
        // 设置对话框内容
        TextView tv_sxdb_bill_commit_title = (TextView) commitView.findViewById(R.id.tv_sxdb_bill_commit_title);
        TextView tv_sxdb_bill_commit_billdetail = (TextView) commitView.findViewById(R.id.tv_sxdb_bill_commit_billdetail);
        EditText et_sxdb_bill_commit_memo = (EditText) commitView.findViewById(R.id.et_sxdb_bill_commit_memo);
        Button btn_sxdb_bill_commit_cancel = (Button) commitView.findViewById(R.id.btn_sxdb_bill_commit_cancel);
        Button btn_sxdb_bill_commit_commit = (Button) commitView.findViewById(R.id.btn_sxdb_bill_commit_commit);
        
        tv_sxdb_bill_commit_title.setText(title);
        tv_sxdb_bill_commit_billdetail.setText(gdlistStr.toString());
        
        // 取消按钮
        btn_sxdb_bill_commit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        // 确认提交按钮
        btn_sxdb_bill_commit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The memo is read when confirm is tapped and trimmed before it is sent; an empty
                // memo is allowed.
                String memo = et_sxdb_bill_commit_memo.getText().toString().trim();
                dialog.dismiss();
                performBillCommit(issh, memo);
            }
        });
        
        dialog.show();
    }
    
    /**
     * Opens the progress dialog first, and each callback closes it. The row lists are flattened
     * into three comma-joined strings whose positions match, so the n-th outgoing id, incoming id
     * and quantity all belong to row n.
     */
    private void performBillCommit(String issh, String memo) {
        showProgress();
        
        // 构建商品信息列表
        StringBuilder out_goodslist = new StringBuilder();
        StringBuilder in_goodslist = new StringBuilder();
        StringBuilder out_sllist = new StringBuilder();
        
        // With two rows whose outgoing ids are 1001 and 1002, the loop builds "1001,1002," and the
        // trailing comma is cut below.
        for (sxdb_gditem item : gdlist) {
            out_goodslist.append(item.getOutgdid()).append(",");
            in_goodslist.append(item.getIngdid()).append(",");
            out_sllist.append(item.getSl()).append(",");
        }
        
        // 移除最后一个逗号
        String outgdlist = out_goodslist.length() > 0 ? out_goodslist.substring(0, out_goodslist.length() - 1) : "";
        String ingdlist = in_goodslist.length() > 0 ? in_goodslist.substring(0, in_goodslist.length() - 1) : "";
        String outslist = out_sllist.length() > 0 ? out_sllist.substring(0, out_sllist.length() - 1) : "";
        
        // 获取用户信息
        String userid = pref.getString("userid", null);
        // The store id is the first three characters of the shown store text, so each store entry
        // is expected to begin with a three-character code.
        String mktid = tv_sxdb_new_mkt.getText().toString().trim().substring(0, 3);
        
        // 生成时间戳和签名
        long timesamp2 = System.currentTimeMillis();
        // The signature is the MD5 of the user id, a fixed string and the timestamp; the same
        // timestamp goes out as "timesamp", so the receiver can build the same string again.
        String signmd5String = userid + "SIGN_SALT_PLACEHOLDER" + String.valueOf(timesamp2);
        String signaturemd5 = Md5Util.md5Diagest(signmd5String);
        
        // 构建提交数据
        Map<String, String> commitData = new HashMap<>();
        commitData.put("mktid", mktid);
        commitData.put("userid", userid);
        commitData.put("out_mfid", gz_out);
        commitData.put("in_mfid", gz_in);
        commitData.put("out_goodslist", outgdlist);
        commitData.put("in_goodslist", ingdlist);
        commitData.put("out_sllist", outslist);
        commitData.put("memo", memo);
        commitData.put("issh", issh);
        commitData.put("timesamp", String.valueOf(timesamp2));
        commitData.put("signature", signaturemd5);
        
        // AES加密
        String commitDataJson = JSON.toJSONString(commitData);
        byte[] keyBytes = new byte[]{};
        AES aes = SecureUtil.aes(keyBytes);
        String encryptedData = aes.encryptHex(commitDataJson);
        
        // 发送请求
        OkHttpUtils.post().url("").addParams("str", encryptedData).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        stopProgress();
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        stopProgress();
                        System.out.println("sxdb bill commit response: " + response);
                        // The reply is expected as status;message. Only the text between the first
                        // and second semicolon is used, and the status must equal "SUCCESS"
                        // exactly, in upper case.
                        String[] split = response.split(";");
                        if (split.length > 1) {
                            if (split[0].equals("SUCCESS")) {
                                // 提交成功
                                Toast.makeText(context, split[1], Toast.LENGTH_SHORT).show();
                                // 清空当前数据，准备录入新单据
                                gdlist.clear();
                                // On success only the rows are cleared; the store and both groups
                                // stay selected, so the next bill can be entered at once.
                                showList();
                            } else {
                                new android.app.AlertDialog.Builder(getActivity()).setTitle("").setMessage(split[1])
                                        .setPositiveButton("", null).show();
                            }
                        } else {
                            // A reply with no semicolon counts as unreadable and only shows a
                            // toast; the rows are kept.
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a fresh entry dialog on each call, sized to 95 percent of the screen width; for
     * example, 1080 px gives 1026 px. The two group labels are copied from the main screen.
     */
    private void showInputDialog(){
            //实例化录入商品的对话框
            Dialog inputDialog = new Dialog(getActivity());
            inputDialog.setContentView(R.layout.dia_sxdb_gdinput);
            Window window = inputDialog.getWindow();
            if (window!=null){
                // 获取窗口的 LayoutParams 对象
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置窗口的宽度
                DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                params.width = (int) (screenWidth * 0.95);
                window.setAttributes(params);
            }
            TextView tv_dia_sxdb_gdinput_outstr = (TextView) inputDialog.findViewById(R.id.tv_dia_sxdb_gdinput_outstr);
            EditText et_dia_sxdb_gdinput_outcode = (EditText) inputDialog.findViewById(R.id.et_dia_sxdb_gdinput_outcode);
            TextView tv_dia_sxdb_gdinput_instr = (TextView) inputDialog.findViewById(R.id.tv_dia_sxdb_gdinput_instr);
            EditText et_dia_sxdb_gdinput_incode = (EditText) inputDialog.findViewById(R.id.et_dia_sxdb_gdinput_incode);
            EditText et_dia_sxdb_gdinput_sl = (EditText) inputDialog.findViewById(R.id.et_dia_sxdb_gdinput_sl);
            TextView tv_dia_sxdb_gdinput_tips = (TextView) inputDialog.findViewById(R.id.tv_dia_sxdb_gdinput_tips);
            ImageView iv_dia_sxdb_gdinput_close = (ImageView) inputDialog.findViewById(R.id.iv_dia_sxdb_gdinput_close);
            TextView tv_dia_sxdb_gdinput_confirm = (TextView) inputDialog.findViewById(R.id.tv_dia_sxdb_gdinput_confirm);
            //设置部分控件的值
            tv_dia_sxdb_gdinput_outstr.setText(""+sp_sxdb_new_gz_out.getText().toString());
            tv_dia_sxdb_gdinput_instr.setText(""+sp_sxdb_new_gz_in.getText().toString());
            //关闭对话框
            iv_dia_sxdb_gdinput_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.dismiss();
                }
            });
            //确认对话框
            tv_dia_sxdb_gdinput_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks stop at the first failure: the outgoing code must be non-empty and at
                    // least 6 characters, then the incoming code the same, then the quantity must
                    // be non-empty. For example, "12345" is rejected and "123456" passes. The
                    // quantity is not checked for being numeric here.
                    String outcode = et_dia_sxdb_gdinput_outcode.getText().toString().trim();
                    String incode = et_dia_sxdb_gdinput_incode.getText().toString().trim();
                    String sl = et_dia_sxdb_gdinput_sl.getText().toString().trim();
                    tv_dia_sxdb_gdinput_tips.setText("正在查询商品信息...");
                    if (outcode.isEmpty()) {
                        tv_dia_sxdb_gdinput_tips.setText("");
                        return;
                    }else if (outcode.length() < 6) {
                        tv_dia_sxdb_gdinput_tips.setText("调出商品条码或代码长度不能小于6位！");
                        return;
                    }else if (incode.isEmpty()) {
                        tv_dia_sxdb_gdinput_tips.setText("");
                        return;
                    }else if (incode.length() < 6) {
                        tv_dia_sxdb_gdinput_tips.setText("调入商品条码或代码长度不能小于6位！");
                        return;
                    }else if (sl.isEmpty()) {
                        tv_dia_sxdb_gdinput_tips.setText("");
                        return;
                    }else {
                        tv_dia_sxdb_gdinput_tips.setText("正在查询商品信息...");
                        // The dialog and the tips view are passed along so the reply can close the
                        // dialog on success, or leave it open and show the server's message on
                        // failure.
                        getGoodsInfo(gz_out,gz_in,outcode,incode,sl,inputDialog,tv_dia_sxdb_gdinput_tips);
                    }
                }
            });
            //显示对话框
            inputDialog.show();
    }

        // 获取商品信息
        private void getGoodsInfo(String outmf, String inmf, String outcode, String incode, String sl, Dialog inputDialog, TextView tips) {
                                        /*
                        获取调出代码和调入代码的商品信息
                        不符合条件的返回提示信息
                         */
            showProgress();
            // 获取用户信息
            String userid = pref.getString("userid", null);

            // Uses the same three-character store prefix rule as performBillCommit.
            String mktid = tv_sxdb_new_mkt.getText().toString().trim().substring(0, 3);

            // 生成时间戳和签名
            long timesamp2 = System.currentTimeMillis();
            // Unlike the commit signature, this one also appends the store id after the timestamp,
            // so the two requests are signed over different strings.
            String signmd5String = userid + "SIGN_SALT_PLACEHOLDER" + String.valueOf(timesamp2)+mktid;
            String signaturemd5 = Md5Util.md5Diagest(signmd5String);
            //传入后台的参数
            Map<String, String> checkEntitys = new HashMap<>();
            checkEntitys.put("mktid",tv_sxdb_new_mkt.getText().toString().trim().substring(0, 3));
            checkEntitys.put("userid", userid);
            checkEntitys.put("outmfid",outmf);
            checkEntitys.put("outcode",outcode);
            checkEntitys.put("inmfid",inmf);
            checkEntitys.put("incode",incode);
            checkEntitys.put("",sl);
            checkEntitys.put("timesamp",String.valueOf(timesamp2));
            checkEntitys.put("signature",signaturemd5);
            //最后加密
            String checkEntitysJson = JSON.toJSONString(checkEntitys);
            byte[] sKeyBytes = new byte[0];
            AES aes = SecureUtil.aes(sKeyBytes);
            // Encrypted and hex-encoded the same way as the commit payload before being posted as
            // "str".
            String checkEntityS = aes.encryptHex(checkEntitysJson);


            OkHttpUtils.post().url("").addParams("str", checkEntityS).build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // On a network error only the progress dialog closes; the entry dialog
                            // stays open and still shows the "querying" text.
                            stopProgress();
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            stopProgress();
                            //切割返回的信息以分号为切割点
                            String[] split = response.split(";");
                            // Replies without a semicolon are ignored, and the entry dialog stays
                            // open. The status check is exact and expects lower-case "success",
                            // unlike the commit reply.
                            if (split.length > 1) {
                                // The new row's fields, quantity included, come entirely from the
                                // returned JSON; the row is appended, so it is shown last.
                                if (split[0].equals("success")) {
                                    // 获取成功，
                                    inputDialog.dismiss();
                                    //解析数据
                                    sxdb_gditem sxdbgditem = JSON.parseObject(split[1], sxdb_gditem.class);
                                    //把对象添加进列表里
                                    gdlist.add(sxdbgditem);
                                    //列表数据显示
                                    showList();
                                } else {
                                    // The server's message is shown both as a toast and in the
                                    // dialog's tips line, so the user can correct the codes and
                                    // try again.
                                    Toast.makeText(context, ""+split[1], Toast.LENGTH_SHORT).show();
                                    tips.setText(""+split[1]);
                                }
                            }
                        }
                    });
        }

        @Override
        public void onPause() {
            super.onPause();
            if (gdlist != null) {
                gdlist.isEmpty();
            }
        }


        /**
         * Lets a caller find out whether unsaved rows exist; it returns false for an empty list.
         */
        public boolean hasData() {
            // 有录入数据时返回true，表示有录入数据返回值为真
            boolean hasData = false;
            if (gdlist != null && !gdlist.isEmpty()){
                hasData = true;
            }
            return hasData;
        }
        //把数据如列表显示
        private void showList() {
            // The list is looked up through the activity, and a new layout manager and adapter
            // over gdlist are set on each call; every change to gdlist in this fragment is
            // followed by a call here so the screen matches the data.
            RecyclerView recycleViewList = (RecyclerView) getActivity().findViewById(R.id.rv_sxdb_bill_list);
            recycleViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
            sxdbgdAdapter sxdbgdinfoAdapter = new sxdbgdAdapter(R.layout.item_sxdb_gdinfo, gdlist);
            recycleViewList.setAdapter(sxdbgdinfoAdapter);
        }
        /**
         * Binds one sxdb_gditem to a row view, and attaches delete and quantity-edit handlers that
         * act on that same object.
         */
        class sxdbgdAdapter extends BaseQuickAdapter<sxdb_gditem, BaseViewHolder> {

            public sxdbgdAdapter(int layoutResId, List<sxdb_gditem> data) {
                super(layoutResId, data);
            }
            @Override
            protected void convert(BaseViewHolder helper, sxdb_gditem item) {
                // 设置商品名称
                helper.setText(R.id.tv_item_sxdb_gdinfo_out_name, item.getOutname());
                helper.setText(R.id.tv_item_sxdb_gdinfo_in_name, item.getInname());
                
                // 设置条码显示格式为 条码(商品id)
                helper.setText(R.id.tv_item_sxdb_gdinfo_out_barcode, item.getOutbarcode() + "(" + item.getOutgdid() + ")");
                helper.setText(R.id.tv_item_sxdb_gdinfo_in_barcode, item.getInbarcode() + "(" + item.getIngdid() + ")");
                
                helper.setText(R.id.tv_item_sxdb_gdinfo_sl, item.getSl());
                helper.setText(R.id.tv_item_sxdb_gdinfo_unit, item.getUnit());

                ImageView iv_item_sxdb_gdinfo_close = (ImageView) helper.getView(R.id.iv_item_sxdb_gdinfo_close);
                TextView tv_item_sxdb_gdinfo_sl = (TextView) helper.getView(R.id.tv_item_sxdb_gdinfo_sl);

                iv_item_sxdb_gdinfo_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new android.app.AlertDialog.Builder(getActivity()).setTitle("").setMessage("确定要删除这条调拨商品记录吗？")
                                .setPositiveButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes the bound row object from gdlist, then rebuilds
                                        // the list so the positions shift up.
                                        gdlist.remove(item);
                                        showList();
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                tv_item_sxdb_gdinfo_sl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both the row object and its quantity view, so an edit updates the
                        // data and the text without rebuilding the whole list.
                        showQuantityInputDialog(item,tv_item_sxdb_gdinfo_sl);
                    }
                });
            }
        }

        /**
         * Pre-fills the current quantity with the cursor at the end. It accepts any non-negative
         * number with at most two decimal places, and writes the result back into the row and its
         * view.
         */
        private void showQuantityInputDialog(sxdb_gditem res, TextView sl) {
            //显示数量输入弹框
            System.out.println("res:"+res);
            android.app.AlertDialog.Builder commitDataBulider = new android.app.AlertDialog.Builder(requireContext());
            View commitDataView = LayoutInflater.from(requireContext()).inflate(R.layout.dia_inv_pdsl_input, null, false);
            commitDataBulider.setView(commitDataView);
            final android.app.Dialog mainDialog = commitDataBulider.create();

            EditText et_dia_inv_pdsl = (EditText) commitDataView.findViewById(R.id.et_dia_inv_pdsl);
            if (res.getSl() != null){
                // 如果原来的数量不为空，则显示原来的数量
                String oldPdsl = res.getSl();
                et_dia_inv_pdsl.setText(oldPdsl);
                et_dia_inv_pdsl.setSelection(oldPdsl.length());
            }
           
            Button btn_dia_inv_sure = (Button) commitDataView.findViewById(R.id.btn_dia_inv_sure);
            btn_dia_inv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pdslStr = et_dia_inv_pdsl.getText().toString().trim();
                    // Checks in order: not empty, parses as a number, not negative, and at most
                    // two digits after the point. For example, "3.125" is rejected while "3.10"
                    // and "0" are accepted.
                    if (!pdslStr.isEmpty()) {
                        try {
                            double pdslValue = Double.parseDouble(pdslStr);
                            if(pdslValue  < 0){
                                Toast.makeText(requireContext(), "数量不能为负数", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // 检查小数位数
                            if (pdslStr.contains(".")) {
                                String[] parts = pdslStr.split("\\.");
                                if (parts.length > 1 && parts[1].length() > 2) {
                                    Toast.makeText(requireContext(), "小数点后最多只能输入两位", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // 更新数据
                            res.setSl(pdslValue+"");
                            
                            // 格式化显示数量：如果是整数则不显示小数点
                            String displayValue = formatDecimalValue(pdslValue);
                            sl.setText(displayValue);
                            mainDialog.dismiss();
                        } catch (NumberFormatException e) {
                            Toast.makeText(requireContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            mainDialog.show();
            // 确保对话框显示后EditText能正确获得焦点并弹出键盘
            et_dia_inv_pdsl.post(() -> {
                et_dia_inv_pdsl.requestFocus();
                // 设置窗口软键盘模式，确保键盘正确弹出
                mainDialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                android.view.inputmethod.InputMethodManager imm = 
                    (android.view.inputmethod.InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et_dia_inv_pdsl, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    
        // 格式化小数显示：如果是整数则不显示小数点
    private String formatDecimalValue(double value) {
        // A whole value is cast to int and printed without a point; for example, 5.0 gives "5".
        // Otherwise the value is formatted and a single trailing zero is cut.
        if (value == Math.floor(value)) {
            // 整数，不显示小数点
            return String.valueOf((int) value);
        } else {
            String str = String.format("", value);
            // 去掉末尾的0
            if (str.endsWith("0")) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        }
    }

        // 显示加载动画
        private void showProgress() {
            mProgress = ProgressDialog.show(getActivity(), "",
                    "", false);
            // Being cancelable lets the user dismiss the spinner; the pending request keeps going,
            // and its callback still calls stopProgress.
            mProgress.setCancelable(true);
        }
        //取消加载动画
        private void stopProgress() {
            // Relies on showProgress having run first in the same flow, since mProgress is set
            // only there.
            mProgress.cancel();
        }
        //选择门店
        private void chosemkt() {
            // Rebuilds the choice list from mktlist on each call, so the order matches the
            // "usermkt" preference.
            String[] mkts = mktlist.split(",");
            List<String> mktData = new ArrayList<>();
            for (int i = 0; i < mkts.length; i++) {
                mktData.add(mkts[i]);
            }
            SerachSelectDialog.Builder sx = new SerachSelectDialog.Builder(getActivity());
            sx.setListData(mktData);
            sx.setTitle("");
            sx.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
                @Override
                public void onSelected(String res) {
                    // The picked store is trimmed, shown, and saved as "mkt_mychose" so the next
                    // initView shows it; commit writes it synchronously.
                    tv_sxdb_new_mkt.setText(res.trim());
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("mkt_mychose", res.trim());
                    editor.commit();
                    //选择了门店之后，清空当前数据
                    gdlist.clear();
                    showList();
                }
            });
            sx.show().setDialogWindowAttr(0.8, 0.9,getActivity());
        }
    }
