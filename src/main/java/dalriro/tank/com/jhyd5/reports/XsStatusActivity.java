/*
 * Shows a ranked sales report for a chosen date range and scope, fetched over HTTP and rendered in
 * a RecyclerView with four column titles and a totals footer. Each scope button (xtx, mkt, chu,
 * mfid, catid, RD) sends a GET request whose semicolon-separated reply holds a status, the ranked
 * rows as JSON, the totals as JSON and the titles. The category pickers read a local Cat4to8 table
 * that reCatInfo refills through saveCat2DB, and a Handler coordinates building the picker lists.
 * Tapping a ranked row sends a follow-up request using the thenext/thenextinfo pair left by the
 * last dosearch, and shows the answer in a dialog.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.roger.catloadinglibrary.CatLoadingView;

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
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.entity.cat4Bean;
import dalriro.tank.com.jhyd5.entity.cat6Bean;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.entity.XsStatusEntity;
import dalriro.tank.com.jhyd5.reports.entity.xsstatusnext;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen that owns all query state in fields: the dates live in the two date TextViews, the
 * scope in thenext/thenextinfo/choseRD, and the category picker data in the options lists.
 */
public class XsStatusActivity extends AppCompatActivity {

    /**
     * Opened in onCreate on "jhmob.db"; holds the Cat4to8 rows that chosemfid, chosecatid and
     * initJsonData query by catclass.
     */
    public FinalDb db;
    /**
     * Preferences file "jhmob5", read for UserName, VIPID, Tel, userid and UserRole; it must be
     * set before initView runs because reCatInfo reads userid from it.
     */
    private SharedPreferences pref;
    private View view_xs_status_back;

    /**
     * Scope buttons, date fields, caption, the four column titles and the four footer totals; all
     * are bound in initView, so nothing may touch them before that call.
     */
    private TextView status_tv_item_flag,tv_status_sdate, tv_status_edate, tv_status_mkt, tv_status_xtx, tv_status_chu, tv_status_rd,
            tv_status_mfid, tv_status_catid, tv_status_tiaojian,tv_status_title1,tv_status_title2,tv_status_title3,tv_status_title4,
            tv_status_xshj,tv_status_mlhj,tv_status_qthj,tv_status_pjkd;
    private RecyclerView lv_status_detaila;
    /**
     * "Y" makes showMessage build the store label from TRUE_MFCNAME instead of MFCNAME; read once
     * from VIPID in onCreate.
     */
    private String VIP = "N";
    /**
     * Info code of the last dosearch, sent as "thenext" when a ranked row is tapped; getRDsource
     * leaves it unchanged, so an RD row tap reuses the value from the last dosearch, or "mkt" if
     * none ran.
     */
    private String thenext = "mkt";
    /**
     * Kind of scope of the last dosearch ("mkt", "chu", "mfid" or "catid"), sent with thenext on a
     * row tap.
     */
    private String thenextinfo = "mkt";
    /**
     * "Y" only after the RD button; the row tap sends its request to the RD detail endpoint unless
     * this is exactly "N".
     */
    private String choseRD = "N";
    Context mContext;
    /**
     * Loading dialog; each showProgress replaces it with a new instance and stopProgress dismisses
     * the most recent one.
     */
    private CatLoadingView mView;

    /**
     * Handler message codes: start a background picker load, mark the load finished, or report
     * that the category table was empty.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Set true only when MSG_LOAD_SUCCESS is handled; choseleibie shows the picker only once this
     * is true and otherwise asks for a load.
     */
    private boolean isLoaded = false;
    /**
     * Non-null once a background load has been started; MSG_LOAD_FAILED resets it so the next
     * MSG_LOAD_DATA may start a fresh thread, while a successful load leaves it set.
     */
    private Thread thread;
    /**
     * Names of the level-2 categories that have level-3 children, i.e. the first picker column.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * For each level-2 entry, the names of its level-3 children (second picker column); indexes
     * line up with options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each level-3 entry, a list whose first element is "" (meaning the level-3 itself)
     * followed by its level-4 names; this is the third picker column.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Same shape as options3Items but holding ids: the level-3 id first, then the level-4 ids, so
     * the selected name and id share indexes.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options4Items = new ArrayList<>();

    /**
     * Category id chosen in a picker; dosearch("catid") sends it as info and stores it in thenext.
     */
    private String chose_catid = "";


