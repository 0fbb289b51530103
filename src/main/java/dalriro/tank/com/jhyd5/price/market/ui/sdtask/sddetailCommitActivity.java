/*
 * An Android screen for entering a market-survey price for one goods item, with up to nine photos
 * attached. The item arrives as JSON in the launching intent. Each chosen photo is compressed,
 * given a thumbnail and uploaded at once in the background, with automatic retries. Commit is
 * allowed once no photo is still uploading and at least one has a server URL. It sends a signed
 * JSON record with those URLs, receives a task id, and then polls for the result every two seconds
 * for up to ninety seconds. Four parallel lists share one index per photo. A per-photo token
 * object lets late network callbacks find that photo's current index after deletions.
 */
package dalriro.tank.com.jhyd5.price.market.ui.sdtask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.roger.catloadinglibrary.CatLoadingView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.FullyGridLayoutManager;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;
import dalriro.tank.com.jhyd5.adapter.GridSpacingItemDecoration;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.price.market.entity.sdTaskInfo;
import dalriro.tank.com.jhyd5.price.priceadjust.DecimalInputTextWatcher;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.PictureUtil;

import okhttp3.Call;
import okhttp3.MediaType;

public class sddetailCommitActivity extends AppCompatActivity {

    /**
     * Set once in initView from the "sdtask_goods" extra. It supplies the labels shown on screen
     * and the mktid, taskid, gdid and barcode sent to the server.
     */
    sdTaskInfo sdgood;
    private TextView tv_sddetail_gddetail;
    private TextView tv_sddetail_unit, tv_sddetail_commit;
    private EditText et_sddetail_sdprice, et_sddetail_remark;
    private RadioGroup sg_sddetail_quality, sg_sddetail_source;

    private RecyclerView rv_sddetail_addphoto;
    private GridImageAdapter adapter;
    /**
     * The limit is enforced by the adapter, the add button, openPictureSelector, the picker itself
     * and handlePictureSelectorResult.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Local file paths of the chosen photos. Index i here refers to the same photo as index i in
     * imageUploadStatus, imageTokens and uploadedUrlCache, so every add and remove must touch all
     * four lists together.
     */
    private List<String> imagePaths = new ArrayList<>();

    private SharedPreferences pref;

    /**
     * The current loading dialog, or null before the first showProgress. It is replaced, not
     * reused, each time showProgress runs.
     */
    private CatLoadingView mView;
    private static final String TAG = "SdCommit";

    // 提交防重复标志
    private boolean isSubmitting = false;

