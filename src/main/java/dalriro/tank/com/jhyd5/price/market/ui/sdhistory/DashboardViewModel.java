/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package dalriro.tank.com.jhyd5.price.market.ui.sdhistory;

import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

}
