/*
 * Shows goods rows where the user edits a price, picks a source channel and submits the pair over
 * HTTP, and keeps a local per-day count of submissions for each goods and market. onBindViewHolder
 * fills the views, reads today's count from the sdstatistics table, and attaches listeners that
 * write edits back into the row's sdNewEntity. The commit click reads those same entity fields,
 * sends a signed GET request, and on an "ok" reply creates or replaces the count row. It then
 * calls reflash, which rebinds the row so the new count is shown. The entities in mDataSet are the
 * shared state between the edit listeners and the commit handler.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.sdNewEntity;
import dalriro.tank.com.jhyd5.entity.sdstatistics;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.TankUtils;

import okhttp3.Call;

public class SDNewAdapter extends RecyclerView.Adapter<SDNewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Entries are changed in place by the row listeners (price, source), so the list holds the
     * latest edits when commit reads them.
     */
    private List<sdNewEntity> mDataSet;
    /**
     * Sent with every commit and placed first in the signed string.
     */
    private String userid;

    public SDNewAdapter(Context mContext, List<sdNewEntity> mDataSet, String userid) {
        this.mContext = mContext;
        this.mDataSet = mDataSet;
        this.userid=userid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_sdnew_goods, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The same database handle serves the count read below and the count update in the
        // response callback.
        final FinalDb db = FinalDb.create(mContext,"jhmob.db");
        final sdNewEntity item = mDataSet.get(position);
        holder.goodsname.setText(item.getSdname());
        holder.barcode.setText(item.getSdgdid());
        holder.mkt.setText(item.getSdmkt());

        // The date, market and goods id are captured here at bind time, and the response callback
        // reuses them as the key of the count row.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        final String commit_date=simpleDateFormat.format(calendar.getTime());
        // quotes are doubled so the values can be placed inside the SQL where clauses
        final String commit_mkt=String.valueOf(item.getSdmkt()).replace("'","''");
        final String commit_gdid=String.valueOf(item.getSdgdid()).replace("'","''");
        // Only the first match is used, so one row per goods, date and market is assumed.
        List<sdstatistics> list =db.findAllByWhere(sdstatistics.class,"sdgdid='"+commit_gdid+"' and sddate='"+commit_date+"' and sdmkt='"+commit_mkt+"'");
        if(list.size()<1){
            holder.statistics.setText("今日提交0次");
        }else {
            sdstatistics sds= list.get(0);
            holder.statistics.setText("今日提交"+sds.getSdcount()+"次");
        }
        // The unit is trimmed and compared case-insensitively, so "KG " or "Kg" both show 元/斤. Any
        // other unit shows as 元/ plus the unit text.
        if(item.getSdunit().trim().toLowerCase().equals("kg")){
            holder.unit.setText("元/斤");
        }else {
            holder.unit.setText("元/"+item.getSdunit());
        }
        // A recycled holder still carries the previous item's watcher. Removing it first stops the
        // next setText from writing this item's price into the old entity.
        if(holder.price.getTag() instanceof  TextWatcher){
            holder.price.removeTextChangedListener((TextWatcher)holder.price.getTag());
        }
        holder.price.setText(item.getSdprice());
        final TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text that starts with "." such as ".5", only shows a warning and
                // leaves the entity's price as it was. "0.5" is stored, and no other check is
                // made.
                String sd_price =holder.price.getText().toString();
                if(sd_price.length()<1||sd_price.substring(0,1).equals(".")){
                    Toast.makeText(mContext,"价格输入错误，请检查！",Toast.LENGTH_SHORT).show();
                }else{
                    item.setSdprice(holder.price.getText().toString());
                }
            }
        };
        // The old listener captured the previous item. Without clearing it, check() or
        // clearCheck() below would write this row's channel into that item.
        holder.channel.setOnCheckedChangeListener(null);
        String sd_source = item.getSdsource();
        // Source codes map as A to rb_sdnew_mkt, B to rb_sdnew_market and C to rb_sdnew_other. Any
        // other value, including null, leaves nothing checked.
        if ("A".equals(sd_source)) {
            holder.channel.check(R.id.rb_sdnew_mkt);
        } else if ("B".equals(sd_source)) {
            holder.channel.check(R.id.rb_sdnew_market);
        } else if ("C".equals(sd_source)) {
            holder.channel.check(R.id.rb_sdnew_other);
        } else {
            holder.channel.clearCheck();
        }
        holder.channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,  int checkedId) {
                // When nothing is checked the id matches no case, so the entity keeps its current
                // source.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_sdnew_market:
                        item.setSdsource("B");
                        break;
                    case R.id.rb_sdnew_mkt:
                        item.setSdsource("A");
                        break;
                    case R.id.rb_sdnew_other:
                        item.setSdsource("C");
                        break;
                 }
            }
        });
        // The watcher is added only after setText, so the initial fill does not fire it. It is
        // saved in the tag so the next bind can remove it.
        holder.price.addTextChangedListener(priceWatcher);
        holder.price.setTag(priceWatcher);
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled in both onError and onResponse.
                final ProgressDialog mProgress = ProgressDialog.show(mContext, "", "数据玩命提交中，请稍候…");
                String str_mktid=item.getSdmkt().trim();
                // mktid is the first three characters of the trimmed market, so "001 Main" gives
                // "001". A market shorter than three characters throws here.
                String mktid =str_mktid.substring(0,3);
                String gdid=item.getSdgdid();
                String sdlx=item.getSdsource();
                String sdprice =item.getSdprice();
                String timesamp= String.valueOf(System.currentTimeMillis());
                // The digest covers userid, the constant, mktid, gdid, timestamp, sdlx and
                // sdprice, in that order. The same values go out as parameters, so changing the
                // order or any field changes the signature.
                String signature = Md5Util.md5Diagest(userid+"SIGN_SALT"+mktid+gdid+timesamp+sdlx+sdprice);
                OkHttpUtils.get().url("http://app.example:9196/app/SXSDCommit")
                        .addParams("userid",userid)
                        .addParams("mktid",mktid)
                        .addParams("timesamp",timesamp)
                        .addParams("signature",signature)
                        .addParams("goodslist",gdid)
                        .addParams("pricelist",sdprice)
                        .addParams("sdlx",sdlx)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mProgress.cancel();
                        Toast.makeText(mContext, "数据读取失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mProgress.cancel();
                        System.out.println(response);
                        // The reply is read as "status;message". For example, "ok;done" shows
                        // "done" and updates the count, "no;why" shows "why" only, and a reply
                        // with no ";" shows the generic error.
                        String[] result = response.split(";");
                        if (result.length > 1) {
                            if (result[0].equals("ok")) {
                                Toast.makeText(mContext, result[1], Toast.LENGTH_SHORT).show();
                                List<sdstatistics> list =db.findAllByWhere(sdstatistics.class,"sdgdid='"+commit_gdid+"' and sddate='"+commit_date+"' and sdmkt='"+commit_mkt+"'");
                                if(list.size()<1){
                                    // For the first submission of the day, a row with count "1"
                                    // and a value from TankUtils as its timestamp is inserted.
                                    sdstatistics sd1 =new sdstatistics();
                                    sd1.setSdcount("1");
                                    sd1.setSdmkt(item.getSdmkt());
                                    sd1.setSdgdid(item.getSdgdid());
                                    sd1.setSddate(commit_date);
                                    sd1.setSdtimesamp(TankUtils.get18LocalNum());
                                    db.save(sd1);
                                }else{
                                    sdstatistics sdnew = list.get(0);
                                    // The count is incremented by deleting the old row and saving
                                    // a new one, so "2" becomes "3". The market and goods id are
                                    // copied from the old row.
                                    int newcount = Integer.valueOf(sdnew.getSdcount())+1;
                                    sdstatistics sdnew1 =new sdstatistics();
                                    sdnew1.setSdcount(newcount+"");
                                    sdnew1.setSddate(commit_date);
                                    sdnew1.setSdgdid(sdnew.getSdgdid());
                                    sdnew1.setSdmkt(sdnew.getSdmkt());
                                    db.deleteByWhere(sdstatistics.class,"sdgdid='"+commit_gdid+"' and sddate='"+commit_date+"' and sdmkt='"+commit_mkt+"'");
                                    db.save(sdnew1);
                                }
                            } else {
                                Toast.makeText(mContext, result[1], Toast.LENGTH_SHORT).show();
                            }
                        } else
                            Toast.makeText(mContext, "系统出现未知错误！", Toast.LENGTH_SHORT).show();
                        // Runs after every reply but not on error. Rebinding re-reads the count
                        // from the database into the statistics text.
                        reflash(position);
                    }
                });
            }
        });
    }

    /**
     * Removes, inserts or edits one entry and notifies only that position, so positions must be
     * valid indexes into mDataSet.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void add(sdNewEntity item, int position) {
        mDataSet.add(position, item);
        notifyItemInserted(position);
    }

    public void change(String content, int position) {
        mDataSet.get(position).setSdprice(content);
        notifyItemChanged(position);
    }

    public void reflash(int position){
        notifyItemChanged(position);
    }

    /**
     * Only swaps the list reference. The caller must notify the adapter for the rows to be
     * redrawn.
     */
    public void setDate(List<sdNewEntity> mDataSet) {
        this.mDataSet = mDataSet;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativelayout_sd_goodsitem;
        public TextView  goodsname,barcode,mkt,unit,commit,statistics;
        public EditText price;
        public SegmentedGroup channel;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsname= (TextView)itemView.findViewById(R.id.tv_sdnew_goodsname);
            barcode = (TextView)itemView.findViewById(R.id.tv_sdnew_barcode);
            mkt = (TextView)itemView.findViewById(R.id.tv_sdnew_mkt);
            price = (EditText) itemView.findViewById(R.id.et_sdnew_price);
            unit =(TextView)itemView.findViewById(R.id.tv_sdnew_unit);
            relativelayout_sd_goodsitem = (RelativeLayout)itemView.findViewById(R.id.relativelayout_sd_goodsitem);
            commit =(TextView)itemView.findViewById(R.id.tv_sdnew_commit);
            channel =(SegmentedGroup) itemView.findViewById(R.id.sg_sdnew_channel);
            statistics =(TextView)itemView.findViewById(R.id.tv_sdnew_hascommit);
        }
    }
}
