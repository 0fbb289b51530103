/*
 * Searches goods in one chosen store by name, category id or supplier id, lists the matches, and
 * fetches one item's detail when its row is tapped. initView picks the starting store from the
 * saved "mkt_mychose" preference or the first "usermkt" entry, then wires the store picker, the
 * search button and the segmented control that sets queryflag. The search button validates the
 * input and calls getreachresult, which sends a signed GET and passes a "success;<json>" payload
 * to dores. dores builds entities and installs a fresh gqAdapter on the RecyclerView. Each row's
 * click calls getGoodsDetail, and showMess lists that reply's semicolon-separated parts in a
 * dialog.
 */
package dalriro.tank.com.jhyd5.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.querygoodinmktEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//选定门店后查询商品的当前门店信息
public class GoodqueryinmktActivity extends AppCompatActivity {
    private TextView btn_goodsquery_mkt;
    private Button btn_goodsquery_rearch;
    private EditText et_goodsquery_goods;
    private RecyclerView rv_goodsquery_list;
    private CatLoadingView mView;
    private SharedPreferences pref;
    private SegmentedGroup sg_search_choseflag;
    Context mContext;
    /**
     * Raw comma-separated store list, read from preferences in initView and split again by
     * choseMkt.
     */
    String mktlist="";
    /**
     * Search mode sent to the server: "gdname", "cat" or "supper". It is set by the segmented
     * control and checked by the search button's length rule.
     */
    String queryflag="gdname";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_goodqueryinmkt);
        pref = this.getSharedPreferences("jhmob5", AppCompatActivity.MODE_PRIVATE);
        mContext=this;
        initView();
    }

    private void initView() {
        btn_goodsquery_mkt = (TextView) findViewById(R.id.btn_goodsquery_mkt);
        btn_goodsquery_rearch = (Button) findViewById(R.id.btn_goodsquery_rearch);
        et_goodsquery_goods = (EditText) findViewById(R.id.et_goodsquery_goods);
        rv_goodsquery_list = (RecyclerView) findViewById(R.id.rv_goodsquery_list);
        sg_search_choseflag=(SegmentedGroup)findViewById(R.id.sg_search_choseflag);

        mktlist = pref.getString("usermkt", null);
        String[] mkt = mktlist.split(",");
        // A store picked earlier in choseMkt is persisted under "mkt_mychose" and takes precedence
        // over the first listed store; the literal "null" default marks that nothing has been
        // saved.
        String mktid=pref.getString("mkt_mychose","null");
        if(mktid.equals("null"))
        btn_goodsquery_mkt.setText(mkt[0].trim());
        else
        btn_goodsquery_mkt.setText(mktid);

        // The picker is attached only when more than one store is listed; a saved choice is still
        // shown when only one store is listed.
        if (mkt.length > 1) {
            btn_goodsquery_mkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choseMkt();
                }
            });
        }

           btn_goodsquery_rearch.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Input is trimmed before both the empty check and the request, so
                   // whitespace-only input counts as empty.
                   String gdm = et_goodsquery_goods.getText().toString().trim();
                   if (gdm.length() < 1) {
                       Toast.makeText(mContext, "请输入要搜索的商品名称！", Toast.LENGTH_SHORT).show();
                   } else {
                       //用户是什么模式的搜索，如果是类别搜索的，则判断类别长度，不低于4位，不高于10位
                       if(queryflag.equals("cat")){
                           // Category mode accepts 4 to 10 characters inclusive, e.g. "022001" (6)
                           // passes and "022" (3) is rejected; the other modes only need non-empty
                           // input.
                           if(gdm.length()<=10&&gdm.length()>=4){
                               getreachresult();
                           }else{
                               Toast.makeText(mContext, "类别位数要在4到10之间！", Toast.LENGTH_SHORT).show();
                           }
                       }else {
                           getreachresult();
                       }
                   }


               }
           });


        sg_search_choseflag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Hint, keyboard type and queryflag change together, so the text field always
               // matches the mode that will be sent; the default branch mirrors name mode.
               switch (group.getCheckedRadioButtonId()){
                   case R.id.rb_search_name:
                       queryflag="gdname";
                       et_goodsquery_goods.setHint("商品名称搜索……");
                       et_goodsquery_goods.setInputType(InputType.TYPE_CLASS_TEXT);
                       break;
                   case R.id.rb_search_cat:
                       queryflag="cat";
                       et_goodsquery_goods.setHint("类别id搜索(如\"022001\",4到10位皆可)");
                       // Category and supplier modes switch to a numeric keyboard.
                       et_goodsquery_goods.setInputType(InputType.TYPE_CLASS_NUMBER);
                       break;
                   case R.id.rb_search_supper:
                       queryflag="supper";
                       et_goodsquery_goods.setHint("供应商id搜索……");
                       et_goodsquery_goods.setInputType(InputType.TYPE_CLASS_NUMBER);
                       break;
                   default:
                       queryflag="gdname";
                       et_goodsquery_goods.setHint("商品名称搜索……");
                       et_goodsquery_goods.setInputType(InputType.TYPE_CLASS_TEXT);
                       break;
               }
            }
        });


    }


    /**
     * Fetches the detail for one item id in one store. Unlike getreachresult, this request carries
     * no signature or timestamp, and the reply is shown without any status check.
     */
    private void getGoodsDetail(String barcode, String mktid) {
        showProgress();
        String userid=pref.getString("userid", null);
        System.out.println("userid:"+userid);
        OkHttpUtils
                .get()
                .url("http://shop.example:9196/app/barcodedetail4")
                .addParams("barcode", barcode)
                .addParams("mkt", mktid)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failure handling is posted to the UI thread and skipped once the
                        // activity is finishing or destroyed, so the overlay and toast calls are
                        // not made on a dead activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && !isDestroyed()) {
                                    stopProgress();
                                    onResume();
                                    Toast.makeText(getApplicationContext(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole trimmed reply is passed to showMess, with no "success" prefix
                        // check.
                        showMess(response.trim());
                        stopProgress();
                    }
                });

    }

    /**
     * Each semicolon-separated part of the reply becomes one row of a dialog list, e.g. "a;b;c"
     * shows three rows; tapping a row and pressing the close button both call onResume.
     */
    public void showMess(String msstr) {
        System.out.println(msstr);
        String[] mss = msstr.split(";");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled by back or an outside touch, so it closes only through a
        // row or the button.
        builder.setCancelable(false);
        builder.setTitle("商品详情");
        builder.setItems(mss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });

        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        builder.show();
    }


    /**
     * Binds querygoodinmktEntity rows. As an inner class it reads pref and the store label
     * straight from the enclosing activity.
     */
    class gqAdapter extends BaseQuickAdapter<querygoodinmktEntity, BaseViewHolder> {

        public gqAdapter(int layoutResId, List<querygoodinmktEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final querygoodinmktEntity item) {
            String usetrole = pref.getString("UserRole", null);
            helper.setText(R.id.tv_goodsqueryinmkt_gz, item.getGzid());

            // The click listener is set again on each bind so it captures the current row's item;
            // the store id is read from the label at click time, not at bind time.
            RelativeLayout rl=helper.getView(R.id.relativelayout_sd_gq_goodsitem);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoodsDetail(item.getGdid(),btn_goodsquery_mkt.getText().toString().trim().substring(0,3));
                }
            });

            helper.setText(R.id.tv_goodsqueryinmkt_popinfo, "促销期:" + item.getPoptimeinfo());
            helper.setText(R.id.tv_goodsqueryinmkt_goodsname, item.getGoodsname());
            helper.setText(R.id.tv_goodsqueryinmkt_barcode, item.getBarcode());
            helper.setText(R.id.tv_goodsqueryinmkt_gdid, item.getGdid());
            // Regular and member prices are both suffixed with a per-unit text built from the
            // item's unit.
            helper.setText(R.id.tv_goodsqueryinmkt_sj, item.getSj() + "元/" + item.getUnit());
            helper.setText(R.id.tv_goodsqueryinmkt_hyj, item.getHyj() + "元/" + item.getUnit());
            // The marker value tested here is shown alone, without the per-unit suffix that every
            // other promotion price gets.
            if (item.getPopsj().equals("无"))
                helper.setText(R.id.tv_goodsqueryinmkt_popsj, item.getPopsj());
            else
                helper.setText(R.id.tv_goodsqueryinmkt_popsj, item.getPopsj() + "元/" + item.getUnit());

            // Stock quantity and amount are shown as the server sent them, each with a fixed
            // prefix.
            helper.setText(R.id.tv_goodsqueryinmkt_kcsl, "库存:" + item.getKcsl());
            helper.setText(R.id.tv_goodsqueryinmkt_kcje, "金额:" + item.getKcje());

            "SA".equals(usetrole);

        }
    }

    /**
     * Sends the trimmed search text, mode and store to the server and hands a success payload to
     * dores.
     */
    private void getreachresult() {
        showProgress();
        String goodsid = et_goodsquery_goods.getText().toString().trim();
        String userid=pref.getString("userid", null);
        // The store id is the first three characters of the label, the same rule the row click
        // applies.
        String mktid=btn_goodsquery_mkt.getText().toString().trim().substring(0,3);
        // One millisecond timestamp is used both in the signature and as the "timesamp" parameter,
        // so the two always match within a request.
        String timesamp=String.valueOf(System.currentTimeMillis());
        // MD5 of userid, a fixed string constant, store id, search text and timestamp, in that
        // order; queryflag is sent but is not part of the signature.
        String sign=Md5Util.md5Diagest(userid+"SIGN_SALT_PLACEHOLDER"+mktid+goodsid+timesamp);

        OkHttpUtils
                .get()
                .url("http://shop.example:9196/app/getgoodqueryinmktinfo2")
                .addParams("userid",userid)
                .addParams("mktid",mktid)
                .addParams("queryinfo", goodsid)
                .addParams("queryflag", queryflag)
                .addParams("timesamp", timesamp)
                .addParams("signature", sign)
                .build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the overlay is closed; no message is shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && !isDestroyed()) {
                                    stopProgress();
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopProgress();
                        // Only reponses[1] is used as the payload; a reply containing no semicolon
                        // is reported as a read failure, and the status is compared without
                        // trimming.
                        String[] reponses = response.split(";");
                        if (reponses.length > 1) {
                            if (reponses[0].equals("success")) {
                                dores(reponses[1]);
                            } else {
                                Toast.makeText(getApplication(), reponses[1].trim(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplication(), "读取数据失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Converts each JSON object into an entity with twelve string fields. Any missing key throws
     * JSONException, which is printed and leaves the previous adapter in place. A new adapter and
     * layout manager are installed on every successful parse, so results replace earlier ones
     * instead of appending.
     */
    private void dores(String response) {
        try {
            List<querygoodinmktEntity> entitylist = new ArrayList<querygoodinmktEntity>();
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                querygoodinmktEntity entity = new querygoodinmktEntity();
                entity.setBarcode(obj.getString("barcode"));
                entity.setGdid(obj.getString("gdid"));
                entity.setGoodsname(obj.getString("goodsname"));
                entity.setGzid(obj.getString("gzid"));
                entity.setHyj(obj.getString("hyj"));
                entity.setIspop(obj.getString("ispop"));
                entity.setKcje(obj.getString("kcje"));
                entity.setKcsl(obj.getString("kcsl"));
                entity.setPopsj(obj.getString("popsj"));
                entity.setSj(obj.getString("sj"));
                entity.setUnit(obj.getString("unit"));
                entity.setPoptimeinfo(obj.getString("poptimeinfo"));
                entitylist.add(entity);
            }

            gqAdapter sad = new gqAdapter(R.layout.item_goodsqueryinmkt_info, entitylist);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            rv_goodsquery_list.setLayoutManager(llm);
            rv_goodsquery_list.setAdapter(sad);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists every stored store in a searchable picker. The pick updates the label and is saved to
     * "mkt_mychose", so the next opening of this screen starts with it.
     */
    private void choseMkt() {


        List<String> chosegoodslist = new ArrayList<String>();
        String[] mktids = mktlist.split(",");
        for (int i = 0; i < mktids.length; i++) {
            chosegoodslist.add(mktids[i]);
        }

        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
        builder.setListData(chosegoodslist);
        builder.setTitle("选择门店");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String text) {
                btn_goodsquery_mkt.setText(text.trim());
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("mkt_mychose",text.trim());
                // commit writes synchronously, so the choice is stored before the listener
                // returns.
                editor.commit();
            }
        });
        builder.show().setDialogWindowAttr(0.8, 0.9, this);


    }

    /**
     * A new overlay is created on each call and stored in mView, so stopProgress can reach only
     * the latest one.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    private void stopProgress() {
        if (mView != null) {
            // Dismisses only when the fragment is attached and not already being removed, and the
            // activity is alive. If dismiss throws IllegalStateException, the state-loss variant
            // closes it instead.
            if (mView.isAdded() && !mView.isRemoving() && !isFinishing() && !isDestroyed()) {
                try {
                    mView.dismiss();
                } catch (IllegalStateException e) {
                    mView.dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Public with a single View parameter, matching the signature of a click handler bound from
     * layout XML.
     */
    public void goodqueryinmkt_back(View v) {
        finish();
    }
}
