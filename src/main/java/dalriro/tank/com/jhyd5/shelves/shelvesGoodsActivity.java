/*
 * Shows the shelves of one store that the signed-in operator may see, each with the goods placed
 * on it, as fetched from a remote service. The list is requested in getShelvesGoodList and rebuilt
 * whenever the category filter or a scanned code changes; do_rearch fills the same list from a
 * search by shelf number. Every request is a GET signed with an MD5 of the user id, a fixed salt,
 * the current time and the request's key values. Replies are plain text of the form
 * status;payload, and initList parses a success payload into entity objects that the inner adapter
 * binds. The fields chosegz, getFlag and scancode hold the current filter and are shared by the
 * category dialog, the scan handler and the list request.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesEdit;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesGoodsEdit;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesGoodsShelves;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesGoodsgoods;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesoper;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Needs the store id in the launching intent and the operator's JSON record in preferences before
 * it is created, because initView reads both at once.
 */
public class shelvesGoodsActivity extends AppCompatActivity
{
    private Context ctx;

    private SharedPreferences pref;
    /**
     * The store label shows the store id plus one suffix character, and every request and edit
     * screen takes its first three characters back as the store id.
     */
    private TextView tv_shelves_goods_gz,tv_shelves_goods_rearch,tv_shelves_goods_mkt;

    /**
     * Loading dialog that showProgress creates and stopProgress dismisses; it is replaced on each
     * showProgress call.
     */
    private CatLoadingView mView;
    /**
     * Assigned in each response callback just before initList uses it, not in initView.
     */
    private RecyclerView rv_shelves_goodslist;

    private EditText et_shelves_goods_selfid;

    private FloatingActionButton fab_shelves_goods_look_scan;

    /**
     * Operator record parsed in initView; its two comma lists supply the category names and ids
     * for the filter dialog.
     */
    shelvesoper so;
    /**
     * Category id sent as mfid and included in the list signature; it stays "all" until the user
     * picks one, even though the label already shows the first category name.
     */
    private String chosegz = "all";
    List<shelvesEdit> shelveslist = new ArrayList<>();

    /**
     * "MF" asks for the list by category, "GD" asks for it by scanned code; after a scan it stays
     * "GD" until a category is picked again, so the refresh in onResume also filters by the
     * scanned code.
     */
    private String getFlag = "MF";
    /**
     * Last scanned code that was not a shelf code; it is sent with every list request and is blank
     * until the first such scan.
     */
    private String scancode = "";

