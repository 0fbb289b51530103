/*
 * Shows a shelf-management menu for the store picked in the top label. On start it loads the
 * user's shelf permissions, then the shelf count and the most recent shelf entry for that store.
 * getPowder sets the shared permission object and the isok flag. getRecently sets shelvesCount.
 * The three menu click handlers read these fields to choose between a toast, the add-shelf screen
 * or a detail screen. Every request and every launched screen uses the first three characters of
 * the store label as the store id.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesoper;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The permission object so, isok and shelvesCount are written by asynchronous callbacks and read
 * by click handlers, so a click can come before the data has arrived.
 */
public class shelvesMainActivity extends AppCompatActivity {

    private SharedPreferences pref;
    private TextView tv_shelves_main_mkt,tv_shelves_main_shenum,tv_shelves_main_recently;
    private LinearLayout ll_shelves_main_shelves,ll_shelves_main_cost,ll_shelves_main_goods;
    private String mktlist = "";
    private CatLoadingView mView;
    /**
     * Starts empty and is replaced or filled by initPowder. Until then its getters are not used,
     * because every handler that reads them first checks isok.
     */
    private shelvesoper so = new shelvesoper();
    private Context ctx;
    /**
     * Zero means no shelves are known for the selected store. The shelves and goods buttons then
     * offer the add-shelf screen instead of a detail screen.
     */
    private int shelvesCount = 0;
    /**
     * Becomes "ok" only after a successful permission response. Any other outcome leaves it "no",
     * and the buttons keep asking the user to wait.
     */
    private String isok ="no";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_main);

        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        ctx = this;
        // getPowder only starts a request here. InitView must run before getRecently, because
        // getRecently reads the store label that InitView fills in.
        getPowder();

        InitView();

        getRecently();

    }

    /**
     * Asks the server for the shelf count and latest shelf entry of the selected store. The
     * request is signed with an MD5 hash of userid, the constant, the timestamp and the store id,
     * concatenated in that order.
     */
    private void getRecently(){
       final String userid = pref.getString("userid",null);
       // Takes the first three characters of the label as the store id, so a label shorter than
       // three characters throws here.
       String mktid = tv_shelves_main_mkt.getText().toString().trim().substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String str = userid+"YOUR_SIGN_SALT"+timesamp+mktid;
        String sercret = Md5Util.md5Diagest(str);
        OkHttpUtils.get().url("http://shelves.example:9196/app/Shelves_Recently")
                .addParams("userid",userid)
                .addParams("mktid",mktid)
                .addParams("timesamp",timesamp)
                .addParams("sercret",sercret)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Replies are "status;payload". A reply without a semicolon leaves the
                        // labels and shelvesCount unchanged.
                        String[] str = response.split(";");
                        if(str.length>1){
                            if(str[0].trim().equals("success")){
                                try {
                                    JSONArray jsonArray = new JSONArray(str[1]);
                                    String HJS ="";
                                    String SHECREATETIME ="";
                                    String SHEMFNAME ="";
                                    // Each element overwrites the three values, so only the last
                                    // element is displayed. For example, with two elements, the
                                    // second one's HJS, SHEMFNAME and SHECREATETIME are used.
                                    for(int i=0;i<jsonArray.length();i++){
                                        JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                                        HJS = jsonObject.getString("HJS");
                                        SHEMFNAME = jsonObject.getString("SHEMFNAME");
                                        SHECREATETIME = jsonObject.getString("SHECREATETIME");
                                    }

                                    shelvesCount = Integer.parseInt(HJS);
                                    tv_shelves_main_shenum.setText("记录："+HJS);
                                    tv_shelves_main_recently.setText(SHEMFNAME+" "+SHECREATETIME);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }else {
                                // Any status other than success is shown as zero records with no
                                // recent entry, but shelvesCount keeps its previous value.
                                tv_shelves_main_shenum.setText("记录：0");
                                tv_shelves_main_recently.setText("最近未添加");
                            }
                        }
                    }

                    // Errors are ignored, so the labels keep whatever they showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }



    @Override
    protected void onResume() {
        // Also runs right after onCreate on first launch, so two count requests go out at startup.
        // On return from the add-shelf screen, this refreshes the count so the buttons stop
        // redirecting to it.
        getRecently();
        super.onResume();
    }

    /**
     * Loads the user's shelf permissions behind a loading dialog that cannot be cancelled. The
     * signature is the same as in getRecently, but without the store id.
     */
    private void getPowder(){
        showProgress();
        final String userid = pref.getString("userid",null);
        final String username = pref.getString("UserName",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String str = userid+"YOUR_SIGN_SALT"+timesamp;
        String sercret = Md5Util.md5Diagest(str);

        OkHttpUtils.get().url("http://shelves.example:9196/app/shelves_getpowder")
                .addParams("userid",userid)
                .addParams("username",username)
                .addParams("timesamp",timesamp)
                .addParams("sercret",sercret).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is dismissed on both the error and the response path. A
                        // failed connection closes the screen, since nothing else can work without
                        // permissions.
                        stopProgress();
                        Toast.makeText(getApplication(),"连接服务器失败，该功能暂时无法使用！",Toast.LENGTH_SHORT).show();
                        shelvesMainActivity.this.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        stopProgress();
                        String[] str = response.split(";");
                        if(str.length>1){
                            // An "err" status closes the screen and shows the server's message
                            // from the second segment.
                            if(str[0].trim().equals("err")){
                                shelvesMainActivity.this.finish();
                                Toast.makeText(getApplication(),str[1],Toast.LENGTH_SHORT).show();
                            }else if(str[0].trim().equals("success")){
                                initPowder(str[1].trim());
                                // Set only after initPowder has filled so, so the click handlers
                                // never see a half-built permission object.
                                isok = "ok";
                            }
                        }
                    }
                });

    }

    /**
     * The payload "nodata" means no permission record exists. Editing and cost access are then
     * denied, and the store list falls back to the user's stored stores. Any other payload is
     * parsed into shelvesoper. The result is stored as JSON under shelves_user_powder. commit
     * writes it synchronously before returning.
     */
    private void initPowder(String jsonData){
        if(jsonData.equals("nodata")){
            so.setIscancost("N");
            so.setIscanedit("N");
            so.setMktlist(pref.getString("usermkt",null));
        }else {
            so = com.alibaba.fastjson.JSONObject.parseObject(jsonData,shelvesoper.class);
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("shelves_user_powder", JSON.toJSONString(so));
        editor.commit();
    }

    private void InitView(){
        tv_shelves_main_mkt =(TextView)findViewById(R.id.tv_shelves_main_mkt);
        tv_shelves_main_shenum =(TextView)findViewById(R.id.tv_shelves_main_shenum);
        tv_shelves_main_recently =(TextView)findViewById(R.id.tv_shelves_main_recently);
        ll_shelves_main_shelves =(LinearLayout)findViewById(R.id.ll_shelves_main_shelves);
        ll_shelves_main_cost =(LinearLayout)findViewById(R.id.ll_shelves_main_cost);
        ll_shelves_main_goods =(LinearLayout)findViewById(R.id.ll_shelves_main_goods);

        // Expects "usermkt" to hold a comma-separated store list. The first entry is the default
        // when no earlier choice was saved.
        mktlist = pref.getString("usermkt",null);
        String[] mktarr = mktlist.split(",");
        String lastmkt = pref.getString("shelvesmain_mkt_last","null");
        // The default for a missing key is the literal string "null". That string therefore means
        // "no saved store" rather than being a real store label.
        if(lastmkt.equals("null")){
            tv_shelves_main_mkt.setText(mktarr[0]);
        }else {
            tv_shelves_main_mkt.setText(lastmkt);
        }
        tv_shelves_main_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseMkt();
            }
        });

        ll_shelves_main_shelves =(LinearLayout)findViewById(R.id.ll_shelves_main_shelves);
        ll_shelves_main_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isok.equals("ok")){
                    // With no shelves, only users whose edit permission is "Y" are sent to the
                    // add-shelf screen. Others get a permission toast.
                    if(shelvesCount<1){//无货架  不能进行其他操作
                        if(so.getIscanedit().equals("Y")){
                            Toast.makeText(getApplicationContext(),"请先添加货架！",Toast.LENGTH_SHORT).show();
                            add_shelves(view);
                        }else {
                            Toast.makeText(getApplicationContext(),"您尚未获取相应的权限！",Toast.LENGTH_SHORT).show();
                        }
                    } else {//已有货架，可以查看
                        Intent intent = new Intent();
                        intent.putExtra("shelves_main_mktid",tv_shelves_main_mkt.getText().toString().trim().substring(0,3));
                        intent.setClass(shelvesMainActivity.this,shelvesBaseActivity.class);
                        shelvesMainActivity.this.startActivity(intent);
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"请等待数据更新完成！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_shelves_main_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isok.equals("ok")){
                    // Cost details open only when cost permission is "Y". They do not depend on
                    // the shelf count.
                    if(so.getIscancost().equals("Y")){
                        Intent intent = new Intent();
                        intent.putExtra("shelves_main_mktid",tv_shelves_main_mkt.getText().toString().trim().substring(0,3));
                        intent.setClass(shelvesMainActivity.this,shelvesCostActivity.class);
                        shelvesMainActivity.this.startActivity(intent);
                    }else {
                        Toast.makeText(getApplicationContext(),"您尚未获取相应的权限！",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"请等待数据更新完成！",Toast.LENGTH_SHORT).show();
                }

            }
        });

        ll_shelves_main_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two buttons, this one checks the shelf count before isok. With
                // zero shelves it opens the add-shelf screen even if permissions have not finished
                // loading.
                if(shelvesCount<1){
                    Toast.makeText(getApplicationContext(),"请先添加货架！",Toast.LENGTH_SHORT).show();
                    add_shelves(view);
                }else {
                    if(isok.equals("ok")){
                        Intent intent = new Intent();
                        intent.putExtra("shelves_main_mktid",tv_shelves_main_mkt.getText().toString().trim().substring(0,3));
                        intent.setClass(shelvesMainActivity.this,shelvesGoodsActivity.class);
                        shelvesMainActivity.this.startActivity(intent);
                    }else {
                        Toast.makeText(getApplicationContext(),"请等待数据更新完成！",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Offers every store from mktlist in a search dialog. On a choice, the label is updated and
     * persisted for the next launch. shelvesCount is reset so the buttons treat the new store as
     * empty until getRecently answers for it.
     */
    private void choseMkt() {
        String mkts[] = mktlist.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mkts.length; i++) {
            list.add(mkts[i]);
        }

        SerachSelectDialog.Builder builer = new SerachSelectDialog.Builder(ctx);
        builer.setListData(list);
        builer.setTitle("选择门店");
        builer.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mktstr) {

                tv_shelves_main_mkt.setText(mktstr.trim());


                SharedPreferences.Editor editor = pref.edit();
                editor.putString("shelvesmain_mkt_last",mktstr.trim());
                editor.commit();

                shelvesCount=0;
                getRecently();
            }
        });
        SerachSelectDialog dialog = builer.show();
        dialog.setDialogWindowAttr(0.8, 0.9, shelvesMainActivity.this);
    }


    public void shelvesmain_back(View v){
        finish();
    }

    /**
     * Passes the store id together with the current permission object as JSON, so the add-shelf
     * screen gets the same permissions that were loaded here.
     */
    public void add_shelves(View v){
        Intent intent = new Intent();
        intent.putExtra("shelves_main_mktid",tv_shelves_main_mkt.getText().toString().trim().substring(0,3));
        intent.putExtra("shelves_main_oper", JSON.toJSONString(so));
        intent.setClass(this,shelvesAddActivity.class);
        this.startActivity(intent);
    }

    /**
     * Keeps the dialog in mView. stopProgress dismisses this same instance, so it must be called
     * only after showProgress.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("更新数据中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }
}
