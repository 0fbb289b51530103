/*
 * Lets a user write a circle post with text and up to 16 gallery images, pick a tag for it, and
 * send it to a server. onCreate opens the local database and the shared preferences that later
 * steps read. InitView then wires the views, loads tag choices from the database or a built-in
 * list, and starts a tag refresh through getTaglist. Picking images goes through a permission
 * check, an explaining dialog and the PictureSelector gallery, and the result replaces the images
 * list shown by the grid adapter. Submitting depends on that list: with no images it sends a
 * text-only GET through noPhotoCommit and circleCommit, otherwise PhotoCommit gathers the files on
 * a worker thread and posts them as a multipart form. Both commit requests carry an MD5 signature
 * over the user id, a fixed text, the current millisecond timestamp and the tag id, and the commit
 * button stays disabled until a request fails or returns a non-success reply.
 */
package dalriro.tank.com.jhyd5.Circle;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.roger.catloadinglibrary.CatLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.FullyGridLayoutManager;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;
import dalriro.tank.com.jhyd5.entity.CircleTagEntity;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.imageselect.ImageAdapter;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.PostFormBuilder;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.PictureUtil;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CircleCommitActivity extends AppCompatActivity {
    private EditText et_cicle_content;
    private RecyclerView rv_cicle_addphoto;
    private RecyclerView rvImage;
    private ImageAdapter mAdapter;
    private static final int REQUEST_CODE = 0x00000017;
    /**
     * Set in onCreate and read by both commit paths for the stored user id, so those paths rely on
     * onCreate having run.
     */
    static SharedPreferences pref;
    private LinearLayout ll_circle_tag;
    public FinalDb db;
    private GridImageAdapter adapter;
    /**
     * Tag id sent with every post; it starts at "99", the last id of the built-in list, and
     * changes only when the user picks in choseTag.
     */
    String tagid = "99";//圈子tag标记
    /**
     * Comma-joined tag ids and labels, paired by position; choseTag splits both and uses one index
     * into each, so they must keep the same count and order.
     */
    String tagidlist = "";
    String tagcontlist = "";
    private RelativeLayout rl_cicle_tag;
    private TextView tv_circle_tag;
    private TextView tv_cicle_commit;
    private TextView tv_cicle_mkt;
    private CatLoadingView mView;
    /**
     * Images picked in the gallery; doOpenPictureSelector replaces this list as a whole, and its
     * size alone decides which commit path runs.
     */
    private List<LocalMedia> images = new ArrayList<>();
    /**
     * Caps both the gallery picker and the grid adapter, so changing it changes the two together.
     */
    int maxSelectNum = 16;//图片最大选择数
    private ProgressDialog pd;
    /**
     * Tapping the grid's add cell starts the permission-checked picker flow.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPictureSelector();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_circle_commit);
        // Opened before InitView, which reads saved tags from it and whose getTaglist callback
        // writes into it.
        db = FinalDb.create(this, "jhmob.db");
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        InitView();
    }

    public void InitView() {
        // Fires the tag request first; it only saves tags into the table when its reply arrives,
        // while the list offered here comes from the table read further down.
        getTaglist();
        ll_circle_tag = (LinearLayout) findViewById(R.id.ll_circle_tag);
        et_cicle_content = (EditText) findViewById(R.id.et_cicle_content);
        rv_cicle_addphoto = (RecyclerView) findViewById(R.id.rv_cicle_addphoto);
        rvImage = (RecyclerView) findViewById(R.id.rv_cicle_image);
        // Three-column grid for mAdapter; the add-photo grid below uses four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvImage.setLayoutManager(layoutManager);
        mAdapter = new ImageAdapter(this);
        rvImage.setAdapter(mAdapter);
        FullyGridLayoutManager addphotomanager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_cicle_addphoto.setLayoutManager(addphotomanager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter gets the current list object; after a gallery pick the field points to a new
        // list, so doOpenPictureSelector hands it over again.
        adapter.setList(images);
        adapter.setSelectMax(maxSelectNum);
        rv_cicle_addphoto.setAdapter(adapter);
        // Preview opens on a copy of the list at the tapped position; the size check skips it when
        // nothing is picked.
        adapter.setOnItemClickListener((position, v) -> {
            if (images.size() > 0) {
                PictureSelector.create(CircleCommitActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, true, new ArrayList<>(images));
            }
        });
        List<CircleTagEntity> tagentitylist = db.findAll(CircleTagEntity.class);
        // With no saved tags, falls back to seven fixed ids and labels written in matching order.
        if (tagentitylist.size() < 1) {
            tagidlist = "01,02,03,04,05,06,99";
            tagcontlist = "来货质量反馈,来货单据错误,商品质检报告,商品陈列展示,门店报损商品,无聊发个圈儿,其他";
        } else {
            StringBuilder sbid = new StringBuilder();
            StringBuilder sbcon = new StringBuilder();
            for (int i = 0; i < tagentitylist.size(); i++) {
                CircleTagEntity tagentity = tagentitylist.get(i);
                sbid.append(tagentity.getTagid() + ",");
                sbcon.append(tagentity.getTagcont() + ",");
            }
            // Each entry added a trailing comma, so removing the final character turns "01,02,"
            // into "01,02"; the list is non-empty here, so the builders are never empty.
            sbid.delete(sbid.length() - 1, sbid.length());
            sbcon.delete(sbcon.length() - 1, sbcon.length());
            tagidlist = sbid.toString();
            tagcontlist = sbcon.toString();
            System.out.println("tagidlist:" + tagidlist);
            System.out.println("tagcontlist:" + tagcontlist);
        }
        tv_circle_tag = (TextView) findViewById(R.id.tv_circle_tag);
        ll_circle_tag = (LinearLayout) findViewById(R.id.ll_circle_tag);
        ll_circle_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseTag();
            }
        });
        tv_cicle_commit = (TextView) findViewById(R.id.tv_cicle_commit);
        tv_cicle_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before branching; every failure path below makes it clickable again and
                // restores its colour, while success finishes the activity.
                tv_cicle_commit.setClickable(false);//不让用户连点
                tv_cicle_commit.setTextColor(getResources().getColor(R.color.gray_btn_bg_pressed_color));
                // An empty image list means a text-only post; any image sends the multipart upload
                // instead.
                if (images.size() < 1) {
                    noPhotoCommit();
                } else {
                    PhotoCommit();
                }
            }
        });
    }

    private void openPictureSelector() {
        IPermission[] readPermission;
        // From Android 13 (TIRAMISU) gallery images need the read-media-images permission; older
        // versions ask for external storage write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readPermission = new IPermission[]{PermissionLists.getReadMediaImagesPermission()};
        } else {
            readPermission = new IPermission[]{PermissionLists.getWriteExternalStoragePermission()};
        }
        // If already granted the gallery opens directly; otherwise a non-cancelable dialog
        // explains the purpose first, and only its positive button starts the system request.
        if (XXPermissions.isGrantedPermissions(this, readPermission)) {
            doOpenPictureSelector();
        } else {
            final IPermission[] requestPermissions = readPermission;
            new AlertDialog.Builder(this).setTitle(getString(R.string.permission_purpose_image_upload_title)).setMessage(getString(R.string.permission_purpose_image_upload_message)).setCancelable(false).setPositiveButton("我知道了", (di, i) -> {
                di.dismiss();
                doRequestStoragePermissionForImageUpload(requestPermissions);
            }).setNegativeButton("取消", (di, i) -> {
                di.dismiss();
            }).create().show();
        }
    }

    private void doRequestStoragePermissionForImageUpload(IPermission[] readPermission) {
        XXPermissions.with(this).permissions(readPermission).interceptor(new PermissionInterceptor()).description(new PermissionDescription()).request(new OnPermissionCallback() {
            @Override
            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                // Any denied permission ends here without opening the gallery, so the user must
                // tap add again to retry.
                if (!deniedList.isEmpty()) {
                    return;
                }
                doOpenPictureSelector();
            }
        });
    }

    private void doOpenPictureSelector() {
        // Limits the pick to images, between 1 and maxSelectNum, shown four per row with preview.
        PictureSelector.create(CircleCommitActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(maxSelectNum).setMinSelectNum(1).setImageSpanCount(4).isPreviewImage(true).isPreviewVideo(true).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> images) {
                // The callback list replaces the field rather than adding to it, so a new pick
                // drops the earlier selection.
                CircleCommitActivity.this.images = images;
                for (int i = 0; i < CircleCommitActivity.this.images.size(); i++) {
                    LocalMedia media = CircleCommitActivity.this.images.get(i);
                    // Each path is turned into a real file path where PictureUtil can; a null
                    // result keeps the path as returned, and PhotoCommit later opens files by this
                    // path.
                    String imagefilepath = PictureUtil.getFileRealPath(getApplicationContext(), media.getPath());
                    if (imagefilepath != null) {
                        media.setPath(imagefilepath);
                    }
                }
                // Needed because the field now holds a different list object from the one the
                // adapter had.
                adapter.setList(CircleCommitActivity.this.images);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void PhotoCommit() {
        // Two indicators run here: the loading view from showProgress covers the upload, and pd
        // covers file gathering until the worker's handler message cancels it.
        showProgress();
        final String usid = pref.getString("userid", null).trim();
        final List<String> imgstmppath = new ArrayList<>();
        final Map<String, File> files = new HashMap<>();
        tv_cicle_commit.setClickable(false);//不让用户连点
        tv_cicle_commit.setTextColor(getResources().getColor(R.color.gray_btn_bg_pressed_color));
        pd = ProgressDialog.show(CircleCommitActivity.this, "", "图片处理中……");
        // File lookup runs off the main thread; the handler message cancels pd once the map is
        // built.
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < images.size(); i++) {
                    LocalMedia media = images.get(i);
                    System.out.println("路径：" + media.getPath());
                    File file = FileUtils.getFileByPath(media.getPath());
                    String filename = file.getName();
                    System.out.println("文件名：" + filename);
                    // Keyed by file name, so two images with the same name in different folders
                    // leave one entry, the later one.
                    files.put(filename, file);
                }
                handler.sendEmptyMessage(0);//关闭progressbar
                final String cir_cont = et_cicle_content.getText().toString().trim();
                final String cir_id = tagid;
                String curTimeStamp = String.valueOf(System.currentTimeMillis());
                // Hashes user id, fixed text, timestamp and tag id joined with no separators, e.g.
                // "u1" + text + timestamp + "99"; the same timestamp string goes in the timesamp
                // field.
                String md5check = Md5Util.md5Diagest(usid + "tanandhuai" + curTimeStamp + cir_id);
                Map<String, String> params = new HashMap<>();
                params.put("userid", usid);
                params.put("circont", cir_cont);
                params.put("timesamp", curTimeStamp);
                params.put("signature", md5check);
                // mktid is sent empty on both commit paths.
                params.put("mktid", "");
                params.put("tagid", cir_id);
                String url = "http://api.example:9196/service/UploadCircleImage";
                ((PostFormBuilder) OkHttpUtils.post().files("files", files).url(url)).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        tv_cicle_commit.setClickable(true);
                        tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // A reply like "SUCCESS,Posted" splits into a status and a message for the
                        // toast; with no comma the length is 1, so the button is released with no
                        // toast.
                        String[] responsnumu = response.split(",");
                        if (responsnumu.length > 1) {
                            String feedbackin = responsnumu[0];
                            if (feedbackin.equals("SUCCESS")) {
                                // On success the activity closes; any other status makes the
                                // button usable again so the user can retry, and the message is
                                // toasted either way.
                                PictureUtil.deleteImgTmp(imgstmppath);
                                finish();
                            } else {
                                tv_cicle_commit.setClickable(true);
                                tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                            }
                            Toast.makeText(CircleCommitActivity.this, responsnumu[1], Toast.LENGTH_SHORT).show();
                        } else {
                            tv_cicle_commit.setClickable(true);
                            tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                            PictureUtil.deleteImgTmp(imgstmppath);
                        }
                    }
                });
            }
        }.start();
    }

    public void noPhotoCommit() {
        String cir_con = et_cicle_content.getText().toString().trim();
        // Blank or whitespace-only text is rejected and the button released, because a post needs
        // either text or images.
        if (cir_con.length() < 1) {
            tv_cicle_commit.setClickable(true);//释放，让用户继续操作
            tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
            Toast.makeText(getApplicationContext(), "您还啥都没说呢！", Toast.LENGTH_SHORT).show();
        } else {
            // Text-only posts send an empty photo list.
            circleCommit("");
        }
    }

    /**
     * 发布朋友圈
     */
    public void circleCommit(String photolist) {
        showProgress();
        String userid = pref.getString("userid", null).trim();
        String mktid = "";
        String circont = et_cicle_content.getText().toString().trim();
        String curTimeStamp = String.valueOf(System.currentTimeMillis());
        String md5check = Md5Util.md5Diagest(userid + "tanandhuai" + curTimeStamp + tagid);
        // Sends the same signed fields as the upload, as GET query parameters, plus photolist; the
        // reply uses the same "STATUS,message" form, and only SUCCESS closes the activity.
        OkHttpUtils.get().url("http://api.example:9196/service/CircleCommitNoPhoto").addParams("userid", userid).addParams("mktid", mktid).addParams("circont", circont).addParams("signature", md5check).addParams("timesamp", curTimeStamp).addParams("tagid", tagid).addParams("photolist", photolist).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                // A network failure shows a generic read-failed toast and makes the button usable
                // again.
                Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
                tv_cicle_commit.setClickable(true);
                tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                String[] responsnumu = response.split(",");
                if (responsnumu.length > 1) {
                    String feedbackin = responsnumu[0];
                    if (feedbackin.equals("SUCCESS")) {
                        finish();
                    } else {
                        tv_cicle_commit.setClickable(true);
                        tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                    }
                    Toast.makeText(CircleCommitActivity.this, responsnumu[1], Toast.LENGTH_SHORT).show();
                } else {
                    tv_cicle_commit.setClickable(true);
                    tv_cicle_commit.setTextColor(getResources().getColor(R.color.cicle_commit_tv_color));
                }
            }
        });
    }

    public void choseTag() {
        // The picked index selects both the label shown and the id stored, e.g. index 6 of the
        // default lists gives "99"; the checked item starts at 0 every time, whatever tagid holds.
        final String[] items = tagcontlist.split(",");
        final String[] itemsid = tagidlist.split(",");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tv_circle_tag.setText(items[which].trim());
                tagid = itemsid[which].trim();
                // Dismisses on the first tap, so one tap both selects and closes.
                dialog.dismiss();//关闭dialog
            }
        });
        builder.create().show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on; picker results arrive through the callback in
        // doOpenPictureSelector.
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void getTaglist() {
        SharedPreferences pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        String userid = pref.getString("userid", null);
        String curTimeStamp = String.valueOf(System.currentTimeMillis());
        // This signature covers user id, fixed text and timestamp only, with no tag id.
        String md52 = Md5Util.md5Diagest(userid + "tanandhuai" + curTimeStamp);
        OkHttpUtils.get().url("http://api.example:9196/service/getTagList").addParams("timesamp", curTimeStamp).addParams("signature", md52).addParams("userid", userid).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONArray jsonArray = new JSONArray(response.trim());
                    // Replies with fewer than three entries are ignored, leaving the saved tags as
                    // they are.
                    if (jsonArray.length() >= 3) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            CircleTagEntity tagentity = new CircleTagEntity();
                            tagentity.setTagid(jsonObject.getString("TAGID"));
                            tagentity.setTagcont(jsonObject.getString("TAGCONT"));
                            // Saves only ids not already in the table, doubling any quote in the
                            // id for the where clause; rows already saved keep their old label
                            // even if the server sends a new one.
                            if (db.findAllByWhere(CircleTagEntity.class, "tagid='" + jsonObject.getString("TAGID").replace("'", "''") + "'").size() < 1)
                                db.save(tagentity);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and skipped, leaving the table unchanged.
                    e.printStackTrace();
                }
            }

            // Failures are ignored; InitView then offers the saved or built-in tags.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the confirmation in back(); false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    /**
     * Takes a View so it can serve as a click handler, and shows the same confirmation as the back
     * key.
     */
    public void circlecom_back(View view) {
        back();
    }

    public void back() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("返回将清除已编辑的内容，请确认是否返回？");
        // Confirming finishes the activity and drops the draft; cancelling only closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog customDialog = builder.create();
        customDialog.show();
    }

    /**
     * Returns the extension with its dot, e.g. "a.jpg" gives ".jpg"; a name with no dot or ending
     * in a dot, like "a" or "a.", comes back unchanged, as do null and "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot);
            }
        }
        return filename;
    }

    /**
     * Created on the main thread along with the activity, so its messages run there; any message
     * cancels pd, which PhotoCommit must have shown first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pd.cancel();
        }
    };

    private void showProgress() {
        // Skips showing while the activity is finishing or destroyed; the catch covers the
        // fragment manager refusing to show, such as after state is saved.
        if (!isFinishing() && !isDestroyed()) {
            try {
                mView = new CatLoadingView();
                mView.setText("数据玩命提交中…");
                mView.setCancelable(true);
                mView.show(getSupportFragmentManager(), "");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void stopProgress() {
        // Null until showProgress first runs; dismissing is skipped once the activity is finishing
        // or destroyed, and any exception is printed rather than thrown.
        if (mView != null) {
            try {
                if (!isFinishing() && !isDestroyed())
                    mView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
