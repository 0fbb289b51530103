/*
 * Shows the distribution and return bill screens. It inflates the view binding, takes the
 * NavController from the nav host fragment, and links the bottom navigation bar to it so its items
 * switch between the two destinations.
 */
package dalriro.tank.com.jhyd5.mktbill.ps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityBillPsBinding;

public class billPsActivity  extends AppCompatActivity {
    private ActivityBillPsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillPsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view_psbill);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_ps_layout, R.id.navigation_pt_layout)
                .build();
        // findNavController needs the layout already set by setContentView, so this lookup must
        // come after it.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_bill_ps);

        // Selecting a menu item navigates to the destination with the same ID, and the checked
        // item follows the controller's current destination.
        NavigationUI.setupWithNavController(binding.navViewPsbill, navController);
    }
}
