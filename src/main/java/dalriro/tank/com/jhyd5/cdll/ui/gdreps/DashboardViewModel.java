/*
 * Keeps one text value in a ViewModel and publishes it as read-only LiveData for a UI to observe.
 */
package dalriro.tank.com.jhyd5.cdll.ui.gdreps;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        // setValue must run on the main thread, and observers that become active receive this
        // initial text.
        mText.setValue("This is dashboard fragment");
    }

    /**
     * Returned as LiveData so callers can observe the value but cannot call setValue.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
