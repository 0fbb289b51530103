/*
 * Hosts the bottom-navigation screen of the sxpp section: it inflates its layout by view binding,
 * then connects the bottom navigation view to the navigation controller of its host fragment so
 * the two tabs switch destinations.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivitySxppBinding;

/**
 * 底部导航界面：[录入][查看]
 */
public class sxppActivity extends AppCompatActivity {

    private ActivitySxppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The content view must be set first, because the navigation host has to be in the view
        // hierarchy before findNavController below can find it.
        binding = ActivitySxppBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        BottomNavigationView navView = findViewById(R.id.nav_view_sxpp);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_sxppinput,
                R.id.navigation_sxpplook).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_sxpp);
        // Selecting a menu item navigates to the destination with the same id, and the selected
        // item follows later navigation.
        NavigationUI.setupWithNavController(binding.navViewSxpp, navController);

    }
}
