/*
 * Looks up gift boxes for the chosen store, either by a typed code or by a scanned one, and lists
 * them as expandable cards. It then prints a 75 by 50 label for a chosen box on a connected label
 * printer. Each lookup posts the input text, the user id and the store's three-character prefix,
 * re-decodes the returned data, and hands the list to an adapter that builds each card. Tapping a
 * card asks for a copy count. printLabel then starts a print job whose callbacks pull page data
 * through generatePrintDataIfNeeded and generateMultiPagePrintData into the shared jsonList and
 * infoList. The job state in pageCount, quantity, generatedPrintDataPageCount, isError and
 * isCancel lives in fields, so printLabel resets it before each job.
 */
package dalriro.tank.com.jhyd5.print.gift.ui.print;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.ConnectPrintActivity;
import dalriro.tank.com.jhyd5.print.MyDialogFragment;
import dalriro.tank.com.jhyd5.print.MyDialogLoadingFragment;
import dalriro.tank.com.jhyd5.print.bean.JHM_GIFTDETAIL;
import dalriro.tank.com.jhyd5.print.bean.JHM_GIFTHEAD2;
import dalriro.tank.com.jhyd5.print.utils.PrintUtil;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class giftPrintFragment extends Fragment {
    private EditText et_giftprint_inputcode;
    private TextView tv_giftprint_inputcha,tv_giftprint_mkt;
    private ImageView iv_giftprint_byscan;
    private RecyclerView rv_gift_printlist;
    /**
     * Comma-separated store list from preferences, with a fixed distribution-center entry put
     * first by initView; chosemkt splits it again so the picker shows the same order.
     */
    private String mktlist="";
    private SharedPreferences pref;

    //以下为打印相关所需属性
    private MyDialogLoadingFragment fragment;
    /**
     * Parallel lists: index i holds page i's label JSON here and its print-settings JSON in
     * infoList. Pages are committed by index ranges, so both lists must grow together and start
     * empty for each job.
     */
    private ArrayList<String> jsonList;
    private ArrayList<String> infoList;
    /**
     * Set by the job callbacks; once either flag is true, onBufferFree stops producing more page
     * data.
     */
    private boolean isCancel;
    private boolean isError;
    /**
     * pageCount is the number of distinct label pages and quantity is the copies of each page, so
     * the job prints pageCount*quantity labels in total.
     */
    private int pageCount;
    private int quantity;
    /**
     * Both values are passed to startPrintJob as the mode and density settings.
     */
    private int printMode = 1;
    private int printDensity = 3;
    private Context context;
    /**
     * Reloaded in onResume and written into every page's settings JSON.
     */
    private Float printMultiple;
    /**
     * Request code for the scan screen; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE_DEFINE = 0X111;
    /**
     * Count of pages already generated and committed in the current job, which is also the index
     * of the next page to build.
     */
    private int generatedPrintDataPageCount = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_giftprint, container, false);
        initView(root);
        return root;
    }
    private AppCompatImageView aciv_print_gift_back;
    private void initView(View root) {
        // Kept so handlePrintResult-independent code such as isGpsEnabled can reach system
        // services.
        context=getActivity();
        // This preferences file supplies the user id, the store list, the last chosen store and
        // printMultiple.
        pref=getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);

        aciv_print_gift_back = (AppCompatImageView)root.findViewById(R.id.aciv_print_gift_back);
        tv_giftprint_mkt=(TextView)root.findViewById(R.id.tv_giftprint_mkt);
        et_giftprint_inputcode=(EditText)root.findViewById(R.id.et_giftprint_inputcode);
        tv_giftprint_inputcha=(TextView)root.findViewById(R.id.tv_giftprint_inputcha);
        iv_giftprint_byscan=(ImageView)root.findViewById(R.id.iv_giftprint_byscan);
        rv_gift_printlist=(RecyclerView)root.findViewById(R.id.rv_gift_printlist);

        aciv_print_gift_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        //查询礼盒
        tv_giftprint_inputcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGiftList();
            }
        });

        //扫描
        iv_giftprint_byscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The scan screen opens only after camera permission is granted; its result comes
                // back through onActivityResult.
                PermissionHelper.requestWithPurpose(getActivity(),
                        R.string.permission_purpose_camera_scan_title,
                        R.string.permission_purpose_camera_scan_message,
                        new PermissionHelper.OnGrantedCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent=new Intent(getActivity(), ScanByHuaweiActivity.class);
                                startActivityForResult(intent,REQUEST_CODE_DEFINE);
                            }
                        },
                        PermissionLists.getCameraPermission());

            }
        });

        //获取门店列表
        mktlist=pref.getString("usermkt",null);
        // Prepending makes the fixed entry index 0 of the split list, which becomes the default
        // store when none was saved. If "usermkt" is absent, concatenating null adds the text
        // "null" as an entry.
        mktlist="101配送中心,"+mktlist;
        System.out.println("mktlist:"+mktlist);
        String [] listmkt=mktlist.split(",");
        // The text "null" is the default that means no store has been picked yet; chosemkt saves
        // each pick under this key.
        String mkt_chose_gift_last=pref.getString("mkt_chose_gift_last","null");
        if(mkt_chose_gift_last.equals("null")){
            tv_giftprint_mkt.setText(listmkt[0]);
        }else{
            tv_giftprint_mkt.setText(mkt_chose_gift_last);
        }
        //选择门店
        tv_giftprint_mkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosemkt();
            }
        });

        // The first lookup runs with whatever the input holds, empty on first creation, and reads
        // the store text set just above, so the store must be set before this call.
        getGiftList();
        //申请权限
        permissionRequest();

        //初始化打印相关属性
        initPrint();

    }

    //处理扫描结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is read, since data is expected to carry
        // the scan only then.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DEFINE) {
                HmsScan obj = data.getParcelableExtra("scanResult");
                if (obj != null) {
                    System.out.println("obj.getScanType()--->"+obj.getScanType());
                    String result = obj.getOriginalValue();
                    // A scan of type 1 only shows a toast and leaves the field unchanged; any
                    // other type fills the code field and reruns the lookup.
                    if(obj.getScanType()==1){
                        Toast.makeText(getActivity(),"扫到二维码啦！",Toast.LENGTH_SHORT).show();
                    }else{
                        et_giftprint_inputcode.setText(result);
                        getGiftList();
                    }

                }
            }
        }
    }

    //查询礼盒
    public void getGiftList(){
        String lf_user = pref.getString("userid",null);
        String lf_mktid= tv_giftprint_mkt.getText().toString().trim();
        // The store id is the first three characters of the shown store text, e.g. "101配送中心" gives
        // "101", so every store entry must start with a three-character id.
        lf_mktid=lf_mktid.substring(0,3);
        String lf_gift_bar_or_name=et_giftprint_inputcode.getText().toString();
        OkHttpUtils.post().url("http://server.example:9186/api/getGiftList").addParams("str",lf_gift_bar_or_name)
                .addParams("userid",lf_user)
                .addParams("mktid",lf_mktid)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        System.out.println(response);
                        CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                        if(commonResponse.isSuccess()){
                            String jsonData=commonResponse.getData().toString();
                            try {
                                // The data text is turned back into ISO-8859-1 bytes and decoded
                                // as GBK, so text that arrived as one char per byte becomes the
                                // multi-byte Chinese it encodes; the checked encoding exception is
                                // rethrown unchecked.
                                jsonData=new String(jsonData.getBytes("ISO-8859-1"),"gbk");
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            List<JHM_GIFTHEAD2> gifthead2s=JSON.parseArray(jsonData,JHM_GIFTHEAD2.class);
                            // An empty list and an unsuccessful response both hide the list and
                            // show the same toast.
                            if(gifthead2s.size()>0){
                                showList(gifthead2s);
                            }else{
                                Toast.makeText(getActivity(),"没有数据",Toast.LENGTH_SHORT).show();
                                rv_gift_printlist.setVisibility(View.GONE);
                            }
                        }else{
                            Toast.makeText(getActivity(),"没有数据",Toast.LENGTH_SHORT).show();
                            rv_gift_printlist.setVisibility(View.GONE);
                        }
                    }
                    // Network failures are ignored, so the previously shown list stays on screen.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    //数据循环渲染
    public void showList(List<JHM_GIFTHEAD2> gifthead2s){
        // Every item starts collapsed; the card's expand button toggles this flag.
        for(int i=0;i<gifthead2s.size();i++){
            gifthead2s.get(i).setIsshow("N");
        }
        //如果有数据，显示出来
        rv_gift_printlist.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on each lookup instead of updating it in place.
        printHeadAdapter printHeadAdapter=new printHeadAdapter(R.layout.item_gift_printinfo,gifthead2s);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        rv_gift_printlist.setLayoutManager(layoutManager);
        rv_gift_printlist.setAdapter(printHeadAdapter);

    }
    /**
     * Builds one card per gift box, with the serial number, a short summary, the full item
     * breakdown, a delete button for the creator, an expand toggle and a tap-to-print handler.
     */
    class printHeadAdapter extends BaseQuickAdapter<JHM_GIFTHEAD2, BaseViewHolder> {
        public printHeadAdapter(int layoutResId, @Nullable List<JHM_GIFTHEAD2> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, JHM_GIFTHEAD2 item) {

            // Compared below with the box's creator to decide whether the delete button shows.
            String lf_user = pref.getString("userid",null);

            // The shown serial is the one-based position, e.g. the first card reads "1、".
            helper.setText(R.id.tv_item_gift_printinfo_xh,helper.getAbsoluteAdapterPosition()+1+"、");
            String overview="";
            String detail="";
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal bd=new BigDecimal(0);
            List<JHM_GIFTDETAIL> giftdetails=item.getDlist();
            // Each item adds a numbered block to the detail text, and only the first three names
            // go into the summary. Totals are summed as BigDecimal so decimal amounts add exactly,
            // e.g. 12.50 plus 7.25 gives 19.75.
            for(int i=0;i<giftdetails.size();i++){
                int startIndex=i+1;
                JHM_GIFTDETAIL giftdetail=giftdetails.get(i);
                bd=new BigDecimal(giftdetail.getGdtotal());
                detail=detail+startIndex+"、"+giftdetail.getGdgdname()+"\n"
                        +"   条码:"+giftdetail.getGdbarcode()+"\n"
                        +"   数量:"+giftdetail.getGdnum()+giftdetail.getGdunit()
                        +"   单价:"+giftdetail.getGdprice()+"元"
                        +"   小计:"+giftdetail.getGdtotal()+"元\n\n";

                if(i<3){
                    overview=overview+giftdetail.getGdgdname()+",";
                }
                total=total.add(bd);
            }

            // The trailing comma is cut before the count and sum are appended; e.g. four items A,
            // B, C and D give "A,B,C……等4种商品，售价:" followed by the total.
            overview=overview.substring(0,overview.length()-1)+"……等"+ giftdetails.size()+"种商品，售价:"+total+"元";
            helper.setText(R.id.tv_item_gift_printinfo_overview,overview);
            helper.setText(R.id.tv_item_gift_printinfo_goodsname,item.getGhname());
            TextView tv_item_gift_printinfo_detail=helper.getView(R.id.tv_item_gift_printinfo_detail);
            tv_item_gift_printinfo_detail.setText(detail+"合计金额："+total+"元");

            ImageView iv_item_gift_printinfo_delete=helper.getView(R.id.iv_item_gift_printinfo_delete);
            // Only the user who created the box gets a visible delete button with a handler.
            if(!item.getGhcreateby().equals(lf_user)){
                iv_item_gift_printinfo_delete.setVisibility(View.GONE);
            }else{
                iv_item_gift_printinfo_delete.setVisibility(View.VISIBLE);
                iv_item_gift_printinfo_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDelDia(item);
                    }
                });
            }

            ImageView iv_item_gift_printinfo_lookmore=helper.getView(R.id.iv_item_gift_printinfo_lookmore);
            iv_item_gift_printinfo_lookmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag on the item decides the direction: "N" expands the detail and shows
                    // the collapse icon, and anything else collapses it.
                    if(item.getIsshow().equals("N")){
                        item.setIsshow("Y");
                        tv_item_gift_printinfo_detail.setVisibility(View.VISIBLE);
                        iv_item_gift_printinfo_lookmore.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_expand_less_24,getActivity().getTheme()));
                    }else{
                        item.setIsshow("N");
                        tv_item_gift_printinfo_detail.setVisibility(View.GONE);
                        iv_item_gift_printinfo_lookmore.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_expand_more_24,getActivity().getTheme()));
                    }
                }
            });

            CardView cv_item_gift_printinfo=helper.getView(R.id.cv_item_gift_printinfo);
            //点击弹出输入数量，确定后打印礼盒
            cv_item_gift_printinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPrintDia(item);
                }
            });

        }
    }

    //打印对话框
    public void showPrintDia(JHM_GIFTHEAD2 item){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View v= getLayoutInflater().inflate(R.layout.dia_gift_commitbesure,null);
        builder.setView(v);
        EditText et_dialog_input=(EditText)v.findViewById(R.id.et_dialog_input);
        Button btn_dialog_confirm=(Button)v.findViewById(R.id.btn_dialog_confirm);
        Button btn_dialog_cancel=(Button)v.findViewById(R.id.btn_dialog_cancel);
        TextView tv_dialog_title=(TextView)v.findViewById(R.id.tv_dialog_title);

        tv_dialog_title.setText("输入打印张数后确定");
        et_dialog_input.setHint("打印张数");

        et_dialog_input.setText("1");
        // The filter builds the text the edit would produce (the text before dstart, plus the new
        // chars, plus the text after dend) and keeps the edit only if that parses to a positive
        // int. For example, typing 0 into an empty field is rejected, while typing 5 after 1 gives
        // 15 and is kept. Deletions carry an empty source and are always allowed, so the field can
        // become empty.
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.length() > 0) {
                    // 只接受大于零的数字输入
                    try {
                        int value = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
                        if (value > 0) {
                            return null;
                        }
                    } catch (NumberFormatException e) {
                    }
                    return "";
                }
                return null;
            }
        };
        et_dialog_input.setFilters(new InputFilter[]{filter});

        AlertDialog dialog=builder.create();

        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or unparsable count shows a toast and keeps the dialog open. A positive
                // count starts printing, and the dialog closes after both the print call and the
                // non-positive toast.
                if(!et_dialog_input.getText().toString().isEmpty()){
                    try{
                        int nums=Integer.parseInt(et_dialog_input.getText().toString());
                        if(nums>0){
                            goPrint(item,nums);
                        }else{
                            Toast.makeText(getActivity(),"打印张数必须大于零！",Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }catch (Exception e){
                        Toast.makeText(getActivity(),"请输入正确的数字",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getActivity(),"请输入正确的数字",Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //将盒码传递到打印方法中
    public void goPrint(JHM_GIFTHEAD2 item,int quantity){


        // The box prints as one distinct page, repeated quantity times.
        printLabel(1,quantity,item);
    }

    //删除礼盒
    public void showDelDia(JHM_GIFTHEAD2 item){
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle("删除")
                .setMessage("确定删除该礼盒？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String lf_user = pref.getString("userid",null);
                        // Sends the box id and user id, toasts the server's data text, then reruns
                        // the lookup so the list reflects the deletion; failures are ignored.
                        OkHttpUtils.post().url("http://server.example:9186/api/deleteGift").addParams("ghid",item.getGhid()).addParams("userid",lf_user).build().execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                CommonResponse commonResponse = JSON.parseObject(response, CommonResponse.class);
                                Toast.makeText(getActivity(),commonResponse.getData().toString(),Toast.LENGTH_SHORT).show();
                                getGiftList();
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
    }

    //*==============================弹出选择门店方法===================================*//
    private void chosemkt(){

        // Splits the same list built in initView, so the picker entries match the default chosen
        // there.
        String [] listmkt=mktlist.split(",");
        List<String> listt=new ArrayList<>();
        for(int i=0;i<listmkt.length;i++){
            listt.add(listmkt[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        builder.setListData(listt);//给查询下拉列表提供数据
        builder.setTitle("选择门店");//设置标题
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selectedValue) {
                // The trimmed pick is shown, saved synchronously with commit as the next default,
                // and used at once for a new lookup.
                tv_giftprint_mkt.setText(selectedValue.trim());
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("mkt_chose_gift_last",selectedValue.trim());
                editor.commit();
                getGiftList();
            }
        });
        SerachSelectDialog serachSelectDialog = builder.show();  //获取对话框弹出对象
        serachSelectDialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }
    //错误信息
    private static final Map<Integer,String> ERROR_MESSAGES = new HashMap<Integer,String>(){
        {
            // Printer error codes 1 through 31, each mapped to one message.
            put(1, "盒盖打开"); // 盒盖打开
            put(2, "缺纸");
            put(3, "电量不足");
            put(4, "电池异常");
            put(5, "手动停止");
            put(6, "数据错误");
            put(7, "温度过高");
            put(8, "出纸异常");
            put(9, "正在打印");
            put(10, "没有检测到打印头");
            put(11, "环境温度过低");
            put(12, "打印头未锁紧");
            put(13, "未检测到碳带");
            put(14, "不匹配的碳带");
            put(15, "用完的碳带");
            put(16, "不支持的纸张类型"); // 不支持的纸张类型
            put(17, "纸张类型设置失败"); // 纸张类型设置失败
            put(18, "打印模式设置失败"); // 打印模式设置失败
            put(19, "设置浓度失败"); // 设置浓度失败
            put(20, "写入rfid失败"); // 写入rfid失败
            put(21, "边距设置失败"); // 边距设置失败
            put(22, "通讯异常"); // 通讯异常
            put(23, "打印机连接断开"); // 打印机连接断开
            put(24, "画板参数错误"); // 画板参数错误
            put(25, "旋转角度错误"); // 旋转角度错误
            put(26, "json参数错误"); // json参数错误
            put(27, "出纸异常(B3S)"); // 出纸异常(B3S)
            put(28, "检查纸张类型"); // 检查纸张类型
            put(29, "RFID标签未进行写入操作"); // RFID标签未进行写入操作
            put(30, "不支持浓度设置"); // 不支持浓度设置
            put(31, "不支持的打印模式"); // 不支持的打印模式
        }
    };
    private void printLabel(int pageCount, int quantity, Object item) {
        // Any non-zero result from isConnection is treated as not connected; the connect screen
        // opens and no job starts.
        if (PrintUtil.isConnection()!= 0) {
            Toast.makeText(MyApplication.getInstance(), "请连接打印机！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), ConnectPrintActivity.class);
            startActivity(intent);
            return;
        }


        // This loading dialog stays up until handlePrintResult dismisses it on success or error.
        fragment=new MyDialogLoadingFragment("打印中");
        fragment.show(getParentFragmentManager(),"PRINT");

        // Flags, lists and the generated-page counter are reset before starting, so sublist
        // indices in generatePrintDataIfNeeded start from zero for this job.
        isError = false;
        isCancel = false;
        initPrintData();
        generatedPrintDataPageCount = 0;
        this.pageCount = pageCount;
        this.quantity = quantity;
        // The total to print is pages times copies, e.g. 1 page with 3 copies gives 3.
        PrintUtil.getInstance().setTotalPrintQuantity(pageCount*quantity);
        // After the job starts, the printer asks for page data through onBufferFree and reports
        // back through the other callbacks.
        PrintUtil.getInstance().startPrintJob(printDensity, 1, printMode, new PrintCallback() {
            @Override
            public void onProgress(int finishTotalQuantity, int finishCurrentPageQuantity, HashMap<String, Object> totalInfo) {

                String s ="打印进度:已打印到第"+finishTotalQuantity+"页,第"+finishCurrentPageQuantity+"份";
                // 在UI线程中更新进度
                Activity activity = getActivity();
                if (activity != null) {
                    // Callbacks may arrive off the main thread, so the dialog text is updated
                    // through runOnUiThread, and this is skipped if the fragment is detached.
                    activity.runOnUiThread(() -> fragment.setStateStr(s));
                }


                // The job ends when the reported page equals pageCount and the reported copy
                // equals quantity. For example, with 1 page and 3 copies, the progress calls
                // (1,1), (1,2) and (1,3) end the job on the third.
                if(finishTotalQuantity == giftPrintFragment.this.pageCount&&finishCurrentPageQuantity ==giftPrintFragment.this.quantity){
                    PrintUtil.getInstance().endPrintJob();
                    // 在UI线程中更新进度
                    handlePrintResult(fragment,"打印成功");
                }
            }

            @Override
            public void onError(int errCode, int printState) {

                // Marks the job as failed so onBufferFree stops feeding data, then closes the
                // dialog with an error toast.
                isError = true;
                handlePrintResult(fragment,"发生错误！");
            }

            @Override
            public void onCancelJob(boolean isSuccess) {
                // Records the cancel only; the loading dialog is left to other paths.
                isCancel = true;

            }

            @Override
            public void onBufferFree(int finishTotalQuantity, int bufferFreeCount) {
                if(isError || isCancel){
                    return;
                }
                // Requests reported beyond the last page are ignored.
                if(finishTotalQuantity>giftPrintFragment.this.pageCount){
                    return;
                }

                generatePrintDataIfNeeded(bufferFreeCount, item);
            }

            @Override
            public void onError(int errCode) {

            }
        });
    }
    /**
     * The state is checked before posting and again inside the runnable, because the activity can
     * finish between the two. dismissAllowingStateLoss lets the dialog close even after state is
     * saved. The toast uses the application context, so it does not depend on the activity.
     */
    private void handlePrintResult(MyDialogLoadingFragment fragment,String msg) {
        // 检查 Fragment 是否仍然有效
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            // 再次检查确保在 UI 线程更新时 Fragment 仍然有效
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }

            if (fragment != null) {
                try {
                    // 使用 dismissAllowingStateLoss 避免状态问题
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // 捕获可能的异常
                    e.printStackTrace();
                }
            }

            Toast toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
    private void generatePrintDataIfNeeded(int bufferFreeCount, Object item) {
        // This creates min(remaining, bufferFreeCount) pages and commits exactly those index
        // ranges. For example, with pageCount 1, nothing generated yet and 5 free slots, it makes
        // 1 page, commits range [0,1) and sets the counter to 1, so later calls do nothing. It
        // relies on both lists having exactly generatedPrintDataPageCount entries before the call.
        int remain = pageCount - generatedPrintDataPageCount;
        if (generatedPrintDataPageCount < pageCount) {
            int createCount = Math.min(remain, bufferFreeCount);
            generateMultiPagePrintData(generatedPrintDataPageCount, generatedPrintDataPageCount + createCount, item);
            PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + createCount),
                    infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + createCount));
            generatedPrintDataPageCount += createCount;


        }
    }

    /**
     * 生成多页打印数据
     * @param printDataStartPageCount
     * @param printDataEndPageCount
     *
     */
    private void generateMultiPagePrintData(int printDataStartPageCount, int printDataEndPageCount, Object item){

            // Each index in [start, end) appends one label and one settings entry. The index
            // itself is not used in the drawing, so every page is identical.
            for(int i = printDataStartPageCount; i < printDataEndPageCount; i++){

                    float LABEL_WIDTH=75.0F;
                    float LABEL_HEIGHT=50.0F;

                    // Starts a fresh 75 by 50 canvas; all draw calls below go onto it until
                    // generateLabelJson serializes it.
                    PrintUtil.getInstance().drawEmptyLabel(LABEL_WIDTH, LABEL_HEIGHT, 0, "");

                    //绘制礼盒标签
                    if (item instanceof JHM_GIFTHEAD2) {

                        JHM_GIFTHEAD2 jhm_gifthead2=(JHM_GIFTHEAD2)item;
                        String bhhd_name=jhm_gifthead2.getGhname();
                        String overview="";
                        String detail="";
                        BigDecimal total = BigDecimal.ZERO;
                        BigDecimal bd=new BigDecimal(0);
                        List<JHM_GIFTDETAIL> giftdetails=jhm_gifthead2.getDlist();
                        for(int j=0;j<giftdetails.size();j++){
                            JHM_GIFTDETAIL giftdetail=giftdetails.get(j);
                            if(j<8){
                                overview=overview+giftdetail.getGdgdname()+",";
                            }

                            // Each item adds barcode*count*price*total, comma-joined, and the last
                            // comma is removed below; the result is only written to standard
                            // output.
                            detail=detail+giftdetail.getGdbarcode()+"*"+giftdetail.getGdnum()
                                    +"*"+giftdetail.getGdprice()+"*"+giftdetail.getGdtotal()+",";

                            // Null totals are skipped and unparsable ones are caught, so the
                            // printed price sums only valid totals, e.g. "10", null and "5.5" give
                            // 15.5.
                            try{
                                if(giftdetail.getGdtotal()!=null){
                                    bd=new BigDecimal(giftdetail.getGdtotal());
                                    total=total.add(bd);
                                }
                            }catch (NumberFormatException e){

                            }

                        }
                        detail = detail.substring(0, detail.length() - 1);
                        System.out.println("打印详情："+detail);
                        //先绘制图片
                        String path = getJson(getActivity(),"wellplus.json").replace("\"","");
                        PrintUtil.getInstance().drawLabelImage(path, 2,1, 25, 6,0,1,127);

                        //礼盒标题
                        PrintUtil.getInstance().drawLabelText(3, 8.5F, 60, 5, bhhd_name, "宋体", 4.5F, 0, 0,1,6, 0, 1,new boolean[]{true,false,false,false});
                        //最大一个二维码
                        PrintUtil.getInstance().drawLabelQrCode(2, 15, 30, 30, jhm_gifthead2.getGhid(),31,0);
                        //售价标签
                        PrintUtil.getInstance().drawLabelText(40, 16, 20, 6, "售价:","宋体", 5, 0, 0,1,6, 0, 1,new boolean[]{false,false,false,false});
                        //价格
                        PrintUtil.getInstance().drawLabelText(38, 20, 30, 20, String.format("%.2f", total),"宋体",12.5F, 0, 0,1,6, 0, 1,new boolean[]{true,false,false,false});

                    }

                // The serialized label bytes are turned into a String with the platform default
                // charset.
                byte[] data = PrintUtil.getInstance().generateLabelJson();
                String s = new String(data);
                jsonList.add(s);
                // Each page's settings carry quantity as its print count, which is how the copy
                // count reaches the printer, along with the 75.0 by 50.0 size and printMultiple.
                String info = "{  \"printerImageProcessingInfo\": {    \"orientation\":" +
                        0 +
                        ",   \"margin\": [      0,      0,      0,      0    ],    \"printQuantity\": " +
                        quantity +
                        ",    \"horizontalOffset\": 0,    \"verticalOffset\": 0,    \"width\":"+LABEL_WIDTH+",   \"height\":"+LABEL_HEIGHT+",\"printMultiple\":"+printMultiple +",  \"epc\": \"\"  }}";
                infoList.add(info);
            }
    }
    /**
     * Reads the asset line by line and drops the line breaks. On an I/O error the trace is printed
     * and whatever was read, possibly nothing, is returned.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                //一行行的读取 所以这里定义一个line
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a changed setting applies to the next job; it defaults to 8
        // when unset.
        printMultiple = pref.getFloat("printMultiple",8);
    }



    /**
     * 初始化打印
     */
    private void initPrint(){
        // Default state before any job: empty lists, no pages, one copy and both flags cleared.
        initPrintData();
        pageCount = 0;
        quantity = 1;
        isError = false;
        isCancel = false;
    }
    private void initPrintData() {
        jsonList = new ArrayList<>();
        infoList = new ArrayList<>();
    }

    private void permissionRequest(){
        // Bluetooth scan, Bluetooth connect and both location permissions are requested together;
        // the GPS check runs only after all are granted.
        PermissionHelper.requestWithPurpose(getActivity(),
                R.string.permission_purpose_bluetooth_print_title,
                R.string.permission_purpose_bluetooth_print_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        handleAllPermissionsGranted(); // Handle successful permission grants here
                    }
                },
                PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission(),
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
        );
    }

    private void showPermissionFailedToast(List<IPermission> deniedList) {
        // The denied permissions are shown through the list's own text form in the toast.
        Toast.makeText(getActivity(), "权限打开失败" + deniedList, Toast.LENGTH_SHORT).show();
    }

    private void handleAllPermissionsGranted(){
        boolean gpsSwitch = isGpsEnabled(context);
        if (!gpsSwitch) {
            // The dialog is posted to the UI thread because the grant callback's thread is not
            // assumed.
            getActivity().runOnUiThread(this::showGpsEnableDialog);
        }
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; other location providers do not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    private void showGpsEnableDialog() {
        // Asks the user to turn on GPS, since the message says Bluetooth search may fail without
        // it.
        MyDialogFragment dialogFragment = new MyDialogFragment("请开启GPS，未开启可能导致无法正常进行蓝牙搜索", 1);
        dialogFragment.show(getParentFragmentManager(), "GPS");
    }



}
