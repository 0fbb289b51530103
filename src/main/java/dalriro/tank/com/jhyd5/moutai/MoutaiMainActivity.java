/*
 * Shows a bottom navigation bar and a navigation host and links them, so picking a bar item shows
 * the matching destination.
 */
package dalriro.tank.com.jhyd5.moutai;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public class MoutaiMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moutai_main);
        BottomNavigationView navView = findViewById(R.id.nav_view_moutai);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_mtstock,R.id.navigation_mtsales,
                R.id.navigation_mtanalysis,R.id.navigation_mtjxc)
                .build();
        // The controller is looked up from the host view in the inflated layout, so this must
        // follow setContentView or the lookup fails.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Each bar item navigates to the destination that shares its menu id, and the checked item
        // follows the current destination.
        NavigationUI.setupWithNavController(navView, navController);
    }

}
