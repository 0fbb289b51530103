/*
 * Binds quality-report records to list rows. Each row shows the market, quality flag, barcode,
 * name, time and reporter, plus a grid of thumbnails when the record has pictures. Tapping a
 * thumbnail passes the row's picture paths and the tapped index to showImage, which turns the
 * paths into full URLs, fills the shared ImageViewer and opens it. Long-pressing an image in the
 * viewer calls savePic, which asks for confirmation and then downloads that picture into a fixed
 * external-storage folder.
 */
package dalriro.tank.com.jhyd5.hsx.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnViewLongClickListener;
import com.liyi.viewer.widget.ImageViewer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.MyGridAdapter;
import dalriro.tank.com.jhyd5.hsx.entity.sxgoodsshquality;
import dalriro.tank.com.jhyd5.hsx.entity.sxgoodsshqualitypic;
import dalriro.tank.com.jhyd5.okhttps.FileCallBack;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

import okhttp3.Call;

public class MySxzlsbAdapter extends BaseQuickAdapter<sxgoodsshquality, BaseViewHolder> {

    /**
     * Context for the thumbnail grid adapter, Glide loads, dialogs and toasts; it stays null when
     * the adapter is built by a constructor that does not take it.
     */
    private Context ctx;
    /**
     * Full-screen viewer owned by the hosting screen and shared by all rows; each thumbnail click
     * reconfigures it with that row's images.
     */
    private ImageViewer imageViewer;

    /**
     * Of the six constructors, only the three that take ctx and imageViewer set those fields, and
     * showImage and savePic use both; the other three only pass layout and data to the base
     * adapter.
     */
    public MySxzlsbAdapter(int layoutResId, @Nullable List<sxgoodsshquality> data, Context ctx,
        ImageViewer imageViewer) {
        super(layoutResId, data);
        this.ctx = ctx;
        this.imageViewer = imageViewer;
    }

    public MySxzlsbAdapter(@Nullable List<sxgoodsshquality> data, Context ctx, ImageViewer imageViewer) {
        super(data);
        this.ctx = ctx;
        this.imageViewer = imageViewer;
    }

    public MySxzlsbAdapter(int layoutResId, Context ctx, ImageViewer imageViewer) {
        super(layoutResId);
        this.ctx = ctx;
        this.imageViewer = imageViewer;
    }

    public MySxzlsbAdapter(int layoutResId, @Nullable List<sxgoodsshquality> data) {
        super(layoutResId, data);
    }

    public MySxzlsbAdapter(@Nullable List<sxgoodsshquality> data) {
        super(data);
    }

