/*
 * Shows a ranked goods table for the signed-in user. On creation it locks the screen to portrait,
 * overlays a watermark built from the stored user name and phone, binds the views and then
 * requests the ranking data at once. The reply is parsed by fastjson into a CommonResponse. Its
 * data part is turned into a list of maps for a SmartTable. Failures only show a toast, and this
 * load shows no loading dialog.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.MapTableData;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.table.JsonHelper;
import dalriro.tank.com.jhyd5.utils.Watermark;

import okhttp3.Call;

public class GoodsRankRealTime_new extends AppCompatActivity {
    private SharedPreferences pref;
    private CatLoadingView mView;
    private String mktlist;
    private Switch sw_goodsrank_xtx;
    private Spinner sp_goodsrank_chosearea, sp_goodsrank_chosemkt, sp_goodsrank_chosegz;
    private SegmentedGroup sg_goodsrank_day, sg_goodsrank_goodsorcat;
    private RecyclerView rv_goodsrank_list;
    private SmartTable table_goodsrank_list;
    private TextView tv_goodsrank_search, tv_goodsrank_xssr, tv_goodsrank_xssl, tv_goodsrank_hsml;
    private String choseArea = "all";
    private String choseMkt = "all";//选定市场
    private String choseGz = "all";
    private String day = "sysdate";
    private String goodsorcat = "goods";//商品或分类 ：goods  cat
    private String goodsorcatcode = "";
    private String nextcatname = "";//下一层分类的名称
    private String orderby = "desc";//降序
    private String bywhat = "xssr";
    private String catlength = "0";//分类长度
    private String isxtx = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        setContentView(R.layout.activity_goods_rank_real_time_new);
        // If either preference key is missing, string concatenation renders it as "null" in the
        // watermark text.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String UserName = pref.getString("UserName", null);
        String Tel = pref.getString("Tel", null);
        Watermark.getInstance().show(this, UserName + Tel);//显示水印
        initView();
    }

    private void initView() {
        // The stored market list is read here; it stays null when the "usermkt" key has never been
        // written.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        mktlist = pref.getString("usermkt", null);
        sg_goodsrank_day = (SegmentedGroup) findViewById(R.id.sg_goodsrank_day);
        sg_goodsrank_goodsorcat = (SegmentedGroup) findViewById(R.id.sg_goodsrank_goodsorcat);
        rv_goodsrank_list = (RecyclerView) findViewById(R.id.rv_goodsrank_list);
        tv_goodsrank_search = (TextView) findViewById(R.id.tv_goodsrank_search);
        sp_goodsrank_chosearea = (Spinner) findViewById(R.id.sp_goodsrank_chosearea);
        sp_goodsrank_chosemkt = (Spinner) findViewById(R.id.sp_goodsrank_chosemkt);
        sp_goodsrank_chosegz = (Spinner) findViewById(R.id.sp_goodsrank_chosegz);
        tv_goodsrank_xssr = (TextView) findViewById(R.id.tv_goodsrank_xssr);
        tv_goodsrank_xssl = (TextView) findViewById(R.id.tv_goodsrank_xssl);
        tv_goodsrank_hsml = (TextView) findViewById(R.id.tv_goodsrank_hsml);
        sw_goodsrank_xtx = (Switch) findViewById(R.id.sw_goodsrank_xtx);
        table_goodsrank_list = (SmartTable) findViewById(R.id.table_goodsrank_list);
        // The request starts only after every view is bound, so the callback can call setTableData
        // on a non-null table field.
        getTestRes();
    }

    /*测试表格*/
    public void getTestRes() {
        // Plain GET with a single empty "str" parameter and no timestamp or signature.
        String baseurl = "http://www.reports.example:9186/app/api/getGoodsTop100";
        OkHttpUtils
                .get()
                .url(baseurl)
                .addParams("str", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // No loading dialog was shown for this request, so an error only needs the
                        // toast.
                        Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        // The reply code is printed only as a log line; whether to render is
                        // decided solely by whether data is null.
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        System.out.println("返回信息：" + commonResponse.getCode());
                        if (commonResponse.getData() == null) {
                            Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The data object is written back to JSON text, and JsonHelper converts it
                        // into a list of maps; MapTableData builds the table from these under the
                        // title "单品排行".
                        MapTableData tableData = MapTableData.create("单品排行", JsonHelper.jsonToMapList(commonResponse.getData().toString()));
                        table_goodsrank_list.setTableData(tableData);
                    }
                });
    }

    /*显示等待框*/
    private void showProgress(String Message) {
        // Each call creates a new dialog and overwrites mView, so stopProgress dismisses only the
        // most recent one; being cancellable, the user can close it by hand.
        mView = new CatLoadingView();
        mView.setText(Message);
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    /*关闭弹窗*/
    private void stopProgress() {
        // mView starts null, so showProgress must have run first.
        mView.dismiss();
    }

    /**
     * The public method with a single View parameter has the signature Android needs for an XML
     * onClick handler.
     */
    public void goodstopsale_back(View v){
        finish();
    }
}
