/*
 * Shows a message thread with one other user and lets the current user send replies. The other
 * user's id, avatar path and name arrive as intent extras. Together with the stored user id, the
 * other user's id drives two signed GET requests: one loads the thread and one posts a message.
 * After a post succeeds, the thread is fetched and rebuilt from the server rather than appended
 * to, and the input is cleared. Each message's sender id is compared with the current user's id to
 * choose view type 1002 or 1001, and the list then scrolls toward its end. The nested adapter and
 * holder bind suggestion rows, hiding empty answer fields.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.ChatAdapter;
import dalriro.tank.com.jhyd5.entity.SugMessage;
import dalriro.tank.com.jhyd5.model.ChatModel;
import dalriro.tank.com.jhyd5.model.ItemModel;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgDetailActivity extends AppCompatActivity {

    /**
     * Filled from the intent in initView; both getMsgDetail and sugcommit send suguserid as the
     * other party's id.
     */
    String suguserid="";
    String suguserurl="";
    String sugusername="";

    private TextView tv_msgd_title_username;
    private RecyclerView sug2_rv_suggestion;

    private Button sug2_tvSend;
    private EditText sug2_sugcontent;

    /**
     * Set together with mToPosition when the scroll target lies beyond the last visible row.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_msg_detail);
        initView();
    }

    public void initView(){
        // pref must be set before getMsgDetail below, which reads the user id from it.
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);


        Intent intent=getIntent();
        suguserid=intent.getStringExtra("suguserid");
        suguserurl=intent.getStringExtra("suguserurl");
        sugusername=intent.getStringExtra("sugusername");

        tv_msgd_title_username=findViewById(R.id.tv_msgd_title_username);
        tv_msgd_title_username.setText(sugusername);

        sug2_rv_suggestion=findViewById(R.id.sug2_rv_suggestion);


        // The thread loads asynchronously while the send button is wired up underneath.
        getMsgDetail();

        sug2_tvSend=findViewById(R.id.sug2_tvSend);
        sug2_sugcontent=findViewById(R.id.sug2_sugcontent);

        sug2_tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sug=sug2_sugcontent.getText().toString().trim();
                // The text is trimmed first, so input that is only whitespace counts as empty and
                // is not sent.
                if(sug.length()<1){
                    Toast.makeText(MsgDetailActivity.this, "亲，您还啥都没说呢！", Toast.LENGTH_SHORT).show();
                }else{
                    sugcommit(sug);
                }
            }
        });
    }
    public void sugcommit(String sug){
        System.out.println("意见详情："+sug);
        SharedPreferences sp = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid=sp.getString("userid",null);
        String currenttimemillis=String.valueOf(System.currentTimeMillis());
        // The post signature adds the other user's id after the timestamp (userid + fixed string +
        // timestamp + suguserid); the load request leaves it out.
        String md5str=userid+"YOUR_SIGN_SALT"+currenttimemillis+suguserid;
        String signature=Md5Util.md5Diagest(md5str);
        OkHttpUtils
                .get().url("http://app.server.example:9196/service/msgCommit")
                .addParams("userid",userid)
                .addParams("message", sug)
                .addParams("otherid",suguserid)
                .addParams("timesamp",currenttimemillis)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MsgDetailActivity.this, "请检查您的网络！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any reply body counts as success here: the thread is fetched again, the
                        // input is reset and the keyboard is hidden.
                        getMsgDetail();
                        sug2_sugcontent.setText("");
                        hideKeyBorad(sug2_sugcontent);
                    }
                });

    }

    private void hideKeyBorad(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active; flag 0 sets no special hide
        // conditions.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public void getMsgDetail(){

        String currenttimemillis=String.valueOf(System.currentTimeMillis());
        String userid=pref.getString("userid",null);
        // Only userid, the fixed string and the timestamp are signed; the other party's id is sent
        // as quetoid outside the signature.
        String str1=userid+"YOUR_SIGN_SALT"+currenttimemillis;
        String md5=Md5Util.md5Diagest(str1);
        OkHttpUtils
                .get().url("http://app.server.example:9196/service/getMsgContent")
                .addParams("userid",userid)
                .addParams("timesamp", currenttimemillis)
                .addParams("quetoid", suguserid)
                .addParams("signature", md5)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Trimmed so that surrounding whitespace does not defeat the "err"
                        // comparison or the JSON parse.
                        String jsonresult=response.trim();
                        dateMange(jsonresult);
                    }
                });



    }
    //聊天信息的处理
    public void dateMange(String response){
        String userid=pref.getString("userid",null);
        // An "err" reply, an empty array or a JSON parse failure leaves the current list
        // unchanged.
        if(!response.equals("err")){
            try {
                JSONArray jsonArray=new JSONArray(response);
                if(jsonArray.length()>=1){
                    ArrayList<ItemModel> list = new ArrayList<>();

                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jj= (JSONObject) jsonArray.get(i);
                        // Each object must have all six keys; a missing one throws JSONException,
                        // and then nothing from this reply is shown.
                        String SCONTENT=jj.getString("SCONTENT");
                        String UURL=jj.getString("UURL");
                        jj.getString("SQUETOID").trim();
                        jj.getString("OTHERURL");
                        String SMSGID=jj.getString("SMSGID").trim();
                        String SQUEDATE=jj.getString("SQUEDATE");

                        ChatModel chatModel = new ChatModel();
                        chatModel.setContent(SCONTENT);
                        chatModel.setTime(SQUEDATE);
                        // The avatar URL is the service base address followed by the relative path
                        // from the server.
                        chatModel.setIcon("http://app.server.example:9196/service/"+UURL);

                        // SMSGID is the sender. Messages sent by the current user get item type
                        // 1002, and the other party's get 1001.
                        if(userid.equals(SMSGID)){
                            list.add(new ItemModel(1002, chatModel));
                        }else{
                            list.add(new ItemModel(1001, chatModel));
                        }

                    }
                    // A new layout manager and adapter replace the old ones on each load, so the
                    // scroll position starts over before the move below.
                    sug2_rv_suggestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
                    ChatAdapter chatAdapter = new ChatAdapter();
                    chatAdapter.replaceAll(list);
                    sug2_rv_suggestion.setAdapter(chatAdapter);
                    // Asks for a scroll toward the end of the freshly bound list.
                    smoothMoveToPosition(sug2_rv_suggestion,list.size()); //跳转到最后一行

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }
    /**
     * Chooses a scroll based on where position falls relative to the visible rows. Before or after
     * them, it smooth-scrolls to the position. Within them, it scrolls by that child's top offset,
     * which brings the row to the top.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {

        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(
                recyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 滑动到指定位置
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Child views are indexed from the first visible row, so the child index is position
            // minus firstItem. For example, target 7 with first visible row 4 is child 3.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                //滑动到指定位置
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 滑动到指定位置
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }

    }
    //返回
    public void msgd_back(View view){
        // Closes this screen and returns to whatever is below it in the back stack.
        finish();
    }

    //总适配器
    public class sadapter extends RecyclerView.Adapter<sugViewHolder>{

        /**
         * addDate swaps in the given list as is; getItemCount and onBindViewHolder read whichever
         * list is current.
         */
        List<SugMessage> list = new ArrayList<SugMessage>();
        private LayoutInflater mInflater;
        public sadapter(Context context){
            mInflater= LayoutInflater.from(context);
        }

        @Override
        public sugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new sugViewHolder(mInflater.inflate(R.layout.suggestion_item,parent,false));
        }

        @Override
        public void onBindViewHolder(sugViewHolder holder, int position) {
            // ansdate holds the answer text and ansdetail the answer date. Each is shown only when
            // non-empty; otherwise its view is GONE, so it takes no space.
            SugMessage sugMessage=list.get(position);
            String quedate=sugMessage.getSugquedate();
            String quecontent=sugMessage.getSugquestion();
            String ansdate=sugMessage.getSuganswer();
            String ansdetail=sugMessage.getSugansdate();
            holder.tvsugdate.setText(quedate);
            holder.tvsugcontent.setText(quecontent);
            if(ansdate.length()>0){
                holder.tvreqcontent.setText(ansdate);
                holder.tvreqcontent.setVisibility(View.VISIBLE);
            }else{
                holder.tvreqcontent.setVisibility(View.GONE);
            }
            if(ansdetail.length()>0){
                holder.tvreqdate.setText(ansdetail);
                holder.tvreqdate.setVisibility(View.VISIBLE);
            }else{
                holder.tvreqdate.setVisibility(View.GONE);
            }
        }
        public void addDate(List<SugMessage> datas){
            this.list=datas;
        }
        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    //viewholder
    public class sugViewHolder extends RecyclerView.ViewHolder{
        public TextView tvsugdate,tvsugcontent,tvreqdate,tvreqcontent;
        /**
         * Looks up the four row TextViews once per holder so that binding does not search the view
         * tree again.
         */
        public sugViewHolder(View itemView) {
            super(itemView);
            tvsugdate=itemView.findViewById(R.id.tv_sugitem_date);
            tvsugcontent=itemView.findViewById(R.id.tv_sugitem_ques);
            tvreqdate=itemView.findViewById(R.id.tv_sugitem_ansdate);
            tvreqcontent=itemView.findViewById(R.id.tv_sugitem_ans);
        }
    }
}
