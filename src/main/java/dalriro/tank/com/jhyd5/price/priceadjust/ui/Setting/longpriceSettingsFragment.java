/*
 * Shows the scale configurations of one store, fetched from a remote service, and lets the user
 * add, edit or delete an entry through a dialog. initView wires the widgets, picks the store from
 * SharedPreferences and calls getDzcList, which posts the store id; showList then fills the
 * RecyclerView through dzcAdapter. The add button, the empty-list prompt and each row tap open
 * showDialog. The dialog's save and delete actions each post JSON and hand the reply to
 * chargeResult, which shows the outcome and reloads the list once the user confirms. gzMap and
 * typeMap translate between stored codes and shown labels for the spinners, the request body and
 * the row text, and every request brackets itself with showProgress and stopProgress on the shared
 * mProgress field.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.ui.Setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.price.priceadjust.entity.dzcinfo;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *    desc   : 电子秤配置显示页面
 */
public class longpriceSettingsFragment extends Fragment {

    /**
     * Private "jhmob5" preferences: "usermkt" holds the user's stores as one comma-separated
     * string and "mkt_mychose" the store last picked in choseMKT.
     */
    private SharedPreferences pref;
    private Context context;
    private ImageView iv_longprice_setting_mustknow;
    private AppCompatImageView aciv_longprice_setting_back;
    /**
     * Holds only the progress dialog from the latest showProgress call, because each call replaces
     * it; stopProgress cancels whatever this field points to at that moment.
     */
    private ProgressDialog mProgress;
    /**
     * Its text is both display and state: getDzcList and the save action send its first three
     * characters, after trimming, as the store id.
     */
    private TextView tv_longprice_setting_mkt;
    private RecyclerView rv_longprice_setting_list;
    private Button btn_longprice_setting_add;

