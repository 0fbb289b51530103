/*
 * Lets a user look up one goods item for a store and submit it as a bill line. The store id comes
 * from the launching intent. On start it loads the store's config list into a spinner and loads
 * memo suggestions; either config failure closes the screen. An item is looked up from a typed
 * code or a camera scan, and a single match fills the info card. The user then picks an optional
 * batch, enters a quantity and memo, and submits after confirming. Both item requests send a JSON
 * map, signed and AES-encrypted to hex, and share state through choseGz, choseBatch, configMap and
 * pal_djlb.
 */
package dalriro.tank.com.jhyd5.mktbill.pal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palConfig;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsBatch;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palGoodsInfo;
import dalriro.tank.com.jhyd5.mktbill.pal.entity.palMemo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.PictureUtil;

import okhttp3.Call;

public class palAddActivity extends AppCompatActivity {

    /**
     * Request code passed to the scanner activity and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private RecyclerView rv_pal_add_chosememo;
    private TextView tv_pal_add_djlb, tv_pal_add_gdname, tv_pal_add_gdcode, tv_pal_add_gdcat, tv_pal_add_gdbrand, tv_pal_add_gdspec, tv_pal_add_gdbatch,
            tv_pal_add_gdprice, tv_pal_add_submitandaudit, tv_pal_add_submit, tv_pal_add_unit, tv_pal_add_search, tv_pal_add_chosememo;
    private ImageButton aciv_pal_add_back, ib_pal_add_scan;

    private CardView cv_pal_add_info;

    private EditText et_pal_add_mount, et_pal_add_memo, et_pal_add_code;

    private Spinner sp_pal_add_gz;

    /**
     * choseGz holds the PALMFID of the config picked in the spinner. It starts at a fixed value
     * until the spinner reports a selection, is sent as "mfid" by lookup and submit, and is the
     * key submitBill uses into configMap.
     */
    private String pal_djlb, choseGz = "0110";

    private String pal_mktid;

    private ProgressDialog mProgress;

    private SharedPreferences pref;

    /**
     * Config records keyed by PALMFID, filled by getPalConfig; submitBill reads the needpermit and
     * iscanaudit flags from the entry for choseGz.
     */
    private Map<String, palConfig> configMap;

    private String memoListStr;

    /**
     * Null means no specific batch, and submitBill then sends "0" for the sequence, supplier and
     * warehouse ids. It is cleared on a config change, when a new item is shown, and after a
     * successful submit.
     */
    private palGoodsBatch choseBatch;

    private List<palConfig> configs = new ArrayList<>();

    /**
     * Set by the spinner listener according to the chosen config's PALISAUDIT value.
     */
    private String isAudit = "";

