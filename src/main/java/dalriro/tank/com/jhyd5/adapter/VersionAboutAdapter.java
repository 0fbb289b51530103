/*
 * Lists version history as a timeline, with the newest entry at position 0 shown in darker text
 * with a distinct dot and no line above it. Each row shows the version number, update date and
 * description from VersionAboutEntity.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.VersionAboutEntity;

public class VersionAboutAdapter extends BaseQuickAdapter<VersionAboutEntity, BaseViewHolder> {

    public VersionAboutAdapter(int layoutResId, List<VersionAboutEntity> data) {
        super(layoutResId, data);
    }

    public VersionAboutAdapter(List<VersionAboutEntity> data) {
        super(data);
    }

    public VersionAboutAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionAboutEntity item) {
        // Both branches set line visibility, colors and dot, because recycled views would
        // otherwise keep the look of the first row.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.tvTopLine).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.tvVersionTime)).setTextColor(0xFF555555);
            ((TextView)helper.getView(R.id.tvVersiondesc)).setTextColor(0xFF555555);
            ((TextView)helper.getView(R.id.tvDot)).setBackgroundResource(R.drawable.timelline_dot_first);
            // The text reads "版本号：" plus the number, three spaces, then "更新日期：" plus the date.
            helper.setText(R.id.tvVersionTime,"版本号："+item.getJVRNUM()+"   "+"更新日期："+item.getJVRDATE());
            helper.setText(R.id.tvVersiondesc,item.getJVRINFO());
        }else {
            helper.getView(R.id.tvTopLine).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tvVersionTime)).setTextColor(0xFF999999);
            ((TextView)helper.getView(R.id.tvVersiondesc)).setTextColor(0xFF999999);
            ((TextView)helper.getView(R.id.tvDot)).setBackgroundResource(R.drawable.timelline_dot_normal);
            helper.setText(R.id.tvVersionTime,"版本号："+item.getJVRNUM()+"   "+"更新日期："+item.getJVRDATE());
            helper.setText(R.id.tvVersiondesc,item.getJVRINFO());
        }
    }
}