    /**
     * Codes sent as gdquality and gdsource when the user never touches the radio groups. The
     * listeners below overwrite them.
     */
    private String gdquality = "B";
    private String gdsource = "A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sddetail_commit);
        initView();
    }

    public void initView() {

        // The same preference file supplies userid and UserName at upload and submit time.
        pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        // If the extra is missing or not valid JSON for sdTaskInfo, sdgood is not usable. Every
        // later read of it depends on this line.
        sdgood = JSON.parseObject(getIntent().getStringExtra("sdtask_goods"), sdTaskInfo.class);

        rv_sddetail_addphoto = findViewById(R.id.rv_sddetail_addphoto);
        tv_sddetail_gddetail = findViewById(R.id.tv_sddetail_gddetail);
        tv_sddetail_commit = findViewById(R.id.tv_sddetail_commit);
        tv_sddetail_unit = findViewById(R.id.tv_sddetail_unit);
        et_sddetail_sdprice = findViewById(R.id.et_sddetail_sdprice);
        et_sddetail_remark = findViewById(R.id.et_sddetail_remark);
        sg_sddetail_quality = findViewById(R.id.sg_sddetail_quality);
        sg_sddetail_source = findViewById(R.id.sg_sddetail_source);

        // Shows the goods name, barcode and goods code on three lines.
        tv_sddetail_gddetail.setText(sdgood.getGdname() + "\n条码:" + sdgood.getBarcode() + "\n代码:" + sdgood.getGdid());
        // The unit label follows the price field, so the price is read as per this unit.
        tv_sddetail_unit.setText("元/" + sdgood.getUnit());

        et_sddetail_sdprice.addTextChangedListener(
                new DecimalInputTextWatcher(et_sddetail_sdprice, 8, 2)
        );

        // ==================== 点击提交 ====================
        tv_sddetail_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防重复点击
                if (isSubmitting) {
                    Toast.makeText(getApplicationContext(), "正在提交中，请稍候...", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 网络检测
                if (!isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), "网络连接失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 价格校验
                if (et_sddetail_sdprice.getText().toString().trim().length() < 1) {
                    Toast.makeText(getApplicationContext(), "请输入市调价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 防止快速连续点击
                tv_sddetail_commit.setEnabled(false);
                // 启动提交流程
                startCommitFlow();
            }
        });

        sg_sddetail_quality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This reads the group's current checked id rather than the checkedId argument. An
                // id that matches no case leaves the previous code in place.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_sddetail_a:
                        gdquality = "A";
                        break;
                    case R.id.rb_sddetail_b:
                        gdquality = "B";
                        break;
                    case R.id.rb_sddetail_c:
                        gdquality = "C";
                        break;
                    case R.id.rb_sddetail_d:
                        gdquality = "D";
                        break;
                    case R.id.rb_sddetail_s:
                        gdquality = "S";
                        break;
                }
            }
        });

        sg_sddetail_source.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the four source buttons to codes A to D in layout order. Unmatched ids keep
                // the last value.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_sddetail_store:
                        gdsource = "A";
                        break;
                    case R.id.rb_sddetail_market:
                        gdsource = "B";
                        break;
                    case R.id.rb_sddetail_net:
                        gdsource = "C";
                        break;
                    case R.id.rb_sddetail_other:
                        gdsource = "D";
                        break;
                }
            }
        });

        // ==================== 图片选择器初始化 ====================
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_sddetail_addphoto.setLayoutManager(manager);
        rv_sddetail_addphoto.addItemDecoration(new GridSpacingItemDecoration(4, 4, true));
        // The add-picture callback is the onAddPicClickListener field. That field is initialized
        // before this constructor runs, because field initializers run before onCreate.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(MAX_IMAGE_COUNT);

        // 设置删除回调，同步删除 imagePaths 和 uploadStatus
        adapter.setOnDelPicClickListener(position -> {
            if (position >= 0 && position < imagePaths.size()) {
                imagePaths.remove(position);
                imageUploadStatus.remove(position);
                imageTokens.remove(position);
                // 同步删除 uploadedUrlCache
                if (position < uploadedUrlCache.size()) {
                    uploadedUrlCache.remove(position);
                }
            }
        });

        rv_sddetail_addphoto.setAdapter(adapter);

        // 点击图片预览
        adapter.setOnItemClickListener((position, v) -> {
            if (position >= 0 && position < imagePaths.size()) {
                openImagePreview(position);
            }
        });
    }

    // ==================== 提交核心流程 ====================
    private List<String> imageUploadStatus = new ArrayList<>(); // uploading=上传中,uploaded=已上传,failed=上传失败
    /**
     * Server URL per photo index. The slot is null until that photo's upload succeeds.
     */
    private List<String> uploadedUrlCache = new ArrayList<>(); //缓存已上传成功的图片URL
    /**
     * A fresh Object per photo. Plain Object equality is identity, so indexOf finds exactly this
     * photo's current position, or -1 once it has been deleted.
     */
    private List<Object> imageTokens = new ArrayList<>(); // 每张图片的标识，用于删除后定位当前索引
    /**
     * Checks every photo's upload state before sending anything. Each early exit calls
     * resetCommitButton so the user can try again.
     */
    private void startCommitFlow() {
        isSubmitting = true;

        if (imagePaths.isEmpty()) {
            Toast.makeText(this, "请至少选择一张图片", Toast.LENGTH_SHORT).show();
            resetCommitButton();
            return;
        }

        // 统计上传状态
        List<String> allUploadedUrls = new ArrayList<>();
        List<Integer> failedIndexes = new ArrayList<>();
        int uploadingCount = 0;

        int failCount = 0;

        // Example: statuses [uploaded, failed, uploaded] with cached URLs at 0 and 2 give two URLs
        // and failCount 1. The flow then warns and submits the two URLs. An "uploaded" entry whose
        // cache slot is null adds no URL.
        for (int i = 0; i < imageUploadStatus.size(); i++) {
            String status = imageUploadStatus.get(i);
            if ("uploading".equals(status)) {
                uploadingCount++;
            } else if ("failed".equals(status)) {
                failCount++;
                failedIndexes.add(i);
            } else if ("uploaded".equals(status)) {
                // 从缓存中获取URL
                String url = getUploadedUrl(i);
                if (url != null) {
                    allUploadedUrls.add(url);
                }
            }
        }


        // 有图片正在上传中
        if (uploadingCount > 0) {
            Toast.makeText(this, "图片正在上传中，请稍候再提交", Toast.LENGTH_SHORT).show();
            resetCommitButton();
            return;
        }

        // 全部失败，阻止提交
        if (allUploadedUrls.isEmpty()) {
            Toast.makeText(this, "图片上传失败，请删除后重新选择图片", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "所有图片上传均失败，imagePaths.size=" + imagePaths.size());
            resetCommitButton();
            return;
        }

        // 部分失败，提示用户
        if (failCount > 0) {
            Toast.makeText(this, "有" + failCount + "张图片上传失败，可点击红色图标重试，或继续提交已成功的" + allUploadedUrls.size() + "张", Toast.LENGTH_LONG).show();
        }

        // 全部成功或部分成功可继续提交
        tv_sddetail_commit.setClickable(false);
        tv_sddetail_commit.setVisibility(View.GONE);
        showProgress("正在提交数据...");
        submitSdData(allUploadedUrls);
    }

    // ==================== 阶段2: 提交市调数据 ====================
    private void submitSdData(List<String> uploadedUrls) {
        // Missing preferences become an empty userid. A missing or empty user name is replaced by
        // a fixed label.
        String userid = pref.getString("userid", "").trim();
        String username = pref.getString("UserName", "");
        if (username == null || username.isEmpty()) username = "未知用户";
        String gdprice = et_sddetail_sdprice.getText().toString().trim();
        String sdremark = et_sddetail_remark.getText().toString().trim();
        String timesamp = String.valueOf(System.currentTimeMillis());

        String key = "SIGN_KEY_PLACEHOLDER";
        // The MD5 signature covers only userid, the key, the price, the remark and the timestamp,
        // concatenated in that order. Other fields such as mktid, taskid or picUrls are not part
        // of it.
        String signature = Md5Util.md5Diagest(userid + key + gdprice + sdremark + timesamp);

        JSONObject params = new JSONObject();
        params.put("userid", userid);
        params.put("username", username);
        params.put("mktid", sdgood.getMktid());
        params.put("taskid", sdgood.getTaskid());
        params.put("gdid", sdgood.getGdid());
        params.put("barcode", sdgood.getBarcode());
        params.put("sdgdprice", gdprice);
        params.put("gdsource", gdsource);
        params.put("gdquality", gdquality);
        params.put("sdremark", sdremark);
        params.put("sdtype", "T");
        params.put("timesamp", timesamp);
        params.put("signature", signature);

        // URLs keep the photo order gathered in startCommitFlow.
        JSONArray picUrlsArr = new JSONArray();
        picUrlsArr.addAll(uploadedUrls);
        params.put("picUrls", picUrlsArr);

        String url = "http://api.example:10186/jhyd/sd/sdCommitAsync";
        Log.d(TAG, "异步提交 url=" + url + ", body=" + params.toJSONString());

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The body is the JSON text with a UTF-8 JSON media type. Connect, read and write timeouts
        // are each 15 seconds.
        OkHttpUtils.postString()
                .url(url)
                .content(params.toJSONString())
                .mediaType(mediaType)
                .build()
                .connTimeOut(15000)
                .readTimeOut(15000)
                .writeTimeOut(15000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure ends the flow here with no polling. It dismisses the
                        // dialog and brings the button back.
                        stopProgress();
                        resetCommitButton();
                        Log.e(TAG, "异步提交请求失败: " + e.getMessage());
                        Toast.makeText(sddetailCommitActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "异步提交响应: " + response);
                        try {
                            JSONObject json = JSON.parseObject(response);
                            int code = json.getIntValue("code");
                            // Only code 200 with a non-empty data.taskId starts polling. A 200
                            // without a task id is treated as a failure.
                            if (code == 200) {
                                JSONObject data = json.getJSONObject("data");
                                String taskId = data != null ? data.getString("taskId") : null;
                                if (taskId == null || taskId.isEmpty()) {
                                    stopProgress();
                                    resetCommitButton();
                                    Toast.makeText(sddetailCommitActivity.this, "提交失败，服务器返回异常", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                showProgress("正在处理中...");
                                // The start time is taken now, so the 90-second limit counts from
                                // the first poll, not from the tap.
                                pollCommitResult(taskId, System.currentTimeMillis());
                            } else {
                                stopProgress();
                                resetCommitButton();
                                String msg = json.getString("msg");
                                // Prefers "msg", then "message". A leading "err;" is stripped, so
                                // "err;bad price" is shown as "bad price".
                                if (msg == null) msg = json.getString("message");
                                if (msg != null && msg.startsWith("err;")) msg = msg.substring(4);
                                Toast.makeText(sddetailCommitActivity.this, msg != null ? msg : "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            stopProgress();
                            resetCommitButton();
                            Log.e(TAG, "异步提交响应解析失败", e);
                            Toast.makeText(sddetailCommitActivity.this, "提交失败，响应异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // ==================== 阶段3: 轮询提交结果（防崩溃 + 超时控制）====================
    private static final int POLL_INTERVAL_MS = 2000;  // 轮询间隔2秒
    private static final int POLL_TIMEOUT_MS = 90000;  // 最长轮询90秒后停止

    /**
     * Each response schedules the next call through postDelayed. The chain stops only on success,
     * an "error" status, the timeout or a finished activity.
     */
    private void pollCommitResult(String taskId, long startTime) {
        // 超时判断：超过90秒停止轮询
        if (System.currentTimeMillis() - startTime > POLL_TIMEOUT_MS) {
            stopProgress();
            resetCommitButton();
            Toast.makeText(sddetailCommitActivity.this, "提交处理超时，请稍后查看提交结果", Toast.LENGTH_LONG).show();
            return;
        }

        // Activity已销毁时不再轮询
        if (isFinishing() || isDestroyed()) {
            return;
        }

        String url = "http://api.example:10186/jhyd/sd/commitResult" + "?taskId=" + taskId;
        Log.d(TAG, "轮询结果 url=" + url);

        OkHttpUtils.get()
                .url(url)
                .build()
                .connTimeOut(10000)
                .readTimeOut(10000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "轮询网络异常: " + e.getMessage() + ", 继续轮询...");
                        // Network errors do not end polling. The timeout check at the top is what
                        // eventually stops retries.
                        new android.os.Handler().postDelayed(() -> pollCommitResult(taskId, startTime), POLL_INTERVAL_MS);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "轮询响应: " + response);

                        try {
                            JSONObject json = JSON.parseObject(response);
                            if (json.getIntValue("code") == 200) {
                                JSONObject data = json.getJSONObject("data");
                                // Code 200 without data is treated as "not ready yet".
                                if (data == null) {
                                    new android.os.Handler().postDelayed(() -> pollCommitResult(taskId, startTime), POLL_INTERVAL_MS);
                                    return;
                                }

                                String status = data.getString("status");
                                // On success the activity closes. The button and isSubmitting are
                                // not reset because the screen is going away.
                                if ("success".equals(status)) {
                                    stopProgress();
                                    Toast.makeText(sddetailCommitActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if ("error".equals(status)) {
                                    stopProgress();
                                    resetCommitButton();
                                    String msg = data.getString("message");
                                    if (msg == null) msg = "提交失败";
                                    // Strips the "err;" prefix the same way as the submit
                                    // response. A missing message falls back to a generic text.
                                    if (msg.startsWith("err;")) msg = msg.substring(4);
                                    Toast.makeText(sddetailCommitActivity.this, msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    // 仍在处理中，更新提示并继续轮询
                                    updateProgressText(taskId, startTime);
                                    new android.os.Handler().postDelayed(() -> pollCommitResult(taskId, startTime), POLL_INTERVAL_MS);
                                }
                            } else {
                                // code != 200，继续轮询
                                new android.os.Handler().postDelayed(() -> pollCommitResult(taskId, startTime), POLL_INTERVAL_MS);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "轮询响应解析失败", e);
                            new android.os.Handler().postDelayed(() -> pollCommitResult(taskId, startTime), POLL_INTERVAL_MS);
                        }
                    }
                });
    }

    /**
     * 更新进度提示文字（显示已等待时间）
     */
    private void updateProgressText(String taskId, long startTime) {
        if (mView != null && mView.isAdded()) {
            int elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000);
            mView.setText("正在处理中...(" + elapsed + "s)");
        }
    }

    /**
     * Undoes everything the click handler and startCommitFlow changed on the button, and clears
     * the submit guard.
     */
    private void resetCommitButton() {
        tv_sddetail_commit.setClickable(true);
        tv_sddetail_commit.setEnabled(true);
        tv_sddetail_commit.setVisibility(View.VISIBLE);
        isSubmitting = false;
    }

    /**
     * 获取指定索引已上传成功的URL
     */
    private String getUploadedUrl(int index) {
        if (index >= 0 && index < uploadedUrlCache.size()) {
            return uploadedUrlCache.get(index);
        }
        return null;
    }

    /**
     * 设置指定索引的已上传URL（扩展cache列表）
     */
    private void setUploadedUrl(int index, String url) {
        // 确保cache列表足够长
        while (uploadedUrlCache.size() <= index) {
            uploadedUrlCache.add(null);
        }
        uploadedUrlCache.set(index, url);
    }


    // ==================== 图片上传 ====================
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            int remaining = MAX_IMAGE_COUNT - imagePaths.size();
            if (remaining <= 0) {
                Toast.makeText(sddetailCommitActivity.this, "最多只能选择" + MAX_IMAGE_COUNT + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            openPictureSelector();
        }
    };

    // handlePictureSelectorResult 中调用的单张上传方法

    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Captures this photo's token first so every later callback can find the photo's current
     * index. The index argument is only valid at call time. Adding index to the timestamp gives
     * each photo in one batch a distinct timestamp even when they start in the same millisecond.
     */
    private void uploadSingleImage(String imagePath, int index, int retryCount) {
        Object token = index < imageTokens.size() ? imageTokens.get(index) : null;
        String userid = pref.getString("userid", "").trim();
        String mktid = sdgood.getMktid();
        String timesamp = String.valueOf(System.currentTimeMillis() + index);
        String key = "SIGN_KEY_PLACEHOLDER";
        // The upload signature covers userid, the key, the timestamp and mktid, in that order.
        String signature = Md5Util.md5Diagest(userid + key + timesamp + mktid);
        String uploadUrl = "http://api.example:10186/jhyd/sd/uploadPic";

        File imageFile = new File(imagePath);

        // 文件存在性检查
        if (!imageFile.exists()) {
            Log.e(TAG, "图片文件不存在: " + imagePath + ", 绝对路径: " + imageFile.getAbsolutePath());
            if (index < imageUploadStatus.size()) {
                imageUploadStatus.set(index, "failed");
            }
            runOnUiThread(() -> {
                adapter.updateUploadProgress(index, 0, false);
            });
            return;
        }

        // Both helpers read the original file. compressImage falls back to the original file, and
        // generateThumbnail returns null on failure.
        File uploadFile = compressImage(imagePath);

        File thumbFile = generateThumbnail(imagePath);

        String fileName = imageFile.getName();
        // A name without a dot gets ".jpg", so "IMG_001" is sent as "IMG_001.jpg" and
        // "thumb_IMG_001.jpg".
        if (!fileName.contains(".")) fileName += ".jpg";
        Log.d(TAG, "预上传图片[" + index + "] fileName=" + fileName + ", path=" + imagePath);

        runOnUiThread(() -> {
            adapter.updateUploadProgress(index, 10, true);
        });
        // Shows progress from 10 to 90 while the real request runs, since the request reports no
        // progress.
        simulateProgress(index);

        OkHttpUtils.post()
                .url(uploadUrl)
                .addFile("file", fileName, uploadFile)
                .addFile("thumb", "thumb_" + fileName, thumbFile != null ? thumbFile : uploadFile)
                .addParams("userid", userid)
                .addParams("mktid", mktid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .build()
                .connTimeOut(30000)
                .writeTimeOut(60000)
                .readTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Resolves the photo's current index. A photo that was deleted during the
                        // request is ignored.
                        int index = imageTokens.indexOf(token);
                        if (index < 0) return;
                        Log.e(TAG, "图片上传网络失败[" + index + "], 重试次数: " + retryCount + "/" + MAX_RETRY_COUNT);

                        // 自动重试上传
                        if (retryCount < MAX_RETRY_COUNT) {
                            int nextRetry = retryCount + 1;
                            long delay = nextRetry * 1000; // 1秒, 2秒, 3秒渐进延迟

                            runOnUiThread(() -> {
                                Toast.makeText(sddetailCommitActivity.this,
                                        "图片上传失败，" + (delay/1000) + "秒后自动重试（" + nextRetry + "/" + MAX_RETRY_COUNT + "）",
                                        Toast.LENGTH_SHORT).show();

                                // The Handler is created inside runOnUiThread, so it is bound to
                                // the main looper. The index is resolved again when the delay
                                // ends, and the photo's path at that index is used.
                                new Handler().postDelayed(() -> {
                                    int cur = imageTokens.indexOf(token);
                                    if (cur >= 0) {
                                        Log.d(TAG, "自动重试上传图片[" + cur + "], 第 " + nextRetry + " 次");
                                        uploadSingleImage(imagePaths.get(cur), cur, nextRetry);
                                    }
                                }, delay);
                            });
                            return;
                        }

                        // 达到最大重试次数，标记失败
                        if (index < imageUploadStatus.size()) {
                            imageUploadStatus.set(index, "failed");
                        }
                        runOnUiThread(() -> adapter.updateUploadProgress(index, 0, false));
                        Log.e(TAG, "图片上传最终失败[" + index + "]: " + e.getMessage());
                        runOnUiThread(() ->
                                Toast.makeText(sddetailCommitActivity.this,
                                        "图片上传失败（已重试" + MAX_RETRY_COUNT + "次），请删除后重试", Toast.LENGTH_LONG).show()
                        );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        int index = imageTokens.indexOf(token);
                        if (index < 0) return;
                        runOnUiThread(() -> adapter.updateUploadProgress(index, 100, false));
                        Log.d(TAG, "图片上传响应[" + index + "]: " + response);
                        try {
                            JSONObject json = JSON.parseObject(response);
                            int code = json.getIntValue("code");
                            if (code == 200) {
                                // The URL is looked up under "url", then "fileUrl", then
                                // "filePath". The first non-empty one wins.
                                JSONObject data = json.getJSONObject("data");
                                String url = null;
                                if (data != null) {
                                    url = data.getString("url");
                                    if (url == null || url.isEmpty())
                                        url = data.getString("fileUrl");
                                    if (url == null || url.isEmpty())
                                        url = data.getString("filePath");
                                }
                                // Success is recorded only when a URL is found. The status and the
                                // cached URL are set at the same current index.
                                if (url != null && !url.isEmpty()) {
                                    if (index < imageUploadStatus.size()) {
                                        imageUploadStatus.set(index, "uploaded");
                                    }
                                    // 缓存已上传的URL
                                    setUploadedUrl(index, url);
                                    Log.d(TAG, "图片上传成功[" + index + "] url=" + url);
                                    return;
                                }
                                Log.e(TAG, "图片上传成功但未找到url字段[" + index + "], data=" + (data != null ? data.toJSONString() : "null"));
                            }
                            // Reached when the code is not 200, or when it is 200 but no URL field
                            // was found.
                            if (index < imageUploadStatus.size()) {
                                imageUploadStatus.set(index, "failed");
                            }
                            String msg = json.getString("msg");
                            if (msg == null) msg = json.getString("message");
                            if (msg != null && msg.startsWith("err;")) msg = msg.substring(4);
                            Log.e(TAG, "图片上传失败[" + index + "] code=" + code + ", msg=" + msg);
                            Toast.makeText(sddetailCommitActivity.this,
                                    "图片上传失败: " + (msg != null ? msg : "未知错误") + "，可删除后重试",
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            // A response that cannot be parsed marks the photo failed without
                            // showing a toast.
                            if (index < imageUploadStatus.size()) {
                                imageUploadStatus.set(index, "failed");
                            }
                            Log.e(TAG, "图片上传响应解析失败[" + index + "] response=" + response, e);
                        }
                    }
                });
    }

    /**
     * Runs on its own thread and raises progress by 5 every 200 ms, from 10 to 90. That is 16
     * steps, about 3.2 s. The UI is updated only while the photo still exists and is still
     * "uploading", so a finished or deleted photo is left alone. The thread itself keeps looping
     * until it reaches 90.
     */
    private void simulateProgress(int index) {
        Object token = index < imageTokens.size() ? imageTokens.get(index) : null;
        new Thread(() -> {
            int progress = 10;
            while (progress < 90) {
                try {
                    Thread.sleep(200);
                    progress += 5;
                    // Caps the value so the fake progress never reaches 100. Only a real response
                    // sets 100.
                    if (progress > 90) progress = 90;
                    int finalProgress = progress;
                    runOnUiThread(() -> {
                        int cur = imageTokens.indexOf(token);
                        if (cur >= 0 && cur < imageUploadStatus.size() && "uploading".equals(imageUploadStatus.get(cur))) {
                            adapter.updateUploadProgress(cur, finalProgress, true);
                        }
                    });
                } catch (InterruptedException e) {
                    break;
                }
            }
        }).start();
    }

    private void openPictureSelector() {
        int remaining = MAX_IMAGE_COUNT - imagePaths.size();
        if (remaining <= 0) {
            Toast.makeText(this, "最多只能选择" + MAX_IMAGE_COUNT + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }

        IPermission[] permissions;
        // From API 33 the media-images read permission is requested. Earlier versions ask for
        // external storage write access.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new IPermission[]{ PermissionLists.getReadMediaImagesPermission() };
        } else {
            permissions = new IPermission[]{ PermissionLists.getWriteExternalStoragePermission() };
        }

        // The picker opens only from the granted callback.
        PermissionHelper.requestWithPurpose(
                this,
                R.string.permission_purpose_image_upload_title,
                R.string.permission_purpose_image_upload_message,
                new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        doOpenPictureSelector();
                    }
                },
                permissions
        );
    }

    private void doOpenPictureSelector() {
        // The picker allows up to nine photos no matter how many are already chosen. The extra is
        // trimmed in handlePictureSelectorResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_IMAGE_COUNT)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result, and a cancel, leave all state unchanged.
                        if (result == null || result.isEmpty()) return;
                        handlePictureSelectorResult(result);
                    }
                    @Override
                    public void onCancel() {}
                });
    }

    private void handlePictureSelectorResult(List<LocalMedia> result) {
        List<String> tempPaths = new ArrayList<>();
        for (LocalMedia media : result) {
            String realPath = media.getPath();

            // 使用PictureUtil提供的方法获取真实路径
            realPath = PictureUtil.getFileRealPath(getApplicationContext(), realPath);
            Log.d(TAG, "选图路径: raw=" + media.getPath() + ", real=" + realPath);

                if (realPath != null && !realPath.isEmpty()) {
                tempPaths.add(realPath);
            } else {
                Log.e(TAG, "图片路径转换失败: rawPath=" + media.getPath());
                }
            }

            if (tempPaths.isEmpty()) {
            Toast.makeText(this, "无法获取图片文件路径，请重试", Toast.LENGTH_SHORT).show();
            return;
        }

        // The limit is checked again against the photos already held. For example, 6 held and 5
        // picked give remaining 3, and only the first 3 are kept.
        int remaining = MAX_IMAGE_COUNT - imagePaths.size();
        if (remaining <= 0) {
            Toast.makeText(this, "最多只能选择" + MAX_IMAGE_COUNT + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tempPaths.size() > remaining) {
            tempPaths = tempPaths.subList(0, remaining);
            Toast.makeText(this, "最多只能选择" + MAX_IMAGE_COUNT + "张图片，已截取前" + remaining + "张", Toast.LENGTH_LONG).show();
        }

        // Appends to all four parallel lists in lockstep. The null cache slot keeps
        // uploadedUrlCache the same length as the others.
        for (String path : tempPaths) {
            imagePaths.add(path);
            imageUploadStatus.add("uploading");
            imageTokens.add(new Object());
            // 初始化cache，避免索引越界
            uploadedUrlCache.add(null);
        }

        // 更新适配器显示
        List<LocalMedia> mediaList = new ArrayList<>();
        // The adapter's list is rebuilt from every path, not only the new ones, with the MIME type
        // fixed to JPEG.
        for (String path : imagePaths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setMimeType("image/jpeg");
            mediaList.add(media);
        }
        adapter.setList(mediaList);
        adapter.notifyDataSetChanged();

        // 上传每张新选择的图片
        int startIndex = imagePaths.size() - tempPaths.size();
        for (int i = 0; i < tempPaths.size(); i++) {
            uploadSingleImage(tempPaths.get(i), startIndex + i, 0);
        }
    }

    /**
     * Previews every chosen photo, starting at the tapped position.
     */
    private void openImagePreview(int position) {
        ArrayList<LocalMedia> previewMediaList = new ArrayList<>();
        for (String path : imagePaths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setMimeType("image/jpeg");
            previewMediaList.add(media);
        }
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, true, previewMediaList);
    }

    // ==================== 图片压缩（市调专用）====================
    private File compressImage(String imagePath) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, opts);

            int maxWidth = 1920;
            int maxHeight = 1440;
            int scale = 1;
            if (opts.outWidth > maxWidth || opts.outHeight > maxHeight) {
                // Integer division. For example, 4000x3000 gives max(2, 2) = 2, while 2000x1000
                // gives max(1, 0) = 1, so no reduction.
                scale = Math.max(opts.outWidth / maxWidth, opts.outHeight / maxHeight);
            }

            opts.inJustDecodeBounds = false;
            opts.inSampleSize = scale;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opts);
            // If the image cannot be decoded, the original file is uploaded unchanged.
            if (bitmap == null) return new File(imagePath);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, baos);
            bitmap.recycle();

            // The timestamped name keeps files distinct. The "sd_compress_" prefix is what
            // onDestroy deletes.
            File compressFile = new File(getCacheDir(), "sd_compress_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(compressFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            Log.d(TAG, "压缩完成: 原大小=" + new File(imagePath).length() + ", 压缩后=" + compressFile.length());
            return compressFile;
        } catch (IOException e) {
            Log.e(TAG, "压缩失败，使用原图", e);
            return new File(imagePath);
        }
    }

    /**
     * Subsamples toward a width of 480 and saves the result as a JPEG at quality 75. For example,
     * a 4000-wide image gives scale 8, and anything under 960 wide gives scale 1.
     */
    private File generateThumbnail(String imagePath) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, opts);

            int scale = Math.max(1, opts.outWidth / 480);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = scale;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opts);
            // Null tells uploadSingleImage to send the upload file as the thumbnail.
            if (bitmap == null) return null;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            bitmap.recycle();

            // The "sd_thumb_" prefix marks the file for deletion in onDestroy.
            File thumbFile = new File(getCacheDir(), "sd_thumb_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(thumbFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            Log.d(TAG, "缩略图生成: 原大小=" + new File(imagePath).length() + ", 缩略图=" + thumbFile.length());
            return thumbFile;
        } catch (Exception e) {
            Log.e(TAG, "缩略图生成失败", e);
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the paths, statuses and cached URLs under their own keys. The tokens are not
        // stored.
        outState.putStringArrayList("imagePaths", new ArrayList<>(imagePaths));
        outState.putStringArrayList("imageUploadStatus", new ArrayList<>(imageUploadStatus));
        outState.putStringArrayList("uploadedUrlCache", new ArrayList<>(uploadedUrlCache));
    }

    /**
     * Dismisses any dialog still shown before creating a new one, so only one stays visible. The
     * dialog cannot be cancelled by the user.
     */
    private void showProgress(String msg) {
        if (mView != null && mView.isAdded()) {
            mView.dismiss();
        }
        mView = new CatLoadingView();
        mView.setText(msg);
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Safe to call with no dialog shown yet, because a null mView is skipped.
     */
    private void stopProgress() {
        if (mView != null) mView.dismiss();
    }

    /**
     * Closes the screen. The View parameter lets it serve as a click handler.
     */
    public void sdcommit_back(View v) {
        finish();
    }

    /**
     * Returns false when the service is missing, when there is no active network, or when the
     * check throws.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                return ni != null && ni.isConnected();
            }
        } catch (Exception e) {
            Log.e(TAG, "网络检测异常", e);
        }
        return false;
    }

    /**
     * Deletes cached files whose names start with one of these three prefixes, which includes
     * every file written by compressImage and generateThumbnail.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        File cacheDir = getCacheDir();
        File[] files = cacheDir.listFiles((dir, name) ->
                name.startsWith("sd_compress_") || name.startsWith("sd_thumb_") || name.startsWith("sd_camera_")
        );
        if (files != null) {
            for (File f : files) f.delete();
        }
    }
}
