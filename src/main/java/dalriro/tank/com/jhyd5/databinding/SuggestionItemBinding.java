/*
 * Wraps one inflated suggestion_item tree, a LinearLayout root with four TextViews, so callers
 * reach those views through final fields instead of repeated lookups. Both inflate overloads build
 * the tree and pass it to bind, which resolves each child by id in a fixed order and builds the
 * instance only when all four are found.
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

public final class SuggestionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSugitemAns;

  @NonNull
  public final TextView tvSugitemAnsdate;

  @NonNull
  public final TextView tvSugitemDate;

  @NonNull
  public final TextView tvSugitemQues;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private SuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSugitemAns,
      @NonNull TextView tvSugitemAnsdate, @NonNull TextView tvSugitemDate,
      @NonNull TextView tvSugitemQues) {
    this.rootView = rootView;
    this.tvSugitemAns = tvSugitemAns;
    this.tvSugitemAnsdate = tvSugitemAnsdate;
    this.tvSugitemDate = tvSugitemDate;
    this.tvSugitemQues = tvSugitemQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params.
    // Attaching by hand below keeps root as the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // if the ans and ansdate views resolve but tv_sugitem_date does not, the error names
    // tv_sugitem_date and tv_sugitem_ques is never searched.
    missingId: {
      id = R.id.tv_sugitem_ans;
      TextView tvSugitemAns = ViewBindings.findChildViewById(rootView, id);
      if (tvSugitemAns == null) {
        break missingId;
      }

      id = R.id.tv_sugitem_ansdate;
      TextView tvSugitemAnsdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSugitemAnsdate == null) {
        break missingId;
      }

      id = R.id.tv_sugitem_date;
      TextView tvSugitemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSugitemDate == null) {
        break missingId;
      }

      id = R.id.tv_sugitem_ques;
      TextView tvSugitemQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSugitemQues == null) {
        break missingId;
      }

      return new SuggestionItemBinding((LinearLayout) rootView, tvSugitemAns, tvSugitemAnsdate,
          tvSugitemDate, tvSugitemQues);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
