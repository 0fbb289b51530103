/*
 * Home screen of a store app: it shows a grid of feature tiles and sends each tap to the matching
 * screen. onCreateView inflates the layout, and InitView binds every tile to this fragment as its
 * click listener, then starts getSplitGZ to fetch a value and cache it in shared preferences.
 * onClick switches on the tapped view id. Most tiles open an activity at once, three first check a
 * stored UserRole, and two pallet tiles write a mode flag before opening the same activity. Three
 * tiles run a server check (cdll_identify, split_identify, mt_identify) whose asynchronous reply
 * decides what opens. Each check sends the user id and a timestamp as JSON, AES-encrypted to hex
 * in parameter "str", and splits the reply on ';' into a status and a payload.
 */
package dalriro.tank.com.jhyd5.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.Inventory.InventoryActivity;
import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.CxdqActivity;
import dalriro.tank.com.jhyd5.activity.FkccxActivity;
import dalriro.tank.com.jhyd5.activity.GoodqueryinmktActivity;
import dalriro.tank.com.jhyd5.activity.Goodsbhdetail;
import dalriro.tank.com.jhyd5.activity.GoodskcActivity;
import dalriro.tank.com.jhyd5.activity.JrtjActivity;
import dalriro.tank.com.jhyd5.activity.LabelPrintActivity;
import dalriro.tank.com.jhyd5.activity.PsztActivity;
import dalriro.tank.com.jhyd5.activity.XpbdxActivity;
import dalriro.tank.com.jhyd5.activity.ZxjjActivity;
import dalriro.tank.com.jhyd5.activity.gdkcandjj;
import dalriro.tank.com.jhyd5.cdll.cdllActivity;
import dalriro.tank.com.jhyd5.entity.InventoryGoods;
import dalriro.tank.com.jhyd5.hjdt.hjdtListActivity;
import dalriro.tank.com.jhyd5.hsx.HSXMainActivity;
import dalriro.tank.com.jhyd5.hsx.SxsdActivity;
import dalriro.tank.com.jhyd5.mktbill.pal.newui.bPalActivity;
import dalriro.tank.com.jhyd5.mktbill.ps.billPsActivity;
import dalriro.tank.com.jhyd5.moutai.MoutaiMainActivity;
import dalriro.tank.com.jhyd5.moutai.entity.mtPowResp;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.price.pop.popgoodsActivity;
import dalriro.tank.com.jhyd5.price.priceadjust.PriceMainActivity;
import dalriro.tank.com.jhyd5.print.PrintBaseActivity;
import dalriro.tank.com.jhyd5.print.gift.giftPrintActivity;
import dalriro.tank.com.jhyd5.print.sanzPrintActivity;
import dalriro.tank.com.jhyd5.print.xhq.PrintXhqActivity;
import dalriro.tank.com.jhyd5.rollinventory.Addgoods2List;
import dalriro.tank.com.jhyd5.rollinventory.ui.rollInventoryActivity;
import dalriro.tank.com.jhyd5.splitbill.booker.SplitBookActivity;
import dalriro.tank.com.jhyd5.splitbill.org.SplitOrgActivity;
import dalriro.tank.com.jhyd5.szbh.szbhActivity;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 首页app应用item
public class HomepageFragment extends Fragment implements View.OnClickListener {
    Context mContext;
    /**
     * Preferences handle shared by several methods. InitView sets it first, several methods
     * reassign it before reading, and the callbacks in getSplitGZ and the store-chooser dialogs
     * use it later.
     */
    private SharedPreferences pref;
    private RelativeLayout rl_bqdy_xhq;
    private final static int PERMISSION_REQUEST_CODE = 0x11;

    /**
     * Goods-management inventory tile; onClick opens InventoryActivity for it.
     */
    private RelativeLayout rl_spgp_wd;

    private RelativeLayout rl_home_fkc;
    private RelativeLayout rl_home_more;
    private RelativeLayout rl_home_price_cq;
    //POP打印
    private RelativeLayout rl_home_price_pop;

    private RelativeLayout rl_bqdy_fjbjq;
    private RelativeLayout rl_bqdy_shizhazjq;

