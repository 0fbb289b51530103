/*
 * Lists the tasks of one store for the current user and opens a task's detail screen when it is
 * tapped. getTaskList sends a signed GET for the store shown in tvSdtaskMkt and keeps the whole
 * reply in taskList. showList then filters that list by choseGz and builds a fresh adapter each
 * time it runs. The store pick is remembered in shared preferences, but the mfid filter lives only
 * in the field. A reload runs in onResume, on pull-to-refresh and after a store is picked.
 */
package dalriro.tank.com.jhyd5.price.market.ui.sdtask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.FragmentSdtaskBinding;
import dalriro.tank.com.jhyd5.databinding.ItemSdTaskinfoBinding;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.price.market.entity.sdTaskInfo;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

/**
 * sdTaskFragment - 市调任务Fragment
 * 功能：显示所选门店进行中的市调任务，可按柜组筛选，点任务进入市调录入
 */
public class sdTaskFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the network callbacks test it for null,
     * because a reply can arrive after the view is gone.
     */
    private FragmentSdtaskBinding binding;
    /**
     * The "jhmob5" preferences; this class reads "usermkt", "userid" and "mkt_mychose" and writes
     * only "mkt_mychose".
     */
    private SharedPreferences pref;

    // 门店的全部任务
    private List<sdTaskInfo> taskList = new ArrayList<>();
    /**
     * "all" means no filter; any other value is an mfid taken from taskList. Neither a reload nor
     * a store change resets it, so a filter picked earlier still applies to the next store's
     * tasks.
     */
    private String choseGz = "all";

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdtaskBinding.inflate(inflater, container, false);
        pref = getActivity().getSharedPreferences("jhmob5", Context.MODE_PRIVATE);

        // 选过的门店，没选过用用户的第一个门店
        String mkt = pref.getString("mkt_mychose", "null");
        // "null" is the stored marker for no earlier pick, so the first comma-separated usermkt
        // entry is shown instead; with usermkt "M01 A, M02 B" the text becomes "M01 A".
        binding.tvSdtaskMkt.setText(mkt.equals("null") ? pref.getString("usermkt", "").split(",")[0].trim() : mkt);
        binding.tvSdtaskGz.setText("全部柜组");

        binding.tvSdtaskMkt.setOnClickListener(v -> choseMkt());
        binding.tvSdtaskGz.setOnClickListener(v -> choseGz());
        // Pull-to-refresh reloads the same store; the mfid filter is kept.
        binding.srlSdtaskRefresh.setOnRefreshListener(this::getTaskList);
        binding.acivSdtaskBack.setOnClickListener(v -> getActivity().finish());
        binding.rvSdtaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    /**
     * 每次回到本页都重查，提交市调后任务的调查次数随之更新
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so binding and pref are ready; this call is also the
        // first load when the screen opens.
        getTaskList();
    }

    /**
     * 选择门店
     */
    private void choseMkt() {
        // The same split as in onCreateView; each entry is trimmed only when it is picked.
        String[] mkts = pref.getString("usermkt", "").split(",");
        new AlertDialog.Builder(getActivity()).setTitle("选择门店").setItems(mkts, (dialog, which) -> {
            binding.tvSdtaskMkt.setText(mkts[which].trim());
            // commit() writes synchronously, so the pick is already stored the next time
            // onCreateView reads "mkt_mychose".
            pref.edit().putString("mkt_mychose", mkts[which].trim()).commit();
            getTaskList();
        }).show();
    }

    /**
     * 选择柜组，柜组取自门店的任务
     */
    private void choseGz() {
        // Item 0 is always the all-groups entry; the click handler depends on that index.
        List<String> gzs = new ArrayList<>();
        gzs.add("全部柜组");
        for (sdTaskInfo task : taskList) {
            // contains() keeps each mfid once, in the order it first appears: mfids A, B, A give
            // the items [all, A, B].
            if (!gzs.contains(task.getMfid())) {
                gzs.add(task.getMfid());
            }
        }
        String[] items = gzs.toArray(new String[0]);
        new AlertDialog.Builder(getActivity()).setTitle("选择柜组").setItems(items, (dialog, which) -> {
            // Index 0 maps back to the "all" marker rather than to the label text.
            choseGz = which == 0 ? "all" : items[which];
            binding.tvSdtaskGz.setText(items[which]);
            // Refilters the tasks already loaded; no request is sent.
            showList();
        }).show();
    }

    /**
     * 查询门店的市调任务
     */
    public void getTaskList() {
        // Both callbacks stop the spinner, so it cannot stay on after either a success or a
        // failure.
        binding.srlSdtaskRefresh.setRefreshing(true);
        String userid = pref.getString("userid", "").trim();
        // The store id is the first three characters of the trimmed label, so every usermkt entry
        // must begin with its three-character id.
        String mktid = binding.tvSdtaskMkt.getText().toString().trim().substring(0, 3);
        String timesamp = String.valueOf(System.currentTimeMillis());
        String key = "SIGN_KEY_PLACEHOLDER";
        // The signature is the MD5 of userid, key, timestamp and mktid joined in exactly that
        // order; the same values go out as parameters, so the order must match on both sides.
        String signature = Md5Util.md5Diagest(userid + key + timesamp + mktid);

        OkHttpUtils.get()
                .url("http://api.example:10186/jhyd/sd/sdTaskList")
                .addParams("userid", userid)
                .addParams("mktid", mktid)
                .addParams("timesamp", timesamp)
                .addParams("signature", signature)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No view means the fragment has been left, so the reply is dropped.
                        if (binding == null) return;
                        binding.srlSdtaskRefresh.setRefreshing(false);
                        Toast.makeText(getActivity(), "读取任务失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As in onError, a reply that arrives after onDestroyView is ignored.
                        if (binding == null) return;
                        binding.srlSdtaskRefresh.setRefreshing(false);
                        JSONObject json = JSON.parseObject(response);
                        // taskList is replaced only when the code is 200; otherwise the previous
                        // tasks stay and the server's msg is shown.
                        if (json.getIntValue("code") == 200) {
                            // The whole list object is replaced, and choseGz still applies to it
                            // when showList runs.
                            taskList = json.getJSONArray("data").toJavaList(sdTaskInfo.class);
                            showList();
                        } else {
                            Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 显示所选柜组的任务，点任务进入市调录入
     */
    private void showList() {
        // A new list is built, so taskList itself is never filtered in place.
        List<sdTaskInfo> shown = new ArrayList<>();
        for (sdTaskInfo task : taskList) {
            if (choseGz.equals("all") || choseGz.equals(task.getMfid())) {
                shown.add(task);
            }
        }
        // Even when the list is empty the adapter is still set below, so the rows from the
        // previous list are cleared.
        if (shown.isEmpty()) {
            Toast.makeText(getActivity(), "没有市调任务", Toast.LENGTH_SHORT).show();
        }
        taskAdapter adapter = new taskAdapter(shown);
        // position indexes into shown, the same list the adapter was built from, so a tapped row
        // maps to its own task.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), sddetailCommitActivity.class);
            // The whole task is sent as JSON text under "sdtask_goods" and not as a Parcelable.
            intent.putExtra("sdtask_goods", JSON.toJSONString(shown.get(position)));
            startActivity(intent);
        });
        binding.rvSdtaskList.setAdapter(adapter);
    }

    class taskAdapter extends BaseQuickAdapter<sdTaskInfo, BaseViewHolder> {
        public taskAdapter(List<sdTaskInfo> data) {
            super(R.layout.item_sd_taskinfo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, sdTaskInfo item) {
            // The view binding is bound again on every convert, since the row view may be recycled
            // for another item.
            ItemSdTaskinfoBinding row = ItemSdTaskinfoBinding.bind(helper.itemView);
            row.tvSdtaskItemDate.setText(item.getSdate() + " 至 " + item.getEdate());
            row.tvSdtaskItemDesc.setText(item.getDesc());
            row.tvSdtaskItemGdinfo.setText(item.getGdname() + "  " + item.getSpec() + "\n条码:" + item.getBarcode() + "\n代码:" + item.getGdid());
            row.tvSdtaskItemRemarke.setText("备注:" + item.getRemarkes());
            // Both counts come from the server and are only refreshed by the reload in onResume.
            row.tvSdtaskItemTjcs.setText("今日已调" + item.getJrtjcs() + "次，共调" + item.getZtjcs() + "次");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so pending callbacks see null and do not touch views that no longer exist.
        binding = null;
    }
}
