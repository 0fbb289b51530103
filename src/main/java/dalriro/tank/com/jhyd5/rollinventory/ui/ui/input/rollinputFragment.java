/*
 * A rolling-inventory bill is built in this Fragment and sent to the server. The user picks a
 * store from a comma-separated list kept in SharedPreferences, then adds goods by camera scan or
 * by typing a code. Each code is looked up on the server, and the JSON reply is turned into an
 * InventoryGoods row with quantity "1". InventoryGoodsList is shown in a RecyclerView where
 * quantities can be edited and rows deleted. billCommit then shows a summary and sends the
 * barcodes and quantities as comma-joined parameters, with the first three characters of the store
 * label as the store code.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui.ui.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.entity.InventoryGoods;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class rollinputFragment extends Fragment {

    /**
     * Set from the host activity in onCreateView before initView runs, because initView needs it
     * to open the preferences.
     */
    Context mContext;
    TextView tv_roll_input_mkt, tv_roll_frag_commit, tv_roll_frag_scan, tv_roll_frag_hand;
    SharedPreferences pref;
    /**
     * Comma-separated store list read from the "usermkt" preference; initView and chosemkt both
     * split it on ",".
     */
    private String mktlist = "";
    RecyclerView lv_add_goodslist;
    private ImageView iv_roll_input_help;
    private AppCompatImageView aciv_roll_input_back;
    /**
     * Written by every row's quantity watcher and read by the commit button; it reflects only the
     * most recently edited quantity field, false when that field was left empty.
     */
    boolean numisok = true;
    public FinalDb db;
    private ProgressDialog mProgress;


    /**
     * The bill lines in the order they were added; GDAdapter binds straight to this list, so each
     * add, removal or clear must be followed by reflash or an explicit hide.
     */
    List<InventoryGoods> InventoryGoodsList = new ArrayList<>();
    private int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_DEFINE = 273;
    private static int MaxInvertoryNum = 25;
    /**
     * Passed to startActivityForResult in goScan and matched in onActivityResult; it is the only
     * request code that method handles.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roll_input,container,false);
        mContext = getActivity();
        // Must come after mContext is set, because initView reads preferences through it.
        initView(view);
        return view;
    }

    public void initView(View view){
        pref = mContext.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        tv_roll_input_mkt = view.findViewById(R.id.tv_roll_input_mkt);
        tv_roll_frag_commit = view.findViewById(R.id.tv_roll_frag_commit);
        tv_roll_frag_scan = view.findViewById(R.id.tv_roll_frag_scan);
        tv_roll_frag_hand = view.findViewById(R.id.tv_roll_frag_hand);
        aciv_roll_input_back = view.findViewById(R.id.aciv_roll_input_back);
        lv_add_goodslist = view.findViewById(R.id.lv_add_goodslist);
        iv_roll_input_help = view.findViewById(R.id.iv_roll_input_help);


        // mktlist is split here and again in chosemkt, so the stored string keeps the same
        // comma-separated form in both places.
        mktlist = pref.getString("usermkt",null);
        String[] mktarr = mktlist.split(",");
        // The literal "null" is the default when nothing is stored, so the label falls back to the
        // first store. Example: usermkt "001 A,002 B" with no saved choice shows "001 A"; a saved
        // "002 B" shows "002 B".
        String mkt = pref.getString("mkt_chose_inv_last","null");
        if (mkt.equals("null")){
            tv_roll_input_mkt.setText(mktarr[0]);
        }else {
            tv_roll_input_mkt.setText(mkt);
        }

        iv_roll_input_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示提示框
                ((MessageDialog.Builder)new MessageDialog.Builder(getActivity())
                        .setTitle("说明")
                        .setMessage("提交滚盘单据需要工号在门店的富基系统中有工号并且工号未过期！")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(null))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

        tv_roll_input_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosemkt();
            }
        });

        aciv_roll_input_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        tv_roll_frag_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goScan();
            }
        });

        tv_roll_frag_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chaByHand();
            }
        });

        tv_roll_frag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank quantity is reported before an empty list, so an invalid edit blocks
                // commit even when rows exist.
                if (numisok){
                    if (InventoryGoodsList.size() > 0){
                        billCommit();
                    }else {
                        Toast.makeText(getContext(),"您尚未盘入任何商品!",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getContext(),"单据有误，请检查!",Toast.LENGTH_SHORT).show();
                }

            } 
        });


    }


    /**
     * Opens a numeric input dialog. Codes shorter than six characters are rejected with a toast,
     * so "12345" fails and "123456" goes to getGoodsDetail. The neutral button does the same check
     * and then opens a fresh dialog for the next code; "close" does nothing beyond dismissing.
     */
    void chaByHand(){

        //输入框
        final EditText editText = new EditText(getActivity());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setBackground(getResources().getDrawable(R.drawable.shape_corner_dia_et));
        editText.setFocusable(true);
        editText.setHint("条码/代码/电子秤码");

        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("手动添加").setView(editText);
        inputDialog.setPositiveButton("添加",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String bc = editText.getText().toString().trim();
                        if (bc.length()<6){
                            Toast.makeText(getContext(),"请输入正确的条码或编码!",Toast.LENGTH_SHORT).show();
                        }else {
                            getGoodsDetail(bc);
                        }
                    }
                });
        inputDialog.setNeutralButton("连续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String bc = editText.getText().toString().trim();
                if (bc.length()<6){
                    Toast.makeText(getContext(),"请输入正确的条码或编码!",Toast.LENGTH_SHORT).show();
                }else {
                    getGoodsDetail(bc);
                }
                // Reopens whether or not the code was accepted. The lookup is asynchronous, so the
                // new dialog appears before the server answers.
                chaByHand();
            }
        });
        inputDialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        inputDialog.show();
    }


    //提交单据
    void billCommit(){

        StringBuilder sb = new StringBuilder();
        if (InventoryGoodsList.size() > 0){
            // Numbers the rows from 1 in list order and builds one summary entry per row. Example:
            // barcode 123456, name X, quantity 2, unit box gives "\n1、(123456)X:【2box】\n".
            for (int i=0;i<InventoryGoodsList.size();i++){
                InventoryGoods good = InventoryGoodsList.get(i);
                System.out.println((i+1) + " 、 " + good.getGoodsname() + " : " + good.getNum());
                good.setRowno(i+1);
                sb.append("\n"+good.getRowno()+"、("+good.getBarcode()+")"+good.getGoodsname()+":【"+good.getNum()+good.getGoodsunit()+"】\n");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialog_showinvbill = LayoutInflater.from(getActivity()).inflate(R.layout.dia_inv_bill_commit,null,false);

        builder.setView(dialog_showinvbill);

        // The dialog is created before the button listeners are attached so that the cancel and
        // commit handlers can dismiss it.
        final Dialog dialog = builder.create();

        TextView tv_inv_bill_commit_billdetail = dialog_showinvbill.findViewById(R.id.tv_inv_bill_commit_billdetail);
        TextView tv_inv_bill_commit_tips = dialog_showinvbill.findViewById(R.id.tv_inv_bill_commit_tips);
        TextView tv_inv_bill_commit_cancel = dialog_showinvbill.findViewById(R.id.tv_inv_bill_commit_cancel);
        TextView tv_inv_bill_commit_commit = dialog_showinvbill.findViewById(R.id.tv_inv_bill_commit_commit);
        EditText et_inv_bill_commit_position = dialog_showinvbill.findViewById(R.id.et_inv_bill_commit_position);
        TextView tv_inv_bill_commit_title = dialog_showinvbill.findViewById(R.id.tv_inv_bill_commit_title);

        tv_inv_bill_commit_title.setText("提交滚盘单");
        tv_inv_bill_commit_billdetail.setText(sb.toString());

        // The store label is captured when the summary opens. Changing the store afterwards does
        // not change which store this commit targets.
        final String inven_mktid = tv_roll_input_mkt.getText().toString();
        tv_inv_bill_commit_tips.setText("滚盘门店:"+inven_mktid);

        tv_inv_bill_commit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_inv_bill_commit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shelf number or position is required; an empty memo stops the request before
                // anything is sent.
                String memo = et_inv_bill_commit_position.getText().toString().trim();//盘点备注（货架号）
                if (memo.length()<1){
                    Toast.makeText(getActivity(),"请输入货架编号或位置！",Toast.LENGTH_SHORT).show();
                }else {
                    String userid = pref.getString("userid",null);
                    StringBuilder sbbc1 = new StringBuilder();
                    StringBuilder sblist1 = new StringBuilder();
                    if (InventoryGoodsList.size()>0){
                        for (int i=0;i<InventoryGoodsList.size();i++){
                            InventoryGoods goodb = InventoryGoodsList.get(i);
                            sbbc1.append(goodb.getBarcode()+",");//条码列表
                            sblist1.append(goodb.getNum()+",");//盘点数量列表
                        }

                        // Drops the trailing comma from each list. This is only reached when the
                        // list is non-empty, so each builder holds at least one value and a comma.
                        // Example: barcodes A and B become "A,B," and then "A,B". Quantities
                        // follow the same index order, so the two lists pair up by position.
                        sbbc1.delete(sbbc1.length()-1,sbbc1.length());
                        sblist1.delete(sblist1.length()-1,sblist1.length());

                        showProgress();
                        // Only the first three characters of the store label are sent as the store
                        // code, the same as in getGoodsDetail.
                        OkHttpUtils.get().url("http://inventory.example:9196/app/rollinventorycommit2")
                                .addParams("mkt",inven_mktid.trim().substring(0,3))
                                .addParams("memo",memo)
                                .addParams("userid",userid)
                                .addParams("goodslist",sbbc1.toString().trim())
                                .addParams("pdsllist",sblist1.toString().trim())
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                System.out.println(response);
                                stopProgress();

                                // The reply is plain text in the form "STATUS;message". With fewer
                                // than two parts, only the dialog closes and nothing is shown.
                                String[] resarr = response.split(";");

                                dialog.dismiss();
                                if (resarr.length>1){
                                    Toast.makeText(getActivity(),resarr[1],Toast.LENGTH_SHORT).show();
                                    // On "SUCCESS" the bill is emptied so it cannot be submitted
                                    // twice. Any other status shows the server message.
                                    if (resarr[0].equals("SUCCESS")){

                                        InventoryGoodsList.clear();
                                        // The list is hidden directly instead of calling reflash,
                                        // so the old adapter stays attached but is no longer
                                        // visible.
                                        lv_add_goodslist.setVisibility(View.GONE);
                                    }else {
                                        Toast.makeText(getActivity(),resarr[1],Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                    }else {
                        Toast.makeText(getActivity(),"尚未输入任何商品！",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        dialog.show();

    }


    /**
     * Asks for camera permission through PermissionHelper, showing the purpose strings. When
     * permission is granted and the fragment still has an activity, it starts the scanner with
     * REQUEST_CODE_SCAN_ONE so the result comes back to onActivityResult.
     */
    void goScan(){
        PermissionHelper.requestWithPurpose(getActivity(),
                R.string.permission_purpose_camera_scan_title,
                R.string.permission_purpose_camera_scan_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        if (getActivity() == null) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                    }
                }, PermissionLists.getCameraPermission());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码从摄像头扫码返回
        if(resultCode == Activity.RESULT_OK&&requestCode==REQUEST_CODE_SCAN_ONE){
            // The scanner returns an HmsScan under the "scanResult" extra. Its raw value is cut to
            // at most 12 characters before lookup. Example: "1234567890123" becomes
            // "123456789012", while an 8-character code passes unchanged.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                String bc_get = obj.getOriginalValue();
                if (bc_get.length()>12){
                    bc_get = bc_get.substring(0,12);
                }


                getGoodsDetail(bc_get);

            }
        }


    }



    /**
     * Parses the lookup reply. A trimmed flag of "OK" creates a row from barcode, gdid, goodsname
     * and gbunit with the given quantity, appends it and redraws. Any other flag shows a "not
     * found" toast. A malformed reply or a missing key raises JSONException, which is printed, and
     * the list is left unchanged. Repeated codes are not merged, so scanning the same item twice
     * adds two rows.
     */
    private void addToList(String response,String inv_num){

        JSONObject object = null;
        try {
            object = new JSONObject(response);
            String flag = object.getString("flag");
            if (flag.trim().equals("OK")){
                InventoryGoods good = new InventoryGoods();
                good.setBarcode(object.getString("barcode"));
                good.setBmcode(object.getString("gdid"));
                good.setGoodsname(object.getString("goodsname"));
                good.setGoodsunit(object.getString("gbunit"));
                good.setNum(inv_num);
                InventoryGoodsList.add(good);
                reflash();
            }else {
                Toast.makeText(getActivity(),"系统没有此商品，请检查输入条码是否正确！",Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Creates a new adapter and layout manager on every call, both bound to the same list. It
     * scrolls to the list size, which is one past the last index, to bring the newest row into
     * view. An empty list is hidden.
     */
    private void reflash(){

        System.out.println("reflash:列表长度："+InventoryGoodsList.size());
        if (InventoryGoodsList.size()>0){
            lv_add_goodslist.setVisibility(View.VISIBLE);
            GDAdapter adapter = new GDAdapter(R.layout.item_order_goodsitem,InventoryGoodsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            lv_add_goodslist.setLayoutManager(layoutManager);
            lv_add_goodslist.setAdapter(adapter);
            lv_add_goodslist.smoothScrollToPosition(InventoryGoodsList.size());
        }else {
            lv_add_goodslist.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelable, so the user can dismiss it while a request is pending. stopProgress cancels
     * whichever dialog this method created last.
     */
    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(), "", "数据读取中，请稍候……");
        mProgress.setCancelable(true);
    }
    private void stopProgress() {
        mProgress.cancel();
    }

    /**
     * Binds each InventoryGoods to a row. The number shown is the adapter position plus one, and
     * the background alternates by even or odd position. Quantity edits are written straight back
     * into the bound item.
     */
    class GDAdapter extends BaseQuickAdapter<InventoryGoods, BaseViewHolder> {

        public GDAdapter(int layoutResId, List<InventoryGoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, @NonNull InventoryGoods item) {
            final int positon = holder.getAdapterPosition();
            holder.setText(R.id.tv_order_xuhao,""+(positon+1));
            holder.setText(R.id.tv_item_GoodsName,item.getGoodsname());
            holder.setText(R.id.tv_item_Barcode,item.getBarcode());
            final EditText etNum =  holder.getView(R.id.et_item_GoodsNum);
            //防止由于TextWatcher残存所发生的复用错位
            if(etNum.getTag() instanceof TextWatcher){
                etNum.removeTextChangedListener((TextWatcher)etNum.getTag());
            }
            holder.setText(R.id.et_item_GoodsNum,item.getNum());
            holder.setText(R.id.tv_item_Goodunit,item.getGoodsunit());

            final RelativeLayout layout = holder.getView(R.id.relativelayout_goodsitem);

            // Even positions get the blue stripe and odd ones white. The watcher below restores
            // the same choice after a red error state.
            if (positon%2==0){
                layout.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
            }else {
                layout.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
            }


            // Long press asks before deleting. The row index captured at bind time is removed from
            // the list, and reflash rebuilds the adapter so the numbering and stripes are
            // recomputed. Returning false leaves the event unconsumed.
            layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("是否删除第"+(positon+1)+"行" +item.getNum()+item.getGoodsunit()+"\""+item.getGoodsname()+"\"?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            InventoryGoodsList.remove(positon);
                            reflash();
                            Toast.makeText(getActivity(),"\""+item.getGoodsname()+"\"已被删除",Toast.LENGTH_LONG).show();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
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
                    // An empty field marks the bill invalid and turns the row red without changing
                    // the stored quantity. Any non-empty text is stored as the item's quantity,
                    // with no numeric check here, and the stripe colour comes back.
                    if (etNum.getText().toString().length()<1){
                        numisok = false;
                        layout.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
                        Toast.makeText(getActivity(),"盘点数量输入错误，请检查！",Toast.LENGTH_SHORT).show();
                    }else {
                        numisok = true;
                        item.setNum(etNum.getText().toString());
                        if (positon%2==0){
                            layout.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
                        }else {
                            layout.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
                        }
                    }
                }
            };
            etNum.addTextChangedListener(watcher);
            // Stored on the view so the next bind of this recycled view can remove it.
            etNum.setTag(watcher);

        }
    }


    //获取商品详情
    private void getGoodsDetail(String bc){
        // Sends the code, the first three characters of the current store label and the user id. A
        // successful reply is added with quantity "1"; the error callback does nothing.
        String userid = pref.getString("userid",null);
        String currentmkt = tv_roll_input_mkt.getText().toString();

        OkHttpUtils.get().url("http://inventory.example:9196/app/getpdgoods")
                .addParams("barcode",bc)
                .addParams("mkt",currentmkt.substring(0,3))
                .addParams("userid",userid)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                addToList(response,"1");
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }


    /**
     * Offers a searchable list of the user's stores. A selection sets the label and clears the
     * current bill, so goods looked up for one store are not committed under another. The choice
     * is saved under "mkt_chose_inv_last" so initView restores it next time, and reflash then
     * hides the empty list.
     */
    private void chosemkt(){
        String[] tmparr= mktlist.split(",");
        final List<String> tmplist = new ArrayList<>();
        for (int i=0;i<tmparr.length;i++){
            tmplist.add(tmparr[i]);
        }
        final SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(tmplist);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String s) {
                tv_roll_input_mkt.setText(s.trim());
                InventoryGoodsList.clear();
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_chose_inv_last",s.trim());
                // commit writes the preference synchronously, so the choice is stored before this
                // callback returns.
                editor.commit();
                reflash();

            }
        });
        builder.show().setDialogWindowAttr(0.8,0.9,getActivity());
    }




}
