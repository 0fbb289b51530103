/*
 * Shows the current user's inventory count bills for a chosen market and count date, with barcode
 * lookup, camera scanning, column sorting, inline quantity edits and bill upload. initView
 * restores the market label from SharedPreferences and calls getInvDate to load the available
 * dates. cha sends the user, the market prefix, the date, the barcode and the sort fields as an
 * AES-encrypted JSON string, and show binds the returned bill heads to BHAdapter. Each bill row
 * can expand into a BDAdapter list whose edited quantities are written back into the detail
 * objects, which the row's upload action later sends. Replies to the list, date and upload
 * requests are plain text in the form "STATUS;payload".
 */
package dalriro.tank.com.jhyd5.Inventory.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.Inventory.entity.inv_billdetail;
import dalriro.tank.com.jhyd5.Inventory.entity.inv_mybillhead;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.databinding.FragmentInventoryMineBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the view references, sort state and last queried date, which the network callbacks and row
 * adapters read after the layout has been built.
 */
public class MineFragment extends Fragment {

    /**
     * Inflated in onCreateView and released in onDestroyView; the views below are found by id
     * under its root rather than through binding fields.
     */
    private FragmentInventoryMineBinding binding;

    private TextView tv_inv_my_mkt;
    private TextView tv_inv_my_date;
    private TextView tv_inv_my_cha;
    private EditText et_inv_my_barcode;
    private AppCompatImageView aciv_inv_my_back;
    private FloatingActionButton fab_inv_mine_scan;

    private TextView tv_inv_my_time;
    private TextView tv_inv_my_sl;
    private TextView tv_inv_my_sjhj;
    private TextView tv_inv_my_position;

    /**
     * Opened in initView and read by every request for "userid", so each request method needs
     * initView to have run first; chosemkt writes the last chosen market back into it.
     */
    private SharedPreferences pref;
    /**
     * Comma-separated market list read from "usermkt"; both initView and chosemkt split it into
     * separate entries.
     */
    private String mktlist = "";

    private RecyclerView rv_inv_my_list;
    private ProgressDialog mProgress;
    /**
     * Both values are sent with every cha query. Every header shares the one bywhat flag, so
     * switching columns keeps flipping the current direction and does not reset it to "desc". For
     * example, bywhat starts as "desc", the first header click changes it away from "desc", and
     * the next click on any header sets it back.
     */
    private String orderby = "inputdate";
    private String bywhat = "desc";

