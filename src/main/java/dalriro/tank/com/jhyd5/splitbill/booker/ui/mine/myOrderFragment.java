/*
 * Shows the signed-in user's split orders for one market and date range, and lets the user change
 * an order's planned quantity or record what was received. initView fills in default dates and the
 * market, wires the pickers and refresh gesture, then calls getMyOrder. getMyOrder signs the
 * filter fields, encrypts them and posts them; a reply of the form SUCCESS;payload goes to
 * showMainList, which parses the payload into shgdDetail rows for sdAdapter. Each row's edit or
 * submit posts its own signed request, and a SUCCESS reply calls getMyOrder again. The shared
 * state is the preferences (userid, UserName, usermkt, the chosen market) plus the date and market
 * text views that every request reads.
 */
package dalriro.tank.com.jhyd5.splitbill.booker.ui.mine;

import static android.content.Context.MODE_PRIVATE;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSplitBookMineBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.splitbill.entity.shgdDetail;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the user's split orders list; all state lives in view fields and preferences, none
 * in the ViewModel.
 */
public class myOrderFragment extends Fragment {

    /**
     * Kept so the layout root can be returned; cleared in onDestroyView.
     */
    private FragmentSplitBookMineBinding binding;
    private TextView tv_split_book_mine_mkt;
    /**
     * Start and end dates are kept only as text in these views; getMyOrder reads them back as
     * yyyy-MM-dd strings each time it builds a request.
     */
    private TextView actv_split_book_mine_startdate  ;
    private TextView actv_split_book_mine_enddate  ;
    private AppCompatImageView aciv_split_book_mine_back;
    private RecyclerView rv_split_book_mine_list;
    /**
     * Preferences supply userid, UserName, the comma-separated usermkt list and the last chosen
     * market; getMyOrder and every row action read from here.
     */
    private SharedPreferences pref;

    /**
     * Spinner shown while a list request is in flight; both request callbacks turn it off.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // Inflated without attaching, because the fragment manager adds the returned root itself.
        binding = FragmentSplitBookMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        pref = getActivity().getSharedPreferences("", MODE_PRIVATE);

        // initView needs pref, so the preferences must be set before this call.
        initView(root);



        return root;
    }
    /**
     * Binds the views, sets default dates and market, wires the listeners and starts the first
     * load; getMyOrder must run after the dates and market text are set, since it reads them.
     */
    public  void initView(View root){
        actv_split_book_mine_startdate = (TextView) root.findViewById(R.id.actv_split_book_mine_startdate);
        actv_split_book_mine_enddate = (TextView) root.findViewById(R.id.actv_split_book_mine_enddate);
        aciv_split_book_mine_back = (AppCompatImageView) root.findViewById(R.id.aciv_split_book_mine_back);
        tv_split_book_mine_mkt = (TextView) root.findViewById(R.id.tv_split_book_mine_mkt);
        rv_split_book_mine_list = (RecyclerView) root.findViewById(R.id.rv_split_book_mine_list);
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.sr_split_book_mine_list);
        Calendar calendar = Calendar.getInstance();
        // Start date defaults to two days back: 1000 * 24 * 60 * 60 * 2 = 172,800,000 ms
        // subtracted from now.
        calendar.setTime(new Date(System.currentTimeMillis() - (long) 1000 * 24 * 60 * 60 * 2)) ;
        String mod = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        actv_split_book_mine_startdate.setText(mod);
        // End date defaults to today, so the default range covers three calendar days including
        // today.
        calendar.setTime(new Date(System.currentTimeMillis())) ;
        String modfor = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        actv_split_book_mine_enddate.setText(modfor);

