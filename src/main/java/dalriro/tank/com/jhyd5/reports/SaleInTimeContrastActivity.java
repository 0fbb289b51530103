/*
 * Shows a side-by-side sales comparison between two stores the user picks. On start it paints a
 * watermark background, restores the last two store choices from shared preferences and wires the
 * click handlers. A query sends the first three characters of each store label, plus an MD5
 * signature, to the report service with a GET. It parses the colon-separated reply into
 * ContentItem rows: one totals row, then one row per category id in sorted order. MyAdapter
 * renders each row with sales and customer-count differences, and tapping a category row opens
 * SaleInCatContrastActivity for that category.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

public class SaleInTimeContrastActivity extends AppCompatActivity implements View.OnClickListener{
    Context mContext;
    private ListView lv_xscontrast_detaila;
    private TextView tv_xscontrast_mkta;
    private TextView tv_xscontrast_mktb;
    private TextView tv_xscontrast_cha;

    private SharedPreferences pref;
    private CatLoadingView mView;
    /**
     * Rows shown in the list. Index 0 is the totals row and later indexes are per-category rows;
     * the list is cleared at the start of each query.
     */
    ArrayList<ContentItem> objecta = new ArrayList<ContentItem>();
    /**
     * Three-character store codes from the latest query, reused when a category row is tapped so
     * the detail screen compares the same pair.
     */
    String mkta="",mktb="";
    /**
     * Category ids in the same order as the rows after the totals row, so list position p maps to
     * mflist[p-1].
     */
    ArrayList<String> mflist = new ArrayList<String>();
    int chaNO = 0;
    /**
     * Comma-separated store labels read from "allmktforlist_true"; both selection dialogs offer
     * these entries.
     */
    String mktlist= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sale_in_time_contrast);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);

        // The watermark text is the stored user name joined with the "Tel" value; if either value
        // is absent, concatenation renders it as "null".
        String muserid=pref.getString("UserName",null);
        String levela= pref.getString("Tel",null);

        View linearLayout = findViewById(R.id.rl_xssrbytwomkteachday);
        WaterMarkBg drawable = new WaterMarkBg(muserid+levela);
        linearLayout.setBackground(drawable);

        mContext = SaleInTimeContrastActivity.this;

        initView();
    }

    public void initView(){
        tv_xscontrast_mkta =(TextView) findViewById(R.id.tv_xscontrast_mkta);
        tv_xscontrast_mktb =(TextView) findViewById(R.id.tv_xscontrast_mktb);
        tv_xscontrast_cha =(TextView) findViewById(R.id.tv_xscontrast_cha);

        mktlist = pref.getString("allmktforlist_true",null);
        pref.getString("allmktlist",null);
        pref.getString("allmktforlist",null);
        String allmktlist = pref.getString("allmktforlist_true",null);

        // Entry 0 of the store list is the default for either side when no choice is saved, so
        // both sides start on the same store until the user picks one.
        String[] allmktlistar = allmktlist.split(",");

        String xscontrast_mkta = pref.getString("xscontrast_mkta","nothing");
        String xscontrast_mktb = pref.getString("xscontrast_mktb","nothing");

        // "nothing" is the getString default and marks that no choice has been saved under this
        // key yet.
        if(xscontrast_mkta.equals("nothing")){
            tv_xscontrast_mkta.setText(allmktlistar[0].trim());
        } else {
            tv_xscontrast_mkta.setText(xscontrast_mkta);
        }
        if(xscontrast_mktb.equals("nothing")){
            tv_xscontrast_mktb.setText(allmktlistar[0].trim());
        } else {
            tv_xscontrast_mktb.setText(xscontrast_mktb);
        }

        tv_xscontrast_mkta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseMKT();
            }
        });

        tv_xscontrast_mktb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseMKT2();
            }
        });

        // The query label goes through this activity's onClick, which dispatches by view id to
        // chaxs.
        tv_xscontrast_cha.setOnClickListener(this);

    }

    //查询销售
    public void chaxs(View view){
        // The loading dialog is shown before the request; both the error and the response callback
        // dismiss it.
        showProgress();
        objecta.clear();
        mflist.clear();
        // Only the first three characters of each displayed label are sent, so a label like "001
        // Central" is queried as "001".
        mkta=tv_xscontrast_mkta.getText().toString().trim();
        mkta=mkta.substring(0,3);
        mktb=tv_xscontrast_mktb.getText().toString().trim();
        mktb=mktb.substring(0,3);

        // The id sent to the server comes from the "userid" key, not from the "UserName" key used
        // for the watermark.
        String muserid= pref.getString("userid",null);

        //拼接字符进行md5加密
        String endstr= mkta+mktb+muserid+"YOUR_APP_ID";
        // The signature is the MD5 of mkta, mktb, userid and the app id joined in that order, and
        // the same values also go out as plain parameters, so this order must match what the
        // service computes.
        String ressign =Md5Util.md5Diagest(endstr);
        OkHttpUtils
                .get()
                .url("http://api.reports.example:9196/reportsvc/ConTwoMktXSByDay")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("mkta", mkta)
                .addParams("mktb", mktb)
                .addParams("signature", ressign)
                .addParams("userid", muserid)
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On network failure the dialog is closed and a "failed to read data"
                        // toast is shown; the previous list stays as it was.
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String o, int i) {
                        //处理返回的数据
                        chulires(o);
                        // The dialog is dismissed only after chulires has rebuilt the list.
                        stopProgress();
                    }
                });
    }

    //返回信息处理
    public void chulires(String res){
        //得到返回的数据。进行处理
        String[] resar= res.split(":");
        // The expected reply is "ok:A:B:C". A and B hold semicolon-separated records for store A
        // and store B, and each record has comma-separated fields. C holds category records whose
        // field 0 is the category id. Any other first token shows the second token as the message.
        if(resar[0].equals("ok")){
            String a= resar[1];
            String b= resar[2];
            String c= resar[3];
            String[] aar= a.split(";");
            String[] bar= b.split(";");
            String[] car= c.split(";");
            // The first record of each store section fills the totals row: field 4 is real-time
            // sales, field 5 is the customer count and field 6 is the average ticket. Fields 4 and
            // 5 also feed the difference columns.
            String[] a1=aar[0].split(",");
            String[] b1=bar[0].split(",");
            ContentItem item = new ContentItem("实时销售:"+a1[4],"\n客流:"+a1[5]+"\n客单价:"+a1[6],"实时销售:"+b1[4],"\n客流:"+b1[5]+"\n客单价:"+b1[6],a1[4],b1[4],a1[5],b1[5]);
            objecta.add(item);

            // Category ids from C are sorted as strings, so "10" comes before "9".
            List<String> list = new ArrayList<String>();
            for(int i=0;i<car.length;i++){
                String[] n1= car[i].split(",");
                list.add(n1[0]);
            }
            Collections.sort(list);

            for(int j=0;j<list.size();j++){
                String ctid = list.get(j);

                // If a store has no record for this category, its side keeps an empty title and
                // text with "0" for sales and count. The difference then equals the other store's
                // values.
                String atitlt="";
                String adesc="";
                String aid="0";
                String akl="0";
                String btitlt="";
                String bdesc="";
                String bid="0";
                String bkl="0";


                // A record matches when field 0, minus its first three characters and trimmed,
                // equals the category id; for example "00112" matches id "12". If several records
                // match, the last one wins.
                for(int k1=0;k1<aar.length;k1++){
                    String[] m1 = aar[k1].split(",");
                    String mid3= m1[0].substring(3);
                    mid3=mid3.trim();
                    if(mid3.equals(ctid)){
                        atitlt=m1[0]+m1[1];
                        // The average ticket is field 2 (sales) divided by field 7 (customers),
                        // shown to two decimals; for example 1500 / 60 gives "25.00". Field 8 is
                        // shown as the gross margin rate and field 3 as the share percentage.
                        double dblatran = Double.parseDouble(m1[2]);
                        double dblntran = Double.parseDouble(m1[7]);

                        String strrate = m1[8];
                        adesc="销售:"+m1[2]+"\n毛利率:"+strrate+"%"+"\n店占比:"+m1[3]+"%\n客流:"+m1[7]+"\n客单:"+String.format("%.2f" , dblatran/dblntran);

                        aid=m1[2];
                        akl=m1[7];

                    }
                }

                // Same matching for store B, whose text labels the share field without the store
                // prefix.
                for(int k2=0;k2<bar.length;k2++){
                    String[] n1 = bar[k2].split(",");
                    String nid3= n1[0].substring(3);
                    nid3=nid3.trim();

                    if(nid3.equals(ctid)){
                        btitlt=n1[0]+n1[1];
                        double dblbtran = Double.parseDouble(n1[2]);
                        double dblbntran = Double.parseDouble(n1[7]);
                        String strrate1 = n1[8];
                        bdesc="销售:"+n1[2]+"\n毛利率:"+strrate1+"%"+"\n占比:"+n1[3]+"%\n客流:"+n1[7]+"\n客单:"+String.format("%.2f" , dblbtran/dblbntran);
                        bid=n1[2];
                        bkl=n1[7];
                    }
                }
                // One row is added per category id even if neither store matched it, which keeps
                // objecta and mflist aligned.
                item = new ContentItem(atitlt,adesc,btitlt,bdesc,aid,bid,akl,bkl);
                objecta.add(item);
                mflist.add(ctid);

            }


            // A new adapter is built over the same objecta list on every query, and the list is
            // then made visible.
            MyAdapter adapter = new MyAdapter(this,objecta);
            lv_xscontrast_detaila = (ListView)findViewById(R.id.lv_xscontrast_detaila);
            lv_xscontrast_detaila.setAdapter(adapter);
            findViewById(R.id.contrast_xian).setVisibility(View.VISIBLE);

            lv_xscontrast_detaila.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//position代表点击的ListView中哪一个子项
                    // Position 0 is the totals row and has no category, so only later rows open
                    // the detail screen.
                    if(position>0){
                        String catid= mflist.get(position-1);
                        //打开该分类的对比页面
                        LookLeiXS(mkta,mktb,catid);
                    }
                }
            });

        } else {
            // Shows the server's message after the first colon when there is one, otherwise the
            // generic failure text.
            Toast.makeText(getApplicationContext(), resar.length > 1 ? resar[1] : "读取数据失败！", Toast.LENGTH_SHORT).show();
        }
    }

    //跳转到类别实时销售详细页面
    public void LookLeiXS(String mkta,String mktb,String catid){
        // Opens the category comparison, passing the two store codes and the category id as string
        // extras.
        Intent intent = new Intent(this, SaleInCatContrastActivity.class);
        intent.putExtra("mkta", mkta);
        intent.putExtra("mktb", mktb);
        intent.putExtra("catid", catid);
        startActivity(intent);
    }

    /**
     * 主场门店选择
     */
    public void choseMKT(){
        // Offers the stored store list in a searchable dialog. The picked label is shown for store
        // A and saved under "xscontrast_mkta", and initView restores it on the next launch; commit
        // writes synchronously.
        String[] mktlistar=mktlist.split(",");
        List<String> list = new ArrayList<String>();
        for(int i=0;i<mktlistar.length;i++){
            list.add(mktlistar[i]);
        }

        SerachSelectDialog  builder = new SerachSelectDialog.Builder(this)
                        .setListData(list)
                        .setTitle("请选择门店")
                        .setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner()
                        {
                            @Override
                            public void onSelected(String result)
                            {
                                tv_xscontrast_mkta.setText(result.trim());
                                SharedPreferences.Editor editora = pref.edit();
                                editora.putString("xscontrast_mkta", result.trim());
                                editora.commit();
                            }
                        }).show();

        // Window attributes are applied to the dialog after show has returned it.
        builder.setDialogWindowAttr(0.8, 0.9, SaleInTimeContrastActivity.this);
    }

    //副场门店选择
    public void choseMKT2(){
        // Mirror of choseMKT for store B, saving the choice under "xscontrast_mktb".
        String[] mktlistar=mktlist.split(",");
        List<String> list = new ArrayList<String>();
        for(int i=0;i<mktlistar.length;i++){
            list.add(mktlistar[i]);
        }

        SerachSelectDialog  builder = new SerachSelectDialog.Builder(this)
                        .setListData(list)
                        .setTitle("请选择门店")
                        .setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner()
                        {
                            @Override
                            public void onSelected(String result)
                            {
                                tv_xscontrast_mktb.setText(result.trim());
                                SharedPreferences.Editor editora = pref.edit();
                                editora.putString("xscontrast_mktb", result.trim());
                                editora.commit();
                            }
                        }).show();

        builder.setDialogWindowAttr(0.8, 0.9, SaleInTimeContrastActivity.this);
    }

    public void ssxssr_back(View view){
        // Closes this screen and returns to the previous one.
        finish();
    }

    private void showProgress() {
        // A new dialog is created on each call and mView keeps the latest one, which is the one
        // stopProgress dismisses. It cannot be cancelled, so the user waits for the callback.
        mView = new CatLoadingView();//初始化View
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        if (null != mView) {
            try {
                // The reply can arrive after the user has left; dismissing then is skipped, and
                // any exception from dismiss is only printed.
                if(!SaleInTimeContrastActivity.this.isFinishing()&&!SaleInTimeContrastActivity.this.isDestroyed()) {
                    mView.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 内部类继承ArrayAdapter
     */
    private class MyAdapter extends ArrayAdapter<ContentItem> {
        public MyAdapter(Context context, List<ContentItem> itemsList) {
            // Resource id 0 is passed because getView inflates the row layout itself.
            super(context, 0, itemsList);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            ContentItem item = getItem(position);
            ViewHolder viewHolder;
            // New rows inflate the layout and cache their six text views in a ViewHolder tag.
            // Recycled rows reuse the tag and skip the lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.contrast_list_item, null);
                viewHolder.tvNamea = (TextView) convertView.findViewById(R.id.contrast_item_tvNamea);
                viewHolder.tvDesca = (TextView) convertView.findViewById(R.id.contrast_item_tvDesca);
                viewHolder.tvNameb = (TextView) convertView.findViewById(R.id.contrast_item_tvNameb);
                viewHolder.tvDescb = (TextView) convertView.findViewById(R.id.contrast_item_tvDescb);
                viewHolder.tvBet = (TextView) convertView.findViewById(R.id.contrast_item_bet);
                viewHolder.tvBetkl = (TextView) convertView.findViewById(R.id.contrast_item_betkl);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvNamea.setText(item.namea);
            viewHolder.tvDesca.setText(item.desca);
            viewHolder.tvNameb.setText(item.nameb);
            viewHolder.tvDescb.setText(item.descb);

            // The sales difference is A minus B; for example 1200.5 - 1300 shows "-99.50" in red.
            // Zero or above uses the lgreen color.
            double bet = Double.parseDouble(item.xsa) - Double.parseDouble(item.xsb);
            DecimalFormat df = new DecimalFormat("######0.00");
            viewHolder.tvBet.setText(df.format(bet));
            if(bet<0){
                viewHolder.tvBet.setTextColor(Color.RED);
            }else{
                viewHolder.tvBet.setTextColor(getResources().getColor(R.color.lgreen));
            }
            System.out.println("客流a:"+item.kla);
            System.out.println("客流b:"+item.klb);

            String atc=item.kla;
            String btc=item.klb;
            // Empty customer counts count as 0, so a row with no matching record still parses.
            if(atc.length()<1){
                atc="0";
            }
            if(btc.length()<1){
                btc="0";
            }
            // The customer difference is an integer but goes through the same two-decimal format,
            // so 40 - 25 is shown as "15.00".
            int betkl = Integer.parseInt(atc)-Integer.parseInt(btc);
            viewHolder.tvBetkl.setText(df.format(betkl));
            if(betkl<0){
                viewHolder.tvBetkl.setTextColor(Color.RED);
            }else{
                viewHolder.tvBetkl.setTextColor(getResources().getColor(R.color.lgreen));
            }



            return convertView;
        }

        private class ViewHolder{
            TextView tvNamea;
            TextView tvDesca;
            TextView tvNameb;
            TextView tvDescb;
            TextView tvBet;
            TextView tvBetkl;
        }
    }

    //自定义的内部类ContentItem
    private class ContentItem{
        /**
         * namea/desca and nameb/descb are the display texts for each side. xsa and xsb are sales
         * strings parsed as double, and kla and klb are customer counts parsed as int; the counts
         * may be empty.
         */
        String namea;
        String desca;
        String nameb;
        String descb;
        String xsa;
        String xsb;
        String kla;
        String klb;
        public ContentItem(String namea,String desca,String nameb,String descb,String xsa,String xsb,String kla,String klb){
            this.namea = namea;
            this.desca = desca;
            this.nameb = nameb;
            this.descb = descb;
            this.xsa = xsa;
            this.xsb = xsb;
            this.kla = kla;
            this.klb = klb;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the query label is routed here; other ids are ignored.
        switch (view.getId()) {
            case R.id.tv_xscontrast_cha:
                chaxs(view);
                break;

            default:
                break;
        }
    }
}