    /**
     * Built with no Looper argument, so it posts to the thread that constructs the activity, the
     * main thread, which lets the worker thread's results update isLoaded and show a Toast safely
     * in UI terms.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Starts initJsonData on a worker thread only if none has been started, so
                // repeated taps while loading do not start more threads.
                case MSG_LOAD_DATA:
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // Clearing thread lets the next category tap retry the load, typically after
                // reCatInfo has filled the table.
                case MSG_LOAD_FAILED:
                    thread = null;
                    Toast.makeText(XsStatusActivity.this, "更新类别信息中……", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    /**
     * Rebuilds the picker columns from the Cat4to8 table: level-2 rows, their level-3 children
     * found by id prefix, and each level-3's level-4 children. For example, a level-2 row P with
     * child P1 (name A) whose children are P1a (B) and P1b (C) yields options2Items [["A"]],
     * options3Items [[["","B","C"]]] and options4Items [[["P1","P1a","P1b"]]]. If the table has no
     * level-2 rows it asks the server for the categories and posts MSG_LOAD_FAILED; otherwise it
     * posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {
        List<Cat4to8> catlevel2 = new ArrayList<Cat4to8>();
        List<Cat4to8> catlevel3 = new ArrayList<Cat4to8>();
        List<Cat4to8> catlevel4 = new ArrayList<Cat4to8>();
        catlevel2 = db.findAllByWhere(Cat4to8.class, "catclass='2'");
        // An empty table means categories were never downloaded or the save failed; reCatInfo is
        // asynchronous, so this call still reports failure and a later tap retries.
        if (catlevel2.size() < 1) {
            reCatInfo();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        } else {
            ArrayList<cat4Bean> options1List = new ArrayList<>();

            ArrayList<String> catname2 = new ArrayList<>();
            for (int i = 0; i < catlevel2.size(); i++) {
                cat4Bean cat4Bean = new cat4Bean();
                Cat4to8 cat2 = catlevel2.get(i);
                String cat_2_id = cat2.getCatid();
                cat4Bean.setName(cat2.getCatname());
                List<cat6Bean> optionsPlist = new ArrayList<>();
                // Children are matched by their catid starting with the parent's catid, restricted
                // to the next class; the parent id is pasted into the SQL text.
                catlevel3 = db.findAllByWhere(Cat4to8.class, "catid like'" + cat_2_id + "%' and catclass='3'");
                // A level-2 row with no level-3 children is skipped entirely, so it never appears
                // in any column and indexes stay aligned across all lists.
                if (catlevel3.size() < 1) {

                } else {
                    catname2.add(cat2.getCatname());
                    ArrayList<String> catname3 = new ArrayList<>();
                    ArrayList<ArrayList<String>> catnamelist = new ArrayList<>();

                    ArrayList<ArrayList<String>> catidlist4 = new ArrayList<>();

                    for (int j = 0; j < catlevel3.size(); j++) {
                        Cat4to8 cat3 = catlevel3.get(j);
                        String cat_3_id = cat3.getCatid();
                        // Level-4 rows are looked up under each level-3 id in the same prefix
                        // manner as the level-3 lookup.
                        catlevel4 = db.findAllByWhere(Cat4to8.class, "catid like'" + cat_3_id + "%' and catclass='4'");
                        cat6Bean cat6Bean = new cat6Bean();

                        ArrayList<String> catname4 = new ArrayList<>();
                        ArrayList<String> catid4 = new ArrayList<>();

                        String bttomname = cat3.getCatname();
                        catname3.add(cat3.getCatname());
                        // The leading "" name with the level-3 id lets the third column select the
                        // level-3 itself; showPickerView turns "" back into the level-3 name.
                        catname4.add("");
                        catid4.add(cat3.getCatid());
                        for (int k = 0; k < catlevel4.size(); k++) {
                            Cat4to8 cat4 = catlevel4.get(k);
                            if (cat4 != null) {
                                catname4.add(cat4.getCatname());
                                catid4.add(cat4.getCatid());
                            }
                        }
                        cat6Bean.setName(bttomname);
                        cat6Bean.setArea(catname4);
                        optionsPlist.add(cat6Bean);
                        catnamelist.add(catname4);
                        catidlist4.add(catid4);
                    }
                    options1List.add(cat4Bean);
                    // These three appends happen together for each kept level-2 row, which keeps
                    // options1Items, options2Items, options3Items and options4Items index-aligned.
                    options2Items.add(catname3);
                    options3Items.add(catnamelist);

                    options4Items.add(catidlist4);
                }
            }
            // Replaced rather than appended, and holds only level-2 names that had children, in
            // the same order as the appends above.
            options1Items = catname2;
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced before the layout is set, so the screen is laid out once in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_xs_status);

        // The database and preferences must exist before initView, which reads both through
        // reCatInfo and initJsonData.
        db = FinalDb.create(this, "jhmob.db");

        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String usename = pref.getString("UserName", null);
        VIP = pref.getString("VIPID", "N");
        String Tel = pref.getString("Tel", null);

        View view = findViewById(R.id.rl_xs_status_back);
        // Watermark text is the user name joined to the phone value; Java string concatenation
        // writes a missing (null) value as "null".
        view.setBackground(new WaterMarkBg(usename + Tel));

        mContext = this;

        initView();
    }

    /**
     * Binds views, sets both dates to yesterday and wires each button. On first use (no
     * "XsStatusisFirst" key, which reCatInfo writes after a successful download) it requests the
     * category table first. It then tries to build the picker lists at once on the main thread.
     */
    public void initView() {
        if (SPUtils.contains(mContext, "XsStatusisFirst")) {
            System.out.println("不是第一次打开");
        } else {
            System.out.println("第一次打开");
            // Only the key's presence is checked, not its value, so after one successful download
            // this branch never runs again.
            reCatInfo();
        }

        // reCatInfo has not answered yet at this point, so on a first run the table may still be
        // empty; initJsonData then posts MSG_LOAD_FAILED and the list is built on a later category
        // tap.
        initJsonData();

        status_tv_item_flag=findViewById(R.id.status_tv_item_flag);
        tv_status_sdate = (TextView) findViewById(R.id.tv_status_sdate);
        tv_status_edate = (TextView) findViewById(R.id.tv_status_edate);
        tv_status_mkt = (TextView) findViewById(R.id.tv_status_mkt);
        tv_status_xtx = (TextView) findViewById(R.id.tv_status_xtx);
        tv_status_rd = (TextView) findViewById(R.id.tv_status_rd);
        tv_status_chu = (TextView) findViewById(R.id.tv_status_chu);
        tv_status_mfid = (TextView) findViewById(R.id.tv_status_mfid);
        tv_status_catid = (TextView) findViewById(R.id.tv_status_catid);
        lv_status_detaila = (RecyclerView) findViewById(R.id.lv_status_detaila);
        tv_status_tiaojian=(TextView)findViewById(R.id.tv_status_tiaojian);
        tv_status_title1=(TextView)findViewById(R.id.tv_status_title1);
        tv_status_title2=(TextView)findViewById(R.id.tv_status_title2);
        tv_status_title3=(TextView)findViewById(R.id.tv_status_title3);
        tv_status_title4=(TextView)findViewById(R.id.tv_status_title4);
        tv_status_xshj=(TextView)findViewById(R.id.tv_status_xshj);
        tv_status_mlhj=(TextView)findViewById(R.id.tv_status_mlhj);
        tv_status_qthj=(TextView)findViewById(R.id.tv_status_qthj);
        tv_status_pjkd=(TextView)findViewById(R.id.tv_status_pjkd);

        // Default range is yesterday for both start and end: the offset is -1 day × 86,400,000 ms
        // subtracted from now, formatted as yyyy-MM-dd, the format chosesdate later splits on "-".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        int day = -1;
        ca.setTime(new Date(System.currentTimeMillis() + (long) day * 24 * 60 * 60 * 1000));
        String yesterday = simpleDateFormat.format(ca.getTime());
        tv_status_sdate.setText(yesterday);
        tv_status_edate.setText(yesterday);

        // The category button uses the three-level picker (chosecatid2), not the flat level-3 list
        // in chosecatid.
        tv_status_catid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosecatid2();
            }
        });

        tv_status_mfid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemfid();
            }
        });
        // Both date fields share one picker method, which writes the chosen date back to whichever
        // view it was given.
        tv_status_sdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosesdate(tv_status_sdate);
            }
        });
        tv_status_edate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosesdate(tv_status_edate);
            }
        });
        // Sends the RD query, then flags RD mode so row taps use the RD detail endpoint; the
        // highlight pattern used by every scope button is white text on the red background for the
        // active one and blue text on the rounded background for the rest.
        tv_status_rd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRDsource();
                choseRD = "Y";
                tv_status_rd.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_rd.setBackgroundResource(R.drawable.red_button_background);
                tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_catid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_catid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
            }
        });

        tv_status_xtx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search first, then reset choseRD; the request is asynchronous, so choseRD is
                // already "N" before any reply or row tap.
                dosearch("xtx");
                choseRD = "N";
                tv_status_xtx.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_xtx.setBackgroundResource(R.drawable.red_button_background);
                tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_catid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_catid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
            }
        });
        tv_status_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dosearch("mkt");
                choseRD = "N";
                tv_status_mkt.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_mkt.setBackgroundResource(R.drawable.red_button_background);
                tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_catid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_catid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
            }
        });
        // Opening the list only; the search and highlight happen in chosechu after the user picks
        // an entry.
        tv_status_chu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseRD="N";
                chosechu();
            }
        });
    }

    /**
     * Shows every level-3 category as "id+name" in a single-choice dialog and searches by the
     * chosen one. An empty table triggers a download and a Toast instead.
     */
    private void chosecatid() {
        List<Cat4to8> catlevel3 = new ArrayList<Cat4to8>();
        catlevel3 = db.findAllByWhere(Cat4to8.class, "catclass='3'");
        if (catlevel3.size() < 1) {
            reCatInfo();
            Toast.makeText(XsStatusActivity.this, "更新类别信息中……", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder catname = new StringBuilder();
        for (int i = 0; i < catlevel3.size(); i++) {
            Cat4to8 cat3 = catlevel3.get(i);
            String catid = cat3.getCatid();
            String catname3 = cat3.getCatname();
            // Each entry is id then name with a comma separator, so a name containing a comma
            // would split into extra items.
            catname.append(catid + catname3 + ",");
        }
        // Drops the trailing comma; the early return above guarantees at least one entry, so the
        // builder is never empty here.
        catname.delete(catname.length() - 1, catname.length());
        final String[] items = catname.toString().split(",");

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                tv_status_catid.setText(items[which].trim());
                // Takes the first six characters of the entry as the id, relying on level-3 ids
                // having that length; a shorter entry would throw.
                chose_catid = items[which].trim().substring(0, 6);
                dosearch("catid");
                choseRD="N";
                tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_catid.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_catid.setBackgroundResource(R.drawable.red_button_background);
                tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void chosecatid2(){
        choseleibie();
    }

    /**
     * The first tap may only start loading (MSG_LOAD_DATA); the picker appears on a later tap once
     * MSG_LOAD_SUCCESS has set isLoaded.
     */
    private void choseleibie() {
        if (isLoaded) {
            showPickerView();
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }


    /**
     * Shows a three-column picker over options1Items/options2Items/options3Items; on confirm it
     * looks up the name and the matching id at the same three indexes, stores the id in
     * chose_catid and runs dosearch("catid").
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String textName = "";
                String idname = "";
                try {
                    // The three indexes come from the picker; options4Items is read with the same
                    // indexes because it mirrors options3Items element for element.
                    textName = options3Items.get(options1).get(options2).get(options3);
                    idname = options4Items.get(options1).get(options2).get(options3);
                    // "" marks the level-3 itself (see initJsonData), so the label falls back to
                    // the level-3 name while idname is already the level-3 id.
                    if (textName.equals("")){
                        textName= options2Items.get(options1).get(options2);
                    }

                    String catcode=idname;
                    chose_catid=catcode;
                    tv_status_catid.setText(textName);
                    dosearch("catid");

                    choseRD="N";
                    tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                    tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                    tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                    tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
                    tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                    tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                    tv_status_catid.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_status_catid.setBackgroundResource(R.drawable.red_button_background);
                    tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                    tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                    tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                    tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
                } catch (IndexOutOfBoundsException e) {
                    Toast.makeText(XsStatusActivity.this, "选择异常，请重新选择！", Toast.LENGTH_SHORT).show();
                }



            }
        })
                .setTitleColor(getResources().getColor(R.color.app_color_theme_2))
                .setTitleText("类别选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(getResources().getColor(R.color.app_color_blue_2))
                .setContentTextSize(18)
                .isDialog(true)
                .build();


        // Only names go to the picker; ids are resolved in the listener from options4Items.
        pvOptions.setPicker(options1Items, options2Items, options3Items );
        pvOptions.show();
    }

    /**
     * Like chosecatid but for level-2 rows; the chosen "id+name" text goes into tv_status_mfid,
     * from which dosearch takes the first four characters as the code.
     */
    private void chosemfid() {
        List<Cat4to8> catlevel2 = new ArrayList<Cat4to8>();
        catlevel2 = db.findAllByWhere(Cat4to8.class, "catclass='2'");
        if (catlevel2.size() < 1) {
            reCatInfo();
            Toast.makeText(XsStatusActivity.this, "更新类别信息中……", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder catname = new StringBuilder();
        for (int i = 0; i < catlevel2.size(); i++) {
            Cat4to8 cat2 = catlevel2.get(i);
            String catid = cat2.getCatid();
            String catname2 = cat2.getCatname();
            catname.append(catid + catname2 + ",");
        }
        catname.delete(catname.length() - 1, catname.length());
        final String[] items = catname.toString().split(",");

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // dosearch("mfid") reads its code back from this text, so it must be set before
                // the search call.
                tv_status_mfid.setText(items[which].trim());
                dosearch("mfid");
                choseRD="N";
                tv_status_chu.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_chu.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_mfid.setBackgroundResource(R.drawable.red_button_background);
                tv_status_catid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_catid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Offers a fixed list of entries whose first two characters are the code sent to the server;
     * for the entry starting "08" the code is "08".
     */
    private void chosechu() {
        final String chulist = "01生鲜处,02食杂处,03非食处,083R处";
        final String[] items = chulist.split(",");

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Set before dosearch("chu"), which reads the code from this text; unlike the
                // other choosers this one does not reset choseRD, the click listener already did.
                tv_status_chu.setText(items[which].trim());
                dosearch("chu");
                tv_status_chu.setTextColor(Color.parseColor("#FFFFFF"));
                tv_status_chu.setBackgroundResource(R.drawable.red_button_background);
                tv_status_mkt.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mkt.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_mfid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_mfid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_catid.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_catid.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_xtx.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_xtx.setBackgroundResource(R.drawable.s_radius_button_bg);
                tv_status_rd.setTextColor(Color.parseColor("#31BDF3"));
                tv_status_rd.setBackgroundResource(R.drawable.s_radius_button_bg);
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the caption, chooses the info code for the scope and records thenext/thenextinfo for
     * later row taps, then requests the ranking for the date range. For "chu" with text starting
     * "02", info and thenext become "02" and thenextinfo "chu"; "catid" uses chose_catid from a
     * picker. The reply fills the list, the footer and the four titles.
     */
    private void dosearch(String flag) {
        String tj = "";
        String mfid = "";
        switch (flag) {
            case "xtx":
                tj = "鲜天下门店销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                // Both store-level scopes send info "all" and set the row-tap scope to "mkt".
                mfid = "all";
                thenext = "mkt";
                thenextinfo = "mkt";
                break;
            case "mkt":
                tj = "门店销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                mfid = "all";
                thenext = "mkt";
                thenextinfo = "mkt";
                break;
            case "chu":
                tj = tv_status_chu.getText().toString().trim() + "销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                mfid = tv_status_chu.getText().toString().trim().substring(0, 2);
                thenext = tv_status_chu.getText().toString().trim().substring(0, 2);
                thenextinfo = "chu";
                break;
            case "mfid":
                tj = tv_status_mfid.getText().toString().trim() + "销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                mfid = tv_status_mfid.getText().toString().trim().substring(0, 4);
                thenext = tv_status_mfid.getText().toString().trim().substring(0, 4);
                thenextinfo = "mfid";
                break;
            case "catid":
                tj = tv_status_catid.getText().toString().trim() + "销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                mfid = chose_catid;
                thenext = chose_catid;
                thenextinfo = "catid";
                break;
            // An unknown flag leaves the caption and info empty but the request is still sent.
            default:
                Toast.makeText(getApplicationContext(), "未知错误！", Toast.LENGTH_SHORT).show();
                System.out.println("default");
                break;
        }
        // Every path through the callbacks calls stopProgress, so the non-cancelable loader is
        // always closed once a reply or error arrives.
        showProgress();
        String userid = pref.getString("userid", null);
        String sdate = tv_status_sdate.getText().toString();
        String edate = tv_status_edate.getText().toString();
        String urole = pref.getString("UserRole", null);

        String timesamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(userid + "YOUR_APP_ID" + flag + mfid + sdate + edate + timesamp);
        // Copied into a final local so the callback caption matches the scope at request time,
        // even if another search runs before the reply.
        final String condition = tj;
        OkHttpUtils.get().url("http://reports.example:9186/api/XssrStatus3")
                .addParams("flag", flag)
                .addParams("info", mfid)
                .addParams("userid", userid)
                .addParams("sdate", sdate)
                .addParams("edate", edate)
                .addParams("urole", urole)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the list is hidden; the caption, titles and footer
                        // keep their previous values.
                        lv_status_detaila.setVisibility(View.GONE);
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // Reply layout: status ";" rows JSON ";" totals JSON ";" then four column
                        // titles, split on ";".
                        String res[] = response.split(";");
                        // A reply with no ";" is ignored apart from closing the loader.
                        if (res.length > 1) {
                            String flag = res[0].trim();
                            if (flag.equals("success")) {
                                lv_status_detaila.setVisibility(View.VISIBLE);
                                showMessage(res[1], condition);
                                showBottom(res[2]);

                                tv_status_title1.setText(res[3]);
                                tv_status_title2.setText(res[4]);
                                tv_status_title3.setText(res[5]);
                                tv_status_title4.setText(res[6]);
                            } else {
                                Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }


    /**
     * Same request and reply layout as dosearch but for the RD ranking, without flag or info and
     * without changing thenext/thenextinfo; the caption is built inside the callback from the
     * dates current at reply time.
     */
    public void getRDsource() {
        showProgress();
        String userid = pref.getString("userid", null);
        String sdate = tv_status_sdate.getText().toString();
        String edate = tv_status_edate.getText().toString();
        String urole = pref.getString("UserRole", null);

        OkHttpUtils.get().url("http://reports.example:9186/api/XssrStatusRd")
                .addParams("userid", userid)
                .addParams("sdate", sdate)
                .addParams("edate", edate)
                .addParams("urole", urole)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String res[] = response.split(";");
                        if (res.length > 1) {
                            String flag = res[0].trim();
                            if (flag.equals("success")) {
                                String tj = "热店销售地位查询\n起始日期:" + tv_status_sdate.getText().toString() + "，截止日期：" + tv_status_edate.getText().toString();
                                System.out.println("1--->"+res[1]);
                                System.out.println("3--->"+res[3]);
                                System.out.println("4--->"+res[4]);
                                System.out.println("5--->"+res[5]);
                                System.out.println("6--->"+res[6]);
                                showMessage(res[1], tj);
                                showBottom(res[2]);

                                tv_status_title1.setText(res[3]);
                                tv_status_title2.setText(res[4]);
                                tv_status_title3.setText(res[5]);
                                tv_status_title4.setText(res[6]);
                            } else {
                                Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Fills the four footer totals from a JSON array. Each pass overwrites the values, so only the
     * last object counts, and an empty array blanks all four. Malformed JSON is rethrown as a
     * RuntimeException here, while showMessage only prints it.
     */
    public void showBottom(String res) {
        try {
            JSONArray arr = new JSONArray(res);
            String hjxs="";
            String hjml="";
            String hjkl="";
            String pjkd="";
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = (JSONObject) arr.get(i);
                hjxs = obj.optString("HJXS","");
                hjml = obj.optString("HJML","");
                hjkl = obj.optString("HJKL","");
                pjkd = obj.optString("PJKD","");
            }
            tv_status_xshj.setText(hjxs);
            tv_status_mlhj.setText(hjml);
            tv_status_qthj.setText(hjkl);
            tv_status_pjkd.setText(pjkd);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Turns the rows JSON into XsStatusEntity items and installs a fresh adapter. Rank is the
     * 1-based array position, so the server's order decides who is first. The store label is MKTID
     * joined to the store name, and the row tap later takes its first three characters as the
     * store id. The caption, header and footer are shown only after parsing succeeds.
     */
    private void showMessage(String res, String tj) {
        System.out.println("tj："+tj);
        System.out.println("res："+res);
        try {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            List<XsStatusEntity> xsStatusEntities = new ArrayList<XsStatusEntity>();
            JSONArray arr = new JSONArray(res);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = (JSONObject) arr.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                XsStatusEntity xsStatusEntity = new XsStatusEntity();
                xsStatusEntity.setRank("" + (i + 1));
                map.put("rank", (i + 1));
                // VIP users see TRUE_MFCNAME and others MFCNAME; MKTID always leads, so the
                // three-character store id is the same in both cases.
                if (VIP.equals("Y")) {
                    map.put("mktid", obj.optString("MKTID", "") + obj.optString("TRUE_MFCNAME", ""));
                    xsStatusEntity.setMkt(obj.optString("MKTID", "") + obj.optString("TRUE_MFCNAME", ""));
                } else {
                    map.put("mktid", obj.optString("MKTID", "") + obj.optString("MFCNAME", ""));
                    xsStatusEntity.setMkt(obj.optString("MKTID", "") + obj.optString("MFCNAME", ""));
                }
                map.put("xssr", obj.optString("XSSR", ""));
                xsStatusEntity.setXs(obj.optString("XSSR", ""));
                map.put("xsmll", obj.optString("XSMLL", ""));
                xsStatusEntity.setMl(obj.optString("XSMLL", ""));
                xsStatusEntity.setZb(obj.optString("XSZB",""));
                // The last column is filled from MDKD and shown by the adapter in the
                // tv_item_status_kdj cell.
                xsStatusEntity.setOther(obj.optString("MDKD", ""));


                list.add(map);
                xsStatusEntities.add(xsStatusEntity);
            }

            // A new adapter per reply replaces the old list outright instead of updating it.
            xsstatusAdapter xsstatusAdapter = new xsstatusAdapter(R.layout.item_status_xssr,xsStatusEntities);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);


            lv_status_detaila.setLayoutManager(layoutManager);
            lv_status_detaila.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            lv_status_detaila.setAdapter(xsstatusAdapter);


            // Caption and the header/footer layouts become visible only here, after a reply parsed
            // without error.
            tv_status_tiaojian.setText(tj);
            findViewById(R.id.ll_status_title).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_status_bottom).setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the detail JSON with fastjson into xsstatusnext rows and shows them in a custom
     * dialog titled with the store label; the close icon dismisses it.
     */
    private void showdia(String res, String mkt) {
        List<xsstatusnext> xsstatusnexts = JSON.parseArray(res,xsstatusnext.class);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mview = LayoutInflater.from(this).inflate(R.layout.dia_xsstatus_detailinmkt, null, false);
        builder.setView(mview);
        // The dialog is created before the listener is attached so the close button can hold a
        // final reference to it.
        final Dialog dia = builder.create();
        ImageView iv_dia_xsdw_close = (ImageView) mview.findViewById(R.id.iv_dia_xsdw_close);
        RecyclerView lv_dia_xsdw_list = (RecyclerView) mview.findViewById(R.id.rv_dia_xsdw_list);
        TextView tv_dia_xsdw_name = (TextView) mview.findViewById(R.id.tv_dia_xsdw_name);
        tv_dia_xsdw_name.setText(mkt);

        detailAdapter detailAdapter = new detailAdapter(R.layout.item_xsdw_topdetail,xsstatusnexts);

        lv_dia_xsdw_list.setLayoutManager(new LinearLayoutManager(this));
        lv_dia_xsdw_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        lv_dia_xsdw_list.setAdapter(detailAdapter);
        iv_dia_xsdw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * Opens a calendar dialog positioned on the date already in tv, split from yyyy-MM-dd, so the
     * text must stay in that format. A user tap writes the date back zero-padded, e.g. month 3 and
     * day 7 give "-03-07", and closes the dialog.
     */
    private void chosesdate(final TextView tv) {
        final View calendarLayout = LayoutInflater.from(this).inflate(R.layout.calendarview, null, false);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(calendarLayout);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        CalendarView mCalendarView = (CalendarView) calendarLayout.findViewById(R.id.calendarView);
        final TextView tv_calendar_year = (TextView) calendarLayout.findViewById(R.id.tv_calendar_year);
        final TextView tv_calendar_month = (TextView) calendarLayout.findViewById(R.id.tv_calendar_month);
        mCalendarView.setWeekStarWithMon();
        // Expects exactly year-month-day; any other text would break the array indexes or the
        // integer parsing below.
        String[] ymd = tv.getText().toString().trim().split("-");
        tv_calendar_year.setText(ymd[0] + "年");
        tv_calendar_month.setText(ymd[1] + "月");
        mCalendarView.scrollToCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user clicks are written back; selections made by scrollToCalendar itself
                // are ignored.
                if (isClick) {
                    String year = "" + calendar.getYear();
                    int month = calendar.getMonth();
                    String monthstr = month < 10 ? "0" + month : "" + month;
                    int day = calendar.getDay();
                    String datestr = year + "-" + monthstr + "-" + (day < 10 ? "0" + day : "" + day);
                    tv.setText(datestr);
                    dialog.dismiss();
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });
        // Keeps the header labels in step when the user swipes months; these labels are not
        // zero-padded.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tv_calendar_year.setText(year + "年");
                tv_calendar_month.setText(month + "月");
            }
        });
        dialog.show();
    }


    /**
     * Sets the end date with the platform date picker, starting from today. The picker's month is
     * zero-based, so 1 is added, and the unpadded string is parsed and reformatted to pad it:
     * month 2, day 5 gives "-3-5" and then "-03-05".
     */
    private void choseedate() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String datestr = (year + "-" + (month + 1) + "-" + dayOfMonth);

                Date date = null;

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = df.parse(datestr);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                df = new SimpleDateFormat("yyyy-MM-dd");
                datestr = df.format(date);
                tv_status_edate.setText(datestr);

            }
        }, mYear, mMonth, mDay);

        dialog.show();
    }

    /**
     * Closes this screen.
     */
    public void xsstatus_back(View view) {
        XsStatusActivity.this.finish();
    }

    /**
     * Shows the usage notes; the negative button downloads the category table again through
     * reCatInfo.
     */
    public void xsstatus_info(View view) {
        new AlertDialog.Builder(this)
                .setTitle("说明")
                .setMessage("1、数据查询截止至昨天,数据来源于业务报表；" +
                        "\n2、查询日期跨度越长，查询等待时间就会越久；\n" +
                        "3、最多只查询到6位类别。")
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
                .create()
                .show();
    }

    /**
     * Downloads every category with a request signed by the MD5 of userid, app id and timestamp.
     * On success it writes the "XsStatusisFirst" key, which initView checks only for presence, and
     * replaces the local table. A network error is ignored.
     */
    public void reCatInfo() {
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(userid + "YOUR_APP_ID" + timesamp);
        OkHttpUtils.get().url("http://reports.example:9196/app/comGetAll428Cat")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        String res[] = response.split(";");
                        if (res.length > 1) {
                            String flag = res[0].trim();
                            if (flag.equals("success")) {
                                // Written before the save, so the key is set even if the save
                                // below fails partway.
                                SPUtils.put(mContext, "XsStatusisFirst", false);
                                saveCat2DB(res[1]);
                            } else {
                                Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Replaces the whole Cat4to8 table with the downloaded rows. The old rows are deleted first; a
     * missing field or bad JSON stops the loop, leaving only the rows saved so far.
     */
    public void saveCat2DB(String res) {
        List<Cat4to8> findAll = db.findAll(Cat4to8.class);
        if (findAll.size() > 0) {
            db.deleteAll(Cat4to8.class);
        }
        try {
            JSONArray jsonArray = new JSONArray(res);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = (JSONObject) jsonArray.get(i);
                Cat4to8 cat4to8 = new Cat4to8();
                // getString throws if CATCODE, CATCNAME or CATCLASS is absent, which ends the
                // whole save loop.
                cat4to8.setCatid(json.getString("CATCODE"));
                cat4to8.setCatname(json.getString("CATCNAME"));
                cat4to8.setCatclass(json.getString("CATCLASS"));
                db.save(cat4to8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new non-cancelable loader each time and keeps only the latest in mView.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Dismisses only the loader held in mView, the one from the latest showProgress.
     */
    private void stopProgress() {
        mView.dismiss();
    }

    /**
     * Binds ranked rows. Ranks 1 to 3 show a gold, silver or copper image in place of the rank
     * text. Tapping a row requests the top detail for that store under the current scope.
     */
    class xsstatusAdapter extends BaseQuickAdapter<XsStatusEntity, BaseViewHolder> {

        public xsstatusAdapter(int layoutResId, List<XsStatusEntity> data) {
            super(layoutResId, data);
        }

        public xsstatusAdapter(List<XsStatusEntity> data) {
            super(data);
        }

        public xsstatusAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final XsStatusEntity item) {
            helper.setText(R.id.tv_item_status_rank, item.getRank());
            helper.setText(R.id.tv_item_status_mkt, item.getMkt());
            helper.setText(R.id.tv_item_status_xssr, item.getXs());
            helper.setText(R.id.tv_item_status_xsml, item.getMl());
            helper.setText(R.id.tv_item_status_xszb, item.getZb());
            helper.setText(R.id.tv_item_status_kdj, item.getOther());

            ImageView iv_item_status_metal = (ImageView) helper.getView(R.id.iv_item_status_metal);
            TextView goodsetc = (TextView) helper.getView(R.id.tv_item_status_rank);

            // Rank is always the numeric string set from i + 1 in showMessage, so parsing it is
            // expected to succeed.
            if (Integer.parseInt(item.getRank()) == 1) {
                iv_item_status_metal.setImageDrawable(XsStatusActivity.this.getResources().getDrawable(R.mipmap.gold));
                goodsetc.setVisibility(View.GONE);
                iv_item_status_metal.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(item.getRank()) == 2) {
                iv_item_status_metal.setImageDrawable(XsStatusActivity.this.getResources().getDrawable(R.mipmap.silver));
                goodsetc.setVisibility(View.GONE);
                iv_item_status_metal.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(item.getRank()) == 3) {
                iv_item_status_metal.setImageDrawable(XsStatusActivity.this.getResources().getDrawable(R.mipmap.copper));
                goodsetc.setVisibility(View.GONE);
                iv_item_status_metal.setVisibility(View.VISIBLE);
            } else {
                // Recycled holders may still carry a medal from an earlier row, so lower ranks
                // clear the image and show the rank text again.
                iv_item_status_metal.setImageDrawable(null);
                iv_item_status_metal.setVisibility(View.GONE);
                goodsetc.setVisibility(View.VISIBLE);
            }


            LinearLayout ll_item_status_layout = (LinearLayout) helper.getView(R.id.ll_item_status_layout);
            ll_item_status_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    String mktname = item.getMkt();
                    String userid = pref.getString("userid", null);
                    // RD mode picks the RD detail endpoint; every other scope uses the normal one.
                    String url = choseRD.equals("N") ? "http://reports.example:9186/api/XssrStatus2_thenext_top" : "http://reports.example:9186/api/XssrStatusRd_thenext_top";
                    String sdate = tv_status_sdate.getText().toString();
                    String edate = tv_status_edate.getText().toString();
                    // Store id is the first three characters of the store label, i.e. the leading
                    // part of MKTID.
                    String mktid = mktname.trim().substring(0, 3);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    String signature = Md5Util.md5Diagest(userid+ "YOUR_APP_ID" + thenext + thenextinfo + sdate + edate + mktid + timesamp);
                    // Scope comes from the fields at tap time, so a new search changes what later
                    // row taps send.
                    OkHttpUtils.get().url(url)
                            .addParams("thenext", thenext)
                            .addParams("thenextinfo", thenextinfo)
                            .addParams("sdate", sdate)
                            .addParams("edate", edate)
                            .addParams("mktid", mktid)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    String[] res = response.split(";");
                                    if (res.length > 1) {
                                        String flag = res[0].trim();
                                        if (flag.equals("success")) {
                                            // The store label becomes the dialog title, so the
                                            // user sees which row was opened.
                                            showdia(res[1], item.getMkt());

                                        } else {
                                            Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Binds the detail rows shown by showdia, numbered from 1 by layout position, with several
     * fields joined by newlines inside each cell.
     */
    class detailAdapter extends BaseQuickAdapter<xsstatusnext, BaseViewHolder> {

        public detailAdapter(int layoutResId, List<xsstatusnext> data) {
            super(layoutResId, data);
        }

        public detailAdapter(List<xsstatusnext> data) {
            super(data);
        }

        public detailAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, xsstatusnext item) {
            // Layout position is zero-based, so 1 is added; the first row shows "1、".
            helper.setText(R.id.item_tv_xsdw_detail_xh, helper.getLayoutPosition()+1+ "、");
            helper.setText(R.id.item_tv_xsdw_detail_name,item.getJGLCNAME()+"\n"+item.getJGLBARCODE()+"\n"+item.getJGLGDID());
            helper.setText(R.id.item_tv_xsdw_detail_xssr,item.getXSSR()+"\n"+item.getXSSL());
            helper.setText(R.id.item_tv_xsdw_detail_pjsj,item.getPJSJ());
            helper.setText(R.id.item_tv_xsdw_detail_ml,item.getHSML()+"\n"+item.getMLL());
        }
    }
}