        actv_split_book_mine_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseStartDate();
            }
        });
        actv_split_book_mine_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseEndDate();
            }
        });

        aciv_split_book_mine_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // A market chosen earlier wins; otherwise the first entry of the user's comma-separated
        // usermkt list is shown.
        String mrktr = pref.getString("split_book_order_mkt", "");
        String[] spl = pref.getString("usermkt", null).split(",");
        if(mrktr.equals("")){
            tv_split_book_mine_mkt.setText(spl[0]);
        }else{
            tv_split_book_mine_mkt.setText(mrktr);
        }
        // Tapping the market opens a searchable list built from the same usermkt entries.
        tv_split_book_mine_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] spl = pref.getString("usermkt", null).split(",");
                List<String> alsl = new ArrayList<String>();
                for (int i=0;i<spl.length;i++){
                    alsl.add(spl[i]);
                }
                SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
                builder.setListData(alsl);
                builder.setTitle("");
                builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
                    @Override
                    public void onSelected(String text) {
                        // The trimmed choice is shown, saved with commit so it is stored before
                        // the reload, and then used by getMyOrder.
                        tv_split_book_mine_mkt.setText(text.trim());
                        SharedPreferences.Editor editor=pref.edit();
                        editor.putString("split_book_order_mkt",text.trim());
                        editor.commit();
                        getMyOrder();
                    }
                });
                // Dialog is sized to fractions of the screen, 0.8 and 0.9.
                builder.show().setDialogWindowAttr(0.8,0.9,getActivity());
            }
        });
        // Spinner starts on because the getMyOrder call at the end of this method is already a
        // load.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull-to-refresh repeats the same query with the current dates and market.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                getMyOrder();
            }
        });
        getMyOrder();
    }

    /**
     * Builds the list request from the current user, dates and market, and hands a SUCCESS payload
     * to showMainList; any other reply hides the list.
     */
    public void getMyOrder(){
        String userid = pref.getString("userid", null);
        String startdate = actv_split_book_mine_startdate.getText().toString().trim();
        String enddate = actv_split_book_mine_enddate.getText().toString().trim();
        // Timestamp in milliseconds, sent and also mixed into the signature, so each call gets a
        // fresh signature.
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Signature is the MD5 of userid, a fixed salt, the timestamp, startdate and enddate
        // joined in that order; mktid is not part of it.
        String signature = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timesamp+ startdate+enddate);
        Map<String, Object> params = new HashMap<String, Object>();
        // Only the first three characters of the shown market label are sent as mktid.
        params.put("mktid", tv_split_book_mine_mkt.getText().toString().substring(0,3));
        params.put("startdate",startdate);
        params.put("enddate",enddate);
        params.put("userid", userid);
        params.put("timesamp",timesamp);
        params.put("signature", signature);
        // signed params are sent AES-encrypted as hex
        String jsonStr = JSON.toJSONString(params);
        byte[] key = {

        };
        // Key bytes are declared the same way in all three request builders in this file, so they
        // must be changed together.
        SymmetricCrypto aes = SecureUtil.aes(key);
        String encryptHex = aes.encryptHex(jsonStr);

        String myorderUrl="";
        OkHttpUtils
                .post()
                .url(myorderUrl)
               .addParams("str",encryptHex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                        System.out.println(response);
                        // Reply is read as fields split on semicolons: a status in the first and
                        // the JSON array of orders in the second.
                        String[] split = response.split(";");
                        if(split[0].equals("SUCCESS")){
                            showMainList(split[1]);
                        }else{
                            // Any status other than SUCCESS hides the list instead of showing an
                            // old one.
                            rv_split_book_mine_list.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Parses the JSON array into shgdDetail rows and installs a new adapter each time, replacing
     * the previous list.
     */
    public void showMainList(String data){
        try {
            JSONArray jsonArray = new JSONArray(data);
            List<shgdDetail> lgx = new ArrayList<shgdDetail>();
            for( int i=0;i<jsonArray.length();i++){
                // Each element is cast straight to JSONObject, so the array must hold objects.
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                shgdDetail entity = new shgdDetail();
                // getString throws JSONException for an absent key, which ends the whole parse in
                // the catch below and leaves the list untouched.
                entity.setSdhid(jsonObject1.getString("SDHID"));
                entity.setSdsubid(jsonObject1.getString("SDSUBID"));
                entity.setSdmktid(jsonObject1.getString(""));
                entity.setSdmktname(jsonObject1.getString(""));
                entity.setSdqybcode(jsonObject1.getString(""));
                entity.setSdqybname(jsonObject1.getString(""));
                entity.setSdgdid(jsonObject1.getString(""));
                entity.setSdbarcode(jsonObject1.getString("SDBARCODE"));
                entity.setSdgdname(jsonObject1.getString(""));
                entity.setSdunit(jsonObject1.getString("SDUNIT"));
                entity.setSdmfid(jsonObject1.getString("SDMFID"));
                entity.setSdprice(jsonObject1.getString("SDPRICE"));
                entity.setSdorderqua(jsonObject1.getString("SDORDERQUA"));
                entity.setSdordertotal(jsonObject1.getString("SDORDERTOTAL"));
                entity.setSdtpq(jsonObject1.getString(""));
                entity.setSdendsub(jsonObject1.getString("SDENDSUB"));
                entity.setSdarrqua(jsonObject1.getString("SDARRQUA"));
                entity.setSdarrtime(jsonObject1.getString("SDARRTIME"));
                entity.setSdexpdate(jsonObject1.getString("SDEXPDATE"));
                entity.setSdsubmitdate(jsonObject1.getString("SDSUBMITDATE"));
                entity.setSdsubmittime(jsonObject1.getString("SDSUBMITTIME"));
                entity.setSdconfirmtime(jsonObject1.getString("SDCONFIRMTIME"));
                entity.setSdstatus(jsonObject1.getString("SDSTATUS"));
                entity.setSdstatusid(jsonObject1.getString("SDSTATUSID"));
                entity.setSdpid( jsonObject1.getString("SDPID"));
                entity.setSdpname(jsonObject1.getString("SDPNAME"));
                entity.setSdshoprid( jsonObject1.getString("SDSHOPRID"));
                entity.setSdshoprname( jsonObject1.getString("SDSHOPRNAME"));
                lgx.add(entity);
            }
            // An empty array hides the list rather than showing an empty one.
            if(lgx.size()>0){
                rv_split_book_mine_list.setVisibility(View.VISIBLE);
                sdAdapter list = new sdAdapter(R.layout.item_split_book_mine_gdlist,lgx);
                // A fresh layout manager and adapter are set on every load instead of updating the
                // old adapter's data.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                rv_split_book_mine_list.setLayoutManager(layoutManager);
                rv_split_book_mine_list.setAdapter(list);
            }else{
                rv_split_book_mine_list.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Binds one order row: a text summary, the editable planned quantity and the receipt fields,
     * each with its own signed request.
     */
    class sdAdapter extends BaseQuickAdapter<shgdDetail, BaseViewHolder>{

        public sdAdapter(int layoutResId, List<shgdDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, shgdDetail item) {
            String userid = pref.getString("userid", null);
            String username = pref.getString("UserName", null);
            // Summary starts with the 1-based row number, so position 0 shows as 1, and uses the
            // first ten characters of the submit date followed by the expected arrival date on a
            // new line.
            String fiff  = (helper.getLayoutPosition() + 1 )+""+ item.getSdgdname()
                    +"("+item.getSdgdid()+"" +item.getSdsubmitdate().substring(0,10)
                    +"\n预计到货日期:"+item.getSdexpdate();
            // Price line joins price, unit, ordered quantity with unit again, and order total.
            String price =  item.getSdprice()+""+item.getSdunit()+""+item.getSdorderqua()
                            +item.getSdunit()+""+item.getSdordertotal();
            helper.setText(R.id.tv_item_book_my_gdinfo,fiff);
            helper.setText(R.id.tv_item_book_my_priceinfo,price);

            TextView pq =      helper.getView(R.id.tv_item_book_my_tpq);
            helper.setText(R.id.tv_item_book_my_status,item.getSdstatus());

            // The tpq label is hidden when the value is empty.
            if(item.getSdtpq().length()>0){
                pq.setText(""+item.getSdtpq());
            }else{
                pq.setVisibility(View.GONE);
            }

            AutoCompleteTextView act_item_book_my_plan =   helper.getView(R.id.act_item_book_my_plan);
            TextView tv_item_book_my_update  =   helper.getView(R.id.tv_item_book_my_update);
            // The planned-quantity box always shows the current order quantity, even when it
            // cannot be edited.
            act_item_book_my_plan.setText(item.getSdorderqua());
            // Editing the plan is allowed only when sdendsub is non-empty, the row's sdpid equals
            // the signed-in userid, and sdstatusid is exactly wait; each failing check disables
            // the box and hides the update button.
            if(item.getSdendsub().equals("")){
                act_item_book_my_plan.setEnabled(false);
                tv_item_book_my_update.setVisibility(View.GONE);
            }else if(!userid.equals(item.getSdpid())){
                act_item_book_my_plan.setEnabled(false);
                tv_item_book_my_update.setVisibility(View.GONE);
            }else if(!item.getSdstatusid().equals("wait")){
                act_item_book_my_plan.setEnabled(false);
                tv_item_book_my_update.setVisibility(View.GONE);
            }else{
                act_item_book_my_plan.setEnabled(true);
                tv_item_book_my_update.setVisibility(View.VISIBLE);
                // Update posts the new planned quantity for this row's subid; the listener is
                // attached only in this editable branch.
                tv_item_book_my_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String actplantext = act_item_book_my_plan.getText().toString().trim();
                        // An empty entry only shows a toast and sends nothing.
                        if(actplantext.length()<1){
                            Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                        }else {
                            String userid = pref.getString("userid", null);
                            String timsamp = String.valueOf(System.currentTimeMillis());
                            // Signature covers userid, salt, timestamp, the new quantity and
                            // subid, in that order.
                            String signc = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timsamp+actplantext+item.getSdsubid());
                            Map<String, Object> mapparams = new HashMap<String, Object>();
                            mapparams.put("userid", userid);
                            mapparams.put("timesamp", timsamp);
                            mapparams.put("subid", item.getSdsubid());
                            mapparams.put("orderqua", actplantext);
                            mapparams.put("timesamp", timsamp);
                            mapparams.put("signature", signc);
                            String jsonStr = JSON.toJSONString(mapparams);
                            byte[] key = {};
                            SymmetricCrypto aes = SecureUtil.aes(key);
                            String encryptHex = aes.encryptHex(jsonStr);
                            String plan_update_url = "http://api.example:9196/app/split_order_plan_update";
                            OkHttpUtils
                                    .post()
                                    .url(plan_update_url)
                                    .addParams("str", encryptHex)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }
                                        @Override
                                        public void onResponse(String response, int id) {
                                            System.out.println(response);
                                            String[] split = response.split(";");
                                            // Replies with fewer than two fields are ignored;
                                            // otherwise the second field is shown as a toast and a
                                            // SUCCESS status reloads the whole list.
                                            if(split.length>1){
                                                Toast.makeText(getActivity(),split[1],Toast.LENGTH_SHORT).show();
                                                if(split[0].equals("SUCCESS")){
                                                    getMyOrder();
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                });



            }
            AutoCompleteTextView et_dia_split_order_shtime   =   helper.getView(R.id.et_dia_split_order_shtime);
            AutoCompleteTextView et_dia_split_order_shnum   =   helper.getView(R.id.et_dia_split_order_shnum);
            TextView tv_dia_split_order_submit    =   helper.getView(R.id.tv_item_book_my_submit);
            // A shopr id longer than one character means a receipt is already recorded, so the
            // stored arrival time and quantity are shown read-only and the submit button is
            // hidden.
            if(item.getSdshoprid().length()>1){

                tv_dia_split_order_submit.setVisibility(View.GONE);
                et_dia_split_order_shtime.setEnabled(false);
                et_dia_split_order_shnum.setEnabled(false);
                et_dia_split_order_shtime.setText(item.getSdarrtime());
                et_dia_split_order_shnum.setText(item.getSdarrqua());

            }else{
                tv_dia_split_order_submit.setVisibility(View.VISIBLE);
                // A new receipt is prefilled with the tpq value as the received number and the
                // current time.
                et_dia_split_order_shnum.setText(item.getSdtpq());
                String currentTime = DateUtil.format(DateUtil.date(), "");
                et_dia_split_order_shtime.setText(currentTime);
                et_dia_split_order_shtime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choseShTime(et_dia_split_order_shtime);
                    }
                });
                // Submit posts the received number, time and username for this row's subid, then
                // reloads on SUCCESS.
                tv_dia_split_order_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String shnum = et_dia_split_order_shnum.getText().toString();
                        // Only emptiness is checked; the number is sent as typed, untrimmed.
                        if(shnum.length()<1){
                            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                        }else {
                            String userid = pref.getString("userid", null);
                            String timsamp = String.valueOf(System.currentTimeMillis());
                            // Signature covers userid, salt, timestamp, received number and subid;
                            // username and shtime are sent but are not part of it.
                            String signc = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+timsamp+shnum+item.getSdsubid());
                            Map<String, Object> mapparams = new HashMap<String, Object>();
                            mapparams.put("userid", userid);
                            mapparams.put("username", username);
                            mapparams.put("timesamp", timsamp);
                            mapparams.put("subid", item.getSdsubid());
                            mapparams.put("shnum", shnum);
                            // The time is sent exactly as the box shows it, either the prefilled
                            // time or the picker's hour:minute text.
                            mapparams.put("shtime", et_dia_split_order_shtime.getText().toString());
                            mapparams.put("timesamp", timsamp);
                            mapparams.put("signature", signc);
                            String jsonStr = JSON.toJSONString(mapparams);
                            byte[] key = {};
                            SymmetricCrypto aes = SecureUtil.aes(key);
                            String encryptHex = aes.encryptHex(jsonStr);
                            String shinfo_submit_url ="http://api.example:9196/app/split_order_shinfo_submit";
                            OkHttpUtils
                                    .post()
                                    .url(shinfo_submit_url)
                                    .addParams("str", encryptHex)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            System.out.println(response);
                                            String[] split = response.split(";");
                                            // Same reply handling as the plan update: toast the
                                            // second field, reload only on SUCCESS.
                                            if(split.length>1){
                                                Toast.makeText(getActivity(),split[1],Toast.LENGTH_SHORT).show();
                                                if(split[0].equals("SUCCESS")){
                                                    getMyOrder();
                                                }
                                            }

                                        }
                                    });
                        }
                    }
                });

            }
        }
    }
    /**
     * Opens a 24-hour time picker starting at the current time and writes the choice into the
     * given box.
     */
    public void choseShTime(final AutoCompleteTextView act){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int miniter = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Hour and minute are joined without zero padding, so 9 and 5 give 9:5.
                act.setText(hourOfDay+":"+minute);
            }
        },hour,miniter,true);
        timePickerDialog.show();

    }


    /**
     * Opens a date picker starting at today; a chosen date replaces the end date and reloads the
     * list.
     */
    public void choseEndDate(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog dateDialog = new android.app.DatePickerDialog(getContext(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Picker months are zero-based, so 1 is added; a month index of 2 and day 7 yield
                // -3-7 here.
                String data = year+"-"+(month+1)+"-"+dayOfMonth;
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                Date date  = null;
                try {
                    date = sdf.parse(data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Parsing and reformatting pads the parts, turning the -3-7 example into -03-07 so
                // the text matches the yyyy-MM-dd format getMyOrder sends.
                String mod = new SimpleDateFormat("yyyy-MM-dd").format(date);
                actv_split_book_mine_enddate.setText(mod);
                // Reload uses the new end date together with whatever start date is already shown;
                // the range order is not checked.
                getMyOrder();
            }
        }, year, month, day);
        dateDialog.show();
    }




    /**
     * Same as choseEndDate but writes the start date; the picker also opens at today, not at the
     * current start date.
     */
    public void choseStartDate(){
        final Calendar calendar= Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog dateDialog = new android.app.DatePickerDialog(getContext(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // normalise the picked date to yyyy-MM-dd
                String data = year+"-"+(month+1)+"-"+dayOfMonth;
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                Date date  = null;
                try {
                    date = sdf.parse(data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String mod = new SimpleDateFormat("yyyy-MM-dd").format(date);
                actv_split_book_mine_startdate.setText(mod);
                // Every date change triggers a new list request straight away.
                getMyOrder();

            }
        }, year, month, day);
        dateDialog.show();
    }


    /**
     * Drops the binding when the view is destroyed so the fragment no longer holds the old layout
     * through it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
