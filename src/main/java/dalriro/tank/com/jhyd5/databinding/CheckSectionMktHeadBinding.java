/*
 * Binds the check_section_mkt_head layout, whose root is a CardView holding header and more
 * TextViews. inflate builds the view tree and passes the root to bind, which finds the two text
 * children once. The root card is exposed twice, through getRoot and through the public cardView
 * field, and both point at the same object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class CheckSectionMktHeadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: the layout root itself, not a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView more;

  private CheckSectionMktHeadBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView header, @NonNull TextView more) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckSectionMktHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSectionMktHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself. When attachToParent is true the
    // card is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.check_section_mkt_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSectionMktHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    int id;
    // cardView was taken by casting the root rather than by ID lookup, since findChildViewById
    // searches only below the root. header is checked before more, so if both are missing the
    // message names header.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The earlier cast already throws ClassCastException if the root is not a CardView, so this
      // second cast cannot fail.
      return new CheckSectionMktHeadBinding((CardView) rootView, cardView, header, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
