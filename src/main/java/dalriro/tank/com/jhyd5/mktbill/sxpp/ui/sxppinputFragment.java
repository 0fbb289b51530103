/*
 * Builds a bill of goods and quantities for one market, then sends it to a server as a commit or
 * an audit. The market label comes from a comma-separated list in shared preferences, and a saved
 * choice is used first. A searched code goes to queryGoods, which posts a signed, AES-encrypted
 * request and reads a "status;payload" reply. Each chosen item is appended to gdlist, and showList
 * rebuilds the RecyclerView over it. Row watchers write typed quantities back into the items and
 * set numisok. The submit buttons check numisok and checkNum, open a confirmation dialog, and then
 * call doCommit, which clears the list on success.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppGoodsInfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class sxppinputFragment extends Fragment {

    /**
     * Read for "userid", "usermkt" and "mkt_mychose", and written only by chosemkt when a market
     * is picked.
     */
    private SharedPreferences pref;
    private Context context;
    /**
     * Holds only the latest dialog from showProgress, and stopProgress cancels whichever one is
     * stored here.
     */
    private ProgressDialog mProgress;

    private ImageButton aciv_sxpp_input_back;
    private TextView tv_sxpp_input_mkt, tv_sxpp_add_search;
    private EditText et_sxpp_add_code;
    private LinearLayout ll_sxpp_input_submit;
    private RecyclerView rv_sxpp_input_list;
    private Button btn_sxpp_input_submit, btn_sxpp_input_submit_audit;
    /**
     * Comma-separated market labels read in initView and split again in chosemkt to build the
     * picker.
     */
    private String mktlist = "";

    /**
     * The bill rows, and the adapter is given this same list. Quantity edits in the rows therefore
     * change these objects, which is what checkNum, showCommitDia and doCommit later read.
     */
    private List<sxppGoodsInfo> gdlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment system adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_sxppinput, container, false);
        initView(view);
        return view;
    }

    public void initView(View view){
        context = getActivity();
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_sxpp_input_back = view.findViewById(R.id.aciv_sxpp_input_back);
        tv_sxpp_input_mkt = view.findViewById(R.id.tv_sxpp_input_mkt);
        et_sxpp_add_code = view.findViewById(R.id.et_sxpp_add_code);
        tv_sxpp_add_search = view.findViewById(R.id.tv_sxpp_add_search);
        rv_sxpp_input_list = view.findViewById(R.id.rv_sxpp_input_list);
        ll_sxpp_input_submit = view.findViewById(R.id.ll_sxpp_input_submit);
        btn_sxpp_input_submit = view.findViewById(R.id.btn_sxpp_input_submit);
        btn_sxpp_input_submit_audit = view.findViewById(R.id.btn_sxpp_input_submit_audit);


        aciv_sxpp_input_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity rather than popping only this fragment.
                getActivity().finish();
            }
        });

        // The label prefers the saved "mkt_mychose" value and otherwise uses the first list entry,
        // so "001 A,002 B" with no saved choice shows "001 A". queryGoods and doCommit take the
        // first three characters as the market id, so each entry is expected to start with that
        // id.
        mktlist = pref.getString("usermkt",null);
        String[] sall = mktlist.split(",");
        // The literal "null" is the default that marks "nothing saved", which is why it is
        // compared as a string.
        String mychose = pref.getString("mkt_mychose","null");
        if(mychose.equals("null")){
            tv_sxpp_input_mkt.setText(sall[0]);
        }else {
            tv_sxpp_input_mkt.setText(mychose);
        }
        tv_sxpp_input_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosemkt();
            }
        });
        tv_sxpp_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A code that is blank after trimming is rejected with a toast, and otherwise the
                // trimmed code is searched.
                if(et_sxpp_add_code.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                    return;
                }
                queryGoods(et_sxpp_add_code.getText().toString().trim());
            }
        });
    }

    public void queryGoods(String code){
        showProgress();
        String dwuserid = pref.getString("userid",null);
        // The market id is the first three characters of the trimmed label, so "001 A" gives
        // "001".
        String dwmktid = tv_sxpp_input_mkt.getText().toString().trim().substring(0,3);
        String timetamp = String.valueOf(System.currentTimeMillis());
        // The signature is an MD5 of user id, a fixed salt, timestamp and market id concatenated
        // in that order. doCommit uses the same scheme, and the searched code is not part of it.
        String signature = Md5Util.md5Diagest(dwuserid+"SIGN_SALT_PLACEHOLDER"+timetamp+dwmktid);
        Map<String,String> map = new HashMap<String,String>();
        map.put("mktid",dwmktid);
        map.put("userid",dwuserid);
        map.put("code",code);
        map.put("timesamp",timetamp);
        map.put("signature",signature);
        byte[]secreKey = new byte[]{};
        SymmetricCrypto aes = SecureUtil.aes(secreKey);
        // The whole parameter map is serialized to JSON, AES-encrypted through Hutool and
        // hex-encoded. It is then posted as the single form field "str".
        String req = aes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils.post()
                .url("")
                .addParams("str",req)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport error only closes the progress dialog and shows nothing to
                        // the user.
                        stopProgress();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);
                        // The reply is split on semicolons, and only when at least two parts exist
                        // is it acted on. For example, "success;[...]" parses the JSON array.
                        // Because String.split drops trailing empty parts, "success;" yields one
                        // part and is ignored.
                        String[] sall = response.split(";");
                        if(sall.length>1){
                            if(sall[0].trim().equals("success")){
                                List<sxppGoodsInfo> reslt = JSON.parseArray(sall[1],sxppGoodsInfo.class);
                                // Zero matches do nothing, one match is added straight to the
                                // bill, and several go to a picker.
                                if(reslt.size()>0){
                                    if(reslt.size()==1){
                                        showBillDetail(reslt.get(0));
                                    }else {
                                        showChoseGd(reslt);
                                    }
                                }
                            }else {
                                // Any status other than "success" shows the second part of the
                                // reply as the message.
                                Toast.makeText(getContext(),sall[1],Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    /**
     * Builds one label per result in the same order, so the tapped index i maps straight back to
     * reslt.get(i).
     */
    public void showChoseGd(final List<sxppGoodsInfo> reslt){
        String areslt[] = new String[reslt.size()];
        for(int i =0;i<reslt.size();i++){
            areslt[i] = ""+reslt.get(i).getPGCNAME()+""
                    +reslt.get(i).getPGBARCODE()+""+reslt.get(i).getPGMFID()
                    +reslt.get(i).getCATCNAME()+""+reslt.get(i).getPGSJ()
                    +""+reslt.get(i).getPGUNIT()+"";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setItems(areslt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showBillDetail(reslt.get(i));
                    }
                }).create().show();
    }

    /**
     * Every pick adds a new row, even for goods already in the list, and showList then rebuilds
     * the adapter.
     */
    public void showBillDetail(sxppGoodsInfo agd){
        gdlist.add(agd);
        showList();
        // 使用 Handler 延迟触发动画
        new Handler(Looper.getMainLooper()).post(() -> {
            RecyclerView.Adapter adapter = rv_sxpp_input_list.getAdapter();
            if (adapter != null && !gdlist.isEmpty()) {
                int lastPosition = gdlist.size() - 1;
                RecyclerView.ViewHolder viewHolder = rv_sxpp_input_list.findViewHolderForAdapterPosition(lastPosition);
                if (viewHolder != null && viewHolder.itemView != null) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_appear);
                    viewHolder.itemView.startAnimation(animation);
                }
            }
        });
    }

    /**
     * Creates a fresh adapter on each call instead of notifying the old one, so row numbers and
     * stripe colours are recomputed after adds and removals. The button listeners are reassigned
     * each time, replacing earlier ones. An empty list hides both the list and the submit bar.
     */
    public void showList(){
        if(gdlist.size()>0){
            rv_sxpp_input_list.setVisibility(View.VISIBLE);
            ll_sxpp_input_submit.setVisibility(View.VISIBLE);
            rv_sxpp_input_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_sxpp_input_list.setHasFixedSize(true);
            rv_sxpp_input_list.setItemViewCacheSize(20);
            // The adapter shares gdlist by reference, so gdlist.remove and gdlist.clear elsewhere
            // change what it shows.
            sxppinputAdapter adapter = new sxppinputAdapter(R.layout.item_order_goodsitem,gdlist);
            rv_sxpp_input_list.setAdapter(adapter);
            rv_sxpp_input_list.scrollToPosition(gdlist.size()-1);
            btn_sxpp_input_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println(""+checkNum());
                    // Both buttons use the same gate and differ only in the type passed to
                    // showCommitDia. numisok must hold, and then checkNum must pass for every row.
                    if(numisok){
                       if(checkNum()){
                           showCommitDia("commit");
                       }
                    }else {
                        Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn_sxpp_input_submit_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println(""+checkNum());
                    if(numisok){
                        if(checkNum()){
                            showCommitDia("audit");
                        }
                    }else {
                        Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            rv_sxpp_input_list.setVisibility(View.GONE);
            ll_sxpp_input_submit.setVisibility(View.GONE);
        }
    }
    /**
     * Set by the row watchers: false when a row's field becomes empty and true when any row gets
     * text. It therefore reflects the most recent edit, and checkNum re-checks every row
     * independently.
     */
    boolean numisok = true;
    /**
     * Stops at the first bad row and names it by a 1-based number. For example, "0" fails the
     * greater-than-zero test, "abc" fails parsing and "2.5" passes. An empty list is refused
     * before any row is examined.
     */
    public boolean checkNum(){
        if(gdlist.size()<1){
            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
            return false;
        }
        for(int i =0;i<gdlist.size();i++){
            sxppGoodsInfo item = gdlist.get(i);
            System.out.println(""+JSON.toJSONString(item));
            String anum = item.getSXPPNUM();
            if(anum==null||anum.trim().isEmpty()){
                Toast.makeText(getActivity(),""+(i+1)+"行数量不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }else {
                try {
                    // Double.parseDouble accepts decimals, so "0.5" is valid, while "-1" and "0"
                    // are rejected here.
                    if(Double.parseDouble(anum)<=0){
                        Toast.makeText(getActivity(),""+(i+1)+"行数量必须大于0",Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }catch (NumberFormatException e){
                    Toast.makeText(getActivity(),""+(i+1)+"行数量格式不正确",Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * type is "commit" or "audit", which picks the heading and is passed unchanged to doCommit.
     * The detail text has one line per row, numbered from 1, with barcode, name, quantity and
     * unit.
     */
    public void showCommitDia(final String type){
        String shead = "";
        if(type.equals("commit")) shead = "是否提交此单据？";
        if(type.equals("audit")) shead = "";
        String sd = "";
        for(int i = 0;i<gdlist.size();i++){
            sxppGoodsInfo item = gdlist.get(i);
            sd = sd+"\n"+(i+1)+""+item.getPGBARCODE()+") "+item.getPGCNAME()+""+item.getSXPPNUM()+item.getPGUNIT()+"";
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogview = inflater.inflate(R.layout.dia_sxpp_bill_commit,null,false);
        builder.setView(dialogview);
        // The dialog is created before the listeners are attached so that both button handlers can
        // dismiss it.
        Dialog dialog = builder.create();
        TextView tv_sxpp_bill_commit_title = dialogview.findViewById(R.id.tv_sxpp_bill_commit_title);
        TextView tv_sxpp_bill_commit_billdetail = dialogview.findViewById(R.id.tv_sxpp_bill_commit_billdetail);
        EditText et_sxpp_bill_commit_memo = dialogview.findViewById(R.id.et_sxpp_bill_commit_memo);
        Button btn_sxpp_bill_commit_cancel = dialogview.findViewById(R.id.btn_sxpp_bill_commit_cancel);
        Button btn_sxpp_bill_commit_commit = dialogview.findViewById(R.id.btn_sxpp_bill_commit_commit);
        tv_sxpp_bill_commit_title.setText(shead);
        tv_sxpp_bill_commit_billdetail.setText(sd);
        btn_sxpp_bill_commit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_sxpp_bill_commit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then sends the memo typed in this dialog along with the chosen
                // type.
                dialog.dismiss();
                doCommit(type,et_sxpp_bill_commit_memo.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Sends two parallel comma lists in gdlist order, so ids 11 and 12 with quantities 3 and 1.5
     * become "11,12" and "3,1.5". The server can pair them only by position.
     */
    public void doCommit(final String action,String memo){
        // This guard keeps both builders non-empty, which the trailing-comma trim below depends
        // on.
        if(gdlist.size()<1){
            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder sbgid = new StringBuilder();
        StringBuilder sbnum = new StringBuilder();
        for(int i =0;i<gdlist.size();i++){
            sxppGoodsInfo agd = gdlist.get(i);
            sbgid.append(agd.getPGGDID()+",");
            sbnum.append(agd.getSXPPNUM()+",");
        }
        // Drops the final comma that the loop appends after every entry.
        String sgid = sbgid.toString().substring(0,sbgid.length()-1);
        String snum = sbnum.toString().substring(0,sbnum.length()-1);
        showProgress();
        String dwuserid = pref.getString("userid",null);
        String dwmktid = tv_sxpp_input_mkt.getText().toString().trim().substring(0,3);
        String timetamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(dwuserid+"SIGN_SALT_PLACEHOLDER"+timetamp+dwmktid);
        Map<String,String> map = new HashMap<String,String>();
        map.put("mktid",dwmktid);
        map.put("userid",dwuserid);
        map.put("gdidlist",sgid);
        map.put("numlist",snum);
        map.put("memo",memo);
        // The commit-or-audit choice travels in the "auditstatus" field.
        map.put("auditstatus",action);
        map.put("timesamp",timetamp);
        map.put("signature",signature);
        byte[]secreKey = new byte[]{};
        SymmetricCrypto aes = SecureUtil.aes(secreKey);
        String req = aes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils.post()
                .url("")
                .addParams("str",req)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);
                        String[] sall = response.split(";");
                        if(sall.length>1){
                            // Unlike queryGoods, the status here is compared without trimming.
                            if(sall[0].equals("success")){
                                Toast.makeText(getActivity(),sall[1], Toast.LENGTH_SHORT).show();
                                // On success the bill is emptied, and showList then hides the list
                                // and the submit bar.
                                gdlist.clear();
                                showList();
                            }else {
                                // On failure the server text is shown in a dialog and gdlist is
                                // kept, so the same bill can be sent again.
                                new MessageDialog.Builder(getActivity())
                                        .setTitle("")
                                        .setMessage(sall[1])
                                        .setConfirm(getString(R.string.iknow))
                                        .setCancel(null)
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                            }
                                        }).show();
                            }
                        }
                    }
                });
    }
    /**
     * Offers the entries of mktlist. The chosen one is trimmed, shown, and saved as "mkt_mychose"
     * so that initView restores it next time.
     */
    private void chosemkt() {
        String[] sall = mktlist.split(",");
        List<String> data = new ArrayList<>();
        for(int i = 0;i<sall.length;i++){
            data.add(sall[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(data);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String amkt) {
                tv_sxpp_input_mkt.setText(amkt.trim());
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose",amkt.trim());
                // apply writes the preference asynchronously, while the label updates at once.
                edit.apply();
            }
        });
        SerachSelectDialog serachSelectDialog = builder.show();
        serachSelectDialog.setDialogWindowAttr(0.8,0.9,getActivity());
    }

    /**
     * The dialog is cancelable, but cancelling only closes it: the request still completes and
     * calls stopProgress.
     */
    private void showProgress(){
        mProgress = ProgressDialog.show(getActivity(), "","");
        mProgress.setCancelable(true);
    }
    private void stopProgress() {
        mProgress.cancel();
    }

    /**
     * Binds bill rows. Rows are recycled, so every bind must detach the previous row's watcher
     * before reusing the EditText.
     */
    class sxppinputAdapter extends BaseQuickAdapter<sxppGoodsInfo, BaseViewHolder> {

        public sxppinputAdapter(int layoutResId, List<sxppGoodsInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sxppGoodsInfo item) {
            // The bind-time position drives the row number and the stripe colour: position 0 shows
            // "1" on light blue, and position 1 shows "2" on white.
            int positon = helper.getAbsoluteAdapterPosition();
            helper.setText(R.id.tv_order_xuhao,""+(positon+1));
            helper.setText(R.id.tv_item_GoodsName,item.getPGCNAME());
            helper.setText(R.id.tv_item_Barcode,item.getPGBARCODE());
            helper.setText(R.id.tv_item_Goodunit,item.getPGUNIT());

            EditText etnum = helper.getView(R.id.et_item_GoodsNum);
            // The tag holds the watcher from the last bind. Removing it before setText stops the
            // old watcher from writing this item's quantity into the item the view showed before.
            if(etnum.getTag() instanceof TextWatcher){
                etnum.removeTextChangedListener((TextWatcher)etnum.getTag());
            }
            etnum.setText(item.getSXPPNUM());

            RelativeLayout rlitem = helper.getView(R.id.relativelayout_goodsitem);
            if(positon%2==0){
                rlitem.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
            }else {
                rlitem.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
            }
            rlitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle("");
                    // The position is read again when the dialog is built, so the prompt shows the
                    // row's current number.
                    builder.setMessage(""+(helper.getAbsoluteAdapterPosition()+1)+""+item.getPGCNAME()+"\"?");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The index is taken at confirmation time, not bind time. showList
                            // then rebuilds the adapter so the remaining rows renumber.
                            gdlist.remove(helper.getAbsoluteAdapterPosition());
                            showList();
                            Toast.makeText(getActivity(),"\""+item.getPGCNAME()+"",Toast.LENGTH_LONG).show();
                        }
                    });
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    return false;
                }
            });

            // Each edit is copied into item, so gdlist always holds the typed text, including an
            // empty string. Empty text turns the row red and clears numisok. Non-empty text
            // restores the stripe colour using the bind-time position.
            TextWatcher etnumwatch = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    String anum = etnum.getText().toString();
                    if(anum.length()<1){
                        numisok = false;
                        item.setSXPPNUM(etnum.getText().toString());
                        rlitem.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
                        Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                    }else{
                        numisok = true;
                        item.setSXPPNUM(etnum.getText().toString());
                        if(positon%2==0){
                            rlitem.setBackground(getResources().getDrawable(R.drawable.radius_background_littleblue));
                        }else {
                            rlitem.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
                        }
                    }
                }
            };
            // Added only after setText, so filling in the stored quantity does not fire it. The
            // tag keeps it so the next bind can remove it.
            etnum.addTextChangedListener(etnumwatch);
            etnum.setTag(etnumwatch);

        }
    }

}
