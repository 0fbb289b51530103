/*
 * An empty ViewModel subclass that holds no screen state of its own.
 */
package dalriro.tank.com.jhyd5.Inventory.ui.mine;

import androidx.lifecycle.ViewModel;

public class MineViewModel extends ViewModel {

}
