/*
 * Shows the bills of one supply unit within a date range, fetched from a backend, and lets the
 * user expand each bill's detail lines, share them as text, or export the range to an Excel file
 * and share that file. initView wires the views, sets the range to two days ago through today,
 * rebuilds the supply-unit ID and name lists from cached preferences, picks the selected unit into
 * myChoseGZ, and then loads the list. getEditBlist and getExcelInfo both sign userid, timestamp,
 * dates and myChoseGZ with MD5, AES-encrypt the JSON parameter map as hex, and post it as "str".
 * Replies are split on ';' and used only when the first field is "SUCCESS". The date pickers and
 * the unit chooser change that shared state and reload, feeding showList, headAdapter and
 * DetailAdapter, while the export path goes through Res2Excel to ExcelUtil.
 */
package dalriro.tank.com.jhyd5.splitbill.org.ui.details;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSplitOrgDetaillistBinding;
import dalriro.tank.com.jhyd5.okhttps.FileCallBack;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.splitbill.entity.SplitGZ;
import dalriro.tank.com.jhyd5.splitbill.entity.shgdDetail;
import dalriro.tank.com.jhyd5.splitbill.entity.spBillhead;
import dalriro.tank.com.jhyd5.utils.ExcelUtil;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//供货分拣明细查询与分享界面
public class SOdetailsFragment extends Fragment {

