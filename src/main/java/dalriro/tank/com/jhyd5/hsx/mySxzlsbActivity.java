/*
 * Lists quality reports for one market within a date range, either the user's own or everyone's.
 * initView sets both dates to today, picks the market from the stored choice or from the first
 * entry of the user's market list, wires the date, market and channel controls, and then runs the
 * first query. Each later change to a date, the market or the channel calls getRes again, which
 * shows a loading dialog, signs the query with an MD5 hash over its parameters and requests the
 * report list. A reply of the form "success;<json>" is parsed by showSearch into entities and
 * shown through a new MySxzlsbAdapter that shares this screen's ImageViewer.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liyi.viewer.widget.ImageViewer;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hsx.adapter.MySxzlsbAdapter;
import dalriro.tank.com.jhyd5.hsx.entity.sxgoodsshquality;
import dalriro.tank.com.jhyd5.hsx.entity.sxgoodsshqualitypic;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的商品质量上报页面
 */
public class mySxzlsbActivity extends AppCompatActivity {

    private TextView tv_mysxzlsb_startdate, tv_mysxzlsb_enddate, tv_mysxzlsb_mkt;
    private SegmentedGroup sg_mysxzlsb_channel;
    private RecyclerView rv_mysxzlsb_detail;
    private ImageViewer imageViewer;
    /**
     * Preferences holding the user id, the comma-separated market list and the last chosen market.
     */
    private SharedPreferences pref;
    /**
     * Loading dialog, created anew by each showProgress; stopProgress dismisses the most recent
     * one.
     */
    private CatLoadingView mView;
    /**
     * Channel sent to the server and included in the signature; the segmented control switches it
     * between "mine" and "total".
     */
    String chanel = "mine";
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置竖屏显示
        setContentView(R.layout.activity_my_sxzlsb);
        mContext = this;
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        initView();
    }

    public void initView() {
        tv_mysxzlsb_startdate = (TextView) findViewById(R.id.tv_mysxzlsb_startdate);
        tv_mysxzlsb_enddate = (TextView) findViewById(R.id.tv_mysxzlsb_enddate);
        tv_mysxzlsb_mkt = (TextView) findViewById(R.id.tv_mysxzlsb_mkt);
        sg_mysxzlsb_channel = (SegmentedGroup) findViewById(R.id.sg_mysxzlsb_channel);
        rv_mysxzlsb_detail = (RecyclerView) findViewById(R.id.rv_mysxzlsb_detail);
        imageViewer = findViewById(R.id.iv_mysxzlsb_show);
        //设置当前日期
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        // Both dates start as today in yyyy-MM-dd, the same format the date pickers write back and
        // getRes sends.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String today = df.format(c.getTime());
        tv_mysxzlsb_startdate.setText(today);
        tv_mysxzlsb_enddate.setText(today);
        tv_mysxzlsb_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseEndDate();
            }
        });
        tv_mysxzlsb_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseStartDate();
            }
        });
        //设置市场
        String str = pref.getString("usermkt", null);
        // usermkt is a comma-separated list of markets; for "001 A,002 B", arr[0] is "001 A".
        String[] arr = str.split(",");
        // The saved choice defaults to the string "null", so when no market has been chosen yet
        // the label falls back to the first market in the list.
        String mkt = pref.getString("mkt_mychose", "null");
        if (mkt.equals("null")) {
            tv_mysxzlsb_mkt.setText(arr[0]);
        } else {
            tv_mysxzlsb_mkt.setText(mkt);
        }
        // The market picker is wired only when the user has more than one market; with a single
        // market the label stays fixed.
        if (arr.length > 1) {
            tv_mysxzlsb_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choseMkt();
                }
            });
        }
        // Checking a segment sets the channel before refreshing, so the new query and its
        // signature both use the new value; any other button id does nothing.
        sg_mysxzlsb_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_mysxzlsb_mine:
                        chanel = "mine";
                        getRes();
                        break;
                    case R.id.rb_mysxzlsb_total:
                        chanel = "total";
                        getRes();
                        break;
                    default:
                        break;
                }
            }
        });
        // The first query runs only after all controls are set up, because getRes reads the date
        // and market labels.
        getRes();
    }

    // 选择市场
    private void choseMkt() {
        // Offers every market from usermkt. A selection is trimmed, shown, saved as mkt_mychose
        // with a synchronous commit so initView restores it next time, and then triggers a new
        // query.
        String str = pref.getString("usermkt", null);
        String[] arr = str.split(",");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            titles.add(arr[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(titles);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selected) {
                tv_mysxzlsb_mkt.setText(selected.trim());
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose", selected.trim());
                edit.commit();
                getRes();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, this);
    }

    // 请求网络数据
    public void getRes() {
        //显示进度条
        showProgress();
        String userid = pref.getString("userid", null); // 当前用户id
        String timesamp = String.valueOf(System.currentTimeMillis());//获取当前时间戳
        String startdate = tv_mysxzlsb_startdate.getText().toString().trim();//开始日期
        String enddate = tv_mysxzlsb_enddate.getText().toString().trim();//结束日期
        // The market id is the first three characters of the market label, so a label such as "001
        // A" gives "001".
        String mktid = tv_mysxzlsb_mkt.getText().toString().trim().substring(0, 3);
        // The hash covers the user id, a fixed string, start date, timestamp, end date, channel
        // and market id in exactly this order; changing the order or any one value changes the
        // signature.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + startdate + timesamp + enddate + chanel + mktid);
        OkHttpUtils.get().url("http://app.example:9196/mobile/getmysxzlsb").addParams("userid", userid).addParams("startdate", startdate)
            .addParams("enddate", enddate).addParams("timesamp", timesamp).addParams("signature", signature)
            .addParams("chanel", chanel).addParams("mktid", mktid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
            }

            @Override
            public void onResponse(String response, int id) {
                // The loading dialog is dismissed first on both the error and the response path.
                stopProgress();
                // The reply is split on ';'. If the first part is "success", the second part goes
                // to showSearch; any other first part shows the second part as a message; a reply
                // with no ';' shows a generic retry message.
                String[] temp = response.split(";");
                if (temp.length > 1) {
                    if (temp[0].equals("success")) {
                        showSearch(temp[1]);
                    } else {
                        Toast.makeText(mySxzlsbActivity.this.getApplication(), temp[1], Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mySxzlsbActivity.this.getApplication(), "请求失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 显示查询结果
    private void showSearch(String temp) {
        // Builds one entity per JSON object. Every key read except xsqgoodsname must be present; a
        // missing one throws a JSONException that ends the loop, and the items parsed before it
        // are still shown.
        List<sxgoodsshquality> glist = new ArrayList<>();
        try {
            JSONArray jsonArr = new JSONArray(temp);
            for (int i = 0; i < jsonArr.length(); i++) {
                sxgoodsshquality item = new sxgoodsshquality();
                JSONObject jsonobj = (JSONObject) jsonArr.get(i);
                item.setUname(jsonobj.getString("uname"));
                item.setXsqbillno(jsonobj.getString("xsqbillno"));
                item.setXsqflag(jsonobj.getString("xsqflag"));
                item.setXsqgdid(jsonobj.getString("xsqgdid"));
                item.setXsqmarket(jsonobj.getString("xsqmarket"));
                item.setXsqperson(jsonobj.getString("xsqperson"));
                item.setXsqtime(jsonobj.getString("xsqtime"));
                // The goods name is optional and becomes an empty string when absent.
                if (jsonobj.has("xsqgoodsname")) {
                    item.setXsqgoodsname(jsonobj.getString("xsqgoodsname"));
                } else {
                    item.setXsqgoodsname("");
                }

                // piclist is read as a string and parsed again as its own JSON array, so every
                // record gets a list that is empty rather than null when it has no pictures.
                String piclist = jsonobj.getString("piclist");
                List<sxgoodsshqualitypic> pglist = new ArrayList<>();
                JSONArray pg_jsonarr = new JSONArray(piclist);
                for (int j = 0; j < pg_jsonarr.length(); j++) {
                    sxgoodsshqualitypic pg_item = new sxgoodsshqualitypic();
                    JSONObject pg_jsonobj = (JSONObject) pg_jsonarr.get(j);
                    pg_item.setSxqpbillno(pg_jsonobj.getString("sxqpbillno"));
                    pg_item.setSxqbpicurl(pg_jsonobj.getString("sxqbpicurl"));
                    pglist.add(pg_item);
                }
                item.setPiclist(pglist);
                glist.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each query replaces the old adapter and layout manager with new ones instead of updating
        // the existing list.
        MySxzlsbAdapter adapter = new MySxzlsbAdapter(R.layout.item_mysxzlsb_item, glist, this, imageViewer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_mysxzlsb_detail.setLayoutManager(layoutManager);
        rv_mysxzlsb_detail.setAdapter(adapter);
    }

    // 获取结束日期
    private void choseEndDate() {
        // The picker opens on the current date, not on the date shown in the label.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. Month index 2 and day 5 give
                // "Y-3-5", which the parse accepts and the format rewrites as "Y-03-05", matching
                // the labels' padded form.
                String arr = year + "-" + (month + 1) + "-" + dayOfMonth;
                DateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                try {
                    date1 = fmt1.parse(arr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = sdf.format(date1);
                tv_mysxzlsb_enddate.setText(format1);
                getRes();
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    //获取开始日期
    public void choseStartDate() {
        // Works like choseEndDate but writes the start label, and also runs a new query after each
        // pick.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String arr = year + "-" + (month + 1) + "-" + dayOfMonth;
                DateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                try {
                    date1 = fmt1.parse(arr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = sdf.format(date1);
                tv_mysxzlsb_startdate.setText(format1);
                getRes();
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    private void showProgress() {
        // A fresh dialog is created on each call and kept in mView, so stopProgress dismisses only
        // the latest one.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        // Being cancelable lets the user close the dialog while the request is still running.
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }

    /**
     * Public and takes a View, so it can serve as a click handler; it only closes this screen.
     */
    public void mysxzlsb_back(View v) {
        this.finish();
    }

}
