/*
 * Shows sales detail records for a chosen market and date range, or for the current user alone. On
 * creation it reads the user's saved permissions and last market choice from preferences, and
 * defaults the range to yesterday through today. doQuery sends plain parameters with an MD5
 * signature, while doMyQuery and the row cancel action send one AES-encrypted JSON parameter.
 * Every reply is a "status;payload" string whose payload showList turns into mtSalesDetail rows
 * for the inner adapter. The mProgress field is shared by all three requests: showProgress opens
 * it before a call goes out, and each callback closes it.
 */
package dalriro.tank.com.jhyd5.moutai.ui.analysis;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import dalriro.tank.com.jhyd5.moutai.entity.mtPowResp;
import dalriro.tank.com.jhyd5.moutai.entity.mtSalesDetail;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class mtanalysisFragment extends Fragment{

    /**
     * Obtained in onCreateView; its text is observed, but the observer body is empty, so no screen
     * state comes from it.
     */
    private mtanalysisViewModel notificationsViewModel;
    /**
     * The two date views hold "yyyy-MM-dd" text that doQuery sends unchanged. The third view
     * starts the market query.
     */
    private TextView tv_mt_analysis_startdate,tv_mt_analysis_enddate,tv_mt_analysis_cha;
    private EditText et_mt_analysis_wlcode;
    private AppCompatImageView aciv_mt_analysis_back;
    private TextView tv_mt_analysis_mkt;
    private TextView tv_mt_analysis_my;
    private RecyclerView rv_mtanalysis_detail;
    private MtAnalysisAdapter adapter;
    private SharedPreferences pref;
    /**
     * Comma-separated markets the user may see, copied from mpr in onCreateView; chosemkt splits
     * it again for the picker.
     */
    private String mktlist = "";
    /**
     * Replaced in onCreateView by the object parsed from preferences, so this initial instance is
     * never read.
     */
    mtPowResp mpr = new mtPowResp();
    /**
     * Each showProgress call overwrites this reference, and stopProgress cancels whichever dialog
     * it holds at that moment.
     */
    private ProgressDialog mProgress;

    /**
     * Binds the views, restores the market label, presets the date range and wires every click
     * handler before returning the inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                ViewModelProviders.of(this).get(mtanalysisViewModel.class);
        View root = inflater.inflate(R.layout.fragment_mtanalysis, container, false);
        notificationsViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        //startdate,enddate,cha
        tv_mt_analysis_startdate = root.findViewById(R.id.tv_mt_analysis_startdate);
        tv_mt_analysis_enddate = root.findViewById(R.id.tv_mt_analysis_enddate);
        tv_mt_analysis_cha = root.findViewById(R.id.tv_mt_analysis_cha);

        et_mt_analysis_wlcode = root.findViewById(R.id.et_mt_analysis_wlcode);

        aciv_mt_analysis_back = root.findViewById(R.id.aciv_mt_analysis_back);

        tv_mt_analysis_mkt = root.findViewById(R.id.tv_mt_analysis_mkt);

        rv_mtanalysis_detail = root.findViewById(R.id.rv_mtanalysis_detail);

        tv_mt_analysis_my = root.findViewById(R.id.tv_mt_analysis_my);

        // All keys read in this class (moutai_user_powder, mkt_mychose, userid) come from this one
        // private preferences file.
        pref = getActivity().getSharedPreferences("",Context.MODE_PRIVATE);
        //获取保存的提报人信息
        String mtpower = pref.getString("moutai_user_powder", null);
        // fastjson maps the saved JSON onto mtPowResp, and getMlookmkt then supplies the visible
        // market list.
        mpr = JSONObject.parseObject(mtpower,mtPowResp.class);
        //获取可见市场列表
        mktlist = mpr.getMlookmkt();
        // For example, "101 North,102 South" gives two entries, and the first is the fallback
        // label. String.split always returns at least one element, so arrmkt[0] exists.
        String[] arrmkt = mktlist.split(",");
        // The literal "null" is the default, so a missing key selects the first visible market;
        // otherwise the label last saved by chosemkt is restored.
        String mkt = pref.getString("mkt_mychose","null");
        if (mkt.equals("null")){
            tv_mt_analysis_mkt.setText(arrmkt[0]);
        }else {
            tv_mt_analysis_mkt.setText(mkt);
        }


        tv_mt_analysis_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });


        aciv_mt_analysis_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        //获取昨天,今天
        Calendar calendar = Calendar.getInstance();
        // Subtracts 24*3600*1000 = 86,400,000 ms from now. The product fits in an int, so there is
        // no overflow before it becomes a long.
        calendar.setTime(new Date(System.currentTimeMillis() - 24*3600*1000));
        // The pattern zero-pads month and day, the same form the date pickers write back.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String yesterday = dateFormat.format(calendar.getTime());
        tv_mt_analysis_startdate.setText(yesterday);
        // Reuses the same Calendar, reset to the current time for the end date.
        calendar.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String today = dateFormat2.format(calendar.getTime());
        tv_mt_analysis_enddate.setText(today);

        tv_mt_analysis_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseStartDate();
            }
        });

        tv_mt_analysis_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseEndDate();
            }
        });

        tv_mt_analysis_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doQuery();
            }
        });

        tv_mt_analysis_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMyQuery();
            }
        });


        return root;
    }

    //我的销售数据查询
    public void doMyQuery(){
        //网络请求
        showProgress();
        // Fetches only the current user's sales: userid and a millisecond timestamp are put in a
        // map, serialized to JSON and AES-encrypted to hex. The result is sent as the single str
        // parameter. The market, material code and date fields are ignored here.
        String SERVER_URL = "";
        String userid = pref.getString("userid", "");
        String timesamp = String.valueOf(System.currentTimeMillis());
        Map<String,String> map = new HashMap<>();
        map.put("userid",userid);
        map.put("timesamp",timesamp);
        AES aes = SecureUtil.aes(new byte[]{});
        // HashMap iteration order sets the key order in the JSON text that gets encrypted.
        String s1 = aes.encryptHex(JSON.toJSONString(map));
        OkHttpUtils
                .get()
                .url(SERVER_URL)
                .addParams("str",s1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure only the dialog closes; no message is shown and the
                        // list keeps its previous rows.
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // Once the fragment is detached, getContext() returns null, so the toast
                        // and list updates below are skipped.
                        if (!isAdded()) return;
                        // The reply is split on ';'. For example, "success;[{...}]" gives status
                        // "success" and a JSON array for showList. A ';' inside the payload would
                        // split it too, so only the text before it reaches showList.
                        String[] arr = response.split(";");
                        if (arr.length > 1){
                            if(arr[0].equals("success")){
                                showList(arr[1]);
                                rv_mtanalysis_detail.setVisibility(View.VISIBLE);
                            }else {
                                Toast.makeText(getContext(), arr[1], Toast.LENGTH_SHORT).show();
                                // A "nodate" status toasts the payload, still hands it to
                                // showList, then hides the list so rows from an earlier query are
                                // no longer visible.
                                if(arr[0].equals("nodate")){
                                    showList(arr[1]);
                                    rv_mtanalysis_detail.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            // A reply with no ';' produces only a toast, and the list is left
                            // untouched.
                            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    //数据查询
    public void doQuery(){
        //网络请求
        showProgress();
        // Queries the selected market, material code and date range. Every value is sent as a
        // plain parameter, with an MD5 signature computed over all of them.
        String SERVER_URL = "";
        // If userid is absent it is null, which string concatenation writes as "null" into the
        // signed text.
        String userid = pref.getString("userid", null);
        String mktstr = tv_mt_analysis_mkt.getText().toString().trim();
        // The market ID is the first three characters of the label, e.g. "101 North" gives "101".
        // A label shorter than three characters throws StringIndexOutOfBoundsException before any
        // request is sent.
        String mktid = mktstr.substring(0,3);
        String wlcode = et_mt_analysis_wlcode.getText().toString().trim();
        String startdate = tv_mt_analysis_startdate.getText().toString();
        String enddate = tv_mt_analysis_enddate.getText().toString();
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signed text joins userid, salt, mktid, timesamp, wlcode, startdate and enddate in
        // this order. Changing the order, or any sent value after signing, yields a different
        // digest.
        String str = userid + "your_sign_salt" + mktid + timesamp + wlcode + startdate + enddate;
        String signature = Md5Util.md5Diagest(str);
        OkHttpUtils
                .get()
                .url(SERVER_URL)
                .addParams("userid",userid)
                .addParams("mktid",mktid)
                .addParams("wlcode",wlcode)
                .addParams("startdate",startdate)
                .addParams("enddate",enddate)
                .addParams("timesamp",timesamp)
                .addParams("signature",signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is handled exactly as in doMyQuery: dialog closed, detached
                        // fragment skipped, then the status decides between list, toast or hidden
                        // list.
                        stopProgress();
                        if (!isAdded()) return;
                        String[] arr = response.split(";");
                        if (arr.length > 1){
                            if(arr[0].equals("success")){
                                showList(arr[1]);
                                rv_mtanalysis_detail.setVisibility(View.VISIBLE);
                            }else {
                                Toast.makeText(getContext(), arr[1], Toast.LENGTH_SHORT).show();
                                if(arr[0].equals("nodate")){
                                    showList(arr[1]);
                                    rv_mtanalysis_detail.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                        }





                    }
                });
    }

    /**
     * Rebuilds the list from a JSON array string, copying each element's fields into a new
     * mtSalesDetail. Then it installs a fresh adapter and layout manager and hides the keyboard.
     */
    public void showList(String json){
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<mtSalesDetail> list = new ArrayList<>();
            // If any element lacks a requested key, getString throws JSONException, which is
            // caught after the loop. In that case none of the reply's rows are shown and the
            // previous adapter stays.
            for (int i=0;i<jsonArray.length();i++){
                mtSalesDetail msd = new mtSalesDetail();
                org.json.JSONObject jsonObject = (org.json.JSONObject) jsonArray.get(i);
                msd.setBarcode(jsonObject.getString("MTSBARCODE"));
                msd.setCustid(jsonObject.getString("MTSCUSTID"));
                msd.setCustname(jsonObject.getString("MTSCUSTNAME"));
                msd.setCusttel(jsonObject.getString("MTSCUSTTEL"));
                msd.setGdname(jsonObject.getString(""));
                msd.setPrice(jsonObject.getString("MTSALEPRICE"));
                msd.setRemark(jsonObject.getString("MTSREMARK"));
                msd.setSalenum(jsonObject.getString("MTSALENUM"));
                msd.setSalesmanid(jsonObject.getString("MTSSALESMANID"));
                msd.setSalesmanname(jsonObject.getString("MTSSALESMANNAME"));
                msd.setSaletime(jsonObject.getString("MTSALETIME"));
                msd.setSaletotal(jsonObject.getString("MTSALETOTAL"));
                msd.setScpc(jsonObject.getString(""));
                msd.setWlcode(jsonObject.getString("MTSLOGCODE"));
                msd.setSaledate(jsonObject.getString("MTSALEDATE"));
                msd.setMtsalebillno(jsonObject.getString("MTSALEBILL"));
                list.add(msd);
            }
            // A new adapter replaces the old one on every call instead of updating its data, so
            // scroll position resets.
            adapter = new MtAnalysisAdapter(R.layout.item_moutai_analysis,list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv_mtanalysis_detail.setLayoutManager(layoutManager);
            rv_mtanalysis_detail.setAdapter(adapter);
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    getActivity().getWindow().getDecorView().getWindowToken(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //选择结束日期
    public void choseEndDate(){
        // Opens a picker preset to today; the chosen date becomes the end date.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence +1. For example, month 2 and day 5 give
                // "…-3-5", which the parse and format below turn into "…-03-05".
                String time = year+"-"+(month+1)+"-"+dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d=null;
                try {
                    // SimpleDateFormat is lenient by default and accepts the unpadded month and
                    // day.
                    d = sdf.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                String format = sim.format(d);
                tv_mt_analysis_enddate.setText(format);
            }
        }, year, month, day);
        dialog.show();
    }

    //选择开始日期
    public void choseStartDate(){
        // Mirrors choseEndDate but writes the start field. Neither picker checks that the start
        // date is not after the end date.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String time = year+"-"+(month+1)+"-"+dayOfMonth;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d=null;
                try {
                    d = sdf.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                String format = sim.format(d);
                tv_mt_analysis_startdate.setText(format);
            }
        }, year, month, day);
        dialog.show();
    }

    //选择市场
    public void chosemkt() {
        // Each entry of mktlist becomes an option in a searchable dialog. The chosen label is
        // trimmed, shown, and saved under mkt_mychose so onCreateView restores it next time.
        String[] mkt = mktlist.split(",");
        List<String> list = new ArrayList();
        for (int j = 0; j < mkt.length; j++) {
            list.add(mkt[j]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getContext());
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String s) {
                tv_mt_analysis_mkt.setText(s.trim());
                SharedPreferences.Editor edit = pref.edit();
                // 保存信息
                edit.putString("mkt_mychose", s.trim());
                // commit writes the preference synchronously before returning.
                edit.commit();
            }

        });
        SerachSelectDialog dialog = builder.show();
        dialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }




    /**
     * Binds mtSalesDetail items to item_moutai_analysis rows. It is an inner class so it can read
     * pref and call the fragment's progress and query methods.
     */
    class MtAnalysisAdapter extends BaseQuickAdapter<mtSalesDetail, BaseViewHolder> {
        public MtAnalysisAdapter(int layoutResId, List<mtSalesDetail> data) {
            super(layoutResId, data);
        }

        public MtAnalysisAdapter(List<mtSalesDetail> data) {
            super(data);
        }

        public MtAnalysisAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills every text field, then decides per row whether the cancel button is offered.
         */
        @Override
        protected void convert(BaseViewHolder helper, final mtSalesDetail item) {
            // 数据绑定

            helper.setText(R.id.tv_item_moutai_analysis_wlcode, "" + item.getWlcode());
            // Prefixing "" turns a null getter result into the text "null" instead of throwing.
            helper.setText(R.id.tv_item_moutai_analysis_scpc, "" + item.getScpc());
            helper.setText(R.id.tv_item_moutai_analysis_gdname, "" + item.getGdname());
            helper.setText(R.id.tv_item_moutai_analysis_barcode, "" + item.getBarcode());
            helper.setText(R.id.tv_item_moutai_analysis_xssl, "" + item.getSalenum());
            helper.setText(R.id.tv_item_moutai_analysis_price, "" + item.getPrice());
            helper.setText(R.id.tv_item_moutai_analysis_total, "" + item.getSaletotal());
            helper.setText(R.id.tv_item_moutai_analysis_custname, "" + item.getCustname());
            helper.setText(R.id.tv_item_moutai_analysis_custtel, "" + item.getCusttel());
            helper.setText(R.id.tv_item_moutai_analysis_saletime, "" + item.getSaletime());
            helper.setText(R.id.tv_item_moutai_analysis_salesman, "" + item.getSalesmanname());
            // userid is re-read from preferences for every bound row.
            String userid = pref.getString("userid", null);

            TextView tv_item_moutai_analysis_cancel;
            tv_item_moutai_analysis_cancel = (TextView) helper.getView(R.id.tv_item_moutai_analysis_cancel);
            // Cancel is offered only when the row's salesman ID equals the current userid. A null
            // salesman ID would throw here.
            if (item.getSalesmanid().equals(userid)){
                //如果是当天的数据,则可以取消
                String today = DateUtil.today().trim();
                if (today.equals(item.getSaledate())){
                    // Rows are recycled, so visibility is set in every branch. A reused row never
                    // keeps a visible cancel button from an earlier item.
                    tv_item_moutai_analysis_cancel.setVisibility(View.VISIBLE);
                    tv_item_moutai_analysis_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("");
                            builder.setMessage("是否取消此销售单?");
                            //设置确定按钮
                            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Opened only after the user confirms the dialog, just before
                                    // the request goes out.
                                    showProgress();
                                    //取消销售单
                                    String SERVER_URL = "";
                                    String userid = pref.getString("userid", null);
                                    String timesamp = String.valueOf(System.currentTimeMillis());
                                    // Signs userid, salt, bill number and timestamp in that order.
                                    // The signature travels inside the encrypted map with those
                                    // same values.
                                    String str1 = userid + "your_sign_salt" + item.getMtsalebillno() + timesamp;
                                    String signature = Md5Util.md5Diagest(str1);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("userid", userid);
                                    map.put("timesamp", timesamp);
                                    map.put("billno", item.getMtsalebillno());
                                    map.put("signature", signature);
                                    AES aes = SecureUtil.aes(new byte[]{});
                                    String s1 = aes.encryptHex(JSON.toJSONString(map));
                                    OkHttpUtils
                                            .get()
                                            .url(SERVER_URL)
                                            .addParams("str", s1)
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
                                                        // A matching status re-runs doQuery, which uses the
                                                        // current market, code and date fields even if the
                                                        // list came from doMyQuery. Any other status toasts
                                                        // the server's text.
                                                        if (split[0].equals("")){
                                                            //刷新列表
                                                            doQuery();
                                                        }else {
                                                            Toast.makeText(getContext(), split[1], Toast.LENGTH_SHORT).show();
                                                        }
                                                    }else {
                                                        // A reply with no ';' produces only a toast.
                                                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }
                            });
                            //设置取消按钮
                            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //关闭提示框
                                    dialog.dismiss();
                                }
                            });
                            //显示提示框
                            builder.create().show();
                        }

                    });
                }else {
                    tv_item_moutai_analysis_cancel.setVisibility(View.GONE);
                }
            }else {
                tv_item_moutai_analysis_cancel.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Cancelable, so the back key can close the dialog while the request keeps running and its
     * reply still updates the list.
     */
    private void showProgress(){
        mProgress = android.app.ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    /**
     * Each request calls showProgress before sending, so mProgress is already set when any
     * callback reaches here.
     */
    private void stopProgress(){
        mProgress.cancel();
    }


}
