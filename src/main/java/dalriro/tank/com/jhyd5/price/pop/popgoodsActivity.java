/*
 * Shows the layout of this screen and connects its bottom navigation view to the NavController of
 * the nav host in that layout, so tapping a menu item switches the hosted fragment.
 */
package dalriro.tank.com.jhyd5.price.pop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityPopgoodsBinding;

/**
 * POP 促销：底部导航切换录入、查询、记录三页（popinputFragment、popqueryFragment、poprecordFragment）。
 */
public class popgoodsActivity extends AppCompatActivity {

    private ActivityPopgoodsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPopgoodsBinding.inflate(getLayoutInflater());
        // The content view must be set first, because findNavController looks up the nav host by
        // id in this activity's view tree.
        setContentView(binding.getRoot());
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_popgoods);
        // NavigationUI pairs each menu item with the destination whose id matches it.
        NavigationUI.setupWithNavController(binding.navPopgoodsView, navController);
    }
}
