/*
 * Shows a paged, filterable list of bills loaded from the server, either one card per bill (with
 * attachment thumbnails and expandable detail rows) or one card per goods line, and can print a
 * chosen bill as a label. initView binds the filter widgets (market, gz, status, date range, sort,
 * keyword) to fields and state strings. Each search calls resetPagination and then getPalBillList,
 * which signs and encrypts the filters, posts them and hands the reply to
 * showBillListWithAttachments or showGoodsList. Those build an adapter over a shared list cache on
 * page 1 and append on later pages, with the adapter's load-more hook calling loadNextPage.
 * isLoading and listRequestNo allow one list request at a time and drop replies that a newer
 * search has made stale.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.hjq.permissions.permission.PermissionLists;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ImagePreviewActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.bpalDetail;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.bpalHead;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palBillDetail;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.utils.DateUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * Fragment holding all query state in instance fields; the view must be created through
 * onCreateView/initView before any request method runs, because they read widgets and the
 * preferences object set there.
 */
public class bpalBilllistFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ImageButton     aciv_pal_bill_back;
    private TextView        tv_pal_bill_search;
    private TextView        tv_pal_bill_mkt;
    private TextView        tv_pal_bill_gz;
    private TextView        tv_pal_bill_status;
    private TextView        tv_pal_bill_startdate;
    private TextView        tv_pal_bill_enddate;
    private TextView        tv_pal_bill_djlb;
    /**
     * Totals and sort toggles of the goods view; the sort labels are re-rendered by updateSortUI
     * after each click.
     */
    private TextView tv_pal_bill_sum_sl,tv_pal_bill_sum_je,tv_pal_bill_orderby_sl,tv_pal_bill_orderby_je;
    private RadioGroup      sg_pal_bill_billorgoods;
    private LinearLayout    ll_pal_bill_title;
    private LinearLayout    ll_pal_bill_sum;
    // 分页查询结果提示
    private TextView tv_pal_look_result_tip;
    /**
     * Result summary row and the gz statistics block, both filled by showResultTip in bill mode
     * and hidden when switching to goods mode.
     */
    private LinearLayout ll_pal_look_result_tip, ll_pal_look_gz_stats;
    // 工藝統計折疊
    private LinearLayout ll_gz_stats_details;
    private TextView tv_gz_stats_toggle;
    /**
     * Whether the gz statistics detail rows are shown; flipped by the toggle and reset to
     * collapsed each time showResultTip rebuilds the rows.
     */
    private boolean isGzStatsExpanded = false;
    // 商品模式搜索
    private LinearLayout ll_pal_bill_goods_search;
    private EditText et_pal_bill_keyword;
    /**
     * Trimmed keyword captured when a search starts; getPalBillList sends it only in goods mode
     * and only when it is non-empty.
     */
    private String searchKeyword = "";

    private TextView tv_pal_look_total_je;

    private RecyclerView    rv_pal_bill_list;
    /**
     * Comma-separated market list read from preferences under "usermkt"; both initView and
     * chosemkt split it, so it must be present before the view is built.
     */
    private String          mktlist = "";
    /**
     * Status id sent as "status"; set from the parallel id array when the status menu item is
     * picked.
     */
    private String          choseStatus = "";
    /**
     * gz id sent as "mfid"; starts as "all", the first id in the gz id array, and is reset to it
     * in initView.
     */
    private String          choseGz     ="all";
    /**
     * Document category read from preferences; it is sent with every list query and picks the
     * title text in the list header and on the printed label.
     */
    private String          pal_djlb    = "";

    /**
     * Sort field and direction sent as "orderby_what" and "orderby_desc"; the sort click handlers
     * change them and updateSortUI renders them.
     */
    String orderby_what ="";
    String orderby_desc = "desc";
    // 模块选择
    String goodsorbill = "bill";
    // state
    private ProgressDialog  mProgress;
    /**
     * Hosting activity captured in initView and used for toasts, colors, dialogs and dynamically
     * created views.
     */
    private Context         context;
    /**
     * App-private preferences holding the user id, market list, chosen market and document
     * category.
     */
    private SharedPreferences pref;
    
    // 记录已展开的item位置
    private Set<Integer> expandedPositions = new HashSet<>();

    // ========== 分页加载相关 ==========
    private int currentPage = 1;       // 当前页码
    /**
     * Page size sent as "pageSize"; the server's pagination block returns totalPages for this
     * size.
     */
    private int pageSize = 20;         // 每页大小
    /**
     * Last totalPages reported by the server; zero until the first reply carries a pagination
     * block.
     */
    private int totalPages = 0;        // 总页数
    /**
     * True while a list request is in flight; getPalBillList returns at once when set, so fast
     * repeated load-more events do not fetch the same page twice.
     */
    private boolean isLoading = false; // 防止重复加载
    /**
     * Set from the reply as currentPage >= totalPages; e.g. totalPages 3 makes page 3 the last,
     * and totalPages 0 with page 1 also counts as last.
     */
    private boolean isLastPage = false;// 是否为最后一页
    /**
     * Incremented for each list request; a callback whose captured number differs from the current
     * value belongs to a superseded search and is ignored.
     */
    private int listRequestNo = 0;     // 最新一次列表请求的序号，旧请求的回复丢弃
    /**
     * Bill-mode adapter created on page 1 over billListData, so later pages only need addAll plus
     * notifyDataSetChanged.
     */
    private palBillListAdapterWithAttachments billAdapter;  // 单据模式适配器
    /**
     * Goods-mode adapter created on page 1 over goodsListData, appended to in the same way.
     */
    private palGoodsListAdapter goodsAdapter;               // 商品模式适配器
    /**
     * Accumulated bill rows across pages; the bill adapter holds this same list instance, so it
     * must be cleared and refilled, not replaced.
     */
    private List<bpalHead> billListData = new ArrayList<>();   // 单据列表数据缓存
    /**
     * Accumulated goods rows across pages, shared by reference with the goods adapter.
     */
    private List<palBillDetail> goodsListData = new ArrayList<>(); // 商品列表数据缓存

    public bpalBilllistFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores two string arguments in the fragment's Bundle so the platform can
     * recreate the fragment with the same arguments.
     */
    public static bpalBilllistFragment newInstance(String param1, String param2) {
        bpalBilllistFragment fragment = new bpalBilllistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the list layout and wires every widget through initView before returning the root
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        System.out.println("bpalBilllistFragment onCreateView");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bpal_billlist, container, false);
        initView(view);
        return view;
    }
    /**
     * Looks up all widgets, restores preferences-backed defaults (category, market, dates, gz and
     * status) and registers every listener; no request is sent here, the first query starts on a
     * search action.
     */
    public void initView(View v){
        context=getActivity();
        // Preferences are opened before anything reads pal_djlb, the market list or the chosen
        // market further down.
        pref = context.getSharedPreferences("",Context.MODE_PRIVATE);

        // 获取 TextView
        tv_pal_bill_djlb    = v.findViewById(R.id.tv_pal_bill_djlb);
        tv_pal_bill_sum_sl  = v.findViewById(R.id.tv_pal_bill_sum_sl);
        tv_pal_bill_sum_je  = v.findViewById(R.id.tv_pal_bill_sum_je);
        tv_pal_bill_mkt     = v.findViewById(R.id.tv_pal_bill_mkt);
        aciv_pal_bill_back  = v.findViewById(R.id.aciv_pal_bill_back);
        tv_pal_bill_gz      = v.findViewById(R.id.tv_pal_bill_gz);
        tv_pal_bill_status  = v.findViewById(R.id.tv_pal_bill_status);
        tv_pal_bill_startdate = v.findViewById(R.id.tv_pal_bill_startdate);
        tv_pal_bill_enddate   = v.findViewById(R.id.tv_pal_bill_enddate);
        tv_pal_bill_search    = v.findViewById(R.id.tv_pal_bill_search);
        rv_pal_bill_list    = v.findViewById(R.id.rv_pal_bill_list);
        tv_pal_bill_orderby_sl = v.findViewById(R.id.tv_pal_bill_orderby_sl);
        tv_pal_bill_orderby_je = v.findViewById(R.id.tv_pal_bill_orderby_je);
        ll_pal_bill_title = v.findViewById(R.id.ll_pal_bill_title);
        ll_pal_bill_sum = v.findViewById(R.id.ll_pal_bill_sum);

        sg_pal_bill_billorgoods = v.findViewById(R.id.sg_pal_bill_billorgoods);
        tv_pal_look_result_tip = v.findViewById(R.id.tv_pal_look_result_tip);
        tv_pal_look_total_je = v.findViewById(R.id.tv_pal_look_total_je);
        ll_pal_look_result_tip = v.findViewById(R.id.ll_pal_look_result_tip);
        ll_pal_look_gz_stats = v.findViewById(R.id.ll_pal_look_gz_stats);
        ll_gz_stats_details = v.findViewById(R.id.ll_gz_stats_details);
        tv_gz_stats_toggle = v.findViewById(R.id.tv_gz_stats_toggle);

        // 商品模式搜索相关控件
        ll_pal_bill_goods_search = v.findViewById(R.id.ll_pal_bill_goods_search);
        ll_pal_bill_params2 = v.findViewById(R.id.ll_pal_bill_params2);
        et_pal_bill_keyword = v.findViewById(R.id.et_pal_bill_keyword);
        tv_pal_bill_gz2 = v.findViewById(R.id.tv_pal_bill_gz2);
        tv_pal_bill_status2 = v.findViewById(R.id.tv_pal_bill_status2);
        tv_pal_bill_search2 = v.findViewById(R.id.tv_pal_bill_search2);

        // 商品模式键盘搜索
        et_pal_bill_keyword.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the IME search action runs a query; any other action returns false so the
            // keyboard handles it normally.
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is captured before resetPagination so page 1 and every later page
                // use the same search term.
                searchKeyword = et_pal_bill_keyword.getText().toString().trim();
                resetPagination();
                getPalBillList();
                return true;
            }
            return false;
        });

        // 工藝統計折疊/展開
        if (tv_gz_stats_toggle != null) {
            // Null-guarded because the toggle may be absent from the inflated layout; the listener
            // only flips visibility of the already built detail rows.
            tv_gz_stats_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGzStatsExpanded = !isGzStatsExpanded;
                    if (isGzStatsExpanded) {
                        tv_gz_stats_toggle.setText("");
                        ll_gz_stats_details.setVisibility(View.VISIBLE);
                    } else {
                        tv_gz_stats_toggle.setText("");
                        ll_gz_stats_details.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Category values 1 and 2 each set the header text; any other value leaves the layout's
        // text in place.
        pal_djlb = pref.getString("","");
        if (pal_djlb.equals("1")) {
            tv_pal_bill_djlb.setText("");
        }
        if (pal_djlb.equals("2")) {
            tv_pal_bill_djlb.setText("");
        }
        
        // 單據/商品模式切換
        sg_pal_bill_billorgoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            // Switching mode only changes goodsorbill and which filter and summary blocks are
            // visible; the list already shown stays until the next search.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Bill mode hides the goods header, totals and keyword row and shows the second
                // filter row with its own gz, status and search controls.
                if (checkedId == R.id.rb_pal_bill_bybill) {
                    goodsorbill = "bill";
                    ll_pal_bill_title.setVisibility(View.GONE);
                    ll_pal_bill_sum.setVisibility(View.GONE);
                    ll_pal_bill_goods_search.setVisibility(View.GONE);
                    ll_pal_bill_params2.setVisibility(View.VISIBLE);
                }else if (checkedId == R.id.rb_pal_bill_bygoods){
                    // Goods mode hides the bill result summary and gz statistics, which
                    // showGoodsList later re-shows with goods totals.
                    goodsorbill = "goods";
                    ll_pal_look_result_tip.setVisibility(View.GONE);
                    ll_pal_look_gz_stats.setVisibility(View.GONE);
                    ll_pal_bill_goods_search.setVisibility(View.VISIBLE);
                    ll_pal_bill_params2.setVisibility(View.GONE);
                }
            }
        });

        // 排序事件：票数
        tv_pal_bill_orderby_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already active sort flips the direction to or from "desc"; clicking
                // another sort selects it with "desc" as the default, then the list reloads from
                // page 1.
                if (orderby_what.equals("")) {
                    // 當前是票數排序，切換升降
                    orderby_desc = orderby_desc.equals("desc") ? "" : "desc";
                } else {
                    // 切換到票數排序，默認降序
                    orderby_what = "";
                    orderby_desc = "desc";
                }
                updateSortUI();
                resetPagination();
                getPalBillList();
            }
        });
        // 排序事件：金额
        tv_pal_bill_orderby_je.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as the quantity sort, then the labels are redrawn and page 1 is
                // queried again with the new order.
                if (orderby_what.equals("")) {
                    // 當前是金額排序，切換升降
                    orderby_desc = orderby_desc.equals("desc") ? "" : "desc";
                } else {
                    // 切換到金額排序，默認降序
                    orderby_what = "";
                    orderby_desc = "desc";
                }
                updateSortUI();
                resetPagination();
                getPalBillList();
            }
        });

        // 关闭
        aciv_pal_bill_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // 市场
        mktlist         = pref.getString("usermkt",null);
        // The list must be non-null; without a saved choice the first market in it is shown, and
        // the text's first three characters later become "mktid".
        String[] mktarr = mktlist.split(",");
        // "null" is the sentinel default here, so a saved choice made by chosemkt takes precedence
        // over the first market.
        if(pref.getString("mkt_mychose","null").equals("null")){
            tv_pal_bill_mkt.setText(mktarr[0]);
        }else{
            tv_pal_bill_mkt.setText(pref.getString("mkt_mychose","null"));
        }
        tv_pal_bill_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        // 工号
        String[] gzarr    = new String[]{"","","","","",
                "","","","","",
                "","","","",
                "","","","","",
                ""};
        // Parallel to the name array: index i in both arrays is the same gz entry, and both hold
        // 20 entries with "all" first.
        String[] gzidarr  = new String[]{"all","0110","0111","0112","0113","0114","0116","0117","0123",
                "0220","0221","0222","0223",
                "0331","0332","0333","0334","0335","0336",""};
        // 拼接工号ID到显示名称
        String[] gzDisplayArr = new String[gzarr.length];
        // Builds the menu labels as name plus the id in parentheses, so the menu shows both while
        // the text views show only the name.
        for (int i = 0; i < gzarr.length; i++) {
            gzDisplayArr[i] = gzarr[i] + " (" + gzidarr[i] + ")";
        }
        // Resets the gz filter to "all" each time the view is built, ignoring any earlier
        // selection.
        choseGz = "all";
        tv_pal_bill_gz.setText("");
        tv_pal_bill_gz2.setText("");
        // One listener serves both gz text views so the two filter rows always show the same
        // selection and write the same choseGz.
        View.OnClickListener gzClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuDialog.Builder(getActivity())
                        .setList(gzDisplayArr)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                // The menu position indexes both arrays, so the id sent and the
                                // name shown stay in step.
                                choseGz = gzidarr[position];
                                tv_pal_bill_gz.setText(gzarr[position]);
                                tv_pal_bill_gz2.setText(gzarr[position]);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        };
        tv_pal_bill_gz.setOnClickListener(gzClickListener);
        tv_pal_bill_gz2.setOnClickListener(gzClickListener);

        // 选择时间
        String yestoday = DateUtils.getYesterdayDate("yyyy-MM-dd");
        // Default range runs from yesterday to today, both in yyyy-MM-dd, the format sent as
        // startdate and enddate.
        String today    = DateUtils.getCurrentDate("yyyy-MM-dd");
        tv_pal_bill_startdate.setText(yestoday);
        tv_pal_bill_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseedate();
            }
        });
        tv_pal_bill_enddate.setText(today);
        tv_pal_bill_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseendedate();
            }
        });

        // 单据状态 - 两处都设置监听器
        String[] statusarr = new String[]{"","",""};
        // Parallel to the status label array; the picked position selects the id sent as "status".
        String[] statusidarr = new String[]{"","",""};
        choseStatus = "";
        tv_pal_bill_status.setText("");
        tv_pal_bill_status2.setText("");
        // Shared by both status text views so the two rows stay synchronised.
        View.OnClickListener statusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuDialog.Builder(getActivity())
                        .setList(statusarr)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                choseStatus = statusidarr[position];
                                tv_pal_bill_status.setText(statusarr[position]);
                                tv_pal_bill_status2.setText(statusarr[position]);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        };
        tv_pal_bill_status.setOnClickListener(statusClickListener);
        tv_pal_bill_status2.setOnClickListener(statusClickListener);
        // 搜索 - 两处都设置监听器
        tv_pal_bill_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill-mode search button reads the keyword box too, but getPalBillList only
                // sends it when goodsorbill is "goods".
                searchKeyword = et_pal_bill_keyword.getText().toString().trim();
                resetPagination();
                getPalBillList();
            }
        });
        tv_pal_bill_search2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second-row search clears the keyword before reloading, so a keyword typed
                // earlier in goods mode is not reused.
                searchKeyword = "";
                resetPagination();
                getPalBillList();
            }
        });
    }

    /**
     * Redraws the two sort labels from orderby_what and orderby_desc: the active sort is tinted
     * brand blue with its direction marker, the other label uses the secondary text color.
     */
    private void updateSortUI() {
        if (orderby_what.equals("")) {
            tv_pal_bill_orderby_sl.setText("" + (orderby_desc.equals("desc") ? "" : ""));
            tv_pal_bill_orderby_sl.setTextColor(context.getResources().getColor(R.color.brand_blue));
            tv_pal_bill_orderby_je.setText("");
            tv_pal_bill_orderby_je.setTextColor(context.getResources().getColor(R.color.text_secondary));
        } else if (orderby_what.equals("")) {
            tv_pal_bill_orderby_je.setText("" + (orderby_desc.equals("desc") ? "" : ""));
            tv_pal_bill_orderby_je.setTextColor(context.getResources().getColor(R.color.brand_blue));
            tv_pal_bill_orderby_sl.setText("");
            tv_pal_bill_orderby_sl.setTextColor(context.getResources().getColor(R.color.text_secondary));
        } else {
            tv_pal_bill_orderby_sl.setText("");
            tv_pal_bill_orderby_sl.setTextColor(context.getResources().getColor(R.color.text_secondary));
            tv_pal_bill_orderby_je.setText("");
            tv_pal_bill_orderby_je.setTextColor(context.getResources().getColor(R.color.text_secondary));
        }
    }

    // 恢复分页状态（排序和筛选条件保持不变）
    private void resetPagination() {
        // Returns to page 1 with empty caches while keeping the filters and sort; clearing
        // isLoading lets the new search start even if an older request is pending, which
        // listRequestNo then ignores.
        currentPage = 1;
        totalPages = 0;
        isLastPage = false;
        isLoading = false;
        billListData.clear();
        goodsListData.clear();
        expandedPositions.clear();
        // Dropping the adapters makes the page-1 branch of the show methods build fresh ones bound
        // to the cleared lists.
        if (billAdapter != null) {
            billAdapter = null;
        }
        if (goodsAdapter != null) {
            goodsAdapter = null;
        }
    }

    // 查询单据列表
    public void getPalBillList(){
        // A request already in flight wins; the caller's request is dropped, not queued.
        if (isLoading) {
            return; // 防止重复加载
        }
        isLoading = true;
        // Captured so both callbacks can tell whether a newer search has started since this
        // request was sent.
        final int requestNo = ++listRequestNo;
        
        // Only the first page shows the blocking progress dialog; later pages rely on the
        // adapter's load-more footer.
        if (currentPage == 1) {
            showProgress();
        }
        
        final String  userid       = pref.getString("userid",null);
        final String  now          = String.valueOf(System.currentTimeMillis());
        // Signature is the MD5 of user id, a fixed salt and the same millisecond timestamp sent as
        // "timesamp", so both must come from the same now value.
        String        signature    = Md5Util.md5Diagest(userid+"YOUR_SIGN_SALT"+now);
        Map<String,Object> params = new HashMap<>();
        // Takes the first three characters of the shown market text as the market id; the text
        // must be at least three characters long.
        params.put("mktid",tv_pal_bill_mkt.getText().toString().trim().substring(0,3));
        params.put("userid",userid);
        params.put("startdate",tv_pal_bill_startdate.getText().toString().trim());
        params.put("enddate",tv_pal_bill_enddate.getText().toString().trim());
        params.put("mfid",choseGz);
        params.put("status",choseStatus);
        params.put("",pal_djlb);
        params.put("orderby_what",orderby_what);
        params.put("orderby_desc",orderby_desc);
        params.put("goodsorbill",goodsorbill);
        // 商品模式搜索
        if (goodsorbill.equals("goods") && !searchKeyword.isEmpty()) {
            // Goods mode with a non-empty keyword is the only case that sends searchKey.
            params.put("searchKey", searchKeyword);
        }
        // 分页参数
        params.put("pageNo",currentPage);
        // currentPage is 1 after resetPagination and incremented by loadNextPage, so each call
        // fetches exactly the next page.
        params.put("pageSize",pageSize);
        params.put("timesamp",now);
        params.put("signature",signature);

        // The whole parameter map is serialised to JSON, AES-encrypted with the hutool helper and
        // sent hex-encoded as the single form field "str".
        byte[]  key    = {};
        AES     aes    = SecureUtil.aes(key);
        String  str    = aes.encryptHex(JSON.toJSONString(params));
        String  url    = "http://erp.example:10186/workflow/erp/queryPalWithAttachments";

        // OkHttpUtils delivers the callbacks off the fragment's control, so each one checks the
        // request number and the activity before touching views.
        OkHttpUtils.post().url(url).addParams("str",str).build().execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // A superseded request exits here without touching isLoading, which the newer
                // request now owns.
                if (requestNo != listRequestNo) {
                    return;
                }
                // Mirrors the showProgress condition so the dialog is only cancelled when it was
                // opened for page 1.
                if (currentPage == 1) {
                    stopProgress();
                }
                // Cleared before posting to the UI thread so a retry can start as soon as the
                // failure is handled.
                isLoading = false;
                if (getActivity() == null) {
                    return;
                }
                // The fragment may be detached by the time the reply arrives; the null check above
                // avoids requireActivity throwing.
                requireActivity().runOnUiThread(() -> {
                    // 加载失败，恢复上拉加载状态
                    if (currentPage > 1) {
                        // Tells the active adapter that load-more failed so its footer offers a
                        // retry instead of spinning.
                        if (goodsorbill.equals("bill") && billAdapter != null) {
                            billAdapter.loadMoreFail();
                        } else if (goodsorbill.equals("goods") && goodsAdapter != null) {
                            goodsAdapter.loadMoreFail();
                        }
                        // Steps back the page that loadNextPage advanced, so the next load-more
                        // asks for the same page again; e.g. a failed page 3 leaves currentPage at
                        // 2.
                        currentPage--;
                    }
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("bpalBilllistFragment-response: " + response);
                // Stale replies are logged above but otherwise discarded, so an old search cannot
                // append its rows to a new one.
                if (requestNo != listRequestNo) {
                    return;
                }
                if (currentPage == 1) {
                    stopProgress();
                }
                isLoading = false;
                if (getActivity() == null) {
                    return;
                }
                // All JSON parsing and view updates run on the UI thread; any exception is caught
                // and turned into a toast.
                requireActivity().runOnUiThread(() -> {
                    try {
                        // The reply is a CommonResponse whose data is itself parsed into a JSON
                        // object holding pagination, list and summary.
                        CommonResponse commonResponse  = JSON.parseObject(response, CommonResponse.class);
                        if (commonResponse.isSuccess() && commonResponse.getData() != null) {
                            JSONObject responseData = JSON.parseObject(commonResponse.getData().toString());
                            
                            // 提取分页信息
                            JSONObject pagination = responseData.getJSONObject("pagination");
                            // Without a pagination block totalPages and isLastPage keep their
                            // previous values.
                            if (pagination != null) {
                                totalPages = pagination.getIntValue("totalPages");
                                isLastPage = currentPage >= totalPages;
                            }
                            
                            // Routes by the mode current when the reply arrives; goods rows are
                            // handed on as a JSON string and parsed into typed objects by
                            // showGoodsList.
                            if (goodsorbill.equals("goods") ) {
                                String listJson = responseData.getJSONArray("list").toString();
                                JSONObject summaryObj = responseData.getJSONObject("summary");
                                showGoodsList(listJson, summaryObj);
                            }
                            // Bill rows stay as a JSON array so each item's attachments array can
                            // be read alongside the typed head.
                            if (goodsorbill.equals("bill") ) {
                                JSONArray listArray = responseData.getJSONArray("list");
                                JSONObject summaryObj = responseData.getJSONObject("summary");
                                showBillListWithAttachments(listArray, summaryObj);
                            }
                        } else {
                            // A failure flag or empty data shows the server message; on page 1 the
                            // list and goods summary are hidden so old rows do not look like
                            // results of this search.
                            Toast.makeText(context, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // 清空列表和统计
                            if (currentPage == 1) {
                                // Later pages keep what was already loaded when one page fails to
                                // parse.
                                rv_pal_bill_list.setVisibility(View.GONE);
                                ll_pal_bill_title.setVisibility(View.GONE);
                                ll_pal_bill_sum.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        // 清空列表和统计
                        if (currentPage == 1) {
                            rv_pal_bill_list.setVisibility(View.GONE);
                            ll_pal_bill_title.setVisibility(View.GONE);
                            ll_pal_bill_sum.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // Guards against overlapping loads and against requesting past the last page reported by
        // the server.
        if (isLoading || isLastPage) {
            return;
        }
        // Advances the page before the request; the error path undoes this if the request fails.
        currentPage++;
        getPalBillList();
    }

    // 显示带所有附件的单据列表（单据模式只展示附件）
    private void showBillListWithAttachments(JSONArray listArray, JSONObject summaryObj){
        // Converts each list item into a bill head, attaches its raw attachment objects, then
        // refreshes the summary on page 1 and appends to the shared cache.
        System.out.println("showBillListWithAttachments: page=" + currentPage + ", listSize=" + (listArray != null ? listArray.size() : 0));
        
        // Built first and appended after the page-1 reset below, so the clear does not drop rows
        // of the current page.
        List<bpalHead> dataList = new ArrayList<>();
        if (listArray != null) {
            for (int i = 0; i < listArray.size(); i++) {
                JSONObject item = listArray.getJSONObject(i);
                // Typed conversion covers the head fields; attachments are copied separately as
                // raw JSON objects for the attachment adapter.
                bpalHead bpalHead = item.toJavaObject(bpalHead.class);
                
                // 解析全部附件数据（单据模式只展示附件）
                JSONArray attachmentsArray = item.getJSONArray("attachments");
                // Items with a missing or empty attachments array leave the head's attachment list
                // unset, which the adapter treats as no attachments.
                if (attachmentsArray != null && !attachmentsArray.isEmpty()) {
                    List<JSONObject> attachments = new ArrayList<>();
                    for (int j = 0; j < attachmentsArray.size(); j++) {
                        attachments.add(attachmentsArray.getJSONObject(j));
                    }
                    bpalHead.setAttachments(attachments);
                }
                
                dataList.add(bpalHead);
            }
        }
        
        // 如果是第一页，刷新统计数据和结果提示
        if (currentPage == 1) {
            // Page 1 also clears expanded positions because positions now refer to different
            // bills.
            billListData.clear();
            expandedPositions.clear();
            
            // 设置统计信息和结果提示
            if (summaryObj != null) {
                // The server summary describes the whole result set, not just this page.
                long totalBillCount = summaryObj.getLongValue("totalBillCount");
                String totalAmountStr = summaryObj.getString("totalAmount");
                
                // 解析工藝統計
                Map<String, GzStats> gzStatsMap = new HashMap<>();
                // Each group entry becomes one GzStats keyed by its name; a repeated name
                // overwrites the earlier entry.
                JSONArray groupSummary = summaryObj.getJSONArray("groupSummary");
                if (groupSummary != null) {
                    for (int i = 0; i < groupSummary.size(); i++) {
                        JSONObject gs = groupSummary.getJSONObject(i);
                        String gzName = gs.getString("mfname");
                        double gzAmount = gs.getDoubleValue("amount");
                        int gzBillCount = gs.getIntValue("billCount");
                        gzStatsMap.put(gzName, new GzStats(gzName, gzAmount, gzBillCount));
                    }
                }
                
                // A missing or unparsable total falls back to 0, which showResultTip treats as "do
                // not show an amount".
                double totalAmount = 0;
                try {
                    totalAmount = Double.parseDouble(totalAmountStr != null ? totalAmountStr : "0");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                
                // The tip text carries the server's total bill count rather than this page's row
                // count.
                String tipText = "" + totalBillCount + "";
                showResultTip(tipText, totalAmount, gzStatsMap);
            } else if (dataList.isEmpty()) {
                // Without a summary the tip falls back to a no-data message or this page's row
                // count, and the gz block is hidden because no map is passed.
                showResultTip("未查询到数据", 0, null);
            } else {
                showResultTip("" + dataList.size() + "", 0, null);
            }
        }
        
        // 追加新数据
        billListData.addAll(dataList);
        
        // The list is shown again here because an earlier failed page-1 reply may have hidden it.
        rv_pal_bill_list.setVisibility(View.VISIBLE);
        // Page 1 builds a new adapter bound to billListData, attaches load-more to the
        // RecyclerView and installs a fresh layout manager.
        if (currentPage == 1) {
            // 首次加载创建适配器
            billAdapter = new palBillListAdapterWithAttachments(R.layout.item_palbill_head, billListData);
            // 设置上拉加载监听
            billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // When the last page is already loaded the footer is switched to its end state
                    // instead of requesting more.
                    if (isLastPage) {
                        billAdapter.loadMoreEnd();
                    } else {
                        loadNextPage();
                    }
                }
            }, rv_pal_bill_list);
            // Replacing the adapter on page 1 is what resets the scroll position to the top for a
            // new search.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_pal_bill_list.setLayoutManager(layoutManager);
            rv_pal_bill_list.setAdapter(billAdapter);
        } else {
            // 追加数据
            if (billAdapter != null) {
                // The adapter shares billListData, so notifying after addAll is enough to show the
                // appended rows.
                billAdapter.notifyDataSetChanged();
                // Closes the load-more cycle: end state after the last page, otherwise ready for
                // the next request.
                if (isLastPage) {
                    billAdapter.loadMoreEnd();
                } else {
                    billAdapter.loadMoreComplete();
                }
            }
        }
    }
    
    /**
     * 预览图片
     */
    private void previewImages(ArrayList<String> imageUrls, int position) {
        // Passes the full image URL list and the index to open first; ImagePreviewActivity reads
        // the extras "image_paths" and "current_position".
        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_paths", imageUrls);
        intent.putExtra("current_position", position);
        startActivity(intent);
    }
    
    /**
     * 播放视频
     */
    private void playVideo(String videoUrl) {
        // Videos are not played in-app; the URL is only shown in a toast.
        Toast.makeText(context, "" + videoUrl, Toast.LENGTH_SHORT).show();
    }
    
    // 显示单据列表
    private void showBillList(String listStr){
        // Renders a plain bill list without attachments or paging, replacing the adapter on every
        // call.
        System.out.println(listStr);
        // The string must be a JSON array of bill heads; the adapter receives the parsed list
        // directly.
        List<bpalHead> dataList = JSON.parseArray(listStr, bpalHead.class);
        rv_pal_bill_list.setVisibility(View.VISIBLE);
        palBillListAdapter adapter = new palBillListAdapter(R.layout.item_palbill_head,dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_pal_bill_list.setLayoutManager(layoutManager);
        rv_pal_bill_list.setAdapter(adapter);
    }

    /**
     * Printing needs a connected printer first: any non-zero connection state sends the user to
     * the connect screen and stops here.
     */
    private void printBillDetail(bpalHead bill){
        if (PrintUtil.isConnection() != 0){
            Toast.makeText(MyApplication.getInstance(),"",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), ConnectPrintActivity.class));
            return;
        }

        // Bluetooth scan and connect plus coarse and fine location permissions are requested with
        // a purpose dialog; printing starts only after they are granted.
        PermissionHelper.requestWithPurpose(
                getActivity(),
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        // The grant callback can arrive after the fragment has left its activity,
                        // in which case nothing is shown or printed.
                        if (getActivity() == null) {
                            return;
                        }

                        // The loading dialog is handed to the print job so progress text can be
                        // written into it and handlePrintResult can dismiss it.
                        MyDialogLoadingFragment fragment = new MyDialogLoadingFragment("");
                        fragment.show(getParentFragmentManager(), "PRINT");

                        // The same bill object passes through to the buffer callback that draws
                        // its label.
                        startPrintBill(bill, fragment);
                    }
                },
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
        );
    }

    /**
     * Starts a one-copy print job; the printer asks for label data in onBufferFree, reports
     * progress in onProgress and errors through either onError overload, and each end path closes
     * the dialog through handlePrintResult.
     */
    private void startPrintBill(bpalHead bill, MyDialogLoadingFragment fragment){

        // 设置打印数量
        PrintUtil.getInstance().setTotalPrintQuantity(1);
        // 开始打印任务
        PrintUtil.getInstance().startPrintJob(3, 3,1, new PrintCallback() {
            @Override
            public void onProgress(int index, int total, HashMap<String, Object> rfidData) {
                // Progress text is built on the callback's thread but applied to the dialog on the
                // UI thread.
                String progress = "打印进度:" + "已打印到第" + index + "" + total + "";
                // The activity is read once and null-checked, since the callback may run after the
                // fragment is detached.
                Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> {
                    fragment.setStateStr(progress);
                });

                // With a total quantity of 1 the first progress report is also the last, so the
                // job is ended and success reported right away.
                if (index == 1 && total == 1) {
                    // 结束打印任务
                    PrintUtil.getInstance().endPrintJob();
                    handlePrintResult(fragment, "单据打印成功");
                }
            }

            @Override
            public void onError(int n) {
                // Both error overloads end the same way: dialog closed and an error toast shown.
                handlePrintResult(fragment, "单据打印发生错误！");
            }

            @Override
            public void onError(int n, int n1) {
                handlePrintResult(fragment, "单据打印发生错误！");
            }


            @Override
            public void onBufferFree(int index, int total) {
                // 生成标签数据
                generateBillPrintData(bill);

                //向打印机缓存打印数据
                ArrayList<String> printDataList = new ArrayList<>();
                // Each label JSON in printDataList pairs with one image processing entry at the
                // same index.
                ArrayList<String> imageProcessingInfos = new ArrayList<>();
                // generateBillPrintData must run first because generateLabelJson serialises
                // whatever was drawn on the current label.
                printDataList.add(new String(PrintUtil.getInstance().generateLabelJson()));
                // Fixed processing settings for one copy with no offsets; the width, height and
                // multiple values are passed through as written.
                String imageProcessingInfo = "{" +
                        "  \"printerImageProcessingInfo\": {" +
                        "    \"orientation\":0," +
                        "   \"margin\": [" +
                        "      0," +
                        "      0," +
                        "      0," +
                        "      0" +
                        "    ]," +
                        "    \"printQuantity\": " + 1 + "," +
                        "    \"horizontalOffset\": 0," +
                        "    \"verticalOffset\": 0," +
                        "    \"width\":75," +
                        "   \"height\":50,"+
                        "\"printMultiple\":8.0," +
                        "  \"epc\": \"\"" +
                        "  }" +
                        "}";
                // One processing entry matches the single label added above.
                imageProcessingInfos.add(imageProcessingInfo);
                // Hands the label and its settings to the printer buffer; the job then reports
                // through onProgress.
                PrintUtil.getInstance().commitData(printDataList, imageProcessingInfos);
            }

            @Override
            public void onCancelJob(boolean mandatoryCancellation) {

            }
        });
    }

    /**
     * Draws one bill onto the printer label: sizes the label from the number of header lines and
     * goods rows, then lays out title, bill number, market, gz, status, optional memo and
     * operators, totals, a dashed divider, column headers, one block per goods row and the print
     * time, moving yOffset down after each part.
     */
    private void generateBillPrintData(bpalHead bill) {
        // 计算标签高度（行数）
        int headerHeight = 10;
        // A non-empty memo adds one header line.
        if (bill.getBphmemo() != null && !bill.getBphmemo().isEmpty()) {
            headerHeight += 1; // 备注行
        }
        // Input or audit name, or both, add a single operator line since both share one text row.
        if ((bill.getInputname() != null && !bill.getInputname().isEmpty()) ||
                (bill.getAuditname() != null && !bill.getAuditname().isEmpty())) {
            headerHeight += 1; // 操作人行
        }
        
        // 动态计算商品项高度
        float goodsHeight = 0;
        // The bill must carry a detail list; its size drives both the label height and the row
        // loop below.
        List<bpalDetail> detailList = bill.getDlist();
        // Each goods row counts as 2 lines, and the label length is 2 plus lines times 3.5; e.g.
        // memo present, no operators, 3 goods gives 10+1+6=17 lines and a length of 2+17*3.5=61.5.
        goodsHeight = detailList.size() * 2; // 每项商品 2 行

        // 计算标签总高度
        float labelHeight = headerHeight + goodsHeight;

        // 绘制标签
        PrintUtil.getInstance().drawEmptyLabel(50, 2 + labelHeight * 3.5f, 0, ""); // 标签大小为 50mm x 高度
        // 绘制单据编号（跟据单据类别设置标题）
        String docType = "1".equals(pal_djlb) ? "" : "";
        // A category of 2 overrides the title chosen for 1; any other category keeps the first
        // choice.
        docType = "2".equals(pal_djlb) ? "" : docType;
        // Title and bill number sit at fixed positions from the top; only the parts from the memo
        // onward move with yOffset.
        PrintUtil.getInstance().drawLabelText(2, 2, 46, 5, "" + docType + "", "", 4, 0, 0, 1, 6, 0, 1, new boolean[]{true, false, false, false}); // 加粗标题
        PrintUtil.getInstance().drawLabelText(2, 8, 45, 3, "" + bill.getBphbillno(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});

        // 绘制区域/工号
        PrintUtil.getInstance().drawLabelText(2, 11.5f, 15, 3, "" + bill.getBphmarket(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        // Market and gz id take their own fixed lines before the status line.
        PrintUtil.getInstance().drawLabelText(2, 15, 45, 3, "" + bill.getBphmfid(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        // The bill's status flag must be non-null here because equals is called on it directly.
        String bphflag = bill.getBphflag().equals("") ? "" : "";
        // 绘制状态
        PrintUtil.getInstance().drawLabelText(2, 18.5f, 45, 3, "" + bphflag, "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});

        // 备注绘制（位置向下偏移）
        float yOffset = 22;
        // Memo goes at 22 and pushes the next line down to 25.5, keeping the 3.5 step used between
        // text lines.
        if (bill.getBphmemo() != null && !bill.getBphmemo().isEmpty()) {
            PrintUtil.getInstance().drawLabelText(2, 22, 45, 3, "" + bill.getBphmemo(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            // Without a memo the operator or totals line starts at 22 instead.
            yOffset = 25.5f;
        }
        
        // 绘制操作人信息
        String oprText = "";
        // Input and audit names are appended to one string so both print on the same line.
        if (bill.getInputname() != null && !bill.getInputname().isEmpty()) {
            oprText += "" + bill.getInputname();
        }
        if (bill.getAuditname() != null && !bill.getAuditname().isEmpty()) {
            oprText += "" + bill.getAuditname();
        }
        // The operator line is skipped when neither name is present, and yOffset advances only
        // when it is drawn.
        if (!oprText.isEmpty()) {
            PrintUtil.getInstance().drawLabelText(2, yOffset, 46, 3, oprText, "", 2.8f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            yOffset += 3.5f;
        }

        // 总支数/总金额
        BigDecimal totalMoney = new BigDecimal("0.0");
        // Quantities and amounts are summed as BigDecimal from their strings; each detail's amount
        // and quantity must be parseable numbers.
        BigDecimal totalSl = new BigDecimal("0.0");
        // Three units of height per text row; rows are spaced 3.5 apart to leave a small gap.
        float rowHeight = 3;
        // e.g. amounts "1.10" and "2.20" sum to 3.30 exactly, which printing sums of doubles might
        // not.
        for (int i = 0; i < detailList.size(); i++) {
            bpalDetail detail = detailList.get(i);
            totalMoney = totalMoney.add(new BigDecimal(detail.getBpdhsjjje()));
            totalSl = totalSl.add(new BigDecimal(detail.getBpdsl()));
        }
        // Total quantity on the left half, total amount starting at x 25 on the right.
        PrintUtil.getInstance().drawLabelText(2, yOffset, 20, rowHeight, "" + totalSl.toString(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        PrintUtil.getInstance().drawLabelText(25, yOffset, 20, rowHeight, "" + totalMoney.toString(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        // The dashed divider comes 3.5 below the totals and the column headers 2 below that.
        yOffset += 3.5f;

        // 绘制虚线
        PrintUtil.getInstance().drawLabelLine(1, yOffset, 48, 0.3f, 0, 2, new float[]{3, 0.5f});
        // Smaller step than the 3.5 text step because the divider line is only 0.3 high.
        yOffset += 2;

        // 绘制商品项标题
        PrintUtil.getInstance().drawLabelText(1, yOffset, 8, 3, "", "", 2.8f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        // Column x positions here roughly match the goods row cells below, so headers sit over
        // their columns.
        PrintUtil.getInstance().drawLabelText(13, yOffset, 24, 3, "", "", 2.8f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        PrintUtil.getInstance().drawLabelText(34.5f, yOffset, 7, 3, "", "", 2.8f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        PrintUtil.getInstance().drawLabelText(41.5f, yOffset, 6, 3, "", "", 2.8f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
        // Goods rows start one text step below the headers.
        yOffset += 3.5f;

        // 绘制商品信息
        for (int i = 0; i < detailList.size(); i++) {
            // Each goods row draws code, name, quantity with unit, and amount, in boxes 6 high so
            // long names can wrap.
            bpalDetail detail = detailList.get(i);
            // 商品编码与名称
            PrintUtil.getInstance().drawLabelText(0.2f, yOffset, 8, 6, detail.getBpdgdid(), "", 2.5f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            PrintUtil.getInstance().drawLabelText(9.2f, yOffset, 24, 6, detail.getBpdname(), "", 2.3f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            // 数量
            PrintUtil.getInstance().drawLabelText(33.5f, yOffset, 7, 6, detail.getBpdsl() + detail.getBpdunit(), "", 2.3f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            // 金额
            PrintUtil.getInstance().drawLabelText(40.8f, yOffset, 9, 6, detail.getBpdhsjjje(), "", 2.3f, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
            // Rows are 6.5 apart, so the label's height estimate of 2 lines per good gives 7, a
            // little spare per row.
            yOffset += 6.5f; // 每项商品高度为 6.5mm
        }

        // 打印时间
        yOffset += 3.0f;
        // The print time closes the label 3 below the last goods row, using hutool's current
        // date-time string.
        PrintUtil.getInstance().drawLabelText(1, yOffset, 40, 3, "" + DateUtil.now(), "", 3, 0, 0, 1, 6, 0, 1, new boolean[]{false, false, false, false});
    }

    /**
     * Finishes a print job from any thread: if the activity is still alive, closes the loading
     * dialog and shows a toast built from the application context.
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment, String message) {
        // 检查 Activity 和 Fragment 状态
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            // A finishing or destroyed activity cannot host UI work, so the result is dropped
            // silently.
            return; // Activity 已销毁或正在销毁，直接返回
        }

        // 确保在主线程执行 UI 更新
        getActivity().runOnUiThread(() -> {
            // 再次检查状态
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                // Checked again inside the posted task because the activity can finish between
                // posting and running.
                return;
            }

            // 关闭 Dialog（安全方式）
            if (fragment != null) {
                // dismissAllowingStateLoss avoids the exception a normal dismiss raises after
                // state has been saved; any remaining error is only logged.
                try {
                    // The dialog fragment belongs to the fragment manager it was shown with, so
                    // dismissing it also removes its entry there.
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 显示 Toast（使用 Application Context 更安全）
            Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        });
    }

    // 显示商品列表
    private void showGoodsList(String listStr, JSONObject summaryObj){
        // Goods mode shows the list, its column header and the totals row on every page.
        rv_pal_bill_list.setVisibility(View.VISIBLE);
        ll_pal_bill_title.setVisibility(View.VISIBLE);
        ll_pal_bill_sum.setVisibility(View.VISIBLE);
        
        // 设置合计信息到新布局
        if (summaryObj != null && currentPage == 1) {
            // Totals and the result tip are set only from the page-1 summary; later pages keep
            // them.
            String totalGoodsCount = summaryObj.getString("totalGoodsCount");
            String totalAmount = summaryObj.getString("totalAmount");
            tv_pal_bill_sum_sl.setText(totalGoodsCount != null ? totalGoodsCount : "0");
            // Starts at 0 so a missing or unparsable total hides the amount label below.
            double totalAmountValue = 0;
            // A parsable total is shown formatted; on failure the raw string is shown unchanged.
            try {
                totalAmountValue = Double.parseDouble(totalAmount != null ? totalAmount : "0");
                tv_pal_bill_sum_je.setText(String.format("", totalAmountValue));
            } catch (NumberFormatException e) {
                // Falls back to the server text so an unusual amount string still appears in the
                // totals row.
                tv_pal_bill_sum_je.setText(totalAmount != null ? totalAmount : "0");
            }
            
            // 更新结果提示
            String countStr = totalGoodsCount != null ? totalGoodsCount : "0";
            // The tip uses the server's total goods count, "0" when the summary omits it.
            String tipText = "" + countStr + "";
            ll_pal_look_result_tip.setVisibility(View.VISIBLE);
            tv_pal_look_result_tip.setVisibility(View.VISIBLE);
            tv_pal_look_result_tip.setText(tipText);
            // 商品模式也显示总金额
            if (totalAmountValue > 0) {
                // The extra amount label appears only for a positive total, matching the rule in
                // showResultTip.
                tv_pal_look_total_je.setVisibility(View.VISIBLE);
                tv_pal_look_total_je.setText(String.format("", totalAmountValue));
            } else {
                tv_pal_look_total_je.setVisibility(View.GONE);
            }
            // gz statistics apply only to bill mode and stay hidden here.
            ll_pal_look_gz_stats.setVisibility(View.GONE);
        }
        
        // listStr must be a JSON array of goods rows; a null parse result becomes an empty list so
        // addAll still works.
        List<palBillDetail> dataList = JSON.parseArray(listStr, palBillDetail.class);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        
        // 累积数据
        goodsListData.addAll(dataList);
        
        // Page 1 builds the goods adapter over goodsListData; later pages only notify and set the
        // load-more footer state.
        if (currentPage == 1) {
            // 首次加载创建适配器
            goodsAdapter = new palGoodsListAdapter(R.layout.item_pal_goods_card, goodsListData);
            // 设置上拉加载监听
            goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Same end-of-list rule as bill mode: no request once the last page is loaded.
                    if (isLastPage) {
                        goodsAdapter.loadMoreEnd();
                    } else {
                        loadNextPage();
                    }
                }
            }, rv_pal_bill_list);
            // A fresh layout manager and adapter per search reset scrolling to the first row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_pal_bill_list.setLayoutManager(layoutManager);
            rv_pal_bill_list.setAdapter(goodsAdapter);
        } else {
            // 追加数据
            if (goodsAdapter != null) {
                // Works because the adapter holds goodsListData itself, which addAll extended just
                // above.
                goodsAdapter.notifyDataSetChanged();
                if (isLastPage) {
                    goodsAdapter.loadMoreEnd();
                } else {
                    goodsAdapter.loadMoreComplete();
                }
            }
        }
    }

    // 显示进度对话框
    private void showProgress(){
        // The dialog is cancelable, so the user can dismiss it while the request continues.
        mProgress= ProgressDialog.show(getActivity(), "", "");
        // Cancelling the dialog does not cancel the HTTP call; the callbacks still run and call
        // stopProgress.
        mProgress.setCancelable(true);
    }

    // 取消进度对话框 
    private void stopProgress(){
        // Must only run after showProgress has created the dialog for this request.
        mProgress.cancel();
    }

    /*
    选择日期
     */
    private void choseedate() {
        // The picker opens on today's date, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picked date replaces the start date text only; the query uses it on the next search.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Builds an unpadded string that parse/format turn into yyyy-MM-dd; e.g. month
                // index 2 and day 5 give Y-3-5, shown as Y-03-05.
                String dateString = year + "-" +(month + 1) + "-" + day; // 月份从0开始，所以需要加1
                // 定义日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // 将字符串转换为Date对象
                Date date = null;
                try {
                    // A parse failure is only logged, leaving date null for the format call below.
                    date = sdf.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 定义目标日期格式
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                // 将Date对象转换为字符串
                String resultDate = targetFormat.format(date);
                tv_pal_bill_startdate.setText(resultDate);
            }
        },
                year, month, day);
        datePickerDialog.show();
    }
    /*
    选择日期
     */
    private void choseendedate() {
        // Same steps as choseedate, writing the end date field instead.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Month index is zero-based, hence the plus one before reformatting.
                String dateString = year + "-" +(month + 1) + "-" + day; // 月份从0开始，所以需要加1
                // 定义日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // 将字符串转换为Date对象
                Date date = null;
                try {
                    date = sdf.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 定义目标日期格式
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                // 将Date对象转换为字符串
                String resultDate = targetFormat.format(date);
                tv_pal_bill_enddate.setText(resultDate);
            }
        },
                year, month, day);
        datePickerDialog.show();
    }

    /**
     * Second filter row and its search button, shown only in bill mode and kept in step with the
     * first row by shared listeners.
     */
    private TextView tv_pal_bill_gz2, tv_pal_bill_status2, tv_pal_bill_search2;
    /**
     * Container of the second filter row, toggled by the mode switch.
     */
    private LinearLayout ll_pal_bill_params2;
    // 工藝統計內部類
    private static class GzStats {
        /**
         * One group of the server's groupSummary: display name, amount and bill count, used only
         * to build the statistics rows.
         */
        String gzName;
        double totalAmount;
        int billCount;
        
        /**
         * Holds values exactly as read from the summary JSON; missing fields arrive as 0.
         */
        GzStats(String gzName, double totalAmount, int billCount) {
            this.gzName = gzName;
            this.totalAmount = totalAmount;
            this.billCount = billCount;
        }
    }
    
    /**
     * 显示分页查询结果提示
     */
    private void showResultTip(String tipText, double totalAmount, Map<String, GzStats> gzStatsMap) {
        // Each view is null-checked since the layout may not include every summary view.
        if (ll_pal_look_result_tip != null) {
            ll_pal_look_result_tip.setVisibility(View.VISIBLE);
        }
        if (tv_pal_look_result_tip != null) {
            tv_pal_look_result_tip.setVisibility(View.VISIBLE);
            tv_pal_look_result_tip.setText(tipText);
        }
        // 显示总金额
        if (tv_pal_look_total_je != null) {
            // A zero or negative total hides the amount label instead of showing zero.
            if (totalAmount > 0) {
                tv_pal_look_total_je.setVisibility(View.VISIBLE);
                tv_pal_look_total_je.setText(String.format("", totalAmount));
            } else {
                tv_pal_look_total_je.setVisibility(View.GONE);
            }
        }
        // Old statistic rows are removed first so repeated searches do not stack rows.
        if (ll_pal_look_gz_stats != null) {
            // 清空舊內容
            if (ll_gz_stats_details != null) {
                ll_gz_stats_details.removeAllViews();
            }
            // A null or empty map hides the whole statistics block, as in the no-summary cases of
            // showBillListWithAttachments.
            if (gzStatsMap != null && !gzStatsMap.isEmpty()) {
                ll_pal_look_gz_stats.setVisibility(View.VISIBLE);
                
                // 按金額降序排序
                List<Map.Entry<String, GzStats>> sortedList = new ArrayList<>(gzStatsMap.entrySet());
                // Largest amount first; e.g. amounts 120, 300 and 80 are listed as 300, 120, 80.
                Collections.sort(sortedList, new Comparator<Map.Entry<String, GzStats>>() {
                    @Override
                    public int compare(Map.Entry<String, GzStats> o1, Map.Entry<String, GzStats> o2) {
                        // Reversed arguments give descending order; equal amounts keep the map's
                        // iteration order.
                        return Double.compare(o2.getValue().totalAmount, o1.getValue().totalAmount);
                    }
                });
                
                // 初始狀態：折疊
                isGzStatsExpanded = false;
                // Every rebuild starts collapsed so the toggle text and the hidden detail rows
                // agree.
                if (tv_gz_stats_toggle != null) {
                    tv_gz_stats_toggle.setText("");
                }
                if (ll_gz_stats_details != null) {
                    ll_gz_stats_details.setVisibility(View.GONE);
                }
                
                // 展開態：顯示所有工序（默認折疊時也顯示在內部，方便切換）
                if (ll_gz_stats_details != null) {
                    // Rows are built even while collapsed so the toggle only has to change
                    // visibility.
                    for (Map.Entry<String, GzStats> entry : sortedList) {
                        GzStats stats = entry.getValue();
                        
                        // One horizontal row per group: name takes the remaining width, then
                        // count, then amount in bold brand blue.
                        LinearLayout itemLayout = new LinearLayout(context);
                        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                        itemLayout.setPadding(0, 4, 0, 4);
                        
                        // 工序名稱
                        TextView tvName = new TextView(context);
                        tvName.setText(stats.gzName);
                        tvName.setTextColor(context.getResources().getColor(R.color.text_secondary));
                        tvName.setTextSize(11);
                        // Zero width with weight 1 lets the name fill the row and pushes count and
                        // amount to the right edge.
                        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                        tvName.setLayoutParams(nameParams);
                        
                        // 單據數量
                        TextView tvCount = new TextView(context);
                        tvCount.setText(stats.billCount + "");
                        tvCount.setTextColor(context.getResources().getColor(R.color.text_secondary));
                        tvCount.setTextSize(11);
                        tvCount.setPadding(0, 0, 16, 0);
                        LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvCount.setLayoutParams(countParams);
                        
                        // 金額
                        TextView tvAmount = new TextView(context);
                        tvAmount.setText(String.format("", stats.totalAmount));
                        tvAmount.setTextColor(context.getResources().getColor(R.color.brand_blue));
                        tvAmount.setTextSize(11);
                        tvAmount.setTypeface(null, android.graphics.Typeface.BOLD);
                        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvAmount.setLayoutParams(amountParams);
                        
                        itemLayout.addView(tvName);
                        itemLayout.addView(tvCount);
                        itemLayout.addView(tvAmount);
                        
                        // Rows are added in sorted order, so the visual order follows the amount
                        // ranking.
                        ll_gz_stats_details.addView(itemLayout);
                    }
                }
            } else {
                // Without statistics the block is hidden, which also covers the no-summary paths.
                ll_pal_look_gz_stats.setVisibility(View.GONE);
            }
        }
    }

    /*
    选择站点
     */
    private void chosemkt() {
        // Offers every market from the stored comma list in a searchable dialog.
        final String[] gzarr = mktlist.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < gzarr.length; i++) {
            list.add(gzarr[i]);
        }
        // The dialog returns the chosen market through the selection listener and is then sized to
        // a fraction of the screen.
        SerachSelectDialog.Builder builerder =new SerachSelectDialog.Builder(getActivity());
        builerder.setListData(list);
        builerder.setTitle("");
        builerder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String mkt) {
                // The trimmed choice becomes the shown market, whose first three characters are
                // sent as mktid.
                tv_pal_bill_mkt.setText(mkt.trim());
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("mkt_mychose",mkt.trim());
                // commit writes synchronously, so the choice is saved before initView might read
                // mkt_mychose again.
                edit.commit();
            }
        });
        SerachSelectDialog dialog =builerder.show();
        // Sizes the dialog window to 0.8 by 0.9, a fraction of the screen set by
        // setDialogWindowAttr.
        dialog.setDialogWindowAttr(0.8,0.9,getActivity());
    }

    /**
     * Bill-card adapter without attachments or expansion; each card always shows its operators,
     * totals and a nested detail list.
     */
    class palBillListAdapter extends BaseQuickAdapter<bpalHead,BaseViewHolder>{
        public palBillListAdapter(int layoutResId, @Nullable List<bpalHead> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, bpalHead item) {
            // Row numbers start at 1 from the adapter position.
            helper.setText(R.id.tv_palbitem_xh, helper.getAbsoluteAdapterPosition()+1+"");
            helper.setText(R.id.tv_palbitem_bahbillno, "" + item.getBphmfid()+ "" + item.getBphbillno());
            helper.setText(R.id.tv_palbitem_status, item.getBphflag().equals("") ? "" : "");
            helper.setText(R.id.tv_palbitem_remark,item.getBphmemo());

            // Input and audit names must be non-null here because length() is called on them
            // directly.
            ImageView img_print = helper.getView(R.id.iv_palbitem_print);
            String opr = "";
            // Input line comes first with a trailing newline, so the audit line, if any, starts on
            // its own line.
            if (item.getInputname().length() > 0){
                opr = "" + item.getInputname()+"" + item.getInputdate() + "\n";
            }
            if (item.getAuditname().length() > 0){
                opr += "" + item.getAuditname()+"" + item.getAuditdate();
            }
            helper.setText(R.id.tv_palbitem_opr, opr);

            // Card totals are summed from the detail strings as BigDecimal, so each amount and
            // quantity must be a valid number.
            BigDecimal totalMoney = new BigDecimal("0.0");
            BigDecimal totalSl    = new BigDecimal("0.0");
            List<bpalDetail> detailList = item.getDlist();
            for (int i = 0; i < detailList.size(); i++) {
                bpalDetail detail = detailList.get(i);
                totalMoney = totalMoney.add(new BigDecimal(detail.getBpdhsjjje()));
                totalSl = totalSl.add(new BigDecimal(detail.getBpdsl()));
            }
            helper.setText(R.id.tv_dia_palbitem_totalsl,""+totalSl);
            helper.setText(R.id.tv_dia_palbitem_totalje,""+totalMoney);


            // 注册打印事件
            img_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation with the bill number before printBillDetail runs.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage("是否打印单据【" + item.getBphbillno()+"")
                            .setPositiveButton("", (dialog, which) -> printBillDetail(item))
                            .setNegativeButton("", null)
                            .show();
                }
            });

            // Each card hosts its own nested list of detail rows with its own adapter and layout
            // manager.
            RecyclerView recyclerView = helper.getView(R.id.rv_dia_palbitem_billlist);
            // The adapter takes the bill's detail list directly.
            palBillListDetailAdapter adapter = new palBillListDetailAdapter(R.layout.item_palbill_list_detail,item.getDlist());
            // 设置 RecyclerView 的布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // 设置分隔线
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            // 设置适配器
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Detail row adapter shared by the bill cards: row number, name, code, unit price, quantity
     * with unit and amount.
     */
    class palBillListDetailAdapter extends BaseQuickAdapter<bpalDetail,BaseViewHolder>{
        public palBillListDetailAdapter(int layoutResId, @Nullable List<bpalDetail> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, bpalDetail item) {
            // Row, name and code are shown as the strings received.
            helper.setText(R.id.tv_item_palbill_index,item.getBpdrowno());
            helper.setText(R.id.tv_item_palbill_gdname,item.getBpdname());
            helper.setText(R.id.tv_item_palbill_code,item.getBpdgdid());
            // Unit price is amount divided by quantity, e.g. 30 and 4 give 7.5 formatted; zero
            // quantity or unparsable numbers leave "0.00".
            String price = "0.00";
            try {
                double total = Double.parseDouble(item.getBpdhsjjje());
                double sl = Double.parseDouble(item.getBpdsl());
                // The quantity check prevents dividing by zero; a negative quantity also keeps
                // "0.00".
                if (sl > 0) {
                    price = String.format("", total / sl);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_item_palbill_price,price);
            helper.setText(R.id.tv_item_palbill_amount,item.getBpdsl()+item.getBpdunit());
            helper.setText(R.id.tv_item_palbill_money,item.getBpdhsjjje());
        }
    }

    // 商品列表适配器
    class palGoodsListAdapter extends BaseQuickAdapter<palBillDetail,BaseViewHolder>{
        /**
         * Goods-card adapter: one card per goods line showing bill number, status, goods info,
         * price, quantity, amount, date, gz, memo, and a click that loads the owning bill.
         */
        public palGoodsListAdapter(int layoutResId, @Nullable List<palBillDetail> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, palBillDetail item) {
            // 设置序号
            helper.setText(R.id.tv_pal_card_xh, helper.getAbsoluteAdapterPosition() + 1 + "");
            // 设置单据编号
            helper.setText(R.id.tv_pal_card_billno, item.getBPHBILLNO());
            // 设置状态
            TextView tvStatus = (TextView)helper.getView(R.id.tv_pal_card_status);
            // Status text and colors are chosen by comparing the flag with a fixed value; a null
            // flag takes the else branch.
            String flag = item.getBPHFLAG();
            tvStatus.setText("".equals(flag) ? "" : "");
            if ("".equals(flag)) {
                tvStatus.setTextColor(Color.parseColor(""));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
            } else {
                tvStatus.setTextColor(Color.parseColor(""));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEECEE")));
            }
            // 设置商品信息
            helper.setText(R.id.tv_pal_card_name, item.getBPDNAME()!=null?item.getBPDNAME():"-");
            helper.setText(R.id.tv_pal_card_code, "" + (item.getBPDGDID()!=null?item.getBPDGDID():"-"));
            helper.setText(R.id.tv_pal_card_barcode, "" + (item.getBPDBARCODE()!=null?item.getBPDBARCODE():"-"));
            // 设置单价（DHSJJJE/DSL）
            String price = "0.00";
            // Nulls are read as "0" and any parse error gives "0.00", so a bad row never stops
            // binding.
            try {
                double totalAmount = Double.parseDouble(item.getBPDHSJJJE() != null ? item.getBPDHSJJJE() : "0");
                double sl = Double.parseDouble(item.getBPDSL() != null ? item.getBPDSL() : "0");
                // Only a positive quantity yields a price, avoiding division by zero.
                if (sl > 0) {
                    price = String.format("", totalAmount / sl);
                }
            } catch (Exception e) {
                price = "0.00";
            }
            helper.setText(R.id.tv_pal_card_price, price);
            // 设置单据数量
            helper.setText(R.id.tv_pal_card_sl, (item.getBPDSL()!=null?item.getBPDSL():"0.00") + (item.getBPDUNIT()!=null?item.getBPDUNIT():""));
            // 设置总金额（DHSJJJE）
            String amount = item.getBPDHSJJJE();
            // A missing amount shows "0"; an unparsable one shows its raw text.
            String amountStr = amount != null ? amount : "0";
            // Parsing first allows the amount to be formatted; failure falls back to the raw
            // string.
            try {
                double amountValue = Double.parseDouble(amountStr);
                helper.setText(R.id.tv_pal_card_je, "" + String.format("", amountValue));
            } catch (Exception e) {
                helper.setText(R.id.tv_pal_card_je, "" + (amount != null ? amount : "0"));
            }
            // 设置单据日期
            helper.setText(R.id.tv_pal_card_date, item.getINPUTDATE()!=null?item.getINPUTDATE():"-");
            // 设置工段/工藝
            String gzfid = item.getBPHMFID();
            // gz text is set only when present; otherwise whatever the recycled view held stays.
            if (gzfid != null && !gzfid.trim().isEmpty()) {
                helper.setText(R.id.tv_pal_card_gz, "" + gzfid);
            }
            
            // 设置备注（bphmemo）
            TextView tvMemo = helper.getView(R.id.tv_pal_card_memo);
            // Blank memos hide the memo line so recycled views do not show another row's memo.
            String memo = item.getBPHMEMO();
            if (memo != null && !memo.trim().isEmpty()) {
                tvMemo.setVisibility(View.VISIBLE);
                tvMemo.setText("" + memo);
            } else {
                tvMemo.setVisibility(View.GONE);
            }
            
            // 设置点击事件 - 通过单据编号查询详情并定位商品
            CardView cardView = helper.getView(R.id.cv_item_pal_goods_layout);
            // Only cards with a bill number trigger the detail query; row number and goods code
            // travel along to highlight the line.
            cardView.setOnClickListener(v -> {
                String billno = item.getBPHBILLNO();
                String rowno = item.getBPDROWNO();
                String goodsCode = item.getBPDGDID();
                if (billno != null && !billno.isEmpty()) {
                    queryBillDetailByBillNo(billno, rowno, goodsCode);
                }
            });
        }
    }

    // 根据单据编号查询单据详情
    private void queryBillDetailByBillNo(String billno, String targetRowno, String targetGoodsCode) {
        // Opens a blocking progress dialog, then fetches one bill with the same signing and
        // encryption scheme as the list query.
        showProgress();
        final String userid = pref.getString("userid", null);
        final String now = String.valueOf(System.currentTimeMillis());
        // Same signature recipe as getPalBillList: MD5 of user id, fixed salt and timestamp.
        String signature = Md5Util.md5Diagest(userid + "YOUR_SIGN_SALT" + now);
        
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("billno", billno);
        // Uses the currently shown market, which may differ from the market the list was loaded
        // with.
        params.put("mktid", tv_pal_bill_mkt.getText().toString().trim().substring(0, 3));
        // The row number is sent to the server; highlighting in the dialog matches by goods code
        // instead.
        params.put("", targetRowno);
        params.put("timesamp", now);
        params.put("signature", signature);
        
        // Parameters are JSON-encoded, AES-encrypted and sent hex-encoded as "str", as in the list
        // query.
        byte[] key = {};
        AES aes = SecureUtil.aes(key);
        String str = aes.encryptHex(JSON.toJSONString(params));
        String url = "";
        
        // There is no request-number check here, so each click's reply opens its own dialog.
        OkHttpUtils.post().url(url).addParams("str", str).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress dialog is closed before the activity check so it cannot stay open
                // after a failure.
                stopProgress();
                if (getActivity() == null) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                });
            }
            
            @Override
            public void onResponse(String response, int id) {
                // Closed first on success too, then the reply is handled only if the fragment is
                // still attached.
                stopProgress();
                if (getActivity() == null) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    try {
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        // data holds a single bill object with head fields and a dlist array.
                        if (commonResponse.isSuccess() && commonResponse.getData() != null) {
                            // The goods code passes through so the dialog can mark and scroll to
                            // that line.
                            JSONObject billData = JSON.parseObject(commonResponse.getData().toString());
                            // 显示单据详情并定位到特定商品
                            showBillDetailDialog(billData, targetGoodsCode);
                        } else {
                            String msg = commonResponse.getMessage() != null ? commonResponse.getMessage() : "";
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                });
            }
        });
    }
    
    // 显示单据详情弹窗
    private void showBillDetailDialog(JSONObject billData, String targetGoodsCode) {
        // 解析单据数据
        String billNo = billData.getString("");
        // Head fields are read as strings and may be null; each use below has a "-" or hide
        // fallback.
        String billdate = billData.getString("inputdate");
        String gzfid = billData.getString("mfname");
        String bphflag = billData.getString("bphflag");
        String bphmemo = billData.getString("bphmemo");
        String inputname = billData.getString("inputname");
        String auditname = billData.getString("auditname");
        String auditdate = billData.getString("auditdate");
        // A missing dlist leaves details null and listCount 0, which shows the no-detail text
        // below.
        JSONArray dlistArray = billData.getJSONArray("dlist");
        List<bpalDetail> details = null;
        int listCount = 0;
        if (dlistArray != null) {
            details = dlistArray.toJavaList(bpalDetail.class);
            listCount = details.size();
        }
        // 计算合计
        double totalSl = 0;
        // Totals are summed as doubles; a null or unparsable value adds nothing instead of
        // failing.
        double totalMoney = 0;
        if (details != null) {
            for (bpalDetail detail : details) {
                // Each field has its own try so a bad quantity does not skip that row's amount.
                try {
                    totalSl += Double.parseDouble(detail.getBpdsl() != null ? detail.getBpdsl() : "0");
                } catch (Exception e) {}
                try {
                    totalMoney += Double.parseDouble(detail.getBpdhsjjje() != null ? detail.getBpdhsjjje() : "0");
                } catch (Exception e) {}
            }
        }
        
        // 创建弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent because the AlertDialog supplies the window.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sxpp_bill_detail, null);
        
        // 设置状态
        String statusText = "" .equals(bphflag) || "1".equals(bphflag) ? "" : "";
        // Status background tint follows the chosen status text.
        TextView tvStatus = dialogView.findViewById(R.id.tv_dialog_bill_status);
        tvStatus.setText(statusText);
        if ("".equals(statusText)) {
            tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
        } else {
            tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
        }
        
        // 设置单据编号和日期
        TextView tvBillno = dialogView.findViewById(R.id.tv_dialog_billno);
        // Missing number or date shows "-".
        tvBillno.setText(billNo != null ? billNo : "-");
        TextView tvDate = dialogView.findViewById(R.id.tv_dialog_date);
        tvDate.setText(billdate != null ? billdate : "-");
        
        // 设置送货工段（如果有）
        if (gzfid != null && !gzfid.trim().isEmpty()) {
            // The gz row is hidden by default in the layout and shown only for a non-blank name.
            dialogView.findViewById(R.id.ll_dialog_send_gz).setVisibility(View.VISIBLE);
            TextView tvGzfid = dialogView.findViewById(R.id.tv_dialog_send_gz);
            tvGzfid.setText(gzfid);
        }
        
        // 设置绑定人信息（如果有）
        String bindInfo = "";
        // Input name with its date forms the first line, audit name with its date the second; the
        // block is shown only when one of them exists.
        if (inputname != null && !inputname.isEmpty()) {
            bindInfo = inputname;
            if (billdate != null && !billdate.isEmpty()) {
                bindInfo += "  " + billdate;
            }
        }
        // A newline is added only when an input line already exists, so a lone audit line has no
        // blank line above it.
        if (auditname != null && !auditname.isEmpty()) {
            if (!bindInfo.isEmpty()) {
                bindInfo += "\n";
            }
            bindInfo += "" + auditname;
            if (auditdate != null && !auditdate.isEmpty()) {
                bindInfo += "  " + auditdate;
            }
        }
        // The operator row stays hidden when neither name is present.
        if (!bindInfo.isEmpty()) {
            dialogView.findViewById(R.id.ll_dialog_inputor).setVisibility(View.VISIBLE);
            TextView tvBindingPerson = dialogView.findViewById(R.id.tv_dialog_inputor);
            tvBindingPerson.setText(bindInfo);
        }
        
        // 设置备注（如果有）
        if (bphmemo != null && !bphmemo.trim().isEmpty()) {
            // Memo row follows the same show-only-when-present rule.
            dialogView.findViewById(R.id.ll_dialog_memo).setVisibility(View.VISIBLE);
            TextView tvMemo = dialogView.findViewById(R.id.tv_dialog_memo);
            tvMemo.setText(bphmemo);
        }
        
        // 设置数据统计
        TextView tvDetailNum = dialogView.findViewById(R.id.tv_dialog_spgs);
        // Counts detail rows, not distinct goods codes.
        tvDetailNum.setText(String.valueOf(listCount));
        TextView tvTotalHj = dialogView.findViewById(R.id.tv_dialog_total_sl);
        tvTotalHj.setText(String.format("", totalSl));
        TextView tvTotalMoney = dialogView.findViewById(R.id.tv_dialog_total_je);
        tvTotalMoney.setText("" + String.format("", totalMoney));
        
        // 设置 RecyclerView - 高亮目标商品
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv_dialog_detail_list);
        // Exactly one of the list and the no-detail text is visible.
        TextView tvNoDetail = dialogView.findViewById(R.id.tv_dialog_no_detail);
        
        if (details != null && !details.isEmpty()) {
            // 找到目标商品的位置用于高亮
            int targetPosition = -1;
            // Finds the first row whose goods code equals the target; a bill with the same code on
            // several rows marks only the first.
            if (targetGoodsCode != null && !targetGoodsCode.isEmpty()) {
                for (int i = 0; i < details.size(); i++) {
                    bpalDetail detail = details.get(i);
                    if (targetGoodsCode.equals(detail.getBpdgdid())) {
                        // The mark is stored on the detail object, which the dialog adapter reads
                        // to pick highlight colors.
                        detail.setMatched(true);
                        targetPosition = i;
                        // Stopping at the first match keeps a single highlighted row and scroll
                        // target.
                        break;
                    }
                }
            }
            
            // A fresh layout manager is kept in a local so the scroll below can use its offset
            // method.
            recyclerView.setVisibility(View.VISIBLE);
            tvNoDetail.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            palDialogDetailAdapter adapter = new palDialogDetailAdapter(R.layout.item_palbill_list_detail, details);
            recyclerView.setAdapter(adapter);
            // 滚动到目标商品位置
            if (targetPosition >= 0) {
                // Copied to a final local because the posted lambda needs an effectively final
                // value.
                final int finalPosition = targetPosition;
                // Posted so the scroll runs after the RecyclerView has laid out the new adapter;
                // offset 0 puts the row at the top.
                recyclerView.post(() -> {
                    layoutManager.scrollToPositionWithOffset(finalPosition, 0);
                });
            }
        } else {
            // An empty or missing detail list shows the no-detail text instead.
            recyclerView.setVisibility(View.GONE);
            tvNoDetail.setVisibility(View.VISIBLE);
        }
        
        builder.setView(dialogView);
        
        // Created before show so the window can be adjusted first.
        AlertDialog dialog = builder.create();
        
        // 设置弹窗背景透明，去除默认白色背景
        if (dialog.getWindow() != null) {
            // Transparent window background lets the layout's own rounded card show without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        
        // The close view's listener is set after show because it needs the created dialog to
        // dismiss.
        dialog.show();

        // 点击×关闭
        dialogView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dialog.dismiss());
    }
    
    // 弹窗内的商品列表适配器
    class palDialogDetailAdapter extends BaseQuickAdapter<bpalDetail,BaseViewHolder>{
        /**
         * Dialog detail adapter: the same row fields as the bill-card detail adapter plus
         * highlight styling for the matched goods line.
         */
        public palDialogDetailAdapter(int layoutResId, @Nullable List<bpalDetail> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, bpalDetail item) {
            // Basic fields are written first; the highlight block below may overwrite the row
            // number text.
            helper.setText(R.id.tv_item_palbill_index, item.getBpdrowno());
            helper.setText(R.id.tv_item_palbill_gdname, item.getBpdname());
            helper.setText(R.id.tv_item_palbill_code, item.getBpdgdid());
            
            // Price rule as elsewhere: amount over quantity only for a positive quantity,
            // otherwise "0.00", with any parse error ignored.
            String price = "0.00";
            try {
                double total = Double.parseDouble(item.getBpdhsjjje());
                double sl = Double.parseDouble(item.getBpdsl());
                if (sl > 0) {
                    price = String.format("", total / sl);
                }
            } catch (Exception e) {}
            helper.setText(R.id.tv_item_palbill_price, price);
            helper.setText(R.id.tv_item_palbill_amount, item.getBpdsl() + item.getBpdunit());
            helper.setText(R.id.tv_item_palbill_money, item.getBpdhsjjje());
            
            // 高亮匹配的商品
            View rootView = helper.itemView;
            // These views are restyled on every bind because rows are recycled between matched and
            // unmatched items.
            TextView tvIndex = helper.getView(R.id.tv_item_palbill_index);
            TextView tvName = helper.getView(R.id.tv_item_palbill_gdname);
            TextView tvCode = helper.getView(R.id.tv_item_palbill_code);
            TextView tvMoney = helper.getView(R.id.tv_item_palbill_money);
            
            // The matched row gets its own background, bold name, replaced index text and
            // highlight colors.
            if (item.isMatched()) {
                rootView.setBackgroundColor(Color.parseColor(""));
                tvIndex.setText("");
                tvIndex.setTextColor(Color.parseColor(""));
                tvName.setTextColor(Color.parseColor(""));
                tvName.getPaint().setFakeBoldText(true);
                tvCode.setTextColor(Color.parseColor(""));
                tvMoney.setTextColor(Color.parseColor(""));
            } else {
                // Unmatched rows restore the card background, the row number and normal colors so
                // a recycled highlighted view does not carry its style over.
                rootView.setBackgroundResource(R.color.card_background);
                tvIndex.setText(item.getBpdrowno());
                tvIndex.setTextColor(context.getResources().getColor(R.color.brand_blue));
                tvName.setTextColor(context.getResources().getColor(R.color.text_primary));
                tvName.getPaint().setFakeBoldText(false);
                tvCode.setTextColor(context.getResources().getColor(R.color.text_secondary));
                tvMoney.setTextColor(Color.parseColor(""));
            }
        }
    }

    // 带附件的单据列表适配器（附件水平滚动展示）
    class palBillListAdapterWithAttachments extends BaseQuickAdapter<bpalHead,BaseViewHolder>{
        /**
         * Bill-card adapter used in paged bill mode: totals from the detail rows, status, memo and
         * operators, an expandable detail list keyed by adapter position, a print button and a
         * horizontal attachment strip.
         */
        public palBillListAdapterWithAttachments(int layoutResId, @Nullable List<bpalHead> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, bpalHead item) {
            // 获取当前 position 的 key
            int position = helper.getAbsoluteAdapterPosition();
            // 序号
            helper.setText(R.id.tv_palbitem_xh, position + 1 + "");

            // Totals start at zero and stay there when the detail list is null.
            BigDecimal totalMoney = new BigDecimal("0.0");
            BigDecimal totalSl = new BigDecimal("0.0");
            List<bpalDetail> detailList = item.getDlist();
            // goodsCount is the number of detail rows, shown on the card and in the collapsed
            // expand label.
            int goodsCount = detailList != null ? detailList.size() : 0;
            if (detailList != null) {
                for (int i = 0; i < detailList.size(); i++) {
                    bpalDetail detail = detailList.get(i);
                    // A row with an unparsable amount or quantity is logged and skipped, and the
                    // totals keep summing the rest; an amount added before a quantity failure in
                    // the same row stays counted.
                    try {
                        totalMoney = totalMoney.add(new BigDecimal(detail.getBpdhsjjje()));
                        totalSl = totalSl.add(new BigDecimal(detail.getBpdsl()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // 单据编号
            helper.setText(R.id.tv_palbitem_bahbillno, item.getBphbillno());
            // 商品数量
            helper.setText(R.id.tv_palbitem_goods_count, goodsCount + "");
            // 总金额
            helper.setText(R.id.tv_palbitem_total_je, "" + String.format("", totalMoney));
            // 工段
            TextView tvMfname = helper.getView(R.id.tv_palbitem_mfname);
            // The gz name line is hidden when blank so recycled cards do not keep an old value.
            String mfname = item.getMfname();
            if (mfname != null && !mfname.trim().isEmpty()) {
                tvMfname.setVisibility(View.VISIBLE);
                tvMfname.setText(mfname);
            } else {
                tvMfname.setVisibility(View.GONE);
            }
            // 状态
            TextView tvStatus = helper.getView(R.id.tv_palbitem_status);
            // Status text and colors depend on comparing the flag with a fixed value; any other
            // flag, null included, gets the second style.
            String flag = item.getBphflag();
            tvStatus.setText("".equals(flag) ? "" : "");
            if ("".equals(flag)) {
                tvStatus.setTextColor(Color.parseColor(""));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("")));
            } else {
                tvStatus.setTextColor(Color.parseColor(""));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEECEE")));
            }
            // 总支数
            helper.setText(R.id.tv_dia_palbitem_totalsl, String.format("", totalSl));
            // 总金额
            helper.setText(R.id.tv_dia_palbitem_totalje, "" + String.format("", totalMoney));
            // 备注
            TextView tvMemo = helper.getView(R.id.tv_palbitem_remark);
            // Blank memos hide the memo line.
            String memo = item.getBphmemo();
            if (memo != null && !memo.trim().isEmpty()) {
                tvMemo.setVisibility(View.VISIBLE);
                tvMemo.setText("" + memo);
            } else {
                tvMemo.setVisibility(View.GONE);
            }
            // 操作人信息
            TextView tvOpr = helper.getView(R.id.tv_palbitem_opr);
            // Input part first; the audit part follows after two spaces when both exist.
            StringBuilder oprSb = new StringBuilder();
            if (item.getInputname() != null && item.getInputname().length() > 0) {
                oprSb.append("").append(item.getInputname()).append(" ").append(item.getInputdate());
            }
            // Null-checked here, unlike palBillListAdapter, so missing names simply omit that
            // part.
            if (item.getAuditname() != null && item.getAuditname().length() > 0) {
                // The separator is added only when an input part exists, so there is no leading
                // gap.
                if (oprSb.length() > 0) oprSb.append("  ");
                oprSb.append("").append(item.getAuditname()).append(" ").append(item.getAuditdate());
            }
            if (oprSb.length() > 0) {
                tvOpr.setVisibility(View.VISIBLE);
                tvOpr.setText(oprSb.toString());
            } else {
                tvOpr.setVisibility(View.GONE);
            }
            // 可展开的明细区域
            LinearLayout llDetailArea = helper.getView(R.id.ll_item_pal_detail_area);
            // The expand label shows the goods count while collapsed.
            TextView tvExpand = helper.getView(R.id.tv_palbitem_expand);
            // The nested detail list is given an adapter only when the card is expanded and has
            // rows.
            RecyclerView recyclerViewDetail = helper.getView(R.id.rv_dia_palbitem_billlist);
            // 检查是否已展开（使用 position 作为 key）
            boolean isExpanded = expandedPositions.contains(position);
            // 设置展开/收起状态
            llDetailArea.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            // 更新展开按钮文字
            if (isExpanded) {
                // Expanded cards show the collapse text; collapsed ones show the goods count.
                tvExpand.setText("");
            } else {
                tvExpand.setText("" + goodsCount + "");
            }
            // 如果已展开，加载明细列表
            if (isExpanded && detailList != null && !detailList.isEmpty()) {
                // Building the nested adapter only for expanded cards avoids setting up hidden
                // lists.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerViewDetail.setLayoutManager(layoutManager);
                palBillListDetailAdapter detailAdapter = new palBillListDetailAdapter(R.layout.item_palbill_list_detail, detailList);
                recyclerViewDetail.setAdapter(detailAdapter);
            }
            // 点击整个 item 展开/收起
            CardView cardView = helper.getView(R.id.cv_item_palbill_layout);
            // Tapping a card toggles its position in expandedPositions and rebinds only that row.
            cardView.setOnClickListener(v -> {
                // The position captured at bind time is the key, matching the lookup above.
                if (expandedPositions.contains(position)) {
                    expandedPositions.remove(position);
                } else {
                    expandedPositions.add(position);
                }
                // Rebinding this row rereads expandedPositions and shows or hides its detail area.
                notifyItemChanged(position);
            });
            // 注册打印事件
            ImageView img_print = helper.getView(R.id.iv_palbitem_print);
            // Print asks for confirmation with the bill number, then goes through the same
            // connection and permission checks as other prints.
            img_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage("是否打印单据【" + item.getBphbillno() + "")
                            .setPositiveButton("", (dialog, which) -> printBillDetail(item))
                            .setNegativeButton("", null)
                            .show();
                }
            });

            // 附件列表（展示全部附件）
            RecyclerView rvAttachments = helper.getView(R.id.rv_palbitem_attachments);
            // The attachment section is shown only when the bill has at least one attachment.
            LinearLayout llAttachmentSection = helper.getView(R.id.ll_palbitem_attachment_section);
            // Heads without an attachments array from the server have a null list and take the
            // hidden branch.
            if (item.getAttachments() != null && !item.getAttachments().isEmpty()) {
                llAttachmentSection.setVisibility(View.VISIBLE);
                rvAttachments.setVisibility(View.VISIBLE);
                System.out.println(""+item.getAttachments().size());
                
                // A new adapter per bind takes this bill's attachment objects.
                AttachmentAdapter attachAdapter = new AttachmentAdapter(R.layout.item_palbill_attachment, item.getAttachments());
                // 使用水平滚动列表，显示所有附件
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                // Horizontal layout lets every attachment scroll sideways inside one card.
                rvAttachments.setLayoutManager(layoutManager);
                rvAttachments.setAdapter(attachAdapter);
            } else {
                llAttachmentSection.setVisibility(View.GONE);
                rvAttachments.setVisibility(View.GONE);
                System.out.println("");
            }
        }
    }
    
    // 附件水平滚动列表适配器（展示单据所有附件）
    class AttachmentAdapter extends BaseQuickAdapter<JSONObject,BaseViewHolder>{
        /**
         * Attachment thumbnail adapter: images load through Glide with a loading spinner, videos
         * show a play icon, and taps open the image gallery or the video handler.
         */
        public AttachmentAdapter(int layoutResId, @Nullable List<JSONObject> data) {
            super(layoutResId, data);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // fileId identifies the tapped item when building the image gallery; fileType picks
            // image or video handling.
            String fileId = item.getString("fileId");
            // The file name is read but not used for display.
            item.getString("fileName");
            String fileType = item.getString("fileType");
            String fileUrl = item.getString("fileUrl");
            String thumbnailUrl = item.getString("thumbnailUrl");
            // 设置缩略图
            ImageView ivAttachment = helper.getView(R.id.iv_palbitem_attachment);
            ProgressBar pbAttachmentLoading = helper.getView(R.id.pb_palbitem_loading);
            ImageView ivPlayIcon = helper.getView(R.id.iv_palbitem_play_icon);
           
            // Image attachments load the thumbnail when present, otherwise the full file URL.
            if ("image".equals(fileType)) {
                ivPlayIcon.setVisibility(View.GONE);
                pbAttachmentLoading.setVisibility(View.VISIBLE);
                // A null thumbnail URL falls back to the full file.
                String displayUrl = thumbnailUrl != null ? thumbnailUrl : fileUrl;
                // Placeholder and error use the same drawable; the listener hides the spinner
                // whether loading succeeds or fails.
                Glide.with(context)
                        .load(displayUrl)
                        .placeholder(R.drawable.bg_et)
                        .error(R.drawable.bg_et)
                        .centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                pbAttachmentLoading.setVisibility(View.GONE);
                                // Returning false lets Glide still apply its error or loaded
                                // drawable to the view.
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                pbAttachmentLoading.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(ivAttachment);
                        System.out.println(""+displayUrl);
            } else if ("video".equals(fileType)) {
                // 显示播放图标
                ivPlayIcon.setVisibility(View.VISIBLE);
                // Videos get the play icon and no spinner; other file types leave both views as
                // the layout or a recycled row had them.
                pbAttachmentLoading.setVisibility(View.GONE);
            } 
            // 点击事件
            ivAttachment.setOnClickListener(new View.OnClickListener() {
                // Clicks are set on every attachment view but act only for image or video types.
                @Override
                public void onClick(View v) {
                    // An image tap opens all images of this bill in the viewer, starting at the
                    // tapped one.
                    if ("image".equals(fileType)) {
                        // 预览图片
                        ArrayList<String> viewList = new ArrayList<>();
                        // getData returns this bill's attachment list, so the gallery never mixes
                        // images from other bills.
                        List<JSONObject> list = getData();
                        int imagePosition = -1;
                        // Collects image URLs in list order and records the gallery index of the
                        // tapped file; e.g. [video, image A, image B] with B tapped gives [A, B]
                        // and index 1.
                        for (int j = 0; j < list.size(); j++) {
                            JSONObject img = list.get(j);
                            if ("image".equals(img.getString("fileType"))) {
                                viewList.add(img.getString("fileUrl"));
                                // 判断当前图片是否与点击项为同一张图片，保存该图片的index
                                if (img.getString("fileId").equals(fileId)) {
                                    // The index is the gallery position, not the position in the
                                    // mixed attachment list.
                                    imagePosition = viewList.size() - 1;
                                }
                            }
                        }
                        // The viewer opens only when the tapped file was found among the images.
                        if (!viewList.isEmpty() && imagePosition >= 0) {
                            previewImages(viewList, imagePosition);
                        }
                    } else if ("video".equals(fileType)) {
                        // Video taps pass the full file URL to playVideo.
                        playVideo(fileUrl);
                    }
                }
            });
        }
    }
}
