/*
 * Shows one image full screen with zoom and pan, downloaded from a server path handed in as an
 * argument. The factory stores the relative path in the arguments bundle, and onCreate reads it
 * back. onCreateView inflates the layout and wraps the image view in a PhotoViewAttacher, and
 * onActivityCreated then starts the download. The loading listener toggles the progress bar, shows
 * a toast on failure and refreshes the attacher once the bitmap is set. Tapping the photo closes
 * the hosting activity.
 */
package dalriro.tank.com.jhyd5.Circle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dalriro.tank.com.jhyd5.photoview.OnPhotoTapListener;
import dalriro.tank.com.jhyd5.photoview.PhotoViewAttacher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import dalriro.tank.com.jhyd5.R;

/**
 * 用来对找单图片采取放大查看的详细类
 */
public class ImageDetailFragment extends Fragment {
    private String mImageUrl;
    private ImageView mImageView;
    private ProgressBar progressBar;
    private PhotoViewAttacher mAttacher;

    /**
     * Keeping the path in the arguments bundle instead of a field lets it survive the system
     * recreating the fragment, because onCreate reads it back from there.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the path is null, and string concatenation later turns it into the
        // text "null" at the end of the request URL.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = v.findViewById(R.id.image_detail_fragment_image);
        // The attacher takes over touch handling on the image view; it must exist before
        // onActivityCreated, since the completion callback calls update on it.
        mAttacher = new PhotoViewAttacher(mImageView);

        // Both overloads finish the activity, so a tap on the photo closes the viewer whichever
        // variant the attacher invokes.
        mAttacher.setOnPhotoTapListener(new OnPhotoTapListener() {

            public void onPhotoTap(View view, float x, float y) {
                getActivity().finish();
            }

            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                getActivity().finish();

            }
        });

        progressBar = (ProgressBar) v.findViewById(R.id.image_detail_fragment_loading);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The relative path is appended to a fixed server base; the same string is built again for
        // the request below.
        String url="http://app-server.example:9196/app/"+mImageUrl;
        System.out.println("图片查看地址："+url);
        ImageLoader.getInstance().displayImage("http://app-server.example:9196/app/"+mImageUrl, mImageView, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                String message = null;
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                // The bar is hidden on failure as on success, so the spinner never stays visible
                // after a load ends.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
                // update makes the attacher re-measure the newly set drawable, so the zoom bounds
                // match the loaded bitmap's size.
                mAttacher.update();
            }
        });
    }
}
