/*
 * Shows a swipeable full-screen gallery of server images, locked to portrait with translucent
 * system bars. onCreate sets up the window, then initView reads the start index and an array of
 * file names from the launching Intent. It turns each name into a url on a fixed server path and
 * hands the urls, plus one ViewData per image, to the ImageViewer. The viewer's ImageLoader
 * callback fetches each page through Glide and records the loaded image's pixel size in that
 * page's ViewData. A single tap closes the activity, and a long press only shows a toast with the
 * page number.
 */
package dalriro.tank.com.jhyd5.Circle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnViewClickListener;
import com.liyi.viewer.listener.OnViewLongClickListener;
import com.liyi.viewer.widget.ImageViewer;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;

public class ViewPagerActivity extends AppCompatActivity {

    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    /**
     * Index of the image shown first; it is 0 when the Intent carries no image_index extra.
     */
    private int pagerPosition;
    /**
     * Holds exactly one entry per image url, in the same order, so one page position indexes both
     * this list and the url list.
     */
    private List<ViewData> mViewDatas;
    private ImageViewer imageViewer;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 将界面锁定为竖屏
        setContentView(R.layout.activity_view_pager);

        ///状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        initView();///初始化界面
    }

    public void initView(){

        imageViewer=(ImageViewer)findViewById(R.id.view_imageviewer);///获取组件
        mViewDatas=new ArrayList<ViewData>();///每张图片对应的ViewData

        //得到数据
        Intent intent=getIntent();
        pagerPosition=intent.getIntExtra(EXTRA_IMAGE_INDEX,0);//图片位置，初始显示哪张
        // Each element is a bare file name; the loop below builds the full urls from them.
        String[] imgarr=getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS);
        System.out.println("position:"+pagerPosition);
        System.out.println("imgarr:"+imgarr.toString());

        List<Object> mImageList = new ArrayList<>();////网络图片url集合
        for(int i=0;i<imgarr.length;i++) {
            mImageList.add("http://images.example:9196/files/"+imgarr[i]);
        }

        // The ViewData entries start empty; each one gets a width and height only when Glide
        // delivers the image for its position.
        for (int i = 0; i < mImageList.size(); i++) {
            ViewData viewData = new ViewData();
            mViewDatas.add(viewData);
        }


        ///将开始位置，图片集合，ViewData集合设置进去
        imageViewer.setStartPosition(pagerPosition);
        imageViewer.setImageData(mImageList);
        imageViewer.setViewData(mViewDatas);


        ///使用Glide加载图片
        imageViewer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(final int position,Object uri, ImageView imageView) {
                Glide.with(ViewPagerActivity.this)
                        .load(uri)
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                // Shows Glide's placeholder, which may be null, until the load
                                // finishes or fails.
                                imageView.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                imageView.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                                // Replaces the url at this index with the decoded Drawable and
                                // stores its intrinsic size. For example, a 1080×1920 image sets
                                // width 1080 and height 1920 on the ViewData at the same position.
                                mImageList.set(position,resource);
                                mViewDatas.get(position).setImageWidth(resource.getIntrinsicWidth());
                                mViewDatas.get(position).setImageHeight(resource.getIntrinsicHeight());
                            }
                        });
            }
        });

        // watch() runs after the start position, data, view data and loader are all set, so the
        // viewer opens with everything in place.
        imageViewer.watch();
        imageViewer.setOnViewLongClickListener(new OnViewLongClickListener(){
            @Override
            public boolean onViewLongClick(int position, View view) {
                Toast.makeText(ViewPagerActivity.this,position+"号被长按",Toast.LENGTH_SHORT).show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        imageViewer.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public boolean onViewClick(int i, View view, float v, float v1) {

                // Any tap on an image closes the gallery and returns to the previous screen.
                ViewPagerActivity.this.finish();///返回前页

                return false;
            }
        });
    }
}
