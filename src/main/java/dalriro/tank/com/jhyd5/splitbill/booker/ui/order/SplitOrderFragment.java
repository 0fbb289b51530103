/*
 * Shows a refreshable list of shgdHead entries for the chosen gz ID and lets the user order one
 * through a dialog. onCreateView opens the preferences and calls initView, which fills gzMap from
 * the "splitgz" JSON, joins its IDs and names into the index-aligned builders gzIDsb and gzNamesb,
 * picks myChoseGZ and starts getGdList. getGdList and the dialog's submit button post a
 * timestamped, MD5-signed parameter map as AES-encrypted JSON through OkHttpUtils and split the
 * reply on ';' into status and payload. A list payload goes to showMainList, which binds
 * SHadapter; tapping a row calls showOrderDia, and choseGZ changes myChoseGZ and reloads.
 */
package dalriro.tank.com.jhyd5.splitbill.booker.ui.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSplitBookOrderBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.splitbill.entity.shgdHead;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplitOrderFragment extends Fragment {

    /**
     * View binding inflated in onCreateView and set to null in onDestroyView, so the fragment does
     * not keep the old view tree after it is torn down.
     */
    private FragmentSplitBookOrderBinding binding;
    /**
     * Opened in onCreateView; supplies the stored gz list, the saved selection, userid, UserName
     * and usermkt, and receives the user's later choices.
     */
    private SharedPreferences pref;
    private AppCompatImageView aciv_split_book_order_back;
    private TextView tv_split_book_order_gz;
    private RecyclerView rv_split_book_order_gdlist;
    private SwipeRefreshLayout sr_split_book_order_gdlist;
    /**
     * Maps each gz ID to its name as read from the "splitgz" preference; being a HashMap, its
     * iteration order, and so the order shown in choseGZ, is not guaranteed to follow the stored
     * array.
     */
    Map<String ,String> gzMap = new HashMap<>();
    /**
     * IDs from gzMap joined with ';' in iteration order; position i here matches position i in
     * gzNamesb, which choseGZ relies on when it maps a tapped name back to its ID.
     */
    StringBuilder gzIDsb = new StringBuilder();
    StringBuilder gzNamesb = new StringBuilder();
    /**
     * Sent as "mfid" by getGdList; set once in initView and replaced whenever choseGZ picks an
     * entry.
     */
    private String myChoseGZ = "";//我选择的工作中心
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentSplitBookOrderBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        pref = getActivity().getSharedPreferences("",
                Activity.MODE_PRIVATE);
        // The preferences must be opened before initView runs, because initView reads them
        // straight away.
        initView(root);

        return root;
    }

    public void initView(View view){
        aciv_split_book_order_back=view.findViewById(R.id.aciv_split_book_order_back);
        tv_split_book_order_gz=view.findViewById(R.id.tv_split_book_order_gz);
        rv_split_book_order_gdlist=view.findViewById(R.id.rv_split_book_order_gdlist);
        sr_split_book_order_gdlist=view.findViewById(R.id.sr_split_book_order_gdlist);
        // An empty string means nothing is stored, so parsing is skipped and gzMap stays empty.
        String str_gzidlist = pref.getString("splitgz", "");
        System.out.println("splitgz====>"+str_gzidlist);
        if (!str_gzidlist.equals("")){
            try {
                // A JSONException on any element jumps out of the loop to the catch, so the pairs
                // already put are kept and the rest are dropped.
                JSONArray gzlist = new JSONArray(str_gzidlist);
                for (int i=0;i<gzlist.length();i++){
                    JSONObject j1=(JSONObject)gzlist.get(i);
                    // Key and value come from two fields of the same object; a repeated ID
                    // overwrites the earlier name, so gzMap holds one name per ID.
                    gzMap.put(j1.getString(""),j1.getString(""));
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // IDs and names are appended in the same pass so the two builders stay aligned; for
        // example entries A1→North and B2→South give "A1;B2;" and "North;South;", in whatever
        // order the map yields them.
        Iterator<String> iterator = gzMap.keySet().iterator();
        while (iterator.hasNext()){
            String key = iterator.next();
            gzIDsb.append(key+";");
            gzNamesb.append(gzMap.get(key)+";");
        }
        // 去掉末尾的分隔符
        if (gzIDsb.length()>0){
            // Removes only the final ';', turning "A1;B2;" into "A1;B2"; an empty builder is left
            // as it is.
            gzIDsb.delete(gzIDsb.length()-1,gzIDsb.length());
        }
        if (gzNamesb.length()>0){
            gzNamesb.delete(gzNamesb.length()-1,gzNamesb.length());
        }

        String savegzID = pref.getString("", "");//保存的当前选择工作中心
        // With no stored entries the builder is empty, and splitting an empty string yields a
        // one-element array holding an empty string, so gzNames[0] below still exists.
        String[] gzNames = gzNamesb.toString().split(";");//工作中心名称
        // Falls back to the first joined entry when nothing was saved or the saved ID is no longer
        // in gzMap, so myChoseGZ ends as either the saved ID or the first joined ID.
        if (savegzID.equals("")){
            tv_split_book_order_gz.setText(gzNames[0]);
            myChoseGZ=gzIDsb.toString().split(";")[0];
        }
        else {//如果有已经选择
            if (gzMap.containsKey(savegzID)){//如果已经选择的工作中心在数组
                tv_split_book_order_gz.setText(gzMap.get(savegzID));
                myChoseGZ=savegzID;
            }
            else {
                tv_split_book_order_gz.setText(gzNames[0]);
                myChoseGZ=gzIDsb.toString().split(";")[0];
            }
        }

        tv_split_book_order_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGZ();
            }
        });

        aciv_split_book_order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity rather than popping this fragment off a back stack.
                getActivity().finish();
            }
        });
        //下单界面刷新
        sr_split_book_order_gdlist.setRefreshing(true);
        sr_split_book_order_gdlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh reloads with the current myChoseGZ; the direct call below does the first
        // load, and both getGdList callbacks turn the spinner off.
        sr_split_book_order_gdlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGdList();
            }
        });
        getGdList();
    }

    //下单界面获取数据
    public  void getGdList(){
        // The list is hidden while loading and shown again only by showMainList, so an error or a
        // non-success reply leaves it hidden.
        rv_split_book_order_gdlist.setVisibility(View.GONE);
        String userid=pref.getString("userid",null);
        // Epoch milliseconds as text; the same value is sent as "timesamp" and mixed into the
        // signature, so both must come from this one string.
        String timesamp=String.valueOf(System.currentTimeMillis());
        // MD5 of userid, a fixed salt string and the timestamp concatenated in that order; a null
        // userid is concatenated as the text "null".
        String signature= Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp);
        String data = "";
        Map<String,String> map = new HashMap<>();
        map.put("","");
        map.put("mfid",myChoseGZ);
        map.put("userid",userid);
        map.put("timesamp",timesamp);
        map.put("signature",signature);
        byte[] pwds = new byte[]{};
        AES  iAes = SecureUtil.aes(pwds);
        // The whole parameter map is serialized to JSON by fastjson and AES-encrypted into a hex
        // string, which is the only form parameter posted.
        String str = iAes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils.post().url(data).addParams("str",str).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                sr_split_book_order_gdlist.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                sr_split_book_order_gdlist.setRefreshing(false);
                System.out.println(response);
                // The reply is read as "STATUS;payload"; only an exact upper-case "SUCCESS" passes
                // the payload to showMainList, and any other status hides the list.
                String[] response_sp = response.split(";");
                if (response_sp[0].equals("SUCCESS")){
                    showMainList(response_sp[1]);
                }
                else {
                    rv_split_book_order_gdlist.setVisibility(View.GONE);
                }
            }
        });
    }
    //填充生化工单列表
    public void showMainList(String json){

        try {
            // Each array element becomes one shgdHead; getString throws for a missing key, and any
            // JSONException abandons the whole build, so setVisibility(VISIBLE) is skipped and the
            // list stays hidden.
            JSONArray array=new JSONArray(json);
            List<shgdHead> entityList=new ArrayList<>();
            for (int i=0;i<array.length();i++){
                JSONObject j1=(JSONObject) array.get(i);
                shgdHead entity=new shgdHead();
                entity.setShid(j1.getString("SHID"));
                entity.setShgdid(j1.getString("SHGDID"));
                entity.setShbarcode(j1.getString("SHBARCODE"));
                entity.setShgdname(j1.getString(""));
                entity.setShmfid(j1.getString("SHMFID"));
                entity.setShunit(j1.getString("SHUNIT"));
                entity.setShamount(j1.getString("SHAMOUNT"));

                entity.setShprice(j1.getString("SHPRICE"));
                entity.setShdes(j1.getString("SHDES"));
                // This value is later parsed as a whole number of days in both SHadapter and
                // showOrderDia.
                entity.setShshspace(j1.getString("SHSPACE"));

                entity.setShstatus(j1.getString("SHSTATUS"));
                entity.setShoprid(j1.getString("SHOPRID"));
                entity.setShoprname(j1.getString("SHOPRNAME"));

                entity.setShsubtime(j1.getString("SHSUBTIME"));
                entity.setShlosetime(j1.getString("SHLOSETIME"));
                entity.setShstr1(j1.getString(""));
                entity.setShstr2(j1.getString(""));

                entityList.add(entity);
            }
            // A new adapter and layout manager are built on every load rather than updating an
            // existing adapter's data.
            SHadapter shAdapter = new SHadapter(R.layout.item_split_org_gdlist,entityList);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            rv_split_book_order_gdlist.setLayoutManager(mLinearLayoutManager);
            rv_split_book_order_gdlist.setAdapter(shAdapter);
            rv_split_book_order_gdlist.setVisibility(View.VISIBLE);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //点击下单RecyclerView的item出现的dialog
    public void showOrderDia(shgdHead entity){
        // The Dialog is created before the listeners below are attached, because the close button
        // and the submit reply both dismiss it.
        AlertDialog.Builder dia=new AlertDialog.Builder(getActivity());
        View view_dia_order = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_split_order,null,false);
        dia.setView(view_dia_order);
        Dialog dialog=dia.create();
        TextView tv_dia_split_order_gdinfo = view_dia_order.findViewById(R.id.tv_dia_split_order_gdinfo);
        TextView tv_dia_split_order_desc = view_dia_order.findViewById(R.id.tv_dia_split_order_desc);
        AutoCompleteTextView et_dia_split_order_plan = view_dia_order.findViewById(R.id.et_dia_split_order_plan);
        TextView tv_dia_split_order_unit =view_dia_order.findViewById(R.id.tv_dia_split_order_unit);
        Button btn_dia_split_order_close = view_dia_order.findViewById(R.id.btn_dia_split_order_close);
        Button btn_dia_split_order_submit = view_dia_order.findViewById(R.id.btn_dia_split_order_submit);
        TextView tv_dia_split_order_mkt = view_dia_order.findViewById(R.id.tv_dia_split_order_mkt);
        String
        savemktid = pref.getString("split_book_order_mkt", "");
        // usermkt is a comma-separated list; its first item is shown unless a market was saved by
        // an earlier pick in this dialog.
        String[] strmkt = pref.getString("usermkt", null).split(",");
        if (savemktid.equals("")){
            tv_dia_split_order_mkt.setText(strmkt[0]);
        }
        else {
            tv_dia_split_order_mkt.setText(savemktid);
        }


        tv_dia_split_order_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is re-read from preferences on each tap, so it follows the current
                // stored value.
                String[] s = pref.getString("usermkt", null).split(",");
                List<String> list = new ArrayList<>();
                for (int i=0;i<s.length;i++){
                    list.add(s[i]);
                }
                SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
                builder.setListData(list);
                builder.setTitle("");
                builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
                    @Override
                    public void onSelected(String content) {
                        // The trimmed choice is both shown and saved under split_book_order_mkt,
                        // so the next dialog opens with it.
                        tv_dia_split_order_mkt.setText(content.trim());
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("split_book_order_mkt", content.trim());
                        editor.commit();
                    }
                });
                SerachSelectDialog dialog1 = builder.show();
                dialog1.setDialogWindowAttr(0.8, 0.9, getActivity());

            }
        });


        btn_dia_split_order_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_dia_split_order_unit.setText(entity.getShunit());
        //计算日期
        DateTime parse = DateUtil.parse(DateUtil.today());
        int day=Integer.parseInt(entity.getShshspace());
        DateTime dateTime = DateUtil.offsetDay(parse, day);
        String datestrao = DateUtil.format(dateTime, "yyyy/MM/dd");
        tv_dia_split_order_gdinfo.setText(entity.getShgdname()+"("+entity.getShgdid()+""+
                entity.getShprice()+""+entity.getShamount()+""+entity.getShunit()+
                "\n预计到货日期:"+datestrao);
        tv_dia_split_order_desc.setText(entity.getShdes());





        //dialog中下单
        btn_dia_split_order_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty quantity only shows a toast and nothing is sent.
                if (et_dia_split_order_plan.getText().toString().length()<1){
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                }
                else {
                    String userid=pref.getString("userid",null);
                    String username=pref.getString("UserName",null);
                    String gdjson= JSON.toJSONString(entity, SerializerFeature.WriteMapNullValue,
                            SerializerFeature.WriteNullStringAsEmpty,
                            SerializerFeature.WriteNullListAsEmpty);
                    // A fresh UUID without dashes identifies this sub-order, so each press of
                    // submit produces a new ID.
                    String orderid=IdUtil.simpleUUID();
                    String timesamp=String.valueOf(System.currentTimeMillis());
                    // The signature covers userid, the fixed salt, the timestamp, the entity's
                    // SHID and the first three characters of the market text, in that order; the
                    // same three-character prefix is sent as mktid.
                    String signature= Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+entity.getShid()+
                            tv_dia_split_order_mkt.getText().toString().substring(0,3));
                    String data = "";
                    Map<String,String> map = new HashMap<>();
                    map.put("userid",userid);
                    map.put("username",username);
                    map.put("mainid",entity.getShid());
                    map.put("subid",orderid);
                    map.put("mktid",tv_dia_split_order_mkt.getText().toString().substring(0,3));
                    map.put("ordernum",et_dia_split_order_plan.getText().toString());
                    map.put("timesamp",timesamp);
                    map.put("signature",signature);
                    byte[] pwds = new byte[]{};
                    AES  iAes = SecureUtil.aes(pwds);
                    String str = iAes.encryptHex(JSON.toJSONString(map));
                    OkHttpUtils.post().url(data).addParams("str",str)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A toast appears only when the reply has a message part; the dialog
                            // closes only on a lower-case "success" status, unlike the upper-case
                            // check in getGdList, so any other status keeps it open for another
                            // try.
                            String[] response_sp = response.split(";");
                            String Head = response_sp[0];
                            if (response_sp.length>1){
                                Toast.makeText(getActivity(), response_sp[1], Toast.LENGTH_SHORT).show();
                                if (Head.equals("success")){
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            }
        });

        dialog.show();
    }

    //选择工作中心
    public void choseGZ(){
        // The arrays are parallel, so the tapped index selects a name and its ID together; this
        // holds because initView appended both from one iteration of gzMap.
        String[] split = gzNamesb.toString().split(";");
        String[] split2 = gzIDsb.toString().split(";");
        androidx.appcompat.app.AlertDialog.Builder dialog=new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle("")
                .setItems(split, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_split_book_order_gz.setText(split[which]);
                        myChoseGZ = split2[which];
                        SharedPreferences.Editor editor = pref.edit();
                        // The choice is committed synchronously before reloading, so initView
                        // restores it next time as long as the ID is still in gzMap.
                        editor.putString("", split2[which]);
                        editor.commit();
                        //弹出选择工作中心执行
                        getGdList();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                ;
        dialog.create().show();
    }
    /**
     * Inner non-static adapter, so convert can reach the fragment's getResources and showOrderDia;
     * binds one shgdHead to each row of item_split_org_gdlist.
     */
    class SHadapter extends BaseQuickAdapter<shgdHead, BaseViewHolder>{
        public SHadapter(int layoutResId,  List<shgdHead> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert( BaseViewHolder holder, shgdHead item) {
            //计算日期
            DateTime parse = DateUtil.parse(DateUtil.today());
            int day=Integer.parseInt(item.getShshspace());
            DateTime dateTime = DateUtil.offsetDay(parse, day);
            String datestrao = DateUtil.format(dateTime, "yyyy/MM/dd");
            holder.setText(R.id.tv_item_sporg_gdinfo,item.getShgdname()+"("+item.getShgdid()+")");
            holder.setText(R.id.tv_item_sporg_priceinfo,""+item.getShprice()+""+item.getShunit());
            holder.setText(R.id.tv_item_sporg_otherinfo,""+item.getShamount()+item.getShunit()+
                    "\n今天下单预计到货日期:"+datestrao+""+item.getShstr1()+""+item.getShstr2());
            // An empty description hides its view instead of showing blank text.
            if (item.getShdes().length()>0){
                holder.setText(R.id.tv_item_sporg_desc,"    "+item.getShdes());
            }
            else {
                holder.getView(R.id.tv_item_sporg_desc).setVisibility(View.GONE);
            }
            TextView tv = (TextView) holder.getView(R.id.tv_item_sporg_status);
            LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_item_sporg_layout);
            // Text and colour depend only on whether SHSTATUS is empty; any non-empty value is
            // shown in the theme colour as not orderable.
            if (item.getShstatus().equals("")){
                holder.setText(R.id.tv_item_sporg_status,"");
                tv.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
            }
            else {
                holder.setText(R.id.tv_item_sporg_status,"状态:不可报单");
                tv.setTextColor(getResources().getColor(R.color.app_color_theme_1));
            }

            // The click handler is set on every bind and captures the current item, so a recycled
            // row opens the dialog for the entity now bound to it.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrderDia(item);
                }
            });

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
