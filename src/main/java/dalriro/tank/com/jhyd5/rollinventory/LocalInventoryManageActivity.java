/*
 * Shows the inventory-count headers saved in the local "jhmob.db" database and lets the user open
 * one for editing. onCreate calls InitView, which lists every header in listitems and wires the
 * market label, query button and date picker. The query button runs getinventorybycha, which
 * filters headers by market, date and an optional barcode into listitems2, then swaps both the
 * adapter and the item listener so that positions index the filtered list. Tapping a row from
 * either list writes its number, memo, market and date into the "jhmob5" preferences and then
 * starts LocalInventoryUpdateActivity.
 */
package dalriro.tank.com.jhyd5.rollinventory;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.entity.InventoryDetail;
import dalriro.tank.com.jhyd5.entity.InventroyHead;
import dalriro.tank.com.jhyd5.tankdb.FinalDb;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog.Builder;

@SuppressLint("SimpleDateFormat")
public class LocalInventoryManageActivity extends AppCompatActivity implements OnItemClickListener,OnClickListener{
	private TextView tv_localinventory_chosemkt;
	/**
	 * Holds the comma-separated "usermkt" market list and receives the four keys for the chosen
	 * header when a row is tapped.
	 */
	private SharedPreferences pref;
	private ListView lv_localinventorymanage;
	private TextView et_localpdrq_date;
	private EditText et_localinventory_barcode;
	private TextView btn_localinventory_cha;
	public FinalDb db;
	/**
	 * Assigned in onCreate before InitView runs, so it points to the most recently created
	 * instance.
	 */
	public static LocalInventoryManageActivity instance = null;
	
	/**
	 * Rows of the unfiltered list; LvItemClicklistener indexes into it by position.
	 */
	List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
	/**
	 * Rows of the last query; cleared at the start of each getinventorybycha call and indexed by
	 * LvItemClicklistener2.
	 */
	List<Map<String, Object>> listitems2 = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Window features have to be requested before setContentView adds content, so this order
		// must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_local_inventory_manage);
		
