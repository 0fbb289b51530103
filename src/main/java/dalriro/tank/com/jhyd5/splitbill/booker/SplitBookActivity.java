/*
 * Hosts a navigation graph under a bottom navigation view. It inflates the view-binding layout,
 * finds the NavController of the nav host fragment and links the bottom bar to it, so tapping an
 * item switches destination.
 */
package dalriro.tank.com.jhyd5.splitbill.booker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivitySplitBookBinding;

/**
 * 生鲜拆分（订货门店）：底部导航切换 订货 / 我的 两页（splitbill.booker.ui.*）。
 */
public class SplitBookActivity extends AppCompatActivity {

    private ActivitySplitBookBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplitBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come after setContentView, because findNavController looks the host fragment up in
        // the activity's view hierarchy.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_split_book);
        NavigationUI.setupWithNavController(binding.navSplitBookView, navController);
    }
}
