/*
 * Inflates the fragment_privacy layout and binds its LinearLayout root to its single WebView
 * child, throwing with the id name if that child is missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webViewPrivacy;

    private FragmentPrivacyBinding(@NonNull LinearLayout rootView,
            @NonNull WebView webViewPrivacy) {
        this.rootView = rootView;
        this.webViewPrivacy = webViewPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the LinearLayout root comes back for bind; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With one lookup, the only id that can reach the throw is webView_privacy;
        // findChildViewById searches below rootView, so the root itself is never matched.
        missingId: {
            id = R.id.webView_privacy;
            WebView webViewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (webViewPrivacy == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown after the WebView was found.
            return new FragmentPrivacyBinding((LinearLayout) rootView, webViewPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
