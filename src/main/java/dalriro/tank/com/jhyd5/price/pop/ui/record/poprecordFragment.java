/*
 * Shows a paged list of promotion-price records for one market, one filter group and an optional
 * barcode, fetched from a server into a RecyclerView. initView reads the user's markets from
 * SharedPreferences and wires the market picker, group menu, camera scan and query button. It then
 * builds the adapter and runs the first query. getPopGoodsList restarts at page 1 and replaces the
 * rows, while getMore, driven by the adapter's load-more callback, fetches the next page and
 * appends it. Both send the same signed, encrypted parameter and share the paging fields page,
 * totalcount and mCurrentCounter.
 */
package dalriro.tank.com.jhyd5.price.pop.ui.record;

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

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.entity.PageData;
import dalriro.tank.com.jhyd5.library.base.BaseDialog;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MenuDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.price.pop.entity.popRecords;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class poprecordFragment extends Fragment  {
    /**
     * Request code that onActivityResult checks to pick out the result of the scan activity.
     */
    private static final int REQUEST_CODE_DEFINE = 0X111;//华为扫描定义代号
    private AppCompatImageView aciv_pop_record_back;
    private SharedPreferences pref;
    private Context context;
    private TextView tv_pop_record_mkt,tv_pop_record_mfid,tv_pop_record_query;
    /**
     * choseGz is sent as mfid and stays "all" until a group is picked; mktlist is the
     * comma-separated market list read from preferences.
     */
    private String choseGz="all",mktlist="";
    private ImageView iv_pop_record_byscan;
    private EditText et_pop_record_code;
    private RecyclerView rv_pop_record_list;
    private TextView tv_pop_record_total;
    gdAdapter gdadapter;
    /**
     * page is 1-based and goes with every request, together with pagesize; totalcount holds the
     * server's total from the latest response.
     */
    int page=1,pagesize=10,totalcount=0;
    /**
     * Number of rows now in the adapter, compared with totalcount to decide when load-more ends.
     */
    int mCurrentCounter = 0;
    /**
     * While true, a load-more request fetches the next page; when false, the next load-more
     * reports failure once and sets it back to true.
     */
    boolean isErr=true;
    private ProgressDialog mProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poprecord, container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
        context = this.getActivity();//获取上下文方法
        // Preferences supply usermkt and userid and store mkt_mychose across visits.
        pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        aciv_pop_record_back=(AppCompatImageView) view.findViewById(R.id.aciv_pop_record_back);
        tv_pop_record_mkt=(TextView) view.findViewById(R.id.tv_pop_record_mkt);
        tv_pop_record_mfid=(TextView) view.findViewById(R.id.tv_pop_record_mfid);
        tv_pop_record_query=(TextView) view.findViewById(R.id.tv_pop_record_query);
        iv_pop_record_byscan=(ImageView) view.findViewById(R.id.iv_pop_record_byscan);
        et_pop_record_code=(EditText) view.findViewById(R.id.et_pop_record_code);
        rv_pop_record_list=(RecyclerView) view.findViewById(R.id.rv_pop_record_list);
        tv_pop_record_total=(TextView) view.findViewById(R.id.tv_pop_record_total);
        //返回按钮
        aciv_pop_record_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        //初始化
        mktlist=pref.getString("usermkt",null);
        // usermkt must already be stored in preferences, because split is called on the value read
        // here, which has a null default.
        String usermkt[]=mktlist.split(",");//所有采购市场
        // The literal "null" marks that nothing was saved, so the first market in the list is
        // shown; otherwise the last saved choice is restored.
        String mychose=pref.getString("mkt_mychose", "null");
        if(mychose.equals("null")){
            tv_pop_record_mkt.setText(usermkt[0]);
        }else{
            tv_pop_record_mkt.setText(mychose);
        }
        tv_pop_record_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosemkt();
            }
        });
        // gzname and gzid are parallel arrays: the menu position indexes gzid, so both must keep
        // the same length and order.
        String gzname[]={"","","","",
                    "","","","",
                    "",""};
        String gzid[]={"all","0116","0220","0221",
                "0222","0331","0332","0333","0334","0336"};
        //把字符串数组转换为list
        List gzlist= Arrays.asList(gzname);
        tv_pop_record_mfid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MenuDialog.Builder(getActivity())
                        .setList(gzlist)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // For example, picking the third menu entry (position 2) sets
                                // choseGz to "0220" and reloads from page 1.
                                choseGz=gzid[position];
                                tv_pop_record_mfid.setText(string);
                                getPopGoodsList();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

        iv_pop_record_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested with an explanation, and the scan activity
                // starts only once it is granted; its result returns through onActivityResult.
                PermissionHelper.requestWithPurpose(
                        getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_DEFINE);
                            }
                        },
                        PermissionLists.getCameraPermission()
                );
            }
        });

        tv_pop_record_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPopGoodsList();
            }
        });



        // The adapter must exist before the first query, since the response callback writes into
        // gdadapter.
        initAdapter();//初始化表格
        getPopGoodsList();

    }

    public void initAdapter(){
        //初始化表格数据
        gdadapter = new gdAdapter(R.layout.item_pop_records_gd,null);
        gdadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The decision waits 4000 ms before fetching or ending.
                rv_pop_record_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("此时，mCurrentCounter="+mCurrentCounter);
                        System.out.println(""+totalcount+"");
                        // Worked case with pagesize 10 and totalcount 25: the count goes 10, then
                        // 20 after page 2, then 25 after page 3, and then loadMoreEnd is called.
                        if (mCurrentCounter >= totalcount) {
                            gdadapter.loadMoreEnd();
                        } else {
                            if (isErr) {
                                getMore();
                            } else {
                                isErr = true;
                                gdadapter.loadMoreFail();
                            }
                        }
                    }
                }, 4000);
            }
        });
        //设置布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_pop_record_list.setLayoutManager(manager);
        rv_pop_record_list.setAdapter(gdadapter);
    }
    public void getMore(){
        // page is raised before the request, and onError lowers it again so a retry asks for the
        // same page.
        page=page+1;
        String temp="",sign="";
        String key="your_sign_key";
        String userid = pref.getString("userid", null);
        // The market id is the first three characters of the shown market label, so that label
        // must be at least three characters long or substring throws.
        String mktid=tv_pop_record_mkt.getText().toString().trim().substring(0,3);
        long currentTime =System.currentTimeMillis();//获取当前时间
        String strTi = String.valueOf(currentTime);//将时间转换为字符串
        // The signature is the MD5 of userid, key, timestamp and mktid joined in this order;
        // reordering them yields a different signature.
        String sign1=userid+key+strTi+mktid;//拼接字符串
        sign=Md5Util.md5Diagest(sign1);
        //添加字段
        Map map1 = new HashMap();
        map1.put("mktid", mktid);
        map1.put("userid", userid);
        map1.put("mfid", choseGz);
        map1.put("code", et_pop_record_code.getText().toString());
        //签名
        map1.put("timesamp", strTi);
        map1.put("signature", sign);

        String mapJson = JSON.toJSONString(map1);//将Map集合转换成json
        String cont = mapJson; // 需要加密的字符串
        final byte[] key1 = {}; //密钥
        AES aes = SecureUtil.aes(key1);
        // The whole JSON map is encrypted and sent as a hex string in the str field, while page
        // and pagesize travel unencrypted beside it.
        temp = aes.encryptHex(cont); //加密后的十六进制字符串
        OkHttpUtils
                .post()
                .url("")
                .addParams("str", temp)
                .addParams("page",String.valueOf(page))
                .addParams("pagesize",String.valueOf(pagesize))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        // A reply has the form status;payload: ss[0] is the status and ss[1] is
                        // either the page JSON or a message; a reply with no ';' is ignored.
                        String ss[]=response.split(";");
                        if(ss.length>1){
                            switch (ss[0].trim()) {
                                case "success":
                                    PageData<popRecords> pageData = JSON.parseObject(ss[1], new TypeReference<PageData<popRecords>>() {
                                    });
                                    totalcount=pageData.getTotal();
                                    // addData appends this page after the rows already loaded, and
                                    // the counter is then recounted from the adapter rather than
                                    // added to.
                                    gdadapter.addData(pageData.getData());
                                    mCurrentCounter = gdadapter.getData().size();
                                    break;
                                default:
                                    Toast.makeText(getContext(),ss[1],Toast.LENGTH_SHORT).show();
                                    // Any status other than success shows the message and hides
                                    // the list.
                                    rv_pop_record_list.setVisibility(View.GONE);
                                    break;
                            }
                        }
                        // Called after every reply, including failures and short replies, so the
                        // load-more footer leaves its loading state.
                        gdadapter.loadMoreComplete();
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        page=page-1;
                        gdadapter.loadMoreFail();
                    }
                });
    }
    /**
     * 从第一页开始查询记录列表
     * */
    public void getPopGoodsList(){
        // A new query always restarts paging at the first page.
        page=1;
        // The progress dialog opened here is closed in both onError and onResponse.
        showProgress();
        String temp="",sign="";
        String key="your_sign_key";
        String userid = pref.getString("userid", null);
        String mktid=tv_pop_record_mkt.getText().toString().trim().substring(0,3);
        long currentTime =System.currentTimeMillis();//获取当前时间
        String strTi = String.valueOf(currentTime);//将时间转换为字符串
        String sign1=userid+key+strTi+mktid;//拼接字符串
        sign=Md5Util.md5Diagest(sign1);
        //添加字段
        Map map1 = new HashMap();
        map1.put("mktid", mktid);
        map1.put("userid", userid);
        map1.put("mfid", choseGz);
        map1.put("code", et_pop_record_code.getText().toString());
        //签名
        map1.put("timesamp", strTi);
        map1.put("signature", sign);

        String mapJson = JSON.toJSONString(map1);//将Map集合转换成json
        String cont = mapJson; // 需要加密的字符串
        final byte[] key1 = {}; //密钥
        AES aes = SecureUtil.aes(key1);
        temp = aes.encryptHex(cont); //加密后的十六进制字符串
        OkHttpUtils
                .post()
                .url("")
                .addParams("str", temp)
                .addParams("page",String.valueOf(page))
                .addParams("pagesize",String.valueOf(pagesize))
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println(response);
                        stopProgress();
                        String ss[]=response.split(";");
                        if(ss.length>1){
                            switch (ss[0].trim()) {
                                case "success":
                                    rv_pop_record_list.setVisibility(View.VISIBLE);
                                    tv_pop_record_total.setVisibility(View.VISIBLE);
                                    PageData<popRecords> pageData = JSON.parseObject(ss[1], new TypeReference<PageData<popRecords>>() {
                                    });
                                    // The total from the server is shown above the list.
                                    tv_pop_record_total.setText(""+pageData.getTotal()+"");
                                    totalcount=pageData.getTotal();
                                    // setNewData replaces all earlier rows, so leftover pages from
                                    // a previous query are dropped.
                                    gdadapter.setNewData(pageData.getData());
                                    mCurrentCounter = gdadapter.getData().size();
                                    rv_pop_record_list.setAdapter(gdadapter);
                                    break;
                                default:
                                    Toast.makeText(getContext(),ss[1],Toast.LENGTH_SHORT).show();
                                    rv_pop_record_list.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                });
    }
    /**
     * Binds one popRecords to one row of item_pop_records_gd.
     */
    class gdAdapter extends BaseQuickAdapter<popRecords, BaseViewHolder> {
        //下面构造函数里面的layoutId是每一个子项的layout
        public gdAdapter(int layoutResId, List<popRecords> data) {
            super(layoutResId, data);
        }

        @Override

        protected void convert(BaseViewHolder holder, popRecords product) {
            // The row number is the 1-based adapter position.
            holder.setText(R.id.tv_item_pop_records_xh,""+(holder.getAbsoluteAdapterPosition()+1));
            holder.setText(R.id.tv_item_pop_records_gd,product.getPgdname());
            // Some cells join two fields into one text, such as barcode with goods id, start with
            // end, and creator with creation time.
            holder.setText(R.id.tv_item_pop_records_barcode,""+product.getPbarcode()+""+product.getPgdid());
            holder.setText(R.id.tv_item_pop_records_time,""+product.getPstart()+""+product.getPend());
            holder.setText(R.id.tv_item_pop_records_oldprice,""+product.getPoldsj()+""+product.getPunit());
            holder.setText(R.id.tv_item_pop_records_newprice,product.getPnewsj());
            holder.setText(R.id.tv_item_pop_records_prcieend,""+product.getPunit()+"");
            holder.setText(R.id.tv_item_pop_query_zkbl,product.getPsjzkl()+"%");
            holder.setText(R.id.tv_item_pop_records_cdbl,product.getPzkfd()+"%");
            holder.setText(R.id.tv_item_pop_query_person,""+product.getPcreateby()+""+product.getPcreatetime());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns here without changing the code field.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_DEFINE) {
            // data is read without a null check, relying on RESULT_OK coming with an intent.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                System.out.println("obj.getScanType()--->" + obj.getScanType());

                String scanCode = obj.getOriginalValue();
                // Scan type 1 only shows a toast and runs no query; any other type fills the code
                // field and queries.
                if (obj.getScanType() == 1){
                    Toast.makeText(getActivity(),"扫到二维码啦！",Toast.LENGTH_SHORT).show();
                }else{
                    //获取条码
                    et_pop_record_code.setText(scanCode.substring(0,Math.min(12,scanCode.length())));
                    getPopGoodsList();
                }
            }
        }
    }
    //选择采购市场
    private void chosemkt(){
        //分隔成字符串数组
        String mkt[]=mktlist.split(",");
        //将数组转换成list
        List<String> mktlist1 = new ArrayList<>();
        for(int i=0;i<mkt.length;i++){
            mktlist1.add(mkt[i]);
        }
        //弹窗选择市场
        SerachSelectDialog.Builder builder=new SerachSelectDialog.Builder(getActivity());
        builder.setListData(mktlist1);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner(){
            @Override
            public void onSelected(String str) {
                // The picked market is shown, saved under mkt_mychose so initView restores it, and
                // the list is then reloaded.
                tv_pop_record_mkt.setText(str.trim());
                SharedPreferences.Editor editor=pref.edit();//获取编辑器
                editor.putString("mkt_mychose",str.trim());//保存选择的市场
                // commit writes synchronously before the reload starts.
                editor.commit();//提交数据
                getPopGoodsList();
            }
        });
        SerachSelectDialog dialog=builder.show();
        dialog.setDialogWindowAttr(0.8,0.9,getActivity());
    }
    private void showProgress() {
        // 打开ProgressDialog
        mProgress = ProgressDialog.show(getActivity(), "", "");
        // 设置是否可以按回退键取消
        mProgress.setCancelable(true);
    }
    /**
     * Needs mProgress to have been set by showProgress; getPopGoodsList always calls showProgress
     * before its request.
     */
    private void stopProgress() {
        // 关闭ProgressDialog
        mProgress.cancel();
    }
}
