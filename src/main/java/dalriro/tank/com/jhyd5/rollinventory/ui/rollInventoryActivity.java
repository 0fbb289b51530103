/*
 * Hosts the roll-inventory screens by inflating the view binding and then linking the bottom
 * navigation bar to the navigation host's controller, so that selecting a menu item switches the
 * shown destination.
 */
package dalriro.tank.com.jhyd5.rollinventory.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityRollInventoryBinding;

public class rollInventoryActivity extends AppCompatActivity {

    private ActivityRollInventoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRollInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_roll_view);
// Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_roll_locate, R.id.navigation_roll_input, R.id.navigation_roll_cha)
                .build();
        // The controller is looked up by the host fragment's id after setContentView, because
        // before that the host view does not exist.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_roll_inventory);
        NavigationUI.setupWithNavController(binding.navRollView, navController);
    }
}
