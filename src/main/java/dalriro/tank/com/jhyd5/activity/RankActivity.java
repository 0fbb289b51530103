/*
 * Shows the signed-in user's own rank card and a scrolling leaderboard, plus a dialog listing the
 * achievement titles and their score ranges. onCreate runs three steps in order: it fills the
 * header from SharedPreferences, builds the list adapter, then fetches the first page of rankings.
 * More pages load when the list reaches its end. getMore and the load-more listener share getnum,
 * mCurrentCounter and TOTAL_COUNTER to decide whether to ask for more rows or end paging. Each
 * request is signed with an MD5 over the user id, a fixed salt, a timestamp and getnum.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.UserPmAdapter;
import dalriro.tank.com.jhyd5.entity.UserPmEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankActivity extends AppCompatActivity {
    private TextView tv_rank_myname;//姓名
    private TextView tv_rank_myachieve;//成就
    private TextView tv_rank_myscore;//当前总积分
    private TextView tv_rank_myrank;//当前排名
    private ImageView iv_rank_myhead;//头像

    private RecyclerView rv_rank_detail;//排行榜

    private SharedPreferences pref;
    private UserPmAdapter upa;

    /**
     * Row count sent as "getnum": set to 50 by the first fetch and raised by 50 on each getMore,
     * so requests ask for 50, 100, 150 and so on.
     */
    int getnum = 0;
    /**
     * Adapter size before the latest response plus that response's row count; paging ends once
     * mCurrentCounter reaches it.
     */
    int TOTAL_COUNTER = 0;
    /**
     * Gate read by the load-more listener: when true it fetches; when false it resets itself to
     * true and marks the load as failed.
     */
    boolean isErr=true;
    /**
     * Adapter size taken before the latest getMore response was added, not after.
     */
    int mCurrentCounter=0;//集合当前长度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_rank);

        // Order matters: InitView sets pref and rv_rank_detail, which InitAdapter needs, and
        // getUserInfo comes last because its response writes into upa.
        InitView();
        InitAdapter();
        getUserInfo();

    }


    private void InitView() {
        pref=getSharedPreferences("jhmob5", MODE_PRIVATE);
        rv_rank_detail=findViewById(R.id.rv_rank_detail);
        rv_rank_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_rank_detail.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        tv_rank_myname=findViewById(R.id.tv_rank_myname);
        tv_rank_myachieve=findViewById(R.id.tv_rank_myachieve);
        tv_rank_myscore=findViewById(R.id.tv_rank_myscore);
        tv_rank_myrank=findViewById(R.id.tv_rank_myrank);

        // The null defaults mean a missing name shows empty, while missing score or rank show as
        // "分数:null" and "排名:null", since concatenating a null String gives "null".
        String username=pref.getString("UserName",null);
        String uachieve=pref.getString("Achieve","一无所有");
        String myrank=pref.getString("UserRank",null);
        String myscore=pref.getString("UserScore",null);


        tv_rank_myname.setText(username);
        tv_rank_myachieve.setText(uachieve);
        tv_rank_myscore.setText("分数:"+myscore);
        tv_rank_myrank.setText("排名:"+myrank);


        //头像
        String iconurl=pref.getString("UserIcoUrl","");
        iv_rank_myhead=findViewById(R.id.iv_rank_myhead);
        // Values of two characters or fewer, including the "" default, are treated as no icon and
        // leave the layout's own image in place; longer values are relative paths appended to the
        // API base path.
        if (iconurl.length()>2){
            String xurl = "http://www.rankserver.example:9196/api/"+iconurl;
            System.out.println(xurl);
            // Picasso shows person_default while the image downloads.
            Picasso.get()
                    .load(xurl)
                    .placeholder(R.mipmap.person_default)
                    .into(iv_rank_myhead);
        }

    }

    private void InitAdapter() {
        upa=new UserPmAdapter(this);
        upa.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        upa.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 4000 ms before deciding, so the loading footer shows for at least that
                // long before anything is fetched.
                rv_rank_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("此时，mCurrentCounter="+mCurrentCounter);
                        System.out.println("此时，TOTAL_COUNTER="+TOTAL_COUNTER);
                        // Trace: the first page of 50 rows sets TOTAL_COUNTER to 50 with
                        // mCurrentCounter still 0, so 0 < 50 triggers getMore. An empty first page
                        // leaves both at 0, so loading ends at once.
                        if(mCurrentCounter>=TOTAL_COUNTER){
                            upa.loadMoreEnd();
                        }else {
                            if (isErr) {
                                //获取更多数据
                                getMore();

                            } else {
                                //获取更多数据失败
                                isErr = true;
                                upa.loadMoreFail();
                            }
                        }
                    }
                },4000);
            }
        },rv_rank_detail);
        // The listener above is bound to rv_rank_detail, and the adapter is attached here before
        // any data arrives.
        rv_rank_detail.setAdapter(upa);
    }


    public void getMore(){
        // Reuses the getnum from the previous request, so after getUserInfo's 50 this asks for
        // 100.
        getnum = getnum + 50;
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature hashes userid, salt, timestamp and getnum in that order; a missing userid
        // enters the hash as the text "null".
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp + getnum);

        OkHttpUtils
                .get()
                .url("http://www.rankserver.example:9196/api/" + "getUserPm")
                .addParams("userid", userid)
                .addParams("timesamp", timesamp)
                .addParams("getnum", "" + getnum)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(RankActivity.this, "数据读取失败！", Toast.LENGTH_LONG).show();
                        // Shows the retry footer so the user can trigger another load-more.
                        upa.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        List<UserPmEntity> list = new ArrayList<>();
                        try {
                            JSONArray ja = new JSONArray(response);
                            // Read before addData, so this is the size without the new rows.
                            mCurrentCounter = upa.getData().size();
                            TOTAL_COUNTER=mCurrentCounter+ja.length();//有多少条
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject temp = (JSONObject) ja.get(i);
                                UserPmEntity up = new UserPmEntity();
                                up.setRankachieve(temp.getString("ACHIEVE"));
                                up.setRankhead(temp.getString("UURL"));
                                up.setRankname(temp.getString("UNAME"));
                                up.setRankpm(temp.getString("RN"));
                                up.setRankposition(temp.getString("POSITION"));
                                up.setRankscore(temp.getString("UNUMBER"));
                                up.setRankuserid(temp.getString("USERID"));
                                list.add(up);
                            }
                            upa.addData(list);
                            System.out.println("当前数据量："+mCurrentCounter);
                            // Only an empty response makes these equal. Example: the adapter holds
                            // 50 and 50 rows arrive, giving 50 and 100, so the load completes and
                            // the next check sees 50 < 100 and fetches again. A later empty
                            // response gives 100 and 100 and ends paging.
                            if (mCurrentCounter >= TOTAL_COUNTER) {
                                upa.loadMoreEnd();
                            } else {
                                upa.loadMoreComplete();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void getUserInfo() {
        // Resets the page size so later getMore calls count up from 50 again.
        getnum = 50;
        SharedPreferences sharedPreferences = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String userid = sharedPreferences.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp + getnum);

        OkHttpUtils
                .get()
                .url("http://www.rankserver.example:9196/api/" + "getUserPm")
                .addParams("userid", userid)
                .addParams("timesamp", timesamp)
                .addParams("getnum", "" + getnum)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(RankActivity.this, "数据读取失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showpm(response);
                    }
                });
    }

    public void showpm(String msg) {
        List<UserPmEntity> list = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(msg);
            // Sets only the total; mCurrentCounter stays at its previous value, 0 on first load.
            TOTAL_COUNTER=ja.length();//有多少条
            for (int i = 0; i < ja.length(); i++) {

                JSONObject temp = (JSONObject) ja.get(i);
                UserPmEntity up = new UserPmEntity();
                up.setRankachieve(temp.getString("ACHIEVE"));
                up.setRankhead(temp.getString("UURL"));
                up.setRankname(temp.getString("UNAME"));
                up.setRankpm(temp.getString("RN"));
                up.setRankposition(temp.getString("POSITION"));
                up.setRankscore(temp.getString("UNUMBER"));
                up.setRankuserid(temp.getString("USERID"));
                list.add(up);
            }
            // Replaces whatever the adapter held rather than appending.
            upa.setNewData(list);
            rv_rank_detail.setAdapter(upa);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 返回按钮
     *
     * @param view
     */
    public void rank_back(View view) {
        finish();
    }


    /**
     * 荣誉规则
     *
     * @param view
     */
    public void rank_info(View view) {

        LinearLayout itemLayout;
        itemLayout=(LinearLayout) LayoutInflater.from(RankActivity.this)
                .inflate(R.layout.dialog_pm, null);


        // Display.getWidth/getHeight give the screen size in pixels, used for the dialog's bounds.
        Display wm= getWindowManager().getDefaultDisplay();
        int width=wm.getWidth();
        int height=wm.getHeight();


        // Dialog size is 80% of each dimension using integer math, for example 1080 × 80 / 100 =
        // 864 px wide.
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(width*80/100,height*80/100);
        AlertDialog rankdialog=new AlertDialog.Builder(RankActivity.this).create();
        // The content is set after show(), so it replaces what the dialog lays out when first
        // shown rather than being overwritten by it.
        rankdialog.show();
        rankdialog.getWindow().setContentView(itemLayout,layoutParams);

        List<Map<String,String>> list=new ArrayList<>();
        // Entries are separated by ";" and each entry splits into a title and a range at ",". For
        // example "初出茅庐,500←→1999" gives achievename "初出茅庐" and range "500←→1999". Every entry
        // needs a comma, or temp[1] below throws.
        String str="一无所有,0←→499;初出茅庐,500←→1999;驾轻就熟,2000←→3999;登堂入室,4000←→7999;略有小成,8000←→14999;融会贯通,15000←→29999;炉火纯青,30000←→49999;出类拔萃,50000←→79999;罕逢敌手,80000←→119999;技冠群雄,120000←→169999;出神入化,170000←→229999;登峰造极,230000←→299999;一代宗师,300000←→379999;纵横八荒,380000←→479999;盖世无双,480000←→579999;唯我独尊,580000←→699999;独孤求败,700000←→849999;超凡入圣,850000←→999999;……,……";
        String[] tp=str.split(";");
        for (int i = 0; i < tp.length; i++) {
            Map<String,String> map=new HashMap<>();
            String[] temp= tp[i].split(",");
            map.put("achievename",temp[0]);
            map.put("range",temp[1]);
            list.add(map);
        }
        // Keys "achievename" and "range" map to the two TextViews of each rank_ruler_item row.
        SimpleAdapter simpleAdapter=new SimpleAdapter(this,list,R.layout.rank_ruler_item,new String[]{"achievename","range"},new int[]{R.id.tv_ruler_achieve,R.id.tv_ruler_range});
        ListView lv_pm_dia = (ListView) itemLayout.findViewById(R.id.lv_pm_dia);
        lv_pm_dia.setAdapter(simpleAdapter);

    }
}
