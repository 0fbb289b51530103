/*
 * Runs an Android screen that builds a display record for one store and either creates it or
 * updates an existing one, depending on the "addoredit" intent extra. Goods are collected into
 * gdLists by typing a code or scanning one. Each code goes through getgdinfo, which skips any
 * goods id already in the list, and reflash redraws the grid through the inner adapter. The commit
 * button checks the fields for the current mode, then calls doCommit or doUpdate. Both join the
 * goods ids, build a map signed with an MD5 digest, AES-encrypt its JSON as hex and post it. On
 * success they set the hjdt_isneedFlash preference and close the screen.
 */
package dalriro.tank.com.jhyd5.hjdt;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackbase;
import dalriro.tank.com.jhyd5.hjdt.entity.hjdt_stackgdinfo;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.print.bean.ppgoods;
import dalriro.tank.com.jhyd5.utils.Md5Util;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class addhjdtActivity extends AppCompatActivity {
    /**
     * Holds the first three characters of the saved store choice, set in initView. It is sent as
     * mktid by all three requests and forms part of both signatures.
     */
    private String addmktid = "";

    private AppCompatImageView aciv_hjdt_add_back;
    private ImageView iv_hjdt_add_count_why;
    private TextView tv_hjdt_add_mkt;
    private  RadioButton rb_hjdt_add_spec_stand;
    private RadioButton rb_hjdt_add_spec_unstand;
    private FloatingActionButton fab_hjdt_add_scan;
    private TextView tv_hjdt_add_search;
    private EditText et_hjdt_add_gdid;
    private RecyclerView rv_hjdt_add_goodslist;
    private AppCompatImageView aciv_hjdt_add_commit;
    private LinearLayout ll_hjdt_add_empty;
    private EditText et_hjdt_add_mix;
    private EditText et_hjdt_add_count;
    private LinearLayout ll_hjdt_add_mxlayout;
    private EditText et_hjdt_add_fbzmj;
    private TextView tv_hjdt_add_mixorarea;
    private TextView tv_hjdt_add_fbzshuoming;
    /**
     * Written by the type segmented group. doCommit uses it to decide which area fields carry the
     * entered values, and includes it in the signature.
     */
    private String sbtype = "";
    /**
     * Written by the spec segmented group and read only by the area branches in doCommit.
     */
    private String isstand = "";
    private EditText et_hjdt_add_hjbh;

    private EditText et_hjdt_add_clf;
    private LinearLayout ll_hjdt_add_hjbh;
    private LinearLayout ll_hjdt_add_clf;
    private LinearLayout ll_hjdt_add_rxsys;
    private EditText et_hjdt_add_rxsys;
     private SegmentedGroup sg_hjdt_add_lxchannel;
     private  SegmentedGroup sg_hjdt_add_specchannel;
      private  RadioButton rb_hjdt_add_dt;
      private RadioButton rb_hjdt_add_dj;
    private RadioButton rb_hjdt_add_djddt;
    private LinearLayout ll_hjdt_add_spec;
    private LinearLayout ll_hjdt_add_fbzmj;
    private ImageView iv_hjdt_add_fbz_why;
    private LinearLayout ll_hjdt_add_type;

    private SharedPreferences pref;

    /**
     * Request code passed to startActivityForResult for the scan screen and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Created by showProgress before each post and cancelled in both the error and response
     * callbacks. The field tracks only the most recent dialog.
     */
    private ProgressDialog mProgress;
    /**
     * Overwritten from the intent in initView. The value "edit" selects the update path, and any
     * other value takes the create path.
     */
    String addORedit="add";
  /**
   * Filled only on the edit path in initView. doUpdate reads its sbid, so updating depends on that
   * parse having happened.
   */
  hjdt_stackbase SB=null;
  /**
   * Set by the spec group listener, then sent and signed by doCommit.
   */
  private  String sbspec="";

   /**
    * The goods currently chosen. The adapter is built on this same list object, so a removal made
    * from a row's delete dialog changes this field directly. The back handlers check its size to
    * decide whether to ask for confirmation.
    */
   List<ppgoods> gdLists=new ArrayList<ppgoods>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addhjdt);
        // All view binding, mode setup and listener registration happen in initView, so onCreate
        // does nothing else.
        initView();
    }

    public void initView(){
        // This preferences file supplies mkt_mychose, userid and UserName. It also stores the
        // hjdt_isneedFlash flag that this screen writes before closing.
        pref = getSharedPreferences("", MODE_PRIVATE);
        aciv_hjdt_add_back=(AppCompatImageView)findViewById(R.id.aciv_hjdt_add_back);
        iv_hjdt_add_count_why=(ImageView)findViewById(R.id.iv_hjdt_add_count_why);
        tv_hjdt_add_mkt=(TextView)findViewById(R.id.tv_hjdt_add_mkt);
        rb_hjdt_add_spec_stand=(RadioButton) findViewById(R.id.rb_hjdt_add_spec_stand);
        rb_hjdt_add_spec_unstand=(RadioButton) findViewById(R.id.rb_hjdt_add_spec_unstand);
        fab_hjdt_add_scan=(FloatingActionButton)findViewById(R.id.fab_hjdt_add_scan);
        tv_hjdt_add_search=(TextView)findViewById(R.id.tv_hjdt_add_search);
        et_hjdt_add_gdid=(EditText)findViewById(R.id.et_hjdt_add_gdid);
        rv_hjdt_add_goodslist=(RecyclerView) findViewById(R.id.rv_hjdt_add_goodslist);
        ll_hjdt_add_empty=(LinearLayout)findViewById(R.id.ll_hjdt_add_empty);
        aciv_hjdt_add_commit=(AppCompatImageView)findViewById(R.id.aciv_hjdt_add_commit);
        et_hjdt_add_mix=(EditText)findViewById(R.id.et_hjdt_add_mix);
        et_hjdt_add_count=(EditText)findViewById(R.id.et_hjdt_add_count);
        ll_hjdt_add_mxlayout=(LinearLayout)findViewById(R.id.ll_hjdt_add_mxlayout);
        sg_hjdt_add_lxchannel=(SegmentedGroup) findViewById(R.id.sg_hjdt_add_lxchannel);
        sg_hjdt_add_specchannel=(SegmentedGroup) findViewById(R.id.sg_hjdt_add_specchannel);
        rb_hjdt_add_dt=(RadioButton) findViewById(R.id.rb_hjdt_add_dt);
        rb_hjdt_add_dj=(RadioButton) findViewById(R.id.rb_hjdt_add_dj);
        rb_hjdt_add_djddt=(RadioButton) findViewById(R.id.rb_hjdt_add_djddt);
        ll_hjdt_add_type=(LinearLayout)findViewById(R.id.ll_hjdt_add_type);
        ll_hjdt_add_spec=(LinearLayout)findViewById(R.id.ll_hjdt_add_spec);
        ll_hjdt_add_fbzmj=(LinearLayout)findViewById(R.id.ll_hjdt_add_fbzmj);
        iv_hjdt_add_fbz_why=(ImageView) findViewById(R.id.iv_hjdt_add_fbz_why);
        et_hjdt_add_fbzmj=(EditText)findViewById(R.id.et_hjdt_add_fbzmj);
        tv_hjdt_add_mixorarea=(TextView)findViewById(R.id.tv_hjdt_add_mixorarea) ;
        tv_hjdt_add_fbzshuoming=(TextView)findViewById(R.id.tv_hjdt_add_fbzshuoming) ;
        et_hjdt_add_hjbh=(EditText)findViewById(R.id.et_hjdt_add_hjbh) ;

        et_hjdt_add_clf=(EditText)findViewById(R.id.et_hjdt_add_clf) ;
        ll_hjdt_add_hjbh=(LinearLayout)findViewById(R.id.ll_hjdt_add_hjbh) ;
        ll_hjdt_add_clf=(LinearLayout)findViewById(R.id.ll_hjdt_add_clf) ;
        ll_hjdt_add_rxsys=(LinearLayout)findViewById(R.id.ll_hjdt_add_rxsys) ;
        et_hjdt_add_rxsys=(EditText)findViewById(R.id.et_hjdt_add_rxsys) ;

        Intent intent=getIntent();
       // getStringExtra returns null when the extra is absent, and the equals call below needs a
       // non-null value, so callers must always pass "addoredit".
       addORedit= intent.getStringExtra("addoredit");


        // The edit path hides the number, fee and daily budget rows because doUpdate sends only
        // the count, the goods and the record id.
        if (addORedit.equals("edit")){
           ll_hjdt_add_hjbh.setVisibility(View.GONE);
           ll_hjdt_add_clf.setVisibility(View.GONE);
           ll_hjdt_add_rxsys.setVisibility(View.GONE);
           // The record being edited arrives as a JSON string in the "editbase" extra and is
           // parsed into a hjdt_stackbase.
           SB=JSON.parseObject(intent.getStringExtra("editbase"),hjdt_stackbase.class);
           // The literal "null" is the default when no store has been chosen. That case is caught
           // below and the screen is closed.
           String mychose = pref.getString("mkt_mychose", "null");
            System.out.println("" + mychose);
            // finish() only schedules the activity to close, so the rest of initView still runs
            // and registers its listeners.
            if (mychose.equals("null")) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("hjdt_isneedFlash","");
                editor.commit();

                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Keeps the first three characters of the trimmed choice. For example, "012 Shop"
                // gives "012". A choice shorter than three characters would make substring throw.
                addmktid = mychose.trim().substring(0, 3);
                tv_hjdt_add_mkt.setText("" + mychose);

                // Prefills the pallet count from the record, because the edit commit requires this
                // field to be filled.
                et_hjdt_add_count.setText(SB.getSbcount());
                // The type, spec and non-standard area rows are hidden on edit, since doUpdate
                // sends none of them.
                ll_hjdt_add_type.setVisibility(View.GONE);
                ll_hjdt_add_spec.setVisibility(View.GONE);
                ll_hjdt_add_fbzmj.setVisibility(View.GONE);
                List<hjdt_stackgdinfo> list = SB.getGdinfolist();

                List<ppgoods> Lists = new ArrayList<ppgoods>();
                // Converts each stored goods entry into a ppgoods, the shape the adapter and the
                // request builders read. Only the unit, name, barcode and goods id carry over.
                for (int i=0;i<list.size();i++){
                    hjdt_stackgdinfo itemobj = list.get(i);
                    ppgoods m=new ppgoods();
                    m.setPGUNIT(itemobj.getPgunit());
                    m.setPGSJ("");
                    m.setPGBZHL("");
                    m.setPGCNAME(itemobj.getGbcname());
                    m.setPGBARCODE(itemobj.getPgbarcode());
                    m.setPGGDID(itemobj.getSbggdid());
                    Lists.add(m);
                }
                gdLists=Lists;
                // Shows the loaded goods right away. initView calls reflash again at its end.
                reflash();
            }



}else {
            // The create path shows the number and fee rows. The daily budget row keeps the
            // visibility its layout gives it.
            ll_hjdt_add_hjbh.setVisibility(View.VISIBLE);
            ll_hjdt_add_clf.setVisibility(View.VISIBLE);
            String mychose = pref.getString("mkt_mychose", "null");
            System.out.println("" + mychose);
            if (mychose.equals("null")) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("hjdt_isneedFlash","");
                editor.commit();

                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                addmktid = mychose.trim().substring(0, 3);
                tv_hjdt_add_mkt.setText("" + mychose);
            }
        }

        // Reacts to the type choice. Only the djddt option shows the mix row and relabels it.
        // Commit requires et_hjdt_add_mix only while that row is visible, so this choice decides
        // whether the field is mandatory.
        sg_hjdt_add_lxchannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (group.getCheckedRadioButtonId()) {
                        case  R.id.rb_hjdt_add_dj:
                            ll_hjdt_add_mxlayout.setVisibility(View.GONE);
                            rb_hjdt_add_spec_stand.setText("");
                            rb_hjdt_add_spec_unstand.setText("");
                            sbtype="";
                            tv_hjdt_add_mixorarea.setText("");
                            break;
                        case R.id.rb_hjdt_add_djddt:
                            rb_hjdt_add_spec_stand.setText("");
                            rb_hjdt_add_spec_unstand.setText("");
                            ll_hjdt_add_mxlayout.setVisibility(View.VISIBLE);
                            sbtype="";
                            // Labels the mix field as the length of the stack that extends from
                            // the end rack.
                            tv_hjdt_add_mixorarea.setText("端架延伸的堆头长度:");
                            break;
                        case R.id.rb_hjdt_add_dt:
                            ll_hjdt_add_mxlayout.setVisibility(View.GONE);
                            rb_hjdt_add_spec_stand.setText("");
                            rb_hjdt_add_spec_unstand.setText("");
                            sbtype="";
                            tv_hjdt_add_mixorarea.setText("");
                            break;
                            default:
                                break;
                    }
                }
            });

        // Reacts to the spec choice. Picking standard hides the non-standard area row. Picking
        // non-standard shows it, with a label chosen by comparing sbtype: either display area or
        // end rack length. Commit requires et_hjdt_add_fbzmj only while that row is visible.
        sg_hjdt_add_specchannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case  R.id.rb_hjdt_add_spec_stand:
                        if( sbtype.equals("")){
                            sbspec="";
                        }else {
                            sbspec="";
                        }
                        ll_hjdt_add_fbzmj.setVisibility(View.GONE);
                        isstand="";
                        break;
                    case R.id.rb_hjdt_add_spec_unstand:
                        if( sbtype.equals("")){
                            sbspec="";
                            tv_hjdt_add_fbzshuoming.setText("非标准陈列面积:");
                        }else {
                            sbspec="";
                            tv_hjdt_add_fbzshuoming.setText("非标准端架长度:");
                        }
                        ll_hjdt_add_fbzmj.setVisibility(View.VISIBLE);
                        isstand="";
                        break;
                    default:
                        break;
                }
            }
        });

    // The help dialog for the non-standard field says to enter the real area or length. A 2 m by
    // 1.5 m stack is entered as 3 (2 × 1.5), and a 2 m end rack is entered as 2.
    iv_hjdt_add_fbz_why.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
            builder.setTitle("");
            String message = "非标准陈列在此填入实际的面积或米线。\n" +
                    "比如：该陈列是2米*1.5米的堆头，填的数量就是3。\n" +
                    "端架的长度是2米，填的数量就是2。";
            builder.setMessage(message);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();

        }
    });

        // The help dialog for the count field says it is the number of pallets used. A stack laid
        // on two pallets is entered as 2.
        iv_hjdt_add_count_why.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
                builder.setTitle("");
                String message = "此参数代表该陈列使用了几块卡板。\n" +
                        "比如：一个堆头底层铺设的是两个卡板，填的数量就是2。";
                builder.setMessage(message);
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();

            }
        });

        // Requires at least one character in the code field. The untrimmed text is passed to
        // getgdinfo as the barcode.
        tv_hjdt_add_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_hjdt_add_gdid.getText().toString().length() < 1) {
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                } else {
getgdinfo(et_hjdt_add_gdid.getText().toString());
                }
            }
        });

        // With goods in the list, the back icon asks before closing, and confirming closes without
        // touching hjdt_isneedFlash. With an empty list it sets that flag and closes at once.
        aciv_hjdt_add_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (gdLists.size()>0) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
                   builder.setTitle("");
                   builder.setMessage("返回将不会保存已经录入的内容，请确认是否返回？");
                   builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           dialog.dismiss();
                           finish();
                       }
                   });
                   builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {
                           dialogInterface.dismiss();
                       }
                   });
                   builder.create().show();
               }else {
                   SharedPreferences.Editor editor = pref.edit();
                   editor.putString("hjdt_isneedFlash","");
                   editor.commit();
                   finish();
               }
            }
        });


        // Asks for camera permission with an explanation first, and opens the scan screen only
        // once permission is granted. The scan result comes back through onActivityResult.
        fab_hjdt_add_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper.requestWithPurpose(addhjdtActivity.this, R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message, new PermissionHelper.OnGrantedCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
                        startActivityForResult(intent,REQUEST_CODE_SCAN_ONE);
                    }
                }, PermissionLists.getCameraPermission());
            }
        });

        // Each mode checks its fields in a fixed order and shows a toast for the first failure
        // only. The create path then asks for confirmation before doCommit, while the edit path
        // calls doUpdate directly. Both paths refuse an empty goods list, which the id joining in
        // doCommit and doUpdate depends on.
        aciv_hjdt_add_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //添加

                if (addORedit.equals("edit")){
                    if (et_hjdt_add_count.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }else {

                        if (gdLists.size() < 1) {
                            Toast.makeText(getApplicationContext(), "你还没录入商品呢！", Toast.LENGTH_SHORT).show();
                        }  else {
                          doUpdate();
                        }

                    }

                }else {

                    if (et_hjdt_add_count.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    } else if (ll_hjdt_add_mxlayout.getVisibility() == View.VISIBLE && et_hjdt_add_mix.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    } else if (gdLists.size() < 1) {
                        Toast.makeText(getApplicationContext(), "你还没录入商品呢！", Toast.LENGTH_SHORT).show();
                    } else if (ll_hjdt_add_fbzmj.getVisibility() == View.VISIBLE && et_hjdt_add_fbzmj.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }else if (et_hjdt_add_hjbh.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }else if (et_hjdt_add_clf.getText().toString().trim().length() < 1) {
                        // The fee and daily budget fields accept 0, and the messages ask the user
                        // to enter 0 when there is none.
                        Toast.makeText(getApplicationContext(), "请输入陈列费用，没有则填入0！", Toast.LENGTH_SHORT).show();
                    }else if (et_hjdt_add_rxsys.getText().toString().trim().length() < 1) {
                        Toast.makeText(getApplicationContext(), "请输入日销售预算，没有则填入0！", Toast.LENGTH_SHORT).show();
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
                        builder.setTitle("");
                        builder.setMessage("是否新建此陈列?");

                        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doCommit();
                            }
                        });
                        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                        builder.show();
                    }
                }

            }
        });

    // Draws either the empty placeholder or the goods grid for the state initView has set up.
    reflash();
    }

    /**
     * Handles the hardware back key. It consumes the event and asks for confirmation only when
     * goods have been entered. Otherwise it falls through to the default handling, which does not
     * set hjdt_isneedFlash, unlike the empty-list branch of the back icon.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (gdLists.size() > 0) {
            if (keyCode == event.KEYCODE_BACK) {
                AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
                builder.setTitle("");
                builder.setMessage("返回将不会保存已经录入的内容，请确认是否返回？");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();


                    }
                });
                builder.create().show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


/**
 * Sends the edited pallet count and goods list for the record in SB. The ids are joined with a
 * leading comma that is then cut off. For example, ids A and B give ",A,B", which becomes "A,B".
 */
