/*
 * Shows a fixed menu of nine sales reports and opens the matching report screen when a row is
 * tapped. InitView builds the rows, each a name and a description. The switch in onItemClick maps
 * rows by position, so adding or reordering a row needs the same change in both places. goCat
 * fetches category names and passes the raw reply to the category screen.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.CatActivity;
import dalriro.tank.com.jhyd5.activity.PxpmActivity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.contrast.SaleInTimeContrastNewActivity;

import okhttp3.Call;

public class ReportMain extends AppCompatActivity implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_report_main);
        InitView();
    }
    public void InitView(){
        // Row order here is what onItemClick relies on: index 0 is the real-time store sales
        // report and index 8 is the category price comparison.
        List<ContentItem> list = new ArrayList<ContentItem>();
        list.add(new ContentItem("门店实时销售","实时查询门店销售情况。"));
        list.add(new ContentItem("门店销售对比","选择两个门店做实时销售对比。"));
        list.add(new ContentItem("类别销售统计TOP排名","8位类别商品昨日销售情况统计。"));
        list.add(new ContentItem("坪效排名","按门店面积计算销售排名"));
        list.add(new ContentItem("销售地位排名","各种销售排名"));
        list.add(new ContentItem("销售排名趋势","昨日销售与前日销售趋势对比"));
        list.add(new ContentItem("8位类别标杆TOP对比","与标杆门店八位类别的商品销售对比"));
        list.add(new ContentItem("线上销售排名","公司线上销售情况"));
        list.add(new ContentItem("类别售价对比","同城门店8位类别售价对比"));
        ListAdapter adapter = new MyAdapter(this,list);
        ListView lvContents = this.findViewById( R.id.reportMain_listView );
        lvContents.setAdapter( adapter );
        lvContents.setOnItemClickListener( this );
    }

    public void reportmain_back(View view) {
        this.finish();
    }
    /**
     * Adapter over ContentItem rows. Resource id 0 is passed because getView inflates its own row
     * layout and never uses the default one.
     */
    private class MyAdapter extends ArrayAdapter<ContentItem> {
        public MyAdapter(Context context, List<ContentItem> contents) {
            super(context, 0, contents);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentItem rowItem = getItem(position);
            ViewHolder holder = null; //参考ListView优化
            // A fresh row is inflated and its two TextViews are cached in a ViewHolder tag, and
            // recycled rows reuse that tag instead of calling findViewById again.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.reports_list_item, null);
                holder.tvName = (TextView)convertView.findViewById( R.id.reports_tvName);
                holder.tvDesc = (TextView)convertView.findViewById( R.id.reports_tvDesc);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder)convertView.getTag();
            }
            holder.tvName.setText(rowItem.name);
            holder.tvDesc.setText(rowItem.desc);
            return convertView;
        }
        private class ViewHolder{
            TextView tvName;
            TextView tvDesc;
        }
    }
    /**
     * Plain holder for a row's title and one-line description, read directly by MyAdapter.
     */
    private class ContentItem {
        String name;
        String desc;
        public ContentItem(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cases follow the row order in InitView, and any other position falls into default and
        // does nothing.
        switch (position){
            case 0:
                Intent itRep1=new Intent(ReportMain.this, XssrByMktEachDayActivity.class);
                startActivity(itRep1);
                break;
            case 1:
                Intent itrep2=new Intent(this,SaleInTimeContrastNewActivity.class);
                startActivity(itrep2);
                break;
            case 2:
                Intent itrep3=new Intent(ReportMain.this,Cat8SaleDetail.class);
                startActivity(itrep3);
                break;
            case 3:
                Intent itrep4=new Intent(ReportMain.this,PxpmActivity.class);
                startActivity(itrep4);
                break;
            case 4:
                Intent itrep5=new Intent(ReportMain.this,XsStatusActivity.class);
                startActivity(itrep5);
                break;
            case 5:
                Intent itrep6=new Intent(ReportMain.this,MktSaleTrend.class);
                startActivity(itrep6);
                break;
            case 6:
                Intent itrep7=new Intent(ReportMain.this, ChoseDayConCat8.class);
                startActivity(itrep7);
                break;
            case 7:
                Intent itrep8=new Intent(ReportMain.this,XsStatusOnNetActivity.class);
                startActivity(itrep8);
                break;
            case 8:
                Intent itrep9=new Intent(ReportMain.this,SjContrastActivity.class);
                startActivity(itrep9);
                break;
            default:
                break;
        }
    }
    //获取类别名称后打开类别页面
    public void goCat() {
        // The raw reply string is passed unparsed as the 'cathead' extra. A failed request only
        // shows a long toast and opens nothing.
        String catUrl="http://sales.example:9196/service/getcatname";
        OkHttpUtils.get().url(catUrl).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ReportMain.this,"数据读取失败,请稍候再试！",Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Bundle bundle=new Bundle();
                        bundle.putString("cathead",response);
                        Intent intent=new Intent(ReportMain.this,CatActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
    }

}
