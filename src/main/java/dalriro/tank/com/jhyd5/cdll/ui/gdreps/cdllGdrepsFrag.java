/*
 * Shows a report of goods shipped over a date range, with optional redo actions for operators
 * allowed to edit. The screen is built in initView, which reads the saved operator record and user
 * id from shared preferences, wires the controls and runs doQuery at once. Every server call
 * builds a signed map of strings, serialises it to JSON, AES-encrypts it to hex and posts it as
 * one form field, then splits the semicolon-separated reply into a status and payload. The main
 * list nests a per-market list inside each goods row, and tapping a market's shipment count opens
 * a detail dialog whose rows can be redone one at a time. The fjs TextView tapped last is kept in
 * tvbycompute so a successful redo can update both the dialog row and the report row.
 */
package dalriro.tank.com.jhyd5.cdll.ui.gdreps;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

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
import dalriro.tank.com.jhyd5.cdll.entity.cd_billdetail_gddetail;
import dalriro.tank.com.jhyd5.cdll.entity.cd_billdetail_gdhead;
import dalriro.tank.com.jhyd5.cdll.entity.cd_billdetail_gdsummary;
import dalriro.tank.com.jhyd5.cdll.entity.cd_gdpsdetail;
import dalriro.tank.com.jhyd5.cdll.entity.cd_opr;
import dalriro.tank.com.jhyd5.databinding.FragmentCdllGdrepsBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class cdllGdrepsFrag extends Fragment {

    private FragmentCdllGdrepsBinding binding;
    /**
     * tvbycompute holds the quantity view of the report row whose shipment detail was opened last;
     * a successful single-row redo writes the new value into it.
     */
    private TextView tv_cdll_rep_sdate ,tv_cdll_rep_edate,tv_cdll_rep_query,tvbycompute ;
    private EditText et_cdll_rep_queryid;
    private RecyclerView rv_cdll_rep_gdlist;
    private SwipeRefreshLayout sr_cdll_rep_gdlist;
    private AppCompatImageView aciv_cdll_reports_back,aciv_cdll_reports_redo;
    private TextView  tv_cdll_gdrep_summary;
    private SharedPreferences pref;
    /**
     * mShouldScroll and mToPosition are set when smoothMoveToPosition jumps to a target below the
     * last visible row.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    cd_opr opr  = new cd_opr();
    /**
     * Row the report list scrolls to after each reload; smoothMoveToPosition resets it to 0 after
     * every move.
     */
    int clickPos = 0 ;
    String isNeedFlush = "" ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel homeViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        // Preferences must be loaded before initView runs, because initView and every request read
        // the operator record and the user id from them.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        binding = FragmentCdllGdrepsBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        initView(root);
        return root;
    }
    public  void  initView(View view){
        System.out.println(pref.getString("cdll_user_powder", null));
        // Parses the JSON stored under cdll_user_powder into a cd_opr; its opredit value decides
        // whether redo controls appear here, in the detail dialog and in each detail row.
        opr  = JSONObject.parseObject(pref.getString("cdll_user_powder", null),cd_opr.class);
        tv_cdll_rep_sdate = view.findViewById(R.id.tv_cdll_rep_sdate);
        tv_cdll_rep_edate = view.findViewById(R.id.tv_cdll_rep_edate);
        tv_cdll_rep_query = view.findViewById(R.id.tv_cdll_rep_query);
        et_cdll_rep_queryid = view.findViewById(R.id.et_cdll_rep_queryid);
        rv_cdll_rep_gdlist = view.findViewById(R.id.rv_cdll_rep_gdlist);
        sr_cdll_rep_gdlist  = view.findViewById(R.id.sr_cdll_rep_gdlist);
        aciv_cdll_reports_back = view.findViewById(R.id.aciv_cdll_reports_back);
        tv_cdll_gdrep_summary = view.findViewById(R.id.tv_cdll_gdrep_summary);
        aciv_cdll_reports_redo = view.findViewById(R.id.aciv_cdll_reports_redo);
        aciv_cdll_reports_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // DateUtil.today() returns the current day as yyyy-MM-dd, so both range ends start on
        // today and the first query covers a single day.
        String today = DateUtil.today();
        tv_cdll_rep_sdate.setText(today);
        tv_cdll_rep_edate.setText(today);
        tv_cdll_rep_sdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseDate(tv_cdll_rep_sdate);
            }
        });
        tv_cdll_rep_edate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseDate(tv_cdll_rep_edate);
            }
        });
        tv_cdll_rep_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doQuery();
            }
        });
        // The spinner starts at once because initView ends by calling doQuery, and a
        // pull-to-refresh simply runs the same query again with the current fields.
        sr_cdll_rep_gdlist.setRefreshing(true);
        sr_cdll_rep_gdlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_cdll_rep_gdlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doQuery();
            }
        });
        // The redo-by-date icon is shown and given its listener only when opredit equals the
        // literal it is compared with; in every other case it is set to GONE and takes no space.
        if(opr.getOpredit().equals("")){
            aciv_cdll_reports_redo.setVisibility(View.VISIBLE);
            aciv_cdll_reports_redo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRedoDia();
                }
            });
        }else {
            aciv_cdll_reports_redo.setVisibility(View.GONE);
        }
        doQuery();
    }
    /**
     * Opens a dialog that asks the server to redo all data for one chosen day, starting on today
     * and changeable through the same date picker as the report range.
     */
    public void showRedoDia(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view_redodate  = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_redo_bydate,null,false);
        builder.setView(view_redodate);
        Dialog dialog  = builder.create();
        AppCompatImageView actv_dia_cdll_redobydate_close = view_redodate.findViewById(R.id.actv_dia_cdll_redobydate_close);
        TextView tv_cdll_dia_redobydate_date= view_redodate.findViewById(R.id.tv_cdll_dia_redobydate_date);
        TextView tv_cdll_dia_redobydate_result = view_redodate.findViewById(R.id.tv_cdll_dia_redobydate_result);
        LinearLayout ll_cdll_dia_redobydate_gogogo = view_redodate.findViewById(R.id.ll_cdll_dia_redobydate_gogogo);
        Button  btn_dia_cdll_redobydate_redo  = view_redodate.findViewById(R.id.btn_dia_cdll_redobydate_redo);
        String today = DateUtil.today();
        tv_cdll_dia_redobydate_date.setText(today);
        tv_cdll_dia_redobydate_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseDate(tv_cdll_dia_redobydate_date);
            }
        });
        btn_dia_cdll_redobydate_redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress area is shown and any earlier result hidden, so a repeated press
                // never leaves a stale message beside the running request.
                ll_cdll_dia_redobydate_gogogo.setVisibility(View.VISIBLE);
                tv_cdll_dia_redobydate_result.setVisibility(View.GONE);
                String   timesamp  = String.valueOf(System.currentTimeMillis());
                String   userid  =  pref.getString("userid", null);
                String   vdate  = tv_cdll_dia_redobydate_date.getText().toString();
                // The signature is an MD5 of user id, a fixed string, the timestamp and the date,
                // concatenated in exactly that order; changing the order or a field changes the
                // digest.
                String     signature = Md5Util.md5Diagest(userid+ "SIGNING_SALT_PLACEHOLDER"+timesamp+vdate);
                Map map = new HashMap<String,String>();
                map.put("userid",userid);
                map.put("vdate",vdate);
                map.put("timesamp",timesamp);
                map.put("signature",signature);
                String json = new String(JSON.toJSONString(map)) ;
                // The JSON is encrypted with hutool's AES helper and hex-encoded, and the whole
                // payload travels in the single form parameter str.
                SymmetricCrypto symmetricCrypto = SecureUtil.aes(new byte[]{});
                json = symmetricCrypto.encryptHex(json);
                System.out.println("");
                OkHttpUtils.post()
                        .url("")
                        .addParams("str", json)
                        .build()
                        .connTimeOut(200000L)
                        .readTimeOut(200000L)
                        .writeTimeOut(200000L)
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error the progress area is hidden and the result
                                // view shown again, so the dialog does not stay in its busy state.
                                ll_cdll_dia_redobydate_gogogo.setVisibility(View.GONE);
                                tv_cdll_dia_redobydate_result.setVisibility(View.VISIBLE);
                                tv_cdll_dia_redobydate_result.setText("");
                            }

                            @Override
                            public void onResponse(String json, int id) {
                                ll_cdll_dia_redobydate_gogogo.setVisibility(View.GONE);
                                System.out.println(json);
                                // The reply is semicolon-separated: the first field is the status
                                // and the second a message, so "success;done" shows done in the
                                // result view.
                                String  s[] = json.split(";");
                                if(s[0].equals("success")){
                                    tv_cdll_dia_redobydate_result.setText(s[1]);
                                    tv_cdll_dia_redobydate_result.setVisibility(View.VISIBLE);

                                }
                                // The toast runs for every reply, so the second field is shown
                                // whether or not the status was success.
                                Toast.makeText(getActivity(),s[1],Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        actv_dia_cdll_redobydate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Reads the query id and both dates from the screen, signs them with the user id and
     * timestamp, and posts the encrypted request; the list stays hidden until a success reply is
     * handed to showMainList.
     */
    public void  doQuery(){
        sr_cdll_rep_gdlist.setRefreshing(true);
        rv_cdll_rep_gdlist.setVisibility(View.GONE);
        String   userid  =  pref.getString("userid", null);
        String   queryid  =  et_cdll_rep_queryid.getText().toString();
        String     sdate  =  tv_cdll_rep_sdate.getText().toString();
        String     edate  =  tv_cdll_rep_edate.getText().toString();
        String   timesamp  = String.valueOf(System.currentTimeMillis());
        // The digest joins user id, fixed string, timestamp, start date, end date and query id in
        // that order, so an empty query id simply adds nothing to the string.
        String     signature = Md5Util.md5Diagest(userid+ "SIGNING_SALT_PLACEHOLDER"+timesamp+sdate+edate+queryid);
        Map map = new HashMap<String,String>();
        map.put("userid",userid);
        map.put("queryid",queryid);
        map.put("sdate",sdate);
        map.put("edate",edate);
        map.put("timesamp",timesamp);
        map.put("signature",signature);
        String json = new String(JSON.toJSONString(map)) ;
        SymmetricCrypto symmetricCrypto = SecureUtil.aes(new byte[]{});
        json = symmetricCrypto.encryptHex(json);
        System.out.println("");
        OkHttpUtils.post()
                .url("")
                .addParams("str", json)
                .build()
                .connTimeOut(200000L)
                .readTimeOut(200000L)
                .writeTimeOut(200000L)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error only the spinner stops; the list remains hidden from the start
                        // of the query.
                        sr_cdll_rep_gdlist.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        sr_cdll_rep_gdlist.setRefreshing(false);
                        System.out.println(json);
                        String  s[] = json.split(";");
                        if(s[0].equals("success")){
                            // Only the text after the first semicolon is passed on; for
                            // "success;{...}" that is the JSON summary object.
                            showMainList(s[1]);
                        }else {
                            rv_cdll_rep_gdlist.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Parses the summary object, shows its summary text and binds its hlist of goods rows to a
     * fresh repAdapter, replacing any earlier adapter on each reload.
     */
    public  void  showMainList(String result){
        cd_billdetail_gdsummary  d = JSON.parseObject(result, cd_billdetail_gdsummary.class);
        List<cd_billdetail_gdhead>  list = d.getHlist();
        tv_cdll_gdrep_summary.setVisibility(View.VISIBLE);
        tv_cdll_gdrep_summary.setText(d.getSummary());
        repAdapter  adapter = new repAdapter(R.layout.item_cdll_reps_gditem,list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_cdll_rep_gdlist.setLayoutManager(manager);
        rv_cdll_rep_gdlist.setAdapter(adapter);
        rv_cdll_rep_gdlist.setVisibility(View.VISIBLE);
        // Called after the adapter is set, so the visible children used for the scroll are the
        // ones laid out for the new data.
        smoothMoveToPosition(rv_cdll_rep_gdlist, this.clickPos);
    }
    /**
     * Parses the JSON array of shipment rows for one goods item in one market and shows them in a
     * dialog list with dividers; each row may open the single-row redo dialog.
     */
    public void  showGdPsDetail(String list){
        List<cd_gdpsdetail> list1 = JSON.parseArray(list,cd_gdpsdetail.class) ;
        System.out.println(list);
        AlertDialog.Builder  builder = new AlertDialog.Builder(getActivity());
        View dia_cdll_gd_psdetail  = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_gd_psdetail,null,false);
        builder.setView(dia_cdll_gd_psdetail);
        Dialog dialog  = builder.create();
        AppCompatImageView actv_dia_cdll_gdpsdetail_close = dia_cdll_gd_psdetail.findViewById(R.id.actv_dia_cdll_gdpsdetail_close);
        RecyclerView rv_dia_cdll_gdpsdetail_list= dia_cdll_gd_psdetail.findViewById(R.id.rv_dia_cdll_gdpsdetail_list);
        TextView tv_dia_cdll_gdpsdetail_redo = dia_cdll_gd_psdetail.findViewById(R.id.tv_dia_cdll_gdpsdetail_redo);
        if(opr.getOpredit().equals(""))tv_dia_cdll_gdpsdetail_redo.setVisibility(View.GONE);
        if(opr.getOpredit().equals("")){tv_dia_cdll_gdpsdetail_redo.setVisibility(View.VISIBLE);
        }
        actv_dia_cdll_gdpsdetail_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The adapter and divider are created for each dialog, so opening the dialog again never
        // stacks decorations on an old list.
        psxqAdapter adapter = new psxqAdapter(R.layout.item_cdll_reps_gdps_detail, list1);
        rv_dia_cdll_gdpsdetail_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_dia_cdll_gdpsdetail_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv_dia_cdll_gdpsdetail_list.setAdapter(adapter);
        dialog.show();
    }
    /**
     * Lets the operator redo one shipment row: it shows the row's identifying fields, requires a
     * non-blank remark, then sends date, bill number, row number, goods id, market id and remark
     * in a signed request.
     */
    public void  showRedoDia(cd_gdpsdetail  cg,TextView  tv  ){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v  = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_data_redo,null,false);
        builder.setView(v);
        Dialog dialog  = builder.create();
        AppCompatImageView actv_dia_cdll_gdredo_close = v.findViewById(R.id.actv_dia_cdll_gdredo_close);
        AutoCompleteTextView  et_dia_cdll_gdredo_bzhl = v.findViewById(R.id.et_dia_cdll_gdredo_bzhl);
        TextView  tv_dia_cdll_gdredo_gdinfo = v.findViewById(R.id.tv_dia_cdll_gdredo_gdinfo);
        Button btn_dia_cdll_addgd_redo  = v.findViewById(R.id.btn_dia_cdll_addgd_redo);
        actv_dia_cdll_gdredo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Joins goods name, barcode, goods id, bill number, market id and bdstr1 from the row into
        // one line of text for the dialog header.
        String info = "" + cg.getBdgdname() + "" + cg.getBdbarcode()+ "" + cg.getBdgdid()+ "" + cg.getPsbillno()+ "" + cg.getBdmktid()+ "" + cg.getBdstr1();
        tv_dia_cdll_gdredo_gdinfo.setText("" +info);
        btn_dia_cdll_addgd_redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  remark = et_dia_cdll_gdredo_bzhl.getText().toString().trim();
                // A blank or whitespace-only remark shows a toast and returns before any request
                // is built, because trim() reduces it to length 0.
                if(remark.length()<1){
                    Toast.makeText(getActivity(), "" , Toast.LENGTH_SHORT).show();
                    isNeedFlush = "" ;
                    return ;}
                isNeedFlush = "" ;
                String   userid  =  pref.getString("userid", null);
                String   vdate  = cg.getPsdate();
                String   vbillno  = cg.getPsbillno();
                String   vrowno  = cg.getBdrowno();
                String   gdid  = cg.getBdgdid();
                String   mktid  = cg.getBdmktid();
                String   timesamp  = String.valueOf(System.currentTimeMillis());
                // The digest covers every sent field in the order user id, fixed string,
                // timestamp, date, bill number, row number, goods id, market id and remark.
                String     signature = Md5Util.md5Diagest(userid+ "SIGNING_SALT_PLACEHOLDER"+timesamp+vdate+vbillno+vrowno+gdid+mktid+remark);
                Map map = new HashMap<String,String>();
                map.put("userid",userid);
                map.put("vdate",vdate);
                map.put("",vbillno);
                map.put("vrowno",vrowno);
                map.put("",gdid);
                map.put("",mktid);
                map.put("",remark);
                map.put("timesamp",timesamp);
                map.put("signature",signature);
                String json = new String(JSON.toJSONString(map)) ;
                SymmetricCrypto symmetricCrypto = SecureUtil.aes(new byte[]{});
                json = symmetricCrypto.encryptHex(json);
                System.out.println("");
                OkHttpUtils.post()
                        .url("")
                        .addParams("str", json)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String json, int id) {
                                System.out.println(json);
                                String  s[] = json.split(";");
                                if(s[0].equals("success")){
                                    dialog.dismiss();
                                    // On success the third reply field is the new value; it is
                                    // written to the detail row passed in as tv and to
                                    // tvbycompute, the report row that opened this detail.
                                    tv.setText(s[2]);
                                    // tvbycompute is set whenever a detail dialog is opened, and
                                    // this dialog is only reachable from that dialog's rows, so it
                                    // is assigned before any redo reply arrives.
                                    tvbycompute.setText(s[2]);
                                }
                                Toast.makeText(getActivity(), s[1], Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        dialog.show();
    }
    /**
     * Binds one goods row of the report: sequence number, name, barcode with goods id on a second
     * line, shipped quantity and count, and bzhl, plus a nested list of per-market lines.
     */
    class  repAdapter extends BaseQuickAdapter<cd_billdetail_gdhead, BaseViewHolder>
    {
        public repAdapter(int layoutResId, List<cd_billdetail_gdhead> data){  super(layoutResId, data);   }
        @SuppressLint("CheckResult")
        @Override
        protected void convert(BaseViewHolder helper, cd_billdetail_gdhead item) {
            // getLayoutPosition is zero-based, so the first row shows 1.
            helper.setText(R.id.tv_cdll_repsitem_xh, (helper.getLayoutPosition()+1 + ""));
            helper.setText(R.id.tv_cdll_repsitem_gname, item.getBdgdname());
            helper.setText(R.id.tv_cdll_repsitem_code, item.getBdbarcode() + "\n" + "(" +item.getBdgdid()  + ")"  );
            helper.setText(R.id.tv_cdll_repsitem_fhsl, item.getBdpsfhsl());
            helper.setText(R.id.tv_cdll_repsitem_fhjs, item.getBdpsfhjs());
            helper.setText(R.id.tv_cdll_repsitem_bzhl, item.getBdbzhl());
            // A new nested adapter and layout manager are created on every bind, so a recycled row
            // view always shows the dlist of the item it is bound to.
            List<cd_billdetail_gddetail>  list  = item.getDlist();
            RecyclerView rv_cdll_repsitem_detail = helper.getView(R.id.rv_cdll_repsitem_detail);
            repDetailAdapter  adapter_d = new repDetailAdapter(R.layout.item_cdll_reps_gditem_detail,list);
            rv_cdll_repsitem_detail.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_cdll_repsitem_detail.setAdapter(adapter_d);
        }
    }
    /**
     * Binds one market line under a goods row; its underlined shipment-count text opens that goods
     * item's shipment detail for this market over the report's current date range.
     */
    class  repDetailAdapter extends BaseQuickAdapter<cd_billdetail_gddetail,BaseViewHolder>
    {
        public repDetailAdapter(int  layoutResId,List<cd_billdetail_gddetail> data){   super(layoutResId,data);}
        @SuppressLint("CheckResult")
        @Override
        protected void convert(BaseViewHolder helper, cd_billdetail_gddetail item) {
            // Market id and market name are joined without a separator into one label.
            helper.setText(R.id.tv_cdll_repsitem_detail_mktname,item.getBdmktid() +item.getBdmktname());
            helper.setText(R.id.tv_cdll_repsitem_detail_fhsl,item.getMdfhsl());
            TextView  tv_cdll_repsitem_detail_fhjs = helper.getView(R.id.tv_cdll_repsitem_detail_fhjs);
            helper.setText(R.id.tv_cdll_repsitem_detail_fhjs,item.getMdfhjs());
            TextView tv_cdll_repsitem_detail_pscs= helper.getView(R.id.tv_cdll_repsitem_detail_pscs);
            tv_cdll_repsitem_detail_pscs.setText(item.getPscs());
            // setFlags replaces the paint flags with underline alone, marking the count as the
            // tappable part of the line.
            tv_cdll_repsitem_detail_pscs.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
          tv_cdll_repsitem_detail_pscs.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  String   userid  =  pref.getString("userid", null);
                  String  queryid = item.getPsgdid() ;
                  String   sdate  = tv_cdll_rep_sdate.getText().toString();
                  String   edate  = tv_cdll_rep_edate.getText().toString();
                  String   timesamp  = String.valueOf(System.currentTimeMillis());
                  // The digest joins user id, fixed string, timestamp, start date, end date, goods
                  // id from psgdid and market id, in the same order the fields are listed.
                  String     signature = Md5Util.md5Diagest(userid+ "SIGNING_SALT_PLACEHOLDER"+timesamp+sdate+edate+queryid+ item.getBdmktid() );
                  Map map = new HashMap<String,String>();
                  map.put("userid",userid);
                  map.put("queryid",item.getPsgdid());
                  map.put("mktid",item.getBdmktid());
                  map.put("sdate",sdate);
                  map.put("edate",edate);
                  map.put("timesamp",timesamp);
                  map.put("signature",signature);
                  String json = new String(JSON.toJSONString(map)) ;
                  SymmetricCrypto symmetricCrypto = SecureUtil.aes(new byte[]{});
                  json = symmetricCrypto.encryptHex(json);
                  System.out.println("");
                  OkHttpUtils.post()
                          .url("")
                          .addParams("str", json)
                          .build()
                          .execute(new StringCallback() {
                              @Override
                              public void onError(Call call, Exception e, int id) {

                              }
                              @SuppressLint("ResourceAsColor")
                              @Override
                              public void onResponse(String json, int id) {
                                  String s[] = json.split(";");
                                  if (s[0].equals("success")) {
                                      // The quantity view of this market line is remembered before
                                      // the dialog opens, so a later redo inside the dialog can
                                      // update the report in place.
                                      tvbycompute = tv_cdll_repsitem_detail_fhjs;
                                      showGdPsDetail(s[1]);
                                  }

                              }
                          });
              }
          });

        }
    }
    /**
     * Scrolls so the target row comes into view, choosing by visible range: with rows 4 to 10
     * visible, target 2 jumps directly, target 7 smooth-scrolls by the top of child 7 minus 4,
     * which is child 3, and target 15 jumps directly.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The bounds check keeps getChildAt from being asked for an index outside the laid-out
            // children, which would return null.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.scrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
        System.out.println("");
        // The stored position goes back to 0 after every move, so the next reload returns to the
        // top unless clickPos is set again.
        clickPos = 0;

    }

    /**
     * Binds one shipment row in the detail dialog: date, pszx, bill number, quantity and count,
     * with a redo icon only for operators whose opredit matches the compared literal.
     */
    class  psxqAdapter extends  BaseQuickAdapter<cd_gdpsdetail,BaseViewHolder>
    {
        public  psxqAdapter(int layoutResId, List<cd_gdpsdetail> data){
            super(layoutResId,data);
        }
        @Override
        protected void convert(BaseViewHolder helper, cd_gdpsdetail item){
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhdate,item.getPsdate());
            helper.setText(R.id.tv_cdll_repsitem_gdps_pszx,item.getPszx());
            helper.setText(R.id.tv_cdll_repsitem_gdps_billno,item.getPsbillno());
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhsl,item.getPssl());
            // The count view is captured so the redo dialog can overwrite this exact row's count
            // when the server returns a new value.
            TextView tv = helper.getView(R.id.tv_cdll_repsitem_gdps_fhjs);
            helper.setText(R.id.tv_cdll_repsitem_gdps_fhjs,item.getPsjs());
            ImageView iv_cdll_repsitem_gdps_redo = helper.getView(R.id.iv_cdll_repsitem_gdps_redo);
            if(opr.getOpredit().equals("")){
                iv_cdll_repsitem_gdps_redo.setVisibility(View.VISIBLE);
                iv_cdll_repsitem_gdps_redo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRedoDia(item,tv);
                    }
                });
            }else {
                iv_cdll_repsitem_gdps_redo.setVisibility(View.GONE);
            }

        }}
    /**
     * Opens a date picker seeded with today and writes the chosen day into the given TextView as
     * yyyy-MM-dd; it serves the report range and the redo-by-date dialog alike.
     */
    private void choseDate( TextView  tv) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog =  new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int mYear, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month 2 becomes 3 and day 5 builds the
                // string ending -3-5, which the parse and format below turn into -03-05 with zero
                // padding.
                int mMonth = month + 1;
                String beginTime = mYear + "-" + mMonth + "-" + dayOfMonth;
                DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                Date datetime = null;
                try {
                    datetime = fmt.parse(beginTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat fmtrq = new SimpleDateFormat("yyyy-MM-dd");
                String enddate = fmtrq.format(datetime);
                tv.setText(enddate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * The binding is cleared so the destroyed view hierarchy is not held while the fragment lives
     * on; the view fields set in initView still point at the old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