    private static final int REQUEST_CODE_DEFINE= 0x111;
    /**
     * Request code that onActivityResult matches to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X01;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_goods);
        // Preferences must be opened before initView, which parses the operator record from them.
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        ctx = this;

        // initView must run first, because the list request reads the store id from the label that
        // initView fills.
        initView();
        getShelvesGoodList();

    }

    private void initView()
    {
        tv_shelves_goods_gz= findViewById(R.id.tv_shelves_goods_gz);
        tv_shelves_goods_mkt = findViewById(R.id.tv_shelves_goods_mkt);
        fab_shelves_goods_look_scan = findViewById(R.id.fab_shelves_goods_look_scan);
        tv_shelves_goods_rearch = findViewById(R.id.tv_shelves_goods_rearch);
        et_shelves_goods_selfid = findViewById(R.id.et_shelves_goods_selfid);

        Intent intent = getIntent();
        String mktid = intent.getStringExtra("shelves_main_mktid");
        // For a store id "101" the label reads "101店", and substring(0,3) later recovers "101"
        // from it.
        tv_shelves_goods_mkt.setText(mktid+"店");

        String uStr = pref.getString("shelves_user_powder",null);
        so = JSONObject.parseObject(uStr,shelvesoper.class);
        // Only the first category name is shown at start; chosegz is not changed here.
        String[] gzitems = so.getAllmfname().split(",");
        tv_shelves_goods_gz.setText(gzitems[0]);
        tv_shelves_goods_gz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Name and id lists are parallel by index: with names "A,B" and ids "01,02",
                // picking B sets the label to "B" and chosegz to "02".
                String[] nameitems= so.getAllmfname().split(",");
                String[] mfiditems= so.getAllmflist().split(",");

                AlertDialog.Builder builder = new AlertDialog.Builder(shelvesGoodsActivity.this);
                // The dialog always preselects the first entry, whatever category is currently
                // chosen.
                builder.setSingleChoiceItems(nameitems, 0, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        tv_shelves_goods_gz.setText(nameitems[which].trim());
                        chosegz = mfiditems[which].trim();
                        dialog.dismiss();

                        // Picking a category switches back to category mode, so a previously
                        // scanned code no longer filters the list.
                        getFlag = "MF";
                        getShelvesGoodList();


                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        fab_shelves_goods_look_scan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The camera permission is requested with an explanation, and the scanner is
                // launched only after it is granted.
                PermissionHelper.requestWithPurpose(shelvesGoodsActivity.this, R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message, new PermissionHelper.OnGrantedCallback()
                {
                    @Override
                    public void onGranted()
                    {
                        Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                        startActivityForResult(intent,REQUEST_CODE_SCAN_ONE);
                    }
                },PermissionLists.getCameraPermission());
            }
        });

        tv_shelves_goods_rearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Whitespace-only input counts as empty and only shows a prompt.
                if(et_shelves_goods_selfid.getText().toString().trim().length() < 1)
                {
                    Toast.makeText(getApplication(),"请输入编号进行搜索！",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    do_rearch(et_shelves_goods_selfid.getText().toString().trim());
                }

            }
        });
    }//end initview

    /**
     * Searches the store's shelves by shelf number; the reply is handled like
     * getShelvesGoodList's, but the category, mode flag and scan code are not sent.
     */
    private void do_rearch(String  selfid)
    {
        String userid = pref.getString("userid",null);
        String mktid = tv_shelves_goods_mkt.getText().toString().trim();
        mktid = mktid.substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature input is user id, salt, timestamp, store id and shelf number in that
        // order, MD5-hashed; the same timestamp is sent as timesamp.
        String sourcesercret  =  userid  +  "SIGN_SALT_PLACEHOLDER"    +   timesamp+  mktid+selfid;
        sourcesercret  = Md5Util.md5Diagest(sourcesercret);

        OkHttpUtils
                .get()
                .url("http://shelves-api.example:9196/shelvesapp/Shelves_goods_RearchBySelfid")
                .addParams("userid",userid)
                .addParams("mktid",mktid)
                .addParams("selfid",selfid)
                .addParams("timesamp",timesamp)
                .addParams("sercret",sourcesercret)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(getApplication(),"连接服务器失败，请重新尝试！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        // The list view is looked up here because initList uses this field to
                        // install its adapter.
                        rv_shelves_goodslist=  findViewById(R.id.rv_shelves_goodslist);
                        // The first part of the reply is the status and the second the message or
                        // JSON payload; a reply with no ';' or with an unknown status leaves the
                        // screen unchanged.
                        String[] items = response.split(";");
                        if(items.length > 1)
                        {
                            switch (items[0].trim())
                            {

                                // Both "err" and "nodate" hide the list and show the server's
                                // message.
                                case "err":
                                    rv_shelves_goodslist.setVisibility(View.GONE);
                                    Toast.makeText(getApplication(),items[1],Toast.LENGTH_SHORT).show();
                                    break;
                                case "nodate":
                                    rv_shelves_goodslist.setVisibility(View.GONE);
                                    Toast.makeText(getApplication(),items[1],Toast.LENGTH_SHORT).show();
                                    break;
                                // A success reply shows the list and rebuilds it from the JSON
                                // payload.
                                case "success":
                                    rv_shelves_goodslist.setVisibility(View.VISIBLE);
                                    initList(items[1].trim());
                                    break;
                            }
                        }



                    }
                });
    }//end do_rearch

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and results from other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE)
        {
            HmsScan hmsScan = data.getParcelableExtra("scanResult");
            if (hmsScan != null)
            {
                String ss = hmsScan.getOriginalValue();
                // A code with this prefix is handled as a shelf code: the edit screen opens with
                // the whole untrimmed code as the shelf id, while only the check itself uses the
                // trimmed value.
                if(ss.trim().startsWith("jhhj"))
                {
                    Intent intent = new Intent();
                    intent.putExtra("shelves_goods_mktid",tv_shelves_goods_mkt.getText().toString().trim().substring(0,3));
                    intent.putExtra("shelves_goods_shelvesid", ss);

                    intent.setClass(this, shelvesGoodsEdit.class);
                    startActivity(intent);
                }
                else
                {
                    // Any other code is handled as a goods code, and the list is reloaded in scan
                    // mode for it.
                    getFlag = "GD";
                    scancode = ss;
                    getShelvesGoodList();
                }

            }
        }
    }

    @Override
    protected void onResume()
    {
        // Reloads the list whenever the screen returns to the front, so changes made in the edit
        // screens appear on return.
        getShelvesGoodList();
        super.onResume();
    }

    /**
     * Sends store id, category, mode flag and scan code, but the signature covers only user id,
     * salt, timestamp, store id and category.
     */
    private void getShelvesGoodList()
    {
        String userid = pref.getString("userid",null);
        String mktid = tv_shelves_goods_mkt.getText().toString().trim();
        mktid = mktid.substring(0,3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String sourcesercret  =  userid  +  "SIGN_SALT_PLACEHOLDER"    +   timesamp+  mktid+ chosegz;
        sourcesercret  = Md5Util.md5Diagest(sourcesercret);

        OkHttpUtils
                .get()
                .url("http://shelves-api.example:9196/shelvesapp/Shelves_getgoodslist")
                .addParams("userid",userid)
                .addParams("mktid",mktid)
                .addParams("mfid",chosegz)
                .addParams("getflag",getFlag)
                .addParams("scancode",scancode)
                .addParams("timesamp",timesamp)
                .addParams("sercret",sourcesercret)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        Toast.makeText(getApplication(),"连接服务器失败，请重新尝试！",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        rv_shelves_goodslist=  findViewById(R.id.rv_shelves_goodslist);
                        String[] items = response.split(";");
                        if(items.length > 1)
                        {
                            switch (items[0].trim())
                            {

                                case "err":
                                    rv_shelves_goodslist.setVisibility(View.GONE);
                                    Toast.makeText(getApplication(),items[1],Toast.LENGTH_SHORT).show();
                                    break;
                                case "nodate":
                                    rv_shelves_goodslist.setVisibility(View.GONE);
                                    Toast.makeText(getApplication(),items[1],Toast.LENGTH_SHORT).show();
                                    break;
                                case "success":
                                    rv_shelves_goodslist.setVisibility(View.VISIBLE);
                                    initList(items[1].trim());
                                    break;
                            }
                        }



                    }
                });

    }

    /**
     * Builds every row before touching the view, so a JSONException on any row, such as a missing
     * key, leaves the previously shown list in place.
     */
    private void initList(String jsontemp)
    {
        try
        {
            JSONArray jsonArray = new JSONArray(jsontemp);

            List<shelvesGoodsShelves> dlist = new ArrayList<>();
            for(int i = 0;i < jsonArray.length();i++)
            {
                org.json.JSONObject jsonObject = (org.json.JSONObject) jsonArray.get(i);
                shelvesGoodsShelves cshelves = new shelvesGoodsShelves();
                cshelves.setShecreateid(jsonObject.getString("shecreateid"));
                cshelves.setShecreatename(jsonObject.getString("shecreatename"));
                cshelves.setShecreatetime(jsonObject.getString("shecreatetime"));
                cshelves.setShemetra(jsonObject.getString("shemetra"));
                cshelves.setShemfid(jsonObject.getString("shemfid"));
                cshelves.setShemfname(jsonObject.getString("shemfname"));
                cshelves.setShemktid(jsonObject.getString("shemktid"));
                cshelves.setSheposinfo(jsonObject.getString("sheposinfo"));
                cshelves.setSheremarks(jsonObject.getString("sheremarks"));
                cshelves.setSheselfid(jsonObject.getString("sheselfid"));
                cshelves.setShesysid(jsonObject.getString("shesysid"));

                // The goods value is read as text and parsed again, so it may arrive either as a
                // nested array or as JSON array text.
                String gdlistStr = jsonObject.getString("gdlist");
                JSONArray gdArray = new JSONArray(gdlistStr);
                List<shelvesGoodsgoods> gdlist = new ArrayList<>();
                for(int j = 0; j < gdArray.length();j++)
                {
                    org.json.JSONObject jsonObject1 = (org.json.JSONObject) gdArray.get(j);
                    shelvesGoodsgoods cgoods = new shelvesGoodsgoods();
                    cgoods.setSgbarcode(jsonObject1.getString("sgbarcode"));
                    cgoods.setSgbzhl(jsonObject1.getString("sgbzhl"));
                    cgoods.setSggdid(jsonObject1.getString("sggdid"));
                    cgoods.setSggdname(jsonObject1.getString("sggdname"));
                    cgoods.setSgguid(jsonObject1.getString("sgguid"));
                    cgoods.setSgisexist(jsonObject1.getString("sgisexist"));
                    cgoods.setSgismsu(jsonObject1.getString("sgismsu"));
                    cgoods.setSgoperid(jsonObject1.getString("sgoperid"));
                    cgoods.setSgopername(jsonObject1.getString("sgopername"));
                    cgoods.setSgprodate(jsonObject1.getString("sgprodate"));
                    cgoods.setSgputtime(jsonObject1.getString("sgputtime"));
                    cgoods.setSgquartnum(jsonObject1.getString("sgquartnum"));
                    cgoods.setSgregtime(jsonObject1.getString("sgregtime"));
                    cgoods.setSgsysid(jsonObject1.getString("sgsysid"));
                    cgoods.setSgundertime(jsonObject1.getString("sgundertime"));
                    cgoods.setSgunit(jsonObject1.getString("sgunit"));
                    gdlist.add(cgoods);
                }

                cshelves.setGdlist(gdlist);

                dlist.add(cshelves);

            }//end  for
            // Each call installs a new adapter and layout manager, replacing the old rows
            // entirely.
            sgAdpter adpter = new sgAdpter(R.layout.item_shelves_goodslist,dlist);
            LinearLayoutManager lm = new LinearLayoutManager(this);
            rv_shelves_goodslist.setLayoutManager(lm);
            rv_shelves_goodslist.setAdapter(adpter);


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Binds one shelf per row, with its goods names and two buttons that act on that shelf.
     */
    class sgAdpter extends BaseQuickAdapter<shelvesGoodsShelves, BaseViewHolder>
    {
        public sgAdpter(int layoutResId, @org.jetbrains.annotations.Nullable List<shelvesGoodsShelves> data)
        {
            super(layoutResId, data);
        }

        public sgAdpter(@org.jetbrains.annotations.Nullable List<shelvesGoodsShelves> data)
        {
            super(data);
        }

        public sgAdpter(int layoutResId)
        {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, shelvesGoodsShelves item)
        {
            holder.setText(R.id.tv_shelvesgoods_item_gz,item.getShemfname());
            holder.setText(R.id.tv_shelvesgoods_item_id,"编号:"+item.getSheselfid());
            holder.setText(R.id.tv_shelvesgoods_item_metra,"面积:"+item.getShemetra());
            holder.setText(R.id.tv_shelvesgoods_item_posinfo,"位置:"+item.getSheposinfo());
            holder.setText(R.id.tv_shelvesgoods_item_remark,"备注:"+item.getSheremarks());
            List<shelvesGoodsgoods> glist = item.getGdlist();
            // Goods names are joined one per line, and fewer than 3 characters shows the no-goods
            // message instead: an empty list gives 0, and a single one-character name gives "X\n"
            // of length 2.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < glist.size();i++)
            {
                builder.append( glist.get(i).getSggdname()+"\n");
            }
            if(builder.length() < 3)
            {
                holder.setText(R.id.tv_shelvesgoods_item_gdlist,"暂未添加任何商品！");
            }
            else
            {
                holder.setText(R.id.tv_shelvesgoods_item_gdlist,builder.toString());
            }

            // Opens the edit screen for this shelf's system id and the store id taken from the
            // label.
            holder.getView(R.id.iv_shelvesgoods_item_look).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent();
                    intent.putExtra("shelves_goods_mktid",tv_shelves_goods_mkt.getText().toString().trim().substring(0,3));
                    intent.putExtra("shelves_goods_shelvesid", item.getShesysid());

                    intent.setClass(shelvesGoodsActivity.this, shelvesGoodsEdit.class);
                    startActivity(intent);
                }
            });

            // Asks the service for this shelf's scan summary; the spinner is shown before the
            // request and stopped first in both callbacks.
            holder.getView(R.id.iv_shelvesgoods_item_lookss).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showProgress();
                    final String userid = pref.getString("userid",null);
                    String userrole = pref.getString("UserRole",null);
                    System.out.println("userid:"+userid);
                    final    String shelvesid = item.getShesysid();

                    // This signature hashes user id, salt, timestamp and shelf id, with no store
                    // id.
                    String sourcesercret =  userid +  "SIGN_SALT_PLACEHOLDER" ;
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    sourcesercret = sourcesercret + timesamp + shelvesid;
                    sourcesercret  = Md5Util.md5Diagest(sourcesercret);

                    OkHttpUtils
                            .get()
                            .url("http://shelves-api.example:9196/shelvesapp/Shelves_Scan")
                            .addParams("shelvesid",shelvesid)
                            .addParams("userid",userid)
                            .addParams("userrole",userrole)
                            .addParams("timesamp", timesamp)
                            .addParams("sercret",sourcesercret)
                            .build()
                            .execute(new StringCallback()
                            {
                                @Override
                                public void onError(Call call, Exception e, int id)
                                {
                                    stopProgress();
                                    Toast.makeText(getApplicationContext(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                }
                                @Override
                                public void onResponse(String response, int id)
                                {
                                    stopProgress();
                                    System.out.println(response);
                                    String[] arr = response.split(";");
                                    // A reply without a separator only stops the spinner.
                                    if(arr.length > 1)
                                    {
                                        // The raw payload text is passed unparsed to
                                        // showScanResActivity.
                                        if(arr[0].equals("success"))//向后台发送请求成功且有数据返回
                                        {
                                            Intent intent = new Intent();
                                            intent.putExtra("shelves_scan_result", arr[1]);
                                            intent.setClass(shelvesGoodsActivity.this, showScanResActivity.class);
                                            startActivity(intent);
                                        }
                                        else
                                        {
                                            // Any status other than success shows the server's
                                            // message, and "nodata" may additionally offer to add
                                            // goods.
                                            Toast.makeText(getApplicationContext(),arr[1],Toast.LENGTH_SHORT).show();
                                            //无当前号码数据
                                            if(arr[0].equals("nodata"))
                                            {
                                                // A third part is needed as the store id and must be
                                                // longer than two characters: "nodata;msg;101"
                                                // offers the dialog, while "nodata;msg" only shows
                                                // the message.
                                                if(arr.length == 3 && arr[2].length() > 2)
                                                {
                                                    System.out.println("货架门店是："+arr[2]);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(shelvesGoodsActivity.this);
                                                    builder.setTitle("尚未添加任何商品，是否去添加？");
                                                    //确定则跳转到shelvesGoodsEdit
                                                    builder.setPositiveButton("去添加", new DialogInterface.OnClickListener()
                                                    {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which)
                                                        {
                                                            Intent intent = new Intent();
                                                            // Here the store id comes from the reply's third
                                                            // part, not from the label.
                                                            intent.putExtra("shelves_goods_mktid",arr[2].trim());
                                                            intent.putExtra("shelves_goods_shelvesid", shelvesid);
                                                            intent.setClass(shelvesGoodsActivity.this, shelvesGoodsEdit.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    //取消则刷新列表
                                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
                                                    {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which)
                                                        {
                                                            // Cancelling refreshes the list through onResume's
                                                            // reload.
                                                            onResume();
                                                        }
                                                    });

                                                    builder.show();
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                }
            });

        }
    }
    /**
     * Creates a fresh non-cancelable loading dialog on each call and keeps it in mView, so back
     * cannot close it while a request runs.
     */
    public void showProgress()
    {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }
    /**
     * Dismisses the dialog most recently created by showProgress.
     */
    public void stopProgress()
    {
        mView.dismiss();
    }

    /**
     * Closes this screen and returns to the previous one.
     */
    public void shelvesgoods_back(View v)
    {
        finish();
    }
}//end class
