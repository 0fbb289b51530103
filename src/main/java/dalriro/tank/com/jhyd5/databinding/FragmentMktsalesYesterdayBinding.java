/*
 * Binds a layout that exposes only its FrameLayout root and no child views. inflate builds the
 * tree, attaches it to the parent when asked, and passes it to bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktsalesYesterdayBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentMktsalesYesterdayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktsalesYesterdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktsalesYesterdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mktsales_yesterday, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktsalesYesterdayBinding bind(View rootView) {
        // With no child lookups here that could fail, a null root is rejected up front with an
        // exception that names the parameter.
        if (rootView == null)
            throw new NullPointerException("rootView");
        // A root of any type other than FrameLayout fails this cast with ClassCastException.
        return new FragmentMktsalesYesterdayBinding((FrameLayout)rootView);
    }
}
