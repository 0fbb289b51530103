package dalriro.tank.com.jhyd5.print.xhq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

/**
 * Hosts the price-tag print pages (价签打印) with a bottom navigation bar tied to the navigation
 * controller, as PrintBaseActivity does for its pages.
 */
public class PrintXhqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_xhq);
        BottomNavigationView navView = findViewById(R.id.nav_xhqprint_view);
        // The controller is looked up inside the layout set just above, so setContentView must run
        // first or the nav host cannot be found.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_print_xhq);
        NavigationUI.setupWithNavController(navView, navController);
    }
}
