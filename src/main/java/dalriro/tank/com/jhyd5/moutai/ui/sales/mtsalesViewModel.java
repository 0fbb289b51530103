/*
 * Holds one fixed text string in LiveData, set once when the ViewModel is constructed and exposed
 * as read-only LiveData through getText.
 */
package dalriro.tank.com.jhyd5.moutai.ui.sales;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class mtsalesViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public mtsalesViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
