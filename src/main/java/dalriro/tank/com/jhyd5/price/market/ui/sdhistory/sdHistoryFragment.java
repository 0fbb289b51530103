/*
 * Shows a filterable, paged list of survey detail records and lets the user delete records they
 * own. initView wires the filter widgets and triggers the first query. Every query runs
 * resetAndFetch, then fetchSdData, which sends a signed, AES-encrypted POST; the response is
 * parsed and handed to showList, which appends to sdDetailList and binds it through sdAdapter. A
 * scroll listener calls loadMoreData to request the next page. The fields currentPage, hasMoreData
 * and isLoading are shared by these methods and gate paging. The adapter reads sdDetailList
 * directly, so changes to that list only show once the adapter is notified.
 */
package dalriro.tank.com.jhyd5.price.market.ui.sdhistory;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.widget.ImageViewer;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSdhistoryBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.price.market.entity.sdDetailInfo;
import dalriro.tank.com.jhyd5.price.market.entity.sdDetailPic;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

/**
 * sdHistoryFragment - 我的调查记录Fragment
 * 功能：显示用户的历史调查记录，支持分页加载、筛选、删除等功能
 */
public class sdHistoryFragment extends Fragment {

    /**
     * View binding inflated in onCreateView and cleared in onDestroyView; the widgets themselves
     * are looked up by id from its root.
     */
    private FragmentSdhistoryBinding binding;
    private SharedPreferences pref;
    private ProgressDialog pd;
    private RecyclerView rv_sdhistory_list;
    private SwipeRefreshLayout srl_sdhistory_refresh;
    private ImageViewer iv_sdhistory_imageviewer;
    private TextView tv_sdhistory_mine, tv_sdhistory_sdate, tv_sdhistory_edate, tv_sdhistory_cha;
    private Spinner sp_sdhistory_mkt, sp_sdhistory_mf;
    private EditText et_sdhistory_barcode;
    private AppCompatImageView aciv_sdhistory_back;

    /**
     * Selected category id sent as choseGz; "all" matches the first entry of mfids, so the default
     * is the unfiltered first spinner row.
     */
    private String choseGz = "all";
    /**
     * Selected market code sent as choseMkt; it is trimmed before being signed and sent.
     */
    private String choseMkt = "all";

    private static final String TAG = "sdHistoryFragment";

    /**
     * Read from preferences in onCreateView; used in every request signature and compared with
     * each record's owner id to decide whether its delete button shows.
     */
    String userid = "";

    // 分页相关
    private int currentPage = 1;
    /**
     * Sent with every request as the page size; the server's totalPages is compared against
     * currentPage to stop paging.
     */
    private int pageSize = 20;
    /**
     * Updated from each successful response; hasMoreData is recomputed as currentPage <
     * totalPages.
     */
    private int totalPages = 0;
    private long totalCount = 0;
    /**
     * Set while a request is in flight so the scroll listener and loadMoreData cannot start a
     * second page request at the same time.
     */
    private boolean isLoading = false;
    /**
     * Reset to true by resetAndFetch and recomputed from each response; when false, paging stops
     * and the end-of-list footer is shown.
     */
    private boolean hasMoreData = true;

    // 数据列表
    private List<sdDetailInfo> sdDetailList = new ArrayList<>();

    // 适配器
    private sdAdapter adapter;

    /**
     * Sent as the isMine request parameter; both query entry points assign it before fetching.
     */
    private String isMine = "";

    // 是否已经添加了滚动监听器
    private boolean scrollListenerAdded = false;

