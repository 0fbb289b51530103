/*
 * Shows one product's sales figures for yesterday: a summary built from the launching intent's
 * extras, plus a list of detail rows fetched from a server. onCreate reads the user's name, id and
 * phone from shared preferences and draws a watermark, then InitView fills the summary and calls
 * getres with the product id. getres shows a blocking loading dialog and sends a signed GET
 * request. On an "ok" reply, chulires splits the body into records and binds them to the ListView
 * through MyAdapter. stopProgress dismisses the dialog that showProgress stored in mView, so the
 * two calls work as a pair.
 */
package dalriro.tank.com.jhyd5.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;

import okhttp3.Call;

public class Cat8GoodsSaleMkt extends AppCompatActivity {

    private SharedPreferences pref;
    /**
     * Set by showProgress on each request and dismissed by stopProgress in both request callbacks.
     */
    private  CatLoadingView mView;
    private TextView tv_xsgoods_info;
    String userid = "";
    private ListView lv_goodsxs_detail;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cat8_goods_sale_mkt);

        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        String username = pref.getString("UserName", null);
        userid = pref.getString("userid", null);
        String mobile = pref.getString("Tel", null);
        // The watermark text is the user name followed directly by the phone number; a missing
        // preference value is concatenated as the text "null".
        findViewById(R.id.rl_xssrbycat).setBackground(new WaterMarkBg(username + mobile));

        mContext = this;
        // Runs after setContentView because InitView looks up views from that layout.
        InitView();

    }
   public void InitView(){
       tv_xsgoods_info = (TextView) findViewById(R.id.tv_xsgoods_info);
       Intent intent = getIntent();
       String goodsgdid = intent.getStringExtra("goodsgdid");
       String goodsname = intent.getStringExtra("goodsname");
       String xs = intent.getStringExtra("xs");
       String ml = intent.getStringExtra("ml");
       String xl = intent.getStringExtra("xl");
       String mll = intent.getStringExtra("mll");
       // Extras are shown exactly as passed, so a missing extra appears as "null" in the summary.
       tv_xsgoods_info.setText(goodsname + " 昨日销售情况"+ "\n" + "销售:" + xs + " ,毛利:" + ml + "\n" + "销量:"  + xl + " :毛利率:" + mll);
       getres(goodsgdid);
   }
    public void getres(String barcode) {
        showProgress();
        String userid = pref.getString("userid", null);
        // The MD5 covers userid, the app id and the barcode joined in that order with no
        // separator; the same values are also sent as separate parameters.
        String signature = Md5Util.md5Diagest(userid + "YOUR_APP_ID" + barcode);
        OkHttpUtils.get().url("http://api.example:9196/svc/GoodsXSYesterday")
                .addParams("appid", "YOUR_APP_ID")
                .addParams("signature", signature)// 用户ID、appid与商品Id连接后的 Md5加密字符串
                .addParams("barcode", barcode) //商品Id(GoodsGDID)
                .addParams("userid", userid) //操作用户ID
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // For example "ok:A;B" splits into ["ok", "A;B"]. Only the second piece is
                        // used as the body, so any text after a second colon is not passed on.
                        String[] sdata = response.split(":");//ok:数据，否则第二段为错误信息
                        // A reply with no colon gives an empty body, so a non-ok reply then shows
                        // an empty toast.
                        String sbody = sdata.length > 1 ? sdata[1] : "";
                        if (sdata[0].equals("ok")) {
                            chulires(sbody);
                        } else {
                            Toast.makeText(getApplicationContext(), sbody, Toast.LENGTH_SHORT).show();
                        }
                        // Runs after either branch, so the dialog closes whether or not the reply
                        // was "ok".
                        stopProgress();
                    }
                });
    }

    //处理返回数据
    public void chulires(String response) {
        // Records are separated by ";" and the fields inside a record by ",".
        String[] sinfo = response.split(";");
        List<ContentItem> contentItems=new ArrayList<>();
        int Ncount = 0;
        Ncount = sinfo.length;
        for (int i = 0; i < Ncount; i++) {
            // The -1 limit keeps trailing empty fields, so "a,b,c,d,e,f," yields seven fields with
            // an empty last field and is not skipped.
            String[] goods_elem = sinfo[i].split(",", -1);
            // Records with fewer than seven fields, such as an empty piece after a final ";", are
            // dropped silently.
            if (goods_elem.length < 7) {
                continue;
            }
            // Fields 3 and 2 are joined with no separator, then fields 4, 5 and 6 follow; any
            // field after index 6 is ignored.
            String c = "销量:"+goods_elem[3] +goods_elem[2]+" 销售:"+goods_elem[4]+" 毛利:"+goods_elem[5] +" 毛利率:"+goods_elem[6];

            // The row title is fields 0 and 1 concatenated with no separator.
            contentItems.add(new ContentItem(goods_elem[0]+goods_elem[1],c));
        }
        // A new adapter is built for each reply and replaces any earlier list contents.
        MyAdapter adapter=new MyAdapter(Cat8GoodsSaleMkt.this, contentItems);
        lv_goodsxs_detail=(ListView)findViewById(R.id.lv_goodsxs_detail);
        lv_goodsxs_detail.setAdapter(adapter);
        // Stays hidden until a successful reply has been parsed.
        findViewById(R.id.goodsxs_xian).setVisibility(View.VISIBLE);
    }
    /**
     * Shows a fixed explanation dialog; its only button dismisses it.
     */
    public void goodsxssr_info(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("说明")
                .setMessage("1、数据来源于业务报表；\n" +
                        "2、只提供昨日数据查询。周累计、月累计、年累积等因查询过程耗时过长，影响客户体验，所以不提供；")
                .setPositiveButton("朕知道了",
                        new android.content.DialogInterface.OnClickListener()

                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }
                        });


        alert.create().show();
    }
    //返回按钮事件
    public void catgoodsxssr_back(View view) {
        finish();
    }

    /**
     * One list row: name is the title line and desc is the detail line.
     */
    private class ContentItem {
        String name;
        String desc;
        public ContentItem(String name, String desc)
        {
            this.name=name;
            this.desc=desc;
        }
    }

    private class MyAdapter extends ArrayAdapter<ContentItem> {

        public MyAdapter(Context context, List<ContentItem> contentItems)
        {
            // Passes 0 as the layout resource because getView inflates reports_list_item itself.
            super(context, 0, contentItems);//调用父类的super
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentItem contentItem=getItem(position);
            ViewHolder viewHolder;
            // A recycled row already carries its ViewHolder in its tag, so the view lookups run
            // only when a row is first inflated.
            if (convertView == null) {

                viewHolder=new ViewHolder();
                convertView= LayoutInflater.from(getContext()).inflate(R.layout.reports_list_item, null);
                viewHolder.tvName=(TextView)convertView.findViewById(R.id.reports_tvName);
                viewHolder.tvDesc=(TextView)convertView.findViewById(R.id.reports_tvDesc);
                convertView.setTag(viewHolder);//存储
            } else {
                viewHolder=(ViewHolder)convertView.getTag();
            }
            viewHolder.tvName.setText(contentItem.name);
            viewHolder.tvDesc.setText(contentItem.desc);
            return convertView;
        }

        private class ViewHolder {
            TextView tvName;
            TextView tvDesc;
        }
    }

    //进度框开关
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        // The dialog cannot be dismissed by the user; it closes only through stopProgress in the
        // request callbacks.
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        mView.dismiss();
    }

}