    // 库存
    private RelativeLayout rl_sygj_qskc;
    private RelativeLayout rl_sygj_qsjj;

    /**
     * Tile whose id is bound in InitView but has no case in onClick, so tapping it does nothing.
     */
    private RelativeLayout rl_home_mtmanage;

    // 货架系统
    private ImageView iv_main_dthjxt;
    private ImageView iv_main_szbh;
    private ImageView iv_main_wine;

    // 销量查询
    private RelativeLayout rl_sycx_cx;
    private ProgressDialog mProgress;
    private ImageView iv_main_hsx;

    private ImageView iv_main_freshspilt;

    private RelativeLayout rl_pal_bs;
    private RelativeLayout rl_pal_by;
    private ImageView iv_main_check;

    // 商品录入盘点
    private RelativeLayout rl_spgp_lr;

    private RelativeLayout rl_sygj_psdj;
    private RelativeLayout rl_home_pszt;

    // 新品比对
    private RelativeLayout rl_sycx_bdx;
    private RelativeLayout rl_bqdy_ad;

    private RelativeLayout rl_sycx_tj;

    private RelativeLayout rl_sycx_bh;


    private CatLoadingView mView;

    private TextView tv_main_go_cdll;
    // 商品档案查询
    private TextView tv_main_goodsrearch;
    /**
     * Database handle opened in InitView.
     */
    public FinalDb db;

    // 礼品盒打印
    private RelativeLayout rl_bqdy_giftprint;
    private RelativeLayout rl_bqdy_sanzhuangzjq;

