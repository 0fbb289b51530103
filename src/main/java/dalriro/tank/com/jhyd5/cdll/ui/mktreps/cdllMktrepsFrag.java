/*
 * Shows a report over a chosen date range and lets the user correct individual distribution rows.
 * On first display and on each query or pull-to-refresh, doQuery posts a signed, AES-encrypted
 * JSON form and fills a two-level list: market rows, each with a nested list of item rows. Tapping
 * an item's underlined count fetches its distribution detail into a dialog, and a redo icon there
 * opens a second dialog that posts a corrected value. On success that value is written both to the
 * detail row and to the item row in the main list, through the shared field tvbycompute. pref must
 * be loaded in onCreateView before initView or any request reads it.
 */
package dalriro.tank.com.jhyd5.cdll.ui.mktreps;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.cdll.entity.cd_gdpsdetail;
import dalriro.tank.com.jhyd5.cdll.entity.cd_mktrep_detail;
import dalriro.tank.com.jhyd5.cdll.entity.cd_mktrep_gddetail;
import dalriro.tank.com.jhyd5.cdll.entity.cd_mktrep_head;
import dalriro.tank.com.jhyd5.cdll.entity.cd_opr;
import dalriro.tank.com.jhyd5.databinding.FragmentCdllMktrepsBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

/**
 * Screen state lives in fields so that the query, the nested adapters and the dialogs can all
 * reach the same date views, preferences and operator record.
 */
public class cdllMktrepsFrag extends Fragment {

    // salt mixed into every request signature
    private static final String SIGN_KEY = "sign-key-placeholder";

    /**
     * View binding for the fragment layout; it is set in onCreateView and released in
     * onDestroyView.
     */
    private FragmentCdllMktrepsBinding binding;
    /**
     * Preferences holding the logged-in userid and the operator record; every request reads userid
     * from here.
     */
    private SharedPreferences pref;
    private TextView tv_cdll_mktrep_sdate;
    private TextView tv_cdll_mktrep_edate;
    private TextView tv_cdll_mktrep_query;
    private TextView tv_cdll_mktrep_summary;
    private AppCompatImageView aciv_cdll_mktrep_back;
    private EditText et_cdll_mktrep_queryid;
    private RecyclerView rv_cdll_mktrep_gdlist;
    private SwipeRefreshLayout sr_cdll_mktrep_gdlist1;
    int clickPos=0;
    /**
     * Assigned in the redo dialog's click handler.
     */
    String isNeedFlush="";
    /**
     * Default instance; initView replaces it with the stored operator record, whose edit flag
     * controls whether redo controls are shown.
     */
    cd_opr opr =new cd_opr();

