/*
 * Runs a goods-lookup-and-submit screen. Search text goes to getResult, which asks the server for
 * matches and always ends in dosearch. dosearch puts locally saved past picks ahead of the server
 * matches in a pick list. Each pick is appended to mDateSet by addRes and shown through reflash.
 * sd_result_commit checks mDateSet, saves each entry as a local suggestion, then hands
 * comma-joined ids and prices to do_commit, which signs and sends them with a user-chosen type.
 * Every step reads the market id (first three characters of a stored preference) and user id from
 * the same SharedPreferences.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telbevex.dialog.builder.ListDialogBuilder;
import cn.telbevex.dialog.core.DialogBuilder;

import com.roger.catloadinglibrary.CatLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.SDAdapter;
import dalriro.tank.com.jhyd5.entity.sdEntity;
import dalriro.tank.com.jhyd5.entity.sdReasultItem;
import dalriro.tank.com.jhyd5.entity.sdsuggstgoods;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.TankUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SxsdActivity extends AppCompatActivity{
    private EditText et_sxsd_goods;
    private Button btn_sd_rearch;
    private RecyclerView search_results_list;
    Context mContext;
    /**
     * Goods picked in this session, in pick order; it feeds both the list view and the commit, and
     * starts empty for each new activity instance.
     */
    List<sdEntity> mDateSet = new ArrayList<>();
    private SharedPreferences pref;
    public FinalDb db;
    /**
     * Holds the most recently created progress dialog so stopProgress can dismiss it.
     */
    private CatLoadingView mView;
    /**
     * Set with mToPosition only when smoothMoveToPosition targets a row below the last visible
     * one.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sxsd);
        mContext = this;
        initView();
    }
    public void initView(){
        // The preferences must already hold "sxsdmktbychose" and "userid", and the database opened
        // here is the one dosearch reads and sd_result_commit writes.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        db = FinalDb.create(getApplicationContext(), "jhmob.db");
        btn_sd_rearch = findViewById(R.id.btn_sd_rearch);
        et_sxsd_goods = findViewById(R.id.et_sxsd_goods);
        search_results_list = findViewById(R.id.search_results_list);
        btn_sd_rearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = et_sxsd_goods.getText().toString();
                // An empty box sends nothing; the text is not trimmed, so a single space still
                // triggers a search.
                if(info.length() >= 1){
                    getResult(info);
                }
            }
        });
        et_sxsd_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    public void getResult(final String info){
        String mktid = pref.getString("sxsdmktbychose",null);
        // Only the first three characters are the market id; the stored value must be present and
        // at least three characters long or substring throws.
        mktid = mktid.substring(0,3);
        final String mktid1 = mktid;
        final String userid = pref.getString("userid",null);
        String timestamp = String.valueOf(System.currentTimeMillis());
        // request signature: md5 over user, salt, market, query and timestamp
        String tsig = userid + "<signature-salt>" + mktid1 + info + timestamp;
        // The same timestamp string is signed and sent as "timesamp", so the signed and sent
        // values match exactly.
        String signature = Md5Util.md5Diagest(tsig);
        OkHttpUtils.get().url("http://market.example:9196/app/generateSdGoods").addParams("userid",userid)
                .addParams("info",info).addParams("mktid",mktid1).addParams("timesamp",timestamp)
                .addParams("signature",signature).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure still runs the local search with an empty server result, so
                // past picks are still offered.
                dosearch("",info);
            }
            @Override
            public void onResponse(String response, int id) {
                // The reply is read as "status;payload": "success;[...]" passes the payload on,
                // while "fail;x" or a reply with no ";" falls back to an empty result.
                String[] dataArray = response.split(";");
                if(dataArray.length > 1){
                    if(dataArray[0].equals("success")){
                        dosearch(dataArray[1],info);
                    }else{
                        dosearch("",info);
                    }
                }else{
                    dosearch("",info);
                }
            }
        });
    }
    /**
     * Builds the pick list from local suggestions first, then server items; an empty result string
     * makes JSONArray throw, which is caught, leaving only local items.
     */
    public void dosearch(String result, String info){
        String mktid = pref.getString("sxsdmktbychose",null);
        mktid = mktid.substring(0,3);
        // Doubling single quotes keeps the search text inside the quoted LIKE literal; the market
        // id is inserted as it stands.
        String safeInfo = info.replace("'", "''");
        // Dates are stored as yyyy/MM/dd text by sd_result_commit, so descending text order is
        // also newest-date-first.
        List<sdsuggstgoods> sugArray = db.findAllByWhere(sdsuggstgoods.class,"sugmktid='" + mktid + "' and sugname like '%" + safeInfo + "%' order by sugdate desc");
        System.out.println("sql:sugmktid='" + mktid + "' and sugname like '%" + safeInfo + "%' order by sugdate desc");
        System.out.println("建议条数：" + sugArray.size());
        List<sdReasultItem> reasult = new ArrayList<>();
        for(int i=0;i<sugArray.size();i++){
            sdsuggstgoods gg = sugArray.get(i);
            sdReasultItem item = new sdReasultItem();
            item.setSrgdid(gg.getSuggdid());
            item.setSrname(gg.getSugname());
            item.setSrunit(gg.getSugunit());
            // Only local items carry a last-picked date in the info line; server items get an
            // empty one.
            item.setSrinfo("上次选择:" + gg.getSugdate());
            reasult.add(item);
        }
        try {
            // Each element must be an object with PGGDID, PGCNAME and PGUNIT; a missing key throws
            // inside the loop, so items added before it stay and the rest are skipped.
            JSONArray reArray = new JSONArray(result);
            for(int i =0;i<reArray.length();i++){
                JSONObject obj = (JSONObject) reArray.get(i);
                sdReasultItem item = new sdReasultItem();
                item.setSrgdid(obj.getString("PGGDID"));
                item.setSrname(obj.getString("PGCNAME"));
                item.setSrunit(obj.getString("PGUNIT"));
                item.setSrinfo("");
                reasult.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(reasult.size() < 1){
            Toast.makeText(getApplicationContext(),"没有查到相关资料！",Toast.LENGTH_SHORT).show();
        }else{
            // The four arrays share indices, so the dialog's clicked position picks the id, name
            // and unit of the same item.
            String[] gds = new String[reasult.size()];
            final String[] gdids = new String[reasult.size()];
            final String[] names = new String[reasult.size()];
            final String[] units = new String[reasult.size()];
            for(int i=0;i<reasult.size();i++){
                sdReasultItem item = reasult.get(i);
                System.out.println(item.getSrname());
                // For name "Rice", unit "5kg", id "100" and empty info, the label is two lines:
                // the name with its unit, then the id.
                gds[i] = item.getSrname() + "   规格:" + item.getSrunit() + "\n" + item.getSrgdid() + "   " + item.getSrinfo() + "\n";
                gdids[i] = String.valueOf(item.getSrgdid());
                names[i] = String.valueOf(item.getSrname());
                units[i] = String.valueOf(item.getSrunit());
            }
            DialogBuilder.listDialog(this)
                    .setChoiceItems(gds)
                    .setChoiceType(0)
                    .setOnChoiceListener(new ListDialogBuilder.OnChoiceListener<String>() {
                        @Override
                        public void onChoiceItem(int position, String choiceItem) {
                        }
                    })
                    .setOnChoiceClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Adds the picked item and clears the search box for the next lookup;
                            // picking the same id twice adds two rows.
                            addRes(gdids[which],names[which],units[which]);
                            et_sxsd_goods.setText("");
                        }
                    }).show();
        }
    }
    /**
     * New rows start with price "1", a value that passes the format check in iscancommit.
     */
    public void addRes(String gdid, String name, String unit){
        sdEntity aa = new sdEntity();
        aa.setSdgdid(gdid);
        aa.setSdname(name);
        aa.setSdunit(unit);
        aa.setSdprice("1");
        mDateSet.add(aa);
        reflash();
    }
    /**
     * Rebuilds the adapter and layout manager on every addition, then scrolls toward size(), one
     * past the last index.
     */
    public void reflash(){
        SDAdapter mAdapter = new SDAdapter(mContext,mDateSet);
        search_results_list = findViewById(R.id.search_results_list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        search_results_list.setLayoutManager(mLinearLayoutManager);
        search_results_list.setAdapter(mAdapter);
        smoothMoveToPosition(search_results_list,mDateSet.size());
    }
    /**
     * Picks a scroll by comparing the target with the first and last visible rows: above them it
     * scrolls directly, inside them it scrolls by the child's top, below them it scrolls and
     * records the target.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // With rows 3..8 visible and target 5, movePosition is 2, the index among the attached
            // children, and that child's top is the distance to scroll.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
    /**
     * Saves every entry as a local suggestion before the server call, so the next search offers
     * them even if the commit fails; ids "A1","B2" with prices "1","3.5" become "A1,B2" and
     * "1,3.5".
     */
    public void sd_result_commit(View view){
        if(iscancommit()){
            StringBuilder commodities = new StringBuilder();
            StringBuilder prices = new StringBuilder();
            for(int i=0;i<mDateSet.size();i++){
                sdEntity tt = mDateSet.get(i);
                commodities.append(tt.getSdgdid() + ",");
                prices.append(tt.getSdprice() + ",");
                // Uses the same yyyy/MM/dd form that dosearch orders by and shows as the
                // last-picked date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String sddate = sdf.format(new Date());
                String mktid = pref.getString("sxsdmktbychose",null);
                mktid = mktid.substring(0,3);
                sdsuggstgoods bb = new sdsuggstgoods();
                bb.setSugtimesamp(TankUtils.get18LocalNum());
                bb.setSuggdid(tt.getSdgdid());
                bb.setSugname(tt.getSdname());
                bb.setSugunit(tt.getSdunit());
                bb.setSugdate(sddate);
                bb.setSugmktid(mktid);
                String gdidLiteral = quoteLiteral(tt.getSdgdid());
                // Exactly one existing row for this id and market is replaced, refreshing its
                // date; with none, or with more than one, the new row is simply added.
                if(db.findAllByWhere(sdsuggstgoods.class,"suggdid='" + gdidLiteral  + "' and sugmktid='" + mktid + "'").size() == 1){
                    db.deleteByWhere(sdsuggstgoods.class,"suggdid='" + gdidLiteral  + "' and sugmktid='" + mktid + "'");
                    db.save(bb);
                }else{
                    db.save(bb);
                }
            }
            // iscancommit guarantees at least one entry, so both builders end in a comma that can
            // be removed here.
            commodities.delete(commodities.length()-1,commodities.length());
            prices.delete(prices.length()-1,prices.length());
            System.out.println("提交的商品代码：" + commodities.toString().trim());
            do_commit(commodities.toString().trim(),prices.toString().trim());
        }else{
            Toast.makeText(mContext,"您录入的价格有误，请检查！",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Asks for the survey type before sending; dialog position 0, 1 and 2 map to type "A", "B" and
     * "C".
     */
    public void do_commit(final String goodslist, final String pricelist){
        String[] slbk = {"竞争门店市调","农贸市场市调","其他途径"};
        DialogBuilder.listDialog(SxsdActivity.this)
                .setChoiceItems(slbk)
                .setTitle("请选择市调类型")
                .setChoiceType(0)
                .setOnChoiceListener(new ListDialogBuilder.OnChoiceListener<String>() {
                    @Override
                    public void onChoiceItem(int position, String choiceItem) {
                    }
                })
                .setOnChoiceClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String sdlx = "A";
                        if(which == 1){
                            sdlx = "B";
                        }
                        if(which == 2){
                            sdlx = "C";
                        }
                        showProgress();
                        String mktid = pref.getString("sxsdmktbychose",null);
                        mktid = mktid.substring(0,3);
                        String userid = pref.getString("userid",null);
                        final String mktid1 = mktid;
                        final String userid1 = userid;
                        final String sdlx1 = sdlx;
                        final String goodslist1 = goodslist;
                        final String pricelist1 = pricelist;
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        // The commit signature covers user, market, goods, timestamp, type and
                        // prices in that order, unlike the search signature's order.
                        String tsig = userid1 + "<signature-salt>" + mktid1 + goodslist1 + timestamp + sdlx1 + pricelist1;
                        String signature = Md5Util.md5Diagest(tsig);
                        OkHttpUtils.get().url("http://market.example:9196/app/SXSDCommit").addParams("userid",userid1).addParams("mktid",mktid1)
                                .addParams("timesamp",timestamp).addParams("signature",signature)
                                .addParams("goodslist",goodslist1).addParams("pricelist",pricelist1)
                                .addParams("sdlx",sdlx1)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                stopProgress();
                                Toast.makeText(getApplicationContext(),"数据读取失败！",Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                System.out.println(response);
                                // Success needs "ok;..." with at least two fields; any other
                                // status shows the second field as the message, and a reply with
                                // no ";" shows a generic error.
                                String[] dataArray = response.split(";");
                                if(dataArray.length > 1) {
                                    if (dataArray[0].equals("ok")) {
                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                                                SxsdActivity.this,R.style.sddialog);
                                        builder.setTitle("提交成功！");
                                        builder.setMessage("是否继续录入新市调商品？");
                                        // Continuing finishes this screen and starts a fresh one,
                                        // which empties mDateSet for a new round.
                                        builder.setPositiveButton("继续",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog,int which) {
                                                        dialog.dismiss();
                                                        SxsdActivity.this.finish();
                                                        Intent intent = new Intent();
                                                        intent.setClass(SxsdActivity.this, SxsdActivity.class);
                                                        startActivity(intent);
                                                    }
                                                });
                                        builder.setNegativeButton("离开",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog,int which) {
                                                        dialog.dismiss();
                                                        SxsdActivity.this.finish();
                                                    }
                                                });
                                        // Not cancelable, so the user must choose one of the two
                                        // buttons, both of which finish this screen.
                                        builder.setCancelable(false);
                                        builder.create().show();
                                    } else {
                                        Toast.makeText(getApplicationContext(),dataArray[1],Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(getApplicationContext(),"系统出现未知错误！",Toast.LENGTH_SHORT).show();
                                }
                                // Runs after either response branch; onError stops the progress
                                // dialog on its own.
                                stopProgress();
                            }
                        });
                    }
                }).show();
    }
    /**
     * Rejects an empty list with its own toast; otherwise every price must match the pattern,
     * where "." matches any single character, so "12" and "1.5" pass but "" and ".5" fail.
     */
    public boolean iscancommit(){
        boolean can = true;
        if(mDateSet.size() < 1){
            Toast.makeText(mContext,"您尚未录入任何商品！",Toast.LENGTH_SHORT).show();
            can = false;
        }else{
            for(int i=0;i<mDateSet.size();i++){
                if(!mDateSet.get(i).getSdprice().matches("^[0-9]+(.[0-9]+)?$")){
                    can = false;
                }
            }
        }
        return can;
    }
    public void sxsd_back(View view){
        finish();
    }
    /**
     * Doubles single quotes for use inside a quoted SQL literal; null is passed through unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Creates a new dialog on each call; being cancelable, the user can dismiss it before the
     * reply arrives.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }
    private void stopProgress(){
        // Dismisses only while the dialog is attached and the activity is alive; dismiss throws
        // IllegalStateException after state is saved, so the fallback drops that state instead.
        if (mView != null && mView.isAdded() && !mView.isRemoving() && !this.isFinishing() && !this.isDestroyed()) {
            try {
                mView.dismiss();
            } catch (IllegalStateException e) {
                mView.dismissAllowingStateLoss();
            }
        }
    }
}
