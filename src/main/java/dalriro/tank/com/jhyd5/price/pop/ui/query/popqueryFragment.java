/*
 * Shows paged promotion goods records for one market, which the user can filter by a group id and
 * a typed or scanned code and sort by any of six header columns. initView wires the controls, and
 * every filter or sort change calls getPopGoodsList, which resets to page 1 and replaces the list.
 * The adapter's load-more callback calls getMore to append the next page. Both requests build the
 * same parameter map, sign it with MD5, serialize it to JSON and AES-encrypt it to hex in a single
 * "str" field sent beside page and pagesize. Responses are "state;payload" strings, and the shared
 * fields page, totalcount and mCurrentCounter decide when loading more stops.
 */
package dalriro.tank.com.jhyd5.price.pop.ui.query;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.entity.PageData;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.action.ToastAction;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.price.pop.entity.popGoodsReports;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * 活动记录查询
 */
public class popqueryFragment extends Fragment implements ToastAction {

    /**
     * Host activity captured in initView, used for preferences and dialogs.
     */
    private Context context;
    private AppCompatImageView aciv_pop_query_back;
    private TextView tv_pop_query_mkt;
    private TextView tv_pop_query_mfid;
    private TextView tv_pop_query_inputcha;
    private EditText et_pop_query_inputcode;
    private ImageView iv_pop_query_byscan;
    private RecyclerView rv_pop_query_printlist;
    private TextView tv_pop_query_tj_date;
    private TextView tv_pop_query_tj_price;
    private TextView tv_pop_query_tj_zkbl;
    private TextView tv_pop_query_tj_cdbl;
    private TextView tv_pop_query_tj_xs;
    private TextView tv_pop_query_tj_xl;
    private TextView tv_pop_query_total;

    /**
     * Dialog created by showProgress before each first-page request and cancelled by stopProgress
     * in that request's callbacks, so stopProgress relies on showProgress having run first.
     */
    private ProgressDialog mProgress;
    /**
     * Group id sent as "mfid". It stays "all" until the group menu picks an entry from gzidarr.
     */
    private String choseGz = "all";
    /**
     * Comma-separated market entries read from preferences. The first three characters of the
     * chosen entry become the market id sent in requests.
     */
    private String mktlist = "";
    private SharedPreferences pref;
    /**
     * Sort direction, either "desc" or empty. All six headers share it, so clicking a different
     * header still flips the current direction instead of starting fresh.
     */
    private String orderby = "desc";
    /**
     * Column key sent as "orderbywhat". Starts with the end-date column to match the initial
     * descending arrow state.
     */
    private String orderbywhat = "ppienddate";
    gdAdapter gdadapter;

    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * One-based page number. A new query resets it to 1, getMore increments it, and a failed
     * getMore rolls it back.
     */
    int page = 1;
    int pagesize = 50;
    /**
     * totalcount is the server's total row count and mCurrentCounter is how many rows the adapter
     * holds. Load-more stops once the counter reaches the total.
     */
    int totalcount = 0;
    int mCurrentCounter = 0;
    /**
     * While true, a load-more trigger fetches the next page. When false, the next trigger reports
     * failure and sets it back to true.
     */
    boolean isErr = true;