    private GridImageAdapter adapter; //路径适配器
    /**
     * Images chosen for upload: the system photo picker appends to this list, while a
     * PictureSelector result replaces it.
     */
    private List<LocalMedia> mData;   //上传文件选择结果数据
    /**
     * Caps both the system multi-picker and PictureSelector.
     */
    int maxSelectNum = 3;             // 选择数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pal_add);
        this.mData = new ArrayList<>();
        Intent intent = getIntent();
        pal_mktid = intent.getStringExtra("pal_mktid");
        // The launcher is registered here because Activity Result launchers must be registered
        // before the activity reaches STARTED. A null or empty result, as on cancel, is ignored.
        photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(maxSelectNum),
                uris -> {
                    if (uris != null && !uris.isEmpty()) {
                        handlePhotoPickerResult(uris);
                    }
                });
        initView();
    }

    public void initView() {
        // Source of the bill type, user id, user name and the last submitted memo.
        pref = getSharedPreferences("", MODE_PRIVATE);
        configMap = new HashMap<>();
        tv_pal_add_gdname = findViewById(R.id.tv_pal_add_gdname);
        tv_pal_add_gdcode = findViewById(R.id.tv_pal_add_gdcode);
        tv_pal_add_gdspec = findViewById(R.id.tv_pal_add_gdspec);
        tv_pal_add_gdcat = findViewById(R.id.tv_pal_add_gdcat);
        tv_pal_add_gdbrand = findViewById(R.id.tv_pal_add_gdbrand);
        tv_pal_add_gdprice = findViewById(R.id.tv_pal_add_gdprice);
        tv_pal_add_gdbatch = findViewById(R.id.tv_pal_add_gdbatch);
        cv_pal_add_info = findViewById(R.id.cv_pal_add_info);
        et_pal_add_mount = findViewById(R.id.et_pal_add_mount);
        et_pal_add_memo = findViewById(R.id.et_pal_add_memo);
        tv_pal_add_submit = findViewById(R.id.tv_pal_add_submit);
        aciv_pal_add_back = findViewById(R.id.aciv_pal_add_back);
        tv_pal_add_djlb = findViewById(R.id.tv_pal_add_djlb);
        sp_pal_add_gz = findViewById(R.id.sp_pal_add_gz);
        tv_pal_add_unit = findViewById(R.id.tv_pal_add_unit);
        tv_pal_add_search = findViewById(R.id.tv_pal_add_search);
        et_pal_add_code = findViewById(R.id.et_pal_add_code);
        tv_pal_add_submitandaudit = findViewById(R.id.tv_pal_add_submitandaudit);
        rv_pal_add_chosememo = findViewById(R.id.rv_pal_add_chosememo);
        ib_pal_add_scan = findViewById(R.id.ib_pal_add_scan);
        // pal_djlb is sent both with the memo list request and with each submitted bill.
        pal_djlb = pref.getString("", "");
        String djlbName = "";
        switch (pal_djlb) {
            case "1":
                djlbName = "";
                break;
            case "2":
                djlbName = "";
                break;
        }
        tv_pal_add_djlb.setText(pal_mktid + "" + djlbName + "");

        aciv_pal_add_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                palAddActivity.this.finish();
            }
        });
        tv_pal_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes shorter than 6 characters are rejected with a toast before any request is
                // made: "12345" is blocked, "123456" goes through.
                if (et_pal_add_code.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                } else {
                    getPalGdInfo(et_pal_add_code.getText().toString());
                }
            }
        });
        ib_pal_add_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check camera permission
                if (XXPermissions.isGrantedPermissions(palAddActivity.this, new IPermission[]{PermissionLists.getCameraPermission()})) {
                    Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                } else {
                    new AlertDialog.Builder(palAddActivity.this)
                            .setTitle(R.string.permission_purpose_camera_scan_title)
                            .setMessage(R.string.permission_purpose_camera_scan_message)
                            .setCancelable(false)
                            .setPositiveButton("", (dialog, which) -> {
                                dialog.dismiss();
                                XXPermissions.with(palAddActivity.this)
                                        .permission(PermissionLists.getCameraPermission())
                                        .interceptor(new PermissionInterceptor())
                                        .description(new PermissionDescription())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                                // If any requested permission is denied, the handler
                                                // returns without a message; the scanner starts only
                                                // when nothing was denied.
                                                if (!deniedList.isEmpty()) {
                                                    return;
                                                }
                                                // Permission has been granted
                                                Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                                                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                                            }
                                        });
                            })
                            .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                            .create().show();
                }
            }
        });

        // Both requests are asynchronous and run side by side; neither waits for the other.
        getMemoList();
        getPalConfig();
    }

    /**
     * Posts the store id. On "success" it parses the config list and builds spinner labels plus
     * two parallel arrays in the same order. An error or any other status closes the activity,
     * because submitBill cannot run without a configMap entry.
     */
    public void getPalConfig() {
        OkHttpUtils
                .post()
                .url("")
                .addParams("mktid", pal_mktid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getApplicationContext(), "未能读取到相关配置", Toast.LENGTH_SHORT).show();
                        palAddActivity.this.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Responses have the form "status;payload", and res[1] is the text between
                        // the first and second semicolon.
                        String[] res = response.split(";");
                        if (res[0].equals("success")) {
                            configs = JSON.parseArray(res[1], palConfig.class);
                            List<String> spinnerlist = new ArrayList<>();
                            List<String> gzidlist = new ArrayList<>();
                            List<String> siaudit = new ArrayList<>();
                            // All three lists are filled in one pass, so spinner position i maps
                            // to gzidarr[i] and siauditarr[i]. With a duplicate PALMFID both
                            // entries appear in the spinner, but the later one wins in configMap.
                            for (int i = 0; i < configs.size(); i++) {
                                palConfig pc = configs.get(i);
                                gzidlist.add(pc.getPALMFID());
                                spinnerlist.add(pc.getCATNAME());
                                siaudit.add(pc.getPALISAUDIT());
                                configMap.put(pc.getPALMFID(), pc);
                            }
                            String[] gzarr = spinnerlist.toArray(new String[spinnerlist.size()]);
                            String[] gzidarr = gzidlist.toArray(new String[gzidlist.size()]);
                            String[] siauditarr = siaudit.toArray(new String[siaudit.size()]);
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                                    R.layout.spinner_drop_down_shape, gzarr);
                            sp_pal_add_gz.setAdapter(adapter);
                            sp_pal_add_gz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // A different config hides the card and drops the batch,
                                    // because the shown item was looked up under the old mfid.
                                    // Reselecting the same config keeps both.
                                    if (!choseGz.equals(gzidarr[position])) {
                                        cv_pal_add_info.setVisibility(View.GONE);
                                        choseBatch = null;
                                    }
                                    choseGz = gzidarr[position];
                                    // The chosen config's PALISAUDIT value decides whether the
                                    // submit-and-audit button is visible.
                                    if (siauditarr[position].equals("")) {
                                        tv_pal_add_submitandaudit.setVisibility(View.VISIBLE);
                                        isAudit = "";
                                    } else {
                                        tv_pal_add_submitandaudit.setVisibility(View.GONE);
                                        isAudit = "";
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            Toast.makeText(getApplicationContext(), "门店尚未开通，如需开通请联系信息部！", Toast.LENGTH_SHORT).show();
                            palAddActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Fetches preset memo texts for the bill type. The memo saved by submitBill under
     * "bpal_last_memo" is put first, with the string "null" meaning none is saved. Request errors
     * are ignored and leave the current list as it was.
     */
    public void getMemoList() {
        OkHttpUtils
                .post()
                .url("")
                .addParams("", pal_djlb)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] res = response.split(";");
                        List<palMemo> palMemos = new ArrayList<>();
                        if (res[0].equals("success")) {
                            List<palMemo> pms = JSON.parseArray(res[1], palMemo.class);
                            String bpal_last_memo = pref.getString("bpal_last_memo", "null");
                            // Example: stored memo "A" and server list [B, C] give A, B, C; with
                            // nothing stored, the server list is used as is.
                            if (!bpal_last_memo.equals("null")) {
                                palMemo lastmemo = new palMemo();
                                lastmemo.setBPAL_MEMO(bpal_last_memo);
                                palMemos.add(lastmemo);
                                for (int i = 0; i < pms.size(); i++) {
                                    palMemos.add(pms.get(i));
                                }
                            } else {
                                palMemos = pms;
                            }
                            // A two-column staggered grid. The layout manager and adapter are
                            // rebuilt on every call, and getPalGdInfo calls this after each
                            // lookup, so a memo saved by the last submit shows up on the next
                            // item.
                            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            rv_pal_add_chosememo.setLayoutManager(staggeredGridLayoutManager);
                            memoAdapter memoAdapter = new memoAdapter(R.layout.item_pal_chosememo, palMemos);
                            rv_pal_add_chosememo.setAdapter(memoAdapter);
                            // An effectively final copy is needed for the listener because
                            // palMemos may be reassigned. Tapping a cell copies its text into the
                            // memo field.
                            List<palMemo> finalPalMemos = palMemos;
                            memoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    et_pal_add_memo.setText(finalPalMemos.get(position).getBPAL_MEMO());
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner returns an HmsScan under "scanResult". Its original value takes the same
            // lookup path as a typed code, but skips the 6-character check.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (null != obj) {
                getPalGdInfo(obj.getOriginalValue());
            }
        }
    }

    /**
     * Shows progress and signs the request with an MD5 of the user id, a fixed string and the
     * timestamp. Store, user, config, barcode, timestamp and signature are serialized to JSON,
     * AES-encrypted to hex and posted as the single parameter "str". Progress stops in both
     * callbacks.
     */
    public void getPalGdInfo(String barcode) {
        showProgress();
        String userid = pref.getString("userid", null);
        //创建时间戳
        String timesamp = String.valueOf(System.currentTimeMillis());
        //md5加密
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp);
        Map<String, String> map = new HashMap<>();
        map.put("mktid", pal_mktid);
        map.put("userid", userid);
        map.put("mfid", choseGz);
        map.put("barcode", barcode);
        map.put("timesamp", timesamp);
        map.put("signature", signature);
        //创建AES对象
        AES aes1 = SecureUtil.aes(new byte[]{});
        //加密
        String str = aes1.encryptHex(JSON.toJSONString(map));
        OkHttpUtils
                .post()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String[] res = response.split(";");
                        // On success the item list goes to preShow and the memo suggestions are
                        // reloaded; on failure the payload is shown as the message.
                        if (res[0].equals("success")) {
                            System.out.println(response);
                            preShow(res[1]);
                            getMemoList();
                        } else {
                            Toast.makeText(getApplicationContext(), res[1], Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only a result of exactly one item fills the card; zero or several matches leave the screen
     * unchanged, with no message. Quantity, batch label, memo and choseBatch are reset so values
     * from the previous item do not carry over.
     */
    private void preShow(String response) {
        //只有一条物料时直接显示
        List<palGoodsInfo> pgis = JSON.parseArray(response, palGoodsInfo.class);
        if (pgis.size() == 1) {
            showPalGdInfo(pgis.get(0));
            choseBatch = null;
            et_pal_add_mount.setText("");
            tv_pal_add_gdbatch.setText("");
            et_pal_add_memo.setText("");
        }
    }

    /**
     * Fills the card and rebinds the batch and submit listeners on each call, so they capture this
     * pg. A submit therefore sends the item from the last single-match lookup.
     */
    private void showPalGdInfo(palGoodsInfo pg) {
        cv_pal_add_info.setVisibility(View.VISIBLE);
        tv_pal_add_gdname.setText(pg.getPGCNAME());
        tv_pal_add_gdcode.setText(pg.getPGGDID());
        tv_pal_add_gdspec.setText(pg.getGBSPEC());
        tv_pal_add_unit.setText(pg.getPGUNIT());
        // Category and brand show as "name[id]" and price as "price/unit"; for example PGSJ "12.5"
        // with unit "box" shows "12.5/box".
        tv_pal_add_gdcat.setText(pg.getCATCNAME() + "[" + pg.getPGCATID() + "]");
        tv_pal_add_gdbrand.setText(pg.getPPCNAME() + "[" + pg.getPGPPCODE() + "]");
        tv_pal_add_gdprice.setText(pg.getPGSJ() + "/" + pg.getPGUNIT());
        tv_pal_add_gdbatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBatchDia(pg.getDlist());
            }
        });
        tv_pal_add_submitandaudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(palAddActivity.this);
                dialog.setTitle("");
                dialog.setMessage("");
                dialog.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checks run in order: empty, then pattern, then zero. The pattern allows
                        // an optional sign and digits with an optional decimal point, or a leading
                        // dot, so "5", "-2.5", "3." and ".5" pass while "1e3" and "1.2.3" fail.
                        // The zero test catches "0", "0.00" and "-0", since -0.0 == 0.0 is true.
                        String pal_mount = et_pal_add_mount.getText().toString().trim();
                        if (pal_mount.length() < 1) {
                            Toast.makeText(getApplicationContext(), "数量不能为空", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (!pal_mount.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)")) {
                            Toast.makeText(getApplicationContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (Double.parseDouble(pal_mount) == 0.0) {
                            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else {
                            submitBill(pg, pal_mount, et_pal_add_memo.getText().toString(), "");
                        }
                    }
                });
                dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        });
        // The plain submit button applies the same three quantity checks as the submit-and-audit
        // button.
        tv_pal_add_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(palAddActivity.this);
                dialog.setTitle("");
                dialog.setMessage("是否提交此单据？");
                dialog.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same check order and pattern as the submit-and-audit dialog above.
                        String pal_mount = et_pal_add_mount.getText().toString().trim();
                        if (pal_mount.length() < 1) {
                            Toast.makeText(getApplicationContext(), "数量不能为空", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (!pal_mount.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)")) {
                            Toast.makeText(getApplicationContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (Double.parseDouble(pal_mount) == 0.0) {
                            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else {
                            submitBill(pg, pal_mount, et_pal_add_memo.getText().toString(), "");
                        }
                    }
                });
                dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        });
    }

    /**
     * Saves a non-empty memo, fills in batch fields, and sends the bill with the same signing and
     * encryption as getPalGdInfo. Its map adds the user name, bill type, item ids, quantity,
     * batch, memo and the chosen config's flags. The server message is shown as a toast on both
     * success and failure.
     */
    private void submitBill(palGoodsInfo pg, String pal_mount, String bpal_memo, String isaudit) {
        // An empty memo never overwrites the stored one; commit writes to storage synchronously.
        if (bpal_memo.length() > 0) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("bpal_last_memo", bpal_memo);
            editor.commit();
        }
        // Default batch values, kept when no real batch was chosen.
        String PGBTSEQ = "0", PGBTSUPID = "0", PGBTWMID = "0";
        if (choseBatch != null) {
            PGBTSEQ = choseBatch.getBTSEQ();
            PGBTSUPID = choseBatch.getBTSUPID();
            PGBTWMID = choseBatch.getBTWMID();
        }
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        //创建时间戳
        String timesamp = String.valueOf(System.currentTimeMillis());
        //md5加密
        String signature = Md5Util.md5Diagest(userid + "SIGN_SALT_PLACEHOLDER" + timesamp);
        Map<String, String> map = new HashMap<>();
        map.put("mktid", pal_mktid);
        map.put("userid", userid);
        map.put("username", username);
        map.put("mfid", choseGz);
        map.put("", pal_djlb);
        map.put("gdid", pg.getPGGDID());
        map.put("uid", pg.getPGUID());
        map.put("sysl", pal_mount);
        map.put("batchseq", PGBTSEQ);
        map.put("supid", PGBTSUPID);
        map.put("wmid", PGBTWMID);
        map.put("memo", bpal_memo);
        map.put("isaudit", isaudit);
        // Needs getPalConfig to have put an entry for choseGz into configMap.
        map.put("needpermit", configMap.get(choseGz).getPALNEEDPERMIT());
        map.put("iscanaudit", configMap.get(choseGz).getPALISAUDIT());
        map.put("timesamp", timesamp);
        map.put("signature", signature);
        //创建AES对象
        AES aes1 = SecureUtil.aes(new byte[]{});
        //加密
        String str = aes1.encryptHex(JSON.toJSONString(map));

        OkHttpUtils
                .post()
                .url("")
                .addParams("str", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        String[] res = response.split(";");
                        // A success hides the card and clears quantity, memo, batch label and
                        // choseBatch, so the next line needs a new lookup; the stored memo still
                        // comes back through getMemoList.
                        if (res[0].equals("success")) {
                            System.out.println(response);
                            Toast.makeText(getApplicationContext(), res[1], Toast.LENGTH_SHORT).show();
                            cv_pal_add_info.setVisibility(View.GONE);
                            et_pal_add_mount.setText("");
                            et_pal_add_memo.setText("");
                            tv_pal_add_gdbatch.setText("");
                            choseBatch = null;
                        } else {
                            Toast.makeText(getApplicationContext(), res[1], Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /*
     * ***************************************************
     * 动态申请权限ForImageUpload
     */
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above and for write external storage below that. If
     * already granted, the gallery opens at once; otherwise an explanation dialog comes first.
     */
    private void openPictureSelector() {
        IPermission[] requiredPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = new IPermission[]{PermissionLists.getReadMediaImagesPermission()};
        } else {
            requiredPermissions = new IPermission[]{PermissionLists.getWriteExternalStoragePermission()};
        }
        if (XXPermissions.isGrantedPermissions(this, requiredPermissions)) {
            doOpenPictureSelector();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_purpose_image_upload_title)
                .setMessage(R.string.permission_purpose_image_upload_message)
                .setCancelable(false)
                .setPositiveButton("", (dialog, which) -> {
                    dialog.dismiss();
                    doRequestStoragePermissionForImageUpload(requiredPermissions);
                })
                .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void doRequestStoragePermissionForImageUpload(IPermission[] requiredPermissions) {
        XXPermissions.with(this)
                .permissions(requiredPermissions)
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                        // As with the camera, any denial ends the flow without a message.
                        if (!deniedList.isEmpty()) {
                            return;
                        }
                        // Permission has been granted
                        doOpenPictureSelector();
                    }
                });
    }

    /**
     * Opens an image gallery allowing 1 to maxSelectNum picks in 4 columns. The result replaces
     * mData, and each path is swapped for PictureUtil's real path only when that is non-null.
     */
    private void doOpenPictureSelector() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mData = result;
                        for (int i = 0; i < mData.size(); i++) {
                            LocalMedia media = mData.get(i);
                            // 转换为真实文件路径
                            String realPath = PictureUtil.getFileRealPath(getApplicationContext(), media.getPath());
                            if (realPath != null) {
                                media.setPath(realPath);
                            }
                        }
                        adapter.setList(mData);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Each uri is resolved to a real file path. If there is none, or the file is missing, the
     * content is copied into a cache file named by the current millis plus ".jpg". A uri that
     * throws shows a toast and the loop moves on to the rest. Results are appended, so repeated
     * picks add up.
     */
    private void handlePhotoPickerResult(List<Uri> uris) {
        for (Uri uri : uris) {
            try {
                String realPath = PictureUtil.getFileRealPath(getApplicationContext(), uri.toString());
                if (realPath == null || realPath.isEmpty() || !new File(realPath).exists()) {
                    File cacheFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                    InputStream is = getContentResolver().openInputStream(uri);
                    FileOutputStream fos = new FileOutputStream(cacheFile);
                    byte[] buffer = new byte[8192];
                    int len;
                    // read returns -1 at end of stream; only len bytes are written each round
                    // because the last chunk is usually short of 8192.
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    is.close();
                    fos.close();
                    realPath = cacheFile.getAbsolutePath();
                }
                LocalMedia media = new LocalMedia();
                media.setPath(realPath);
                media.setMimeType("image/jpeg");
                mData.add(media);
            } catch (Exception e) {
                Toast.makeText(this, "无法获取图片", Toast.LENGTH_SHORT).show();
            }
        }
        adapter.setList(mData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * On API 33 and above the system photo picker is used, with no permission prompt; older
     * versions go through the permission check and PictureSelector.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } else {
                openPictureSelector();
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty selection is saved under "selectorList".
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", adapter.getData());
        }
    }


    /**
     * Lists the item's batches in a dialog. Tapping one sets choseBatch and the batch label, then
     * dismisses the dialog.
     */
    private void showBatchDia(List<palGoodsBatch> dlist) {
        Dialog Maindialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//使用自定义布局的批次选择框
        View dialog = LayoutInflater.from(this).inflate(R.layout.dia_pal_chose_batch, null, false);//绑定layout
        builder.setView(dialog);//设置dialog的layout
        Maindialog = builder.create();//创建dialog
        RecyclerView rv_dia_pal_chose_batch = dialog.findViewById(R.id.rv_dia_pal_chose_batch);
        batchAdapter adapter = new batchAdapter(R.layout.item_spinner_pal_batch, dlist);
        rv_dia_pal_chose_batch.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv_dia_pal_chose_batch.addItemDecoration(itemDecoration);
        rv_dia_pal_chose_batch.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                palGoodsBatch palGoodsBatch = dlist.get(position);
                // A batch whose sequence is "0" counts as no batch: choseBatch stays null and the
                // label shows "0". Any other batch shows "seq  name[supplier]", for example seq
                // "17", name "X" and supplier "305" give "17  X[305]".
                if (palGoodsBatch.getBTSEQ().equals("0")) {
                    choseBatch = null;
                    tv_pal_add_gdbatch.setText(palGoodsBatch.getBTSEQ());
                } else {
                    choseBatch = palGoodsBatch;
                    tv_pal_add_gdbatch.setText(palGoodsBatch.getBTSEQ() + "  " + palGoodsBatch.getSBCNAME() + "["
                            + palGoodsBatch.getBTSUPID() + "]");
                }
                Maindialog.dismiss();
            }
        });
        Maindialog.show();
    }

    private void showProgress() {
        // Cancelable, so the user can dismiss it with back; the response is still handled when it
        // arrives.
        mProgress = ProgressDialog.show(this, "", "");
        mProgress.setCancelable(true);
    }

    private void stopProgress() {
        mProgress.cancel();
    }

    /**
     * Shows each memo's text in one grid cell.
     */
    class memoAdapter extends BaseQuickAdapter<palMemo, BaseViewHolder> {

        public memoAdapter(int layoutResId, List<palMemo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, palMemo palMemo) {
            holder.setText(R.id.tv_bpal_item_momo, palMemo.getBPAL_MEMO());
        }
    }

    /**
     * Each row shows the batch sequence, BTHSHSJ and BTHSSL.
     */
    class batchAdapter extends BaseQuickAdapter<palGoodsBatch, BaseViewHolder> {

        public batchAdapter(int layoutResId, List<palGoodsBatch> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, palGoodsBatch item) {
            helper.setText(R.id.tv_item_spinner_pal_batch_ph, item.getBTSEQ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcjj, item.getBTHSHSJ());
            helper.setText(R.id.tv_item_spinner_pal_batch_kcsl, item.getBTHSSL());
            // The supplier column is filled only for real batches, since the "0" entry has no
            // supplier.
            if (!item.getBTSEQ().equals("0")) {
                helper.setText(R.id.tv_item_spinner_pal_batch_supplier, "[" + item.getBTSUPID() + "]" + item.getSBCNAME());
            }
        }
    }

}
