/*
 * An Android screen that compares a store's sales with a benchmark store and lets the user drill
 * down through four levels of detail. The search button sends the store id, the start and end
 * dates and the istoday flag to the server, and the result fills the main RecyclerView and the
 * store summary. Tapping a row in one level posts a request, and its response opens a dialog for
 * the next level: cabinet rows, then one comparison list, then a second, then a full-screen goods
 * list whose rows only show a toast. Every request reads the date text views and the istoday field
 * at the moment it is sent, so the switch and the calendar pickers shape all later requests. The
 * chosen store is kept in preferences under my_Favourite_Mkt and is shown again the next time
 * initView runs.
 */
package dalriro.tank.com.jhyd5.reports.mktreports;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.BaseActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.MktCatCompareItem;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.MktGoodsComparetem;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.MktTopSaleItem;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.LunarCalendar;
import dalriro.tank.com.jhyd5.widget.CalendarViewDialog;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * The fields below are shared by every callback and adapter in this class, and no copies are kept,
 * so a request always uses the values on screen when it is sent. pref is used as a
 * SharedPreferences object from the base class.
 */
public class TopSaleInMktActivity extends BaseActivity {

    /**
     * tv_topinmkt_mkt shows the store text, and the search takes the first three characters of it
     * as the store id; the two date views hold yyyy-MM-dd text that each request sends unchanged
     * as sdate and edate.
     */
    private TextView tv_topinmkt_mkt,tv_company_rank,tv_store_sales,tv_topinmkt_datestart,tv_topinmkt_dateend,tv_topinmkt_search;
    ;
    private TextView tv_topinmkt_datestartinfo,tv_topinmkt_dateendinfo;
    /**
     * ll_store_info holds the company rank and store sales summary; showSaleData shows it and a
     * switch toggle hides it.
     */
    private LinearLayout ll_datestart,ll_dateend,ll_store_info;
    /**
     * The main result list. Each successful search sets a new adapter and layout manager instead
     * of updating the old ones.
     */
    private RecyclerView rv_topinmkt_detail ;
    private CatLoadingView mView;
    /**
     * The switch sets istoday to "Y" or "N", and the query results do not reload when it changes.
     */
    private Switch sw_topinmkt_realdata;
    private AppCompatImageView iv_topinmkt_tips; // 提示信息图标



