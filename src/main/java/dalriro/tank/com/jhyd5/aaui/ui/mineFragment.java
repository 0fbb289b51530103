/*
 * Builds the personal panel from a user profile and a version record cached as JSON in the
 * "jhmob5" preferences, fills the header views and wires each entry's click handler. An avatar
 * change runs from a permission check, through an explanatory dialog and a permission request,
 * into a one-image picker and then a multipart upload whose reply updates the image view. A
 * signature edit is sent when the edit button is tapped or when focus leaves a changed field, and
 * success writes the new sign back into the cached user JSON. An update check compares the
 * installed version name with the cached one and queues a DownloadManager request; the completion
 * receiver matches its id and then opens the package installer. initView registers the receiver
 * and onDestroy unregisters it, so the two calls must stay paired.
 */
package dalriro.tank.com.jhyd5.aaui.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.hutool.core.io.file.FileNameUtil;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.Circle.CircleShowActivity;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.aaui.domain.JhydVersion;
import dalriro.tank.com.jhyd5.aaui.domain.SysUser;
import dalriro.tank.com.jhyd5.activity.RankActivity;
import dalriro.tank.com.jhyd5.activity.VersionActivity;
import dalriro.tank.com.jhyd5.entity.AjaxResult;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.utils.AppUtils;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.utils.PictureUtil;
import dalriro.tank.com.jhyd5.widget.CircleImageView;

import okhttp3.Call;

/**
 此模块为我的面板；
 内含三个功能入口；可更改头像、签名；
 查看大数据排名；
 修改登录密码；
 */
public class mineFragment extends Fragment {

    /**
     * Shown only while the signature field has focus. Its click listener is attached again on
     * every focus gain.
     */
    private ImageButton ib_mine_sign_edit;
    private EditText et_mine_sign;
    private TextView tv_mine_fulldept;
    private TextView tv_mine_versionview;
    /**
     * Holds the most recently built password dialog so that its button and network callbacks can
     * dismiss it.
     */
    private Dialog pwddialog;
    /**
     * Opened in initView. Every later method reads the token, user id or cached user from it, so
     * initView must run before any of them.
     */
    private SharedPreferences pref;
    /**
     * Parsed from the cached JSON in initView. addMySign changes and re-saves it, and the
     * focus-loss check compares the field's text against its sign.
     */
    SysUser sysUser;
    /**
     * Cached latest-version record. Its jvrnum is compared with the installed version name to
     * decide whether an update is offered.
     */
    JhydVersion version;
    private CircleImageView iv_mine_head;
    private TextView tv_mine_name;
    private TextView tv_mine_job;
    private TextView tv_mine_tel;
    private TextView tv_mine_rank;
    private TextView tv_mine_enddate;
    private TextView tv_mine_nowversion;
    private LinearLayout ll_mine_rank;
    private LinearLayout ll_mine_changpwd;
    private LinearLayout ll_mine_circle;

    /**
     * Obtained at the end of initView. startFileDownload and the completion receiver both use it.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by the latest enqueue. Each new download overwrites it, so only the most recent
     * download starts the installer.
     */
    private long downloadId;

    private LinearLayout ll_mine_root;

    private static final int REQUEST_PERMISSION = 1;

