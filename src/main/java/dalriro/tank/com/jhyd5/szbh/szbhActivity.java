/*
 * Hosts the szbh screens. It inflates the view-binding layout, makes it the content view, and ties
 * the bottom navigation bar to the navigation host fragment, so a tap on the bar switches the
 * shown destination.
 */
package dalriro.tank.com.jhyd5.szbh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivitySzbhBinding;

public class szbhActivity extends AppCompatActivity {

    private ActivitySzbhBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySzbhBinding.inflate(getLayoutInflater());
        // This must come before findNavController, which searches the activity's views for the
        // host fragment.
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_szbh_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_szbh_bh,
                R.id.navigation_szbh_mine).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_szbh);
        // The bar is reached through the binding, so the view-binding ids must match the layout.
        NavigationUI.setupWithNavController(binding.navSzbhView, navController);
    }
}
