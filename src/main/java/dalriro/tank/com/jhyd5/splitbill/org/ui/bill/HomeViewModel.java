/*
 * An empty ViewModel with no state or methods of its own.
 */
package dalriro.tank.com.jhyd5.splitbill.org.ui.bill;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

}
