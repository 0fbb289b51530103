/*
 * Sets up the screen that holds the price pages: it inflates its view-binding layout, then
 * connects the bottom navigation bar to the navigation host so that picking a tab shows the
 * matching destination.
 */
package dalriro.tank.com.jhyd5.price.priceadjust;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityPriceMainBinding;

public class PriceMainActivity extends AppCompatActivity {

    private ActivityPriceMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and calling setContentView must come first, because findViewById below only
        // searches the content view and returns null before one is set.
        binding = ActivityPriceMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_price_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_price_adjustprice, R.id.nav_price_head, R.id.nav_price_record,R.id.nav_price_setting)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_price_main);
        NavigationUI.setupWithNavController(navView, navController);
    }
}
