/*
 * Holds the five TextViews of the item_autobh_record_detail layout along with its LinearLayout
 * root. Either inflate overload produces the view tree and hands it to bind, which looks up each
 * view in turn and constructs the binding only when none is missing; otherwise it throws, naming
 * the first absent id.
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

public final class ItemAutobhRecordDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAutobhAddsl;

  @NonNull
  public final TextView tvItemAutobhFaces;

  @NonNull
  public final TextView tvItemAutobhPmcs;

  @NonNull
  public final TextView tvItemAutobhTime;

  @NonNull
  public final TextView tvItemAutobhUser;

  private ItemAutobhRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAutobhAddsl, @NonNull TextView tvItemAutobhFaces,
      @NonNull TextView tvItemAutobhPmcs, @NonNull TextView tvItemAutobhTime,
      @NonNull TextView tvItemAutobhUser) {
    this.rootView = rootView;
    this.tvItemAutobhAddsl = tvItemAutobhAddsl;
    this.tvItemAutobhFaces = tvItemAutobhFaces;
    this.tvItemAutobhPmcs = tvItemAutobhPmcs;
    this.tvItemAutobhTime = tvItemAutobhTime;
    this.tvItemAutobhUser = tvItemAutobhUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutobhRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutobhRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attachment stays under the caller's flag while a given parent still
    // supplies layout params; a true flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_autobh_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutobhRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go addsl, faces, pmcs, time, then user, each storing its id first; if both
    // tv_item_autobh_faces and tv_item_autobh_user are absent, the break after faces reports faces
    // and user is never searched.
    missingId: {
      id = R.id.tv_item_autobh_addsl;
      TextView tvItemAutobhAddsl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhAddsl == null) {
        break missingId;
      }

      id = R.id.tv_item_autobh_faces;
      TextView tvItemAutobhFaces = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhFaces == null) {
        break missingId;
      }

      id = R.id.tv_item_autobh_pmcs;
      TextView tvItemAutobhPmcs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhPmcs == null) {
        break missingId;
      }

      id = R.id.tv_item_autobh_time;
      TextView tvItemAutobhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhTime == null) {
        break missingId;
      }

      id = R.id.tv_item_autobh_user;
      TextView tvItemAutobhUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhUser == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is another type.
      return new ItemAutobhRecordDetailBinding((LinearLayout) rootView, tvItemAutobhAddsl,
          tvItemAutobhFaces, tvItemAutobhPmcs, tvItemAutobhTime, tvItemAutobhUser);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know;
    // otherwise it gives a name like <package>:id/tv_item_autobh_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
