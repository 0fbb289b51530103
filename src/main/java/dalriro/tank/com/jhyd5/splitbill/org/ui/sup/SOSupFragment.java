/*
 * Shows a filterable list of supplier records fetched from a server, and lets the user add, edit
 * or delete a supplier and the supply-location entries attached to it. onCreateView opens the
 * preferences and calls initView, which wires the listeners, builds the parallel id/name strings
 * for the selectable "gz" entries, picks the current one and issues the first getSupList. A
 * successful reply goes to showSupList, which binds supAdapter; tapping a row sets sp and opens
 * showAddDia, whose requests either reload the list or rebuild the depAdapter list inside the
 * dialog. Every request follows the same pattern: a parameter map with userid, timestamp and MD5
 * signature is serialized with fastjson, AES-encrypted to hex and posted as the single field
 * "str". The reply is split on ";", with the status word first and the payload or message second.
 */
package dalriro.tank.com.jhyd5.splitbill.org.ui.sup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.splitbill.entity.SplitGZ;
import dalriro.tank.com.jhyd5.splitbill.entity.supdetail;
import dalriro.tank.com.jhyd5.splitbill.entity.suphead;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SOSupFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SOSupFragment extends Fragment {
    private AppCompatImageView aciv_split_org_sup_back, aciv_split_org_sup_add;
    private TextView tv_split_org_sup_gz, tv_split_org_sup_cha;
    private EditText et_split_org_sup_gdid, et_split_org_sup_mktid, et_split_org_sup_supid;
    private RecyclerView rv_split_org_sup_suplist;
    private SwipeRefreshLayout sr_split_org_sup_suplist;
    /**
     * Opened in onCreateView before initView runs, because initView and every request handler read
     * values from it.
     */
    private SharedPreferences pref;
    /**
     * The add/edit dialog most recently built by showAddDia; callbacks dismiss whichever instance
     * is current, so a new call replaces the one they act on.
     */
    private Dialog Maindialog;

    /**
     * Supplier the dialog works on: a fresh suphead for adding, or the tapped row's own item for
     * editing. Because a row assigns its item by reference, setSupdlist on sp also updates that
     * list entry.
     */
    private suphead sp;
    /**
     * Set together with mShouldScroll only when smoothMoveToPosition targets a row past the last
     * visible one.
     */
    private int mToPosition;

    /**
     * Id-to-name map of the selectable entries, filled from the JSON array stored in preferences.
     */
    Map<String, String> gzMap = new HashMap<>();
    List<SplitGZ> gzList = new ArrayList<>();
    /**
     * The id and name strings are built in the same loop, so index i in gzIDsb and index i in
     * gzNamesb always refer to the same map entry; choseGZ relies on this pairing.
     */
    StringBuilder gzIDsb = new StringBuilder();
    StringBuilder gzNamesb = new StringBuilder();
    private boolean mShouldScroll;
    /**
     * Id of the selected entry, sent as "mfid" with every request this class makes.
     */
    private String myChoseGZ = "";
    /**
     * Adapter position of the last tapped supplier row, used by showSupList as its alternative
     * scroll target.
     */
    private int lastPosition = 0;
    /**
     * Set by showAddDia in both the add and the edit branch, and compared by showSupList to choose
     * where to scroll.
     */
    private String isAdd = "";

    public SOSupFragment() {
        // Required empty public constructor
    }


    /**
     * Both parameters are ignored; the fragment is created with no arguments.
     */
    public static SOSupFragment newInstance(String param1, String param2) {
        SOSupFragment fragment = new SOSupFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_s_o_sup, container, false);
        // Must happen before initView, which reads the stored entries and selection from these
        // preferences.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        initView(view);
        return view;
    }

    public void initView(View view) {
        aciv_split_org_sup_back = (AppCompatImageView) view.findViewById(R.id.aciv_split_org_sup_back);
        aciv_split_org_sup_add = (AppCompatImageView) view.findViewById(R.id.aciv_split_org_sup_add);
        //供长
        tv_split_org_sup_gz = (TextView) view.findViewById(R.id.tv_split_org_sup_gz);
        //查询
        et_split_org_sup_gdid = (EditText) view.findViewById(R.id.et_split_org_sup_gdid);
        et_split_org_sup_mktid = (EditText) view.findViewById(R.id.et_split_org_sup_mktid);
        et_split_org_sup_supid = (EditText) view.findViewById(R.id.et_split_org_sup_supid);
        rv_split_org_sup_suplist = (RecyclerView) view.findViewById(R.id.rv_split_org_sup_suplist);
        sr_split_org_sup_suplist = (SwipeRefreshLayout) view.findViewById(R.id.sr_split_org_sup_suplist);
        tv_split_org_sup_cha = (TextView) view.findViewById(R.id.tv_split_org_sup_cha);

        //查询 定义下拉刷新
        sr_split_org_sup_suplist.setRefreshing(true);
        sr_split_org_sup_suplist.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh and the query button both rerun the same query using the current filter
        // fields and selection.
        sr_split_org_sup_suplist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSupList();
            }
        });
        tv_split_org_sup_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupList();
            }
        });
        aciv_split_org_sup_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        //供长
        String splitGZStr = pref.getString("splitgz", "");
        // Parses the stored array into gzMap. A malformed string is logged, and any entries read
        // before the failure stay in the map.
        if (!splitGZStr.equals("")) {
            try {
                JSONArray jsarry = new JSONArray(splitGZStr);
                for (int i = 0; i < jsarry.length(); i++) {
                    JSONObject mfdata = (JSONObject) jsarry.get(i);
                    gzMap.put(mfdata.getString(""), mfdata.getString(""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Joins ids and names with ";" in a single pass over the HashMap, so both strings follow
        // the same order even though that order is unspecified. For example, {A→x, B→y} gives
        // "A;B" and "x;y", or "B;A" and "y;x".
        for (String str : gzMap.keySet()) {
            gzIDsb.append(str + ";");
            gzNamesb.append(gzMap.get(str) + ";");
        }
        // The trailing separator is removed only when at least one entry was appended, so an empty
        // map leaves both builders empty.
        if (gzIDsb.length() > 0) {
            gzIDsb.delete(gzIDsb.length() - 1, gzIDsb.length());
            gzNamesb.delete(gzNamesb.length() - 1, gzNamesb.length());
        }

        // Picks the initial selection: the stored id when it is a key of gzMap, otherwise the
        // first id and name from the joined strings.
        String mymfid = pref.getString("", "");
        String[] gzs = gzNamesb.toString().split(";");
        if (mymfid.equals("")) {
            tv_split_org_sup_gz.setText(gzs[0]);
            myChoseGZ = gzIDsb.toString().split(";")[0];
        } else {
            if (gzMap.containsKey(mymfid)) {
                tv_split_org_sup_gz.setText(gzMap.get(mymfid));
                myChoseGZ = mymfid;
            } else {
                tv_split_org_sup_gz.setText(gzs[0]);
                myChoseGZ = gzIDsb.toString().split(";")[0];
            }
        }
        tv_split_org_sup_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseGZ();
            }
        });
        aciv_split_org_sup_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new suphead puts showAddDia into its add branch; rows pass an existing item
                // instead.
                sp = new suphead();
                showAddDia();
            }
        });
        //初始化 获取列表
        getSupList();
    }

    //添加修改dia
    public void showAddDia() {
        // Builds and shows the add/edit dialog for sp. Edit mode prefills and locks the id and
        // name fields, and shows the delete button and the supply-location section. Add mode hides
        // both of those. Each button posts its own request and then refreshes either the fragment
        // list or the dialog's location list.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_split_addsup, null, false);
        builder.setView(dialogview);
        Maindialog = builder.create();
        EditText et_dia_split_sup_supid = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_supid);
        EditText et_dia_split_sup_supname = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_supname);
        EditText et_dia_split_sup_tel = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_tel);
        EditText et_dia_split_sup_descr = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_descr);
        Button btn_dia_split_sup_del = (Button) dialogview.findViewById(R.id.btn_dia_split_sup_del);
        Button btn_dia_split_sup_close = (Button) dialogview.findViewById(R.id.btn_dia_split_sup_close);
        Button btn_dia_split_sup_submit = (Button) dialogview.findViewById(R.id.btn_dia_split_sup_submit);

        RecyclerView rv_dia_split_sup_gdlist = (RecyclerView) dialogview.findViewById(R.id.rv_dia_split_sup_gdlist);
        LinearLayout ll_dia_split_sup_gddeploy = (LinearLayout) dialogview.findViewById(R.id.ll_dia_split_sup_gddeploy);
        TextView tv_dia_split_title = (TextView) dialogview.findViewById(R.id.tv_dia_split_title);

        // Lists the supplier's current location entries and scrolls toward the end, passing the
        // list size, which is one past the last index.
        if (sp.getSupdlist() != null) {
            depAdapter da = new depAdapter(R.layout.item_split_org_deplist, sp.getSupdlist());
            rv_dia_split_sup_gdlist.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_dia_split_sup_gdlist.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            rv_dia_split_sup_gdlist.setAdapter(da);
            smoothMoveToPosition(rv_dia_split_sup_gdlist, sp.getSupdlist().size());
        }
        TextView tv_dia_split_sup_deploy_add = (TextView) dialogview.findViewById(R.id.tv_dia_split_sup_deploy_add);
        EditText et_dia_split_sup_deploy_gdid = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_deploy_gdid);
        EditText et_dia_split_sup_deploy_mktid = (EditText) dialogview.findViewById(R.id.et_dia_split_sup_deploy_mktid);
        tv_dia_split_sup_deploy_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length checks run on the untrimmed text: gdid needs at least 6 characters and
                // mktid at least 3. Trimming happens only when the values are read below.
                if (et_dia_split_sup_deploy_gdid.getText().toString().length() < 6) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_dia_split_sup_deploy_mktid.getText().toString().length() < 3) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                String userid = pref.getString("userid", null);
                String username = pref.getString("UserName", null);
                String ts = String.valueOf(System.currentTimeMillis());
                String gdid1 = et_dia_split_sup_deploy_gdid.getText().toString().trim();
                String mktid1 = et_dia_split_sup_deploy_mktid.getText().toString().trim();
                // The digest joins userid, the salt text, the timestamp and the supplier id in
                // that order, and the same timestamp and supplier id are sent in the map.
                String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + ts + sp.getSphsupid());
                Map<String, String> pr = new HashMap<>();
                pr.put("gdid", gdid1);
                pr.put("mktid", mktid1);
                pr.put("mfid", myChoseGZ);
                pr.put("userid", userid);
                pr.put("username", username);
                pr.put("addordel", "add");
                pr.put("bywhat", "supid");
                pr.put("supid", sp.getSphsupid());
                pr.put("timesamp", ts);
                pr.put("signature", signature);
                AES aes = SecureUtil.aes(new byte[]{});
                // The whole parameter map travels as one AES-encrypted hex string in the "str"
                // field.
                String s1 = aes.encryptHex(JSON.toJSONString(pr));
                OkHttpUtils.post().url("").addParams("str", s1).build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // On SUCCESS the second part is the supplier's full location list as a
                        // JSON array. Only mktid is cleared, so several markets can be entered in
                        // turn for the same gdid.
                        String[] revargs = response.split(";");
                        if (revargs[0].equals("SUCCESS")) {
                            et_dia_split_sup_deploy_mktid.setText("");
                            List<supdetail> supdlist = JSON.parseArray(revargs[1], supdetail.class);
                            // Replaces the dialog list with a new adapter over the returned list
                            // instead of updating the old one in place.
                            depAdapter da = new depAdapter(R.layout.item_split_org_deplist, supdlist);
                            LinearLayoutManager llm = new LinearLayoutManager(getContext());
                            llm.scrollToPosition(supdlist.size());
                            rv_dia_split_sup_gdlist.setLayoutManager(llm);
                            rv_dia_split_sup_gdlist.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                            rv_dia_split_sup_gdlist.setAdapter(da);
                            smoothMoveToPosition(rv_dia_split_sup_gdlist, supdlist.size());
                            // Stores the new list in sp, so reopening the dialog (or the row it
                            // came from) shows the added entry.
                            sp.setSupdlist(supdlist);
                        } else {
                            Toast.makeText(getActivity(), revargs[1], Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
            }
        });

        //数据填充及监听
        if (sp.getSphsupid() == null) {
            //新增
            btn_dia_split_sup_del.setVisibility(View.GONE);
            //供应商供货地点
            ll_dia_split_sup_gddeploy.setVisibility(View.GONE);
            //标题
            tv_dia_split_title.setText("");
            isAdd = "";
        } else {
            //修改
            isAdd = "";
            tv_dia_split_title.setText("");
            btn_dia_split_sup_del.setVisibility(View.VISIBLE);
            //供应商供货地点
            ll_dia_split_sup_gddeploy.setVisibility(View.VISIBLE);

            // Edit mode copies sp into the fields. Id and name are disabled, so the id sent with
            // delete and submit is always sp's id.
            et_dia_split_sup_supid.setText(sp.getSphsupid());
            //修改时不允许修改id
            et_dia_split_sup_supid.setEnabled(false);
            et_dia_split_sup_supname.setText(sp.getSphsupname());
            //修改时不允许修改name
            et_dia_split_sup_supname.setEnabled(false);
            et_dia_split_sup_tel.setText(sp.getSphsuptel());

            et_dia_split_sup_descr.setText(sp.getSphnote());
            //删除
            btn_dia_split_sup_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    androidx.appcompat.app.AlertDialog.Builder bulder1 = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    bulder1.setTitle("");
                    bulder1.setMessage("");
                    bulder1.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, int i) {
                            String userid = pref.getString("userid", null);
                            String username = pref.getString("UserName", null);
                            String ts = String.valueOf(System.currentTimeMillis());
                            // The signature uses the id from the locked field, which equals sp's
                            // id in edit mode.
                            String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + ts + et_dia_split_sup_supid.getText().toString());
                            Map<String, String> pr = new HashMap<>();
                            pr.put("userid", userid);
                            pr.put("username", username);
                            pr.put("supid", et_dia_split_sup_supid.getText().toString());
                            pr.put("supname", et_dia_split_sup_supname.getText().toString());
                            pr.put("", et_dia_split_sup_tel.getText().toString());
                            pr.put("descr", et_dia_split_sup_descr.getText().toString());
                            pr.put("editflag", "del");
                            pr.put("mfid", myChoseGZ);
                            pr.put("timesamp", ts);
                            pr.put("signature", signature);
                            AES aes = SecureUtil.aes(new byte[]{});
                            String s1 = aes.encryptHex(JSON.toJSONString(pr));
                            OkHttpUtils.post().url("").addParams("str", s1).build().execute(new StringCallback() {
                                @Override
                                public void onResponse(String response, int id) {
                                    String[] reargs = response.split(";");
                                    // On success both the confirmation and the main dialog are
                                    // closed and the list reloads. The toast with the server's
                                    // second part is shown whether the call succeeded or not.
                                    if (reargs[0].equals("SUCCESS")) {
                                        dialogInterface.dismiss();
                                        Maindialog.dismiss();
                                        getSupList();
                                    }
                                    Toast.makeText(getActivity(), reargs[1], Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            });

                        }
                    });
                    androidx.appcompat.app.AlertDialog dia2 = bulder1.create();
                    dia2.show();
                }
            });
        }
        // Closing reloads the fragment list, so location changes made inside the dialog appear in
        // the row text.
        btn_dia_split_sup_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupList();
                Maindialog.dismiss();
            }
        });
        btn_dia_split_sup_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The supplier id needs at least 5 characters and the name at least 1; nothing
                // else is validated before posting.
                if (et_dia_split_sup_supid.getText().toString().length() < 5) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_dia_split_sup_supname.getText().toString().length() < 1) {
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                String userid = pref.getString("userid", null);
                String username = pref.getString("UserName", null);
                String ts = String.valueOf(System.currentTimeMillis());
                String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + ts + et_dia_split_sup_supid.getText().toString());
                Map<String, String> pr = new HashMap<>();
                pr.put("userid", userid);
                pr.put("username", username);
                pr.put("supid", et_dia_split_sup_supid.getText().toString());
                pr.put("supname", et_dia_split_sup_supname.getText().toString());
                pr.put("", et_dia_split_sup_tel.getText().toString());
                pr.put("descr", et_dia_split_sup_descr.getText().toString());
                // Add and edit send the same "addorupdate" flag, so the server decides between
                // insert and update by supplier id.
                pr.put("editflag", "addorupdate");
                pr.put("mfid", myChoseGZ);
                pr.put("timesamp", ts);
                pr.put("signature", signature);
                AES aes = SecureUtil.aes(new byte[]{});
                String s1 = aes.encryptHex(JSON.toJSONString(pr));
                OkHttpUtils.post().url("").addParams("str", s1).build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        String[] reargs = response.split(";");
                        if (reargs[0].equals("SUCCESS")) {
                            // The dialog stays open on failure so the user can correct the input
                            // after reading the toast.
                            Maindialog.dismiss();
                            getSupList();
                        }
                        Toast.makeText(getActivity(), reargs[1], Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
            }
        });
        Maindialog.show();
    }

    //查询
    public void getSupList() {
        // Runs the supplier query with the three trimmed filter fields, where empty fields are
        // sent as empty strings, plus the selected entry. Unlike the edit requests, the signature
        // here covers only userid, salt and timestamp.
        String userid = pref.getString("userid", null);
        String ts = String.valueOf(System.currentTimeMillis());
        String mktid = et_split_org_sup_mktid.getText().toString().trim();
        String gdid = et_split_org_sup_gdid.getText().toString().trim();
        String supid = et_split_org_sup_supid.getText().toString().trim();
        String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + ts);
        Map<String, String> pr = new HashMap<>();
        pr.put("gdid", gdid);
        pr.put("mktid", mktid);
        pr.put("supid", supid);
        pr.put("mfid", myChoseGZ);
        pr.put("userid", userid);
        pr.put("timesamp", ts);
        pr.put("signature", signature);
        AES aes = SecureUtil.aes(new byte[]{});
        String s1 = aes.encryptHex(JSON.toJSONString(pr));
        OkHttpUtils.post().url("").addParams("str", s1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error just stops the spinner and leaves the current list unchanged.
                sr_split_org_sup_suplist.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                sr_split_org_sup_suplist.setRefreshing(false);
                String[] revargs = response.split(";");
                if (revargs[0].equals("SUCCESS")) {
                    showSupList(revargs[1]);
                } else {
                    // NODATA hides the list; any other non-success status keeps the previous list
                    // visible. Both cases show the server's message.
                    if (revargs[0].equals("NODATA")) {
                        rv_split_org_sup_suplist.setVisibility(View.GONE);
                    }
                    Toast.makeText(getActivity(), revargs[1], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //列表展示
    public void showSupList(String suplistjson) {
        // Binds a fresh adapter on every call rather than updating the existing one.
        List<suphead> supheadlist = JSON.parseArray(suplistjson, suphead.class);
        if (supheadlist.size() > 0) {
            supAdapter sa = new supAdapter(R.layout.item_split_org_suplist, supheadlist);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            rv_split_org_sup_suplist.setLayoutManager(llm);
            rv_split_org_sup_suplist.setAdapter(sa);
            rv_split_org_sup_suplist.setVisibility(View.VISIBLE);
            // Chooses the scroll target: the end of the list (its size) or the row the user last
            // tapped.
            if (isAdd.equals("")) {
                smoothMoveToPosition(rv_split_org_sup_suplist, supheadlist.size());
            }else {
                smoothMoveToPosition(rv_split_org_sup_suplist, lastPosition);
            }
        } else {
            // A SUCCESS reply carrying an empty array opens the add dialog automatically and hides
            // the list. A NODATA status never reaches this method.
            sp = new suphead();
            showAddDia();
            rv_split_org_sup_suplist.setVisibility(View.GONE);
        }
    }

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The index is rechecked against the child count before getChildAt, so a stale layout
            // cannot make it read past the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // For a target below the visible range the row only reaches the bottom edge; the
            // position and flag are recorded so it can be pushed to the top later.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    //供长
    public void choseGZ() {
        // Splits the joined strings so that dialog index "which" maps a name to its id at the same
        // index.
        final String[] items = gzNamesb.toString().split(";");
        final String[] IDs = gzIDsb.toString().split(";");
        androidx.appcompat.app.AlertDialog.Builder bulder1 = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        bulder1.setTitle("");
        bulder1.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_split_org_sup_gz.setText(items[which]);
                myChoseGZ = IDs[which];
                // commit writes the choice synchronously, so it is stored before the reload.
                // initView restores this choice on the next start, provided the id is still in
                // gzMap.
                SharedPreferences.Editor pre = pref.edit();
                pre.putString("", IDs[which]);
                pre.commit();
                // Changing the selection reruns the query, because "mfid" filters the results.
                getSupList();
            }
        }).setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        }).setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        bulder1.create().show();
    }

    /**
     * Binds supplier rows. Each row opens the edit dialog for its own item.
     */
    class supAdapter extends BaseQuickAdapter<suphead, BaseViewHolder> {
        public supAdapter(int layoutResId, @Nullable List<suphead> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final suphead item) {
            //sphsupname+sphsupid
            String supinfo = item.getSphsupname() + "(" + item.getSphsupid() + ")";
            String supother = "";
            if (item.getSphsuptel().length() > 0) {
                supother += "" + item.getSphsuptel();
            }
            if (item.getSphnote().length() > 0) {
                if (item.getSphsuptel().length() > 0) {
                    supother += "" + item.getSphnote();
                } else {
                    supother += "" + item.getSphnote();
                }
            }
            // Each location entry is preceded by a newline, so the text starts with a line break
            // and holds one entry per line.
            String deployString = "";
            if (item.getSupdlist().size() > 0) {
                for (int i = 0; i < item.getSupdlist().size(); i++) {
                    supdetail supdetail = item.getSupdlist().get(i);
                    deployString += "\n" + supdetail.getSpdgdname() + "(" + supdetail.getSpdgdid() + "" + supdetail.getSpdmktname() + "(" + supdetail.getSpdmktid() + ")";
                }
            }
            helper.setText(R.id.tv_item_sporg_supinfo, supinfo);
            // The secondary line is hidden when the phone number and note contribute nothing but
            // whitespace.
            if (supother.trim().length() > 0) {
                helper.setText(R.id.tv_item_sporg_supother, supother);
                helper.getView(R.id.tv_item_sporg_supother).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_item_sporg_supother).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_item_sporg_gddeploy, deployString);

            LinearLayout cdv = helper.getView(R.id.ll_item_sporg_sup_layout);
            cdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped position so the list can scroll back to it after a
                    // reload, and hands the row's item to the dialog by reference.
                    lastPosition = helper.getAdapterPosition();
                    sp = item;
                    showAddDia();
                }
            });

        }
    }

    /**
     * Binds the location entries inside the dialog. Each entry has its own delete action.
     */
    class depAdapter extends BaseQuickAdapter<supdetail, BaseViewHolder> {
        public depAdapter(int layoutResId, @Nullable List<supdetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final supdetail item) {

            // Each line shows "name(id)" for the location and for the market.
            helper.setText(R.id.tv_item_sporg_depgd, item.getSpdgdname() + "(" + item.getSpdgdid() + ")");
            helper.setText(R.id.tv_item_sporg_depmkt, item.getSpdmktname() + "(" + item.getSpdmktid() + ")");
            TextView tv_item_sporg_depdel = helper.getView(R.id.tv_item_sporg_depdel);
            // Deletes one entry using the item's own gdid, mktid and supplier id. The signature is
            // computed over that supplier id with userid, salt and timestamp.
            tv_item_sporg_depdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = pref.getString("userid", null);
                    String username = pref.getString("UserName", null);
                    String ts = String.valueOf(System.currentTimeMillis());
                    String gdid = item.getSpdgdid();
                    String mktid = item.getSpdmktid();
                    String supid = item.getSpdsupid();
                    String signature = Md5Util.md5Diagest(userid + "SIGNATURE_SALT" + ts + supid);
                    Map<String, String> pr = new HashMap<>();
                    pr.put("gdid", gdid);
                    pr.put("mktid", mktid);
                    pr.put("mfid", myChoseGZ);
                    pr.put("userid", userid);
                    pr.put("username", username);
                    pr.put("addordel", "del");
                    pr.put("bywhat", "supid");
                    pr.put("supid", supid);
                    pr.put("timesamp", ts);
                    pr.put("signature", signature);
                    AES aes = SecureUtil.aes(new byte[]{});
                    System.out.println(JSON.toJSONString(pr));
                    String s1 = aes.encryptHex(JSON.toJSONString(pr));
                    OkHttpUtils.post().url("").addParams("str", s1).build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            // On SUCCESS the payload is the supplier's remaining list. It is
                            // stored in sp, and the dialog is dismissed and rebuilt by showAddDia,
                            // because its adapter was built from the previous list.
                            String[] revargs = response.split(";");
                            if (revargs[0].equals("SUCCESS")) {
                                List<supdetail> supdlist = JSON.parseArray(revargs[1], supdetail.class);
                                sp.setSupdlist(supdlist);
                                Maindialog.dismiss();
                                showAddDia();
                            } else {
                                // On failure the dialog stays as it was and only the server's
                                // message is shown.
                                Toast.makeText(getActivity(), revargs[1], Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
                }
            });


        }
    }
}
