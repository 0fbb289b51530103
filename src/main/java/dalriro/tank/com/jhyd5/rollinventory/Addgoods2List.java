/*
 * Collects goods for a rolling inventory sheet. The user adds items by camera scan or by typing a
 * code. Each code is looked up first in the local PosGoods table and, if it is not there, through
 * an HTTP query; a found item is saved as an InventoryGoods row with quantity 1. Every entry path
 * ends in getGoodsDetail, which passes a JSON string to addRes; addRes saves the row and calls
 * reflash, which rebuilds the list adapter from the database. The database is the shared state:
 * the adapter writes edited quantities and deletions straight back to it, and its row count drives
 * the item limit and the back-key prompt.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.huawei.hms.ml.scan.HmsScan;
import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.activity.ScanByHuaweiActivity;
import dalriro.tank.com.jhyd5.entity.InventoryGoods;
import dalriro.tank.com.jhyd5.entity.PosGoods;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own button click handler and list item click handler, so the three buttons and the
 * list all route into this class.
 */
public class Addgoods2List extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private ListView lv_add_goodslist;
	/**
	 * Preferences file "jhmob5", reassigned by several methods; onActivityResult and the
	 * manual-entry dialog read the store from it, so InitView must have run first.
	 */
	private SharedPreferences pref;
	private TextView tv_addgoodsinfo;// 滚盘点的信息
	private TextView btn_add_shou;// 手动添加

	private TextView btn_add_review;// 滚盘单预览

	private TextView btn_add_scan;// 扫码

	public FinalDb db;

	Context mContext;
	/**
	 * Set to the most recent instance in onCreate so other screens can reach this activity; it is
	 * never cleared here.
	 */
	public static Addgoods2List instance = null;
	/**
	 * Holds only the loader from the latest showProgress call, and stopProgress dismisses that
	 * one.
	 */
	private CatLoadingView mView;

	// 扫描二维码
	private static final int REQUEST_CODE_SCAN_ONE = 1;
	private static final int REQUEST_CODE_DEFINE = 273;

	/**
	 * Limit used in two ways: getGoodsDetail refuses a lookup once more than this many rows are
	 * saved, and the "continue adding" dialog reopens only while fewer than this many are saved.
	 */
	private static int MaxInvertoryNum = 15; // 一个盘点单最多几个商品

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: requestWindowFeature must come before setContentView, or the
		// framework throws.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 禁止横屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
		setContentView(R.layout.activity_addgoods2_list);
		mContext = this;
		instance = this;

		// InitView creates db, and reflash reads from it, so the two calls must keep this order.
		InitView();
		reflash();
	}

	// 判断盘点盘。读取最近盘点日
	public void iscan() {
		// Asks the server whether an inventory is set for the chosen store, and on success stores
		// and shows its date.
		String inventorymkt;
		pref = this.getSharedPreferences("jhmob5", MODE_PRIVATE);
		inventorymkt = pref.getString("inventorymktbychose", null);

		// If the preference is missing, inventorymkt is null and it is passed as the parameter
		// value unchanged.
		OkHttpUtils.get().url("http://store-server.example:9196/app/iscan").addParams("inventorymkt", inventorymkt).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

				Toast.makeText(Addgoods2List.this, "连接门店失败！请稍候再试！", Toast.LENGTH_SHORT).show();
				// Closes the screen on a network failure, because no inventory can be taken
				// without the server's answer.
				finish();
			}

			@Override
			public void onResponse(String response, int id) {
				// The server sends the plain text "ERROR" when no inventory date is set; any other
				// reply is read as comma-separated fields.
				if (response.trim().equals("ERROR")) {
					Toast.makeText(Addgoods2List.this, "最近无盘点，请在电脑上设定盘点日期！", Toast.LENGTH_SHORT).show();
					finish();
				}
				else {
					// Takes the second comma field as the date, so "X,2" yields "2"; a reply
					// without a comma throws ArrayIndexOutOfBoundsException here.
					String inventorydate = response.trim().split(",")[1];

					tv_addgoodsinfo = (TextView) findViewById(R.id.tv_addgoodsinfo);
					pref = Addgoods2List.this.getSharedPreferences("jhmob5", MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					// Saves the date under "inventorydate" so other screens can read it from the
					// same preferences.
					editor.putString("inventorydate", inventorydate);
					editor.commit();
					tv_addgoodsinfo.setText("盘点门店：" + inventorymkt + "  盘点日期：" + inventorydate);
				}
			}
		});
	}

	public void InitView() {
		// 创建数据库
		db = FinalDb.create(this, "jhmob.db");

		// 初始化手动添加按钮
		btn_add_shou = (TextView) findViewById(R.id.btn_add_shou);
		btn_add_shou.setOnClickListener(this);

		// 初始化单据预览按钮
		btn_add_review = (TextView) findViewById(R.id.btn_add_review);
		btn_add_review.setOnClickListener(this);
		// 初始化扫码按钮
		btn_add_scan = (TextView) findViewById(R.id.btn_add_scan);
		btn_add_scan.setOnClickListener(this);
		String inventorymktbychose;
		pref = this.getSharedPreferences("jhmob5", MODE_PRIVATE);
		// Shows the full stored store value; the lookups later use only its first three
		// characters.
		inventorymktbychose = pref.getString("inventorymktbychose", null);
		tv_addgoodsinfo = (TextView) findViewById(R.id.tv_addgoodsinfo);
		tv_addgoodsinfo.setText("滚盘门店：" + inventorymktbychose);

	}

	// 解析str
	private List<String> str2list(String kcdz) {
		// Splits on commas and keeps every piece in order. For example "a,b,,c" gives four
		// elements, one of them empty, while String.split drops trailing empties, so "a,b," gives
		// two.
		List<String> userInfoList = new ArrayList<String>();
		String[] allInfo = kcdz.split(",");
		String str;
		for (int i = 0; i < allInfo.length; i++) {
			str = allInfo[i];
			userInfoList.add(str);
		}
		return userInfoList;
	}

	// 根据条码 bmcode 任意一个扫码后执行的函数; 修改为此函数 同时支持本地 和网络 读取；
	// 联网查找 根据条码查找商品详细信息 ,先查询本地，再查询数据
	private void getGoodsDetail(final String goodscode, String inventorymktbychose) {
		// Routes one code to a local or network lookup, unless the sheet is already over the
		// limit.
		pref = this.getSharedPreferences("jhmob5", MODE_PRIVATE);

		// 判断是否超过最大数量
		List<InventoryGoods> editorgoodslist = db.findAll(InventoryGoods.class);
		int maxInvertoryNum = MaxInvertoryNum;
		// Counts all saved rows. With 15 rows the lookup still runs and can add a 16th; from 16
		// rows on, only the prompt appears.
		if (editorgoodslist.size() > maxInvertoryNum){
			// 大于最大值的提示提交界面
			AlertDialog.Builder isreview = new AlertDialog.Builder(this);
			isreview.setTitle("提示");
			isreview.setMessage("为兼顾手机性能，建议您盘入15个商品后须提交此盘点单，是否前往“预览界面”提交？");
			isreview.setPositiveButton("去预览界面", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					Intent intent = new Intent();
					intent.setClass(Addgoods2List.this, Preview_Inventory.class);
					startActivity(intent);
				}
			});
			isreview.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			isreview.create().show();
		}else {

			// 条码中的引号转义，防止拼接查询语句出错
			String safeCode = goodscode.replace("\"", "\"\"");
			// Matches the code against either the barcode or the goods id, so either kind of code
			// finds the item.
			List<PosGoods> mposgoods = db.findAllByWhere(PosGoods.class, "pgbarcode=\"" + safeCode + "\"" + " or pggdid=\"" + safeCode + "\"");

			if (mposgoods.size() > 0) {

				System.out.println("----本地读取----");

				// When several rows match, only the first one is used.
				PosGoods cposgoods = mposgoods.get(0);

				// Builds the same JSON shape the server returns, so addRes can parse both sources
				// the same way; a name containing a quote would make this JSON fail to parse in
				// addRes.
				String addres = "{\"goodsname\":\"" + cposgoods.getPgcname() + "\"" + ",\"flag\":\"OK\"" + ",\"barcode\":\"" + cposgoods.getPgbarcode() + "\",\"gdid\":\"" + cposgoods.getPggdid() + "\",\"gbunit\":\"" + cposgoods.getPgunit() + "\"}";
				String src = "local";
				addRes(addres, src);

			} else {

				System.out.println("----网络读取----");

				// The loader is shown only for the network path and is dismissed in both
				// callbacks.
				showProgress();
				String userid = pref.getString("userid", null); // 获取账号
				OkHttpUtils.get().url("http://store-server.example:9196/app/getgoodsbase").addParams("barcode", goodscode).addParams("mkt", inventorymktbychose).addParams("userid", userid).build().execute(new StringCallback() {
					@Override
					public void onError(okhttp3.Call call, Exception e, int id) {

						// A failed request only closes the loader; nothing is added and no message
						// is shown.
						stopProgress();
					}

					@Override
					public void onResponse(String response, int id) {
						String addres = response.trim();
						String src = "net";
						// The raw reply goes to addRes, which shows a "not found" message unless
						// its flag is "OK".
						addRes(addres, src);
						stopProgress();
					}
				});
			}
		}
	}

	// 初始化商品列表
	public void reflash() {
		// Builds a new adapter from the current rows on every call, which is how saves, edits and
		// deletions become visible.
		lv_add_goodslist = (ListView) findViewById(R.id.lv_add_goodslist);

		List<InventoryGoods> editorgoodslist = db.findAll(InventoryGoods.class);

		SlideAdapter adapter = new SlideAdapter(this, editorgoodslist);
		lv_add_goodslist.setAdapter(adapter);
		lv_add_goodslist.setOnItemClickListener(this);
	}

	private void showProgress() {
		mView = new CatLoadingView();
		mView.setText("数据玩命加载中…");
		// Cancelable, so the user can dismiss the loader before the request finishes; the request
		// keeps running and still calls addRes.
		mView.setCancelable(true);
		mView.show(getSupportFragmentManager(), "");
	}

	private void stopProgress() {
		mView.dismiss();
	}

	public void barcodeScan() {
		// The scanner opens only after the camera permission is granted; its result comes back
		// through onActivityResult with REQUEST_CODE_SCAN_ONE.
		PermissionHelper.requestWithPurpose(this, R.string.permission_purpose_camera_scan_title, R.string.permission_purpose_camera_scan_message, () -> {
			// 摄像头扫码 华为的
			Intent intent = new Intent(getApplicationContext(), ScanByHuaweiActivity.class);
			startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
		}, PermissionLists.getCameraPermission());
	}

	//摄像头扫码 回传数据；
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled scans and results for other request codes are ignored.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_ONE) {
			HmsScan obj = (HmsScan) data.getParcelableExtra("scanResult");
			if (obj != null) {

				String originalValue = obj.getOriginalValue();
				// Uses only the first three characters of the trimmed store value, for example
				// "A01 North" gives "A01"; a value shorter than three characters throws here.
				String inventorymktbychose = pref.getString("inventorymktbychose", null).trim().substring(0, 3).trim();
				// Keeps at most 12 characters, so a 14-character code loses its last two before
				// the lookup.
				if (originalValue.length() > 12) {
					originalValue = originalValue.substring(0, 12); // 超过12留前12
				}
				getGoodsDetail(originalValue, inventorymktbychose); // 当获取条码就去查询
			}
		}
	}

	// 添加 单条结果 根据 结果 和来源，解析出 商品信息对相关内容进行添加；
	public void addRes(String gooddetail, String src) {

		// The local and network branches differ only in logging; each parses the JSON, saves the
		// item with quantity 1 when the flag is "OK", and then refreshes the list.
		if (src.equals("local")) {
			String addres = gooddetail;

			System.out.println("通过本地获取数据");
			try {
				JSONObject jsonObject = new JSONObject(addres);
				// getString throws JSONException if "flag" is absent; the catch only logs it, so
				// the list is not refreshed in that case.
				String ssgoodsflag = jsonObject.getString("flag").trim();

				if (ssgoodsflag.equals("OK")) {
					InventoryGoods inventorygoods = new InventoryGoods();
					inventorygoods.setBarcode(jsonObject.getString("barcode"));
					inventorygoods.setBmcode(jsonObject.getString("gdid"));
					inventorygoods.setGoodsname(jsonObject.getString("goodsname"));
					inventorygoods.setGoodsunit(jsonObject.getString("gbunit"));
					// A new row always starts at quantity 1; scanning the same item again saves
					// another row instead of increasing the count.
					inventorygoods.setNum("1");

					db.save(inventorygoods);
				} else {
					Toast.makeText(mContext, "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
				}

				// 更新列表
				reflash();

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (src.equals("net")) {
			String addres = gooddetail;

			System.out.println("通过网络获取数据");
			try {
				JSONObject jsonObject = new JSONObject(addres);
				// Logs the parsed reply before the flag check, so replies that are not "OK" are
				// also printed.
				System.out.println("网络数据：" + jsonObject.toString());
				String ssgoodsflag = jsonObject.getString("flag").trim();

				if (ssgoodsflag.equals("OK")) {
					InventoryGoods inventorygoods = new InventoryGoods();
					inventorygoods.setBarcode(jsonObject.getString("barcode"));
					inventorygoods.setBmcode(jsonObject.getString("gdid"));
					inventorygoods.setGoodsname(jsonObject.getString("goodsname"));
					inventorygoods.setGoodsunit(jsonObject.getString("gbunit"));
					inventorygoods.setNum("1");
					db.save(inventorygoods);
				}
				else {
					Toast.makeText(mContext, "系统没有此商品，请检查输入条码是否正确！", Toast.LENGTH_SHORT).show();
				}
				// 更新列表
				reflash();
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

	}

	//手动输入信息；
	public void chabyBtn(){
		final EditText et = new EditText(this);
		// The number input type gives a digit keyboard, so codes must be numeric to be typed here.
		et.setInputType(InputType.TYPE_CLASS_NUMBER);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("手动添加") //      标题
				.setView(et);
		builder.setPositiveButton("添加", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				String input = et.getText().toString().trim();
				// Codes shorter than six characters are rejected before any lookup.
				if (input.length()<6) {
					Toast.makeText(mContext, "请输入正确的条码或编码!", Toast.LENGTH_SHORT).show();
				} else {
					// Same three-character store prefix as in onActivityResult, with the same
					// failure on a short or missing value.
					String inventorymktbychose = pref.getString("inventorymktbychose", null).trim().substring(0, 3).trim();
					getGoodsDetail(input,inventorymktbychose);}
			}
		});

		// The neutral button adds the code and then opens a new dialog, which makes repeated entry
		// possible.
		builder.setNeutralButton("继续添加",  new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				String input = et.getText().toString().trim();
				if (input.length()<6) {
					Toast.makeText(mContext, "请输入正确的条码或编码!", Toast.LENGTH_SHORT).show();
				} else {
					// 读取当前门店 查询商品；
					String inventorymktbychose = pref.getString("inventorymktbychose", null).trim().substring(0, 3).trim();
					getGoodsDetail(input,inventorymktbychose);
				}
				// 一直循环添加
				List<InventoryGoods> inteorder = db.findAll(InventoryGoods.class);
				if (inteorder.size()<MaxInvertoryNum ){
					chabyBtn();
				}
			}
		});
		// An empty handler, so the button only closes the dialog.
		builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	// 按钮点击事件
	@Override
	public void onClick(View v) {
		// The intent is created for every click but used only by the preview case.
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.btn_add_shou://手动输入号码
				chabyBtn();
				break;

			case R.id.btn_add_review://查看单据预览 *******
				System.out.println("去预览页面");
				intent.setClass(this, Preview_Inventory.class);
				startActivity(intent);
				break;

			case R.id.btn_add_scan://扫描二维码 *******
				barcodeScan();
				break;
			default:
				break;
		}
	}



	/**
	 * Asks for confirmation only when rows exist; with an empty sheet the screen closes at once.
	 */
	public void addorder_back(View view) {
		List<InventoryGoods> inteorder=db.findAll(InventoryGoods.class);
		if (inteorder.size()>0) {
			AlertDialog.Builder isreview = new AlertDialog.Builder(this);
			isreview.setTitle("提示");
			isreview.setMessage("返回将清除已录入的数据，请确认是否返回？");
			isreview.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// 返回
					finish();
				}
			});
			isreview.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			isreview.create().show();
		} else {
			// 返回
			finish();
		}
	}

	//拦截 返回建
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, so a held key does not open several dialogs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			List<InventoryGoods> inteorder=db.findAll(InventoryGoods.class);
			if (inteorder.size()>0) {
				AlertDialog.Builder isreview = new AlertDialog.Builder(this);
				isreview.setTitle("提示");
				isreview.setMessage("返回将清除已录入的数据，请确认是否返回？");
				isreview.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// 返回
						finish();
					}
				});
				isreview.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				isreview.create().show();
			} else {
				// 返回
				finish();
			}
			// Returning true consumes the back key, so the system does not also close the screen.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Unlike addorder_back, this closes the screen without asking.
	 */
	public void addgoods2_back(View view) {
		finish();
	}

	/**
	 * Empty on purpose of effect: row interaction is the long-press delete and the quantity field
	 * inside each row.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Caches a row's views so a recycled row does not repeat findViewById.
	 */
	private final class ViewHolder {
		public TextView tvgoodsxh;
		public TextView tvGoodsName;
		public TextView tvBarcode;
		public EditText etNum;
		public TextView tvgoodsunit;
		public RelativeLayout goodsitem;
	}

	private class SlideAdapter extends BaseAdapter {
		/**
		 * This first value is replaced by the constructor argument, so the list shown is the one
		 * reflash passes in.
		 */
		private List<InventoryGoods> goodslist = db.findAll(InventoryGoods.class);
		/**
		 * Cleared in init and not written anywhere in this class.
		 */
		public Map<String, String> editorValue = new HashMap<String, String>();
		private LayoutInflater mInflater;
		/**
		 * Set to the position of the quantity field the user last touched, and read nowhere in
		 * this class.
		 */
		private Integer index = -1;

		SlideAdapter(Context context, List<InventoryGoods> goodslist) {
			this.goodslist = goodslist;
			this.mInflater = LayoutInflater.from(context);
			init();
		}

		private void init() {
			editorValue.clear();
		}

		@Override
		public int getCount() {
			return goodslist.size();
		}

		@Override
		public Object getItem(int position) {
			return goodslist.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position is used as the id because rows are taken by index from goodslist.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView= mInflater.inflate(R.layout.item_order_goodsitem, null);

				holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_item_GoodsName);
				holder.tvBarcode = (TextView) convertView.findViewById(R.id.tv_item_Barcode);
				holder.etNum = (EditText) convertView.findViewById(R.id.et_item_GoodsNum);
				holder.tvgoodsunit = (TextView) convertView.findViewById(R.id.tv_item_Goodunit);
				holder.tvgoodsxh = (TextView) convertView.findViewById(R.id.tv_order_xuhao);
				holder.goodsitem = (RelativeLayout) convertView.findViewById(R.id.relativelayout_goodsitem);

				// The field's tag holds its row position, and the watcher reads the tag instead of
				// a captured position, so after recycling an edit goes to the row currently shown.
				holder.etNum.setTag(position); // 避免重复 点击添加 之后 回调 给 最后一行。


				holder.etNum.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							index = (Integer) v.getTag();
						}
						// Returning false lets the EditText still handle the touch and take focus.
						return false;
					}
				});

				class MyTextWatcher implements TextWatcher {
					public MyTextWatcher(ViewHolder mHolder) {
						this.mHolder = mHolder;
					}

					private ViewHolder mHolder;

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// An empty field is not saved, so clearing it leaves the stored quantity
						// unchanged and only shows a warning.
						if (s != null && !"".equals(s.toString())) {
							int position = (Integer) mHolder.etNum.getTag();
							InventoryGoods goods = goodslist.get(position);
							// Any non-empty text is stored, and getNum returns it as text, so no
							// numeric check is done here.
							goods.setNum(s.toString().trim());
							// Writes each change at once, so the preview screen reads the edited
							// quantity from the database.
							db.update(goods);
						} else {
							Toast.makeText(Addgoods2List.this, "请输入正确盘点数量！", Toast.LENGTH_SHORT).show();
						}
					}
				}
				;
				holder.etNum.addTextChangedListener(new MyTextWatcher(holder));


				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				// Recycled views keep the watcher they were created with, so only the tag needs
				// updating.
				holder.etNum.setTag(position);// 避免重复 点击添加 之后 回调 给 最后一行。

			}

			InventoryGoods goods = goodslist.get(position);

			// Numbers the rows from 1, for example position 0 shows "1".
			holder.tvgoodsxh.setText("" + (position + 1));

			String goodsname = goods.getGoodsname();
			if (goodsname != null) {
				holder.tvGoodsName.setText(goodsname);
			}
			String goodsunit = goods.getGoodsunit();
			if (goodsunit != null) {
				holder.tvgoodsunit.setText(goodsunit);
			}
			String barcode = goods.getBarcode();
			if (barcode != null) {
				holder.tvBarcode.setText(barcode);
			}

			String num = goods.getNum();
			if (num != null && !"".equals(num)) {
				// setText fires the watcher, so binding a row also writes its shown quantity back
				// to the database.
				holder.etNum.setText(num.toString());
			} else {
				// A row with no stored quantity shows 1, and the watcher then saves that 1.
				holder.etNum.setText("1");
			}
			holder.etNum.clearFocus();
			// A new listener is set on every bind, so it captures the current position and
			// replaces the old one.
			holder.goodsitem.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					InventoryGoods alertgoods = goodslist.get(position);
					AlertDialog.Builder delconfig = new AlertDialog.Builder(Addgoods2List.this);
					delconfig.setTitle("提示");
					delconfig.setMessage("是否确认删除\"" + alertgoods.getGoodsname() + "\"?");
					delconfig.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The row is looked up again by position after the user confirms, and
							// reflash then rebuilds the list without it.
							InventoryGoods delgoods = goodslist.get(position);
							db.delete(delgoods);
							reflash();
							Toast.makeText(mContext, "\"" + delgoods.getGoodsname() + "\"已被删除", Toast.LENGTH_LONG).show();
						}
					});
					delconfig.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					delconfig.create().show();
					// Returning false leaves the long press unconsumed, so the row's normal click
					// handling can still run.
					return false;
				}
			});
			return convertView;
		}
	}

}
