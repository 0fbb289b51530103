/*
 * Sends two date ranges (the bq pair and the tq pair), a measure flag and a list of excluded codes
 * to a report service, then lists the returned rows with their bq, tq, ce and zzl values. The date
 * labels, the two switches and the segmented group only write state: the date TextViews, getflag,
 * mktorarea, iskb and exclude_map. dosearch reads all of that state at request time and sends a
 * signed GET request. A success reply becomes a header with totals and a row list for tqAdapter.
 * In area mode, tapping a row sends a second signed request, and its reply opens a dialog listed
 * by tqinareaAdapter. The exclusion options are fetched once when the screen starts, and
 * TqContrast_include lets the user change them before searching.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.TqContrastDetail;
import dalriro.tank.com.jhyd5.reports.entity.TqContrastHead;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;
import dalriro.tank.com.jhyd5.widget.CalendarViewDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Query state lives in this activity's fields and views, so every request uses whatever the
 * controls hold at the moment it is sent.
 */
public class TqContrastActivity extends AppCompatActivity
        {
            /**
             * Read from the preferences key VIPID in onCreate, defaulting to "N".
             */
            private String VIP = "N";
            private SharedPreferences pref;
            private Context ctx;
            private TextView tv_constrast_search ;
            private TextView tv_constrast_subbq ;
            private TextView tv_constrast_subtq ;
            private TextView tv_constrast_subce ;
            private TextView tv_constrast_subzzl ;
            private Switch switch_constrast_area;
            private Switch switch_constrast_kb;
            private SegmentedGroup sg_constrast_channel;
            private LinearLayout ll_bqstart;
            private LinearLayout ll_bqend;
            private LinearLayout ll_tqstart;
            private LinearLayout ll_tqend;
            private RecyclerView rv_tq_contrast_list;
            private CatLoadingView mView;
            private TextView tv_constrast_bqstart;
            private TextView tv_constrast_bqstartinfo;
            private TextView tv_constrast_bqend;
            private TextView tv_constrast_bqendinfo;
            private TextView tv_constrast_tqstart;
            private TextView tv_constrast_tqstartinfo;
            private TextView tv_constrast_tqend;
            private TextView tv_constrast_tqendinfo;
            /**
             * Sent as the iskb parameter and also hashed into the signature; "Y" while the kb
             * switch is on, "N" otherwise.
             */
            private String iskb = "N";
            /**
             * Either "mkt" or "area"; it is sent with the main search, and tqAdapter also checks
             * it to decide whether rows respond to taps.
             */
            private String mktorarea = "mkt";
            /**
             * One of "xs", "ml", "kdj" or "kl", following the selected segment; starts as "xs".
             */
            private String getflag = "xs";
            private String include_xtx = "Y";
            private String include_xjt = "Y";
            /**
             * Name of the row last tapped in area mode, used as the title of the detail dialog.
             */
            private String areainchose = "";
            /**
             * Comma-separated codes from the exclusion-list reply; position i pairs with position
             * i of exclude_name.
             */
            String exclude_value = "";
            /**
             * Comma-separated display names for the include dialog, in the same order as
             * exclude_value.
             */
            String exclude_name = "";
            /**
             * Maps each code to "Y" when checked in the include dialog and "N" when unchecked;
             * dosearch sends only the "N" keys.
             */
            Map<String,String> exclude_map;



            /**
             * pref is assigned before initView so later requests can read userid from it. The
             * watermark text is the stored name and phone joined directly, so a missing key shows
             * as "null", e.g. no UserName with Tel "123" gives "null123".
             */
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//定住竖屏方向，不跟随感应变换
                setContentView(R.layout.activity_tq_contrast);
                pref = getSharedPreferences("jhmob5",MODE_PRIVATE);
                String username = pref.getString("UserName", null);
                String mkt_tel = pref.getString("Tel", null);
                Watermark.getInstance().show(this,username+mkt_tel);//加水印
                VIP = pref.getString("VIPID","N");
                ctx = this;
                initView();
            }

            /**
             * Binds the views, seeds the four dates and their info lines, wires every listener,
             * then starts the exclusion-list fetch. Each date must be set before putLunarInTv,
             * which reads the text back from the TextView.
             */
            private void initView() {
                exclude_map = new HashMap<>();
                tv_constrast_subbq = findViewById(R.id.tv_constrast_subbq);
                tv_constrast_subtq = findViewById(R.id.tv_constrast_subtq);
                tv_constrast_subce = findViewById(R.id.tv_constrast_subce);
                tv_constrast_subzzl = findViewById(R.id.tv_constrast_subzzl);
                ll_bqstart = findViewById(R.id.ll_bqstart);
                ll_bqend = findViewById(R.id.ll_bqend);
                ll_tqstart = findViewById(R.id.ll_tqstart);
                ll_tqend = findViewById(R.id.ll_tqend);
                rv_tq_contrast_list = findViewById(R.id.rv_tq_contrast_list);
                tv_constrast_search = findViewById(R.id.tv_constrast_search);
                switch_constrast_area = findViewById(R.id.switch_constrast_area);
                switch_constrast_kb = findViewById(R.id.switch_constrast_kb);
                sg_constrast_channel = findViewById(R.id.sg_constrast_channel);
                tv_constrast_bqstart = findViewById(R.id.tv_constrast_bqstart);
                tv_constrast_bqstartinfo = findViewById(R.id.tv_constrast_bqstartinfo);
                tv_constrast_bqend = findViewById(R.id.tv_constrast_bqend);
                tv_constrast_bqendinfo = findViewById(R.id.tv_constrast_bqendinfo);
                tv_constrast_tqstart = findViewById(R.id.tv_constrast_tqstart);
                tv_constrast_tqstartinfo = findViewById(R.id.tv_constrast_tqstartinfo);
                tv_constrast_tqend = findViewById(R.id.tv_constrast_tqend);
                tv_constrast_tqendinfo = findViewById(R.id.tv_constrast_tqendinfo);
                // Both ends of the bq range start as yesterday, so the default query covers a
                // single day.
                String bqtime = DateUtils.getYesterdayDate("yyyy-MM-dd");//首先获取昨天的时间
                tv_constrast_bqstart.setText(bqtime);
                tv_constrast_bqend.setText(bqtime);
        /*** 根据yyyy-MM-dd获取一周开始和结束日期集合 ***/
       String tqtime = DateUtils.getYesterdayTQDateToWeek("yyyy-MM-dd");
        // The helper returns a ';'-joined string, and only element 1 is used, for both tq start
        // and tq end, so the default tq range is also a single day.
        String tqdates[] = tqtime.split(";");
        System.out.println(tqdates[0]);
        tv_constrast_tqstart.setText(tqdates[1]);
        tv_constrast_tqend.setText(tqdates[1]);
        // Each info label gets the lunar date and weekday of the date label next to it; here this
        // runs only for the default dates.
        putLunarInTv(tv_constrast_bqstart,tv_constrast_bqstartinfo);
        putLunarInTv(tv_constrast_bqend,tv_constrast_bqendinfo);
        putLunarInTv(tv_constrast_tqstart,tv_constrast_tqstartinfo);
        putLunarInTv(tv_constrast_tqend,tv_constrast_tqendinfo);

        // Each of the four date rows opens the calendar dialog bound to its own date label and
        // info label.
        ll_bqstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarViewDialog.showDialog(TqContrastActivity.this,tv_constrast_bqstart,tv_constrast_bqstartinfo);
            }
        });
        ll_bqend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarViewDialog.showDialog(TqContrastActivity.this,tv_constrast_bqend,tv_constrast_bqendinfo);

            }
        });
        ll_tqstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarViewDialog.showDialog(TqContrastActivity.this,tv_constrast_tqstart,tv_constrast_tqstartinfo);

            }
        });
        ll_tqend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarViewDialog.showDialog(TqContrastActivity.this,tv_constrast_tqend,tv_constrast_tqendinfo);

            }
        });
        // Only the field changes; the list already on screen is not reloaded until the next
        // search.
        switch_constrast_area.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mktorarea = "area";
                }else {
                    mktorarea = "mkt";
                }
            }
        });
        // Same pattern as the area switch: the new value takes effect on the next request.
        switch_constrast_kb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    iskb = "Y";
                }else {
                    iskb = "N";
                }
            }
        });
        tv_constrast_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dosearch();
            }
        });
        // A checked id outside the four cases below leaves getflag unchanged.
        sg_constrast_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {

                    case R.id.rb_constrast_xs:
                        getflag = "xs";
                        break;
                    case R.id.rb_constrast_ml:
                        getflag = "ml";
                        break;
                    case R.id.rb_constrast_kdj:
                        getflag = "kdj";
                        break;
                    case R.id.rb_constrast_kl:
                        getflag = "kl";
                        break;

                }
            }
        });
        // Runs asynchronously, and exclude_map stays empty until the reply arrives, so a search
        // made before then sends an empty exclude_str.
        getExcludeMap();

            }
            /**
             * Collects the excluded codes, reads the dates from the labels, signs the query and
             * sends it; the reply goes either to showlist or to a toast.
             */
            private void dosearch() {
                String exclude_str = "";
                // Each code marked "N" is appended with a trailing comma, e.g. {A=Y, B=N, C=N}
                // gives "B,C,". The order follows HashMap iteration, which is not fixed.
                for (Map.Entry<String, String> entry : exclude_map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    System.out.println("Key: " + key + ", Value: " + value);
                    if(value.equals("N")){
                        exclude_str = exclude_str + key + ",";
                    }
                }
                // The loading view cannot be cancelled by the user, so both callbacks below call
                // stopProgress to close it.
                showProgress("数据玩命加载中……");
                String userid = pref.getString("userid",null);
                String bqstart = tv_constrast_bqstart.getText().toString().trim();
                String bqend = tv_constrast_bqend.getText().toString().trim();
                String tqstart = tv_constrast_tqstart.getText().toString().trim();
                String tqend = tv_constrast_tqend.getText().toString().trim();

                // The millisecond timestamp is sent as a parameter and also hashed, so each
                // request carries a different signature.
                String timesamp = String.valueOf(System.currentTimeMillis());
                // The hash input is the fixed literal plus these fields joined in exactly this
                // order with no separators. exclude_str is sent but is not part of this input.
                // Changing the order or the set of fields changes the signature.
                String field = userid+"SIGNATURE_SALT"+timesamp+bqstart+bqend+tqstart+tqend+getflag+mktorarea+iskb;
                String signature =  Md5Util.md5Diagest(field);
        /*比较同期*/
                OkHttpUtils
                        .get()
                        .url("http://reports.example:9196/service/report_TQContrast2")
                        .addParams("bqstart",bqstart)
                        .addParams("bqend",bqend)
                        .addParams("tqstart",tqstart)
                        .addParams("tqend",tqend)
                        .addParams("getflag",getflag)
                        .addParams("mktorarea",mktorarea)//按客户或者片区
                        .addParams("iskb",iskb)
                        .addParams("exclude_str",exclude_str)
                        .addParams("timesamp",timesamp)
                        .addParams("signature",signature)
                        .addParams("userid",userid)
                        .build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000)
                        .execute(new StringCallback() {
                            // Any network or HTTP failure closes the loader and shows a generic
                            // failure toast.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                Toast.makeText(getApplication(),"读取失败！",Toast.LENGTH_SHORT).show();
                            }

                            // The reply has the form "status;payload". With fewer than two parts a
                            // retry toast is shown. A status other than "success" shows the second
                            // part as the message. Otherwise the second part is the JSON passed to
                            // showlist.
                            @Override
                            public void onResponse(String response, int id) {
                                stopProgress();
                                System.out.println(response);
                                String[] responses = response.split(";");
                                if(responses.length > 1){
                                    if (!responses[0].equals("success")) {
                                        Toast.makeText(getApplication(),responses[1] ,Toast.LENGTH_SHORT).show();
                                    }else{
                                        showlist(responses[1]);
                                    }
                                }else{
                                    Toast.makeText(getApplication(),"资料读取不完整，请重试！" ,Toast.LENGTH_SHORT).show();

                                }

                            }
                        });

            }
            /**
             * Parses the payload with fastjson into TqContrastHead. The totals row is shown only
             * when isshow is "Y", and the row list always gets a fresh adapter and layout manager.
             */
            private void showlist(String json) {
                TqContrastHead head = JSONObject.parseObject(json,TqContrastHead.class);
                System.out.println(head.getIsshow());
                if(head.getIsshow().equals("Y")){
                    findViewById(R.id.ll_tq_contrast_showsub).setVisibility(View.VISIBLE);
                    tv_constrast_subbq.setText(head.getTotalbq());
                    tv_constrast_subtq.setText(head.getTotaltq());
                    tv_constrast_subce.setText(head.getTotalce());
                    tv_constrast_subzzl.setText(head.getTotalzzl());
                }else{
                    findViewById(R.id.ll_tq_contrast_showsub).setVisibility(View.GONE);
                }
                // Each search replaces the previous adapter with one built over head.getList().
                tqAdapter realApadcope = new tqAdapter(R.layout.item_tq_contrast,head.getList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                rv_tq_contrast_list.setLayoutManager(layoutManager);
                rv_tq_contrast_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                rv_tq_contrast_list.setAdapter(realApadcope);

            }
    /**
     * Builds the area-detail dialog. The title comes from areainchose, which the row tap sets
     * before sending its request. Each JSON object becomes a TqContrastDetail read by the
     * upper-case keys CONNAME, BQ, CE, CONID, TQ and ZZL.
     */
    public void showDiaInArea(String json) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dia_tqcontrast_inarea, null, false);
        builder.setView(layout);
        Dialog dialog = builder.create();
        RecyclerView rv_dia_tq_contrast_list = layout.findViewById(R.id.rv_dia_tq_contrast_list);
        TextView tv_dia_tq_contrast_area = layout.findViewById(R.id.tv_dia_tq_contrast_area);
        ImageView iv_dia_tq_contrast_close = layout.findViewById(R.id.iv_dia_tq_contrast_close);
        tv_dia_tq_contrast_area.setText(areainchose);
        List<TqContrastDetail> list = new ArrayList<>();
        // If the array cannot be parsed or any object lacks one of the keys, getString throws; the
        // exception is only printed and no adapter is attached, so the dialog still opens with an
        // empty list.
        try {
            JSONArray array = new JSONArray(json);

            for(int i = 0 ; i< array.length() ;i++){
                org.json.JSONObject object = (org.json.JSONObject) array.get(i);
                TqContrastDetail detail = new TqContrastDetail();
                detail.setConname(object.getString("CONNAME"));
                detail.setBq(object.getString("BQ"));
                detail.setCe(object.getString("CE"));
                detail.setConid(object.getString("CONID"));
                detail.setTq(object.getString("TQ"));
                detail.setZzl(object.getString("ZZL"));
                list.add(detail);
            }
            tqinareaAdapter realApadcope = new tqinareaAdapter(R.layout.item_tq_contrast,list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv_dia_tq_contrast_list.setLayoutManager(layoutManager);
            rv_dia_tq_contrast_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            rv_dia_tq_contrast_list.setAdapter(realApadcope);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The close icon dismisses the dialog created above.
        iv_dia_tq_contrast_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
                // The dialog is shown whether or not parsing succeeded.
                dialog.show();
    }
            /**
             * Fetches the exclusion options with a single fixed parameter. The reply is
             * "codes;names", each part a comma list. Every code is stored as "Y", so all options
             * start included.
             */
            private void getExcludeMap() {
                OkHttpUtils
                        .get()
                        .url("http://reports.example:9196/service/getTQContrastExcludeCondition")
                        .addParams("aaa","aaa")
                        .build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000)
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                String[] responses = response.split(";");
                                exclude_name = responses[1];
                                exclude_value = responses[0];
                                String[] excludevalues = exclude_value.split(",");
                                for(int i = 0 ;i < excludevalues.length; i ++){
                                    exclude_map.put(excludevalues[i],"Y");
                                }
                            }

                            // Failures are ignored, so exclude_map stays empty and both strings
                            // stay empty. Splitting "" gives one empty element, so the include
                            // dialog then lists a single blank entry.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });


            }
            /**
             * Opens a checkbox dialog of the exclusion names with every box checked. It first
             * resets every code in exclude_map to "Y", so each opening discards earlier unchecks.
             */
            public void TqContrast_include(View v){
                String[] excludenames = exclude_name.split(",");
                int len = excludenames.length;
                boolean[] selectarray = new boolean[len];
                for (int i = 0; i < len; i++) {
                    selectarray[i] = true;
                }
                String[] qyValue = exclude_value.split(",");
                for(int i = 0 ;i < qyValue.length ; i ++){
                    exclude_map.put(qyValue[i],"Y");
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(TqContrastActivity.this);
                builder2.setTitle("包含")
                        .setMultiChoiceItems(excludenames, selectarray, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                if(isChecked){
                                    exclude_map.put(qyValue[which],"Y");
                                }else{
                                    exclude_map.put(qyValue[which],"N");
                                }
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // The item listener writes each choice as soon as a box changes, so
                            // this button only prints the map, and Cancel does not undo the
                            // choices.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                for (Map.Entry<String, String> entry : exclude_map.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    System.out.println("Key: " + key + ", Value: " + value);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();

            }
            /**
             * Writes "lunar,weekday" into the info label for the date in tv. If the lunar
             * conversion throws, lunar stays empty and the label reads ",weekday".
             */
            public void putLunarInTv(TextView tv,TextView tv_lunarinfo){
                String date = tv.getText().toString().trim();
        String week = DateUtils.dateToWeek(date);
        String lunarCalendar = "";
        try {
            lunarCalendar = LunarCalendar.solarToLunar(date,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_lunarinfo.setText(lunarCalendar+","+week);
            }
            /**
             * Creates a new loader on every call and keeps only the newest in mView. stopProgress
             * dismisses that one, so it must follow a showProgress call.
             */
            private void showProgress(String label) {
                mView = new CatLoadingView();
                mView.setText(label);
                mView.setCancelable(false);
                mView.show(getSupportFragmentManager(), "");

            }
            private void stopProgress() {
                mView.dismiss();
            }
            /*以下是返回按钮函数*/
            public void TqContrast_back(View view){
                TqContrastActivity.this.finish();
            }
            /**
             * Inner class, so the row-tap handler can read the activity's query fields and views
             * when it starts the detail request.
             */
            class tqAdapter extends BaseQuickAdapter<TqContrastDetail, BaseViewHolder> {
                public tqAdapter(int layoutResId, List<TqContrastDetail> data) {
                    super(layoutResId,data);
                }

                public tqAdapter(List<TqContrastDetail> data) {
                    super(data);
                }

                public tqAdapter(int layoutResId) {
                    super(layoutResId);
                }
                @Override
                protected void convert(BaseViewHolder helper, TqContrastDetail item) {
                    helper.setText(R.id.tv_tq_contrast_name, item.getConname());
                    helper.setText(R.id.tv_tq_contrast_bq, item.getBq());
                    helper.setText(R.id.tv_tq_contrast_tq, item.getTq());
                    helper.setText(R.id.tv_tq_contrast_ce, item.getCe());
                    helper.setText(R.id.tv_tq_contrast_zzl,item.getZzl());
                    // mktorarea is read when the row is bound, not when the list was fetched, so a
                    // row bound after the switch changes follows the new mode.
                    if(mktorarea.equals("area")){
                        helper.getView(R.id.ll_item_tq_contrast_area).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored before the request so showDiaInArea can title the dialog
                                // with this row's name.
                                areainchose = item.getConname();
                                showProgress("数据玩命加载中……");
                                String userid = pref.getString("userid",null);
                                String bqstart = tv_constrast_bqstart.getText().toString().trim();
                                String bqend = tv_constrast_bqend.getText().toString().trim();
                                String tqstart = tv_constrast_tqstart.getText().toString().trim();
                                String tqend = tv_constrast_tqend.getText().toString().trim();

                                String timesamp = String.valueOf(System.currentTimeMillis());
                                // Same hash recipe as dosearch, but with the row's conid in place
                                // of mktorarea, matching the areaid parameter sent below; no
                                // exclude_str is sent here.
                                String field = userid+"SIGNATURE_SALT"+timesamp+bqstart+bqend+tqstart+tqend+getflag+item.getConid()+iskb;
                                String signature =  Md5Util.md5Diagest(field);
        /*比较同期*/
                                OkHttpUtils
                                        .get()
                                        .url("http://reports.example:9196/service/report_TQContrastinArea")
                                        .addParams("bqstart",bqstart)
                                        .addParams("bqend",bqend)
                                        .addParams("tqstart",tqstart)
                                        .addParams("tqend",tqend)
                                        .addParams("getflag",getflag)
                                        .addParams("areaid",item.getConid())
                                        .addParams("iskb",iskb)
                                        .addParams("timesamp",timesamp)
                                        .addParams("signature",signature)
                                        .addParams("userid",userid)
                                        .build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000)
                                        .execute(new StringCallback() {
                                            // Closes the loader and shows the same failure toast
                                            // as the main search.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                stopProgress();
                                                Toast.makeText(getApplication(),"读取失败！",Toast.LENGTH_SHORT).show();
                                            }
                                            // Same "status;payload" handling as dosearch; a
                                            // success payload is the JSON array for showDiaInArea.
                                            @Override
                                            public void onResponse(String response, int id) {
                                                stopProgress();
                                                String[] responses = response.split(";");
                                                if(responses.length > 1){
                                                    if (!responses[0].equals("success")) {
                                                        Toast.makeText(getApplication(),responses[1] ,Toast.LENGTH_SHORT).show();
                                                    }else{
                                                        showDiaInArea(responses[1]);
                                                    }
                                                }else{
                                                    Toast.makeText(getApplication(),"资料读取不完整，请重试！" ,Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                            }
                        });
                    }

                }
            }
    /**
     * Binds the same item layout and five values as tqAdapter but sets no tap handler, so rows in
     * the area dialog are display-only.
     */
    class tqinareaAdapter extends BaseQuickAdapter<TqContrastDetail, BaseViewHolder> {
        public tqinareaAdapter(int layoutResId, List<TqContrastDetail> data) {
            super(layoutResId,data);
        }

        public tqinareaAdapter(List<TqContrastDetail> data) {
            super(data);
        }

        public tqinareaAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, TqContrastDetail item) {
            helper.setText(R.id.tv_tq_contrast_name, item.getConname());
            helper.setText(R.id.tv_tq_contrast_bq, item.getBq());
            helper.setText(R.id.tv_tq_contrast_tq, item.getTq());
            helper.setText(R.id.tv_tq_contrast_ce, item.getCe());
            helper.setText(R.id.tv_tq_contrast_zzl,item.getZzl());

        }
    }
        }
