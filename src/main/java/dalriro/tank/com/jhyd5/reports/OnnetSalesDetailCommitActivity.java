/*
 * Lets a user record one online sale line (goods name, code, quantity, amount) for a chosen store,
 * and lists and deletes the lines already recorded for that store. Store choices come from the
 * comma-separated 'usermkt' preference, and the first three characters of the shown store label
 * serve as the market id in the requests. Each request to the sales service is signed with an MD5
 * of the user id, a fixed string, a millisecond timestamp and some request fields. Each reply is
 * read as 'status;message' split on ';'. A successful commit or delete reloads through
 * getMyNetCommit, which rebuilds the list adapter from the returned JSON array.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.adapter.OnnetMyCommitAdapter;
import dalriro.tank.com.jhyd5.reports.entity.myonnetcommitEntity;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnnetSalesDetailCommitActivity extends AppCompatActivity {
    private RecyclerView rv_net_commit_list;
    private TextView tv_net_commit_mkt,tv_net_commit_commit;
    private EditText et_net_commit_gdname,et_net_commit_gdcode,et_net_commit_salesnum,et_net_commit_amount;
    private Context ctx;
    private SharedPreferences pref;
    /**
     * Raw comma-separated store list read from 'usermkt', for example '001 East,002 West'; it is
     * split again each time the picker opens.
     */
    private String mktlist="";
    OnnetMyCommitAdapter adapter;
    /**
     * Created anew by each showProgress and dismissed by stopProgress, so the two are called in
     * pairs around a commit.
     */
    private CatLoadingView mView ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_onnet_sales_detail_commit);
        pref=getSharedPreferences("jhmob5", Context.MODE_PRIVATE);

        // Kept as the activity context for the dialogs and toasts created inside anonymous
        // listeners and callbacks.
        ctx=OnnetSalesDetailCommitActivity.this;
        initView();
    }
    public void initView(){
        tv_net_commit_mkt=findViewById(R.id.tv_net_commit_mkt);
        tv_net_commit_commit=findViewById(R.id.tv_net_commit_commit);
        et_net_commit_gdname=findViewById(R.id.et_net_commit_gdname);
        et_net_commit_gdcode=findViewById(R.id.et_net_commit_gdcode);
        et_net_commit_salesnum=findViewById(R.id.et_net_commit_salesnum);
        et_net_commit_amount=findViewById(R.id.et_net_commit_amount);
        rv_net_commit_list=findViewById(R.id.rv_net_commit_list);
        // Split on ',', the store list gives both the picker entries and the default store.
        mktlist=pref.getString("usermkt",null);
        String[] mkts=mktlist.split(",");
        // A previously picked store is stored under 'mkt_mychose'. The literal default 'null'
        // means none was picked, so the first listed store is shown. For example, '001 East,002
        // West' with nothing saved shows '001 East'.
        String mkt=pref.getString("mkt_mychose","null");
        if (mkt.equals("null")){
            tv_net_commit_mkt.setText(mkts[0]);
        }else {
            tv_net_commit_mkt.setText(mkt);
        }
        // The picker is only wired when there is more than one store; with a single store the
        // label cannot be changed.
        if (mkts.length>1) {
            tv_net_commit_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosemkt();
                }
            });
        }
        tv_net_commit_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the loading view is shown, so a rejected form never puts
                // a spinner up.
                if (canCommit()) {
                    showProgress();
                    String userid = pref.getString("userid", null);
                    String username = pref.getString("UserName", null);
                    // Market id is the first three characters of the shown store label, for
                    // example '001 East' gives '001'.
                    String mktid = tv_net_commit_mkt.getText().toString().trim().substring(0, 3);
                    String gdname = et_net_commit_gdname.getText().toString().trim();
                    String gdcode = et_net_commit_gdcode.getText().toString().trim();
                    String salenum = et_net_commit_salesnum.getText().toString().trim();
                    String amount = et_net_commit_amount.getText().toString().trim();
                    String ts = String.valueOf(System.currentTimeMillis());
                    // Signature is the MD5 of userid, the fixed string, the timestamp, market id,
                    // quantity and amount concatenated in that order. The same ts value is sent as
                    // 'timesamp', so the request carries the exact value that was signed.
                    String sercret = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + ts + mktid + salenum
                            + amount);
                    OkHttpUtils.get().url("http://sales.example:9196/service/NetXsDetailCommit")
                            .addParams("userid", userid)
                            .addParams("username", username)
                            .addParams("mktid", mktid)
                            .addParams("gdname",gdname)
                            .addParams("gdcode",gdcode)
                            .addParams("salesnum",salenum)
                            .addParams("amount",amount)
                            .addParams("timesamp",ts)
                            .addParams("sercret", sercret).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network failure only hides the loading view, and the form
                                    // keeps its input so the user can send again.
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();
                                    // Reply is 'status;message', so 'success;saved' gives
                                    // strs[0]='success' and strs[1]='saved'. A reply without ';'
                                    // shows nothing at all.
                                    String [] strs=response.split(";");
                                    if (strs.length>1) {
                                        Toast.makeText(getApplication(),strs[1],Toast.LENGTH_SHORT).show();
                                        // Only on success are the inputs cleared and the list
                                        // reloaded; any other status just shows the message.
                                        if (strs[0].equals("success")){
                                            et_net_commit_gdname.setText("");
                                            et_net_commit_gdcode.setText("");
                                            et_net_commit_salesnum.setText("");
                                            et_net_commit_amount.setText("");
                                            getMyNetCommit();
                                        }
                                    }
                                }
                            });

                }
            }
        });
        // Initial load of this user's recorded lines for the store shown at start.
        getMyNetCommit();
    }
    /**
     * Fetches the recorded lines for the shown store, signing userid, the fixed string, the
     * timestamp and the market id only. The part after ';' is handed to showMyNetCommit as a JSON
     * array. Errors and replies without ';' leave the list as it was.
     */
    public void getMyNetCommit(){
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        String mktid = tv_net_commit_mkt.getText().toString().trim().substring(0, 3);
        String ts = String.valueOf(System.currentTimeMillis());
        String sercret = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + ts + mktid);
        OkHttpUtils.get().url("http://sales.example:9196/service/net_getMygood")
                .addParams("userid", userid)
                .addParams("username", username)
                .addParams("mktid", mktid)
                .addParams("timesamp",ts)
                .addParams("sercret", sercret).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String [] strs=response.split(";");
                        if (strs.length>1) {
                            showMyNetCommit(strs[1]);
                        }

                    }
                });
    }

    /**
     * Parses each array element into an entity by its upper-case keys, then installs a new layout
     * manager and adapter on every call. A missing key throws JSONException, which the catch below
     * logs, so no new adapter is set and the old list stays.
     */
    private void showMyNetCommit(String info) {
        try {
            JSONArray array=new JSONArray(info);
            List<myonnetcommitEntity> list=new ArrayList<>();
            for (int i=0;i<array.length();i++){
                myonnetcommitEntity entity=new myonnetcommitEntity();
                JSONObject jobj=(JSONObject) array.get(i);
                entity.setNdamount(jobj.getString("NDAMOUNT"));
                entity.setNddate(jobj.getString("NDDATE"));
                entity.setNdgoodcode(jobj.getString("NDGOODCODE"));
                entity.setNdgoodname(jobj.getString("NDGOODNAME"));
                entity.setNdidentify(jobj.getString("NDIDENTIFY"));
                entity.setNdmktid(jobj.getString("NDMKTID"));
                entity.setNdoperid(jobj.getString("NDOPERID"));
                entity.setNdopername(jobj.getString("NDOPERNAME"));
                entity.setNdsalenum(jobj.getString("NDSALENUM"));
                entity.setNdseqid(jobj.getString("NDSEQID"));
                entity.setNdtime(jobj.getString("NDTIME"));
                list.add(entity);
            }
            adapter=new OnnetMyCommitAdapter(R.layout.item_onnet_mycommit,list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(OnnetSalesDetailCommitActivity.this);
            rv_net_commit_list.setLayoutManager(layoutManager);
            rv_net_commit_list.setAdapter(adapter);
            // A click on any registered child view inside a row opens a delete confirmation for
            // that row.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setTitle("提示");
                    builder.setMessage("是否删除此数据？");
                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String userid=pref.getString("userid",null);
                            // Sequence id comes from the list this adapter was built with, so
                            // position refers to the rows as last loaded.
                            String seqid=list.get(position).getNdseqid();
                            String ts=String.valueOf(System.currentTimeMillis());
                            // Delete signature covers userid, the fixed string, the timestamp and
                            // the sequence id, and it is sent under 'signature' rather than
                            // 'sercret'.
                            String sercret=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+ts+seqid);
                            OkHttpUtils.get().url("http://sales.example:9196/service/Net_delMygood")
                                    .addParams("userid",userid)
                                    .addParams("ndseqid",seqid)
                                    .addParams("timesamp",ts)
                                    .addParams("signature",sercret)
                                    .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            String[] strs=response.split(";");
                                            if (strs.length>1){
                                                // Success shows the server message and reloads the
                                                // list. An unknown status and a reply without ';'
                                                // show two different generic retry messages.
                                                if (strs[0].equals("success")){
                                                    Toast.makeText(ctx,strs[1],Toast.LENGTH_SHORT).show();
                                                    getMyNetCommit();
                                                }else {
                                                    Toast.makeText(ctx,"数据处理失败,请刷新后重试！",Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                Toast.makeText(ctx,"请求失败，请重试！",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                    });
                    // Cancel only closes the dialog, and no request is sent.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });
                    AlertDialog alertDialog2 = builder.create();
                    alertDialog2.show();

                }
            });
            // Hides the soft keyboard after every successful list rebuild, including the one that
            // follows a commit.
            InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-blank goods name, quantity and amount, while the goods code may be empty.
     * Checks stop at the first empty field and toast its message, and the values are not checked
     * as numbers.
     */
    private boolean canCommit() {
        if (et_net_commit_gdname.getText().toString().trim().length()<1){
            Toast.makeText(getApplicationContext(),"商品名称不能为空！",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_net_commit_salesnum.getText().toString().trim().length()<1){
            Toast.makeText(getApplicationContext(),"销售数量不能为空！",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_net_commit_amount.getText().toString().trim().length()<1){
            Toast.makeText(getApplicationContext(),"销售金额不能为空！",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Opens a searchable picker over the stored store list. The picked store is shown and saved to
     * 'mkt_mychose', so later openings default to it, and the list is reloaded for that store.
     */
    public void chosemkt() {
        String [] strs=mktlist.split(",");
        List<String> list=new ArrayList<>();

        for (int i=0;i<strs.length;i++){
            list.add(strs[i]);
        }
        final SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(OnnetSalesDetailCommitActivity.this);
        builder.setListData(list);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String s) {
                tv_net_commit_mkt.setText(s.trim());
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("mkt_mychose",s.trim());
                // commit writes synchronously, so the choice is stored before the reload request
                // starts.
                editor.commit();
                getMyNetCommit();
            }
        });
        builder.show().setDialogWindowAttr(0.8,0.9,OnnetSalesDetailCommitActivity.this);


    }
    private void showProgress(){
        // A new non-cancelable loading view is created per commit, so the user waits for the reply
        // or the error.
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(),"");

    }
    private void stopProgress(){
        mView.dismiss();
    }

    /**
     * Takes a View so it can serve as an android:onClick handler; it opens OnnetMoreActivity.
     */
    public void netxssrdetailgetmore(View view) {
        Intent intent=new Intent(getApplicationContext(),OnnetMoreActivity.class);
        startActivity(intent);
    }

    public void xscommitonnet_back(View view) {
        // Back handler that simply closes this screen.
        finish();
    }
}
