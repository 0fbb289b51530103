/*
 * Shows a store's shelf records in a list, filtered by a category picked from a dialog, and lets
 * the user edit, delete or open a QR-code view of each record. onCreate reads the user's
 * permissions from preferences, then initView sets up the header, and getShelvesList fetches
 * records over HTTP. A "success" reply is parsed by initList into shelvesEdit entries, which are
 * bound by the inner adapter. Both the filter id in chosegz and the permission object in so are
 * shared with the adapter, which decides which row buttons to show and reloads the list after a
 * successful delete or update.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesEdit;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesoper;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class shelvesBaseActivity extends AppCompatActivity {

    /**
     * Preferences file holding the user id, user name and the permission JSON; it is read again at
     * each request, so values saved elsewhere are picked up on the next call.
     */
    private SharedPreferences pref;
    private Context ctx;
    /**
     * Category id sent as mfid; it starts as "all" and is replaced by the id the user picks in the
     * category dialog.
     */
    private String chosegz = "all";
    /**
     * Loading dialog; it is only created by showProgress, so it stays null until that runs.
     */
    private CatLoadingView mView;
    /**
     * Permission data; the default empty instance is kept when no permission JSON is stored, and
     * it supplies the category lists for the dialog and the edit flags for every row.
     */
    private shelvesoper so = new shelvesoper();
    /**
     * Backing list for the adapter; initList clears and refills it on every reload, so it only
     * ever holds the latest reply.
     */
    List<shelvesEdit> shelveslist = new ArrayList<>();
    private RecyclerView rv_shelves_list;
    private TextView tv_shelves_list_mkt;
    private TextView tv_shelves_list_gz;
    /**
     * Rebuilt by initList on each successful load rather than refreshed in place.
     */
    seAdpter adapter;

    /**
     * Locks the screen to portrait, opens the preferences file before initView reads from it, and
     * then starts the first load, which uses the default "all" filter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_list);
        pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
        ctx = shelvesBaseActivity.this;
        initView();
        getShelvesList();
    }

    /**
     * Loads permissions and sets the store label and the category picker; it must run before
     * getShelvesList, which reads the store id back from the label this method fills.
     */
    private void initView() {
        // Store id passed by the launching screen.
        String mktid = getIntent().getStringExtra("shelves_main_mktid");

        String opers = pref.getString("shelves_user_powder", "nothing");
        // "nothing" is the default that marks an absent entry; any other value is parsed as JSON
        // into a shelvesoper, replacing the default.
        if (!opers.equals("nothing")) {
            so = JSONObject.parseObject(opers, shelvesoper.class);

        }
        System.out.println("shelves_user_powder:" + opers);

        tv_shelves_list_mkt = (TextView) findViewById(R.id.tv_shelves_list_mkt);
        tv_shelves_list_gz = (TextView) findViewById(R.id.tv_shelves_list_gz);
        // The store id is shown with a one-character suffix, and getShelvesList later recovers the
        // id by taking the first three characters of this text.
        tv_shelves_list_mkt.setText(mktid + "店");

        tv_shelves_list_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids and names are two comma-separated strings split in parallel, so the picked
                // index selects a name and its id; both strings need the same number of entries
                // for the pair to match.
                String[] iditems = so.getAllmflist().split(",");
                String[] nameitems = so.getAllmfname().split(",");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(shelvesBaseActivity.this);
                // The first entry is always preselected, whatever filter is currently active.
                alertDialog.setSingleChoiceItems(nameitems, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        tv_shelves_list_gz.setText(nameitems[which].trim());
                        chosegz = iditems[which].trim();
                        dialog.dismiss();
                        // Picking a category reloads the list at once with the new chosegz.
                        getShelvesList();

                    }

                });
                alertDialog.create().show();
            }
        });


    }


    /**
     * Requests the shelf records for the current store and category, and routes the reply by its
     * status prefix.
     */
    private void getShelvesList() {
        String user_id = pref.getString("userid", null);
        // Takes the first three characters of the label text, so the store id is assumed to be
        // exactly three characters; a label shorter than three characters makes substring throw.
        String mktid = tv_shelves_list_mkt.getText().toString().trim().substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        // The signature is an MD5 digest of user id, a fixed salt, the timestamp, store id and
        // category id concatenated in this order; changing any of these or their order changes the
        // value sent as sercret.
        String sercret = Md5Util.md5Diagest(user_id + "SIGN_SALT_PLACEHOLDER" + timesamp + mktid + chosegz);

        OkHttpUtils
                .get()
                .url("http://api.shelves.example:9196/service/Shelves_getlist")
                .addParams("userid", user_id)
                .addParams("mktid", mktid)
                .addParams("mfid", chosegz)
                .addParams("timesamp", timesamp)
                .addParams("sercret", sercret)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown, and the list keeps what it
                        // displayed before.
                        Toast.makeText(getApplication(), "连接服务器失败，请重新尝试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The list view is looked up here, so initList, which uses this field,
                        // only works after a reply has arrived.
                        rv_shelves_list = (RecyclerView) findViewById(R.id.rv_shelves_list);
                        // The reply is read as "status;payload", for example "success;[...]" or
                        // "err;message"; anything without a semicolon gives one element and is
                        // ignored.
                        String[] res = response.split(";");
                        if (res.length > 1) {
                            // "err" and "nodate" hide the list and show the server's text;
                            // "success" shows it and passes the payload to initList.
                            if (res[0].trim().equals("err")) {
                                rv_shelves_list.setVisibility(View.GONE);
                                Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                            }
                            if (res[0].trim().equals("success")) {
                                rv_shelves_list.setVisibility(View.VISIBLE);
                                initList(res[1].trim());
                            }
                            if (res[0].trim().equals("nodate")) {
                                rv_shelves_list.setVisibility(View.GONE);
                                Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                            }

                        }


                    }

                });


    }


    /**
     * Parses a JSON array of records into shelvesEdit entries and attaches a new adapter to the
     * list view.
     */
    private void initList(String strings) {
        // Clearing first means a reply that fails to parse still drops the previous entries from
        // the backing list.
        shelveslist.clear();
        String localuserid = pref.getString("userid", null);
        String localusername = pref.getString("UserName", null);
        try {
            // Each element must be an object holding every key read below; a missing key makes
            // getString throw, which stops the loop and skips setting the adapter.
            JSONArray jsonArray = new JSONArray(strings);
            for (int i = 0; i < jsonArray.length(); i++) {

                org.json.JSONObject jsonObject = (org.json.JSONObject) jsonArray.get(i);
                shelvesEdit se = new shelvesEdit();

                se.setCreateid(jsonObject.getString("SHECREATEID"));
                se.setCreatename(jsonObject.getString("SHECREATENAME"));
                se.setCreatetime(jsonObject.getString("SHECREATETIME"));
                se.setMfid(jsonObject.getString("SHEMFID"));
                se.setMfname(jsonObject.getString("SHEMFNAME"));
                se.setMktid(jsonObject.getString("SHEMKTID"));
                se.setPosinfo(jsonObject.getString("SHEPOSINFO"));
                se.setRemarks(jsonObject.getString("SHEREMARKS"));
                se.setSelfid(jsonObject.getString("SHESELFID"));
                se.setSide(jsonObject.getString("SHESIDE"));
                se.setStorey(jsonObject.getString("SHESTOREY"));
                se.setSysid(jsonObject.getString("SHESYSID"));
                se.setType(jsonObject.getString("SHETYPE"));
                se.setTypename(jsonObject.getString("SHETYPENAME"));
                se.setMetra(jsonObject.getString("SHEMETRA"));
                // Each entry also carries the logged-in user and that user's edit flag and
                // category list, so the adapter can decide per row which buttons to show.
                se.setLocaluserid(localuserid);
                se.setLocalusername(localusername);
                se.setCanedit(so.getIscanedit());
                se.setMfpowder(so.getMflist());

                shelveslist.add(se);

            }

            // A new adapter and layout manager are created on every load instead of updating the
            // old adapter.
            adapter = new seAdpter(R.layout.item_shelves_shelveslist, shelveslist);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv_shelves_list.setLayoutManager(linearLayoutManager);
            rv_shelves_list.setAdapter(adapter);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Binds each shelvesEdit to a row layout and wires the row's edit, cancel, delete, commit and
     * QR-code buttons.
     */
    class seAdpter extends BaseQuickAdapter<shelvesEdit, BaseViewHolder> {

        public seAdpter(int layoutResId, @Nullable List<shelvesEdit> data) {
            super(layoutResId, data);
        }

        public seAdpter(@Nullable List<shelvesEdit> data) {
            super(data);
        }

        public seAdpter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Fills the row's labels, sets button visibility from the item's permission fields, and
         * attaches click handlers that capture this row's holder and item.
         */
        @Override
        protected void convert(BaseViewHolder helper, shelvesEdit item) {

            helper.setText(R.id.tv_shelves_item_gz, item.getMfname());
            helper.setText(R.id.tv_shelves_item_id, "编号:" + item.getSelfid());
            helper.setText(R.id.tv_shelves_item_metra, "面积:" + item.getMetra());
            helper.setText(R.id.tv_shelves_item_oper, "提交人:" + item.getCreatename());
            helper.setText(R.id.tv_shelves_item_posinfo, "位置:" + item.getPosinfo());
            helper.setText(R.id.tv_shelves_item_remark, "备注:" + item.getRemarks());
            helper.setText(R.id.tv_shelves_item_createtime, "提交时间:" + item.getCreatetime());

            // Both buttons are hidden first because row views are reused, so a row that showed
            // them for a previous item must be reset.
            helper.getView(R.id.iv_shelves_item_edit).setVisibility(View.GONE);
            helper.getView(R.id.iv_shelves_item_del).setVisibility(View.GONE);
            // The creator of a record may always delete it.
            if (item.getLocaluserid().equals(item.getCreateid())) {
                helper.getView(R.id.iv_shelves_item_del).setVisibility(View.VISIBLE);
            }

            // With edit rights ("Y"), a row gets edit and delete only if its category id is in the
            // user's comma-separated list; for example mfpowder "01,03" and mfid "03" match on the
            // second entry.
            if (item.getCanedit().equals("Y")) {
                String[] arrayfm = item.getMfpowder().split(",");
                for (int x = 0; x < arrayfm.length; x++) {
                    if (item.getMfid().equals(arrayfm[x])) {
                        helper.getView(R.id.iv_shelves_item_edit).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_shelves_item_del).setVisibility(View.VISIBLE);
                    }
                }
            }

            //编辑
            helper.getView(R.id.iv_shelves_item_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recycling is turned off while the row is in edit mode so its open editors
                    // are not rebound to another item during scrolling.
                    helper.setIsRecyclable(false);
                    // Edit mode swaps each label for its EditText and divider view, prefilled with
                    // the item's current value, and shows commit and cancel in place of edit.
                    helper.getView(R.id.iv_shelves_item_commit).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_shelves_item_edit).setVisibility(View.GONE);
                    helper.getView(R.id.iv_shelves_item_cancel).setVisibility(View.VISIBLE);

                    helper.getView(R.id.tv_shelves_item_metra).setVisibility(View.GONE);
                    helper.getView(R.id.et_shelves_item_metra).setVisibility(View.VISIBLE);
                    helper.getView(R.id.v_tv_shelves_item_metra).setVisibility(View.VISIBLE);
                    helper.setText(R.id.et_shelves_item_metra, item.getMetra());

                    helper.getView(R.id.tv_shelves_item_id).setVisibility(View.GONE);
                    helper.getView(R.id.et_shelves_item_id).setVisibility(View.VISIBLE);
                    helper.getView(R.id.v_tv_shelves_item_id).setVisibility(View.VISIBLE);
                    helper.setText(R.id.et_shelves_item_id, item.getSelfid());

                    helper.getView(R.id.tv_shelves_item_posinfo).setVisibility(View.GONE);
                    helper.getView(R.id.et_shelves_item_posinfo).setVisibility(View.VISIBLE);
                    helper.getView(R.id.v_tv_shelves_item_posinfo).setVisibility(View.VISIBLE);
                    helper.setText(R.id.et_shelves_item_posinfo, item.getPosinfo());

                    helper.getView(R.id.tv_shelves_item_remark).setVisibility(View.GONE);
                    helper.getView(R.id.et_shelves_item_remark).setVisibility(View.VISIBLE);
                    helper.getView(R.id.v_tv_shelves_item_remark).setVisibility(View.VISIBLE);
                    helper.setText(R.id.et_shelves_item_remark, item.getRemarks());

                }
            });

            //取消
            helper.getView(R.id.iv_shelves_item_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel reverses the edit-mode swap, lets the holder be recycled again and
                    // puts the stored values back into the editors, discarding typed text.
                    helper.setIsRecyclable(true);
                    helper.getView(R.id.iv_shelves_item_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.iv_shelves_item_edit).setVisibility(View.VISIBLE);

                    helper.getView(R.id.tv_shelves_item_metra).setVisibility(View.VISIBLE);
                    helper.getView(R.id.et_shelves_item_metra).setVisibility(View.GONE);
                    helper.getView(R.id.v_tv_shelves_item_metra).setVisibility(View.GONE);
                    helper.setText(R.id.et_shelves_item_metra, item.getMetra());

                    helper.getView(R.id.tv_shelves_item_id).setVisibility(View.VISIBLE);
                    helper.getView(R.id.et_shelves_item_id).setVisibility(View.GONE);
                    helper.getView(R.id.v_tv_shelves_item_id).setVisibility(View.GONE);
                    helper.setText(R.id.et_shelves_item_id, item.getSelfid());

                    helper.getView(R.id.tv_shelves_item_posinfo).setVisibility(View.VISIBLE);
                    helper.getView(R.id.et_shelves_item_posinfo).setVisibility(View.GONE);
                    helper.getView(R.id.v_tv_shelves_item_posinfo).setVisibility(View.GONE);
                    helper.setText(R.id.et_shelves_item_posinfo, item.getPosinfo());

                    helper.getView(R.id.tv_shelves_item_remark).setVisibility(View.VISIBLE);
                    helper.getView(R.id.et_shelves_item_remark).setVisibility(View.GONE);
                    helper.getView(R.id.v_tv_shelves_item_remark).setVisibility(View.GONE);
                    helper.setText(R.id.et_shelves_item_remark, item.getRemarks());

                    helper.getView(R.id.iv_shelves_item_commit).setVisibility(View.GONE);

                }
            });

            //删除
            helper.getView(R.id.iv_shelves_item_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button labels are swapped against their roles: the positive button
                    // dismisses and the negative button sends the delete.
                    new AlertDialog.Builder(shelvesBaseActivity.this)
                            .setTitle("请确认")
                            .setMessage("是否删除此货架？")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String localuserid = pref.getString("userid", null);
                                    String timesamp = String.valueOf(System.currentTimeMillis());
                                    // The delete signature covers user id, salt, timestamp and the
                                    // record's sysid, in this order.
                                    String signstr = Md5Util.md5Diagest(localuserid + "SIGN_SALT_PLACEHOLDER" + timesamp + item.getSysid());

                                    OkHttpUtils
                                            .get()
                                            .url("http://api.shelves.example:9196/service/Shelves_Del")
                                            .addParams("userid", localuserid)
                                            .addParams("sysid", item.getSysid())
                                            .addParams("timesamp", timesamp)
                                            .addParams("sercret", signstr)
                                            .build()
                                            .execute(new StringCallback() {
                                                // Network failures on delete are ignored without any
                                                // message.
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    // The server's message is shown for any two-part
                                                    // reply, and only an exact "success" status, without
                                                    // trimming, triggers a reload.
                                                    String[] res = response.split(";");
                                                    if (res.length > 1) {
                                                        Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                                                        if (res[0].equals("success")) {
                                                            getShelvesList();
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }).create().show();


                }
            });

            //提交修改
            helper.getView(R.id.iv_shelves_item_commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the four editors, requires a shelf number and a metre value, and sends
                    // the update; position and remark may be empty.
                    String localuserid = pref.getString("userid", null);
                    String localusername = pref.getString("UserName", null);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    EditText et_shelves_item_id = (EditText) helper.getView(R.id.et_shelves_item_id);
                    EditText et_shelves_item_metra = (EditText) helper.getView(R.id.et_shelves_item_metra);
                    EditText et_shelves_item_posinfo = (EditText) helper.getView(R.id.et_shelves_item_posinfo);
                    EditText et_shelves_item_remark = (EditText) helper.getView(R.id.et_shelves_item_remark);
                    String selfid = et_shelves_item_id.getText().toString().trim();
                    String metra = et_shelves_item_metra.getText().toString().trim();
                    String posinfo = et_shelves_item_posinfo.getText().toString().trim();
                    String remark = et_shelves_item_remark.getText().toString().trim();
                    if (selfid.length() < 1) {
                        Toast.makeText(shelvesBaseActivity.this, "请输入货架编号！", Toast.LENGTH_SHORT).show();
                    } else if (metra.length() < 1) {
                        Toast.makeText(shelvesBaseActivity.this, "请输入米数！", Toast.LENGTH_SHORT).show();
                    } else {
                        // The update signature covers sysid, shelf number and metre value but not
                        // position, remark or user name, so only the signed fields are tied to
                        // this digest.
                        String signstr = Md5Util.md5Diagest(localuserid + "SIGN_SALT_PLACEHOLDER" + timesamp + item.getSysid() + selfid + metra);


                        OkHttpUtils
                                .get()
                                .url("http://api.shelves.example:9196/service/Shelves_Update")
                                .addParams("userid", localuserid)
                                .addParams("username", localusername)
                                .addParams("sysid", item.getSysid())
                                .addParams("selfid", selfid)
                                .addParams("metra", metra)
                                .addParams("posinfo", posinfo)
                                .addParams("remark", remark)
                                .addParams("timesamp", timesamp)
                                .addParams("sercret", signstr)
                                .build()
                                .execute(new StringCallback() {
                                    // Network failures on update are ignored, and the row stays in
                                    // edit mode.
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {

                                        String[] res = response.split(";");
                                        if (res.length > 1) {
                                            Toast.makeText(getApplication(), res[1], Toast.LENGTH_SHORT).show();
                                            // A successful update reloads the whole list, which
                                            // builds a new adapter and new rows.
                                            if (res[0].equals("success")) {
                                                getShelvesList();

                                            }
                                        }
                                    }
                                });


                    }

                }
            });

            //二维码
            helper.getView(R.id.iv_shelves_item_qrcode).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    // The whole item, including the local user and permission fields, is
                    // serialized to JSON with fastjson and passed to the QR-code screen as a
                    // string extra.
                    intent.putExtra("shelves_sysid_qrcode", JSONObject.toJSONString(item));
                    intent.setClass(shelvesBaseActivity.this, shelvesQrcodeActivity.class);
                    startActivity(intent);

                }
            });

        }
    }

    /**
     * Closes this screen; its public void signature with a single View parameter is the form a
     * layout android:onClick handler needs.
     */
    public void shelveslist_back(View view) {
        shelvesBaseActivity.this.finish();
    }

    /**
     * Shows a non-cancelable loading dialog, creating a new one each time, so every call should be
     * paired with stopProgress.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(false);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Needs showProgress to have run first, since mView is null until then.
     */
    private void stopProgress() {
        mView.dismiss();
    }
}
