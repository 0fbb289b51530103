/*
 * An empty ViewModel subclass with no fields or methods of its own.
 */
package dalriro.tank.com.jhyd5.Inventory.ui.input2;

import androidx.lifecycle.ViewModel;

public class InventoryBillViewModel extends ViewModel {

}
