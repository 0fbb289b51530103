/*
 * Shows a title for one entry of the comparison report, built from an id passed in the launching
 * Intent. The launcher supplies the id and four period dates as string extras, and only the id
 * reaches the screen.
 */
package dalriro.tank.com.jhyd5.reports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.roger.catloadinglibrary.CatLoadingView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.utils.Watermark;

public class TqContrastCatActivity extends AppCompatActivity
    {
        private TextView tv_mkttq_mktid;
        private CatLoadingView mView;
        private SharedPreferences pref;

        /**
         * Unlike TqContrastActivity, this screen lets the sensor rotate it. The watermark uses the
         * stored name and phone joined directly.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//跟随感应变换

            setContentView(R.layout.activity_tq_contrast_cat);
            pref = getSharedPreferences("jhmob5",MODE_PRIVATE);
            String username = pref.getString("UserName", null);
            String mkt_tel = pref.getString("Tel", null);
            Watermark.getInstance().show(this,username+mkt_tel);//加水印
            initView();
        }

        /**
         * A missing tq_contrast_mktid extra is null, so the title would start with "null".
         */
        public void initView() {
            Intent intent = getIntent();
            String tq_contrast_mktid = intent.getStringExtra("tq_contrast_mktid");
            String tq_contrast_bqstart = intent.getStringExtra("tq_contrast_bqstart");
            String tq_contrast_bqend = intent.getStringExtra("tq_contrast_bqend");
            String tq_contrast_tqstart = intent.getStringExtra("tq_contrast_tqstart");
            String tq_contrast_tqend = intent.getStringExtra("tq_contrast_tqend");
            tv_mkttq_mktid = findViewById(R.id.tv_mkttq_mktid);
            tv_mkttq_mktid.setText(tq_contrast_mktid+"店同期对比");
        }
            /*以下是返回按钮函数*/
        public void mkt_TqContrast_back(View view) {
            // Closes this screen and returns to whatever launched it.
            TqContrastCatActivity.this.finish();
        }


    }
