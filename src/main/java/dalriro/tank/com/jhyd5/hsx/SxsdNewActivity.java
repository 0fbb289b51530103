/*
 * An Android screen for building a list of goods to survey at a chosen market. On start it reads
 * the user's market list and saved choice from shared preferences, then loads the last seven days
 * of history from a signed HTTP endpoint into a shared list. Typing goods text and pressing search
 * calls a second signed endpoint; picking from the result dialog appends that item to the same
 * list. Each change to the list rebuilds the RecyclerView adapter and scrolls toward the end. Both
 * endpoints reply with "status;payload" strings, and the payload is a JSON array.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telbevex.dialog.builder.ListDialogBuilder;
import cn.telbevex.dialog.core.DialogBuilder;

import com.roger.catloadinglibrary.CatLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.SDNewAdapter;
import dalriro.tank.com.jhyd5.entity.sdNewEntity;
import dalriro.tank.com.jhyd5.entity.sdReasultItem;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The market TextView doubles as state: its text is both what the user sees and the source of the
 * market id sent in every request.
 */
public class SxsdNewActivity extends AppCompatActivity {
    private TextView tv_sxsdnew_chosemkt;
    private TextView tv_sxsdnew_import;
    private RecyclerView rv_sxsdnew_list;
    private EditText et_sxsdnew_goods;
    private Button btn_sxsdnew_rearch;
    private SharedPreferences pref;
    private CatLoadingView mView;
    /**
     * Comma-separated market names from the "usermkt" preference; choseMkt splits it again to
     * build the picker.
     */
    String mktlist = "";
    /**
     * Rows shown in the list. getHistory clears it, while dohistroy and addToList append to it, so
     * a search pick adds to the loaded history rather than replacing it.
     */
    List<sdNewEntity> mDateSet = new ArrayList<>();
    Context mContext;
    /**
     * mToPosition and mShouldScroll are written only when a scroll target lies past the last
     * visible row.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sxsd_new);
        // Preferences file shared by name with other screens; userid, usermkt and mkt_mychose are
        // read from it.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        mContext = this;
        initView();
    }

    public void initView() {
        tv_sxsdnew_chosemkt = findViewById(R.id.tv_sxsdnew_chosemkt);
        rv_sxsdnew_list = findViewById(R.id.rv_sxsdnew_list);
        et_sxsdnew_goods = findViewById(R.id.et_sxsdnew_goods);
        btn_sxsdnew_rearch = findViewById(R.id.btn_sxsdnew_rearch);
        //初始化市场
        mktlist = pref.getString("usermkt", null);
        // Splitting "A,B" gives two names. The first name is the default whenever no choice has
        // been saved.
        String[] mkttemp = mktlist.split(",");
        // The literal string "null" is the default, so the check below compares against that text,
        // not against a null reference.
        String mktmychose = pref.getString("mkt_mychose", "null");
        if (mktmychose.equals("null")) {
            tv_sxsdnew_chosemkt.setText(mkttemp[0].trim());
        } else {
            tv_sxsdnew_chosemkt.setText(mktmychose);
        }
        // The market picker is wired only when there is more than one market; with one market the
        // label cannot be tapped.
        if (mkttemp.length > 1) {
            //注册切换市场
            tv_sxsdnew_chosemkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMkt();
                }
            });
        }
        btn_sxsdnew_rearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsinfo = et_sxsdnew_goods.getText().toString().trim();
                // Blank or whitespace-only input is ignored, so no request is sent and no progress
                // view appears.
                if (goodsinfo.length() > 0) {
                    getResult(goodsinfo);
                }
            }
        });
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int. The formatted day one
        // week back is the first history date loaded.
        Date myDate = new Date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000);
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        getHistory(dfs.format(cal.getTime()));
        tv_sxsdnew_import = findViewById(R.id.tv_sxsdnew_import);
        tv_sxsdnew_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The import action reloads history starting from yesterday (86,400,000 ms back)
                // instead of a week back.
                Date myDate = new Date(System.currentTimeMillis() - 1 * 24 * 3600 * 1000);
                Calendar cal = Calendar.getInstance();
                cal.setTime(myDate);
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                String importdate = dfs.format(cal.getTime());
                System.out.println("importdate:"+importdate);
                getHistory(importdate);
            }
        });
    }

    public void getHistory(String importdate) {
        // The list is emptied and the current adapter is notified first, so stale rows disappear
        // before the network reply arrives.
        mDateSet.clear();
        if (rv_sxsdnew_list.getAdapter() != null) {
            rv_sxsdnew_list.getAdapter().notifyDataSetChanged();
        }
        // The first three characters of the market label are taken as the market id, so the label
        // must be at least three characters long.
        String mktid = tv_sxsdnew_chosemkt.getText().toString().trim().substring(0, 3);
        final String mypref_userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis()); //获取时间戳
        // Signed text is userid + constant salt + market id + yesterday's date + timestamp. The
        // signed date is always yesterday, whatever importdate is passed, and the timestamp is
        // sent too so the server can rebuild the same MD5.
        String jsmsg = mypref_userid + "SIGN_SALT_PLACEHOLDER" + mktid;
        Date myDate = new Date(System.currentTimeMillis() - 1 * 24 * 3600 * 1000);
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        jsmsg = jsmsg + dfs.format(cal.getTime());
        jsmsg = jsmsg + timesamp;
        String signature = Md5Util.md5Diagest(jsmsg);
        OkHttpUtils.get().url("http://app.market.example:9196/service/getsdhistory").
                addParams("userid", mypref_userid).addParams("mktid", mktid).addParams("timesamp", timesamp).addParams("signature", signature).
                addParams("importdate", importdate)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply like "success;[...]" splits into "success" and the JSON text. Only index
                // 1 is read, so any further ';' inside the payload is cut off. A reply with no ';'
                // falls to the generic failure toast.
                String[] reslist = response.split(";");
                if (reslist.length > 1) {
                    if (reslist[0].equals("success")) {
                        dohistroy(reslist[1]);

                    } else if (reslist[0].equals("nodata")) {
                        Toast.makeText(getApplicationContext(), reslist[1].trim(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplication(), reslist[1].trim(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    //搜索失败
                }
            }
        });
    }

    public void dohistroy(String response) {
        try {
            // Each element must have SXVMARKET, SXVGDID, SXVUNIT and SXVNAME. A missing key
            // throws, and the catch then skips the refresh, so rows added before the error stay in
            // the list without being shown until a later refresh.
            JSONArray jsonarr = new JSONArray(response); //商品查询结果以数组形式返回
            for (int i = 0; i < jsonarr.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) jsonarr.get(i);
                String mkt = jsonObject1.getString("SXVMARKET");
                String gdid = jsonObject1.getString("SXVGDID");
                String gdunit = jsonObject1.getString("SXVUNIT");
                String gdname = jsonObject1.getString("SXVNAME");
               sdNewEntity entity = new sdNewEntity();
                entity.setSdgdid(gdid);
                entity.setSdname(gdname);
                entity.setSdunit(gdunit);
                entity.setSdmkt(mkt);
                // History rows and picked rows get the same fixed price "1" and source "A", so
                // both kinds look alike to the adapter.
                entity.setSdprice("1");
                entity.setSdsource("A");
                mDateSet.add(entity);
            }
            reflash();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getResult(String goodsinfo) {
        // The progress view is shown before the request, and both callbacks dismiss it.
        showProgress();
        String mktid = tv_sxsdnew_chosemkt.getText().toString().trim().substring(0, 3);
        final String mypref_userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis()); //获取时间戳
        // The search signature covers userid + salt + market id + search text + timestamp, in the
        // same order the server is expected to hash them.
        String jsmsg = mypref_userid + "SIGN_SALT_PLACEHOLDER" + mktid + goodsinfo + timesamp;
        String signature = Md5Util.md5Diagest(jsmsg);
        OkHttpUtils.get().url("http://app.market.example:9196/service/generateSdGoods").
                addParams("userid", mypref_userid).addParams("info", goodsinfo).addParams("mktid", mktid).addParams("timesamp", timesamp).addParams("signature", signature)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                stopProgress();
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                String[] reslist = response.split(";");
                if (reslist.length > 1) {
                    if (reslist[0].equals("success")) {
                        // On success the JSON payload goes to the pick dialog; nothing is added to
                        // the list until the user chooses an item.
                        ShowPickDialog(reslist[1]);
                    } else {
                        Toast.makeText(getApplication(), reslist[1].trim(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    //搜索失败
                }
            }
        });
    }

    public void ShowPickDialog(String messages) {
        System.out.println(messages);
        // This local list shadows the field of the same name. The dialog's click listener indexes
        // into this local list, not into the screen's rows.
        final List<sdReasultItem> mDateSet = new ArrayList<>();
        try {
            JSONArray jsonarr = new JSONArray(messages); //商品查询结果以数组形式返回
            if (jsonarr.length() > 0) {
                for (int i = 0; i < jsonarr.length(); i++) {
                    //记录提交信息，方便后面操作
                    JSONObject jsonObject1 = (JSONObject) jsonarr.get(i);
                    String gdid = jsonObject1.getString("PGGDID");
                    String gdname = jsonObject1.getString("PGCNAME");
                    String gdunit = jsonObject1.getString("PGUNIT");
                    sdReasultItem item = new sdReasultItem();
                    item.setSrgdid(gdid);
                    item.setSrname(gdname);
                    item.setSrunit(gdunit);
                    item.setSrinfo("");
                    mDateSet.add(item);
                }
                // Each dialog line is built at the same index as its item, so the index "which"
                // passed to the click listener maps straight back to the chosen product.
                String[] resitems = new String[mDateSet.size()];
                for (int i = 0; i < mDateSet.size(); i++) {
                    sdReasultItem item = mDateSet.get(i);
                    System.out.println(item.getSrname());
                    // Each line reads name, spec label and unit, then the goods id and the info
                    // text (always empty here) on a second line.
                    resitems[i] = item.getSrname() + "   规格:" + item.getSrunit() + "\n" + item.getSrgdid() + "   " + item.getSrinfo() + "\n";
                }
                DialogBuilder.listDialog(this)
                        .setChoiceItems(resitems)
                        .setChoiceType(0)
                        //注意回调监听类型
                        .setOnChoiceListener(new ListDialogBuilder.OnChoiceListener<String>() {
                            @Override
                            public void onChoiceItem(int which, String item) {
                            }
                        })
                        .setOnChoiceClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The search box is cleared and the current market label (full
                                // text, not the three-character id) is stored with the new row.
                                et_sxsdnew_goods.setText("");
                                String mkt = tv_sxsdnew_chosemkt.getText().toString().trim();
                                sdReasultItem picked = mDateSet.get(which);
                                addToList(picked.getSrgdid(), picked.getSrname(), picked.getSrunit(),mkt);
                            }
                        })
                        .show();
            } else {
                // An empty array gives a "nothing found" toast instead of an empty dialog.
                Toast.makeText(getApplication(), "未搜索到相关商品！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addToList(String gdid, String gdname, String gdunit,String mkt) {
        sdNewEntity entity = new sdNewEntity();
        entity.setSdgdid(gdid);
        entity.setSdname(gdname);
        entity.setSdunit(gdunit);
        entity.setSdmkt(mkt);
        entity.setSdprice("1");
        entity.setSdsource("A");
        // The item is appended without a duplicate check, so picking the same product twice adds
        // two rows.
        mDateSet.add(entity);
        reflash();
    }

    public void reflash() {
        final String mypref_userid = pref.getString("userid", null);
        // A new adapter and layout manager are made on every refresh instead of notifying the old
        // adapter; the user id is passed to the adapter as well.
        SDNewAdapter mAdapter = new SDNewAdapter(mContext, mDateSet, mypref_userid);
        rv_sxsdnew_list = findViewById(R.id.rv_sxsdnew_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sxsdnew_list.setLayoutManager(layoutManager);
        rv_sxsdnew_list.setAdapter(mAdapter);
        // The target is mDateSet.size(), one past the last index: with 5 rows the target is 5,
        // which is always beyond the last visible position, so the third branch below runs.
        smoothMoveToPosition(rv_sxsdnew_list, mDateSet.size());
    }

    /**
     * 滑动到指定位置
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt( mRecyclerView.getChildCount() - 1));
        // Example: visible positions 3 to 8 and target 1 means the target lies above the view, so
        // the list smooth-scrolls to it directly.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The bounds check guards against getChildAt returning nothing when the offset falls
            // outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top =mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0,top);//0代表x轴   移动距离为TOP
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // The requested position and a flag are recorded after starting the scroll toward a
            // row that is not yet laid out.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    //切换市场
    private void choseMkt() {
        // The picker shows the names exactly as stored, untrimmed; only the chosen value is
        // trimmed below.
        String[] mktall = mktlist.split(",");
        List<String> mktname = new ArrayList<>();
        for (int i = 0; i < mktall.length; i++) {
            mktname.add(mktall[i]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(SxsdNewActivity.this);
        builder.setListData(mktname);
        builder.setTitle("选择市调门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String data) {
                tv_sxsdnew_chosemkt.setText(data.trim());
                SharedPreferences.Editor editor = pref.edit();
                // The choice is saved so initView shows it next time, and commit writes it
                // synchronously before history is reloaded.
                editor.putString("mkt_mychose", data.trim());
                editor.commit(); // 提交修改
                // Switching market reloads a week of history for the new market, the same window
                // used at startup.
                Date myDate = new Date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000);
                Calendar cal = Calendar.getInstance();
                cal.setTime(myDate);
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                getHistory(dfs.format(cal.getTime()));
            }
        });
        // The dialog window is sized to 0.8 and 0.9 of the screen once it is shown.
        builder.show().setDialogWindowAttr(0.8, 0.9, SxsdNewActivity.this);
    }

    /**
     * Takes a View so it can be bound as a click handler from the layout; it opens the survey
     * history screen.
     */
    public void mysxsd(View view) {
        //查询我的市调记录
        Intent intent = new  Intent();
        intent.setClass(this, SxsdHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * A new loading view is created on every call and kept in mView so stopProgress can dismiss
     * that same instance.
     */
    private void showProgress() {
        //初始化view
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        // The user can cancel the loading view; the request itself keeps running and will still
        // call dismiss when it finishes.
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }

    /**
     * Layout-bound back handler; finishing the activity drops the unsaved rows held in mDateSet.
     */
    public void sxsd_new_back(View v){
        finish();
    }
}
