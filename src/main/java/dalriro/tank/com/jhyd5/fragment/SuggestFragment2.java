/*
 * Shows the user's suggestions with the replies to them and lets the user send a new one. On
 * creation it sets up the list with an empty adapter and requests the user's past suggestions.
 * Sending posts the text with the user id from shared preferences, and on a reply it clears the
 * input and fetches the whole list again. show turns the JSON reply into SugMessage items in
 * listitems, hands that same list to the adapter and scrolls toward its end.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.SugMessage;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestFragment2 extends Fragment {
    LinearLayoutManager linearLayoutManager;
    private RecyclerView sug2_rv_suggestion;
    private Button sug2_tvSend;
    private EditText sug2_sugcontent;
    /**
     * Shared with the adapter after the first addDate call, so clearing it in show also empties
     * what the adapter reads until the list is refilled.
     */
    List<SugMessage> listitems = new ArrayList<>();
    sadapter sa;
    /**
     * Set together with mShouldScroll when smoothMoveToPosition targets a row past the last
     * visible one.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_suggest2, container, false);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sug2_rv_suggestion = view.findViewById(R.id.sug2_rv_suggestion);
        sug2_rv_suggestion.setLayoutManager(linearLayoutManager);
        // Starts with an empty list, so the screen can show before the first reply arrives.
        sa = new sadapter(getActivity());
        sug2_rv_suggestion.setAdapter(sa);
        initView(view);
        getUserSuggestion();
        return view;
    }


    private void initView(View view) {
        // Finds the same view already found in onCreateView.
        sug2_rv_suggestion = view.findViewById(R.id.sug2_rv_suggestion);
        sug2_tvSend = view.findViewById(R.id.sug2_tvSend);
        sug2_sugcontent = view.findViewById(R.id.sug2_sugcontent);
        sug2_tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sugcontent = sug2_sugcontent.getText().toString().trim();
                // The input is trimmed, so text made only of spaces counts as empty and is not
                // sent.
                if (sugcontent.length() < 1) {
                    Toast.makeText(getActivity(), "亲，您还啥都没说呢！", Toast.LENGTH_SHORT).show();
                } else {
                    sugcommit(sugcontent);
                }

            }
        });
    }

    //提交意见
    public void sugcommit(String sugcontent) {
        System.out.println("意见详情："+sugcontent);
        SharedPreferences pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = pref.getString("userid", null);
        OkHttpUtils
                .get()
                .url("http://www.appserver.example:9196/app/commitsuggestion")
                .addParams("userid", userid)
                .addParams("suggestion", sugcontent)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can arrive after the fragment has left its activity, in which
                        // case nothing is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        // Any reply body counts as success: the history is fetched again and the
                        // input cleared.
                        getUserSuggestion();
                        sug2_sugcontent.setText("");
                    }
                });
    }

    //获取用户意见
    public void getUserSuggestion() {
        SharedPreferences pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = pref.getString("userid", null);
        OkHttpUtils
                .get()
                .url("http://www.appserver.example:9196/app/getusersuggestion")
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String result = response.trim();
                        // Bodies of eight characters or fewer after trimming are ignored and the
                        // list stays as it was; longer ones are passed on untrimmed, and JSONArray
                        // skips surrounding whitespace.
                        if (result.length() > 8) {
                            show(response);
                        }

                    }
                });

    }

    public void show(String result) {
        // Rebuilt from scratch each time, since the request returns the user's full history.
        listitems.clear();
        try {
            JSONArray ja = new JSONArray(result);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject obj = (JSONObject) ja.get(i);
                // Each element must carry all seven keys; on a JSONException the items parsed so
                // far are still shown.
                String sugid = (String) obj.get("SUGID");
                String sugqueid = (String) obj.get("SUGQUEID");
                String sugquestion = (String) obj.get("SUGQUESTION");
                String sugquedate = (String) obj.get("SUGQUEDATE");
                String sugansid = (String) obj.get("SUGANSID");
                String suganswer = (String) obj.get("SUGANSWER");
                String sugansdate = (String) obj.get("SUGANSDATE");
                SugMessage augmsg = new SugMessage();
                augmsg.setSugid(sugid);
                augmsg.setSugqueid(sugqueid);
                augmsg.setSugquestion(sugquestion);
                augmsg.setSugquedate(sugquedate);
                augmsg.setSugansid(sugansid);
                augmsg.setSuganswer(suganswer);
                augmsg.setSugansdate(sugansdate);
                listitems.add(augmsg);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes the list by reference, so the adapter and the fragment hold one list from here
        // on.
        sa.addDate(listitems);
        sa.notifyDataSetChanged();
        // Jumps to index size, one past the last item (e.g. 5 for items 0 to 4), then asks for a
        // smooth move to the same index.
        sug2_rv_suggestion.scrollToPosition(listitems.size());
        smoothMoveToPosition(sug2_rv_suggestion,listitems.size());
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        // firstItem and lastItem are the adapter positions of the first and last attached child
        // views.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(
                mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target before the first visible row or after the last uses smoothScrollToPosition; a
        // visible target is scrolled by its child's top offset so it lands at the top edge.
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Example: with rows 3 to 8 visible and n = 5, movePosition is 2 and the list scrolls
            // by the top of the third child.
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // When show passes the list size, n lies past every existing position and normally
            // reaches this branch.
            mRecyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * //适配器
     */
    public class sadapter extends RecyclerView.Adapter<sugViewHolder> {
        List<SugMessage> list;
        private LayoutInflater mInflater;

        public sadapter(Context context) {
            super();
            // Starts empty; addDate later swaps in the fragment's list.
            list = new ArrayList<>();
            mInflater = LayoutInflater.from(context);
        }


        @Override
        public sugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.suggestion_item, parent, false);
            return new sugViewHolder(view);
        }

        @Override
        public void onBindViewHolder(sugViewHolder holder, int position) {
            SugMessage alist = list.get(position);
            String tvsugdate = alist.getSugquedate();
            String tvsugcontent = alist.getSugquestion();
            String tvreqcontent = alist.getSuganswer();
            String tvreqdate = alist.getSugansdate();
            holder.tvsugdate.setText(tvsugdate);
            holder.tvsugcontent.setText(tvsugcontent);
            // Replies and their dates are hidden when empty and made visible again otherwise,
            // since a recycled holder may still be hidden from an earlier row.
            if (tvreqcontent.length()>0) {
                holder.tvreqcontent.setText(tvreqcontent);
                holder.tvreqcontent.setVisibility(View.VISIBLE);
            }else
                holder.tvreqcontent.setVisibility(View.GONE);

            if (tvreqdate.length()>0){
                holder.tvreqdate.setText(tvreqdate);
                holder.tvreqdate.setVisibility(View.VISIBLE);
            }else
                holder.tvreqdate.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void addDate(List<SugMessage> listDate) {
            // Replaces the reference rather than copying; the caller must call
            // notifyDataSetChanged afterwards, as show does.
            this.list = listDate;
        }
    }

    public class sugViewHolder extends RecyclerView.ViewHolder {
        public TextView tvsugdate;
        public TextView tvsugcontent;
        public TextView tvreqcontent;
        public TextView tvreqdate;

        public sugViewHolder(View view) {
            super(view);
            tvsugdate = view.findViewById(R.id.tv_sugitem_date);
            tvsugcontent = view.findViewById(R.id.tv_sugitem_ques);
            tvreqdate = view.findViewById(R.id.tv_sugitem_ansdate);
            tvreqcontent = view.findViewById(R.id.tv_sugitem_ans);
        }
    }

}
