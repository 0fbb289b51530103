/*
 * Lets the user compare actual product prices between two of their stores within one chosen
 * category, then lists the matched goods. onCreate builds the view, which restores the last two
 * stores picked and, on first launch, downloads the category table into the local database.
 * Tapping the category field parses that table on a background thread into parallel picker lists;
 * only after the handler marks them loaded does a later tap open the three-level picker, whose
 * choice sets chose_catid. The query button needs a chosen category, sends both store codes with a
 * signed request and fills the RecyclerView from the JSON reply.
 */
package dalriro.tank.com.jhyd5.reports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.Cat4to8;
import dalriro.tank.com.jhyd5.entity.cat4Bean;
import dalriro.tank.com.jhyd5.entity.cat6Bean;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.reports.adapter.SjContrastAdapter;
import dalriro.tank.com.jhyd5.reports.entity.WjxxConEntity;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.SPUtils;
import dalriro.tank.com.jhyd5.utils.WaterMarkBg;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//两门市实际产品价格比对
public class SjContrastActivity extends AppCompatActivity {

	/**
	 * Set on the main thread by the MSG_LOAD_SUCCESS message; until then choseleibie starts
	 * parsing instead of showing the picker.
	 */
	private boolean isLoaded = false;
	/**
	 * Picker columns kept in parallel: options1Items holds top-level names, options2Items the
	 * second-level names for each first index, and options3Items the third-level names for each
	 * first and second index.
	 */
	private ArrayList<String> options1Items = new ArrayList<>();

	private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
	/**
	 * Same shape as options3Items but holding category ids, so a picker position [i][j][k] maps to
	 * the id sent as catid.
	 */
	private ArrayList<ArrayList<ArrayList<String>>> options4Items = new ArrayList<ArrayList<ArrayList<String>>>();
	private static final int MSG_LOAD_DATA = 0x0001;
	private static final int MSG_LOAD_SUCCESS = 0x0002;
	private static final int MSG_LOAD_FAILED = 0x0003;
	private RecyclerView rv_sjcontrast_list;
	private TextView tv_sjcontrast_amkt,tv_sjcontrast_bmkt,tv_sjcontrast_cat8,tv_sjcontrast_cha;
	private SharedPreferences pref;
	private String mkt_stand_list = "";
	private String mktlist = "";

	public FinalDb db;
	/**
	 * Empty until a third-level category is picked; ischa blocks the query while it is empty.
	 */
	private String chose_catid = "";
	Context mContext;

	/**
	 * Created at most once per activity, so category parsing runs only once even if the field is
	 * tapped repeatedly.
	 */
	private Thread thread;
	SjContrastAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
		setContentView(R.layout.activity_sj_contrast);

