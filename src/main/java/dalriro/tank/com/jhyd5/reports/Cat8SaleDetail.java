/*
 * Shows yesterday's per-product sales for a category picked in three levels: a 4-digit group, a
 * 6-digit category, and an 8-digit subcategory or all of them. Three text views hold the current
 * choice. Tapping one opens a single-choice dialog built from the comma-separated strings
 * cat4list, cat6list and cat8list, and getCatinfo and choseCat6 rebuild the lower lists from the
 * local Cat4to8 table. The query button calls cha, which signs the codes with MD5 and fetches a
 * delimited result; chulires turns it into list rows and parallel lists that a row tap reads to
 * open Cat8GoodsSaleMkt. reCatInfo downloads the category table and saveCat2DB replaces the local
 * rows; it runs on first launch and from the info dialog.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cat8SaleDetail extends AppCompatActivity implements View.OnClickListener {
    private SharedPreferences pref;
    Context mContext;
    private TextView tv_xscat_cat4;
    private TextView tv_xscat_cat6;
    private TextView tv_xscat_cat8;
    private TextView tv_xscat_cha;
    private ListView lv_catxs_detaila;
    private TextView tv_xscat_info;
    private CatLoadingView mView;
    /**
     * Label for the summary header; cha sets it before each request and chulires reads it when the
     * answer arrives.
     */
    String showcatid ="";
    public FinalDb db;
    String userid="";
    /**
     * Each entry is a 4-digit code directly followed by its name; cha and the dialogs take the
     * code by cutting the prefix of the displayed entry.
     */
    String cat4list = "0110熟食部,0111鱼部,0112蔬菜部,0113面包部,0114肉部,0115熟食原材料,0116日配,0117水果部,0118面包房原材料,0199联营,0220液体食品部,0221清洁用品部,0222干性食品部,0223水吧,0331家用百货部,0332文具音像部,0333休闲百货部,0334家电部,0335花鸟柜,0336非季节性服饰部,0337季节性服饰部,0338鞋部,0660鞋都,0661服装,0662化妆品,0663超市外联营,066400后勤耗材";
    /**
     * Entries are 6-digit codes plus names; getCatinfo replaces this whole string after a new
     * 4-digit pick.
     */
    String cat6list = "011000冷食,011001熟食,011002热食,011003点心类,011091熟食部联营淘";
    /**
     * The first entry is the "all" choice, which cha sends as "all"; getCatinfo and choseCat6
     * rebuild the string with that entry kept first.
     */
    String cat8list = "全类别,01100000冷食素食,01100001冷食荤食";
    String chosecat4 = "";
    /**
     * Parallel lists filled in the same loop of chulires, so index i in each list describes list
     * row i; the row click relies on this alignment.
     */
    ArrayList<String> goodslist = new ArrayList<>();
    ArrayList<String> goodsnamelist = new ArrayList<>();
    ArrayList<String> xslist = new ArrayList<>();
    ArrayList<String> mllist = new ArrayList<>();
    ArrayList<String> xllist = new ArrayList<>();
    ArrayList<String> mlllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cat8_sale_detail);
        // The same private preferences file supplies UserName and Tel here and userid in cha and
        // reCatInfo.
        pref = getSharedPreferences("jhmob5",MODE_PRIVATE);
        String username = pref.getString("UserName",null);
        String tel = pref.getString("Tel",null);
        View rl = findViewById(R.id.rl_xssrbycat);
        // The background watermark text is the user name and phone number joined together.
        rl.setBackground(new WaterMarkBg(username+tel));
        mContext=this;
        initView();

    }
    public void initView()
    {
        // Local database holding the Cat4to8 rows that getCatinfo and choseCat6 query and
        // saveCat2DB rewrites.
        db=FinalDb.create(this,"jhmob.db");
        tv_xscat_cat4 = (TextView) findViewById(R.id.tv_xscat_cat4);
        tv_xscat_cat6 = (TextView) findViewById(R.id.tv_xscat_cat6);
        tv_xscat_cat8 = (TextView) findViewById(R.id.tv_xscat_cat8);
        tv_xscat_cha = (TextView) findViewById(R.id.tv_xscat_cha);
        String cat41[]=cat4list.split(",");
        String cat61[]=cat6list.split(",");
        String cat81[]=cat8list.split(",");
        // The first entry of each built-in list is preselected, so a query can run before any
        // dialog is used.
        tv_xscat_cat4.setText(cat41[0]);
        tv_xscat_cat6.setText(cat61[0]);
        tv_xscat_cat8.setText(cat81[0]);
        tv_xscat_cat4.setOnClickListener(this);
        tv_xscat_cat6.setOnClickListener(this);
        tv_xscat_cat8.setOnClickListener(this);
        tv_xscat_cha.setOnClickListener(this);
        // Only the presence of the key is checked, so the automatic category download happens
        // once; later refreshes come only from the info dialog's second button.
        if (!SPUtils.contains(mContext,"Cat8SaleDetailisFirst")){
            SPUtils.put(mContext,"Cat8SaleDetailisFirst",false);
            reCatInfo();
        }
    }

    /**
     * Codes are prefixes of the displayed text; for example "011000" plus a name gives cat6code
     * "011000" via substring(0,6).
     */
    public void cha() {
        showProgress();
        String userid = pref.getString("userid",null);
        String cat4code = tv_xscat_cat4.getText().toString().substring(0,4);
        String cat6code = tv_xscat_cat6.getText().toString().substring(0,6);
        String cat8code = "";
        // When the all entry is shown, the request sends "all" and the header names the 6-digit
        // category instead of a subcategory.
        if (tv_xscat_cat8.getText().toString().trim().equals("全类别")){
            cat8code = "all";
            showcatid = tv_xscat_cat6.getText().toString();
        }else{
            cat8code = tv_xscat_cat8.getText().toString().substring(0,8);
            showcatid = tv_xscat_cat8.getText().toString();
        }


        String appid="APP_ID_PLACEHOLDER";
        // The signature is the MD5 of userid, appid and the three codes joined in this order with
        // no separator; any change in order or value changes it.
        String md5String = userid+appid+cat4code+cat6code+cat8code;
        String md5 = Md5Util.md5Diagest(md5String);
        OkHttpUtils.get()
                .url("http://reports.example:9196/api/CatXSYesterday")
                .addParams("appid",appid)
                .addParams("cat4",cat4code)
                .addParams("cat6",cat6code)
                .addParams("cat8",cat8code)
                .addParams("signature",md5)
                .addParams("userid",userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure must also dismiss the spinner, since showProgress made
                        // it non-cancelable.
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is read as a status, a colon, then the payload; "ok" sends the
                        // payload to chulires, otherwise the second part (or a generic failure
                        // text) is shown.
                        String r[] = response.split(":");
                        if (r[0].equals("ok")){
                            chulires(r[1]);
                        }else{
                            Toast.makeText(getApplicationContext(), r.length > 1 ? r[1] : "读取数据失败！", Toast.LENGTH_SHORT).show();
                        }
                    // Placed after both branches so the spinner closes whatever the status was.
                    stopProgress();
                    }

                });

    }

    /**
     * Records are separated by ';' and fields by ','. By the labels used, fields are: 0 code, 1
     * barcode, 2 name, 3 volume, 4 revenue, 5 gross margin, 8 and 9 the shares of category sales
     * and margin, and 10 the margin rate.
     */
    public void chulires( String r1){
        // Clearing first keeps the parallel lists the same length as the new rows; without it a
        // second query would append, and row clicks would read stale entries.
        goodslist.clear();
        xslist.clear();
        mllist.clear();
        xllist.clear();
        mlllist.clear();
        goodsnamelist.clear();
        String result[]=r1.split(";");
        ArrayList<ContentItem> mData = new ArrayList<ContentItem>();
        String r[]=result[0].split(",");
        tv_xscat_info = (TextView) findViewById(R.id.tv_xscat_info);
        // Company totals are taken only from fields 6 and 7 of the first record.
        tv_xscat_info.setText(showcatid+"全司销售:"+r[6]+"毛利:"+r[7]);

        for(int i=0;i<result.length;i++){
            String r2[]=result[i].split(",");
            // The rank shown is the 1-based position, so the order sent by the server is the
            // ranking; the first record becomes rank "1".
            mData.add(new ContentItem(r2[2]+",  销量:"+r2[3]+"\n收入:"+r2[4]+" 毛利:"+r2[5] +" 毛利率:"+r2[10],"编码:"+r2[0]+" 条码:"+r2[1]+"\n类别销售占比:"+r2[8]+"  类别毛利占比:"+r2[9],(i+1)+""));
            goodslist.add(r2[0]);
            goodsnamelist.add(r2[2]);
            xslist.add(r2[4]);
            mllist.add(r2[5]);
            xllist.add(r2[3]);
            mlllist.add(r2[10]);
        }

        MyAdapter mAdapter = new MyAdapter(Cat8SaleDetail.this, mData);
        lv_catxs_detaila = (ListView) findViewById(R.id.lv_catxs_detaila);
        lv_catxs_detaila.setAdapter(mAdapter);
        // Reveals the result area, which stays hidden until the first successful query.
        findViewById(R.id.catxs_xian).setVisibility(View.VISIBLE);
        lv_catxs_detaila.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes the adapter data, which was built in the same order as
                // these lists.
                String goodsgdid = goodslist.get(i);
                String goodsname = goodsnamelist.get(i);
                String xs = xslist.get(i);
                String ml = mllist.get(i);
                String xl = xllist.get(i);
                String mll = mlllist.get(i);
                //点进明细
                lookGoodsXS(goodsgdid,goodsname,xs,ml,xl,mll);

            }
        });
    }

    /**
     * Passes the selected row's values on as string extras, unchanged, to the per-product detail
     * screen.
     */
    public void lookGoodsXS(String goodsgdid,String goodsname,String xs,String ml,String xl,String mll){
        Intent it = new Intent(this,Cat8GoodsSaleMkt.class);
        it.putExtra("goodsgdid",goodsgdid);
        it.putExtra("goodsname",goodsname);
        it.putExtra("xs",xs);
        it.putExtra("ml",ml);
        it.putExtra("xl",xl);
        it.putExtra("mll",mll);
        startActivity(it);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_xscat_cat4:
                choseCat4();
                break;
            case R.id.tv_xscat_cat6:
                choseCat6();
                break;
            case R.id.tv_xscat_cat8:
                choseCat8();
                break;
            case R.id.tv_xscat_cha:
                cha();
                break;
        }
    }
    /**
     * Each dialog opens with the first item checked, whatever is currently selected; choosing one
     * resets the lower levels through getCatinfo.
     */
    public void choseCat4(){
        final String[] items = cat4list.split(",");

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_xscat_cat4.setText(items[which].trim());
                getCatinfo(items[which].trim().substring(0,4));
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    public void getCatinfo(String catcode){
        //查出新的6位类别
        List<Cat4to8> ca6 = db.findAllByWhere(Cat4to8.class, "catid like "+DatabaseUtils.sqlEscapeString(catcode+"%")+" and catclass='3'");
        // With no matching rows, the 6- and 8-digit labels and lists are left as they were.
        if (ca6.isEmpty()) {
            Toast.makeText(getApplicationContext(), "该柜组没有6位类别，请重新选择！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first matching row becomes the new 6-digit choice, and its catid is also the prefix
        // for the 8-digit query below.
        Cat4to8 cat4to8 = ca6.get(0);
        String gotcat6 = cat4to8.getCatid()+cat4to8.getCatname();
        tv_xscat_cat6.setText(gotcat6);
        StringBuffer sb = new StringBuffer();

        for(int i=0;i<ca6.size();i++){
            Cat4to8 cat4to = ca6.get(i);
            String  cat6one = cat4to.getCatid()+cat4to.getCatname()+",";
            sb.append(cat6one);
        }
        // Removes the comma appended after the last entry.
        sb.delete(sb.length()-1,sb.length());
        cat6list = sb.toString();

        //查出新的8位类别
        List<Cat4to8> ca8 = db.findAllByWhere(Cat4to8.class, "catid like "+DatabaseUtils.sqlEscapeString(cat4to8.getCatid()+"%")+" and catclass='4'");
        Cat4to8 cat8 = ca8.isEmpty() ? null : ca8.get(0);
        // Any new category resets the subcategory to the all entry so a stale code from another
        // category is never sent.
        tv_xscat_cat8.setText("全类别");
        StringBuffer sb8 = new StringBuffer();
        // The all entry is always first, so the subcategory dialog offers it even when no 8-digit
        // rows exist; the list then holds only that entry.
        sb8.append("全类别,");
        for(int i=0;i<ca8.size();i++){
            Cat4to8 cat4to = ca8.get(i);
            String  cat8one = cat4to.getCatid()+cat4to.getCatname()+",";
            sb8.append(cat8one);
        }
        sb8.delete(sb8.length()-1,sb8.length());
        cat8list = sb8.toString();
    }

    public void choseCat6(){
        final String[] items = cat6list.split(",");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The views are looked up again by the same ids initView used.
                tv_xscat_cat6 = (TextView) findViewById(R.id.tv_xscat_cat6);
                tv_xscat_cat8 = (TextView) findViewById(R.id.tv_xscat_cat8);
                tv_xscat_cat6.setText(items[which].trim());

                //得到新的8位类别
                String gotcat6=items[which].trim().substring(0,6);

                // Same prefix query as in getCatinfo, but driven by the 6-digit code just chosen;
                // for example "011000%" lists that category's subcategories.
                List<Cat4to8> ca8 = db.findAllByWhere(Cat4to8.class, "catid like "+DatabaseUtils.sqlEscapeString(gotcat6+"%")+" and catclass='4'");
                StringBuffer sb8 = new StringBuffer();
                sb8.append("全类别,");
                for(int i= 0 ;i<ca8.size();i++){
                    Cat4to8 cat4to = ca8.get(i);
                    String  cat8one = cat4to.getCatid()+cat4to.getCatname()+",";
                    sb8.append(cat8one);
                }
                sb8.deleteCharAt(sb8.length()-1);
                cat8list = sb8.toString();
                String cat8arr[]=cat8list.split(",");
                // Resets the subcategory label to the all entry, which is always index 0.
                tv_xscat_cat8.setText(cat8arr[0]);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Only updates the label; cha reads it at query time.
     */
    public void choseCat8(){
        final String[] items = cat8list.split(",");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_xscat_cat8.setText(items[which].trim());
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void catxssr_back(View view){
        finish();
    }
    /**
     * The negative button re-downloads the whole category table through reCatInfo; the positive
     * button only closes.
     */
    public void catxssr_info(View view){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle("说明").setMessage("1、数据来源于业务报表；\n2、只提供昨日数据查询。周累计、月累计、年累积等因查询过程耗时过长，影响客户体验，所以不提供；\n3、柜组单品数太多，所以最多只查询到6位类别。")
                .setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("更新类别信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reCatInfo();
                    }
                });
                dialog.create().show();
    }

    /**
     * The signature is the MD5 of userid, appid and the current time in milliseconds, and that
     * same timestamp is sent as the timesamp parameter.
     */
    public void reCatInfo() {
        String userid=pref.getString("userid",null);
        String timesamp =String.valueOf(System.currentTimeMillis());
        String appid="APP_ID_PLACEHOLDER";
        String md5String = userid+appid+timesamp;
        String signature = Md5Util.md5Diagest(md5String);
        OkHttpUtils.get()
                .url("http://reports.example:9196/api/comGetAll428Cat")
                .addParams("appid",appid)
                .addParams("timesamp",timesamp)
                .addParams("signature",signature)
                .addParams("userid",userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                    @Override
                    public void onResponse(String response, int id) {

                        // The reply is read as a status and a payload split on ';'; replies with
                        // fewer than two parts are ignored, and the local table is rewritten only
                        // on "success".
                        String respstring[]=response.split(";");
                        if(respstring.length>1){
                            String status = respstring[0].trim();
                            if (status.equals("success")){
                                saveCat2DB(respstring[1]);
                            }else{
                                Toast.makeText(getApplication(), respstring[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


    }

    /**
     * Clears all stored categories, then saves one row per JSON object from its CATCODE, CATCNAME
     * and CATCLASS fields.
     */
    public void saveCat2DB(String arrayCat){
        if (db.findAll(Cat4to8.class).size()>0){
            db.deleteAll(Cat4to8.class);
        }
        try {

            JSONArray jsonArray = new JSONArray(arrayCat);
            for(int i = 0 ;i < jsonArray.length();i++){
                JSONObject catobj = (JSONObject) jsonArray.get(i);
                Cat4to8 catone = new Cat4to8();
                catone.setCatid(catobj.getString("CATCODE"));
                catone.setCatname(catobj.getString("CATCNAME"));
                catone.setCatclass(catobj.getString("CATCLASS"));
                db.save(catone);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills each list row's three text views from a ContentItem, reusing recycled row views.
     */
    private class MyAdapter extends ArrayAdapter<ContentItem>{
        public MyAdapter(Context context,List<ContentItem> object){
            super(context,0,object);
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            View view;
            ViewHolder holder;
            ContentItem item = getItem(position);
            // A row view is inflated only when none is recycled; its holder is kept in the view
            // tag so reused rows skip the lookups.
            if(convertview==null){
                holder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.reports_list_item_cat8,null);
                holder.tvName = (TextView) view.findViewById(R.id.reports_tvName);
                holder.tvDesc = (TextView) view.findViewById(R.id.reports_tvDesc);
                holder.tvRank = (TextView) view.findViewById(R.id.tv_cat8_item_pm);
                view.setTag(holder);
            }else{
                view=convertview;
                holder = (ViewHolder)view.getTag();
            }
            holder.tvName.setText(item.name);
            holder.tvDesc.setText(item.desc);
            holder.tvRank.setText(item.rank);
            return view;
        }
        private class ViewHolder{
            TextView tvName;
            TextView tvDesc;
            TextView tvRank;
        }
    }
    /**
     * One list row: name is the product line with volume and figures, desc holds the codes and
     * shares, and rank is the position text.
     */
    private class ContentItem{
        String name;
        String desc;
        String rank;
        public ContentItem(String name,String desc,String rank){
            this.name=name;
            this.desc=desc;
            this.rank=rank;
        }
    }

    /**
     * A new spinner is created per call and kept in mView; it cannot be cancelled by the user, so
     * each request path must call stopProgress.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(Cat8SaleDetail.this.getSupportFragmentManager(),"");
    }
    /**
     * Dismisses the spinner made by the latest showProgress call.
     */
    private void stopProgress() {
        mView.dismiss();
    }

}
