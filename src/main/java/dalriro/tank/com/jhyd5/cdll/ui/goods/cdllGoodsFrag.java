/*
 * Shows a goods list fetched from a server and lets an operator add goods, change a row's package
 * content and delete rows. Every request follows the same path: a map holding the stored user id,
 * a millisecond timestamp and an MD5 signature is serialized to JSON, AES-encrypted to hex and
 * posted as the single form field "str". Replies are split on semicolons, with the first part as a
 * status token and the second as either a JSON array of goods or a message. Add, update and delete
 * each call getGdList after a success reply, which rebuilds the adapter through showMainList and
 * scrolls to mToPosition. The operator record read in initView decides whether the add, update and
 * delete controls appear, so initView must run before any row is bound.
 */
package dalriro.tank.com.jhyd5.cdll.ui.goods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.cdll.entity.cd_gd;
import dalriro.tank.com.jhyd5.cdll.entity.cd_opr;
import dalriro.tank.com.jhyd5.databinding.FragmentCdllGoodsBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class cdllGoodsFrag extends Fragment {
    private FragmentCdllGoodsBinding binding;
    private SharedPreferences pref;
    private EditText et_cdll_goods_barcode;
    private TextView tv_cdll_goods_query;
    private SwipeRefreshLayout sr_cdll_goods_gdlist;
    private RecyclerView rv_cdll_goods_gdlist;
    private AppCompatImageView aciv_cdll_goods_add,aciv_cdll_goods_back;
    /**
     * Operator record whose getOpredit value gates the editing controls; initView replaces this
     * default instance with the one stored in preferences, and the adapter reads it on every bind.
     */
    cd_opr opr=new cd_opr();
    /**
     * Row index that showMainList scrolls to after each reload; delete sets it to the removed
     * row's position so the list reopens near where the user was.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        // Preferences are opened before initView because initView, and every request built later,
        // reads the operator record and user id from them.
        pref=getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        binding = FragmentCdllGoodsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Finds the views, wires the listeners and starts the first list request, all before the
        // root view is handed back.
        initView(root);

        return root;
    }

    /**
     * 初始化页面控件
     */
    public void initView(View view){
        // Loads the operator record saved as JSON under "cdll_user_powder"; the adapter reads it
        // later, so later binds see whatever this call stored.
        opr= JSONObject.parseObject(pref.getString("cdll_user_powder",null),cd_opr.class);
        aciv_cdll_goods_back=(AppCompatImageView)view.findViewById(R.id.aciv_cdll_goods_back);
        aciv_cdll_goods_add=(AppCompatImageView)view.findViewById(R.id.aciv_cdll_goods_add);
        et_cdll_goods_barcode=(EditText)view.findViewById(R.id.et_cdll_goods_barcode);

        rv_cdll_goods_gdlist=(RecyclerView)view.findViewById(R.id.rv_cdll_goods_gdlist);//商品列表
        sr_cdll_goods_gdlist=(SwipeRefreshLayout)view.findViewById(R.id.sr_cdll_goods_gdlist);//商品下拉刷新
        tv_cdll_goods_query=(TextView)view.findViewById(R.id.tv_cdll_goods_query);//查询按钮

        tv_cdll_goods_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGdList();
            }
        });
        // Starts the spinner before the first getGdList call so it shows during the initial load;
        // every response and error callback below turns it off again.
        sr_cdll_goods_gdlist.setRefreshing(true);
        sr_cdll_goods_gdlist.setColorSchemeColors(Color.rgb(47,223,189));//刷新球体的颜色
        sr_cdll_goods_gdlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGdList();
            }
        });
        // When getOpredit equals the literal compared here, the add icon gets a click listener;
        // otherwise the icon is removed from the layout. The adapter applies the same test to the
        // per-row update and delete controls.
        if(opr.getOpredit().equals("")){//有编辑权限
            aciv_cdll_goods_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddGdDia();
                }
            });
        }else {//无添加的权限 则不显示
            aciv_cdll_goods_add.setVisibility(View.GONE);
        }

        // Initial load; the same method also serves the query button and the pull-to-refresh
        // gesture, so all three show the same filtered result.
        getGdList();//获取商品列表
        aciv_cdll_goods_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

    }
    /**
     * 显示添加商品的dialog
     */
    public void showAddGdDia(){
        //对话框背景
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //对话框布局
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dia_cdll_gd_add, null, false);
        builder.setView(dialogLayout);
        // Created before the listeners so the close icon's listener can dismiss this same
        // instance.
        final Dialog Maindialog = builder.create();

        final EditText et_dia_cdll_addgd_gdid=(EditText)dialogLayout.findViewById(R.id.et_dia_cdll_addgd_gdid);
        final EditText et_dia_cdll_addgd_bzhl=(EditText)dialogLayout.findViewById(R.id.et_dia_cdll_addgd_bzhl);

        Button btn_dia_cdll_addgd_sure=(Button)dialogLayout.findViewById(R.id.btn_dia_cdll_addgd_sure);
        AppCompatImageView actv_dia_cdll_addgd_close=(AppCompatImageView)dialogLayout.findViewById(R.id.actv_dia_cdll_addgd_close);

        actv_dia_cdll_addgd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Maindialog.dismiss();
            }
        });

        // Validates both fields, signs the request over user id, salt, timestamp, goods id and
        // content in that order, then encrypts and posts it; the dialog stays open after sending,
        // so the user closes it with the close icon.
        btn_dia_cdll_addgd_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_userid=pref.getString("userid",null);
                String str_gdid=et_dia_cdll_addgd_gdid.getText().toString().trim();
                String str_bzhl=et_dia_cdll_addgd_bzhl.getText().toString().trim();
                // The goods id must be at least five characters after trimming: "1234" is rejected
                // with a toast and nothing is sent, while "12345" passes.
                if(str_gdid.length()<5){
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty package content is rejected before any signature or request is made.
                if(str_bzhl.length()<1){
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                    return;
                }

                String time=String.valueOf(System.currentTimeMillis());
                // The signed string joins its parts with no separators, so it must be built in the
                // same order the server uses, or the signature will not match.
                String sign=Md5Util.md5Diagest(str_userid+"SIGN_SALT_PLACEHOLDER"+time+str_gdid+str_bzhl);

                Map<String,String> mapstr=new HashMap<String, String>();
                mapstr.put("userid",str_userid);
                mapstr.put("gdid",str_gdid);
                mapstr.put("",str_bzhl);
                mapstr.put("timesamp",time);
                mapstr.put("signature",sign);
                // The map is turned into JSON, AES-encrypted and hex-encoded; the hex text becomes
                // the only form field sent.
                SymmetricCrypto aes = SecureUtil.aes(new byte[0]);
                String str = aes.encryptHex(JSON.toJSONString(mapstr));

                System.out.println("");
                OkHttpUtils.post().url("")
                        .addParams("str",str)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                sr_cdll_goods_gdlist.setRefreshing(false);
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                sr_cdll_goods_gdlist.setRefreshing(false);
                                System.out.println(response);
                                // The reply is expected as "status;message". The goods list is
                                // reloaded only when the status token matches, but the message in
                                // the second part is shown as a toast either way.
                                String [] cdgsShow=response.split(";");
                                if(cdgsShow[0].equals("success")) {
                                    getGdList();
                                }
                                Toast.makeText(getActivity(), cdgsShow[1], Toast.LENGTH_SHORT).show();

                            }
                        });
            }
        });
        Maindialog.show();
    }

    /***
     * 获取商品列表
     */
    public void getGdList(){
        System.out.println("获取所有商品");
        // The list is hidden for the whole request and becomes visible again only through
        // showMainList on a success reply, so a failed load leaves it hidden.
        rv_cdll_goods_gdlist.setVisibility(View.GONE);
        String str_userid=pref.getString("userid",null);
        // The barcode field's text is sent untrimmed as the query id; this is how the query button
        // filters the list.
        String str_queryid=et_cdll_goods_barcode.getText().toString();//查询id
        String time=String.valueOf(System.currentTimeMillis());
        // The list request's signature covers only the user id, salt and timestamp, unlike the add
        // and update requests, which also sign the goods id and content.
        String sign=Md5Util.md5Diagest(str_userid+"SIGN_SALT_PLACEHOLDER"+time);

        Map<String,String> mapstr=new HashMap<String, String>();
        mapstr.put("userid",str_userid);
        mapstr.put("queryid",str_queryid);
        mapstr.put("timesamp",time);
        mapstr.put("signature",sign);
        SymmetricCrypto aes = SecureUtil.aes(new byte[0]);
        String str = aes.encryptHex(JSON.toJSONString(mapstr));

        System.out.println("");
        // The connect, read and write timeouts are each 200000 ms, which is 200 seconds, so a slow
        // list query is not cut off early.
        OkHttpUtils.post().url("")
                .addParams("str",str)
                .build()//网络请求超时设置为200s
                .connTimeOut(200000L)
                .readTimeOut(200000L)
                .writeTimeOut(200000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        sr_cdll_goods_gdlist.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        sr_cdll_goods_gdlist.setRefreshing(false);
                        System.out.println(response);
                        String [] cdgsShow=response.split(";");
                        // On a success token, the second part of the reply is taken as the JSON
                        // array of goods; any other token leaves the list hidden.
                        if(cdgsShow[0].equals("SUCCESS")) {
                            showMainList(cdgsShow[1]);
                        }else{
                            rv_cdll_goods_gdlist.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /***
     * 显示商品列表
     */
    public void showMainList(String strshow){
        // Parses the JSON array into goods rows; each reload builds a fresh list and adapter, so
        // no row state carries over from the previous load.
        List<cd_gd> mess = JSON.parseArray(strshow,cd_gd.class);

        // Each reload replaces the adapter, so rows bound earlier and their listeners are dropped.
        cdgdAdapter cgdAdapter=new cdgdAdapter(R.layout.item_cdll_gdhead,mess);

        /* 设置线性布局 */
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        rv_cdll_goods_gdlist.setLayoutManager(mLayoutManager);
        rv_cdll_goods_gdlist.setAdapter(cgdAdapter);
        rv_cdll_goods_gdlist.setVisibility(View.VISIBLE);
        // Returns the list to mToPosition, which keeps its old value until a delete changes it; on
        // the first load it is 0, the top of the list.
        smoothMoveToPosition(rv_cdll_goods_gdlist,mToPosition);

    }

    /**
     * Scrolls so that position comes to the top, using the first and last visible children to pick
     * between an instant jump and a smooth scroll. Example: visible rows 3 to 8 and position 5
     * give movePosition 2, and the list smooth-scrolls by that child's top offset.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target above the first visible row, for example 1 while rows 3 to 8 show, is reached
        // by an instant jump.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards getChildAt, which is indexed by on-screen child rather than by adapter
            // position, so the offset must fall inside the current child count.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.scrollToPosition(position);

            // A target below the last visible row, for example 12 while rows 3 to 8 show, jumps
            // there and records the position and a pending flag.
            mToPosition = position;
            mShouldScroll = true;
        }

    }
    /**
     * 单行的adapter
     */
    class cdgdAdapter extends BaseQuickAdapter<cd_gd, BaseViewHolder> {

        public cdgdAdapter(int layoutResId, List<cd_gd> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, cd_gd item) {
            // The int sum is done first and then turned into text, so the row at layout position 4
            // shows "5" followed by the goods name.
            helper.setText(R.id.tv_cdll_gditem_gdname,helper.getLayoutPosition()+1+""+item.getCdgdname());
            helper.setText(R.id.tv_cdll_gditem_gdid,item.getCdgdid());
            helper.setText(R.id.tv_cdll_gditem_barcode,item.getCdbarcode());
            helper.setText(R.id.tv_cdll_gditem_catid,item.getCdcatid());
            helper.setText(R.id.et_cdll_gditem_bzhl,item.getCdbzhl());
            helper.setText(R.id.tv_cdll_gditem_bzunit,item.getCdunit()+"");

            AppCompatImageView aciv_cdll_gditem_del=(AppCompatImageView)helper.getView(R.id.aciv_cdll_gditem_del);
            CardView cv_cdll_gditem_llayout=(CardView)helper.getView(R.id.cv_cdll_gditem_llayout);
            TextView tv_cdll_gditem_update=(TextView)helper.getView(R.id.tv_cdll_gditem_update);
            EditText et_cdll_gditem_bzhl=(EditText)helper.getView(R.id.et_cdll_gditem_bzhl);

            // A package content of exactly "0" gives the card a light-red background; any other
            // value gives a white one. Both branches set it because rows are reused between items.
            if(item.getCdbzhl().equals("0")){//包装含量为0的时候
                cv_cdll_gditem_llayout.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
            }else{
                cv_cdll_gditem_llayout.setBackground(getResources().getDrawable(R.drawable.radius_background_white));
            }


            // Both visibility states are set on every bind so that a reused row never keeps the
            // controls from the item shown in it before.
            if(opr.getOpredit().equals("")){//有编辑权限则显示修改按钮
                tv_cdll_gditem_update.setVisibility(View.VISIBLE);
                aciv_cdll_gditem_del.setVisibility(View.VISIBLE);
            }else{
                tv_cdll_gditem_update.setVisibility(View.GONE);
                aciv_cdll_gditem_del.setVisibility(View.GONE);
            }

            // Sends the content currently typed in this row's edit field, not the value that was
            // loaded, together with this item's goods id.
            tv_cdll_gditem_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str_userid=pref.getString("userid",null);
                    String str_gdid=item.getCdgdid();
                    String str_bzhl=et_cdll_gditem_bzhl.getText().toString().trim();

                    // An empty content is rejected with a toast and nothing is sent; any other
                    // text, including "0", is sent as typed.
                    if(str_bzhl.length()<1){
                        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String time=String.valueOf(System.currentTimeMillis());
                    // Uses the same signing order as adding a goods item, so the server can check
                    // both requests the same way.
                    String sign=Md5Util.md5Diagest(str_userid+"SIGN_SALT_PLACEHOLDER"+time+str_gdid+str_bzhl);

                    Map<String,String> mapstr=new HashMap<String, String>();
                    mapstr.put("userid",str_userid);
                    mapstr.put("gdid",str_gdid);
                    mapstr.put("",str_bzhl);
                    mapstr.put("timesamp",time);
                    mapstr.put("signature",sign);
                    SymmetricCrypto aes = SecureUtil.aes(new byte[0]);
                    String str = aes.encryptHex(JSON.toJSONString(mapstr));

                    System.out.println("");
                    OkHttpUtils.post().url("")
                            .addParams("str",str)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    sr_cdll_goods_gdlist.setRefreshing(false);
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    sr_cdll_goods_gdlist.setRefreshing(false);
                                    System.out.println(response);
                                    String [] cdgsShow=response.split(";");
                                    if(cdgsShow[0].equals("success")) {
                                        getGdList();
                                    }
                                    Toast.makeText(getActivity(), cdgsShow[1], Toast.LENGTH_SHORT).show();

                                }
                            });
                }
            });
            // Deleting asks for confirmation first; only the positive button builds and sends the
            // request.
            aciv_cdll_gditem_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    androidx.appcompat.app.AlertDialog alertDialog2 = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage("是否删除此商品？")
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击确定按钮后执行
                                    String str_userid=pref.getString("userid",null);
                                    String str_gdid=item.getCdgdid();

                                    String time=String.valueOf(System.currentTimeMillis());
                                    // The delete signature covers the user id, salt, timestamp and
                                    // goods id, and the request carries no content field.
                                    String sign=Md5Util.md5Diagest(str_userid+"SIGN_SALT_PLACEHOLDER"+time+str_gdid);

                                    Map<String,String> mapstr=new HashMap<String, String>();
                                    mapstr.put("userid",str_userid);
                                    mapstr.put("gdid",str_gdid);
                                    mapstr.put("timesamp",time);
                                    mapstr.put("signature",sign);
                                    SymmetricCrypto aes = SecureUtil.aes(new byte[0]);
                                    String str = aes.encryptHex(JSON.toJSONString(mapstr));

                                    System.out.println("");
                                    OkHttpUtils.post().url("")
                                            .addParams("str",str)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    sr_cdll_goods_gdlist.setRefreshing(false);
                                                }
                                                @Override
                                                public void onResponse(String response, int id) {
                                                    sr_cdll_goods_gdlist.setRefreshing(false);
                                                    System.out.println(response);
                                                    String [] cdgsShow=response.split(";");
                                                    // On success the list is reloaded and mToPosition
                                                    // becomes the deleted row's position, so the reload
                                                    // scrolls back near it; on failure only the server's
                                                    // message is shown.
                                                    if(cdgsShow[0].equals("success")) {
                                                        getGdList();
                                                        mToPosition=helper.getLayoutPosition();
                                                    }else{
                                                        Toast.makeText(getActivity(), cdgsShow[1], Toast.LENGTH_SHORT).show();
                                                    }


                                                }
                                            });
                                    // Closes the confirmation dialog as soon as the request is
                                    // sent, without waiting for the reply.
                                    dialog.dismiss();

                                }
                            }).create();
                    alertDialog2.show();
                }
            });
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding with the view; the request callbacks use the view fields, not
        // this binding.
        binding = null;
    }




}
