/*
 * Lets the user add a shelf record through a form and send it to a remote service. onCreate loads
 * the layout and preferences, then initView reads two intent extras, fills the form and wires the
 * listeners. The group picker, the cost checkbox and the date pickers only change form fields and
 * the chosen group id. addCommit reads all of these at submit time, signs the request and sends
 * it, while showProgress and stopProgress bracket the network call through the shared mView field.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.roger.catloadinglibrary.CatLoadingView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesoper;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class shelvesAddActivity extends AppCompatActivity {

    private shelvesoper so = new shelvesoper();
    private CheckBox cb_sheadd_iscost;
    private TextView tv_sheadd_commit, tv_sheadd_mkt;
    private TextView tv_sheadd_gz;
    private EditText edt_sheadd_bh, edt_sheadd_metra, edt_sheadd_cost, edt_sheadd_position, edt_sheadd_remark, edt_sheadd_costremark;
    private TextView tv_sheadd_startdate, tv_sheadd_enddate;
    Context mContext;
    private SharedPreferences pref;
    private String chosemfid;
    private String suballgzid;
    private String sbuallgzname;
    private CatLoadingView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed to portrait, so the activity is not recreated by rotation while a picker or
        // request is open.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_add);
        // This preferences file supplies userid and UserName, which are read only when the request
        // is built.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        mContext = this;
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String shelves_por = intent.getStringExtra("shelves_main_oper");
        System.out.println(shelves_por);
        String mktid = intent.getStringExtra("shelves_main_mktid");
        System.out.println("shelves_main_oper:" + shelves_por);
        // The "shelves_main_oper" extra must be a JSON string; every later use of the parsed
        // object in initView needs this to have succeeded.
        so = JSON.parseObject(shelves_por, shelvesoper.class);

        cb_sheadd_iscost = (CheckBox) findViewById(R.id.cb_sheadd_iscost);
        tv_sheadd_commit = (TextView) findViewById(R.id.tv_sheadd_commit);
        tv_sheadd_mkt = (TextView) findViewById(R.id.tv_sheadd_mkt);
        tv_sheadd_gz = (TextView) findViewById(R.id.tv_sheadd_gz);
        edt_sheadd_bh = (EditText) findViewById(R.id.edt_sheadd_bh);
        edt_sheadd_metra = (EditText) findViewById(R.id.edt_sheadd_metra);
        edt_sheadd_cost = (EditText) findViewById(R.id.edt_sheadd_cost);
        tv_sheadd_startdate = (TextView) findViewById(R.id.tv_sheadd_startdate);
        tv_sheadd_enddate = (TextView) findViewById(R.id.tv_sheadd_enddate);
        edt_sheadd_position = (EditText) findViewById(R.id.edt_sheadd_position);
        edt_sheadd_remark = (EditText) findViewById(R.id.edt_sheadd_remark);
        edt_sheadd_costremark = (EditText) findViewById(R.id.edt_sheadd_costremark);
        // The market label is shown as passed in; addCommit later takes its first three characters
        // as the market id.
        tv_sheadd_mkt.setText(mktid);
        // When the parsed object's getIscancost returns "N", the checkbox is hidden, so the cost
        // section can never be opened and iscost is always sent as "N".
        if (so.getIscancost().equals("N")) {
            cb_sheadd_iscost.setVisibility(View.GONE);
        }
        // Both lists are comma-separated and read in parallel, so the ids and names must have the
        // same count and order.
        String all = so.getAllmflist();
        String allname = so.getAllmfname();
        // The entry before the first comma is dropped from both lists, e.g. ids "A01,B02,C03"
        // become "B02,C03" and the first pick is "B02". With no comma, indexOf gives -1 and the
        // whole string is kept.
        int geindex = all.indexOf(",");
        suballgzid = all.substring(geindex + 1);
        sbuallgzname = allname.substring(allname.indexOf(",") + 1);
        String[] items = suballgzid.split(",");
        String[] nameitems = sbuallgzname.split(",");
        // Preselects the first remaining group so chosemfid has a value even if the picker is
        // never opened.
        chosemfid = items[0];
        tv_sheadd_gz.setText(nameitems[0]);
        tv_sheadd_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are split again on each tap; the dialog always highlights index 0,
                // whichever group is currently shown.
                String[] items = suballgzid.split(",");
                String[] nameitems = sbuallgzname.split(",");
                AlertDialog.Builder builder = new AlertDialog.Builder(shelvesAddActivity.this);
                builder.setSingleChoiceItems(nameitems, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same index selects both the shown name and the id sent as "gz", so
                        // the two lists must line up.
                        tv_sheadd_gz.setText(nameitems[which].trim());
                        chosemfid = items[which].trim();
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Checking shows the cost section, defaults both dates and attaches the date pickers;
        // unchecking hides it and clears cost, remark and dates, so those go out as empty strings.
        cb_sheadd_iscost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    findViewById(R.id.ll_sheadd_cost).setVisibility(View.VISIBLE);
                    Calendar calendar = Calendar.getInstance();
                    // default both dates to yesterday
                    calendar.setTime(new Date(System.currentTimeMillis() - 24*60*60*1000));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String today = simpleDateFormat.format(calendar.getTime());
                    tv_sheadd_startdate.setText(today);
                    tv_sheadd_enddate.setText(today);
                    tv_sheadd_startdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choseStartdate();
                        }
                    });
                    tv_sheadd_enddate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choseEnddate();
                        }
                    });
                } else {
                    findViewById(R.id.ll_sheadd_cost).setVisibility(View.GONE);
                    tv_sheadd_startdate.setText("");
                    tv_sheadd_enddate.setText("");
                    edt_sheadd_cost.setText("");
                    edt_sheadd_costremark.setText("");
                }
            }
        });
        tv_sheadd_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCommit();
            }
        });

    }

    private void addCommit() {
        // Nothing is shown or sent unless validation passes; the user must then confirm before any
        // request starts.
        if (iscanCommit()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("是否确认提交？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    String userid = pref.getString("userid", null);
                    String username = pref.getString("UserName", null);
                    // Needs a market label of at least three characters; shorter text makes
                    // substring throw.
                    String mktid = tv_sheadd_mkt.getText().toString().trim().substring(0, 3);
                    String gid = chosemfid;
                    String gname = tv_sheadd_gz.getText().toString().trim();
                    String bh = edt_sheadd_bh.getText().toString().trim();
                    String metra = edt_sheadd_metra.getText().toString().trim();
                    String cost = edt_sheadd_cost.getText().toString().trim();
                    // The checkbox state, not whether the cost fields are filled, decides the
                    // "Y"/"N" flag.
                    String iscost = (cb_sheadd_iscost.isChecked() ? "Y" : "N");
                    String startdate = tv_sheadd_startdate.getText().toString().trim();
                    String enddate = tv_sheadd_enddate.getText().toString().trim();
                    String position = edt_sheadd_position.getText().toString().trim();
                    String remark = edt_sheadd_remark.getText().toString().trim();
                    String costremark = edt_sheadd_costremark.getText().toString().trim();
                    showProgress();
                    // One timestamp feeds both the signed string and the "timesamp" parameter, so
                    // they always match.
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    String Sercret = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp + mktid + bh + gid + metra + gname );//用户id+固定串+时间戳+门店+货架编号+柜组id+面积+柜组名
                    // Every field goes as a query parameter of a GET, and the cost fields are sent
                    // even when empty.
                    OkHttpUtils.get().url("http://shelves.example:9196/mobile/Shelves_Add")
                            .addParams("userid", userid)
                            .addParams("username", username)
                            .addParams("mktid", mktid)
                            .addParams("hjbm", bh)
                            .addParams("cost", cost)
                            .addParams("iscost", iscost)
                            .addParams("costremark", costremark)
                            .addParams("gz", gid)
                            .addParams("gzname", gname)
                            .addParams("startdate", startdate)
                            .addParams("enddate", enddate)
                            .addParams("metra", metra)
                            .addParams("position", position)
                            .addParams("remark", remark)
                            .addParams("timesamp", timesamp)
                            .addParams("sercret", Sercret)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On a failed request only the loading view is closed; the screen
                            // stays open with its input so the user can retry.
                            stopProgress();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            stopProgress();
                            // The reply is read as "status;message", e.g. "success;saved" shows
                            // "saved" and closes the screen. Any other status still shows the
                            // message but keeps the form; a reply with no ";" shows nothing.
                            String[] ss = response.split(";");
                            dialog.dismiss();
                            if (ss.length > 1) {
                                // Uses the application context for the toast because finish may
                                // run right after it.
                                Toast.makeText(shelvesAddActivity.this.getApplication(), ss[1], Toast.LENGTH_SHORT).show();
                                if (ss[0].equals("success")) {
                                    finish();
                                }
                            }
                        }
                    });
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    }

    //判断是否能提交
    private boolean iscanCommit() {
        // Checks run in order (shelf number, area, then cost only when the box is checked); the
        // first failure shows its own toast and stops.
        if (edt_sheadd_bh.getText().toString().trim().length() < 1) {
            Toast.makeText(getApplicationContext(), "请输入货架编号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_sheadd_metra.getText().toString().trim().length() < 1) {
            Toast.makeText(getApplicationContext(), "请输入面积!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(cb_sheadd_iscost.isChecked()){
            if (edt_sheadd_cost.getText().toString().trim().length() < 1) {
                Toast.makeText(getApplicationContext(), "请输入费用金额!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    //选择日期
    private void choseStartdate() {
        // The picker always opens at the current date, not at the date shown in the field.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1; single-digit parts such as "3" are
                // accepted by the parser and reformatted with two digits, e.g. "03".
                String sDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = null;
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = df.parse(sDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String yestoday = simpleDateFormat.format(date);
                tv_sheadd_startdate.setText(yestoday);
            }
        }, year, monthOfYear, dayOfMonth);
        dialog.show();
    }

    private void choseEnddate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // Mirrors choseStartdate but writes to the end date field; no ordering between start and
        // end is enforced here.
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String sDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = null;
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = df.parse(sDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String yestoday = simpleDateFormat.format(date);
                tv_sheadd_enddate.setText(yestoday);
            }
        }, year, monthOfYear, dayOfMonth);
        dialog.show();
    }

    private void showProgress() {
        // A new, non-cancellable loading view is made per submit; mView keeps only the latest one.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        // Requires showProgress to have run first, since mView is null until then.
        mView.dismiss();
    }

    /**
     * Public with a single View parameter, the signature a layout click handler needs; closes the
     * screen without submitting.
     */
    public void shelvesadd_back(View view) {
        finish();
    }
}