    public MySxzlsbAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, sxgoodsshquality item) {
        helper.setText(R.id.tv_myszlsb_item_mkt, "门店:" + item.getXsqmarket());
        // Translates the one-letter quality flag into a display word; a flag outside the four
        // cases falls through default and is shown as the raw value.
        String quality = item.getXsqflag();
        switch (quality) {
            case "V":
                quality = "很好";
                break;
            case "Y":
                quality = "正常";
                break;
            case "Q":
                quality = "欠佳";
                break;
            case "N":
                quality = "差";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_myszlsb_item_quality, " 质量:" + quality);
        helper.setText(R.id.tv_myszlsb_item_barcode, item.getXsqgdid());
        helper.setText(R.id.tv_myszlsb_item_name, item.getXsqgoodsname());
        helper.setText(R.id.tv_myszlsb_item_time, item.getXsqtime());
        helper.setText(R.id.tv_myszlsb_item_person, item.getUname());
        // Records built by the activity's showSearch always carry a list, which is empty when the
        // JSON picture array is empty.
        if (item.getPiclist().size() > 0) {
            helper.getView(R.id.item_gv_mysxslsb_show_pic).setVisibility(View.VISIBLE);
            NoScrollGridView gvpic = (NoScrollGridView) helper.getView(R.id.item_gv_mysxslsb_show_pic);
            List<sxgoodsshqualitypic> piclist = item.getPiclist();
            // Joins the picture paths with ';' and splits them back into an array: paths "a.jpg"
            // and "b.jpg" give "a.jpg;b.jpg;", the delete drops the trailing ';', and split yields
            // ["a.jpg", "b.jpg"].
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < piclist.size(); i++) {
                sb.append(piclist.get(i).getSxqbpicurl() + ";");
            }
            sb.delete(sb.length() - 1, sb.length());
            String[] imgarr = sb.toString().split(";");
            // A new grid adapter is built on every bind, so the grid shows only this row's images.
            MyGridAdapter gvadapter = new MyGridAdapter(imgarr, ctx);
            gvpic.setAdapter(gvadapter);
            // The listener captures this bind's imgarr, so a click opens the images of the row it
            // was bound for.
            gvpic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    showImage(position, imgarr);
                }
            });
        } else {
            helper.getView(R.id.item_gv_mysxslsb_show_pic).setVisibility(View.GONE);
        }
    }

    //大图放大功能
    private void showImage(int position, final String[] imgarr) {
        // mImageList starts as full URLs and is raw-typed, so the loader callback can later put a
        // Drawable at the same index; mViewDatas holds one empty ViewData per image, and its size
        // is filled in as each image loads.
        List<ViewData> mViewDatas = new ArrayList<>();
        final List mImageList = new ArrayList();
        for (int i = 0; i < imgarr.length; i++) {
            mImageList.add("http://app.example:9196/mobile/" + imgarr[i]);
        }
        for (int i = 0; i < mImageList.size(); i++) {
            ViewData viewData = new ViewData();
            mViewDatas.add(viewData);
        }
        // Start position, image data, view data and loader are all set before watch() opens the
        // viewer at the tapped index.
        imageViewer.setStartPosition(position);
        imageViewer.setImageData(mImageList);
        imageViewer.setViewData(mViewDatas);
        imageViewer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(final int position, Object data, final ImageView view) {
                // Glide loads into a custom target rather than straight into the ImageView, so the
                // callbacks below pass the placeholder, error and result drawables to the view
                // themselves.
                Glide.with(ctx).load(data).into(new SimpleTarget<Drawable>() {
                    //加载中
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        view.setImageDrawable(placeholder);
                    }

                    //加载失败
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        view.setImageDrawable(errorDrawable);
                    }

                    //加载完成
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                        view.setImageDrawable(resource);
                        // Stores the loaded Drawable in place of its URL and records its intrinsic
                        // width and height in the ViewData at the same index, so both lists stay
                        // aligned by position.
                        mImageList.set(position, resource);
                        mViewDatas.get(position).setImageWidth(resource.getIntrinsicWidth());
                        mViewDatas.get(position).setImageHeight(resource.getIntrinsicHeight());
                    }
                });
            }
        });
        imageViewer.watch();
        // The viewer position is mapped back to the relative path in imgarr rather than the full
        // URL, because savePic adds the base itself; returning false reports the long click as not
        // consumed.
        imageViewer.setOnViewLongClickListener(new OnViewLongClickListener() {
            @Override
            public boolean onViewLongClick(int position, View view) {
                System.out.println("图片地址：" + imgarr[position]);
                savePic(imgarr[position]);
                return false;
            }
        });
    }

    //保存图片
    public void savePic(String picPath) {
        // Nothing is downloaded until the user confirms in this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("提示");
        builder.setMessage("是否保存此图片到本地？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The saved file name is the third '/'-separated segment of the relative path:
                // "pic/sx/a.jpg" splits into ["pic", "sx", "a.jpg"], and the file is saved as
                // a.jpg.
                final String[] arr = picPath.split("/");
                final String sdpath =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/jhmob/circleimg";
                FileUtils.existsorCreate(sdpath);//判断目录是否存在，不存在就创建
                String imguri = "http://app.example:9196/mobile/" + picPath;
                // FileCallBack writes the download into sdpath under that name; only success gives
                // the user any feedback.
                OkHttpUtils.get().url(imguri).build().execute(new FileCallBack(sdpath, arr[2]) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Toast.makeText(ctx, "图片保存在" + sdpath, Toast.LENGTH_LONG).show();
                        // Once the file is written, a media-scanner broadcast for its exact path
                        // asks the system to index it.
                        ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(sdpath + "/" + arr[2]))));
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