    /**
     * Request code that ties the scanner activity's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_DEFINE = 273;

    public popqueryFragment() {
    }

    /**
     * Inflates the query layout and wires it through initView before returning it as the
     * fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popquery, container, false);
        initView(view);
        return view;
    }

    /**
     * Order matters here: views are looked up first, then listeners attached, then initAdapter
     * runs before the first getPopGoodsList, because that request's callback calls methods on
     * gdadapter.
     */
    public void initView(View view) {
        context = getActivity();
        // These preferences supply "userid" and "usermkt" and hold the user's last market choice
        // under "mkt_mychose".
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_pop_query_back = view.findViewById(R.id.aciv_pop_query_back);
        tv_pop_query_mkt = view.findViewById(R.id.tv_pop_query_mkt);
        tv_pop_query_mfid = view.findViewById(R.id.tv_pop_query_mfid);
        tv_pop_query_inputcha = view.findViewById(R.id.tv_pop_query_inputcha);
        et_pop_query_inputcode = view.findViewById(R.id.et_pop_query_inputcode);
        rv_pop_query_printlist = view.findViewById(R.id.rv_pop_query_printlist);
        tv_pop_query_tj_date = view.findViewById(R.id.tv_pop_query_tj_date);
        tv_pop_query_tj_price = view.findViewById(R.id.tv_pop_query_tj_price);
        tv_pop_query_tj_zkbl = view.findViewById(R.id.tv_pop_query_tj_zkbl);
        tv_pop_query_tj_cdbl = view.findViewById(R.id.tv_pop_query_tj_cdbl);
        tv_pop_query_tj_xs = view.findViewById(R.id.tv_pop_query_tj_xs);
        tv_pop_query_tj_xl = view.findViewById(R.id.tv_pop_query_tj_xl);

        iv_pop_query_byscan = view.findViewById(R.id.iv_pop_query_byscan);
        tv_pop_query_total = view.findViewById(R.id.tv_pop_query_total);

        // A stored choice wins. Otherwise the first market entry is shown, with the string "null"
        // acting as the "no choice" default. Example: usermkt "101 A,102 B" and nothing stored
        // gives the label "101 A".
        mktlist = pref.getString("usermkt", null);
        String[] mnkts = mktlist.split(",");
        String mychosemkt = pref.getString("mkt_mychose", "null");
        if (mychosemkt.equals("null")) {
            tv_pop_query_mkt.setText(mnkts[0]);
        } else {
            tv_pop_query_mkt.setText(mychosemkt);
        }

        tv_pop_query_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the searchable market picker, whose selection persists and triggers a
                // reload.
                chosemkt();
            }
        });

        iv_pop_query_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for camera permission with an explanation first, and launches the scanner
                // only once permission is granted. The scan result comes back through
                // onActivityResult under REQUEST_CODE_DEFINE.
                PermissionHelper.requestWithPurpose(getActivity(), R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                //条形码/二维码
                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_DEFINE);
                            }
                        }, PermissionLists.getCameraPermission());
            }
        });
        aciv_pop_query_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow closes the host activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        //按有效结束日期排序
        tv_pop_query_tj_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort header follows one pattern: set the column key, flip the shared
                // direction, give the clicked header an ascending or descending arrow and reset
                // the other five to the neutral icon, then reload from page one.
                orderbywhat = "ppienddate";
                // The icon reflects the direction after the flip. Coming from "desc", orderby
                // becomes empty and the clicked header shows the ascending arrow.
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                // getPopGoodsList resets page to 1, so a new sort always starts from the first
                // page.
                getPopGoodsList();
            }
        });

        //按新售价排序
        tv_pop_query_tj_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the date header, keyed on "ppinewsj".
                orderbywhat = "ppinewsj";
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                getPopGoodsList();
            }
        });


        //按折扣率排序
        tv_pop_query_tj_zkbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty column key, so this header changes only the direction and the
                // icons in the request.
                orderbywhat = "";
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                getPopGoodsList();
            }
        });

        //按折扣幅度
        tv_pop_query_tj_cdbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the discount-rate header, this one sends an empty column key together with
                // the toggled direction.
                orderbywhat = "";
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                getPopGoodsList();
            }
        });

        //按销售额
        tv_pop_query_tj_xs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty column key with the toggled direction, and marks only this header
                // with an arrow.
                orderbywhat = "";
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                getPopGoodsList();
            }
        });

        //按销售数量
        tv_pop_query_tj_xl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handling as the previous three headers: empty column key, toggled
                // direction, own arrow, reload.
                orderbywhat = "";
                if (orderby.equals("desc")) {
                    orderby = "";
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_asc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                } else {
                    orderby = "desc";
                    tv_pop_query_tj_xl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_desc), null);
                    tv_pop_query_tj_date.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_price.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_zkbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_cdbl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                    tv_pop_query_tj_xs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ico_orderby_no), null);
                }
                getPopGoodsList();
            }
        });


        // Menu labels that match gzidarr by position. Both arrays must keep the same length and
        // order, because the selected index is used directly on gzidarr.
        String[] data = {"", "", "", "", "", "", "", "", "", ""};
        String[] gzidarr = {
                "all",
                "0116",
                "0220",
                "0221",
                "0222",
                "0331", "0332", "0333", "0334", "0336"};
        // Arrays.asList returns a fixed-size view backed by data, which is enough for a read-only
        // menu.
        List<String> gzlist = Arrays.asList(data);
        tv_pop_query_mfid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuDialog.Builder(getActivity())
                        .setList(gzlist)
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                // Maps the clicked position to its group id. Example: position 2
                                // selects "0220", while position 0 restores "all".
                                choseGz = gzidarr[position];
                                // The label shows the chosen menu text, and the request uses the
                                // group id from the parallel array.
                                tv_pop_query_mfid.setText(data);
                                getPopGoodsList();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });
        tv_pop_query_inputcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-runs the query from page one with whatever code is currently typed.
                getPopGoodsList();
            }
        });

        // The adapter must exist before the first query, whose callback fills it.
        initAdapter();
        getPopGoodsList();
    }

    /**
     * Creates an empty adapter and registers load-more. Each trigger waits 4000 ms via postDelayed
     * on the list, then either ends loading, fetches the next page, or reports a failure.
     */
    public void initAdapter() {
        gdadapter = new gdAdapter(R.layout.item_pop_query_gd, null);
        //上拉加载
        gdadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                            @Override
                                            public void onLoadMoreRequested() {
                                                rv_pop_query_printlist.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        System.out.println("此时，mCurrentCounter=" + mCurrentCounter);
                                                        System.out.println("" + totalcount);
                                                        // Example with pagesize 50 and totalcount 120: page
                                                        // 1 gives a counter of 50, so getMore runs; page 2
                                                        // gives 100, so it runs again; page 3 gives 120, so
                                                        // the next trigger calls loadMoreEnd.
                                                        if (mCurrentCounter >= totalcount) {
                                                            //数据全部加载完毕
                                                            gdadapter.loadMoreEnd();
                                                        } else {
                                                            // Normally true here, so the next page is requested.
                                                            // The else branch reports failure once and re-arms
                                                            // the flag for the following trigger.
                                                            if (isErr) {
                                                                //有数据
                                                                getMore();
                                                            } else {
                                                                //数据加载失败
                                                                isErr = true;
                                                                gdadapter.loadMoreFail();
                                                            }
                                                        }
                                                    }
                                                }, 4000);
                                            }
                                        });
        // Vertical linear layout for the result rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_pop_query_printlist.setLayoutManager(linearLayoutManager);
        rv_pop_query_printlist.setAdapter(gdadapter);
    }

    /**
     * Starts a fresh query: resets page to 1, shows progress, sends the signed and encrypted
     * filters, and on success replaces the list and the total count.
     */
    public void getPopGoodsList() {
        page = 1;
        showProgress();
        String userid_login = pref.getString("userid", null);
        // The market id is the first three characters of the label, for example "101 A" becomes
        // "101". A label shorter than three characters throws StringIndexOutOfBoundsException.
        String selectMktId = tv_pop_query_mkt.getText().toString().trim().substring(0, 3);
        // Milliseconds since the epoch. The same value is both signed and sent as "timesamp".
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The MD5 covers user id, a fixed string, the timestamp and the market id in that order.
        // Changing the order or any part changes the signature.
        String signature = Md5Util.md5Diagest(userid_login + "<sign-salt>" + timesamp + selectMktId);
        Map<String, String> params = new HashMap<>();
        params.put("mktid", selectMktId);
        params.put("userid", userid_login);
        params.put("orderby", orderby);
        params.put("orderbywhat", orderbywhat);
        params.put("mfid", choseGz);
        params.put("code", et_pop_query_inputcode.getText().toString());
        params.put("timesamp", timesamp);
        params.put("signature", signature);

        // Hutool AES built from the given key bytes. encryptHex turns the JSON of the whole
        // parameter map into the hex string sent as "str".
        AES aes = SecureUtil.aes(new byte[]{});
        String strkey = aes.encryptHex(JSON.toJSONString(params));

        // Only the encrypted map, page and pagesize are posted. Page and pagesize travel as plain
        // form fields.
        OkHttpUtils.post().url("")
                .addParams("str", strkey)
                .addParams("page", String.valueOf(page))
                .addParams("pagesize", String.valueOf(pagesize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only closes the progress dialog, so the list keeps its previous
                // rows.
                stopProgress();
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println(response);
                stopProgress();
                // Expects "state;payload". With fewer than two parts nothing changes beyond
                // closing progress. Only the text up to the next semicolon becomes res[1].
                String[] res = response.split(";");
                if (res.length > 1) {
                    String retState = res[0].trim();
                    if (retState.equals("success")) {
                        rv_pop_query_printlist.setVisibility(View.VISIBLE);
                        tv_pop_query_total.setVisibility(View.VISIBLE);
                        // TypeReference keeps the generic element type so fastjson builds
                        // popGoodsReports items inside PageData.
                        PageData<popGoodsReports> pageData = JSON.parseObject(res[1], new TypeReference<PageData<popGoodsReports>>() {
                        });
                        tv_pop_query_total.setText("" + pageData.getTotal() + "");
                        // Resetting both counters here makes load-more compare against the new
                        // query instead of the previous one.
                        totalcount = pageData.getTotal();
                        gdadapter.setNewData(pageData.getData());
                        mCurrentCounter = gdadapter.getData().size();
                        // Re-attaches the adapter after its data is replaced.
                        rv_pop_query_printlist.setAdapter(gdadapter);
                    } else {
                        // On a non-success state the payload is shown as the message and the list
                        // is hidden until a later successful query shows it again.
                        Toast.makeText(getContext(), res[1], Toast.LENGTH_SHORT).show();
                        rv_pop_query_printlist.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Fetches the next page with the same filters and sort as the current query and appends it.
     * page is incremented before the request and restored if the request fails.
     */
    public void getMore() {
        page = page + 1;
        String userid_login = pref.getString("userid", null);
        String selectMktId = tv_pop_query_mkt.getText().toString().trim().substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(userid_login + "<sign-salt>" + timesamp + selectMktId);
        Map<String, String> params = new HashMap<>();
        params.put("mktid", selectMktId);
        params.put("userid", userid_login);
        params.put("orderby", orderby);
        params.put("orderbywhat", orderbywhat);
        params.put("mfid", choseGz);
        params.put("code", et_pop_query_inputcode.getText().toString());
        params.put("timesamp", timesamp);
        params.put("signature", signature);

        AES aes = SecureUtil.aes(new byte[]{});
        String strkey = aes.encryptHex(JSON.toJSONString(params));
        OkHttpUtils.post().url("")
                .addParams("str", strkey)
                .addParams("page", String.valueOf(page))
                .addParams("pagesize", String.valueOf(pagesize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolling back keeps a retried load-more asking for the same page instead of
                // skipping one.
                page = page - 1;
                // Marks the footer as failed so the user can retry loading.
                gdadapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                String[] res = response.split(";");
                if (res.length > 1) {
                    String retState = res[0].trim();
                    if (retState.equals("success")) {
                        PageData<popGoodsReports> pageData = JSON.parseObject(res[1], new TypeReference<PageData<popGoodsReports>>() {
                        });
                        totalcount = pageData.getTotal();
                        // Appends the new rows after the existing ones. The counter is then
                        // recomputed from the adapter, so a short last page still ends loading.
                        gdadapter.addData(pageData.getData());
                        mCurrentCounter = gdadapter.getData().size();
                    } else {
                        Toast.makeText(getContext(), res[1], Toast.LENGTH_SHORT).show();
                        // A non-success state during load-more also hides the whole list.
                        rv_pop_query_printlist.setVisibility(View.GONE);
                    }
                }
                // Runs after every response, including non-success and malformed ones, so the
                // footer returns to its normal state. Request errors are handled by onError
                // instead.
                gdadapter.loadMoreComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests from other activities, or cancelled scans, leave the query untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_DEFINE) {
            return;
        }
        // The scanner returns an HmsScan parcelable under "scanResult". When it is absent nothing
        // happens.
        HmsScan obj = data.getParcelableExtra("scanResult");
        if (obj != null) {
            System.out.println("obj.getScanType()--->" + obj.getScanType());
            String content = obj.getOriginalValue();
            // Scan type 1 only shows a toast. Every other type is treated as a barcode and
            // truncated to at most 12 characters, so a 13-character code keeps its first 12,
            // before the query reruns.
            if (obj.getScanType() == 1) {
                Toast.makeText(getActivity(), "扫到二维码啦！", Toast.LENGTH_SHORT).show();
            } else {
                et_pop_query_inputcode.setText(content.substring(0, Math.min(12, content.length())));
                getPopGoodsList();
            }
        }
    }

    /**
     * Lists every market entry in a searchable dialog. The trimmed selection becomes the label and
     * is stored under "mkt_mychose" so initView restores it next time, then the list reloads for
     * that market.
     */
    private void chosemkt(){
        String[] mkts = mktlist.split(",");
        List<String> list=new ArrayList<>();
        for (int i = 0; i <mkts.length ; i++) {
            list.add(mkts[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String item) {
                tv_pop_query_mkt.setText(item.trim());
                SharedPreferences.
                        Editor editor = pref.edit();
                editor.putString("mkt_mychose", item.trim());
                // commit writes synchronously, so the choice is saved before the reload starts.
                editor.commit();
                getPopGoodsList();
            }
        });
        // Window attributes are applied to the dialog returned by show, with 0.8 and 0.9 and the
        // activity passed in.
        builder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    /**
     * 列表
     */
    class gdAdapter extends BaseQuickAdapter<popGoodsReports, BaseViewHolder> {
        /**
         * Starts with null data, that is an empty list. Rows come from setNewData on a new query
         * and from addData on load-more.
         */
        public gdAdapter(int layoutResId, @Nullable List<popGoodsReports> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one report row, turning the server's string fields into display text.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, popGoodsReports item) {
            String timelx = item.getPPISTARTTIME().trim();
            // A start time of "00:00" and an end time of "23:59" are blanked, so a full-day range
            // shows only its dates.
            timelx = timelx.equals("00:00") ? "" : timelx;

            String timeby = item.getPPIENDTIME().trim();
            timeby = timeby.equals("23:59") ? "" : timeby;

            // Row numbers are one-based, from the absolute adapter position. Example: the first
            // row of page 2 with pagesize 50 shows 51.
            helper.setText(R.id.tv_item_pop_query_xh, "" + (helper.getAbsoluteAdapterPosition() + 1) + "");
            helper.setText(R.id.tv_item_pop_query_gd, item.getPGCNAME());
            // Barcode and goods id are concatenated with no separator.
            helper.setText(R.id.tv_item_pop_query_barcode, "" + item.getPGBARCODE() + "" + item.getPGGDID());
            helper.setText(R.id.tv_item_pop_query_oldprice, "" + item.getPGSJ() + "" + item.getPGUNIT() + "");

            // Numeric strings that start with "." get a leading zero, for example ".5" becomes
            // "0.5". Values such as "12.5" pass through unchanged.
            String newPrice = item.getPPINEWSJ().startsWith(".") ? "0" + item.getPPINEWSJ() : item.getPPINEWSJ();
            String xssr = item.getXSSR().startsWith(".") ? "0" + item.getXSSR() : item.getXSSR();
            String xssl = item.getXSSL().startsWith(".") ? "0" + item.getXSSL() : item.getXSSL();
            String kcsl = item.getKCSL().startsWith(".") ? "0" + item.getKCSL() : item.getKCSL();
            String kcje = item.getKCJE().startsWith(".") ? "0" + item.getKCJE() : item.getKCJE();

            helper.setText(R.id.tv_item_pop_query_newprice, newPrice);
            helper.setText(R.id.tv_item_pop_query_cxqxs, xssr);
            helper.setText(R.id.tv_item_pop_query_cxqxl, xssl);
            helper.setText(R.id.tv_item_pop_query_prcieend, "" + item.getPGUNIT() + "");
            // Discount rate and discount range are shown with a "%" appended to the server's
            // value.
            helper.setText(R.id.tv_item_pop_query_zkbl, item.getZKBL() + "%");
            helper.setText(R.id.tv_item_pop_query_cdbl, item.getPPIZKFD() + "%");
            // Start date and time followed by end date and time. Times blanked above leave only
            // the dates and spaces.
            helper.setText(R.id.tv_item_pop_query_time, "" + item.getPPISTARTDATE() + " " + timelx + "" + item.getPPIENDDATE() + " " + timeby + "");
            helper.setText(R.id.tv_item_pop_query_kcsl, kcsl);
            helper.setText(R.id.tv_item_pop_query_kcje, kcje);
        }
    }

    // 显示进度
    private void showProgress() {
        // Each call creates a new dialog and overwrites the reference. Being cancelable, the user
        // can dismiss it with back.
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    //关闭进度条
    private void stopProgress() {
        // Cancels whichever dialog showProgress created most recently.
        mProgress.cancel();
    }
}
