/*
 * An empty ViewModel with no state or methods of its own.
 */
package dalriro.tank.com.jhyd5.splitbill.booker.ui.mine;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

}