    public String barcode_temp;
    public int ii;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_homepageapp, container, false);
        InitView(view);
        return view;
    }

    /**
     * Caches every tile view and registers this fragment as its listener, so every id looked up
     * here must exist in fragment_homepageapp. A missing one makes findViewById return null and
     * the setOnClickListener call throws.
     */
    public void InitView(View v) {
        // pref is assigned before anything else because getSplitGZ, called at the end of this
        // method, reads the user id from it.
        pref = getActivity().getSharedPreferences("", 0);
        db = FinalDb.create(getActivity(), "");
        iv_main_szbh = (ImageView) v.findViewById(R.id.iv_main_szbh);
        iv_main_szbh.setOnClickListener(this);

        rl_bqdy_xhq = (RelativeLayout) v.findViewById(R.id.rl_bqdy_xhq);
        rl_bqdy_xhq.setOnClickListener(this);

        rl_bqdy_sanzhuangzjq = (RelativeLayout) v.findViewById(R.id.rl_bqdy_sanzhuangzjq);
        rl_bqdy_sanzhuangzjq.setOnClickListener(this);

        rl_bqdy_shizhazjq = (RelativeLayout) v.findViewById(R.id.rl_bqdy_shizhazjq);
        rl_bqdy_shizhazjq.setOnClickListener(this);

        // 货架系统
        iv_main_dthjxt = (ImageView) v.findViewById(R.id.iv_main_dthjxt);
        iv_main_dthjxt.setOnClickListener(this);

        // 商品管理-商品录入
        rl_spgp_lr = (RelativeLayout) v.findViewById(R.id.rl_spgp_lr);
        rl_spgp_lr.setOnClickListener(this);

        rl_spgp_wd = (RelativeLayout) v.findViewById(R.id.rl_spgp_wd);
        rl_spgp_wd.setOnClickListener(this);

        // Same lookup as the earlier rl_bqdy_xhq binding; it returns the same view, so the
        // listener is simply set again.
        rl_bqdy_xhq = (RelativeLayout) v.findViewById(R.id.rl_bqdy_xhq);
        rl_bqdy_xhq.setOnClickListener(this);

        rl_home_price_cq = (RelativeLayout) v.findViewById(R.id.rl_home_price_cq);
        rl_home_price_cq.setOnClickListener(this);

        rl_home_price_pop = (RelativeLayout) v.findViewById(R.id.rl_home_price_pop);
        rl_home_price_pop.setOnClickListener(this);

        rl_home_fkc = (RelativeLayout) v.findViewById(R.id.rl_home_fkc);
        rl_home_fkc.setOnClickListener(this);

        rl_bqdy_fjbjq = (RelativeLayout) v.findViewById(R.id.rl_bqdy_fjbjq);
        rl_bqdy_fjbjq.setOnClickListener(this);

        // 销量查询
        rl_sycx_cx = (RelativeLayout) v.findViewById(R.id.rl_sycx_cx);
        rl_sycx_cx.setOnClickListener(this);

        rl_sycx_tj = (RelativeLayout) v.findViewById(R.id.rl_sycx_tj);
        rl_sycx_tj.setOnClickListener(this);


        // 销量查询 - 商品编号
        rl_sycx_bh = (RelativeLayout) v.findViewById(R.id.rl_sycx_bh);
        rl_sycx_bh.setOnClickListener(this);

        // 销量查询 - 新品比对
        rl_sycx_bdx = (RelativeLayout) v.findViewById(R.id.rl_sycx_bdx);
        rl_sycx_bdx.setOnClickListener(this);

        rl_sygj_psdj = (RelativeLayout) v.findViewById(R.id.rl_sygj_psdj);
        rl_sygj_psdj.setOnClickListener(this);

        rl_home_pszt = (RelativeLayout) v.findViewById(R.id.rl_home_pszt);
        rl_home_pszt.setOnClickListener(this);


        iv_main_check = (ImageView) v.findViewById(R.id.iv_main_check);
        iv_main_check.setOnClickListener(this);

        rl_home_more = (RelativeLayout) v.findViewById(R.id.rl_home_more);
        rl_home_more.setOnClickListener(this);

        // 商品档案查询
        tv_main_goodsrearch = (TextView) v.findViewById(R.id.tv_main_goodsrearch);
        tv_main_goodsrearch.setOnClickListener(this);
        // CDLL
        tv_main_go_cdll = (TextView) v.findViewById(R.id.tv_main_go_cdll);
        //设置为下划线
        tv_main_go_cdll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_main_go_cdll.setOnClickListener(this);

        iv_main_hsx = (ImageView) v.findViewById(R.id.iv_main_hsx);
        iv_main_hsx.setOnClickListener(this);

        iv_main_freshspilt = (ImageView) v.findViewById(R.id.iv_main_freshspilt);
        iv_main_freshspilt.setOnClickListener(this);

        iv_main_wine = (ImageView) v.findViewById(R.id.iv_main_wine);
        iv_main_wine.setOnClickListener(this);

        rl_home_mtmanage = (RelativeLayout) v.findViewById(R.id.rl_home_mtmanage);
        rl_home_mtmanage.setOnClickListener(this);

        rl_sygj_qsjj = (RelativeLayout) v.findViewById(R.id.rl_sygj_qsjj);
        rl_sygj_qsjj.setOnClickListener(this);

        rl_sygj_qskc = (RelativeLayout) v.findViewById(R.id.rl_sygj_qskc);
        rl_sygj_qskc.setOnClickListener(this);


        rl_pal_bs = (RelativeLayout) v.findViewById(R.id.rl_pal_bs);
        rl_pal_bs.setOnClickListener(this);

        rl_pal_by = (RelativeLayout) v.findViewById(R.id.rl_pal_by);
        rl_pal_by.setOnClickListener(this);

        // 礼品盒打印
        rl_bqdy_giftprint = (RelativeLayout) v.findViewById(R.id.rl_bqdy_giftprint);
        rl_bqdy_giftprint.setOnClickListener(this);

        rl_bqdy_ad = (RelativeLayout) v.findViewById(R.id.rl_bqdy_ad);
        rl_bqdy_ad.setOnClickListener(this);

        // Started last, once pref is set. The request is asynchronous, so InitView returns before
        // any reply and the tiles are usable right away.
        getSplitGZ();
    }


    /**
     * Dispatches by view id. Tiles with no matching case fall through the switch and do nothing.
     */
    @Override
    public void onClick(View view) {
        SharedPreferences share = getActivity().getSharedPreferences("", 0);
        // Editor over the field pref; only the two pallet cases write through it.
        SharedPreferences.Editor editor = pref.edit();
        // 用户权限
        final String UserRole = share.getString("UserRole", null);
        // One Intent shared by the cases that launch directly. The verifying cases build their own
        // Intent inside their network callbacks instead.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_main_check:
                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();

                break;
            case R.id.iv_main_hsx:
                intent.setClass(getActivity(), HSXMainActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_main_szbh:
                intent.setClass(getActivity(), szbhActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_main_freshspilt:
                // Nothing opens here directly; split_identify chooses the screen once the server
                // replies.
                split_identify();
                break;
            case R.id.iv_main_wine:
                mt_identify();
                break;
            case R.id.rl_bqdy_ad:
                Toast.makeText(getActivity(), "开玩笑的，没有广告！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_home_fkc:
                intent.setClass(getActivity(), FkccxActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_sygj_qsjj:
                // Gate: users without a stored role only get a toast and ZxjjActivity is never
                // started.
                if (UserRole == null || UserRole.equals("")) {
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                } else {
                    intent.setClass(getActivity(), ZxjjActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_sygj_psdj:
                intent.setClass(getActivity(), billPsActivity.class);
                startActivity(intent);
                break;
            // 库存
            case R.id.rl_sygj_qskc:
                if (UserRole == null || UserRole.equals("")) {
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                } else {
                    intent.setClass(getActivity(), GoodskcActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_pal_by:
                // Writes mode "2" before launching; the rl_pal_bs case writes "1" under the same
                // key. commit is synchronous, so the value is already stored when bPalActivity
                // starts.
                editor.putString("", "2");
                editor.commit();
                intent.setClass(getActivity(), bPalActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_pal_bs:
                editor.putString("", "1");
                editor.commit();
                intent.setClass(getActivity(), bPalActivity.class);
                startActivity(intent);
                break;
            // 商品管理-商品录入
            case R.id.rl_spgp_lr:
                intent.setClass(getActivity(), rollInventoryActivity.class);
                startActivity(intent);
                break;
            // 商品管理-盘点
            case R.id.rl_spgp_wd:
                intent.setClass(getActivity(), InventoryActivity.class);
                startActivity(intent);
                break;
            // 调价管理
            case R.id.rl_home_price_cq:
                intent.setClass(getActivity(), PriceMainActivity.class);
                startActivity(intent);
                break;
            // pop打印
            case R.id.rl_home_price_pop:
                intent.setClass(getActivity(), popgoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bqdy_xhq:
                intent.setClass(getActivity(), PrintXhqActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_bqdy_shizhazjq:
                intent.setClass(getActivity(), PrintBaseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bqdy_fjbjq:
                intent.setClass(getActivity(), LabelPrintActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bqdy_sanzhuangzjq:
                intent.setClass(getActivity(), sanzPrintActivity.class);
                startActivity(intent);
                break;
            // 销量查询
            case R.id.rl_sycx_cx:
                intent.setClass(getActivity(), CxdqActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_sycx_tj:
                intent.setClass(getActivity(), JrtjActivity.class);
                startActivity(intent);
                break;
            // 货架系统
            case R.id.iv_main_dthjxt:
                // Debug print to standard output only; it has no effect on navigation.
                System.out.println("跳转到货架系统");
                intent.setClass(getActivity(), hjdtListActivity.class);
                startActivity(intent);
                break;
            // 查询商品档案
            case R.id.tv_main_goodsrearch:
                intent.setClass(getActivity(), GoodqueryinmktActivity.class);
                startActivity(intent);
                break;
            // 销量查询-根据商品编号查商品信息
            case R.id.rl_sycx_bh:
                intent.setClass(getActivity(), Goodsbhdetail.class);
                startActivity(intent);
                break;
            // CDLL
            case R.id.tv_main_go_cdll:
                // Like the other verified tiles, this opens cdllActivity only after cdll_identify
                // gets a successful reply.
                cdll_identify();
                break;
            // 销量查询 - 新品比对
            case R.id.rl_sycx_bdx:
                intent.setClass(getActivity(), XpbdxActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_home_more:
                if (UserRole == null || UserRole.equals("")) {
                    Toast.makeText(getActivity(), "您没有权限进入！", Toast.LENGTH_SHORT).show();
                } else {
                    intent.setClass(getActivity(), gdkcandjj.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_home_pszt:
                intent.setClass(getActivity(), PsztActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bqdy_giftprint:
                intent.setClass(getActivity(), giftPrintActivity.class);
                startActivity(intent);
                break;

        }

    }

    //  === CDLL ===
    //cdll页面进入验证
    public void cdll_identify() {
        //拼接userid
        pref = getActivity().getSharedPreferences("", 0);
        // Sends a signed and encrypted identity to the server by POST. On a reply
        // "success;payload" it caches the payload as cdll_user_powder and opens cdllActivity;
        // otherwise it shows a toast.
        String user_id = pref.getString("userid", "");
        long time = System.currentTimeMillis();
        String timestamp = String.valueOf(time);
        // Signature is the MD5 of the user id, a fixed salt and the millisecond timestamp joined
        // with no separators. For user 1001 at time 123 the hashed text is "1001", the salt, then
        // "123", which lets the receiver recompute it from the fields sent.
        String data = user_id + "SIGN_SALT_PLACEHOLDER" + timestamp;
        String signature = Md5Util.md5Diagest(data);
        Map request_map = new HashMap();
        request_map.put("userid", user_id);
        // 时间戳
        request_map.put("timesamp", timestamp);
        request_map.put("signature", signature);
        String content = JSON.toJSONString(request_map);
        AES instance = SecureUtil.aes(new byte[]{});
        // encryptHex returns the ciphertext as a hex string, so it can travel as an ordinary form
        // parameter.
        String content2 = instance.encryptHex(content);
        String url = "";
        // This check uses POST; split_identify, mt_identify and getSplitGZ use GET.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("str", content2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The reply can arrive after the fragment has been detached, when
                        // getActivity() would be null, so the callback returns early.
                        if (!isAdded()) return;
                        Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        System.out.println(response);
                        // String.split drops trailing empty parts. "success;X" gives two parts,
                        // but "success;" or a reply with no ';' gives one part and falls through
                        // to the "module unavailable" toast.
                        String[] results = response.split(";");
                        if (results.length > 1) {
                            // The comparison is case-sensitive, with lowercase "success" here.
                            // split_identify and getSplitGZ expect "SUCCESS", and mt_identify
                            // trims the status before comparing.
                            if (results[0].equals("success")) {
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("", 0).edit();
                                editor.putString("cdll_user_powder", results[1]);
                                editor.commit();
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), cdllActivity.class);
                                startActivity(intent);
                            } else {
                                // On failure the second part is shown to the user as the error
                                // text.
                                Toast.makeText(getActivity(), results[1], Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "此模块暂不可用!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //  === 生鲜拆分 ===
    //生鲜拆分页面进入验证
    public void split_identify() {
        //拼接userid
        pref = getActivity().getSharedPreferences("", 0);
        // Same signed, encrypted request as cdll_identify, sent by GET. On "SUCCESS" it parses the
        // payload as a JSON array and opens one of two split screens based on a field of the first
        // element.
        String user_id = pref.getString("userid", "");
        long time = System.currentTimeMillis();
        String timestamp = String.valueOf(time);

        String data = user_id + "SIGN_SALT_PLACEHOLDER" + timestamp;
        String signature = Md5Util.md5Diagest(data);
        Map request_map = new HashMap();
        request_map.put("userid", user_id);
        // 时间戳
        request_map.put("timesamp", timestamp);
        request_map.put("signature", signature);
        String content = JSON.toJSONString(request_map);
        AES instance = SecureUtil.aes(new byte[]{});
        String content2 = instance.encryptHex(content);
        String url = "";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("str", content2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!isAdded()) return;
                        Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        System.out.println(response);
                        String[] results = response.split(";");
                        if (results.length > 1) {
                            // Uppercase status here, unlike the lowercase check in cdll_identify.
                            if (results[0].equals("SUCCESS")) {
                                JSONArray jsonArray = null;
                                try {
                                    jsonArray = new JSONArray(results[1]);
                                    // The payload must be a non-empty JSON array. An empty array
                                    // or a non-object element throws, and the catch below only
                                    // prints it, so no screen opens.
                                    JSONObject jsonObj = (JSONObject) jsonArray.get(0);
                                    String mkt = jsonObj.getString("");
                                    // The field value chooses the screen: a match opens
                                    // SplitOrgActivity, and any other value opens
                                    // SplitBookActivity.
                                    if (mkt.equals("")) {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), SplitOrgActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), SplitBookActivity.class);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    // Parse failures only print a stack trace; the user sees no
                                    // message.
                                    e.printStackTrace();
                                }

                            } else {
                                Toast.makeText(getActivity(), results[1], Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "此模块暂不可用!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //  === 茅台 ===
    //茅台页面进入验证
    public void mt_identify() {
        //拼接userid
        pref = getActivity().getSharedPreferences("", 0);
        // Unlike the other checks, this request carries no signature, only the user id and
        // timestamp, encrypted the same way.
        String user_id = pref.getString("userid", "");
        long time = System.currentTimeMillis();
        String timestamp = String.valueOf(time);
        Map request_map = new HashMap();
        request_map.put("userid", user_id);
        // 时间戳
        request_map.put("timesamp", timestamp);
        String content = JSON.toJSONString(request_map);
        AES instance = SecureUtil.aes(new byte[]{});
        String content2 = instance.encryptHex(content);
        String url = "";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("str", content2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!isAdded()) return;
                        Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        String[] results = response.split(";");
                        // A reply without a second part does nothing here; no toast is shown,
                        // unlike the other two checks.
                        if (results.length > 1) {
                            // trim removes whitespace around the status, so a reply beginning with
                            // spaces or a newline before "success" still matches.
                            if (results[0].trim().equals("success")) {
                                // fastjson maps the payload onto mtPowResp. A Minfo of "err" means
                                // refusal, and Mdetail is shown as the reason.
                                mtPowResp ag = JSON.parseObject(results[1], mtPowResp.class);
                                if (ag.getMinfo().equals("err")) {
                                    Toast.makeText(getActivity(), ag.getMdetail(), Toast.LENGTH_LONG).show();
                                } else {
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("", 0).edit();
                                    // The whole parsed object is serialized back to JSON and
                                    // stored as moutai_user_powder before MoutaiMainActivity
                                    // opens.
                                    editor.putString("moutai_user_powder", com.alibaba.fastjson.JSONObject.toJSONString(ag));
                                    editor.commit();
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), MoutaiMainActivity.class);
                                    startActivity(intent);
                                }

                            } else {
                                Toast.makeText(getActivity(), results[1], Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    // 根据MFcode串和MFtruename串的对应关系，拆分出modeName和modecode
    // 如果传入的是all，就返回全部的mfcode和mftruename组合
    private String getUserMkt(String sources) {
        // Builds a comma-joined list of code+name pairs from the stored allmktlist JSON array.
        // With allmktlist [{"MFCODE":"01","MFTRUENAME":"East"}], sources "01" gives "01East", and
        // so does "all".
        StringBuilder sb = new StringBuilder();
        SharedPreferences pref = getActivity().getSharedPreferences("", 0);
        // 全部商超数组
        String allmktlist = pref.getString("allmktlist", null);
        //如果是显示全部的话
        if (sources.equals("all")) {
            // A JSONException partway through keeps the pairs appended so far; it is only printed.
            try {
                JSONArray array = new JSONArray(allmktlist);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject ja = (JSONObject) array.get(i);
                    // Code and name are joined with no separator, and each pair ends with a comma
                    // that is removed at the end.
                    sb.append((String) ja.get("MFCODE") + (String) ja.get("MFTRUENAME") + ",");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // 如果传入的只是一组对应关系
            String[] split_in = sources.split(",");
            Map<String, String> user_mkt = new HashMap<>();
            try {
                JSONArray array = new JSONArray(allmktlist);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject ja = (JSONObject) array.get(i);
                    // Builds a code-to-name lookup. If a code appears twice, the later entry wins.
                    user_mkt.put((String) ja.get("MFCODE"), (String) ja.get("MFTRUENAME"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < split_in.length; i++) {
                // A requested code missing from allmktlist looks up null, and string concatenation
                // turns it into the text "null", for example "99null".
                sb.append(split_in[i] + user_mkt.get(split_in[i]) + ",");
            }
        }
        System.out.println(sb.toString().trim().substring(0, sb.length() - 1));
        // Drops the last character, which is the comma after the final pair.
        return sb.toString().trim().substring(0, sb.length() - 1);
    }

    // === 获取并保存用户的 splitgz 信息
    public void getSplitGZ() {
        // Fetches the user's splitgz value with the same signed, encrypted GET used by
        // split_identify, and stores the payload on a "SUCCESS" reply.
        String user_id = pref.getString("userid", null);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = Md5Util.md5Diagest(user_id + "SIGN_SALT_PLACEHOLDER" + timestamp);
        Map map_data = new HashMap();
        map_data.put("userid", user_id);
        // 时间戳
        map_data.put("timesamp", timestamp);
        map_data.put("signature",signature);
        String json = JSON.toJSONString(map_data);
        AES instance = SecureUtil.aes(new byte[]{});
        String response1 = instance.encryptHex(json);
        String url = "";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("str", response1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String[] results = response.split(";");
                        // Only a reply whose status is exactly "SUCCESS" overwrites splitgz; any
                        // other status leaves it untouched.
                        if (results[0].equals("SUCCESS")) {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("splitgz", results[1]);
                            editor.commit();
                        }
                    }
                });
    }
    // MFCODE对应编码
    // MFTRUENAME商超名

    //选择商超（点击分类进入商品页面
    public void choseSDSDMkt() {
        // Shows the user's stores in a searchable dialog. Picking one saves it as mkt_mychose and
        // opens SxsdActivity.
        pref = getActivity().getSharedPreferences("", 0);
        String usermkt = pref.getString("usermkt", null);
        // Requires usermkt to have been saved earlier as a comma-separated list. "A01,B02" becomes
        // two entries; a null value makes split throw.
        String[] userMktSplit = usermkt.split(",");
        List<String> list = new ArrayList<>();
        // The loop variable ii is local and shadows the field of the same name, which stays
        // untouched.
        for (int ii = 0; ii < userMktSplit.length; ii++) {
            list.add(userMktSplit[ii]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        // 设置数据
        builder.setListData(list);
        builder.setTitle("");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selected) {
                SharedPreferences.Editor editor = pref.edit();
                // The selection is committed synchronously before launch, so SxsdActivity can read
                // it on start.
                editor.putString("mkt_mychose", selected);
                editor.commit();
                Intent intent = new Intent();
                intent.setClass(getActivity(), SxsdActivity.class);
                startActivity(intent);
            }
        });
        SerachSelectDialog dialog = builder.show();
        // 注意该方法要在show方法后调用
        dialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }


    //选择商超,点击商品录入之
    public void choseInventoryMkt() {
        // Same store picker as choseSDSDMkt. Picking a store saves it as inventorymktbychose,
        // deletes every stored InventoryGoods row and opens Addgoods2List.
        pref = getActivity().getSharedPreferences("", 0);
        String usermkt = pref.getString("usermkt", null);
        String[] userMktSplit = usermkt.split(",");
        List<String> list = new ArrayList<>();
        for (int ii = 0; ii < userMktSplit.length; ii++) {
            list.add(userMktSplit[ii]);
        }
        SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(getActivity());
        // 设置数据
        builder.setListData(list);
        // 设置标题
        builder.setTitle("\u9009\u62e9\u6eda\u76d8\u7684\u95e8\u5e97");
        builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
            @Override
            public void onSelected(String selected) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("inventorymktbychose", selected);
                editor.commit();
                // Opens its own database handle instead of using the field db.
                FinalDb db = FinalDb.create(getActivity(), "");
                // The delete runs before launch, so goods saved under any earlier store are gone
                // when Addgoods2List opens.
                db.deleteAll(InventoryGoods.class);
                Intent intent = new Intent();
                intent.setClass(getActivity(), Addgoods2List.class);
                startActivity(intent);
            }
        });
        SerachSelectDialog dialog = builder.show();
        // 注意该方法要在show方法后调用
        dialog.setDialogWindowAttr(0.8, 0.9, getActivity());
    }


}
