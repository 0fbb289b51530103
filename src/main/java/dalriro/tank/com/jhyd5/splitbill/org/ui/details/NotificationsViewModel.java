/*
 * An empty ViewModel with no state or methods of its own.
 */
package dalriro.tank.com.jhyd5.splitbill.org.ui.details;

import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

}