    /**
     * View binding inflated in onCreateView and set to null in onDestroyView, so it is only valid
     * while the view exists.
     */
    private FragmentSplitOrgDetaillistBinding binding;
    private AppCompatImageView aciv_split_org_detail_back; //返回图标
    private AppCompatImageView aciv_split_org_detail_export; //导出图标
    private SharedPreferences pref;
    /**
     * Supply-unit ID to name, filled from the "splitgz" preference; a repeated ID keeps the name
     * of its last occurrence.
     */
    Map<String,String> gzMap=new HashMap<>();
    List<SplitGZ> gzList=new ArrayList<>();
    private TextView tv_split_org_detail_gz; //请选择供货单位
    /**
     * Both builders are filled in one pass over gzMap, so item i of each, split on ';', describes
     * the same unit; choseGZ and the default selection rely on this alignment.
     */
    StringBuilder gzIDsb=new StringBuilder();
    StringBuilder gzNamesb=new StringBuilder();
    /**
     * ID of the selected supply unit, sent as "mfid" and hashed into every request signature.
     */
    private String myChoseGZ="";
    private RecyclerView rv_split_book_detail_list;
    private SwipeRefreshLayout sr_split_book_detail_list;
    private TextView tv_split_book_detail_startdate; //请选择开始时间
    private TextView tv_split_book_detail_enddate; //请选择结束时间
    private String excelFilePath="";
    private AlertDialog alertDialog;
    ArrayList<ArrayList<String>> Datas = new ArrayList<ArrayList<String>>();
    private String[] colNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        binding = FragmentSplitOrgDetaillistBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Preferences that hold userid, the cached unit list and the last chosen unit.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);

        // initView runs first and already starts the first list load; the permission request below
        // does not gate it.
        initView(root);
        requestPermission();
        return root;
    }
    public void initView(View view) {
        aciv_split_org_detail_back=(AppCompatImageView)view.findViewById(R.id.aciv_split_org_detail_back);
        aciv_split_org_detail_export=(AppCompatImageView)view.findViewById(R.id.aciv_split_org_detail_export);
        tv_split_org_detail_gz=(TextView)view.findViewById(R.id.tv_split_org_detail_gz);
        tv_split_book_detail_startdate=(TextView)view.findViewById(R.id.tv_split_book_detail_startdate);
        tv_split_book_detail_enddate=(TextView)view.findViewById(R.id.tv_split_book_detail_enddate);
        rv_split_book_detail_list=(RecyclerView)view.findViewById(R.id.rv_split_book_detail_list);
        sr_split_book_detail_list=(SwipeRefreshLayout)view.findViewById(R.id.sr_split_book_detail_list);

        Calendar calendar=Calendar.getInstance();
        // Subtracts 48 hours in milliseconds (172,800,000) from now, so at 10:00 on day 5 the
        // start field shows day 3.
        calendar.setTime(new Date(System.currentTimeMillis()-1000*60*60*48));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String newDay = sdf.format(calendar.getTime());
        tv_split_book_detail_startdate.setText(newDay); //开始日期为两天前

        calendar.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String newDay2 = sdf2.format(calendar.getTime());
        tv_split_book_detail_enddate.setText(newDay2); //结束日期为今天

        tv_split_book_detail_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseStartDate();
            }
        });
        tv_split_book_detail_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                choseEndDate();
            }
        });
        //得到供货单位列表
        String json=pref.getString("splitgz","");
        // An empty preference skips parsing, leaving gzMap empty.
        if(!json.equals("")){
            try {
                JSONArray jsonArray=new JSONArray(json);

                for(int j=0;j<jsonArray.length();j++){
                    JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                    // A malformed element throws JSONException, which is only printed; entries
                    // read before it stay in the map.
                    gzMap.put(jsonObject.getString(""),jsonObject.getString(""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // HashMap order is not insertion order, so the order of units in the chooser can differ
        // from the cached JSON.
        for(String key:gzMap.keySet()){
            gzIDsb.append(key+";");
            gzNamesb.append(gzMap.get(key)+";");
        }
        //去掉末尾的分号
        if(gzIDsb.length()>0){
            // Drops the trailing separator, e.g. "A;B;" becomes "A;B", so split(";") yields no
            // extra trailing item.
            gzIDsb.delete(gzIDsb.length()-1,gzIDsb.length());
        }
        if(gzNamesb.length()>0){
            gzNamesb.delete(gzNamesb.length()-1,gzNamesb.length());
        }
        // Restores the unit chosen last time; if nothing is stored, or the stored ID is no longer
        // in gzMap, the first unit in iteration order is used.
        String startID=pref.getString("","");//初始供货单位
        String[] gzarr=gzNamesb.toString().split(";");
        if(startID.equals("")){
            tv_split_org_detail_gz.setText(gzarr[0]);
            myChoseGZ=gzIDsb.toString().split(";")[0];
        }else{
            if(gzMap.containsKey(startID)){
                tv_split_org_detail_gz.setText(gzMap.get(startID));
                myChoseGZ=startID;
            }else{
                tv_split_org_detail_gz.setText(gzarr[0]);
                myChoseGZ=gzIDsb.toString().split(";")[0];
            }
        }

        tv_split_org_detail_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseGZ(); //选择供货单位
            }
        });
        aciv_split_org_detail_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Shows the spinner before the first load; getEditBlist stops it in both its error and its
        // success callbacks.
        sr_split_book_detail_list.setRefreshing(true);
        sr_split_book_detail_list.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_split_book_detail_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-queries with the current dates and unit.
                getEditBlist();
            }
        });
        aciv_split_org_detail_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three-button dialog: the positive button exports per-detail rows, the negative
                // button exports summed rows, and the neutral button just closes.
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                dialog.setTitle("");
                dialog.setMessage("是否将数据导出到excel文件?");
                dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       getExcelInfo("bydetail");
                    }
                });
                dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getExcelInfo("bysum");
                    }
                });
                dialog.setNeutralButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // First load, made only after myChoseGZ and both date fields have been set above, since
        // the request reads all three.
        getEditBlist();//进入页面显示订货列表
    }
    //用于动态申请分享权限读或写
    private void requestPermission() {
        // Android 13 (TIRAMISU) and later ask for the read-media-images permission; older versions
        // ask for write-external-storage.
        IPermission[] p = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = new IPermission[]{PermissionLists.getReadMediaImagesPermission()};
        } else {
            p = new IPermission[]{PermissionLists.getWriteExternalStoragePermission()};
        }

        PermissionHelper.requestWithPurpose(getActivity(), R.string.permission_purpose_file_export_title,
                R.string.permission_purpose_file_export_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        // The grant callback only logs; no other step in this class reads the
                        // result.
                        Log.i("requestPermission:","权限申请成功");
                    }
                },   p);
    }
    //每次执行都重新去后台取excel数据
    public void getExcelInfo(String getflag) {
        // Each call fetches fresh data, so the export reflects the dates and unit on screen at the
        // moment the dialog button is pressed.
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String startdate=tv_split_book_detail_startdate.getText().toString();
        String enddate=tv_split_book_detail_enddate.getText().toString();
        // Hashes userid, salt, timestamp, start date, end date and unit in that order, the same
        // order getEditBlist uses, from the same values that go into the map.
        String signature= Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+startdate+enddate+myChoseGZ);//userid-盐值-时间戳-开始日期-结束日期-供货单位
        Map<String,String> map=new HashMap<>();
        map.put("userid",userid);
        map.put("timesamp",timesamp);
        map.put("startdate",startdate);
        map.put("enddate",enddate);
        map.put("mfid",myChoseGZ);
        // "bydetail" or "bysum", chosen by the export dialog button; it is also sent inside the
        // signed map but is not part of the signature.
        map.put("getflag",getflag);
        map.put("signature",signature);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        // fastjson serialises the map, and hutool's AES output is hex-encoded so it can travel as
        // a plain form field.
        String encryptHex = aes.encryptHex(com.alibaba.fastjson.JSON.toJSONString(map));

        OkHttpUtils.post().url("http://app-server.example:9196/api/get_split_detail_excel").addParams("str",encryptHex).build().execute(new StringCallback() {
            @Override public void onError(Call call, Exception e, int id) {

            }

            @Override public void onResponse(String response, int id) {
                System.out.println(response);
                // Expected reply is "SUCCESS;rows;titles": arr[1] holds the row data and arr[2]
                // the column headers passed on to Res2Excel.
                String[] arr=response.split(";");
                if(arr.length>1&&arr[0].equals("SUCCESS")){
                    String GZName=tv_split_org_detail_gz.getText().toString();
                    // For "bysum" the file name is the shown unit name followed by the start and
                    // end dates; other flags give an empty string here.
                    String otherSum=getflag.equals("bysum")?GZName+startdate+""+enddate+"":"";
                    // "bydetail" builds the same name-and-date pattern; any other flag falls back
                    // to otherSum, so an unknown flag yields an empty file name.
                    String otherDetail=getflag.equals("bydetail")?GZName+startdate+""+enddate+"":otherSum;
                    Res2Excel(arr[1],arr[2],otherDetail);

                }
            }
        });

    }
    //对excel回到列表数据进行处理
    public void Res2Excel(String resStr,String titleStr,String excelTitleFileName) {
        List<List<String>> lineslist=new ArrayList<>();
        // Rows are separated by '&' and cells by ',', so "a,b&c,d" becomes [[a,b],[c,d]]; a cell
        // cannot itself contain either character.
        String[] hangstr = resStr.split("&");
        for (int i = 0; i < hangstr.length; i++) {
            String[] linesArr=hangstr[i].split(",");
            List<String> lim=new ArrayList<>();
            for(int j=0;j<linesArr.length;j++){
                lim.add(linesArr[j]);
            }
            lineslist.add(lim);
        }
        String myid=pref.getString("userid",null);
        String fileTName=excelTitleFileName+"";
        // Fixed export folder on shared storage, created with any missing parents on first use.
        String TmpFilePath = "/sdcard/jhyd5";

        File di = new File(TmpFilePath);

        if (!di.exists()) { //如果文件夹不存在
            di.mkdirs();  //创建文件夹
        }

        // The same name for the same unit and range reuses one path, so a second export targets
        // the file written before.
        String filePath = TmpFilePath + "/" + fileTName; //文件路径

        String[] ttarr=titleStr.split(",");
        // Creates the workbook at filePath with a header row split from titleStr on commas; the
        // data rows are written by the next call.
        ExcelUtil.initExcel(filePath, "", ttarr); //第三个参数为表头数组
        boolean flag=ExcelUtil.writeObjListToExcel2(lineslist, filePath, getActivity());
        // The follow-up dialog appears only when writing succeeded; the printed path is logged
        // either way.
        if (flag) {
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setTitle("")
                    .setMessage("" + filePath + "\n请选择接下来的操作！")
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            File uFile=new File(filePath);
                            // Checks again at click time, since the file may have been removed
                            // after the dialog opened.
                            if (uFile.exists()) {
                                Intent shareInte = new Intent(Intent.ACTION_SEND);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    //从文件中创建uri
                                    Uri uri = FileProvider.getUriForFile(getActivity(),"androidx.core.content.provider",uFile);
                                    shareInte.putExtra(Intent.EXTRA_STREAM, uri);
                                    //给目标应用一个临时授权
                                    shareInte.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                } else {
                                    Uri uri = Uri.fromFile(uFile);
                                    shareInte.putExtra(Intent.EXTRA_STREAM, uri);
                                }
                                shareInte.setType("application/vnd.ms-excel");
                                //给Activity启动模式设置标志位
                                shareInte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                shareInte.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Wrapped in a chooser so the user picks the receiving app each
                                // time.
                                getActivity().startActivity(Intent.createChooser(shareInte, ""));
                            } else {
                                Toast.makeText(getActivity(), "分享文件不存在", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }).create().show();
        }
        System.out.println("文件放置路径：" + filePath);

    }

    //get下载excel文件
    public void getExcelFile(String fileName) {
        // Downloads the named file from the export server into the folder returned by
        // FileUtils.getSDCardPath, creating that folder first if needed.
        System.out.println("" + fileName);
        System.out.println("下载路径是：http://app-server.example:10196/split_getSPDExcelFile/?name=" + fileName);
        System.out.println("下载文件。。。");
        System.out.println("文件下载路径：http://app-server.example:10196/split_getSPDExcelFile");
        String JhFilePath = FileUtils.getSDCardPath(getActivity()) + "";//可在其中放置文件或文件夹
        FileUtils.createOrExistsDir(JhFilePath); //创建该文件夹
        String downfileName = JhFilePath + "/" + fileName;
        System.out.println("文件放置路径：" + downfileName);

        OkHttpUtils
            .get()
            .url("http://app-server.example:10196/split_getSPDExcelFile")
            .addParams("name", fileName).build()
            .execute(new FileCallBack() {
                @Override public void onError(Call call, Exception e, int id) {

                }

                // The download callback only logs the saved path; nothing here opens or shares the
                // file.
                @Override public void onResponse(File response, int id) {
                    System.out.println("下载下来的地址：" + response.getAbsolutePath());
                }
            });
    }

    //从后台加载单据信息
    public void getEditBlist(){
        // Builds the same signed and encrypted request as getExcelInfo, minus the getflag entry.
        String userid=pref.getString("userid",null);
        String timesamp=String.valueOf(System.currentTimeMillis());
        String startdate=tv_split_book_detail_startdate.getText().toString();
        String enddate=tv_split_book_detail_enddate.getText().toString();
        String signature= Md5Util.md5Diagest(userid+"SIGN_SALT"+timesamp+startdate+enddate+myChoseGZ);//userid-盐值-时间戳-开始日期-结束日期-供货单位
        Map<String,String> map=new HashMap<>();
        map.put("userid",userid);
        map.put("timesamp",timesamp);
        map.put("startdate",startdate);
        map.put("enddate",enddate);
        map.put("mfid",myChoseGZ);
        map.put("signature",signature);
        SymmetricCrypto aes = SecureUtil.aes(new byte[]{});
        String encryptHex = aes.encryptHex(com.alibaba.fastjson.JSON.toJSONString(map));

        OkHttpUtils.post().url("")
                .addParams("str",encryptHex)
                .build().execute(new StringCallback(){
            @Override public void onError(Call call, Exception e, int id) {
                // The spinner is stopped on failure as well, so a failed request does not leave it
                // spinning.
                sr_split_book_detail_list.setRefreshing(false);//停止刷新
            }

            @Override public void onResponse(String response, int id) {
                sr_split_book_detail_list.setRefreshing(false);//停止刷新
                System.out.println(response);
                // On success arr[1] is a JSON array of bill heads; any other reply leaves the
                // current list unchanged.
                String arr[]=response.split(";");
                if(arr.length>1&&arr[0].equals("SUCCESS")){
                    showList(arr[1]);
                }

            }
        });
    }
    //显示单据列表
    public void showList(String billarr){
        // Each load builds a new adapter and layout manager, fully replacing the previous list
        // rather than merging into it.
        List<spBillhead> dblist= com.alibaba.fastjson.JSONObject.parseArray(billarr,spBillhead.class);
        headAdapter headadapter=new headAdapter(R.layout.item_split_org_detail_gdlist,dblist);
        LinearLayoutManager mangager = new LinearLayoutManager(getContext());
        rv_split_book_detail_list.setLayoutManager(mangager);
        rv_split_book_detail_list.setAdapter(headadapter);
        rv_split_book_detail_list.setVisibility(View.VISIBLE);
    }
    //单据主表，可展开查看明细及分享
    class headAdapter extends BaseQuickAdapter<spBillhead, BaseViewHolder> {
        public headAdapter(int layoutResId, List<spBillhead> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, spBillhead item) {
            // Row number is the adapter position plus one, so the first bill shows 1.
            helper.setText(R.id.tv_item_org_detail_xh,(helper.getAdapterPosition()+1)+"");
            String blabel=item.getSdgdname()+"("+item.getSdgdid()+""+item.getCatcname();

            // The bill's description is appended to the label only when it is non-empty.
            helper.setText(R.id.tv_item_org_detail_gdinfo,item.getShdes().length()>0?blabel+""+item.getShdes():blabel);
            helper.setText(R.id.tv_item_org_detail_billinfo,""+item.getSdorderquatotal()+""+item.getTpqtotal()
                    +""+item.getShprice()+""+item.getMktnum()+""+item.getSdsubmitdate());
            LinearLayout ll_item_org_detail_bdetail=(LinearLayout)helper.getView(R.id.ll_item_org_detail_bdetail);
            TextView tv_item_org_detail_expand=(TextView)helper.getView(R.id.tv_item_org_detail_expand);
            TextView tv_item_org_detail_head_narrow=(TextView)helper.getView(R.id.tv_item_org_detail_head_narrow);
            TextView tv_item_inv_detail_head_share=(TextView)helper.getView(R.id.tv_item_inv_detail_head_share);
            // Expanding and collapsing read and write the item's isopen flag, so the choice is
            // stored on the bill object itself rather than in the row view.
            tv_item_org_detail_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(item.getIsopen().trim().equals("")){//收起明细
                        item.setIsopen("");
                        ll_item_org_detail_bdetail.setVisibility(View.GONE);
                        tv_item_org_detail_expand.setText("");
                    }else{//展开明细
                        item.setIsopen("");
                        ll_item_org_detail_bdetail.setVisibility(View.VISIBLE);
                        tv_item_org_detail_expand.setText("");
                        RecyclerView rv_item_org_detail_head_bdetaill=(RecyclerView)helper.getView(R.id.rv_item_org_detail_head_bdetaill);
                        // The detail list is rebuilt from item.getSdList() on every expand, so it
                        // shows the lines of the current bill even after the row view has been
                        // recycled.
                        DetailAdapter detailadapter=new DetailAdapter(R.layout.item_split_org_detail_billlist, item.getSdList());
                        rv_item_org_detail_head_bdetaill.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_item_org_detail_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL)); //竖直显示分隔线
                        rv_item_org_detail_head_bdetaill.setAdapter(detailadapter);

                    }
                }
            });
            //本单据展开和合拢 标题按钮
            tv_item_org_detail_head_narrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The header control runs the same open-flag branch as the expand control but
                    // fills the RecyclerView with id rv_item_org_edit_head_bdetaill.
                    if(item.getIsopen().trim().equals("")){//收起明细
                        item.setIsopen("");
                        ll_item_org_detail_bdetail.setVisibility(View.GONE);
                        tv_item_org_detail_expand.setText("");
                    }else{//展开明细
                        item.setIsopen("");
                        ll_item_org_detail_bdetail.setVisibility(View.VISIBLE);
                        RecyclerView rv_item_org_edit_head_bdetaill=(RecyclerView)helper.getView(R.id.rv_item_org_edit_head_bdetaill);
                        DetailAdapter detailadapter=new DetailAdapter(R.layout.item_split_org_detail_billlist, item.getSdList());
                        rv_item_org_edit_head_bdetaill.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_item_org_edit_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL)); //竖直显示分隔线
                        rv_item_org_edit_head_bdetaill.setAdapter(detailadapter);
                    }

                }
            });
            tv_item_inv_detail_head_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A bill without detail lines shows a toast instead of the share dialog.
                    if(item.getSdList().size()<1){
                        Toast.makeText(getContext(),"没有可分享的数据！",Toast.LENGTH_SHORT).show();
                    }else{
                        android.app.AlertDialog.Builder dialog= new android.app.AlertDialog.Builder(getActivity());
                        View dview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_split_shareinfo, null, false);
                        dialog.setView(dview);
                        Dialog currDialog =dialog.create();

                        TextView btn_dia_split_share_close=(TextView)dview.findViewById(R.id.btn_dia_split_share_close);
                        TextView btn_dia_split_share_submit=(TextView)dview.findViewById(R.id.btn_dia_split_share_submit);
                        EditText et_dia_split_share_descr=(EditText)dview.findViewById(R.id.et_dia_split_share_descr2);
                        StringBuilder sb = new StringBuilder();
                        sb.append(item.getSdgdname()+"\n");
                        // One text line per detail; the quantity is sdtpq when present, otherwise
                        // sdorderqua.
                        for (int i = 0; i < item.getSdList().size(); i++) {
                            shgdDetail submonth=item.getSdList().get(i);
                            String dhl=submonth.getSdtpq().length()<1?submonth.getSdorderqua():submonth.getSdtpq();
                            sb.append(submonth.getSdmktid()+submonth.getSdmktname()+""+dhl+submonth.getSdunit());
                            // Arrival quantity and time are added only when sdarrqua is set;
                            // substring(0,10) then requires sdconfirmtime to have at least ten
                            // characters.
                            if(submonth.getSdarrqua().length()>0){
                                sb.append(""+submonth.getSdarrqua()+submonth.getSdunit()+ ""+submonth.getSdconfirmtime().substring(0,10)+" "+submonth.getSdarrtime());
                            }
                            sb.append("\n");
                        }
                        // trim removes the final newline left by the loop.
                        et_dia_split_share_descr.setText(sb.toString().trim());
                        btn_dia_split_share_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                currDialog.dismiss();
                            }
                        });
                        btn_dia_split_share_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //分享信息
                                String value=et_dia_split_share_descr.getText().toString();
                                Intent shareInte = new Intent(android.content.Intent.ACTION_SEND);
                                shareInte.setType("text/plain");//纯文本
                                shareInte.putExtra(Intent.EXTRA_TEXT, value);
                                // Shares plain text through a chooser; the dialog stays open until
                                // the close button is pressed.
                                startActivity(Intent.createChooser(shareInte, "门店发货信息"));
                            }
                        });
                        currDialog.show();
                    }

                }
            });
        }
    }
    //供货明细适配器
    class DetailAdapter extends BaseQuickAdapter<shgdDetail, BaseViewHolder> {
        public DetailAdapter(int layoutResId, List<shgdDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, shgdDetail item) {
            // Columns are row number, item ID plus name, ordered quantity, sdtpq, and arrival
            // details.
            helper.setText(R.id.tv_split_org_detail_detail_xh,(helper.getAdapterPosition()+1)+"");
            helper.setText(R.id.tv_split_org_detail_detail_mkt,item.getSdmktid()+item.getSdmktname());
            helper.setText(R.id.tv_split_org_detail_detail_sbl,item.getSdorderqua());
            String sdstq=item.getSdtpq();
            helper.setText(R.id.tv_split_org_detail_detail_fpl,sdstq.length()<1?"":sdstq);
            // Arrival quantity, the date part of sdconfirmtime and sdarrtime, shown only when
            // sdarrqua is non-empty; the same ten-character rule as above applies.
            helper.setText(R.id.tv_split_org_detail_detail_dhl,item.getSdarrqua().length()<1?"":item.getSdarrqua()+"\n"+item.getSdconfirmtime().substring(0,10)+" "+item.getSdarrtime());
        }
    }

    //选择结束日期
    public void choseEndDate(){
        // The picker always opens on today's date, not on the date currently shown in the field.
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        int month = cd.get(Calendar.MONTH);
        int day = cd.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence +1; month and day are not padded, so March
                // 7 gives "...-3-7".
                String ddatestr = year + "-" + (month + 1) +"-" + dayOfMonth;
                DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
                Date aDate=null;
                try {
                    aDate = fmtDate.parse(ddatestr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Parsing and reformatting pads the fields, turning "...-3-7" into "...-03-07",
                // the form the request sends.
                SimpleDateFormat spdate=new SimpleDateFormat("yyyy-MM-dd");
                String sdstr=spdate.format(aDate);
                tv_split_book_detail_enddate.setText(sdstr);

                // Reloads right away with the new end date.
                getEditBlist();
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    //选择开始日期
    public void choseStartDate(){
        Calendar cd2 = Calendar.getInstance();
        int year = cd2.get(Calendar.YEAR);
        int month = cd2.get(Calendar.MONTH);
        int day = cd2.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog2 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Same 0-based month handling and padding round trip as choseEndDate.
                String ddatestr = year + "-" + (month + 1) +"-" + dayOfMonth;
                DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
                Date aDate=null;
                try {
                    aDate = fmtDate.parse(ddatestr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat spdate=new SimpleDateFormat("yyyy-MM-dd");
                String sdstr=spdate.format(aDate);
                tv_split_book_detail_startdate.setText(sdstr);
                // Reloads right away with the new start date.
                getEditBlist();
            }
        }, year, month, day);
        datePickerDialog2.show();
    }

    //通过弹框，选择某个供货单位
    public void choseGZ(){
        // Split from the two aligned builders, so index which picks a name and its matching ID.
        String[] items=gzNamesb.toString().split(";");
        String[] itemsID=gzIDsb.toString().split(";");
        new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle("")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tv_split_org_detail_gz.setText(items[which]);
                        myChoseGZ=itemsID[which];
                        //分拣人记下上一次选择的供货单位
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("",itemsID[which]);
                        editor.commit();

                        //过滤这批供货单位的订货信息
                        getEditBlist();

                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    // The negative and positive buttons only close the chooser; only a list tap
                    // changes the selection.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept reachable through this
        // fragment.
        binding = null;
    }
}
