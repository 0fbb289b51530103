/*
 * Queries a server for the bills of one market over a date range and shows each bill's line items
 * in a dialog. onCreateView calls initView, which wires the widgets, restores the remembered
 * market from SharedPreferences, sets the dates to yesterday and today, and runs getReport once.
 * getReport and the row click in sxppReportsAdapter build their requests the same way: they sign
 * the parameters with an MD5 digest, turn the map into JSON, AES-encrypt it to hex and POST it as
 * the single form field "str". Replies are "status;payload" strings split on ';'. Both requests
 * read the market and date TextViews when they are sent, and both share mProgress, which
 * showProgress opens and each callback cancels.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppReports;
import dalriro.tank.com.jhyd5.mktbill.sxpp.entity.sxppReportsDetail;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 * 补货查询主类
 */
public class sxpplookFragment extends Fragment {
    /**
     * Holds only the most recently shown dialog. showProgress overwrites it and stopProgress
     * cancels whichever one is current.
     */
    private ProgressDialog mProgress;
    /**
     * Set from getActivity() in initView and used there for preferences; the other methods call
     * getActivity() directly.
     */
    private Context context;
    private SharedPreferences pref;
    private ImageButton aciv_sxpp_look_back;
    private TextView tv_sxpp_look_mkt,tv_sxpp_look_startdate,tv_sxpp_look_enddate,tv_sxpp_look_search;
    private RecyclerView rv_sxpp_look_list;
    private EditText et_sxpp_look_code;
    /**
     * Comma-separated market entries read from the "usermkt" preference; initView and choseMKT
     * both split it on ','.
     */
    private String mktlist = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sxpplook, container, false);
        // initView must finish before the view is returned, because it also starts the first
        // request.
        initView(view);
        return view;
    }

    /**
     * 初始化view
     * @param view
     */
    public void initView(View view){
        context = getActivity();
        // Every preference key used below ("usermkt", "mkt_mychose", "userid") goes through this
        // one preferences object.
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_sxpp_look_back = view.findViewById(R.id.aciv_sxpp_look_back);
        tv_sxpp_look_mkt = view.findViewById(R.id.tv_sxpp_look_mkt);
        tv_sxpp_look_startdate = view.findViewById(R.id.tv_sxpp_look_startdate);
        tv_sxpp_look_enddate = view.findViewById(R.id.tv_sxpp_look_enddate);
        tv_sxpp_look_search = view.findViewById(R.id.tv_sxpp_look_search);
        et_sxpp_look_code = view.findViewById(R.id.et_sxpp_look_code);
        rv_sxpp_look_list = view.findViewById(R.id.rv_sxpp_look_list); //补货单主列表
        aciv_sxpp_look_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        //其他初始化
        mktlist = pref.getString("usermkt", null);
        // The fallback is the literal text "null", not a null reference, so the check below
        // compares strings; choseMKT writes this key.
        String mktchose = pref.getString("mkt_mychose", "null");//记忆当前chose当前的市场
        String[] mktall = mktlist.split(",");
        // With no saved choice the first entry is shown; for example, usermkt "001 A,002 B"
        // displays "001 A".
        if(mktchose.equals("null")){  //默认值为第一个市场
            tv_sxpp_look_mkt.setText(mktall[0]);
        }else{ //否则选用记忆市场
            tv_sxpp_look_mkt.setText(mktchose);
        }
        tv_sxpp_look_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseMKT();
            }
        });
        // Both defaults use yyyy-MM-dd, the same format the date pickers write, so sdate and edate
        // always reach the server in one format.
        String nowDate = DateUtils.getYesterdayDate("yyyy-MM-dd");
        String endDate = DateUtils.getCurrentDate("yyyy-MM-dd");
        tv_sxpp_look_startdate.setText(nowDate);
        tv_sxpp_look_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosesdate();
            }
        });
        tv_sxpp_look_enddate.setText(endDate);
        tv_sxpp_look_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseedate();
            }
        });
        tv_sxpp_look_search.setOnClickListener(new View.OnClickListener() {  //按条件查询
            @Override
            public void onClick(View view) {
                getReport();
            }
        });

        // Querying once during setup fills the list without the user pressing search.
        getReport(); //自动请求第一次
    }

    /**
     * 单据列表
     */
    public void getReport(){
        //请求补货单列表
        showProgress();
        String userid = pref.getString("userid", null);
        // The market code is the first three characters of the displayed entry, so "001 A" gives
        // "001". A displayed text shorter than three characters throws
        // StringIndexOutOfBoundsException.
        String mktid = tv_sxpp_look_mkt.getText().toString().trim().substring(0,3); //mktid
        String sdate = tv_sxpp_look_startdate.getText().toString().trim();
        String edate = tv_sxpp_look_enddate.getText().toString().trim();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The digest joins userid, the salt, the timestamp and mktid with no separators. The same
        // timestamp value is also sent as "timesamp", so both come from a single clock read.
        String md5pass = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + timestamp + mktid);
        Map<String, String> map = new HashMap<>();
        map.put("mktid", mktid);
        map.put("userid", userid);
        map.put("sdate", sdate);
        map.put("edate", edate);
        // An empty search box sends an empty searchcode rather than leaving the key out.
        map.put("searchcode", et_sxpp_look_code.getText().toString().trim()); //单据编号
        map.put("timesamp", timestamp);
        map.put("signature", md5pass);
        //AES加密
        AES aes = SecureUtil.aes(new byte[]{});
        String s = JSON.toJSONString(map);
        // Only the encrypted hex of the whole JSON map is sent, so none of the individual fields
        // travel in plain form.
        String originStr = aes.encryptHex(s);

        OkHttpUtils.post()
                .url("")
                .addParams("str",originStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only closes the progress dialog; the user gets no
                        // message and the list keeps its old contents.
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // The progress dialog is cancelled before this check, so it closes even
                        // when the fragment has been detached; only the UI updates are skipped.
                        if (!isAdded()) return;
                        System.out.println(response);
                        // A reply with no ';' produces a single element and is silently ignored.
                        // Only the text between the first and second ';' is used as the payload.
                        String[] responselist = response.split(";");
                        if(responselist.length > 1){
                            String result = responselist[0];
                            if(result.equals("success")){
                                List<sxppReports> sxppReportsList = JSON.parseArray(responselist[1], sxppReports.class);//json转换
                                // Each successful reply installs a new layout manager and adapter,
                                // which replaces the previous list completely.
                                rv_sxpp_look_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                                rv_sxpp_look_list.setAdapter(new sxppReportsAdapter(R.layout.item_sxpp_reports,sxppReportsList));

                            }else{
                                // On any status other than "success", the payload part is shown as
                                // the error text.
                                Toast.makeText(getActivity(),responselist[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 补货单报告详情
     * @param detailList
     * @param mktid
     */
    private void showChoseGoodsDia(List<sxppReportsDetail> detailList,String mktid) {
        // Inflated with a null parent because the AlertDialog, not a container, hosts this view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dia_sxpp_reportsdetail, null); //加载布局文件

        RecyclerView rv_sxpp_dia_rd_list = view.findViewById(R.id.rv_sxpp_dia_rd_list); //rv列表
        TextView tv_sxpp_dia_rd_title = view.findViewById(R.id.tv_sxpp_dia_rd_title);
        TextView tv_sxpp_dia_rd_close = view.findViewById(R.id.tv_sxpp_dia_rd_close);

        rv_sxpp_dia_rd_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_sxpp_dia_rd_list.setAdapter(new sxppRDetailAdapter(R.layout.item_sxpp_reportsdetail,detailList));

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // The title is the market id followed by the first row's BXDBILLNO; an empty list falls
        // back to the market id alone instead of calling get(0).
        tv_sxpp_dia_rd_title.setText(""+mktid+""+(detailList.isEmpty() ? "" : detailList.get(0).getBXDBILLNO()));
        //退出按钮点击事件
        tv_sxpp_dia_rd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // alertDialog is captured by the listener, which is why it is created before the
                // close handler is set.
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void choseMKT(){
        // The entries are copied into a List because SerachSelectDialog takes its data as a List
        // of strings.
        String[] mktarrlist = mktlist.split(",");
        List<String> mktkeyList = new ArrayList<>();
        for(int i=0;i<mktarrlist.length;i++){
            mktkeyList.add(mktarrlist[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(mktkeyList);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String keyCode) {
                // The chosen entry is shown, saved under "mkt_mychose" so initView restores it
                // next time, and then the query is rerun for the new market.
                tv_sxpp_look_mkt.setText(keyCode.trim()); //市场记忆

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose",keyCode.trim());
                // commit() writes synchronously, so the saved choice is stored before getReport
                // issues the new request.
                editor.commit();
                getReport();
            }
        });
        builder.show()
                .setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    /**
     * 受单人单据列表
     */
    class sxppReportsAdapter extends BaseQuickAdapter<sxppReports, BaseViewHolder> {
        public sxppReportsAdapter(int layoutResId, List<sxppReports> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, sxppReports item) {
            // The adapter position is zero-based, so adding one gives one-based row numbers: the
            // first row shows "1".
            holder.setText(R.id.tv_item_sxpp_reports_xh,""+(holder.getAbsoluteAdapterPosition()+1));
            holder.setText(R.id.tv_item_sxpp_reports_billno,""+item.getBXHBILLNO());
            holder.setText(R.id.tv_item_sxpp_reports_spgs,""+item.getSPGS());
            holder.setText(R.id.tv_item_sxpp_reports_hjsl,""+item.getSL());
            holder.setText(R.id.tv_item_sxpp_reports_hjje,""+item.getJE());
            holder.setText(R.id.tv_item_sxpp_reports_memo,""+item.getBXHMEMO());
            holder.setText(R.id.tv_item_sxpp_reports_time,""+item.getBXHZDDATE());
            holder.setText(R.id.tv_item_sxpp_reports_status,item.getBXHFLAG()); //状态
            TextView tv_item_sxpp_reports_status = holder.getView(R.id.tv_item_sxpp_reports_status);
            CardView cv_item_sxpp_reports_layout = holder.getView(R.id.cv_item_sxpp_reports_layout);
            if(item.getBXHFLAG().equals("")){
                tv_item_sxpp_reports_status.setTextColor(Color.parseColor(""));
            }else{
                tv_item_sxpp_reports_status.setTextColor(Color.parseColor(""));
            }
            // A fresh listener is attached on every bind, and it captures the bound item, so a
            // click always requests the bill currently shown in that card.
            cv_item_sxpp_reports_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击获取当前的单据详情
                    showProgress();
                    String userid = pref.getString("userid", null);
                    String mktid = tv_sxpp_look_mkt.getText().toString().trim().substring(0,3); //mktid
                    String sdate = tv_sxpp_look_startdate.getText().toString().trim();
                    String edate = tv_sxpp_look_enddate.getText().toString().trim();
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    // The detail signature appends the bill number to the same fields getReport
                    // uses. Its mktid comes from the displayed market, while the map's mktid comes
                    // from the item's BXHMARKET.
                    String md5pass = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + timestamp + mktid + item.getBXHBILLNO());
                    Map<String, String> map = new HashMap<>();
                    map.put("mktid", item.getBXHMARKET());
                    map.put("userid", userid);
                    map.put("billno", item.getBXHBILLNO());
                    map.put("timesamp", timestamp);
                    map.put("signature", md5pass);
                    //AES加密
                    AES aes = SecureUtil.aes(new byte[]{});
                    String s = JSON.toJSONString(map);
                    String originStr = aes.encryptHex(s);

                    OkHttpUtils.post()
                            .url("")
                            .addParams("str",originStr)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    // This follows the same pattern as getReport: stop the
                                    // progress dialog first, then skip the UI work if the fragment
                                    // is detached.
                                    if (!isAdded()) return;
                                    System.out.println(response);
                                    String[] responselist = response.split(";");
                                    if(responselist.length > 1){
                                        String result = responselist[0];
                                        if(result.equals("success")){
                                            List<sxppReportsDetail> sxppReportsDetailList = JSON.parseArray(responselist[1], sxppReportsDetail.class);//json转换
                                            // The detail dialog is titled with the item's own
                                            // market rather than the code taken from the spinner
                                            // text.
                                            showChoseGoodsDia(sxppReportsDetailList,item.getBXHMARKET());
                                        }else{
                                            Toast.makeText(getActivity(),responselist[1], Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                }
            });

        }
    }

    /**
     * 补货单详情
     */
    class sxppRDetailAdapter extends BaseQuickAdapter<sxppReportsDetail, BaseViewHolder> {
        public sxppRDetailAdapter(int layoutResId, List<sxppReportsDetail> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, sxppReportsDetail item) {
            // Detail values are bound as they arrive, with no formatting applied.
            holder.setText(R.id.tv_item_sxpp_rd_index,item.getBXDROWNO());
            holder.setText(R.id.tv_item_sxpp_rd_code,item.getBXDFGDID());
            holder.setText(R.id.tv_item_sxpp_rd_name,item.getBXDFNAME());
            holder.setText(R.id.tv_item_sxpp_rd_price,item.getBXDHSJJ());
            // Quantity and unit are joined with no separator, so "12" and "kg" display as "12kg".
            holder.setText(R.id.tv_item_sxpp_rd_amount,item.getBXDSL()+item.getBXDFUNIT());
            holder.setText(R.id.tv_item_sxpp_rd_money,item.getBXDHSJJJE());
        }
    }

    /**
     * 查询单据-开始时间
     */
    private void chosesdate(){
        // 得到当前日期
        Calendar calendar = Calendar.getInstance();
        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker always opens on today's date, not on the date currently shown in the field.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //这里的month从0开始，需要自行转换
                //转换日期字符串
                String dataString = "" + year + "-" + (month+1) + "-" + dayOfMonth;
                //转换日期格式
                DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
                Date sdate = null;
                try {
                    sdate = fmt.parse(dataString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmtnew =new SimpleDateFormat("yyyy-MM-dd");//需要修改的格式放这里
                // Parsing and then formatting adds the zero padding, so "-1-5" becomes "-01-05".
                // This matches the default dates set in initView.
                String timeStr = fmtnew.format(sdate);  //拿到时间
                tv_sxpp_look_startdate.setText(timeStr);
            }
        },cYear,cMonth,cDay);
        mDatePickerDialog.show();
    }

    /**
     * 查询单据-结束时间
     */
    private void choseedate(){
        // 得到当前日期
        Calendar calendar = Calendar.getInstance();
        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //这里的month从0开始，需要自行转换
                //转换日期字符串
                String dataString = "" + year + "-" + (month+1) + "-" + dayOfMonth;
                //转换日期格式
                DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
                Date sdate = null;
                try {
                    sdate = fmt.parse(dataString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat fmtnew =new SimpleDateFormat("yyyy-MM-dd");//需要修改的格式放这里
                String timeStr = fmtnew.format(sdate);  //拿到时间
                // Only the field is updated; the new range takes effect on the next search or
                // market change.
                tv_sxpp_look_enddate.setText(timeStr);
            }
        },cYear,cMonth,cDay);
        mDatePickerDialog.show();
    }

    /**
     * 显示进度条
     */
    private void showProgress() {
        // The dialog is cancelable, so the user can dismiss it while the request keeps running;
        // the callback's cancel() then has no visible effect.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }
    private void stopProgress() {
        // This must only run after showProgress, because mProgress stays null until the first
        // request starts.
        mProgress.cancel();
    }
}
