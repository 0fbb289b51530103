/*
 * Lets a user browse inventory count bills for one market and count date, narrow them by
 * submitting person, group, barcode or camera scan, sort them, and open one bill's line items in a
 * dialog. initView restores the market label from SharedPreferences and calls getInvDate, which
 * pages count dates from the server; the first page fills the date, and getInvPerson then wires
 * the person and group pickers for that date. cha() sends the market id, date, barcode, sort
 * fields and filters as one AES-encrypted JSON string, and show() fills the list with BHAdapter.
 * Tapping a row loads its details, which showDia displays through BDAdapter. The sort, filter,
 * date-paging and snapshot fields are shared across these methods, and every request takes the
 * first three characters of the market label as its market id.
 */
package dalriro.tank.com.jhyd5.Inventory.ui.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.Inventory.entity.inv_billdetail;
import dalriro.tank.com.jhyd5.Inventory.entity.inv_billhead;
import dalriro.tank.com.jhyd5.Inventory.entity.inv_gz;
import dalriro.tank.com.jhyd5.Inventory.entity.inv_person;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.databinding.FragmentInventoryAllBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllFragment extends Fragment {
    /**
     * Request code passed to startActivityForResult for the scanner, so onActivityResult only
     * handles results from that launch.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Number of dates asked for per page; a page whose split data holds fewer pieces than this
     * ends paging, so with a size of 5 a reply of three dates hides the load-more button.
     */
    private static final int INV_DATE_PAGE_SIZE = 5;

    private AllViewModel allViewModel;
    private FragmentInventoryAllBinding binding;
    private AppCompatImageView aciv_inv_all_back;
    private ProgressDialog mProgress;
    private SharedPreferences pref;
    /**
     * Comma-separated market labels read from the "usermkt" preference, used both for the default
     * market and as the choices in chosemkt.
     */
    private String mktlist = "";
    private String inven_date = "";
    private TextView tv_inv_all_mkt, tv_inv_all_date, tv_inv_all_cha;
    private TextView tv_inv_all_time, tv_inv_all_sl, tv_inv_all_sjhj, tv_inv_all_position;
    /**
     * Sort column sent to the server; the time header sets "inputdate", the position header sets
     * "bchmemo", and the quantity and amount headers clear it.
     */
    private String orderby = "inputdate";//排序依据
    /**
     * Sort direction shared by all four headers; it toggles between "desc" and an empty value on
     * every header tap, and updateSortIcons shows a down arrow only for "desc".
     */
    private String bywhat = "desc";//排序方向

    private TextView tv_inv_all_person, tv_inv_all_gz;
    /**
     * Person (operid) and group (mfid) filters; "all" applies no filter, and both are reset to
     * "all" whenever the date or market changes.
     */
    private String invperson = "all" ;
    private String invmfid = "all" ;
    /**
     * Picker adapter and load-more button are kept in fields so loadInvDatePage callbacks can
     * update a picker that is already open.
     */
    private ArrayAdapter<String> invDateAdapter;
    private Button invDateLoadMoreBtn;
    private Dialog invDateDialog;
    /**
     * Backing list for the date picker; the adapter wraps this same list, so appended pages show
     * up after notifyDataSetChanged.
     */
    private final List<String> invDateList = new ArrayList<>();
    /**
     * Last page loaded successfully; it only advances on a non-empty reply, so a failed page is
     * asked for again on the next tap.
     */
    private int invDatePage = 0;
    private boolean invDateHasMore = true;
    /**
     * True while a date request is in flight; loadInvDatePage returns early while it is set, so
     * repeated taps cannot fetch the same page twice.
     */
    private boolean invDateLoading = false;

    private EditText et_inv_all_barcode;
    private RecyclerView rv_inv_all_list;
    private FloatingActionButton fab_inv_all_scan;
    /**
     * Market label and date captured when the bill list or a bill's details are last requested;
     * every bill row shows these in its info line.
     */
    String do_inven_mkt, do_inven_date;
    /**
     * SCODE of the bill last tapped; BDAdapter highlights detail rows whose barcode equals it.
     */
    String addbarcode = "";

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The ViewModel is scoped to this fragment through ViewModelProvider, so it survives
        // configuration changes.
        allViewModel =
                new ViewModelProvider(this).get(AllViewModel.class);

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentInventoryAllBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        initView(root);

        return root;
    }

    /**
     * Binds the views, restores the market, starts loading dates and wires every click handler; it
     * runs once per view creation from onCreateView.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initView(View root) {
        // This preferences file supplies userid and usermkt, and it stores the last market chosen
        // here.
        pref = getActivity().getSharedPreferences("", android.content.Context.MODE_PRIVATE);
        tv_inv_all_mkt = root.findViewById(R.id.tv_inv_all_mkt);
        tv_inv_all_date = root.findViewById(R.id.tv_inv_all_date);
        aciv_inv_all_back = root.findViewById(R.id.aciv_inv_all_back);
        rv_inv_all_list = root.findViewById(R.id.rv_inv_all_list);
        et_inv_all_barcode = (EditText) root.findViewById(R.id.et_inv_all_barcode);
        tv_inv_all_cha = (TextView) root.findViewById(R.id.tv_inv_all_cha);
        tv_inv_all_time = (TextView) root.findViewById(R.id.tv_inv_all_time);
        tv_inv_all_sl = (TextView) root.findViewById(R.id.tv_inv_all_sl);
        tv_inv_all_sjhj = (TextView) root.findViewById(R.id.tv_inv_all_sjhj);
        tv_inv_all_position = (TextView) root.findViewById(R.id.tv_inv_all_position);
        fab_inv_all_scan = root.findViewById(R.id.fab_inv_all_scan);
        tv_inv_all_person = root.findViewById(R.id.tv_inv_all_person);
        tv_inv_all_gz = root.findViewById(R.id.tv_inv_all_gz);

        // Assumes "usermkt" has already been stored, since the value is split right away.
        mktlist = pref.getString("usermkt", null);
        String[] mkts = mktlist.split(",");
        // The literal "null" is used as the default, so a market that was never picked falls back
        // to the first entry of the user's list.
        String mkt_chose_inv_all_last = pref.getString("mkt_chose_inv_all_last","null");
        if(mkt_chose_inv_all_last.equals("null")){
            tv_inv_all_mkt.setText(mkts[0]);
        }else{
            tv_inv_all_mkt.setText(mkt_chose_inv_all_last);
        }
        //点击选择市场
        tv_inv_all_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosemkt();
            }
        });

        // Must run after the market label is set, because the date request reads its first three
        // characters.
        getInvDate();

        aciv_inv_all_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        //查询
        tv_inv_all_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cha();
            }
        });
        tv_inv_all_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header sets its column and flips the shared direction, so switching from a
                // descending time sort to the quantity header gives an ascending quantity sort.
                orderby = "inputdate";
                if (bywhat.equals("desc")) {
                    bywhat = "" ;
                } else {
                    bywhat = "desc";
                }
                // Icons are updated before the query so the arrows match the direction that is
                // sent.
                updateSortIcons();
                cha();
            }
        });
        tv_inv_all_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity header clears orderby rather than naming a column.
                orderby = "";
                if (bywhat.equals("desc")) {
                    bywhat = "" ;
                } else {
                    bywhat = "desc";
                }
                updateSortIcons();
                cha();
            }
        });
        tv_inv_all_sjhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount header, like the quantity header, sends an empty sort column.
                orderby = "";
                if (bywhat.equals("desc")) {
                    bywhat = "" ;
                } else {
                    bywhat = "desc";
                }
                updateSortIcons();
                cha();
            }
        });
        tv_inv_all_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position header sorts by the bill's bchmemo column.
                orderby = "bchmemo";
                if (bywhat.equals("desc")) {
                    bywhat = "" ;
                } else {
                    bywhat = "desc";
                }
                updateSortIcons();
                cha();
            }
        });
        // Sets the initial arrows for the default "desc" direction before any header is tapped.
        updateSortIcons();


        //进入到扫一扫
        fab_inv_all_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is started only from the granted-permission callback, after the
                // camera purpose dialog and permission request.
                PermissionHelper.requestWithPurpose(
                        getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        () -> {
                            Intent intent = new Intent(getContext(), ScanByHuaweiActivity.class);
                            // The result comes back to onActivityResult tagged with
                            // REQUEST_CODE_SCAN_ONE.
                            startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                        },
                        PermissionLists.getCameraPermission()
                );
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored; the scan result is read
        // as an HmsScan from the "scanResult" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                // The raw decoded value is checked by getgdinfo before it is used as a search
                // term.
                String barcode = obj.getOriginalValue();
                System.out.println("barcode:" + barcode);
                //判断商品是否存在
                getgdinfo(barcode);
            }
        }
    }

    //获取商品信息（判断商品是否存在）
    public void getgdinfo(String barcode) {
        // Checks that a scanned barcode exists for the current market; on a hit it searches with
        // the barcode the server returns (v_gbid), which may differ from the scanned text.
        String userid = pref.getString("userid", null);
        String mkt_text = tv_inv_all_mkt.getText().toString();
        // The market id is the first three characters of the label, so a label such as "A01 North"
        // yields "A01"; a label shorter than three characters throws here.
        String mktid = mkt_text.substring(0, 3);

        Map<String, String> map = new HashMap<>();
        map.put("mktid", mktid + "");
        map.put("userid", userid);
        map.put("barcode", barcode);//条码
        // All parameters travel as one value: the map is serialized with fastjson, AES-encrypted
        // with hutool, hex-encoded and sent as query parameter "str".
        AES aes = SecureUtil.aes(new byte[]{});
        String param = JSON.toJSONString(map);
        String str = aes.encryptHex(param);

        OkHttpUtils
                .get()
                .url("http://inventory.example:10186/jhyd/inventory/getpdgoodsinfo")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored here, so a failed lookup shows nothing.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("getgdinfo:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean suc = jsonObject.optBoolean("success", false);
                            if (suc) {
                                String data = jsonObject.getString("data");
                                JSONObject object = new JSONObject(data);
                                // A blank or missing v_flag means the goods exist; any other flag
                                // shows the not-found toast.
                                if (object.optString("v_flag", "").trim().equals("")) {
                                    String barcode = object.optString("v_gbid");
                                    // cha() reads the search box while it builds its request, so
                                    // clearing the box right after still sends v_gbid and leaves
                                    // the box empty for the next search.
                                    et_inv_all_barcode.setText(barcode);//搜索
                                    cha();//查询，显示当前的列表
                                    et_inv_all_barcode.setText("");
                                } else {
                                    String msg = "系统没有此商品，请检查输入条码是否正确！";
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // When success is false, the server's message is shown, or an
                                // empty toast if there is none.
                                String msg = jsonObject.optString("message", "");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //修改排序图标
    private void updateSortIcons() {
        // 设置排序图标
        Drawable upArrow = getResources().getDrawable(R.drawable.arrows_top_ic);
        // Both arrows are built on every call and given 28x28 bounds, because setCompoundDrawables
        // draws a drawable at its own bounds and does not size it.
        Drawable downArrow = getResources().getDrawable(R.drawable.arrows_bottom_ic);
        if (upArrow != null) {
            upArrow.setBounds(0, 0, 28, 28);
            upArrow.setColorFilter(Color.parseColor(""), PorterDuff.Mode.SRC_IN); // 设置颜色
        }
        if (downArrow != null) {
            downArrow.setBounds(0, 0, 28, 28);
            downArrow.setColorFilter(Color.parseColor(""), PorterDuff.Mode.SRC_IN); // 设置颜色
        }

        // One arrow is set on all four headers because the direction is shared, not tracked per
        // column.
        Drawable arrow = upArrow;
        if (bywhat.equals("desc")) {
            arrow = downArrow;
        }
        tv_inv_all_time.setCompoundDrawables(null, null, arrow, null);
        tv_inv_all_sl.setCompoundDrawables(null, null, arrow, null);
        tv_inv_all_sjhj.setCompoundDrawables(null, null, arrow, null);
        tv_inv_all_position.setCompoundDrawables(null, null, arrow, null);
    }
    //点击查询
    private void cha() {
        // Each call opens a new progress dialog, which stopProgress closes in both the error and
        // response callbacks.
        showProgress();
        String userid = pref.getString("userid", null);
        String mkt_text = tv_inv_all_mkt.getText().toString();
        // Unlike getgdinfo, the label is trimmed before the first three characters are taken.
        String mktid = mkt_text.trim().substring(0, 3);//进行查询，会使用到市场的编号
        String date = tv_inv_all_date.getText().toString().trim();
        // Snapshots taken here are what BHAdapter prints in each row, even if the market or date
        // text changes later.
        do_inven_mkt = tv_inv_all_mkt.getText().toString().trim();//更新市场
        do_inven_date = date;//更新日期
        String barcode = et_inv_all_barcode.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("", date);
        map.put("barcode", barcode);
        map.put("", mktid);
        map.put("orderby", orderby);
        map.put("bywhat", bywhat);
        // Person and group filters go out as "all" unless a specific one was picked in chosePerson
        // or choseGZ.
        map.put("operid", invperson);
        map.put("mfid", invmfid);
        AES aes = SecureUtil.aes(new byte[]{});
        String param = JSON.toJSONString(map);
        // Same encoding as getgdinfo: fastjson, then hutool AES, then hex in the "str" parameter.
        String str = aes.encryptHex(param);//加密
        System.out.println(str);

        OkHttpUtils
                .get()
                .url("http://inventory.example:10186/jhyd/inventory/getInvenBillList")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("getInvenBillList--->" + response);
                        stopProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean suc = jsonObject.optBoolean("success", false);
                            if (suc) {
                                // A missing data field becomes "[]", so show() parses an empty
                                // list and hides the list.
                                String data = jsonObject.optString("data", "[]");
                                show(data);
                            } else {
                                // The list is hidden on failure so results from an earlier query
                                // are not left on screen.
                                rv_inv_all_list.setVisibility(View.GONE);
                                String msg = jsonObject.optString("message", "");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                            rv_inv_all_list.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //显示主表
    private void show(String data) {
        // fastjson maps each array element to inv_billhead; each query installs a fresh adapter
        // and layout manager, replacing the previous list.
        List<inv_billhead> xxList = JSON.parseArray(data, inv_billhead.class);
        if (xxList.size() > 0) {
            rv_inv_all_list.setVisibility(View.VISIBLE);
            BHAdapter bhAdapter = new BHAdapter(R.layout.item_inv_bill_head, xxList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_inv_all_list.setLayoutManager(layoutManager);
            rv_inv_all_list.setAdapter(bhAdapter);
        } else {
            rv_inv_all_list.setVisibility(View.GONE);
        }
    }

    //显示子表
    private void showDia(String data, String menno) {
        try {
            // Detail rows are built from four fields of each element; getString throws on a
            // missing key, and the catch then logs it and shows no dialog.
            List<inv_billdetail> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                inv_billdetail item = new inv_billdetail();
                item.setBCDROWNO(object.getString("BCDROWNO"));//序号
                item.setBCDBARCODE(object.getString("BCDBARCODE"));//条码
                item.setBCDNAME(object.getString("BCDNAME"));//商品名称
                item.setBCDSL(object.getString(""));//数量和单位
                list.add(item);
            }
            // The dialog opens only when at least one row was parsed; otherwise a toast is shown.
            if (list.size() > 0) {
                AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated with a null parent because AlertDialog supplies its own container.
                View v = inflater.inflate(R.layout.dia_inven_all_bdetail, null, false);
                normalDialog.setView(v);
                // The dialog is created before the close listener is attached, so the listener can
                // dismiss this exact instance.
                Dialog dialog = normalDialog.create();
                ImageView iv_dia_inven_all_close = v.findViewById(R.id.iv_dia_inven_all_close);
                RecyclerView rv_dia_inven_all_list = v.findViewById(R.id.rv_dia_inven_all_list);
                TextView tv_dia_inven_all_info = v.findViewById(R.id.tv_dia_inven_all_info);
                // The header line receives the bill number followed by the market label, built by
                // the caller.
                tv_dia_inven_all_info.setText(menno);
                BDAdapter bdAdapter = new BDAdapter(R.layout.item_inven_all_bdetail, list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rv_dia_inven_all_list.setLayoutManager(layoutManager);
                // Each dialog has its own RecyclerView, so the divider is added once per dialog.
                rv_dia_inven_all_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                rv_dia_inven_all_list.setAdapter(bdAdapter);
                iv_dia_inven_all_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // 显示
                dialog.show();
            } else {
                Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    private void getInvDate() {
        // Resets paging, then loads page 1; the adapter is notified so a picker that is already
        // open does not show stale dates.
        invDateList.clear();
        invDatePage = 0;
        invDateHasMore = true;
        if (invDateAdapter != null) {
            invDateAdapter.notifyDataSetChanged();
        }
        loadInvDatePage(true);
    }

    private void loadInvDatePage(boolean firstLoad) {
        // A load-more call is dropped while a request is running or when no pages remain; a first
        // load only waits for a running request.
        if (invDateLoading || (!firstLoad && !invDateHasMore)) {
            return;
        }
        invDateLoading = true;
        // Requests the page after the last one loaded, so page 1 on a reset.
        int page = invDatePage + 1;

        String userid = pref.getString("userid", null);
        String mkt_text = tv_inv_all_mkt.getText().toString().trim();
        String mktid = mkt_text.substring(0, 3);

        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mktid", mktid + "");
        map.put("page", String.valueOf(page));
        // Page size goes to the server as a string, like every other value in the map.
        map.put("pageSize", String.valueOf(INV_DATE_PAGE_SIZE));
        AES aes = SecureUtil.aes(new byte[]{});
        String param = JSON.toJSONString(map);
        String str = aes.encryptHex(param);

        OkHttpUtils
                .get()
                .url("http://inventory.example:10186/jhyd/inventory/getinvenDate")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading flag is cleared in both callbacks so the next request is not
                        // blocked.
                        invDateLoading = false;
                        if (!firstLoad) {
                            // Only load-more failures show a toast; a failed first load leaves the
                            // date text as it was.
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        invDateLoading = false;
                        System.out.println("getInvDate page=" + page + ":" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean suc = jsonObject.optBoolean("success", false);
                            if (suc) {
                                String data = jsonObject.optString("data", "");
                                if (!data.trim().isEmpty()) {
                                    // Dates arrive as one comma-separated string; blank pieces are
                                    // skipped, but the end-of-paging check counts every split
                                    // piece, blanks included.
                                    String[] dates = data.split(",");
                                    for (String date : dates) {
                                        String trimmedDate = date.trim();
                                        if (!trimmedDate.isEmpty()) {
                                            invDateList.add(trimmedDate);
                                        }
                                    }
                                    // The page counter advances only after a non-empty reply.
                                    invDatePage = page;
                                    if (dates.length < INV_DATE_PAGE_SIZE) {
                                        invDateHasMore = false;
                                    }
                                    // On the first load the first date in the list is selected,
                                    // its persons and groups are fetched, and only then is the
                                    // date picker listener attached, so the picker cannot open
                                    // before dates exist.
                                    if (firstLoad) {
                                        tv_inv_all_date.setText(invDateList.get(0));
                                        getInvPerson(invDateList.get(0));
                                        tv_inv_all_date.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showInvDatePickerDialog();
                                            }
                                        });
                                    } else {
                                        // Later pages only refresh the open picker; the selected
                                        // date is left as it is.
                                        refreshInvDatePicker();
                                    }
                                } else {
                                    // An empty page ends paging; on the first load this clears the
                                    // date, and on load-more it tells the user there are no
                                    // earlier dates.
                                    invDateHasMore = false;
                                    if (firstLoad) {
                                        tv_inv_all_date.setText("");
                                    } else {
                                        refreshInvDatePicker();
                                        Toast.makeText(getActivity(), "没有更早的盘点日期了", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A failed first load clears the date; the server's message, or a
                                // default text, is shown in every failure case.
                                if (firstLoad) {
                                    tv_inv_all_date.setText("");
                                }
                                String msg = jsonObject.optString("message", "获取盘点日期失败");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (firstLoad) {
                                tv_inv_all_date.setText("");
                            }
                        }
                    }
                });
    }

    private void showInvDatePickerDialog() {
        // With no dates loaded there is nothing to choose, so a toast is shown instead of a
        // dialog.
        if (invDateList.isEmpty()) {
            Toast.makeText(getActivity(), "暂无盘点日期", Toast.LENGTH_SHORT).show();
            return;
        }
        View dateView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inventory_date_picker, null);
        ListView lv_inv_date = dateView.findViewById(R.id.lv_inv_date);
        invDateLoadMoreBtn = dateView.findViewById(R.id.btn_inv_date_more);
        // The adapter wraps invDateList itself, so pages appended by loadInvDatePage appear after
        // refreshInvDatePicker notifies it.
        invDateAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, invDateList);
        lv_inv_date.setAdapter(invDateAdapter);
        // Pre-checks the row matching the date currently shown, if it is in the list.
        int selectedIndex = invDateList.indexOf(tv_inv_all_date.getText().toString().trim());
        if (selectedIndex >= 0) {
            lv_inv_date.setItemChecked(selectedIndex, true);
        }
        lv_inv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View dialogItemView, int position, long id) {
                // Choosing a date resets the person and group filters and refetches them for that
                // date; the bill list is not requeried until cha() runs again.
                String selectedDate = invDateList.get(position).trim();
                tv_inv_all_person.setText("");
                tv_inv_all_gz.setText("");
                invmfid = "all";
                invperson = "all";
                tv_inv_all_date.setText(selectedDate);
                getInvPerson(selectedDate);
                if (invDateDialog != null) {
                    invDateDialog.dismiss();
                }
            }
        });
        // Load-more appends to the same list and keeps the dialog open.
        invDateLoadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInvDatePage(false);
            }
        });
        // The button is hidden from the start when earlier loads already found the last page.
        if (!invDateHasMore) {
            invDateLoadMoreBtn.setVisibility(View.GONE);
        }
        invDateDialog = new AlertDialog.Builder(getActivity())
                .setView(dateView)
                .create();
        invDateDialog.show();
    }

    /**
     * Called after a load-more reply so the open picker shows the new dates and hides its button
     * once paging ends.
     */
    private void refreshInvDatePicker() {
        if (invDateAdapter != null) {
            invDateAdapter.notifyDataSetChanged();
        }
        if (invDateLoadMoreBtn != null) {
            invDateLoadMoreBtn.setVisibility(invDateHasMore ? View.VISIBLE : View.GONE);
        }
    }

    //根据盘点日期获取盘点人员和班组
    private void getInvPerson(String date) {
        // Fetches the persons and groups who submitted bills for this market and date, and points
        // the two filter labels at pickers for those lists.
        String userid = pref.getString("userid", null);
        String mkt_text = tv_inv_all_mkt.getText().toString().trim();
        String mktid = mkt_text.substring(0, 3);

        Map<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mktid", mktid);
        map.put("", date);
        AES aes = SecureUtil.aes(new byte[]{});
        String param = JSON.toJSONString(map);
        String str = aes.encryptHex(param);

        OkHttpUtils
                .get()
                .url("http://inventory.example:10186/jhyd/inventory/getinvenPerson")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("getInvPerson--->" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean suc = jsonObject.optBoolean("success", false);
                            if (suc) {
                                String data = jsonObject.getString("data");
                                JSONObject object = new JSONObject(data);
                                // Both arrays are kept as JSON strings and parsed on each tap; a
                                // missing array throws and goes to the catch toast.
                                String personListStr = object.getJSONArray("personList").toString();
                                String mfListStr =object.getJSONArray("mfList").toString(); ;
                                System.out.println("" + mfListStr);
                                //人员
                                tv_inv_all_person.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        chosePerson(personListStr);
                                    }
                                });
                                //班组
                                tv_inv_all_gz.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        choseGZ(mfListStr);
                                    }
                                });
                            } else {
                                String msg = jsonObject.optString("message", "获取盘点人员失败");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //选择班组
    private void choseGZ( String data) {
        // Parses groups into inv_gz items; a parse failure keeps the items read before it, and the
        // picker still opens with those.
        List<inv_gz> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                inv_gz item = new inv_gz();
                item.setMFCNAME(object.getString(""));//名称
                item.setBCDMFID(object.getString(""));//id
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dialog labels are joined with ';' and then split back into an array; the delete removes
        // the trailing separator left by the last item.
        StringBuffer sb = new StringBuffer();
        sb.append("");
        for (int i = 0; i < list.size(); i++) {
            inv_gz item = list.get(i);
            // Each group is labelled with its id and name separated by two spaces.
            sb.append(item.getBCDMFID() + "  " + item.getMFCNAME() + ";");
        }
        sb.delete(sb.length() - 1, sb.length());
        String[] array = sb.toString().split(";");

        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle("");
        listDialog.setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 clears the group filter to "all"; any other index n selects list entry
                // n-1. Either way the bill list is requeried.
                if (which == 0) {
                    invmfid = "all";
                    tv_inv_all_gz.setText("");
                    cha();
                } else {
                    inv_gz item = list.get(which - 1);
                    invmfid = item.getBCDMFID();
                    tv_inv_all_gz.setText(item.getMFCNAME());
                    cha();
                }
            }
        });
        listDialog.show();
    }
    //选择人员
    private void chosePerson(String data) {
        // Parses submitting persons; OAGH is later sent as the operid filter, and OANAME is the
        // name shown.
        List<inv_person> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                inv_person item = new inv_person();
                item.setOAGH(object.getString("OAGH"));//工号
                item.setOANAME(object.getString("OANAME"));//名称
                item.setDJS(object.getString(""));//单据数
                item.setINPUTOR(object.getString("INPUTOR"));
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringBuffer sb = new StringBuffer();
        sb.append("");
        for (int i = 0; i < list.size(); i++) {
            inv_person item = list.get(i);
            // Each person label is the name followed by that person's value read into DJS.
            sb.append(item.getOANAME()+"" + item.getDJS() + ";");
        }
        sb.delete(sb.length() - 1, sb.length());
        String[] array = sb.toString().split(";");

        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        listDialog.setTitle("单据提交人员");
        listDialog.setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same index scheme as choseGZ: 0 resets to "all", and n selects entry n-1 and
                // sends its OAGH as the person filter.
                if (which == 0) {
                    invperson = "all";
                    tv_inv_all_person.setText("");
                    cha();
                } else {
                    inv_person item = list.get(which - 1);
                    invperson = item.getOAGH();
                    tv_inv_all_person.setText(item.getOANAME());
                    System.out.println(item.getOAGH() + item.getOANAME() + item.getINPUTOR());
                    cha();
                }
            }
        });
        listDialog.show();
    }

    //选择市场
    private void chosemkt(){
        // The searchable choices come straight from the comma-separated usermkt preference.
        String[] marr = mktlist.split(",");
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < marr.length; i++) {
            mlist.add(marr[i]);
        }
        SerachSelectDialog.Builder sbuilder = new SerachSelectDialog.Builder(getContext());
        sbuilder.setListData(mlist);
        sbuilder.setTitle("");
        sbuilder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onSelected(String data) {
                // Picking a market trims the label, clears both filters, stores the choice for the
                // next launch and reloads dates, which must follow setText because the date
                // request reads this label.
                tv_inv_all_mkt.setText(data.trim());
                tv_inv_all_person.setText("");
                tv_inv_all_gz.setText("");
                invmfid = "all";
                invperson = "all";
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_chose_inv_all_last", data.trim());
                // commit writes synchronously, so the stored market is saved before the date
                // reload starts.
                editor.commit();
                getInvDate();
            }
        });
        sbuilder.show().setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    //单据列表
    class BHAdapter extends BaseQuickAdapter<inv_billhead, BaseViewHolder> {
        public BHAdapter(int layoutResId, @Nullable List<inv_billhead> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, inv_billhead item) {
            // Binds one bill head per row; each value has "" appended so a null field appears as
            // text instead of failing.
            helper.setText(R.id.ll_item_inv_bill_head_no, item.getBCHBILLNO()+"");
            // Row numbers are one-based display positions, not values taken from the bill.
            helper.setText(R.id.ll_item_inv_bill_head_xh, helper.getAdapterPosition() + 1 + "");
            helper.setText(R.id.ll_item_inv_bill_head_name, item.getOANAME()+"");//录入人员
            helper.setText(R.id.ll_item_inv_bill_head_position, item.getBCHMEMO() + "");//盘点位置
            helper.setText(R.id.ll_item_inv_bill_head_sl, item.getBCDSL() + "");//总数量
            helper.setText(R.id.ll_item_inv_bill_head_sjje, item.getBCDSJJE()+"");
            helper.setText(R.id.ll_item_inv_bill_head_time, item.getINPUTDATE()+"");
            TextView tv_item_inv_bill_head_status = helper.getView(R.id.ll_item_inv_bill_head_status);
            TextView tv_item_inv_bill_head_sinfo = helper.getView(R.id.ll_item_inv_bill_head_sinfo);
            // SCODE "0" hides the extra info line; any other code shows "(code)name:quantity unit"
            // from the S fields.
            if(item.getSCODE().equals("0")){
                tv_item_inv_bill_head_sinfo.setVisibility(View.GONE);
            }else{
                tv_item_inv_bill_head_sinfo.setVisibility(View.VISIBLE);
                tv_item_inv_bill_head_sinfo.setText("("+item.getSCODE()+")"+item.getSNAME()+":"+item.getSHESL()+item.getSUNIT());
            }
            if(item.getBCHFLAG().equals("")){
                tv_item_inv_bill_head_status.setText("单据状态:"+"已审");
                tv_item_inv_bill_head_status.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
            }else{
                tv_item_inv_bill_head_status.setText("");
                tv_item_inv_bill_head_status.setTextColor(getResources().getColor(R.color.app_color_theme_1));
            }
            // Every row shows the same snapshot market and date captured at the last query or
            // detail tap.
            helper.setText(R.id.ll_item_inv_bill_head_info,""+do_inven_mkt+""+do_inven_date);
            LinearLayout li = helper.getView(R.id.ll_item_inv_bill_head);
            li.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers this bill's SCODE so BDAdapter can highlight matching detail rows,
                    // then refreshes the snapshot before the request.
                    addbarcode = item.getSCODE();
                    showProgress();
                    String userid = pref.getString("userid", null);
                    String date = tv_inv_all_date.getText().toString().trim();
                    do_inven_mkt = tv_inv_all_mkt.getText().toString().trim();//更新市场
                    do_inven_date = date;//更新日期
                    // This request sends userid, bill number and market id as plain query
                    // parameters instead of the encrypted "str" value used by the other requests.
                    OkHttpUtils
                            .get()
                            .url("http://inventory.example:10186/jhyd/inventory/getinventorybilldetail")
                            .addParams("userid", userid)
                            .addParams("billno", item.getBCHBILLNO())
                            .addParams("",do_inven_mkt.substring(0,3))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    stopProgress();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    System.out.println("getinventorybilldetail--->" + response);
                                    stopProgress();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        boolean suc = jsonObject.optBoolean("success", false);
                                        if (suc) {
                                            String data = jsonObject.optString("data", "[]");
                                            // A length above 2 means more than an empty "[]" array
                                            // came back.
                                            if (data.length() > 2) {
                                                // The dialog header is the bill number followed by
                                                // the snapshot market label.
                                                showDia(data, item.getBCHBILLNO()+""+do_inven_mkt);
                                            } else {
                                                Toast.makeText(getActivity(), "未能查询到数据！", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            String msg = jsonObject.optString("message", "未能查询到数据！");
                                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
        }
    }


    //商品明细
    class BDAdapter extends BaseQuickAdapter<inv_billdetail, BaseViewHolder> {
        public BDAdapter(int layoutResId, @Nullable List<inv_billdetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, inv_billdetail item) {
            // Detail rows show the four fields parsed in showDia, as they were read.
            helper.setText(R.id.item_tv_inven_all_bdetail_xh, item.getBCDROWNO());
            helper.setText(R.id.item_tv_inven_all_bdetail_barcode, item.getBCDBARCODE());
            helper.setText(R.id.item_tv_inven_all_bdetail_gdname, item.getBCDNAME());//商品名
            helper.setText(R.id.item_tv_inven_all_bdetail_sl, item.getBCDSL());
            LinearLayout ll = helper.getView(R.id.item_ll_inven_all_bdetail_layout);
            // Rows whose barcode equals the tapped bill's SCODE get the corner_paint color; all
            // other rows get button_text_color.
            if(item.getBCDBARCODE().equals(addbarcode)){
                ll.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                ll.setBackgroundColor(getResources().getColor(R.color.corner_paint));
            }else{
                ll.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                ll.setBackgroundColor(getResources().getColor(R.color.button_text_color));
            }
        }
    }

    /**
     * Cancelable, so the user can dismiss the spinner with back if a request never returns.
     */
    private void showProgress() {
        mProgress = ProgressDialog.show(getActivity(), "", "");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        // The dialog is cancelled only while the host activity is alive, and any exception from
        // cancel is logged rather than thrown.
        if (mProgress != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            try {
                mProgress.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; the view fields assigned in initView are not
        // cleared here.
        binding = null;
    }
}
