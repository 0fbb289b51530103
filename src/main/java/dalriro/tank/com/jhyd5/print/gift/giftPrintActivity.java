/*
 * Shows a screen with a bottom navigation bar that switches between two top-level destinations.
 * onCreate inflates the view binding, makes its root the content view, then looks up the nav
 * host's controller and attaches the bar to it.
 */
package dalriro.tank.com.jhyd5.print.gift;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityGiftPrintBinding;

public class giftPrintActivity extends AppCompatActivity {
    private ActivityGiftPrintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftPrintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BottomNavigationView navView = findViewById(R.id.nav_gift_print_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_gift_print, R.id.navigation_gift_input)
                .build();
        // The nav host is found by id in the activity's views, so this lookup must run after
        // setContentView; earlier, the view is absent and the lookup fails.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_gift_print);
        NavigationUI.setupWithNavController(binding.navGiftPrintView, navController);
    }
}
