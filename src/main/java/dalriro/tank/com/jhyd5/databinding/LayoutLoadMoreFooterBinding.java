/*
 * Binds layout_load_more_footer, a LinearLayout root whose one required child is the
 * tvLoadComplete TextView. inflate creates the views, and bind checks for that child before
 * building the holder.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class LayoutLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadComplete;

  private LayoutLoadMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadComplete) {
    this.rootView = rootView;
    this.tvLoadComplete = tvLoadComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, when the TextView is absent and the block is left
    // early, the code below can turn that id into a resource name for the exception message.
    missingId: {
      id = R.id.tv_load_complete;
      TextView tvLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutLoadMoreFooterBinding((LinearLayout) rootView, tvLoadComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