    /**
     * Reads the user id before initView runs, because initView ends with the first query, which
     * signs with userid.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentSdhistoryBinding.inflate(inflater, container, false);
        // The same preferences object also supplies the market lists used to fill the market
        // spinner in initView.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        userid = pref.getString("userid", null);
        // The binding root is passed to initView so widgets are looked up from the inflated
        // layout.
        RelativeLayout root = binding.getRoot();
        initView(root);
        return root;
    }

    /**
     * 初始化
     */
    public void initView(View root) {
        aciv_sdhistory_back = root.findViewById(R.id.aciv_sdhistory_back);
        rv_sdhistory_list = root.findViewById(R.id.rv_sdhistory_list);
        srl_sdhistory_refresh = root.findViewById(R.id.srl_sdhistory_refresh);
        iv_sdhistory_imageviewer = root.findViewById(R.id.iv_sdhistory_imageviewer);
        tv_sdhistory_mine = root.findViewById(R.id.tv_sdhistory_mine);
        tv_sdhistory_sdate = root.findViewById(R.id.tv_sdhistory_sdate);
        tv_sdhistory_edate = root.findViewById(R.id.tv_sdhistory_edate);
        tv_sdhistory_cha = root.findViewById(R.id.tv_sdhistory_cha);
        sp_sdhistory_mkt = root.findViewById(R.id.sp_sdhistory_mkt);
        sp_sdhistory_mf = root.findViewById(R.id.sp_sdhistory_mf);
        et_sdhistory_barcode = root.findViewById(R.id.et_sdhistory_barcode);

        // 设置SwipeRefreshLayout
        srl_sdhistory_refresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // Pull-to-refresh restarts from page 1 with the current filters; the spinner is stopped in
        // both fetch callbacks.
        srl_sdhistory_refresh.setOnRefreshListener(() -> {
            resetAndFetch();
        });

        // 开始日期默认为三天前
        Calendar cal = Calendar.getInstance();
        // Subtracts 3 × 86,400,000 ms (259,200,000 ms, within int range) from now, giving the
        // default start date three days back.
        Date endDate = new Date(System.currentTimeMillis() - (3 * 24 * 60 * 60 * 1000));
        cal.setTime(endDate);
        // Both date fields use yyyy-MM-dd, the same format choseDate writes and fetchSdData sends
        // as sdate and edate.
        String stime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());

        tv_sdhistory_sdate.setText(stime);

        cal.setTime(new Date(System.currentTimeMillis()));
        String etime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        tv_sdhistory_edate.setText(etime);

        // Each date field opens a picker that writes the chosen date back into that same TextView;
        // the value is only read at fetch time.
        tv_sdhistory_sdate.setOnClickListener(v -> {
            choseDate(tv_sdhistory_sdate);
        });

        tv_sdhistory_edate.setOnClickListener(v -> {
            choseDate(tv_sdhistory_edate);
        });

        // 初始化类别下拉框
        String[] mfs = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        // Category ids are matched to the spinner labels in mfs by index, so both arrays must keep
        // the same length and order.
        String[] mfids = new String[]{"all", "0110", "0120", "0121", "0122", "0123", "0111", "0112", "0113", "0114", "0116", "0117", "0220", "0221", "0222", "0331", "0332", "0333", "0334", "0336"};

