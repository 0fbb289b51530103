/*
 * Shows the bills for one chosen date that an organisation user can edit, and lets each bill's
 * detail lines be reassigned or stopped. The date text view drives the list: initView sets it to
 * today, getEditBlist posts a signed, AES-encrypted request with that date, and showList binds the
 * returned headers to headAdapter. Picking another date or swiping to refresh repeats the request.
 * Each header row expands into a nested DetailAdapter list whose EditTexts write edited quantities
 * back into the shgdDetail objects. The row's stop and update buttons send those in-memory lists
 * to the server and rebind the reply.
 */
package dalriro.tank.com.jhyd5.splitbill.org.ui.bill;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSplitOrgBilllistBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.splitbill.entity.shgdDetail;
import dalriro.tank.com.jhyd5.splitbill.entity.spBillhead;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

public class SObillFragment extends Fragment {

    private FragmentSplitOrgBilllistBinding binding;
    private TextView tv_split_org_blist_date;
    private RecyclerView rv_split_org_blist_headlist;
    private SharedPreferences pref;
    private AppCompatImageView aciv_split_org_blist_back;
    /**
     * Its spinner is started in initView and cleared by both callbacks of getEditBlist.
     */
    private SwipeRefreshLayout sr_split_org_blist_headlist;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentSplitOrgBilllistBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Must be set before initView, whose final call to getEditBlist reads "userid" from it.
        pref = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        initView(root);
        return root;
    }
    public void initView(View v) {
        tv_split_org_blist_date = v.findViewById(R.id.tv_split_org_blist_date);
        rv_split_org_blist_headlist = v.findViewById(R.id.rv_split_org_blist_headlist);
        aciv_split_org_blist_back = v.findViewById(R.id.aciv_split_org_blist_back);
        sr_split_org_blist_headlist = v.findViewById(R.id.sr_split_org_blist_headlist);
        // The date field starts at today in yyyy-MM-dd form. getEditBlist reads this exact text
        // both as the query date and as part of the signature, so changing the format changes
        // both.
        Calendar cal =Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        SimpleDateFormat ft=new SimpleDateFormat("yyyy-MM-dd");
        String date = ft.format(cal.getTime());
        tv_split_org_blist_date.setText(date);
        tv_split_org_blist_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseDate();
            }
        });
        aciv_split_org_blist_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon finishes the host activity, closing every tab with it.
                getActivity().finish();
            }
        });
        // The spinner is shown before the first load, since the swipe listener only fires on a
        // user gesture.
        sr_split_org_blist_headlist.setRefreshing(true);
        sr_split_org_blist_headlist.setColorSchemeColors(Color.rgb(47, 223, 189));
        sr_split_org_blist_headlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEditBlist();
            }
        });
        getEditBlist();
    }
    /**
     * Loads the bill headers for the date currently shown. It is called on first display, on
     * swipe-refresh and after a date is picked.
     */
    public void getEditBlist() {
        String userid = pref.getString("userid",null);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String date = tv_split_org_blist_date.getText().toString();
        // Unlike the row actions below, this signature also appends the date: userid + salt +
        // timestamp + date.
        String signature = Md5Util.md5Diagest(userid + "<SIGN_SALT>" + timesamp+date);
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("timesamp", timesamp);
        map.put("date",date);
        map.put("signature",signature );
        String jsonstr = JSON.toJSONString(map);
        String encryptHex = SecureUtil.aes(new byte[]{}).encryptHex(jsonstr);
        OkHttpUtils.post().url("http://api.splitbill.example:9196/app/split_org_getEditBlist").addParams("str", encryptHex)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the spinner is reset on failure; the list keeps whatever it last
                        // showed.
                        sr_split_org_blist_headlist.setRefreshing(false);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        sr_split_org_blist_headlist.setRefreshing(false);
                        System.out.println(response);
                        String[] split = response.split(";");
                        // The length check guards a reply without a second field. A reply that is
                        // not "SUCCESS" leaves the current list unchanged.
                        if (split.length>1&&split[0].equals("SUCCESS")) {
                            showList(split[1]);
                        }

                    }
                });
    }

    //展示列表
    public void showList(String data) {
        // The second reply field is parsed as a JSON array of headers. A new adapter and layout
        // manager are built on every call, replacing the previous list rather than updating it.
        List<spBillhead> uploadCallbeans = JSONObject.parseArray(data, spBillhead.class);
        headAdapter adapter = new headAdapter(R.layout.item_split_org_editorder_gdlist, uploadCallbeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_split_org_blist_headlist.setLayoutManager(manager);
        rv_split_org_blist_headlist.setAdapter(adapter);
        rv_split_org_blist_headlist.setVisibility(View.VISIBLE);
    }

    /**
     * Binds one bill header per row. The row's open/closed state is kept in the item's isopen
     * field, and its nested detail list is built only when the panel opens or a server reply
     * arrives.
     */
    class headAdapter extends BaseQuickAdapter<spBillhead, BaseViewHolder> {
        public headAdapter(int layoutResId, @Nullable List<spBillhead> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, spBillhead item) {
            //项编号
            helper.setText(R.id.tv_item_org_edit_xh,(helper.getAdapterPosition()+1)+"");
            //help的商品信息
            String info = item.getSdgdname()+"("+item.getSdgdid()+""+item.getCatcname();
            // The description is appended only when it has text.
            if (item.getShdes().length()>0){
                info=info+""+item.getShdes();
            }
            helper.setText(R.id.tv_item_org_edit_gdinfo,info);
            //help的信息
            String sgrow = ""+item.getSdorderquatotal()+""+item.getTpqtotal()+""+item.getShprice()+""+item.getMktnum()+""+item.getSdsubmitdate();
            helper.setText(R.id.tv_item_org_edit_billinfo,sgrow);

            LinearLayout ll_item_org_edit_bdetail = helper.getView(R.id.ll_item_org_edit_bdetail);
            TextView tv_item_org_edit_expand = helper.getView(R.id.tv_item_org_edit_expand);
            TextView tv_item_org_edit_head_narrow = helper.getView(R.id.tv_item_org_edit_head_narrow);
            // Which branch runs depends on the trimmed isopen value. One branch hides the detail
            // panel; the other shows it and binds a fresh DetailAdapter over the item's current
            // sdList.
            tv_item_org_edit_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getIsopen().trim().equals("")) {
                        item.setIsopen("");
                        ll_item_org_edit_bdetail.setVisibility(View.GONE);
                        tv_item_org_edit_expand.setText("");

                    } else {
                        item.setIsopen("");
                        ll_item_org_edit_bdetail.setVisibility(View.VISIBLE);
                        tv_item_org_edit_expand.setText("");
                        RecyclerView rv_item_org_edit_head_bdetaill = helper.getView(R.id.rv_item_org_edit_head_bdetaill);
                        DetailAdapter orderadapter = new DetailAdapter(R.layout.item_split_org_editorder_billlist, item.getSdList());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        rv_item_org_edit_head_bdetaill.setLayoutManager(manager);
                        rv_item_org_edit_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        rv_item_org_edit_head_bdetaill.setAdapter(orderadapter);
                    }
                }
            });
            // Same toggle as the expand label, except that the showing branch leaves the expand
            // label's text untouched.
            tv_item_org_edit_head_narrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getIsopen().trim().equals("")) {
                        item.setIsopen("");
                        ll_item_org_edit_bdetail.setVisibility(View.GONE);
                        tv_item_org_edit_expand.setText("");
                    } else {
                        item.setIsopen("");
                        ll_item_org_edit_bdetail.setVisibility(View.VISIBLE);
                        RecyclerView rv_item_org_edit_head_bdetaill = helper.getView(R.id.rv_item_org_edit_head_bdetaill);
                        DetailAdapter orderadapter = new DetailAdapter(R.layout.item_split_org_editorder_billlist, item.getSdList());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        rv_item_org_edit_head_bdetaill.setLayoutManager(manager);
                        rv_item_org_edit_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        rv_item_org_edit_head_bdetaill.setAdapter(orderadapter);
                    }
                }
            });

            TextView tv_item_inv_mybill_head_stopbd = helper.getView(R.id.tv_item_inv_mybill_head_stopbd);
            // Sends the row's whole in-memory detail list with editflag "stop". That list includes
            // quantities typed into DetailAdapter's fields, and the server's reply replaces it.
            tv_item_inv_mybill_head_stopbd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These features make every detail field appear in "res", even when it is
                    // unset.
                    String responseDesct = JSON.toJSONString(
                            item.getSdList(),
                            SerializerFeature.WriteMapNullValue, // 输出空置字段
                            SerializerFeature.WriteNullStringAsEmpty, // 字符串字段如果为null，输出为"",而非null
                            SerializerFeature.WriteNullListAsEmpty);
                    String userid = pref.getString("userid",null);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    // Only the user id, salt and timestamp are signed here; neither the date nor
                    // "res" is part of the digest.
                    String signature = Md5Util.md5Diagest(userid + "<SIGN_SALT>" + timesamp);
                    Map<String, Object> map = new HashMap<>();
                    map.put("userid", userid);
                    map.put("timesamp", timesamp);
                    map.put("res",responseDesct);
                    map.put("editflag","stop");
                    map.put("signature",signature );
                    String jsonstr = JSON.toJSONString(map);
                    String encryptHex = SecureUtil.aes(new byte[]{}).encryptHex(jsonstr);
                    OkHttpUtils.post().url("").addParams("str", encryptHex)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The reply can arrive after the fragment is detached. Returning early
                            // keeps getActivity() and resources from being used then.
                            if (!isAdded()) return;
                            System.out.println(response);
                            // The reply has the form status;payload[;message]. On "SUCCESS" the
                            // payload is a JSON array of shgdDetail and an optional third field is
                            // toasted; otherwise the second field is the message shown.
                            String[] split = response.split(";");
                            if (split.length>1) {
                                if (split[0].equals("SUCCESS")) {
                                    List<shgdDetail> shgdDetails = JSONObject.parseArray(split[1], shgdDetail.class);
                                    // Storing the parsed list on the item means later clicks and
                                    // re-expansion work on the server's version.
                                    item.setSdList(shgdDetails);
                                    // The nested list is rebound whether or not the panel is
                                    // visible, so it is current when next shown.
                                    RecyclerView rv_item_org_edit_head_bdetaill = helper.getView(R.id.rv_item_org_edit_head_bdetaill);
                                    DetailAdapter orderadapter = new DetailAdapter(R.layout.item_split_org_editorder_billlist, item.getSdList());
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                    rv_item_org_edit_head_bdetaill.setLayoutManager(manager);
                                    rv_item_org_edit_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                                    rv_item_org_edit_head_bdetaill.setAdapter(orderadapter);
                                    if (split.length > 2) {
                                        Toast.makeText(getActivity(), split[2], Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), split[1], Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            TextView tv_item_inv_mybill_head_update = helper.getView(R.id.tv_item_inv_mybill_head_update);
            // Same request and reply handling as the stop button, with editflag "assign" instead.
            tv_item_inv_mybill_head_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //提交子单分配

                    String responseDesct = JSON.toJSONString(
                            item.getSdList(),
                            SerializerFeature.WriteMapNullValue, // 输出空置字段
                            SerializerFeature.WriteNullStringAsEmpty, // 字符串字段如果为null，输出为"",而非null
                            SerializerFeature.WriteNullListAsEmpty);

                    String userid = pref.getString("userid",null);
                    String timesamp = String.valueOf(System.currentTimeMillis());
                    String signature = Md5Util.md5Diagest(userid + "<SIGN_SALT>" + timesamp);
                    Map<String, Object> map = new HashMap<>();
                    map.put("userid", userid);
                    map.put("timesamp", timesamp);
                    map.put("res",responseDesct);
                    map.put("editflag","assign");
                    map.put("signature",signature );
                    String jsonstr = JSON.toJSONString(map);
                    String encryptHex = SecureUtil.aes(new byte[]{}).encryptHex(jsonstr);
                    OkHttpUtils.post().url("").addParams("str", encryptHex)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!isAdded()) return;
                            System.out.println(response);
                            String[] split = response.split(";");
                            if (split.length>1) {
                                if (split[0].equals("SUCCESS")) {
                                    List<shgdDetail> shgdDetails = JSONObject.parseArray(split[1], shgdDetail.class);
                                    item.setSdList(shgdDetails);
                                    RecyclerView rv_item_org_edit_head_bdetaill = helper.getView(R.id.rv_item_org_edit_head_bdetaill);
                                    DetailAdapter orderadapter = new DetailAdapter(R.layout.item_split_org_editorder_billlist, item.getSdList());
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                    rv_item_org_edit_head_bdetaill.setLayoutManager(manager);
                                    rv_item_org_edit_head_bdetaill.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                                    rv_item_org_edit_head_bdetaill.setAdapter(orderadapter);
                                    if (split.length > 2) {
                                        Toast.makeText(getActivity(), split[2], Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), split[1], Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
        }
    }
    /**
     * Shared by all detail rows. Emptying a field sets it false and typing text sets it true, so
     * the most recent edit in any row decides its value.
     */
    boolean numisok = false;
    /**
     * Binds the detail lines of one bill. Each row's EditText edits its item's sdtpq in place, and
     * that is what the header row's stop and update buttons serialise.
     */
    class DetailAdapter extends BaseQuickAdapter<shgdDetail, BaseViewHolder> {
        public DetailAdapter(int layoutResId, @Nullable List<shgdDetail> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, shgdDetail item) {
            LinearLayout ll_item_sales_tohome_msgcontent_123 = helper.getView(R.id.ll_item_sporg_editorder_layout);
            // The position captured at bind time drives both the row number and the stripe colour
            // chosen in the watcher.
            int positiondata = helper.getAdapterPosition();
            // The id and the name are concatenated with no separator.
            helper.setText(R.id.tv_split_org_edit_detail_mkt,item.getSdmktid()+item.getSdmktname());
            helper.setText(R.id.tv_split_org_edit_detail_sbl,item.getSdorderqua());
            helper.setText(R.id.tv_split_org_edit_detail_xh,""+(positiondata+1));
            //分配量setText
            EditText et_split_org_edit_detail_fpl = helper.getView(R.id.et_split_org_edit_detail_fpl);
            //防止由于TextWatcher残存所发生的复用错位
            if (et_split_org_edit_detail_fpl.getTag() instanceof TextWatcher) {
                // The previous watcher is stored in the tag at the end of each bind. Removing it
                // before setText stops that call from firing it and writing this row's text into
                // an earlier item.
                et_split_org_edit_detail_fpl.removeTextChangedListener((TextWatcher) et_split_org_edit_detail_fpl.getTag());
            }
            // When no quantity is assigned yet, the ordered quantity is shown and also copied into
            // sdtpq, so an untouched row is sent with its ordered amount.
            if (item.getSdtpq().length() >0) {
                et_split_org_edit_detail_fpl.setText(item.getSdtpq());
            }else{
                et_split_org_edit_detail_fpl.setText(item.getSdorderqua());
                item.setSdtpq(item.getSdorderqua());
            }
            helper.setText(R.id.tv_split_org_edit_detail_status,item.getSdstatus());

            // Rows whose status id is "finish" get a disabled field and no new watcher.
            if (item.getSdstatusid().equals("finish")) {
                //已订单状态不可以编辑
                et_split_org_edit_detail_fpl.setEnabled(false);
            }else {
                //可编辑,并set监听器
                et_split_org_edit_detail_fpl.setEnabled(true);
                TextWatcher textChangedListener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int
                            after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int
                            count) {
                        //判断num是否为空
                        String num = et_split_org_edit_detail_fpl.getText().toString();
                        // An empty field marks the row red and leaves sdtpq at its last non-empty
                        // value, so the sent list never holds the emptied text.
                        if (num.length()<1) {
                            numisok = false;
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
                            ll_item_sales_tohome_msgcontent_123.setBackground(getResources().getDrawable(R.drawable.radius_background_littlered));
                        }else{
                            numisok = true;
                            //合法性没有问题后设置
                            item.setSdtpq(et_split_org_edit_detail_fpl.getText().toString());
                            // The stripe is restored after a red error state: even positions (0,
                            // 2, …) use bar_divider and odd ones use button_text_color.
                            if (positiondata % 2 == 0) {
                                ll_item_sales_tohome_msgcontent_123.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                                ll_item_sales_tohome_msgcontent_123.setBackgroundColor(getResources().getColor(R.color.bar_divider));
                            } else {
                                ll_item_sales_tohome_msgcontent_123.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray));
                                ll_item_sales_tohome_msgcontent_123.setBackgroundColor(getResources().getColor(R.color.button_text_color));
                            }
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                et_split_org_edit_detail_fpl.addTextChangedListener(textChangedListener);
                // Kept in the tag so the next bind of this recycled view can remove it.
                et_split_org_edit_detail_fpl.setTag(textChangedListener);
            }
        }
    }
    /**
     * Opens a date picker that starts at today, not at the date currently shown.
     */
    public void choseDate() {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dpicker, int year, int month, int dayOfMonth) {
                StringBuilder append = new StringBuilder().append(year).append("-");
                //因为月份的范围是0~11，月份+1
                append = append.append((month + 1)).append("-");
                // Parts are appended unpadded, so month index 2 and day 5 give "-3-5". The parse
                // and format below turn that into the zero-padded "-03-05" used in requests.
                append = append.append(dayOfMonth);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = format.parse(append.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
                String dateget = ft.format(date);
                tv_split_org_blist_date.setText(dateget);
                // Picking a date reloads the list for it straight away.
                getEditBlist();
            }

        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is gone.
        binding = null;
    }
}
