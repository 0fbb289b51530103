/*
 * Binds the dialog_mkt_chose layout. Its LinearLayout root is exposed twice, as the root and as
 * layoutDiaPm1234, next to one RecyclerView. inflate creates the view tree and delegates to bind,
 * which finds the list and returns only a fully resolved binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogMktChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final RecyclerView rvDialogMktchose;

  private DialogMktChoseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiaPm1234, @NonNull RecyclerView rvDialogMktchose) {
    this.rootView = rootView;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.rvDialogMktchose = rvDialogMktchose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMktChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMktChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent;
    // attaching happens just below when requested.
    View root = inflater.inflate(R.layout.dialog_mkt_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMktChoseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_dialog_mktchose;
      RecyclerView rvDialogMktchose = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogMktchose == null) {
        break missingId;
      }

      return new DialogMktChoseBinding((LinearLayout) rootView, layoutDiaPm1234, rvDialogMktchose);
    }
    // id still holds the id whose lookup failed, here always rv_dialog_mktchose; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