public  void doUpdate(){
    String[] goodslist =new String[gdLists.size()];
    String goodslistString="";
    for (int i=0;i<goodslist.length;i++){
        goodslist[i]=gdLists.get(i).getPGGDID();
        goodslistString=goodslistString+","+goodslist[i];
    }
    String goodslistStrings =goodslistString.substring(1, goodslistString.length());
    System.out.println("goodslist--->"+goodslistStrings);
        // The progress dialog must be shown before the post, because both callbacks call
        // stopProgress.
        showProgress();
        String userid = pref.getString("userid", null);
        String username = pref.getString("UserName", null);
        String sbcount=et_hjdt_add_count.getText().toString().trim();
        String sbid=SB.getSbid();
        // The same timestamp string goes into the signature input and into the timesamp field, so
        // the two always match.
        String timesamp=String.valueOf(System.currentTimeMillis());
        // The signature input joins userid, a fixed salt, the timestamp, mktid, sbcount and sbid
        // in that order. Its MD5 digest is sent as signature.
        String tokens=userid + "sign-salt-placeholder" + timesamp + addmktid+sbcount+sbid;
        Map<String, Object> value = new HashMap<String, Object>();
        value.put("mktid", addmktid);
        value.put("userid", userid);
        value.put("username", username);
        value.put("sbid",sbid);
        value.put("goodslist", goodslistStrings);
        value.put("sbcount", sbcount);
        value.put("timesamp", timesamp);
        value.put("signature", Md5Util.md5Diagest(tokens));


        // The whole map becomes JSON and is AES-encrypted to a hex string. Only that hex string is
        // posted, under the "str" parameter.
        String jsonstr = JSON.toJSONString(value);
        AES aes1 = SecureUtil.aes(new byte[]{});
        String encyptedstr = aes1.encryptHex(jsonstr);

        OkHttpUtils.post()
                .url("")
                .addParams("str", encyptedstr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stopProgress();
                        Toast.makeText(getApplicationContext(), "未找到数据！",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("response------>" + response);
                        stopProgress();
                        // The response is read as fields separated by ";". The first field is
                        // compared for success, and the failure branch shows parse[1], so a
                        // message is expected after the first separator.
                        String[] parse = response.split(";");
                        if (parse[0].equals("")) {
                                Toast.makeText(getApplicationContext(), "",
                                        Toast.LENGTH_SHORT).show();
                            // On success the hjdt_isneedFlash preference is written before the
                            // screen closes.
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("hjdt_isneedFlash","");
                            editor.commit();
                                finish();
                        }else {
                            Toast.makeText(getApplicationContext(), parse[1],
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
}

    /**
     * Creates a new record from the add form. It joins goods ids the same way doUpdate does and
     * relies on the same non-empty list check in the commit handler.
     */
    public  void doCommit(){
        String[] goodslist =new String[gdLists.size()];
        String goodslistString="";
        for (int i=0;i<goodslist.length;i++){
        goodslist[i]=gdLists.get(i).getPGGDID();
        goodslistString=goodslistString+","+goodslist[i];
        }
        String goodslistStrings =goodslistString.substring(1, goodslistString.length());
        System.out.println("goodslist--->"+goodslistStrings);
  //新增
        showProgress();
            String userid = pref.getString("userid", null);
            String username = pref.getString("UserName", null);
            // Reads every add field as trimmed text. Hidden rows still give their current text,
            // and the branches below decide which of these values are sent.
            String v_sbareamix=et_hjdt_add_mix.getText().toString().trim();
            String sbcount=et_hjdt_add_count.getText().toString().trim();
            String fbzmj=et_hjdt_add_fbzmj.getText().toString().trim();
            String clje=et_hjdt_add_clf.getText().toString().trim();
            String imgpath =et_hjdt_add_hjbh.getText().toString().trim();
            String rxsyss=et_hjdt_add_rxsys.getText().toString().trim();
            // v_sbarea stays empty unless the first condition below holds. Later branches may copy
            // it into fbzmj.
            String v_sbarea = "";
            String sbarea="";
            // When both sbtype and isstand match the compared value, the non-standard entry is
            // sent as v_sbarea.
            if (sbtype.equals("") && isstand.equals("")){
                sbarea=fbzmj;
                v_sbarea=fbzmj;
            }
            // When only sbtype matches, fbzmj takes v_sbarea if isstand differs. When sbtype does
            // not match, fbzmj takes v_sbarea and the mix length is cleared.
            if (sbtype.equals("")){
                if (!isstand.equals("")){
                    fbzmj=v_sbarea;
                }
            }else {
                fbzmj=v_sbarea;
                v_sbareamix="";
            }
            String timesamp=String.valueOf(System.currentTimeMillis());
            // The create signature joins userid, the fixed salt, the timestamp, sbspec, mktid and
            // sbtype in that order.
            String tokens=userid + "sign-salt-placeholder" + timesamp + sbspec+addmktid+sbtype;
            Map<String, Object> value = new HashMap<String, Object>();
            value.put("mktid", addmktid);
            value.put("userid", userid);
            value.put("username", username);
            value.put("goodslist", goodslistStrings);
            value.put("v_sbarea", sbarea);
            value.put("sbcount", sbcount);
            value.put("sbspec", sbspec);
            value.put("", fbzmj);
            value.put("v_sbareamix", v_sbareamix);
            value.put("sbtype",sbtype);
            value.put("clje", clje);
            value.put("", imgpath);
            value.put("", rxsyss);
            value.put("timesamp", timesamp);
            value.put("signature", Md5Util.md5Diagest(tokens));
            // The map is encrypted and posted in the same way as in doUpdate.
            String jsonstr = JSON.toJSONString(value);
            AES aes1 = SecureUtil.aes(new byte[]{});
            String encyptedstr = aes1.encryptHex(jsonstr);

            OkHttpUtils.post()
                    .url("")
                    .addParams("str", encyptedstr)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            stopProgress();
                            Toast.makeText(getApplicationContext(), "未找到数据！",
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            System.out.println("response------>" + response);
                            stopProgress();
                        // The response is split on ";" exactly as in doUpdate. A success shows a
                        // toast, sets the refresh flag and closes. A failure shows the second
                        // field.
                        String[] parse = response.split(";");
                            if (parse[0].equals("")) {
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("hjdt_isneedFlash","");
                                editor.commit();
                                Toast.makeText(getApplicationContext(), "新建陈列成功！", Toast.LENGTH_SHORT).show();
                                finish();
                            }else {
                                Toast.makeText(getApplicationContext(), parse[1], Toast.LENGTH_SHORT).show();
                            }


                            }
                        });
    }

/**
 * Looks up one code for the current store and user. A matching response becomes a ppgoods with
 * quantity "1", and it is appended only if its gdid is not already in gdLists. onError is empty,
 * so a failed lookup gives the user no feedback.
 */
public void getgdinfo(String barcode){
    String userid = pref.getString("userid", null);
    OkHttpUtils.get()
            .url("")
            .addParams("barcode",barcode)
            .addParams("", addmktid)
            .addParams("userid",userid)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String flag = jsonObject.getString("flag");
                        // Only a response whose trimmed flag matches the compared value counts as
                        // a match. Any other flag shows the "product not found" toast.
                        if (flag.trim().equals("")) {
                            ppgoods m=new ppgoods();
                            m.setPGBARCODE(jsonObject.getString("barcode"));
                            m.setPGBZHL("1");
                            m.setPGCNAME(jsonObject.getString("goodsname"));
                            m.setPGSJ("");
                            m.setPGGDID(jsonObject.getString("gdid"));
                            m.setPGUNIT(jsonObject.getString("gbunit"));
                            boolean isrep=false;
                            // Compares the new gdid with every entry and keeps scanning after a
                            // match. The list never receives a duplicate through this path.
                            for (int a=0;a<gdLists.size();a++){
                                ppgoods obj=gdLists.get(a);
                                if(m.getPGGDID().equals(obj.getPGGDID())){
                                    Toast.makeText(addhjdtActivity.this, "已添加此商品,无需再次添加！", Toast.LENGTH_SHORT).show();
                                    isrep=true;
                                }
                            }
                            if (isrep==false){
                                gdLists.add(m);
                                reflash();
                                // The input is cleared only after a successful add, so a duplicate
                                // or missing code stays in the field to be corrected.
                                et_hjdt_add_gdid.setText("");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A response that is not valid JSON, or that lacks one of the read keys,
                        // is rethrown as an unchecked exception from the callback.
                        throw new RuntimeException(e);
                    }
                }
            });
}


    /**
     * Builds a new adapter and a two-column grid layout on every call instead of notifying an
     * existing adapter. This keeps the grid in step with any change to gdLists. An empty list
     * shows the placeholder instead.
     */
    public  void reflash(){
        if (gdLists.size()>0){
            ll_hjdt_add_empty.setVisibility(View.GONE);
            rv_hjdt_add_goodslist.setVisibility(View.VISIBLE);
           hjdtaddAdapter adapter = new hjdtaddAdapter(R.layout.item_hjdt_add_gditem, gdLists);
            GridLayoutManager gridLayoutManager  = new GridLayoutManager(this,2);
            rv_hjdt_add_goodslist.setLayoutManager(gridLayoutManager);
            rv_hjdt_add_goodslist.setAdapter(adapter);
            // Scrolls toward the end so the goods just added come into view.
            rv_hjdt_add_goodslist.smoothScrollToPosition(gdLists.size());

        }else {
            ll_hjdt_add_empty.setVisibility(View.VISIBLE);
            rv_hjdt_add_goodslist.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog can be cancelled by the user. Doing so does not stop the request, and its
     * callback will cancel the dialog again.
     */
    private  void showProgress(){
        mProgress = ProgressDialog.show(this,"","");
        mProgress.setCancelable(true);
    }

    /**
     * Depends on showProgress having run first, otherwise mProgress is still null.
     */
    private  void stopProgress(){
        mProgress.cancel();
    }
    /**
     * Results that are not RESULT_OK are ignored. For the scan request, the parcelable
     * "scanResult" extra carries the decoded code, whose original value goes to getgdinfo as the
     * barcode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // Input object for decoding.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                String scanResult = obj.getOriginalValue();
                System.out.println(""+ scanResult);
                getgdinfo(scanResult);
            }
            return;
        }
    }
    /**
     * Binds each ppgoods into a grid cell showing its name, barcode with goods id, and unit. Each
     * cell has a delete icon behind a confirmation dialog.
     */
    class hjdtaddAdapter extends BaseQuickAdapter<ppgoods, BaseViewHolder> {

        public hjdtaddAdapter(int layoutResId, List<ppgoods> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ppgoods item) {
            holder.setText(R.id.tv_hjdt_add_item_name, item.getPGCNAME());
            holder.setText(R.id.tv_hjdt_add_item_gdid, "" + item.getPGBARCODE() + "" + item.getPGGDID());
            holder.setText(R.id.tv_hjdt_add_item_price, "" + item.getPGUNIT());

            // The click listener is set again on every bind, so it always refers to the item
            // currently shown in that cell.
            ImageView iv_hjdt_add_item_del = holder.getView(R.id.tv_hjdt_add_item_del);
            iv_hjdt_add_item_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(addhjdtActivity.this);
                    builder.setTitle("");
                    builder.setMessage("" + item.getPGCNAME() + "(" + item.getPGUNIT() + ")\"?");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the first element of gdLists equal to item, then calls
                            // reflash, which rebuilds the adapter on the shortened list.
                            gdLists.remove(item);
                            reflash();
                        }
                    });
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            });

        }
    }
}