    /**
     * Count view of the item row whose detail dialog is open; set in mgdAdapter just before
     * showGdPsDetail, and overwritten by a successful redo so the main list shows the new value
     * without a re-query.
     */
    private TextView tvbycompute;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        // Preferences must be ready before initView, because initView and doQuery read them
        // straight away.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        binding = FragmentCdllMktrepsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        initView(root);
        return root;
    }
    public void initView(View view){

        // Parses the operator record that was saved as JSON under this key; psxqAdapter and
        // showGdPsDetail later read its edit flag.
        opr= JSONObject.parseObject(pref.getString("cdll_user_powder",null),cd_opr.class);

        tv_cdll_mktrep_sdate=(TextView)view.findViewById(R.id.tv_cdll_mktrep_sdate);
        tv_cdll_mktrep_edate=(TextView)view.findViewById(R.id.tv_cdll_mktrep_edate);
        tv_cdll_mktrep_query=(TextView)view.findViewById(R.id.tv_cdll_mktrep_query);
        tv_cdll_mktrep_summary=(TextView) view.findViewById(R.id.tv_cdll_mktrep_summary);
        aciv_cdll_mktrep_back=(AppCompatImageView) view.findViewById(R.id.aciv_cdll_mktrep_back);
        et_cdll_mktrep_queryid=(EditText) view.findViewById(R.id.et_cdll_mktrep_queryid);
        rv_cdll_mktrep_gdlist=(RecyclerView) view.findViewById(R.id.rv_cdll_mktrep_gdlist);
        sr_cdll_mktrep_gdlist1=(SwipeRefreshLayout) view.findViewById(R.id.sr_cdll_mktrep_gdlist);

        // Hutool's today() returns the current date as yyyy-MM-dd, the same form that choseDate
        // writes, so both fields start as a one-day range.
        String today=  DateUtil.today();
        tv_cdll_mktrep_sdate.setText(today);
        tv_cdll_mktrep_edate.setText(today);

        // Each date field opens a picker that writes back into that same field; doQuery reads the
        // fields as text when it builds the form.
        tv_cdll_mktrep_sdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseDate(tv_cdll_mktrep_sdate);
            }
        });
        tv_cdll_mktrep_edate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseDate(tv_cdll_mktrep_edate);
            }
        });
        aciv_cdll_mktrep_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        tv_cdll_mktrep_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doQuery();
            }
        });

        // Shows the spinner at once, because the first query below starts before the user does
        // anything.
        sr_cdll_mktrep_gdlist1.setRefreshing(true);
        sr_cdll_mktrep_gdlist1.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_cdll_mktrep_gdlist1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doQuery();
            }
        });
        // Loads the report for the initial one-day range as soon as the views are wired.
        doQuery();
    }

    /**
     * Builds one request from the typed query id and the two date texts, signs it, encrypts it and
     * posts it; the callbacks stop the spinner and either fill the list or hide both list and
     * summary. The list stays hidden from the start of the call until a successful reply, so stale
     * rows are never shown during loading.
     */
    public void doQuery(){
        sr_cdll_mktrep_gdlist1.setRefreshing(true);
        rv_cdll_mktrep_gdlist.setVisibility(View.GONE);
        String userid=pref.getString("userid",null);
        String queryid=et_cdll_mktrep_queryid.getText().toString();
        String sdate=tv_cdll_mktrep_sdate.getText().toString();
        String edate=tv_cdll_mktrep_edate.getText().toString();
        // Millisecond timestamp; it goes into both the signature and the form, so each request
        // carries a different digest.
        String timesamp=String.valueOf(System.currentTimeMillis());
        // The digest covers userid, the salt, the timestamp and then sdate, edate and queryid in
        // that fixed order; any change to the order or the fields changes the signature.
        String inpsr=userid+SIGN_KEY+timesamp+sdate+edate+queryid;
        String signature= Md5Util.md5Diagest(inpsr);
        Map<String,Object> dataForm=new HashMap<>();
        dataForm.put("userid",userid);
        dataForm.put("queryid",queryid);
        dataForm.put("sdate",sdate);
        dataForm.put("edate",edate);
        dataForm.put("timesamp",timesamp);
        dataForm.put("signature",signature);
        // The whole form, signature included, is serialized to JSON and then encrypted, so the
        // server receives only the single hex string in the "str" parameter.
        String jstr= JSON.toJSONString(dataForm);
        byte[]key=new byte[]{};
        // Hutool's AES helper encrypts the JSON text and returns the ciphertext as a hex string.
        String encryptData=SecureUtil.aes(key).encryptHex(jstr);
        String url="";
        System.out.println("");
        OkHttpUtils.post().url(url).addParams("str",encryptData).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                sr_cdll_mktrep_gdlist1.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                sr_cdll_mktrep_gdlist1.setRefreshing(false);
                // The reply is plain text split on semicolons: the first field is a status word,
                // and on success the second field holds the JSON report.
                String[]rtnJs=response.split(";");
                if(rtnJs[0].equals("success")){
                    showMainList(rtnJs[1]);
                }  else {
                    // Any status other than "success" hides the summary as well, so an old summary
                    // from an earlier query does not stay next to an empty list.
                    rv_cdll_mktrep_gdlist.setVisibility(View.GONE);
                    tv_cdll_mktrep_summary.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the main list from the report header, creating a new adapter on each query so the
     * old rows are replaced completely.
     */
    public void showMainList(String jstr){
        tv_cdll_mktrep_summary.setVisibility(View.VISIBLE);
        // The header carries the summary text and the list of market rows; each market row carries
        // its own item list for the nested adapter.
        cd_mktrep_head mktrep_head= JSONObject.parseObject(jstr,cd_mktrep_head.class);
        tv_cdll_mktrep_summary.setText(mktrep_head.getSummary());
        mrepAdapter adapter=new mrepAdapter(R.layout.item_cdll_reps_mktitem,mktrep_head.getDlist());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        rv_cdll_mktrep_gdlist.setLayoutManager(layoutManager);
        rv_cdll_mktrep_gdlist.setAdapter(adapter);
        rv_cdll_mktrep_gdlist.setVisibility(View.VISIBLE);
    }


    /**
     * Parses the JSON array of distribution rows for one item and shows them in a dialog with a
     * divider between rows; the dialog's close icon only dismisses it.
     */
    public void showGdPsDetail(String jstr){
        List<cd_gdpsdetail> psdetail= JSON.parseArray(jstr,cd_gdpsdetail.class);
        System.out.println(jstr);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View adddish_dia = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_gd_psdetail, null,false);
        builder.setView(adddish_dia);
        // The dialog is final so the close listener and the adapter callbacks can dismiss it.
        final Dialog dialog = builder.create();

        //获控件
        AppCompatImageView actv_dia_cdll_gd_psdetail=(AppCompatImageView) adddish_dia.findViewById(R.id.actv_dia_cdll_gdpsdetail_close);
        RecyclerView rv_dia_cdll_gdpsdetail_list=(RecyclerView) adddish_dia.findViewById(R.id.rv_dia_cdll_gdpsdetail_list);
        TextView tv_dia_cdll_gdpsdetail_redo=(TextView) adddish_dia.findViewById(R.id.tv_dia_cdll_gdpsdetail_redo);
        if(opr.getOpredit().equals(""))
            tv_dia_cdll_gdpsdetail_redo.setVisibility(View.GONE);
        if(opr.getOpredit().equals(""))
            tv_dia_cdll_gdpsdetail_redo.setVisibility(View.VISIBLE);
        //事件
        actv_dia_cdll_gd_psdetail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        psxqAdapter adapter=new psxqAdapter(R.layout.item_cdll_reps_gdps_detail,psdetail);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        rv_dia_cdll_gdpsdetail_list.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        rv_dia_cdll_gdpsdetail_list.addItemDecoration(dividerItemDecoration);
        rv_dia_cdll_gdpsdetail_list.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Binds one distribution row, and shows the redo icon only when the operator's edit flag
     * passes the check.
     */
    class psxqAdapter extends BaseQuickAdapter<cd_gdpsdetail, BaseViewHolder>{
        public psxqAdapter(int layoutResId, List<cd_gdpsdetail> data) {
            super(layoutResId, data);
        }
        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper,cd_gdpsdetail item) {
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhdate,item.getPsdate());
            helper.setText(R.id.tv_cdll_repsitem_gdps_pszx,item.getPszx());
            helper.setText(R.id.tv_cdll_repsitem_gdps_billno,item.getPsbillno());
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhsl,item.getPssl());
            // This row's count view is kept and handed to showRedoDia, so a successful redo can
            // overwrite this exact row's displayed count.
            TextView tv_cdll_repsitem_gdps_fhjs=(TextView)helper.getView(R.id.tv_cdll_repsitem_gdps_fhjs);
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhjs,item.getPsjs());
            ImageView iv_cdll_repsitem_gdps_redo=(ImageView) helper.getView(R.id.iv_cdll_repsitem_gdps_redo);
            // Both branches set visibility because row views are recycled; without the else
            // branch, a view that once showed the icon would keep it for every row bound to it
            // later.
            if(opr.getOpredit().equals("")){
                iv_cdll_repsitem_gdps_redo.setVisibility(View.VISIBLE);
                iv_cdll_repsitem_gdps_redo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRedoDia(item,tv_cdll_repsitem_gdps_fhjs);
                    }
                });
            }else{
                iv_cdll_repsitem_gdps_redo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens a dialog that shows the row's identifying fields and takes a new value; tv is the
     * detail row's count view, updated together with tvbycompute when the server accepts the
     * change.
     */
    public void showRedoDia(cd_gdpsdetail gdpsdetail, TextView tv){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View adddish_dia = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_data_redo, null,false);
        builder.setView(adddish_dia);
        final Dialog dialog = builder.create();

        //获控件
        AppCompatImageView actv_dia_cdll_gdredo_close=(AppCompatImageView) adddish_dia.findViewById(R.id.actv_dia_cdll_gdredo_close);
        AutoCompleteTextView et_dia_cdll_gdredo_bzhl=(AutoCompleteTextView) adddish_dia.findViewById(R.id.et_dia_cdll_gdredo_bzhl);
        TextView tv_dia_cdll_gdredo_gdinfo=(TextView) adddish_dia.findViewById(R.id.tv_dia_cdll_gdredo_gdinfo);
        actv_dia_cdll_gdredo_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The item name, barcode, item id, bill number, market id and an extra string are joined
        // into one read-only info line so the user can see which row is being changed.
        String Gdinfo=""+gdpsdetail.getBdgdname()+""+gdpsdetail.getBdbarcode()+""+gdpsdetail.getBdgdid()
                +""+gdpsdetail.getPsbillno()+""+gdpsdetail.getBdmktid()+""+gdpsdetail.getBdstr1();
        tv_dia_cdll_gdredo_gdinfo.setText(""+Gdinfo);
        Button btn_dia_cdll_addgd_redo=(Button) adddish_dia.findViewById(R.id.btn_dia_cdll_addgd_redo);
        btn_dia_cdll_addgd_redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is trimmed first, so input made only of spaces counts as empty.
                String bzhl=et_dia_cdll_gdredo_bzhl.getText().toString().trim();
                // Empty input only shows a toast; no request is built and the dialog stays open.
                if(bzhl.length()<1){
                    Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                    isNeedFlush="";
                }else{
                    isNeedFlush="";
                    String userid=pref.getString("userid",null);
                    String vdate=gdpsdetail.getPsdate();
                    String vbillno=gdpsdetail.getPsbillno();
                    String vrowno=gdpsdetail.getBdrowno();
                    String bdgdid=gdpsdetail.getBdgdid();
                    String bdmktid=gdpsdetail.getBdmktid();
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    // Signed fields in order: userid, salt, timestamp, then date, bill number, row
                    // number, item id, market id and the new value; the same values, apart from
                    // the salt, go into the map below.
                    String inpsr=userid+ SIGN_KEY+timestamp+vdate+vbillno+vrowno+bdgdid+bdmktid+bzhl;
                    String signature= Md5Util.md5Diagest(inpsr);

                    Map<String,Object> dataMap=new HashMap<>();
                    dataMap.put("userid",userid);
                    dataMap.put("vdate",vdate);
                    dataMap.put("",vbillno);
                    dataMap.put("vrowno",vrowno);
                    dataMap.put("",bdgdid);
                    dataMap.put("",bdmktid);
                    dataMap.put("",bzhl);
                    dataMap.put("timesamp",timestamp);
                    dataMap.put("signature",signature);
                    String dataStr= JSON.toJSONString(dataMap);
                    byte[]key=new byte[]{};
                    String encryptData=SecureUtil.aes(key).encryptHex(dataStr);
                    String url="";
                    System.out.println("");
                    OkHttpUtils.post().url(url).addParams("str",encryptData).build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println(response);
                            String[]rtnJs=response.split(";");
                            // On success the third field is the new value: it is written to the
                            // detail row and to the item row remembered in tvbycompute, and the
                            // dialog closes; on any other status the dialog stays open for another
                            // try.
                            if(rtnJs[0].equals("success")){
                                dialog.dismiss();
                                tv.setText(rtnJs[2]);
                                tvbycompute.setText(rtnJs[2]);
                            }
                            Toast.makeText(getActivity(),rtnJs[1],Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }
                    });
                }
            }
        });

        dialog.show();
    }
    /**
     * Binds one market row: its number, name, totals, and a nested list of its items.
     */
    class mrepAdapter extends BaseQuickAdapter<cd_mktrep_detail, BaseViewHolder>{
        public mrepAdapter(int layoutResId, List<cd_mktrep_detail> data) {
            super(layoutResId, data);
        }
        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, cd_mktrep_detail item) {
            // Row numbers start at 1; for example the row at layout position 0 shows "1".
            helper.setText(R.id.tv_item_cdllrep_mkt_xh,""+(helper.getLayoutPosition()+1));
            helper.setText(R.id.tv_item_cdllrep_mkt_mkt, item.getBdmktid()+""+item.getMfcname());
            helper.setText(R.id.tv_item_cdllrep_mkt_fhsl, item.getFhsl());
            helper.setText(R.id.tv_item_cdllrep_mkt_fhjs, item.getFhjs());
            helper.setText(R.id.tv_item_cdllrep_mkt_fhje, item.getFhje());
            // The nested RecyclerView gets a new adapter and layout manager on every bind, because
            // recycled row views would otherwise keep showing another market's items.
            RecyclerView rv_item_cdllrep_mkt_detail=(RecyclerView)helper.getView(R.id.rv_item_cdllrep_mkt_detail);
            mgdAdapter mgd=new mgdAdapter(R.layout.item_cdll_reps_mktitem_gddetail,item.getGdlist());
            LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
            rv_item_cdllrep_mkt_detail.setLayoutManager(layoutManager);
            rv_item_cdllrep_mkt_detail.setAdapter(mgd);
        }
    }

    /**
     * Binds one item row inside a market; its underlined count opens that item's distribution
     * detail for the current date range.
     */
    class mgdAdapter extends BaseQuickAdapter<cd_mktrep_gddetail, BaseViewHolder>{
        public mgdAdapter(int layoutResId, List<cd_mktrep_gddetail> data) {
            super(layoutResId, data);
        }
        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, cd_mktrep_gddetail item) {
            helper.setText(R.id.tv_cdll_reps_mktitem_mktname,item.getBdgdname());
            // Item id and barcode share one text view, split onto two lines.
            helper.setText(R.id.tv_cdll_reps_mktitem_code,""+item.getBdgdid()+"\n"+item.getBdbarcode());
            helper.setText(R.id.tv_cdll_reps_mktitem_pscs,item.getPscs());
            helper.setText(R.id.tv_cdll_reps_mktitem_fhsl,item.getFhsl());
            TextView tv_cdll_reps_mktitem_fhjs=(TextView)helper.getView(R.id.tv_cdll_reps_mktitem_fhjs);
            helper.setText(R.id.tv_cdll_reps_mktitem_fhjs,item.getFhjs());
            TextView tv_cdll_reps_mktitem_pscs=(TextView) helper.getView(R.id.tv_cdll_reps_mktitem_pscs);
            // The underline marks this count as the tappable one in the row.
            tv_cdll_reps_mktitem_pscs.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_cdll_reps_mktitem_pscs.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    // Uses the current text of the two date fields at tap time, so changing the
                    // dates without re-querying shows detail for the new range.
                    String userid=pref.getString("userid",null);
                    String queryid=item.getBdgdid();
                    String sdate=tv_cdll_mktrep_sdate.getText().toString();
                    String edate=tv_cdll_mktrep_edate.getText().toString();
                    String timesamp=String.valueOf(System.currentTimeMillis());
                    // Same signing scheme as doQuery, but the item id takes the place of the typed
                    // query id, and the market id is appended at the end.
                    String inpsr=userid+SIGN_KEY+timesamp+sdate+edate+queryid+item.getBdmktid();
                    String signature= Md5Util.md5Diagest(inpsr);
                    Map<String,Object> dataForm=new HashMap<>();
                    dataForm.put("userid",userid);
                    dataForm.put("queryid",item.getBdgdid());
                    dataForm.put("mktid",item.getBdmktid());
                    dataForm.put("sdate",sdate);
                    dataForm.put("edate",edate);
                    dataForm.put("timesamp",timesamp);
                    dataForm.put("signature",signature);
                    String jstr= JSON.toJSONString(dataForm);
                    byte[]key=new byte[]{};
                    String encryptData=SecureUtil.aes(key).encryptHex(jstr);
                    String url="";
                    System.out.println("");

                    OkHttpUtils.post().url(url).addParams("str",encryptData).build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            String[]rtnJs=response.split(";");
                            if(rtnJs[0].equals("success")){
                                // The count view is remembered before the dialog opens, so a later
                                // redo inside it can update this item row.
                                tvbycompute=tv_cdll_reps_mktitem_fhjs;
                                showGdPsDetail(rtnJs[1]);
                            }
                        }
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }
                    });
                }
            });

        }
    }
    /**
     * Opens a date picker set to today, whatever date the field already shows, and writes the
     * chosen date back into dateText.
     */
    private void choseDate(TextView dateText){
        Calendar calendar = Calendar.getInstance();
        //当前年份
        int year = calendar.get(Calendar.YEAR);
        //当前月份
        int month = calendar.get(Calendar.MONTH);//获取到的月份是从0开始计数
        //当前日期
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Built without zero padding; month index 2 and day 5 give "3" and "5".
                String tempstr=year+"-"+(month+1)+"-"+dayOfMonth;
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date tempDate1 = null;
                try {
                    tempDate1 = dateFormat.parse(tempstr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Parsing and formatting again pads the fields, so "3" and "5" become "03" and
                // "05", which matches the yyyy-MM-dd form set in initView.
                tempstr = new SimpleDateFormat("yyyy-MM-dd").format(tempDate1);
                dateText.setText(tempstr);
            }
        }, year, month, day);
        dialog.show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be freed while the fragment instance
        // lives on.
        binding = null;
    }
}
