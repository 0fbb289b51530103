/*
 * Shows, for one category id, a side-by-side sales comparison of two stores passed in the
 * launching intent. On create it draws a watermark from the stored user name and phone, then
 * initView reads the extras and chaxs sends a signed GET request while a blocking loading dialog
 * is shown. chulires parses the delimited reply into one ContentItem per sub-category code, sorted
 * by code, and binds them to the list through MyAdapter, which also shows the sales and
 * customer-flow differences between the stores. Tapping a row opens a finer comparison screen for
 * that row's code with the same two stores.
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

import okhttp3.Call;

public class SaleInCatContrastActivity extends AppCompatActivity {
    private ListView lv_xscontrast_cata;
    private TextView tv_8cat_info;
    /**
     * One row per sorted sub-category code; it backs the adapter and is cleared at the start of
     * each request.
     */
    ArrayList<ContentItem> objecta = new ArrayList<ContentItem>();
    ArrayList<ContentItem> objectb = new ArrayList<ContentItem>();
    ArrayList<String> mktlista = new ArrayList<String>();
    ArrayList<String> mktlistb = new ArrayList<String>();
    /**
     * Parallel to objecta: the item at a list position is the sub-category code the click handler
     * forwards.
     */
    ArrayList<String> catlist = new ArrayList<String>();
    String mktlist="";
    /**
     * Store ids from the intent, kept so the row click handler can pass them on.
     */
    String storedMktA = "";
    String storedMktB = "";
    Context mContext;
    private SharedPreferences pref;
    /**
     * The dialog from the latest showProgress call; stopProgress dismisses only this one.
     */
    private CatLoadingView mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sale_in_cat_contrast);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // Missing preferences come back null, and string concatenation turns them into the text
        // "null" in the watermark.
        String name = pref.getString("UserName", null);
        String sStr=pref.getString("Tel", null);
        View view = findViewById(R.id.rl_xssrbytwocateachday);
        WaterMarkBg drawable = new WaterMarkBg(name+sStr);
        view.setBackground(drawable);
        mContext = this;
        initView();
    }

    /**
     * Extras that are absent come back null and are shown and sent on unchanged.
     */
    public void initView(){
        Intent intent = getIntent();
        String mkta = intent.getStringExtra("mkta");
        String mktb = intent.getStringExtra("mktb");
        String catid = intent.getStringExtra("catid");
        storedMktA = mkta;
        storedMktB = mktb;
        System.out.println("mkta:" +mkta+",mktb:"+mktb+",catid:"+catid);
        tv_8cat_info=(TextView) findViewById(R.id.tv_8cat_info);
        tv_8cat_info.setText("对比门店："+mkta+"<------>"+mktb);
        chaxs(mkta,mktb,catid);

    }

    /**
     * Runs the request for the given stores and category; the reply is handled on the callback,
     * not returned.
     */
    public void chaxs(String mkta,String mktb,String catid)
    {
        showProgress();
        objecta.clear();
        objectb.clear();
        mktlista.clear();
        mktlistb.clear();
        String userid=pref.getString("userid", null);
        String key="YOUR_APP_ID";
        // The digest covers mkta, mktb, catid, userid and key concatenated in exactly this order,
        // so changing the order or any value changes the signature.
        String signature = Md5Util.md5Diagest(mkta+mktb+catid+userid+key);
        OkHttpUtils
                .get()
                .url("http://reports.example:9196/service/ConTwoCatXSByDay")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("mkta",mkta)
                .addParams("mktb",mktb)
                .addParams("catid", catid)
                .addParams("signature",signature)
                .addParams("userid",userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing and list binding run before the dialog is dismissed.
                        chulires(response);
                        stopProgress();
                    }
                });

    }
    /**
     * Expects "ok:A:B:C", where A and B are semicolon-separated records for each store and C lists
     * category entries; in a record, field 0 is the code, 1 the name, 2 sales, 3 store share, 4
     * counter share, 7 customer flow and 8 margin rate.
     */
    public void chulires(String string)
    {
        String []arr = string.split(":");
        if(arr[0].equals("ok"))
        {
            String []datea = arr[1].split(";");
            String []dateb = arr[2].split(";");
            String []catena=arr[3].split(";");
            // Only the first comma field of each category entry is used, and the codes are sorted
            // as strings, so "10" comes before "9".
            List list = new ArrayList<String>();
            for (int n = 0; n < catena.length; n++)
                list.add(catena[n].split(",")[0]);
            Collections.sort(list);
            // For each code both stores' records are scanned; a store with no match keeps empty
            // name and text, sales "0" and empty flow, and if a code appears twice the last record
            // wins.
            for(int n=0;n<list.size();n++)
            {
                String contenta="";
                String mktxsa="0";
                String catna="";
                String kliua="";
                for(int m=0;m<datea.length;m++)
                {
                    String []infos=datea[m].split(",");
                    if(infos[0].trim().equals((String)list.get(n)))
                    {
                        catna=infos[0]+infos[1];
                        // Average ticket is sales divided by customer flow, e.g. 1500 / 60 gives
                        // "25.00".
                        double mda=Double.parseDouble(infos[2])/Double.parseDouble(infos[7]);
                        contenta="销售:"+infos[2]+"\n毛利率:"+infos[8]+"%\n门店占比:"+infos[3]+"%\n柜组占比:"+infos[4]+"%\n客流:"+infos[7]+"\n客单:"+String.format("%.2f", mda);
                        mktxsa=infos[2];
                        kliua=infos[7];
                    }


                }
                String catnb="";
                String contentb="";
                String mktxsb="0";
                String klius="";
                for(int m=0;m<dateb.length;m++)
                {
                    String []infos=dateb[m].split(",");
                    if(infos[0].trim().equals((String)list.get(n)))
                    {
                        catnb=infos[0]+infos[1];
                        double mda=Double.parseDouble(infos[2])/Double.parseDouble(infos[7]);
                        contentb="销售:"+infos[2]+"\n毛利率:"+infos[8]+"%\n门店占比:"+infos[3]+"%\n柜组占比:"+infos[4]+"%\n客流:"+infos[7]+"\n客单:"+String.format("%.2f", mda);
                        mktxsb=infos[2];
                        klius=infos[7];
                    }

                }
                // Both stores' values go into one item so a row shows A and B side by side.
                objecta.add(new ContentItem(catna, contenta, catnb, contentb,mktxsa,mktxsb,kliua,klius));
                catlist.add((String)list.get(n));
            }


            // 2.创建一个ArrayAdapter
            MyAdapter adapter = new MyAdapter(this, objecta);

            lv_xscontrast_cata=(ListView) findViewById(R.id.lv_xscontrast_cata);
            // 3.将adapter设置到lv_xscontrast_cata上
            lv_xscontrast_cata.setAdapter(adapter);
            // The row position indexes catlist, which was filled in the same order as objecta.
            lv_xscontrast_cata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String catid=catlist.get(position);
                    LookLeiXS(storedMktA,storedMktB,catid);
                }
            });
        }
        else
        {
            // Any first segment other than "ok" shows the second segment as the message when
            // present, else a generic one, and closes the screen.
            Toast.makeText(getApplicationContext(), arr.length > 1 ? arr[1] : "读取数据失败！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * Opens SaleIn10CatContrastActivity with the same extra keys this activity reads.
     */
    public void LookLeiXS(String mkta,String mktb,String catid)
    {
        Intent contrastCat=new Intent(SaleInCatContrastActivity.this,SaleIn10CatContrastActivity.class);
        contrastCat.putExtra("mkta",mkta);
        contrastCat.putExtra("mktb",mktb);
        contrastCat.putExtra("catid",catid);
        startActivity(contrastCat);
    }
    /**
     * Takes a View so it can serve as a click handler; it just closes the screen.
     */
    public void ssxssr_back(View view){
        finish();
    }


    /**
     * Passes 0 as the layout id because getView inflates contrast_list_item itself.
     */
    private class MyAdapter extends ArrayAdapter<ContentItem> {

        public MyAdapter(Context context, List<ContentItem> data) {
            super(context, 0, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ContentItem item = getItem(position);
            ViewHolder holder = null;
            // A new row inflates the layout once and caches its six views in a ViewHolder tag;
            // recycled rows reuse them.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.contrast_list_item, null);
                holder.tvNamea = (TextView) convertView.findViewById(R.id.contrast_item_tvNamea);
                holder.tvDesca = (TextView) convertView.findViewById(R.id.contrast_item_tvDesca);
                holder.tvNameb = (TextView) convertView.findViewById(R.id.contrast_item_tvNameb);
                holder.tvDescb = (TextView) convertView.findViewById(R.id.contrast_item_tvDescb);
                holder.tvBet=(TextView) convertView.findViewById(R.id.contrast_item_bet);
                holder.tvBetkl=(TextView) convertView.findViewById(R.id.contrast_item_betkl);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvNamea.setText(item.namea);
            holder.tvDesca.setText(item.desca);
            holder.tvNameb.setText(item.nameb);
            holder.tvDescb.setText(item.descb);
            // Sales difference is A minus B, e.g. 1200.5 minus 1500 shows "-299.50" in red; zero
            // or more is green.
            double betxs=Double.parseDouble(item.xsa)-Double.parseDouble(item.xsb);
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            holder.tvBet.setText(decimalFormat.format(betxs));
            if (betxs<0) {
                holder.tvBet.setTextColor(Color.RED);// 文字的颜色
            } else {
                holder.tvBet.setTextColor(getResources().getColor(R.color.lgreen));
            }
            System.out.println("客流a:"+item.kla);
            System.out.println("客流b:"+item.klb);
            String a,b;
            a=item.kla;
            b=item.klb;
            // An empty flow, set when a store had no record for the code, counts as 0 so parseInt
            // gets a number.
            if(a.length()<1)
            {a="0";}
            if(b.length()<1)
            {b="0";}
            // The integer difference is formatted with two decimals, e.g. 80 minus 95 shows
            // "-15.00".
            int klbettemp=Integer.parseInt(a)-Integer.parseInt(b);
            holder.tvBetkl.setText(decimalFormat.format(klbettemp));
            if(klbettemp<0)
            {
                holder.tvBetkl.setTextColor(Color.RED);
            }
            else {
                holder.tvBetkl.setTextColor(getResources().getColor(R.color.lgreen));
            }

            return convertView;
        }

        private class ViewHolder {
            TextView tvNamea;
            TextView tvDesca;
            TextView tvNameb;
            TextView tvDescb;
            TextView tvBet;
            TextView tvBetkl;
        }
    }

    /**
     * One comparison row; sales and flow stay as strings and are parsed only when the row is
     * drawn.
     */
    private class ContentItem {
        String namea;
        String desca;
        String nameb;
        String descb;
        String xsa;
        String xsb;
        String kla;
        String klb;
        public ContentItem(String namea,String desca,String nameb,String descb,String xsa,String xsb,String kla,String klb)
        {
            this.namea=namea;
            this.desca=desca;
            this.nameb=nameb;
            this.descb=descb;
            this.xsa=xsa;
            this.xsb=xsb;
            this.kla=kla;
            this.klb=klb;
        }
    }

    /**
     * The dialog cannot be cancelled, so it stays until one of the request callbacks calls
     * stopProgress.
     */
    private void showProgress() {

        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Dismissal is skipped once the activity is finishing or destroyed, which includes the case
     * where chulires has already called finish; any exception is only printed.
     */
    private void stopProgress() {
        if (mView != null) {
            try {
                if (!SaleInCatContrastActivity.this.isFinishing() && !SaleInCatContrastActivity.this.isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
