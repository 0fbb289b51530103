/*
 * Lists sales trends per market, with one card for each market. On creation it copies the user's
 * comma-separated market list from preferences into the local trendmkt table, adding only ids it
 * lacks. It then loads data for the "cs" board over 7 days. The two board tabs change bk_flag, and
 * the toolbar menu changes the day count or ticks markets in a multi-choice dialog that writes
 * each tick straight to the table. Every load goes through gettrendinfo, which signs the query
 * with an MD5 hash, shows a blocking loader and expects a "status;payload" reply. The JSON array
 * in that reply is turned into ContentItem rows for MyAdapter.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.trendmkt;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*区域销售趋势*/
public class MktSaleTrend extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used as the context for dialogs and toasts.
     */
    Context mContext;
    //数据库方法
    public FinalDb db;
    private CatLoadingView mView;
    private SharedPreferences pref;
    /**
     * Sent as the bk_flag parameter and included in the signature; only the two board tabs change
     * it.
     */
    private String bk_flag = "cs";//板块标志：cs、xtx
    /**
     * Kept as text because it goes straight into the query and the signature; the day dialog
     * replaces it.
     */
    private String ts = "7";//查询天数
    private ListView lv_trend_mkt_detail;
    private TextView tv_trend_bk_cs, tv_trend_bk_xtx;
    /**
     * Read from "VIPID" with a default of "N"; any other value makes showMessage use TRUE_MFCNAME
     * instead of MFCNAME.
     */
    private String VIP = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        setContentView(R.layout.activity_mkt_sale_trend);
        // The database must exist before initusermkt, which queries and saves rows through it.
        db = FinalDb.create(this, "jhmob.db");
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String UserName = pref.getString("UserName", null);
        VIP = pref.getString("VIPID", "N");
        String Tel = pref.getString("Tel", null);
        findViewById(R.id.rl_mktxs_trend).setBackground(new WaterMarkBg(UserName + Tel));
        mContext = MktSaleTrend.this;
        //toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.trend_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Market rows are seeded before the menu can open chosemkts, which lists whatever the
        // table holds.
        initusermkt();
        initView();
    }

    /**
     * Each entry of "usermkt" is split at a fixed position: the first three characters are the id
     * and the rest is the name, so "101East" gives mktid "101" and mktname "East".
     */
    private void initusermkt() {
        String mktlist = pref.getString("usermkt", null);
        String[] tmp = mktlist.split(",");
        for (int i = 0; i < tmp.length; i++) {
            String mktcode = tmp[i];
            String where = "mktid=" + mktcode.substring(0, 3);
            // A row is inserted only when no row has this id, so tick states saved in earlier
            // sessions survive and new markets start unticked.
            if (db.findAllByWhere(trendmkt.class, where).size() <= 0) {
                //insert
                trendmkt tmk = new trendmkt();
                tmk.setMktid(mktcode.substring(0, 3));
                tmk.setMktname(mktcode.substring(3));
                tmk.setIscheck("N");
                db.save(tmk);
            }
        }
    }

    private void initView() {
        lv_trend_mkt_detail = (ListView) findViewById(R.id.lv_trend_mkt_detail);
        tv_trend_bk_cs = (TextView) findViewById(R.id.tv_trend_bk_cs);
        tv_trend_bk_xtx = (TextView) findViewById(R.id.tv_trend_bk_xtx);
        // Each tab recolours both labels so only the chosen one is highlighted, then reloads with
        // an empty market list rather than the ticked markets.
        tv_trend_bk_cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_trend_bk_cs.setTextColor(Color.parseColor("#00A8E1"));
                tv_trend_bk_xtx.setTextColor(Color.parseColor("#000000"));
                bk_flag = "cs";
                gettrendinfo("");
            }
        });
        tv_trend_bk_xtx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_trend_bk_cs.setTextColor(Color.parseColor("#000000"));
                tv_trend_bk_xtx.setTextColor(Color.parseColor("#00A8E1"));
                bk_flag = "xtx";
                gettrendinfo("");
            }
        });
        // First load: board "cs", 7 days, empty market list.
        gettrendinfo("");
    }

    /*选择天数*/
    public void chose_ts() {
        final EditText editText = new EditText(this);
        // Numeric input brings up a digit keyboard; the only check on confirm is that the trimmed
        // text is not empty.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("天数").setView(editText);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ipstr = editText.getText().toString().trim();
                // An empty entry keeps the old day count and sends no request; text such as "0"
                // passes and is sent as is.
                if (ipstr.length() < 1) {
                    Toast.makeText(mContext, "请输入正确天数!", Toast.LENGTH_SHORT).show();
                } else {
                    ts = ipstr;
                    gettrendinfo("");
                }
            }
        });
        // The handler is empty; the button only closes the dialog.
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trend, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both menu items are consumed by returning true; any other item, such as toolbar
        // navigation, goes to the superclass.
        switch (id) {
            case R.id.action_trend_chosedays:
                chose_ts();
                return true;
            case R.id.action_trend_chosemkts:
                chosemkts();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //选择市场
    public void chosemkts() {
        List<trendmkt> listmkt = db.findAll(trendmkt.class);
        // The two arrays run in parallel with the table rows: each label is id plus name, and each
        // flag is true only when ischeck is "Y".
        final boolean[] checkarr = new boolean[listmkt.size()];
        final String[] mktarr = new String[listmkt.size()];
        for (int i = 0; i < listmkt.size(); i++) {
            trendmkt tmk = listmkt.get(i);
            mktarr[i] = tmk.getMktid() + tmk.getMktname();
            if (tmk.getIscheck().equals("Y")) {
                checkarr[i] = true;
            } else {
                checkarr[i] = false;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMultiChoiceItems(mktarr, checkarr, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                System.out.println(mktarr[which] + "选定" + checkarr[which]);
                trendmkt trde = new trendmkt();
                // The id and name are recovered by splitting the label at position three, the same
                // rule used when the rows were seeded.
                trde.setMktid(mktarr[which].substring(0, 3));
                trde.setMktname(mktarr[which].substring(3));
                if (isChecked) {
                    trde.setIscheck("Y");
                } else {
                    trde.setIscheck("N");
                }
                db.update(trde);
            }
        });
        //设置button
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the ticked rows again from the database, not from the dialog, and joins
                // their ids with commas: ids 101 and 205 give "101,205", and no ticked rows give
                // "".
                List<trendmkt> listMkt = db.findAllByWhere(trendmkt.class, "ischeck='Y'");
                StringBuilder sbmktlist = new StringBuilder();
                for (int i = 0; i < listMkt.size(); i++) {
                    trendmkt mset = listMkt.get(i);
                    sbmktlist.append(mset.getMktid() + ",");
                    System.out.println("选中了：" + mset.getMktid() + mset.getMktname());
                }
                if (sbmktlist.length() > 0) {
                    // Removes the trailing comma left by the loop.
                    sbmktlist.delete(sbmktlist.length() - 1, sbmktlist.length());
                }
                gettrendinfo(sbmktlist.toString());
            }
        });
        builder.create().show();
    }

    /*查询数据*/
    private void gettrendinfo(String mktlist) {
        // The loader cannot be cancelled, and both callbacks dismiss it, so the screen stays
        // blocked until the request ends.
        showProgress();
        String userid = pref.getString("userid", null);
        String baseurl = "http://www.reports.example:9196/app/MktSaleTrend";
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The hash input joins userid, a fixed string, the timestamp, ts, bk_flag and the market
        // list in that order; changing the order or a value changes the signature, and a missing
        // userid enters as "null".
        String k = userid + "YOUR_SIGN_SALT" + timesamp + ts + bk_flag + mktlist;
        String sign = Md5Util.md5Diagest(k);
        OkHttpUtils
                .get()
                .url(baseurl)
                .addParams("timesamp", timesamp)
                .addParams("signature", sign)
                .addParams("ts", ts)
                .addParams("bk_flag", bk_flag)
                .addParams("mktarr", mktlist)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        stopProgress();
                        // The reply is expected as "status;payload"; only the first two pieces are
                        // read, so "success;[...]" passes "[...]" to showMessage, while any other
                        // status shows the second piece as a toast. A reply without ';' only
                        // dismisses the loader.
                        String[] all = response.split(";");
                        if (all.length > 1) {
                            String status = all[0].trim();
                            if (status.equals("success")) {
                                showMessage(all[1]);
                            } else {
                                Toast.makeText(getApplication(), all[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /*显示数据*/
    private void showMessage(String responsebody) {
        try {
            ArrayList<ContentItem> mList = new ArrayList<>();
            mList = new ArrayList<>();
            JSONArray jsa = new JSONArray(responsebody);
            for (int i = 0; i < jsa.length(); i++) {
                JSONObject jn = (JSONObject) jsa.get(i);
                // Both branches read the same 13 fields and differ only in which name is joined to
                // SMDMKTID.
                if (VIP.equals("N")) {
                    mList.add(new ContentItem(jn.getString("SMDMKTID") + jn.getString("MFCNAME"),
                            jn.getString("PMBET"), jn.getString("ZRXSE"), jn.getString("ZRPM"), jn.getString("QRXSE"), jn.getString("QRPM"), jn.getString("MON_XSE"), jn.getString("MON_TS"),
                            jn.getString("YEAR_XSE"), jn.getString("YEAR_TS"), jn.getString("ZDSJA"), jn.getString("ZDSJB"), jn.getString("QDSJA"), jn.getString("QDSJB")));
                } else {
                    mList.add(new ContentItem(jn.getString("SMDMKTID") + jn.getString("TRUE_MFCNAME"),
                            jn.getString("PMBET"), jn.getString("ZRXSE"), jn.getString("ZRPM"), jn.getString("QRXSE"), jn.getString("QRPM"), jn.getString("MON_XSE"), jn.getString("MON_TS"),
                            jn.getString("YEAR_XSE"), jn.getString("YEAR_TS"), jn.getString("ZDSJA"), jn.getString("ZDSJB"), jn.getString("QDSJA"), jn.getString("QDSJB")));
                }
            }

            // A new adapter is set on every successful load, replacing the previous rows.
            MyAdapter adapter = new MyAdapter(this, mList);
            lv_trend_mkt_detail = (ListView) findViewById(R.id.lv_trend_mkt_detail);
            lv_trend_mkt_detail.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*显示等待框*/
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /*关闭弹窗*/
    private void stopProgress() {
        mView.dismiss();
    }

    /**
     * Passes 0 as the item layout because getView inflates item_trend_mkt itself.
     */
    private class MyAdapter extends ArrayAdapter<ContentItem> {
        public MyAdapter(Context mContext, List<ContentItem> mList) {
            super(mContext, 0, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentItem cn = getItem(position);
            View viewitem;
            ViewHolder viewHolder;
            // New rows are inflated once, and their TextViews are cached in a ViewHolder stored as
            // the view tag; recycled rows reuse the holder from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                viewitem = LayoutInflater.from(getContext()).inflate(R.layout.item_trend_mkt, null);
                viewHolder.smdmktid = (TextView) viewitem.findViewById(R.id.tv_item_trend_mkt);
                viewHolder.pmbet = (TextView) viewitem.findViewById(R.id.tv_item_trend_bet);
                viewHolder.zrxse = (TextView) viewitem.findViewById(R.id.tv_item_trend_zrxs);
                viewHolder.qrxse = (TextView) viewitem.findViewById(R.id.tv_item_trend_qrxs);
                viewHolder.mon_xse = (TextView) viewitem.findViewById(R.id.tv_item_trend_yljxs);
                viewHolder.mon_ts = (TextView) viewitem.findViewById(R.id.tv_item_trend_yljts);
                viewHolder.year_xse = (TextView) viewitem.findViewById(R.id.tv_item_trend_nljxs);
                viewHolder.year_ts = (TextView) viewitem.findViewById(R.id.tv_item_trend_nljts);
                viewHolder.flag = (ImageView) viewitem.findViewById(R.id.iv_item_trend_flag);
                viewHolder.rank = (TextView) viewitem.findViewById(R.id.tv_item_trend_rank);
                viewitem.setTag(viewHolder);
            } else {
                viewitem = convertView;
                viewHolder = (ViewHolder) viewitem.getTag();
            }
            viewHolder.smdmktid.setText(cn.smdmktid);
            // Prints the range from zdsjb to zdsja, for example "a至b 销售：x  排名：y" with zdsjb as a
            // and zdsja as b.
            viewHolder.zrxse.setText(cn.zdsjb + "至" + cn.zdsja + " 销售：" + cn.zrxse + "  排名：" + cn.zrpm);
            viewHolder.qrxse.setText(cn.qdsjb + "至" + cn.qdsja + " 销售：" + cn.qrxse + "  排名：" + cn.qrpm);
            viewHolder.mon_xse.setText("月累计销售：" + cn.mon_xse);
            viewHolder.mon_ts.setText("月记录天数：" + cn.mon_ts);
            viewHolder.year_xse.setText("年累计销售：" + cn.year_xse);
            viewHolder.year_ts.setText("年记录天数：" + cn.year_ts);
            // PMBET must be integer text, since its sign selects the label, arrow and rank colour
            // below.
            int pmbet = Integer.parseInt(cn.pmbet);
            // The rank shown is the row position plus one, so it follows the order of the server's
            // array: row 0 shows "1 ".
            viewHolder.rank.setText(position + 1 + " ");
            // Positive shows the up arrow in green, and negative shows the down arrow in red with
            // the value printed as it is. Zero shows the up arrow with orange text.
            if (pmbet > 0) {
                viewHolder.pmbet.setText("提升" + pmbet + "位");
                viewHolder.flag.setImageResource(R.mipmap.ic_up_green);
                viewHolder.rank.setTextColor(Color.parseColor("#32CD32"));
            } else if (pmbet < 0) {
                viewHolder.pmbet.setText("下降" + pmbet + "位");
                viewHolder.flag.setImageResource(R.mipmap.ic_down_red);
                viewHolder.rank.setTextColor(Color.parseColor("#FF0000"));
            } else {
                viewHolder.pmbet.setText("保持原位");
                viewHolder.flag.setImageResource(R.mipmap.ic_up_green);
                viewHolder.rank.setTextColor(Color.parseColor("#EE9A00"));
            }
            return viewitem;
        }

        //内部类
        private class ViewHolder {
            TextView smdmktid;
            TextView pmbet;
            TextView zrxse;
            TextView qrxse;
            TextView mon_xse;
            TextView mon_ts;
            TextView year_xse;
            TextView year_ts;
            ImageView flag;
            TextView rank;
        }
    }

    /**
     * The constructor takes values in a different order from the field declarations (zrxse before
     * zrpm, qrxse before qrpm), so callers must follow the parameter list.
     */
    private class ContentItem {
        String smdmktid;
        String pmbet;
        String zrpm;
        String qrpm;
        String zrxse;
        String qrxse;
        String mon_xse;
        String mon_ts;
        String year_xse;
        String year_ts;
        String zdsja;
        String zdsjb;
        String qdsja;
        String qdsjb;

        public ContentItem(String smdmktid, String pmbet, String zrxse, String zrpm, String qrxse, String qrpm, String mon_xse, String mon_ts, String year_xse, String year_ts, String zdsja, String zdsjb, String qdsja, String qdsjb) {
            this.smdmktid = smdmktid;
            this.pmbet = pmbet;
            this.zrxse = zrxse;
            this.zrpm = zrpm;
            this.qrxse = qrxse;
            this.qrpm = qrpm;
            this.mon_xse = mon_xse;
            this.mon_ts = mon_ts;
            this.year_xse = year_xse;
            this.year_ts = year_ts;
            this.zdsja = zdsja;
            this.zdsjb = zdsjb;
            this.qdsja = qdsja;
            this.qdsjb = qdsjb;
        }
    }

    /**
     * The public method with a single View parameter has the signature Android needs for an XML
     * onClick handler.
     */
    public void xstrend_back(View v){
        finish();
    }
}
