/*
 * Lets a user build a list of goods, enter a purchase price for each, and send those prices to the
 * server one by one or all at once, or share them as text. On start, getHistory loads saved
 * entries into mDateSet, the list behind the price rows. A search through getResult opens a pick
 * dialog, and tapping an item appends it to mDateSet unless a goods with the same gbid is already
 * there. Each price row writes its edits back into its entity through a TextWatcher, so commit-all
 * and share read the typed prices straight from mDateSet. Every request is a GET signed with an
 * MD5 over userid, a fixed string and a millisecond timestamp, shown between showProgress and
 * stopProgress, and its reply is read as semicolon-separated parts.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telbevex.dialog.core.DialogBuilder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.hsx.entity.cgbjGoodsEntity;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoBhCgbjActivity extends AppCompatActivity {
    private RecyclerView rv_cgbj_list;
    private TextView tv_cgbj_commitall;
    private EditText et_cgbj_goods;
    private Button btn_cgbj_rearch;
    cgbjpriceAdapter adapter;
    /**
     * Set to "0" when the keyword is a six-digit number and "1" for any other text; it is sent
     * with the search and also signed, so it must be set before getResult runs.
     */
    private String  getflag= "0";
    /**
     * The working list shared by the history load, the pick dialog's click handler, the price
     * rows, commit-all and share; rows hold the same entity objects, so price edits land here
     * directly.
     */
    List<cgbjGoodsEntity> mDateSet = new ArrayList<>();
    /**
     * Written together with mShouldScroll only when a scroll target lies below the visible rows.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Replaced on every showProgress call, so stopProgress dismisses only the most recent loading
     * dialog.
     */
    private CatLoadingView mView;
    /**
     * Holds the pick dialog from the latest search; tapping an item in it dismisses it.
     */
    Dialog goods_chose_dialog;
    private SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
        setContentView(R.layout.activity_auto_bh_cgbj);
        // Must be opened before initView, because getHistory, called from there, reads "userid"
        // right away; a missing id is concatenated into the signature as the text "null".
        this.pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        initView();

    }

    /**
     * Looks up the views, wires the search button and the commit-all control, and starts the
     * history load once per onCreate; loaded items are appended to mDateSet.
     */
    public void initView(){
        rv_cgbj_list = findViewById(R.id.rv_cgbj_list);
        tv_cgbj_commitall = findViewById(R.id.tv_cgbj_commitall);
        et_cgbj_goods = findViewById(R.id.et_cgbj_goods);

        btn_cgbj_rearch = findViewById(R.id.btn_cgbj_rearch);
        btn_cgbj_rearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = et_cgbj_goods.getText().toString().trim();
                // Input is classified: "123456" is numeric with length 6, so getflag is "0";
                // "12345" is numeric but gets the six-digit warning; "milk" is not numeric, so
                // getflag is "1". "+12345" also passes isInteger with length 6.
                if(keyword.length()<1){
                    Toast.makeText(getApplicationContext(),"请输入要搜索的内容！",Toast.LENGTH_SHORT).show();
                }else if(isInteger(keyword)){
                    if(keyword.length()!=6){
                        Toast.makeText(getApplicationContext(),"请输入6位商品代码！",Toast.LENGTH_SHORT).show();
                    }else{
                        getflag = "0";
                        getResult();
                    }
                }else{
                    getflag = "1";
                    getResult();
                }
            }
        });
        getHistory();
        tv_cgbj_commitall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list, no confirmation dialog is shown.
                if(mDateSet.size()<1){
                    Toast.makeText(getApplicationContext(),"尚未录入任何商品！",Toast.LENGTH_SHORT).show();
                }else{
                    DialogBuilder.alertDialog(AutoBhCgbjActivity.this)
                            .setMessage("是否提交所有商品价格？")
                            .setOnPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    showProgress();
                                    String userid = pref.getString("userid", null);
                                    List<cgbjGoodsEntity> goodsEntities = new ArrayList<>();
                                    // Only entries with a non-empty price are sent; items picked
                                    // from a search start with "" and are skipped until a price is
                                    // typed.
                                    for(int j=0;j<mDateSet.size(); j++){
                                        cgbjGoodsEntity goods = mDateSet.get(j);
                                        if(goods.getCgbjprice().length()>0){
                                            goodsEntities.add(goods);
                                        }
                                    }
                                    // The filtered list is serialized to JSON text and sent as a
                                    // query parameter of the GET request.
                                    String str = JSON.toJSONString(goodsEntities);
                                    String timesamp = String.valueOf(System.currentTimeMillis());
                                    // This signature covers only userid and timestamp, not the
                                    // serialized list.
                                    String signaturestr = userid+"SIGNATURE_SALT_PLACEHOLDER"+timesamp;
                                    String signature = Md5Util.md5Diagest(signaturestr);
                                    OkHttpUtils
                                            .get()
                                            .url("http://api.shop.example:9196/app/autobh_savesxbuyprice_all")
                                            .addParams("userid", userid)
                                            .addParams("str",str)
                                            .addParams("timesamp", timesamp)
                                            .addParams("signature", signature)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int i) {
                                                    Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                                    stopProgress();
                                                }
                                                @Override
                                                public void onResponse(String o, int i) {
                                                    stopProgress();
                                                    // Any reply with at least two parts shows its second
                                                    // part as the message, whatever the first part says.
                                                    String[] res = o.split(";");
                                                    if(res.length > 1){
                                                        Toast.makeText(getApplication(),res[1].trim(),Toast.LENGTH_SHORT).show();
                                                    }else{
                                                        Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
    }

    /**
     * Rebuilds the layout manager and adapter over mDateSet on each call instead of notifying an
     * existing adapter, then scrolls toward position size(), which is one past the last index:
     * with 3 items it asks for position 3.
     */
    public void reflash(){
        cgbjpriceAdapter adapter = new cgbjpriceAdapter(R.layout.item_cgbj_goods_price,mDateSet);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_cgbj_list.setLayoutManager(manager);
        rv_cgbj_list.setAdapter(adapter);
        smoothMoveToPosition(rv_cgbj_list,mDateSet.size());
    }

    /**
     * Fetches saved entries for this user; a reply "success;<json>" fills the list, any other
     * two-part reply shows its second part as a message.
     */
    public void getHistory(){
        showProgress();
        String note = et_cgbj_goods.getText().toString().trim();
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signaturestr = userid+"SIGNATURE_SALT_PLACEHOLDER"+timesamp;
        String signature = Md5Util.md5Diagest(signaturestr);
        OkHttpUtils
                .get()
                .url("http://api.shop.example:9196/app/getcgbjhistory")
                .addParams("userid", userid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                        stopProgress();
                    }
                    @Override
                    public void onResponse(String o, int i) {
                        stopProgress();
                        String[] res = o.split(";");
                        // Because split cuts at every semicolon, only the text up to the next
                        // semicolon reaches doHistory.
                        if(res.length > 1){
                            if(res[0].equals("success")){
                                // Clears the search box after a successful load.
                                et_cgbj_goods.setText("");
                                doHistory(res[1]);
                            }else{
                                Toast.makeText(getApplication(),res[1].trim(),Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Maps each saved entry into an entity carrying its stored price; getString throws if a key is
     * missing, which stops the loop, leaves the items already added in mDateSet and skips reflash.
     */
    private void doHistory(String result){
        try {
            JSONArray jsonArray = new JSONArray(result);
            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                cgbjGoodsEntity goods = new cgbjGoodsEntity();
                goods.setCatcname(jsonObject.getString("ABXBCATNAME"));
                // Both the barcode and the id are filled from the ABXBGDID key.
                goods.setGbbarcode(jsonObject.getString("ABXBGDID"));
                goods.setGbcatcode(jsonObject.getString("ABXBCATID"));
                goods.setGbcname(jsonObject.getString("ABXBCNAME"));
                goods.setGbid(jsonObject.getString("ABXBGDID"));
                goods.setGbunit(jsonObject.getString("ABXBUNIT"));
                goods.setIsshow("N");
                goods.setCgbjprice(jsonObject.getString("ABXBPRICE"));
                // The 1-based index is stored, but the price rows show their own layout position
                // instead.
                goods.setXh(""+(i+1));
                mDateSet.add(goods);
            }
            reflash();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches goods by the typed text; the signature also appends getflag and the search text
     * after the timestamp, so both values are covered.
     */
    private void getResult(){
        showProgress();
        String note = et_cgbj_goods.getText().toString().trim();
        String userid = pref.getString("userid", null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String signaturestr = userid+"SIGNATURE_SALT_PLACEHOLDER"+timesamp+getflag+note;
        String signature = Md5Util.md5Diagest(signaturestr);
        OkHttpUtils
                .get()
                .url("http://api.shop.example:9196/app/getCgdjGoods")
                .addParams("userid", userid)
                .addParams("info",note)
                .addParams("getflag",getflag)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                        stopProgress();
                    }
                    @Override
                    public void onResponse(String o, int i) {
                        stopProgress();
                        String[] res = o.split(";");
                        if(res.length > 1){
                            if(res[0].equals("success")){
                                // The search box is cleared only on success, so a failed search
                                // keeps the text for another try.
                                et_cgbj_goods.setText("");
                                ShowPickDialog(res[1]);
                            }else{
                                Toast.makeText(getApplication(),res[1].trim(),Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Builds a new pick dialog for each search and stores it in goods_chose_dialog so the row
     * click handler and the close icon can dismiss it.
     */
    private void ShowPickDialog(String result) {
        AlertDialog.Builder builder= new AlertDialog.Builder(AutoBhCgbjActivity.this);
        LayoutInflater inflater = LayoutInflater.from(AutoBhCgbjActivity.this);
        View view = inflater.inflate(R.layout.dia_cgbj_goodslist,null,false);//自定义布局应该在这里添加，要在dialog中添加
        builder.setView(view);
        goods_chose_dialog = builder.create();
        final RecyclerView rv_dia_cgbj_goods_list = view.findViewById(R.id.rv_dia_cgbj_goods_list);
        final ImageView iv_dia_dia_cgbj_close = view.findViewById(R.id.iv_dia_dia_cgbj_close);

        //设置数据
        List<cgbjGoodsEntity> goodsLists = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                cgbjGoodsEntity goods = new cgbjGoodsEntity();
                goods.setCatcname(jsonObject.getString("CATCNAME"));
                goods.setGbbarcode(jsonObject.getString("GBBARCODE"));
                goods.setGbcatcode(jsonObject.getString("GBCATCODE"));
                goods.setGbcname(jsonObject.getString("GBCNAME"));
                goods.setGbid(jsonObject.getString("GBID"));
                goods.setGbunit(jsonObject.getString("GBUNIT"));
                goods.setIsshow("N");
                // A picked item starts with an empty price, so commit-all and share ignore it
                // until a price is entered.
                goods.setCgbjprice("");
                goodsLists.add(goods);
            }
            cgAdapter chosegoodsadapter = new cgAdapter(R.layout.item_cgbj_goods_item,goodsLists);
            LinearLayoutManager manager = new LinearLayoutManager(AutoBhCgbjActivity.this);
            rv_dia_cgbj_goods_list.setLayoutManager(manager);
            // Each dialog inflates a fresh RecyclerView, so this divider is added only once per
            // list.
            rv_dia_cgbj_goods_list.addItemDecoration(new DividerItemDecoration(
                    AutoBhCgbjActivity.this,
                    DividerItemDecoration.VERTICAL));
            rv_dia_cgbj_goods_list.setAdapter(chosegoodsadapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        iv_dia_dia_cgbj_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods_chose_dialog.dismiss();
            }
        });
        goods_chose_dialog.show();
    }

    /**
     * Rows of the pick dialog; tapping one moves that goods into mDateSet.
     */
    class cgAdapter extends BaseQuickAdapter<cgbjGoodsEntity, BaseViewHolder>{
        public cgAdapter(int layoutResId, @Nullable List<cgbjGoodsEntity> data) {
            super(layoutResId, data);
        }

        public cgAdapter(@Nullable List<cgbjGoodsEntity> data) {
            super(data);
        }

        public cgAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, final cgbjGoodsEntity item) {
            helper.setText(R.id.tv_cgbj_item_gname,item.getGbcname());
            // Shows the goods id and barcode on two lines.
            helper.setText(R.id.tv_cgbj_item_gdcode,
                    item.getGbid()
                            +"\n"
                            +item.getGbbarcode());
            helper.setText(R.id.tv_cgbj_item_gz,item.getCatcname());
            helper.setText(R.id.tv_cgbj_item_unit,item.getGbunit());
            helper.getView(R.id.ll_item_cgbj_item_area).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the duplicate check, so it closes in either case.
                    goods_chose_dialog.dismiss();
                    boolean isexits = false;
                    int flag = 0;
                    // A linear scan by gbid that keeps the last matching index. Example: gbids [A,
                    // B] and a tap on B gives flag 1, a scroll to row 1 and a toast; a tap on C
                    // appends C and rebuilds the list.
                    for(int i=0;i<mDateSet.size();i++){
                        if(mDateSet.get(i).getGbid().equals(item.getGbid())){
                            isexits = true;
                            flag = i;
                        }
                    }
                    if(!isexits){
                        // Adds the dialog's own entity object, so later price edits in the row
                        // change this same instance.
                        mDateSet.add(item);
                        reflash();
                    }else{
                        smoothMoveToPosition(rv_cgbj_list,flag);
                        Toast.makeText(getApplicationContext(),"此商品已经在列表中了！",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Rows of mDateSet, each with an editable price and a button that saves just that goods'
     * price.
     */
    class cgbjpriceAdapter extends BaseQuickAdapter<cgbjGoodsEntity, BaseViewHolder>{
        public cgbjpriceAdapter(int layoutResId, @Nullable List<cgbjGoodsEntity> data) {
            super(layoutResId, data);
        }

        public cgbjpriceAdapter(@Nullable List<cgbjGoodsEntity> data) {
            super(data);
        }

        public cgbjpriceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final cgbjGoodsEntity item) {
            // The row number comes from the layout position plus 1, not from the stored index.
            helper.setText(R.id.tv_cgbj_price_xh,""+(helper.getLayoutPosition()+1));
            helper.setText(R.id.tv_cgbj_price_gname,item.getGbcname());
            helper.setText(R.id.tv_cgbj_price_gdcode,item.getGbid());
            helper.setText(R.id.tv_cgbj_price_cat,item.getCatcname());
            final EditText et_cgbj_price_price = helper.getView(R.id.et_cgbj_price_price);
            // Recycled views still carry the watcher of the item they last showed; it must be
            // removed before setText, or filling in this item's price would overwrite the earlier
            // item's price.
            if (et_cgbj_price_price.getTag() instanceof TextWatcher) {
                et_cgbj_price_price.removeTextChangedListener((TextWatcher) et_cgbj_price_price.getTag());
            }
            // Set while no watcher is attached, so binding itself never changes any entity.
            helper.setText(R.id.et_cgbj_price_price,item.getCgbjprice());
            helper.setText(R.id.tv_cgbj_price_unit,item.getGbunit());
            helper.getView(R.id.tv_cgbj_price_commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field when the button is tapped, not when the row was bound.
                    String price = et_cgbj_price_price.getText().toString().trim();
                    if(price.length() < 1){
                        Toast.makeText(getApplicationContext(),"请输入价格！",Toast.LENGTH_SHORT).show();
                    }else{
                        double pricest;
                        // Non-numeric input such as "abc" gets the same "enter a price" toast as
                        // empty input; "0" or "-1" parse but fail the greater-than-zero check;
                        // "1.50" passes and is sent as typed, not as the parsed double.
                        try {
                            pricest = Double.parseDouble(price);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getApplicationContext(),"请输入价格！",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (pricest > 0) {
                            showProgress();
                            String userid = pref.getString("userid", null);
                            String timesamp = String.valueOf(System.currentTimeMillis());
                            // The signature covers the price text and the goods id after the
                            // timestamp, but not the goods name.
                            String signaturestr = userid+"SIGNATURE_SALT_PLACEHOLDER"+timesamp+price+item.getGbid();
                            String signature = Md5Util.md5Diagest(signaturestr);
                            OkHttpUtils
                                    .get()
                                    .url("http://api.shop.example:9196/app/autobh_savesxbuyprice")
                                    .addParams("userid", userid)
                                    .addParams("price",price)
                                    .addParams("gdid",item.getGbid())
                                    .addParams("gdname",item.getGbcname())
                                    .addParams("timesamp", timesamp)
                                    .addParams("signature", signature)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                            stopProgress();
                                        }
                                        @Override
                                        public void onResponse(String o, int i) {
                                            stopProgress();
                                            String[] res = o.split(";");
                                            if(res.length > 1){
                                                // Any two-part reply stores the sent price back on
                                                // the item and shows the reply's second part.
                                                item.setCgbjprice(price);
                                                Toast.makeText(getApplication(),res[1].trim(),Toast.LENGTH_SHORT).show();
                                            }else{
                                                Toast.makeText(getApplication(),"读取数据失败！",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                        }else{
                            Toast.makeText(getApplicationContext(),"价格必须大于零！",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Writes the trimmed text into the item on every change, so mDateSet always holds what
            // is typed, including values the save button would reject; commit-all sends any
            // non-empty one.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    String buyprice = et_cgbj_price_price.getText().toString().trim();
                    item.setCgbjprice(buyprice);
                }
            };
            et_cgbj_price_price.addTextChangedListener(textWatcher);
            // Kept in the tag so the next bind of this recycled view can remove it first.
            et_cgbj_price_price.setTag(textWatcher);
        }
    }

    //滚动到指定位置
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // Reads the adapter positions of the first and last attached child views to find which
        // rows are on screen.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Three cases, for visible rows 4 to 9: target 2 is above, so smoothScrollToPosition
        // brings it in; target 6 is visible, so movePosition is 2 and scrolling by that child's
        // top moves row 6 to the top; target 12 is below, so it scrolls toward it and records it
        // as pending.
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Shares every priced item as one line "id,name,price元/unit"; for example id 100001 at price
     * 2.5 per unit 斤 gives "100001,<name>,2.5元/斤".
     */
    public void cgbj_share(View view){
        if(mDateSet.size()<1){
            Toast.makeText(getApplicationContext(),"尚未录入任何信息！",Toast.LENGTH_SHORT).show();
        }else{
            StringBuilder mt =new StringBuilder();
            for(int i=0; i< mDateSet.size(); i++){
                cgbjGoodsEntity goods = mDateSet.get(i);
                if(goods.getCgbjprice().length()>0){
                    mt.append(goods.getGbid()+","+goods.getGbcname()+","+goods.getCgbjprice()+"元/"+goods.getGbunit()+"\n");
                }
            }
            // When no item has a price the text is empty and nothing happens, with no message.
            if(mt.toString().length()>3){
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_TEXT, mt.toString().trim());
                // Wraps the send intent in a system chooser so the user picks the target app.
                share_intent = Intent.createChooser(share_intent, "采购报价信息");
                startActivity(share_intent);
            }
        }
    }

    /**
     * Accepts an optional sign followed by digits; because of "*", an empty string or a lone sign
     * also match, but the caller has already rejected empty input and a lone "-" fails the
     * length-6 check.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Shows a new cancelable loading dialog each time; if a request starts while another is still
     * running, only the newer dialog stays reachable from mView.
     */
    private void showProgress() {
        mView = new CatLoadingView();
        mView.setText("数据玩命加载中…");
        mView.setCancelable(true);
        mView.show(getSupportFragmentManager(), "");
    }

    /**
     * Skips dismissing once the activity is finishing or destroyed, and catches anything dismiss
     * throws, so a reply that comes after the screen closes does not crash it.
     */
    private void stopProgress() {
        if (mView != null) {
            try {
                if (!AutoBhCgbjActivity.this.isFinishing() && !AutoBhCgbjActivity.this.isDestroyed()) {
                    mView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Closes this screen and returns to the previous one.
     */
    public void cgbj_back(View view){
        finish();
    }
}
