/*
 * Shows a static screen. onCreateView inflates fragment_allmktsales with attachToRoot false and
 * returns it, and the fragment manager adds it to the container.
 */
package dalriro.tank.com.jhyd5.aaui.fragmentboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dalriro.tank.com.jhyd5.R;

public class allmktsalesFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_allmktsales, container, false);
        return view;
    }
}
