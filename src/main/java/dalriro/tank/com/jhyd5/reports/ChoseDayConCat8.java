/*
 * Compares sales of the goods in one chosen category between a benchmark store and a store the
 * user picks, over a date range. On creation the screen paints a watermark, loads the local
 * category table into a three-level picker, and defaults to yesterday and the last-chosen or first
 * assigned store. Picking a category requests the benchmark stores for it and pre-fills the first
 * one. The query button then requests per-goods and total figures, which fill the list and summary
 * rows. The category table is refreshed from the server on first launch or from the info dialog,
 * which rebuilds the picker lists.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.necer.ndialog.NDialog;
import com.roger.catloadinglibrary.CatLoadingView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.entity.cat4Bean;
import dalriro.tank.com.jhyd5.entity.cat6Bean;
import dalriro.tank.com.jhyd5.entity.congoodsbean;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoseDayConCat8 extends AppCompatActivity {
    /**
     * Local database opened in onCreate; initJsonData reads category rows from it and saveCat2DB
     * replaces them.
     */
    public FinalDb db;
    /**
     * Private preferences holding the user name, phone, userid, assigned store list and the last
     * store chosen for comparison.
     */
    private SharedPreferences pref;
    Context mContext;
    private TextView tv_chose_cat8, tv_mkt_stand, tv_mkt_look, tv_date_start, tv_date_end;
    private TextView tv_cat8_cha, tv_info_look, tv_info_stand, tv_info_standinfo, tv_info_lookinfo, tv_info_betinfo;
    private ListView lv_con_cat8;
    /**
     * Becomes true only when the handler processes MSG_LOAD_SUCCESS; until then a tap on the
     * category field starts a load instead of opening the picker.
     */
    private boolean isLoaded = false;
    /**
     * Parsing thread, created at most once per activity instance because of the null check in the
     * handler.
     */
    private Thread thread;
    /**
     * MSG_LOAD_DATA starts background parsing and MSG_LOAD_SUCCESS marks the picker lists as
     * ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private ArrayList<String> options1Items = new ArrayList<>();//类别数据
    /**
     * Parallel to options1Items by index: entry i lists the names of the level-3 categories under
     * top group i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Names of level-4 categories: entry [i][j] lists the children of level-3 category j in group
     * i, and these names are what the picker's third column shows.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Same shape as options3Items but holding the codes, so the picker's three positions index
     * both the displayed name and the code to send.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options4Items = new ArrayList<>();
    /**
     * Raw JSON array text of benchmark stores from the last successful lookup; it is emptied on
     * failure, and the benchmark click handler treats anything shorter than two characters as not
     * loaded.
     */
    private String mkt_stand_list = "";
    /**
     * Comma-separated names of the stores assigned to the user, read from the usermkt preference.
     */
    private String mktlist = "";
    /**
     * Code of the chosen level-4 category; an empty string means none is chosen, which ischa
     * checks before a query.
     */
    private String chose_catid = "";
    /**
     * Loading dialog created fresh by each showProgress call; stopProgress dismisses whichever one
     * was created last.
     */
    private CatLoadingView mView;

    /**
     * Created during activity construction on the main thread, so messages are handled there,
     * including MSG_LOAD_SUCCESS sent from the parsing thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        // Parsing is moved off the main thread here; initJsonData posts
                        // MSG_LOAD_SUCCESS back when it finishes.
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 在子线程中解析类别数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Set on the main thread. Because initView already parses once synchronously,
                    // this usually happens before the user first taps the category field.
                    isLoaded = true;
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //关闭横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_chose_day_con_cat8);
        // Opened before initView because initJsonData queries it right away.
        db = FinalDb.create(this, "jhmob.db");
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String name = pref.getString("UserName", null);
        String tel = pref.getString("Tel", null);
        View cat8back = findViewById(R.id.rl_xs_cat8chose_back);
        // The watermark text is the user name followed by the phone number as stored in
        // preferences.
        WaterMarkBg waterMarkBg = new WaterMarkBg(name + tel);//设置水印
        cat8back.setBackground(waterMarkBg);
        // Must be set before initView, which passes it to SPUtils and dialog builders.
        mContext = this;
        initView();
    }

    public void initView() {
        tv_chose_cat8 = (TextView) findViewById(R.id.tv_chose_cat8);
        tv_mkt_stand = (TextView) findViewById(R.id.tv_mkt_stand);
        tv_mkt_look = (TextView) findViewById(R.id.tv_mkt_look);
        tv_date_start = (TextView) findViewById(R.id.tv_date_start);
        tv_date_end = (TextView) findViewById(R.id.tv_date_end);
        tv_cat8_cha = (TextView) findViewById(R.id.tv_cat8_cha);
        tv_info_look = (TextView) findViewById(R.id.tv_info_look);
        tv_info_stand = (TextView) findViewById(R.id.tv_info_stand);
        tv_info_standinfo = (TextView) findViewById(R.id.tv_info_standinfo);
        tv_info_lookinfo = (TextView) findViewById(R.id.tv_info_lookinfo);
        tv_info_betinfo = (TextView) findViewById(R.id.tv_info_betinfo);
        //查看类别信息是否更新了
        if (SPUtils.contains(mContext, "XsStatusisFirst")) {
            System.out.println("不是第一次打开");
        } else {
            System.out.println("第一次打开");
            //第一次进来默认更新一次
            SPUtils.put(mContext, "XsStatusisFirst", false);
            // Runs asynchronously; when it succeeds it clears the picker lists and parses again,
            // while the call below builds them from whatever the table holds now.
            reCatInfo();
        }
        // Synchronous parse on the main thread; it ends by sending MSG_LOAD_SUCCESS, so isLoaded
        // turns true once the handler runs.
        initJsonData();
        //默认所登录账号的第一个门店
        mktlist = pref.getString("usermkt", null);
        // Requires usermkt to be stored; the first entry becomes the default comparison store.
        String[] split = mktlist.split(",");
        //上次选择的门店信息
        String mkt_chose = pref.getString("mkt_mychose", "null");
        // The preference default is the string "null", used as a marker meaning no earlier choice,
        // so a saved choice overrides this default.
        tv_mkt_look.setText(split[0].trim());
        if (!mkt_chose.equals("null")) {
            tv_mkt_look.setText(mkt_chose);
        }

        //设置日期为昨天
        Calendar calendar = Calendar.getInstance();
        // Subtracts one day's worth of milliseconds, 86,400,000, from now; both fields get the
        // same value, so the default range is that single day.
        Date date = new Date(System.currentTimeMillis() - 86400000L); // 昨天
        calendar.setTime(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String begin = simpleDateFormat.format(calendar.getTime());
        tv_date_start.setText(begin);
        tv_date_end.setText(begin);

        tv_date_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosesdate();
            }
        });
        tv_date_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseedate();
            }
        });
        tv_chose_cat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseleibie();
            }
        });
        // The benchmark picker needs the list fetched after a category choice; without it a prompt
        // is shown and dismissing it opens the category picker.
        tv_mkt_stand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("mkt_stand_list:" + mkt_stand_list);
                // Shown when no benchmark list is loaded; the dialog's button leads straight into
                // category selection.
                if (mkt_stand_list.length() < 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("请先选择类别！");
                    builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            choseleibie();
                        }
                    });
                    builder.create().show();
                    return;
                }
                chose_stand_mkt();
            }
        });
        tv_mkt_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chose_look_mkt();
            }
        });
        // A query is sent only when ischa finds a category and a benchmark store chosen.
        tv_cat8_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischa()) {
                    cha();
                }
            }
        });

    }

    /**
     * Sends the comparison query and routes the reply: a leading "err" part shows the message,
     * otherwise the second part fills the goods list and the third the totals.
     */
    private void cha() {
        showProgress("数据玩命加载中……");
        String userid = pref.getString("userid", null);
        String startday = tv_date_start.getText().toString().trim();
        String stopday = tv_date_end.getText().toString().trim();
        // Only the first three characters of each store field are sent, so the text must be at
        // least three long; a benchmark text such as "A01 Shop 销售:5" yields "A01".
        String assorta = tv_mkt_stand.getText().toString().trim().substring(0, 3);
        String assortb = tv_mkt_look.getText().toString().trim().substring(0, 3);
        String catid = chose_catid;//8位code
        // The signature hashes the two store prefixes, category code, userid, app id and both
        // dates concatenated in exactly this order, which differs from the order of the query
        // parameters.
        String signature = Md5Util.md5Diagest(assorta + assortb + catid + userid + "YOUR_APP_ID" + startday + stopday);
        OkHttpUtils.get()
                .url("http://api.example:9196/app/concat8goodsinday")
                .addParams("sdate", startday)
                .addParams("edate", stopday)
                .addParams("catid", catid)
                .addParams("mkta", assorta)
                .addParams("mktb", assortb)
                .addParams("appid", "YOUR_APP_ID")
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks stop the progress first, since the loading view is not
                        // cancelable and would otherwise stay on screen.
                        stopProgress();
                        Toast.makeText(getApplication(), "读取失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        System.out.println(response);
                        // The reply is semicolon-separated; a single part, meaning no semicolon,
                        // is treated as incomplete.
                        String[] str = response.split(";");
                        if (str.length > 1) {
                            if (str[0].equals("err")) {
                                Toast.makeText(getApplication(), str[1], Toast.LENGTH_SHORT).show();
                            } else {
                                // For a reply like "ok;[rows];[totals]", the goods rows go to
                                // dodate and the totals to dobet.
                                dodate(str[1]);
                                dobet(str[2]);
                            }
                        } else {
                            Toast.makeText(getApplication(), "资料读取不完整，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Reads the totals array; when it holds several objects, the loop leaves the values of the
     * last one. Fields with the A prefix belong to the store sent as mkta (the benchmark field)
     * and those with B to the comparison store.
     */
    private void dobet(String str) {
        System.out.println(str);
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(str);
            String bxssr = "";
            String bhsml = "";
            String axssr = "";
            String ahsml = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                axssr = jsonObject.getString("AXSSR");
                ahsml = jsonObject.getString("AHSML");
                bxssr = jsonObject.getString("BXSSR");
                bhsml = jsonObject.getString("BHSML");
            }
            tv_info_standinfo.setText("总销售:" + axssr);
            tv_info_lookinfo.setText("总销售:" + bxssr);
            // The difference is comparison minus benchmark; for example, A at 1200.5 and B at 1000
            // gives -200.5, formatted as "-200.50" and shown in red.
            double betdouble = Double.parseDouble(bxssr) - Double.parseDouble(axssr);
            // The pattern gives at least one integer digit and exactly two decimals, so 0.5 prints
            // as "0.50".
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            String betstr = decimalFormat.format(betdouble);
            tv_info_betinfo.setText(betstr);
            // Negative means the comparison store sold less than the benchmark and is shown in
            // red; zero or more is shown in the green colour resource.
            if (betdouble < 0) {
                tv_info_betinfo.setTextColor(Color.RED);
            } else {
                tv_info_betinfo.setTextColor(getResources().getColor(R.color.lgreen));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each goods row into a bean for the list and installs a new adapter, replacing any
     * previous results, then reveals the result section and labels its two columns.
     */
    private void dodate(String str) {
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(str);
            List<congoodsbean> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                congoodsbean concat = new congoodsbean();
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                concat.setBarcode(jsonObject.getString("ABARCODE"));
                concat.setName(jsonObject.getString("AGOODSNAME"));
                concat.setMla(jsonObject.getString("AHSML"));
                concat.setXsa(jsonObject.getString("AXSSR"));
                concat.setMlb(jsonObject.getString("BHSML"));
                concat.setXsb(jsonObject.getString("BXSSR"));
                list.add(concat);
            }
            MyAdapter adapter = new MyAdapter(this, list);
            // The list view is looked up here rather than in initView, so it is first bound after
            // the first successful query.
            lv_con_cat8 = (ListView) findViewById(R.id.lv_con_cat8);
            lv_con_cat8.setAdapter(adapter);
            findViewById(R.id.rl_layout_xssr3).setVisibility(View.VISIBLE);
            // Column headers show the same three-character prefixes that cha sent as mkta and
            // mktb.
            tv_info_stand.setText(tv_mkt_stand.getText().toString().substring(0, 3));
            tv_info_look.setText(tv_mkt_look.getText().toString().substring(0, 3));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //检查参数
    private boolean ischa() {
        if(chose_catid.equals("")){
            choseleibie();
            Toast.makeText(this,"请先选择类别！",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv_mkt_stand.getText().toString().trim().equals("标杆门店")) {
            Toast.makeText(this,"请选择标杆门店！",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /*类别的门店*/
    private void chose_look_mkt() {
        // Entries are kept untrimmed here; only the selected name is trimmed before display and
        // saving.
        String[] split = mktlist.split(",");
        List<String> mkt = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            mkt.add(split[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(mkt);
        builder.setTitle("请选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String name) {
                //选择的结果
                tv_mkt_look.setText(name.trim());
                //保存选择的对比门店名字
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose", name.trim());
                edit.commit();
            }
        });
        SerachSelectDialog dialog = builder.show();
        dialog.setDialogWindowAttr(.8, 0.9, this);
    }

    /*标杆门店的选择*/
    private void chose_stand_mkt() {
        StringBuilder sBuilder = new StringBuilder();
        JSONObject jsonObject;
        try {
            JSONArray jsonArray = new JSONArray(mkt_stand_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                String jglmarket = jsonObject.getString("JGLMARKET");
                String jglmktname = jsonObject.getString("JGLMKTNAME");
                String xssr = jsonObject.getString("XSSR");
                String str = jglmarket + jglmktname + " 销售:" + xssr;
                sBuilder.append(str + ",");
            }
            // Removes the trailing comma, if there is one.
            if (sBuilder.length() > 0) {
                sBuilder.delete(sBuilder.length() - 1, sBuilder.length());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty builder, after an empty array or a parse failure, still yields one empty item.
        String[] items = sBuilder.toString().split(",");
        NDialog nDialog = new NDialog(this);
        nDialog.setItems(items)
                .setItemGravity(Gravity.LEFT)
                .setItemColor(Color.parseColor("#000000"))
                .setItemHeigh(40)
                .setItemSize(14)
                .setDividerHeigh(1)
                .setAdapter(null)
                .setDividerColor(Color.parseColor("#c1c1c1"))
                .setHasDivider(true)
                .setOnChoiceListener(new NDialog.OnChoiceListener() {
                    @Override
                    public void onClick(String text, int p) {
                        // The field takes the whole line including the sales suffix; cha and
                        // dodate use only its first three characters.
                        tv_mkt_stand.setText(items[p].trim());
                    }
                })
                .create(300).show();
    }


    //选择类别
    private void choseleibie() {
        if (isLoaded) {
            showPickerView();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);//读取8位类别数据
        }
    }

    /**
     * Builds the picker tree from three levels of rows: class 2 rows are the groups, and class 3
     * and class 4 rows are matched beneath them by code prefix. For example, a group with code 12
     * takes level-3 codes 1201 and 1202 through LIKE '12%'. Groups without level-3 children are
     * skipped entirely, which keeps all four option lists aligned by index.
     */
    private void initJsonData() {//解析数据
        List<Cat4to8> cats2item = db.findAllByWhere(Cat4to8.class, "catclass='2'");
        List<cat4Bean> cat4Beans = new ArrayList<>();
        ArrayList<String> catclass = new ArrayList<>();

        for (int i = 0; i < cats2item.size(); i++) {
            cat4Bean b = new cat4Bean();
            Cat4to8 item = cats2item.get(i);
            String itemcatid = item.getCatid();
            b.setName(item.getCatname());
            List<cat6Bean> cat6Beans = new ArrayList<>();
            // sqlLiteral keeps the code inside the quoted literal, and the trailing % makes this a
            // prefix match.
            List<Cat4to8> findAllByWhere = db.findAllByWhere(Cat4to8.class, "catid like'" + sqlLiteral(itemcatid) + "%' and catclass='3'");
            if (findAllByWhere.size() >= 1) {
                catclass.add(item.getCatname());
                ArrayList<String> catname = new ArrayList<>();
                ArrayList<ArrayList<String>> catclass2 = new ArrayList<>();
                ArrayList<ArrayList<String>> catclass3 = new ArrayList<>();

                for (int i1 = 0; i1 < findAllByWhere.size(); i1++) {
                    Cat4to8 cat4to8 = findAllByWhere.get(i1);
                    String catid = cat4to8.getCatid();//类别编码
                    List<Cat4to8> findAllByWherefrom = db.findAllByWhere(Cat4to8.class, "catid like'" + sqlLiteral(catid) + "%' and catclass='4'");
                    cat6Bean cat6Bean = new cat6Bean();
                    ArrayList<String> textarea = new ArrayList<>();
                    ArrayList<String> codearea = new ArrayList<>();
                    String name = cat4to8.getCatname();//类别名字
                    catname.add(cat4to8.getCatname());
                    // A level-3 entry with no level-4 rows still gets empty name and code lists;
                    // the selection handler catches the resulting index error.
                    for (int i2 = 0; i2 < findAllByWherefrom.size(); i2++) {
                        Cat4to8 cat4to8_ = findAllByWherefrom.get(i2);
                        if (cat4to8_ == null) {
                            textarea.add("");
                            codearea.add("");
                        } else {
                            textarea.add(cat4to8_.getCatname());//名字
                            codearea.add(cat4to8_.getCatid());//8位编码
                        }
                    }
                    cat6Bean.setName(name);
                    cat6Bean.setArea(textarea);//名字数组
                    cat6Beans.add(cat6Bean);
                    catclass2.add(textarea);
                    catclass3.add(codearea);
                }
                // These lists are only appended to here, so running this method again without
                // clearing them adds duplicate groups after the earlier ones.
                options2Items.add(catname);
                options3Items.add(catclass2);
                options4Items.add(catclass3);
                cat4Beans.add(b);

            }

        }
        // Replaced with this run's groups rather than appended, so unlike the other three lists it
        // holds no earlier entries.
        this.options1Items = catclass;
        // When this runs on the parsing thread, the message is still handled on the main thread,
        // where isLoaded is set.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Doubles single quotes so the value stays one SQL string literal, for example a'b becomes
     * a''b; null becomes empty, so the prefix pattern turns into just % and matches every row of
     * that class.
     */
    private static String sqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    //得到标杆门店
    private void choseStandMkt(String catid) {
        showProgress("生成标杆门店中……");
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String BMStartDay = tv_date_start.getText().toString().trim();
        String BMStopDay = tv_date_end.getText().toString().trim();
        // The signature is built from userid, app id, start date, stop date, category code and
        // timestamp, in that order.
        String signature = Md5Util.md5Diagest(userid + "YOUR_APP_ID" + BMStartDay + BMStopDay + catid + timesamp);
        OkHttpUtils.get()
                .url("http://api.example:9196/app/getStandCat8MktList")
                .addParams("sdate", BMStartDay)
                .addParams("edate", BMStopDay)
                .addParams("catid", catid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        // On failure the field returns to its placeholder and the list is emptied,
                        // so ischa and the click handler both see no benchmark.
                        tv_mkt_stand.setText("标杆门店");
                        mkt_stand_list = "";
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String[] str = response.split(";");
                        if (str.length > 1) {
                            if (str[0].trim().equals("success")) {
                                System.out.println(str[1]);
                                // The raw array is kept for chose_stand_mkt, and the first store
                                // is pre-selected below.
                                mkt_stand_list = str[1];
                                JSONArray jsonArray;
                                JSONObject jsonObject;
                                try {
                                    jsonArray = new JSONArray(mkt_stand_list);
                                    // On an empty array this get throws a JSONException, which is
                                    // caught, so the field keeps its previous text.
                                    jsonObject = (JSONObject) jsonArray.get(0);
                                    tv_mkt_stand.setText(jsonObject.getString("JGLMARKET") + jsonObject.getString("JGLMKTNAME"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getApplication(), str[1], Toast.LENGTH_SHORT).show();
                                tv_mkt_stand.setText("标杆门店");
                                mkt_stand_list = "";
                            }
                        }
                    }
                });

    }

    /**
     * The picker shows three columns of names; the same three positions index options4Items to
     * find the code, so choosing (1, 0, 2) shows options3Items[1][0][2] and sends
     * options4Items[1][0][2].
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    System.out.println("options1:" + options1);
                    System.out.println("options2:" + options2);
                    System.out.println("options3:" + options3);
                    chose_catid = options4Items.get(options1).get(options2).get(options3);

                    tv_chose_cat8.setText(options3Items.get(options1).get(options2).get(options3));
                    // Choosing a category immediately starts the benchmark lookup for it.
                    choseStandMkt(chose_catid);
                } catch (IndexOutOfBoundsException e) {
                    Toast.makeText(ChoseDayConCat8.this,"8位类别为空，请重新选择！",Toast.LENGTH_SHORT).show();
                    tv_chose_cat8.setText("选择类别");
                    chose_catid = "";
                }

            }
        }).setTitleColor(getResources().getColor(R.color.app_color_theme_2))
                .setTitleText("类别选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(getResources().getColor(R.color.app_color_blue_2)) //设置选中项文字颜色
                .setContentTextSize(18)
                .isDialog(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Sets the end date. The dialog opens on today rather than on the field's current value, and
     * the listener adds one to the zero-based month, then parses and reformats the string so month
     * 2 and day 5 become "-03-05" with zero padding.
     */
    private void choseedate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年份
        int monty = calendar.get(Calendar.MONTH);//获取月份
        int day = calendar.get(Calendar.DATE);//获取日
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                //月份是从0开始的

                //定义SimpleDateFormat用于格式化输出
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String selectday = year + "-" + (month + 1) + "-" + dayOfMonth;
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    d = df.parse(selectday);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //用定义好的format将时间转化为字符串
                String dateString = format.format(d);
                (tv_date_end).setText(dateString);
            }
        }, year, monty, day);
        dialog.show();
    }

    /**
     * Same steps as choseedate but writes the start date; neither method compares the two dates.
     */
    private void chosesdate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年份
        int monty = calendar.get(Calendar.MONTH);//获取月份
        int day = calendar.get(Calendar.DATE);//获取日
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                //定义SimpleDateFormat用于格式化输出
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String selectday = year + "-" + (month + 1) + "-" + dayOfMonth;
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                try {
                    d = df.parse(selectday);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //用定义好的format将时间转化为字符串
                String dateString = format.format(d);
                (tv_date_start).setText(dateString);
            }
        }, year, monty, day);
        dialog.show();
    }

    /*读取类别的新信息*/
    public void reCatInfo() {
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String appid = "YOUR_APP_ID";
        // The signature covers userid, app id and timestamp, in that order.
        String signature = Md5Util.md5Diagest(userid + "YOUR_APP_ID" + timesamp);
        OkHttpUtils.get()
                .url("http://api.example:9196/app/comGetAll428Cat")
                .addParams("appid", appid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] str = response.split(";");
                        if (str.length > 1) {
                            if (str[0].trim().equals("success")) {
                                saveCat2DB(str[1]);//保存到数据库
                                // These three are cleared because initJsonData only appends to
                                // them; options1Items needs no clearing since initJsonData
                                // replaces it.
                                options2Items.clear();
                                options3Items.clear();
                                options4Items.clear();
                                initJsonData();
                            } else {
                                Toast.makeText(getApplication(), str[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * Replaces the whole local category table; a JSON error partway leaves only the rows saved
     * before it. reCatInfo rebuilds the picker tree after a successful save.
     */
    public void saveCat2DB(String str) {
        //清空类别信息
        int size = db.findAll(Cat4to8.class).size();
        // Rows are deleted only when some exist; each new row is then saved one at a time.
        if (size > 0) {
            db.deleteAll(Cat4to8.class);//清空表中数据
        }
        JSONArray jsonArray;
        JSONObject jsonObject;
        try {
            jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                Cat4to8 c = new Cat4to8();
                c.setCatid(jsonObject.getString("CATCODE"));
                c.setCatname(jsonObject.getString("CATCNAME"));
                c.setCatclass(jsonObject.getString("CATCLASS"));
                db.save(c);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //点击事件
    public void xsconcat8_info(View view) {
        new AlertDialog.Builder(this)
                .setTitle("说明")
                .setMessage("第一步：选择对比的类别，系统自动生成标杆门店；\n" +
                        "第二步：选择脱差门店后点击查询；\n" +
                        "数据来源于业务报表！")
                .setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("更新类别信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reCatInfo();
                    }
                })
                .create().show();

    }

    /**
     * Closes the screen.
     */
    public void xsconcat8_back(View view) {
        finish();
    }

    /**
     * Shows one goods row with both stores' sales and gross margin and their difference. The
     * resource id is 0 because getView inflates its own layout, and ViewHolder keeps the looked-up
     * views on recycled rows.
     */
    private class MyAdapter extends ArrayAdapter<congoodsbean> {
        public MyAdapter(Context context, List<congoodsbean> data) {
            super(context, 0, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            congoodsbean item = getItem(position);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.contrast_goods_item, null);
                holder.tvGoodsName = (TextView) convertView.findViewById(R.id.contrast_item_goodsname);
                holder.tvCode = (TextView) convertView.findViewById(R.id.contrast_item_code);
                holder.tvAXS = (TextView) convertView.findViewById(R.id.contrast_item_axs);
                holder.tvAML = (TextView) convertView.findViewById(R.id.contrast_item_aml);
                holder.tvBXS = (TextView) convertView.findViewById(R.id.contrast_item_bxs);
                holder.tvBML = (TextView) convertView.findViewById(R.id.contrast_item_bml);
                holder.tvBET = (TextView) convertView.findViewById(R.id.contrast_item_goodsbet);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvGoodsName.setText(item.getName());
            holder.tvCode.setText(item.getBarcode());
            holder.tvAXS.setText("销售:" + item.getXsa());
            holder.tvAML.setText("毛利:" + item.getMla());

            holder.tvBXS.setText("销售:" + item.getXsb());
            holder.tvBML.setText("毛利:" + item.getMlb());
            // Per-row difference, comparison minus benchmark, formatted and coloured the same way
            // as the totals in dobet.
            double betdouble = Double.parseDouble(item.getXsb()) - Double.parseDouble(item.getXsa());
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            String betstr = decimalFormat.format(betdouble);
            holder.tvBET.setText(betstr);
            if (betdouble < 0) {
                holder.tvBET.setTextColor(Color.RED);
            } else {
                holder.tvBET.setTextColor(getResources().getColor(R.color.lgreen));
            }
            return convertView;
        }

        private class ViewHolder {
            TextView tvGoodsName;
            TextView tvCode;
            TextView tvAXS;
            TextView tvAML;
            TextView tvBXS;
            TextView tvBML;
            TextView tvBET;
        }
    }

    /**
     * Each call creates and shows a new non-cancelable loading view; mView is null until the first
     * call, so stopProgress must only follow a showProgress.
     */
    private void showProgress(String tip) {
        mView = new CatLoadingView();

        mView.setText(tip);
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }
}
