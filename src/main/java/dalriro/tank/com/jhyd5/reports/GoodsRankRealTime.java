/*
 * Shows a ranked list of goods, fetched when the screen opens and again on every search or header
 * tap. initView builds store and counter-group spinners from preferences and sets up the day,
 * goods-or-category and switch controls, each of which only writes a field, then wires the three
 * header labels to sortBy. getRes sends every field as a query parameter and, when the JSON reply
 * has code 200, parses its data into JSONObject rows for rankAdapter; otherwise it shows the
 * reply's message.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;

import info.hoang8f.android.segmented.SegmentedGroup;

import okhttp3.Call;

/**
 * 单品实时排行：按门店、柜组，实时或昨日，按商品或品类排出销售额、销量、毛利名次（GoodsRankRealTime_new 为表格试用版）。
 */
public class GoodsRankRealTime extends AppCompatActivity {
    private SharedPreferences pref;
    private RecyclerView rv_goodsrank_list;
    /**
     * Parallel to the spinner labels, so a position maps to the id sent as mktid or gzid; index 0
     * is all.
     */
    private final List<String> mktids = new ArrayList<>();
    private final List<String> gzids = new ArrayList<>();
    private String choseMkt = "all";//选定市场
    private String choseGz = "all";
    /**
     * Either sysdate or yesterday, set by the day segmented group.
     */
    private String day = "sysdate";
    private String goodsorcat = "goods";//商品或分类 ：goods  cat
    private String orderby = "desc";//降序
    /**
     * Column the ranking is sorted by: xssr, xssl or hsml, set by sortBy.
     */
    private String bywhat = "xssr";
    /**
     * Nothing in this class changes it, so every request sends 4.
     */
    private String catlength = "4";//分类长度
    /**
     * Starts at Y because initView turns the switch on before attaching its listener.
     */
    private String isxtx = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        setContentView(R.layout.activity_goods_rank_real_time);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        initView();
    }

    private void initView() {
        rv_goodsrank_list = findViewById(R.id.rv_goodsrank_list);
        rv_goodsrank_list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.backIv).setOnClickListener(v -> finish());

        List<String> mktnames = new ArrayList<>();
        mktids.add("all");
        mktnames.add("全部门店");
        // Each trimmed entry needs at least three characters; its first three become the store id
        // and the whole entry the label, so '101 Central' gives id '101'. Shorter entries,
        // including the empty one from an empty preference, are skipped.
        for (String mkt : pref.getString("usermkt", "").split(",")) {
            if (mkt.trim().length() >= 3) {
                mktids.add(mkt.trim().substring(0, 3));
                mktnames.add(mkt.trim());
            }
        }
        List<String> gznames = new ArrayList<>();
        gzids.add("all");
        gznames.add("全部柜组");
        String gzidlist = pref.getString("gzidlist", "");
        if (!gzidlist.equals("")) {
            // Names and ids are matched by index up to the shorter list; an empty id list leaves
            // only all.
            String[] names = pref.getString("gznamelist", "").split(",");
            String[] ids = gzidlist.split(",");
            for (int i = 0; i < ids.length && i < names.length; i++) {
                gzids.add(ids[i]);
                gznames.add(names[i]);
            }
        }
        // isMkt picks which field the selection writes, so both spinners share one helper.
        spinner(R.id.sp_goodsrank_chosemkt, mktnames, mktids, true);
        spinner(R.id.sp_goodsrank_chosegz, gznames, gzids, false);

        SegmentedGroup sg_goodsrank_day = findViewById(R.id.sg_goodsrank_day);
        // Checked before the listener is set, so day keeps its default sysdate; any button other
        // than yesterday also means sysdate.
        sg_goodsrank_day.check(R.id.rb_goodsrank_realtime);
        sg_goodsrank_day.setOnCheckedChangeListener((group, checkedId) ->
                day = checkedId == R.id.rb_goodsrank_yesterday ? "yesterday" : "sysdate");
        SegmentedGroup sg_goodsrank_goodsorcat = findViewById(R.id.sg_goodsrank_goodsorcat);
        sg_goodsrank_goodsorcat.check(R.id.rb_goodsrank_bygoods);
        sg_goodsrank_goodsorcat.setOnCheckedChangeListener((group, checkedId) ->
                goodsorcat = checkedId == R.id.rb_goodsrank_bycat ? "cat" : "goods");
        ((Switch) findViewById(R.id.sw_goodsrank_xtx)).setChecked(true);
        ((Switch) findViewById(R.id.sw_goodsrank_xtx)).setOnCheckedChangeListener((b, isChecked) -> isxtx = isChecked ? "Y" : "N");

        //点击表头排序，再点一次反向
        sortBy(R.id.tv_goodsrank_xssr, "xssr");
        sortBy(R.id.tv_goodsrank_xssl, "xssl");
        sortBy(R.id.tv_goodsrank_hsml, "hsml");
        findViewById(R.id.tv_goodsrank_search).setOnClickListener(v -> getRes());
        // Loads once with the default filters as soon as the screen opens.
        getRes();
    }

    private void spinner(int id, List<String> names, List<String> ids, boolean isMkt) {
        Spinner sp = findViewById(id);
        sp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isMkt) choseMkt = ids.get(position);
                else choseGz = ids.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void sortBy(int id, String what) {
        findViewById(id).setOnClickListener(v -> {
            // Tapping the current column while descending flips to ascending; any other tap gives
            // descending. From xssr desc, tapping xssr gives asc, tapping it again gives desc, and
            // tapping hsml then gives hsml desc.
            orderby = what.equals(bywhat) && orderby.equals("desc") ? "asc" : "desc";
            bywhat = what;
            getRes();
        });
    }

    public void getRes() {
        OkHttpUtils.get().url("http://www.reports.example:9186/app/api/getGoodsTop100")
                .addParams("mktid", choseMkt)
                .addParams("gzid", choseGz)
                .addParams("day", day)
                .addParams("goodsorcat", goodsorcat)
                .addParams("catlength", catlength)
                .addParams("orderby", orderby)
                .addParams("bywhat", bywhat)
                .addParams("isxtx", isxtx)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        // The reply is JSON with code, message and data; any code but 200 shows
                        // the message and keeps the old list.
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse.getCode() != 200) {
                            Toast.makeText(getApplication(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // data is serialized again and parsed as an array of plain JSON objects,
                        // so rows are read by key rather than mapped to a class.
                        List<JSONObject> list = JSON.parseArray(commonResponse.getData().toString(), JSONObject.class);
                        // A new adapter on each reply replaces the whole list; the layout manager
                        // was set once in initView.
                        rv_goodsrank_list.setAdapter(new rankAdapter(list));
                    }
                });
    }

    class rankAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        rankAdapter(List<JSONObject> data) {
            super(R.layout.item_report_topsales, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // Rows are read by the Chinese column names in the reply, and the margin rate gets a %
            // appended.
            helper.setText(R.id.tv_item_mktsales_topname, item.getString("排名") + "." + item.getString("商品名称") + "\n" + item.getString("商品编码"));
            helper.setText(R.id.tv_item_mktsales_topxssr, item.getString("销售金额"));
            helper.setText(R.id.tv_item_mktsales_topxssl, item.getString("销售数量"));
            helper.setText(R.id.tv_item_mktsales_topxsml, item.getString("毛利"));
            helper.setText(R.id.tv_item_mktsales_topbl, item.getString("毛利率") + "%");
        }
    }
}
