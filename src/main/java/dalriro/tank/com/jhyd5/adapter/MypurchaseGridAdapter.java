/*
 * Shows a grid of images in which each array entry is already a complete image URI, passed
 * unchanged to the shared Universal Image Loader instance. Each cell reuses its view through a
 * holder kept in the view tag.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dalriro.tank.com.jhyd5.R;

public class MypurchaseGridAdapter extends BaseAdapter {

    private String[] files;
    private LayoutInflater mLayoutInflater;

    public MypurchaseGridAdapter(String[] files, Context mContext) {
        this.files = files;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null array shows an empty grid instead of failing.
        return files == null ? 0 : files.length;
    }

    @Override
    public String getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyGridViewHolder vh;
        // Inflated once per new cell with its ImageView cached in the tag. Recycled cells read the
        // holder back.
        if (convertView == null) {
            vh = new MyGridViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.gridview_item,
                    parent, false);
            vh.imageView = (ImageView) convertView
                    .findViewById(R.id.album_image);
            convertView.setTag(vh);
        } else {
            vh = (MyGridViewHolder) convertView.getTag();
        }
        // The entry is used as it stands, so it must already be a URI the loader can resolve.
        final String filePath=getItem(position);
        ImageLoader.getInstance().displayImage(filePath, vh.imageView);
        return convertView;
    }

    private static class MyGridViewHolder {
        ImageView imageView;
    }
}
