/*
 * Binds the item_check_watch_head layout: a FrameLayout root holding a CardView, an ImageView and
 * two TextViews. inflate creates the view tree and hands it to bind. bind resolves each child by
 * id and returns a binding only when all four exist; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Generated ViewBinding for {@code item_check_watch_head.xml}.
 */
public final class ItemCheckWatchHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvWatchItemHead;

  /**
   * Typed as ImageView even though its name starts like the TextView fields, so only image setters
   * apply.
   */
  @NonNull
  public final ImageView tvWatchItemHeadArrow;

  @NonNull
  public final TextView tvWatchItemHeadMkt;

  @NonNull
  public final TextView tvWatchItemHeadPercent;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private ItemCheckWatchHeadBinding(@NonNull FrameLayout rootView, @NonNull CardView cvWatchItemHead,
      @NonNull ImageView tvWatchItemHeadArrow, @NonNull TextView tvWatchItemHeadMkt,
      @NonNull TextView tvWatchItemHeadPercent) {
    this.rootView = rootView;
    this.cvWatchItemHead = cvWatchItemHead;
    this.tvWatchItemHeadArrow = tvWatchItemHeadArrow;
    this.tvWatchItemHeadMkt = tvWatchItemHeadMkt;
    this.tvWatchItemHeadPercent = tvWatchItemHeadPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckWatchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckWatchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false whatever the caller asked. The optional attach happens
    // manually so the method can still bind the inflated root.
    View root = inflater.inflate(R.layout.item_check_watch_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckWatchHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block to the error path; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.cv_watch_item_head;
      CardView cvWatchItemHead = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchItemHead == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_head_arrow;
      // findChildViewById is generic, so a view with this id of another class would fail the
      // ImageView assignment with a ClassCastException rather than take the break.
      ImageView tvWatchItemHeadArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemHeadArrow == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_head_mkt;
      TextView tvWatchItemHeadMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemHeadMkt == null) {
        break missingId;
      }

      id = R.id.tv_watch_item_head_percent;
      TextView tvWatchItemHeadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchItemHeadPercent == null) {
        break missingId;
      }

      return new ItemCheckWatchHeadBinding((FrameLayout) rootView, cvWatchItemHead,
          tvWatchItemHeadArrow, tvWatchItemHeadMkt, tvWatchItemHeadPercent);
    }
    // Reached with id set to the lookup that failed, for example R.id.tv_watch_item_head_mkt when
    // the card and arrow exist but the mkt text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
