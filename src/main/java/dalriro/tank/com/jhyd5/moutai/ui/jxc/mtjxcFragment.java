/*
 * Fragment that fetches per-day stock rows and range totals from a server for a chosen start and
 * end date, lists them, and opens a dialog with per-row detail for a tapped day. initView binds
 * the views, fills a default range and calls getHeadRes, and each date-picker choice rewrites one
 * date view and calls getHeadRes again. getHeadRes and getDetailInfo both send the userid, the
 * date or dates and a timestamp as encrypted hex in one query parameter, then split the reply on
 * semicolons into status, rows and totals. showList and showDia parse those JSON parts into
 * entities for the two BaseQuickAdapter subclasses. The two date TextViews are the only store of
 * the range, and both requests share mProgress through showProgress and stopProgress.
 */
package dalriro.tank.com.jhyd5.moutai.ui.jxc;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;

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
import dalriro.tank.com.jhyd5.moutai.entity.mtjxcdetailinfo;
import dalriro.tank.com.jhyd5.moutai.entity.mtjxcheadinfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mtjxcFragment extends Fragment {

    private MtjxcViewModel mViewModel;
    /**
     * Source of the userid sent with every request; a missing key yields an empty userid.
     */
    private SharedPreferences pref;
    private TextView tv_mt_jxc_startdate,tv_mt_jxc_enddate,tv_mt_jxc_total_gj,tv_mt_jxc_total_ck,tv_mt_jxc_total_rk,tv_mt_jxc_total_xl;
    /**
     * Only one progress dialog is tracked: showProgress replaces it, and both callbacks of each
     * request cancel it.
     */
    private android.app.ProgressDialog mProgress;
    private AppCompatImageView aciv_mt_mtjxc_back;
    private RecyclerView rv_mtjxc_detail;

    public static mtjxcFragment newInstance() {
        return new mtjxcFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mtjxc_fragment, container, false);
        initView(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so the same instance is
        // returned while the fragment lives.
        mViewModel = new ViewModelProvider(this).get(MtjxcViewModel.class);
    }

    /**
     * Binds every view, writes the default date range into the two date TextViews, wires the click
     * handlers, and starts the first load.
     */
    public void initView(View root){
        pref = getActivity().getSharedPreferences("",Context.MODE_PRIVATE);
        tv_mt_jxc_startdate = root.findViewById(R.id.tv_mt_jxc_startdate);
        tv_mt_jxc_enddate = root.findViewById(R.id.tv_mt_jxc_enddate);
        tv_mt_jxc_total_gj = root.findViewById(R.id.tv_mt_jxc_total_gj);
        tv_mt_jxc_total_ck = root.findViewById(R.id.tv_mt_jxc_total_ck);
        tv_mt_jxc_total_rk = root.findViewById(R.id.tv_mt_jxc_total_rk);
        tv_mt_jxc_total_xl = root.findViewById(R.id.tv_mt_jxc_total_xl);
        aciv_mt_mtjxc_back = root.findViewById(R.id.aciv_mt_mtjxc_back);
        rv_mtjxc_detail = root.findViewById(R.id.rv_mtjxc_detail);

        Calendar cal = Calendar.getInstance();

        // default range: ten days ago until yesterday
        long time = System.currentTimeMillis() - 864000000;
        // 864000000 ms is 10 × 86400000 ms, so the start is exactly ten 24-hour spans before now.
        Date date = new Date(time);
        cal.setTime(date);

        // Zero-padded yyyy-MM-dd is needed because getHeadRes orders the two dates by plain string
        // comparison.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time1 = format.format(cal.getTime());
        tv_mt_jxc_startdate.setText(time1);

        // 86400000 ms is one day, so the default end is yesterday's date in the device time zone
        // and today is excluded.
        long time2 = System.currentTimeMillis() - 86400000;
        Date date2 = new Date(time2);
        cal.setTime(date2);

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String time2_date = format2.format(cal.getTime());
        tv_mt_jxc_enddate.setText(time2_date);

        // Each picker sets one end of the range and reloads at once, so the range is re-checked on
        // every change.
        tv_mt_jxc_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseStartDate();
            }
        });

        tv_mt_jxc_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseEndDate();
            }
        });

        // Back finishes the host activity rather than popping this fragment.
        aciv_mt_mtjxc_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // First load, using the default range just written.
        getHeadRes();
    }

    /**
     * Reads the range from the two TextViews and requests the summary. Both texts are zero-padded
     * yyyy-MM-dd, so lexicographic compareTo orders them as dates. A positive result means the
     * start is after the end, which shows a toast and sends nothing. Equal dates pass.
     */
    public void getHeadRes(){
        String sdate = tv_mt_jxc_startdate.getText()+"";
        String edate = tv_mt_jxc_enddate.getText()+"";
        int i = sdate.compareTo(edate);
        System.out.println(sdate+"<--->"+edate+" : "+i);
        if (i>0){
            Toast.makeText(getContext(),"起始日期不能大于结束日期！",Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown only after validation, so a rejected range never opens a progress dialog.
        showProgress();
        String userid = pref.getString("userid","");
        String timesamp = System.currentTimeMillis()+"";

        // The map is serialized to JSON by fastjson, AES-encrypted to hex and sent as the single
        // query parameter str. The millisecond timestamp makes each request's payload differ.
        Map parmas = new HashMap();
        parmas.put("userid",userid);
        parmas.put("sdate",sdate);
        parmas.put("edate",edate);
        parmas.put("timesamp",timesamp);
        // request parameters are sent as AES-encrypted hex
        String s = SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(parmas));
        OkHttpUtils.get().url("")
                .addParams("str",s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Cancelled before the isAdded check so the dialog closes even after
                        // detachment; the later toasts and view updates need an attached context.
                        stopProgress();
                        if (!isAdded()) return;
                        // response format: status;rows;totals
                        String[] split = response.split(";");
                        // Fewer than two parts leaves no server message to show, so a generic
                        // toast is used. A success reply with only two parts gets "[]" as its
                        // totals.
                        if (split.length>1){
                            if (split[0].equals("success")){
                                showList(split[1],split.length>2?split[2]:"[]");
                                rv_mtjxc_detail.setVisibility(View.VISIBLE);
                            }else{
                                Toast.makeText(getContext(),split[1],Toast.LENGTH_SHORT).show();
                                // Only the nodate status hides the list; other failure statuses
                                // leave the old rows visible.
                                if (split[0].equals("nodate")){
                                    rv_mtjxc_detail.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds one mtjxcheadinfo per element of the rows array, then installs a new adapter and
     * layout manager, so each call replaces the previous rows. A missing key or non-object element
     * throws JSONException before the adapter is set, so the old list stays. Totals come from
     * element 0 of res2. With the "[]" fallback there is no element 0, so get throws after the new
     * list is already shown, and the four total views keep their earlier text.
     */
    public void showList(String res1,String res2){
        try {
            JSONArray jsonArray = new JSONArray(res1);
            List<mtjxcheadinfo> list = new ArrayList<>();
            for (int i = 0;i<jsonArray.length();i++){
                mtjxcheadinfo ihi = new mtjxcheadinfo();
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ihi.setPsfh(jsonObject.getString(""));
                ihi.setZrqmkcs(jsonObject.getString(""));
                ihi.setXdate(jsonObject.getString("XDATE"));
                ihi.setZrqmkc(jsonObject.getString(""));
                ihi.setMdjh(jsonObject.getString(""));
                ihi.setGsmc(jsonObject.getString(""));
                ihi.setPrk(jsonObject.getString(""));
                ihi.setJskcs(jsonObject.getString(""));
                ihi.setBxskc(jsonObject.getString(""));
                list.add(ihi);
            }

            mtjxcheadAdapter mtjxcheadAdapter = new mtjxcheadAdapter(R.layout.item_mtjxc_headinfo,list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv_mtjxc_detail.setLayoutManager(layoutManager);
            rv_mtjxc_detail.setAdapter(mtjxcheadAdapter);

            JSONArray jsonArray1 = new JSONArray(res2);
            JSONObject jsonObject1 = (JSONObject) jsonArray1.get(0);
            tv_mt_jxc_total_gj.setText(jsonObject1.getString(""));
            tv_mt_jxc_total_ck.setText(jsonObject1.getString(""));
            tv_mt_jxc_total_rk.setText(jsonObject1.getString(""));
            tv_mt_jxc_total_xl.setText(jsonObject1.getString(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one summary row per day; tapping a row loads that day's detail dialog.
     */
    class mtjxcheadAdapter extends BaseQuickAdapter<mtjxcheadinfo, BaseViewHolder> {
        public mtjxcheadAdapter(int layoutResId, @Nullable List<mtjxcheadinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, mtjxcheadinfo item) {
            int position = holder.getAdapterPosition();
            LinearLayout ll_item_mtjxc_headinfo = holder.getView(R.id.ll_item_mtjxc_headinfo_back);
            // Even adapter positions get the gray background and odd ones the other color, so rows
            // alternate, e.g. positions 0, 1, 2 give gray, other, gray.
            if (position%2==0){
                ll_item_mtjxc_headinfo.setBackgroundResource(R.color.gray_btn_bg_color);
            }else {
                ll_item_mtjxc_headinfo.setBackgroundResource(R.color.encode_view);
            }
            // The row shows this reformatted date, while the click below passes the raw XDATE
            // string.
            Date date = DateUtil.parse(item.getXdate());
            String format = DateUtil.format(date, "");
            holder.setText(R.id.tv_item_mtjxc_headinfo_date,format);
            holder.setText(R.id.tv_item_mtjxc_headinfo_qimo,item.getZrqmkc());
            holder.setText(R.id.tv_item_mtjxc_headinfo_goujin,item.getPrk());
            holder.setText(R.id.tv_item_mtjxc_headinfo_ruku,item.getMdjh());
            holder.setText(R.id.tv_item_mtjxc_headinfo_chuku,item.getPsfh());
            holder.setText(R.id.tv_item_mtjxc_headinfo_xiaol,item.getBxskc());
            holder.setText(R.id.tv_item_mtjxc_headinfo_kucun,item.getZrqmkcs());

            // The listener captures this row's item. Its raw XDATE goes to getDetailInfo and later
            // becomes the dialog title.
            ll_item_mtjxc_headinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDetailInfo(item.getXdate());
                }
            });
        }
    }

    /**
     * Uses the same request pattern as getHeadRes, but sends a single date key and performs no
     * range check. On success, the rows and totals go to showDia with the raw date as the title.
     * Every failure only shows a toast; there is no nodate branch here.
     */
    public void getDetailInfo(String defxdate){
        showProgress();
        String userid = pref.getString("userid","");
        String timesamp = System.currentTimeMillis()+"";

        Map parmas = new HashMap();
        parmas.put("userid",userid);
        parmas.put("date",defxdate);
        parmas.put("timesamp",timesamp);
        String s = SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(parmas));
        OkHttpUtils.get().url("")
                .addParams("str",s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        if (!isAdded()) return;
                        String[] split = response.split(";");
                        if (split.length>1){
                            if (split[0].equals("success")){
                                showDia(defxdate,split[1],split.length>2?split[2]:"[]");
                            }else{
                                Toast.makeText(getContext(),split[1],Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getContext(),"",Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }
    /**
     * Holds the most recently built detail dialog; the close button reads this field when clicked.
     */
    Dialog goods_chose_dialog;
    /**
     * Builds a new AlertDialog on each call from a freshly inflated layout and parses the detail
     * rows into mtjxcdetailinfo. The dialog is shown outside the try. If parsing throws, the rest
     * of the try is skipped, yet the dialog still opens with whatever was set before the failure,
     * such as an empty list or default totals.
     */
    public void showDia(String title,String detail,String total){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View convert = LayoutInflater.from(getContext()).inflate(R.layout.dia_mtjxc_detail_main, null, false);
        builder.setView(convert);
        goods_chose_dialog = builder.create();

        RecyclerView dia_mtjxc_detail_list = convert.findViewById(R.id.rv_dia_mtjxc_detail_list);
        ImageView dia_mtjxc_close = convert.findViewById(R.id.iv_dia_dia_mtjxc_close);
        TextView tv_dia_dia_mtjxc_info = convert.findViewById(R.id.tv_dia_dia_mtjxc_info);
        tv_dia_dia_mtjxc_info.setText(""+title);

        List<mtjxcdetailinfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray1 = new JSONArray(detail);
            for (int i=0;i<jsonArray1.length();i++){
                JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                mtjxcdetailinfo mtjxcdetailinfo = new mtjxcdetailinfo();
                mtjxcdetailinfo.setPsfh(jsonObject.getString(""));
                mtjxcdetailinfo.setZrqmkcs(jsonObject.getString(""));
                mtjxcdetailinfo.setMmktid(jsonObject.getString("MMKTID"));
                mtjxcdetailinfo.setZrqmkc(jsonObject.getString(""));
                mtjxcdetailinfo.setMdjh(jsonObject.getString(""));
                mtjxcdetailinfo.setMtsaledate(jsonObject.getString("MTSALEDATE"));
                mtjxcdetailinfo.setPrk(jsonObject.getString(""));
                mtjxcdetailinfo.setJskcs(jsonObject.getString(""));
                mtjxcdetailinfo.setMmktname(jsonObject.getString(""));
                mtjxcdetailinfo.setBxskc(jsonObject.getString(""));
                list.add(mtjxcdetailinfo);
            }

            // Reuses the summary row layout, so detail rows share the main list's column
            // arrangement.
            jdAdapter jdAdapter = new jdAdapter(R.layout.item_mtjxc_headinfo,list);
            dia_mtjxc_detail_list.setLayoutManager(new LinearLayoutManager(getContext()));
            // Rows here are separated by a divider instead of alternating backgrounds. The
            // RecyclerView is newly inflated per call, so decorations never stack.
            dia_mtjxc_detail_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            dia_mtjxc_detail_list.setAdapter(jdAdapter);

            TextView tv_dia_dia_mtjxc_qimo = convert.findViewById(R.id.tv_dia_dia_mtjxc_qimo);
            TextView tv_dia_dia_mtjxc_goujin = convert.findViewById(R.id.tv_dia_dia_mtjxc_goujin);
            TextView tv_dia_dia_mtjxc_chuku = convert.findViewById(R.id.tv_dia_dia_mtjxc_chuku);
            TextView tv_dia_dia_mtjxc_ruku = convert.findViewById(R.id.tv_dia_dia_mtjxc_ruku);
            TextView tv_dia_dia_mtjxc_xiaol = convert.findViewById(R.id.tv_dia_dia_mtjxc_xiaol);
            TextView tv_dia_dia_mtjxc_kucun = convert.findViewById(R.id.tv_dia_dia_mtjxc_kucun);

            // Six totals are read from element 0. The "[]" fallback has no element 0, so get
            // throws and these views keep their layout text.
            JSONArray jsonArray2 = new JSONArray(total);
            JSONObject jsonObject = (JSONObject) jsonArray2.get(0);
            tv_dia_dia_mtjxc_qimo.setText(jsonObject.getString(""));
            tv_dia_dia_mtjxc_goujin.setText(jsonObject.getString(""));
            tv_dia_dia_mtjxc_chuku.setText(jsonObject.getString(""));
            tv_dia_dia_mtjxc_ruku.setText(jsonObject.getString(""));
            tv_dia_dia_mtjxc_xiaol.setText(jsonObject.getString(""));
            tv_dia_dia_mtjxc_kucun.setText(jsonObject.getString(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dia_mtjxc_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods_chose_dialog.dismiss();
            }
        });
        goods_chose_dialog.show();
    }

    /**
     * Fills the shared row layout for detail rows. The date column shows MMKTID, and the other
     * columns use the same getters as mtjxcheadAdapter, so both lists line up under the same
     * columns.
     */
    class jdAdapter extends BaseQuickAdapter<mtjxcdetailinfo, BaseViewHolder> {
        public jdAdapter(int layoutResId, @Nullable List<mtjxcdetailinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, mtjxcdetailinfo mtjxcdetailinfo) {
            holder.setText(R.id.tv_item_mtjxc_headinfo_date,mtjxcdetailinfo.getMmktid());
            holder.setText(R.id.tv_item_mtjxc_headinfo_qimo,mtjxcdetailinfo.getZrqmkc());
            holder.setText(R.id.tv_item_mtjxc_headinfo_goujin,mtjxcdetailinfo.getPrk());
            holder.setText(R.id.tv_item_mtjxc_headinfo_chuku,mtjxcdetailinfo.getPsfh());
            holder.setText(R.id.tv_item_mtjxc_headinfo_ruku,mtjxcdetailinfo.getMdjh());
            holder.setText(R.id.tv_item_mtjxc_headinfo_xiaol,mtjxcdetailinfo.getBxskc());
            holder.setText(R.id.tv_item_mtjxc_headinfo_kucun,mtjxcdetailinfo.getZrqmkcs());
        }
    }

    /**
     * Opens a picker preset to today, not to the current end date. The picker's month is 0-based,
     * hence the +1, and the unpadded string is parsed and reformatted. For example, month index 2
     * and day 7 give "Y-3-7", then "Y-03-07". The padding keeps getHeadRes's string comparison
     * valid, since "3" would otherwise sort after "10".
     */
    public void choseEndDate(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String days = year + "-" + (month + 1) + "-" + dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(days);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);
                tv_mt_jxc_enddate.setText(time);
                // Reloads after every pick. If the new range is inverted, getHeadRes rejects it
                // with a toast and leaves the old rows shown.
                getHeadRes();
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Mirrors choseEndDate but writes the start view. The picker also starts at today rather than
     * at the current start date.
     */
    public void choseStartDate(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String days = year + "-" + (month + 1) + "-" + dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(days);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);
                tv_mt_jxc_startdate.setText(time);
                getHeadRes();
            }
        }, year, month, day);
        dialog.show();
    }
    /**
     * Opens a new modal progress dialog and stores it in mProgress. It is cancelable, so the user
     * can close it with back while the request keeps running and its callback still fires.
     */
    private void showProgress() {
        mProgress = android.app.ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    /**
     * Cancels whatever dialog mProgress holds. Both request methods call showProgress before
     * sending, so the field is set by the time a callback arrives.
     */
    private void stopProgress() {
        mProgress.cancel();
    }
}
