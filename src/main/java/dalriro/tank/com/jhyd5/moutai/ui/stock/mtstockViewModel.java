/*
 * Holds a fixed text in LiveData, set in the constructor. The stock fragment observes it through
 * getText but ignores the value.
 */
package dalriro.tank.com.jhyd5.moutai.ui.stock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class mtstockViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public mtstockViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
