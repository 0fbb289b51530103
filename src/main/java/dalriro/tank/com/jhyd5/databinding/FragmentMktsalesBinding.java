/*
 * Binds a layout whose FrameLayout root holds a TabLayout and a ViewPager2. inflate builds the
 * tree and passes it to bind, which finds both children by ID and returns the binding only when
 * both are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktsalesBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TabLayout tabWbMktsales;

    public final ViewPager2 vpWbMktsales;

    private FragmentMktsalesBinding(FrameLayout rootView, TabLayout tabWbMktsales, ViewPager2 vpWbMktsales) {
        this.rootView = rootView;
        this.tabWbMktsales = tabWbMktsales;
        this.vpWbMktsales = vpWbMktsales;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktsalesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktsalesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached manually when
        // attachToParent is true, so parent may be null only when that flag is false.
        View root = inflater.inflate(R.layout.fragment_mktsales, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktsalesBinding bind(View rootView) {
        int i;
        // The tab strip is looked up first; when it is missing the pager is never searched and i
        // holds tab_wb_mktsales.
        TabLayout tabWbMktsales = ViewBindings.findChildViewById(rootView, R.id.tab_wb_mktsales);
        if (tabWbMktsales != null) {
            ViewPager2 vpWbMktsales = ViewBindings.findChildViewById(rootView, R.id.vp_wb_mktsales);
            // The FrameLayout cast of the root happens only after both lookups succeed.
            if (vpWbMktsales != null)
                return new FragmentMktsalesBinding((FrameLayout)rootView, tabWbMktsales, vpWbMktsales);
            i = R.id.vp_wb_mktsales;
        } else {
            i = R.id.tab_wb_mktsales;
        }
        // Converts the numeric ID of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
