/*
 * BaseQuickAdapter that binds each CircleDetailEntity to an item_cicle_show row: text fields, an
 * avatar loaded from the fixed server base plus a relative path, a photo grid, and a delete icon.
 * The photo field is a semicolon-separated list of relative paths; tapping a grid cell hands all
 * of them, with the tapped index, to the shared ImageViewer, which loads them through Glide. A
 * long press inside the viewer opens a confirm dialog that downloads that photo through
 * OkHttpUtils into a folder on external storage and then broadcasts a media scan request.
 */
package dalriro.tank.com.jhyd5.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnViewLongClickListener;
import com.liyi.viewer.widget.ImageViewer;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.CircleDetailEntity;
import dalriro.tank.com.jhyd5.okhttps.FileCallBack;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.widget.CircleImageView;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

import okhttp3.Call;

/**
 * One ImageViewer instance is shared by every row, and each photo tap reconfigures it from scratch
 * in showImage.
 */
public class CicleDetailAdapter extends BaseQuickAdapter<CircleDetailEntity, BaseViewHolder> {
    private ImageViewer imageViewer;
    private Context ctx;
    private String local_userid;

    public CicleDetailAdapter(Context context, ImageViewer imageViewer, String local_userid) {
        // Starts with no data; rows are supplied later through BaseQuickAdapter's own data
        // methods.
        super(R.layout.item_cicle_show, null);
        this.ctx = context;
        this.imageViewer = imageViewer;
        this.local_userid = local_userid;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleDetailEntity item) {
        helper.setText(R.id.item_tv_cicle_show_time, item.getCdtime());
        // Market id and name are joined with no separator between them.
        helper.setText(R.id.item_tv_cicle_show_mkt, item.getCdmktid() + item.getCdmktname());
        helper.setText(R.id.item_tv_cicle_show_tag, item.getCdtagcont());
        helper.setText(R.id.item_tv_circle_show_content, item.getCdcontent());
        helper.setText(R.id.item_tv_circle_show_username, item.getCdusername());
        String headUrl = "http://www.acmemob.example:9196/acmemob/" + item.getCdheadurl();
        CircleImageView civ_head = helper.getView(R.id.item_civ_cicle_show_personhead);
        Picasso.get().load(headUrl).placeholder(R.mipmap.person_default).into(civ_head);

        // Fewer than 3 characters after trimming counts as no photos, e.g. "" or "a;" hides the
        // grid; getCdphoto must not return null.
        if (item.getCdphoto().trim().length() < 3) {
            helper.getView(R.id.item_gv_circle_show_pic).setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty strings, so "p1.jpg;p2.jpg;" gives two paths.
            final String[] imageUrls = item.getCdphoto().split(";");
            if (imageUrls != null && imageUrls.length > 0) {
                helper.getView(R.id.item_gv_circle_show_pic).setVisibility(View.VISIBLE);
                NoScrollGridView gv_pic = helper.getView(R.id.item_gv_circle_show_pic);
                // A fresh grid adapter and click listener are set on each bind because rows are
                // recycled; the listener captures this row's imageUrls.
                gv_pic.setAdapter(new MyGridAdapter(imageUrls, ctx));
                gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showImage(position, imageUrls);
                        System.out.println(position);
                    }
                });
            } else {
                helper.getView(R.id.item_gv_circle_show_pic).setVisibility(View.GONE);
            }
        }

        // The delete icon's click is routed through BaseQuickAdapter's child-click listener, so
        // whoever registers that listener handles deletion.
        helper.addOnClickListener(R.id.item_iv_circle_show_del);
        // local_userid must be non-null; the delete icon shows only on rows whose author id equals
        // the local user id.
        if (local_userid.equals(item.getCduserid())) {
            helper.getView(R.id.item_iv_circle_show_del).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_iv_circle_show_del).setVisibility(View.GONE);
        }


    }

    /**
     * Builds two parallel lists with matching indices: full photo URLs, and one blank ViewData per
     * photo whose size is filled in as each image loads.
     */
    private void showImage(int index, String[] imageUrls) {
        List<Object> mImageList = new ArrayList<>();
        List<ViewData> viewDatas = new ArrayList<>();
        for (int i = 0; i < imageUrls.length; i++) {
            mImageList.add("http://www.acmemob.example:9196/acmemob/" + imageUrls[i]);
        }
        for (int i = 0; i < mImageList.size(); i++) {
            viewDatas.add(new ViewData());
        }
        imageViewer.setStartPosition(index);
        imageViewer.setImageData(mImageList);
        imageViewer.setViewData(viewDatas);
        imageViewer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(int position, Object imageUrl, ImageView imageView) {
                Glide.with(ctx).load(imageUrl).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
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
                        // The URL at this index is replaced by the loaded Drawable and its
                        // intrinsic size is recorded, so a later displayImage for the same
                        // position is handed the Drawable instead of the URL.
                        mImageList.set(position, resource);
                        viewDatas.get(position).setImageWidth(resource.getIntrinsicWidth());
                        viewDatas.get(position).setImageHeight(resource.getIntrinsicHeight());
                    }
                });
            }
        });

        // watch is called only after the start position, data, view data and loader are set, so
        // the viewer opens with all of them in place.
        imageViewer.watch();

        imageViewer.setOnViewLongClickListener(new OnViewLongClickListener() {
            @Override
            public boolean onViewLongClick(int index, View view) {
                // index matches imageUrls because mImageList was built from it in the same order;
                // returning false leaves the event unconsumed.
                System.out.println("图片地址：" + imageUrls[index]);
                savePic(imageUrls[index]);
                return false;
            }
        });

    }

    public void savePic(final String picPath) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
        dialog.setTitle("提示");
        dialog.setMessage("是否保存此图片到本地？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The third "/" segment of the relative path is used as the file name, e.g.
                // "upload/circle/p1.jpg" gives "p1.jpg"; a path with fewer than three segments
                // throws ArrayIndexOutOfBoundsException.
                String[] urlArr = picPath.split("/");
                final String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/acmemob/circleimg";
                // Makes sure the target directory exists before FileCallBack writes into it.
                FileUtils.existsorCreate(sdPath);   //创建地址
                String url = "http://www.acmemob.example:9196/acmemob/" + picPath;
                // FileCallBack receives the directory and file name; the empty onError means a
                // failed download shows nothing to the user.
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(sdPath, urlArr[2]) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Toast.makeText(ctx, "图片保存在" + sdPath, Toast.LENGTH_LONG).show();
                        // Toasts the folder, then broadcasts a media scan request for a file URI
                        // built from sdPath and the file name.
                        ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(sdPath + urlArr[2]))));
                    }
                });
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }


}
