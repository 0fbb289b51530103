/*
 * Hosts the print section: it inflates the layout and links the bottom navigation bar to the
 * navigation controller of the nav host fragment, so tapping a menu item switches the destination
 * shown in that host.
 */
package dalriro.tank.com.jhyd5.print;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityPrintBaseBinding;

public class PrintBaseActivity extends AppCompatActivity {
    private ActivityPrintBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrintBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_print_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_print_print, R.id.navigation_print_input)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_print_base);
        // Links the bar to the controller, so a selected item navigates to the destination with
        // the same id, and the checked item follows the current destination.
        NavigationUI.setupWithNavController(binding.navPrintView, navController);
    }
}
