/*
 * Shows a store's roll-inventory records for a chosen date, loaded from an HTTP endpoint, and lets
 * the user edit the quantity of, or delete, the records they entered themselves. initView wires
 * the store, date, query and "mine" controls. getinventorylist sends the query, and its callback
 * hands the JSON data to showList, which builds a fresh myrollAdapter. Each row the adapter binds
 * can open showUpdateDialog or showDeleteDialog, which call updateRollBill or deleteRollBill, and
 * both re-run getinventorylist on success. State is shared through the jhmob5 preferences (store
 * list, user id, last store), the isQuerying and isMyInventory flags, and the single progress
 * dialog reference.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui.ui.cha;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.rollinventory.ui.entity.rollGDinfo;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * Every view field is assigned in initView, so a query, dialog or adapter call made before
 * onCreateView has run would find them null.
 */
public class rollchaFragment extends Fragment {
    private AppCompatImageView aciv_roll_mine_back;
    private TextView tv_roll_mine_mkt, tv_pdrq_date, btn_inventory_cha, tv_roll_cha_count, tv_my_inventory;
    private EditText et_inventory_barcode;
    private RecyclerView rv_mine_inventorymanage;
    /**
     * Holds the dialog opened by showProgress until stopProgress cancels it and sets the field
     * back to null.
     */
    private ProgressDialog mProgress;
    private SharedPreferences pref;
    /**
     * Comma-separated store list read from the usermkt preference; initView takes its first entry
     * as the default, and chosemkt splits it again to build the choices.
     */
    private String mktlist = "";
    List<Map<String, Object>> listitems = new ArrayList<>();

