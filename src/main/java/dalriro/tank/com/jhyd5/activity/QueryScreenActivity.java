/*
 * Base for query screens that show only filter fields. Subclasses call show first to attach the
 * layout, then wire fields with showStore, showToday, pickDate and scanInto. They finally call
 * getRows, which adds the saved user id, shows a loading dialog and hands the parsed JSON rows to
 * a callback. The store choice and user id come from the shared preferences file jhmob5. scanInto
 * stores the field that onActivityResult fills when the scan screen returns, so it must run before
 * a scan result can arrive.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;
import com.roger.catloadinglibrary.CatLoadingView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

/**
 * 只显示查询条件的查询页共用的部分：竖屏、返回键、当前门店、日期、扫码填条码、发查询。
 * 这些页的请求地址和返回格式在现有代码中没有出处，按页名取在同类页的主机和端口下。
 */
abstract class QueryScreenActivity extends AppCompatActivity {
    /**
     * Request code that ties the scan screen's result back to onActivityResult; results for any
     * other code are ignored there.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    //柜组，同负库存查询
    static final String COUNTERS = "0111鱼部,0112蔬菜,0114肉部,0116日配,0117水果,0220液体,0221清洁,0222干性,0331家用,0332文具,0333休闲,0334家电,0336非季";

    /**
     * Field most recently passed to scanInto; with several scanInto calls on one screen, only the
     * last field receives scan results.
     */
    private TextView barcode;
    /**
     * Loading dialog of the latest request, replaced on each showProgress and dismissed by
     * stopProgress.
     */
    private CatLoadingView mView;

    //竖屏放上页面，返回键关闭本页
    protected void show(ViewBinding binding, View back) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(binding.getRoot());
        back.setOnClickListener(v -> finish());
    }

    //选过的门店，没选过用用户的第一个门店；用户有多个门店时点门店可换
    protected void showStore(TextView view) {
        SharedPreferences pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        // The text "null" marks a store that was never chosen, so a missing preference and a
        // stored "null" both fall back to the user's first store.
        String mktid = pref.getString("mkt_mychose", "null");
        String[] mkts = pref.getString("usermkt", "").split(",");
        // With usermkt "012A,034B" and no saved choice the field shows "012A"; the picker is wired
        // only when the split gives more than one entry.
        view.setText(mktid.equals("null") ? mkts[0].trim() : mktid);
        if (mkts.length > 1) {
            view.setOnClickListener(v -> {
                SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
                builder.setListData(Arrays.asList(mkts));
                builder.setTitle("选择门店");
                builder.setSelectedListiner(text -> {
                    view.setText(text.trim());
                    // commit writes synchronously, so the choice is already saved when another
                    // screen next reads mkt_mychose.
                    pref.edit().putString("mkt_mychose", text.trim()).commit();
                });
                builder.show().setDialogWindowAttr(0.8, 0.9, this);
            });
        }
    }

    //门店栏里的门店编号（前三位）；没有门店时提示，返回 null
    protected String storeId(TextView view) {
        String mkt = view.getText().toString().trim();
        // Fewer than three characters counts as no store: "012A" yields "012", while empty text
        // shows the toast and returns null, so callers must check for null before querying.
        if (mkt.length() < 3) {
            Toast.makeText(this, "请选择门店！", Toast.LENGTH_SHORT).show();
            return null;
        }
        return mkt.substring(0, 3);
    }

    protected void showToday(TextView... views) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (TextView view : views) {
            view.setText(today);
        }
    }

    //点日期选日期
    protected void pickDate(TextView... views) {
        for (TextView view : views) {
            view.setOnClickListener(v -> {
                // The dialog opens on the current date each time, not on the date already in the
                // field.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    c.set(year, month, day);
                    view.setText(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            });
        }
    }

    //扫码，条码填入输入框
    protected void scanInto(View button, TextView barcode) {
        this.barcode = barcode;
        // The scan screen is started from the callback passed to PermissionHelper along with the
        // camera permission and its purpose texts.
        button.setOnClickListener(v -> PermissionHelper.requestWithPurpose(this,
                R.string.permission_purpose_camera_scan_title,
                R.string.permission_purpose_camera_scan_message,
                () -> startActivityForResult(new Intent(getApplicationContext(), ScanByHuaweiActivity.class), REQUEST_CODE_SCAN_ONE),
                PermissionLists.getCameraPermission()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is read; a cancelled scan leaves the
        // field unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                barcode.setText(obj.getOriginalValue());
            }
        }
    }

    //带用户号发查询（参数名、值成对）：success;<json数组> 的各行交给 rows，err;<提示> 弹出提示
    protected void getRows(String url, Consumer<List<JSONObject>> rows, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", getSharedPreferences("jhmob5", MODE_PRIVATE).getString("userid", null));
        // Parameters are read as name, value pairs: ("sdate", a, "edate", b) adds two entries, and
        // a trailing name without a value is dropped. A pair named userid would overwrite the
        // saved id.
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        // The dialog is shown before the request and dismissed in both callbacks, so every
        // finished request ends with stopProgress.
        showProgress();
        OkHttpUtils.get().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stopProgress();
                Toast.makeText(getApplication(), "服务好像出了点问题，请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                stopProgress();
                // The body is expected as status;payload. A body without a semicolon matches
                // neither branch and is dropped without any message. Payload text after a second
                // semicolon is cut off by the split.
                String[] reps = response.split(";");
                if (reps.length > 1) {
                    if (reps[0].trim().equals("success")) {
                        try {
                            // If the payload is not a JSON array of objects, the exception is only
                            // printed and rows is never called, so the screen keeps its previous
                            // data.
                            JSONArray array = new JSONArray(reps[1]);
                            List<JSONObject> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.getJSONObject(i));
                            }
                            rows.accept(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplication(), reps[1], Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        if (mView != null) {
            try {
                // Dismiss is skipped once the activity is finishing or destroyed, and any other
                // exception from dismiss is caught and printed.
                if (!isFinishing() && !isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