    // 应用下载地址
    private String downUrl = "";
    /**
     * Set in CheckVersion to the last path segment of the download URL. It is then used as the
     * file name under the public Downloads folder.
     */
    private String fileName = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initView runs before the view is returned, so listeners, the cached data and the download
     * receiver are ready as soon as the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_mine,container,false);
        initView(view);
        return view;
    }

    /**
     * 下载完成后广播接收
     * */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The completion broadcast is sent for any DownloadManager download, so the id decides
            // whether it belongs here. A missing extra yields -1, which never equals a real id.
            // Before any enqueue downloadId is 0, so nothing matches then either.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id) {
                Toast.makeText(context, "文件下载完成", Toast.LENGTH_SHORT).show();
                // Returns null if the download did not succeed, and in that case no installer is
                // started.
                Uri downloadUri = downloadManager.getUriForDownloadedFile(downloadId);
                if (downloadUri != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(downloadUri, "application/vnd.android.package-archive");
                    // setFlags replaces all flags, so it must come before addFlags. In the reverse
                    // order NEW_TASK would be wiped out.
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加权限标志
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                }
            }
        }
    };

    /**
     * 初始化数据
     * @param view
     */
    public void initView(View view){
        // Same preferences file that the rest of the class reads and writes.
        pref = getActivity().getSharedPreferences("jhmob5",Context.MODE_PRIVATE);
        iv_mine_head = view.findViewById(R.id.iv_mine_head);
        tv_mine_name = view.findViewById(R.id.tv_mine_name);
        tv_mine_job = view.findViewById(R.id.tv_mine_job);
        tv_mine_tel = view.findViewById(R.id.tv_mine_tel);

        tv_mine_rank = view.findViewById(R.id.tv_mine_rank);
        tv_mine_enddate = view.findViewById(R.id.tv_mine_enddate);
        tv_mine_nowversion = view.findViewById(R.id.tv_mine_nowversion);

        ll_mine_rank = view.findViewById(R.id.ll_mine_rank);
        ll_mine_changpwd = view.findViewById(R.id.ll_mine_changpwd);
        ll_mine_circle = view.findViewById(R.id.ll_mine_circle);

        ll_mine_root = view.findViewById(R.id.ll_mine_root);

        tv_mine_versionview = view.findViewById(R.id.tv_mine_versionview);

        tv_mine_fulldept = view.findViewById(R.id.tv_mine_fulldept);

        et_mine_sign = view.findViewById(R.id.et_mine_sign);
        ib_mine_sign_edit = view.findViewById(R.id.ib_mine_sign_edit);

        //读取缓存信息；
        String shareuser = pref.getString("ruoyi_userinfo","");
        // Both cached JSON entries must be present. sysUser and version are dereferenced below
        // without a null check.
        String shareVerSion = pref.getString("ruoyi_version","");
        sysUser = JSON.parseObject(shareuser,SysUser.class);
        version = JSON.parseObject(shareVerSion,JhydVersion.class);

        // A null sign is turned into "" so the focus-loss comparison works. Field text is never
        // null, so an empty field compared with a null sign would otherwise look changed and
        // trigger a submit.
        if(sysUser.getUserSign()==null){
            sysUser.setUserSign("");
        }
        tv_mine_rank.setText(sysUser.getUserAchieve());
        // 获取版本号
        String nowname = AppUtils.getVersionName(getActivity()).trim();

        // A jvrnum of zero or one character counts as no version info: no label text is set and no
        // click handler is attached. For example, "2.1" has length 3 and passes this check.
        if(version.getJvrnum().length() > 1){
            // Exact string comparison against the trimmed installed name. Any difference,
            // including a lower server version, is shown as a new version.
            if(version.getJvrnum().equals(nowname)){
                tv_mine_nowversion.setText("当前版本:" + nowname + "(最新)");
            }else{
                tv_mine_nowversion.setText("当前版本:" + nowname + "  有新版本:" + version.getJvrnum());
                // The label becomes clickable only when the versions differ. CheckVersion repeats
                // the same comparison before it shows the dialog.
                tv_mine_nowversion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckVersion(version);
                    }
                });
            }
        }

        // A server-relative head path comes first and is prefixed with the app base URL. Otherwise
        // a direct URL longer than two characters is loaded. If neither applies, the layout's
        // default image stays.
        if(sysUser.getUserHeadurl() != null){
            String finalHeadUrl = "http://server.example:9196/app/" + sysUser.getUserHeadurl();
            Picasso.get()
                    .load(finalHeadUrl)
                    .placeholder(R.mipmap.person_default)
                    .into(iv_mine_head);
        } else if (sysUser.getUserFsurl() != null && sysUser.getUserFsurl().length() > 2) {
            Picasso.get()
                    .load(sysUser.getUserFsurl())
                    .placeholder(R.mipmap.person_default)
                    .into(iv_mine_head);
        }
        tv_mine_name.setText(sysUser.getNickName());
        tv_mine_tel.setText("电话:"+sysUser.getPhonenumber());
        tv_mine_enddate.setText("到期:"+sysUser.getUserDuedate());
        tv_mine_job.setText(sysUser.getUserJob());
        tv_mine_fulldept.setText(sysUser.getUserFulldept());

        if(sysUser.getUserSign() != null){
            et_mine_sign.setText(sysUser.getUserSign());
        }

        // While the field has focus it shows the edit background and button. Losing focus hides
        // them and submits the text only if it differs from the cached sign.
        et_mine_sign.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_mine_sign.setBackground(getResources().getDrawable(R.drawable.shape_edit_normal));
                    ib_mine_sign_edit.setVisibility(View.VISIBLE);
                    ib_mine_sign_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //调用修改签名的接口
                            addMySign(et_mine_sign.getText().toString());
                        }
                    });
                }else{
                    et_mine_sign.setBackground(null);
                    ib_mine_sign_edit.setVisibility(View.GONE);
                    //判断是否有所更改
                    System.out.println(et_mine_sign.getText().toString());
                    System.out.println(sysUser.getUserSign());
                    // A failed submit leaves the cached sign unchanged, so leaving the field again
                    // sends the same text once more.
                    if(!et_mine_sign.getText().toString().equals(sysUser.getUserSign())){
                        addMySign(et_mine_sign.getText().toString());
                    }
                }
            }
        });

        iv_mine_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用上传头像的功能
                requestPermissionThenAskUploadAvatar();
            }
        });
        ll_mine_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RankActivity.class);
                startActivity(intent);
            }
        });
        ll_mine_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CircleShowActivity.class);
                intent.putExtra("circle_mine","Y");
                startActivity(intent);
            }
        });

        ll_mine_changpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出dialog进行修改编辑密码操作；
                showPwdDia();
            }
        });

        tv_mine_versionview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VersionActivity.class);
                startActivity(intent);
            }
        });

        // On Android 13 and above the receiver is registered as not exported. Older versions use
        // the plain registerReceiver overload, which takes no export flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            ReceiverCompat.registerReceiver(getActivity(), downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_NOT_EXPORTED);
        }else{
            getActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Picks the permission by API level: read-media-images on 13 and above, write-external-storage
     * below. If it is already granted, the explanation dialog is skipped and the picker opens at
     * once.
     */
    private void requestPermissionThenAskUploadAvatar() {
        final com.hjq.permissions.permission.base.IPermission[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new com.hjq.permissions.permission.base.IPermission[]{PermissionLists.getReadMediaImagesPermission()};
        } else {
            permissions = new com.hjq.permissions.permission.base.IPermission[]{PermissionLists.getWriteExternalStoragePermission()};
        }

        if (XXPermissions.isGrantedPermissions(getActivity(), permissions)) {
            doOpenPictureSelectorForAvatar();
            return;
        }
        showPermissionPurposeDialog(permissions);
    }

    private void showPermissionPurposeDialog(final com.hjq.permissions.permission.base.IPermission[] storagePermissions) {
        // The dialog needs a live activity. If the fragment is detached or its activity is
        // finishing, the request is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.permission_purpose_avatar_title));
        builder.setMessage(getString(R.string.permission_purpose_avatar_message));
        // Not cancelable, so the user must press a button. Only the positive button goes on to the
        // system permission request.
        builder.setCancelable(false);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                doRequestStoragePermissionForAvatar(storagePermissions);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void doRequestStoragePermissionForAvatar(com.hjq.permissions.permission.base.IPermission[] storagePermissions) {
        XXPermissions.with(getActivity())
                .permissions(storagePermissions)
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<com.hjq.permissions.permission.base.IPermission> succeedList, List<com.hjq.permissions.permission.base.IPermission> deniedList) {
                        // Any denied permission ends the flow without a message. The picker opens
                        // only when every requested permission is granted.
                        if (!deniedList.isEmpty()) {
                            return;
                        }
                        doOpenPictureSelectorForAvatar();
                    }
                });
    }

    private void doOpenPictureSelectorForAvatar() {
        // Minimum and maximum selection are both 1, so the result normally holds one image. The
        // loop would still upload each item it gets.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia media = result.get(i);
                            // Resolves the picker's path to a real file path when possible. If
                            // that fails, the original path is kept and passed to getFileByPath.
                            String realPath = PictureUtil.getFileRealPath(requireContext(), media.getPath());
                            if (realPath != null) {
                                media.setPath(realPath);
                            }
                            File file = FileUtils.getFileByPath(media.getPath());
                            if (file != null) {
                                uploadAvatar(file);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // no-op
                    }
                });
    }

    /**
     * Sends the image as a multipart file with the user id as a form field. The file name is the
     * user id plus the original name; for example, user "42" and "a.jpg" give "42_a.jpg".
     */
    private void uploadAvatar(File file) {
        //文件上传；
        String useridreset = pref.getString("userid", null);
        Map<String, String> params = new HashMap<>();
        params.put("userid", useridreset);
        String fileName = useridreset + "_" + FileUtils.getFileName(file);
        OkHttpUtils
                .post()
                .addFile("file", fileName, file)//键 + 服务器想要的文件名 + 文件
                .url("http://server.example:9196/app/UpLoadUserHead")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(requireContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // 设置头像 返回的是文件名
                        String[] ss = response.split(",");
                        if (ss.length > 1) {
                            // 写入sp
                            SharedPreferences.Editor editor = pref.edit();
                            // Saved under its own key. The cached user JSON is not changed, so
                            // initView still reads its head URL from the older cached profile.
                            editor.putString("UserIcoUrl", ss[1]);
                            editor.commit();
                            String finalHeadUrl = "http://server.example:9196/app/" + ss[1];
                            Picasso.get().load(finalHeadUrl).placeholder(R.mipmap.person_default).into(iv_mine_head);
                        }
                    }
                });
    }


    /**
     * Shows the upgrade dialog only when the installed name differs from jvrnum. The dialog body
     * is the server's release text, and "取消" does nothing.
     */
    public void CheckVersion(JhydVersion jhydVersion){
        //获取版本号
        String getappversionname = AppUtils.getVersionName(getActivity()).trim();
        if(!getappversionname.equals(jhydVersion.getJvrnum())){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("检测到新版本，是否升级？");
            alertDialog.setMessage(jhydVersion.getJvrinfo());
            alertDialog.setPositiveButton("更新升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the URL and file name in fields before the download starts. Only the
                    // file name is passed on to the download destination.
                    downUrl = jhydVersion.getJvrdownurl();
                    System.out.println("文件下载路径：" + downUrl);
                    //文件放置在SD卡的/jhyd路径中；
                    String destPath = FileUtils.getSDCardPath(getActivity()) + "/jhyd";
                    // Makes sure the jhyd folder exists on storage. The download itself goes to
                    // the public Downloads folder.
                    FileUtils.createOrExistsDir(destPath);
                    System.out.println("文件放置路径：" + destPath);
                    fileName = FileNameUtil.getName(downUrl);
                    System.out.println("文件名称：" + fileName);
                    //删除已存的文件，后下载新版本；
                    boolean delSuc = FileUtils.deleteFile(fileName);
                    System.out.println("是否删除成功：" + delSuc);
                    //使用DownLoad
                    startFileDownload(downUrl,fileName);
                }
            });
            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }
    }


    /**
     * 文件下载；
     * @param url
     * @param fileName
     */
    private void startFileDownload(String url, String fileName) {
        // Allows mobile and Wi-Fi networks and keeps the notification after completion. enqueue
        // returns the id that the receiver later matches.
        Toast.makeText(getActivity(),"应用下载中,下拉通知栏查看进度。",Toast.LENGTH_SHORT).show();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI)
                .setTitle("应用下载")
                .setDescription("正在下载《移动助手》最新版本")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = downloadManager.enqueue(request);
    }

    /**
     * 修改我的个性签名
     * @param mySign
     */
    public void addMySign(String mySign){
        Context context = getActivity().getApplicationContext();
        String sharetoken= pref.getString("token",null);
        // Sends the stored token as the Authorization header and the sign as a query parameter.
        OkHttpUtils.get()
                .url("http://server.example:10186/api/app/user/appUpdateMySign")
                .addHeader("Authorization",sharetoken)
                .addParams("sign",mySign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("onErrorid--->"+id);
                        Toast.makeText(context,"数据读取失败！",Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // On success, the new sign is saved in memory first, then focus is
                        // cleared, then the user JSON is saved to preferences. On failure, the
                        // server's msg is shown and the cached sign is left as it was.
                        AjaxResult ajaxResult= JSON.parseObject(response, AjaxResult.class);
                        // 处理返回的请求结果；
                        if(ajaxResult.isSuccess()){
                            Toast.makeText(context,"更新成功！",Toast.LENGTH_LONG).show();
                            // 先更新签名，避免失去焦点时再次提交
                            sysUser.setUserSign(mySign);
                            et_mine_sign.clearFocus();
                            pref.edit().putString("ruoyi_userinfo",JSON.toJSONString(sysUser)).commit();
                        }else{
                            Toast.makeText(context, "" + ajaxResult.get("msg"), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 更改登录密码弹出的弹窗
     */
    public void showPwdDia(){
        // A new dialog is built on every call and replaces pwddialog, so later dismiss calls
        // always reach the newest one.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getLayoutInflater().inflate(R.layout.dia_mine_changpwd,null);
        builder.setView(inflate);
        pwddialog = builder.create();

        EditText et_dia_changepwd_userid = inflate.findViewById(R.id.et_dia_changepwd_userid);
        EditText et_dia_changepwd_newpwd_edit = inflate.findViewById(R.id.et_dia_changepwd_newpwd_edit);
        EditText et_dia_changepwd_pwdagain_edit = inflate.findViewById(R.id.et_dia_changepwd_pwdagain_edit);
        Button btn_dia_changepwd_Confirm = inflate.findViewById(R.id.btn_dia_changepwd_Confirm);
        ImageView iv_dia_changepwd_close = inflate.findViewById(R.id.iv_dia_changepwd_close);

        // Prefilled with the cached username for display. The request below sends only the new
        // password and the token.
        et_dia_changepwd_userid.setText(sysUser.getUsername());
        btn_dia_changepwd_Confirm.setOnClickListener(view -> {
            String newpwd = et_dia_changepwd_newpwd_edit.getText().toString().trim();
            // Both inputs are trimmed before the check. For example, "abc" and "abc " count as
            // equal, and the trimmed value is what gets sent.
            if (isright(newpwd,et_dia_changepwd_pwdagain_edit.getText().toString().trim())){
                String sharetoken = pref.getString("token",null);
                OkHttpUtils.get()
                        .url("http://server.example:10186/api/app/user/appUpdatePwdafterlogin")
                        .addHeader("Authorization",sharetoken)
                        .addParams("newpwd",newpwd)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                System.out.println("onErrorid--->"+id);
                                Toast.makeText(getActivity(),"数据读取失败！",Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                AjaxResult ajaxResult= JSON.parseObject(response, AjaxResult.class);
                                // Success saves the new password under "userpwd" and shows the
                                // server message in a dialog. Either reply closes the password
                                // dialog, but a network error leaves it open.
                                if(ajaxResult.isSuccess()){
                                    //存入sp数据，方便使用；
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit();
                                    editor.putString("userpwd",newpwd);
                                    editor.commit();
                                    new AlertDialog.Builder(getActivity())
                                            .setTitle("提示")
                                            .setMessage(""+ajaxResult.get("msg")
                                            ).setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                }
                                            }).show();
                                }else{
                                    Toast.makeText(getActivity(), "" + ajaxResult.get("msg"), Toast.LENGTH_SHORT).show();
                                }
                                pwddialog.dismiss();
                            }
                        });
            }
        });

        iv_dia_changepwd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwddialog.dismiss();
            }
        });
        pwddialog.show();
    }

    /**
     * Parses a "code:message" string. Code "100" saves the password and shows a dialog, "101"
     * shows a dialog and a toast, and any other code does nothing. The string must contain a
     * colon, or msgdata[1] throws. For "101:a:b" the message is only "a".
     */
    public void isCommit(String commit,String newpswd){
        String msgdata[] = commit.split(":");
        String msgcode = msgdata[0];
        String msg = msgdata[1];
        if(msgcode.equals("100")){
            //存入sp数据，方便使用；
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE).edit();
            editor.putString("userpwd",newpswd);
            editor.commit();

            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(msg+"您的新密码是：“"+newpswd+"”,请牢记！")
                    .setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                    }
            }).show();
        }
        if(msgcode.equals("101")){
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(msg)
                    .setPositiveButton("朕知道了", null)
                    .show();
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 修改密码接口非空、正确验证；
     * @param newpwd
     * @param newpwda
     * @return
     */
    public boolean isright(String newpwd,String newpwda){
        // An empty password is rejected first, so the mismatch message only appears when something
        // was typed. For example, "" and "" fail with "请输入您的新密码！", while "a" and "b" fail with the
        // mismatch toast.
        if(newpwd.length() < 1){
            Toast.makeText(getActivity(), "请输入您的新密码！", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            if(newpwda.equals(newpwd)){
                return true;
            }else {
                Toast.makeText(getActivity(), "两次输入的新密码不一致！", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    AlertDialog alertDialog;

    // 取消Dialog
    private void cancelPermissionDialog() {
        alertDialog.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView. The activity that registered the receiver must
        // still be reachable here to unregister it.
        getActivity().unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