    /**
     * Maps four-digit codes to display labels. The dialog uses the values as spinner items and
     * scans back from label to code on save, and the adapter uses it to show a label instead of
     * the raw code. The labels are all distinct, so that reverse scan finds a single code.
     */
    Map<String, String> gzMap = new HashMap<>();
    /**
     * Each key equals its value, so the type shown in the spinner is the same string sent as
     * "dstype". It is kept as a map so the dialog can run the same lookup steps as for gzMap.
     */
    Map<String,String> typeMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_longpricesetting, container, false);
        initView(view);
        return view;
    }

    public void initView(View view){
        // The context must be set before the preferences are opened on the next line; the fragment
        // is attached to its activity while onCreateView runs.
        context = getActivity();
        pref = context.getSharedPreferences("jhmob5",Context.MODE_PRIVATE);
        iv_longprice_setting_mustknow = (ImageView) view.findViewById(R.id.iv_longprice_setting_mustknow);
        aciv_longprice_setting_back = (AppCompatImageView) view.findViewById(R.id.aciv_longprice_setting_back);
        tv_longprice_setting_mkt = (TextView) view.findViewById(R.id.tv_longprice_setting_mkt);
        rv_longprice_setting_list = (RecyclerView) view.findViewById(R.id.rv_longprice_setting_list);
        btn_longprice_setting_add = (Button) view.findViewById(R.id.btn_longprice_setting_add);

        // Both maps must be filled before getDzcList at the end of this method, since the rows and
        // the dialog read them. Repeated put calls overwrite the same keys, so a second initView
        // does not add duplicates.
        gzMap.put("0110","熟食");
        gzMap.put("0111","鱼部");
        gzMap.put("0112","蔬菜");
        gzMap.put("0113","面包");
        gzMap.put("0114","肉部");
        gzMap.put("0115","熟食原料");
        gzMap.put("0116","日配");
        gzMap.put("0117","水果部");
        gzMap.put("0199","生鲜联营");
        gzMap.put("0222","干性");

        typeMap.put("RL00","RL00");
        typeMap.put("bPlus","bPlus");
        typeMap.put("bCom","bCom");
        typeMap.put("bPro","bPro");

        //返回按钮监听
        aciv_longprice_setting_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity rather than only this fragment.
                getActivity().finish();
            }
        });

        //新增按钮监听
        btn_longprice_setting_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dzcinfo has a null IP address, which showDialog treats as a new entry:
                // the delete action is hidden and no dsseqid is sent on save.
                showDialog(new dzcinfo());
            }
        });

        //获取用户的店铺列表,设置初始显示
        String mkt_mychose = pref.getString("mkt_mychose","nomkt");
        // Requires the "usermkt" key to exist, since the default null is split directly.
        String str = pref.getString("usermkt",null);
        String[] usermkt = str.split(",");
        if(mkt_mychose.equals("nomkt")){
            tv_longprice_setting_mkt.setText(usermkt[0]);
        }else{
            tv_longprice_setting_mkt.setText(mkt_mychose);
        }

        //店铺切换监听
        tv_longprice_setting_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user switch stores; choseMKT saves the choice and reloads the list.
                choseMKT();
            }
        });

        //提示小图标点击监听
        iv_longprice_setting_mustknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Information-only dialog. setCancel(null) leaves only the confirm button, and its
                // listener does nothing.
                new MessageDialog.Builder(getActivity())
                        .setTitle("说明")
                        .setMessage("仅配置门店托利多电子秤，其他类型秤不在此页面配置！")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(null)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        //加载电子称配置列表
        getDzcList();
    }

    /**
     * 弹出设置窗口
     */
    public void showDialog(dzcinfo mdzcinfo){
        // Builds a new dialog with its own spinners and fields on every call. The listeners below
        // capture these local views together with mdzcinfo, so each save or delete acts on the
        // entry this dialog was opened for.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dia_dzc_setting, null, false);
        builder.setView(view);
        Dialog dialog01 = builder.create();
        Spinner sp_dia_dzc_setting_gz = view.findViewById(R.id.sp_dia_dzc_setting_gz);
        Spinner sp_dia_dzc_setting_type = view.findViewById(R.id.sp_dia_dzc_setting_type);
        EditText et_dia_dzc_setting_bh = view.findViewById(R.id.et_dia_dzc_setting_bh);
        EditText et_dia_dzc_setting_ip = view.findViewById(R.id.et_dia_dzc_setting_ip);
        TextView tv_dia_dzc_setting_cancel = view.findViewById(R.id.tv_dia_dzc_setting_cancel);
        TextView tv_dia_dzc_setting_del = view.findViewById(R.id.tv_dia_dzc_setting_del);
        TextView tv_dia_dzc_setting_confirm = view.findViewById(R.id.tv_dia_dzc_setting_confirm);

        // Spinner items come from the map values in whatever order the HashMap iterates. Selecting
        // an entry therefore looks up its position with indexOf instead of relying on a fixed
        // order.
        List<String> gzList = new ArrayList<>(gzMap.values());
        List<String> typeList = new ArrayList<>(typeMap.values());

        ArrayAdapter<String> gzAdapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                gzList
        );
        gzAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_dia_dzc_setting_gz.setAdapter(gzAdapter);

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                 typeList
        );
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_dia_dzc_setting_type.setAdapter(typeAdapter);

        // Edit mode is chosen by a non-null IP address, not by dsseqid. Rows from the server
        // arrive with their fields preset, while new dzcinfo objects have none.
        if(mdzcinfo.getDsipaddr() != null){
            // Code to label to position: e.g. dsgzid "0112" gives that code's label, and indexOf
            // gives its index in gzList. An unknown code gives null, so the spinner stays on its
            // first item.
            String dsgzid = gzMap.get(mdzcinfo.getDsgzid());
            if(dsgzid != null){
                int gzindex = gzList.indexOf(dsgzid);
                if(gzindex >= 0){
                    sp_dia_dzc_setting_gz.setSelection(gzindex);
                }
            }
            // Same lookup as for gzMap; an unknown type leaves the first type selected.
            String dstype = typeMap.get(mdzcinfo.getDstype());
            if(dstype != null){
                int typeindex = typeList.indexOf(dstype);
                if(typeindex >= 0){
                    sp_dia_dzc_setting_type.setSelection(typeindex);
                }
            }
            et_dia_dzc_setting_bh.setText(mdzcinfo.getDsscaleid());
            et_dia_dzc_setting_ip.setText(mdzcinfo.getDsipaddr());
            // Delete is offered only for an existing entry.
            tv_dia_dzc_setting_del.setVisibility(View.VISIBLE);
        }else{
            tv_dia_dzc_setting_del.setVisibility(View.GONE);
        }

        // Deletion sends only the entry's dsseqid and, once the user confirms, reports through
        // chargeResult.
        tv_dia_dzc_setting_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getActivity())
                        .setTitle("请确认")
                        .setMessage("是否删除此电子秤配置？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                String url = "http://www.scale-service.example:10196/dzc/remove";
                                System.out.println(url);
                                JSONObject putArg = new JSONObject();
                                try {
                                    putArg.put("dsseqid", mdzcinfo.getDsseqid());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                                RequestBody body = RequestBody.create(mediaType, putArg.toString());
                                // Each request builds its own OkHttpClient; the call runs
                                // asynchronously through enqueue.
                                OkHttpClient client = new OkHttpClient();
                                Request request = new Request.Builder()
                                        .url(url)
                                        .post(body)
                                        .addHeader("Content-Type", "application/json")
                                        .build();
                                // Shown before enqueue so that the callbacks' stopProgress finds
                                // this dialog in mProgress.
                                showProgress();
                                client.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        e.printStackTrace();
                                        stopProgress();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // A non-2xx reply also just closes the progress dialog,
                                        // without a message.
                                        if (response.isSuccessful()) {
                                            // The body is read on the callback's background
                                            // thread, because reading it is I/O and a body can be
                                            // consumed only once; the resulting string is then
                                            // handed to the UI thread.
                                            final String repbodyString = response.body().string();
                                            System.out.println("---------------------------------------------------------");
                                            System.out.println(repbodyString);
                                            System.out.println("---------------------------------------------------------");
                                            // getActivity returns null once the fragment is
                                            // detached while the request is running; the UI work
                                            // is then skipped.
                                            final Activity activity = getActivity();
                                            if (activity == null) {
                                                return;
                                            }
                                            // Dialogs and views may only be touched on the main
                                            // thread, so the result handling is posted there.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    stopProgress();
                                                    chargeResult(repbodyString);
                                                }
                                            });
                                        } else {
                                            stopProgress();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                // The editor closes as soon as the confirmation dialog appears, whatever the user
                // answers; the confirm listener still works through the captured views and
                // mdzcinfo.
                dialog01.dismiss();
            }
        });

        tv_dia_dzc_setting_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog01.dismiss();
            }
        });

        // Saving asks for confirmation first and validates the IP only after the user confirms.
        tv_dia_dzc_setting_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog.Builder(getActivity())
                        .setTitle("请确认")
                        .setMessage("是否提交此电子秤配置？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                //判断IP地址格式
                                String ipaddr = et_dia_dzc_setting_ip.getText().toString();
                                // An invalid IP shows a toast and sends nothing. The editor has
                                // already been dismissed, so the entered values are gone.
                                if(!isIPRight(ipaddr)){
                                    Toast.makeText(getActivity(),"请输入正确的IP地址",Toast.LENGTH_SHORT).show();
                                }else{
                                    String url = "http://www.scale-service.example:10196/dzc/saveorupdate";
                                    System.out.println(url);
                                    JSONObject putArg = new JSONObject();
                                    try {
                                        // dsseqid is omitted for a new entry, so the request
                                        // carries an id only when an existing entry is edited.
                                        if(mdzcinfo.getDsseqid() != null){
                                            putArg.put("dsseqid", mdzcinfo.getDsseqid());
                                        }
                                        // Expects the store text to be at least three characters
                                        // long. For example, "ABCDEF" sends "ABC".
                                        putArg.put("dsmktid", tv_longprice_setting_mkt.getText().toString().trim().substring(0,3));
                                        putArg.put("dsscaleid",et_dia_dzc_setting_bh.getText().toString());
                                        putArg.put("dsipaddr",et_dia_dzc_setting_ip.getText().toString());

                                        sp_dia_dzc_setting_gz.getSelectedItemPosition();
                                        // Maps the chosen label back to its code by scanning the
                                        // entries; for the label of "0113" the loop stops at key
                                        // "0113". The result stays null only if no label matches.
                                        String mgzString = sp_dia_dzc_setting_gz.getSelectedItem().toString();
                                        String mgzid = null;
                                        for (Map.Entry<String,String> gz : gzMap.entrySet()){
                                            if(gz.getValue().equals(mgzString)){
                                                mgzid = gz.getKey();
                                                break;
                                            }
                                        }
                                        sp_dia_dzc_setting_type.getSelectedItemPosition();
                                        String mtypeString = sp_dia_dzc_setting_type.getSelectedItem().toString();
                                        String mtypeid = null;
                                        for (Map.Entry<String,String> type: typeMap.entrySet()){
                                                if(type.getValue().equals(mtypeString)){
                                                    mtypeid = type.getKey();
                                                    break;
                                                }
                                        }

                                        putArg.put("dsgzid",mgzid);
                                        putArg.put("dstype",mtypeid);
                                        // Every save sends the same fixed port value, whatever was
                                        // configured before.
                                        putArg.put("dsport","3001");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                                    RequestBody body = RequestBody.create(mediaType, putArg.toString());
                                    OkHttpClient client = new OkHttpClient();
                                    Request request = new Request.Builder()
                                            .url(url)
                                            .post(body)
                                            .addHeader("Content-Type", "application/json")
                                            .build();
                                    // Same progress bracketing and callback handling as the delete
                                    // request; the reply again goes to chargeResult.
                                    showProgress();
                                    client.newCall(request).enqueue(new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            e.printStackTrace();
                                            stopProgress();
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            if (response.isSuccessful()) {
                                                final String repbodyString = response.body().string();
                                                System.out.println("---------------------------------------------------------");
                                                System.out.println(repbodyString);
                                                System.out.println("---------------------------------------------------------");
                                                final Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        stopProgress();
                                                        chargeResult(repbodyString);
                                                    }
                                                });
                                            } else {
                                                stopProgress();
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                // Closes the editor immediately, as with delete; the validation and the request
                // run later from the confirmation dialog.
                dialog01.dismiss();
            }
        });

        // Nothing is sent until the user confirms in one of the nested MessageDialogs.
        dialog01.show();
    }

    /**
     * 显示操作结果信息
     * @param str 返回结果
     */
    public void chargeResult(String str){
        // A successful reply shows getMessage. A failed reply shows getData cast to String, so on
        // failure the server's data field must be a string.
        CommonResponse mcome = JSON.parseObject(str, CommonResponse.class);
        String message;
        if(mcome.isSuccess()){
            message = mcome.getMessage();
        }else{
            message = (String)mcome.getData();
        }
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Reloads the list only after the user acknowledges, so the rows then
                        // reflect the save or delete.
                        getDzcList();
                    }
                })
                .show();
    }

    /**
     * 加载电子称配置
     */
    public void getDzcList(){
        // Loads the rows for the store shown in tv_longprice_setting_mkt, which initView and
        // choseMKT set before calling here.
        String url = "http://www.scale-service.example:10196/dzc/getdzcbymktid";
        System.out.println(url);
        // Same three-character store id as on save, so the list and the saved entries refer to the
        // same store.
        String mktid = tv_longprice_setting_mkt.getText().toString().trim().substring(0,3);
        JSONObject putArg = new JSONObject();
        try {
            putArg.put("dsmktid", mktid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, putArg.toString());
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .build();
        // The progress dialog stays open until a callback calls stopProgress.
        showProgress();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                stopProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String repbodyString = response.body().string();
                    System.out.println("---------------------------------------------------------");
                    System.out.println(repbodyString);
                    System.out.println("---------------------------------------------------------");
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgress();
                            // Parsing and view updates happen in showList on the main thread.
                            showList(repbodyString);
                        }
                    });
                } else {
                    stopProgress();
                }
            }
        });
    }

    /**
     * 显示电子称配置信息列表
     * @param repbodyString 返回结果
     */
    public void showList(String repbodyString){
        // If the reply is not a success, nothing changes and the previous list stays on screen.
        CommonResponse mcome = JSON.parseObject(repbodyString, CommonResponse.class);
        if(mcome.isSuccess()){
            // The data field is turned back into JSON text with toString and then parsed as an
            // array of dzcinfo.
            List<dzcinfo> mdatas = JSON.parseArray(mcome.getData().toString(),dzcinfo.class);
            if(mdatas != null){
                // An empty list hides the RecyclerView and offers to open the add dialog; a
                // non-empty one shows it.
                if(mdatas.size() > 0){
                    rv_longprice_setting_list.setVisibility(View.VISIBLE);
                    // Sorts by dsgzid as text. The codes are four digits, so text order matches
                    // numeric order, e.g. "0111" before "0117". Every row needs a non-null dsgzid,
                    // because compareTo is called on it.
                    Collections.sort(mdatas, new Comparator<dzcinfo>() {
                        @Override
                        public int compare(dzcinfo o1, dzcinfo o2) {
                            return (o1.getDsgzid().compareTo(o2.getDsgzid()));
                        }
                    });
                    // Each load creates a new adapter and layout manager, replacing the previous
                    // rows completely.
                    dzcAdapter adapter = new dzcAdapter(R.layout.item_dzc_info,mdatas);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    rv_longprice_setting_list.setLayoutManager(layoutManager);
                    rv_longprice_setting_list.setAdapter(adapter);
                }else{
                    rv_longprice_setting_list.setVisibility(View.GONE);
                    new MessageDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("门店尚未添加电子秤配置，是否添加？")
                            .setConfirm("添加")
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                   showDialog(new dzcinfo());
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * 店铺切换
     */
    public void choseMKT(){
        // Builds the choices from the same comma-separated "usermkt" string that initView reads,
        // so it has the same requirement that the key exists.
        String str = pref.getString("usermkt",null);
        String[] usermkt = str.split(",");
        List<String> mkt_list = new ArrayList<>();
        for(int i=0;i<usermkt.length;++i){
            mkt_list.add(usermkt[i]);
        }
        SerachSelectDialog.Builder mSelDialog = new SerachSelectDialog.Builder(getActivity());
        mSelDialog.setListData(mkt_list);
        mSelDialog.setTitle("请选择门店");
        mSelDialog.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selectedText) {
                // The trimmed text goes both on screen and into the preferences, so the next
                // initView shows the same value.
                tv_longprice_setting_mkt.setText(selectedText.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_mychose",selectedText.trim());
                // commit writes synchronously, so the choice is stored before the list reloads.
                editor.commit();
                // Reloads the rows for the newly chosen store's three-character id.
                getDzcList();
            }
        });
        SerachSelectDialog mchoseDia = mSelDialog.show();
        mchoseDia.setDialogWindowAttr(0.8, 0.9, getActivity());
    }

    //电子秤配置适配器
    class dzcAdapter extends BaseQuickAdapter<dzcinfo, BaseViewHolder> {
        public dzcAdapter(int layoutResId, List<dzcinfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final dzcinfo item) {
            // Shows the label for a known code and falls back to the raw dsgzid for an unknown or
            // empty one.
            String mgz = gzMap.get(item.getDsgzid());
            if(mgz == null || mgz.isEmpty()){
                helper.setText(R.id.tv_dzc_item_mfid, item.getDsgzid());
            }else{
                helper.setText(R.id.tv_dzc_item_mfid, mgz);
            }
            helper.setText(R.id.tv_dzc_item_type, item.getDstype());
            helper.setText(R.id.tv_dzc_item_code, item.getDsscaleid());
            helper.setText(R.id.tv_dzc_item_ip, item.getDsipaddr());
            // A one-based row number taken from the row's absolute position in the adapter, e.g.
            // position 0 shows "1".
            helper.setText(R.id.tv_dzc_item_xh, "" + (helper.getAbsoluteAdapterPosition() + 1));
            View cv_longprice_adjust_finance = helper.getView(R.id.cv_dzc_item_layout);
            // Tapping a row opens showDialog in edit mode for this item, because items from the
            // server carry an IP address.
            cv_longprice_adjust_finance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(item);
                }
            });
        }
    }

    /**
     * check IP地址是否正确
     */
    public boolean isIPRight(String ip){
        // Null or empty input returns false without running the regex.
        boolean isOK = false;
        if(ip == null || ip.isEmpty()){
            isOK = false;
        }else{
            String regex = "(?<=(\\b|\\D))(((\\d{1,2})|(1\\d{2})|(2[0-4]\\d)|(25[0-5]))\\.){3}((\\d{1,2})|(1\\d{2})|(2[0-4]\\d)|(25[0-5]))(?=(\\b|\\D))";
            // matches requires the whole string to fit the pattern, so any surrounding text,
            // spaces included, fails. The lookarounds are then met only at the start and end of
            // the string.
            isOK = ip.matches(regex);
        }
        return isOK;
    }

    private void showProgress() {
        // Each call shows a new dialog and overwrites mProgress.
        mProgress = ProgressDialog.show(getActivity(),"", "数据读取中，请稍候……");
        // Back press can dismiss the dialog, but the running request still completes and its
        // callback still calls stopProgress.
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        // Acts on the dialog currently held in mProgress, which is the one from the most recent
        // showProgress.
        mProgress.cancel();
    }


}
