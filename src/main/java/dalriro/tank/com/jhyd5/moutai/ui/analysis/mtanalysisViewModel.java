/*
 * Holds one placeholder string in LiveData, set once in the constructor. The fragment observes it,
 * but its observer ignores every value.
 */
package dalriro.tank.com.jhyd5.moutai.ui.analysis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class mtanalysisViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public mtanalysisViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
