/*
 * Hosts a navigation fragment and ties the bottom navigation view to its NavController, so
 * selecting a tab moves between the destinations of the navigation graph.
 */
package dalriro.tank.com.jhyd5.cdll;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityCdllBinding;

/**
 * 承德模块主页：底部导航切换 商品 / 商品报表 / 门店报表 三页（cdll.ui.*）。
 */
public class cdllActivity extends AppCompatActivity {

    private ActivityCdllBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCdllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This lookup needs setContentView to have run first, because it searches the activity's
        // layout for the host view by id.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_cdll);
        NavigationUI.setupWithNavController(binding.navCdllView, navController);
    }
}
