/*
 * Shows a shelf's QR code and lets the user save or share it. The intent extra
 * "shelves_sysid_qrcode" carries a JSON string that is parsed into a shelvesEdit. That object's
 * sysid, mfname and selfid, plus a logo bitmap, go to QRCodeUtil to build one bitmap, which the
 * ImageView displays. A long press on the image opens a dialog that hands this same bitmap to
 * saveImg or shareImg. Sharing runs only after PermissionHelper grants write-storage access.
 */
package dalriro.tank.com.jhyd5.shelves;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.permission.PermissionLists;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.shelves.entity.shelvesEdit;
import dalriro.tank.com.jhyd5.utils.ImageUtil;
import dalriro.tank.com.jhyd5.zxing.QRCodeUtil;

public class shelvesQrcodeActivity extends AppCompatActivity {

    /**
     * iv_shelves_qrcode holds the generated code and takes the long press; iv_shelves_back only
     * closes the screen.
     */
    private ImageView iv_shelves_qrcode,iv_shelves_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so the layout and the bitmap are built for one orientation
        // only.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_shelves_qrcode);
        initView();
    }

    private void initView(){
        String data = getIntent().getStringExtra("shelves_sysid_qrcode");
        // The extra must be JSON whose fields map onto shelvesEdit, because the getters below read
        // sysid, mfname and selfid from it.
        shelvesEdit se = JSONObject.parseObject(data,shelvesEdit.class);

        iv_shelves_qrcode=(ImageView)findViewById(R.id.iv_shelves_qrcode);
        iv_shelves_back=(ImageView)findViewById(R.id.iv_shelves_back);
        iv_shelves_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The logo is read from app resources and passed to QRCodeUtil with the text fields.
        final Bitmap logo = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo2);

        // The first argument is the sysid, the second the mfname, and the third a label made by
        // prefixing the selfid with the shelf-number caption.
        final Bitmap bitmap = QRCodeUtil.createImage(se.getSysid(),se.getMfname(),"货架编号："+se.getSelfid(),logo);

        System.out.println(se.getSysid());

        iv_shelves_qrcode.setImageBitmap(bitmap);
        iv_shelves_qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AlertDialog.Builder builder= new AlertDialog.Builder(shelvesQrcodeActivity.this);
                // With cancelable off, the back key and taps outside do not close the dialog, so
                // only an item or the cancel button closes it.
                builder.setCancelable(false);
                builder.setTitle("选择")
                        //第一个参数是内容，第二个是设定默认哪一项为选中状态（-1就是都不选中）
                        .setSingleChoiceItems(new String[]{"存储至手机","分享"}, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The index follows the items array: 0 saves and 1 shares.
                                switch (i){
                                    case 0://保存
                                        saveImg(bitmap);
                                        break;
                                    case 1://分享
                                        shareImg(bitmap);
                                        break;
                                }
                                // Single-choice items do not close the dialog on their own, so it
                                // is dismissed here after either action.
                                dialogInterface.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.create();
                builder.show();
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
    }

    private void shareImg(final Bitmap bm){
        PermissionHelper.requestWithPurpose(this, R.string.permission_purpose_camera_share_title, R.string.permission_purpose_camera_share_message, new PermissionHelper.OnGrantedCallback() {
            @Override
            public void onGranted() {
                // insertImage returns the new image's content URI as a string, or null when the
                // insert fails.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
                if (saved == null) {
                    Toast.makeText(shelvesQrcodeActivity.this,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = Uri.parse(saved);
                Intent share_int = new Intent();
                share_int.setAction(Intent.ACTION_SEND);
                share_int.setType("image/*");
                share_int.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser lets the user pick which app receives the image URI as EXTRA_STREAM.
                startActivity(Intent.createChooser(share_int, "分享"));
            }
        },PermissionLists.getWriteExternalStoragePermission());
    }

    private void saveImg(Bitmap bm){
        // The millisecond timestamp keeps file names unique between saves made in different
        // milliseconds.
        String fileName = "qr_"+System.currentTimeMillis()+".jpg";
        if(ImageUtil.saveImageToGallery(this,bm,fileName)){
            Toast.makeText(this,"图片已保存至本地", Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this,"保存图片失败，请稍后重试",Toast.LENGTH_SHORT).show();
        }
    }
}
