/*
 * Lets a user look up a product, rate its quality, add a note and optional photos, then submit a
 * quality report for the market shown at the top of the screen. A search request returns matching
 * products, and picking one from a dialog fills the barcode and goodsname fields that both submit
 * paths send. The quality buttons set shflag, the photo grid shares the images list with the
 * picture selector, and the chosen market's first three characters become mktid. Each request is
 * signed with an MD5 digest of the user id, a fixed string, the request values and a millisecond
 * timestamp. Replies are semicolon-separated text whose first part is "success" on success and
 * whose second part is a message or data.
 */
package dalriro.tank.com.jhyd5.hsx;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telbevex.dialog.builder.ListDialogBuilder;
import cn.telbevex.dialog.core.DialogBuilder;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.roger.catloadinglibrary.CatLoadingView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.adapter.FullyGridLayoutManager;
import dalriro.tank.com.jhyd5.adapter.GridImageAdapter;
import dalriro.tank.com.jhyd5.entity.sdReasultItem;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.okhttps.OkHttpUtils;
import dalriro.tank.com.jhyd5.okhttps.PostFormBuilder;
import dalriro.tank.com.jhyd5.okhttps.StringCallback;
import dalriro.tank.com.jhyd5.permission.PermissionDescription;
import dalriro.tank.com.jhyd5.permission.PermissionInterceptor;
import dalriro.tank.com.jhyd5.utils.FileUtils;
import dalriro.tank.com.jhyd5.utils.Md5Util;
import dalriro.tank.com.jhyd5.utils.PictureUtil;
import dalriro.tank.com.jhyd5.utils.TankUtils;
import dalriro.tank.com.jhyd5.widget.SerachSelectDialog;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SXzlsbActivity extends AppCompatActivity {
	/**
	 * Static, so every instance of this activity shares it. onCreate reassigns it before initView
	 * reads "usermkt", "mkt_mychose" and "userid" from it.
	 */
	static SharedPreferences pref ;
	private GridImageAdapter adapter;
	/**
	 * Upper limit used by both the grid adapter and the gallery picker, so the two stay in step.
	 */
	int maxSelectNum=8;
	/**
	 * Replaced, not appended to, when the gallery returns a result. The commit handler checks its
	 * size to choose the upload with or without photos.
	 */
	private List<LocalMedia> images = new ArrayList<>();
	private TextView tv_sxzlsb_mkt,tv_sxzlsb_goodsinfo,tv_sxzlsb_commit;
	private RecyclerView rv_sxzlsb_addphoto;
	private Button btn_sxzlsb_rearch;
	private EditText et_sxzlsb_goods,et_sxzlsb_content;
	private SegmentedGroup sg_sxzlsb_quality;
	private CatLoadingView mView ;
	/**
	 * Quality code sent with each report. The starting value "Y" matches the code for
	 * rb_sxzlsb_normal, so a report sent without touching the buttons carries "Y".
	 */
	String shflag = "Y";
	/**
	 * Stay empty until a search result is picked in showSearch. Both submit methods send whatever
	 * these hold at that moment.
	 */
	String barcode = "";
	String goodsname = "";
	/**
	 * Separate "processing images" dialog used only while CommitInPic compresses photos. The
	 * handler closes it.
	 */
	private ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_s_xzlsb);
		pref = this.getSharedPreferences("jhmob5",Context.MODE_PRIVATE);
		initView();
	}
	
	public void initView(){
		tv_sxzlsb_mkt = (TextView) this.findViewById(R.id.tv_sxzlsb_mkt);
		tv_sxzlsb_goodsinfo = (TextView) this.findViewById(R.id.tv_sxzlsb_goodsinfo);
		tv_sxzlsb_commit = (TextView) this.findViewById(R.id.tv_sxzlsb_commit);
		rv_sxzlsb_addphoto = (RecyclerView) this.findViewById(R.id.rv_sxzlsb_addphoto);
		btn_sxzlsb_rearch = (Button) this.findViewById(R.id.btn_sxzlsb_rearch);
		et_sxzlsb_goods = (EditText) this.findViewById(R.id.et_sxzlsb_goods);
		sg_sxzlsb_quality = (SegmentedGroup) this.findViewById(R.id.sg_sxzlsb_quality);
		et_sxzlsb_content = (EditText) this.findViewById(R.id.et_sxzlsb_content);
		sg_sxzlsb_quality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps each quality button to its one-letter code. Any other id leaves shflag
				// unchanged.
				switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_sxzlsb_normal:
                	shflag = "Y";
                    break;
                case R.id.rb_sxzlsb_notgood:
                	shflag = "Q";
                    break;
                case R.id.rb_sxzlsb_bad:
                	shflag = "N";
                    break;
                case R.id.rb_sxzlsb_verygood:
                	shflag = "V";
                    break;
               
                default:
                    break;
				}
			}
        });
				
		btn_sxzlsb_rearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String info = et_sxzlsb_goods.getText().toString().trim();
				// A blank or whitespace-only entry sends no request.
				if (info.length() >= 1) {
					getResult(info);
				}
			}
		});
		
		String usermkt = pref.getString("usermkt", null);
		// "usermkt" is a comma-separated list of market labels. With no saved choice, the first
		// label is shown.
		String[] allmkt = usermkt.split(",");
		String mkt_mychose = pref.getString("mkt_mychose", "null");
		if (mkt_mychose.equals("null")) {
			tv_sxzlsb_mkt.setText(allmkt[0]);
		}else {
			tv_sxzlsb_mkt.setText(mkt_mychose);
		}
		//如果拥有多个交易市场，就开放选择
		if (allmkt.length>1) {
			tv_sxzlsb_mkt.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					choseMkt();
				}
			});
		}
		
		// Four images per row, matching the picker's span count in doOpenPictureSelector.
		FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
		rv_sxzlsb_addphoto.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(images);
        adapter.setSelectMax(maxSelectNum);
        rv_sxzlsb_addphoto.setAdapter(adapter);
        
        adapter.setOnItemClickListener((position, v) -> {
            // Previews a copy of the current list, so the preview cannot alter the list the
            // adapter shows.
            if (images.size() > 0) {
                PictureSelector.create(SXzlsbActivity.this)
						.openPreview()
						.setImageEngine(GlideEngine.createGlideEngine())
						.startActivityPreview(position, true, new ArrayList<>(images));
            }
        });
        
	}
	
	public void getResult(String info){
		showProgress();
		// The market id is the first three characters of the shown label. The label must therefore
		// have at least three characters, or substring throws.
		String mktid = tv_sxzlsb_mkt.getText().toString().trim().substring(0, 3);
		String userid = pref.getString("userid", null);		
		String timesamp = String.valueOf(System.currentTimeMillis()); 
		// The digest covers the user id, a fixed string, the market id, the search text and the
		// timestamp in this order. Reordering the parts changes the digest.
		String signStr = userid + "SIGN_SALT_PLACEHOLDER" + mktid + info +timesamp ;
		String endmd5 = Md5Util.md5Diagest(signStr);//签名
		
		String url = "http://api.service.example:9196/jhmob/getsxzlsbgoods"; 
		OkHttpUtils
		.get()
		.url(url)
		.addParams("userid",userid)
		.addParams("info",info)
		.addParams("mktid", mktid)
		.addParams("timesamp",timesamp)
		.addParams("signature", endmd5)		
		.build()
		.execute(new StringCallback()
		{
			@Override
			public void onError(Call call, Exception e, int id)
			{
				stopProgress();
			}
			@Override
			public void onResponse(String response, int id)
			{
				stopProgress();
				String [] info = response.split(";");
				// A reply with no ";" splits into one part and gets the generic failure message. A
				// reply like "success;[...];[...]" goes to showSearch whole, and any other status
				// shows part 1 as the message.
				if (info.length<=1) {
					Toast.makeText(getApplication(), "请求失败，请重试！", Toast.LENGTH_SHORT).show();
				}else{
					if (info[0].equals("success") ) {
						showSearch(response);
					}else{
						Toast.makeText(getApplication(), info[1], Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// The commit handler is attached only here, so tapping commit does nothing until the first
		// search has been sent. Each later search attaches an equivalent listener again.
		tv_sxzlsb_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(images.size()>0){
					CommitInPic();
				}else{
					CommitNoPic();
				}
			}
		});
	}
	/**
	 * 提交有图片
	 */
	public void CommitInPic(){
		// Starts the cat loading view. The ProgressDialog opened below is a second indicator that
		// covers only the compression phase.
		showProgress();
		final String userid = pref.getString("userid", null).trim();
		String mktid = tv_sxzlsb_mkt.getText().toString().trim().substring(0, 3);
		String content = et_sxzlsb_content.getText().toString().trim();
		String timesamp = String.valueOf(System.currentTimeMillis());
		// Bill number from TankUtils, part of both the signature and the parameters, so each
		// submission carries its own value.
		String billno = TankUtils.get18LocalNum() ;
		// Same digest layout as CommitNoPic: user id, fixed string, barcode, market id, quality
		// code, timestamp, then bill number.
		String signStr = userid + "SIGN_SALT_PLACEHOLDER" + barcode + mktid+shflag +timesamp + billno;
		String endmd5 = Md5Util.md5Diagest(signStr);//签名

		final String url = "http://api.service.example:9196/jhmob/sxzlsbinpic";
		final Map<String, String> params = new HashMap<String, String>();
		params.put("userid",userid);
		params.put("barcode",barcode);
		params.put("goodsname", goodsname);
		params.put("billno",billno);
		params.put("mktid",mktid);
		params.put("shflag",shflag);
		params.put("content",content);
		params.put("signature",endmd5);
		params.put("timesamp",timesamp);
		Map<String, File> files = new HashMap<String, File>();
		List<String> imgstmppath=new ArrayList<String>();
		// Blocks repeat taps while the upload runs. The callbacks below make it clickable again on
		// error or on a non-success reply.
		tv_sxzlsb_commit.setClickable(false);
		pd=ProgressDialog.show(SXzlsbActivity.this,"","图片处理中……");
		//压缩上传图片
		new Thread() {
			@Override
			public void run() {
				// Compression runs off the main thread. An image that throws IOException is
				// skipped and the rest are still sent. Files are keyed by name, so two results
				// with the same name keep only the later one.
				for(int i=0;i<images.size();i++){
					try {
						String path = PictureUtil.bitmapToPath(images.get(i).getPath(), userid);
						imgstmppath.add(path);
						File file= FileUtils.getFileByPath(path);
						String key = file.getName();
						System.out.println("提交后的文件名："+key);
						files.put(key, file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Closes the "processing" dialog through the handler once compression ends and
				// before the multipart upload begins.
				handler.sendEmptyMessage(0);
				((PostFormBuilder) OkHttpUtils
						.post()
						.files("files", files)
						.url(url))
						.params(params)
						.build()
						.execute(new StringCallback() {
							@Override
							public void onError(Call call, Exception e, int id) {
								stopProgress();
								tv_sxzlsb_commit.setClickable(true);
							}

							@Override
							public void onResponse(String response, int id) {
								System.out.println("有图片提交："+response);
								stopProgress();
								String [] res=response.split(";");
								// Temporary compressed files are removed when the reply is
								// malformed or successful. On success the activity also closes
								// after the server's message is shown.
								if (res.length<=1) {
									tv_sxzlsb_commit.setClickable(true);
									PictureUtil.deleteImgTmp(imgstmppath);
								}else {
									if (res[0].equals("success")) {
										PictureUtil.deleteImgTmp(imgstmppath);
										finish();
									}else{
										tv_sxzlsb_commit.setClickable(true);
									}
									Toast.makeText(SXzlsbActivity.this, res[1], Toast.LENGTH_SHORT).show();
								}


							}
						});
			}
		}.start();
	}
	/**
	 * 提交无图片
	 */
	public void CommitNoPic(){
		// Sends the same fields as CommitInPic except the files, as a GET query. The commit
		// control is not disabled here.
		final String userid = pref.getString("userid", null).trim();
		showProgress();
		String mktid = tv_sxzlsb_mkt.getText().toString().trim().substring(0, 3);
		String content = et_sxzlsb_content.getText().toString().trim();
		String timesamp = String.valueOf(System.currentTimeMillis());
		String billno = TankUtils.get18LocalNum() ;
		String signStr = userid + "SIGN_SALT_PLACEHOLDER" + barcode + mktid+shflag +timesamp + billno;
		String endmd5 = Md5Util.md5Diagest(signStr);//签名
		
		String url = "http://api.service.example:9196/jhmob/sxzlsbnopic"; 
		OkHttpUtils
		.get()
		.url(url)
		.addParams("userid",userid)
		.addParams("barcode",barcode)
		.addParams("goodsname", goodsname)
		.addParams("billno",billno)
		.addParams("mktid",mktid)
		.addParams("content",content)
		.addParams("shflag",shflag)		
		.addParams("signature",endmd5)		
		.addParams("timesamp",timesamp)		
	    .build()
	    .execute(new StringCallback()
	    {
	        @Override
	        public void onError(Call call, Exception e, int id)
	        {
				stopProgress();
	        	Toast.makeText(getApplicationContext(), "数据读取失败！", Toast.LENGTH_LONG).show();
	        }
	        @Override
	        public void onResponse(String response, int id)
	        {
				System.out.println("无图片提交："+ response);
				stopProgress();
	        	String [] info = response.split(";");
	        	// The message is shown only when a second part exists. Success is judged on the
	        	// trimmed first part, so a reply of just "success" still closes the screen.
	        	if (info.length > 1) {
	        		Toast.makeText(getApplicationContext(), info[1], Toast.LENGTH_SHORT).show();
	        	}
	        	if (info[0].trim().equals("success")) {
	        		finish();
				}
	        }
	    });	      
	}
	
	
	/**
	 * 显示商品查询结果供选择
	 * @param info 服务器返回的查询结果
	 */
	public void showSearch(String info){
		System.out.println(info);
		String [] infos = info.split(";");
		//拆分数据到列表
		List<sdReasultItem> eks = new ArrayList<sdReasultItem>();		
		try
		{
			JSONArray json = new JSONArray(infos[1]);
			for (int j = 0; j < json.length(); j++)
			{
				sdReasultItem sri = new sdReasultItem();
				JSONObject jb = (JSONObject)json.get(j);
				sri.setSrgdid(jb.getString( "BARCODE" ));
				sri.setSrname(jb.getString( "GOODSNAME" ));
				sri.setSrunit( jb.getString("UNIT"));
				sri.setSrinfo("");
				eks.add(sri);
			}
			json = new JSONArray(infos[2]);
			for (int j = 0; j < json.length(); j++)
			{
				sdReasultItem sri = new sdReasultItem();
				JSONObject jb = (JSONObject)json.get(j);
				sri.setSrgdid(jb.getString( "BARCODE" ));
				sri.setSrname(jb.getString( "GOODSNAME" ));
				sri.setSrunit( jb.getString("UNIT"));
				sri.setSrinfo("");
				eks.add(sri);
			}

			// Both arrays empty means nothing was found. Only this case gets a message.
			if (eks.size() < 1) {
				Toast.makeText(getApplicationContext(), "没有查到相关资料！", Toast.LENGTH_SHORT).show();
			} else {
				String[] arrary = new String[eks.size()];
				final String [] gdidarr = new String[eks.size()];
				final String [] namearr = new String[eks.size()];
				final String [] pyarr = new String[eks.size()];
				for (int k = 0; k < eks.size(); k++) {
					sdReasultItem sre = eks.get(k);
					System.out.println(sre.getSrname());
					// Each entry shows the name with its spec on the first line and the barcode on
					// the second. The info part is always "" here.
					arrary[k] = sre.getSrname()+"   规格:"+sre.getSrunit()+"\n"+sre.getSrgdid()+"   "+sre.getSrinfo()+"\n";
					gdidarr[k] = sre.getSrgdid();
					namearr[k] = sre.getSrname();
					pyarr[k] = sre.getSrunit();
				}
				final ListDialogBuilder builder = DialogBuilder.listDialog(this);
				builder.setChoiceItems(arrary)
				.setChoiceType(0)
				.setOnChoiceListener(new ListDialogBuilder.OnChoiceListener<String>(){
					@Override
					public void onChoiceItem(int index, String item) {

					}
				})
				.setOnChoiceClickListener(new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(android.content.DialogInterface dialog, int which) {
						// The clicked index points into the same order as the arrays built above.
						// The choice sets the barcode and goodsname used by the submit methods,
						// clears the search box and shows the goods detail area.
						tv_sxzlsb_goodsinfo.setText(namearr[which]+"\n条码："+ gdidarr[which]);
						barcode = gdidarr[which];
						goodsname = namearr[which];
						et_sxzlsb_goods.setText("");
						findViewById(R.id.rl_sxzlsb_goodsdetail).setVisibility(View.VISIBLE);
					}
				})
				.show();
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists every market from "usermkt". The choice is shown at once and saved as "mkt_mychose",
	 * which initView reads the next time the screen opens.
	 */
	private void choseMkt() {
		String usermkt = pref.getString("usermkt", null);
		String[] allmkt = usermkt.split(",");
		List<String> dataList = new ArrayList<String>();
		for (int i = 0; i < allmkt.length; i++) {
			dataList.add(allmkt[i]);
		}
		 
		SerachSelectDialog.Builder builder = new SerachSelectDialog.Builder(this);
		builder.setListData(dataList);
		builder.setTitle("请选择门店");
		builder.setSelectedListiner(new SerachSelectDialog.Builder.OnSelectedListiner() {
			@Override
			public void onSelected(String obj) {
				tv_sxzlsb_mkt.setText(obj.trim());
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("mkt_mychose",obj.trim());
				editor.commit();
			}
		});
		SerachSelectDialog dialog = builder.show();
		// Sizes the dialog window with the factors 0.8 and 0.9.
		dialog.setDialogWindowAttr(0.8, 0.9, SXzlsbActivity.this);

	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * 添加图片按钮的点击监听器
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPictureSelector();
        }
    };

    private void openPictureSelector() {

        // 构建一个包含存储权限的数组
        IPermission[] permissions;
        // From API 33 (TIRAMISU) the read-media-images permission is requested. Below that,
        // write-external-storage is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new IPermission[] {
                PermissionLists.getReadMediaImagesPermission()
            };
        } else {
            permissions = new IPermission[] {
                PermissionLists.getWriteExternalStoragePermission ()
            };
        }

        // 检查是否已经有了这个权限
        if (XXPermissions.isGrantedPermissions(this, permissions)) {
            // 如果已经有了权限，就直接执行需要存储权限的操作
            doOpenPictureSelector();
        } else {
            // 如果没有权限，先说明用途再申请
            new AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_purpose_image_upload_title))
                .setMessage(getString(R.string.permission_purpose_image_upload_message))
                .setCancelable(false)
                .setPositiveButton("我知道了", (dialog, which) -> {
                    dialog.dismiss();
                    doRequestStoragePermissionForImageUpload(permissions);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
        }
    }
    
    /**
     * 获取图片/视频资源的存取权限
     */
    private void doRequestStoragePermissionForImageUpload(IPermission[] permissions) {
        XXPermissions.with(this)
            .permissions(permissions) // 用户动态申请权限
            .interceptor(new PermissionInterceptor()) // 权限请求拦截器，用于跳转到权限设置页
            .description(new PermissionDescription()) // 权限说明介绍对话框
            .request(new OnPermissionCallback() {
                @Override
                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                    // If any permission was denied the picker does not open and nothing is shown.
                    // The interceptor and description objects handle the user-facing parts of the
                    // request.
                    if (!deniedList.isEmpty()) {
                        return;
                    }
                    // 权限申请成功
                    doOpenPictureSelector(); // 执行需要存储权限的操作（从相册中选取）
                }
            });
    }
    
    /**
     * The picker allows one to maxSelectNum images.
     */
    private void doOpenPictureSelector() {
    	// 进入相册
    	PictureSelector.create(SXzlsbActivity.this)
        .openGallery(SelectMimeType.ofImage()) // 只选图片
        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
        .setMaxSelectNum(maxSelectNum) // 最大图片选择数量 int
        .setMinSelectNum(1) // 最小选择数量 int
        .setImageSpanCount(4) // 每行显示个数 int
        .isPreviewImage(true) // 是否可预览图片 true or false
        .isPreviewVideo(true) // 是否可预览视频 true or false
        .forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
				// The result replaces the list, so images chosen earlier are dropped unless picked
				// again. Paths are rewritten to the resolved file path when one is found, because
				// the compression in CommitInPic reads them by path. The adapter gets the new list
				// object because it still holds the old one.
				images = result ;
            	for(int i=0;i<images.size();i++){
					LocalMedia lc = images.get(i);
					String rpath = PictureUtil.getFileRealPath(getApplicationContext(), lc.getPath());
					if (rpath!=null) {
						lc.setPath(rpath);
					}
				}
				adapter.setList(images);
				adapter.notifyDataSetChanged();

            }
            @Override
            public void onCancel() {
            }
        });
    }
	
	/**
	 * Opens mySxzlsbActivity with an explicit intent and no extras.
	 */
	public void mysxzlsb(View v){
		Intent intent = new Intent();
		intent.setClass(this, mySxzlsbActivity.class);
		startActivity(intent);
	}



	public void sxzlsb_back(View v){
		finish();
	}

	/**
	 * Every message, whatever its what value, only cancels the compression dialog. pd is assigned
	 * before the worker thread starts, so it is set by the time the message arrives.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			pd.cancel();
		}
	};

	/**
	 * Skipped once the activity is finishing or destroyed. A new view is created on each call, and
	 * an IllegalStateException from showing the fragment is only printed.
	 */
	private void showProgress(){
		if (!SXzlsbActivity.this.isFinishing() && !SXzlsbActivity.this.isDestroyed()) {
			try {
				mView = new CatLoadingView();
				mView.setText("数据玩命加载中…");
				mView.setCancelable(true);
				mView.show(getSupportFragmentManager(),"");
			} catch (IllegalStateException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Dismisses only the most recent loading view, and only while the activity is still alive. Any
	 * exception is printed rather than thrown into the network callback.
	 */
	private void stopProgress(){
		try{
			if(mView!=null) {
				if (!SXzlsbActivity.this.isFinishing() && !SXzlsbActivity.this.isDestroyed()) {
					mView.dismiss();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