    //定义常量，这个常量通过onActivityResult方法中requestCode参数来验证，
    // 要看这个返回结果是否是从扫码Activity里返回的
    private static final int REQUEST_CODE_SCAN_ONE = 1;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        MineViewModel mineViewModel =
                new ViewModelProvider(this).get(MineViewModel.class);

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentInventoryMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Runs before the root is returned, so the listeners are wired and the first date request
        // is sent while the view is being created.
        initView(root);
        return root;
    }

    /**
     * Finds the views, restores the market label, loads the count dates and wires the click
     * handlers. The market label has to be filled before getInvDate runs, because that request
     * takes its first three characters.
     */
    private void initView(View v) {
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        tv_inv_my_mkt = (TextView) v.findViewById(R.id.tv_inv_my_mkt);
        tv_inv_my_date = (TextView) v.findViewById(R.id.tv_inv_my_date);
        tv_inv_my_cha = (TextView) v.findViewById(R.id.tv_inv_my_cha);
        et_inv_my_barcode = (EditText) v.findViewById(R.id.et_inv_my_barcode);
        aciv_inv_my_back = (AppCompatImageView) v.findViewById(R.id.aciv_inv_my_back);
        rv_inv_my_list = (RecyclerView) v.findViewById(R.id.rv_inv_my_list);

        fab_inv_mine_scan = (FloatingActionButton)
                v.findViewById(R.id.fab_inv_mine_scan);

        tv_inv_my_time = (TextView) v.findViewById(R.id.tv_inv_my_time);
        tv_inv_my_sl = (TextView) v.findViewById(R.id.tv_inv_my_sl);
        tv_inv_my_sjhj = (TextView) v.findViewById(R.id.tv_inv_my_sjhj);
        tv_inv_my_position = (TextView) v.findViewById(R.id.tv_inv_my_position);


        // "usermkt" holds markets separated by commas. The "null" string default on the next key
        // means no earlier choice, and in that case the first market is shown. For example,
        // usermkt "001A,002B" with nothing saved shows "001A".
        mktlist = pref.getString("usermkt", null);
        String[] mkts = mktlist.split(",");
        String mkt_chose_inv_all_last = pref.getString("mkt_chose_inv_all_last", "null");
        if (mkt_chose_inv_all_last.equals("null")) {
            tv_inv_my_mkt.setText(mkts[0]);
        } else
            tv_inv_my_mkt.setText(mkt_chose_inv_all_last);


        tv_inv_my_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        // Loads the dates for the restored market once here; chosemkt calls it again after each
        // new market choice.
        getInvDate();


        tv_inv_my_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cha();
            }
        });

        // The time header sorts by inputdate, flips the direction and queries again with the
        // current filters.
        tv_inv_my_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "inputdate";
                if (bywhat.equals("desc"))
                    bywhat = "";
                else
                    bywhat = "desc";

                cha();
            }
        });
        // Follows the same pattern as the time header, using this header's orderby value.
        tv_inv_my_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "";
                if (bywhat.equals("desc"))
                    bywhat = "";
                else
                    bywhat = "desc";
                cha();
            }
        });

        // Follows the same pattern as the other headers: set orderby, flip bywhat, then call cha.
        tv_inv_my_sjhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "";
                if (bywhat.equals("desc"))
                    bywhat = "";
                else
                    bywhat = "desc";
                cha();
            }
        });

        // Sorts by bchmemo, the field that each bill row shows in its position view.
        tv_inv_my_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderby = "bchmemo";
                if (bywhat.equals("desc"))
                    bywhat = "";
                else
                    bywhat = "desc";
                cha();
            }
        });


        // Closes the host activity, not just this fragment.
        aciv_inv_my_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Shows the camera purpose text and asks for the camera permission. Only after the
        // permission is granted does it start the scan activity for a result with
        // REQUEST_CODE_SCAN_ONE, which onActivityResult then checks.
        fab_inv_mine_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.requestWithPurpose(
                        getActivity(), R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                //调用华为Hms Scan Kit的扫码能力
                                Intent intent = new Intent(getContext(), ScanByHuaweiActivity.class);
                                //启动扫码Activity
                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                            }
                        }, PermissionLists.getCameraPermission());

            }
        });

    }


    /**
     * Returns early on any result other than RESULT_OK, including a cancelled scan, so the intent
     * data is only read after a successful scan. The original text of the scanned code is then
     * handed to getgdinfo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //判断requestCode，确认是从哪个Activity返回的，这个常量就是刚才在startActivityForResult方法指定的义常量
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            //从扫码Activity中获取扫码结果，这个参数名"scanResult"和定义在扫码Activity里的一致，否则获取不到
            HmsScan obj = data.getParcelableExtra("scanResult");
            // A missing scan parcel skips the lookup and shows nothing to the user.
            if (obj != null) {
                String p = obj.getOriginalValue();
                getgdinfo(p);
            }
        }
    }

    /**
     * Resolves a scanned barcode to a goods id on the server. It sends the barcode, the first
     * three characters of the market label and the user id, and expects a JSON reply with "flag"
     * and "gdid". Network errors are ignored and no toast is shown.
     */
    public void getgdinfo(String barcode) {
        String uid = pref.getString("userid", null);
        String mkt = tv_inv_my_mkt.getText().toString();
        OkHttpUtils
                .get()
                .url("")
                .addParams("barcode", barcode)
                .addParams("", mkt.substring(0, 3))
                .addParams("userid", uid)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag").trim();
                            if (flag.equals("")) {
                                // The goods id goes into the barcode field so that cha picks it up
                                // as the barcode filter. cha reads the field synchronously before
                                // its request is sent, so clearing the field right afterwards does
                                // not change the query; it only leaves the box empty for the next
                                // manual search.
                                String gdid = jsonObject.getString("gdid");
                                et_inv_my_barcode.setText(gdid);
                                cha();
                                et_inv_my_barcode.setText("");
                            } else {
                                // Any other flag value means the server did not find the goods, so
                                // the user is asked to check the barcode.
                                Toast.makeText(getActivity(), "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            // Malformed JSON or a missing "flag" or "gdid" key is only logged, and
                            // the screen is left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Queries the bill list for the current filters. A progress dialog opens first, and both the
     * error callback and the response callback close it. The market label is cut to its first
     * three characters; for example "001 Central" becomes "001". The label must have at least
     * three characters, or substring throws.
     */
    private void cha() {
        showProgress();
        String user = pref.getString("userid", null);
        String mkt = tv_inv_my_mkt.getText().toString().trim();
        mkt = mkt.substring(0, 3);
        String date = tv_inv_my_date.getText().toString().trim();
        do_inven_mkt = tv_inv_my_date.getText().toString().trim();
        // Keeps the queried date so that bill rows bound later show the date of this query, even
        // if the date label changes afterwards.
        do_inven_date=date;
        String barcode = et_inv_my_barcode.getText().toString().trim();
        // fastjson serializes these fields to JSON, hutool AES-encrypts them, and the result is
        // sent hex-encoded as the single "str" parameter. The map is a HashMap, so the key order
        // in the JSON is not fixed.
        Map<String, String> map = new HashMap<>();
        map.put("userid", user);
        map.put("", date);
        map.put("barcode", barcode);
        map.put("", mkt);
        map.put("orderby", orderby);
        map.put("bywhat", bywhat);
        map.put("operid", user);
        // getInvDate and the upload build their key the same way, so all three requests are
        // encrypted alike.
        byte[] key = new byte[]{};
        String str = SecureUtil.aes(key).encryptHex(JSON.toJSONString(map));
        OkHttpUtils
                .get()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // The reply is expected as "SUCCESS;<json array>". Only the second piece
                        // is parsed, so the payload must not contain a semicolon; for example
                        // "SUCCESS;[{...}]" splits into two parts and the second part goes to
                        // show.
                        String[] splitres = response.split(";");
                        if (splitres.length > 1) {
                            if (splitres[0].equals("SUCCESS")) {
                                String jsonres = splitres[1];
                                show(jsonres);
                            } else {
                                // Hides the list on a non-success status so that bills from the
                                // previous query are not left on screen.
                                rv_inv_my_list.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "未能查询到数据！", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // A reply without a semicolon is treated as a failure and hides the
                            // list in the same way.
                            rv_inv_my_list.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Parses the JSON array into bill heads and creates a new adapter and layout manager on every
     * call, which replaces the previous list completely. It also makes the list visible again
     * after a failed query hid it.
     */
    private void show(String res) {
        rv_inv_my_list.setVisibility(View.VISIBLE);
        List<inv_mybillhead> bhlist = JSON.parseArray(res, inv_mybillhead.class);
        BHAdapter bhAdapter = new BHAdapter(R.layout.item_inv_mybill_head, bhlist);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_inv_my_list.setLayoutManager(manager);
        rv_inv_my_list.setAdapter(bhAdapter);

    }


    /**
     * Lets the user pick a market from a searchable dialog. The choice is saved with commit, which
     * writes synchronously, so initView restores it next time; the dates for that market are then
     * reloaded. The bill list is not queried again until cha runs.
     */
    private void chosemkt() {
        String[] mkts = mktlist.split(",");
        List<String> mktss = new ArrayList<>();
        for (int i = 0; i < mkts.length; i++) {
            mktss.add(mkts[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(mktss);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String name) {
                tv_inv_my_mkt.setText(name.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_chose_inv_all_last", name.trim());
                editor.commit();
                getInvDate();
            }
        });
        SerachSelectDialog materialDialog = builder.show();
        materialDialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    /**
     * Loads the count dates for the current market with a signed request. The signature is the MD5
     * of the user id, a fixed literal, the three-character market prefix and the current time in
     * milliseconds. The timestamp is also sent under "timesamp", so the receiver can rebuild the
     * same input; for example user "u1", market "001" and time "12345" are joined in that order
     * before hashing.
     */
    private void getInvDate() {

        String timestamp = String.valueOf(System.currentTimeMillis());
        String user = pref.getString("userid", null);
        String mkt = tv_inv_my_mkt.getText().toString().trim();
        mkt = mkt.substring(0, 3);
        String signature = Md5Util.md5Diagest(user + "SIGN_SALT_PLACEHOLDER" + mkt + timestamp);


        Map<String, String> map = new HashMap<>();
        map.put("userid", user);
        map.put("mktid", mkt);
        map.put("timesamp", timestamp);
        map.put("signature", signature);
        byte[] key = new byte[]{};
        String str = SecureUtil.aes(key).encryptHex(JSON.toJSONString(map));

        OkHttpUtils
                .get()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Prints the raw reply to standard output.
                        System.out.println(response);
                        String[] splitres = response.split(";");
                        if (splitres.length > 1) {
                            if (splitres[0].equals("SUCCESS")) {
                                String msg = splitres[1];
                                // The payload is a comma-separated list of dates, and the first
                                // one becomes the default; for example "A, B" shows "A". The click
                                // listener is replaced on every successful reply, so the picker
                                // always lists the latest dates. It always opens with index 0
                                // checked, and a picked entry is trimmed before it is shown.
                                String[] datearr = msg.split(",");
                                tv_inv_my_date.setText(datearr[0]);
                                tv_inv_my_date.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder multiChoiceDialog =
                                                new AlertDialog.Builder(getActivity());
                                        multiChoiceDialog.setSingleChoiceItems(datearr, 0, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                tv_inv_my_date.setText(datearr[which].trim());
                                                dialog.dismiss();
                                            }
                                        });
                                        multiChoiceDialog.create().show();
                                    }
                                });
                            } else {
                                // Clears the date on a non-success status. A reply without a
                                // semicolon, or a network error, leaves the old date and picker as
                                // they were.
                                tv_inv_my_date.setText("");
                            }
                        }
                    }
                });
    }

    /**
     * Written by cha; do_inven_date is read by BHAdapter when it builds each row's info text.
     */
    String do_inven_mkt;
    String do_inven_date;

    /**
     * Binds one bill head per row. The row number is the adapter position plus one, and the info
     * text is the bill's market followed by the date of the last query.
     */
    class BHAdapter extends BaseQuickAdapter<inv_mybillhead, BaseViewHolder> {

        public BHAdapter(int layoutResId, List<inv_mybillhead> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final inv_mybillhead item) {
            helper.setText(R.id.ll_item_inv_mybill_head_sl, item.getBCDSL() + "");
            helper.setText(R.id.ll_item_inv_mybill_head_xh, helper.getAdapterPosition() + 1 + "");
            helper.setText(R.id.ll_item_inv_mybill_head_sjje, item.getBCDSJJE() + "");
            helper.setText(R.id.ll_item_inv_mybill_head_info, item.getBCHMARKET() + ""+do_inven_date);
            helper.setText(R.id.ll_item_inv_mybill_head_no, item.getBCHBILLNO() + "");
            helper.setText(R.id.ll_item_inv_mybill_head_position, item.getBCHMEMO() + "");
            helper.setText(R.id.ll_item_inv_mybill_head_name, item.getOANAME() + "");
            helper.setText(R.id.ll_item_inv_mybill_head_time, item.getINPUTDATE() + "");

            final TextView ll_item_inv_mybill_head_status = (TextView) helper.getView(R.id.ll_item_inv_mybill_head_status);
            final TextView tv_item_inv_mybill_head_update = (TextView) helper.getView(R.id.tv_item_inv_mybill_head_update);
            TextView ll_item_inv_mybill_head_sinfo = (TextView) helper.getView(R.id.ll_item_inv_mybill_head_sinfo);
            // An SCODE of "0" hides the extra line. Any other code shows "(code)name:qtyunit"; for
            // example code "12", name "x", quantity "3" and unit "box" give "(12)x:3box".
            if (item.getSCODE().equals("0")) {
                ll_item_inv_mybill_head_sinfo.setVisibility(View.GONE);
            } else {
                ll_item_inv_mybill_head_sinfo.setVisibility(View.VISIBLE);
                ll_item_inv_mybill_head_sinfo.setText("(" + item.getSCODE() + ")" + item.getSNAME() + ":" + item.getSHESL() + item.getSUNIT());
            }
            // One BCHFLAG value marks the bill as reviewed, which gives it the reviewed status
            // text and colour and hides the upload control. Any other value shows the theme colour
            // and the upload control.
            if (item.getBCHFLAG().equals("")) {
                ll_item_inv_mybill_head_status.setText("单据状态:"+"已审");
                ll_item_inv_mybill_head_status.setTextColor(
                        getResources().getColor(R.color.
                                cicle_commit_tv_color));
                tv_item_inv_mybill_head_update.setVisibility(View.GONE);
            } else {
                ll_item_inv_mybill_head_status.setText("");
                ll_item_inv_mybill_head_status.setTextColor(
                        getResources().getColor(R.color.
                                app_color_theme_1));
                tv_item_inv_mybill_head_update.setVisibility(View.VISIBLE);
                //上传
                tv_item_inv_mybill_head_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("");
                        builder.setMessage("");
                        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // Builds three comma lists in the same order as the detail lines,
                                // so position i in each list refers to the same line. For example,
                                // barcodes A and B with quantities 3 and 5 on rows 1 and 2 give
                                // "A,B", "3,5" and "1,2". The bill needs at least one detail line,
                                // because with none the trailing-comma delete starts at -1 and
                                // throws.
                                List<inv_billdetail> billlist = item.getBilllist();
                                StringBuilder gdlist=new StringBuilder();
                                StringBuilder sllist=new StringBuilder();
                                StringBuilder rowlist=new StringBuilder();
                                for (int i = 0; i < billlist.size(); i++) {
                                    inv_billdetail inv_detail=billlist.get(i);
                                    gdlist.append(inv_detail.getBCDBARCODE()+",");
                                    // Reads each line's current BCDSL, which BDAdapter's watcher
                                    // overwrites on edit. Quantities typed into the expanded list
                                    // are therefore the ones that get uploaded.
                                    sllist.append(inv_detail.getBCDSL()+",");
                                    rowlist.append(inv_detail.getBCDROWNO()+",");
                                }
                                gdlist.delete(gdlist.length()-1,gdlist.length());
                                sllist.delete(sllist.length()-1,sllist.length());
                                rowlist.delete(rowlist.length()-1,rowlist.length());
                                // Opens the progress dialog only after the lists are built, so the
                                // throw on an empty bill happens before any dialog is shown.
                                showProgress();
                                String userid = pref.getString("userid", null);
                                Map<String, String> map = new HashMap<>();
                                map.put("userid", userid);
                                map.put("billno", item.getBCHBILLNO());
                                map.put("gdlist",gdlist.toString());
                                map.put("sllist", sllist.toString());
                                map.put("rowlist", rowlist.toString());
                                map.put("", item.getBCHMARKET());
                                byte[] key = new byte[]{};
                                // Encrypted in the same way as the list query before it is sent as
                                // "str".
                                String str = SecureUtil.aes(key).encryptHex(JSON.toJSONString(map));

                                OkHttpUtils
                                        .get()
                                        .url("")
                                        .addParams("str", str)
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
                                                String[] splitres = response.split(";");



                                                // Dismisses the confirmation dialog once any reply
                                                // arrives; on a network error only the progress
                                                // dialog is closed.
                                                dialog.dismiss();
                                                if (splitres.length > 1) {
                                                    // Shows the server's message whatever the status is.
                                                    // The bill list is not reloaded, so the row keeps
                                                    // its old status until the next query.
                                                    Toast.makeText(getActivity(), splitres[1], Toast.LENGTH_SHORT).show();
                                                    if (splitres[0].equals("SUCCESS")) {

                                                    } else {

                                                    }
                                                }
                                            }
                                        });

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

            }
            final LinearLayout ll_item_inv_mybill_head_bdetail =
                    (LinearLayout) helper.getView(R.id.ll_item_inv_mybill_head_bdetail);
            final TextView tv_item_inv_mybill_head_expand =
                    (TextView) helper.getView(R.id.tv_item_inv_mybill_head_expand);
            final TextView tv_item_inv_mybill_head_expand2 =
                    (TextView) helper.getView(R.id.tv_item_inv_mybill_head_expand2);
            // 复用的行按本单据的展开状态显示明细，不留上一张单据的明细
            if (item.getISOPEN().trim().equals("")) {
                ll_item_inv_mybill_head_bdetail.setVisibility(View.VISIBLE);
                // Each time the row is bound, the detail list gets a new adapter over this bill's
                // billlist, so a recycled row never keeps another bill's lines.
                RecyclerView rv_item_inv_mybill_head_bdetail = (RecyclerView) helper.getView(R.id.rv_item_inv_mybill_head_bdetail);
                rv_item_inv_mybill_head_bdetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_item_inv_mybill_head_bdetail.setAdapter(new BDAdapter(R.layout.item_inven_my_bdetail, item.getBilllist()));
            } else {
                ll_item_inv_mybill_head_bdetail.setVisibility(View.GONE);
            }

            // Toggles ISOPEN on the bill object itself, not on the view, so the expand state
            // survives recycling and is read again the next time this row is bound.
            tv_item_inv_mybill_head_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getISOPEN().trim().equals("")) {
                        item.setISOPEN("");
                        ll_item_inv_mybill_head_bdetail.setVisibility(View.GONE);
                        tv_item_inv_mybill_head_expand.setText("");
                    } else {
                        item.setISOPEN("");
                        ll_item_inv_mybill_head_bdetail.setVisibility(View.VISIBLE);
                        tv_item_inv_mybill_head_expand.setText("");
                        RecyclerView recyclerView =
                                (RecyclerView) helper.getView(R.id.rv_item_inv_mybill_head_bdetail);
                        BDAdapter bdAdapter = new BDAdapter(R.layout.item_inven_my_bdetail, item.getBilllist());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager);
                        // Adds a divider decoration to the detail list when this control opens it.
                        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        recyclerView.setAdapter(bdAdapter);
                    }

                }
            });

            // A second control for the same expand state; it uses the same detail container and
            // bill object as the first one.
            tv_item_inv_mybill_head_expand2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getISOPEN().trim().equals("")) {
                        item.setISOPEN("");
                        ll_item_inv_mybill_head_bdetail.setVisibility(View.GONE);
                        tv_item_inv_mybill_head_expand.setText("");
                    } else {
                        item.setISOPEN("");
                        ll_item_inv_mybill_head_bdetail.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView =
                                (RecyclerView) helper.getView(R.id.rv_item_inv_mybill_head_bdetail);
                        BDAdapter bdAdapter = new BDAdapter(R.layout.item_inven_my_bdetail, item.getBilllist());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(bdAdapter);
                    }
                }
            });


        }


    }

    /**
     * Binds one detail line, either as read-only text or as an editable quantity. The background
     * alternates by adapter position: even positions use bar_divider and odd positions use
     * button_text_color, so position 0 and position 1 get different colours.
     */
    class BDAdapter extends BaseQuickAdapter<inv_billdetail, BaseViewHolder> {
        public BDAdapter(int layoutResId, List<inv_billdetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final inv_billdetail item) {
            final LinearLayout item_ll_inven_my_bdetail_layout = (LinearLayout) holder.getView(R.id.item_ll_inven_my_bdetail_layout);
            // Captured when the row is bound and reused later by the watcher to restore the
            // alternating colour.
            final int position = holder.getAdapterPosition();
            if (position % 2 == 0) {
                item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.bar_divider)); //设置背景色
            } else {
                item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.button_text_color)); //设置背景色
            }
            holder.setText(R.id.item_tv_inven_my_bdetail_xh, item.getBCDROWNO());
            holder.setText(R.id.item_tv_inven_my_bdetail_gdname, item.getBCDNAME());
            holder.setText(R.id.item_tv_inven_my_bdetail_barcode, item.getBCDBARCODE());
            holder.setText(R.id.item_tv_inven_my_bdetail_unit, item.getBCDUNIT());
            TextView item_tv_inven_my_bdetail_tvsl = (TextView) holder.getView(R.id.item_tv_inven_my_bdetail_tvsl);//盘点数量显示框
            EditText item_et_inven_my_bdetail_etsl = (EditText) holder.getView(R.id.item_et_inven_my_bdetail_etsl);//修改框
            // 复用的输入框先移除上一条数据的监听，避免改写其他行的数量
            if (item_et_inven_my_bdetail_etsl.getTag() instanceof TextWatcher) {
                item_et_inven_my_bdetail_etsl.removeTextChangedListener((TextWatcher) item_et_inven_my_bdetail_etsl.getTag());
                item_et_inven_my_bdetail_etsl.setTag(null);
            }
            // The field is filled after the previous watcher is removed and before the new one is
            // added, so filling it for this row does not run the edit logic or change any item.
            item_tv_inven_my_bdetail_tvsl.setText(item.getBCDSL());
            item_et_inven_my_bdetail_etsl.setText(item.getBCDSL());
            // BCDSTATUS decides whether the quantity is shown as fixed text or as an editable
            // field.
            if (item.getBCDSTATUS().trim().equals("")) {
                item_tv_inven_my_bdetail_tvsl.setVisibility(View.VISIBLE);
                item_et_inven_my_bdetail_etsl.setVisibility(View.GONE);
            } else {
                item_tv_inven_my_bdetail_tvsl.setVisibility(View.GONE);
                item_et_inven_my_bdetail_etsl.setVisibility(View.VISIBLE);
                TextWatcher textWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // If the field becomes empty, numisok is set to false and the row turns
                        // red, and the item keeps its last non-empty quantity. Otherwise the new
                        // text is stored in the item; for example, clearing "5" and typing "7"
                        // leaves the item at "7".
                        if (item_et_inven_my_bdetail_etsl.getText().toString().length() < 1) {
                            numisok = false;
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                            item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered)); // 把背景设置回来
                        } else {
                            numisok = true;
                            item.setBCDSL(item_et_inven_my_bdetail_etsl.getText().toString());
                            // BCDADD chooses between a highlight colour and the alternating colour
                            // that was set when the row was bound.
                            if (item.getBCDADD().equals("")) {
                                item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                                item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.corner_paint)); //设置背景色
                            } else {
                                if (position % 2 == 0) {
                                    item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                                    item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.bar_divider)); //设置背景色
                                } else {
                                    item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                                    item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.button_text_color)); //设置背景色
                                }
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                 item_et_inven_my_bdetail_etsl.addTextChangedListener(textWatcher);
                 // The watcher is stored in the tag so that the next bind of this recycled field
                 // can find it and remove it.
                 item_et_inven_my_bdetail_etsl.setTag(textWatcher);
                // Lines with this BCDADD value start out highlighted, before any edit is made.
                if (item.getBCDADD().equals("")) {
                    item_ll_inven_my_bdetail_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray)); // 把背景设置回来
                    item_ll_inven_my_bdetail_layout.setBackgroundColor(getResources().getColor(R.color.corner_paint)); //设置背景色
                }
            }
        }
    }

    /**
     * Creates a new cancelable dialog on every call and keeps only the newest one in mProgress.
     */
    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so late callbacks do not touch a
     * window that is gone; exceptions thrown by cancel are only logged.
     */
    private void stopProgress() {
        if (mProgress != null && getActivity() != null && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            try {
                mProgress.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    String bill_status;
    inv_mybillhead myBillHead;
    /**
     * Set by BDAdapter's watcher to record whether the last edited quantity field held any text.
     */
    boolean numisok = false;


    @Override
    public void onDestroyView() {
        // Releases the binding when the view is destroyed; the fragment instance itself may
        // outlive its view.
        super.onDestroyView();
        binding = null;
    }
}
