/*
 * Binds the cat_item layout, a LinearLayout root holding one ImageView and three TextViews.
 * inflate builds the views from the layout and passes the root to bind. bind looks up the four
 * children in order and builds the binding only if every one is found; otherwise it throws with
 * the name of the missing ID. The public fields then give direct access to those children for as
 * long as the binding is kept.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class CatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image view under R.id.cat_medal.
   */
  @NonNull
  public final ImageView catMedal;

  @NonNull
  public final TextView catMkt;

  @NonNull
  public final TextView catNo;

  @NonNull
  public final TextView catScore;

  private CatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView catMedal,
      @NonNull TextView catMkt, @NonNull TextView catNo, @NonNull TextView catScore) {
    this.rootView = rootView;
    this.catMedal = catMedal;
    this.catMkt = catMkt;
    this.catNo = catNo;
    this.catScore = catScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; attaching, if asked for, is done
    // below.
    View root = inflater.inflate(R.layout.cat_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cat_medal, cat_mkt, cat_no, cat_score, and id is overwritten before each one.
    // When several are missing, the exception names the earliest in this order; for example,
    // cat_mkt is named if both cat_mkt and cat_score are absent.
    missingId: {
      id = R.id.cat_medal;
      ImageView catMedal = ViewBindings.findChildViewById(rootView, id);
      if (catMedal == null) {
        break missingId;
      }

      id = R.id.cat_mkt;
      TextView catMkt = ViewBindings.findChildViewById(rootView, id);
      if (catMkt == null) {
        break missingId;
      }

      id = R.id.cat_no;
      TextView catNo = ViewBindings.findChildViewById(rootView, id);
      if (catNo == null) {
        break missingId;
      }

      id = R.id.cat_score;
      TextView catScore = ViewBindings.findChildViewById(rootView, id);
      if (catScore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CatItemBinding((LinearLayout) rootView, catMedal, catMkt, catNo, catScore);
    }
    // getResourceName returns the full package:id/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
