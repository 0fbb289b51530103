/*
 * Screen that inflates its layout through view binding and connects a bottom navigation bar to a
 * navigation controller, so tapping an item swaps the fragment shown in the host container. All
 * setup happens once in onCreate, and the result callback only passes through to the superclass.
 */
package dalriro.tank.com.jhyd5.price.market;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityMarketSurveyBinding;

public class MarketSurveyActivity extends AppCompatActivity {

    private ActivityMarketSurveyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before findViewById and
        // findNavController run, since both look up views inside this layout and fail if it is not
        // attached yet.
        binding = ActivityMarketSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //底部导航栏
        BottomNavigationView navView = findViewById(R.id.nav_marketsurvey_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_sdtask, R.id.navigation_sdhistory)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_market_survey);

        // After this call, tapping an item navigates to the destination with the same id, and the
        // selected item follows the current destination.
        NavigationUI.setupWithNavController(navView, navController);

    }

    /**
     * Passing the result to the superclass lets hosted fragments receive results for requests they
     * started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
