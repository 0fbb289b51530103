/*
 * Holds one LiveData string, set to fixed placeholder text when the object is built; getText
 * returns it typed as LiveData, so observers get no setter.
 */
package dalriro.tank.com.jhyd5.price.priceadjust.ui.Adjust;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PriceAdjustViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public PriceAdjustViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