        // Labels come from mfs; the selected id is looked up in mfids by the same position.
        ArrayAdapter<String> mfadapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_drop_down_shape, mfs);
        sp_sdhistory_mf.setAdapter(mfadapter);
        sp_sdhistory_mf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only records the choice; no query runs until the query text or pull-to-refresh
                // triggers one.
                choseGz = mfids[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // 初始化市场下拉框
        String allMarket_forlist = pref.getString("allmktforlist", null);
        // The "" + prefix makes the value non-null before split, so a missing key gives one
        // spinner entry with the text "null" instead of an exception.
        String allMarket_forlist_true = "" + pref.getString("allmktforlist_true", null);
        String mkts[] = allMarket_forlist_true.split(",");
        // The list is trimmed without a null check, so allmktforlist must be stored before this
        // view opens. "all" is prepended so that mktss[0] lines up with the first displayed market
        // entry.
        String mktss[] = ("all," + allMarket_forlist.trim()).split(",");

        // Display labels come from mkts while codes are read from mktss at the same index, so both
        // stored lists must keep the same order.
        ArrayAdapter<String> mktadapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_drop_down_shape, mkts);
        sp_sdhistory_mkt.setAdapter(mktadapter);
        sp_sdhistory_mkt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the first three characters as the market code; for position 0 this is
                // "all". Each entry in mktss must be at least three characters long, or substring
                // throws.
                choseMkt = mktss[i].substring(0, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Runs a new query from page 1 using the current filter values.
        tv_sdhistory_cha.setOnClickListener(v -> {
            getMySD();
        });

        // Also restarts paging from page 1; it assigns isMine before fetching, as getMySD does.
        tv_sdhistory_mine.setOnClickListener(v -> {
            getMySDtrue();
        });

        // Closes the hosting activity rather than popping the fragment.
        aciv_sdhistory_back.setOnClickListener(v -> {
            getActivity().finish();
        });

        // 首次加载数据
        getMySD();
    }

    /**
     * 查询自己所有调查
     */
    public void getMySD() {
        // isMine must be set before resetAndFetch, because fetchSdData reads it when building the
        // request map.
        isMine = "";
        resetAndFetch();
    }

    /**
     * 查询市场内自己调查
     */
    public void getMySDtrue() {
        // Sets the same field as getMySD and then follows the same reset-and-fetch path.
        isMine = "";
        resetAndFetch();
    }

    /**
     * 重置并获取数据
     */
    private void resetAndFetch() {
        // Page 1 makes fetchSdData show the progress dialog and makes showList clear the list
        // before adding rows.
        currentPage = 1;
        hasMoreData = true;

        // 安全清理adapter
        if (adapter != null) {
            // Detaching and nulling the adapter makes showList build a fresh adapter and layout
            // manager for the new result set. Removing the footer drops any end-of-list marker
            // left from the previous query.
            rv_sdhistory_list.setAdapter(null);
            adapter.removeAllFooterView();
            adapter = null;
        }

        // Cleared before the request so stale rows are gone even if the request fails.
        sdDetailList.clear();
        fetchSdData();
    }

    /**
     * 获取数据
     */
    private void fetchSdData() {
        // Only the first page blocks the screen with a dialog; later pages load quietly while the
        // user scrolls.
        if (currentPage == 1) {
            showProgress();
        }
        // Cleared in both callbacks; while it is set, loadMoreData and the scroll listener skip
        // paging.
        isLoading = true;

        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature hashes userid, a fixed salt, the timestamp, the category id and the
        // trimmed market code, in that order. The same timesamp value is sent alongside so the
        // receiver can rebuild the hash.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp + choseGz + choseMkt.trim());

        // All filters, paging values and the signature go into one map, which is serialized to
        // JSON and encrypted as a whole.
        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("choseGz", choseGz);
        map.put("choseMkt", choseMkt.trim());
        map.put("isMine", isMine);
        map.put("sdate", tv_sdhistory_sdate.getText().toString());
        map.put("edate", tv_sdhistory_edate.getText().toString());
        map.put("barcode", et_sdhistory_barcode.getText().toString().trim());
        map.put("page", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("timesamp", timesamp);
        map.put("signature", signature);

        // The JSON is AES-encrypted with hutool and hex-encoded; the result travels as the single
        // form field "str".
        String str = SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(map));

        // Posts the encrypted payload; results arrive in the StringCallback below.
        OkHttpUtils.post()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed first page only needs its dialog closed; a failed later page
                        // steps currentPage back so the next scroll requests the same page again.
                        if (currentPage == 1) {
                            stopProgress();
                        } else {
                            currentPage--;
                        }
                        if (srl_sdhistory_refresh != null) {
                            srl_sdhistory_refresh.setRefreshing(false);
                        }
                        // Released on failure so that pull-to-refresh or scrolling can retry.
                        isLoading = false;
                        Log.e(TAG, "", e);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("getMySdDetail: " + response);
                        Log.d(TAG, "getMySdDetail response: " + response);

                        // Mirrors showProgress, which fetchSdData calls only for page 1.
                        if (currentPage == 1) {
                            stopProgress();
                        }
                        if (srl_sdhistory_refresh != null) {
                            srl_sdhistory_refresh.setRefreshing(false);
                        }
                        isLoading = false;
                        // Returns early when the fragment is no longer attached, because toasts
                        // and showList need the activity.
                        if (getActivity() == null) return;

                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            int code = jsonObject.getIntValue("code");

                            Log.d(TAG, "" + code);

                            // Any code other than 200 takes the error branch at the end, which
                            // hides the list and shows the server's msg.
                            if (code == 200) {
                                JSONObject dataJson = jsonObject.getJSONObject("data");

                                if (dataJson != null) {
                                    Log.d(TAG, "");
                                    // Example: totalPages 3 on page 2 gives hasMoreData true; on
                                    // page 3 it becomes false and showList adds the end footer.
                                    totalPages = dataJson.getIntValue("totalPages");
                                    totalCount = dataJson.getLongValue("total");
                                    hasMoreData = currentPage < totalPages;

                                    Log.d(TAG, "" + totalCount + ", totalPages:" + totalPages + ", page:" + currentPage + ", hasMore:" + hasMoreData);

                                    JSONArray listArray = dataJson.getJSONArray("list");
                                    Log.d(TAG, "listArray: " + (listArray != null ? ("size=" + listArray.size()) : "null"));
                                    // Rows are passed on as a JSON array string; showList parses
                                    // them into sdDetailInfo objects.
                                    if (listArray != null && listArray.size() > 0) {
                                        showList(listArray.toJSONString());
                                    } else {
                                        // An empty later page changes nothing; an empty first page
                                        // still calls showList with "[]" so the list is shown
                                        // empty, then toasts that nothing was found.
                                        if (currentPage == 1) {
                                            showList("[]");
                                            getActivity().runOnUiThread(() -> {
                                                Toast.makeText(getActivity(), "没有查询到数据", Toast.LENGTH_SHORT).show();
                                            });
                                        }
                                    }
                                } else {
                                    // Fallback for a response whose data value is a JSON string
                                    // rather than an object; it is parsed a second time below.
                                    Log.d(TAG, "data是JSON字符串格式");
                                    String dataString = jsonObject.getString("data");
                                    Log.d(TAG, "" + (dataString != null ? dataString.length() : 0));

                                    // A null or empty data string leads to the final branch, which
                                    // shows an empty list.
                                    if (dataString != null && !dataString.isEmpty()) {
                                        JSONObject dataJsonObj = JSON.parseObject(dataString);
                                        Log.d(TAG, "" + (dataJsonObj != null ? "" : ""));

                                        // Same paging rules as the object branch, applied to the
                                        // parsed inner object.
                                        if (dataJsonObj != null && dataJsonObj.containsKey("list")) {
                                            Log.d(TAG, "");
                                            JSONArray listArray = dataJsonObj.getJSONArray("list");
                                            Log.d(TAG, "" + (listArray != null ? ("size=" + listArray.size()) : "null"));

                                            totalPages = dataJsonObj.getIntValue("totalPages");
                                            totalCount = dataJsonObj.getLongValue("total");
                                            hasMoreData = currentPage < totalPages;

                                            Log.d(TAG, "" + totalCount + ", totalPages:" + totalPages + ", page:" + currentPage + ", hasMore:" + hasMoreData);

                                            if (listArray != null && listArray.size() > 0) {
                                                Log.d(TAG, "准备调用showList，数据大小: " + listArray.size());
                                                showList(listArray.toJSONString());
                                            } else {
                                                Log.d(TAG, "listArray为空");
                                                if (currentPage == 1) {
                                                    showList("[]");
                                                    getActivity().runOnUiThread(() -> {
                                                        Toast.makeText(getActivity(), "没有查询到数据", Toast.LENGTH_SHORT).show();
                                                    });
                                                }
                                            }
                                        } else {
                                            // With no list key, the whole data string is treated
                                            // as the row array and paging is switched off, so no
                                            // further pages are requested.
                                            Log.d(TAG, "dataJsonObj不包含list字段，直接作为数组处理");
                                            hasMoreData = false;
                                            showList(dataString);
                                        }
                                    } else {
                                        Log.d(TAG, "");
                                        // Renders an empty list so rows from a previous query do
                                        // not remain.
                                        showList("[]");
                                    }
                                }
                            } else {
                                // The list is hidden and the server's msg field is toasted; a null
                                // msg falls back to a fixed text.
                                Log.d(TAG, "" + code);
                                String errorMsg = jsonObject.getString("msg");
                                getActivity().runOnUiThread(() -> {
                                    rv_sdhistory_list.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), errorMsg == null ? "" : errorMsg, Toast.LENGTH_SHORT).show();
                                });
                            }
                        } catch (Exception e) {
                            // Parse or mapping failures hide the list instead of leaving a partly
                            // bound view.
                            Log.e(TAG, "", e);
                            e.printStackTrace();
                            getActivity().runOnUiThread(() -> {
                                rv_sdhistory_list.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                });
    }

    /**
     * 显示数据列表
     */
    public void showList(String dataJson) {
        // Called from both response branches with a JSON array string; currentPage decides whether
        // rows replace or extend the list.
        Log.d(TAG, "showList被调用，数据: " + (dataJson != null ? (dataJson.length() + "") : "null"));

        if (getActivity() == null) {
            Log.e(TAG, "showList: getActivity()为null");
            return;
        }

        // The parse can yield null or an empty list; both leave sdDetailList unchanged apart from
        // the page-1 clear.
        List<sdDetailInfo> datas = JSON.parseArray(dataJson, sdDetailInfo.class);
        Log.d(TAG, "" + (datas != null ? datas.size() : "null"));

        // Page 1 replaces the content; later pages append, so the adapter positions of earlier
        // rows stay the same.
        if (currentPage == 1) {
            sdDetailList.clear();
            Log.d(TAG, "showList: 清空sdDetailList");
        }

        if (datas != null && !datas.isEmpty()) {
            sdDetailList.addAll(datas);
            Log.d(TAG, "showList: 添加" + datas.size() + "条数据，当前总大小=" + sdDetailList.size());
        }

        // All view work runs on the UI thread, because this method is reached from the network
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                rv_sdhistory_list.setVisibility(View.VISIBLE);
                Log.d(TAG, "showList: 设置rv_sdhistory_list为VISIBLE");

                // A null adapter means either the first load or a reset by resetAndFetch.
                if (adapter == null) {
                    Log.d(TAG, "showList: adapter为null，创建新adapter");
                    rv_sdhistory_list.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The adapter holds sdDetailList itself, not a copy, so later addAll and
                    // remove calls on the list need only a notify.
                    adapter = new sdAdapter(R.layout.item_sd_taskdetail, sdDetailList);
                    rv_sdhistory_list.setAdapter(adapter);
                    Log.d(TAG, "showList: adapter创建并设置完成，数据大小=" + sdDetailList.size());

                    // RecyclerView keeps scroll listeners across adapter swaps, so the flag makes
                    // sure the paging listener is added only once.
                    if (!scrollListenerAdded) {
                        setupScrollListener();
                        scrollListenerAdded = true;
                    }
                } else {
                    Log.d(TAG, "showList: adapter已存在，通知数据变化");
                    // Full refresh after appending a page.
                    adapter.notifyDataSetChanged();
                }

                // Posted so that invalidate and requestLayout run after the adapter change has
                // been queued.
                rv_sdhistory_list.post(new Runnable() {
                    @Override
                    public void run() {
                        rv_sdhistory_list.invalidate();
                        rv_sdhistory_list.requestLayout();
                        Log.d(TAG, "showList: 强制刷新RecyclerView");
                    }
                });

                // When paging has ended and at least one row exists, the end-of-list footer is
                // added; an empty result gets no footer.
                if (hasMoreData) {
                    Log.d(TAG, "showList: 还有更多数据");
                } else {
                    if (!sdDetailList.isEmpty()) {
                        Log.d(TAG, "showList: 显示加载完成提示");
                        showLoadCompleteFooter();
                    }
                }
            }
        });
    }

    /**
     * 设置滚动监听器
     */
    private void setupScrollListener() {
        // Drives paging: a downward scroll near the end of the list requests the next page.
        rv_sdhistory_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) are checked, so scrolling up never triggers a
                // load.
                if (dy > 0) { // 向下滚动
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        // 加载阈值：距离底部5个item时加载新的
                        int threshold = 5;
                        // Example: 8 visible rows starting at position 12 reach 20, and with 25
                        // items the threshold is 25 − 5 = 20, so the next page loads.
                        if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - threshold)) {
                            // Checked here and again in loadMoreData so repeated scroll events
                            // during a request do not advance the page twice.
                            if (!isLoading && hasMoreData) {
                                loadMoreData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Guards against a second request while one is pending, or past the last page.
        if (isLoading || !hasMoreData) {
            return;
        }

        // Incremented before fetching; onError steps it back if the request fails.
        currentPage++;
        Log.d(TAG, "" + currentPage + "");
        fetchSdData();
    }

    /**
     * 在列表底部显示加载完成提示
     */
    private void showLoadCompleteFooter() {
        // Removing all footers first keeps exactly one footer, even when this runs again after
        // more pages or refreshes.
        if (adapter != null && getActivity() != null) {
            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_more_footer, null);
            TextView tvLoadComplete = footerView.findViewById(R.id.tv_load_complete);
            tvLoadComplete.setText("数据已经全部加载");

            adapter.removeAllFooterView();
            adapter.addFooterView(footerView);
        }
    }

    /**
     * 移除加载更多的底部视图
     */
    private void removeLoadMoreFooter() {
        // Clears any footer from the adapter when one exists.
        if (adapter != null) {
            adapter.removeAllFooterView();
        }
    }

    /**
     * sdAdapter适配器
     */
    class sdAdapter extends BaseQuickAdapter<sdDetailInfo, BaseViewHolder> {

        /**
         * Binds each sdDetailInfo to the item_sd_taskdetail layout; the list it receives is the
         * fragment's sdDetailList.
         */
        public sdAdapter(int layoutResId, @Nullable List<sdDetailInfo> data) {
            super(layoutResId, data);
        }

        /**
         * Called for every bind, including recycled views, so each branch below sets visibility
         * and text explicitly instead of relying on earlier state.
         */
        @Override
        protected void convert(BaseViewHolder helper, final sdDetailInfo item) {
            // 设置序号
            helper.setText(R.id.tv_sddetail_item_xh, (helper.getLayoutPosition() + 1) + "");

            // 构建信息文本
            StringBuilder sb = new StringBuilder();
            // Null fields become empty strings so that string building and Float parsing below
            // never see null.
            String sddmktid = item.getSddmktid() != null ? item.getSddmktid() : "";
            String sddgdname = item.getSddgdname() != null ? item.getSddgdname() : "";
            String sddgdid = item.getSddgdid() != null ? item.getSddgdid() : "";
            String sddsdprice = item.getSddsdprice() != null ? item.getSddsdprice() : "";
            String sddgdunit = item.getSddgdunit() != null ? item.getSddgdunit() : "";
            String sddmktprice = item.getSddmktprice() != null ? item.getSddmktprice() : "";
            String sddquality = item.getSddquality() != null ? item.getSddquality() : "";
            String sddsource = item.getSddsource() != null ? item.getSddsource() : "";
            String sddate = item.getSddate() != null ? item.getSddate() : "";
            String sddremarks = item.getSddremarks() != null ? item.getSddremarks() : "";
            String sddtype = item.getSddtype() != null ? item.getSddtype() : "";
            final String sddusrid = item.getSddusrid() != null ? item.getSddusrid() : "";
            String sddmdzxjj = "";

            // The info text combines market, quality, source, date and optional remarks; remarks
            // are appended only when non-empty.
            sb.append("" + sddmktid + "\n");
            sb.append("" + sddquality + "" + sddsource + "\n");
            sb.append("" + sddate);
            if (sddremarks.length() > 0) {
                sb.append("" + sddremarks);
            }

            // 删除按钮
            ImageView iv_sddetail_item_delete = helper.getView(R.id.iv_sddetail_item_delete);

            // The delete button appears only when the record's owner id, trimmed, equals the
            // logged-in userid.
            if (sddusrid.trim().equals(userid)) {
                iv_sddetail_item_delete.setVisibility(View.VISIBLE);
                iv_sddetail_item_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("");
                        alert.setMessage("");
                        alert.setPositiveButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The position is read when the user confirms, not when the row
                                // was bound, so it reflects removals made since then.
                                final int pos = helper.getLayoutPosition();
                                delSDbyID(item.getSddgduid(), pos);
                            }
                        });
                        alert.setNegativeButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
                        alert.show();
                    }
                });
            } else {
                // Hidden explicitly, because a recycled view may have shown the button for an
                // owned record.
                iv_sddetail_item_delete.setVisibility(View.GONE);
            }

            // 设置各个TextView
            helper.setText(R.id.tv_sddetail_item_info, sb.toString());
            helper.setText(R.id.tv_sddetail_item_type, sddtype);
            helper.setText(R.id.tv_sddetail_item_gdname, sddgdname + "\n(" + sddgdid + ")");
            helper.setText(R.id.tv_sd_price, sddsdprice);
            helper.setText(R.id.tv_sd_unit1, "/" + sddgdunit);
            helper.setText(R.id.tv_mkt_price, sddmktprice);
            helper.setText(R.id.tv_mkt_unit1, "/" + sddgdunit);
            // The cost price falls back to "-" when missing or empty.
            if (item.getSddmdzxjj() != null) {
                sddmdzxjj = item.getSddmdzxjj();
            }
            helper.setText(R.id.tv_cost_price, sddmdzxjj.isEmpty() ? "-" : sddmdzxjj);
            helper.setText(R.id.tv_cost_unit1, "/" + sddgdunit);

            // 计算并显示差价
            TextView tv_price_diff = helper.getView(R.id.tv_price_diff);
            // Made visible first because recycled views may have had it hidden by the branches
            // below.
            tv_price_diff.setVisibility(View.VISIBLE);
            try {
                float sdPrice = Float.parseFloat(sddsdprice);
                float mktPrice = Float.parseFloat(sddmktprice);

                // Difference is relative to the market price. Example: market 10 and survey 8 give
                // (10 − 8) / 10 × 100 = 20, so the first badge is used; survey 12 gives −20, shown
                // as 20 with the other background.
                if (mktPrice > 0) {
                    float diff = ((mktPrice - sdPrice) / mktPrice) * 100;

                    if (diff > 0) {
                        tv_price_diff.setText(String.format("", diff));
                        tv_price_diff.setBackgroundResource(R.drawable.bg_price_diff_badge);
                    } else if (diff < 0) {
                        tv_price_diff.setText(String.format("", Math.abs(diff)));
                        tv_price_diff.setBackgroundResource(R.drawable.bg_price_diff_high);
                    } else {
                        tv_price_diff.setText("");
                        tv_price_diff.setBackgroundResource(R.drawable.bg_price_diff_equal);
                    }
                } else {
                    // A market price of zero or less would make the ratio meaningless or divide by
                    // zero, so the badge is hidden.
                    tv_price_diff.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                // Empty or non-numeric prices land here, because blank fields were turned into ""
                // above and Float.parseFloat rejects them.
                tv_price_diff.setVisibility(View.GONE);
            }

            // 图片显示
            ImageView iv_sddetail_item_pic = helper.getView(R.id.iv_sddetail_item_pic);
            TextView tv_sddetail_item_more = helper.getView(R.id.tv_sddetail_item_more);

            final List<sdDetailPic> pics = item.getPlist();
            // No pictures means both the thumbnail and the "more" text are hidden.
            if (pics == null || pics.size() <= 0) {
                iv_sddetail_item_pic.setVisibility(View.GONE);
                tv_sddetail_item_more.setVisibility(View.GONE);
            } else {
                iv_sddetail_item_pic.setVisibility(View.VISIBLE);
                tv_sddetail_item_more.setVisibility(View.VISIBLE);

                // The count text shows only when there are two or more pictures.
                if (pics.size() == 1) {
                    tv_sddetail_item_more.setVisibility(View.GONE);
                } else {
                    tv_sddetail_item_more.setText("" + pics.size() + "张照片，点击查看");
                }

                String imgUrl = "";
                // The first picture's sdpabb value is preferred for the thumbnail; its sdpurl is
                // used only when sdpabb is empty.
                String abb = pics.get(0).getSdpabb();
                if (abb != null && !abb.isEmpty()) {
                    imgUrl = "" + abb;
                    System.out.println("" + imgUrl);
                    Picasso.get().load(imgUrl).placeholder(R.mipmap.ic_nopic).into(iv_sddetail_item_pic);
                } else {
                    String path = pics.get(0).getSdpurl();
                    if (path != null && !path.isEmpty()) {
                        imgUrl = "" + path;
                        System.out.println("" + imgUrl);
                        Picasso.get().load(imgUrl).placeholder(R.mipmap.ic_nopic).into(iv_sddetail_item_pic);
                    }
                }

                // The viewer uses each picture's sdpurl, skipping empty ones, and starts at the
                // first collected image.
                iv_sddetail_item_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < pics.size(); i++) {
                            String im = pics.get(i).getSdpurl();
                            if (im != null && !im.isEmpty()) {
                                sb.append(im + ";");
                            }
                        }

                        // Images are joined with ";" and the trailing separator is deleted before
                        // splitting. When no picture has a url, nothing opens.
                        if (sb.length() > 0) {
                            sb.delete(sb.length() - 1, sb.length());
                            String images[] = sb.toString().split(";");
                            showImage(0, images);
                        }
                    }
                });
            }
        }
    }

    /**
     * 删除记录
     */
    public void delSDbyID(String sddgduid, int flag) {
        // Deletes one record on the server and, on success, removes it from the list at the given
        // adapter position without reloading.
        showProgress();
        String timesamp = String.valueOf(System.currentTimeMillis());
        // Signed the same way as fetchSdData, but the record uid takes the place of the filter
        // values.
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp + sddgduid);
        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("uid", sddgduid);
        map.put("timesamp", timesamp);
        map.put("signature", signature);

        String str = SecureUtil.aes(new byte[]{}).encryptHex(JSON.toJSONString(map));

        // Captured for the callback; it is checked against the list size before use because the
        // list can change while the request runs.
        final int position = flag;

        OkHttpUtils.post()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("del response=" + response);
                        Log.d(TAG, "" + response);
                        // The dialog is closed before the attachment check so it does not stay
                        // open if the fragment has gone.
                        stopProgress();

                        if (getActivity() == null) {
                            Log.e(TAG, "");
                            return;
                        }

                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    Log.d(TAG, "开始解析删除响应, position=" + position);
                                    Log.d(TAG, "当前列表大小=" + sdDetailList.size());
                                    Log.d(TAG, "adapter是否为null=" + (adapter == null));

                                    JSONObject jsonObject = JSON.parseObject(response);
                                    int code = jsonObject.getIntValue("code");
                                    String message = jsonObject.getString("message");
                                    String data = jsonObject.getString("data");

                                    Log.d(TAG, "code=" + code);
                                    Log.d(TAG, "message=" + message);
                                    Log.d(TAG, "" + data);

                                    // Success requires code 200 and a non-null data value; the
                                    // failure toast uses the message field, while fetchSdData
                                    // reads msg.
                                    if (code == 200 && data != null) {
                                        Log.d(TAG, "删除成功，开始局部刷新");

                                        // data is split on ";" and the toast shows the second
                                        // segment when present.
                                        String arr[] = data.split(";");
                                        Log.d(TAG, "分割后数组长度=" + arr.length);
                                        for (int i = 0; i < arr.length; i++) {
                                            Log.d(TAG, "arr[" + i + "]=" + arr[i]);
                                        }

                                        // 局部刷新：只移除指定位置的item
                                        if (position >= 0 && position < sdDetailList.size()) {
                                            Log.d(TAG, "" + position + "");

                                            // 1. 从数据列表中移除
                                            sdDetailList.remove(position);
                                            Log.d(TAG, "移除后列表大小=" + sdDetailList.size());

                                            // 2. 只更新对应的item，不刷新整个列表
                                            if (adapter != null) {
                                                Log.d(TAG, "调用notifyItemRemoved(" + position + ")");
                                                adapter.notifyItemRemoved(position);
                                                Log.d(TAG, "调用notifyItemRangeChanged(" + position + ", " + sdDetailList.size() + ")");
                                                // Rebinding the rows after the removed one updates
                                                // their serial numbers, which come from layout
                                                // position + 1.
                                                adapter.notifyItemRangeChanged(position, sdDetailList.size());
                                            } else {
                                                Log.e(TAG, "adapter为null，无法刷新UI");
                                            }

                                            // 3. 更新总记录数
                                            totalCount--;
                                            if (totalCount < 0) totalCount = 0;

                                            Log.d(TAG, "" + position + "" + sdDetailList.size());
                                        } else {
                                            Log.e(TAG, "" + position + ", size=" + sdDetailList.size());
                                        }

                                        // Shown for any successful response, including when the
                                        // position was out of range.
                                        Toast.makeText(getActivity(), (arr.length > 1 ? arr[1] : ""), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.d(TAG, "" + code + ", message=" + message);
                                        Toast.makeText(getActivity(), message != null ? message : "", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "", e);
                                    Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 显示大图
     */
    private void showImage(int position, String[] imgs) {
        // Shows the full-screen viewer over the list; the viewer draws each image through the
        // loader set below.
        iv_sdhistory_imageviewer.setVisibility(View.VISIBLE);

        final List<ViewData> mViewDatas = new ArrayList<>();
        final List<Object> mImageList = new ArrayList<>();

        for (int i = 0; i < imgs.length; i++) {
            // Each path is stored as a string so the viewer loads it through the image loader.
            mImageList.add("" + imgs[i]);
        }

        // One ViewData per image; the loader fills in each entry's width and height once that
        // image has loaded.
        for (int j = 0; j < mImageList.size(); j++) {
            mViewDatas.add(new ViewData());
        }

        iv_sdhistory_imageviewer.setStartPosition(position);
        iv_sdhistory_imageviewer.setImageData(mImageList);
        iv_sdhistory_imageviewer.setViewData(mViewDatas);
        // The Glide target shows placeholder, error or final drawables in the viewer's ImageView.
        iv_sdhistory_imageviewer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(final int position, Object path, final ImageView imageView) {
                Glide.with(sdHistoryFragment.this.getActivity()).load(path).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        // Replaces the path with the loaded drawable and records its intrinsic
                        // size, so the viewer can use the drawable and its size for that position.
                        mImageList.set(position, resource);
                        mViewDatas.get(position).setImageWidth(resource.getIntrinsicWidth());
                        mViewDatas.get(position).setImageHeight(resource.getIntrinsicHeight());
                    }
                });
            }
        });

        // Opens the viewer once the data, sizes and loader are set.
        iv_sdhistory_imageviewer.watch();
    }

    /**
     * 选择日期
     */
    public void choseDate(final TextView view) {
        // The picker always opens at today's date, not at the date already shown in the field.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker's month is zero-based, hence + 1; single-digit parts are not
                        // padded here.
                        String str = year + "-" + (month + 1) + "-" + day;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(str);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Parsing and then formatting pads month and day to two digits, matching
                        // the yyyy-MM-dd text sent to the server.
                        String s = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        view.setText(s);
                    }
                }, mYear, mMonth, mDay);
        dpd.show();
    }

    /**
     * Each call creates a new dialog and replaces pd; stopProgress cancels only the latest one.
     */
    private void showProgress() {
        pd = ProgressDialog.show(getActivity(), "", "");
    }

    /**
     * pd must have been set by showProgress first; fetchSdData and delSDbyID pair their calls to
     * keep that order.
     */
    private void stopProgress() {
        pd.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding reference is released here; the other widget fields still point to the
        // old view.
        binding = null;
    }
}
