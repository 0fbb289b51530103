/*
 * Empty ViewModel with no fields or methods of its own.
 */
package dalriro.tank.com.jhyd5.cdll.ui.goods;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

}