		instance = this;
		InitView();
	}
	public void InitView() {
		db = FinalDb.create(this, "jhmob.db");
		
		pref = getSharedPreferences("jhmob5", Context.MODE_PRIVATE);
		
		tv_localinventory_chosemkt = (TextView) findViewById(R.id.tv_localinventory_chosemkt);
		String sxkhs = pref.getString("usermkt", null).trim();
		// Example: "A01,B02" shows "A01" by default, and because there are two entries the label
		// becomes clickable so the market can be changed.
		String[] sz_sxkh = sxkhs.split(",");
		tv_localinventory_chosemkt.setText(sz_sxkh[0]);
		if (sz_sxkh.length > 1) {// 选择门店
			tv_localinventory_chosemkt.setOnClickListener(this);
		}
		
		btn_localinventory_cha=(TextView)findViewById(R.id.btn_localinventory_cha);
		btn_localinventory_cha.setOnClickListener(this);
		et_localinventory_barcode=(EditText)findViewById(R.id.et_localinventory_barcode);
		et_localpdrq_date=(TextView)findViewById(R.id.et_localpdrq_date);
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(System.currentTimeMillis()));
		// The zero-padded yyyy/MM/dd form matters because getinventorybycha compares this text
		// with the stored pddate by plain string equality.
		SimpleDateFormat sdf= new SimpleDateFormat("yyyy/MM/dd");
		String str=sdf.format(c.getTime());
		et_localpdrq_date.setText(str);
		et_localpdrq_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog1();
			}
        });
		lv_localinventorymanage=(ListView)findViewById(R.id.lv_localinventorymanage);
		
		// Newest local numbers come first; each header becomes a map whose five keys match the
		// adapter's from-array below.
		List<InventroyHead> lh_orderhead = db.findAll(InventroyHead.class,"localnum desc");
		for (int i = 0; i < lh_orderhead.size(); i++) {
			InventroyHead tinh = lh_orderhead.get(i);
			Map<String, Object> map = new HashMap<String, Object>();
			System.out.println("本地序号："+tinh.getLocalnum());
			System.out.println("本地数据库序号"+tinh.getXh());
			map.put("localnum", tinh.getLocalnum());
			map.put("pdmkt", tinh.getPdmkt());
			map.put("pddate", tinh.getPddate());
			map.put("memo", tinh.getMemo());
			map.put("flag", tinh.getFlag());
			listitems.add(map);
		}
		// The key array and the view-id array are parallel, so entry i of one fills entry i of the
		// other; they must stay in the same order.
		SimpleAdapter simpleAdapter = new SimpleAdapter(this,
				listitems, R.layout.localinventorymanage_cat_item, new String[] {
						"localnum", "pdmkt", "pddate", "memo", "flag" },
				new int[] { R.id.tv_local_cat_num,R.id.tv_local_cat_mkt,
						R.id.tv_local_cat_date, R.id.tv_local_cat_memo,R.id.tv_local_cat_isup });
		
		lv_localinventorymanage.setAdapter(simpleAdapter);
		lv_localinventorymanage.setOnItemClickListener(new LocalInventoryManageActivity.LvItemClicklistener());
	}

	/**
	 * The picker always opens on today's date, not on the date currently shown in the field.
	 */
	private void showDialog1() {
		Calendar cd = Calendar.getInstance();
		int year = cd.get(Calendar.YEAR);
		int month = cd.get(Calendar.MONTH);
		int day = cd.get(Calendar.DAY_OF_MONTH);
		// 创建一个日期监听器
		DatePickerDialog.OnDateSetListener lsn = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
				// monthOfYear is zero-based, hence +1. The result is not padded, so parsing and
				// reformatting it turns "Y/3/5" into "Y/03/05", which matches the format set in
				// InitView.
				String set_date = year + "/" + (monthOfYear + 1) + "/"+ dayOfMonth;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
				Date date = null;
				try {
					date = sdf.parse(set_date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				SimpleDateFormat ss = new SimpleDateFormat("yyyy/MM/dd");
				String strdate = ss.format(date);
				et_localpdrq_date.setText(strdate);
			}
		};
		DatePickerDialog dd = new DatePickerDialog(
				LocalInventoryManageActivity.this, lsn, year, month, day);
		dd.show();
	}
	/**
	 * Takes a View so it fits the click-handler signature; it only closes the screen.
	 */
	public void localintory_back(View v) {
		finish();
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tv_localinventory_chosemkt:
			choseMKT();
			break;
		case R.id.btn_localinventory_cha:
			getinventorybycha();
			break;
		}
	}
	public void getinventorybycha() {
		listitems2.clear();
		// Looks the views up again instead of relying on the fields; the result is the same views
		// InitView found.
		lv_localinventorymanage=(ListView)findViewById(R.id.lv_localinventorymanage);
		tv_localinventory_chosemkt=(TextView)findViewById(R.id.tv_localinventory_chosemkt);
		et_localpdrq_date=(TextView)findViewById(R.id.et_localpdrq_date);
		et_localinventory_barcode=(EditText)findViewById(R.id.et_localinventory_barcode);
		
		String pdmkt = tv_localinventory_chosemkt.getText().toString().trim();
		// Keeps the first three characters of the label as the market code, e.g. "A01 Store"
		// becomes "A01".
		pdmkt = pdmkt.substring(0, 3);
		String pddate = et_localpdrq_date.getText().toString().trim();
		String dbarcode = et_localinventory_barcode.getText().toString().trim();
		
		// Input of up to five characters, including empty input, is treated as no barcode and
		// takes the header-only branch.
		if (dbarcode.length() > 5) {// 有条码
			
			String strWhere = "pdmkt='" + pdmkt + "' and pddate='"+pddate+"'";
			
			List<InventroyHead> lh_orderhead = db.findAllByWhere(InventroyHead.class,strWhere);
			// escape quotes in the typed barcode before putting it into the where clause
			String safeBarcode = dbarcode.replace("'", "''");
			// A detail matches if the text equals either its dbarcode or its dbm column.
			String strWhere2 = "dbarcode='" + safeBarcode + "' or dbm='"+safeBarcode+"'";
			List<InventoryDetail> lds = db.findAllByWhere(InventoryDetail.class, strWhere2);
			
			// Joins headers to details on dlocalnum equal to localnum. One row is added per
			// matching detail, so a header with two matching details is listed twice.
			for (int s = 0; s < lh_orderhead.size(); s++) {
				InventroyHead tinh = lh_orderhead.get(s);
				for(int d = 0; d < lds.size(); d++) {
					InventoryDetail td = lds.get(d);
					if (td.getDlocalnum().equals(tinh.getLocalnum())) {
						Map<String, Object> map2 = new HashMap<String, Object>();
						map2.put("localnum", tinh.getLocalnum());
						map2.put("pdmkt", tinh.getPdmkt());
						map2.put("pddate", tinh.getPddate());
						map2.put("memo", tinh.getMemo());
						map2.put("flag", tinh.getFlag());
						System.out.println("有条码："+tinh.getFlag());
						listitems2.add(map2);
					}
				}
			}
			
		} else {// 没有条码	
		
			// Same market-and-date filter as the barcode branch, with every matching header listed
			// once.
			String strWhere = "pdmkt="+"'"+pdmkt+"'" + " and pddate="+"'"+pddate+"'";
			
			List<InventroyHead> lh_orderhead = db.findAllByWhere(InventroyHead.class,strWhere);
			
			for (int s = 0; s < lh_orderhead.size(); s++) {
				InventroyHead tinh = lh_orderhead.get(s);
				Map<String, Object> map2 = new HashMap<String, Object>();
				map2.put("localnum", tinh.getLocalnum());
				map2.put("pdmkt", tinh.getPdmkt());
				map2.put("pddate", tinh.getPddate());
				map2.put("memo", tinh.getMemo());
				map2.put("flag", tinh.getFlag());
				System.out.println("没有条码："+tinh.getFlag());
				listitems2.add(map2);
			}
		}

		SimpleAdapter simpleAdapter = new SimpleAdapter(this,
				listitems2, R.layout.localinventorymanage_cat_item, new String[] {
						"localnum", "pdmkt", "pddate", "memo", "flag" },
				new int[] { R.id.tv_local_cat_num,R.id.tv_local_cat_mkt,
						R.id.tv_local_cat_date, R.id.tv_local_cat_memo,R.id.tv_local_cat_isup });
		// A new adapter is built for every query. listitems stays in memory but is no longer
		// shown.
		lv_localinventorymanage.setAdapter(simpleAdapter);
		// The listener has to change together with the adapter; otherwise positions would be
		// looked up in listitems instead of the rows on screen.
		lv_localinventorymanage.setOnItemClickListener(new LocalInventoryManageActivity.LvItemClicklistener2());
	}
	
	/**
	 * Offers every "usermkt" entry, untrimmed. Only the chosen name is trimmed before it is
	 * written to the label, which getinventorybycha then reads.
	 */
	public void choseMKT() {
		String sxkhs = pref.getString("usermkt", null);
		String[] sz_sxkh = sxkhs.split(",");
		List<String> list1 = new ArrayList<String>();
		for (int i = 0; i < sz_sxkh.length; i++) {
			list1.add(sz_sxkh[i]);
		}
		Builder builder = new Builder(this);
		builder.setListData(list1);
		builder.setTitle("请选择门店");
		builder.setSelectedListiner(new Builder.OnSelectedListiner() {
			@Override
			public void onSelected(String name) {
				tv_localinventory_chosemkt.setText(name.trim());
			
			}
		});
		SerachSelectDialog dialog = builder.show();
		// Passes 0.8 and 0.9 together with this activity to the dialog's window setup.
		dialog.setDialogWindowAttr(0.8, 0.9, LocalInventoryManageActivity.this);
	}
	/**
	 * Handles taps on the unfiltered list.
	 */
	private class LvItemClicklistener implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Map<String, Object> map = listitems.get(position);
			String localnum = (String) map.get("localnum");
			String memo = (String) map.get("memo");
			String pdmkt = (String) map.get("pdmkt");
			String shdate = (String) map.get("pddate");
			System.out.println("localnum:" + localnum);
			Editor editor = pref.edit();
			editor.putString("localinventorybillno", (localnum).trim());
			editor.putString("localinventorymemo", (memo).trim());
			editor.putString("localinventorymkt", (pdmkt).trim());
			editor.putString("localinventorypddate", (shdate).trim());
			// commit writes synchronously, so all four keys are stored before the next activity is
			// started.
			editor.commit();
			Intent it = new Intent();
			it.setClass(LocalInventoryManageActivity.this,
					LocalInventoryUpdateActivity.class);
			startActivity(it);
		}
	}private class LvItemClicklistener2 implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Same handling as LvItemClicklistener, but it reads from the filtered rows shown
			// after a query.
			Map<String, Object> map = listitems2.get(position);
			String localnum = (String) map.get("localnum");
			String memo = (String) map.get("memo");
			String pdmkt = (String) map.get("pdmkt");
			String shdate = (String) map.get("pddate");
			System.out.println("localnum:" + localnum);
			Editor editor = pref.edit();
			editor.putString("localinventorybillno", (localnum).trim());
			editor.putString("localinventorymemo", (memo).trim());
			editor.putString("localinventorymkt", (pdmkt).trim());
			editor.putString("localinventorypddate", (shdate).trim());
			editor.commit();
			Intent it = new Intent();
			it.setClass(LocalInventoryManageActivity.this,
					LocalInventoryUpdateActivity.class);
			startActivity(it);
		}
	}
	/**
	 * Required by the implemented interface, but left empty because both list views use the inner
	 * listeners instead.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
	}
}
