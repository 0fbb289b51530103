/*
 * Shows the charge records of one shelf and lets the user add or delete them. The shelf header
 * arrives as JSON in the launching intent: its market and shelf code fill two labels, and its id
 * drives a signed GET that returns the record list. The list is drawn in a two-column grid whose
 * first cell is an add button. The add dialog and the per-record delete confirmation each send
 * their own signed GET, and on a success reply they call the same loader again so the grid is
 * rebuilt. All three requests read the user id from the private preferences file and expect a
 * plain-text reply of the form status;message.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesCostEdit;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesCostHead;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class ShelvesCostEditActivity extends AppCompatActivity {


    private CatLoadingView mView;
    /**
     * Shelf header parsed from the intent extra; its scsysid keys the list request, the add
     * request and every reload after an add or delete.
     */
    shelvesCostHead sc;
    private TextView tv_shelves_costedit_mkt,tv_shelves_costedit_hjbm;
    private RecyclerView rv_shelves_cost_add;
    /**
     * Private preferences holding the logged-in user's userid and UserName; each request reads
     * them at the moment it is sent rather than caching them.
     */
    private SharedPreferences pref;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_cost_edit);
        // Must be opened before initView, because initView starts the list request and that
        // request reads userid from these preferences.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        ctx = this;
        initView();
    }

    private void initView() {
        //接收传递过来的参数
        String sheedit = getIntent().getStringExtra("shelves_cost_edit");
        // The caller must put the header JSON under this extra key; every label and request below
        // depends on the object parsed here.
        sc = JSONObject.parseObject(sheedit, shelvesCostHead.class);

        tv_shelves_costedit_mkt = (TextView) findViewById(R.id.tv_shelves_costedit_mkt);
        tv_shelves_costedit_hjbm = (TextView) findViewById(R.id.tv_shelves_costedit_hjbm);
        rv_shelves_cost_add = (RecyclerView) findViewById(R.id.rv_shelves_cost_add);

        // The market id is shown with the suffix 店 appended, so market 12 is displayed as 12店.
        tv_shelves_costedit_mkt.setText(sc.getShemktid()+"店");
        tv_shelves_costedit_hjbm.setText(sc.getSheselfid());
        // Loading starts only after the views are bound, because the reply callback fills
        // rv_shelves_cost_add.
        getShelvesCostinOnce(sc.getScsysid());
    }

    /**
     * Sends a signed GET for one shelf's charge records and, on a success reply, passes the JSON
     * part to showList. It is called at start-up and again after each successful add or delete, so
     * it also acts as the refresh.
     */
    private void getShelvesCostinOnce(String scsysid) {
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature is the MD5 of userid, the fixed salt, the millisecond timestamp and the
        // shelf id, concatenated in that order. The same timestamp is sent as timesamp so the
        // server can rebuild the digest.
        String sercret = Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+scsysid);
        OkHttpUtils
                .get()
                .url("http://api.example:9196/app/Shelves_getShelvesCostinOnce")
                .addParams("shesysid", scsysid)
                .addParams("userid",userid)
                .addParams("timesamp",timesamp)
                .addParams("sercret",sercret)
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the grid unchanged and shows nothing to the user.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is split on semicolons. For example, "success;[...]" gives
                        // s[0] = "success" and s[1] = the JSON array text. A reply with no
                        // semicolon yields one element and is ignored.
                        String[] s = response.split(";");
                        if(s.length>1)
                        {
                            if(s[0].equals("success"))
                            {
                                showList(s[1]);
                            }
                            else
                            {
                                // Any status other than success is treated as an error, and its
                                // message part is shown trimmed.
                                Toast.makeText(getApplicationContext(),s[1].trim(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Converts the JSON array into shelvesCostEdit rows behind a leading add-button marker, then
     * installs a fresh adapter. Because each call replaces the adapter, a reload discards the
     * previous rows entirely.
     */
    private void showList(String jsonlist) {
        try {
            JSONArray jso = new JSONArray(jsonlist);
            List<shelvesCostEdit> list = new ArrayList<>();
            //首项用作添加按钮
            shelvesCostEdit first = new shelvesCostEdit();
            // The Y flag sends this entry down the add-button branch of convert. Its record fields
            // stay unset, and that branch never reads them.
            first.setIsshowadd("Y");
            list.add(first);
            for (int i=0; i<jso.length();i++) {
                shelvesCostEdit sce = new shelvesCostEdit();
                // getString throws JSONException when a key is missing. The catch below then drops
                // the whole list, so one malformed record leaves the grid as it was.
                org.json.JSONObject jo = (org.json.JSONObject) jso.get(i);
                sce.setSCOPERID(jo.getString("scoperid"));
                sce.setSCOSTID(jo.getString("scostid"));
                sce.setSCCREATDATE(jo.getString("sccreatdate"));
                sce.setSCOPERNAME(jo.getString("scopername"));
                sce.setSCSYSID(jo.getString("scsysid"));
                sce.setSCCOST(jo.getString("sccost"));
                sce.setSCREMARK(jo.getString("scremark"));
                sce.setSCSTARTDATE(jo.getString("scstartdate"));
                sce.setSCENDDATE(jo.getString("scenddate"));
                sce.setStatus(jo.getString("status"));
                // Real records are flagged N so convert renders them as charge cards.
                sce.setIsshowadd("N");
                list.add(sce);
            }
            // Two columns, so the add button and the first record share the first row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            scadapter scadapter = new scadapter(R.layout.item_shelves_cost_edit,list);
            rv_shelves_cost_add.setLayoutManager(gridLayoutManager);
            rv_shelves_cost_add.setAdapter(scadapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; it simply closes the activity.
     */
    public void shelvescostedit_back(View view) {
        finish();
    }

    /**
     * Inner, non-static adapter, so it can reach pref, sc and getShelvesCostinOnce of the
     * enclosing activity. Only the first constructor is used here.
     */
    class scadapter extends BaseQuickAdapter<shelvesCostEdit, BaseViewHolder>{

        public scadapter(int layoutResId, List<shelvesCostEdit> data) {
            super(layoutResId, data);
        }

        public scadapter(List<shelvesCostEdit> data) {
            super(data);
        }

        public scadapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final shelvesCostEdit shelvesCostEdit) {

            // Any value other than N, including the Y marker, falls through to the add-button
            // branch.
            if(shelvesCostEdit.getIsshowadd().equals("N"))
            {
                helper.getView(R.id.iv_shelves_cost_edit_showadd).setVisibility(View.GONE);
                helper.setText(R.id.tv_shelves_cost_edit_cost,"收费金额："+shelvesCostEdit.getSCCOST());
                helper.setText(R.id.tv_shelves_cost_edit_startdate,"开始日期："+shelvesCostEdit.getSCSTARTDATE());
                helper.setText(R.id.tv_shelves_cost_edit_enddate,"结束日期："+shelvesCostEdit.getSCENDDATE());
                helper.setText(R.id.tv_shelves_cost_edit_createtime,"提交时间："+shelvesCostEdit.getSCCREATDATE());
                helper.setText(R.id.tv_shelves_cost_edit_name,"提交人："+shelvesCostEdit.getSCOPERNAME());
                helper.setText(R.id.tv_shelves_cost_edit_remark,shelvesCostEdit.getSCREMARK());
                // The delete icon is made visible when the record's submitter id equals the
                // logged-in user id.
                if(shelvesCostEdit.getSCOPERID().equals(pref.getString("userid", null)))
                {
                    helper.getView(R.id.iv_shelves_cost_edit_del).setVisibility(View.VISIBLE);
                }
                // Status codes map to a label and colour: ing is 收费中, will is 待收费, pass is 已收费.
                // For ing and pass the delete icon is hidden again, so an owner sees delete on a
                // will record but not on one in progress or already charged.
                if(shelvesCostEdit.getStatus().equals("ing")){
                    helper.getView(R.id.tv_shelves_cost_edit_status).setBackgroundColor(getResources().getColor(R.color.app_color_theme_4));
                    helper.setText(R.id.tv_shelves_cost_edit_status,"收费中");
                    helper.getView(R.id.iv_shelves_cost_edit_del).setVisibility(View.GONE);
                }
                if(shelvesCostEdit.getStatus().equals("will")){
                    helper.getView(R.id.tv_shelves_cost_edit_status).setBackgroundColor(getResources().getColor(R.color.app_color_theme_3));
                    helper.setText(R.id.tv_shelves_cost_edit_status,"待收费");
                }
                if(shelvesCostEdit.getStatus().equals("pass")){
                    helper.getView(R.id.tv_shelves_cost_edit_status).setBackgroundColor(getResources().getColor(R.color.app_color_theme_2));
                    helper.setText(R.id.tv_shelves_cost_edit_status,"已收费");
                    helper.getView(R.id.iv_shelves_cost_edit_del).setVisibility(View.GONE);
                }
            }
            else
            {
                helper.getView(R.id.iv_shelves_cost_edit_showadd).setVisibility(View.VISIBLE);
                // Clicking the add button builds a dialog from dia_shelves_cost_add with cost,
                // remark and two date fields, then wires the pickers and buttons before showing
                // it.
                helper.getView(R.id.iv_shelves_cost_edit_showadd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交收费
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(ShelvesCostEditActivity.this);
                        LayoutInflater inflater = LayoutInflater.from(ShelvesCostEditActivity.this);
                        View adddialog = inflater.inflate(R.layout.dia_shelves_cost_add, null, false);
                        alertDialog.setView(adddialog);
                        final Dialog dialog = alertDialog.create();
                        final EditText et_shelves_dia_cost_cost = (EditText) adddialog.findViewById(R.id.et_shelves_dia_cost_cost);
                        final EditText et_shelves_dia_cost_remark = (EditText) adddialog.findViewById(R.id.et_shelves_dia_cost_remark);
                        final TextView tv_shelves_dia_cost_startdate = (TextView) adddialog.findViewById(R.id.tv_shelves_dia_cost_startdate);
                        final TextView tv_shelves_dia_cost_enddate = (TextView) adddialog.findViewById(R.id.tv_shelves_dia_cost_enddate);
                        //默认日期为明天
                        Calendar dateAndTime=Calendar.getInstance();
                        // 86,400,000 ms is 24 hours, so both date fields start at the current
                        // moment plus one day, formatted as yyyy-MM-dd.
                        dateAndTime.setTime(new Date(System.currentTimeMillis()+86400000));
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String datetimes = sdf.format(dateAndTime.getTime());
                        tv_shelves_dia_cost_startdate.setText(datetimes);
                        tv_shelves_dia_cost_enddate.setText(datetimes);
                        tv_shelves_dia_cost_startdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker opens on today's date, not on the date already shown
                                // in the field.
                                Calendar a = Calendar.getInstance();
                                final int year = a.get(Calendar.YEAR);
                                final int month = a.get(Calendar.MONTH);
                                final int day = a.get(Calendar.DAY_OF_MONTH);

                                // mContext is not declared in this activity; it comes from the
                                // adapter base class.
                                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                        // DatePicker months are zero-based, hence the +1. Month 2
                                        // and day 5 give "-3-5", and the parse and reformat below
                                        // pad this to "-03-05", so the server always receives
                                        // yyyy-MM-dd.
                                        String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                                        Date date = null;
                                        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd");
                                        try {
                                            date = inputDate.parse(str);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        SimpleDateFormat outputDate = new SimpleDateFormat("yyyy-MM-dd");
                                        String time = outputDate.format(date);
                                        tv_shelves_dia_cost_startdate.setText(time);
                                    }
                                }, year, month, day);
                                dialog.show();
                            }
                        });
                        tv_shelves_dia_cost_enddate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar a = Calendar.getInstance();
                                final int year = a.get(Calendar.YEAR);
                                final int month = a.get(Calendar.MONTH);
                                final int day = a.get(Calendar.DAY_OF_MONTH);

                                // Same picker flow as the start date, writing to the end-date
                                // field. The two dates are not compared with each other here.
                                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                        String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                                        Date date = null;
                                        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd");
                                        try {
                                            date = inputDate.parse(str);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        SimpleDateFormat outputDate = new SimpleDateFormat("yyyy-MM-dd");
                                        String time = outputDate.format(date);
                                        tv_shelves_dia_cost_enddate.setText(time);
                                    }
                                }, year, month, day);
                                dialog.show();
                            }
                        });
                        Button btn_shelves_dia_cost_confirm = (Button) adddialog.findViewById(R.id.btn_shelves_dia_cost_confirm);
                        Button btn_shelves_dia_cost_cancel = (Button) adddialog.findViewById(R.id.btn_shelves_dia_cost_cancel);
                        btn_shelves_dia_cost_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Confirm validates the cost, sends the add request with both dates and
                        // the remark, and keeps the dialog open until the server reports success.
                        btn_shelves_dia_cost_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String dcost = et_shelves_dia_cost_cost.getText().toString().trim();
                                // Only emptiness is checked; the text is otherwise sent as typed
                                // for the server to validate.
                                if(dcost.length()<1)
                                {
                                    Toast.makeText(ShelvesCostEditActivity.this,"请输入金额！",Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    String userid = pref.getString("userid", null);
                                    String userName = pref.getString("UserName", null);
                                    String timesamp = String.valueOf(System.currentTimeMillis());
                                    String dremark = et_shelves_dia_cost_remark.getText().toString();
                                    // This digest extends the list request's signature with the
                                    // cost text, so the cost sent must match exactly the trimmed
                                    // string used here.
                                    String sercret = Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+sc.getScsysid()+dcost);
                                    OkHttpUtils
                                            .get()
                                            .url("http://api.example:9196/app/Shelves_Cost_AddCost")
                                            .addParams("shesysid", sc.getScsysid())
                                            .addParams("userid",userid)
                                            .addParams("username",userName)
                                            .addParams("costnum",dcost)
                                            .addParams("startdate",tv_shelves_dia_cost_startdate.getText().toString())
                                            .addParams("enddate",tv_shelves_dia_cost_enddate.getText().toString())
                                            .addParams("remark",dremark)
                                            .addParams("timesamp",timesamp)
                                            .addParams("sercret",sercret)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    String[] s = response.split(";");
                                                    if(s.length>1)
                                                    {
                                                        if(s[0].equals("success"))
                                                        {
                                                            // On success the list is reloaded first and the
                                                            // dialog is then closed. On failure the dialog stays
                                                            // open with the server's message, so the user can
                                                            // correct the input and retry.
                                                            getShelvesCostinOnce(sc.getScsysid());
                                                            dialog.dismiss();
                                                        }
                                                        else
                                                        {
                                                            Toast.makeText(getApplicationContext(),s[1].trim(),Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                        dialog.show();
                    }
                });
            }

            // The handler is attached on every bind. It can only be triggered where the delete
            // icon is visible.
            helper.getView(R.id.iv_shelves_cost_edit_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button roles are inverted relative to their labels: the positive button,
                    // labelled 取消, only dismisses, and the negative button, labelled 确定, performs
                    // the deletion.
                    new android.app.AlertDialog.Builder(ShelvesCostEditActivity.this)
                            .setTitle("请确认")
                            .setMessage("是否删除此收费记录？")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String userid = pref.getString("userid", null);
                                    String timesamp = String.valueOf(System.currentTimeMillis());
                                    // The delete signature covers the record's shelf id and cost
                                    // id, which are also the two ids sent. The record comes from
                                    // the final convert parameter, so each cell deletes its own
                                    // row.
                                    String sercret = Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+timesamp+shelvesCostEdit.getSCSYSID()+shelvesCostEdit.getSCOSTID());
                                    OkHttpUtils
                                            .get()
                                            .url("http://api.example:9196/app/Shelves_Cost_Del")
                                            .addParams("userid",userid)
                                            .addParams("sysid",shelvesCostEdit.getSCSYSID())
                                            .addParams("costid",shelvesCostEdit.getSCOSTID())
                                            .addParams("timesamp",timesamp)
                                            .addParams("sercret",sercret)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }


                                                @Override
                                                public void onResponse(String response, int id) {
                                                    String[] s = response.split(";");
                                                    if(s.length>1)
                                                    {

                                                        // The server's message is shown whether or not the
                                                        // delete succeeded; only a success reply triggers
                                                        // the reload that removes the card.
                                                        Toast.makeText(getApplication(),s[1],Toast.LENGTH_SHORT).show();
                                                        if(s[0].equals("success"))
                                                        {
                                                            getShelvesCostinOnce(sc.getScsysid());
                                                        }
                                                    }
                                                }
                                            });

                                }
                            }).create().show();
                }
            });
        }
    }
}
