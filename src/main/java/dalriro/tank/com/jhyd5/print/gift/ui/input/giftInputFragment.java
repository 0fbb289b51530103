/*
 * Builds a gift-box entry screen that collects goods, lets staff set each item's quantity and
 * amount, and posts the list as one named gift bill. Goods are looked up on a server by a typed
 * code or by a camera scan. Each found item is appended to gdlist, the single list that the
 * adapter renders and that preCheck, getTotal and doCommit all read. Row edits write back into the
 * same giftGoods objects, so the per-row unit price and the footer total stay in step with what
 * will be submitted. Lookup, scan and commit all depend on the permission flag read once in
 * initView.
 */
package dalriro.tank.com.jhyd5.print.gift.ui.input;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.bean.giftGoods;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class giftInputFragment extends Fragment {
    private AppCompatImageView aciv_print_gift_add_back;
    private AppCompatImageView iv_print_gift_add_commit;
    /**
     * Opened in initView and used later for the user id, the store list and the last chosen store,
     * so every other method assumes initView has already run.
     */
    private SharedPreferences pref;
    private TextView tv_giftadd_mkt;
    private EditText et_giftadd_inputcode;
    private ImageView iv_giftadd_byscan;
    private TextView tv_giftadd_inputcha;
    private RecyclerView rv_giftadd_printlist;
    private TextView tv_giftadd_printlist_total;
    private giftAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so adding to it or removing from it changes
     * what is shown once notifyDataSetChanged runs in refreshList.
     */
    private List<giftGoods> gdlist = new ArrayList<>();
    /**
     * Upper bound on rows checked in getGoodsInfo: a lookup is refused once the list already holds
     * 30 items.
     */
    private int maxGoodsNum = 30;
    /**
     * Comma-separated store entries with a fixed entry put first; chosemkt splits it again each
     * time the picker opens.
     */
    private String mktlist = "";
    /**
     * Only the exact value "Y" enables lookup, scanning and commit; it is read once, so a changed
     * preference takes effect only when the view is rebuilt.
     */
    String permission_giftinput = "";

    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_DEFINE = 0x111;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_giftinput, container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * Binds views and listeners, builds the store list and restores the last store choice; the
     * permission flag must be read first because the commit button's visibility and the click
     * handlers depend on it.
     */
    public void initView(View view) {
        //初始化权限
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        permission_giftinput = pref.getString("permission_giftinput", "");
        aciv_print_gift_add_back = (AppCompatImageView) view.findViewById(R.id.aciv_print_gift_add_back);
        tv_giftadd_mkt = (TextView) view.findViewById(R.id.tv_giftadd_mkt);
        et_giftadd_inputcode = (EditText) view.findViewById(R.id.et_giftadd_inputcode);
        iv_giftadd_byscan = (ImageView) view.findViewById(R.id.iv_giftadd_byscan);
        tv_giftadd_inputcha = (TextView) view.findViewById(R.id.tv_giftadd_inputcha);
        rv_giftadd_printlist = (RecyclerView) view.findViewById(R.id.rv_giftadd_printlist);
        tv_giftadd_printlist_total = (TextView) view.findViewById(R.id.tv_giftadd_printlist_total);
        iv_print_gift_add_commit = (AppCompatImageView) view.findViewById(R.id.iv_print_gift_add_commit);
        //返回
        aciv_print_gift_add_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        //查询商品
        tv_giftadd_inputcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes shorter than six characters are rejected locally and never reach the
                // server.
                if (permission_giftinput.equals("Y")) {
                    if (et_giftadd_inputcode.getText().toString().length() < 6) {
                        Toast.makeText(getActivity(), "请输入正确的条码", Toast.LENGTH_SHORT).show();
                    } else {
                        getGoodsInfo(et_giftadd_inputcode.getText().toString());
                    }
                } else {
                    Toast.makeText(getActivity(), "无此权限", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //扫码查询商品
        iv_giftadd_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permission_giftinput.equals("Y")) {
                    // The scanner activity is started only from the granted callback, so a denied
                    // camera permission never opens it.
                    PermissionHelper.requestWithPurpose(getActivity(), R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message,
                            new PermissionHelper.OnGrantedCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_DEFINE);
                                }
                            },
                            PermissionLists.getCameraPermission()
                    );
                } else {
                    Toast.makeText(getActivity(), "无此权限", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //提交礼盒记录
        if (permission_giftinput.equals("Y")) {
            // Without the flag the commit button is hidden and gets no listener, so preCheck
            // cannot be reached from the UI.
            iv_print_gift_add_commit.setVisibility(View.VISIBLE);
            iv_print_gift_add_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preCheck();
                }
            });
        } else {
            iv_print_gift_add_commit.setVisibility(View.GONE);
        }

        //礼盒商品列表
        rv_giftadd_printlist.setVisibility(View.VISIBLE);
        // The adapter wraps gdlist directly, so it needs no separate copy of the data.
        adapter = new giftAdapter(R.layout.item_gift_goodsinfo, gdlist);
        rv_giftadd_printlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_giftadd_printlist.setAdapter(adapter);

        //门店选择
        mktlist = pref.getString("usermkt", null);
        // If no stores are saved, the fixed entry is still first, so mktlent[0] always exists as
        // the default.
        mktlist = "101配送中心," + mktlist;
        System.out.println("mktlist:" + mktlist);
        String[] mktlent = mktlist.split(",");
        //读取上次选择的门店
        String mkt_chose_gift_last = pref.getString("mkt_chose_gift_last", "null");
        if (mkt_chose_gift_last.equals("null")) {
            tv_giftadd_mkt.setText(mktlent[0]);
        } else {
            tv_giftadd_mkt.setText(mkt_chose_gift_last);
        }
        tv_giftadd_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });
    }

    /**
     * Checks every row before any dialog opens and stops at the first bad one, so the name dialog
     * appears only when all rows have positive, parseable price and quantity.
     */
    public void preCheck() {
        //数据校验
        if (gdlist.size() < 1) {
            Toast.makeText(getActivity(), "请添加商品", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查每个商品的数量和价格
        int itemnum = 0;// i+1行
        // itemnum rises by one per passed row, so it always equals i, and itemnum + 1 is the
        // 1-based row number shown to the user.
        for (int i = 0; i < gdlist.size(); i++) {
            giftGoods giftGoods = gdlist.get(i);
            if (giftGoods.getGbprice() == null || giftGoods.getGbprice().isEmpty()) {
                Toast.makeText(getActivity(), "第 " + (itemnum + 1) + " 项商品的价格输入错误，请检查！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (giftGoods.getGbnum() == null || giftGoods.getGbnum().isEmpty()) {
                Toast.makeText(getActivity(), "第 " + (itemnum + 1) + " 项商品的数量输入错误，请检查！", Toast.LENGTH_SHORT).show();
                return;
            }
            // Parsing happens after the empty checks, so a value such as "abc" or "1.2.3" reaches
            // the NumberFormatException branch rather than the empty-value messages.
            try {
                double gbprice = Double.parseDouble(giftGoods.getGbprice());
                double gbnum = Double.parseDouble(giftGoods.getGbnum());
                if (gbprice <= 0) {
                    Toast.makeText(getActivity(), "第 " + (itemnum + 1) + " 项商品的价格必须大于0，请检查！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (gbnum <= 0) {
                    Toast.makeText(getActivity(), "第 " + (itemnum + 1) + " 项商品的数量必须大于0，请检查！", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (NumberFormatException e) {
                //当输入格式不正确时会触发，这里增加检测逻辑
                Toast.makeText(getActivity(), "第 " + (itemnum + 1) + " 项商品的价格或数量输入格式错误，请检查！", Toast.LENGTH_SHORT).show();
                return;
            }
            itemnum++;
        }
        //输入名称
        showCommitDia();
    }

    /**
     * Converts dp to pixels with the screen density, rounding to the nearest pixel; for example 16
     * dp at density 2.75 gives 44.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Asks for the gift name in a custom dialog; the actual submission happens only from its
     * confirm button.
     */
    public void showCommitDia() {
        // 创建AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 获取布局填充器
        LayoutInflater inflater = getLayoutInflater();
        // 使用布局填充器填充自定义布局
        View dialogLayout = inflater.inflate(R.layout.dia_gift_commitbesure, null);
        // 设置自定义布局到AlertDialog.Builder
        builder.setView(dialogLayout);
        // 初始化dialog中的控件
        EditText input = dialogLayout.findViewById(R.id.et_dialog_input);
        Button confirmButton = dialogLayout.findViewById(R.id.btn_dialog_confirm);
        Button cancelButton = dialogLayout.findViewById(R.id.btn_dialog_cancel);

        // 创建并设置按钮点击事件
        final AlertDialog dialog = builder.create();

        // The dialog stays open on an empty name; otherwise doCommit only starts the asynchronous
        // request, so the dialog closes before the server has answered.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取输入的值
                String inputText = input.getText().toString();
                // 验证输入是否为空
                if (!inputText.isEmpty()) {
                    // 执行确认操作
                    doCommit(inputText);
                    // 关闭对话框
                    dialog.dismiss();
                } else {
                    // 输入为空，显示提示信息
                    Toast.makeText(getActivity(), "请输入礼盒名称", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                dialog.dismiss();
            }
        });

        // 显示对话框
        dialog.show();
    }

    /**
     * Posts the whole list as JSON together with the user, the gift name and the store id; on
     * success the list is emptied and hidden so the next gift starts fresh.
     */
    public void doCommit(String giftname) {
        System.out.println("开始提交");
        String userid = pref.getString("userid", null);
        // The store id is the first three characters of the displayed store text, so the text must
        // be at least three characters long or substring throws.
        String mktid = tv_giftadd_mkt.getText().toString().trim().substring(0, 3);
        // Serialises the giftGoods objects as they stand, including any quantity, amount and price
        // written back by the row watchers.
        String jsonArrayString = JSON.toJSONString(gdlist);
        OkHttpUtils.post()
                .url("http://server.example:9186/jhyd/api/giftBillCommit")
                .addParams("str", jsonArrayString)
                .addParams("userid", userid)
                .addParams("giftname", giftname)
                .addParams("mktid", mktid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(), "提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        // Either way the server's message is shown; only success clears the list.
                        if (commonResponse.isSuccess()) {
                            Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            //清空列表
                            gdlist.clear();
                            refreshList();
                            rv_giftadd_printlist.setVisibility(View.GONE);

                        } else {
                            Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends one code to the server and, on success, turns the returned data into a giftGoods that
     * is appended as a new row.
     */
    public void getGoodsInfo(String inputcode) {
        String userid = pref.getString("userid", null);
        OkHttpUtils.post()
                .url("http://server.example:9186/jhyd/api/getGiftInfo")
                .addParams("code", inputcode)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse.isSuccess()) {
                            String jsonArrayString = commonResponse.getData().toString();
                            String quot = "";
                            try {
                                // Takes the string's ISO-8859-1 bytes and reads them again as GBK,
                                // so text the server sent in GBK but that was decoded as Latin-1
                                // comes out as proper characters.
                                quot = new String(jsonArrayString.getBytes("ISO-8859-1"), "gbk");
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            giftGoods giftGoods = JSON.parseObject(quot, giftGoods.class);
                            if (giftGoods != null) {
                                //判断下商品数量，足够跳出
                                if (gdlist.size() > maxGoodsNum-1) {
                                    Toast.makeText(getActivity(), "商品数量已满，请删除后再添加!", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Keeps the code that was looked up; for scale items the
                                    // adapter reads the amount and weight from this code.
                                    giftGoods.setTranscode(inputcode);
                                    gdlist.add(giftGoods);
                                    System.out.println("商品代码===>" + giftGoods.getGbid());
                                    System.out.println("全码===>" + giftGoods.getTranscode());
                                    System.out.println("是否电子秤===>" + giftGoods.getGbisdzcm());
                                    refreshList();
                                    // The input field is cleared only after a successful add, so a
                                    // failed or refused lookup leaves the code for retry.
                                    et_giftadd_inputcode.setText("");
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Hides the list when it is empty, redraws every row, jumps to the last item and recomputes
     * the footer total.
     */
    public void refreshList() {
        rv_giftadd_printlist.setVisibility(gdlist.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        rv_giftadd_printlist.scrollToPosition(gdlist.size() - 1);
        getTotal();
    }

    /**
     * Adds up each row's amount string exactly with BigDecimal; for example "12.50" and "3" give
     * 15.50. Null amounts are skipped and amounts that cannot be parsed are ignored without a
     * message.
     */
    public void getTotal() {
        BigDecimal total = BigDecimal.ZERO;
        //遍历重新计算 先计算出数字 然后统一设置文本
        for (int i = 0; i < gdlist.size(); i++) {
            giftGoods giftGoods = gdlist.get(i);
            try {
                if (giftGoods.getGdtotal() != null) {
                    BigDecimal bigGdtotal = new BigDecimal(giftGoods.getGdtotal());
                    total = total.add(bigGdtotal);
                }
            } catch (NumberFormatException e) {
            }
        }
        System.out.println("计算后的总价：" + total);
        tv_giftadd_printlist_total.setText("合计：" + total);
    }

    /**
     * Reads the digits as an integer and divides by 100; for example "01250" gives 1250 / 100.0 =
     * "12.5".
     */
    public String convertToPrice(String gdtotal) {
        return "" + (Integer.parseInt(gdtotal) / 100.0);
    }

    /**
     * Reads the digits as an integer and divides by 1000; for example "00500" gives 500 / 1000.0 =
     * "0.5".
     */
    public String convertToWeight(String gdnum) {
        return "" + (Integer.parseInt(gdnum) / 1000.0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans return here without touching the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_DEFINE) {
            //华为定义
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (null != obj) {
                System.out.println("obj.getScanType()--->" + obj.getScanType());
                String result = obj.getOriginalValue();
                // Scan type 1 only shows a toast; every other scan type sends its raw value to the
                // same lookup as a typed code.
                if (obj.getScanType() == 1) {//二维码
                    Toast.makeText(getActivity(), "扫到二维码啦！", Toast.LENGTH_SHORT).show();
                } else {
                    //查询商品
                    getGoodsInfo(result);
                }
                return;
            }
        }
    }

    /**
     * Rebuilds the choices from mktlist each time and shows them in a searchable picker that takes
     * 0.8 and 0.9 of the window.
     */
    private void chosemkt() {
        String[] mktlent = mktlist.split(",");
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < mktlent.length; i++) {
            list.add(mktlent[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(list);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String dataStr) {
                tv_giftadd_mkt.setText(dataStr.trim());
                //存储
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_chose_gift_last", dataStr.trim());
                // commit() writes synchronously, so initView sees the stored choice even if the
                // screen is rebuilt right after.
                editor.commit();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    /**
     * Binds one giftGoods per row and keeps the row's quantity, amount and unit price in step with
     * the item through text watchers.
     */
    class giftAdapter extends BaseQuickAdapter<giftGoods, BaseViewHolder> {
        public giftAdapter(int layoutResId, @Nullable List<giftGoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, giftGoods item) {
            helper.setText(R.id.tv_item_gift_goodsinfo_goodsname, item.getGbcname());
            // Shows a 1-based sequence number taken from the holder's current position.
            helper.setText(R.id.tv_item_gift_goodsinfo_xh, helper.getAbsoluteAdapterPosition() + 1 + "、");
            helper.setText(R.id.tv_item_gift_goodsinfo_code, "条码:" + item.getGbbarcode() + "   编码:" + item.getGbid() + "   单位:" + item.getGbunit());
            EditText et_item_gift_goodsinfo_sum = helper.getView(R.id.et_item_gift_goodsinfo_sum);
            EditText et_item_gift_goodsinfo_num = helper.getView(R.id.et_item_gift_goodsinfo_num);
            TextView tv_item_gift_goodsinfo_price = helper.getView(R.id.tv_item_gift_goodsinfo_price);
            // 移除之前的TextWatcher
            if (et_item_gift_goodsinfo_num.getTag() instanceof TextWatcher) {
                et_item_gift_goodsinfo_num.removeTextChangedListener((TextWatcher) et_item_gift_goodsinfo_num.getTag());
            }
            if (et_item_gift_goodsinfo_sum.getTag() instanceof TextWatcher) {
                et_item_gift_goodsinfo_sum.removeTextChangedListener((TextWatcher) et_item_gift_goodsinfo_sum.getTag());
            }
            // Null fields are shown as empty text so a recycled row never shows a previous item's
            // numbers.
            if (item.getGbnum() != null) {
                et_item_gift_goodsinfo_num.setText(item.getGbnum());
            } else {
                et_item_gift_goodsinfo_num.setText("");
            }
            if (item.getGdtotal() != null) {
                et_item_gift_goodsinfo_sum.setText(item.getGdtotal());
            } else {
                et_item_gift_goodsinfo_sum.setText("");
            }
            if (item.getGbprice() != null) {
                tv_item_gift_goodsinfo_price.setText(item.getGbprice());
            } else {
                tv_item_gift_goodsinfo_price.setText("");
            }

            //删除
            ImageView iv_item_gift_goodsinfo_delete = helper.getView(R.id.iv_item_gift_goodsinfo_delete);
            iv_item_gift_goodsinfo_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not at bind time, so earlier deletions
                    // are already accounted for when the row number is shown and removed.
                    int positon = helper.getAbsoluteAdapterPosition();
                    // 对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("是否删除第" + (positon + 1) + "行，" + item.getGbcname() + "的纪录?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Removes by the captured index; if the list has shifted while the
                            // dialog was open, the row now at that index is the one removed.
                            gdlist.remove(positon);
                            refreshList();
                            Toast.makeText(getActivity(), "\"" + item.getGbcname() + "\"已被删除", Toast.LENGTH_LONG).show();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            // On a quantity change, saves the quantity into the item and recalculates unit price
            // as amount divided by quantity.
            TextWatcher numWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String numString = editable.toString();
                    // An empty field shows a warning and leaves the item's last stored quantity in
                    // place, while the price below is still computed as if the quantity were 0.
                    if (numString.length() < 1) {
                        Toast.makeText(getActivity(), "数量输入错误，请检查！", Toast.LENGTH_SHORT).show();
                    } else {
                        //更新数量至商品数组
                        item.setGbnum(numString);
                    }
                    // The calculation is skipped while the holder is not bound to a position, such
                    // as during removal.
                    if (helper.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        try {
                            BigDecimal numBigDecimal = new BigDecimal(editable.toString().isEmpty() ? "0" : editable.toString());
                            BigDecimal sumBigDecimal = new BigDecimal(et_item_gift_goodsinfo_sum.getText().toString().isEmpty() ? "0" : et_item_gift_goodsinfo_sum.getText().toString());
                            BigDecimal result;
                            // A zero quantity gives a price of 0 rather than a division by zero.
                            if (numBigDecimal.compareTo(BigDecimal.ZERO) == 0) { // 检查除数是否为0
                                result = BigDecimal.ZERO; // 分母为0，结果为0
                                tv_item_gift_goodsinfo_price.setText(result.toString());
                                item.setGbprice(result.toString());
                            } else {
                                // Rounds to two decimals, half up; for example amount 10 and
                                // quantity 3 give 3.33, and amount 12.5 with quantity 0.5 gives
                                // 25.00.
                                result = sumBigDecimal.divide(numBigDecimal, 2, RoundingMode.HALF_UP);
                                tv_item_gift_goodsinfo_price.setText(result.toString());
                                item.setGbprice(result.toString());
                            }
                            getTotal(); // 调用获取总数的方法
                        } catch (NumberFormatException e) {
                            tv_item_gift_goodsinfo_price.setText("0");
                        }
                    }
                    getTotal(); // 调用获取总数的方法
                }
            };
            // The new watcher is both attached and stored in the tag, so the next bind of this
            // view can find it and remove it.
            et_item_gift_goodsinfo_num.addTextChangedListener(numWatcher);
            et_item_gift_goodsinfo_num.setTag(numWatcher);
            // 创建并添加新的TextWatcher
            TextWatcher sumWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // 在文本更改之前调用
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // 在文本更改期间调用
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // On an amount change, saves the amount into the item, refreshes the footer
                    // total and recalculates the unit price from the row's current quantity; an
                    // empty field warns and keeps the old amount.
                    String cjstockzero = editable.toString();
                    if (cjstockzero.length() < 1) {
                        Toast.makeText(getActivity(), "金额输入错误，请检查！", Toast.LENGTH_SHORT).show();
                    } else {
                        //更新金额至商品数组
                        item.setGdtotal(cjstockzero);
                    }
                    // The total is recomputed before the price so the footer reflects the new
                    // amount even when the price step fails.
                    getTotal(); // 调用获取总数的方法
                    if (helper.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        try {
                            BigDecimal numBigDecimal = new BigDecimal(et_item_gift_goodsinfo_num.getText().toString().isEmpty() ? "0" : et_item_gift_goodsinfo_num.getText().toString());
                            BigDecimal sumBigDecimal = new BigDecimal(editable.toString().isEmpty() ? "0" : editable.toString());
                            BigDecimal result;
                            // A zero or empty quantity gives a price of 0; otherwise the amount is
                            // divided by it to two decimals, half up.
                            if (numBigDecimal.compareTo(BigDecimal.ZERO) == 0) { // 检查除数是否为0
                                result = BigDecimal.ZERO; // 分母为0，结果为0
                            } else {
                                result = sumBigDecimal.divide(numBigDecimal, 2, RoundingMode.HALF_UP); // 除法计算结果保留两位小数
                            }
                            tv_item_gift_goodsinfo_price.setText(result.toString()); // 更新视图
                            item.setGbprice(result.toString());
                            // 调用获取总数的方法
                            getTotal();
                        } catch (NumberFormatException e) {
                            tv_item_gift_goodsinfo_price.setText("0");
                            e.printStackTrace();
                        } catch (ArithmeticException e) {
                            tv_item_gift_goodsinfo_price.setText("0");
                            e.printStackTrace();
                        }
                    }
                }
            };
            // Watchers are attached before the scale branch below, so its setText calls fire them
            // and write the barcode values into the item.
            et_item_gift_goodsinfo_sum.addTextChangedListener(sumWatcher);
            et_item_gift_goodsinfo_sum.setTag(sumWatcher);
            // Runs only for items flagged "Y" whose looked-up code is exactly 18 characters, and
            // again on every bind, so a rebind resets such a row to the values in its code.
            // getGbisdzcm must not be null here.
            if (item.getGbisdzcm().equals("Y") && item.getTranscode().length() == 18) {
                String transcode = item.getTranscode();
                // Characters 7 to 11 hold the amount and 12 to 16 the weight; with "01250" and
                // "00500" the row gets amount 12.5 and quantity 0.5.
                String gdtotal = transcode.substring(7, 12);
                String gdnum = transcode.substring(12, 17);
                System.out.println("总价--->" + gdtotal);
                System.out.println("重量--->" + gdnum);
                String gdtotal_f = giftInputFragment.this.convertToPrice(gdtotal);
                String gdnum_f = giftInputFragment.this.convertToWeight(gdnum);
                // Quantity is set first, so the quantity watcher runs against the old amount;
                // setting the amount next lets the amount watcher compute the final price from
                // both new values.
                et_item_gift_goodsinfo_num.setText(gdnum_f);
                et_item_gift_goodsinfo_sum.setText(gdtotal_f);

                try {
                    BigDecimal bd = new BigDecimal(gdtotal_f);
                    BigDecimal ce = new BigDecimal(gdnum_f);
                    BigDecimal result;
                    // Recomputes the displayed price directly, giving 12.5 / 0.5 = 25.00 in the
                    // example; a zero weight throws ArithmeticException and the price shows 0.
                    result = bd.divide(ce, 2, BigDecimal.ROUND_HALF_UP);
                    tv_item_gift_goodsinfo_price.setText(result.toString());
                    // 调用获取总数的方法
                    getTotal();
                } catch (NumberFormatException e) {
                    tv_item_gift_goodsinfo_price.setText("0");
                    e.printStackTrace();
                } catch (ArithmeticException e) {
                    tv_item_gift_goodsinfo_price.setText("0");
                    e.printStackTrace();
                }

            }
        }

    }

}
