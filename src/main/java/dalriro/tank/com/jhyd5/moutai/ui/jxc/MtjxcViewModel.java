/*
 * Empty ViewModel holding no state; the fragment in this package obtains it when its activity is
 * created.
 */
package dalriro.tank.com.jhyd5.moutai.ui.jxc;

import androidx.lifecycle.ViewModel;

public class MtjxcViewModel extends ViewModel {

}
