/*
 * Fetches delivery bills for one store, counter group and date from a server, caches them in
 * SQLite, and lists them grouped by bill in an expandable list. Pressing query runs getRes, which
 * sends an HTTP GET; chuli splits and checks the reply; ChangeToDB inserts only rows not already
 * stored; show then reads back from the database. The date, store and group text views are the
 * shared state: their visible text is both the request parameters and the database filter. show
 * also runs at start and after every filter change, so cached bills appear without a network call.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.MyExAdapter;
import dalriro.tank.com.jhyd5.entity.PsChildBean3;
import dalriro.tank.com.jhyd5.entity.PsFatherBean2;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * 配送单读取
 */
public class HsxPsHead4Activity extends AppCompatActivity {
    private TextView btn_hsxhead4_cha;
    private TextView et_hsxhead4_date;
    /**
     * Created anew by each showProgress call and dismissed by stopProgress when the request
     * finishes.
     */
    private CatLoadingView mView;
    public FinalDb db;
    Context mContext;
    /**
     * Assigned in findView; getRes and choseMKT read it, so they depend on findView having run
     * first.
     */
    SharedPreferences pref;
    private TextView tv_hsxhead4_mkt;
    private TextView tv_hsxhead4_gz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //固定竖屏
        setContentView(R.layout.activity_hsx_ps_head4);
        // The database must be open before show() at the end of onCreate queries it.
        db = FinalDb.create(this, "jhmob.db");
        mContext = HsxPsHead4Activity.this;
        findView();
        // show reads the date, store and group text that findView has just filled in, so it has to
        // follow findView.
        show();
    }

    /**
     * 加载基本控件
     */
    public void findView() {
        btn_hsxhead4_cha =
                (TextView) findViewById(R.id.btn_hsxhead4_cha);
        et_hsxhead4_date =
                (TextView) findViewById(R.id.et_hsxhead4_date);
        tv_hsxhead4_mkt =
                (TextView) findViewById(R.id.tv_hsxhead4_mkt);
        tv_hsxhead4_gz =
                (TextView) findViewById(R.id.tv_hsxhead4_gz);
        Calendar canlendar = Calendar.getInstance();//获取系统的日期
        canlendar.setTime(new Date());
        // The default date is today as yyyy-MM-dd, the same form that is sent to the server and
        // compared with the stored date column.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String fstr = format.format(canlendar.getTime());
        et_hsxhead4_date.setText(fstr); //设定日期
        et_hsxhead4_date.setOnClickListener(new View.OnClickListener() {  //日期选择器
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        pref = getSharedPreferences("jhmob5", this.MODE_PRIVATE);
        String usermkt = pref.getString("usermkt", null);
        // usermkt is a comma-separated list of the user's stores; the first entry is shown by
        // default, and the first three characters of whatever label is shown are later used as the
        // store id.
        String[] list = usermkt.split(",");
        tv_hsxhead4_mkt.setText(list[0].trim());
        // A store picker is attached only when there is more than one store to choose from.
        if (list.length > 1) {
            tv_hsxhead4_mkt.setOnClickListener(new View.OnClickListener() { //选择门店
                @Override
                public void onClick(View v) {
                    choseMKT();
                }
            });
        }
        // This placeholder means all groups; getRes and show recognise it because its four
        // characters equal the first four characters cut from the label.
        tv_hsxhead4_gz.setText("选择柜组"); //选柜组：全部
        tv_hsxhead4_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGZ();
            }
        });
        btn_hsxhead4_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRes();
            }
        });
    }


    public void getRes() {
        String userid = pref.getString("userid", null);
        // The store id is the first three characters of the shown store label.
        String mktid = tv_hsxhead4_mkt.getText().toString().trim().substring(0, 3);//门店
        String date = et_hsxhead4_date.getText().toString().trim();//日期
        // For a picked entry such as "0110熟食" this yields the group code "0110"; for the
        // placeholder it yields the whole placeholder, so the comparison below sends "all".
        String gzid = tv_hsxhead4_gz.getText().toString().trim().substring(0, 4);
        if (gzid.equals("选择柜组")) {
            gzid = "all";
        }

        showProgress();
        OkHttpUtils
                .get()
                .url("http://server.example:9196/app/getPsBillAndGoods")
                .addParams("userid", userid)
                .addParams("mfid", gzid)
                .addParams("mktid", mktid)
                .addParams("date", date)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading animation is stopped on both the error and the success path.
                        stopProgress();//停止数据等待动画
                        Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                        return;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = response.trim();
                        // The reply is processed and the list redrawn before the animation is
                        // removed.
                        chuli(response);//对读取的数据处理
                        stopProgress();//停止数据等待动画
                        return;
                    }
                });


    }

    /**
     * 对读取的数据进行处理
     *
     * @param response
     */
    public void chuli(String response) {
        // The reply is divided on ';', so a reply of the form tag;records;records reaches
        // ChangeToDB whenever the first part is not "err".
        String[] rrs = response.split(";");
        // Accepts "tag;message" or "tag;series;categories". A two-part reply that is not "err"
        // is rejected as unreadable data.
        if (rrs.length < 2 | rrs.length > 3) {
            Toast.makeText(mContext, "读取的数据有误，无法处理！", Toast.LENGTH_SHORT).show();
            return;
        } else if (rrs[0].trim().equals("err")) {
            Toast.makeText(mContext, rrs[1], Toast.LENGTH_SHORT).show();
            return;
        } else if (rrs.length < 3) {
            Toast.makeText(mContext, "读取的数据有误，无法处理！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            String str1 = rrs[1]; //序列表
            String str2 = rrs[2];//门类表
            ChangeToDB(str1, str2);
        }

    }

    /**
     * 对读取的新数据分别判断存入SQLite数据库中
     *
     * @param str1 序列表
     * @param str2 门类表
     */
    public void ChangeToDB(String str1, String str2) {

        // Within each part, records are separated by '!' and fields by ','; a series record needs
        // at least eight fields and a header record at least five.
        String[] s1 = str1.split("!");
        String[] s2 = str2.split("!");
        for (int i = 0; i < s1.length; i++) { //保存序列表
            String[] seriesList = s1[i].split(",");
            String billno = seriesList[0].trim();//单号
            String mfid = seriesList[1].trim();//柜组编码
            String goodsname = seriesList[2].trim();//货物名称
            String bm = seriesList[3].trim(); //货号
            String lhsl = seriesList[4].trim();//配送数量
            String lhje = seriesList[5].trim();//配送金额
            String lhjj = seriesList[6].trim();
            String xh = seriesList[7].trim(); //行号
            //判断是否存在该数据，避免重复写入
            List<PsChildBean3> psChildBean3List = db.findAllByWhere(PsChildBean3.class, "billno=" + sqlText(billno) + " and " + "bm=" + sqlText(bm) + " and " + "rowno=" + Integer.parseInt(xh));
            System.out.println("已有的数量：" + psChildBean3List.size());
            System.out.println("billno=" + "\"" + billno + "\"" + " and " + "bm=" + "\"" + bm + "\"" + " and " + "xh=" + "\"" + xh + "\"");
            if (psChildBean3List.size() < 1) {
                PsChildBean3 pscb = new PsChildBean3();
                pscb.setRowno(Integer.parseInt(xh));
                pscb.setBillno(billno);
                pscb.setBm(bm);
                pscb.setLhsl(lhsl);
                pscb.setGoodsname(goodsname);
                pscb.setMfid(mfid);
                pscb.setLhje(lhje);
                pscb.setLhjj(lhjj);
                // Newly stored lines start with isright set to false.
                pscb.setIsright(false);
                System.out.println(pscb.toString());
                db.save(pscb);
            }
        }


        //保存门类
        for (int i = 0; i < s2.length; i++) {
            String[] mblist = s2[i].split(",");
            String billno = mblist[0].trim();//单号
            String mfid = mblist[1].trim();  //柜组代码
            String lhgz = mblist[2].trim(); //柜组名称
            String date = mblist[3].trim();//日期
            String flag = mblist[4].trim();//标记：S发货审核、Y收货审核、Q取消

            // The single-letter status codes are replaced by their display text; any other code is
            // stored unchanged.
            if (flag.equals("S")) {
                flag = "发货审核";
            }
            if (flag.equals("Y")) {
                flag = "收货审核";
            }
            if (flag.equals("Q")) {
                flag = "取消";
            }
            // Headers are deduplicated by bill number alone, so a later change of date or status
            // for the same bill is not stored.
            List<PsFatherBean2> psFatherBean2List = db.findAllByWhere(PsFatherBean2.class, "billno=" + sqlText(billno));
            if (psFatherBean2List.size() < 1) {
                PsFatherBean2 pfb2 = new PsFatherBean2();
                pfb2.setBillno(billno);
                pfb2.setDate(date);
                pfb2.setMfid(mfid);
                pfb2.setMktid(mfid.substring(0, 3));//柜组代码前3位为门店号
                pfb2.setLhgz(lhgz);
                pfb2.setFlag(flag);
                db.save(pfb2);
            }
        }

        // Redrawing from the database means the list shows previously cached bills as well as new
        // ones, filtered by the current selection.
        show();


    }

    public void show() {

        List<String> group_name = new ArrayList<>();
        List<PsChildBean3> psChildBean3s;
        List<List<PsChildBean3>> list = new ArrayList<>();//存放子类数据

        String fstr = et_hsxhead4_date.getText().toString().trim();//日期
        String mktstr = tv_hsxhead4_mkt.getText().toString().trim();//门店
        String mktid = mktstr.substring(0, 3);
        // Only the first four characters of the group label are used, as in getRes.
        String gzstr = tv_hsxhead4_gz.getText().toString().trim().substring(0, 4);//柜组
        List<PsFatherBean2> pfb2 = null;
        if (gzstr.equals("选择柜组")) {
            // The ORDER BY clause is appended to the where text, so headers come back sorted by
            // group code.
            pfb2 = db.findAllByWhere(PsFatherBean2.class, "mktid=" + sqlText(mktid) + " and " + "date=" + sqlText(fstr) + " order by mfid");//从小到大排序
        } else {
            // The stored group code is the store id followed by the four-digit group, for example
            // store "001" and group "0110" match the code "0010110".
            pfb2 = db.findAllByWhere(PsFatherBean2.class, "mktid=" + sqlText(mktid) + " and " + "date=" + sqlText(fstr) + " and " + "mfid=" + sqlText(mktid + gzstr) + " order by mfid");
        }
        for (int i = 0; i < pfb2.size(); i++) {
            String billno = pfb2.get(i).getBillno();
            psChildBean3s = db.findAllByWhere(PsChildBean3.class, "billno=" + sqlText(billno));
            list.add(psChildBean3s);
        }
        ExpandableListView expandableListView = findViewById(R.id.el_hsxhead4_list);

        // The adapter receives the filtered header list together with the father and child row
        // layouts.
        MyExAdapter adapter = new MyExAdapter(this, R.layout.el_father_pshead4, R.layout.el_child_pshead4, pfb2);
        expandableListView.setAdapter(adapter);
    }


    public void choseGZ() {
        tv_hsxhead4_gz = findViewById(R.id.tv_hsxhead4_gz);
        // Every entry after the first begins with a four-digit group code, which getRes and show
        // cut off; the first entry restores the all-groups placeholder.
        final String[] gzarr = {"选择柜组",
                "0110熟食",
                "0111鱼部",
                "0112蔬菜",
                "0113面包",
                "0114肉部",
                "0115熟食原材料",
                "0116日配",
                "0117水果",
                "0118面包原材料部",
                "0220液体食品部",
                "0221清洁用品部",
                "0222干性食品部",
                "0223水吧",
                "0331家用百货部",
                "0332文具音像部",
                "0333休闲百货部",
                "0334家电部",
                "0336非季节性服饰部"

        };
        AlertDialog.Builder alb = new AlertDialog.Builder(mContext);
        // The first item is always shown as checked, whatever group is currently selected.
        alb.setSingleChoiceItems(gzarr, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tv_hsxhead4_gz.setText(gzarr[which].trim());
                // Picking a group only re-reads the local database; new data is fetched only by
                // the query button.
                show();
                dialog.dismiss();
            }
        });
        alb.create().show();
    }

    public void choseMKT() {
        // The choices come from the same comma-separated preference string that findView used for
        // the default store.
        String usermkts = pref.getString("usermkt", null);//获取用户可选门店;
        String[] marketsStrings = usermkts.split(",");
        List<String> marketsList = new ArrayList<>();
        for (int i = 0; i < marketsStrings.length; i++) {
            marketsList.add(marketsStrings[i]);

        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(marketsList);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String result) {
                // The chosen label's first three characters become the store id used by show and
                // getRes.
                tv_hsxhead4_mkt.setText(result.trim());
                show();
            }
        });

        builder.show().setDialogWindowAttr(0.8, 0.9, this);

    }

    //日期选择器
    private void showDialog1() {
        // The picker always opens on today's date rather than on the date currently shown.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The listener's month is zero-based, hence the +1; parsing and
                        // reformatting pads single digits, so month index 2 and day 5 become
                        // "-03-05", matching the stored date format.
                        String datetime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = format.parse(datetime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        String fstr = format1.format(date);
                        et_hsxhead4_date.setText(fstr); //设定日期
                        show();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * Wraps the value in single quotes and doubles any quote inside, so O'K becomes 'O''K';
     * String.valueOf turns null into the text null.
     */
    private static String sqlText(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Dismissing is skipped once the activity is finishing or destroyed, and any exception from
     * dismiss is only printed.
     */
    private void stopProgress() {

        if (mView != null) {

            try {
                if (!isFinishing()) {
                    if (!isDestroyed()) {
                        mView.dismiss();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void hsxpshead4_back(View view) {
        finish();
    }

    /**
     * The help text matches the caching rule in ChangeToDB: queries add newly fetched bills but
     * leave existing local rows unchanged.
     */
    public void hsxpshead4_wenhao(View view) {
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(this);
        dialog.setTitle("说明");
        dialog.setMessage("1、点击“查询”可查询富基系统中的配送单据" +
                "\n2、软件会自动保存数据到本地，方便查看。" +
                "\n3、点击“查询”可自动更新最新配送单据，但不会覆盖本地数据。");
        dialog.create().show();
    }
}
