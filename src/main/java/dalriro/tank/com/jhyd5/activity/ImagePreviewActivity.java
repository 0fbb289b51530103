/*
 * Pages through a list of image addresses in a ViewPager2, loading each page with Glide. A
 * "current/total" label is kept in step with the selected page. The path list is shared by the
 * activity and its adapter. The start page is chosen only after the adapter and the page callback
 * are in place.
 */
package dalriro.tank.com.jhyd5.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dalriro.tank.com.jhyd5.databinding.ActivityImagePreviewBinding;

/**
 * 附件图片预览：extra "image_paths" 为图片地址列表，"current_position" 为先显示的一张，左右滑动翻页。
 */
public class ImagePreviewActivity extends AppCompatActivity {

    private ActivityImagePreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<String> paths = getIntent().getStringArrayListExtra("image_paths");
        // A missing extra becomes an empty list, so the pager has no pages instead of failing.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        final int total = paths.size();
        binding.ivPreviewBack.setOnClickListener(v -> finish());
        binding.vpImagePreview.setAdapter(new imageAdapter(paths));
        binding.vpImagePreview.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the first of three images shows "1/3".
                binding.tvPreviewPosition.setText((position + 1) + "/" + total);
            }
        });
        // Jumps without animation; ViewPager2 clamps an out-of-range index to the last page.
        binding.vpImagePreview.setCurrentItem(getIntent().getIntExtra("current_position", 0), false);
    }

    static class imageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> paths;

        imageAdapter(ArrayList<String> paths) {
            this.paths = paths;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            // ViewPager2 requires each page to fill the pager, so MATCH_PARENT is needed in both
            // directions.
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loading into the recycled ImageView replaces whatever it showed for an earlier
            // position.
            Glide.with(holder.itemView).load(paths.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
