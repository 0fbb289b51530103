/*
 * An empty ViewModel subclass that declares no data or behaviour.
 */
package dalriro.tank.com.jhyd5.Inventory.ui.all;

import androidx.lifecycle.ViewModel;

public class AllViewModel extends ViewModel {

}