    /**
     * Comma-separated store list read from the "usermkt" preference; initView and choseMKT both
     * split it on commas.
     */
    String mktlist="";
    /**
     * "Y" asks the server for real-time data and "N" for non-real-time data; the search request
     * and all three drill-down requests send it.
     */
    String istoday="N";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_top_sale_in_mkt);

        initView();






    }



    /**
     * Binds the views, fills in the default store and dates, and attaches every listener; nothing
     * is fetched until the search button is tapped. The "usermkt" preference must be present,
     * because split is called on it without a null check.
     */
    public void initView()
    {
        // 调用一个本地保存的门店，传递给参数
        mktlist=pref.getString("usermkt",null);



        // 基础信息
        tv_topinmkt_mkt=(TextView)findViewById(R.id.tv_topinmkt_mkt);
        ll_datestart=(LinearLayout) findViewById(R.id.ll_datestart);
        tv_topinmkt_datestart=(TextView)findViewById(R.id.tv_topinmkt_datestart);
        tv_topinmkt_datestartinfo=(TextView)findViewById(R.id.tv_topinmkt_datestartinfo);
        ll_dateend=(LinearLayout) findViewById(R.id.ll_dateend);
        tv_topinmkt_dateend=(TextView)findViewById(R.id.tv_topinmkt_dateend);
        tv_topinmkt_dateendinfo=(TextView)findViewById(R.id.tv_topinmkt_dateendinfo);
        tv_topinmkt_search=(TextView)findViewById(R.id.tv_topinmkt_search);
        rv_topinmkt_detail=(RecyclerView)findViewById(R.id.rv_topinmkt_detail);
        iv_topinmkt_tips=(AppCompatImageView) findViewById(R.id.iv_topinmkt_tips);
        ll_store_info=(LinearLayout) findViewById(R.id.ll_store_info);
        tv_company_rank=(TextView)findViewById(R.id.tv_company_rank);
        tv_store_sales=(TextView)findViewById(R.id.tv_store_sales);
        sw_topinmkt_realdata=(Switch)findViewById(R.id.sw_topinmkt_realdata);

        // 设置提示按钮点击事件
        iv_topinmkt_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提示实时数据可能不准确
                AlertDialog.Builder dialog = new AlertDialog.Builder(TopSaleInMktActivity.this);
                // Only a message dialog with one button; it changes no state.
                dialog.setTitle("提示");
                dialog.setMessage("实时数据可能因为后台取数的时间差导致不准确！");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                       // The button only closes the dialog.
                       dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });




        //设置本地保存的门店默认显示：
        String[] jgmmianmkt=mktlist.split(",");
        // "null" is a string sentinel here: when the key has never been written, getString returns
        // "null" and the first store in the list is kept.
        String tempmkt=pref.getString("my_Favourite_Mkt","null");

        // The first entry is shown by default, e.g. "101 storeA,102 storeB" shows "101 storeA".
        tv_topinmkt_mkt.setText(jgmmianmkt[0].trim());
        // A store saved earlier by choseMKT replaces the default.
        if(!tempmkt.equals("null"))
        {
            tv_topinmkt_mkt.setText(tempmkt);
        }

        // The picker is attached only when the list has more than one entry; with one store the
        // store text cannot be tapped. For example, "101 storeA,102 storeB" splits into 2 entries
        // and enables it.
        if(jgmmianmkt.length>1)
        {

            tv_topinmkt_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMKT();
                }
            });
        }




        //设置日期默认显示
        String tempyestraydat=DateUtils.getYesterdayDate("yyyy-MM-dd");
        // Both the start date and the end date default to yesterday, so the first search covers a
        // single day.
        tv_topinmkt_datestart.setText(tempyestraydat);
        tv_topinmkt_dateend.setText(tempyestraydat);
        // Fills the info line under each date with its lunar date and weekday, computed from the
        // text just set.
        putLunarInTv(tv_topinmkt_datestart,tv_topinmkt_datestartinfo);
        putLunarInTv(tv_topinmkt_dateend,tv_topinmkt_dateendinfo);










        //设置时间按钮
        ll_datestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the date view and its info view to the calendar dialog; a later search
                // reads whatever text the date view then shows.
                CalendarViewDialog.showDialog(TopSaleInMktActivity.this, tv_topinmkt_datestart,tv_topinmkt_datestartinfo);
            }
        });

        ll_dateend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarViewDialog.showDialog(TopSaleInMktActivity.this, tv_topinmkt_dateend,tv_topinmkt_dateendinfo);

            }
        });


        // 设置实时数据开关监听事件
        sw_topinmkt_realdata.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is only stored here and is sent with the next request.
                if (isChecked) {
                    // 开关打开时查询实时数据
                    istoday = "Y";
                } else {
                    // 开关关闭时查询非实时数据
                    istoday = "N";

                }
                // 隐藏列表和统计信息
                rv_topinmkt_detail.setVisibility(View.GONE);
                // The list and the summary are hidden so that results fetched under the other mode
                // do not stay on screen; they come back after the next successful search.
                ll_store_info.setVisibility(View.GONE);
            }
        });


        // Builds the store id from the first three characters of the trimmed store text, e.g. "101
        // storeA" gives "101". The text must be at least three characters long, otherwise
        // substring throws inside this click handler.
        tv_topinmkt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 向服务器取数

                String mktid=tv_topinmkt_mkt.getText().toString().trim().substring(0,3);
                String sdate=tv_topinmkt_datestart.getText().toString().trim();
                String edate=tv_topinmkt_dateend.getText().toString().trim();


                // The dates are passed as typed text; the start date is not checked against the
                // end date here.
                getTopInMktData(mktid,sdate,edate);
            }
        });

    }



    /**
     * 获取标杆店产品线数据 - 使用 doNetwork 方法
     * @param mktid 门店ID
     * @param sdate 开始日期
     * @param edate 结束日期
     */
    public void getTopInMktData(String mktid,String sdate,String edate) {
        // 准备请求参数
        Map<String, String> params = new HashMap<>();
        // The four form fields expected by the topinmkt_bymktid endpoint; the same names are used
        // by the drill-down requests.
        params.put("mktid", mktid);
        params.put("sdate", sdate);
        params.put("edate", edate);
        // Reads istoday now, so a switch toggled before the search changes this request.
        params.put("istoday", istoday); // 设置实时数据参数

        // 使用 doNetwork 方法发送请求
        String url ="http://www.reports.example:9186/jhyd/api/topinmkt_bymktid";
        // Sends the request through the base class's doNetwork, passing the loading message shown
        // while it runs.
        doNetwork(url, params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {


                try {
                    // 解析CommonResponse包装的响应
                    CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                    // The data payload is turned back into a JSON text so that processData can
                    // parse it as an array; a null payload throws here and ends up in the catch
                    // below.
                    String data = commonResponse.getData().toString();
                    // processData has its own try block, so a failure inside it shows its own
                    // toast rather than the one below.
                    processData(data);



                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers any response that cannot be read as a CommonResponse.
                    toastLong("数据解析失败");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        }, true, "数据玩命加载中……");
    }




    /**
     * 处理返回的数据
     * @param response 服务器响应数据
     */
    private void processData(String response)
    {
        // Logs the raw payload to standard output before parsing.
        System.out.println("处理返回的数据: "+response);
        try {
            // 使用Fastjson解析返回的JSON数据
            List<MktTopSaleItem> saleItems = JSON.parseArray(response, MktTopSaleItem.class);

            // A null or empty list counts as no data, and the previous list and summary stay as
            // they were.
            if (saleItems != null && !saleItems.isEmpty()) {
                // 显示销售数据
                showSaleData(saleItems);
            } else {

                // The views are left untouched, so earlier results may still be visible under this
                // toast.
                Toast.makeText(this, "暂无销售数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Shows the exception message; the list is not cleared.
            Toast.makeText(this, "数据处理异常: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * 处理商品类别对比数据 - 第八位类别
     * @param response 服务器响应数据
     * @param catName 类别名称
     */
    private void processCat8CompareData(String response, String catName)
    {
        // Parses the rows from the topinmkt_bycat6 response and opens them with
        // Cat8CompareAdapter; an empty or unreadable array gives a toast and no dialog.
        System.out.println("处理商品类别对比数据: "+response);

        try {
            // 使用Fastjson解析返回的JSON数据
            List<MktCatCompareItem> compareItems = JSON.parseArray(response, MktCatCompareItem.class);

            // The same null-or-empty rule as processData: a dialog is opened only when there is at
            // least one row.
            if (compareItems != null && !compareItems.isEmpty()) {
                // 显示商品类别对比对话框
                showCat8CompareDialog(compareItems, catName);
            } else {
                // No dialog opens, and the dialog that is already open stays on screen.
                Toast.makeText(this, "暂无商品类别对比数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "商品类别数据解析失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示商品类别对比对话框 - 第八位类别
     * @param compareItems 商品类别对比数据列表
     * @param catName 类别名称
     */
    private void showCat8CompareDialog(List<MktCatCompareItem> compareItems, String catName)
    {
        // 使用AlertDialog显示商品类别对比数据
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建对话框布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_cat_compare_new, null);
        // Uses the same dialog layout as showCat6CompareDialog; only the adapter differs.
        builder.setView(dialogView);
        // The dialog is created before the close button's listener is set, because that listener
        // needs this instance in order to dismiss it.
        AlertDialog dialog = builder.create();


        // 设置对话框标题
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);


        // catName arrives as "name(id)" from the tapped Cat6 row.
        tvDialogTitle.setText(catName + " - 商品类别对比");

        // 设置RecyclerView
        RecyclerView rvCatCompare = dialogView.findViewById(R.id.rv_cat_compare);
        rvCatCompare.setLayoutManager(new LinearLayoutManager(this));

        // Each row of this adapter can request goods data for its own item.
        Cat8CompareAdapter adapter = new Cat8CompareAdapter(compareItems);


        rvCatCompare.setAdapter(adapter);

        // 设置关闭按钮
        TextView btnClose = dialogView.findViewById(R.id.btn_close_dialog);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this dialog; dialogs opened earlier stay behind it.
                dialog.dismiss();
            }
        });

        // The dialog keeps the size given by the layout; only the goods dialog is made full
        // screen.
        dialog.show();
    }


    /**
     * 处理第八位类别商品对比数据
     * @param response 服务器响应数据
     */
    private void process8Data(String response)
    {
        System.out.println("处理返回的数据: "+response);
        try {
            // 使用Fastjson解析返回的JSON数据
            List<MktTopSaleItem> saleItems = JSON.parseArray(response, MktTopSaleItem.class);

            if (saleItems != null && !saleItems.isEmpty()) {
                // 显示销售数据
                showSale8Data(saleItems);
            } else {

                Toast.makeText(this, "暂无销售数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(this, "数据处理异常: " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * 显示第八位类别销售数据
     * @param saleItems 销售数据列表
     */
    private void showSale8Data(List<MktTopSaleItem> saleItems)
    {
        mktTopSaleAdapter adapter = new mktTopSaleAdapter(R.layout.item_mkt_top_sale, saleItems);
        rv_topinmkt_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_topinmkt_detail.setAdapter(adapter);


        // 控制RecyclerView显示/隐藏
        if (rv_topinmkt_detail.getVisibility() != View.VISIBLE) {
            rv_topinmkt_detail.setVisibility(View.VISIBLE);
        }

        Toast.makeText(this, "成功加载" + saleItems.size() + "条柜组数据", Toast.LENGTH_SHORT).show();
    }



    /**
     * 处理商品类别对比数据 - 第六位类别
     * @param response 服务器响应数据
     * @param catName 类别名称
     */
    private void processCat6CompareData(String response, String catName)
    {
        // Parses the rows from the topinmkt_bymfid response and shows them in the first comparison
        // dialog; an empty or unreadable array gives a toast.
        System.out.println("处理商品类别对比数据: "+response);

        try {
            // 使用Fastjson解析返回的JSON数据
            List<MktCatCompareItem> compareItems = JSON.parseArray(response, MktCatCompareItem.class);

            // A dialog opens only when the parsed list has at least one row.
            if (compareItems != null && !compareItems.isEmpty()) {
                // 显示商品类别对比对话框
                showCat6CompareDialog(compareItems, catName);
            } else {
                Toast.makeText(this, "暂无商品类别对比数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "商品类别数据解析失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 显示商品类别对比对话框 - 第六位类别
     * @param compareItems 商品类别对比数据列表
     * @param catName 类别名称
     */
    private void showCat6CompareDialog(List<MktCatCompareItem> compareItems, String catName)
    {
        // 使用AlertDialog显示商品类别对比数据
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建对话框布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_cat_compare_new, null);
        // The layout is the same one the Cat8 dialog uses, so both dialogs look alike.
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        // 设置对话框标题
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        // catName is built by mktTopSaleAdapter as "cabinet name(cabinet id)".
        tvDialogTitle.setText(catName + " - 商品类别对比");

        // 设置RecyclerView
        RecyclerView rvCatCompare = dialogView.findViewById(R.id.rv_cat_compare);

        rvCatCompare.setLayoutManager(new LinearLayoutManager(this));
        // Rows of this adapter request the next level through topinmkt_bycat6.
        Cat6CompareAdapter adapter = new Cat6CompareAdapter(compareItems);
        rvCatCompare.setAdapter(adapter);

        // 设置关闭按钮
        TextView btnClose = dialogView.findViewById(R.id.btn_close_dialog);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Shown on top of the main screen; tapping a row opens another dialog above this one.
        dialog.show();
    }



    /**
     * 处理商品类别对比数据
     * @param response 服务器响应数据
     * @param LocalMktname 本店名称
     * @param TopMktname 标杆店名称
     * @param catName 类别名称
     * @param catxssr 类别销售额
     * @param top_catxssr 标杆店类别销售

     */
    private void processGoodsData(String response, String LocalMktname,String TopMktname, String catName,String catxssr,String top_catxssr)
    {
        // Parses the goods rows from the topinmkt_bycat8 response and passes on the store names
        // and sales strings unchanged for the dialog header.
        try {
            // 使用Fastjson解析返回的JSON数据
            List<MktGoodsComparetem> compareItems = JSON.parseArray(response, MktGoodsComparetem.class);

            // A null or empty list shows a toast instead of the goods dialog.
            if (compareItems != null && !compareItems.isEmpty()) {
                // 显示商品类别对比对话框
                showGoodsCompareData(compareItems, LocalMktname,TopMktname,catName,catxssr,top_catxssr);
            } else {
                Toast.makeText(this, "暂无商品类别对比数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "商品类别数据解析失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示商品类别对比数据
     * @param goodsItems 商品数据列表
     * @param LocalMktname 本店名称
     * @param TopMktname 标杆店名称
     * @param catName 类别名称

     */
    private void showGoodsCompareData(List<MktGoodsComparetem> goodsItems,String LocalMktname,String TopMktname,String catName,String catxssr,String top_catxssr)
    {
        // 弹框show出数据对比
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 创建对话框布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_cat_compare, null);
        // This level uses dialog_cat_compare, a different layout from the two comparison dialogs,
        // with two header cells for the local store and the benchmark store.
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        // 设置对话框标题
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        // The two header views show each store's name and its sales value on separate lines.
        TextView tv_cat_compare_title = dialogView.findViewById(R.id.tv_cat_compare_title);
        TextView tv_cat_compare_title2 = dialogView.findViewById(R.id.tv_cat_compare_title2);

        RecyclerView rv_chose_mkt_detail = dialogView.findViewById(R.id.rv_cat_compare_data);
        TextView btn_close_dialog=dialogView.findViewById(R.id.btn_close_dialog);

        // 设置标题
        tvDialogTitle.setText(catName+"类别对比");
        // catxssr is the raw double text built by the caller, e.g. 1234.5 shows as "1234.5" with
        // no currency formatting.
        tv_cat_compare_title.setText(LocalMktname+"店" + "\n" + catxssr);
        tv_cat_compare_title2.setText(TopMktname+"店" + "\n" +top_catxssr  );

        // 创建和设置新的适配器
        GoodsCompareAdapter adapter = new GoodsCompareAdapter(R.layout.item_cat_compare_new, goodsItems);
        rv_chose_mkt_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_chose_mkt_detail.setAdapter(adapter);
        // A lambda is used here; it dismisses the same dialog instance created above.
        btn_close_dialog.setOnClickListener(view6 -> dialog.dismiss());
        // show() comes before the size change so that the size is applied to the window that has
        // already been laid out.
        dialog.show();

        // 设置对话框宽高为屏幕宽高
        if (dialog.getWindow() != null) {
            // Sets width and height to the full display in pixels, e.g. a 1080x2340 display gives
            // a 1080x2340 dialog; this is skipped when the dialog has no window.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = getResources().getDisplayMetrics().widthPixels;
            params.height = getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setAttributes(params);
        }

        // The count is the number of goods rows, not the number of categories.
        Toast.makeText(this, "成功加载" + goodsItems.size() + "个商品类别对比数据", Toast.LENGTH_SHORT).show();
    }















    /**
     * 显示标杆店销售数据
     * @param saleItems
     */
   private void showSaleData(List<MktTopSaleItem> saleItems)
   {
        // Fills the main list and the store summary; processData only calls it with a non-empty
        // list.
        mktTopSaleAdapter adapter = new mktTopSaleAdapter(R.layout.item_mkt_top_sale, saleItems);
        rv_topinmkt_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_topinmkt_detail.setAdapter(adapter);

        // 显示统计信息（使用第一条数据的统计信息）
        if (!saleItems.isEmpty()) {
            // The store summary comes from the first row alone; the other rows are taken to carry
            // the same store totals. A missing or empty rank is shown as "-".
            MktTopSaleItem firstItem = saleItems.get(0);

            // 设置全司排名
            if (firstItem.getMARKET_RANK_IN_COMPANY() != null && !firstItem.getMARKET_RANK_IN_COMPANY().isEmpty()) {
                tv_company_rank.setText(firstItem.getMARKET_RANK_IN_COMPANY());
            } else {
                tv_company_rank.setText("-");
            }

            // 设置门店销售额
            if (firstItem.getMARKET_TOTAL_SALES() != null && !firstItem.getMARKET_TOTAL_SALES().isEmpty()) {
                try {
                    // MARKET_TOTAL_SALES arrives as text and is shown with two decimals, e.g.
                    // "1234.5" becomes "¥1234.50".
                    double sales = Double.parseDouble(firstItem.getMARKET_TOTAL_SALES());
                    tv_store_sales.setText("¥" + String.format("%.2f", sales));
                } catch (NumberFormatException e) {
                    // Text that is not a number is shown as zero instead of throwing.
                    tv_store_sales.setText("¥0.00");
                }
            } else {
                // A null or empty value is shown the same way as zero.
                tv_store_sales.setText("¥0.00");
            }

            // 显示统计信息区域
            ll_store_info.setVisibility(View.VISIBLE);
        }

        // 控制RecyclerView显示/隐藏
        if (rv_topinmkt_detail.getVisibility() != View.VISIBLE) {
            // Makes the list visible again after the switch listener has hidden it.
            rv_topinmkt_detail.setVisibility(View.VISIBLE);
        }

        // The count covers every row, including the first row whose totals fill the summary.
        Toast.makeText(this, "成功加载" + saleItems.size() + "条柜组数据", Toast.LENGTH_SHORT).show();
    }



   public void putLunarInTv(TextView inTV, TextView outTV)
    {
        // Builds the info line from the date text in inTV; the date must be in the format expected
        // by DateUtils and LunarCalendar.
        String tempstr = inTV.getText().toString().trim();
        String curweek = DateUtils.dateToWeek(tempstr);

        //农历字符串，转换失败时为空
        String lunarstring = "";
        try {
            // Any conversion error leaves the lunar part as an empty string, while the weekday is
            // still shown.
            lunarstring=LunarCalendar.solarToLunar(tempstr, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Joins the two parts with a comma, so a failed lunar conversion leaves the line beginning
        // with a comma followed by the weekday text.
        outTV.setText(lunarstring + "," + curweek);

    }



    public void choseMKT()
    {
        // The list is split again from mktlist on every call, so the picker always offers the
        // stored order.
        String jgmmianmkt[] = mktlist.split(",");
        List<String> tempdata = new ArrayList<>();

        for (int i = 0; i < jgmmianmkt.length; i++) {

            // Entries are added as they are, without trimming; the text set on selection is
            // trimmed.
            tempdata.add(jgmmianmkt[i]);

        }


        //调用选择对话框

        SerachSelectDialog.Builder listdialog = new SerachSelectDialog.Builder(this);
        // The picker searches and shows every store from the stored list.
        listdialog.setListData(tempdata);


        listdialog.setTitle("请选择门店");
        // The chosen entry becomes the store text for the next search, and the results already on
        // screen stay as they are.
        listdialog.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
        @Override
        public void onSelected(String info) {

            // Trimmed for display, while the preference below stores the untrimmed entry; initView
            // shows that stored value as it is.
            tv_topinmkt_mkt.setText(info.trim());

            //设置SP,记住选择的门店


            SharedPreferences.Editor tempeditor = pref.edit();
            //存入选择的门店
            tempeditor.putString("my_Favourite_Mkt", info);
            // commit() writes the preference synchronously, so the choice is saved before the
            // listener returns.
            tempeditor.commit();


        }
         });
        // show() returns the dialog so that its window size can be set.
        SerachSelectDialog tempdialog = listdialog.show();

        tempdialog.setDialogWindowAttr(0.8, 0.9, TopSaleInMktActivity.this);


    }




    /**
     * Public with a single View parameter, the signature needed for a click handler named in an
     * android:onClick layout attribute; it only closes the screen.
     */
    public void topsale_back(View view) {

      finish();
    }



    /**
     * 标杆店销售适配器
     */
    class mktTopSaleAdapter extends BaseQuickAdapter<MktTopSaleItem, BaseViewHolder> {

        /**
         * Used for the main list with item_cat_compare's sibling layout item_mkt_top_sale; the
         * list passed in is used as the adapter's data.
         */
        public mktTopSaleAdapter(int layoutResId, List<MktTopSaleItem> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one cabinet row: the local figures, the benchmark figures, the gap between the
         * two, and a click that requests the first comparison dialog.
         */
        @Override
        protected void convert(BaseViewHolder helper, MktTopSaleItem item) {
            // 设置标题：柜组名称和编号
            helper.setText(R.id.tv_item_cabinet_name, item.getJGLMFIDNAME() + "(" + item.getJGLMFID() + ")");


            // 设置排名
            helper.setText(R.id.tv_item_cabinet_rank, "全司排名:" + item.getXSSR_RANK());

            // 设置排名图标
            ImageView rankIcon = helper.getView(R.id.iv_item_cabinet_rank);
            // Ranks 1, 2 and 3 get the gold, silver and copper icons; any other rank hides the
            // icon, so a recycled row never keeps an old icon.
            if (item.getXSSR_RANK() == 1) {
                rankIcon.setVisibility(View.VISIBLE);
                rankIcon.setImageResource(R.mipmap.gold);
            } else if (item.getXSSR_RANK() == 2) {
                rankIcon.setVisibility(View.VISIBLE);
                rankIcon.setImageResource(R.mipmap.silver);
            } else if (item.getXSSR_RANK() == 3) {
                rankIcon.setVisibility(View.VISIBLE);
                rankIcon.setImageResource(R.mipmap.copper);
            } else {
                rankIcon.setVisibility(View.GONE);
            }

            // 设置本店名称
            helper.setText(R.id.tv_item_cabinet_myname, item.getJGLMARKET() + "店数据");

            // 设置本店数据
            helper.setText(R.id.tv_item_sales_amount, "销售:" + item.getXSSR());
            helper.setText(R.id.tv_item_gross_profit, "毛利:" + item.getHSML());
            helper.setText(R.id.tv_item_cabinet_ratio, "销售占比:" + item.getCABINET_RATIO() + "%");

            // 设置标杆店信息
            helper.setText(R.id.tv_item_store_info, "标杆店:" + item.getTOP_STORE());
            helper.setText(R.id.tv_item_top_store_sales, "销售:" + item.getTOP_XSSR());
            helper.setText(R.id.tv_item_top_store_profit, "毛利:" + item.getTOP_HSML());
            helper.setText(R.id.tv_item_top_store_ratio, "销售占比:" + item.getTOP_STORE_RATIO() + "%");

            // 计算销售差额
            double salesDifference = item.getTOP_XSSR() - item.getXSSR();

            // 设置销售差额显示和颜色
            TextView tvSalesDifferenceLabel = helper.getView(R.id.tv_sales_diff_label);
            // The gap is TOP_XSSR minus XSSR, e.g. 1200 − 1000 = 200 shows "behind by ¥200.00" on
            // a light red card, −50 shows "ahead by ¥50.00" on green, and 0 shows the row as the
            // benchmark store itself. The row's root view must be a CardView for the cast to work.
            if (salesDifference > 0) {
                // 落后标杆店
                tvSalesDifferenceLabel.setText("🔴 本店落后标杆店 ¥"+String.format("%.2f", salesDifference));
                ((CardView) helper.itemView).setCardBackgroundColor(Color.parseColor("#FFEBEE")); // 浅红色背景
            } else if (salesDifference < 0) {
                // 领先标杆店
                tvSalesDifferenceLabel.setText("🟢 本店领先标杆店 ¥" + String.format("%.2f", Math.abs(salesDifference)));
                ((CardView) helper.itemView).setCardBackgroundColor(Color.parseColor("#E8F5E8")); // 浅绿色背景
            } else {
                // 持平
                tvSalesDifferenceLabel.setText("⭐ 本店即为标杆店");
                ((CardView) helper.itemView).setCardBackgroundColor(Color.parseColor("#FFF9C4")); // 浅黄色背景
            }

            // The click target is the info block inside the card, not the whole card.
            LinearLayout linearLayout = helper.getView(R.id.ll_item_cabinet_info);

            // The listener is set again on every bind, so a recycled row always requests data for
            // the item it shows now.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取用户ID
                    String userid = pref.getString("userid", null);


                    // The dates are read when the row is tapped, so changing a date after the
                    // search changes this request and leaves the list untouched.
                    String sqlsdate = tv_topinmkt_datestart.getText().toString().trim();
                    String sqledate = tv_topinmkt_dateend.getText().toString().trim();

                    // The progress indicator is stopped at the start of both callbacks below,
                    // whether the request fails or succeeds.
                    showProgress("数据玩命加载中……");

                    // 使用OkHttpUtils调用服务端接口
                    OkHttpUtils
                            .post()
                            .url("http://www.reports.example:9186/jhyd/api/topinmkt_bymfid")
                            .addParams("mktid",item.getJGLMARKET())
                            .addParams("topmktid", item.getTOP_STORE())
                            .addParams("sdate", sqlsdate)
                            .addParams("edate", sqledate)
                            .addParams("userid", userid)
                            .addParams("istoday", istoday)
                            .addParams("catid", item.getCLEAN_JGLMFID())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A network failure only shows a toast, and no dialog opens.
                                    stopProgress();

                                    Toast.makeText(TopSaleInMktActivity.this, "网络请求失败，请检查网络连接", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // Stopped before parsing so that an exception while parsing
                                    // does not leave the indicator on screen.
                                    stopProgress();

                                    try {
                                        // 解析CommonResponse包装的响应
                                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                                        // Only a successful response is passed on; otherwise the
                                        // server's message is shown as it is.
                                        if (commonResponse.isSuccess()) {
                                            // 获取返回的数据对象并转换为JSON字符串
                                            String data = commonResponse.getData().toString();


                                            // 处理返回的商品类别对比数据
                                            processCat6CompareData(data, item.getJGLMFIDNAME() + "(" + item.getJGLMFID() + ")");
                                        } else {
                                            // A failure reported by the server shows its message
                                            // text and opens no dialog.
                                            Toast.makeText(TopSaleInMktActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Covers an unreadable body and a null data payload.
                                        Toast.makeText(TopSaleInMktActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            });



        }


    }



    /**
     * 商品对比适配器
     */
    class GoodsCompareAdapter extends BaseQuickAdapter<MktGoodsComparetem, BaseViewHolder> {

        /**
         * Used only by the full-screen goods dialog; its rows are the last level and start no
         * requests.
         */
        public GoodsCompareAdapter(int layoutResId, List<MktGoodsComparetem> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one goods row. The number shown is the absolute adapter position plus one, so the
         * first row reads "1、name(id)".
         */
        @Override
        protected void convert(BaseViewHolder helper, MktGoodsComparetem item) {
            // 获取当前位置的序号（从0开始，需要+1得到实际序号）
            int position = helper.getAbsoluteAdapterPosition() + 1;

            // 设置类目名称和编号（在类目名称前添加序号）
            helper.setText(R.id.tv_cat_name, position + "、" + item.getCATCNAME() + "(" + item.getCATID() + ")");

            // 设置本店数据
            helper.setText(R.id.tv_local_sales, "销售:" + item.getXSSR());
            helper.setText(R.id.tv_local_profit, "毛利:" + item.getHSML());
            helper.setText(R.id.tv_local_ratio, "占比:" + item.getZDB() + "%");

            // 设置标杆店信息
            helper.setText(R.id.tv_top_mktname, "标杆店数据");
            helper.setText(R.id.tv_top_sales, "销售:" + item.getTOPXSSR());
            helper.setText(R.id.tv_top_profit, "毛利:" + item.getTOPHSML());
            helper.setText(R.id.tv_top_ratio, "占比:" + item.getTOPZDB() + "%");

            // 隐藏排名显示
            TextView tvRank = helper.getView(R.id.tv_company_rank);
            // The shared row layout has a rank view that this level does not fill, so it is
            // hidden.
            tvRank.setVisibility(View.GONE);

            // 设置销售差额显示
            TextView tvSalesDifference = helper.getView(R.id.tv_sales_difference);
            // DIFF_XSSR is text that must hold a number; a null or non-numeric value throws out of
            // convert, since this is not inside a try block.
            double salesDiff = Double.parseDouble(item.getDIFF_XSSR());

            // Positive means the local store is behind, and is shown in red; negative means ahead,
            // shown in green with the absolute value; zero is shown as even, in orange. For
            // example, "-30" shows "ahead: ¥30.00".
            if (salesDiff > 0) {
                // 落后标杆店
                tvSalesDifference.setText("🔴 落后: ¥" + String.format("%.2f", salesDiff));
                tvSalesDifference.setTextColor(Color.parseColor("#F44336")); // 红色
            } else if (salesDiff < 0) {
                // 领先标杆店
                tvSalesDifference.setText("🟢 领先: ¥" + String.format("%.2f", Math.abs(salesDiff)));
                tvSalesDifference.setTextColor(Color.parseColor("#4CAF50")); // 绿色
            } else {
                // 持平
                tvSalesDifference.setText("🟡 持平: ¥0.00");
                tvSalesDifference.setTextColor(Color.parseColor("#FF9800")); // 橙色
            }

            // 已是最后一层，点击仅提示
            LinearLayout linearLayout = helper.getView(R.id.ll_cat_compare);
            // Tapping a row only shows a toast, because this is the last level.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(TopSaleInMktActivity.this, "已经是最后一层了！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }




    /**
     * 商品类别第八位对比适配器
     */
    private class Cat8CompareAdapter extends BaseQuickAdapter<MktCatCompareItem, BaseViewHolder> {

        /**
         * Rows of the second comparison dialog, built on the shared row layout; each row can open
         * the goods dialog.
         */
        public Cat8CompareAdapter(List<MktCatCompareItem> data) {
            super(R.layout.item_cat_compare_new, data);
        }

        /**
         * Binds one category row with two-decimal money and percentage fields. XSSR, HSML, ZDB and
         * the FIRST_ values are formatted with %.2f, so they must be numeric.
         */
        @Override
        protected void convert(BaseViewHolder helper, MktCatCompareItem item) {
            // 设置类目名称和编号（使用绝对位置+1作为序号）
            helper.setText(R.id.tv_cat_name, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.getCATCNAME() + "(" + item.getCATID() + ")");

            // 设置全司排名
            helper.setText(R.id.tv_company_rank,"全司排名: " +item.getCOMPANY_RANK());




            // 设置本店数据
            helper.setText(R.id.tv_local_sales, "销售: ¥" + String.format("%.2f", item.getXSSR()));
            helper.setText(R.id.tv_local_profit, "毛利: ¥" + String.format("%.2f", item.getHSML()));
            helper.setText(R.id.tv_local_ratio, "占比: " + String.format("%.2f", item.getZDB()) + "%");

            // 设置标杆店信息
            helper.setText(R.id.tv_top_mktname, "标杆店:"+item.getFIRST_MKTID());
            // The benchmark store is shown by its FIRST_MKTID value, with no store name.
            helper.setText(R.id.tv_top_sales, "销售: ¥" + String.format("%.2f", item.getFIRST_XSSR()));
            helper.setText(R.id.tv_top_profit, "毛利: ¥" + String.format("%.2f", item.getFIRST_HSML()));
            helper.setText(R.id.tv_top_ratio, "占比: " + String.format("%.2f", item.getFIRST_STORE_ZDB()) + "%");

            // 设置销售差额显示
            TextView tvSalesDifference = helper.getView(R.id.tv_sales_difference);
            // The gap comes ready from the server as XSSR_DIFF, with no subtraction here; the sign
            // is read the same way as in the other adapters.
            double salesDifference = item.getXSSR_DIFF();

            // A positive gap means behind (red), a negative gap means ahead (green, absolute
            // value), and zero means even (orange).
            if (salesDifference > 0) {
                // 落后标杆店
                tvSalesDifference.setText("🔴 落后: ¥" + String.format("%.2f", salesDifference));
                tvSalesDifference.setTextColor(Color.parseColor("#F44336")); // 红色
            } else if (salesDifference < 0) {
                // 领先标杆店
                tvSalesDifference.setText("🟢 领先: ¥" + String.format("%.2f", Math.abs(salesDifference)));
                tvSalesDifference.setTextColor(Color.parseColor("#4CAF50")); // 绿色
            } else {
                // 持平
                tvSalesDifference.setText("🟡 持平: ¥0.00");
                tvSalesDifference.setTextColor(Color.parseColor("#FF9800")); // 橙色
            }

            // 设置点击事件
            LinearLayout linearLayout = helper.getView(R.id.ll_cat_compare);
            // The listener is set again on every bind, so it captures the item this row shows now.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("点击根据8位类别查商品对比");
                    // 调用商品类别第8位明细接口
                    // 获取用户ID
                    String userid = pref.getString("userid", null);
                    // The dates and the user id are read when the row is tapped; the user id may
                    // be null if the preference is missing.
                    String sqlsdate = tv_topinmkt_datestart.getText().toString().trim();
                    String sqledate = tv_topinmkt_dateend.getText().toString().trim();

                    // mymfid and topmfid each join a store id with the first four characters of
                    // CATID, e.g. MKTID "101" and CATID "12345678" give "1011234". CATID must be
                    // at least four characters long or substring throws.
                    showProgress("数据玩命加载中……");

                    // 使用OkHttpUtils调用服务端接口
                    OkHttpUtils
                            .post()
                            .url("http://www.reports.example:9186/jhyd/api/topinmkt_bycat8")
                            .addParams("mymfid", item.getMKTID()+item.getCATID().substring(0,4))
                            .addParams("topmfid",  item.getFIRST_MKTID()+item.getCATID().substring(0,4))
                            .addParams("sdate", sqlsdate)
                            .addParams("edate", sqledate)
                            .addParams("userid", userid)
                            .addParams("catid", item.getCATID())
                            .addParams("istoday", istoday)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();

                                    Toast.makeText(TopSaleInMktActivity.this, "网络请求失败，请检查网络连接", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();

                                    try {
                                        // 解析CommonResponse包装的响应
                                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                                        // On success the header gets the raw XSSR and FIRST_XSSR
                                        // values as text, and the title becomes "CATCNAME(CATID)";
                                        // otherwise the server's message is shown.
                                        if (commonResponse.isSuccess()) {
                                            // 获取返回的数据对象并转换为JSON字符串
                                            String data = commonResponse.getData().toString();
                                            // Logs the payload before it is parsed.
                                            System.out.println(data);

                                            // 处理返回的商品对比数据
                                            processGoodsData(data, item.getMKTID(), item.getFIRST_MKTID(), item.getCATCNAME()+"(" +item.getCATID()+")",""+item.getXSSR(),""+item.getFIRST_XSSR());
                                        } else {
                                            Toast.makeText(TopSaleInMktActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TopSaleInMktActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            });
        }
    }



    /**
     * 商品类别第六位对比适配器
     */
    private class Cat6CompareAdapter extends BaseQuickAdapter<MktCatCompareItem, BaseViewHolder> {

        /**
         * Rows of the first comparison dialog, opened from a cabinet row; each row requests the
         * next comparison level.
         */
        public Cat6CompareAdapter(List<MktCatCompareItem> data) {
            super(R.layout.item_cat_compare_new, data);
        }

        /**
         * Binds the same fields with the same formatting as Cat8CompareAdapter; only the click
         * request differs.
         */
        @Override
        protected void convert(BaseViewHolder helper, MktCatCompareItem item) {
            // 设置类目名称和编号（使用绝对位置+1作为序号）
            helper.setText(R.id.tv_cat_name, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.getCATCNAME() + "(" + item.getCATID() + ")");

            // 设置全司排名
            helper.setText(R.id.tv_company_rank,"全司排名: "+item.getCOMPANY_RANK());


            // 设置本店数据
            helper.setText(R.id.tv_local_sales, "销售: ¥" + String.format("%.2f", item.getXSSR()));
            helper.setText(R.id.tv_local_profit, "毛利: ¥" + String.format("%.2f", item.getHSML()));
            helper.setText(R.id.tv_local_ratio, "占比: " + String.format("%.2f", item.getZDB()) + "%");

            // 设置标杆店信息
            helper.setText(R.id.tv_top_mktname, "标杆店:"+item.getFIRST_MKTID());
            helper.setText(R.id.tv_top_sales, "销售: ¥" + String.format("%.2f", item.getFIRST_XSSR()));
            helper.setText(R.id.tv_top_profit, "毛利: ¥" + String.format("%.2f", item.getFIRST_HSML()));
            helper.setText(R.id.tv_top_ratio, "占比: " + String.format("%.2f", item.getFIRST_STORE_ZDB()) + "%");

            // 设置销售差额显示
            TextView tvSalesDifference = helper.getView(R.id.tv_sales_difference);
            // The gap is taken from XSSR_DIFF, already computed by the server; a positive value
            // means the local store is behind.
            double salesDifference = item.getXSSR_DIFF();

            if (salesDifference > 0) {
                // 落后标杆店
                tvSalesDifference.setText("🔴 落后: ¥" + String.format("%.2f", salesDifference));
                tvSalesDifference.setTextColor(Color.parseColor("#F44336")); // 红色
            } else if (salesDifference < 0) {
                // 领先标杆店
                tvSalesDifference.setText("🟢 领先: ¥" + String.format("%.2f", Math.abs(salesDifference)));
                tvSalesDifference.setTextColor(Color.parseColor("#4CAF50")); // 绿色
            } else {
                // 持平
                tvSalesDifference.setText("🟡 持平: ¥0.00");
                tvSalesDifference.setTextColor(Color.parseColor("#FF9800")); // 橙色
            }

            // 设置点击事件
            LinearLayout linearLayout = helper.getView(R.id.ll_cat_compare);
            // The listener is set again on every bind so that it always refers to the current
            // item.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("点击了6位查8位商品类别对比");
                    // 调用商品类别第6位明细接口
                    // 获取用户ID
                    String userid = pref.getString("userid", null);
                    String sqlsdate = tv_topinmkt_datestart.getText().toString().trim();
                    String sqledate = tv_topinmkt_dateend.getText().toString().trim();

                    // Sends the row's MKTID and CATID together with the dates, the user id and
                    // istoday to topinmkt_bycat6; unlike the Cat8 request, no benchmark store id
                    // is sent.
                    showProgress("数据玩命加载中……");

                    // 使用OkHttpUtils调用服务端接口
                    OkHttpUtils
                            .post()
                            .url("http://www.reports.example:9186/jhyd/api/topinmkt_bycat6")
                            .addParams("mktid",item.getMKTID())
                            .addParams("sdate", sqlsdate)
                            .addParams("edate", sqledate)
                            .addParams("userid", userid)
                            .addParams("catid", item.getCATID())
                            .addParams("istoday", istoday)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();

                                    Toast.makeText(TopSaleInMktActivity.this, "网络请求失败，请检查网络连接", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    stopProgress();

                                    try {
                                        // 解析CommonResponse包装的响应
                                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);

                                        // A successful payload is shown through
                                        // processCat8CompareData with the title "CATCNAME(CATID)".
                                        if (commonResponse.isSuccess()) {
                                            // 获取返回的数据对象并转换为JSON字符串
                                            String data = commonResponse.getData().toString();

                                            // 处理返回的商品类别对比数据
                                            processCat8CompareData(data, item.getCATCNAME()+"(" + item.getCATID()+")");
                                        } else {
                                            // The server's message is shown and the current dialog
                                            // stays open.
                                            Toast.makeText(TopSaleInMktActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(TopSaleInMktActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            });
        }
    }







}
