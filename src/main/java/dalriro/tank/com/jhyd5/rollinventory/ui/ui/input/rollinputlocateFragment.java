/*
 * Adds a location step to the inherited roll input screen. The add button requests fine location
 * permission, reads the phone's position and asks the server for nearby stores. One match is
 * applied at once, several are offered in a chooser, and none gives a message. Choosing a store
 * sets the inherited store label, clears the inherited goods list and shows the bill detail,
 * search and commit areas. Scanning, hand entry and commit then use the parent's goScan, chaByHand
 * and billCommit on the parent's InventoryGoodsList and numisok.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui.ui.input;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.PermissionLists;

import java.util.List;

import dalriro.tank.com.jhyd5.Inventory.entity.goodsmkt_postion;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.common.CommonResponse;
import dalriro.tank.com.jhyd5.databinding.FragmentRollinputlocateBinding;
import dalriro.tank.com.jhyd5.library.demo.ui.dialog.MessageDialog;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.ICallback;
import dalriro.tank.com.jhyd5.utils.LocationBean;
import dalriro.tank.com.jhyd5.utils.LocationUtil;

import okhttp3.Call;

/** 按定位滚盘：按手机位置找到所在门店，商品录入与提交同录入页。 */
public class rollinputlocateFragment extends rollinputFragment {

    /**
     * Set in onCreateView; every view on this screen is reached through it.
     */
    private FragmentRollinputlocateBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRollinputlocateBinding.inflate(inflater, container, false);
        mContext = getActivity();
        // Uses the same jhmob5 preferences file as the other screens.
        pref = mContext.getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
        // Points the parent's store label and goods list fields at this layout's views, so the
        // inherited methods update this screen.
        tv_roll_input_mkt = binding.tvRollLocateTips;
        lv_add_goodslist = binding.rvRollLocateList;

        binding.acivRollLocateBack.setOnClickListener(v -> getActivity().finish());
        binding.acivRollLocateHelp.setOnClickListener(v -> new MessageDialog.Builder(getActivity())
                .setTitle("说明")
                .setMessage("点添加按手机定位找到所在门店，再扫描或手动盘入商品。\n提交滚盘单据需要工号在门店的富基系统中有工号并且工号未过期！")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .show());
        binding.tvRollLocateAdd.setOnClickListener(v -> locate());
        binding.tvRollLocateScan.setOnClickListener(v -> goScan());
        binding.tvRollLocateHand.setOnClickListener(v -> chaByHand());
        binding.tvRollLocateCommit.setOnClickListener(v -> {
            // Commit checks numisok first, then requires at least one counted item, and only then
            // calls the inherited billCommit.
            if (!numisok) {
                Toast.makeText(getContext(), "单据有误，请检查!", Toast.LENGTH_SHORT).show();
            } else if (InventoryGoodsList.size() > 0) {
                billCommit();
            } else {
                Toast.makeText(getContext(), "您尚未盘入任何商品!", Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    //按手机位置查所在门店
    private void locate() {
        // The location lookup runs only after the fine location permission is granted, with the
        // title and message given as the reason.
        PermissionHelper.requestWithPurpose(getActivity(),
                R.string.permission_purpose_location_title,
                R.string.permission_purpose_location_message,
                () -> LocationUtil.getLocation(new ICallback<LocationBean>() {
                    @Override
                    public void onResult(LocationBean locationBean) {
                        // Shows the address and coordinates before the store query, so the
                        // position stays visible even if the query fails.
                        binding.tvRollLocateMypostion.setText(locationBean.getAddress() + "(" + locationBean.getLongitude() + "," + locationBean.getLatitude() + ")");
                        OkHttpUtils.get().url("http://app.example:9186/jhyd/api/getmktbyposition")
                                .addParams("latitude", String.valueOf(locationBean.getLatitude()))
                                .addParams("longitude", String.valueOf(locationBean.getLongitude()))
                                .build().execute(new StringCallback() {
                            // A network failure shows no message and leaves the current store
                            // unchanged.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                CommonResponse result = com.alibaba.fastjson.JSON.parseObject(response, CommonResponse.class);
                                // A failed result shows the server message and keeps the current
                                // store and the counted goods.
                                if (!result.isSuccess()) {
                                    Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The data field is turned back into text and parsed as a list of
                                // stores.
                                List<goodsmkt_postion> gplist = com.alibaba.fastjson.JSON.parseArray(result.getData().toString(), goodsmkt_postion.class);
                                // Example: a single returned store is applied at once, while three
                                // stores open a chooser listing each as id and name followed by
                                // its getDistince value, and the tapped index picks the store.
                                if (gplist.size() == 1) {
                                    setMkt(gplist.get(0));
                                } else if (gplist.size() > 1) {
                                    String[] optionStr = new String[gplist.size()];
                                    for (int i = 0; i < gplist.size(); i++) {
                                        optionStr[i] = gplist.get(i).getMktid() + gplist.get(i).getMktname() + " " + gplist.get(i).getDistince();
                                    }
                                    new AlertDialog.Builder(getActivity()).setTitle("选择门店")
                                            .setItems(optionStr, (dialog, which) -> setMkt(gplist.get(which))).show();
                                } else {
                                    Toast.makeText(getActivity(), "没有找到附近的门店", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A location error shows the exception's message.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }), PermissionLists.getAccessFineLocationPermission());
    }

    //换门店时清空已盘商品
    private void setMkt(goodsmkt_postion gp) {
        // The label shows the store id directly followed by the name, with no separator.
        tv_roll_input_mkt.setText(gp.getMktid() + gp.getMktname());
        // Drops every item counted under the previous store, even when the same store is picked
        // again.
        InventoryGoodsList.clear();
        // The list is hidden because it is now empty; the detail, search and commit areas appear
        // only once a store has been chosen.
        lv_add_goodslist.setVisibility(View.GONE);
        binding.rlRollLocateBilldetail.setVisibility(View.VISIBLE);
        binding.rlRollLocateSearch.setVisibility(View.VISIBLE);
        binding.tvRollLocateCommit.setVisibility(View.VISIBLE);
    }
}