		//查找为一个数据库
		this.db = FinalDb.create(this, "jhmob.db"); //创建一个数据库
		pref = getSharedPreferences("jhmob5", MODE_PRIVATE);
		String username=pref.getString("UserName",null);
		String tel=pref.getString("Tel",null);
		this.findViewById(R.id.rl_sj_contrast_back).setBackground(new WaterMarkBg(username+tel));
		mContext = this;
		initView();
	}

	public void initView() {
		tv_sjcontrast_cat8 = (TextView) findViewById(R.id.tv_sjcontrast_cat8);
		tv_sjcontrast_amkt = (TextView) findViewById(R.id.tv_sjcontrast_amkt);
		tv_sjcontrast_bmkt = (TextView) findViewById(R.id.tv_sjcontrast_bmkt);
		tv_sjcontrast_cha = (TextView) findViewById(R.id.tv_sjcontrast_cha);
		rv_sjcontrast_list = (RecyclerView) findViewById(R.id.rv_sjcontrast_list);

		// Stores come as one comma-separated string; mkt[0] is the default for both A and B when
		// nothing was saved.
		mktlist = pref.getString("usermkt", null);
		String[] mkt = mktlist.split(",");

		String mkt1last=pref.getString("sjcontrast_mkta_last","null");
		// The literal "null" is the getString default, meaning no store was saved from an earlier
		// pick.
		if(mkt1last.equals("null")){
			tv_sjcontrast_amkt.setText(mkt[0].trim());
		}else{
			tv_sjcontrast_amkt.setText(mkt1last);
		}


		String mkt2last=pref.getString("sjcontrast_mktb_last","null");
		if(mkt2last.equals("null")){
			tv_sjcontrast_bmkt.setText(mkt[0].trim());
		}else{
			tv_sjcontrast_bmkt.setText(mkt2last);
		}



		// With a single store there is nothing to choose, so the store fields get no click
		// listeners.
		if (mkt.length > 1) {
			tv_sjcontrast_amkt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					choseaMkt();
				}
			});
			tv_sjcontrast_bmkt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					chosebMkt();
				}
			});
		}
		// The flag is written only after a successful category download, so a failed download is
		// retried on the next opening.
		if (SPUtils.contains(mContext, "XsStatusisFirst")) {
			System.out.println("不是第一次打开");
		} else {
			//第一次打开时，刷新类别资料:
			System.out.println("第一次打开");
			reCatInfo();
		}
		tv_sjcontrast_cat8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseleibie();
			}
		});
		//查询对比
		tv_sjcontrast_cha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ischa()) {
					cha();
				}
			}
		});
	}

	public void cha(){
		showProgress("数据玩命加载中……");
		String userid = pref.getString("userid", null);

		String mkta = tv_sjcontrast_amkt.getText().toString().trim();
		String mktb = tv_sjcontrast_bmkt.getText().toString().trim();
		// Only the first three characters of each label are sent, so a label like "012 Main"
		// becomes the store code "012".
		mkta=mkta.substring(0,3);
		mktb=mktb.substring(0,3);

		String ts = String.valueOf(System.currentTimeMillis());
		// Hashed together with the timestamp, which is also sent, so the server can rebuild the
		// same string from the parameters; the order mkta, mktb, catid, userid, app id, timestamp
		// must match on both sides.
		String signature = mkta+mktb+chose_catid+userid+"APP_ID_PLACEHOLDER" + ts;
		signature = Md5Util.md5Diagest(signature);
		OkHttpUtils.get().url("http://shop.example:9196/app/ConTwoMktWJXX")
				.addParams("catid", chose_catid)
				.addParams("mkta", mkta)
				.addParams("mktb", mktb)
				.addParams("timesamp", ts)
				.addParams("signature", signature)
				.addParams("userid", userid)
				.build()
				.connTimeOut(200000)
				.readTimeOut(200000)
				.writeTimeOut(200000)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						stopProgress();
						Toast.makeText(getApplication(), "读取失败！",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onResponse(String response, int id) {
						stopProgress();
						System.out.println(response);
						// Replies look like "status;payload": "err;message" shows the message, any
						// other status treats the second part as the JSON array, and a reply with
						// no ";" is reported as incomplete.
						String[] res = response.split(";");
						if (res.length > 1) {
							if (res[0].equals("err")) {
								//读取错误
								Toast.makeText(getApplication(), res[1],
										Toast.LENGTH_SHORT).show();
							} else {
								showlist(res[1]);
							}
						} else {
							//读取错误
							Toast.makeText(getApplication(), "资料读取不完整，请重试！",
									Toast.LENGTH_SHORT).show();
						}
					}
				});

	}

	/**
	 * Builds one entity per array element with both stores' prices; getString throws on any
	 * missing key, which lands in the catch, so the list shown before stays unchanged.
	 */
	public void showlist(String s){
		List<WjxxConEntity> wjxxCons=new ArrayList<>();
		try {
			JSONArray jsonarray = new JSONArray(s);
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject jsonobject = (JSONObject)jsonarray.get(i);
				WjxxConEntity wjxxCon=new WjxxConEntity();
				wjxxCon.setAmkthyj(jsonobject.getString("amkthyj"));
				wjxxCon.setAmktid(jsonobject.getString("amktid"));
				wjxxCon.setAmktpopsj(jsonobject.getString("amktpopsj"));
				wjxxCon.setAmktpoptimeinfo(jsonobject.getString("amktpoptimeinfo"));
				wjxxCon.setAmktsj(jsonobject.getString("amktsj"));
				wjxxCon.setBarcode(jsonobject.getString("barcode"));
				wjxxCon.setBmkthyj(jsonobject.getString("bmkthyj"));
				wjxxCon.setBmktid(jsonobject.getString("bmktid"));
				wjxxCon.setBmktpopsj(jsonobject.getString("bmktpopsj"));
				wjxxCon.setBmktpoptimeinfo(jsonobject.getString("bmktpoptimeinfo"));
				wjxxCon.setBmktsj(jsonobject.getString("bmktsj"));
				wjxxCon.setGdid(jsonobject.getString("gdid"));
				wjxxCon.setGoodsname(jsonobject.getString("goodsname"));
				wjxxCon.setSjbet(jsonobject.getString("sjbet"));
				wjxxCon.setUnit(jsonobject.getString("unit"));
				wjxxCons.add(wjxxCon);
			}
			// A new adapter is created per query, replacing the previous result list instead of
			// appending to it.
			adapter= new SjContrastAdapter(R.layout.item_sjcontrast_detail,wjxxCons);

			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			rv_sjcontrast_list.setLayoutManager(layoutManager);
			rv_sjcontrast_list.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private boolean ischa(){
		if(chose_catid.equals("")){
			// Opens the picker, or starts loading the categories if they are not parsed yet, so
			// the user is led straight to the missing choice.
			choseleibie();
			Toast.makeText(this,"请先选择类别！",Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	/**
	 * Shows every store in a searchable dialog; the trimmed selection becomes store B and is saved
	 * under sjcontrast_mktb_last so initView restores it next time.
	 */
	public void chosebMkt() {
		String[] mktlistS = mktlist.split(",");
		List<String> mktlistSS = new ArrayList<>();
		for (int i = 0; i < mktlistS.length; i++) {
			mktlistSS.add(mktlistS[i]);
		}

		SerachSelectDialog.Builder builder= new SerachSelectDialog.Builder(
				this);
		builder.setListData(mktlistSS);
		builder.setTitle("选择门店");
		builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
			@Override
			public void onSelected(String selected) {
				tv_sjcontrast_bmkt.setText(selected.trim());
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("sjcontrast_mktb_last",selected.trim());
				editor.commit();
			}
		});
		SerachSelectDialog myDialog= builder.show();
		myDialog.setDialogWindowAttr(0.8,0.9,this);

	}

	/**
	 * Mirror of chosebMkt for store A, saved under sjcontrast_mkta_last.
	 */
	public void choseaMkt() {
		String[] mktlistS = mktlist.split(",");
		List<String> mktlistSS = new ArrayList<>();
		for (int i = 0; i < mktlistS.length; i++) {
			mktlistSS.add(mktlistS[i]);
		}


		SerachSelectDialog.Builder builder= new SerachSelectDialog.Builder(
				this);
		builder.setListData(mktlistSS);
		builder.setTitle("选择门店");
		builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
			@Override
			public void onSelected(String selected) {
				tv_sjcontrast_amkt.setText(selected.trim());
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("sjcontrast_mkta_last",selected.trim());
				editor.commit();
			}
		});
		SerachSelectDialog myDialog= builder.show();
		myDialog.setDialogWindowAttr(0.8,0.9,this);

	}
	private void choseleibie(){
		// On the first tap while unloaded only the parse starts; the picker is not opened
		// automatically when it finishes.
		if (isLoaded) {
			showPickerView();
		} else {
			mHandler.sendEmptyMessage(MSG_LOAD_DATA);
		}
	}
	private void showPickerView() {// 弹出选择器

		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				System.out.println("options1:" + options1);
				System.out.println("options2:" + options2);
				System.out.println("options3:" + options3);
				try {
					// A second-level category without third-level children has an empty list, so
					// get(options3) throws and the catch resets the field and the chosen id.
					chose_catid=options4Items.get(options1).get(options2).get(options3);
					tv_sjcontrast_cat8.setText(options3Items.get(options1).get(options2).get(options3));
				} catch (IndexOutOfBoundsException e) {
					Toast.makeText(SjContrastActivity.this,"8位类别为空，请重新选择！",Toast.LENGTH_SHORT).show();
					tv_sjcontrast_cat8.setText("选择类别");
					chose_catid="";
				}
			}
		})
				.setTitleColor(getResources().getColor(R.color.app_color_theme_2))
				.setTitleText("类别选择")
				.setDividerColor(Color.BLACK)
				.setTextColorCenter(getResources().getColor(R.color.app_color_blue_2))
				.setContentTextSize(18)
				.isDialog(true)
				.build();

		// Only the three name lists go to the picker; the id list is read by position in the
		// listener.
		pvOptions.setPicker(options1Items, options2Items, options3Items);

		pvOptions.show();

	}

	public void reCatInfo() {
		//权限校验
		String userid = pref.getString("userid", null);
		String ts = String.valueOf(System.currentTimeMillis());
		// Signed the same way as the query: userid, app id and timestamp, hashed with MD5.
		String signature = userid + "APP_ID_PLACEHOLDER" + ts;
		signature = Md5Util.md5Diagest(signature);
		OkHttpUtils.get().url("http://shop.example:9196/app/comGetAll428Cat")
				.addParams("appid", "APP_ID_PLACEHOLDER")
				.addParams("timesamp", ts)
				.addParams("signature", signature)
				.addParams("userid", userid)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response, int id) {
						String[] result = response.split(";");
						if (result.length > 1) {
							// Only a "success" status stores the categories and sets the
							// first-open flag; errors from the network layer are ignored, leaving
							// the flag unset.
							if (result[0].trim().equals("success")) {
								SPUtils.put(mContext, "XsStatusisFirst", false);
								saveCat2DB(result[1]);
							} else {
								//失败信息返回
								Toast.makeText(getApplication(), result[1],
										Toast.LENGTH_SHORT).show();
							}
						}


					}

					@Override
					public void onError(Call call, Exception e, int id) {

					}
				});

	}

	/**
	 * 保存配置类别资料到数据库
	 *
	 * @param s
	 */
	public void saveCat2DB(String s) {

		// Replaces the whole table so that categories removed on the server do not remain locally;
		// a JSON error partway through leaves only the rows saved before it.
		if (db.findAll(Cat4to8.class).size() > 0) {
			//数据库中有信息,全部删除重新写
			db.deleteAll(Cat4to8.class);
		}
		JSONArray jsonarray;
		try {
			jsonarray = new JSONArray(s);
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject jsonobject = (JSONObject)jsonarray.get(i);
				Cat4to8 cat4to =new Cat4to8();
				cat4to.setCatid(jsonobject.getString("CATCODE"));
				cat4to.setCatname(jsonobject.getString("CATCNAME"));
				cat4to.setCatclass(jsonobject.getString("CATCLASS"));
				db.save(cat4to);//写入数据库
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the worker thread. For each class-2 category it finds class-3 rows whose id starts
	 * with its id, and for each of those the class-4 rows with that prefix, e.g. "01" then "0101"
	 * then "010101". A class-2 category with no class-3 children is skipped entirely, keeping
	 * options1Items aligned by index with options2Items, options3Items and options4Items.
	 */
	private void initJsonData() {//解析数据

		List<Cat4to8> cat2s = db.findAllByWhere(Cat4to8.class, "catclass='2'");
		List<cat4Bean> mcat4 = new ArrayList<>();
		ArrayList<String> op1 = new ArrayList<String>();
		for (int i = 0; i < cat2s.size(); i++) {
			cat4Bean cat4 = new cat4Bean();
			Cat4to8 cc = cat2s.get(i);
			String idd = cc.getCatid();
			cat4.setName(cc.getCatname());
			final List<cat6Bean> mcat6 = new ArrayList<>();
			List<Cat4to8> cat3s = db.findAllByWhere(Cat4to8.class, "catid like'" + idd + "%' and catclass='3'");
			if (cat3s.size() >= 1) {
				op1.add(cc.getCatname());
				final ArrayList<ArrayList<String>> op31 = new ArrayList<>();
				final ArrayList<ArrayList<String>> op41 = new ArrayList<>();
				final ArrayList<String> op2q = new ArrayList<String>();
				for (int j = 0; j < cat3s.size(); j++) {
					Cat4to8 cat3 = cat3s.get(j);
					String cat3id = cat3.getCatid();
					List<Cat4to8> cat4s = db.findAllByWhere(Cat4to8.class, "catid like'" + cat3id + "%' and catclass='4'");//不加%,开窗会完全匹配
					cat6Bean cat6 = new cat6Bean();
					final ArrayList<String> op3 = new ArrayList<>();
					final ArrayList<String> op4 = new ArrayList<>();
					String catname = "";
					catname = cat3.getCatname();
					op2q.add(cat3.getCatname());
					for (int k = 0; k < cat4s.size(); k++) {
						Cat4to8 cat4item = cat4s.get(k);
						// Keeps the name and id lists the same length, so a picker index always
						// finds its id.
						if (cat4item == null) {
							op3.add("");
							op4.add("");
						} else {
							op3.add(cat4item.getCatname());
							op4.add(cat4item.getCatid());
						}
					}
					cat6.setName(catname);
					cat6.setArea(op3);
					mcat6.add(cat6);
					op31.add(op3);
					op41.add(op4);
				}
				options2Items.add(op2q);
				options3Items.add(op31);
				options4Items.add(op41);
				mcat4.add(cat4);

			}
		}
		// Assigned after all nested lists are filled, and before the success message, so the
		// picker never sees a first column longer than the others.
		options1Items = op1;
		mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
	}


	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// MSG_LOAD_DATA starts the parse and MSG_LOAD_SUCCESS, sent from the worker thread,
			// sets isLoaded back on the main thread; MSG_LOAD_FAILED is never sent here.
			switch (msg.what) {
				case MSG_LOAD_DATA:
					if (thread == null) {//如果已创建就不再重新创建子线程了

						thread = new Thread(new Runnable() {
							@Override
							public void run() {
								// 子线程中解析类别数据
								initJsonData();
							}
						});
						thread.start();
					}
					break;

				case MSG_LOAD_SUCCESS:

					isLoaded = true;
					break;

				case MSG_LOAD_FAILED:
					break;
			}
		}
	};

    public void sjcontrast_back(View view){
        finish();
    }

	/**
	 * Holds the last dialog opened by showProgress; stopProgress dismisses that one, so each cha
	 * call must open it before the callback closes it.
	 */
	private CatLoadingView mView;
	private void showProgress(String massage) {
		mView = new CatLoadingView();
		mView.setText(massage);
		mView.setCancelable(false);
		mView.show(getSupportFragmentManager(), "");
	}
	private void stopProgress(){
		mView.dismiss();
	}
}
