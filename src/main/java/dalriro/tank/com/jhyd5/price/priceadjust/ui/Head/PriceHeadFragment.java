/*
 * Shows a store's daily price-change tasks, one row per goods item with that item's scale transfer
 * logs nested inside, and lets the user resend an item's new price to its scales. onCreateView
 * calls initView, which reads SharedPreferences, picks the store label, wires the listeners and
 * calls getTaskList. Both requests build a signed map, serialize it with fastjson, AES-encrypt it
 * to hex with hutool and post it as the single field str. Replies are split on ';', and a first
 * part of SUCCESS means success. chuli turns a task reply into list and rebuilds the adapters,
 * while last_position carries a resent row across the reload.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.ui.Head;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.price.priceadjust.entity.price_daily;
import dalriro.tank.com.jhyd5.price.priceadjust.entity.price_daily_log;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PriceHeadFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PriceHeadFragment  extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the two arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private AppCompatImageView aciv_price_head_back;
    private ProgressDialog dlg;
    private   SharedPreferences pref;
    private SwipeRefreshLayout sr_price_head_gdlist;     //下拉刷新
    private AppCompatImageView aciv_price_head_exp;
    public String transGDname ;
    private RecyclerView rv_price_head_gdlist;
    private TextView tv_price_head_mkt;
    private boolean mShouldScroll;
    private int mToPosition;

    private static final int MSG_PROGRESS = 1;
    /**
     * Dialog created by showProgress and cancelled by stopProgress. stopProgress dereferences it,
     * so it may only run after showProgress has set it, as the resend callbacks do.
     */
    private ProgressDialog mProgress;
    private static final int MSG_FINISH = 2;
    /**
     * Opens a modal progress dialog telling the user that the scale transfer is running; the
     * resend handler opens it just before its request.
     */
    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(),"","正在传秤中，请稍候…");
    }
    private void stopProgress(){
        mProgress.cancel();
    }
    public PriceHeadFragment() {
        // Required empty public constructor
    }
    /**
     * Binds the views and listeners, then loads the first task list. pref is assigned first
     * because the store label setup and getTaskList both read it. The store label must be filled
     * before getTaskList runs, because the request takes its store code from that label's text.
     */
    public void initView(View root){
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_price_head_back = (AppCompatImageView) root.findViewById(R.id.aciv_price_head_back);
        tv_price_head_mkt = (TextView) root.findViewById(R.id.tv_price_head_mkt);
        rv_price_head_gdlist = (RecyclerView) root.findViewById(R.id.rv_price_head_gdlist);
        aciv_price_head_exp = (AppCompatImageView) root.findViewById(R.id.aciv_price_head_exp);
        sr_price_head_gdlist = (SwipeRefreshLayout) root.findViewById(R.id.sr_price_head_gdlist);
        // The spinner starts on because getTaskList is called at the end of this method; every
        // reply path of that request turns it off again.
        sr_price_head_gdlist.setRefreshing(true);         //控制显示刷新
        sr_price_head_gdlist.setColorSchemeColors(Color.rgb(47, 223, 189));            //设置刷新动画颜色
        sr_price_head_gdlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual pull clears the row remembered by a resend, so the rebuilt list is not
                // scrolled back to that row.
                last_position = 0;
                getTaskList();
            }
        });

        aciv_price_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();

            }
        });

        aciv_price_head_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Info dialog with the task rules. Tasks are generated daily from 6 o'clock, using
                // store prices at that moment. There is no one-click transfer to all scales. A
                // missing scale must be registered in the back office to get a task the next day.
                // Transfers need permission.
                new  AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("1、每日6点开始生成传秤任务，价格以门店此时数据为准(门店每日6点前会与总部自动同步数据)，如门店未与总部同步成功，或门店在同步后又进行调价，产生的数据可能会有偏差；\n" +
                                "2、因客观因素，不开发一键传秤功能(耗时太长，严重影响体验)；\n" +
                                "3、如有应传未传电子秤，则应在后台登记好电子秤，第二天会自动生成任务；\n" +
                                "4、调价传秤需要权限。")
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        })
                        .create()
                        .show();

            }
        });


        // Store chosen earlier through choseMKT; the empty default means no choice has been saved
        // yet.
        String str = pref.getString("mkt_mychose","");

        // usermkt is a comma-separated list of the stores this user may pick; its first entry is
        // the fallback label.
        String marketRoot = pref.getString("usermkt",null);
        //获取门店代号String
        String[] array = marketRoot.split(",");

        // Example: with usermkt set to 001 East,002 West and nothing saved, the label reads 001
        // East. After the user picks 002 West, it reads that instead, and getTaskList sends 002.
        if(str.equals("")){
            tv_price_head_mkt.setText(array[0]);
        }else{
            tv_price_head_mkt.setText(str);
        }
        // Tapping the store label opens the store picker, which reloads the tasks once a store is
        // chosen.
        tv_price_head_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseMKT();

            }
        });



        //获取任务列表
        getTaskList();




    }




    //获取任务
    public void getTaskList(){

        // Asks for today's tasks for the shown store and passes a successful reply to chuli. The
        // request is asynchronous, so list and the RecyclerView change only inside the callback.
        String userID = pref.getString("userid",null);
        // The store code is the first three characters of the trimmed label, so every store label
        // must begin with a three-character code.
        String mktid = tv_price_head_mkt.getText().toString().trim().substring(0,3);
        // Millisecond timestamp, sent both in the body and in the signature input, so the
        // signature can be recomputed from the body fields.
        String timesamp = String.valueOf(System.currentTimeMillis());
        String date = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Today's date as yyyy-MM-dd, taken in the device's default time zone.
        date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        // The signature is the MD5 of userID, a fixed salt, the timestamp, mktid and date, joined
        // in exactly this order with no separators; any change to the order changes the digest.
        String signature = Md5Util.md5Diagest(userID +"SIGN_SALT_PLACEHOLDER"+ timesamp+mktid+date);
        Map  price_daily = new HashMap();
        price_daily.put("userid",userID);
        price_daily.put("date",date);
        price_daily.put("mktid",mktid);
        price_daily.put("timesamp",timesamp);
        price_daily.put("signature",signature);
        byte[] key = {};
        AES aes = SecureUtil.aes(key);
        // The whole map, signature included, is encrypted with hutool AES and sent as one hex
        // string, so the individual fields never travel as separate parameters.
        String str = JSON.toJSONString(price_daily);
        String jiami = aes.encryptHex(str);
        String  url =  "http://www.priceserver.example:10196/price_getHeadPriceChange";
        System.out.println(url);
        // Posted with the default OkHttpUtils timeouts, unlike the much longer ones used by the
        // resend request.
        OkHttpUtils.post()
                .url(url)
                .addParams("str",jiami)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the list is hidden and the spinner stopped; the user
                        // sees no message.
                        rv_price_head_gdlist.setVisibility(View.GONE);
                        sr_price_head_gdlist.setRefreshing(false);         //取消显示刷新
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can arrive after the fragment has been detached; returning
                        // here keeps the callback from touching views or getActivity in that case.
                        if (!isAdded()) return;
                        sr_price_head_gdlist.setRefreshing(false);         //取消显示刷新
                        // The reply format is FLAG;payload. For example, SUCCESS;[{...}] passes
                        // the JSON array to chuli, while any other flag shows the second part as a
                        // toast.
                        String[] array = response.split(";");
                        String flag = array[0];
                        if(flag.equals("SUCCESS")){
                            chuli(array[1]);
                        }else{
                            rv_price_head_gdlist.setVisibility(View.GONE);
                            Toast.makeText(getActivity(),array[1],Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }






    /**
     * Replaces list with the parsed reply and rebuilds the list view. A new gdAdapter and a new
     * LinearLayoutManager are created on every call instead of updating the old ones, so each
     * reload binds every row from scratch.
     */
    public void chuli(String json){
        list.clear();
         System.out.println();
        list  = JSONObject.parseArray(json,price_daily.class);
        // An empty array hides the RecyclerView instead of showing an empty list.
        if(list.size()<1){
            rv_price_head_gdlist.setVisibility(View.GONE);
        }else{
            rv_price_head_gdlist.setVisibility(View.VISIBLE);
            gdAdapter adapter = new gdAdapter(R.layout.item_price_head_gd,list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Brings the view back near a resent row. After a successful resend at adapter
            // position 5, last_position is 5, and the new list is scrolled so that position 4, the
            // row just above it, is visible.
            layoutManager.scrollToPosition(last_position-1);
            rv_price_head_gdlist.setLayoutManager(layoutManager);
            rv_price_head_gdlist.setAdapter(adapter);
        }


    }

    /**
     * Current goods rows; chuli reassigns it, so after each successful reply it refers to the
     * latest parsed list.
     */
    List<price_daily> list = new ArrayList<>();
    /**
     * One row per goods item: sequence number, store, name and id, a status badge, the new price,
     * the effective date and a nested list of that item's scale logs.
     */
    class gdAdapter extends BaseQuickAdapter<price_daily, BaseViewHolder> {

        public gdAdapter(int layoutResId, List<price_daily> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, final price_daily item) {
            // Sequence numbers start at 1, so layout position 0 shows 1.
            helper.setText(R.id.tv_price_head_item_gd_xh,helper.getLayoutPosition()+1+"");
            helper.setText(R.id.tv_price_head_item_gd_name,item.getJpdmkt()+""+item.getJpdgdname()+"("+item.getJpdgdid()+")");
            TextView tv_price_head_item_gd_flag = (TextView)helper.getView(R.id.tv_price_head_item_gd_flag);
            RecyclerView rv_price_head_item_gd_list = (RecyclerView)helper.getView(R.id.rv_price_head_item_gd_list);

            // The badge has four cases. If iscan equals the compared literal, the transfer time
            // has passed: the badge is green with the success and total counts, and it gets no tap
            // handler. Otherwise jpdtransflag decides. If the flag differs from the literal, the
            // badge is green when successtimes equals transtimes and warning-coloured when they
            // differ. If the flag matches, the badge is light red. For example, 3 of 5 scales done
            // with the flag set gives a warning badge with the counts 3 and 5.
            if(item.getIscan().equals("")){
                 tv_price_head_item_gd_flag.setBackground(getResources().getDrawable(R.drawable.radius_background_green));
                tv_price_head_item_gd_flag.setText("传秤时间已过("+item.getSuccesstimes()+"/"+item.getTranstimes()+")");
            }else{
                if(!item.getJpdtransflag().equals("")) {
                    if (item.getSuccesstimes().equals(item.getTranstimes())) {
                        tv_price_head_item_gd_flag.setBackground(getResources().getDrawable(R.drawable.radius_background_green));
                        tv_price_head_item_gd_flag.setText(""+item.getSuccesstimes()+"/"+item.getTranstimes()+")");
                    } else {
                        tv_price_head_item_gd_flag.setBackground(getResources().getDrawable(R.drawable.radius_background_warning));
                        tv_price_head_item_gd_flag.setText(""+item.getSuccesstimes()+"/"+item.getTranstimes()+")");
                    }
                }else{
                    tv_price_head_item_gd_flag.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
                    tv_price_head_item_gd_flag.setText(""+item.getSuccesstimes()+"/"+item.getTranstimes()+")");
                }

                // Only rows still inside the transfer time get a tap handler. If every scale
                // already succeeded, a tap just shows a toast; otherwise it asks for confirmation
                // before resending.
                tv_price_head_item_gd_flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.getSuccesstimes().equals(item.getTranstimes())){
                            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();

                        }else{
                            //再传一次
                            new  AlertDialog.Builder(getActivity())
                                    .setTitle("")
                                    .setMessage("是否将新价格传输到秤？")
                                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The progress dialog opens before the request and is
                                            // cancelled in both callbacks, so it stays up for the
                                            // whole transfer.
                                            showProgress();
                                            final String userID = pref.getString("userid",null);
                                            final String username = pref.getString("UserName",null);

                                            // The whole goods item, including its nested scale log
                                            // list, is serialized as listStr. The signature here
                                            // covers userID, the fixed salt, the timestamp and
                                            // listStr, in that order.
                                            String listStr = JSON.toJSONString(item);
                                            String timesamp = String.valueOf(System.currentTimeMillis());
                                            String signature = Md5Util.md5Diagest(userID +"SIGN_SALT_PLACEHOLDER"+ timesamp+listStr);
                                            Map  rsp = new HashMap();
                                            rsp.put("userid",userID);
                                            rsp.put("username",username);
                                            rsp.put("listStr",listStr);
                                            rsp.put("timesamp",timesamp);
                                            rsp.put("signature",signature);
                                            byte[] key = {};
                                            AES aes = SecureUtil.aes(key);
                                            String str = JSON.toJSONString(rsp);
                                            String jiami = aes.encryptHex(str);
                                            String  url = "http://www.priceserver.example:10196/price_HeadPriceList2Scale";
                                            System.out.println(url);
                                            // The connect, read and write timeouts are each 200 *
                                            // 1000 ms, which is 200 seconds per phase, before
                                            // onError fires.
                                            OkHttpUtils.post()
                                                    .url(url)
                                                    .addParams("str",jiami)
                                                    .build()
                                                    .connTimeOut(200 * 1000)
                                                    .readTimeOut(200 * 1000)
                                                    .writeTimeOut(200 * 1000)
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            // Both callbacks check isAdded before stopProgress;
                                                            // a detached fragment returns early and touches no
                                                            // views.
                                                            if (!isAdded()) return;
                                                            stopProgress();
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            if (!isAdded()) return;
                                                            stopProgress();
                                                            String[] array = response.split(";");
                                                            if(array[0].equals("SUCCESS")){
                                                                // On success the row's adapter position is saved for
                                                                // the scroll in chuli, and the tasks are reloaded so
                                                                // the badge shows the new counts.
                                                                int postion = helper.getAdapterPosition();
                                                                last_position = postion;
                                                                getTaskList();



                                                            }else{
                                                                // On failure the server's message is shown and the
                                                                // list stays as it was.
                                                                Toast.makeText(getActivity(),array[1],Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });



                                        }
                                    })
                                    .create()
                                    .show();


                        }

                    }
                });
            }
            // Concatenating with a string turns the new price and the effective date into text,
            // whatever their type, and a null becomes the text null.
            helper.setText(R.id.tv_price_head_item_gd_newprice,""+item.getJpdnewsj());
            helper.setText(R.id.tv_price_head_item_gd_effdate,""+item.getJpdeffdate());

            // Each goods row builds its own scaleAdapter over the item's log list on every bind,
            // so the nested rows match the item just bound.
            scaleAdapter adapter = new scaleAdapter(R.layout.item_price_head_scalelist, item.getList());
            rv_price_head_item_gd_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_price_head_item_gd_list.setAdapter(adapter);



        }
    }



    /**
     * Adapter position of the last goods row resent successfully; 0 means none. Only the resend
     * callback sets it and only pull-to-refresh clears it. chuli scrolls to last_position - 1.
     */
    int last_position = 0;
    //电子秤
    class scaleAdapter extends BaseQuickAdapter<price_daily_log, BaseViewHolder> {

        /**
         * Lists a goods item's scale transfer logs, one per row: goods name, workstation digits,
         * scale IP, transfer detail and an optional extra line.
         */
        public scaleAdapter(int layoutResId, List<price_daily_log> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, final price_daily_log item) {
            // The adapter position drives the alternating row background below.
            int postion = helper.getAdapterPosition();
            helper.setText(R.id.tv_price_head_scaleitem_gdname,item.getJtlgdname());
            // The workstation text is characters 3 through 6 of jtlmfid, so ABC1234XY shows 1234;
            // the id must have at least seven characters.
            helper.setText(R.id.tv_price_head_scaleitem_gz,item.getJtlmfid().substring(3,7));
            helper.setText(R.id.tv_price_scaleitem_ip,item.getJtlscaleip());
            helper.setText(R.id.tv_price_scaleitem_result,item.getJtltransdetail());
            TextView tv_price_scaleitem_more = (TextView)helper.getView(R.id.tv_price_scaleitem_more);
            // If jtltransflag matches the compared literal, an extra line with the transfer name
            // and time is shown. Otherwise the line is hidden and its text cleared. The clearing
            // matters because row views are recycled and would otherwise keep another log's text.
            if(item.getJtltransflag().equals("")){
                 tv_price_scaleitem_more.setVisibility(View.VISIBLE);
                 helper.setText(R.id.tv_price_scaleitem_more,""+item.getJtltransname()+""+item.getJtltranstime());
            }else{
                 tv_price_scaleitem_more.setVisibility(View.GONE);
                 helper.setText(R.id.tv_price_scaleitem_more,"");
            }

            LinearLayout ll_price_scaleitem_layout = (LinearLayout)helper.getView(R.id.ll_price_scaleitem_layout);

            // Rows alternate by parity: odd positions 1, 3 and so on take bar_divider, and even
            // positions take button_text_color. setBackgroundColor runs after setBackground, so
            // the colour is the final background.
            if (postion % 2 == 1){
                ll_price_scaleitem_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                ll_price_scaleitem_layout.setBackgroundColor(getResources().getColor(R.color.bar_divider));
            }else{
                ll_price_scaleitem_layout.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                ll_price_scaleitem_layout.setBackgroundColor(getResources().getColor(R.color.button_text_color));
            }




        }
    }


    //多门店选择
    public void choseMKT(){

        // Builds the picker's options from the comma-separated usermkt entries, in stored order
        // and untrimmed; the chosen entry is trimmed before it is shown and saved.
        String userMKT = pref.getString("usermkt",null);

        String[] marketdata = userMKT.split(",");
        List<String> list = new ArrayList<>();
        for(int i=0;i<marketdata.length;i++){
            String cc = marketdata[i];
            list.add(cc);
        }

        SerachSelectDialog.Builder dialog = new SerachSelectDialog.Builder(getActivity());
        dialog.setListData(list);
        dialog.setTitle("");
        dialog.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String id) {
                tv_price_head_mkt.setText(id.trim());
                // The choice is saved with commit, which writes synchronously, so initView shows
                // it as the label the next time the view is created. The tasks are then reloaded
                // for the new store, and last_position keeps its value.
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose",id.trim());
                editor.commit();

                //获取任务列表
                getTaskList();



            }
        });

        final SerachSelectDialog selectDialog = dialog.show();
        selectDialog.setDialogWindowAttr(0.8,0.9,getActivity());




    }








    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_price_head, container, false);
        // initView runs on every view creation, so each time this fragment's view is rebuilt it
        // re-reads the saved store and reloads the tasks.
        initView(root);


        return root;
    }

    /**
     * Factory that stores both arguments in the fragment's Bundle, which the framework keeps when
     * it recreates the fragment; onCreate copies them into mParam1 and mParam2.
     */
    public static PriceHeadFragment newInstance(String param1, String param2) {
        PriceHeadFragment fragment = new PriceHeadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
}
