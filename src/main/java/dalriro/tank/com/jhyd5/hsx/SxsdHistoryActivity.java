/*
 * Shows a user's records for a date range, a market and a channel ("mine" or "total"), fetched
 * from a server with an MD5-signed GET request, and lets the user delete a record after
 * confirming. The query inputs live in the two date TextViews, the market TextView and the chanel
 * field, and getRes reads them afresh on each call. Changing a date, the channel or the market
 * calls getRes, and so does a successful delete. The server answers with text of the form
 * "status;payload": showDetail turns a success payload (a JSON array) into the RecyclerView's
 * list.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.sdhistoryAdapter;
import dalriro.tank.com.jhyd5.entity.sdhistroyEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SxsdHistoryActivity extends AppCompatActivity {
    private TextView tv_sxsdhistory_startdate;
    private TextView tv_sxsdhistory_enddate;
    private RecyclerView rv_sxsdhistory_detail;
    private SegmentedGroup sg_sxsdhistory_channel;
    private TextView tv_sxsdhistory_mkt;
    /**
     * Replaced on each showProgress call, so stopProgress dismisses only the loader created most
     * recently.
     */
    private CatLoadingView mView;
    Context mContext;
    private SharedPreferences pref;
    //channel:mine total
    private String chanel="mine";
    /**
     * Set only by showDetail; the "nodata" branch installs a separate empty adapter and leaves
     * this field holding the old one.
     */
    sdhistoryAdapter sha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pref must be loaded before initView, which reads the market list from it. initView must
        // run before getRes, because getRes reads the views' text.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sxsd_history);
        mContext=this;
        pref=this.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        initView();
        getRes();
    }

    /**
     * Fills both dates with today, wires the date and channel listeners, and shows the stored or
     * first market. The market picker is enabled only when more than one market exists.
     */
    public  void initView(){
        tv_sxsdhistory_startdate=findViewById(R.id.tv_sxsdhistory_startdate);
        tv_sxsdhistory_enddate=findViewById(R.id.tv_sxsdhistory_enddate);
        rv_sxsdhistory_detail=findViewById(R.id.rv_sxsdhistory_detail);
        sg_sxsdhistory_channel=findViewById(R.id.sg_sxsdhistory_channel);
        tv_sxsdhistory_mkt=findViewById(R.id.tv_sxsdhistory_mkt);
        //默认开始日期为当前日期，结束日期也是当前日期
        Calendar calendar = Calendar.getInstance();
        Date date=new Date(System.currentTimeMillis());
        calendar.setTime(date);
        // This is the same yyyy-MM-dd format the date pickers write, so the server gets one date
        // format whichever way a date was set.
        SimpleDateFormat sfd=new SimpleDateFormat("yyyy-MM-dd");
        String strdate=sfd.format(calendar.getTime());
        tv_sxsdhistory_startdate.setText(strdate);
        tv_sxsdhistory_enddate.setText(strdate);
        //选择事件
        tv_sxsdhistory_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosestartdate();
            }
        });
        tv_sxsdhistory_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseenddate();
            }
        });
        //选择按钮事件
        sg_sxsdhistory_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than from checkedId. Any id other
                // than the two buttons leaves the channel unchanged and starts no reload.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_sxsdhistory_mine:
                        chanel="mine";
                        getRes();
                        break;
                    case R.id.rb_sxsdhistory_total:
                        chanel="total";
                        getRes();
                        break;
                }
            }
        });
        //门店
        String mkt=pref.getString("usermkt",null);
        String[] markets=mkt.split(",");
        // The default is the literal string "null", so a missing key and a stored "null" both fall
        // back to the first market.
        String mychosemkt=pref.getString("mkt_mychose","null");
        if (mychosemkt.equals("null")){
            tv_sxsdhistory_mkt.setText(markets[0]);
        }else{
            tv_sxsdhistory_mkt.setText(mychosemkt);
        }
        //只有一个门店的不可选择
        if (markets.length>1) {
            //如果有多个门店，则显示搜索选择对话框
            tv_sxsdhistory_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseMkt();
                }
            });
        }
    }
    //从搜索选择对话框中选择门店
    private void choseMkt(){
        // Rebuilds the choices from the stored list each time the dialog opens.
        String mkt=pref.getString("usermkt",null);
        String[] markets=mkt.split(",");
        List<String> listdata=new ArrayList<>();
        for (int i=0;i<markets.length;i++){
            listdata.add(markets[i]);
        }

        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(this);
        builder.setListData(listdata);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mylistdata) {
                tv_sxsdhistory_mkt.setText(mylistdata.trim());
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("mkt_mychose",mylistdata.trim());
                editor.commit();
                getRes();
            }
        });
        SerachSelectDialog serachSelectDialog=builder.show();
        serachSelectDialog.setDialogWindowAttr(0.8,0.9,this);
    }

    private void choseenddate(){
        // The picker always opens on today's date, not on the end date currently shown.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int moth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence +1. Parsing and reformatting pads the
                // parts, so a single-digit month or day such as 3 becomes 03.
                String date = year+"-"+(month + 1) +"-"+dayOfMonth;
                //转相应的日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date2 = null;
                try {date2= sdf.parse(date);} catch (ParseException e) {e.printStackTrace();}
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String date3 = sdf2.format(date2);
                tv_sxsdhistory_enddate.setText(date3);
                getRes();
            }
        }, year, moth, day);
        datePickerDialog.show();
    }

    /**
     * Works like choseenddate but writes the start date. The chosen start date is not compared
     * with the end date.
     */
    private void chosestartdate(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int moth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = year+"-"+(month + 1) +"-"+dayOfMonth;
                //转相应的日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date2 = null;
                try {date2= sdf.parse(date);} catch (ParseException e) {e.printStackTrace();}
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String date3 = sdf2.format(date2);
                tv_sxsdhistory_startdate.setText(date3);
                getRes();
            }
        }, year, moth, day);
        datePickerDialog.show();
    }

    /**
     * 获取数据
     */
    private void getRes(){
        // Both callbacks call stopProgress, so the loader shown here is closed on success and on
        // failure alike.
        showProgress();
        final String userid = pref.getString("userid", null);
        String timestamp=String.valueOf(System.currentTimeMillis());
        String sDate=tv_sxsdhistory_startdate.getText().toString().trim();
        String eDate=tv_sxsdhistory_enddate.getText().toString().trim();
        // The digest covers userid, the fixed string, start date, end date and timestamp, in that
        // order. Changing the order or any field gives a different signature.
        String timestampmd5=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+sDate+eDate+timestamp);
        // The timestamp goes out under the parameter name "timesamp". Only the first three
        // characters of the market text are sent as mktid.
        OkHttpUtils.get().url("http://app-server.example:9196/api/getmysdhistory")
                .addParams("userid",userid)
                .addParams("sdate",sDate)
                .addParams("edate",eDate)
                .addParams("timesamp",timestamp)
                .addParams("signature",timestampmd5)
                .addParams("chanel",chanel)
                .addParams("mktid",tv_sxsdhistory_mkt.getText().toString().trim().substring(0,3))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                        stopProgress();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // The reply is split on ';'. "success" passes the payload to showDetail,
                        // "nodata" clears the list, and any other status shows the payload as a
                        // toast. A reply with fewer than two parts gets the generic failure toast.
                        String[] resdata=response.split(";");
                        if (resdata.length > 1) {
                            if (resdata[0].equals("success")){
                                showDetail(resdata[1]);
                            }else if (resdata[0].equals("nodata")){
                                System.out.println("没有数据！");
                                List<sdhistroyEntity> list=new ArrayList<>();
                                // The list is cleared by installing a new empty adapter with a
                                // one-column vertical staggered layout.
                                sdhistoryAdapter adapter=new sdhistoryAdapter(R.layout.item_sxsd_history,list, mContext,userid);
                                StaggeredGridLayoutManager sgm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                                rv_sxsdhistory_detail.setLayoutManager(sgm);
                                rv_sxsdhistory_detail.setAdapter(adapter);
                            }else{
                                Toast.makeText(getApplication(), resdata[1].trim(), Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getApplication(),"读取数据失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 显示详单
     * @param res
     */
    public void showDetail(String res){
        // Each array element is mapped field by field to an entity. A missing key throws
        // JSONException, which is only printed, so no new adapter is set and the list keeps its
        // old content.
        final String userid = pref.getString("userid", null);
        try {
            // The list is final so the delete listener below can look entries up by adapter
            // position.
            final List<sdhistroyEntity> list=new ArrayList<>();
            JSONArray resarray=new JSONArray(res);
            for (int i=0;i<resarray.length();i++){
                JSONObject jsonObject= (JSONObject) resarray.get(i);
                sdhistroyEntity entity=new sdhistroyEntity();
                entity.setBarcode(jsonObject.getString("SXVGDID"));
                entity.setGoodsname(jsonObject.getString("SXVNAME"));
                entity.setMkt(jsonObject.getString("MFCNAME"));
                entity.setSdj(jsonObject.getString("SXVPRICE"));
                entity.setSjbet(jsonObject.getString("SXVPRICEBET"));
                entity.setSsj(jsonObject.getString("SXVMKTPRICE"));
                entity.setTime(jsonObject.getString("SXVTIME"));
                entity.setSxvoperid(jsonObject.getString("SXVOPERID"));
                list.add(entity);
            }
            sha=new sdhistoryAdapter(R.layout.item_sxsd_history,list, mContext,userid);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv_sxsdhistory_detail.setLayoutManager(manager);

            // A tap on any child view of a row that the adapter reports asks for confirmation and
            // then deletes that row's record.
            sha.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除此条记录吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // position indexes the same list the adapter was built from, so it
                            // picks the tapped record.
                            sdhistroyEntity entity=list.get(position);
                            String gdid=entity.getBarcode();
                            // As in getRes, the market sent is the first three characters of the
                            // record's market name.
                            String mkt=entity.getMkt().trim().substring(0,3);
                            String time=entity.getTime();
                            String operid=entity.getSxvoperid();
                            String timesamp=String.valueOf(System.currentTimeMillis());
                            // The fields here go into the digest in a different order from the
                            // query signature: timestamp first, then gdid, mkt, time and operid.
                            String signature=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+gdid+mkt+time+operid);
                            OkHttpUtils.get()
                                    .url("http://app-server.example:9196/api/DelSXSDRecord")
                                    .addParams("userid",userid)
                                    .addParams("gdid",gdid)
                                    .addParams("time",time)
                                    .addParams("mkt",mkt)
                                    .addParams("timesamp",timesamp)
                                    .addParams("signature",signature)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            Toast.makeText(getApplicationContext(),"处理失败！",Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            // Any reply with two or more parts shows its second
                                            // part and reloads the list. Shorter replies are
                                            // ignored with no message.
                                            String[] resstatus=response.split(";");
                                            if (resstatus.length > 1) {
                                                Toast.makeText(getApplicationContext(),resstatus[1],Toast.LENGTH_LONG).show();
                                                getRes();
                                            }
                                        }
                                    });

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            rv_sxsdhistory_detail.setAdapter(sha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void showProgress() {
        // A new loader is made on each call and is cancelable, so the user can dismiss it before
        // the request finishes.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress(){
        mView.dismiss();
    }

    /**
     * Its public signature with one View parameter is the form Android needs for a layout onClick
     * handler. It closes the screen.
     */
    public void mysd_back(View view) {
        finish();
    }
}
