/*
 * Builds a screen where the user picks a market, looks up goods by a six-character code, collects
 * the chosen goods with editable quantities, and submits them as one bill. The market choices come
 * from the comma-separated "usermkt" preference, and the last pick is saved under "mkt_mychose".
 * Lookup and submit use the same steps: MD5-sign the fields with a millisecond timestamp, put them
 * in a map, serialize it with fastjson, AES-encrypt it to hex and send it as the single "str"
 * parameter. The list mDateSet backs the RecyclerView. It grows from the pick dialog, shrinks on
 * long-press delete, takes quantity edits and is cleared after a successful submit.
 */
package dalriro.tank.com.jhyd5.szbh.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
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
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.szbh.entity.szGDentity;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * Holds the view references and the bill rows. Each lookup and submit takes the first three
 * characters of the market label shown in tv_szbh_bh_chosemkt as the market id.
 */
public class order_szbh_fragment extends Fragment {
    private TextView tv_szbh_bh_chosemkt;
    private TextView tv_szbh_bh_doquery;
    private EditText et_szbh_bh_barcode;
    private AppCompatImageView aciv_szbh_bh_back;
    private TextView tv_szbh_bh_commit;
    private RecyclerView rv_szbh_bh_bhlist;
    /**
     * Comma-separated market list read from the "usermkt" preference. It is split both for the
     * default label in initView and for the choices in chosemkt.
     */
    private String mktlist = "";
    /**
     * Replaced on every showProgress call, so stopProgress cancels only the most recently shown
     * dialog.
     */
    private ProgressDialog mProgress;
    private SharedPreferences pref;
    /**
     * Rows of the bill being built. The adapter is handed this same list, so additions, removals
     * and BHSL edits on its items are exactly what billCommit later reads.
     */
    List<szGDentity> mDateSet = new ArrayList<>();
    /**
     * Set to false by the quantity watcher when a row's field becomes empty, and back to true when
     * the field has text.
     */
    boolean numisok = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_order_szbh, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Must run after inflation, because every later method uses the views and the preferences
     * bound here.
     */
    public void initView(View view) {
        pref = this.getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        tv_szbh_bh_chosemkt = view.findViewById(R.id.tv_szbh_bh_chosemkt);
        tv_szbh_bh_doquery = view.findViewById(R.id.tv_szbh_bh_doquery);
        et_szbh_bh_barcode = view.findViewById(R.id.et_szbh_bh_barcode);
        aciv_szbh_bh_back = view.findViewById(R.id.aciv_szbh_bh_back);
        tv_szbh_bh_commit = view.findViewById(R.id.tv_szbh_bh_commit);
        rv_szbh_bh_bhlist = view.findViewById(R.id.rv_szbh_bh_bhlist);


        // The market label defaults to the first usermkt entry unless a choice was saved. For
        // example, "001 A,002 B" with nothing saved shows "001 A".
        mktlist = pref.getString("usermkt", null);
        String[] mmktlist = mktlist.split(",");
        // The literal "null" is the default that means nothing has been chosen yet. A stored value
        // equal to "null" therefore also falls back to the first market.
        String mymktchose = pref.getString("mkt_mychose", "null");
        if (mymktchose.equals("null")) {
            tv_szbh_bh_chosemkt.setText(mmktlist[0]);
        } else {
            tv_szbh_bh_chosemkt.setText(mymktchose);
        }
        tv_szbh_bh_chosemkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });
        aciv_szbh_bh_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //按条形码查询商品信息
        tv_szbh_bh_doquery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String barcode = et_szbh_bh_barcode.getText().toString().trim();
                // Only a trimmed code of exactly six characters triggers a lookup. For example,
                // "12345" shows a toast, while " 123456 " sends "123456".
                if (barcode.length() != 6) {
                    Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                } else {
                    getGdList(barcode);
                }
            }
        });

        tv_szbh_bh_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs each row's name, code and quantity before submitting.
                for (int i = 0; i < mDateSet.size(); i++) {
                    szGDentity t = mDateSet.get(i);
                    System.out.println(t.getGBCNAME() + "--->" + t.getGVPGDIDO() + "<---->" + t.getBHSL());
                }
                // With an empty list the click does nothing, so no confirmation dialog opens.
                if (mDateSet.size() > 0) {
                    billCommit();
                }
            }
        });

    }

    //提交单据
    private void billCommit() {

        // Renumbers ROWNO from 1 to n in current list order, so the confirmation text matches the
        // list even after deletions. One line is appended per row.
        String billshow = "";
        for (int i = 0; i < mDateSet.size(); i++) {
            szGDentity t = mDateSet.get(i);
            t.setROWNO(i + 1);
            billshow = billshow + "\n" + t.getROWNO() + "" + t.getGVPGDIDO() + ")" + t.getGBCNAME() + "" + t.getBHSL() + t.getGBUNIT() + "";
        }
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(getActivity());
        View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dia_szbh_bill_makesure, null, false);
        dialogbuilder.setView(dialogview);
        // The dialog is captured by the cancel button, the commit button and the network callback,
        // so a server reply closes it.
        Dialog dialog = dialogbuilder.create();
        TextView tv_inv_bill_commit_billdetail, tv_inv_bill_commit_tips, tv_inv_bill_commit_cancel, tv_inv_bill_commit_commit;
        tv_inv_bill_commit_billdetail = dialogview.findViewById(R.id.tv_inv_bill_commit_billdetail);
        tv_inv_bill_commit_tips = dialogview.findViewById(R.id.tv_inv_bill_commit_tips);
        tv_inv_bill_commit_cancel = dialogview.findViewById(R.id.tv_inv_bill_commit_cancel);
        tv_inv_bill_commit_commit = dialogview.findViewById(R.id.tv_inv_bill_commit_commit);
        tv_inv_bill_commit_billdetail.setText(billshow);
        // The market label is read once, when the confirmation opens. Changing the market
        // afterward does not affect this submit.
        String inven_mktid = tv_szbh_bh_chosemkt.getText().toString().trim();
        tv_inv_bill_commit_tips.setText(""  + inven_mktid);
        tv_inv_bill_commit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_inv_bill_commit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击了提交按钮");
                String _gdidos = "";
                String _gdidtos = "";
                // Builds two parallel comma lists in the same index order. For example, rows (A,
                // 2) and (B, 5) give "A,B" and "2,5", and the substrings below drop the trailing
                // commas.
                for (int i = 0; i < mDateSet.size(); i++) {
                    _gdidos = _gdidos + mDateSet.get(i).getGVPGDIDO() + ",";
                    _gdidtos = _gdidtos + mDateSet.get(i).getBHSL() + ",";
                }
                String gdidinfo = _gdidos.substring(0, _gdidos.length() - 1);
                String bhslinfo = _gdidtos.substring(0, _gdidtos.length() - 1);

                if (mDateSet.size() > 0) {
                    showProgress();
                    String userid = pref.getString("userid", null);
                    // The market id is the first three characters of the label, so "001 Market"
                    // becomes "001".
                    String mkdmid = inven_mktid.substring(0,3);

                    String timesamp = String.valueOf(System.currentTimeMillis());
                    // The digest covers user id, the constant, timestamp, both lists and market id
                    // in this order. Changing any field or the order changes the signature.
                    String signstr = userid + "SIGN_SALT_PLACEHOLDER" +timesamp + gdidinfo + bhslinfo + mkdmid;
                    String signature = Md5Util.md5Diagest(signstr);
                    Map<String, Object> para = new HashMap<>();
                    para.put("userid", userid);
                    para.put("mktid", mkdmid);
                    para.put("gdidinfo", gdidinfo);
                    para.put("bhslinfo", bhslinfo);
                    para.put("timesamp",timesamp);
                    para.put("signature",signature);
                    byte[] key = {};
                    AES aes = SecureUtil.aes(key);
                    // The whole map, signature included, is serialized to JSON and encrypted to a
                    // hex string. It is sent as one query parameter on a GET.
                    String enjsonstr = aes.encryptHex(JSON.toJSONString(para));
                    OkHttpUtils.get()
                            .url("")
                            .addParams("str", enjsonstr)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    System.out.println(response);
                                    stopProgress();
                                    // Expects a reply of the form "status;message". The message is
                                    // shown only when at least two parts exist.
                                    String[] responseinfo = response.split(";");
                                    // The confirmation is dismissed on any reply, including
                                    // failures, so the user must reopen it to retry.
                                    dialog.dismiss();
                                    if (responseinfo.length > 1) {
                                        Toast.makeText(getActivity(), responseinfo[1], Toast.LENGTH_SHORT).show();
                                        //提交成功
                                        if (responseinfo[0].equals("success")) {
                                            // Clearing the list and rebinding empties the screen
                                            // for the next bill.
                                            mDateSet.clear();
                                            showGDList();
                                            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(getContext());
                                            dialogbuilder.setTitle(responseinfo[1]);
                                            dialogbuilder.setMessage("刚才提交的单据尚未审核，请到“我的”或富基系统中查看单据确认审核！");
                                            dialogbuilder.setPositiveButton("", null);
                                            dialogbuilder.show();
                                        }
                                    }
                                }
                            });
                } else {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.show();
    }

    //得到商家商品信息
    public void getGdList(String gdid) {
        // Builds the lookup request the same way as the submit. The signature covers user id, the
        // constant, timestamp and code, while mktid is sent in the map but left out of the digest.
        showProgress();
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signstr = userid + "SIGN_SALT_PLACEHOLDER" + timesamp + gdid;
        String signature = Md5Util.md5Diagest(signstr);
        Map<String, Object> para = new HashMap<>();
        para.put("userid", userid);
        para.put("gdid", gdid);
        String mktid = tv_szbh_bh_chosemkt.getText().toString().trim();
        // Uses the first three characters of the current market label as mktid, the same rule as
        // in the submit.
        para.put("mktid", mktid.substring(0, 3));
        para.put("timesamp", timesamp);
        para.put("signature", signature);
        byte[] key = {};
        AES aes = SecureUtil.aes(key);
        String enjsonstr = aes.encryptHex(JSON.toJSONString(para));
        // The lookup goes out as a POST, unlike the GET used for submit.
        OkHttpUtils.post()
                .url("")
                .addParams("str", enjsonstr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // A reply of "SUCCESS;<json array>" opens the pick list with the second
                        // part. Any other status toasts the second part.
                        String[] cc = response.split(";");
                        if (cc[0].equals("SUCCESS")) {
                            showChoselist(cc[1]);
                        } else {
                            Toast.makeText(getContext(), cc[1], Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //显示选择列表
    public void showChoselist(String items) {
        // Each parsed entity becomes one two-line item: codes and stock figures first, then the
        // name. The item index matches the list index, which the click handler relies on.
        List<szGDentity> commlist = JSON.parseArray(items, szGDentity.class);
        String[] _items = new String[commlist.size()];
        for (int i = 0; i < commlist.size(); i++) {
            _items[i] = commlist.get(i).getGVPGDIDO() + "" + commlist.get(i).getGVPGDIDT() + "" + commlist.get(i).getGMFMSCODE() + "" + commlist.get(i).getJKKC() + "" + commlist.get(i).getMAXBZ() + "\n" + commlist.get(i).getGBCNAME() + "";
        }
        AlertDialog.Builder chosedialog = new AlertDialog.Builder(getActivity());
        chosedialog.setTitle("");
        chosedialog.setItems(_items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped entity is appended as-is. Picking the same goods twice adds two
                // separate rows, because nothing checks for duplicates.
                szGDentity ttt = commlist.get(which);
                System.out.println(ttt.getGBCNAME());
                mDateSet.add(ttt);
                showGDList();
            }
        });
        AlertDialog show = chosedialog.create();
        show.show();
    }

    //显示商品列表
    public void showGDList() {
        // Each call builds a fresh adapter over the same list and resets the layout manager, so
        // row numbers and stripes are recomputed from scratch.
        bhAdapter baseQuickAdapter = new bhAdapter(R.layout.item_szbh_goodsitem, mDateSet);
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        rv_szbh_bh_bhlist.setLayoutManager(ll);
        rv_szbh_bh_bhlist.setAdapter(baseQuickAdapter);
        // Scrolls toward index size(), one past the last row, which brings the newest row into
        // view.
        rv_szbh_bh_bhlist.smoothScrollToPosition(mDateSet.size());
    }

    //选择所属超市
    private void chosemkt() {
        // Copies the split market list into a List for the search dialog.
        String[] mmktlist1 = mktlist.split(",");
        List<String> listData = new ArrayList<>();
        for (int i = 0; i < mmktlist1.length; i++) {
            listData.add(mmktlist1[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(listData);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                // Trims the pick, shows it and commits it synchronously, so the next initView
                // restores this market.
                tv_szbh_bh_chosemkt.setText(item.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose", item.trim());
                editor.commit();
            }
        });
        SerachSelectDialog dialog = builder.show();
        dialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    //显示进度栏
    private void showProgress() {
        // Made cancelable, so the user can dismiss the spinner before the request finishes.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    //关闭进度栏
    private void stopProgress() {
        mProgress.cancel();
    }


    /**
     * Binds each bill row and keeps edits and deletions tied to the shared mDateSet.
     */
    class bhAdapter extends BaseQuickAdapter<szGDentity, BaseViewHolder> {
        public bhAdapter(int layoutResId, List<szGDentity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final szGDentity item) {
            // The position captured at bind time drives the row number, the stripe colour and the
            // index removed on delete.
            final int position = helper.getLayoutPosition();

            TextView tv_order_xhdate = helper.getView(R.id.tv_order_xuhao);
            tv_order_xhdate.setText((position + 1) + "");
            TextView tv_item_GoodsName = helper.getView(R.id.tv_item_GoodsName);
            String s = item.getGBCNAME() + "" + item.getJKKC() + "" + item.getMAXBZ();
            tv_item_GoodsName.setText(s);
            TextView tv_item_Barcode = helper.getView(R.id.tv_item_Barcode);
            tv_item_Barcode.setText(item.getGVPGDIDO() + "" + item.getGVPGDIDT() + "");

            TextView tv_item_num = helper.getView(R.id.tv_item_Goodunit);
            tv_item_num.setText(item.getGBUNIT());
            final EditText edit_barcount = helper.getView(R.id.et_item_GoodsNum);

            // A recycled EditText may still carry the watcher from an earlier row. Removing it
            // before setText keeps that write from overwriting the earlier item's BHSL, and the
            // new watcher is attached only after the text is set.
            Object oldtag = edit_barcount.getTag();
            if (oldtag instanceof TextWatcher) {
                edit_barcount.removeTextChangedListener((TextWatcher) oldtag);
            }
            helper.setText(R.id.et_item_GoodsNum,item.getBHSL());
            final RelativeLayout relativeLayout = helper.getView(R.id.relativelayout_goodsitem);
            // Rows alternate by position: even positions are light blue, odd positions white. For
            // example, the row numbered 3 has position 2 and is blue.
            if (position %2 ==0) {
                relativeLayout.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
            }else{
                relativeLayout.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
            }
            //长按商品删除商品
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
                    builder2.setTitle("");
                    builder2.setMessage(""+ (position + 1) + "" + item.getBHSL() + item.getGBUNIT() + "\"" + item.getGBCNAME() + "\"?");
                    builder2.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Removes the row by its captured position, then rebuilds the adapter
                            // so the remaining rows renumber and restripe.
                            mDateSet.remove(position);
                            showGDList();
                            Toast.makeText(getActivity(), "\"" + item.getGBCNAME() + "", Toast.LENGTH_LONG).show();
                        }
                    });
                    builder2.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog2 = builder2.create();
                    dialog2.show();
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //商品数量变化时检测数量
                    if (edit_barcount.getText().toString().length() < 1) {
                        numisok = false;
                        relativeLayout.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    } else {
                        numisok = true;
                        item.setBHSL(edit_barcount.getText().toString());
                        if (position % 2 == 0) {
                            relativeLayout.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
                        } else {
                            relativeLayout.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
                        }
                    }
                }
            };

            edit_barcount.addTextChangedListener(watcher);
            // The watcher is stored in the tag so the next bind of this view can find and remove
            // it.
            edit_barcount.setTag(watcher);
        }
    }
}
