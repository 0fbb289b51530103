/*
 * Binds ranking entries into rank_achieve_item rows through BaseQuickAdapter's convert. Each row
 * gets its name, a shortened position, score, achievement and rank number, plus an avatar loaded
 * with Glide from the server or a default image. The rank number also picks the row's colors, so
 * the first three stand out.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.UserPmEntity;

public class UserPmAdapter extends BaseQuickAdapter<UserPmEntity, BaseViewHolder> {
    private Context ctx;

    public UserPmAdapter(Context context) {
        // Starts with no data, and the context argument is not stored.
        super(R.layout.rank_achieve_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPmEntity item) {
        helper.setText(R.id.achieve_name,item.getRankname());
        String str_posi=item.getRankposition();
        // keep only the part after the third "-"
        if(str_posi!=null&&str_posi.contains("-")) {
            // For example, "A-B-C-Sales" becomes "Sales". With fewer than three dashes the text is
            // left whole, and a dash right at the end gives an empty string.
            int index1 = str_posi.indexOf("-");
            if (index1 != -1) {
                int index2 = str_posi.indexOf("-", index1 + 1);
                if (index2 != -1) {
                    int index3 = str_posi.indexOf("-", index2 + 1);
                    if (index3 != -1) {
                        str_posi = str_posi.substring(index3 + 1, str_posi.length());
                    }
                }
            }
        }
                helper.setText(R.id.achieve_position,str_posi);
        helper.setText(R.id.achieve_score,item.getRankscore());
        helper.setText(R.id.achieve_achieve,item.getRankachieve());
        helper.setText(R.id.achieve_no,item.getRankpm());
        String photoname=item.getRankhead();
        // Names of three characters or fewer count as no photo and get the default image. Longer
        // names are appended to the server's base path.
        if(photoname.length()>3) {
            String str_path="http://app.example:9196/app/"+photoname;
            // mContext here is BaseQuickAdapter's own context, not the unused ctx field.
            Glide.with(mContext).load(str_path).into((ImageView)helper.getView(R.id.achieve_medal));
        }else {
            ((ImageView) helper.getView(R.id.achieve_medal)).setImageResource(R.mipmap.person_default);
        }

        // The rank text must be an integer, or parseInt throws NumberFormatException.
        int rankpm = Integer.parseInt(item.getRankpm());
        LinearLayout linearLayout=helper.getView(R.id.ll_rank_pm);
        TextView textname =helper.getView(R.id.achieve_name);
        TextView textposition=helper.getView(R.id.achieve_position);
        TextView textscore=helper.getView(R.id.achieve_score);
        TextView textachieve=helper.getView(R.id.achieve_achieve);
        TextView textpm=helper.getView(R.id.achieve_no);

        // Ranks 1 to 3 get red, amber and blue backgrounds with white text. Every other rank
        // resets to a white background with black text, so a recycled row does not keep a
        // top-three look.
        switch (rankpm){
            case 1:
                linearLayout.setBackgroundColor(Color.parseColor("#FF6E75"));
                textname.setTextColor(Color.parseColor("#FFFFFF"));
                textposition.setTextColor(Color.parseColor("#FFFFFF"));
                textscore.setTextColor(Color.parseColor("#FFFFFF"));
                textachieve.setTextColor(Color.parseColor("#FFFFFF"));
                textpm.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                linearLayout.setBackgroundColor(Color.parseColor("#FFC547"));
                textname.setTextColor(Color.parseColor("#FFFFFF"));
                textposition.setTextColor(Color.parseColor("#FFFFFF"));
                textscore.setTextColor(Color.parseColor("#FFFFFF"));
                textachieve.setTextColor(Color.parseColor("#FFFFFF"));
                textpm.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 3:
                linearLayout.setBackgroundColor(Color.parseColor("#6FBDFF"));
                textname.setTextColor(Color.parseColor("#FFFFFF"));
                textposition.setTextColor(Color.parseColor("#FFFFFF"));
                textscore.setTextColor(Color.parseColor("#FFFFFF"));
                textachieve.setTextColor(Color.parseColor("#FFFFFF"));
                textpm.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            default:
                linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                textname.setTextColor(Color.parseColor("#000000"));
                textposition.setTextColor(Color.parseColor("#000000"));
                textscore.setTextColor(Color.parseColor("#000000"));
                textachieve.setTextColor(Color.parseColor("#000000"));
                textpm.setTextColor(Color.parseColor("#000000"));
        }
    }
}
