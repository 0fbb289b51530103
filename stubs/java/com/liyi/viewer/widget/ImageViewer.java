package com.liyi.viewer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.liyi.viewer.data.ViewData;
import com.liyi.viewer.factory.ImageLoader;
import com.liyi.viewer.listener.OnViewClickListener;
import com.liyi.viewer.listener.OnViewLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for ImageViewer (com.liyi.viewer, not served): a full-size image pager over a list of
 * image sources, each page loaded by the ImageLoader; watch() opens it at the start position and a
 * tap closes it unless the click listener keeps it.
 */
public class ImageViewer extends FrameLayout {
    private final ViewPager viewPager;
    private List imageData = new ArrayList<>();
    private List<ViewData> viewData = new ArrayList<>();
    private int startPosition;
    private ImageLoader imageLoader;
    private OnViewClickListener onViewClickListener;
    private OnViewLongClickListener onViewLongClickListener;
    private float touchX;
    private float touchY;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStartPosition(int position) {
        this.startPosition = position;
    }

    public void setImageData(List list) {
        this.imageData = list == null ? new ArrayList<>() : list;
    }

    public void setViewData(List<ViewData> list) {
        this.viewData = list == null ? new ArrayList<ViewData>() : list;
    }

    public void setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    public void setOnViewLongClickListener(OnViewLongClickListener listener) {
        this.onViewLongClickListener = listener;
    }

    /** Opens the viewer on the start position. */
    public void watch() {
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(startPosition, false);
        setVisibility(VISIBLE);
        bringToFront();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return imageData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a plain FIT_CENTER ImageView and the view data is only stored, so this
            // stub has no pinch zoom and no opening animation from the thumbnail's place, both of
            // which the library's ImageViewer offers.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchX = event.getX();
                    touchY = event.getY();
                }
                return false;
            });
            imageView.setOnClickListener(v -> {
                if (onViewClickListener == null || !onViewClickListener.onViewClick(position, v, touchX, touchY)) {
                    setVisibility(GONE);
                }
            });
            imageView.setOnLongClickListener(v -> onViewLongClickListener != null
                    && onViewLongClickListener.onViewLongClick(position, v));
            container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(position, imageData.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
