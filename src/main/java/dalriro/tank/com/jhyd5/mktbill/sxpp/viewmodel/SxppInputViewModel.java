/*
 * Keeps one observable flag telling whether data is present; screens write it through the setter
 * and observe it through the getter.
 */
package dalriro.tank.com.jhyd5.mktbill.sxpp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class SxppInputViewModel extends AndroidViewModel {
    /**
     * Starts at false rather than null, so observers see false before any set.
     */
    private MutableLiveData<Boolean> hasData = new MutableLiveData<Boolean>(false);
    public SxppInputViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDataPresent(boolean has){
        hasData.setValue(has);
    }

    public LiveData<Boolean> getDataPresent(){
        return hasData;
    }


}
