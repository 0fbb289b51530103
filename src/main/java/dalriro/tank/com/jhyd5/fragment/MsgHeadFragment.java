/*
 * Shows a pull-to-refresh list of conversation heads: the other party's name, avatar, last message
 * and date, with a tap opening a detail screen. InitView decides at creation whether to fetch from
 * the server or show rows already cached in the local database. A timestamp kept in shared
 * preferences limits those fetches to one per fifteen minutes. getConList sends a signed request
 * and hands the reply to show, which rewrites the MsgHeadEntity table and then rebuilds the
 * adapter from it. So the list on screen is always read back from the database, while pull-down
 * refresh calls getConList directly.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGAStickinessRefreshViewHolder;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.MsgHeadEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgHeadFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    //创建布局相关
    private RecyclerView mDataRv;
    private BGARefreshLayout mRefreshLayout;
    //数据库相关
    public FinalDb db;
    /**
     * Holds the user id sent with requests and the "msgholdtime" stamp of the last timed fetch.
     */
    SharedPreferences pref;


    //创建视图 *****************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_msg_head, container, false);
        // InitView must run first because it sets db and pref and finds mRefreshLayout, which
        // setlistener and processLogic then use.
        InitView(view);
        setlistener();
        processLogic(savedInstanceState);
        return view;
    }


    //初始化所需控件 *****************************************************************************
    public void InitView(View view) {
        db = FinalDb.create(getActivity(), "jhmob.db");
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        mRefreshLayout = view.findViewById(R.id.rl_modulename_refresh);
        mDataRv = view.findViewById(R.id.rv_msg_head);
        // Null on first run, which forces a fetch and stores the current stamp.
        String msgholdtime = pref.getString("msgholdtime", null);
        // The stamp carries only day of month, hour, minute and second, so elapsed time is
        // measured correctly only within one month; when the day number wraps back the difference
        // goes negative and is treated as expired below.
        String dateTime = new SimpleDateFormat("ddHHmmss").format(new Date());
        if (msgholdtime == null) {
            SharedPreferences.Editor e = pref.edit();
            e.putString("msgholdtime", dateTime);
            e.commit();
            getConList();
        } else {
            // Both stamps go through the same pattern, so their difference is elapsed
            // milliseconds, e.g. "05103000" to "05104500" gives 900000.
            long oldmsgtime = parseHoldTime(msgholdtime);
            long msgholdnow = parseHoldTime(dateTime);
            long holddiff = msgholdnow - oldmsgtime;
            // Refetches when the stamp is older than 900000 ms or lies in the future; exactly
            // 900000 ms, as in the example above, still counts as fresh.
            if (holddiff < 0 || holddiff > 15 * 60 * 1000L) {
                getConList();
                SharedPreferences.Editor e = pref.edit();
                e.putString("msgholdtime", dateTime);
                e.commit();
            } else {
                System.out.println("尚未到更新时间！");
                // Inside the window the list is built from rows saved by the last show call,
                // without a request, and the stamp is left unchanged.
                List<MsgHeadEntity> mhitems = db.findAll(MsgHeadEntity.class);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mDataRv.setLayoutManager(linearLayoutManager);
                msghAdapter mad = new msghAdapter(mhitems);
                mDataRv.setAdapter(mad);
                mDataRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            }
        }

    }

    /**
     * Returns the stamp's milliseconds under the "ddHHmmss" pattern, or 0 when the text does not
     * parse.
     */
    private long parseHoldTime(String s) {
        try {
            return new SimpleDateFormat("ddHHmmss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    //给控件设置监听器 *****************************************************************************
    private void setlistener() {
        // Routes pull-down and load-more gestures to the two delegate methods below.
        mRefreshLayout.setDelegate(this);
    }


    //处理业务逻辑 *******************************************************************************
    private void processLogic(Bundle savedInstanceState) {
        // 设置下拉刷新和上拉加载更多的风格
        BGAStickinessRefreshViewHolder stickinessRefreshViewHolder = new BGAStickinessRefreshViewHolder(getActivity(), true);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        stickinessRefreshViewHolder.setStickinessColor(R.color.colorPrimary);
        stickinessRefreshViewHolder.setRotateImage(R.mipmap.bga_refresh_stickiness);
        mRefreshLayout.setRefreshViewHolder(stickinessRefreshViewHolder);
    }


    //其他业务方法 *******************************************************************************


    //下拉刷新业务方法
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down refresh always fetches, ignoring the fifteen-minute stamp and not updating it.
        getConList();
    }

    //上拉加载更多业务方法
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no load-more is performed; the list always arrives
        // whole.
        return false;
    }

    //从服务器获取会话列表
    public void getConList() {
        // The same millisecond timestamp goes into both the request and the signature, so the
        // server receives the pair it was signed with.
        String timesamp = String.valueOf(System.currentTimeMillis());
        String userid = pref.getString("userid", null);
        // The signature is the MD5 of the user id, the fixed salt text and the timestamp joined in
        // that order.
        String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + timesamp);
        OkHttpUtils
                .get()
                .url("http://www.appserver.example:9196/app/getAdminList")
                .addParams("userid", userid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Only the refresh animation is ended on failure; the list keeps its
                        // current contents.
                        mRefreshLayout.endRefreshing();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mRefreshLayout.endRefreshing();
                        String result = response.trim();
                        // Trimming surrounding whitespace lets the exact "err" comparison in show
                        // match.
                        show(result);
                    }
                });
    }

    //RecyclerView适配器==============================================================================
    public class msghAdapter extends RecyclerView.Adapter<msghAdapter.msghViewholder> {
        /**
         * The list read from the database; a new adapter is created each time the data changes
         * instead of this one being updated.
         */
        private List<MsgHeadEntity> msghlist;

        public msghAdapter(List<MsgHeadEntity> msghlist) {
            this.msghlist = msghlist;
        }

        @Override
        public msghViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new msghViewholder(LayoutInflater.from(getActivity()).inflate(R.layout.item_msg_head, parent, false));
        }

        @Override
        public void onBindViewHolder(msghViewholder holder, int position) {
            final MsgHeadEntity entity = msghlist.get(position);
            holder.tvname.setText(entity.getOthername());
            holder.tvcontent.setText(entity.getMsghcontent());
            holder.tvdate.setText(entity.getMsgdate());
            String msghurl = entity.getOtherheadurl();
            // Paths of five characters or fewer count as no avatar and are not loaded; longer ones
            // are relative to the server's app path.
            if (msghurl.length() > 5) {
                msghurl = "http://www.appserver.example:9196/app/" + msghurl;
                Picasso.get().load(msghurl).placeholder(R.mipmap.person_default).into(holder.ivhead);
            }
            holder.rlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    // Hands the other party's id, raw avatar path and name to the detail screen.
                    it.setClass(getActivity(), MsgDetailActivity.class);
                    it.putExtra("suguserid", entity.getOtherid());
                    it.putExtra("suguserurl", entity.getOtherheadurl());
                    it.putExtra("sugusername", entity.getOthername());
                    startActivity(it);
                }
            });
        }

        @Override
        public int getItemCount() {
            return msghlist.size();
        }

        class msghViewholder extends RecyclerView.ViewHolder {
            ImageView ivhead;
            TextView tvname;
            TextView tvcontent;
            TextView tvdate;
            RelativeLayout rlayout;

            public msghViewholder(View itemView) {
                super(itemView);
                ivhead = itemView.findViewById(R.id.iv_msgh_head);
                tvname = itemView.findViewById(R.id.tv_msgh_name);
                tvcontent = itemView.findViewById(R.id.tv_msgh_content);
                tvdate = itemView.findViewById(R.id.tv_msgh_date);
                rlayout = itemView.findViewById(R.id.rl_msgh_item);
            }
        }


    }

    public void show(String result) {
        // A body of exactly "err" is ignored, leaving both the table and the list as they were.
        if (!result.equals("err")) {
            try {
                JSONArray ja = new JSONArray(result);
                // The table is cleared as soon as the reply parses as an array, so it replaces
                // every cached row; an empty array leaves the table empty while the list on screen
                // keeps its old adapter.
                db.deleteAll(MsgHeadEntity.class);
                if (ja.length() >= 1) {
                    for (int i = 0; i < ja.length(); i++) {
                        MsgHeadEntity msgh = new MsgHeadEntity();
                        JSONObject obj = (JSONObject) ja.get(i);
                        // Each element must carry these five keys; a missing key raises
                        // JSONException, which ends the loop with the rows saved so far kept and
                        // the list not rebuilt.
                        String othheadurl = (String) obj.get("SMSURL");
                        String othid = (String) obj.get("SMSID");
                        String othname = (String) obj.get("SMSNAME");
                        String msghdate = (String) obj.get("SMSDATE");
                        String msghcontent = (String) obj.get("SMSCONTENT");
                        msgh.setOtherheadurl(othheadurl);
                        msgh.setOthername(othname);
                        msgh.setOtherid(othid);
                        msgh.setMsgdate(msghdate);
                        msgh.setMsghcontent(msghcontent);
                        // 转义单引号，避免拼接进查询条件时出错
                        List<MsgHeadEntity> mhists = db.findAllByWhere(MsgHeadEntity.class, "otherid='" + othid.replace("'", "''") + "'");
                        if (mhists.size() > 0) {
                            db.update(msgh);
                        } else {
                            db.save(msgh);
                        }
                    }
                    // The reply can arrive after the fragment has left its activity; the data is
                    // already stored and only the view rebuild is skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    // Read back from the table rather than from the parsed elements, so this path
                    // and the cached path in InitView show the same stored rows.
                    List<MsgHeadEntity> mhitems = db.findAll(MsgHeadEntity.class);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mDataRv.setLayoutManager(linearLayoutManager);
                    msghAdapter mad = new msghAdapter(mhitems);
                    mDataRv.setAdapter(mad);
                    mDataRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                }
            } catch (JSONException e) {
            }
        }

    }


}
