/*
 * Empty ViewModel that adds nothing to its base class.
 */
package dalriro.tank.com.jhyd5.cdll.ui.mktreps;

import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

}
