/*
 * Shows a ranked report of sales figures for a chosen date range, channel and area, grouped either
 * by store or by region, and lets the user submit one day's sales figure for a store. onCreate
 * sets up the views and loads a first report; every filter change (channel, either date, area, or
 * the store/region toggle) writes its choice into a field or a date label and then calls getRes
 * again. getRes reads those fields, signs the request with an MD5 digest, and passes a successful
 * reply to showMessage, which fills the totals line and rebuilds the list through OnNetAdapter.
 * addnetxssr opens a separate dialog that posts a single figure and stores the preference-backed
 * store list in mktlist for choseMKT.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.areaitementity;
import dalriro.tank.com.jhyd5.entity.goodsmkt;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.Entity_onnet;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XsStatusOnNetActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used as the dialog context by the date pickers and
     * choseMKT.
     */
    Context mContext;
    FinalDb db;
    private SharedPreferences pref;
    private CatLoadingView mView;
    /**
     * Sales channel sent with each report request and included in its digest: "total", "huixuan",
     * "meituan" or "weixin", set by the segmented group.
     */
    private String channel="total";
    private RecyclerView rv_onnet_detail;
    private TextView tv_onnet_startdate,tv_onnet_enddate,tv_onnet_area,tv_onnet_mktorarea,tv_onnet_sumtotal;
    private SegmentedGroup sg_onnet_channel;
    OnNetAdapter adapter;
    /**
     * Grouping mode sent to the server, either "mkt" (per store) or "area" (per region); it also
     * decides which JSON fields showMessage reads for the row name.
     */
    String mktorarea = "mkt";
    /**
     * Comma-joined area codes and names rebuilt by chosearea each time it opens, always with the
     * "total" entry at the front.
     */
    String areaidarr="";
    String areanamearr="";
    /**
     * Area code sent with each report; "total" is the first dialog entry and is also the value
     * before any area is picked.
     */
    String areaid="total";
    /**
     * Filled from the "usermkt" preference by addnetxssr; choseMKT only splits this value, so it
     * needs addnetxssr to have run first.
     */
    String mktlist="";
    /**
     * "Y" switches store rows to the TRUE_MFNAME field in showMessage; any other value uses
     * MFCNAME.
     */
    private String VIP="N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_xs_status_on_net);
        mContext=this;
        pref=getSharedPreferences("jhmob5",MODE_PRIVATE);
        String userName=pref.getString("UserName",null);
        // A missing VIPID preference falls back to "N", so rows use the MFCNAME field by default.
        VIP=pref.getString("VIPID","N");
        String userTel=pref.getString("Tel",null);
        View rl_onnet_bg=findViewById(R.id.rl_xs_onnet_back);
        // The page background is a watermark drawn from the stored user name and phone number
        // joined together.
        Drawable waterMarkBg = new WaterMarkBg(userName+userTel);
        rl_onnet_bg.setBackground(waterMarkBg);
        // initView must run before getRes, because getRes reads the date labels that initView
        // fills and uses pref, which is set above.
        initView();
        getRes();
    }

    public void initView(){
        // Opens the local database that chosearea reads store records from and rebuilds area
        // entries in.
        db=FinalDb.create(this,"jhmob.db");
        rv_onnet_detail=(RecyclerView)findViewById(R.id.rv_onnet_detail);
        tv_onnet_startdate=(TextView)findViewById(R.id.tv_onnet_startdate);
        tv_onnet_sumtotal=(TextView)findViewById(R.id.tv_onnet_sumtotal);
        tv_onnet_enddate=(TextView)findViewById(R.id.tv_onnet_enddate);
        tv_onnet_area=(TextView)findViewById(R.id.tv_onnet_area);
        tv_onnet_mktorarea=(TextView)findViewById(R.id.tv_onnet_mktorarea);

        Calendar calendar = Calendar.getInstance();
        // Subtracts one day (24*60*60*1000 = 86,400,000 ms) from now, so the first report covers
        // yesterday only.
        calendar.setTime(new Date(System.currentTimeMillis()-1*24*60*60 * 1000));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String startday=sdf.format(calendar.getTime());
        tv_onnet_startdate.setText(startday);
        // Start and end are formatted from the same Calendar, so both labels begin on the same
        // day.
        String endday=sdf.format(calendar.getTime());
        tv_onnet_enddate.setText(endday);

        sg_onnet_channel=(SegmentedGroup)findViewById(R.id.sg_onnet_channel);

        tv_onnet_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosearea();
            }
        });

        sg_onnet_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case first stores the channel and then reloads; an id not listed here
                // leaves channel unchanged and sends no request.
                switch(group.getCheckedRadioButtonId()){
                    case R.id.rb_onnet_total:channel="total";
                        getRes();break;
                    case R.id.rb_onnet_huixuan:channel="huixuan";
                        getRes();break;
                    case R.id.rb_onnet_meituan:channel="meituan";
                        getRes();break;
                    case R.id.rb_onnet_weixin:channel="weixin";
                        getRes();break;
                }
            }
        });
        tv_onnet_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseStartDate();
            }
        });
        tv_onnet_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseEndDate();
            }
        });
        tv_onnet_mktorarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two modes on each tap: "mkt" becomes "area" and "area" becomes
                // "mkt", with the label updated to match before the reload.
                if(mktorarea.equals("mkt")){
                    tv_onnet_mktorarea.setText("区域");
                    mktorarea="area";
                }else if(mktorarea.equals("area")){
                    tv_onnet_mktorarea.setText("门店");
                    mktorarea="mkt";
                }
                System.out.println(""+mktorarea);
                getRes();
            }
        });
    }

    /**
     * Rebuilds the area list from the stored store records, shows it as a single-choice dialog,
     * and on selection stores the area code and reloads the report.
     */
    public void chosearea(){
        final List<goodsmkt> goodsmkt=db.findAll(goodsmkt.class);

        // The area table is cleared first, so it holds only what the loop below derives from the
        // current store records.
        db.deleteAll(areaitementity.class);
        for(int a=0; a<goodsmkt.size(); a++){
            goodsmkt mkt=goodsmkt.get(a);
            // Checks for an existing row with the same qybcode before saving, so stores that share
            // a region produce a single area entry.
            List<areaitementity> areamktid=db.findAllByWhere(areaitementity.class,"qybcode='"+mkt.getQybcode()+"'");
            if(areamktid.size()<=0){
                areaitementity entity=new areaitementity();
                entity.setQybcode(mkt.getQybcode());
                entity.setQybname(mkt.getQybname());
                db.save(entity);
            }
        }

        List<areaitementity> areaitementities=db.findAll(areaitementity.class," qybcode");

        StringBuilder builderid=new StringBuilder();
        StringBuilder buildername=new StringBuilder();
        for (int j=0;j<areaitementities.size();j++){
            // Codes and names are appended in the same loop from the same entity, so index j in
            // both strings refers to the same area.
            builderid.append(areaitementities.get(j).getQybcode()+",");
            buildername.append(areaitementities.get(j).getQybname()+",");
        }
        // drop the trailing comma
        if(builderid.length()>0){
            builderid.delete(builderid.length()-1,builderid.length());
            buildername.delete(buildername.length()-1,buildername.length());
        }
        // Putting "total" and the header label at index 0 makes the first choice mean all areas.
        // With codes A01 and A02 the ids become "total,A01,A02"; with no areas the string is
        // "total," and split drops the trailing empty piece, leaving just ["total"].
        areaidarr="total,"+builderid.toString().trim();
        areanamearr="选择区域,"+buildername.toString().trim();
        final String[] iditems=areaidarr.split(",");
        final String[] nameitems=areanamearr.split(",");
        AlertDialog.Builder xslxBuilder=new AlertDialog.Builder(this);
        // The dialog opens with item 0 checked; which indexes both arrays, relying on them having
        // the same length.
        xslxBuilder.setSingleChoiceItems(nameitems,0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_onnet_area.setText(nameitems[which].trim());
                areaid=iditems[which].trim();
                System.out.println("区域代码："+areaid);
                // Any area change resets the grouping to per-store mode before the reload.
                tv_onnet_mktorarea.setText("门店");
                mktorarea="mkt";
                getRes();
                dialog.dismiss();
            }
        });
        xslxBuilder.create().show();
    }

    /**
     * Opens a date picker starting on today and, once a date is set, writes it to the end-date
     * label and reloads the report.
     */
    private void choseEndDate(){
        Calendar calendar = Calendar.getInstance();
        int year=calendar.get(calendar.YEAR);
        int month=calendar.get(calendar.MONTH);
        int day=calendar.get(calendar.DAY_OF_MONTH);
        DatePickerDialog dialog=new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. The unpadded text is parsed and
                // then formatted again so that single-digit months and days come out as two digits
                // (a month of 3 becomes 03), matching the yyyy-MM-dd labels.
                String temp=year+"-"+(month+1)+"-"+dayOfMonth;
                Date date=null;
                SimpleDateFormat ssdf=new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date=ssdf.parse(temp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                String enddate=sdf.format(date);
                tv_onnet_enddate.setText(enddate);
                getRes();
            }
        },year,month,day);
        dialog.show();
    }

    /**
     * Mirrors choseEndDate but writes the chosen day into the start-date label before reloading.
     */
    private void choseStartDate(){
        Calendar calendar = Calendar.getInstance();
        int year=calendar.get(calendar.YEAR);
        int month=calendar.get(calendar.MONTH);
        int day=calendar.get(calendar.DAY_OF_MONTH);
        DatePickerDialog dialog=new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String temp=year+"-"+(month+1)+"-"+dayOfMonth;
                Date date=null;
                SimpleDateFormat ssdf=new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date=ssdf.parse(temp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                String startdate=sdf.format(date);
                tv_onnet_startdate.setText(startdate);
                getRes();
            }
        },year,month,day);
        dialog.show();
    }


    /**
     * Sends the current filters as GET parameters and routes the reply either to showMessage or to
     * a toast; a progress dialog covers the request and is closed in both callbacks.
     */
    public void getRes(){
        showProgress();
        String userid=pref.getString("userid",null);
        String startdate=tv_onnet_startdate.getText().toString();
        String enddate=tv_onnet_enddate.getText().toString();
        String timesamp=String.valueOf(System.currentTimeMillis());
        String secret="YOUR_SIGN_SALT";
        // Only userid, the salt, the timestamp, channel and the two dates go into the digest, in
        // this order; areaid and mktorarea are sent without being signed. Changing what is joined
        // here, or its order, changes the value sent as sercret.
        String temp=userid+secret+timesamp+channel+startdate+enddate;
        String vertify= Md5Util.md5Diagest(temp);
        OkHttpUtils
                .get()
                .url("http://api.example:9196/mob/NetXsStatus")
                .addParams("timesamp",timesamp)
                .addParams("sercret",vertify)
                .addParams("startdate",startdate)
                .addParams("enddate",enddate)
                .addParams("channel",channel)
                .addParams("areaid",areaid)
                .addParams("mktorarea",mktorarea)
                .addParams("userid",userid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {stopProgress();}
            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                // The reply is split on semicolons: field 0 is a status word, field 1 is the row
                // array on success or a message otherwise, and the optional field 2 holds the
                // totals array.
                String[] result=response.split(";");
                System.out.println(result.length);
                // A reply with no semicolon gives a single field and is ignored, leaving the list
                // and totals as they were.
                if(result.length>1){
                    if(result[0].trim().equals("success")){
                        // When the totals field is missing, "[]" is passed so that showMessage
                        // still parses an empty array.
                        showMessage(result[1],result.length>2?result[2]:"[]");
                        rv_onnet_detail.setVisibility(View.VISIBLE);
                        tv_onnet_sumtotal.setVisibility(View.VISIBLE);
                    }else{
                        rv_onnet_detail.setVisibility(View.GONE);
                        tv_onnet_sumtotal.setVisibility(View.GONE);
                        Toast.makeText(getApplication(),result[1], Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Parses the totals array and the row array into the summary line and a new adapter. A
     * JSONException at any step is only printed, leaving whatever the views already showed.
     */
    public void showMessage(String result,String detail){
        List<Entity_onnet> sts=new ArrayList<Entity_onnet>();
        try {
            String sumxssr="";
            String sumamount="";
            String sumKdj="";
            JSONArray jsonArray1=new JSONArray(detail);
            // Each pass overwrites the three totals, so only the last object counts: with two
            // objects, the second one's PERKDJ, PERNETAMOUNT and SUMNETXSSR are shown. An empty
            // array leaves all three as empty strings.
            for(int j=0;j<jsonArray1.length();j++){
                JSONObject jsonObject=(JSONObject)jsonArray1.get(j);
                String PERKDJ=jsonObject.getString("PERKDJ");
                sumKdj=PERKDJ;
                String PERNETAMOUNT=jsonObject.getString("PERNETAMOUNT");
                sumamount=PERNETAMOUNT;
                String SUMNETXSSR=jsonObject.getString("SUMNETXSSR");
                sumxssr=SUMNETXSSR;
            }
            tv_onnet_sumtotal.setText(" hj："+sumxssr+"  kl："+sumamount+"  kdj："+sumKdj);
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                Entity_onnet st=new Entity_onnet();
                JSONObject jsonObject = (JSONObject)jsonArray.get(i);

                // Rank is the row's position in the server array plus one, so the list keeps the
                // server's order; the first row gets rank "1".
                st.setRank(""+(i+1));
                // In store mode the name is the store id followed by a name field, taken from
                // TRUE_MFNAME for VIP users and from MFCNAME otherwise; in region mode only
                // MFCNAME is shown.
                if(mktorarea.equals("mkt")){
                    if(VIP.equals("Y")){
                        String NETMKTID=jsonObject.getString("NETMKTID");
                        String MFCNAME=jsonObject.getString("TRUE_MFNAME");
                        st.setMkt(NETMKTID+MFCNAME);
                    }else{
                        String NETMKTID=jsonObject.getString("NETMKTID");
                        String MFCNAME=jsonObject.getString("MFCNAME");
                        st.setMkt(NETMKTID+MFCNAME);
                    }
                }
                if(mktorarea.equals("area")){
                    String MFCNAME=jsonObject.getString("MFCNAME");
                    st.setMkt(MFCNAME);
                }
                String NETXSSR=jsonObject.getString("NETXSSR");
                st.setXssr(NETXSSR);
                String NETAMOUNT=jsonObject.getString("NETAMOUNT");
                st.setAmount(NETAMOUNT);
                String KDJ=jsonObject.getString("KDJ");
                st.setKdj(KDJ);
                String XSZB=jsonObject.getString("XSZB");
                st.setXszb(XSZB);
                sts.add(st);
            }
            // A new adapter and layout manager are created on every load rather than updating the
            // old adapter's data.
            adapter=new OnNetAdapter(R.layout.item_status_onnet,sts);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            rv_onnet_detail.setLayoutManager(layoutManager);
            rv_onnet_detail.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
            rv_onnet_detail.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can act as a click handler. Builds the submit dialog with today's date,
     * the first of the user's stores, a detail button, and confirm and cancel buttons.
     */
    public void addnetxssr(View view){
        AlertDialog.Builder dia_xssr=new AlertDialog.Builder(this);
        View xssr_dia_view= LayoutInflater.from(this).inflate(R.layout.dia_netxssr_commit,null,false);
        dia_xssr.setView(xssr_dia_view);
        final Dialog dialog=dia_xssr.create();
        final EditText edt_net_xssr=(EditText)xssr_dia_view.findViewById(R.id.edt_net_dia_xssr);
        final EditText edt_net_amount=(EditText)xssr_dia_view.findViewById(R.id.edt_net_dia_amount);
        final TextView tv_net_dia_mkt=(TextView)xssr_dia_view.findViewById(R.id.tv_net_dia_mkt);
        final TextView tv_net_dia_date=(TextView)xssr_dia_view.findViewById(R.id.tv_net_dia_date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String currentdate=sdf.format(calendar.getTime());
        tv_net_dia_date.setText(currentdate);
        tv_net_dia_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCommitDate(tv_net_dia_date);
            }
        });
        mktlist=pref.getString("usermkt",null);
        // The store list is read as a comma-separated string; the first entry is shown by default,
        // and tapping to choose another is enabled only when there is more than one.
        String[] usermkts=mktlist.split(",");
        tv_net_dia_mkt.setText(usermkts[0].trim());
        if(usermkts.length>1){
            tv_net_dia_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMKT(tv_net_dia_mkt);
                }
            });
        }
        Button btn_net_dia_ok=(Button)xssr_dia_view.findViewById(R.id.btn_net_dia_confirm);
        Button btn_net_dia_cancel=(Button)xssr_dia_view.findViewById(R.id.btn_net_dia_cancel);
        Button btn_net_dia_detail=(Button)xssr_dia_view.findViewById(R.id.btn_net_dia_detail);
        btn_net_dia_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail-entry screen while leaving this dialog open.
                Intent intent=new Intent(getApplicationContext(),OnnetSalesDetailCommitActivity.class);
                startActivity(intent);
            }
        });

        btn_net_dia_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String xssr=edt_net_xssr.getText().toString();
                String amount=edt_net_amount.getText().toString();
                // The store id is the first three characters of the shown entry, so a store text
                // such as "101 Main" sends "101". Entries must therefore start with a
                // three-character id.
                String mktid=tv_net_dia_mkt.getText().toString().substring(0,3);
                String netdate=tv_net_dia_date.getText().toString();
                // Both fields must be non-empty; an empty sales figure is reported first, and in
                // either case nothing is sent and the dialog stays open.
                if(xssr.length()<1){Toast.makeText(getApplicationContext(),"请输入销售收入！",Toast.LENGTH_SHORT).show();}
                else if(amount.length()<1){Toast.makeText(getApplicationContext(),"请输入订单数量！",Toast.LENGTH_SHORT).show();}
                else{
                    String NETAMOUNT=amount;
                    // An order count of exactly "0" is sent as "1"; the replaced value is also
                    // what goes into the digest below.
                    if(NETAMOUNT.equals("0")){NETAMOUNT="1";}
                    showProgress();
                    String userid=pref.getString("userid",null);
                    String username=pref.getString("UserName",null);
                    String time0=String.valueOf(System.currentTimeMillis());
                    String identify="weixin";
                    String serect="YOUR_SIGN_SALT";
                    // The digest joins userid, salt, timestamp, store id, sales figure, date,
                    // adjusted count and the fixed "weixin" identifier in this order; username is
                    // sent but not signed.
                    String temp1=userid+serect+time0+mktid+xssr+netdate+NETAMOUNT+identify;
                    String vertify1= Md5Util.md5Diagest(temp1);
                    OkHttpUtils
                            .get()
                            .url("http://api.example:9196/mob/NetXsCommit")
                            .addParams("userid",userid)
                            .addParams("username",username)
                            .addParams("mktid",mktid)
                            .addParams("netxssr",xssr)
                            .addParams("netdate",netdate)
                            .addParams("netamount",NETAMOUNT)
                            .addParams("identify",identify)
                            .addParams("timesamp",time0)
                            .addParams("sercret",vertify1)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {stopProgress();}
                        @Override
                        public void onResponse(String response, int id) {
                            stopProgress();
                            // Any reply with at least two semicolon-separated parts has its second
                            // part shown as a toast, whatever the status word is.
                            String[] result=response.split(";");
                            if(result.length>1){Toast.makeText(getApplication(),result[1], Toast.LENGTH_SHORT).show();}
                        }
                    });
                    // The dialog closes as soon as the request is queued, without waiting for the
                    // reply.
                    dialog.dismiss();
                }
            }
        });
        btn_net_dia_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same date parsing and formatting as the report pickers, but it writes into the given label
     * and does not reload the report.
     */
    private void choseCommitDate(final TextView textView){
        Calendar calendar = Calendar.getInstance();
        int year=calendar.get(calendar.YEAR);
        int month=calendar.get(calendar.MONTH);
        int day=calendar.get(calendar.DAY_OF_MONTH);
        DatePickerDialog dialog=new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String temp=year+"-"+(month+1)+"-"+dayOfMonth;
                Date date=null;
                SimpleDateFormat ssdf=new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date=ssdf.parse(temp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                String enddate=sdf.format(date);
                textView.setText(enddate);
            }
        },year,month,day);
        dialog.show();
    }

    /**
     * Shows the stores held in mktlist as single choices with the first one checked; picking one
     * replaces the given label's text.
     */
    public void choseMKT(final TextView textView){
        final String[] usermkts=mktlist.split(",");
        AlertDialog.Builder xslxBuilder=new AlertDialog.Builder(mContext);
        xslxBuilder.setSingleChoiceItems(usermkts,0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(usermkts[which].trim());
                dialog.dismiss();
            }
        });
        xslxBuilder.create().show();
    }

    /**
     * Creates a new non-cancelable loading view on each call and keeps it in mView, so
     * stopProgress dismisses the one shown most recently.
     */
    private void showProgress(){
        mView= new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(),"");
    }
    private void stopProgress(){
        mView.dismiss();
    }
    /**
     * Binds one Entity_onnet per row; only the layout-and-list constructor is used in this
     * activity.
     */
    public class OnNetAdapter extends BaseQuickAdapter<Entity_onnet,BaseViewHolder>{
        public OnNetAdapter(int layoutId, List<Entity_onnet> data) {
            super(layoutId, data);
        }

        public OnNetAdapter(List<Entity_onnet> data) {
            super(data);
        }

        public OnNetAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Entity_onnet item) {
            TextView tv_rank=(TextView)helper.getView(R.id.tv_item_onenet_rank);
            ImageView imv_rank=(ImageView)helper.getView(R.id.iv_item_onnet_metal);
            // The rank text is parsed back into a number so the first three places show medal
            // images instead of the number.
            int ranking=Integer.parseInt(item.getRank());
            // Ranks 1, 2 and 3 hide the rank text and show the gold, silver and copper images;
            // every other rank shows the number and hides the image. Both views are set each time
            // because row views are reused.
            if(ranking==1){tv_rank.setVisibility(View.GONE);imv_rank.setVisibility(View.VISIBLE);imv_rank.setImageDrawable(getResources().getDrawable(R.mipmap.gold));}
            else if(ranking==2){tv_rank.setVisibility(View.GONE);imv_rank.setVisibility(View.VISIBLE);imv_rank.setImageDrawable(getResources().getDrawable(R.mipmap.silver));}
            else if(ranking==3){tv_rank.setVisibility(View.GONE);imv_rank.setVisibility(View.VISIBLE);imv_rank.setImageDrawable(getResources().getDrawable(R.mipmap.copper));}
            else{tv_rank.setVisibility(View.VISIBLE);imv_rank.setVisibility(View.GONE);tv_rank.setText(""+ranking);}
            // The rank label is set again here for every row, including medal rows where it stays
            // hidden.
            helper.setText(R.id.tv_item_onenet_rank,item.getRank());
            helper.setText(R.id.tv_item_onenet_mkt,item.getMkt());
            helper.setText(R.id.tv_item_onenet_xssr,item.getXssr());
            helper.setText(R.id.tv_item_onenet_amount,item.getAmount());
            helper.setText(R.id.tv_item_onenet_kdj,item.getKdj());
            helper.setText(R.id.tv_item_onenet_xszb,item.getXszb());
        }
    }
    /**
     * Takes a View so it can act as a click handler; it closes the screen.
     */
    public void xsonnet_back(View view){
        finish();
    }
}
