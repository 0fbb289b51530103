/*
 * Shows the shelf fee records for one market and one chosen counter group, fetched from a server
 * and listed in a RecyclerView. onCreate reads the stored user data and calls initView, which
 * reads the market id from the intent and the allowed groups from SharedPreferences, then sets up
 * the group picker and the channel segments. Each change of group or channel reruns
 * getShelvesCostList, which signs and sends a GET request. A "success" reply goes to initList,
 * which builds head records with nested detail lists for scAdapter. Tapping a row's edit icon
 * opens ShelvesCostEditActivity with that record as JSON. The fields chosemfid and getflag carry
 * the current query between these callbacks.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesCostDetail;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesCostHead;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesoper;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.Watermark;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class shelvesCostActivity extends AppCompatActivity {

    /**
     * Opened in onCreate before initView and getShelvesCostList, both of which read from it, so it
     * must stay assigned first.
     */
    private SharedPreferences pref;
    private Context ctx;
    //所有的卖场和柜组信息
    private shelvesoper so = new shelvesoper();

    private TextView tv_shelves_cost_gz;//当前选中的柜组
    private TextView tv_shelves_cost_mkt;//当前选中的卖场

    /**
     * Whichever value is current is sent as the getflag parameter and is also part of the signed
     * string.
     */
    private String getflag = "all";//获取数据类型：all，haved，ing，pre
    private RecyclerView rv_shelves_cost_list;//收费清单列表
    private SegmentedGroup sg_shelves_cost_channel;//数据渠道的分段
    /**
     * Starts as the first id in the cost group list and is replaced by the picker dialog; sent as
     * mfid and included in the signature.
     */
    private String chosemfid;//查询的柜组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_cost);
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userName = pref.getString("UserName", null);
        String tel = pref.getString("Tel", null);
        // The watermark text is the user name followed directly by the phone number; a missing
        // value appears as "null" in the concatenation.
        Watermark.getInstance().show(this, userName + tel);
        ctx = this;
        // initView must run before the first request, because getShelvesCostList reads the market
        // label and chosemfid that initView sets.
        initView();
        getShelvesCostList();

    }

    private void initView(){
        // The label built from this id, with "店" appended, is later the only source of the market
        // id for requests.
        String mktid = getIntent().getStringExtra("shelves_main_mktid");
        String operStr = pref.getString("shelves_user_powder", "nothing");
        // "nothing" is the default that marks no stored permissions, in which case so stays the
        // empty instance created at the field.
        if(!operStr.equals("nothing")){
            so = JSONObject.parseObject(operStr, shelvesoper.class);
        }
        System.out.println("柜组列表："+so.getMflist());
        tv_shelves_cost_mkt = (TextView) findViewById(R.id.tv_shelves_cost_mkt);
        tv_shelves_cost_gz = (TextView)findViewById(R.id.tv_shelves_cost_gz);
        rv_shelves_cost_list = (RecyclerView)findViewById(R.id.rv_shelves_cost_list);
        tv_shelves_cost_mkt.setText(mktid+"店");
        System.out.println(operStr);

        // The id list and the name list are parallel comma-separated strings: index i of one
        // belongs to index i of the other. For ids "101,102" and names "A,B", the screen opens on
        // group "A" with chosemfid "101".
        String costmfidstr = so.getCostmfidlist();
        String costmfnamestr = so.getCostmfnamelist();
        String[] costmfidstrs = costmfidstr.split(",");
        String[] costmfnamestrs = costmfnamestr.split(",");
        chosemfid = costmfidstrs[0];
        tv_shelves_cost_gz.setText(costmfnamestrs[0]);

        // The lists are split again on every tap. The dialog always highlights index 0, whatever
        // group is currently chosen.
        tv_shelves_cost_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String costmfidstr = so.getCostmfidlist();
                String costmfnamestr = so.getCostmfnamelist();
                final String[] costmfidstrs = costmfidstr.split(",");
                final String[] costmfnamestrs = costmfnamestr.split(",");
                AlertDialog.Builder builder = new AlertDialog.Builder(shelvesCostActivity.this);
                builder.setSingleChoiceItems(costmfnamestrs, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking an entry trims both values, so " 102" from "101, 102" becomes
                        // "102". The initial choice in initView is not trimmed.
                        tv_shelves_cost_gz.setText(costmfnamestrs[which].trim());
                        chosemfid = costmfidstrs[which].trim();
                        dialog.dismiss();
                        // The dialog closes before the reload, and the reload uses the new
                        // chosemfid and the unchanged getflag.
                        getShelvesCostList();
                    }
                });
                builder.create().show();
            }
        });

        sg_shelves_cost_channel = (SegmentedGroup) findViewById(R.id.sg_shelves_cost_channel);
        // Each segment maps to one getflag value and triggers a reload. A checked id outside these
        // four cases changes nothing.
        sg_shelves_cost_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_cost_all:
                        getflag = "all";
                        getShelvesCostList();
                        break;
                    case R.id.rb_cost_haved:
                        getflag = "haved";
                        getShelvesCostList();
                        break;
                    case R.id.rb_cost_ing:
                        getflag = "ing";
                        getShelvesCostList();
                        break;
                    case R.id.rb_cost_pre:
                        getflag = "pre";
                        getShelvesCostList();
                        break;
                }
            }
        });
    }

    private void getShelvesCostList(){
        // Builds the request from the stored userid, the market label, the current getflag and
        // chosemfid, and puts the result in the list asynchronously.
        String userid = pref.getString("userid", null);
        String str_mktid = tv_shelves_cost_mkt.getText().toString().trim();
        // Recovers the market id as the first three characters of the label, so "012店" gives
        // "012".
        String mktid = str_mktid.substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        StringBuffer sb = new StringBuffer();
        // The digest input is userid, a fixed salt, the timestamp, mktid, getflag and chosemfid in
        // that exact order. Reordering any part changes the MD5 sent as sercret.
        sb.append(userid).append("SIGN_SALT_PLACEHOLDER").append(timesamp).append(mktid).append(getflag).append(chosemfid);
        String secrect = Md5Util.md5Diagest(sb.toString());
        // The parameter names timesamp and sercret are sent exactly as written here.
        OkHttpUtils.get().url("http://www.costservice.example:9196/app/Shelves_getCostinfo")
                .addParams("userid", userid)
                .addParams("mktid",mktid).addParams("mfid", chosemfid)
                .addParams("getflag", getflag)
                .addParams("timesamp", timesamp)
                .addParams("sercret", secrect).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast appears, and whatever list was shown
                        // before stays on screen.
                        Toast.makeText(getApplication(), "连接服务器失败，请重新尝试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        rv_shelves_cost_list = (RecyclerView)findViewById(R.id.rv_shelves_cost_list);
                        // The reply is read as "status;payload". For "err;message" the list is
                        // hidden and the message is toasted; "success;[...]" shows the list and
                        // parses the payload. A reply with no ";" matches no branch and is
                        // ignored.
                        String[] resultstr = response.split(";");
                        if(resultstr.length > 1){
                            if(resultstr[0].trim().equals("err")){
                                rv_shelves_cost_list.setVisibility(View.GONE);
                                Toast.makeText(getApplication(), resultstr[1], Toast.LENGTH_SHORT).show();
                            }
                            if(resultstr[0].trim().equals("success")){
                                rv_shelves_cost_list.setVisibility(View.VISIBLE);
                                initList(resultstr[1].trim());
                            }
                            // "nodate" hides the list only when a part follows the ";". With no
                            // part after it, the length check above skips this branch.
                            if(resultstr[0].trim().equals("nodate")){
                                rv_shelves_cost_list.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }

    /**
     * 初始化列表
     * @param jsondata
     */
    public void initList(String jsondata){
        System.out.println(jsondata);
        try {
            // The payload must be a JSON array of head objects. A missing key or a wrong type
            // throws JSONException, which is caught at the end, so the previous adapter stays in
            // place.
            JSONArray maininfo = new JSONArray(jsondata);
            List<shelvesCostHead> shecList = new ArrayList<>();
            for (int i = 0; i < maininfo.length(); i++) {
                //在这个循环中解析主数据
                org.json.JSONObject maindate = (org.json.JSONObject) maininfo.get(i);
                shelvesCostHead she = new shelvesCostHead();
                she.setScsysid(maindate.getString("scsysid"));
                she.setShecreateid(maindate.getString("shecreateid"));
                she.setShecreatename(maindate.getString("shecreatename"));
                she.setShemetra(maindate.getString("shemetra"));
                she.setShemfid(maindate.getString("shemfid"));
                she.setShemfname(maindate.getString("shemfname"));
                she.setShemktid(maindate.getString("shemktid"));
                she.setSheposinfo(maindate.getString("sheposinfo"));
                she.setSheremarks(maindate.getString("sheremarks"));
                she.setSheselfid(maindate.getString("sheselfid"));
                she.setTotalcost(maindate.getString("totalcost"));
                //在这个循环中解析细节数据
                String detailstr = maindate.getString("cdList");
                JSONArray detailinfo = new JSONArray(detailstr);
                List<shelvesCostDetail> scdList = new ArrayList<>();
                for(int j = 0; j < detailinfo.length(); j++ ){
                    org.json.JSONObject detaildate = (org.json.JSONObject) detailinfo.get(j);
                    shelvesCostDetail scd = new shelvesCostDetail();
                    scd.setSccost(detaildate.getString("sccost"));
                    scd.setSccreatdate(detaildate.getString("sccreatdate"));
                    scd.setScenddate(detaildate.getString("scenddate"));
                    scd.setScoperid(detaildate.getString("scoperid"));
                    scd.setScopername(detaildate.getString("scopername"));
                    scd.setScremark(detaildate.getString("scremark"));
                    scd.setScstartdate(detaildate.getString("scstartdate"));
                    scd.setScsysid(detaildate.getString("scsysid"));
                    scd.setScostid(detaildate.getString("scostid"));
                    scdList.add(scd);
                }
                she.setCdList(scdList);
                shecList.add(she);
            }
            // Each successful load makes a new adapter and layout manager, replacing the whole
            // previous list rather than appending to it.
            scAdapter scAdapter = new scAdapter(R.layout.item_shelves_cost,shecList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv_shelves_cost_list.setLayoutManager(linearLayoutManager);
            rv_shelves_cost_list.setAdapter(scAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes this screen; the public View parameter lets it serve as a click handler.
     */
    public void shelvescost_back(View v){
        this.finish();
    }

    /**
     * Inner, not static, so that its click listener can start an activity from the enclosing
     * screen. Only the layout-and-data constructor is called in this activity.
     */
    class scAdapter extends BaseQuickAdapter<shelvesCostHead, BaseViewHolder> {

        public scAdapter(int layoutResId, List<shelvesCostHead> data) {
            super(layoutResId, data);
        }

        public scAdapter(List<shelvesCostHead> data) {
            super(data);
        }

        public scAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final shelvesCostHead item) {
            helper.setText(R.id.tv_shelvescost_item_id, "编号："+item.getSheselfid());
            helper.setText(R.id.tv_shelvescost_item_gz, "柜组："+item.getShemfname());
            helper.setText(R.id.tv_shelvescost_item_total, "收费合计："+item.getTotalcost()+"元");
            helper.setText(R.id.tv_shelvescost_item_posinfo, "位置："+item.getSheposinfo());
            List<shelvesCostDetail> cdList = item.getCdList();
            StringBuilder sbcdlist = new StringBuilder("收费明细：\n");
            // Each detail adds one line: start date, "至", end date, four spaces, cost and "元".
            // With no details only the heading line is shown.
            for( int i = 0; i < cdList.size(); i++ ){
                shelvesCostDetail scd = cdList.get(i);
                sbcdlist.append(scd.getScstartdate()+"至"+scd.getScenddate()+"    "+scd.getSccost()+"元\n");
            }
            helper.setText(R.id.tv_shelvescost_item_costlist, sbcdlist.toString());
            helper.getView(R.id.iv_shelvescost_item_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The record, including its detail list, is serialized with fastjson under the
                    // key "shelves_cost_edit" for the edit screen to read.
                    intent.putExtra("shelves_cost_edit", JSONObject.toJSONString(item));
                    intent.setClass(shelvesCostActivity.this, ShelvesCostEditActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