    // 标记是否正在查询，防抖
    private boolean isQuerying = false;
    // 标记是否只查询我的单据
    private boolean isMyInventory = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_roll_mine, container, false);

        // Binding happens before the view is returned, so the listeners are in place before the
        // user can touch anything.
        initView(root);
        return root;
    }

    public void initView(View view) {
        // Preferences supply usermkt, userid and mkt_chose_inv_last, and receive the last store
        // choice and inventoryupdatemkt.
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        aciv_roll_mine_back = view.findViewById(R.id.aciv_roll_mine_back);
        tv_roll_mine_mkt = view.findViewById(R.id.tv_roll_mine_mkt);
        tv_pdrq_date = view.findViewById(R.id.tv_pdrq_date);
        btn_inventory_cha = view.findViewById(R.id.btn_inventory_cha);
        et_inventory_barcode = view.findViewById(R.id.et_inventory_barcode);
        rv_mine_inventorymanage = view.findViewById(R.id.rv_mine_inventorymanage);
        tv_roll_cha_count = view.findViewById(R.id.tv_roll_cha_count);
        tv_my_inventory = view.findViewById(R.id.tv_my_inventory);

        mktlist = pref.getString("usermkt", null);
        // Split once here only to get a default store; with usermkt "a,b" the default label is
        // "a".
        String[] str = mktlist.split(",");

        //查询该用户最后一次使用的门店
        String mkt_chose_inv_last = pref.getString("mkt_chose_inv_last", "null");
        // The literal string "null" is the default passed above, so it marks "no store saved yet"
        // rather than a stored value; any other saved value is shown as is.
        if (mkt_chose_inv_last.equals("null")) {
            tv_roll_mine_mkt.setText(str[0]);
        } else {
            tv_roll_mine_mkt.setText(mkt_chose_inv_last);
        }
        tv_roll_mine_mkt.setOnClickListener(new View.OnClickListener() {//弹出框选择门店
            public void onClick(View v) {
                chosemkt();
            }
        });

        aciv_roll_mine_back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The inventory date label starts at today's date in yyyy-MM-dd form, the same format
        // showDialog1 writes, and getinventorylist sends it as pdrq.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowdate = sdf.format(c.getTime());
        tv_pdrq_date.setText(nowdate);
        tv_pdrq_date.setOnClickListener(new View.OnClickListener() {//选择盘点日期
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });

        // 点击查询按钮时，强制查询所有单据（重置"我的"状态）
        btn_inventory_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 强制查询所有单据
                if (isMyInventory) {
                    // Clearing the flag alone would leave the accent colour on, so the colour is
                    // reset as well to keep the indicator in step with the query that follows.
                    isMyInventory = false;
                    tv_my_inventory.setTextColor(getResources().getColor(android.R.color.white));
                }
                getinventorylist();
            }
        });

        // 我的单据按钮点击事件
        tv_my_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换状态
                isMyInventory = !isMyInventory;

                // Turning the filter on queries right away; turning it off only recolours, so the
                // list keeps showing the user's own records until the next query, which then loads
                // all records.
                if (isMyInventory) {
                    // 变成强调颜色（使用 colors.xml 中的 colorAccent）
                    tv_my_inventory.setTextColor(getResources().getColor(R.color.colorAccent));
                    Toast.makeText(getContext(), "查询我的单据", Toast.LENGTH_SHORT).show();
                    // 自动触发查询
                    getinventorylist();
                } else {
                    // 恢复白色，不自动查询
                    tv_my_inventory.setTextColor(getResources().getColor(android.R.color.white));
                    Toast.makeText(getContext(), "查询全部单据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the list query built from the date label, the first three characters of the store
     * label, the barcode box and the user id; the callback either fills the list or hides it with
     * a toast.
     */
    public void getinventorylist() {
        // 防抖：如果正在查询，忽略本次点击
        if (isQuerying) {
            Toast.makeText(getContext(), "查询过于频繁，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        // The list is rebuilt from the response in showList, so nothing from the previous result
        // needs to survive here.
        listitems.clear();
        String pdrq = tv_pdrq_date.getText().toString().trim();
        // The store label must have at least three characters, since substring(0, 3) throws on
        // shorter text; only this prefix goes to the server as the store.
        String mkt = tv_roll_mine_mkt.getText().toString().substring(0, 3).trim();
        String barcode = et_inventory_barcode.getText().toString().trim();
        String userid = pref.getString("userid", null);
        String inventoryUpdateMkt = mkt.substring(0, 3);

        // 调试日志：打印当前用户ID和筛选状态
        Log.d("rollchaFragment", "userid: " + userid);
        Log.d("rollchaFragment", "isMyInventory: " + isMyInventory);

        //记录滚盘临时保存的门店修改的最后一次选择使用门店
        SharedPreferences.Editor update_editor = pref.edit();
        // commit() writes synchronously, so the store code is saved before the request is sent.
        update_editor.putString("inventoryupdatemkt", inventoryUpdateMkt);
        update_editor.commit();

        // 如果 isMyInventory 为 true，传递用户ID进行过滤；否则传空字符串查询所有
        String chauserid = "";
        // An empty chauserid means no filter by user; with the filter on, the stored user id is
        // sent, or an empty string if none is stored.
        if (isMyInventory) {
            chauserid = (userid != null) ? userid : "";
            Log.d("rollchaFragment", "查询我的单据, chauserid: " + chauserid);
        } else {
            Log.d("rollchaFragment", "查询全部单据");
        }

        showProgress();

        // 禁用查询按钮
        isQuerying = true;
        // The flag and the disabled button are both undone only through resetQueryButton, which
        // every callback path that still has an activity reaches.
        btn_inventory_cha.setEnabled(false);
        btn_inventory_cha.setText("查询中...");

        // userid is sent on every query, while chauserid is the value that switches the filter
        // between all records and the user's own.
        OkHttpUtils.get()
                .url("http://api.example:10186/jhyd/roll/getrollinventorylist")
                .addParams("pdrq", pdrq)
                .addParams("mkt", inventoryUpdateMkt)
                .addParams("userid", userid)
                .addParams("barcode", barcode)
                .addParams("chauserid", chauserid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog and button are restored before the context check so their
                        // state is reset even if the fragment has detached; only the toast needs a
                        // context.
                        stopProgress();
                        // 恢复查询按钮
                        resetQueryButton();
                        if (getContext() == null) {
                            return;
                        }
                        Toast toast = Toast.makeText(getContext(), "数据读取失败！", Toast.LENGTH_LONG);
                        toast.show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // When the fragment is no longer attached, the dialog is closed and the
                        // result is dropped without touching any views.
                        if (getActivity() == null) {
                            stopProgress();
                            return;
                        }
                        try {
                            // 解析Status
                            JSONObject resultObject = JSON.parseObject(response);
                            // fastjson's getIntValue returns 0 for a missing code, so a reply
                            // without one takes the failure branch and shows its message or the
                            // default text.
                            int code = resultObject.getIntValue("code");
                            String message = resultObject.getString("message");

                            if (code == 200) {
                                // 成功，解析data字段
                                String dataJson = resultObject.getString("data");
                                // A null or empty data string is treated as no results, hiding
                                // both the list and the count instead of passing it to showList.
                                if (dataJson != null && !dataJson.isEmpty()) {
                                    showList(dataJson);
                                } else {
                                    rv_mine_inventorymanage.setVisibility(View.GONE);
                                    tv_roll_cha_count.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), "没有查到相关数据！", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // 失败，显示服务器返回的错误信息
                                rv_mine_inventorymanage.setVisibility(View.GONE);
                                tv_roll_cha_count.setVisibility(View.GONE);
                                String errorMsg = message != null ? message : "查询失败！";
                                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing the reply or reading its fields
                            // lands here and hides the list as if nothing were found.
                            e.printStackTrace();
                            rv_mine_inventorymanage.setVisibility(View.GONE);
                            tv_roll_cha_count.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "数据解析失败！", Toast.LENGTH_SHORT).show();
                        }
                        stopProgress();
                        // 恢复查询按钮
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetQueryButton();
                            }
                        });
                    }
                });
    }

    //恢复查询按钮状态
    private void resetQueryButton() {
        // isQuerying is cleared on the UI thread together with the button, so the button's enabled
        // state and the flag change in the same step.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isQuerying = false;
                    btn_inventory_cha.setEnabled(true);
                    btn_inventory_cha.setText("查 询");
                }
            });
        }
    }

    //展示清单列表
    public void showList(String data) {
        // 直接使用List<rollGDinfo>
        List<rollGDinfo> rolllist = JSON.parseArray(data, rollGDinfo.class);

        //判断是否有数据
        if (rolllist != null && rolllist.size() >= 1) {
            // With three parsed records, the count reads "共查询到 3 条滚盘记录"; an empty array takes the
            // else branch and hides both views.
            rv_mine_inventorymanage.setVisibility(View.VISIBLE);
            tv_roll_cha_count.setVisibility(View.VISIBLE);
            tv_roll_cha_count.setText("共查询到 " + rolllist.size() + " 条滚盘记录");

            // A new adapter and layout manager are attached on each successful query, replacing
            // whatever list the previous query showed.
            myrollAdapter mAdapter = new myrollAdapter(R.layout.item_roll_gdinfo, rolllist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_mine_inventorymanage.setLayoutManager(linearLayoutManager);
            rv_mine_inventorymanage.setAdapter(mAdapter);
        } else {
            rv_mine_inventorymanage.setVisibility(View.GONE);
            tv_roll_cha_count.setVisibility(View.GONE);
        }
    }

    //等待框
    private void showProgress() {
        // Cancelable, so the user can close the dialog early; the request keeps running and
        // stopProgress still handles the field.
        mProgress = ProgressDialog.show(getActivity(), "", "数据读取中，请稍候……");
        mProgress.setCancelable(true);
    }

    //取消等待框
    private void stopProgress() {
        // The null check and reset make repeated calls harmless, since both error and success
        // paths call this and the user may have cancelled the dialog already.
        if (mProgress != null) {
            mProgress.cancel();
            mProgress = null;
        }
    }

    /**
     * Opens a date picker set to today and writes the chosen date into the date label; the query
     * reads it from there when it is next run.
     */
    private void showDialog1() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at zero, so month 2 and day 5 give a string ending in
                // "-3-5"; parsing and reformatting it below pads it to "-03-05".
                String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reformatting with the same pattern keeps the label in the exact form initView
                // first wrote.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateNowStr = formatter.format(date);
                tv_pdrq_date.setText(dateNowStr);
            }
        }, mYear, mMonth, mDay);
        dialog.show();
    }

    private void chosemkt() {
        // Each comma-separated entry of the user's store list becomes one choice in the searchable
        // dialog.
        final String[] mkt = mktlist.split(",");
        List<String> test = new ArrayList<>();
        for (int i = 0; i < mkt.length; i++) {
            test.add(mkt[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(test);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String result) {
                // The selection is trimmed before display so the three-character prefix taken by
                // the query and the edit and delete calls starts at the store text itself.
                tv_roll_mine_mkt.setText(result.trim());
                //记录滚盘查询临时保存的门店下次查询使用门店
                SharedPreferences.Editor mkt_editor = pref.edit();
                // Saved under mkt_chose_inv_last so initView shows this store the next time the
                // screen opens instead of the first one in the list.
                mkt_editor.putString("mkt_chose_inv_last", result.trim());
                mkt_editor.commit();
            }
        });
        SerachSelectDialog dialog1 = builder.show();
        dialog1.setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    //弹出修改数量对话框
    private void showUpdateDialog(final rollGDinfo item) {
        // Skipped when detached, because the inflater and dialog both need a context.
        if (getContext() == null) return;

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_roll_edit_quantity, null);
        TextView tv_edit_goods_name = dialogView.findViewById(R.id.tv_edit_goods_name);
        TextView tv_edit_goods_barcode = dialogView.findViewById(R.id.tv_edit_goods_barcode);
        final TextView tv_edit_current_qty = dialogView.findViewById(R.id.tv_edit_current_qty);
        final EditText et_new_quantity = dialogView.findViewById(R.id.et_new_quantity);

        // 设置商品信息（避免 null.trim()）
        String goodsName = item.getBRDNAME() != null ? item.getBRDNAME() : "--";
        // Fallbacks keep the dialog text non-null; a missing quantity is shown and prefilled as
        // "0".
        String barcode = item.getBRDBARCODE() != null ? item.getBRDBARCODE() : "--";
        String brdsl = item.getBRDSL() != null ? item.getBRDSL() : "0";
        String brdunit = item.getBRDUNIT() != null ? item.getBRDUNIT() : "";

        tv_edit_goods_name.setText(goodsName);
        tv_edit_goods_barcode.setText(barcode);
        // Quantity "5" with unit "box" shows "5 box"; with no unit it shows just "5".
        tv_edit_current_qty.setText(brdsl + (brdunit.isEmpty() ? "" : " " + brdunit));
        et_new_quantity.setText(brdsl);

        // 光标移到文本末尾方便修改
        et_new_quantity.setSelection(brdsl.length());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        builder.setPositiveButton("确定修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String newQty = et_new_quantity.getText().toString().trim();
                // An empty entry only raises a toast and sends nothing; the dialog still closes,
                // as AlertDialog buttons dismiss it by default.
                if (newQty.isEmpty()) {
                    Toast.makeText(getContext(), "数量不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is sent as entered, after trimming, with no numeric check in this
                // method.
                updateRollBill(item, newQty);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //弹出删除确认对话框
    private void showDeleteDialog(final rollGDinfo item) {
        if (getContext() == null) return;

        // Confirmation step so a single tap on a row's delete button cannot remove the record on
        // its own.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("确认删除");
        builder.setMessage("确定要删除此商品吗？\n\n商品：" + item.getBRDNAME() + "\n数量：" + item.getBRDSL());
        builder.setPositiveButton("确定删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteRollBill(item);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    //修改滚盘单据
    private void updateRollBill(rollGDinfo item, String newQty) {
        // The store is read from the label at the time of the call, so a store picked after the
        // last query is the one sent with the edit.
        String mkt = tv_roll_mine_mkt.getText().toString().substring(0, 3).trim();
        String userid = pref.getString("userid", null);

        showProgress();

        // billno, inputor, barcode, gdid and brdrowno all come from the tapped record, alongside
        // the current store and user id, with newpdsl carrying the new quantity.
        OkHttpUtils.get()
                .url("http://api.example:10186/jhyd/roll/rollBillUpdate")
                .addParams("mkt", mkt)
                .addParams("billno", item.getBRHBILLNO())
                .addParams("userid", userid)
                .addParams("inputor", item.getINPUTOR())
                .addParams("barcode", item.getBRDBARCODE())
                .addParams("gdid", item.getBRDGDID())
                .addParams("brdrowno", item.getBRDROWNO())
                .addParams("newpdsl", newQty)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getContext(), "更新失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is closed first so it does not stay up when parsing fails and
                        // the catch block runs.
                        stopProgress();
                        try {
                            // 解析Status
                            JSONObject resultObject = JSON.parseObject(response);
                            int code = resultObject.getIntValue("code");
                            String message = resultObject.getString("message");

                            if (code == 200) {
                                // 成功
                                Toast.makeText(getContext(), "修改成功！", Toast.LENGTH_SHORT).show();
                                // Re-running the query redraws the list with the new quantity; if
                                // a query is still running, the isQuerying check only shows a
                                // toast instead.
                                getinventorylist(); // 刷新列表
                            } else {
                                // 失败，显示服务器返回的错误信息
                                String errorMsg = message != null ? message : "更新失败！";
                                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "数据解析失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //删除滚盘单据（区分成功和失败情况）
    private void deleteRollBill(rollGDinfo item) {
        // Uses the same store prefix and record fields as updateRollBill, but with no quantity.
        String mkt = tv_roll_mine_mkt.getText().toString().substring(0, 3).trim();
        String userid = pref.getString("userid", null);

        showProgress();

        OkHttpUtils.get()
                .url("http://api.example:10186/jhyd/roll/rollBillDel")
                .addParams("mkt", mkt)
                .addParams("billno", item.getBRHBILLNO())
                .addParams("userid", userid)
                .addParams("inputor", item.getINPUTOR())
                .addParams("barcode", item.getBRDBARCODE())
                .addParams("gdid", item.getBRDGDID())
                .addParams("brdrowno", item.getBRDROWNO())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getContext(), "删除失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        try {
                            // 解析Status
                            JSONObject resultObject = JSON.parseObject(response);
                            int code = resultObject.getIntValue("code");
                            String message = resultObject.getString("message");

                            if (code == 200) {
                                // 成功，优先显示服务器返回的data
                                String data = resultObject.getString("data");
                                // On success the server's data text is shown when present,
                                // otherwise a fixed message, and in both cases the list is queried
                                // again.
                                if (data != null) {
                                    // 服务器返回了成功信息
                                    Toast.makeText(getContext(), data, Toast.LENGTH_SHORT).show();
                                } else {
                                    // 没有返回data时显示默认提示
                                    Toast.makeText(getContext(), "删除成功！", Toast.LENGTH_SHORT).show();
                                }
                                getinventorylist(); // 刷新列表
                            } else {
                                // 失败，显示服务器返回的错误信息
                                String errorMsg = message != null ? message : "删除失败！";
                                Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "数据解析失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Binds one rollGDinfo per row and decides, per row, whether the edit and delete controls are
     * shown, based on who entered the record.
     */
    class myrollAdapter extends BaseQuickAdapter<rollGDinfo, BaseViewHolder> {

        public myrollAdapter(int layoutResId, List<rollGDinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, rollGDinfo item) {
            int position = helper.getAdapterPosition();
            // The adapter position starts at zero and is added before the string is joined, so the
            // first row shows "1".
            helper.setText(R.id.item_roll_xh, position + 1 + "");
            helper.setText(R.id.item_roll_inputdate, item.getBRHPRDATE());

            // 处理字段为 null 的情况
            String memo = item.getBRHMEMO() != null ? item.getBRHMEMO() : "--";
            helper.setText(R.id.item_roll_memo, memo);

            String inputorName = item.getINPUTORNAME() != null ? item.getINPUTORNAME() : "--";
            helper.setText(R.id.item_roll_inputor, inputorName);

            // 商品名称和条码
            String goodsName = item.getBRDNAME() != null ? item.getBRDNAME() : "";
            String barcode = item.getBRDBARCODE() != null ? item.getBRDBARCODE() : "";
            // A name "A" with barcode "123" shows as "A" with "(123)" on a second line; with no
            // barcode only the name is shown.
            String goodsDisplay = !barcode.isEmpty() ? goodsName + "\n(" + barcode + ")" : goodsName;
            helper.setText(R.id.item_roll_gd, goodsDisplay);

            // 数量和单位
            String brdsl = item.getBRDSL() != null ? item.getBRDSL() : "0";
            String brdunit = item.getBRDUNIT() != null ? item.getBRDUNIT() : "";
            String quantityDisplay = brdsl + (brdunit.isEmpty() ? "" : " " + brdunit);
            helper.setText(R.id.item_roll_inputnum, quantityDisplay);

            // 判断是否是自己的单
            String currentUserId = pref.getString("userid", null);
            String recordInputor = item.getINPUTOR();
            // Ownership means the stored user id equals the record's INPUTOR; with no stored id
            // every row is treated as someone else's.
            boolean isMine = currentUserId != null && currentUserId.equals(recordInputor);

            // 获取删除按钮和容器
            View deleteButton = helper.getView(R.id.item_roll_delete);
            View deleteContainer = helper.getView(R.id.fl_item_delete_container);

            // 获取数量区域和编辑图标
            View quantityArea = helper.getView(R.id.item_roll_quantity_area);
            View editIcon = helper.getView(R.id.item_roll_edit_icon);

            // Rows are recycled, so both branches set the visibility of every control explicitly;
            // leaving one branch out would let a reused row keep the other branch's state.
            if (isMine) {
                // 自己的单：显示删除按钮和编辑图标，数量区域可点击编辑
                deleteContainer.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);

                // 数量区域显示可点击效果
                quantityArea.setVisibility(View.VISIBLE);
                editIcon.setVisibility(View.VISIBLE);
                // The listeners capture this row's item, so the dialogs act on the record just
                // bound to the row.
                helper.setOnClickListener(R.id.item_roll_quantity_area, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdateDialog(item);
                    }
                });
                // 删除操作
                helper.setOnClickListener(R.id.item_roll_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(item);
                    }
                });

            } else {
                // 别人的单：隐藏删除按钮和编辑图标，数量区域不可编辑
                deleteContainer.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);

                // 数量区域显示但不可点击
                quantityArea.setVisibility(View.VISIBLE);
                editIcon.setVisibility(View.GONE);
                // Turned off explicitly because a recycled row may still hold the click listener
                // set when it last showed the user's own record.
                quantityArea.setClickable(false);
                quantityArea.setFocusable(false);

            }
        }
    }
}
